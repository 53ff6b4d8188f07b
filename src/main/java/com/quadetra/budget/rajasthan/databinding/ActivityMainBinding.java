/*
 * Binds the main screen layout, whose root is a DrawerLayout holding a navigation view, an image,
 * a relative layout, a frame and an included disclaimer. inflate creates a detached root,
 * optionally adds it to a parent and calls bind. bind resolves each required child in order and
 * wraps the disclaimer in its own binding. If any required view is absent, it throws a
 * NullPointerException naming the first missing id.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.quadetra.budget.rajasthan.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DisclaimerBinding disclaimer;

  /**
   * Refers to the same object as rootView and getRoot, because bind fills it from the root rather
   * than by an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView nicLogo;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final FrameLayout rootLayout1;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DisclaimerBinding disclaimer,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView,
      @NonNull ImageView nicLogo, @NonNull RelativeLayout rel, @NonNull FrameLayout rootLayout1) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.nicLogo = nicLogo;
    this.rel = rel;
    this.rootLayout1 = rootLayout1;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true, the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.disclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // The nested binding is created as soon as the disclaimer view is found, before the
      // remaining ids are checked.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      // Casting the root here means a root that is not a DrawerLayout fails with
      // ClassCastException before the navigation view or any later id is looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nic_logo;
      ImageView nicLogo = ViewBindings.findChildViewById(rootView, id);
      if (nicLogo == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.root_layout1;
      FrameLayout rootLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout1 == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_disclaimer, drawerLayout,
          navView, nicLogo, rel, rootLayout1);
    }
    // id names whichever lookup failed last; for example, if only rel is absent, the message
    // carries the resource name of R.id.rel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
