/*
 * Gives typed access to the views of the colmn_row_glance layout. Both inflate methods build the
 * view tree and pass its root to bind, which looks up each required child by id and throws, naming
 * the id, if any is absent; bind also works on a view inflated elsewhere.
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

public final class ColmnRowGlanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLin;

  @NonNull
  public final TextView sNo1;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textPercentage;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  private ColmnRowGlanceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLin,
      @NonNull TextView sNo1, @NonNull TextView textFirst, @NonNull TextView textPercentage,
      @NonNull TextView textSecond, @NonNull TextView textThird) {
    this.rootView = rootView;
    this.firstLin = firstLin;
    this.sNo1 = sNo1;
    this.textFirst = textFirst;
    this.textPercentage = textPercentage;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColmnRowGlanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColmnRowGlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params; attaching separately
    // keeps the returned root the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.colmn_row_glance, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColmnRowGlanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and lands on the throw with id still
    // holding the failed lookup; since lookups run in this order, a layout missing both s_no1 and
    // text_third reports only s_no1.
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

      id = R.id.text_percentage;
      TextView textPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textPercentage == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ColmnRowGlanceBinding((LinearLayout) rootView, firstLin, sNo1, textFirst,
          textPercentage, textSecond, textThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
