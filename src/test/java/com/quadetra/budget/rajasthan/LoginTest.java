package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** J09: login with login id, password and captcha. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginWithPasswordAndCaptchaReachesHub() throws Exception {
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
        login.findViewById(R.id.LoginButton).performClick();
        assertEquals(IfmsSplashActivity.resources.getString(R.string.enter_valid_captcha), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }
}
