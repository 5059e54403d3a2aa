/*
 * Checks under Robolectric that route starts the same intent, request code and options for a
 * result, and that finish sets the result only when forward is on and calls finishAfterTransition
 * only when transition is on.
 */
package zalridex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EllaBaseActivityTest {

    /** Records whether the activity was asked to finish after its transition. */
    public static class RouteActivity extends EllaBaseActivity {
        /**
         * Set before calling super so the test can see the call while the activity still goes on
         * to finish.
         */
        boolean afterTransition;

        @Override
        public void finishAfterTransition() {
            afterTransition = true;
            super.finishAfterTransition();
        }
    }

    private static RouteActivity launch() {
        // setup drives the activity through create, start and resume so it can start other
        // activities and finish.
        return Robolectric.buildActivity(RouteActivity.class).setup().get();
    }

    @Test
    public void routeStartsTheIntentForAResultWithTheOptions() {
        RouteActivity activity = launch();
        Intent intent = new Intent("zalridex.example.PICK");
        Bundle option = new Bundle();
        option.putString("from", "test");

        activity.route(intent, option, 7);

        // Robolectric records the started intent instead of launching it; assertSame proves the
        // exact objects passed to route reach startActivityForResult.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertSame(intent, started.intent);
        assertEquals(7, started.requestCode);
        assertSame(option, started.options);
    }

    @Test
    public void finishSetsTheResultOnlyWhenForwardedAndWaitsForTheTransitionWhenAsked() {
        RouteActivity forwarded = launch();
        Intent data = new Intent().putExtra("id", 3);
        forwarded.finish(new FinishOptions().forward(true).code(Activity.RESULT_OK).data(data));
        assertTrue(forwarded.isFinishing());
        assertFalse(forwarded.afterTransition);
        assertEquals(Activity.RESULT_OK, shadowOf(forwarded).getResultCode());
        assertSame(data, shadowOf(forwarded).getResultIntent());

        // With no forward, the code and data on the options are not applied, so the result stays
        // at RESULT_CANCELED with no intent.
        RouteActivity kept = launch();
        kept.finish(new FinishOptions().code(Activity.RESULT_OK).data(data).transition(true));
        assertTrue(kept.isFinishing());
        assertTrue(kept.afterTransition);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(kept).getResultCode());
        assertNull(shadowOf(kept).getResultIntent());
    }
}
