package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/** The at-a-glance screens of the Allocation & Expenditure and Revenue menus. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class GlanceTest {

    /** The state at a glance shows the B.E. and expenditure of each fund; the Consolidated Fund row opens its chart. */
    @Test
    public void stateAtAGlanceShowsFundsAndOpensConsolidatedFundChart() throws Exception {
        ListOfMaster menu = allocationMenu(Jobs.hub());
        Jobs.clickText(menu, "State At A Glance");
        ConsolidatedFundClass funds = (ConsolidatedFundClass) Jobs.next(menu);
        assertEquals(4, ((ListView) funds.findViewById(R.id.list_view)).getCount());
        assertRow(funds, "Public Account", "300000", "167040");
        assertRow(funds, "Contingency Fund", "50000", "26400");
        Jobs.clickText(funds, "Consolidated Fund");
        Activity chart = Jobs.next(funds);
        assertTrue(chart instanceof PiePolylineChartActivity);
        assertEquals("StateAtAGlance", chart.getIntent().getStringExtra("class_name"));
        assertFigures(chart, 213375.7, 142044.1, 71331.6);

        // The R.E. figures come, then a reply cut off: the server error shows.
        funds.findViewById(R.id.re_button).performClick();
        assertTrue(Host.idleUntil(() -> ConsolidatedFundClass.isBeButton, 20000));
        funds.ApiResponse("<soap:Envelope><soap:Body><GetCfBudgetDetailCFResponse>");
        String serverError = funds.getString(R.string.server_error);
        assertEquals(serverError, Jobs.dialogMessage(serverError));
    }

    /** The revenue, capital and loan parts with their totals; a part opens the list of its major heads. */
    @Test
    public void revenueCapitalLoanSplitOpensMajorHeadsOfPart() throws Exception {
        ListOfMaster menu = allocationMenu(Jobs.hub());
        Jobs.clickText(menu, "Revenue / Capital / Loan");
        RevenueCapitalLoanClass split = (RevenueCapitalLoanClass) Jobs.next(menu);
        assertRow(split, "Capital", "1859140", "1127370");
        assertRow(split, "Loan", "1422240", "948050");
        Jobs.clickText(split, "Capital");
        ObjectHeadStateAtAGlance heads = (ObjectHeadStateAtAGlance) Jobs.next(split);
        assertEquals(3, ((ListView) heads.findViewById(R.id.list_view)).getCount());
        assertRow(heads, "Capital Outlay on Roads and Bridges [5054]", "1037760", "633030");
    }

    /** Object heads at a glance, led by their total, also of the BE; a head opens the pie chart of its figures. */
    @Test
    public void objectHeadGlanceListsHeadsWithTotalAndOpensChart() throws Exception {
        ListOfMaster menu = allocationMenu(Jobs.hub());
        Jobs.clickText(menu, "Object Head");
        ObjectHeadStateAtAGlance heads = (ObjectHeadStateAtAGlance) Jobs.next(menu);
        assertEquals(10, ((ListView) heads.findViewById(R.id.list_view)).getCount());
        assertRow(heads, "Total:", "21337570", "14204410");
        Jobs.clickText(heads, "Major Works [17]");
        Activity chart = Jobs.next(heads);
        assertTrue(chart instanceof PiePolylineChartActivity);
        assertFigures(chart, 1859140, 1127370, 731770);
        heads.findViewById(R.id.re_button).performClick();
        assertTrue(Host.idleUntil(() -> texts(heads).contains("Total:"), 5000));
        assertRow(heads, "Total:", "22038000", "14204410");
    }

    /** The major head and demand glances of the same menu list one row per major head and per demand. */
    @Test
    public void majorHeadAndDemandGlancesListTheirRows() throws Exception {
        ListOfMaster menu = allocationMenu(Jobs.hub());
        Jobs.clickText(menu, "Major Head");
        ObjectHeadStateAtAGlance majorHeads = (ObjectHeadStateAtAGlance) Jobs.next(menu);
        assertEquals(16, ((ListView) majorHeads.findViewById(R.id.list_view)).getCount());
        assertRow(majorHeads, "Interest Payments [2049]", "2595840", "1869000");
        Jobs.clickText(menu, "Demand");
        ObjectHeadStateAtAGlance demands = (ObjectHeadStateAtAGlance) Jobs.next(menu);
        assertEquals(4, ((ListView) demands.findViewById(R.id.list_view)).getCount());
        assertTrue(texts(demands).contains("Public Works [38]"));
    }

    /** The revenue forecast lists the administrative departments; a department opens the forecast of its BFC units. */
    @Test
    public void revenueForecastListsDepartmentsAndOpensTheirBfcUnits() throws Exception {
        MainActivity hub = Jobs.hub();
        Jobs.clickText(hub, "Revenue");
        ListOfMaster menu = (ListOfMaster) Jobs.next(hub);
        Jobs.clickText(menu, "Admin Department Revenue Forecast");
        ObjectHeadStateAtAGlance departments = (ObjectHeadStateAtAGlance) Jobs.next(menu);
        assertEquals(3, ((ListView) departments.findViewById(R.id.list_view)).getCount());
        assertTrue(texts(departments).contains("School Education [11]"));
        Jobs.clickText(departments, "Finance [13]");
        Activity units = Jobs.next(departments);
        assertTrue(units instanceof BfcUnitRevenueForecast);
        assertEquals(2, units.getIntent().getIntExtra("position", -1));
    }

    /** The schemes card lists the major categories of the schemes. */
    @Test
    public void schemeDetailListsMajorCategories() throws Exception {
        MainActivity hub = Jobs.hub();
        Jobs.clickText(hub, "Schemes");
        Pensioner schemes = (Pensioner) Jobs.next(hub);
        Jobs.clickText(schemes, "Major Category");
        ObjectHeadStateAtAGlance categories = (ObjectHeadStateAtAGlance) Jobs.next(schemes);
        assertEquals(2, ((ListView) categories.findViewById(R.id.list_view)).getCount());
        assertTrue(texts(categories).toString(), texts(categories).contains("Social Services [2]"));
    }

    /** A row whose expenditure is above its allocation opens the bar chart instead of the pie chart. */
    @Test
    public void objectHeadSpentBeyondAllocationOpensBarChart() throws Exception {
        ListOfMaster menu = allocationMenu(Jobs.hub());
        Jobs.clickText(menu, "Object Head");
        ObjectHeadStateAtAGlance heads = (ObjectHeadStateAtAGlance) Jobs.next(menu);
        Jobs.clickText(heads, "Pension and Retirement Benefits [41]");
        Activity chart = Jobs.next(heads);
        assertTrue(chart.getClass().getSimpleName(), chart instanceof BarChartPositiveNegative);
        assertFigures(chart, 1824000, 1933440, -109440);
    }

    /** A department user gets the department at a glance, with the figures of his own department only. */
    @Test
    public void departmentUserSeesOwnDepartmentAtAGlance() throws Exception {
        ListOfMaster menu = allocationMenu(Jobs.hub("user2", "Finance@2025"));
        Jobs.clickText(menu, "Department At A Glance");
        ConsolidatedFundClass funds = (ConsolidatedFundClass) Jobs.next(menu);
        assertRow(funds, "Consolidated Fund", "770000", "467210");
        assertRow(funds, "Public Account", "0", "0");
    }

    /** Opens the Allocation And Expenditure card of the hub. */
    private static ListOfMaster allocationMenu(MainActivity hub) {
        Jobs.clickText(hub, "Allocation And Expenditure");
        return (ListOfMaster) Jobs.next(hub);
    }

    /** The row with the name shows the two figures right after it. */
    private static void assertRow(Activity activity, String name, String figure, String expenditure) {
        List<String> shown = texts(activity);
        int at = shown.indexOf(name);
        assertTrue(name + " not in " + shown, at >= 0 && at + 2 < shown.size());
        assertEquals(name, figure, shown.get(at + 1));
        assertEquals(name, expenditure, shown.get(at + 2));
    }

    /** The chart got the figure, the expenditure and their difference. */
    @SuppressWarnings("unchecked")
    private static void assertFigures(Activity chart, double figure, double expenditure, double difference) {
        List<Double> values = (List<Double>) chart.getIntent().getSerializableExtra("doubleKey");
        assertEquals(3, values.size());
        assertEquals(figure, values.get(0), 0.001);
        assertEquals(expenditure, values.get(1), 0.001);
        assertEquals(difference, values.get(2), 0.001);
    }

    private static List<String> texts(Activity activity) {
        return Host.texts(activity.getWindow().getDecorView());
    }
}
