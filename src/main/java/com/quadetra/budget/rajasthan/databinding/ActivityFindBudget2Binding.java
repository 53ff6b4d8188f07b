/*
 * Binds the widgets of the activity_find_budget2 layout to typed final fields, so callers reach
 * each widget without repeated lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind can also be called directly on a view that is already inflated. It looks
 * up every required child by id in a fixed order and hands them all to the private constructor.
 * The binding holds nothing but these references, and a layout lacking any listed id makes bind
 * throw instead of returning a partial binding.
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
 * Instances are created only through bind, which checks every lookup for null first, so each
 * public field is non-null for the life of a binding.
 */
public final class ActivityFindBudget2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to NestedScrollView,
   * so the layout's root element must be that type.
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

  @NonNull
  public final TextInputLayout inputLayoutEdit1;

  @NonNull
  public final TextInputLayout inputLayoutEdit2;

  @NonNull
  public final TextInputLayout inputLayoutEdit3;

  @NonNull
  public final TextInputLayout inputLayoutEdit4;

  @NonNull
  public final TextInputLayout inputLayoutEdit5;

  @NonNull
  public final TextInputLayout inputLayoutEdit6;

  @NonNull
  public final TextInputLayout inputLayoutEdit7;

  @NonNull
  public final RadioGroup radioBFCTypeGroup;

  @NonNull
  public final RadioGroup radioHeadTypeGroup;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Typed as the MaterialBetterSpinner class from the betterspinner library, so the widget with id
   * s_finyear in the layout must be that class or a subclass.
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
   * Stores each reference as given without any check, so the non-null guarantee rests entirely on
   * bind. Several parameters share a type (eight TextViews, seven EditTexts, eight RadioButtons),
   * so a change in order here or in the call at the end of bind still compiles but wires the wrong
   * widgets to the fields.
   */
  private ActivityFindBudget2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView bfcTypeText, @NonNull CardView cardView2,
      @NonNull RadioButton chargedRadioButton, @NonNull EditText edit1, @NonNull EditText edit2,
      @NonNull EditText edit3, @NonNull EditText edit4, @NonNull EditText edit5,
      @NonNull EditText edit6, @NonNull EditText edit7, @NonNull Button find,
      @NonNull TextView headType, @NonNull TextInputLayout inputLayoutEdit1,
      @NonNull TextInputLayout inputLayoutEdit2, @NonNull TextInputLayout inputLayoutEdit3,
      @NonNull TextInputLayout inputLayoutEdit4, @NonNull TextInputLayout inputLayoutEdit5,
      @NonNull TextInputLayout inputLayoutEdit6, @NonNull TextInputLayout inputLayoutEdit7,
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
    this.inputLayoutEdit1 = inputLayoutEdit1;
    this.inputLayoutEdit2 = inputLayoutEdit2;
    this.inputLayoutEdit3 = inputLayoutEdit3;
    this.inputLayoutEdit4 = inputLayoutEdit4;
    this.inputLayoutEdit5 = inputLayoutEdit5;
    this.inputLayoutEdit6 = inputLayoutEdit6;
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
    // Returns the same view that bind searched, so the root and every field come from one tree.
    return rootView;
  }

  @NonNull
  public static ActivityFindBudget2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBudget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view separately below, so root is the
    // layout's own top view rather than the parent, and that is what bind must receive; the parent
    // is still passed so layout parameters can be generated from it.
    View root = inflater.inflate(R.layout.activity_find_budget2, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so the two
    // arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindBudget2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks, id
    // already names that view. The block never completes normally because it ends in a return, so
    // the code after it runs only on a missing view.
    missingId: {
      id = R.id.bfc_type_text;
      TextView bfcTypeText = ViewBindings.findChildViewById(rootView, R.id.bfc_type_text);
      if (bfcTypeText == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, R.id.card_view2);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.chargedRadioButton;
      RadioButton chargedRadioButton = ViewBindings.findChildViewById(rootView, R.id.chargedRadioButton);
      if (chargedRadioButton == null) {
        break missingId;
      }

      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, R.id.edit1);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, R.id.edit2);
      if (edit2 == null) {
        break missingId;
      }

      // Example: if the layout has no edit3, id is set to R.id.edit3 here, the lookup returns
      // null, and the break skips every later lookup, so the error names edit3 even when later
      // views are also absent.
      id = R.id.edit3;
      EditText edit3 = ViewBindings.findChildViewById(rootView, R.id.edit3);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit4;
      EditText edit4 = ViewBindings.findChildViewById(rootView, R.id.edit4);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.edit5;
      EditText edit5 = ViewBindings.findChildViewById(rootView, R.id.edit5);
      if (edit5 == null) {
        break missingId;
      }

      id = R.id.edit6;
      EditText edit6 = ViewBindings.findChildViewById(rootView, R.id.edit6);
      if (edit6 == null) {
        break missingId;
      }

      id = R.id.edit7;
      EditText edit7 = ViewBindings.findChildViewById(rootView, R.id.edit7);
      if (edit7 == null) {
        break missingId;
      }

      id = R.id.find;
      Button find = ViewBindings.findChildViewById(rootView, R.id.find);
      if (find == null) {
        break missingId;
      }

      id = R.id.head_type;
      TextView headType = ViewBindings.findChildViewById(rootView, R.id.head_type);
      if (headType == null) {
        break missingId;
      }

      id = R.id.input_layout_edit1;
      TextInputLayout inputLayoutEdit1 = ViewBindings.findChildViewById(rootView, R.id.input_layout_edit1);
      if (inputLayoutEdit1 == null) {
        break missingId;
      }

      id = R.id.input_layout_edit2;
      TextInputLayout inputLayoutEdit2 = ViewBindings.findChildViewById(rootView, R.id.input_layout_edit2);
      if (inputLayoutEdit2 == null) {
        break missingId;
      }

      id = R.id.input_layout_edit3;
      TextInputLayout inputLayoutEdit3 = ViewBindings.findChildViewById(rootView, R.id.input_layout_edit3);
      if (inputLayoutEdit3 == null) {
        break missingId;
      }

      id = R.id.input_layout_edit4;
      TextInputLayout inputLayoutEdit4 = ViewBindings.findChildViewById(rootView, R.id.input_layout_edit4);
      if (inputLayoutEdit4 == null) {
        break missingId;
      }

      id = R.id.input_layout_edit5;
      TextInputLayout inputLayoutEdit5 = ViewBindings.findChildViewById(rootView, R.id.input_layout_edit5);
      if (inputLayoutEdit5 == null) {
        break missingId;
      }

      id = R.id.input_layout_edit6;
      TextInputLayout inputLayoutEdit6 = ViewBindings.findChildViewById(rootView, R.id.input_layout_edit6);
      if (inputLayoutEdit6 == null) {
        break missingId;
      }

      id = R.id.input_layout_edit7;
      TextInputLayout inputLayoutEdit7 = ViewBindings.findChildViewById(rootView, R.id.input_layout_edit7);
      if (inputLayoutEdit7 == null) {
        break missingId;
      }

      id = R.id.radioBFCTypeGroup;
      RadioGroup radioBFCTypeGroup = ViewBindings.findChildViewById(rootView, R.id.radioBFCTypeGroup);
      if (radioBFCTypeGroup == null) {
        break missingId;
      }

      id = R.id.radioHeadTypeGroup;
      RadioGroup radioHeadTypeGroup = ViewBindings.findChildViewById(rootView, R.id.radioHeadTypeGroup);
      if (radioHeadTypeGroup == null) {
        break missingId;
      }

      // root_layout is a FrameLayout found by id below the root, a different view from rootView,
      // which is the NestedScrollView.
      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.s_finyear;
      MaterialBetterSpinner sFinyear = ViewBindings.findChildViewById(rootView, R.id.s_finyear);
      if (sFinyear == null) {
        break missingId;
      }

      id = R.id.scrolllay;
      LinearLayout scrolllay = ViewBindings.findChildViewById(rootView, R.id.scrolllay);
      if (scrolllay == null) {
        break missingId;
      }

      id = R.id.simpleRadioButton1;
      RadioButton simpleRadioButton1 = ViewBindings.findChildViewById(rootView, R.id.simpleRadioButton1);
      if (simpleRadioButton1 == null) {
        break missingId;
      }

      id = R.id.simpleRadioButton2;
      RadioButton simpleRadioButton2 = ViewBindings.findChildViewById(rootView, R.id.simpleRadioButton2);
      if (simpleRadioButton2 == null) {
        break missingId;
      }

      id = R.id.simpleRadioButton3;
      RadioButton simpleRadioButton3 = ViewBindings.findChildViewById(rootView, R.id.simpleRadioButton3);
      if (simpleRadioButton3 == null) {
        break missingId;
      }

      id = R.id.simpleRadioButton4;
      RadioButton simpleRadioButton4 = ViewBindings.findChildViewById(rootView, R.id.simpleRadioButton4);
      if (simpleRadioButton4 == null) {
        break missingId;
      }

      id = R.id.simpleRadioButton5;
      RadioButton simpleRadioButton5 = ViewBindings.findChildViewById(rootView, R.id.simpleRadioButton5);
      if (simpleRadioButton5 == null) {
        break missingId;
      }

      id = R.id.simpleRadioButton6;
      RadioButton simpleRadioButton6 = ViewBindings.findChildViewById(rootView, R.id.simpleRadioButton6);
      if (simpleRadioButton6 == null) {
        break missingId;
      }

      id = R.id.text_view0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, R.id.text_view0);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.text_view1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.text_view2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.text_view3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.text_view4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.text_view5);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.text_view6);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.text_view7);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.votedRadioButton;
      RadioButton votedRadioButton = ViewBindings.findChildViewById(rootView, R.id.votedRadioButton);
      if (votedRadioButton == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded. The cast to NestedScrollView is not checked in
      // advance, so a root of another type fails here with ClassCastException rather than with the
      // missing-view message.
      return new ActivityFindBudget2Binding((NestedScrollView) rootView, bfcTypeText, cardView2,
          chargedRadioButton, edit1, edit2, edit3, edit4, edit5, edit6, edit7, find, headType,
          inputLayoutEdit1, inputLayoutEdit2, inputLayoutEdit3, inputLayoutEdit4, inputLayoutEdit5,
          inputLayoutEdit6, inputLayoutEdit7, radioBFCTypeGroup, radioHeadTypeGroup, rootLayout,
          sFinyear, scrolllay, simpleRadioButton1, simpleRadioButton2, simpleRadioButton3,
          simpleRadioButton4, simpleRadioButton5, simpleRadioButton6, textView0, textView1,
          textView2, textView3, textView4, textView5, textView6, textView7, votedRadioButton);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable;
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with absent views;
    // the failure shows up at bind time rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
