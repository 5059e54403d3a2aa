/*
 * Finishes an Activity according to FinishOptions: it first sets the result code and data if
 * forwarding is requested, then uses the transition-aware finish on Lollipop and later when a
 * transition is requested.
 */
package zalridex.base;

import android.app.Activity;
import android.os.Build;

class ActivityFinishHelper {

    static void finish(Activity activity, FinishOptions options) {
        if (options.isForward()) {
            activity.setResult(options.getCode(), options.getData());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && options.isTransition()) {
            activity.finishAfterTransition();
        } else {
            activity.finish();
        }
    }

}
