/*
 * Binds the list_view_pdf_name layout, whose root is a NestedScrollView, to typed fields for a
 * ListView, a LinearLayout and a FrameLayout found below it. Both inflate overloads end in bind.
 * bind looks up each child by ID and stops at the first one missing. Otherwise it builds a binding
 * of final references.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

public final class ListViewPdfNameBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout listViewRel;

  @NonNull
  public final FrameLayout rootLayout;

  private ListViewPdfNameBinding(@NonNull NestedScrollView rootView, @NonNull ListView listView,
      @NonNull LinearLayout listViewRel, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.listViewRel = listViewRel;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewPdfNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewPdfNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. addView below attaches on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_view_pdf_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewPdfNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in the order listView, list_view_rel, root_layout. If several views are
      // absent, the earliest in this order is the one reported.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.list_view_rel;
      LinearLayout listViewRel = ViewBindings.findChildViewById(rootView, id);
      if (listViewRel == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root cast happens only after all three children were found. A root of another type
      // therefore surfaces as ClassCastException, not as the missing-view error.
      return new ListViewPdfNameBinding((NestedScrollView) rootView, listView, listViewRel,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
