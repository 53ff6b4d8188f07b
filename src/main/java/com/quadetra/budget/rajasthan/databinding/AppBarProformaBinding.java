/*
 * Binds the app_bar_proforma layout to typed fields, including two nested bindings for included
 * sections. inflate turns the layout into views and passes the root to bind. bind looks up eight
 * children by id in a fixed order and wraps the disclaimer and header views in DisclaimerBinding
 * and HeaderContentBinding. It then builds the instance from the results. Every field is non-null
 * after construction, and the first missing child in lookup order ends bind with a
 * NullPointerException carrying its resource name.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class AppBarProformaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This nested binding and header replace the raw included views, so callers reach the included
   * sections' children through these objects.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  @NonNull
  public final HeaderContentBinding header;

  @NonNull
  public final FloatingActionButton langEng;

  @NonNull
  public final FloatingActionButton langHindi;

  @NonNull
  public final TextView particular;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the already-wrapped bindings, so the raw disclaimer and header views are not kept in any
   * field.
   */
  private AppBarProformaBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DisclaimerBinding disclaimer,
      @NonNull HeaderContentBinding header, @NonNull FloatingActionButton langEng,
      @NonNull FloatingActionButton langHindi, @NonNull TextView particular,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.header = header;
    this.langEng = langEng;
    this.langHindi = langHindi;
    this.particular = particular;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarProformaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarProformaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from parent,
    // while the return value stays the inflated root that bind expects.
    View root = inflater.inflate(R.layout.app_bar_proforma, parent, false);
    // Requires a non-null parent when true; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarProformaBinding bind(@NonNull View rootView) {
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

      id = R.id.disclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never given null.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header section is bound the same way; any exception thrown by
      // HeaderContentBinding.bind propagates out of this bind.
      HeaderContentBinding binding_header = HeaderContentBinding.bind(header);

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

      id = R.id.particular;
      TextView particular = ViewBindings.findChildViewById(rootView, id);
      if (particular == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is only cast for rootView; a root that is not a CoordinatorLayout throws
      // ClassCastException here, after all eight lookups have passed.
      return new AppBarProformaBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          binding_disclaimer, binding_header, langEng, langHindi, particular, toolbar);
    }
    // Example: if appbar, collapsing_toolbar and disclaimer are found but header is absent, id
    // stays at R.id.header, so the message names id/header and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
