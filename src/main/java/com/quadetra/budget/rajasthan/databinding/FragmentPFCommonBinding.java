/*
 * Wraps the views of the fragment_p_f_common layout in one object, so callers reach each widget
 * through a typed field instead of repeated lookups. Control enters through an inflate overload,
 * which builds the view tree and passes its root to bind, or through bind directly when a tree
 * already exists. bind searches for every required child in a fixed order and calls the private
 * constructor only when all of them are found; the constructor stores them in final fields. Each
 * successful call to inflate or bind returns a new binding object, and the class keeps no other
 * state.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

public final class FragmentPFCommonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a NestedScrollView rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final RadioButton chargedRadioButton;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final EditText edit5;

  @NonNull
  public final Button find;

  @NonNull
  public final TextView headType;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final RadioGroup radioHeadTypeGroup;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout scrolllay;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RadioButton votedRadioButton;

  /**
   * Private, so instances come only from bind, which has already ensured that no argument is null;
   * the constructor itself does no checking.
   */
  private FragmentPFCommonBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardView2, @NonNull RadioButton chargedRadioButton,
      @NonNull EditText edit1, @NonNull EditText edit2, @NonNull EditText edit3,
      @NonNull EditText edit4, @NonNull EditText edit5, @NonNull Button find,
      @NonNull TextView headType, @NonNull LinearLayout lin1,
      @NonNull RadioGroup radioHeadTypeGroup, @NonNull FrameLayout rootLayout,
      @NonNull LinearLayout scrolllay, @NonNull TextView textView1,
      @NonNull RadioButton votedRadioButton) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.chargedRadioButton = chargedRadioButton;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.find = find;
    this.headType = headType;
    this.lin1 = lin1;
    this.radioHeadTypeGroup = radioHeadTypeGroup;
    this.rootLayout = rootLayout;
    this.scrolllay = scrolllay;
    this.textView1 = textView1;
    this.votedRadioButton = votedRadioButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root that was passed to bind, already cast to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentPFCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout parameters are derived from a parent and the tree
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPFCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attachToParent is true. The
    // parent only supplies layout parameters for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_p_f_common, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPFCommonBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step assigns id before searching and breaks out of this block on a null result. Checks
    // run in the order below, so if several views are absent, only the first one in this order is
    // reported.
    missingId: {
      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.chargedRadioButton;
      RadioButton chargedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (chargedRadioButton == null) {
        break missingId;
      }

      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit3;
      EditText edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit4;
      EditText edit4 = ViewBindings.findChildViewById(rootView, id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.edit5;
      EditText edit5 = ViewBindings.findChildViewById(rootView, id);
      if (edit5 == null) {
        break missingId;
      }

      id = R.id.find;
      Button find = ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }

      id = R.id.head_type;
      TextView headType = ViewBindings.findChildViewById(rootView, id);
      if (headType == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.radioHeadTypeGroup;
      RadioGroup radioHeadTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioHeadTypeGroup == null) {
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

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.votedRadioButton;
      RadioButton votedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (votedRadioButton == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found. A root that is not a
      // NestedScrollView throws ClassCastException rather than the missing-view error.
      return new FragmentPFCommonBinding((NestedScrollView) rootView, cardView2, chargedRadioButton,
          edit1, edit2, edit3, edit4, edit5, find, headType, lin1, radioHeadTypeGroup, rootLayout,
          scrolllay, textView1, votedRadioButton);
    }
    // Turns the numeric id into its resource name and reports the failure as a
    // NullPointerException. For example, if only edit3 is absent, the message ends with the full
    // resource name for edit3 rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
