/*
 * Shows one month's pension payment record, read from IfmsSplashActivity.vectorPensionerPayment at
 * the index passed in the launching intent, and exports it as a PDF. onCreate binds the views,
 * applies the saved language, fills the header through setHeading and builds a four-group
 * expandable list (allowances, deductions, net, life certificate) that ExpandablePPDAdapter draws
 * from that record. Picking another month sends a request whose reply arrives in ApiResponse,
 * where PensionerPaymentParser replaces the record at the same index before the screen is rebuilt.
 * The floating button runs FileTask, which writes the PDF off the UI thread. Language switches
 * rewrite the shared IfmsSplashActivity.resources and relabel everything through changeLanguage.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.demogorgorn.monthpicker.MonthPickerDialog;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This activity is both the click listener for the views it binds and the BudgetInterface
 * receiver. The web service's reply to a month request arrives in ApiResponse, so both kinds of
 * callback work on this activity's fields and on the shared static data.
 */
public class PensionerPaymentDetails extends AppCompatActivity implements View.OnClickListener, BudgetInterface{
    private TextView user_info,disclaimer_name,user_dept,love_music,admin_dept1,admin_dept,form_16;
    private ImageView nic_logo,fd_logo;
    /**
     * Tracks whether Hindi is the active language. onCreate sets it from the saved preference and
     * the language buttons and menu items toggle it. onCreateOptionsMenu and changeLanguage read
     * it so that only the switch for the other language is shown. Because it is static, every
     * instance of this activity shares its value.
     */
    public static boolean isHindi;
    private Bundle savedInstanceState;
    /**
     * It is created again in every onCreate. Only the month picker uses it, to request another
     * month's record, and the answer comes back through ApiResponse.
     */
    private static BudgetWebServices budgetWebServices;
    /**
     * Tags which request a reply belongs to. The month picker sets it to 0 just before calling the
     * web service, and ApiResponse handles a non-empty reply only while it is 0.
     */
    private static short apiCallingIndex;
    private Context cont_output;
    private boolean  first, second,third,fourth,fifth;
    /**
     * The outer instance needed to create UtilityClass.PensionerPaymentCivil objects with
     * objUtility.new, which the parser does for each record it reads.
     */
    private static UtilityClass objUtility;
    /**
     * The PDF export's target, which always has the same name in the app's cache directory, so
     * each export replaces the previous file.
     */
    private File file;
    /**
     * Reused by createStateBookPdf for its header cells. Each use starts from a new PdfPCell, so
     * no settings carry over from one table to the next.
     */
    private PdfPCell cell;
    private Image bgImage;
    public String BudgetHead;
    public static String[] listOfParticularsExpEng, listOfParticularsExpHindi;
    public static String[] listOfParticularsRevenueEng, listOfParticularsRevenueHindi;
    public static int spin_belongs_to_pos, spin_dept_code_pos;
    public static Vector<UtilityClass.StatePosition> vectorStatePosition;
    public static Vector<UtilityClass.StatePosition> listDataGroupStatePosition;
    private RadioGroup radioGroup;
    private FloatingActionButton lang_hindi, lang_eng,fab;
    private Common common;
    private BottomNavigationView bottomNavigationView;
    private FrameLayout rootLayout;
    /**
     * Static so that the adapter's getGroupView can call expandGroup on it directly.
     */
    public static ExpandableListView expandableListView;
    private ExpandablePPDAdapter expandableStateBookAdapter;
    /**
     * The group keys and per-group child lists. Both are handed to the adapter by reference, so
     * initListData refills these same objects and the adapter sees the change after
     * notifyDataSetChanged. initObjects replaces them with new ones.
     */
    private List<String> listHeaderData;
    private HashMap<String, List<String>> listDataChild;
    private TextView s_no,name_heading,name_value,bank_heading,treasury_heading;
    private ImageView calendar;
    /**
     * ppo_no and ac_no come from the launching intent and are sent unchanged with every month
     * request. ppo_no is also forwarded to FormSixteenClass.
     */
    public String HeadName,ppo_no,ac_no;
    private int mMonth, mYear;
    /**
     * Set by the month picker. myMonth is always two digits, for example a selected month index of
     * 2 gives "03", and myYear is the year as text. The parser stamps both onto the record it
     * stores, so a record's Month and Year come from the picker and not from the server.
     * response_message stays empty after a successful parse and otherwise holds the error text to
     * show.
     */
    public String myMonth, myYear,response_message;
    private int mDay;
    private ArrayList<String> yearArrayList;
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    private TextView branch_heading,branch_value,utr_heading,utr_value;
    private TextView bank_value,ppo_no_heading,ppo_no_value;
    private TextView ac_no_heading,ac_no_value;
    private TextView treasury_value;
    private TextView dob_heading,dob_value;
    /**
     * Index of the record shown within IfmsSplashActivity.vectorPensionerPayment. Every read, and
     * the parser's replacement, uses this index. It defaults to 0 when the intent has no
     * "position" extra.
     */
    private int position;
    /**
     * The order of steps matters here. The intent extras are read before setHeading, because
     * setHeading indexes the shared vector with position. The locale is resolved from preferences
     * before any text is set. initObjects must run before initListData, because initListData
     * notifies the adapter that initObjects creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that ApiResponse can pass the same saved state to circularRevealActivity when it
        // rebuilds the screen after a new month loads.
        this.savedInstanceState=savedInstanceState;
        setContentView(R.layout.activity_pensioner_details);
        cont_output = PensionerPaymentDetails.this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolbar = findViewById(R.id.toolbar);
        disclaimer_name = findViewById(R.id.disclaimer_name);
        user_info = findViewById(R.id.user_info);
        user_dept = findViewById(R.id.user_dept);
        love_music = findViewById(R.id.love_music);
        admin_dept1 = findViewById(R.id.admin_dept1);
        nic_logo = (ImageView) findViewById(R.id.nic_logo);
        fd_logo = (ImageView) findViewById(R.id.fd_logo);
        name_heading = findViewById(R.id.name_heading);
        name_value = findViewById(R.id.name_value);
        ppo_no_heading=(TextView) findViewById(R.id.ppo_no_heading);
        ppo_no_value=(TextView) findViewById(R.id.ppo_no_value);
        treasury_heading=(TextView) findViewById(R.id.treasury_heading);
        treasury_value=(TextView) findViewById(R.id.treasury_value);
        bank_heading=(TextView) findViewById(R.id.bank_heading);
        bank_value=(TextView) findViewById(R.id.bank_value);
        ac_no_value=(TextView) findViewById(R.id.ac_no_value);
        ac_no_heading=(TextView) findViewById(R.id.ac_no_heading);
        branch_heading=(TextView) findViewById(R.id.branch_heading);
        branch_value=(TextView) findViewById(R.id.branch_value);
        utr_value=(TextView) findViewById(R.id.utr_value);
        utr_heading=(TextView) findViewById(R.id.utr_heading);
        form_16=(TextView) findViewById(R.id.form_16);
        dob_heading=(TextView) findViewById(R.id.flag_heading);
        dob_value=(TextView) findViewById(R.id.flag_value);
        // getExtras() is used directly, so this activity must be started with extras. A missing
        // ppo_no or ac_no just leaves that field null.
        ppo_no =getIntent().getExtras().getString("ppo_no");
        ac_no =getIntent().getExtras().getString("ac_no");
        position =getIntent().getExtras().getInt("position",0);
        s_no=(TextView) findViewById(R.id.s_no);
        calendar=(ImageView)findViewById(R.id.calendar);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        common = new Common();
        objUtility = new UtilityClass();
        budgetWebServices=new BudgetWebServices();
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        // getSupportActionBar returns the toolbar's action bar only because setSupportActionBar
        // ran first. The up arrow enabled here arrives as android.R.id.home in
        // onOptionsItemSelected, which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        lang_hindi = (FloatingActionButton) findViewById(R.id.lang_hindi);
        lang_eng = (FloatingActionButton) findViewById(R.id.lang_eng);
        radioGroup = (RadioGroup) findViewById(R.id.radioGender);
        admin_dept=(TextView) findViewById(R.id.header_heading);

        // All of these listeners go to onClick, which chooses the action by the clicked view's id.
        fab.setOnClickListener(this);
        calendar.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        admin_dept.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);
        user_dept.setOnClickListener(this);
        form_16.setOnClickListener(this);
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        // Lets the expandable list take part in nested scrolling with its scrolling parent.
        ViewCompat.setNestedScrollingEnabled(expandableListView, true);

        Common.initAnimation( PensionerPaymentDetails.this);
        cont_output = PensionerPaymentDetails.this;

        // Relaxes StrictMode for the main thread with permitAll, so disk or network work done on
        // that thread is not flagged or stopped by a thread policy.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        rootLayout = findViewById(R.id.root_layout);
        common.circularRevealActivity(savedInstanceState,rootLayout);
        // Reads the saved language, defaulting to "en". Only "hi", compared ignoring case, selects
        // Hindi, and any other value is treated as English.
        String newLanguage = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        // The localized resources are stored in IfmsSplashActivity.resources, and every on-screen
        // label in this activity and its adapter is read from there. This has to run before
        // setHeading and changeLanguage.
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(PensionerPaymentDetails.this, newLanguage, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        // Shows only the button for switching to the other language. changeLanguage repeats this
        // whenever the language changes.
        if(newLanguage.equalsIgnoreCase("hi")){
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            isHindi= true;
        }else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            isHindi= false;
        }
        // setHeading hides the same two views again. user_dept stays visible because tapping it
        // opens a web page in a browser.
        user_dept.setVisibility(View.VISIBLE);
        user_info.setVisibility(View.GONE);
        disclaimer_name.setVisibility(View.GONE);
        setHeading();
        initObjects();
        initListData();
        common.DisclaimerHeightExpendable(expandableListView,bottomNavigationView);
        // changeLanguage runs setHeading and initListData a second time and also sets the logos
        // and the language buttons. With the language unchanged, the content stays the same.
        changeLanguage();


    }

    /**
     * Creates fresh group and child collections and a fresh adapter on every call, so the list is
     * rebuilt from nothing. ApiResponse calls it again after a new month loads. The collections
     * stay empty until initListData fills them.
     */
    private void initObjects() {
        listHeaderData = new ArrayList<>();
        listDataChild = new HashMap<>();
        // The adapter keeps references to these two collections, so any later change to them must
        // be followed by notifyDataSetChanged.
        expandableStateBookAdapter = new ExpandablePPDAdapter(this,PensionerPaymentDetails.this, listHeaderData, listDataChild);
        expandableListView.setAdapter(expandableStateBookAdapter);
    }
    /**
     * Builds the fixed group structure the adapter expects. The stored strings are only
     * placeholders, because the adapter chooses what to draw by group and child position. The
     * child counts here, 11, 3, 1 and 3, must therefore match the branches in getChildView.
     */
    private void initListData() {

        // Clearing first stops repeated calls, from changeLanguage and ApiResponse, from adding
        // the four groups twice.
        listHeaderData.clear();
        listDataChild.clear();
        // The group keys "0" to "3" are also the keys of listDataChild, which getChild and
        // getChildrenCount look up through listDataGroup.get(groupPosition).
        listHeaderData.add("0");
        listHeaderData.add("1");
        listHeaderData.add("2");
        listHeaderData.add("3");

        for(int i=0; i< listHeaderData.size(); i++) {
            Vector<String> arrayList = new Vector<>();
            if (i == 0) {
                // Eleven allowance rows, in the order getChildView draws them: basic, commutation,
                // reduced pension, DA, interim relief, additional pension, FMA, DH allowance,
                // other allowance, arrear and total allowance.
                for (int j = 0; j < 11; j++) {
                    arrayList.add("" + j);
                }
            } else if (i == 1) {
                // Three deduction rows: TDS, recovery and total deduction.
                for (int j = 0; j < 3; j++) {
                    arrayList.add("" + j);
                }
            } else if (i == 2) {
                // The net group holds a single child. Its amount is drawn in the group header by
                // getGroupView.
                arrayList.add("0");
            } else {
                // Three life certificate rows: submitted on, valid upto, and a third that
                // getChildView always leaves blank.
                for (int j = 0; j < 3; j++) {
                    arrayList.add("" + j);
                }
            }
            // A Vector is stored where a List is expected. Vector implements List, so the adapter
            // reads it the same way.
            listDataChild.put(listHeaderData.get(i), arrayList);

        }
        // Tells the adapter that the collections it holds have changed, so the list redraws with
        // the new rows.
        expandableStateBookAdapter.notifyDataSetChanged();
    }

