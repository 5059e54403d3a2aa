package zalridex.base;

import android.content.Intent;
import android.os.Bundle;

/**
 * 用来处理页面间路由的界面
 * Activity/Fragment/Presenter 都可以实现这个接口来处理路由
 */

public interface IRouteDelegate {
    /**
     * 用startActivityForResult启动Intent对应的Activity,
     * 结果会回调到Activity或者Fragment的onActivityResult中
     * @param intent Intent
     * @param option Bundle
     * @param requestCode requestCode
     */
    void route(Intent intent, Bundle option, int requestCode);

    /**
     * 结束当前任务
     * @param option FinishOptions
     */
    void finish(FinishOptions option);
}
