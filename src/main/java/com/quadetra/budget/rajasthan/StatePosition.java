/*
 * Shows a state budget position as an expandable list, regenerates it from a web service when the
 * user switches between BE and RE, and renders the same rows into a PDF. The BE/RE buttons call
 * StatePosition, and the reply arrives in ApiResponse. There the nested SAX handler
 * StatePositionParser refills the shared StateBook vectors, and initObjects and initListData
 * rebuild the adapter from them. FileTask runs createStatePositionPdf off the UI thread, reading
 * the same vectors and the checked unit radio. Language switches swap the shared
 * IfmsSplashActivity.resources and then call changeLanguage, so every text lookup must go through
 * that field after the swap.
 */
package com.quadetra.budget.rajasthan;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import static com.quadetra.budget.rajasthan.IfmsSplashActivity.mmFormat;
import static com.quadetra.budget.rajasthan.IfmsSplashActivity.mmmFormat;
import static com.quadetra.budget.rajasthan.IfmsSplashActivity.resources;
import static com.quadetra.budget.rajasthan.global.Common.BoldCell;
import static com.quadetra.budget.rajasthan.global.Common.DateFormat;
import static com.quadetra.budget.rajasthan.global.Common.getFileFromSDCard;
import static com.quadetra.budget.rajasthan.global.Common.initAnimation;
import static com.quadetra.budget.rajasthan.global.Common.isInternetOn;
import static com.quadetra.budget.rajasthan.global.Common.showDialogActivity;

/**
 * Activity that also acts as the web-service callback, which is why this is passed to
 * GetStatePosition. It handles its own clicks through the single onClick switch.
 */
public class StatePosition extends AppCompatActivity implements View.OnClickListener, BudgetInterface {

    /**
     * Rebuilt together with the two containers below in initObjects, so the adapter always holds
     * the lists that initListData fills.
     */
    private ExpandableListViewAdapterSP expandableListViewAdapter;
    /**
     * Maps each group header's SNo to the SNo values of its child rows.
     */
    private HashMap<String, List<String>> listDataChild;
    /**
     * Group header SNo values, in the order of StateBook.listDataGroupStatePosition.
     */
    private List<String> listHeaderData;
    /**
     * Factory is recreated on every non-empty reply in ApiResponse, and a new parser is taken from
     * it there.
     */
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;

    private TextView disclaimer_name, user_info, user_dept, particular, amount, percentage,
            s_no, love_music, admin_dept, admin_dept1, plz_text_two, BERE;
    private Common common;
    private FloatingActionButton lang_hindi, lang_eng;
    private FloatingActionButton fab;
    /**
     * Static, so whichever unit radio is checked can be read without a reference to this activity.
     * createStatePositionPdf picks its divisor from them.
     */
    public static RadioButton radioThousands, radioCrore, radioLakhs;
    private static BudgetWebServices budgetWebServices;
    /**
     * Selects the reply branch in ApiResponse. StatePosition sets it to 0, and only case 0 is
     * handled.
     */
    private static short apiCallingIndex;
    private int mYear, mMonth, mDay;
    private ArrayList<String> yearArrayList;
    /**
     * True while Hindi is the active language. It drives which language button and menu item are
     * shown, and which BE/RE label changeData uses.
     */
    public static boolean isHindi;
    private Context cont_output;
    private static UtilityClass objUtility;
    private FloatingActionButton be_button, re_button;
    /**
     * Mode requested by the last BE/RE click. It is set before the request finishes and is rolled
     * back to shownBeButton when the request fails.
     */
    public static boolean isBeButton;
    public static int spin_dept_code_pos, spin_belongs_to_pos;
    private BottomNavigationView bottomNavigationView;
    private ExpandableListView expandableListView;
    public String BudgetHead;
    public String HeadName;
    /**
     * Filled by StatePositionParser. It is empty after a successful parse, and it holds a
     * localized or server message when the reply reported an error.
     */
    public String response_message;

    private File file;
    private PdfPCell cell;
    private Image bgImage;
    private FrameLayout rootLayout;
    private RadioGroup radioGroup;
    /**
     * Kept so the circular reveal can be replayed after new data arrives in ApiResponse.
     */
    private Bundle savedInstanceState;
    /**
     * Mode whose data is actually on screen. It starts true to match isBeButton's initial value in
     * onCreate, and it is updated only after a successful parse.
     */
    private boolean shownBeButton = true;

