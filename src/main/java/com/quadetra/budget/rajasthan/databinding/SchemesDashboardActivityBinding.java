/*
 * Binds the schemes_dashboard_activity layout, whose CoordinatorLayout root holds an app bar with
 * a collapsing toolbar and a toolbar, three floating action buttons, a list view, two text views
 * and an included disclaimer. inflate creates the tree and passes the root to bind. bind looks up
 * each of the thirteen required children in a fixed order, wraps the disclaimer in a
 * DisclaimerBinding, and builds the object. The first missing ID ends the lookup with a
 * NullPointerException naming it.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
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

public final class SchemesDashboardActivityBinding implements ViewBinding {
  /**
   * Root of the layout. It is the same object as mainContent, since bind takes both from one cast
   * of the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested binding for the view with ID disclaimer, created by DisclaimerBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  /**
   * fab, langEng and langHindi are separate required FloatingActionButtons. Each has its own ID,
   * and each is checked on its own in bind.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton langEng;

  @NonNull
  public final FloatingActionButton langHindi;

  @NonNull
  public final LinearLayout lin;

  /**
   * This list view is bound from ID list_view, not listView, so the layout must use that exact ID.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * sNo is bound from ID s_no, and name from ID name. Both are required TextViews.
   */
  @NonNull
  public final TextView sNo;

  @NonNull
  public final Toolbar toolbar;

  private SchemesDashboardActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DisclaimerBinding disclaimer, @NonNull FloatingActionButton fab,
      @NonNull FloatingActionButton langEng, @NonNull FloatingActionButton langHindi,
      @NonNull LinearLayout lin, @NonNull ListView listView, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView name, @NonNull FrameLayout rootLayout, @NonNull TextView sNo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.fab = fab;
    this.langEng = langEng;
    this.langHindi = langHindi;
    this.lin = lin;
    this.listView = listView;
    this.mainContent = mainContent;
    this.name = name;
    this.rootLayout = rootLayout;
    this.sNo = sNo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemesDashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is left unattached with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemesDashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The root is added to parent only when attachToParent is true,
    // and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.schemes_dashboard_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemesDashboardActivityBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id naming the view just found missing,
    // which the code after this block turns into the exception message.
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
      // The disclaimer is fetched as a plain View because only its ID is checked here.
      // DisclaimerBinding.bind then resolves its own children.
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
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

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // mainContent is taken by casting the root, not by a lookup. The cast runs before name,
      // root_layout, s_no and toolbar are checked, so a wrong root type fails here first.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.s_no;
      TextView sNo = ViewBindings.findChildViewById(rootView, id);
      if (sNo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SchemesDashboardActivityBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, binding_disclaimer, fab, langEng, langHindi, lin, listView,
          mainContent, name, rootLayout, sNo, toolbar);
    }
    // If fab is missing, the lookups stop after disclaimer, and the message carries the resource
    // name for ID fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
