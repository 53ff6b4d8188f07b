// Stand-in for androidx.viewbinding (not served by any registry here): the child lookup the generated bindings call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lookup helper for the generated bindings.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Searches the views below rootView for the id, child by child in layout order and each child's
     * subtree before the next child. The root itself is never matched, so a rootView that is not a
     * ViewGroup gives null. Returns the first match, or null when no view below the root has the id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
