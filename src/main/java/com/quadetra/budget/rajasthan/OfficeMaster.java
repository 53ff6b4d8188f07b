/*
 * Lets the user pick whether offices belong to an autonomous body or a department, then a specific
 * body or department, and fetches that office list from the budget web services. Picking the first
 * spinner's entry starts a request and sets api_response; the XML reply comes back through
 * ApiResponse, which uses that code to choose one of three SAX handlers. The handlers fill shared
 * static vectors, deptCodeSpinner turns them into the second spinner's entries, and the find
 * button sends the chosen code to the office-master service. A successful office reply opens
 * OutputClass, passing both spinner positions.
 */
package com.quadetra.budget.rajasthan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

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
 * Implements BudgetInterface so BudgetWebServices can hand each XML reply back through
 * ApiResponse.
 */
public class OfficeMaster extends AppCompatActivity implements View.OnClickListener, BudgetInterface {

    /**
     * Filled by GetDepartmentParser; when the category is Department, the second spinner's
     * position is used directly as an index into this vector.
     */
    public static Vector<UtilityClass.GetDepartmentClass> vectorDepartmentClass;
    /**
     * Every BFC unit row as parsed, before the hODCode filter that deptCodeSpinner applies.
     */
    public static Vector<UtilityClass.GetBfcUnitDetailsClass> vectorBfcClass;
    /**
     * Holds only the BFC rows that deptCodeSpinner put into the second spinner, appended in the
     * same order as the spinner entries, so find can look a unit code up by spinner position.
     */
    public static Vector<UtilityClass.GetBfcUnitDetailsClass> vectorDuplicateBfcClass;
    /**
     * Static because the row types are inner classes of UtilityClass and are built with
     * objUtility.new, including from the parser classes below.
     */
    private static UtilityClass objUtility;
    private Common common;
    private Button find;
    private String response_message, language;
    private Context cont_office_master;
    private FrameLayout rootLayout;
    private TextView header_heading, header_sub_heading, love_music, admin_dept1, user_info, disclaimer_name, user_dept;
    private MaterialBetterSpinner spin_belongs_to, spin_dept_code;

    private ArrayList<String> officeFormArrayList, deptCodeArrayList;

    private ArrayAdapter<String> belongsToArrayAdapter, deptCodeArrayAdapter;

    /**
     * spin_belongs_to_pos is 0 for autonomous body and 1 for department, matching the order in
     * which belongsToSpinner inserts the labels.
     */
    private int spin_belongs_to_pos, spin_dept_code_pos;

