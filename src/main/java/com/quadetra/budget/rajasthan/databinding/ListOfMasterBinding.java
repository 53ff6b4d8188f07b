/*
 * Binds the list_of_master layout, a CoordinatorLayout holding an app bar with a collapsing
 * toolbar, a ListView, two floating action buttons, a toolbar, several texts and containers, and a
 * disclaimer view. inflate builds the tree and passes its root to bind. bind casts the root, finds
 * each required child in a fixed order, and stops at the first absent one with a
 * NullPointerException naming it. The disclaimer view is not stored directly: bind hands it to
 * DisclaimerBinding.bind and keeps the nested binding instead. The private constructor is called
 * only after all lookups succeed.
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

public final class ListOfMasterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same CoordinatorLayout as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final CoordinatorLayout ListOfMaster;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the binding built from the view found under the disclaimer id, not that view itself.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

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
  public final TextView particular;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalNumber;

  private ListOfMasterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout ListOfMaster, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DisclaimerBinding disclaimer,
      @NonNull FloatingActionButton langEng, @NonNull FloatingActionButton langHindi,
      @NonNull LinearLayout lin, @NonNull ListView listView, @NonNull LinearLayout listViewRel,
      @NonNull TextView particular, @NonNull FrameLayout rootLayout, @NonNull View space,
      @NonNull Toolbar toolbar, @NonNull TextView totalNumber) {
    this.rootView = rootView;
    this.ListOfMaster = ListOfMaster;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.langEng = langEng;
    this.langHindi = langHindi;
    this.lin = lin;
    this.listView = listView;
    this.listViewRel = listViewRel;
    this.particular = particular;
    this.rootLayout = rootLayout;
    this.space = space;
    this.toolbar = toolbar;
    this.totalNumber = totalNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout parameters. attachToParent true
    // requires a non-null parent for addView below.
    View root = inflater.inflate(R.layout.list_of_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfMasterBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the lookup that failed.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any missing child is reported.
      CoordinatorLayout ListOfMaster = (CoordinatorLayout) rootView;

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
      // Looked up as a plain View because it is wrapped by DisclaimerBinding on the next step.
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // Any exception thrown by DisclaimerBinding.bind passes straight out of this method, so the
      // lookups after it do not run.
      DisclaimerBinding disclaimerBinding = DisclaimerBinding.bind(disclaimer);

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

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.list_view_rel;
      LinearLayout listViewRel = ViewBindings.findChildViewById(rootView, id);
      if (listViewRel == null) {
        break missingId;
      }

      id = R.id.particular;
      TextView particular = ViewBindings.findChildViewById(rootView, id);
      if (particular == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.space;
      // Typed as View, so any widget carrying this id satisfies the lookup without a narrower
      // type.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_number;
      TextView totalNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalNumber == null) {
        break missingId;
      }

      return new ListOfMasterBinding((CoordinatorLayout) rootView, ListOfMaster, appbar,
          collapsingToolbar, disclaimerBinding, langEng, langHindi, lin, listView, listViewRel,
          particular, rootLayout, space, toolbar, totalNumber);
    }
    // For example, if appbar and toolbar were both absent, only appbar would be named, because it
    // is checked first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
