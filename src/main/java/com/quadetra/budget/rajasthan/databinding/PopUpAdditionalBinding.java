/*
 * Holds the views of the pop_up_additional layout: inflate builds the tree and passes its root to
 * bind, which locates 17 views below the root in field order and reuses the root as
 * rlCustomLayout. An absent id ends binding with an exception naming that resource. The result
 * exposes ten TextViews, the close button, the card, three LinearLayouts and two transition frames
 * as public final fields.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

/** Binding class for the pop_up_additional.xml layout. */
public final class PopUpAdditionalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Fields keep the capitalised spelling of their ids; ids with an underscore, such as
     * Allocation_Amount, become AllocationAmount.
     */
    @NonNull
    public final TextView Allocation;

    @NonNull
    public final TextView AllocationAmount;

    @NonNull
    public final TextView Balance;

    @NonNull
    public final TextView BalanceAmount;

    @NonNull
    public final TextView Details;

    @NonNull
    public final TextView Expenditure;

    @NonNull
    public final TextView ExpenditureAmount;

    @NonNull
    public final TextView Head;

    @NonNull
    public final TextView Head2;

    @NonNull
    public final TextView Heading;

    @NonNull
    public final CardView cardViewMain;

    /**
     * ImageButton found by id ib_close; bind attaches no click listener.
     */
    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final LinearLayout layouHide;

    @NonNull
    public final LinearLayout layouHide2;

    @NonNull
    public final LinearLayout layouUp;

    /**
     * Same object as rootView: bind fills it from the root cast instead of a lookup.
     */
    @NonNull
    public final RelativeLayout rlCustomLayout;

    /**
     * transitionsContainer and transitionsContent are both FrameLayouts and adjacent constructor
     * parameters, so their order at the call must match.
     */
    @NonNull
    public final FrameLayout transitionsContainer;

    @NonNull
    public final FrameLayout transitionsContent;

    /**
     * Private; only bind constructs it, after every lookup succeeded.
     */
    private PopUpAdditionalBinding(@NonNull RelativeLayout rootView, @NonNull TextView Allocation,
            @NonNull TextView AllocationAmount, @NonNull TextView Balance,
            @NonNull TextView BalanceAmount, @NonNull TextView Details,
            @NonNull TextView Expenditure, @NonNull TextView ExpenditureAmount,
            @NonNull TextView Head, @NonNull TextView Head2, @NonNull TextView Heading,
            @NonNull CardView cardViewMain, @NonNull ImageButton ibClose,
            @NonNull LinearLayout layouHide, @NonNull LinearLayout layouHide2,
            @NonNull LinearLayout layouUp, @NonNull RelativeLayout rlCustomLayout,
            @NonNull FrameLayout transitionsContainer, @NonNull FrameLayout transitionsContent) {
        this.rootView = rootView;
        this.Allocation = Allocation;
        this.AllocationAmount = AllocationAmount;
        this.Balance = Balance;
        this.BalanceAmount = BalanceAmount;
        this.Details = Details;
        this.Expenditure = Expenditure;
        this.ExpenditureAmount = ExpenditureAmount;
        this.Head = Head;
        this.Head2 = Head2;
        this.Heading = Heading;
        this.cardViewMain = cardViewMain;
        this.ibClose = ibClose;
        this.layouHide = layouHide;
        this.layouHide2 = layouHide2;
        this.layouUp = layouUp;
        this.rlCustomLayout = rlCustomLayout;
        this.transitionsContainer = transitionsContainer;
        this.transitionsContent = transitionsContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUpAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root is inflated with no container layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUpAdditionalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; addView below attaches, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_up_additional, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUpAdditionalBinding bind(@NonNull View rootView) {

        // body: accessing views
        int id;
        // id is set before each lookup so the throw after the block names the view that broke out.
        // Example: if Balance is absent, Allocation and Allocation_Amount have already resolved,
        // the message names Balance, and the 14 later ids are never searched.
        missingId: {
            // Returns null when rootView is not a ViewGroup, so a non-container root fails at this
            // first id.
            id = R.id.Allocation;
            TextView Allocation = ViewBindings.findChildViewById(rootView, id);
            if (Allocation == null) {
                break missingId;
            }

            id = R.id.Allocation_Amount;
            TextView AllocationAmount = ViewBindings.findChildViewById(rootView, id);
            if (AllocationAmount == null) {
                break missingId;
            }

            id = R.id.Balance;
            TextView Balance = ViewBindings.findChildViewById(rootView, id);
            if (Balance == null) {
                break missingId;
            }

            id = R.id.Balance_Amount;
            TextView BalanceAmount = ViewBindings.findChildViewById(rootView, id);
            if (BalanceAmount == null) {
                break missingId;
            }

            id = R.id.Details;
            TextView Details = ViewBindings.findChildViewById(rootView, id);
            if (Details == null) {
                break missingId;
            }

            id = R.id.Expenditure;
            TextView Expenditure = ViewBindings.findChildViewById(rootView, id);
            if (Expenditure == null) {
                break missingId;
            }

            id = R.id.Expenditure_Amount;
            TextView ExpenditureAmount = ViewBindings.findChildViewById(rootView, id);
            if (ExpenditureAmount == null) {
                break missingId;
            }

            id = R.id.Head;
            TextView Head = ViewBindings.findChildViewById(rootView, id);
            if (Head == null) {
                break missingId;
            }

            id = R.id.Head2;
            TextView Head2 = ViewBindings.findChildViewById(rootView, id);
            if (Head2 == null) {
                break missingId;
            }

            id = R.id.Heading;
            TextView Heading = ViewBindings.findChildViewById(rootView, id);
            if (Heading == null) {
                break missingId;
            }

            // The generic lookup's type comes from the variable, so a view of another class under
            // card_view_main fails with ClassCastException, not a null.
            id = R.id.card_view_main;
            CardView cardViewMain = ViewBindings.findChildViewById(rootView, id);
            if (cardViewMain == null) {
                break missingId;
            }

            id = R.id.ib_close;
            ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
            if (ibClose == null) {
                break missingId;
            }

            // Three LinearLayout lookups in a row; since they share a type, the variable each
            // lands in depends only on the id used.
            id = R.id.layou_hide;
            LinearLayout layouHide = ViewBindings.findChildViewById(rootView, id);
            if (layouHide == null) {
                break missingId;
            }

            id = R.id.layou_hide2;
            LinearLayout layouHide2 = ViewBindings.findChildViewById(rootView, id);
            if (layouHide2 == null) {
                break missingId;
            }

            id = R.id.layou_up;
            LinearLayout layouUp = ViewBindings.findChildViewById(rootView, id);
            if (layouUp == null) {
                break missingId;
            }

            // No lookup or null check: the root itself is the view, and the cast throws
            // ClassCastException if it is not a RelativeLayout; the cast at the constructor call
            // relies on the same type.
            RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

            // Searched among the root's descendants only, since findChildViewById starts from the
            // root's children.
            id = R.id.transitions_container;
            FrameLayout transitionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (transitionsContainer == null) {
                break missingId;
            }

            id = R.id.transitions_content;
            FrameLayout transitionsContent = ViewBindings.findChildViewById(rootView, id);
            if (transitionsContent == null) {
                break missingId;
            }

            // Ten TextViews lead the argument list, so a swapped pair would compile yet bind the
            // wrong views; order must match the constructor.
            return new PopUpAdditionalBinding((RelativeLayout) rootView, Allocation,
                    AllocationAmount, Balance, BalanceAmount, Details, Expenditure,
                    ExpenditureAmount, Head, Head2, Heading, cardViewMain, ibClose, layouHide,
                    layouHide2, layouUp, rlCustomLayout, transitionsContainer, transitionsContent);
        }
        // getResourceName turns the recorded id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
