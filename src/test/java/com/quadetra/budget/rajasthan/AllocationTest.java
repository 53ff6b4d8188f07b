/*
 * Checks the allocation forms that the hub's Allocation And Expenditure card opens: their
 * head-field validation, the pie chart they start, and its controls. Each test opens the menu
 * through allocationMenu, fills the head fields, clicks find and takes the chart with Jobs.next.
 * assertSlices then compares the labels and values of the chart's single data set in order.
 * Strings are read through IfmsSplashActivity.resources, and on-screen texts are gathered with
 * Host.texts.
 */
package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

import host.Host;

/** Allocation and expenditure of a budget head, and the pie chart that shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class AllocationTest {

    /** Major and sub-major head give allocation, expenditure and balance of both fund parts; a 3-digit major head is refused. */
    @Test
    public void allocationOnParametersShowsPieOfHead() throws Exception {
        BudgetAllocation form = (BudgetAllocation) open(allocationMenu(), "Allocation On Different Parameters");
        EditText major = form.findViewById(R.id.edit1);
        // 220 has three digits, so find sets an error on the field and opens nothing.
        major.setText("220");
        form.findViewById(R.id.find).performClick();
        assertEquals(string(R.string.major_head_should_be_4_digit), String.valueOf(major.getError()));
        major.setText("2202");
        ((EditText) form.findViewById(R.id.edit2)).setText("01");
        form.findViewById(R.id.find).performClick();
        PiePolylineChartActivity pie = (PiePolylineChartActivity) Jobs.next(form);
        assertTrue(texts(pie).containsAll(List.of("Budget Head: 2202-01", "Financial Year: 2025-26")));
        // The balance is allocation minus expenditure: 6037530 - 3465750 = 2571780.
        assertSlices(pie, new String[]{"Allocation (Pool)", "Expenditure", "Balance (Pool)"}, 6037530, 3465750, 2571780);
    }

    /** The full head of one office; from 2022 on, the office's own expenditure is a slice of its own. */
    @Test
    public void headWiseAllocationOfOfficeShowsItsExpenditure() throws Exception {
        BudgetAllocationFifteenDigits form = (BudgetAllocationFifteenDigits) open(allocationMenu(), "Budget Head Wise Allocation");
        EditText major = form.findViewById(R.id.edit1);
        major.setText("220");
        form.findViewById(R.id.find).performClick();
        assertEquals(string(R.string.major_head_should_be_4_digit), String.valueOf(major.getError()));
        String[] head = {"2202", "01", "101", "01", "00", "01"};
        int[] fields = {R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4, R.id.edit5, R.id.edit6};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(head[i]);
        }
        ((EditText) form.findViewById(R.id.edit7)).setText("10001");
        form.findViewById(R.id.find).performClick();
        PiePolylineChartActivity pie = (PiePolylineChartActivity) Jobs.next(form);
        assertTrue(texts(pie).containsAll(List.of("Budget Head: 2202-01-101-(01)-[00]-01", "Office ID: 10001",
                "Office Name: जिला शिक्षा अधिकारी (प्रारंभिक), जयपुर")));
        // The expenditure is split in two, 2046530 for others plus 55810 for the office, which
        // makes 2102340, and 3720960 - 2102340 = 1618620 remains as balance.
        assertSlices(pie, new String[]{"Allocation (Pool)", "Expenditure (Others)", "Expenditure(Office Id:10001)", "Balance (Pool)"},
                3720960, 2046530, 55810, 1618620);
    }

    /** The pie's bottom bar switches pie, doughnut, lakh values and percentage and shows the details; a slice drills down. */
    @Test
    public void pieChartControlsAndSliceSelection() throws Exception {
        BudgetAllocation form = (BudgetAllocation) open(allocationMenu(), "Allocation On Different Parameters");
        ((EditText) form.findViewById(R.id.edit1)).setText("2202");
        ((EditText) form.findViewById(R.id.edit2)).setText("01");
        form.findViewById(R.id.find).performClick();
        PiePolylineChartActivity pie = (PiePolylineChartActivity) Jobs.next(form);
        PieChart chart = pie.findViewById(R.id.chart1);
        pie.findViewById(R.id.action_item1).performClick();
        assertFalse(chart.isDrawHoleEnabled());
        pie.findViewById(R.id.action_item2).performClick();
        assertTrue(chart.isDrawHoleEnabled() && chart.isDrawRoundedSlicesEnabled());
        // Turns percentages off and labels the chart in lakh; the first entry then holds 60375.3,
        // which is the allocation 6037530 divided by 100.
        pie.findViewById(R.id.action_item4).performClick();
        assertFalse(chart.isUsePercentValuesEnabled());
        assertTrue(texts(pie).contains("(₹ in Lakh)"));
        assertEquals(60375.3f, chart.getData().getDataSet().getEntryForIndex(0).getValue(), 0.01f);
        pie.findViewById(R.id.action_item3).performClick();
        assertTrue(chart.isUsePercentValuesEnabled());

        pie.findViewById(R.id.action_item5).performClick();
        // The details popup is not in the activity's view tree, so it is fetched as the
        // application's latest popup window.
        PopupWindow details = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(details.isShowing());
        // The two fund parts add up to the total: 5795420 + 242110 = 6037530.
        assertEquals("₹ 5795420", text(details, R.id.Allocation_Amount_SF));
        assertEquals("₹ 242110", text(details, R.id.Allocation_Amount_CA));
        assertEquals("₹ 6037530", text(details, R.id.Allocation_Amount));
        assertEquals("₹ 3465750", text(details, R.id.Expenditure_Amount));
        details.getContentView().findViewById(R.id.ib_close).performClick();
        assertFalse(details.isShowing());

        // highlightValue notifies the chart's selection listener as a tap would, and that listener
        // opens the revenue, capital and loan split.
        chart.highlightValue(0, 0);
        RevenueCapitalLoanClass split = (RevenueCapitalLoanClass) Jobs.next(pie);
        assertTrue(texts(split).containsAll(List.of("Revenue", "17768190", "Capital", "1859140", "Loan", "1422240")));
    }

    /** A head with no budget in the year: the service's no-record message, and no chart. */
    @Test
    public void headWithoutBudgetShowsNoRecord() throws Exception {
        BudgetAllocation form = (BudgetAllocation) open(allocationMenu(), "Allocation On Different Parameters");
        ((EditText) form.findViewById(R.id.edit1)).setText("2999");
        form.findViewById(R.id.find).performClick();
        assertEquals("No Record", Jobs.dialogMessage("No Record"));
        // No chart activity was started, so the next started activity is null.
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());
    }

    /** Each head field is checked as it is typed; without a major head the form sends nothing. */
    @Test
    public void headFieldsAreCheckedAsTyped() throws Exception {
        BudgetAllocation form = (BudgetAllocation) open(allocationMenu(), "Allocation On Different Parameters");
        form.findViewById(R.id.find).performClick();
        assertEquals(string(R.string.please_fill_major_head), String.valueOf(((EditText) form.findViewById(R.id.edit1)).getError()));
        int[] fields = {R.id.edit2, R.id.edit3, R.id.edit4, R.id.edit5, R.id.edit6};
        String[] wrong = {"0", "09", "1", "1", "3"};
        int[] messages = {R.string.sub_major_head_should_be_2_digit, R.string.minor_head_should_be_3_digit,
                R.string.sub_minor_head_should_be_2_digit, R.string.group_sub_head_should_be_2_digit, R.string.object_head_should_be_2_digit};
        for (int i = 0; i < fields.length; i++) {
            EditText field = form.findViewById(fields[i]);
            // setText alone has to produce the error, with no click on find, because each field
            // checks its own digit count as it is typed.
            field.setText(wrong[i]);
            assertEquals(string(messages[i]), String.valueOf(field.getError()));
        }
        // Wrong sub-fields do not send the form either.
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());
    }

    /** The hub's "Allocation And Expenditure" card opens its menu. */
    private static Activity allocationMenu() throws Exception {
        return open(Jobs.hub(), "Allocation And Expenditure");
    }

    private static Activity open(Activity from, String text) {
        Jobs.clickText(from, text);
        // Assumes that clicking the text starts exactly the screen the caller casts to.
        return Jobs.next(from);
    }

    private static void assertSlices(Activity pie, String[] labels, float... values) {
        PieDataSet slices = ((PieChart) pie.findViewById(R.id.chart1)).getData().getDataSet();
        // The count is checked first, so a missing slice fails here rather than with an index
        // error in the loop.
        assertEquals(values.length, slices.getEntryCount());
        for (int i = 0; i < values.length; i++) {
            assertEquals(labels[i], slices.getEntryForIndex(i).getLabel());
            // The 0.5 tolerance covers float rounding: a float keeps about seven significant
            // digits, so a value such as 6037530 can differ by a fraction.
            assertEquals(values[i], slices.getEntryForIndex(i).getValue(), 0.5f);
        }
    }

    private static List<String> texts(Activity screen) {
        return Host.texts(screen.getWindow().getDecorView());
    }

    private static String text(PopupWindow popup, int id) {
        return ((TextView) popup.getContentView().findViewById(id)).getText().toString();
    }

    private static String string(int id) {
        return IfmsSplashActivity.resources.getString(id);
    }
}
