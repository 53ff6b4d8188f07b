/*
 * Holds typed references to the widgets of the consolidated_fund_activity layout, so callers can
 * reach each widget without their own id lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up every required child by id, wraps the included disclaimer
 * view in a DisclaimerBinding and then calls the private constructor. A missing id ends bind with
 * a NullPointerException that names the id, so an instance exists only when every field found its
 * view. getRoot returns the inflated CoordinatorLayout, which is the same object held in
 * mainContent.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

/**
 * Instances never change after creation, because every field is final and is assigned once in the
 * constructor.
 */
public final class ConsolidatedFundActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the ViewBinding contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView allocation;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton beButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding for the included layout, not a view; the widgets of that layout are reached
   * through its own fields.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  @NonNull
  public final TextView expenditure;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView fyText;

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
   * The same object as rootView, because bind casts the root into this field instead of searching
   * for it.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout pdf;

  @NonNull
  public final RadioButton radioCrore;

  @NonNull
  public final RadioGroup radioGender;

  @NonNull
  public final RadioButton radioLakhs;

  @NonNull
  public final RadioButton radioThousands;

  @NonNull
  public final FloatingActionButton reButton;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MaterialBetterSpinner sFinyear;

  @NonNull
  public final TextView sNo;

  @NonNull
  public final View space;

  @NonNull
  public final Toolbar toolbar;

  private ConsolidatedFundActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView allocation, @NonNull AppBarLayout appbar,
      @NonNull FloatingActionButton beButton, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DisclaimerBinding disclaimer, @NonNull TextView expenditure,
      @NonNull FloatingActionButton fab, @NonNull TextView fyText,
      @NonNull FloatingActionButton langEng, @NonNull FloatingActionButton langHindi,
      @NonNull LinearLayout lin, @NonNull ListView listView, @NonNull LinearLayout listViewRel,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView name, @NonNull FrameLayout pdf,
      @NonNull RadioButton radioCrore, @NonNull RadioGroup radioGender,
      @NonNull RadioButton radioLakhs, @NonNull RadioButton radioThousands,
      @NonNull FloatingActionButton reButton, @NonNull FrameLayout rootLayout,
      @NonNull MaterialBetterSpinner sFinyear, @NonNull TextView sNo, @NonNull View space,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allocation = allocation;
    this.appbar = appbar;
    this.beButton = beButton;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.expenditure = expenditure;
    this.fab = fab;
    this.fyText = fyText;
    this.langEng = langEng;
    this.langHindi = langHindi;
    this.lin = lin;
    this.listView = listView;
    this.listViewRel = listViewRel;
    this.mainContent = mainContent;
    this.name = name;
    this.pdf = pdf;
    this.radioCrore = radioCrore;
    this.radioGender = radioGender;
    this.radioLakhs = radioLakhs;
    this.radioThousands = radioThousands;
    this.reButton = reButton;
    this.rootLayout = rootLayout;
    this.sFinyear = sFinyear;
    this.sNo = sNo;
    this.space = space;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The covariant return type lets callers use CoordinatorLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static ConsolidatedFundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is detached and has no parent-generated layout
    // params, so the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsolidatedFundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With
    // attachToRoot set to true, LayoutInflater would return the parent instead of the inflated
    // root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.consolidated_fund_activity, parent, false);
    // Attaching calls addView on parent, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsolidatedFundActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error code,
    // while id still holds the id that failed.
    missingId: {
      id = R.id.allocation;
      TextView allocation = ViewBindings.findChildViewById(rootView, id);
      if (allocation == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.be_button;
      FloatingActionButton beButton = ViewBindings.findChildViewById(rootView, id);
      if (beButton == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      // This is typed as a plain View because DisclaimerBinding.bind decides the concrete type of
      // the included layout.
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // The included view is bound only after it is known to be non-null, so
      // DisclaimerBinding.bind never receives null from here.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      id = R.id.expenditure;
      TextView expenditure = ViewBindings.findChildViewById(rootView, id);
      if (expenditure == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fy_text;
      TextView fyText = ViewBindings.findChildViewById(rootView, id);
      if (fyText == null) {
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

      // The main content is the root itself, so it is cast rather than searched for and can never
      // trigger the missing-id error. If the root is not a CoordinatorLayout, the cast throws
      // ClassCastException here, before the name through toolbar lookups run.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pdf;
      FrameLayout pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.radioCrore;
      RadioButton radioCrore = ViewBindings.findChildViewById(rootView, id);
      if (radioCrore == null) {
        break missingId;
      }

      id = R.id.radioGender;
      RadioGroup radioGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGender == null) {
        break missingId;
      }

      id = R.id.radioLakhs;
      RadioButton radioLakhs = ViewBindings.findChildViewById(rootView, id);
      if (radioLakhs == null) {
        break missingId;
      }

      id = R.id.radioThousands;
      RadioButton radioThousands = ViewBindings.findChildViewById(rootView, id);
      if (radioThousands == null) {
        break missingId;
      }

      id = R.id.re_button;
      FloatingActionButton reButton = ViewBindings.findChildViewById(rootView, id);
      if (reButton == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.s_finyear;
      MaterialBetterSpinner sFinyear = ViewBindings.findChildViewById(rootView, id);
      if (sFinyear == null) {
        break missingId;
      }

      id = R.id.s_no;
      TextView sNo = ViewBindings.findChildViewById(rootView, id);
      if (sNo == null) {
        break missingId;
      }

      id = R.id.space;
      // Declared as a plain View, so a view of any type with this id satisfies the lookup.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and mainContent end up
      // referring to the same object.
      return new ConsolidatedFundActivityBinding((CoordinatorLayout) rootView, allocation, appbar,
          beButton, collapsingToolbar, binding_disclaimer, expenditure, fab, fyText, langEng,
          langHindi, lin, listView, listViewRel, mainContent, name, pdf, radioCrore, radioGender,
          radioLakhs, radioThousands, reButton, rootLayout, sFinyear, sNo, space, toolbar);
    }
    // For example, if be_button is absent, the block breaks with id equal to R.id.be_button and
    // the message ends with the full resource name in package:id/be_button form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of bind and inflate need no try block; a layout
    // that lacks a view fails at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
