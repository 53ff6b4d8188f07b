package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import host.Host;

/** The directory of masters, its lists, and the head-wise budget dashboard they open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class DirectoryTest {

    /** The hub's Directory lists the masters with their counts; an administrative department opens its budget heads. */
    @Test
    public void directoryListsMastersAndOpensHeadsOfAdministrativeDepartment() throws Exception {
        ListOfMaster directory = directory(Jobs.hub());
        assertEquals(10, MainActivity.vectorMasterList.size());
        List<String> rows = texts(directory);
        assertTrue(rows.toString(), rows.contains("Administrative Department") && rows.contains("Designations") && rows.contains("PD Account"));
        Jobs.clickText(directory, "Administrative Department");
        AdminDept admin = (AdminDept) Jobs.next(directory);
        assertEquals(5, ((ListView) admin.findViewById(R.id.list_view)).getCount());
        assertTrue(texts(admin).contains("Medical and Health [12]"));
        Jobs.clickText(admin, "School Education [11]");
        DemandWiseBudgetDashboard heads = (DemandWiseBudgetDashboard) Jobs.next(admin);
        assertTrue(texts(heads).contains("School Education [11]"));
        assertEquals(2, groups(heads).getExpandableListAdapter().getGroupCount());
    }

    /** PD accounts list every account with its balance. */
    @Test
    public void pdAccountsListTheirBalances() throws Exception {
        ListOfMaster directory = directory(Jobs.hub());
        Jobs.clickText(directory, "PD Account");
        PdAccounts accounts = (PdAccounts) Jobs.next(directory);
        assertEquals(6, ((ListView) accounts.findViewById(R.id.list_view)).getCount());
        List<String> shown = texts(accounts);
        assertTrue(shown.toString(), shown.contains("School Development Fund, Jaipur [70011]") && shown.contains("128900"));
    }

    /** The offices of a department are found from the two choices and an office opens its budget heads. */
    @Test
    public void officesOfDepartmentAreListedAndOpenTheirHeads() throws Exception {
        ListOfMaster directory = directory(Jobs.hub());
        Jobs.clickText(directory, "Offices");
        OfficeMaster offices = (OfficeMaster) Jobs.next(directory);
        offices.findViewById(R.id.find).performClick();
        assertEquals(string(R.string.please_select_a_department), ((MaterialBetterSpinner) offices.findViewById(R.id.spin_belongs_to)).getError().toString());
        pick(offices.findViewById(R.id.spin_belongs_to), 1);
        MaterialBetterSpinner department = offices.findViewById(R.id.spin_dept_code);
        assertTrue(Host.idleUntil(() -> department.getAdapter().getCount() == 10, 20000));
        pick(department, 5);
        offices.findViewById(R.id.find).performClick();
        OutputClass list = (OutputClass) Jobs.next(offices);
        assertEquals(4, ((ListView) list.findViewById(R.id.list_view)).getCount());
        assertTrue(texts(list).contains("Commercial Taxes Officer, Jodhpur [10008]"));
        assertTrue(texts(list).contains("0141-2200107"));
        Jobs.clickText(list, "Commercial Taxes Officer, Jaipur [10007]");
        DemandWiseBudgetDashboard heads = (DemandWiseBudgetDashboard) Jobs.next(list);
        assertEquals("P", heads.getIntent().getStringExtra("intVariableName"));
        assertTrue(texts(heads).contains("Commercial Taxes Officer, Jaipur [10007]"));
        assertEquals(4, groups(heads).getExpandableListAdapter().getGroupCount());
    }

    /** Designations found by a keyword, with their active and deactive counts; an empty keyword is refused. */
    @Test
    public void designationsAreSearchedByKeyword() throws Exception {
        ListOfMaster directory = directory(Jobs.hub());
        Jobs.clickText(directory, "Designations");
        Designation search = (Designation) Jobs.next(directory);
        TextInputEditText keyword = search.findViewById(R.id.editTextKeyword);
        search.findViewById(R.id.find).performClick();
        assertEquals(string(R.string.please_enter_a_keyword), keyword.getError().toString());
        keyword.setText("account");
        search.findViewById(R.id.find).performClick();
        DesignationDashboard found = (DesignationDashboard) Jobs.next(search);
        assertEquals(4, ((ListView) found.findViewById(R.id.list_view)).getCount());
        List<String> shown = texts(found);
        assertTrue(shown.toString(), shown.contains("Junior Accountant [104]-(A)") && shown.contains("Total Active Designation: 4"));
    }

    /** Schemes found by a keyword; a scheme opens the chart of its allocation, expenditure and balance. */
    @Test
    public void schemeSearchOpensAllocationChartOfScheme() throws Exception {
        ListOfMaster directory = directory(Jobs.hub());
        Jobs.clickText(directory, "Schemes");
        Schemes search = (Schemes) Jobs.next(directory);
        ((TextInputEditText) search.findViewById(R.id.editTextKeyword)).setText("free");
        search.findViewById(R.id.find).performClick();
        SchemesDashboard found = (SchemesDashboard) Jobs.next(search);
        assertEquals(2, ((ListView) found.findViewById(R.id.list_view)).getCount());
        assertTrue(texts(found).contains("Free Medicine Distribution [0201]"));
        Jobs.clickText(found, "Free Textbook Distribution [0101]");
        Activity chart = Jobs.next(found);
        assertTrue(chart instanceof PiePolylineChartActivity);
        assertEquals(Arrays.asList(242110.0, 154950.0, 87160.0), chart.getIntent().getSerializableExtra("doubleKey"));
    }

    /** A demand's dashboard groups its heads by major head; a budget head opens its allocation chart. */
    @Test
    public void headWiseDashboardOpensChartOfBudgetHead() throws Exception {
        DemandWiseBudgetDashboard heads = demandHeads("Public Works [38]");
        assertTrue(texts(heads).contains("Public Works [38]"));
        ExpandableListView list = groups(heads);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        tapHead(heads, 1, 0);
        Activity chart = Jobs.next(heads);
        assertTrue(chart instanceof PiePolylineChartActivity);
        assertEquals("5054-04-337-(01)-[02]-17", chart.getIntent().getStringExtra("budget_head"));
        assertEquals(Arrays.asList(1037760.0, 633030.0, 404730.0), chart.getIntent().getSerializableExtra("doubleKey"));
    }

    /** A major head whose expenditure is above its allocation opens the bar chart, whose head-name button names that major head; one below it the pie chart. */
    @Test
    public void majorHeadSpentBeyondAllocationOpensBarChart() throws Exception {
        DemandWiseBudgetDashboard heads = demandHeads("Finance and Treasuries [11]");
        checkMajorHead(heads, "2071");
        Activity bar = Jobs.next(heads);
        assertTrue(bar.getClass().getSimpleName(), bar instanceof BarChartPositiveNegative);
        ((com.google.android.material.bottomnavigation.BottomNavigationView) bar.findViewById(R.id.navigation)).setSelectedItemId(R.id.action_item2);
        android.widget.PopupWindow popup = ReflectionHelpers.getField(bar, "mPopupWindow");
        popup.getContentView().findViewById(R.id.bgt_head_name_btn).performClick();
        TextView name = popup.getContentView().findViewById(R.id.bgt_head_name_text);
        assertTrue(Host.idleUntil(() -> name.getText().toString().equals("पेंशन एवं अन्य सेवानिवृत्ति लाभ"), 20000));
        checkMajorHead(heads, "2049");
        assertTrue(Jobs.next(heads) instanceof PiePolylineChartActivity);
    }

    /** An entity without budget heads shows no allocation and opens no dashboard. */
    @Test
    public void departmentWithoutHeadsShowsNoAllocation() throws Exception {
        ListOfMaster directory = directory(Jobs.hub());
        Jobs.clickText(directory, "Administrative Department");
        AdminDept admin = (AdminDept) Jobs.next(directory);
        Jobs.clickText(admin, "Tourism [15]");
        assertEquals(string(R.string.no_alloc), Jobs.dialogMessage(string(R.string.no_alloc)));
        assertNull(Shadows.shadowOf(admin).peekNextStartedActivity());
    }

    /** A guest (the login of user id 30) may browse the directory but is asked to log in for PD accounts and object head details. */
    @Test
    public void guestIsAskedToLogInForAccountsAndHeadDetails() throws Exception {
        MainActivity hub = Jobs.hub("guest", "Guest@123");
        assertTrue(MainActivity.isGuestUser);
        ListOfMaster directory = directory(hub);
        Jobs.clickText(directory, "PD Account");
        assertEquals(string(R.string.login_for_more_details), Jobs.dialogMessage(string(R.string.login_for_more_details)));
        ShadowDialog.getLatestDialog().dismiss();
        Jobs.clickText(directory, "Object Head");
        ObjectHead objectHeads = (ObjectHead) Jobs.next(directory);
        assertTrue(texts(objectHeads).contains("Salaries [01]"));
        Jobs.clickText(objectHeads, "Salaries [01]");
        assertEquals(string(R.string.login_for_more_details), Jobs.dialogMessage(string(R.string.login_for_more_details)));
        assertNull(Shadows.shadowOf(objectHeads).peekNextStartedActivity());
    }

    /** Opens the Directory card of the hub. */
    private static ListOfMaster directory(MainActivity hub) {
        Jobs.clickText(hub, "Directory");
        return (ListOfMaster) Jobs.next(hub);
    }

    /** The head-wise dashboard of a demand, opened from the directory's demand list. */
    private static DemandWiseBudgetDashboard demandHeads(String demand) throws Exception {
        ListOfMaster directory = directory(Jobs.hub());
        Jobs.clickText(directory, "Demand Number");
        DemandNumber demands = (DemandNumber) Jobs.next(directory);
        Jobs.clickText(demands, demand);
        return (DemandWiseBudgetDashboard) Jobs.next(demands);
    }

    private static ExpandableListView groups(DemandWiseBudgetDashboard dashboard) {
        return dashboard.findViewById(R.id.expandableListView);
    }

    /** Expands the group and taps the budget head at the child position, as the list does for a touch. */
    private static void tapHead(DemandWiseBudgetDashboard dashboard, int group, int child) {
        ExpandableListView list = groups(dashboard);
        list.expandGroup(group);
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        Host.idleUntil(() -> list.getLastVisiblePosition() >= flat, 2000);
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, list.getItemIdAtPosition(flat));
    }

    /** Ticks the check box of the major head group whose title starts with the code. */
    private static void checkMajorHead(DemandWiseBudgetDashboard dashboard, String majorHead) {
        ExpandableListView list = groups(dashboard);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.textViewGroup);
            if (title != null && title.getText().toString().startsWith(majorHead)) {
                row.findViewById(R.id.check_box).performClick();
                return;
            }
        }
        throw new AssertionError("no major head " + majorHead);
    }

    /** Chooses the entry of a drop-down as a touch on it does: its text, then the item listener. */
    private static void pick(MaterialBetterSpinner spinner, int position) {
        spinner.setText(spinner.getAdapter().getItem(position).toString(), false);
        spinner.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    private static List<String> texts(Activity activity) {
        return Host.texts(activity.getWindow().getDecorView());
    }

    private static String string(int id) {
        return IfmsSplashActivity.resources.getString(id);
    }
}
