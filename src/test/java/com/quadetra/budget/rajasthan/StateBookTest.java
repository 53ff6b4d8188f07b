/*
 * Robolectric tests cover the State Book, Ceiling and Budget Passbook cards of the hub. Each
 * drills from the card's chart or entry screen into the lists behind it, tapping expandable rows
 * through clickGroup and clickChild, picking dates through the book's date dialog, and reading
 * results through assertShows. The ceiling and passbook tests also check static vectors held on
 * MainActivity. One test edits such a vector before calling the Common chart helper directly.
 */
package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.quadetra.budget.rajasthan.global.Common;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import host.Host;

/** The state book with the state position, the ways-and-means ceiling, and the budget passbook. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class StateBookTest {

    @Test
    public void stateBookShowsDailyPositionAndStatePosition() throws Exception {
        StateBook book = stateBook();
        // Daily totals for 15-Jan-2026: revenue 285.00, which the group below splits into 245.00
        // tax and 40.00 non-tax receipts.
        assertShows(book, "Date: 15-Jan-2026", "Total Revenue", "285.00", "Total Expenditure", "342.00", "Total Balance", "1376.00");
        // clickGroup goes through the list's item click handling like a tap, rather than calling
        // expandGroup.
        clickGroup(book.findViewById(R.id.expandableListView), 1);
        assertShows(book, "Tax Receipts :", "245.00", "Non-Tax Receipts :", "40.00");
        book.findViewById(R.id.StatePositionButton).performClick();
        StatePosition position = (StatePosition) Jobs.next(book);
        assertShows(position, "State Position On: 15-01-2026", " Revenue Receipts", "1932", " Capital Expenditure", "211");
    }

    @Test
    public void stateBookDateWithoutPositionIsRefused() throws Exception {
        StateBook book = stateBook();
        // Months count from 0, so this is 1 January 2024, a date with no position: the refusal
        // dialog shows and the book keeps its 15-Jan-2026 data.
        pickDate(book, 2024, 0, 1);
        assertEquals(book.getString(R.string.date_not_found_for_selected_date),
                Jobs.dialogMessage(book.getString(R.string.date_not_found_for_selected_date)));
        assertShows(book, "Date: 15-Jan-2026");
        // Month 6 is July, so the label reads 01-Jul-2025 once the reload finishes within 20
        // seconds.
        pickDate(book, 2025, 6, 1);
        assertTrue(Host.idleUntil(() -> Host.texts(book.getWindow().getDecorView()).contains("Date: 01-Jul-2025"), 20000));
        assertShows(book, "Total Revenue", "186.00", "Total Expenditure", "349.00");
    }

    @Test
    public void ceilingShowsChartAndEarlierPositions() throws Exception {
        MainActivity hub = Jobs.hub();
        Jobs.clickText(hub, "Ceiling");
        PiePolylineChartActivity chart = (PiePolylineChartActivity) Jobs.next(hub);
        // vectorCeiling is static on MainActivity and holds three ceiling positions by the time
        // the chart shows.
        assertEquals(3, MainActivity.vectorCeiling.size());
        assertShows(chart, "Ceiling: 2450.00", "As On: 14-07-2025");
        chart.findViewById(R.id.obj_head).performClick();
        StateBook book = (StateBook) Jobs.next(chart);
        // Pending is forwarded minus processed: 860.25 minus 1180.50 gives -320.25.
        assertShows(book, "Ceiling Forwarded to Bank", "860.25", "Ceiling Processed by Bank", "1180.50", "Ceiling Pending", "-320.25");
        clickGroup(book.findViewById(R.id.expandableListView), 1);
        assertShows(book, "14-07-2025", "845", "10-10-2025", "960");
    }

    @Test
    public void ceilingNotForwardedOpensListWithoutChart() throws Exception {
        MainActivity hub = Jobs.hub();
        Jobs.clickText(hub, "Ceiling");
        Jobs.next(hub);
        // Marking the first ceiling entry as not forwarded and calling the Common helper again
        // takes its other path: a StateBook opens with className "Ceiling" and no chart.
        MainActivity.vectorCeiling.get(0).ForwardedToRBI = "0";
        Common.CallPiePolylineChartActivityCeiling(hub, hub, "Ceiling", true, false);
        StateBook book = (StateBook) Jobs.next(hub);
        assertEquals("Ceiling", book.className);
    }

    @Test
    public void passbookFindsHeadsOfOfficeAndOpensPassbook() throws Exception {
        BudgetPassbook entry = passbookEntry();
        EditText office = entry.findViewById(R.id.edit1);
        entry.findViewById(R.id.find).performClick();
        assertEquals("Please Enter Office Id", office.getError().toString());
        office.setText("10001");
        entry.findViewById(R.id.find).performClick();
        DemandWiseBudgetDashboard heads = (DemandWiseBudgetDashboard) Jobs.next(entry);
        // Head rows separate their parts with " -- "; the chart for the first head joins the same
        // parts with hyphens.
        assertShows(heads, "Office ID: 10001", "2202  --  01  --  101  --  (01)  --  [00]  --  01",
                "2202  --  01  --  101  --  (02)  --  [01]  --  21");
        // Child 0 of group 0 is the first budget head listed.
        clickChild(heads.findViewById(R.id.expandableListView), 0, 0);
        PiePolylineChartActivity chart = (PiePolylineChartActivity) Jobs.next(heads);
        assertShows(chart, "Budget Head: 2202-01-101-(01)-[00]-01");
        chart.findViewById(R.id.obj_head).performClick();
        BudgetPassbookDetails passbook = (BudgetPassbookDetails) Jobs.next(chart);
        // vectorBfcDetails is static on MainActivity and holds three rows once the passbook opens.
        assertEquals(3, MainActivity.vectorBfcDetails.size());
        assertShows(passbook, "Original Allotment", "Additional Allotment", "Surrender", "2232580.0", "186050.0", "3720960.0");
    }

    @Test
    public void passbookOfOfficeWithoutHeadsIsRefused() throws Exception {
        BudgetPassbook entry = passbookEntry();
        ((EditText) entry.findViewById(R.id.edit1)).setText("99999");
        entry.findViewById(R.id.find).performClick();
        // Office 99999 has no heads, so the no_alloc dialog shows.
        assertEquals(entry.getString(R.string.no_alloc), Jobs.dialogMessage(entry.getString(R.string.no_alloc)));
        entry.findViewById(R.id.forgot_office_id).performClick();
        assertTrue(Jobs.next(entry) instanceof OfficeMaster);
    }

    /** Logs in and opens the State Book card: its chart (a bar chart), then the book. */
    private static StateBook stateBook() throws Exception {
        MainActivity hub = Jobs.hub();
        Jobs.clickText(hub, "State Book");
        BarChartPositiveNegative chart = (BarChartPositiveNegative) Jobs.next(hub);
        // Waiting for the As On date makes sure the chart has its data before obj_head is clicked.
        assertShows(chart, "As On: 15-Jan-2026");
        chart.findViewById(R.id.obj_head).performClick();
        return (StateBook) Jobs.next(chart);
    }

    private static BudgetPassbook passbookEntry() throws Exception {
        MainActivity hub = Jobs.hub();
        Jobs.clickText(hub, "Budget Passbook");
        return (BudgetPassbook) Jobs.next(hub);
    }

    /** Opens the book's calendar and picks the date (month from 0). */
    private static void pickDate(StateBook book, int year, int month, int day) {
        book.findViewById(R.id.calendar).performClick();
        // The calendar button shows a DatePickerDialog, taken as the latest dialog from
        // Robolectric's shadow, then set and confirmed with its positive button.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void clickGroup(ExpandableListView list, int group) {
        // The group index is packed, then turned into the row position in the list as currently
        // expanded; the clicked view is null and the id passed is the group index.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
    }

    private static void clickChild(ExpandableListView list, int group, int child) {
        // A child is packed from group and child index, so the flat position is valid only while
        // that group is expanded.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), child);
    }

    /** Waits for the screen to show all the texts. */
    private static void assertShows(Activity screen, String... texts) {
        List<String> wanted = List.of(texts);
        // The wait's result is ignored; the assertion below repeats the check and prints the shown
        // texts when it fails.
        Host.idleUntil(() -> Host.texts(screen.getWindow().getDecorView()).containsAll(wanted), 5000);
        List<String> shown = Host.texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(wanted));
    }
}
