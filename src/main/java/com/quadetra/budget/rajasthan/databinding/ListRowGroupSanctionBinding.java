/*
 * Binds the sanction row layout, a LinearLayout root holding two ImageViews and two TextViews, to
 * final fields. inflate creates the tree from R.layout.list_row_group_sanction and calls bind.
 * bind looks up each child by id, throwing on the first one it cannot find. Unlike the other row
 * bindings, this one exposes amount and textViewIfmsId text fields plus a pdfIV image.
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

public final class ListRowGroupSanctionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the root LinearLayout again, obtained in bind by casting rather than by a child
     * lookup.
     */
    @NonNull
    public final LinearLayout linLayout;

    @NonNull
    public final ImageView pdfIV;

    @NonNull
    public final TextView textViewAmount;

    @NonNull
    public final TextView textViewIfmsId;

    /**
     * This is an ImageView despite its name.
     */
    @NonNull
    public final ImageView textViewLeft;

    private ListRowGroupSanctionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linLayout, @NonNull ImageView pdfIV,
            @NonNull TextView textViewAmount, @NonNull TextView textViewIfmsId,
            @NonNull ImageView textViewLeft) {
        this.rootView = rootView;
        this.linLayout = linLayout;
        this.pdfIV = pdfIV;
        this.textViewAmount = textViewAmount;
        this.textViewIfmsId = textViewIfmsId;
        this.textViewLeft = textViewLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowGroupSanctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowGroupSanctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view manually keeps layout params
        // derived from parent. A null parent with attachToParent true fails at addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.list_row_group_sanction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowGroupSanctionBinding bind(@NonNull View rootView) {
        int id;
        // The checks run pdfIV, textViewAmount, textViewIfmsId, then text_view_left. For example,
        // if pdfIV is missing, the loop breaks at once with id equal to R.id.pdfIV, and nothing
        // after it is checked.
        missingId: {
            LinearLayout linLayout = (LinearLayout) rootView;

            id = R.id.pdfIV;
            ImageView pdfIV = ViewBindings.findChildViewById(rootView, id);
            if (pdfIV == null) {
                break missingId;
            }

            id = R.id.textViewAmount;
            TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewAmount == null) {
                break missingId;
            }

            id = R.id.textViewIfmsId;
            TextView textViewIfmsId = ViewBindings.findChildViewById(rootView, id);
            if (textViewIfmsId == null) {
                break missingId;
            }

            id = R.id.text_view_left;
            ImageView textViewLeft = ViewBindings.findChildViewById(rootView, id);
            if (textViewLeft == null) {
                break missingId;
            }

            return new ListRowGroupSanctionBinding((LinearLayout) rootView, linLayout, pdfIV,
                    textViewAmount, textViewIfmsId, textViewLeft);
        }
        // The message ends with the resource name, for example "<package>:id/textViewAmount" when
        // the amount view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
