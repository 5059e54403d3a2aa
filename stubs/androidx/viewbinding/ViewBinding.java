// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which no registry here
// serves: the one member that the bases of zalridex.base.mvi call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
