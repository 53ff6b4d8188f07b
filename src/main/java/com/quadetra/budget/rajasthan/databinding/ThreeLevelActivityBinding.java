/*
 * Gives typed access to the widgets of the three_level_activity layout: the toolbar, the language
 * and unit controls, the expandable list, several text views and a MaterialBetterSpinner held in
 * sFinyear. Either inflate overload builds the tree and passes its root to bind. bind resolves
 * each required child by id in a fixed sequence and wraps the disclaimer child in a
 * DisclaimerBinding. It calls the private constructor only when every lookup succeeds, and the
 * first absent id aborts binding with a NullPointerException that names it. The root
 * CoordinatorLayout serves as both getRoot's result and mainContent.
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
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

/**
 * Public fields are final and set once, so the binding is a fixed snapshot of one inflated tree; a
 * second inflate yields a separate binding over new views.
 */
public final class ThreeLevelActivityBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same root object here and as mainContent.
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
   * Holds a DisclaimerBinding rather than a View, so the widgets of the included block are typed
   * too; it is built from the disclaimer child during bind.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  @NonNull
  public final ExpandableListView expandableListView;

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

  /**
   * Alias of the root: it is never searched for by id, so it can never be the cause of the
   * missing-view exception.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView name;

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
  public final TextView realization;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MaterialBetterSpinner sFinyear;

  @NonNull
  public final View space;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView targetPercentage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, with every argument already checked for null. Argument order must match
   * the return statement in bind, because many parameters share a type (for example the
   * TextViews), and a swap would still compile while wiring the wrong widget.
   */
  private ThreeLevelActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView allocation, @NonNull AppBarLayout appbar,
      @NonNull FloatingActionButton beButton, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DisclaimerBinding disclaimer, @NonNull ExpandableListView expandableListView,
      @NonNull TextView expenditure, @NonNull FloatingActionButton fab, @NonNull TextView fyText,
      @NonNull FloatingActionButton langEng, @NonNull FloatingActionButton langHindi,
      @NonNull LinearLayout lin, @NonNull CoordinatorLayout mainContent, @NonNull TextView name,
      @NonNull FrameLayout pdf, @NonNull TextView percentage, @NonNull RadioButton radioCrore,
      @NonNull RadioGroup radioGender, @NonNull RadioButton radioLakhs,
      @NonNull RadioButton radioThousands, @NonNull FloatingActionButton reButton,
      @NonNull TextView realization, @NonNull FrameLayout rootLayout,
      @NonNull MaterialBetterSpinner sFinyear, @NonNull View space, @NonNull TextView target,
      @NonNull TextView targetPercentage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allocation = allocation;
    this.appbar = appbar;
    this.beButton = beButton;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.expandableListView = expandableListView;
    this.expenditure = expenditure;
    this.fab = fab;
    this.fyText = fyText;
    this.langEng = langEng;
    this.langHindi = langHindi;
    this.lin = lin;
    this.mainContent = mainContent;
    this.name = name;
    this.pdf = pdf;
    this.percentage = percentage;
    this.radioCrore = radioCrore;
    this.radioGender = radioGender;
    this.radioLakhs = radioLakhs;
    this.radioThousands = radioThousands;
    this.reButton = reButton;
    this.realization = realization;
    this.rootLayout = rootLayout;
    this.sFinyear = sFinyear;
    this.space = space;
    this.target = target;
    this.targetPercentage = targetPercentage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the three-argument overload.
   */
  @NonNull
  public static ThreeLevelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
   * and bind would search the wrong tree; attachment is done by hand with addView. parent may be
   * null only when attachToParent is false.
   */
  @NonNull
  public static ThreeLevelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.three_level_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root obtained anywhere, as long as it is a CoordinatorLayout containing every id
   * listed below. Any failed lookup leaves the labeled block early, so the constructor is reached
   * only when all views exist.
   */
  @NonNull
  public static ThreeLevelActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved; it is read after the block to name the one that was
    // absent.
    int id;
    missingId: {
      // Trace: with allocation through fy_text present but lang_eng absent, id equals
      // R.id.lang_eng when the block is left, so the remaining lookups are skipped and the message
      // names lang_eng.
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
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // Nested bind of the included disclaimer view. It is reached only once that view is known to
      // exist, and any exception it raises is not caught here.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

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

      // The root is cast instead of looked up, since ViewBindings.findChildViewById inspects only
      // descendants of rootView; a root that is not a CoordinatorLayout throws ClassCastException
      // at this point.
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

      id = R.id.realization;
      TextView realization = ViewBindings.findChildViewById(rootView, id);
      if (realization == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The generic lookup result is cast to MaterialBetterSpinner on assignment. A view with id
      // s_finyear of a different class therefore throws ClassCastException rather than taking the
      // missing-view path.
      id = R.id.s_finyear;
      MaterialBetterSpinner sFinyear = ViewBindings.findChildViewById(rootView, id);
      if (sFinyear == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.target_percentage;
      TextView targetPercentage = ViewBindings.findChildViewById(rootView, id);
      if (targetPercentage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only if no break happened; rootView is cast once more for the private field.
      return new ThreeLevelActivityBinding((CoordinatorLayout) rootView, allocation, appbar,
          beButton, collapsingToolbar, binding_disclaimer, expandableListView, expenditure, fab,
          fyText, langEng, langHindi, lin, mainContent, name, pdf, percentage, radioCrore,
          radioGender, radioLakhs, radioThousands, reButton, realization, rootLayout, sFinyear,
          space, target, targetPercentage, toolbar);
    }
    // Only the break path gets here. getResourceName expands the id into its package:type/entry
    // form, so a missing target_percentage view produces a message ending in id/target_percentage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
