/*
 * Ties the views of the budget_passbook_details layout to typed fields: a list, three floating
 * action buttons, text views and the included disclaimer layout. The inflate overloads produce the
 * view tree and pass its root to bind. bind resolves each required child by id in a fixed order,
 * wraps the disclaimer with DisclaimerBinding.bind, and casts the root for mainContent. If any
 * lookup fails, no binding is built, and the NullPointerException names that view's id. Otherwise
 * the private constructor receives every reference, and getRoot later returns the root.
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
 * Instances are obtainable only through bind or inflate, and each one has every field set to a
 * view from a single inflated tree.
 */
public final class BudgetPassbookDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This holds a nested binding over the included disclaimer layout, not the bare included view.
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
   * This is the root cast to CoordinatorLayout, the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView plzTextTwo;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  private BudgetPassbookDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DisclaimerBinding disclaimer, @NonNull FloatingActionButton fab,
      @NonNull FloatingActionButton langEng, @NonNull FloatingActionButton langHindi,
      @NonNull LinearLayout lin, @NonNull ListView listView, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView name, @NonNull TextView plzTextTwo, @NonNull FrameLayout rootLayout,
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
    this.plzTextTwo = plzTextTwo;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience for a detached tree: no parent is given, so no layout params are applied and
   * nothing is attached.
   */
  @NonNull
  public static BudgetPassbookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetPassbookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same result as letting
    // the inflater attach, while keeping one code path into bind. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.budget_passbook_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the alphabetical order of the field names, and only the first failure is
   * reported. If langHindi and plzTextTwo are both missing, the message names langHindi, because
   * its check comes first. A view of the wrong class under any of these ids fails with
   * ClassCastException on assignment.
   */
  @NonNull
  public static BudgetPassbookDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each null check breaks from this block, skipping the return so that control reaches the
    // throw with id still set to the failed lookup.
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
      // The included disclaimer view is wrapped in its own binding, which the constructor stores
      // in the disclaimer field.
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

      // There is no lookup here, so id keeps its previous value. A root that is not a
      // CoordinatorLayout fails this cast with ClassCastException instead of producing the
      // missing-view message.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.plz_text_two;
      TextView plzTextTwo = ViewBindings.findChildViewById(rootView, R.id.plz_text_two);
      if (plzTextTwo == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all checks above have passed, so every argument is non-null.
      return new BudgetPassbookDetailsBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          binding_disclaimer, fab, langEng, langHindi, lin, listView, mainContent, name, plzTextTwo,
          rootLayout, toolbar);
    }
    // getResourceName maps the failing numeric id to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
