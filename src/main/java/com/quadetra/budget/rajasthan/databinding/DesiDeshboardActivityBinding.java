/*
 * Turns the desi_deshboard_activity layout into a set of typed, non-null view references. It adds
 * three text views to a header, toolbar, list and language buttons arrangement. inflate creates
 * the tree and delegates to bind. bind searches the tree child by child and builds an instance
 * only if every id resolves. If one is absent, the search stops at that id and a
 * NullPointerException carrying its resource name is thrown, so no partly filled binding can
 * exist. The root is returned by getRoot and is also exposed as mainContent.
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

public final class DesiDeshboardActivityBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It must be a CoordinatorLayout, because bind casts it
   * twice without checking its type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView activeText;

  @NonNull
  public final TextView alphabetText;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView deActiveText;

  /**
   * Binding of the included disclaimer layout, built by DisclaimerBinding.bind from the view bind
   * found under R.id.disclaimer.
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

  /**
   * The root itself under a second name, not a separate child view; it is the same reference that
   * getRoot returns.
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
   * Private, so bind is the only way to obtain an instance. The argument order must match the call
   * in bind, since many parameters share a type and a swap would still compile.
   */
  private DesiDeshboardActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView activeText, @NonNull TextView alphabetText, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView deActiveText,
      @NonNull DisclaimerBinding disclaimer, @NonNull FloatingActionButton fab,
      @NonNull FloatingActionButton langEng, @NonNull FloatingActionButton langHindi,
      @NonNull LinearLayout lin, @NonNull ListView listView,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView name,
      @NonNull FrameLayout rootLayout, @NonNull TextView sNo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activeText = activeText;
    this.alphabetText = alphabetText;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.deActiveText = deActiveText;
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
  public static DesiDeshboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesiDeshboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root for bind rather than
    // parent. parent still supplies layout params. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.desi_deshboard_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesiDeshboardActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Views are checked in this order, and the first null ends the block. For example, if
    // de_active_text is missing, the active_text, alphabet_text, appbar and collapsing_toolbar
    // lookups pass, the fifth fails, and disclaimer through toolbar are never searched.
    missingId: {
      id = R.id.active_text;
      TextView activeText = ViewBindings.findChildViewById(rootView, id);
      if (activeText == null) {
        break missingId;
      }

      id = R.id.alphabet_text;
      TextView alphabetText = ViewBindings.findChildViewById(rootView, id);
      if (alphabetText == null) {
        break missingId;
      }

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

      id = R.id.de_active_text;
      TextView deActiveText = ViewBindings.findChildViewById(rootView, id);
      if (deActiveText == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      // Looked up as a plain View because only its binding is kept; DisclaimerBinding.bind wraps
      // it on the next step.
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

      // Cast from the root rather than found by id, so this step cannot take the missing-view
      // path; a root of the wrong type throws ClassCastException here instead.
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

      return new DesiDeshboardActivityBinding((CoordinatorLayout) rootView, activeText,
          alphabetText, appbar, collapsingToolbar, deActiveText, binding_disclaimer, fab, langEng,
          langHindi, lin, listView, mainContent, name, rootLayout, sNo, toolbar);
    }
    // Builds the message from whatever id held at the break, which is the first absent view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
