/*
 * Lets the user look up designations either by a keyword or by an initial letter, checks the
 * input, and sends the request through BudgetWebServices.Designation with the activity passed as
 * the BudgetInterface callback. ApiResponse takes the returned XML text and parses it with the
 * inner SAX handler. The handler fills the shared MainActivity.vectorForAllClasses with one record
 * per TableRow, and the activity opens DesignationDashboard when the parse produced no error
 * message. The chosen search mode, keyword and letter are also kept in public static fields, and
 * the two spinners' text watchers keep them up to date.
 */
package com.quadetra.budget.rajasthan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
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
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Acts as its own click listener and as the BudgetInterface receiver, so both the button handling
 * and the response handling share the fields below.
 */
public class Designation extends AppCompatActivity implements View.OnClickListener, BudgetInterface {
    /**
     * Set from the input widgets on every valid Find click; alphabet is also refreshed by the
     * letter spinner's watcher whenever its text changes.
     */
    public static String keyword, alphabet;
    private TextView header_heading, header_sub_heading, keyword_text, alphabet_text, disclaimer_name, search_by_text;
    private Button find;
    private ArrayList<String> searchArrayList, headTypeArrayList;
    private Context cont_desi;
    private TextView user_info;
    private TextView user_dept;
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    /**
     * ApiResponse parses and navigates only while this is 0, and onClick resets it to 0 before
     * each request.
     */
    private int api_response = 0;
    /**
     * Error keeps the last validation message shown. response_message collects error text from the
     * parser, and an empty value after parsing counts as success.
     */
    private String Error = null, response_message;
    private FrameLayout rootLayout;
    /**
     * Static so the inner parser can create UtilityClass.GetAllClassesData instances through
     * objUtility.new.
     */
    private static UtilityClass objUtility;
    private BudgetWebServices budgetWebServices;
    public MaterialBetterSpinner spin_active, spin_search_by;
    private ArrayAdapter<String> searchListArrayAdapter, yearListArrayAdapter;
    private Common common;
    private TextView admin_dept1, love_music;
    private TextInputEditText editTextKeyword;
    private LinearLayout keywordLayout, alphabetLayout;
    /**
     * Holds the current "search by" choice; Validate compares it exactly (case-sensitive) with the
     * keyword and alphabet strings.
     */
    public static String select_text;
    public Image bgImage;
    public PdfPCell cell;
    public File file;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Toolbar toolbar;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(com.quadetra.budget.rajasthan.R.layout.designation_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        toolbar = findViewById(com.quadetra.budget.rajasthan.R.id.toolbar);
        love_music = findViewById(R.id.love_music);
        admin_dept1 = findViewById(R.id.admin_dept1);
        spin_search_by = findViewById(R.id.spin_search_by);
        search_by_text = findViewById(R.id.search_by_text);
        keywordLayout = findViewById(R.id.keywordLayout);
        alphabetLayout = findViewById(R.id.alphabetLayout);
        editTextKeyword = findViewById(R.id.editTextKeyword);
        keyword_text = findViewById(R.id.keyword_text);
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        searchArrayList = new ArrayList<>();
        cont_desi = this;
        objUtility = new UtilityClass();
        budgetWebServices = new BudgetWebServices();

        common = new Common();

        headTypeArrayList = new ArrayList<>();

        // Both shared vectors are emptied on entry so records left from an earlier screen are not
        // shown with this search's results.
        if (MainActivity.vectorForAllClasses == null) {
            MainActivity.vectorForAllClasses = new Vector<>();
        } else {
            MainActivity.vectorForAllClasses.clear();
        }
        if (MainActivity.vectorFilterData == null) {
            MainActivity.vectorFilterData = new Vector<>();
        } else {
            MainActivity.vectorFilterData.clear();
        }
        // Permits every thread operation, so StrictMode does not flag network or disk work done on
        // the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        rootLayout = findViewById(R.id.root_layout);
        find = findViewById(R.id.find);
        header_heading = findViewById(R.id.header_heading);
        header_sub_heading = findViewById(R.id.header_sub_heading);


        // Uses the shared locale resources as they stand at this point; the saved language is
        // reapplied further down and only later labels use it.
        keyword_text.setText(IfmsSplashActivity.resources.getString(R.string.enter_keyword));
        alphabet_text = findViewById(R.id.alphabet_text);
        spin_active = findViewById(R.id.spin_active);

        disclaimer_name = findViewById(R.id.disclaimer_name);
        user_info = findViewById(R.id.user_info);
        user_dept = findViewById(R.id.user_dept);


        find.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);
        common.circularRevealActivity(savedInstanceState, rootLayout);
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
        // The letter list is built before the search-by list, and each spinner gets its default
        // text before the watchers below are attached.
        initCustomSpinner();
        initSpinSearchBy();

