package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.quadetra.budget.rajasthan.activity.ProformaActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import host.Host;

/** J51-J53: the BFC estimation formats, the list tools, and the three menus of the hub. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class ToolsTest {

    @Test
    public void proformaLeadsFromHomeToFormatNineDetails() throws Exception {
        MainActivity hub = Jobs.hub();
        Jobs.clickText(hub, "Proforma");
        ProformaActivity proforma = (ProformaActivity) Jobs.next(hub);
        dump("home " + current(proforma), proforma);
        proforma.findViewById(R.id.card_view2).performClick();
        dump("formats " + current(proforma), proforma);
        Jobs.clickText(proforma, "Format 9: Detailed Head wise Statement of Expenses");
        dump("common " + current(proforma), proforma);
        proforma.findViewById(R.id.find).performClick();
        dump("pf9 " + current(proforma), proforma);
        proforma.findViewById(R.id.card_view1).performClick();
        dump("pf9 details " + current(proforma), proforma);
        proforma.findViewById(R.id.budget_head_btn).performClick();
        dump("common again " + current(proforma), proforma);
    }

    @Test
    public void objectHeadListSearchesChangesUnitsExportsAndSharesChart() throws Exception {
        ListOfMaster menu = menu(Jobs.hub(), "Allocation And Expenditure");
        Jobs.clickText(menu, "Object Head");
        ObjectHeadStateAtAGlance list = (ObjectHeadStateAtAGlance) Jobs.next(menu);
        ListView rows = list.findViewById(R.id.list_view);
        dump("object heads " + rows.getCount(), list);
        list.findViewById(R.id.radioCrore).performClick();
        dump("crore", list);
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView();
        search.setQuery("salar", false);
        dump("search " + rows.getCount(), list);
        list.findViewById(R.id.fab).performClick();
        Activity viewer = Jobs.next(list);
        System.out.println("VIEWER " + viewer.getClass().getSimpleName() + " " + LoginActivity.BGT_DOC + " "
                + new File(list.getCacheDir(), LoginActivity.BGT_DOC).length());
        rows.getChildAt(0).findViewById(R.id.first_lin).performClick();
        Activity chart = Jobs.next(list);
        Shadows.shadowOf(chart).clickMenuItem(R.id.share_menu);
        Intent share = Shadows.shadowOf(chart).getNextStartedActivity();
        System.out.println("SHARE " + share + " " + share.getExtras());
    }

    @Test
    public void hubOpensDirectoryAllocationAndRevenueMenus() throws Exception {
        MainActivity hub = Jobs.hub();
        ListOfMaster directory = menu(hub, "Directory");
        dump("directory", directory);
        directory.finish();
        ListOfMaster allocation = menu(hub, "Allocation And Expenditure");
        dump("allocation", allocation);
        allocation.finish();
        ListOfMaster revenue = menu(hub, "Revenue");
        dump("revenue", revenue);
    }

    @Test
    public void departmentUserGetsDepartmentMenus() throws Exception {
        MainActivity hub = Jobs.hub("user2", "Finance@2025");
        ListOfMaster allocation = menu(hub, "Allocation And Expenditure");
        dump("allocation user2", allocation);
        allocation.finish();
        ListOfMaster revenue = menu(hub, "Revenue");
        dump("revenue user2", revenue);
    }

    /** Opens a menu card of the hub. */
    private static ListOfMaster menu(MainActivity hub, String card) {
        Jobs.clickText(hub, card);
        return (ListOfMaster) Jobs.next(hub);
    }

    /** The fragment the proforma navigation host shows. */
    private static String current(ProformaActivity proforma) {
        Host.idleUntil(() -> false, 300);
        NavHostFragment host = (NavHostFragment) proforma.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_proforma);
        Fragment shown = host.getChildFragmentManager().getFragments().get(0);
        return shown.getClass().getSimpleName();
    }

    private static void dump(String what, Activity activity) {
        Host.idleUntil(() -> false, 500);
        List<String> texts = Host.texts(activity.getWindow().getDecorView());
        System.out.println("### " + what + ": " + texts);
    }
}
