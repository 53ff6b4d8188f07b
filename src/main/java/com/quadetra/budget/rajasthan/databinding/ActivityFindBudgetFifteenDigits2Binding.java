/*
 * Holds direct references to the views of the activity_find_budget_fifteen_digits2 layout, so
 * callers read fields instead of searching the view tree. Either inflate overload builds the tree
 * and hands its root to bind. bind looks up each required id under that root in a fixed order,
 * stops at the first one it cannot find, and throws with that id's resource name. When all
 * thirty-three lookups succeed, bind casts the root to NestedScrollView and passes it with every
 * found view to the private constructor, which only stores them. The instance keeps no other
 * state, and every field points into the same tree that getRoot returns.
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

import com.google.android.material.textfield.TextInputLayout;
import com.quadetra.budget.rajasthan.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

/**
 * Final, and it can only be obtained from inflate or bind because the constructor is private, so
 * every instance has passed all of bind's missing-view checks.
 */
public final class ActivityFindBudgetFifteenDigits2Binding implements ViewBinding {
  /**
   * The top of the tree. bind casts whatever view it receives to NestedScrollView, so a layout
   * with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bfcTypeText;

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
  public final EditText edit6;

  @NonNull
  public final EditText edit7;

  @NonNull
  public final Button find;

  @NonNull
  public final TextView headType;

  /**
   * Required as a separate lookup from edit7. edit7 is found by searching from the root, not
   * through this wrapper, so both ids must exist somewhere under the root.
   */
  @NonNull
  public final TextInputLayout inputLayoutEdit7;

  /**
   * The two radio groups and the eight radio buttons are independent fields, and this class does
   * not record which button sits in which group.
   */
  @NonNull
  public final RadioGroup radioBFCTypeGroup;

  @NonNull
  public final RadioGroup radioHeadTypeGroup;

  /**
   * A FrameLayout found under the scroll root. Despite its name, it is not the object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Found like any other view. No adapter or other setup is applied to it here.
   */
  @NonNull
  public final MaterialBetterSpinner sFinyear;

  @NonNull
  public final LinearLayout scrolllay;

  @NonNull
  public final RadioButton simpleRadioButton1;

  @NonNull
  public final RadioButton simpleRadioButton2;

  @NonNull
  public final RadioButton simpleRadioButton3;

  @NonNull
  public final RadioButton simpleRadioButton4;

  @NonNull
  public final RadioButton simpleRadioButton5;

  @NonNull
  public final RadioButton simpleRadioButton6;

  /**
   * textView0 to textView7 are eight separately required TextViews, numbered from 0, while edit1
   * to edit7 start at 1.
   */
  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final RadioButton votedRadioButton;

