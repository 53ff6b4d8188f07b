/*
 * Drives the account screens under Robolectric, from login through to logout, exit and change of
 * password, and checks each screen's labels, field errors, dialogs, toasts and saved preferences.
 * Each test starts from a screen that Jobs supplies: the login screen, the landing screen or the
 * hub. It moves on by clicking views and pressing dialog buttons, and takes the next activity from
 * Jobs.next. The M-PIN tests share the PIN constant and the hubWithMPin and pinAfterLogout
 * helpers. The PIN screen's result is fed back to the hub by hand before any logout, because the
 * hub saves the quick-login flag only on that result.
 */
package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import com.github.omadahealth.lollipin.lib.managers.LockManager;
import com.google.android.material.navigation.NavigationView;
import com.quadetra.budget.rajasthan.MPin.CustomPinActivity;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import host.Host;

/**
 * OTP login, forgotten password, M-PIN set-up, quick login and reset, logout, exit and change of password.
 * sso.LoginWebView has no starter in the app, so it has no test. The jobs that change a password or lock a
 * login use their own users (user4, user5; user6 in LoginTest), so the others keep theirs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class AccountTest {

    /**
     * The PIN that every set-up and quick-login step enters; steps that must fail enter 2468,
     * which differs from it.
     */
    private static final String PIN = "1357";
    /**
     * Indexed by digit value, so enterPin maps the character '7' to PIN_BUTTONS[7], the seven key.
     */
    private static final int[] PIN_BUTTONS = {R.id.pin_code_button_0, R.id.pin_code_button_1, R.id.pin_code_button_2,
            R.id.pin_code_button_3, R.id.pin_code_button_4, R.id.pin_code_button_5, R.id.pin_code_button_6,
            R.id.pin_code_button_7, R.id.pin_code_button_8, R.id.pin_code_button_9};

    @Test
    public void otpOnMobileLogsIn() throws Exception {
        LoginActivity login = Jobs.loginScreen();
        login.findViewById(R.id.otpRadioButtonLogin).performClick();
        type(login, R.id.editTextEmail, "user1");
        // Waits until Proceed carries the send-OTP label before the delivery channel is chosen,
        // since the label changes only after the reply.
        proceed(login, R.string.send_otp);
        login.findViewById(R.id.mobRadioButtonLogin).performClick();
        assertEquals("90XXXXXX01", text(login, R.id.editTextMob));
        proceed(login, R.string.verify_otp);
        // Clicking with the OTP field empty has to set an error on it and not advance.
        login.findViewById(R.id.Proceed).performClick();
        assertEquals(res(R.string.enter_otp), ((EditText) login.findViewById(R.id.editTextVerifyOTP)).getError().toString());
        type(login, R.id.editTextVerifyOTP, Jobs.otp("sms"));
        login.findViewById(R.id.Proceed).performClick();
        // vectorLogin holds the logged-in user's record, whose id here is 101.
        MainActivity hub = (MainActivity) Jobs.next(login);
        assertTrue(hub.getIntent().getBooleanExtra("isLoginThroughOTP", false));
        assertEquals("101", IfmsSplashActivity.vectorLogin.get(0).userid);
        assertTrue(Host.texts(hub.getWindow().getDecorView()).contains("Change Password"));
    }

    @Test
    public void forgottenPasswordIsReplacedAfterOtpOnMail() throws Exception {
        LoginActivity login = Jobs.loginScreen();
        login.findViewById(R.id.forgot_password).performClick();
        type(login, R.id.editTextEmail, "user4");
        proceed(login, R.string.send_otp);
        assertEquals("usXr4@XXXXXX.example", text(login, R.id.editTextMob));
        proceed(login, R.string.verify_otp);
        type(login, R.id.editTextVerifyOTP, Jobs.otp("mail"));
        proceed(login, R.string.update_password);
        // Ab@1 has only four characters, so the length check fails first; Budget2026 then passes
        // the length check but is refused with pass_validation.
        type(login, R.id.editTextNewPass, "Ab@1");
        login.findViewById(R.id.Proceed).performClick();
        assertEquals("Password should be 8 digits", ((EditText) login.findViewById(R.id.editTextNewPass)).getError().toString());
        type(login, R.id.editTextNewPass, "Budget2026");
        login.findViewById(R.id.Proceed).performClick();
        assertEquals(res(R.string.pass_validation), ((EditText) login.findViewById(R.id.editTextNewPass)).getError().toString());
        type(login, R.id.editTextNewPass, "Budget@204");
        type(login, R.id.editTextConformPass, "Budget@204");
        login.findViewById(R.id.Proceed).performClick();
        String done = "Password changed successfully. Please login with the new password.";
        assertEquals(done, Jobs.dialogMessage(done));
        // OK finishes the login screen, and a fresh login through Jobs.hub then proves that the
        // new password works.
        Jobs.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(login.isFinishing());
        Jobs.hub("user4", "Budget@204");
        assertEquals("104", IfmsSplashActivity.vectorLogin.get(0).userid);
    }

    @Test
    public void mPinSetUpTurnsQuickLoginOn() throws Exception {
        MainActivity hub = Jobs.hub();
        String offer = "Do you want to set an M-PIN for quick login?";
        assertEquals(offer, Jobs.dialogMessage(offer));
        Jobs.press(DialogInterface.BUTTON_POSITIVE);
        // peek does not remove the started request, so Jobs.next can still open the PIN screen,
        // and the intent is kept for receiveResult below.
        Intent request = Shadows.shadowOf(hub).peekNextStartedActivityForResult().intent;
        CustomPinActivity pin = (CustomPinActivity) Jobs.next(hub);
        // The create-PIN request carries type 0, while the quick-login path checked later carries
        // type 4.
        assertEquals(0, pin.getIntent().getIntExtra("type", -1));
        enterPin(pin, PIN);
        assertEquals("Enter the M-PIN again to confirm", text(pin, R.id.pin_code_step_textview));
        // A confirmation that does not match shows a toast and restarts creation, so PIN has to be
        // entered twice more.
        enterPin(pin, "2468");
        assertEquals("The M-PINs did not match. Create it again.", ShadowToast.getTextOfLatestToast());
        enterPin(pin, PIN);
        enterPin(pin, PIN);
        assertTrue(pin.isFinishing());
        // Robolectric does not pass the PIN screen's result back by itself, so the result code is
        // handed to the hub here; only then is isMPinEnable saved.
        Shadows.shadowOf(hub).receiveResult(request, Shadows.shadowOf(pin).getResultCode(), null);
        assertEquals("Yes", prefs(hub, "MPINPrefs").getString("isMPinEnable", ""));
        // The PIN is checked against the lollipin app lock itself, not only against the
        // preference.
        assertTrue(LockManager.getInstance().getAppLock().checkPasscode(PIN));
    }

    @Test
    public void savedLoginOpensHubWithMPin() throws Exception {
        FirstScreen landing = Jobs.landing();
        CustomPinActivity pin = pinAfterLogout(landing);
        assertEquals(4, pin.getIntent().getIntExtra("type", -1));
        enterPin(pin, "2468");
        assertEquals("Wrong M-PIN. Try again.", ShadowToast.getTextOfLatestToast());
        // A wrong PIN starts no activity, so the quick login stays on the PIN screen.
        assertNull(Shadows.shadowOf(pin).peekNextStartedActivity());
        enterPin(pin, PIN);
        MainActivity hub = (MainActivity) Jobs.next(pin);
        assertEquals("user1", hub.getIntent().getStringExtra("login"));
        assertFalse(MainActivity.isGuestUser);
    }

    @Test
    public void forgotMPinTurnsQuickLoginOff() throws Exception {
        FirstScreen landing = Jobs.landing();
        CustomPinActivity pin = pinAfterLogout(landing);
        pin.findViewById(R.id.pin_code_forgot_textview).performClick();
        assertEquals(res(R.string.activity_dialog_content), Jobs.dialogMessage(res(R.string.activity_dialog_content)));
        Jobs.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(pin.isFinishing());
        // Forgetting the PIN clears both the enable flag and the stored encdkf value, and the
        // landing row then opens the password login screen.
        assertNotEquals("Yes", prefs(pin, "MPINPrefs").getString("isMPinEnable", ""));
        assertNull(prefs(pin, "IFMSPrefs").getString("encdkf", null));
        landing.findViewById(R.id.first_lin4).performClick();
        assertTrue(Jobs.next(landing) instanceof LoginActivity);
    }

    @Test
    public void logoutWithTickTurnsMPinOff() throws Exception {
        FirstScreen landing = Jobs.landing();
        MainActivity hub = hubWithMPin(landing);
        Jobs.clickText(hub, "Logout");
        assertEquals("Do you want to logout?", Jobs.dialogMessage("Do you want to logout?"));
        CheckBox disable = ShadowDialog.getLatestDialog().findViewById(R.id.checkBox);
        assertEquals(res(R.string.m_pin_checkbox), disable.getText().toString());
        // Ticking the box before confirming is what turns the M-PIN off; without the tick, as in
        // pinAfterLogout, the flag stays Yes.
        disable.performClick();
        Jobs.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(hub.isFinishing());
        assertNotEquals("Yes", prefs(hub, "MPINPrefs").getString("isMPinEnable", ""));
        assertNull(prefs(hub, "IFMSPrefs").getString("encdkf", null));
        landing.findViewById(R.id.first_lin4).performClick();
        assertTrue(Jobs.next(landing) instanceof LoginActivity);
    }

    @Test
    public void exitAsksThenEndsTheApp() throws Exception {
        FirstScreen landing = Jobs.landing();
        NavigationView drawer = landing.findViewById(R.id.nav_view);
        // performIdentifierAction runs the drawer item as a tap would, without the drawer being
        // opened.
        drawer.getMenu().performIdentifierAction(R.id.item_exit, 0);
        assertEquals(res(R.string.exit_budget_app), Jobs.dialogMessage(res(R.string.exit_budget_app)));
        // The negative button has to leave the landing screen running.
        Jobs.press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(landing.isFinishing());
        drawer.getMenu().performIdentifierAction(R.id.item_exit, 0);
        Jobs.dialogMessage(res(R.string.exit_budget_app));
        // The positive button calls System.exit, which exitStatus intercepts so that the test JVM
        // keeps running, and reports code 0.
        assertEquals(0, exitStatus(() -> Jobs.press(DialogInterface.BUTTON_POSITIVE)));
    }

    @Test
    public void changedPasswordNeedsTheMailedOtp() throws Exception {
        MainActivity hub = Jobs.hub("user5", "Budget@105");
        Jobs.clickText(hub, "Change Password");
        ChangePassword change = (ChangePassword) Jobs.next(hub);
        assertEquals("usXXXXXXdget.example", text(change, R.id.editTextMob));
        clickUntil(change, R.id.ChangePass, R.string.verify_otp);
        String otp = Jobs.otp("mail");
        // The typed value always differs from the mailed OTP: it is 000000, or 111111 if the OTP
        // is itself 000000.
        type(change, R.id.editTextNewPassword, otp.equals("000000") ? "111111" : "000000");
        change.findViewById(R.id.ChangePass).performClick();
        assertEquals(res(R.string.otp_not_match), Jobs.dialogMessage(res(R.string.otp_not_match)));
        Jobs.press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(change.isFinishing());
        // The same field takes the OTP at this step and the new password at the next.
        type(change, R.id.editTextNewPassword, otp);
        clickUntil(change, R.id.ChangePass, R.string.update_password);
        type(change, R.id.editTextNewPassword, "Budget@205");
        type(change, R.id.editTextConformPassword, "Budget@205");
        change.findViewById(R.id.ChangePass).performClick();
        String done = "Password changed successfully. Please login with the new password.";
        assertEquals(done, Jobs.dialogMessage(done));
        Jobs.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(change.isFinishing());
    }

    /** Logs in with a password from the landing screen, accepts the M-PIN offer and sets the PIN. */
    private static MainActivity hubWithMPin(FirstScreen landing) {
        landing.findViewById(R.id.first_lin4).performClick();
        LoginActivity login = (LoginActivity) Jobs.next(landing);
        Jobs.typeLogin(login, "user1", "Budget@123");
        MainActivity hub = (MainActivity) Jobs.next(login);
        Jobs.dialogMessage("Do you want to set an M-PIN for quick login?");
        Jobs.press(DialogInterface.BUTTON_POSITIVE);
        Intent request = Shadows.shadowOf(hub).peekNextStartedActivityForResult().intent;
        CustomPinActivity pin = (CustomPinActivity) Jobs.next(hub);
        enterPin(pin, PIN);
        enterPin(pin, PIN);
        Shadows.shadowOf(hub).receiveResult(request, Shadows.shadowOf(pin).getResultCode(), null);
        return hub;
    }

    /** Sets an M-PIN, logs out keeping it (no tick) and taps the landing screen's login row: the PIN screen opens. */
    private static CustomPinActivity pinAfterLogout(FirstScreen landing) {
        MainActivity hub = hubWithMPin(landing);
        Jobs.clickText(hub, "Logout");
        Jobs.dialogMessage("Do you want to logout?");
        Jobs.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(hub.isFinishing());
        assertEquals("Yes", prefs(hub, "MPINPrefs").getString("isMPinEnable", ""));
        landing.findViewById(R.id.first_lin4).performClick();
        return (CustomPinActivity) Jobs.next(landing);
    }

    private static void enterPin(CustomPinActivity pin, String digits) {
        for (char digit : digits.toCharArray()) {
            // digit - '0' turns the character into its number, so '5' - '0' = 5 presses the five
            // key; a non-digit character would index outside the array.
            pin.findViewById(PIN_BUTTONS[digit - '0']).performClick();
        }
        // Idling the main looper lets work that the PIN screen posted run, so the caller sees the
        // step text, toast or finish.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks Proceed and waits until the reply has relabelled it. */
    private static void proceed(LoginActivity login, int label) {
        clickUntil(login, R.id.Proceed, label);
    }

    private static void clickUntil(Activity activity, int button, int label) {
        activity.findViewById(button).performClick();
        // Host.idleUntil waits for the relabel with a limit of 20000; the assert fails the test if
        // the label never matches.
        assertTrue(Host.idleUntil(() -> text(activity, button).equals(res(label)), 20000));
    }

    /** The status System.exit was called with while the action ran (-1: not called). */
    private static int exitStatus(Runnable action) {
        // An array so that the anonymous manager can write to it; it stays -1 when exit is never
        // called.
        int[] status = {-1};
        SecurityManager before = System.getSecurityManager();
        try {
            // Both checkPermission overrides allow everything, so only exit is intercepted.
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkPermission(Permission perm) {
                }

                @Override
                public void checkPermission(Permission perm, Object context) {
                }

                @Override
                public void checkExit(int code) {
                    status[0] = code;
                    // Throwing keeps System.exit from ending the JVM; the catch below swallows the
                    // exception.
                    throw new SecurityException("exit " + code);
                }
            });
        } catch (UnsupportedOperationException e) {
            // On a runtime that refuses to install a security manager, the test is skipped rather
            // than failed.
            Assume.assumeNoException(e);
        }
        try {
            action.run();
        } catch (SecurityException expected) {
        } finally {
            // Restores the previous manager even when the action throws, so that later code can
            // exit normally.
            System.setSecurityManager(before);
        }
        return status[0];
    }

    private static android.content.SharedPreferences prefs(Activity activity, String name) {
        return activity.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void type(Activity activity, int field, String value) {
        ((EditText) activity.findViewById(field)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String res(int id) {
        // Reads the app's static resources field, which has to be set before these helpers run or
        // the call throws.
        return IfmsSplashActivity.resources.getString(id);
    }
}
