/*
 * Binds the schemes_activity layout: a CoordinatorLayout root with an app bar, a collapsing
 * toolbar, a toolbar and an included disclaimer. inflate creates the view tree and hands it to
 * bind, which finds each child by ID in a fixed order. bind then builds the object, or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class SchemesActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarDemand;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarDemand;

  /**
   * The included disclaimer view is wrapped in its own binding, so its children are reached
   * through this field rather than by further lookups.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  private SchemesActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarDemand,
      @NonNull CollapsingToolbarLayout collapsingToolbarDemand,
      @NonNull DisclaimerBinding disclaimer, @NonNull CoordinatorLayout mainContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarDemand = appbarDemand;
    this.collapsingToolbarDemand = collapsingToolbarDemand;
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
  public static SchemesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.schemes_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemesActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for missing views. id tracks the current lookup, so a
    // break leaves it naming the view that was not found.
    missingId: {
      id = R.id.appbar_demand;
      AppBarLayout appbarDemand = ViewBindings.findChildViewById(rootView, id);
      if (appbarDemand == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_demand;
      CollapsingToolbarLayout collapsingToolbarDemand = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarDemand == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      // There is no lookup here because mainContent is the root. getRoot and mainContent return
      // the same CoordinatorLayout, and the cast fails for any other root type.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SchemesActivityBinding((CoordinatorLayout) rootView, appbarDemand,
          collapsingToolbarDemand, binding_disclaimer, mainContent, toolbar);
    }
    // If collapsing_toolbar_demand is absent, bind stops before the disclaimer check, and the
    // message names collapsing_toolbar_demand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
