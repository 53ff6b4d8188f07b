/*
 * Binds list_row_child_three_details, a row of four text views, to a typed holder whose fields are
 * non-null once construction succeeds. Both inflate overloads inflate the layout detached, add it
 * to the parent only on request and delegate to bind. bind looks up TextFirst, textViewChild,
 * textViewChildSecond and textViewChildThird in that order, and either returns the binding or
 * throws with the first missing id's resource name.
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

public final class ListRowChildThreeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextFirst;

  @NonNull
  public final TextView textViewChild;

  @NonNull
  public final TextView textViewChildSecond;

  @NonNull
  public final TextView textViewChildThird;

  private ListRowChildThreeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextFirst, @NonNull TextView textViewChild,
      @NonNull TextView textViewChildSecond, @NonNull TextView textViewChildThird) {
    this.rootView = rootView;
    this.TextFirst = TextFirst;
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
  public static ListRowChildThreeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowChildThreeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind must search; when
    // attachToParent is true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.list_row_child_three_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowChildThreeDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      TextView TextFirst = ViewBindings.findChildViewById(rootView, R.id.TextFirst);
      if (TextFirst == null) {
        id = R.id.TextFirst;
        break missingId;
      }

      // If the id exists but sits on a view that is not a TextView, the assignment throws
      // ClassCastException instead of reaching the missing-view path.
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

      TextView textViewChildThird = ViewBindings.findChildViewById(rootView, R.id.textViewChildThird);
      if (textViewChildThird == null) {
        id = R.id.textViewChildThird;
        break missingId;
      }

      // The root cast happens only here, after all four lookups, so a wrong root type surfaces as
      // ClassCastException rather than a missing-view error.
      return new ListRowChildThreeDetailsBinding((LinearLayout) rootView, TextFirst, textViewChild,
          textViewChildSecond, textViewChildThird);
    }
    // With textViewChild and textViewChildThird both absent, the message names textViewChild, the
    // earlier of the two in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
