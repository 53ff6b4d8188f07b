/*
 * Binds one row of the itemlist_proforma layout, exposing its button and card alongside the root.
 * bind looks up the two children in order, takes constLayout from the root itself, and builds the
 * binding only when both children exist. Otherwise it throws an exception naming the first missing
 * one.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

public final class ItemlistProformaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CardView cardView1;

  /**
   * The same object as rootView, obtained by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout constLayout;

  private ItemlistProformaBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull CardView cardView1, @NonNull ConstraintLayout constLayout) {
    this.rootView = rootView;
    this.button = button;
    this.cardView1 = cardView1;
    this.constLayout = constLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistProformaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistProformaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the row layout parameters from its
    // container without adding it. addView below does the attaching when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.itemlist_proforma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistProformaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after both
      // lookups succeed.
      ConstraintLayout constLayout = (ConstraintLayout) rootView;

      return new ItemlistProformaBinding((ConstraintLayout) rootView, button, cardView1,
          constLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
