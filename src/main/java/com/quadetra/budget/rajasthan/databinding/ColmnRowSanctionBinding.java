/*
 * Binds the colmn_row_sanction layout: a root LinearLayout, a LinearLayout found under it, twelve
 * TextViews in four groups, First to Fourth, each with a plain, a Value and a DateValue view, and
 * one plain View. As in the other bindings, inflate funnels into bind, which resolves each child
 * by id and throws on the first one missing. Unlike the rest, parentLl is not looked up but is the
 * root itself, so parentLl and getRoot() always return the same object.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

public final class ColmnRowSanctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateValueLl;

  /**
   * Set from rootView in bind, never from a lookup, so it needs no id in the layout and can never
   * be the reason bind fails.
   */
  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final TextView textViewChildFirst;

  @NonNull
  public final TextView textViewChildFirstDateValue;

  @NonNull
  public final TextView textViewChildFirstValue;

  @NonNull
  public final TextView textViewChildFourth;

  @NonNull
  public final TextView textViewChildFourthDateValue;

  @NonNull
  public final TextView textViewChildFourthValue;

  @NonNull
  public final TextView textViewChildSecond;

  @NonNull
  public final TextView textViewChildSecondDateValue;

  @NonNull
  public final TextView textViewChildSecondValue;

  @NonNull
  public final TextView textViewChildThird;

  @NonNull
  public final TextView textViewChildThirdDateValue;

  @NonNull
  public final TextView textViewChildThirdValue;

  /**
   * Typed only as View, so bind accepts any widget with this id; callers wanting a subclass must
   * cast it themselves.
   */
  @NonNull
  public final View view;

  private ColmnRowSanctionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateValueLl, @NonNull LinearLayout parentLl,
      @NonNull TextView textViewChildFirst, @NonNull TextView textViewChildFirstDateValue,
      @NonNull TextView textViewChildFirstValue, @NonNull TextView textViewChildFourth,
      @NonNull TextView textViewChildFourthDateValue, @NonNull TextView textViewChildFourthValue,
      @NonNull TextView textViewChildSecond, @NonNull TextView textViewChildSecondDateValue,
      @NonNull TextView textViewChildSecondValue, @NonNull TextView textViewChildThird,
      @NonNull TextView textViewChildThirdDateValue, @NonNull TextView textViewChildThirdValue,
      @NonNull View view) {
    // All fields are final and set once here; with the constructor private, bind is the only way
    // in, so no binding exists with a missing view.
    this.rootView = rootView;
    this.dateValueLl = dateValueLl;
    this.parentLl = parentLl;
    this.textViewChildFirst = textViewChildFirst;
    this.textViewChildFirstDateValue = textViewChildFirstDateValue;
    this.textViewChildFirstValue = textViewChildFirstValue;
    this.textViewChildFourth = textViewChildFourth;
    this.textViewChildFourthDateValue = textViewChildFourthDateValue;
    this.textViewChildFourthValue = textViewChildFourthValue;
    this.textViewChildSecond = textViewChildSecond;
    this.textViewChildSecondDateValue = textViewChildSecondDateValue;
    this.textViewChildSecondValue = textViewChildSecondValue;
    this.textViewChildThird = textViewChildThird;
    this.textViewChildThirdDateValue = textViewChildThirdDateValue;
    this.textViewChildThirdValue = textViewChildThirdValue;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColmnRowSanctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColmnRowSanctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, because inflating into the parent would
    // make the inflater return the parent; the layout root is added by hand below and bind gets
    // the row itself.
    View root = inflater.inflate(R.layout.colmn_row_sanction, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColmnRowSanctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The fourteen lookups below run in field-name order and stop at the first gap; if
    // textViewChildSecond and view are both missing, the exception names textViewChildSecond only.
    missingId: {
      id = R.id.dateValueLl;
      LinearLayout dateValueLl = ViewBindings.findChildViewById(rootView, id);
      if (dateValueLl == null) {
        break missingId;
      }

      // This cast runs before the remaining child lookups, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view message, unless
      // dateValueLl was already missing.
      LinearLayout parentLl = (LinearLayout) rootView;

      id = R.id.textViewChildFirst;
      TextView textViewChildFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildFirst == null) {
        break missingId;
      }

      id = R.id.textViewChildFirstDateValue;
      TextView textViewChildFirstDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildFirstDateValue == null) {
        break missingId;
      }

      id = R.id.textViewChildFirstValue;
      TextView textViewChildFirstValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildFirstValue == null) {
        break missingId;
      }

      id = R.id.textViewChildFourth;
      TextView textViewChildFourth = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildFourth == null) {
        break missingId;
      }

      id = R.id.textViewChildFourthDateValue;
      TextView textViewChildFourthDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildFourthDateValue == null) {
        break missingId;
      }

      id = R.id.textViewChildFourthValue;
      TextView textViewChildFourthValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildFourthValue == null) {
        break missingId;
      }

      id = R.id.textViewChildSecond;
      TextView textViewChildSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildSecond == null) {
        break missingId;
      }

      id = R.id.textViewChildSecondDateValue;
      TextView textViewChildSecondDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildSecondDateValue == null) {
        break missingId;
      }

      id = R.id.textViewChildSecondValue;
      TextView textViewChildSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildSecondValue == null) {
        break missingId;
      }

      id = R.id.textViewChildThird;
      TextView textViewChildThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildThird == null) {
        break missingId;
      }

      id = R.id.textViewChildThirdDateValue;
      TextView textViewChildThirdDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildThirdDateValue == null) {
        break missingId;
      }

      id = R.id.textViewChildThirdValue;
      TextView textViewChildThirdValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildThirdValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ColmnRowSanctionBinding((LinearLayout) rootView, dateValueLl, parentLl,
          textViewChildFirst, textViewChildFirstDateValue, textViewChildFirstValue,
          textViewChildFourth, textViewChildFourthDateValue, textViewChildFourthValue,
          textViewChildSecond, textViewChildSecondDateValue, textViewChildSecondValue,
          textViewChildThird, textViewChildThirdDateValue, textViewChildThirdValue, view);
    }
    // id here is whichever lookup broke out; because parentLl has no lookup, it can never appear
    // in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