    /**
     * Wires views and listeners, applies the saved language, and then fills the list. The locale
     * must be applied before initObjects, initListData and setHeading, because they read strings
     * through the shared resources field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.state_position_activity);
        // Stored for the reveal animation that ApiResponse replays after a refresh.
        this.savedInstanceState = savedInstanceState;

        cont_output = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
        user_info = (TextView) findViewById(R.id.user_info);
        user_dept = (TextView) findViewById(R.id.user_dept);
        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1 = (TextView) findViewById(R.id.admin_dept1);
        be_button = findViewById(R.id.be_button);
        re_button = findViewById(R.id.re_button);

        s_no = (TextView) findViewById(R.id.s_no);
        particular = (TextView) findViewById(R.id.particular);
        BERE = (TextView) findViewById(R.id.BERE);
        amount = (TextView) findViewById(R.id.amount);
        percentage = (TextView) findViewById(R.id.percentage);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);
        common = new Common();
        objUtility = new UtilityClass();
        budgetWebServices = new BudgetWebServices();
        // The screen opens in BE mode, so the heading and the PDF use BE labels until RE is
        // fetched.
        isBeButton = true;
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fab = findViewById(R.id.fab);
        lang_hindi = findViewById(R.id.lang_hindi);
        lang_eng = findViewById(R.id.lang_eng);
        radioThousands = findViewById(R.id.radioThousands);
        radioLakhs = findViewById(R.id.radioLakhs);
        radioCrore = findViewById(R.id.radioCrore);
        radioGroup = findViewById(R.id.radioGender);
        admin_dept = (TextView) findViewById(R.id.header_heading);
        plz_text_two = (TextView) findViewById(R.id.header_sub_heading);
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);

        fab.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        admin_dept.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);
        radioCrore.setOnClickListener(this);
        radioLakhs.setOnClickListener(this);
        radioThousands.setOnClickListener(this);
        be_button.setOnClickListener(this);
        re_button.setOnClickListener(this);

        ViewCompat.setNestedScrollingEnabled(expandableListView, true);
        initAnimation(this);
        cont_output = this;
        // Lifts every StrictMode thread restriction for the UI thread of this activity.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        common.circularRevealActivity(savedInstanceState, rootLayout);

        //Language Change
        String language = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        // The saved language, "en" by default, replaces the shared locale context and resources.
        // Every getString on resources below then returns text in that language.
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, language, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();

        // Shows only the button for the language that is not active. changeLanguage repeats this
        // rule after each switch.
        if (language.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            isHindi = true;

        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            isHindi = false;
        }

        // initObjects must run first: initListData adds to the lists that the new adapter holds.
        initObjects();
        initListData();
        setHeading();
        common.DisclaimerHeight(expandableListView, bottomNavigationView);

        //for value in flag below expandable list view
        plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.crore));

        // changeLanguage overwrites the crore default set above with the label of whichever unit
        // radio is checked, and it fills the footer.
        changeLanguage();
    }

    /**
     * Dismisses the shared progress dialog so it does not outlive the window it was shown on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }
    }

    /**
     * Every exit, including the toolbar home button, leaves with the slide-right animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Shows the toolbar title only while the app bar is fully collapsed, and clears it again when
     * the bar expands.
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
                // -1 marks "not measured yet". The total scroll range is read once, on the first
                // callback, and then reused.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // Fully collapsed means the offset cancels the range; for example, a range of 300
                // with an offset of -300 gives 0.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(resources.getString(R.string.state_position_details));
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
     * Adds or clears the translucent status bar flag. It is called with true when the app bar
     * expands.
     */
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Fills the header and the column labels from the current resources. The position date comes
     * from the first StateBook entry of MainActivity, so that vector must be non-empty.
     */
    private void setHeading() {
        love_music.setText(resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(resources.getString(R.string.department_of_finance));
        String  admin_dept_copy = Common.getColoredSpanned(resources.getString(R.string.state_position_on), "#337ab7");
        // Converts the position date from dd-MMM-yyyy to dd-MM-yyyy and colours it separately from
        // the caption.
        String admin_values = Common.getColoredSpanned(DateFormat(MainActivity.vectorStateBook.get(0).WNMPositionDate,"dd-MMM-yyyy","dd-MM-yyyy"), "#E74C3C");
        // Both pieces are HTML font spans, so they are joined and parsed by Html.fromHtml to keep
        // their colours.
        admin_dept.setText(Html.fromHtml("" + admin_dept_copy + " " + admin_values));

        s_no.setText(resources.getString(R.string.s_no_));
        amount.setText(resources.getString(R.string.amounts));
        // The column label follows isBeButton, so calling this after a mode change relabels the
        // column.
        BERE.setText(resources.getString(isBeButton ? R.string.be : R.string.re));
        particular.setText(resources.getString(R.string.particular));
    }

    /**
     * A grant for request code 1 starts PDF generation, the same path as the FAB. A denial or an
     * empty result does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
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
     * Creates fresh containers and a new adapter bound to them. ApiResponse calls it again so the
     * list no longer shows the previous rows.
     */
    private void initObjects() {
        listHeaderData = new ArrayList<>();
        listDataChild = new HashMap<>();
        expandableListViewAdapter = new ExpandableListViewAdapterSP(this, this, listHeaderData, listDataChild);
        expandableListView.setAdapter(expandableListViewAdapter);

    }

    /**
     * Builds headers and children from the parsed rows. For each group row, children are the rows
     * with the same SequenceNumberCategory whose SequenceNumberSubCategory is not "0". For
     * example, a group in category "3" with rows of subcategory "0", "1" and "2" gets the SNo
     * values of the last two as children.
     */
    private void initListData() {

        for (int i = 0; i < StateBook.listDataGroupStatePosition.size(); i++) {

            // Collects this group's child SNo values. It is stored in the map, keyed by the
            // group's SNo.
            Vector<String> details = new Vector<>();
            //Header
            listHeaderData.add(StateBook.listDataGroupStatePosition.get(i).SNo);

            //Child
            for (int j = 0; j < StateBook.vectorStatePosition.size(); j++) {
                // Compares categories ignoring case. A row of one group never appears under
                // another group unless their category strings match.
                if (StateBook.vectorStatePosition.get(j).SequenceNumberCategory.equalsIgnoreCase(StateBook.listDataGroupStatePosition.get(i).SequenceNumberCategory)) {
                    if (!StateBook.vectorStatePosition.get(j).SequenceNumberSubCategory.equalsIgnoreCase("0")) {
                        details.add(StateBook.vectorStatePosition.get(j).SNo);
                    }
                }
            }
            //Hash Map
            listDataChild.put(StateBook.listDataGroupStatePosition.get(i).SNo, details);
        }

        // Redraws the list after all groups are added.
        expandableListViewAdapter.notifyDataSetChanged();
    }

    /**
     * Routes every click registered in onCreate: the PDF FAB, language buttons, unit radios, BE/RE
     * buttons and the disclaimer link.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                setValueOfficeMasterArrayList();
                break;
            // Switches to Hindi, then rebuilds all texts from the new resources. The menu items
            // are toggled too, so onCreateOptionsMenu must have run to assign them.
            case R.id.lang_hindi:
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(false);
                eng.setVisible(true);
                break;
            case R.id.lang_eng:
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(true);
                eng.setVisible(false);
                break;
            // All three unit radios share one handler. It relabels the unit caption and radios
            // from whichever radio is checked after the click, then redraws the rows.
            case R.id.radioCrore:
            case R.id.radioLakhs:
            case R.id.radioThousands:
                if (radioThousands.isChecked()) {
                    plz_text_two.setText(resources.getString(R.string.thousands));
                } else if (radioLakhs.isChecked()) {
                    plz_text_two.setText(resources.getString(R.string.lakhs));
                } else if (radioCrore.isChecked()) {
                    plz_text_two.setText(resources.getString(R.string.crore));
                }
                radioCrore.setText(resources.getString(R.string.crore_));
                radioLakhs.setText(resources.getString(R.string.lakh_));
                radioThousands.setText(resources.getString(R.string.thousand_));
                expandableListViewAdapter.notifyDataSetChanged();
                break;

            // The flag is set before the request. ApiResponse either commits it to shownBeButton
            // or restores it, and an offline check in StatePosition also restores it.
            case R.id.be_button:
                isBeButton = true;
                // "B" asks for BE figures and "R" for RE figures.
                StatePosition("B");
                break;
            case R.id.re_button:
                isBeButton = false;
                StatePosition("R");
                break;
            // Sets the document name on LoginActivity.BGT_DOC before calling getFileFromSDCard,
            // the same order createStatePositionPdf uses for the generated PDF.
            case R.id.disclaimer_name:

                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                getFileFromSDCard(cont_output);
                break;

        }
    }

    /**
     * Reapplies every language-dependent text from the current resources. Callers must swap
     * IfmsSplashActivity.resources first.
     */
    void changeLanguage() {
        if (radioThousands.isChecked()) {
            plz_text_two.setText(resources.getString(R.string.thousands));
        } else if (radioLakhs.isChecked()) {
            plz_text_two.setText(resources.getString(R.string.lakhs));
        } else if (radioCrore.isChecked()) {
            plz_text_two.setText(resources.getString(R.string.crore));
        }
        radioCrore.setText(resources.getString(R.string.crore_));
        radioLakhs.setText(resources.getString(R.string.lakh_));
        radioThousands.setText(resources.getString(R.string.thousand_));
        // setHeading relabels the header date, title lines and the column headings in the new
        // language.
        setHeading();
        lang_hindi.setFocusable(true);
        // Asks the list to refresh its rows on its next layout pass so they pick up the new
        // strings.
        expandableListView.deferNotifyDataSetChanged();

        if (isHindi) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }
        // Footer texts are refreshed with the same resources as the rest of the screen.
        common.footer(disclaimer_name, user_info, user_dept, resources);
    }

