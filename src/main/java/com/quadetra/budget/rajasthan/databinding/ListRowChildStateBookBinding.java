/*
 * Binds list_row_child_state_book, a row with three text views whose root is also exposed as
 * linSecond. Inflation and binding share one path: inflate builds the tree detached, optionally
 * adds it to the parent, then calls bind. bind checks the children in a fixed order, stops at the
 * first absent one and throws with its resource name; otherwise it returns a binding holding every
 * view.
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

public final class ListRowChildStateBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextFirst;

  @NonNull
  public final LinearLayout linSecond;

  @NonNull
  public final TextView textViewChild;

  @NonNull
  public final TextView textViewChildSecond;

  private ListRowChildStateBookBinding(@NonNull LinearLayout rootView, @NonNull TextView TextFirst,
      @NonNull LinearLayout linSecond, @NonNull TextView textViewChild,
      @NonNull TextView textViewChildSecond) {
    this.rootView = rootView;
    this.TextFirst = TextFirst;
    this.linSecond = linSecond;
    this.textViewChild = textViewChild;
    this.textViewChildSecond = textViewChildSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowChildStateBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowChildStateBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent; the addView
    // below then needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_child_state_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowChildStateBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      TextView TextFirst = ViewBindings.findChildViewById(rootView, R.id.TextFirst);
      if (TextFirst == null) {
        id = R.id.TextFirst;
        break missingId;
      }

      // linSecond is the root itself, not a child found by id, so it and getRoot() refer to one
      // LinearLayout.
      LinearLayout linSecond = (LinearLayout) rootView;

      TextView textViewChild = ViewBindings.findChildViewById(rootView, R.id.textViewChild);
      if (textViewChild == null) {
        id = R.id.textViewChild;
        break missingId;
      }

      TextView textViewChildSecond = ViewBindings.findChildViewById(rootView, R.id.textViewChildSecond);
      if (textViewChildSecond == null) {
        id = R.id.textViewChildSecond;
        break missingId;
      }

      // The first and third arguments are the same object, so a root that is not a LinearLayout
      // fails at the earlier cast.
      return new ListRowChildStateBookBinding((LinearLayout) rootView, TextFirst, linSecond,
          textViewChild, textViewChildSecond);
    }
    // The numeric id becomes a readable resource name, so the exception tells which of the three
    // required ids the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
