/*
 * Binds the colmn_row_rcl layout's root and six child views to final fields set once in the
 * private constructor. Callers get an instance only through inflate, which inflates the layout and
 * optionally attaches it, or through bind on an existing root; both end in bind, so every field is
 * non-null in any binding that is returned.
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

public final class ColmnRowRclBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLin;

  @NonNull
  public final TextView sNo1;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  private ColmnRowRclBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLin,
      @NonNull TextView sNo1, @NonNull TextView textFirst, @NonNull TextView textFourth,
      @NonNull TextView textSecond, @NonNull TextView textThird) {
    this.rootView = rootView;
    this.firstLin = firstLin;
    this.sNo1 = sNo1;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColmnRowRclBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are taken from a container and the root stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColmnRowRclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, so the root view itself, not parent, is
    // what bind receives.
    View root = inflater.inflate(R.layout.colmn_row_rcl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColmnRowRclBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks stop at the first missing view in this order: with text_first and text_fourth both
    // absent, text_first is named in the exception.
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

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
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

      // bind assumes the layout root is a LinearLayout; any other root type fails this cast.
      return new ColmnRowRclBinding((LinearLayout) rootView, firstLin, sNo1, textFirst, textFourth,
          textSecond, textThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with the id's resource name points directly at the layout entry that no longer
    // matches the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
