/*
 * Binds the dept_activity layout to typed final fields, so callers reach its views without
 * repeated findViewById calls or casts. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up every required child in a fixed order and calls the private
 * constructor only when all of them are found. The first lookup that returns null ends the search
 * and throws a NullPointerException naming that resource, so a layout that lacks any of these ids
 * fails at binding time rather than later at use. An instance holds nothing beyond these view
 * references.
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

public final class DeptActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to CoordinatorLayout, so a layout whose top element
   * is another type throws ClassCastException, but only once every earlier lookup has passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the binding of the included disclaimer layout rather than its root View, so that
   * layout's children are reached through this object.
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
   * This is the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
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
  public final Toolbar toolbar;

  /**
   * bind is the only caller, and it calls this only after every lookup succeeded, so no instance
   * ever has a null field.
   */
  private DeptActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DisclaimerBinding disclaimer,
      @NonNull FloatingActionButton fab, @NonNull FloatingActionButton langEng,
      @NonNull FloatingActionButton langHindi, @NonNull LinearLayout lin, @NonNull ListView listView,
      @NonNull LinearLayout listViewRel, @NonNull CoordinatorLayout mainContent,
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
    this.listViewRel = listViewRel;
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
  public static DeptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached; the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // still return the inflated root, which bind needs. Attaching through the inflater would
    // return parent instead. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dept_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeptActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break jumps past the return with id still holding the failed lookup, so the views after
    // it are never searched.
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
      // The included layout is found as a plain View and handed to DisclaimerBinding.bind; the
      // resulting binding, not the View, is what gets stored.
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

      id = R.id.list_view_rel;
      LinearLayout listViewRel = ViewBindings.findChildViewById(rootView, id);
      if (listViewRel == null) {
        break missingId;
      }

      // No id is recorded here because the root is taken directly rather than searched for. A
      // failure later than this point still reports the id of the later lookup.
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

      return new DeptActivityBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          binding_disclaimer, fab, langEng, langHindi, lin, listView, listViewRel, mainContent, name,
          rootLayout, sNo, toolbar);
    }
    // Example: if fab is absent, the appbar, collapsing_toolbar and disclaimer lookups pass, id
    // holds R.id.fab, and getResourceName turns it into the readable name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
