// Stand-in for android.support.v4.content.ContextCompat (support library, not served by any registry here): the one call made by the betterspinner 1.1.0 bytecode.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * MaterialBetterSpinner loads its drop-down arrow through this class while the TextView
 * constructor runs; the work is handed on to androidx.
 */
public class ContextCompat {

    protected ContextCompat() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
