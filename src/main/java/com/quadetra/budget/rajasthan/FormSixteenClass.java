/*
 * Runs a screen that collects an assessment year, a PAN and a Form 16 part (A or B), validates
 * them, and sends one request through BudgetWebServices with the PPO number and PAN encrypted. The
 * XML reply comes back as a string to ApiResponse, which SAX-parses it with GetPdfParser into the
 * static vectorBudgetPdf. On success it decodes the Base64 payload of the first parsed entry into
 * a cache file and opens it. The spinner text watchers, api_response, response_message and the
 * static LoginActivity.BGT_DOC carry state between these steps. The spinners must be filled in
 * onCreate before the submit button is used.
 */
package com.quadetra.budget.rajasthan;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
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
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The activity passes itself to GetForm16Detail as the BudgetInterface argument, and ApiResponse
 * handles the raw reply string.
 */
public class FormSixteenClass extends AppCompatActivity implements View.OnClickListener, BudgetInterface {

    /**
     * The parser needs this instance because GetBudgetPdfDetails is an inner class of UtilityClass
     * and is created with objUtility.new. It is replaced on every onCreate.
     */
    private static UtilityClass objUtility;
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    public static String ppono, acno;

    private Context cont_desi;
    private TextView header_heading, header_sub_heading, part, select_date, love_music,
            admin_dept1, disclaimer_name, user_info, user_dept, pan_no;

    private ImageView fd_logo, nic_logo;

    private TextInputEditText editTextPan, editOTPNumber;

    private LinearLayout dateLay, lin, layout3, layout4;

    private FrameLayout rootLayout;

    private Common common;
    public MaterialBetterSpinner FinYearSpinnerCustom, FinYearSpinnerCustom2;

    /**
     * Holds the most recent validation message, which is also set as the error on the field that
     * failed.
     */
    private String Error = null;

    private Button find;
    /**
     * Set to 0 just before each Form 16 request. ApiResponse parses the reply and opens the PDF
     * only while it is 0.
     */
    private int api_response = 0;

    /**
     * Static and shared: each GetPdfParser constructor creates or clears it, and
     * convertByteCodeToPdf reads only element 0.
     */
    public static Vector<UtilityClass.GetBudgetPdfDetails> vectorBudgetPdf;
    private TextInputLayout pan_layout, mobile_layout, keyword_layout0, otp_layout;
    public PdfPCell cell;
    public Image bgImage;
    private BudgetWebServices budgetWebServices;
    /**
     * Reset to empty at the start of each ApiResponse. The parser makes it non-empty on a fault or
     * error reply, and a non-empty value means ApiResponse shows it in a dialog instead of opening
     * the PDF.
     */
    private String response_message;
    public File file;

