package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ExpandableListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import host.Host;

/** J42-J44: the state book with the state position, the ways-and-means ceiling, and the budget passbook. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class StateBookTest {

    @Test
    public void stateBookShowsDailyPositionAndStatePosition() throws Exception {
        StateBook book = stateBook();
        dump("statebook", book);
        clickGroup(book.findViewById(R.id.expandableListView), 1);
        dump("statebook expanded", book);
        book.findViewById(R.id.StatePositionButton).performClick();
        StatePosition position = (StatePosition) Jobs.next(book);
        dump("stateposition", position);
    }

    @Test
    public void stateBookDateWithoutPositionIsRefused() throws Exception {
        StateBook book = stateBook();
        pickDate(book, 2024, 0, 1);
        System.out.println("DIALOG " + Jobs.dialogMessage(IfmsSplashActivity.resources.getString(R.string.date_not_found_for_selected_date)));
        pickDate(book, 2025, 6, 1);
        Host.idleUntil(() -> Host.texts(book.getWindow().getDecorView()).contains("Date: 01-Jul-2025"), 20000);
        dump("statebook july", book);
    }

    @Test
    public void ceilingShowsChartAndEarlierPositions() throws Exception {
        MainActivity hub = Jobs.hub();
        Jobs.clickText(hub, "Ceiling");
        Activity chart = Jobs.next(hub);
        dump("ceiling chart " + chart.getClass().getSimpleName(), chart);
        chart.findViewById(R.id.obj_head).performClick();
        StateBook book = (StateBook) Jobs.next(chart);
        dump("ceiling book", book);
        clickGroup(book.findViewById(R.id.expandableListView), 1);
        dump("ceiling book expanded", book);
    }

    @Test
    public void passbookFindsHeadsOfOfficeAndOpensPassbook() throws Exception {
        MainActivity hub = Jobs.hub();
        Jobs.clickText(hub, "Budget Passbook");
        BudgetPassbook entry = (BudgetPassbook) Jobs.next(hub);
        dump("passbook entry", entry);
        entry.findViewById(R.id.find).performClick();
        System.out.println("ERROR " + ((EditText) entry.findViewById(R.id.edit1)).getError());
        ((EditText) entry.findViewById(R.id.edit1)).setText("10001");
        entry.findViewById(R.id.find).performClick();
        DemandWiseBudgetDashboard heads = (DemandWiseBudgetDashboard) Jobs.next(entry);
        dump("passbook heads", heads);
        ExpandableListView list = heads.findViewById(R.id.expandableListView);
        clickChild(list, 0, 0);
        Activity chart = Jobs.next(heads);
        dump("passbook chart " + chart.getClass().getSimpleName(), chart);
        chart.findViewById(R.id.obj_head).performClick();
        BudgetPassbookDetails details = (BudgetPassbookDetails) Jobs.next(chart);
        dump("passbook details", details);
    }

    /** Logs in and opens the State Book card: its chart, then the book. */
    private static StateBook stateBook() throws Exception {
        MainActivity hub = Jobs.hub();
        Jobs.clickText(hub, "State Book");
        Activity chart = Jobs.next(hub);
        dump("statebook chart " + chart.getClass().getSimpleName(), chart);
        chart.findViewById(R.id.obj_head).performClick();
        return (StateBook) Jobs.next(chart);
    }

    /** Opens the book's calendar and sets the date (month from 0). */
    private static void pickDate(StateBook book, int year, int month, int day) {
        book.findViewById(R.id.calendar).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void clickGroup(ExpandableListView list, int group) {
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
        Host.idleUntil(() -> false, 300);
    }

    private static void clickChild(ExpandableListView list, int group, int child) {
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), child);
    }

    private static void dump(String what, Activity activity) {
        Host.idleUntil(() -> false, 500);
        List<String> texts = Host.texts(activity.getWindow().getDecorView());
        System.out.println("### " + what + ": " + texts);
    }
}
