/*
 * Binds the list_row_child layout, a LinearLayout holding two TextViews, TextFirst and
 * textViewChild. bind finds them in that order and returns the binding only if both exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ListRowChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextFirst;

  @NonNull
  public final TextView textViewChild;

  private ListRowChildBinding(@NonNull LinearLayout rootView, @NonNull TextView TextFirst,
      @NonNull TextView textViewChild) {
    this.rootView = rootView;
    this.TextFirst = TextFirst;
    this.textViewChild = textViewChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // TextFirst is checked first, so if both views are absent, the error names TextFirst.
      id = R.id.TextFirst;
      TextView TextFirst = ViewBindings.findChildViewById(rootView, id);
      if (TextFirst == null) {
        break missingId;
      }

      id = R.id.textViewChild;
      TextView textViewChild = ViewBindings.findChildViewById(rootView, id);
      if (textViewChild == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after both
      // lookups succeed.
      return new ListRowChildBinding((LinearLayout) rootView, TextFirst, textViewChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
