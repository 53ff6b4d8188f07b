/*
 * Holds typed references to the views of the disclaimer layout under a FrameLayout root. The
 * inflate overloads build the view tree and pass it to bind. bind looks up each required child by
 * ID and builds the holder only if all of them are found. Otherwise it throws, naming the first
 * missing ID. bind also accepts views that already exist, so another binding can wrap an included
 * disclaimer subtree without inflating it again.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class DisclaimerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. The child views are public final fields, set once
   * in the private constructor and never reassigned.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout Lin;

  @NonNull
  public final TextView disclaimerName;

  @NonNull
  public final ImageView fdLogo;

  @NonNull
  public final BottomNavigationView navigationDisclaimer;

  @NonNull
  public final ImageView nicLogo;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView userDept;

  @NonNull
  public final TextView userInfo;

  /**
   * Private, and called only from bind, so every instance has passed all of bind's null checks
   * first.
   */
  private DisclaimerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout Lin,
      @NonNull TextView disclaimerName, @NonNull ImageView fdLogo,
      @NonNull BottomNavigationView navigationDisclaimer, @NonNull ImageView nicLogo,
      @NonNull RelativeLayout rel, @NonNull TextView userDept, @NonNull TextView userInfo) {
    this.rootView = rootView;
    this.Lin = Lin;
    this.disclaimerName = disclaimerName;
    this.fdLogo = fdLogo;
    this.navigationDisclaimer = navigationDisclaimer;
    this.nicLogo = nicLogo;
    this.rel = rel;
    this.userDept = userDept;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static DisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params for the root. Attaching
   * happens afterwards through addView, which needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static DisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labelled block at its first null, so lookup order decides
    // which ID is reported. For example, if both user_dept and user_info are absent, user_dept is
    // named and user_info is never looked up.
    missingId: {
      id = R.id.Lin;
      LinearLayout Lin = ViewBindings.findChildViewById(rootView, id);
      if (Lin == null) {
        break missingId;
      }

      id = R.id.disclaimer_name;
      TextView disclaimerName = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerName == null) {
        break missingId;
      }

      id = R.id.fd_logo;
      ImageView fdLogo = ViewBindings.findChildViewById(rootView, id);
      if (fdLogo == null) {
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

      id = R.id.user_dept;
      TextView userDept = ViewBindings.findChildViewById(rootView, id);
      if (userDept == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DisclaimerBinding((FrameLayout) rootView, Lin, disclaimerName, fdLogo,
          navigationDisclaimer, nicLogo, rel, userDept, userInfo);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
