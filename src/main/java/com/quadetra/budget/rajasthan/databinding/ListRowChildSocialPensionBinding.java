/*
 * Binds list_row_child_social_pension, a row with four text views, and gives callers typed,
 * non-null references to them. inflate creates the layout detached, attaches it only on request
 * and passes the root to bind. bind resolves TextFirst, textViewChild, textViewChildSecond and
 * textViewChildThird in that order, and builds the binding only when all four are found. The root
 * doubles as linSecond, so both fields point at one LinearLayout.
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

public final class ListRowChildSocialPensionBinding implements ViewBinding {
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

  @NonNull
  public final TextView textViewChildThird;

  private ListRowChildSocialPensionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextFirst, @NonNull LinearLayout linSecond, @NonNull TextView textViewChild,
      @NonNull TextView textViewChildSecond, @NonNull TextView textViewChildThird) {
    this.rootView = rootView;
    this.TextFirst = TextFirst;
    this.linSecond = linSecond;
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
  public static ListRowChildSocialPensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowChildSocialPensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate keeps root as the layout's top view for bind to search; attaching by hand
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_child_social_pension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowChildSocialPensionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      TextView TextFirst = ViewBindings.findChildViewById(rootView, R.id.TextFirst);
      if (TextFirst == null) {
        id = R.id.TextFirst;
        break missingId;
      }

      // No lookup guards this cast: a root that is not a LinearLayout throws ClassCastException
      // here, after TextFirst was found but before the other children are searched.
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

      TextView textViewChildThird = ViewBindings.findChildViewById(rootView, R.id.textViewChildThird);
      if (textViewChildThird == null) {
        id = R.id.textViewChildThird;
        break missingId;
      }

      // All four TextView arguments share one type, so a swapped order still compiles; the order
      // must match the constructor's parameter list.
      return new ListRowChildSocialPensionBinding((LinearLayout) rootView, TextFirst, linSecond,
          textViewChild, textViewChildSecond, textViewChildThird);
    }
    // Only the first missing id in lookup order is reported; with textViewChildSecond and
    // textViewChildThird both absent, the message names textViewChildSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
