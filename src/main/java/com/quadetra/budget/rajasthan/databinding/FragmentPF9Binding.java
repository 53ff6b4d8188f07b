/*
 * Inflates or wraps the fragment_p_f9 layout and returns typed references to its root and five
 * child views. Both inflate overloads end in bind, which looks up each child by ID in a fixed
 * order and throws on the first one that is absent. The one-argument inflate passes a null parent,
 * so nothing is attached.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

/**
 * Binding for the fragment_p_f9 layout: the four format cards of the ninth proforma screen. Every
 * field is looked up once in bind and is non-null afterwards.
 */
public final class FragmentPF9Binding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, which returns the NestedScrollView
   * type rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView committed;

  @NonNull
  public final TextView estimates;

  @NonNull
  public final TextView newItems;

  @NonNull
  public final TextView officeExpanses;

  private FragmentPF9Binding(@NonNull NestedScrollView rootView, @NonNull CardView cardView1,
      @NonNull TextView committed, @NonNull TextView estimates, @NonNull TextView newItems,
      @NonNull TextView officeExpanses) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.committed = committed;
    this.estimates = estimates;
    this.newItems = newItems;
    this.officeExpanses = officeExpanses;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPF9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPF9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root itself, while parent still
    // supplies its layout parameters; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_p_f9, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPF9Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    missingId: {
      // Lookups run in this order, so only the first absent view is reported; with both committed
      // and estimates missing, the message names committed.
      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.committed;
      TextView committed = ViewBindings.findChildViewById(rootView, id);
      if (committed == null) {
        break missingId;
      }

      id = R.id.estimates;
      TextView estimates = ViewBindings.findChildViewById(rootView, id);
      if (estimates == null) {
        break missingId;
      }

      id = R.id.new_items;
      TextView newItems = ViewBindings.findChildViewById(rootView, id);
      if (newItems == null) {
        break missingId;
      }

      id = R.id.office_expanses;
      TextView officeExpanses = ViewBindings.findChildViewById(rootView, id);
      if (officeExpanses == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentPF9Binding((NestedScrollView) rootView, cardView1, committed, estimates,
          newItems, officeExpanses);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
