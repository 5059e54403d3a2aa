/*
 * Test dialog on BaseMVIDialogFragment that records its init hooks in call order, reads
 * full-screen mode from its arguments, moves its window to the bottom and wires both buttons to
 * dismissForResult.
 */
package zalridex.base.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import zalridex.base.mvi.BaseMVIDialogFragment;

/** An app's dialog: OK hands back RESULT_OK with data, Cancel RESULT_CANCELED; it sits at the bottom. */
public class ExampleDialog extends BaseMVIDialogFragment<DialogExampleBinding> {
    /**
     * Filled in call order so tests can compare it with the expected hook sequence.
     */
    public final List<String> hooks = new ArrayList<>();

    /**
     * The flag goes into the arguments bundle because the framework restores arguments when it
     * re-creates a fragment.
     */
    public static ExampleDialog newInstance(boolean fullScreen) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("fullScreen", fullScreen);
        ExampleDialog dialog = new ExampleDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    protected boolean isFullScreenDialog() {
        // A dialog built without newInstance has no arguments and is then treated as not full
        // screen.
        return getArguments() != null && getArguments().getBoolean("fullScreen");
    }

    @Override
    protected void setDialogLayoutParams(WindowManager.LayoutParams params) {
        // Only gravity changes here; BaseMVIDialogFragmentTest reads it back as BOTTOM.
        params.gravity = Gravity.BOTTOM;
    }

    @Override
    public void initView() {
        hooks.add("initView");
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
        // Listeners are attached in initListener, which runs once the binding exists.
        getBinding().ok.setOnClickListener(v ->
                dismissForResult(Activity.RESULT_OK, new Intent().putExtra("choice", "ok")));
        getBinding().cancel.setOnClickListener(v -> dismissForResult(Activity.RESULT_CANCELED));
    }
}
