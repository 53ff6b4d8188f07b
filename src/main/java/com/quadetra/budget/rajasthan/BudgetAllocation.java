/*
 * Lets a user pick a financial year and enter budget head codes, checks them, and fetches
 * allocation and expenditure figures from a web service, then shows them either as a chart screen
 * or as a popup. onCreate wires the views and the per-field watchers. The find button runs the
 * validators and then webServiceMethod, and every reply comes back through ApiResponse.
 * apiCallingIndex records which request is in flight, so each reply is routed to the matching SAX
 * parser; a first allocation reply with one row triggers a second request whose row is appended.
 * The parsers fill static vectors shared with MainActivity, and showAllocationAndExpDialog sums
 * the two rows to choose between launching PiePolylineChartActivity and showing the popup.
 */
package com.quadetra.budget.rajasthan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.transitionseverywhere.Rotate;
import com.transitionseverywhere.extra.Scale;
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

import static android.text.Html.fromHtml;
import static com.quadetra.budget.rajasthan.IfmsSplashActivity.contextLocale;
import static com.quadetra.budget.rajasthan.IfmsSplashActivity.resources;
import static com.quadetra.budget.rajasthan.IfmsSplashActivity.vectorBudgetYearInfo;
import static com.quadetra.budget.rajasthan.global.Common.getColoredSpanned;
import static com.quadetra.budget.rajasthan.global.Common.prgDailog;
import static com.quadetra.budget.rajasthan.global.Common.typeFaceStyle;

/**
 * Acts as its own BudgetInterface callback, so every web service call passes this and receives its
 * reply in ApiResponse. It is also the click listener for the find button and the disclaimer
 * label, which onClick tells apart by view id.
 */
public class BudgetAllocation extends AppCompatActivity implements BudgetInterface, View.OnClickListener {

    /**
     * response_message is reset to empty before each parse and set only by parser error or
     * no-record elements, so an empty value after parsing means the reply was usable. FinYeardata
     * holds the first four characters of the selected year; it is sent to the service and later
     * parsed as an integer. Error keeps the last validation message shown on a field.
     */
    private String response_message, FinYeardata, Error = null;
    private EditText majorHead, subMajorHead, minorHead, subMinorHead, groupSubHead,
            objectHead, officeId;
    private TextView user_info, user_dept, disclaimer_name, text_view2,
            head_name_text,text_view0, text_view1, text_view3, text_view4, text_view5,text_view6,
            text_view7,head_type,plz_text,header_heading,bfc_type_text;
    private TextInputLayout input_layout_edit1, input_layout_edit2, input_layout_edit3,
            input_layout_edit4, input_layout_edit5,input_layout_edit6,input_layout_edit7;
    private Button find_bdt;
    private Context context_bgt;
    private BudgetWebServices budgetWebServices;
    private Common common;
    /**
     * Tells ApiResponse which request the next reply answers: 0 for BFC types, 1 for the first
     * allocation request, 3 for the second allocation request and 4 for the head name lookup. It
     * must be set before each service call, because a stale value would send the reply to the
     * wrong parser and the wrong follow-up step.
     */
    private int apiCallingIndex;
    /**
     * Replaced in ApiResponse for every reply, and a fresh parser is made from it in each branch,
     * so no parser state carries over between replies.
     */
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    /**
     * Copied from the head fields in webServiceMethod and read later by the popup's head-name
     * button. That lookup therefore uses the codes of the last search rather than whatever the
     * fields hold when the button is pressed.
     */
    public static String majorHeadCode, subMajorHeadCode, minorHeadCode, subMinorHeadCode, groupSubHeadCode, objectheadcode;
    /**
     * Display form of the searched head, built in webServiceMethod and passed both to the popup
     * and to the chart screen.
     */
    private String BudgetHead;
    private ArrayAdapter<String> yearListArrayAdapter;
    /**
     * Static, so they outlive this activity; onCreate and onDestroy empty them so rows from an
     * earlier screen are not shown, and the parsers refill them from each reply.
     */
    public static Vector<UtilityClass.GetBfcTypeClass> vectorGetBfcType;
    public static Vector<UtilityClass.GetBgtHeadNameClass> vectorBgtHeadName;
    /**
     * Serves as the outer instance when the parsers create the UtilityClass inner row objects with
     * objUtility.new; it is set in onCreate, before any reply can be parsed.
     */
    private static UtilityClass objUtility;
    private FrameLayout rootLayout;
    private ArrayList<String> yearArrayList;
    /**
     * Set by showAllocationAndExpCommonDialog; onBackPressed checks it so a back press closes an
     * open popup instead of leaving the screen.
     */
    public PopupWindow mPopupWindow;
    /**
     * The main content layout, found when the popup is built; it anchors the popup, is dimmed to
     * 0.8 alpha while the popup shows and is restored to 1.0 when it closes.
     */
    public CoordinatorLayout relProgressBar;
    /**
     * Area of the most recent popup that OnClickShare turns into a bitmap; it stays null until the
     * popup has been shown once.
     */
    public LinearLayout shareLin;
    public MaterialBetterSpinner FinYearSpinnerCustom;
    public TextView love_music, admin_dept1, bgt_head_name_text;
    private RadioButton votedRadioButton,chargedRadioButton,simpleRadioButton1,simpleRadioButton2,simpleRadioButton3,simpleRadioButton4,simpleRadioButton5,
            simpleRadioButton6;
    private RadioGroup radioHeadTypeGroup,radioBFCTypeGroup;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The status bar is made translucent from the start; the collapsing toolbar listener adds
        // the same flag again each time the bar opens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_find_budget);
        disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
        user_info = (TextView) findViewById(R.id.user_info);
        user_dept = (TextView) findViewById(R.id.user_dept);
        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1 = (TextView) findViewById(R.id.admin_dept1);

        // Kept as a field because the service, dialog and toast helpers all take a Context, and
        // the inner listeners and parsers need it too.
        context_bgt = this;
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // The static vectors may still hold rows from an earlier instance, so they are created or
        // emptied here before any reply can arrive.
        if (vectorGetBfcType == null) {
            vectorGetBfcType = new Vector<UtilityClass.GetBfcTypeClass>();
        } else {
            vectorGetBfcType.clear();
        }

        if (vectorBgtHeadName == null) {
            vectorBgtHeadName = new Vector<UtilityClass.GetBgtHeadNameClass>();
        } else {
            vectorBgtHeadName.clear();
        }

        objUtility = new UtilityClass();
        budgetWebServices = new BudgetWebServices();
        common = new Common();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        // getSupportActionBar returns the toolbar set two lines earlier, so setSupportActionBar
        // must stay before this call.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Common.initAnimation(this);
        getWindow().setAllowEnterTransitionOverlap(false);
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        // Get Controller
        FinYearSpinnerCustom = (MaterialBetterSpinner) findViewById(R.id.s_finyear);
        majorHead = (EditText) findViewById(R.id.edit1);
        subMajorHead = (EditText) findViewById(R.id.edit2);
        minorHead = (EditText) findViewById(R.id.edit3);
        subMinorHead = (EditText) findViewById(R.id.edit4);
        groupSubHead = (EditText) findViewById(R.id.edit5);
        objectHead = (EditText) findViewById(R.id.edit6);
        officeId = (EditText) findViewById(R.id.edit7);

        input_layout_edit1 = (TextInputLayout) findViewById(R.id.input_layout_edit1);
        input_layout_edit2 = (TextInputLayout) findViewById(R.id.input_layout_edit2);
        input_layout_edit3 = (TextInputLayout) findViewById(R.id.input_layout_edit3);
        input_layout_edit4 = (TextInputLayout) findViewById(R.id.input_layout_edit4);
        input_layout_edit5 = (TextInputLayout) findViewById(R.id.input_layout_edit5);
        input_layout_edit6 = (TextInputLayout) findViewById(R.id.input_layout_edit6);
        input_layout_edit7 = (TextInputLayout) findViewById(R.id.input_layout_edit7);

