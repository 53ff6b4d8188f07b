/*
 * Ties the views of one passbook row layout, whose top-level view is a LinearLayout, to typed
 * final fields so callers need no findViewById calls of their own. Both inflate overloads create
 * the view tree and pass its root to bind. bind looks up each required child by resource id in a
 * fixed order and constructs the object only once every lookup has succeeded. If any child is
 * missing, bind throws with that child's resource name instead of returning a partly filled
 * object. The instance holds only references and keeps no other state.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

/**
 * @see R.layout#passbook_class_colmn_row
 */
public final class PassbookClassColmnRowBinding implements ViewBinding {
  /**
   * The top-level view that was passed to bind. getRoot returns it typed as LinearLayout, so
   * callers can add it to a parent or set it as content without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor is private, and bind calls it only after every lookup below returned non-null.
   * So no public view field of a returned instance is null, and none can be reassigned.
   */
  @NonNull
  public final TextView afd;

  @NonNull
  public final TextView afd2;

  @NonNull
  public final TextView afdValue;

  @NonNull
  public final TextView afdValueTotal;

  @NonNull
  public final TextView bfcTypeName;

  @NonNull
  public final TextView bfcTypeValue;

  @NonNull
  public final TextView budgetHead;

  @NonNull
  public final TextView budgetHeadValue;

  @NonNull
  public final TextView demand;

  @NonNull
  public final TextView demandValue;

  @NonNull
  public final TextView distributedAmount;

  @NonNull
  public final TextView distributedAmount2;

  @NonNull
  public final TextView distributedAmountValue;

  @NonNull
  public final TextView distributedAmountValueTotal;

  /**
   * Typed as LinearLayout because bind looks it up with that target type. A view of another class
   * under the same id fails with a ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout firstLin;

  @NonNull
  public final TextView headType;

  @NonNull
  public final TextView headTypeValue;

  @NonNull
  public final TextView narration;

  @NonNull
  public final TextView narrationValue;

  @NonNull
  public final TextView particularValue;

  @NonNull
  public final TextView particulars;

  @NonNull
  public final TextView particulars2;

  @NonNull
  public final TextView receivedAmount;

  @NonNull
  public final TextView receivedAmount2;

  @NonNull
  public final TextView receivedAmountValue;

  @NonNull
  public final TextView receivedAmountValueTotal;

  /**
   * row1 to row9 are plain TableRow references, so a caller can act on a whole row as one view,
   * for example by changing its visibility, without touching the TextViews inside it.
   */
  @NonNull
  public final TableRow row1;

  @NonNull
  public final TableRow row2;

  @NonNull
  public final TableRow row3;

  @NonNull
  public final TableRow row4;

  @NonNull
  public final TableRow row5;

  @NonNull
  public final TableRow row6;

  @NonNull
  public final TableRow row7;

  @NonNull
  public final TableRow row8;

  @NonNull
  public final TableRow row9;

  @NonNull
  public final LinearLayout secondLin;

  /**
   * The TableLayout is held separately from the rows. bind checks only that each view exists
   * somewhere under the root, not how they are nested.
   */
  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSecondValue;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionDateValue;

