/*
 * Binds the cm_activity layout, whose root is a CoordinatorLayout, to typed fields for its app
 * bar, collapsing toolbar, toolbar, image, text and linear-layout children. inflate builds the
 * tree and passes the root to bind. bind resolves ten children by id, wraps the included
 * disclaimer view in its own DisclaimerBinding, and reuses the root itself as mainContent before
 * calling the private constructor. Every field is set once, and getRoot and mainContent refer to
 * the same view.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quadetra.budget.rajasthan.R;

public final class CmActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds a nested binding rather than a View, so callers reach the disclaimer's children through
   * this object's fields.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  @NonNull
  public final TextView exp;

  @NonNull
  public final LinearLayout innerLin;

  @NonNull
  public final TextView loveMusic;

  /**
   * The same object as rootView; it is filled from the root itself, not by an id lookup, so it can
   * never be the view named in the missing-view message.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final LinearLayout name;

  @NonNull
  public final LinearLayout pic;

  @NonNull
  public final Toolbar toolbar;

  private CmActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backdrop, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DisclaimerBinding disclaimer, @NonNull TextView exp, @NonNull LinearLayout innerLin,
      @NonNull TextView loveMusic, @NonNull CoordinatorLayout mainContent,
      @NonNull LinearLayout name, @NonNull LinearLayout pic, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.exp = exp;
    this.innerLin = innerLin;
    this.loveMusic = loveMusic;
    this.mainContent = mainContent;
    this.name = name;
    this.pic = pic;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, is returned and given to bind;
    // addView attaches it only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.cm_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a CoordinatorLayout root; the cast for mainContent happens partway through, so a
   * wrong root type throws a ClassCastException only if appbar through love_music were all found
   * first.
   */
  @NonNull
  public static CmActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View because only its presence is checked here;
      // its own children are resolved by DisclaimerBinding.bind on the next step.
      id = R.id.disclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception raised while binding the included
      // layout surfaces ahead of a missing exp, innerLin, name, pic or toolbar.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

      id = R.id.exp;
      TextView exp = ViewBindings.findChildViewById(rootView, id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.innerLin;
      LinearLayout innerLin = ViewBindings.findChildViewById(rootView, id);
      if (innerLin == null) {
        break missingId;
      }

      id = R.id.love_music;
      TextView loveMusic = ViewBindings.findChildViewById(rootView, id);
      if (loveMusic == null) {
        break missingId;
      }

      // No break can happen here, so id still holds R.id.love_music; that does no harm, because id
      // is reassigned before the next lookup that can fail.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.name;
      LinearLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pic;
      LinearLayout pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CmActivityBinding((CoordinatorLayout) rootView, appbar, backdrop,
          collapsingToolbar, binding_disclaimer, exp, innerLin, loveMusic, mainContent, name, pic,
          toolbar);
    }
    // Reached only through a break; the label and this String can share the name missingId because
    // Java keeps labels in a separate namespace from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
