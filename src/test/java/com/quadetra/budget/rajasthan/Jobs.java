package com.quadetra.budget.rajasthan;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.Host;

/** Steps the job tests share: the way from the launcher to the login screen and through a login. */
final class Jobs {
    private Jobs() {
    }

    /** The landing screen with its tabs loaded. */
    static FirstScreen landing() throws Exception {
        FirstScreen screen = (FirstScreen) Host.launch();
        assertTrue(Host.idleUntil(() -> Host.texts(screen.getWindow().getDecorView()).contains("Budget Books"), 60000));
        return screen;
    }

    /** Waits until the activity has started another one and opens it. */
    static Activity next(Activity from) {
        assertTrue("no screen started by " + from.getClass().getSimpleName(),
                Host.idleUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null, 20000));
        return Host.follow(from);
    }

    /** The login row of the landing screen opens LoginActivity (once the start-up replies are in, which it would take as its own). */
    static LoginActivity loginScreen() throws Exception {
        FirstScreen landing = loadedLanding();
        landing.findViewById(R.id.first_lin4).performClick();
        return (LoginActivity) next(landing);
    }

    /** Fills login id, password and the captcha shown (as a person reads it) and presses Login. */
    static void typeLogin(LoginActivity login, String loginId, String password) {
        ((EditText) login.findViewById(R.id.editTextEmail)).setText(loginId);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText(password);
        ((EditText) login.findViewById(R.id.edit_text_captcha)).setText((String) ReflectionHelpers.getField(login, "answer"));
        login.findViewById(R.id.LoginButton).performClick();
    }

    /** Logs in from the launcher and returns the hub. */
    static MainActivity hub(String loginId, String password) throws Exception {
        LoginActivity login = loginScreen();
        typeLogin(login, loginId, password);
        return (MainActivity) next(login);
    }

    static MainActivity hub() throws Exception {
        return hub("user1", "Budget@123");
    }

    /** Clicks the view that listens for clicks on the visible text (the text itself or the row or card around it). */
    static void clickText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertTrue("no text " + text + " on " + activity.getClass().getSimpleName(), view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The visible TextView showing exactly the text, or null. */
    static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses a button of the dialog shown last and lets its click run. */
    static void press(int which) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The message of the dialog shown last, after waiting up to 20 s for it to read the expected text (replies come late). */
    static String dialogMessage(String expected) {
        Host.idleUntil(() -> expected.equals(lastDialogMessage()), 20000);
        return lastDialogMessage();
    }

    private static String lastDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The OTP of the last message the server sent on the channel ("sms" or "mail") with the app's OTP text. */
    static String otp(String channel) throws IOException {
        String message = new String(Files.readAllBytes(new File(Host.OUTBOX, "last-" + channel + ".txt").toPath()), StandardCharsets.UTF_8);
        Matcher otp = Pattern.compile("(\\d{6}) is your OTP").matcher(message);
        assertTrue(message, otp.find());
        return otp.group(1);
    }

    /** Scrolls the screen's lists row by row until the text shows (a list makes views only for the rows on screen). */
    static void scrollTo(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        java.util.List<android.widget.ListView> lists = new java.util.ArrayList<>();
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof android.widget.ListView) {
                lists.add((android.widget.ListView) view);
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        for (android.widget.ListView list : lists) {
            for (int i = 0; i < list.getCount() && findText(root, text) == null; i++) {
                list.setSelection(i);
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            }
        }
    }

    /**
     * The landing screen once its start-up requests (years, tabs, then budget type and the update check) are answered.
     * landing() returns as soon as the tabs show; a tab tapped before the budget-type reply has that reply parsed as its
     * own, and a screen opened over the still-showing progress dialog may keep Robolectric drawing frames.
     */
    static FirstScreen loadedLanding() throws Exception {
        FirstScreen landing = landing();
        assertTrue(Host.idleUntil(() -> IfmsSplashActivity.vectorBudgetType != null && !IfmsSplashActivity.vectorBudgetType.isEmpty(), 20000));
        return landing;
    }

    /** Taps the card of the landing or more-tabs tab with that name, as the tab list's adapter builds it. */
    static void tapTab(Activity screen, String name) {
        android.widget.ListView list = screen.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (name.equals(((TextView) row.findViewById(R.id.textView1)).getText().toString())) {
                row.findViewById(R.id.card_view1).performClick();
                return;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    /** The visible texts of all rows of the list, as its adapter builds them (also the rows off screen). */
    static java.util.List<String> rowTexts(android.widget.ListView list) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.addAll(Host.texts(list.getAdapter().getView(i, null, list)));
        }
        return texts;
    }

    /** The screen opens the PDF viewer (PDFViewActivity_, titled with the file name) on the document it cached under that name. */
    static Activity assertOpensPdf(Activity from, String name) throws IOException {
        Activity viewer = next(from);
        assertTrue(viewer.getClass().getSimpleName(), viewer instanceof PDFViewActivity_);
        org.junit.Assert.assertEquals(name, LoginActivity.BGT_DOC);
        org.junit.Assert.assertEquals(name, viewer.getTitle().toString());
        File pdf = new File(viewer.getCacheDir(), name);
        assertTrue(name, pdf.isFile());
        org.junit.Assert.assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), 0, 4, StandardCharsets.ISO_8859_1));
        return viewer;
    }
}