  /**
   * Only stores its arguments. Parameters are matched by position, and many share a type (seven
   * EditText, eight RadioButton, ten TextView). The call in bind must therefore keep this exact
   * order, or fields point at the wrong views with no compile error.
   */
  private ActivityFindBudgetFifteenDigits2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView bfcTypeText, @NonNull CardView cardView2,
      @NonNull RadioButton chargedRadioButton, @NonNull EditText edit1, @NonNull EditText edit2,
      @NonNull EditText edit3, @NonNull EditText edit4, @NonNull EditText edit5,
      @NonNull EditText edit6, @NonNull EditText edit7, @NonNull Button find,
      @NonNull TextView headType, @NonNull TextInputLayout inputLayoutEdit7,
      @NonNull RadioGroup radioBFCTypeGroup, @NonNull RadioGroup radioHeadTypeGroup,
      @NonNull FrameLayout rootLayout, @NonNull MaterialBetterSpinner sFinyear,
      @NonNull LinearLayout scrolllay, @NonNull RadioButton simpleRadioButton1,
      @NonNull RadioButton simpleRadioButton2, @NonNull RadioButton simpleRadioButton3,
      @NonNull RadioButton simpleRadioButton4, @NonNull RadioButton simpleRadioButton5,
      @NonNull RadioButton simpleRadioButton6, @NonNull TextView textView0,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull RadioButton votedRadioButton) {
    this.rootView = rootView;
    this.bfcTypeText = bfcTypeText;
    this.cardView2 = cardView2;
    this.chargedRadioButton = chargedRadioButton;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.edit6 = edit6;
    this.edit7 = edit7;
    this.find = find;
    this.headType = headType;
    this.inputLayoutEdit7 = inputLayoutEdit7;
    this.radioBFCTypeGroup = radioBFCTypeGroup;
    this.radioHeadTypeGroup = radioHeadTypeGroup;
    this.rootLayout = rootLayout;
    this.sFinyear = sFinyear;
    this.scrolllay = scrolllay;
    this.simpleRadioButton1 = simpleRadioButton1;
    this.simpleRadioButton2 = simpleRadioButton2;
    this.simpleRadioButton3 = simpleRadioButton3;
    this.simpleRadioButton4 = simpleRadioButton4;
    this.simpleRadioButton5 = simpleRadioButton5;
    this.simpleRadioButton6 = simpleRadioButton6;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.votedRadioButton = votedRadioButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view that bind received, the top of the tree that every public field lives in.
    return rootView;
  }

  @NonNull
  public static ActivityFindBudgetFifteenDigits2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBudgetFifteenDigits2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards. Passing parent
    // still lets the inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_find_budget_fifteen_digits2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached. If a required view is missing, the root is already
    // inside parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one made by inflate. Each id is searched
   * under rootView, and the first absent id ends the search without building anything.
   */
  @NonNull
  public static ActivityFindBudgetFifteenDigits2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written. Reordering them changes which id is reported when several
    // are missing, but not whether bind succeeds.
    missingId: {
      // id is set before every lookup, so after a break it still names the view whose search
      // returned null.
      id = R.id.bfc_type_text;
      TextView bfcTypeText = ViewBindings.findChildViewById(rootView, id);
      if (bfcTypeText == null) {
        break missingId;
      }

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

      id = R.id.edit6;
      EditText edit6 = ViewBindings.findChildViewById(rootView, id);
      if (edit6 == null) {
        break missingId;
      }

      // Example: if the first nine views are found but edit7 is not, the break here leaves id
      // equal to R.id.edit7, and the message after the block ends with id/edit7.
      id = R.id.edit7;
      EditText edit7 = ViewBindings.findChildViewById(rootView, id);
      if (edit7 == null) {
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

      id = R.id.input_layout_edit7;
      TextInputLayout inputLayoutEdit7 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEdit7 == null) {
        break missingId;
      }

      id = R.id.radioBFCTypeGroup;
      RadioGroup radioBFCTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioBFCTypeGroup == null) {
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

      id = R.id.s_finyear;
      MaterialBetterSpinner sFinyear = ViewBindings.findChildViewById(rootView, id);
      if (sFinyear == null) {
        break missingId;
      }

      id = R.id.scrolllay;
      LinearLayout scrolllay = ViewBindings.findChildViewById(rootView, id);
      if (scrolllay == null) {
        break missingId;
      }

      id = R.id.simpleRadioButton1;
      RadioButton simpleRadioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (simpleRadioButton1 == null) {
        break missingId;
      }

      id = R.id.simpleRadioButton2;
      RadioButton simpleRadioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (simpleRadioButton2 == null) {
        break missingId;
      }

      id = R.id.simpleRadioButton3;
      RadioButton simpleRadioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (simpleRadioButton3 == null) {
        break missingId;
      }

      id = R.id.simpleRadioButton4;
      RadioButton simpleRadioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (simpleRadioButton4 == null) {
        break missingId;
      }

      id = R.id.simpleRadioButton5;
      RadioButton simpleRadioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (simpleRadioButton5 == null) {
        break missingId;
      }

      id = R.id.simpleRadioButton6;
      RadioButton simpleRadioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (simpleRadioButton6 == null) {
        break missingId;
      }

      id = R.id.text_view0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.votedRadioButton;
      RadioButton votedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (votedRadioButton == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null. The cast throws
      // ClassCastException if the root is not a NestedScrollView.
      return new ActivityFindBudgetFifteenDigits2Binding((NestedScrollView) rootView, bfcTypeText,
          cardView2, chargedRadioButton, edit1, edit2, edit3, edit4, edit5, edit6, edit7, find,
          headType, inputLayoutEdit7, radioBFCTypeGroup, radioHeadTypeGroup, rootLayout, sFinyear,
          scrolllay, simpleRadioButton1, simpleRadioButton2, simpleRadioButton3, simpleRadioButton4,
          simpleRadioButton5, simpleRadioButton6, textView0, textView1, textView2, textView3,
          textView4, textView5, textView6, textView7, votedRadioButton);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
