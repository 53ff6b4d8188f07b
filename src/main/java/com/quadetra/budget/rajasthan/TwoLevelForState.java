/*
 * Shows the revenue-receipt summary for a chosen financial year as a one-group expandable list,
 * and opens a detail screen for a tapped row. onCreate wires the views, reads the saved language
 * and the year list, then changeLanguage fills the labels and builds the list from the shared
 * MainActivity.vectorGetAbstractOfReceipts. A change of year sends a request with apiCallingIndex
 * 0, and a tap on one of the first three rows sends one with apiCallingIndex 1. ApiResponse uses
 * that index to pick the SAX handler and to decide what happens after parsing. The handlers fill
 * shared vectors and report server errors through response_message, and the unit radio buttons and
 * the BE/RE toggle only change how SecondLevelAdapter scales and picks amounts when it redraws
 * rows.
 */
package com.quadetra.budget.rajasthan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfPCell;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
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

public class TwoLevelForState extends AppCompatActivity implements View.OnClickListener, BudgetInterface {
    public static final int FIRST_LEVEL_COUNT = 2;
    ExpandableListView expandableListView;
    private List<String> listDataGroup;
    private HashMap<String, List<String>> listDataChild;
    private File file;
    /**
     * Picks the Hindi type names (TypeName) over TypeNameEnglish in initListData, and decides
     * which language button and menu item stay visible.
     */
    private boolean isHindi;
    /**
     * Kept so ApiResponse can replay the circular reveal with the same saved state after each
     * successful summary load.
     */
    private Bundle savedInstanceState;
    private FloatingActionButton fab, lang_hindi, lang_eng, be_button, re_button;
    public MaterialBetterSpinner FinYearSpinnerCustom;
    private TextView disclaimer_name, user_info, user_dept, admin_dept, love_music, admin_dept1, fy_text, expenditure, allocation, s_no, percentage, target_percentage, plz_text_two, realization, target;
    private FrameLayout rootLayout;
    private String type;
    private BottomNavigationView bottomNavigationView;
    /**
     * First four characters of the selected year text, such as 2023 from a label that starts with
     * 2023. It is static, so it outlives this instance and is what afterTextChanged compares a new
     * pick against.
     */
    private static String FinYearData;
    /**
     * Empty after a good parse. The SAX handlers set it to an error text when the reply carries a
     * fault element, an Error element or the text Incorrect Data., and ApiResponse then shows it
     * instead of updating the screen.
     */
    private String response_message;
    private static BudgetWebServices budgetWebServices;
    private static UtilityClass objUtility;
    private ArrayAdapter<String> yearListArrayAdapter;
    private ArrayList<String> yearArrayList;
    private Context cont_output;
    /**
     * Whether the year field held non-blank text just before its latest edit; set in
     * beforeTextChanged and read in afterTextChanged.
     */
    private boolean isCharSequence = false;
    /**
     * True while RE (ReCfy) amounts are shown and false while BE (BeNfy) amounts are shown.
     * changeData flips it and the adapter reads it on every redraw. onCreate resets it to false,
     * because the static value would otherwise carry over from an earlier instance.
     */
    public static boolean isBeButton;
    /**
     * Months elapsed in the April-to-March year. It is set once in onCreate and used to pro-rate
     * the yearly amount into the target column and the target percentage.
     */
    int numOfMonths = 0;


    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;


    /**
     * Tells ApiResponse which request the next reply answers: 0 for the summary fetched on a year
     * change, 1 for the detail fetched by callService. It has to be set before the request is
     * sent.
     */
    static private short apiCallingIndex = 0;
    private Common common;
    private MenuItem hindi, eng;
    private Image bgImage;
    private PdfPCell cell;

    /**
     * Static so the adapter's draw methods and changeLanguage can read which unit is checked; the
     * checked button decides the divisor and the unit caption.
     */
    public static RadioButton radioCrore, radioLakhs, radioThousands;



    public static int spin_dept_code_pos = 0, spin_belongs_to_pos = 0;

    /**
     * Category and type of the row last tapped. callService sets them,
     * GetAbstractOfReceiptsMajorHead filters rows by them, and ApiResponse passes them on to
     * ThreeLevelDetails.
     */
    public String categoryId, typeId;


    @SuppressLint("CutPasteId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three_level_activity);
        this.savedInstanceState = savedInstanceState;
        // cont_output is the Context handed, together with this activity, to every web-service
        // call and dialog in this screen.
        cont_output = TwoLevelForState.this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolbar = findViewById(R.id.toolbar);


        disclaimer_name = findViewById(R.id.disclaimer_name);


        user_info = findViewById(R.id.user_info);
        user_dept = findViewById(R.id.user_dept);
        allocation = findViewById(R.id.allocation);
        expenditure = findViewById(R.id.expenditure);
        realization = findViewById(R.id.realization);
        target = findViewById(R.id.target);
        percentage = findViewById(R.id.percentage);
        target_percentage = findViewById(R.id.target_percentage);
        s_no = findViewById(R.id.s_no);
        love_music = findViewById(R.id.love_music);
        admin_dept1 = findViewById(R.id.admin_dept1);

        fy_text = findViewById(R.id.fy_text);
        bottomNavigationView = findViewById(R.id.navigation_disclaimer);
        expandableListView = findViewById(R.id.expandableListView);


        common = new Common();
        objUtility = new UtilityClass();
        yearArrayList = new ArrayList<>();
        budgetWebServices = new BudgetWebServices();
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fab = (FloatingActionButton) findViewById(R.id.fab);
        FinYearSpinnerCustom = (MaterialBetterSpinner) findViewById(R.id.s_finyear);
        lang_hindi = (FloatingActionButton) findViewById(R.id.lang_hindi);
        lang_eng = (FloatingActionButton) findViewById(R.id.lang_eng);

        radioThousands = findViewById(R.id.radioThousands);
        radioLakhs = findViewById(R.id.radioLakhs);
        radioCrore = findViewById(R.id.radioCrore);
        radioGroup = findViewById(R.id.radioGender);
        be_button = (FloatingActionButton) findViewById(R.id.be_button);
        re_button = (FloatingActionButton) findViewById(R.id.re_button);

        admin_dept = (TextView) findViewById(R.id.header_heading);
        plz_text_two = (TextView) findViewById(R.id.header_sub_heading);



        Bundle extras = getIntent().getExtras();
        // The launching Intent must carry extras. A type equal to state, ignoring case, selects
        // the state heading in changeLanguage.
        type = extras.getString("type");
        // Every visit starts in BE mode, whatever an earlier instance left in the static flag.
        isBeButton = false;


        fab.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        be_button.setOnClickListener(this);
        re_button.setOnClickListener(this);
        admin_dept.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);

