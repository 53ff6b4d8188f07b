/*
 * Binds the designation_activity layout, which has a CoordinatorLayout root with an app bar,
 * collapsing toolbar, toolbar and included disclaimer, to typed final fields. inflate builds the
 * tree and hands it to bind. bind resolves the three child ids and the included layout in order,
 * then constructs the binding, or throws a NullPointerException naming the first id it could not
 * find.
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

public final class DesignationActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarDemand;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarDemand;

  @NonNull
  public final DisclaimerBinding disclaimer;

  /**
   * Refers to the root itself, the same object getRoot returns, because bind casts rather than
   * looks it up.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  private DesignationActivityBinding(@NonNull CoordinatorLayout rootView,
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
  public static DesignationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the returned root is the layout's own top view;
   * it is added to parent only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DesignationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.designation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignationActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookup order fixes which id is reported. If both appbar_demand and toolbar are absent,
    // only appbar_demand is named, because the break happens there.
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
      // The found view is wrapped by DisclaimerBinding.bind, and its result is stored in place of
      // the raw view.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DesignationActivityBinding((CoordinatorLayout) rootView, appbarDemand,
          collapsingToolbarDemand, binding_disclaimer, mainContent, toolbar);
    }
    // id holds the failed lookup's resource id here, and getResourceName gives the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
