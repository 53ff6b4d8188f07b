/*
 * Robolectric tests walk the revenue screens from the hub's Revenue card through pie and bar
 * charts, expandable lists and plain lists, checking the figures and labels each screen shows.
 * Each test starts from revenueMenu, then clicks a text or view and takes the following screen
 * from Jobs.next, casting it to the expected class so a wrong destination fails at once. Screens
 * that fill later are awaited by polling Host.idleUntil with a time limit. Small helpers read list
 * rows, bar values, nested lists and window texts back out of the views. Every test runs on a tall
 * 411 by 1600 dp screen.
 */
package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

import host.Host;

/** Revenue receipts at a glance and their drill-down, the revenue forecast chain, the bar chart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class RevenueTest {

    /** The state at a glance pie (BE, realization, balance); a slice opens the receipt types, a type its receipt heads. */
    @Test
    public void revenueAtAGlanceDrillsDownToReceiptHeads() throws Exception {
        Activity menu = revenueMenu();
        Jobs.clickText(menu, "State At A Glance");
        PiePolylineChartActivity pie = (PiePolylineChartActivity) Jobs.next(menu);
        PieChart chart = pie.findViewById(R.id.chart1);
        PieDataSet slices = chart.getData().getDataSet();
        // The three slices hold estimate, realization and balance, and the balance follows from
        // the other two: 2105.88 minus 1300.82 is 805.06. The 0.01 tolerance absorbs float
        // rounding.
        assertEquals(2105.88f, slices.getEntryForIndex(0).getValue(), 0.01f);
        assertEquals(1300.82f, slices.getEntryForIndex(1).getValue(), 0.01f);
        assertEquals(805.06f, slices.getEntryForIndex(2).getValue(), 0.01f);
        assertTrue(texts(pie).contains("State At A Glance (Revenue)"));

        // Highlighting entry 0 of data set 0 acts as a tap on the first slice and opens the
        // receipt types.
        chart.highlightValue(0, 0);
        ThreeLevelExpandableListView types = (ThreeLevelExpandableListView) Jobs.next(pie);
        ExpandableListView groups = types.findViewById(R.id.expandableListView);
        // The nested list may appear only once the expansion is laid out, so the test polls until
        // innerList finds it before expanding that list's first group.
        groups.expandGroup(0);
        assertTrue(Host.idleUntil(() -> innerList(groups) != null, 5000));
        innerList(groups).expandGroup(0);
        assertTrue(Host.idleUntil(() -> Jobs.findText(groups, "State's Own Tax Revenue") != null, 5000));
        assertTrue(texts(types).containsAll(List.of("Tax Revenue", "Share in Central Taxes", "Non-Tax Revenue")));
        types.findViewById(R.id.fab).performClick();
        Jobs.assertOpensPdf(types, "Revenue Details.pdf");

        Jobs.clickText(types, "State's Own Tax Revenue");
        ThreeLevelDetails heads = (ThreeLevelDetails) Jobs.next(types);
        // Five groups are the receipt heads of State's Own Tax Revenue, two of which are checked
        // below by code and name.
        assertEquals(5, ((ExpandableListView) heads.findViewById(R.id.expandableListView)).getExpandableListAdapter().getGroupCount());
        assertTrue(texts(heads).containsAll(List.of("State's Own Tax Revenue", "0006", "State Goods and Services Tax", "0041", "Taxes on Vehicles")));
    }

    /** The state's own revenue (second row) and its Details button open the two-level list of own revenue types. */
    @Test
    public void ownRevenueAtAGlanceOpensTwoLevelList() throws Exception {
        Activity menu = revenueMenu();
        Jobs.clickText(menu, "State At A Glance (State)");
        PiePolylineChartActivity pie = (PiePolylineChartActivity) Jobs.next(menu);
        assertTrue(texts(pie).contains("State At A Glance (State Position)"));
        // Here obj_head acts as the Details button and opens the two-level list without a slice
        // tap.
        pie.findViewById(R.id.obj_head).performClick();
        TwoLevelForState types = (TwoLevelForState) Jobs.next(pie);
        ExpandableListView groups = types.findViewById(R.id.expandableListView);
        groups.expandGroup(0);
        // The child count comes from the adapter, so it holds before rows are drawn; that is why
        // the text check below still polls.
        assertEquals(8, groups.getExpandableListAdapter().getChildrenCount(0));
        assertTrue(Host.idleUntil(() -> Jobs.findText(groups, "State Excise") != null, 5000));
        assertTrue(texts(types).containsAll(List.of("State Goods and Services Tax", "Mining Royalty", "Health Receipts")));

        Jobs.clickText(types, "State Excise");
        ThreeLevelDetails heads = (ThreeLevelDetails) Jobs.next(types);
        assertTrue(texts(heads).containsAll(List.of("0039", "State Excise", "0039-00-105-(01)-[00]")));

        // Another year's rows arrive cut off: the server error shows and the list, emptied with them, redraws.
        ((TextView) types.findViewById(R.id.s_finyear)).setText("2024-25");
        // The year is changed by writing into s_finyear, and the reload is awaited on the (92.16%)
        // text with a 20 second limit for the service round trip.
        assertTrue(Host.idleUntil(() -> texts(types).contains("(92.16%)"), 20000));
        // The reply is handed straight to ApiResponse as an envelope that is opened but never
        // closed, and the screen has to report it with the server_error dialog.
        types.ApiResponse("<soap:Envelope><soap:Body><GetAbstractOfReceiptsTwoResponse>");
        String serverError = types.getString(R.string.server_error);
        assertEquals(serverError, Jobs.dialogMessage(serverError));
        Jobs.press(DialogInterface.BUTTON_POSITIVE);
        types.findViewById(R.id.re_button).performClick();
        // Idling the main looper runs the work the re_button click posted, so the adapter count
        // read next reflects the emptied list.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, groups.getExpandableListAdapter().getChildrenCount(0));
    }

    /** The administrative departments' revenue forecast, then a department's BFC units, a unit's districts, a district's offices. */
    @Test
    public void adminDepartmentForecastDrillsDownToOffices() throws Exception {
        Activity menu = revenueMenu();
        Jobs.clickText(menu, "Admin Department Revenue Forecast");
        Activity admins = Jobs.next(menu);
        // The (67.44%) shown equals 12981680 divided by 19249600, rounded to two places.
        assertEquals(3, rows(admins));
        assertTrue(texts(admins).containsAll(List.of("School Education [11]", "Finance [13]", "19249600", "12981680", "(67.44%)")));

        Jobs.clickText(admins, "Finance [13]");
        // Each drill-down screen goes through loaded, which polls up to 20 seconds until its list
        // has rows, before the rows are counted.
        Activity units = loaded(Jobs.next(admins));
        assertEquals(4, rows(units));
        assertTrue(texts(units).containsAll(List.of("Director, Treasuries and Accounts[4101]", "Excise Commissioner[4401]")));

        Jobs.clickText(units, "Commissioner, Commercial Taxes[4201]");
        Activity districts = loaded(Jobs.next(units));
        assertEquals(2, rows(districts));
        assertTrue(texts(districts).containsAll(List.of("Jaipur[1]", "Jodhpur[3]")));

        Jobs.clickText(districts, "Jaipur[1]");
        Activity offices = loaded(Jobs.next(districts));
        assertEquals(2, rows(offices));
        assertTrue(texts(offices).containsAll(List.of("Commercial Taxes Officer, Jaipur[10007]", "Commercial Taxes Officer, Circle B, Jaipur[10013]")));
    }

    /** Receipts above the estimate leave a negative balance: that head opens the bar chart (with its unit switch), another head the pie. */
    @Test
    public void receiptsAboveEstimateOpenBarChart() throws Exception {
        Activity menu = revenueMenu();
        Jobs.clickText(menu, "Major Head");
        Activity heads = Jobs.next(menu);
        Jobs.clickText(heads, "State Excise [0039]");
        BarChartPositiveNegative bar = (BarChartPositiveNegative) Jobs.next(heads);
        BarChart chart = bar.findViewById(R.id.chart1);
        // The third bar is the balance, estimate minus receipts: 1350000 minus 1458000 gives
        // -108000, negative because receipts passed the estimate.
        assertBars(chart, 1350000, 1458000, -108000);
        // The unit switch divides every bar by 100, so 1458000 becomes 14580 and -108000 becomes
        // -1080.
        bar.findViewById(R.id.action_item1).performClick();
        assertBars(chart, 13500, 14580, -1080);

        // The heads screen still takes clicks after the bar chart opened; a head whose receipts
        // stay under the estimate opens a pie instead.
        Jobs.clickText(heads, "Taxes on Sales, Trade etc. [0040]");
        assertTrue(Jobs.next(heads) instanceof PiePolylineChartActivity);
    }

    /** The hub's "Revenue" card opens the revenue menu. */
    private static Activity revenueMenu() throws Exception {
        // Starts from the MainActivity that Jobs.hub returns; the screen after its Revenue card is
        // the menu every test here begins with.
        MainActivity hub = Jobs.hub();
        Jobs.clickText(hub, "Revenue");
        return Jobs.next(hub);
    }

    /** Waits for the screen's list to be filled from the reply. */
    private static Activity loaded(Activity screen) {
        // Polling goes through rows, so a list whose adapter is not set yet counts as empty and
        // the wait continues instead of throwing.
        assertTrue(Host.idleUntil(() -> rows(screen) > 0, 20000));
        return screen;
    }

    private static int rows(Activity screen) {
        ListView list = screen.findViewById(R.id.list_view);
        // A list with no adapter yet reads as 0 rows rather than failing on a null adapter.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    private static void assertBars(BarChart chart, float... values) {
        // Each expected value must be a data set of its own; checking the set count first makes a
        // missing or extra bar fail before the loop.
        assertEquals(values.length, chart.getData().getDataSetCount());
        for (int i = 0; i < values.length; i++) {
            // Only the first entry of each set is read, and the 0.5 tolerance allows float error
            // on values in the hundreds of thousands.
            assertEquals(values[i], chart.getData().getDataSetByIndex(i).getEntryForIndex(0).getY(), 0.5f);
        }
    }

    /** The second-level list the three-level list shows inside its first group. */
    private static ExpandableListView innerList(ViewGroup outer) {
        // Only direct children of outer are searched and the first ExpandableListView found wins;
        // null until one has been laid out, which callers poll on.
        for (int i = 0; i < outer.getChildCount(); i++) {
            View child = outer.getChildAt(i);
            if (child instanceof ExpandableListView) {
                return (ExpandableListView) child;
            }
        }
        return null;
    }

    private static List<String> texts(Activity screen) {
        // Texts are collected from the whole window's decor view, so titles outside the content
        // area count too.
        return Host.texts(screen.getWindow().getDecorView());
    }
}
