/*
 * Binds the three-level row layout, a LinearLayout root holding two ImageViews and six TextViews
 * (relTotal, relTotal1, textViewGroup, total, total1, total2), to final fields. inflate builds the
 * tree from R.layout.list_row_group_three_level and calls bind. bind resolves the eight children
 * by id in a fixed order, also exposing the root as linLayout. It returns only when every view is
 * present and throws on the first one that is missing.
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

public final class ListRowGroupThreeLevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is found as a child by R.id.icon, so it is distinct from the root.
     */
    @NonNull
    public final ImageView icon;

    /**
     * This is the root object itself, cast in bind, and so identical to rootView.
     */
    @NonNull
    public final LinearLayout linLayout;

    @NonNull
    public final TextView relTotal;

    @NonNull
    public final TextView relTotal1;

    @NonNull
    public final TextView textViewGroup;

    /**
     * This is an ImageView despite its name.
     */
    @NonNull
    public final ImageView textViewLeft;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView total1;

    @NonNull
    public final TextView total2;

    /**
     * The constructor takes the root, then the nine fields in the same order as bind's lookups.
     * Only bind calls it.
     */
    private ListRowGroupThreeLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull LinearLayout linLayout, @NonNull TextView relTotal,
            @NonNull TextView relTotal1, @NonNull TextView textViewGroup,
            @NonNull ImageView textViewLeft, @NonNull TextView total, @NonNull TextView total1,
            @NonNull TextView total2) {
        this.rootView = rootView;
        this.icon = icon;
        this.linLayout = linLayout;
        this.relTotal = relTotal;
        this.relTotal1 = relTotal1;
        this.textViewGroup = textViewGroup;
        this.textViewLeft = textViewLeft;
        this.total = total;
        this.total1 = total1;
        this.total2 = total2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowGroupThreeLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowGroupThreeLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, and parent only supplies layout params. Attaching needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_row_group_three_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowGroupThreeLevelBinding bind(@NonNull View rootView) {
        int id;
        // Here the icon is looked up before the root is cast. So a missing icon is reported even
        // if the root is not a LinearLayout, while a non-LinearLayout root with an icon present
        // throws ClassCastException on the cast below.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            LinearLayout linLayout = (LinearLayout) rootView;

            // The remaining order is relTotal, relTotal1, textViewGroup, text_view_left, total,
            // total1, total2. If total1 and total2 were both absent, the loop breaks at total1,
            // and that id is reported.
            id = R.id.relTotal;
            TextView relTotal = ViewBindings.findChildViewById(rootView, id);
            if (relTotal == null) {
                break missingId;
            }

            id = R.id.relTotal1;
            TextView relTotal1 = ViewBindings.findChildViewById(rootView, id);
            if (relTotal1 == null) {
                break missingId;
            }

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

            id = R.id.total1;
            TextView total1 = ViewBindings.findChildViewById(rootView, id);
            if (total1 == null) {
                break missingId;
            }

            id = R.id.total2;
            TextView total2 = ViewBindings.findChildViewById(rootView, id);
            if (total2 == null) {
                break missingId;
            }

            return new ListRowGroupThreeLevelBinding((LinearLayout) rootView, icon, linLayout,
                    relTotal, relTotal1, textViewGroup, textViewLeft, total, total1, total2);
        }
        // The failing id becomes a package:type/entry name, for example "<package>:id/total1",
        // which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
