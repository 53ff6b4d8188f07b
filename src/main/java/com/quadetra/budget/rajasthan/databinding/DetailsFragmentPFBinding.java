/*
 * Binds the widgets of the details_fragment_p_f layout to typed final fields so callers reach each
 * one without looking it up by id. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root to bind directly. Bind looks up every required child by id, in a fixed
 * sequence, and only when all are found hands them to the private constructor. If any lookup comes
 * back null, bind stops at that id and throws with its resource name, so an instance never holds a
 * null field. Every field is assigned once in the constructor and never changed.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

/**
 * Instances come only from bind, because the constructor is private. The class holds references
 * into one inflated view tree and keeps no other state, so a binding is only valid for the tree it
 * was built from.
 */
public final class DetailsFragmentPFBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. Its declared type is why bind casts the incoming
   * root to NestedScrollView before constructing.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public field here, this is set from the child whose id name matches,
   * actualExpenditureFigures in this case. Bind refuses to build the binding if that id is absent
   * from the tree.
   */
  @NonNull
  public final TextView actualExpenditureFigures;

  /**
   * Typed EditText, the editable TextView subclass, while beNoteTv beside it is a plain TextView.
   * Code that reads input should use this field.
   */
  @NonNull
  public final EditText beNoteEt;

  @NonNull
  public final TextView beNoteTv;

  /**
   * Field names are the camel-case form of the layout ids with underscores dropped, so this field
   * is bound from btn_find_lin.
   */
  @NonNull
  public final LinearLayout btnFindLin;

  @NonNull
  public final Button budgetHeadBtn;

  /**
   * Bound from budget_head__lin, with a doubled underscore. Dropping underscores still yields
   * budgetHeadLin, so renaming the id changes the field name only if letters change.
   */
  @NonNull
  public final LinearLayout budgetHeadLin;

  /**
   * First of several groups of three TextViews sharing a prefix, such as currentMonth,
   * currentMonthAmount and currentMonthValue. Bind looks up each one separately, and all three are
   * required.
   */
  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final TextView currentMonthAmount;

  @NonNull
  public final TextView currentMonthValue;

  @NonNull
  public final TextView currentYear;

  @NonNull
  public final TextView currentYearAmount;

  @NonNull
  public final TextView currentYearValue;

  /**
   * A plain TextView. Bind requires it like every other field.
   */
  @NonNull
  public final TextView expenditure;

  @NonNull
  public final TextView expensesSoFar;

  /**
   * Typed EditText, while expensesSoFarRunningSum and expensesSoFarValue next to it are TextViews.
   * Changing the view's class in the layout means changing this type too.
   */
  @NonNull
  public final EditText expensesSoFarAmount;

  /**
   * Running-sum fields are TextViews except pendingBillRunningSum, which is an EditText. Each type
   * must match the class the layout uses for that id.
   */
  @NonNull
  public final TextView expensesSoFarRunningSum;

  @NonNull
  public final TextView expensesSoFarValue;

  /**
   * Bound from find_btn. It sits alongside btnFindLin, a LinearLayout bound from btn_find_lin.
   */
  @NonNull
  public final Button findBtn;

  /**
   * The four headingN fields are bound from ids heading0 through heading3, with no underscore to
   * drop.
   */
  @NonNull
  public final TextView heading0;

  @NonNull
  public final TextView heading1;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final TextView heading3;

  /**
   * Bound from the id iExpEst exactly as written, as are its Amount, RunningSum and Value
   * siblings.
   */
  @NonNull
  public final TextView iExpEst;

  @NonNull
  public final EditText iExpEstAmount;

  @NonNull
  public final TextView iExpEstRunningSum;

  @NonNull
  public final TextView iExpEstValue;

  @NonNull
  public final TextView incomeExpenditureEstimate;

  /**
   * Start of the pendingBill group. Unlike the other groups, both its Amount and RunningSum views
   * are typed EditText.
   */
  @NonNull
  public final TextView pendingBill;

  @NonNull
  public final EditText pendingBillAmount;

  /**
   * Declared EditText, so bind's lookup of pendingBillRunningSum assigns the found view to an
   * EditText variable. A layout view of a different class there fails with a ClassCastException,
   * not with the missing-view message.
   */
  @NonNull
  public final EditText pendingBillRunningSum;

  @NonNull
  public final TextView pendingBillValue;

  /**
   * previousMonth follows the same three-view pattern as currentMonth.
   */
  @NonNull
  public final TextView previousMonth;

  @NonNull
  public final TextView previousMonthAmount;

  @NonNull
  public final TextView previousMonthValue;

  @NonNull
  public final TextView previousYear;

  @NonNull
  public final TextView previousYearAmount;

  /**
   * The previousYear, previousYearOne and previousYearTwo groups are three independent sets of
   * views, each with its own label, Amount and Value TextViews.
   */
  @NonNull
  public final TextView previousYearOne;

  @NonNull
  public final TextView previousYearOneAmount;

  @NonNull
  public final TextView previousYearOneValue;

  @NonNull
  public final TextView previousYearTwo;

  @NonNull
  public final TextView previousYearTwoAmount;

  @NonNull
  public final TextView previousYearTwoValue;

  @NonNull
  public final TextView previousYearValue;

  /**
   * Editable partner of reNoteTv, in the same pairing as beNoteEt with beNoteTv.
   */
  @NonNull
  public final EditText reNoteEt;

  @NonNull
  public final TextView reNoteTv;

  /**
   * The revisedEstimates group pairs an EditText Amount with TextView RunningSum and Value fields.
   */
  @NonNull
  public final TextView revisedEstimates;

  @NonNull
  public final EditText revisedEstimatesAmount;

  @NonNull
  public final TextView revisedEstimatesRunningSum;

  @NonNull
  public final TextView revisedEstimatesValue;

  /**
   * FrameLayout bound from root_layout. This is a different object from rootView, the
   * NestedScrollView that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Each TableRow field is bound from an id of the form row_N. Bind requires every row listed
   * here, so removing one from the layout means removing its field, lookup and constructor
   * argument together.
   */
  @NonNull
  public final TableRow row0;

  @NonNull
  public final TableRow row1;

  @NonNull
  public final TableRow row10;

  @NonNull
  public final TableRow row11;

  @NonNull
  public final TableRow row12;

  @NonNull
  public final TableRow row13;

  @NonNull
  public final TableRow row14;

  @NonNull
  public final TableRow row16;

  @NonNull
  public final TableRow row17;

  @NonNull
  public final TableRow row18;

  @NonNull
  public final TableRow row19;

  @NonNull
  public final TableRow row2;

  @NonNull
  public final TableRow row20;

  @NonNull
  public final TableRow row21;

  @NonNull
  public final TableRow row22;

  @NonNull
  public final TableRow row23;

  @NonNull
  public final TableRow row24;

  @NonNull
  public final TableRow row25;

  @NonNull
  public final TableRow row26;

  @NonNull
  public final TableRow row27;

  @NonNull
  public final TableRow row28;

  @NonNull
  public final TableRow row29;

  @NonNull
  public final TableRow row3;

  @NonNull
  public final TableRow row30;

  @NonNull
  public final TableRow row31;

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

  /**
   * The spending group has the same shape as revisedEstimates: a TextView label, an EditText
   * Amount, and TextView RunningSum and Value.
   */
  @NonNull
  public final TextView spending;

  @NonNull
  public final EditText spendingAmount;

  @NonNull
  public final TextView spendingRunningSum;

  @NonNull
  public final TextView spendingValue;

  /**
   * TableLayout bound from table_layout.
   */
  @NonNull
  public final TableLayout tableLayout;

  /**
   * Takes one argument per field, in the order the fields are declared, and bind passes them
   * positionally in that same order. A view added or removed must be changed in the field list,
   * this signature, the assignments and the call in bind, or adjacent arguments of equal type
   * would land in the wrong fields without a compile error.
   */
  private DetailsFragmentPFBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView actualExpenditureFigures, @NonNull EditText beNoteEt,
      @NonNull TextView beNoteTv, @NonNull LinearLayout btnFindLin, @NonNull Button budgetHeadBtn,
      @NonNull LinearLayout budgetHeadLin, @NonNull TextView currentMonth,
      @NonNull TextView currentMonthAmount, @NonNull TextView currentMonthValue,
      @NonNull TextView currentYear, @NonNull TextView currentYearAmount,
      @NonNull TextView currentYearValue, @NonNull TextView expenditure,
      @NonNull TextView expensesSoFar, @NonNull EditText expensesSoFarAmount,
      @NonNull TextView expensesSoFarRunningSum, @NonNull TextView expensesSoFarValue,
      @NonNull Button findBtn, @NonNull TextView heading0, @NonNull TextView heading1,
      @NonNull TextView heading2, @NonNull TextView heading3, @NonNull TextView iExpEst,
      @NonNull EditText iExpEstAmount, @NonNull TextView iExpEstRunningSum,
      @NonNull TextView iExpEstValue, @NonNull TextView incomeExpenditureEstimate,
      @NonNull TextView pendingBill, @NonNull EditText pendingBillAmount,
      @NonNull EditText pendingBillRunningSum, @NonNull TextView pendingBillValue,
      @NonNull TextView previousMonth, @NonNull TextView previousMonthAmount,
      @NonNull TextView previousMonthValue, @NonNull TextView previousYear,
      @NonNull TextView previousYearAmount, @NonNull TextView previousYearOne,
      @NonNull TextView previousYearOneAmount, @NonNull TextView previousYearOneValue,
      @NonNull TextView previousYearTwo, @NonNull TextView previousYearTwoAmount,
      @NonNull TextView previousYearTwoValue, @NonNull TextView previousYearValue,
      @NonNull EditText reNoteEt, @NonNull TextView reNoteTv, @NonNull TextView revisedEstimates,
      @NonNull EditText revisedEstimatesAmount, @NonNull TextView revisedEstimatesRunningSum,
      @NonNull TextView revisedEstimatesValue, @NonNull FrameLayout rootLayout,
      @NonNull TableRow row0, @NonNull TableRow row1, @NonNull TableRow row10,
      @NonNull TableRow row11, @NonNull TableRow row12, @NonNull TableRow row13,
      @NonNull TableRow row14, @NonNull TableRow row16, @NonNull TableRow row17,
      @NonNull TableRow row18, @NonNull TableRow row19, @NonNull TableRow row2,
      @NonNull TableRow row20, @NonNull TableRow row21, @NonNull TableRow row22,
      @NonNull TableRow row23, @NonNull TableRow row24, @NonNull TableRow row25,
      @NonNull TableRow row26, @NonNull TableRow row27, @NonNull TableRow row28,
      @NonNull TableRow row29, @NonNull TableRow row3, @NonNull TableRow row30,
      @NonNull TableRow row31, @NonNull TableRow row4, @NonNull TableRow row5,
      @NonNull TableRow row6, @NonNull TableRow row7, @NonNull TableRow row8,
      @NonNull TableRow row9, @NonNull TextView spending, @NonNull EditText spendingAmount,
      @NonNull TextView spendingRunningSum, @NonNull TextView spendingValue,
      @NonNull TableLayout tableLayout) {
    // The null checks happen in bind before this runs, so these assignments can simply store each
    // reference.
    this.rootView = rootView;
    this.actualExpenditureFigures = actualExpenditureFigures;
    this.beNoteEt = beNoteEt;
    this.beNoteTv = beNoteTv;
    this.btnFindLin = btnFindLin;
    this.budgetHeadBtn = budgetHeadBtn;
    this.budgetHeadLin = budgetHeadLin;
    this.currentMonth = currentMonth;
    this.currentMonthAmount = currentMonthAmount;
    this.currentMonthValue = currentMonthValue;
    this.currentYear = currentYear;
    this.currentYearAmount = currentYearAmount;
    this.currentYearValue = currentYearValue;
    this.expenditure = expenditure;
    this.expensesSoFar = expensesSoFar;
    this.expensesSoFarAmount = expensesSoFarAmount;
    this.expensesSoFarRunningSum = expensesSoFarRunningSum;
    this.expensesSoFarValue = expensesSoFarValue;
    this.findBtn = findBtn;
    this.heading0 = heading0;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.heading3 = heading3;
    this.iExpEst = iExpEst;
    this.iExpEstAmount = iExpEstAmount;
    this.iExpEstRunningSum = iExpEstRunningSum;
    this.iExpEstValue = iExpEstValue;
    this.incomeExpenditureEstimate = incomeExpenditureEstimate;
    this.pendingBill = pendingBill;
    this.pendingBillAmount = pendingBillAmount;
    this.pendingBillRunningSum = pendingBillRunningSum;
    this.pendingBillValue = pendingBillValue;
    this.previousMonth = previousMonth;
    this.previousMonthAmount = previousMonthAmount;
    this.previousMonthValue = previousMonthValue;
    this.previousYear = previousYear;
    this.previousYearAmount = previousYearAmount;
    this.previousYearOne = previousYearOne;
    this.previousYearOneAmount = previousYearOneAmount;
    this.previousYearOneValue = previousYearOneValue;
    this.previousYearTwo = previousYearTwo;
    this.previousYearTwoAmount = previousYearTwoAmount;
    this.previousYearTwoValue = previousYearTwoValue;
    this.previousYearValue = previousYearValue;
    this.reNoteEt = reNoteEt;
    this.reNoteTv = reNoteTv;
    this.revisedEstimates = revisedEstimates;
    this.revisedEstimatesAmount = revisedEstimatesAmount;
    this.revisedEstimatesRunningSum = revisedEstimatesRunningSum;
    this.revisedEstimatesValue = revisedEstimatesValue;
    this.rootLayout = rootLayout;
    this.row0 = row0;
    this.row1 = row1;
    this.row10 = row10;
    this.row11 = row11;
    this.row12 = row12;
    this.row13 = row13;
    this.row14 = row14;
    this.row16 = row16;
    this.row17 = row17;
    this.row18 = row18;
    this.row19 = row19;
    this.row2 = row2;
    this.row20 = row20;
    this.row21 = row21;
    this.row22 = row22;
    this.row23 = row23;
    this.row24 = row24;
    this.row25 = row25;
    this.row26 = row26;
    this.row27 = row27;
    this.row28 = row28;
    this.row29 = row29;
    this.row3 = row3;
    this.row30 = row30;
    this.row31 = row31;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.row8 = row8;
    this.row9 = row9;
    this.spending = spending;
    this.spendingAmount = spendingAmount;
    this.spendingRunningSum = spendingRunningSum;
    this.spendingValue = spendingValue;
    this.tableLayout = tableLayout;
  }

  /**
   * Satisfies the ViewBinding contract. It returns the same object bind received, narrowed to
   * NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Without a parent, LayoutInflater cannot resolve
   * the root element's layout parameters, so the caller must supply them when adding the view
   * somewhere.
   */
  @NonNull
  public static DetailsFragmentPFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
   * called on it. When it is false, parent only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static DetailsFragmentPFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attaching is requested. With true, inflate
    // returns the parent instead of the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.details_fragment_p_f, parent, false);
    if (attachToParent) {
      // The view is added with the layout parameters generated from parent before bind runs. If
      // bind then throws for a missing view, the view is already attached to parent.
      parent.addView(root);
    }
    // Bind is the shared final step, so the inflate paths and a direct bind call share one set of
    // checks.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a NestedScrollView, because of the cast in the return
   * statement. That cast runs only after every lookup has succeeded, so a wrongly typed root with
   * all children present throws a ClassCastException, not the missing-view exception.
   */
  @NonNull
  public static DetailsFragmentPFBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The successful path returns from inside the labeled block. Every failed lookup jumps past it
    // to the code below, and id still holds the id that failed.
    missingId: {
      // id is overwritten before each lookup, so it always names the view most recently searched
      // for. Example: if heading2 is absent, id is R.id.heading2 at the break, and heading3 and
      // every later lookup are skipped.
      id = R.id.actualExpenditureFigures;
      TextView actualExpenditureFigures = ViewBindings.findChildViewById(rootView, id);
      if (actualExpenditureFigures == null) {
        break missingId;
      }

      id = R.id.beNoteEt;
      EditText beNoteEt = ViewBindings.findChildViewById(rootView, id);
      if (beNoteEt == null) {
        break missingId;
      }

      id = R.id.beNoteTv;
      TextView beNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (beNoteTv == null) {
        break missingId;
      }

      // The id constant is the underscored btn_find_lin while the local and field are btnFindLin.
      // The same mapping applies to find_btn, root_layout, the row ids and table_layout below.
      id = R.id.btn_find_lin;
      LinearLayout btnFindLin = ViewBindings.findChildViewById(rootView, id);
      if (btnFindLin == null) {
        break missingId;
      }

      id = R.id.budget_head_btn;
      Button budgetHeadBtn = ViewBindings.findChildViewById(rootView, id);
      if (budgetHeadBtn == null) {
        break missingId;
      }

      id = R.id.budget_head__lin;
      LinearLayout budgetHeadLin = ViewBindings.findChildViewById(rootView, id);
      if (budgetHeadLin == null) {
        break missingId;
      }

      id = R.id.currentMonth;
      TextView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.currentMonthAmount;
      TextView currentMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthAmount == null) {
        break missingId;
      }

      id = R.id.currentMonthValue;
      TextView currentMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthValue == null) {
        break missingId;
      }

      id = R.id.currentYear;
      TextView currentYear = ViewBindings.findChildViewById(rootView, id);
      if (currentYear == null) {
        break missingId;
      }

      id = R.id.currentYearAmount;
      TextView currentYearAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentYearAmount == null) {
        break missingId;
      }

      id = R.id.currentYearValue;
      TextView currentYearValue = ViewBindings.findChildViewById(rootView, id);
      if (currentYearValue == null) {
        break missingId;
      }

      id = R.id.expenditure;
      TextView expenditure = ViewBindings.findChildViewById(rootView, id);
      if (expenditure == null) {
        break missingId;
      }

      id = R.id.expensesSoFar;
      TextView expensesSoFar = ViewBindings.findChildViewById(rootView, id);
      if (expensesSoFar == null) {
        break missingId;
      }

      id = R.id.expensesSoFarAmount;
      EditText expensesSoFarAmount = ViewBindings.findChildViewById(rootView, id);
      if (expensesSoFarAmount == null) {
        break missingId;
      }

      id = R.id.expensesSoFarRunningSum;
      TextView expensesSoFarRunningSum = ViewBindings.findChildViewById(rootView, id);
      if (expensesSoFarRunningSum == null) {
        break missingId;
      }

      id = R.id.expensesSoFarValue;
      TextView expensesSoFarValue = ViewBindings.findChildViewById(rootView, id);
      if (expensesSoFarValue == null) {
        break missingId;
      }

      // A missing find_btn stops bind here. Only the first missing view in this sequence is
      // reported, even if later views are also absent.
      id = R.id.find_btn;
      Button findBtn = ViewBindings.findChildViewById(rootView, id);
      if (findBtn == null) {
        break missingId;
      }

      id = R.id.heading0;
      TextView heading0 = ViewBindings.findChildViewById(rootView, id);
      if (heading0 == null) {
        break missingId;
      }

      id = R.id.heading1;
      TextView heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.heading2;
      TextView heading2 = ViewBindings.findChildViewById(rootView, id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.heading3;
      TextView heading3 = ViewBindings.findChildViewById(rootView, id);
      if (heading3 == null) {
        break missingId;
      }

      id = R.id.iExpEst;
      TextView iExpEst = ViewBindings.findChildViewById(rootView, id);
      if (iExpEst == null) {
        break missingId;
      }

      id = R.id.iExpEstAmount;
      EditText iExpEstAmount = ViewBindings.findChildViewById(rootView, id);
      if (iExpEstAmount == null) {
        break missingId;
      }

      id = R.id.iExpEstRunningSum;
      TextView iExpEstRunningSum = ViewBindings.findChildViewById(rootView, id);
      if (iExpEstRunningSum == null) {
        break missingId;
      }

      id = R.id.iExpEstValue;
      TextView iExpEstValue = ViewBindings.findChildViewById(rootView, id);
      if (iExpEstValue == null) {
        break missingId;
      }

      id = R.id.incomeExpenditureEstimate;
      TextView incomeExpenditureEstimate = ViewBindings.findChildViewById(rootView, id);
      if (incomeExpenditureEstimate == null) {
        break missingId;
      }

      id = R.id.pendingBill;
      TextView pendingBill = ViewBindings.findChildViewById(rootView, id);
      if (pendingBill == null) {
        break missingId;
      }

      id = R.id.pendingBillAmount;
      EditText pendingBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (pendingBillAmount == null) {
        break missingId;
      }

      // The local is EditText to match the field. Java inserts a checked cast when assigning the
      // result of the generic lookup, so a view of a different class here fails with a
      // ClassCastException at this assignment.
      id = R.id.pendingBillRunningSum;
      EditText pendingBillRunningSum = ViewBindings.findChildViewById(rootView, id);
      if (pendingBillRunningSum == null) {
        break missingId;
      }

      id = R.id.pendingBillValue;
      TextView pendingBillValue = ViewBindings.findChildViewById(rootView, id);
      if (pendingBillValue == null) {
        break missingId;
      }

      id = R.id.previousMonth;
      TextView previousMonth = ViewBindings.findChildViewById(rootView, id);
      if (previousMonth == null) {
        break missingId;
      }

      id = R.id.previousMonthAmount;
      TextView previousMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthAmount == null) {
        break missingId;
      }

      id = R.id.previousMonthValue;
      TextView previousMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthValue == null) {
        break missingId;
      }

      id = R.id.previousYear;
      TextView previousYear = ViewBindings.findChildViewById(rootView, id);
      if (previousYear == null) {
        break missingId;
      }

      id = R.id.previousYearAmount;
      TextView previousYearAmount = ViewBindings.findChildViewById(rootView, id);
      if (previousYearAmount == null) {
        break missingId;
      }

      id = R.id.previousYearOne;
      TextView previousYearOne = ViewBindings.findChildViewById(rootView, id);
      if (previousYearOne == null) {
        break missingId;
      }

      id = R.id.previousYearOneAmount;
      TextView previousYearOneAmount = ViewBindings.findChildViewById(rootView, id);
      if (previousYearOneAmount == null) {
        break missingId;
      }

      id = R.id.previousYearOneValue;
      TextView previousYearOneValue = ViewBindings.findChildViewById(rootView, id);
      if (previousYearOneValue == null) {
        break missingId;
      }

      id = R.id.previousYearTwo;
      TextView previousYearTwo = ViewBindings.findChildViewById(rootView, id);
      if (previousYearTwo == null) {
        break missingId;
      }

      id = R.id.previousYearTwoAmount;
      TextView previousYearTwoAmount = ViewBindings.findChildViewById(rootView, id);
      if (previousYearTwoAmount == null) {
        break missingId;
      }

      id = R.id.previousYearTwoValue;
      TextView previousYearTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (previousYearTwoValue == null) {
        break missingId;
      }

      id = R.id.previousYearValue;
      TextView previousYearValue = ViewBindings.findChildViewById(rootView, id);
      if (previousYearValue == null) {
        break missingId;
      }

      id = R.id.reNoteEt;
      EditText reNoteEt = ViewBindings.findChildViewById(rootView, id);
      if (reNoteEt == null) {
        break missingId;
      }

      id = R.id.reNoteTv;
      TextView reNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (reNoteTv == null) {
        break missingId;
      }

      id = R.id.revisedEstimates;
      TextView revisedEstimates = ViewBindings.findChildViewById(rootView, id);
      if (revisedEstimates == null) {
        break missingId;
      }

      id = R.id.revisedEstimatesAmount;
      EditText revisedEstimatesAmount = ViewBindings.findChildViewById(rootView, id);
      if (revisedEstimatesAmount == null) {
        break missingId;
      }

      id = R.id.revisedEstimatesRunningSum;
      TextView revisedEstimatesRunningSum = ViewBindings.findChildViewById(rootView, id);
      if (revisedEstimatesRunningSum == null) {
        break missingId;
      }

      id = R.id.revisedEstimatesValue;
      TextView revisedEstimatesValue = ViewBindings.findChildViewById(rootView, id);
      if (revisedEstimatesValue == null) {
        break missingId;
      }

      // The FrameLayout is looked up like any other child. Finding it here does not affect how the
      // remaining views are found.
      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.row_0;
      TableRow row0 = ViewBindings.findChildViewById(rootView, id);
      if (row0 == null) {
        break missingId;
      }

      id = R.id.row_1;
      TableRow row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      // The row lookups run in the order row_0, row_1, row_10, row_11, and so on. If row_10 and
      // row_2 were both missing, the exception would name row_10, because it is checked first.
      id = R.id.row_10;
      TableRow row10 = ViewBindings.findChildViewById(rootView, id);
      if (row10 == null) {
        break missingId;
      }

      id = R.id.row_11;
      TableRow row11 = ViewBindings.findChildViewById(rootView, id);
      if (row11 == null) {
        break missingId;
      }

      id = R.id.row_12;
      TableRow row12 = ViewBindings.findChildViewById(rootView, id);
      if (row12 == null) {
        break missingId;
      }

      id = R.id.row_13;
      TableRow row13 = ViewBindings.findChildViewById(rootView, id);
      if (row13 == null) {
        break missingId;
      }

      id = R.id.row_14;
      TableRow row14 = ViewBindings.findChildViewById(rootView, id);
      if (row14 == null) {
        break missingId;
      }

      id = R.id.row_16;
      TableRow row16 = ViewBindings.findChildViewById(rootView, id);
      if (row16 == null) {
        break missingId;
      }

      id = R.id.row_17;
      TableRow row17 = ViewBindings.findChildViewById(rootView, id);
      if (row17 == null) {
        break missingId;
      }

      id = R.id.row_18;
      TableRow row18 = ViewBindings.findChildViewById(rootView, id);
      if (row18 == null) {
        break missingId;
      }

      id = R.id.row_19;
      TableRow row19 = ViewBindings.findChildViewById(rootView, id);
      if (row19 == null) {
        break missingId;
      }

      id = R.id.row_2;
      TableRow row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row_20;
      TableRow row20 = ViewBindings.findChildViewById(rootView, id);
      if (row20 == null) {
        break missingId;
      }

      id = R.id.row_21;
      TableRow row21 = ViewBindings.findChildViewById(rootView, id);
      if (row21 == null) {
        break missingId;
      }

      id = R.id.row_22;
      TableRow row22 = ViewBindings.findChildViewById(rootView, id);
      if (row22 == null) {
        break missingId;
      }

      id = R.id.row_23;
      TableRow row23 = ViewBindings.findChildViewById(rootView, id);
      if (row23 == null) {
        break missingId;
      }

      id = R.id.row_24;
      TableRow row24 = ViewBindings.findChildViewById(rootView, id);
      if (row24 == null) {
        break missingId;
      }

      id = R.id.row_25;
      TableRow row25 = ViewBindings.findChildViewById(rootView, id);
      if (row25 == null) {
        break missingId;
      }

      id = R.id.row_26;
      TableRow row26 = ViewBindings.findChildViewById(rootView, id);
      if (row26 == null) {
        break missingId;
      }

      id = R.id.row_27;
      TableRow row27 = ViewBindings.findChildViewById(rootView, id);
      if (row27 == null) {
        break missingId;
      }

      id = R.id.row_28;
      TableRow row28 = ViewBindings.findChildViewById(rootView, id);
      if (row28 == null) {
        break missingId;
      }

      id = R.id.row_29;
      TableRow row29 = ViewBindings.findChildViewById(rootView, id);
      if (row29 == null) {
        break missingId;
      }

      id = R.id.row_3;
      TableRow row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row_30;
      TableRow row30 = ViewBindings.findChildViewById(rootView, id);
      if (row30 == null) {
        break missingId;
      }

      id = R.id.row_31;
      TableRow row31 = ViewBindings.findChildViewById(rootView, id);
      if (row31 == null) {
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

      id = R.id.spending;
      TextView spending = ViewBindings.findChildViewById(rootView, id);
      if (spending == null) {
        break missingId;
      }

      id = R.id.spendingAmount;
      EditText spendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (spendingAmount == null) {
        break missingId;
      }

      id = R.id.spendingRunningSum;
      TextView spendingRunningSum = ViewBindings.findChildViewById(rootView, id);
      if (spendingRunningSum == null) {
        break missingId;
      }

      id = R.id.spendingValue;
      TextView spendingValue = ViewBindings.findChildViewById(rootView, id);
      if (spendingValue == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means none of the locals is null.
      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // The arguments are positional and must stay in the constructor's parameter order. The cast
      // here enforces the NestedScrollView precondition on rootView.
      return new DetailsFragmentPFBinding((NestedScrollView) rootView, actualExpenditureFigures,
          beNoteEt, beNoteTv, btnFindLin, budgetHeadBtn, budgetHeadLin, currentMonth,
          currentMonthAmount, currentMonthValue, currentYear, currentYearAmount, currentYearValue,
          expenditure, expensesSoFar, expensesSoFarAmount, expensesSoFarRunningSum,
          expensesSoFarValue, findBtn, heading0, heading1, heading2, heading3, iExpEst,
          iExpEstAmount, iExpEstRunningSum, iExpEstValue, incomeExpenditureEstimate, pendingBill,
          pendingBillAmount, pendingBillRunningSum, pendingBillValue, previousMonth,
          previousMonthAmount, previousMonthValue, previousYear, previousYearAmount, previousYearOne,
          previousYearOneAmount, previousYearOneValue, previousYearTwo, previousYearTwoAmount,
          previousYearTwoValue, previousYearValue, reNoteEt, reNoteTv, revisedEstimates,
          revisedEstimatesAmount, revisedEstimatesRunningSum, revisedEstimatesValue, rootLayout,
          row0, row1, row10, row11, row12, row13, row14, row16, row17, row18, row19, row2, row20,
          row21, row22, row23, row24, row25, row26, row27, row28, row29, row3, row30, row31, row4,
          row5, row6, row7, row8, row9, spending, spendingAmount, spendingRunningSum, spendingValue,
          tableLayout);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, for example one ending in id/heading2, so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException because a required view lookup returned null. The message
    // is the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