  /**
   * Private, so bind is the only way to obtain an instance, and bind's presence checks therefore
   * cover every object ever built.
   */
  private PassbookClassColmnRowBinding(@NonNull LinearLayout rootView, @NonNull TextView afd,
      @NonNull TextView afd2, @NonNull TextView afdValue, @NonNull TextView afdValueTotal,
      @NonNull TextView bfcTypeName, @NonNull TextView bfcTypeValue, @NonNull TextView budgetHead,
      @NonNull TextView budgetHeadValue, @NonNull TextView demand, @NonNull TextView demandValue,
      @NonNull TextView distributedAmount, @NonNull TextView distributedAmount2,
      @NonNull TextView distributedAmountValue, @NonNull TextView distributedAmountValueTotal,
      @NonNull LinearLayout firstLin, @NonNull TextView headType, @NonNull TextView headTypeValue,
      @NonNull TextView narration, @NonNull TextView narrationValue,
      @NonNull TextView particularValue, @NonNull TextView particulars,
      @NonNull TextView particulars2, @NonNull TextView receivedAmount,
      @NonNull TextView receivedAmount2, @NonNull TextView receivedAmountValue,
      @NonNull TextView receivedAmountValueTotal, @NonNull TableRow row1, @NonNull TableRow row2,
      @NonNull TableRow row3, @NonNull TableRow row4, @NonNull TableRow row5,
      @NonNull TableRow row6, @NonNull TableRow row7, @NonNull TableRow row8,
      @NonNull TableRow row9, @NonNull LinearLayout secondLin, @NonNull TableLayout tableLayout,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textSecondValue,
      @NonNull TextView total, @NonNull TextView transactionDate,
      @NonNull TextView transactionDateValue) {
    // Only stores the references. No view is created, measured or changed here, so building a
    // binding has no visible effect on the UI.
    this.rootView = rootView;
    this.afd = afd;
    this.afd2 = afd2;
    this.afdValue = afdValue;
    this.afdValueTotal = afdValueTotal;
    this.bfcTypeName = bfcTypeName;
    this.bfcTypeValue = bfcTypeValue;
    this.budgetHead = budgetHead;
    this.budgetHeadValue = budgetHeadValue;
    this.demand = demand;
    this.demandValue = demandValue;
    this.distributedAmount = distributedAmount;
    this.distributedAmount2 = distributedAmount2;
    this.distributedAmountValue = distributedAmountValue;
    this.distributedAmountValueTotal = distributedAmountValueTotal;
    this.firstLin = firstLin;
    this.headType = headType;
    this.headTypeValue = headTypeValue;
    this.narration = narration;
    this.narrationValue = narrationValue;
    this.particularValue = particularValue;
    this.particulars = particulars;
    this.particulars2 = particulars2;
    this.receivedAmount = receivedAmount;
    this.receivedAmount2 = receivedAmount2;
    this.receivedAmountValue = receivedAmountValue;
    this.receivedAmountValueTotal = receivedAmountValueTotal;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.row8 = row8;
    this.row9 = row9;
    this.secondLin = secondLin;
    this.tableLayout = tableLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textSecondValue = textSecondValue;
    this.total = total;
    this.transactionDate = transactionDate;
    this.transactionDateValue = transactionDateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call. The binding does not own the view's lifetime.
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent. The root then gets no layout params
   * generated from a parent, and the layout_* attributes on the layout's top element are not
   * applied until the caller adds it to a container.
   */
  @NonNull
  public static PassbookClassColmnRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. Otherwise parent.addView
   * throws a NullPointerException before bind runs.
   */
  @NonNull
  public static PassbookClassColmnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachment
    // is always false. With true, LayoutInflater.inflate would return the parent instead of the
    // new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.passbook_class_colmn_row, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, reusing the layout params created
      // during inflation.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the missing-view checks are identical whether the tree
    // was just inflated or supplied by the caller.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, for example an existing list item view.
   * Lookups run in a fixed order and stop at the first missing child. If afd and afd2 are found
   * but afd_value is not, the block is left with id equal to R.id.afd_value, and the thrown
   * message names that resource.
   */
  @NonNull
  public static PassbookClassColmnRowBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read the last id tried
    // when a lookup fails.
    int id;
    // A labelled block used as a jump target. Every break leaves it and skips the return, so the
    // only way out besides returning is the throw below.
    missingId: {
      // Each step first stores the id, then searches for it, so id always matches the lookup that
      // may fail next.
      id = R.id.afd;
      // findChildViewById searches the descendants of rootView. The assignment target sets the
      // expected class, and a view of another class under this id makes the assignment throw a
      // ClassCastException.
      TextView afd = ViewBindings.findChildViewById(rootView, id);
      if (afd == null) {
        break missingId;
      }

      id = R.id.afd2;
      TextView afd2 = ViewBindings.findChildViewById(rootView, id);
      if (afd2 == null) {
        break missingId;
      }

      id = R.id.afd_value;
      TextView afdValue = ViewBindings.findChildViewById(rootView, id);
      if (afdValue == null) {
        break missingId;
      }

      id = R.id.afd_value_total;
      TextView afdValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (afdValueTotal == null) {
        break missingId;
      }

      id = R.id.bfc_type_name;
      TextView bfcTypeName = ViewBindings.findChildViewById(rootView, id);
      if (bfcTypeName == null) {
        break missingId;
      }

      id = R.id.bfc_type_value;
      TextView bfcTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (bfcTypeValue == null) {
        break missingId;
      }

      id = R.id.budget_head;
      TextView budgetHead = ViewBindings.findChildViewById(rootView, id);
      if (budgetHead == null) {
        break missingId;
      }

      id = R.id.budget_head_value;
      TextView budgetHeadValue = ViewBindings.findChildViewById(rootView, id);
      if (budgetHeadValue == null) {
        break missingId;
      }

      id = R.id.demand;
      TextView demand = ViewBindings.findChildViewById(rootView, id);
      if (demand == null) {
        break missingId;
      }

      id = R.id.demand_value;
      TextView demandValue = ViewBindings.findChildViewById(rootView, id);
      if (demandValue == null) {
        break missingId;
      }

      id = R.id.distributed_amount;
      TextView distributedAmount = ViewBindings.findChildViewById(rootView, id);
      if (distributedAmount == null) {
        break missingId;
      }

      id = R.id.distributed_amount2;
      TextView distributedAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (distributedAmount2 == null) {
        break missingId;
      }

      id = R.id.distributed_amount_value;
      TextView distributedAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (distributedAmountValue == null) {
        break missingId;
      }

      id = R.id.distributed_amount_value_total;
      TextView distributedAmountValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (distributedAmountValueTotal == null) {
        break missingId;
      }

      id = R.id.first_lin;
      LinearLayout firstLin = ViewBindings.findChildViewById(rootView, id);
      if (firstLin == null) {
        break missingId;
      }

      id = R.id.head_type;
      TextView headType = ViewBindings.findChildViewById(rootView, id);
      if (headType == null) {
        break missingId;
      }

      id = R.id.head_type_value;
      TextView headTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (headTypeValue == null) {
        break missingId;
      }

      id = R.id.narration;
      TextView narration = ViewBindings.findChildViewById(rootView, id);
      if (narration == null) {
        break missingId;
      }

      id = R.id.narration_value;
      TextView narrationValue = ViewBindings.findChildViewById(rootView, id);
      if (narrationValue == null) {
        break missingId;
      }

      id = R.id.particular_value;
      TextView particularValue = ViewBindings.findChildViewById(rootView, id);
      if (particularValue == null) {
        break missingId;
      }

      id = R.id.particulars;
      TextView particulars = ViewBindings.findChildViewById(rootView, id);
      if (particulars == null) {
        break missingId;
      }

      id = R.id.particulars2;
      TextView particulars2 = ViewBindings.findChildViewById(rootView, id);
      if (particulars2 == null) {
        break missingId;
      }

      id = R.id.received_amount;
      TextView receivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (receivedAmount == null) {
        break missingId;
      }

      id = R.id.received_amount2;
      TextView receivedAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (receivedAmount2 == null) {
        break missingId;
      }

      id = R.id.received_amount_value;
      TextView receivedAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (receivedAmountValue == null) {
        break missingId;
      }

      id = R.id.received_amount_value_total;
      TextView receivedAmountValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (receivedAmountValueTotal == null) {
        break missingId;
      }

      // The nine row lookups follow the same pattern, so a layout missing row_4 reports row_4 only
      // if every earlier id in this order was present.
      id = R.id.row_1;
      TableRow row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row_2;
      TableRow row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row_3;
      TableRow row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row_4;
      TableRow row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.row_5;
      TableRow row5 = ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      id = R.id.row_6;
      TableRow row6 = ViewBindings.findChildViewById(rootView, id);
      if (row6 == null) {
        break missingId;
      }

      id = R.id.row_7;
      TableRow row7 = ViewBindings.findChildViewById(rootView, id);
      if (row7 == null) {
        break missingId;
      }

      id = R.id.row_8;
      TableRow row8 = ViewBindings.findChildViewById(rootView, id);
      if (row8 == null) {
        break missingId;
      }

      id = R.id.row_9;
      TableRow row9 = ViewBindings.findChildViewById(rootView, id);
      if (row9 == null) {
        break missingId;
      }

      id = R.id.second_lin;
      LinearLayout secondLin = ViewBindings.findChildViewById(rootView, id);
      if (secondLin == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_second_value;
      TextView textSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (textSecondValue == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transaction_date_value;
      TextView transactionDateValue = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateValue == null) {
        break missingId;
      }

      // Reached only after all children were found. The cast of rootView to LinearLayout happens
      // last, so a root of another type fails with a ClassCastException only once every child
      // lookup has already passed.
      return new PassbookClassColmnRowBinding((LinearLayout) rootView, afd, afd2, afdValue,
          afdValueTotal, bfcTypeName, bfcTypeValue, budgetHead, budgetHeadValue, demand, demandValue,
          distributedAmount, distributedAmount2, distributedAmountValue, distributedAmountValueTotal,
          firstLin, headType, headTypeValue, narration, narrationValue, particularValue, particulars,
          particulars2, receivedAmount, receivedAmount2, receivedAmountValue, receivedAmountValueTotal,
          row1, row2, row3, row4, row5, row6, row7, row8, row9, secondLin, tableLayout, textFirst,
          textSecond, textSecondValue, total, transactionDate, transactionDateValue);
    }
    // Runs only after a break. getResourceName turns the stored id into its full name in
    // package:type/entry form, such as one ending in id/afd_value, which identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it. A layout that lacks a required view fails
    // here at bind time instead of later with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
