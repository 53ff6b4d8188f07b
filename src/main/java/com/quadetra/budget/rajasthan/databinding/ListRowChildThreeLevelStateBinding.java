/*
 * Binds list_row_child_three_level_state, a six-text-view row in three tiers, to typed fields, and
 * exposes its root both as getRoot() and as linSecond. The inflate overloads build the tree
 * without attaching it, add it to the parent only when asked, and pass it to bind. bind casts the
 * root first, then checks each child in declaration order. It returns the binding only once every
 * child is found, and otherwise throws with the first missing view's resource name.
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

public final class ListRowChildThreeLevelStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linSecond;

  @NonNull
  public final TextView textViewChild;

  @NonNull
  public final TextView textViewChildSecond;

  @NonNull
  public final TextView textViewChildSecond1;

  @NonNull
  public final TextView textViewChildSecond2;

  @NonNull
  public final TextView textViewChildThird;

  @NonNull
  public final TextView textViewChildThird1;

  /**
   * The constructor stores references only and does no checks; bind must find every view first,
   * which keeps the NonNull fields valid.
   */
  private ListRowChildThreeLevelStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linSecond, @NonNull TextView textViewChild,
      @NonNull TextView textViewChildSecond, @NonNull TextView textViewChildSecond1,
      @NonNull TextView textViewChildSecond2, @NonNull TextView textViewChildThird,
      @NonNull TextView textViewChildThird1) {
    this.rootView = rootView;
    this.linSecond = linSecond;
    this.textViewChild = textViewChild;
    this.textViewChildSecond = textViewChildSecond;
    this.textViewChildSecond1 = textViewChildSecond1;
    this.textViewChildSecond2 = textViewChildSecond2;
    this.textViewChildThird = textViewChildThird;
    this.textViewChildThird1 = textViewChildThird1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowChildThreeLevelStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowChildThreeLevelStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attach is false; a true attachToParent
    // with a null parent fails at the addView that follows.
    View root = inflater.inflate(R.layout.list_row_child_three_level_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the cast precedes the labeled block, a root that is not a LinearLayout fails with
   * ClassCastException before any lookup, never with the missing-view message.
   */
  @NonNull
  public static ListRowChildThreeLevelStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    LinearLayout linSecond = (LinearLayout) rootView;
    int id;
    missingId: {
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

      TextView textViewChildSecond1 = ViewBindings.findChildViewById(rootView, R.id.textViewChildSecond1);
      if (textViewChildSecond1 == null) {
        id = R.id.textViewChildSecond1;
        break missingId;
      }

      // A found id attached to a non-TextView view throws ClassCastException at this assignment
      // rather than reaching the null check.
      TextView textViewChildSecond2 = ViewBindings.findChildViewById(rootView, R.id.textViewChildSecond2);
      if (textViewChildSecond2 == null) {
        id = R.id.textViewChildSecond2;
        break missingId;
      }

      TextView textViewChildThird = ViewBindings.findChildViewById(rootView, R.id.textViewChildThird);
      if (textViewChildThird == null) {
        id = R.id.textViewChildThird;
        break missingId;
      }

      TextView textViewChildThird1 = ViewBindings.findChildViewById(rootView, R.id.textViewChildThird1);
      if (textViewChildThird1 == null) {
        id = R.id.textViewChildThird1;
        break missingId;
      }

      // linSecond is the cast root, so the same LinearLayout fills two fields; the six TextViews
      // must follow the constructor's order, since a swap still compiles.
      return new ListRowChildThreeLevelStateBinding((LinearLayout) rootView, linSecond, textViewChild,
          textViewChildSecond, textViewChildSecond1, textViewChildSecond2, textViewChildThird,
          textViewChildThird1);
    }
    // With textViewChildSecond and textViewChildThird both absent, the message names only
    // textViewChildSecond, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
