/*
 * Binds a detail row layout with seven TextViews under a LinearLayout root, covering a major head,
 * group, second, third, a third percentage, a target, and a target percentage. inflate creates the
 * tree from R.layout.list_row_group_three_details and passes it to bind. bind resolves each
 * TextView by id in a fixed order and returns a binding with every field set, or throws. There is
 * no linLayout field, and the root is reachable only through getRoot.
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

public final class ListRowGroupThreeDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView majorHead;

    @NonNull
    public final TextView textViewGroup;

    @NonNull
    public final TextView textViewGroupSecond;

    @NonNull
    public final TextView textViewGroupThird;

    @NonNull
    public final TextView textViewGroupThirdPercentage;

    /**
     * This is bound from R.id.text_view_target. The snake_case layout id maps to the camelCase
     * field name, and textViewTargetPercentage follows the same pattern.
     */
    @NonNull
    public final TextView textViewTarget;

    @NonNull
    public final TextView textViewTargetPercentage;

    /**
     * Seven child views plus the root must be supplied, all non-null. Only bind calls this
     * constructor, because it is private.
     */
    private ListRowGroupThreeDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView majorHead, @NonNull TextView textViewGroup,
            @NonNull TextView textViewGroupSecond, @NonNull TextView textViewGroupThird,
            @NonNull TextView textViewGroupThirdPercentage, @NonNull TextView textViewTarget,
            @NonNull TextView textViewTargetPercentage) {
        this.rootView = rootView;
        this.majorHead = majorHead;
        this.textViewGroup = textViewGroup;
        this.textViewGroupSecond = textViewGroupSecond;
        this.textViewGroupThird = textViewGroupThird;
        this.textViewGroupThirdPercentage = textViewGroupThirdPercentage;
        this.textViewTarget = textViewTarget;
        this.textViewTargetPercentage = textViewTargetPercentage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowGroupThreeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowGroupThreeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so attachment can be decided separately. With
        // attachToParent true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.list_row_group_three_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowGroupThreeDetailsBinding bind(@NonNull View rootView) {
        int id;
        // There are seven lookups, run in this order: majorHead, textViewGroup,
        // textViewGroupSecond, textViewGroupThird, textViewGroupThirdPercentage, text_view_target,
        // text_view_target_percentage. If only the two target views were removed from the layout,
        // the first five succeed, the sixth breaks, and id is R.id.text_view_target. The root
        // itself is not searched, so an id placed on the root would not count.
        missingId: {
            id = R.id.majorHead;
            TextView majorHead = ViewBindings.findChildViewById(rootView, id);
            if (majorHead == null) {
                break missingId;
            }

            id = R.id.textViewGroup;
            TextView textViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (textViewGroup == null) {
                break missingId;
            }

            id = R.id.textViewGroupSecond;
            TextView textViewGroupSecond = ViewBindings.findChildViewById(rootView, id);
            if (textViewGroupSecond == null) {
                break missingId;
            }

            id = R.id.textViewGroupThird;
            TextView textViewGroupThird = ViewBindings.findChildViewById(rootView, id);
            if (textViewGroupThird == null) {
                break missingId;
            }

            id = R.id.textViewGroupThirdPercentage;
            TextView textViewGroupThirdPercentage = ViewBindings.findChildViewById(rootView, id);
            if (textViewGroupThirdPercentage == null) {
                break missingId;
            }

            id = R.id.text_view_target;
            TextView textViewTarget = ViewBindings.findChildViewById(rootView, id);
            if (textViewTarget == null) {
                break missingId;
            }

            id = R.id.text_view_target_percentage;
            TextView textViewTargetPercentage = ViewBindings.findChildViewById(rootView, id);
            if (textViewTargetPercentage == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only here, after every lookup succeeds. A root of
            // another type therefore throws ClassCastException at this point, not inside the loop.
            return new ListRowGroupThreeDetailsBinding((LinearLayout) rootView, majorHead,
                    textViewGroup, textViewGroupSecond, textViewGroupThird,
                    textViewGroupThirdPercentage, textViewTarget, textViewTargetPercentage);
        }
        // This resolves the id left by the failed step to its package:type/entry name. For the
        // case above, the message ends in "<package>:id/text_view_target".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
