/*
 * Gives typed, final access to the widgets of one inflated form layout whose root is a
 * NestedScrollView. Both inflate overloads produce a detached root view, optionally add it to a
 * parent, and then pass it to bind. bind looks up nineteen required descendants by id in a fixed
 * order. It stops at the first one that is absent and reports that id's resource name in a
 * NullPointerException. Only a complete lookup reaches the private constructor, so every public
 * field of a returned instance holds a found view.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

/**
 * Instances are immutable holders; the only way to get one is through bind, directly or via
 * inflate.
 */
public final class ActivityFormSixteen2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This spinner and sFinyear share one type but are looked up under different ids, so each field
   * refers to its own widget.
   */
  @NonNull
  public final MaterialBetterSpinner assessmentYr;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout dateLay;

  @NonNull
  public final TextInputEditText editOTPNumber;

  @NonNull
  public final TextInputEditText editTextPan;

  @NonNull
  public final Button find;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextInputLayout otpLayout;

  @NonNull
  public final TextView otpNumber;

  @NonNull
  public final TextInputLayout panLayout;

  @NonNull
  public final TextView panNo;

  @NonNull
  public final TextView part;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MaterialBetterSpinner sFinyear;

  @NonNull
  public final LinearLayout scrolllay;

  @NonNull
  public final TextView selectDate;

  /**
   * Private so that a binding can only come from bind, which has already checked every argument
   * against null.
   */
  private ActivityFormSixteen2Binding(@NonNull NestedScrollView rootView,
      @NonNull MaterialBetterSpinner assessmentYr, @NonNull CardView cardView2,
      @NonNull LinearLayout dateLay, @NonNull TextInputEditText editOTPNumber,
      @NonNull TextInputEditText editTextPan, @NonNull Button find, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull LinearLayout layout4, @NonNull LinearLayout lin,
      @NonNull TextInputLayout otpLayout, @NonNull TextView otpNumber,
      @NonNull TextInputLayout panLayout, @NonNull TextView panNo, @NonNull TextView part,
      @NonNull FrameLayout rootLayout, @NonNull MaterialBetterSpinner sFinyear,
      @NonNull LinearLayout scrolllay, @NonNull TextView selectDate) {
    this.rootView = rootView;
    this.assessmentYr = assessmentYr;
    this.cardView2 = cardView2;
    this.dateLay = dateLay;
    this.editOTPNumber = editOTPNumber;
    this.editTextPan = editTextPan;
    this.find = find;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.lin = lin;
    this.otpLayout = otpLayout;
    this.otpNumber = otpNumber;
    this.panLayout = panLayout;
    this.panNo = panNo;
    this.part = part;
    this.rootLayout = rootLayout;
    this.sFinyear = sFinyear;
    this.scrolllay = scrolllay;
    this.selectDate = selectDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container from which to build layout params, so the
   * root's layout attributes take effect only once a caller adds it somewhere.
   */
  @NonNull
  public static ActivityFormSixteen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormSixteen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root rather
    // than the parent, which is what bind and the cast to NestedScrollView need.
    View root = inflater.inflate(R.layout.activity_form_sixteen2, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search the views below rootView, so each id must appear in the tree under it, and
   * rootView must itself be a NestedScrollView.
   */
  @NonNull
  public static ActivityFormSixteen2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The local variable named missingId further down does not clash with this label, because Java
    // keeps labels in a separate namespace.
    missingId: {
      id = R.id.assessment_yr;
      MaterialBetterSpinner assessmentYr = ViewBindings.findChildViewById(rootView, id);
      if (assessmentYr == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.dateLay;
      LinearLayout dateLay = ViewBindings.findChildViewById(rootView, id);
      if (dateLay == null) {
        break missingId;
      }

      id = R.id.editOTPNumber;
      TextInputEditText editOTPNumber = ViewBindings.findChildViewById(rootView, id);
      if (editOTPNumber == null) {
        break missingId;
      }

      id = R.id.editTextPan;
      TextInputEditText editTextPan = ViewBindings.findChildViewById(rootView, id);
      if (editTextPan == null) {
        break missingId;
      }

      id = R.id.find;
      Button find = ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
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

      id = R.id.pan_layout;
      TextInputLayout panLayout = ViewBindings.findChildViewById(rootView, id);
      if (panLayout == null) {
        break missingId;
      }

      id = R.id.pan_no;
      TextView panNo = ViewBindings.findChildViewById(rootView, id);
      if (panNo == null) {
        break missingId;
      }

      id = R.id.part;
      TextView part = ViewBindings.findChildViewById(rootView, id);
      if (part == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.s_finyear;
      MaterialBetterSpinner sFinyear = ViewBindings.findChildViewById(rootView, id);
      if (sFinyear == null) {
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

      // The cast runs only after all nineteen lookups succeed, so a missing child is reported
      // before a wrong root type could raise a ClassCastException.
      return new ActivityFormSixteen2Binding((NestedScrollView) rootView, assessmentYr, cardView2,
          dateLay, editOTPNumber, editTextPan, find, layout2, layout3, layout4, lin, otpLayout,
          otpNumber, panLayout, panNo, part, rootLayout, sFinyear, scrolllay, selectDate);
    }
    // id still holds the value set just before the failing lookup; for example, if the find button
    // is absent, the message names the resource for R.id.find, not one of the later ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
