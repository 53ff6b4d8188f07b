/*
 * Shared helpers for the app's activities: dialogs and the logout and M-PIN flows, fonts, iText
 * PDF header and footer tables, screen capture and sharing, footer login text, AES and SHA-512
 * helpers, sort comparators, layout margins, animations and launching the chart screens. Helpers
 * keep state in this class's static fields (the progress dialog and preference handles) and in
 * static fields of IfmsSplashActivity and MainActivity (the session timer, login records and
 * loaded budget data). Chart launchers read MainActivity's lists, so those lists must be filled
 * before they are called. registerFont copies fonts out of the assets before it registers one, and
 * a PDF that uses that alias needs it to have run first.
 */
package com.quadetra.budget.rajasthan.global;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.transition.Fade;
import android.util.Base64;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.demogorgorn.monthpicker.MonthPickerDialog;
import com.github.omadahealth.lollipin.lib.managers.LockManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadetra.budget.rajasthan.BarChartPositiveNegative;
import com.quadetra.budget.rajasthan.IfmsSplashActivity;
import com.quadetra.budget.rajasthan.LocaleHelper;
import com.quadetra.budget.rajasthan.LoginActivity;
import com.quadetra.budget.rajasthan.MPin.CustomPinActivity;
import com.quadetra.budget.rajasthan.MainActivity;
import com.quadetra.budget.rajasthan.PDFViewActivity_;
import com.quadetra.budget.rajasthan.PiePolylineChartActivity;
import com.quadetra.budget.rajasthan.R;
import com.quadetra.budget.rajasthan.StateBook;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.itextpdf.text.Element;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.transitionseverywhere.Rotate;
import com.transitionseverywhere.extra.Scale;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Mixes static helpers with instance methods that need a Common object; of those, only the month
 * picker keeps state in the instance (my_month, my_year).
 */
public class Common {
    /**
     * Set by showDialog each time it is called, so it always holds the latest progress dialog, and
     * callers elsewhere can dismiss it through this field.
     */
    public static ProgressDialog prgDailog;
    /**
     * Handles to the IFMSPrefs, MPINPrefs and CustomPinActivity preference files, assigned in
     * showDialogActivity as it runs rather than at class load, so they are null until that method
     * has run.
     */
    public static SharedPreferences ifmssharedpreferences, mpinsharedpreferences, customPinSharedpreferences;
    /**
     * Month and year held by setNormalPicker; its month and year change listeners overwrite them
     * after the picker opens.
     */
    int my_month, my_year;

    /**
     * Uses Locale.US so digits and month names don't follow the device language; each call makes a
     * new instance, because a SimpleDateFormat must not be shared between threads.
     */
    public static SimpleDateFormat simpleDateFormat(String format) {
        return new SimpleDateFormat(format, Locale.US);
    }

