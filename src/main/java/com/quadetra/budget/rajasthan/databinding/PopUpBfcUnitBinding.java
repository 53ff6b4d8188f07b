/*
 * Binds the views of the pop_up_bfc_unit layout to typed fields, following the same flow as the
 * allocation binding. inflate optionally builds the tree and passes it to bind. bind checks 17
 * required children in turn, and the constructor runs only when every one was found. A missing
 * view ends bind with a NullPointerException naming the first absent ID. The root must be a
 * RelativeLayout and is exposed both through getRoot and as rlCustomLayout.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

/**
 * Holds final references to the root and to each required view, all set once in the constructor
 * and never changed afterwards.
 */
public final class PopUpBfcUnitBinding implements ViewBinding {
  @NonNull
  public final TextView Heading;

  @NonNull
  public final TextView adminDeptDetails;

  @NonNull
  public final TextView adminDeptHead;

  @NonNull
  public final TextView bfcHead;

  @NonNull
  public final TextView bfcHeadDetails;

  @NonNull
  public final CardView cardViewMain;

  @NonNull
  public final TextView deptHead;

  @NonNull
  public final TextView deptHeadDetails;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout layoutUp;

  @NonNull
  public final LinearLayout layoutUp1;

  @NonNull
  public final LinearLayout layoutUp2;

  @NonNull
  public final LinearLayout layoutUp3;

  @NonNull
  public final TextView officerHead;

  @NonNull
  public final TextView officerHeadDetails;

  /**
   * The same object as rootView; bind takes it from the root instead of searching the children for
   * it.
   */
  @NonNull
  public final RelativeLayout rlCustomLayout;

  @NonNull
  public final FrameLayout transitionsContainer;

  @NonNull
  public final FrameLayout transitionsContent;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of these arguments is null.
   */
  private PopUpBfcUnitBinding(@NonNull RelativeLayout rootView, @NonNull TextView Heading,
      @NonNull TextView adminDeptDetails, @NonNull TextView adminDeptHead,
      @NonNull TextView bfcHead, @NonNull TextView bfcHeadDetails,
      @NonNull CardView cardViewMain, @NonNull TextView deptHead,
      @NonNull TextView deptHeadDetails, @NonNull ImageButton ibClose,
      @NonNull LinearLayout layoutUp, @NonNull LinearLayout layoutUp1,
      @NonNull LinearLayout layoutUp2, @NonNull LinearLayout layoutUp3,
      @NonNull TextView officerHead, @NonNull TextView officerHeadDetails,
      @NonNull RelativeLayout rlCustomLayout, @NonNull FrameLayout transitionsContainer,
      @NonNull FrameLayout transitionsContent) {
    this.rootView = rootView;
    this.Heading = Heading;
    this.adminDeptDetails = adminDeptDetails;
    this.adminDeptHead = adminDeptHead;
    this.bfcHead = bfcHead;
    this.bfcHeadDetails = bfcHeadDetails;
    this.cardViewMain = cardViewMain;
    this.deptHead = deptHead;
    this.deptHeadDetails = deptHeadDetails;
    this.ibClose = ibClose;
    this.layoutUp = layoutUp;
    this.layoutUp1 = layoutUp1;
    this.layoutUp2 = layoutUp2;
    this.layoutUp3 = layoutUp3;
    this.officerHead = officerHead;
    this.officerHeadDetails = officerHeadDetails;
    this.rlCustomLayout = rlCustomLayout;
    this.transitionsContainer = transitionsContainer;
    this.transitionsContent = transitionsContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Without a parent, the root's XML layout parameters are dropped and the view is not attached
   * anywhere; the caller adds getRoot() itself.
   */
  @NonNull
  public static PopUpBfcUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpBfcUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than parent, which is what bind
    // needs. parent only supplies layout parameters, and the manual addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.pop_up_bfc_unit, parent, false);
    // A true attachToParent combined with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree as well as one from inflate. Lookups run in declaration
   * order, so if both officer_head and transitions_content are absent, officer_head is checked
   * first and is the one named in the message.
   */
  @NonNull
  public static PopUpBfcUnitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its ID in 'id'.
    int id;
    missingId: {
      id = R.id.Heading;
      // findChildViewById skips rootView itself and casts the match to TextView, so a view of
      // another class under this ID throws ClassCastException at this assignment.
      TextView Heading = ViewBindings.findChildViewById(rootView, id);
      if (Heading == null) {
        break missingId;
      }

      id = R.id.admin_dept_details;
      TextView adminDeptDetails = ViewBindings.findChildViewById(rootView, id);
      if (adminDeptDetails == null) {
        break missingId;
      }

      id = R.id.admin_dept_head;
      TextView adminDeptHead = ViewBindings.findChildViewById(rootView, id);
      if (adminDeptHead == null) {
        break missingId;
      }

      id = R.id.bfc_head;
      TextView bfcHead = ViewBindings.findChildViewById(rootView, id);
      if (bfcHead == null) {
        break missingId;
      }

      id = R.id.bfc_head_details;
      TextView bfcHeadDetails = ViewBindings.findChildViewById(rootView, id);
      if (bfcHeadDetails == null) {
        break missingId;
      }

      id = R.id.card_view_main;
      CardView cardViewMain = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMain == null) {
        break missingId;
      }

      id = R.id.dept_head;
      TextView deptHead = ViewBindings.findChildViewById(rootView, id);
      if (deptHead == null) {
        break missingId;
      }

      id = R.id.dept_head_details;
      TextView deptHeadDetails = ViewBindings.findChildViewById(rootView, id);
      if (deptHeadDetails == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.layout_up;
      LinearLayout layoutUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutUp == null) {
        break missingId;
      }

      id = R.id.layout_up1;
      LinearLayout layoutUp1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUp1 == null) {
        break missingId;
      }

      id = R.id.layout_up2;
      LinearLayout layoutUp2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUp2 == null) {
        break missingId;
      }

      id = R.id.layout_up3;
      LinearLayout layoutUp3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUp3 == null) {
        break missingId;
      }

      id = R.id.officer_head;
      TextView officerHead = ViewBindings.findChildViewById(rootView, id);
      if (officerHead == null) {
        break missingId;
      }

      id = R.id.officer_head_details;
      TextView officerHeadDetails = ViewBindings.findChildViewById(rootView, id);
      if (officerHeadDetails == null) {
        break missingId;
      }

      // The root is cast here with no lookup and without changing id. A root of another class
      // throws ClassCastException, but only after the fifteen lookups above have passed.
      RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

      id = R.id.transitions_container;
      FrameLayout transitionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer == null) {
        break missingId;
      }

      id = R.id.transitions_content;
      FrameLayout transitionsContent = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContent == null) {
        break missingId;
      }

      return new PopUpBfcUnitBinding((RelativeLayout) rootView, Heading, adminDeptDetails,
          adminDeptHead, bfcHead, bfcHeadDetails, cardViewMain, deptHead, deptHeadDetails, ibClose,
          layoutUp, layoutUp1, layoutUp2, layoutUp3, officerHead, officerHeadDetails,
          rlCustomLayout, transitionsContainer, transitionsContent);
    }
    // Reached only via a break, so id is the last ID assigned before the failed lookup.
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