    /**
     * Starts PDF generation on a background thread. It is triggered by the FAB and by a granted
     * permission.
     */
    private void setValueOfficeMasterArrayList() {
        new FileTask().execute(); //AsynTask
    }

    //-----------------------------Async Task start ---------------------------
    private class FileTask extends AsyncTask<String, Void, String> {
        /**
         * Shows the progress dialog unless it is already visible, so a second run does not stack
         * dialogs.
         */
        @Override
        protected void onPreExecute() {
            if (common.prgDailog != null) {
                if (!common.prgDailog.isShowing()) {
                    common.showDialog(cont_output, false);
                }
            } else
                common.showDialog(cont_output, false);
        }

        /**
         * Reports success as the string "true". Any exception from createStatePositionPdf leaves
         * it as "false".
         */
        @Override
        protected String doInBackground(String... params) {
            String status = "false";
            try {
                if (createStatePositionPdf()) {
                    status = "true";
                }
            } catch (Exception e) {
            }
            return status;
        }

        /**
         * Always dismisses a visible progress dialog, and shows the generic error dialog only when
         * generation reported "false".
         */
        @Override
        protected void onPostExecute(String Result) {
            if (common.prgDailog != null && common.prgDailog.isShowing()) {
                common.prgDailog.dismiss();
            }
            if ("false".equals(Result))
                showDialogActivity(StatePosition.this, cont_output, resources.getString(R.string.ok), "", resources.getString(R.string.wrong_error), "");
        }
    }

    //Call api - get state detailware position
    void StatePosition(String BEREFlag) {
        // Requests state position data for the BE ("B") or RE ("R") flag. Offline, it shows an
        // error and restores isBeButton to the mode still on screen. Online, it derives the year
        // (yyyy) and the full date (yyyyMMdd) from the stored dd-MMM-yyyy position date. The reply
        // arrives through ApiResponse, because this activity is passed as the callback.
        if (!isInternetOn(cont_output)) {
            showDialogActivity(this, cont_output, resources.getString(R.string.ok), "",resources.getString(R.string.internet_error), "");
            isBeButton = shownBeButton;
        } else {
            // Marks the pending call so ApiResponse parses the reply with the state position
            // branch.
            apiCallingIndex = 0;
            budgetWebServices.GetStatePosition(cont_output,this,DateFormat(MainActivity.vectorStateBook.get(0).WNMPositionDate,"dd-MMM-yyyy","yyyy"), BEREFlag, (DateFormat(MainActivity.vectorStateBook.get(0).WNMPositionDate,"dd-MMM-yyyy","yyyyMMdd")), "2", "1");
        }
    }

