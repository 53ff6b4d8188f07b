/*
 * Runs a feedback screen where the user picks a budget volume category, types feedback and an
 * email address, and submits them through BudgetWebServices. Every request reports back through
 * the single ApiResponse callback, so the api_response field must be set before each request to
 * tell the callback how to read the reply. The value 2 means an XML category list, which a SAX
 * parser loads into the shared vectorVolumeCategory to fill the dropdown. The value 3 means a
 * submit result, and 4 means a translation JSON whose text replaces the feedback box. The language
 * buttons swap the shared resources and relabel every view, which can start such a translation.
 */
package com.quadetra.budget.rajasthan;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.quadetra.budget.rajasthan.utility.UtilityClass.GetBudgetVolumeCategory;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import static com.quadetra.budget.rajasthan.IfmsSplashActivity.contextLocale;
import static com.quadetra.budget.rajasthan.IfmsSplashActivity.preferences;
import static com.quadetra.budget.rajasthan.IfmsSplashActivity.resources;
import static com.quadetra.budget.rajasthan.IfmsSplashActivity.vectorBudgetPdf;
import static com.quadetra.budget.rajasthan.IfmsSplashActivity.vectorBudgetType;
import static com.quadetra.budget.rajasthan.IfmsSplashActivity.vectorFinancialYear;
import static com.quadetra.budget.rajasthan.IfmsSplashActivity.vectorVolumeCategory;
import static com.quadetra.budget.rajasthan.global.Common.prgDailog;

/**
 * Handles clicks for the submit button, the disclaimer link and both language buttons. It also
 * receives every web-service reply through ApiResponse.
 */
public class Feedback extends AppCompatActivity implements View.OnClickListener,BudgetInterface {
    /**
     * Static so that the inner parser class can create GetBudgetVolumeCategory rows with
     * objUtility.new, which needs an enclosing UtilityClass instance.
     */
    private static UtilityClass objUtility;

    private FrameLayout rootLayout;
    private Button find;
    private TextView header_heading,header_sub_heading;


    private TextView exp,disclaimer_name, user_info, user_dept,admin_dept1,love_music,doc;
    /**
     * Holds the most recent validation message, written by whichever Validate method failed last.
     */
    private String Error = null;
    private Context cont_office_master;
    private BudgetWebServices budgetWebServices;
    private MaterialBetterSpinner spin_belongs_to;
    /**
     * Backs the dropdown adapter. Its positions match indices in vectorVolumeCategory, which the
     * submit step relies on through spin_belongs_to_pos.
     */
    private ArrayList<String> officeFormArrayList;
    private ArrayAdapter<String> belongsToArrayAdapter;

    public static Vector<UtilityClass.GetDepartmentClass> vectorDepartmentClass;
    public static Vector<UtilityClass.GetBfcUnitDetailsClass> vectorDuplicateBfcClass;
    public static Vector<UtilityClass.GetBfcUnitDetailsClass> vectorBfcClass;
    private Common common;
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    private boolean isHindiLang;
    private EditText editText,editTextEmail;
    /**
     * Set by the parser when the server reports a fault or an error element. An empty value after
     * parsing means the list loaded normally.
     */
    private String response_message;
    /**
     * api_response tags the pending request: 2 is the category list, 3 is the feedback submit and
     * 4 is a translation, and any other value matches no branch in ApiResponse.
     * spin_belongs_to_pos keeps the last dropdown position the user chose.
     */
    private int api_response = 0, spin_belongs_to_pos;
    /**
     * Keeps the first four characters of the first financial year's start value, which
     * apiCallingIndexTowCall parses as a year.
     */
    private String FinYearData = null;
    private ProgressBar progressBar;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent status flag is added before super.onCreate and setContentView, so the
        // first layout pass already draws under the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_activity);
        cont_office_master = this;
        objUtility = new UtilityClass();
        budgetWebServices = new BudgetWebServices();
        common = new Common();
        disclaimer_name=findViewById(R.id.disclaimer_name);
        love_music=findViewById(R.id.love_music);
        admin_dept1=findViewById(R.id.admin_dept1);
        editTextEmail = findViewById(R.id.editTextEmail);
        header_heading = findViewById(R.id.header_heading);
        header_sub_heading = findViewById(R.id.header_sub_heading);
        progressBar = findViewById(R.id.progressBar);
        doc = findViewById(R.id.doc);
        FloatingActionButton langHindi = findViewById(R.id.lang_hindi);
        FloatingActionButton langEnglish = findViewById(R.id.lang_eng);