    public CoordinatorLayout relProgressBar;
    public PopupWindow mPopupWindow;
    /**
     * Backs the list in the popup built by showAllocationAndExpCommonDialog, so it must be filled
     * before that method runs.
     */
    private String[] names;
    private ArrayAdapter<String> adapter;
    private ListView listView;
    private ArrayList<String> yearArrayList, searchArrayList, yearArrayList2, searchArrayList2;
    public String ppo_no;
    private ArrayAdapter<String> yearListArrayAdapter, yearListArrayAdapter2;
    /**
     * Read from the launching intent's extras, with 0 as the default when absent.
     */
    private int position;
    /**
     * These mirror the two spinners' visible text: the watchers in onCreate and the two fill
     * methods write them, and onClick reads them instead of the spinners.
     */
    public String part_text = "", assessment_yr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_form_sixteen);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        Toolbar toolbar = findViewById(R.id.toolbar);

        love_music = findViewById(R.id.love_music);
        admin_dept1 = findViewById(R.id.admin_dept1);
        part = findViewById(R.id.part);
        select_date = findViewById(R.id.select_date);
        nic_logo = findViewById(R.id.nic_logo);
        fd_logo = findViewById(R.id.fd_logo);
        editOTPNumber = findViewById(R.id.editOTPNumber);
        editTextPan = findViewById(R.id.editTextPan);
        pan_no = findViewById(R.id.pan_no);
        layout3 = findViewById(R.id.layout3);
        layout4 = findViewById(R.id.layout4);
        dateLay = findViewById(R.id.dateLay);
        lin = findViewById(R.id.lin);
        keyword_layout0 = findViewById(R.id.keyword_layout0);
        pan_layout = findViewById(R.id.pan_layout);
        mobile_layout = findViewById(R.id.mobile_layout);
        otp_layout = findViewById(R.id.otp_layout);

        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getExtras() is dereferenced directly, so the launching intent must carry extras. ppo_no
        // is later encrypted and sent with the request.
        ppo_no = getIntent().getExtras().getString("ppo_no");
        position = getIntent().getExtras().getInt("position", 0);

        yearArrayList = new ArrayList<String>();
        searchArrayList = new ArrayList<String>();
        yearArrayList2 = new ArrayList<String>();
        searchArrayList2 = new ArrayList<String>();

        cont_desi = this;
        objUtility = new UtilityClass();

        budgetWebServices = new BudgetWebServices();
        common = new Common();
        // permitAll lifts StrictMode's checks for this thread, so disk and network calls made on
        // the main thread are not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        rootLayout = findViewById(R.id.root_layout);

        find = findViewById(R.id.find);

        header_heading = findViewById(R.id.header_heading);
        header_sub_heading = findViewById(R.id.header_sub_heading);
        disclaimer_name = findViewById(R.id.disclaimer_name);
        user_info = findViewById(R.id.user_info);
        user_dept = findViewById(R.id.user_dept);

        find.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);

        common.circularRevealActivity(savedInstanceState, rootLayout);

        common.footerFirstScreen(disclaimer_name, user_info, user_dept);

        nic_logo.setImageResource(R.drawable.niclogo);
        fd_logo.setImageResource(R.drawable.fdlogo);

        fd_logo.setVisibility(View.GONE);

        // The localized context built from the saved language choice ("en" if none) feeds
        // IfmsSplashActivity.resources. Every label and message on this screen is read from that
        // object, so this must run before setData and before any validation.
        IfmsSplashActivity.isOutFromLogin = true;
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(FormSixteenClass.this, IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en"), false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();

        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));

        // setData needs the localized resources from the lines just above.
        setData();

        FinYearSpinnerCustom2 = findViewById(R.id.assessment_yr);

        FinYearSpinnerCustom = findViewById(R.id.s_finyear);

        // Copies each spinner selection into part_text, because ValidatePart and the part-code
        // mapping read that field and not the view.
        FinYearSpinnerCustom.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                part_text = FinYearSpinnerCustom.getText().toString();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        FinYearSpinnerCustom2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                assessment_yr = FinYearSpinnerCustom2.getText().toString();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // The watchers are already attached here, so the setText calls inside these methods also
        // pass through them. Both methods still assign their fields directly.
        getAssessmentYearSpinnerData();
        getPartSpinnerData();

    }

    /**
     * Index 0 is the "Select" placeholder and is shown at first, which is exactly the value
     * ValidatePart rejects. The list is only appended to, so it relies on being filled once per
     * onCreate.
     */
    private void getPartSpinnerData() {
        yearArrayList.add("Select");
        yearArrayList.add("Part A");
        yearArrayList.add("Part B");

        FinYearSpinnerCustom.setText(yearArrayList.get(0).toString());

        yearListArrayAdapter = new ArrayAdapter<String>(FormSixteenClass.this, R.layout.drop_down_item, yearArrayList);
        FinYearSpinnerCustom.setAdapter(yearListArrayAdapter);

        part_text = FinYearSpinnerCustom.getText().toString();
    }

    /**
     * Builds five financial-year labels counting back from the current year Y. With i = 1 the
     * label is Y, a dash and the last two digits of Y+1. With i = 5 it is Y-4, a dash and the last
     * two digits of Y-3. onClick later takes the first four characters of the chosen label as the
     * starting year.
     */
    private void getAssessmentYearSpinnerData() {
        // get the current year and add the value to array list in given format
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        for (int i = 1; i <= 5; i++) {
            // Java evaluates left to right, so (currentYear - i) + 1 is added as ints before the
            // dash is joined. substring(2) keeps the last two digits of a four-digit year.
            yearArrayList2.add((currentYear - i) + 1 + "-" + String.valueOf((currentYear - i) + 2).substring(2));
        }

        // Preselects the most recent year, so assessment_yr is never empty unless the spinner text
        // is cleared.
        FinYearSpinnerCustom2.setText(yearArrayList2.get(0).toString());

        yearListArrayAdapter2 =
                new ArrayAdapter<String>(FormSixteenClass.this, R.layout.drop_down_item, yearArrayList2);
        FinYearSpinnerCustom2.setAdapter(yearListArrayAdapter2);

        assessment_yr = FinYearSpinnerCustom2.getText().toString();
    }

    /**
     * Fills the static labels from the locale-specific resources. It depends on the views found
     * earlier in onCreate.
     */
    void setData() {

        header_heading.setText(IfmsSplashActivity.resources.getString(R.string.form_sixteen_details));
        header_sub_heading.setVisibility(View.GONE);

        pan_no.setText(IfmsSplashActivity.resources.getString(R.string.pan_number));
        part.setText(IfmsSplashActivity.resources.getString(R.string.part));
        find.setText(IfmsSplashActivity.resources.getString(R.string.submit));
        select_date.setText(IfmsSplashActivity.resources.getString(R.string.assessment_year));

    }

    /**
     * Common.prgDailog is shared static state; dismissing it here stops a progress dialog from
     * outliving this activity's window.
     */
    public void onDestroy() {
        super.onDestroy();
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }
    }

    /**
     * An open popup is closed first, with the dimmed background restored to full opacity.
     * relProgressBar and mPopupWindow are both assigned in showAllocationAndExpCommonDialog, so
     * the non-null check on the popup also guards the layout.
     */
    public void onBackPressed() {

        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            relProgressBar.setAlpha(1.0f);
            mPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Forces the soft keyboard visible only when the view actually accepts focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Checks in three stages so each failure gets its own message: empty, length not 10, then
     * pattern. The pattern is five uppercase letters, four digits and one uppercase letter, so
     * "ABCDE1234F" passes and "abcde1234f" fails because there is no case folding. The last branch
     * returns the same match result it tested.
     */
    private boolean ValidatePan() {
        if (TextUtils.isEmpty(editTextPan.getText().toString())) {
            Error = IfmsSplashActivity.resources.getString(R.string.please_fill_pan_no);
            editTextPan.setError(Error);
            requestFocus(editTextPan);
            return false;
        } else if (editTextPan.getText().toString().length() != 10) {
            Error = IfmsSplashActivity.resources.getString(R.string.pan_no_should_be_10_digits);
            editTextPan.setError(Error);
            requestFocus(editTextPan);
            return false;
        } else {
            Pattern pattern5 = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
            Matcher matcher5 = pattern5.matcher(editTextPan.getText().toString());
            if (!matcher5.matches()) {
                Error = IfmsSplashActivity.resources.getString(R.string.enter_correct_pan_no);
                editTextPan.setError(Error);
                requestFocus(editTextPan);
            }

            return matcher5.matches();
        }
    }

    /**
     * Only rejects an empty assessment year. On success it moves focus to the PAN field, which
     * ValidatePan checks next in onClick.
     */
    private boolean ValidateDate() {
        if (TextUtils.isEmpty(assessment_yr)) {
            Error = IfmsSplashActivity.resources.getString(R.string.please_enter_assessment_yr);
            FinYearSpinnerCustom2.setError(Error);
            FinYearSpinnerCustom2.setErrorColor(Color.WHITE);
            requestFocus(FinYearSpinnerCustom2);
            return false;
        } else {

            requestFocus(editTextPan);
        }
        return true;
    }

    /**
     * "Select" is compared ignoring case, so the placeholder fails however it is cased.
     */
    private boolean ValidatePart() {
        if (TextUtils.isEmpty(part_text) || part_text.equalsIgnoreCase("Select")) {
            Error = IfmsSplashActivity.resources.getString(R.string.please_select_part);
            FinYearSpinnerCustom.setError(Error);
            FinYearSpinnerCustom.setErrorColor(Color.WHITE);
            requestFocus(FinYearSpinnerCustom);
            return false;
        } else {

            return true;
        }
    }

    /**
     * Adds a slide-out animation to every close, including the toolbar home button in
     * onOptionsItemSelected.
     */
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Called from the toolbar offset listener to reapply the translucent status bar when the
     * toolbar leaves its collapsed state.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.find:
                try {
                    // The connectivity check comes first, so no validation errors are shown while
                    // offline.
                    if (!Common.isInternetOn(cont_desi)) {
                        Common.showDialogActivity(FormSixteenClass.this, cont_desi, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.internet_error),
                                "");
                    } else {

                        // The && short-circuits, so the checks run as date, PAN, part, and only
                        // the first failing field gets an error and focus.
                        if (ValidateDate() && ValidatePan() && ValidatePart()) {
                            // Marks the coming reply as a Form 16 reply, so ApiResponse parses it
                            // and opens the PDF.
                            api_response = 0;

                            String partCode = "";

                            // Maps the visible label to the one-letter code the service takes,
                            // e.g. "Part B" becomes "B". ValidatePart has already excluded the
                            // placeholder.
                            if (part_text.equalsIgnoreCase("Part A")) {
                                partCode = "A";
                            } else if (part_text.equalsIgnoreCase("Part B")) {
                                partCode = "B";
                            }

                            // For a label such as "Y-yy", substring(0, 4) sends the four-digit
                            // year Y. The PPO number and PAN are encrypted with Common.encrypt;
                            // the part code is sent as is.
                            budgetWebServices.GetForm16Detail(cont_desi, FormSixteenClass.this, assessment_yr.substring(0, 4), Common.encrypt(cont_desi, ppo_no), Common.encrypt(cont_desi, editTextPan.getText().toString()), partCode);

                        }
                    }
                } catch (Exception e) {
                    // Any exception in the request path, such as substring on a label shorter than
                    // four characters, ends in the generic server-error dialog.
                    Common.showDialogActivity(FormSixteenClass.this, cont_desi,
                            IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
                }
                break;

            case R.id.disclaimer_name:
                // The document name travels through the static LoginActivity.BGT_DOC, because
                // Common.getFileFromSDCard is given only the context.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_desi);
                break;
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets a single-space title while expanded so no title shows, and registers a listener that
     * swaps the title as the app bar scrolls.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar_demand);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar_demand);
        appBarLayout.setExpanded(true);

        // hiding & showing the title when toolbar expanded & collapsed

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            // -1 means not yet measured. The range is read on the first callback, once the layout
            // knows its size.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The bar is fully collapsed when the offset equals minus the range, e.g. range
                // 300 and offset -300 sum to 0. isShow makes the reset branch run only once, when
                // the bar leaves the collapsed state.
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
     * Both handlers use the calling thread's looper. The first immediately reveals the popup
     * content with a 200 ms scale-and-fade. The second waits 1000 ms, then spins the close icon a
     * full 360 degrees over 1500 ms. relProgressBar must already be set, because it is dimmed to
     * 0.8 here and restored to 1.0 when the icon is tapped.
     */
    @SuppressLint("RestrictedApi")
    private void AnimatePopwindow(final View transitions_content,final ViewGroup transitionsContainer,final View icon) {
        final Handler handler3 = new Handler();
        final Handler handler2 = new Handler();

        handler3.post(new Runnable() {
            @Override
            public void run() {
                TransitionSet set = new TransitionSet()
                        .addTransition(new Scale(0.7f))
                        .addTransition(new Fade())
                        .setInterpolator(new FastOutLinearInInterpolator());
                TransitionManager.beginDelayedTransition(transitionsContainer, set.setDuration(200));
                transitions_content.setVisibility(View.VISIBLE);

            }
        });
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                TransitionManager.beginDelayedTransition(transitionsContainer,
                        new Rotate().setDuration(1500).setInterpolator(new FastOutSlowInInterpolator()));
                icon.setRotation(360);
            }
        }, 1000);
        relProgressBar.setAlpha(0.8f);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relProgressBar.setAlpha(1.0f);
                mPopupWindow.dismiss();
            }
        });

    }

    /**
     * Builds a full-screen popup listing names over the main content and animates it in.
     * relProgressBar is assigned here before AnimatePopwindow and onBackPressed use it.
     */
    void showAllocationAndExpCommonDialog() {
        relProgressBar = (CoordinatorLayout) findViewById(R.id.main_content);
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.pop_up_payment, null);
        final ViewGroup transitionsContainer = (ViewGroup)popupView.findViewById(R.id.transitions_container);
        final View icon = transitionsContainer.findViewById(R.id.ib_close);
        final View transitions_content = transitionsContainer.findViewById(R.id.transitions_content);
        TextView Heading = (TextView) popupView.findViewById(R.id.Heading);
        TextView Heading2 = (TextView) popupView.findViewById(R.id.Heading2);
        Heading.setText(IfmsSplashActivity.resources.getString(R.string.select_ppo_no));
        Heading2.setText(IfmsSplashActivity.resources.getString(R.string.multiple_ppo));
        listView = (ListView)popupView.findViewById(R.id.listView);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // create the popup window
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        mPopupWindow = new PopupWindow(popupView, width, height);
        mPopupWindow.setElevation(5.0f);
        // Makes the popup focusable so its list can take touch and key input.
        mPopupWindow.setFocusable(true);
        // show the popup window
        mPopupWindow.showAtLocation(relProgressBar, Gravity.CENTER, 0, 0);

        // The transparent background is applied after the popup is already shown.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AnimatePopwindow(transitions_content,transitionsContainer,icon);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
            }
        });
    }

    /**
     * The file must be written before it is opened, because the opener finds it through the name
     * in LoginActivity.BGT_DOC.
     */
    private void checkPermission() {
        convertByteCodeToPdf();
        Common.getFileFromSDCard(cont_desi);
    }

    /**
     * Writes the first parsed entry's Base64 payload to the app cache directory under the current
     * LoginActivity.BGT_DOC name. Flag 0 is Base64.DEFAULT.
     */
    void convertByteCodeToPdf() {
        File file = new File(this.getCacheDir(), LoginActivity.BGT_DOC);
        try {
            // A failure here is ignored; FileOutputStream below creates or truncates the file
            // anyway.
            file.createNewFile();
        } catch (IOException e) {
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            byte[] pdfAsBytes = Base64.decode(vectorBudgetPdf.get(0).getBudgetAnalysisData, 0);
            fos.write(pdfAsBytes);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            // The wrapped error is a RuntimeException, so in ApiResponse it reaches the inner
            // catch and shows the "PDF not found" dialog.
            throw new RuntimeException(e);
        }
    }

    /**
     * Handles the service reply. A blank or null reply shows a server error. Otherwise the XML is
     * parsed, and either the PDF is opened or the message collected by the parser is shown. The
     * progress dialog is dismissed on every path before a dialog appears, except on success with a
     * PDF present.
     */
    public void ApiResponse(String response) {
        if ((response != null) && (response.trim().length() > 0)) {
            factory = SAXParserFactory.newInstance();
            try {
                response_message = "";
                saxParser = factory.newSAXParser();

                if (api_response == 0) {
                    // A new GetPdfParser is built for each parse, and its constructor resets the
                    // shared vector first.
                    saxParser.parse(new InputSource(new StringReader(response)), new GetPdfParser());
                }

                // An empty message after parsing means no fault, Error or "Incorrect Data."
                // content was seen.
                if (response_message.trim().length() == 0) {
                    try {

                        if (api_response == 0) {

                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                            // The name is set before checkPermission, so the cache file and the
                            // opener use the same file name.
                            LoginActivity.BGT_DOC = "Form 16 Details.pdf";
                            // With no GetForm16DetailResult element in the reply, the vector is
                            // empty and nothing is opened or shown.
                            if (vectorBudgetPdf.size() > 0) {
                                checkPermission();
                            }
                        }
                    } catch (Exception e) {
                        Common.showDialogActivity(FormSixteenClass.this, cont_desi,
                                IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.pdf_not_found), "");
                    }

                } else {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }

                    Common.showDialogActivity(FormSixteenClass.this,
                            cont_desi, IfmsSplashActivity.resources.getString(R.string.ok), "", response_message, "");
                }
            } catch (ParserConfigurationException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
            } catch (SAXException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
                Common.showDialogActivity(FormSixteenClass.this, cont_desi,
                        IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
            } catch (IOException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
            }
        } else {
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }

            Common.showDialogActivity(FormSixteenClass.this, cont_desi,
                    IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
        }
    }

    /**
     * A streaming handler that collects the text of each element between its tags. It fills a
     * GetBudgetPdfDetails for each GetForm16DetailResult element and records error text in the
     * outer response_message.
     */
    public class GetPdfParser extends DefaultHandler {
        Boolean currentElement = false;
        private String content;
        private UtilityClass.GetBudgetPdfDetails objDemandClass;

        public GetPdfParser() {
            if(FormSixteenClass.vectorBudgetPdf == null){
                FormSixteenClass.vectorBudgetPdf = new Vector<>();
            }else{
                FormSixteenClass.vectorBudgetPdf.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            // Text is reset at every start tag, so at an end tag content holds only the text since
            // the last start tag of any element.
            this.content = "";
            this.currentElement = true;

            // A fresh holder is created for each result element and receives data from the
            // XmlResult element inside it.
            if (localName.equalsIgnoreCase("GetForm16DetailResult")) {
                this.objDemandClass = objUtility.new GetBudgetPdfDetails();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            super.endElement(uri, localName, qName);
            this.currentElement = false;

            /** set value */
            if (localName.equalsIgnoreCase("GetForm16DetailResult")){
                vectorBudgetPdf.add(this.objDemandClass);
                this.objDemandClass = null;
            }

            if (localName.equalsIgnoreCase("XmlResult"))
                this.objDemandClass.getBudgetAnalysisData = content;

            // A SOAP fault element turns the reply into the "PDF not found" message, whatever its
            // text.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.pdf_not_found);
            }

            // Checked at every end tag, so any element whose text is "Incorrect Data.", in any
            // case, marks the reply as not found.
            if (content.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.pdf_not_found);
            }

            // The text of an Error element is shown to the user as is, replacing any message set
            // earlier.
            if (localName.equalsIgnoreCase("Error"))
                response_message = content;

        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            // SAX may deliver one text node in several chunks, so the chunks are appended and not
            // assigned.
            content = content + new String(ch, start, length);
        }
    }
}
