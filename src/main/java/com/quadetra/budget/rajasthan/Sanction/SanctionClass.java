/*
 * Shows one sanction category, chosen by the RecordId and ColumnName intent extras, as an
 * expandable list built from the shared MainActivity.vectorSanctioned and vectorSanctionedUnique
 * vectors. From this screen the user can reload that data for another financial year, switch
 * between English and Hindi, export the rows to a PDF, or search by IFMS id or department id from
 * a popup. Every server request goes through BudgetWebServices with this activity as the
 * BudgetInterface callback. The static apiCallingIndex, set just before each call, decides which
 * SAX handler ApiResponse uses: 0 for GetSanctioned, 1 for GetSanctionDocFileParser, 2 for
 * GetSanctionList. Parsed rows land in static vectors that other classes also reach, and each
 * handler's constructor empties its target vector before parsing. Files are opened by setting
 * LoginActivity.BGT_DOC and then calling Common.getFileFromSDCard.
 */
package com.quadetra.budget.rajasthan.Sanction;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadetra.budget.rajasthan.IfmsSplashActivity;
import com.quadetra.budget.rajasthan.LocaleHelper;
import com.quadetra.budget.rajasthan.LoginActivity;
import com.quadetra.budget.rajasthan.MainActivity;
import com.quadetra.budget.rajasthan.R;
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
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.transitionseverywhere.Rotate;
import com.transitionseverywhere.extra.Scale;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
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
import com.itextpdf.text.Rectangle;

/**
 * Also serves as the click listener for its own views and as the BudgetInterface that receives
 * every web service reply started here.
 */
public class SanctionClass extends AppCompatActivity implements View.OnClickListener, BudgetInterface {
    public String HeadName, BudgetHead;
    /**
     * Static, so each newly created SanctionClass overwrites it in onCreate and the field keeps
     * pointing at the latest instance's list.
     */
    public static ExpandableListView expandableListView;
    /**
     * Static UtilityClass instance whose inner classes are created by the SAX handlers with
     * objUtility.new; onCreate replaces it each time.
     */
    private static UtilityClass objUtility;
    /**
     * Must be set immediately before each BudgetWebServices call, because ApiResponse reads it to
     * pick a parser: 0 after a year change, 1 for the IFMS id document lookup, 2 for the
     * department id sanction list.
     */
    private static short apiCallingIndex;
    /**
     * Cleared before every parse; the handlers fill it from Error or faultstring elements, and a
     * non-blank value after parsing is shown in a dialog instead of the data.
     */
    public String response_message;
    /**
     * Filled by the GetSanctionList handler; SanctionDetails is opened only when a department
     * search leaves at least one row in it.
     */
    public static Vector<UtilityClass.GetSanctionList> vectorGetSanctionList = null;
    private static BudgetWebServices budgetWebServices;
    /**
     * showInfoDialog creates a new popup on each call, and AnimatePopwindow attaches its dismiss
     * listener to whichever popup this field holds at that moment.
     */
    public PopupWindow mPopupWindow;

    /**
     * Unit selectors; onClick, changeLanguage and createSanctionPdf each check which one is
     * checked to choose the unit text.
     */
    public static RadioButton radioThousands, radioLakhs, radioCrore;
    private boolean first, second, third, fourth, fifth;
    private Common common;
    private FloatingActionButton fab, lang_hindi, lang_eng;
    public static int spin_belongs_to_pos, spin_dept_code_pos;
    private FrameLayout rootLayout;
    private Bundle savedInstanceState;
    private Context cont_output;
    private CoordinatorLayout coordinatorLayout;
    private TextView love_music, admin_dept1, admin_dept, disclaimer_name, fy_text, user_info, plz_text_two, user_dept, amount, particular;

    public MaterialBetterSpinner FinYearSpinnerCustom;
    private RelativeLayout listview_root;
    private Image bgImage;
    private PdfPCell cell;
    private File file;
    private String DeptId;
    /**
     * Two-letter request code taken from ColumnName in the popup's submit handler; it keeps its
     * previous value when no keyword matches, and is also passed to SanctionDetails.
     */
    String SanctionFor = "";
    private RadioGroup radioGroup;
    private ExpandableSanctionAdapter expandableSanctionAdapter;
    private List<String> listHeaderData;
    private HashMap<String, List<String>> listDataChild;
    /**
     * From the launching intent; initListData shows only unique rows whose RecordId matches it,
     * ignoring case.
     */
    private String RecordId;
    private Button viewMoreBtn;
    LayoutInflater inflter;
    private int mDay, mMonth, mYear;

    public static String[] listOfParticularsRevenueEng, listOfParticularsRevenueHindi, listOfParticularsExpEng, listOfParticularsExpHindi;
    public static Vector<UtilityClass.StatePosition> vectorStatePosition, listDataGroupStatePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Wires views and listeners, reads the extras, fills the year spinner, applies the saved
        // language and builds the list from data already in MainActivity's vectors.
        super.onCreate(savedInstanceState);


        // Kept so ApiResponse can replay the circular reveal after a successful reload.
        this.savedInstanceState = savedInstanceState;

