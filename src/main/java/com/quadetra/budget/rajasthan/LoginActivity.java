/*
 * Runs a login screen with two paths. The password path checks an on-device captcha before sending
 * a salted hash of the password. The OTP path looks up the user's registered mobile number and
 * email, sends a code by SMS or email, then verifies it; in the forgot-password flow it goes on to
 * a new-password form. Each click sets apiCallingIndex before it calls a BudgetWebServices method,
 * and ApiResponse uses that index to pick the SAX handler that parses the returned XML. The
 * handlers fill the shared static vectors, response_message and rmd_response, which ApiResponse
 * reads to decide which views to show or whether to open MainActivity. The current stage is held
 * only in view visibility and the Proceed button's label, so state saving and restoring work from
 * those.
 */
package com.quadetra.budget.rajasthan;

import static com.quadetra.budget.rajasthan.IfmsSplashActivity.resources;
import static com.quadetra.budget.rajasthan.IfmsSplashActivity.rmdNumber;
import static com.quadetra.budget.rajasthan.IfmsSplashActivity.vectorBudgetYearInfo;
import static com.quadetra.budget.rajasthan.IfmsSplashActivity.vectorLogin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import android.view.inputmethod.EditorInfo;

/**
 * The activity is its own click listener for every button and radio button, and also its own
 * BudgetInterface callback. One instance therefore receives both user input and web-service
 * results, and it coordinates the two through its fields.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, BudgetInterface {
    /**
     * Each onCreate replaces this static instance. The parsers use it only as the outer object
     * when creating UtilityClass inner-class records, as in objUtility.new GetLoginClass().
     */
    private static UtilityClass objUtility;
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    /**
     * Holds the message from the most recent failed validation. ValidateCaptcha, ValidateOtp and
     * the pattern check in ValidateLengthNewPass pass it straight to setError.
     */
    private String Error = null;
    private Context context;
    private BudgetWebServices budgetWebServices;
    private Common common;
    private SharedPreferences sharedpreferences;

    /**
     * GetMobileNumberParser's constructor clears this vector, so after a lookup it holds only that
     * lookup's records. Element 0 is read by setData, ValidateMobile and every OTP send, so those
     * steps need a successful lookup first.
     */
    public static Vector<UtilityClass.GetMobileNumber> vectorMobileNumber;
    /**
     * UpdatePasswordParser refills this vector. ApiResponse reads element 0's result text after a
     * password update.
     */
    public static Vector<UtilityClass.GetUpdatePassword> vectorUpdatePassword;

    /**
     * The handlers set this only when the XML has an Error or faultstring element. ApiResponse
     * resets it to an empty string before each parse, and an empty value after parsing means
     * success.
     */
    private String response_message;
    /**
     * Holds the number decoded from the first underscore-separated part of the returned user id,
     * or the second part for OTP verification. A login is accepted only when it equals
     * IfmsSplashActivity.rmdNumber.
     */
    private int rmd_response;
    /**
     * Records which request is in flight: 3 password login, 4 contact lookup, 5 SMS OTP, 6 OTP
     * verification, 9 email OTP, 10 password update. It must be set before the web call, because
     * ApiResponse chooses its parser and follow-up from this value alone.
     */
    private int apiCallingIndex;
    /**
     * answer is the text of the captcha now on screen. It is replaced on every CaptchaText call
     * and compared to the typed captcha with case-sensitive equals.
     */
    private String otp_response, answer;
    private String userid_response_get_mob;
    private String entered_otp;
    /**
     * Read once in onCreate through Common.IMEI. It is appended after an underscore to both the
     * password-login key and the OTP-verification payload.
     */
    public String imei_number;

    private Button LoginButton;
    private TextView textViewForgotRed;
    /**
     * Selects the OTP channel: "M" sends by SMS, and any other value sends by email. setData also
     * uses it to choose whether to show the masked mobile number or the masked email. The mobile
     * and email radio buttons switch it.
     */
    private String otpOnStr = "E";

    private ImageView refresh_captcha;
    private EditText edit_text_captcha;
    private TextInputEditText emailEditText;
    private TextInputEditText passwordEditText;

    private TextInputEditText editTextMob;
    private TextInputEditText editTextNewPass, editTextConformPass;

    private ImageView captchaImage;
    private RadioButton otpRadioButtonLogin;
    private RadioButton passRadioButtonLogin;
    private RadioButton emailRadioButtonLogin, mobRadioButtonLogin;
    /**
     * Holds the login ID captured when the Login button is pressed. GetLoginParser copies it into
     * each record's loginid, and a successful password login stores it encrypted under "encdkt".
     */
    private String loginId;

    private LinearLayout guestLayout, captcha_layout;
    private RadioGroup otpRadioButton;

    public static String BGT_DOC = "Budget_Document.pdf";

    private RelativeLayout otpRadioButtonRel, onRadioButtonRel;

    private TextInputLayout password_layout, emailTextInputLayout, mob_layout, input_layout_capcha;
    private TextInputLayout new_pass_layout, conform_pass_layout;

    private TextView txtifms, txtGovt, txtFnc;
    private TextView forgot_password, resend_otp, ver;
    private Button Proceed;

    private TextInputLayout verify_otp_layout;
    private TextInputEditText editTextVerifyOTP;

    /**
     * Counter's timer increments this on every tick. The class never resets it.
     */
    public int counter;
    /**
     * Counter cancels any previous timer before it starts a new one, so at most one countdown
     * writes to resend_otp. onDestroy and the switch to the password-reset form also cancel it.
     */
    private CountDownTimer otpTimer;
    /**
     * isGuestCalled selects the error text shown when login returns user id "-1".
     * isAfterLoginRestart is set after MainActivity is started, so that onRestart resets the form.
     */
    private boolean isGuestCalled, isAfterLoginRestart;

    private static final int PERMISSION_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        context = this;
        budgetWebServices = new BudgetWebServices();
        common = new Common();
        objUtility = new UtilityClass();

        // Sets a static flag on the splash activity each time this screen is created.
        IfmsSplashActivity.isOutFromLogin = true;

        LoginButton = findViewById(R.id.LoginButton);
        Proceed = findViewById(R.id.Proceed);
        otpRadioButton = findViewById(R.id.otpRadioButton);
        password_layout = findViewById(R.id.password_layout);
        verify_otp_layout = findViewById(R.id.verify_otp_layout);
        emailTextInputLayout = findViewById(R.id.emailTextInputLayout);
        input_layout_capcha = findViewById(R.id.input_layout_capcha);
        new_pass_layout = findViewById(R.id.new_pass_layout);
        conform_pass_layout = findViewById(R.id.conform_pass_layout);
        captcha_layout = findViewById(R.id.captcha_layout);
        guestLayout = findViewById(R.id.guestLayout);
        mob_layout = findViewById(R.id.editTextMobLayout);
        otpRadioButtonRel = findViewById(R.id.otpRadioButtonRel);
        onRadioButtonRel = findViewById(R.id.onRadioButtonRel);

        otpRadioButtonLogin = findViewById(R.id.otpRadioButtonLogin);
        passRadioButtonLogin = findViewById(R.id.passRadioButtonLogin);
        emailRadioButtonLogin = findViewById(R.id.emailRadioButtonLogin);
        mobRadioButtonLogin = findViewById(R.id.mobRadioButtonLogin);
        txtGovt = findViewById(R.id.txtGovt);
        txtFnc = findViewById(R.id.txtFnc);
        txtifms = findViewById(R.id.txtifms);
        ver = findViewById(R.id.ver);
        resend_otp = findViewById(R.id.resend_otp);
        edit_text_captcha = findViewById(R.id.edit_text_captcha);
        emailEditText = findViewById(R.id.editTextEmail);
        editTextMob = findViewById(R.id.editTextMob);
        editTextNewPass = findViewById(R.id.editTextNewPass);
        editTextConformPass = findViewById(R.id.editTextConformPass);
        editTextVerifyOTP = findViewById(R.id.editTextVerifyOTP);

        forgot_password = findViewById(R.id.forgot_password);
        passwordEditText = findViewById(R.id.editTextPassword);

        // Hides the status bar for this window. The flag is applied after setContentView, and the
        // window applies it to the layout that is already set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        refresh_captcha = findViewById(R.id.refresh);
        captchaImage = findViewById(R.id.captcha_img);
        textViewForgotRed = findViewById(R.id.textViewForgotRed);

        // Shows the installed version name in the label. If the package lookup fails, the label
        // keeps the text from the layout.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(getPackageName(), 0);
            ver.setText("( Ver. " + packageInfo.versionName + " )");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Opens the private preferences file. A successful password login writes the encrypted
        // credential entries to it.
        sharedpreferences = getSharedPreferences("IFMSPrefs", Context.MODE_PRIVATE);
        LoginButton.setOnClickListener(this);
        resend_otp.setOnClickListener(this);
        Proceed.setOnClickListener(this);
        refresh_captcha.setOnClickListener(this);

        // The RadioGroup is also registered, but onClick has no case for its id, so taps that
        // reach the group itself fall through to default.
        otpRadioButton.setOnClickListener(this);
        otpRadioButtonLogin.setOnClickListener(this);
        passRadioButtonLogin.setOnClickListener(this);
        emailRadioButtonLogin.setOnClickListener(this);
        mobRadioButtonLogin.setOnClickListener(this);
        forgot_password.setOnClickListener(this);

        ImageView circularImageView = findViewById(R.id.imgSplash);
        // Handling the height and width of Circular image according screen size

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // heightPixels is the raw pixel height, so the thresholds below are in pixels rather than
        // dp. For example, a 1280 px tall display lands in the 1500 band and gets a 240×240 logo,
        // and a 2400 px display gets 330×330.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;

        // The bands are checked in ascending order and the first match wins. Each band sets width
        // and height to the same value so the image stays square, and changing layout params here
        // takes effect at the first layout pass.
        if (screenHeight <= 480) {
            circularImageView.getLayoutParams().height = 60;
            circularImageView.getLayoutParams().width = 60;
        } else if (screenHeight <= 700) {
            circularImageView.getLayoutParams().height = 100;
            circularImageView.getLayoutParams().width = 100;
        } else if (screenHeight <= 720) {
            circularImageView.getLayoutParams().height = 130;
            circularImageView.getLayoutParams().width = 130;
        } else if (screenHeight <= 800) {
            circularImageView.getLayoutParams().height = 150;
            circularImageView.getLayoutParams().width = 150;
        } else if (screenHeight <= 960) {
            circularImageView.getLayoutParams().height = 190;
            circularImageView.getLayoutParams().width = 190;
        } else if (screenHeight <= 1200) {
            circularImageView.getLayoutParams().height = 230;
            circularImageView.getLayoutParams().width = 230;
        } else if (screenHeight <= 1500) {
            circularImageView.getLayoutParams().height = 240;
            circularImageView.getLayoutParams().width = 240;
        } else if (screenHeight <= 1780) {
            circularImageView.getLayoutParams().height = 250;
            circularImageView.getLayoutParams().width = 250;
        } else if (screenHeight <= 1800) {
            circularImageView.getLayoutParams().height = 270;
            circularImageView.getLayoutParams().width = 270;
        } else if (screenHeight <= 1900) {
            circularImageView.getLayoutParams().height = 290;
            circularImageView.getLayoutParams().width = 290;
        } else {
            circularImageView.getLayoutParams().height = 330;
            circularImageView.getLayoutParams().width = 330;
        }

        CaptchaText();

        imei_number = Common.IMEI(context);

        MainScreen();
    }

    /**
     * Puts the form into password-login mode like MainScreen, but it keeps typed text and errors
     * and does not reload the localized labels. It checks the radio group's first child and draws
     * a new captcha.
     */
    void setDataForFirstScreen() {
        ((RadioButton) otpRadioButton.getChildAt(0)).setChecked(true);
        LoginButton.setText("Login");
        otpRadioButtonRel.setVisibility(View.VISIBLE);
        emailTextInputLayout.setVisibility(View.VISIBLE);
        guestLayout.setVisibility(View.GONE);
        emailEditText.setFocusable(true);
        emailEditText.setFocusableInTouchMode(true);
        Proceed.setText(resources.getString(R.string.proceed));
        mob_layout.setVisibility(View.GONE);
        onRadioButtonRel.setVisibility(View.GONE);
        LoginButton.setVisibility(View.VISIBLE);
        password_layout.setVisibility(View.VISIBLE);
        captcha_layout.setVisibility(View.VISIBLE);
        Proceed.setVisibility(View.GONE);
        emailEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        CaptchaText();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        final Button button = findViewById(R.id.Proceed);
        final TextView forgot = findViewById(R.id.textViewForgotRed);
        final Button loginButton = findViewById(R.id.LoginButton);
        final LinearLayout capcha = findViewById(R.id.captcha_layout);
        outState.putCharSequence("savedText", button.getText());
        outState.putBoolean("forgot", forgot.isShown());
        outState.putCharSequence("loginText", loginButton.getText());
        outState.putBoolean("captcha", capcha.isShown());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        final Button button = findViewById(R.id.Proceed);
        final LinearLayout mobLayout = findViewById(R.id.editTextMobLayout);
        final Button loginButton = findViewById(R.id.LoginButton);
        final LinearLayout guestLayout = findViewById(R.id.guestLayout);
        final TextInputLayout password_layout = findViewById(R.id.password_layout);
        final LinearLayout captcha_layout = findViewById(R.id.captcha_layout);
        final TextInputEditText emailEditText = findViewById(R.id.editTextEmail);

        final TextView resend_otp = findViewById(R.id.resend_otp);
        final TextInputLayout verify_otp_layout = findViewById(R.id.verify_otp_layout);

        final RelativeLayout otpRadioButtonRel = findViewById(R.id.otpRadioButtonRel);
        final RelativeLayout onRadioButtonRel = findViewById(R.id.onRadioButtonRel);
        final RadioGroup otpRadioButton = findViewById(R.id.otpRadioButton);
        final TextInputLayout emailTextInputLayout = findViewById(R.id.emailTextInputLayout);
        final TextView forgot_password = findViewById(R.id.textViewForgotRed);
        final TextInputEditText editTextMob = findViewById(R.id.editTextMob);
        final TextInputEditText editTextNewPass = findViewById(R.id.editTextNewPass);
        final TextInputEditText editTextConformPass = findViewById(R.id.editTextConformPass);

        button.setText(savedInstanceState.getCharSequence("savedText"));
        // If a key is absent, getBoolean returns false, so a missing entry counts as neither the
        // forgot flow nor a hidden captcha.
        Boolean isForgot = savedInstanceState.getBoolean("forgot");
        CharSequence login = savedInstanceState.getCharSequence("loginText");
        Boolean isCaptcha = savedInstanceState.getBoolean("captcha");

        if (isForgot) {
            forgot_password.setVisibility(View.VISIBLE);
            otpRadioButtonRel.setVisibility(View.GONE);
            loginButton.setText(login);
            getSavedData();
        } else if (!isCaptcha) {
            forgot_password.setVisibility(View.GONE);
            otpRadioButtonRel.setVisibility(View.VISIBLE);
            loginButton.setText(login);
            ((RadioButton) otpRadioButton.getChildAt(1)).setChecked(true);
            getSavedData();
        } else if (isCaptcha) {
            requestFocus(emailEditText);
            emailEditText.setText("");
            passwordEditText.setText("");
            edit_text_captcha.setText("");
        }

    }

    /**
     * Shows the OTP-flow views that match Proceed's label. "proceed" shows only the login ID
     * entry, "send OTP" shows the masked contact and the channel choice, and "verify OTP" shows
     * the OTP entry with the resend link. The update-password label matches no branch, so nothing
     * changes for it. The last two branches call setData, which reads vectorMobileNumber element
     * 0, so they depend on the static vector still holding the earlier lookup.
     */
    private void getSavedData() {
        if (Proceed.getText().toString().equalsIgnoreCase(resources.getString(R.string.proceed))) {
            mob_layout.setVisibility(View.GONE);
            LoginButton.setVisibility(View.GONE);
            guestLayout.setVisibility(View.GONE);
            password_layout.setVisibility(View.GONE);
            captcha_layout.setVisibility(View.GONE);
            Proceed.setVisibility(View.VISIBLE);
            emailEditText.setVisibility(View.VISIBLE);
            emailEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            emailEditText.setFocusable(true);
            emailEditText.setFocusableInTouchMode(true);
            resend_otp.setVisibility(View.GONE);
            verify_otp_layout.setVisibility(View.GONE);
            emailTextInputLayout.setVisibility(View.VISIBLE);
            onRadioButtonRel.setVisibility(View.GONE);
        } else if (Proceed.getText().toString().equalsIgnoreCase(resources.getString(R.string.send_otp))) {
            mob_layout.setVisibility(View.GONE);
            LoginButton.setVisibility(View.GONE);
            guestLayout.setVisibility(View.GONE);
            onRadioButtonRel.setVisibility(View.VISIBLE);
            password_layout.setVisibility(View.GONE);
            captcha_layout.setVisibility(View.GONE);
            Proceed.setVisibility(View.VISIBLE);
            emailEditText.setVisibility(View.VISIBLE);
            emailEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            resend_otp.setVisibility(View.GONE);
            verify_otp_layout.setVisibility(View.GONE);
            emailTextInputLayout.setVisibility(View.VISIBLE);
            mob_layout.setVisibility(View.GONE);
            Proceed.setText(resources.getString(R.string.send_otp));

            setData();
            // Locks the login ID once a lookup has succeeded. The ID then stays the same as the
            // one the OTP is sent and verified for.
            emailEditText.setFocusable(false);
        } else if (Proceed.getText().toString().equalsIgnoreCase(resources.getString(R.string.verify_otp))) {
            onRadioButtonRel.setVisibility(View.GONE);
            mob_layout.setVisibility(View.GONE);
            LoginButton.setVisibility(View.GONE);
            guestLayout.setVisibility(View.GONE);
            password_layout.setVisibility(View.GONE);
            captcha_layout.setVisibility(View.GONE);
            Proceed.setVisibility(View.VISIBLE);
            emailTextInputLayout.setVisibility(View.VISIBLE);
            mob_layout.setVisibility(View.GONE);
            setData();
            emailEditText.setFocusable(false);
            verify_otp_layout.setVisibility(View.VISIBLE);
            Proceed.setText(resources.getString(R.string.verify_otp));
            resend_otp.setVisibility(View.VISIBLE);
            resend_otp.setText(resources.getString(R.string.resend_otp));
            resend_otp.setTextColor(getResources().getColor(R.color.first_color));
        }
    }

    private void setData() {
        String emailFirstChar;
        String emailCount;
        String mobileFirstTwo;
        String mobileLastTwo;
        if (otpOnStr == "E") {
            mob_layout.setHint(resources.getString(R.string.registered_mail_id));

            if (vectorMobileNumber.get(0).Email.length() > 0) {
                int len = vectorMobileNumber.get(0).Email.trim().indexOf('@');
                if (len > 1) {
                    // A character is replaced when at least two characters come before it and at
                    // least two non-'@' characters follow it before the '@'. Characters after the
                    // '@' never match, because no second '@' follows them.
                    String email = vectorMobileNumber.get(0).Email.trim().replaceAll("(?<=.{2}).(?=[^@]*?..@)", "X");
                    // This is the local part with its first and last characters removed; on the
                    // example it is "bXXe". The final pattern puts it back between groups 1 and 2.
                    emailFirstChar = email.substring(1, len - 1);
                    // Mask the domain part between '@' and the last '.'
                    emailCount = email.substring(len + 1, email.lastIndexOf('.')).replaceAll(".", "\\X");
                    // Group 1 is the first character, group 2 is the character just before '@',
                    // and group 3 is the final dot with everything after it, because the greedy
                    // ".*" runs to the last dot. On the example this gives "a" + "bXXe" + "f@" +
                    // "XXXX" + ".com".
                    String str = email.replaceAll("^(\\S)[^@]+(\\S)@.*(\\..*)", "$1" + emailFirstChar + "$2@" + emailCount + "$3");
                    editTextMob.setText(str);
                } else {
                    editTextMob.setText("XXXXXX");
                }
            } else {
                editTextMob.setText("XXXXXX");
            }

        } else {
            mob_layout.setHint(resources.getString(R.string.registered_mob_no));
            // Only the first ten characters are used. For example, "9876543210" becomes
            // "98XXXXXX10", keeping positions 0–1 and 8–9. A number shorter than ten characters is
            // shown fully masked.
            if (vectorMobileNumber.get(0).MobileNumber.length() >= 10) {
                mobileFirstTwo = vectorMobileNumber.get(0).MobileNumber.substring(0, 2);
                mobileLastTwo = vectorMobileNumber.get(0).MobileNumber.substring(8, 10);
                editTextMob.setText(mobileFirstTwo + "XXXXXX" + mobileLastTwo);
            } else {
                editTextMob.setText("XXXXXXXXXX");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (otpTimer != null)
            otpTimer.cancel();
        if (Common.prgDailog != null)
            Common.prgDailog.dismiss();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (isAfterLoginRestart)
            MainScreen();
        if (vectorLogin != null)
            vectorLogin.clear();
    }

    /**
     * Returns the screen to password-login mode. It clears every input and error, hides the OTP
     * and new-password views, draws a new captcha and reloads every label from the shared
     * resources, so a language change there shows here. It clears isAfterLoginRestart, so a later
     * restart does not repeat the reset by itself.
     */
    private void MainScreen() {
        LoginButton.setVisibility(View.VISIBLE);
        Proceed.setVisibility(View.GONE);
        mob_layout.setVisibility(View.GONE);
        verify_otp_layout.setVisibility(View.GONE);
        emailEditText.setText("");
        passwordEditText.setText("");
        edit_text_captcha.setText("");
        editTextVerifyOTP.setText("");

        emailEditText.setError(null);
        passwordEditText.setError(null);
        edit_text_captcha.setError(null);

        textViewForgotRed.setVisibility(View.GONE);
        isAfterLoginRestart = false;

        resend_otp.setVisibility(View.GONE);
        new_pass_layout.setVisibility(View.GONE);
        conform_pass_layout.setVisibility(View.GONE);

        requestHide();
        ((RadioButton) otpRadioButton.getChildAt(0)).setChecked(true);
        LoginButton.setText("Login");
        otpRadioButtonRel.setVisibility(View.VISIBLE);
        emailTextInputLayout.setVisibility(View.VISIBLE);
        emailEditText.setFocusable(true);
        // setFocusableInTouchMode(true) two lines below also makes a view focusable again. The
        // password field therefore ends up focusable by touch.
        passwordEditText.setFocusable(false);
        emailEditText.setFocusableInTouchMode(true);
        passwordEditText.setFocusableInTouchMode(true);
        Proceed.setText(resources.getString(R.string.proceed));
        mob_layout.setVisibility(View.GONE);
        onRadioButtonRel.setVisibility(View.GONE);
        password_layout.setVisibility(View.VISIBLE);
        captcha_layout.setVisibility(View.VISIBLE);
        emailEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        CaptchaText();

        txtifms.setText(resources.getString(R.string.govt_of_rajasthan_));
        txtGovt.setText(resources.getString(R.string.state_budget));
        txtFnc.setText(resources.getString(R.string.department_of_finance));
        passRadioButtonLogin.setText(resources.getString(R.string.login_with_password));
        otpRadioButtonLogin.setText(resources.getString(R.string.login_with_otp));
        emailTextInputLayout.setHint(resources.getString(R.string.login_id));
        password_layout.setHint(resources.getString(R.string.password));
        input_layout_capcha.setHint(resources.getString(R.string.input_captcha_here));
        LoginButton.setText(resources.getString(R.string.login_));
        Proceed.setText(resources.getString(R.string.proceed));
        forgot_password.setText(resources.getString(R.string.forgot_password));
        resend_otp.setText(resources.getString(R.string.resend_otp));
        mobRadioButtonLogin.setText(resources.getString(R.string.otp_on_mobile));
        emailRadioButtonLogin.setText(resources.getString(R.string.otp_on_email));
        verify_otp_layout.setHint(resources.getString(R.string.enter_your_otp));
        textViewForgotRed.setText(resources.getString(R.string.forgot_password_));
    }

    private void requestFocus(View view) {
        // Forces the keyboard open only when the view actually took focus. A view that is GONE
        // cannot take focus, so calls on hidden fields leave the keyboard mode unchanged.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private void requestHide() {
        // Keeps the keyboard hidden while MainScreen rebuilds the form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    /**
     * Checks only that the login ID is non-empty. On success it moves focus to the password field.
     * In the OTP flows that field is hidden, so the focus request has no effect.
     */
    private boolean ValidateLogin() {
        if (TextUtils.isEmpty(emailEditText.getText().toString())) {
            Error = "Please enter Login details";
            emailEditText.setError("Please enter Login details");
            requestFocus(emailEditText);
            return false;
        } else {
            requestFocus(passwordEditText);
            return true;
        }
    }

    /**
     * Needs a prior lookup with at least one record, because it reads element 0. TextUtils.isEmpty
     * is true for both null and "", and either case shows a dialog instead of a field error.
     */
    private boolean ValidateMobile() {
        if (TextUtils.isEmpty(vectorMobileNumber.get(0).MobileNumber)) {
            Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.no_record_for_login), "");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Login validation chains this with && after ValidateLogin, so it runs only when a login ID is
     * present. On success it moves focus on to the captcha field.
     */
    private boolean ValidatePassword() {
        if (TextUtils.isEmpty(passwordEditText.getText().toString())) {
            Error = "Please enter Password details";
            passwordEditText.setError("Please enter Password details");
            requestFocus(passwordEditText);
            return false;
        } else {
            requestFocus(edit_text_captcha);
            return true;
        }
    }

    /**
     * Checks only for emptiness. The comparison with answer happens in onClick, so that a wrong
     * captcha can also clear the form and draw a new one.
     */
    private boolean ValidateCaptcha() {
        if (TextUtils.isEmpty(edit_text_captcha.getText().toString())) {
            Error = resources.getString(R.string.enter_captcha);
            edit_text_captcha.setError(Error);
            requestFocus(edit_text_captcha);
            return false;
        } else {
            return true;
        }
    }

    private boolean ValidateOtp() {
        if (TextUtils.isEmpty(editTextVerifyOTP.getText().toString())) {
            Error = resources.getString(R.string.enter_otp);
            editTextVerifyOTP.setError(Error);
            requestFocus(editTextVerifyOTP);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Rejects an empty password first, then one shorter than 8 characters. After that the pattern
     * decides the result. For example, "Budget@12" passes, while "budget@12" fails because it has
     * no uppercase letter.
     */
    private boolean ValidateLengthNewPass() {
        if (TextUtils.isEmpty(editTextNewPass.getText().toString())) {
            Error = "Please enter New Password";
            editTextNewPass.setError("Please enter New Password");
            requestFocus(editTextNewPass);
            return false;
        }
        if (editTextNewPass.getText().toString().length() < 8) {
            Error = "Password should be 8 digits";
            editTextNewPass.setError("Password should be 8 digits");
            requestFocus(editTextNewPass);
            return false;
        }
        if (editTextNewPass.getText().toString().length() >= 8) {
            // Each lookahead requires one character class somewhere in the string: a lowercase
            // letter, an uppercase letter, a digit and one symbol from "-+_!@#$%^&*.,?". ".+$"
            // then matches the whole input.
            Pattern ptrn = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[-+_!@#$%^&*.,?]).+$");
            Matcher match = ptrn.matcher(editTextNewPass.getText().toString());

            if (!match.matches()) {
                Error = resources.getString(R.string.pass_validation);
                editTextNewPass.setError(Error);
                requestFocus(editTextNewPass);
            }
            // Calling matches() again gives the same result as the check above. Focus stays on the
            // new-password field when it fails.
            return match.matches();
        } else {
            requestFocus(editTextConformPass);
            return true;
        }
    }

    /**
     * Runs only after the new password passes. The confirmation must equal it exactly, including
     * case.
     */
    private boolean ValidateLengthConformPass() {
        if (TextUtils.isEmpty(editTextConformPass.getText().toString())) {
            Error = "Please enter Conform Password";
            editTextConformPass.setError("Please enter Conform Password");
            requestFocus(editTextConformPass);
            return false;
        } else {
            if (!editTextNewPass.getText().toString().equals(editTextConformPass.getText().toString())) {
                Error = "Conform Password not matched";
                editTextConformPass.setError("Conform Password not matched");
                requestFocus(editTextConformPass);
                return false;
            } else {
                requestFocus(editTextConformPass);
                return true;
            }
        }
    }


    /**
     * Shows a yes/cancel dialog tagged "Exit" through Common. Any exception from building it is
     * swallowed.
     */
    void Exit() {
        try {
            Common.showDialogActivity(this, LoginActivity.this, resources.getString(R.string.yes), resources.getString(R.string.cancel), resources.getString(R.string.exit_budget_app), "Exit");
        } catch (Exception ignored) {
        }
    }

    /**
     * Draws a 400×110 captcha of 5 letters and digits and keeps its answer. Each call makes
     * earlier typed captchas invalid. It runs on creation, on every return to password mode, on
     * resume while the captcha is visible, on the refresh icon and after a wrong captcha.
     */
    void CaptchaText() {
        MainCaptchaHyosoka captcha = new TextCaptchaHyosoka(400, 110, 5, TextCaptchaHyosoka.TextOptions.NUMBERS_AND_LETTERS);
        captchaImage.setImageBitmap(captcha.image);
        answer = captcha.answer;

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.Proceed:
                // Every network path checks connectivity first and shows a dialog instead of
                // calling the service.
                if (!Common.isInternetOn(context)) {
                    Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.internet_error), "");
                } else {
                    // Stage 1: look up the contact details for the typed login ID. The result
                    // arrives in ApiResponse under index 4.
                    if (Proceed.getText().equals(resources.getString(R.string.proceed))) {


                        if (ValidateLogin()) {
                            apiCallingIndex = 4;

                            budgetWebServices.GetMobileNumber(context, LoginActivity.this, emailEditText.getText().toString());
                        }
                    } else if (Proceed.getText().equals(resources.getString(R.string.verify_otp))) {

                        // The verify stage needs the looked-up mobile number and a non-empty OTP
                        // before it builds the payload.
                        if (ValidateMobile() && ValidateOtp()) {

                            if (!Common.isInternetOn(context)) {
                                Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.internet_error), "");
                            } else {

                                entered_otp = editTextVerifyOTP.getText().toString();

                                // The payload is "loginId_number_@@_ip_imei", encrypted as a
                                // whole, and the typed OTP is encrypted separately. For example,
                                // login "abc" with number 42 gives "abc_42_@@_" followed by the
                                // IP, an underscore and the device id.
                                int number = Common.RandomNumber();
                                apiCallingIndex = 6;

                                budgetWebServices.VerifyOTP(context, LoginActivity.this, Common.encrypt(context, emailEditText.getText().toString() + "_" + String.valueOf(number) + "_@@_" + Utils.getIPAddress(true) + "_" + imei_number), Common.encrypt(context, editTextVerifyOTP.getText().toString()));
                            }
                        }
                    } else if (Proceed.getText().equals(resources.getString(R.string.update_password))) {
                        // Sends the SHA-512 of the confirmed password together with the record id.
                        // GetVerifyOtpParser set that id only when the decrypted id held four or
                        // more parts.
                        if (ValidateLengthNewPass() && ValidateLengthConformPass()) {
                            apiCallingIndex = 10;

                            budgetWebServices.UpdatePassword(context, LoginActivity.this, Common.encrypt(context, emailEditText.getText().toString()), Common.encrypt(context, Common.SHA512(editTextConformPass.getText().toString())), Common.encrypt(context, vectorLogin.get(0).recordid));
                        }
                    } else {

                        // Any other label, normally "send OTP", sends the code through the channel
                        // chosen by otpOnStr.
                        if (!ValidateLogin()) {

                        } else if (ValidateMobile()) {
                            if (!Common.isInternetOn(context)) {

                                Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.internet_error), "");
                            } else {

                                String mob = vectorMobileNumber.get(0).MobileNumber;

                                // The guest account cannot reset its password. In the forgot flow
                                // the form returns to password mode with a toast. Otherwise guests
                                // get an OTP just like other users.
                                if (vectorMobileNumber.get(0).UserId.equalsIgnoreCase("guest")) {
                                    if (textViewForgotRed.isShown()) {
                                        MainScreen();
                                        Toast.makeText(context, "" + resources.getString(R.string.guest_pass_change), Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (otpOnStr.equalsIgnoreCase("M")) {
                                            apiCallingIndex = 5;

                                            // The SMS request carries the mobile number, the
                                            // message template string and the login ID, each
                                            // encrypted. ApiResponse handles the reply under index
                                            // 5.
                                            budgetWebServices.SmsSend2One(context, LoginActivity.this, Common.encrypt(context, vectorMobileNumber.get(0).MobileNumber), Common.encrypt(context, getString(R.string.otp_show_string)), Common.encrypt(context, emailEditText.getText().toString()));

                                        } else {
                                            apiCallingIndex = 9;

                                            // The email request uses the looked-up email as both
                                            // recipient and last address argument, with the
                                            // template text and a "Login OTP" subject. ApiResponse
                                            // handles the reply under index 9.
                                            budgetWebServices.SendEmail(context, LoginActivity.this, Common.encrypt(context, "noreply@sender.example"), Common.encrypt(context, vectorMobileNumber.get(0).Email), "", Common.encrypt(context, getString(R.string.otp_show_string)), Common.encrypt(context, "Login OTP"), Common.encrypt(context, vectorMobileNumber.get(0).Email), Common.encrypt(context, emailEditText.getText().toString()));

                                        }
                                    }

                                } else {
                                    if (otpOnStr.equalsIgnoreCase("M")) {
                                        apiCallingIndex = 5;

                                        budgetWebServices.SmsSend2One(context, LoginActivity.this, Common.encrypt(context, vectorMobileNumber.get(0).MobileNumber), Common.encrypt(context, getString(R.string.otp_show_string)), Common.encrypt(context, emailEditText.getText().toString()));

                                    } else {
                                        apiCallingIndex = 9;

                                        budgetWebServices.SendEmail(context, LoginActivity.this, Common.encrypt(context, "noreply@sender.example"), Common.encrypt(context, vectorMobileNumber.get(0).Email), "", Common.encrypt(context, getString(R.string.otp_show_string)), Common.encrypt(context, "Login OTP"), Common.encrypt(context, vectorMobileNumber.get(0).Email), Common.encrypt(context, emailEditText.getText().toString()));

                                    }
                                }
                            }
                        }
                    }
                }
                break;

            case R.id.otpRadioButtonLogin:
                // Switches to OTP login. Only the login ID and Proceed remain visible, with
                // Proceed reset to its first-stage label, and permissions are requested through
                // Common.
                Common.requestPermissions(this);
                Proceed.setText(resources.getString(R.string.proceed));
                mob_layout.setVisibility(View.GONE);
                LoginButton.setVisibility(View.GONE);
                guestLayout.setVisibility(View.GONE);
                password_layout.setVisibility(View.GONE);
                captcha_layout.setVisibility(View.GONE);
                Proceed.setVisibility(View.VISIBLE);
                emailEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                resend_otp.setVisibility(View.GONE);
                verify_otp_layout.setVisibility(View.GONE);
                onRadioButtonRel.setVisibility(View.GONE);
                break;

            case R.id.forgot_password:
                // Sets up the same first stage as OTP login, but hides the method choice and shows
                // textViewForgotRed. After OTP verification, that visible marker is what makes
                // ApiResponse open the new-password form instead of logging in.
                isAfterLoginRestart = false;
                Proceed.setText(resources.getString(R.string.proceed));
                emailTextInputLayout.setVisibility(View.VISIBLE);
                otpRadioButtonRel.setVisibility(View.GONE);
                mob_layout.setVisibility(View.GONE);
                onRadioButtonRel.setVisibility(View.GONE);
                LoginButton.setVisibility(View.GONE);
                guestLayout.setVisibility(View.GONE);
                password_layout.setVisibility(View.GONE);
                captcha_layout.setVisibility(View.GONE);
                Proceed.setVisibility(View.VISIBLE);
                emailEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                textViewForgotRed.setVisibility(View.VISIBLE);
                emailEditText.setFocusable(true);
                emailEditText.setFocusableInTouchMode(true);
                break;

            case R.id.resend_otp:
                // Resend works only while the link reads "resend OTP". During the countdown the
                // link shows the remaining seconds instead, so taps are ignored until the timer
                // finishes.
                if (!Common.isInternetOn(context)) {
                    Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.internet_error), "");
                } else {
                    if (resend_otp.getText().toString().equalsIgnoreCase(resources.getString(R.string.resend_otp))) {

                        if (!ValidateLogin()) {

                        } else if (ValidateMobile()) {
                            if (otpOnStr.equalsIgnoreCase("M")) {
                                apiCallingIndex = 5;

                                budgetWebServices.SmsSend2One(context, LoginActivity.this, Common.encrypt(context, vectorMobileNumber.get(0).MobileNumber), Common.encrypt(context, getString(R.string.otp_show_string)), Common.encrypt(context, emailEditText.getText().toString()));

                            } else {
                                apiCallingIndex = 9;

                                budgetWebServices.SendEmail(context, LoginActivity.this, Common.encrypt(context, "noreply@sender.example"), Common.encrypt(context, vectorMobileNumber.get(0).Email), "", Common.encrypt(context, getString(R.string.otp_show_string)), Common.encrypt(context, "Login OTP"), Common.encrypt(context, vectorMobileNumber.get(0).Email), Common.encrypt(context, emailEditText.getText().toString()));

                            }
                        }
                    }
                }
                break;

            case R.id.LoginButton:
                // Clearing isAfterLoginRestart means only a login that succeeds from this click
                // sets it again.
                isAfterLoginRestart = false;


                try {
                    if (!Common.isInternetOn(context)) {
                        Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.internet_error), "");
                    } else {

                        final String captcha_text = edit_text_captcha.getText().toString();

                        if (ValidateLogin() && ValidatePassword() && ValidateCaptcha()) {
                            // The typed captcha must match the generated answer exactly, including
                            // case, before any request is sent.
                            if (captcha_text.equals(answer)) {
                                apiCallingIndex = 3;
                                isGuestCalled = false;
                                // The random number salts the key and is also sent, encrypted, as
                                // a separate argument, so the other side can repeat the
                                // calculation.
                                int number = Common.RandomNumber();

                                String enc = Common.SHA512(passwordEditText.getText().toString());

                                // Pad a hash that lost its leading zero back to 128 hex chars
                                if (enc.length() == 127) {
                                    enc = "0" + enc;
                                }
                                // The key is the 128-character hex hash of the password followed
                                // by the decimal number. For 42 it is the hash text followed by
                                // "42", and the result is hashed again.
                                final String a = enc + number;
                                String ecrpytedKey = Common.SHA512(a);

                                // The outer hash gets the same one-character padding so that it is
                                // also 128 characters.
                                if (ecrpytedKey.length() == 127) {
                                    ecrpytedKey = "0" + ecrpytedKey;
                                }

                                // The IP address and device id follow the hash, separated by
                                // underscores, before the whole key is encrypted.
                                ecrpytedKey = ecrpytedKey + "_" + Utils.getIPAddress(true) + "_" + imei_number;

                                // The login ID is captured at click time, so GetLoginParser
                                // records the ID that was actually sent, even if the field changes
                                // before the reply.
                                loginId = emailEditText.getText().toString();

                                budgetWebServices.GetLogin(context, LoginActivity.this, Common.encrypt(context, emailEditText.getText().toString()), Common.encrypt(context, ecrpytedKey), Common.encrypt(context, String.valueOf(number)));

                            } else {
                                // A wrong captcha sends nothing. It draws a new captcha and clears
                                // all three inputs, so the user starts over.
                                CaptchaText();
                                emailEditText.setText("");

                                passwordEditText.setText("");
                                requestFocus(emailEditText);
                                edit_text_captcha.setText("");
                                Toast.makeText(context, resources.getString(R.string.enter_valid_captcha), Toast.LENGTH_SHORT).show();
                            }

                        }

                    }
                } catch (Exception ignored) {
                }
                break;

            case R.id.passRadioButtonLogin:
                // Returns to password login, showing the password, captcha and Login button. A
                // fresh captcha is drawn because the previous one may have been seen.
                Proceed.setText(resources.getString(R.string.proceed));
                mob_layout.setVisibility(View.GONE);
                LoginButton.setVisibility(View.VISIBLE);
                password_layout.setVisibility(View.VISIBLE);
                captcha_layout.setVisibility(View.VISIBLE);
                Proceed.setVisibility(View.GONE);
                emailEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                resend_otp.setVisibility(View.GONE);
                verify_otp_layout.setVisibility(View.GONE);
                onRadioButtonRel.setVisibility(View.GONE);
                emailEditText.setFocusable(true);
                emailEditText.setFocusableInTouchMode(true);
                CaptchaText();
                break;

            case R.id.mobRadioButtonLogin:
                // Switches the channel to SMS and shows the masked mobile number at once.
                otpOnStr = "M";
                setData();
                break;

            case R.id.emailRadioButtonLogin:
                otpOnStr = "E";
                setData();
                break;

            case R.id.refresh:
                // Spins the refresh icon while a new captcha replaces the old one.
                Animation rotation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation);
                refresh_captcha.startAnimation(rotation);
                CaptchaText();
                break;

            default:
                break;

        }

    }


    @Override
    public void onResume() {
        super.onResume();
        if (captcha_layout.getVisibility() == View.VISIBLE) {
            CaptchaText();
            emailEditText.setFocusable(true);
            emailEditText.setFocusableInTouchMode(true);
            edit_text_captcha.setText("");
        }
    }


    @Override
    public void ApiResponse(String Response) {

        if (Common.prgDailog != null) {
            if (Response != null && Response.trim().length() > 0) {


                // A new parser factory is made for every reply, and each branch creates its own
                // SAXParser from it.
                factory = SAXParserFactory.newInstance();


                if (apiCallingIndex == 3) {
                    try {
                        // These are reset before parsing because the handler writes them only when
                        // the matching elements appear. A reply with no Error element therefore
                        // counts as success.
                        response_message = "";
                        rmd_response = 0;

                        saxParser = factory.newSAXParser();
                        InputSource inStream = new InputSource(new StringReader(Response));
                        GetLoginParser obj = new GetLoginParser();
                        saxParser.parse(inStream, obj);
                        if (response_message.trim().length() == 0) {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }

                            // User id "-1" means the credentials were rejected. The text depends
                            // on isGuestCalled, and the form plus captcha are reset. "-2" means
                            // too many attempts, and that dialog is tagged "Logout".
                            if (vectorLogin.get(0).userid.equals("-1")) {
                                if (isGuestCalled) {
                                    Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.wrong_error), "");
                                } else {
                                    Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.invalid_user), "");
                                }
                                emailEditText.setText("");
                                passwordEditText.setText("");
                                edit_text_captcha.setText("");
                                requestFocus(emailEditText);
                                CaptchaText();

                            } else if (vectorLogin.get(0).userid.equals("-2")) {
                                Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.maximum_attempts_pass), "Logout");

                            } else {
                                // Common clears earlier stored preference data before this login's
                                // entries are written.
                                Common.RemoveSharedPreferenceData(context);

                                SharedPreferences.Editor editor = sharedpreferences.edit();

                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);

                                // The number decoded from the reply must equal the one the splash
                                // screen holds. Otherwise an invalid-session dialog appears and
                                // the method returns before anything is stored or started.
                                if (rmdNumber == rmd_response) {

                                    // User id "30" is treated as the guest account. Its entries
                                    // are fixed preset values, not the typed credentials, and
                                    // MainActivity receives "guest" as the login.
                                    if (vectorLogin.get(0).userid.equals("30")) {
                                        intent.putExtra("isGuestUser", true);
                                        intent.putExtra("login", "guest");
                                        intent.putExtra("isLoginThroughOTP", false);

                                        editor.putString("encdkf", "QqACsxwguREVfDfFg3TfnA==");
                                        editor.putString("encdks", "+2ejM85XPZPGSGZvNV8wYQ==");
                                        editor.putString("encdkt", Common.encrypt(context, loginId));
                                        editor.apply();

                                    } else {
                                        intent.putExtra("isGuestUser", false);
                                        intent.putExtra("login", emailEditText.getText().toString());
                                        intent.putExtra("isLoginThroughOTP", false);

                                        // Ordinary users have the typed login ID and password
                                        // stored encrypted. MainActivity gets the ID and a flag
                                        // saying this was not an OTP login.
                                        editor.putString("encdkf", Common.encrypt(context, emailEditText.getText().toString()));
                                        editor.putString("encdks", Common.encrypt(context, passwordEditText.getText().toString()));
                                        editor.putString("encdkt", Common.encrypt(context, loginId));
                                        editor.apply();
                                    }
                                } else {
                                    Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.invalid_user_session), "Logout");
                                    return;
                                }
                                // Starts MainActivity and closes this screen with a slide-left
                                // transition. The inputs are cleared and isAfterLoginRestart is
                                // set so the form resets if this instance restarts.
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                emailEditText.setText("");
                                passwordEditText.setText("");
                                edit_text_captcha.setText("");

                                isAfterLoginRestart = true;
                            }


                        } else {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            // Shows the server's message and resets the form and captcha, as for
                            // rejected credentials.
                            Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", response_message, "");
                            CaptchaText();
                            emailEditText.setText("");
                            requestFocus(emailEditText);
                            passwordEditText.setText("");
                            edit_text_captcha.setText("");
                        }


                    } catch (ParserConfigurationException e) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    } catch (SAXException e) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    } catch (IOException e) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    }
                } else if (apiCallingIndex == 4) {
                    try {
                        response_message = "";
                        saxParser = factory.newSAXParser();
                        InputSource inStream = new InputSource(new StringReader(Response));
                        GetMobileNumberParser obj = new GetMobileNumberParser();
                        saxParser.parse(inStream, obj);
                        if (response_message.trim().length() == 0) {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            // Success needs at least one record with a non-empty mobile number
                            // whose UserId equals the typed login ID exactly, including case.
                            // Typing "abc" when the server returns "ABC" counts as an invalid
                            // login ID and clears the field.
                            if (vectorMobileNumber.size() > 0 && !vectorMobileNumber.get(0).MobileNumber.equals("") && emailEditText.getText().toString().equals(vectorMobileNumber.get(0).UserId)) {

                                mob_layout.setVisibility(View.VISIBLE);
                                onRadioButtonRel.setVisibility(View.VISIBLE);
                                Proceed.setText(resources.getString(R.string.send_otp));
                                setData();
                                emailEditText.setFocusable(false);
                            } else {
                                emailEditText.setText("");
                                Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.invalid_login_id), "");
                            }
                        } else {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", response_message, "");
                        }


                    } catch (ParserConfigurationException e) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    } catch (SAXException e) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    } catch (IOException e) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    }
                } else if (apiCallingIndex == 5) {

                    // The SMS reply is not parsed. Any reply containing "Accepted" counts as sent
                    // and moves on to the OTP entry stage with a 60-second countdown.
                    if (Response.indexOf("Accepted") != -1) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        verify_otp_layout.setVisibility(View.VISIBLE);
                        Proceed.setText(resources.getString(R.string.verify_otp));
                        resend_otp.setVisibility(View.VISIBLE);
                        Counter();
                        resend_otp.setTextColor(getResources().getColor(R.color.first_color));
                        onRadioButtonRel.setVisibility(View.GONE);

                    } else {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        // Failures are told apart by searching for this exact English sentence in
                        // the reply. Any other failure gets the generic not-delivered message.
                        if (Response.indexOf("You've exceeded the maximum number of attempts to send otp.") != -1) {
                            Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.maximum_attempts_otp), "Logout");
                        } else {
                            Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.msg_not_diliver), "");
                        }
                    }
                } else if (apiCallingIndex == 6) {
                    try {
                        response_message = "";
                        saxParser = factory.newSAXParser();
                        InputSource inStream = new InputSource(new StringReader(Response));
                        GetVerifyOtpParser obj = new GetVerifyOtpParser();
                        saxParser.parse(inStream, obj);
                        if (response_message.trim().length() == 0) {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }

                            // Verification user id "-1" means the OTP was wrong and "-2" means too
                            // many attempts. Both dialogs carry the "Logout" tag.
                            if (vectorLogin.get(0).userid.equals("-1")) {
                                Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.otp_not_match), "Logout");
                            } else if (vectorLogin.get(0).userid.equals("-2")) {
                                Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.maximum_attempts), "Logout");
                            } else {
                                // Three checks must pass: the decoded session number matches, the
                                // login ID in the reply equals the typed one, and the phone in the
                                // reply equals the number from the earlier lookup.
                                if (rmdNumber == rmd_response && vectorLogin.get(0).loginid.equals(emailEditText.getText().toString()) && vectorMobileNumber.get(0).MobileNumber.equals(vectorLogin.get(0).phonenumber)) {
                                    // In the forgot flow the new-password form appears. The
                                    // countdown is cancelled so that its ticks do not overwrite
                                    // resend_otp, which now shows the password rule, and Proceed's
                                    // label moves to the update stage.
                                    if (textViewForgotRed.getVisibility() == View.VISIBLE) {
                                        mob_layout.setVisibility(View.GONE);
                                        password_layout.setVisibility(View.GONE);
                                        emailTextInputLayout.setVisibility(View.GONE);
                                        verify_otp_layout.setVisibility(View.GONE);
                                        new_pass_layout.setVisibility(View.VISIBLE);
                                        conform_pass_layout.setVisibility(View.VISIBLE);
                                        if (otpTimer != null)
                                            otpTimer.cancel();
                                        resend_otp.setText(resources.getString(R.string.pass_validation_note));
                                        resend_otp.setTextColor(getResources().getColor(R.color.second_color));
                                        resend_otp.setVisibility(View.VISIBLE);
                                        Proceed.setText(resources.getString(R.string.update_password));
                                    } else {
                                        // A normal OTP login starts MainActivity with the OTP flag
                                        // set. Unlike password login, it stores no credentials and
                                        // only clears the stored preference data.
                                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);

                                        if (vectorLogin.get(0).userid.equals("30")) {
                                            intent.putExtra("isGuestUser", true);
                                        } else {
                                            intent.putExtra("isGuestUser", false);
                                        }
                                        intent.putExtra("isLoginThroughOTP", true);
                                        intent.putExtra("login", emailEditText.getText().toString());

                                        startActivity(intent);
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                        isAfterLoginRestart = true;
                                        Common.RemoveSharedPreferenceData(context);
                                    }
                                } else {
                                    Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.otp_not_match), "Logout");
                                }
                            }
                        } else {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", response_message, "");
                        }


                    } catch (ParserConfigurationException e) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    } catch (SAXException e) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    } catch (IOException e) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    }
                } else if (apiCallingIndex == 9) {
                    // Handles the email OTP reply with the same "Accepted" check and the same move
                    // to the OTP entry stage as the SMS branch.
                    if (Response.indexOf("Accepted") != -1) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        verify_otp_layout.setVisibility(View.VISIBLE);
                        Proceed.setText(resources.getString(R.string.verify_otp));
                        Counter();
                        resend_otp.setTextColor(getResources().getColor(R.color.first_color));
                        resend_otp.setVisibility(View.VISIBLE);
                        onRadioButtonRel.setVisibility(View.GONE);

                    } else {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        if (Response.indexOf("You've exceeded the maximum number of attempts to send otp.") != -1) {
                            Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.maximum_attempts_otp), "Logout");
                        } else {
                            Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.msg_not_diliver), "");
                        }
                    }
                } else if (apiCallingIndex == 10) {
                    try {
                        response_message = "";
                        saxParser = factory.newSAXParser();
                        InputSource inStream = new InputSource(new StringReader(Response));
                        UpdatePasswordParser obj = new UpdatePasswordParser();
                        saxParser.parse(inStream, obj);
                        if (response_message.trim().length() == 0) {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }

                            // Shows the result text from the first record with the "Logout" tag,
                            // whatever that text says. This needs the reply to contain an
                            // UpdatePasswordResult element.
                            Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", "" + vectorUpdatePassword.get(0).result.trim(), "Logout");

                        } else {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", response_message, "");
                        }


                    } catch (ParserConfigurationException e) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    } catch (SAXException e) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    } catch (IOException e) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    }
                }
            } else {

                if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }

                // An empty reply from any request gets the server-error dialog. Only the
                // password-login case also clears the form and draws a new captcha.
                Common.showDialogActivity(LoginActivity.this, context, resources.getString(R.string.ok), "", resources.getString(R.string.server_error), "");
                if (apiCallingIndex == 3) {
                    CaptchaText();
                    requestFocus(emailEditText);
                    passwordEditText.setText("");
                    emailEditText.setText("");
                    edit_text_captcha.setText("");
                }
            }
        }
    }


    /**
     * Runs a 60-second countdown with one-second ticks on resend_otp. Because resend only works
     * when the link reads "resend OTP", resending stays blocked until onFinish puts that text
     * back. Starting a new countdown cancels the old one, so a resend restarts the full minute.
     */
    void Counter() {
        if (otpTimer != null)
            otpTimer.cancel();
        otpTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds remain after integer division. For example, 45300 ms left shows
                // "45".
                resend_otp.setText(String.valueOf(millisUntilFinished / 1000));
                counter++;
            }

            @Override
            public void onFinish() {
                resend_otp.setText(resources.getString(R.string.resend_otp));
            }
        }.start();
    }

    /**
     * Parses the password-login reply into vectorLogin. Its constructor empties the shared vector
     * first. Each GetLoginAuthResult element opens one record, which is added to the vector at its
     * end tag. Leaf elements fill the current record as their end tags arrive.
     */
    public class GetLoginParser extends DefaultHandler {
        private String value;
        private UtilityClass.GetLoginClass objBgtHeadNameClass;

        public GetLoginParser() {
            if (vectorLogin == null) {
                vectorLogin = new Vector<>();
            } else
                vectorLogin.clear();
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);

            // Text is collected per element from this start tag, since characters() may deliver
            // one element's text in several chunks.
            value = "";
            if (localName.equalsIgnoreCase("GetLoginAuthResult")) {
                objBgtHeadNameClass = objUtility.new GetLoginClass();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("GetLoginAuthResult")) {
                vectorLogin.add(objBgtHeadNameClass);
                objBgtHeadNameClass = null;

            }


            // Both spellings of the id tag are handled the same way. The decrypted value is split
            // on "_", the first part becomes rmd_response and the second becomes userid. For
            // example, "123_45" gives 123 and "45". With no underscore, userid keeps its default.
            if (localName.equalsIgnoreCase("uesrid")) {

                String[] str = Common.decrypt2(context, value).split("_");

                rmd_response = Integer.parseInt(str[0]);

                if (str.length > 1)
                    objBgtHeadNameClass.userid = str[1];

                objBgtHeadNameClass.loginid = loginId;
            }
            if (localName.equalsIgnoreCase("UserId")) {

                String[] str = Common.decrypt2(context, value).split("_");

                rmd_response = Integer.parseInt(str[0]);

                if (str.length > 1)
                    objBgtHeadNameClass.userid = str[1];

                objBgtHeadNameClass.loginid = loginId;
            }

            // This is the only tag matched case-sensitively; all the others use equalsIgnoreCase.
            if (localName.equals("username")) {
                objBgtHeadNameClass.username = value;
            }
            if (localName.equalsIgnoreCase("deptcode")) {
                objBgtHeadNameClass.deptcode = value;
            }
            if (localName.equalsIgnoreCase("deptname")) {
                objBgtHeadNameClass.deptname = value;
            }

            if (localName.equalsIgnoreCase("bfcunitcode")) {
                objBgtHeadNameClass.bfcunitcode = value;
            }
            if (localName.equalsIgnoreCase("bfcunitname")) {
                objBgtHeadNameClass.bfcunitname = value;
            }
            if (localName.equalsIgnoreCase("officecode")) {
                objBgtHeadNameClass.officecode = value;
            }
            if (localName.equalsIgnoreCase("officename")) {
                objBgtHeadNameClass.officename = value;
            }
            if (localName.equalsIgnoreCase("Admincode")) {
                objBgtHeadNameClass.admincode = value;
            }
            if (localName.equalsIgnoreCase("levelid")) {
                objBgtHeadNameClass.levelid = value;
            }
            if (localName.equalsIgnoreCase("levelname")) {
                objBgtHeadNameClass.levelname = value;
            }

            if (localName.equalsIgnoreCase("phonenumber")) {
                objBgtHeadNameClass.phonenumber = value;
            }
            if (localName.equalsIgnoreCase("EmployeeMailId")) {
                objBgtHeadNameClass.email = value;
            }

            if (localName.equalsIgnoreCase("UserStatus")) {
                objBgtHeadNameClass.UserStatus = value;
            }

            if (localName.equalsIgnoreCase("passwordExpire")) {
                objBgtHeadNameClass.passwordExpire = value;
            }

            // Error text becomes response_message, which makes ApiResponse show that text instead
            // of logging in. A SOAP faultstring is replaced by the fixed no-record message.
            if (localName.equalsIgnoreCase("Error")) {
                response_message = value;
            }

            if (localName.equalsIgnoreCase("faultstring")) {

                response_message = resources.getString(R.string.no_record_for_login);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            // Appends each chunk of text, because one element's text can arrive in several calls.
            value += new String(ch, start, length);
        }
    }

    /**
     * Parses the contact lookup into vectorMobileNumber, one record per GetMobileNumberResult
     * element. Its constructor empties the shared vector first.
     */
    public class GetMobileNumberParser extends DefaultHandler {
        private String value;
        private UtilityClass.GetMobileNumber objMobileNumberClass;

        public GetMobileNumberParser() {
            if (vectorMobileNumber == null) {
                vectorMobileNumber = new Vector<>();
            } else
                vectorMobileNumber.clear();
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);

            value = "";
            if (localName.equalsIgnoreCase("GetMobileNumberResult")) {
                objMobileNumberClass = objUtility.new GetMobileNumber();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("GetMobileNumberResult")) {
                vectorMobileNumber.add(objMobileNumberClass);
                objMobileNumberClass = null;

            }

            if (localName.equalsIgnoreCase("MobileNumber")) {
                // The decrypted value must split into exactly two parts, "userId_mobile". For
                // example, "abc_9876543210" gives UserId "abc" and MobileNumber "9876543210". Any
                // other count, as with an ID that itself contains "_", leaves both fields unset.
                String[] str = Common.decrypt2(context, value).split("_");
                if (str.length == 2) {
                    objMobileNumberClass.UserId = str[0];
                    objMobileNumberClass.MobileNumber = str[1];
                }
            }

            if (localName.equalsIgnoreCase("Email")) {
                // The email is decrypted whole, with no splitting.
                objMobileNumberClass.Email = Common.decrypt2(context, value);
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = value;
            }

            if (localName.equalsIgnoreCase("faultstring")) {

                response_message = resources.getString(R.string.no_record_for_login);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            value += new String(ch, start, length);
        }
    }

    /**
     * Parses the OTP verification reply into vectorLogin, replacing any record from a password
     * login. Each VerifyOTPResult element opens one record.
     */
    public class GetVerifyOtpParser extends DefaultHandler {
        private String value;
        private UtilityClass.GetLoginClass objBgtHeadNameClass;

        public GetVerifyOtpParser() {
            if (vectorLogin == null) {
                vectorLogin = new Vector<>();
            } else
                vectorLogin.clear();
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);

            value = "";
            if (localName.equalsIgnoreCase("VerifyOTPResult")) {
                objBgtHeadNameClass = objUtility.new GetLoginClass();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("VerifyOTPResult")) {
                vectorLogin.add(objBgtHeadNameClass);
                objBgtHeadNameClass = null;

            }


            if (localName.equalsIgnoreCase("userId") || localName.equalsIgnoreCase("uesrid")) {
                // The decrypted id has the form "loginId_number_userId", optionally followed by
                // "_recordId". For example, "abc_123_45_678" gives loginid "abc", rmd_response
                // 123, userid "45" and recordid "678". With fewer than three parts only loginid is
                // set, and rmd_response stays at the 0 set before parsing.
                String[] str = Common.decrypt2(context, value).split("_");
                objBgtHeadNameClass.loginid = str[0];
                if (str.length == 3) {
                    rmd_response = Integer.parseInt(str[1]);
                    objBgtHeadNameClass.userid = str[2];

                } else if (str.length > 3) {
                    rmd_response = Integer.parseInt(str[1]);
                    objBgtHeadNameClass.userid = str[2];
                    objBgtHeadNameClass.recordid = str[3];
                }
            }

            if (localName.equals("username")) {
                objBgtHeadNameClass.username = value;
            }
            if (localName.equalsIgnoreCase("deptcode")) {
                objBgtHeadNameClass.deptcode = value;
            }
            if (localName.equalsIgnoreCase("deptname")) {
                objBgtHeadNameClass.deptname = value;
            }

            if (localName.equalsIgnoreCase("bfcunitcode")) {
                objBgtHeadNameClass.bfcunitcode = value;
            }
            if (localName.equalsIgnoreCase("bfcunitname")) {
                objBgtHeadNameClass.bfcunitname = value;
            }
            if (localName.equalsIgnoreCase("officecode")) {
                objBgtHeadNameClass.officecode = value;
            }
            if (localName.equalsIgnoreCase("officename")) {
                objBgtHeadNameClass.officename = value;
            }

            if (localName.equalsIgnoreCase("levelid")) {
                objBgtHeadNameClass.levelid = value;
            }
            if (localName.equalsIgnoreCase("levelname")) {
                objBgtHeadNameClass.levelname = value;
            }
            if (localName.equalsIgnoreCase("phonenumber")) {
                objBgtHeadNameClass.phonenumber = value;
            }
            if (localName.equalsIgnoreCase("EmployeeMailId")) {
                objBgtHeadNameClass.email = value;
            }

            if (localName.equalsIgnoreCase("UserStatus")) {
                objBgtHeadNameClass.UserStatus = value;
            }

            if (localName.equalsIgnoreCase("passwordExpire")) {
                objBgtHeadNameClass.passwordExpire = value;
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = value;
            }

            // A SOAP faultstring is reported as an OTP mismatch, not as a missing record.
            if (localName.equalsIgnoreCase("faultstring")) {

                response_message = resources.getString(R.string.otp_not_match);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            value += new String(ch, start, length);
        }
    }

    /**
     * Parses budget-year rows into IfmsSplashActivity's shared vectorBudgetYearInfo, one record
     * per TableRow element. Its constructor empties the vector first.
     */
    public class GetCurrentYearParser extends DefaultHandler {
        private String value;
        private UtilityClass.GetCurrentYearTable objGetCurrentYearTable;

        public GetCurrentYearParser() {
            if (vectorBudgetYearInfo == null) {
                vectorBudgetYearInfo = new Vector<>();
            } else
                vectorBudgetYearInfo.clear();
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);

            value = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objGetCurrentYearTable = objUtility.new GetCurrentYearTable();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                vectorBudgetYearInfo.add(objGetCurrentYearTable);
                objGetCurrentYearTable = null;

            }
            if (localName.equalsIgnoreCase("FinFromYear")) {

                // The label is the whole number followed by its digits after the first two, plus
                // one. For the four-digit value 1234 the label is "FY : 1234-35". Leading zeros
                // are lost: 1205 gives "FY : 1205-6".
                objGetCurrentYearTable.finFromYear = "FY : " + Integer.parseInt(value) + "-" + (Integer.parseInt(value.substring(2)) + 1);

            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = value;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = resources.getString(R.string.server_error);
            }
            // A NoRecord element sets the no-record message, so an empty result also counts as a
            // failure in response_message.
            if (localName.equalsIgnoreCase("NoRecord")) {
                response_message = resources.getString(R.string.no_record);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            value += new String(ch, start, length);
        }
    }

    /**
     * Parses the password-update reply into vectorUpdatePassword. A Result element stores its text
     * on the current record.
     */
    public class UpdatePasswordParser extends DefaultHandler {
        private String value;
        private UtilityClass.GetUpdatePassword objUpdatePassClass;

        public UpdatePasswordParser() {
            if (vectorUpdatePassword == null) {
                vectorUpdatePassword = new Vector<>();
            } else
                vectorUpdatePassword.clear();
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);

            value = "";
            if (localName.equalsIgnoreCase("UpdatePasswordResult")) {
                objUpdatePassClass = objUtility.new GetUpdatePassword();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("UpdatePasswordResult")) {
                vectorUpdatePassword.add(objUpdatePassClass);
                objUpdatePassClass = null;

            }
            if (localName.equalsIgnoreCase("Result")) {
                objUpdatePassClass.result = value;
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = value;
            }
            // Unlike the other handlers, this one passes the faultstring's own text through as the
            // message instead of a fixed string.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = value;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            value += new String(ch, start, length);
        }
    }
}
