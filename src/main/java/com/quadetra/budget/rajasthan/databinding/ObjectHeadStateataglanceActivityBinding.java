/*
 * Gives typed, null-checked access to the views of the object_head_stateataglance_activity layout,
 * including its text fields, radio buttons, floating action buttons, a MaterialBetterSpinner and
 * an included disclaimer. inflate creates the tree and hands its root to bind. bind looks up each
 * required id in a fixed order and builds a single immutable instance only when all of them
 * resolve. The root doubles as mainContent and must be a CoordinatorLayout. The first id that
 * cannot be found ends binding with a NullPointerException naming that id.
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
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

/**
 * The fields are public and final, so callers read views directly, and no field can be replaced
 * after bind constructs the instance.
 */
public final class ObjectHeadStateataglanceActivityBinding implements ViewBinding {
  /**
   * Backs getRoot; mainContent refers to the same object.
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
   * Holds a binding for the included disclaimer layout instead of the bare view, so its children
   * are reached through that binding.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  @NonNull
  public final TextView expenditure;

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

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout listViewRel;

  /**
   * Not looked up by id; bind assigns the cast root here.
   */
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

  /**
   * Declared as RadioGroup; the three RadioButton fields are looked up separately, and nothing in
   * bind checks whether they sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGender;

  @NonNull
  public final RadioButton radioLakhs;

  @NonNull
  public final RadioButton radioThousands;

  @NonNull
  public final FloatingActionButton reButton;

  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Comes from the betterspinner library, so the view with this id must be a
   * MaterialBetterSpinner, or the assignment in bind fails.
   */
  @NonNull
  public final MaterialBetterSpinner sFinyear;

  @NonNull
  public final TextView sNo;

  /**
   * Typed only as View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View space;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind is the only way to obtain an instance, after it has confirmed all
   * twenty-eight views.
   */
  private ObjectHeadStateataglanceActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView allocation, @NonNull AppBarLayout appbar,
      @NonNull FloatingActionButton beButton, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DisclaimerBinding disclaimer, @NonNull TextView expenditure,
      @NonNull FloatingActionButton fab, @NonNull TextView fyText,
      @NonNull FloatingActionButton langEng, @NonNull FloatingActionButton langHindi,
      @NonNull LinearLayout lin, @NonNull ListView listView, @NonNull LinearLayout listViewRel,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView name, @NonNull FrameLayout pdf,
      @NonNull TextView percentage, @NonNull RadioButton radioCrore,
      @NonNull RadioGroup radioGender, @NonNull RadioButton radioLakhs,
      @NonNull RadioButton radioThousands, @NonNull FloatingActionButton reButton,
      @NonNull RelativeLayout relLayout, @NonNull FrameLayout rootLayout,
      @NonNull MaterialBetterSpinner sFinyear, @NonNull TextView sNo, @NonNull View space,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allocation = allocation;
    this.appbar = appbar;
    this.beButton = beButton;
    this.collapsingToolbar = collapsingToolbar;
    this.disclaimer = disclaimer;
    this.expenditure = expenditure;
    this.fab = fab;
    this.fyText = fyText;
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
    this.relLayout = relLayout;
    this.rootLayout = rootLayout;
    this.sFinyear = sFinyear;
    this.sNo = sNo;
    this.space = space;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the result is neither attached nor given parent layout
   * params.
   */
  @NonNull
  public static ObjectHeadStateataglanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectHeadStateataglanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true, the explicit
    // addView call attaches it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.object_head_stateataglance_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a required id fails at inflation time as
    // well.
    return bind(root);
  }

  @NonNull
  public static ObjectHeadStateataglanceActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block leaves id set to the failed lookup, and the statements
    // after the block turn that id into the error message.
    missingId: {
      id = R.id.allocation;
      // Lookups run in this order, and the first missing id wins. For example, if allocation and
      // pdf are both absent, only allocation is reported.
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
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // The disclaimer view is null-checked before it reaches DisclaimerBinding.bind, so a missing
      // include is reported under this layout's disclaimer id.
      DisclaimerBinding bindingDisclaimer = DisclaimerBinding.bind(disclaimer);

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

      // Assigned without a null check because the root itself is used. If the root is not a
      // CoordinatorLayout, ClassCastException is thrown here, unless a missing id above has
      // already broken out.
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

      id = R.id.relLayout;
      RelativeLayout relLayout = ViewBindings.findChildViewById(rootView, id);
      if (relLayout == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.s_finyear;
      // The assignment casts to MaterialBetterSpinner, so a view of another class under this id
      // raises ClassCastException instead of the missing-view exception.
      MaterialBetterSpinner sFinyear = ViewBindings.findChildViewById(rootView, id);
      if (sFinyear == null) {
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

      // The root is cast again for the rootView field; this cast cannot fail once the mainContent
      // cast above has passed.
      return new ObjectHeadStateataglanceActivityBinding((CoordinatorLayout) rootView, allocation,
          appbar, beButton, collapsingToolbar, bindingDisclaimer, expenditure, fab, fyText,
          langEng, langHindi, lin, listView, listViewRel, mainContent, name, pdf, percentage,
          radioCrore, radioGender, radioLakhs, radioThousands, reButton, relLayout, rootLayout,
          sFinyear, sNo, space, toolbar);
    }
    // Runs only after a break. getResourceName expands the numeric id to a name such as
    // package:id/re_button, which makes the failure readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
