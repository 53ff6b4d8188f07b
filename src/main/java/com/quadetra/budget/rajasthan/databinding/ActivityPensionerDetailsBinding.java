/*
 * Holds typed references to the views of the activity_pensioner_details layout so callers can
 * reach them without doing their own id lookups. A caller either inflates the layout through one
 * of the two inflate methods or hands an existing root view to bind. Both paths end in bind, which
 * looks up every required child by id and only then calls the private constructor. The result is
 * all-or-nothing: if any id is absent, bind throws a NullPointerException naming the first missing
 * id and no instance is made. Once built, the object only stores the references and exposes the
 * root through getRoot.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityPensionerDetailsBinding implements ViewBinding {
  /**
   * The inflated or bound root that getRoot returns; it is the same object as mainContent, because
   * bind casts the root itself for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView acNoHeading;

  @NonNull
  public final TextView acNoValue;

  @NonNull
  public final TextView adminDept1;

  @NonNull
  public final LinearLayout allCont;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView bankHeading;

  @NonNull
  public final TextView bankValue;

  @NonNull
  public final TextView branchHeading;

  @NonNull
  public final TextView branchValue;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Unlike the other fields this is a nested binding rather than a view: bind finds the view with
   * id disclaimer, passes it to DisclaimerBinding.bind and keeps that result here.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  @NonNull
  public final TextView dob1Heading;

  @NonNull
  public final TextView dob1Value;

  @NonNull
  public final TextView dobHeading;

  @NonNull
  public final TextView dobValue;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView flagHeading;

  @NonNull
  public final TextView flagValue;

  @NonNull
  public final TextView form16;

  @NonNull
  public final TextView headerHeading;

  @NonNull
  public final TextView headerSubHeading;

  @NonNull
  public final FloatingActionButton langEng;

  @NonNull
  public final FloatingActionButton langHindi;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout lin5;

  @NonNull
  public final LinearLayout linAshok;

  @NonNull
  public final LinearLayout linParent;

  @NonNull
  public final TextView loveMusic;

  /**
   * Refers to the root itself rather than to a looked-up child; see the cast in bind.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView nameHeading;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView ppoNoHeading;

  @NonNull
  public final TextView ppoNoValue;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView sNo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView treasuryHeading;

  @NonNull
  public final TextView treasuryValue;

  @NonNull
  public final TextView utrHeading;

  @NonNull
  public final TextView utrValue;

  /**
   * Typed as plain View, so a view of any class carrying the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after all lookups have succeeded. Many parameters
   * share a type (TextView, LinearLayout), so a reordering here or at the call in bind would still
   * compile but would wire fields to the wrong views.
   */
  private ActivityPensionerDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView acNoHeading, @NonNull TextView acNoValue, @NonNull TextView adminDept1,
      @NonNull LinearLayout allCont, @NonNull AppBarLayout appbar, @NonNull TextView bankHeading,
      @NonNull TextView bankValue, @NonNull TextView branchHeading, @NonNull TextView branchValue,
      @NonNull ImageView calendar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DisclaimerBinding disclaimer, @NonNull TextView dob1Heading,
      @NonNull TextView dob1Value, @NonNull TextView dobHeading, @NonNull TextView dobValue,
      @NonNull ExpandableListView expandableListView, @NonNull FloatingActionButton fab,
      @NonNull TextView flagHeading, @NonNull TextView flagValue, @NonNull TextView form16,
      @NonNull TextView headerHeading, @NonNull TextView headerSubHeading,
      @NonNull FloatingActionButton langEng, @NonNull FloatingActionButton langHindi,
      @NonNull LinearLayout lin, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LinearLayout lin3, @NonNull LinearLayout lin4, @NonNull LinearLayout lin5,
      @NonNull LinearLayout linAshok, @NonNull LinearLayout linParent, @NonNull TextView loveMusic,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView nameHeading,
      @NonNull TextView nameValue, @NonNull TextView ppoNoHeading, @NonNull TextView ppoNoValue,
      @NonNull FrameLayout rootLayout, @NonNull TextView sNo, @NonNull Toolbar toolbar,
      @NonNull TextView treasuryHeading, @NonNull TextView treasuryValue,
      @NonNull TextView utrHeading, @NonNull TextView utrValue, @NonNull View view) {
    this.rootView = rootView;
    this.acNoHeading = acNoHeading;
    this.acNoValue = acNoValue;
    this.adminDept1 = adminDept1;
    this.allCont = allCont;
    this.appbar = appbar;
    this.bankHeading = bankHeading;
    this.bankValue = bankValue;
    this.branchHeading = branchHeading;
    this.branchValue = branchValue;
    this.calendar = calendar;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.dob1Heading = dob1Heading;
    this.dob1Value = dob1Value;
    this.dobHeading = dobHeading;
    this.dobValue = dobValue;
    this.expandableListView = expandableListView;
    this.fab = fab;
    this.flagHeading = flagHeading;
    this.flagValue = flagValue;
    this.form16 = form16;
    this.headerHeading = headerHeading;
    this.headerSubHeading = headerSubHeading;
    this.langEng = langEng;
    this.langHindi = langHindi;
    this.lin = lin;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.linAshok = linAshok;
    this.linParent = linParent;
    this.loveMusic = loveMusic;
    this.mainContent = mainContent;
    this.nameHeading = nameHeading;
    this.nameValue = nameValue;
    this.ppoNoHeading = ppoNoHeading;
    this.ppoNoValue = ppoNoValue;
    this.rootLayout = rootLayout;
    this.sNo = sNo;
    this.toolbar = toolbar;
    this.treasuryHeading = treasuryHeading;
    this.treasuryValue = treasuryValue;
    this.utrHeading = utrHeading;
    this.utrValue = utrValue;
    this.view = view;
  }

  /**
   * Returns the object given to bind or produced by inflate, typed as CoordinatorLayout since bind
   * casts it to that class.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated without a parent's layout params and is left
   * detached.
   */
  @NonNull
  public static ActivityPensionerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, attaches only when asked, then binds.
   */
  @NonNull
  public static ActivityPensionerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is passed
    // only so the inflater can build layout params for the root. LayoutInflater returns the parent
    // rather than the inflated view when it attaches, so attaching is done separately by addView,
    // and the inflated root is what reaches bind.
    View root = inflater.inflate(R.layout.activity_pensioner_details, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any hierarchy whose root is a CoordinatorLayout holding all the listed ids. If the
   * root is of another class, the cast further down throws ClassCastException, but only after
   * every lookup before it has passed.
   */
  @NonNull
  public static ActivityPensionerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the labeled block on the first missing view, keeping its id for the error.
    int id;
    // Lookups run in a fixed order, so when several ids are missing only the first in that order
    // is reported. For example, with both lin2 and utr_value absent, id holds R.id.lin2 when the
    // block is left, and the message names lin2.
    missingId: {
      id = R.id.ac_no_heading;
      // The generic lookup is typed by its assignment target, so a view of an unrelated class
      // under this id fails with a ClassCastException here rather than returning null.
      TextView acNoHeading = ViewBindings.findChildViewById(rootView, id);
      if (acNoHeading == null) {
        break missingId;
      }

      id = R.id.ac_no_value;
      TextView acNoValue = ViewBindings.findChildViewById(rootView, id);
      if (acNoValue == null) {
        break missingId;
      }

      id = R.id.admin_dept1;
      TextView adminDept1 = ViewBindings.findChildViewById(rootView, id);
      if (adminDept1 == null) {
        break missingId;
      }

      id = R.id.all_cont;
      LinearLayout allCont = ViewBindings.findChildViewById(rootView, id);
      if (allCont == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bank_heading;
      TextView bankHeading = ViewBindings.findChildViewById(rootView, id);
      if (bankHeading == null) {
        break missingId;
      }

      id = R.id.bank_value;
      TextView bankValue = ViewBindings.findChildViewById(rootView, id);
      if (bankValue == null) {
        break missingId;
      }

      id = R.id.branch_heading;
      TextView branchHeading = ViewBindings.findChildViewById(rootView, id);
      if (branchHeading == null) {
        break missingId;
      }

      id = R.id.branch_value;
      TextView branchValue = ViewBindings.findChildViewById(rootView, id);
      if (branchValue == null) {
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
      // Fetched as plain View because only its presence is checked here; its inner views are
      // resolved by DisclaimerBinding.bind, which runs before the remaining lookups.
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // Any failure inside the nested bind surfaces from this call, before the outer lookups from
      // dob1_heading onward are attempted.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      id = R.id.dob1_heading;
      TextView dob1Heading = ViewBindings.findChildViewById(rootView, id);
      if (dob1Heading == null) {
        break missingId;
      }

      id = R.id.dob1_value;
      TextView dob1Value = ViewBindings.findChildViewById(rootView, id);
      if (dob1Value == null) {
        break missingId;
      }

      id = R.id.dob_heading;
      TextView dobHeading = ViewBindings.findChildViewById(rootView, id);
      if (dobHeading == null) {
        break missingId;
      }

      id = R.id.dob_value;
      TextView dobValue = ViewBindings.findChildViewById(rootView, id);
      if (dobValue == null) {
        break missingId;
      }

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

      id = R.id.flag_heading;
      TextView flagHeading = ViewBindings.findChildViewById(rootView, id);
      if (flagHeading == null) {
        break missingId;
      }

      id = R.id.flag_value;
      TextView flagValue = ViewBindings.findChildViewById(rootView, id);
      if (flagValue == null) {
        break missingId;
      }

      id = R.id.form_16;
      TextView form16 = ViewBindings.findChildViewById(rootView, id);
      if (form16 == null) {
        break missingId;
      }

      id = R.id.header_heading;
      TextView headerHeading = ViewBindings.findChildViewById(rootView, id);
      if (headerHeading == null) {
        break missingId;
      }

      id = R.id.header_sub_heading;
      TextView headerSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (headerSubHeading == null) {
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

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      LinearLayout lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin5;
      LinearLayout lin5 = ViewBindings.findChildViewById(rootView, id);
      if (lin5 == null) {
        break missingId;
      }

      id = R.id.lin_ashok;
      LinearLayout linAshok = ViewBindings.findChildViewById(rootView, id);
      if (linAshok == null) {
        break missingId;
      }

      id = R.id.lin_parent;
      LinearLayout linParent = ViewBindings.findChildViewById(rootView, id);
      if (linParent == null) {
        break missingId;
      }

      id = R.id.love_music;
      TextView loveMusic = ViewBindings.findChildViewById(rootView, id);
      if (loveMusic == null) {
        break missingId;
      }

      // No lookup for this field: the root is the view itself, and findChildViewById searches the
      // root's children rather than the root. id still holds love_music's value here, but the cast
      // does not read it, and the next lookup reassigns it.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.name_heading;
      TextView nameHeading = ViewBindings.findChildViewById(rootView, id);
      if (nameHeading == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.ppo_no_heading;
      TextView ppoNoHeading = ViewBindings.findChildViewById(rootView, id);
      if (ppoNoHeading == null) {
        break missingId;
      }

      id = R.id.ppo_no_value;
      TextView ppoNoValue = ViewBindings.findChildViewById(rootView, id);
      if (ppoNoValue == null) {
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

      id = R.id.treasury_heading;
      TextView treasuryHeading = ViewBindings.findChildViewById(rootView, id);
      if (treasuryHeading == null) {
        break missingId;
      }

      id = R.id.treasury_value;
      TextView treasuryValue = ViewBindings.findChildViewById(rootView, id);
      if (treasuryValue == null) {
        break missingId;
      }

      id = R.id.utr_heading;
      TextView utrHeading = ViewBindings.findChildViewById(rootView, id);
      if (utrHeading == null) {
        break missingId;
      }

      id = R.id.utr_value;
      TextView utrValue = ViewBindings.findChildViewById(rootView, id);
      if (utrValue == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required view has been found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when no lookup hit null; this argument list must stay in step with the
      // constructor's parameter order.
      return new ActivityPensionerDetailsBinding((CoordinatorLayout) rootView, acNoHeading,
          acNoValue, adminDept1, allCont, appbar, bankHeading, bankValue, branchHeading,
          branchValue, calendar, collapsingToolbar, binding_disclaimer, dob1Heading, dob1Value,
          dobHeading, dobValue, expandableListView, fab, flagHeading, flagValue, form16,
          headerHeading, headerSubHeading, langEng, langHindi, lin, lin1, lin2, lin3, lin4, lin5,
          linAshok, linParent, loveMusic, mainContent, nameHeading, nameValue, ppoNoHeading,
          ppoNoValue, rootLayout, sNo, toolbar, treasuryHeading, treasuryValue, utrHeading,
          utrValue, view);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName gives it in
    // package:type/entry form, so a missing lin3 yields a message ending in id/lin3.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
