/*
 * Shows one of two screens, chosen by the "className" extra: a state book summary grouped by
 * amount type, or a list of ceiling dates, both in an expandable list with language and unit
 * (thousands, lakhs, crore) switches. The data sit in static vectors on MainActivity. Picking a
 * date calls a web service, and ApiResponse parses the XML reply with StateBookParser into staging
 * vectors, which are copied into the live ones only when the parse succeeds. A second request,
 * told apart by the static apiCallingIndex, is parsed by StatePositionParser into this class's
 * static vectors and then opens the StatePosition screen. The floating button builds a PDF of the
 * current data on a background FileTask, with amounts scaled by the checked unit.
 */
package com.quadetra.budget.rajasthan;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import com.itextpdf.text.Rectangle;

/**
 * Acts as the click listener for every tappable view and as the BudgetInterface callback that
 * receives web service replies in ApiResponse.
 */
public class StateBook extends AppCompatActivity implements View.OnClickListener, BudgetInterface {

    /**
     * Static, so one instance is shared; onCreate replaces it each time the screen opens.
     */
    private static BudgetWebServices budgetWebServices;
    /**
     * response_message is written by both SAX parsers and read by ApiResponse after parsing, where
     * an empty value after trim means success. className picks Ceiling or state book mode for the
     * whole screen.
     */
    public String className, HeadName, BudgetHead, response_message;
    /**
     * Context passed to dialogs, font registration and web service calls; it is this activity,
     * assigned in onCreate.
     */
    private Context cont_output;
    private Common common;
    /**
     * Static so the inner parsers can build row objects with objUtility.new StateBook() and
     * objUtility.new StatePosition(), which are inner classes of UtilityClass.
     */
    private static UtilityClass objUtility;
    /**
     * Target PDF in the app cache directory, reassigned on every createStateBookPdf or
     * createCeilingPdf call.
     */
    private File file;
    /**
     * Scratch cell that is reassigned many times while PDF tables are built; it carries no meaning
     * between calls.
     */
    private PdfPCell cell;
    //IMAGES
    private Image bgImage;
    private TextView disclaimer_name, user_info, user_dept, love_music, admin_dept1, admin_dept, plz_text_two, s_no, particular, amount;
    private RadioGroup radioGroup;
    private FloatingActionButton fab, lang_hindi, lang_eng;
    /**
     * Header titles of the expandable list in display order. The adapter keeps this exact list
     * object, so it is refilled in place and never replaced.
     */
    private List<String> listHeaderData;
    /**
     * Child entries keyed by header title; like the header list, it is handed to the adapter once
     * and then refilled in place.
     */
    private HashMap<String, List<String>> listDataChild;
    /**
     * Four parallel arrays that are written only in Ceiling mode, all with the same Date values.
     * Both the child rows and the ceiling PDF read them.
     */
    public static String[] listOfParticularsRevenueEng, listOfParticularsRevenueHindi, listOfParticularsExpEng, listOfParticularsExpHindi;
    private FrameLayout rootLayout;
    private ImageView calendar;
    private ArrayList<String> yearArrayList;
    private int mYear, mMonth, mDay;
    /**
     * Filled by StatePositionParser with every row except SNo "2.1". listDataGroupStatePosition
     * keeps the subset whose SequenceNumberSubCategory is "0".
     */
    public static Vector<UtilityClass.StatePosition> vectorStatePosition;
    public static Vector<UtilityClass.StatePosition> listDataGroupStatePosition;
    private Button StatePositionButton;
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    /**
     * Static language flag, set in onCreate from the saved locale and flipped by the language
     * buttons and menu items; initListData, changeLanguage and onCreateOptionsMenu read it.
     */
    public static boolean isHindi;
    /**
     * Filled in onCreateOptionsMenu. The language buttons call setVisible on them, so the menu
     * must already exist when those buttons are tapped.
     */
    private MenuItem hindi, eng;
    public static int spin_dept_code_pos = 0, spin_belongs_to_pos = 0;
    /**
     * Static reference to the list view of the latest instance; onCreate rebinds it on each
     * launch.
     */
    public static ExpandableListView expandableListView;
    /**
     * Static unit radios. The checked one picks the unit label, the PDF amount column title and
     * the divisor or multiplier used for every amount in the PDF.
     */
    public static RadioButton radioThousands, radioLakhs, radioCrore;
    private ExpandableStateBookAdapter expandableStateBookAdapter;
    /**
     * Picks the parser in ApiResponse: 0 for a date request from the calendar, 1 for the state
     * position request. It must be set before the matching web service call, because the reply
     * arrives later through ApiResponse and carries no tag of its own.
     */
    private static short apiCallingIndex = 0;
    private BottomNavigationView bottomNavigationView;
    private boolean first =false,second=false,third=false,fourth=false,fifth=false;
    /**
     * Needs an Intent extra "className"; if getExtras() returns null, this method throws. In state
     * book mode MainActivity.vectorStateBook needs at least one row and
     * MainActivity.listDataGroupStateBook needs one group per header. In Ceiling mode
     * MainActivity.vectorCeiling needs at least one entry. These are needed because setHeading and
     * initListData index into them directly.
     */
    @SuppressLint({"SourceLockedOrientationActivity", "ResourceType"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.state_book_activity);

        className = getIntent().getExtras().getString("className");
        cont_output = StateBook.this;

        //Changing status bar transparent
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolbar = findViewById(R.id.toolbar);

        disclaimer_name = findViewById(R.id.disclaimer_name);
        user_info = findViewById(R.id.user_info);
        user_dept = findViewById(R.id.user_dept);
        love_music = findViewById(R.id.love_music);
        admin_dept1 = findViewById(R.id.admin_dept1);
        s_no = findViewById(R.id.s_no);
        particular = findViewById(R.id.particular);
        amount = findViewById(R.id.amount);

        calendar = findViewById(R.id.calendar);
       //Get reference of BottomNavigationView
        bottomNavigationView = findViewById(R.id.navigation_disclaimer);
        expandableListView = findViewById(R.id.expandableListView);

        StatePositionButton = findViewById(R.id.StatePositionButton);

        common = new Common();
        objUtility = new UtilityClass();
        budgetWebServices = new BudgetWebServices();

        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //FLOATING ACTION BUTTON
        fab = findViewById(R.id.fab);
        lang_hindi = findViewById(R.id.lang_hindi);
        lang_eng = findViewById(R.id.lang_eng);

        radioThousands = findViewById(R.id.radioThousands);
        radioLakhs = findViewById(R.id.radioLakhs);
        radioCrore = findViewById(R.id.radioCrore);
        radioGroup = findViewById(R.id.radioGender);

        admin_dept = findViewById(R.id.header_heading);
        plz_text_two = findViewById(R.id.header_sub_heading);

        if (className.equalsIgnoreCase("Ceiling")) {

            // Ceiling data has no date selection here, so the calendar icon is hidden.
            calendar.setVisibility(View.GONE);

            //Convert vector into array
            listOfParticularsRevenueEng = new String[MainActivity.vectorCeiling.size() - 1];
            listOfParticularsRevenueHindi = new String[MainActivity.vectorCeiling.size() - 1];
            listOfParticularsExpEng = new String[MainActivity.vectorCeiling.size() - 1];
            listOfParticularsExpHindi = new String[MainActivity.vectorCeiling.size() - 1];

            //Loop and fetch particular name for expandable list
            for (int i = MainActivity.vectorCeiling.size() - 1; i >= 1; i--) {
                listOfParticularsRevenueEng[MainActivity.vectorCeiling.size() - 1 - i] = MainActivity.vectorCeiling.get(i).Date;
                listOfParticularsRevenueHindi[MainActivity.vectorCeiling.size() - 1 - i] = MainActivity.vectorCeiling.get(i).Date;
                listOfParticularsExpEng[MainActivity.vectorCeiling.size() - 1 - i] = MainActivity.vectorCeiling.get(i).Date;
                listOfParticularsExpHindi[MainActivity.vectorCeiling.size() - 1 - i] = MainActivity.vectorCeiling.get(i).Date;

            }
        }

        // Every tappable view below reports to onClick, which tells them apart by view id.
        fab.setOnClickListener(this);
        calendar.setOnClickListener(this);

        //for language
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);

        //for header
        admin_dept.setOnClickListener(this);

        //For Disclaimer
        disclaimer_name.setOnClickListener(this);

