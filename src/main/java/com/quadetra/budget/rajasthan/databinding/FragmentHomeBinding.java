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
 * Binding for the fragment_home layout, the entry screen of the proforma section. Every field is
 * looked up once in bind and is non-null afterwards.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bfcFormats;

  @NonNull
  public final TextView bfcReports;

  @NonNull
  public final CardView cardView2;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView bfcFormats,
      @NonNull TextView bfcReports, @NonNull CardView cardView2) {
    this.rootView = rootView;
    this.bfcFormats = bfcFormats;
    this.bfcReports = bfcReports;
    this.cardView2 = cardView2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToParent false, so the parent supplies only layout
   * params. It is added afterwards only when asked. If attachToParent is true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order and the first missing one ends the search. The root must be
   * a NestedScrollView or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    missingId: {
      id = R.id.bfc_formats;
      TextView bfcFormats = ViewBindings.findChildViewById(rootView, id);
      if (bfcFormats == null) {
        break missingId;
      }

      id = R.id.bfc_reports;
      TextView bfcReports = ViewBindings.findChildViewById(rootView, id);
      if (bfcReports == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      return new FragmentHomeBinding((NestedScrollView) rootView, bfcFormats, bfcReports,
          cardView2);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
