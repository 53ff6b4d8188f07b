/*
 * Shows one budget category's major heads as an expandable list, with one group per major head
 * showing its allocation, a pro-rata target and its realization, and one child per full head code
 * showing its own amounts. It can also export those rows to a PDF. Rows come from the static
 * vectors in MainActivity: groups from listDataGroupAbstractDetails, and children from
 * vectorAbstractDetails matched by MajorHead. The PDF rows are filtered by the category and type
 * ids passed in the intent. Three pieces of state decide what every row shows: isBeButton picks
 * R.E. or B.E. amounts, the checked radio button picks thousands, lakhs or crore, and isHindi
 * together with the shared IfmsSplashActivity.resources picks the language. Each change ends in
 * notifyDataSetChanged so the rows are rebuilt. The PDF is written by a background task started
 * from the floating action button and is then passed to Common.getFileFromSDCard.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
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
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.Element;

/**
 * Implements View.OnClickListener, so a single onClick handles the floating buttons, the radio
 * buttons and the tappable text views, and tells them apart by view id.
 */
public class ThreeLevelDetails extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout shareLin;
    private FloatingActionButton fab, be_button, re_button, lang_eng, lang_hindi;

    private PdfPCell cell;
    Common common;
    private static short apiCallingIndex;
    private ExpandableListView expandableListView;
    private ExpandableListViewAdapterDetails expandableListViewAdapter;
    private static BudgetWebServices budgetWebServices;
    /**
     * Static, so it is shared by every instance of this screen and is replaced each time onCreate
     * reads the intent; it is appended to the subheading and to the PDF title.
     */
    private static String FinYearData;
    /**
     * Static and set from the intent in onCreate; the PDF export keeps only rows whose TypeId
     * matches it, compared ignoring case.
     */
    private static String typeId;
    private String response_message;
    /**
     * Static and set from the intent in onCreate; the PDF export keeps only rows whose CategoryId
     * matches it, compared ignoring case.
     */
    private static String categoryId;
    /**
     * The adapter receives these same list and map references, so entries that initListData adds
     * appear in the list once notifyDataSetChanged runs.
     */
    private List<String> listHeaderData;
    private HashMap<String, List<String>> listDataChild;
    private static UtilityClass objUtility;
    private Context cont_obj_head;
    private TextView obj_head, plz_text, name, love_music, admin_dept1, s_no;
    private TextView target_percentage;
    private TextView target;
    private TextView exp_percentage;
    private TextView allocation;
    private TextView expenditure;
    private TextView user_dept;
    private TextView user_info;
    private TextView disclaimer_name;
    private FrameLayout rootLayout;

    private File file;
    private Image bgImage;
    private MenuItem hindi, eng;
    /**
     * Chooses between the Hindi and English name fields of the data rows, and decides which
     * language button or menu item is visible; string resources follow
     * IfmsSplashActivity.resources instead.
     */
    private boolean isHindi;
    private SearchView searchView;
    public CoordinatorLayout relProgressBar;
    private RelativeLayout innerLin;
    /**
     * Public static, so these radio buttons outlive this activity; the adapter checks which one is
     * checked each time it binds a row.
     */
    public static RadioButton radioThousands, radioLakhs, radioCrore;
    /**
     * When true, rows show the R.E. fields (ReCfy, ReCfyTotal) and the allocation header reads
     * R.E.; when false, they show BeNfy and BeNfyTotal under a B.E. header. It is public static,
     * so every instance shares it.
     */
    public static boolean isBeButton;
    private RadioGroup radioGroup;
    public static int last_clicked_pos;
    private BottomNavigationView bottomNavigationView;
    /**
     * Static vectors that persist across instances; onCreate clears vectorAbstractDetailsFilter
     * instead of creating a new one when it already exists.
     */
    public static Vector<UtilityClass.GetAbstractOfReceipts> vectorAbstractDetailsFilter, listDataGroupFilter;
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    double obj_head_total_amount;
    double obj_head_total_exp;

    /**
     * Months of the financial year counted so far, from 1 in April to 12 in March; the group rows
     * use it to scale the yearly allocation down to a target to date.
     */
    int numOfMonths = 0;
    public PopupWindow mPopupWindow;

    /**
     * Binds the views, reads the year and ids from the intent, applies the saved language, builds
     * the list, and then sets the initial R.E./B.E. state and labels. The order matters: the
     * adapter has to exist before changeData and changeLanguage, because both call
     * notifyDataSetChanged on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three_level_details);

        cont_obj_head = this;

        //below line is add to set translucent of status bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initCollapsingToolbar();

        // These extras fill static fields, so a second instance overwrites the values read by the
        // first.
        FinYearData = getIntent().getStringExtra("FinYearData");
        categoryId = getIntent().getStringExtra("categoryId");
        typeId = getIntent().getStringExtra("typeId");


        objUtility = new UtilityClass();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fab = this.findViewById(R.id.fab);
        be_button = this.findViewById(R.id.be_button);
        re_button = this.findViewById(R.id.re_button);
        lang_hindi = this.findViewById(R.id.lang_hindi);
        lang_eng = this.findViewById(R.id.lang_eng);

        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        obj_head = (TextView) findViewById(R.id.header_heading);
        plz_text = (TextView) findViewById(R.id.header_sub_heading);

        target_percentage = (TextView) findViewById(R.id.target_percentage);
        exp_percentage = (TextView) findViewById(R.id.exp_percentage);
        target = (TextView) findViewById(R.id.target);
        innerLin = (RelativeLayout) findViewById(R.id.innerLin);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);

        //for first table
        s_no = (TextView) findViewById(R.id.s_no);
        name = (TextView) findViewById(R.id.name);
        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1 = (TextView) findViewById(R.id.admin_dept1);
        allocation = (TextView) findViewById(R.id.allocation);
        expenditure = (TextView) findViewById(R.id.expenditure);
        disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
         user_info = (TextView) findViewById(R.id.user_info);
        user_dept = (TextView) findViewById(R.id.user_dept);

        radioThousands = findViewById(R.id.radioThousands);
        radioLakhs = findViewById(R.id.radioLakhs);
        radioCrore = findViewById(R.id.radioCrore);
        radioGroup = findViewById(R.id.radioGender);
        re_button.setImageResource(R.drawable.re);
        // Reusing and clearing the static vector keeps a single shared instance that starts out
        // empty on each visit.
        if (vectorAbstractDetailsFilter == null) {
            vectorAbstractDetailsFilter = new Vector<>();
        } else {
            vectorAbstractDetailsFilter.clear();
        }

        // changeData, run later in onCreate, flips this to false, so the screen opens in B.E. mode
        // showing BeNfy amounts with the R.E. button visible.
        isBeButton = true;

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

        Common.initAnimation(this);

        budgetWebServices = new BudgetWebServices();
        common = new Common();
        // Replaces the main thread's StrictMode policy with one that allows every operation, so
        // disk and network calls made on this thread are not reported.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        common.circularRevealActivity(savedInstanceState, rootLayout);

        // Reads the saved language, defaulting to "en", and applies it with LocaleHelper. The
        // resulting resources are stored in IfmsSplashActivity, and every label on this screen is
        // later looked up from them. For "hi" only the English button is shown; for any other
        // value only the Hindi button is shown.
        String language = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(ThreeLevelDetails.this, language, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        if (language.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            isHindi = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            isHindi = false;
        }


        // months elapsed in the financial year starting in April
        if (Integer.parseInt(Common.getCurrentYear("MM")) > 3) {
            // A month above 3 counts from April: July gives 7 - 3 = 4. Otherwise the year started
            // the previous April: February gives 2 + 9 = 11 and March gives 12.
            numOfMonths = Integer.parseInt(Common.getCurrentYear("MM")) - 3;
        } else {
            numOfMonths = Integer.parseInt(Common.getCurrentYear("MM")) + 9;
        }

        // Allows the list to take part in nested scrolling, so scrolling it can collapse and
        // expand the app bar.
        ViewCompat.setNestedScrollingEnabled(expandableListView, true);

        // initObjects creates the lists and the adapter that initListData then fills; if the two
        // were swapped, initListData would be adding to null lists.
        initObjects();
        initListData();

        // The inner layout's bottom margin is set to the bottom navigation height once, after the
        // first layout, so the list is not drawn under the bar. New layout params lay the screen out
        // again, so a listener left in place would run without end.
        ViewTreeObserver viewTreeObserver = bottomNavigationView.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int bottomHeight = bottomNavigationView.getHeight();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.setMargins(0, 0, 0, bottomHeight);
                    innerLin.setLayoutParams(layoutParams);
                    bottomNavigationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        // This subheading without the year is only a starting value; changeLanguage replaces it
        // with unit plus year text if any radio button is checked.
        plz_text.setText(IfmsSplashActivity.resources.getString(R.string.crore));
        // Flips isBeButton from the true set above to false, shows the R.E. button and labels the
        // allocation column B.E.
        changeData();
        changeLanguage();
    }

    /**
     * Creates empty group and child collections and gives the adapter direct references to them.
     * Later changes to these collections reach the list only after notifyDataSetChanged.
     */
    private void initObjects() {
        listHeaderData = new ArrayList<>();
        listDataChild = new HashMap<>();

        expandableListViewAdapter = new ExpandableListViewAdapterDetails(this, ThreeLevelDetails.this, listHeaderData, listDataChild);

        // setting list adapter
        expandableListView.setAdapter(expandableListViewAdapter);
    }

    /**
     * Builds one group per entry of MainActivity.listDataGroupAbstractDetails, keyed by the major
     * head code, two tabs and the English name. Each group's children are the uniqueId values of
     * vectorAbstractDetails rows with the same MajorHead. Group order follows the source list, and
     * getGroupView relies on that when it reads totals by position. Two groups with the same key
     * share one map entry, and the later put replaces the earlier child list.
     */
    private void initListData() {
        for (int i = 0; i < MainActivity.listDataGroupAbstractDetails.size(); i++) {
            Vector<String> groupSubHeadCodes = new Vector<>();
            // Adding child data
            listHeaderData.add(MainActivity.listDataGroupAbstractDetails.get(i).MajorHead + "\t\t" + MainActivity.listDataGroupAbstractDetails.get(i).MajorHeadNameEnglish);

            // Compares MajorHead ignoring case and scans the whole vector for every group, so the
            // work grows with groups times rows.
            for (int j = 0; j < MainActivity.vectorAbstractDetails.size(); j++) {
                if (MainActivity.vectorAbstractDetails.get(j).MajorHead.equalsIgnoreCase(MainActivity.listDataGroupAbstractDetails.get(i).MajorHead)) {
                    groupSubHeadCodes.add(MainActivity.vectorAbstractDetails.get(j).uniqueId);
                }
            }
            // Header, Child data
            listDataChild.put(MainActivity.listDataGroupAbstractDetails.get(i).MajorHead + "\t\t" + MainActivity.listDataGroupAbstractDetails.get(i).MajorHeadNameEnglish, groupSubHeadCodes);

            // Each group gets a head-name entry with an empty headName in the shared ListOfMaster
            // vector.
            UtilityClass.GetBgtHeadNameClass objHeadName = objUtility.new GetBgtHeadNameClass();
            objHeadName.headName = "";
            // add(i, ...) inserts at index i and pushes any later entries up; it needs the vector
            // to already hold at least i entries, or it throws IndexOutOfBoundsException.
            ListOfMaster.vectorHeadNameOfListDataGroup.add(i, objHeadName);
        }

        // With exactly one group, that group opens at once so its children are visible without a
        // tap.
        if (listHeaderData.size() == 1) {
            expandableListView.expandGroup(0);
        }

        expandableListViewAdapter.notifyDataSetChanged();
    }


    /**
     * Clears the collapsing toolbar's title and starts it expanded. A listener shows the title
     * only while the app bar is fully collapsed.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is read on the first offset change, once the bar has been laid
                // out, and then kept.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The offset runs from 0 down to minus the scroll range. With a range of 300, an
                // offset of -300 adds up to 0, so the bar is fully collapsed and the title is
                // shown.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbarLayout.setTitle("Major Head");
                    collapsingToolbarLayout.setCollapsedTitleTextColor(ThreeLevelDetails.this.getResources().getColor(R.color.first_color));
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbarLayout.setTitle(" ");
                    // Sets the translucent status bar flag again whenever the bar expands out of
                    // the collapsed state.
                    setStatusBarTranslucent(true);
                    isShow = false;
                }
            }
        });
    }

    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Each case dispatches on the clicked view's id; ids not listed fall through to default and do
     * nothing.
     */
    @Override
    public void onClick(View view) {

        Boolean flag = false;
        switch (view.getId()) {

            // Both buttons lead to the same toggle, which reads only isBeButton. Only one of the
            // two buttons is visible at any time.
            case R.id.re_button:
                BeReButtonOnClick("A");
                break;
            case R.id.be_button:
                BeReButtonOnClick("B");
                break;
            // Stores the disclaimer's file name in the static LoginActivity.BGT_DOC before calling
            // Common.getFileFromSDCard, the same pair of steps the PDF export uses.
            case R.id.disclaimer_name:
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_obj_head);
                break;
            // Registers the font through Common and then starts the background PDF export.
            case R.id.fab:
                Common.registerFont(cont_obj_head);
                setValueInAdminArrayList();
                break;
            case R.id.lang_eng:
                isHindi = false;
                // The language cases update isHindi first, so changeLanguage chooses the matching
                // data name fields and button visibility.
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(ThreeLevelDetails.this, "en", flag);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                break;
            case R.id.lang_hindi:
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(ThreeLevelDetails.this, "hi", flag);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                break;

            // All three radio buttons share this branch. The subheading takes the unit of
            // whichever one is checked plus the financial year, and notifyDataSetChanged makes
            // every row redo its unit division.
            case R.id.radioThousands:
            case R.id.radioLakhs:
            case R.id.radioCrore:

                if (radioThousands.isChecked()) {
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.thousands) + IfmsSplashActivity.resources.getString(R.string.fy) + FinYearData);
                } else if (radioLakhs.isChecked()) {
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.lakhs) + IfmsSplashActivity.resources.getString(R.string.fy) + FinYearData);
                } else if (radioCrore.isChecked()) {
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.crore) + IfmsSplashActivity.resources.getString(R.string.fy) + FinYearData);
                }
                // The radio labels are read again from the current resources, so they follow a
                // language switch made earlier.
                radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
                radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
                radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));
                expandableListViewAdapter.notifyDataSetChanged();
                break;

            default:
                break;

        }

    }
