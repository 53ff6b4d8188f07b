/*
 * Binds the state-book row layout, a LinearLayout root with two TextViews and one ImageView, to
 * final fields. inflate builds the tree from R.layout.list_row_group_state_book and calls bind.
 * bind finds the three required children by id and throws on the first one that is missing.
 * Callers can also use bind alone on a view inflated elsewhere.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

public final class ListRowGroupStateBookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the root layout, taken by casting rootView in bind rather than found as a child.
     */
    @NonNull
    public final LinearLayout linLayout;

    @NonNull
    public final TextView textViewGroup;

    /**
     * This is an ImageView despite its name.
     */
    @NonNull
    public final ImageView textViewLeft;

    @NonNull
    public final TextView total;

    private ListRowGroupStateBookBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linLayout, @NonNull TextView textViewGroup,
            @NonNull ImageView textViewLeft, @NonNull TextView total) {
        this.rootView = rootView;
        this.linLayout = linLayout;
        this.textViewGroup = textViewGroup;
        this.textViewLeft = textViewLeft;
        this.total = total;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowGroupStateBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowGroupStateBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes the layout params. Attaching happens
        // afterwards when attachToParent is set, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.list_row_group_state_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowGroupStateBookBinding bind(@NonNull View rootView) {
        int id;
        // There are three ordered checks: textViewGroup, text_view_left, total. The cast on the
        // next line throws ClassCastException before any lookup if the root is not a LinearLayout.
        missingId: {
            LinearLayout linLayout = (LinearLayout) rootView;

            id = R.id.textViewGroup;
            TextView textViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (textViewGroup == null) {
                break missingId;
            }

            id = R.id.text_view_left;
            ImageView textViewLeft = ViewBindings.findChildViewById(rootView, id);
            if (textViewLeft == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            return new ListRowGroupStateBookBinding((LinearLayout) rootView, linLayout,
                    textViewGroup, textViewLeft, total);
        }
        // For a missing total, the message reads "Missing required view with ID:
        // <package>:id/total".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
