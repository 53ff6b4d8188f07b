/*
 * Maps the views of the book_details_activity layout, whose main content is an ExpandableListView,
 * onto typed fields. inflate builds the tree and passes it to bind. bind looks up each required
 * child, binds the included disclaimer as a nested DisclaimerBinding, and takes the root as
 * mainContent. It either returns a fully populated binding or throws a NullPointerException with
 * the resource name of the first child it did not find.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quadetra.budget.rajasthan.R;

/**
 * Every instance comes from bind with all references resolved, and none of them changes
 * afterwards.
 */
public final class BookDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DisclaimerBinding disclaimer;

  @NonNull
  public final ExpandableListView expandableListView;

  /**
   * In this layout lin is a RelativeLayout, so a LinearLayout under the same id would fail the
   * cast in bind.
   */
  @NonNull
  public final RelativeLayout lin;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  private BookDetailsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DisclaimerBinding disclaimer, @NonNull ExpandableListView expandableListView,
      @NonNull RelativeLayout lin, @NonNull CoordinatorLayout mainContent, @NonNull TextView name,
      @NonNull FrameLayout rootLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.expandableListView = expandableListView;
    this.lin = lin;
    this.mainContent = mainContent;
    this.name = name;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static BookDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView below performs it when requested. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.book_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the alphabetical order of the field names. If both expandableListView and
   * toolbar are absent, the message names expandableListView, the earlier check.
   */
  @NonNull
  public static BookDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every failed check breaks here to the throw after the block, leaving id at the value that
    // failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, R.id.disclaimer);
      if (disclaimer == null) {
        break missingId;
      }
      // This wraps the included view in its own binding, which is what the disclaimer field holds.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, R.id.expandableListView);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.lin;
      RelativeLayout lin = ViewBindings.findChildViewById(rootView, R.id.lin);
      if (lin == null) {
        break missingId;
      }

      // The root doubles as mainContent without a lookup. A non-CoordinatorLayout root fails this
      // cast with ClassCastException.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new BookDetailsActivityBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          binding_disclaimer, expandableListView, lin, mainContent, name, rootLayout, toolbar);
    }
    // Converts the numeric id into its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
