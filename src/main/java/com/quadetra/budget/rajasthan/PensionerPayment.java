/*
 * Lets a pensioner look up payment records in one of two ways and opens PensionerPaymentDetails
 * with the result. In PPO mode the user picks a month and enters a PPO number and an account
 * number, and the monthly request is sent at once. In mobile mode the personal-info request is
 * sent first, a random OTP goes out by SMS, and the records open only after the typed OTP matches
 * it. Every reply arrives in ApiResponse, which reads api_response to know which request it
 * answers and calls PensionerPaymentParser to refill the shared vector
 * IfmsSplashActivity.vectorPensionerPayment. The Find button's localized label picks between the
 * request stage and the OTP check stage, so api_response, random and that label have to advance
 * together.
 */
package com.quadetra.budget.rajasthan;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.demogorgorn.monthpicker.MonthPickerDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfPCell;
import com.transitionseverywhere.Rotate;
import com.transitionseverywhere.extra.Scale;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the click listener for every tappable view on the screen and the BudgetInterface
 * callback, so BudgetWebServices can hand each server reply back to ApiResponse.
 */
public class PensionerPayment extends AppCompatActivity implements View.OnClickListener,BudgetInterface {

    private Context cont_desi;
    private SAXParser saxParser = null;
    private RadioButton ppoRadioButton;
    private LinearLayout layout1,layout2,layout3,layout4,dateLay;
    /**
     * Static and shared; set from the form before the monthly request and overwritten for each
     * record by the parser. The single-record intents read them, so the values from the latest
     * parse are the ones sent.
     */
    public static String ppono,acno;
    private Button find;
    private TextInputEditText editTextKeyword,editTextKeyword0,editMobileNumber,editOTPNumber,editTextDate;
    private TextInputLayout keyword_layout,keyword_layout0,mobile_layout,otp_layout;
    private String response_message, Error;
    /**
     * Selects how ApiResponse reads the next reply: 0 for the monthly PPO request and 1 for the
     * personal-info request, both set in onClick. 2 marks the SMS send, set by ApiResponse once
     * stage 1 succeeds.
     */
    private int api_response = 0;
    private TextView header_heading,select_date,header_sub_heading,otp_number,mobile_number;
    /**
     * OTP made after a successful personal-info reply and compared as text with the user's entry
     * in the verify stage.
     */
    private int random;
    private BudgetWebServices budgetWebServices;
    private static UtilityClass objUtility;
    /**
     * Popup list labels of the form "PPONo - Name", built in vector order so that a list position
     * indexes both this array and the vector.
     */
    private String[] names;
    /**
     * Assigned only in showAllocationAndExpCommonDialog; onBackPressed and the close icon dismiss
     * it.
     */
    public PopupWindow mPopupWindow;
    private Common common;
    /**
     * Main content view, dimmed to 0.8 alpha while the popup shows and set back to 1.0 when it
     * closes. It is assigned just before the popup is created, so code that reaches it through a
     * non-null mPopupWindow finds it set.
     */
    public CoordinatorLayout relProgressBar;
    public Image bgImage;
    public PdfPCell cell;
    public File file;
    /**
     * Zero-padded month and the year chosen in the month picker. They are sent with the monthly
     * request and stamped onto a record the parser reads from a single-object reply.
     */
    public String myMonth,myYear;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pan_payment);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView resource_name_hindi = findViewById(R.id.love_music);
        TextView perm_dept_name_hindi = findViewById(R.id.admin_dept1);
        mobile_number = findViewById(R.id.mobile_number);
        otp_number = findViewById(R.id.otp_number);
        select_date = findViewById(R.id.select_date);
        ppoRadioButton = findViewById(R.id.ppoRadioButton);
        RadioButton mobileRadioButton = findViewById(R.id.mobileRadioButton);
        TextView ppo_no = findViewById(R.id.ppo_no);
        ImageView nic_logo = findViewById(R.id.nic_logo);
        ImageView fd_logo = findViewById(R.id.fd_logo);
        ImageView calendar = findViewById(R.id.calendar);

        editTextKeyword0 = findViewById(R.id.editTextKeyword0);
        editTextKeyword = findViewById(R.id.editTextKeyword);
        editMobileNumber = findViewById(R.id.editMobileNumber);
        editOTPNumber = findViewById(R.id.editOTPNumber);
        editTextDate = findViewById(R.id.editTextDate);

        layout1 = findViewById(R.id.layout1);
        layout2 = findViewById(R.id.layout2);
        layout3 = findViewById(R.id.layout3);
        layout4 = findViewById(R.id.layout4);
        dateLay = findViewById(R.id.dateLay);
        TextInputLayout date_layout = findViewById(R.id.date_layout);

        keyword_layout0 = findViewById(R.id.keyword_layout0);
        keyword_layout = findViewById(R.id.keyword_layout);
        mobile_layout = findViewById(R.id.mobile_layout);
        otp_layout = findViewById(R.id.otp_layout);
        TextView ac_no = findViewById(R.id.ac_no);

        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ArrayList<String> final_vendorlist = new ArrayList<>();

        cont_desi = this;
        objUtility = new UtilityClass();
        budgetWebServices = new BudgetWebServices();
        common = new Common();
        // Installs a thread policy that permits every operation, so StrictMode flags nothing done
        // on this thread, including the web service calls started from onClick.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        FrameLayout relMain = findViewById(R.id.root_layout);


        find = findViewById(R.id.find);
        header_heading = findViewById(R.id.header_heading);
        header_sub_heading = findViewById(R.id.header_sub_heading);
        // Read through the shared resources before they are refreshed for the chosen language a
        // few lines below.
        ac_no.setText(IfmsSplashActivity.resources.getString(R.string.ac_no));


        TextView disclaimer_name = findViewById(R.id.disclaimer_name);
        TextView user_info = findViewById(R.id.user_info);
        TextView user_dept = findViewById(R.id.user_dept);
        // The Find button, the disclaimer link, both radio buttons and the calendar icon all land
        // in this activity's onClick, which switches on the view id.
        find.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);

        common.circularRevealActivity(savedInstanceState,relMain);

        common.footerFirstScreen(disclaimer_name,user_info,user_dept);
        nic_logo.setImageResource(R.drawable.niclogo);
        fd_logo.setImageResource(R.drawable.fdlogo);
        fd_logo.setVisibility(View.GONE);

        IfmsSplashActivity.isOutFromLogin = true;

        mobileRadioButton.setOnClickListener(this);
        ppoRadioButton.setOnClickListener(this);
        calendar.setOnClickListener(this);

        // Rebuilds the shared locale context from the language stored in preferences (default
        // "en"). Labels set after this point, including those in setData, use that language.
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this,
                IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en"), false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();

        resource_name_hindi.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        perm_dept_name_hindi.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));

        setData();
        mobileRadioButton.setText(IfmsSplashActivity.resources.getString(R.string.mobile_number_otp));
        ppoRadioButton.setText(IfmsSplashActivity.resources.getString(R.string.ppo_number));
        ppo_no.setText(IfmsSplashActivity.resources.getString(R.string.ppo_no));

    }
    /**
     * Fills the header and field labels from the locale resources. The button starts as "submit",
     * which onClick treats as the request stage, matching the PPO mode.
     */
    void setData(){

        header_heading.setText(IfmsSplashActivity.resources.getString(R.string.pensioner_payment_details));
        header_sub_heading.setVisibility(View.GONE);
        otp_number.setText(IfmsSplashActivity.resources.getString(R.string.enter_otp_));
        mobile_number.setText(IfmsSplashActivity.resources.getString(R.string.mobile_number));
        find.setText(IfmsSplashActivity.resources.getString(R.string.submit));
        select_date.setText(IfmsSplashActivity.resources.getString(R.string.select_month));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // The progress dialog is a static held by Common, so it is dismissed here and is not left
        // showing after this activity is destroyed.
        if(Common.prgDailog !=null)
            Common.prgDailog.dismiss();

    }
    @Override
    public void onBackPressed() {

        // Back first closes an open popup and restores the dimmed content; the activity is left
        // only when no popup is showing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {

            relProgressBar.setAlpha(1.0f);
            mPopupWindow.dismiss();
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Shows the soft keyboard only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
    /**
     * Returns false and marks the PPO field when it is empty. On success it moves focus on to the
     * account number field, the next one checked.
     */
    private boolean ValidatePPONo() {

        if (TextUtils.isEmpty(editTextKeyword0.getText().toString())) {

            Error = IfmsSplashActivity.resources.getString(R.string.please_fill_ppo_no);
            editTextKeyword0.setError(Error);
            requestFocus(editTextKeyword0);
            return false;
        } else {
            requestFocus(editTextKeyword);
            keyword_layout0.setErrorEnabled(false);
        }
        return true;
    }
    /**
     * Returns false and marks the account number field when it is empty; otherwise it clears the
     * layout's error state.
     */
    private boolean Validate() {

        if (TextUtils.isEmpty(editTextKeyword.getText().toString())) {

            Error = IfmsSplashActivity.resources.getString(R.string.please_fill_ac_no);
            editTextKeyword.setError(Error);
            requestFocus(editTextKeyword);
            return false;
        } else {
            keyword_layout.setErrorEnabled(false);
        }
        return true;
    }
    /**
     * The month field is filled only by the picker, so an empty value means no month was chosen; a
     * toast is shown rather than a field error.
     */
    private boolean ValidateDate() {

        if (TextUtils.isEmpty(editTextDate.getText().toString())) {
            Toast.makeText(getApplicationContext(), IfmsSplashActivity.resources.getString(R.string.please_select_month), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    /**
     * Needs exactly ten characters: an empty entry fails the first check and an entry such as
     * "12345" fails the length check. Both cases show the same message.
     */
    private boolean ValidateMobile() {

        if (TextUtils.isEmpty(editMobileNumber.getText().toString())) {
            Error = IfmsSplashActivity.resources.getString(R.string.please_fill_mobile_no);
            editMobileNumber.setError(Error);
            requestFocus(editMobileNumber);
            return false;
        }
        else if (editMobileNumber.getText().toString().length() != 10) {
            Error = IfmsSplashActivity.resources.getString(R.string.please_fill_mobile_no);
            editMobileNumber.setError(Error);
            requestFocus(editMobileNumber);
            return false;
        }
        else {
            mobile_layout.setErrorEnabled(false);
        }
        return true;
    }
    /**
     * Only checks that something was typed; the match against the generated OTP happens in
     * onClick.
     */
    private boolean ValidateOTP() {

        if (TextUtils.isEmpty(editOTPNumber.getText().toString())) {

            Error = IfmsSplashActivity.resources.getString(R.string.enter_your_otp);
            editOTPNumber.setError(Error);
            requestFocus(editOTPNumber);
            return false;
        } else {
            otp_layout.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Overridden so every way out of this screen, including the toolbar's home button, plays the
     * slide-right exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    /**
     * Used by the collapsing toolbar listener to add the translucent status bar flag again when
     * the bar leaves the collapsed state.
     */
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    @Override
    public void onClick(View view) {

        // One handler for all registered views, chosen by view id.
        switch(view.getId())
        {
            // Stores the disclaimer file name in the static LoginActivity.BGT_DOC before calling
            // the Common helper with this context.
            case R.id.disclaimer_name:
                LoginActivity.BGT_DOC="Disclaimer.pdf";
                Common.getFileFromSDCard(cont_desi);
                break;

            case R.id.find:
                try {

                    // The connectivity check comes before any validation, so with no connection
                    // only the internet error dialog appears.
                    if (!Common.isInternetOn(cont_desi)) {
                        Common.showDialogActivity(this, cont_desi, IfmsSplashActivity.resources.getString(R.string.ok), "",
                                IfmsSplashActivity.resources.getString(R.string.internet_error), "");
                    }else {
                        // The stage is read from the button's localized label. A label set through
                        // setText must come from the same resources as these comparisons, or
                        // neither branch matches and the tap does nothing.
                        if (find.getText().toString().equalsIgnoreCase(IfmsSplashActivity.resources.getString(R.string.send_otp_)) ||
                                find.getText().toString().equalsIgnoreCase(IfmsSplashActivity.resources.getString(R.string.submit))) {
                            // PPO mode checks the month first, then the PPO number, then the
                            // account number, and stops at the first failure, so only one error
                            // shows at a time.
                            if (ppoRadioButton.isChecked()) {
                                if (ValidateDate()) {
                                    if (ValidatePPONo()) {
                                        if (Validate()) {

                                            // Stored in the static fields so that ApiResponse can
                                            // put them on the details intent when the reply
                                            // arrives.
                                            ppono = editTextKeyword0.getText().toString();
                                            acno = editTextKeyword.getText().toString();
                                            // Set before the request so that ApiResponse parses
                                            // the reply as monthly data.
                                            api_response = 0;

                                            budgetWebServices.GetMonthlyData(cont_desi, this, acno, ppono, myMonth, myYear);
                                        }
                                    }
                                }
                            } else {

                                if (ValidateMobile()) {
                                    // Stage 1: a successful reply to this request leads to the OTP
                                    // SMS in ApiResponse.
                                    api_response = 1;

                                    budgetWebServices.GetPersonalInfo(cont_desi, this, editMobileNumber.getText().toString());
                                }
                            }
                        } else if (find.getText().toString().equalsIgnoreCase(IfmsSplashActivity.resources.getString(R.string.verify_otp_))) {
                            // Verify stage, reached only after ApiResponse has confirmed the SMS
                            // was accepted and relabelled the button.
                            if (ValidateOTP()) {
                                // random is turned into a string and compared as text, so the
                                // entry has to match its digits exactly.
                                if (editOTPNumber.getText().toString().equalsIgnoreCase(random+"")) {
                                    // Resets the form to the mobile-entry state before moving on,
                                    // so the screen is fresh when the user returns. The records
                                    // are already in the shared vector, filled while the
                                    // personal-info reply was parsed.
                                    layout1.setVisibility(View.GONE);
                                    layout2.setVisibility(View.GONE);
                                    layout3.setVisibility(View.VISIBLE);
                                    layout4.setVisibility(View.GONE);
                                    dateLay.setVisibility(View.GONE);
                                    editMobileNumber.setEnabled(true);
                                    find.setText(IfmsSplashActivity.resources.getString(R.string.send_otp_));
                                    editTextKeyword.setText("");
                                    editTextKeyword0.setText("");
                                    editOTPNumber.setText("");
                                    editMobileNumber.setText("");
                                    editTextDate.setText("");

                                    // More than one record means the user has to pick one from the
                                    // popup; otherwise the ppono and acno left by the parser go
                                    // straight to the details screen.
                                    if (IfmsSplashActivity.vectorPensionerPayment.size() > 1){

                                        names = new String[IfmsSplashActivity.vectorPensionerPayment.size()];
                                        for (int i = 0; i < IfmsSplashActivity.vectorPensionerPayment.size(); i++)
                                            names[i] = IfmsSplashActivity.vectorPensionerPayment.get(i).PPONo+" - "+
                                                    IfmsSplashActivity.vectorPensionerPayment.get(i).Name;

                                        showAllocationAndExpCommonDialog();
                                    }else {

                                        Intent activityChangeIntent = new Intent(this, PensionerPaymentDetails.class);
                                        activityChangeIntent.putExtra("ppo_no", ppono+"");
                                        activityChangeIntent.putExtra("ac_no", acno+"");
                                        startActivity(activityChangeIntent);
                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    }
                                } else {
                                    Common.showDialogActivity(this, cont_desi, IfmsSplashActivity.resources.getString(R.string.ok), "",
                                            IfmsSplashActivity.resources.getString(R.string.otp_not_match), "");
                                }
                            }
                        }
                    }
                }catch (Exception e){
                }
                break;

            // Shows the PPO, account and month fields, hides the mobile and OTP rows, and sets the
            // request-stage label, clearing the mobile inputs.
            case R.id.ppoRadioButton:
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.VISIBLE);
                layout3.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                dateLay.setVisibility(View.VISIBLE);
                find.setText(IfmsSplashActivity.resources.getString(R.string.submit));
                editMobileNumber.setText("");
                editOTPNumber.setText("");

                break;
            // Shows only the mobile row and starts the OTP flow with the send label. The field is
            // re-enabled because a finished stage 1 disables it.
            case R.id.mobileRadioButton:
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.VISIBLE);
                layout4.setVisibility(View.GONE);
                dateLay.setVisibility(View.GONE);
                editMobileNumber.setEnabled(true);
                find.setText(IfmsSplashActivity.resources.getString(R.string.send_otp_));
                editTextKeyword.setText("");
                editTextKeyword0.setText("");
                editTextDate.setText("");

                break;

            case R.id.calendar:
                DateCalendar();
                break;
        }
    }
    /**
     * Opens a month picker that defaults to the previous month and does not go beyond that month's
     * year. In January, for example, the defaults and the maximum year all move to December of the
     * prior year.
     */
    void DateCalendar(){

        Calendar today = Calendar.getInstance();
        // Subtracting one month lets Calendar roll the year back on its own when the current month
        // is January.
        today.add(Calendar.MONTH, -1);

        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(this,
                new MonthPickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) {

                        // The picker's month is zero-based, so 0 becomes "01" and 10 becomes "11".
                        // Padding keeps myMonth at two digits for the "MM" pattern and the
                        // request.
                        int m = selectedMonth + 1;

                        if (m < 10)
                            myMonth = "0" + m;
                        else
                            myMonth = m + "";

                        myYear = selectedYear+"";

                        // The field shows the month reformatted from "MM" to "MMM" by
                        // Common.DateFormat, followed by "-" and the year. ValidateDate only tests
                        // that this text is present.
                        editTextDate.setText(common.DateFormat(myMonth+"","MM","MMM")+"-"+myYear);
                    }
                }, today.get(Calendar.YEAR), today.get(Calendar.MONTH));
        builder.setActivatedMonth(today.get(Calendar.MONTH)).setActivatedYear(today.get(Calendar.YEAR))
                .setMaxYear(today.get(Calendar.YEAR)).setMonthRange(0,11)
                .build()
                .show();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes this screen through the overridden finish, which supplies
        // the exit animation.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Keeps the collapsing toolbar title blank while the bar is expanded and shows the designation
     * title only when it is fully collapsed.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar_demand);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar_demand);
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow records whether the title is currently shown, so the expanded branch runs
            // once per collapse rather than on every offset change.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is read on the first callback and cached, with -1 meaning not
                // yet read.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 down to minus the scroll range, so with a range of
                // 300 an offset of -300 sums to 0, which is the fully collapsed state.
                if (scrollRange + verticalOffset == 0) {

                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.designation));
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
     * Animates the popup after it is shown, dims the content behind it and makes the close icon
     * dismiss it. It relies on relProgressBar and mPopupWindow having been set by the caller.
     */
    private void AnimatePopwindow(final View transitions_content, final ViewGroup transitionsContainer, final View icon) {
        Handler handler = new Handler();
        Handler handle = new Handler();
        // Posted to the main looper so the scale and fade transition begins after the current
        // layout pass. It runs over 200 ms from 70% scale as the content becomes visible.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Scale and fade in the popup content
                final TransitionSet set = new TransitionSet()
                        .addTransition(new Scale(0.7f))
                        .addTransition(new Fade())
                        .setInterpolator(new FastOutLinearInInterpolator());

                TransitionManager.beginDelayedTransition(transitionsContainer, set.setDuration(200));
                transitions_content.setVisibility(View.VISIBLE);
            }
        });
        // One second later the close icon turns a full 360 degrees over 1.5 seconds as a separate
        // transition.
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Rotate the close icon
                final Rotate rotate = (Rotate) new Rotate()
                        .setDuration(1500)
                        .setInterpolator(new FastOutSlowInInterpolator());
                TransitionManager.beginDelayedTransition(transitionsContainer, rotate);
                icon.setRotation(360f);
            }
        }, 1000);
        relProgressBar.setAlpha(0.8f);
        // The close icon restores the content alpha before dismissing, the same pair of steps
        // onBackPressed uses.
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relProgressBar.setAlpha(1.0f);
                mPopupWindow.dismiss();
            }
        });
    }
    /**
     * Shows a full-screen popup listing the names built in onClick; tapping an entry opens that
     * record's details. It must run after names has been filled.
     */
    void showAllocationAndExpCommonDialog() {

        // Assigned before the popup exists because AnimatePopwindow and onBackPressed both change
        // this view's alpha.
        relProgressBar = findViewById(R.id.main_content);

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") View transitionsContainer = inflater.inflate(R.layout.pop_up_payment, null);
        final ViewGroup transitions_container = transitionsContainer.findViewById(R.id.transitions_container);
        final View close_button = transitions_container.findViewById(R.id.ib_close);
        final View transitions_content = transitions_container.findViewById(R.id.transitions_content);
        TextView Heading = transitionsContainer.findViewById(R.id.Heading);
        TextView Heading2 = transitionsContainer.findViewById(R.id.Heading2);
        Heading.setText(IfmsSplashActivity.resources.getString(R.string.select_ppo_no));
        Heading2.setText(IfmsSplashActivity.resources.getString(R.string.multiple_ppo));

        final ListView listView = transitionsContainer.findViewById(R.id.listView);

        // Lists names in vector order, so a list position maps straight back to
        // IfmsSplashActivity.vectorPensionerPayment.
        ArrayAdapter itemsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(itemsAdapter);
        itemsAdapter.notifyDataSetChanged();

        Common.requestPermissions(this);
        // Sized to fill the screen and made focusable before it is shown, centred over the main
        // content.
        mPopupWindow = new PopupWindow(transitionsContainer,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        mPopupWindow.setElevation(5.0f);

        mPopupWindow.setFocusable(true);

        mPopupWindow.showAtLocation(relProgressBar, Gravity.CENTER, 0, 0);

        mPopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        AnimatePopwindow(transitions_content, transitions_container, close_button);

        // Each tap opens the details screen for the chosen record; the popup stays open
        // underneath.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent activityChangeIntent = new Intent(PensionerPayment.this, PensionerPaymentDetails.class);
                activityChangeIntent.putExtra("ppo_no", IfmsSplashActivity.vectorPensionerPayment.get(position).PPONo+"");
                // Sends only the last four characters of the chosen record's AcNo, the same
                // trimming the parser applies to acno, so AcNo needs at least four characters.
                activityChangeIntent.putExtra("ac_no", IfmsSplashActivity.vectorPensionerPayment.get(position).AcNo.substring(IfmsSplashActivity.vectorPensionerPayment.get(position).AcNo.length()-4)+"");
                activityChangeIntent.putExtra("position", position);
                startActivity(activityChangeIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }
        });



    }
    /**
     * Callback for every BudgetWebServices request started here; api_response says which one the
     * reply belongs to. A null or blank reply is treated as a server error whatever the stage.
     */
    @Override
    public void ApiResponse(String response) {
        if (response != null && response.trim().length() > 0) {

            SAXParserFactory spf = SAXParserFactory.newInstance();

            // Cleared before parsing, because the parser writes to it only when something goes
            // wrong; an empty message afterwards means success.
            response_message = "";


            // Stage 0 answers the monthly PPO request. On success it opens the details screen
            // straight away and clears the PPO form.
            if (api_response == 0) {

                PensionerPaymentParser(response);

                if (response_message.trim().length() == 0) {

                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                    Intent activityChangeIntent = new Intent(this, PensionerPaymentDetails.class);
                    activityChangeIntent.putExtra("ppo_no", ppono+"");
                    activityChangeIntent.putExtra("ac_no", acno+"");
                    // Passed as the string "0" here, while the popup path passes position as an
                    // int.
                    activityChangeIntent.putExtra("position", "0");
                    startActivity(activityChangeIntent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    editTextKeyword0.setText("");
                    editTextKeyword.setText("");
                    editTextDate.setText("");

                } else {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                    Common.showDialogActivity(this, cont_desi, IfmsSplashActivity.resources.getString(R.string.ok), "",
                            response_message, "");
                }


            } else if (api_response == 1) {

                // Stage 1 answers the personal-info request. Its records are kept in the shared
                // vector for use after the OTP is verified.
                PensionerPaymentParser(response);

                if (response_message.trim().length() == 0) {

                    // The mobile field is locked so the number cannot change between sending the
                    // OTP and checking it. The progress dialog is not dismissed here because the
                    // SMS request follows.
                    editMobileNumber.setEnabled(false);
                    random = Common.RandomNumber();
                    // Switched before SendSms is called, so the SMS reply is read as stage 2.
                    api_response=2;

                    // The number, the message text carrying the OTP and a third value are each
                    // passed through Common.encrypt. The third value is first decrypted from a
                    // stored constant and then encrypted again like the others.
                    budgetWebServices.SendSms(cont_desi,this,Common.encrypt(cont_desi,editMobileNumber.getText().toString()),
                            Common.encrypt(cont_desi,"IFMS-Budget : OTP for Login is : " + random + ". Please Do not share it with anyone."),
                            Common.encrypt(cont_desi,Common.decrypt(cont_desi,"7ADqUHLxLjRBX5B7entaAQ==")));

                }else{
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                    Common.showDialogActivity(this, cont_desi, IfmsSplashActivity.resources.getString(R.string.ok), "",
                            response_message, "");
                }
            }else if (api_response == 2) {

                // Stage 2: the SMS counts as delivered if "Accepted" appears anywhere in the
                // reply. Only then is the OTP row shown and the button moved to the verify stage.
                if (response.indexOf("Accepted") != -1) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                    layout4.setVisibility(View.VISIBLE);
                    find.setText(IfmsSplashActivity.resources.getString(R.string.verify_otp_));

                } else {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                    Common.showDialogActivity(this, cont_desi, IfmsSplashActivity.resources.getString(R.string.ok), "",
                            IfmsSplashActivity.resources.getString(R.string.msg_not_diliver), "");
                }
            }

        } else {
            // Reached for a null or blank reply; the progress dialog is closed and a generic
            // server error dialog is shown.
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();

            Common.showDialogActivity(this, cont_desi, IfmsSplashActivity.resources.getString(R.string.ok), "",
                    IfmsSplashActivity.resources.getString(R.string.server_error), "");

        }
    }
    /**
     * Parses a JSON reply into the shared vector and puts the last record's PPO and short account
     * number in ppono and acno. Any failure is reported through response_message, which the caller
     * has cleared.
     */
    void PensionerPaymentParser(String response)
    {
        // The vector is created on first use and emptied on later calls, so it holds only the
        // records from this reply.
        if (IfmsSplashActivity.vectorPensionerPayment == null)
            IfmsSplashActivity.vectorPensionerPayment = new Vector<>();
        else
            IfmsSplashActivity.vectorPensionerPayment.clear();


        try {
            JSONObject obj = new JSONObject(response);

            UtilityClass.PensionerPaymentCivil pen;

            // Records are read only when IsSuccess is "1"; any other value sets the not-found
            // message.
            if(obj.getString("IsSuccess").equalsIgnoreCase("1")) {

                // PensionerData can arrive as an array of records or as a single object. The two
                // branches differ in where they take the month and year from.
                if (obj.get("PensionerData") instanceof JSONArray) {

                    JSONArray j_obj = (JSONArray)obj.get("PensionerData");
                    for (int i = 0; i < j_obj.length(); i++) {

                        JSONObject json_obj = j_obj.getJSONObject(i);
                        // Each record is an inner-class instance tied to the shared UtilityClass
                        // object. Every field uses getString, so a missing key throws
                        // JSONException and ends up as the server error.
                        pen = objUtility.new PensionerPaymentCivil();

                        pen.Name = json_obj.getString("Name");
                        pen.AcNo = json_obj.getString("AcNo");
                        pen.PPONo = json_obj.getString("PPONo");
                        pen.PenFlag = json_obj.getString("PenFlag");
                        pen.Bank = json_obj.getString("Bank");
                        pen.BankBranch = json_obj.getString("BankBranch");
                        pen.TreaName = json_obj.getString("TreaName");
                        pen.BasicPension = json_obj.getString("BasicPension");
                        pen.CommutAmt = json_obj.getString("CommutAmt");
                        pen.DA = json_obj.getString("DA");
                        pen.IR = json_obj.getString("IR");
                        pen.OLD = json_obj.getString("OLD");
                        pen.MedAlw = json_obj.getString("MedAlw");
                        pen.DHAlw = json_obj.getString("DHAlw");
                        pen.OthAlw = json_obj.getString("OthAlw");
                        pen.TDS = json_obj.getString("TDS");
                        pen.RecoveryAmt = json_obj.getString("RecoveryAmt");
                        pen.ArrearAmt = json_obj.getString("ArrearAmt");
                        pen.UTRNo = json_obj.getString("UTRNo");
                        pen.TotalAmount = json_obj.getString("TotalAmount");
                        pen.TotalDeduction = json_obj.getString("TotalDeduction");
                        pen.ResDt = json_obj.getString("ResDt");
                        pen.EnPenUpto = json_obj.getString("EnPenUpto");
                        pen.DOB = json_obj.getString("DOB");
                        pen.IsLc = json_obj.getString("IsLc");
                        pen.LCDt = json_obj.getString("LCDt");
                        pen.VLCDt = json_obj.getString("VLCDt");

                        // Previous month relative to today
                        Date date = new Date();
                        // The current month and year are read as numbers from "MM" and "yyyy".
                        int m = Integer.parseInt(DateFormat.format("MM", date.getTime())+"");
                        int y = Integer.parseInt(DateFormat.format("yyyy", date.getTime())+"");

                        // The month passed is one less than the current one: in May, m is 5 and
                        // "4" is reformatted while the year stays the same. When m is 1, "0" is
                        // passed and the year drops by one.
                        pen.Month = Common.DateFormat((m-1)+"","MM","MMM")+"";
                        if(m == 1)
                            y = y-1;
                        pen.Year = y+"";
                        // Overwritten on each pass, so after the loop ppono and acno hold the last
                        // record's values, which the single-record paths then send.
                        ppono = json_obj.getString("PPONo");
                        // Keeps the last four characters, so an AcNo of 12 characters gives
                        // substring(8). AcNo needs at least four characters.
                        acno = json_obj.getString("AcNo").substring(json_obj.getString("AcNo").length()-4);

                        IfmsSplashActivity.vectorPensionerPayment.add(pen);

                    }
                }else if (obj.get("PensionerData") instanceof JSONObject) {

                    // A single object becomes one record, stamped with the month and year from the
                    // picker rather than the previous month.
                    JSONObject json_obj = obj.getJSONObject("PensionerData");
                        pen = objUtility.new PensionerPaymentCivil();

                        pen.Name = json_obj.getString("Name");
                        pen.AcNo = json_obj.getString("AcNo");
                        pen.PPONo = json_obj.getString("PPONo");
                        pen.PenFlag = json_obj.getString("PenFlag");
                        pen.Bank = json_obj.getString("Bank");
                        pen.BankBranch = json_obj.getString("BankBranch");
                        pen.TreaName = json_obj.getString("TreaName");
                        pen.BasicPension = json_obj.getString("BasicPension");
                        pen.CommutAmt = json_obj.getString("CommutAmt");
                        pen.DA = json_obj.getString("DA");
                        pen.IR = json_obj.getString("IR");
                        pen.OLD = json_obj.getString("OLD");
                        pen.MedAlw = json_obj.getString("MedAlw");
                        pen.DHAlw = json_obj.getString("DHAlw");
                        pen.OthAlw = json_obj.getString("OthAlw");
                        pen.TDS = json_obj.getString("TDS");
                        pen.RecoveryAmt = json_obj.getString("RecoveryAmt");
                        pen.ArrearAmt = json_obj.getString("ArrearAmt");
                        pen.UTRNo = json_obj.getString("UTRNo");
                        pen.TotalAmount = json_obj.getString("TotalAmount");
                        pen.TotalDeduction = json_obj.getString("TotalDeduction");
                        pen.ResDt = json_obj.getString("ResDt");
                        pen.EnPenUpto = json_obj.getString("EnPenUpto");
                        pen.DOB = json_obj.getString("DOB");
                        pen.IsLc = json_obj.getString("IsLc");
                        pen.LCDt = json_obj.getString("LCDt");
                    pen.VLCDt = json_obj.getString("VLCDt");

                    pen.Month = Common.DateFormat(myMonth+"","MM","MMM")+"";
                    pen.Year = myYear+"";
                        ppono = json_obj.getString("PPONo");
                    acno = json_obj.getString("AcNo").substring(json_obj.getString("AcNo").length()-4);

                        IfmsSplashActivity.vectorPensionerPayment.add(pen);
                }else
                     response_message = IfmsSplashActivity.resources.getString(R.string.pdf_not_found);
            }else {
                // The same not-found message covers both a reply with IsSuccess other than "1" and
                // a PensionerData value that is neither an array nor an object.
                response_message = IfmsSplashActivity.resources.getString(R.string.pdf_not_found);
            }

        }catch (JSONException e){
            // Malformed JSON or a missing key lands here. Records added before the failure stay in
            // the vector, but the non-empty message makes ApiResponse show an error instead of
            // opening the details screen.
            response_message = IfmsSplashActivity.resources.getString(R.string.server_error);

        }

    }
}
