package zalridex.base;

import android.content.Intent;

public interface ActivityResultCallback {

    /**
     * 当Activity有结果返回的时候回调给实现本接口的实现类
     * 通过{@link ActivityResultCallbackHolder#addActivityResultCallback(ActivityResultCallback)}添加
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data 返回的数据
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
