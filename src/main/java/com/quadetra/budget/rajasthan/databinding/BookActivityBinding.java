/*
 * Gives typed access to the views of the book_activity layout, including a CheckBox, a
 * MaterialBetterSpinner and the included disclaimer layout. Each inflate overload builds the view
 * tree and hands it to bind. bind resolves twelve children by id and uses the root itself as
 * mainContent. It then either constructs the binding or throws a NullPointerException naming the
 * first id it could not find. Callers get every widget from one object, whose fields are all set
 * once it exists.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.quadetra.budget.rajasthan.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

/**
 * An instance holds a full set of references into one inflated book_activity tree. Nothing here
 * reassigns them, and nothing creates an instance except through bind.
 */
public final class BookActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView adminDept1;

  @NonNull
  public final LinearLayout allCont;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DisclaimerBinding disclaimer;

  @NonNull
  public final TextView fyText;

  @NonNull
  public final LinearLayout linAshok;

  @NonNull
  public final TextView loveMusic;

  /**
   * Refers to the same CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * This third-party spinner is looked up like any other view. A view of a different class under
   * s_finyear would therefore fail the cast in bind.
   */
  @NonNull
  public final MaterialBetterSpinner sFinyear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView yrText;

  private BookActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView adminDept1,
      @NonNull LinearLayout allCont, @NonNull AppBarLayout appbar, @NonNull CheckBox checkbox,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DisclaimerBinding disclaimer,
      @NonNull TextView fyText, @NonNull LinearLayout linAshok, @NonNull TextView loveMusic,
      @NonNull CoordinatorLayout mainContent, @NonNull MaterialBetterSpinner sFinyear,
      @NonNull Toolbar toolbar, @NonNull TextView yrText) {
    this.rootView = rootView;
    this.adminDept1 = adminDept1;
    this.allCont = allCont;
    this.appbar = appbar;
    this.checkbox = checkbox;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.fyText = fyText;
    this.linAshok = linAshok;
    this.loveMusic = loveMusic;
    this.mainContent = mainContent;
    this.sFinyear = sFinyear;
    this.toolbar = toolbar;
    this.yrText = yrText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent layout params. The caller is expected to place
   * getRoot() somewhere itself.
   */
  @NonNull
  public static BookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the optional addView below does that instead. This
    // keeps both cases on one path into bind. When attachToParent is true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.book_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in alphabetical order of their field names, from adminDept1 to yrText. If
   * both checkbox and yrText are missing, the error reports checkbox because its check comes
   * earlier.
   */
  @NonNull
  public static BookActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break from any null check lands just past this block, at the error path below, without
    // constructing the binding.
    missingId: {
      id = R.id.admin_dept1;
      TextView adminDept1 = ViewBindings.findChildViewById(rootView, R.id.admin_dept1);
      if (adminDept1 == null) {
        break missingId;
      }

      id = R.id.all_cont;
      LinearLayout allCont = ViewBindings.findChildViewById(rootView, R.id.all_cont);
      if (allCont == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, R.id.disclaimer);
      if (disclaimer == null) {
        break missingId;
      }
      // The included disclaimer is bound as a nested DisclaimerBinding rather than stored as a
      // plain View.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      id = R.id.fy_text;
      TextView fyText = ViewBindings.findChildViewById(rootView, R.id.fy_text);
      if (fyText == null) {
        break missingId;
      }

      id = R.id.lin_ashok;
      LinearLayout linAshok = ViewBindings.findChildViewById(rootView, R.id.lin_ashok);
      if (linAshok == null) {
        break missingId;
      }

      id = R.id.love_music;
      TextView loveMusic = ViewBindings.findChildViewById(rootView, R.id.love_music);
      if (loveMusic == null) {
        break missingId;
      }

      // This is not a lookup: the given root is cast directly, so id is not changed here. A root
      // that is not a CoordinatorLayout causes a ClassCastException instead of the missing-view
      // error.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.s_finyear;
      MaterialBetterSpinner sFinyear = ViewBindings.findChildViewById(rootView, R.id.s_finyear);
      if (sFinyear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yr_text;
      TextView yrText = ViewBindings.findChildViewById(rootView, R.id.yr_text);
      if (yrText == null) {
        break missingId;
      }

      return new BookActivityBinding((CoordinatorLayout) rootView, adminDept1, allCont, appbar,
          checkbox, collapsingToolbar, binding_disclaimer, fyText, linAshok, loveMusic, mainContent,
          sFinyear, toolbar, yrText);
    }
    // getResourceName gives the readable name for the last id assigned before the break. That id
    // is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
