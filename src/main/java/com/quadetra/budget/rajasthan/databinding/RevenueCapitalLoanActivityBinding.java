/*
 * Keeps typed references to the views of the revenue_capital_loan_activity layout, whose root is a
 * CoordinatorLayout. They include the app bar and toolbar, a ListView with its labels, several
 * FloatingActionButtons, a RadioGroup with three RadioButtons, and containers. The inflate
 * overloads create the tree and pass its root to bind, which looks up each child by id in a fixed
 * order and throws naming the first id absent. bind hands the view with id disclaimer to
 * DisclaimerBinding.bind and keeps only the nested binding, so its contents are reached through
 * the disclaimer field. The root is exposed both by getRoot and as mainContent.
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

public final class RevenueCapitalLoanActivityBinding implements ViewBinding {
  /**
   * Same object as mainContent, as bind takes both from the root it receives.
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
   * A nested binding, not a view: bind builds it from the child with id disclaimer, so that
   * child's own views are reached through it.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  @NonNull
  public final TextView expenditure;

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

  @NonNull
  public final LinearLayout listViewRel;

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
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView sNo;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so bind is the only way in; every argument has been found, and the disclaimer one
   * already bound, before an instance is made.
   */
  private RevenueCapitalLoanActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView allocation, @NonNull AppBarLayout appbar,
      @NonNull FloatingActionButton beButton, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DisclaimerBinding disclaimer, @NonNull TextView expenditure,
      @NonNull FloatingActionButton fab, @NonNull FloatingActionButton langEng,
      @NonNull FloatingActionButton langHindi, @NonNull LinearLayout lin, @NonNull ListView listView,
      @NonNull LinearLayout listViewRel, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView name, @NonNull FrameLayout pdf, @NonNull TextView percentage,
      @NonNull RadioButton radioCrore, @NonNull RadioGroup radioGender,
      @NonNull RadioButton radioLakhs, @NonNull RadioButton radioThousands,
      @NonNull FloatingActionButton reButton, @NonNull FrameLayout rootLayout,
      @NonNull TextView sNo, @NonNull View space, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allocation = allocation;
    this.appbar = appbar;
    this.beButton = beButton;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.expenditure = expenditure;
    this.fab = fab;
    this.langEng = langEng;
    this.langHindi = langHindi;
    this.lin = lin;
    this.listView = listView;
    this.listViewRel = listViewRel;
    this.mainContent = mainContent;
    this.name = name;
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

  /**
   * Returns the CoordinatorLayout root, the same object as the public mainContent field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root's XML layout attributes unused; the view takes whatever
   * parameters it is given when it is added.
   */
  @NonNull
  public static RevenueCapitalLoanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevenueCapitalLoanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root rather than the parent, which is
    // what bind must search; parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.revenue_capital_loan_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevenueCapitalLoanActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is updated before every lookup, so on a break it names the failing view; with several
    // missing, only the first in this order is reported.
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

      // Fetched as a plain View because only its presence is checked here; its contents are bound
      // on the next step.
      id = R.id.disclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // Runs in the middle of the lookups, so an exception from DisclaimerBinding.bind ends bind
      // before expenditure and the later ids are checked; only the nested binding is kept, not the
      // raw view.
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

      // Not looked up, since the search covers only descendants: mainContent is the root itself,
      // and a root of another type fails here with ClassCastException.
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

      // Reached only when all lookups succeeded; binding_disclaimer goes in where a view would,
      // and the root is passed both as rootView and as mainContent.
      return new RevenueCapitalLoanActivityBinding((CoordinatorLayout) rootView, allocation, appbar,
          beButton, collapsingToolbar, binding_disclaimer, expenditure, fab, langEng, langHindi,
          lin, listView, listViewRel, mainContent, name, pdf, percentage, radioCrore, radioGender,
          radioLakhs, radioThousands, reButton, rootLayout, sNo, space, toolbar);
    }
    // For example, if the layout lacked the toolbar view, id still holds R.id.toolbar and the
    // message ends with a resource name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
