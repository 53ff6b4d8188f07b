/*
 * Gives callers typed, non-null handles to the views of the change_pass_activity layout: text
 * inputs with their layouts, radio buttons, images, labels and a button. Control enters through
 * either inflate overload, which builds the view tree and passes its root to bind. bind resolves
 * 25 children by id and only then calls the private constructor, so an instance exists only once
 * every field has a view. The root RelativeLayout is kept privately and returned by getRoot, while
 * each child is a public final field set once.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadetra.budget.rajasthan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ChangePassActivityBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout; it is private, so callers reach it only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Keeps the capitalised id spelling, so this field name starts upper case like a type name and
   * call sites read binding.ChangePass.
   */
  @NonNull
  public final Button ChangePass;

  @NonNull
  public final ImageView ashok;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextInputLayout conformPasswordLayout;

  @NonNull
  public final TextInputEditText editTextConformPassword;

  @NonNull
  public final TextInputEditText editTextMob;

  @NonNull
  public final TextInputLayout editTextMobLayout;

  @NonNull
  public final TextInputEditText editTextNewPassword;

  @NonNull
  public final RadioButton emailRadioButtonLogin;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final CircularImageView imgSplash;

  /**
   * Looked up as R.id.ll_transition_container; ids with underscores appear here in camel case, as
   * with navigationDisclaimer, nicLogo and resendOtp.
   */
  @NonNull
  public final RelativeLayout llTransitionContainer;

  @NonNull
  public final RadioButton mobRadioButtonLogin;

  @NonNull
  public final BottomNavigationView navigationDisclaimer;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final ImageView nicLogo;

  @NonNull
  public final RadioGroup onRadioButton;

  @NonNull
  public final RelativeLayout onRadioButtonRel;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView textViewForgotRed;

  @NonNull
  public final TextView txtFnc;

  @NonNull
  public final TextView txtGovt;

  @NonNull
  public final TextView txtifms;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which passes
   * views it has already checked against null; the constructor itself checks nothing and just
   * stores each argument.
   */
  private ChangePassActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button ChangePass,
      @NonNull ImageView ashok, @NonNull ImageView backButton,
      @NonNull TextInputLayout conformPasswordLayout,
      @NonNull TextInputEditText editTextConformPassword, @NonNull TextInputEditText editTextMob,
      @NonNull TextInputLayout editTextMobLayout, @NonNull TextInputEditText editTextNewPassword,
      @NonNull RadioButton emailRadioButtonLogin, @NonNull LinearLayout frame,
      @NonNull CircularImageView imgSplash, @NonNull RelativeLayout llTransitionContainer,
      @NonNull RadioButton mobRadioButtonLogin, @NonNull BottomNavigationView navigationDisclaimer,
      @NonNull TextInputLayout newPasswordLayout, @NonNull ImageView nicLogo,
      @NonNull RadioGroup onRadioButton, @NonNull RelativeLayout onRadioButtonRel,
      @NonNull RelativeLayout rel, @NonNull TextView resendOtp, @NonNull RelativeLayout rl2,
      @NonNull TextView textViewForgotRed, @NonNull TextView txtFnc, @NonNull TextView txtGovt,
      @NonNull TextView txtifms) {
    this.rootView = rootView;
    this.ChangePass = ChangePass;
    this.ashok = ashok;
    this.backButton = backButton;
    this.conformPasswordLayout = conformPasswordLayout;
    this.editTextConformPassword = editTextConformPassword;
    this.editTextMob = editTextMob;
    this.editTextMobLayout = editTextMobLayout;
    this.editTextNewPassword = editTextNewPassword;
    this.emailRadioButtonLogin = emailRadioButtonLogin;
    this.frame = frame;
    this.imgSplash = imgSplash;
    this.llTransitionContainer = llTransitionContainer;
    this.mobRadioButtonLogin = mobRadioButtonLogin;
    this.navigationDisclaimer = navigationDisclaimer;
    this.newPasswordLayout = newPasswordLayout;
    this.nicLogo = nicLogo;
    this.onRadioButton = onRadioButton;
    this.onRadioButtonRel = onRadioButtonRel;
    this.rel = rel;
    this.resendOtp = resendOtp;
    this.rl2 = rl2;
    this.textViewForgotRed = textViewForgotRed;
    this.txtFnc = txtFnc;
    this.txtGovt = txtGovt;
    this.txtifms = txtifms;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers that need the layout
   * type need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ChangePassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it; a null parent with true throws a NullPointerException.
   */
  @NonNull
  public static ChangePassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself rather than
    // parent; parent is still passed so it can supply layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.change_pass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if the layout lacks a required id the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout containing all 25 ids, whether it was
   * inflated here or obtained elsewhere; a root of another type fails with a ClassCastException at
   * the final cast, but only after every lookup has succeeded.
   */
  @NonNull
  public static ChangePassActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Success returns from inside this labeled block, so the code after it runs only when a break
    // has left the block.
    missingId: {
      // id is reassigned before each lookup, so at any break it holds exactly the id that came
      // back null; if ashok and txtifms were both absent, the lookups stop at ashok and only that
      // name is reported.
      id = R.id.ChangePass;
      Button ChangePass = ViewBindings.findChildViewById(rootView, id);
      if (ChangePass == null) {
        break missingId;
      }

      id = R.id.ashok;
      ImageView ashok = ViewBindings.findChildViewById(rootView, id);
      if (ashok == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.conformPasswordLayout;
      TextInputLayout conformPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (conformPasswordLayout == null) {
        break missingId;
      }

      id = R.id.editTextConformPassword;
      TextInputEditText editTextConformPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextConformPassword == null) {
        break missingId;
      }

      id = R.id.editTextMob;
      TextInputEditText editTextMob = ViewBindings.findChildViewById(rootView, id);
      if (editTextMob == null) {
        break missingId;
      }

      id = R.id.editTextMobLayout;
      TextInputLayout editTextMobLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobLayout == null) {
        break missingId;
      }

      id = R.id.editTextNewPassword;
      TextInputEditText editTextNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewPassword == null) {
        break missingId;
      }

      id = R.id.emailRadioButtonLogin;
      RadioButton emailRadioButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (emailRadioButtonLogin == null) {
        break missingId;
      }

      id = R.id.frame;
      LinearLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imgSplash;
      CircularImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.ll_transition_container;
      RelativeLayout llTransitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTransitionContainer == null) {
        break missingId;
      }

      id = R.id.mobRadioButtonLogin;
      RadioButton mobRadioButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (mobRadioButtonLogin == null) {
        break missingId;
      }

      id = R.id.navigation_disclaimer;
      BottomNavigationView navigationDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDisclaimer == null) {
        break missingId;
      }

      id = R.id.newPasswordLayout;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.nic_logo;
      ImageView nicLogo = ViewBindings.findChildViewById(rootView, id);
      if (nicLogo == null) {
        break missingId;
      }

      id = R.id.onRadioButton;
      RadioGroup onRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (onRadioButton == null) {
        break missingId;
      }

      id = R.id.onRadioButtonRel;
      RelativeLayout onRadioButtonRel = ViewBindings.findChildViewById(rootView, id);
      if (onRadioButtonRel == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.textViewForgotRed;
      TextView textViewForgotRed = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgotRed == null) {
        break missingId;
      }

      id = R.id.txtFnc;
      TextView txtFnc = ViewBindings.findChildViewById(rootView, id);
      if (txtFnc == null) {
        break missingId;
      }

      id = R.id.txtGovt;
      TextView txtGovt = ViewBindings.findChildViewById(rootView, id);
      if (txtGovt == null) {
        break missingId;
      }

      id = R.id.txtifms;
      TextView txtifms = ViewBindings.findChildViewById(rootView, id);
      if (txtifms == null) {
        break missingId;
      }

      // Argument order must match the positional constructor parameters; many views share a type,
      // such as the TextViews, so swapping two of them would still compile but store the wrong
      // widget in each field.
      return new ChangePassActivityBinding((RelativeLayout) rootView, ChangePass, ashok,
          backButton, conformPasswordLayout, editTextConformPassword, editTextMob,
          editTextMobLayout, editTextNewPassword, emailRadioButtonLogin, frame, imgSplash,
          llTransitionContainer, mobRadioButtonLogin, navigationDisclaimer, newPasswordLayout,
          nicLogo, onRadioButton, onRadioButtonRel, rel, resendOtp, rl2, textViewForgotRed, txtFnc,
          txtGovt, txtifms);
    }
    // Converts the numeric id to its full resource name, in package:type/entry form, so the
    // message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull promise on bind; nothing in this
    // class recovers from a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
