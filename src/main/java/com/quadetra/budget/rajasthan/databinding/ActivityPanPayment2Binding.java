/*
 * Holds typed references to the views of the activity_pan_payment2 layout, whose root is a
 * NestedScrollView. inflate builds the view tree from that layout and passes the root to bind.
 * bind looks up each required child by id, then hands all of them to the private constructor. If
 * any lookup comes back empty, bind stops at the first absent id and throws with that id's
 * resource name, so an instance exists only when every field view was found. Callers place
 * getRoot() on screen and read the public fields directly; the object keeps no other state.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadetra.budget.rajasthan.R;

public final class ActivityPanPayment2Binding implements ViewBinding {
  /**
   * This is the top of the inflated tree. It is kept private and exposed only through getRoot(),
   * and it is typed as NestedScrollView because bind casts the root view to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is final and set once by the constructor. bind checks every lookup for
   * null before calling the constructor, so none of these fields is null in a built instance, and
   * each refers to a view found among the root's descendants.
   */
  @NonNull
  public final TextView acNo;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final RelativeLayout dateButtonRel;

  @NonNull
  public final LinearLayout dateLay;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextInputEditText editMobileNumber;

  @NonNull
  public final TextInputEditText editOTPNumber;

  @NonNull
  public final TextInputEditText editTextDate;

  @NonNull
  public final TextInputEditText editTextKeyword;

  @NonNull
  public final TextInputEditText editTextKeyword0;

  @NonNull
  public final Button find;

  @NonNull
  public final TextInputLayout keywordLayout;

  @NonNull
  public final TextInputLayout keywordLayout0;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final RadioButton mobileRadioButton;

  @NonNull
  public final TextInputLayout otpLayout;

  @NonNull
  public final TextView otpNumber;

  /**
   * Holds a RadioGroup, which bind looks up under R.id.otpRadioButton and casts to that class.
   */
  @NonNull
  public final RadioGroup otpRadioButton;

  @NonNull
  public final RelativeLayout otpRadioButtonRel;

  @NonNull
  public final TextView ppoNo;

  @NonNull
  public final RadioButton ppoRadioButton;

  /**
   * Found by id among the root's descendants, so it is a different object from the
   * NestedScrollView returned by getRoot().
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout scrolllay;

  @NonNull
  public final TextView selectDate;

  /**
   * The constructor is private, so bind is the only way to build an instance; it only stores its
   * arguments and does no checking of its own.
   */
  private ActivityPanPayment2Binding(@NonNull NestedScrollView rootView, @NonNull TextView acNo,
      @NonNull ImageView calendar, @NonNull CardView cardView2,
      @NonNull RelativeLayout dateButtonRel, @NonNull LinearLayout dateLay,
      @NonNull TextInputLayout dateLayout, @NonNull TextInputEditText editMobileNumber,
      @NonNull TextInputEditText editOTPNumber, @NonNull TextInputEditText editTextDate,
      @NonNull TextInputEditText editTextKeyword, @NonNull TextInputEditText editTextKeyword0,
      @NonNull Button find, @NonNull TextInputLayout keywordLayout,
      @NonNull TextInputLayout keywordLayout0, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull LinearLayout lin, @NonNull TextInputLayout mobileLayout,
      @NonNull TextView mobileNumber, @NonNull RadioButton mobileRadioButton,
      @NonNull TextInputLayout otpLayout, @NonNull TextView otpNumber,
      @NonNull RadioGroup otpRadioButton, @NonNull RelativeLayout otpRadioButtonRel,
      @NonNull TextView ppoNo, @NonNull RadioButton ppoRadioButton,
      @NonNull FrameLayout rootLayout, @NonNull LinearLayout scrolllay,
      @NonNull TextView selectDate) {
    this.rootView = rootView;
    this.acNo = acNo;
    this.calendar = calendar;
    this.cardView2 = cardView2;
    this.dateButtonRel = dateButtonRel;
    this.dateLay = dateLay;
    this.dateLayout = dateLayout;
    this.editMobileNumber = editMobileNumber;
    this.editOTPNumber = editOTPNumber;
    this.editTextDate = editTextDate;
    this.editTextKeyword = editTextKeyword;
    this.editTextKeyword0 = editTextKeyword0;
    this.find = find;
    this.keywordLayout = keywordLayout;
    this.keywordLayout0 = keywordLayout0;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.lin = lin;
    this.mobileLayout = mobileLayout;
    this.mobileNumber = mobileNumber;
    this.mobileRadioButton = mobileRadioButton;
    this.otpLayout = otpLayout;
    this.otpNumber = otpNumber;
    this.otpRadioButton = otpRadioButton;
    this.otpRadioButtonRel = otpRadioButtonRel;
    this.ppoNo = ppoNo;
    this.ppoRadioButton = ppoRadioButton;
    this.rootLayout = rootLayout;
    this.scrolllay = scrolllay;
    this.selectDate = selectDate;
  }

  /**
   * Returns the same root object on every call; this is the view that gets placed on screen.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached; the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityPanPayment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so bind receives the
   * layout's own root in both cases. Passing a parent still lets LayoutInflater build layout
   * params from it. When attachToParent is true, parent must be non-null because addView is called
   * on it.
   */
  @NonNull
  public static ActivityPanPayment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pan_payment2, parent, false);
    if (attachToParent) {
      // The root is added only after inflation finishes, and bind then runs on the same root
      // whether or not it was attached.
      parent.addView(root);
    }
    // If the inflated layout lacks any required id, bind throws here, after the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPanPayment2Binding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup breaks out of the block it still holds the
    // id that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, which skips
    // construction; only a full pass reaches the return. Lookups run in field order, so if both
    // R.id.calendar and R.id.find were absent, the error would name calendar, the earlier check.
    missingId: {
      id = R.id.ac_no;
      // Searches the descendants of rootView for the id and casts the result to the declared type.
      // A view that has the id but a different class fails with ClassCastException rather than the
      // missing-id error.
      TextView acNo = ViewBindings.findChildViewById(rootView, id);
      if (acNo == null) {
        break missingId;
      }

      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.dateButtonRel;
      RelativeLayout dateButtonRel = ViewBindings.findChildViewById(rootView, id);
      if (dateButtonRel == null) {
        break missingId;
      }

      id = R.id.dateLay;
      LinearLayout dateLay = ViewBindings.findChildViewById(rootView, id);
      if (dateLay == null) {
        break missingId;
      }

      id = R.id.date_layout;
      TextInputLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.editMobileNumber;
      TextInputEditText editMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumber == null) {
        break missingId;
      }

      id = R.id.editOTPNumber;
      TextInputEditText editOTPNumber = ViewBindings.findChildViewById(rootView, id);
      if (editOTPNumber == null) {
        break missingId;
      }

      id = R.id.editTextDate;
      TextInputEditText editTextDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextDate == null) {
        break missingId;
      }

      id = R.id.editTextKeyword;
      TextInputEditText editTextKeyword = ViewBindings.findChildViewById(rootView, id);
      if (editTextKeyword == null) {
        break missingId;
      }

      id = R.id.editTextKeyword0;
      TextInputEditText editTextKeyword0 = ViewBindings.findChildViewById(rootView, id);
      if (editTextKeyword0 == null) {
        break missingId;
      }

      id = R.id.find;
      Button find = ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }

      id = R.id.keyword_layout;
      TextInputLayout keywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordLayout == null) {
        break missingId;
      }

      id = R.id.keyword_layout0;
      TextInputLayout keywordLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (keywordLayout0 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.mobile_layout;
      TextInputLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.mobileRadioButton;
      RadioButton mobileRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (mobileRadioButton == null) {
        break missingId;
      }

      id = R.id.otp_layout;
      TextInputLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.otp_number;
      TextView otpNumber = ViewBindings.findChildViewById(rootView, id);
      if (otpNumber == null) {
        break missingId;
      }

      id = R.id.otpRadioButton;
      RadioGroup otpRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (otpRadioButton == null) {
        break missingId;
      }

      id = R.id.otpRadioButtonRel;
      RelativeLayout otpRadioButtonRel = ViewBindings.findChildViewById(rootView, id);
      if (otpRadioButtonRel == null) {
        break missingId;
      }

      id = R.id.ppo_no;
      TextView ppoNo = ViewBindings.findChildViewById(rootView, id);
      if (ppoNo == null) {
        break missingId;
      }

      id = R.id.ppoRadioButton;
      RadioButton ppoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ppoRadioButton == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrolllay;
      LinearLayout scrolllay = ViewBindings.findChildViewById(rootView, id);
      if (scrolllay == null) {
        break missingId;
      }

      id = R.id.select_date;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root class throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityPanPayment2Binding((NestedScrollView) rootView, acNo, calendar, cardView2,
          dateButtonRel, dateLay, dateLayout, editMobileNumber, editOTPNumber, editTextDate,
          editTextKeyword, editTextKeyword0, find, keywordLayout, keywordLayout0, layout1, layout2,
          layout3, layout4, lin, mobileLayout, mobileNumber, mobileRadioButton, otpLayout, otpNumber,
          otpRadioButton, otpRadioButtonRel, ppoNo, ppoRadioButton, rootLayout, scrolllay,
          selectDate);
    }
    // Reached only through a break. It turns the numeric id into its full resource name, in the
    // package:id/entry form (for example ending in id/ac_no), so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle an incomplete layout must catch NullPointerException, because
    // that is the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