/**
 * Flips isBeButton and swaps which button is shown. Going to false shows the R.E. button and
 * labels the column B.E.; going to true shows the B.E. button and labels it R.E. The refresh then
 * rebinds every row with the other amount field.
 */
void BeReButtonOnClick(String re){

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
                    expandableListViewAdapter.notifyDataSetChanged();
}

    /**
     * Performs the same flip as BeReButtonOnClick; onCreate calls it once to set up the starting
     * state.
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
        expandableListViewAdapter.notifyDataSetChanged();
    }

    /**
     * Creates a new FileTask on each call, because an AsyncTask instance can be executed only
     * once.
     */
    private void setValueInAdminArrayList() {
        new FileTask().execute();
    }

    /**
     * Plays the slide-out transition whenever this screen finishes, including through the home
     * button.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Dismisses the shared progress dialog, since a dialog still showing when its activity is
     * destroyed leaks its window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }

    }


    /**
     * This builds the PDF off the main thread. The progress dialog is shared through Common and is
     * only shown when it is not already up. A "false" result shows an error message after the
     * dialog closes.
     */
    private class FileTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog lives in Common and is shared, so a second export does not open another
            // dialog while one is already up.
            if (!(Common.prgDailog != null && Common.prgDailog.isShowing())) {
                Common.showDialog(cont_obj_head, false);
            }

        }

        /**
         * Runs on a worker thread. Any exception from createObjectHeadPdf is turned into "false"
         * in the same way as a false return.
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                if (createObjectHeadPdf()) {
                    return "true";
                } else {
                    return "false";
                }
            } catch (Exception ex) {
                return "false";

            }

        }

        /**
         * Runs on the main thread once the task ends; it closes the shared dialog if it is showing
         * and shows a toast only when the result is "false".
         */
        @Override
        protected void onPostExecute(String result) {
            if ((Common.prgDailog != null && Common.prgDailog.isShowing()))
                Common.prgDailog.dismiss();
            if ("false".equals(result))
                Toast.makeText(cont_obj_head, "Unable to create the report", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes the PDF into the cache directory under a name taken from the localized revenue
     * string. It adds a title table, a header row and one row per matching entry of
     * vectorAbstractDetails, then a footer, closes the document and passes it to
     * Common.getFileFromSDCard. It returns false when the outer catch or one of the inner catches
     * ends the run.
     */
    public boolean createObjectHeadPdf() {
        // Negative left and right margins widen the printable area past the A4 page edges; the top
        // margin is 50 points and the bottom margin is 0.
        com.itextpdf.text.Document document = new com.itextpdf.text.Document(PageSize.A4, -40f, -40f, 50f, 0f);
        try {
            // The file name also goes into the static LoginActivity.BGT_DOC, and that static is
            // set before Common.getFileFromSDCard is called. Since the name depends on the current
            // language, an English and a Hindi export produce different files.
            LoginActivity.BGT_DOC = IfmsSplashActivity.resources.getString(R.string.revenue)+ ".pdf";
            file = new File(getCacheDir(), LoginActivity.BGT_DOC);
            try {
                // createNewFile does nothing when the file exists, and opening a FileOutputStream
                // truncates it, so each export overwrites the previous report with the same name.
                file.createNewFile();
            } catch (IOException e) {

            }
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
            } catch (IOException e) {
                fOut = null;
            }

            PdfWriter.getInstance(document, fOut);
            document.open();
            // The three column widths are relative weights. This table receives only one empty
            // borderless cell and is passed to Common.createHeader below.
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100);
            float[] widths_main = new float[]{20f, 150f, 0f};
            table.setWidths(widths_main);
            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            // The app logo is turned into PNG bytes so that iText's Image.getInstance can read it;
            // PNG is lossless, so the quality value of 100 has no effect.
            Bitmap img = ((BitmapDrawable) getResources().getDrawable(R.mipmap.logo_icon)).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            img.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] bitmapdata = stream.toByteArray();

            try {
                bgImage = Image.getInstance(bitmapdata);
                bgImage.setAbsolutePosition(330, 642);

                table.addCell(cell);

                // The column weights 30, 120, 120, 100 and 100 split the width into 6%, 25%, 25%,
                // 21% and 21% (the total is 470).
                PdfPTable tableABC = new PdfPTable(5);
                float[] widthsABC = new float[]{30f, 120f, 120f, 100f, 100f};
                tableABC.setWidths(widthsABC);
                cell = new PdfPCell();

                cell.setColspan(5);

                if (MainActivity.listDataGroupAbstractDetails != null && MainActivity.listDataGroupAbstractDetails.size() > 0) {
                    // Follows the same rule as the on-screen title. If the first group's
                    // CategoryId, after trimming, parses to 2 or less, the title uses the type
                    // name, otherwise the category name. For "2" the title is the English type
                    // name followed by ", FY: " and the year. A value that does not parse throws
                    // and ends in a false return.
                    if (Integer.parseInt(MainActivity.listDataGroupAbstractDetails.get(0).CategoryId.trim()) <= 2) {
                        cell.addElement(Common.createHeader(table, MainActivity.listDataGroupAbstractDetails.get(0).TypeNameEnglish+", FY: "+FinYearData));
                    } else {
                        cell.addElement(Common.createHeader(table, MainActivity.listDataGroupAbstractDetails.get(0).CategoryNameEnglish+", FY: "+FinYearData));
                    }
                } else {
                    // With no group data the title is built from an empty string.
                    cell.addElement(Common.createHeader(table, ""));
                }
                tableABC.addCell(cell);

                cell = new PdfPCell();
                cell.setColspan(5);
                tableABC.addCell(cell);

                cell = new PdfPCell();
                cell.setColspan(5);
                tableABC.addCell(cell = Common.BoldCell("S.No."));
                tableABC.addCell(cell = Common.BoldCell("Major Head Name"));
                tableABC.addCell(cell = Common.BoldCell("Major Head Code"));
                // The header label follows the same rule as the rows below: R.E. while isBeButton
                // is true, otherwise B.E.
                cell = Common.BoldCell(isBeButton ? "R.E. (in thousands)" : "B.E. (in thousands)");
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableABC.addCell(cell);
                cell = Common.BoldCell("Realization (in thousands)");
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                tableABC.addCell(cell);

                // The header table is added before the data table is built, so header and data are
                // two separate tables on the page.
                document.add(tableABC);

                // A new table with the same column weights keeps the data columns lined up under
                // the header.
                tableABC = new PdfPTable(5);
                float[] widths = new float[]{30f, 120f, 120f, 100f, 100f};
                tableABC.setWidths(widths);
                cell = new PdfPCell();

                cell.setColspan(5);

                FontFactory.getFont(
                        "my_nato_font", "Identity-H");

                // Only rows whose CategoryId and TypeId both match the intent's values, ignoring
                // case, are written. Rows are not grouped by major head as they are in the list.
                for (int i = 0; i < MainActivity.vectorAbstractDetails.size(); i++) {
                    if (MainActivity.vectorAbstractDetails.get(i).CategoryId.equalsIgnoreCase(categoryId) &&
                            MainActivity.vectorAbstractDetails.get(i).TypeId.equalsIgnoreCase(typeId)) {
                        // The serial number is the row's index in the whole vector plus one, so
                        // filtered-out rows leave gaps: if only indexes 0 and 3 match, the rows
                        // are numbered 1 and 4.
                        tableABC.addCell((i + 1) + "");
                        tableABC.addCell(MainActivity.vectorAbstractDetails.get(i).MajorHeadNameEnglish);
                        // Joins the codes as
                        // MajorHead-SubMajorHeadCode-MinorHeadCode-(SubMinorHeadCode)-[GroupSubHeadCode],
                        // the same format the child rows show. Values A, B, C, D and E give
                        // "A-B-C-(D)-[E]".
                        tableABC.addCell(MainActivity.vectorAbstractDetails.get(i).MajorHead + "-" +
                                MainActivity.vectorAbstractDetails.get(i).SubMajorHeadCode + "-" +
                                MainActivity.vectorAbstractDetails.get(i).MinorHeadCode + "-" + "(" +
                                MainActivity.vectorAbstractDetails.get(i).SubMinorHeadCode + ")" +
                                "-" + "[" + MainActivity.vectorAbstractDetails.get(i).GroupSubHeadCode + "]");

                        // This follows the same rule as the list: ReCfy when isBeButton is true,
                        // otherwise BeNfy, the amount right-aligned in its cell.
                        if (isBeButton) {
                            // PDF amounts are never divided by the selected unit. They are written
                            // as stored and formatted with mFormat, which matches the header's "in
                            // thousands". Appending "" turns the field into text for parseDouble,
                            // and text that is not numeric throws.
                            Paragraph pe = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.vectorAbstractDetails.get(i).ReCfy + "")), FontFactory.getFont(FontFactory.COURIER)));
                            pe.setAlignment(Element.ALIGN_CENTER);
                            tableABC.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell = new PdfPCell(pe);
                            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            tableABC.addCell(cell);
                        } else {
                            Paragraph pe = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.vectorAbstractDetails.get(i).BeNfy + "")), FontFactory.getFont(FontFactory.COURIER)));
                            pe.setAlignment(Element.ALIGN_CENTER);
                            tableABC.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cell = new PdfPCell(pe);
                            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            tableABC.addCell(cell);
                        }

                        // The realization column always uses expen, whichever of R.E. or B.E. is
                        // selected.
                        Paragraph pe = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.vectorAbstractDetails.get(i).expen + "")), FontFactory.getFont(FontFactory.COURIER)));
                        pe.setAlignment(Element.ALIGN_CENTER);
                        tableABC.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell = new PdfPCell(pe);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        tableABC.addCell(cell);
                    }
                }
                // The footer paragraph from Common goes after the data table and before the
                // document is closed.
                document.add(tableABC);
                document.add(Common.createFooter());

                // The document is closed before the file is handed on, so the PDF is complete when
                // Common.getFileFromSDCard reads it.
                document.close();
                Common.getFileFromSDCard(cont_obj_head);
            } catch (DocumentException ex) {
                return false;
            } catch (IOException ex) {
                return false;
            } finally {
                try {
                    document.close();
                } catch (Exception ex) {
                    return true;
                }
            }


        } catch (Exception e) {
            // Catches anything thrown before the inner try, such as a failing setWidths or a
            // missing drawable.
            return false;
        }
        // False is returned when the write was abandoned by the outer catch.
        return true;
    }

    /**
     * Inflates the menu, styles the search box and sets up its listeners, and shows the menu item
     * for whichever language is not active. It returns true so the menu is displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.mainn, menu);
        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();

        // search_src_text is the AppCompat SearchView's own text field, looked up so its text and
        // hint colors can be set.
        EditText searchEditText = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.first_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.first_color));
        // Ties the search view to this activity's searchable configuration; a submit that is not
        // handled is sent there.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
        // When the search box opens, the collapsing title becomes the localized major head label
        // and the app bar collapses, so the search field has room.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
                collapsingToolbarLayout.setTitle(IfmsSplashActivity.resources.getString(R.string.major_head));

                AppBarLayout appBarLayout = findViewById(R.id.appbar);
                appBarLayout.setExpanded(false);
            }
        });

        SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
            // Returns true to report every text change as handled by filterApp.
            @Override
            public boolean onQueryTextChange(String newText) {

                filterApp(newText);
                return true;
            }

            // Hides the keyboard before filtering. Returning false lets the SearchView perform its
            // default submit action.
            @Override
            public boolean onQueryTextSubmit(final String query) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


                filterApp(query);
                return false;
            }
        };
        searchView.setOnQueryTextListener(textChangeListener);

        // Only the menu item for switching away from the current language is visible.
        if (isHindi) {
            hindi.setVisible(false);
            eng.setVisible(true);
        } else {
            hindi.setVisible(true);
            eng.setVisible(false);
        }

        return true;
    }
    public void filterApp(String query) {
    }


    /**
     * Home finishes the screen with the slide animation. The language items reload the locale and
     * relabel the screen; unknown ids go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Boolean flag = false;
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            // These menu items swap the resources and the item visibility but leave isHindi
            // unchanged. Data names therefore stay in the language last chosen through the
            // floating buttons.
            case R.id.hindi:
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(ThreeLevelDetails.this, "hi", flag);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();

                changeLanguage();
                hindi.setVisible(false);
                eng.setVisible(true);
                return true;
            case R.id.eng:
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(ThreeLevelDetails.this, "en", flag);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(true);
                eng.setVisible(false);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Relabels every header, radio button and title from IfmsSplashActivity.resources, then
     * refreshes the list so rows pick up isHindi. It reads isBeButton and the radio state without
     * changing them, so it can be called at any time after the views and the adapter exist.
     */
    void changeLanguage() {
        s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no_));
        if (radioThousands.isChecked()) {
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.thousands) + IfmsSplashActivity.resources.getString(R.string.fy) + FinYearData);
        } else if (radioLakhs.isChecked()) {
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.lakhs) + IfmsSplashActivity.resources.getString(R.string.fy) + FinYearData);
        } else if (radioCrore.isChecked()) {
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.crore) + IfmsSplashActivity.resources.getString(R.string.fy) + FinYearData);
        }
        target.setText(IfmsSplashActivity.resources.getString(R.string.target));
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
        radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
        radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));
        // The title follows the first group only. A trimmed CategoryId of 2 or less shows the type
        // name, a higher one shows the category name, and isHindi picks the Hindi or the English
        // field.
        if (MainActivity.listDataGroupAbstractDetails != null && MainActivity.listDataGroupAbstractDetails.size() > 0) {
            if (Integer.parseInt(MainActivity.listDataGroupAbstractDetails.get(0).CategoryId.trim()) <= 2) {
                if (isHindi) {
                    obj_head.setText(MainActivity.listDataGroupAbstractDetails.get(0).TypeName);
                } else {
                    obj_head.setText(MainActivity.listDataGroupAbstractDetails.get(0).TypeNameEnglish);
                }
            } else {
                if (isHindi) {
                    obj_head.setText(MainActivity.listDataGroupAbstractDetails.get(0).CategoryName);
                } else {
                    obj_head.setText(MainActivity.listDataGroupAbstractDetails.get(0).CategoryNameEnglish);
                }
            }
        } else {
            obj_head.setText("");
        }

        name.setText(IfmsSplashActivity.resources.getString(R.string.major_head));
        // The allocation header follows isBeButton: R.E. while it is true, B.E. while it is false.
        if (isBeButton) {
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.re));
        } else {
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
        }
        expenditure.setText(IfmsSplashActivity.resources.getString(R.string.realization));
        if (isHindi) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }
        lang_hindi.setFocusable(true);
        // The footer texts are filled in by Common from the current resources.
        common.footer(disclaimer_name, user_info,user_dept, IfmsSplashActivity.resources);

        expandableListViewAdapter.notifyDataSetChanged();
    }

    /**
     * If the popup window is showing, back only dismisses it and sets relProgressBar back to full
     * opacity; otherwise normal back navigation runs.
     */
    @Override
    public void onBackPressed() {

        if(mPopupWindow != null && mPopupWindow.isShowing()) {
            relProgressBar.setAlpha(1f);
            mPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles only request code 1. When the first permission is granted, the PDF export runs
     * again; a denial or an empty result does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setValueInAdminArrayList();
                }
                return;
            }
        }

    }
    /**
     * Captures shareLin as a bitmap through Common and passes it to Common.ShareOnClick with this
     * activity's context.
     */
    public void OnClickShare(View view){
        Bitmap icon=Common.getBitmapFromView(shareLin);
        Common.ShareOnClick(cont_obj_head,icon);
    }

    /**
     * Adapter for the expandable list: group views read totals from
     * MainActivity.listDataGroupAbstractDetails by position, and child views look up rows of
     * vectorAbstractDetails by uniqueId. It reads isBeButton, isHindi, numOfMonths and the radio
     * buttons from the enclosing activity each time a view is bound.
     */
    public class ExpandableListViewAdapterDetails extends BaseExpandableListAdapter {
        private Context context;
        private Activity activity;
        /**
         * Child rows alternate between these two colors by index: even indexes take the first, odd
         * indexes the second.
         */
        private int[] colors = {Color.parseColor("#E74C3C"), Color.parseColor("#337ab7")};

        private List<String> listDataGroup;
        private HashMap<String, List<String>> listDataChild;

        public ExpandableListViewAdapterDetails(Context context, Activity activity, List<String> listDataGroup, HashMap<String, List<String>> listDataChild) {
            this.context = context;
            this.listDataGroup = listDataGroup;
            this.listDataChild = listDataChild;
            this.activity = activity;
        }

        /**
         * Looks up the group's key string in the map. Every key added to the group list also gets
         * a map entry in initListData, so the lookup finds a list.
         */
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return this.listDataChild.get(this.listDataGroup.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * Binds one child row to the vectorAbstractDetails entry whose uniqueId matches the
         * child's id, ignoring case. The row shows its code, then its allocation and realization
         * converted to the selected unit.
         */
        @Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            final String headName = (String) getChild(groupPosition, childPosition);

            // A recycled row view is reused as it is, so every text that depends on the data is
            // set again below.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_row_child_three_details, null);
            }

            // The background color depends only on the child's position, so it changes when rows
            // are recycled at a different position.
            convertView.setBackgroundColor(colors[(childPosition % colors.length)]);
            TextView TextFirst = convertView.findViewById(R.id.TextFirst);
            TextFirst.setText((childPosition + 1) + ".");

            TextView textViewChild = convertView.findViewById(R.id.textViewChild);
            TextView textViewChildSecond = convertView.findViewById(R.id.textViewChildSecond);
            TextView textViewChildThird = convertView.findViewById(R.id.textViewChildThird);

            // A linear scan over the whole vector for each bound row. If several entries share the
            // id, the last match sets the text; if none matches, the row keeps the text from its
            // previous use.
            for (int a = 0; a < MainActivity.vectorAbstractDetails.size(); a++) {
                if (MainActivity.vectorAbstractDetails.get(a).uniqueId.equalsIgnoreCase(headName)) {
                    textViewChild.setText(MainActivity.vectorAbstractDetails.get(a).MajorHead + "-" +
                            MainActivity.vectorAbstractDetails.get(a).SubMajorHeadCode + "-" +
                            MainActivity.vectorAbstractDetails.get(a).MinorHeadCode + "-" + "(" +
                            MainActivity.vectorAbstractDetails.get(a).SubMinorHeadCode + ")" +
                            "-" + "[" + MainActivity.vectorAbstractDetails.get(a).GroupSubHeadCode + "]");

                    // Stored amounts are in thousands. Thousands show them as they are with
                    // mmFormat, lakhs divide by 100 and crore by 10000, both with mFormat. For
                    // example, 250000 becomes 2500 lakhs or 25 crore. If no radio button is
                    // checked, neither amount text is set.
                    if (radioThousands.isChecked()) {
                        if (isBeButton) {

                            textViewChildSecond.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorAbstractDetails.get(a).ReCfy + "")));
                            textViewChildThird.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorAbstractDetails.get(a).expen + "")));
                        } else {

                            textViewChildSecond.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorAbstractDetails.get(a).BeNfy + "")));
                            textViewChildThird.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorAbstractDetails.get(a).expen + "")));
                        }
                    } else if (radioLakhs.isChecked()) {
                        if (isBeButton) {
                            textViewChildSecond.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.vectorAbstractDetails.get(a).ReCfy + "") / 100.0));
                            textViewChildThird.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.vectorAbstractDetails.get(a).expen + "") / 100.0));
                        } else {
                            textViewChildSecond.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.vectorAbstractDetails.get(a).BeNfy + "") / 100.0));
                            textViewChildThird.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.vectorAbstractDetails.get(a).expen + "") / 100.0));
                        }

                    } else if (radioCrore.isChecked()) {
                        if (isBeButton) {
                            textViewChildSecond.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.vectorAbstractDetails.get(a).ReCfy + "") / 10000.0));
                            textViewChildThird.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.vectorAbstractDetails.get(a).expen + "") / 10000.0));
                        } else {
                            textViewChildSecond.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.vectorAbstractDetails.get(a).BeNfy + "") / 10000.0));
                            textViewChildThird.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.vectorAbstractDetails.get(a).expen + "") / 10000.0));
                        }
                    }
                }
            }
            return convertView;
        }

        /**
         * Returns the size of the child list that initListData stored under this group's key.
         */
        @Override
        public int getChildrenCount(int groupPosition) {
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
            return groupPosition;
        }

        /**
         * Binds a group row from the entry at the same position in listDataGroupAbstractDetails.
         * This depends on initListData having added groups in that order. The row shows the code
         * and the name in the chosen language, the allocation, realization and pro-rata target in
         * the selected unit, and two percentages of realization.
         */
        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, final View convertView, ViewGroup parent) {
            String headerTitle = (String) getGroup(groupPosition);
            View v = convertView;
            if (v == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.list_row_group_three_details, null);
            }


            TextView majorhead = v.findViewById(R.id.majorHead);
            TextView textViewGroup = v.findViewById(R.id.textViewGroup);
            TextView textViewGroupSecond = v.findViewById(R.id.textViewGroupSecond);
            TextView textViewGroupThird = v.findViewById(R.id.textViewGroupThird);
            TextView text_view_target = v.findViewById(R.id.text_view_target);
            TextView text_view_target_percentage = v.findViewById(R.id.text_view_target_percentage);
            TextView textViewGroupThirdPercentage = v.findViewById(R.id.textViewGroupThirdPercentage);


            textViewGroup.setTypeface(null, Typeface.BOLD);

            // The R.E. branch uses ReCfyTotal and the B.E. branch uses BeNfyTotal; apart from the
            // field, the two branches are the same.
            if (isBeButton) {
                majorhead.setText(MainActivity.listDataGroupAbstractDetails.get(groupPosition).MajorHead);
                if (isHindi) {
                    textViewGroup.setText(MainActivity.listDataGroupAbstractDetails.get(groupPosition).MajorHeadNameHindi);
                } else {
                    textViewGroup.setText(MainActivity.listDataGroupAbstractDetails.get(groupPosition).MajorHeadNameEnglish);
                }


                if (radioThousands.isChecked()) {
                    textViewGroupSecond.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).ReCfyTotal + "")));
                    textViewGroupThird.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).expenTotal + "")));
                    // The target is the yearly total divided by 12 and multiplied by numOfMonths.
                    // A total of 1200 in July (numOfMonths 4) gives 1200 / 12 * 4 = 400. In lakhs
                    // the total is divided by 100 first, so 1200 becomes 12 and then 4.
                    text_view_target.setText(IfmsSplashActivity.mmFormat.format(((Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).ReCfyTotal + ""))/12)*numOfMonths));

                } else if (radioLakhs.isChecked()) {
                    textViewGroupSecond.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).ReCfyTotal + "") / 100.0));
                    textViewGroupThird.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).expenTotal + "") / 100.0));
                    text_view_target.setText(IfmsSplashActivity.mmFormat.format(((Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).ReCfyTotal + "") / 100.0)/12)*numOfMonths));

                } else if (radioCrore.isChecked()) {
                    textViewGroupSecond.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).ReCfyTotal + "") / 10000.0));
                    textViewGroupThird.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).expenTotal + "") / 10000.0));
                    text_view_target.setText(IfmsSplashActivity.mmFormat.format(((Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).ReCfyTotal + "") / 10000.0)/12)*numOfMonths));

                }

                // Both percentages use the stored values, so the unit does not change them. With
                // expenTotal 300 and a total of 1200, realization is 300 * 100 / 1200 = 25% of the
                // year's allocation. With numOfMonths 4 it is 300 * 100 / 400 = 75% of the target.
                textViewGroupThirdPercentage.setText("(" + IfmsSplashActivity.mmFormat.format((100 * Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).expenTotal + "")) / Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).ReCfyTotal + "")) + "%)");
                text_view_target_percentage.setText("(" + IfmsSplashActivity.mmFormat.format((100 * Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).expenTotal + "")) / ((Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).ReCfyTotal + "")/12)*numOfMonths)) + "%)");


            } else {
                majorhead.setText(MainActivity.listDataGroupAbstractDetails.get(groupPosition).MajorHead);
                if (isHindi) {
                    textViewGroup.setText(MainActivity.listDataGroupAbstractDetails.get(groupPosition).MajorHeadNameHindi);
                } else {
                    textViewGroup.setText(MainActivity.listDataGroupAbstractDetails.get(groupPosition).MajorHeadNameEnglish);
                }


                if (radioThousands.isChecked()) {
                    textViewGroupSecond.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).BeNfyTotal + "")));
                    textViewGroupThird.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).expenTotal + "")));
                    text_view_target.setText(IfmsSplashActivity.mmFormat.format(((Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).BeNfyTotal + ""))/12)*numOfMonths));

                } else if (radioLakhs.isChecked()) {
                    textViewGroupSecond.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).BeNfyTotal + "") / 100.0));
                    textViewGroupThird.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).expenTotal + "") / 100.0));
                    text_view_target.setText(IfmsSplashActivity.mmFormat.format(((Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).BeNfyTotal + "") / 100.0)/12)*numOfMonths));

                } else if (radioCrore.isChecked()) {
                    textViewGroupSecond.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).BeNfyTotal + "") / 10000.0));
                    textViewGroupThird.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).expenTotal + "") / 10000.0));
                    text_view_target.setText(IfmsSplashActivity.mmFormat.format(((Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).BeNfyTotal + "") / 10000.0)/12)*numOfMonths));

                }

                textViewGroupThirdPercentage.setText("(" + IfmsSplashActivity.mmFormat.format((100 * Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).expenTotal + "")) / Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).BeNfyTotal + "")) + "%)");
                text_view_target_percentage.setText("(" + IfmsSplashActivity.mmFormat.format((100 * Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).expenTotal + "")) / ((Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(groupPosition).BeNfyTotal + "")/12)*numOfMonths)) + "%)");

            }


            return v;
        }

        /**
         * Returning false tells the list that ids, which are only positions here, do not stay tied
         * to the same data when the collections change.
         */
        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Every child row can be selected.
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {

            return true;
        }
    }




}
