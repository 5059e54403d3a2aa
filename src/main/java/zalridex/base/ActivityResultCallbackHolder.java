package zalridex.base;

/**
 * 通过ActivityResultCallbackHolder将父Activity获取的结果
 * 回调给Fragment
 */

public interface ActivityResultCallbackHolder {

    /**
     * 添加ActivityResultCallback
     * @param callback ActivityResultCallback
     */
    void addActivityResultCallback(ActivityResultCallback callback);
}
