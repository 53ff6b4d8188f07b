/*
 * Robolectric tests of the home screen reached through a login with Jobs.hub. They check the
 * cards, drawer entries and footer shown to a full user, a guest and a department user, the Chief
 * Minister's message screen, and two refusals: a message with no loaded profile, and a card tapped
 * after a long idle. Small helpers read string resources, texts of views by id and the drawer's
 * menu.
 */
package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import host.Host;

/** The home dashboard and the Chief Minister's message. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {

    /**
     * Builds expected texts from the app's string resources through the static
     * IfmsSplashActivity.resources, so the asserts follow the resource values instead of copies of
     * them.
     */
    private static String res(int id) {
        return IfmsSplashActivity.resources.getString(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Menu drawer(MainActivity hub) {
        return ((NavigationView) hub.findViewById(R.id.nav_view)).getMenu();
    }

    /** The texts of the hub once its cards are laid out. */
    private static List<String> cards(MainActivity hub) {
        // Waits up to 5 s for the Directory card before reading texts. The wait's result is not
        // checked, so a missing card shows up later as a failed contains.
        Host.idleUntil(() -> Jobs.findText(hub.getWindow().getDecorView(), "Directory") != null, 5000);
        return Host.texts(hub.getWindow().getDecorView());
    }

    @Test
    public void hubShowsUserFooterAndEveryEntry() throws Exception {
        MainActivity hub = Jobs.hub();
        List<String> texts = cards(hub);
        assertTrue(texts.contains("Allocation And Expenditure"));
        // A full user's drawer holds 16 items with Logout last at index 15; the guest's drawer
        // below has only 5.
        assertEquals(16, drawer(hub).size());
        assertEquals("Logout", drawer(hub).getItem(15).getTitle().toString());
        // The footer reads login id and role, and user1's role is S. For this user user_dept is
        // gone, while a department user's footer names the department.
        assertEquals(res(R.string.login_id_colon) + " user1 " + res(R.string.role_colon) + " S", text(hub, R.id.user_info));
        assertEquals(View.GONE, hub.findViewById(R.id.user_dept).getVisibility());

        // Scrolls first: the list makes views only for rows on screen, and clickText searches only
        // the views already made.
        Jobs.scrollTo(hub, "Pensioners");
        Jobs.clickText(hub, "Pensioners");
        assertTrue(Jobs.next(hub) instanceof Pensioner);
    }

    @Test
    public void chiefMinisterMessageShowsNameDesignationAndText() throws Exception {
        MainActivity hub = Jobs.hub();
        Jobs.scrollTo(hub, "Chief Minister's Message");
        Jobs.clickText(hub, "Chief Minister's Message");
        ChiefMinisterMessage message = (ChiefMinisterMessage) Jobs.next(hub);
        assertEquals("Office of the Chief Minister", text(message, R.id.love_music));
        assertEquals("Chief Minister, Rajasthan", text(message, R.id.exp));
        // The message body goes into the WebView as data with a base URL; the shadow's last such
        // load gives its HTML.
        String html = Shadows.shadowOf((WebView) message.findViewById(R.id.WebView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("The State Budget is the plan of the Government"));
    }

    @Test
    public void guestHubOffersOnlyPublicEntries() throws Exception {
        MainActivity hub = Jobs.hub("guest", "Guest@123");
        assertTrue(MainActivity.isGuestUser);
        assertEquals(5, drawer(hub).size());
        List<String> texts = cards(hub);
        assertTrue(texts.toString(), texts.contains("Budget Passbook"));
        assertFalse(texts.contains("Allocation And Expenditure"));
        assertEquals(res(R.string.login_id_colon) + " Guest", text(hub, R.id.user_info));
    }

    @Test
    public void departmentUserFooterNamesDepartment() throws Exception {
        MainActivity hub = Jobs.hub("user2", "Finance@2025");
        assertEquals(res(R.string.dept_colon) + " Commercial Taxes [42]", text(hub, R.id.user_dept));
    }

    @Test
    public void messageWithoutLoadedProfileIsRefused() throws Exception {
        MainActivity hub = Jobs.hub();
        // Clearing the static vectorGetProfilePicFile leaves nothing to show. The card then brings
        // the no-record dialog and starts no activity.
        IfmsSplashActivity.vectorGetProfilePicFile.clear();
        Jobs.scrollTo(hub, "Chief Minister's Message");
        Jobs.clickText(hub, "Chief Minister's Message");
        assertEquals(res(R.string.no_record_available), Jobs.dialogMessage(res(R.string.no_record_available)));
        assertNull(Shadows.shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void cardAfterTenMinutesEndsTheSession() throws Exception {
        MainActivity hub = Jobs.hub();
        // Moves the main looper's clock 11 minutes ahead, past the ten minutes in the test name,
        // so the next card tap brings the expired dialog instead of a screen.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(11));
        Jobs.clickText(hub, "Directory");
        String expired = "Your session has expired. Please login again.";
        assertEquals(expired, Jobs.dialogMessage(expired));
        assertNull(Shadows.shadowOf(hub).getNextStartedActivity());
        // The dialog's positive button finishes the hub.
        Jobs.press(android.content.DialogInterface.BUTTON_POSITIVE);
        assertTrue(hub.isFinishing());
    }
}
