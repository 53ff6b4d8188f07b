/*
 * Shows one district revenue entry, picked by the "position" extra from
 * DistrictRevenueForecast.vectorFilterDistrictForecast, broken down by office with target figures,
 * and lets the user search it, rescale it, switch language, export it as a PDF and open charts.
 * onCreate builds the screen and sends one web service request. ApiResponse parses the XML reply
 * with OfficeRevenueForecastParser into the static vectorBudgetOfficeForecast, then callAdapter
 * builds ListViewAdapterGlance, which copies those rows into vectorFilterOfficeForecast, the list
 * that is drawn and narrowed by search. Labels come from IfmsSplashActivity.resources, which the
 * language controls replace before changeLanguage relabels the screen, and the unit radio buttons
 * decide how getView scales each value. The floating action button starts FileTask, which writes
 * the full list to a PDF in the cache directory off the main thread.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Acts as its own click listener for the floating buttons, radio buttons and footer views, and as
 * the BudgetInterface receiver whose ApiResponse gets the web service reply. Much of its state is
 * static, so isBeButton, last_clicked_pos and the two vectors outlive a single instance and are
 * read directly by the inner adapter and parser.
 */
public class OfficeRevenueForecast extends AppCompatActivity implements View.OnClickListener, BudgetInterface {
    /**
     * Full result set of the last parse. The parser constructor creates or clears it, so each
     * reply replaces the rows instead of appending to them; the adapter constructor and filter
     * copy from it.
     */
    public static Vector<UtilityClass.GetBudgetDetailsByDiff> vectorBudgetOfficeForecast;
    /**
     * Rows the list shows: the same row objects as vectorBudgetOfficeForecast, either all of them
     * or those matching the search text. getCount, getView and the chart methods all index into
     * this vector, not the full one.
     */
    public static Vector<UtilityClass.GetBudgetDetailsByDiff> vectorFilterOfficeForecast;
    /**
     * Static so the inner adapter can read the chosen unit directly; whichever one is checked
     * decides how getView scales each value.
     */
    public static RadioButton radioCrore, radioLakhs, radioThousands;
    private static BudgetWebServices budgetWebServices;
    private static UtilityClass objUtility;

