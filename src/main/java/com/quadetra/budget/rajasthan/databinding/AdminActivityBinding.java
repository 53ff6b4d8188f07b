/*
 * Holds typed references to the views of the admin_activity layout, so callers avoid repeated id
 * lookups. Either inflate overload builds the layout through the LayoutInflater and hands its root
 * to bind. bind finds each required child by id, wraps the disclaimer child in its own
 * DisclaimerBinding, and passes all references to the private constructor. Because instances come
 * only from bind, every public field is non-null once construction succeeds. If a child is
 * missing, bind instead throws a NullPointerException that names its id.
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

/**
 * Implements ViewBinding, so code that works on any binding can reach the root through getRoot.
 */
public final class AdminActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; mainContent refers to this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView balance;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the nested binding for the included disclaimer view, not the View itself, so that view's
   * children are reached through this binding's own fields.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton langEng;

  @NonNull
  public final FloatingActionButton langHindi;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout listViewRel;

  /**
   * Same object as the root; bind takes it by cast instead of by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView sNo;

  @NonNull
  public final View space;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private AdminActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView balance, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DisclaimerBinding disclaimer, @NonNull FloatingActionButton fab,
      @NonNull FloatingActionButton langEng, @NonNull FloatingActionButton langHindi,
      @NonNull LinearLayout lin, @NonNull ListView listView, @NonNull LinearLayout listViewRel,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView name,
      @NonNull FrameLayout rootLayout, @NonNull TextView sNo, @NonNull View space,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.balance = balance;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.fab = fab;
    this.langEng = langEng;
    this.langHindi = langHindi;
    this.lin = lin;
    this.listView = listView;
    this.listViewRel = listViewRel;
    this.mainContent = mainContent;
    this.name = name;
    this.rootLayout = rootLayout;
    this.sNo = sNo;
    this.space = space;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call returns the inflated root that bind needs, and
    // attaching happens through addView below; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.admin_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // A break from any check leaves this block with id still holding the id that failed, and the
    // code after the block reports it.
    missingId: {
      id = R.id.appbar;
      // The generic result is checked against the declared type at this assignment, so a view of
      // another class under this id fails with ClassCastException rather than the missing-view
      // error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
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
      // Runs only after the null check, so DisclaimerBinding.bind always receives the view that
      // was found.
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

      id = R.id.list_view_rel;
      LinearLayout listViewRel = ViewBindings.findChildViewById(rootView, id);
      if (listViewRel == null) {
        break missingId;
      }

      // The root itself serves as the main content and is cast rather than looked up; a root that
      // is not a CoordinatorLayout fails here with ClassCastException.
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

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 15 lookups found a view.
      return new AdminActivityBinding((CoordinatorLayout) rootView, appbar, balance,
          collapsingToolbar, binding_disclaimer, fab, langEng, langHindi, lin, listView,
          listViewRel, mainContent, name, rootLayout, sNo, space, toolbar);
    }
    // Example: if appbar is found but balance is not, id still holds R.id.balance, so
    // getResourceName returns a package-qualified name ending in id/balance, and the exception
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
