// Stand-in for AndroidX view binding's one interface (not served on its own): the relocated data
// binding runtime's ViewDataBinding implements it.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
