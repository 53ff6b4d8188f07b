/*
 * Binds the views of the pop_up_obj_head layout to typed fields, so callers reach each child
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves every required child by id and only then calls the private
 * constructor, which stores the references. If any required id is absent, bind throws
 * NullPointerException naming that resource instead of returning. So every binding it returns has
 * all fields set to real views, and rlCustomLayout is the root itself.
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

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps pointing at the same views for as long as it lives.
 */
public final class PopUpObjHeadBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot. The same object is exposed a second time as
   * rlCustomLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Allocation;

  @NonNull
  public final TextView AllocationAmount;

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
  public final TextView bgtHeadNameText;

  @NonNull
  public final CardView cardViewMain;

  @NonNull
  public final TextView fyText;

  @NonNull
  public final LinearLayout headName;

  @NonNull
  public final TextView headNameText;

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
  public final LinearLayout linBgtHeadName;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the same object getRoot
   * returns.
   */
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
   * Stores the references exactly as given. All lookups and null checks have already happened in
   * bind, so nothing here re-checks them.
   */
  private PopUpObjHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView Allocation,
      @NonNull TextView AllocationAmount, @NonNull TextView Details, @NonNull TextView Expenditure,
      @NonNull TextView ExpenditureAmount, @NonNull TextView Heading,
      @NonNull Button bgtHeadNameBtn, @NonNull TextView bgtHeadNameText,
      @NonNull CardView cardViewMain, @NonNull TextView fyText, @NonNull LinearLayout headName,
      @NonNull TextView headNameText, @NonNull TextView headText, @NonNull ImageButton ibClose,
      @NonNull LinearLayout layouHide, @NonNull LinearLayout layouHide2,
      @NonNull LinearLayout layouHide3, @NonNull LinearLayout layouUpFy,
      @NonNull LinearLayout layouUpHead, @NonNull LinearLayout linBgtHeadName,
      @NonNull RelativeLayout rlCustomLayout, @NonNull ImageButton share,
      @NonNull LinearLayout shareLin, @NonNull FrameLayout transitionsContainer,
      @NonNull FrameLayout transitionsContent) {
    this.rootView = rootView;
    this.Allocation = Allocation;
    this.AllocationAmount = AllocationAmount;
    this.Details = Details;
    this.Expenditure = Expenditure;
    this.ExpenditureAmount = ExpenditureAmount;
    this.Heading = Heading;
    this.bgtHeadNameBtn = bgtHeadNameBtn;
    this.bgtHeadNameText = bgtHeadNameText;
    this.cardViewMain = cardViewMain;
    this.fyText = fyText;
    this.headName = headName;
    this.headNameText = headNameText;
    this.headText = headText;
    this.ibClose = ibClose;
    this.layouHide = layouHide;
    this.layouHide2 = layouHide2;
    this.layouHide3 = layouHide3;
    this.layouUpFy = layouUpFy;
    this.layouUpHead = layouUpHead;
    this.linBgtHeadName = linBgtHeadName;
    this.rlCustomLayout = rlCustomLayout;
    this.share = share;
    this.shareLin = shareLin;
    this.transitionsContainer = transitionsContainer;
    this.transitionsContent = transitionsContent;
  }

  /**
   * This is the view to show or attach; every public field refers to the root or a view looked up
   * beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not turned into
   * LayoutParams and the root is left unattached for the caller to place.
   */
  @NonNull
  public static PopUpObjHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpObjHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout's own root rather than
    // parent. Passing parent still lets the root get LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.pop_up_obj_head, parent, false);
    // Attaching is done by hand here, which means a true attachToParent needs a non-null parent
    // for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, not only one from inflate. Each lookup's
   * type comes from its local variable, so a view with the right id but another class fails with
   * ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static PopUpObjHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id just tried, and
    // the code after the block turns that into the message. Reaching the return inside means every
    // lookup succeeded. For example, if ib_close is absent, the thirteen lookups before it pass,
    // id is left at R.id.ib_close, and the exception names that resource.
    missingId: {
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

      id = R.id.bgt_head_name_text;
      TextView bgtHeadNameText = ViewBindings.findChildViewById(rootView, id);
      if (bgtHeadNameText == null) {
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

      id = R.id.head_name;
      LinearLayout headName = ViewBindings.findChildViewById(rootView, id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.head_name_text;
      TextView headNameText = ViewBindings.findChildViewById(rootView, id);
      if (headNameText == null) {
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

      id = R.id.lin_bgt_head_name;
      LinearLayout linBgtHeadName = ViewBindings.findChildViewById(rootView, id);
      if (linBgtHeadName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id is not changed here. A root that is not a
      // RelativeLayout throws ClassCastException at this point, before share and the later ids are
      // checked.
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

      // The root is cast again for the rootView argument, so rootView and rlCustomLayout end up as
      // the same object.
      return new PopUpObjHeadBinding((RelativeLayout) rootView, Allocation, AllocationAmount,
          Details, Expenditure, ExpenditureAmount, Heading, bgtHeadNameBtn, bgtHeadNameText,
          cardViewMain, fyText, headName, headNameText, headText, ibClose, layouHide, layouHide2,
          layouHide3, layouUpFy, layouUpHead, linBgtHeadName, rlCustomLayout, share, shareLin,
          transitionsContainer, transitionsContent);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so a missing share button yields a message ending in id/share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
