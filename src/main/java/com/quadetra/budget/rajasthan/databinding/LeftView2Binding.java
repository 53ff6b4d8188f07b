/*
 * Binds the left_view2 layout, whose root is a DrawerLayout, and exposes navView, nicLogo, rel and
 * rootlayout as typed fields. bind first casts the root, then looks up each child in order and
 * builds the binding only when all four are found. A missing child ends in a NullPointerException
 * carrying its resource name.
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

public final class LeftView2Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as the private rootView; it is filled from the root by cast, not by an id
   * lookup.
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
  public final FrameLayout rootlayout;

  private LeftView2Binding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView, @NonNull ImageView nicLogo, @NonNull RelativeLayout rel,
      @NonNull FrameLayout rootlayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.nicLogo = nicLogo;
    this.rel = rel;
    this.rootlayout = rootlayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the view is added to parent by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.left_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftView2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even if every child exists.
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

      id = R.id.rootlayout;
      FrameLayout rootlayout = ViewBindings.findChildViewById(rootView, id);
      if (rootlayout == null) {
        break missingId;
      }

      return new LeftView2Binding((DrawerLayout) rootView, drawerLayout, navView, nicLogo, rel,
          rootlayout);
    }
    // id still holds its last assigned value. Since nav_view, nic_logo, rel and rootlayout are
    // checked in that order, the first absent one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
