/*
 * Binds the views of the bfc_unit_activity layout to typed fields, so callers can use them without
 * looking each one up. The inflate overloads create the view tree and pass its root to bind. bind
 * finds each required child by id and wraps the included disclaimer view with
 * DisclaimerBinding.bind. At the first child it cannot find, it throws a NullPointerException that
 * names that id. Once every view is found, the private constructor stores them, so any instance
 * that exists has every field set. getRoot returns the CoordinatorLayout at the top of the tree.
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
 * Only bind creates instances, and only after every required view has been found. All fields are
 * final, so a binding refers to one view tree for its whole lifetime.
 */
public final class BfcUnitActivityBinding implements ViewBinding {
  /**
   * This is the same object as mainContent, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is a nested binding built by DisclaimerBinding.bind from the view with id disclaimer, not
   * the raw view itself.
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

  private BfcUnitActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BfcUnitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfcUnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params while attachment is left to the
    // addView call below. If attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.bfc_unit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the alphabetical order of the field names, and the first missing one is
   * reported. For example, if both fab and toolbar are absent, the fab check breaks out first and
   * the message names fab's id. If a view of another type sits under one of these ids, the
   * assignment fails with ClassCastException instead.
   */
  @NonNull
  public static BfcUnitActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the throw
    // below. At that point id still holds the id whose lookup returned null.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, R.id.disclaimer);
      if (disclaimer == null) {
        break missingId;
      }
      // The included layout gets its own binding object, which the constructor stores in place of
      // the plain view found above.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);
      if (fab == null) {
        break missingId;
      }

      id = R.id.lang_eng;
      FloatingActionButton langEng = ViewBindings.findChildViewById(rootView, R.id.lang_eng);
      if (langEng == null) {
        break missingId;
      }

      id = R.id.lang_hindi;
      FloatingActionButton langHindi = ViewBindings.findChildViewById(rootView, R.id.lang_hindi);
      if (langHindi == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, R.id.lin);
      if (lin == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, R.id.list_view);
      if (listView == null) {
        break missingId;
      }

      id = R.id.list_view_rel;
      LinearLayout listViewRel = ViewBindings.findChildViewById(rootView, R.id.list_view_rel);
      if (listViewRel == null) {
        break missingId;
      }

      // The root itself serves as mainContent, so there is no lookup and id is not updated. The
      // cast throws ClassCastException if bind was given a root that is not a CoordinatorLayout.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.s_no;
      TextView sNo = ViewBindings.findChildViewById(rootView, R.id.s_no);
      if (sNo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every check above passed, so all constructor arguments are non-null.
      return new BfcUnitActivityBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          binding_disclaimer, fab, langEng, langHindi, lin, listView, listViewRel, mainContent, name,
          rootLayout, sNo, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
