/*
 * Binds the proforma screen, whose root is a DrawerLayout, to typed fields. bind needs a single
 * lookup, for the included app bar layout, which it wraps in its own binding. It then reuses the
 * root as the drawer field, or throws a NullPointerException naming the missing id.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

public final class ActivityProformaBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarProformaBinding appBarProforma;

  /**
   * The same object as rootView, because bind casts the root into it instead of searching by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityProformaBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarProformaBinding appBarProforma, @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.appBarProforma = appBarProforma;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProformaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProformaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_proforma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProformaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so it is the only id the missing-view error can ever name.
      id = R.id.app_bar_proforma;
      View appBarProforma = ViewBindings.findChildViewById(rootView, id);
      if (appBarProforma == null) {
        break missingId;
      }
      // Only the child binding is stored; callers reach the app bar's views through its fields.
      AppBarProformaBinding binding_appBarProforma = AppBarProformaBinding.bind(appBarProforma);

      // A root that is not a DrawerLayout throws a ClassCastException here, after the app bar
      // lookup has already succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityProformaBinding((DrawerLayout) rootView, binding_appBarProforma,
          drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