    /**
     * Returns true when any network the system reports is in the CONNECTED state; a missing
     * ConnectivityManager, a null array or any exception all give false.
     */
    public static Boolean isInternetOn(Context ctx) {
        boolean res = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // Walks all networks rather than only the active one, so a connected network of
                // any type counts.
                NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
                if (netInfo != null)
                    for (int i = 0; i < netInfo.length; i++)
                        if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                            res = true;
                            break;
                        }
            }
        } catch (Exception ex) {
        }
        // Still false here if nothing was connected or the lookup threw.
        return res;
    }

    /**
     * Shows a modal, untitled dialog with the given text and a single OK button;
     * setCancelable(false) means back and outside taps don't close it, so the button is the only
     * way out.
     */
    public void comingSoonDialog(Activity activity, String msg) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.comonig_soon_dialog);
        // Set dialog message
        TextView text = dialog.findViewById(R.id.text_dialog);
        text.setText(msg);
        // if button is clicked, close the custom dialog
        Button dialogButton = dialog.findViewById(R.id.btn_dialog);
        // The label comes from IfmsSplashActivity.resources, as do the other dialog strings in
        // this class, instead of from the activity's own resources.
        dialogButton.setText(IfmsSplashActivity.resources.getString(R.string.ok));
        int[] Background = activity.getResources().getIntArray(R.array.gradient1);
        int[] color1 = activity.getResources().getIntArray(R.array.gradient2);
        int[] border = activity.getResources().getIntArray(R.array.gradient3);
        // Three-stop left-to-right gradient built from the first colour of each of three colour
        // arrays, so each array needs at least one entry.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Background[0], color1[0], border[0]});
        // A radius of 100 exceeds half the height of a normal button, so the ends become fully
        // round.
        gd.setCornerRadius(100f);
        // A 3-pixel opaque white outline around the gradient.
        gd.setStroke(3, 0xFFFFFFFF);
        dialogButton.setBackgroundDrawable(gd);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Modal confirm dialog whose positive button runs the action named by option, for example
     * "Logout", "ForgotMPin", "SessionOut", "Exit", "moveBack", "finish", "MPin" or
     * "ChangePassword"; any other option only dismisses the dialog. A null negativeButtonText
     * leaves out the cancel button.
     */
    public static void showDialogActivity(final Activity activity, final Context context, String positiveButtonText, String negativeButtonText, String message, final String option) {
        View checkBoxView = activity.getLayoutInflater().inflate(R.layout.dialog_app_updates, null);
        final CheckBox checkBox = checkBoxView.findViewById(R.id.checkBox);
        checkBox.setText(IfmsSplashActivity.resources.getString(R.string.m_pin_checkbox));
        final AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        // Only "ForgotMPin" takes its title from the context; every other option uses the app name
        // from IfmsSplashActivity.resources.
        if (option.equalsIgnoreCase("ForgotMPin")) {
            dialog.setTitle(context.getString(R.string.activity_dialog_title));
        } else {
            dialog.setTitle(IfmsSplashActivity.resources.getString(R.string.app_name_));
        }
        dialog.setMessage(message);
        /*Display Check box dialog start*/
        mpinsharedpreferences = context.getSharedPreferences("MPINPrefs", Context.MODE_PRIVATE);
        ifmssharedpreferences = context.getSharedPreferences("IFMSPrefs", Context.MODE_PRIVATE);
        String session = ifmssharedpreferences.getString("encdkf", null);
        String isEnableMPin = mpinsharedpreferences.getString("isMPinEnable", "");
        // The checkbox is offered only on logout for a signed-in, non-guest user who has M-PIN
        // switched on ("Yes", any case) and a stored "encdkf" value.
        if (!MainActivity.isGuestUser) {
            if (isEnableMPin.equalsIgnoreCase("Yes") && (option == "Logout") && (session != null)) {
                dialog.setView(checkBoxView);
            }
        }
        /*end*/
        dialog.setCancelable(false);
        dialog.setIcon(R.mipmap.logo_icon);
        // The handler dismisses first, so the dialog is already gone when it finishes the activity
        // or starts another screen.
        dialog.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface positiveButtonlistener, int i) {
                positiveButtonlistener.dismiss();
                if (option == "Logout") {
                    // The checkbox state travels through the "CheckItem" preference file instead
                    // of a captured variable; it is reset to false once the dialog is shown and
                    // written by the checkbox listener.
                    SharedPreferences sharedPref = context.getSharedPreferences("CheckItem", Context.MODE_PRIVATE);
                    boolean isChecked = sharedPref.getBoolean("item", false);
                    // Checked box: M-PIN is turned off in preferences and in the lock library, the
                    // default and M-PIN preferences are wiped, IFMSPrefs and fingerprint
                    // preferences cleared, the session timer stopped, and the screen closed.
                    if (isChecked && isEnableMPin.equalsIgnoreCase("Yes") && !MainActivity.isGuestUser && session != null) {
                        mpinsharedpreferences = context.getSharedPreferences("MPINPrefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor mpinsharedpreferencesEdit = mpinsharedpreferences.edit();
                        mpinsharedpreferencesEdit.putString("isMPinEnable", "No");
                        mpinsharedpreferencesEdit.apply();
                        LockManager.getInstance().disableAppLock();
                        RemoveSharedPreferenceData(context);
                        ClearPreferences(activity);
                        CountDownTimerCancel();
                        activity.finish();
                    } else if (isEnableMPin.equalsIgnoreCase("Yes") && !MainActivity.isGuestUser && session != null) {
                        // FirstScreen and SecondScreen close without the custom-PIN flag; the test
                        // is on the simple class name and ignores case.
                        if (activity.getClass().getSimpleName().equalsIgnoreCase("FirstScreen") || activity.getClass().getSimpleName().equalsIgnoreCase("SecondScreen")) {
                            activity.finish();
                        } else {
                            // For other screens an "isCallCustomPinActivity" = "yes" flag is saved
                            // before closing, which another part of the app can read.
                            customPinSharedpreferences = context.getSharedPreferences("CustomPinActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor customPinEditor = customPinSharedpreferences.edit();
                            customPinEditor.putString("isCallCustomPinActivity", "yes");
                            customPinEditor.apply();
                            CountDownTimerCancel();
                            activity.finish();
                        }
                    } else {
                        // Plain logout without M-PIN: a guest's preferences are kept, while a
                        // signed-in user's IFMSPrefs and fingerprint settings are cleared.
                        CountDownTimerCancel();
                        if (!MainActivity.isGuestUser) {
                            ClearPreferences(context);
                        }
                        activity.finish();
                    }
                } else if (option == "ForgotMPin") {
                    mpinsharedpreferences = context.getSharedPreferences("MPINPrefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor mpinsharedpreferencesEdit = mpinsharedpreferences.edit();
                    mpinsharedpreferencesEdit.putString("isMPinEnable", "No");
                    mpinsharedpreferencesEdit.apply();
                    LockManager.getInstance().disableAppLock();
                    RemoveSharedPreferenceData(context);
                    ClearPreferences(activity);
                    activity.finish();
                } else if (option == "SessionOut") {
                    CountDownTimerCancel();
                    activity.finish();
                } else if (option == "Exit") {
                    System.exit(0);
                    activity.finish();
                } else if (option == "moveBack") {
                    activity.moveTaskToBack(true);
                } else if (option == "finish") {
                    activity.finish();
                } else if (option == "MPin") {
                    Intent intent = new Intent(activity, CustomPinActivity.class);
                    intent.putExtra("type", 0);
                    activity.startActivityForResult(intent, 11);
                } else if (option == "ChangePassword") {
                    activity.finish();
                }
            }
        });
        // The cancel button only dismisses; it takes no action and does not touch the "CheckItem"
        // flag.
        if (negativeButtonText != null)
            dialog.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface negativeButtonlistener, int arg1) {
                    negativeButtonlistener.dismiss();
                }
            });
        dialog.create().show();
        // Clears any checkbox choice left from an earlier dialog, so a logout only removes data
        // when the box is ticked in this dialog.
        SharedPreferences sharedPref = activity.getSharedPreferences("CheckItem", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("item", false);
        editor.apply();
        checkBox.setChecked(false);
        // The listener is attached after setChecked(false), so that reset does not write to the
        // preference file a second time.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isChecked()) {
                    storeDialogStatus(activity, true);
                } else {
                    storeDialogStatus(activity, false);
                }
            }
        });
        getDialogStatus(activity);
    }

    /**
     * Writes the checkbox state to "CheckItem"/"item"; apply() saves in the background, but the
     * in-memory value is visible at once to the click handler's read.
     */
    private static void storeDialogStatus(Activity activity, boolean isChecked) {
        SharedPreferences sharedPref = activity.getSharedPreferences("CheckItem", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("item", isChecked);
        editor.apply();
    }

    /**
     * Reads the checkbox flag with false as the default when it has never been written.
     */
    private static boolean getDialogStatus(Activity activity) {
        SharedPreferences sharedPref = activity.getSharedPreferences("CheckItem", Context.MODE_PRIVATE);
        boolean result = sharedPref.getBoolean("item", false);
        return result;
    }

    /**
     * The 300 ms fade plays when this activity's window enters; window content transitions (API
     * 21+) must be enabled for it to show.
     */
    public static void initAnimation(Activity activity) {
        //Intent Animation
        Fade fade = new Fade();
        fade.setDuration(300);
        activity.getWindow().setEnterTransition(fade);
    }

    /*Set Typeface*/
    public static Typeface typeFaceStyle(Context context, int setStyle) {
        // Maps a style number to a font file in the assets: 1 Medium, 2 Black, 3 Regular, 5
        // Haettenschweiler, and any other number (0, 4, negatives) Thin. Each call loads the file
        // again, and a missing asset makes createFromAsset throw.
        Typeface charts;
        if (setStyle == 1) {
            charts = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        } else if (setStyle == 2) {
            charts = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        } else if (setStyle == 3) {
            charts = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        } else if (setStyle == 5) {
            charts = Typeface.createFromAsset(context.getAssets(), "fonts/Haettenschweiler-Regular.ttf");
        } else {
            charts = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
        }
        return charts;
    }

    public static void getFileFromSDCard(Context context) {
        /*+++++++++++  show pdf from the cache directory ++++++++++++*/
        File file = new File(context.getCacheDir(), LoginActivity.BGT_DOC);
        // mkdirs creates the path under the cache directory if it does not exist yet; the return
        // value is not checked.
        file.mkdirs();
        try {
            // The viewer is started with no extras, so it has to locate the document on its own;
            // any launch error is swallowed.
            context.startActivity(new Intent(context, PDFViewActivity_.class));
        } catch (Exception e) {
        }
    }

    /**
     * Order matters: the font files must be copied to external storage first, because
     * FontFactory.register reads the TTF from that disk path, not from the assets.
     */
    public static void registerFont(Context context) {
        copyFontAssets(context);
        // embed registered fonts in generated PDFs
        FontFactory.defaultEmbedding = true;
        // defaultEmbedding makes iText embed the font's glyphs in each generated PDF, so the text
        // renders on devices without the font.
        File filesDir = new File(context.getExternalFilesDir(null), "fonts");
        // Registers the copied MANGAL.TTF under the alias "my_nato_font"; PDF code can then ask
        // FontFactory.getFont for that alias.
        FontFactory.register(new File(filesDir, "MANGAL.TTF").getAbsolutePath(), "my_nato_font");
    }

    /**
     * Copies every file in assets/fonts into <external files dir>/fonts, overwriting copies from
     * earlier runs; a file that fails is skipped and the loop moves on.
     */
    public static void copyFontAssets(Context context) {
        AssetManager assetManager = context.getAssets();
        String[] files = null;
        try {
            // If the asset list can't be read, files stays null and nothing is copied.
            files = assetManager.list("fonts");
        } catch (IOException e) {
        }
        if (files != null)
            for (String filename : files) {
                InputStream in = null;
                OutputStream out = null;

                try {
                    in = assetManager.open("fonts/" + filename);
                    // The output folder is created on the first file and reused by later
                    // iterations.
                    File outDir = new File(context.getExternalFilesDir(null), "fonts");
                    if (!outDir.exists()) outDir.mkdirs();
                    File outFile = new File(outDir, filename);
                    out = new FileOutputStream(outFile);
                    copyFile(in, out);
                } catch (IOException e) {
                } finally {
                    // Each stream is closed in its own try, so a failed close on the input does
                    // not stop the output being flushed and closed.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            // NOOP
                        }
                    }
                    if (out != null) {
                        try {
                            out.flush();
                            out.close();
                        } catch (IOException e) {
                            // NOOP
                        }
                    }
                }
            }
    }

    /**
     * Copies in 1 KB chunks until read returns -1; it neither flushes nor closes, so the caller
     * owns both streams. Example: a 2500-byte input is written as 1024, 1024 and then 452 bytes.
     */
    public static void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }


    /**
     * Formats the current moment with any pattern, not only a year: "yyyy" gives the four-digit
     * year and "dd-MM-yyyy" a day-month-year date.
     */
    public static String getCurrentYear(String dateFormat) {

        Calendar c = Calendar.getInstance();

        // This formatter uses the device's default locale, unlike simpleDateFormat above, so
        // digits and month names can follow the device language.
        SimpleDateFormat df = new SimpleDateFormat(dateFormat);
        String formattedDate = df.format(c.getTime());

        // formattedDate have current date/time
        return formattedDate;

    }

    /**
     * Appends a centred title cell and an empty borderless cell to the caller's table, then wraps
     * that table in a one-column container spanning the full page width; the caller should add the
     * returned container to the document, not the original table.
     */
    public static PdfPTable createHeader(PdfPTable table, String fileName) {
        PdfPCell mainCell, cell;

        mainCell = new PdfPCell();
        mainCell.setBorder(Rectangle.NO_BORDER);
        mainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        mainCell.setHorizontalAlignment(Element.ALIGN_MIDDLE);

        // Courier Bold at 15 pt with 20 pt line leading; a leading above the font size leaves room
        // between wrapped title lines.
        Paragraph p1 = new Paragraph(new Phrase(20.0f, fileName, FontFactory.getFont(FontFactory.COURIER_BOLD, 15)));
        p1.setAlignment(Element.ALIGN_CENTER);
        mainCell.addElement(p1);
        table.addCell(mainCell);

        // The empty cell pads the row, so a two-column table gets a complete first row.
        mainCell = new PdfPCell();
        mainCell.setBorder(Rectangle.NO_BORDER);
        table.addCell(mainCell);

        // The container's cell keeps its default border, which draws one frame around the whole
        // inner table.
        PdfPTable mainTableContainer = new PdfPTable(1);
        mainTableContainer.setWidthPercentage(100f);
        mainCell = new PdfPCell();
        mainCell.setColspan(1);
        mainCell.addElement(table);
        mainTableContainer.addCell(mainCell);

        return mainTableContainer;
    }

    /**
     * Shows b centred in Courier Bold. Because addElement switches the cell to iText's composite
     * mode, the added paragraph is what appears, not the phrase passed to the constructor.
     */
    public static PdfPCell BoldCell(String b) {
        PdfPCell cell;
        cell = new PdfPCell(new Phrase(b));
        Paragraph p = new Paragraph(new Phrase(b, FontFactory
                .getFont(FontFactory.COURIER_BOLD)));
        p.setAlignment(Element.ALIGN_CENTER);
        cell.addElement(p);
        return cell;
    }

    /**
     * Four-column table holding two cells that each span two columns: a fixed label on the left
     * and today's date (dd-MM-yyyy) on the right.
     */
    public static PdfPTable createFooter() {
        PdfPTable table = new PdfPTable(4);
        Paragraph mp = new Paragraph(new Phrase("ifms.example",
                FontFactory.getFont(FontFactory.COURIER_BOLD)));
        mp.setAlignment(Element.ALIGN_CENTER);
        table.setHorizontalAlignment(Element.ALIGN_CENTER);
        PdfPCell cell = new PdfPCell(mp);
        // The left cell has no right border and the right cell has no left border, so together
        // they draw one framed row with no line between them.
        cell.setBorder(Rectangle.LEFT | Rectangle.BOTTOM | Rectangle.TOP);
        cell.setColspan(2);
        cell.setPadding(5);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table.addCell(cell);

        Paragraph mp2 = new Paragraph(new Phrase(getCurrentYear("dd-MM-yyyy"),FontFactory.getFont(FontFactory.COURIER_BOLD)));
        mp2.setAlignment(Element.ALIGN_CENTER);
        table.setHorizontalAlignment(Element.ALIGN_CENTER);
        PdfPCell cell2 = new PdfPCell(mp2);
        // The right-hand cell's border set mirrors the left one's to close the outer frame.
        cell2.setBorder(Rectangle.RIGHT | Rectangle.BOTTOM | Rectangle.TOP);
        cell2.setColspan(2);
        cell2.setPadding(5);
        cell2.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table.addCell(cell2);

        return table;


    }

    /**
     * Same footer layout as createFooter, but the caller gives the left-hand text and the date
     * pattern used for the right-hand cell.
     */
    public static PdfPTable createFooterStateBook(String header, String mDateFormat) {
        PdfPTable table = new PdfPTable(4);
        Paragraph mp = new Paragraph(new Phrase(header,
                FontFactory.getFont(FontFactory.COURIER_BOLD)));
        mp.setAlignment(Element.ALIGN_CENTER);
        table.setHorizontalAlignment(Element.ALIGN_CENTER);
        PdfPCell cell = new PdfPCell(mp);
        cell.setBorder(Rectangle.LEFT | Rectangle.BOTTOM | Rectangle.TOP);
        cell.setColspan(2);
        cell.setPadding(5);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table.addCell(cell);

        Paragraph mp2 = new Paragraph(new Phrase(getCurrentYear(mDateFormat),
                FontFactory.getFont(FontFactory.COURIER_BOLD)));
        mp2.setAlignment(Element.ALIGN_CENTER);
        table.setHorizontalAlignment(Element.ALIGN_CENTER);
        PdfPCell cell2 = new PdfPCell(mp2);
        cell2.setBorder(Rectangle.RIGHT | Rectangle.BOTTOM | Rectangle.TOP);
        cell2.setColspan(2);
        cell2.setPadding(5);
        cell2.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table.addCell(cell2);

        return table;


    }

    /***************Show Progress Dialog**********************/
    public static void showDialog(Context context, boolean isCancelled) {
        // Each call makes a new ProgressDialog and overwrites the static reference, so a dialog
        // shown earlier and not dismissed can no longer be reached through prgDailog.
        prgDailog = new ProgressDialog(context);
        prgDailog.setMessage(IfmsSplashActivity.resources.getString(R.string.please_wait));
        prgDailog.setTitle(IfmsSplashActivity.resources.getString(R.string.app_name_));
        prgDailog.setCancelable(isCancelled);
        prgDailog.show();
    }

    /***************Show Progress Dialog end **********************/
    /**************Share Screen Capture Start**************************/
    public static Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable = view.getBackground();
        // The view must already be laid out: a width or height of 0 makes Bitmap.createBitmap
        // above throw. The background is painted first because view.draw alone would leave
        // transparent areas, which become black once saved as JPEG.
        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        } else {
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }

    /**
     * Saves the bitmap as a.jpeg in the external cache directory, replacing the previous capture,
     * and opens the system share chooser; any error is swallowed and nothing is shared.
     */
    public static void ShareOnClick(Context context, Bitmap returnedBitmap) {
        //+++++++++++++ FileUriExposed Exception come set StrictMode +++++++++++++++//
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Installs a VM policy with no checks set, which replaces any StrictMode VM policy that
        // was active before.
        StrictMode.setVmPolicy(builder.build());

        try {
            //create a file to write bitmap data
            File f = new File(context.getExternalCacheDir(),File.separator+"a.jpeg");

            //write the bytes in file
            FileOutputStream fos = new FileOutputStream(f);
            // Quality 100 is the JPEG maximum; compress writes straight into the open stream.
            returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // Makes the file readable by every app, not only this one.
            f.setReadable(true, false);

            Uri uri2 = Uri.fromFile(f);
            Uri uri = FileProvider.getUriForFile(context,
                    "com.quadetra.budget.rajasthan.provider", f);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/*");
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
            context.startActivity(Intent.createChooser(shareIntent, "Share image via"));
        } catch (Exception e) {
        }
    }

    /**************Share Screen Capture End**************************/
    public void footer(TextView hiddenUserNameTV, TextView loginTV, TextView officeTV, Resources resources) {
        // Guest mode, missing login data or an empty login list all show "Guest" and hide the
        // office line.
        if (MainActivity.isGuestUser || IfmsSplashActivity.vectorLogin == null || IfmsSplashActivity.vectorLogin.size() == 0) {
            hiddenUserNameTV.setVisibility(View.GONE);
            loginTV.setVisibility(View.VISIBLE);
            officeTV.setVisibility(View.GONE);
            // Builds HTML with a yellow label and white value, turned into styled text by
            // Html.fromHtml.
            loginTV.setText(Html.fromHtml(getColoredSpanned(resources.getString(R.string.login_id_colon) + " ", "#FFFF00") + " " + getColoredSpanned("Guest", "#FFFFFF")));
        } else {
            hiddenUserNameTV.setVisibility(View.GONE);
            loginTV.setVisibility(View.VISIBLE);
            officeTV.setVisibility(View.VISIBLE);
            try {
                // Only the first login record is used, for both the login id and the role code.
                loginTV.setText(Html.fromHtml(getColoredSpanned(resources.getString(R.string.login_id_colon) + " ", "#FFFF00") + " " + getColoredSpanned(IfmsSplashActivity.vectorLogin.get(0).loginid, "#FFFFFF")
                        + "  " + getColoredSpanned(resources.getString(R.string.role_colon) + " ", "#FFFF00") + " " + getColoredSpanned(IfmsSplashActivity.vectorLogin.get(0).UserStatus, "#FFFFFF")));
                // Role codes S, C and N hide the office line; the equalsIgnoreCase calls accept
                // lower case too.
                if (IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("S") || IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("C") || IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("N")) {
                    officeTV.setVisibility(View.GONE);
                } else if (IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("B") || IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("H") || IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("U") || IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("A")) {
                    officeTV.setText(Html.fromHtml(getColoredSpanned(resources.getString(R.string.dept_colon) + " ", "#FFFF00") + " " + getColoredSpanned(IfmsSplashActivity.vectorLogin.get(0).deptname, "#FFFFFF") + "  " + getColoredSpanned(" [", "#FFFF00") + getColoredSpanned(IfmsSplashActivity.vectorLogin.get(0).deptcode.trim(), "#FFFFFF") + getColoredSpanned("]", "#FFFF00")));
                } else if (IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("O")) {
                    officeTV.setText(Html.fromHtml(getColoredSpanned(resources.getString(R.string.office_colon) + " ", "#FFFF00") + " " + getColoredSpanned(IfmsSplashActivity.vectorLogin.get(0).officename, "#FFFFFF") + "  " + getColoredSpanned(" [", "#FFFF00") + getColoredSpanned(IfmsSplashActivity.vectorLogin.get(0).officecode.trim(), "#FFFFFF") + getColoredSpanned("]", "#FFFF00")));
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Hides all three footer lines, whether or not anyone is signed in.
     */
    public void footerFirstScreen(TextView hiddenUserNameTV, TextView loginTV, TextView officeTV) {
        hiddenUserNameTV.setVisibility(View.GONE);
        loginTV.setVisibility(View.GONE);
        officeTV.setVisibility(View.GONE);
    }

    /**
     * Wraps text in a font tag for Html.fromHtml. Example: ("Guest", "#FFFFFF") gives <font
     * color=#FFFFFF>Guest</font>; the colour is left unquoted.
     */
    public static String getColoredSpanned(String textViewSub, String color) {
        String input = "<font color=" + color + ">" + textViewSub + "</font>";
        return input;
    }

    /**
     * Hashes the string's bytes in the platform default charset with SHA-512 and returns
     * upper-case hex.
     */
    public static String SHA512(String passwordToHash) {
        MessageDigest messageDigest = null;
        String output = null;
        try {
            messageDigest = MessageDigest.getInstance("SHA-512");
            byte[] bytes = messageDigest.digest(passwordToHash.getBytes());
            // Signum 1 keeps the number positive whatever the first byte is; toString(16) then
            // leaves out leading zero digits.
            BigInteger no = new BigInteger(1, bytes);
            output = no.toString(16);
            // Leading zeros are added only while the string is shorter than 32 characters, then
            // the result is upper-cased.
            while (output.length() < 32) {
                output = "0" + output;
            }
            output = output.toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        return output;
    }

    /**
     * Sorts division records by trimmed English name using String.compareTo: case-sensitive, so
     * "Zeta" sorts before "alpha". A null name throws.
     */
    public static class SortByDivision implements Comparator<UtilityClass.GetDivisionClass> {
        @Override
        public int compare(UtilityClass.GetDivisionClass o1, UtilityClass.GetDivisionClass o2) {
            // Trimming means " Ajmer" and "Ajmer" compare as equal.
            return o1.divisionNameEnglish.trim().compareTo(o2.divisionNameEnglish.trim());
        }

    }

    /**
     * Orders unit records by trimmed English unit name with the same case-sensitive rule.
     */
    public static class SortByDeptName implements Comparator<UtilityClass.GetBfcUnitDetailsClass> {
        @Override
        public int compare(UtilityClass.GetBfcUnitDetailsClass o1, UtilityClass.GetBfcUnitDetailsClass o2) {
            return o1.bfcUnitNameEnglish.trim().compareTo(o2.bfcUnitNameEnglish.trim());
        }

    }

    /**
     * Orders records by trimmed English department name, case-sensitive.
     */
    public static class SortByDeptDetails implements Comparator<UtilityClass.GetAllClassesData> {
        @Override
        public int compare(UtilityClass.GetAllClassesData o1, UtilityClass.GetAllClassesData o2) {
            return o1.deptNameEnglish.trim().compareTo(o2.deptNameEnglish.trim());
        }

    }

    /**
     * Orders the same record type by trimmed English administrator name instead of department
     * name.
     */
    public static class SortByAdminName implements Comparator<UtilityClass.GetAllClassesData> {
        @Override
        public int compare(UtilityClass.GetAllClassesData o1, UtilityClass.GetAllClassesData o2) {
            return o1.adminNameEnglish.trim().compareTo(o2.adminNameEnglish.trim());
        }

    }

    /**
     * Turns the code "V" into "Voted" and "C" into "Charged", ignoring surrounding spaces; any
     * other value comes back unchanged and untrimmed, so " X " stays " X ". A null argument
     * throws.
     */
    public static String HeadType(String type) {
        String headType = type;
        if (type.trim().equals("V")) {
            headType = "Voted";
        }
        if (type.trim().equals("C")) {
            headType = "Charged";
        }
        return headType;
    }

    /**
     * Parses dateStrings with the pattern regex1 and reformats it with regex2 using one formatter,
     * for example from "dd/MM/yyyy" to "MMM yyyy".
     */
    public static String DateFormat(String dateStrings, String regex1, String regex2) {
        // An English locale keeps month names such as "Jan" parsing and printing the same on any
        // device.
        SimpleDateFormat sdf = new SimpleDateFormat(regex1, new Locale("en"));
        String newDateString = null;
        try {
            Date mDate = sdf.parse(dateStrings);
            // applyPattern swaps the pattern on the same instance, so parsing uses regex1 and
            // formatting uses regex2.
            sdf.applyPattern(regex2);
            newDateString = sdf.format(mDate);
        } catch (ParseException ex) {
        }
        // Null when the input doesn't match regex1; a caller that prints it would show "null".
        return newDateString;
    }

    /**
     * Waits for the first layout pass, when the bottom navigation bar has a real height, and gives
     * the list a bottom margin equal to that height so its last rows are not hidden behind the
     * bar.
     */
    public void DisclaimerHeightExpendable(final ExpandableListView DisclaimerList, final BottomNavigationView mBottomNavigationView) {
        ViewTreeObserver observer = mBottomNavigationView.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Read inside the listener because before layout getHeight() returns 0.
                    int listMargin = mBottomNavigationView.getHeight();
                    // Replaces the list's layout params entirely with match-parent LinearLayout
                    // params, so the list must sit in a LinearLayout and any margins it had before
                    // are lost.
                    LinearLayout.LayoutParams bottomMargin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    bottomMargin.setMargins(0, 0, 0, listMargin);
                    DisclaimerList.setLayoutParams(bottomMargin);
                    // New layout params lay the screen out again, which would call this listener
                    // again without end: the margin is set once.
                    mBottomNavigationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Same as DisclaimerHeightExpendable but with a margin of twice the bar's height.
     */
    public void DisclaimerHeightExpendableDouble(final ExpandableListView DisclaimerList, final BottomNavigationView mBottomNavigationView) {
        ViewTreeObserver observer = mBottomNavigationView.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Example: a 112 px bar gives a 224 px bottom margin.
                    int listMargin = mBottomNavigationView.getHeight() * 2;
                    LinearLayout.LayoutParams bottomMargin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    bottomMargin.setMargins(0, 0, 0, listMargin);
                    DisclaimerList.setLayoutParams(bottomMargin);
                    // New layout params lay the screen out again, which would call this listener
                    // again without end: the margin is set once.
                    mBottomNavigationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }


    }

    /**
     * The ListView version of DisclaimerHeightExpendable, with a margin of one bar height.
     */
    public void DisclaimerHeight(final ListView DisclaimerListView, final BottomNavigationView mBottomNavigationView) {
        ViewTreeObserver observer = mBottomNavigationView.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int listMargin = mBottomNavigationView.getHeight();
                    LinearLayout.LayoutParams bottomMargin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    bottomMargin.setMargins(0, 0, 0, listMargin);
                    DisclaimerListView.setLayoutParams(bottomMargin);
                    // New layout params lay the screen out again, which would call this listener
                    // again without end: the margin is set once.
                    mBottomNavigationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * ListView version whose margin is one and a half times the bar's height.
     */
    public void DisclaimerHeight2(final ListView DisclaimerList, final BottomNavigationView mBottomNavigationView) {
        ViewTreeObserver observer = mBottomNavigationView.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int listMargin = mBottomNavigationView.getHeight();

                    // Integer division rounds the half down: a 113 px bar gives 113 + 56 = 169 px.
                    listMargin = listMargin + (listMargin / 2);
                    LinearLayout.LayoutParams bottomMargin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    bottomMargin.setMargins(0, 0, 0, listMargin);
                    DisclaimerList.setLayoutParams(bottomMargin);
                    // New layout params lay the screen out again, which would call this listener
                    // again without end: the margin is set once.
                    mBottomNavigationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }


    /**
     * Plays a one-second circular reveal from the centre of the root layout on the first creation
     * only; a saved state (recreation, for example after rotation) skips it.
     */
    public void circularRevealActivity(Bundle savedInstanceState, final FrameLayout mRootLayout) {
        // The layout should start invisible; it is made visible only once the animation begins.
        if (savedInstanceState == null) {
            final ViewTreeObserver viewTreeObserver = mRootLayout.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Centre point. Example: on 1080 × 1920 the reveal starts at (540, 960).
                        int cx = mRootLayout.getWidth() / 2;
                        int cy = mRootLayout.getHeight() / 2;
                        // The larger side is at least the half-diagonal from the centre, so the
                        // final circle covers every corner: 1920 against about 1101 for 1080 ×
                        // 1920.
                        float finalRadius = (float) Math.max(mRootLayout.getWidth(), mRootLayout.getHeight());
                        // create the animator for this view (the start radius is zero)
                        Animator circularAnim = ViewAnimationUtils.createCircularReveal(mRootLayout, cx, cy, 0, finalRadius);
                        circularAnim.setDuration(1000);
                        // make the view visible and start the animation
                        mRootLayout.setVisibility(View.VISIBLE);
                        circularAnim.start();
                        // remove the listener
                        mRootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }
    }

    /**
     * Starts a ten-minute session timer (600000 ms with a tick every 60000 ms) and keeps it in
     * IfmsSplashActivity.countDownTimer so CountDownTimerCancel can stop it.
     */
    public void CountDownTimer() {
        if (!IfmsSplashActivity.isRunning) {
            // Built only while isRunning is false; each such call replaces the stored timer with a
            // new one.
            IfmsSplashActivity.countDownTimer = new CountDownTimer(600000, 60000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each minute's tick sets the flag back to false.
                    IfmsSplashActivity.isRunning = false;
                }

                @Override
                public void onFinish() {
                    // The flag turns true only when the full ten minutes pass; after that this
                    // method starts no new timer, and other code can read the flag to detect the
                    // timeout.
                    IfmsSplashActivity.isRunning = true;
                }

            };
            IfmsSplashActivity.countDownTimer.start();
        }
    }

    /**
     * Does nothing when no timer has been created; cancelling stops onFinish from running, so the
     * flag is not set to true.
     */
    public static void CountDownTimerCancel() {
        if (IfmsSplashActivity.countDownTimer != null) {
            IfmsSplashActivity.countDownTimer.cancel();
        }
    }

    /**
     * Removes every key from IFMSPrefs and from the fingerprint preference file.
     */
    public static void ClearPreferences(Context context) {
        SharedPreferences preferencesSP = context.getSharedPreferences("IFMSPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorSP = preferencesSP.edit();
        editorSP.clear();
        editorSP.apply();
        SharedPreferences preferencesFP = context.getSharedPreferences("isFingerprintEnable", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorFP = preferencesFP.edit();
        editorFP.clear();
        editorFP.apply();
    }

    /**
     * Clears the whole MPINPrefs file; the m_pin argument is not written anywhere.
     */
    public static void SetMPinPreferences(Context context, String m_pin) {
        SharedPreferences preferences = context.getSharedPreferences("MPINPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Short toast; it must be called on the UI thread.
     */
    public void ToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * AES-CBC with PKCS5 padding; the key and IV are the UTF-8 bytes of the CRYPTO_KEY and
     * CRYPTO_IV values in the "secrets" store. Returns Base64 text, or null on any failure such as
     * a missing value or a key length other than 16, 24 or 32 bytes.
     */
    public static String encrypt(Context context, String message) {
        String encrypted = null;
        try {
            // The IV must come to exactly 16 bytes in UTF-8 for CBC, or init throws and null is
            // returned.
            String ivString = new SecureSharedPref(context, "secrets").get("CRYPTO_IV");
            IvParameterSpec iv = new IvParameterSpec(ivString.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(new SecureSharedPref(context, "secrets").get("CRYPTO_KEY").getBytes("UTF-8"), "AES");
            // The message is encoded in the platform default charset, while key and IV use UTF-8.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] bytes = cipher.doFinal(message.getBytes());
            // Base64.DEFAULT adds line breaks every 76 characters and a trailing newline;
            // decrypt's Base64.decode ignores them.
            encrypted = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception ex) {
        }
        // Null when encryption failed; callers must check for it.
        return encrypted;
    }

    /**
     * Reverses encrypt with the same key and IV; a wrong key, bad padding or bad Base64 gives null
     * rather than an exception.
     */
    public static String decrypt(Context context, String encrypted) {
        String decrypt = null;
        try {
            IvParameterSpec iv = new IvParameterSpec(new SecureSharedPref(context, "secrets").get("CRYPTO_IV").getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(new SecureSharedPref(context, "secrets").get("CRYPTO_KEY").getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            // doFinal checks the PKCS5 padding, so data encrypted with another key usually fails
            // here and returns null.
            byte[] text = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
            decrypt = new String(text);
        } catch (Exception ex) {
        }
        return decrypt;
    }

    /**
     * Same as decrypt but uses the second key and IV pair (CRYPTO_KEY2, CRYPTO_IV2), for data
     * encrypted with that pair.
     */
    public static String decrypt2(Context context, String encrypted) {
        String decrypt = null;
        try {
            IvParameterSpec iv = new IvParameterSpec(new SecureSharedPref(context, "secrets").get("CRYPTO_IV2").getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(new SecureSharedPref(context, "secrets").get("CRYPTO_KEY2").getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] text = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
            decrypt = new String(text);
        } catch (Exception ex) {
        }
        return decrypt;
    }

    /**
     * Draws a number from 0 to 999998 (nextInt's bound is exclusive) with SecureRandom, stores it
     * in IfmsSplashActivity.rmdNumber and returns it.
     */
    public static int RandomNumber() {
        SecureRandom rnd = new SecureRandom();
        // Get 6 digit random number from this random object.
        String strRndmNo = String.format("%06d", rnd.nextInt(999999));
        // The %06d padding is lost when the string is parsed back, so 42 is stored and returned as
        // 42, not "000042".
        IfmsSplashActivity.rmdNumber = Integer.parseInt(strRndmNo);
        return Integer.parseInt(strRndmNo);
    }

    /**
     * Returns Settings.Secure.ANDROID_ID, not a modem IMEI; an empty string if the lookup throws.
     */
    public static String IMEI(Context context) {
        String imei = "";
        try {
            // ANDROID_ID stays the same for this app on this device until a factory reset.
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ex) {
        }

        return imei;
    }

    /**
     * Clears the default shared preferences and MPINPrefs, then sets the app language back to
     * Hindi or English.
     */
    public static void RemoveSharedPreferenceData(Context context) {
        // The language is read before the clears run, so it can be reapplied after them; any value
        // other than "hi" falls back to English.
        String language = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "");
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply();
        context.getSharedPreferences("MPINPrefs", Context.MODE_PRIVATE).edit().clear().apply();
        if (language.equalsIgnoreCase("hi")) {
            IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(context, "hi", true);
        } else {
            IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(context, "en", true);
        }
    }

    /**
     * Reads the receipt (AmountType "C") and expenditure ("D") totals from
     * MainActivity.listDataGroupStateBook and always opens the positive/negative bar chart.
     * Amounts go in as both float and double lists, ordered receipt, expenditure, difference.
     */
    public static void CallPiePolylineChartActivity(final Context context, Activity activity, String class_name, boolean isBeButton, boolean isCall) {
        double _receiptAmount = 0, _ExpenditureAmount = 0;
        // When several rows share a type, the last one wins; a missing type leaves 0.
        for (int i = 0; i < MainActivity.listDataGroupStateBook.size(); i++) {
            if (MainActivity.listDataGroupStateBook.get(i).AmountType.equalsIgnoreCase("C")) {
                _receiptAmount = Double.parseDouble("" + MainActivity.listDataGroupStateBook.get(i).TotalAmount);
            }
            if (MainActivity.listDataGroupStateBook.get(i).AmountType.equalsIgnoreCase("D")) {
                _ExpenditureAmount = Double.parseDouble("" + MainActivity.listDataGroupStateBook.get(i).TotalAmount);
            }
        }

        // Example: receipts 500 and expenditure 650 give a difference of -150, the negative bar.
        double _differenceAmount = _receiptAmount - _ExpenditureAmount;

        // key holds float copies for the chart; Double_key keeps full precision for display, since
        // large amounts lose digits as floats.
        ArrayList<Float> key = new ArrayList<Float>();
        ArrayList<Double> Double_key = new ArrayList<Double>();
        key.add(Float.parseFloat(_receiptAmount + ""));
        key.add(Float.parseFloat(_ExpenditureAmount + ""));
        key.add(Float.parseFloat(_differenceAmount + ""));
        Double_key.add(Double.parseDouble(_receiptAmount + ""));
        Double_key.add(Double.parseDouble(_ExpenditureAmount + ""));
        Double_key.add(Double.parseDouble(_differenceAmount + ""));
        // The blank FinYearData, head_name and budget_head extras give the chart screen empty
        // strings instead of null.
        Intent i = new Intent(activity, BarChartPositiveNegative.class);
        i.putExtra("key", key);
        i.putExtra("FinYearData", "");
        i.putExtra("class_name", class_name);
        i.putExtra("doubleKey", Double_key);
        i.putExtra("head_name", "");
        i.putExtra("budget_head", "");
        i.putExtra("isCrore", true);
        i.putExtra("isShowHeadName", false);
        activity.startActivity(i);
        // isCall also closes the calling screen, so back does not return to it.
        if (isCall) {
            activity.finish();
        }
        // Must follow startActivity (and finish) to set the slide animation for this change of
        // screen.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Builds chart data from MainActivity.vectorCeiling: the first entry's ForwardedToRBI as the
     * first value and its CeilingAmount as the second. An empty list throws here, as this method
     * has no try.
     */
    public static void CallPiePolylineChartActivityCeiling(final Context context, Activity activity, String class_name, boolean isBeButton, boolean isCall) {
        // Both amounts pass through string concatenation and parseDouble, so a null field becomes
        // "null" and throws NumberFormatException.
        double _receiptAmount = Double.parseDouble("" + MainActivity.vectorCeiling.get(0).ForwardedToRBI);
        double _expenditureAmount = Double.parseDouble("" + MainActivity.vectorCeiling.get(0).CeilingAmount);

        double _differenceAmount = _receiptAmount - _expenditureAmount;

        ArrayList<Double> Double_key = new ArrayList<Double>();
        Double_key.add(_receiptAmount);
        Double_key.add(_expenditureAmount);
        Double_key.add(_differenceAmount);

        ArrayList<Float> key = new ArrayList<Float>();
        key.add(Float.parseFloat(_receiptAmount + ""));
        key.add(Float.parseFloat(_expenditureAmount + ""));
        key.add(Float.parseFloat(_differenceAmount + ""));
        // If either amount is exactly zero no chart is drawn and the state book opens in "Ceiling"
        // mode; isCall is ignored on this path.
        if (_receiptAmount == 0 || _expenditureAmount == 0) {
            Intent stateBookIntent = new Intent(activity, StateBook.class);
            stateBookIntent.putExtra("className", "Ceiling");
            activity.startActivity(stateBookIntent);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            // Both amounts are non-zero here, so the pie chart opens, even when the difference is
            // negative.
            Intent i = new Intent(activity, PiePolylineChartActivity.class);
            i.putExtra("key", key);
            i.putExtra("doubleKey", Double_key);
            i.putExtra("FinYearData", "");
            i.putExtra("head_name", MainActivity.vectorCeiling.get(0).Ceiling);
            // The budget_head extra takes the Date of the last ceiling entry, while head_name
            // comes from the first.
            i.putExtra("budget_head", MainActivity.vectorCeiling.get(MainActivity.vectorCeiling.size() - 1).Date);
            i.putExtra("class_name", class_name);
            i.putExtra("isCrore", true);
            i.putExtra("isHideBeButton", isBeButton);
            i.putExtra("isShowHeadName", false);
            activity.startActivity(i);
            if (isCall) {
                activity.finish();
            }
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Chooses bar or pie chart from the sign of receipts minus expenditure. Any exception, such as
     * too few rows or a short year string, is swallowed and no screen opens.
     */
    public static void CallPiePolylineChartActivityListOfMaster(Context context, Activity activity, String class_name, int tvTotalReceiptValue, String finYear) {
        try {

            // "RevenueAtAGlance" (any case) sums rows of MainActivity.vectorGetAbstractOfReceipts;
            // every other class name reads the first row of vectorBudgetDetailsByDiff.
            if (class_name.equalsIgnoreCase("RevenueAtAGlance")) {
                double _expenAmount = 0, _receiptAmount = 0;
                // A position of 0 sums only the first four rows, and fewer than four rows throws;
                // any other value sums every row.
                if (tvTotalReceiptValue == 0) {
                    for (int i = 0; i < 4; i++) {
                        _expenAmount += Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(i).expen);
                        _receiptAmount += Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(i).BeNfy);
                    }
                } else {
                    for (int i = 0; i < MainActivity.vectorGetAbstractOfReceipts.size(); i++) {
                        _expenAmount += Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(i).expen);
                        _receiptAmount += Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(i).BeNfy);
                    }
                }

                ArrayList<Double> Double_key = new ArrayList<Double>();
                ArrayList<Float> key = new ArrayList<Float>();
                // The difference is taken before the division by 100 below; dividing afterwards
                // gives the same result.
                double _differenceAmount = _receiptAmount - _expenAmount;
                String date = null;
                if (IfmsSplashActivity.vectorBudgetYearInfo != null) {
                    if (IfmsSplashActivity.vectorBudgetYearInfo.size() > 0) {
                        // Takes the four characters at indexes 5 to 8 of the trimmed finFromYear;
                        // a string shorter than 9 characters throws and nothing opens.
                        date = IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9);
                    }
                }

                // Every value is divided by 100, and isCrore is sent as true. Example: receipts
                // 12000 and expenditure 15000 become 120, 150 and -30.
                _receiptAmount = _receiptAmount / 100;
                key.add(Float.parseFloat(_receiptAmount + ""));
                _expenAmount = _expenAmount / 100;
                key.add(Float.parseFloat(_expenAmount + ""));
                _differenceAmount = _differenceAmount / 100;
                key.add(Float.parseFloat(_differenceAmount + ""));
                Double_key.add(Double.parseDouble(_receiptAmount + ""));
                Double_key.add(Double.parseDouble(_expenAmount + ""));
                Double_key.add(Double.parseDouble(_differenceAmount + ""));
                // A negative difference opens the bar chart; zero or more opens the pie chart.
                if (_differenceAmount < 0) {
                    Intent i = new Intent(activity, BarChartPositiveNegative.class);
                    i.putExtra("key", key);
                    i.putExtra("class_name", class_name);
                    i.putExtra("FinYearData", date);
                    i.putExtra("isCrore", true);
                    i.putExtra("doubleKey", Double_key);
                    i.putExtra("last_clicked_pos", tvTotalReceiptValue);
                    i.putExtra("isShowHeadName", true);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    // The pie chart on this path reads "bekey" and "doubleBeKey" and gets
                    // isBeButton, while the bar chart above reads "key" and "doubleKey".
                    Intent i = new Intent(activity, PiePolylineChartActivity.class);
                    i.putExtra("bekey", key);
                    i.putExtra("class_name", class_name);
                    i.putExtra("FinYearData", date);
                    i.putExtra("isCrore", true);
                    i.putExtra("doubleBeKey", Double_key);
                    i.putExtra("last_clicked_pos", tvTotalReceiptValue);
                    i.putExtra("isBeButton", true);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            } else {
                // Only the first row is used; an empty list throws and the catch keeps the current
                // screen.
                double _receiptAmount = Double.parseDouble("" + MainActivity.vectorBudgetDetailsByDiff.get(0).amount);
                double _expenditureAmount = Double.parseDouble("" + MainActivity.vectorBudgetDetailsByDiff.get(0).expd);

                ArrayList<Double> Double_key = new ArrayList<Double>();
                double _differenceAmount = _receiptAmount - _expenditureAmount;

                String date = null;

                boolean isCrore = false;
                ArrayList<Float> key = new ArrayList<Float>();
                // "StateAtAGlance" uses the caller's finYear; other names take the year from the
                // budget year info the same way as above.
                if (class_name.equalsIgnoreCase("StateAtAGlance")) {
                    date = finYear;
                } else {
                    if (IfmsSplashActivity.vectorBudgetYearInfo != null) {
                        if (IfmsSplashActivity.vectorBudgetYearInfo.size() > 0) {
                            date = IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9);
                        }
                    }
                }
                // Only "StateAtAGlance" divides by 100 and sets isCrore; other names keep the raw
                // amounts with isCrore false.
                if (class_name.equalsIgnoreCase("StateAtAGlance")) {
                    isCrore = true;
                    _receiptAmount = _receiptAmount / 100;
                    key.add(Float.parseFloat(_receiptAmount + ""));
                    _expenditureAmount = _expenditureAmount / 100;
                    key.add(Float.parseFloat(_expenditureAmount + ""));
                    _differenceAmount = _differenceAmount / 100;
                    key.add(Float.parseFloat(_differenceAmount + ""));
                    Double_key.add(Double.parseDouble(_receiptAmount + ""));
                    Double_key.add(Double.parseDouble(_expenditureAmount + ""));
                    Double_key.add(Double.parseDouble(_differenceAmount + ""));

                } else {
                    isCrore = false;
                    key.add(Float.parseFloat(_receiptAmount + ""));
                    key.add(Float.parseFloat(_expenditureAmount + ""));
                    key.add(Float.parseFloat(_differenceAmount + ""));
                    Double_key.add(Double.parseDouble(_receiptAmount + ""));
                    Double_key.add(Double.parseDouble(_expenditureAmount + ""));
                    Double_key.add(Double.parseDouble(_differenceAmount + ""));
                }

                // The same sign rule picks the screen; only "StateAtAGlance" also sends
                // isShowHeadName.
                if (_differenceAmount < 0) {
                    Intent i = new Intent(activity, BarChartPositiveNegative.class);
                    i.putExtra("key", key);
                    i.putExtra("class_name", class_name);
                    i.putExtra("FinYearData", date);
                    i.putExtra("isCrore", isCrore);
                    i.putExtra("doubleKey", Double_key);
                    i.putExtra("last_clicked_pos", tvTotalReceiptValue);
                    if (class_name.equalsIgnoreCase("StateAtAGlance")) {
                        i.putExtra("isShowHeadName", true);
                    }
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    // Unlike the RevenueAtAGlance pie branch, this one uses the plain "key" and
                    // "doubleKey" extras.
                    Intent i = new Intent(activity, PiePolylineChartActivity.class);
                    i.putExtra("key", key);
                    i.putExtra("class_name", class_name);
                    i.putExtra("FinYearData", date);
                    i.putExtra("isCrore", isCrore);
                    i.putExtra("doubleKey", Double_key);
                    i.putExtra("last_clicked_pos", tvTotalReceiptValue);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }

            }
        } catch (Exception ex) {
        }
    }

    /**
     * Animates a popup's content: a 200 ms scale and fade reveal first, then one second after the
     * call a 1.5 s spin of the icon; it dims the background bar to 80 % and restores it when the
     * icon dismisses the popup.
     */
    private void AnimatePopwindow(final View transitions_content, final ViewGroup transitionsContainer, final View icon, final CoordinatorLayout relProgressBar, final PopupWindow mPopupWindow) {
        // new Handler() binds to the calling thread's Looper, so this must be called from the main
        // thread or a thread that has a Looper.
        Handler h = new Handler();
        Handler h2 = new Handler();
        h.post(new Runnable() {
            @Override
            public void run() {
                TransitionSet set = new TransitionSet()
                        .addTransition(new Scale(0.7f))
                        .addTransition(new androidx.transition.Fade())
                        .setInterpolator(new FastOutLinearInInterpolator());
                // beginDelayedTransition must come before the visibility change so the change is
                // animated and not instant.
                TransitionManager.beginDelayedTransition(transitionsContainer, set.setDuration(200));
                transitions_content.setVisibility(View.VISIBLE);
            }
        });
        // Posted for one second after the call, so the spin begins after the 200 ms reveal has
        // finished.
        h2.postDelayed(new Runnable() {
            @Override
            public void run() {
                TransitionManager.beginDelayedTransition(transitionsContainer,
                        new Rotate()
                                .setDuration(1500)
                                .setInterpolator(new FastOutSlowInInterpolator()));
                // Rotating to 360 inside a Rotate transition shows one full turn; a second run
                // starts at 360, so it would not spin again.
                icon.setRotation(360);
            }
        }, 1000);
        // Set right away, while the popup opens; the click below is the only place that sets it
        // back to 1.
        relProgressBar.setAlpha(0.8f);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relProgressBar.setAlpha(1.0f);
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Asks for RECEIVE_SMS only if it has not been granted yet; the answer arrives in the
     * activity's onRequestPermissionsResult with request code 100.
     */
    public static void requestPermissions(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECEIVE_SMS}, 100);
        }
    }


    /**
     * Attaches a listener that opens a month and year picker, and returns "month_year" from the
     * arguments straight away; later picks update my_month and my_year but not this returned
     * string.
     */
    public String setNormalPicker(ImageView buttonPickDate, final Activity activity, final int month, final int year) {
        final Calendar today = Calendar.getInstance();
        // Set before the listener exists, so the fields hold the caller's values until the user
        // changes something in the picker.
        my_month = month;
        my_year = year;
        buttonPickDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(activity,
                        new MonthPickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(int selectedMonth, int selectedYear) {
                            }
                        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH));
                // Months are zero-based (0 to 11, as in Calendar) and years run from 2000 to 2080;
                // the minimum month is the current calendar month, and the highlighted month and
                // year are the arguments.
                builder.setActivatedMonth(month)
                        .setMinYear(2000)
                        .setActivatedYear(year)
                        .setMaxYear(2080)
                        .setMinMonth(today.get(Calendar.MONTH))
                        .setMonthRange(0, 11)
                        .setOnMonthChangedListener(new MonthPickerDialog.OnMonthChangedListener() {
                            @Override
                            public void onMonthChanged(int selectedMonth) {
                                Toast.makeText(activity, " Selected month : " + selectedMonth, Toast.LENGTH_SHORT).show();
                                my_month = selectedMonth;
                            }
                        })
                        .setOnYearChangedListener(new MonthPickerDialog.OnYearChangedListener() {
                            @Override
                            public void onYearChanged(int selectedYear) {
                                Toast.makeText(activity, " Selected year : " + selectedYear, Toast.LENGTH_SHORT).show();
                                my_year = selectedYear;
                            }
                        })
                        .build()
                        .show();
            }
        });

        // Example: month 3 and year 2021 return "3_2021", built from the fields as they are at
        // this point.
        return (my_month + "_" + my_year);
    }
}
