/*
 * Binds list_row_child_state_position, a row of five text views with ordinal names, to a typed
 * holder. Fields, constructor parameters and lookups follow alphabetical order (TextFifth,
 * TextFirst, TextFourth, TextSecond, TextThird), not ordinal order. inflate builds the row
 * detached, attaches it on request and passes it to bind. bind either finds all five children or
 * throws with the first missing one's resource name.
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

public final class ListRowChildStatePositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextFifth;

  @NonNull
  public final TextView TextFirst;

  @NonNull
  public final TextView TextFourth;

  @NonNull
  public final TextView TextSecond;

  @NonNull
  public final TextView TextThird;

  private ListRowChildStatePositionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextFifth, @NonNull TextView TextFirst, @NonNull TextView TextFourth,
      @NonNull TextView TextSecond, @NonNull TextView TextThird) {
    this.rootView = rootView;
    this.TextFifth = TextFifth;
    this.TextFirst = TextFirst;
    this.TextFourth = TextFourth;
    this.TextSecond = TextSecond;
    this.TextThird = TextThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowChildStatePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowChildStatePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate keeps root as the layout's top view; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.list_row_child_state_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowChildStatePositionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // Checks run alphabetically, so if TextFifth and TextFirst are both missing, the message
      // names TextFifth, even though TextFirst is first by ordinal.
      TextView TextFifth = ViewBindings.findChildViewById(rootView, R.id.TextFifth);
      if (TextFifth == null) {
        id = R.id.TextFifth;
        break missingId;
      }

      TextView TextFirst = ViewBindings.findChildViewById(rootView, R.id.TextFirst);
      if (TextFirst == null) {
        id = R.id.TextFirst;
        break missingId;
      }

      TextView TextFourth = ViewBindings.findChildViewById(rootView, R.id.TextFourth);
      if (TextFourth == null) {
        id = R.id.TextFourth;
        break missingId;
      }

      TextView TextSecond = ViewBindings.findChildViewById(rootView, R.id.TextSecond);
      if (TextSecond == null) {
        id = R.id.TextSecond;
        break missingId;
      }

      TextView TextThird = ViewBindings.findChildViewById(rootView, R.id.TextThird);
      if (TextThird == null) {
        id = R.id.TextThird;
        break missingId;
      }

      // All five parameters are TextView, so the compiler cannot catch a swapped argument; the
      // order must match the constructor's TextFifth, TextFirst, TextFourth, TextSecond,
      // TextThird.
      return new ListRowChildStatePositionBinding((LinearLayout) rootView, TextFifth, TextFirst,
          TextFourth, TextSecond, TextThird);
    }
    // Only one id is reported per failure, so fixing it can reveal the next missing view on the
    // following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
