/*
 * Binds the activity_find_budget layout, whose CoordinatorLayout root holds an app bar, a
 * collapsing toolbar, a toolbar and an included disclaimer section. inflate builds the tree and
 * calls bind. bind checks each required id in turn and wraps the included section in its own
 * DisclaimerBinding, so that section's views are reached through the disclaimer field instead of
 * directly.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quadetra.budget.rajasthan.R;

public final class ActivityFindBudgetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested binding built by DisclaimerBinding.bind from the view with id disclaimer, not a plain
   * View reference.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  /**
   * Same object as rootView; bind takes it from the root itself rather than looking it up, so it
   * has no missing-id check.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFindBudgetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DisclaimerBinding disclaimer, @NonNull CoordinatorLayout mainContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach order as the other binding, and a true attach flag likewise needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_find_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindBudgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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
      // Any exception from DisclaimerBinding.bind propagates out of this bind before the toolbar
      // lookup runs.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      // The cast assumes the root is a CoordinatorLayout; otherwise ClassCastException is thrown
      // here, before toolbar is checked.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFindBudgetBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          binding_disclaimer, mainContent, toolbar);
    }
    // Reached only through a break, with id holding the first of appbar, collapsing_toolbar,
    // disclaimer or toolbar that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
