// Stand-in for androidx.viewbinding (not served by any registry here): the interface every generated binding implements.
package androidx.viewbinding;

import android.view.View;

/**
 * A binding holds the views of one layout; getRoot returns the outermost view of that layout.
 */
public interface ViewBinding {

    View getRoot();
}
