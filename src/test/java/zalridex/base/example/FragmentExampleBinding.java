/*
 * Builds in code a single TextView that serves as both the binding's root and its message field,
 * in place of a generated binding for a one-view layout.
 */
package zalridex.base.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Written by hand as the view-binding generator would write it for a layout of one text view. */
public final class FragmentExampleBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView message;

    private FragmentExampleBinding(TextView rootView) {
        this.rootView = rootView;
        // message and root are the same view, so setting the message text changes the root.
        this.message = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentExampleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentExampleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        TextView root = new TextView(inflater.getContext());
        // parent is touched only when attaching, so inflate(inflater) can pass null.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentExampleBinding(root);
    }
}
