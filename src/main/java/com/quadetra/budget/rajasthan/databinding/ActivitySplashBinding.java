/*
 * Gives typed access to the views of the splash layout. inflate creates the tree from
 * R.layout.activity_splash and passes its root to bind, which finds ten views by id in order and
 * then builds the binding. Unlike the other bindings, no field here aliases the root and none is a
 * nested binding. The first missing id aborts with a NullPointerException that names it.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadetra.budget.rajasthan.R;

/**
 * Fields are final and set once, so the binding keeps the views found when bind ran, even if the
 * tree changes later.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView digitalIndialogo;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final RelativeLayout llTransitionContainer;

  @NonNull
  public final BottomNavigationView navigationDisclaimer;

  @NonNull
  public final ImageView nicLogo;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView txtBdt;

  @NonNull
  public final TextView txtFnc;

  @NonNull
  public final TextView txtifms;

  /**
   * Private; reached only from bind once all ten views were found, so no field is ever null.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView digitalIndialogo, @NonNull LinearLayout frame,
      @NonNull ImageView imgSplash, @NonNull RelativeLayout llTransitionContainer,
      @NonNull BottomNavigationView navigationDisclaimer, @NonNull ImageView nicLogo,
      @NonNull RelativeLayout rel, @NonNull TextView txtBdt, @NonNull TextView txtFnc,
      @NonNull TextView txtifms) {
    this.rootView = rootView;
    this.digitalIndialogo = digitalIndialogo;
    this.frame = frame;
    this.imgSplash = imgSplash;
    this.llTransitionContainer = llTransitionContainer;
    this.navigationDisclaimer = navigationDisclaimer;
    this.nicLogo = nicLogo;
    this.rel = rel;
    this.txtBdt = txtBdt;
    this.txtFnc = txtFnc;
    this.txtifms = txtifms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here; when attachToParent is true the view is added afterwards, and a null
    // parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the failing lookup's id. A run that finds all views returns
    // inside the block and never reaches the error code after it.
    missingId: {
      // Order matters for error reporting: if digital_indialogo and frame were both absent, only
      // digital_indialogo would be named.
      id = R.id.digital_indialogo;
      ImageView digitalIndialogo = ViewBindings.findChildViewById(rootView, id);
      if (digitalIndialogo == null) {
        break missingId;
      }

      id = R.id.frame;
      LinearLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imgSplash;
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.ll_transition_container;
      RelativeLayout llTransitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTransitionContainer == null) {
        break missingId;
      }

      id = R.id.navigation_disclaimer;
      BottomNavigationView navigationDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDisclaimer == null) {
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

      id = R.id.txtBdt;
      TextView txtBdt = ViewBindings.findChildViewById(rootView, id);
      if (txtBdt == null) {
        break missingId;
      }

      id = R.id.txtFnc;
      TextView txtFnc = ViewBindings.findChildViewById(rootView, id);
      if (txtFnc == null) {
        break missingId;
      }

      id = R.id.txtifms;
      TextView txtifms = ViewBindings.findChildViewById(rootView, id);
      if (txtifms == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. Any other root type then
      // throws a ClassCastException instead of the missing-id error.
      return new ActivitySplashBinding((RelativeLayout) rootView, digitalIndialogo, frame,
          imgSplash, llTransitionContainer, navigationDisclaimer, nicLogo, rel, txtBdt, txtFnc,
          txtifms);
    }
    // Resolves the failing numeric id to its package:id/entry name, so a missing txtFnc yields a
    // message ending in id/txtFnc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
