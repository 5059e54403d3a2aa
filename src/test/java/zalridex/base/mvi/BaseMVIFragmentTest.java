/*
 * Checks that BaseMVIFragment, added by ExampleActivity into its container, inflates its binding
 * without attaching it itself and runs the init hooks once, in order, after its view exists.
 */
package zalridex.base.mvi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static zalridex.base.mvi.BaseMVIActivityTest.HOOKS;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zalridex.base.example.ExampleActivity;
import zalridex.base.example.ExampleFragment;

@RunWith(RobolectricTestRunner.class)
public class BaseMVIFragmentTest {

    @Test
    public void fragmentInflatesIntoItsContainerWithoutAttachingAndRunsTheHooksOnceTheViewExists() {
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        ViewGroup container = activity.getBinding().container;
        // ExampleActivity adds the fragment under the container's generated id, so it is found by
        // that id.
        ExampleFragment fragment = (ExampleFragment)
                activity.getSupportFragmentManager().findFragmentById(container.getId());

        // Exactly one child shows the root was added once, by the fragment manager, and not again
        // by inflate.
        assertEquals(1, container.getChildCount());
        assertSame(fragment.getBinding().getRoot(), container.getChildAt(0));
        // The text set in initView proves the hook ran against a live binding.
        assertEquals("Hello", fragment.getBinding().message.getText().toString());
        assertEquals(HOOKS, fragment.hooks);
    }
}
