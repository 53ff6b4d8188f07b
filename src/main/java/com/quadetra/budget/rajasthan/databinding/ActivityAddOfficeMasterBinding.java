/*
 * Binds the activity_add_office_master layout, whose top view is a CoordinatorLayout, to typed
 * fields. inflate builds the tree and calls bind, which finds each required view by ID and wraps
 * the disclaimer view in its own DisclaimerBinding. bind throws a NullPointerException naming the
 * first ID it cannot find.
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

public final class ActivityAddOfficeMasterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not a plain view: it is the binding built from the view with the disclaimer ID, so that
   * layout's views are reached through it.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  /**
   * Same object as rootView; bind takes it by casting the root, not by an ID search.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddOfficeMasterBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityAddOfficeMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOfficeMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here, so the returned view is the layout root that bind expects; attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.activity_add_office_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOfficeMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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
      // Runs only after the disclaimer view was found, so DisclaimerBinding.bind is never given
      // null from here.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);
      // There is no lookup, so this step cannot take the missing-ID path. A root of another type
      // fails with a ClassCastException instead.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new ActivityAddOfficeMasterBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, binding_disclaimer, mainContent, toolbar);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
