/*
 * Wraps the fragment_proforma layout, whose only required child is the RecyclerView rcvView.
 * inflate builds the tree and hands its root to bind, which looks up rcvView and either builds the
 * binding or throws an exception naming the missing id.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

public final class FragmentProformaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvView;

  private FragmentProformaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvView) {
    this.rootView = rootView;
    this.rcvView = rcvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProformaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProformaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_proforma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProformaBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always leaves id equal to rcv_view.
    missingId: {
      id = R.id.rcv_view;
      RecyclerView rcvView = ViewBindings.findChildViewById(rootView, id);
      if (rcvView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast runs only after the lookup succeeds.
      return new FragmentProformaBinding((ConstraintLayout) rootView, rcvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
