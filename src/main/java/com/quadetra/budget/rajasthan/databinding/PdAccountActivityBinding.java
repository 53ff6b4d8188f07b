/*
 * Binds the views of a screen layout whose root is a CoordinatorLayout, including a nested
 * disclaimer section that gets its own binding object. The inflate overloads create the tree and
 * delegate to bind, which looks up each required view in a fixed order and throws, naming the
 * first missing id, before any instance is built. The root view is exposed both through getRoot
 * and as mainContent. Instances hold only references.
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

/**
 * @see R.layout#pd_account_activity
 */
public final class PdAccountActivityBinding implements ViewBinding {
  /**
   * The same object is also stored in mainContent, so both give access to the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView balance;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds a binding for the views of the disclaimer section, not a View, so those views are
   * reached through this object's own fields.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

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
   * Declared as plain View, so any view class under the space id is accepted and no
   * ClassCastException can arise from its type.
   */
  @NonNull
  public final View space;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind after all of its presence checks have passed.
   */
  private PdAccountActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView balance,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DisclaimerBinding disclaimer,
      @NonNull FloatingActionButton fab, @NonNull FloatingActionButton langEng,
      @NonNull FloatingActionButton langHindi, @NonNull LinearLayout lin, @NonNull ListView listView,
      @NonNull LinearLayout listViewRel, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView name, @NonNull RadioButton radioCrore, @NonNull RadioGroup radioGender,
      @NonNull RadioButton radioLakhs, @NonNull RadioButton radioThousands,
      @NonNull FrameLayout rootLayout, @NonNull TextView sNo, @NonNull View space,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.balance = balance;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.fab = fab;
    this.langEng = langEng;
    this.langHindi = langHindi;
    this.lin = lin;
    this.listView = listView;
    this.listViewRel = listViewRel;
    this.mainContent = mainContent;
    this.name = name;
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
  public static PdAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in other bindings, attachment is done separately with addView so that bind receives the
    // inflated root and not the parent. A true attachToParent with a null parent throws before
    // bind.
    View root = inflater.inflate(R.layout.pd_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view, and id then names it in the exception. For example,
   * with a layout lacking lang_hindi, the block is left right after lang_eng succeeds.
   */
  @NonNull
  public static PdAccountActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      // Looked up as a plain View because it is then handed to another binding rather than stored
      // directly.
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // Bound before the later lookups run, so whatever DisclaimerBinding.bind does with an
      // incomplete disclaimer section happens before fab and the views after it are checked.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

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

      // Not searched for: the root itself serves as mainContent. findChildViewById looks only
      // among descendants of rootView, and the id variable is left unchanged. The cast throws a
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radioCrore;
      RadioButton radioCrore = ViewBindings.findChildViewById(rootView, id);
      if (radioCrore == null) {
        break missingId;
      }

      // Only the group's presence and type are checked here. Which radio buttons belong to it is
      // not verified by bind.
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

      // The root is cast again for the private rootView field and is the same object as
      // mainContent.
      return new PdAccountActivityBinding((CoordinatorLayout) rootView, appbar, balance,
          collapsingToolbar, binding_disclaimer, fab, langEng, langHindi, lin, listView, listViewRel,
          mainContent, name, radioCrore, radioGender, radioLakhs, radioThousands, rootLayout, sNo,
          space, toolbar);
    }
    // Reached only through a break. The message carries the resolved resource name of the id that
    // was being looked up when the search failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
