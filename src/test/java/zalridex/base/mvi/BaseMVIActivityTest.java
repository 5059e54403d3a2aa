/*
 * Checks that BaseMVIActivity inflates its binding, sets the root as the activity content, and
 * calls initView, initData, initViewModel and initListener once each in that order.
 */
package zalridex.base.mvi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import zalridex.base.example.ExampleActivity;

@RunWith(RobolectricTestRunner.class)
public class BaseMVIActivityTest {

    /**
     * Shared with the fragment and dialog tests, which expect the same order.
     */
    static final List<String> HOOKS = Arrays.asList(
            "initView", "initData", "initViewModel", "initListener");

    @Test
    public void launchedActivitySetsItsBindingAsContentAndRunsTheHooksOnceInOrder() {
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The binding root must be the first child of the android.R.id.content view.
        assertSame(activity.getBinding().getRoot(), content.getChildAt(0));
        assertEquals(HOOKS, activity.hooks);
    }
}
