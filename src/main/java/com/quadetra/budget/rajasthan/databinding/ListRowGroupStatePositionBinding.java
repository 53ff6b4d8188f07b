/*
 * Binds a four-column row layout to final TextView fields, keeping the LinearLayout root as
 * rootView. inflate builds the tree from R.layout.list_row_group_state_position and hands it to
 * bind, which looks up all four TextViews by id. Unlike most rows, it has no linLayout field.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

public final class ListRowGroupStatePositionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView TextFirst;

    @NonNull
    public final TextView TextFourth;

    @NonNull
    public final TextView TextSecond;

    @NonNull
    public final TextView TextThird;

    /**
     * The parameter order is First, Fourth, Second, Third, which is alphabetical rather than
     * positional. Callers that build this through bind do not depend on it.
     */
    private ListRowGroupStatePositionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView TextFirst, @NonNull TextView TextFourth, @NonNull TextView TextSecond,
            @NonNull TextView TextThird) {
        this.rootView = rootView;
        this.TextFirst = TextFirst;
        this.TextFourth = TextFourth;
        this.TextSecond = TextSecond;
        this.TextThird = TextThird;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowGroupStatePositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowGroupStatePositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, and parent only supplies layout params. A null parent
        // combined with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.list_row_group_state_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowGroupStatePositionBinding bind(@NonNull View rootView) {
        int id;
        // The lookups follow the alphabetical order TextFirst, TextFourth, TextSecond, TextThird.
        // If both TextSecond and TextFourth are missing, TextFourth is reported because it is
        // checked earlier.
        missingId: {
            id = R.id.TextFirst;
            TextView TextFirst = ViewBindings.findChildViewById(rootView, id);
            if (TextFirst == null) {
                break missingId;
            }

            id = R.id.TextFourth;
            TextView TextFourth = ViewBindings.findChildViewById(rootView, id);
            if (TextFourth == null) {
                break missingId;
            }

            id = R.id.TextSecond;
            TextView TextSecond = ViewBindings.findChildViewById(rootView, id);
            if (TextSecond == null) {
                break missingId;
            }

            id = R.id.TextThird;
            TextView TextThird = ViewBindings.findChildViewById(rootView, id);
            if (TextThird == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all lookups succeed. A root of
            // another type passes every check and then throws ClassCastException on this line.
            return new ListRowGroupStatePositionBinding((LinearLayout) rootView, TextFirst,
                    TextFourth, TextSecond, TextThird);
        }
        // id holds the first failing id, and it is turned into a package:type/entry resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
