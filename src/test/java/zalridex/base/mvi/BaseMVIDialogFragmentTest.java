/*
 * Runs ExampleDialog inside a launched ExampleActivity: show displays it once and runs the hooks,
 * a second show or one after the host stops adds nothing, dismissForResult calls back before the
 * dialog goes, and the window gets a transparent background, scale animation, the subclass's
 * params and, when asked, full-screen flags.
 */
package zalridex.base.mvi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalridex.base.mvi.BaseMVIActivityTest.HOOKS;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import zalridex.base.R;
import zalridex.base.example.ExampleActivity;
import zalridex.base.example.ExampleDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseMVIDialogFragmentTest {

    /**
     * Kept so a test can move the activity to stopped, after its state is saved.
     */
    private ActivityController<ExampleActivity> controller;
    private FragmentManager manager;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(ExampleActivity.class).setup();
        manager = controller.get().getSupportFragmentManager();
    }

    /**
     * Fragment transactions commit asynchronously on the main looper; idling runs them before the
     * assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts by identity how often this dialog instance appears in the manager.
     */
    private static long count(FragmentManager manager, ExampleDialog dialog) {
        return manager.getFragments().stream().filter(f -> f == dialog).count();
    }

    @Test
    public void showShowsOnceRunsTheHooksAndNothingOnceStateIsSavedAndDismissCloses() {
        ExampleDialog dialog = ExampleDialog.newInstance(false);
        dialog.show(manager);
        idle();
        assertTrue(dialog.requireDialog().isShowing());
        assertEquals(HOOKS, dialog.hooks);

        // Showing the same instance again, even under a new tag, must not add it a second time.
        dialog.show(manager, "again");
        idle();
        assertEquals(1, count(manager, dialog));

        dialog.dismiss();
        idle();
        assertFalse(dialog.isAdded());

        ExampleDialog open = ExampleDialog.newInstance(false);
        open.show(manager);
        idle();
        // Once stopped the activity's state is saved; show then must not throw, and the late
        // dialog is never added.
        controller.pause().stop();
        ExampleDialog late = ExampleDialog.newInstance(false);
        late.show(manager);
        idle();
        assertFalse(late.isAdded());
        // A dialog shown before the stop can still be dismissed afterwards.
        open.dismiss();
        idle();
        assertFalse(open.isAdded());
    }

    @Test
    public void dismissForResultHandsTheResultToTheCallbackBeforeClosing() {
        ExampleDialog dialog = ExampleDialog.newInstance(false);
        List<Object> result = new ArrayList<>();
        // The callback is a Kotlin function type returning Unit, so the Java lambda returns
        // Unit.INSTANCE.
        dialog.showForResult(manager, 42, (requestCode, code, intent) -> {
            result.add(requestCode);
            result.add(code);
            result.add(intent.getStringExtra("choice"));
            // Records whether the dialog is still added when the callback runs; the expected true
            // shows the result arrives before dismissal.
            result.add(dialog.isAdded());
            return Unit.INSTANCE;
        });
        idle();
        dialog.getBinding().ok.performClick();
        idle();
        assertEquals(List.of(42, Activity.RESULT_OK, "ok", true), result);
        assertFalse(dialog.isAdded());

        ExampleDialog unheard = ExampleDialog.newInstance(false);
        // A null callback is accepted; clicking Cancel still dismisses the dialog.
        unheard.showForResult(manager, 1, null);
        idle();
        unheard.getBinding().cancel.performClick();
        idle();
        assertFalse(unheard.isAdded());
    }

    @Test
    public void shownDialogWindowIsStyledAndFullScreenWhenAsked() {
        ExampleDialog dialog = ExampleDialog.newInstance(false);
        dialog.show(manager);
        idle();
        Window window = dialog.requireDialog().getWindow();
        // The base class gives the dialog the platform Theme_Dialog style.
        assertEquals(android.R.style.Theme_Dialog, dialog.getTheme());
        ColorDrawable background = (ColorDrawable) shadowOf(window).getBackgroundDrawable();
        // An alpha of 0 means the window background is fully transparent.
        assertEquals(0, Color.alpha(background.getColor()));
        assertEquals(R.style.Animation_Scale, window.getAttributes().windowAnimations);
        // Confirms the animation style id resolves to the library's Animation.Scale resource.
        assertEquals("zalridex.base:style/Animation.Scale",
                dialog.getResources().getResourceName(R.style.Animation_Scale));
        TypedArray animation = dialog.requireContext().obtainStyledAttributes(
                R.style.Animation_Scale, new int[]{android.R.attr.windowEnterAnimation});
        // The style's enter animation is scale_in; the TypedArray is recycled after reading.
        assertEquals(R.anim.scale_in, animation.getResourceId(0, 0));
        animation.recycle();
        assertEquals(Gravity.BOTTOM, window.getAttributes().gravity);
        // A dialog not in full-screen mode leaves the fullscreen UI flag unset.
        assertEquals(0, window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);

        ExampleDialog full = ExampleDialog.newInstance(true);
        full.show(manager);
        idle();
        Window fullWindow = full.requireDialog().getWindow();
        // Full-screen mode sets exactly these two flags and lets the window extend into short-edge
        // display cutouts.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN,
                fullWindow.getDecorView().getSystemUiVisibility());
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                fullWindow.getAttributes().layoutInDisplayCutoutMode);
    }
}
