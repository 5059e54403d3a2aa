/*
 * Builds in code a vertical LinearLayout with a title TextView above a FrameLayout container and
 * exposes both as fields like a generated ViewBinding; BaseMVIActivityTest checks its root becomes
 * the activity content.
 */
package zalridex.base.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Written by hand as the view-binding generator would write it for a layout: a title and a container. */
public final class ActivityExampleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final FrameLayout container;

    private ActivityExampleBinding(LinearLayout rootView, TextView title, FrameLayout container) {
        this.rootView = rootView;
        this.title = title;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityExampleBinding inflate(LayoutInflater inflater) {
        // parent is read only when attaching, so passing null with false works.
        return inflate(inflater, null, false);
    }

    public static ActivityExampleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        FrameLayout container = new FrameLayout(inflater.getContext());
        // The container needs an id so ExampleActivity can add a fragment into it and tests can
        // find that fragment by the same id.
        container.setId(View.generateViewId());
        root.addView(title);
        root.addView(container);
        // When attaching, parent must be non-null; otherwise root is returned unattached for the
        // caller to place.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityExampleBinding(root, title, container);
    }
}