    /**
     * Selects how ApiResponse treats a reply. onCreate sets it to 0 just before its request, and
     * ApiResponse does nothing with a non-blank reply when it holds any other value.
     */
    private static short apiCallingIndex;
    /**
     * Flipped by every changeData call. It picks the allocation header label (re when true, be
     * when false) and whether getView reads amount or be for the second column. onCreate resets it
     * to false, changeData then makes it true, and a successful load flips it back to false.
     */
    public static boolean isBeButton = false;
    /**
     * Index into vectorFilterOfficeForecast of the row the chart methods read; being static, it
     * keeps its value across instances.
     */
    public static int last_clicked_pos;
    Common common;
    /**
     * When this popup is showing, onBackPressed closes it instead of leaving the screen.
     */
    public PopupWindow mPopupWindow;
    public LinearLayout shareLin;
    private RelativeLayout relLayout;
    /**
     * Working cell reused while the PDF tables are built; the per-row value cells in
     * createObjectHeadPdf use a local variable of the same name instead.
     */
    private PdfPCell cell;
    private TextView s_no, plz_text, obj_head, name, allocation, expenditure, love_music, admin_dept1, disclaimer_name, user_info, user_dept, fy_text, percentage;
    private FloatingActionButton fab, be_button, lang_hindi, re_button, lang_eng;
    private RadioGroup radioGroup;
    private boolean isHindi;
    private BottomNavigationView bottomNavigationView;
    private ListView listView;
    private ListViewAdapterGlance adapter;
    private Bundle savedInstanceState;
    private MenuItem eng, hindi;
    private Context cont_obj_head;
    private FrameLayout rootLayout;
    private SearchView searchView;
    private File file;
    private Image bgImage;
    private ArrayList<String> yearArrayList;
    private ArrayAdapter<String> yearListArrayAdapter;
    /**
     * A new factory and parser are made for each reply in ApiResponse.
     */
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    public CoordinatorLayout relProgressBar;
    /**
     * Index of the chosen row in DistrictRevenueForecast.vectorFilterDistrictForecast. Its code is
     * sent with the request, and its name fills the heading each time changeLanguage runs.
     */
    private int position;
    private String FinYearData = null;
    /**
     * Empty after a clean parse. The parser sets it to the localized server error text when the
     * reply reports an error, and ApiResponse and CallBarChartActivity treat any non-blank value
     * as failure. It is null until the first reply, so CallBarChartActivity must only run after
     * ApiResponse has parsed one.
     */
    private String response_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.object_head_stateataglance_activity);
        cont_obj_head = this;
        // Lets content draw under the status bar; setStatusBarTranslucent adds the same flag again
        // when the toolbar is expanded from its collapsed state.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        // getExtras() must not return null, so the launching intent has to carry extras; a missing
        // "position" key falls back to row 0.
        position = getIntent().getExtras().getInt("position", 0);
        objUtility = new UtilityClass();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        relLayout = findViewById(R.id.relLayout);
        fy_text = findViewById(R.id.fy_text);
        fab = findViewById(R.id.fab);
        be_button = findViewById(R.id.be_button);
        re_button = findViewById(R.id.re_button);
        lang_hindi = findViewById(R.id.lang_hindi);
        lang_eng = findViewById(R.id.lang_eng);
        listView = findViewById(R.id.list_view);
        obj_head = findViewById(R.id.header_heading);
        // The heading can hold a long district entry name, so it wraps to at most three lines at a
        // smaller size.
        obj_head.setMaxLines(3);
        obj_head.setTextSize(15);
        plz_text = findViewById(R.id.header_sub_heading);
        bottomNavigationView = findViewById(R.id.navigation_disclaimer);
        s_no = findViewById(R.id.s_no);
        name = findViewById(R.id.name);
        allocation = findViewById(R.id.allocation);
        expenditure = findViewById(R.id.expenditure);
        // Only the serial number, name and the column labelled target stay visible in the header.
        // Allocation and percentage are hidden to match the rows, where text_second and
        // text_percentage are hidden as well.
        allocation.setVisibility(View.GONE);
        love_music = findViewById(R.id.love_music);
        admin_dept1 = findViewById(R.id.admin_dept1);
        disclaimer_name = findViewById(R.id.disclaimer_name);
        user_info = findViewById(R.id.user_info);
        user_dept = findViewById(R.id.user_dept);
        radioThousands = findViewById(R.id.radioThousands);
        radioLakhs = findViewById(R.id.radioLakhs);
        radioCrore = findViewById(R.id.radioCrore);
        percentage = findViewById(R.id.percentage);
        percentage.setVisibility(View.GONE);
        radioGroup = findViewById(R.id.radioGender);
        re_button.setImageResource(R.drawable.re);
        // The static flag may still be true from an earlier instance. Resetting it makes the
        // changeData call below end with true, and the later successful load in ApiResponse end
        // with false.
        isBeButton = false;

        // All these clicks go to onClick, which dispatches by view id; views with no case there,
        // such as s_no, obj_head and the disclaimer bar, do nothing when clicked.
        fab.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        radioCrore.setOnClickListener(this);
        radioLakhs.setOnClickListener(this);
        radioThousands.setOnClickListener(this);
        bottomNavigationView.setOnClickListener(this);
        s_no.setOnClickListener(this);
        obj_head.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);
        be_button.setOnClickListener(this);
        re_button.setOnClickListener(this);
        ViewCompat.setNestedScrollingEnabled(listView, true);
        Common.initAnimation(this);
        budgetWebServices = new BudgetWebServices();
        common = new Common();
        // permitAll lifts every StrictMode check on the calling thread, which is the main thread
        // here, and the policy stays set after this activity ends.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        rootLayout = findViewById(R.id.root_layout);
        // Only "hi" in any case selects Hindi, and every other value falls back to English. The
        // resources object built from this choice is the one every label below is read from.
        String current_language = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, current_language, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        if (current_language.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            isHindi = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            isHindi = false;
        }
        // Sets the initial header texts; changeData and changeLanguage below replace the
        // allocation, expenditure and heading texts straight after.
        headingChange();
        // The list's bottom margin is set to the disclaimer bar's height after the first layout,
        // so the last rows are not hidden behind the bar. The listener is then removed: new layout
        // params lay the screen out again, which would call it again without end.
        ViewTreeObserver vto = bottomNavigationView.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int bottom_val = bottomNavigationView.getHeight();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.setMargins(0, 0, 0, bottom_val);
                    listView.setLayoutParams(params);
                    bottomNavigationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        common.DisclaimerHeight(listView, bottomNavigationView);
        // Order matters here: changeData sets isBeButton before changeLanguage reads it to choose
        // the allocation label.
        changeData();
        changeLanguage();
        yearArrayList = new ArrayList<>();
        apiCallingIndex = 0;
        // Requests the office rows for the district row at position, using its majorHeadCode. The
        // activity passes itself as the BudgetInterface, and ApiResponse parses the reply because
        // apiCallingIndex was set to 0 just before.
        budgetWebServices.OfficeRevenueForecast(cont_obj_head, OfficeRevenueForecast.this, "", DistrictRevenueForecast.vectorFilterDistrictForecast.get(position).majorHeadCode, "", "", "", "B", "T");
    }

    /**
     * Builds a fresh adapter whose constructor refills vectorFilterOfficeForecast with every row,
     * so any search filter in effect is dropped. vectorBudgetOfficeForecast must already have been
     * filled by a parse.
     */
    void callAdapter() {
        adapter = new ListViewAdapterGlance(this, cont_obj_head);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows a title only while the app bar is fully collapsed. The total scroll range is cached on
     * the first callback, with -1 meaning not yet read. With a range of 300, an offset of -300
     * sums to 0 and shows the office name title; a later offset of -120 sums to 180, so the title
     * goes back to a single space. isShow keeps the reset from running on every scroll step.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.office_name_));

                    collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.first_color));
                    isShow = true;
                } else if (isShow) {

                    collapsingToolbar.setTitle(" ");
                    setStatusBarTranslucent(true);
                    isShow = false;
                }
            }
        });
    }

    void headingChange() {
        expenditure.setText(IfmsSplashActivity.resources.getString(R.string.realization));
        allocation.setText(IfmsSplashActivity.resources.getString(R.string.target));
        obj_head.setText(IfmsSplashActivity.resources.getString(R.string.revenue));
        name.setText(IfmsSplashActivity.resources.getString(R.string.office_name_code));
    }

    /**
     * Adds the translucent status flag when passed true and clears it when passed false; this
     * class only passes true.
     */
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Switches between the be and re views: changeData toggles isBeButton and the header
            // label, a new adapter redraws every row from the full list, and the root layout is
            // revealed again.
            case R.id.be_button:
                changeData();
                callAdapter();
                common.circularRevealActivity(savedInstanceState, rootLayout);
                break;
            // Switches to English at once. searchView, hindi and eng are set in
            // onCreateOptionsMenu, so this path depends on the options menu having been created.
            case R.id.lang_eng:
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(OfficeRevenueForecast.this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);
                break;
            // Same steps as the English case with the Hindi locale; the menu items swap so that
            // only the option for the other language stays visible.
            case R.id.lang_hindi:
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(OfficeRevenueForecast.this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
                break;
            case R.id.radioCrore:
            case R.id.radioLakhs:
            case R.id.radioThousands:
                // The unit line follows whichever button is checked, tested in the order
                // thousands, lakhs, crore; if none is checked, the text is left as it was.
                if (radioThousands.isChecked()) {
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
                } else if (radioLakhs.isChecked()) {
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
                } else if (radioCrore.isChecked()) {
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.crore));
                }
                radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
                radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
                radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));
                // The adapter is reattached so every visible row is redrawn with the newly chosen
                // unit. Before a load has set the adapter, nothing is redrawn.
                if (adapter != null) {
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                break;

            case R.id.disclaimer_name:
                // Points the shared document name at the disclaimer file before asking Common to
                // open it; createObjectHeadPdf sets the same field for its export.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_obj_head);
                break;
            case R.id.fab:
                // The font setup runs here on the main thread, before FileTask builds the PDF in
                // the background.
                Common.registerFont(cont_obj_head);
                setValueInAdminArrayList();
                break;
            case R.id.re_button:
                changeData();
                callAdapter();
                common.circularRevealActivity(savedInstanceState, rootLayout);
                break;
        }
    }

    /**
     * Toggles isBeButton and mirrors it in the header: turning it off labels the allocation column
     * be, turning it on labels it re, and the expenditure column reads target either way.
     * Focusability moves to the button for the other view. Both buttons are hidden on every call.
     */
    void changeData() {
        if (isBeButton) {
            isBeButton = false;
            be_button.setFocusable(false);
            re_button.setFocusable(true);
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
            expenditure.setText(IfmsSplashActivity.resources.getString(R.string.target));
        } else {
            isBeButton = true;
            re_button.setFocusable(false);
            be_button.setFocusable(true);
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.re));
            expenditure.setText(IfmsSplashActivity.resources.getString(R.string.target));
        }
        findViewById(R.id.be_button).setVisibility(View.GONE);
        findViewById(R.id.re_button).setVisibility(View.GONE);

    }

    /**
     * Starts the PDF export on FileTask; onRequestPermissionsResult calls this again once request
     * code 1 is granted.
     */
    private void setValueInAdminArrayList() {
        new FileTask().execute();
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the slide-out animation on every way of closing, including the toolbar home
        // button.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress dialog is held statically in Common, so it is dismissed here or it would
        // stay tied to this destroyed window.
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }
    }

    /**
     * Handles the reply to the request sent in onCreate. A null or blank reply, a parse exception
     * or an error flagged by the parser each dismiss the progress dialog and show a dialog in
     * place of the list. On success, the list is built and the root layout revealed.
     */
    @Override
    public void ApiResponse(String result) {
        if (result != null && result.trim().length() > 0) {
            factory = SAXParserFactory.newInstance();
            if (apiCallingIndex == 0) {
                try {
                    // Cleared before parsing so that an error from an earlier reply does not block
                    // this one.
                    response_message = "";
                    saxParser = factory.newSAXParser();
                    // Creating the handler clears vectorBudgetOfficeForecast, so the new rows
                    // replace any from an earlier reply; the handler sets response_message if the
                    // reply reports an error.
                    saxParser.parse(new InputSource(new StringReader(result)), new OfficeRevenueForecast.OfficeRevenueForecastParser());
                    if (response_message.trim().length() == 0) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        // onCreate left isBeButton true, so this call turns it false: the header
                        // reads be and the hidden second column reads be. The adapter is built
                        // only now, once the vector holds rows.
                        changeData();
                        callAdapter();
                        rootLayout.setVisibility(View.VISIBLE);
                        common.circularRevealActivity(savedInstanceState, rootLayout);
                    } else {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        Common.showDialogActivity(this, cont_obj_head, IfmsSplashActivity.resources.getString(R.string.ok), "", response_message, "");
                    }
                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    Common.showDialogActivity(this, cont_obj_head, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    Common.showDialogActivity(this, cont_obj_head, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    Common.showDialogActivity(this, cont_obj_head, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
                }
            }
        } else {
            // A null or whitespace-only reply is treated like a server failure.
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }
            Common.showDialogActivity(this, cont_obj_head, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
        }
    }

    /**
     * Builds the PDF in the cache directory. It returns true once the file has been written and
     * handed to Common.getFileFromSDCard, and false on any failure. It runs on FileTask's
     * background thread. The page is A4 with margins of -40 left and right, 50 at the top and 0 at
     * the bottom, so the table stretches past the usual text area.
     */
    public boolean createObjectHeadPdf() {
        Document document = new Document(PageSize.A4, -40, -40, 50, 0);
        FileOutputStream fOut = null;
        Font nato;
        PdfPTable table;
        try {
            // The file name uses getString, so it follows the activity's own resources rather than
            // IfmsSplashActivity.resources. It is stored in LoginActivity.BGT_DOC, the same field
            // the disclaimer click sets before calling Common.getFileFromSDCard.
            LoginActivity.BGT_DOC = getString(R.string.revenue) + ".pdf";
            file = new File(getCacheDir(), LoginActivity.BGT_DOC);
            try {
                // createNewFile returns false when the file already exists; that case carries on,
                // and opening the stream below truncates the old contents.
                file.createNewFile();
            } catch (IOException e) {

            }
            try {
                // If the file cannot be opened, fOut stays null. PdfWriter.getInstance then fails,
                // and the outer catch returns false.
                fOut = new FileOutputStream(file);
            } catch (IOException e) {

            }
            PdfWriter.getInstance(document, fOut);
            document.open();

            // Header layout table whose width is split 20:150:0, about 12% and 88% with a
            // zero-width third column; Common.createHeader receives it together with the title.
            PdfPTable table1 = new PdfPTable(3);
            table1.setWidthPercentage(100);
            table1.setWidths(new float[]{20f, 150f, 0f});
            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            // The app logo is compressed to PNG bytes at quality 100 so iText can load it as an
            // Image; the absolute position is in PDF points from the page's lower-left corner.
            Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.logo_icon)).getBitmap();

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            try {
                bgImage = Image.getInstance(byteArray);
                bgImage.setAbsolutePosition(330f, 642f);
                table1.addCell(cell);
                // Main table with three columns split 40:120:120, that is 1/7, 3/7 and 3/7 of its
                // width, for serial number, office name with code, and target.
                table = new PdfPTable(3);
                table.setWidths(new float[]{40f, 120f, 120f});
                cell = new PdfPCell();
                // The title cell spans all three columns; the next spanning cell is left empty as
                // a gap row before the column headings.
                cell.setColspan(3);
                cell.addElement(Common.createHeader(table1, getString(R.string.revenue)+" (Details in thousands)"));

                table.addCell(cell);
                cell = new PdfPCell();
                cell.setColspan(3);
                table.addCell(cell);
                cell = new PdfPCell();
                cell.setColspan(3);
                // The spanning cell created just above is replaced by the bold heading cell, so
                // the three headings fill one row.
                table.addCell(cell = Common.BoldCell("S.No."));
                cell = Common.BoldCell(getString(R.string.office_name_code));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);
                cell = Common.BoldCell("Target");
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);

                cell = new PdfPCell();
                cell.setColspan(3);
                // Identity-H encoding lets the font map Unicode text, which the Hindi office names
                // need; English names use the table's default font.
                nato = FontFactory.getFont("my_nato_font", BaseFont.IDENTITY_H);
                // Both branches write the same three cells per row from
                // vectorBudgetOfficeForecast, the full list rather than the search result: a
                // 1-based serial number, the name in the current language with the code in
                // brackets, and expd.
                if (isBeButton) {
                    for (int i = 0; i < vectorBudgetOfficeForecast.size(); i++) {
                        table.addCell("" + (i + 1));
                        if (!isHindi) {
                            table.addCell(vectorBudgetOfficeForecast.get(i).objectHeadNameEnglish + " [" + vectorBudgetOfficeForecast.get(i).majorHeadCode + "]");
                        } else {
                            table.addCell(new Phrase(vectorBudgetOfficeForecast.get(i).objectHeadNameHindi + " [" + vectorBudgetOfficeForecast.get(i).majorHeadCode + "]", nato));
                        }

                        // expd is parsed as a double and formatted with IfmsSplashActivity.mFormat
                        // in Courier. A null or non-numeric value throws NumberFormatException,
                        // which passes the inner catches and reaches the outer one, which returns
                        // false.
                        Paragraph p = new Paragraph(new Phrase("" + IfmsSplashActivity.mFormat.format(Double.parseDouble(vectorBudgetOfficeForecast.get(i).expd + "")), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Element.ALIGN_CENTER);
                        table.setHorizontalAlignment(Element.ALIGN_CENTER);
                        // A local cell right-aligns the number; it shadows the field of the same
                        // name.
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table.addCell(cell);
                    }
                } else {
                    for (int i = 0; i < vectorBudgetOfficeForecast.size(); i++) {
                        table.addCell("" + (i + 1));
                        if (!isHindi) {
                            table.addCell(vectorBudgetOfficeForecast.get(i).objectHeadNameEnglish + " [" + vectorBudgetOfficeForecast.get(i).majorHeadCode + "]");

                        } else {
                            table.addCell(new Phrase(vectorBudgetOfficeForecast.get(i).objectHeadNameHindi + " [" + vectorBudgetOfficeForecast.get(i).majorHeadCode + "]", nato));
                        }

                        Paragraph p = new Paragraph(new Phrase("" + IfmsSplashActivity.mFormat.format(Double.parseDouble(vectorBudgetOfficeForecast.get(i).expd + "")), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Element.ALIGN_CENTER);
                        table.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table.addCell(cell);
                    }
                }

                // The table and footer are added, and the document is closed so the file is
                // complete; only then is it opened through Common.
                document.add(table);
                document.add(Common.createFooter());
                document.close();
                Common.getFileFromSDCard(cont_obj_head);
            } catch (DocumentException de) {
                return false;
            } catch (IOException e) {
                return false;
            } finally {
                document.close();
            }
            return true;
        } catch (Exception e) {
            if (document.isOpen()) {
                document.close();
            }
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException ignored) {
                }
            }
            return false;
        }
    }

    /**
     * Creates the menu and keeps the language items and the SearchView in fields, which the
     * language handlers in onClick and onOptionsItemSelected use.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainn, menu);

        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        MenuItem searchItem = menu.findItem(R.id.menu_search);
        searchView = (SearchView) searchItem.getActionView();
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        // The search field's text and hint both use first_color, the same colour as the collapsed
        // toolbar title.
        searchEditText.setTextColor(getResources().getColor(R.color.first_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.first_color));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
        // Opening the search box collapses the app bar and sets a fixed collapsed title.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
                collapsingToolbar.setTitle("BfcUnit");

                AppBarLayout appBarLayout = findViewById(R.id.appbar);
                appBarLayout.setExpanded(false);

            }
        });
        // Each keystroke filters the list again. Submitting also hides the keyboard and returns
        // false, so the SearchView's own submit handling still runs.
        SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {

                filterApp(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                filterApp(query);
                return false;
            }
        };
        searchView.setOnQueryTextListener(textChangeListener);
        // Relabels the screen, then shows only the menu item that switches to the other language,
        // matching isHindi.
        changeLanguage();
        if (isHindi) {
            hindi.setVisible(false);
            eng.setVisible(true);
        } else {
            hindi.setVisible(true);
            eng.setVisible(false);
        }
        return true;
    }

    /**
     * Before the first load there is no adapter, so queries typed then are dropped rather than
     * applied later.
     */
    public void filterApp(String newText) {
        if (adapter != null) {
            adapter.filter(newText);
        }
    }

    /**
     * The menu language items repeat the steps of the floating language buttons in onClick; the
     * home arrow closes the screen with the slide-out animation from finish.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.hindi:
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(OfficeRevenueForecast.this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
                return true;
            case R.id.eng:
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(OfficeRevenueForecast.this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Rewrites every label from IfmsSplashActivity.resources, so it must run after that field has
     * been set for the wanted locale. The heading gets the selected district row's name in the
     * current language, replacing the text headingChange put there.
     */
    void changeLanguage() {
        s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no_));
        if (radioThousands.isChecked()) {
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
        } else if (radioLakhs.isChecked()) {
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
        } else if (radioCrore.isChecked()) {
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.crore));
        }
        radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
        radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
        radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));
        name.setText(IfmsSplashActivity.resources.getString(R.string.office_name_code));
        // This header text follows isBeButton with the same labels as changeData (re or be).
        if (isBeButton) {
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.re));
        } else {
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
        }
        expenditure.setText(IfmsSplashActivity.resources.getString(R.string.target));

        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        lang_hindi.setFocusable(true);
        if (isHindi) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            // Reads the district row at position again, so that list must still hold the row
            // whenever the language changes.
            obj_head.setText(DistrictRevenueForecast.vectorFilterDistrictForecast.get(position).objectHeadNameHindi);
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            obj_head.setText(DistrictRevenueForecast.vectorFilterDistrictForecast.get(position).objectHeadNameEnglish);
        }
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
    }

    /**
     * A showing popup is closed first, with relProgressBar set back to fully opaque; only when no
     * popup is showing does back leave the screen.
     */
    @Override
    public void onBackPressed() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            relProgressBar.setAlpha(1.0f);
            mPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 1 retries the PDF export when the first permission is granted; a denial or
        // an empty result does nothing.
        switch (requestCode) {
            case 0x1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setValueInAdminArrayList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Draws vectorFilterOfficeForecast as rows of serial number, name with code and one scaled
     * value, and narrows that vector by search text through filter.
     */
    public class ListViewAdapterGlance extends BaseAdapter {

        /**
         * Row backgrounds alternate by position modulo 2; both text colours are the same, so text
         * stays one colour.
         */
        private int[] colors = new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#B5F2F2F2")};
        private int[] colors_text = new int[]{Color.parseColor("#000000"), Color.parseColor("#000000")};
        private Activity activity;
        Context context;
        LayoutInflater inflter;
        String which_class_called;

        public ListViewAdapterGlance(Activity a, Context context) {
            this.activity = a;
            this.context = context;
            this.which_class_called = which_class_called;
            inflter = (LayoutInflater.from(context));
            // The static filtered vector is reused across adapters, so building a new adapter
            // resets it to the full list.
            if (vectorFilterOfficeForecast != null) {
                vectorFilterOfficeForecast.clear();
            } else {
                vectorFilterOfficeForecast = new Vector<>();
            }
            // vectorBudgetOfficeForecast must already have been set by a parse; Vector.addAll
            // throws NullPointerException on a null argument.
            vectorFilterOfficeForecast.addAll(vectorBudgetOfficeForecast);
        }

        @Override
        public int getCount() {
            return vectorFilterOfficeForecast.size();
        }

        @Override
        public Object getItem(int i) {
            return vectorFilterOfficeForecast.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses rows through the ViewHolder kept in the view's tag, then sets the colours, texts
         * and serial number for this position.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            if (convertView == null) {
                convertView = inflter.inflate(R.layout.colmn_row_glance, null);
                holder = new ViewHolder();
                holder.text_first = (TextView) convertView.findViewById(R.id.text_first);
                holder.text_second = (TextView) convertView.findViewById(R.id.text_second);
                holder.s_no1 = (TextView) convertView.findViewById(R.id.s_no1);
                holder.text_third = (TextView) convertView.findViewById(R.id.text_third);
                holder.first_lin = (LinearLayout) convertView.findViewById(R.id.first_lin);
                holder.text_percentage = (TextView) convertView.findViewById(R.id.text_percentage);
                // The second value column is hidden on every row, so only the serial number, name
                // and text_third show.
                holder.text_second.setVisibility(View.GONE);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Position 0 gets colors[0], position 1 gets colors[1] and position 2 gets colors[0]
            // again; a Total row overrides this below.
            convertView.setBackgroundColor(colors[position % colors.length]);
            holder.s_no1.setTextColor(colors_text[position % colors.length]);
            holder.text_first.setTextColor(colors_text[position % colors.length]);
            holder.text_second.setTextColor(colors_text[position % colors.length]);
            holder.text_third.setTextColor(colors_text[position % colors.length]);
            holder.text_percentage.setTextColor(colors_text[position % colors.length]);

            // Rows whose numbers fail to parse, including null fields rendered as "null", fall
            // into the catch block and show blank text for the fields not yet set.
            holder.text_first.setText("");
            holder.text_second.setText("");
            holder.text_third.setText("");
            try {
                // A row whose English name is Total, in any case, shows its name without a code on
                // a highlighted background; other rows add the code in brackets straight after the
                // name.
                if (vectorFilterOfficeForecast.get(position).objectHeadNameEnglish.equalsIgnoreCase("Total")) {
                    if (isHindi) {
                        holder.text_first.setText(vectorFilterOfficeForecast.get(position).objectHeadNameHindi);
                    } else {
                        holder.text_first.setText(vectorFilterOfficeForecast.get(position).objectHeadNameEnglish);
                    }
                    convertView.setBackgroundColor(Color.parseColor("#FFFF00"));
                } else {
                    if (isHindi) {
                        holder.text_first.setText(vectorFilterOfficeForecast.get(position).objectHeadNameHindi + "[" + vectorFilterOfficeForecast.get(position).majorHeadCode + "]");
                    } else {
                        holder.text_first.setText(vectorFilterOfficeForecast.get(position).objectHeadNameEnglish + "[" + vectorFilterOfficeForecast.get(position).majorHeadCode + "]");
                    }
                }
                // Values are scaled by the chosen unit: thousands shows the raw number with
                // mmFormat, while lakhs divides by 100 and crore by 10000, both with mFormat. For
                // expd "250000" that gives 250000, 2500 and 25. If no button is checked, the value
                // texts stay blank.
                if (radioThousands.isChecked()) {
                    if (isBeButton) {
                        holder.text_second.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(vectorFilterOfficeForecast.get(position).amount + "")));
                    } else {
                        holder.text_second.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(vectorFilterOfficeForecast.get(position).be + "")));
                    }
                    holder.text_third.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(vectorFilterOfficeForecast.get(position).expd + "")));
                } else if (radioLakhs.isChecked()) {
                    if (isBeButton) {
                        holder.text_second.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(vectorFilterOfficeForecast.get(position).amount + "") / 100));
                    } else {
                        holder.text_second.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(vectorFilterOfficeForecast.get(position).be + "") / 100));
                    }
                    holder.text_third.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(vectorFilterOfficeForecast.get(position).expd + "") / 100));
                } else if (radioCrore.isChecked()) {
                    if (isBeButton) {
                        holder.text_second.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(vectorFilterOfficeForecast.get(position).amount + "") / 10000));
                    } else {
                        holder.text_second.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(vectorFilterOfficeForecast.get(position).be + "") / 10000));
                    }
                    holder.text_third.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(vectorFilterOfficeForecast.get(position).expd + "") / 10000));
                }
                holder.text_percentage.setVisibility(View.GONE);
            } catch (Exception e) {

            }
            // Numbering follows the position in the filtered list, so after a search that matches
            // three rows they read 1 to 3 whatever their place in the full list.
            holder.s_no1.setText(position + 1 + "");

            holder.first_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            return convertView;
        }

        /**
         * Rebuilds vectorFilterOfficeForecast from the full list. An empty query restores every
         * row. Otherwise a row is kept when none of expd, code, amount, name in the current
         * language, be and re is null, and any one of them contains the query after lowercasing
         * with the default locale. A query of "12" keeps a row with code "1234" or amount "512".
         * Any exception, such as one from a null query, ends the method before
         * notifyDataSetChanged runs.
         */
        public void filter(String charText) {
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                if (vectorFilterOfficeForecast == null) {
                    vectorFilterOfficeForecast = new Vector<>();
                } else {
                    vectorFilterOfficeForecast.clear();
                }
                if (charText.length() == 0) {
                    vectorFilterOfficeForecast.addAll(vectorBudgetOfficeForecast);
                } else {
                    for (UtilityClass.GetBudgetDetailsByDiff wp : vectorBudgetOfficeForecast) {

                        if (isHindi) {
                            if (wp.expd != null && wp.majorHeadCode != null && wp.amount != null && wp.objectHeadNameHindi != null && wp.be != null && wp.re != null) {
                                if (wp.expd.toLowerCase(Locale.getDefault()).contains(charText) || wp.majorHeadCode.toLowerCase(Locale.getDefault()).contains(charText) ||
                                        wp.amount.toLowerCase(Locale.getDefault()).contains(charText) || wp.objectHeadNameHindi.toLowerCase(Locale.getDefault()).contains(charText) ||
                                        wp.be.toLowerCase(Locale.getDefault()).contains(charText) || wp.re.toLowerCase(Locale.getDefault()).contains(charText)) {
                                    vectorFilterOfficeForecast.add(wp);
                                }
                            }
                        } else {
                            if (wp.expd != null && wp.majorHeadCode != null && wp.amount != null && wp.objectHeadNameEnglish != null && wp.be != null && wp.re != null) {
                                if (wp.expd.toLowerCase(Locale.getDefault()).contains(charText) || wp.majorHeadCode.toLowerCase(Locale.getDefault()).contains(charText) ||
                                        wp.amount.toLowerCase(Locale.getDefault()).contains(charText) || wp.objectHeadNameEnglish.toLowerCase(Locale.getDefault()).contains(charText) ||
                                        wp.be.toLowerCase(Locale.getDefault()).contains(charText) || wp.re.toLowerCase(Locale.getDefault()).contains(charText)) {
                                    vectorFilterOfficeForecast.add(wp);
                                }
                            }
                        }
                    }
                }
                notifyDataSetChanged();
            } catch (Exception e) {

            }
        }

        /**
         * Caches a row's views so that recycled rows skip the findViewById lookups.
         */
        private class ViewHolder {

            TextView text_first, text_second, text_third, s_no1, text_percentage;
            LinearLayout first_lin, textThirdLl;
        }

    }
