/*
 * Binds the views of the pop_up_bgt_name layout to typed final fields so callers can use them
 * without their own id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which pass the new root on to bind, or hands an already inflated root straight to bind.
 * bind resolves every required child by id and builds one holder; the first id it cannot find
 * aborts the whole binding with an exception naming that id.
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

/**
 * Instances come only from bind, through the private constructor, and each one holds references
 * taken once from a single view tree.
 */
public final class PopUpBgtNameBinding implements ViewBinding {
  /**
   * bind assigns this and rlCustomLayout from the same root object, so both fields refer to one
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Details;

  @NonNull
  public final TextView ExpenditureAmount;

  @NonNull
  public final TextView Head;

  @NonNull
  public final TextView Heading;

  @NonNull
  public final CardView cardViewMain;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout layouHide2;

  @NonNull
  public final LinearLayout layouUp;

  @NonNull
  public final RelativeLayout rlCustomLayout;

  @NonNull
  public final FrameLayout transitionsContainer;

  @NonNull
  public final FrameLayout transitionsContent;

  private PopUpBgtNameBinding(@NonNull RelativeLayout rootView, @NonNull TextView Details,
      @NonNull TextView ExpenditureAmount, @NonNull TextView Head, @NonNull TextView Heading,
      @NonNull CardView cardViewMain, @NonNull ImageButton ibClose,
      @NonNull LinearLayout layouHide2, @NonNull LinearLayout layouUp,
      @NonNull RelativeLayout rlCustomLayout, @NonNull FrameLayout transitionsContainer,
      @NonNull FrameLayout transitionsContent) {
    this.rootView = rootView;
    this.Details = Details;
    this.ExpenditureAmount = ExpenditureAmount;
    this.Head = Head;
    this.Heading = Heading;
    this.cardViewMain = cardViewMain;
    this.ibClose = ibClose;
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
  public static PopUpBgtNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout parameters and stays detached, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpBgtNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout parameters.
    // Attaching is done by addView below, so passing attachToParent true with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.pop_up_bgt_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpBgtNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in this fixed order and stop at the first null, so only one id is reported even
    // when several views are missing. For example, if Head is absent, Details and
    // Expenditure_Amount resolve, id becomes R.id.Head, and the break skips the constructor.
    missingId: {
      id = R.id.Details;
      TextView Details = ViewBindings.findChildViewById(rootView, id);
      if (Details == null) {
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

      id = R.id.Heading;
      TextView Heading = ViewBindings.findChildViewById(rootView, id);
      if (Heading == null) {
        break missingId;
      }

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

      // The root is cast rather than looked up, so bind needs a RelativeLayout root; any other
      // root type throws ClassCastException here instead of the missing-view error.
      RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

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

      return new PopUpBgtNameBinding((RelativeLayout) rootView, Details, ExpenditureAmount, Head,
          Heading, cardViewMain, ibClose, layouHide2, layouUp, rlCustomLayout, transitionsContainer,
          transitionsContent);
    }
    // This line is reached only through a break, so id still holds the lookup that failed, and it
    // is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
