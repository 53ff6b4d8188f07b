/*
 * Binds the layout of a screen whose root is a CoordinatorLayout holding an app bar, a collapsing
 * toolbar, a toolbar and an included disclaimer section. inflate creates a detached root,
 * optionally adds it to a parent and passes it to bind. bind checks each required child in order
 * and throws with the name of the first id it cannot find.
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

public final class ActivityFormSixteenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarDemand;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarDemand;

  /**
   * Holds a nested binding for the included disclaimer view rather than the raw view, so callers
   * reach its widgets through it.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFormSixteenBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityFormSixteenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormSixteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_form_sixteen, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormSixteenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in order: appbar, collapsing toolbar, disclaimer, toolbar.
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
      // The disclaimer view is first confirmed to exist here, then handed to DisclaimerBinding to
      // bind its own children.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      // mainContent is the root itself, so it needs no lookup and cannot be missing; it is the
      // same object that getRoot returns.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFormSixteenBinding((CoordinatorLayout) rootView, appbarDemand,
          collapsingToolbarDemand, binding_disclaimer, mainContent, toolbar);
    }
    // Only one missing id is ever reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
