/*
 * Shows the budget heads of one unit as an expandable list grouped by major head, and runs a chain
 * of web-service requests that ends in a pie chart or bar chart activity. Rows come from
 * MainActivity's shared vectors and are copied into vectorDemandTypeDuplicate and
 * vectorHeaderFilter. Search and the year spinner refill these copies, and the header and child
 * strings for ExpandableListViewAdapter are rebuilt from them. The activity passes itself to
 * BudgetWebServices with each request, and ApiResponse handles the XML result. The static
 * apiCallingIndex, set just before each request, tells ApiResponse which SAX parser to run and
 * which step comes next; static head codes, BudgetHead, head_name and the result vectors carry the
 * data between steps. The floating button writes the head list to a PDF in the cache directory on
 * a background task.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.ExpandableListViewAdapter;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import static com.quadetra.budget.rajasthan.IfmsSplashActivity.resources;

/*This Activity is used to display list of Budget Head and called an API to get budget details as per wise budget head*/

public class DemandWiseBudgetDashboard extends AppCompatActivity implements View.OnClickListener,BudgetInterface {

    /*static variables */
    private static String head_name = "";
    /**
     * Codes of the head picked last, kept static so the public static request methods and the
     * later steps of a chain can reuse them. BudgetHead joins them: codes 2202, 01, 101, 01, 01
     * and 21 give 2202-01-101-(01)-[01]-21. whichClassCalled names the screen that opened this
     * one. response_message holds a parser's error text, and an empty value means the reply had no
     * error.
     */
    public static String majorHeadCode,subMajorHeadCode,minorHeadCode,
            subMinorHeadCode,groupSubHeadCode,objectheadcode,BudgetHead,
            whichClassCalled="",response_message;
    /**
     * FinYearData holds the first four characters of the spinner label, so 2023-24 gives 2023. It
     * changes when another year is picked, and the requests send it or a value derived from it.
     */
    private static String FinYearData, dept_code;
    /**
     * Service code from the intent extra intVariableName. It picks the heading, the PDF file name
     * and several request arguments. TotalAllocAndExp sets it to an empty string in revenue mode,
     * and later requests then read that empty value.
     */
    public static String service_code="";
    /**
     * True when the chosen major head code parses to at most 2000. Such heads, and any head in
     * revenue mode, are asked for through getBudgetDetailsByDiffDemand instead of
     * getAllocationAndExpDemandName.
     */
    private static boolean isMajorHeadSmall=false;
    /**
     * Static reference to this activity, so the static request methods have a Context.
     * callAllocationApiBE also casts it back to this class as the reply receiver.
     */
    private static Context cont_demand;
    /**
     * Working copies of MainActivity.vectorDemandType (every head row) and
     * MainActivity.listDataGroup (one row per major head). The list on screen is built from these
     * copies, and filter refills them with the matching subset.
     */
    public static Vector<UtilityClass.GetDemandClass> vectorDemandTypeDuplicate, vectorHeaderFilter;
    /**
     * Rows read by GetAllocationAndExpParser. The stage 0 reply empties it first, and the stage 2
     * reply appends to it, so the second request's rows follow the first's.
     */
    public static Vector<UtilityClass.GetAllocationAndExpClass> vectorAllocationAndExp;
    /**
     * Rows read by GetBudgetDetailsParser. Only vectorClear empties it, at the start of a chain,
     * so a follow-up reply adds its rows after the earlier ones. That is why the chart code reads
     * amount and expd from index 0 and be from index 1.
     */
    public static Vector<UtilityClass.GetBudgetDetailsByDiff> vectorBudgetDetailsByDiff;
    public static Vector<UtilityClass.GetBgtHeadNameClass> vectorBgtHeadName;
    private FloatingActionButton fab;
    /**
     * Kept from onCreate so the list reload after a year change can run the circular reveal again
     * with the same state.
     */
    private Bundle savedInstanceState;
    private TextView disclaimer_name, user_info,user_dept,name,bfc_type,
            s_no,love_music,admin_dept,admin_dept1,plz_text,fy_text;
    //Webservice related all variable
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    private BottomNavigationView bottomNavigationView;
    private RelativeLayout innerLin;

    //List View implementation variables
    public int LastClickedPos = 0;
    /**
     * Child strings keyed by the exact header text stored in listHeaderData. The child click
     * handler looks children up by that header text, so both collections have to be filled
     * together.
     */
    private HashMap<String, List<String>> listDataChild;
    private List<String> listHeaderData;
    private ExpandableListView expandableListView;
    private ExpandableListViewAdapter expandableListViewAdapter;

    private FrameLayout rootLayout;
    private Common common;
    /**
     * Unit name from the intent. It is shown with dept_code in square brackets as the sub-heading,
     * or on its own for the MajorHeadDetails caller.
     */
    private static String heading_name;

    //create pdf
    private File file;
    private PdfPCell cell;
    private Image bgImage;

    /**
     * Sums of the two allocation rows, written by showAllocationAndExpCommon before they are
     * packed into the chart intent.
     */
    double amount, expd, bal, be, bal_be;
    /**
     * Position received as the intent extra last_click_pos. The totals requests use it as an index
     * into MainActivity.vectorFilterData to fetch an object head code.
     */
    private static int last_click_pos = 0;

    //search functionality
    private SearchView searchView;

    /**
     * Stage of the request just sent. 5 reloads the head list, 0 and 2 are the two allocation
     * requests for a child row, 4 is the first totals request for a major head, and 6 is the
     * follow-up request after stage 0 or stage 4. ApiResponse branches on this value.
     */
    private static int apiCallingIndex=0;

    /**
     * Outer instance needed to create UtilityClass's inner row classes through the objUtility.new
     * syntax used by the parsers and initListData.
     */
    private static UtilityClass objUtility;

    private static BudgetWebServices budgetWebServices;

    /**
     * Six codes split from the child row clicked last, in the order major, sub major, minor, sub
     * minor, group sub head and object head.
     */
    private String[] array;
    //financial year implementation
    public MaterialBetterSpinner FinYearSpinnerCustom;
    private ArrayList<String> yearArrayList;
    private ArrayAdapter<String> yearListArrayAdapter;
    /**
     * Set in beforeTextChanged when the spinner held text before a change. afterTextChanged
     * reloads only in that case, so filling the empty field for the first time sends no request.
     */
    private boolean isCharSequence=false;
    /**
     * Major head boundary used by GetDemandParser. Revenue mode keeps rows whose code parses to at
     * most 1999, and the allocation and passbook modes keep rows above it.
     */
    private static final int MAJOR_HEAD_LIMIT = 1999;

    /**
     * Reads the launch extras, sets the headings, copies the shared rows, fills the year spinner
     * and builds the list, in that order. The list build reads the copied vectors and the adapter
     * reads service_code and whichClassCalled, so the copies and extras must be in place first.
     */
    @Override
    protected void onCreate(Bundle SavedInstanceState) {
        super.onCreate(SavedInstanceState);
        setContentView(R.layout.demand_wise_budget_activity);
        this.savedInstanceState = SavedInstanceState;
        cont_demand=DemandWiseBudgetDashboard.this;
        //getting variable from intent
        service_code = getIntent().getStringExtra("intVariableName");
        // Both caller names become empty strings when missing, because the code below compares
        // them with equalsIgnoreCase.
        whichClassCalled = getIntent().getStringExtra("whichClassCalled");
        if (whichClassCalled == null)
            whichClassCalled = "";
        if (MainActivity.whichClassCalled==null)
            MainActivity.whichClassCalled = "";
        dept_code = getIntent().getStringExtra("dept_code");
        FinYearData = getIntent().getStringExtra("FinYearData");

        heading_name = getIntent().getStringExtra("heading_name");

        // Falls back to 0 when the caller sends no position.
        last_click_pos = getIntent().getIntExtra("last_click_pos", 0);

        //make status bar translucent
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        //method call to initialize toolbar view
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //method call to initialize appbar layout
        initCollapsingToolbar();

        //initialize array list
        yearArrayList = new ArrayList<String>();

        //object initialization
        objUtility = new UtilityClass();
        // The up arrow reaches onSupportNavigateUp, which finishes with the slide-back animation.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //variable initialization
        fab = (FloatingActionButton) findViewById(R.id.fab);
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);
        admin_dept = (TextView) findViewById(R.id.header_heading);
        innerLin = (RelativeLayout) findViewById(R.id.innerLin);
        disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
        user_info = (TextView) findViewById(R.id.user_info);
        user_dept = (TextView) findViewById(R.id.user_dept);
        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1 = (TextView) findViewById(R.id.admin_dept1);
        s_no = (TextView) findViewById(R.id.s_no);
        name = (TextView) findViewById(R.id.name);
        bfc_type = (TextView) findViewById(R.id.bfc_type);
        plz_text = (TextView) findViewById(R.id.header_sub_heading);
        fy_text = (TextView) findViewById(R.id.fy_text);

        //onclick implementation
        fab.setOnClickListener(this);
        s_no.setOnClickListener(this);
        admin_dept.setOnClickListener(this);