        text_view0 = (TextView) findViewById(R.id.text_view0);
        text_view1 = (TextView) findViewById(R.id.text_view1);
        text_view2 = (TextView) findViewById(R.id.text_view2);
        text_view3 = (TextView) findViewById(R.id.text_view3);
        text_view4 = (TextView) findViewById(R.id.text_view4);
        text_view5 = (TextView) findViewById(R.id.text_view5);
        text_view6 = (TextView) findViewById(R.id.text_view6);
        text_view7 = (TextView) findViewById(R.id.text_view7);

        head_type = (TextView) findViewById(R.id.head_type);
        votedRadioButton = (RadioButton) findViewById(R.id.votedRadioButton);
        chargedRadioButton = (RadioButton) findViewById(R.id.chargedRadioButton);

        simpleRadioButton1 = (RadioButton) findViewById(R.id.simpleRadioButton1);
        simpleRadioButton2 = (RadioButton) findViewById(R.id.simpleRadioButton2);
        simpleRadioButton3 = (RadioButton) findViewById(R.id.simpleRadioButton3);
        simpleRadioButton4 = (RadioButton) findViewById(R.id.simpleRadioButton4);
        simpleRadioButton5 = (RadioButton) findViewById(R.id.simpleRadioButton5);
        simpleRadioButton6 = (RadioButton) findViewById(R.id.simpleRadioButton6);

        radioHeadTypeGroup =  (RadioGroup)findViewById(R.id.radioHeadTypeGroup);
        radioBFCTypeGroup =  (RadioGroup)findViewById(R.id.radioBFCTypeGroup);

        bfc_type_text =  (TextView) findViewById(R.id.bfc_type_text);
        header_heading =  (TextView) findViewById(R.id.header_heading);
        plz_text =  (TextView) findViewById(R.id.header_sub_heading);

        find_bdt = (Button) findViewById(R.id.find);
        // One listener, this activity, serves both the find button and the disclaimer label.
        find_bdt.setOnClickListener(BudgetAllocation.this);
        disclaimer_name.setOnClickListener(BudgetAllocation.this);

        // Add TextChangedListener
        majorHead.addTextChangedListener(new MyTextWatcher(majorHead));
        subMajorHead.addTextChangedListener(new MyTextWatcher(subMajorHead));
        minorHead.addTextChangedListener(new MyTextWatcher(minorHead));
        subMinorHead.addTextChangedListener(new MyTextWatcher(subMinorHead));
        groupSubHead.addTextChangedListener(new MyTextWatcher(groupSubHead));
        objectHead.addTextChangedListener(new MyTextWatcher(objectHead));
        officeId.addTextChangedListener(new MyTextWatcher(officeId));

