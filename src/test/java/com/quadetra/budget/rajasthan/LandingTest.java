package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.quadetra.budget.rajasthan.global.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import host.Host;

/** The landing screen's tabs (documents, budget books, economic survey, more tabs, guest) and its update check. */
@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    @Test
    public void startupEndsWithUpdateCheckThatStartsNothingWithoutAnUpdate() throws Exception {
        // A new process: the landing screen loads years, tabs and budget type again and then asks Play for an update.
        IfmsSplashActivity.vectorFinancialYear = null;
        IfmsSplashActivity.vectorBudgetType = null;
        FirstScreen landing = Jobs.loadedLanding();
        assertEquals("1", IfmsSplashActivity.vectorBudgetType.get(0).getCurrentYearBudgetType());
        assertFalse(Common.prgDailog.isShowing());
        assertNull(Shadows.shadowOf(landing).getNextStartedActivity());
        assertFalse(landing.isFinishing());
    }

    @Test
    public void documentTabOpensItsPdfAndLaterItsCachedCopy() throws Exception {
        FirstScreen landing = Jobs.loadedLanding();
        Jobs.tapTab(landing, "Budget Speech");
        Jobs.assertOpensPdf(landing, "Budget Speech_1_1_2025_1.pdf");
        // A second tap opens the file kept in the cache instead of downloading it again.
        File cached = new File(landing.getCacheDir(), "Budget Speech_1_1_2025_1.pdf");
        Files.write(cached.toPath(), "%PDF-1.4 kept".getBytes("ISO-8859-1"));
        Jobs.tapTab(landing, "Budget Speech");
        Jobs.assertOpensPdf(landing, "Budget Speech_1_1_2025_1.pdf");
        assertEquals("%PDF-1.4 kept", new String(Files.readAllBytes(cached.toPath()), "ISO-8859-1"));
    }

    @Test
    public void budgetBooksTabListsCategoriesAndOpensAVolume() throws Exception {
        FirstScreen landing = Jobs.loadedLanding();
        Jobs.tapTab(landing, "Budget Books");
        BudgetBookPdf books = (BudgetBookPdf) Jobs.next(landing);
        List<String> categories = Jobs.rowTexts(books.findViewById(R.id.listView));
        assertTrue(categories.toString(), categories.contains("Budget Speech\nबजट भाषण"));
        assertTrue(categories.contains("Budget Estimates\nबजट अनुमान"));
        assertTrue(categories.contains("Demands for Grants\nअनुदान मांगें"));
        assertEquals(8, IfmsSplashActivity.vectorVolumeCategory.size());
        tapRow(books.findViewById(R.id.listView), "Budget Estimates\nबजट अनुमान");
        BudgetBookPdfDetails volumes = (BudgetBookPdfDetails) Jobs.next(books);
        assertEquals(List.of("Volume I - Revenue Receipts", "Volume II - Revenue Expenditure", "Volume III - Capital Expenditure"),
                groups(volumes));
        tapGroup(volumes, 1);
        Jobs.assertOpensPdf(volumes, "Budget Estimates_2_2_2025_1.pdf");
    }

    @Test
    public void singleVolumeTileOpensItsPdfAndLoginTileOpensLogin() throws Exception {
        FirstScreen landing = Jobs.loadedLanding();
        Jobs.tapTab(landing, "Budget Books");
        BudgetBookPdf books = (BudgetBookPdf) Jobs.next(landing);
        // The outcome budget (volume type O) is the one of the year before; its tile is the right one of its row.
        tapRow(books.findViewById(R.id.listView), "Outcome Budget\nपरिणाम बजट");
        Jobs.assertOpensPdf(books, "Outcome Budget_4_1_2024_1.pdf");
        tapRow(books.findViewById(R.id.listView), "Login for More Details\nअधिक जानकारी के लिए लॉगिन करें");
        assertTrue(Jobs.next(books) instanceof LoginActivity);
    }

    @Test
    public void economicSurveyTabListsItsVolumes() throws Exception {
        SecondScreen more = moreTabs();
        Jobs.tapTab(more, "Economic Survey");
        BudgetBookPdfDetails survey = (BudgetBookPdfDetails) Jobs.next(more);
        assertEquals("Economic Review", survey.getIntent().getStringExtra("heading"));
        assertTrue(Host.texts(survey.getWindow().getDecorView()).stream().anyMatch(t -> t.replaceAll("\\s+", " ").trim().equals("Economic Review 2024-25")));
        assertEquals(List.of("Economic Review", "Statistical Appendix"), groups(survey));
        tapGroup(survey, 1);
        Jobs.assertOpensPdf(survey, "Economic Survey_20_2_2024_1.pdf");
    }

    @Test
    public void moreTabListsTheOtherTabs() throws Exception {
        SecondScreen more = moreTabs();
        assertEquals(List.of("Budget Speech", "Budget Books", "Guest Login", "Economic Survey", "Budget at a Glance"),
                Jobs.rowTexts(more.findViewById(R.id.listView)));
        assertTrue(Host.texts(more.getWindow().getDecorView()).stream().anyMatch(t -> t.trim().equals("2025-26")));
        Jobs.tapTab(more, "Budget at a Glance");
        Jobs.assertOpensPdf(more, "Budget at a Glance_5_1_2025.pdf");
    }

    @Test
    public void guestTabsCannotBuildTheGuestLoginWithTheseKeys() throws Exception {
        // The guest's login id and password are literals encrypted with the original keys; Common.decrypt gives null here.
        FirstScreen landing = Jobs.loadedLanding();
        Jobs.tapTab(landing, "More");
        SecondScreen more = (SecondScreen) Jobs.next(landing);
        Dialog before = ShadowDialog.getLatestDialog();
        // More tabs: hashing the null password throws before any request, and BudgetDetails swallows it.
        Jobs.tapTab(more, "Guest Login");
        Host.idleUntil(() -> false, 1000);
        assertSame(before, ShadowDialog.getLatestDialog());
        assertNull(Shadows.shadowOf(more).getNextStartedActivity());
        // Landing screen: the year request (12) is answered, then the same hashing throws in ApiResponse, which
        // swallows it with its progress dialog still up; no login request and no hub follow.
        Jobs.tapTab(landing, "Guest Login");
        assertFalse(Host.idleUntil(() -> !Common.prgDailog.isShowing(), 3000));
        assertTrue(Host.texts(Common.prgDailog.getWindow().getDecorView()).contains(IfmsSplashActivity.resources.getString(R.string.please_wait)));
        assertNull(Shadows.shadowOf(landing).getNextStartedActivity());
    }

    /** The landing screen's "More" tab. */
    private static SecondScreen moreTabs() throws Exception {
        FirstScreen landing = Jobs.loadedLanding();
        Jobs.tapTab(landing, "More");
        return (SecondScreen) Jobs.next(landing);
    }

    /** Taps the text of a row of the list, as its adapter builds it. */
    private static void tapRow(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView view = Jobs.findText(list.getAdapter().getView(i, null, list), text);
            if (view != null) {
                view.performClick();
                return;
            }
        }
        fail("no row " + text);
    }

    /** The volume names of the book details screen. */
    private static List<String> groups(BudgetBookPdfDetails screen) {
        ExpandableListView list = screen.findViewById(R.id.expandableListView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            names.add((String) list.getExpandableListAdapter().getGroup(i));
        }
        return names;
    }

    /** Taps a volume (a group without parts) of the book details screen. */
    private static void tapGroup(BudgetBookPdfDetails screen, int group) {
        ExpandableListView list = screen.findViewById(R.id.expandableListView);
        list.performItemClick(list.getExpandableListAdapter().getGroupView(group, false, null, list), group, group);
    }
}