//---------------------------------  Parsing Start

    public class OfficeRevenueForecastParser extends DefaultHandler {
        /**
         * Row being filled: created at each TableRow start tag, appended to
         * vectorBudgetOfficeForecast at its end tag, then set to null.
         */
        private UtilityClass.GetBudgetDetailsByDiff objObjectHead;
        /**
         * Text of the element being read; it is reset at every start tag and grown in characters.
         */
        private String str;

        /**
         * Clears the shared vector when the handler is built, before parsing starts.
         */
        public OfficeRevenueForecastParser() {
            if (vectorBudgetOfficeForecast == null) {
                vectorBudgetOfficeForecast = new Vector<>();
            } else {
                vectorBudgetOfficeForecast.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            // The text is reset at every start tag, so at an end tag str holds only the text since
            // the most recent start tag.
            str = "";

            if (localName.equalsIgnoreCase("TableRow")) {
                objObjectHead = objUtility.new GetBudgetDetailsByDiff();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            // Tags are matched on the local name, ignoring case: OfficeCode goes to majorHeadCode,
            // OfficeNameEnglish and OfficeNameHindi to the names, ReCfy to amount, Target to expd,
            // TargetPercent to targetPercent and BeNfy to be.
            if (localName.equalsIgnoreCase("TableRow")) {
                vectorBudgetOfficeForecast.add(objObjectHead);
                objObjectHead = null;
            }
            if (localName.equalsIgnoreCase("OfficeCode")) {
                objObjectHead.majorHeadCode = str;
            }
            if (localName.equalsIgnoreCase("OfficeNameEnglish")) {
                objObjectHead.objectHeadNameEnglish = str;
            }
            if (localName.equalsIgnoreCase("OfficeNameHindi")) {
                objObjectHead.objectHeadNameHindi = str;
            }
            if (localName.equalsIgnoreCase("ReCfy")) {
                objObjectHead.amount = str;
            }
            if (localName.equalsIgnoreCase("Target")) {
                objObjectHead.expd = str;
            }
            if (localName.equalsIgnoreCase("TargetPercent")) {
                objObjectHead.targetPercent = str;
            }
            if (localName.equalsIgnoreCase("BeNfy")) {
                objObjectHead.be = str;
            }
            // Any element whose text is Incorrect Data., in any case, and any Error or faultstring
            // element set the localized server error text; parsing goes on, and ApiResponse checks
            // the message afterwards.
            if (str.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            // A parser may deliver one element's text in several calls, so the pieces are appended
            // rather than assigned.
            str = str + new String(ch, start, length);
        }
    }

    /**
     * Captures shareLin as a bitmap and passes it to Common.ShareOnClick; shareLin has to be set
     * before this runs.
     */
    public void OnClickShare(View view) {

        Bitmap bm = Common.getBitmapFromView(shareLin);
        Common.ShareOnClick(cont_obj_head, bm);
    }
    //------------------------------ Charts

    void CallPiePolylineChartActivityAlloc(String class_name_) {
        // Builds pie data for the row at last_clicked_pos: amount, expd and amount minus expd.
        // Only a balance of zero or more opens the chart. With amount 500 and expd 320, the three
        // values are 500, 320 and 180; an expd of 600 gives -100, and nothing happens. The values
        // are sent both as floats under "key" and as doubles under "doubleKey".
        double total_alloc = Double.parseDouble(vectorFilterOfficeForecast.get(last_clicked_pos).amount + "");
        double expd = Double.parseDouble(vectorFilterOfficeForecast.get(last_clicked_pos).expd + "");
        double balance = total_alloc - expd;

        if (balance >= 0) {
            ArrayList<Float> categoryTotals = new ArrayList<Float>();
            categoryTotals.add(Float.parseFloat("" + total_alloc));
            categoryTotals.add(Float.parseFloat("" + expd));
            categoryTotals.add(Float.parseFloat("" + balance));

            ArrayList<Double> categoryTotalsValue = new ArrayList<Double>();
            categoryTotalsValue.add(total_alloc);
            categoryTotalsValue.add(expd);
            categoryTotalsValue.add(balance);

            Intent intent = new Intent(OfficeRevenueForecast.this, PiePolylineChartActivity.class);
            intent.putExtra("key", categoryTotals);
            // Characters 5 to 8 of the first year entry's trimmed finFromYear are passed on; a
            // string shorter than 9 characters throws StringIndexOutOfBoundsException.
            intent.putExtra("FinYearData", IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9));
            intent.putExtra("class_name", class_name_);
            if (isHindi) {
                intent.putExtra("head_name", vectorFilterOfficeForecast.get(last_clicked_pos).objectHeadNameHindi);
            } else {
                intent.putExtra("head_name", vectorFilterOfficeForecast.get(last_clicked_pos).objectHeadNameEnglish);
            }
            intent.putExtra("budget_head", vectorFilterOfficeForecast.get(last_clicked_pos).majorHeadCode);
            intent.putExtra("isCrore", false);
            intent.putExtra("doubleKey", categoryTotalsValue);
            intent.putExtra("isShowHeadName", false);
            intent.putExtra("isBeButton", false);
            intent.putExtra("last_clicked_pos", last_clicked_pos);
            intent.putExtra("isHideBeButton", true);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Works like CallPiePolylineChartActivityAlloc but takes be as the total, sends the data under
     * "bekey" and "doubleBeKey", and marks isBeButton true.
     */
    void CallPiePolylineChartActivityBE(String class_name_) {
        double total_alloc = Double.parseDouble(vectorFilterOfficeForecast.get(last_clicked_pos).be + "");
        double expd = Double.parseDouble(vectorFilterOfficeForecast.get(last_clicked_pos).expd + "");
        double balance = total_alloc - expd;
        if (balance >= 0) {
            ArrayList<Float> categoryTotals = new ArrayList<Float>();
            categoryTotals.add(Float.parseFloat("" + total_alloc));
            categoryTotals.add(Float.parseFloat("" + expd));
            categoryTotals.add(Float.parseFloat("" + balance));

            ArrayList<Double> categoryTotalsValue = new ArrayList<Double>();
            categoryTotalsValue.add(total_alloc);
            categoryTotalsValue.add(expd);
            categoryTotalsValue.add(balance);

            Intent intent = new Intent(OfficeRevenueForecast.this, PiePolylineChartActivity.class);
            intent.putExtra("bekey", categoryTotals);
            intent.putExtra("FinYearData", IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9));
            intent.putExtra("class_name", class_name_);
            if (isHindi) {
                intent.putExtra("head_name", vectorFilterOfficeForecast.get(last_clicked_pos).objectHeadNameHindi);
            } else {
                intent.putExtra("head_name", vectorFilterOfficeForecast.get(last_clicked_pos).objectHeadNameEnglish);
            }
            intent.putExtra("budget_head", vectorFilterOfficeForecast.get(last_clicked_pos).majorHeadCode);
            intent.putExtra("isCrore", false);
            intent.putExtra("isShowHeadName", false);
            intent.putExtra("isBeButton", true);
            intent.putExtra("isHideBeButton", true);
            intent.putExtra("doubleBeKey", categoryTotalsValue);
            intent.putExtra("last_clicked_pos", last_clicked_pos);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Opens the bar chart for the row at last_clicked_pos unless the last reply reported an error.
     * The digit count of the rounded amount decides the scale: 123456789 has 9 digits, more than
     * 7, so 1234568 and expd divided by 100 are sent with isCrore true, while 4567890 has 7 digits
     * and is sent unchanged. A zero amount counts as 0 digits.
     */
    void CallBarChartActivity(String class_name_) {
        if (response_message.trim().length() != 0) {
            Common.showDialogActivity(this, cont_obj_head, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
        } else {
            double total_alloc = Double.parseDouble(vectorFilterOfficeForecast.get(last_clicked_pos).amount + "");
            double expd = Double.parseDouble(vectorFilterOfficeForecast.get(last_clicked_pos).expd + "") ;
            ArrayList<Float> categoryTotals = new ArrayList<Float>();
            long mainnumber = Math.round((total_alloc));
            long count = 0;

            // Integer division drops one digit per pass and truncates toward zero, so a negative
            // amount counts the same digits as its absolute value.
            while (mainnumber != 0) {
                count++;
                mainnumber /= 10;
            }
            boolean is_crore = false;
            if (count > 7) {
                is_crore = true;
                categoryTotals.add(Float.parseFloat("" + (Math.round((total_alloc / 100)))));
                categoryTotals.add(Float.parseFloat("" + (Math.round((expd / 100)))));
            } else {
                is_crore = false;
                categoryTotals.add(Float.parseFloat("" + (Math.round((total_alloc)))));
                categoryTotals.add(Float.parseFloat("" + (Math.round((expd)))));
            }
            String finYearData = IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9);
            Intent intent = new Intent(OfficeRevenueForecast.this, BarChartPositiveNegative.class);
            intent.putExtra("key", categoryTotals);
            intent.putExtra("FinYearData", finYearData);
            intent.putExtra("class_name", class_name_);
            intent.putExtra("isCrore", is_crore);
            intent.putExtra("isShowHeadName", false);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Runs the PDF export off the main thread: it shows a progress dialog before, calls
     * createObjectHeadPdf in the background, and shows an error dialog afterwards if the export
     * did not return true.
     */
    private class FileTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            // A dialog that is already showing is kept, so a second one is not stacked on top of
            // it.
            if (common.prgDailog != null && common.prgDailog.isShowing()) {

            } else {
                common.showDialog(cont_obj_head, false);
            }

        }

        @Override
        protected String doInBackground(String... urls) {
            // The result travels as the string "true" or "false", and any exception counts as
            // false.
            try {
                if (createObjectHeadPdf()) {
                    return "true";
                }
            } catch (Exception e) {
            }
            return "false";
        }

        @Override
        protected void onPostExecute(String result) {

            if (common.prgDailog != null && common.prgDailog.isShowing()) {

                common.prgDailog.dismiss();
            }
            // On failure the wrong_error text is shown; on success the file was already opened
            // inside createObjectHeadPdf.
            if (!"true".equals(result)) {
                Common.showDialogActivity(OfficeRevenueForecast.this, cont_obj_head, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.wrong_error), "");
            }
        }
    }
}
