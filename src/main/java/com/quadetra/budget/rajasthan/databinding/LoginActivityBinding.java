/*
 * Binds the login_activity layout to one final field per view, giving typed access to its buttons,
 * text inputs, radio groups, images and containers without repeated findViewById calls. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up all 43 child views
 * by resource ID in a fixed order and throws at the first missing one, naming that ID's resource.
 * Otherwise it casts the root to RelativeLayout and calls the private constructor. After that the
 * binding only hands out the stored references, and getRoot returns the layout root.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class LoginActivityBinding implements ViewBinding {
  /**
   * This is the layout root itself, returned by getRoot. Unlike the public fields, it is not
   * looked up by ID but cast from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names mirror the resource IDs as written, so R.id.LoginButton and R.id.Proceed keep
   * their leading capitals here. snake_case IDs such as captcha_img become camelCase fields such
   * as captchaImg.
   */
  @NonNull
  public final Button LoginButton;

  @NonNull
  public final Button Proceed;

  @NonNull
  public final ImageView ashok;

  @NonNull
  public final ImageView captchaImg;

  /**
   * captchaLayout is a LinearLayout, while inputLayoutCapcha is a TextInputLayout. Both IDs are
   * required and looked up separately.
   */
  @NonNull
  public final LinearLayout captchaLayout;

  @NonNull
  public final TextInputLayout conformPassLayout;

  /**
   * Declared as a plain EditText, so the captcha input may be any EditText subclass. The other
   * edit fields here require a TextInputEditText in the layout.
   */
  @NonNull
  public final EditText editTextCaptcha;

  @NonNull
  public final TextInputEditText editTextConformPass;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextMob;

  /**
   * Despite the editText prefix, this is a TextInputLayout container, the same type as the other
   * *Layout fields.
   */
  @NonNull
  public final TextInputLayout editTextMobLayout;

  @NonNull
  public final TextInputEditText editTextNewPass;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputEditText editTextVerifyOTP;

  @NonNull
  public final RadioButton emailRadioButtonLogin;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  /**
   * forgotPassword and textViewForgotRed are distinct TextViews with the IDs forgot_password and
   * textViewForgotRed, and both must exist.
   */
  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final LinearLayout guestLayout;

  /**
   * Its type comes from the circularimageview library, so the view with ID imgSplash must be that
   * class or a subclass.
   */
  @NonNull
  public final CircularImageView imgSplash;

  @NonNull
  public final TextInputLayout inputLayoutCapcha;

  @NonNull
  public final RelativeLayout llTransitionContainer;

  @NonNull
  public final RadioButton mobRadioButtonLogin;

  /**
   * A Material BottomNavigationView. This binding sets no menu or listeners on it.
   */
  @NonNull
  public final BottomNavigationView navigationDisclaimer;

  @NonNull
  public final TextInputLayout newPassLayout;

  @NonNull
  public final ImageView nicLogo;

  /**
   * onRadioButton and otpRadioButton are RadioGroups, not RadioButtons. The RadioButton fields are
   * emailRadioButtonLogin, mobRadioButtonLogin, otpRadioButtonLogin and passRadioButtonLogin.
   */
  @NonNull
  public final RadioGroup onRadioButton;

  @NonNull
  public final RelativeLayout onRadioButtonRel;

  @NonNull
  public final RadioGroup otpRadioButton;

  @NonNull
  public final RadioButton otpRadioButtonLogin;

  @NonNull
  public final RelativeLayout otpRadioButtonRel;

  @NonNull
  public final RadioButton passRadioButtonLogin;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ImageView refresh;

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

  @NonNull
  public final TextView ver;

  @NonNull
  public final TextInputLayout verifyOtpLayout;

  /**
   * Private and reached only from bind after every lookup succeeded, so all 43 fields are set to
   * non-null views. It stores the references and creates no views.
   */
  private LoginActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button LoginButton,
      @NonNull Button Proceed, @NonNull ImageView ashok, @NonNull ImageView captchaImg,
      @NonNull LinearLayout captchaLayout, @NonNull TextInputLayout conformPassLayout,
      @NonNull EditText editTextCaptcha, @NonNull TextInputEditText editTextConformPass,
      @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextMob,
      @NonNull TextInputLayout editTextMobLayout, @NonNull TextInputEditText editTextNewPass,
      @NonNull TextInputEditText editTextPassword, @NonNull TextInputEditText editTextVerifyOTP,
      @NonNull RadioButton emailRadioButtonLogin, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull TextView forgotPassword, @NonNull LinearLayout frame,
      @NonNull LinearLayout guestLayout, @NonNull CircularImageView imgSplash,
      @NonNull TextInputLayout inputLayoutCapcha, @NonNull RelativeLayout llTransitionContainer,
      @NonNull RadioButton mobRadioButtonLogin, @NonNull BottomNavigationView navigationDisclaimer,
      @NonNull TextInputLayout newPassLayout, @NonNull ImageView nicLogo,
      @NonNull RadioGroup onRadioButton, @NonNull RelativeLayout onRadioButtonRel,
      @NonNull RadioGroup otpRadioButton, @NonNull RadioButton otpRadioButtonLogin,
      @NonNull RelativeLayout otpRadioButtonRel, @NonNull RadioButton passRadioButtonLogin,
      @NonNull TextInputLayout passwordLayout, @NonNull ImageView refresh,
      @NonNull RelativeLayout rel, @NonNull TextView resendOtp, @NonNull RelativeLayout rl2,
      @NonNull TextView textViewForgotRed, @NonNull TextView txtFnc, @NonNull TextView txtGovt,
      @NonNull TextView txtifms, @NonNull TextView ver,
      @NonNull TextInputLayout verifyOtpLayout) {
    // Parameter order matches the argument order at the constructor call in bind. Swapping two
    // arguments of the same type, such as two TextViews, would still compile but bind the wrong
    // views.
    this.rootView = rootView;
    this.LoginButton = LoginButton;
    this.Proceed = Proceed;
    this.ashok = ashok;
    this.captchaImg = captchaImg;
    this.captchaLayout = captchaLayout;
    this.conformPassLayout = conformPassLayout;
    this.editTextCaptcha = editTextCaptcha;
    this.editTextConformPass = editTextConformPass;
    this.editTextEmail = editTextEmail;
    this.editTextMob = editTextMob;
    this.editTextMobLayout = editTextMobLayout;
    this.editTextNewPass = editTextNewPass;
    this.editTextPassword = editTextPassword;
    this.editTextVerifyOTP = editTextVerifyOTP;
    this.emailRadioButtonLogin = emailRadioButtonLogin;
    this.emailTextInputLayout = emailTextInputLayout;
    this.forgotPassword = forgotPassword;
    this.frame = frame;
    this.guestLayout = guestLayout;
    this.imgSplash = imgSplash;
    this.inputLayoutCapcha = inputLayoutCapcha;
    this.llTransitionContainer = llTransitionContainer;
    this.mobRadioButtonLogin = mobRadioButtonLogin;
    this.navigationDisclaimer = navigationDisclaimer;
    this.newPassLayout = newPassLayout;
    this.nicLogo = nicLogo;
    this.onRadioButton = onRadioButton;
    this.onRadioButtonRel = onRadioButtonRel;
    this.otpRadioButton = otpRadioButton;
    this.otpRadioButtonLogin = otpRadioButtonLogin;
    this.otpRadioButtonRel = otpRadioButtonRel;
    this.passRadioButtonLogin = passRadioButtonLogin;
    this.passwordLayout = passwordLayout;
    this.refresh = refresh;
    this.rel = rel;
    this.resendOtp = resendOtp;
    this.rl2 = rl2;
    this.textViewForgotRed = textViewForgotRed;
    this.txtFnc = txtFnc;
    this.txtGovt = txtGovt;
    this.txtifms = txtifms;
    this.ver = ver;
    this.verifyOtpLayout = verifyOtpLayout;
  }

  /**
   * Returns RelativeLayout rather than View, narrowing the ViewBinding return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the inflater builds no layout params for the root. The
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the view. addView below attaches only when asked and then needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      // addView keeps the layout params built during inflation, so the root keeps the sizes
      // declared in the XML.
      parent.addView(root);
    }
    // bind runs on every path, so a layout missing any of the 43 views fails here at inflation
    // time rather than later on first use.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as well as one from inflate. It neither inflates nor
   * attaches anything; it only finds and checks views.
   */
  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every null check breaks out of this labelled block, past the return, and lands on the throw
    // with id still set to the ID that failed.
    missingId: {
      // Lookups follow field-name order with capitals first, LoginButton through verifyOtpLayout.
      // When several views are missing, only the first in that order is reported; for example, if
      // both refresh and ver are absent, the error names refresh.
      id = R.id.LoginButton;
      // findChildViewById searches below rootView and returns the view as the declared type. A
      // view with this ID but an incompatible class therefore throws ClassCastException here
      // instead of the missing-view error.
      Button LoginButton = ViewBindings.findChildViewById(rootView, id);
      if (LoginButton == null) {
        break missingId;
      }

      // Proceed sorts right after LoginButton because capital letters order before lowercase ones,
      // which is why ashok comes third.
      id = R.id.Proceed;
      Button Proceed = ViewBindings.findChildViewById(rootView, id);
      if (Proceed == null) {
        break missingId;
      }

      id = R.id.ashok;
      ImageView ashok = ViewBindings.findChildViewById(rootView, id);
      if (ashok == null) {
        break missingId;
      }

      // The error reports the resource name, so a missing captchaImg shows as captcha_img in the
      // message.
      id = R.id.captcha_img;
      ImageView captchaImg = ViewBindings.findChildViewById(rootView, id);
      if (captchaImg == null) {
        break missingId;
      }

      id = R.id.captcha_layout;
      LinearLayout captchaLayout = ViewBindings.findChildViewById(rootView, id);
      if (captchaLayout == null) {
        break missingId;
      }

      id = R.id.conform_pass_layout;
      TextInputLayout conformPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (conformPassLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_captcha;
      EditText editTextCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (editTextCaptcha == null) {
        break missingId;
      }

      id = R.id.editTextConformPass;
      TextInputEditText editTextConformPass = ViewBindings.findChildViewById(rootView, id);
      if (editTextConformPass == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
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

      id = R.id.editTextNewPass;
      TextInputEditText editTextNewPass = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewPass == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextVerifyOTP;
      TextInputEditText editTextVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (editTextVerifyOTP == null) {
        break missingId;
      }

      id = R.id.emailRadioButtonLogin;
      RadioButton emailRadioButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (emailRadioButtonLogin == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.frame;
      LinearLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.guestLayout;
      LinearLayout guestLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestLayout == null) {
        break missingId;
      }

      id = R.id.imgSplash;
      CircularImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.input_layout_capcha;
      TextInputLayout inputLayoutCapcha = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCapcha == null) {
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

      id = R.id.new_pass_layout;
      TextInputLayout newPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPassLayout == null) {
        break missingId;
      }

      id = R.id.nic_logo;
      ImageView nicLogo = ViewBindings.findChildViewById(rootView, id);
      if (nicLogo == null) {
        break missingId;
      }

      // Checked as a RadioGroup, so the same ID on a lone RadioButton would fail the cast.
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

      id = R.id.otpRadioButton;
      RadioGroup otpRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (otpRadioButton == null) {
        break missingId;
      }

      id = R.id.otpRadioButtonLogin;
      RadioButton otpRadioButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (otpRadioButtonLogin == null) {
        break missingId;
      }

      id = R.id.otpRadioButtonRel;
      RelativeLayout otpRadioButtonRel = ViewBindings.findChildViewById(rootView, id);
      if (otpRadioButtonRel == null) {
        break missingId;
      }

      id = R.id.passRadioButtonLogin;
      RadioButton passRadioButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (passRadioButtonLogin == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      id = R.id.ver;
      TextView ver = ViewBindings.findChildViewById(rootView, id);
      if (ver == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 43 views exist with
      // compatible types.
      id = R.id.verify_otp_layout;
      TextInputLayout verifyOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpLayout == null) {
        break missingId;
      }

      // The root cast runs only after all lookups. A layout whose root is not a RelativeLayout
      // passes every check and then throws ClassCastException here.
      return new LoginActivityBinding((RelativeLayout) rootView, LoginButton, Proceed, ashok,
          captchaImg, captchaLayout, conformPassLayout, editTextCaptcha, editTextConformPass,
          editTextEmail, editTextMob, editTextMobLayout, editTextNewPass, editTextPassword,
          editTextVerifyOTP, emailRadioButtonLogin, emailTextInputLayout, forgotPassword, frame,
          guestLayout, imgSplash, inputLayoutCapcha, llTransitionContainer, mobRadioButtonLogin,
          navigationDisclaimer, newPassLayout, nicLogo, onRadioButton, onRadioButtonRel,
          otpRadioButton, otpRadioButtonLogin, otpRadioButtonRel, passRadioButtonLogin,
          passwordLayout, refresh, rel, resendOtp, rl2, textViewForgotRed, txtFnc, txtGovt, txtifms,
          ver, verifyOtpLayout);
    }
    // getResourceName yields the full package:type/entry form, such as a name ending in
    // :id/verify_otp_layout, which is more readable than the raw int ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks the missing required view, and the caller gets no partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
