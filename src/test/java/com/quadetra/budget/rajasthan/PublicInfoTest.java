/*
 * Tests the public screens reached from the landing screen's navigation drawer. Document links
 * open PDFs through Jobs.assertOpensPdf, the contact list filters by search and mails through a
 * chooser, and the feedback form validates, submits and switches its typing language. drawer
 * performs a menu item on the loaded landing screen, and contactUs and feedback take the activity
 * that item starts. Mail and share results are read as intents from the shadow activity, so no
 * other app is launched.
 */
package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import host.Host;

/** About Us, FAQ, Contact Us, feedback, the disclaimer and the PDF viewer, from the landing screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class PublicInfoTest {

    @Test
    public void aboutUsOpensItsPdf() throws Exception {
        FirstScreen landing = drawer(R.id.item_about_us);
        Jobs.assertOpensPdf(landing, "AboutUs.pdf");
    }

    @Test
    public void faqListsBothLanguagesAndOpensEach() throws Exception {
        FirstScreen landing = drawer(R.id.item_faq);
        ListOfMaster faq = (ListOfMaster) Jobs.next(landing);
        ListView list = faq.findViewById(R.id.listView);
        // Two rows, Hindi first, and each row opens its own PDF.
        assertEquals(List.of("Frequently Asked Questions In Hindi", "Frequently Asked Questions In English"), Jobs.rowTexts(list));
        // getView with a null convertView builds a new row, so the click reaches the listener the
        // adapter sets without the row being laid out.
        list.getAdapter().getView(0, null, list).findViewById(R.id.inner_layout1).performClick();
        Jobs.assertOpensPdf(faq, "Faq_Hindi.pdf");
        list.getAdapter().getView(1, null, list).findViewById(R.id.inner_layout1).performClick();
        Jobs.assertOpensPdf(faq, "Faq_English.pdf");
    }

    @Test
    public void contactUsListsContactsAndSearches() throws Exception {
        ContactUs contacts = contactUs();
        ListView list = contacts.findViewById(R.id.list_view);
        List<String> texts = Jobs.rowTexts(list);
        // Three contacts. A phone row joins the number and the IP extension with tabs.
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(texts.toString(), texts.contains("Budget App Helpdesk"));
        assertTrue(texts.contains("0141-2200001\t\tIP:\t5001"));
        assertTrue(texts.contains("ifms-support@finance.example"));
        Toolbar toolbar = contacts.findViewById(R.id.toolbar);
        // The search item may not be in the toolbar menu right after the screen starts, so it is
        // awaited for up to the 5000 limit.
        assertTrue(Host.idleUntil(() -> toolbar.getMenu().findItem(R.id.menu_search) != null, 5000));
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView();
        // The count is read right after setQuery, so filtering is immediate: "ifms" leaves one
        // row.
        search.setQuery("ifms", false);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(Jobs.rowTexts(list).contains("IFMS Technical Support"));
    }

    @Test
    public void contactMailIconOffersTheMailAppsOrSaysThereIsNone() throws Exception {
        ContactUs contacts = contactUs();
        ListView list = contacts.findViewById(R.id.list_view);
        // With no mail app registered, the first contact's mail icon shows the no-app dialog and
        // starts nothing.
        list.getAdapter().getView(0, null, list).findViewById(R.id.mail).performClick();
        String noApp = IfmsSplashActivity.resources.getString(R.string.no_app);
        assertEquals(noApp, Jobs.dialogMessage(noApp));
        assertNull(Shadows.shadowOf(contacts).getNextStartedActivity());
        // Registers an activity for ACTION_SEND with type message/rfc822. The next mail click then
        // finds a handler and starts a chooser wrapping the send intent.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "org.example.mail";
        mailApp.activityInfo.name = "org.example.mail.Compose";
        Shadows.shadowOf(contacts.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("message/rfc822"), mailApp);
        list.getAdapter().getView(1, null, list).findViewById(R.id.mail).performClick();
        Intent chooser = Shadows.shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The second contact's address is the first EXTRA_EMAIL entry.
        assertEquals("budget-section@finance.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void feedbackIsSubmitted() throws Exception {
        Feedback feedback = feedback();
        MaterialBetterSpinner documents = feedback.findViewById(R.id.spin_belongs_to);
        // Eight document entries, and "Budget Estimates" at index 3 is the one picked.
        assertEquals(8, documents.getAdapter().getCount());
        assertEquals("Budget Estimates", documents.getAdapter().getItem(3));
        pick(documents, 3);
        ((EditText) feedback.findViewById(R.id.editText)).setText("The budget app is very useful");
        ((EditText) feedback.findViewById(R.id.editTextEmail)).setText("reader@mail.example");
        // A complete form submits. Confirming the success dialog finishes the screen.
        feedback.findViewById(R.id.find).performClick();
        String submitted = IfmsSplashActivity.resources.getString(R.string.your_feedback_submitted_successfully);
        assertEquals(submitted, Jobs.dialogMessage(submitted));
        Jobs.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackChecksItsFieldsInOrder() throws Exception {
        Feedback feedback = feedback();
        MaterialBetterSpinner documents = feedback.findViewById(R.id.spin_belongs_to);
        EditText text = feedback.findViewById(R.id.editText);
        EditText email = feedback.findViewById(R.id.editTextEmail);
        // Each submit reports only the first failing field, in this order: document, feedback
        // text, email present, email format.
        feedback.findViewById(R.id.find).performClick();
        assertEquals(IfmsSplashActivity.resources.getString(R.string.please_select_a_department), String.valueOf(documents.getError()));
        pick(documents, 0);
        feedback.findViewById(R.id.find).performClick();
        assertEquals(IfmsSplashActivity.resources.getString(R.string.please_enter_your_feedback), String.valueOf(text.getError()));
        text.setText("Good");
        feedback.findViewById(R.id.find).performClick();
        assertEquals(IfmsSplashActivity.resources.getString(R.string.please_select_a_mail_id), String.valueOf(email.getError()));
        // An address with a bare domain is refused as invalid, and the screen stays open.
        email.setText("reader@mail");
        feedback.findViewById(R.id.find).performClick();
        assertEquals(IfmsSplashActivity.resources.getString(R.string.please_enter_valid_mail_id), String.valueOf(email.getError()));
        assertTrue(!feedback.isFinishing());
        email.setText("reader@finance.rajasthan.gov.in");
        feedback.findViewById(R.id.find).performClick();
        String submitted = IfmsSplashActivity.resources.getString(R.string.your_feedback_submitted_successfully);
        assertEquals(submitted, Jobs.dialogMessage(submitted));
    }

    @Test
    public void feedbackTextFollowsTheLanguage() throws Exception {
        Feedback feedback = feedback();
        EditText text = feedback.findViewById(R.id.editText);
        text.setText("The budget is very useful");
        // Switching to Hindi rewrites the typed text. The expected result keeps the first word and
        // shows the rest in Devanagari, and switching back restores the English text.
        feedback.findViewById(R.id.lang_hindi).performClick();
        assertTrue(Host.idleUntil(() -> text.getText().toString().equals("The बजट है बहुत उपयोगी"), 10000));
        feedback.findViewById(R.id.lang_eng).performClick();
        assertTrue(Host.idleUntil(() -> text.getText().toString().equals("The budget is very useful"), 10000));
    }

    @Test
    public void disclaimerLinkOpensTheCachedDisclaimer() throws Exception {
        ContactUs contacts = contactUs();
        contacts.findViewById(R.id.disclaimer_name).performClick();
        Jobs.assertOpensPdf(contacts, "Disclaimer.pdf");
    }

    @Test
    public void viewerSharesAndOpensTheDocument() throws Exception {
        FirstScreen landing = drawer(R.id.item_about_us);
        Activity viewer = Jobs.next(landing);
        // The pickFile item shares the PDF and the searchBtn item opens it. Both carry the same
        // content URI from the app's file provider with read permission granted.
        Shadows.shadowOf(viewer).clickMenuItem(R.id.pickFile);
        Intent chooser = Shadows.shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        assertEquals("content://com.quadetra.budget.rajasthan.provider/cache/AboutUs.pdf", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Shadows.shadowOf(viewer).clickMenuItem(R.id.searchBtn);
        Intent open = Shadows.shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("content://com.quadetra.budget.rajasthan.provider/cache/AboutUs.pdf", open.getData().toString());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** The landing screen after picking the drawer item. */
    private static FirstScreen drawer(int item) throws Exception {
        FirstScreen landing = Jobs.loadedLanding();
        NavigationView navigation = landing.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item's action as a drawer tap would, with no flags.
        navigation.getMenu().performIdentifierAction(item, 0);
        return landing;
    }

    private static ContactUs contactUs() throws Exception {
        return (ContactUs) Jobs.next(drawer(R.id.item_contact));
    }

    /** The feedback screen with its document list loaded. */
    private static Feedback feedback() throws Exception {
        Feedback feedback = (Feedback) Jobs.next(drawer(R.id.item_feedback));
        MaterialBetterSpinner documents = feedback.findViewById(R.id.spin_belongs_to);
        // Waits up to the 10000 limit for the document list's adapter to be set before any test
        // reads it.
        assertTrue(Host.idleUntil(() -> documents.getAdapter() != null, 10000));
        return feedback;
    }

    /** Picks an entry of the drop-down as a tap on it does: the field takes the entry's text and the listener hears the position. */
    private static void pick(MaterialBetterSpinner spinner, int position) {
        // setText with filter false fills the field without filtering or showing the drop-down.
        // The listener is then called directly, with a null parent and the position also passed as
        // the id.
        spinner.setText(spinner.getAdapter().getItem(position).toString(), false);
        spinner.getOnItemClickListener().onItemClick(null, spinner, position, position);
    }
}