    private BudgetWebServices budgetWebServices;
    /**
     * Latest validation message, shown as the error on whichever spinner failed.
     */
    private String Error = null;
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    /**
     * Request kind: 0 is the department list, 1 is the office list and 2 is the BFC unit list. It
     * is set just before each call and read when the reply arrives, so only the most recent
     * request's kind is kept.
     */
    private int api_response = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent status flag is added before super.onCreate, so the window already has it
        // when the content view is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.office_master_activity);
        cont_office_master = this;
        objUtility = new UtilityClass();
        budgetWebServices = new BudgetWebServices();
        common = new Common();
        disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
        // The shared vectors are static and outlive the activity, so they are emptied here to keep
        // rows from an earlier visit out of the spinners.
        if (MainActivity.vectorForAllClasses == null) {
            MainActivity.vectorForAllClasses = new Vector<>();
        } else {
            MainActivity.vectorForAllClasses.clear();
        }
        if (vectorDepartmentClass == null) {
            vectorDepartmentClass = new Vector<>();
        } else {
            vectorDepartmentClass.clear();
        }
        if (vectorBfcClass == null) {
            vectorBfcClass = new Vector<>();
        } else {
            vectorBfcClass.clear();
        }
        if (vectorDuplicateBfcClass == null) {
            vectorDuplicateBfcClass = new Vector<>();
        } else {
            vectorDuplicateBfcClass.clear();
        }
        // permitAll lifts every StrictMode thread check for the calling thread, so calls made from
        // this UI thread are not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        //to change locale according to language
        language = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        // Every label on this screen is read from IfmsSplashActivity.resources instead of
        // getResources(), so the text follows the saved language, or English when none is saved.
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, language, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);

        header_heading = (TextView) findViewById(R.id.header_heading);
        header_sub_heading = (TextView) findViewById(R.id.header_sub_heading);
        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1 = (TextView) findViewById(R.id.admin_dept1);
        find = (Button) findViewById(R.id.find);
        spin_belongs_to = (MaterialBetterSpinner) findViewById(R.id.spin_belongs_to);
        spin_dept_code = (MaterialBetterSpinner) findViewById(R.id.spin_dept_code);
        disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
        user_info = (TextView) findViewById(R.id.user_info);
        user_dept = (TextView) findViewById(R.id.user_dept);

        // Backing lists for the two spinner adapters; belongsToSpinner writes into them, so they
        // must exist before it is called.
        officeFormArrayList = new ArrayList<>();
        deptCodeArrayList = new ArrayList<>();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        // The up arrow is handled in onOptionsItemSelected, which calls finish.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        find.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);

        find.setText(IfmsSplashActivity.resources.getString(R.string.show_details));
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        belongsToSpinner();
        // Runs the shared circular reveal animation on the root layout; savedInstanceState is
        // passed through to it.
        common.circularRevealActivity(savedInstanceState, rootLayout);

        // Only records the position here; the code that position stands for is looked up later,
        // when find is pressed.
        spin_dept_code.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                spin_dept_code_pos = pos;
            }
        });

        // Choosing a category immediately requests the matching list for the second spinner.
        spin_belongs_to.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                spin_belongs_to_pos = pos;
                if (spin_belongs_to_pos == 0) {
                    spin_dept_code.setHint(IfmsSplashActivity.resources.getString(R.string.select_autonomous_body));
                    // Empties the department rows, rebuilds the second spinner's adapter and
                    // blanks its text, so the previous selection is not shown while the BFC
                    // request is pending.
                    if (vectorDepartmentClass == null) {
                        vectorDepartmentClass = new Vector<>();
                    } else {
                        vectorDepartmentClass.clear();
                    }
                    deptCodeSpinner();
                    spin_dept_code.setText("");
                    try {
                        if (!Common.isInternetOn(cont_office_master)) {
                            common.showDialogActivity(OfficeMaster.this, cont_office_master, IfmsSplashActivity.resources.getString(R.string.ok),
                                    "", IfmsSplashActivity.resources.getString(R.string.internet_error), "");
                        } else {
                            // Set before the call so ApiResponse parses the reply with
                            // GetBfcUnitParser.
                            api_response = 2;
                            budgetWebServices.BfcUnitInOfficeMaster(cont_office_master, OfficeMaster.this, "", null);
                        }
                    } catch (Exception e) {
                    }
                } else if (spin_belongs_to_pos == 1) {
                    spin_dept_code.setHint(IfmsSplashActivity.resources.getString(R.string.select_dept_name));
                    spin_dept_code.setText("");
                    try {
                        if (!Common.isInternetOn(cont_office_master)) {
                            common.showDialogActivity(OfficeMaster.this, cont_office_master, IfmsSplashActivity.resources.getString(R.string.ok),
                                    "", IfmsSplashActivity.resources.getString(R.string.internet_error), "");
                        } else {
                            // Set before the call so ApiResponse parses the reply with
                            // GetDepartmentParser and then removes rows whose code is "0".
                            api_response = 0;
                            budgetWebServices.DeptInOfficeMaster(cont_office_master, OfficeMaster.this, "", "");
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
        spin_belongs_to.setHint(IfmsSplashActivity.resources.getString(R.string.select_a_dept));
        // Fills the disclaimer, user info and user department footer views from the same localized
        // resources.
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);

        header_heading.setText(IfmsSplashActivity.resources.getString(R.string.office_master));
        header_sub_heading.setText(IfmsSplashActivity.resources.getString(R.string.plz_select_required_details));
    }

    /**
     * Plays the reverse of the slide used when OutputClass is opened, so leaving this screen
     * animates to the right.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Dismisses the shared progress dialog in case a reply is still pending, then empties the
     * shared vectors this screen filled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }
        if (vectorDepartmentClass != null) {
            vectorDepartmentClass.clear();
        }
        if (MainActivity.vectorForAllClasses != null) {
            MainActivity.vectorForAllClasses.clear();
        }
        if (vectorBfcClass != null) {
            vectorBfcClass.clear();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Stores the document name in LoginActivity.BGT_DOC before calling
            // Common.getFileFromSDCard with this context.
            case R.id.disclaimer_name:
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_office_master);
                break;
            // Checks connectivity, then both spinners, before any request is sent; a failed check
            // only shows a dialog or a spinner error.
            case R.id.find:
                try {
                    if (!Common.isInternetOn(cont_office_master)) {
                        common.showDialogActivity(OfficeMaster.this, cont_office_master, IfmsSplashActivity.resources.getString(R.string.ok),
                                "", IfmsSplashActivity.resources.getString(R.string.internet_error), "");
                    } else if (ValidateBelTo()) {
                        if (ValidateDeptCode()) {
                            // Turns the shown category label into a one-letter code by comparing
                            // it with the same localized strings that filled the spinner: "B" for
                            // autonomous body and "D" for department. Text matching neither label
                            // is sent unchanged.
                            String val = spin_belongs_to.getText().toString();
                            if (val.equalsIgnoreCase(IfmsSplashActivity.resources.getString(R.string.autonomous_body))) {
                                val = "B";
                            } else if (val.equalsIgnoreCase(IfmsSplashActivity.resources.getString(R.string.dept))) {
                                val = "D";
                            }
                            api_response = 1;
                            // Position 0 looks the code up in the filtered BFC vector that matches
                            // the spinner rows; otherwise it uses the department vector, which
                            // lines up with the spinner one to one.
                            if (spin_belongs_to_pos == 0) {
                                budgetWebServices.OfficeMaster(cont_office_master, OfficeMaster.this, vectorDuplicateBfcClass.get(spin_dept_code_pos).bfcUnitCode, val);
                            } else {
                                budgetWebServices.OfficeMaster(cont_office_master, OfficeMaster.this, vectorDepartmentClass.get(spin_dept_code_pos).deptCode, val);
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
        }
    }

    /**
     * Shows the "Offices Master" title only while the app bar is fully collapsed, and blanks it
     * again when the bar starts to expand.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_demand);
        collapsingToolbar.setTitle(" ");

        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar_demand);
        appBarLayout.setExpanded(true);

        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Remembers that the title is shown, so the blanking and the translucent reset run
            // once per expansion and not on every offset event.
            boolean isShow = false;
            // A value of -1 means not yet measured; the total range is read on the first offset
            // callback, after layout. For example, with a range of 300 an offset of -300 adds up
            // to 0 and counts as fully collapsed.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle("Offices Master");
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
     * Returns false, and marks the category spinner with a black error and focus, when no category
     * has been chosen.
     */
    private boolean ValidateBelTo() {
        if (TextUtils.isEmpty(spin_belongs_to.getText().toString())) {
            Error = IfmsSplashActivity.resources.getString(R.string.please_select_a_department);
            spin_belongs_to.setError(Error);
            spin_belongs_to.setErrorColor(Color.BLACK);
            requestFocus(spin_belongs_to);
            return false;
        }
        return true;
    }

    /**
     * Returns false when the second spinner is empty; the message names an autonomous body or a
     * department according to the chosen category.
     */
    private boolean ValidateDeptCode() {
        if (TextUtils.isEmpty(spin_dept_code.getText().toString())) {
            if (spin_belongs_to_pos == 0) {
                Error = IfmsSplashActivity.resources.getString(R.string.plz_select_autonomous_body);
            } else {
                Error = IfmsSplashActivity.resources.getString(R.string.plz_select_dept_name);
            }
            spin_dept_code.setErrorColor(Color.BLACK);
            spin_dept_code.setError(Error);
            requestFocus(spin_dept_code);
            return false;
        }
        return true;
    }

    /**
     * The soft keyboard is forced visible only when the view actually takes focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * An empty or whitespace-only reply is treated as a server error. Otherwise a fresh parser
     * reads the reply, and response_message is reset first so that only errors in this reply
     * count. Any non-empty message after parsing is shown in a dialog instead of updating the
     * screen. A malformed reply also shows the server error; other parser exceptions only
     * dismiss the progress dialog.
     */
    @Override
    public void ApiResponse(String xmlresponse) {
        if (xmlresponse == null || xmlresponse.trim().length() <= 0) {
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }
            common.showDialogActivity(OfficeMaster.this, cont_office_master, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
        } else {

            factory = SAXParserFactory.newInstance();
            try {
                response_message = "";
                saxParser = factory.newSAXParser();

                // After the department rows are parsed, rows whose deptCode is "0" are removed so
                // they do not appear as choices.
                if (api_response == 0) {
                    saxParser.parse(new InputSource(new StringReader(xmlresponse)), new GetDepartmentParser());
                    if (vectorDepartmentClass != null) {
                        for (int i = 0; i < vectorDepartmentClass.size(); i++) {
                            if (vectorDepartmentClass.get(i).deptCode.equalsIgnoreCase("0")) {
                                vectorDepartmentClass.remove(i--);
                            }
                        }
                    }
                } else if (api_response == 1) {
                    saxParser.parse(new InputSource(new StringReader(xmlresponse)), new GetOfficeMasterParser());
                } else if (api_response == 2) {
                    saxParser.parse(new InputSource(new StringReader(xmlresponse)), new GetBfcUnitParser());
                }
                // An empty message means the parse found no error element, no fault and no
                // "Incorrect Data." text, so the result is used.
                if (response_message.trim().length() == 0) {
                    // Department and BFC replies both end by rebuilding the second spinner;
                    // deptCodeSpinner reads api_response to know which vector to use.
                    if (api_response == 0) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        deptCodeSpinner();

                    } else if (api_response == 2) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        deptCodeSpinner();
                    } else if (api_response == 1) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        // Both spinner positions are passed along so OutputClass receives the
                        // category and the chosen entry.
                        Intent intent = new Intent(this, OutputClass.class);
                        intent.putExtra("spin_belongs_to_pos", spin_belongs_to_pos);
                        intent.putExtra("spin_dept_code_pos", spin_dept_code_pos);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }

                } else {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    // The message is either the server's Error text or the localized server error
                    // string set by the parser.
                    common.showDialogActivity(OfficeMaster.this, cont_office_master, IfmsSplashActivity.resources.getString(R.string.ok),
                            "", response_message, "");
                }
            } catch (ParserConfigurationException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
            } catch (SAXException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
                common.showDialogActivity(OfficeMaster.this, cont_office_master, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
            } catch (IOException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
            }
        }
    }

    /**
     * The insertion order fixes what each position means: 0 is autonomous body and 1 is
     * department, the same values the click handlers and find test. It also gives the second
     * spinner an empty adapter and no hint until a category is picked.
     */
    private void belongsToSpinner() {
        officeFormArrayList.add(0, IfmsSplashActivity.resources.getString(R.string.autonomous_body));
        officeFormArrayList.add(1, IfmsSplashActivity.resources.getString(R.string.dept));

        belongsToArrayAdapter = new ArrayAdapter<String>(this, R.layout.drop_down_item, officeFormArrayList);
        spin_belongs_to.setAdapter(belongsToArrayAdapter);

        if (deptCodeArrayList != null) {
            spin_dept_code.setHint("");
            deptCodeArrayList.clear();
            deptCodeArrayAdapter = new ArrayAdapter<String>(this, R.layout.drop_down_item, deptCodeArrayList);
            spin_dept_code.setAdapter(deptCodeArrayAdapter);
        }
    }

    /**
     * Rebuilds the second spinner's entries from the vector that the last request kind filled. It
     * does nothing to the list when vectorDepartmentClass is null, but it always installs a new
     * adapter.
     */
    private void deptCodeSpinner() {
        if (vectorDepartmentClass != null) {
            deptCodeArrayList.clear();
            // Department names line up one to one with vectorDepartmentClass, using the Hindi name
            // when the language is "hi" and the English name otherwise.
            if (api_response == 0) {
                for (int i = 0; i < vectorDepartmentClass.size(); i++) {

                    if (language.equalsIgnoreCase("hi")) {
                        deptCodeArrayList.add(i, vectorDepartmentClass.get(i).deptNameHindi);
                    } else {
                        deptCodeArrayList.add(i, vectorDepartmentClass.get(i).deptNameEnglish);
                    }
                }
            } else if (api_response == 2) {
                for (int i = 0; i < vectorBfcClass.size(); i++) {
                    // Only units with hODCode "0" are listed, and each listed unit's code and
                    // names are copied into vectorDuplicateBfcClass. For example, rows with
                    // hODCode "0", "5" and "0" show rows 0 and 2, and those are appended to the
                    // copy vector in that order.
                    if (vectorBfcClass.get(i).hODCode.equalsIgnoreCase("0")) {
                        if (language.equalsIgnoreCase("hi")) {
                            deptCodeArrayList.add(vectorBfcClass.get(i).bfcUnitNameHindi);

                        } else {
                            deptCodeArrayList.add(vectorBfcClass.get(i).bfcUnitNameEnglish);
                        }
                        UtilityClass.GetBfcUnitDetailsClass objData = objUtility.new GetBfcUnitDetailsClass();
                        objData.bfcUnitCode = vectorBfcClass.get(i).bfcUnitCode;
                        objData.bfcUnitNameHindi = vectorBfcClass.get(i).bfcUnitNameHindi;
                        objData.bfcUnitNameEnglish = vectorBfcClass.get(i).bfcUnitNameEnglish;
                        vectorDuplicateBfcClass.add(objData);
                    }
                }
            }
        }
        // A new adapter is built on every rebuild instead of notifying the old one of the change.
        deptCodeArrayAdapter = new ArrayAdapter<String>(this, R.layout.drop_down_item, deptCodeArrayList);
        spin_dept_code.setAdapter(deptCodeArrayAdapter);
    }

    /**
     * Only the home (up) item is handled here, by finishing the activity; other items go to the
     * superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns a department XML reply into GetDepartmentClass rows in vectorDepartmentClass. Each
     * TableRow start creates a row and its end appends it. The child elements DeptCode,
     * DeptNameHindi and DeptNameEnglish set fields when they end. Error, faultstring and the text
     * "Incorrect Data." set response_message instead.
     */
    public class GetDepartmentParser extends DefaultHandler {

        private String text;
        private UtilityClass.GetDepartmentClass objDepartmentClass;

        /**
         * Creating the handler empties the shared vector, so each reply replaces the rows rather
         * than adding to them.
         */
        public GetDepartmentParser() {
            if (vectorDepartmentClass == null) {
                vectorDepartmentClass = new Vector<UtilityClass.GetDepartmentClass>();
            } else {
                vectorDepartmentClass.clear();
            }
        }

        public void startDocument() throws SAXException {
            super.startDocument();
        }

        public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
            super.startElement(namespaceURI, localName, qName, atts);
            // The buffer is reset at every start tag, so when a leaf element ends it holds only
            // that element's text.
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objDepartmentClass = objUtility.new GetDepartmentClass();
            }

        }

        public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
            super.endElement(namespaceURI, localName, qName);
            // The row is appended and the reference cleared at the end of TableRow; field elements
            // are expected only inside a row.
            if (localName.equalsIgnoreCase("TableRow")) {
                vectorDepartmentClass.add(objDepartmentClass);
                objDepartmentClass = null;
            }
            if (localName.equalsIgnoreCase("DeptCode")) {
                objDepartmentClass.deptCode = text;
            }
            if (localName.equalsIgnoreCase("DeptNameHindi")) {
                objDepartmentClass.deptNameHindi = text;
            }
            if (localName.equalsIgnoreCase("DeptNameEnglish")) {
                objDepartmentClass.deptNameEnglish = text;
            }
            // Any element whose text is exactly "Incorrect Data." (ignoring case) marks the whole
            // reply as a server error.
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        /**
         * SAX may deliver one element's text in several chunks, so the chunks are appended rather
         * than assigned.
         */
        public void characters(char[] ch, int start, int length) throws SAXException {
            text += new String(ch, start, length);

        }
    }

    /**
     * Turns an office-list XML reply into GetAllClassesData rows in the shared
     * MainActivity.vectorForAllClasses, using the same TableRow and field pattern and the same
     * error detection as the department handler.
     */
    public class GetOfficeMasterParser extends DefaultHandler {

        private String text;
        private UtilityClass.GetAllClassesData objOfficeMasterClass;

        /**
         * Empties the shared office vector first, so a new search replaces the previous results.
         */
        public GetOfficeMasterParser() {
            if (MainActivity.vectorForAllClasses == null) {
                MainActivity.vectorForAllClasses = new Vector<>();
            } else {
                MainActivity.vectorForAllClasses.clear();
            }
        }

        public void startDocument() throws SAXException {
            super.startDocument();
        }

        public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
            super.startElement(namespaceURI, localName, qName, atts);
            // Resets the text buffer at every start tag and starts a new office row when a
            // TableRow begins.
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objOfficeMasterClass = objUtility.new GetAllClassesData();
            }

        }

        public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
            super.endElement(namespaceURI, localName, qName);
            // Field elements are matched by name without regard to case, and each one copies the
            // buffered text into the current office row.
            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorForAllClasses.add(objOfficeMasterClass);
                objOfficeMasterClass = null;
            }
            if (localName.equalsIgnoreCase("officeid")) {
                objOfficeMasterClass.officeId = text;
            }
            if (localName.equalsIgnoreCase("officename")) {
                objOfficeMasterClass.officeName = text;
            }
            if (localName.equalsIgnoreCase("NameOfTheHeadOfOffice")) {
                objOfficeMasterClass.nameOfTheHeadOfOffice = text;
            }
            if (localName.equalsIgnoreCase("desingnation")) {
                objOfficeMasterClass.designation = text;
            }
            if (localName.equalsIgnoreCase("address")) {
                objOfficeMasterClass.address = text;
            }
            if (localName.equalsIgnoreCase("city")) {
                objOfficeMasterClass.city = text;
            }
            if (localName.equalsIgnoreCase("mobilenumber")) {
                objOfficeMasterClass.mobileNumber = text;
            }
            if (localName.equalsIgnoreCase("landlinenumber")) {
                objOfficeMasterClass.landLineNumber = text;
            }
            if (localName.equalsIgnoreCase("officialemailid")) {
                objOfficeMasterClass.officialEmailId = text;
            }
            if (localName.equalsIgnoreCase("district")) {
                objOfficeMasterClass.district = text;
            }
            if (localName.equalsIgnoreCase("OfficeNameHindi")) {
                objOfficeMasterClass.officeNameHindi = text;
            }
            if (localName.equalsIgnoreCase("sanctionpost")) {
                objOfficeMasterClass.sanctionPost = text;
            }
            if (localName.equalsIgnoreCase("OfficeBelongsTo")) {
                objOfficeMasterClass.officeBelongTo = text;
            }
            if (localName.equalsIgnoreCase("deptcode")) {
                objOfficeMasterClass.deptCode = text;
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        /**
         * Appends each chunk, because an element's text can arrive in several calls.
         */
        public void characters(char[] ch, int start, int length) throws SAXException {
            text += new String(ch, start, length);

        }
    }

    /**
     * Turns a BFC unit XML reply into GetBfcUnitDetailsClass rows in vectorBfcClass. It also keeps
     * HODCode, which deptCodeSpinner later uses to decide which units to list, and detects errors
     * the same way as the other handlers.
     */
    public class GetBfcUnitParser extends DefaultHandler {

        private String text;
        private UtilityClass.GetBfcUnitDetailsClass objBfcUnitClass;

        /**
         * Empties vectorBfcClass, so each BFC reply replaces the earlier rows.
         */
        public GetBfcUnitParser() {
            if (vectorBfcClass == null) {
                vectorBfcClass = new Vector<UtilityClass.GetBfcUnitDetailsClass>();
            } else {
                vectorBfcClass.clear();
            }
        }

        public void startDocument() throws SAXException {
            super.startDocument();
        }

        public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
            super.startElement(namespaceURI, localName, qName, atts);
            // Resets the text buffer at every start tag and starts a new unit row when a TableRow
            // begins.
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objBfcUnitClass = objUtility.new GetBfcUnitDetailsClass();
            }

        }

        public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
            super.endElement(namespaceURI, localName, qName);
            // Appends the finished unit at the end of TableRow; the field elements that follow
            // fill the row that is current while they are parsed.
            if (localName.equalsIgnoreCase("TableRow")) {
                vectorBfcClass.add(objBfcUnitClass);
                objBfcUnitClass = null;
            }
            if (localName.equalsIgnoreCase("BfcUnitCode")) {
                objBfcUnitClass.bfcUnitCode = text;
            }
            if (localName.equalsIgnoreCase("BfcUnitNameHindi")) {
                objBfcUnitClass.bfcUnitNameHindi = text;
            }
            if (localName.equalsIgnoreCase("BfcUnitNameEnglish")) {
                objBfcUnitClass.bfcUnitNameEnglish = text;
            }
            if (localName.equalsIgnoreCase("HODCode")) {
                objBfcUnitClass.hODCode = text;
            }
            if (localName.equalsIgnoreCase("CoCode")) {
                objBfcUnitClass.coCode = text;
            }
            if (localName.equalsIgnoreCase("AdminCode")) {
                objBfcUnitClass.adminCode = text;
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        /**
         * Appends each chunk, because an element's text can arrive in several calls.
         */
        public void characters(char[] ch, int start, int length) throws SAXException {
            text += new String(ch, start, length);

        }
    }
}