        setContentView(R.layout.sanction_class);
        cont_output = this;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
        user_info = (TextView) findViewById(R.id.user_info);
        user_dept = (TextView) findViewById(R.id.user_dept);
        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1 = (TextView) findViewById(R.id.admin_dept1);
        particular = (TextView) findViewById(R.id.particular);
        amount = (TextView) findViewById(R.id.amount);
        viewMoreBtn = (Button) findViewById(R.id.viewMoreBtn);

        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.main_content);

        // Must exist before getFinancialYearSpinnerData adds entries to it.
        yearArrayList = new ArrayList<>();
        FinYearSpinnerCustom = (MaterialBetterSpinner) findViewById(R.id.s_finyear);


        Intent intent = getIntent();
        // Both extras are required: RecordId filters initListData and ColumnName selects
        // SanctionFor in the popup; a launch with no extras bundle throws here.
        RecordId = intent.getExtras().getString("RecordId");
        ColumnName = intent.getExtras().getString("ColumnName");

        fy_text = (TextView) findViewById(R.id.fy_text);

        common = new Common();

        objUtility = new UtilityClass();
        budgetWebServices = new BudgetWebServices();

        setSupportActionBar(toolbar);
        initCollapsingToolbar();

        // Runs before the TextWatcher is attached further down, so the initial setText on the
        // spinner sends no request.
        getFinancialYearSpinnerData();


        // The up arrow reaches onOptionsItemSelected as android.R.id.home and closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        lang_hindi = (FloatingActionButton) findViewById(R.id.lang_hindi);
        lang_eng = (FloatingActionButton) findViewById(R.id.lang_eng);

        radioThousands = (RadioButton) findViewById(R.id.radioThousands);
        radioLakhs = (RadioButton) findViewById(R.id.radioLakhs);
        radioCrore = (RadioButton) findViewById(R.id.radioCrore);
        radioGroup = (RadioGroup) findViewById(R.id.radioGender);

        admin_dept = (TextView) findViewById(R.id.header_heading);
        plz_text_two = (TextView) findViewById(R.id.header_sub_heading);

        plz_text_two.setVisibility(View.GONE);

        // All of these views share onClick, which dispatches on the view id.
        fab.setOnClickListener(this);

        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        admin_dept.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);

        radioCrore.setOnClickListener(this);
        radioLakhs.setOnClickListener(this);
        radioThousands.setOnClickListener(this);
        viewMoreBtn.setOnClickListener(this);


        ViewCompat.setNestedScrollingEnabled(expandableListView, true);

        Common.initAnimation(SanctionClass.this);

        cont_output = this;
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();

        StrictMode.setThreadPolicy(policy);


        rootLayout = (FrameLayout) findViewById(R.id.root_layout);

        common.circularRevealActivity(savedInstanceState, rootLayout);
        // Each change of the year text, such as picking another entry, reloads the sanction
        // summary for that year.
        FinYearSpinnerCustom.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                FinYearData = FinYearSpinnerCustom.getText().toString();
                // Only the first four characters are kept as the start year; for example a text
                // "2019-20" becomes "2019". Text shorter than four characters makes substring
                // throw.
                FinYearData = FinYearData.trim().substring(0, 4);
                // parseInt throws NumberFormatException on a non-numeric prefix, so such text
                // stops here before any request is sent.
                int finyearSelected = Integer.parseInt(FinYearData);

                // Set before the call so that ApiResponse parses the reply with GetSanctioned,
                // which replaces MainActivity's sanction vectors.
                apiCallingIndex = 0;
                budgetWebServices.GetPostVehiclePhoneComputerPDFundGrantsSanctionDetailSanctionClass(
                        cont_output, SanctionClass.this, FinYearData);
            }
        });

        // The saved language defaults to "en"; the locale's Resources go into
        // IfmsSplashActivity.resources, which every text lookup in this class uses.
        String currentLang = IfmsSplashActivity.preferences.getString(
                "Locale.Helper.Selected.Language", "en");

        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this,
                currentLang, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale
                .getResources();

        // Only the button for the other language is shown, and isHindi records the current one for
        // the menu.
        if (currentLang.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            isHindi = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            isHindi = false;

        }

        // initObjects must run before initListData, which fills the lists and adapter created
        // there; changeLanguage then redoes the texts and the list a second time.
        setHeading();
        initObjects();
        initListData();
        common.DisclaimerHeightExpendable(expandableListView, bottomNavigationView);
        // The sub heading is hidden above, but its text is still kept in step with the selected
        // unit.
        plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.crore));
        changeLanguage();


    }

    private void initObjects() {
        // The adapter keeps these exact list and map instances, so initListData clears and refills
        // them in place rather than replacing them.
        listHeaderData = new ArrayList<>();
        listDataChild = new HashMap<>();
        expandableSanctionAdapter = new ExpandableSanctionAdapter(this, this, listHeaderData, listDataChild);

        expandableListView.setAdapter(expandableSanctionAdapter);

    }

    private void initListData() {

        // Requires MainActivity.vectorSanctioned and vectorSanctionedUnique to be non-null. For
        // each unique row whose RecordId matches, the header is that RecordId and the children are
        // the RecordIds of every row sharing its ColumnName, compared ignoring case.
        listHeaderData.clear();
        listDataChild.clear();
        for (int j = 0; j < MainActivity.vectorSanctionedUnique.size(); j++) {
            if (MainActivity.vectorSanctionedUnique.get(j).RecordId.equalsIgnoreCase(RecordId)) {
                listHeaderData.add(MainActivity.vectorSanctionedUnique.get(j).RecordId);

                Vector<String> list = new Vector<>();
                // For example, if the matching unique row has ColumnName "POSTS" and three rows in
                // vectorSanctioned carry "posts" or "POSTS", all three RecordIds become children.
                for (int i = 0; i < MainActivity.vectorSanctioned.size(); i++) {
                    if (MainActivity.vectorSanctioned.get(i).ColumnName.equalsIgnoreCase(MainActivity.vectorSanctionedUnique.get(j).ColumnName))
                        list.add(MainActivity.vectorSanctioned.get(i).RecordId);

                }

                listDataChild.put(listHeaderData.get(0), list);
                expandableListView.expandGroup(0);


            }
        }
        // Called even when no row matched, so the list is redrawn empty.
        expandableSanctionAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroy() {
        // Dismisses the shared progress dialog so it is not left showing after this activity's
        // window is gone.
        super.onDestroy();
        if (Common.prgDailog != null)
            Common.prgDailog.dismiss();
    }

    @Override
    public void finish() {
        // Plays the reverse of the slide used when SanctionDetails is opened, and applies to every
        // finish, including the up arrow.
        super.finish();

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // A blank title keeps the expanded toolbar untitled; the listener below sets the real
        // title only when the bar is fully collapsed.
        collapsingToolbar.setTitle(" ");

        final AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is measured once, on the first offset callback, and reused
                // after that.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the scroll range when
                // collapsed; with a range of 300, an offset of -300 sums to 0 and the title
                // appears.
                if (scrollRange + verticalOffset == 0) {

                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.sanctioned));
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
     * Four-character start year sent with the year and department requests; it stays null until a
     * year is set.
     */
    private String FinYearData = null;
    private ArrayAdapter<String> yearListArrayAdapter;
    /**
     * Set from the saved language in onCreate and flipped by the language buttons and menu items;
     * read by changeLanguage and onCreateOptionsMenu.
     */
    public static boolean isHindi;
    private ArrayList<String> yearArrayList;

    /**
     * A new factory and parser are created for every reply in ApiResponse.
     */
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;

    private void getFinancialYearSpinnerData() {

        // With no year data the spinner stays empty and FinYearData stays null.
        if ((IfmsSplashActivity.vectorBudgetYearInfo != null &&
                IfmsSplashActivity.vectorBudgetYearInfo
                        .size() > 0)) {
            for (int i = 0; i < IfmsSplashActivity.vectorBudgetYearInfo
                    .size(); i++) {
                // Each entry is characters 5 to 11 of finFromYear, so a value shorter than 12
                // characters makes substring throw.
                yearArrayList.add(IfmsSplashActivity.vectorBudgetYearInfo
                        .get(i).finFromYear.substring(5, 12));

            }
            // The first year is preselected, and FinYearData is derived from it the same way as in
            // the TextWatcher.
            FinYearSpinnerCustom.setText(yearArrayList.get(0).toString());
            yearListArrayAdapter = new ArrayAdapter<String>(SanctionClass.this,
                    R.layout.drop_down_item, yearArrayList);
            FinYearSpinnerCustom.setAdapter(yearListArrayAdapter);
            FinYearData = FinYearSpinnerCustom.getText().toString();
            FinYearData = FinYearData.trim().substring(0, 4);
        }

    }

    /**
     * changeLanguage sets admin_dept to state_book just before calling this, so the heading text
     * ends as the sanctioned string.
     */
    private void setHeading() {
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources
                .getString(R.string.department_of_finance));
        admin_dept.setText(IfmsSplashActivity.resources
                .getString(R.string.sanctioned));

        amount.setVisibility(View.VISIBLE);
        particular.setVisibility(View.VISIBLE);

        amount.setText(IfmsSplashActivity.resources
                .getString(R.string.number));
        particular.setText(IfmsSplashActivity.resources
                .getString(R.string.sanction));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        // Request code 1, when granted, starts the PDF export; a denial or an empty result array
        // does nothing.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setValueOfficeMasterArrayList();
                }
                return;
            }

        }
    }

    private BottomNavigationView bottomNavigationView;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The file name is passed through the shared LoginActivity.BGT_DOC, so it must be set
            // before Common.getFileFromSDCard is called.
            case R.id.disclaimer_name:
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_output);
                break;
            case R.id.fab:
                // Runs before the export, so any fonts it registers are available to the
                // FontFactory lookups in createSanctionPdf.
                Common.registerFont(cont_output);
                setValueOfficeMasterArrayList();
                break;
            case R.id.lang_eng:

                // hindi and eng are the menu items from onCreateOptionsMenu; they are null until
                // that method has run.
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(
                        SanctionClass.this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale
                        .getResources();
                changeLanguage();
                hindi.setVisible(true);
                eng.setVisible(false);
                break;
            case R.id.lang_hindi:
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(
                        SanctionClass.this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale
                        .getResources();
                changeLanguage();

                hindi.setVisible(false);
                eng.setVisible(true);

                break;
            case R.id.radioCrore:
            case R.id.radioLakhs:
            case R.id.radioThousands:
                // Only the sub heading and radio texts change here; initListData and the adapter
                // refresh then redraw the list with the newly checked unit.
                if (radioThousands.isChecked()) {

                    plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.detail_number));
                } else if (radioLakhs.isChecked()) {

                    plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.detail_lakhs));
                } else if (radioCrore.isChecked()) {

                    plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.detail_crore));
                }
                radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
                radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
                radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));
                initListData();
                expandableSanctionAdapter.notifyDataSetChanged();

                break;

            case R.id.viewMoreBtn:

                showInfoDialog();
                break;


        }
    }

    /**
     * change language as required
     */
    void changeLanguage() {

        // Callers update IfmsSplashActivity.resources just before this call, and every text below
        // is read again from it.
        admin_dept.setText(IfmsSplashActivity.resources
                .getString(R.string.state_book));
        fy_text.setText(IfmsSplashActivity.resources
                .getString(R.string.financial_year));

        if (radioThousands.isChecked()) {
            plz_text_two.setText(IfmsSplashActivity.resources
                    .getString(R.string.detail_number));
        } else if (radioLakhs.isChecked()) {
            plz_text_two.setText(IfmsSplashActivity.resources
                    .getString(R.string.detail_lakhs));
        } else if (radioCrore.isChecked()) {

            plz_text_two.setText(IfmsSplashActivity.resources
                    .getString(R.string.detail_crore));
        }

        radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
        radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
        radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));


        viewMoreBtn.setText(IfmsSplashActivity.resources.getText(R.string.view_more));
        // setHeading runs after the state_book text above and overwrites admin_dept with the
        // sanctioned string.
        setHeading();
        lang_hindi.setFocusable(true);

        // The list is rebuilt so its rows are drawn again under the new language.
        initListData();
        expandableSanctionAdapter.notifyDataSetChanged();


        // The same toggle as in onCreate: only the button for the other language stays visible.
        if (isHindi) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }
        common.footer(disclaimer_name, user_info, user_dept,
                IfmsSplashActivity.resources);


    }

    /**
     * Builds the PDF off the main thread while a progress dialog shows; the dialog is opened only
     * if it is not already showing.
     */
    private class FileTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            if (common.prgDailog != null) {
                if (!common.prgDailog.isShowing())
                    common.showDialog(cont_output, false);
            } else {
                common.showDialog(cont_output, false);
            }
        }

        @Override
        protected String doInBackground(String... arg0) {

            try {
                // Any exception from the PDF build is swallowed and reported as "false".
                // onPostExecute dismisses the dialog, then opens the file or shows an error.
                if (createSanctionPdf())
                    return "true";
            } catch (Exception e) {

            }

            // Reached when createSanctionPdf returns false or throws.
            return "false";

        }

        @Override
        protected void onPostExecute(String status) {
            if (common.prgDailog != null && common.prgDailog.isShowing()) {
                common.prgDailog.dismiss();
            }
            // On success LoginActivity.BGT_DOC already names Sanction.pdf, set inside
            // createSanctionPdf, so that file is the one opened.
            if ("true".equals(status)) {
                Common.getFileFromSDCard(cont_output);
            } else {
                Common.showDialogActivity(SanctionClass.this, cont_output, getString(R.string.ok), "",
                        IfmsSplashActivity.resources.getString(R.string.wrong_error), "");
            }
        }

    }

    private void setValueOfficeMasterArrayList() {

        // A new task object is needed on each call because an AsyncTask instance can be executed
        // only once.
        new FileTask().execute();

    }

    /**
     * Parses the year summary: each TableRow becomes a Sanctioned added to vectorSanctioned, and
     * only the first row for each ColumnName is also added to vectorSanctionedUnique.
     */
    public class GetSanctioned extends DefaultHandler {
        private UtilityClass.Sanctioned objBgtHeadNameClass;
        private String text;

        public GetSanctioned() {
            // Both shared vectors are emptied before parsing, so a parse that fails midway leaves
            // them holding only the rows read so far.
            if (MainActivity.vectorSanctioned == null)
                MainActivity.vectorSanctioned = new Vector<UtilityClass.Sanctioned>();
            else
                MainActivity.vectorSanctioned.clear();

            if (MainActivity.vectorSanctionedUnique == null)
                MainActivity.vectorSanctionedUnique = new Vector<UtilityClass.Sanctioned>();
            else
                MainActivity.vectorSanctionedUnique.clear();

        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {

            super.startElement(uri, localName, qName, attributes);
            // Reset on every start tag, so the text collected for one element does not run into
            // the next.
            text = "";
            if (localName.equalsIgnoreCase("TableRow"))
                objBgtHeadNameClass = objUtility.new Sanctioned();
        }

        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {

            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorSanctioned.add(objBgtHeadNameClass);

                // The scan stops at the first unique row with the same ColumnName, compared
                // case-sensitively; reaching the last index without a match appends the row. For
                // unique [POSTS, VEHICLE] and a new GRANT row: i=0 no, i=1 no and last, so GRANT
                // is appended.
                if (!MainActivity.vectorSanctionedUnique.isEmpty()) {

                    for (int i = 0; i < MainActivity.vectorSanctionedUnique.size(); i++) {

                        if (MainActivity.vectorSanctionedUnique.get(i).ColumnName.equals(objBgtHeadNameClass.ColumnName)) {
                            break;
                        } else if (i == (MainActivity.vectorSanctionedUnique.size() - 1)) {
                            // coming here if loop ran to completion
                            // without finding a match
                            MainActivity.vectorSanctionedUnique.add(objBgtHeadNameClass);
                            break;
                        }
                    }
                } else {
                    MainActivity.vectorSanctionedUnique.add(objBgtHeadNameClass);
                }
                // Cleared once stored, so a field element outside a TableRow finds no object to
                // fill.
                objBgtHeadNameClass = null;
            }
            // Field elements are matched by local name, ignoring case, and must sit inside a
            // TableRow for an object to exist.
            if (localName.equalsIgnoreCase("ColumnName"))
                objBgtHeadNameClass.ColumnName = text;
            if (localName.equalsIgnoreCase("ColumnNameHindi"))
                objBgtHeadNameClass.ColumnNameHindi = text;
            if (localName.equalsIgnoreCase("SubColumnName"))
                objBgtHeadNameClass.SubColumnName = text;
            if (localName.equalsIgnoreCase("SubColumnNameHindi"))
                objBgtHeadNameClass.SubColumnNameHindi = text;
            if (localName.equalsIgnoreCase("NoOfItems"))
                objBgtHeadNameClass.NoOfItems = text;
            if (localName.equalsIgnoreCase("RecordId"))
                objBgtHeadNameClass.RecordId = text;

            // The server's own Error text becomes the message shown instead of the list.
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                // Any SOAP fault is shown as the generic error text rather than its own wording.
                response_message = IfmsSplashActivity.resources.getString(R.string.wrong_error);
            }

        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            // The parser may deliver one element's text in several pieces, so pieces are appended
            // until the end tag.
            text = text + new String(ch, start, length);
        }
    }

    /**
     * Parses the department search reply: one UtilityClass.GetSanctionList per TableRow, with
     * English and Hindi status texts and two dates.
     */
    public class GetSanctionList extends DefaultHandler {
        private UtilityClass.GetSanctionList objGetSanctionList;
        private String text;

        public GetSanctionList() {
            // The shared vector is emptied first, so rows from an earlier search never mix with
            // this one.
            if (vectorGetSanctionList == null)
                vectorGetSanctionList = new Vector<UtilityClass.GetSanctionList>();
            else
                vectorGetSanctionList.clear();
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {

            super.startElement(uri, localName, qName, attributes);
            text = "";

            if (localName.equalsIgnoreCase("TableRow"))
                objGetSanctionList = objUtility.new GetSanctionList();
        }

        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {

            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                vectorGetSanctionList.add(objGetSanctionList);
                objGetSanctionList = null;
            }
            if (localName.equalsIgnoreCase("IFMSId")) {
                objGetSanctionList.IFMSId = text;
            }
            if (localName.equalsIgnoreCase("IFMSIdText"))
                objGetSanctionList.IFMSIdText = text;
            if (localName.equalsIgnoreCase("IFMSIdTextEng"))
                objGetSanctionList.IFMSIdTextEng = text;
            if (localName.equalsIgnoreCase("SanctionAmount"))
                objGetSanctionList.SanctionAmount = text;
            if (localName.equalsIgnoreCase("ADSanctionStatus"))
                objGetSanctionList.ADSanctionStatus = text;
            if (localName.equalsIgnoreCase("HODSanctionStatus"))
                objGetSanctionList.HODSanctionStatus = text;
            if (localName.equalsIgnoreCase("BFCSanctionStatus"))
                objGetSanctionList.BFCSanctionStatus = text;
            if (localName.equalsIgnoreCase("BudgetSanctionStatus"))
                objGetSanctionList.BudgetSanctionStatus = text;
            if (localName.equalsIgnoreCase("ADSanctionStatusHindi"))
                objGetSanctionList.ADSanctionStatusHindi = text;
            if (localName.equalsIgnoreCase("HODSanctionStatusHindi"))
                objGetSanctionList.HODSanctionStatusHindi = text;
            if (localName.equalsIgnoreCase("BFCSanctionStatusHindi"))
                objGetSanctionList.BFCSanctionStatusHindi = text;
            if (localName.equalsIgnoreCase("BudgetSanctionStatusHindi"))
                objGetSanctionList.BudgetSanctionStatusHindi = text;
            if (localName.equalsIgnoreCase("ADSanctionDate")) {
                // Non-blank dates are converted from the pattern dd/MM/yyyy hh:mm:ss to
                // dd-MMM-yyyy by Common.DateFormat; a blank value is stored as it came.
                if (!text.trim().isEmpty())
                    objGetSanctionList.ADSanctionDate = common.DateFormat(
                            text.trim(), "dd/MM/yyyy hh:mm:ss", "dd-MMM-yyyy");
                else
                    objGetSanctionList.ADSanctionDate = text;
            }

            if (localName.equalsIgnoreCase("BudgetSanctionDate")) {
                if (!text.trim().isEmpty())
                    objGetSanctionList.BudgetSanctionDate = common.DateFormat(
                            text.trim(), "dd/MM/yyyy hh:mm:ss", "dd-MMM-yyyy");
                else
                    objGetSanctionList.BudgetSanctionDate = text;
            }

            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources
                        .getString(R.string.server_error);
            }
            // Any element whose text is "Incorrect Data.", ignoring case, sets the server error
            // message.
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            // Checked last, so for an Error element its own text replaces any message set by the
            // checks above in the same call.
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }

        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    /**
     * Parses the IFMS id lookup reply: one GetBudgetPdfDetails per GetSanctionDocFileResponse
     * element, whose XmlResult text is later decoded from Base64 into a file.
     */
    public class GetSanctionDocFileParser extends DefaultHandler {
        Boolean currentElement = false;
        private UtilityClass.GetBudgetPdfDetails objDemandClass;
        private String text;


        public GetSanctionDocFileParser() {

            // Sanction.vectorGetSanctionDocFile is emptied first, so ApiResponse's size check sees
            // only this reply.
            if (Sanction.vectorGetSanctionDocFile == null)
                Sanction.vectorGetSanctionDocFile = new Vector<UtilityClass.GetBudgetPdfDetails>();
            else
                Sanction.vectorGetSanctionDocFile.clear();
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {

            super.startElement(uri, localName, qName, attributes);
            text = "";
            currentElement = true;
            if (localName.equalsIgnoreCase("GetSanctionDocFileResponse"))
                objDemandClass = objUtility.new GetBudgetPdfDetails();


        }// End startElement

        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {

            super.endElement(uri, localName, qName);
            currentElement = false;

            if (localName.equalsIgnoreCase("GetSanctionDocFileResponse")) {
                Sanction.vectorGetSanctionDocFile.add(objDemandClass);
                objDemandClass = null;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources
                        .getString(R.string.wrong_error);
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.wrong_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            // XmlResult must come inside a GetSanctionDocFileResponse element, since
            // objDemandClass exists only between its start and end tags.
            if (localName.equalsIgnoreCase("XmlResult"))
                objDemandClass.getBudgetAnalysisData = text;

        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    @Override
    public void ApiResponse(String Result) {
        // A null or blank reply is ignored and no parsing takes place.
        if (Result != null && Result.trim().length() > 0) {

            factory = SAXParserFactory.newInstance();

            // Year reload: on success the list is rebuilt from the new vectors and the reveal
            // animation replays; parse errors only dismiss the dialog, leaving the list unchanged.
            if (apiCallingIndex == 0) {

                try {
                    response_message = "";
                    GetSanctioned objBudgetHeadName;
                    saxParser = factory.newSAXParser();
                    objBudgetHeadName = new GetSanctioned();
                    saxParser.parse(new InputSource(new StringReader(Result)), objBudgetHeadName);

                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                    // Blank message means no Error or faultstring was seen, so the parsed data is
                    // shown.
                    if (response_message.trim().length() == 0) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing())
                            Common.prgDailog.dismiss();

                        initListData();
                        expandableSanctionAdapter.notifyDataSetChanged();
                        common.circularRevealActivity(savedInstanceState, rootLayout);
                    } else
                        Common.showDialogActivity(SanctionClass.this, cont_output, getString(R.string.ok), "", response_message, "");


                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                } catch (IOException ex) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                }
            } else if (apiCallingIndex == 1) {

                // IFMS id lookup: at least one parsed response element leads to the file being
                // written and opened. Any exception, including decode or write failures from
                // checkPermission, shows the generic error dialog.
                try {
                    response_message = "";
                    GetSanctionDocFileParser objBudgetPdfRevenue;
                    saxParser = factory.newSAXParser();
                    objBudgetPdfRevenue = new GetSanctionDocFileParser();
                    saxParser.parse(new InputSource(new StringReader(Result)), objBudgetPdfRevenue);
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    if (Sanction.vectorGetSanctionDocFile.size() > 0) {
                        checkPermission();
                    }

                } catch (Exception ex) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                    Common.showDialogActivity(SanctionClass.this, cont_output, getString(R.string.ok), "",
                            IfmsSplashActivity.resources.getString(R.string.wrong_error), "");
                }
            } else if (apiCallingIndex == 2) {
                // Department search: a clean reply with rows opens SanctionDetails with DeptId and
                // SanctionFor, a clean reply with no rows shows a no-records dialog, and parse
                // errors only dismiss the dialog.
                try {
                    response_message = "";
                    GetSanctionList objBudgetHeadName;
                    saxParser = factory.newSAXParser();
                    objBudgetHeadName = new GetSanctionList();
                    saxParser.parse(new InputSource(new StringReader(Result)), objBudgetHeadName);

                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                    if (response_message.trim().length() == 0) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        if (vectorGetSanctionList.size() > 0) {
                            // SanctionDetails receives only DeptId and SanctionFor here; the
                            // parsed rows are left in the static vectorGetSanctionList.
                            Intent i = new Intent(this, SanctionDetails.class);
                            i.putExtra("DeptId", DeptId);
                            i.putExtra("SanctionFor", SanctionFor);
                            startActivity(i);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else {
                            Common.showDialogActivity(SanctionClass.this, cont_output, getString(R.string.ok), "",
                                    getString(R.string.no_record_available), "");
                        }

                    } else
                        Common.showDialogActivity(SanctionClass.this, cont_output, getString(R.string.ok), "", response_message, "");


                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                } catch (IOException ex) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                }
            }
        }
    }

    private void checkPermission() {
        // Writes the returned document to the cache first, then opens it by the current
        // LoginActivity.BGT_DOC name; no runtime permission is requested in this method.
        convertByteCodeToPdf();
        Common.getFileFromSDCard(cont_output);

    }

    void convertByteCodeToPdf() {
        // The name is whatever BGT_DOC holds at this moment, such as Sanction.pdf after an export
        // or Disclaimer.pdf after the disclaimer was opened.
        File file = new File(getCacheDir(), LoginActivity.BGT_DOC);
        try {
            // A failure to create the file is ignored; the FileOutputStream below creates the file
            // or throws itself.
            file.createNewFile();
        } catch (IOException e) {

        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Decodes the first parsed response only; flag 0 is Base64.DEFAULT, and text that is
            // not valid Base64 makes decode throw IllegalArgumentException.
            byte[] pdfAsBytes = Base64.decode(
                    Sanction.vectorGetSanctionDocFile
                            .get(0).getBudgetAnalysisData, 0);
            fos.write(pdfAsBytes);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            // Write failures are rethrown unchecked, and ApiResponse's catch turns them into the
            // generic error dialog.
            throw new IllegalStateException(e);
        }
    }

    public boolean createSanctionPdf() {
        // Writes Sanction.pdf to the cache: a header, a four-column table with one row per
        // vectorSanctioned entry, and a footer. It returns true only when every step and the final
        // close succeed.
        boolean flag = false;
        // Negative left and right margins of 40 points let the content extend past the page's side
        // edges; top margin 50, bottom 0.
        Document document = new Document(PageSize.A4, -40, -40, 50, 0);
        try {
            // Set here so that FileTask's success path opens this file.
            LoginActivity.BGT_DOC = "Sanction.pdf";
            file = new File(getCacheDir(), LoginActivity.BGT_DOC);
            try {
                file.createNewFile();
            } catch (IOException e) {

            }
            FileOutputStream pdfFile = null;
            try {
                pdfFile = new FileOutputStream(file);
            } catch (IOException e) {

            }
            PdfWriter.getInstance(document, pdfFile);
            document.open();
            PdfPTable heading = new PdfPTable(3);
            heading.setWidthPercentage(100f);
            // Widths are relative: with the table at 100 percent, column one takes 20/170 of the
            // width, column two 150/170 and column three none.
            int[] cellwidthHeading = {20, 150, 0};
            heading.setWidths(cellwidthHeading);
            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);

            Drawable d = getResources().getDrawable(R.mipmap.logo_icon);
            // The cast requires the logo drawable to be a BitmapDrawable; it is re-encoded as PNG
            // bytes so iText can build an Image from them.
            Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            bgImage = Image.getInstance(byteArray);

            bgImage.setAbsolutePosition(330f, 642f);

            heading.addCell(cell);

            // Relative widths summing to 250: serial 8 percent, category 36, sub category 36,
            // numbers 20.
            int[] cellWidth = {20, 90, 90, 50};
            PdfPTable headings1 = new PdfPTable(4);
            headings1.setWidths(cellWidth);
            cell = new PdfPCell();
            cell.setColspan(4);
            // The title cell spans all four columns and holds the sanctioned title plus the unit
            // line of the checked radio; with none checked it stays empty.
            if (radioThousands.isChecked()) {
                cell.addElement(Common.createHeader(heading,
                        getString(R.string.sanctioned) + "\n" + getString(R.string.amount_thousands)));

            } else if (radioLakhs.isChecked()) {

                cell.addElement(Common.createHeader(heading,
                        getString(R.string.sanctioned) + "\n" + getString(R.string.amount_lakhs)));

            } else if (radioCrore.isChecked()) {
                cell.addElement(Common.createHeader(heading,
                        getString(R.string.sanctioned) + "\n" + getString(R.string.amount_crore)));
            }

            headings1.addCell(cell);

            // An empty cell spanning all four columns adds a blank row between title and column
            // headings.
            cell = new PdfPCell();
            cell.setColspan(4);
            headings1.addCell(cell);
            cell = new PdfPCell();
            cell.setColspan(4);
            headings1.addCell(cell = Common.BoldCell("S.No."));
            headings1.addCell(cell = Common.BoldCell("Category"));
            headings1.addCell(cell = Common.BoldCell("Sub Category"));
            headings1.addCell(cell = Common.BoldCell("Numbers"));
            cell = new PdfPCell();
            cell.setColspan(4);
            FontFactory.getFont("my_nato_font", BaseFont.IDENTITY_H);


            for (int i = 0; i < MainActivity.vectorSanctioned.size(); i++) {
                // The expression evaluates left to right, so i + 1 is added before the string: i =
                // 0 gives "1".
                headings1.addCell(i + 1 + "");
                headings1.addCell(MainActivity.vectorSanctioned.get(i).ColumnName);
                headings1.addCell(MainActivity.vectorSanctioned.get(i).SubColumnName);

                if (radioThousands.isChecked()) {
                    // NoOfItems is parsed as a double and formatted with
                    // IfmsSplashActivity.mFormat; a null value turns into the text "null", and any
                    // non-numeric text throws NumberFormatException, which escapes after the
                    // finally block and makes FileTask report failure.
                    Paragraph paragraph = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(Double
                            .parseDouble(MainActivity.vectorSanctioned.get(i).NoOfItems + "")), FontFactory
                            .getFont(FontFactory.COURIER)));

                    paragraph.setAlignment(Paragraph.ALIGN_CENTER);
                    headings1.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                    PdfPCell cellWithBorder = new PdfPCell(paragraph);
                    // A cell built from a Phrase uses the cell's own horizontal alignment, so the
                    // number is aligned right.
                    cellWithBorder.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    headings1.addCell(cellWithBorder);

                } else if (radioLakhs.isChecked()) {
                    Paragraph paragraph = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(Double
                            .parseDouble(MainActivity.vectorSanctioned.get(i).NoOfItems + "")), FontFactory
                            .getFont(FontFactory.COURIER)));

                    paragraph.setAlignment(Paragraph.ALIGN_CENTER);
                    headings1.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                    PdfPCell cellWithBorder = new PdfPCell(paragraph);
                    cellWithBorder.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    headings1.addCell(cellWithBorder);
                } else if (radioCrore.isChecked()) {
                    Paragraph paragraph = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(Double
                            .parseDouble(MainActivity.vectorSanctioned.get(i).NoOfItems + "")), FontFactory
                            .getFont(FontFactory.COURIER)));

                    paragraph.setAlignment(Paragraph.ALIGN_CENTER);
                    headings1.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                    PdfPCell cellWithBorder = new PdfPCell(paragraph);
                    cellWithBorder.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    headings1.addCell(cellWithBorder);
                }


            }

            document.add(headings1);

            // Common.createFooter supplies the closing element.
            document.add(Common.createFooter());
            // The file is opened in onPostExecute, after document.close() has run in the finally block.

            flag = true;

        } catch (DocumentException de) {


            // iText or stream errors give false; the finally block still closes the document.
            flag = false;
        } catch (IOException e2) {


            flag = false;
        } finally {
            // close() flushes the PDF. An exception from close sets the result to false.
            try {
                document.close();
            } catch (Exception e1) {

                flag = false;
            }
        }
        return flag;
    }

    /**
     * Null until onCreateOptionsMenu runs; the language buttons in onClick toggle them as well.
     */
    private MenuItem hindi, eng;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_hide_search, menu);

        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        // Only the item for the other language is shown.
        if (isHindi) {
            hindi.setVisible(false);
            eng.setVisible(true);
        } else {
            hindi.setVisible(true);
            eng.setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {

            case android.R.id.home:
                // Goes through the overridden finish, so the closing slide animation plays.
                finish();
                break;
            case R.id.eng:
                // Same steps as the lang_eng button in onClick, so menu and buttons stay in step.
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(SanctionClass.this,
                        "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(true);
                eng.setVisible(false);
                break;
            case R.id.hindi:
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(SanctionClass.this,
                        "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();

                hindi.setVisible(false);
                eng.setVisible(true);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    private void AnimatePopwindow(final View transitions_content, final ViewGroup transitionsContainer, final View icon) {

        // Both handlers belong to the calling thread's looper, which is the main thread when
        // showInfoDialog is called from a click.
        Handler handler = new Handler();
        final Handler handler1 = new Handler();
        // immediate animation
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The content fades in while scaling from 0.7 to full size over 200 ms.
                TransitionSet set = new TransitionSet()
                        .addTransition(new Fade())
                        .addTransition(new Scale(0.7f))
                        .setInterpolator(new FastOutLinearInInterpolator());
                TransitionManager.beginDelayedTransition(transitionsContainer, set.setDuration(200));
                transitions_content.setVisibility(View.VISIBLE);
            }
        });

        // delayed rotation of the close icon, after 1000 ms
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                TransitionManager
                        .beginDelayedTransition(transitionsContainer,

                                new Rotate()
                                        .setDuration(1500)
                                        .setInterpolator(new FastOutSlowInInterpolator()));
                // The Rotate transition animates the icon's change to 360 degrees over 1500 ms.
                icon.setRotation(360);

            }

        }, 1000);

        // The screen behind the popup is dimmed to 0.1 alpha. It is restored whenever the popup
        // is dismissed, by any route.
        coordinatorLayout.setAlpha(0.1f);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                coordinatorLayout.setAlpha(1f);
            }
        });

        icon.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                coordinatorLayout.setAlpha(1f);
                mPopupWindow.dismiss();
            }
        });
    }

    void showInfoDialog() {
        // Builds a full-screen search popup where the user chooses IFMS id or department id, types
        // the id and submits; the reply arrives in ApiResponse.
        Button submitBtn;
        //Init popup view
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View customView = inflater.inflate(R.layout.pop_up_info, null);
        listview_root = (RelativeLayout) customView.findViewById(R.id.rl_custom_layout);
        final ViewGroup transitionsContainer = (ViewGroup) customView.findViewById(R.id.transitions_container);
        final View icon = transitionsContainer.findViewById(R.id.ib_close);
        final View transitions_content = transitionsContainer.findViewById(R.id.transitions_content);


        final RadioGroup searchRadioGroup = (RadioGroup) customView.findViewById(R.id.searchRadioGroup);
        final RadioButton ifmsIdRadioButton = (RadioButton) customView.findViewById(R.id.ifmsIdRadioButton);
        final RadioButton deptIdRadioButton = (RadioButton) customView.findViewById(R.id.deptIdRadioButton);
        RadioGroup radioGroup = (RadioGroup) customView.findViewById(R.id.adSearchRadioGroup);
        final RadioButton adRadioButton = (RadioButton) customView.findViewById(R.id.adRadioButton);
        final RadioButton fdRadioButton = (RadioButton) customView.findViewById(R.id.fdRadioButton);


        final TextInputEditText editTextId = (TextInputEditText) customView.findViewById(R.id.editTextId);
        final RelativeLayout adRadioButtonRl = (RelativeLayout) customView.findViewById(R.id.adRadioButtonRl);
        final TextInputLayout editTextIdLayout = (TextInputLayout) customView.findViewById(R.id.editTextIdLayout);
        submitBtn = (Button) customView.findViewById(R.id.submitBtn);

        //Init popup window
        mPopupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setElevation(5.0f);

        // Focusable, so the id field inside the popup can receive keyboard input.
        mPopupWindow.setFocusable(true);
        // The anchor passed here is a view in the activity, which supplies the window token.
        mPopupWindow.showAtLocation(coordinatorLayout, Gravity.CENTER, 0, 0);

        // Called after showAtLocation, so the dismiss listener and dimming apply to the popup now
        // on screen.
        AnimatePopwindow(transitions_content, transitionsContainer, icon);

        submitBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Keywords are checked in order, case-sensitively, and the first match wins; a
                // ColumnName containing both "POSTS" and "GRANT" gives "SP".
                if (ColumnName.contains("POSTS")) {
                    SanctionFor = "SP";
                } else if (ColumnName.contains("VEHICLE")) {
                    SanctionFor = "SV";
                } else if (ColumnName.contains("PHONE")) {
                    SanctionFor = "SM";
                } else if (ColumnName.contains("COMPUTER")) {
                    SanctionFor = "SC";
                } else if (ColumnName.contains("PD FUND")) {
                    SanctionFor = "PF";
                } else if (ColumnName.contains("GRANT")) {
                    SanctionFor = "GS";
                }
                if (ifmsIdRadioButton.isChecked()) {
                    if (ValidateEditTextId(editTextId, ifmsIdRadioButton.isChecked())) {
                        apiCallingIndex = 1;
                        // "S" by default, "A" when the AD option is checked.
                        String ServerCall = "S";
                        if (adRadioButton.isChecked()) {
                            ServerCall = "A";
                        }
                        // The first entry of IfmsSplashActivity.vectorLogin supplies the user id,
                        // so that vector must hold at least one login.
                        budgetWebServices.GetSanctionDocFile(cont_output, SanctionClass.this, editTextId.getText().toString(), SanctionFor, ServerCall, IfmsSplashActivity.vectorLogin.get(0).userid);
                    }
                } else {
                    if (ValidateEditTextId(editTextId, ifmsIdRadioButton.isChecked())) {
                        DeptId = editTextId.getText().toString();
                        apiCallingIndex = 2;
                        // The year is read again at submit time, so the search uses whichever year
                        // the spinner currently shows.
                        FinYearData = FinYearSpinnerCustom.getText().toString();
                        FinYearData = FinYearData.trim().substring(0, 4);
                        budgetWebServices.GetSanctionList(cont_output, SanctionClass.this, FinYearData, editTextId.getText().toString(), SanctionFor);
                    }
                }
            }
        });


        ifmsIdRadioButton.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                ifmsIdRadioButton.isChecked();
            }
        });
        deptIdRadioButton.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                deptIdRadioButton.isChecked();
            }
        });
        searchRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()

        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching the search type clears the id and compares the checked button's
                // visible text with "IFMS ID" or "DEPARTMENT ID"; any other text leaves the
                // field's settings as they were.
                RadioButton radioButton = (RadioButton) customView.findViewById(checkedId);
                editTextId.setText("");

                if (radioButton.getText().equals("IFMS ID")) {
                    editTextIdLayout.setHint("Enter IFMS Id");
                    editTextId.setInputType(InputType.TYPE_CLASS_PHONE);
                    // Both id types accept phone-style input of at most 10 characters; the AD
                    // option row is shown only for IFMS id.
                    editTextId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    adRadioButtonRl.setVisibility(View.VISIBLE);
                } else if (radioButton.getText().equals("DEPARTMENT ID")) {
                    editTextIdLayout.setHint("Enter Department Id");
                    editTextId.setInputType(InputType.TYPE_CLASS_PHONE);
                    editTextId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    adRadioButtonRl.setVisibility(View.GONE);
                }
            }
        });
    }

    private boolean ValidateEditTextId(EditText editText, Boolean isCheck) {
        // Only emptiness is checked; the error text depends on whether the IFMS id option is
        // checked.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            editText.setError(isCheck ? "Please Enter IFMS Id" : "Please Enter Department Id");
            requestFocus(editText);
            return false;
        }
        // Focus is requested on both paths, so the keyboard stays open on the id field.
        requestFocus(editText);
        return true;
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually takes focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private void setStatusBarTranslucent(boolean makeTranslucent) {
    }

    /**
     * From the launching intent; read only by the popup's submit handler to choose SanctionFor.
     */
    private String ColumnName;
}
