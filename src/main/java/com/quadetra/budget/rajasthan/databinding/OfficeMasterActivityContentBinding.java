/*
 * Binds the office_master_activity_content layout, whose root is a NestedScrollView holding a
 * card, a find button, a frame, a linear layout and two MaterialBetterSpinner views. inflate
 * creates the tree and calls bind. bind looks up six ids in order and returns one immutable
 * binding, or throws a NullPointerException naming the first id that is missing. Unlike the
 * activity bindings, nothing here is taken from the root except getRoot itself.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

/**
 * Instances come only from bind, so every public field is non-null and fixed for the object's
 * lifetime.
 */
public final class OfficeMasterActivityContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up first, so a layout missing card_view2 is reported before any other absent view.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final Button find;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout scrolllay;

  @NonNull
  public final MaterialBetterSpinner spinBelongsTo;

  @NonNull
  public final MaterialBetterSpinner spinDeptCode;

  private OfficeMasterActivityContentBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardView2, @NonNull Button find, @NonNull FrameLayout rootLayout,
      @NonNull LinearLayout scrolllay, @NonNull MaterialBetterSpinner spinBelongsTo,
      @NonNull MaterialBetterSpinner spinDeptCode) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.find = find;
    this.rootLayout = rootLayout;
    this.scrolllay = scrolllay;
    this.spinBelongsTo = spinBelongsTo;
    this.spinDeptCode = spinDeptCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeMasterActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeMasterActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but not attachment; when attachToParent is true, addView attaches
    // the root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.office_master_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeMasterActivityContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still naming it, so the code after the
    // block can report which one failed.
    missingId: {
      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.find;
      Button find = ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrolllay;
      LinearLayout scrolllay = ViewBindings.findChildViewById(rootView, id);
      if (scrolllay == null) {
        break missingId;
      }

      id = R.id.spin_belongs_to;
      // Both spinners are looked up by their own ids; if both are missing, only spin_belongs_to is
      // reported, because it is checked first.
      MaterialBetterSpinner spinBelongsTo = ViewBindings.findChildViewById(rootView, id);
      if (spinBelongsTo == null) {
        break missingId;
      }

      id = R.id.spin_dept_code;
      MaterialBetterSpinner spinDeptCode = ViewBindings.findChildViewById(rootView, id);
      if (spinDeptCode == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all six lookups succeed, so a root of the wrong
      // type surfaces as ClassCastException here rather than as a missing-id error.
      return new OfficeMasterActivityContentBinding((NestedScrollView) rootView, cardView2, find,
          rootLayout, scrolllay, spinBelongsTo, spinDeptCode);
    }
    // Reached only through a break. If find is absent, id still equals R.id.find, and the message
    // ends with a name of the form package:id/find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
