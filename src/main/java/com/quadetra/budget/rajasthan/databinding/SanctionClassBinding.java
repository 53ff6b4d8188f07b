/*
 * Wraps the view tree of the sanction_class layout in one object whose final fields give typed
 * access to its widgets, so callers never look views up by id themselves. Either inflate overload
 * creates the tree and hands it to bind, or a caller passes an already inflated tree straight to
 * bind. bind looks up every required view in a fixed order and builds the object only when all of
 * them are present. The first absent view stops the search and raises a NullPointerException
 * naming that id. The included disclaimer section is exposed as its own nested binding rather than
 * as a bare view.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * an object exists.
 */
public final class SanctionClassBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object as mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested binding for the included disclaimer layout, built in bind from the view found under
   * that id.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final LinearLayout expandableListViewLl;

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
   * Not looked up by id: bind fills it with the root itself, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView particular;

  @NonNull
  public final RadioButton radioCrore;

  @NonNull
  public final RadioGroup radioGender;

  @NonNull
  public final RadioButton radioLakhs;

  @NonNull
  public final RadioButton radioThousands;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MaterialBetterSpinner sFinyear;

  @NonNull
  public final View space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button viewMoreBtn;

  /**
   * Only stores its arguments; all checking has already happened in bind.
   */
  private SanctionClassBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView amount,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DisclaimerBinding disclaimer, @NonNull ExpandableListView expandableListView,
      @NonNull LinearLayout expandableListViewLl, @NonNull FloatingActionButton fab,
      @NonNull TextView fyText, @NonNull FloatingActionButton langEng,
      @NonNull FloatingActionButton langHindi, @NonNull LinearLayout lin,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView particular,
      @NonNull RadioButton radioCrore, @NonNull RadioGroup radioGender,
      @NonNull RadioButton radioLakhs, @NonNull RadioButton radioThousands,
      @NonNull FrameLayout rootLayout, @NonNull MaterialBetterSpinner sFinyear,
      @NonNull View space, @NonNull Toolbar toolbar, @NonNull Button viewMoreBtn) {
    this.rootView = rootView;
    this.amount = amount;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.expandableListView = expandableListView;
    this.expandableListViewLl = expandableListViewLl;
    this.fab = fab;
    this.fyText = fyText;
    this.langEng = langEng;
    this.langHindi = langHindi;
    this.lin = lin;
    this.mainContent = mainContent;
    this.particular = particular;
    this.radioCrore = radioCrore;
    this.radioGender = radioGender;
    this.radioLakhs = radioLakhs;
    this.radioThousands = radioThousands;
    this.rootLayout = rootLayout;
    this.sFinyear = sFinyear;
    this.space = space;
    this.toolbar = toolbar;
    this.viewMoreBtn = viewMoreBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the caller must add getRoot() to a container
   * itself if needed.
   */
  @NonNull
  public static SanctionClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SanctionClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still asking not to attach lets the inflater build layout params suited
    // to parent, and the attach, when wanted, is done by hand just after.
    View root = inflater.inflate(R.layout.sanction_class, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null, so a caller either gets a fully populated binding or an
   * exception; the root passed in must be a CoordinatorLayout, because it is cast to one for both
   * rootView and mainContent.
   */
  @NonNull
  public static SanctionClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before searching, so a break out of this block leaves id
    // holding the id that failed; for example, if amount is found but appbar is not, id is
    // R.id.appbar when control reaches the exception below.
    missingId: {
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

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      // Found as a plain View because only its presence is checked here; its children are reached
      // through the nested binding.
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.expandableListViewLl;
      LinearLayout expandableListViewLl = ViewBindings.findChildViewById(rootView, id);
      if (expandableListViewLl == null) {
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

      // Taken straight from the root by cast, since findChildViewById searches beneath the given
      // view and would not return the root itself.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.particular;
      TextView particular = ViewBindings.findChildViewById(rootView, id);
      if (particular == null) {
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

      id = R.id.viewMoreBtn;
      Button viewMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreBtn == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is passed twice, once as the root and
      // once as mainContent.
      return new SanctionClassBinding((CoordinatorLayout) rootView, amount, appbar,
          collapsingToolbar, binding_disclaimer, expandableListView, expandableListViewLl, fab,
          fyText, langEng, langHindi, lin, mainContent, particular, radioCrore, radioGender,
          radioLakhs, radioThousands, rootLayout, sFinyear, space, toolbar, viewMoreBtn);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks stop at the first absence, so only one missing id is reported even when several views
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
