/*
 * Binds the views of the pop_up_allocation layout to typed fields so callers can reach each one
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which hands the new tree to bind, or passes an already inflated tree straight to bind.
 * bind searches the tree for 37 required children in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names its ID. Only when every lookup succeeds
 * does it call the private constructor, so a returned binding never holds a null view. The root
 * must be a RelativeLayout, and it also serves as the rlCustomLayout field.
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
 * Holds one final reference per required view plus the root. The instance keeps no other state,
 * and every field is set once in the constructor and never reassigned.
 */
public final class PopUpAllocationBinding implements ViewBinding {
  /**
   * Allocation, Expenditure and Balance each have a plain view and three amount views: an
   * unsuffixed one and variants suffixed CA and SF.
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
  public final TextView ExpenditureAmount;

  @NonNull
  public final TextView ExpenditureAmountCA;

  @NonNull
  public final TextView ExpenditureAmountSF;

  @NonNull
  public final TextView Head;

  @NonNull
  public final TextView Heading;

  @NonNull
  public final TextView OfficeId;

  @NonNull
  public final Button bgtHeadNameBtn;

  @NonNull
  public final TextView bgtHeadNameText;

  @NonNull
  public final TextView ca;

  /**
   * Typed as the androidx CardView, so the view under card_view_main must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CardView cardViewMain;

  @NonNull
  public final TextView dept;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView fyText;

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
   * Refers to the same object as the private rootView, because bind assigns the root to both
   * instead of searching the children for it.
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
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The constructor does no checks of its own and only stores the references.
   */
  private PopUpAllocationBinding(@NonNull RelativeLayout rootView, @NonNull TextView Allocation,
      @NonNull TextView AllocationAmount, @NonNull TextView AllocationAmountCA,
      @NonNull TextView AllocationAmountSF, @NonNull TextView Balance,
      @NonNull TextView BalanceAmount, @NonNull TextView BalanceAmountCA,
      @NonNull TextView BalanceAmountSF, @NonNull TextView Details,
      @NonNull TextView Expenditure, @NonNull TextView ExpenditureAmount,
      @NonNull TextView ExpenditureAmountCA, @NonNull TextView ExpenditureAmountSF,
      @NonNull TextView Head, @NonNull TextView Heading, @NonNull TextView OfficeId,
      @NonNull Button bgtHeadNameBtn, @NonNull TextView bgtHeadNameText, @NonNull TextView ca,
      @NonNull CardView cardViewMain, @NonNull TextView dept, @NonNull TextView deptName,
      @NonNull TextView fyText, @NonNull ImageButton ibClose, @NonNull LinearLayout layouDept,
      @NonNull LinearLayout layouHide, @NonNull LinearLayout layouHide2,
      @NonNull LinearLayout layouHide3, @NonNull LinearLayout layouUp,
      @NonNull LinearLayout layouUpFy, @NonNull LinearLayout linBgtHeadName,
      @NonNull RelativeLayout rlCustomLayout, @NonNull TextView sf, @NonNull LinearLayout shareLin,
      @NonNull TextView total, @NonNull FrameLayout transitionsContainer,
      @NonNull FrameLayout transitionsContent, @NonNull TextView type) {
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
    this.ExpenditureAmount = ExpenditureAmount;
    this.ExpenditureAmountCA = ExpenditureAmountCA;
    this.ExpenditureAmountSF = ExpenditureAmountSF;
    this.Head = Head;
    this.Heading = Heading;
    this.OfficeId = OfficeId;
    this.bgtHeadNameBtn = bgtHeadNameBtn;
    this.bgtHeadNameText = bgtHeadNameText;
    this.ca = ca;
    this.cardViewMain = cardViewMain;
    this.dept = dept;
    this.deptName = deptName;
    this.fyText = fyText;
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

  /**
   * Returns the top of the bound tree, which is the same object as rlCustomLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Declared after the accessor but assigned first in the constructor. It is typed RelativeLayout
   * rather than View because bind casts the root before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container and nothing is attached. The caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static PopUpAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, so the inflater returns the new root rather than
    // parent, and bind receives the root. parent is used only to build layout parameters, and the
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.pop_up_allocation, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. When attachToParent is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything; it accepts any view whose subtree carries all the required IDs. The
   * check order decides which ID is reported. For example, if both Balance and Head are missing,
   * Balance is looked up first, the block is left there, and the message names Balance's resource
   * in the form package:id/Balance.
   */
  @NonNull
  public static PopUpAllocationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its ID in 'id'.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code below with a single
    // break. The success path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.Allocation;
      // findChildViewById searches the root's children but not the root itself. Its result is cast
      // to the declared type, so a view of another class under this ID throws ClassCastException
      // at this assignment instead of the missing-view exception.
      TextView Allocation = ViewBindings.findChildViewById(rootView, id);
      if (Allocation == null) {
        break missingId;
      }

      id = R.id.Allocation_Amount;
      TextView AllocationAmount = ViewBindings.findChildViewById(rootView, id);
      if (AllocationAmount == null) {
        break missingId;
      }

      id = R.id.Allocation_Amount_CA;
      TextView AllocationAmountCA = ViewBindings.findChildViewById(rootView, id);
      if (AllocationAmountCA == null) {
        break missingId;
      }

      id = R.id.Allocation_Amount_SF;
      TextView AllocationAmountSF = ViewBindings.findChildViewById(rootView, id);
      if (AllocationAmountSF == null) {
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

      id = R.id.Balance_Amount_CA;
      TextView BalanceAmountCA = ViewBindings.findChildViewById(rootView, id);
      if (BalanceAmountCA == null) {
        break missingId;
      }

      id = R.id.Balance_Amount_SF;
      TextView BalanceAmountSF = ViewBindings.findChildViewById(rootView, id);
      if (BalanceAmountSF == null) {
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

      id = R.id.Expenditure_Amount_CA;
      TextView ExpenditureAmountCA = ViewBindings.findChildViewById(rootView, id);
      if (ExpenditureAmountCA == null) {
        break missingId;
      }

      id = R.id.Expenditure_Amount_SF;
      TextView ExpenditureAmountSF = ViewBindings.findChildViewById(rootView, id);
      if (ExpenditureAmountSF == null) {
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

      id = R.id.OfficeId;
      TextView OfficeId = ViewBindings.findChildViewById(rootView, id);
      if (OfficeId == null) {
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

      id = R.id.ca;
      TextView ca = ViewBindings.findChildViewById(rootView, id);
      if (ca == null) {
        break missingId;
      }

      id = R.id.card_view_main;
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

      // No lookup happens here and id is not updated: the root itself is cast. If the root is not
      // a RelativeLayout, this throws ClassCastException, but only after the 31 lookups above have
      // passed, so a missing view among them is reported first.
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

      // This is the last lookup; only after it passes can the method reach the constructor.
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and rlCustomLayout end up
      // as the same object.
      return new PopUpAllocationBinding((RelativeLayout) rootView, Allocation, AllocationAmount,
          AllocationAmountCA, AllocationAmountSF, Balance, BalanceAmount, BalanceAmountCA,
          BalanceAmountSF, Details, Expenditure, ExpenditureAmount, ExpenditureAmountCA,
          ExpenditureAmountSF, Head, Heading, OfficeId, bgtHeadNameBtn, bgtHeadNameText, ca,
          cardViewMain, dept, deptName, fyText, ibClose, layouDept, layouHide, layouHide2,
          layouHide3, layouUp, layouUpFy, linBgtHeadName, rlCustomLayout, sf, shareLin, total,
          transitionsContainer, transitionsContent, type);
    }
    // Reached only through a break, so id still holds the ID whose lookup just returned null.
    // getResourceName turns that integer into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
