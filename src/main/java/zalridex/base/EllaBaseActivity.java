/*
 * Base activity that routes between screens: route starts the given intent for a result with the
 * request code and options bundle, and finish passes its FinishOptions to ActivityFinishHelper.
 */
package zalridex.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Activity的基类, 承载zalridex.base.mvi中的Fragment和对话框, 并处理页面间的路由
 */

public class EllaBaseActivity extends FragmentActivity implements IRouteDelegate {

    @Override
    public void route(Intent intent, Bundle option, int requestCode) {
        startActivityForResult(intent, requestCode, option);
    }

    @Override
    public void finish(FinishOptions option) {
        ActivityFinishHelper.finish(this, option);
    }
}
