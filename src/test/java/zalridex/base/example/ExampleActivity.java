package zalridex.base.example;

import java.util.ArrayList;
import java.util.List;

import zalridex.base.mvi.BaseMVIActivity;

/** An app's activity: its binding comes from the type argument; initView puts a fragment in the container. */
public class ExampleActivity extends BaseMVIActivity<ActivityExampleBinding> {
    public final List<String> hooks = new ArrayList<>();

    @Override
    public void initView() {
        hooks.add("initView");
        getBinding().title.setText("Example");
        getSupportFragmentManager().beginTransaction()
                .add(getBinding().container.getId(), new ExampleFragment())
                .commitNow();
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
