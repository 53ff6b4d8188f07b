/*
 * Holds typed references to the views of the activity_pan_payment layout, whose root is a
 * CoordinatorLayout holding an app bar, a toolbar and a disclaimer section. inflate builds the
 * tree and hands it to bind. bind checks each required id in order and wraps the disclaimer view
 * in its own DisclaimerBinding. If an id is absent, it throws with the first missing id's resource
 * name.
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

public final class ActivityPanPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarDemand;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarDemand;

  /**
   * A nested binding rather than a plain View, so callers reach the disclaimer's inner views
   * through this object's fields.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  /**
   * The same object as rootView: bind takes it from the root itself, so it needs no lookup and can
   * never be reported missing.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPanPaymentBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityPanPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works the same way as the other binding's form: attachToRoot is always false and attachment is
   * done by hand, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityPanPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pan_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanPaymentBinding bind(@NonNull View rootView) {
    int id;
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
      // The view under R.id.disclaimer is checked here first and then passed whole to
      // DisclaimerBinding.bind, which binds the views inside it.
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      // This cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPanPaymentBinding((CoordinatorLayout) rootView, appbarDemand,
          collapsingToolbarDemand, binding_disclaimer, mainContent, toolbar);
    }
    // Reached only via a break, with id still holding the failed lookup; for example, if only the
    // toolbar is absent, the message names R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
