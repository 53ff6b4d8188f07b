/*
 * Drives the login screen and the hub through the Jobs helpers in Robolectric, and reads results
 * from static app fields, toasts, dialogs and the shadow activity's started intents. Expected
 * texts come from IfmsSplashActivity.resources, so a test compares against the current resource
 * text, not a literal.
 */
package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import host.Host;

/** Login with login id, password and captcha; the refusals of password and OTP logins. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginWithPasswordAndCaptchaReachesHub() throws Exception {
        // The checks read static state left once the hub is reached: not a guest user, and the
        // first login record's user id is 101.
        MainActivity hub = Jobs.hub();
        assertFalse(MainActivity.isGuestUser);
        assertEquals("101", IfmsSplashActivity.vectorLogin.get(0).userid);
    }

    @Test
    public void wrongCaptchaIsRefused() throws Exception {
        LoginActivity login = Jobs.loginScreen();
        ((EditText) login.findViewById(R.id.editTextEmail)).setText("user1");
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("Budget@123");
        ((EditText) login.findViewById(R.id.edit_text_captcha)).setText("wrong");
        // A wrong captcha only shows a toast, and no activity is started, so the click leaves the
        // login screen in place.
        login.findViewById(R.id.LoginButton).performClick();
        assertEquals(IfmsSplashActivity.resources.getString(R.string.enter_valid_captcha), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordIsRefusedAndTooManyLockTheLogin() throws Exception {
        LoginActivity login = Jobs.loginScreen();
        String invalid = res(R.string.invalid_user);
        // Attempts 1 to 4 each get the invalid-user dialog and a cleared login id field. The fifth
        // attempt, after the loop, gets the maximum-attempts dialog instead.
        for (int attempt = 1; attempt < 5; attempt++) {
            Jobs.typeLogin(login, "user6", "Wrong@106");
            assertEquals(invalid, Jobs.dialogMessage(invalid));
            assertEquals("", ((EditText) login.findViewById(R.id.editTextEmail)).getText().toString());
            Jobs.press(DialogInterface.BUTTON_POSITIVE);
        }
        Jobs.typeLogin(login, "user6", "Wrong@106");
        assertEquals(res(R.string.maximum_attempts_pass), Jobs.dialogMessage(res(R.string.maximum_attempts_pass)));
        Jobs.press(DialogInterface.BUTTON_POSITIVE);
        // Confirming the lockout dialog finishes the login activity without starting another.
        assertTrue(login.isFinishing());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

        /** Clicks Proceed and waits until the reply has relabelled it. */
    private static void proceed(LoginActivity login, int label) {
        login.findViewById(R.id.Proceed).performClick();
        // Fails unless Host.idleUntil returns true, within the 20000 limit, for the Proceed label
        // equalling the given string resource.
        assertTrue(Host.idleUntil(() -> ((TextView) login.findViewById(R.id.Proceed)).getText().toString().equals(res(label)), 20000));
    }

    private static String res(int id) {
        return IfmsSplashActivity.resources.getString(id);
    }
}
