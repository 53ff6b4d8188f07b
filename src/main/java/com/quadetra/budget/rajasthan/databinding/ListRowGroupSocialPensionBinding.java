/*
 * Binds the social-pension row layout, a LinearLayout root with three TextViews and one ImageView,
 * to final fields. inflate builds the tree from R.layout.list_row_group_social_pension and
 * delegates to bind. bind resolves each required child by id in a fixed order. On the first failed
 * lookup it throws, so a returned binding always has all fields set.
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

public final class ListRowGroupSocialPensionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the root itself, cast in bind, and so is identical to rootView.
     */
    @NonNull
    public final LinearLayout linLayout;

    @NonNull
    public final TextView textViewGroup;

    @NonNull
    public final TextView textViewGroup1;

    /**
     * This holds an ImageView despite its name.
     */
    @NonNull
    public final ImageView textViewLeft;

    @NonNull
    public final TextView total;

    private ListRowGroupSocialPensionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linLayout, @NonNull TextView textViewGroup,
            @NonNull TextView textViewGroup1, @NonNull ImageView textViewLeft,
            @NonNull TextView total) {
        this.rootView = rootView;
        this.linLayout = linLayout;
        this.textViewGroup = textViewGroup;
        this.textViewGroup1 = textViewGroup1;
        this.textViewLeft = textViewLeft;
        this.total = total;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowGroupSocialPensionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowGroupSocialPensionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here, and parent only supplies layout params.
        // Attaching depends on attachToParent and requires a non-null parent.
        View root = inflater.inflate(R.layout.list_row_group_social_pension, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowGroupSocialPensionBinding bind(@NonNull View rootView) {
        int id;
        // ViewBindings.findChildViewById searches the root's descendants. id is updated before
        // each search, so when the loop breaks with textViewGroup1 present but total missing, it
        // reports R.id.total.
        missingId: {
            LinearLayout linLayout = (LinearLayout) rootView;

            id = R.id.textViewGroup;
            TextView textViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (textViewGroup == null) {
                break missingId;
            }

            id = R.id.textViewGroup1;
            TextView textViewGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewGroup1 == null) {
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

            return new ListRowGroupSocialPensionBinding((LinearLayout) rootView, linLayout,
                    textViewGroup, textViewGroup1, textViewLeft, total);
        }
        // This converts the failing id into its package:type/entry resource name, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
