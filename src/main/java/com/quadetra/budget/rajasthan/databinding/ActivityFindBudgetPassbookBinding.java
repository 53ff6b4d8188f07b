/*
 * Binds the views of the activity_find_budget_passbook layout, which has the same shape as the one
 * in ActivityFindBudgetFifteenDigitsBinding: a CoordinatorLayout root with an app bar, a
 * collapsing toolbar, a toolbar and an included disclaimer. inflate builds the tree and hands it
 * to bind, which finds those views by id and throws with the first missing id's name. The
 * disclaimer view becomes a nested DisclaimerBinding.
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

public final class ActivityFindBudgetPassbookBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding made from the view with id disclaimer, giving access to the views inside it.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  /**
   * The same object as rootView, taken from the root by a cast rather than found by id.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFindBudgetPassbookBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityFindBudgetPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBudgetPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false. If attachToParent is true, parent must be non-null before addView is
    // called.
    View root = inflater.inflate(R.layout.activity_find_budget_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindBudgetPassbookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // Built only once the disclaimer view is found. Checks on the views inside it happen in
      // DisclaimerBinding, not here.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      // No id is assigned here, so a root that is not a CoordinatorLayout throws
      // ClassCastException at this cast, before the toolbar lookup.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFindBudgetPassbookBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, binding_disclaimer, mainContent, toolbar);
    }
    // Example: if collapsing_toolbar is missing, the search stops there, and the message ends with
    // id/collapsing_toolbar even if toolbar is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
