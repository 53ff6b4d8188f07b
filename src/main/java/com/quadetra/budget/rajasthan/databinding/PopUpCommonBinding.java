/*
 * Binds the views of the pop_up_common layout to typed, non-null fields so popup code can reach
 * them without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.pop_up_common and pass its root to bind. bind looks up each required child by resource
 * id in a fixed order and calls the private constructor only when every one is found. A single
 * absent view stops binding with a NullPointerException naming that id, so an instance never holds
 * a null view. The root itself must be a RelativeLayout; it is kept as rootView and also exposed
 * as rlCustomLayout.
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
 * Every field is final and set once, so a binding stays tied to the single view tree it was built
 * from; inflating the layout again needs a new binding rather than reusing this one.
 */
public final class PopUpCommonBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value of getRoot; it is the same object as rlCustomLayout,
   * because bind fills both from the one rootView argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field from here on is set only through bind, after a null check on its
   * lookup, so callers may use any of them directly without testing for null.
   */
  @NonNull
  public final TextView Allocation;

  @NonNull
  public final TextView AllocationAmount;

  @NonNull
  public final TextView AllocationAmountCA;

  @NonNull
  public final TextView AllocationAmountSF;

  @NonNull
  public final TextView Balance;

  @NonNull
  public final TextView BalanceAmount;

  @NonNull
  public final TextView BalanceAmountCA;

  @NonNull
  public final TextView BalanceAmountSF;

  @NonNull
  public final TextView Details;

  @NonNull
  public final TextView Expenditure;

  @NonNull
  public final TextView Expenditure2;

  @NonNull
  public final TextView ExpenditureAmount;

  @NonNull
  public final TextView ExpenditureAmount2;

  @NonNull
  public final TextView ExpenditureAmountCA;

  @NonNull
  public final TextView ExpenditureAmountCA2;

  @NonNull
  public final TextView ExpenditureAmountSF;

  @NonNull
  public final TextView ExpenditureAmountSF2;

  @NonNull
  public final TextView Head;

  @NonNull
  public final TextView Heading;

  @NonNull
  public final Button bgtHeadNameBtn;

  @NonNull
  public final TextView bgtHeadNameText;

  @NonNull
  public final TextView ca;

  @NonNull
  public final CardView cardViewMain;

  @NonNull
  public final TextView dept;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView fyText;

  @NonNull
  public final TextView headNameText;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout layouDept;

  @NonNull
  public final LinearLayout layouHide;

  @NonNull
  public final LinearLayout layouHide2;

  @NonNull
  public final LinearLayout layouHide3;

  @NonNull
  public final LinearLayout layouUp;

  @NonNull
  public final LinearLayout layouUpFy;

  @NonNull
  public final LinearLayout linBgtHeadName;

  /**
   * Not found by id lookup: bind assigns it from the cast root, so it is the root view itself, not
   * a child, and changing its visibility or size affects the whole popup.
   */
  @NonNull
  public final RelativeLayout rlCustomLayout;

  @NonNull
  public final TextView sf;

  @NonNull
  public final LinearLayout shareLin;

  @NonNull
  public final TextView total;

  @NonNull
  public final FrameLayout transitionsContainer;

  @NonNull
  public final FrameLayout transitionsContent;

  @NonNull
  public final TextView type;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees every
   * argument here is non-null and was found inside the same rootView tree.
   */
  private PopUpCommonBinding(@NonNull RelativeLayout rootView, @NonNull TextView Allocation,
      @NonNull TextView AllocationAmount, @NonNull TextView AllocationAmountCA,
      @NonNull TextView AllocationAmountSF, @NonNull TextView Balance,
      @NonNull TextView BalanceAmount, @NonNull TextView BalanceAmountCA,
      @NonNull TextView BalanceAmountSF, @NonNull TextView Details,
      @NonNull TextView Expenditure, @NonNull TextView Expenditure2,
      @NonNull TextView ExpenditureAmount, @NonNull TextView ExpenditureAmount2,
      @NonNull TextView ExpenditureAmountCA, @NonNull TextView ExpenditureAmountCA2,
      @NonNull TextView ExpenditureAmountSF, @NonNull TextView ExpenditureAmountSF2,
      @NonNull TextView Head, @NonNull TextView Heading, @NonNull Button bgtHeadNameBtn,
      @NonNull TextView bgtHeadNameText, @NonNull TextView ca, @NonNull CardView cardViewMain,
      @NonNull TextView dept, @NonNull TextView deptName, @NonNull TextView fyText,
      @NonNull TextView headNameText, @NonNull ImageButton ibClose, @NonNull LinearLayout layouDept,
      @NonNull LinearLayout layouHide, @NonNull LinearLayout layouHide2,
      @NonNull LinearLayout layouHide3, @NonNull LinearLayout layouUp,
      @NonNull LinearLayout layouUpFy, @NonNull LinearLayout linBgtHeadName,
      @NonNull RelativeLayout rlCustomLayout, @NonNull TextView sf, @NonNull LinearLayout shareLin,
      @NonNull TextView total, @NonNull FrameLayout transitionsContainer,
      @NonNull FrameLayout transitionsContent, @NonNull TextView type) {
    // Only copies references; no checks happen here because bind has already rejected any missing
    // view before calling this constructor.
    this.rootView = rootView;
    this.Allocation = Allocation;
    this.AllocationAmount = AllocationAmount;
    this.AllocationAmountCA = AllocationAmountCA;
    this.AllocationAmountSF = AllocationAmountSF;
    this.Balance = Balance;
    this.BalanceAmount = BalanceAmount;
    this.BalanceAmountCA = BalanceAmountCA;
    this.BalanceAmountSF = BalanceAmountSF;
    this.Details = Details;
    this.Expenditure = Expenditure;
    this.Expenditure2 = Expenditure2;
    this.ExpenditureAmount = ExpenditureAmount;
    this.ExpenditureAmount2 = ExpenditureAmount2;
    this.ExpenditureAmountCA = ExpenditureAmountCA;
    this.ExpenditureAmountCA2 = ExpenditureAmountCA2;
    this.ExpenditureAmountSF = ExpenditureAmountSF;
    this.ExpenditureAmountSF2 = ExpenditureAmountSF2;
    this.Head = Head;
    this.Heading = Heading;
    this.bgtHeadNameBtn = bgtHeadNameBtn;
    this.bgtHeadNameText = bgtHeadNameText;
    this.ca = ca;
    this.cardViewMain = cardViewMain;
    this.dept = dept;
    this.deptName = deptName;
    this.fyText = fyText;
    this.headNameText = headNameText;
    this.ibClose = ibClose;
    this.layouDept = layouDept;
    this.layouHide = layouHide;
    this.layouHide2 = layouHide2;
    this.layouHide3 = layouHide3;
    this.layouUp = layouUp;
    this.layouUpFy = layouUpFy;
    this.linBgtHeadName = linBgtHeadName;
    this.rlCustomLayout = rlCustomLayout;
    this.sf = sf;
    this.shareLin = shareLin;
    this.total = total;
    this.transitionsContainer = transitionsContainer;
    this.transitionsContent = transitionsContent;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root without any lookup; this is the view to attach or display, and it is
    // the same object as rlCustomLayout.
    return rootView;
  }

  @NonNull
  public static PopUpCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container; the caller must add getRoot to a parent or window itself.
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the root needs layout parameters from a container; with attachToParent
   * false the caller still decides when to add the root.
   */
  @NonNull
  public static PopUpCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater so the call returns the layout's own root instead of
    // the parent; the parent, when given, is still used to build matching layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.pop_up_common, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here
    // by hand before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so an exception from bind leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static PopUpCommonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Lookups run in this fixed order, and only the first absent view is reported: if both Details
    // and type are missing, the block breaks at the Details check and the message names only
    // Details.
    missingId: {
      id = R.id.Allocation;
      // findChildViewById returns null when rootView is not a ViewGroup, so such a root fails at
      // this first check and is reported as a missing Allocation view.
      TextView Allocation = ViewBindings.findChildViewById(rootView, id);
      if (Allocation == null) {
        break missingId;
      }

      id = R.id.Allocation_Amount;
      TextView Allocation_Amount = ViewBindings.findChildViewById(rootView, id);
      if (Allocation_Amount == null) {
        break missingId;
      }

      id = R.id.Allocation_Amount_CA;
      TextView Allocation_Amount_CA = ViewBindings.findChildViewById(rootView, id);
      if (Allocation_Amount_CA == null) {
        break missingId;
      }

      id = R.id.Allocation_Amount_SF;
      TextView Allocation_Amount_SF = ViewBindings.findChildViewById(rootView, id);
      if (Allocation_Amount_SF == null) {
        break missingId;
      }

      id = R.id.Balance;
      TextView Balance = ViewBindings.findChildViewById(rootView, id);
      if (Balance == null) {
        break missingId;
      }

      id = R.id.Balance_Amount;
      TextView Balance_Amount = ViewBindings.findChildViewById(rootView, id);
      if (Balance_Amount == null) {
        break missingId;
      }

      id = R.id.Balance_Amount_CA;
      TextView Balance_Amount_CA = ViewBindings.findChildViewById(rootView, id);
      if (Balance_Amount_CA == null) {
        break missingId;
      }

      id = R.id.Balance_Amount_SF;
      TextView Balance_Amount_SF = ViewBindings.findChildViewById(rootView, id);
      if (Balance_Amount_SF == null) {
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

      id = R.id.Expenditure2;
      TextView Expenditure2 = ViewBindings.findChildViewById(rootView, id);
      if (Expenditure2 == null) {
        break missingId;
      }

      id = R.id.Expenditure_Amount;
      TextView Expenditure_Amount = ViewBindings.findChildViewById(rootView, id);
      if (Expenditure_Amount == null) {
        break missingId;
      }

      id = R.id.Expenditure_Amount2;
      TextView Expenditure_Amount2 = ViewBindings.findChildViewById(rootView, id);
      if (Expenditure_Amount2 == null) {
        break missingId;
      }

      id = R.id.Expenditure_Amount_CA;
      TextView Expenditure_Amount_CA = ViewBindings.findChildViewById(rootView, id);
      if (Expenditure_Amount_CA == null) {
        break missingId;
      }

      id = R.id.Expenditure_Amount_CA2;
      TextView Expenditure_Amount_CA2 = ViewBindings.findChildViewById(rootView, id);
      if (Expenditure_Amount_CA2 == null) {
        break missingId;
      }

      id = R.id.Expenditure_Amount_SF;
      TextView Expenditure_Amount_SF = ViewBindings.findChildViewById(rootView, id);
      if (Expenditure_Amount_SF == null) {
        break missingId;
      }

      id = R.id.Expenditure_Amount_SF2;
      TextView Expenditure_Amount_SF2 = ViewBindings.findChildViewById(rootView, id);
      if (Expenditure_Amount_SF2 == null) {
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

      // The lookup is generic, so the declared local type decides the required widget class; if
      // the layout puts something other than a Button under bgt_head_name_btn, this assignment
      // throws ClassCastException instead of reporting a missing view.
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

      id = R.id.ca;
      TextView ca = ViewBindings.findChildViewById(rootView, id);
      if (ca == null) {
        break missingId;
      }

      id = R.id.card_view_main;
      // Typed as the androidx CardView, so the layout must use that class for card_view_main; any
      // other card class fails this assignment with ClassCastException.
      CardView cardViewMain = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMain == null) {
        break missingId;
      }

      id = R.id.dept;
      TextView dept = ViewBindings.findChildViewById(rootView, id);
      if (dept == null) {
        break missingId;
      }

      id = R.id.dept_name;
      TextView deptName = ViewBindings.findChildViewById(rootView, id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.fy_text;
      TextView fyText = ViewBindings.findChildViewById(rootView, id);
      if (fyText == null) {
        break missingId;
      }

      id = R.id.head_name_text;
      TextView headNameText = ViewBindings.findChildViewById(rootView, id);
      if (headNameText == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.layou_dept;
      LinearLayout layouDept = ViewBindings.findChildViewById(rootView, id);
      if (layouDept == null) {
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

      id = R.id.layou_up;
      LinearLayout layouUp = ViewBindings.findChildViewById(rootView, id);
      if (layouUp == null) {
        break missingId;
      }

      id = R.id.layou_up_fy;
      LinearLayout layouUpFy = ViewBindings.findChildViewById(rootView, id);
      if (layouUpFy == null) {
        break missingId;
      }

      id = R.id.lin_bgt_head_name;
      LinearLayout linBgtHeadName = ViewBindings.findChildViewById(rootView, id);
      if (linBgtHeadName == null) {
        break missingId;
      }

      // The root is taken by casting rootView rather than by id lookup, which only searches
      // beneath rootView; a root that is not a RelativeLayout throws ClassCastException here,
      // after the 35 lookups above have passed.
      RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

      id = R.id.sf;
      TextView sf = ViewBindings.findChildViewById(rootView, id);
      if (sf == null) {
        break missingId;
      }

      id = R.id.shareLin;
      LinearLayout shareLin = ViewBindings.findChildViewById(rootView, id);
      if (shareLin == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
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

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when no check above broke out of the block, so every argument passed here is
      // non-null; rlCustomLayout and the cast rootView are the same object.
      return new PopUpCommonBinding((RelativeLayout) rootView, Allocation, Allocation_Amount,
          Allocation_Amount_CA, Allocation_Amount_SF, Balance, Balance_Amount, Balance_Amount_CA,
          Balance_Amount_SF, Details, Expenditure, Expenditure2, Expenditure_Amount,
          Expenditure_Amount2, Expenditure_Amount_CA, Expenditure_Amount_CA2, Expenditure_Amount_SF,
          Expenditure_Amount_SF2, Head, Heading, bgtHeadNameBtn, bgtHeadNameText, ca, cardViewMain,
          dept, deptName, fyText, headNameText, ibClose, layouDept, layouHide, layouHide2,
          layouHide3, layouUp, layouUpFy, linBgtHeadName, rlCustomLayout, sf, shareLin, total,
          transitionsContainer, transitionsContent, type);
    }
    // Runs only after a break, with id holding the resource id of the first view not found;
    // getResources turns it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers get either a fully
    // bound instance or an exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
