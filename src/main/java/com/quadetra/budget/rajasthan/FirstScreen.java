/*
 * Runs the app's landing screen, which shows the state budget header, a profile image, the current
 * financial year, up to four server-defined tabs, a side drawer and a draggable Hindi/English
 * toggle. Every server call goes through BudgetWebServices and returns in ApiResponse, and
 * apiCallingIndex records which request is in flight, so it picks both the SAX handler and the
 * next step. The inner handlers fill static vectors here and on IfmsSplashActivity, and they set
 * response_message when the server reports an error. Startup runs financial year (5), then main
 * tabs (16), then budget type (20), then the app-update check. Login runs 9 then 10, guest login
 * runs 12 then 13, and a tab tap runs 17 and then 4, 18 or 8.
 */
package com.quadetra.budget.rajasthan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.quadetra.budget.rajasthan.MPin.CustomPinActivity;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class FirstScreen extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener,View.OnTouchListener, BudgetInterface {

    /**
     * Base64 payload cut out of the last raw response. ApiResponse resets it to "" on every call,
     * and convertByteCodeToPdf decodes it into the cache file.
     */
    String separated = null;
    private LinearLayout rl2;
    /**
     * Static so the inner parsers can create UtilityClass inner objects with objUtility.new.
     * onCreate replaces it with a new instance each time.
     */
    private static UtilityClass objUtility;
    /**
     * Set only in the guest login step (index 12). GetLoginParser copies it into the login record
     * when the decrypted user id is "30".
     */
    private String loginId;
    private static final int PERMISSION_CODE = 100;
    private TextView textView4, txtGovt, txtifms, txtFnc, ver, dof, gor, sb;
    private ListView list_view_budget_name;
    /**
     * Main-page tabs from the index 16 response, which the list adapter reads. Being static, the
     * list outlives this activity, so onResume and a restarted FirstScreen can rebind it without a
     * new request.
     */
    public static   Vector<UtilityClass.GetMainPageTabDetail> vectorGetMainPageTabDetail;
    /**
     * Filled by GetPdfParser (index 7) or GetBudgetDetailsParser (index 4). A non-empty vector is
     * the signal that a file payload arrived and should be written to the cache.
     */
    public static   Vector<UtilityClass.GetBudgetPdfDetails> vectorBudgetPdf;
    /**
     * Detail rows for the tab whose tap started request 17. An empty result shows the generic
     * error dialog.
     */
    public static   Vector<UtilityClass.GetMainPageTabDetail2> vectorGetMainPageTabDetailFilter;
    private BudgetWebServices budgetWebServices;
    private Context context;
    ActionBarDrawerToggle toggle;
    private FloatingActionButton lang_hindi, lang_eng;
    public CoordinatorLayout relProgressBar;
    private RelativeLayout.LayoutParams layoutParams;
    private NavigationView navigationView;
    /**
     * Offset between the finger and the button's left/top margins, taken on ACTION_DOWN, so a drag
     * keeps the same grab point under the finger.
     */
    int _xDelta;
    int _yDelta;
    private RelativeLayout rLayout;
    private SharedPreferences sharedpreferences;
    private SharedPreferences mpinSharedpreferences;
    private SharedPreferences customPinSharedpreferences;
    private Common common;
    /**
     * Tag of the request in flight. ApiResponse receives only the response string, so this must be
     * set before each BudgetWebServices call. Values: 4 budget PDF, 5 financial year, 6 contact, 7
     * About Us PDF, 8 volume names, 9/10 login, 12/13 guest login, 14 year before the login
     * screen, 16 tabs, 17 tab detail, 18 volume categories, 20 budget type.
     */
    private int apiCallingIndex;
    /**
     * First field of the decrypted user id in a login response. Steps 10 and 13 compare it with
     * IfmsSplashActivity.rmdNumber before letting the user in.
     */
    private int rmd_response;
    /**
     * Cleared before each parse and set by a handler on faultstring, Error or "Incorrect Data.".
     * Once parsing ends, an empty value selects the success branch of ApiResponse and a non-empty
     * one the error dialog.
     */
    private String response_message;
    /**
     * Assigned in onCreate and handed by checkForAppUpdate to the Play Core update flow to start
     * the update screen.
     */
    private ActivityResultLauncher activityResultLauncher;
    private TextView text_pay;
    public String imei_number;
    /**
     * Chooses NameHindi or NameEnglish in the adapter and which of the two language buttons
     * changeLanguage leaves visible.
     */
    private boolean isHindiLang;
    /**
     * Adapter position of the tab that sent request 17. The index 17 branch reads that tab's Type,
     * VolumeId and name from it once the response arrives.
     */
    private int lastClickedPos = 0;

    /**
     * Sets the layout full-screen, binds views, listeners, preference files and the drawer, and
     * sizes the splash image to the screen height. It then shows the cached profile picture and
     * financial year, or starts the startup request chain, and finally applies the saved language.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.left_view2);
        // The launcher passed into startUpdateFlowForResult by checkForAppUpdate. It is registered
        // here because an activity may register only before it is started.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        result.getResultCode();
                    }
                });
        // Hides the status bar so the screen takes the whole display.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        LinearLayout firstLin = findViewById(R.id.first_lin4);
        rl2 = findViewById(R.id.rl2);

        ImageView splashImage = findViewById(R.id.imgSplash);

        textView4 = findViewById(R.id.textView4);
        text_pay = findViewById(R.id.text_pay);
        list_view_budget_name = findViewById(R.id.listView);
        lang_hindi = findViewById(R.id.lang_hindi);
        lang_eng = findViewById(R.id.lang_eng);

        txtGovt = findViewById(R.id.txtGovt);
        txtFnc = findViewById(R.id.txtFnc);
        txtifms = findViewById(R.id.txtifms);
        ver = findViewById(R.id.ver);
        rLayout = findViewById(R.id.rLayout);
        context = this;

        IfmsSplashActivity.isOutFromLogin = true;
        objUtility = new UtilityClass();
        common = new Common();
        budgetWebServices = new BudgetWebServices();

        firstLin.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        text_pay.setOnClickListener(this);
        list_view_budget_name.setVerticalScrollBarEnabled(false);

        // IFMSPrefs holds the encrypted login values (encdkf, encdks) used by the login steps.
        // MPINPrefs holds isMPinEnable, and CustomPinActivity gets a flag written before the PIN
        // screen starts.
        sharedpreferences = getSharedPreferences("IFMSPrefs", Context.MODE_PRIVATE);
        mpinSharedpreferences = getSharedPreferences("MPINPrefs", Context.MODE_PRIVATE);
        customPinSharedpreferences = getSharedPreferences("CustomPinActivity", Context.MODE_PRIVATE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Connects the drawer to the toolbar's hamburger icon. onPostCreate syncs it again after
        // any restored state.
        toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        // The first child of the NavigationView is its internal menu RecyclerView, which receives
        // a vertical divider between menu items.
        NavigationMenuView navMenuView = (NavigationMenuView) navigationView.getChildAt(0);
        navMenuView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));

        navigationView.setNavigationItemSelectedListener(this);
        navigationView.getHeaderView(0);
        toggle.setDrawerIndicatorEnabled(true);

        // Drawer header labels. changeLanguage re-sets these with the main labels whenever the
        // language changes.
        gor = navigationView.getHeaderView(0).findViewById(R.id.gor);
        dof = navigationView.getHeaderView(0).findViewById(R.id.dof);
        sb = navigationView.getHeaderView(0).findViewById(R.id.sb);

        // Reads the raw pixel height of the default display, which picks a size band below. The
        // sizes are pixel values set directly on the layout params.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        float density = getResources().getDisplayMetrics().density;
        // Bands are checked from smallest upward and the first match wins. A 1080-pixel-tall
        // screen fails every test up to 960 and lands in the 1200 band, so the image becomes 230
        // by 230. Anything above 1800 gets 350.
        if (height <= 480) {
            splashImage.getLayoutParams().height = 70;
            splashImage.getLayoutParams().width = 70;
        } else if (height <= 700) {
            splashImage.getLayoutParams().height = 100;
            splashImage.getLayoutParams().width = 100;
        } else if (height <= 720) {
            splashImage.getLayoutParams().height = 130;
            splashImage.getLayoutParams().width = 130;
        } else if (height <= 800) {
            splashImage.getLayoutParams().height = 150;
            splashImage.getLayoutParams().width = 150;
        } else if (height <= 960) {
            splashImage.getLayoutParams().height = 190;
            splashImage.getLayoutParams().width = 190;
        } else if (height <= 1200) {
            splashImage.getLayoutParams().height = 230;
            splashImage.getLayoutParams().width = 230;
        } else if (height <= 1500) {
            splashImage.getLayoutParams().height = 250;
            splashImage.getLayoutParams().width = 250;
        } else if (height <= 1780) {
            splashImage.getLayoutParams().height = 260;
            splashImage.getLayoutParams().width = 260;
        } else if (height <= 1800) {
            splashImage.getLayoutParams().height = 300;
            splashImage.getLayoutParams().width = 300;
        } else {
            splashImage.getLayoutParams().height = 350;
            splashImage.getLayoutParams().width = 350;
        }

        // Uses the first profile-picture entry loaded by the splash screen, if any.
        if (IfmsSplashActivity.vectorGetProfilePicFile != null) {
            if (IfmsSplashActivity.vectorGetProfilePicFile.size() > 0) {
                // Decodes the Base64 file data to bytes and then to a Bitmap. BitmapFactory
                // returns null for bytes that are not an image, and in that case the layout's
                // default image stays.
                byte[] decodedString = Base64.decode(IfmsSplashActivity.vectorGetProfilePicFile.
                        get(0).fileData, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                if (decodedByte != null) {
                    splashImage.setImageBitmap(decodedByte);
                }
            }
        }

        // With no financial year cached, PdfDoc(5) starts the startup chain, which also loads the
        // tabs. With a cached year it is shown at once and no tab request is sent here; onResume
        // rebinds any cached tabs.
        if (IfmsSplashActivity.vectorFinancialYear == null || IfmsSplashActivity.vectorFinancialYear.size() == 0) {
            PdfDoc(5);
        } else {
            ver.setText(IfmsSplashActivity.vectorFinancialYear.get(0).finFromYear.toString());
        }

        // Root coordinator layout. Its width is used in onWindowFocusChanged to place the language
        // buttons near the right edge.
        relProgressBar = findViewById(R.id.main_content);
        // One params object shared by both language buttons, so both sit at the same spot and only
        // the visible one is seen.
        layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // onTouch always returns true, so touches never reach the buttons' own click handling.
        // Taps are detected in onTouch's ACTION_UP branch instead of onClick.
        lang_hindi.setOnTouchListener(this);
        lang_eng.setOnTouchListener(this);
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);

        // Reads the saved language code, defaulting to "en". All on-screen strings are then taken
        // from IfmsSplashActivity.resources, which is rebuilt from the resulting locale context.
        String languageCode = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(FirstScreen.this, languageCode, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();

        // Shows only the button for the language not in use: Hindi active shows the English
        // button, and the reverse.
        if (languageCode.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            isHindiLang = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            isHindiLang = false;
        }
        changeLanguage();
    }

    /**
     * Timestamps in whole seconds for telling a tap from a drag on the language buttons.
     */
    long prev = 0, current = 0, dif = 0;

    /**
     * Drags a language button by moving its RelativeLayout margins, and treats a press and release
     * within the same second as a tap that switches language. Returns true to consume every event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Raw screen coordinates, so the drag math is independent of the button's own position.
        final int X = (int) event.getRawX();
        final int Y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams)
                        view.getLayoutParams();
                // Example: a press at raw X 900 on a button with leftMargin 850 gives _xDelta 50.
                // A later move to X 700 then sets leftMargin 650, keeping the same 50-pixel grab
                // offset.
                _xDelta = X - lParams.leftMargin;
                _yDelta = Y - lParams.topMargin;
                prev = System.currentTimeMillis() / 1000;
                break;

            case MotionEvent.ACTION_UP:

                // Both times are truncated to seconds, so the test depends on the clock crossing a
                // second boundary. A press at 10.1 s released at 10.8 s gives dif 0 and is a tap.
                // A press at 10.9 s released at 11.1 s gives dif 1 and is not, although it was
                // shorter.
                current = (System.currentTimeMillis() / 1000);
                dif = current - prev;
                // A release within the same second counts as a tap and toggles the language
                if (dif == 0) {
                    // Reads the stored language with a default of "", so any value other than "hi"
                    // switches to Hindi. The code then rebuilds the locale resources and redraws
                    // the labels and the list.
                    if (IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "").equalsIgnoreCase("hi")) {
                        isHindiLang = false;
                        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", true);
                        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                    } else {
                        isHindiLang = true;
                        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", true);
                        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                    }
                    changeLanguage();
                    CallAdapter();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // Margins track the finger minus the offset stored on ACTION_DOWN.
                layoutParams.leftMargin = X - _xDelta;
                layoutParams.topMargin = Y - _yDelta;
                // Negative right and bottom margins keep the RelativeLayout from shrinking the
                // button when its left or top margin pushes it toward the far edges.
                layoutParams.rightMargin = -250;
                layoutParams.bottomMargin = -250;
                view.setLayoutParams(layoutParams);
                break;
        }
        // Redraws the parent so the moved button repaints at its new margins.
        rLayout.invalidate();
        return true;
    }

    /**
     * Button widths are known only after layout, so the buttons are placed when the window gains
     * focus. This runs each time focus returns, so a dragged button jumps back to its default
     * spot.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The hidden button is GONE and measures 0 wide, so the width falls back to whichever
            // button is showing.
            int temp_var = lang_hindi.getWidth();
            if (temp_var == 0) {
                temp_var = lang_eng.getWidth();
            }
            // Example: a 1080-pixel-wide root and a 150-pixel button give leftMargin 880 (50
            // pixels from the right) and topMargin 75.
            layoutParams.leftMargin = relProgressBar.getWidth() - temp_var - 50;
            layoutParams.topMargin = temp_var / 2;

            lang_hindi.setLayoutParams(layoutParams);
            lang_eng.setLayoutParams(layoutParams);
        }
    }

    /**
     * Dismisses the shared progress dialog so it is not left on screen after this activity goes
     * away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }
    }

    /**
     * Syncs the hamburger icon with the drawer's open or closed state once any saved state has
     * been restored.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        toggle.syncState();
    }

    /**
     * Asks Play Core for update info and starts the full-screen immediate update flow only when an
     * update is available and the immediate type is allowed. Called as the last startup step
     * (index 20).
     */
    private void checkForAppUpdate() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // Both conditions must hold; a flexible-only update never starts a flow here.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // Request the update.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                        activityResultLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
            }
        });
    }

    /**
     * Checks connectivity, stores mod as apiCallingIndex and requests the financial year. It is
     * called only with 5, which routes the reply to GetFinancialYearParser and the tab request
     * that follows. Any exception is swallowed.
     */
    void PdfDoc(int mod) {
        try {
            if (!Common.isInternetOn(context)) {
                Common.showDialogActivity(FirstScreen.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "",
                        IfmsSplashActivity.resources.getString(R.string.internet_error), "");
            } else {
                // Set before the request, because ApiResponse reads the index to choose its
                // handler.
                apiCallingIndex = mod;
                budgetWebServices.GetFinancialYearFirstScreen(context, FirstScreen.this);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Builds a new adapter on every call, so rows are re-created with the current language's names
     * and icons. Called after tabs load, on language changes and on resume.
     */
    private void CallAdapter() {
        // The activity is passed as both the Activity and the context arguments.
        CustomAdapter adapter = new CustomAdapter(FirstScreen.this, FirstScreen.this);
        list_view_budget_name.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(list_view_budget_name, true);
        list_view_budget_name.invalidateViews();
        // The list container stays hidden until a tab list is bound for the first time.
        rl2.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Routes drawer menu items to their actions, then always closes the drawer. Returns true so
     * the item is treated as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.item_about_us) {
            AboutUs();
        } else if (id == R.id.item_faq) {
            Faq();
        } else if (id == R.id.item_contact) {
            Contact();
        } else if (id == R.id.item_feedback) {
            Feedback();
        } else if (id == R.id.item_exit) {
            Exit();
        }
        // Closes the drawer whatever was picked, including ids that match no branch.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Shows a Yes/Cancel confirmation tagged "Exit"; what happens on confirm is handled inside
     * Common.showDialogActivity.
     */
    void Exit() {
        try {
            Common.showDialogActivity(FirstScreen.this, context, IfmsSplashActivity.resources.getString(R.string.yes), IfmsSplashActivity.resources.getString(R.string.cancel),
                        IfmsSplashActivity.resources.getString(R.string.exit_budget_app), "Exit");
        } catch (Exception ex) {}
    }

    /**
     * Opens ListOfMaster with class_code "FAQ" and this screen's name, sliding in from the right.
     */
    void Faq() {
        Intent i = new Intent(this, ListOfMaster.class);
        i.putExtra("class_code", "FAQ");
        i.putExtra("class_name", "FirstScreen");
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens the feedback screen with the same slide animation used for the other drawer items.
     */
    void Feedback() {
        Intent i = new Intent(this, Feedback.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens the About Us PDF. A copy already in the cache directory is opened directly; otherwise
     * the file is fetched (index 7, code "AU"), and ApiResponse writes it to the cache before
     * opening it. The connectivity check runs even when the file is cached.
     */
    void AboutUs() {
        try {
            if (!Common.isInternetOn(context)) {
                Common.showDialogActivity(FirstScreen.this, this.context, IfmsSplashActivity.resources.getString(R.string.ok), "",
                        IfmsSplashActivity.resources.getString(R.string.internet_error), "");
            } else {
                // LoginActivity.BGT_DOC is the shared file name that convertByteCodeToPdf writes
                // to, so it must be set before the download response arrives.
                LoginActivity.BGT_DOC = "AboutUs.pdf";
                // The file lives in the app cache directory under the name set just above.
                File pdfFile = new File(this.getCacheDir(), LoginActivity.BGT_DOC);
                if (pdfFile.exists()) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    Common.getFileFromSDCard(context);
                } else {
                    // Index 7 sends the reply to GetPdfParser and then cuts the fileData element
                    // out of the raw response.
                    apiCallingIndex = 7;
                    budgetWebServices.GetProfilePicFileFirstScreen(context, this, "AU");
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Fetches contact details (index 6). ApiResponse opens ContactUs once GetContactDetailsParser
     * has filled IfmsSplashActivity.vectorContactDetails.
     */
    void Contact() {
        try {
            if (!Common.isInternetOn(context)) {
                Common.showDialogActivity(FirstScreen.this, this.context, IfmsSplashActivity.resources.getString(R.string.ok), "",
                        IfmsSplashActivity.resources.getString(R.string.internet_error), "");
            } else {
                apiCallingIndex = 6;
                budgetWebServices.GetContactDetailsFirstScreen(context, this);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Handles the login entry row, the pension payment link and the language buttons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.first_lin4:
                // With MPIN enabled, the stored credentials are used to log in directly through
                // the 9 → 10 chain. Otherwise index 14 fetches the current year, then clears
                // stored data and opens LoginActivity.
                if (mpinSharedpreferences.getString("isMPinEnable", "").equalsIgnoreCase("Yes")) {
                    // The IMEI is read before the chain starts because step 9 appends it to the
                    // login key.
                    imei_number = Common.IMEI(context);
                    callService();
                } else {
                    // The index 14 reply goes through GetCurrentYearParser into
                    // vectorBudgetYearInfo before the login screen opens.
                    apiCallingIndex = 14;
                    budgetWebServices.GetCurrentYear(context, FirstScreen.this);
                }
                break;

            // Opens the pension payment screen without any server call.
            case R.id.text_pay:
                startActivity(new Intent(getApplicationContext(), PensionerPayment.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            // Explicit switch to Hindi: rebuilds the locale resources, re-sets the labels and
            // rebuilds the list so row names switch too.
            case R.id.lang_hindi:
                isHindiLang = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(FirstScreen.this, "hi", true);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();

                changeLanguage();
                CallAdapter();
                break;

            case R.id.lang_eng:
                isHindiLang = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(FirstScreen.this, "en", true);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();

                changeLanguage();
                CallAdapter();
                break;
        }
    }


    /**
     * Re-sets every fixed label, header text and drawer menu title from
     * IfmsSplashActivity.resources. That object must already hold the new locale, which is why
     * every caller updates it first. List rows are not touched here; CallAdapter refreshes them.
     */
    private void changeLanguage() {
        text_pay.setText(IfmsSplashActivity.resources.getString(R.string.pension_payment_link));
        textView4.setText(IfmsSplashActivity.resources.getString(R.string.login));
        txtifms.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        txtGovt.setText(IfmsSplashActivity.resources.getString(R.string.state_budget));
        txtFnc.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        gor.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        dof.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        sb.setText(IfmsSplashActivity.resources.getString(R.string.state_budget));
        // Lets the Hindi button take focus.
        lang_hindi.setFocusable(true);
        Menu m = navigationView.getMenu();
        m.findItem(R.id.item_about_us).setTitle(IfmsSplashActivity.resources.getString(R.string.about_us));
        m.findItem(R.id.item_faq).setTitle(IfmsSplashActivity.resources.getString(R.string.faq));
        m.findItem(R.id.item_contact).setTitle(IfmsSplashActivity.resources.getString(R.string.contact_us));
        m.findItem(R.id.item_feedback).setTitle(IfmsSplashActivity.resources.getString(R.string.feedback));
        m.findItem(R.id.item_exit).setTitle(IfmsSplashActivity.resources.getString(R.string.exit));
        // Same visibility rule as in onCreate, driven by isHindiLang instead of the saved code.
        if (isHindiLang) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }
    }

    /**
     * The toolbar's home item closes this screen; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Single callback for every BudgetWebServices request. A blank response shows the server
     * error. Otherwise the handler chosen by apiCallingIndex parses it: with no response_message
     * the branch for that index runs its follow-up, and with one the message is shown. Parser
     * exceptions only dismiss the progress dialog, and exceptions in the follow-up branches are
     * swallowed.
     */
    @Override
    public void ApiResponse(String response_string) {
        // Cleared so a payload cut from an earlier response is never written for this one.
        separated = "";
        if (response_string != null && response_string.trim().length() > 0) {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            try {
                SAXParser sp;
                // Cleared before parsing so an error left by the previous request does not send
                // this one down the error path.
                response_message = "";
                sp = spf.newSAXParser();
                // Keep external entities in server responses from being resolved
                try {
                    sp.getXMLReader().setFeature("http://xml.org/sax/features/external-general-entities", false);
                    sp.getXMLReader().setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (SAXException ignored) {
                }
                // Each index has its handler; 11 shares one with 5, and 12 and 14 share one with
                // 9. An index with no branch parses nothing and goes straight to the follow-up
                // checks.
                if (apiCallingIndex == 4) {
                    sp.parse(new InputSource(new StringReader(response_string)), new GetBudgetDetailsParser());
                } else if (apiCallingIndex == 5) {
                    sp.parse(new InputSource(new StringReader(response_string)), new GetFinancialYearParser());
                } else if (apiCallingIndex == 6) {
                    sp.parse(new InputSource(new StringReader(response_string)), new GetContactDetailsParser());
                } else if (apiCallingIndex == 7) {
                    sp.parse(new InputSource(new StringReader(response_string)), new GetPdfParser());
                } else if (apiCallingIndex == 8) {
                    sp.parse(new InputSource(new StringReader(response_string)), new GetBudgetVolumeNameParser());

                } else if (apiCallingIndex == 9) {
                    sp.parse(new InputSource(new StringReader(response_string)), new GetCurrentYearParser());
                } else if (apiCallingIndex == 10) {
                    // Reset so the session check in step 10 cannot match a value left over from an
                    // earlier login response.
                    rmd_response = 0;
                    sp.parse(new InputSource(new StringReader(response_string)), new GetLoginParser());
                } else if (apiCallingIndex == 11) {
                    sp.parse(new InputSource(new StringReader(response_string)), new GetFinancialYearParser());
                } else if (apiCallingIndex == 12) {
                    sp.parse(new InputSource(new StringReader(response_string)), new GetCurrentYearParser());
                } else if (apiCallingIndex == 13) {
                    sp.parse(new InputSource(new StringReader(response_string)), new GetLoginParser());
                } else if (apiCallingIndex == 14) {
                    sp.parse(new InputSource(new StringReader(response_string)), new GetCurrentYearParser());
                } else if (apiCallingIndex == 16) {
                    sp.parse(new InputSource(new StringReader(response_string)), new GetMainPageTabDetail());
                    // When five or fewer tabs arrive, rows of type "D" are removed from the list.
                    // With more than five they are kept, and the adapter shows only the first four
                    // either way.
                    if (vectorGetMainPageTabDetail.size() <= 5) {
                        for (int i = 0; i < vectorGetMainPageTabDetail.size(); i++) {
                            if (vectorGetMainPageTabDetail.get(i).Type.equalsIgnoreCase("D")) {
                                vectorGetMainPageTabDetail.removeElementAt(i);
                            }
                        }
                    }
                } else if (apiCallingIndex == 17) {
                    sp.parse(new InputSource(new StringReader(response_string)), new GetMainPageTabDetail2());
                } else if (apiCallingIndex == 18) {
                    sp.parse(new InputSource(new StringReader(response_string)), new GetBudgetVolumeCategoryParser());
                } else if (apiCallingIndex == 20) {
                    sp.parse(new InputSource(new StringReader(response_string)), new GetBudgetTypeParser());
                }

                // Success path: the parser reported no error, so the follow-up step for the
                // current index runs.
                if (response_message.trim().length() == 0) {
                    try {
                        if (apiCallingIndex == 4) {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            // Cuts out the text between `<XmlResult xmlns="">` and `</XmlResult>`.
                            // The +20 is the length of that opening tag, so the slice starts right
                            // after it. This raw slice, not the parsed field, becomes the PDF
                            // bytes.
                            separated = response_string
                                    .substring(response_string
                                                    .indexOf("<XmlResult xmlns=\"\">") + 20,
                                            response_string
                                                    .indexOf("</XmlResult>"));
                            // The file is written only if the parser built an entry, which happens
                            // only when a GetBudgetDocFileResponse element was present.
                            if (vectorBudgetPdf.size() > 0) {
                                checkPermission();
                            }
                        } else if (apiCallingIndex == 5) {

                            // Shows the first financial year, then chains to the main tab request
                            // (index 16) with "M", "0", "0".
                            if (IfmsSplashActivity.vectorFinancialYear.size() > 0) {
                                ver.setText(IfmsSplashActivity.vectorFinancialYear.get(0).finFromYear.toString());
                            }
                            // Set before the call so the tab reply reaches GetMainPageTabDetail
                            // and then the index 16 branch below.
                            apiCallingIndex = 16;
                            budgetWebServices.GetMainPageTabDetail(context, FirstScreen.this, "M", "0", "0");
                        } else if (apiCallingIndex == 6) {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            // Contact rows are already in IfmsSplashActivity.vectorContactDetails,
                            // so the screen opens without another request.
                            Intent intent1 = new Intent(this, ContactUs.class);
                            intent1.putExtra("class_name", "FirstScreen");
                            startActivity(intent1);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        } else if (apiCallingIndex == 7) {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            // Cuts the text between `<fileData>` and `</fileData>`. The +10 is the
                            // length of the opening tag. The slice is then decoded into the cache
                            // file named AboutUs.pdf.
                            separated = response_string
                                    .substring(response_string
                                                    .indexOf("<fileData>") + 10,
                                            response_string
                                                    .indexOf("</fileData>"));
                            if (vectorBudgetPdf.size() > 0) {
                                checkPermission();
                            }
                        } else if (apiCallingIndex == 8) {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            // Takes the first four characters of the shown financial year and
                            // subtracts one. Example: a server year of 2023 is stored as
                            // "2024-25", giving 2024, so finLast is 2023 again.
                            int finLast = Integer.parseInt(IfmsSplashActivity.vectorFinancialYear.get(0).finFromYear.trim().substring(0, 4)) - 1;
                            Intent intent1 = new Intent(this, BudgetBookPdfDetails.class);
                            intent1.putExtra("heading", "Economic Survey");
                            intent1.putExtra("FinYearData", "" + (finLast));
                            intent1.putExtra("class_name", "Survey");
                            // Depends on step 20 having filled vectorBudgetType; get(0) is the
                            // budget type for the year being shown.
                            intent1.putExtra("BudgetType", IfmsSplashActivity.vectorBudgetType.get(0).getCurrentYearBudgetType());
                            startActivity(intent1);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else if (apiCallingIndex == 9) {
                            // Builds the login key: SHA-512 of the decrypted stored secret, then
                            // SHA-512 of that hash followed by a fresh random number. A
                            // 127-character result is padded with a leading "0" to 128 each time.
                            // IP address and IMEI are appended with "_" separators.
                            apiCallingIndex = 10;
                            int rm = Common.RandomNumber();
                            // encdks is stored encrypted and is decrypted here only to be hashed.
                            // encdkf is sent as stored, already encrypted.
                            String key_value = Common.decrypt(context, sharedpreferences.getString("encdks", null));
                            key_value = Common.SHA512(key_value);
                            // Example: a digest whose text form dropped a leading zero comes back
                            // 127 characters long and is restored to 128 so both sides hash the
                            // same string.
                            if (key_value.length() == 127) {
                                key_value = "0" + key_value;
                            }
                            // The random number is concatenated as decimal text to the first hash
                            // before the second hash.
                            key_value = Common.SHA512(key_value + rm);
                            if (key_value.length() == 127) {
                                key_value = "0" + key_value;
                            }
                            // The final key has the form hash_IP_IMEI, and the whole string is
                            // encrypted before sending.
                            key_value = key_value + "_" + Utils.getIPAddress(true) + "_" + imei_number;
                            // Sends the login id, the encrypted key and the encrypted random
                            // number. The reply goes to GetLoginParser under index 10.
                            budgetWebServices.GetLoginSplash(context, FirstScreen.this, sharedpreferences.getString("encdkf", null),
                                    Common.encrypt(context, key_value), Common.encrypt(context, String.valueOf(rm)));
                        } else if (apiCallingIndex == 10) {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            // A user id of "-1" means invalid user and "-2" means too many
                            // attempts. Both show a dialog tagged "Logout".
                            if (IfmsSplashActivity.vectorLogin.get(0).userid.equalsIgnoreCase("-1")) {
                                Common.showDialogActivity(FirstScreen.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "",
                                        IfmsSplashActivity.resources.getString(R.string.invalid_user), "Logout");
                            } else if (IfmsSplashActivity.vectorLogin.get(0).userid.equalsIgnoreCase("-2")) {
                                Common.showDialogActivity(FirstScreen.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "",
                                        IfmsSplashActivity.resources.getString(R.string.maximum_attempts_pass), "Logout");
                            } else {
                                // Continues only when the number decoded from the reply equals
                                // IfmsSplashActivity.rmdNumber; otherwise an invalid-session
                                // dialog is shown.
                                if (IfmsSplashActivity.rmdNumber == rmd_response) {

                                    // User id "30" opens MainActivity as a guest, passing the
                                    // decrypted stored login id.
                                    if (IfmsSplashActivity.vectorLogin.get(0).userid.equalsIgnoreCase("30")) {
                                        Intent i = new Intent(FirstScreen.this, MainActivity.class);
                                        i.putExtra("isGuestUser", true);
                                        i.putExtra("login", Common.decrypt(context, sharedpreferences.getString("encdkf", null)));
                                        startActivity(i);
                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    } else if (mpinSharedpreferences.getString("isMPinEnable", "").equalsIgnoreCase("Yes")) {
                                        // With MPIN enabled, the flag is written both to
                                        // preferences and to the intent extra before opening
                                        // CustomPinActivity with type 4.
                                        SharedPreferences.Editor customPinEditor = customPinSharedpreferences.edit();
                                        customPinEditor.putString("isCallCustomPinActivity", "yes");
                                        customPinEditor.apply();

                                        Intent i = new Intent(FirstScreen.this, CustomPinActivity.class);
                                        i.putExtra("isCallCustomPinActivity", "yes");
                                        i.putExtra("type", 4);
                                        startActivity(i);
                                    } else {
                                        // Neither guest nor MPIN: stored data is cleared and this
                                        // screen restarts.
                                        CallLoginClass();
                                    }
                                } else {
                                    Common.showDialogActivity(FirstScreen.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "",
                                            IfmsSplashActivity.resources.getString(R.string.invalid_user_session), "Logout");
                                }
                            }
                        } else if (apiCallingIndex == 12) {
                            // Guest login: the same two-stage hash and padding as step 9, but the
                            // login id and secret come from fixed encrypted literals, passed
                            // through Common.decrypt. The reply goes to GetLoginParser under index
                            // 13.
                            apiCallingIndex = 13;
                            // Kept in the field so GetLoginParser can attach it to the record when
                            // the user id is "30".
                            loginId = Common.decrypt(context, "QqACsxwguREVfDfFg3TfnA==");
                            int rm_number = Common.RandomNumber();
                            String key_value = Common.decrypt(context, "+2ejM85XPZPGSGZvNV8wYQ==");
                            key_value = Common.SHA512(key_value);
                            if (key_value.length() == 127) {
                                key_value = "0" + key_value;
                            }
                            key_value = Common.SHA512(key_value + rm_number);
                            if (key_value.length() == 127) {
                                key_value = "0" + key_value;
                            }
                            key_value = key_value + "_" + Utils.getIPAddress(true) + "_" + imei_number;
                            budgetWebServices.GetLoginSplash(context, FirstScreen.this, Common.encrypt(context, loginId),
                                    Common.encrypt(context, key_value), Common.encrypt(context, String.valueOf(rm_number)));
                        } else if (apiCallingIndex == 13) {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            // Uses case-sensitive equals, which gives the same result as step 10
                            // for these numeric ids. "-1" shows the generic error here, not the
                            // invalid-user message.
                            if (IfmsSplashActivity.vectorLogin.get(0).userid.equals("-1")) {
                                Common.showDialogActivity(FirstScreen.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "",
                                        IfmsSplashActivity.resources.getString(R.string.wrong_error), "");

                            } else if (IfmsSplashActivity.vectorLogin.get(0).userid.equals("-2")) {
                                Common.showDialogActivity(FirstScreen.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "",
                                        IfmsSplashActivity.resources.getString(R.string.maximum_attempts_pass), "Logout");
                            } else {
                                // MainActivity is started, with the guest flags, only when the
                                // decoded number matches IfmsSplashActivity.rmdNumber.
                                Intent mainIntent = new Intent(FirstScreen.this, MainActivity.class);
                                if (IfmsSplashActivity.rmdNumber == rmd_response) {
                                    mainIntent.putExtra("isGuestUser", true);
                                    mainIntent.putExtra("isLoginThroughOTP", false);
                                    startActivity(mainIntent);
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                } else {
                                    Common.showDialogActivity(FirstScreen.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "",
                                            IfmsSplashActivity.resources.getString(R.string.invalid_user_session), "Logout");
                                }
                            }

                        } else if (apiCallingIndex == 14) {
                            // Runs after the current-year reply is stored, then clears stored
                            // login data through Common and opens the login screen.
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            Common.RemoveSharedPreferenceData(context);
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);


                        } else if (apiCallingIndex == 16) {
                            // Binds the tab list when rows arrived, otherwise shows the generic
                            // error. In both cases the chain goes on to the budget type request.
                            if (vectorGetMainPageTabDetail.size() > 0) {
                                CallAdapter();
                            } else {
                                Common.showDialogActivity(FirstScreen.this, this, getString(R.string.ok), "", getString(R.string.wrong_error), "");
                            }
                            // Budget type is requested for the first year minus one. Example:
                            // "2024-25" gives 2024, so "2023" is sent.
                            int finYearData = Integer.parseInt(IfmsSplashActivity.vectorFinancialYear.get(0).finFromYear.toString().trim().substring(0, 4));
                            apiCallingIndex = 20;
                            budgetWebServices.GetBudgetTypeFirstScreen(context, this, "" + (finYearData - 1));

                        } else if (apiCallingIndex == 17) {
                            // Needs at least one detail row for the tapped tab. The tab's Type
                            // then picks the next step: "P" is a PDF download (4), "T" is volume
                            // categories (18) and "L" is volume names (8).
                            if (vectorGetMainPageTabDetailFilter.size() > 0) {
                                if (vectorGetMainPageTabDetail.get(lastClickedPos).Type.equalsIgnoreCase("P")) {
                                    apiCallingIndex = 4;
                                    // Unlike step 8, no one is subtracted here: "2024-25" gives
                                    // 2024.
                                    int finLast = Integer.parseInt(IfmsSplashActivity.vectorFinancialYear.get(0).finFromYear.trim().substring(0, 4));

                                    // Cache file name: English tab name with "/" replaced by "-",
                                    // then the tapped tab's VolumeId, the first tab's TabId, the
                                    // year and the budget type, joined by "_". Example:
                                    // "Budget/Speech", volume 3, first TabId 1, 2024, type t gives
                                    // "Budget-Speech_3_1_2024_t.pdf".
                                    LoginActivity.BGT_DOC = vectorGetMainPageTabDetail.get(lastClickedPos).NameEnglish.replace("/", "-") + "_"
                                            + vectorGetMainPageTabDetail.get(lastClickedPos).VolumeId + "_"
                                            + vectorGetMainPageTabDetail.get(0).TabId + "_" + finLast + "_" + IfmsSplashActivity.vectorBudgetType.get(0).getCurrentYearBudgetType() + ".pdf";

                                    // A cached file with that name is opened directly; otherwise
                                    // the download runs with index 4 already set above.
                                    File file = new File(this.getCacheDir(), LoginActivity.BGT_DOC);
                                    if (file.exists()) {
                                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                            Common.prgDailog.dismiss();
                                        }
                                        Common.getFileFromSDCard(context);
                                    } else {

                                        budgetWebServices.GetCommonService(context, FirstScreen.this, lastClickedPos);
                                    }
                                } else if (vectorGetMainPageTabDetail.get(lastClickedPos).Type.equalsIgnoreCase("T")) {
                                    // Index 18 sends the reply to GetBudgetVolumeCategoryParser,
                                    // after which BudgetBookPdf opens.
                                    apiCallingIndex = 18;
                                    budgetWebServices.GetCommonService(context, FirstScreen.this, lastClickedPos);
                                } else if (vectorGetMainPageTabDetail.get(lastClickedPos).Type.equalsIgnoreCase("L")) {
                                    // Index 8 sends the reply to GetBudgetVolumeNameParser, after
                                    // which the Economic Survey screen opens.
                                    apiCallingIndex = 8;
                                    budgetWebServices.GetCommonService(context, FirstScreen.this, lastClickedPos);
                                }
                            } else {
                                if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                    Common.prgDailog.dismiss();
                                }
                                Common.showDialogActivity(FirstScreen.this, this, getString(R.string.ok), "", getString(R.string.wrong_error), "");
                            }
                        } else if (apiCallingIndex == 18) {
                            // Volume categories are in IfmsSplashActivity.vectorVolumeCategory;
                            // the book screen opens with the current budget type.
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            Intent intent1 = new Intent(this, BudgetBookPdf.class);
                            intent1.putExtra("class_name", "FirstScreen");
                            intent1.putExtra("BudgetType", IfmsSplashActivity.vectorBudgetType.get(0).getCurrentYearBudgetType());
                            startActivity(intent1);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        } else if (apiCallingIndex == 20) {
                            // Last startup step: the budget type is stored, so the progress dialog
                            // closes and the update check runs.
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            checkForAppUpdate();
                        }
                    } catch (Exception ex) {
                    }
                } else {
                    // Error path: any handler's message ends here once the progress dialog is
                    // closed.
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    // GetBudgetDetailsParser sets the coming_soon string on a fault, and that case
                    // gets its own dialog instead of the plain message.
                    if (response_message.equalsIgnoreCase(IfmsSplashActivity.resources.getString(R.string.coming_soon))) {
                        common.comingSoonDialog(FirstScreen.this, IfmsSplashActivity.resources.getString(R.string.coming_soon_));
                    } else if (apiCallingIndex == 10) {
                        // A login response carrying an error clears stored data and restarts this
                        // screen instead of showing the message.
                        CallLoginClass();
                    } else {
                        Common.showDialogActivity(FirstScreen.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "", response_message, "");
                    }
                }
            } catch (ParserConfigurationException ex) {
                // Malformed XML, parser setup failure or a read error only closes the progress
                // dialog; no message is shown.
                if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
            } catch (SAXException ex) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
            } catch (IOException ex) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
            }

        } else {
            // Null or blank response: close the progress dialog and show the server error.
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }
            Common.showDialogActivity(FirstScreen.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");

        }
    }

    /**
     * Parses the About Us file reply (index 7). One entry is created per GetProfilePicFileResult
     * element, and its fileData text is kept. The bytes actually written to disk come from
     * ApiResponse slicing the raw response, not from this field.
     */
    public class GetPdfParser extends DefaultHandler {


        Boolean currentElement = false;

        private UtilityClass.GetBudgetPdfDetails objDemandClass;
        private String text;

        /**
         * Reuses the static vector by clearing it, so any holder of the vector sees only this
         * reply's entries.
         */
        public GetPdfParser() {

            if (vectorBudgetPdf == null) {
                vectorBudgetPdf = new Vector<UtilityClass.GetBudgetPdfDetails>();
            } else {
                vectorBudgetPdf.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            this.text = "";

            currentElement = true;

            // Starts a new entry at each result element; fields ending inside it are written to
            // this object.
            if (localName.equalsIgnoreCase("GetProfilePicFileResult")) {
                this.objDemandClass = objUtility.new GetBudgetPdfDetails();
            }
        }

        @Override
        public void endElement(String uri, String localName,
                               String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            currentElement = false;

            if (localName.equalsIgnoreCase("GetProfilePicFileResult")) {
                vectorBudgetPdf.add(objDemandClass);
                objDemandClass = null;
            }

            // Stores the whole text of fileData, because characters appends each chunk to text.
            if (localName.equalsIgnoreCase("fileData")) {
                objDemandClass.getBudgetAnalysisData = text;
            }

            // A SOAP fault, or any element whose text is "Incorrect Data.", sets the PDF-not-found
            // message. An Error element's own text becomes the message.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.pdf_not_found);
            }

            // Checked on every end tag, so the phrase in any element triggers it.
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.pdf_not_found);
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            // Appends each chunk to text, so the whole content of an element is kept.
            this.text += new String(ch, start, length);
        }
    }

    /**
     * Parses tab detail rows (index 17) into vectorGetMainPageTabDetailFilter, one object per
     * TableRow holding VolumeId, ServiceName, ParamName and ParamValue. Error strings come from
     * the activity context, not IfmsSplashActivity.resources.
     */
    public class GetMainPageTabDetail2 extends DefaultHandler {
        private UtilityClass.GetMainPageTabDetail2 objVolumeCategoryClass;
        private String text;

        /**
         * Clears the shared vector first, so a reply with no rows leaves it empty and the index 17
         * branch shows the error.
         */
        public GetMainPageTabDetail2() {

            if (vectorGetMainPageTabDetailFilter == null) {
                vectorGetMainPageTabDetailFilter = new Vector<UtilityClass.GetMainPageTabDetail2>();
            } else {
                vectorGetMainPageTabDetailFilter.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            // Text is reset on each start tag and built up by characters, so at an end tag it
            // holds everything read since the latest start tag.
            this.text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                this.objVolumeCategoryClass = objUtility.new GetMainPageTabDetail2();
            }
        }

        @Override
        public void endElement(String uri, String localName,
                               String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            // A row is stored when its closing tag arrives, after its child fields were filled by
            // their own end tags.
            if (localName.equalsIgnoreCase("TableRow")) {
                vectorGetMainPageTabDetailFilter.add(objVolumeCategoryClass);
                objVolumeCategoryClass = null;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = context.getString(R.string.wrong_error);
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = context.getString(R.string.wrong_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }

            if (localName.equalsIgnoreCase("VolumeId")) {
                objVolumeCategoryClass.VolumeId = text;
            }
            if (localName.equalsIgnoreCase("ServiceName")) {
                objVolumeCategoryClass.ServiceName = text;
            }
            if (localName.equalsIgnoreCase("ParamName")) {
                objVolumeCategoryClass.ParamName = text;
            }
            if (localName.equalsIgnoreCase("ParamValue")) {
                objVolumeCategoryClass.ParamValue = text;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            // Appends, because the parser may deliver one element's text in several chunks.
            this.text += new String(ch, start, length);
        }
    }

    /**
     * Parses the main tab list (index 16) into vectorGetMainPageTabDetail: names in both
     * languages, volume and tab ids, type, service name, three gradient colours and a Base64 icon.
     * The adapter and the tab-tap flow read this vector.
     */
    public class GetMainPageTabDetail extends DefaultHandler {


        private UtilityClass.GetMainPageTabDetail objVolumeCategoryClass;
        private String text;

        /**
         * Clearing in place means the adapter already bound to this vector sees the new contents.
         */
        public GetMainPageTabDetail() {

            if (vectorGetMainPageTabDetail == null) {
                vectorGetMainPageTabDetail = new Vector<UtilityClass.GetMainPageTabDetail>();
            } else {
                vectorGetMainPageTabDetail.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            this.text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                this.objVolumeCategoryClass = objUtility.new GetMainPageTabDetail();
            }
        }

        @Override
        public void endElement(String uri, String localName,
                               String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            // Adds the finished row; later field tags outside a row would have no object to write
            // to.
            if (localName.equalsIgnoreCase("TableRow")) {
                vectorGetMainPageTabDetail.add(objVolumeCategoryClass);
                objVolumeCategoryClass = null;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = context.getString(R.string.wrong_error);
            }

            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = context.getString(R.string.wrong_error);
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            // Each field tag writes its accumulated text into the current row object.
            if (localName.equalsIgnoreCase("NameEnglish")) {
                objVolumeCategoryClass.NameEnglish = text;
            }
            if (localName.equalsIgnoreCase("NameHindi")) {
                objVolumeCategoryClass.NameHindi = text;
            }
            if (localName.equalsIgnoreCase("VolumeId")) {
                objVolumeCategoryClass.VolumeId = text;
            }
            if (localName.equalsIgnoreCase("Type")) {
                objVolumeCategoryClass.Type = text;
            }
            if (localName.equalsIgnoreCase("TabId")) {
                objVolumeCategoryClass.TabId = text;
            }
            if (localName.equalsIgnoreCase("ServiceName")) {
                objVolumeCategoryClass.ServiceName = text;
            }
            if (localName.equalsIgnoreCase("StartColor")) {
                objVolumeCategoryClass.StartColor = text;
            }
            if (localName.equalsIgnoreCase("EndColor")) {
                objVolumeCategoryClass.EndColor = text;
            }
            if (localName.equalsIgnoreCase("MiddleColor")) {
                objVolumeCategoryClass.MiddleColor = text;
            }
            // Stored as Base64 text; the adapter decodes it into the row icon.
            if (localName.equalsIgnoreCase("TabIcon")) {
                objVolumeCategoryClass.TabIcon = text;
            }

        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            // Appends chunks so long values such as TabIcon arrive whole.
            this.text += new String(ch, start, length);
        }

    }

    /**
     * Parses login replies (indexes 10 and 13) into IfmsSplashActivity.vectorLogin, one record per
     * GetLoginAuthResult element. The encrypted user id field yields both the session number kept
     * in rmd_response and the user id.
     */
    public class GetLoginParser extends DefaultHandler {


        private UtilityClass.GetLoginClass objBgtHeadNameClass;
        private String text;

        /**
         * The vector is cleared, so steps 10 and 13 always read get(0) from the current reply.
         */
        public GetLoginParser() {

            if (IfmsSplashActivity.vectorLogin == null) {
                IfmsSplashActivity.vectorLogin = new Vector<UtilityClass.GetLoginClass>();
            } else {
                IfmsSplashActivity.vectorLogin.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            this.text = "";
            // A new record starts at the result element, and profile fields ending inside it fill
            // this record.
            if (localName.equalsIgnoreCase("GetLoginAuthResult")) {
                this.objBgtHeadNameClass = objUtility.new GetLoginClass();
            }
        }

        @Override
        public void endElement(String uri, String localName,
                               String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            // The record is added when the result element closes, after all its fields were read.
            if (localName.equalsIgnoreCase("GetLoginAuthResult")) {
                IfmsSplashActivity.vectorLogin.add(objBgtHeadNameClass);
                objBgtHeadNameClass = null;
            }
            String[] data;
            // Handles the tag spelled "uesrid" as well as "UserId" below, the same way.
            // Common.decrypt2 yields "number_userid", which is split on "_". Example: "4711_30"
            // gives rmd_response 4711 and user id "30".
            if (localName.equalsIgnoreCase("uesrid")) {
                data = Common.decrypt2(context, text).split("_");
                rmd_response = Integer.parseInt(data[0]);
                // For user id "30" the login id set in the guest step is attached; for others, the
                // decrypted stored encdkf.
                objBgtHeadNameClass.userid = data[1];
                if (objBgtHeadNameClass.userid.equalsIgnoreCase("30")) {
                    objBgtHeadNameClass.loginid = loginId;
                } else {
                    objBgtHeadNameClass.loginid = Common.decrypt(context, sharedpreferences.getString("encdkf", null));
                }
            }
            // Same decoding as the tag above. equalsIgnoreCase lets "userid" in any letter case
            // match.
            if (localName.equalsIgnoreCase("UserId")) {
                data = Common.decrypt2(context, text).split("_");
                rmd_response = Integer.parseInt(data[0]);
                objBgtHeadNameClass.userid = data[1];
                if (objBgtHeadNameClass.userid.equalsIgnoreCase("30")) {
                    objBgtHeadNameClass.loginid = loginId;
                } else {
                    objBgtHeadNameClass.loginid = Common.decrypt(context, sharedpreferences.getString("encdkf", null));
                }
            }
            // Matched case-sensitively, unlike the other field tags.
            if (localName.equals("username")) {
                objBgtHeadNameClass.username = text;
            }
            if (localName.equalsIgnoreCase("deptcode")) {
                objBgtHeadNameClass.deptcode = text;
            }
            if (localName.equalsIgnoreCase("deptname")) {
                objBgtHeadNameClass.deptname = text;
            }
            if (localName.equalsIgnoreCase("bfcunitcode")) {
                objBgtHeadNameClass.bfcunitcode = text;
            }
            if (localName.equalsIgnoreCase("bfcunitname")) {
                objBgtHeadNameClass.bfcunitname = text;
            }
            if (localName.equalsIgnoreCase("officecode")) {
                objBgtHeadNameClass.officecode = text;
            }
            if (localName.equalsIgnoreCase("officename")) {
                objBgtHeadNameClass.officename = text;
            }
            if (localName.equalsIgnoreCase("Admincode")) {
                objBgtHeadNameClass.admincode = text;
            }
            if (localName.equalsIgnoreCase("levelid")) {
                objBgtHeadNameClass.levelid = text;
            }
            if (localName.equalsIgnoreCase("levelname")) {
                objBgtHeadNameClass.levelname = text;
            }
            if (localName.equalsIgnoreCase("phonenumber")) {
                objBgtHeadNameClass.phonenumber = text;
            }
            if (localName.equalsIgnoreCase("EmployeeMailId")) {
                objBgtHeadNameClass.email = text;
            }
            if (localName.equalsIgnoreCase("UserStatus")) {
                objBgtHeadNameClass.UserStatus = text;
            }
            if (localName.equalsIgnoreCase("passwordExpire")) {
                objBgtHeadNameClass.passwordExpire = text;
            }

            // An Error element's text becomes the message. With index 10, ApiResponse then clears
            // stored data and restarts this screen.
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            // A SOAP fault becomes the no-record-for-login message.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.no_record_for_login);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            this.text += new String(ch, start, length);
        }
    }

    /**
     * Parses financial year rows (index 5) into IfmsSplashActivity.vectorFinancialYear. The shown
     * label is built from FinFromYear shifted one year ahead.
     */
    public class GetFinancialYearParser extends DefaultHandler {


        private UtilityClass.GetCurrentYearTable objGetCurrentYearTable;
        private String text;

        /**
         * Cleared first, so a reply without rows leaves the vector empty and nothing is shown in
         * ver.
         */
        public GetFinancialYearParser() {

            if (IfmsSplashActivity.vectorFinancialYear == null) {
                IfmsSplashActivity.vectorFinancialYear = new Vector<UtilityClass.GetCurrentYearTable>();
            } else {
                IfmsSplashActivity.vectorFinancialYear.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            this.text = "";

            if (localName.equalsIgnoreCase("TableRow")) {
                this.objGetCurrentYearTable = objUtility.new GetCurrentYearTable();
            }
        }

        @Override
        public void endElement(String uri, String localName,
                               String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            // Each finished row is appended; ApiResponse and the tab steps use only the first.
            if (localName.equalsIgnoreCase("TableRow")) {
                IfmsSplashActivity.vectorFinancialYear.add(objGetCurrentYearTable);
                objGetCurrentYearTable = null;
            }

            // The server year plus one, a dash, then its last two digits plus two. Example: "2023"
            // gives 2024 and 23 + 2 = 25, so the label is "2024-25".
            if (localName.equalsIgnoreCase("FinFromYear")) {
                objGetCurrentYearTable.finFromYear = String.valueOf((Integer.parseInt(text) + 1) + "-" + ((Integer.parseInt(text.substring(2))) + 2));
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            // A NoRecord element sets the no-record message, which sends ApiResponse down the
            // error path.
            if (localName.equalsIgnoreCase("NoRecord")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.no_record);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            this.text += new String(ch, start, length);
        }
    }

    /**
     * Parses current-year rows (indexes 9, 12 and 14) into
     * IfmsSplashActivity.vectorBudgetYearInfo. The label is prefixed "FY : ", with no one-year
     * shift.
     */
    public class GetCurrentYearParser extends DefaultHandler {


        private UtilityClass.GetCurrentYearTable objGetCurrentYearTable;
        private String text;

        /**
         * Cleared before each reply so the vector holds only the latest year rows.
         */
        public GetCurrentYearParser() {
            if (IfmsSplashActivity.vectorBudgetYearInfo == null) {
                IfmsSplashActivity.vectorBudgetYearInfo = new Vector<UtilityClass.GetCurrentYearTable>();
            } else {
                IfmsSplashActivity.vectorBudgetYearInfo.clear();
            }

        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            this.text = "";

            if (localName.equalsIgnoreCase("TableRow")) {
                this.objGetCurrentYearTable = objUtility.new GetCurrentYearTable();
            }
        }

        @Override
        public void endElement(String uri, String localName,
                               String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                IfmsSplashActivity.vectorBudgetYearInfo.add(objGetCurrentYearTable);
                objGetCurrentYearTable = null;
            }

            // Example: "2023" gives "FY : 2023-24", since only the second part adds one to the
            // last two digits.
            if (localName.equalsIgnoreCase("FinFromYear")) {
                objGetCurrentYearTable.finFromYear = "FY : " + String.valueOf(Integer.parseInt(text) + "-" + ((Integer.parseInt(text.substring(2))) + 1));
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("NoRecord")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.no_record);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            this.text += new String(ch, start, length);
        }
    }

    /**
     * Parses contact rows (index 6) into IfmsSplashActivity.vectorContactDetails: app name, mail
     * id, office phone and IP phone.
     */
    public class GetContactDetailsParser extends DefaultHandler {


        private UtilityClass.GetContactDetailsClass objContactDetailsClass;
        private String text;

        /**
         * Both contact vectors are created or cleared, but only vectorContactDetails receives rows
         * from this handler.
         */
        public GetContactDetailsParser() {
            if (IfmsSplashActivity.vectorContactDetails == null) {
                IfmsSplashActivity.vectorContactDetails = new Vector<UtilityClass.GetContactDetailsClass>();
            } else {
                IfmsSplashActivity.vectorContactDetails.clear();
            }
            if (IfmsSplashActivity.vectorContactDetailsDuplicate == null) {
                IfmsSplashActivity.vectorContactDetailsDuplicate = new Vector<UtilityClass.GetContactDetailsClass>();
            } else {
                IfmsSplashActivity.vectorContactDetailsDuplicate.clear();
            }

        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            this.text = "";

            if (localName.equalsIgnoreCase("TableRow")) {
                this.objContactDetailsClass = objUtility.new GetContactDetailsClass();
            }
        }

        @Override
        public void endElement(String uri, String localName,
                               String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            // One contact object per TableRow, added when the row closes.
            if (localName.equalsIgnoreCase("TableRow")) {
                IfmsSplashActivity.vectorContactDetails.add(objContactDetailsClass);

                objContactDetailsClass = null;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            // The phrase "Incorrect Data." in any element, or a fault, becomes the server error
            // message.
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            // Field tags fill the current row; names in the reply map to appName, emailId,
            // officePhone and ipPhone.
            if (localName.equalsIgnoreCase("AppName")) {
                objContactDetailsClass.appName = text;
            }
            if (localName.equalsIgnoreCase("MailId")) {
                objContactDetailsClass.emailId = text;
            }
            if (localName.equalsIgnoreCase("OfficePhone")) {
                objContactDetailsClass.officePhone = text;
            }
            if (localName.equalsIgnoreCase("IpPhone")) {
                objContactDetailsClass.ipPhone = text;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            this.text += new String(ch, start, length);
        }
    }

    /**
     * Parses volume name rows (index 8). Every row goes into IfmsSplashActivity.vectorVolumeName.
     * vectorVolumeNameFilter keeps only the first row seen for each volumeId.
     */
    public class GetBudgetVolumeNameParser extends DefaultHandler {


        Boolean currentElement = false;

        private UtilityClass.GetBudgetVolumeCategory objVolumeNameClass;
        private String text;

        /**
         * Both vectors are reset together so the filter always matches the full list of the same
         * reply.
         */
        public GetBudgetVolumeNameParser() {
            if (IfmsSplashActivity.vectorVolumeName == null) {
                IfmsSplashActivity.vectorVolumeName = new Vector<UtilityClass.GetBudgetVolumeCategory>();
            } else {
                IfmsSplashActivity.vectorVolumeName.clear();
            }
            if (IfmsSplashActivity.vectorVolumeNameFilter == null) {
                IfmsSplashActivity.vectorVolumeNameFilter = new Vector<UtilityClass.GetBudgetVolumeCategory>();
            } else {
                IfmsSplashActivity.vectorVolumeNameFilter.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            this.text = "";

            currentElement = true;

            if (localName.equalsIgnoreCase("TableRow")) {
                this.objVolumeNameClass = objUtility.new GetBudgetVolumeCategory();
            }
        }

        @Override
        public void endElement(String uri, String localName,
                               String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            currentElement = false;

            // When a row closes, its volumeId is already set because child end tags come before
            // the row's end tag.
            if (localName.equalsIgnoreCase("TableRow")) {
                // Scans the filter for the same volumeId. A match stops the scan; reaching the
                // last entry without one appends the row. Example: filter ids [1, 2] and a row
                // with id 3 give no match at index 0 and are added at index 1, making [1, 2, 3].
                if (!(IfmsSplashActivity.vectorVolumeNameFilter.isEmpty())) {
                    for (int i = 0; i < IfmsSplashActivity.vectorVolumeNameFilter.size(); i++) {
                        if (IfmsSplashActivity.vectorVolumeNameFilter.get(i).volumeId.equals(objVolumeNameClass.volumeId)) {
                            break;
                        } else if (i == IfmsSplashActivity.vectorVolumeNameFilter.size() - 1) {
                            IfmsSplashActivity.vectorVolumeNameFilter.add(objVolumeNameClass);
                        }
                    }
                } else {
                    IfmsSplashActivity.vectorVolumeNameFilter.add(objVolumeNameClass);
                }
                // The full list keeps every row, duplicates included.
                IfmsSplashActivity.vectorVolumeName.add(objVolumeNameClass);
                objVolumeNameClass = null;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.no_pdf_record);
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.no_pdf_record);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            if (localName.equalsIgnoreCase("VolumeType")) {
                objVolumeNameClass.volumeType = text;
            }
            if (localName.equalsIgnoreCase("VolumeId")) {
                objVolumeNameClass.volumeId = text;
            }
            if (localName.equalsIgnoreCase("SubVolume")) {
                objVolumeNameClass.subVolume = text;
            }
            if (localName.equalsIgnoreCase("VolumeSequenceNo")) {
                objVolumeNameClass.volumeSequenceNo = text;
            }
            if (localName.equalsIgnoreCase("SubVolumeDescHindi")) {
                objVolumeNameClass.volumeDescriptionHindi = text;
            }
            if (localName.equalsIgnoreCase("SubVolumeDescEng")) {
                objVolumeNameClass.volumeDescriptionEng = text;
            }
            if (localName.equalsIgnoreCase("SubVolumeDescriptionHindi")) {
                objVolumeNameClass.subVolumeDescriptionHindi = text;
            }
            if (localName.equalsIgnoreCase("SubVolumeDescriptionEng")) {
                objVolumeNameClass.subVolumeDescriptionEng = text;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            this.text += new String(ch, start, length);
        }
    }

    /**
     * Parses volume category rows (index 18) into IfmsSplashActivity.vectorVolumeCategory. Volume
     * ids "11" and "18" are dropped, and only the first row for each other volumeId is kept.
     */
    public class GetBudgetVolumeCategoryParser extends DefaultHandler {


        private UtilityClass.GetBudgetVolumeCategory objVolumeCategoryClass;
        private String text;

        public GetBudgetVolumeCategoryParser() {

            if (IfmsSplashActivity.vectorVolumeCategory == null) {
                IfmsSplashActivity.vectorVolumeCategory = new Vector<UtilityClass.GetBudgetVolumeCategory>();
            } else {
                IfmsSplashActivity.vectorVolumeCategory.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            this.text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                this.objVolumeCategoryClass = objUtility.new GetBudgetVolumeCategory();
            }
        }

        @Override
        public void endElement(String uri, String localName,
                               String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                // Skips rows whose trimmed volumeId is "11" or "18" before the duplicate check.
                if (!objVolumeCategoryClass.volumeId.trim().equalsIgnoreCase("11")
                        && !objVolumeCategoryClass.volumeId.trim().equalsIgnoreCase("18")) {
                    // Same first-wins scan as the volume name parser: stop on a matching volumeId,
                    // append when the last entry is passed without one.
                    if (!(IfmsSplashActivity.vectorVolumeCategory.isEmpty())) {
                        for (int i = 0; i < IfmsSplashActivity.vectorVolumeCategory.size(); i++) {
                            if (IfmsSplashActivity.vectorVolumeCategory.get(i).volumeId.equals(objVolumeCategoryClass.volumeId)) {
                                break;
                            } else if (i == IfmsSplashActivity.vectorVolumeCategory.size() - 1) {
                                IfmsSplashActivity.vectorVolumeCategory.add(objVolumeCategoryClass);
                            }
                        }
                    } else {
                        IfmsSplashActivity.vectorVolumeCategory.add(objVolumeCategoryClass);
                    }
                }
                objVolumeCategoryClass = null;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.no_pdf_record);
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.no_pdf_record);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            if (localName.equalsIgnoreCase("VolumeType")) {
                objVolumeCategoryClass.volumeType = text;
            }
            if (localName.equalsIgnoreCase("SubVolume")) {
                objVolumeCategoryClass.subVolume = text;
            }
            if (localName.equalsIgnoreCase("VolumeId")) {
                objVolumeCategoryClass.volumeId = text;
            }
            if (localName.equalsIgnoreCase("VolumeDescriptionHindi")) {
                objVolumeCategoryClass.volumeDescriptionHindi = text;
            }
            if (localName.equalsIgnoreCase("VolumeDescriptionEng")) {
                objVolumeCategoryClass.volumeDescriptionEng = text;
            }
            if (localName.equalsIgnoreCase("NoOfVolume")) {
                objVolumeCategoryClass.noOfVolume = text;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            this.text += new String(ch, start, length);
        }
    }

    /**
     * Parses the budget type reply (index 20) into IfmsSplashActivity.vectorBudgetType. Steps 8,
     * 17 and 18 read get(0), so they depend on this step having run at startup.
     */
    public class GetBudgetTypeParser extends DefaultHandler {


        Boolean currentElement = false;

        private UtilityClass.GetBudgetType objGetBudgetType;
        private String text;

        public GetBudgetTypeParser() {

            if (IfmsSplashActivity.vectorBudgetType == null) {
                IfmsSplashActivity.vectorBudgetType = new Vector<UtilityClass.GetBudgetType>();
            } else {
                IfmsSplashActivity.vectorBudgetType.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            this.text = "";

            currentElement = true;

            // One object per GetBudgetTypeResponse element; the BudgetType field inside it fills
            // that object.
            if (localName.equalsIgnoreCase("GetBudgetTypeResponse")) {
                this.objGetBudgetType = objUtility.new GetBudgetType();
            }
        }

        @Override
        public void endElement(String uri, String localName,
                               String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            currentElement = false;

            // Stored when the response element closes, after its BudgetType child has been read.
            if (localName.equalsIgnoreCase("GetBudgetTypeResponse")) {
                IfmsSplashActivity.vectorBudgetType.add(objGetBudgetType);
                objGetBudgetType = null;
            }

            // Stored through the setter; later code reads it with getCurrentYearBudgetType.
            if (localName.equalsIgnoreCase("BudgetType")) {
                objGetBudgetType.setCurrentYearBudgetType(text);
            }

            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            this.text += new String(ch, start, length);
        }
    }

    /**
     * Parses a budget PDF reply (index 4). Any fault, or the phrase "Incorrect Data.", becomes the
     * coming_soon string, which ApiResponse shows as a coming-soon dialog. The file bytes come
     * from the raw XmlResult slice in ApiResponse.
     */
    public class GetBudgetDetailsParser extends DefaultHandler {
        Boolean currentElement = false;
        private UtilityClass.GetBudgetPdfDetails objDemandClass;
        private String text;

        public GetBudgetDetailsParser() {

            if (vectorBudgetPdf == null) {
                vectorBudgetPdf = new Vector<UtilityClass.GetBudgetPdfDetails>();
            } else {
                vectorBudgetPdf.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            this.text = "";

            currentElement = true;

            // A new entry starts at the response element, and the XmlResult text is attached to
            // it.
            if (localName.equalsIgnoreCase("GetBudgetDocFileResponse")) {
                this.objDemandClass = objUtility.new GetBudgetPdfDetails();
            }
        }

        @Override
        public void endElement(String uri, String localName,
                               String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            currentElement = false;

            if (localName.equalsIgnoreCase("GetBudgetDocFileResponse")) {
                vectorBudgetPdf.add(objDemandClass);
                objDemandClass = null;
            }

            // The coming_soon string is what ApiResponse compares against to choose the
            // coming-soon dialog.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.coming_soon);
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.coming_soon);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }

            // Keeps only the last chunk of XmlResult, because characters overwrites text.
            if (localName.equalsIgnoreCase("XmlResult")) {
                objDemandClass.getBudgetAnalysisData = text;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            this.text += new String(ch, start, length);
        }
    }


    /**
     * Shows at most four tabs from vectorGetMainPageTabDetail as gradient cards with an icon and a
     * name in the current language. A tap starts the flow for that tab's Type.
     */
    @SuppressLint({"ViewHolder", "InflateParams"})
    public class CustomAdapter extends BaseAdapter {
        Context context;
        private LayoutInflater inflater;
        Activity acc;

        // Called with this activity for both arguments; the layout inflater comes from that
        // context.
        public CustomAdapter(Activity acc, FirstScreen context) {
            this.context = context;
            this.acc = acc;
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // Caps the row count at four. Example: six tabs show only the first four, and three tabs
        // show three.
        public int getCount() {
            if (vectorGetMainPageTabDetail.size() > 4) {
                return 4;
            }
            return vectorGetMainPageTabDetail.size();
        }

        // The position itself stands for the item; row data is read straight from the shared
        // vector.
        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        // Caches the row's views in the row tag so a reused row needs no findViewById calls.
        public class Holder {

            TextView tv1;
            ImageView button1, button2;
            CardView card_view1, card_view2;
        }

        // Builds a row's content only when a new view is inflated; a reused view gets its cached
        // holder back. The click listener is set again on every call so it always uses the current
        // position.
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder;
            View rowView = convertView;

            // A null convertView means no reusable row, so one is inflated and filled with this
            // tab's name, icon and colours.
            if (convertView == null) {
                holder = new Holder();
                rowView = inflater.inflate(R.layout.custom_list_for_first_screen, null);
                holder.tv1 = rowView.findViewById(R.id.textView1);
                holder.button1 = rowView.findViewById(R.id.button1);
                holder.card_view1 = rowView.findViewById(R.id.card_view1);
                holder.tv1.setText("");

                // isHindiLang picks which name is shown; CallAdapter rebuilds the list after a
                // language change so this is read again.
                if (isHindiLang)
                    holder.tv1.setText(vectorGetMainPageTabDetail.get(position).NameHindi);
                else
                    holder.tv1.setText(vectorGetMainPageTabDetail.get(position).NameEnglish);

                // An empty TabIcon decodes to zero bytes and falls back to the budget_book
                // drawable. Any other bytes are turned into a drawable from the stream.
                byte[] decodedString = Base64.decode(vectorGetMainPageTabDetail.get(position).TabIcon, Base64.DEFAULT);
                if (decodedString.length > 0) {
                    Drawable d = Drawable.createFromStream(new ByteArrayInputStream(decodedString), null);
                    holder.button1.setImageDrawable(d);
                } else {
                    holder.button1.setImageResource(R.drawable.budget_book);
                }

                // The gradient is applied only when all three colours are non-empty. Each must be
                // a form Color.parseColor accepts, such as "#RRGGBB".
                if (!vectorGetMainPageTabDetail.get(position).StartColor.equalsIgnoreCase("")
                        && !vectorGetMainPageTabDetail.get(position).MiddleColor.equalsIgnoreCase("")
                        && !vectorGetMainPageTabDetail.get(position).EndColor.equalsIgnoreCase("")) {

                    // Left-to-right gradient through start, middle and end colours, with fully
                    // rounded corners and a 3-pixel white border.
                    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor(vectorGetMainPageTabDetail.get(position).StartColor),
                                    Color.parseColor(vectorGetMainPageTabDetail.get(position).MiddleColor),
                                    Color.parseColor(vectorGetMainPageTabDetail.get(position).EndColor)});
                    // A radius of 100 rounds the card ends into pill shapes at typical card
                    // heights.
                    gd.setCornerRadius(100F);
                    gd.setStroke(3, 0xFFFFFFFF);
                    holder.card_view1.setBackgroundDrawable(gd);
                }
                // Stores the holder so a reused view can get back its child views.
                rowView.setTag(holder);
            } else {
                // Reused row: only the cached views are taken back; the content set at inflation
                // is kept.
                holder = (Holder) rowView.getTag();
            }

            // Tap handling per tab Type: "G" starts the guest login chain (index 12), "D" opens
            // SecondScreen, and any other type requests the tab's detail rows (index 17),
            // remembering the position.
            holder.card_view1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // Checked first, so an offline tap of any type only shows the internet
                        // error.
                        if (!Common.isInternetOn(context)) {
                            Common.showDialogActivity(FirstScreen.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "",
                                    IfmsSplashActivity.resources.getString(R.string.internet_error), "");
                        } else if (vectorGetMainPageTabDetail.get(position).Type.equalsIgnoreCase("G")) {
                            // Index 12 runs the current-year request, then the guest login in
                            // ApiResponse.
                            apiCallingIndex = 12;
                            budgetWebServices.GetCurrentYear(context, FirstScreen.this);
                        } else if (vectorGetMainPageTabDetail.get(position).Type.equalsIgnoreCase("D")) {
                            // "D" tabs open SecondScreen without a server call.
                            Intent i = new Intent(getApplicationContext(), SecondScreen.class);
                            startActivity(i);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else {
                            // The index and lastClickedPos must both be set before the request,
                            // because the index 17 branch reads the tapped tab through
                            // lastClickedPos.
                            apiCallingIndex = 17;
                            lastClickedPos = position;
                            budgetWebServices.GetMainPageTabDetail(context, FirstScreen.this, "D", vectorGetMainPageTabDetail.get(position).VolumeId, vectorGetMainPageTabDetail.get(position).TabId);
                        }
                    } catch (Exception ex) {
                    }
                }
            });


            return rowView;
        }


    }

    /**
     * Writes the decoded payload to the cache file, then hands over to Common.getFileFromSDCard to
     * open it. The write must come first.
     */
    private void checkPermission() {
        convertByteCodeToPdf();
        Common.getFileFromSDCard(context);
    }

    /**
     * Decodes the Base64 in separated and writes it to the file in the cache directory named by
     * LoginActivity.BGT_DOC. IO errors are swallowed.
     */
    void convertByteCodeToPdf() {
        File file = new File(this.getCacheDir(), LoginActivity.BGT_DOC);
        try {
            // Creates the file if absent; an existing file is reused.
            file.createNewFile();
        } catch (IOException e) {
        }
        try {
            // Opening the stream truncates the file, so an old copy is fully replaced by the new
            // bytes.
            FileOutputStream os = new FileOutputStream(file);
            os.write(Base64.decode(separated, 0));
            os.flush();
            os.close();
        } catch (IOException e) {
        }
    }

    /**
     * Starts the MPIN login chain: the current-year reply (index 9) leads to the login request
     * built in ApiResponse.
     */
    void callService() {
        apiCallingIndex = 9;
        budgetWebServices.GetCurrentYear(context, this);
    }

    /**
     * On each return to this screen, re-applies the saved language and rebinds any cached tabs, so
     * a language chosen elsewhere shows in the list rows.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Reads the saved language code again, defaulting to "en", and rebuilds the shared
        // resources from it.
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(FirstScreen.this,
                IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en"), false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        // Static tabs survive leaving and recreating this activity, so the list can be rebound
        // without a request.
        if (vectorGetMainPageTabDetail != null) {
            if (vectorGetMainPageTabDetail.size() > 0) {

                CallAdapter();
            }
        }
    }

    /**
     * Clears stored preferences and login data through Common, then restarts this screen as a
     * fresh instance and finishes the current one.
     */
    void CallLoginClass() {
        Common.ClearPreferences(context);
        Common.RemoveSharedPreferenceData(context);
        // CLEAR_TOP brings an existing FirstScreen in the task to the front and removes the
        // activities above it.
        Intent i = new Intent(FirstScreen.this, FirstScreen.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        // Finishes this instance so only the restarted screen remains.
        finish();
    }


}
