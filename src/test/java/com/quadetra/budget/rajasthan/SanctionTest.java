package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;

import com.quadetra.budget.rajasthan.Sanction.Sanction;
import com.quadetra.budget.rajasthan.Sanction.SanctionClass;
import com.quadetra.budget.rajasthan.Sanction.SanctionDetails;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import host.Host;

/** J45: sanctions of posts, vehicles, phones, computers, PD fund and grants. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SanctionTest {

    @Test
    public void sanctionTypeShowsSummaryAndDepartmentProposals() throws Exception {
        SanctionClass summary = summary();
        dump("summary", summary);
        summary.findViewById(R.id.fab).performClick();
        Host.idleUntil(() -> Shadows.shadowOf(summary).peekNextStartedActivity() != null, 20000);
        System.out.println("FAB next " + Shadows.shadowOf(summary).peekNextStartedActivity() + " " + LoginActivity.BGT_DOC
                + " " + new File(summary.getCacheDir(), "Sanction.pdf").length());
        Shadows.shadowOf(summary).getNextStartedActivity();
        View popup = viewMore(summary);
        ((RadioButton) popup.findViewById(R.id.deptIdRadioButton)).performClick();
        popup.findViewById(R.id.submitBtn).performClick();
        System.out.println("ERROR " + ((EditText) popup.findViewById(R.id.editTextId)).getError());
        ((EditText) popup.findViewById(R.id.editTextId)).setText("21");
        popup.findViewById(R.id.submitBtn).performClick();
        SanctionDetails details = (SanctionDetails) Jobs.next(summary);
        dump("details", details);
        ExpandableListView list = details.findViewById(R.id.expandableListView);
        list.expandGroup(1);
        dump("details expanded", details);
        list.getChildAt(0).findViewById(R.id.pdfIV).performClick();
        Activity viewer = Jobs.next(details);
        System.out.println("VIEWER " + viewer.getClass().getSimpleName() + " " + LoginActivity.BGT_DOC + " "
                + new File(details.getCacheDir(), LoginActivity.BGT_DOC).length());
    }

    @Test
    public void sanctionOrderByIfmsIdAndRefusals() throws Exception {
        SanctionClass summary = summary();
        View popup = viewMore(summary);
        ((EditText) popup.findViewById(R.id.editTextId)).setText("2501000097");
        popup.findViewById(R.id.submitBtn).performClick();
        Activity viewer = Jobs.next(summary);
        System.out.println("VIEWER " + viewer.getClass().getSimpleName() + " " + LoginActivity.BGT_DOC);
        ((RadioButton) popup.findViewById(R.id.deptIdRadioButton)).performClick();
        ((EditText) popup.findViewById(R.id.editTextId)).setText("99");
        popup.findViewById(R.id.submitBtn).performClick();
        System.out.println("DIALOG " + Jobs.dialogMessage(summary.getString(R.string.no_record_available)));
    }

    /** Logs in, opens the Sanctions card and its "SANCTION OF POSTS" tile. */
    private static SanctionClass summary() throws Exception {
        MainActivity hub = Jobs.hub();
        Jobs.clickText(hub, "Sanctions");
        Sanction tiles = (Sanction) Jobs.next(hub);
        dump("tiles", tiles);
        Jobs.clickText(tiles, "SANCTION OF POSTS");
        return (SanctionClass) Jobs.next(tiles);
    }

    /** Opens the "View more" popup and returns its content. */
    private static View viewMore(SanctionClass summary) {
        summary.findViewById(R.id.viewMoreBtn).performClick();
        Host.idleUntil(() -> summary.mPopupWindow != null && summary.mPopupWindow.isShowing(), 5000);
        return summary.mPopupWindow.getContentView();
    }

    private static void dump(String what, Activity activity) {
        Host.idleUntil(() -> false, 500);
        List<String> texts = Host.texts(activity.getWindow().getDecorView());
        System.out.println("### " + what + ": " + texts);
    }
}
