/*
 * Wraps the social pension layout, rooted in a CoordinatorLayout, in an object whose final fields
 * point at its views. inflate creates the tree from R.layout.activity_social_pension and hands the
 * root to bind. bind checks twenty ids one by one, sets the disclaimer up as a nested binding, and
 * takes mainContent straight from the root. The first absent id ends the search with a
 * NullPointerException carrying that id's resource name. A returned instance therefore has no null
 * fields.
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

public final class ActivitySocialPensionBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as CoordinatorLayout, the same object held in mainContent.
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
   * A nested binding built in bind from the view with id disclaimer, not the view itself.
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
  public final TextView pension;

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
  public final TextView sNo;

  /**
   * Kept as a plain View, so any subclass method needs a cast by the caller.
   */
  @NonNull
  public final View space;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: only bind calls it, after each argument has passed its null check.
   */
  private ActivitySocialPensionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView amount, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DisclaimerBinding disclaimer,
      @NonNull ExpandableListView expandableListView, @NonNull FloatingActionButton fab,
      @NonNull FloatingActionButton langEng, @NonNull FloatingActionButton langHindi,
      @NonNull LinearLayout lin, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView particular, @NonNull TextView pension, @NonNull RadioButton radioCrore,
      @NonNull RadioGroup radioGender, @NonNull RadioButton radioLakhs,
      @NonNull RadioButton radioThousands, @NonNull FrameLayout rootLayout, @NonNull TextView sNo,
      @NonNull View space, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.expandableListView = expandableListView;
    this.fab = fab;
    this.langEng = langEng;
    this.langHindi = langHindi;
    this.lin = lin;
    this.mainContent = mainContent;
    this.particular = particular;
    this.pension = pension;
    this.radioCrore = radioCrore;
    this.radioGender = radioGender;
    this.radioLakhs = radioLakhs;
    this.radioThousands = radioThousands;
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

  @NonNull
  public static ActivitySocialPensionBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, with no parent layout params; placing getRoot on screen is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialPensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view below, so bind receives the new root and not the
    // parent. A parent passed with attachToParent false still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_social_pension, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialPensionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below assigns id first, so a break out of this block leaves id naming the view
    // that was not found. The code after the block reads it to build the message.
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
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // The disclaimer root is wrapped before expandableListView is searched, so a missing
      // disclaimer stops bind before any later id is checked.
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

      // No id is involved: the root itself is cast between two lookups. A non-CoordinatorLayout
      // root fails here with a ClassCastException, after amount through lin have already been
      // found.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.particular;
      TextView particular = ViewBindings.findChildViewById(rootView, id);
      if (particular == null) {
        break missingId;
      }

      id = R.id.pension;
      TextView pension = ViewBindings.findChildViewById(rootView, id);
      if (pension == null) {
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

      // Reached only when all twenty id lookups succeeded. The root is cast again for the private
      // field, matching mainContent.
      return new ActivitySocialPensionBinding((CoordinatorLayout) rootView, amount, appbar,
          collapsingToolbar, binding_disclaimer, expandableListView, fab, langEng, langHindi, lin,
          mainContent, particular, pension, radioCrore, radioGender, radioLakhs, radioThousands,
          rootLayout, sNo, space, toolbar);
    }
    // The numeric id becomes a name of the form package:id/entry; for example, a missing toolbar
    // gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
