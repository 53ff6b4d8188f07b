/*
 * Gives typed access to the views of the app_bar_main layout, whose root is a CoordinatorLayout.
 * The root holds an app bar, a collapsing toolbar, a toolbar, a custom_back image and the floating
 * action buttons langEng and langHindi. inflate builds the layout and forwards its root to bind,
 * which resolves six children by id, checks each for null, and then constructs the binding. The
 * root doubles as mainContent. A missing child stops bind with a NullPointerException that names
 * the first absent id in lookup order.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadetra.budget.rajasthan.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView customBack;

  @NonNull
  public final FloatingActionButton langEng;

  @NonNull
  public final FloatingActionButton langHindi;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: instances come only from bind, after every view has passed its null check.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView customBack,
      @NonNull FloatingActionButton langEng, @NonNull FloatingActionButton langHindi,
      @NonNull CoordinatorLayout mainContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.customBack = customBack;
    this.langEng = langEng;
    this.langHindi = langHindi;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the add happens explicitly below
    // and bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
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

      id = R.id.custom_back;
      ImageView customBack = ViewBindings.findChildViewById(rootView, id);
      if (customBack == null) {
        break missingId;
      }

      id = R.id.lang_eng;
      FloatingActionButton langEng = ViewBindings.findChildViewById(rootView, id);
      if (langEng == null) {
        break missingId;
      }

      id = R.id.lang_hindi;
      FloatingActionButton langHindi = ViewBindings.findChildViewById(rootView, id);
      if (langHindi == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root is this view; a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarMainBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          customBack, langEng, langHindi, mainContent, toolbar);
    }
    // If, say, lang_hindi is absent, id last held R.id.lang_hindi, so the message ends with a
    // resource name ending in id/lang_hindi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
