/*
 * Binds the pension-payment row layout, a LinearLayout root with three TextViews and one
 * ImageView, to final fields. inflate builds the tree from R.layout.list_row_group_pension_payment
 * and delegates to bind. bind checks four child ids in a fixed order and either returns a fully
 * populated instance or throws. No instance ever has a null field.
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

public final class ListRowGroupPensionPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This refers to the root view itself, taken by casting in bind, not found as a child.
     */
    @NonNull
    public final LinearLayout linLayout;

    @NonNull
    public final TextView textViewGroup;

    @NonNull
    public final TextView textViewGroup2;

    /**
     * This is an ImageView, not a TextView as the name suggests.
     */
    @NonNull
    public final ImageView textViewLeft;

    @NonNull
    public final TextView total;

    private ListRowGroupPensionPaymentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linLayout, @NonNull TextView textViewGroup,
            @NonNull TextView textViewGroup2, @NonNull ImageView textViewLeft,
            @NonNull TextView total) {
        this.rootView = rootView;
        this.linLayout = linLayout;
        this.textViewGroup = textViewGroup;
        this.textViewGroup2 = textViewGroup2;
        this.textViewLeft = textViewLeft;
        this.total = total;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowGroupPensionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowGroupPensionPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that attaching stays under the attachToParent flag.
        // With attachToParent true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.list_row_group_pension_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowGroupPensionPaymentBinding bind(@NonNull View rootView) {
        int id;
        // The lookups search only the root's descendants. The order textViewGroup, textViewGroup2,
        // text_view_left, total decides which id is reported: if both textViewGroup2 and total are
        // missing, only textViewGroup2 is named.
        missingId: {
            LinearLayout linLayout = (LinearLayout) rootView;

            id = R.id.textViewGroup;
            TextView textViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (textViewGroup == null) {
                break missingId;
            }

            id = R.id.textViewGroup2;
            TextView textViewGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewGroup2 == null) {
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

            return new ListRowGroupPensionPaymentBinding((LinearLayout) rootView, linLayout,
                    textViewGroup, textViewGroup2, textViewLeft, total);
        }
        // id still holds the id whose lookup returned null, and it is turned into its
        // package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