        //initialize resources string
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(DemandWiseBudgetDashboard.this, IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en"), false);
        // resources is the static field imported from IfmsSplashActivity. It is reloaded here for
        // the language stored in preferences before any label below reads it.
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();

        name.setText(resources.getString(R.string.major_head_list));
        // Headings are chosen first by revenue mode, then by the calling screen, and last by the
        // service code. A service code outside the seven letters checked leaves both headings as
        // the layout has them.
        if (MainActivity.whichClassCalled.equalsIgnoreCase("revenue")) {
            admin_dept.setText(resources.getString(R.string.list_of_budget_head_in_revenue));
            if (whichClassCalled.equalsIgnoreCase("AllBudgetHead"))
                plz_text.setText(resources.getString(R.string.alloc_realization_head));
            else
                plz_text.setText(heading_name + " [" + dept_code + "]");
        } else {
            if (whichClassCalled.equalsIgnoreCase("budget_passbook")) {
                admin_dept.setText(resources.getString(R.string.list_of_budget_head_in_office));
                // The office id label and its value are wrapped in colour spans and joined as
                // HTML, so plz_text shows them in two colours.
                String office_id_str = Common.getColoredSpanned(resources.getString(R.string.office_id_colon), "#E74C3C");
                String dept_str = Common.getColoredSpanned(dept_code, "#337ab7");
                plz_text.setText(Html.fromHtml(office_id_str + " " + dept_str));
            } else {
                if (whichClassCalled.equalsIgnoreCase("AllBudgetHead")) {
                    plz_text.setText(resources.getString(R.string.alloc_realization_head));
                } else if (whichClassCalled.equalsIgnoreCase("MajorHeadDetails")) {
                    plz_text.setText(heading_name);
                    admin_dept.setText(resources.getString(R.string.alloc_realization_head));
                } else {
                    // For other callers the service code decides the heading text. Service O also
                    // renames the list column to the object head list.
                    if (service_code.equalsIgnoreCase("A")) {
                        admin_dept.setText(resources.getString(R.string.list_of_budget_head_in_admin_dept));
                        plz_text.setText(heading_name + " [" + dept_code + "]");
                    } else if (service_code.equalsIgnoreCase("D")) {
                        admin_dept.setText(resources.getString(R.string.list_of_budget_head_in_demand));
                        plz_text.setText(heading_name + " [" + dept_code + "]");
                    } else if (service_code.equalsIgnoreCase("B")) {
                        admin_dept.setText(resources.getString(R.string.list_of_budget_head_in_bfc_unit));
                        plz_text.setText(heading_name + " [" + dept_code + "]");
                    } else if (service_code.equalsIgnoreCase("H")) {
                        admin_dept.setText(resources.getString(R.string.list_of_budget_head_in_dept));
                        plz_text.setText(heading_name + " [" + dept_code + "]");
                    } else if (service_code.equalsIgnoreCase("P")) {
                        admin_dept.setText(resources.getString(R.string.list_of_budget_head_in_office));
                        plz_text.setText(heading_name + " [" + dept_code + "]");
                    } else if (service_code.equalsIgnoreCase("C")) {
                        admin_dept.setText(resources.getString(R.string.list_of_budget_head_in_bdt_controlling));
                        plz_text.setText(heading_name + " [" + dept_code + "]");
                    } else if (service_code.equalsIgnoreCase("O")) {
                        admin_dept.setText(resources.getString(R.string.list_of_budget_head_in_object_head));
                        plz_text.setText(heading_name + " [" + dept_code + "]");
                        name.setText(resources.getString(R.string.list_of_object_head));
                    }
                }
            }
        }
        //nestedview expand feature
        ViewCompat.setNestedScrollingEnabled(expandableListView, true);

        //method call to initialize all animation
        Common.initAnimation(DemandWiseBudgetDashboard.this);

        cont_demand = DemandWiseBudgetDashboard.this;

        //Object Initialisation
        budgetWebServices = new BudgetWebServices();
        common = new Common();

        //permit all operations on the main thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);

        //vector object initialisation
        if (ListOfMaster.vectorHeadNameOfListDataGroup == null) {
            ListOfMaster.vectorHeadNameOfListDataGroup = new Vector<>();
        } else {
            ListOfMaster.vectorHeadNameOfListDataGroup.clear();
        }

        // Each static vector is created on first use and emptied on later visits, so rows from an
        // earlier visit do not carry over.
        if (vectorDemandTypeDuplicate == null) {
            vectorDemandTypeDuplicate = new Vector<>();
        } else {
            vectorDemandTypeDuplicate.clear();
        }

        if (vectorBgtHeadName == null) {
            vectorBgtHeadName = new Vector<>();
        } else {
            vectorBgtHeadName.clear();
        }

        if (vectorAllocationAndExp == null){
            vectorAllocationAndExp = new Vector<>();
        } else{
            vectorAllocationAndExp.clear();
        }

        if (vectorHeaderFilter == null) {
            vectorHeaderFilter = new Vector<>();
        } else {
            vectorHeaderFilter.clear();
        }
        // The working copies start as full copies of MainActivity's rows. A null source leaves a
        // copy empty.
        if (MainActivity.vectorDemandType != null) {
            vectorDemandTypeDuplicate.addAll(MainActivity.vectorDemandType);
        }
        if (MainActivity.listDataGroup != null) {
            vectorHeaderFilter.addAll(MainActivity.listDataGroup);
        }

        //financial year spinner implementation
        FinYearSpinnerCustom = (MaterialBetterSpinner) findViewById(R.id.s_finyear);
        // The watcher is attached before getFinancialYearSpinnerData writes the first year. That
        // first write passes through it while isCharSequence is false, so no request goes out.
        FinYearSpinnerCustom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim().equals(""))
                    isCharSequence = false;
                else
                    isCharSequence = true;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A reload happens only when a non-empty field changes to a different start year.
                // For example, switching from 2023-24 to 2022-23 sets FinYearData to 2022 and
                // calls callWebService.
                if (isCharSequence) {
                    if (!FinYearData.equalsIgnoreCase(FinYearSpinnerCustom.getText().toString().trim().substring(0, 4))) {
                        FinYearData = FinYearSpinnerCustom.getText().toString().trim().substring(0, 4);
                        callWebService();
                    }
                }
            }
        });

        //method call get data from Financial Year Spinner
        getFinancialYearSpinnerData();

        //method call to initialize objects
        initObjects();

        //method call to initialize data list
        initListData();

        //method call to initialize listener
        initListeners();

        // Gives the content a bottom margin equal to the bottom navigation height, so the list is
        // not hidden behind it.
        ViewTreeObserver vto = bottomNavigationView.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = bottomNavigationView.getHeight();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, height);
                    innerLin.setLayoutParams(params);
                    // New layout params lay the screen out again, which would call this listener
                    // again without end: the margin is set once.
                    bottomNavigationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        disclaimer_name.setOnClickListener(this);

        // The reveal animation and the footer are set up after the list and layout listeners are
        // in place.
        common.circularRevealActivity(SavedInstanceState, rootLayout);
        common.footer(disclaimer_name, user_info, user_dept,resources);
        love_music.setText(resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(resources.getString(R.string.department_of_finance));
        fy_text.setText(resources.getString(R.string.fin_year));
    }

    /**
     * Fills the spinner from IfmsSplashActivity.vectorBudgetYearInfo, using characters 5 to 11 of
     * each finFromYear as a label, and selects the first label. On the passbook screen the label
     * is rebuilt from the FinYearData the caller passed instead: 2023 gives year 23 and the text
     * 2023-24. In both cases FinYearData ends as the first four characters of the spinner text.
     * With no year data the spinner stays empty and FinYearData keeps the intent value.
     */
    private void  getFinancialYearSpinnerData(){
        if (IfmsSplashActivity.vectorBudgetYearInfo != null && IfmsSplashActivity.vectorBudgetYearInfo.size() > 0) {
            for (int i = 0; i < IfmsSplashActivity.vectorBudgetYearInfo.size(); i++) {
                yearArrayList.add(IfmsSplashActivity.vectorBudgetYearInfo.get(i).finFromYear.substring(5, 12));
            }
            if (whichClassCalled.equalsIgnoreCase("budget_passbook")) {
                int year = Integer.parseInt(FinYearData.trim().substring(2, 4));
                FinYearSpinnerCustom.setText(FinYearData+"-"+(year+1));
            }
            else
                FinYearSpinnerCustom.setText(yearArrayList.get(0).toString());
            yearListArrayAdapter = new ArrayAdapter<String>(this, R.layout.drop_down_item, yearArrayList);
            FinYearSpinnerCustom.setAdapter(yearListArrayAdapter);

            FinYearData = FinYearSpinnerCustom.getText().toString();
            FinYearData = FinYearData.trim().substring(0, 4);
        }
    }
    /**
     * The slide-back animation plays on every finish, including the one started by the up arrow.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Dismisses any open progress dialog. It also empties the shared MainActivity row vectors and
     * the budget detail rows, so rows from this screen are not left in them after it closes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }
        if (MainActivity.vectorDemandType != null) {
            MainActivity.vectorDemandType.clear();
        }
        if (vectorBudgetDetailsByDiff != null) {
            vectorBudgetDetailsByDiff.clear();
        }
        if (MainActivity.listDataGroup != null) {
            MainActivity.listDataGroup.clear();
        }
        if (MainActivity.vectorDemandType != null) {
            MainActivity.vectorDemandType.clear();
        }
    }

    /**
     * Stage 5 reloads the head list for the selected year. The year sent is one less than
     * FinYearData, except for service P, which adds one before the shared subtraction. With 2023,
     * service P sends 2023 and the other services send 2022. Without a network it only shows the
     * internet error dialog.
     */
    private void callWebService() {
        try {
            if (!Common.isInternetOn(cont_demand)) {
                Common.showDialogActivity(DemandWiseBudgetDashboard.this, cont_demand, resources.getString(R.string.ok), "", resources.getString(R.string.internet_error), "");
            } else {
                apiCallingIndex = 5;
                int finYear = Integer.valueOf(FinYearData);
                if(service_code.equalsIgnoreCase("P")){
                    finYear = finYear+1;
                }
                budgetWebServices.DemandDashboardWiseBgtHead(cont_demand, this, dept_code, service_code,""+(finYear-1));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Wires the list: a child tap starts the allocation chain for that head, and a group expand
     * records its position.
     */
    private void initListeners() {

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Guests get a login prompt instead of details, except on the passbook screen.
                if (MainActivity.isGuestUser && !whichClassCalled.equalsIgnoreCase("budget_passbook")) {
                    common.showDialogActivity(DemandWiseBudgetDashboard.this, cont_demand, resources.getString(R.string.ok), "", resources.getString(R.string.login_for_more_details), "");
                    return false;
                } else {
                    final String selected = listDataChild.get(listHeaderData.get(groupPosition)).get(childPosition);

                    // The child text is turned back into its six codes by removing brackets,
                    // parentheses and spaces, then splitting on the double dash. For example, 2202
                    // --  01  --  101  --  (01)  --  [01]  --  21 becomes 2202, 01, 101, 01, 01
                    // and 21.
                    String[] split_array = selected.replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\\(", "").replaceAll("\\)", "").replaceAll(" ", "").replaceAll("  ", "").split("--");
                    array = split_array;
                    // The group position can index vectorHeaderFilter directly because
                    // initListData builds listHeaderData from that vector in the same order.
                    head_name = vectorHeaderFilter.get(groupPosition).majorHeadNameHindi;
                    callAllocationApi(cont_demand, DemandWiseBudgetDashboard.this, array[0], array[1], array[2], array[3],array[4],array[5],"","");
                }
                return false;
            }
        });

        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // LastClickedPos follows the most recently expanded group, and collapsing a group
                // does not reset it.
                LastClickedPos = groupPosition;
            }
        });

        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });
    }

    /**
     * Creates new header and child collections and a new adapter on each call, so a filter or a
     * year reload replaces the list instead of editing the old one. initListData has to follow to
     * fill the new collections.
     */
    private void initObjects() {
        listHeaderData = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();
        expandableListViewAdapter = new ExpandableListViewAdapter(DemandWiseBudgetDashboard.this, this, listHeaderData, listDataChild, service_code, whichClassCalled);
        expandableListView.setAdapter(expandableListViewAdapter);
    }

    /**
     * Builds one header per vectorHeaderFilter row, labelled with the code, two tabs and the
     * majorHeadNameHindi text. Under it go the vectorDemandTypeDuplicate rows whose major head
     * code matches, compared ignoring case. Each child is one string of six codes joined by double
     * dashes, with the sub minor code in parentheses and the group sub head in square brackets;
     * the child click handler splits this form back apart. A blank head name entry is added to
     * ListOfMaster.vectorHeadNameOfListDataGroup at each header's index. When there is exactly one
     * header, that group is expanded at once.
     */
    private void initListData() {

        for (int index = 0; index < vectorHeaderFilter.size(); index++) {
            Vector<String> vectorChildData = new Vector<String>();
            listHeaderData.add(vectorHeaderFilter.get(index).majorHeadCode + "\t\t" + vectorHeaderFilter.get(index).majorHeadNameHindi);
            for (int i = 0; i < vectorDemandTypeDuplicate.size(); i++) {
                if (vectorDemandTypeDuplicate.get(i).majorHeadCode.equalsIgnoreCase(vectorHeaderFilter.get(index).majorHeadCode)) {
                    vectorChildData.add(vectorDemandTypeDuplicate.get(i).majorHeadCode + "  --  " + vectorDemandTypeDuplicate.get(i).subMajorHeadCode + "  --  " + vectorDemandTypeDuplicate.get(i).minorHeadCode + "  --  (" + vectorDemandTypeDuplicate.get(i).subMinorHeadCode + ")  --  [" + vectorDemandTypeDuplicate.get(i).groupSubHeadCode + "]  --  " + vectorDemandTypeDuplicate.get(i).objectheadcode);
                }
            }
            // The key is the same string as the header, so the click handler's lookup by header
            // text finds these children. Two headers with equal code and name would share one
            // entry.
            listDataChild.put(vectorHeaderFilter.get(index).majorHeadCode + "\t\t" + vectorHeaderFilter.get(index).majorHeadNameHindi, vectorChildData);
            UtilityClass.GetBgtHeadNameClass objGetBgtHeadNameClass = objUtility.new GetBgtHeadNameClass();
            objGetBgtHeadNameClass.headName = "";
            ListOfMaster.vectorHeadNameOfListDataGroup.add(index, objGetBgtHeadNameClass);
        }
        if (listHeaderData.size() == 1) {
            expandableListView.expandGroup(0);
        }
        expandableListViewAdapter.notifyDataSetChanged();
    }
    /**
     * Shows the budget head title only while the app bar is fully collapsed. The scroll range is
     * read on the first offset callback. verticalOffset turns negative as the bar collapses, so
     * with a range of 300 an offset of -300 sums to 0 and sets the title. isShow makes the title
     * clear and the translucent status flag apply once when the bar starts to open again.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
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
                    collapsingToolbar.setTitle(resources.getString(R.string.budget_head_only));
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

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Method to make statusbar translucent
     */
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * The disclaimer link stores Disclaimer.pdf in LoginActivity.BGT_DOC before asking Common to
     * open the file. The floating button registers the PDF font and then builds the head list PDF
     * on a background task.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.disclaimer_name:
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_demand);
                break;
            case R.id.fab:
                Common.registerFont(cont_demand);
                setValueInDemandArrayList();
                break;
        }
    }

    /**
     * Starts the PDF export on FileTask. It is also reached when permission request code 1 is
     * granted.
     */
    private void setValueInDemandArrayList(){
            new FileTask().execute();
    }
    /**
     * Handles each XML reply according to apiCallingIndex. A null or blank reply dismisses the
     * progress dialog and shows the server error. Each stage resets response_message before
     * parsing because the parsers set it only when they meet an error sign. A non-empty message
     * after parsing is shown in a dialog and the chain stops. Parser exceptions only dismiss the
     * progress dialog.
     */
    @Override
    public void ApiResponse(String resultxml) {
        if (resultxml == null || resultxml.trim().length() <= 0) {
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }
            Common.showDialogActivity(DemandWiseBudgetDashboard.this, cont_demand, resources.getString(R.string.ok), "", resources.getString(R.string.server_error), "");
        } else {
            factory = SAXParserFactory.newInstance();
            // Stage 0 is the first reply for a clicked child. In revenue mode or for a small head,
            // the details rows are parsed and callAllocationApiBE follows. Otherwise the
            // allocation rows are parsed and, when at least one arrived, the second allocation
            // request follows.
            if(apiCallingIndex == 0){
                try {
                    // Emptied here so that in stage 2 the second reply's rows are appended right
                    // after these.
                    if (vectorAllocationAndExp == null){
                        vectorAllocationAndExp = new Vector<>();
                    } else{
                        vectorAllocationAndExp.clear();
                    }
                    response_message = "";
                    saxParser = factory.newSAXParser();
                    if (MainActivity.whichClassCalled.equalsIgnoreCase("revenue") || isMajorHeadSmall) {
                        saxParser.parse(new InputSource(new StringReader(resultxml)), new GetBudgetDetailsParser());
                        if (response_message.trim().length() == 0) {
                            callAllocationApiBE();
                        } else {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            Common.showDialogActivity(DemandWiseBudgetDashboard.this, cont_demand, resources.getString(R.string.ok), "", response_message, "");
                        }
                    }
                    else {
                        saxParser.parse(new InputSource(new StringReader(resultxml)), new GetAllocationAndExpParser());
                        if (response_message.trim().length() == 0 && vectorAllocationAndExp.size()>0) {
                            CallGetAlloAndExpAgain();
                        } else { //for exception in call web service
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            Common.showDialogActivity(DemandWiseBudgetDashboard.this, cont_demand, resources.getString(R.string.ok), "", response_message, "");
                        }
                    }

                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                }
            }
            else if(apiCallingIndex == 2){
                // Stage 2 appends the second allocation reply without clearing, so
                // vectorAllocationAndExp holds the first reply's rows followed by these.
                // showAllocationAndExpCommon then adds rows 0 and 1 together.
                try {
                    response_message = "";
                    saxParser = factory.newSAXParser();
                    saxParser.parse(new InputSource(new StringReader(resultxml)), new GetAllocationAndExpParser());
                    if (response_message.trim().length() == 0) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        showAllocationAndExpCommon();
                    } else { //for exception in call web service
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        Common.showDialogActivity(DemandWiseBudgetDashboard.this, cont_demand, resources.getString(R.string.ok), "", response_message, "");
                    }

                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                }
            }
            else if(apiCallingIndex == 4){
                // Stage 4 is the first totals reply for a major head. The passbook and office
                // master screens chart row 0 at once. Other screens first request the estimate
                // through TotalBE.
                try {
                    response_message = "";
                    saxParser = factory.newSAXParser();
                    saxParser.parse(new InputSource(new StringReader(resultxml)), new GetBudgetDetailsParser());
                    if (response_message.trim().length() == 0) {
                        if (whichClassCalled.equalsIgnoreCase("budget_passbook") || whichClassCalled.equalsIgnoreCase("office_master_output")) {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            String str_amount = ""+vectorBudgetDetailsByDiff.get(0).amount;
                            double amount = Double.parseDouble(str_amount);
                            str_amount = ""+vectorBudgetDetailsByDiff.get(0).expd;
                            double expd = Double.parseDouble(str_amount);
                            // The bar chart is chosen when either value is negative or spending
                            // exceeds the allocation, for example amount 100 and expd 120.
                            // Otherwise the pie chart opens with its estimate button hidden. Small
                            // heads pass Revenue as the class name, and other heads pass the
                            // allocation label or DemandWiseBudgetDashboardDiff.
                            if (isMajorHeadSmall) {
                                if( amount<0 || expd<0 || amount<expd){
                                    CallBarChartActivity("Revenue");
                                }
                                else {
                                    CallPiePolylineChartActivity("Revenue",true);
                                }
                            }
                            else{
                                if( amount<0 || expd<0 || amount<expd){
                                    CallBarChartActivity(resources.getString(R.string.action_alloc));
                                }
                                else {
                                    CallPiePolylineChartActivity("DemandWiseBudgetDashboardDiff",true);
                                }
                            }

                        } else {
                            TotalBE();
                        }
                    } else { //for exception in call web service
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        Common.showDialogActivity(DemandWiseBudgetDashboard.this, cont_demand, resources.getString(R.string.ok), "", response_message, "");
                    }

                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                }
            }
            else if(apiCallingIndex == 5){
                // Stage 5 handles the head list reload. GetDemandParser refills MainActivity's
                // vectors. When rows came back, the working copies, adapter, list and listeners
                // are rebuilt and the reveal runs again. With no rows, the message depends on
                // revenue mode and the list on screen stays as it was.
                try {
                    response_message="";
                    saxParser = factory.newSAXParser();
                    saxParser.parse(new InputSource(new StringReader(resultxml)), new GetDemandParser());
                    if (response_message.trim().length() == 0) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        // MainActivity.listDataGroup is copied along with the rows because
                        // GetDemandParser filled both from the same reply.
                        if (MainActivity.vectorDemandType.size() > 0) {
                            vectorDemandTypeDuplicate.clear();
                            vectorDemandTypeDuplicate.addAll(MainActivity.vectorDemandType);
                            vectorHeaderFilter.clear();
                            vectorHeaderFilter.addAll(MainActivity.listDataGroup);

                            //method call to initialize objects
                            initObjects();

                            //method call to initialize data list
                            initListData();

                            //method call to initialize listener
                            initListeners();
                            common.circularRevealActivity(savedInstanceState, rootLayout);
                        } else {
                            if (MainActivity.whichClassCalled.equalsIgnoreCase("revenue")) {
                                Common.showDialogActivity(DemandWiseBudgetDashboard.this, cont_demand, resources.getString(R.string.ok), "", resources.getString(R.string.no_revenue_year), "");
                            } else {
                                Common.showDialogActivity(DemandWiseBudgetDashboard.this, cont_demand, resources.getString(R.string.ok), "", resources.getString(R.string.no_alloc), "");
                            }
                        }
                    } else { //for exception in call web service
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        Common.showDialogActivity(DemandWiseBudgetDashboard.this, cont_demand, resources.getString(R.string.ok), "", response_message, "");
                    }

                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                }
            }
            else if(apiCallingIndex == 6){
                // Stage 6 is the follow-up reply. GetBudgetDetailsParser appends it to
                // vectorBudgetDetailsByDiff without clearing. If the earlier reply held one row,
                // row 0 keeps its amount and spending and row 1 carries this reply's estimate.
                try {
                    response_message = "";
                    saxParser = factory.newSAXParser();
                    saxParser.parse(new InputSource(new StringReader(resultxml)), new GetBudgetDetailsParser());
                    if (response_message.trim().length() == 0) {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            String str_amount = "" + vectorBudgetDetailsByDiff.get(0).amount;
                            double amount = Double.parseDouble(str_amount);
                            str_amount = "" + vectorBudgetDetailsByDiff.get(1).be;
                            double be = Double.parseDouble(str_amount);
                            str_amount = "" + vectorBudgetDetailsByDiff.get(0).expd;
                            double expd = Double.parseDouble(str_amount);
                            // The pie chart is chosen only when all three values are non-negative
                            // and spending is no larger than the allocation or the estimate. For
                            // example, amount 100, be 80 and expd 90 fails on be below expd and
                            // opens the bar chart.
                            if (isMajorHeadSmall) {
                                if (amount < 0 || be < 0 || expd < 0 || amount < expd || be < expd) {
                                    CallBarChartActivity("Revenue");
                                } else {
                                    CallPiePolylineChartActivity("Revenue", false);
                                }
                            } else {
                                if (amount < 0 || be < 0 || expd < 0 || be < expd || amount < expd) {
                                    CallBarChartActivity(resources.getString(R.string.action_alloc));
                                } else {
                                    CallPiePolylineChartActivity("DemandWiseBudgetDashboardDiff", false);
                                }
                            }
                    } else { //for exception in call web service
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        Common.showDialogActivity(DemandWiseBudgetDashboard.this, cont_demand, resources.getString(R.string.ok), "", response_message, "");
                    }

                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                }
            }
        }
    }

    /**
     * this method creates a pdf listing the budget heads shown on this screen
     *
     * @return
     */
    public boolean createDemandPdf() {
        // The PDF file name follows revenue mode or the service code and is stored in
        // LoginActivity.BGT_DOC. The file is written to the cache directory under that name before
        // Common.getFileFromSDCard is called. A service code outside the seven checked keeps the
        // previous BGT_DOC name.
        Document document = new Document(PageSize.A4, -40, -40, 50, 0);
        try {
            if (MainActivity.whichClassCalled.equalsIgnoreCase("revenue")) {
                LoginActivity.BGT_DOC = "List Of Budget Head In Revenue.pdf";
            } else {
                if (service_code.equalsIgnoreCase("A")) {
                    LoginActivity.BGT_DOC = "List Of Budget Head In Admin Dept.pdf";
                } else if (service_code.equalsIgnoreCase("D")) {
                    LoginActivity.BGT_DOC = "List Of Budget Head In Demand.pdf";
                } else if (service_code.equalsIgnoreCase("B")) {
                    LoginActivity.BGT_DOC = "List Of Budget Head In BFC Unit.pdf";
                } else if (service_code.equalsIgnoreCase("H")) {
                    LoginActivity.BGT_DOC = "List Of Budget Head In Departments.pdf";
                } else if (service_code.equalsIgnoreCase("P")) {
                    LoginActivity.BGT_DOC = "List Of Budget Head In Office.pdf";
                } else if (service_code.equalsIgnoreCase("C")) {
                    LoginActivity.BGT_DOC = "List Of Budget Head In Budget Controlling.pdf";
                } else if (service_code.equalsIgnoreCase("O")) {
                    LoginActivity.BGT_DOC = "List Of Budget Head In Object Head.pdf";
                }
            }
            file = new File(getCacheDir(), LoginActivity.BGT_DOC);
            try {
                file.createNewFile();
            } catch (IOException e) {
            }

            FileOutputStream fOut;
            try {
                fOut = new FileOutputStream(file);
            } catch (IOException e) {
                fOut = null;
            }
            PdfWriter.getInstance(document, fOut);
            document.open();

            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100);
            table.setWidths(new float[]{20, 150, 0});
            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            // The app logo bitmap is encoded as PNG at quality 100, so iText can load it as an
            // Image from the byte array.
            Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.logo_icon)).getBitmap();

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            try {
                bgImage = Image.getInstance(byteArray);
                bgImage.setAbsolutePosition(330, 642);

                //method call to initialize header view of pdf
                table.addCell(cell);

                // Six equal columns, one per head code. The first row spans all six and holds the
                // title element that Common.createHeader returns for the three-column table; the
                // next spanning row is an empty cell.
                PdfPTable table0 = new PdfPTable(6);
                table0.setWidths(new float[]{40, 40, 40, 40, 40, 40});

                cell = new PdfPCell();
                cell.setColspan(6);
                if (MainActivity.whichClassCalled.equalsIgnoreCase("revenue")) {
                    cell.addElement(Common.createHeader(table, "List Of Revenue Head"));
                } else {
                    cell.addElement(Common.createHeader(table, "List Of Budget Head"));
                }
                table0.addCell(cell);

                cell = new PdfPCell();
                cell.setColspan(6);
                table0.addCell(cell);


                cell = new PdfPCell();
                cell.setColspan(6);
                cell = Common.BoldCell("Major Head Code");
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table0.addCell(cell);

                cell = Common.BoldCell("Sub Major Head Code");
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table0.addCell(cell);

                cell = Common.BoldCell("Minor Head Code");
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table0.addCell(cell);

                cell = Common.BoldCell("Sub Minor Head Code");
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table0.addCell(cell);

                cell = Common.BoldCell("Group Sub Head Code");
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table0.addCell(cell);

                cell = Common.BoldCell("Object HeadCode");
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table0.addCell(cell);

                cell = new PdfPCell();
                cell.setColspan(3);


                // Writes one row of six code cells per entry of MainActivity.vectorDemandType. The
                // PDF therefore lists every head loaded for the year, not only those matching the
                // current search.
                for (int i = 0; i < MainActivity.vectorDemandType.size(); i++) {
                    cell = new PdfPCell(Phrase.getInstance(MainActivity.vectorDemandType.get(i).majorHeadCode));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table0.addCell(cell);

                    cell = new PdfPCell(Phrase.getInstance(MainActivity.vectorDemandType.get(i).subMajorHeadCode));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table0.addCell(cell);

                    cell = new PdfPCell(Phrase.getInstance(MainActivity.vectorDemandType.get(i).minorHeadCode));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table0.addCell(cell);

                    cell = new PdfPCell(Phrase.getInstance(MainActivity.vectorDemandType.get(i).subMinorHeadCode));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table0.addCell(cell);

                    cell = new PdfPCell(Phrase.getInstance(MainActivity.vectorDemandType.get(i).groupSubHeadCode));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table0.addCell(cell);

                    cell = new PdfPCell(Phrase.getInstance(MainActivity.vectorDemandType.get(i).objectheadcode));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table0.addCell(cell);

                }
                document.add(table0);
                // The footer element from Common follows the table. Closing the document finishes
                // the file before Common.getFileFromSDCard is called with the name in BGT_DOC.
                document.add(Common.createFooter());
                document.close();

                //method call to get file location from sdcard
                Common.getFileFromSDCard(cont_demand);
            } catch (DocumentException de) {
                return false;
            } catch (IOException e) {
                return false;
            } finally {
                document.close();
            }
        } catch (Exception e) {

        }
        return true;
    }

    /**
     * Create Menu
     *
     * @param menu
     * @return boolean
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainn_demand, menu);

        // Sets up the search box. Opening it collapses the app bar under a fixed title. Each text
        // change filters the list at once, and submitting hides the keyboard before filtering.
        // Returning false from submit leaves the SearchView's own submit handling in place.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        EditText searchEdit = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEdit.setTextColor(getResources().getColor(R.color.first_color));
        searchEdit.setHintTextColor(getResources().getColor(R.color.first_color));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(resources.getString(R.string.search));
        // The search view's text field takes the first_color for its text and hint before the
        // listeners are added.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
                collapsingToolbar.setTitle("Admin Dept");
                AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
                appBarLayout.setExpanded(false);
            }
        });

        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                filterApp(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                filterApp(query);
                return false;
            }
        };
        searchView.setOnQueryTextListener(queryTextListener);
        return true;
    }

    /**
     * Skips filtering until initObjects has built the adapter.
     */
    public void filterApp(String query) {
        if (expandableListViewAdapter != null) {
            filter(query);
        }
    }

    /**
     * Stage 2 repeats the allocation request for the same stored head codes, sending C where stage
     * 0 sent P. The passbook screen also sends its office code. Its rows join the first reply's
     * rows for the sum.
     */
    void CallGetAlloAndExpAgain(){
        apiCallingIndex = 2;
        if(whichClassCalled.equalsIgnoreCase("budget_passbook")) {
            budgetWebServices.getAllocationAndExpDemandName(cont_demand, this, FinYearData, majorHeadCode, subMajorHeadCode, minorHeadCode, subMinorHeadCode, groupSubHeadCode, objectheadcode, "", "C",dept_code);
        } else {
            budgetWebServices.getAllocationAndExpDemandName(cont_demand, this, FinYearData, majorHeadCode, subMajorHeadCode, minorHeadCode, subMinorHeadCode, groupSubHeadCode, objectheadcode, "", "C","");
        }
    }

    /**
     * Adds row 0 and row 1 of vectorAllocationAndExp field by field; for example, amounts 100 and
     * 50 give 150. The sums go to the pie chart as two triples: allocation, spending and balance,
     * and estimate, spending and estimate balance. Each triple is sent once as floats and once as
     * doubles. At least two rows are needed.
     */
    void showAllocationAndExpCommon()
    {
        if(response_message.trim().length() != 0) { //for exception in call web service
            Common.showDialogActivity(DemandWiseBudgetDashboard.this, cont_demand, resources.getString(R.string.ok), "", resources.getString(R.string.server_error), "");

        } else { //sum up the two rows returned by the service
            String str_amount = ""+vectorAllocationAndExp.get(0).amount;
            double amount1 = Double.parseDouble(str_amount);
            str_amount = ""+vectorAllocationAndExp.get(0).expd;
            double expd1 = Double.parseDouble(str_amount);
            str_amount = ""+vectorAllocationAndExp.get(0).bal;
            double bal1 = Double.parseDouble(str_amount);
            str_amount = ""+vectorAllocationAndExp.get(0).be;
            double be1 = Double.parseDouble(str_amount);
            str_amount = ""+vectorAllocationAndExp.get(0).balBe;
            double bal_be1 = Double.parseDouble(str_amount);

            str_amount = ""+vectorAllocationAndExp.get(1).amount;
            double amount2 = Double.parseDouble(str_amount);
            str_amount = ""+vectorAllocationAndExp.get(1).expd;
            double expd2 = Double.parseDouble(str_amount);
            str_amount = ""+vectorAllocationAndExp.get(1).bal;
            double bal2 = Double.parseDouble(str_amount);
            str_amount = ""+vectorAllocationAndExp.get(1).be;
            double be2 = Double.parseDouble(str_amount);
            str_amount = ""+vectorAllocationAndExp.get(1).balBe;
            double bal_be2 = Double.parseDouble(str_amount);

            // The sums are also kept in the fields amount, expd, bal, be and bal_be.
            amount = Double.parseDouble(""+(amount1+amount2));
            expd = Double.parseDouble(""+(expd1+expd2));
            bal = Double.parseDouble(""+(bal1+bal2));
            be = Double.parseDouble(""+ (be1+be2));
            bal_be = Double.parseDouble(""+(bal_be1+bal_be2));

            ArrayList<Float> value = new ArrayList<Float>();
            value.add(Float.parseFloat("" + amount));
            value.add(Float.parseFloat("" + expd));
            value.add(Float.parseFloat("" + bal));

            ArrayList<Float> value_actual = new ArrayList<Float>();
            value_actual.add(Float.parseFloat("" + be));
            value_actual.add(Float.parseFloat("" + expd));
            value_actual.add(Float.parseFloat("" + bal_be));

            ArrayList<Double> value_return = new ArrayList<Double>();
            value_return.add(amount);
            value_return.add(expd);
            value_return.add(bal);

            ArrayList<Double> value_be = new ArrayList<Double>();
            value_be.add(be);
            value_be.add(expd);
            value_be.add(bal_be);

            Intent intent = new Intent(DemandWiseBudgetDashboard.this, PiePolylineChartActivity.class);
            intent.putExtra("key", value);
            intent.putExtra("bekey", value_actual);
            intent.putExtra("doubleKey", value_return);
            intent.putExtra("doubleBeKey", value_be);
            intent.putExtra("FinYearData", FinYearData);
            intent.putExtra("head_name", head_name);
            intent.putExtra("budget_head", BudgetHead);
            intent.putExtra("class_name", "DemandWiseBudgetDashboardCommon");

            // The passbook screen hides the estimate button, sends its office id and replaces
            // class_name. A later putExtra with the same key overwrites the earlier value.
            if (whichClassCalled.equalsIgnoreCase("budget_passbook")) {
                intent.putExtra("isHideBeButton",true);
                intent.putExtra("class_name", "budget_passbook");
                intent.putExtra("office_id",dept_code);
            } else {
                intent.putExtra("class_name", "DemandWiseBudgetDashboardCommon");
            }
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Stage 0 for a clicked child row. It stores the six codes and BudgetHead in static fields for
     * the later stages, empties the detail rows, and marks a head with code up to 2000 as small,
     * so 2000 is small and 2202 is not. Small heads and revenue mode call
     * getBudgetDetailsByDiffDemand with A and the logged-in user id. Other heads call
     * getAllocationAndExpDemandName with P, and the passbook screen adds its office code. The
     * activity passed in is cast to this class. A major code that is not a number lands in the
     * outer catch, and no request goes out.
     */
    public static void callAllocationApi(Context context, Activity activity,String major_head,String submajor_head,String minor_head,String submain_head,String groupSubHeadCode,String objectheadcode,String extraCode1,String extraCode2){
        try {
            if (!Common.isInternetOn(cont_demand)) {
                Common.showDialogActivity(activity, cont_demand, resources.getString(R.string.ok), "", resources.getString(R.string.internet_error), "");
            } else {
                majorHeadCode = major_head;
                subMajorHeadCode = submajor_head;
                minorHeadCode = minor_head;
                subMinorHeadCode = submain_head;
                DemandWiseBudgetDashboard.groupSubHeadCode = groupSubHeadCode;
                DemandWiseBudgetDashboard.objectheadcode = objectheadcode;
                BudgetHead = majorHeadCode + "-" + subMajorHeadCode + "-" + minorHeadCode + "-(" + subMinorHeadCode + ")" + "-[" + DemandWiseBudgetDashboard.groupSubHeadCode + "]-" + DemandWiseBudgetDashboard.objectheadcode;
                apiCallingIndex = 0;
                vectorClear();
                isMajorHeadSmall = false;
                if (Integer.parseInt(majorHeadCode) <= 2000) {
                    isMajorHeadSmall = true;
                }
                if (MainActivity.whichClassCalled.equalsIgnoreCase("revenue") || isMajorHeadSmall) {
                    budgetWebServices.getBudgetDetailsByDiffDemand(context, (DemandWiseBudgetDashboard)activity, FinYearData, majorHeadCode, subMajorHeadCode, minorHeadCode, subMinorHeadCode, groupSubHeadCode, "", "", "", "","R", "", "","A",IfmsSplashActivity.vectorLogin.get(0).userid);
                } else {
                    if(whichClassCalled.equalsIgnoreCase("budget_passbook")) {
                        budgetWebServices.getAllocationAndExpDemandName(context, (DemandWiseBudgetDashboard)activity, FinYearData, majorHeadCode, subMajorHeadCode, minorHeadCode, subMinorHeadCode, groupSubHeadCode, objectheadcode, "", "P", dept_code);
                    }
                    else
                        budgetWebServices.getAllocationAndExpDemandName(context, (DemandWiseBudgetDashboard)activity, FinYearData, majorHeadCode, subMajorHeadCode, minorHeadCode, subMinorHeadCode, groupSubHeadCode, objectheadcode, "", "P","");
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stage 6 after a stage 0 details reply. It asks for the same head again with B where the
     * first request sent A, so this reply's row lands after the first one in
     * vectorBudgetDetailsByDiff. cont_demand is cast back to this activity as the receiver.
     */
    public void callAllocationApiBE(){
        try {
            if (!Common.isInternetOn(cont_demand)) {
                Common.showDialogActivity(DemandWiseBudgetDashboard.this, cont_demand, resources.getString(R.string.ok), "", resources.getString(R.string.internet_error), "");
            } else {
                BudgetHead = majorHeadCode + "-" + subMajorHeadCode + "-" + minorHeadCode + "-(" + subMinorHeadCode + ")" + "-[" + groupSubHeadCode + "]-" + objectheadcode;
                apiCallingIndex = 6;
                if (MainActivity.whichClassCalled.equalsIgnoreCase("revenue") || isMajorHeadSmall) {
                    budgetWebServices.getBudgetDetailsByDiffDemand(cont_demand, (DemandWiseBudgetDashboard) cont_demand, FinYearData, majorHeadCode, subMajorHeadCode, minorHeadCode, subMinorHeadCode, groupSubHeadCode, "", "", "", "","R",  "", "","B",IfmsSplashActivity.vectorLogin.get(0).userid);
                } else {
                    budgetWebServices.getAllocationAndExpDemandName(cont_demand, (DemandWiseBudgetDashboard) cont_demand, FinYearData, majorHeadCode, subMajorHeadCode, minorHeadCode, subMinorHeadCode, groupSubHeadCode,objectheadcode, "", "P","");
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Request code 1 resumes the PDF export once its first permission is granted. A denial leaves
     * nothing to do.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setValueInDemandArrayList();
                }
                break;
        }
    }
    /**
     * Starts a new detail chain with an empty vectorBudgetDetailsByDiff. It creates the vector on
     * first use so GetBudgetDetailsParser has somewhere to add rows.
     */
    static void vectorClear(){
        if (vectorBudgetDetailsByDiff == null) {
            vectorBudgetDetailsByDiff = new Vector<>();
        } else {
            vectorBudgetDetailsByDiff.clear();
        }
    }

    //method to get data from webservice through parsing
    public class GetDemandParser extends DefaultHandler {
        /**
         * Builds one GetDemandClass per TableRow and keeps it according to its major head code.
         * Revenue mode keeps codes up to MAJOR_HEAD_LIMIT, and the allocation_and_exp and
         * budget_passbook modes keep codes above it. Integer.valueOf reads 0028 as 28, so that
         * code counts as within the limit. Kept rows go to MainActivity.vectorDemandType, and the
         * first row of each major head also goes to MainActivity.listDataGroup.
         */
        private UtilityClass.GetDemandClass objDemandClass;
        private String str;
        /**
         * Code of the row being read. It is set when the row's MajorHeadCode element ends and
         * cleared once the row is stored.
         */
        String majorHead;

        /**
         * Creating the parser empties MainActivity.listDataGroup and vectorDemandType, so a reply
         * replaces the old rows instead of adding to them.
         */
        public GetDemandParser() {
            majorHead = null;
            if (MainActivity.listDataGroup == null) {
                MainActivity.listDataGroup = new Vector<>();
            } else {
                MainActivity.listDataGroup.clear();
            }
            if (MainActivity.vectorDemandType == null) {
                MainActivity.vectorDemandType = new Vector<>();
            } else {
                MainActivity.vectorDemandType.clear();
            }

        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);

            // str restarts at each element start, and characters appends to it because SAX can
            // deliver one element's text in several pieces.
            str = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetDemandClass();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                // The revenue check reads MainActivity's mode, while the passbook check further
                // down reads this class's whichClassCalled.
                if (MainActivity.whichClassCalled.equalsIgnoreCase("revenue") && Integer.valueOf(objDemandClass.majorHeadCode) <= MAJOR_HEAD_LIMIT) {
                    MainActivity.vectorDemandType.add(objDemandClass);
                    // A row becomes a new group only when no group has its major head code. The
                    // loop stops on a match and adds the row when it reaches the last group
                    // without one. For example, with groups 2202 and 2205 and a row of 2210, there
                    // is no match at index 0 or 1, so the row is added at index 1.
                    if (!MainActivity.listDataGroup.isEmpty()) {
                        for (int i = 0; i < MainActivity.listDataGroup.size(); i++) {
                            if (MainActivity.listDataGroup.get(i).majorHeadCode.equals(majorHead))
                                break;
                            if (i == (MainActivity.listDataGroup.size() - 1)) {
                                MainActivity.listDataGroup.add(objDemandClass);
                            }
                        }
                    } else {
                        MainActivity.listDataGroup.add(objDemandClass);
                    }
                } else {
                    if (MainActivity.whichClassCalled.equalsIgnoreCase("allocation_and_exp") && Integer.valueOf(objDemandClass.majorHeadCode) > MAJOR_HEAD_LIMIT) {
                        MainActivity.vectorDemandType.add(objDemandClass);
                        if (!MainActivity.listDataGroup.isEmpty()) {

                            for (int i = 0; i < MainActivity.listDataGroup.size(); i++) {
                                if (MainActivity.listDataGroup.get(i).majorHeadCode.equals(majorHead))
                                    break;
                                if (i == (MainActivity.listDataGroup.size() - 1)) {
                                    MainActivity.listDataGroup.add(objDemandClass);
                                }
                            }

                        } else {
                            MainActivity.listDataGroup.add(objDemandClass);
                        }
                    } else {
                        if ((DemandWiseBudgetDashboard.whichClassCalled.equalsIgnoreCase("budget_passbook"))&& Integer.valueOf(objDemandClass.majorHeadCode) > MAJOR_HEAD_LIMIT) {
                            MainActivity.vectorDemandType.add(objDemandClass);
                            if (!MainActivity.listDataGroup.isEmpty()) {

                                for (int i = 0; i < MainActivity.listDataGroup.size(); i++) {
                                    if (MainActivity.listDataGroup.get(i).majorHeadCode.equals(majorHead))
                                        break;
                                    if (i == (MainActivity.listDataGroup.size() - 1)) {
                                        MainActivity.listDataGroup.add(objDemandClass);
                                    }
                                }

                            } else {
                                MainActivity.listDataGroup.add(objDemandClass);
                            }
                        }

                    }
                }
                // Clearing the row object and its code keeps fields of the next row out of this
                // one.
                objDemandClass = null;
                majorHead = null;
            }
            if (localName.equalsIgnoreCase("DemandNumber")) {
                objDemandClass.demandNumber = str;
            }
            if (localName.equalsIgnoreCase("MajorHeadCode")) {
                objDemandClass.majorHeadCode = str;
                majorHead = objDemandClass.majorHeadCode;
            }
            if (localName.equalsIgnoreCase("SubMajorHeadCode")) {
                objDemandClass.subMajorHeadCode = str;
            }
            if (localName.equalsIgnoreCase("MinorHeadCode")) {
                objDemandClass.minorHeadCode = str;
            }
            if (localName.equalsIgnoreCase("SubMinorHeadCode")) {
                objDemandClass.subMinorHeadCode = str;
            }
            if (localName.equalsIgnoreCase("GroupSubHeadCode")) {
                objDemandClass.groupSubHeadCode = str;
            }
            if (localName.equalsIgnoreCase("Objectheadcode")) {
                objDemandClass.objectheadcode = str;
            }
            if (localName.equalsIgnoreCase("BFCType")) {
                objDemandClass.bfcType = str;
            }
            if (localName.equalsIgnoreCase("HeadType")) {
                objDemandClass.headType = str;
            }
            if (localName.equalsIgnoreCase("MajorHeadNameHindi")) {
                objDemandClass.majorHeadNameHindi = str;
            }
            // Any of these error signs leaves a non-empty response_message, which ApiResponse
            // treats as failure. faultstring and the text Incorrect Data. give the server error
            // message, while Error passes on the reply's own text.
            if(localName.equalsIgnoreCase("faultstring")) {
                response_message = resources.getString(R.string.server_error);
            }
            if(localName.equalsIgnoreCase("Error")) {
                response_message = str;
            }
            if(str.equalsIgnoreCase("Incorrect Data.")){
                response_message = resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            str += new String(ch, start, length);
        }
    }

    //method to get data from webservice through parsing
    public class GetAllocationAndExpParser extends DefaultHandler {
        /**
         * Reads TableRow elements into GetAllocationAndExpClass rows appended to
         * vectorAllocationAndExp. It does not clear the vector, so the caller decides whether a
         * reply replaces or follows earlier rows.
         */
        private UtilityClass.GetAllocationAndExpClass objGetAllocationAndExpClass;
        private String str;

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            str = "";

            if (localName.equalsIgnoreCase("TableRow")) {
                objGetAllocationAndExpClass = objUtility.new GetAllocationAndExpClass();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            // The row is stored when its TableRow closes. Its child elements close before it, so
            // its fields are already filled.
            if (localName.equalsIgnoreCase("TableRow")) {
                vectorAllocationAndExp.add(objGetAllocationAndExpClass);
                objGetAllocationAndExpClass = null;
            }
            if (localName.equalsIgnoreCase("Amount")) {
                objGetAllocationAndExpClass.amount = str;
            }
            if (localName.equalsIgnoreCase("Expd")) {
                objGetAllocationAndExpClass.expd = str;
            }
            if (localName.equalsIgnoreCase("bal")) {
                objGetAllocationAndExpClass.bal = str;
            }
            if (localName.equalsIgnoreCase("BE")) {
                objGetAllocationAndExpClass.be = str;
            }
            if (localName.equalsIgnoreCase("RE")) {
                objGetAllocationAndExpClass.re = str;
            }
            if (localName.equalsIgnoreCase("balBe")) {
                objGetAllocationAndExpClass.balBe = str;
            }
            // Error and faultstring give the server error message, and NoRecord gives the
            // no-record message.
            if (localName.equalsIgnoreCase("Error")) {
                response_message = resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("NoRecord")) {
                response_message = resources.getString(R.string.no_record);
            }
            if(localName.equalsIgnoreCase("faultstring")) {
                response_message = resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            str += new String(ch, start, length);
        }
    }

    //method to get data from webservice through parsing
    public class GetBudgetDetailsParser extends DefaultHandler {
        /**
         * Reads TableRow elements into GetBudgetDetailsByDiff rows appended to
         * vectorBudgetDetailsByDiff, which only vectorClear empties.
         */
        private UtilityClass.GetBudgetDetailsByDiff objDemandClass;
        private String str;

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes)
                throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            str = "";

            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetBudgetDetailsByDiff();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                vectorBudgetDetailsByDiff.add(objDemandClass);
                objDemandClass = null;
            }
            if (localName.equalsIgnoreCase("FinFromYear")) {
                objDemandClass.finFromYear = str;
            }
            if (localName.equalsIgnoreCase("MajorHeadCode")) {
                objDemandClass.majorHeadCode = str;
            }
            if (localName.equalsIgnoreCase("amount")) {
                objDemandClass.amount = str;
            }
            if (localName.equalsIgnoreCase("expd")) {
                objDemandClass.expd = str;
            }
            if (localName.equalsIgnoreCase("BE")) {
                objDemandClass.be = str;
            }
            if (localName.equalsIgnoreCase("RE")) {
                objDemandClass.re = str;
            }
            if (localName.equalsIgnoreCase("faultstring")){
                response_message = resources.getString(R.string.no_record_available);
            }
            // The Incorrect Data. check runs before the Error check. An Error element whose text
            // is Incorrect Data. therefore ends with that raw text instead of the server error
            // message.
            if(str.equalsIgnoreCase("Incorrect Data.")){
                response_message = resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = str;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            str += new String(ch, start, length);
        }
    }

    /**
     * Rebuilds the working copies from MainActivity's full rows, lower-casing the query in the
     * default locale, then recreates the adapter and list.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        if (vectorDemandTypeDuplicate == null) {
            vectorDemandTypeDuplicate = new Vector<>();
        } else {
            vectorDemandTypeDuplicate.clear();
        }
        if (vectorHeaderFilter == null) {
            vectorHeaderFilter = new Vector<>();
        } else {
            vectorHeaderFilter.clear();
        }
        // An empty query restores every row and every group.
        if (text.length() == 0) {
            vectorDemandTypeDuplicate.addAll(MainActivity.vectorDemandType);
            vectorHeaderFilter.addAll(MainActivity.listDataGroup);
        } else {
            for (UtilityClass.GetDemandClass objGetDemandClass : MainActivity.vectorDemandType) {
                // A row matches when its demand number, any of its six codes or its bfcType
                // contains the query. Rows with any of these eight fields null are skipped. For
                // example, the query 101 keeps each row where any of those fields contains 101.
                if (objGetDemandClass.demandNumber != null && objGetDemandClass.majorHeadCode != null && objGetDemandClass.subMajorHeadCode != null && objGetDemandClass.minorHeadCode != null && objGetDemandClass.subMinorHeadCode != null && objGetDemandClass.groupSubHeadCode != null && objGetDemandClass.objectheadcode != null && objGetDemandClass.bfcType != null && (objGetDemandClass.demandNumber.toLowerCase(Locale.getDefault()).contains(text)
                        || objGetDemandClass.majorHeadCode.toLowerCase(Locale.getDefault()).contains(text) || objGetDemandClass.subMajorHeadCode.toLowerCase(Locale.getDefault()).contains(text) || objGetDemandClass.minorHeadCode.toLowerCase(Locale.getDefault()).contains(text)
                        || objGetDemandClass.subMinorHeadCode.toLowerCase(Locale.getDefault()).contains(text)
                        ||
                        objGetDemandClass.groupSubHeadCode.toLowerCase(Locale.getDefault()).contains(text)
                        ||
                        objGetDemandClass.objectheadcode.toLowerCase(Locale.getDefault()).contains(text)
                        ||
                        objGetDemandClass.bfcType.toLowerCase(Locale.getDefault()).contains(text))) {
                    vectorDemandTypeDuplicate.add(objGetDemandClass);
                    if (!vectorHeaderFilter.isEmpty()) {
                        for (int i = 0; i < vectorHeaderFilter.size(); i++) {
                            // The header code is compared with the row's lower-cased code, using
                            // the same stop-on-match, add-at-end loop as GetDemandParser.
                            if (vectorHeaderFilter.get(i).majorHeadCode.equals(objGetDemandClass.majorHeadCode.toLowerCase(Locale.getDefault())))
                                break;
                            if (i == (vectorHeaderFilter.size() - 1)) {
                                vectorHeaderFilter.add(objGetDemandClass);
                            }
                        }
                    } else {
                        vectorHeaderFilter.add(objGetDemandClass);
                    }
                }
            }
        }
        // Rebuilding replaces the adapter, so groups expanded before the search are not expanded
        // again unless only one group remains.
        initObjects();
        initListData();
    }

    /**
     * Opens the pie chart from vectorBudgetDetailsByDiff. Row 0 gives allocation and spending, and
     * the balance is their difference: amount 100 and expd 30 give 70. Outside the passbook and
     * office master screens, row 1 gives the estimate, with its own balance of be minus expd. Each
     * triple is sent as floats and as doubles. On those two screens the estimate extras are left
     * out and only row 0 is read.
     */
    void CallPiePolylineChartActivity(String class_name,boolean hideBAndBeButton){
        if(response_message.trim().length() != 0) { //for exception in call web service
            Common.showDialogActivity(DemandWiseBudgetDashboard.this, cont_demand, resources.getString(R.string.ok), "", resources.getString(R.string.server_error), "");

        } else {
            String str_amount = ""+vectorBudgetDetailsByDiff.get(0).amount;
            double amount = Double.parseDouble(str_amount);
            str_amount = ""+vectorBudgetDetailsByDiff.get(0).expd;
            double expd = Double.parseDouble(str_amount);
            // The estimate stays 0 on the passbook and office master screens, where no follow-up
            // reply was requested.
            double be=0.0;
            if (!whichClassCalled.equalsIgnoreCase("budget_passbook") && !whichClassCalled.equalsIgnoreCase("office_master_output")){
                str_amount = ""+vectorBudgetDetailsByDiff.get(1).be;
                be = Double.parseDouble(str_amount);
            }

            ArrayList<Float> value = new ArrayList<Float>();
            ArrayList<Float> valueBe = new ArrayList<Float>();
            ArrayList<Double> value_return = new ArrayList<Double>();
            ArrayList<Double> valueBe_return = new ArrayList<Double>();
            value.add(Float.parseFloat("" + amount));
            value.add(Float.parseFloat("" + expd));
            // The balance is worked out here, not read from the reply.
            double bal = amount-expd;
            value.add(Float.parseFloat("" + bal));
            value_return.add(amount);
            value_return.add(expd);
            value_return.add(bal);

            if (!whichClassCalled.equalsIgnoreCase("budget_passbook") && !whichClassCalled.equalsIgnoreCase("office_master_output")) {
                valueBe.add(Float.parseFloat("" + be));
                valueBe.add(Float.parseFloat("" + expd));
                double balBe = be - expd;
                valueBe.add(Float.parseFloat("" + balBe));
                valueBe_return.add(be);
                valueBe_return.add(expd);
                valueBe_return.add(balBe);
            }
            Intent intent = new Intent(DemandWiseBudgetDashboard.this, PiePolylineChartActivity.class);
            intent.putExtra("key", value);
            intent.putExtra("doubleKey", value_return);
            if (!whichClassCalled.equalsIgnoreCase("budget_passbook") && !whichClassCalled.equalsIgnoreCase("office_master_output")) {
                intent.putExtra("bekey", valueBe);
                intent.putExtra("doubleBeKey", valueBe_return);
            }
            intent.putExtra("FinYearData", FinYearData);
            intent.putExtra("head_name", head_name);
            intent.putExtra("budget_head", BudgetHead);
            intent.putExtra("class_name", class_name);
            intent.putExtra("isCrore", false);
            intent.putExtra("isHideBeButton", hideBAndBeButton);
            intent.putExtra("isShowHeadName", false);

            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Opens the positive and negative bar chart with allocation and spending from row 0 and,
     * outside the passbook and office master screens, the estimate from row 1. The values are sent
     * as floats only, and no balance is worked out.
     */
    void CallBarChartActivity(String Class_name){
        if(response_message.trim().length() != 0) { //for exception in call web service
            Common.showDialogActivity(DemandWiseBudgetDashboard.this, cont_demand, resources.getString(R.string.ok), "", resources.getString(R.string.server_error), "");

        } else {
            String str_amount = ""+vectorBudgetDetailsByDiff.get(0).amount;
            double amount = Double.parseDouble(str_amount);
            str_amount = ""+vectorBudgetDetailsByDiff.get(0).expd;
            double expd = Double.parseDouble(str_amount);
            // On the passbook and office master screens the list sent has two values instead of
            // three.
            double be =0;
            if (!whichClassCalled.equalsIgnoreCase("budget_passbook") && !whichClassCalled.equalsIgnoreCase("office_master_output")) {
                str_amount = ""+vectorBudgetDetailsByDiff.get(1).be;
                be = Double.parseDouble(str_amount);
            }

            ArrayList<Float> value = new ArrayList<Float>();
            value.add(Float.parseFloat("" + amount));
            value.add(Float.parseFloat("" + expd));
            if (!whichClassCalled.equalsIgnoreCase("budget_passbook") && !whichClassCalled.equalsIgnoreCase("office_master_output")) {
                value.add(Float.parseFloat("" + be));
            }
            Intent intent = new Intent(DemandWiseBudgetDashboard.this, BarChartPositiveNegative.class);
            intent.putExtra("key", value);
            intent.putExtra("FinYearData", FinYearData);
            intent.putExtra("class_name", Class_name);
            intent.putExtra("head_name", head_name);
            intent.putExtra("budget_head", BudgetHead);
            intent.putExtra("isCrore", false);
            //head name is shown only for the major head wise totals
            if (apiCallingIndex == 0)
                intent.putExtra("isShowHeadName",false);
            else
                intent.putExtra("isShowHeadName",true);

            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Builds the PDF off the main thread. A progress dialog is shown first unless one is already
     * showing, createDemandPdf runs in doInBackground, and the dialog is dismissed afterwards
     * whatever the result.
     */
    private class FileTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            if (Common.prgDailog == null || !Common.prgDailog.isShowing()) {
                common.showDialog(cont_demand, false);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            boolean isDocCreated = false;
            try {
                isDocCreated = createDemandPdf();
                if (isDocCreated) {
                    return "true";
                } else
                    return "false";

            } catch (Exception e) {
                return "false";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }
        }
    }

    /**
     * Stage 4 for a major head group. position indexes vectorHeaderFilter, so it refers to the
     * filtered list on screen. BudgetHead becomes the bare major code, and head_name takes that
     * group's majorHeadNameHindi. The detail rows are emptied, and a code up to 2000 marks a small
     * head.
     */
    public static void TotalAllocAndExp(int position,Activity activity,String service_code) {
        try {
            if (!Common.isInternetOn(cont_demand)) {
                Common.showDialogActivity(activity, cont_demand, resources.getString(R.string.ok), "", resources.getString(R.string.internet_error), "");
            } else {
                apiCallingIndex = 4;
                BudgetHead = vectorHeaderFilter.get(position).majorHeadCode;
                // The charts' head-name button reads the head from the static codes.
                majorHeadCode = BudgetHead; subMajorHeadCode = minorHeadCode = subMinorHeadCode = groupSubHeadCode = "";
                head_name = vectorHeaderFilter.get(position).majorHeadNameHindi;

                isMajorHeadSmall = false;

                vectorClear();
                // Small heads and revenue mode send R, and other heads send E. All of these
                // requests send A where TotalBE sends B.
                if (Integer.parseInt(BudgetHead) <= 2000) {
                    isMajorHeadSmall = true;
                }
                // The object head code comes from MainActivity.vectorFilterData at last_click_pos,
                // except in revenue mode, on the passbook screen, and for non-small heads under
                // service O.
                if (isMajorHeadSmall || MainActivity.whichClassCalled.equalsIgnoreCase("revenue")) {
                    String objectHeadCode = "";
                    String deptCode;
                    if (MainActivity.whichClassCalled.equalsIgnoreCase("revenue")) {
                        // This overwrites the static service_code for the rest of this screen's
                        // life, and later requests read the empty value.
                        service_code = "";
                        deptCode = "";
                    } else {
                        if (whichClassCalled.equalsIgnoreCase("budget_passbook"))
                            deptCode = dept_code;
                        else {
                            objectHeadCode = MainActivity.vectorFilterData.get(last_click_pos).objectHeadCode;
                            deptCode = dept_code;
                        }
                    }
                    budgetWebServices.getBudgetDetailsByDiffDemand(cont_demand, (DemandWiseBudgetDashboard)activity, FinYearData, BudgetHead, "", "", "", "", objectHeadCode, "", "", "", "R",service_code,deptCode,"A",IfmsSplashActivity.vectorLogin.get(0).userid);
                } else {

                    // The passbook screen sends the fixed service code P with its office code,
                    // regardless of service_code.
                    if(whichClassCalled.equalsIgnoreCase("budget_passbook")) {
                        budgetWebServices.getBudgetDetailsByDiffDemand(cont_demand, (DemandWiseBudgetDashboard)activity, FinYearData, BudgetHead, "", "", "", "", "", "", "", "", "E", "P",dept_code,"A",IfmsSplashActivity.vectorLogin.get(0).userid);
                    } else {
                        if (service_code.equalsIgnoreCase("O")) {
                            budgetWebServices.getBudgetDetailsByDiffDemand(cont_demand, (DemandWiseBudgetDashboard)activity, FinYearData, BudgetHead, "", "", "", "", "", "", "", "", "E", service_code, dept_code,"A",IfmsSplashActivity.vectorLogin.get(0).userid);
                        } else {
                            String objectHeadCode = MainActivity.vectorFilterData.get(last_click_pos).objectHeadCode;
                            budgetWebServices.getBudgetDetailsByDiffDemand(cont_demand, (DemandWiseBudgetDashboard)activity, FinYearData, BudgetHead, "", "", "", "", objectHeadCode, "", "", "", "E", service_code, dept_code,"A",IfmsSplashActivity.vectorLogin.get(0).userid);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stage 6 after a stage 4 reply on screens other than passbook and office master. It repeats
     * the totals request for BudgetHead with B where TotalAllocAndExp sent A, so the estimate
     * arrives as row 1 of vectorBudgetDetailsByDiff.
     */
    private void TotalBE() {
        try {
            if (!Common.isInternetOn(cont_demand)) {
                Common.showDialogActivity(DemandWiseBudgetDashboard.this, cont_demand, resources.getString(R.string.ok), "", resources.getString(R.string.internet_error), "");
            } else {
                apiCallingIndex = 6;
                // The object head code comes from MainActivity.vectorFilterData at last_click_pos,
                // except in revenue mode and for non-small heads under service O, which send none.
                if (isMajorHeadSmall || MainActivity.whichClassCalled.equalsIgnoreCase("revenue")) {
                    String objectHeadCode;
                    String serviceCode;
                    String deptCode;
                    if (MainActivity.whichClassCalled.equalsIgnoreCase("revenue")) {
                        serviceCode = "";
                        objectHeadCode = "";
                        deptCode = "";
                    } else {
                        objectHeadCode = MainActivity.vectorFilterData.get(last_click_pos).objectHeadCode;
                        deptCode = dept_code;
                        serviceCode = service_code;
                    }
                    budgetWebServices.getBudgetDetailsByDiffDemand(cont_demand, DemandWiseBudgetDashboard.this, FinYearData, BudgetHead, "", "", "", "", objectHeadCode, "", "", "", "R", serviceCode, deptCode,"B",IfmsSplashActivity.vectorLogin.get(0).userid);
                } else {
                    if (service_code.equalsIgnoreCase("O")) {
                        budgetWebServices.getBudgetDetailsByDiffDemand(cont_demand, DemandWiseBudgetDashboard.this, FinYearData, BudgetHead, "", "", "", "", "", "", "", "", "E", service_code, dept_code,"B",IfmsSplashActivity.vectorLogin.get(0).userid);
                    } else {
                        String objectHeadCode = MainActivity.vectorFilterData.get(last_click_pos).objectHeadCode;
                        budgetWebServices.getBudgetDetailsByDiffDemand(cont_demand, DemandWiseBudgetDashboard.this, FinYearData, BudgetHead, "", "", "", "", objectHeadCode, "", "", "", "E", service_code, dept_code,"B",IfmsSplashActivity.vectorLogin.get(0).userid);
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
