package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import host.Host;

/** J01, J03: the app starts at its launcher and shows the landing screen filled from the service. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensLandingScreenWithYearAndTabs() throws Exception {
        Activity screen = Host.launch();
        assertTrue(screen instanceof FirstScreen);
        ListView tabs = screen.findViewById(R.id.listView);
        assertTrue(Host.idleUntil(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() >= 2, 20000));
        List<String> texts = Host.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Budget Speech") && texts.contains("Budget Books"));
        assertEquals("FY : 2025-26", ((TextView) screen.findViewById(R.id.ver)).getText().toString());
    }

    @Test
    public void hindiButtonRelabelsLandingScreen() throws Exception {
        Activity screen = Host.launch();
        ListView tabs = screen.findViewById(R.id.listView);
        Host.idleUntil(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() >= 2, 20000);
        screen.findViewById(R.id.lang_hindi).performClick();
        Host.idleUntil(() -> Host.texts(screen.getWindow().getDecorView()).contains("बजट भाषण"), 5000);
        assertTrue(Host.texts(screen.getWindow().getDecorView()).contains("बजट भाषण"));
        assertEquals("hi", IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", ""));
    }
}
