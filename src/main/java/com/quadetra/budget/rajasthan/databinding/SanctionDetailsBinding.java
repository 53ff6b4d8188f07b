/*
 * Holds typed references to the widgets of the sanction_details layout, filled once and never
 * reassigned. Both inflate overloads inflate that layout without attaching and then delegate to
 * bind, which also accepts a tree inflated elsewhere. bind checks the required ids one after
 * another and stops at the first that is absent, throwing a NullPointerException that names it.
 * Only when all are found does it call the private constructor. The disclaimer include is wrapped
 * in its own nested binding, and mainContent is the root view itself.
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
 * No public constructor, so an instance always has every required view present.
 */
public final class SanctionDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DisclaimerBinding disclaimer;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final TextView headerSubHeading2;

  @NonNull
  public final FloatingActionButton langEng;

  @NonNull
  public final FloatingActionButton langHindi;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout listViewRel;

  /**
   * Same object as rootView; bind assigns it from the root, not from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pdf;

  @NonNull
  public final RadioButton radioAd;

  @NonNull
  public final RadioButton radioFd;

  @NonNull
  public final RadioGroup radioGender;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView sNo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  /**
   * Plain field assignment; the non-null guarantees come from the checks in bind.
   */
  private SanctionDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DisclaimerBinding disclaimer,
      @NonNull ExpandableListView expandableListView, @NonNull TextView headerSubHeading2,
      @NonNull FloatingActionButton langEng, @NonNull FloatingActionButton langHindi,
      @NonNull LinearLayout lin, @NonNull LinearLayout listViewRel,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView name, @NonNull TextView pdf,
      @NonNull RadioButton radioAd, @NonNull RadioButton radioFd, @NonNull RadioGroup radioGender,
      @NonNull FrameLayout rootLayout, @NonNull TextView sNo, @NonNull Toolbar toolbar,
      @NonNull View view) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.expandableListView = expandableListView;
    this.headerSubHeading2 = headerSubHeading2;
    this.langEng = langEng;
    this.langHindi = langHindi;
    this.lin = lin;
    this.listViewRel = listViewRel;
    this.mainContent = mainContent;
    this.name = name;
    this.pdf = pdf;
    this.radioAd = radioAd;
    this.radioFd = radioFd;
    this.radioGender = radioGender;
    this.rootLayout = rootLayout;
    this.sNo = sNo;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result unattached; add getRoot() to a container
   * yourself when needed.
   */
  @NonNull
  public static SanctionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SanctionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the method controls it below; giving parent still lets
    // the inflater create matching layout params.
    View root = inflater.inflate(R.layout.sanction_details, parent, false);
    // A true flag with a null parent fails at addView, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a CoordinatorLayout holding every id below; an absent id fails with
   * NullPointerException, and a different root type fails with ClassCastException at the cast.
   */
  @NonNull
  public static SanctionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that, after a break, it still holds the id whose view
    // was not found; if appbar and collapsing_toolbar exist but disclaimer does not, the break
    // happens with id equal to R.id.disclaimer.
    missingId: {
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
      // The included layout is handed to DisclaimerBinding.bind only after its own id was found,
      // so that call never receives null.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.header_sub_heading2;
      TextView headerSubHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (headerSubHeading2 == null) {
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

      id = R.id.list_view_rel;
      LinearLayout listViewRel = ViewBindings.findChildViewById(rootView, id);
      if (listViewRel == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only under the given view;
      // the cast makes the root double as mainContent.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pdf;
      TextView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.radioAd;
      RadioButton radioAd = ViewBindings.findChildViewById(rootView, id);
      if (radioAd == null) {
        break missingId;
      }

      id = R.id.radioFd;
      RadioButton radioFd = ViewBindings.findChildViewById(rootView, id);
      if (radioFd == null) {
        break missingId;
      }

      id = R.id.radioGender;
      RadioGroup radioGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGender == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so each argument is non-null.
      return new SanctionDetailsBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          binding_disclaimer, expandableListView, headerSubHeading2, langEng, langHindi, lin,
          listViewRel, mainContent, name, pdf, radioAd, radioFd, radioGender, rootLayout, sNo,
          toolbar, view);
    }
    // Converts the failed numeric id to its resource name, such as package:id/disclaimer, so the
    // exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; later ones are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
