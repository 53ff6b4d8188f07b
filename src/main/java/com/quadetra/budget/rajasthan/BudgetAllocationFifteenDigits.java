/*
 * Lets a user pick a financial year, type the parts of a budget head code and an optional office
 * code, and then fetches allocation and expenditure figures from the budget web service. The
 * figures are shown either in a popup or by opening PiePolylineChartActivity. Every call made
 * through BudgetWebServices answers in ApiResponse. The field apiCallingIndex is set just before
 * each call and tells ApiResponse which SAX handler parses the XML and what step follows. A Find
 * press runs a chain: a first allocation call sent with "P"; then, if exactly one row came back, a
 * second call sent with "C"; and only when two rows are held does showAllocationAndExpDialog run.
 * Parsed rows live in static vectors, one of them owned by MainActivity, which this screen empties
 * on create and on destroy.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Editable;
import android.text.Html;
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


/**
 * Registers itself as the BudgetInterface callback and the click listener. Web replies therefore
 * arrive in ApiResponse, and presses on the Find button and the footer link arrive in onClick.
 */
public class BudgetAllocationFifteenDigits extends AppCompatActivity implements
        BudgetInterface, View.OnClickListener {

    /**
     * Inputs in order: major head, sub major head, minor head, sub minor head, group sub head,
     * object head and office code. onClick requires only the major head. The office code is sent
     * as typed, and whether it is empty changes what the chart and the popup show.
     */
    private EditText majorHead, subMajorHead, minorHead, subMinorHead, groupSubHead, objectHead,
            officeId;
    private Button find_bdt;
    private TextView header_heading, plz_text;
    private TextView text_view1, text_view2, text_view3, text_view4, text_view5, text_view6,
            text_view0, text_view7;
    private TextView love_music, admin_dept1;
    private TextView disclaimer_name, user_info, user_dept;
    public MaterialBetterSpinner FinYearSpinnerCustom;
    /**
     * Holds the first four characters of the selected spinner item. It is sent as the year to the
     * BFC type and allocation calls, and showAllocationAndExpDialog parses it as an integer when
     * an office code is present, so it must hold digits there.
     */
    private String FinYeardata = null;
    private String Error = null;
    /**
     * Error text gathered by the SAX handlers. ApiResponse resets it to empty before each parse,
     * so an empty value after parsing means this reply carried no error element.
     */
    private String response_message;
    /**
     * Display form of the head code built in webServiceMethod, for example
     * 2202-01-101-(01)-[02]-03. It is passed to the popup and to the chart screen.
     */
    private String BudgetHead;

    /**
     * Always this activity, kept as a Context for service calls and dialogs. It is cast back to
     * Activity wherever Common shows a dialog.
     */
    private Context context_bgt;
    /**
     * Instance used for the toast, reveal and footer helpers; the static helpers of Common are
     * called on the class directly.
     */
    private Common common;
    /**
     * Replaced on every reply: ApiResponse makes a new factory and a new parser for each parse.
     */
    private SAXParser saxParser = null;
    /**
     * Selects how ApiResponse treats the next reply: 0 is BFC types, 1 is the first allocation
     * call, 2 and 4 are head name replies, and 3 is the second allocation call. It is set right
     * before each request, so a reply is matched to the most recent request.
     */
    private int apiCallingIndex;
    /**
     * Static so the inner SAX handlers can create nested row objects with objUtility.new; it is
     * reassigned on each onCreate.
     */
    private static UtilityClass objUtility;
    private BudgetWebServices budgetWebServices;
    private FrameLayout rootLayout;

    //Define SAXParserFactory object to handle xml parser.
    private SAXParserFactory factory = null;
    private TextInputLayout input_layout_edit7;

    private RadioButton simpleRadioButton1, simpleRadioButton2, simpleRadioButton3,
            simpleRadioButton4, simpleRadioButton5, simpleRadioButton6,
            votedRadioButton, chargedRadioButton;
    /**
     * Head name label inside the popup. It stays null until showAllocationAndExpCommonDialog
     * inflates the popup, which is why the head name branches of ApiResponse check it for null.
     */
    public TextView bgt_head_name_text;

    /**
     * radioHeadTypeGroup supplies the head type sent with both allocation calls. radioBFCTypeGroup
     * holds the BFC type buttons that setValueInBfcArrayList fills.
     */
    private RadioGroup radioBFCTypeGroup, radioHeadTypeGroup;
    private TextView bfc_type_text;
    private TextView head_name_text;

    /**
     * Spinner items derived from IfmsSplashActivity.vectorBudgetYearInfo, in the same order.
     */
    private ArrayList<String> yearArrayList;
    private ArrayAdapter<String> yearListArrayAdapter;

    /**
     * Popup created by showAllocationAndExpCommonDialog. onBackPressed and the close icon dismiss
     * it and undim the content behind it.
     */
    public PopupWindow mPopupWindow;
    /**
     * Part of the popup that OnClickShare turns into a bitmap. It stays null until a popup has
     * been shown.
     */
    public LinearLayout shareLin;
    /**
     * Main content behind the popup. AnimatePopwindow dims it to 0.8 alpha, and it is reset to 1
     * whenever the popup is closed.
     */
    public CoordinatorLayout relProgressBar;

    /**
     * Static lists filled by the SAX handlers. Each handler's constructor empties its list first,
     * so a reply replaces the previous rows rather than adding to them.
     */
    public static Vector<UtilityClass.GetBfcTypeClass> vectorGetBfcType = null;
    public static Vector<UtilityClass.GetBgtHeadNameClass> vectorBgtHeadName = null;
    /**
     * Snapshot of the six head parts, taken when Find is pressed. The second allocation call and
     * the popup's head name call reuse it, so edits made after pressing Find do not leak into the
     * second call of the pair.
     */
    public static String majorHeadCode, subMajorHeadCode, minorHeadCode, subMinorHeadCode,
            groupSubHeadCode, objectheadcode;

    /**
     * Builds the form, wires the listeners and loads the year list. The spinner's change listener
     * is attached after getFinancialYearSpinnerData preselects a year, so the initial BFC type
     * request is made inside that method instead of by the listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent so the collapsing app bar can draw behind it;
        // setStatusBarTranslucent adds the same flag again when the bar expands.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_find_budget_fifteen_digits);

        // The footer views are found first because common.footer fills them at the end of
        // onCreate.
        disclaimer_name = findViewById(R.id.disclaimer_name);
        user_info = findViewById(R.id.user_info);
        user_dept = findViewById(R.id.user_dept);

        context_bgt = this;

        // permitAll turns off every StrictMode thread check, so work such as network access
        // started on the main thread is neither logged nor stopped.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // The static lists outlive any single activity, so a new screen empties rows left from an
        // earlier visit before any reply arrives.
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

        // Find the toolbar view inside the activity layout
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to be installed as the support action bar before getSupportActionBar is
        // used for the Up button below.
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        //for enable back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Common.initAnimation(this);
        // With overlap off, this screen's enter transition waits until the previous screen's exit
        // transition has finished.
        getWindow().setAllowEnterTransitionOverlap(false);

        // The root layout is the view that common.circularRevealActivity animates further down.
        rootLayout = findViewById(R.id.root_layout);
        FinYearSpinnerCustom = findViewById(R.id.s_finyear);
        majorHead = findViewById(R.id.edit1);
        subMajorHead = findViewById(R.id.edit2);
        minorHead = findViewById(R.id.edit3);
        subMinorHead = findViewById(R.id.edit4);
        groupSubHead = findViewById(R.id.edit5);
        objectHead = findViewById(R.id.edit6);
        officeId = findViewById(R.id.edit7);
        input_layout_edit7 = findViewById(R.id.input_layout_edit7);

        text_view0 = findViewById(R.id.text_view0);
        text_view1 = findViewById(R.id.text_view1);
        text_view2 = findViewById(R.id.text_view2);
        text_view3 = findViewById(R.id.text_view3);
        text_view4 = findViewById(R.id.text_view4);
        text_view5 = findViewById(R.id.text_view5);
        text_view6 = findViewById(R.id.text_view6);
        text_view7 = findViewById(R.id.text_view7);

        love_music = findViewById(R.id.love_music);
        admin_dept1 = findViewById(R.id.admin_dept1);

        votedRadioButton = findViewById(R.id.votedRadioButton);
        chargedRadioButton = findViewById(R.id.chargedRadioButton);
        simpleRadioButton1 = findViewById(R.id.simpleRadioButton1);
        simpleRadioButton2 = findViewById(R.id.simpleRadioButton2);
        simpleRadioButton3 = findViewById(R.id.simpleRadioButton3);
        simpleRadioButton4 = findViewById(R.id.simpleRadioButton4);
        simpleRadioButton5 = findViewById(R.id.simpleRadioButton5);
        simpleRadioButton6 = findViewById(R.id.simpleRadioButton6);
        radioHeadTypeGroup = findViewById(R.id.radioHeadTypeGroup);
        radioBFCTypeGroup = findViewById(R.id.radioBFCTypeGroup);

        bfc_type_text = findViewById(R.id.bfc_type_text);

        header_heading = findViewById(R.id.header_heading);
        plz_text = findViewById(R.id.header_sub_heading);
        find_bdt = findViewById(R.id.find);
        // The Find button and the disclaimer link share this activity's onClick and are told apart
        // by view id.
        find_bdt.setOnClickListener(this);
        //footer click
        disclaimer_name.setOnClickListener(this);

        /*** Call the Validation of the content */
        majorHead.addTextChangedListener(new BudgetAllocationFifteenDigits.MyTextWatcher(majorHead));
        // Each head field gets a MyTextWatcher tied to its own view. The watcher re-runs that
        // field's validation after every change, which moves focus forward once the field is full.
        // The office code matches no case in that watcher, so it is never validated.
        subMajorHead.addTextChangedListener(new BudgetAllocationFifteenDigits.MyTextWatcher(subMajorHead));
        minorHead.addTextChangedListener(new BudgetAllocationFifteenDigits.MyTextWatcher(minorHead));
        subMinorHead.addTextChangedListener(new BudgetAllocationFifteenDigits.MyTextWatcher(subMinorHead));
        groupSubHead.addTextChangedListener(new BudgetAllocationFifteenDigits.MyTextWatcher(groupSubHead));
        objectHead.addTextChangedListener(new BudgetAllocationFifteenDigits.MyTextWatcher(objectHead));
        officeId.addTextChangedListener(new BudgetAllocationFifteenDigits.MyTextWatcher(officeId));

        // The list must exist before getFinancialYearSpinnerData adds items to it.
        yearArrayList = new ArrayList<String>();

        // Passes the saved state to the reveal helper together with the root layout.
        common.circularRevealActivity(savedInstanceState, rootLayout);

        // Runs before the spinner listener below is attached, so setting the first year here does
        // not trigger that listener.
        getFinancialYearSpinnerData();


        // Fires when the user picks a year. It reloads FinYeardata, requests BFC types for that
        // year when the list already has rows, redraws the radio buttons from the rows currently
        // held, and returns focus to the major head.
        FinYearSpinnerCustom.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                FinYeardata = FinYearSpinnerCustom.getText().toString();
                // Keeps the first four characters after trimming; an item like "2023-24" gives
                // "2023". A text shorter than four characters throws
                // StringIndexOutOfBoundsException.
                FinYeardata = FinYeardata.trim().substring(0, 4);
                if (vectorGetBfcType != null) {
                    if (vectorGetBfcType.size() > 0) {
                        // Index 0 is set before the call so that ApiResponse parses the reply with
                        // GetBfcTypeParser.
                        apiCallingIndex = 0;
                        budgetWebServices.GetBfcTypeDataBudgetAllocationThirteenDigits(context_bgt, BudgetAllocationFifteenDigits.this, FinYeardata);
                    }
                }
                if (vectorGetBfcType.size() > 0) {
                    // Redraws from the rows already held; the reply to the call above redraws
                    // again when it arrives.
                    setValueInBfcArrayList();
                }
                requestFocus(majorHead);
            }
        });

        //Add text change listener of major head edit text for dash
        majorHead.addTextChangedListener(new TextWatcher() {
            int prevL = 0; // Initialize and declare variable here

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Only single-character insertions trigger formatting, so the setText calls below,
                // which replace the whole text, add no further separators. start is the index of
                // the new character. Typing the fourth digit (start 3) turns "2202" into "2202-".
                // Later positions append "-", "-(", ")-[" or "]-" in the same way.
                if (count == 1) {
                    if (start == 3 || start == 6) {
                        String temp1 = majorHead.getText().toString();
                        majorHead.setText(temp1 + "-");
                        // Moves the cursor to the end of the new text so typing continues after
                        // the separator just added.
                        int pos = majorHead.getText().length();
                        majorHead.setSelection(pos);
                    }
                    if (start == 10) {
                        String temp1 = majorHead.getText().toString();
                        majorHead.setText(temp1 + "-(");
                        int pos = majorHead.getText().length();
                        majorHead.setSelection(pos);
                    }
                    if (start == 14) {
                        String temp1 = majorHead.getText().toString();
                        majorHead.setText(temp1 + ")-[");
                        int pos = majorHead.getText().length();
                        majorHead.setSelection(pos);
                    }
                    if (start == 19) {
                        String temp1 = majorHead.getText().toString();
                        majorHead.setText(temp1 + "]-");
                        int pos = majorHead.getText().length();
                        majorHead.setSelection(pos);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // get prevL value in Initialize and declare variable
                prevL = majorHead.getText().toString().length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                int currentL = s.length();
            }
        });

        // Applies the saved language choice, defaulting to "en", and stores the localized
        // Resources in IfmsSplashActivity. Every label below and in the popup reads from it, so
        // this has to run before setData and the footer.
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en"), false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();

        // Footer and header captions come from the localized resources rather than the activity's
        // own resources.
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));

        // Field labels are built after the locale is set, so they use the chosen language.
        setData();

        // The footer gets the localized resources so its texts match the rest of the screen.
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
        header_heading.setText(IfmsSplashActivity.resources.getString(R.string.bgt_alloc));

    }

    /**
     * Builds the three field labels as black HTML spans followed by a "*" marker. Guest users also
     * get the marker on the office code label; other users see that label without it.
     */
    void setData() {
        //Set data for guest user eng and hindi both
        if (MainActivity.isGuestUser) {
            text_view0.setText(Html.fromHtml((Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.financial_year), "#000000"))
                    + (Common.getColoredSpanned("*", "#000000"))));
            text_view1.setText(Html.fromHtml(new StringBuilder().append(Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.budget_head_colon), "#000000"))
                    .append(Common.getColoredSpanned("*", "#000000")).toString()));
            text_view7.setText(Html.fromHtml(new StringBuilder().append(Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.office_code_colon), "#000000"))
                    .append(Common.getColoredSpanned("*", "#000000")).toString()));

        } else {
            text_view0.setText(Html.fromHtml(Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.financial_year), "#000000")
                    + Common.getColoredSpanned("*", "#000000")));
            text_view1.setText(Html.fromHtml(Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.budget_head_colon), "#000000")
                    + Common.getColoredSpanned("*", "#000000")));
            text_view7.setText(Html.fromHtml(Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.office_code_colon), "#000000")));
        }

    }

    private void requestFocus(View view) {
        // The soft keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Every way of leaving the screen, including the Up arrow, goes through here, so the slide-out
     * animation is always played.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * The static lists and the shared progress dialog outlive this activity, so they are emptied
     * and dismissed here. MainActivity.vectorAllocationAndExp is cleared too, so a later screen
     * starts with no rows from this one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }

        if (vectorGetBfcType != null) {
            vectorGetBfcType.clear();
        }

        if ((MainActivity.vectorAllocationAndExp != null)) {
            MainActivity.vectorAllocationAndExp.clear();
        }

        if (vectorBgtHeadName != null) {
            vectorBgtHeadName.clear();
        }
    }

    /*** Validation of the Major Head edit text box */

    private boolean ValidateMajorHead() {
        // Returns false only for fewer than four characters. Exactly four characters move focus to
        // the sub major head. Longer text, which the separator watcher produces, passes without
        // moving focus. For example, "220" fails, while "2202" passes and jumps focus.
        if (majorHead.getText().toString().length() < 4) {
            Error = IfmsSplashActivity.resources.getString(R.string.major_head_should_be_4_digit);
            majorHead.setError(Error);
            requestFocus(majorHead);
            return false;
        } else if (majorHead.getText().toString().length() == 4) {
            requestFocus(subMajorHead);
        }
        return true;
    }

    /*** Validation of the Sub Major Head edit text box */
    private boolean ValidateSubMajorHead() {
        // A single character shows an error. Exactly two characters pass and move focus to the
        // minor head. Empty or longer text keeps focus here and returns false with no message.
        // MyTextWatcher ignores the result, so in practice it only drives focus and the error
        // icon.
        if (subMajorHead.getText().toString().length() > 0 && subMajorHead.getText().toString().length() < 2) {
            Error = IfmsSplashActivity.resources.getString(R.string.sub_minor_head_should_be_2_digit);
            subMajorHead.setError(Error);
            requestFocus(subMajorHead);
            return false;
        } else if (subMajorHead.getText().toString().length() == 2) {
            requestFocus(minorHead);
            return true;
        } else {
            requestFocus(subMajorHead);
            return false;
        }
    }

    /*** Validation of the Minor Head edit text box */
    private boolean ValidateMinorHead() {
        // Same pattern with three characters. One or two characters show an error, exactly three
        // move focus to the sub minor head, and empty text keeps focus here.
        if (minorHead.getText().toString().length() > 0 && minorHead.getText().toString().length() < 3) {
            Error = IfmsSplashActivity.resources.getString(R.string.minor_head_should_be_3_digit);
            minorHead.setError(Error);
            requestFocus(minorHead);
            return false;
        } else if (minorHead.getText().toString().length() == 3) {
            requestFocus(subMinorHead);
            return true;
        } else {
            requestFocus(minorHead);
            return false;
        }
    }

    /*** Validation of the Sub Minor Head edit text box */
    private boolean ValidateSubMinorHead() {
        // Same pattern with two characters; a complete entry moves focus to the group sub head.
        if (subMinorHead.getText().toString().length() > 0 && subMinorHead.getText().toString().length() < 2) {
            Error = IfmsSplashActivity.resources.getString(R.string.sub_minor_head_should_be_2_digit);
            subMinorHead.setError(Error);
            requestFocus(subMinorHead);
            return false;
        } else if (subMinorHead.getText().toString().length() == 2) {
            requestFocus(groupSubHead);
            return true;
        } else {
            requestFocus(subMinorHead);
            return false;
        }
    }

    /*** Validation of the Group Sub Head edit text box */
    private boolean ValidateGroupSubHead() {
        // Same pattern with two characters; a complete entry moves focus to the object head.
        if (groupSubHead.getText().toString().length() > 0 && groupSubHead.getText().toString().length() < 2) {
            Error = IfmsSplashActivity.resources.getString(R.string.group_sub_head_should_be_2_digit);
            groupSubHead.setError(Error);
            requestFocus(groupSubHead);
            return false;
        } else if (groupSubHead.getText().toString().length() == 2) {
            requestFocus(objectHead);
            return true;
        } else {
            requestFocus(groupSubHead);
            return false;
        }
    }

    /*** Validation of the Object Head edit text box */
    private boolean ValidateObjectHead() {
        // Same pattern with two characters; a complete entry moves focus to the office code field.
        if (objectHead.getText().toString().length() > 0 && objectHead.getText().toString().length() < 2) {
            Error = IfmsSplashActivity.resources.getString(R.string.object_head_should_be_2_digit);
            objectHead.setError(Error);
            requestFocus(objectHead);
            return false;
        } else if (objectHead.getText().toString().length() == 2) {
            requestFocus(officeId);
            return true;
        } else {
            requestFocus(objectHead);
            return false;
        }
    }

    /*** Validation of the Financial year spinner */
    private boolean ValidateFinYear() {
        // FinYeardata is filled from the spinner in getFinancialYearSpinnerData and in the
        // spinner's listener, so it is empty only when no year list was available. The error is
        // shown on the field and as a toast.
        if (TextUtils.isEmpty(FinYeardata)) {
            Error = IfmsSplashActivity.resources.getString(R.string.please_fill_financial_year);
            FinYearSpinnerCustom.setError(Error);
            FinYearSpinnerCustom.setErrorColor(Color.WHITE);
            requestFocus(FinYearSpinnerCustom);
            common.ToastMessage(context_bgt, IfmsSplashActivity.resources.getString(R.string.please_fill_financial_year));
            return false;
        }

        return true;

    }

    /*** Find toolbar text view */
    public void initCollapsingToolbar() {
        // The title stays blank while the bar is expanded; the listener below swaps it in and out.
        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            // -1 marks the range as not yet read; it is read on the first offset callback and then
            // kept.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The bar is fully collapsed when the offset equals minus the range, for example a
                // range of 420 and an offset of -420; the title is shown then. isShow makes the
                // reset branch run only once when the bar starts expanding again.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.allocation_and_exp));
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
     * Adds or removes the translucent status bar flag on the window.
     */
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * Shows up to six BFC type radio buttons, one for each row of vectorGetBfcType in order,
     * labelled with the English name. Rows past the sixth get no button. Everything is hidden
     * first so a shorter list leaves no stale buttons; for example, two rows show only buttons 1
     * and 2 and the heading.
     */
    private void setValueInBfcArrayList() {
        simpleRadioButton1.setVisibility(View.GONE);
        simpleRadioButton2.setVisibility(View.GONE);
        simpleRadioButton3.setVisibility(View.GONE);
        simpleRadioButton4.setVisibility(View.GONE);
        simpleRadioButton5.setVisibility(View.GONE);
        simpleRadioButton6.setVisibility(View.GONE);
        bfc_type_text.setVisibility(View.GONE);

        if ((vectorGetBfcType != null)) {

            if (vectorGetBfcType.size() > 0) {

                for (int i = 0; i < vectorGetBfcType.size(); i++) {
                    // The heading becomes visible as soon as there is at least one row.
                    bfc_type_text.setVisibility(View.VISIBLE);
                    if (i == 0) {
                        simpleRadioButton1.setVisibility(View.VISIBLE);
                        simpleRadioButton1.setText(vectorGetBfcType.get(i).bfcTypeNameEnglish);
                    } else if (i == 1) {
                        simpleRadioButton2.setVisibility(View.VISIBLE);
                        simpleRadioButton2.setText(vectorGetBfcType.get(i).bfcTypeNameEnglish);
                    } else if (i == 2) {
                        simpleRadioButton3.setVisibility(View.VISIBLE);
                        simpleRadioButton3.setText(vectorGetBfcType.get(i).bfcTypeNameEnglish);
                    } else if (i == 3) {
                        simpleRadioButton4.setVisibility(View.VISIBLE);
                        simpleRadioButton4.setText(vectorGetBfcType.get(i).bfcTypeNameEnglish);
                    } else if (i == 4) {
                        simpleRadioButton5.setVisibility(View.VISIBLE);
                        simpleRadioButton5.setText(vectorGetBfcType.get(i).bfcTypeNameEnglish);
                    } else if (i == 5) {
                        simpleRadioButton6.setVisibility(View.VISIBLE);
                        simpleRadioButton6.setText(vectorGetBfcType.get(i).bfcTypeNameEnglish);
                    }
                }
            }
        }
    }


    /**
     * Fills the year spinner from IfmsSplashActivity.vectorBudgetYearInfo and preselects the first
     * entry. Nothing happens when that list is null or empty, which leaves FinYeardata null so
     * that ValidateFinYear fails on Find.
     */
    private void getFinancialYearSpinnerData() {

        if ((IfmsSplashActivity.vectorBudgetYearInfo != null)) {
            if (IfmsSplashActivity.vectorBudgetYearInfo.size() > 0) {


                for (int j = 0; j < IfmsSplashActivity.vectorBudgetYearInfo.size(); j++) {
                    // Each trimmed finFromYear has to be at least 12 characters long; characters 5
                    // to 11, seven in all, become the spinner item.
                    yearArrayList.add(IfmsSplashActivity.vectorBudgetYearInfo.get(j).finFromYear.trim().substring(5, 12));
                }

                //Update the Financial Year spinner data
                FinYearSpinnerCustom.setText(yearArrayList.get(0).toString());
                // The first item is set as text before the adapter is attached and before onCreate
                // adds the change listener, so the preselection triggers no listener call.
                yearListArrayAdapter = new ArrayAdapter<String>(this, R.layout.drop_down_item, yearArrayList);
                FinYearSpinnerCustom.setAdapter(yearListArrayAdapter);

                // Derives the year code the same way as the spinner listener does, taking the
                // first four characters.
                FinYeardata = FinYearSpinnerCustom.getText().toString().trim().substring(0, 4);

                // The BFC type request is made only when the list already holds rows.
                if (vectorGetBfcType != null) {
                    if (vectorGetBfcType.size() > 0) {
                        apiCallingIndex = 0;
                        budgetWebServices.GetBfcTypeDataBudgetAllocationThirteenDigits(context_bgt, BudgetAllocationFifteenDigits.this, FinYeardata);
                    }
                }


            }

        }
    }

    /**
     * Single callback for every service reply. A null or blank reply closes the progress dialog
     * and shows the server error. Otherwise, a fresh SAXParserFactory parses the XML with the
     * handler chosen by apiCallingIndex. Each handler fills a static list and may set
     * response_message, which is checked after the parse.
     */
    @Override
    public void ApiResponse(String response) {
        if ((response != null) && (response.trim().length() > 0)) {

            //Get instance of the SAXParserFactory class by invoking the factory method newInstance.
            factory = SAXParserFactory.newInstance();
            // Reset before parsing so that only errors from this reply are seen.
            response_message = "";

            //Response of the BFC type service
            if (apiCallingIndex == 0) {
                // BFC types: the constructor of GetBfcTypeParser empties vectorGetBfcType, and the
                // parsed rows are then drawn as radio buttons. If the reply carried an error
                // element, its message is shown in a dialog instead.
                try {

                    //The Method object newSAXParser() generates SAXParser objects.
                    saxParser = factory.newSAXParser();
                    //Read xml data which file has to be parsed from Server
                    InputSource is = new InputSource(new StringReader(response));
                    //The Parse() method takes two arguments, First is - passed to the SAX parser, Second - object which specifies the handler for the parsing events.
                    saxParser.parse(is, new GetBfcTypeParser());

                    // The dialog is closed before either outcome because this call ends its own
                    // request.
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                    if (response_message.trim().length() == 0) {
                        setValueInBfcArrayList();
                    } else {
                        Common.showDialogActivity((Activity) context_bgt, context_bgt, getString(R.string.ok), "", (response_message), "");
                    }


                } catch (ParserConfigurationException e) {
                    // Parse failures in this branch only close the progress dialog; no message is
                    // shown and the radio buttons are not redrawn.
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                }

            } else if (apiCallingIndex == 1) {
                //Response of the first allocation and expenditure call
                try {

                    // The list is emptied before the first call's reply is parsed. The reply at
                    // index 3 is appended without clearing, which is how the list reaches two
                    // rows: index 0 from the "P" call and index 1 from the "C" call.
                    if (MainActivity.vectorAllocationAndExp == null) {
                        MainActivity.vectorAllocationAndExp = new Vector<UtilityClass.GetAllocationAndExpClass>();
                    } else {
                        MainActivity.vectorAllocationAndExp.clear();
                    }


                    //The Method object newSAXParser() generates SAXParser objects.
                    saxParser = factory.newSAXParser();
                    //Read xml data which file has to be parsed from Server
                    InputSource is = new InputSource(new StringReader(response));
                    //The Parse() method takes two arguments, First is - passed to the SAX parser, Second - object which specifies the handler for the parsing events.
                    saxParser.parse(is, new GetAllocationAndExpParser());

                    if (response_message.trim().length() == 0) {
                        // Exactly one row means the first call succeeded, so the second call
                        // starts while the progress dialog stays open. Zero rows or several rows
                        // are reported as a server error.
                        if ((MainActivity.vectorAllocationAndExp.size() == 1)) {
                            CallSecondTimeAllocationService();

                        } else {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing())
                                Common.prgDailog.dismiss();

                            Common.showDialogActivity((Activity) context_bgt, context_bgt, getString(R.string.ok), "", getString(R.string.server_error), "");
                        }

                    } else {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing())
                            Common.prgDailog.dismiss();

                        Common.showDialogActivity((Activity) context_bgt, context_bgt, getString(R.string.ok), "", response_message, "");
                    }


                } catch (ParserConfigurationException e) {
                    // In this branch a parse failure closes the dialog and shows the generic
                    // server error.
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                    Common.showDialogActivity((Activity) context_bgt, context_bgt, getString(R.string.ok), "", getString(R.string.server_error), "");

                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                    Common.showDialogActivity((Activity) context_bgt, context_bgt, getString(R.string.ok), "", getString(R.string.server_error), "");

                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                    Common.showDialogActivity((Activity) context_bgt, context_bgt, getString(R.string.ok), "", getString(R.string.server_error), "");

                }
            } else if (apiCallingIndex == 2) {
                //Response of the budget head name service
                try {

                    //The Method object newSAXParser() generates SAXParser objects.
                    saxParser = factory.newSAXParser();
                    //Read xml data which file has to be parsed from Server
                    InputSource is = new InputSource(new StringReader(response));
                    //The Parse() method takes two arguments, First is - passed to the SAX parser, Second - object which specifies the handler for the parsing events.
                    saxParser.parse(is, new GetBgtHeadNameParser());

                    //Set the Head Name
                    try {
                        // Error text from the reply is shown in place of the name; otherwise the
                        // first parsed row's headName is shown. The label exists only once the
                        // popup has been inflated. Exceptions raised while setting it are
                        // swallowed, so the progress dialog below is still dismissed.
                        if (bgt_head_name_text != null && !(response_message == "")) {
                            bgt_head_name_text.setVisibility(View.VISIBLE);
                            bgt_head_name_text.setText(response_message);
                        } else {
                            if (bgt_head_name_text != null) {
                                if ((vectorBgtHeadName != null)) {
                                    if (vectorBgtHeadName.size() > 0) {
                                        bgt_head_name_text.setVisibility(View.VISIBLE);
                                        bgt_head_name_text.setText(vectorBgtHeadName.get(0).headName);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                    }

                    // Closed after the label is updated, whatever the label outcome was.
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                }

            } else if (apiCallingIndex == 3) {
                //Response of the second allocation and expenditure call
                try {

                    //The Method object newSAXParser() generates SAXParser objects.
                    saxParser = factory.newSAXParser();
                    //Read xml data which file has to be parsed from Server
                    InputSource is = new InputSource(new StringReader(response));
                    //The Parse() method takes two arguments, First is - passed to the SAX parser, Second - object which specifies the handler for the parsing events.
                    saxParser.parse(is, new GetAllocationAndExpParser());

                    // Closed before any outcome, since this is the last call of the Find chain.
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                    if (response_message.trim().length() == 0) {
                        // Two rows mean each call returned one row; only then are the totals
                        // computed and shown.
                        if ((MainActivity.vectorAllocationAndExp.size() == 2)) {

                            showAllocationAndExpDialog();

                        } else {
                            Common.showDialogActivity((Activity) context_bgt, context_bgt, getString(R.string.ok), "", getString(R.string.server_error), "");

                        }

                    } else {
                        // A NoRecord text or the generic error from the second reply is shown as
                        // is.
                        Common.showDialogActivity((Activity) context_bgt, context_bgt, getString(R.string.ok), "", response_message, "");

                    }


                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                    Common.showDialogActivity((Activity) context_bgt, context_bgt, getString(R.string.ok), "", getString(R.string.server_error), "");

                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                    Common.showDialogActivity((Activity) context_bgt, context_bgt, getString(R.string.ok), "", getString(R.string.server_error), "");

                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                    Common.showDialogActivity((Activity) context_bgt, context_bgt, getString(R.string.ok), "", getString(R.string.server_error), "");

                }
            } else if (apiCallingIndex == 4) {
                //Response of the budget head name service called from the popup
                try {

                    //The Method object newSAXParser() generates SAXParser objects.
                    saxParser = factory.newSAXParser();
                    //Read xml data which file has to be parsed from Server
                    InputSource is = new InputSource(new StringReader(response));
                    //The Parse() method takes two arguments, First is - passed to the SAX parser, Second - object which specifies the handler for the parsing events.
                    saxParser.parse(is, new GetBgtHeadNameParser());

                    //Set the Head Name
                    try {
                        // Handled the same way as index 2: the reply's error text or the first
                        // head name goes into the popup label.
                        if (bgt_head_name_text != null && !(response_message == "")) {
                            bgt_head_name_text.setVisibility(View.VISIBLE);
                            bgt_head_name_text.setText(response_message);
                        } else {
                            if (bgt_head_name_text != null) {
                                if ((vectorBgtHeadName != null)) {
                                    if (vectorBgtHeadName.size() > 0) {
                                        bgt_head_name_text.setVisibility(View.VISIBLE);
                                        bgt_head_name_text.setText(vectorBgtHeadName.get(0).headName);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                    }

                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                }

            }
        } else {
            // A null or blank reply for any index is treated as a server error.
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();
            Common.showDialogActivity((Activity) context_bgt, context_bgt, getString(R.string.ok), "", getString(R.string.server_error), "");

        }
    }

    @Override
    public void onClick(View v) {
        // Handles the two registered views, the disclaimer link and the Find button.
        switch (v.getId()) {

            case R.id.disclaimer_name:
                // The shared document name is set first because getFileFromSDCard receives only
                // the context.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(context_bgt);
                break;

            case R.id.find:

                try {
                    // Checks run in order and stop at the first failure: connection, then year,
                    // then major head. The other head parts are optional and only shape the
                    // request. Any exception from these steps is swallowed, so a failure leaves
                    // the screen as it was.
                    if (!Common.isInternetOn(context_bgt)) {
                        Common.showDialogActivity((Activity) context_bgt, context_bgt, getString(R.string.ok), "", getString(R.string.internet_error), "");

                    } else {
                        if (!ValidateFinYear()) {
                        } else if (!ValidateMajorHead()) {
                        } else {
                            webServiceMethod();
                        }
                    }
                } catch (Exception e) {
                }

                break;

        }

    }

    /**
     * Starts the Find chain. It builds the display head, snapshots the codes into the static
     * fields and sends the first allocation request with "P".
     */
    void webServiceMethod() {

        // The head type is read now and read again for the second call.
        String headType = checkHeadTypeRadioButton();

        //First call of the allocation and expenditure service
        apiCallingIndex = 1;

        //Set the Text of the BudgetNumber
        String minorText, subMinorText, groupText, majorText, subMajorText, objectHeadText;
        majorText = majorHead.getText().toString();

        subMajorText = subMajorHead.getText().toString();//Get text of Sub major head
        // Each optional part gets its separator only when it is filled, so empty parts leave no
        // stray dashes. For example, major 2202, sub major 01, minor 101, sub minor 01, group 02
        // and object 03 give 2202-01-101-(01)-[02]-03. Major 2202 and minor 101 alone give
        // 2202-101.
        if (subMajorText != null && !subMajorText.equalsIgnoreCase(""))
            subMajorText = "-" + subMajorText;

        minorText = minorHead.getText().toString();//Get text of minor head
        if (minorText != null && !minorText.equalsIgnoreCase(""))
            minorText = "-" + minorText;

        subMinorText = subMinorHead.getText().toString();//Get text of sub minor head
        if (subMinorText != null && !subMinorText.equalsIgnoreCase(""))
            subMinorText = "-(" + subMinorText + ")";

        groupText = groupSubHead.getText().toString();//Get text of group
        if (groupText != null && !groupText.equalsIgnoreCase(""))
            groupText = "-[" + groupText + "]";

        objectHeadText = objectHead.getText().toString();//Get text of object
        if (objectHeadText != null && !objectHeadText.equalsIgnoreCase(""))
            objectHeadText = "-" + objectHeadText;

        //create budget number
        BudgetHead = majorText + subMajorText + minorText + subMinorText + groupText + objectHeadText;

        // Snapshot reused by CallSecondTimeAllocationService and the popup's head name button, so
        // both use the codes as they were at the moment of the press.
        majorHeadCode = majorHead.getText().toString();
        subMajorHeadCode = subMajorHead.getText().toString();
        minorHeadCode = minorHead.getText().toString();
        subMinorHeadCode = subMinorHead.getText().toString();
        groupSubHeadCode = groupSubHead.getText().toString();
        objectheadcode = objectHead.getText().toString();

        // Sends the raw field texts, not the formatted BudgetHead. The office code may be empty.
        budgetWebServices.getAllocationAndExpThirteenDigits(context_bgt, BudgetAllocationFifteenDigits.this, FinYeardata,
                majorHead.getText().toString(), subMajorHead.getText().toString(), minorHead.getText().toString(),
                subMinorHead.getText().toString(), groupSubHead.getText().toString(), objectHead.getText().toString(), headType, "P", officeId.getText().toString());

    }

    /**
     * Second step of the chain, started only from ApiResponse index 1 after exactly one row came
     * back. It reuses the codes saved in webServiceMethod but reads the head type and the office
     * code again at this moment, and it sends "C" where the first call sent "P".
     */
    void CallSecondTimeAllocationService() {

        String headType = checkHeadTypeRadioButton();

        //Second call of the allocation and expenditure service
        apiCallingIndex = 3;
        budgetWebServices.getAllocationAndExpThirteenDigits(context_bgt, BudgetAllocationFifteenDigits.this,
                FinYeardata, majorHeadCode, subMajorHeadCode, minorHeadCode, subMinorHeadCode, groupSubHeadCode, objectheadcode, headType, "C", officeId.getText().toString());

    }

    private String checkHeadTypeRadioButton() {
        // -1 means no button is checked, which gives an empty head type.
        int radioButtonId = radioHeadTypeGroup.getCheckedRadioButtonId();
        String headType = new String();
        if (radioButtonId == -1) {
            // no radio buttons are checked
            headType = "";
        } else {
            // one of the radio buttons is checked
            RadioButton rb = (RadioButton) findViewById(radioButtonId);
            // The button label "Voted" maps to V and "Charged" maps to C. Any other label text is
            // sent unchanged.
            headType = rb.getText().toString();
            if (headType.trim().equals("Voted")) {
                headType = "V";
            }
            if (headType.trim().equals("Charged")) {
                headType = "C";
            }

        }

        return headType;
    }

    /**
     * Adds up the two rows, index 0 and index 1, field by field. When total allocation and total
     * expenditure are both zero, the breakdown popup is shown. Otherwise, PiePolylineChartActivity
     * opens with the totals as float and double lists. Every field has to be numeric text: an
     * absent field becomes "null" and Double.parseDouble throws NumberFormatException.
     */
    void showAllocationAndExpDialog() {

        // ApiResponse reaches here only with an empty response_message; any other value shows the
        // server error.
        if(response_message.trim().length() == 0) {
            //Get values from VectorClass
            String budgetTypeAllocationSf, budgetTypeExpSf, budgetTypeBalSf, budgetTypeApproveSf, budgetTypeExpApproveSf,
                    budgetTypeBalApproveSf;
            String budgetTypeAllocationCa, budgetTypeExpCa, budgetTypeBalCa, budgetTypeApproveCa, budgetTypeExpApproveCa,
                    budgetTypeBalApproveCa;

            budgetTypeAllocationSf = "" + MainActivity.vectorAllocationAndExp.get(0).amount;
            // Parsing and printing again normalizes the text; for example, "1500" becomes
            // "1500.0". The sums below parse these strings a second time.
            budgetTypeAllocationSf = String.valueOf(Double.parseDouble(budgetTypeAllocationSf));

            budgetTypeExpSf = "" + MainActivity.vectorAllocationAndExp.get(0).expd;
            budgetTypeExpSf = String.valueOf(Double.parseDouble(budgetTypeExpSf));

            budgetTypeBalSf = "" + MainActivity.vectorAllocationAndExp.get(0).bal;
            budgetTypeBalSf = String.valueOf(Double.parseDouble(budgetTypeBalSf));

            budgetTypeApproveSf = "" + MainActivity.vectorAllocationAndExp.get(0).be;
            budgetTypeApproveSf = String.valueOf(Double.parseDouble(budgetTypeApproveSf));

            budgetTypeExpApproveSf = "" + MainActivity.vectorAllocationAndExp.get(0).expd2;
            budgetTypeExpApproveSf = String.valueOf(Double.parseDouble(budgetTypeExpApproveSf));

            budgetTypeBalApproveSf = "" + MainActivity.vectorAllocationAndExp.get(0).balBe;
            budgetTypeBalApproveSf = String.valueOf(Double.parseDouble(budgetTypeBalApproveSf));

            budgetTypeAllocationCa = "" + MainActivity.vectorAllocationAndExp.get(1).amount;
            budgetTypeAllocationCa = String.valueOf(Double.parseDouble(budgetTypeAllocationCa));

            budgetTypeExpCa = "" + MainActivity.vectorAllocationAndExp.get(1).expd;
            budgetTypeExpCa = String.valueOf(Double.parseDouble(budgetTypeExpCa));

            budgetTypeBalCa = "" + MainActivity.vectorAllocationAndExp.get(1).bal;
            budgetTypeBalCa = String.valueOf(Double.parseDouble(budgetTypeBalCa));

            budgetTypeApproveCa = "" + MainActivity.vectorAllocationAndExp.get(1).be;
            budgetTypeApproveCa = String.valueOf(Double.parseDouble(budgetTypeApproveCa));

            budgetTypeExpApproveCa = "" + MainActivity.vectorAllocationAndExp.get(1).expd2;
            budgetTypeExpApproveCa = String.valueOf(Double.parseDouble(budgetTypeExpApproveCa));

            budgetTypeBalApproveCa = "" + MainActivity.vectorAllocationAndExp.get(1).balBe;
            budgetTypeBalApproveCa = String.valueOf(Double.parseDouble(budgetTypeBalApproveCa));


            double allocationSfPlusAllocationCa, expSfPlusExpCa, balSfPlusBalCa, beSfPlusBeCa, expSfPlusExpApproveCa, balSfPlusBalApproveCa;

            // Each total is the sum of the two rows; for example, 1500.0 and 250.5 give 1750.5.
            // Parsing the printed sum again yields the same double.
            allocationSfPlusAllocationCa = Double.parseDouble(budgetTypeAllocationSf) + Double.parseDouble(budgetTypeAllocationCa);
            allocationSfPlusAllocationCa = Double.parseDouble("" + allocationSfPlusAllocationCa);

            expSfPlusExpCa = Double.parseDouble(budgetTypeExpSf) + Double.parseDouble(budgetTypeExpCa);
            expSfPlusExpCa = Double.parseDouble("" + expSfPlusExpCa);

            balSfPlusBalCa = Double.parseDouble(budgetTypeBalSf) + Double.parseDouble(budgetTypeBalCa);
            balSfPlusBalCa = Double.parseDouble("" + balSfPlusBalCa);

            beSfPlusBeCa = Double.parseDouble(budgetTypeApproveSf) + Double.parseDouble(budgetTypeApproveCa);
            beSfPlusBeCa = Double.parseDouble("" + beSfPlusBeCa);

            expSfPlusExpApproveCa = Double.parseDouble(budgetTypeExpApproveSf) + Double.parseDouble(budgetTypeExpApproveCa);
            expSfPlusExpApproveCa = Double.parseDouble("" + expSfPlusExpApproveCa);

            balSfPlusBalApproveCa = Double.parseDouble(budgetTypeBalApproveSf) + Double.parseDouble(budgetTypeBalApproveCa);
            balSfPlusBalApproveCa = Double.parseDouble("" + balSfPlusBalApproveCa);

            //If Values are zero than show the Allocationg and expenditure dialog
            if (allocationSfPlusAllocationCa == 0 && expSfPlusExpCa == 0) {
                showAllocationAndExpCommonDialog(FinYeardata, BudgetHead);
            } else {
                //Open PiePolylineChartActivity with the totals
                ArrayList<Float> floatVector = new ArrayList<Float>();
                // Chart values start with allocation and expenditure; the tail is chosen below.
                // With no office code, or with a year before 2022, the tail is the balance. From
                // 2022 on with an office code, it is the second expenditure total when non-zero,
                // then the balance. Example: office 1234, year 2023, totals 100 and 40, second
                // total 15, balance 60 give [100, 40, 15, 60]; if the second total is 0, the
                // result is [100, 40, 60].
                floatVector.add(Float.parseFloat("" + allocationSfPlusAllocationCa));
                floatVector.add(Float.parseFloat("" + expSfPlusExpCa));
                if(TextUtils.isEmpty(officeId.getText().toString())){
                    floatVector.add(Float.parseFloat("" + balSfPlusBalCa));
                }else{
                    // FinYeardata has to parse as an integer here; the four-character year taken
                    // from the spinner does.
                    if (Integer.parseInt(FinYeardata) < 2022) {
                        floatVector.add(Float.parseFloat("" + balSfPlusBalCa));
                    }
                    else {
                        if(expSfPlusExpApproveCa != 0) {
                            floatVector.add(Float.parseFloat("" + expSfPlusExpApproveCa));
                        }
                        floatVector.add(Float.parseFloat("" + balSfPlusBalCa));
                    }
                }

                // Second set for the BE view: the BE total, the expenditure total and the balBe
                // total, always three values.
                ArrayList<Float> beFloatVector = new ArrayList<>();
                beFloatVector.add(Float.parseFloat("" + beSfPlusBeCa));
                beFloatVector.add(Float.parseFloat("" + expSfPlusExpCa));
                beFloatVector.add(Float.parseFloat("" + balSfPlusBalApproveCa));

                // Holds the same values as floatVector at double precision, built by the same
                // rules, so both lists have the same length and order.
                ArrayList<Double> doubleVector = new ArrayList<Double>();
                doubleVector.add(allocationSfPlusAllocationCa);
                doubleVector.add(expSfPlusExpCa);
                if(TextUtils.isEmpty(officeId.getText().toString())){
                    doubleVector.add(balSfPlusBalCa);
            }else{if (Integer.parseInt(FinYeardata) < 2022) {
                    doubleVector.add(balSfPlusBalCa);
                }
                else {if(expSfPlusExpApproveCa != 0) {
                        doubleVector.add(expSfPlusExpApproveCa);
                    }
                    doubleVector.add(balSfPlusBalCa);
                }
            }

                ArrayList<Double> doubleVectorBe = new ArrayList<Double>();
                doubleVectorBe.add(beSfPlusBeCa);
                doubleVectorBe.add(expSfPlusExpCa);
                doubleVectorBe.add(balSfPlusBalApproveCa);

                // Extras read by PiePolylineChartActivity. Guests get isHideBeButton set to true.
                // OfficeId is added only when an office code was typed, and isOfficeId records
                // whether it was.
                Intent intent = new Intent(this, PiePolylineChartActivity.class);
                intent.putExtra("key", floatVector);
                intent.putExtra("bekey", beFloatVector);
                intent.putExtra("FinYearData", FinYeardata);
                intent.putExtra("budget_head", BudgetHead);
                if (MainActivity.isGuestUser)
                    intent.putExtra("isHideBeButton", true);
                else
                    intent.putExtra("isHideBeButton", false);

                intent.putExtra("class_name", "BudgetAllocationFifteenDigits");
                intent.putExtra("doubleKey", doubleVector);
                intent.putExtra("doubleBeKey", doubleVectorBe);
                if (officeId.getText().toString().equalsIgnoreCase("") || officeId.getText().toString().length() == 0) {
                    intent.putExtra("isOfficeId", false);
                } else {
                    intent.putExtra("isOfficeId", true);
                    intent.putExtra("OfficeId", officeId.getText().toString());
                }

                // CLEAR_TOP is added so that, if a chart screen is already on the back stack, the
                // screens above it are closed before it is shown.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // The slide direction is the reverse of the one used in finish.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }else {
            Common.showDialogActivity(BudgetAllocationFifteenDigits.this, context_bgt, getString(R.string.ok), "", getString(R.string.server_error), "");
        }

    }

    /*** Set the Up Navigation of the ActionBar */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes the activity, which plays the slide-out animation set in finish.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /*** Set the Back the Navigation of the ActionBar */
    @Override
    public void onBackPressed() {
        // Back first closes an open popup and undims the content behind it; only when no popup is
        // showing does it leave the screen.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {

            relProgressBar.setAlpha(1);
            mPopupWindow.dismiss();

        } else {
            super.onBackPressed();
        }
    }

    /*** OnClick on Share Button */
    public void OnClickShare(View view) {
        //Converting view to bitmap
        Bitmap bitmap = Common.getBitmapFromView(shareLin);
        //pass data to shareonclick
        Common.ShareOnClick(context_bgt, bitmap);
    }


    /**
     * Builds and shows a full-screen popup with each row and the totals, rounded to whole units.
     * It is called only from showAllocationAndExpDialog when both totals are zero. It reassigns
     * bgt_head_name_text and shareLin to views in this popup, which later head name replies and
     * share presses use.
     */
    void showAllocationAndExpCommonDialog(String pars_year, String budgetNumber) {
        // Anchor for the popup and the view that gets dimmed; it has to be set before
        // AnimatePopwindow runs.
        relProgressBar = (CoordinatorLayout) findViewById(R.id.main_content);

        LayoutInflater li = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View container = li.inflate(R.layout.pop_up_common, null);

        ViewGroup mContainer = (ViewGroup) container.findViewById(R.id.transitions_container);
        View ibClose = mContainer.findViewById(R.id.ib_close);
        View rlContent = mContainer.findViewById(R.id.transitions_content);
        View rlHide = container.findViewById(R.id.layou_hide);
        shareLin = (LinearLayout) container.findViewById(R.id.shareLin);

        TextView heading = (TextView) container.findViewById(R.id.Heading);
        TextView head = (TextView) container.findViewById(R.id.Head);

        TextView fy_text = container.findViewById(R.id.fy_text);
        TextView type_text = container.findViewById(R.id.type);
        TextView total_text = container.findViewById(R.id.total);
        TextView ca_text = container.findViewById(R.id.ca);
        TextView sf_text = container.findViewById(R.id.sf);

        TextView details = (TextView) container.findViewById(R.id.Details);

        TextView allocation = (TextView) container.findViewById(R.id.Allocation);
        TextView allocation_amount = (TextView) container.findViewById(R.id.Allocation_Amount);

        TextView expenditure = (TextView) container.findViewById(R.id.Expenditure);
        TextView expenditure_amount = (TextView) container.findViewById(R.id.Expenditure_Amount);

        TextView balance = (TextView) container.findViewById(R.id.Balance);
        TextView balance_amount = (TextView) container.findViewById(R.id.Balance_Amount);

        TextView Allocation_Amount_SF = (TextView) container.findViewById(R.id.Allocation_Amount_SF);
        TextView Expenditure_Amount_SF = (TextView) container.findViewById(R.id.Expenditure_Amount_SF);
        TextView Balance_Amount_SF = (TextView) container.findViewById(R.id.Balance_Amount_SF);

        TextView Allocation_Amount_CA = (TextView) container.findViewById(R.id.Allocation_Amount_CA);
        TextView Expenditure_Amount_CA = (TextView) container.findViewById(R.id.Expenditure_Amount_CA);
        TextView Balance_Amount_CA = (TextView) container.findViewById(R.id.Balance_Amount_CA);

        Button bgt_head_name_btn = (Button) container.findViewById(R.id.bgt_head_name_btn);
        bgt_head_name_text = (TextView) container.findViewById(R.id.bgt_head_name_text);
        head_name_text = (TextView) container.findViewById(R.id.head_name_text);
        // The head name label stays hidden until a head name reply fills it.
        bgt_head_name_text.setVisibility(View.GONE);
        head_name_text.setVisibility(View.GONE);

        // Typeface style 3 from Common is applied to every text in the popup.
        head_name_text.setTypeface(Common.typeFaceStyle(context_bgt, 3));
        bgt_head_name_btn.setTypeface(Common.typeFaceStyle(context_bgt, 3));
        bgt_head_name_text.setTypeface(Common.typeFaceStyle(context_bgt, 3));
        heading.setTypeface(Common.typeFaceStyle(context_bgt, 3));
        head.setTypeface(Common.typeFaceStyle(context_bgt, 3));
        details.setTypeface(Common.typeFaceStyle(context_bgt, 3));
        allocation.setTypeface(Common.typeFaceStyle(context_bgt, 3));
        allocation_amount.setTypeface(Common.typeFaceStyle(context_bgt, 3));
        expenditure.setTypeface(Common.typeFaceStyle(context_bgt, 3));
        expenditure_amount.setTypeface(Common.typeFaceStyle(context_bgt, 3));
        balance.setTypeface(Common.typeFaceStyle(context_bgt, 3));
        balance_amount.setTypeface(Common.typeFaceStyle(context_bgt, 3));

        Allocation_Amount_SF.setTypeface(Common.typeFaceStyle(context_bgt, 3));
        Expenditure_Amount_SF.setTypeface(Common.typeFaceStyle(context_bgt, 3));
        Balance_Amount_SF.setTypeface(Common.typeFaceStyle(context_bgt, 3));

        Allocation_Amount_CA.setTypeface(Common.typeFaceStyle(context_bgt, 3));
        Expenditure_Amount_CA.setTypeface(Common.typeFaceStyle(context_bgt, 3));
        Balance_Amount_CA.setTypeface(Common.typeFaceStyle(context_bgt, 3));

        // Captions come from the localized resources set in onCreate.
        heading.setText(IfmsSplashActivity.resources.getString(R.string.action_alloc));
        details.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
        bgt_head_name_btn.setText(IfmsSplashActivity.resources.getString(R.string.budget_head_name_capital));
        type_text.setText(IfmsSplashActivity.resources.getString(R.string.type));
        allocation.setText(IfmsSplashActivity.resources.getString(R.string.amount_pool));
        balance.setText(IfmsSplashActivity.resources.getString(R.string.balance_pool));

          // With an office code, the expenditure caption ends with that code followed by ")"; for
          // example, office 1234 gives the exp_pool text plus " 1234)".
          if(TextUtils.isEmpty(officeId.getText().toString())){
             expenditure.setText(IfmsSplashActivity.resources.getString(R.string.exp));
         }
         else
         {
            expenditure.setText(IfmsSplashActivity.resources.getString(R.string.exp_pool) + " " + officeId.getText().toString() + ")");
         }

        total_text.setText(IfmsSplashActivity.resources.getString(R.string.total));
        ca_text.setText(IfmsSplashActivity.resources.getString(R.string.ca_colon));
        sf_text.setText(IfmsSplashActivity.resources.getString(R.string.sf_colon));

        // MATCH_PARENT in both directions makes the popup cover the whole window.
        mPopupWindow = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setElevation(5);
        // The "Budget Head: " caption is not localized; only the head code follows it.
        String styledText = Common.getColoredSpanned("Budget Head: ", "#FFFF00") + " " + Common.getColoredSpanned(budgetNumber, "#F39C12");
        head.setText(Html.fromHtml(styledText));

        String styledText1 = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.head_name), "#FFFF00") + " " + Common.getColoredSpanned(budgetNumber, "#F39C12");
        head_name_text.setText(Html.fromHtml(styledText1));

        bgt_head_name_text.setVisibility(View.GONE);


        String budgetTypeAllocationSf, budgetTypeExpSf, budgetTypeBalSf;
        String budgetTypeAllocationCa, budgetTypeExpCa, budgetTypeBalCa;

        // Index 0 is the row from the "P" call and index 1 the row from the "C" call, so the list
        // has to hold both.
        budgetTypeAllocationSf = "" + MainActivity.vectorAllocationAndExp.get(0).amount;
        budgetTypeAllocationSf = String.valueOf(Double.parseDouble(budgetTypeAllocationSf));

        budgetTypeExpSf = "" + MainActivity.vectorAllocationAndExp.get(0).expd;
        budgetTypeExpSf = String.valueOf(Double.parseDouble(budgetTypeExpSf));

        budgetTypeBalSf = "" + MainActivity.vectorAllocationAndExp.get(0).bal;
        budgetTypeBalSf = String.valueOf(Double.parseDouble(budgetTypeBalSf));

        budgetTypeAllocationCa = "" + MainActivity.vectorAllocationAndExp.get(1).amount;
        budgetTypeAllocationCa = String.valueOf(Double.parseDouble(budgetTypeAllocationCa));

        budgetTypeExpCa = "" + MainActivity.vectorAllocationAndExp.get(1).expd;
        budgetTypeExpCa = String.valueOf(Double.parseDouble(budgetTypeExpCa));

        budgetTypeBalCa = "" + MainActivity.vectorAllocationAndExp.get(1).bal;
        budgetTypeBalCa = String.valueOf(Double.parseDouble(budgetTypeBalCa));

        double allocationSfPlusAllocationCa, expSfPlusExpCa, balSfPlusBalCa;
        allocationSfPlusAllocationCa = Double.parseDouble(budgetTypeAllocationSf) + Double.parseDouble(budgetTypeAllocationCa);
        allocationSfPlusAllocationCa = Double.parseDouble("" + allocationSfPlusAllocationCa);

        expSfPlusExpCa = Double.parseDouble(budgetTypeExpSf) + Double.parseDouble(budgetTypeExpCa);
        expSfPlusExpCa = Double.parseDouble("" + expSfPlusExpCa);

        balSfPlusBalCa = Double.parseDouble(budgetTypeBalSf) + Double.parseDouble(budgetTypeBalCa);
        balSfPlusBalCa = Double.parseDouble("" + balSfPlusBalCa);

        Allocation_Amount_SF.setText("\u20B9" + " " + Math.round(Double.parseDouble(budgetTypeAllocationSf)));
        Expenditure_Amount_SF.setText("\u20B9" + " " + Math.round(Double.parseDouble(budgetTypeExpSf)));
        Balance_Amount_SF.setText("\u20B9" + " " + Math.round(Double.parseDouble(budgetTypeBalSf)));

        Allocation_Amount_CA.setText("\u20B9" + " " + Math.round(Double.parseDouble(budgetTypeAllocationCa)));
        Expenditure_Amount_CA.setText("\u20B9" + " " + Math.round(Double.parseDouble(budgetTypeExpCa)));
        Balance_Amount_CA.setText("\u20B9" + " " + Math.round(Double.parseDouble(budgetTypeBalCa)));


        allocation_amount.setText("\u20B9" + " " + Math.round(Double.parseDouble(allocationSfPlusAllocationCa + "")));
        expenditure_amount.setText("\u20B9" + " " + Math.round(Double.parseDouble(expSfPlusExpCa + "")));
        balance_amount.setText("\u20B9" + " " + Math.round(Double.parseDouble(balSfPlusBalCa + "")));

        // The popup is shown centred over the main content before its contents are animated in.
        mPopupWindow.showAtLocation(relProgressBar, Gravity.CENTER, 0, 0);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AnimatePopwindow(rlContent, mContainer, ibClose);

        // The year caption is colored the same way as the head caption.
        String styledText2 = Common.getColoredSpanned("Financial Year: ", "#FFFF00") + " " + Common.getColoredSpanned(pars_year, "#F39C12");
        fy_text.setText(Html.fromHtml(styledText2));

        //Onclick for Calling BudgetName Service
        bgt_head_name_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //To call WebServices of the HeadNameBudgetAllocationFifteenDigits
                apiCallingIndex = 4;
                // Index 4 routes the reply to the head name branch, which fills the label in this
                // popup. Five of the saved codes are sent; the object head code is not among them.
                budgetWebServices.HeadNameBudgetAllocationFifteenDigits(context_bgt, BudgetAllocationFifteenDigits.this, majorHeadCode,
                        subMajorHeadCode, minorHeadCode, subMinorHeadCode, groupSubHeadCode);

            }
        });

    }


    /**
     * Reveals the popup content with a 200 ms scale-and-fade, then after 1000 ms spins the close
     * icon a full turn over 1500 ms. It also dims the content behind and makes the close icon undo
     * the dimming and dismiss the popup.
     */
    private void AnimatePopwindow(View rlContent, final ViewGroup mContainer, final View ibClose) {
        final Handler handler1 = new Handler();
        Handler mHandler = new Handler();

        // Posted to the main thread queue instead of being run at once.
        handler1.post(new Runnable() {
            @Override
            public void run() {
                TransitionSet mSet = new TransitionSet()
                        .addTransition(new Scale(0.7f))
                        .addTransition(new Fade())
                        .setInterpolator(new FastOutLinearInInterpolator());

                // beginDelayedTransition has to come before the visibility change so that the
                // change is animated.
                TransitionManager.beginDelayedTransition(mContainer, mSet.setDuration(200));

                rlContent.setVisibility(View.VISIBLE);
            }
        });

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TransitionManager.beginDelayedTransition(mContainer,
                        new Rotate().setDuration(1500).setInterpolator(new FastOutSlowInInterpolator()));
                // Rotation to 360 inside a Rotate transition makes one full turn that ends where
                // it started.
                ibClose.setRotation(360);
            }
        }, 1000);

        // Dimming is undone by the close icon and by onBackPressed.
        relProgressBar.setAlpha((float) 0.8);
        //Onclick event of the Icon cancel image
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relProgressBar.setAlpha(1);
                mPopupWindow.dismiss();
            }
        });
    }


    /**
     * SAX handler for allocation replies. Each TableRow becomes one row appended to
     * MainActivity.vectorAllocationAndExp, with each child element's text stored in the matching
     * field. Error and NoRecord elements set response_message, which ApiResponse checks after
     * parsing. Element names are compared without regard to case.
     */
    public class GetAllocationAndExpParser extends DefaultHandler {
        //This is the parsed Allocation and Expenditure object
        private UtilityClass.GetAllocationAndExpClass objGetAllocationAndExpClass;
        //Text collected by characters() for the current element
        private String currentText;

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();

        }

        /**
         * Called for each start tag; resets the collected text and
         * creates a new row object for every TableRow.
         */
        public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
            super.startElement(namespaceURI, localName, qName, atts);
            // Cleared at every start tag, so an element's text is what was collected after the
            // last start tag inside it; a leaf element gets its full text.
            currentText = "";
            if (localName.equalsIgnoreCase("TableRow")) {

                objGetAllocationAndExpClass = objUtility.new GetAllocationAndExpClass();
            }

        }

        /**
         * Called for each end tag; the collected text is assigned to the
         * current Allocation and Expenditure object.
         */
        public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
            super.endElement(namespaceURI, localName, qName);
            // The row is appended when its end tag arrives, and the reference is then dropped.
            // Field tags therefore have to lie inside a TableRow, because a field tag outside one
            // finds no object.
            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorAllocationAndExp.add(objGetAllocationAndExpClass);
                objGetAllocationAndExpClass = null;
            }

            if (localName.equalsIgnoreCase("Amount")) {
                objGetAllocationAndExpClass.amount = currentText;
            }
            if (localName.equalsIgnoreCase("Expd")) {
                objGetAllocationAndExpClass.expd = currentText;
            }

            // The expd1 element feeds expd2, which showAllocationAndExpDialog sums as the second
            // expenditure figure.
            if (localName.equalsIgnoreCase("expd1")) {
                objGetAllocationAndExpClass.expd2 = currentText;
            }

            if (localName.equalsIgnoreCase("bal")) {
                objGetAllocationAndExpClass.bal = currentText;
            }
            if (localName.equalsIgnoreCase("BE")) {
                objGetAllocationAndExpClass.be = currentText;
            }
            if (localName.equalsIgnoreCase("RE")) {
                objGetAllocationAndExpClass.re = currentText;
            }
            if (localName.equalsIgnoreCase("balBe")) {
                objGetAllocationAndExpClass.balBe = currentText;
            }
            if (localName.equalsIgnoreCase("officeNameHindi")) {
                objGetAllocationAndExpClass.officeNameEng = currentText;
            }
            if (localName.equalsIgnoreCase("officeNameHindi")) {
                objGetAllocationAndExpClass.officeNameHindi = currentText;
            }
            // Any Error element sets the generic server error text and discards the element's
            // content.
            if (localName.equalsIgnoreCase("Error")) {
                response_message = context_bgt.getString(R.string.server_error);
            }
            //errors like Finyear,major,minor head are WRONG
            if (localName.equalsIgnoreCase("NoRecord")) {
                // The text of the NoRecord element becomes the message shown to the user.
                response_message = currentText;
            }

        }

        public void characters(char ch[], int start, int length) throws SAXException {
            // Text of an element may arrive in several chunks, so append it
            String tempString = new String(ch, start, length);
            currentText += tempString;

        }

    }

    /**
     * SAX handler for BFC type replies. Each TableRow becomes one entry in vectorGetBfcType,
     * holding the text of its BfcType and BfcTypeNameEnglish elements.
     */
    public class GetBfcTypeParser extends DefaultHandler {
        //This is the parsed BFC type object
        private UtilityClass.GetBfcTypeClass objBfcTypeClass;
        //Text collected by characters() for the current element
        private String currentText;

        /**
         * Emptying the list in the constructor means that creating the handler already discards
         * the old rows, so a reply that fails to parse leaves the list empty.
         */
        public GetBfcTypeParser() {
            //Create or clear the vector of BFC types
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

        /**
         * Called for each start tag; resets the collected text and
         * creates a new row object for every TableRow.
         */
        public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
            super.startElement(namespaceURI, localName, qName, atts);
            currentText = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                // A new row starts at each TableRow start tag; its fields are filled by the end
                // tags that follow.
                objBfcTypeClass = objUtility.new GetBfcTypeClass();
            }

        }

        /**
         * Called for each end tag; the collected text is assigned to the
         * current BFC type object.
         */
        public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
            super.endElement(namespaceURI, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                // Rows are added in document order, and setValueInBfcArrayList maps them to
                // buttons in that same order.
                vectorGetBfcType.add(objBfcTypeClass);
                objBfcTypeClass = null;
            }

            // Like the allocation handler, these tags have to lie inside a TableRow so that a row
            // object exists.
            if (localName.equalsIgnoreCase("BfcType")) {
                objBfcTypeClass.bfcType = currentText;
            }
            if (localName.equalsIgnoreCase("BfcTypeNameEnglish")) {
                objBfcTypeClass.bfcTypeNameEnglish = currentText;
            }

        }

        public void characters(char ch[], int start, int length) throws SAXException {
            // Text of an element may arrive in several chunks, so append it
            String tempString = new String(ch, start, length);
            currentText += tempString;

        }

    }


    /**
     * SAX handler for head name replies. A GetBudgetNameByCodeResult element opens a row, the text
     * of a TableRow inside it becomes headName, and the row is added when the result element ends.
     * A faultstring element sets a fixed no-record message, and the text of an Error element
     * becomes the message.
     */
    public class GetBgtHeadNameParser extends DefaultHandler {
        //This is the parsed budget head name object
        private UtilityClass.GetBgtHeadNameClass objBgtHeadNameClass;
        //Text collected by characters() for the current element
        private String currentText;

        /**
         * The list is emptied when the handler is created, so only this reply's names remain.
         */
        public GetBgtHeadNameParser() {
            //Create or clear the vector of budget head names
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

        /**
         * Called for each start tag; resets the collected text and
         * creates a new object for every GetBudgetNameByCodeResult.
         */
        public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
            super.startElement(namespaceURI, localName, qName, atts);
            currentText = "";

            if (localName.equalsIgnoreCase("GetBudgetNameByCodeResult")) {
                // A row object exists only between the start and end of a result element.
                objBgtHeadNameClass = objUtility.new GetBgtHeadNameClass();
            }

        }

        /**
         * Called for each end tag; the collected text is assigned to the
         * current budget head name object.
         */
        public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
            super.endElement(namespaceURI, localName, qName);
            if (localName.equalsIgnoreCase("GetBudgetNameByCodeResult")) {
                vectorBgtHeadName.add(objBgtHeadNameClass);
                objBgtHeadNameClass = null;
            }

            // TableRow has to be nested in GetBudgetNameByCodeResult. If several TableRow elements
            // occur, the text of the last one is kept.
            if (localName.equalsIgnoreCase("TableRow")) {
                objBgtHeadNameClass.headName = currentText;
            }

            // The faultstring element's own text is replaced by a fixed localized message.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = context_bgt.getString(R.string.no_record_bgt_head_name);
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = currentText;
            }

        }

        public void characters(char ch[], int start, int length) throws SAXException {
            // Text of an element may arrive in several chunks, so append it
            String tempString = new String(ch, start, length);
            currentText += tempString;

        }

    }

    /**
     * Routes each change to the validator of the field it was created for, chosen by view id,
     * after the edit is applied. Fields without a case, such as the office code, are not checked.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int before, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {

            // The view stored at construction, not the Editable, selects the validator.
            switch (view.getId()) {


                case R.id.edit1:
                    // Runs on every change, so focus jumps to the next field as soon as the major
                    // head reaches four characters.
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


}
