/*
 * Runs a change-password flow in three steps, and the label on the ChangePass button tracks which
 * step is active. First it sends an OTP by SMS or email to the contact details in
 * IfmsSplashActivity.vectorLogin. Next it verifies the OTP the user types in. Last it submits a
 * new password. Each request goes through BudgetWebServices with this activity as the callback,
 * and apiCallingIndex records which request is outstanding. When ApiResponse is called, that index
 * selects the handler: a substring check for the send steps, or a SAX parse into the static
 * vectors for verify and update. The update step reads recordid from the vectorLogin that the
 * verify parse filled, so verify must succeed first.
 */
package com.quadetra.budget.rajasthan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;

import java.io.IOException;
import java.io.StringReader;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Acts both as the click listener for every tappable view and as the BudgetInterface callback that
 * receives the web-service responses.
 */
public class ChangePassword extends AppCompatActivity implements View.OnClickListener, BudgetInterface {
  private static final int PERMISSION_CODE = 100;
  private static UtilityClass objUtility;
  /**
   * Static list of users parsed from the verify-OTP response, separate from
   * IfmsSplashActivity.vectorLogin. Its first entry supplies userid, loginid, phonenumber and
   * recordid for the checks after verify and for the update request.
   */
  public static Vector<UtilityClass.GetLoginClass> vectorLogin = null;
  /**
   * Static list holding the parsed update-password result; ApiResponse reads only its first entry.
   */
  public static Vector<UtilityClass.GetUpdatePassword> vectorUpdatePassword = null;
  private ImageView circularImageView, backButton;
  private Button ChangePass;
  private RelativeLayout onRadioButtonRel;
  private TextInputLayout editTextMobLayout, conformPasswordLayout, newPasswordLayout;
  private TextInputEditText editTextMob, editTextNewPassword, editTextConformPassword;
  private TextView love_music, admin_dept1, textViewForgotRed, resend_otp, txtGovt;
  private RadioButton mobRadioButtonLogin, emailRadioButtonLogin;
  private TextInputEditText passwordEditText;
  private SAXParserFactory factory = null;
  private SAXParser saxParser = null;
  /**
   * Selects the OTP channel, "E" for email or "M" for mobile. The radio buttons switch it, and it
   * starts on email.
   */
  private String otpOnStr = "E";
  private Context context;
  private BudgetWebServices budgetWebServices;
  /**
   * response_message is reset to "" before each parse. Either parser sets it from an Error or
   * faultstring element, and a non-empty value means the request failed.
   */
  private String response_message, entered_otp, imei_number;
  private Common common;
  /**
   * rmd_response is the number decoded from the verify response's userId field. apiCallingIndex is
   * 5 for SMS send, 9 for email send, 6 for verify and 10 for update.
   */
  private int rmd_response, apiCallingIndex;
   /**
    * Holds the last validation message shown on a field.
    */
   private String Error = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.change_pass_activity);

    context = ChangePassword.this;
    budgetWebServices = new BudgetWebServices();
    common = new Common();
    objUtility = new UtilityClass();
    // Sets a static flag on IfmsSplashActivity that is read outside this activity.
    IfmsSplashActivity.isOutFromLogin = true;

    ChangePass = (Button) findViewById(R.id.ChangePass);
    editTextMobLayout = (TextInputLayout) findViewById(R.id.editTextMobLayout);
    conformPasswordLayout = (TextInputLayout) findViewById(R.id.conformPasswordLayout);
    newPasswordLayout = (TextInputLayout) findViewById(R.id.newPasswordLayout);
    onRadioButtonRel = (RelativeLayout) findViewById(R.id.onRadioButtonRel);
    editTextMob = (TextInputEditText) findViewById(R.id.editTextMob);
    editTextConformPassword = (TextInputEditText) findViewById(R.id.editTextConformPassword);
    editTextNewPassword = (TextInputEditText) findViewById(R.id.editTextNewPassword);
    resend_otp = (TextView) findViewById(R.id.resend_otp);

    love_music = (TextView) findViewById(R.id.txtifms);
    admin_dept1 = (TextView) findViewById(R.id.txtFnc);
    txtGovt = (TextView) findViewById(R.id.txtGovt);
    emailRadioButtonLogin = (RadioButton) findViewById(R.id.emailRadioButtonLogin);
    mobRadioButtonLogin = (RadioButton) findViewById(R.id.mobRadioButtonLogin);
    passwordEditText = (TextInputEditText) findViewById(R.id.editTextPassword);

    // Hides the status bar for the whole time this screen is shown.
    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);

    textViewForgotRed = (TextView) findViewById(R.id.textViewForgotRed);
    ChangePass.setOnClickListener(this);
    circularImageView = (ImageView) findViewById(R.id.imgSplash);
    backButton = (ImageView) findViewById(R.id.backButton);
    backButton.setOnClickListener(this);
    resend_otp.setOnClickListener(this);

    emailRadioButtonLogin.setOnClickListener(this);
    mobRadioButtonLogin.setOnClickListener(this);

    // Sizes the logo square from the raw screen height in pixels, using the first band whose upper
    // limit is at least that height. For example, a 1080-pixel-tall display fails the tests up to
    // 960, matches <= 1200, and gets 230 by 230.
    final DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);
    int displayHeight = metrics.heightPixels;

    if (displayHeight <= 480) {
      circularImageView.getLayoutParams().height = 70;
      circularImageView.getLayoutParams().width = 70;

    } else if (displayHeight <= 700) {
      circularImageView.getLayoutParams().height = 100;
      circularImageView.getLayoutParams().width = 100;

    } else if (displayHeight <= 720) {
      circularImageView.getLayoutParams().height = 130;
      circularImageView.getLayoutParams().width = 130;

    } else if (displayHeight <= 800) {
      circularImageView.getLayoutParams().height = 150;
      circularImageView.getLayoutParams().width = 150;

    } else if (displayHeight <= 960) {
      circularImageView.getLayoutParams().height = 190;
      circularImageView.getLayoutParams().width = 190;

    } else if (displayHeight <= 1200) {
      circularImageView.getLayoutParams().height = 230;
      circularImageView.getLayoutParams().width = 230;

    } else if (displayHeight <= 1500) {
      circularImageView.getLayoutParams().height = 240;
      circularImageView.getLayoutParams().width = 240;

    } else if (displayHeight <= 1780) {
      circularImageView.getLayoutParams().height = 250;
      circularImageView.getLayoutParams().width = 250;

    } else if (displayHeight <= 1800) {
      circularImageView.getLayoutParams().height = 270;
      circularImageView.getLayoutParams().width = 270;

    } else if (displayHeight <= 1900) {
      circularImageView.getLayoutParams().height = 290;
      circularImageView.getLayoutParams().width = 290;

    } else {
      circularImageView.getLayoutParams().height = 330;
      circularImageView.getLayoutParams().width = 330;
    }

    // The device identifier is appended to the verify-OTP request string in onClick.
    imei_number = Common.IMEI(context);

    // Resolves resources for the language saved in preferences, defaulting to "en". onClick
    // compares the button labels against these same resources, so every label has to be set from
    // IfmsSplashActivity.resources or the step checks will never match.
    IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(ChangePassword.this, IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en"), false);
    IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();

    love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
    admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
    emailRadioButtonLogin.setText(IfmsSplashActivity.resources.getString(R.string.otp_on_email));
    mobRadioButtonLogin.setText(IfmsSplashActivity.resources.getString(R.string.otp_on_mobile));
    textViewForgotRed.setText(IfmsSplashActivity.resources.getString(R.string.change_password));
    // During the first two steps the new-password field collects the OTP. Its hint becomes the
    // new-password hint only after a successful verify.
    newPasswordLayout.setHint(IfmsSplashActivity.resources.getString(R.string.enter_otp));
    conformPasswordLayout.setHint(IfmsSplashActivity.resources.getString(R.string.conform_pass));
    // Starting on the send-OTP label puts onClick in its first step.
    ChangePass.setText(IfmsSplashActivity.resources.getString(R.string.send_otp));
    txtGovt.setText(IfmsSplashActivity.resources.getString(R.string.state_budget));

    // Fills the masked contact field for the default email channel.
    setData();
  }

  /**
   * Shows a masked copy of the stored email or phone number, depending on otpOnStr, in the
   * read-only contact field, and sets that field's hint to match the channel.
   */
  private void setData() {
    if (otpOnStr == "E") {
      editTextMobLayout.setHint(IfmsSplashActivity.resources.getString(R.string.registered_mail_id));
      // An email of 15 characters keeps its first 2 and last 12 characters, with "XXXXXX" between
      // them, so only its third character is hidden. Shorter emails show just "XXXXXX".
      if (IfmsSplashActivity.vectorLogin.get(0).email.length() >= 12) {
        String mailDigit = IfmsSplashActivity.vectorLogin.get(0).email.substring(0, 2);
        String mailLastDigit = IfmsSplashActivity.vectorLogin.get(0).email.substring(IfmsSplashActivity.vectorLogin.get(0).email.length() - 12);

        editTextMob.setText(mailDigit + "XXXXXX" + mailLastDigit);
      } else {
        editTextMob.setText("XXXXXX");
      }


    } else {
      editTextMobLayout.setHint(IfmsSplashActivity.resources.getString(R.string.registered_mob_no));
      // Keeps characters 0-1 and 8-9 whatever the length, so "0123456789" becomes "01XXXXXX89".
      // Numbers shorter than 10 characters are fully masked.
      if (IfmsSplashActivity.vectorLogin.get(0).phonenumber.length() >= 10) {
        String mobDigit = IfmsSplashActivity.vectorLogin.get(0).phonenumber.substring(0, 2);
        String mobLastDigit = IfmsSplashActivity.vectorLogin.get(0).phonenumber.substring(8, 10);
        editTextMob.setText(mobDigit + "XXXXXX" + mobLastDigit);
      } else {
        editTextMob.setText("XXXXXXXXXX");
      }
    }
  }

  /**
   * Closes the screen through the overridden finish so the slide animation runs.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    ChangePassword.this.finish();
  }

  /**
   * A result for request code 1 closes this screen too. Any other request code is ignored.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1) {
      ChangePassword.this.finish();
    }
  }

  /**
   * Every close, including the back button and the back key, plays the left-to-right slide.
   */
  @Override
  public void finish() {
    super.finish();

    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
  }

  /**
   * Dismisses any shared progress dialog and empties both static vectors. They outlive the
   * activity, so without this a later visit could see an earlier response.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (Common.prgDailog != null)
      Common.prgDailog.dismiss();


    if (vectorLogin != null)
      vectorLogin.clear();

    if (vectorUpdatePassword != null)
      vectorUpdatePassword.clear();

  }

  @Override
  protected void onRestart() {
    super.onRestart();
  }

  /**
   * Forces the keyboard visible only when the view actually took focus.
   */
  private void requestFocus(View view) {
    if (view.requestFocus()) {
      ChangePassword.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
  }

  private void requestHide() {
    ChangePassword.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
  }

  /**
   * Validates the stored phone number from the login data, not anything typed on this screen. An
   * empty value or one under 10 characters after trimming shows a dialog and blocks the SMS
   * request.
   */
  private boolean ValidateMobile() {
    if (TextUtils.isEmpty(IfmsSplashActivity.vectorLogin.get(0).phonenumber.trim()) || IfmsSplashActivity.vectorLogin.get(0).phonenumber.trim().length() < 10) {
      Common.showDialogActivity(ChangePassword.this,
              context,
              IfmsSplashActivity.resources.getString(R.string.ok),
              "",
              IfmsSplashActivity.resources.getString(R.string.invalid_mobile_no),
              "");
      return false;
    } else {
      return true;
    }
  }

  /**
   * Checks only that the stored email is not blank after trimming. Its format is not checked.
   */
  private boolean ValidateEmail() {
    if (TextUtils.isEmpty(IfmsSplashActivity.vectorLogin.get(0).email.trim())) {
      Common.showDialogActivity(ChangePassword.this,
              context,
              IfmsSplashActivity.resources.getString(R.string.ok),
              "",
              IfmsSplashActivity.resources.getString(R.string.empty_mail_id),
              "");
      return false;
    } else {
      return true;
    }
  }

  /**
   * Checks the new-password field because that field holds the OTP during the verify step. An
   * empty entry sets an error on it and focuses it.
   */
  private boolean ValidateOtp() {
    if (TextUtils.isEmpty(editTextNewPassword.getText().toString())) {
      Error = IfmsSplashActivity.resources.getString(R.string.enter_otp);
      editTextNewPassword.setError(Error);
      requestFocus(editTextNewPassword);
      return false;
    }

    return true;
  }

  /*
   * New password validation.
   * */
  private boolean ValidateLengthNewPass() {
    // Rejects an empty value first, then one shorter than 8 characters, then one that fails the
    // character-class pattern. Each failure marks the field and focuses it.
    if (TextUtils.isEmpty(editTextNewPassword.getText().toString())) {
      Error = IfmsSplashActivity.resources.getString(R.string.please_enter_new_pass);
      editTextNewPassword.setError(Error);
      requestFocus(editTextNewPassword);
      return false;
    } else {
      if (editTextNewPassword.getText().toString().length() < 8) {
        Error = IfmsSplashActivity.resources.getString(R.string.password_should_be_eight_digits);
        editTextNewPassword.setError(Error);
        requestFocus(editTextNewPassword);
        return false;
      } else {
        if (editTextNewPassword.getText().toString().length() >= 8) {
          //Requires a lower case letter, an upper case letter, a digit and a special character
          final String PASSWORD_PATTERN = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[-+_!@#$%^&*.,?]).+$";
          // "Abcdef1!" passes because it has a lowercase letter, an uppercase letter, a digit and
          // '!'. "abcdef12" fails because it has no uppercase letter and no listed special
          // character.
          final Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
          final Matcher matcher = pattern.matcher(editTextNewPassword.getText().toString());

          if (!matcher.matches()) {
            Error = IfmsSplashActivity.resources.getString(R.string.pass_validation);
            editTextNewPassword.setError(Error);
            requestFocus(editTextNewPassword);
          }
          return matcher.matches();
        } else {
          requestFocus(editTextConformPassword);
        }
      }
    }

    return true;
  }

  /**
   * Requires the confirm field to be non-empty and exactly equal to the new password, with case
   * and whitespace counted.
   */
  private boolean ValidateLengthConformPass() {
    if (TextUtils.isEmpty(editTextConformPassword.getText().toString())) {
      Error = IfmsSplashActivity.resources.getString(R.string.please_enter_conform_pass);
      editTextConformPassword.setError(Error);
      requestFocus(editTextConformPassword);
      return false;
    }
    else if (!editTextNewPassword.getText().toString().equals(editTextConformPassword.getText().toString())) {
      Error = IfmsSplashActivity.resources.getString(R.string.conform_pass_not_match);
      editTextConformPassword.setError(Error);
      requestFocus(editTextConformPassword);
      return false;
    } else {
      requestFocus(editTextConformPassword);
    }
    return true;
  }


  @Override
  public void onClick(View view) {
    // Routes clicks by view id. The ChangePass button advances the flow, the radio buttons switch
    // the channel, and resend repeats the send step.
    switch (view.getId()) {
      case R.id.ChangePass:
        if (!Common.isInternetOn(context)) {
          Common.showDialogActivity(ChangePassword.this,
                  context,
                  IfmsSplashActivity.resources.getString(R.string.ok),
                  "",
                  IfmsSplashActivity.resources.getString(R.string.internet_error),
                  "");
        } else {
          // The button's current label decides the step: send_otp, then verify_otp, then
          // update_password. A label that matches none of them does nothing.
          if (ChangePass.getText().equals(IfmsSplashActivity.resources.getString(R.string.send_otp))) {
            if (otpOnStr.equalsIgnoreCase("M")) {
              // The index is set before validation. If validation fails, no request is made and
              // the index simply waits for the next request.
              apiCallingIndex = 5;
              if (ValidateMobile()) {
                // Sends the trimmed phone number, the OTP message text from
                // R.string.otp_show_string and the login id, each passed through Common.encrypt.
                budgetWebServices.SmsSend2OneChangePass(
                        context,
                        ChangePassword.this,
                        Common.encrypt(context, IfmsSplashActivity.vectorLogin.get(0).phonenumber.trim()),
                        Common.encrypt(context, getString(R.string.otp_show_string)),
                        Common.encrypt(context, IfmsSplashActivity.vectorLogin.get(0).loginid));
              }
            } else {
              apiCallingIndex = 9;
              if (ValidateEmail()) {
                // The email request carries a fixed sender, the user's email twice (once
                // untrimmed, once trimmed), an empty argument, the message text, a "Login OTP"
                // subject and the login id. The empty argument is the only one not passed through
                // Common.encrypt.
                budgetWebServices.SendEmailChangePass(
                        context,
                        ChangePassword.this,
                        Common.encrypt(context, "otp-sender@mail.example"),
                        Common.encrypt(context, IfmsSplashActivity.vectorLogin.get(0).email),
                        "",
                        Common.encrypt(context, getString(R.string.otp_show_string)),
                        Common.encrypt(context, "Login OTP"),
                        Common.encrypt(context, IfmsSplashActivity.vectorLogin.get(0).email.trim()),
                        Common.encrypt(context, IfmsSplashActivity.vectorLogin.get(0).loginid));

              }
            }


          } else if (ChangePass.getText().equals(IfmsSplashActivity.resources.getString(R.string.verify_otp))) {

            if (ValidateOtp()) {
              entered_otp = editTextNewPassword.getText().toString();
              // Builds loginid + "_" + number + "_@@_" + IP address + "_" + device id as one
              // encrypted argument, then sends it with the typed OTP.
              int randomNumber = Common.RandomNumber();
              apiCallingIndex = 6;
              budgetWebServices.VerifyOTPChangePass(
                      context,
                      ChangePassword.this,
                      Common.encrypt(context, IfmsSplashActivity.vectorLogin.get(0).loginid + "_" + String.valueOf(randomNumber) + "_@@_" + Utils.getIPAddress(true) + "_" + imei_number),
                      Common.encrypt(context, entered_otp));
            }
          } else if (ChangePass.getText().equals(IfmsSplashActivity.resources.getString(R.string.update_password))) {
            // The && short-circuits, so the confirm field is checked only after the new password
            // passes its own rules.
            if (ValidateLengthNewPass() && ValidateLengthConformPass()) {

              apiCallingIndex = 10;
              // Sends Common.SHA512 of the confirm field, which equals the new password by this
              // point. recordid comes from this class's vectorLogin, which the verify parse
              // filled.
              budgetWebServices.UpdatePasswordChangePass(
                      context,
                      ChangePassword.this,
                      Common.encrypt(context, IfmsSplashActivity.vectorLogin.get(0).loginid),
                      Common.encrypt(context, Common.SHA512(editTextConformPassword.getText().toString())),
                      Common.encrypt(context,vectorLogin.get(0).recordid));
            }
          }
        }

        break;
      case R.id.backButton:
        ChangePassword.this.finish();
        break;
      // Switching channel only changes otpOnStr and refreshes the masked field. The radio row is
      // hidden once an OTP has been sent.
      case R.id.emailRadioButtonLogin:
        otpOnStr = "E";
        setData();
        break;

      case R.id.mobRadioButtonLogin:
        otpOnStr = "M";
        setData();
        break;

      case R.id.resend_otp:
        if (!Common.isInternetOn(context)) {
          Common.showDialogActivity(ChangePassword.this,
                  context,
                  IfmsSplashActivity.resources.getString(R.string.ok),
                  "",
                  IfmsSplashActivity.resources.getString(R.string.internet_error),
                  "");
        } else {
          // Resend works only while its text reads resend_otp. After a successful verify the text
          // becomes the password note, so further taps do nothing. This path calls neither
          // ValidateMobile nor ValidateEmail.
          if (resend_otp.getText().toString().equalsIgnoreCase(IfmsSplashActivity.resources.getString(R.string.resend_otp))) {
            if (otpOnStr.equalsIgnoreCase("M")) {
              apiCallingIndex = 5;
              budgetWebServices.SmsSend2OneChangePass(
                      context,
                      ChangePassword.this,
                      Common.encrypt(context, IfmsSplashActivity.vectorLogin.get(0).phonenumber),
                      Common.encrypt(context, getString(R.string.otp_show_string)),
                      Common.encrypt(context, IfmsSplashActivity.vectorLogin.get(0).loginid));

            } else{
              apiCallingIndex = 9;
              budgetWebServices.SendEmailChangePass(
                      context,
                      ChangePassword.this,
                      Common.encrypt(context, "otp-sender@mail.example"),
                      Common.encrypt(context, IfmsSplashActivity.vectorLogin.get(0).email),
                      "",
                      Common.encrypt(context, getString(R.string.otp_show_string)),
                      Common.encrypt(context, "Login OTP"),
                      Common.encrypt(context, IfmsSplashActivity.vectorLogin.get(0).email),
                      Common.encrypt(context, IfmsSplashActivity.vectorLogin.get(0).loginid));
            }
          }
        }
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }


  /**
   * Callback for every request from onClick. apiCallingIndex tells it how to read the result, and
   * each branch dismisses the progress dialog before showing its outcome.
   */
  @Override
  public void ApiResponse(String result) {
    // Does nothing at all while Common.prgDailog is null.
    if (Common.prgDailog != null) {
      if (result != null && result.trim().length() > 0) {
        // A new factory is created on every response. Only the verify and update branches use it.
        factory = SAXParserFactory.newInstance();
        if (apiCallingIndex == 5) {
          // Any response containing "Accepted" counts as sent. No XML is parsed for this step.
          if (result.indexOf("Accepted") != -1) {
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
              Common.prgDailog.dismiss();

            // Moves to the verify step: the new-password field becomes the OTP entry, the confirm
            // field is hidden, the button label changes to verify_otp and resend is shown.
            editTextMobLayout.setHint(IfmsSplashActivity.resources.getString(R.string.enter_your_otp));
            editTextMobLayout.setVisibility(View.VISIBLE);
            newPasswordLayout.setVisibility(View.VISIBLE);
            conformPasswordLayout.setVisibility(View.GONE);
            ChangePass.setText(IfmsSplashActivity.resources.getString(R.string.verify_otp));
            resend_otp.setVisibility(View.VISIBLE);
            resend_otp.setText(IfmsSplashActivity.resources.getString(R.string.resend_otp));
            resend_otp.setTextColor(getResources().getColor(R.color.first_color));
            // Hiding the radio row locks the channel chosen for this OTP.
            onRadioButtonRel.setVisibility(View.GONE);
          } else {
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
              Common.prgDailog.dismiss();

            Common.showDialogActivity(ChangePassword.this,
                    context,
                    IfmsSplashActivity.resources.getString(R.string.ok),
                    "",
                    IfmsSplashActivity.resources.getString(R.string.msg_not_diliver),
                    "");
          }
        } else if (apiCallingIndex == 9) {
          if (result.indexOf("Accepted") != -1) {
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
              Common.prgDailog.dismiss();

            editTextMobLayout.setHint(IfmsSplashActivity.resources.getString(R.string.enter_your_otp));
            editTextMobLayout.setVisibility(View.VISIBLE);
            newPasswordLayout.setVisibility(View.VISIBLE);
            conformPasswordLayout.setVisibility(View.GONE);
            ChangePass.setText(IfmsSplashActivity.resources.getString(R.string.verify_otp));
            resend_otp.setText(IfmsSplashActivity.resources.getString(R.string.resend_otp));
            resend_otp.setTextColor(getResources().getColor(R.color.first_color));
            resend_otp.setVisibility(View.VISIBLE);
            onRadioButtonRel.setVisibility(View.GONE);
          } else {
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
              Common.prgDailog.dismiss();

            Common.showDialogActivity(ChangePassword.this,
                    context,
                    IfmsSplashActivity.resources.getString(R.string.ok),
                    "",
                    IfmsSplashActivity.resources.getString(R.string.msg_not_diliver),
                    "");
          }
        } else if (apiCallingIndex == 6) {

          try {
            response_message = "";
            saxParser = factory.newSAXParser();
            // The parser's constructor clears vectorLogin before parsing, so only this response's
            // entries remain in it.
            saxParser.parse(new InputSource(new StringReader(result)), new GetVerifyOtpParser());

            // No Error or faultstring element was found, so the first parsed entry is inspected.
            if (response_message.trim().length() == 0) {
              if (Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();

              // A userid of "-1" is treated as a wrong OTP and the form stays on the verify step.
              if (vectorLogin.get(0).userid.equals("-1")) {
                Common.showDialogActivity(ChangePassword.this,
                        context,
                        IfmsSplashActivity.resources.getString(R.string.ok),
                        "",
                        IfmsSplashActivity.resources.getString(R.string.otp_not_match),
                        "");
              } else {
                // Proceeds only if three things hold: the number decoded from the response equals
                // IfmsSplashActivity.rmdNumber, the login id matches the login data, and the phone
                // number matches it.
                if (IfmsSplashActivity.rmdNumber == rmd_response && IfmsSplashActivity.vectorLogin.get(0).loginid.equals(vectorLogin.get(0).loginid) && vectorLogin.get(0).phonenumber.equals(IfmsSplashActivity.vectorLogin.get(0).phonenumber)) {
                  // Clears the OTP out of the field so it can take the new password. The confirm
                  // field is shown, and the button moves to the update step.
                  editTextNewPassword.setText("");
                  editTextMobLayout.setVisibility(View.GONE);
                  newPasswordLayout.setVisibility(View.VISIBLE);
                  conformPasswordLayout.setVisibility(View.VISIBLE);

                  resend_otp.setText(IfmsSplashActivity.resources.getString(R.string.pass_validation_note));
                  resend_otp.setTextColor(getResources().getColor(R.color.second_color));
                  resend_otp.setVisibility(View.VISIBLE);

                  ChangePass.setText(IfmsSplashActivity.resources.getString(R.string.update_password));
                  newPasswordLayout.setHint(IfmsSplashActivity.resources.getString(R.string.new_pass));

                } else {
                  // "Logout" is passed as the dialog's final argument when the response does not
                  // match the logged-in user.
                  Common.showDialogActivity(ChangePassword.this,
                          context,
                          IfmsSplashActivity.resources.getString(R.string.ok),
                          "",
                          IfmsSplashActivity.resources.getString(R.string.otp_not_match),
                          "Logout");
                }
              }
            } else {

              if (Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();

              // Shows the server's Error text, or the OTP-mismatch message when a faultstring
              // element was present.
              Common.showDialogActivity(ChangePassword.this,
                      context,
                      IfmsSplashActivity.resources.getString(R.string.ok),
                      "",
                      response_message,
                      "");
            }
          } catch (ParserConfigurationException e1) {
            // All three parse failure types get the same treatment: dismiss the dialog and show a
            // generic server error.
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
              Common.prgDailog.dismiss();
            showParseError();

          } catch (SAXException e2) {
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
              Common.prgDailog.dismiss();
            showParseError();

          } catch (IOException e3) {
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
              Common.prgDailog.dismiss();
            showParseError();
          }
        } else if (apiCallingIndex == 10) {
          /*
           * Parses the response to a password update request.
           */
          try {
            // Reset so that only this response can set an error message.
            response_message = "";
            saxParser = factory.newSAXParser();
            saxParser.parse(
                    new InputSource(new StringReader(result)),
                    new UpdatePasswordParser());

            if (response_message.trim().length() == 0) {
              if (Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();

              // On success the first parsed Result text is shown, with "finish" as the dialog's
              // final argument.
              Common.showDialogActivity(ChangePassword.this,
                      context,
                      IfmsSplashActivity.resources.getString(R.string.ok),
                      "",
                      vectorUpdatePassword.get(0).result.trim(),
                      "finish");

            } else {
              if (Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();

              // Even when an error element was present, a raw response containing "Successfully"
              // selects the "ForgotMPin" argument. Anything else gets "ChangePassword".
              if (result.indexOf("Successfully") != -1) {
                Common.showDialogActivity(ChangePassword.this,
                        context,
                        IfmsSplashActivity.resources.getString(R.string.ok),
                        "",
                        response_message,
                        "ForgotMPin");
              } else {
                Common.showDialogActivity(ChangePassword.this,
                        context,
                        IfmsSplashActivity.resources.getString(R.string.ok),
                        "",
                        response_message,
                        "ChangePassword");
              }
            }
          } catch (ParserConfigurationException e1) {
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
              Common.prgDailog.dismiss();
            showParseError();

          } catch (SAXException e2) {
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
              Common.prgDailog.dismiss();
            showParseError();

          } catch (IOException e3) {
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
              Common.prgDailog.dismiss();
            showParseError();

          }
        }
      } else {
        // A null or blank response shows the server-error dialog.
        if (Common.prgDailog != null && Common.prgDailog.isShowing())
          Common.prgDailog.dismiss();

        Common.showDialogActivity(ChangePassword.this,
                context,
                IfmsSplashActivity.resources.getString(R.string.ok),
                "",
                IfmsSplashActivity.resources.getString(R.string.server_error),
                "");
      }
    }
  }
  
  
  /**
   * Shared handler for every parse exception in ApiResponse.
   */
  private void showParseError() {
    Common.showDialogActivity(ChangePassword.this,
            context,
            IfmsSplashActivity.resources.getString(R.string.ok),
            "",
            IfmsSplashActivity.resources.getString(R.string.server_error),
            "");
  }

  /**
   * SAX handler that builds one GetLoginClass for each VerifyOTPResult element and adds it to
   * vectorLogin when the element closes. It also writes rmd_response and response_message on the
   * activity.
   */
  public class GetVerifyOtpParser extends DefaultHandler {
    private UtilityClass.GetLoginClass objBgtHeadNameClass;
    private String text;

    /**
     * Creates or empties the shared vector, so a new handler must be made for each parse.
     */
    public GetVerifyOtpParser() {
      if (vectorLogin == null)
        vectorLogin = new Vector<UtilityClass.GetLoginClass>();
      else
        vectorLogin.clear();
    }

    // External entities are never loaded.
    @Override
    public InputSource resolveEntity(String publicId, String systemId) {
      // Any external entity referenced by the response resolves to an empty stream, so no external
      // content is read.
      return new InputSource(new StringReader(""));
    }

    @Override
    public void startDocument() throws SAXException {
      super.startDocument();
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
      super.startElement(uri, localName, qName, attributes);
      // Text is reset at the start of every element, so endElement sees only the characters that
      // follow the most recent start tag.
      text = "";
      if (localName.equalsIgnoreCase("VerifyOTPResult")) {
        // Child fields are written into this object until VerifyOTPResult closes, and then the
        // reference is cleared.
        objBgtHeadNameClass = objUtility.new GetLoginClass();

      }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
      super.endElement(uri, localName, qName);

      if (localName.equalsIgnoreCase("VerifyOTPResult")) {
        vectorLogin.add(objBgtHeadNameClass);
        objBgtHeadNameClass = null;
      }

      // Accepts both spellings of the element name. The value goes through common.decrypt2 and is
      // split on "_".
      if (localName.equalsIgnoreCase("userId") || localName.equalsIgnoreCase("uesrid")) {
        // For a decrypted "L1_42_7_9" the result is loginid "L1", rmd_response 42, userid "7" and
        // recordid "9". With three parts, recordid stays unset. With fewer than three, only
        // loginid is set.
        String[] arr = common.decrypt2(context, text)
                .split("_");

        objBgtHeadNameClass.loginid = arr[0];

        if (arr.length == 3) {
          rmd_response = Integer.parseInt(arr[1]);
          objBgtHeadNameClass.userid = arr[2];
        } else if (arr.length > 3) {
          rmd_response = Integer.parseInt(arr[1]);
          objBgtHeadNameClass.userid = arr[2];
          objBgtHeadNameClass.recordid = arr[3];
        }
      }

      // This tag is matched case-sensitively. The other tags ignore case.
      if (localName.equals("username")) {
        objBgtHeadNameClass.username = text;
      }

      if (localName.equalsIgnoreCase("deptcode")) {
        objBgtHeadNameClass.deptcode = text;
      }

      if (localName.equalsIgnoreCase("deptname")) {
        objBgtHeadNameClass.deptname = text;
      }


      if (localName.equalsIgnoreCase("bfcunitcode")) {
        objBgtHeadNameClass.bfcunitcode = text;
      }

      if (localName.equalsIgnoreCase("bfcunitname")) {
        objBgtHeadNameClass.bfcunitname = text;
      }

      if (localName.equalsIgnoreCase("officecode")) {
        objBgtHeadNameClass.officecode = text;
      }

      if (localName.equalsIgnoreCase("officename")) {
        objBgtHeadNameClass.officename = text;
      }

      if (localName.equalsIgnoreCase("levelid")) {
        objBgtHeadNameClass.levelid = text;
      }

      if (localName.equalsIgnoreCase("levelname")) {
        objBgtHeadNameClass.levelname = text;
      }

      if (localName.equalsIgnoreCase("phonenumber")) {
        objBgtHeadNameClass.phonenumber = text;
      }

      if (localName.equalsIgnoreCase("UserStatus")) {
        objBgtHeadNameClass.UserStatus = text;
      }

      if (localName.equalsIgnoreCase("passwordExpire")) {
        objBgtHeadNameClass.passwordExpire = text;
      }

      // Any Error element's text becomes the message ApiResponse shows in place of the success
      // path.
      if (localName.equalsIgnoreCase("Error")) {
        response_message = text;
      }

      // A SOAP fault replaces the message with the localized OTP-mismatch text, not the fault
      // text.
      if (localName.equalsIgnoreCase("faultstring")) {
        response_message = IfmsSplashActivity.resources.getString(R.string.otp_not_match);
      }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
      // SAX may deliver an element's text in several chunks, so the chunks are appended rather
      // than assigned.
      text = text + (new String(ch, start, length));
    }
  }

  /**
   * SAX handler that collects the Result text of each UpdatePasswordResult element into
   * vectorUpdatePassword and records any Error or faultstring text in response_message.
   */
  public class UpdatePasswordParser extends DefaultHandler {
    private UtilityClass.GetUpdatePassword objUpdatePassClass;
    private String text;

    /**
     * Empties the shared vector so only the current response's result is kept.
     */
    public UpdatePasswordParser() {
      if (vectorUpdatePassword == null)
        vectorUpdatePassword = new Vector<UtilityClass.GetUpdatePassword>();
      else
        vectorUpdatePassword.clear();
    }

    // External entities are never loaded.
    @Override
    public InputSource resolveEntity(String publicId, String systemId) {
      // External entities resolve to empty input, the same as in the verify parser.
      return new InputSource(new StringReader(""));
    }

    @Override
    public void startDocument() throws SAXException {
      super.startDocument();
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
      super.startElement(uri, localName, qName, attributes);
      text = "";
      // The result object exists only between this start tag and its matching end tag.
      if (localName.equalsIgnoreCase("UpdatePasswordResult")) {
        objUpdatePassClass = objUtility.new GetUpdatePassword();
      }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
      super.endElement(uri, localName, qName);

      if (localName.equalsIgnoreCase("UpdatePasswordResult")) {
        vectorUpdatePassword.add(objUpdatePassClass);
        objUpdatePassClass = null;
      }

      // The Result text is stored on the object currently open.
      if (localName.equalsIgnoreCase("Result")) {
        objUpdatePassClass.result = text;
      }

      if (localName.equalsIgnoreCase("Error")) {
        response_message = text;
      }

      // Unlike the verify parser, this one keeps the raw fault text as the message shown to the
      // user.
      if (localName.equalsIgnoreCase("faultstring")) {
        response_message = text;
      }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
      text = text + (new String(ch, start, length));
    }
  }

}
