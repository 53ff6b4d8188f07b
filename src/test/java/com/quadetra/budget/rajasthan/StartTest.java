/*
 * Robolectric tests start the app through Host.launch, expect the FirstScreen landing screen with
 * its tabs and the year 2025-26, and check that the Hindi button relabels it.
 */
package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Host;

/** The app starts at its launcher and shows the landing screen filled from the service. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensLandingScreenWithYearAndTabs() throws Exception {
        Activity screen = Host.launch();
        assertTrue(screen instanceof FirstScreen);
        // The first load gets 60 seconds, far more than later waits, because the landing screen
        // fills from the service on start.
        assertTrue(Host.idleUntil(() -> Host.texts(screen.getWindow().getDecorView()).contains("Budget Books"), 60000));
        assertTrue(Host.texts(screen.getWindow().getDecorView()).contains("Budget Speech"));
        assertEquals("2025-26", ((TextView) screen.findViewById(R.id.ver)).getText().toString());
    }

    @Test
    public void hindiButtonRelabelsLandingScreen() throws Exception {
        Activity screen = Host.launch();
        Host.idleUntil(() -> Host.texts(screen.getWindow().getDecorView()).contains("Budget Books"), 60000);
        screen.findViewById(R.id.lang_hindi).performClick();
        Host.idleUntil(() -> Host.texts(screen.getWindow().getDecorView()).contains("बजट भाषण"), 5000);
        assertTrue(Host.texts(screen.getWindow().getDecorView()).contains("बजट भाषण"));
        // The choice is kept in shared preferences under Locale.Helper.Selected.Language as "hi".
        assertEquals("hi", IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", ""));
    }
}
