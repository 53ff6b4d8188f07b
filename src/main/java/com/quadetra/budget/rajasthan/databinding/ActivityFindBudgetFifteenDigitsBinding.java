/*
 * Binds the views of the activity_find_budget_fifteen_digits layout, whose root must be a
 * CoordinatorLayout. inflate builds the tree and passes it to bind, which finds the app bar,
 * collapsing toolbar, disclaimer view and toolbar by id. It throws with the name of the first id
 * it cannot find. The disclaimer view is handed to DisclaimerBinding.bind, so the views inside it
 * are reached through the nested disclaimer field.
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

public final class ActivityFindBudgetFifteenDigitsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding built from the view with id disclaimer, not that view itself.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  /**
   * The same object as rootView. bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFindBudgetFifteenDigitsBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityFindBudgetFifteenDigitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBudgetFifteenDigitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view manually, so with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_find_budget_fifteen_digits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindBudgetFifteenDigitsBinding bind(@NonNull View rootView) {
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
      // Built only after the disclaimer view is found. This outer bind does not check the views
      // inside it.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      // There is no lookup here, so id still holds R.id.disclaimer. A root that is not a
      // CoordinatorLayout throws ClassCastException at this cast, before toolbar is checked.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFindBudgetFifteenDigitsBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, binding_disclaimer, mainContent, toolbar);
    }
    // Example: if only toolbar is absent, id is R.id.toolbar here and the message ends with
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