        // Empties the static vectors held by MainActivity and OfficeMaster, or creates them if
        // null, so rows from those screens do not carry over into this one.
        if (MainActivity.vectorForAllClasses == null) {
            MainActivity.vectorForAllClasses = new Vector<>();
        } else {
            MainActivity.vectorForAllClasses.clear();
        }
        if (OfficeMaster.vectorDepartmentClass == null) {
            OfficeMaster.vectorDepartmentClass = new Vector<>();
        } else {
            OfficeMaster.vectorDepartmentClass.clear();
        }
        if (OfficeMaster.vectorBfcClass == null) {
            OfficeMaster.vectorBfcClass = new Vector<>();
        } else {
            OfficeMaster.vectorBfcClass.clear();
        }
        if (OfficeMaster.vectorDuplicateBfcClass == null) {
            OfficeMaster.vectorDuplicateBfcClass = new Vector<>();
        } else {
            OfficeMaster.vectorDuplicateBfcClass.clear();
        }

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        rootLayout = findViewById(R.id.root_layout);
        find = findViewById(R.id.find);
        editText = findViewById(R.id.editText);

        spin_belongs_to = findViewById(R.id.spin_belongs_to);
        disclaimer_name=findViewById(R.id.disclaimer_name);
        user_info = findViewById(R.id.user_info);
        user_dept = findViewById(R.id.user_dept);
        officeFormArrayList = new ArrayList<String>();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow. Its android.R.id.home click is handled in onOptionsItemSelected,
        // which calls finish.
        actionBar.setDisplayHomeAsUpEnabled(true);
        find.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);

        langHindi.setOnClickListener(this);
        langEnglish.setOnClickListener(this);
        common.circularRevealActivity(savedInstanceState, rootLayout);

        // The dropdown only records the chosen position and retags api_response; no request is
        // sent from here. When the progress bar is visible, a translation is pending, and the tag
        // is left alone so that reply still reaches branch 4.
        spin_belongs_to.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                spin_belongs_to_pos = i;
                try {
                    // Position 0 also empties OfficeMaster.vectorDepartmentClass and sets the tag
                    // to 2. Position 1 sets it to 0, so a later non-empty reply is ignored by
                    // ApiResponse.
                    if (i == 0) {
                        if (OfficeMaster.vectorDepartmentClass == null) {
                            OfficeMaster.vectorDepartmentClass = new Vector<>();
                        } else {
                            OfficeMaster.vectorDepartmentClass.clear();
                        }
                        if (!common.isInternetOn(cont_office_master)) {
                            common.showDialogActivity(Feedback.this, cont_office_master, resources.getString(R.string.ok), ""
                                    , resources.getString(R.string.internet_error), "");
                        } else if (progressBar.getVisibility() != View.VISIBLE) {
                            api_response = 2;
                        }
                    } else if (i == 1) {
                        if (!common.isInternetOn(cont_office_master)) {
                            common.showDialogActivity(Feedback.this, cont_office_master, resources.getString(R.string.ok), ""
                                    , resources.getString(R.string.internet_error), "");
                        } else if (progressBar.getVisibility() != View.VISIBLE) {
                            api_response = 0;
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        // The saved language defaults to "en", and isHindiLang is true only for exactly "hi". The
        // shared resources are replaced before the footer and changeLanguage read strings, so all
        // labels use the chosen language.
        contextLocale = LocaleHelper.setLocale(this, preferences.getString("Locale.Helper.Selected.Language", "en"), false);
        isHindiLang = "hi".equals(preferences.getString("Locale.Helper.Selected.Language", "en"));
        resources = contextLocale.getResources();
        common.footerFirstScreen(disclaimer_name, user_info, user_dept);
        // Sets the tag to 2 and requests the category list, whose reply fills the dropdown in
        // ApiResponse.
        apiCallingIndexTowCall();
        changeLanguage();
    }

    /**
     * Forces the soft keyboard open only when the view actually accepted focus, so a failed
     * validation puts the cursor and keyboard on the bad field.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
    /**
     * Called by the collapsing toolbar listener when the bar starts to expand again, to restore
     * the translucent status flag.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Fails when the dropdown text is empty, meaning no category was picked. The message comes
     * from the language-specific resources, while the error colour comes from the activity's own
     * resources.
     */
    private boolean ValidateBelTo() {
        if (TextUtils.isEmpty(spin_belongs_to.getText().toString())) {
            Error = resources.getString(R.string.please_select_a_department);
            spin_belongs_to.setError(Error);
            spin_belongs_to.setErrorColor(getResources().getColor(R.color.first_color));
            requestFocus(spin_belongs_to);
            return false;
        }
        return true;

    }

    private boolean ValidateMailId() {

        if (TextUtils.isEmpty(editTextEmail.getText().toString())) {
            Error = resources.getString(R.string.please_select_a_mail_id);
            editTextEmail.setError(Error);
            requestFocus(editTextEmail);
            return false;
        }
        else if (!editTextEmail.getText().toString().trim().matches("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.+[a-zA-Z]+")) {
            Error = resources.getString(R.string.please_enter_valid_mail_id);
            editTextEmail.setError(Error);
            requestFocus(editTextEmail);
            return false;
        }
        return true;
    }

    /**
     * Shares the class name but is an ordinary boolean method. It fails only when the feedback box
     * is empty, so text made only of spaces passes.
     */
    private boolean Feedback() {
        if (TextUtils.isEmpty(editText.getText().toString())) {
            Error = resources.getString(R.string.please_enter_your_feedback);
            editText.setError(Error);
            requestFocus(editText);
            return false;
        }
        return true;
    }

    /**
     * Adds each category's volumeDescriptionEng in vector order, whatever the selected language.
     * This keeps dropdown position i tied to vectorVolumeCategory.get(i), which the submit step
     * reads.
     */
    private void belongsToSpinner() {
        for (int i = 0; i < vectorVolumeCategory.size(); i++) {
            officeFormArrayList.add(i, vectorVolumeCategory.get(i).volumeDescriptionEng);
        }
        belongsToArrayAdapter = new ArrayAdapter<String>(this, R.layout.drop_down_item, officeFormArrayList);
        spin_belongs_to.setAdapter(belongsToArrayAdapter);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the slide-out animation to every finish, including the up arrow.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Dismisses the shared progress dialog so it does not outlive the activity. It also empties
     * the splash screen's static PDF and category vectors, so screens that read them later find
     * them empty.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (prgDailog != null) {
            prgDailog.dismiss();
        }
        if (vectorBudgetPdf != null) {
            vectorBudgetPdf.clear();
        }
        if (vectorVolumeCategory != null) {
            vectorVolumeCategory.clear();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Checks the network first. The && chain then stops at the first failing check, in the
            // order department, feedback, email, so only that field shows an error.
            case R.id.find:
                try {
                    if (!common.isInternetOn(cont_office_master)) {
                        common.showDialogActivity(Feedback.this, cont_office_master, resources.getString(R.string.ok), ""
                                , resources.getString(R.string.internet_error), "");
                    } else if (ValidateBelTo() && Feedback() && ValidateMailId()) {
                        spin_belongs_to.getText().toString();
                        // The tag is set to 3 before the call so the reply is handled as a submit
                        // result.
                        api_response = 3;

                        // Sends the category id found at the chosen dropdown position, the
                        // feedback text, the email and a fixed "A", each passed through
                        // common.encrypt. Any exception, such as a position past the end of the
                        // vector, goes to the catch and shows the not-submitted dialog.
                        budgetWebServices.GetFeedback(cont_office_master, Feedback.this,
                                common.encrypt(cont_office_master, vectorVolumeCategory.get(spin_belongs_to_pos).volumeId),
                                common.encrypt(cont_office_master, editText.getText().toString()),
                                common.encrypt(cont_office_master, editTextEmail.getText().toString()),
                                common.encrypt(cont_office_master, "A"));

                    }
                } catch (Exception e) {
                    common.showDialogActivity(Feedback.this, cont_office_master, resources.getString(R.string.ok), ""
                            , resources.getString(R.string.your_feedback_is_not_submitted), "");
                }
                break;

            case R.id.disclaimer_name:
                // Stores the disclaimer file name in the static LoginActivity.BGT_DOC before
                // calling getFileFromSDCard.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                common.getFileFromSDCard(cont_office_master);
                break;

            case R.id.lang_hindi:
                // Replaces the shared locale context and resources, then relabels the screen. If
                // feedback text exists, changeLanguage also asks for it to be translated from the
                // other language.
                contextLocale = LocaleHelper.setLocale(this, "hi", false);
                resources = contextLocale.getResources();
                isHindiLang = true;
                changeLanguage();
                break;

            case R.id.lang_eng:
                contextLocale = LocaleHelper.setLocale(this, "en", false);
                resources = contextLocale.getResources();
                isHindiLang = false;
                changeLanguage();
                break;
        }
    }

    /**
     * Shows the localized title only while the app bar is fully collapsed. A single space is used
     * instead of an empty title to keep the bar blank while expanded.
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
                // The scroll range is read once, on the first callback, and reused afterwards.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // With a range of 300, an offset of -300 gives 0, so the bar is fully collapsed
                // and the title appears. A later offset of -150 gives 150, which blanks the title
                // again only if it was being shown.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(resources.getString(R.string.feedback));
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
     * Builds GetBudgetVolumeCategory rows from the XML reply and writes them straight into the
     * shared vectorVolumeCategory. It also records server faults in response_message.
     */
    public class GetBudgetVolumeCategoryParser extends DefaultHandler {

        private String str;
        private GetBudgetVolumeCategory objVolumeCategoryClass;

        /**
         * Each new parser empties the shared vector, so every parse replaces the whole list rather
         * than adding to it.
         */
        public GetBudgetVolumeCategoryParser() {
            if (vectorVolumeCategory == null) {
                vectorVolumeCategory = new Vector<GetBudgetVolumeCategory>();
            } else {
                vectorVolumeCategory.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            // Text is reset at every element start. characters then appends, because SAX may
            // deliver one element's text in several pieces.
            str = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objVolumeCategoryClass = objUtility.new GetBudgetVolumeCategory();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            super.endElement(uri, localName, qName);

            // A row's child elements end before the row itself does, so the fields are filled by
            // the time this check runs. Rows with id "18" are dropped, and for a repeated id only
            // the first row is kept, found by a linear scan of the vector.
            if (localName.equalsIgnoreCase("TableRow")) {
                if(!objVolumeCategoryClass.volumeId.trim().equalsIgnoreCase("18")) {
                    if (!vectorVolumeCategory.isEmpty()) {
                        boolean flag = false;
                        for (int i = 0; i < vectorVolumeCategory.size(); i++) {
                            if (vectorVolumeCategory.get(i).volumeId.equals(objVolumeCategoryClass.volumeId)) {
                                flag = true;
                                break;
                            }
                        }
                        if (!flag) {
                            vectorVolumeCategory.add(objVolumeCategoryClass);
                        }
                    } else {
                        vectorVolumeCategory.add(objVolumeCategoryClass);
                    }
                    objVolumeCategoryClass = null;
                }
            }
            // Either a faultstring element or any element whose text is "Incorrect Data." sets the
            // no-record message. An Error element instead passes its own text through as the
            // message.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = resources.getString(R.string.no_pdf_record);
            }
            if (str.equalsIgnoreCase("Incorrect Data.")) {
                response_message = resources.getString(R.string.no_pdf_record);
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = str;
            }
            // Each known child element copies its collected text into the row that is currently
            // open.
            if (localName.equalsIgnoreCase("VolumeType")) {
                objVolumeCategoryClass.volumeType = str;
            }
            if (localName.equalsIgnoreCase("SubVolume")) {
                objVolumeCategoryClass.subVolume = str;
            }
            if (localName.equalsIgnoreCase("VolumeId")) {
                objVolumeCategoryClass.volumeId = str;
            }
            if (localName.equalsIgnoreCase("VolumeDescriptionHindi")) {
                objVolumeCategoryClass.volumeDescriptionHindi = str;
            }
            if (localName.equalsIgnoreCase("VolumeDescriptionEng")) {
                objVolumeCategoryClass.volumeDescriptionEng = str;
            }
            if (localName.equalsIgnoreCase("NoOfVolume")) {
                objVolumeCategoryClass.noOfVolume = str;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            str += new String(ch, start, length);
        }
    }

    /**
     * The up arrow finishes the activity, and the finish override adds the slide animation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Only the button for the other language is shown. For example, in Hindi the Hindi button is
     * hidden and the English one is visible.
     */
    void changeLanguage() {
        if (isHindiLang) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }

        // Every visible label is reloaded from the current resources, so this must run after
        // resources is replaced.
        header_heading.setText(resources.getString(R.string.feedback));
        header_sub_heading.setVisibility(View.GONE);
        spin_belongs_to.setHint(resources.getString(R.string.select));
        doc.setText(resources.getString(R.string.select_documents));
        editText.setHint(resources.getString(R.string.enter_feedback));
        editTextEmail.setHint(resources.getString(R.string.enter_your_mail_id));
        find.setText(resources.getString(R.string.submit));
        love_music.setText(resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(resources.getString(R.string.department_of_finance));
        // Non-empty feedback is sent for translation into the new language: "en" to "hi" when
        // Hindi is on, otherwise the reverse. Tag 4 and the visible progress bar stay in place
        // until ApiResponse hides the bar.
        if (editText.getText().toString().trim().length() > 0) {
            api_response = 4;
            progressBar.setVisibility(View.VISIBLE);
            if (isHindiLang) {
                budgetWebServices.LanguageChangeByBhashini(this,Feedback.this,"en","hi",editText.getText().toString());
            } else {
                budgetWebServices.LanguageChangeByBhashini(this,Feedback.this,"hi","en",editText.getText().toString());
            }
        }
    }



    /**
     * The first four characters of the first financial year's start are parsed as a year, and one
     * less is sent, so a start of N requests N-1. This needs non-empty vectorFinancialYear and
     * vectorBudgetType and four leading digits, or the exception escapes onCreate.
     */
    void apiCallingIndexTowCall() {
        api_response = 2;
        FinYearData = vectorFinancialYear.get(0).finFromYear.trim().substring(0, 4);
        int y = Integer.parseInt(FinYearData);
        y = y - 1;
        budgetWebServices.GetBudgetVolumeCategoryFeedback(cont_office_master, this, y + "", vectorBudgetType.get(0).getCurrentYearBudgetType());
    }

    /**
     * A null or blank reply takes the final else branch whatever the tag. That branch hides the
     * progress bar and dialog and shows a server error.
     */
    @Override
    public void ApiResponse(String str_res) {
        if (str_res != null && str_res.trim().length() > 0) {
            factory = SAXParserFactory.newInstance();
            if (api_response == 2) {
                try {
                    // The message is cleared before parsing so a fault from an earlier reply
                    // cannot block this one.
                    response_message = "";
                    saxParser = factory.newSAXParser();
                    saxParser.parse(new InputSource(new StringReader(str_res)), new Feedback.GetBudgetVolumeCategoryParser());
                    if (prgDailog != null && prgDailog.isShowing()) {
                        prgDailog.dismiss();
                    }
                    // The dropdown is filled only when no fault was recorded and at least one row
                    // survived filtering. Otherwise the recorded message is shown.
                    if (response_message.trim().length() == 0) {
                        if (vectorVolumeCategory.size() > 0) {
                            belongsToSpinner();
                        }
                    } else {
                        common.showDialogActivity(Feedback.this, Feedback.this, resources.getString(R.string.ok), ""
                                , response_message, "");
                    }
                } catch (ParserConfigurationException pce) {
                    if (prgDailog != null && prgDailog.isShowing()) {
                        prgDailog.dismiss();
                    }
                } catch (SAXException se) {
                    if (prgDailog != null && prgDailog.isShowing()) {
                        prgDailog.dismiss();
                    }
                    common.showDialogActivity(Feedback.this, Feedback.this, resources.getString(R.string.ok), ""
                            , resources.getString(R.string.server_error), "");
                } catch (IOException e) {
                    if (prgDailog != null && prgDailog.isShowing()) {
                        prgDailog.dismiss();
                    }
                    common.showDialogActivity(Feedback.this, Feedback.this, resources.getString(R.string.ok), ""
                            , resources.getString(R.string.server_error), "");
                }
            }

            //  GetFeedback
            else if (api_response == 3) {
                if (prgDailog != null && prgDailog.isShowing()) {
                    prgDailog.dismiss();
                }
                // Any reply containing "Success" anywhere counts as submitted. That dialog is
                // given "finish", while the failure dialog gets an empty string.
                if (str_res.contains("Success")) {
                    common.showDialogActivity(Feedback.this, Feedback.this, resources.getString(R.string.ok), ""
                            , resources.getString(R.string.your_feedback_submitted_successfully)
                            , "finish");
                } else {
                    common.showDialogActivity(Feedback.this, Feedback.this, resources.getString(R.string.ok), ""
                            , resources.getString(R.string.your_feedback_is_not_submitted)
                            , "");
                }
            }
            else if (api_response == 4) {
                // The progress bar is hidden first so the dropdown listener may retag requests
                // again, even when the JSON then fails to parse.
                progressBar.setVisibility(View.GONE);
                try {
                    // The expected shape is pipelineResponse[].output[].target. Each target
                    // overwrites the field, so the last one wins. Malformed JSON is reported in a
                    // dialog.
                    JSONObject obj = new JSONObject(str_res);
                    JSONArray pipelineResponse = (JSONArray) obj.get("pipelineResponse");
                    for (int i = 0; i < pipelineResponse.length(); i++) {
                        JSONObject z1 = pipelineResponse.getJSONObject(i);
                        JSONArray output1 = (JSONArray) z1.get("output");
                        for (int j = 0; j < output1.length(); j++) {
                            JSONObject predictionObj = output1.getJSONObject(j);
                            String target=predictionObj.getString("target");
                               editText.setText(target);
                        }
                    }
                } catch (JSONException | ClassCastException e) {
                    common.showDialogActivity(Feedback.this, Feedback.this, resources.getString(R.string.ok), ""
                            , resources.getString(R.string.server_error), "");
                }
            }

        } else {
            progressBar.setVisibility(View.GONE);
            if (prgDailog != null && prgDailog.isShowing()) {
                prgDailog.dismiss();
            }
            common.showDialogActivity(Feedback.this, Feedback.this, resources.getString(R.string.ok), ""
                    , resources.getString(R.string.server_error), "");
        }
    }
}
