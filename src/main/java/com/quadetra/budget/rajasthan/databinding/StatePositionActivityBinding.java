/*
 * Maps the views of the state_position_activity layout onto typed final fields so callers reach
 * each widget without repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds every required child by id in a fixed order and calls the private
 * constructor only after all of them are found. The first missing child stops the search at once
 * and raises a NullPointerException naming that id. The disclaimer child is wrapped in its own
 * DisclaimerBinding, and the root CoordinatorLayout is exposed both through getRoot and as
 * mainContent.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

/**
 * Every public field is final and set once in the constructor, so callers read widgets straight
 * off the binding but cannot swap them for other views.
 */
public final class StatePositionActivityBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot to satisfy ViewBinding; bind stores the same object
   * in mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView BERE;

  @NonNull
  public final TextView amount;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton beButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding rather than a View: bind finds the disclaimer child and passes it to
   * DisclaimerBinding.bind, so the widgets inside it are reached through this field.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton langEng;

  @NonNull
  public final FloatingActionButton langHindi;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView particular;

  @NonNull
  public final FrameLayout pdf;

  @NonNull
  public final TextView percentage;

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
  public final TextView sNo;

  @NonNull
  public final View space;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so the only way in is bind, which calls it only after every lookup has succeeded; that
   * is why each argument can be marked NonNull.
   */
  private StatePositionActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView BERE,
      @NonNull TextView amount, @NonNull AppBarLayout appbar,
      @NonNull FloatingActionButton beButton, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DisclaimerBinding disclaimer, @NonNull ExpandableListView expandableListView,
      @NonNull FloatingActionButton fab, @NonNull FloatingActionButton langEng,
      @NonNull FloatingActionButton langHindi, @NonNull LinearLayout lin,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView particular,
      @NonNull FrameLayout pdf, @NonNull TextView percentage, @NonNull RadioButton radioCrore,
      @NonNull RadioGroup radioGender, @NonNull RadioButton radioLakhs,
      @NonNull RadioButton radioThousands, @NonNull FloatingActionButton reButton,
      @NonNull FrameLayout rootLayout, @NonNull TextView sNo, @NonNull View space,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.BERE = BERE;
    this.amount = amount;
    this.appbar = appbar;
    this.beButton = beButton;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.expandableListView = expandableListView;
    this.fab = fab;
    this.langEng = langEng;
    this.langHindi = langHindi;
    this.lin = lin;
    this.mainContent = mainContent;
    this.particular = particular;
    this.pdf = pdf;
    this.percentage = percentage;
    this.radioCrore = radioCrore;
    this.radioGender = radioGender;
    this.radioLakhs = radioLakhs;
    this.radioThousands = radioThousands;
    this.reButton = reButton;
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

  /**
   * Same as inflate(inflater, null, false): the tree is built without a parent, so its root gets
   * no parent-derived layout params and is attached nowhere.
   */
  @NonNull
  public static StatePositionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout params are derived from it.
   * Attaching is always left false there and done afterwards with addView, because with true
   * LayoutInflater would return the parent and bind would run on the wrong view. Passing
   * attachToParent true with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static StatePositionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_position_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a CoordinatorLayout holding all the listed ids, whether
   * it was inflated here or elsewhere. Lookups run in the order written, and the first id that is
   * not found ends the labeled block without checking the rest.
   */
  @NonNull
  public static StatePositionActivityBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id that failed; the
    // error message is built from it.
    int id;
    missingId: {
      id = R.id.BERE;
      // Example: if BERE and amount are found but appbar is not, id is R.id.appbar at the break,
      // so the exception names appbar and no later view is searched for.
      TextView BERE = ViewBindings.findChildViewById(rootView, id);
      if (BERE == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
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
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // Runs only after the null check, so DisclaimerBinding.bind always receives an existing
      // view; anything it throws passes straight through here, outside the missingId path.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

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

      // Not looked up, because ViewBindings.findChildViewById searches only the root's
      // descendants, so the root itself is taken by casting. A root that is not a
      // CoordinatorLayout throws ClassCastException here, after the earlier lookups have
      // succeeded.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.particular;
      TextView particular = ViewBindings.findChildViewById(rootView, id);
      if (particular == null) {
        break missingId;
      }

      id = R.id.pdf;
      FrameLayout pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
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

      return new StatePositionActivityBinding((CoordinatorLayout) rootView, BERE, amount, appbar,
          beButton, collapsingToolbar, binding_disclaimer, expandableListView, fab, langEng,
          langHindi, lin, mainContent, particular, pdf, percentage, radioCrore, radioGender,
          radioLakhs, radioThousands, reButton, rootLayout, sNo, space, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, such as package:id/toolbar when the toolbar is missing, so the message points at the
    // layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
