package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import host.Host;

/** Steps the job tests share: the way from the launcher to the login screen and through a login. */
final class Jobs {
    private Jobs() {
    }

    /** The landing screen with its tabs loaded. */
    static FirstScreen landing() throws Exception {
        FirstScreen screen = (FirstScreen) Host.launch();
        assertTrue(Host.idleUntil(() -> Host.texts(screen.getWindow().getDecorView()).contains("Budget Books"), 20000));
        return screen;
    }

    /** Waits until the activity has started another one and opens it. */
    static Activity next(Activity from) {
        assertTrue("no screen started by " + from.getClass().getSimpleName(),
                Host.idleUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null, 20000));
        return Host.follow(from);
    }

    /** The login row of the landing screen opens LoginActivity. */
    static LoginActivity loginScreen() throws Exception {
        FirstScreen landing = landing();
        landing.findViewById(R.id.first_lin4).performClick();
        return (LoginActivity) next(landing);
    }

    /** Fills login id, password and the captcha shown (as a person reads it) and presses Login. */
    static void typeLogin(LoginActivity login, String loginId, String password) {
        ((EditText) login.findViewById(R.id.editTextEmail)).setText(loginId);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText(password);
        ((EditText) login.findViewById(R.id.edit_text_captcha)).setText((String) ReflectionHelpers.getField(login, "answer"));
        login.findViewById(R.id.LoginButton).performClick();
    }

    /** Logs in from the launcher and returns the hub. */
    static MainActivity hub(String loginId, String password) throws Exception {
        LoginActivity login = loginScreen();
        typeLogin(login, loginId, password);
        return (MainActivity) next(login);
    }

    static MainActivity hub() throws Exception {
        return hub("user1", "Budget@123");
    }
}
