/*
 * Test fragment that records each init hook in call order and sets its message text in initView,
 * so BaseMVIFragmentTest can check the hooks run once after the binding's view exists.
 */
package zalridex.base.example;

import java.util.ArrayList;
import java.util.List;

import zalridex.base.mvi.BaseMVIFragment;

/** An app's fragment: its binding is inflated into the container that hosts it. */
public class ExampleFragment extends BaseMVIFragment<FragmentExampleBinding> {
    public final List<String> hooks = new ArrayList<>();

    @Override
    public void initView() {
        hooks.add("initView");
        getBinding().message.setText("Hello");
    }

    @Override
    public void initData() {
        hooks.add("initData");
    }

    @Override
    public void initViewModel() {
        hooks.add("initViewModel");
    }

    @Override
    public void initListener() {
        hooks.add("initListener");
    }
}
