/*
 * Exposes the views of the activity_barchart_noseekbar layout, rooted in a RelativeLayout, as
 * typed final fields, including a BarChart and a BottomNavigationView. Callers get an instance
 * through either inflate overload, or by calling bind on an existing tree. bind looks up fourteen
 * required views by ID in a fixed order, nests the disclaimer view in a DisclaimerBinding and
 * reuses the root as mainContent. The first ID that cannot be found ends binding with a
 * NullPointerException carrying that resource's name.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadetra.budget.rajasthan.R;

/**
 * All sixteen fields are final and non-null, filled once by the private constructor from what bind
 * found.
 */
public final class ActivityBarchartNoseekbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alloReal;

  @NonNull
  public final ImageButton btnDate;

  @NonNull
  public final TextView budgetHead;

  @NonNull
  public final BarChart chart1;

  /**
   * Holds the nested binding built over the view with the disclaimer ID, not that view itself.
   */
  @NonNull
  public final DisclaimerBinding disclaimer;

  @NonNull
  public final TextView finYr;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView headName;

  @NonNull
  public final LinearLayout linHeadName;

  /**
   * Refers to the same RelativeLayout as rootView, obtained by casting the root rather than by
   * searching.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final Button objHead;

  @NonNull
  public final RelativeLayout objRel;

  @NonNull
  public final RelativeLayout shareRel;

  @NonNull
  public final TextView thousands;

  private ActivityBarchartNoseekbarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alloReal, @NonNull ImageButton btnDate, @NonNull TextView budgetHead,
      @NonNull BarChart chart1, @NonNull DisclaimerBinding disclaimer, @NonNull TextView finYr,
      @NonNull FrameLayout frameLayout, @NonNull TextView headName,
      @NonNull LinearLayout linHeadName, @NonNull RelativeLayout mainContent,
      @NonNull BottomNavigationView navigation, @NonNull Button objHead,
      @NonNull RelativeLayout objRel, @NonNull RelativeLayout shareRel,
      @NonNull TextView thousands) {
    this.rootView = rootView;
    this.alloReal = alloReal;
    this.btnDate = btnDate;
    this.budgetHead = budgetHead;
    this.chart1 = chart1;
    this.disclaimer = disclaimer;
    this.finYr = finYr;
    this.frameLayout = frameLayout;
    this.headName = headName;
    this.linHeadName = linHeadName;
    this.mainContent = mainContent;
    this.navigation = navigation;
    this.objHead = objHead;
    this.objRel = objRel;
    this.shareRel = shareRel;
    this.thousands = thousands;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarchartNoseekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarchartNoseekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root rather than the parent. The
    // parent, when given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_barchart_noseekbar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the view is added before bind
      // checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarchartNoseekbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed check jumps to the code after this block, with id left at the value that failed.
    // Example: a layout lacking both fin_yr and thousands reports only fin_yr, which is checked
    // first.
    missingId: {
      id = R.id.allo_real;
      TextView alloReal = ViewBindings.findChildViewById(rootView, id);
      if (alloReal == null) {
        break missingId;
      }
      id = R.id.btn_date;
      ImageButton btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }
      id = R.id.budget_head;
      TextView budgetHead = ViewBindings.findChildViewById(rootView, id);
      if (budgetHead == null) {
        break missingId;
      }
      id = R.id.chart1;
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }
      id = R.id.disclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // Wrapping happens as soon as the disclaimer view is found, before the later lookups. If a
      // later ID is missing, this nested binding is dropped along with the exception.
      DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);
      id = R.id.fin_yr;
      TextView finYr = ViewBindings.findChildViewById(rootView, id);
      if (finYr == null) {
        break missingId;
      }
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.head_name;
      TextView headName = ViewBindings.findChildViewById(rootView, id);
      if (headName == null) {
        break missingId;
      }
      id = R.id.lin_head_name;
      LinearLayout linHeadName = ViewBindings.findChildViewById(rootView, id);
      if (linHeadName == null) {
        break missingId;
      }
      // The root is cast with no ID search, so this step can never trigger the missing-ID exit. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout mainContent = (RelativeLayout) rootView;
      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }
      id = R.id.obj_head;
      Button objHead = ViewBindings.findChildViewById(rootView, id);
      if (objHead == null) {
        break missingId;
      }
      id = R.id.obj_rel;
      RelativeLayout objRel = ViewBindings.findChildViewById(rootView, id);
      if (objRel == null) {
        break missingId;
      }
      id = R.id.shareRel;
      RelativeLayout shareRel = ViewBindings.findChildViewById(rootView, id);
      if (shareRel == null) {
        break missingId;
      }
      id = R.id.thousands;
      TextView thousands = ViewBindings.findChildViewById(rootView, id);
      if (thousands == null) {
        break missingId;
      }
      // The root is cast again for the rootView argument, so rootView and mainContent end up as
      // the same object.
      return new ActivityBarchartNoseekbarBinding((RelativeLayout) rootView, alloReal, btnDate,
          budgetHead, chart1, binding_disclaimer, finYr, frameLayout, headName, linHeadName,
          mainContent, navigation, objHead, objRel, shareRel, thousands);
    }
    // Resolves the failing ID to its package:type/entry name through the root view's resources
    // before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
