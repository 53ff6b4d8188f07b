/*
 * Binds the colmn_row layout, a LinearLayout holding three TextViews, to typed public fields.
 * Either inflate overload produces the root and passes it to bind. bind finds TextFirst,
 * TextSecond and TextThird in that order and builds the binding only when all three exist;
 * otherwise it throws with the name of the first absent id.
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

public final class ColmnRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextFirst;

  @NonNull
  public final TextView TextSecond;

  @NonNull
  public final TextView TextThird;

  private ColmnRowBinding(@NonNull LinearLayout rootView, @NonNull TextView TextFirst,
      @NonNull TextView TextSecond, @NonNull TextView TextThird) {
    this.rootView = rootView;
    this.TextFirst = TextFirst;
    this.TextSecond = TextSecond;
    this.TextThird = TextThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColmnRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the row take layout params from that container
   * without being added to it, which suits callers that attach the view themselves.
   */
  @NonNull
  public static ColmnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.colmn_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColmnRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.TextFirst;
      TextView TextFirst = ViewBindings.findChildViewById(rootView, id);
      if (TextFirst == null) {
        break missingId;
      }

      id = R.id.TextSecond;
      TextView TextSecond = ViewBindings.findChildViewById(rootView, id);
      if (TextSecond == null) {
        break missingId;
      }

      id = R.id.TextThird;
      TextView TextThird = ViewBindings.findChildViewById(rootView, id);
      if (TextThird == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; calling bind on another view type
      // that happens to contain these ids throws a ClassCastException here.
      return new ColmnRowBinding((LinearLayout) rootView, TextFirst, TextSecond, TextThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
