/*
 * Tests the BFC unit mapping list and the add-or-edit office form, both opened from hub cards by
 * their text, on a tall 411 by 1600 dp screen. The form tests share three helpers. form opens the
 * screen. officesOf picks a unit and waits until the office drop-down holds the expected count
 * with "Add New Office" at the top. pick selects an entry through the drop-down's own popup, as a
 * tap would. Values saved by one submit show up when the same office is picked again, so later
 * steps depend on earlier ones.
 */
package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import host.Host;

/** The BFC unit mapping, and adding or editing an office. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class OfficeTest {

    /**
     * Literal text of the success dialog, compared as is rather than through a string resource.
     */
    private static final String SUBMITTED = "Data Successfully Submitted.";

    @Test
    public void mappingListsUnitsWithTheirMappingAndSearches() throws Exception {
        MainActivity hub = Jobs.hub();
        Jobs.clickText(hub, "BFC Unit Mapping");
        MappingDashboard mapping = (MappingDashboard) Jobs.next(hub);
        ListView list = mapping.findViewById(R.id.list_view);
        // Waits for all eleven units to be listed before searching.
        assertTrue(Host.idleUntil(() -> list.getCount() == 11, 20000));
        assertTrue(Jobs.rowTexts(list).contains("Chief Engineer, Roads [5101]"));
        Toolbar toolbar = mapping.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView()).setQuery("tourism", false);
        assertEquals(1, list.getCount());
        assertTrue(Jobs.rowTexts(list).contains("Director, Tourism [6101]"));
        // Clicking the only filtered row opens a popup, read back as the application's latest
        // popup window.
        Shadows.shadowOf(list).performItemClick(0);
        PopupWindow popup = Shadows.shadowOf(mapping.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Host.texts gives the popup's texts in order: a title, then label and value pairs for the
        // unit, department, administrative department and controlling officer.
        assertEquals(Arrays.asList("Mapping Details", "BFC Unit", "Director, Tourism [6101]", "Department Name", "Tourism [61]",
                "Administrative Department", "Tourism [15]", "Budget Controlling Officer", "Director, Tourism [1501]"), Host.texts(popup.getContentView()));
        popup.getContentView().findViewById(R.id.ib_close).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void typedUnitGetsItsOwnOffices() throws Exception {
        AddOfficeMaster form = form();
        AutoCompleteTextView units = form.findViewById(R.id.autoCompleteTextView);
        // Typing three letters narrows the unit suggestions to a single match.
        units.setText("exc");
        assertTrue(Host.idleUntil(() -> units.getAdapter().getCount() == 1, 20000));
        // That unit has two entries: "Add New Office" at index 0 and its one office at index 1.
        AutoCompleteTextView offices = officesOf(form, "Excise Commissioner", 2);
        assertEquals("District Excise Officer, Bikaner", offices.getAdapter().getItem(1));
    }

    @Test
    public void officeIsEditedThenAdded() throws Exception {
        AddOfficeMaster form = form();
        // Three entries: "Add New Office" and two offices.
        AutoCompleteTextView offices = officesOf(form, "Director, Elementary Education", 3);
        pick(offices, "District Education Officer (Elementary), Jaipur");
        EditText posts = form.findViewById(R.id.edit8);
        // Picking an existing office fills the form. The posts field edit8 shows 42 once loaded,
        // then 45 is typed and submitted as an edit.
        assertTrue(Host.idleUntil(() -> posts.getText().toString().equals("42"), 20000));
        posts.setText("45");
        form.findViewById(R.id.find).performClick();
        assertEquals(SUBMITTED, Jobs.dialogMessage(SUBMITTED));
        Jobs.press(DialogInterface.BUTTON_POSITIVE);

        // Picking the unit and office again reloads the record, so reading 45 shows the edit was
        // kept.
        offices = officesOf(form, "Director, Elementary Education", 3);
        pick(offices, "District Education Officer (Elementary), Jaipur");
        assertTrue(Host.idleUntil(() -> posts.getText().toString().equals("45"), 20000));

        // "Add New Office" clears name and posts. A submit with an empty name then sets the error
        // on the name field.
        pick(offices, "Add New Office");
        EditText name = form.findViewById(R.id.edit2);
        assertTrue(Host.idleUntil(() -> name.getText().length() == 0 && posts.getText().length() == 0, 20000));
        form.findViewById(R.id.find).performClick();
        assertEquals("Please Enter Office Name", name.getError().toString());
        name.setText("Block Education Officer, Sanganer");
        ((EditText) form.findViewById(R.id.edit3)).setText("ब्लॉक शिक्षा अधिकारी, सांगानेर");
        ((EditText) form.findViewById(R.id.edit4)).setText("Block Education Officer");
        ((EditText) form.findViewById(R.id.edit5)).setText("Tehsil Road");
        ((EditText) form.findViewById(R.id.edit6)).setText("Sanganer");
        ((EditText) form.findViewById(R.id.edit7)).setText("beo.sanganer@gov.example");
        posts.setText("12");
        ((EditText) form.findViewById(R.id.edit9)).setText("0141-2730001");
        // DatePicker months count from 0, so month 3 in updateDate appears as 04 in edit10. Idling
        // the main looper lets the dialog's callback write the field before it is read.
        form.findViewById(R.id.calendar).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2025, 3, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("01/04/2025", ((EditText) form.findViewById(R.id.edit10)).getText().toString());
        AutoCompleteTextView district = form.findViewById(R.id.autoCompleteTextView3);
        // Keeps the latest dialog, then submits with no district. assertFalse expects no new
        // dialog within the 2000 limit, so a missing district blocks the submit silently.
        Dialog shown = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.find).performClick();
        assertFalse(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != shown, 2000));
        // With the district filled, the same submit succeeds.
        district.setText("Jaipur");
        form.findViewById(R.id.find).performClick();
        assertEquals(SUBMITTED, Jobs.dialogMessage(SUBMITTED));
        Jobs.press(DialogInterface.BUTTON_POSITIVE);
        // The new office raises the unit's entries from three to four.
        officesOf(form, "Director, Elementary Education", 4);
    }

    /** Logs in and opens the Add Office card, which loads the BFC units first. */
    private static AddOfficeMaster form() throws Exception {
        MainActivity hub = Jobs.hub();
        Jobs.clickText(hub, "Add Office");
        return (AddOfficeMaster) Jobs.next(hub);
    }

    /** Picks the BFC unit and waits for its offices (with "Add New Office" first). */
    private static AutoCompleteTextView officesOf(AddOfficeMaster form, String unit, int count) {
        pick(form.findViewById(R.id.autoCompleteTextView), unit);
        AutoCompleteTextView offices = form.findViewById(R.id.autoCompleteTextView2);
        assertTrue(Host.idleUntil(() -> offices.getAdapter() != null && offices.getAdapter().getCount() == count, 20000));
        assertEquals("Add New Office", offices.getAdapter().getItem(0));
        return offices;
    }

    /** Picks the entry from the drop-down of the box as a tap on it would. */
    private static void pick(AutoCompleteTextView box, String entry) {
        ListAdapter adapter = box.getAdapter();
        // Scans every entry and keeps the last match. A missing entry leaves -1 and fails the
        // assert with its name.
        int position = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (entry.equals(adapter.getItem(i))) {
                position = i;
            }
        }
        assertTrue("no " + entry + " to pick", position >= 0);
        // The drop-down is shown and the looper idled first, so the popup's list exists before the
        // item click. The popup is taken from AutoCompleteTextView's private mPopup field by
        // reflection.
        box.showDropDown();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((ListPopupWindow) ReflectionHelpers.getField(box, "mPopup")).performItemClick(position);
    }
}