        // The list must exist before getFinancialYearSpinnerData adds years to it.
        yearArrayList = new ArrayList<String>();
        common.circularRevealActivity(bundle, rootLayout);
        // Fills the year spinner and sets FinYeardata from the first entry before the watcher
        // below is attached, so the initial setText does not trigger that watcher.
        getFinancialYearSpinnerData();
        FinYearSpinnerCustom.addTextChangedListener(new TextWatcher()  {
            public void afterTextChanged(Editable s) {
                // Keeps only the first four characters of the chosen year text; that part is what
                // the service receives and what showAllocationAndExpDialog compares with 2022.
                FinYeardata = FinYearSpinnerCustom.getText().toString();
                FinYeardata = FinYeardata.trim().substring(0, 4);

                // The BFC type request is sent only when the vector already holds rows; onCreate
                // empties it, so on a fresh screen this branch is skipped.
                if (vectorGetBfcType != null && vectorGetBfcType.size() > 0) {
                    apiCallingIndex = 0;
                    budgetWebServices.GetBfcTypeDataBudgetAllocation(context_bgt, BudgetAllocation.this, "" + FinYeardata);
                }
                // Redraws the BFC radio buttons from the rows the vector holds right now; if a
                // request was sent above, its reply redraws them again in ApiResponse.
                if (vectorGetBfcType.size() > 0) {
                    setValueInBfcArrayList();
                }
                // Sends focus back to the major head after each year change, which also raises the
                // keyboard when focus is granted.
                requestFocus(majorHead);

            }
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }
        });

        // Reads the saved language, English by default, and replaces the shared resources, so all
        // labels set below and all dialog texts use that language; any text set before this line
        // would use the previous one.
        contextLocale = LocaleHelper.setLocale(this, IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en"), false);
        resources = contextLocale.getResources();

        this.love_music.setText(resources.getString(R.string.govt_of_rajasthan_));
        this.admin_dept1.setText(resources.getString(R.string.department_of_finance));
        // setData and the footer both read the resources chosen just above, so they must run after
        // them.
        setData();
        common.footer(disclaimer_name, user_info, user_dept, resources);
    }

    /**
     * Sets the form labels in the chosen language. Guest users see an asterisk on the year and on
     * all six head fields, matching onClick, which requires guests to fill all six. Other users
     * see it only on the year and major head, their only required fields. The office code gets
     * none in either case, since both flows treat it as optional.
     */
    void setData(){
        votedRadioButton.setText(resources.getString(R.string.voted));
        head_type.setText(resources.getString(R.string.head_type_colon));
        chargedRadioButton.setText(resources.getString(R.string.charged));
        header_heading.setText(resources.getString(R.string.bgt_alloc));

        if (MainActivity.isGuestUser) {
            this.text_view0.setText(fromHtml(getColoredSpanned(resources.getString(R.string.financial_year), "#000000") + getColoredSpanned("*", "#000000")));
            this.text_view1.setText(fromHtml(getColoredSpanned(resources.getString(R.string.major_head_colon), "#000000") + getColoredSpanned("*", "#000000")));
            this.text_view2.setText(fromHtml(getColoredSpanned(resources.getString(R.string.sub_major_head_colon), "#000000") + getColoredSpanned("*", "#000000")));
            this.text_view3.setText(fromHtml(getColoredSpanned(resources.getString(R.string.minor_head_colon), "#000000") + getColoredSpanned("*", "#000000")));
            this.text_view4.setText(fromHtml(getColoredSpanned(resources.getString(R.string.sub_minor_head_colon), "#000000") + getColoredSpanned("*", "#000000")));
            this.text_view5.setText(fromHtml(getColoredSpanned(resources.getString(R.string.group_head_colon), "#000000") + getColoredSpanned("*", "#000000")));
            this.text_view6.setText(fromHtml(getColoredSpanned(resources.getString(R.string.object_head_colon), "#000000") + getColoredSpanned("*", "#000000")));
            this.text_view7.setText(fromHtml(getColoredSpanned(resources.getString(R.string.office_code_colon), "#000000") + getColoredSpanned("", "#000000")));
        } else {
            this.text_view0.setText(fromHtml(getColoredSpanned(resources.getString(R.string.financial_year), "#000000") + getColoredSpanned("*", "#000000")));
            this.text_view1.setText(fromHtml(getColoredSpanned(resources.getString(R.string.major_head_colon), "#000000") + getColoredSpanned("*", "#000000")));
            this.text_view2.setText(fromHtml(getColoredSpanned(resources.getString(R.string.sub_major_head_colon), "#000000")));
            this.text_view3.setText(fromHtml(getColoredSpanned(resources.getString(R.string.minor_head_colon), "#000000")));
            this.text_view4.setText(fromHtml(getColoredSpanned(resources.getString(R.string.sub_minor_head_colon), "#000000")));
            this.text_view5.setText(fromHtml(getColoredSpanned(resources.getString(R.string.group_head_colon), "#000000")));
            this.text_view6.setText(fromHtml(getColoredSpanned(resources.getString(R.string.object_head_colon), "#000000")));
            this.text_view7.setText(fromHtml(getColoredSpanned(resources.getString(R.string.office_code_colon), "#000000")));
        }
    }

    /**
     * Forces the soft keyboard visible only when the view actually took focus. The validators call
     * this both to point at a bad field and to move on to the next field.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the slide-back animation on every finish, including the one triggered by the
        // toolbar up button.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onDestroy() {
        // Dismisses the shared progress dialog so it is not left open for a window that is going
        // away, and empties the static vectors, including MainActivity's allocation rows, so the
        // next screen starts without stale figures.
        super.onDestroy();
        if (prgDailog != null) {
            prgDailog.dismiss();
        }
        if (vectorGetBfcType != null) {
            vectorGetBfcType.clear();
        }
        if (MainActivity.vectorAllocationAndExp != null) {
            MainActivity.vectorAllocationAndExp.clear();
        }
        if (vectorBgtHeadName != null) {
            vectorBgtHeadName.clear();
        }
    }

    /*Validates the major head input*/
    private boolean ValidateMajorHead() {
        // Emptiness is checked first so the message asks the user to fill the field. Then exactly
        // four characters are required: 205 fails with the four-digit message, while 2054 passes
        // and focus moves to the sub-major head.
        if (TextUtils.isEmpty(majorHead.getText().toString())) {
            Error = resources.getString(R.string.please_fill_major_head);
            majorHead.setError(Error);
            requestFocus(majorHead);
            return false;
        }
        if (majorHead.getText().toString().length() != 4) {
            Error = resources.getString(R.string.major_head_should_be_4_digit);
            majorHead.setError(Error);
            requestFocus(majorHead);
            return false;
        } else {
            input_layout_edit1.setErrorEnabled(false);
        }
        // Focus moves on only after success; because the watcher calls this on every edit, a
        // complete code makes the cursor hop to the next field.
        requestFocus(subMajorHead);
        return true;
    }

    /*Validates the sub major head input*/
    private boolean ValidateSubMajorHead() {
        if (TextUtils.isEmpty(subMajorHead.getText().toString())) {
            Error = resources.getString(R.string.please_fill_sub_major_head);
            subMajorHead.setError(Error);
            requestFocus(subMajorHead);
            return false;
        }
        // This check is a minimum, not an exact length: 0 fails, while 00 or any longer text
        // passes.
        if (subMajorHead.getText().toString().length() < 2) {
            Error = resources.getString(R.string.sub_major_head_should_be_2_digit);
            subMajorHead.setError(Error);
            requestFocus(subMajorHead);
            return false;
        } else {
            input_layout_edit1.setErrorEnabled(false);
        }
        requestFocus(minorHead);
        return true;
    }

    /*Validates the minor head input*/
    private boolean ValidateMinorHead() {
        if (TextUtils.isEmpty(minorHead.getText().toString())) {
            Error = resources.getString(R.string.please_fill_minor_head);
            minorHead.setError(Error);
            requestFocus(minorHead);
            return false;
        }
        // Exactly three characters are required: 09 fails, while 095 passes and focus moves to the
        // sub-minor head.
        if (minorHead.getText().toString().length() != 3) {
            Error = resources.getString(R.string.minor_head_should_be_3_digit);
            minorHead.setError(Error);
            requestFocus(minorHead);
            return false;
        } else {
            input_layout_edit1.setErrorEnabled(false);
        }
        requestFocus(subMinorHead);
        return true;
    }

    /*Validates the sub minor head input*/
    private boolean ValidateSubMinorHead() {
        if (TextUtils.isEmpty(subMinorHead.getText().toString())) {
            Error = resources.getString(R.string.please_fill_sub_minor_head);
            subMinorHead.setError(Error);
            requestFocus(subMinorHead);
            return false;
        }
        // Exactly two characters are required, as for the group and object heads: 1 fails, 01
        // passes and focus moves to the group head.
        if (subMinorHead.getText().toString().length() != 2) {
            Error = resources.getString(R.string.sub_minor_head_should_be_2_digit);
            subMinorHead.setError(Error);
            requestFocus(subMinorHead);
            return false;
        } else {
            input_layout_edit1.setErrorEnabled(false);
        }
        requestFocus(groupSubHead);
        return true;
    }

    /*Validates the group sub head input*/
    private boolean ValidateGroupSubHead() {
        if (TextUtils.isEmpty(groupSubHead.getText().toString())) {
            Error = resources.getString(R.string.please_fill_group_head);
            groupSubHead.setError(Error);
            requestFocus(groupSubHead);
            return false;
        }
        // Exactly two characters are required: 1 fails, while 01 passes and focus moves on to the
        // object head.
        if (groupSubHead.getText().toString().length() != 2) {
            Error = resources.getString(R.string.group_sub_head_should_be_2_digit);
            groupSubHead.setError(Error);
            requestFocus(groupSubHead);
            return false;
        } else {
            input_layout_edit1.setErrorEnabled(false);
        }
        requestFocus(objectHead);
        return true;
    }

    /*Validates the object head input*/
    private boolean ValidateObjectHead() {
        if (TextUtils.isEmpty(objectHead.getText().toString())) {
            Error = resources.getString(R.string.please_fill_object_head);
            objectHead.setError(Error);
            requestFocus(objectHead);
            return false;
        }
        // Exactly two characters are required, as for the sub-minor and group heads; 3 fails and
        // 03 passes.
        if (objectHead.getText().toString().length() != 2) {
            Error = resources.getString(R.string.object_head_should_be_2_digit);
            objectHead.setError(Error);
            requestFocus(objectHead);
            return false;
        } else {
            input_layout_edit1.setErrorEnabled(false);
        }
        // The object head is the last validated field, so on success focus goes on to the optional
        // office code.
        requestFocus(officeId);
        return true;
    }

    private boolean ValidateFinYear() {
        // Only checks that a year was captured, since FinYeardata comes from the spinner's list.
        // The toast repeats the message because the spinner's own error text is drawn in white.
        if (TextUtils.isEmpty(FinYeardata)) {
            Error = resources.getString(R.string.please_fill_financial_year);
            FinYearSpinnerCustom.setError(Error);
            FinYearSpinnerCustom.setErrorColor(Color.WHITE);
            requestFocus(FinYearSpinnerCustom);
            common.ToastMessage(context_bgt, resources.getString(R.string.please_fill_financial_year));
            return false;
        }
        return true;
    }

    /**
     * Runs the validator for the field it was built with after every edit, chosen by that field's
     * view id; ids without a case, such as the office code, are ignored.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.edit1:
                    ValidateMajorHead();
                    break;
                case R.id.edit2:
                    ValidateSubMajorHead();
                    break;
                case R.id.edit3:
                    ValidateMinorHead();
                    break;
                case R.id.edit4:
                    ValidateSubMinorHead();
                    break;
                case R.id.edit5:
                    ValidateGroupSubHead();
                    break;
                case R.id.edit6:
                    ValidateObjectHead();
                    break;
            }
        }
    }

    /**
     * Shows the screen title only when the app bar is fully collapsed, and blanks it again once
     * the bar starts to open.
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
                // The scroll range is read on the first callback, when the layout has been
                // measured; -1 marks it as not yet read.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 down to minus the range as the bar collapses, so a
                // zero sum means fully collapsed: with a range of 300, an offset of -300 gives 0.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(resources.getString(R.string.allocation_and_exp));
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
     * Adds or clears the translucent status bar flag; within this class it is only called with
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
     * Maps BFC type rows onto six fixed radio buttons. All buttons and the heading are hidden
     * first so a shorter list does not leave old buttons showing. Row i then shows button i+1 with
     * its English name: with three rows, buttons 1 to 3 show. Rows after the sixth are dropped,
     * and the heading shows only when at least one row exists.
     */
    private void setValueInBfcArrayList() {
            simpleRadioButton1.setVisibility(View.GONE);
            simpleRadioButton2.setVisibility(View.GONE);
            simpleRadioButton3.setVisibility(View.GONE);
            simpleRadioButton4.setVisibility(View.GONE);
            simpleRadioButton5.setVisibility(View.GONE);
            simpleRadioButton6.setVisibility(View.GONE);
            bfc_type_text.setVisibility(View.GONE);

        if (vectorGetBfcType != null && vectorGetBfcType.size() > 0) {
            for (int i = 0; i < vectorGetBfcType.size(); i++) {
                bfc_type_text.setVisibility(View.VISIBLE);
                if(i == 0){
                    simpleRadioButton1.setVisibility(View.VISIBLE);
                    simpleRadioButton1.setText(vectorGetBfcType.get(i).bfcTypeNameEnglish);
                }
                else if(i == 1){
                    simpleRadioButton2.setVisibility(View.VISIBLE);
                    simpleRadioButton2.setText(vectorGetBfcType.get(i).bfcTypeNameEnglish);
                }
                else if(i == 2){
                    simpleRadioButton3.setVisibility(View.VISIBLE);
                    simpleRadioButton3.setText(vectorGetBfcType.get(i).bfcTypeNameEnglish);
                }
                else if(i == 3){
                    simpleRadioButton4.setVisibility(View.VISIBLE);
                    simpleRadioButton4.setText(vectorGetBfcType.get(i).bfcTypeNameEnglish);
                }
                else if(i == 4){
                    simpleRadioButton5.setVisibility(View.VISIBLE);
                    simpleRadioButton5.setText(vectorGetBfcType.get(i).bfcTypeNameEnglish);
                }
                else if(i == 5){
                    simpleRadioButton6.setVisibility(View.VISIBLE);
                    simpleRadioButton6.setText(vectorGetBfcType.get(i).bfcTypeNameEnglish);
                }
            }
        }
    }

    /**
     * Builds the year list from the splash screen's year info, taking characters 5 through 11 of
     * each trimmed finFromYear, selects the first entry and derives FinYeardata from it. With no
     * year info the spinner stays empty and FinYeardata stays null, which ValidateFinYear then
     * rejects.
     */
    private void getFinancialYearSpinnerData() {
        if (vectorBudgetYearInfo != null && vectorBudgetYearInfo.size() > 0) {
            for (int i = 0; i < vectorBudgetYearInfo.size(); i++) {
                yearArrayList.add(vectorBudgetYearInfo.get(i).finFromYear.trim().substring(5, 12));
            }
            FinYearSpinnerCustom.setText(yearArrayList.get(0).toString());
            yearListArrayAdapter = new ArrayAdapter<String>(this, R.layout.drop_down_item, yearArrayList);
            FinYearSpinnerCustom.setAdapter(yearListArrayAdapter);
            FinYeardata = FinYearSpinnerCustom.getText().toString().trim().substring(0, 4);
            // Same condition as in the spinner watcher: the BFC type request goes out only when
            // the vector already holds rows.
            if (vectorGetBfcType != null && vectorGetBfcType.size() > 0) {
                apiCallingIndex = 0;
                budgetWebServices.GetBfcTypeDataBudgetAllocation(context_bgt, BudgetAllocation.this, "" + FinYeardata);
            }
        }
    }

    @Override
    public void ApiResponse(String apiResponse) {
        if (apiResponse != null && apiResponse.trim().length() > 0) {

            factory = SAXParserFactory.newInstance();
            // Cleared before parsing because the parsers set it only on error or no-record
            // elements; an empty value afterwards means the reply can be used.
            response_message = "";
            // apiCallingIndex tells which request this response answers
            if (apiCallingIndex == 0) {
                try {
                    saxParser = factory.newSAXParser();
                    saxParser.parse(new InputSource(new StringReader(apiResponse)), new BudgetAllocation.GetBfcTypeParser());
                    if (prgDailog != null && prgDailog.isShowing())
                        prgDailog.dismiss();
                    // GetBfcTypeParser never writes response_message, so after a parse that did
                    // not throw this branch always redraws the buttons.
                    if (response_message.trim().length() == 0) {
                        setValueInBfcArrayList();
                    } else {
                        Common.showDialogActivity(BudgetAllocation.this, context_bgt, resources.getString(R.string.ok), "", response_message, "");
                    }
                } catch (ParserConfigurationException e) {
                    if (prgDailog != null && prgDailog.isShowing())
                        prgDailog.dismiss();
                } catch (SAXException e) {
                    if (prgDailog != null && prgDailog.isShowing())
                        prgDailog.dismiss();
                } catch (IOException e) {
                    if (prgDailog != null && prgDailog.isShowing())
                        prgDailog.dismiss();
                }
            } else if (apiCallingIndex == 1) {
                try {
                    // The first allocation reply starts a fresh list; the parser only appends, so
                    // the second reply's row will land at index 1.
                    if (MainActivity.vectorAllocationAndExp == null) {
                        MainActivity.vectorAllocationAndExp = new Vector<UtilityClass.GetAllocationAndExpClass>();
                    } else {
                        MainActivity.vectorAllocationAndExp.clear();
                    }
                    saxParser = factory.newSAXParser();
                    saxParser.parse(new InputSource(new StringReader(apiResponse)), new BudgetAllocation.GetAllocationAndExpParser());
                    if (response_message.trim().length() == 0) {
                        // One row is the first half of the result: the same query is sent again
                        // with C and its row is added as the second. Any other count is shown as a
                        // server error. The progress dialog is left open across the second
                        // request.
                        if (MainActivity.vectorAllocationAndExp.size() == 1) {
                            CallSecondTimeAllocationService();
                        } else {
                            if (prgDailog != null && prgDailog.isShowing())
                                prgDailog.dismiss();
                            Common.showDialogActivity(BudgetAllocation.this, context_bgt, resources.getString(R.string.ok), "", resources.getString(R.string.server_error), "");
                        }
                    } else {
                        if (prgDailog != null && prgDailog.isShowing())
                            prgDailog.dismiss();
                        Common.showDialogActivity(BudgetAllocation.this, context_bgt, resources.getString(R.string.ok), "", response_message, "");
                    }
                } catch (ParserConfigurationException e) {
                    if (prgDailog != null && prgDailog.isShowing())
                        prgDailog.dismiss();
                    Common.showDialogActivity(BudgetAllocation.this, context_bgt, resources.getString(R.string.ok), "", resources.getString(R.string.server_error), "");
                } catch (SAXException e) {
                    if (prgDailog != null && prgDailog.isShowing())
                        prgDailog.dismiss();
                    Common.showDialogActivity(BudgetAllocation.this, context_bgt, resources.getString(R.string.ok), "", resources.getString(R.string.server_error), "");
                } catch (IOException e) {
                    if (prgDailog != null && prgDailog.isShowing())
                        prgDailog.dismiss();
                    Common.showDialogActivity(BudgetAllocation.this, context_bgt, resources.getString(R.string.ok), "", resources.getString(R.string.server_error), "");
                }
            }else if (apiCallingIndex == 2) {
                try {
                    saxParser = factory.newSAXParser();
                    saxParser.parse(new InputSource(new StringReader(apiResponse)), new BudgetAllocation.GetBgtHeadNameParser());
                    try{
                        // Shows the parser's message if one was set, otherwise the first parsed
                        // head name, in the popup's text view. bgt_head_name_text is null until a
                        // popup has been built, hence the null checks.
                        if(bgt_head_name_text != null && response_message != ""){
                            bgt_head_name_text.setVisibility(View.VISIBLE);
                            bgt_head_name_text.setText(response_message);
                        }else if (bgt_head_name_text != null && vectorBgtHeadName != null && vectorBgtHeadName.size()>0){
                            bgt_head_name_text.setVisibility(View.VISIBLE);
                            bgt_head_name_text.setText(vectorBgtHeadName.get(0).headName);
                        }
                    }catch (Exception ex){}

                    if (prgDailog != null && prgDailog.isShowing())
                        prgDailog.dismiss();
                } catch (ParserConfigurationException e) {
                    if (prgDailog != null && prgDailog.isShowing())
                        prgDailog.dismiss();
                } catch (SAXException e) {
                    if (prgDailog != null && prgDailog.isShowing())
                        prgDailog.dismiss();
                } catch (IOException e) {
                    if (prgDailog != null && prgDailog.isShowing())
                        prgDailog.dismiss();
                }
            }else if (apiCallingIndex == 3) {
                // Second allocation reply, parsed onto the end of the first reply's list, so
                // success needs exactly two rows before the totals are computed.
                try {
                    saxParser = factory.newSAXParser();
                    saxParser.parse(new InputSource(new StringReader(apiResponse)), new BudgetAllocation.GetAllocationAndExpParser());
                    if (prgDailog != null && prgDailog.isShowing())
                        prgDailog.dismiss();

                    if (response_message.trim().length() == 0) {
                        if (MainActivity.vectorAllocationAndExp.size() == 2) {
                            showAllocationAndExpDialog();
                        } else {
                            Common.showDialogActivity(BudgetAllocation.this, context_bgt, resources.getString(R.string.ok), "", resources.getString(R.string.server_error), "");
                        }
                    } else {
                        Common.showDialogActivity(BudgetAllocation.this, context_bgt, resources.getString(R.string.ok), "", response_message, "");
                    }
                } catch (ParserConfigurationException e) {
                    if (prgDailog != null && prgDailog.isShowing())
                        prgDailog.dismiss();
                    Common.showDialogActivity(BudgetAllocation.this, context_bgt, resources.getString(R.string.ok), "", resources.getString(R.string.server_error), "");
                } catch (SAXException e) {
                    if (prgDailog != null && prgDailog.isShowing())
                        prgDailog.dismiss();
                    Common.showDialogActivity(BudgetAllocation.this, context_bgt, resources.getString(R.string.ok), "", resources.getString(R.string.server_error), "");
                } catch (IOException e) {
                    if (prgDailog != null && prgDailog.isShowing())
                        prgDailog.dismiss();
                    Common.showDialogActivity(BudgetAllocation.this, context_bgt, resources.getString(R.string.ok), "", resources.getString(R.string.server_error), "");
                }
            }else if (apiCallingIndex == 4) {
                    // Reply to the popup's head-name button, handled the same way as the head-name
                    // branch above.
                    try {
                        saxParser = factory.newSAXParser();
                        saxParser.parse(new InputSource(new StringReader(apiResponse)), new BudgetAllocation.GetBgtHeadNameParser());
                        try{
                            if(bgt_head_name_text != null && response_message != ""){
                                bgt_head_name_text.setVisibility(View.VISIBLE);
                                bgt_head_name_text.setText(response_message);
                            }else if (bgt_head_name_text != null && vectorBgtHeadName != null && vectorBgtHeadName.size()>0){
                                bgt_head_name_text.setVisibility(View.VISIBLE);
                                bgt_head_name_text.setText(vectorBgtHeadName.get(0).headName);
                            }
                        }catch (Exception ex){}

                        if (prgDailog != null && prgDailog.isShowing())
                            prgDailog.dismiss();
                    } catch (ParserConfigurationException e) {
                        if (prgDailog != null && prgDailog.isShowing())
                            prgDailog.dismiss();
                    } catch (SAXException e) {
                        if (prgDailog != null && prgDailog.isShowing())
                            prgDailog.dismiss();
                    } catch (IOException e) {
                        if (prgDailog != null && prgDailog.isShowing())
                            prgDailog.dismiss();
                    }
                }
        } else {
            // A null or blank reply ends the flow here with the server-error dialog, whichever
            // request it answered.
            if (prgDailog != null && prgDailog.isShowing())
                prgDailog.dismiss();
            Common.showDialogActivity(BudgetAllocation.this, context_bgt, resources.getString(R.string.ok), "", resources.getString(R.string.server_error), "");
        }
    }

    /**
     * SAX handler that turns each TableRow element into a BFC type entry. The constructor empties
     * the shared vector, so each parse replaces the previous list rather than adding to it. value
     * gathers the text between tags: it is reset at every start tag and appended to in characters,
     * because the parser may deliver one text node in several chunks.
     */
    public class GetBfcTypeParser extends DefaultHandler {

        private UtilityClass.GetBfcTypeClass objBfcTypeClass;
        private String value;

        public GetBfcTypeParser() {
            if (vectorGetBfcType == null) {
                vectorGetBfcType = new Vector<UtilityClass.GetBfcTypeClass>();
            } else {
                vectorGetBfcType.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            value = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objBfcTypeClass = objUtility.new GetBfcTypeClass();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                // The row is added when its closing tag arrives, after the child elements inside
                // it have filled its fields.
                vectorGetBfcType.add(objBfcTypeClass);
                objBfcTypeClass = null;
            }
            if (localName.equalsIgnoreCase("BfcType")) {
                objBfcTypeClass.bfcType = value;
            }
            if (localName.equalsIgnoreCase("BfcTypeNameEnglish")) {
                objBfcTypeClass.bfcTypeNameEnglish = value;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            value += new String(ch, start, length);
        }
    }

    /**
     * Fills allocation rows into MainActivity.vectorAllocationAndExp, using the same TableRow and
     * text-gathering scheme as the BFC parser. It has no constructor that clears the vector:
     * ApiResponse clears it before parsing the first reply but not the second, which is how the
     * two replies become rows 0 and 1. Error and NoRecord elements set response_message, which
     * ApiResponse checks after parsing.
     */
    public class GetAllocationAndExpParser extends DefaultHandler {

        private UtilityClass.GetAllocationAndExpClass objGetAllocationAndExpClass;
        private String value;

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            value = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objGetAllocationAndExpClass = objUtility.new GetAllocationAndExpClass();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorAllocationAndExp.add(objGetAllocationAndExpClass);
                objGetAllocationAndExpClass = null;
            }
            if (localName.equalsIgnoreCase("Amount")) {
                objGetAllocationAndExpClass.amount = value;
            }
            if (localName.equalsIgnoreCase("Expd")) {
                objGetAllocationAndExpClass.expd = value;
            }
            if (localName.equalsIgnoreCase("expd1")) {
                // The expd1 element is stored in the expd2 field, which supplies the extra
                // expenditure value on the chart.
                objGetAllocationAndExpClass.expd2 = value;
            }
            if (localName.equalsIgnoreCase("bal")) {
                objGetAllocationAndExpClass.bal = value;
            }
            if (localName.equalsIgnoreCase("BE")) {
                objGetAllocationAndExpClass.be = value;
            }
            if (localName.equalsIgnoreCase("RE")) {
                objGetAllocationAndExpClass.re = value;
            }
            if (localName.equalsIgnoreCase("balBe")) {
                objGetAllocationAndExpClass.balBe = value;
            }
            if (localName.equalsIgnoreCase("officeNameHindi")) {
                objGetAllocationAndExpClass.officeNameEng = value;
            }
            if (localName.equalsIgnoreCase("officeNameHindi")) {
                objGetAllocationAndExpClass.officeNameHindi = value;
            }
            if (localName.equalsIgnoreCase("Error")) {
                // An Error element replaces whatever the server sent with the localized
                // server-error text, while a NoRecord element passes its own text through as the
                // message.
                response_message = resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("NoRecord")) {
                response_message = value;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            value += new String(ch, start, length);
        }
    }

    /**
     * Collects budget head names. Each GetBudgetNameByCodeResult element brackets one entry, and
     * the text of a TableRow inside it becomes that entry's name. A faultstring element sets the
     * localized no-record message, and an Error element sets its own text as the message. The
     * constructor empties the shared vector first, so only the latest lookup's names remain.
     */
    public class GetBgtHeadNameParser extends DefaultHandler {

        private UtilityClass.GetBgtHeadNameClass objBgtHeadNameClass;
        private String value;

        public GetBgtHeadNameParser() {
            if (vectorBgtHeadName == null) {
                vectorBgtHeadName = new Vector<UtilityClass.GetBgtHeadNameClass>();
            } else {
                vectorBgtHeadName.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            value = "";
            if (localName.equalsIgnoreCase("GetBudgetNameByCodeResult")) {
                objBgtHeadNameClass = objUtility.new GetBgtHeadNameClass();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("GetBudgetNameByCodeResult")) {
                vectorBgtHeadName.add(objBgtHeadNameClass);
                objBgtHeadNameClass = null;
            }
            if (localName.equalsIgnoreCase("TableRow")) {
                objBgtHeadNameClass.headName = value;
            }
            if(localName.equalsIgnoreCase("faultstring")){
                response_message = resources.getString(R.string.no_record_bgt_head_name);
            }
            if(localName.equalsIgnoreCase("Error")){
                response_message = value;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            value += new String(ch, start, length);
        }
    }

    @Override
    public void onClick(View view) {

        // Find first checks connectivity. Guests must then pass the year check and all six head
        // validators in order, while other users need only the year and the major head. Each
        // validator stops the chain on failure and leaves focus and an error on that field, so
        // only the first bad field is marked.
        switch (view.getId()) {
            case R.id.find: {
                try {
                    if (!Common.isInternetOn(context_bgt)) {
                        Common.showDialogActivity(BudgetAllocation.this, context_bgt, resources.getString(R.string.ok), "", resources.getString(R.string.internet_error), "");
                    } else if (MainActivity.isGuestUser) {
                        if(ValidateFinYear ()) {
                            if (ValidateMajorHead()) {
                                if (ValidateSubMajorHead()) {
                                    if (ValidateMinorHead()) {
                                        if (ValidateSubMinorHead()) {
                                            if (ValidateGroupSubHead()) {
                                                if (ValidateObjectHead()) {
                                                    webServiceMethod();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if(ValidateFinYear ()) {
                            if (ValidateMajorHead()) {
                                webServiceMethod();
                            }
                        }
                    }
                } catch (Exception ex) {
                }
            }
            break;
            case R.id.disclaimer_name: {
                // Sets the shared document name before Common.getFileFromSDCard is called with
                // this screen's context.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(context_bgt);
            }
            break;
        }
    }

    /**
     * Starts the two-step allocation lookup with P as the second-to-last argument and index 1. It
     * also builds BudgetHead by joining the filled fields with separators and skipping empty ones:
     * 2054, 00, 095, 01, 01 and 03 give 2054-00-095-(01)-[01]-03, while only 2054 gives 2054. The
     * raw codes are kept in the static fields for the popup's name lookup.
     */
    void webServiceMethod() {
        String headType = checkHeadTypeRadioButton();
        apiCallingIndex = 1;
        String majorHeadData = majorHead.getText().toString();
        String subMajorHeadData = subMajorHead.getText().toString();
        if (subMajorHeadData != null && !subMajorHeadData.equalsIgnoreCase(""))
            subMajorHeadData = "-" + subMajorHeadData;
        String minorHeadData = minorHead.getText().toString();
        if (minorHeadData != null && !minorHeadData.equalsIgnoreCase(""))
            minorHeadData = "-" + minorHeadData;
        String subMinorHeadData = subMinorHead.getText().toString();
        if (subMinorHeadData != null && !subMinorHeadData.equalsIgnoreCase(""))
            subMinorHeadData = "-(" + subMinorHeadData + ")";
        String groupSubHeadData = groupSubHead.getText().toString();
        if (groupSubHeadData != null && !groupSubHeadData.equalsIgnoreCase(""))
            groupSubHeadData = "-[" + groupSubHeadData + "]";
        String objectHeadData = objectHead.getText().toString();
        if (objectHeadData != null && !objectHeadData.equalsIgnoreCase(""))
            objectHeadData = "-" + objectHeadData;
        BudgetHead = majorHeadData + subMajorHeadData + minorHeadData + subMinorHeadData + groupSubHeadData + objectHeadData;
        majorHeadCode = majorHead.getText().toString();
        subMajorHeadCode = subMajorHead.getText().toString();
        minorHeadCode = minorHead.getText().toString();
        subMinorHeadCode = subMinorHead.getText().toString();
        groupSubHeadCode = groupSubHead.getText().toString();
        objectheadcode = objectHead.getText().toString();
        // The service gets the raw codes rather than the formatted BudgetHead, plus the head type
        // letter and the office code, which may be empty.
        budgetWebServices.getAllocationAndExp(context_bgt, BudgetAllocation.this, FinYeardata, "" + majorHead.getText().toString(), "" + subMajorHead.getText().toString(),
                "" + minorHead.getText().toString(), "" + subMinorHead.getText().toString(), "" + groupSubHead.getText().toString(), "" + objectHead.getText().toString(),
                "" + headType, "P", officeId.getText().toString());
    }

    /**
     * Repeats the request made by webServiceMethod with C in place of P and index 3, reading the
     * fields and head type again. It runs only after a first reply with exactly one row.
     */
    void CallSecondTimeAllocationService() {
        String headType = checkHeadTypeRadioButton();
        apiCallingIndex = 3;
        budgetWebServices.getAllocationAndExp(context_bgt, BudgetAllocation.this, FinYeardata, "" + majorHead.getText().toString(), "" + subMajorHead.getText().toString(),
                "" + minorHead.getText().toString(), "" + subMinorHead.getText().toString(), "" + groupSubHead.getText().toString(), "" + objectHead.getText().toString(),
                "" + headType, "C", officeId.getText().toString());
    }

    /**
     * Turns the selected head type radio button into the value sent to the service: the English or
     * Devanagari voted label gives V, and the charged label gives C. With nothing selected it
     * returns an empty string, and any other label is returned as its own text.
     */
    private String checkHeadTypeRadioButton() {
        String headTypeData = "";
        String headType = "";
        // get selected radio button from radioGroup
        int selectedId = radioHeadTypeGroup.getCheckedRadioButtonId();
        if (selectedId == -1) {
        } else {
            RadioButton radioButton = (RadioButton) findViewById(selectedId);
            headType = radioButton.getText().toString();
            headTypeData = headType;
            if (headType.trim().equals("Voted") || headType.trim().equals("वोटेड")) {
                headTypeData = "V";
            }
            if (headType.trim().equals("Charged") || headType.trim().equals("चार्जड")) {
                headTypeData = "C";
            }
        }
        return headTypeData;
    }

    /**
     * Adds the matching fields of rows 0 and 1 to get totals for allocation, expenditure, the
     * expd2 expenditure, balance, BE and balance BE. Each total makes a round trip through a
     * string and back to a double, which yields the same value. If both the allocation and
     * expenditure totals are zero it shows the popup; otherwise it opens the chart screen with the
     * totals as float and double lists.
     */
    void showAllocationAndExpDialog() {
        // ApiResponse checks this same message before calling, so on that path the else branch
        // runs.
        if (response_message.trim().length() != 0) {
            Common.showDialogActivity(BudgetAllocation.this, context_bgt, resources.getString(R.string.ok), "", resources.getString(R.string.server_error), "");
        } else {
            String saf = MainActivity.vectorAllocationAndExp.get(0).amount;
            // Prefixing with an empty string turns a null field into the text null, which makes
            // parseDouble throw NumberFormatException rather than NullPointerException.
            double safAllocation = Double.parseDouble(""+saf);
            String safExpenditure = MainActivity.vectorAllocationAndExp.get(0).expd;
            double dSafExpense = Double.parseDouble(""+safExpenditure);
            String safExpenditure2 = MainActivity.vectorAllocationAndExp.get(0).expd2;
            double dSafExpense2 = Double.parseDouble(""+safExpenditure2);
            String safBalance = MainActivity.vectorAllocationAndExp.get(0).bal;
            double dSafBalance = Double.parseDouble(""+safBalance);
            String safBE = MainActivity.vectorAllocationAndExp.get(0).be;
            double dSafBE = Double.parseDouble(""+safBE);
            String safBalBE = MainActivity.vectorAllocationAndExp.get(0).balBe;
            double dSafBalBE = Double.parseDouble(""+safBalBE);

            String saf1 = MainActivity.vectorAllocationAndExp.get(1).amount;
            double saf1Allocation = Double.parseDouble(""+saf1);
            String saf1Expenditure = MainActivity.vectorAllocationAndExp.get(1).expd;
            double dSaf1Expense = Double.parseDouble(""+saf1Expenditure);
            String saf1Expenditure2 = MainActivity.vectorAllocationAndExp.get(1).expd2;
            double dSaf1Expense2 = Double.parseDouble(""+saf1Expenditure2);
            String saf1Balance = MainActivity.vectorAllocationAndExp.get(1).bal;
            double dSaf1Balance = Double.parseDouble(""+saf1Balance);
            String saf1BE = MainActivity.vectorAllocationAndExp.get(1).be;
            double dSaf1BE = Double.parseDouble(""+saf1BE);
            String saf1BalBE = MainActivity.vectorAllocationAndExp.get(1).balBe;
            double dSaf1BalBE = Double.parseDouble(""+saf1BalBE);

            // Row amounts of 1500.0 and 500.0, for example, give an allocation total of 2000.0.
            double allocationTotalSaf = safAllocation + saf1Allocation;
            String allocationTotalAmountSaf = allocationTotalSaf+"";
            double allocationTotalAmountSaf2 = Double.parseDouble(allocationTotalAmountSaf);

            double expenditureTotalSaf = dSafExpense + dSaf1Expense;
            String expenditureTotalAmountSaf = expenditureTotalSaf+"";
            double expenditureTotalAmountSaf2 = Double.parseDouble(expenditureTotalAmountSaf);

            double expenditureTotalSaf2 = dSafExpense2 + dSaf1Expense2;
            String expenditureTotalAmountSaf23 = expenditureTotalSaf2+"";
            double expenditureTotalAmountSaf3 = Double.parseDouble(expenditureTotalAmountSaf23);

            double balanceTotalSaf = dSafBalance + dSaf1Balance;
            String balanceTotalAmountSaf = balanceTotalSaf+"";
            double balanceTotalAmountSaf2 = Double.parseDouble(balanceTotalAmountSaf);

            double beTotalSaf = dSafBE + dSaf1BE;
            String beTotalAmountSaf = beTotalSaf+"";
            double beTotalAmountSaf2 = Double.parseDouble(beTotalAmountSaf);

            double balBETotalSaf = dSafBalBE + dSaf1BalBE;
            String balBETotalAmountSaf = balBETotalSaf+"";
            double balBETotalAmountSaf2 = Double.parseDouble(balBETotalAmountSaf);

            // Zero allocation and zero expenditure would leave the chart with nothing to draw, so
            // those figures go to the popup instead.
            if (allocationTotalAmountSaf2 == 0.0 && expenditureTotalAmountSaf2 == 0.0) {
                showAllocationAndExpCommonDialog(FinYeardata, BudgetHead);
            } else {
                ArrayList<Float> allocation = new ArrayList<Float>();
                allocation.add(Float.parseFloat(""+allocationTotalAmountSaf2));
                allocation.add(Float.parseFloat(""+expenditureTotalAmountSaf2));
                // The chart values depend on the office code and the year. With no office code, or
                // with a year before 2022, the list is allocation, expenditure, balance. From 2022
                // on with an office code, the expd2 total is placed before the balance when it is
                // non-zero: year 2023, an office code and an expd2 total of 300 give four entries.
                if (TextUtils.isEmpty(officeId.getText().toString())) {
                    allocation.add(Float.parseFloat(""+balanceTotalAmountSaf2));
                }else{
                    // Integer.parseInt relies on FinYeardata being four digits, cut from the start
                    // of the year text.
                    if(Integer.parseInt(FinYeardata)<2022){
                        allocation.add(Float.parseFloat(""+balanceTotalAmountSaf2));
                    }else{
                        if(expenditureTotalAmountSaf3 !=0.0) {
                            allocation.add(Float.parseFloat("" + expenditureTotalAmountSaf3));
                        }
                        allocation.add(Float.parseFloat(""+balanceTotalAmountSaf2));
                    }
                }

                // The BE view always gets three values: the BE total, the expenditure total and
                // the balance BE total.
                ArrayList<Float> bePass = new ArrayList<Float>();
                bePass.add(Float.parseFloat(""+beTotalAmountSaf2));
                bePass.add(Float.parseFloat(""+expenditureTotalAmountSaf2));
                bePass.add(Float.parseFloat(""+balBETotalAmountSaf2));

                // The same values travel as doubles alongside the float lists, built by the same
                // office code and year rules, so the chart screen also receives them without float
                // rounding.
                ArrayList<Double> doubleAllocation = new ArrayList<Double>();
                doubleAllocation.add(allocationTotalAmountSaf2);
                doubleAllocation.add(expenditureTotalAmountSaf2);
                if (TextUtils.isEmpty(officeId.getText().toString())) {
                    doubleAllocation.add(balanceTotalAmountSaf2);
                }else{
                    if(Integer.parseInt(FinYeardata)<2022){
                        doubleAllocation.add(balanceTotalAmountSaf2);
                    }else{
                        if(expenditureTotalAmountSaf3 !=0.0) {
                            doubleAllocation.add(expenditureTotalAmountSaf3);
                        }
                        doubleAllocation.add(balanceTotalAmountSaf2);
                    }
                }

                ArrayList<Double> doubleBePass = new ArrayList<Double>();
                doubleBePass.add(beTotalAmountSaf2);
                doubleBePass.add(expenditureTotalAmountSaf2);
                doubleBePass.add(balBETotalAmountSaf2);

                // Passes both value lists in float and double form, the year, the head text and
                // this class name. The office code is added only when one was entered, with
                // isOfficeId telling the chart screen whether to expect it.
                Intent intent = new Intent(BudgetAllocation.this, PiePolylineChartActivity.class);
                intent.putExtra("key", allocation);
                intent.putExtra("bekey", bePass);
                intent.putExtra("FinYearData",FinYeardata);
                intent.putExtra("budget_head",BudgetHead);
                // Guests get the BE button hidden on the chart screen.
                if(MainActivity.isGuestUser){
                    intent.putExtra("isHideBeButton", true);
                }else{
                    intent.putExtra("isHideBeButton", false);
                }
                intent.putExtra("class_name", "BudgetAllocation");
                intent.putExtra("doubleKey", doubleAllocation);
                intent.putExtra("doubleBeKey", doubleBePass);
                if (TextUtils.isEmpty(officeId.getText().toString())) {
                    intent.putExtra("isOfficeId", false);
                }else{
                    intent.putExtra("isOfficeId", true);
                    intent.putExtra("OfficeId", officeId.getText().toString());
                }
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing chart screen in the back stack,
                // clearing the screens above it, instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When the popup is open, back closes it and restores the dimmed content, matching what
        // the close icon does; otherwise the screen is left as usual.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            relProgressBar.setAlpha(1.0f);
            mPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    public void OnClickShare(View view) {
        // Captures the latest popup's share area as a bitmap and hands it to Common.ShareOnClick;
        // shareLin is set only once showAllocationAndExpCommonDialog has run.
        Bitmap bitmap = Common.getBitmapFromView(shareLin);
        Common.ShareOnClick(context_bgt,bitmap);
    }

    /**
     * Builds a full-screen popup listing allocation, expenditure and balance for row 0 as SF, row
     * 1 as CA and their total, with the year and the head code. It also stores the popup's
     * head-name view in bgt_head_name_text, so the reply to its button can be written there.
     */
    void showAllocationAndExpCommonDialog(String year, String head) {
        relProgressBar = (CoordinatorLayout) findViewById(R.id.main_content);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.pop_up_common, null);

        ViewGroup transitionsContainer = (ViewGroup) customView.findViewById(R.id.transitions_container);
        final View closeIcon = transitionsContainer.findViewById(R.id.ib_close);
        final View transitionsContent = transitionsContainer.findViewById(R.id.transitions_content);
        customView.findViewById(R.id.layou_hide);
        shareLin =  (LinearLayout) customView.findViewById(R.id.shareLin);
        TextView Heading = (TextView) customView.findViewById(R.id.Heading);
        TextView Head = (TextView) customView.findViewById(R.id.Head);
        TextView fy_text = (TextView) customView.findViewById(R.id.fy_text);
        TextView type = (TextView) customView.findViewById(R.id.type);
        TextView total = (TextView) customView.findViewById(R.id.total);
        TextView ca = (TextView) customView.findViewById(R.id.ca);
        TextView sf = (TextView) customView.findViewById(R.id.sf);
        TextView Details = (TextView) customView.findViewById(R.id.Details);
        TextView Allocation = (TextView) customView.findViewById(R.id.Allocation);
        TextView Allocation_Amount = (TextView) customView.findViewById(R.id.Allocation_Amount);
        TextView Expenditure = (TextView) customView.findViewById(R.id.Expenditure);
        TextView Expenditure_Amount = (TextView) customView.findViewById(R.id.Expenditure_Amount);
        TextView Balance = (TextView) customView.findViewById(R.id.Balance);
        TextView Balance_Amount = (TextView) customView.findViewById(R.id.Balance_Amount);

        TextView Allocation_Amount_SF = (TextView) customView.findViewById(R.id.Allocation_Amount_SF);
        TextView Expenditure_Amount_SF = (TextView) customView.findViewById(R.id.Expenditure_Amount_SF);
        TextView Balance_Amount_SF = (TextView) customView.findViewById(R.id.Balance_Amount_SF);

        TextView Allocation_Amount_CA = (TextView) customView.findViewById(R.id.Allocation_Amount_CA);
        TextView Expenditure_Amount_CA = (TextView) customView.findViewById(R.id.Expenditure_Amount_CA);
        TextView Balance_Amount_CA = (TextView) customView.findViewById(R.id.Balance_Amount_CA);
        Button bgt_head_name_btn = (Button) customView.findViewById(R.id.bgt_head_name_btn);
        bgt_head_name_text = (TextView) customView.findViewById(R.id.bgt_head_name_text);
        head_name_text = (TextView) customView.findViewById(R.id.head_name_text);
        // Both head-name views start hidden; the head-name reply in ApiResponse makes
        // bgt_head_name_text visible when it arrives.
        bgt_head_name_text.setVisibility(View.GONE);
        head_name_text.setVisibility(View.GONE);

        head_name_text.setTypeface(typeFaceStyle(context_bgt, 3));
        bgt_head_name_btn.setTypeface(typeFaceStyle(context_bgt, 3));
        bgt_head_name_text.setTypeface(typeFaceStyle(context_bgt, 3));
        Heading.setTypeface(typeFaceStyle(context_bgt, 3));
        Head.setTypeface(typeFaceStyle(context_bgt, 3));
        Details.setTypeface(typeFaceStyle(context_bgt, 3));
        Allocation.setTypeface(typeFaceStyle(context_bgt, 3));
        Allocation_Amount.setTypeface(typeFaceStyle(context_bgt, 3));
        Expenditure.setTypeface(typeFaceStyle(context_bgt, 3));
        Expenditure_Amount.setTypeface(typeFaceStyle(context_bgt, 3));
        Balance.setTypeface(typeFaceStyle(context_bgt, 3));
        Balance_Amount.setTypeface(typeFaceStyle(context_bgt, 3));

        Allocation_Amount_SF.setTypeface(typeFaceStyle(context_bgt, 3));
        Expenditure_Amount_SF.setTypeface(typeFaceStyle(context_bgt, 3));
        Balance_Amount_SF.setTypeface(typeFaceStyle(context_bgt, 3));

        Allocation_Amount_CA.setTypeface(typeFaceStyle(context_bgt, 3));
        Expenditure_Amount_CA.setTypeface(typeFaceStyle(context_bgt, 3));
        Balance_Amount_CA.setTypeface(typeFaceStyle(context_bgt, 3));

        Heading.setText(resources.getString(R.string.action_alloc));
        Details.setText(resources.getString(R.string.thousands));
        bgt_head_name_btn.setText(resources.getString(R.string.budget_head_name_capital));

        type.setText(resources.getString(R.string.type));
        Allocation.setText(resources.getString(R.string.amount_pool));
        Balance.setText(resources.getString(R.string.balance_pool));
        if(TextUtils.isEmpty(officeId.getText().toString()))
        Expenditure.setText(resources.getString(R.string.exp));
        else
        Expenditure.setText(resources.getString(R.string.exp_pool)+" "+officeId.getText().toString() +")");

        total.setText(resources.getString(R.string.total));
        ca.setText(resources.getString(R.string.ca_colon));
        sf.setText(resources.getString(R.string.sf_colon));

        // Initialize a new instance of popup window
        mPopupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setElevation(5.0f);
        Head.setText(fromHtml(getColoredSpanned(resources.getString(R.string.budget_head_colon), "#FFFF00") + " " + getColoredSpanned("" + head, "#F39C12")));
        head_name_text.setText(fromHtml(getColoredSpanned(resources.getString(R.string.head_name), "#FFFF00") + " " + getColoredSpanned("" + head, "#F39C12")));
        bgt_head_name_text.setVisibility(View.GONE);
        // Only amount, expd and bal are read here; the BE and expd2 figures appear only on the
        // chart screen.
        String sfData = MainActivity.vectorAllocationAndExp.get(0).amount;
        Double sfDouble = Double.parseDouble(""+sfData);
        String sfData3 = MainActivity.vectorAllocationAndExp.get(0).expd;
        Double sfDouble2 = Double.parseDouble(""+sfData3);
        String sfData5 = MainActivity.vectorAllocationAndExp.get(0).bal;
        Double sfDouble4 = Double.parseDouble(""+sfData5);

        String caData = MainActivity.vectorAllocationAndExp.get(1).amount;
        Double caDouble = Double.parseDouble(""+caData);
        String caData3 = MainActivity.vectorAllocationAndExp.get(1).expd;
        Double caDouble2 = Double.parseDouble(""+caData3);
        String caData5 = MainActivity.vectorAllocationAndExp.get(1).bal;
        Double caDouble4 = Double.parseDouble(""+caData5);

        double allocationTotal = sfDouble + caDouble;
        String allocationTotalAmount = allocationTotal+"";
        double allocationTotalAmount2 = Double.parseDouble(allocationTotalAmount);

        double expenseTotal = sfDouble2 + caDouble2;
        String expenseTotalAmount = expenseTotal+"";
        double expenseTotalAmount2 = Double.parseDouble(expenseTotalAmount);


        double balanceTotal = sfDouble4 + caDouble4;
        String balanceTotalDataAmount = balanceTotal+"";
        double balanceTotalDataAmount2 = Double.parseDouble(balanceTotalDataAmount);


        // Math.round drops the decimals of each amount: 1234.5 shows as 1235 and 1234.4 as 1234,
        // after the rupee sign.
        Allocation_Amount_SF.setText("\u20B9 " + Math.round(sfDouble));
        Expenditure_Amount_SF.setText("\u20B9 " + Math.round(sfDouble2));
        Balance_Amount_SF.setText("\u20B9 " + Math.round(sfDouble4));

        Allocation_Amount_CA.setText("\u20B9 " + Math.round(caDouble));
        Expenditure_Amount_CA.setText("\u20B9 " + Math.round(caDouble2));
        Balance_Amount_CA.setText("\u20B9 " + Math.round(caDouble4));

        Allocation_Amount.setText("\u20B9 " + Math.round(allocationTotalAmount2));
        Expenditure_Amount.setText("\u20B9 " + Math.round(expenseTotalAmount2));
        Balance_Amount.setText("\u20B9 " + Math.round(balanceTotalDataAmount2));

        // show the popup window
        mPopupWindow.showAtLocation(relProgressBar, Gravity.CENTER, 0, 0);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AnimatePopwindow(transitionsContent, transitionsContainer, closeIcon);
        fy_text.setText(fromHtml(getColoredSpanned(resources.getString(R.string.financial_year), "#FFFF00") + " " + getColoredSpanned("" + year, "#F39C12")));

        bgt_head_name_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 4 routes the reply to the head-name branch of ApiResponse. The codes come
                // from the last search, not from the fields now on screen, and the object head is
                // not sent.
                apiCallingIndex = 4;
                budgetWebServices.HeadNameBgtAllocation(context_bgt, BudgetAllocation.this, majorHeadCode, subMajorHeadCode, minorHeadCode, subMinorHeadCode, groupSubHeadCode);
            }
        });
    }

    /**
     * Posting to the main thread's queue lets the scale-and-fade run once the popup has been laid
     * out, growing the content from 0.7 scale over 200 ms. One second later the close icon turns a
     * full rotation over 1.5 seconds. Dimming the main content to 0.8 alpha sets the popup apart;
     * the close icon here and the back press both restore 1.0 and dismiss it.
     */
    private void AnimatePopwindow(final View transitionsContent, final ViewGroup transitionsContainer, final View closeIcon) {
        final Handler handler = new Handler();
        final Handler handler2 = new Handler();
        handler.post(new Runnable() {
            public void run() {
                TransitionSet transitionSet = new TransitionSet();
                transitionSet.addTransition(new Scale(0.7f));
                transitionSet.addTransition(new Fade());
                transitionSet.setInterpolator(new FastOutLinearInInterpolator());
                TransitionManager.beginDelayedTransition(transitionsContainer, transitionSet.setDuration(200));
                transitionsContent.setVisibility(View.VISIBLE);
            }
        });

        handler2.postDelayed(new Runnable() {
            public void run() {
                TransitionManager.beginDelayedTransition(transitionsContainer, new Rotate().setDuration(1500).setInterpolator(new FastOutSlowInInterpolator()));
                closeIcon.setRotation(360);
            }
        }, 1000);

        relProgressBar.setAlpha(0.8f);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restoring the alpha before dismissing keeps the main content from staying dimmed
                // once the popup is gone.
                relProgressBar.setAlpha(1.0f);
                mPopupWindow.dismiss();
            }
        });
    }
}
