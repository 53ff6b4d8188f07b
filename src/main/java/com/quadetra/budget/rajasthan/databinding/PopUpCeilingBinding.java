/*
 * Binds the views of the pop_up_ceiling layout to typed final fields, including a Material text
 * input, two radio buttons, a radio group and an action button, so callers can use them without
 * their own id lookups. The two inflate methods create the layout and pass its root to bind, or a
 * caller passes an existing root to bind directly. bind resolves each required child by id in a
 * fixed order and builds one holder; the first id it cannot find aborts the binding with an
 * exception that names it.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadetra.budget.rajasthan.R;

/**
 * Instances come only from bind, through the private constructor, and every field is set once from
 * a single view tree.
 */
public final class PopUpCeilingBinding implements ViewBinding {
  /**
   * bind assigns this and rlCustomLayout from the same root object, so both fields refer to one
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Heading;

  @NonNull
  public final LinearLayout LayoutBtn;

  @NonNull
  public final Button button;

  @NonNull
  public final CardView cardViewMain;

  @NonNull
  public final TextInputEditText editTextMob;

  @NonNull
  public final RadioButton emailRadioButton;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextInputLayout mobLayout;

  @NonNull
  public final RadioButton mobRadioButton;

  /**
   * Despite its name, this field is a RadioGroup, found by its own id separately from the two
   * RadioButton fields.
   */
  @NonNull
  public final RadioGroup onRadioButton;

  @NonNull
  public final RelativeLayout onRadioButtonRel;

  @NonNull
  public final RelativeLayout rlCustomLayout;

  @NonNull
  public final LinearLayout shareLin;

  @NonNull
  public final FrameLayout transitionsContainer;

  @NonNull
  public final FrameLayout transitionsContent;

  private PopUpCeilingBinding(@NonNull RelativeLayout rootView, @NonNull TextView Heading,
      @NonNull LinearLayout LayoutBtn, @NonNull Button button, @NonNull CardView cardViewMain,
      @NonNull TextInputEditText editTextMob, @NonNull RadioButton emailRadioButton,
      @NonNull ImageButton ibClose, @NonNull TextInputLayout mobLayout,
      @NonNull RadioButton mobRadioButton, @NonNull RadioGroup onRadioButton,
      @NonNull RelativeLayout onRadioButtonRel, @NonNull RelativeLayout rlCustomLayout,
      @NonNull LinearLayout shareLin, @NonNull FrameLayout transitionsContainer,
      @NonNull FrameLayout transitionsContent) {
    this.rootView = rootView;
    this.Heading = Heading;
    this.LayoutBtn = LayoutBtn;
    this.button = button;
    this.cardViewMain = cardViewMain;
    this.editTextMob = editTextMob;
    this.emailRadioButton = emailRadioButton;
    this.ibClose = ibClose;
    this.mobLayout = mobLayout;
    this.mobRadioButton = mobRadioButton;
    this.onRadioButton = onRadioButton;
    this.onRadioButtonRel = onRadioButtonRel;
    this.rlCustomLayout = rlCustomLayout;
    this.shareLin = shareLin;
    this.transitionsContainer = transitionsContainer;
    this.transitionsContent = transitionsContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpCeilingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout parameters and left detached,
    // so the caller has to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpCeilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout parameters.
    // Attaching goes through addView below, so passing attachToParent true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.pop_up_ceiling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpCeilingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each lookup sets id before it searches, so when a null breaks out of the block, id names the
    // view that failed. For example, if mob_layout is missing, the nine lookups before it succeed,
    // id is R.id.mob_layout, and the constructor call is skipped.
    missingId: {
      id = R.id.Heading;
      TextView Heading = ViewBindings.findChildViewById(rootView, id);
      if (Heading == null) {
        break missingId;
      }

      id = R.id.Layout_btn;
      LinearLayout LayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (LayoutBtn == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card_view_main;
      CardView cardViewMain = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMain == null) {
        break missingId;
      }

      id = R.id.editTextMob;
      TextInputEditText editTextMob = ViewBindings.findChildViewById(rootView, id);
      if (editTextMob == null) {
        break missingId;
      }

      id = R.id.emailRadioButton;
      RadioButton emailRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (emailRadioButton == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.mob_layout;
      // The field is typed TextInputLayout, so a view with this id but a different class would not
      // fit the binding's declared type.
      TextInputLayout mobLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobLayout == null) {
        break missingId;
      }

      id = R.id.mobRadioButton;
      RadioButton mobRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (mobRadioButton == null) {
        break missingId;
      }

      id = R.id.onRadioButton;
      // A missing group fails here even when both radio buttons were found above, because every
      // lookup is required.
      RadioGroup onRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (onRadioButton == null) {
        break missingId;
      }

      id = R.id.onRadioButtonRel;
      RelativeLayout onRadioButtonRel = ViewBindings.findChildViewById(rootView, id);
      if (onRadioButtonRel == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so bind needs a RelativeLayout root; any other
      // root type throws ClassCastException here instead of the missing-view error.
      RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

      id = R.id.shareLin;
      LinearLayout shareLin = ViewBindings.findChildViewById(rootView, id);
      if (shareLin == null) {
        break missingId;
      }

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

      // The constructor runs only when all fourteen lookups succeeded, so every non-null
      // annotation on the fields holds for a returned binding.
      return new PopUpCeilingBinding((RelativeLayout) rootView, Heading, LayoutBtn, button,
          cardViewMain, editTextMob, emailRadioButton, ibClose, mobLayout, mobRadioButton,
          onRadioButton, onRadioButtonRel, rlCustomLayout, shareLin, transitionsContainer,
          transitionsContent);
    }
    // This line is reached only by a break, so id still holds the failed lookup, and it is turned
    // into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
