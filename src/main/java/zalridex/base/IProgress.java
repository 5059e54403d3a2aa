package zalridex.base;

/**
 * 在View沒有继承IProgress的情况下来统一显示一个进度的效果
 */
public interface IProgress {

    /**
     * 显示进度的实现,可以打开一个对话框或者显示一个ProgressBar
     */
    void showProgress();

    /**
     * 更新进度
     * @param maxProgress 最大值
     * @param currentProgress 当前进度
     * @param progressRatio 进度占比
     * @param transfered 已经传输
     */
    void update(long maxProgress, long currentProgress, float progressRatio, String transfered);

    /**
     * 停止showProgress的实现,显示数据
     */
    void stopProgress();
}
