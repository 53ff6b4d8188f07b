/*
 * Binds the views of the three_level_details layout to typed fields so callers can reach the text
 * views, radio buttons, floating action buttons, toolbar and expandable list without repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. Bind looks up
 * every required child by id and wraps the disclaimer subview in its own binding. It calls the
 * private constructor only when all of them are present. The resulting object only holds
 * references, and getRoot returns the root CoordinatorLayout that every other field sits beneath.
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
import android.widget.RelativeLayout;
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

public final class ThreeLevelDetailsBinding implements ViewBinding {
  /**
   * The root of the inflated tree; bind casts the same object for mainContent, so both fields
   * refer to one CoordinatorLayout.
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
   * Holds a nested binding rather than a View: bind passes the view found under R.id.disclaimer to
   * DisclaimerBinding.bind and stores what that returns.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  @NonNull
  public final TextView expPercentage;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final TextView expenditure;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout innerLin;

  @NonNull
  public final FloatingActionButton langEng;

  @NonNull
  public final FloatingActionButton langHindi;

  @NonNull
  public final LinearLayout lin;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object
   * getRoot returns.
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
  public final TextView sNo;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView targetPercentage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every required view has been found; it just
   * stores the references and does no checks of its own.
   */
  private ThreeLevelDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView allocation, @NonNull AppBarLayout appbar,
      @NonNull FloatingActionButton beButton, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DisclaimerBinding disclaimer, @NonNull TextView expPercentage,
      @NonNull ExpandableListView expandableListView, @NonNull TextView expenditure,
      @NonNull FloatingActionButton fab, @NonNull RelativeLayout innerLin,
      @NonNull FloatingActionButton langEng, @NonNull FloatingActionButton langHindi,
      @NonNull LinearLayout lin, @NonNull CoordinatorLayout mainContent, @NonNull TextView name,
      @NonNull FrameLayout pdf, @NonNull RadioButton radioCrore, @NonNull RadioGroup radioGender,
      @NonNull RadioButton radioLakhs, @NonNull RadioButton radioThousands,
      @NonNull FloatingActionButton reButton, @NonNull FrameLayout rootLayout,
      @NonNull TextView sNo, @NonNull View space, @NonNull TextView target,
      @NonNull TextView targetPercentage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allocation = allocation;
    this.appbar = appbar;
    this.beButton = beButton;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.expPercentage = expPercentage;
    this.expandableListView = expandableListView;
    this.expenditure = expenditure;
    this.fab = fab;
    this.innerLin = innerLin;
    this.langEng = langEng;
    this.langHindi = langHindi;
    this.lin = lin;
    this.mainContent = mainContent;
    this.name = name;
    this.pdf = pdf;
    this.radioCrore = radioCrore;
    this.radioGender = radioGender;
    this.radioLakhs = radioLakhs;
    this.radioThousands = radioThousands;
    this.reButton = reButton;
    this.rootLayout = rootLayout;
    this.sNo = sNo;
    this.space = space;
    this.target = target;
    this.targetPercentage = targetPercentage;
    this.toolbar = toolbar;
  }

  /**
   * Returns the CoordinatorLayout that bind received, which is also the value held in mainContent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ThreeLevelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ThreeLevelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params here; the explicit
    // addView below does the attach, and bind receives the inflated root rather than the parent
    // that inflate returns when it attaches itself.
    View root = inflater.inflate(R.layout.three_level_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that rootView contains every required child id, in the order listed, and builds the
   * binding; rootView must be a CoordinatorLayout or the casts throw ClassCastException. Only the
   * first missing id is reported, even when several are absent.
   */
  @NonNull
  public static ThreeLevelDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Control leaves this labeled block without returning only through a break, so the code after
    // it runs solely for a missing view; a full match returns from inside.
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
      // Looked up as a plain View because it is handed to the nested binding's bind rather than
      // stored directly.
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      id = R.id.exp_percentage;
      TextView expPercentage = ViewBindings.findChildViewById(rootView, id);
      if (expPercentage == null) {
        break missingId;
      }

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

      id = R.id.innerLin;
      RelativeLayout innerLin = ViewBindings.findChildViewById(rootView, id);
      if (innerLin == null) {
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

      // The only field taken without a lookup or null check; the cast itself is the check, and it
      // throws ClassCastException after the earlier ids have already been found.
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

      // Reached only when all lookups succeeded; rootView is cast again for the private root
      // field, the same object as mainContent.
      return new ThreeLevelDetailsBinding((CoordinatorLayout) rootView, allocation, appbar,
          beButton, collapsingToolbar, binding_disclaimer, expPercentage, expandableListView,
          expenditure, fab, innerLin, langEng, langHindi, lin, mainContent, name, pdf,
          radioCrore, radioGender, radioLakhs, radioThousands, reButton, rootLayout, sNo,
          space, target, targetPercentage, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/toolbar when the toolbar lookup failed, so the message names the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying that name, so inflate and bind
    // fail at once instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
