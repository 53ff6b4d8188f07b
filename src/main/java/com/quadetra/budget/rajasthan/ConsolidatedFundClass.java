/*
 * Shows a four-row budget summary for a chosen financial year: a totals row, then rows labelled
 * Consolidated Fund, Public Account and Contingency Fund. Each row has one amount column that
 * switches between R.E. and B.E. figures, an expenditure column, and a unit choice of thousands,
 * lakhs or crore. Starting figures arrive as intent extras. Later figures come from
 * BudgetWebServices requests whose XML replies return through ApiResponse, which picks a SAX
 * handler by the static apiCallingIndex set just before each request. The handlers add each
 * TableRow's figures into the activity's total fields, and both RCLCAdapter and
 * createOfficeMasterPdf read those fields together with isBeButton and the unit buttons. A
 * language change swaps the shared IfmsSplashActivity.resources and relabels every view through
 * changeLanguage.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Acts as its own click listener and as the BudgetInterface target, so requests made here with
 * ConsolidatedFundClass.this send their replies to ApiResponse on this instance.
 */
public class ConsolidatedFundClass extends AppCompatActivity implements View.OnClickListener,BudgetInterface{
    private FloatingActionButton fab,lang_hindi,lang_eng,re_button,be_button;
    public RadioButton radioThousands,radioLakhs,radioCrore;
    public MaterialBetterSpinner FinYearSpinnerCustom;
    private ArrayList<String> yearArrayList;
    private ArrayAdapter<String> yearListArrayAdapter;
    private FrameLayout rootLayout;
    private static String adminNameHindi = null, adminNameEnglish = null, adminCode = null;
    private TextView admin_dept, fy_text, user_info, s_no, name, user_dept,allocation,expenditure,love_music,admin_dept1;
    /**
     * Static so the inner SAX handlers can build UtilityClass.GetBudgetDetailsByDiff rows with
     * objUtility.new; onCreate replaces it each time the screen is created.
     */
    private static UtilityClass objUtility;
    private RadioGroup radioGroup;
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    /**
     * The four-character year sent with every request. onCreate, getFinancialYearSpinnerData and
     * the spinner watcher keep it equal to the first four characters of the selected spinner text.
     * It is static, so every instance of this screen shares it.
     */
    private static String FinYearData;
    /**
     * The SAX handlers set this when the reply carries an Error or faultstring element or the text
     * Incorrect Data. ApiResponse clears it before each parse and treats a value that is still
     * empty afterwards as success.
     */
    private String response_message;
    /**
     * Row labels, and the row count for RCLCAdapter. Index 0 is the totals row, and indexes 1 to 3
     * match the revenue_, capital_ and loan_ figures. ApiResponse empties both arrays before
     * parsing and restores them only when the reply carries no message, so the list has no rows
     * after a failed reload.
     */
    private String[] nameArray,nameArrayHindi;
    /**
     * Chooses nameArrayHindi or nameArray in getView. It follows the saved locale at start, then
     * the language buttons and menu items.
     */
    private boolean isHindiLang;
    private static BudgetWebServices budgetWebServices;
    private TextView disclaimer_name,plz_text;
    /**
     * Each of the three groups has a plain total, used while isBeButton is true, a be_ total, used
     * while it is false, and an expd_ total shown in both cases. The revenue_, capital_ and loan_
     * groups fill rows 1 to 3, and total_amount, total_be and total_exp fill the totals row. The
     * handlers add to all of these with +=, so ApiResponse zeroes them before each parse.
     */
    private double total_exp = 0.0,total_amount = 0.0,total_be = 0.0,revenue_total = 0.0,be_revenue_total = 0.0,expd_revenue_total  = 0.0,capital_total = 0.0,be_capital_total = 0.0,expd_capital_total = 0.0,loan_total = 0.0,be_loan_total = 0.0,expd_loan_total = 0.0;
    /**
     * Set just before each web request and read in ApiResponse to pick the handler: 1 for the B.E.
     * and R.E. buttons, 3 for a year change, and 2 for a tap on the Consolidated Fund row. A reply
     * is routed by whatever value is stored when it arrives.
     */
    private static short apiCallingIndex;
    private ListView listView;
    private Bundle savedInstanceState;
    private BottomNavigationView bottomNavigationView;
    /**
     * True means the amount column shows the plain totals under the R.E. label and be_button is
     * the visible button; changeData flips it. It is public and static, so its value outlives this
     * activity instance.
     */
    public static boolean isBeButton;
    private View space;
    /**
     * The same object as this; it is passed wherever a Context is needed, including from FileTask
     * and the adapter.
     */
    private Context cont_output;
    /**
     * Holds the header cells in createOfficeMasterPdf. The value cells there declare a local
     * PdfPCell named cell, which hides this field inside their blocks.
     */
    private PdfPCell cell;
    private Image bgImage;
    private static int last_click_pos;
    private RCLCAdapter adapter;
    private Common common;
    /**
     * The PDF most recently written into the cache directory; each export replaces it.
     */
    private File file;
    /**
     * Set in beforeTextChanged and read in afterTextChanged. It is true only when the spinner
     * already had text before the change, so the first fill of the empty spinner sends no request.
     */
    private boolean isCharSequence = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consolidated_fund_activity);
        // Kept because ApiResponse passes it to common.circularRevealActivity again after a
        // successful reload.
        this.savedInstanceState = savedInstanceState;
        cont_output = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        admin_dept = (TextView) findViewById(R.id.header_heading);
        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1 = (TextView) findViewById(R.id.admin_dept1);
        // Set true here only so that changeData below flips it to false; the first screen
        // therefore shows the B.E. column under the R.string.be header.
        isBeButton = true;
        yearArrayList = new ArrayList<String>();
        FinYearSpinnerCustom = (MaterialBetterSpinner) findViewById(R.id.s_finyear);

        // The starting figures come from the launching intent. A missing extra reads as 0.0, so
        // the list shows zeros until a reply is parsed.
        revenue_total = getIntent().getDoubleExtra("revenue_total",0.0);
        capital_total = getIntent().getDoubleExtra("capital_total",0.0);
        loan_total = getIntent().getDoubleExtra("loan_total",0.0);
        expd_revenue_total = getIntent().getDoubleExtra("expd_revenue_total",0.0);
        expd_capital_total = getIntent().getDoubleExtra("expd_capital_total",0.0);
        expd_loan_total = getIntent().getDoubleExtra("expd_loan_total",0.0);
        nameArray = new String[]{"Total:","Consolidated Fund","Public Account","Contingency Fund"};
        nameArrayHindi = new String[]{"कुल:","संचित निधि","सार्वजनिक खाता","आकस्मिकता निधि"};
        // The be_ totals are read from the same revenue_total, capital_total and loan_total keys
        // as the plain totals, so both columns start with equal figures for rows 1 to 3.
        be_revenue_total = getIntent().getDoubleExtra("revenue_total",0.0);
        be_capital_total = getIntent().getDoubleExtra("capital_total",0.0);
        be_loan_total = getIntent().getDoubleExtra("loan_total",0.0);
        // The totals row has its own cpc_ extras rather than a sum of rows 1 to 3, so at start row
        // 0 need not equal the three rows added together.
        total_amount = getIntent().getDoubleExtra("cpc_amount_total",0.0);
        total_exp = getIntent().getDoubleExtra("cpc_exp_total",0.0);
        total_be = getIntent().getDoubleExtra("cpc_be_total",0.0);
        common = new Common();
        // Every handler builds its row objects through objUtility, so it must exist before any
        // reply is parsed.
        objUtility = new UtilityClass();
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        // The home arrow is handled in onOptionsItemSelected, which calls finish and so plays the
        // slide transition.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        budgetWebServices = new BudgetWebServices();
        fab = (FloatingActionButton)findViewById(R.id.fab);
        lang_hindi = (FloatingActionButton)findViewById(R.id.lang_hindi);
        lang_eng = (FloatingActionButton)findViewById(R.id.lang_eng);
        listView = (ListView) findViewById(R.id.list_view);
        disclaimer_name = (TextView)findViewById(R.id.disclaimer_name);
        user_info = (TextView)findViewById(R.id.user_info);
        user_dept = (TextView)findViewById(R.id.user_dept);
        be_button = (FloatingActionButton) findViewById(R.id.be_button);
        re_button = (FloatingActionButton) findViewById(R.id.re_button);
        s_no = (TextView)findViewById(R.id.s_no);
        name = (TextView)findViewById(R.id.name);
        allocation = (TextView)findViewById(R.id.allocation);
        expenditure = (TextView)findViewById(R.id.expenditure);
        plz_text = (TextView)findViewById(R.id.header_sub_heading);
        disclaimer_name = (TextView)findViewById(R.id.disclaimer_name);
        fy_text = (TextView)findViewById(R.id.fy_text);
        bottomNavigationView = (BottomNavigationView)findViewById(R.id.navigation_disclaimer);
        space = findViewById(R.id.space);
        radioThousands = (RadioButton)findViewById(R.id.radioThousands);
        radioLakhs = (RadioButton)findViewById(R.id.radioLakhs);
        radioCrore = (RadioButton)findViewById(R.id.radioCrore);
        radioGroup = (RadioGroup)findViewById(R.id.radioGender);

        // All these views share onClick, which dispatches on the view id.
        fab.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        s_no.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);
        admin_dept.setOnClickListener(this);
        be_button.setOnClickListener(this);
        re_button.setOnClickListener(this);
        radioCrore.setOnClickListener(this);
        radioLakhs.setOnClickListener(this);
        radioThousands.setOnClickListener(this);

        // Lets the list pass its scroll events to a nested-scrolling parent, which the collapsing
        // app bar set up in initCollapsingToolbar reacts to.
        ViewCompat.setNestedScrollingEnabled(listView, true);
        Common.initAnimation(this);
        // permitAll lifts every StrictMode thread check on the main thread, so disk or network
        // work started from this thread is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);

        // MainActivity.vectorFilterData is shared static state; it is created on first use and
        // emptied on every later visit to this screen.
        if (MainActivity.vectorFilterData == null) {
            MainActivity.vectorFilterData = new Vector<>();
        } else {
            MainActivity.vectorFilterData.clear();
        }
        common.circularRevealActivity(savedInstanceState, rootLayout);
        // The adapter must exist before changeLanguage runs at the end of onCreate, because that
        // method calls adapter.notifyDataSetChanged. getFinancialYearSpinnerData later sets a new
        // adapter of the same kind.
        adapter = new RCLCAdapter(ConsolidatedFundClass.this,cont_output,0);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        common.DisclaimerHeight(listView, bottomNavigationView);
        // Flips isBeButton from true to false and sets the button visibility and column header to
        // match.
        changeData();
        // Seeds the year from characters 5 to 8 of the first entry's trimmed finFromYear.
        // getFinancialYearSpinnerData sets the same characters again, because each spinner item is
        // finFromYear.substring(5,12) and the year is its first four characters. This get(0) needs
        // vectorBudgetYearInfo to hold at least one entry.
        FinYearData = IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear;
        FinYearData = FinYearData.trim().substring(5, 9);
        // Registered before getFinancialYearSpinnerData fills the spinner, so that first setText
        // also passes through this watcher; isCharSequence keeps it from sending a request.
        FinYearSpinnerCustom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // A blank previous text marks the change as the initial fill, not as a user's
                // choice.
                if (charSequence.toString().trim().equals("")) {
                    isCharSequence = false;
                } else {
                    isCharSequence = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (isCharSequence) {
                    // Compares only the first four characters, the year, so picking the same year
                    // again sends nothing. substring(0,4) needs the new text to hold at least four
                    // characters.
                    if (!FinYearData.equalsIgnoreCase(FinYearSpinnerCustom.getText().toString().trim().substring(0,4))) {
                        // FinYearData is updated before the request because
                        // RevenueCapitalLoanAgain sends it as the year.
                        FinYearData = FinYearSpinnerCustom.getText().toString().trim().substring(0,4);
                        // Index 3 reloads the column already on screen: a true isBeButton shows
                        // the plain totals and asks for view R, and false asks for B. ApiResponse
                        // does not call changeData for index 3, so the column stays as it is.
                        if (isBeButton){
                            RevenueCapitalLoanAgain("R",(short) 3);
                        }else{
                            RevenueCapitalLoanAgain("B",(short) 3);
                        }
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
        getFinancialYearSpinnerData();
        String language = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this,language,false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        if (language.equalsIgnoreCase("hi")){
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            isHindiLang = true;
        }else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            isHindiLang = false;
        }
        changeLanguage();
    }
    /**
     * Keeps the collapsing toolbar title blank while the bar is expanded. It shows the
     * office_master string and hides the space view only when the bar is fully collapsed.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Records whether the collapsed title is showing, so the reset below runs once per
            // change and not on every offset callback.
            boolean isShow = false;
            // -1 means the range has not been measured yet. It is read on the first callback, once
            // the layout has a size, and then cached.
            int scrollRange = -1;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the total scroll range
                // when collapsed. With a range of 300, an offset of -300 gives 0 here and counts
                // as fully collapsed.
                if (scrollRange + verticalOffset == 0) {
                    // Reads IfmsSplashActivity.resources, so the title follows the language chosen
                    // on this screen.
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.office_master));
                    collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.first_color));
                    space.setVisibility(View.GONE);
                    isShow = true;


                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    // Adds again the translucent status flag set in onCreate whenever the bar
                    // starts to expand.
                    setStatusBarTranslucent(true);
                    space.setVisibility(View.VISIBLE);
                    isShow = false;
                }
            }
        });
    }

    /**
     * Adds or clears the window's translucent status flag; this class calls it only with true.
     */
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }

    /**
     * Fills the year spinner from IfmsSplashActivity.vectorBudgetYearInfo, selects the first entry
     * and sets FinYearData to its year. It does nothing when that list is null or empty.
     */
    private void getFinancialYearSpinnerData() {

        if (IfmsSplashActivity.vectorBudgetYearInfo == null || IfmsSplashActivity.vectorBudgetYearInfo.size() <= 0) {
            return;

        } else {
            for (int i = 0; i < IfmsSplashActivity.vectorBudgetYearInfo.size(); i++) {
                // Each spinner item is characters 5 to 11 of finFromYear, so substring(5,12)
                // throws if finFromYear is shorter than 12 characters.
                yearArrayList.add(IfmsSplashActivity.vectorBudgetYearInfo.get(i).finFromYear.substring(5,12));
                }
            // This setText runs before setAdapter and passes through the TextWatcher, which sees
            // an empty previous text and so sends no request.
            FinYearSpinnerCustom.setText(yearArrayList.get(0).toString());
            yearListArrayAdapter = new ArrayAdapter<String>(this, R.layout.drop_down_item, yearArrayList);

            // Replaces the adapter set in onCreate with a new one over the same arrays and fields.
            adapter = new RCLCAdapter(this,cont_output,0);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            FinYearSpinnerCustom.setAdapter(yearListArrayAdapter);
            // Reads back the text just set and keeps its first four characters, which
            // afterTextChanged later compares.
            FinYearData = FinYearSpinnerCustom.getText().toString();
            FinYearData = FinYearData.trim().substring(0, 4);
        }
    }
    /**
     * Dispatches on the clicked view's id. fab exports a PDF, lang_hindi and lang_eng switch
     * language, be_button and re_button reload the figures, disclaimer_name opens a document, and
     * the three unit buttons change the unit shown.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.fab:
                Common.registerFont(cont_output);
                setValueOfficeMasterArrayList();
                break;
            // Switching language replaces the shared IfmsSplashActivity locale context and
            // resources, then relabels the screen through changeLanguage. The hindi and eng menu
            // items are assigned in onCreateOptionsMenu, so the menu must exist before this button
            // is used.
            case R.id.lang_hindi:
                isHindiLang = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();

                hindi.setVisible(false);
                eng.setVisible(true);
                break;
            case R.id.lang_eng:
                isHindiLang = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();

                hindi.setVisible(true);
                eng.setVisible(false);
                break;
            // Both buttons send request index 1. When the reply arrives, ApiResponse calls
            // changeData, which flips isBeButton and swaps which button is visible.
            case R.id.be_button:
                RevenueCapitalLoanAgain("B",(short) 1);
                break;
            case R.id.re_button:
                RevenueCapitalLoanAgain("R",(short) 1);
                break;
            case R.id.disclaimer_name:
                // BGT_DOC is set before Common.getFileFromSDCard is called, the same order the PDF
                // export uses after writing its file.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_output);
                break;
            // The three unit buttons share one case. Their labels are reloaded, the subtitle names
            // the checked unit, and the list is redrawn so getView divides the figures for that
            // unit.
            case R.id.radioThousands:
            case R.id.radioLakhs:
            case R.id.radioCrore:
                radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
                radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
                radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));
                if (radioThousands.isChecked()){
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
                }else if (radioLakhs.isChecked()){
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
                }else if (radioCrore.isChecked()){
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.crore));
                }
                // getView reads the radio buttons on every draw, so a redraw is enough to show the
                // new unit and no request is sent.
                adapter.notifyDataSetChanged();
                break;
        }
    }
    /**
     * Runs the PDF export through FileTask. It is called from the fab and again once permission
     * request code 1 is granted.
     */
    private void setValueOfficeMasterArrayList() {
        new FileTask().execute();
    }

    /**
     * Sends a budget-detail request for FinYearData and the given view code, using the first login
     * entry's userid. It first stores index in apiCallingIndex so ApiResponse knows which handler
     * to use. With no connection it shows the internet_error dialog and leaves apiCallingIndex
     * unchanged.
     */
    void RevenueCapitalLoanAgain(String view,short index){
        if (!Common.isInternetOn(cont_output)) {
            Common.showDialogActivity(ConsolidatedFundClass.this,cont_output,IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.internet_error),"");
            return;

        } else {
            // Must be stored before the request is sent, because the reply is routed by this
            // value.
            ConsolidatedFundClass.apiCallingIndex = index;
            budgetWebServices.getCfBudgetDetailCF(cont_output,ConsolidatedFundClass.this,FinYearData, "", "", "", "", "", "", "", "","","E", "M", "", view,IfmsSplashActivity.vectorLogin.get(0).userid);
        }
    }
    /**
     * Dismisses the shared dialog and empties the static result vectors that this screen's
     * handlers fill, so none of their rows remain after the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Common.prgDailog != null){
            Common.prgDailog.dismiss();
        }
        if (ListOfMaster.vectorBudgetDetailsByCF != null){
            ListOfMaster.vectorBudgetDetailsByCF.clear();
        }
        if (MainActivity.vectorBudgetDetailsByDiff != null){
            MainActivity.vectorBudgetDetailsByDiff.clear();
        }
    }
    /**
     * Runs the slide animation after super.finish, so every call to finish, including the one from
     * the home arrow, plays the same transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    /**
     * Receives the raw XML reply and routes it by apiCallingIndex. Indexes 1 and 3 parse with
     * GetBudgetDetailsParserCF into the total fields, and index 2 parses with
     * GetBudgetDetailsParser and opens the chart screen. A null or blank reply, any parse
     * exception, and any Error or faultstring text each end in a dialog. For any other index a
     * non-empty reply changes nothing.
     */
    @Override
    public void ApiResponse(String response) {
        if(response != null && response.trim().length() > 0){

            // Each reply gets a new factory, and each branch builds its own parser from it.
            factory = SAXParserFactory.newInstance();
            if (apiCallingIndex == 1){
                try {
                    response_message = "";
                    saxParser = factory.newSAXParser();
                    // The totals are zeroed because the handler adds to them with +=; without
                    // this, a reload would stack on the previous figures. The label arrays are
                    // emptied, so the list has no rows until a clean parse restores them.
                    total_amount = 0.0;total_exp = 0.0;total_be = 0.0;revenue_total = 0.0;be_revenue_total = 0.0;expd_revenue_total  = 0.0;capital_total = 0.0;be_capital_total = 0.0;expd_capital_total = 0.0;loan_total = 0.0;be_loan_total = 0.0;expd_loan_total = 0.0;nameArray = new String[]{};nameArrayHindi = new String[]{};
                    // A missing or non-numeric figure in a TableRow reaches this call as a
                    // SAXException from the handler and ends in the server_error dialog below.
                    saxParser.parse(new InputSource(new StringReader(response)), new GetBudgetDetailsParserCF());
                    // An empty response_message means the reply held no Error or faultstring
                    // element and no Incorrect Data text.
                    if(response_message.trim().length() == 0){
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        // Restores the four fixed labels, one for each of the four figure rows the
                        // handler fills.
                        nameArray = new String[]{"Total:", "Consolidated Fund", "Public Account", "Contingency Fund"};
                        nameArrayHindi = new String[]{"कुल:", "संचित निधि", "सार्वजनिक खाता", "आकस्मिकता निधि"};
                        common.circularRevealActivity(savedInstanceState, rootLayout);
                        // Index 1 comes from the B.E. and R.E. buttons, so changeData flips the
                        // column once the reply has been parsed.
                        changeData();
                        adapter.notifyDataSetChanged();
                    }else{
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        Common.showDialogActivity(ConsolidatedFundClass.this,cont_output,IfmsSplashActivity.resources.getString(R.string.ok),"",response_message,"");
                        // changeData also runs on this path while nameArray stays empty, so the
                        // list redraws with no rows under the flipped header.
                        changeData();
                        adapter.notifyDataSetChanged();

                    }

                }
                catch (ParserConfigurationException e) {
                    // Each exception path dismisses the dialog and shows server_error. The label
                    // arrays stay empty, and the list is not redrawn here.
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                    Common.showDialogActivity(ConsolidatedFundClass.this,cont_output,IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.server_error),"");

                }
                catch (SAXException se) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                    Common.showDialogActivity(ConsolidatedFundClass.this,cont_output,IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.server_error),"");
                }
                catch (IOException ie) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                    Common.showDialogActivity(ConsolidatedFundClass.this,cont_output,IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.server_error),"");
                }
            }else if (apiCallingIndex == 3){
                try {
                    response_message = "";
                    saxParser = factory.newSAXParser();
                    total_amount = 0.0;total_exp = 0.0;total_be = 0.0;revenue_total = 0.0;be_revenue_total = 0.0;expd_revenue_total  = 0.0;capital_total = 0.0;be_capital_total = 0.0;expd_capital_total = 0.0;loan_total = 0.0;be_loan_total = 0.0;expd_loan_total = 0.0;nameArray = new String[]{};nameArrayHindi = new String[]{};
                    saxParser.parse(new InputSource(new StringReader(response)), new GetBudgetDetailsParserCF());
                    if(response_message.trim().length() == 0){
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        nameArray = new String[]{"Total:", "Consolidated Fund", "Public Account", "Contingency Fund"};
                        nameArrayHindi = new String[]{"कुल:", "संचित निधि", "सार्वजनिक खाता", "आकस्मिकता निधि"};
                        common.circularRevealActivity(savedInstanceState, rootLayout);
                        adapter.notifyDataSetChanged();
                    }else{
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        Common.showDialogActivity(ConsolidatedFundClass.this,cont_output,IfmsSplashActivity.resources.getString(R.string.ok),"",response_message,"");
                        adapter.notifyDataSetChanged();

                    }

                }
                catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                    Common.showDialogActivity(ConsolidatedFundClass.this,cont_output,IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.server_error),"");

                }
                catch (SAXException se) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                    Common.showDialogActivity(ConsolidatedFundClass.this,cont_output,IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.server_error),"");
                }
                catch (IOException ie) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                    Common.showDialogActivity(ConsolidatedFundClass.this,cont_output,IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.server_error),"");
                }
            }else if (apiCallingIndex == 2){
                try{
                    response_message = "";
                    saxParser = factory.newSAXParser();
                    saxParser.parse(new InputSource(new StringReader(response)), new GetBudgetDetailsParser());
                    if(response_message.trim().length() == 0){
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        Common.CallPiePolylineChartActivityListOfMaster(cont_output,ConsolidatedFundClass.this,"StateAtAGlance",0,FinYearData);
                    }else{
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        Common.showDialogActivity(ConsolidatedFundClass.this,cont_output,IfmsSplashActivity.resources.getString(R.string.ok),"",response_message,"");
                    }
                }
                catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                    Common.showDialogActivity(ConsolidatedFundClass.this,cont_output,IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.server_error),"");

                }
                catch (SAXException se) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                    Common.showDialogActivity(ConsolidatedFundClass.this,cont_output,IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.server_error),"");
                }
                catch (IOException ie) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                    Common.showDialogActivity(ConsolidatedFundClass.this,cont_output,IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.server_error),"");
                }
            }

        }
        else{
            // Reached when the reply is null or empty after trimming.
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }
            Common.showDialogActivity(ConsolidatedFundClass.this,cont_output,IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.server_error),"");
        }
    }
    /**
     * Only request code 1 is handled. When its first result is granted, the PDF export starts; a
     * denial or an empty result does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setValueOfficeMasterArrayList();
                }
                break;
        }
    }
    /**
     * This runs on FileTask's background thread. It reads the unit buttons and isBeButton as they
     * were at that moment. It returns false when any step of building or writing the PDF throws.
     */
    public boolean createOfficeMasterPdf() {
        // An A4 page with left and right margins of -40, a top margin of 50 and no bottom margin.
        Document document = new Document(PageSize.A4, -40, -40, 50, 0);
        try {
            // The file name depends on the first login entry's UserStatus: O gives the office
            // name, B, H, A or U gives the department name, and anything else gives the state
            // name. changeLanguage uses the same split for the screen title.
            if (IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("O")){
                LoginActivity.BGT_DOC = "List Of Office At A Glance.pdf";
            }else if (IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("B") || IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("H") || IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("A") || IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("U")){
                LoginActivity.BGT_DOC = "List Of Department At A Glance.pdf";
            } else {
                LoginActivity.BGT_DOC = "List Of State At A Glance.pdf";
            }
            // The file goes into the app's cache directory; if a file of that name exists, opening
            // the stream overwrites it.
            file = new File(this.getCacheDir(), LoginActivity.BGT_DOC);
            try {file.createNewFile();} catch (IOException io) { }
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
            } catch (IOException io) { }
            // The writer must be attached before document.open, which starts writing to fOut.
            PdfWriter.getInstance(document, fOut);
            document.open();

            // Three relative column widths of 20:150:0; at 100% width the first column takes
            // 20/170 of the table and the third none.
            PdfPTable hedder_Table = new PdfPTable(3);
            hedder_Table.setWidthPercentage(100);
            hedder_Table.setWidths(new float[]{20,150, 0});
            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            // The logo bitmap is encoded as PNG bytes because Image.getInstance builds an iText
            // image from encoded image data. The quality value 100 has no effect for PNG, which is
            // lossless.
            Bitmap icon = ((BitmapDrawable) getResources().getDrawable(R.mipmap.logo_icon)).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            try {
                bgImage = Image.getInstance(byteArray);
                // Absolute positions in iText are in points, measured from the lower-left corner
                // of the page.
                bgImage.setAbsolutePosition(330, 642);
                hedder_Table.addCell(cell);

                // Four columns in the ratio 60:120:120:120, so S.No. takes 60/420, one seventh, of
                // the table width and each other column two sevenths.
                PdfPTable dataTable = new PdfPTable(4);
                dataTable.setWidths(new float[]{60, 120, 120, 120});
                cell = new PdfPCell();
                cell.setColspan(4);
                // The header cell spans all four columns and names the unit of the checked radio
                // button. If none is checked, the cell is added with no header content.
                if (radioThousands.isChecked()){
                    cell.addElement(Common.createHeader(hedder_Table, "State At Glance\n" + getString(R.string.amount_thousands)));
                }else if (radioLakhs.isChecked()){
                    cell.addElement(Common.createHeader(hedder_Table, "State At Glance\n" + getString(R.string.amount_lakhs)));
                }else if (radioCrore.isChecked()){
                    cell.addElement(Common.createHeader(hedder_Table, "State At Glance\n" + getString(R.string.amount_crore)));
                }
                dataTable.addCell(cell);
                // An empty full-width cell separates the header from the column titles.
                cell = new PdfPCell();
                cell.setColspan(4);
                dataTable.addCell(cell);
                cell = new PdfPCell();
                cell.setColspan(4);
                cell = Common.BoldCell("S.No.");
                dataTable.addCell(cell);
                cell = Common.BoldCell("Particulars");
                dataTable.addCell(cell);
                // The column titles follow isBeButton as the on-screen list does: true puts R.E.
                // over the plain totals, and false puts B.E. over the be_ totals.
                if (isBeButton){
                    cell = Common.BoldCell("R.E.");
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    dataTable.addCell(cell);
                    cell = Common.BoldCell("Expenditure");
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    dataTable.addCell(cell);
                }else {
                    cell = Common.BoldCell("B.E.");
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    dataTable.addCell(cell);
                    cell = Common.BoldCell("Expenditure");
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    dataTable.addCell(cell);
                }

                cell = new PdfPCell();
                cell.setColspan(4);
                // The totals row: an empty S.No. cell, the label, then the amount total and the
                // expenditure total.
                dataTable.addCell("");
                dataTable.addCell("Total:");
                // Units work as on screen. Thousands prints the raw value with mmFormat, while
                // lakhs divides by 100 and crore by 10000 with mFormat, so 250000 prints as
                // 250000, 2500 or 25. If no unit button is checked, the row gets only its two
                // label cells.
                if (radioThousands.isChecked()) {
                    if (isBeButton) {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mmFormat.format(total_amount), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        // This local cell hides the field of the same name within its block; the
                        // same holds for every value cell below.
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    } else {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mmFormat.format(total_be), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    }
                    Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mmFormat.format(total_exp), FontFactory.getFont(FontFactory.COURIER)));
                    p.setAlignment(Paragraph.ALIGN_CENTER);
                    dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell = new PdfPCell(p);
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    dataTable.addCell(cell);
                }else if (radioLakhs.isChecked()){
                    if (isBeButton) {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(total_amount / 100), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    } else {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(total_be / 100), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    }
                    Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(total_exp / 100), FontFactory.getFont(FontFactory.COURIER)));
                    p.setAlignment(Paragraph.ALIGN_CENTER);
                    dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell = new PdfPCell(p);
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    dataTable.addCell(cell);
                }else if (radioCrore.isChecked()){
                    if (isBeButton) {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(total_amount / 10000), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    } else {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(total_be / 10000), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    }
                    Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(total_exp / 10000), FontFactory.getFont(FontFactory.COURIER)));
                    p.setAlignment(Paragraph.ALIGN_CENTER);
                    dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell = new PdfPCell(p);
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    dataTable.addCell(cell);
                }

                // Row 1 takes the revenue_ group, labelled with the consolidated_fund_eng string
                // from the current resources.
                dataTable.addCell("1");
                dataTable.addCell("" + IfmsSplashActivity.resources.getString(R.string.consolidated_fund_eng));
                if(radioThousands.isChecked()) {
                    if (isBeButton) {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mmFormat.format(revenue_total), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    } else {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mmFormat.format(be_revenue_total), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    }
                    Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mmFormat.format(expd_revenue_total), FontFactory.getFont(FontFactory.COURIER)));
                    p.setAlignment(Paragraph.ALIGN_CENTER);
                    dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell = new PdfPCell(p);
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    dataTable.addCell(cell);
                }else if (radioLakhs.isChecked()){
                    if (isBeButton) {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(revenue_total / 100), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    } else {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(be_revenue_total / 100), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    }
                    Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(expd_revenue_total / 100), FontFactory.getFont(FontFactory.COURIER)));
                    p.setAlignment(Paragraph.ALIGN_CENTER);
                    dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell = new PdfPCell(p);
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    dataTable.addCell(cell);
                }else if (radioCrore.isChecked()){
                    if (isBeButton) {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(revenue_total / 10000), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    } else {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(be_revenue_total / 10000), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    }
                    Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(expd_revenue_total / 10000), FontFactory.getFont(FontFactory.COURIER)));
                    p.setAlignment(Paragraph.ALIGN_CENTER);
                    dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell = new PdfPCell(p);
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    dataTable.addCell(cell);
                }

                // Row 2 takes the capital_ group, under the public_account_eng label.
                dataTable.addCell("2");
                dataTable.addCell("" + IfmsSplashActivity.resources.getString(R.string.public_account_eng));
                if(radioThousands.isChecked()) {
                    if (isBeButton) {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mmFormat.format(capital_total), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    } else {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mmFormat.format(be_capital_total), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    }
                    Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mmFormat.format(expd_capital_total), FontFactory.getFont(FontFactory.COURIER)));
                    p.setAlignment(Paragraph.ALIGN_CENTER);
                    dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell = new PdfPCell(p);
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    dataTable.addCell(cell);
                }else if (radioLakhs.isChecked()){
                    if (isBeButton) {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(capital_total / 100), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    } else {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(be_capital_total / 100), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    }
                    Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(expd_capital_total / 100), FontFactory.getFont(FontFactory.COURIER)));
                    p.setAlignment(Paragraph.ALIGN_CENTER);
                    dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell = new PdfPCell(p);
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    dataTable.addCell(cell);
                }else if (radioCrore.isChecked()){
                    if (isBeButton) {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(capital_total / 10000), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    } else {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(be_capital_total / 10000), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    }
                    Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(expd_capital_total / 10000), FontFactory.getFont(FontFactory.COURIER)));
                    p.setAlignment(Paragraph.ALIGN_CENTER);
                    dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell = new PdfPCell(p);
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    dataTable.addCell(cell);
                }

                // Row 3 takes the loan_ group, under the contingency_fund_eng label.
                dataTable.addCell("3");
                dataTable.addCell("" + IfmsSplashActivity.resources.getString(R.string.contingency_fund_eng));
                if(radioThousands.isChecked()) {
                    if (isBeButton) {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mmFormat.format(loan_total), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    } else {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mmFormat.format(be_loan_total), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    }
                    Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mmFormat.format(expd_loan_total), FontFactory.getFont(FontFactory.COURIER)));
                    p.setAlignment(Paragraph.ALIGN_CENTER);
                    dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell = new PdfPCell(p);
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    dataTable.addCell(cell);
                }else if (radioLakhs.isChecked()){
                    if (isBeButton) {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(loan_total / 100), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    } else {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(be_loan_total / 100), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    }
                    Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(expd_loan_total / 100), FontFactory.getFont(FontFactory.COURIER)));
                    p.setAlignment(Paragraph.ALIGN_CENTER);
                    dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell = new PdfPCell(p);
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    dataTable.addCell(cell);
                }else if (radioCrore.isChecked()){
                    if (isBeButton) {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(loan_total / 10000), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    } else {
                        Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(be_loan_total / 10000), FontFactory.getFont(FontFactory.COURIER)));
                        p.setAlignment(Paragraph.ALIGN_CENTER);
                        dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(p);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        dataTable.addCell(cell);
                    }
                    Paragraph p = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(expd_loan_total / 10000), FontFactory.getFont(FontFactory.COURIER)));
                    p.setAlignment(Paragraph.ALIGN_CENTER);
                    dataTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell = new PdfPCell(p);
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    dataTable.addCell(cell);
                }

                // The table and the footer must be added before document.close, after which the
                // document accepts no more content.
                document.add(dataTable);
                document.add(Common.createFooter());
                // The document opens only after its content is added and document.close() has
                // written the rest of the file.
                document.close();
                // Called only after close, when the file is complete, with BGT_DOC still holding
                // the name chosen above.
                Common.getFileFromSDCard(cont_output);
                return true;
            } catch (DocumentException de) {
                return false;
            } catch (IOException io) {
                return false;
            } finally {
                // The close in finally runs on every path, including after the close above. A
                // return inside finally replaces the try's result, so an exception from this close
                // turns true into false.
                try {
                    document.close();
                } catch (Exception e) {
                    return false;
                }
            }
        } catch (Exception e) {
            // Catches anything thrown outside the inner try, such as a missing login entry or a
            // failure while opening the file or writer, and reports false.
            return false;
        }
    }

    /**
     * Runs createOfficeMasterPdf off the main thread between showing and dismissing the shared
     * dialog, and passes the outcome on as the string true or false.
     */
    private class FileTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            // Shows the dialog only when it is absent or hidden, so a dialog already on screen is
            // not shown twice.
            if (Common.prgDailog != null) {
                if (!Common.prgDailog.isShowing()) {
                    Common.showDialog(cont_output, false);
                }
            } else {
                Common.showDialog(cont_output, false);
            }
        }

        @Override
        protected String doInBackground(String[] params) {
            // Exceptions that escape createOfficeMasterPdf are reported as false as well.
            try {
                if (createOfficeMasterPdf()) {
                    return "true";
                } else {
                    return "false";
                }
            } catch (Exception e) {

            }
            return "false";
        }

        @Override
        protected void onPostExecute(String result) {
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }
            // Only a false result shows the wrong_error dialog; success shows nothing here.
            if ("false".equals(result)) {
                Common.showDialogActivity(ConsolidatedFundClass.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.wrong_error), "");
            }
        }
    }
    /**
     * Keeps the two language items in the hindi and eng fields, which onClick and
     * onOptionsItemSelected toggle. The item for the language not in use is the visible one.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_hide_search, menu);
        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        hindi.setVisible(!isHindiLang);
        eng.setVisible(isHindiLang);
        return true;
    }
    /**
     * These stay null until onCreateOptionsMenu has run.
     */
    private MenuItem hindi,eng;
    /**
     * The hindi and eng items do the same work as the lang_hindi and lang_eng buttons in onClick.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.hindi:
                isHindiLang = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();

                hindi.setVisible(false);
                eng.setVisible(true);
                return true;
            case R.id.eng:
                isHindiLang = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();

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
     * Flips isBeButton and swaps which of be_button and re_button is visible and focusable. When
     * the flag becomes false the header shows R.string.be. When it becomes true the header shows
     * R.string.amount, until changeLanguage sets R.string.re.
     */
    void changeData(){
        if (isBeButton){
            findViewById(R.id.be_button).setVisibility(View.GONE);
            findViewById(R.id.re_button).setVisibility(View.VISIBLE);
            isBeButton = false;
            be_button.setFocusable(false);
            re_button.setFocusable(true);
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
        }else {
            findViewById(R.id.re_button).setVisibility(View.GONE);
            findViewById(R.id.be_button).setVisibility(View.VISIBLE);
            isBeButton = true;
            re_button.setFocusable(false);
            be_button.setFocusable(true);
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.amount));
        }
    }

    /**
     * Reloads every fixed label from IfmsSplashActivity.resources, so it must run after that field
     * points at the new locale. It also redraws the list, so the row labels switch between
     * nameArray and nameArrayHindi.
     */
    void changeLanguage(){
        if (radioThousands.isChecked()){
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
        }else if (radioLakhs.isChecked()){
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
        }else if (radioCrore.isChecked()){
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.crore));
        }
        fy_text.setText(IfmsSplashActivity.resources.getString(R.string.fin_year));
        s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no_));
        String status = IfmsSplashActivity.vectorLogin.get(0).UserStatus;
        // The office and department titles are fixed English text and stay the same in either
        // language; only the state title comes from resources.
        if (status.equalsIgnoreCase("O")){
            admin_dept.setText("Office At A Glance");
        }else if (status.equalsIgnoreCase("B") || status.equalsIgnoreCase("H") || status.equalsIgnoreCase("A") || status.equalsIgnoreCase("U")){
            admin_dept.setText("Department At A Glance");
        } else {
            admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.state_at_glance_));
        }
        name.setText(IfmsSplashActivity.resources.getString(R.string.particular));
        // These lines set a default, which the isHindiLang check below then overrides.
        findViewById(R.id.lang_eng).setVisibility(View.GONE);
        findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
        lang_hindi.setFocusable(true);
        if(isBeButton){
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.re));
        }else {
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
        }
        expenditure.setText(IfmsSplashActivity.resources.getString(R.string.exp));
        radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
        radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
        radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        if (isHindiLang){
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }
        common.footer(disclaimer_name, user_info, user_dept,IfmsSplashActivity.resources);
        adapter.notifyDataSetChanged();
    }
    /**
     * Draws one row for each nameArray entry from the activity's total fields. It reads
     * isBeButton, isHindiLang and the unit buttons on every getView, so notifyDataSetChanged is
     * all it needs after any of them change.
     */
    public class RCLCAdapter extends BaseAdapter {
        private int whichClassCalled = 0;
        /**
         * Backgrounds for the rows after the first, picked by position % 2 so the rows alternate.
         */
        private int[] colors = new int[]{
                Color.parseColor("#FFFFFF"), Color.parseColor("#B5F2F2F2")
        };
        /**
         * Both entries are the same, so the text colour does not change from row to row.
         */
        private int[] colors_text = new int[]{
                Color.parseColor("#000000"), Color.parseColor("#000000")
        };
        private Activity activity;
        LayoutInflater inflter;
        Context context;

        public RCLCAdapter(Activity activity, Context context, int whichClassCalled) {
            this.activity = activity;
            this.whichClassCalled = whichClassCalled;
            this.context = context;
            inflter = (LayoutInflater.from(context));
        }

        @Override
        public int getCount() {
            // Four rows normally, and none after a reply that left the arrays empty.
            return nameArray.length;
        }

        @Override
        public Object getItem(int i) {
            return nameArray[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            final ViewHolder holder;
            // Inflates a row only when the list has no view to recycle, and keeps the row's four
            // TextViews in a ViewHolder tag so recycled rows skip findViewById.
            if (view == null) {
                view = inflter.inflate(R.layout.colmn_row_cf,null);

                holder = new ViewHolder();

                holder.s_no1 = (TextView) view.findViewById(R.id.s_no1);
                holder.text_first = (TextView) view.findViewById(R.id.text_first);
                holder.text_second = (TextView) view.findViewById(R.id.text_second);
                holder.text_third = (TextView) view.findViewById(R.id.text_third);

                view.setTag(holder);
            }
            else {
                holder = (ViewHolder) view.getTag();
            }

            // Row 0 is the totals row and takes the fourth_color background instead of the
            // alternating colours.
            if (position == 0)
            {
                final int colorPos = position % colors.length;
                view.setBackgroundColor(getResources().getColor(R.color.fourth_color));
                holder.s_no1.setTextColor(colors_text[colorPos]);
                holder.text_first.setTextColor(colors_text[colorPos]);
                holder.text_second.setTextColor(colors_text[colorPos]);
                holder.text_third.setTextColor(colors_text[colorPos]);
            }
            else
            {
                final int colorPos = position % colors.length;
                view.setBackgroundColor(colors[colorPos]);
                holder.s_no1.setTextColor(colors_text[colorPos]);
                holder.text_first.setTextColor(colors_text[colorPos]);
                holder.text_second.setTextColor(colors_text[colorPos]);
                holder.text_third.setTextColor(colors_text[colorPos]);
            }

            // The figures follow the same unit rules as the PDF: raw values under thousands,
            // divided by 100 under lakhs and by 10000 under crore, so 1250000 shows as 1250000,
            // 12500 or 125. Any exception while filling a row is swallowed, and the row keeps its
            // earlier text.
            try {
                if (isHindiLang){
                    holder.text_first.setText(nameArrayHindi[position]);
                }else {
                    holder.text_first.setText(nameArray[position]);
                }
                // True picks the plain totals, with total_amount for row 0, and false picks the
                // be_ totals, with total_be; the expenditure column is the same in both.
                if (isBeButton){
                    if (radioThousands.isChecked()) {
                        if (position == 0) {
                            holder.text_second.setText("" + IfmsSplashActivity.mmFormat.format(total_amount));
                            holder.text_third.setText("" + IfmsSplashActivity.mmFormat.format(total_exp));
                        } else if (position == 1) {
                            holder.text_second.setText("" + IfmsSplashActivity.mmFormat.format(revenue_total));
                            holder.text_third.setText("" + IfmsSplashActivity.mmFormat.format(expd_revenue_total));
                        } else if (position == 2) {
                            holder.text_second.setText("" + IfmsSplashActivity.mmFormat.format(capital_total));
                            holder.text_third.setText("" + IfmsSplashActivity.mmFormat.format(expd_capital_total));
                        } else if (position == 3) {
                            holder.text_second.setText("" + IfmsSplashActivity.mmFormat.format(loan_total));
                            holder.text_third.setText("" + IfmsSplashActivity.mmFormat.format(expd_loan_total));
                        }
                    }else if (radioLakhs.isChecked()){
                        if (position == 0) {
                            holder.text_second.setText("" + IfmsSplashActivity.mFormat.format(total_amount/100));
                            holder.text_third.setText("" + IfmsSplashActivity.mFormat.format(total_exp/100));
                        } else if (position == 1) {
                            holder.text_second.setText("" + IfmsSplashActivity.mFormat.format(revenue_total/100));
                            holder.text_third.setText("" + IfmsSplashActivity.mFormat.format(expd_revenue_total/100));
                        } else if (position == 2) {
                            holder.text_second.setText("" + IfmsSplashActivity.mFormat.format(capital_total/100));
                            holder.text_third.setText("" + IfmsSplashActivity.mFormat.format(expd_capital_total/100));
                        } else if (position == 3) {
                            holder.text_second.setText("" + IfmsSplashActivity.mFormat.format(loan_total/100));
                            holder.text_third.setText("" + IfmsSplashActivity.mFormat.format(expd_loan_total/100));
                        }
                    }else if (radioCrore.isChecked()){
                        if (position == 0) {
                            holder.text_second.setText("" + IfmsSplashActivity.mFormat.format(total_amount/10000));
                            holder.text_third.setText("" + IfmsSplashActivity.mFormat.format(total_exp/10000));
                        } else if (position == 1) {
                            holder.text_second.setText("" + IfmsSplashActivity.mFormat.format(revenue_total/10000));
                            holder.text_third.setText("" + IfmsSplashActivity.mFormat.format(expd_revenue_total/10000));
                        } else if (position == 2) {
                            holder.text_second.setText("" + IfmsSplashActivity.mFormat.format(capital_total/10000));
                            holder.text_third.setText("" + IfmsSplashActivity.mFormat.format(expd_capital_total/10000));
                        } else if (position == 3) {
                            holder.text_second.setText("" + IfmsSplashActivity.mFormat.format(loan_total/10000));
                            holder.text_third.setText("" + IfmsSplashActivity.mFormat.format(expd_loan_total/10000));
                        }
                    }
                }else {
                    if (radioThousands.isChecked()) {
                        if (position == 0) {
                            holder.text_second.setText("" + IfmsSplashActivity.mmFormat.format(total_be));
                            holder.text_third.setText("" + IfmsSplashActivity.mmFormat.format(total_exp));
                        } else if (position == 1) {
                            holder.text_second.setText("" + IfmsSplashActivity.mmFormat.format(be_revenue_total));
                            holder.text_third.setText("" + IfmsSplashActivity.mmFormat.format(expd_revenue_total));
                        } else if (position == 2) {
                            holder.text_second.setText("" + IfmsSplashActivity.mmFormat.format(be_capital_total));
                            holder.text_third.setText("" + IfmsSplashActivity.mmFormat.format(expd_capital_total));
                        } else if (position == 3) {
                            holder.text_second.setText("" + IfmsSplashActivity.mmFormat.format(be_loan_total));
                            holder.text_third.setText("" + IfmsSplashActivity.mmFormat.format(expd_loan_total));
                        }
                    }else if (radioLakhs.isChecked()){
                        if (position == 0) {
                            holder.text_second.setText("" + IfmsSplashActivity.mFormat.format(total_be/100));
                            holder.text_third.setText("" + IfmsSplashActivity.mFormat.format(total_exp/100));
                        } else if (position == 1) {
                            holder.text_second.setText("" + IfmsSplashActivity.mFormat.format(be_revenue_total/100));
                            holder.text_third.setText("" + IfmsSplashActivity.mFormat.format(expd_revenue_total/100));
                        } else if (position == 2) {
                            holder.text_second.setText("" + IfmsSplashActivity.mFormat.format(be_capital_total/100));
                            holder.text_third.setText("" + IfmsSplashActivity.mFormat.format(expd_capital_total/100));
                        } else if (position == 3) {
                            holder.text_second.setText("" + IfmsSplashActivity.mFormat.format(be_loan_total/100));
                            holder.text_third.setText("" + IfmsSplashActivity.mFormat.format(expd_loan_total/100));
                        }
                    }else if (radioCrore.isChecked()){
                        if (position == 0) {
                            holder.text_second.setText("" + IfmsSplashActivity.mFormat.format(total_be/10000));
                            holder.text_third.setText("" + IfmsSplashActivity.mFormat.format(total_exp/10000));
                        } else if (position == 1) {
                            holder.text_second.setText("" + IfmsSplashActivity.mFormat.format(be_revenue_total/10000));
                            holder.text_third.setText("" + IfmsSplashActivity.mFormat.format(expd_revenue_total/10000));
                        } else if (position == 2) {
                            holder.text_second.setText("" + IfmsSplashActivity.mFormat.format(be_capital_total/10000));
                            holder.text_third.setText("" + IfmsSplashActivity.mFormat.format(expd_capital_total/10000));
                        } else if (position == 3) {
                            holder.text_second.setText("" + IfmsSplashActivity.mFormat.format(be_loan_total/10000));
                            holder.text_third.setText("" + IfmsSplashActivity.mFormat.format(expd_loan_total/10000));
                        }
                    }
                }
            }catch (Exception e){}

            // Rows 1 to 3 show their position as the serial number; the totals row leaves s_no1 as
            // it is.
            if (position != 0) {
                holder.s_no1.setText("" +(position));
            }

            // Only the Consolidated Fund row, position 1, reacts to a tap. It sets apiCallingIndex
            // to 2 and requests view A, whose reply opens the chart screen in ApiResponse.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 1){
                        apiCallingIndex = 2;
                        budgetWebServices.getBudgetDetailsByDiffCF(context,ConsolidatedFundClass.this,FinYearData, "", "", "", "", "", "", "","","","E", "", "", "A", IfmsSplashActivity.vectorLogin.get(0).userid);
                    }
                }
            });
            return view;
        }
        /**
         * Caches a row's four TextViews so a recycled view needs no lookups.
         */
        private class ViewHolder {
            TextView s_no1,text_first,text_second,text_third;
        }
    }
    /**
     * SAX handler for index 2 replies. It builds one GetBudgetDetailsByDiff for each TableRow into
     * MainActivity.vectorBudgetDetailsByDiff and records any error text in response_message; it
     * does not change the totals.
     */
    public class GetBudgetDetailsParser extends DefaultHandler {
        private UtilityClass.GetBudgetDetailsByDiff objDemandClass;
        private String currentText;

        /**
         * Each new handler empties the shared vector, so every reply replaces the rows from the
         * previous one.
         */
        public GetBudgetDetailsParser() {
            if (MainActivity.vectorBudgetDetailsByDiff == null) {
                MainActivity.vectorBudgetDetailsByDiff = new Vector<UtilityClass.GetBudgetDetailsByDiff>();
            } else {
                MainActivity.vectorBudgetDetailsByDiff.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes ) throws SAXException
        {
            super.startElement(uri, localName, qName, attributes);
            // Text is reset at each start tag and gathered in characters, because SAX may deliver
            // one element's text in several pieces.
            currentText = "";

            // A TableRow start tag creates the row object that the following field end tags fill.
            if(localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetBudgetDetailsByDiff();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName ) throws SAXException
        {
            super.endElement(uri, localName, qName);

            // The row is stored when its closing tag arrives, after its fields were set by their
            // own end tags.
            if(localName.equalsIgnoreCase("TableRow")) {

                MainActivity.vectorBudgetDetailsByDiff.add(objDemandClass);

                objDemandClass = null;
            }

            // Field elements are expected inside a TableRow, because objDemandClass is null
            // outside one.
            if(localName.equalsIgnoreCase("FinFromYear"))
            {
                objDemandClass.finFromYear = currentText;
            }
            if(localName.equalsIgnoreCase("MajorHeadCode"))
            {
                objDemandClass.majorHeadCode = currentText;
            }
            if(localName.equalsIgnoreCase("amount"))
            {
                objDemandClass.amount = currentText;
            }
            if(localName.equalsIgnoreCase("expd"))
            {
                objDemandClass.expd = currentText;
            }
            if(localName.equalsIgnoreCase("CodeNameH"))
            {
                objDemandClass.objectHeadNameHindi = currentText;
            }
            if(localName.equalsIgnoreCase("CodeNameE"))
            {
                objDemandClass.objectHeadNameEnglish = currentText;
            }
            if(localName.equalsIgnoreCase("BE"))
            {
                objDemandClass.be = currentText;
            }
            if(localName.equalsIgnoreCase("RE"))
            {
                objDemandClass.re = currentText;
            }

            // The text of an Error element becomes the message ApiResponse shows, and a
            // faultstring element is replaced by the server_error string.
            if(localName.equalsIgnoreCase("Error"))
            {
                response_message = currentText;
            }
            if(localName.equalsIgnoreCase("faultstring"))
            {
                response_message = getString(R.string.server_error);
            }
            // Checked on every end tag, so any element whose text is Incorrect Data sets the
            // server_error message.
            if (currentText.equalsIgnoreCase("Incorrect Data.")) {
                response_message = getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ac, int i, int j) throws SAXException
        {
            // Appends each chunk, so text split across several calls is joined before the end tag
            // reads it.
            currentText += new String(ac, i, j);
        }
    }

    /**
     * SAX handler for index 1 and 3 replies. It stores each TableRow in
     * ListOfMaster.vectorBudgetDetailsByCF and adds the row's RE, BE and expd figures to the
     * activity's totals according to its major head code.
     */
    public class GetBudgetDetailsParserCF extends DefaultHandler {
        private UtilityClass.GetBudgetDetailsByDiff objDemandClass;
        private String currentText,majorHead=null;

        /**
         * Emptying the shared vector makes each reply replace the rows stored from the previous
         * one.
         */
        public GetBudgetDetailsParserCF() {
            if (ListOfMaster.vectorBudgetDetailsByCF == null) {
                ListOfMaster.vectorBudgetDetailsByCF = new Vector<UtilityClass.GetBudgetDetailsByDiff>();
            } else {
                ListOfMaster.vectorBudgetDetailsByCF.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes ) throws SAXException
        {
            super.startElement(uri, localName, qName, attributes);
            currentText = "";

            if(localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetBudgetDetailsByDiff();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName ) throws SAXException
        {
            super.endElement(uri, localName, qName);

            if(localName.equalsIgnoreCase("TableRow")) {
                ListOfMaster.vectorBudgetDetailsByCF.add(objDemandClass);

                // A missing or non-numeric code or figure raises NumberFormatException or
                // NullPointerException. It is rewrapped as a SAXException, so ApiResponse's catch
                // shows server_error.
                try {
                // The range checks run in order: codes 2000 to 7998 go to the revenue_ group (row
                // 1), 8000 to 9000 to the capital_ group (row 2), and 7999 to the loan_ group (row
                // 3). For example, 7999 fails the first test by one and lands in the third. A code
                // outside all three ranges still adds to the row 0 totals.
                if (Integer.valueOf(objDemandClass.majorHeadCode)>=2000 && Integer.valueOf(objDemandClass.majorHeadCode)<=7998){revenue_total += Double.valueOf(objDemandClass.re);be_revenue_total += Double.valueOf(objDemandClass.be);expd_revenue_total += Double.valueOf(objDemandClass.expd);}
                else if (Integer.valueOf(objDemandClass.majorHeadCode)>=8000 && Integer.valueOf(objDemandClass.majorHeadCode)<=9000){capital_total += Double.valueOf(objDemandClass.re);be_capital_total += Double.valueOf(objDemandClass.be);expd_capital_total += Double.valueOf(objDemandClass.expd);}
                else if (Integer.valueOf(objDemandClass.majorHeadCode)==7999){loan_total += Double.valueOf(objDemandClass.re);be_loan_total += Double.valueOf(objDemandClass.be);expd_loan_total += Double.valueOf(objDemandClass.expd);}
                // total_amount grows by RE, total_be by BE and total_exp by expd, matching the
                // plain, be_ and expd_ columns.
                total_amount += Double.parseDouble(objDemandClass.re);total_exp += Double.parseDouble(objDemandClass.expd);total_be += Double.parseDouble(objDemandClass.be);
                } catch (NumberFormatException | NullPointerException e) {
                    throw new SAXException(e);
                }

                // Clearing the reference after storing keeps later field tags from changing a row
                // already in the vector.
                objDemandClass = null;
                majorHead = null;
            }

            if(localName.equalsIgnoreCase("FinFromYear"))
            {
                objDemandClass.finFromYear = currentText;
            }
            if(localName.equalsIgnoreCase("MajorHeadCode"))
            {
                objDemandClass.majorHeadCode = currentText;
            }
            if(localName.equalsIgnoreCase("amount"))
            {
                objDemandClass.amount = currentText;
            }
            if(localName.equalsIgnoreCase("expd"))
            {
                objDemandClass.expd = currentText;
            }
            if(localName.equalsIgnoreCase("CodeNameH"))
            {
                objDemandClass.objectHeadNameHindi = currentText;
            }
            if(localName.equalsIgnoreCase("CodeNameE"))
            {
                objDemandClass.objectHeadNameEnglish = currentText;
            }
            if(localName.equalsIgnoreCase("BE"))
            {
                objDemandClass.be = currentText;
            }
            if(localName.equalsIgnoreCase("RE"))
            {
                objDemandClass.re = currentText;
            }

            if(localName.equalsIgnoreCase("Error"))
            {
                response_message = currentText;
            }
            // Here a faultstring element maps to no_record_available, not to server_error as in
            // GetBudgetDetailsParser.
            if(localName.equalsIgnoreCase("faultstring"))
            {
                response_message = getString(R.string.no_record_available);
            }
            if (currentText.equalsIgnoreCase("Incorrect Data.")) {
                response_message = getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ac, int i, int j) throws SAXException
        {
            currentText += new String(ac, i, j);
        }
    }
    /**
     * A handler of the same shape that fills ListOfMaster.vectorBudgetDetailsByRCL. It splits the
     * totals differently: amount instead of RE feeds the plain totals, and the three groups cover
     * codes 2000 to 4000, 4001 to 6000 and 6001 to 7999.
     */
    public class GetBudgetDetailsParserRCL extends DefaultHandler {
        private UtilityClass.GetBudgetDetailsByDiff objDemandClass;
        private String currentText,majorHead=null;

        /**
         * As in the other handlers, each new instance empties its shared vector before parsing.
         */
        public GetBudgetDetailsParserRCL() {
            if (ListOfMaster.vectorBudgetDetailsByRCL == null) {
                ListOfMaster.vectorBudgetDetailsByRCL = new Vector<UtilityClass.GetBudgetDetailsByDiff>();
            } else {
                ListOfMaster.vectorBudgetDetailsByRCL.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes ) throws SAXException
        {
            super.startElement(uri, localName, qName, attributes);
            currentText = "";

            if(localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetBudgetDetailsByDiff();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName ) throws SAXException
        {
            super.endElement(uri, localName, qName);

            // Number errors here are not rewrapped, so a bad figure leaves parse as
            // NumberFormatException or NullPointerException rather than as SAXException.
            if(localName.equalsIgnoreCase("TableRow")) {
                ListOfMaster.vectorBudgetDetailsByRCL.add(objDemandClass);

                // For example, code 4000 goes to the revenue_ group, 4001 to capital_ and 7999 to
                // loan_; a code outside 2000 to 7999 reaches only the row 0 totals.
                if (Integer.valueOf(objDemandClass.majorHeadCode)>=2000 && Integer.valueOf(objDemandClass.majorHeadCode)<=4000){revenue_total += Double.valueOf(objDemandClass.amount);be_revenue_total += Double.valueOf(objDemandClass.be);expd_revenue_total += Double.valueOf(objDemandClass.expd);}
                else if (Integer.valueOf(objDemandClass.majorHeadCode)>=4001 && Integer.valueOf(objDemandClass.majorHeadCode)<=6000){capital_total += Double.valueOf(objDemandClass.amount);be_capital_total += Double.valueOf(objDemandClass.be);expd_capital_total += Double.valueOf(objDemandClass.expd);}
                else if (Integer.valueOf(objDemandClass.majorHeadCode)>=6001 && Integer.valueOf(objDemandClass.majorHeadCode)<=7999){loan_total += Double.valueOf(objDemandClass.amount);be_loan_total += Double.valueOf(objDemandClass.be);expd_loan_total += Double.valueOf(objDemandClass.expd);}
                // total_amount grows by amount here, where the CF handler adds RE.
                total_amount += Double.parseDouble(objDemandClass.amount);total_exp += Double.parseDouble(objDemandClass.expd);total_be += Double.parseDouble(objDemandClass.be);

                objDemandClass = null;
                majorHead = null;
            }

            if(localName.equalsIgnoreCase("FinFromYear"))
            {
                objDemandClass.finFromYear = currentText;
            }
            if(localName.equalsIgnoreCase("MajorHeadCode"))
            {
                objDemandClass.majorHeadCode = currentText;
            }
            if(localName.equalsIgnoreCase("amount"))
            {
                objDemandClass.amount = currentText;
            }
            if(localName.equalsIgnoreCase("expd"))
            {
                objDemandClass.expd = currentText;
            }
            if(localName.equalsIgnoreCase("CodeNameH"))
            {
                objDemandClass.objectHeadNameHindi = currentText;
            }
            if(localName.equalsIgnoreCase("CodeNameE"))
            {
                objDemandClass.objectHeadNameEnglish = currentText;
            }
            if(localName.equalsIgnoreCase("BE"))
            {
                objDemandClass.be = currentText;
            }
            if(localName.equalsIgnoreCase("RE"))
            {
                objDemandClass.re = currentText;
            }

            if(localName.equalsIgnoreCase("Error"))
            {
                response_message = currentText;
            }
            // As in the CF handler, a faultstring element maps to no_record_available.
            if(localName.equalsIgnoreCase("faultstring"))
            {
                response_message = getString(R.string.no_record_available);
            }
            if (currentText.equalsIgnoreCase("Incorrect Data.")) {
                response_message = getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ac, int i, int j) throws SAXException
        {
            currentText += new String(ac, i, j);
        }
    }
}
