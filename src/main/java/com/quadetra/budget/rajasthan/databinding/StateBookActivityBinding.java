/*
 * Binds the views of the state_book_activity layout to typed fields so callers need no casts or
 * repeated lookups. Callers either use inflate, which builds the view tree and passes its root to
 * bind, or call bind directly on a tree they already have. bind looks up each required id in turn,
 * stops at the first one that is absent, and throws a NullPointerException naming that id's
 * resource; otherwise it hands every view to the private constructor. The disclaimer section is
 * held as its own DisclaimerBinding, and mainContent is the root itself rather than a child.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class StateBookActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; after bind it is the same object stored in
   * mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button StatePositionButton;

  @NonNull
  public final TextView amount;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding rather than a view: bind finds the included section's root by id and binds it
   * with DisclaimerBinding.bind, so that section's children are reached through this object.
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

  /**
   * Not looked up by id; bind sets it to the root view cast to CoordinatorLayout, so it refers to
   * the same object getRoot returns.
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
  public final TextView sNo;

  @NonNull
  public final View space;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * it only stores the references.
   */
  private StateBookActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button StatePositionButton, @NonNull TextView amount, @NonNull AppBarLayout appbar,
      @NonNull ImageView calendar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DisclaimerBinding disclaimer, @NonNull ExpandableListView expandableListView,
      @NonNull FloatingActionButton fab, @NonNull FloatingActionButton langEng,
      @NonNull FloatingActionButton langHindi, @NonNull LinearLayout lin,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView particular,
      @NonNull RadioButton radioCrore, @NonNull RadioGroup radioGender,
      @NonNull RadioButton radioLakhs, @NonNull RadioButton radioThousands,
      @NonNull FrameLayout rootLayout, @NonNull TextView sNo, @NonNull View space,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.StatePositionButton = StatePositionButton;
    this.amount = amount;
    this.appbar = appbar;
    this.calendar = calendar;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.expandableListView = expandableListView;
    this.fab = fab;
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
  public static StateBookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the XML root are not applied against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateBookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so the value passed
    // to bind is always the layout's own root; passing true to LayoutInflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.state_book_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateBookActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Labelled block: any failed lookup breaks to the code after the block, where id still holds
    // the id being searched, so only the first missing view in this sequence is reported.
    missingId: {
      id = R.id.StatePositionButton;
      Button StatePositionButton = ViewBindings.findChildViewById(rootView, id);
      if (StatePositionButton == null) {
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

      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      // Found as a plain View because only its root is needed here; DisclaimerBinding.bind then
      // checks that section's own children and may throw in turn.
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

      // No lookup: the root is cast directly, so a root that is not a CoordinatorLayout fails here
      // with ClassCastException rather than with the missing-view message.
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

      // Reached only when every lookup succeeded; the root cast repeats the one already made for
      // mainContent.
      return new StateBookActivityBinding((CoordinatorLayout) rootView, StatePositionButton, amount,
          appbar, calendar, collapsingToolbar, binding_disclaimer, expandableListView, fab, langEng,
          langHindi, lin, mainContent, particular, radioCrore, radioGender, radioLakhs,
          radioThousands, rootLayout, sNo, space, toolbar);
    }
    // Example: if R.id.fab is absent, id equals R.id.fab here and getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
