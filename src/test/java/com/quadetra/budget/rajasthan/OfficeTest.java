package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import host.Host;

/** J49-J50: the BFC unit mapping, and adding or editing an office. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class OfficeTest {

    @Test
    public void mappingListsUnitsWithTheirMappingAndSearches() throws Exception {
        MainActivity hub = Jobs.hub();
        Jobs.clickText(hub, "BFC Unit Mapping");
        MappingDashboard mapping = (MappingDashboard) Jobs.next(hub);
        Host.idleUntil(() -> ((ListView) mapping.findViewById(R.id.list_view)).getCount() > 0, 20000);
        dump("mapping", mapping);
        System.out.println("COUNT " + ((ListView) mapping.findViewById(R.id.list_view)).getCount());
        Toolbar toolbar = mapping.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView();
        search.setQuery("tourism", false);
        dump("mapping search", mapping);
        System.out.println("COUNT " + ((ListView) mapping.findViewById(R.id.list_view)).getCount());
    }

    @Test
    public void officeIsEditedThenAdded() throws Exception {
        AddOfficeMaster form = form();
        pick(form.findViewById(R.id.autoCompleteTextView), "Director, Elementary Education");
        AutoCompleteTextView offices = form.findViewById(R.id.autoCompleteTextView2);
        Host.idleUntil(() -> offices.getAdapter() != null && offices.getAdapter().getCount() > 1, 20000);
        dump("offices " + offices.getAdapter().getCount(), form);
        pick(offices, "District Education Officer (Elementary), Jaipur");
        EditText name = form.findViewById(R.id.edit2);
        Host.idleUntil(() -> name.getText().length() > 0, 20000);
        dump("office detail", form);
        ((EditText) form.findViewById(R.id.edit8)).setText("45");
        form.findViewById(R.id.find).performClick();
        System.out.println("DIALOG " + Jobs.dialogMessage("Data Successfully Submitted."));
        dump("after edit", form);
    }

    /** Logs in and opens the Add Office card, which loads the BFC units first. */
    private static AddOfficeMaster form() throws Exception {
        MainActivity hub = Jobs.hub();
        Jobs.clickText(hub, "Add Office");
        return (AddOfficeMaster) Jobs.next(hub);
    }

    /** Picks the entry from the drop-down of the box as a tap on it would. */
    private static void pick(AutoCompleteTextView box, String entry) {
        ListAdapter adapter = box.getAdapter();
        int position = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (entry.equals(adapter.getItem(i))) {
                position = i;
            }
        }
        assertTrue("no " + entry + " to pick", position >= 0);
        box.showDropDown();
        box.setListSelection(position);
        box.performCompletion();
    }

    private static void dump(String what, Activity activity) {
        Host.idleUntil(() -> false, 500);
        List<String> texts = Host.texts(activity.getWindow().getDecorView());
        System.out.println("### " + what + ": " + texts);
    }
}
