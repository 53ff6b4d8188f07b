/*
 * Binds a row layout whose root is a LinearLayout holding one TextView and two ImageViews,
 * exposing them as final fields so callers skip repeated lookups. Both inflate overloads build the
 * tree from R.layout.list_row_group_pdf and pass it to bind, which finds each child by id and
 * throws if one is absent. Callers can also call bind directly on a view inflated elsewhere.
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

public final class ListRowGroupPdfBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself instead of searching
     * for it among the children.
     */
    @NonNull
    public final LinearLayout linLayout;

    @NonNull
    public final TextView textViewGroup;

    /**
     * This is an ImageView despite its name, and so is textViewRight.
     */
    @NonNull
    public final ImageView textViewLeft;

    @NonNull
    public final ImageView textViewRight;

    private ListRowGroupPdfBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linLayout,
            @NonNull TextView textViewGroup, @NonNull ImageView textViewLeft,
            @NonNull ImageView textViewRight) {
        this.rootView = rootView;
        this.linLayout = linLayout;
        this.textViewGroup = textViewGroup;
        this.textViewLeft = textViewLeft;
        this.textViewRight = textViewRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowGroupPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowGroupPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent is used only to build layout params, and
        // attaching happens below. Passing true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.list_row_group_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowGroupPdfBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first child
        // not found, and later ids go unchecked. The cast throws ClassCastException if the root is
        // not a LinearLayout.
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

            id = R.id.text_view_right;
            ImageView textViewRight = ViewBindings.findChildViewById(rootView, id);
            if (textViewRight == null) {
                break missingId;
            }

            return new ListRowGroupPdfBinding((LinearLayout) rootView, linLayout, textViewGroup,
                    textViewLeft, textViewRight);
        }
        // The resource name has the form package:type/entry, for example
        // "<package>:id/text_view_right" when that ImageView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
