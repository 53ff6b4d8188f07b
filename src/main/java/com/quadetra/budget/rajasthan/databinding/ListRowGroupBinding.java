/*
 * Binds list_row_group, a row holding a CheckBox and a TextView, to typed fields so callers can
 * set the label and check state directly. The inflate overloads build the tree detached, attach it
 * when asked and delegate to bind. bind finds both children by id, checking the box first, and
 * throws with the missing view's resource name if either is absent.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

public final class ListRowGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textViewGroup;

  private ListRowGroupBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView textViewGroup) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textViewGroup = textViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the row itself for bind; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.list_row_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // The field is named checkBox but the layout id is check_box; the lookup and any error
      // message use check_box, and a view with that id that is not a CheckBox throws
      // ClassCastException here.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.check_box);
      if (checkBox == null) {
        id = R.id.check_box;
        break missingId;
      }

      TextView textViewGroup = ViewBindings.findChildViewById(rootView, R.id.textViewGroup);
      if (textViewGroup == null) {
        id = R.id.textViewGroup;
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root fails only after both children were
      // found.
      return new ListRowGroupBinding((LinearLayout) rootView, checkBox, textViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
