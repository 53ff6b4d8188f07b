/*
 * Covers pension features: the public payment look-up by PPO or by mobile OTP from the landing
 * screen, Form 16 download, and, once the hub is reached, pensioner and scheme statistics. The
 * helpers chain screens. paymentScreen opens the look-up, findByPpo fills and submits it, and
 * details returns the payment details for one known record. Each step takes the next started
 * activity from Jobs.next and casts it to the expected screen, so a different screen fails the
 * cast. PDFs are judged by their header and trailer in the cache directory, and the OTP is read
 * from last-sms.txt in Host.OUTBOX.
 */
package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.Host;

/** Pensioner payment and Form 16 (public), pensioner and scheme statistics (after login). */
@RunWith(RobolectricTestRunner.class)
public class PensionTest {

    /**
     * Reads a string resource through the static resources held by IfmsSplashActivity.
     */
    private static String res(int id) {
        return IfmsSplashActivity.resources.getString(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The landing screen's "Pension Payment Details" link opens the look-up. */
    private static PensionerPayment paymentScreen() throws Exception {
        FirstScreen landing = Jobs.landing();
        landing.findViewById(R.id.text_pay).performClick();
        return (PensionerPayment) Jobs.next(landing);
    }

    /** Confirms the month picker at the month it offers (last month). */
    private static void pickMonth(Activity screen) {
        // Presses the picker's positive button without moving its spinners, so the offered month
        // is kept. The looper is idled so the click's callbacks run before the next field is read.
        screen.findViewById(R.id.calendar).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Month, PPO number and account digits, then Submit. */
    private static void findByPpo(PensionerPayment screen, String ppo, String account) {
        // The PPO radio is clicked first to put the form in PPO mode before the month and the two
        // keyword fields are filled.
        screen.findViewById(R.id.ppoRadioButton).performClick();
        pickMonth(screen);
        ((EditText) screen.findViewById(R.id.editTextKeyword0)).setText(ppo);
        ((EditText) screen.findViewById(R.id.editTextKeyword)).setText(account);
        screen.findViewById(R.id.find).performClick();
    }

    private static PensionerPaymentDetails details() throws Exception {
        PensionerPayment screen = paymentScreen();
        // Same record and account digits as ppoLookupShowsPaymentAndExportsPdf, which checks that
        // record field by field.
        findByPpo(screen, "RJ/PEN/2019/10231", "2101");
        return (PensionerPaymentDetails) Jobs.next(screen);
    }

    private static String lastMonth() {
        // Calendar.add with -1 month also rolls the year back, so in January this gives December
        // of the year before. %tb prints the English short month name, then a space and the
        // four-digit year.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        return String.format(Locale.ENGLISH, "%tb %d", c, c.get(Calendar.YEAR));
    }

    private static boolean isPdf(File file) {
        try {
            // ISO-8859-1 maps each byte to one char, so binary PDF bytes read without decoding
            // errors. The file passes if it starts with %PDF- and, after trimming trailing
            // whitespace, ends with %%EOF. Any failure, including a missing file, returns false
            // rather than throwing, so idleUntil can keep asking.
            String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            return content.startsWith("%PDF-") && content.trim().endsWith("%%EOF");
        } catch (Exception e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void ppoLookupShowsPaymentAndExportsPdf() throws Exception {
        PensionerPayment screen = paymentScreen();
        screen.findViewById(R.id.ppoRadioButton).performClick();
        // Submitting before a month is picked only shows the please-select-month toast.
        screen.findViewById(R.id.find).performClick();
        assertEquals(res(R.string.please_select_month), ShadowToast.getTextOfLatestToast());

        findByPpo(screen, "RJ/PEN/2019/10231", "2101");
        PensionerPaymentDetails details = (PensionerPaymentDetails) Jobs.next(screen);
        assertEquals("Sample Pensioner A", text(details, R.id.name_value));
        assertEquals("RJ/PEN/2019/10231 (P)", text(details, R.id.ppo_no_value));
        // The account number comes back masked, with only its first and last two digits shown.
        assertEquals("31XXXXXXXXXXXX01", text(details, R.id.ac_no_value));
        assertEquals("Treasury Jaipur (City)", text(details, R.id.treasury_value));
        // The month label is the month resource, a space and lastMonth, since pickMonth accepted
        // the offered month.
        assertEquals(res(R.string.month) + " " + lastMonth(), text(details, R.id.s_no));
        assertEquals(4, ((ExpandableListView) details.findViewById(R.id.expandableListView)).getExpandableListAdapter().getGroupCount());

        // The old file is deleted first, so isPdf can only pass on a file written after this
        // click.
        File pdf = new File(details.getCacheDir(), "Pension Payment Details.pdf");
        pdf.delete();
        details.findViewById(R.id.fab).performClick();
        // Waits up to the 20000 limit for a complete PDF, then expects the viewer as the next
        // started activity.
        assertTrue(Host.idleUntil(() -> isPdf(pdf), 20000));
        assertTrue(Jobs.next(details) instanceof PDFViewActivity_);
    }

    @Test
    public void formSixteenOfPensionerIsWrittenAsPdf() throws Exception {
        PensionerPaymentDetails details = details();
        details.findViewById(R.id.form_16).performClick();
        FormSixteenClass form = (FormSixteenClass) Jobs.next(details);
        EditText pan = form.findViewById(R.id.editTextPan);
        // A lower-case PAN gets a field error. The upper-case form of the same value is then
        // accepted.
        pan.setText("aaapa1234a");
        form.findViewById(R.id.find).performClick();
        assertEquals(res(R.string.enter_correct_pan_no), pan.getError().toString());

        pan.setText("AAAPA1234A");
        ((TextView) form.findViewById(R.id.s_finyear)).setText("Part A");
        File pdf = new File(form.getCacheDir(), "Form 16 Details.pdf");
        pdf.delete();
        form.findViewById(R.id.find).performClick();
        // Unlike the payment export, no wait is used here: the viewer has started and the file is
        // complete right after the click.
        assertTrue(Jobs.next(form) instanceof PDFViewActivity_);
        assertTrue(isPdf(pdf));
    }

    /** The hub's card opens the Pensioner menu in the given mode ("Pensioners" or "Schemes"). */
    /** The hub's card opens the pensioner menu; the SMS permission that its dialogs ask for was granted before. */
    private static Pensioner pensionerMenu(String card) throws Exception {
        MainActivity hub = Jobs.hub();
        // RECEIVE_SMS is granted on the application shadow before the card is clicked.
        Shadows.shadowOf(hub.getApplication()).grantPermissions(android.Manifest.permission.RECEIVE_SMS);
        // The card is scrolled into view before its text is clicked.
        Jobs.scrollTo(hub, card);
        Jobs.clickText(hub, card);
        return (Pensioner) Jobs.next(hub);
    }

    private static java.util.List<String> texts(Activity activity) {
        return Host.texts(activity.getWindow().getDecorView());
    }

    private static int rows(Activity activity, int listId) {
        return ((ListView) activity.findViewById(listId)).getAdapter().getCount();
    }

    @Test
    public void socialAndCivilPensionerStatistics() throws Exception {
        Pensioner menu = pensionerMenu("Pensioners");
        Jobs.clickText(menu, "Social Pensioners");
        SocialPension social = (SocialPension) Jobs.next(menu);
        // Three scheme groups: the first two have three children each and the third has none.
        android.widget.ExpandableListAdapter groups = ((ExpandableListView) social.findViewById(R.id.expandableListView)).getExpandableListAdapter();
        assertEquals(3, groups.getGroupCount());
        assertEquals(3, groups.getChildrenCount(0));
        assertEquals(3, groups.getChildrenCount(1));
        assertEquals(0, groups.getChildrenCount(2));
        assertTrue(Host.texts(social.getWindow().getDecorView()).contains("National Social Assistance Programme"));
        // vectorSocialPensioner is static on Pensioner, and its last element is the Total row.
        // TotalTotalPensioner is a string, parsed to double and compared with zero tolerance.
        assertEquals("Total", Pensioner.vectorSocialPensioner.lastElement().SchemeCategory);
        assertEquals(9363750.0, Double.parseDouble(Pensioner.vectorSocialPensioner.lastElement().TotalTotalPensioner), 0.0);

        // The next click goes to the same menu activity, which still answers after SocialPension
        // was started.
        Jobs.clickText(menu, "Civil Pensioners");
        CivilPensioner civil = (CivilPensioner) Jobs.next(menu);
        Jobs.clickText(civil, "Pensioner's Status");
        PensionerStatus status = (PensionerStatus) Jobs.next(civil);
        // Twelve rows, and the first record in the static vectorPensionDetail has TMonths Apr.
        assertEquals(12, rows(status, R.id.listView));
        assertEquals("Apr", CivilPensioner.vectorPensionDetail.get(0).TMonths);
        assertEquals("407783", text(status, R.id.textView1));
    }

    @Test
    public void schemeStatisticsByCategoryAndDepartment() throws Exception {
        Pensioner menu = pensionerMenu("Schemes");
        Jobs.clickText(menu, "Major Category");
        ObjectHeadStateAtAGlance major = (ObjectHeadStateAtAGlance) Jobs.next(menu);
        assertEquals(2, rows(major, R.id.list_view));
        // The message argument prints all screen texts if the check fails.
        assertTrue(texts(major).toString(), texts(major).contains("Social Services [2]"));

        Jobs.clickText(menu, "Schemes");
        // Clicking "Schemes" shows a list in the menu's mPopupWindow. Position 1 opens the scheme
        // totals (GetSchemeDetail) and position 0 opens Department.
        ListView options = menu.mPopupWindow.getContentView().findViewById(R.id.listView);
        // performItemClick with a null view passes the position as both position and id.
        options.performItemClick(null, 1, 1);
        GetSchemeDetail total = (GetSchemeDetail) Jobs.next(menu);
        assertEquals(4, rows(total, R.id.list_view));
        Jobs.clickText(total, "State Plan Schemes");
        ObjectHeadStateAtAGlance statePlan = (ObjectHeadStateAtAGlance) Jobs.next(total);
        assertEquals(2, rows(statePlan, R.id.list_view));
        assertTrue(texts(statePlan).toString(), texts(statePlan).contains("Free Medicine Distribution [0201]"));

        // The options list found earlier is clicked again, now at position 0.
        options.performItemClick(null, 0, 0);
        Department departments = (Department) Jobs.next(menu);
        assertEquals(5, rows(departments, R.id.list_view));
        Jobs.clickText(departments, "Elementary Education [21]");
        ObjectHeadStateAtAGlance department = (ObjectHeadStateAtAGlance) Jobs.next(departments);
        assertEquals(1, rows(department, R.id.list_view));
        assertTrue(texts(department).toString(), texts(department).contains("Free Textbook Distribution [0101]"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void ppoWithoutRecordOrAccountIsRefused() throws Exception {
        PensionerPayment screen = paymentScreen();
        findByPpo(screen, "RJ/PEN/2019/10231", "");
        // An empty account number stops the submit with an error on that field.
        assertEquals(res(R.string.please_fill_ac_no),
                ((EditText) screen.findViewById(R.id.editTextKeyword)).getError().toString());

        // A PPO with no record gets the pdf-not-found dialog and starts nothing.
        findByPpo(screen, "RJ/PEN/1999/00000", "2101");
        assertEquals(res(R.string.pdf_not_found), Jobs.dialogMessage(res(R.string.pdf_not_found)));
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void mobileOtpListsEveryPpoOfTheNumber() throws Exception {
        PensionerPayment screen = paymentScreen();
        screen.findViewById(R.id.mobileRadioButton).performClick();
        EditText mobile = screen.findViewById(R.id.editMobileNumber);
        // An eight-digit number gets a field error. The ten-digit one below is accepted.
        mobile.setText("90000005");
        screen.findViewById(R.id.find).performClick();
        assertEquals(res(R.string.please_fill_mobile_no), mobile.getError().toString());

        mobile.setText("9000000501");
        screen.findViewById(R.id.find).performClick();
        TextView find = screen.findViewById(R.id.find);
        // The find button's label turns into the verify-OTP text, and the same button then submits
        // the OTP.
        assertTrue(Host.idleUntil(() -> find.getText().toString().equals(res(R.string.verify_otp_)), 20000));
        EditText otp = screen.findViewById(R.id.editOTPNumber);
        // A wrong OTP gets the otp-not-match dialog.
        otp.setText("000000");
        find.performClick();
        assertEquals(res(R.string.otp_not_match), Jobs.dialogMessage(res(R.string.otp_not_match)));

        // The OTP actually sent is read from the last SMS file.
        otp.setText(smsOtp());
        find.performClick();
        ListView ppos = screen.mPopupWindow.getContentView().findViewById(R.id.listView);
        // This number has two PPOs. Picking index 1 opens the details of the second one.
        assertEquals(2, ppos.getAdapter().getCount());
        assertEquals("RJ/FPN/2022/31502 - Sample Family Pensioner C", ppos.getAdapter().getItem(1));
        ppos.performItemClick(null, 1, 1);
        PensionerPaymentDetails details = (PensionerPaymentDetails) Jobs.next(screen);
        assertEquals("Sample Family Pensioner C", text(details, R.id.name_value));
    }

    private static String smsOtp() throws Exception {
        String sms = new String(Files.readAllBytes(new File(Host.OUTBOX, "last-sms.txt").toPath()), StandardCharsets.UTF_8);
        // Takes the first run of digits after the fixed prefix. If the prefix is missing, the
        // assert message shows the whole SMS.
        Matcher m = Pattern.compile("OTP for Login is : (\\d+)").matcher(sms);
        assertTrue(sms, m.find());
        return m.group(1);
    }

    @Test
    public void detailsCalendarLoadsAnotherMonthOrNone() throws Exception {
        PensionerPaymentDetails details = details();
        String shown = text(details, R.id.s_no);
        details.findViewById(R.id.calendar).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The month dialog's custom view holds a layout whose first child is the month
        // NumberPicker. Setting it to 0 gives the month shown as Jan.
        android.view.ViewGroup pickers = (android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ((android.widget.NumberPicker) pickers.getChildAt(0)).setValue(0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Waits until the month label differs from the one first shown. The same pensioner's name
        // stays.
        assertTrue(Host.idleUntil(() -> !text(details, R.id.s_no).equals(shown), 20000));
        assertTrue(text(details, R.id.s_no).contains("Jan"));
        assertEquals("Sample Pensioner A", text(details, R.id.name_value));
    }

    @Test
    public void formSixteenWithOtherPanFindsNoFile() throws Exception {
        PensionerPaymentDetails details = details();
        details.findViewById(R.id.form_16).performClick();
        FormSixteenClass form = (FormSixteenClass) Jobs.next(details);
        ((EditText) form.findViewById(R.id.editTextPan)).setText("AAAPB2345B");
        TextView part = form.findViewById(R.id.s_finyear);
        form.findViewById(R.id.find).performClick();
        // Without a part, the submit sets an error on the part field, which is an EditText and is
        // cast to read it.
        assertEquals(res(R.string.please_select_part), ((EditText) part).getError().toString());

        part.setText("Part B");
        form.findViewById(R.id.find).performClick();
        assertEquals(res(R.string.pdf_not_found), Jobs.dialogMessage(res(R.string.pdf_not_found)));
        // peekNextStartedActivity checks the queue without consuming it. Nothing is queued after
        // the pdf-not-found dialog.
        assertFalse(Shadows.shadowOf(form).peekNextStartedActivity() != null);
    }
}
