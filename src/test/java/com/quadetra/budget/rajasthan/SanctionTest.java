/*
 * Robolectric tests cover the Sanctions card: the summary screen of the posts tile, its PDF
 * export, and the View more popup that looks proposals up by department id or opens a sanction
 * order by IFMS id. summary walks from the hub through the tiles to the posts tile. viewMore opens
 * the popup and hands back its content view, which the tests fill and submit. assertShows polls
 * the window texts before asserting, since each screen fills from a service reply.
 */
package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.quadetra.budget.rajasthan.Sanction.Sanction;
import com.quadetra.budget.rajasthan.Sanction.SanctionClass;
import com.quadetra.budget.rajasthan.Sanction.SanctionDetails;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/** Sanctions of posts, vehicles, phones, computers, PD fund and grants. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SanctionTest {

    @Test
    public void sanctionTypeShowsSummaryAndDepartmentProposals() throws Exception {
        SanctionClass summary = summary();
        // The summary pairs 9.00 proposals received with 4.00 sanctioned by the finance
        // department.
        assertShows(summary, "SANCTION OF POSTS", "Proposals Received", "9.00", "Sanctioned by Finance Department", "4.00");
        summary.findViewById(R.id.fab).performClick();
        assertTrue(Jobs.next(summary) instanceof PDFViewActivity_);
        File pdf = new File(summary.getCacheDir(), "Sanction.pdf");
        // The export lands in the cache directory as Sanction.pdf; the test polls up to 20 seconds
        // until the file is non-empty.
        assertTrue(Host.idleUntil(() -> pdf.length() > 0, 20000));

        View popup = viewMore(summary);
        popup.findViewById(R.id.deptIdRadioButton).performClick();
        EditText id = popup.findViewById(R.id.editTextId);
        // Submitting an empty field under the department radio must put an error on the field.
        popup.findViewById(R.id.submitBtn).performClick();
        assertEquals("Please Enter Department Id", id.getError().toString());
        id.setText("21");
        popup.findViewById(R.id.submitBtn).performClick();
        // Department 21 lists two proposals, each with its id in brackets and its amount.
        SanctionDetails details = (SanctionDetails) Jobs.next(summary);
        assertShows(details, "1. Creation of 6 posts of Teacher Grade III [2501000097]", "₹ 10.50",
                "2. Creation of 3 posts of Lecturer [2501000145]", "₹ 18.60");
        ExpandableListView proposals = details.findViewById(R.id.expandableListView);
        // Expanding group 1 reveals a Budget Sanction status of Pending with its date.
        proposals.expandGroup(1);
        assertShows(details, "Budget Sanction:", "Pending", "20-Oct-2025");

        // With only group 1 expanded, rows 0 and 1 are the two proposal headers, so each pdfIV
        // belongs to one proposal; the first saves its order as Sanction_2501000097_S.pdf.
        proposals.getChildAt(0).findViewById(R.id.pdfIV).performClick();
        assertTrue(Jobs.next(details) instanceof PDFViewActivity_);
        assertTrue(new File(details.getCacheDir(), "Sanction_2501000097_S.pdf").length() > 0);
        // The finance department has not issued the order of the second proposal yet.
        proposals.getChildAt(1).findViewById(R.id.pdfIV).performClick();
        assertEquals(details.getString(R.string.pdf_not_found), Jobs.dialogMessage(details.getString(R.string.pdf_not_found)));
    }

    @Test
    public void sanctionOrderByIfmsIdAndUnknownDepartment() throws Exception {
        SanctionClass summary = summary();
        View popup = viewMore(summary);
        ((EditText) popup.findViewById(R.id.editTextId)).setText("2501000097");
        popup.findViewById(R.id.submitBtn).performClick();
        assertTrue(Jobs.next(summary) instanceof PDFViewActivity_);
        assertTrue(new File(summary.getCacheDir(), LoginActivity.BGT_DOC).length() > 0);

        // The same popup is reused; department 99 has no proposals, so the no_record_available
        // dialog shows.
        popup.findViewById(R.id.deptIdRadioButton).performClick();
        ((EditText) popup.findViewById(R.id.editTextId)).setText("99");
        popup.findViewById(R.id.submitBtn).performClick();
        assertEquals(summary.getString(R.string.no_record_available), Jobs.dialogMessage(summary.getString(R.string.no_record_available)));
    }

    /** Logs in, opens the Sanctions card and its "SANCTION OF POSTS" tile. */
    private static SanctionClass summary() throws Exception {
        MainActivity hub = Jobs.hub();
        Jobs.clickText(hub, "Sanctions");
        Sanction tiles = (Sanction) Jobs.next(hub);
        assertShows(tiles, "SANCTION OF POSTS", "PURCHASE OF VEHICLES", "MOBILE PHONE", "COMPUTER AND PERIPHERALS",
                "PD FUND ACCOUNT", "GRANTS AND SUBSIDIES");
        Jobs.clickText(tiles, "SANCTION OF POSTS");
        return (SanctionClass) Jobs.next(tiles);
    }

    /** Opens the "View more" popup and returns its content. */
    private static View viewMore(SanctionClass summary) {
        summary.findViewById(R.id.viewMoreBtn).performClick();
        // mPopupWindow is read straight from the screen, and the showing check fails early if the
        // button did not open it.
        assertTrue(summary.mPopupWindow.isShowing());
        return summary.mPopupWindow.getContentView();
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