        // Keeps alphabet in step with the letter the user picks, so it is current even before Find
        // is pressed.
        spin_active.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                alphabet = spin_active.getText().toString();
            }
        });


        spin_search_by.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cleared before every change, and afterTextChanged then sets it to the new text.
                select_text = "";
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                select_text = spin_search_by.getText().toString();

                // Matching is case-insensitive; any other text leaves both layouts as they are.
                if (select_text.equalsIgnoreCase(cont_desi.getString(R.string.alphabet))) {
                    alphabetLayout.setVisibility(View.VISIBLE);
                    keywordLayout.setVisibility(View.GONE);
                } else if (select_text.equalsIgnoreCase(cont_desi.getString(R.string.keyword))) {
                    keywordLayout.setVisibility(View.VISIBLE);
                    alphabetLayout.setVisibility(View.GONE);
                }
            }
        });


        // Reapplies the saved language ("en" when none is stored) and replaces the shared
        // resources, so the labels set after this use that locale.
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(Designation.this, IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en"), false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        setData();


        search_by_text.setText(IfmsSplashActivity.resources.getString(R.string.search_by));
        // Keyword mode is the default, matching the Keyword text that initSpinSearchBy puts in the
        // search-by spinner.
        keywordLayout.setVisibility(View.VISIBLE);
        alphabetLayout.setVisibility(View.GONE);


        // Read once here because the watcher fires only on later changes, so without this Validate
        // would not know the starting mode.
        select_text = spin_search_by.getText().toString();


    }

    /**
     * Sets the header title and button label from the locale resources and hides the sub-heading.
     */
    void setData() {

        header_heading.setText(IfmsSplashActivity.resources.getString(R.string.designation_space));
        header_sub_heading.setVisibility(View.GONE);
        find.setText(IfmsSplashActivity.resources.getString(R.string.show_details));
    }

    /**
     * Dismisses the shared progress dialog if one is still open and empties the results vector so
     * the next screen starts clean.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Common.prgDailog != null)
            Common.prgDailog.dismiss();
        if (MainActivity.vectorForAllClasses != null)
            MainActivity.vectorForAllClasses.clear();
    }

    /**
     * The soft keyboard is forced visible only when the view actually takes focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus())
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Fails only when the search-by text equals the Select string; because initSpinSearchBy starts
     * it at Keyword, the default state passes.
     */
    private boolean ValidateSearch() {
        if (spin_search_by.getText().toString().equalsIgnoreCase(IfmsSplashActivity.resources.getString(R.string.select))) {
            Error = IfmsSplashActivity.resources.getString(R.string.please_select_a_option);
            spin_search_by.setError(Error);
            spin_search_by.setErrorColor(Color.BLACK);
            requestFocus(spin_search_by);
            return false;
        }
        return true;
    }


    /**
     * Alphabet mode needs a letter other than Select, and keyword mode needs non-empty text (a
     * lone space passes). Any other select_text, including an empty one, returns true.
     */
    private boolean Validate() {
        if (select_text.equals(IfmsSplashActivity.resources.getString(R.string.alphabet))) {
            if (spin_active.getText().toString().equalsIgnoreCase(IfmsSplashActivity.resources.getString(R.string.select))) {
                Error = IfmsSplashActivity.resources.getString(R.string.please_select_a_alphabet);
                spin_active.setError(Error);
                spin_active.setErrorColor(Color.BLACK);
                requestFocus(spin_active);
                return false;
            }
            return true;
        } else if (select_text.equals(IfmsSplashActivity.resources.getString(R.string.keyword))) {
            if (editTextKeyword.getText().toString().equalsIgnoreCase("")) {
                Error = IfmsSplashActivity.resources.getString(R.string.please_enter_a_keyword);
                editTextKeyword.setError(Error);
                requestFocus(editTextKeyword);
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Plays the reverse slide so leaving the screen mirrors the slide-in used when opening the
     * dashboard.
     */
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Find checks connectivity first, then the search mode, then the mode's input, and only then
     * sends the request. The disclaimer link opens the disclaimer PDF instead.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.find:
                try {


                    if (!Common.isInternetOn(cont_desi)) {
                        Common.showDialogActivity(this, cont_desi, IfmsSplashActivity.resources.getString(R.string.ok),
                                "", IfmsSplashActivity.resources.getString(R.string.internet_error), "");
                    } else if (ValidateSearch()) {
                        if (Validate()) {
                            // Both values are captured whatever the mode, so the unused one still
                            // carries whatever the widget holds.
                            keyword = editTextKeyword.getText().toString();
                            alphabet = spin_active.getText().toString();
                            // Resetting before the call makes sure ApiResponse parses and
                            // navigates for this request.
                            api_response = 0;
                            budgetWebServices.Designation(cont_desi, this, null);
                        }
                    }


                } catch (Exception e) {
                }
                break;
            case R.id.disclaimer_name:
                // The document name is stored in LoginActivity.BGT_DOC ahead of the
                // Common.getFileFromSDCard call.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_desi);
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Clears the toolbar title while the app bar is expanded and shows the designation title only
     * when it is fully collapsed.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar =
                findViewById(com.quadetra.budget.rajasthan.R.id.collapsing_toolbar_demand);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(com.quadetra.budget.rajasthan.R.id.appbar_demand);
        appBarLayout.setExpanded(true);

        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow records whether the title is showing, so each collapse or expand transition
            // changes it once rather than on every scroll step.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read on the first callback and cached for later ones.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // Fully collapsed means the offset equals minus the range; for example, a range of
                // 300 with an offset of -300 gives 0.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.designation));
                    collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(com.quadetra.budget.rajasthan.R.color.first_color));

                    isShow = true;
                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    // Re-adds the translucent status flag when the bar starts expanding again.
                    setStatusBarTranslucent(true);
                    isShow = false;
                }
            }
        });
    }

    /**
     * Two options are added, Keyword at 0 and Alphabet at 1, and Keyword is shown as the initial
     * choice.
     */
    private void initSpinSearchBy() {
        searchArrayList.add(0, IfmsSplashActivity.resources.getString(R.string.keyword));
        searchArrayList.add(1, IfmsSplashActivity.resources.getString(R.string.alphabet));
        spin_search_by.setText(searchArrayList.get(0).toString());

        searchListArrayAdapter = new ArrayAdapter<>(this, R.layout.drop_down_item, searchArrayList);
        spin_search_by.setAdapter(searchListArrayAdapter);

    }

    /**
     * Builds 28 entries: Select at 0, A to Z at 1 to 26 (i runs from 1 and ends at 27 after 'Z'),
     * then "NA" at 27. Select is shown first, which is the value Validate rejects.
     */
    private void initCustomSpinner() {
        headTypeArrayList.add(0, IfmsSplashActivity.resources.getString(R.string.select));
        int i = 1;
        for (char c = 'A'; c <= 'Z'; c++) {

            headTypeArrayList.add(i, "" + c);

            i++;
        }
        headTypeArrayList.add(i, "NA");

        spin_active.setText(headTypeArrayList.get(0).toString());
        yearListArrayAdapter = new ArrayAdapter<>(this, R.layout.drop_down_item, headTypeArrayList);
        spin_active.setAdapter(yearListArrayAdapter);
    }


    /**
     * Null or blank text goes straight to the server-error dialog. Otherwise the XML is parsed
     * into the shared vector, and an error message found during the parse is shown in place of
     * opening the dashboard.
     */
    @Override
    public void ApiResponse(String str) {

        if ((str != null) && str.trim().length() > 0) {

            factory = SAXParserFactory.newInstance();
            try {
                // Reset before parsing so only error elements in this response can make it
                // non-empty.
                response_message = "";
                saxParser = factory.newSAXParser();
                if (api_response == 0) {
                    saxParser.parse(new InputSource(new StringReader(str)), new GetDesignationParser());
                }
                // The progress dialog is closed before navigating or showing a message, on every
                // path out of this method.
                if (response_message.trim().length() == 0) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                    if (api_response == 0) {
                        Intent objFilterDashboard = new Intent(this, DesignationDashboard.class);
                        startActivity(objFilterDashboard);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                } else {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                    Common.showDialogActivity(this, cont_desi, IfmsSplashActivity.resources.getString(R.string.ok),
                            "", response_message, "");
                }
            } catch (ParserConfigurationException e1) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
            } catch (SAXException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
                Common.showDialogActivity(this, cont_desi, IfmsSplashActivity.resources.getString(R.string.ok), "",
                        IfmsSplashActivity.resources.getString(R.string.server_error), "");
            } catch (IOException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
            }
        } else {
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();
            Common.showDialogActivity(this, cont_desi, IfmsSplashActivity.resources.getString(R.string.ok), "",
                    IfmsSplashActivity.resources.getString(R.string.server_error), "");
        }
    }

    /**
     * Streams the response once: a new record is created at each TableRow start, its field
     * elements fill it, and it is added to the shared vector when the row closes.
     */
    public class GetDesignationParser extends DefaultHandler {

        private UtilityClass.GetAllClassesData objDesignationClass;
        private String text;

        /**
         * Clears the shared vector so each parse starts from an empty result list.
         */
        public GetDesignationParser() {
            if (MainActivity.vectorForAllClasses == null) {
                MainActivity.vectorForAllClasses = new Vector<>();
            } else {
                MainActivity.vectorForAllClasses.clear();
            }
        }

        // external entities in the server response are never fetched
        @Override
        public InputSource resolveEntity(String publicId, String systemId) {
            // An empty source makes each external entity expand to nothing, so parsing goes on
            // without it.
            return new InputSource(new StringReader(""));
        }

        public void startDocument() throws SAXException {
            super.startDocument();
        }

        public void startElement(String uri, String localName, String qName, Attributes attributes)
                throws SAXException {
            super.startElement(uri, localName, qName, attributes);

            // Text is reset at every start tag, so at an end tag it holds only the characters
            // collected since the most recent start tag.
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objDesignationClass = objUtility.new GetAllClassesData();
            }
        }

        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            // Field elements write into the current record, so they are expected inside a
            // TableRow; the record is set to null once it has been added.
            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorForAllClasses.add(objDesignationClass);
                objDesignationClass = null;
            }
            if (localName.equalsIgnoreCase("DesignationCode")) {
                objDesignationClass.designationCode = text;
            }
            if (localName.equalsIgnoreCase("DesignationDescEnglish")) {
                objDesignationClass.designationDescEnglish = text;
            }
            if (localName.equalsIgnoreCase("DesignationDescHindi")) {
                objDesignationClass.designationDescHindi = text;
            }
            if (localName.equalsIgnoreCase("ActiveDeactive")) {
                objDesignationClass.activeDeactive = text;
            }
            // Any element whose text equals "Incorrect Data." (ignoring case) marks the response
            // as a server error.
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }

            // A SOAP fault is reported with the generic server-error text rather than its own
            // message.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }

            // Text of an Error element is shown to the user as it stands.
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
        }

        /**
         * Appends each chunk because SAX may deliver one element's text across several calls.
         */
        public void characters(char ch[], int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }

    }

}
