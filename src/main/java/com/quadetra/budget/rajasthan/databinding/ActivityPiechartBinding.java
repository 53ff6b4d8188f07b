/*
 * Builds one object with typed references to the views of the pie chart layout, so callers use
 * fields instead of repeated id lookups. Either inflate overload creates the tree from
 * R.layout.activity_piechart and passes its root to bind. bind looks up each required child by id
 * in a fixed order and only then calls the private constructor. The first id it cannot find stops
 * the lookups and throws an exception naming that id, so a returned binding never holds a null
 * field. The included disclaimer layout is wrapped in its own binding.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadetra.budget.rajasthan.R;

public final class ActivityPiechartBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout activityPieChart;

  @NonNull
  public final FrameLayout beAllocFrameLayout;

  @NonNull
  public final FloatingActionButton beButton;

  @NonNull
  public final ImageButton btnDate;

  @NonNull
  public final TextView budgetHead;

  @NonNull
  public final PieChart chart1;

  /**
   * Holds a child binding, not a view; the raw disclaimer view found in bind is not kept in a
   * field of its own.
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

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final Button objHead;

  @NonNull
  public final RelativeLayout objRel;

  @NonNull
  public final TextView officeIdTv;

  @NonNull
  public final FloatingActionButton reButton;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView thousands;

  @NonNull
  public final TextView tvXMax;

  @NonNull
  public final TextView tvYMax;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityPiechartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPieChart, @NonNull FrameLayout beAllocFrameLayout,
      @NonNull FloatingActionButton beButton, @NonNull ImageButton btnDate,
      @NonNull TextView budgetHead, @NonNull PieChart chart1, @NonNull DisclaimerBinding disclaimer,
      @NonNull TextView finYr, @NonNull FrameLayout frameLayout, @NonNull TextView headName,
      @NonNull LinearLayout linHeadName, @NonNull BottomNavigationView navigation,
      @NonNull Button objHead, @NonNull RelativeLayout objRel, @NonNull TextView officeIdTv,
      @NonNull FloatingActionButton reButton, @NonNull SeekBar seekBar1, @NonNull SeekBar seekBar2,
      @NonNull TextView thousands, @NonNull TextView tvXMax, @NonNull TextView tvYMax,
      @NonNull View view) {
    this.rootView = rootView;
    this.activityPieChart = activityPieChart;
    this.beAllocFrameLayout = beAllocFrameLayout;
    this.beButton = beButton;
    this.btnDate = btnDate;
    this.budgetHead = budgetHead;
    this.chart1 = chart1;
    this.disclaimer = disclaimer;
    this.finYr = finYr;
    this.frameLayout = frameLayout;
    this.headName = headName;
    this.linHeadName = linHeadName;
    this.navigation = navigation;
    this.objHead = objHead;
    this.objRel = objRel;
    this.officeIdTv = officeIdTv;
    this.reButton = reButton;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.thousands = thousands;
    this.tvXMax = tvXMax;
    this.tvYMax = tvYMax;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiechartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container, and the
    // caller must place getRoot, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. A given parent only supplies layout params. Attaching happens
    // below, so bind gets the inflated root and not the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_piechart, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiechartBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id that failed, and the
    // code after the block turns it into an error. A successful run returns from inside. The label
    // and the later String share the name missingId without clashing, because Java keeps labels
    // and variables in separate namespaces.
    missingId: {
      // A root that is not a RelativeLayout fails here with a ClassCastException before any id is
      // checked, not with the missing-id error.
      RelativeLayout activityPieChart = (RelativeLayout) rootView;

      // id is set before each lookup so a break reports this exact view. Because lookups run in
      // this order, if be_button and btn_date were both absent, only be_button would be named.
      id = R.id.be_alloc_frame_layout;
      FrameLayout beAllocFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (beAllocFrameLayout == null) {
        break missingId;
      }

      id = R.id.be_button;
      FloatingActionButton beButton = ViewBindings.findChildViewById(rootView, id);
      if (beButton == null) {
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
      PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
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

      id = R.id.office_id_tv;
      TextView officeIdTv = ViewBindings.findChildViewById(rootView, id);
      if (officeIdTv == null) {
        break missingId;
      }

      id = R.id.re_button;
      FloatingActionButton reButton = ViewBindings.findChildViewById(rootView, id);
      if (reButton == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.thousands;
      TextView thousands = ViewBindings.findChildViewById(rootView, id);
      if (thousands == null) {
        break missingId;
      }

      id = R.id.tvXMax;
      TextView tvXMax = ViewBindings.findChildViewById(rootView, id);
      if (tvXMax == null) {
        break missingId;
      }

      id = R.id.tvYMax;
      TextView tvYMax = ViewBindings.findChildViewById(rootView, id);
      if (tvYMax == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. rootView is cast again for the private root,
      // giving the same object as activityPieChart.
      return new ActivityPiechartBinding((RelativeLayout) rootView, activityPieChart,
          beAllocFrameLayout, beButton, btnDate, budgetHead, chart1, binding_disclaimer, finYr,
          frameLayout, headName, linHeadName, navigation, objHead, objRel, officeIdTv, reButton,
          seekBar1, seekBar2, thousands, tvXMax, tvYMax, view);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so a
    // missing btn_date gives a message ending in id/btn_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