        radioCrore.setOnClickListener(this);
        radioLakhs.setOnClickListener(this);
        radioThousands.setOnClickListener(this);
        // Two-digit current month, for example 05 for May, which is parsed to 5.
        String currentMonths = Common.getCurrentYear("MM");
        int currentMonth = Integer.parseInt(currentMonths);

        // months elapsed in the financial year starting in April
        if (currentMonth > 3) {
            // May gives 5 - 3 = 2, counting April as the first month.
            numOfMonths = currentMonth - 3;
        } else {
            // January to March belong to the year that began last April: February gives 2 + 9 = 11
            // and March gives 12.
            numOfMonths = (currentMonth + 9);
        }

        Common.initAnimation(this);

        // permitAll lifts StrictMode limits on this thread, so network and disk calls made on the
        // main thread are not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        /**circular reveal effect*/
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);

        // Plays the reveal animation on the root layout; ApiResponse repeats the same call after
        // each successful summary load.
        common.circularRevealActivity(savedInstanceState, rootLayout);
/*This is for language*/
        String loc = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        // The chosen locale's Resources are stored in IfmsSplashActivity.resources, which every
        // label in this screen reads. This must therefore run before changeLanguage and before any
        // row is drawn.
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, loc, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();

        // Only the button for the other language is shown; isHindi records the current one for
        // initListData and the options menu.
        if (loc.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            isHindi = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            isHindi = false;
        }
        common.DisclaimerHeightExpendable(expandableListView, bottomNavigationView);
        ViewCompat.setNestedScrollingEnabled(expandableListView, true);


        // The year spinner drives reloading: an edit that leaves a different four-digit year sends
        // a summary request.
        FinYearSpinnerCustom.addTextChangedListener(new TextWatcher() {
            // Records whether the field was non-blank before this edit. The first fill from
            // getFinancialYearSpinnerData starts from an empty field, so it sends no request; only
            // later picks do.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().trim().equals("")) {
                    isCharSequence = false;
                } else {
                    isCharSequence = true;
                }
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (isCharSequence) {
                    // Picking the year that is already loaded sends nothing; only a new prefix
                    // moves on to a request.
                    if (!FinYearData.equalsIgnoreCase(FinYearSpinnerCustom.getText().toString().trim().substring(0, 4))) {
                        FinYearData = FinYearSpinnerCustom.getText().toString().trim().substring(0, 4);
                        // Reset to 0 before sending, so ApiResponse parses the reply with the
                        // summary handler and rebuilds the list even if the previous request was a
                        // detail one.
                        apiCallingIndex = 0;
                        int selectedFinYearId = Integer.parseInt(FinYearData);
                        // The year goes through Integer.parseInt and back to text, so a
                        // non-numeric prefix throws here before any request is made. This call
                        // passes O, while callService passes D.
                        budgetWebServices.GetAbstractOfReceiptsTwo(cont_output, TwoLevelForState.this, "" + selectedFinYearId, "O");
                    }
                }
            }
        });

        // Called after the watcher is attached. Because the field starts empty, the initial
        // setText sends no request, and the list shows whatever
        // MainActivity.vectorGetAbstractOfReceipts already holds.
        getFinancialYearSpinnerData();
        // Starts the unit caption at crore; changeLanguage then replaces it with the caption of
        // whichever radio button is checked, if any.
        plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.crore));

        // Gives listHeaderData a list before changeLanguage calls initListData, which clears it.
        initObjects();

        changeLanguage();


    }

    /**
     * Group titles of the list. The same strings are the keys of listDataChild, so the two are
     * always rebuilt together.
     */
    private List<String> listHeaderData;

    /**
     * Fills the year spinner from IfmsSplashActivity.vectorBudgetYearInfo and preselects its first
     * entry. With a null or empty vector the spinner stays empty and FinYearData keeps its
     * previous static value.
     */
    private void getFinancialYearSpinnerData() {

        if (IfmsSplashActivity.vectorBudgetYearInfo != null && IfmsSplashActivity.vectorBudgetYearInfo.size() > 0) {
            for (int i = 0; i < IfmsSplashActivity.vectorBudgetYearInfo.size(); i++) {
                // Each label is the seven characters at positions 5 through 11 of finFromYear.
                yearArrayList.add(IfmsSplashActivity.vectorBudgetYearInfo.get(i).finFromYear.substring(5, 12));
            }
            // The first entry is the default year. It is set before the adapter so FinYearData can
            // be read from the field just below.
            FinYearSpinnerCustom.setText(yearArrayList.get(0).toString());
            yearListArrayAdapter = new ArrayAdapter<String>(this,
                    R.layout.drop_down_item, yearArrayList);
            FinYearSpinnerCustom.setAdapter(yearListArrayAdapter);

            FinYearData = FinYearSpinnerCustom.getText().toString();
            // Only the four-character prefix is kept, matching what afterTextChanged compares.
            FinYearData = FinYearData.trim().substring(0, 4);
        }

    }
    /**
     * Replaces the list and map with new empty ones and binds a fresh SecondLevelAdapter to them.
     * initListData then fills these same instances in place, so the adapter sees the data without
     * being rebuilt. Calling the two in the other order would leave the adapter bound to empty
     * collections.
     */
    private void initObjects() {
        listHeaderData = new ArrayList<>();
        listDataChild = new HashMap<>();


        expandableListView.setAdapter(new SecondLevelAdapter(cont_output, TwoLevelForState.this, listHeaderData, listDataChild));
        // null removes the built-in arrow; getGroupView draws its own expand and collapse icon
        // instead.
        expandableListView.setGroupIndicator(null);
        expandableListView.deferNotifyDataSetChanged();
    }


    /**
     * Keeps the collapsing toolbar title blank while it is expanded, and shows Revenue Details
     * once it is fully collapsed.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The range is read on the first offset callback, when layout is done, and then
                // cached; -1 marks it as not yet read.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the range when collapsed.
                // With a range of 300, an offset of -300 gives 0 and the title appears.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle("Revenue Details");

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
     * Called here only with true, after the toolbar leaves its collapsed state.
     */
    private void setStatusBarTranslucent(boolean makeTranslucent) {

        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    /**
     * Flips between BE and RE. After the flip, the visible button is the mode to switch to next,
     * and the allocation header names the mode now shown. The caller must rebuild the adapter for
     * rows to redraw.
     */
    void changeData() {
        if (isBeButton) {

            findViewById(R.id.be_button).setVisibility(View.GONE);
            findViewById(R.id.re_button).setVisibility(View.VISIBLE);
            isBeButton = false;
            be_button.setFocusable(false);
            re_button.setFocusable(true);
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
        } else {
            findViewById(R.id.re_button).setVisibility(View.GONE);
            findViewById(R.id.be_button).setVisibility(View.VISIBLE);
            isBeButton = true;
            re_button.setFocusable(false);
            be_button.setFocusable(true);
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.re));
        }
    }

    /**
     * Reloads every label from IfmsSplashActivity.resources, so it must follow any locale switch.
     * It then rebuilds the list, because the group key and the child names depend on the language.
     */
    void changeLanguage() {
//setText set multiple language (Hindi and English)
        if (type.equalsIgnoreCase("state")) {
            admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.revenue_details_state));
        } else {
            admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.revenue_details));
        }


        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        fy_text.setText(IfmsSplashActivity.resources.getString(R.string.fin_year));
        // If no unit button is checked, the caption keeps its previous text.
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
        // The header follows isBeButton: RE while it is true and BE while it is false, the same
        // pairing that changeData sets.
        if (isBeButton) {
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.re));
        } else {
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
        }

        expenditure.setText(IfmsSplashActivity.resources.getString(R.string.particular));
        realization.setText(IfmsSplashActivity.resources.getString(R.string.realization));
        target.setText(IfmsSplashActivity.resources.getString(R.string.target));
        percentage.setText("(%)");

        // The current month abbreviation plus (%) heads the column that compares realization with
        // the pro-rated target.
        target_percentage.setText(Common.getCurrentYear("MMM") + " (%)");

        lang_hindi.setFocusable(true);
        if (isHindi) {

            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }
        // initObjects must come first so that initListData fills the collections the new adapter
        // holds.
        initObjects();
        initListData();
        expandableListView.deferNotifyDataSetChanged();

        // The footer texts also come from the newly selected resources.
        common.footer(disclaimer_name,user_info,user_dept,IfmsSplashActivity.resources);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Common.prgDailog is shared, so a dialog left open by a pending request is closed along
        // with the screen.
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes the screen through finish, which also plays the slide-back
        // animation.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        // The menu items do the same locale switch as the language buttons, then show only the
        // item for the other language.
        if (id == R.id.hindi) {
            isHindi = true;
            IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(TwoLevelForState.this, "hi", false);
            IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
            changeLanguage();
            hindi.setVisible(false);
            eng.setVisible(true);
            return true;
        }
        if (id == R.id.eng) {
            isHindi = false;
            IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(TwoLevelForState.this, "en", false);
            IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
            changeLanguage();
            hindi.setVisible(true);
            eng.setVisible(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void finish() {
        super.finish();
        // Every close that goes through finish, the up arrow included, uses the slide-back
        // animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_hide_search, menu);
        // hindi and eng are kept for onOptionsItemSelected, which toggles them. They are set here,
        // before any item can be chosen.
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

    /***Response of webservices*/
    @Override
    public void ApiResponse(String response) {
        // A null or blank reply skips parsing and shows the server-error dialog.
        if (response != null && response.trim().length() > 0) {
            // A new parser is made for each reply. The handler chosen below decides which shared
            // vectors are cleared and refilled.
            factory = SAXParserFactory.newInstance();
            try {
                // Cleared first so that an error from an earlier reply does not block this one.
                response_message = "";
                saxParser = factory.newSAXParser();
                // apiCallingIndex was set by the code that sent the request: 0 for a year change,
                // 1 for callService. Any other value parses nothing and, with response_message
                // empty, changes nothing.
                if (apiCallingIndex == 0) {
                    saxParser.parse(new InputSource(new StringReader(response)), new GetAbstractOfReceipts());
                } else if (apiCallingIndex == 1) {
                    saxParser.parse(new InputSource(new StringReader(response)), new GetAbstractOfReceiptsMajorHead());
                }


                if (response_message.trim().length() == 0) {
                    if (apiCallingIndex == 0) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing())
                            Common.prgDailog.dismiss();
                        /*circular reveal effect*/
                        common.circularRevealActivity(savedInstanceState, rootLayout);
                        // Rebuilds the list from the newly parsed
                        // MainActivity.vectorGetAbstractOfReceipts.
                        initObjects();
                        initListData();
                        expandableListView.deferNotifyDataSetChanged();

                    } else if (apiCallingIndex == 1) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing())
                            Common.prgDailog.dismiss();
                        // The detail screen gets the full year label rather than the four-digit
                        // prefix, plus the category and type that callService stored.
                        Intent mainActivity = new Intent(TwoLevelForState.this, ThreeLevelDetails.class);
                        mainActivity.putExtra("FinYearData",FinYearSpinnerCustom.getText().toString());
                        mainActivity.putExtra("categoryId",categoryId);
                        mainActivity.putExtra("typeId",typeId);
                        startActivity(mainActivity);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                } else {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                    // Shows the server's own Error text, or the server-error text a handler put in
                    // its place.
                    Common.showDialogActivity(this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok),"", response_message, "");
                    // The receipts parser emptied the rows before it failed, so the list is rebuilt
                    // from them; rows drawn from the old list would index past its end.
                    if (apiCallingIndex == 0) { initObjects(); initListData(); }
                }
            } catch (ParserConfigurationException e) {
                // All three parse failures end the same way: close the progress dialog, show the
                // server-error text and, for a summary request, rebuild the list.
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
                Common.showDialogActivity(this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok),"", IfmsSplashActivity.resources.getString(R.string.server_error), "");
                if (apiCallingIndex == 0) { initObjects(); initListData(); }
            } catch (SAXException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
                Common.showDialogActivity(this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok),"", IfmsSplashActivity.resources.getString(R.string.server_error), "");
                if (apiCallingIndex == 0) { initObjects(); initListData(); }
            } catch (IOException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
                Common.showDialogActivity(this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok),"", IfmsSplashActivity.resources.getString(R.string.server_error), "");
                if (apiCallingIndex == 0) { initObjects(); initListData(); }
            }
        } else {
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();
            Common.showDialogActivity(this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok),"", IfmsSplashActivity.resources.getString(R.string.server_error), "");
        }
    }

    private RadioGroup radioGroup;

    @Override
    public void onClick(View v) {
        // Dispatches by view id; every click listener set in onCreate points here.
        switch (v.getId()) {
            case R.id.be_button:
            case R.id.re_button:
                // BE and RE share one path. changeData flips the mode, and a new adapter forces
                // every row to redraw with the other amount. No new request is needed, because
                // rows read amounts from the parsed vector at draw time.
                changeData();
                expandableListView.setAdapter(new SecondLevelAdapter(cont_output, TwoLevelForState.this, listHeaderData, listDataChild));
                expandableListView.setGroupIndicator(null);
                expandableListView.deferNotifyDataSetChanged();
                break;
            case R.id.disclaimer_name:
                // Sets the document name on LoginActivity before Common.getFileFromSDCard is
                // called with this context.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";

                Common.getFileFromSDCard(cont_output);
                break;
            case R.id.lang_eng:
                // Same locale switch as the English menu item, without touching menu visibility.
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(TwoLevelForState.this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                break;
            case R.id.lang_hindi:
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(TwoLevelForState.this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                break;
            case R.id.radioThousands:
            case R.id.radioLakhs:
            case R.id.radioCrore:
                // A RadioButton updates its checked state before its click listener runs, so the
                // caption follows the new choice.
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
                // Rebuilding the list redraws every row with the new divisor.
                initObjects();
                initListData();
                expandableListView.deferNotifyDataSetChanged();
                break;
            default:
                break;
        }
    }
    /**
     * Builds a single group, keyed by the localized tax label, whose children are the type names:
     * one per element of MainActivity.vectorGetAbstractOfReceipts, in the same order. Child
     * position i therefore maps to vector element i, which getChildView and callService rely on.
     * An empty vector yields one group with no children.
     */
    private void initListData() {
        listHeaderData.clear();
        listDataChild.clear();


        Vector<String> vector = new Vector<>();
        listHeaderData.add(IfmsSplashActivity.resources.getString(R.string.tax));
        // isHindi picks TypeName, otherwise TypeNameEnglish.
        for (int i=0;i<MainActivity.vectorGetAbstractOfReceipts.size();i++){
            if(isHindi){
                vector.add(MainActivity.vectorGetAbstractOfReceipts.get(i).TypeName);

            }else {
                vector.add(MainActivity.vectorGetAbstractOfReceipts.get(i).TypeNameEnglish);

            }

        }
        // The key must equal the group title added above, because getChild and getChildrenCount
        // look children up by title.
        listDataChild.put(IfmsSplashActivity.resources.getString(R.string.tax), vector);

    }
    public class SecondLevelExpandableListView extends ExpandableListView {

        public SecondLevelExpandableListView(Context context) {
            super(context);
        }

        /*
         * Override expandablelistview to get the right height, whereas
         * it comes to nested expandable listview.
         * This is crucial for scroll view.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

            // AT_MOST with a bound of 999999 lets the list grow to the full height of all its
            // rows, instead of one row inside a scrolling parent.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(999999, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
    /**
     * Adapter over the title list and the title-keyed child map. Names come from those
     * collections, while amounts and totals are read straight from
     * MainActivity.vectorGetAbstractOfReceipts and scaled by the checked unit and isBeButton at
     * draw time.
     */
    public class SecondLevelAdapter extends BaseExpandableListAdapter {

        private Context context;
        private List<String> listDataGroup;
        private HashMap<String, List<String>> listDataChild;
        private TwoLevelForState activity;




        /********
         * Constructor
         *************/
        public SecondLevelAdapter(Context context, TwoLevelForState activity, List<String> listDataGroup,
                                                  HashMap<String, List<String>> listChildData) {
            this.context = context;
            this.listDataGroup = listDataGroup;
            this.listDataChild = listChildData;
            this.activity = activity;



        }

        /**
         * This overload ignores x and listChildData2 and leaves activity unset.
         */
        public SecondLevelAdapter(Context context, List<String> listDataGroup,HashMap<String, List<String>> listDataChild,
                                                  List<String> x, HashMap<String, List<String>> listChildData2) {
            this.context = context;

            this.listDataGroup = listDataGroup;
            this.listDataChild = listDataChild;

        }
        /**
         * Sends the detail request for vector row i. The order matters: apiCallingIndex is set to
         * 1 and categoryId and typeId are stored before the call, because ApiResponse and
         * GetAbstractOfReceiptsMajorHead read them when the reply arrives.
         */
        void callService(int i){
            // Refreshes FinYearData from the field, so a later year change compares against this
            // value.
            FinYearData = FinYearSpinnerCustom.getText().toString().trim().substring(0, 4);
            apiCallingIndex = 1;
            int selectedFinYearId = Integer.parseInt(FinYearData);
            categoryId = MainActivity.vectorGetAbstractOfReceipts.get(i).CategoryId;
            typeId = MainActivity.vectorGetAbstractOfReceipts.get(i).TypeId;

            budgetWebServices.GetAbstractOfReceiptsTwo(cont_output, TwoLevelForState.this, "" + selectedFinYearId, "D");
        }

        /*********
         * A child item
         ************/
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Child lists are found by group title, so listDataGroup and listDataChild must share
            // keys.
            return this.listDataChild.get(this.listDataGroup.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }


        /*********
         * return the child view
         *************/
        private LinearLayout lin_layout;

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                                             ViewGroup parent) {
            final String children = (String) getChild(groupPosition, childPosition);

            // Reuses a recycled row when the list supplies one; the texts, listener and
            // visibilities below are set again on each call, so values from a previous row are
            // replaced.
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_row_child_three_level_state, null);
            }
            // childPosition modulo the array size picks the background, so with two entries even
            // rows take the first entry and odd rows the second.
            int colorPos = childPosition % colors.length;
            convertView.setBackgroundColor(colors[colorPos]);
            TextView textViewChild = convertView.findViewById(R.id.textViewChild);
            TextView textViewChild1 = convertView.findViewById(R.id.textViewChildSecond);
            TextView textViewChild2 = convertView.findViewById(R.id.textViewChildThird);
            TextView textViewChild3 = convertView.findViewById(R.id.textViewChildSecond1);
            TextView textViewChild4 = convertView.findViewById(R.id.textViewChildSecond2);
            TextView textViewChild5 = convertView.findViewById(R.id.textViewChildThird1);
            LinearLayout lin_layout1 = (LinearLayout) convertView.findViewById(R.id.lin_second);
            textViewChild.setText(children);
            // A new listener replaces the old one each time a recycled row is bound, so it always
            // uses this row's positions.
            lin_layout1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Only the first three rows of group 0 send a detail request; taps on other
                    // rows do nothing.
                    if(groupPosition==0) {
                        if (childPosition == 0) {
                            callService(0);
                        }else if(childPosition == 1) {
                            callService(1);
                        }else if(childPosition == 2) {
                            callService(2);
                        }
                    }
                }
            });


            // RE mode reads ReCfy; the else branch reads BeNfy. Both scale by the checked unit in
            // the same way.
            if (isBeButton) {// RE
                if (groupPosition == 0) {// Revenue Receipt
                    double reCfy = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(childPosition).ReCfy);
                    double expen = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(childPosition).expen);
                    // The Thousands option shows the raw value, so amounts are handled as
                    // thousands: lakhs divide by 100 and crores by 10,000. A ReCfy of 250000 shows
                    // as 25 crore or 2500 lakh.
                    if (radioCrore.isChecked()) {
                        textViewChild1.setText(IfmsSplashActivity.mFormat.format(reCfy / 10000));
                        textViewChild2.setText(IfmsSplashActivity.mFormat.format(expen / 10000));
                        // The pro-rated target is one twelfth of the yearly amount times the
                        // months elapsed. With 120000 and numOfMonths 6, the crore view shows
                        // 120000 / 10000 / 12 * 6 = 6.
                        textViewChild3.setText(IfmsSplashActivity.mFormat.format((reCfy / 10000 / 12) * numOfMonths));
                    } else if (radioLakhs.isChecked()) {
                        textViewChild1.setText(IfmsSplashActivity.mFormat.format(reCfy / 100));
                        textViewChild2.setText(IfmsSplashActivity.mFormat.format(expen / 100));
                        textViewChild3.setText(IfmsSplashActivity.mFormat.format((reCfy / 100 / 12) * numOfMonths));
                    } else if (radioThousands.isChecked()) {
                        textViewChild1.setText(IfmsSplashActivity.mmFormat.format(reCfy));
                        textViewChild2.setText(IfmsSplashActivity.mmFormat.format(expen));
                        textViewChild3.setText(IfmsSplashActivity.mmFormat.format((reCfy / 12) * numOfMonths));
                    }




                    // A zero allocation hides both percentages, which would otherwise divide by
                    // zero.
                    if (reCfy == 0) {
                        textViewChild5.setVisibility(View.GONE);
                        textViewChild4.setVisibility(View.GONE);
                    } else {
                        textViewChild5.setVisibility(View.VISIBLE);
                        textViewChild4.setVisibility(View.VISIBLE);
                        // Percentages are unit-free, so they use the raw values and mmFormat
                        // whatever unit is checked. With expen 30000 and ReCfy 120000 this shows
                        // (25%).
                        textViewChild5.setText("(" + IfmsSplashActivity.mmFormat.format((expen / reCfy) * 100) + "%)");
                        // Realization against the pro-rated target: with the same figures and
                        // numOfMonths 6, 30000 / (10000 * 6) * 100 gives (50%).
                        textViewChild4.setText("(" + IfmsSplashActivity.mmFormat.format((expen / ((reCfy / 12) * numOfMonths)) * 100) + "%)");
                    }




                }
            } else {// BE
                // Declared outside the if so the shared percentage block below can see them;
                // groups other than 0 fall to zero and hide the percentages.
                double beNfy;
                double expen;
                if (groupPosition == 0) {// Revenue Receipt
                    // Same layout as RE mode, with BeNfy as the allocation.
                    beNfy = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(childPosition).BeNfy);
                    expen = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(childPosition).expen);
                    if (radioCrore.isChecked()) {
                        textViewChild1.setText(IfmsSplashActivity.mFormat.format(beNfy / 10000));
                        textViewChild2.setText(IfmsSplashActivity.mFormat.format(expen / 10000));
                        textViewChild3.setText(IfmsSplashActivity.mFormat.format((beNfy / 10000 / 12) * numOfMonths));
                    } else if (radioLakhs.isChecked()) {
                        textViewChild1.setText(IfmsSplashActivity.mFormat.format(beNfy / 100));
                        textViewChild2.setText(IfmsSplashActivity.mFormat.format(expen / 100));
                        textViewChild3.setText(IfmsSplashActivity.mFormat.format((beNfy / 100 / 12) * numOfMonths));
                    } else if (radioThousands.isChecked()) {
                        textViewChild1.setText(IfmsSplashActivity.mmFormat.format(beNfy));
                        textViewChild2.setText(IfmsSplashActivity.mmFormat.format(expen));
                        textViewChild3.setText(IfmsSplashActivity.mmFormat.format((beNfy / 12) * numOfMonths));
                    }




                } else {
                    beNfy = 0;
                    expen = 0;
                }
                if (beNfy == 0) {
                    textViewChild5.setVisibility(View.GONE);
                    textViewChild4.setVisibility(View.GONE);
                } else {
                    textViewChild5.setVisibility(View.VISIBLE);
                    textViewChild4.setVisibility(View.VISIBLE);
                    textViewChild5.setText("(" + IfmsSplashActivity.mmFormat.format((expen / beNfy) * 100) + "%)");
                    textViewChild4.setText("(" + IfmsSplashActivity.mmFormat.format((expen / ((beNfy / 12) * numOfMonths)) * 100) + "%)");
                }



            }
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Group and child counts come from the same collections the getters index, so the list
            // only asks for positions those collections hold.
            return this.listDataChild.get(this.listDataGroup.get(groupPosition)).size();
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
            // Ids are plain positions, matching hasStableIds returning true.
            return groupPosition;
        }

        /*********
         * return the parent view
         *************/
        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // The group row shows totals summed over every element of
            // MainActivity.vectorGetAbstractOfReceipts, using the same scaling and percentages as
            // the child rows.
            String headerTitle = (String) getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_row_group_three_level, null);
            }
            TextView textViewGroup = (TextView) convertView.findViewById(R.id.textViewGroup);
            textViewGroup.setTypeface(null, Typeface.BOLD);
            TextView textViewGroup1 = (TextView) convertView.findViewById(R.id.total);
            TextView total1 = (TextView) convertView.findViewById(R.id.relTotal);
            TextView total2 = (TextView) convertView.findViewById(R.id.total1);
            TextView relTotal1 = (TextView) convertView.findViewById(R.id.total2);
            TextView relTotal2 = (TextView) convertView.findViewById(R.id.relTotal1);
            // lin_layout is the adapter field, reassigned on every group bind.
            lin_layout = (LinearLayout) convertView.findViewById(R.id.lin_layout);
            textViewGroup1.setTypeface(null, Typeface.BOLD);
            total1.setTypeface(null, Typeface.BOLD);
            if (isBeButton) {
                if (groupPosition == 0) {// Revenue Receipt
                    textViewGroup.setText(IfmsSplashActivity.resources.getString(R.string.revenue_receipts));
                    double reCfy = 0;
                    double expen = 0;
                    // Sums the whole vector on each bind. Three rows with ReCfy 100000, 50000 and
                    // 50000 total 200000, which shows as 2000 in lakhs.
                    for (int i = 0; i < MainActivity.vectorGetAbstractOfReceipts.size(); i++) {
                        reCfy += Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(i).ReCfy);
                        expen += Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(i).expen);
                    }
                    if (radioCrore.isChecked()) {
                        textViewGroup1.setText(IfmsSplashActivity.mFormat.format(reCfy / 10000));
                        total1.setText(IfmsSplashActivity.mFormat.format(expen / 10000));
                        total2.setText(IfmsSplashActivity.mFormat.format((reCfy / 10000 / 12) * numOfMonths));
                    } else if (radioLakhs.isChecked()) {
                        textViewGroup1.setText(IfmsSplashActivity.mFormat.format(reCfy / 100));
                        total1.setText(IfmsSplashActivity.mFormat.format(expen / 100));
                        total2.setText(IfmsSplashActivity.mFormat.format((reCfy / 100 / 12) * numOfMonths));
                    } else if (radioThousands.isChecked()) {
                        textViewGroup1.setText(IfmsSplashActivity.mmFormat.format(reCfy));
                        total1.setText(IfmsSplashActivity.mmFormat.format(expen));
                        total2.setText(IfmsSplashActivity.mmFormat.format((reCfy / 12) * numOfMonths));
                    }





                    // A zero total hides both percentage fields, as in the child rows.
                    if (reCfy == 0) {
                        relTotal2.setVisibility(View.GONE);
                        relTotal1.setVisibility(View.GONE);
                    } else {
                        relTotal2.setVisibility(View.VISIBLE);
                        relTotal1.setVisibility(View.VISIBLE);
                        relTotal2.setText("(" + IfmsSplashActivity.mmFormat.format((expen / reCfy) * 100) + "%)");
                        relTotal1.setText("(" + IfmsSplashActivity.mmFormat.format((expen / ((reCfy / 12) * numOfMonths)) * 100) + "%)");
                    }



                }
            } else {
                if (groupPosition == 0) {//  Revenue Receipt
                    textViewGroup.setText(IfmsSplashActivity.resources.getString(R.string.revenue_receipts));
                    double beNfy = 0;
                    double expen = 0;
                    // BE totals sum BeNfy in the same way.
                    for (int i = 0; i < MainActivity.vectorGetAbstractOfReceipts.size(); i++) {
                        beNfy += Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(i).BeNfy);
                        expen += Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(i).expen);
                    }
                    if (radioCrore.isChecked()) {
                        textViewGroup1.setText(IfmsSplashActivity.mFormat.format(beNfy / 10000));
                        total1.setText(IfmsSplashActivity.mFormat.format(expen / 10000));
                        total2.setText(IfmsSplashActivity.mFormat.format((beNfy / 10000 / 12) * numOfMonths));
                    } else if (radioLakhs.isChecked()) {
                        textViewGroup1.setText(IfmsSplashActivity.mFormat.format(beNfy / 100));
                        total1.setText(IfmsSplashActivity.mFormat.format(expen / 100));
                        total2.setText(IfmsSplashActivity.mFormat.format((beNfy / 100 / 12) * numOfMonths));
                    } else if (radioThousands.isChecked()) {
                        textViewGroup1.setText(IfmsSplashActivity.mmFormat.format(beNfy));
                        total1.setText(IfmsSplashActivity.mmFormat.format(expen));
                        total2.setText(IfmsSplashActivity.mmFormat.format((beNfy / 12) * numOfMonths));
                    }
                    if (beNfy == 0) {
                        relTotal2.setVisibility(View.GONE);
                        relTotal1.setVisibility(View.GONE);
                    } else {
                        relTotal2.setVisibility(View.VISIBLE);
                        relTotal1.setVisibility(View.VISIBLE);
                        relTotal2.setText("(" + IfmsSplashActivity.mmFormat.format((expen / beNfy) * 100) + "%)");
                        relTotal1.setText("(" + IfmsSplashActivity.mmFormat.format((expen / ((beNfy / 12) * numOfMonths)) * 100) + "%)");
                    }




                }
            }
            // image_view_left is a field, so callExpand and callCollapse act on the view found
            // here. They must run after this assignment.
            image_view_left = (ImageView) convertView.findViewById(R.id.text_view_left);
            icon = (ImageView) convertView.findViewById(R.id.icon);
            // With no children the indicator is hidden, but it keeps its space in the layout as
            // INVISIBLE.
            if(getChildrenCount(groupPosition) == 0){
                expandableListView.setGroupIndicator(null);
                image_view_left.setVisibility(View.INVISIBLE);
            }else{
                image_view_left.setVisibility(View.VISIBLE);
            }
            // Expanded groups show the collapse icon, and collapsed groups show the expand icon.
            if (isExpanded) {
                callCollapse();
            } else {
                callExpand();
            }
            return convertView;
        }

        private ImageView image_view_left, icon;
        public void callExpand(){
            image_view_left.setImageResource(R.drawable.expand_icon);
        }
        public void callCollapse(){
            image_view_left.setImageResource(R.drawable.colepse_icon);
        }
        @Override
        public boolean hasStableIds() {
            // Positions serve as ids, so they stay stable only while the collections keep their
            // order between binds.
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
    /**
     * Row backgrounds, chosen by child position in getChildView.
     */
    private int[] colors = new int[]{Color.parseColor("#8FF2F2F2"), Color.parseColor("#8FF2F2F2")};

    /**
     * SAX handler with the same row mapping as GetAbstractOfReceipts. Building it clears
     * MainActivity.vectorGetAbstractOfReceipts before any parsing starts.
     */
    public class GetAbstractOfReceiptsDetails extends DefaultHandler {

        private String text;
        private UtilityClass.GetAbstractOfReceipts objDemandClass;
        String majorHead = null;


        public GetAbstractOfReceiptsDetails() {
            if (MainActivity.vectorGetAbstractOfReceipts == null) {
                MainActivity.vectorGetAbstractOfReceipts = new Vector<>();
            } else {
                MainActivity.vectorGetAbstractOfReceipts.clear();
            }


        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        /**
         * Called when tag starts
         */
        @Override
        public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
            super.startElement(namespaceURI, localName, qName, atts);
            // text collects one element's content. characters may deliver it in several pieces, so
            // it starts empty at each opening tag.
            text = "";
            // Each TableRow gets a fresh row object; the field tags closed between its start and
            // end fill that object.
            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetAbstractOfReceipts();
            }


        }


        /**
         * Called when tag closing ( ex:- <Name> -> </Name> )
         */
        @Override

        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            // A closed TableRow is appended and the reference dropped, so each row object is
            // stored once.
            if (localName.equalsIgnoreCase("TableRow")) {


                MainActivity.vectorGetAbstractOfReceipts.add(objDemandClass);
                objDemandClass = null;
                majorHead = null;
            }
            if (localName.equalsIgnoreCase("CategoryId")) {
                objDemandClass.CategoryId = text;
            }
            if (localName.equalsIgnoreCase("CategoryName")) {
                objDemandClass.CategoryName = text;
            }if (localName.equalsIgnoreCase("CategoryNameEnglish")) {
                objDemandClass.CategoryNameEnglish = text;
            }
            if (localName.equalsIgnoreCase("TypeId")) {
                objDemandClass.TypeId = text;
            }
            if (localName.equalsIgnoreCase("TypeName")) {
                objDemandClass.TypeName = text;

            }if (localName.equalsIgnoreCase("TypeNameEnglish")) {
                objDemandClass.TypeNameEnglish = text;

            }
            if (localName.equalsIgnoreCase("ActualsCFy")) {
                objDemandClass.ActualsCFy = text;
            }
            if (localName.equalsIgnoreCase("BeCfy")) {
                objDemandClass.BeCfy = text;
            }
            if (localName.equalsIgnoreCase("ReCfy")) {
                objDemandClass.ReCfy = text;

            }
            if (localName.equalsIgnoreCase("BeNfy")) {
                objDemandClass.BeNfy = text;
            }
            if (localName.equalsIgnoreCase("expen")) {
                objDemandClass.expen = text;

            }


            // A fault element replaces the message with the localized server-error text.
            if (localName.equalsIgnoreCase("faultstring")) {

                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);

            }
            if (localName.equalsIgnoreCase("Error")) {

                response_message = text;
            }
            // Checked for every closing tag, whatever its name.
            if (text.equalsIgnoreCase("Incorrect Data.")) {

                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }


        /**
         * Called to get tag content
         */
        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            // Appends, because one element's text can arrive in several calls.
            text = text+new String(ch, start, length);
        }
    }
    /**
     * Handles the detail reply. Every row goes to MainActivity.vectorAbstractDetails, and rows
     * whose CategoryId and TypeId match the tapped row are merged by major head into
     * MainActivity.listDataGroupAbstractDetails with running totals. Building it clears both
     * vectors.
     */
    public class GetAbstractOfReceiptsMajorHead extends DefaultHandler {
        /**
         * Sequence number given to each row as uniqueId, starting at 0 for each parse.
         */
        int count =0;

        /**
         * MajorHead holds the last MajorHeadCode read; at a row's end it is that row's code when
         * the code element sits inside the row.
         */
        private String text, CategoryId, MajorHead, TypeId;
        private UtilityClass.GetAbstractOfReceipts objDemandClass;

        public GetAbstractOfReceiptsMajorHead() {
            if (MainActivity.vectorAbstractDetails == null) {
                MainActivity.vectorAbstractDetails = new Vector<>();
            } else {
                MainActivity.vectorAbstractDetails.clear();
            }

            if (MainActivity.listDataGroupAbstractDetails == null) {
                MainActivity.listDataGroupAbstractDetails = new Vector<>();
            } else {
                MainActivity.listDataGroupAbstractDetails.clear();
            }

        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();

        }

        /**
         * Called when tag starts
         */
        @Override
        public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
            super.startElement(namespaceURI, localName, qName, atts);
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetAbstractOfReceipts();
            }
        }


        /**
         * Called when tag closing ( ex:- <Name> -> </Name> )
         */
        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {

                // uniqueId is the row's position in vectorAbstractDetails: 0, 1, 2 and so on, in
                // arrival order.
                objDemandClass.uniqueId=""+count;
                count++;
                // Every row is kept in vectorAbstractDetails, whether or not it matches the tapped
                // row.
                MainActivity.vectorAbstractDetails.add(objDemandClass);

                // rows of the selected category and type are summed per major head
                done:
                {
                    // Matching ignores case; categoryId and typeId are the activity fields set by
                    // callService.
                    if (objDemandClass.CategoryId.equalsIgnoreCase(categoryId) && objDemandClass.TypeId.equalsIgnoreCase(typeId)) {
                        // With an empty list the else branch starts the totals; otherwise the
                        // search below runs first.
                        if (!MainActivity.listDataGroupAbstractDetails.isEmpty()) {
                            // Looks for an entry with the same major head; the first match absorbs
                            // this row.
                            for (int i = 0; i < MainActivity.listDataGroupAbstractDetails.size(); i++) {
                                String TypeId = MainActivity.listDataGroupAbstractDetails.get(i).TypeId;
                                String CategoryId = MainActivity.listDataGroupAbstractDetails.get(i).CategoryId;

                                if (MainActivity.listDataGroupAbstractDetails.get(i).MajorHead.equals(MajorHead)) {
                                    // The new totals are the stored totals plus this row's values.
                                    // For head A with BeCfy 10 and then 5, BeCfyTotal becomes
                                    // 15.0, since the sum is stored as a double's text.
                                    double BeCfyTotal = Double.parseDouble("" + MainActivity.listDataGroupAbstractDetails.get(i).BeCfyTotal) + Double.parseDouble("" + objDemandClass.BeCfy);
                                    double ReCfyTotal = Double.parseDouble("" + MainActivity.listDataGroupAbstractDetails.get(i).ReCfyTotal) + Double.parseDouble("" + objDemandClass.ReCfy);
                                    double BeNfyTotal = Double.parseDouble("" + MainActivity.listDataGroupAbstractDetails.get(i).BeNfyTotal) + Double.parseDouble("" + objDemandClass.BeNfy);
                                    double expenTotal = Double.parseDouble("" + MainActivity.listDataGroupAbstractDetails.get(i).expenTotal) + Double.parseDouble("" + objDemandClass.expen);

                                    objDemandClass.BeCfyTotal = "" + BeCfyTotal;
                                    objDemandClass.ReCfyTotal = "" + ReCfyTotal;
                                    objDemandClass.BeNfyTotal = "" + BeNfyTotal;
                                    objDemandClass.expenTotal = "" + expenTotal;


                                    // The current row object takes the old entry's place at the
                                    // same index, carrying the new totals. The entry keeps its
                                    // position, while its other fields now come from the latest
                                    // row.
                                    MainActivity.listDataGroupAbstractDetails.removeElementAt(i);
                                    MainActivity.listDataGroupAbstractDetails.insertElementAt(objDemandClass, i);
                                    // Leaves the labeled block so the row is not appended a second
                                    // time below.
                                    break done;
                                }

                            }
                            // No entry for this head yet: the totals start at the row's own values
                            // and the row is appended.
                            double BeCfyTotal = Double.parseDouble("" + objDemandClass.BeCfy);
                            double ReCfyTotal = Double.parseDouble("" + objDemandClass.ReCfy);
                            double BeNfyTotal = Double.parseDouble("" + objDemandClass.BeNfy);
                            double expenTotal = Double.parseDouble("" + objDemandClass.expen);

                            objDemandClass.BeCfyTotal = "" + BeCfyTotal;
                            objDemandClass.ReCfyTotal = "" + ReCfyTotal;
                            objDemandClass.BeNfyTotal = "" + BeNfyTotal;
                            objDemandClass.expenTotal = "" + expenTotal;

                            MainActivity.listDataGroupAbstractDetails.add(objDemandClass);


                        } else {
                            // The first matching row starts its totals the same way as a new head
                            // above.
                            double BeCfyTotal = Double.parseDouble("" + objDemandClass.BeCfy);
                            double ReCfyTotal = Double.parseDouble("" + objDemandClass.ReCfy);
                            double BeNfyTotal = Double.parseDouble("" + objDemandClass.BeNfy);
                            double expenTotal = Double.parseDouble("" + objDemandClass.expen);

                            objDemandClass.BeCfyTotal = "" + BeCfyTotal;
                            objDemandClass.ReCfyTotal = "" + ReCfyTotal;
                            objDemandClass.BeNfyTotal = "" + BeNfyTotal;
                            objDemandClass.expenTotal = "" + expenTotal;
                            MainActivity.listDataGroupAbstractDetails.add(objDemandClass);
                        }

                    }
                }

                // Cleared after the row is stored so its fields are not reused for the next row.
                objDemandClass = null;
            }
            if (localName.equalsIgnoreCase("CategoryId")) {
                objDemandClass.CategoryId = text;
                CategoryId = text;
            }
            if (localName.equalsIgnoreCase("MajorHeadNameEnglish")) {
                objDemandClass.MajorHeadNameEnglish = text;
            }
            if (localName.equalsIgnoreCase("MajorHeadCode")) {
                objDemandClass.MajorHead = text;
                MajorHead = text;
            }
            if (localName.equalsIgnoreCase("SubMajorHeadCode")) {
                objDemandClass.SubMajorHeadCode = text;
            }
            if (localName.equalsIgnoreCase("MinorHeadCode")) {
                objDemandClass.MinorHeadCode = text;
            }
            if (localName.equalsIgnoreCase("SubMinorHeadCode")) {
                objDemandClass.SubMinorHeadCode = text;
            }
            if (localName.equalsIgnoreCase("GroupSubHeadCode")) {
                objDemandClass.GroupSubHeadCode = text;
            }
            // MajorHeadName carries the Hindi name and fills MajorHeadNameHindi.
            if (localName.equalsIgnoreCase("MajorHeadName")) {
                objDemandClass.MajorHeadNameHindi = text;
            }

            if (localName.equalsIgnoreCase("CategoryName")) {
                objDemandClass.CategoryName = text;
            }if (localName.equalsIgnoreCase("CategoryNameEnglish")) {
                objDemandClass.CategoryNameEnglish = text;
            }
            if (localName.equalsIgnoreCase("TypeId")) {
                objDemandClass.TypeId = text;
                TypeId = text;
            }
            if (localName.equalsIgnoreCase("TypeName")) {
                objDemandClass.TypeName = text;

            }if (localName.equalsIgnoreCase("TypeNameEnglish")) {
                objDemandClass.TypeNameEnglish = text;

            }
            if (localName.equalsIgnoreCase("ActualsCFy")) {
                objDemandClass.ActualsCFy = text;
            }
            if (localName.equalsIgnoreCase("BeCfy")) {
                objDemandClass.BeCfy = text;
            }
            if (localName.equalsIgnoreCase("ReCfy")) {
                objDemandClass.ReCfy = text;

            }
            if (localName.equalsIgnoreCase("BeNfy")) {
                objDemandClass.BeNfy = text;
            }
            if (localName.equalsIgnoreCase("expen")) {
                objDemandClass.expen = text;

            }

            if (localName.equalsIgnoreCase("faultstring")) {

                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);

            }
            if (localName.equalsIgnoreCase("Error")) {

                response_message = text;
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {

                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }


        /**
         * Called to get tag content
         */
        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String (ch, start, length);
        }
    }
    /**
     * Summary handler used when apiCallingIndex is 0. It maps each TableRow into
     * MainActivity.vectorGetAbstractOfReceipts, which the list names and the amount columns read.
     */
    public class GetAbstractOfReceipts extends DefaultHandler {

        private String text;
        private UtilityClass.GetAbstractOfReceipts objDemandClass;

        /**
         * Clearing happens on construction, before parsing, so a failed parse leaves the vector
         * holding only the rows read before the failure.
         */
        public GetAbstractOfReceipts() {
            if (MainActivity.vectorGetAbstractOfReceipts == null) {
                MainActivity.vectorGetAbstractOfReceipts = new Vector<>();
            } else {
                MainActivity.vectorGetAbstractOfReceipts.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();

        }

        /**
         * Called when tag starts
         */
        @Override
        public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
            super.startElement(namespaceURI, localName, qName, atts);
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetAbstractOfReceipts();
            }
        }

        /**
         * Called when tag closing ( ex:- <Name> -> </Name> )
         */
        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorGetAbstractOfReceipts.add(objDemandClass);
                objDemandClass = null;
            }
            // Field tags update the current row; MajorHeadCode is stored as MajorHead here as
            // well.
            if (localName.equalsIgnoreCase("CategoryId")) {
                objDemandClass.CategoryId = text;
            }if (localName.equalsIgnoreCase("MajorHeadCode")) {
                objDemandClass.MajorHead = text;
            }
            if (localName.equalsIgnoreCase("CategoryName")) {
                objDemandClass.CategoryName = text;
            }if (localName.equalsIgnoreCase("CategoryNameEnglish")) {
                objDemandClass.CategoryNameEnglish = text;
            }
            if (localName.equalsIgnoreCase("TypeId")) {
                objDemandClass.TypeId = text;
            }
            if (localName.equalsIgnoreCase("TypeName")) {
                objDemandClass.TypeName = text;

            }if (localName.equalsIgnoreCase("TypeNameEnglish")) {
                objDemandClass.TypeNameEnglish = text;

            }
            if (localName.equalsIgnoreCase("ActualsCFy")) {
                objDemandClass.ActualsCFy = text;
            }
            if (localName.equalsIgnoreCase("BeCfy")) {
                objDemandClass.BeCfy = text;
            }
            if (localName.equalsIgnoreCase("ReCfy")) {
                objDemandClass.ReCfy = text;

            }
            if (localName.equalsIgnoreCase("BeNfy")) {
                objDemandClass.BeNfy = text;
            }
            if (localName.equalsIgnoreCase("expen")) {
                objDemandClass.expen = text;

            }

            // Same error handling as the detail handlers: a fault element, an Error element or the
            // text Incorrect. Data sets response_message.
            if (localName.equalsIgnoreCase("faultstring")) {

                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);

            }
            if (localName.equalsIgnoreCase("Error")) {

                response_message = text;
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {

                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            // Text is gathered until endElement reads it for the closing tag.
            text = text + new String (ch, start, length);

        }
    }
}
