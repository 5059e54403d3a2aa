/*
 * Builds in code a LinearLayout holding an OK and a Cancel button, exposed as fields for
 * ExampleDialog to wire to its results, with the layout itself as root.
 */
package zalridex.base.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** Written by hand as the view-binding generator would write it for a layout of two buttons. */
public final class DialogExampleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button ok;
    public final Button cancel;

    private DialogExampleBinding(LinearLayout rootView, Button ok, Button cancel) {
        this.rootView = rootView;
        this.ok = ok;
        this.cancel = cancel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogExampleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogExampleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A LinearLayout defaults to horizontal orientation, so the two buttons sit side by side.
        LinearLayout root = new LinearLayout(inflater.getContext());
        Button ok = new Button(inflater.getContext());
        ok.setText("OK");
        Button cancel = new Button(inflater.getContext());
        cancel.setText("Cancel");
        root.addView(ok);
        root.addView(cancel);
        // parent is used only when attachToParent is true, so the one-argument inflate can pass
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogExampleBinding(root, ok, cancel);
    }
}
