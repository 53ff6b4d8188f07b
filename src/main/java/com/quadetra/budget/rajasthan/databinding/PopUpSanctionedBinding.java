/*
 * Keeps typed references to the views of the pop_up_sanctioned layout so callers use fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by id in a fixed order and throws, naming the first id it cannot
 * find. Otherwise it calls the private constructor with every view, and the instance holds those
 * views for as long as it lives. getRoot hands back the top RelativeLayout to be shown.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class PopUpSanctionedBinding implements ViewBinding {
  /**
   * Same object as rlCustomLayout, because bind takes both from the root it was given; it is
   * reached from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Allocation;

  @NonNull
  public final TextView AllocationAmount;

  @NonNull
  public final TextView Amount;

  @NonNull
  public final TextView AmountAmount;

  @NonNull
  public final TextView Details;

  @NonNull
  public final TextView Expenditure;

  @NonNull
  public final TextView ExpenditureAmount;

  @NonNull
  public final TextView Heading;

  @NonNull
  public final Button bgtHeadNameBtn;

  @NonNull
  public final CardView cardViewMain;

  @NonNull
  public final TextView fyText;

  @NonNull
  public final TextView headText;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout layouHide;

  @NonNull
  public final LinearLayout layouHide2;

  @NonNull
  public final LinearLayout layouHide3;

  @NonNull
  public final LinearLayout layouUpFy;

  @NonNull
  public final LinearLayout layouUpHead;

  @NonNull
  public final RelativeLayout rlCustomLayout;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final LinearLayout shareLin;

  @NonNull
  public final FrameLayout transitionsContainer;

  @NonNull
  public final FrameLayout transitionsContent;

  /**
   * Private so that bind is the only way to build an instance, which means every field was checked
   * non-null before the object exists.
   */
  private PopUpSanctionedBinding(@NonNull RelativeLayout rootView, @NonNull TextView Allocation,
      @NonNull TextView AllocationAmount, @NonNull TextView Amount,
      @NonNull TextView AmountAmount, @NonNull TextView Details, @NonNull TextView Expenditure,
      @NonNull TextView ExpenditureAmount, @NonNull TextView Heading, @NonNull Button bgtHeadNameBtn,
      @NonNull CardView cardViewMain, @NonNull TextView fyText, @NonNull TextView headText,
      @NonNull ImageButton ibClose, @NonNull LinearLayout layouHide,
      @NonNull LinearLayout layouHide2, @NonNull LinearLayout layouHide3,
      @NonNull LinearLayout layouUpFy, @NonNull LinearLayout layouUpHead,
      @NonNull RelativeLayout rlCustomLayout, @NonNull ImageButton share,
      @NonNull LinearLayout shareLin, @NonNull FrameLayout transitionsContainer,
      @NonNull FrameLayout transitionsContent) {
    this.rootView = rootView;
    this.Allocation = Allocation;
    this.AllocationAmount = AllocationAmount;
    this.Amount = Amount;
    this.AmountAmount = AmountAmount;
    this.Details = Details;
    this.Expenditure = Expenditure;
    this.ExpenditureAmount = ExpenditureAmount;
    this.Heading = Heading;
    this.bgtHeadNameBtn = bgtHeadNameBtn;
    this.cardViewMain = cardViewMain;
    this.fyText = fyText;
    this.headText = headText;
    this.ibClose = ibClose;
    this.layouHide = layouHide;
    this.layouHide2 = layouHide2;
    this.layouHide3 = layouHide3;
    this.layouUpFy = layouUpFy;
    this.layouUpHead = layouUpHead;
    this.rlCustomLayout = rlCustomLayout;
    this.share = share;
    this.shareLin = shareLin;
    this.transitionsContainer = transitionsContainer;
    this.transitionsContent = transitionsContent;
  }

  /**
   * Returns the layout's top view, typed as RelativeLayout rather than plain View, as the
   * container that holds all the fields below it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout attributes on the XML root are not turned into layout
   * parameters; the view gets whatever parameters it is given when added later.
   */
  @NonNull
  public static PopUpSanctionedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpSanctionedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set false, using parent only to build layout parameters; if it
    // attached here, inflate would return the parent rather than the layout's root, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.pop_up_sanctioned, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpSanctionedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; because
    // lookups run in this order, only the first absent view is reported even if several are
    // missing.
    missingId: {
      id = R.id.Allocation;
      // findChildViewById searches only below the root, not the root itself, and returns null when
      // the id is absent; a view found with the id but of another type fails with
      // ClassCastException, not with the missing-view error.
      TextView Allocation = ViewBindings.findChildViewById(rootView, id);
      if (Allocation == null) {
        break missingId;
      }

      id = R.id.Allocation_Amount;
      TextView AllocationAmount = ViewBindings.findChildViewById(rootView, id);
      if (AllocationAmount == null) {
        break missingId;
      }

      id = R.id.Amount;
      TextView Amount = ViewBindings.findChildViewById(rootView, id);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.Amount_Amount;
      TextView AmountAmount = ViewBindings.findChildViewById(rootView, id);
      if (AmountAmount == null) {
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

      id = R.id.Heading;
      TextView Heading = ViewBindings.findChildViewById(rootView, id);
      if (Heading == null) {
        break missingId;
      }

      id = R.id.bgt_head_name_btn;
      Button bgtHeadNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (bgtHeadNameBtn == null) {
        break missingId;
      }

      id = R.id.card_view_main;
      CardView cardViewMain = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMain == null) {
        break missingId;
      }

      id = R.id.fy_text;
      TextView fyText = ViewBindings.findChildViewById(rootView, id);
      if (fyText == null) {
        break missingId;
      }

      id = R.id.head_text;
      TextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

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

      id = R.id.layou_hide3;
      LinearLayout layouHide3 = ViewBindings.findChildViewById(rootView, id);
      if (layouHide3 == null) {
        break missingId;
      }

      id = R.id.layou_up_fy;
      LinearLayout layouUpFy = ViewBindings.findChildViewById(rootView, id);
      if (layouUpFy == null) {
        break missingId;
      }

      id = R.id.layou_up_head;
      LinearLayout layouUpHead = ViewBindings.findChildViewById(rootView, id);
      if (layouUpHead == null) {
        break missingId;
      }

      // Not looked up, since the search skips the root: rlCustomLayout is the passed root itself,
      // and a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareLin;
      LinearLayout shareLin = ViewBindings.findChildViewById(rootView, id);
      if (shareLin == null) {
        break missingId;
      }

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

      // Reached only when all lookups succeeded, with the root passed twice, once as rootView and
      // once as rlCustomLayout.
      return new PopUpSanctionedBinding((RelativeLayout) rootView, Allocation, AllocationAmount,
          Amount, AmountAmount, Details, Expenditure, ExpenditureAmount, Heading, bgtHeadNameBtn,
          cardViewMain, fyText, headText, ibClose, layouHide, layouHide2, layouHide3, layouUpFy,
          layouUpHead, rlCustomLayout, share, shareLin, transitionsContainer, transitionsContent);
    }
    // Turns the failing id into its full resource name; for example, if the layout lacked the
    // Amount view, id still holds R.id.Amount and the message ends with a name of the form
    // package:id/Amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