        //For thousands, Lakhs and Crore
        radioCrore.setOnClickListener(this);
        radioLakhs.setOnClickListener(this);
        radioThousands.setOnClickListener(this);

        StatePositionButton.setOnClickListener(this);

        //The scrolling of one view won't affect the scrolling of the other
        ViewCompat.setNestedScrollingEnabled(expandableListView, true);

        //Hide/Show transition for multipleClick
        Common.initAnimation(this);

        cont_output = StateBook.this;

        //Permit all operations on the main thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        //Pass the Current view
        rootLayout = findViewById(R.id.root_layout);
        common.circularRevealActivity(savedInstanceState, rootLayout);

        //set primary
        String lang = (IfmsSplashActivity.preferences).getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(StateBook.this, lang, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();

        // Only "hi" selects Hindi; any other saved value shows English. The button left visible is
        // the one that switches to the other language.
        if (lang.equalsIgnoreCase("hi")) {
            //hi -> hindi language
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            isHindi = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            isHindi = false;
        }

        // setHeading runs again inside changeLanguage at the end of onCreate, so the text it sets
        // last is what stays on screen.
        setHeading();
        // Order matters: initObjects creates the collections and adapter that initListData clears
        // and fills, so it must come first.
        initObjects();
        initListData();

        //Initial disclaimer height with expandable
        common.DisclaimerHeightExpendableDouble(expandableListView, bottomNavigationView);

        // Starting unit label only; changeLanguage replaces it with the label of whichever unit
        // radio is checked.
        plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.crore));
        changeLanguage();
    }

    /**
     * This is a function used to Initialize Array List
     */
    private void initObjects() {
        //header
        listHeaderData = new ArrayList<String>();
        //Create an empty array that will not be null
        listDataChild = new HashMap<String, List<String>>();
        // A new adapter is built over the two empty collections. initListData later fills those
        // same objects, so the adapter sees the data without being rebuilt. ApiResponse calls this
        // method again after new data arrives, to attach a fresh adapter.
        expandableStateBookAdapter = new ExpandableStateBookAdapter(StateBook.this, this, listHeaderData, listDataChild, className);
        //Set the adapter to the List
        // attaching data adapter to expandable list view
        expandableListView.setAdapter(expandableStateBookAdapter);
    }

    /**
     * This is a function used to Initialize List Data
     */
    private void initListData() {

        // Cleared rather than replaced, because the adapter holds references to these exact
        // objects.
        listHeaderData.clear();
        listDataChild.clear();

        // Ceiling mode has five fixed headers. State book mode has four, each paired by position
        // with a group in MainActivity.listDataGroupStateBook.
        if (className.equalsIgnoreCase("Ceiling")) {
            listHeaderData.add(IfmsSplashActivity.resources.getString(R.string.ceiling));
            listHeaderData.add(IfmsSplashActivity.resources.getString(R.string.ceiling_fow_to_bank));
            listHeaderData.add(IfmsSplashActivity.resources.getString(R.string.ceiling_processed_to_bank));
            listHeaderData.add(IfmsSplashActivity.resources.getString(R.string.ceiling_pending));
            listHeaderData.add(IfmsSplashActivity.resources.getString(R.string.power_company));

        } else {
            listHeaderData.add(IfmsSplashActivity.resources.getString(R.string.total_opening));
            listHeaderData.add(IfmsSplashActivity.resources.getString(R.string.total_revenue));
            listHeaderData.add(IfmsSplashActivity.resources.getString(R.string.total_exp));
            listHeaderData.add(IfmsSplashActivity.resources.getString(R.string.total_balance));
        }

        Vector<String> vector;
        // Adding child data
        for (int i = 0; i < listHeaderData.size(); i++) {
            //Initialize Vector
            vector = new Vector<String>();
            if (className.equalsIgnoreCase("Ceiling")) {

                // In Ceiling mode only headers 1 and 2 get children, both from date arrays.
                // Headers 0, 3 and 4 get an empty vector. The Hindi and English arrays hold the
                // same dates, so the chosen language does not change these rows.
                if (i == 1) {
                    for (int j = 0; j < listOfParticularsRevenueEng.length; j++) {
                        if (isHindi) {
                            vector.add(listOfParticularsRevenueHindi[j]);
                        } else {
                            vector.add(listOfParticularsRevenueEng[j]);
                        }
                    }
                }

                if (i == 2) {
                    for (int j = 0; j < listOfParticularsExpEng.length; j++) {
                        if (isHindi) {
                            vector.add(listOfParticularsExpHindi[j]);
                        } else {
                            vector.add(listOfParticularsExpEng[j]);
                        }
                    }
                }
                //Add Data into the array list display data
            } else {

                //Adding child data
                for (int j = 0; j < MainActivity.vectorStateBook.size(); j++) {
                    // Header i is matched to group i, so that vector needs at least four groups. A
                    // child is the RecordId of each row whose AmountType equals the group's,
                    // ignoring case. If the reply's groups first appear as O, C, D, L, then header
                    // 1 lists the RecordIds of every C row.
                    if (MainActivity.vectorStateBook.get(j).AmountType.equalsIgnoreCase(MainActivity.listDataGroupStateBook.get(i).AmountType)) {
                        vector.add(MainActivity.vectorStateBook.get(j).RecordId);
                    }
                }
            }
            // Children are keyed by header text. If two headers had the same text they would share
            // one map entry, and the later vector would replace the earlier one.
            listDataChild.put(listHeaderData.get(i), vector); // Header, Child data
        }
        //Method called when data is changed
        expandableStateBookAdapter.notifyDataSetChanged();
    }

    /**
     * Common.prgDailog is a static dialog shared with other screens. Dismissing it here keeps it
     * from staying attached to a window that is being destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //check condition
        if (Common.prgDailog != null) {
            //when progress dialog is not null
            //dismiss progress dialog
            Common.prgDailog.dismiss();

        }
    }

    /**
     * Every finish, including the toolbar home button, plays the slide-right exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Shows the screen title only while the app bar is fully collapsed, and blanks it again when
     * the bar expands.
     */
    public void initCollapsingToolbar() {
        @SuppressLint("WrongViewCast") final CollapsingToolbarLayout collapsingToolbar =
                findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is read on the first offset callback and cached for all later
                // calls.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the scroll range, so the
                // sum is 0 only when fully collapsed. With a range of 300 the title appears at
                // offset -300.
                if (scrollRange + verticalOffset == 0) {
                    if (className.equalsIgnoreCase("Ceiling")) {
                        collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.ceiling));
                    } else {
                        collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.state_book_details));
                    }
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

    /**
     * Adds or clears the translucent status bar flag; within this class it is called only with
     * true.
     */
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * This is a function used to set Heading
     */
    private void setHeading() {
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));

        // Ceiling mode shows the Date of the last vectorCeiling entry and hides the amount and
        // particular column titles. State book mode shows the first row's WNMPositionDate,
        // expected in dd-MMM-yyyy: the parser writes that form and the state position request
        // reads it.
        if (className.equalsIgnoreCase("Ceiling")) {
            admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.ceiling_details));
            s_no.setText(IfmsSplashActivity.resources.getString(R.string.date) + ": " + MainActivity.vectorCeiling.get(MainActivity.vectorCeiling.size() - 1).Date);
            amount.setVisibility(View.GONE);
            particular.setVisibility(View.GONE);

        } else {
            admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.state_book_details));
            s_no.setText(IfmsSplashActivity.resources.getString(R.string.date) + ": " + MainActivity.vectorStateBook.get(0).WNMPositionDate);
            amount.setVisibility(View.VISIBLE);
            particular.setVisibility(View.VISIBLE);

            amount.setText(IfmsSplashActivity.resources.getString(R.string.amounts));
            particular.setText(IfmsSplashActivity.resources.getString(R.string.particular));
        }
    }

    //Input/output for PDF Write permission to SDcard
    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. When the first result is a grant, PDF generation starts;
        // a denial, an empty result or any other code does nothing.
        switch (requestCode) {
            //WRITE EXTERNAL STORAGE
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    /*--------------------------------------------------
                    //SHOW PDF FILE
                    --------------------------------------------------*/
                    setValueOfficeMasterArrayList();
                }
                break;
        }
    }

    /**
     * This is a function used to click or change values
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onClick(View view) {
        // Branches on the id of the tapped view. Ids that are not listed reach the empty default
        // and do nothing.
        switch (view.getId()) {

            case R.id.fab:
                // The font is registered on the main thread before the background PDF task starts.
                Common.registerFont(cont_output);
                /*--------------------------------------------------
                //SHOW PDF FILE
                --------------------------------------------------*/
                setValueOfficeMasterArrayList();

                break;

            case R.id.calendar:

                // The picker opens on today's date; mYear, mMonth and mDay serve only as its
                // starting values.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                String date;
                                // Builds dd/MM/yyyy with zero padding. monthOfYear is zero-based,
                                // so 1 is added: day 7 with monthOfYear 10 gives "07/11/" followed
                                // by the year.
                                if (dayOfMonth < 10)
                                    date = "0" + dayOfMonth + "/";
                                else
                                    date = dayOfMonth + "/";

                                if (monthOfYear + 1 < 10)
                                    date = date + "0" + (monthOfYear + 1) + "/";
                                else
                                    date = date + (monthOfYear + 1) + "/";

                                date = date + year;

                                // Set before the call so that ApiResponse parses the reply with
                                // StateBookParser.
                                apiCallingIndex = 0;
                                budgetWebServices.GetWNMDailyPositionStateBook(cont_output, StateBook.this,date);


                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
                break;

            case R.id.disclaimer_name:
                // The shared file name is set before the Common helper is called, the same order
                // both PDF methods use before their own call to it.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_output);
                break;

            case R.id.lang_hindi:
                //SET HINDI BUTTON IN ENGLISH
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(false);
                eng.setVisible(true);

                break;
            case R.id.lang_eng:
                //SET ENG BUTTON IN HINDI
                isHindi = false;
                // Mirror of the Hindi case with "en", leaving only the Hindi menu item visible.
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(true);
                eng.setVisible(false);
                break;

            case R.id.radioThousands:
            case R.id.radioLakhs:
            case R.id.radioCrore:
                //Set the unit heading as per the selected unit
                if (radioThousands.isChecked()) {
                    plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
                } else if (radioLakhs.isChecked()) {
                    plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
                } else if (radioCrore.isChecked()) {
                    plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.crore));
                }
                radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
                radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
                radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));
                initListData();
                expandableStateBookAdapter.notifyDataSetChanged();
                break;

            case R.id.StatePositionButton:
                // Set before the call so that ApiResponse parses the reply with
                // StatePositionParser and opens StatePosition on success.
                apiCallingIndex = 1;
                // The first state book row's date, held as dd-MMM-yyyy, is sent twice: once
                // reduced to its four-digit year and once as yyyyMMdd.
                budgetWebServices.GetStatePositionFromBook(cont_output, this, Common.DateFormat(MainActivity.vectorStateBook.get(0).WNMPositionDate, "dd-MMM-yyyy", "yyyy"), "B", Common.DateFormat(MainActivity.vectorStateBook.get(0).WNMPositionDate, "dd-MMM-yyyy", "yyyyMMdd"), "2", "1");
                break;

            default:
        }
    }

    /**
     * Reloads every visible string from IfmsSplashActivity.resources, so those static resources
     * must already hold the wanted locale. admin_dept and s_no are set here and then overwritten
     * by setHeading further down, so setHeading decides their final text. The list data is rebuilt
     * because the header titles also come from resources.
     */
    void changeLanguage() {


        if (className.equalsIgnoreCase("Ceiling")) {
            admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.ceiling));
            s_no.setText(IfmsSplashActivity.resources.getString(R.string.date) + ": " + MainActivity.vectorCeiling.get(MainActivity.vectorCeiling.size() - 1).Date);
            // The state position request uses state book dates only, so the button is hidden in
            // Ceiling mode.
            StatePositionButton.setVisibility(View.GONE);

        } else {
            admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.state_book));
            s_no.setText(IfmsSplashActivity.resources.getString(R.string.date) + ": " + MainActivity.vectorStateBook.get(0).WNMPositionDate);
            StatePositionButton.setVisibility(View.VISIBLE);
        }

        //Set the unit heading as per the selected unit
        if (radioThousands.isChecked()) {
            plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
        } else if (radioLakhs.isChecked()) {
            plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
        } else if (radioCrore.isChecked()) {
            plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.crore));
        }
        StatePositionButton.setText(IfmsSplashActivity.resources.getString(R.string.show_state_position));
        radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
        radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
        radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));

        //Set heading
        setHeading();
        lang_hindi.setFocusable(true);
        initListData();
        expandableStateBookAdapter.notifyDataSetChanged();
        //Dynamically change the language in which the application should be opened.
        if (isHindi) {
            //hi -> hindi language
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }

        //Bottom Line
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);

    }

    /****************************************************************************************/

    /**
     * This is a function used to create the PDF in the background
     */
    private void setValueOfficeMasterArrayList() {
        // Each call needs a new task object, because an AsyncTask instance can run only once.
        FileTask task = new FileTask();
        task.execute();

    }


    /**
     * This interface method is used to get API response
     */
    @Override
    public void ApiResponse(String objects) {
        // A null or blank reply is ignored: the progress dialog is left alone and no message is
        // shown.
        if (objects != null && objects.trim().length() > 0) {

            // A new factory for each reply. The parser is created inside each branch, so a
            // configuration failure lands in that branch's ParserConfigurationException handler.
            factory = SAXParserFactory.newInstance();

            if (apiCallingIndex == 0) {
                // Every outcome in this branch dismisses the progress dialog if it is showing.
                // Success refreshes the screen, a parser message is shown as is, and each of the
                // three exceptions shows the generic server error text.
                try {

                    // Reset before parsing; the parser sets it on a fault, an "Incorrect
                    // Data." value or an Error element, it is also set when no rows arrive, and a
                    // non-empty value means failure.
                    response_message = "";
                    //Initialize SAX parser object
                    saxParser = factory.newSAXParser();
                    //Invoke Parse methods
                    saxParser.parse(new InputSource(new StringReader(objects)), new StateBookParser());
                    // A reply that parses without any message but yields no TableRow gets the
                    // date-not-found message. This way the live vectors are never emptied by a
                    // reply with no rows.
                    if (response_message.trim().length() == 0 && MainActivity.vectorStateBookDuplicate.isEmpty()) {
                        response_message = IfmsSplashActivity.resources.getString(R.string.date_not_found_for_selected_date);
                    }

                    // The staging vectors are copied into the live ones only on success; on any
                    // failure the data on screen stays as it was.
                    if (response_message.trim().length() == 0) {

                        // The live vectors are created when null or else cleared, then refilled
                        // with addAll, so any other holder of these same vector objects sees the
                        // new rows.
                        if (MainActivity.vectorStateBook == null) {
                            MainActivity.vectorStateBook = new Vector<UtilityClass.StateBook>();
                        } else {
                            MainActivity.vectorStateBook.clear();
                        }

                        if (MainActivity.listDataGroupStateBook == null) {
                            MainActivity.listDataGroupStateBook = new Vector<UtilityClass.StateBook>();
                        } else {
                            MainActivity.listDataGroupStateBook.clear();
                        }

                        MainActivity.vectorStateBook.addAll(MainActivity.vectorStateBookDuplicate);
                        MainActivity.listDataGroupStateBook.addAll(MainActivity.listDataGroupStateBookDuplicate);

                        //when prgDialog is not null and showing
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            //dismiss prgDialog
                            Common.prgDailog.dismiss();
                        }

                        // A reply with no TableRow is treated as a failure above, so
                        // vectorStateBook holds a record for this get(0).
                        s_no.setText(IfmsSplashActivity.resources.getString(R.string.date) + ": " + MainActivity.vectorStateBook.get(0).WNMPositionDate);
                        // A fresh adapter is attached and then filled from the newly copied live
                        // vectors.
                        initObjects();
                        initListData();

                    } else {
                        //when prgDialog is not null and showing
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            //dismiss prgDialog
                            Common.prgDailog.dismiss();
                        }
                        // The message is either the text of an Error element or the localized
                        // date-not-found text set by the parser.
                        Common.showDialogActivity(this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", response_message, "");
                    }

                } catch (ParserConfigurationException e) {
                    //when prgDialog is not null and showing
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        //dismiss prgDialog
                        Common.prgDailog.dismiss();

                    }
                    Common.showDialogActivity(this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
                } catch (SAXException e) {
                    //when prgDialog is not null and showing
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        //dismiss prgDialog
                        Common.prgDailog.dismiss();

                    }
                    Common.showDialogActivity(this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
                } catch (IOException e) {
                    //when prgDialog is not null and showing
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        //dismiss prgDialog
                        Common.prgDailog.dismiss();

                    }
                    Common.showDialogActivity(this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
                }
            } else if (apiCallingIndex == 1) {
                try {

                    // Reset before parsing, as in the state book branch; StatePositionParser sets
                    // it in the same three ways. An empty result here does not count as failure,
                    // so a reply with no rows still opens StatePosition.
                    response_message = "";
                    //Initialize SAX parser object
                    saxParser = factory.newSAXParser();
                    //Invoke Parse methods
                    saxParser.parse(new InputSource(new StringReader(objects)), new StatePositionParser());

                    if (response_message.trim().length() == 0) {

                        //when prgDialog is not null and showing
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            //dismiss prgDialog
                            Common.prgDailog.dismiss();
                        }

                        // StatePosition is started only after the static vectors have been filled,
                        // and opens with a slide-left animation.
                        Intent intent = new Intent(StateBook.this, StatePosition.class);
                        //start activity
                        startActivity(intent);
                        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    } else {
                        //when prgDialog is not null and showing
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            //dismiss prgDialog
                            Common.prgDailog.dismiss();
                        }
                        Common.showDialogActivity(this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", response_message, "");
                    }

                } catch (ParserConfigurationException e) {
                    //when prgDialog is not null and showing
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        //dismiss prgDialog
                        Common.prgDailog.dismiss();

                    }
                    Common.showDialogActivity(this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
                } catch (SAXException e) {
                    //when prgDialog is not null and showing
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        //dismiss prgDialog
                        Common.prgDailog.dismiss();

                    }
                    Common.showDialogActivity(this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
                } catch (IOException e) {
                    //when prgDialog is not null and showing
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        //dismiss prgDialog
                        Common.prgDailog.dismiss();

                    }
                    Common.showDialogActivity(this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
                }
            }
        }

    }


    /**
     * SAX handler that turns each TableRow of the state book reply into a UtilityClass.StateBook,
     * keeping one group object per AmountType with a running TotalAmount. It writes only to
     * MainActivity's staging vectors, which ApiResponse copies over the live ones on success, and
     * sets the activity's response_message on failure signals.
     */
    public class StateBookParser extends DefaultHandler {
        private UtilityClass.StateBook objStateBookClass;
        /**
         * AmountType of the most recent AmountType element. When a TableRow closes it holds that
         * row's type, provided the element sits inside the row.
         */
        String AmountType = null;
        /**
         * Text of the element being read, reset on each opening tag and extended by characters.
         */
        private String str;

        /**
         * Creating the handler empties both staging vectors, so each parse starts from nothing.
         */
        public StateBookParser() {
            if (MainActivity.vectorStateBookDuplicate == null) {
                MainActivity.vectorStateBookDuplicate = new Vector<UtilityClass.StateBook>();
            } else {
                MainActivity.vectorStateBookDuplicate.clear();
            }

            if (MainActivity.listDataGroupStateBookDuplicate == null) {
                MainActivity.listDataGroupStateBookDuplicate = new Vector<UtilityClass.StateBook>();
            } else {
                MainActivity.listDataGroupStateBookDuplicate.clear();
            }
        }

        /*
         * This event is to show the starting of the document
         */
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        /*
         * This Event is to show an opening tag. All the tags to be extracted
         * should be mentioned in this, apart from the root tags
         */
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            // Reset on every opening tag, so a closing tag sees only the text collected since the
            // most recent opening tag.
            str = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objStateBookClass = objUtility.new StateBook();
            }

        }

        /*
         * This event is to extract the value stored in the tag
         */

        public void characters(char[] ch, int start, int length) throws SAXException {
            // SAX may split one text node across several calls, so chunks are appended rather than
            // assigned.
            str = str + new String(ch, start, length);
        }

        /*
         * This event is used to extract the closing tags
         */
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            // A finished row is always stored, then folded into the group for its AmountType.
            if (localName.equalsIgnoreCase("TableRow")) {

                MainActivity.vectorStateBookDuplicate.add(objStateBookClass);

                // Groups are matched with equals, which is case-sensitive, unlike the ignore-case
                // checks elsewhere. On a match, the row's Amount is added to the group's
                // TotalAmount as doubles and stored back as text. Rows C 100, C 50 and D 30 leave
                // group C at "150.0" and group D at "30". With no match, the row itself becomes a
                // new group.
                if (!MainActivity.listDataGroupStateBookDuplicate.isEmpty()) {
                    boolean isFoundInDatabaseList = false;
                    for (int i = 0; i < MainActivity.listDataGroupStateBookDuplicate.size(); i++) {
                        if (MainActivity.listDataGroupStateBookDuplicate.get(i).AmountType.equals(AmountType)) {
                            //Our amount becomes a double value
                            double doubleTotalAmount = Double.parseDouble(MainActivity.listDataGroupStateBookDuplicate.get(i).TotalAmount + "") + Double.parseDouble(this.objStateBookClass.Amount + "");
                            //Amount is again saved in Array list in the form of string
                            MainActivity.listDataGroupStateBookDuplicate.elementAt(i).TotalAmount = "" + doubleTotalAmount;
                            isFoundInDatabaseList = true;
                            break;
                        }
                    }

                    //When not found add it as a new group
                    if (!isFoundInDatabaseList) {
                        // The group is the same object as the row already added to the row vector.
                        // Later sums change that row's TotalAmount too, while its Amount stays as
                        // read.
                        objStateBookClass.TotalAmount = objStateBookClass.Amount;
                        //Insert data into the array list
                        MainActivity.listDataGroupStateBookDuplicate.add(objStateBookClass);
                    }
                } else {
                    //First time data insert
                    objStateBookClass.TotalAmount = objStateBookClass.Amount;
                    //Insert data into the array list
                    MainActivity.listDataGroupStateBookDuplicate.add(objStateBookClass);
                }
                // Cleared after each row, so the next row's fields go into the new object that
                // startElement creates.
                objStateBookClass = null;
            }

            // Field elements are matched by local name, ignoring case, and copied from str into
            // the current row. They are read only between a TableRow's start and end, where the
            // row object exists.
            if (localName.equalsIgnoreCase("RecordId")) {
                objStateBookClass.RecordId = str;
            }

            if (localName.equalsIgnoreCase("ColumnName")) {
                objStateBookClass.ColumnName = str;
            }

            if (localName.equalsIgnoreCase("ColumnNameHindi")) {
                objStateBookClass.ColumnNameHindi = str;
            }

            if (localName.equalsIgnoreCase("Amount")) {
                objStateBookClass.Amount = str;
            }

            if (localName.equalsIgnoreCase("AmountType")) {
                objStateBookClass.AmountType = str;
                AmountType = str;
            }

            if (localName.equalsIgnoreCase("WNMPositionDate")) {
                // Only the first ten characters are read, as yyyy-MM-dd, and turned into
                // dd-MMM-yyyy, so any time part is dropped. A value shorter than ten characters
                // makes substring throw.
                objStateBookClass.WNMPositionDate = Common.DateFormat(str.substring(0, 10), "yyyy-MM-dd", "dd-MMM-yyyy");
            }

            //Close Soap response value if empty
            if (localName.equalsIgnoreCase("faultstring")) {
                // A SOAP fault is reported as date-not-found rather than with its own fault text.
                response_message = IfmsSplashActivity.resources.getString(R.string.date_not_found_for_selected_date);
            }

            // Close Soap response value if incorrect data
            if (str.equalsIgnoreCase("Incorrect Data.")) {
                // This check runs on every closing tag, so any element whose whole text equals
                // "Incorrect Data.", ignoring case, marks the reply as failed.
                response_message = IfmsSplashActivity.resources.getString(R.string.date_not_found_for_selected_date);
            }

            //Close Soap response value if error in network
            if (localName.equalsIgnoreCase("Error")) {
                // Checked last, so when an Error element's text is "Incorrect Data.", its own text
                // replaces the localized message set just above.
                response_message = str;
            }
        }
    }

    /**
     * SAX handler for the state position reply. Unlike StateBookParser it has no staging copy and
     * writes directly into this class's static vectors. A failed or partial reply therefore leaves
     * whatever rows were read before the failure.
     */
    public class StatePositionParser extends DefaultHandler {
        private UtilityClass.StatePosition objStatePositionClass;
        private String str;
        String AmountType = null;

        /**
         * Both static vectors are emptied when the handler is created, before parsing begins.
         */
        public StatePositionParser() {
            if (vectorStatePosition == null) {
                vectorStatePosition = new Vector<UtilityClass.StatePosition>();
            } else {
                vectorStatePosition.clear();
            }

            if (listDataGroupStatePosition == null) {
                listDataGroupStatePosition = new Vector<UtilityClass.StatePosition>();
            } else {
                listDataGroupStatePosition.clear();
            }
        }

        /*
         * This event is to show the starting of the document
         */
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        /*
         * This Event is to show an opening tag. All the tags to be extracted
         * should be mentioned in this, apart from the root tags
         */
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            str = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objStatePositionClass = objUtility.new StatePosition();
            }

        }

        /*
         * This event is to extract the value stored in the tag
         */

        public void characters(char[] ch, int start, int length) throws SAXException {
            str = str + new String(ch, start, length);
        }

        /*
         * This event is used to extract the closing tags
         */
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {

                // Rows with SNo "2.1" are dropped, so SNo must already be read when the row
                // closes. Of the kept rows, those with SequenceNumberSubCategory "0" also go into
                // the group vector, so a group row appears in both vectors.
                if (!objStatePositionClass.SNo.equalsIgnoreCase("2.1")) {

                    vectorStatePosition.add(objStatePositionClass);

                    if (objStatePositionClass.SequenceNumberSubCategory.equalsIgnoreCase("0")) {
                        listDataGroupStatePosition.add(objStatePositionClass);
                    }
                }
                objStatePositionClass = null;
            }

            // Each matching element name copies str into the field of the same name on the current
            // row.
            if (localName.equalsIgnoreCase("SNo")) {
                objStatePositionClass.SNo = str;
            }

            if (localName.equalsIgnoreCase("RowId")) {
                objStatePositionClass.RowId = str;
            }

            if (localName.equalsIgnoreCase("LastMonthOfTheYear")) {
                objStatePositionClass.LastMonthOfTheYear = str;
            }

            if (localName.equalsIgnoreCase("EntryDate")) {
                objStatePositionClass.EntryDate = str;
            }

            if (localName.equalsIgnoreCase("EDate")) {
                objStatePositionClass.EDate = str;
            }

            if (localName.equalsIgnoreCase("FinFromYear")) {
                objStatePositionClass.FinFromYear = str;
            }

            if (localName.equalsIgnoreCase("Alignment")) {
                objStatePositionClass.Alignment = str;
            }

            if (localName.equalsIgnoreCase("Align")) {
                objStatePositionClass.Align = str;
            }

            if (localName.equalsIgnoreCase("IsBold")) {
                objStatePositionClass.IsBold = str;
            }

            if (localName.equalsIgnoreCase("SequenceNumberCategory")) {
                objStatePositionClass.SequenceNumberCategory = str;
            }

            if (localName.equalsIgnoreCase("SequenceNumberSubCategory")) {
                objStatePositionClass.SequenceNumberSubCategory = str;
            }

            if (localName.equalsIgnoreCase("SubCategory")) {
                // Drops a one-character prefix and its dot, e.g. "a.Taxes" becomes "Taxes"; a
                // value shorter than two characters is kept as it is.
                if (str.length() > 1 && str.substring(1, 2).equalsIgnoreCase(".")) {
                    objStatePositionClass.SubCategory = str.substring(2);
                } else {
                    objStatePositionClass.SubCategory = str;
                }
            }

            if (localName.equalsIgnoreCase("Category")) {
                objStatePositionClass.Category = str;
            }

            if (localName.equalsIgnoreCase("BERE")) {
                objStatePositionClass.BERE = str;
            }

            if (localName.equalsIgnoreCase("Amount")) {
                objStatePositionClass.Amount = str;
            }

            if (localName.equalsIgnoreCase("Percentage")) {
                objStatePositionClass.Percentage = str;
            }

            //Close Soap response value if empty
            if (localName.equalsIgnoreCase("faultstring")) {
                // Same failure signals as StateBookParser: a SOAP fault or "Incorrect Data." text
                // gives the date-not-found message, and an Error element's text is used directly.
                response_message = IfmsSplashActivity.resources.getString(R.string.date_not_found_for_selected_date);
            }

            // Close Soap response value if incorrect data
            if (str.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.date_not_found_for_selected_date);
            }

            //Close Soap response value if error in network
            if (localName.equalsIgnoreCase("Error")) {
                response_message = str;
            }

        }
    }

    /**
     * This is a function used to create PDF for State Book
     */
    public boolean createStateBookPdf() {

        // Writes the state book PDF into the cache directory on an A4 page with negative side
        // margins of 40, a top margin of 50 and no bottom margin. It returns true only when every
        // step reaches the return. DocumentException or IOException from the inner block, and any
        // other exception, return false. It runs on the FileTask background thread.
        try {
            //Create Document
            com.itextpdf.text.Document document = new com.itextpdf.text.Document(com.itextpdf.text.PageSize.A4, -40, -40, 50, 0);
            //CREATE PDF
            LoginActivity.BGT_DOC = "State Book Details.pdf";
            //Create location path of PDF file
            file = new File(getCacheDir(), LoginActivity.BGT_DOC);
            // createNewFile leaves an existing file in place, and the FileOutputStream below
            // truncates it, so an earlier PDF with the same name is overwritten.
            try {
                //Create file with aboveName
                file.createNewFile();
            } catch (IOException e) {
                //ignored
            }

            //Now lock or Catch the Writable file
            FileOutputStream ourStream = null;
            try {
                ourStream = new FileOutputStream(file);
            } catch (IOException e) {
                //ignored
            }
            // The writer binds the document to the stream. Content is written after open, and the
            // file is complete only after close.
            PdfWriter.getInstance(document, ourStream);
            document.open();

            /***************************
             * LOGO DATA
             *********************************/
            PdfPTable table = new PdfPTable(3);
            // Three columns with widths 20, 150 and 0 and one borderless cell. The table is not
            // added to the document itself but passed to Common.createHeader.
            table.setWidthPercentage(100);
            //set the widths of the table
            table.setWidths(new float[]{20, 150, 0});
            cell = new PdfPCell();
            //initialize cell data
            cell.setBorder(Rectangle.NO_BORDER);

            // The logo bitmap is encoded to PNG bytes for iText. The quality value 100 has no
            // effect on PNG, which is lossless.
            Drawable d = getResources().getDrawable(R.mipmap.logo_icon);
            BitmapDrawable bitDw = ((BitmapDrawable) d);
            Bitmap bmp = bitDw.getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            try {
                bgImage = Image.getInstance(stream.toByteArray());
                bgImage.setAbsolutePosition(330, 642);
                table.addCell(cell);
                /***************************
                 *LOGO DATA ENDS HERE
                 *********************************/
                /***************************
                 * CREATE HEADER
                 *********************************/
                PdfPTable table1 = new PdfPTable(3);
                table1.setWidths(new float[]{20, 120, 100});
                cell = new PdfPCell();
                cell.setColspan(3);
                // The header text carries the first state book row's date, so vectorStateBook must
                // not be empty.
                cell.addElement(Common.createHeader(table, "State Book" + "\n" + "As On Date: " + MainActivity.vectorStateBook.get(0).WNMPositionDate));
                table1.addCell(cell);

                // Document order from here: header, the Common footer block, column titles,
                // opening balance, total credit, credit rows, total debit, debit rows, closing
                // balance.
                document.add(table1);
                /***************************
                 * HEADER ENDS HERE
                 *********************************/

                /***************************
                 * CREATE FOOTER
                 *********************************/
                document.add(Common.createFooter());
                /***************************
                 * FOOTER ENDS HERE
                 *********************************/
                /***************
                 * THIS IS FOR HEADING
                 * ***********/
                PdfPTable table2 = new PdfPTable(3);
                // Widths 20, 120 and 100 are shared by every three-column table below, so the
                // serial, particular and amount columns line up from table to table.
                table2.setWidths(new float[]{20, 120, 100});
                cell = new PdfPCell();
                cell.setColspan(3);
                //Row 1
                //Column 1
                cell = Common.BoldCell("S.No.");
                table2.addCell(cell);

                cell = Common.BoldCell("Particular");
                table2.addCell(cell);

                // The amount column title follows the checked unit radio.
                if (radioThousands.isChecked()) {
                    cell = Common.BoldCell(IfmsSplashActivity.resources.getString(R.string.amount_thousands));
                } else if (radioLakhs.isChecked()) {
                    cell = Common.BoldCell(IfmsSplashActivity.resources.getString(R.string.amount_lakhs));
                } else if (radioCrore.isChecked()) {
                    cell = Common.BoldCell(IfmsSplashActivity.resources.getString(R.string.amount_crore));
                }

                table2.addCell(cell);
                // Each summary line comes from scanning the groups for one AmountType: O for
                // opening balance, C for total credit, D for total debit, L for closing balance.
                // The group's TotalAmount is divided by 1000, 100000 or 10000000 for thousands,
                // lakhs or crore, so 25000000 becomes 25000, 250 or 2.5 before formatting. Crore
                // uses IfmsSplashActivity.mFormat and the other units use mmFormat. A type with no
                // group prints no line.
                document.add(table2);
				/*****************************
                 * HEADING ENDS HERE
				 * ******************************/

				/*************************
                 * Row 1
				 * ********************************/
                for (int i = 0; i < MainActivity.listDataGroupStateBook.size(); i++) {
                    // Check Amount Type = O
                    if (MainActivity.listDataGroupStateBook.get(i).AmountType.equalsIgnoreCase("O")) {
                        //When thousands is selected
                        if (radioThousands.isChecked()) {
                            //Opening Balance in thousands
                            document.add(Common.createFooterStateBook("Opening Balance:", "" + (IfmsSplashActivity.mmFormat.format((Double.parseDouble(MainActivity.listDataGroupStateBook.get(i).TotalAmount + "")) / 1000d)) + ""));

                        } else if (radioLakhs.isChecked()) {
                            //Opening Balance in Lakhs
                            document.add(Common.createFooterStateBook("Opening Balance:", "" + (IfmsSplashActivity.mmFormat.format((Double.parseDouble(MainActivity.listDataGroupStateBook.get(i).TotalAmount + "")) / 100000d)) + ""));

                        } else if (radioCrore.isChecked()) {
                            //Opening Balance in Crore
                            document.add(Common.createFooterStateBook("Opening Balance:", "" + (IfmsSplashActivity.mFormat.format((Double.parseDouble(MainActivity.listDataGroupStateBook.get(i).TotalAmount + "")) / 10000000d)) + ""));


                        }
                    }
                }

                // Check Amount Type = C
                for (int i = 0; i < MainActivity.listDataGroupStateBook.size(); i++) {
                    //Check Amount Type = C
                    if (MainActivity.listDataGroupStateBook.get(i).AmountType.equalsIgnoreCase("C")) {
                        //When thousands is selected
                        if (radioThousands.isChecked()) {
                            //Total Credit amount in thousands
                            document.add(Common.createFooterStateBook("Total Credit (Revenue):", "" + (IfmsSplashActivity.mmFormat.format((Double.parseDouble(MainActivity.listDataGroupStateBook.get(i).TotalAmount + "")) / 1000d)) + ""));

                        } else if (radioLakhs.isChecked()) {
                            //Total Credit amount in Lakhs
                            document.add(Common.createFooterStateBook("Total Credit (Revenue):", "" + (IfmsSplashActivity.mmFormat.format((Double.parseDouble(MainActivity.listDataGroupStateBook.get(i).TotalAmount + "")) / 100000d)) + ""));

                        } else if (radioCrore.isChecked()) {
                            //Total Credit amount in Crore
                            document.add(Common.createFooterStateBook("Total Credit (Revenue):", "" + (IfmsSplashActivity.mFormat.format((Double.parseDouble(MainActivity.listDataGroupStateBook.get(i).TotalAmount + "")) / 10000000d)) + ""));

                        }
                    }
                }

                // Serial numbers start at 1 for the credit table and start again at 1 for the
                // debit table.
                int serialNumberParticularType = 1;
                PdfPTable table3 = new PdfPTable(3);
                table3.setWidths(new float[]{20, 120, 100});
                cell = new PdfPCell();
                cell.setColspan(3);

                //Insert particulars row
                for (int i = 0; i < MainActivity.vectorStateBook.size(); i++) {
                    //Amount Type Check
                    if (MainActivity.vectorStateBook.get(i).AmountType.equalsIgnoreCase("C")) {

                        // Only rows of type C are listed here, in reply order. Each shows its
                        // ColumnName in English whatever the chosen language, and its own Amount
                        // scaled the same way as the totals.
                        table3.addCell("" + serialNumberParticularType++);
                        table3.addCell(MainActivity.vectorStateBook.get(i).ColumnName);
                        //When thousands is selected
                        if (radioThousands.isChecked()) {
                            //set Format for money
                            Paragraph paragraphDownload = new Paragraph(new Phrase("" + (IfmsSplashActivity.mmFormat.format((Double.parseDouble(MainActivity.vectorStateBook.get(i).Amount + "")) / 1000d)) + "", FontFactory.getFont(FontFactory.COURIER)));
                            //Element.ALIGN_CENTER, Element.ALIGN_CENTER
                            paragraphDownload.setAlignment(Element.ALIGN_CENTER);
                            // The table's horizontal alignment centres the table on the page,
                            // while the cell's right alignment places the number inside its
                            // column.
                            table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cellDownload = new PdfPCell(paragraphDownload);
                            cellDownload.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table3.addCell(cellDownload);

                        } else if (radioLakhs.isChecked()) {

                            //set Format for money
                            Paragraph paragraphDownload = new Paragraph(new Phrase("" + (IfmsSplashActivity.mmFormat.format((Double.parseDouble(MainActivity.vectorStateBook.get(i).Amount + "")) / 100000d)) + "", FontFactory.getFont(FontFactory.COURIER)));
                            //Element.ALIGN_CENTER, Element.ALIGN_CENTER
                            paragraphDownload.setAlignment(Element.ALIGN_CENTER);
                            table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cellDownload = new PdfPCell(paragraphDownload);
                            cellDownload.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table3.addCell(cellDownload);

                        } else if (radioCrore.isChecked()) {
                            //set Format for money
                            Paragraph paragraphDownload = new Paragraph(new Phrase("" + (IfmsSplashActivity.mFormat.format((Double.parseDouble(MainActivity.vectorStateBook.get(i).Amount + "")) / 10000000d)) + "", FontFactory.getFont(FontFactory.COURIER)));
                            //Element.ALIGN_CENTER, Element.ALIGN_CENTER
                            paragraphDownload.setAlignment(Element.ALIGN_CENTER);
                            table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cellDownload = new PdfPCell(paragraphDownload);
                            cellDownload.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table3.addCell(cellDownload);

                        }
                    }
                }
                document.add(table3);

                // Check Amount Type = D
                for (int i = 0; i < MainActivity.listDataGroupStateBook.size(); i++) {
                    //Check Amount Type = D
                    if (MainActivity.listDataGroupStateBook.get(i).AmountType.equalsIgnoreCase("D")) {
                        //When thousands is selected
                        if (radioThousands.isChecked()) {
                            //Total Debit Amount in Thousands
                            document.add(Common.createFooterStateBook("Total Debit (Expenditure):", "" + (IfmsSplashActivity.mmFormat.format((Double.parseDouble(MainActivity.listDataGroupStateBook.get(i).TotalAmount + "")) / 1000d)) + ""));

                        } else if (radioLakhs.isChecked()) {
                            //Total Debit Amount in Lakhs
                            document.add(Common.createFooterStateBook("Total Debit (Expenditure):", "" + (IfmsSplashActivity.mmFormat.format((Double.parseDouble(MainActivity.listDataGroupStateBook.get(i).TotalAmount + "")) / 100000d)) + ""));

                        } else if (radioCrore.isChecked()) {
                            //Total Debit Amount in Crore
                            document.add(Common.createFooterStateBook("Total Debit (Expenditure):", "" + (IfmsSplashActivity.mFormat.format((Double.parseDouble(MainActivity.listDataGroupStateBook.get(i).TotalAmount + "")) / 10000000d)) + ""));

                        }
                    }
                }

                // Debit rows keep their own counter, which starts again from 1.
                int serialNumberParticularType1 = 1;
                PdfPTable table4 = new PdfPTable(3);
                table4.setWidths(new float[]{20, 120, 100});

                //Insert particulars row
                for (int i = 0; i < MainActivity.vectorStateBook.size(); i++) {
                    //Amount Type Check
                    if (MainActivity.vectorStateBook.get(i).AmountType.equalsIgnoreCase("D")) {

                        table4.addCell("" + serialNumberParticularType1++);
                        table4.addCell(MainActivity.vectorStateBook.get(i).ColumnName);
                        //When thousands is selected
                        if (radioThousands.isChecked()) {
                            //set Format for money
                            Paragraph paragraphDownload = new Paragraph(new Phrase("" + (IfmsSplashActivity.mmFormat.format((Double.parseDouble(MainActivity.vectorStateBook.get(i).Amount + "")) / 1000d)) + "", FontFactory.getFont(FontFactory.COURIER)));
                            //Element.ALIGN_CENTER, Element.ALIGN_CENTER
                            paragraphDownload.setAlignment(Element.ALIGN_CENTER);
                            table4.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cellDownload = new PdfPCell(paragraphDownload);
                            cellDownload.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table4.addCell(cellDownload);

                        } else if (radioLakhs.isChecked()) {
                            //set Format for money
                            Paragraph paragraphDownload = new Paragraph(new Phrase("" + (IfmsSplashActivity.mmFormat.format((Double.parseDouble(MainActivity.vectorStateBook.get(i).Amount + "")) / 100000d)) + "", FontFactory.getFont(FontFactory.COURIER)));
                            //Element.ALIGN_CENTER, Element.ALIGN_CENTER
                            paragraphDownload.setAlignment(Element.ALIGN_CENTER);
                            table4.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cellDownload = new PdfPCell(paragraphDownload);
                            cellDownload.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table4.addCell(cellDownload);

                        } else if (radioCrore.isChecked()) {
                            //set Format for money
                            Paragraph paragraphDownload = new Paragraph(new Phrase("" + (IfmsSplashActivity.mFormat.format((Double.parseDouble(MainActivity.vectorStateBook.get(i).Amount + "")) / 10000000d)) + "", FontFactory.getFont(FontFactory.COURIER)));
                            //Element.ALIGN_CENTER, Element.ALIGN_CENTER
                            paragraphDownload.setAlignment(Element.ALIGN_CENTER);
                            table4.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cellDownload = new PdfPCell(paragraphDownload);
                            cellDownload.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table4.addCell(cellDownload);

                        }
                    }
                }
                // The closing balance after this table is the last content before the document is
                // closed.
                document.add(table4);

                // Check Amount Type = L
                for (int i = 0; i < MainActivity.listDataGroupStateBook.size(); i++) {
                    //Check Amount Type = L
                    if (MainActivity.listDataGroupStateBook.get(i).AmountType.equalsIgnoreCase("L")) {
                        //When thousands is selected
                        if (radioThousands.isChecked()) {
                            //Closing Balance in Thousands
                            document.add(Common.createFooterStateBook("Closing Balance:", "" + (IfmsSplashActivity.mmFormat.format((Double.parseDouble(MainActivity.listDataGroupStateBook.get(i).TotalAmount + "")) / 1000d)) + ""));


                        } else if (radioLakhs.isChecked()) {
                            //Closing Balance in Lakhs
                            document.add(Common.createFooterStateBook("Closing Balance:", "" + (IfmsSplashActivity.mmFormat.format((Double.parseDouble(MainActivity.listDataGroupStateBook.get(i).TotalAmount + "")) / 100000d)) + ""));

                        } else if (radioCrore.isChecked()) {
                            //Closing Balance in Crore
                            document.add(Common.createFooterStateBook("Closing Balance:", "" + (IfmsSplashActivity.mFormat.format((Double.parseDouble(MainActivity.listDataGroupStateBook.get(i).TotalAmount + "")) / 10000000d)) + ""));

                        }
                    }
                }

                /*************************
                 * Row 1 Ends Here
                 * ********************************/
                //Get file from SDcard
                document.close();
                // The document is closed before this call, so the file is complete when the helper
                // runs, with LoginActivity.BGT_DOC still holding this file's name.
                Common.getFileFromSDCard(cont_output);
            } catch (DocumentException e) {
                return false;
            } catch (IOException e) {
                return false;
            } finally {
                // Also closes the document when a DocumentException or IOException ends the inner
                // block early.
                document.close();
            }
            return true;
        } catch (Exception e) {
            // Any other exception also returns false.
            return false;
        }
    }

    /**
     * This is a function used to create PDF for Ceiling
     */
    public boolean createCeilingPdf() {

        // Writes the ceiling PDF with the same page setup, cache file handling and return values
        // as createStateBookPdf. Its five columns are serial, date, and values read from Ceiling,
        // CeilingAmount and ForwardedToRBI, in that order.
        try {
            //Create Document
            com.itextpdf.text.Document document = new com.itextpdf.text.Document(com.itextpdf.text.PageSize.A4, -40, -40, 50, 0);
            //CREATE PDF
            LoginActivity.BGT_DOC = "Ceiling Details.pdf";
            //Create location path of PDF file
            file = new File(getCacheDir(), LoginActivity.BGT_DOC);
            try {
                //Create file with aboveName
                file.createNewFile();
            } catch (IOException e) {
                //ignored
            }

            //Now lock or Catch the Writable file
            FileOutputStream ourStream = null;
            try {
                ourStream = new FileOutputStream(file);
            } catch (IOException e) {
                //ignored
            }
            PdfWriter.getInstance(document, ourStream);
            document.open();

            /***************************
             * LOGO DATA
             *********************************/
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100);
            //set the widths of the table
            table.setWidths(new float[]{20, 150, 0});
            cell = new PdfPCell();
            //initialize cell data
            cell.setBorder(Rectangle.NO_BORDER);

            Drawable d = getResources().getDrawable(R.mipmap.logo_icon);
            BitmapDrawable bitDw = ((BitmapDrawable) d);
            Bitmap bmp = bitDw.getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            try {
                bgImage = Image.getInstance(stream.toByteArray());
                //set image location
                bgImage.setAbsolutePosition(330, 642);
                table.addCell(cell);
                /***************************
                 *LOGO DATA ENDS HERE
                 *********************************/
                /***************************
                 * CREATE HEADER
                 *********************************/
                PdfPTable table1 = new PdfPTable(5);
                table1.setWidths(new float[]{80, 120, 120, 120, 100});

                cell = new PdfPCell();
                cell.setColspan(5);
                // The header names the checked unit. It reads getString from the activity's own
                // resources, not the static locale resources used elsewhere.
                if (radioThousands.isChecked()) {
                    cell.addElement(Common.createHeader(table, "Ceiling Details" + "\n" + getString(R.string.amount_thousands)));
                } else
                if (radioLakhs.isChecked()) {
                    cell.addElement(Common.createHeader(table, "Ceiling Details" + "\n" +getString(R.string.amount_lakhs)));
                } else if (radioCrore.isChecked()) {
                    cell.addElement(Common.createHeader(table, "Ceiling Details" + "\n" +getString(R.string.amount_crore)));
                }

                table1.addCell(cell);

                cell = new PdfPCell();
                cell.setColspan(5);

                document.add(table1);
                /***************************
                 * HEADER ENDS HERE
                 *********************************/

                /***************************
                 * CREATE FOOTER
                 *********************************/
                document.add(Common.createFooter());
                /***************************
                 * FOOTER ENDS HERE
                 *********************************/
                /***************
                 * THIS IS FOR HEADING
                 * ***********/
                PdfPTable table2 = new PdfPTable(5);
                table2.setWidths(new float[]{80, 120, 120, 120, 100});

                //Row 1
                //Column 1
                cell = Common.BoldCell("S.No.");
                table2.addCell(cell);

                cell = Common.BoldCell("Date");
                table2.addCell(cell);

                cell = Common.BoldCell("Ceiling");
                table2.addCell(cell);

                cell = Common.BoldCell("Forwarded to RBI");
                table2.addCell(cell);

                cell = Common.BoldCell("Processed by RBI");
                table2.addCell(cell);

                cell = new PdfPCell();
                cell.setColspan(5);

				/*************************
                 * Row 1
				 * ********************************/
                for (int i = MainActivity.vectorCeiling.size() - 1; i >= 1; i--) {

                    // Rows follow the same reversed order as onCreate: i runs from the last entry
                    // down to 1, the serial is size - i and the date comes from slot size - 1 - i.
                    // With size 4, i = 3 gives serial 1 and slot 0. Entry 0 never gets a row of
                    // its own.
                    table2.addCell("" + (MainActivity.vectorCeiling.size() - i));
                    // The date always comes from the English array, whatever the chosen language.
                    table2.addCell(listOfParticularsRevenueEng[MainActivity.vectorCeiling.size() - 1 - i]);

                    // Ceiling and CeilingAmount are scaled as crore figures: multiplied by 10000
                    // for thousands, 100 for lakhs and 1 for crore. A value of 1.5 prints as
                    // 15000, 150 or 1.5 before formatting.
                    if (radioThousands.isChecked()) {
                        //set Format for money
                        Paragraph paragraphDownload = new Paragraph(new Phrase("" + (IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorCeiling.get(i).Ceiling + "") * 10000)) + "", FontFactory.getFont(FontFactory.COURIER)));
                        //Element.ALIGN_CENTER, Element.ALIGN_CENTER
                        paragraphDownload.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cellDownload = new PdfPCell(paragraphDownload);
                        cellDownload.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cellDownload);

                    } else if (radioLakhs.isChecked()) {
                        //set Format for money
                        Paragraph paragraphDownload = new Paragraph(new Phrase("" + (IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorCeiling.get(i).Ceiling + "") * 100)) + "", FontFactory.getFont(FontFactory.COURIER)));
                        //Element.ALIGN_CENTER, Element.ALIGN_CENTER
                        paragraphDownload.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cellDownload = new PdfPCell(paragraphDownload);
                        cellDownload.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cellDownload);

                    } else if (radioCrore.isChecked()) {
                        //set Format for money
                        Paragraph paragraphDownload = new Paragraph(new Phrase("" + (IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.vectorCeiling.get(i).Ceiling + "") * 1)) + "", FontFactory.getFont(FontFactory.COURIER)));
                        //Element.ALIGN_CENTER, Element.ALIGN_CENTER
                        paragraphDownload.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cellDownload = new PdfPCell(paragraphDownload);
                        cellDownload.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cellDownload);

                    }

                    if (radioThousands.isChecked()) {
                        //set Format for money
                        Paragraph paragraphDownload = new Paragraph(new Phrase("" + (IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorCeiling.get(i).CeilingAmount + "") * 10000)) + "", FontFactory.getFont(FontFactory.COURIER)));
                        //Element.ALIGN_CENTER, Element.ALIGN_CENTER
                        paragraphDownload.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cellDownload = new PdfPCell(paragraphDownload);
                        cellDownload.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cellDownload);

                    } else if (radioLakhs.isChecked()) {
                        //set Format for money
                        Paragraph paragraphDownload = new Paragraph(new Phrase("" + (IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorCeiling.get(i).CeilingAmount + "") * 100)) + "", FontFactory.getFont(FontFactory.COURIER)));
                        //Element.ALIGN_CENTER, Element.ALIGN_CENTER
                        paragraphDownload.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cellDownload = new PdfPCell(paragraphDownload);
                        cellDownload.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cellDownload);

                    } else if (radioCrore.isChecked()) {
                        //set Format for money
                        Paragraph paragraphDownload = new Paragraph(new Phrase("" + (IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.vectorCeiling.get(i).CeilingAmount + "") * 1)) + "", FontFactory.getFont(FontFactory.COURIER)));
                        //Element.ALIGN_CENTER, Element.ALIGN_CENTER
                        paragraphDownload.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cellDownload = new PdfPCell(paragraphDownload);
                        cellDownload.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cellDownload);

                    }

                    // Only the first printed row, the last vectorCeiling entry, gets a value in
                    // the last column: ForwardedToRBI of entry 0, scaled the same way. Every other
                    // row prints "NA".
                    if (i == MainActivity.vectorCeiling.size() - 1) {
                        if (radioThousands.isChecked()) {
                            //set Format for money
                            Paragraph paragraphDownload = new Paragraph(new Phrase(""+(IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+MainActivity.vectorCeiling.get(0).ForwardedToRBI)*10000))+"",FontFactory.getFont(FontFactory.COURIER)));
                            //Element.ALIGN_CENTER, Element.ALIGN_CENTER
                            paragraphDownload.setAlignment(Element.ALIGN_CENTER);
                            table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cellDownload = new PdfPCell(paragraphDownload);
                            cellDownload.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table2.addCell(cellDownload);

                        } else if (radioLakhs.isChecked()) {
                            //set Format for money
                            Paragraph paragraphDownload = new Paragraph(new Phrase("" + (IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorCeiling.get(0).ForwardedToRBI) * 100) + ""), FontFactory.getFont(FontFactory.COURIER)));
                            //Element.ALIGN_CENTER, Element.ALIGN_CENTER
                            paragraphDownload.setAlignment(Element.ALIGN_CENTER);
                            table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cellDownload = new PdfPCell(paragraphDownload);
                            cellDownload.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table2.addCell(cellDownload);

                        } else if (radioCrore.isChecked()) {
                            //set Format for money
                            Paragraph paragraphDownload = new Paragraph(new Phrase(""+(IfmsSplashActivity.mFormat.format(Double.parseDouble(""+MainActivity.vectorCeiling.get(0).ForwardedToRBI))),FontFactory.getFont(FontFactory.COURIER)));
                            //Element.ALIGN_CENTER, Element.ALIGN_CENTER
                            paragraphDownload.setAlignment(Element.ALIGN_CENTER);
                            table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cellDownload = new PdfPCell(paragraphDownload);
                            cellDownload.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table2.addCell(cellDownload);

                        }
                    } else {
                        //No value for older dates
                        Paragraph paragraphDownload = new Paragraph(new Phrase("NA",FontFactory.getFont(FontFactory.COURIER)));
                        //Element.ALIGN_CENTER, Element.ALIGN_CENTER
                        paragraphDownload.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cellDownload = new PdfPCell(paragraphDownload);
                        cellDownload.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cellDownload);

                    }
                }
                document.add(table2);
				/*************************
                 * Row 1 Ends Here
				 * ********************************/
                //Get file from SDcard
                document.close();
                Common.getFileFromSDCard(cont_output);
            } catch (DocumentException e) {
                return false;
            } catch (IOException e) {
                return false;
            } finally {
                document.close();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * This is a function used to Inflate Menu file
     *
     * @param menu file
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_hide_search, menu);
        //Get reference for hindi and English
        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);

        // The item for the current language is hidden so that only the switch to the other
        // language shows, matching the floating language buttons.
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
     * This is a function used to Item selected
     *
     * @param item Menu item
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen through finish and its slide animation. The Hindi and English
        // items repeat the locale switch of the lang_hindi and lang_eng buttons. Any other id goes
        // to the superclass.
        int id = item.getItemId();

        switch (id) {

            case android.R.id.home:
                finish();
                return true;

            case R.id.hindi:
                //SET HINDI BUTTON IN ENGLISH
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(false);
                eng.setVisible(true);
                return true;

            case R.id.eng:
                //SET ENG BUTTON IN HINDI
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(true);
                eng.setVisible(false);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /*PDFASYNC TASK*/
    private class FileTask extends AsyncTask<String, Void, String> {
        /**
         * Shows the shared progress dialog unless it exists and is already showing, so an open
         * dialog is not shown a second time.
         */
        @Override
        protected void onPreExecute() {
            if (common.prgDailog != null) {
                if (!common.prgDailog.isShowing()) {
                    common.showDialog(cont_output, false);
                }
            }else{
                common.showDialog(cont_output, false);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // The result decides the returned string; onPostExecute dismisses the dialog and shows
            // a message when it is false.
            boolean ret = true;
            try {
                // Ceiling mode writes the ceiling PDF; any other className writes the state book
                // PDF.
                if (className.equalsIgnoreCase("Ceiling")) {
                    ret = createCeilingPdf();
                } else {
                    ret = createStateBookPdf();
                }
                if (ret) {
                    return "true";
                } else {
                    return "false";
                }
            } catch (Exception e) {
                return "false";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            //check condition
            if (common.prgDailog != null && common.prgDailog.isShowing()) {
                //when progress dialog is not null and showing
                //dismiss progress dialog
                common.prgDailog.dismiss();

            }
            // The dialog is dismissed in either case; only the literal "false" then shows the
            // failure message.
            if ("false".equals(result)) {
                Common.showDialogActivity(StateBook.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", "Unable to create PDF.", "");
            }
        }
    }
}
