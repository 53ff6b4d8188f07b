/*
 * Wraps one inflated list_row_pensioner_payments row and exposes its views as typed fields, so
 * callers avoid repeated ID lookups. Both inflate overloads create the row and hand it to bind.
 * bind checks the three text views, casts the root itself and builds the binding. The binding then
 * keeps final references for its lifetime.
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

public final class ListRowPensionerPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linSecond;

  @NonNull
  public final TextView textViewChild;

  @NonNull
  public final TextView textViewChildSecond;

  @NonNull
  public final TextView textViewChildThird;

  private ListRowPensionerPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linSecond, @NonNull TextView textViewChild,
      @NonNull TextView textViewChildSecond, @NonNull TextView textViewChildThird) {
    this.rootView = rootView;
    this.linSecond = linSecond;
    this.textViewChild = textViewChild;
    this.textViewChildSecond = textViewChildSecond;
    this.textViewChildThird = textViewChildThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowPensionerPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowPensionerPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate only borrows parent's layout params. Attaching is done by
    // hand below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_row_pensioner_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowPensionerPaymentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // If the layout's root is not a LinearLayout, this cast throws ClassCastException before any
      // child lookup runs.
      LinearLayout linSecond = (LinearLayout) rootView;

      id = R.id.textViewChild;
      TextView textViewChild = ViewBindings.findChildViewById(rootView, id);
      if (textViewChild == null) {
        break missingId;
      }

      id = R.id.textViewChildSecond;
      TextView textViewChildSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildSecond == null) {
        break missingId;
      }

      id = R.id.textViewChildThird;
      TextView textViewChildThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildThird == null) {
        break missingId;
      }

      return new ListRowPensionerPaymentsBinding((LinearLayout) rootView, linSecond, textViewChild,
          textViewChildSecond, textViewChildThird);
    }
    // id still holds the ID whose lookup returned null. For example, it is
    // R.id.textViewChildSecond if the first text view was found and the second was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
