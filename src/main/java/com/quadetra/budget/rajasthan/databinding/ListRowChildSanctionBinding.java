/*
 * Binds the row layout list_row_child_sanction, exposing three text views plus the root under a
 * second name. inflate builds the view tree detached, adds it to the parent only on request and
 * hands it to bind. bind looks up each required child in a fixed order and either builds the
 * binding or throws with the first missing view's resource name.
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

public final class ListRowChildSanctionBinding implements ViewBinding {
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

  private ListRowChildSanctionBinding(@NonNull LinearLayout rootView, @NonNull TextView TextFirst,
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
  public static ListRowChildSanctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowChildSanctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which bind needs; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_row_child_sanction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowChildSanctionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both TextFirst and textViewChild are absent, the
      // exception names only TextFirst.
      TextView TextFirst = ViewBindings.findChildViewById(rootView, R.id.TextFirst);
      if (TextFirst == null) {
        id = R.id.TextFirst;
        break missingId;
      }

      // linSecond is not looked up by id: it is the root cast to LinearLayout, so linSecond and
      // getRoot() return the same object.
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

      return new ListRowChildSanctionBinding((LinearLayout) rootView, TextFirst, linSecond,
          textViewChild, textViewChildSecond);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // textViewChildSecond yields a message ending in id/textViewChildSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