    /**
     * Common.prgDailog is shared and static. Dismissing it here stops a dialog opened for this
     * activity, such as the one FileTask shows, from staying open after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }
    }
    /**
     * Every finish, including the one from the toolbar's up arrow, plays this slide-out animation.
     * It is the reverse of the slide-in used when FormSixteenClass is opened.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    /**
     * Keeps the collapsing toolbar's title blank while the app bar is expanded. The localized page
     * title appears only when the bar is fully collapsed.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)
                findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow remembers whether the title is currently shown, so each change of state sets
            // the title once rather than on every offset callback. scrollRange uses -1 to mean
            // "not yet measured".
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read once, on the first callback, and then cached.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when the bar is fully expanded to minus the scroll
                // range when it is fully collapsed. With a range of 300, an offset of -300 gives 0
                // and the title appears, while -299 does not.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.pensioner_payment_details));
                    collapsingToolbar.setCollapsedTitleTextColor(getResources()
                            .getColor(R.color.first_color));
                    isShow = true;

                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    setStatusBarTranslucent(true);
                    isShow = false;
                }
            }
        });
    }
    /**
     * Adds or clears FLAG_TRANSLUCENT_STATUS on the window. onCreate already adds it, and the
     * toolbar listener adds it again when the app bar leaves the collapsed state.
     */
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    /**
     * Fills every label from the current IfmsSplashActivity.resources and every value from the
     * record at position. It must run after the locale is set, and again whenever that record or
     * the language changes.
     */
    private void setHeading(){
        disclaimer_name.setVisibility(View.GONE);
        user_info.setVisibility(View.GONE);
        user_dept.setText(IfmsSplashActivity.resources.getString(R.string.visit));
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.pensioner_payment_details));
        // The localized word for month, followed by the record's Month and Year as stored. Month
        // is in the three-letter "MMM" form that the parser writes.
        s_no.setText(IfmsSplashActivity.resources.getString(R.string.month)+" "+IfmsSplashActivity.vectorPensionerPayment.get(position).Month+" "+IfmsSplashActivity.vectorPensionerPayment.get(position).Year);
        name_heading.setText(IfmsSplashActivity.resources.getString(R.string.name_heading));
        ppo_no_heading.setText(IfmsSplashActivity.resources.getString(R.string.ppo_no_heading));
        treasury_heading.setText(IfmsSplashActivity.resources.getString(R.string.treasury_heading));
        bank_heading.setText(IfmsSplashActivity.resources.getString(R.string.bank_heading));
        ac_no_heading.setText(IfmsSplashActivity.resources.getString(R.string.ac_no_heading));
        branch_heading.setText(IfmsSplashActivity.resources.getString(R.string.branch_heading));
        utr_heading.setText(IfmsSplashActivity.resources.getString(R.string.utr_heading));
        dob_heading.setText(IfmsSplashActivity.resources.getString(R.string.dob_heading));
        form_16.setText(IfmsSplashActivity.resources.getString(R.string.form_16));
        name_value.setText(IfmsSplashActivity.vectorPensionerPayment.get(position).Name);
        // The PPO number is followed by PenFlag in parentheses, the same form the PDF uses.
        ppo_no_value.setText(IfmsSplashActivity.vectorPensionerPayment.get(position).PPONo+" ("+IfmsSplashActivity.vectorPensionerPayment.get(position).PenFlag+")");
        treasury_value.setText(IfmsSplashActivity.vectorPensionerPayment.get(position).TreaName);
        bank_value.setText(IfmsSplashActivity.vectorPensionerPayment.get(position).Bank);
        // Masks the account number as its first two and last two characters around twelve X's, so
        // "123456789012" becomes "12XXXXXXXXXXXX12". Any length of at least two works, with the
        // two ends overlapping when there are two or three characters. A null or shorter value
        // makes substring throw.
        String account_first=IfmsSplashActivity.vectorPensionerPayment.get(position).AcNo.substring(0,2);
        String account_last=IfmsSplashActivity.vectorPensionerPayment.get(position).AcNo.substring(IfmsSplashActivity.vectorPensionerPayment.get(position).AcNo.length()-2);
        ac_no_value.setText(account_first+"XXXXXXXXXXXX"+account_last);
        branch_value.setText(IfmsSplashActivity.vectorPensionerPayment.get(position).BankBranch);
        // The trimmed UTR number is compared with the text "null", ignoring case, and replaced by
        // "-" if it matches. Otherwise the stored value is shown untrimmed. A null field would
        // throw on trim.
        String utr_no_value=IfmsSplashActivity.vectorPensionerPayment.get(position).UTRNo.trim();
        utr_no_value=(!utr_no_value.equalsIgnoreCase("null"))?IfmsSplashActivity.vectorPensionerPayment.get(position).UTRNo:"-";
        utr_value.setText(utr_no_value);
        // Date of birth follows the same "null" to "-" rule as the UTR number.
        String dob_value1=IfmsSplashActivity.vectorPensionerPayment.get(position).DOB.trim();
        dob_value1=(!dob_value1.equalsIgnoreCase("null"))?IfmsSplashActivity.vectorPensionerPayment.get(position).DOB:"-";
        dob_value.setText(dob_value1);
    }

    /**
     * Handles only request code 1. When the first permission asked for is granted, it does exactly
     * what the floating button does: it registers the font and starts the PDF export. A denial
     * does nothing.
     */
    @Override public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Common.registerFont(cont_output);
                    setValueOfficeMasterArrayList();

                }
                return;
            }
        }
    }
    /**
     * Dispatches on the clicked view's id. The language cases mirror the menu handlers in
     * onOptionsItemSelected, and applyRotation is always false here.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        Boolean applyRotation = false;

        switch (id) {
            case R.id.lang_hindi:
                // Sets the flag, switches the shared locale context and resources, relabels the
                // screen and then swaps the menu items. hindi and eng are assigned only in
                // onCreateOptionsMenu, so these calls depend on the options menu having been
                // created.
                isHindi= true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(PensionerPaymentDetails.this, "hi", applyRotation);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(false);
                eng.setVisible(true);
                break;

            case R.id.lang_eng:
                isHindi= false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(PensionerPaymentDetails.this, "en", applyRotation);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(true);
                eng.setVisible(false);
                break;


            // Starts the PDF export directly. The same two calls run from
            // onRequestPermissionsResult once permission code 1 is granted.
            case R.id.fab:
                Common.registerFont(cont_output);
                setValueOfficeMasterArrayList();
                break;
            case R.id.calendar:
                // This local Calendar hides the calendar ImageView field within this case. It
                // supplies the current year and month for the picker.
                Calendar calendar = Calendar.getInstance();
                MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(this, new MonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) {
                        // The picker's month is zero-based, so 1 is added and single digits are
                        // zero-padded. selectedMonth 2 gives "03" and selectedMonth 11 gives "12".
                        int month_value=selectedMonth+1;
                        if (month_value < 10) {
                            myMonth = "0" + month_value;

                        } else {
                            myMonth = "" + month_value;
                        }
                        myYear = "" + selectedYear;

                        // Resetting the index before the call lets ApiResponse recognise the
                        // reply. The request carries the account number, the PPO number, the
                        // two-digit month and the selected year.
                        apiCallingIndex = 0;
                        budgetWebServices.GetMonthlyDataPensionerPaymentDetails(cont_output, PensionerPaymentDetails.this,ac_no,ppo_no,""+myMonth,""+selectedYear);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
                // Preselects the month and year of the record now shown. Its Month, stored in
                // "MMM" form, is converted to "MM", parsed and made zero-based, so a stored "Mar"
                // would become 2. A Month or Year that does not parse throws here. No year later
                // than the current one can be picked.
                builder.setActivatedMonth(Integer.parseInt(Common.DateFormat(IfmsSplashActivity.vectorPensionerPayment.get(position).Month, "MMM", "MM"))-1)
                        .setActivatedYear(Integer.parseInt(IfmsSplashActivity.vectorPensionerPayment.get(position).Year))
                        .setMaxYear(calendar.get(Calendar.YEAR))
                        .setMonthRange(Calendar.JANUARY, Calendar.DECEMBER).build().show();
                break;
            case R.id.form_16:
                // Opens FormSixteenClass with the PPO number and the same record index, using the
                // slide-in animation that finish reverses.
                Intent i=new Intent(getApplicationContext(), FormSixteenClass.class);
                i.putExtra("ppo_no", ""+ppo_no);
                i.putExtra("position",position);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            // Opens a fixed web address in whatever app handles ACTION_VIEW for it.
            case R.id.user_dept:
                Intent i0 = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://pension.rajasthan.gov.in"));
                startActivity(i0);
                break;

        }


    }
    /**
     * Relabels the whole screen from the current IfmsSplashActivity.resources. It rewrites the
     * texts, reruns setHeading, rebuilds the list so the adapter reads the new strings, shows only
     * the switch for the other language, and resets the logos with fd_logo hidden. It is called at
     * the end of onCreate and after every language switch.
     */
    void changeLanguage() {
        disclaimer_name.setText(IfmsSplashActivity.resources.getString(R.string.visit));
        admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.pensioner_payment_details));
        s_no.setText(IfmsSplashActivity.resources.getString(R.string.month)+" "+IfmsSplashActivity.vectorPensionerPayment.get(position).Month+" "+IfmsSplashActivity.vectorPensionerPayment.get(position).Year);
        setHeading();

        lang_hindi.setFocusable(true);
        // Rebuilding the list data makes the adapter redraw its rows, and those rows read their
        // labels from the newly set resources.
        initListData();
        expandableStateBookAdapter.notifyDataSetChanged();
        if (isHindi) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);

        }
        nic_logo.setImageResource(R.drawable.niclogo);
        fd_logo.setImageResource(R.drawable.fdlogo);
        fd_logo.setVisibility(View.GONE);
        // Sets the shared IfmsSplashActivity.isOutFromLogin flag to true on every call, including
        // the one from onCreate.
        IfmsSplashActivity.isOutFromLogin = true;
    }

    /**
     * Starts a new FileTask each time, because an AsyncTask instance can be executed only once.
     */
    private void setValueOfficeMasterArrayList() {
        new FileTask().execute();
    }

    /**
     * Builds the PDF off the UI thread and keeps the shared progress dialog up meanwhile. A dialog
     * that is already showing is reused, not stacked. A "false" result shows an error dialog in
     * onPostExecute.
     */
    private class FileTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            if (Common.prgDailog != null) {
                if (!Common.prgDailog.isShowing()) {
                    Common.showDialog(cont_output, false);
                }
            } else {
                Common.showDialog(cont_output, false);
            }
        }

        /**
         * Runs createStateBookPdf on the background thread and turns its outcome into the string
         * "true" or "false". Any exception it lets through is caught here and also becomes
         * "false".
         */
        @Override
        protected String doInBackground(String... strings) {
            boolean fileCreate = false;
            try {
                fileCreate = createStateBookPdf();
                if(fileCreate)
                return "true";
            } catch (Exception e) {
            }
            return "false";
        }

        /**
         * Runs on the UI thread. The progress dialog is closed on both outcomes, only "false"
         * leads to the not-found dialog, and success shows nothing further here.
         */
        @Override
        protected void onPostExecute(String result) {
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }
            if ("false".equals(result)) {
                Common.showDialogActivity(PensionerPaymentDetails.this,cont_output,IfmsSplashActivity.resources.getString(R.string.ok), "",IfmsSplashActivity.resources.getString(R.string.pdf_not_found),"");
            }
        }
    }
    /**
     * Writes the record at position to an A4 PDF in the cache directory. It returns true once the
     * document has been closed and passed to Common.getFileFromSDCard. The page is a stack of
     * tables: a header, an eight-cell information grid, the allowance table, a deduction heading
     * and table, a net row, three life certificate rows, the common footer and a closing note. Any
     * exception, such as a NumberFormatException from an amount that is not a number, ends in
     * false.
     */
    public boolean createStateBookPdf() {
        try {
            Document documet =  new Document(PageSize.A4);

            try {
                // Sets the shared LoginActivity.BGT_DOC name and builds the target from it, so the
                // file always has the same name and each export overwrites the last. An
                // IOException from createNewFile is ignored, because opening the stream creates or
                // truncates the file anyway.
                LoginActivity.BGT_DOC = "Pension Payment Details.pdf";
                file = new File(getCacheDir(), LoginActivity.BGT_DOC);

                try {
                    file.createNewFile();
                } catch (IOException e) {
                }

                FileOutputStream fOut = null;
                try {
                    fOut = new FileOutputStream(file);
                } catch (IOException e) {
                }
                // One writer is attached to the document, writing through fOut to the file. Its
                // PDF version is set before the document opens, and the document closes it when
                // it is closed.
                PdfWriter writerFirst = PdfWriter.getInstance(documet, fOut);
                PdfWriter writer = writerFirst;
                writer.setPdfVersion(PdfWriter.VERSION_1_7);

                documet.open();
                // Three columns with relative widths 20, 150 and 0, so the last column gets no
                // width. The table spans the full text width and receives one empty borderless
                // cell of minimum height 50 before it is passed to Common.createHeader.
                PdfPTable imageTable = new PdfPTable(3);
                imageTable.setWidthPercentage(100);
                imageTable.setWidths( new float[]{20f,150f, 0});
                cell = new PdfPCell();
                cell.setBorder(Rectangle.NO_BORDER);
                Resources res = getResources();
                // The cast to BitmapDrawable assumes that logo_icon resolves to a bitmap. Any
                // other drawable type makes it throw, and the outer catch then returns false
                // without writing a file.
                Drawable drawable = res.getDrawable(R.mipmap.logo_icon);
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // The logo is encoded as PNG in memory so that iText can build an Image from the
                // bytes. PNG is lossless, so the quality argument of 100 has no effect.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] bitmapData = stream.toByteArray();
                try {
                    bgImage = Image.getInstance(bitmapData);
                    // Coordinates are in points measured from the lower-left corner of the page:
                    // 330 across and 642 up.
                    bgImage.setAbsolutePosition(330, 642);
                    cell.setMinimumHeight(50f);
                    imageTable.addCell(cell);

                    // The title table has one cell spanning all three columns. It holds what
                    // Common.createHeader builds from the image table and a two-line title, whose
                    // second line gives the record's month and year.
                    PdfPTable ptable = new PdfPTable(3);
                    ptable.setWidths(new float[]{20f, 120f, 100f});
                    cell = new PdfPCell();
                    cell.setColspan(3);
                    cell.addElement(Common.createHeader(imageTable, "Pension Payment Details"+"\nMonth: "+IfmsSplashActivity.vectorPensionerPayment.get(position).Month+" "+IfmsSplashActivity.vectorPensionerPayment.get(position).Year));
                    ptable.addCell(cell);
                    documet.add(ptable);


                    // Two equal columns. The eight cells added below, from name through date of
                    // birth, fill exactly four rows, so adding or removing a cell here leaves the
                    // last row incomplete.
                    PdfPTable ptable3 = new PdfPTable(2);
                    ptable3.setWidths(new float[]{100f, 100f});
                    cell = new PdfPCell();
                    cell.setColspan(2);
                    Paragraph p1 = new Paragraph(new Phrase("Pensioner Name: " +  IfmsSplashActivity.vectorPensionerPayment.get(position).Name, FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    p1.setAlignment(Element.ALIGN_CENTER);
                    // Each cell is built from a paragraph, so the cell's own alignment decides
                    // where the text sits: left here, not the paragraph's centre alignment. The
                    // repeated setHorizontalAlignment calls centre the table itself, and only the
                    // last call counts.
                    ptable3.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_content = new PdfPCell(p1);
                    cell_content.setHorizontalAlignment(Element.ALIGN_LEFT);
                    ptable3.addCell(cell_content);

                    Paragraph p2 = new Paragraph(new Phrase("PPO No: " +  IfmsSplashActivity.vectorPensionerPayment.get(position).PPONo+" ("+IfmsSplashActivity.vectorPensionerPayment.get(position).PenFlag+")", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    p2.setAlignment(Element.ALIGN_CENTER);
                    ptable3.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_content1 = new PdfPCell(p2);
                    cell_content1.setHorizontalAlignment(Element.ALIGN_LEFT);
                    ptable3.addCell(cell_content1);

                    Paragraph p3 = new Paragraph(new Phrase("Treasury: " +  IfmsSplashActivity.vectorPensionerPayment.get(position).TreaName, FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    p3.setAlignment(Element.ALIGN_CENTER);
                    ptable3.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_content2 = new PdfPCell(p3);
                    cell_content2.setHorizontalAlignment(Element.ALIGN_LEFT);
                    ptable3.addCell(cell_content2);

                    Paragraph p7 = new Paragraph(new Phrase("Bank: " +  IfmsSplashActivity.vectorPensionerPayment.get(position).Bank, FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    p7.setAlignment(Element.ALIGN_CENTER);
                    ptable3.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_content7 = new PdfPCell(p7);
                    cell_content7.setHorizontalAlignment(Element.ALIGN_LEFT);
                    ptable3.addCell(cell_content7);

                    // The same masking as on screen: the first two and last two characters of AcNo
                    // around twelve X's, with the same length requirement.
                    String account_first1=IfmsSplashActivity.vectorPensionerPayment.get(position).AcNo.substring(0,2);
                    String account_last1=IfmsSplashActivity.vectorPensionerPayment.get(position).AcNo.substring(IfmsSplashActivity.vectorPensionerPayment.get(position).AcNo.length()-2);

                    Paragraph p8 = new Paragraph(new Phrase("A/c No: " +  account_first1+"XXXXXXXXXXXX"+account_last1, FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    p8.setAlignment(Element.ALIGN_CENTER);
                    ptable3.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_content8 = new PdfPCell(p8);
                    cell_content8.setHorizontalAlignment(Element.ALIGN_LEFT);
                    ptable3.addCell(cell_content8);

                    Paragraph p9 = new Paragraph(new Phrase("Branch: " + IfmsSplashActivity.vectorPensionerPayment.get(position).BankBranch, FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    p9.setAlignment(Element.ALIGN_CENTER);
                    ptable3.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_content9 = new PdfPCell(p9);
                    cell_content9.setHorizontalAlignment(Element.ALIGN_LEFT);
                    ptable3.addCell(cell_content9);
                    // The UTR number, and date of birth after it, use the same "null" to "-" rule
                    // as setHeading.
                    String utr_no_value1=IfmsSplashActivity.vectorPensionerPayment.get(position).UTRNo.trim();
                    utr_no_value1=(!utr_no_value1.equalsIgnoreCase("null"))?IfmsSplashActivity.vectorPensionerPayment.get(position).UTRNo:"-";
                    Paragraph p10 = new Paragraph(new Phrase("UTR No: " +  utr_no_value1, FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    p10.setAlignment(Element.ALIGN_CENTER);
                    ptable3.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_content10 = new PdfPCell(p10);
                    cell_content10.setHorizontalAlignment(Element.ALIGN_LEFT);
                    ptable3.addCell(cell_content10);

                    String dob_value1=IfmsSplashActivity.vectorPensionerPayment.get(position).DOB.trim();
                    dob_value1=(!dob_value1.equalsIgnoreCase("null"))?IfmsSplashActivity.vectorPensionerPayment.get(position).DOB:"-";
                    Paragraph p11 = new Paragraph(new Phrase("Date Of Birth: " +dob_value1, FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    p11.setAlignment(Element.ALIGN_CENTER);
                    ptable3.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_content11 = new PdfPCell(p11);
                    cell_content11.setHorizontalAlignment(Element.ALIGN_LEFT);
                    ptable3.addCell(cell_content11);
                    documet.add(ptable3);

                    // The allowance table has three columns at 200:100:100, which is half, a
                    // quarter and a quarter of the width. A bold header row is followed by one row
                    // per particular, with the amount in the middle column and "-" in the
                    // deduction column.
                    PdfPTable pTable_revised_left = new PdfPTable(3);
                    pTable_revised_left.setWidths(new float[]{200f, 100f,100f});

                    Paragraph paragraph_particular_2 = new Paragraph(new Phrase("Particulars", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    paragraph_particular_2.setAlignment(Element.ALIGN_CENTER);
                    pTable_revised_left.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_particular_2 = new PdfPCell(paragraph_particular_2);
                    cell_particular_2.setHorizontalAlignment(Element.ALIGN_LEFT);
                    pTable_revised_left.addCell(cell_particular_2);

                    Paragraph paragraph__budgetapprove_2 = new Paragraph(new Phrase("Allowance", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    paragraph__budgetapprove_2.setAlignment(Element.ALIGN_CENTER);
                    pTable_revised_left.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_budgetapprove_2a = new PdfPCell(paragraph__budgetapprove_2);
                    cell_budgetapprove_2a.setHorizontalAlignment(Element.ALIGN_CENTER);
                    pTable_revised_left.addCell(cell_budgetapprove_2a);

                    Paragraph paragraph_budgetapprove = new Paragraph(new Phrase("Deduction", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    paragraph_budgetapprove.setAlignment(Element.ALIGN_CENTER);
                    pTable_revised_left.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_budgetapprove = new PdfPCell(paragraph_budgetapprove);
                    cell_budgetapprove.setHorizontalAlignment(Element.ALIGN_CENTER);
                    pTable_revised_left.addCell(cell_budgetapprove);

                    // Only the array's length, 11, drives the loop. Each index then sets its own
                    // label and amount, so the labels and the branches must stay in this order.
                    String[] listOfParticulars = {"Basic(B)","Commutation(C)","Reduced Pension(B-C)","DA","Interim Relief","Additional Pension","FMA (Medical)","DH Allowance","Other Allowance","Arrear","Total Allowance (TA)"};

                    for (int i = 0; i < listOfParticulars.length; i++) {
                        String particularContent="";
                        String particularAmountContent = "";
                        if(i==0)
                        {
                            particularContent="Basic(B)";
                            // An amount that mmmFormat renders as exactly "0" prints as "-". Any
                            // other amount prints as the server's raw text rather than the
                            // formatted one, unlike on screen. The text must parse as a double,
                            // otherwise the NumberFormatException ends the export with false.
                            particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble(""+ IfmsSplashActivity.vectorPensionerPayment.get(position).BasicPension)).equalsIgnoreCase("0")?
                                    "-":IfmsSplashActivity.vectorPensionerPayment.get(position).BasicPension;
                        }else if(i==1) {
                            particularContent = "Commutation(C)";
                            particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble(""+ IfmsSplashActivity.vectorPensionerPayment.get(position).CommutAmt)).equalsIgnoreCase("0")?
                                    "-":IfmsSplashActivity.vectorPensionerPayment.get(position).CommutAmt;
                        }
                        else if(i==2){
                            particularContent="Reduced Pension(B-C)";
                            // The reduced pension is computed as basic minus commutation and is
                            // always printed formatted, with no "-" for zero. A basic of "25000"
                            // and a commutation of "8333.5" give 16666.5 before formatting.
                            Double reduced_amount=Double.parseDouble(""+ IfmsSplashActivity.vectorPensionerPayment.get(position).BasicPension)-Double.parseDouble(""+ IfmsSplashActivity.vectorPensionerPayment.get(position).CommutAmt);
                            particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble(""+reduced_amount));

                        }
                        else if(i==3) {
                            particularContent = "DA";
                            particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble(""+ IfmsSplashActivity.vectorPensionerPayment.get(position).DA)).equalsIgnoreCase("0")?
                                    "-":IfmsSplashActivity.vectorPensionerPayment.get(position).DA;
                        }
                        else if(i==4) {
                            particularContent = "Interim Relief";
                            particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble(""+ IfmsSplashActivity.vectorPensionerPayment.get(position).IR)).equalsIgnoreCase("0")?
                                    "-":IfmsSplashActivity.vectorPensionerPayment.get(position).IR;
                        }
                        else if(i==5) {
                            particularContent = "Additional Pension";
                            particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble(""+ IfmsSplashActivity.vectorPensionerPayment.get(position).OLD)).equalsIgnoreCase("0")?
                                    "-":IfmsSplashActivity.vectorPensionerPayment.get(position).OLD;
                        }
                        else if(i==6) {
                            particularContent = "FMA (Medical)";
                            particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble(""+ IfmsSplashActivity.vectorPensionerPayment.get(position).MedAlw)).equalsIgnoreCase("0")?
                                    "-":IfmsSplashActivity.vectorPensionerPayment.get(position).MedAlw;
                        }
                        else if(i==7) {
                            particularContent = "DH Allowance";
                            particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble(""+ IfmsSplashActivity.vectorPensionerPayment.get(position).DHAlw)).equalsIgnoreCase("0")?
                                    "-":IfmsSplashActivity.vectorPensionerPayment.get(position).DHAlw;
                        }
                        else if(i==8) {
                            particularContent = "Other Allowance";
                            particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble(""+ IfmsSplashActivity.vectorPensionerPayment.get(position).OthAlw)).equalsIgnoreCase("0")?
                                    "-":IfmsSplashActivity.vectorPensionerPayment.get(position).OthAlw;
                        }
                        else if(i==9) {
                            particularContent = "Arrear";
                            particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).ArrearAmt)).equalsIgnoreCase("0")?
                                    "-":IfmsSplashActivity.vectorPensionerPayment.get(position).ArrearAmt;
                        }
                        else if(i==10) {
                            particularContent = "Total Allowance (TA)";
                            particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble(""+ IfmsSplashActivity.vectorPensionerPayment.get(position).TotalAmount)).equalsIgnoreCase("0")?
                                    "-":IfmsSplashActivity.vectorPensionerPayment.get(position).TotalAmount;
                        }

                        // Each row adds three cells in order, the label on the left, the amount on
                        // the right and a "-" on the right, matching the three columns.
                        Paragraph paragraph_particular_deatial = new Paragraph(new Phrase(particularContent, FontFactory.getFont(FontFactory.COURIER)));
                        paragraph_particular_deatial.setAlignment(Element.ALIGN_CENTER);
                        pTable_revised_left.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell_particular_title_4 = new PdfPCell(paragraph_particular_deatial);
                        cell_particular_title_4.setHorizontalAlignment(Element.ALIGN_LEFT);
                        pTable_revised_left.addCell(cell_particular_title_4);

                        Paragraph paragraph_budgetapprove_1 = new Paragraph(new Phrase(particularAmountContent, FontFactory.getFont(FontFactory.COURIER)));
                        paragraph_budgetapprove_1.setAlignment(Element.ALIGN_CENTER);
                        pTable_revised_left.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell_budgetapprove_11 = new PdfPCell(paragraph_budgetapprove_1);
                        cell_budgetapprove_11.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        pTable_revised_left.addCell(cell_budgetapprove_11);

                        Paragraph paragraph_budgetapprove_3 = new Paragraph(new Phrase("-", FontFactory.getFont(FontFactory.COURIER)));
                        paragraph_budgetapprove_3.setAlignment(Element.ALIGN_CENTER);
                        pTable_revised_left.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell_budgetapprove_3 = new PdfPCell(paragraph_budgetapprove_3);
                        cell_budgetapprove_3.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        pTable_revised_left.addCell(cell_budgetapprove_3);
                    }
                    documet.add(pTable_revised_left);

                    // A single full-width row titled Deduction separates the allowance table from
                    // the deduction table.
                    PdfPTable ptableDeduction = new PdfPTable(1);
                    ptableDeduction.setWidths(new float[]{300f});
                    Paragraph p4 = new Paragraph(new Phrase("Deduction", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    p4.setAlignment(Element.ALIGN_CENTER);
                    ptableDeduction.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_content3 = new PdfPCell(p4);
                    cell_content3.setHorizontalAlignment(Element.ALIGN_LEFT);
                    ptableDeduction.addCell(cell_content3);

                    Paragraph paragraph_budgetapprove_4 = new Paragraph(new Phrase("", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    paragraph_budgetapprove_4.setAlignment(Element.ALIGN_CENTER);
                    pTable_revised_left.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_budgetapprove_4 = new PdfPCell(paragraph_budgetapprove_4);
                    cell_budgetapprove_4.setHorizontalAlignment(Element.ALIGN_CENTER);
                    pTable_revised_left.addCell(cell_budgetapprove_4);

                    Paragraph paragraph_budgetapprove_5 = new Paragraph(new Phrase("", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    paragraph_budgetapprove_5.setAlignment(Element.ALIGN_CENTER);
                    pTable_revised_left.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_budgetapprove_5 = new PdfPCell(paragraph_budgetapprove_5);
                    cell_budgetapprove_5.setHorizontalAlignment(Element.ALIGN_CENTER);
                    pTable_revised_left.addCell(cell_budgetapprove_5);
                    documet.add(ptableDeduction);

                    // The deduction table uses the same 200:100:100 columns, but the amount goes
                    // in the third column and "-" in the middle. That way deductions line up under
                    // the Deduction heading of the allowance table.
                    PdfPTable ptableDeduction1 = new PdfPTable(3);
                    ptableDeduction1.setWidths(new float[]{200f, 100f,100f});

                    String[] listOfParticulars1 = {"TDS","Recovery","Total Deduction (TD)"};

                    for (int i = 0; i < listOfParticulars1.length; i++) {
                        String particularContent="";
                        String particularAmountContent = "";
                        if(i==0)
                        {
                            particularContent="TDS";
                            // Uses the same zero-to-"-" rule and raw-text output as the allowance
                            // rows.
                            particularAmountContent=IfmsSplashActivity.mmmFormat.format(Double.parseDouble(""+IfmsSplashActivity.vectorPensionerPayment.get(position).TDS)).equalsIgnoreCase("0")?"-": IfmsSplashActivity.vectorPensionerPayment.get(position).TDS;
                        }else if(i==1)
                        {
                            particularContent="Recovery";
                            particularAmountContent=IfmsSplashActivity.mmmFormat.format(Double.parseDouble(""+IfmsSplashActivity.vectorPensionerPayment.get(position).RecoveryAmt)).equalsIgnoreCase("0")?"-": IfmsSplashActivity.vectorPensionerPayment.get(position).RecoveryAmt;
                        }
                        else if(i==2){
                            particularContent="Total Deduction (TD)";
                            particularAmountContent=IfmsSplashActivity.mmmFormat.format(Double.parseDouble(""+IfmsSplashActivity.vectorPensionerPayment.get(position).TotalDeduction)).equalsIgnoreCase("0")?"-": IfmsSplashActivity.vectorPensionerPayment.get(position).TotalDeduction;
                        }

                        Paragraph paragraph_particular_deatial = new Paragraph(new Phrase(particularContent, FontFactory.getFont(FontFactory.COURIER)));
                        paragraph_particular_deatial.setAlignment(Element.ALIGN_CENTER);
                        ptableDeduction1.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell_particular_title_4 = new PdfPCell(paragraph_particular_deatial);
                        cell_particular_title_4.setHorizontalAlignment(Element.ALIGN_LEFT);
                        ptableDeduction1.addCell(cell_particular_title_4);

                        Paragraph paragraph_budgetapprove_1 = new Paragraph(new Phrase("-", FontFactory.getFont(FontFactory.COURIER)));
                        paragraph_budgetapprove_1.setAlignment(Element.ALIGN_CENTER);
                        ptableDeduction1.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell_budgetapprove_1aa = new PdfPCell(paragraph_budgetapprove_1);
                        cell_budgetapprove_1aa.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        ptableDeduction1.addCell(cell_budgetapprove_1aa);

                        Paragraph paragraph_budgetapprove_2 = new Paragraph(new Phrase(particularAmountContent, FontFactory.getFont(FontFactory.COURIER)));
                        paragraph_budgetapprove_2.setAlignment(Element.ALIGN_CENTER);
                        ptableDeduction1.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell_budgetapprove_2aa = new PdfPCell(paragraph_budgetapprove_2);
                        cell_budgetapprove_2aa.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        ptableDeduction1.addCell(cell_budgetapprove_2aa);
                    }
                    documet.add(ptableDeduction1);
                    // The net row is TotalAmount minus TotalDeduction, always formatted and bold:
                    // "45000" and "5000" give 40000.0 before formatting. Both fields must parse as
                    // numbers.
                    PdfPTable ptableNet = new PdfPTable(3);
                    ptableNet.setWidths(new float[]{200f, 100f,100f});
                    Paragraph p5 = new Paragraph(new Phrase("Net (TA-TD)", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    p5.setAlignment(Element.ALIGN_CENTER);
                    ptableNet.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_content4 = new PdfPCell(p5);
                    cell_content4.setHorizontalAlignment(Element.ALIGN_LEFT);
                    ptableNet.addCell(cell_content4);
                    Double valuenet=Double.parseDouble(""+ IfmsSplashActivity.vectorPensionerPayment.get(position).TotalAmount)-Double.parseDouble(""+ IfmsSplashActivity.vectorPensionerPayment.get(position).TotalDeduction);

                    Paragraph p6 = new Paragraph(new Phrase(IfmsSplashActivity.mmmFormat.format(Double.parseDouble(""+valuenet)), FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    p6.setAlignment(Element.ALIGN_CENTER);
                    ptableNet.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_content5 = new PdfPCell(p6);
                    cell_content5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    ptableNet.addCell(cell_content5);

                    Paragraph p_net_header = new Paragraph(new Phrase("-", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    p_net_header.setAlignment(Element.ALIGN_CENTER);
                    ptableNet.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_content6 = new PdfPCell(p_net_header);
                    cell_content6.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    ptableNet.addCell(cell_content6);
                    documet.add(ptableNet);

                    // Four equal columns, since no widths are set. Each of the two cells spans two
                    // columns, giving a label half and a value half.
                    PdfPTable ptableLife = new PdfPTable(4);
                    Paragraph p_aa = new Paragraph(new Phrase("Life Certificate", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    p_aa.setAlignment(Element.ALIGN_CENTER);
                    ptableLife.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_contentaa = new PdfPCell(p_aa);
                    // Rectangle.NO_BORDER is 0, so the OR leaves the top, bottom and left borders.
                    // The value cell takes top, bottom and right, so the two cells form one box
                    // with no dividing line.
                    cell_contentaa.setBorder(Rectangle.NO_BORDER | Rectangle.TOP| Rectangle.BOTTOM| Rectangle.LEFT);
                    cell_contentaa.setColspan(2);
                    cell_contentaa.setPadding(5);
                    cell_contentaa.setHorizontalAlignment(Element.ALIGN_LEFT);
                    ptableLife.addCell(cell_contentaa);


                    // An IsLc of "Y", ignoring case, prints "Yes", and anything else prints "N/A".
                    // The PDF uses these fixed English words, while the screen uses localized
                    // strings.
                    String life_value=(IfmsSplashActivity.vectorPensionerPayment.get(position).IsLc.equalsIgnoreCase("Y")?"Yes":"N/A");

                    Paragraph p_Life = new Paragraph(new Phrase("" +life_value, FontFactory.getFont(FontFactory.COURIER_BOLD)));
                    p_Life.setAlignment(Element.ALIGN_CENTER);
                    ptableLife.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_contentaa1 = new PdfPCell(p_Life);
                    cell_contentaa1.setBorder(Rectangle.NO_BORDER | Rectangle.TOP| Rectangle.BOTTOM| Rectangle.RIGHT);
                    cell_contentaa1.setColspan(2);
                    cell_contentaa1.setPadding(5);
                    cell_contentaa1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    ptableLife.addCell(cell_contentaa1);
                    documet.add(ptableLife);

                    PdfPTable ptableSubmit = new PdfPTable(4);
                    // The submitted and valid rows use phrases with no font given, so they print
                    // in iText's default font, unlike the Courier rows before them.
                    Paragraph p_aa_on = new Paragraph(new Phrase("Submitted On"));
                    p_aa_on.setAlignment(Element.ALIGN_CENTER);
                    ptableSubmit.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_contentaaon = new PdfPCell(p_aa_on);
                    cell_contentaaon.setBorder(Rectangle.NO_BORDER | Rectangle.TOP| Rectangle.BOTTOM| Rectangle.LEFT);
                    cell_contentaaon.setColspan(2);
                    cell_contentaaon.setPadding(5);
                    cell_contentaaon.setHorizontalAlignment(Element.ALIGN_LEFT);
                    ptableSubmit.addCell(cell_contentaaon);

                    // LCDt and VLCDt are printed whatever IsLc holds, whereas the on-screen list
                    // shows them only when IsLc is "Y".
                    Paragraph p_life_on = new Paragraph(new Phrase("" +IfmsSplashActivity.vectorPensionerPayment.get(position).LCDt));
                    p_life_on.setAlignment(Element.ALIGN_CENTER);
                    ptableSubmit.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_contentaon_life = new PdfPCell(p_life_on);
                    cell_contentaon_life.setBorder(Rectangle.NO_BORDER | Rectangle.TOP| Rectangle.BOTTOM| Rectangle.RIGHT);
                    cell_contentaon_life.setColspan(2);
                    cell_contentaon_life.setPadding(5);
                    cell_contentaon_life.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    ptableSubmit.addCell(cell_contentaon_life);
                    documet.add(ptableSubmit);

                    PdfPTable ptableValid = new PdfPTable(4);
                    Paragraph p_aa_valid = new Paragraph(new Phrase("Valid Upto"));
                    p_aa_valid.setAlignment(Element.ALIGN_CENTER);
                    ptableValid.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_contentaavalid = new PdfPCell(p_aa_valid);
                    cell_contentaavalid.setBorder(Rectangle.NO_BORDER | Rectangle.TOP| Rectangle.BOTTOM| Rectangle.LEFT);
                    cell_contentaavalid.setColspan(2);
                    cell_contentaavalid.setPadding(5);
                    cell_contentaavalid.setHorizontalAlignment(Element.ALIGN_LEFT);
                    ptableValid.addCell(cell_contentaavalid);

                    Paragraph p_life_valid = new Paragraph(new Phrase(""+IfmsSplashActivity.vectorPensionerPayment.get(position).VLCDt));
                    p_life_valid.setAlignment(Element.ALIGN_CENTER);
                    ptableValid.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_contentaon_valid = new PdfPCell(p_life_valid);
                    cell_contentaon_valid.setBorder(Rectangle.NO_BORDER | Rectangle.TOP| Rectangle.BOTTOM| Rectangle.RIGHT);
                    cell_contentaon_valid.setColspan(2);
                    cell_contentaon_valid.setPadding(5);
                    cell_contentaon_valid.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    ptableValid.addCell(cell_contentaon_valid);
                    documet.add(ptableValid);




                    documet.add(Common.createFooter());

                    // After the common footer, a one-column table carries a note that points to a
                    // web address for the annual statement.
                    PdfPTable ptableMaintenance = new PdfPTable(1);
                    ptableMaintenance.setWidths(new float[]{400f});
                    Paragraph p_maintenance = new Paragraph(new Phrase("For annual statement please visit: https://pension.rajasthan.gov.in", FontFactory.getFont(FontFactory.COURIER)));
                    p_maintenance.setAlignment(Element.ALIGN_CENTER);
                    ptableMaintenance.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell_maintenance = new PdfPCell(p_maintenance);
                    cell_maintenance.setHorizontalAlignment(Element.ALIGN_LEFT);
                    ptableMaintenance.addCell(cell_maintenance);
                    documet.add(ptableMaintenance);

                    // The file is handed over only after every table has been added and the
                    // document has been closed, which is what writes the PDF to disk.
                    documet.close();
                    Common.getFileFromSDCard(cont_output);
                    return true;

                } catch (DocumentException e) {
                    // An error from iText, including one raised while building the logo Image from
                    // its bytes, gives false.
                    return false;
                } catch (IOException e) {
                    return false;
                } finally{
                    // Closes the document on every exit from this try, including the returns and
                    // any unchecked exception, before an outer catch turns the exception into
                    // false.
                    documet.close();
                }

            } catch (Exception ee) {
                return false;
            }

        } catch (Exception ee) {
            return false;
        }
    }
    /**
     * Inflates the menu and keeps its two language items, showing only the one for the language
     * not in use. Returning true displays the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_hide_search, menu);

        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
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
     * Assigned only in onCreateOptionsMenu and null until that runs. The language handlers in
     * onClick and onOptionsItemSelected change these items' visibility.
     */
    private MenuItem hindi;
    private MenuItem eng;

    /**
     * The menu's language items do the same work as the floating language buttons. The home item,
     * which is the toolbar's up arrow, finishes with the slide-out animation. Anything else goes
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.hindi:
                isHindi= true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(PensionerPaymentDetails.this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(false);
                eng.setVisible(true);
                return true;
            case R.id.eng:
                isHindi= false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(PensionerPaymentDetails.this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(true);
                eng.setVisible(false);
                return true;

            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * An inner class rather than a static one, so it reads this activity's position and the static
     * expandableListView directly. It draws every row from the single record at position, and the
     * group and child strings it is given only fix how many rows there are.
     */
    class ExpandablePPDAdapter extends BaseExpandableListAdapter {

        private Context context;
        private Activity activity;
        private List<String> listDataGroup;
        private HashMap<String, List<String>> listDataChild;
        private ImageView image_view_left;
        /**
         * Both entries are white, so alternating rows by childPosition % 2 gives every row the
         * same background.
         */
        private int[] colors = new int[]{ Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")};
        private int[] colors2 = new int[]{Color.parseColor("#000000")};

        public ExpandablePPDAdapter(Context context, Activity activity, List<String> listDataGroup,
                                    HashMap<String, List<String>> listChildData) {
            this.context = context;
            this.listDataGroup = listDataGroup;
            this.listDataChild = listChildData;
            this.activity = activity;
        }

        @Override
        public Object getChild(int groupPosition, int childPosititon) {
            // Looks up the child list by the group's key. The value returned is only the
            // placeholder string that initListData stored.
            return this.listDataChild.get(this.listDataGroup.get(groupPosition)).get(childPosititon);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are positions, and hasStableIds returns true. This holds because the four groups
            // and their child counts are the same on every rebuild.
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

            final String childText = (String) getChild(groupPosition, childPosition);

            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Rows are recycled. Because of that, every branch below for groups 0, 1 and 3
                // sets all three text views, whatever IsLc says.
                convertView = infalInflater.inflate(R.layout.list_row_pensioner_payments, null);
            }
            convertView.setBackgroundColor(colors[childPosition % colors.length]);
            TextView textViewLeft = (TextView) convertView.findViewById(R.id.textViewChild);
            TextView textViewMiddle = (TextView) convertView.findViewById(R.id.textViewChildSecond);
            TextView textViewRight = (TextView) convertView.findViewById(R.id.textViewChildThird);

            // In the allowance group the label comes from resources, the amount goes in the middle
            // column and "-" goes on the right. An amount that mmmFormat shows as "0" appears as
            // "-", and any other amount appears formatted, unlike the PDF, which prints the raw
            // text.
            if (groupPosition == 0) {

                if (childPosition == 0) {
                    textViewLeft.setText(IfmsSplashActivity.resources.getString(R.string.basic));
                    String particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).BasicPension)).equalsIgnoreCase("0") ?
                            "-" : IfmsSplashActivity.vectorPensionerPayment.get(position).BasicPension;
                    // The first format only decides between "-" and a value. The value itself is
                    // formatted again from the raw field.
                    textViewMiddle.setText(particularAmountContent.equalsIgnoreCase("-") ? "-" : "" + IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).BasicPension)));
                    textViewRight.setText("-");
                } else if (childPosition == 1) {
                    textViewLeft.setText(IfmsSplashActivity.resources.getString(R.string.communication));
                    String particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).CommutAmt)).equalsIgnoreCase("0") ?
                            "-" : IfmsSplashActivity.vectorPensionerPayment.get(position).CommutAmt;
                    textViewMiddle.setText(particularAmountContent.equalsIgnoreCase("-") ? "-" : "" + IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).CommutAmt)));
                    textViewRight.setText("-");
                } else if (childPosition == 2) {
                    // The reduced pension is basic minus commutation, formatted with no zero
                    // check. A result of zero therefore shows as whatever mmmFormat makes of it
                    // rather than "-".
                    textViewLeft.setText(IfmsSplashActivity.resources.getString(R.string.reduced_pension));
                    Double reduced_amount = Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).BasicPension) - Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).CommutAmt);
                    textViewMiddle.setText("" + IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + reduced_amount)));
                    textViewRight.setText("-");

                } else if (childPosition == 3) {
                    textViewLeft.setText(IfmsSplashActivity.resources.getString(R.string.da));
                    String particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).DA)).equalsIgnoreCase("0") ?
                            "-" : IfmsSplashActivity.vectorPensionerPayment.get(position).DA;
                    textViewMiddle.setText(particularAmountContent.equalsIgnoreCase("-") ? "-" : "" + IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).DA)));
                    textViewRight.setText("-");
                } else if (childPosition == 4) {
                    textViewLeft.setText(IfmsSplashActivity.resources.getString(R.string.interim));
                    String particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).IR)).equalsIgnoreCase("0") ?
                            "-" : IfmsSplashActivity.vectorPensionerPayment.get(position).IR;
                    textViewMiddle.setText(particularAmountContent.equalsIgnoreCase("-") ? "-" : "" + IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).IR)));
                    textViewRight.setText("-");
                } else if (childPosition == 5) {
                    textViewLeft.setText(IfmsSplashActivity.resources.getString(R.string.addition_pension));
                    String particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).OLD)).equalsIgnoreCase("0") ?
                            "-" : IfmsSplashActivity.vectorPensionerPayment.get(position).OLD;
                    textViewMiddle.setText(particularAmountContent.equalsIgnoreCase("-") ? "-" : "" + IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).OLD)));
                    textViewRight.setText("-");
                } else if (childPosition == 6) {
                    textViewLeft.setText(IfmsSplashActivity.resources.getString(R.string.fma));
                    String particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).MedAlw)).equalsIgnoreCase("0") ?
                            "-" : IfmsSplashActivity.vectorPensionerPayment.get(position).MedAlw;
                    textViewMiddle.setText(particularAmountContent.equalsIgnoreCase("-") ? "-" : "" + IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).MedAlw)));
                    textViewRight.setText("-");
                } else if (childPosition == 7) {
                    textViewLeft.setText(IfmsSplashActivity.resources.getString(R.string.dh_allowance));
                    String particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).DHAlw)).equalsIgnoreCase("0") ?
                            "-" : IfmsSplashActivity.vectorPensionerPayment.get(position).DHAlw;
                    textViewMiddle.setText(particularAmountContent.equalsIgnoreCase("-") ? "-" : "" + IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).DHAlw)));
                    textViewRight.setText("-");
                } else if (childPosition == 8) {
                    textViewLeft.setText(IfmsSplashActivity.resources.getString(R.string.other_allowance));
                    String particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).OthAlw)).equalsIgnoreCase("0") ?
                            "-" : IfmsSplashActivity.vectorPensionerPayment.get(position).OthAlw;
                    textViewMiddle.setText(particularAmountContent.equalsIgnoreCase("-") ? "-" : "" + IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).OthAlw)));
                    textViewRight.setText("-");
                } else if (childPosition == 9) {
                    textViewLeft.setText(IfmsSplashActivity.resources.getString(R.string.arrear));
                    String particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).ArrearAmt)).equalsIgnoreCase("0") ?
                            "-" : IfmsSplashActivity.vectorPensionerPayment.get(position).ArrearAmt;
                    textViewMiddle.setText(particularAmountContent.equalsIgnoreCase("-") ? "-" : "" + IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).ArrearAmt)));
                    textViewRight.setText("-");
                } else if (childPosition == 10) {
                    textViewLeft.setText(IfmsSplashActivity.resources.getString(R.string.allowance));
                    String particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).TotalAmount)).equalsIgnoreCase("0") ?
                            "-" : IfmsSplashActivity.vectorPensionerPayment.get(position).TotalAmount;
                    textViewMiddle.setText(particularAmountContent.equalsIgnoreCase("-") ? "-" : "" + IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).TotalAmount)));
                    textViewRight.setText("-");
                }
            } else if (groupPosition == 1) {
                // The deduction group mirrors the allowance rows with the columns swapped: "-" in
                // the middle and the amount on the right, so amounts line up under the Deduction
                // header of group 0.
                if (childPosition == 0) {
                    textViewLeft.setText(IfmsSplashActivity.resources.getString(R.string.tds));
                    textViewMiddle.setText("-");
                    String particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).TDS)).equalsIgnoreCase("0") ?
                            "-" : IfmsSplashActivity.vectorPensionerPayment.get(position).TDS;
                    textViewRight.setText(particularAmountContent.equalsIgnoreCase("-") ? "-" : "" + IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).TDS)));
                } else if (childPosition == 1) {
                    textViewLeft.setText(IfmsSplashActivity.resources.getString(R.string.recovery));
                    textViewMiddle.setText("-");
                    String particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).RecoveryAmt)).equalsIgnoreCase("0") ?
                            "-" : IfmsSplashActivity.vectorPensionerPayment.get(position).RecoveryAmt;
                    textViewRight.setText(particularAmountContent.equalsIgnoreCase("-") ? "-" : "" + IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).RecoveryAmt)));

                } else if (childPosition == 2) {
                    textViewLeft.setText(IfmsSplashActivity.resources.getString(R.string.td));
                    textViewMiddle.setText("-");
                    String particularAmountContent = IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).TotalDeduction)).equalsIgnoreCase("0") ?
                            "-" : IfmsSplashActivity.vectorPensionerPayment.get(position).TotalDeduction;
                    textViewRight.setText(particularAmountContent.equalsIgnoreCase("-") ? "-" : "" + IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).TotalDeduction)));
                }
            } else if (groupPosition == 3) {
                // The dates are filled in only when IsLc is "Y", in either case. When it is not,
                // the row's text views are cleared.
                if (IfmsSplashActivity.vectorPensionerPayment.get(position).IsLc.equalsIgnoreCase("Y")) {
                    if (childPosition == 0) {
                        textViewLeft.setText(IfmsSplashActivity.resources.getString(R.string.submitted_on));
                        textViewMiddle.setText("");
                        textViewRight.setText("" + IfmsSplashActivity.vectorPensionerPayment.get(position).LCDt);
                    } else if (childPosition == 1) {
                        textViewLeft.setText(IfmsSplashActivity.resources.getString(R.string.valid_upto));
                        textViewMiddle.setText("");
                        textViewRight.setText("" + IfmsSplashActivity.vectorPensionerPayment.get(position).VLCDt);
                    } else {
                        textViewLeft.setText("");
                        textViewMiddle.setText("");
                        textViewRight.setText("");
                    }
                } else {
                    textViewLeft.setText("");
                    textViewMiddle.setText("");
                    textViewRight.setText("");
                }
            }
            return convertView;
        }

        /**
         * The counts come from the placeholder lists: 11, 3, 1 and 3 for groups 0 to 3.
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            int size;
            size = this.listDataChild.get(this.listDataGroup.get(groupPosition)).size();
            return size;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return this.listDataGroup.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return this.listDataGroup.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * Draws the header row for each group. Group 0 carries the column titles and group 1 only
         * a title. Group 2 shows the net amount in its second column, and group 3 shows the
         * localized yes or not-available value for the life certificate in the total column.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            String headerTitle = (String) getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_row_group_pension_payment, null);
            }
            TextView lblListHeader = (TextView) convertView.findViewById(R.id.textViewGroup);
            TextView lblListHeaderSecond = (TextView) convertView.findViewById(R.id.textViewGroup2);
            lblListHeaderSecond.setTypeface(null, Typeface.BOLD);
            lblListHeader.setTypeface(null, Typeface.BOLD);
            TextView lblListHeaderTotal = (TextView) convertView.findViewById(R.id.total);
            lblListHeaderTotal.setTypeface(null, Typeface.BOLD);
            if (groupPosition == 0) {
                lblListHeader.setText(IfmsSplashActivity.resources.getString(R.string.particular));
                lblListHeaderSecond.setText(IfmsSplashActivity.resources.getString(R.string.allowance_));
                lblListHeaderTotal.setText(IfmsSplashActivity.resources.getString(R.string.deduction));
                lblListHeaderSecond.setVisibility(View.VISIBLE);
            } else if (groupPosition == 1) {
                lblListHeader.setText(IfmsSplashActivity.resources.getString(R.string.deduction));
                lblListHeaderSecond.setVisibility(View.INVISIBLE);
            } else if (groupPosition == 2) {
                lblListHeader.setText(IfmsSplashActivity.resources.getString(R.string.net));
                // The net is TotalAmount minus TotalDeduction, formatted: "45000" minus "5000"
                // gives 40000.0 before formatting. Both fields must parse, or this throws while
                // the header is drawn.
                Double valuenet = Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).TotalAmount) - Double.parseDouble("" + IfmsSplashActivity.vectorPensionerPayment.get(position).TotalDeduction);
                lblListHeaderSecond.setText("" + IfmsSplashActivity.mmmFormat.format(Double.parseDouble("" + valuenet)));
                lblListHeaderSecond.setVisibility(View.VISIBLE);
            } else {
                lblListHeader.setText(IfmsSplashActivity.resources.getString(R.string.life_certificate));
                String not_respond=IfmsSplashActivity.resources.getString(R.string.na);
                // An IsLc of "Y", ignoring case, shows the localized yes. Anything else shows the
                // localized not-available string.
                String life_value=(IfmsSplashActivity.vectorPensionerPayment.get(position).IsLc.equalsIgnoreCase("Y")?IfmsSplashActivity.resources.getString(R.string.yes_):not_respond);
                lblListHeaderSecond.setVisibility(View.INVISIBLE);
                lblListHeaderTotal.setText(""+life_value);
            }
            // The field is overwritten each time a header is bound, so callExpand and callCollapse
            // act on the most recent header's image, which is hidden here.
            image_view_left = (ImageView) convertView.findViewById(R.id.text_view_left);
            image_view_left.setVisibility(View.GONE);

            // Expands this group each time its header is drawn, so every group is shown expanded
            // whenever its header is bound.
            expandableListView.expandGroup(groupPosition);
            if (isExpanded) {
                callCollapse();
            } else {
                callExpand();
            }
            return convertView;
        }
        /**
         * Sets the expand or collapse icon on the image view of the most recently bound header.
         */
        public void callExpand() {
            image_view_left.setImageResource(R.drawable.expand_icon);
        }
        public void callCollapse() {
            image_view_left.setImageResource(R.drawable.colepse_icon);
        }
        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }

    /**
     * Receives the web service reply. A non-empty reply to the month request is parsed, and an
     * empty response_message afterwards means the record at position was replaced. The screen is
     * then rebuilt with a new adapter, fresh data and headings. A parse message, or a null or
     * blank reply, closes the progress dialog and shows an error dialog instead.
     */
    @Override
    public void ApiResponse(String response) {
        if (response != null && response.trim().length() > 0) {
            factory = SAXParserFactory.newInstance();
            if (apiCallingIndex == 0) {
                // Cleared before parsing because the parser writes it only on failure. Without
                // this, text left from an earlier reply would look like an error.
                response_message="";
                PensionerPaymentParser(response);
                if(response_message.trim().length()==0)
                {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    s_no.setText(IfmsSplashActivity.resources.getString(R.string.month)+" "+IfmsSplashActivity.vectorPensionerPayment.get(position).Month+" "+IfmsSplashActivity.vectorPensionerPayment.get(position).Year);
                    // initObjects must come before initListData, which fills and notifies the
                    // adapter that initObjects has just attached. setHeading then reads the
                    // replaced record.
                    initObjects();
                    initListData();
                    setHeading();
                    common.circularRevealActivity(savedInstanceState,rootLayout);
                }else {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    Common.showDialogActivity(PensionerPaymentDetails.this,cont_output,IfmsSplashActivity.resources.getString(R.string.ok), "",response_message, "");
                }
            }
        } else {
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }

            Common.showDialogActivity(PensionerPaymentDetails.this,cont_output,IfmsSplashActivity.resources.getString(R.string.ok), "",IfmsSplashActivity.resources.getString(R.string.server_error),"");
        }
    }
    /**
     * Parses the reply into a PensionerPaymentCivil record and puts it into the shared vector at
     * position, replacing the record shown. IsSuccess must be "1". Any other value, an empty array
     * or an unexpected PensionerData type sets the not-found message, and a JSON error sets the
     * server-error message. Month and Year are taken from the picker's myMonth and myYear, not
     * from the reply.
     */
    void PensionerPaymentParser(String s )
    {
        try{
            JSONObject rootJsonObject = new JSONObject(s);
            // getString throws when IsSuccess is missing, and the outer catch turns that into the
            // server-error message.
            String IsSuccess = rootJsonObject.getString("IsSuccess");
            if (IsSuccess.equalsIgnoreCase("1")) {
                // The old entry is removed only once a new entry has been parsed. If
                // "PensionerData" is missing, get throws and the catch below reports the error.
                Object json = rootJsonObject.get("PensionerData");
                // PensionerData may be an array or a single object. Both forms are handled, and
                // each replaces the record at position.
                if (json instanceof JSONArray) {
                    try {
                        JSONArray jsonArray = (JSONArray) json;
                        // An empty array is reported as not found. With no element to read, the
                        // record shown stays as it was.
                        if (jsonArray.length() == 0) {
                            response_message = IfmsSplashActivity.resources.getString(R.string.pdf_not_found);
                        }
                        // With more than one element, each one is inserted at position and pushes
                        // the earlier ones to the right. With two elements at position 3, index 3
                        // holds element 0 after the first pass. After the second, index 3 holds
                        // element 1 and index 4 holds element 0, so the screen shows the last
                        // element.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json_object = jsonArray.getJSONObject(i);
                            UtilityClass.PensionerPaymentCivil objPensionerPayment = objUtility.new PensionerPaymentCivil();
                            objPensionerPayment.Name = json_object.getString("Name");
                            objPensionerPayment.AcNo = json_object.getString("AcNo");
                            objPensionerPayment.PPONo = json_object.getString("PPONo");
                            objPensionerPayment.PenFlag = json_object.getString("PenFlag");
                            objPensionerPayment.Bank = json_object.getString("Bank");
                            objPensionerPayment.BankBranch = json_object.getString("BankBranch");
                            objPensionerPayment.TreaName = json_object.getString("TreaName");
                            objPensionerPayment.BasicPension = json_object.getString("BasicPension");
                            objPensionerPayment.CommutAmt = json_object.getString("CommutAmt");
                            objPensionerPayment.DA = json_object.getString("DA");
                            objPensionerPayment.IR = json_object.getString("IR");
                            objPensionerPayment.OLD = json_object.getString("OLD");
                            objPensionerPayment.MedAlw = json_object.getString("MedAlw");
                            objPensionerPayment.DHAlw = json_object.getString("DHAlw");
                            objPensionerPayment.OthAlw = json_object.getString("OthAlw");
                            objPensionerPayment.TDS = json_object.getString("TDS");
                            objPensionerPayment.RecoveryAmt = json_object.getString("RecoveryAmt");
                            objPensionerPayment.ArrearAmt = json_object.getString("ArrearAmt");
                            objPensionerPayment.UTRNo = json_object.getString("UTRNo");
                            objPensionerPayment.TotalAmount = json_object.getString("TotalAmount");
                            objPensionerPayment.TotalDeduction = json_object.getString("TotalDeduction");
                            objPensionerPayment.ResDt = json_object.getString("ResDt");
                            objPensionerPayment.EnPenUpto = json_object.getString("EnPenUpto");
                            objPensionerPayment.DOB = json_object.getString("DOB");
                            // The picker's two-digit month is converted back to the "MMM" form
                            // that setHeading and the month picker's preselection expect.
                            objPensionerPayment.Month = ""+ Common.DateFormat(myMonth, "MM", "MMM");
                            objPensionerPayment.Year = ""+myYear;
                            objPensionerPayment.IsLc=json_object.getString("IsLc");
                            objPensionerPayment.LCDt=json_object.getString("LCDt");
                            objPensionerPayment.VLCDt=json_object.getString("VLCDt");
                            if (i == 0) {
                                IfmsSplashActivity.vectorPensionerPayment.removeElementAt(position);
                            }
                            IfmsSplashActivity.vectorPensionerPayment.add(position, objPensionerPayment);
                        }
                    } catch (JSONException e) {
                        // A missing key in any element lands here. If it fails in the first
                        // element, the old record is untouched. If it fails in a later one, the
                        // first element has already replaced the old record, but the error message
                        // stops ApiResponse from rebuilding the screen.
                        response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
                    }

                } else if (json instanceof JSONObject) {

                    // A single object is read again by key and replaces the record at position
                    // directly. A missing key throws before the removal, so the old record stays.
                    JSONObject json_object = rootJsonObject.getJSONObject("PensionerData");
                    UtilityClass.PensionerPaymentCivil objPensionerPayment = objUtility.new PensionerPaymentCivil();
                    objPensionerPayment.Name = json_object.getString("Name");
                    objPensionerPayment.AcNo = json_object.getString("AcNo");
                    objPensionerPayment.PPONo = json_object.getString("PPONo");
                    objPensionerPayment.PenFlag = json_object.getString("PenFlag");
                    objPensionerPayment.Bank = json_object.getString("Bank");
                    objPensionerPayment.BankBranch = json_object.getString("BankBranch");
                    objPensionerPayment.TreaName = json_object.getString("TreaName");
                    objPensionerPayment.BasicPension = json_object.getString("BasicPension");
                    objPensionerPayment.CommutAmt = json_object.getString("CommutAmt");
                    objPensionerPayment.DA = json_object.getString("DA");
                    objPensionerPayment.IR = json_object.getString("IR");
                    objPensionerPayment.OLD = json_object.getString("OLD");
                    objPensionerPayment.MedAlw = json_object.getString("MedAlw");
                    objPensionerPayment.DHAlw = json_object.getString("DHAlw");
                    objPensionerPayment.OthAlw = json_object.getString("OthAlw");
                    objPensionerPayment.TDS = json_object.getString("TDS");
                    objPensionerPayment.RecoveryAmt = json_object.getString("RecoveryAmt");
                    objPensionerPayment.ArrearAmt = json_object.getString("ArrearAmt");
                    objPensionerPayment.UTRNo = json_object.getString("UTRNo");
                    objPensionerPayment.TotalAmount = json_object.getString("TotalAmount");
                    objPensionerPayment.TotalDeduction = json_object.getString("TotalDeduction");
                    objPensionerPayment.ResDt = json_object.getString("ResDt");
                    objPensionerPayment.EnPenUpto = json_object.getString("EnPenUpto");
                    objPensionerPayment.DOB = json_object.getString("DOB");
                    objPensionerPayment.Month = ""+Common.DateFormat(myMonth, "MM", "MMM");
                    objPensionerPayment.Year = ""+myYear;
                    objPensionerPayment.IsLc=json_object.getString("IsLc");
                    objPensionerPayment.LCDt=json_object.getString("LCDt");
                    objPensionerPayment.VLCDt=json_object.getString("VLCDt");
                    IfmsSplashActivity.vectorPensionerPayment.removeElementAt(position);
                    IfmsSplashActivity.vectorPensionerPayment.add(position, objPensionerPayment);


                } else {

                    // A PensionerData value that is neither an object nor an array counts as not
                    // found. The old entry is kept.
                    response_message = IfmsSplashActivity.resources.getString(R.string.pdf_not_found);
                }
            }
            else {


                // An IsSuccess other than "1" is reported as not found, without PensionerData
                // being looked at.
                response_message=IfmsSplashActivity.resources.getString(R.string.pdf_not_found);
            }
        }
        catch (JSONException e)
        {
            // Covers a reply that is not JSON or lacks IsSuccess or PensionerData, and a missing
            // key in a single-object PensionerData.
            response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
        }


    }
}
