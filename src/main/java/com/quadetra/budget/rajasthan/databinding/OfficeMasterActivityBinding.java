/*
 * Binds the office_master_activity layout, which has an app bar, a collapsing toolbar, a toolbar
 * and an included disclaimer under a CoordinatorLayout root. bind checks each required id in turn
 * and either returns a complete immutable binding or throws a NullPointerException naming the
 * first missing id. inflate builds the tree first and always routes through bind.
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

public final class OfficeMasterActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarDemand;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarDemand;

  /**
   * Wraps the included disclaimer layout in its own binding.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  /**
   * Same object as the root; bind casts rather than looks it up.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  private OfficeMasterActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarDemand, @NonNull CollapsingToolbarLayout collapsingToolbarDemand,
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
  public static OfficeMasterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeMasterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.office_master_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeMasterActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups start here; a missing appbar_demand stops binding before any other view is
      // checked.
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
      // The disclaimer view is null-checked first, so a missing include is reported under this
      // layout's disclaimer id.
      DisclaimerBinding bindingDisclaimer = DisclaimerBinding.bind(disclaimer);

      // A root that is not a CoordinatorLayout throws ClassCastException here, after the three
      // lookups above have succeeded.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new OfficeMasterActivityBinding((CoordinatorLayout) rootView, appbarDemand,
          collapsingToolbarDemand, bindingDisclaimer, mainContent, toolbar);
    }
    // id still holds the lookup that failed. For example, a missing toolbar gives a message ending
    // in package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