    /**
     * Parses a state position reply and then commits it to the screen or rolls it back. A null or
     * blank reply is ignored.
     */
    @Override
    public void ApiResponse(String response) {
        if (response != null && response.trim().length() > 0) {
            factory = SAXParserFactory.newInstance();
            switch (apiCallingIndex) {
                case 0:
                    // Snapshots the shared vectors before parsing, because creating
                    // StatePositionParser clears them. The copies are shallow, but the parser adds
                    // new row objects rather than editing old ones.
                    Vector savedRows = new Vector(StateBook.vectorStatePosition);
                    Vector savedGroups = new Vector(StateBook.listDataGroupStatePosition);
                    try {
                        // Cleared so that only an error found in this reply makes the parse count
                        // as failed.
                        response_message = "";
                        //initialize SAX parser
                        saxParser = factory.newSAXParser();
                        //parse XML
                        saxParser.parse(new InputSource(new StringReader(response)), new StatePositionParser());
                        //response on ui
                        if (response_message.trim().length() == 0) {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            // Success: the requested mode becomes the shown mode. changeData swaps
                            // the BE/RE buttons, and the list is rebuilt from the freshly filled
                            // vectors.
                            shownBeButton = isBeButton;
                            changeData();
                            initObjects();
                            initListData();
                            // Replays the reveal animation so the new data appears the same way
                            // the screen first opened.
                            common.circularRevealActivity(savedInstanceState, rootLayout);
                            expandableListViewAdapter.notifyDataSetChanged();
                        } else {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            // The reply carried an error message: the mode flag returns to the
                            // mode on screen and the message is shown as is.
                            isBeButton = shownBeButton;
                            showDialogActivity(this, cont_output, resources.getString(R.string.ok), "", response_message, "");
                        }
                    } catch (ParserConfigurationException e) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    } catch (SAXException e) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        StateBook.vectorStatePosition.clear();
                        StateBook.vectorStatePosition.addAll(savedRows);
                        StateBook.listDataGroupStatePosition.clear();
                        StateBook.listDataGroupStatePosition.addAll(savedGroups);
                        isBeButton = shownBeButton;
                        showDialogActivity(this, cont_output, resources.getString(R.string.ok), "", resources.getString(R.string.server_error), "");
                    } catch (IOException e) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Writes the currently loaded rows to "State Position.pdf" in the app cache directory,
     * overwriting any earlier copy, in the chosen unit and BE/RE mode. It returns false on any
     * exception and true once the document has been closed and handed to getFileFromSDCard.
     */
    public boolean createStatePositionPdf() {
        Rectangle pageSize = PageSize.A4;
        // A4 page with left and right margins of -40, which widen the text area beyond the page
        // box, a top margin of 50 and no bottom margin.
        Document document = new Document(pageSize, -40, -40, 50, 0);
        try {
            // The shared document name is set before the file is created, so the later
            // getFileFromSDCard call sees this name.
            LoginActivity.BGT_DOC = "State Position.pdf";
            File folder = getCacheDir();
            file = new File(folder, LoginActivity.BGT_DOC);
            try {
                file.createNewFile();
            } catch (IOException e1) {
            }
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
            } catch (IOException e1) {
            }
            // The writer binds the document to the file stream. open must follow it before any
            // content is added.
            PdfWriter.getInstance(document, fOut);
            document.open();

            // Three-column helper table that is passed to Common.createHeader for the title cell.
            PdfPTable mainHeaderPdf = new PdfPTable(3);
            mainHeaderPdf.setWidthPercentage(100);
            float[] mainHeaderColumnWidth = new float[]{20, 150, 0};   // one width per column of PdfPTable(3)
            mainHeaderPdf.setWidths(mainHeaderColumnWidth);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            // Converts the launcher logo drawable to PNG bytes, because iText's Image.getInstance
            // takes image bytes rather than an Android Bitmap.
            Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.logo_icon)).getBitmap();
            ByteArrayOutputStream Stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, Stream);
            byte[] byteArray = Stream.toByteArray();

            try {
                bgImage = Image.getInstance(byteArray);
                // Absolute page coordinates in points, measured from the bottom-left corner of the
                // page.
                bgImage.setAbsolutePosition(330, 642);


                mainHeaderPdf.addCell(cell); //Empty Cell

                // Five columns: S.No., Particular, BE or RE, Amount and %. Every row below must
                // add exactly five cells, because PdfPTable starts a new row after every fifth
                // cell.
                PdfPTable table = new PdfPTable(5);

                // Relative widths summing to 260. For example, S.No. gets 20/260, about 7.7% of
                // the width, Particular about 34.6%, and each figure column about 19.2%.
                float[] columnWidth = new float[]{20, 90, 50, 50, 50};   // one width per column of PdfPTable(5)
                table.setWidths(columnWidth);

                cell = new PdfPCell();
                // The title cell spans all five columns. Its unit caption follows the checked
                // radio, and it stays empty if none is checked.
                cell.setColspan(5);
                if(radioThousands.isChecked()) {
                    cell.addElement(Common.createHeader(mainHeaderPdf, "State Position On:  " + Common.DateFormat(MainActivity.vectorStateBook.get(0).WNMPositionDate, "dd-MMM-yyyy", "dd-MM-yyyy")+"\n"+resources.getString(R.string.amount_thousands)));
                }else if(radioLakhs.isChecked()){
                    cell.addElement(Common.createHeader(mainHeaderPdf, "State Position On:  " + Common.DateFormat(MainActivity.vectorStateBook.get(0).WNMPositionDate, "dd-MMM-yyyy", "dd-MM-yyyy")+"\n"+resources.getString(R.string.amount_lakhs)));
                }else if(radioCrore.isChecked()){
                    cell.addElement(Common.createHeader(mainHeaderPdf, "State Position On:  " + Common.DateFormat(MainActivity.vectorStateBook.get(0).WNMPositionDate, "dd-MMM-yyyy", "dd-MM-yyyy")+"\n"+resources.getString(R.string.amount_crore)));

                }

                table.addCell(cell);

                //cell New for line
                cell = new PdfPCell();
                // An empty five-column cell, so it fills one whole row.
                cell.setColspan(5);
                table.addCell(cell);

                cell = new PdfPCell();
                cell.setColspan(5);
                //Heading add

                cell = BoldCell("S.No.");
                table.addCell(cell);
                cell = BoldCell("Particular");
                table.addCell(cell);
                if (isBeButton) {
                    cell = BoldCell("B.E.");
                } else {
                    cell = BoldCell("R.E.");
                }
                table.addCell(cell);

                cell = BoldCell("Amount");
                table.addCell(cell);
                cell = BoldCell("%");
                table.addCell(cell);

                cell = new PdfPCell();
                cell.setColspan(5);

                // Each stored row produces two text cells from the Align/IsBold block and three
                // figure cells from the block after it.
                for(int i= 0; i < StateBook.vectorStatePosition.size(); i++){

                    // Align "1" indents the particular by 25 points and "2" by 50. Any other
                    // value, including the ones matched by the final else, gets no indent. IsBold
                    // "Y" picks Courier Bold, anything else plain Courier.
                    if (StateBook.vectorStatePosition.get(i).Align.equalsIgnoreCase("1")) {
                        if (StateBook.vectorStatePosition.get(i).IsBold.equalsIgnoreCase("Y")) {
                            // In iText, once addElement is called the cell switches to composite
                            // mode and drops the phrase given to the constructor. The visible text
                            // is therefore the Paragraph with the chosen font.
                            PdfPCell sno_table_cell = new PdfPCell(new Phrase(StateBook.vectorStatePosition.get(i).SNo));
                            sno_table_cell.addElement(new Paragraph(new Phrase(StateBook.vectorStatePosition.get(i).SNo, FontFactory.getFont(FontFactory.COURIER_BOLD))));
                            table.addCell(sno_table_cell);
                            PdfPCell name_table_cell = new PdfPCell(new Phrase(StateBook.vectorStatePosition.get(i).SubCategory));
                            name_table_cell.addElement(new Paragraph(new Phrase(StateBook.vectorStatePosition.get(i).SubCategory, FontFactory.getFont(FontFactory.COURIER_BOLD))));
                            name_table_cell.setPaddingLeft(25);
                            table.addCell(name_table_cell);
                        } else {
                            PdfPCell sno_table_cell = new PdfPCell(new Phrase(StateBook.vectorStatePosition.get(i).SNo));
                            sno_table_cell.addElement(new Paragraph(new Phrase(StateBook.vectorStatePosition.get(i).SNo, FontFactory.getFont(FontFactory.COURIER))));
                            table.addCell(sno_table_cell);
                            PdfPCell name_table_cell = new PdfPCell(new Phrase(StateBook.vectorStatePosition.get(i).SubCategory));
                            name_table_cell.addElement(new Paragraph(new Phrase(StateBook.vectorStatePosition.get(i).SubCategory, FontFactory.getFont(FontFactory.COURIER))));
                            name_table_cell.setPaddingLeft(25);
                            table.addCell(name_table_cell);
                        }
                    } else if (StateBook.vectorStatePosition.get(i).Align.equalsIgnoreCase("2")) {
                        if (StateBook.vectorStatePosition.get(i).IsBold.equalsIgnoreCase("Y")) {
                            PdfPCell sno_table_cell = new PdfPCell(new Phrase(StateBook.vectorStatePosition.get(i).SNo));
                            sno_table_cell.addElement(new Paragraph(new Phrase(StateBook.vectorStatePosition.get(i).SNo, FontFactory.getFont(FontFactory.COURIER_BOLD))));
                            table.addCell(sno_table_cell);
                            PdfPCell name_table_cell = new PdfPCell(new Phrase(StateBook.vectorStatePosition.get(i).SubCategory));
                            name_table_cell.addElement(new Paragraph(new Phrase(StateBook.vectorStatePosition.get(i).SubCategory, FontFactory.getFont(FontFactory.COURIER_BOLD))));
                            name_table_cell.setPaddingLeft(50);
                            table.addCell(name_table_cell);
                        } else {
                            PdfPCell sno_table_cell = new PdfPCell(new Phrase(StateBook.vectorStatePosition.get(i).SNo));
                            sno_table_cell.addElement(new Paragraph(new Phrase(StateBook.vectorStatePosition.get(i).SNo, FontFactory.getFont(FontFactory.COURIER))));
                            table.addCell(sno_table_cell);
                            PdfPCell name_table_cell = new PdfPCell(new Phrase(StateBook.vectorStatePosition.get(i).SubCategory));
                            name_table_cell.addElement(new Paragraph(new Phrase(StateBook.vectorStatePosition.get(i).SubCategory, FontFactory.getFont(FontFactory.COURIER))));
                            name_table_cell.setPaddingLeft(50);
                            table.addCell(name_table_cell);
                        }
                    } else {
                        if (StateBook.vectorStatePosition.get(i).IsBold.equalsIgnoreCase("Y")) {
                            PdfPCell sno_table_cell = new PdfPCell(new Phrase(StateBook.vectorStatePosition.get(i).SNo));
                            sno_table_cell.addElement(new Paragraph(new Phrase(StateBook.vectorStatePosition.get(i).SNo, FontFactory.getFont(FontFactory.COURIER_BOLD))));
                            table.addCell(sno_table_cell);
                            PdfPCell name_table_cell = new PdfPCell(new Phrase(StateBook.vectorStatePosition.get(i).SubCategory));
                            name_table_cell.addElement(new Paragraph(new Phrase(StateBook.vectorStatePosition.get(i).SubCategory, FontFactory.getFont(FontFactory.COURIER_BOLD))));
                            table.addCell(name_table_cell);
                        } else {
                            PdfPCell sno_table_cell = new PdfPCell(new Phrase(StateBook.vectorStatePosition.get(i).SNo));
                            sno_table_cell.addElement(new Paragraph(new Phrase(StateBook.vectorStatePosition.get(i).SNo, FontFactory.getFont(FontFactory.COURIER))));
                            table.addCell(sno_table_cell);
                            PdfPCell name_table_cell = new PdfPCell(new Phrase(StateBook.vectorStatePosition.get(i).SubCategory));
                            name_table_cell.addElement(new Paragraph(new Phrase(StateBook.vectorStatePosition.get(i).SubCategory, FontFactory.getFont(FontFactory.COURIER))));
                            table.addCell(name_table_cell);
                        }
                    }

                // Bold rows may get blank figure cells. Non-bold rows always print their three
                // figures, in the same unit scaling.
                if(StateBook.vectorStatePosition.get(i).IsBold.equalsIgnoreCase("Y")){

                    // Blanks the figures when the SubCategory's second character is a dot and all
                    // three values parse to zero. For example, "A. Total" with BERE "0", Amount
                    // "0.00" and Percentage "0" gets three empty cells. A SubCategory shorter than
                    // two characters, or a null figure, which becomes "null" after +"", throws and
                    // makes the method return false.
                    if((StateBook.vectorStatePosition.get(i).SubCategory.substring(1,2).equalsIgnoreCase(".")) &&
                            (Double.parseDouble(StateBook.vectorStatePosition.get(i).BERE+"")==0)&&
                            (Double.parseDouble(StateBook.vectorStatePosition.get(i).Amount+"")==0)&&
                            (Double.parseDouble(StateBook.vectorStatePosition.get(i).Percentage+"")==0)) {


                        Paragraph Berebd = new Paragraph(new Phrase("", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                        Berebd.setAlignment(Element.ALIGN_CENTER);
                        // Centres the table itself on the page. Each figure cell is then
                        // right-aligned on its own.
                        table.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell rep_Berebd_cell = new PdfPCell(Berebd);
                        rep_Berebd_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table.addCell(rep_Berebd_cell);

                        Paragraph Amountbd = new Paragraph(new Phrase("", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                        Amountbd.setAlignment(Element.ALIGN_CENTER);
                        table.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell rep_Amountbd_cell = new PdfPCell(Amountbd);
                        rep_Amountbd_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table.addCell(rep_Amountbd_cell);

                        Paragraph Perctbd = new Paragraph(new Phrase("", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                        Perctbd.setAlignment(Element.ALIGN_CENTER);
                        table.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell rep_Perctbd_cell = new PdfPCell(Perctbd);
                        rep_Perctbd_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table.addCell(rep_Perctbd_cell);


                    }else{

                        // Thousands shows the stored value as is, through mmmFormat. Lakhs divides
                        // by 100 and crore by 10000, both through mmFormat. For example, 1234567
                        // becomes 12345.67 before formatting in lakhs and 123.4567 in crore.
                        // Percentage is never scaled.
                        if (radioThousands.isChecked()) {

                            Paragraph Beb = new Paragraph(new Phrase(mmmFormat.format(Double.parseDouble(StateBook.vectorStatePosition.get(i).BERE + "")) + "", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                            Beb.setAlignment(Element.ALIGN_CENTER);
                            table.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell Beb_cell = new PdfPCell(Beb);
                            Beb_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table.addCell(Beb_cell);

                            Paragraph Amounts = new Paragraph(new Phrase(mmmFormat.format(Double.parseDouble(StateBook.vectorStatePosition.get(i).Amount + "")) + "", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                            Amounts.setAlignment(Element.ALIGN_CENTER);
                            table.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell Amounts_cell = new PdfPCell(Amounts);
                            Amounts_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table.addCell(Amounts_cell);

                            Paragraph Percentage = new Paragraph(new Phrase(mmmFormat.format(Double.parseDouble(StateBook.vectorStatePosition.get(i).Percentage + "")) + "", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                            Percentage.setAlignment(Element.ALIGN_CENTER);
                            table.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell Percentage_cell = new PdfPCell(Percentage);
                            Percentage_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table.addCell(Percentage_cell);


                        } else if (radioLakhs.isChecked()) {

                            Paragraph Beb = new Paragraph(new Phrase(mmFormat.format(Double.parseDouble(StateBook.vectorStatePosition.get(i).BERE + "") / 100) + "", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                            Beb.setAlignment(Element.ALIGN_CENTER);
                            table.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell Beb_cell = new PdfPCell(Beb);
                            Beb_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table.addCell(Beb_cell);

                            Paragraph Amounts = new Paragraph(new Phrase(mmFormat.format(Double.parseDouble(StateBook.vectorStatePosition.get(i).Amount + "") / 100) + "", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                            Amounts.setAlignment(Element.ALIGN_CENTER);
                            table.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell Amounts_cell = new PdfPCell(Amounts);
                            Amounts_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table.addCell(Amounts_cell);

                            Paragraph Percentage = new Paragraph(new Phrase(mmFormat.format(Double.parseDouble(StateBook.vectorStatePosition.get(i).Percentage + "")) + "", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                            Percentage.setAlignment(Element.ALIGN_CENTER);
                            table.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell Percentage_cell = new PdfPCell(Percentage);
                            Percentage_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table.addCell(Percentage_cell);


                        } else if (radioCrore.isChecked()) {

                            Paragraph Beb = new Paragraph(new Phrase(mmFormat.format(Double.parseDouble(StateBook.vectorStatePosition.get(i).BERE + "") / 10000) + "", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                            Beb.setAlignment(Element.ALIGN_CENTER);
                            table.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell Beb_cell = new PdfPCell(Beb);
                            Beb_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table.addCell(Beb_cell);

                            Paragraph Amounts = new Paragraph(new Phrase(mmFormat.format(Double.parseDouble(StateBook.vectorStatePosition.get(i).Amount + "") / 10000) + "", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                            Amounts.setAlignment(Element.ALIGN_CENTER);
                            table.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell Amounts_cell = new PdfPCell(Amounts);
                            Amounts_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table.addCell(Amounts_cell);

                            Paragraph Percentage = new Paragraph(new Phrase(mmFormat.format(Double.parseDouble(StateBook.vectorStatePosition.get(i).Percentage + "")) + "", FontFactory.getFont(FontFactory.COURIER_BOLD)));
                            Percentage.setAlignment(Element.ALIGN_CENTER);
                            table.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell Percentage_cell = new PdfPCell(Percentage);
                            Percentage_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table.addCell(Percentage_cell);

                        }

                    }


                }else{

                    // Same scaling rules as the bold branch, in plain Courier: stored value for
                    // thousands, /100 for lakhs, /10000 for crore, and the percentage unchanged.
                    if (radioThousands.isChecked()) {

                        Paragraph Beb = new Paragraph(new Phrase(mmmFormat.format(Double.parseDouble(StateBook.vectorStatePosition.get(i).BERE + "")) + "", FontFactory.getFont(FontFactory.COURIER)));
                        Beb.setAlignment(Element.ALIGN_CENTER);
                        table.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell Beb_cell = new PdfPCell(Beb);
                        Beb_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table.addCell(Beb_cell);

                        Paragraph Amounts = new Paragraph(new Phrase(mmmFormat.format(Double.parseDouble(StateBook.vectorStatePosition.get(i).Amount + "")) + "", FontFactory.getFont(FontFactory.COURIER)));
                        Amounts.setAlignment(Element.ALIGN_CENTER);
                        table.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell Amounts_cell = new PdfPCell(Amounts);
                        Amounts_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table.addCell(Amounts_cell);

                        Paragraph Percentage = new Paragraph(new Phrase(mmmFormat.format(Double.parseDouble(StateBook.vectorStatePosition.get(i).Percentage + "")) + "", FontFactory.getFont(FontFactory.COURIER)));
                        Percentage.setAlignment(Element.ALIGN_CENTER);
                        table.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell Percentage_cell = new PdfPCell(Percentage);
                        Percentage_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table.addCell(Percentage_cell);


                    } else if (radioLakhs.isChecked()) {

                        Paragraph Beb = new Paragraph(new Phrase(mmFormat.format(Double.parseDouble(StateBook.vectorStatePosition.get(i).BERE + "") / 100) + "", FontFactory.getFont(FontFactory.COURIER)));
                        Beb.setAlignment(Element.ALIGN_CENTER);
                        table.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell Beb_cell = new PdfPCell(Beb);
                        Beb_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table.addCell(Beb_cell);

                        Paragraph Amounts = new Paragraph(new Phrase(mmFormat.format(Double.parseDouble(StateBook.vectorStatePosition.get(i).Amount + "") / 100) + "", FontFactory.getFont(FontFactory.COURIER)));
                        Amounts.setAlignment(Element.ALIGN_CENTER);
                        table.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell Amounts_cell = new PdfPCell(Amounts);
                        Amounts_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table.addCell(Amounts_cell);

                        Paragraph Percentage = new Paragraph(new Phrase(mmFormat.format(Double.parseDouble(StateBook.vectorStatePosition.get(i).Percentage + "")) + "", FontFactory.getFont(FontFactory.COURIER)));
                        Percentage.setAlignment(Element.ALIGN_CENTER);
                        table.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell Percentage_cell = new PdfPCell(Percentage);
                        Percentage_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table.addCell(Percentage_cell);

                    } else if (radioCrore.isChecked()) {

                        Paragraph Beb = new Paragraph(new Phrase(mmFormat.format(Double.parseDouble(StateBook.vectorStatePosition.get(i).BERE + "") / 10000) + "", FontFactory.getFont(FontFactory.COURIER)));
                        Beb.setAlignment(Element.ALIGN_CENTER);
                        table.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell Beb_cell = new PdfPCell(Beb);
                        Beb_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table.addCell(Beb_cell);

                        Paragraph Amounts = new Paragraph(new Phrase(mmFormat.format(Double.parseDouble(StateBook.vectorStatePosition.get(i).Amount + "") / 10000) + "", FontFactory.getFont(FontFactory.COURIER)));
                        Amounts.setAlignment(Element.ALIGN_CENTER);
                        table.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell Amounts_cell = new PdfPCell(Amounts);
                        Amounts_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table.addCell(Amounts_cell);

                        Paragraph Percentage = new Paragraph(new Phrase(mmFormat.format(Double.parseDouble(StateBook.vectorStatePosition.get(i).Percentage + "")) + "", FontFactory.getFont(FontFactory.COURIER)));
                        Percentage.setAlignment(Element.ALIGN_CENTER);
                        table.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell Percentage_cell = new PdfPCell(Percentage);
                        Percentage_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table.addCell(Percentage_cell);

                    }



                }

                }
                // The table goes in after all rows are added, followed by the shared footer
                // element.
                document.add(table);
                document.add(Common.createFooter());
                // The viewer is opened only after document.close() has written the rest of the
                // file.
                document.close();
                getFileFromSDCard(cont_output);
            } catch (DocumentException de) {
                return false;
            } catch (IOException e) {
                return false;
            } finally {
                // Runs on the error paths too, so the output stream is closed even when a
                // DocumentException or IOException ends generation early.
                document.close();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Keeps the language menu items for later toggling and shows only the item for the language
     * that is not active.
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

    private MenuItem hindi, eng;

    /**
     * Shows the button for the other mode: after BE data loads, only the RE button is visible, and
     * the reverse. It also relabels the amount column with the Hindi or English BE/RE string.
     */
    void changeData() {
        if (isBeButton) {
            findViewById(R.id.be_button).setVisibility(View.GONE);
            findViewById(R.id.re_button).setVisibility(View.VISIBLE);
            be_button.setFocusable(false);
            re_button.setFocusable(true);

            if(isHindi) {
                BERE.setText(resources.getString(R.string.be_hindi));
            } else {
                BERE.setText(resources.getString(R.string.be));
            }
        } else {
            findViewById(R.id.re_button).setVisibility(View.GONE);
            findViewById(R.id.be_button).setVisibility(View.VISIBLE);
            re_button.setFocusable(false);
            be_button.setFocusable(true);
            if(isHindi) {
                BERE.setText(resources.getString(R.string.re_hindi));
            } else {
                BERE.setText(resources.getString(R.string.re));
            }
        }
    }

    /**
     * Menu language items follow the same steps as the language buttons in onClick. Home closes
     * the screen through finish and its slide animation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.hindi:
                isHindi = true;

                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(false);
                eng.setVisible(true);
                return true;
            case R.id.eng:
                isHindi = false;

                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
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
     * SAX handler that turns TableRow elements into UtilityClass.StatePosition objects. It stores
     * them in StateBook.vectorStatePosition, and rows whose SequenceNumberSubCategory is "0" also
     * go into listDataGroupStatePosition. Both lists refer to the same objects. Error tags set
     * response_message on the enclosing activity.
     */
    public class StatePositionParser extends DefaultHandler {
        private String text;
        private UtilityClass.StatePosition objStatePositionClass;
        String AmountType = null;

        /**
         * Creating the handler empties or creates both shared vectors. Callers must snapshot them
         * first if they need to restore them after a failed parse.
         */
        public StatePositionParser() {

            if (StateBook.vectorStatePosition == null) {
                StateBook.vectorStatePosition = new Vector<>();
            } else {
                StateBook.vectorStatePosition.clear();
            }

            if (StateBook.listDataGroupStatePosition == null) {
                StateBook.listDataGroupStatePosition = new Vector<>();
            } else {
                StateBook.listDataGroupStatePosition.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        /**
         * Each element start resets the text buffer. A TableRow start also begins a new row
         * object, which later field end tags fill in.
         */
        public void startElement(String nsURI, String strippedName, String tagName, Attributes attributes) throws SAXException {
            super.startElement(nsURI, strippedName, tagName, attributes);
            text = "";
            if (strippedName.equalsIgnoreCase("TableRow")) {
                objStatePositionClass = objUtility.new StatePosition();
            }
        }

        /**
         * On each end tag, the text collected since the last start tag is copied into the matching
         * field. Names are compared whole and case-insensitively, so "Align" and "Alignment" do
         * not collide.
         */
        public void endElement(String uri, String localName, String tagName) throws SAXException {
            super.endElement(uri, localName, tagName);
            if (localName.equalsIgnoreCase("TableRow")) {
                // A row whose SNo is "2.1" is left out of both lists. Every other row is appended
                // in document order.
                if (!objStatePositionClass.SNo.equalsIgnoreCase("2.1")) {
                    StateBook.vectorStatePosition.add(objStatePositionClass);
                    // Group rows go into both lists, so they count both as headers and as rows of
                    // the PDF.
                    if (objStatePositionClass.SequenceNumberSubCategory.equalsIgnoreCase("0")) {
                        StateBook.listDataGroupStatePosition.add(objStatePositionClass);
                    }
                }
                // Cleared after each row, so field tags only fill the row currently open.
                objStatePositionClass = null;
            }
            if (localName.equalsIgnoreCase("SNo")) {
                objStatePositionClass.SNo = text;
            }
            if (localName.equalsIgnoreCase("RowId")) {
                objStatePositionClass.RowId = text;
            }
            if (localName.equalsIgnoreCase("LastMonthOfTheYear")) {
                objStatePositionClass.LastMonthOfTheYear = text;
            }
            if (localName.equalsIgnoreCase("EntryDate")) {
                objStatePositionClass.EntryDate = text;
            }
            if (localName.equalsIgnoreCase("EDate")) {
                objStatePositionClass.EDate = text;
            }
            if (localName.equalsIgnoreCase("FinFromYear")) {
                objStatePositionClass.FinFromYear = text;
            }
            if (localName.equalsIgnoreCase("Alignment")) {
                objStatePositionClass.Alignment = text;
            }
            if (localName.equalsIgnoreCase("Align")) {
                objStatePositionClass.Align = text;
            }
            if (localName.equalsIgnoreCase("IsBold")) {
                objStatePositionClass.IsBold = text;
            }
            if (localName.equalsIgnoreCase("SequenceNumberCategory")) {
                objStatePositionClass.SequenceNumberCategory = text;
            }
            if (localName.equalsIgnoreCase("SequenceNumberSubCategory")) {
                objStatePositionClass.SequenceNumberSubCategory = text;
            }
            if (localName.equalsIgnoreCase("SubCategory")) {
                objStatePositionClass.SubCategory = text;
            }
            if (localName.equalsIgnoreCase("Category")) {
                objStatePositionClass.Category = text;
            }
            if (localName.equalsIgnoreCase("BERE")) {
                objStatePositionClass.BERE = text;
            }
            if (localName.equalsIgnoreCase("Amount")) {
                objStatePositionClass.Amount = text;
            }
            if (localName.equalsIgnoreCase("Percentage")) {
                objStatePositionClass.Percentage = text;
            }

            // A SOAP fault, or any element whose text is exactly "Incorrect Data." in any case,
            // sets the localized "not found for selected date" message. An Error element copies
            // its own text instead. If several match, the last one wins.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = resources.getString(R.string.date_not_found_for_selected_date);
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = resources.getString(R.string.date_not_found_for_selected_date);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
        }

        /**
         * SAX may deliver one text node in several chunks, so chunks are appended to the buffer
         * that startElement cleared.
         */
        public void characters(char[] ch, int start, int length) throws SAXException {
            text += new String(ch, start, length);
        }
    }

}
