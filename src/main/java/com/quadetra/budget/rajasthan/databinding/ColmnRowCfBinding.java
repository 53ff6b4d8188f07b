/*
 * Binds the colmn_row_cf layout, a LinearLayout root holding an inner LinearLayout and four
 * TextViews, to typed public fields. inflate creates the view tree and hands it to bind. bind
 * looks up first_lin, s_no1, text_first, text_second and text_third in that order and calls the
 * private constructor only when all five are present. Field names turn the snake-case ids into
 * camel case, such as s_no1 into sNo1.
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

public final class ColmnRowCfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container, distinct from the root that getRoot returns; both are LinearLayouts, so
   * their types alone do not tell them apart.
   */
  @NonNull
  public final LinearLayout firstLin;

  @NonNull
  public final TextView sNo1;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  private ColmnRowCfBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLin,
      @NonNull TextView sNo1, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull TextView textThird) {
    this.rootView = rootView;
    this.firstLin = firstLin;
    this.sNo1 = sNo1;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColmnRowCfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColmnRowCfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.colmn_row_cf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id: if text_first and text_third are both missing, first_lin and
   * s_no1 are found, the search ends at text_first, and only that name appears in the exception
   * message.
   */
  @NonNull
  public static ColmnRowCfBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.first_lin;
      LinearLayout firstLin = ViewBindings.findChildViewById(rootView, id);
      if (firstLin == null) {
        break missingId;
      }

      id = R.id.s_no1;
      TextView sNo1 = ViewBindings.findChildViewById(rootView, id);
      if (sNo1 == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the four TextViews share a type, so a
      // swapped pair would still compile yet put the text_second view into textFirst.
      return new ColmnRowCfBinding((LinearLayout) rootView, firstLin, sNo1, textFirst, textSecond,
          textThird);
    }
    // Runs only after a break, when id holds the resource id that came back null; its name, not
    // the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
