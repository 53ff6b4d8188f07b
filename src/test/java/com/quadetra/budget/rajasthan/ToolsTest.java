/*
 * Robolectric tests cover the Proforma flow, the Object Head list with its unit switch, search,
 * export and chart share, and the hub's menu cards for two kinds of user. current reads the simple
 * class name of the fragment the proforma navigation host shows, so each navigation step is
 * checked by that name. Both current and texts first let the main looper run for 300 ms, so each
 * check sees the screen after pending work.
 */
package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.quadetra.budget.rajasthan.activity.ProformaActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import host.Host;

/** The BFC estimation formats, the list tools, and the three menus of the hub. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class ToolsTest {

    @Test
    public void proformaLeadsFromHomeToFormatNineDetails() throws Exception {
        MainActivity hub = Jobs.hub();
        Jobs.clickText(hub, "Proforma");
        ProformaActivity proforma = (ProformaActivity) Jobs.next(hub);
        // Proforma opens on PFHomeFragment; card_view2 leads to the format list, and Format 9 to
        // PFCommonFragment.
        assertEquals("PFHomeFragment", current(proforma));
        proforma.findViewById(R.id.card_view2).performClick();
        assertEquals("ProformaFragment", current(proforma));
        assertTrue(texts(proforma).contains("Format 1: Details Of Posts"));
        Jobs.clickText(proforma, "Format 9: Detailed Head wise Statement of Expenses");
        assertEquals("PFCommonFragment", current(proforma));
        assertTrue(texts(proforma).contains("Proforma 9"));
        // find moves to PF9Fragment, card_view1 opens its details, and budget_head_btn goes back
        // to PFCommonFragment.
        proforma.findViewById(R.id.find).performClick();
        assertEquals("PF9Fragment", current(proforma));
        proforma.findViewById(R.id.card_view1).performClick();
        assertEquals("PF9FragmentDetails", current(proforma));
        assertTrue(texts(proforma).contains("Detailed Budget Estimate of Expenditure"));
        proforma.findViewById(R.id.budget_head_btn).performClick();
        assertEquals("PFCommonFragment", current(proforma));
    }

    @Test
    public void objectHeadListSearchesChangesUnitsExportsAndSharesChart() throws Exception {
        ListOfMaster menu = menu(Jobs.hub(), "Allocation And Expenditure");
        Jobs.clickText(menu, "Object Head");
        ObjectHeadStateAtAGlance list = (ObjectHeadStateAtAGlance) Jobs.next(menu);
        ListView rows = list.findViewById(R.id.list_view);
        // Ten object head rows; after the Crore radio, 11946020 shows as 1194.60, the figure
        // divided by 10,000 and kept to two places.
        assertEquals(10, rows.getCount());
        assertTrue(texts(list).contains("11946020"));
        list.findViewById(R.id.radioCrore).performClick();
        assertTrue(texts(list).contains("(₹ in Crore)"));
        assertTrue(texts(list).contains("1194.60"));
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView()).setQuery("salar", false);
        assertEquals(1, rows.getCount());
        assertTrue(texts(list).contains("Salaries [01]"));
        list.findViewById(R.id.fab).performClick();
        Jobs.assertOpensPdf(list, "At A Glance.pdf");
        rows.getChildAt(0).findViewById(R.id.first_lin).performClick();
        Activity chart = Jobs.next(list);
        // The share menu item starts a chooser whose wrapped intent is an ACTION_SEND with an
        // image type.
        Shadows.shadowOf(chart).clickMenuItem(R.id.share_menu);
        Intent share = Shadows.shadowOf(chart).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
    }

    @Test
    public void hubOpensDirectoryAllocationAndRevenueMenus() throws Exception {
        MainActivity hub = Jobs.hub();
        ListOfMaster directory = menu(hub, "Directory");
        List<String> texts = texts(directory);
        // The count follows its label in text order, so the text right after "Designations" must
        // be 15.
        assertEquals("15", texts.get(texts.indexOf("Designations") + 1));
        // Each menu is finished before the next card is clicked on the hub.
        directory.finish();
        ListOfMaster allocation = menu(hub, "Allocation And Expenditure");
        assertTrue(texts(allocation).containsAll(Arrays.asList("State At A Glance", "Budget Head Wise Allocation")));
        allocation.finish();
        ListOfMaster revenue = menu(hub, "Revenue");
        assertTrue(texts(revenue).containsAll(Arrays.asList("State At A Glance (State)", "Admin Department Revenue Forecast")));
    }

    @Test
    public void departmentUserGetsDepartmentMenus() throws Exception {
        // A department user signed in with other credentials sees Department At A Glance instead
        // of State At A Glance, and BFC Unit without the admin forecast.
        MainActivity hub = Jobs.hub("user2", "Finance@2025");
        ListOfMaster allocation = menu(hub, "Allocation And Expenditure");
        assertTrue(texts(allocation).contains("Department At A Glance"));
        assertFalse(texts(allocation).contains("State At A Glance"));
        allocation.finish();
        ListOfMaster revenue = menu(hub, "Revenue");
        assertFalse(texts(revenue).contains("Admin Department Revenue Forecast"));
        assertTrue(texts(revenue).contains("BFC Unit"));
    }

    /** Opens a menu card of the hub. */
    private static ListOfMaster menu(MainActivity hub, String card) {
        Jobs.clickText(hub, card);
        return (ListOfMaster) Jobs.next(hub);
    }

    /** The fragment the proforma navigation host shows. */
    private static String current(ProformaActivity proforma) {
        // The condition is never true, so the call lasts its full 300 ms and lets navigation
        // settle before the fragment is read.
        Host.idleUntil(() -> false, 300);
        NavHostFragment host = (NavHostFragment) proforma.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_proforma);
        // The first fragment of the host's child manager is taken as the one shown.
        Fragment shown = host.getChildFragmentManager().getFragments().get(0);
        return shown.getClass().getSimpleName();
    }

    private static List<String> texts(Activity activity) {
        Host.idleUntil(() -> false, 300);
        return Host.texts(activity.getWindow().getDecorView());
    }
}
