/*
 * Lets a user add a new office, or edit an existing one, under a BFC unit, using drop-downs fed by
 * web-service replies. Picking a unit from the preloaded list requests that unit's offices.
 * Picking an office loads the district list once (it is cached after that) and then the office's
 * details, or blanks the form for the "Add New Office" row. Submit validates the fields in a fixed
 * order and sends an insert or an update. Every request encrypts its arguments and replies through
 * ApiResponse, which picks a SAX handler by apiCallingIndex; the handlers fill shared static
 * vectors and response_message. Three index fields tie the drop-down text to vector positions, and
 * the first two are reset to -1 by text watchers whenever their text changes.
 */
package com.quadetra.budget.rajasthan;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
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
 * Receives every web-service reply through ApiResponse (BudgetInterface) and the submit and
 * calendar taps through onClick. A reply is parsed by whichever handler matches apiCallingIndex
 * when it arrives, so each place that starts a request sets that index first.
 */
@SuppressWarnings("ALL")
public class AddOfficeMaster extends AppCompatActivity implements BudgetInterface, View.OnClickListener {

    /**
     * Outer instance needed to create UtilityClass inner-class objects with objUtility.new, as the
     * SAX handlers and the "Add New Office" placeholder row do. Being static, it is replaced by
     * each new instance of this activity.
     */
    private static UtilityClass objUtility;
    public static String groupSubHeadCode, majorHeadCode, minorHeadCode, subMajorHeadCode, subMinorHeadCode, objectheadcode;
    /**
     * Static lists shared with the SAX handlers below. Each handler's constructor creates its
     * vector on first use and clears it otherwise, so a parse replaces the earlier contents.
     * ApiResponse reads only row 0 of vectorOfficeDetail.
     */
    public static Vector<UtilityClass.GetOfficeDetail> vectorOfficeDetail = null;
    public static Vector<UtilityClass.GetBfcTypeClass> vectorGetBfcType = null;
    public static Vector<UtilityClass.GetBgtHeadNameClass> vectorBgtHeadName = null;
    /**
     * Also serves as a cache: districtService asks the server only while this list is null or
     * empty. deptCode holds the district code and deptNameEnglish holds the district name.
     */
    public static Vector<UtilityClass.GetDepartmentClass> vectorDistrictList = null;
    /**
     * Offices of the chosen BFC unit, with the placeholder "Add New Office" row inserted at
     * position 0 after every parse; officeMasterArray is built from it in the same order.
     */
    public static Vector<UtilityClass.GetDepartmentClass> vectorOfficeList = null;
    public LinearLayout shareLin;
    public AutoCompleteTextView autoCompleteTextView, autoCompleteTextView2, autoCompleteTextView3;
    public CoordinatorLayout relProgressBar;
    public TextView love_music, admin_dept1, bgt_head_name_text;
    public PopupWindow mPopupWindow;
    private FrameLayout rootLayout;
    private ImageView calendar;
    private RadioGroup radioBFCTypeGroup, radioHeadTypeGroup;
    private TextView text_view0, text_view1, text_view2, text_view3, text_view4, text_view5, text_view6, text_view7, text_view8, text_view9,
            text_view10, text_view11, header_heading, plz_text, bfc_type_text, disclaimer_name, user_info, user_dept, head_name_text;
    private EditText edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    private Button find_bdt;
    private ArrayAdapter<String> yearListArrayAdapter, yearListArrayAdapter2, yearListArrayAdapter3;
    /**
     * Display strings for the three drop-downs, each built in the same order as its source vector,
     * so indexOf on a picked string returns the vector position.
     */
    private ArrayList<String> bfcUnitListArray, officeMasterArray, districtArray;
    /**
     * bfc_click_code indexes MainActivity.vectorForAllClasses, office_click_code indexes
     * vectorOfficeList and district_click_code indexes vectorDistrictList; -1 marks text typed or
     * changed since the last pick. apiCallingIndex is 0 for the office list, 1 for districts, 2
     * for a submit and 3 for office details.
     */
    private int bfc_click_code, office_click_code, district_click_code, apiCallingIndex;
    private Context context_bgt;
    private BudgetWebServices budgetWebServices;
    private Common common;
    /**
     * myDate carries the from-date in yyyyMMdd order for the server, while edit10 shows it as
     * dd/MM/yyyy; the calendar picker and the office-detail reply both set the two together.
     * response_message is reset before each parse and then filled by the handlers.
     */
    private String FinYeardata = null, language, Error = null, response_message, myDate, BudgetHead;
    /**
     * Both are recreated in ApiResponse for every reply, so no parser state carries over between
     * replies.
     */
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    private TextInputLayout input_layout_edit6, input_layout_edit7, input_layout_edit8, input_layout_edit9, input_layout_edit10;
    /**
     * Start date for the picker, set to today on every calendar tap.
     */
    private int mYear, mMonth, mDay;
    private RadioButton chargedRadioButton, votedRadioButton, simpleRadioButton1, simpleRadioButton2, simpleRadioButton3, simpleRadioButton4, simpleRadioButton5, simpleRadioButton6;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw under the status bar; setStatusBarTranslucent adds the same flag
        // again when the toolbar expands.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_add_office_master);

        disclaimer_name = findViewById(R.id.disclaimer_name);
        user_info = findViewById(R.id.user_info);
        user_dept = findViewById(R.id.user_dept);

        // Used as the Context for requests, dialogs, string lookups and encryption throughout the
        // screen.
        context_bgt = this;
        // Lifts every StrictMode thread-policy check on the main thread, so work such as network
        // or disk access started from UI callbacks is not flagged or blocked by the policy.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        objUtility = new UtilityClass();
        budgetWebServices = new BudgetWebServices();
        common = new Common();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        // Throws if the theme gives no action bar; the up arrow that onOptionsItemSelected handles
        // depends on it.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Common.initAnimation(this);
        getWindow().setAllowEnterTransitionOverlap(false);
        rootLayout = findViewById(R.id.root_layout);
        input_layout_edit6 = findViewById(R.id.input_layout_edit6);
        input_layout_edit7 = findViewById(R.id.input_layout_edit7);
        input_layout_edit8 = findViewById(R.id.input_layout_edit8);
        input_layout_edit9 = findViewById(R.id.input_layout_edit9);
        input_layout_edit10 = findViewById(R.id.input_layout_edit10);
        edit2 = findViewById(R.id.edit2);
        edit3 = findViewById(R.id.edit3);
        edit4 = findViewById(R.id.edit4);
        edit5 = findViewById(R.id.edit5);
        edit6 = findViewById(R.id.edit6);
        edit7 = findViewById(R.id.edit7);
        edit8 = findViewById(R.id.edit8);
        edit9 = findViewById(R.id.edit9);
        edit10 = findViewById(R.id.edit10);
        text_view0 = findViewById(R.id.text_view0);
        text_view1 = findViewById(R.id.text_view1);
        text_view2 = findViewById(R.id.text_view2);
        text_view3 = findViewById(R.id.text_view3);
        text_view4 = findViewById(R.id.text_view4);
        text_view5 = findViewById(R.id.text_view5);
        text_view6 = findViewById(R.id.text_view6);
        text_view7 = findViewById(R.id.text_view7);
        text_view8 = findViewById(R.id.text_view8);
        text_view9 = findViewById(R.id.text_view9);
        text_view10 = findViewById(R.id.text_view10);
        text_view11 = findViewById(R.id.text_view11);
        calendar = findViewById(R.id.calendar);

        autoCompleteTextView = findViewById(R.id.autoCompleteTextView);
        autoCompleteTextView2 = findViewById(R.id.autoCompleteTextView2);
        autoCompleteTextView3 = findViewById(R.id.autoCompleteTextView3);
        header_heading = findViewById(R.id.header_heading);
        plz_text = findViewById(R.id.header_sub_heading);
        love_music = findViewById(R.id.love_music);
        admin_dept1 = findViewById(R.id.admin_dept1);
        bfcUnitListArray = new ArrayList<>();
        officeMasterArray = new ArrayList<>();
        districtArray = new ArrayList<>();

        find_bdt = findViewById(R.id.find);
        find_bdt.setOnClickListener(this);
        calendar.setOnClickListener(this);
        // "hi" selects the Hindi names in the BFC unit list. Any other value uses the English
        // names. The district list always shows the English names.
        language = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        // Rebuilds the locale resources shared through IfmsSplashActivity. Every label and title
        // here is read from IfmsSplashActivity.resources, so this must run before the setText
        // calls further down.
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, language, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        // Fills the BFC unit drop-down from the list MainActivity already loaded. If that list is
        // null or empty, no adapter is set and there is nothing to pick.
        getFinancialYearSpinnerData();

        // Opening the list on focus and on each touch shows the whole list without typing; an
        // AutoCompleteTextView otherwise shows suggestions only after enough characters have been
        // typed.
        autoCompleteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    autoCompleteTextView.showDropDown();
                }
            }
        });

        // Returning false leaves the touch unconsumed, so the normal focus and cursor handling
        // still runs after the drop-down opens.
        autoCompleteTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                autoCompleteTextView.showDropDown();
                return false;
            }
        });

        // AutoCompleteTextView replaces the text before it calls this listener. The text watcher
        // below therefore resets bfc_click_code to -1 first, and this assignment of the chosen
        // position is what survives. The drop-down shows only the units that match the typed text,
        // so the picked name's place in the whole list indexes MainActivity.vectorForAllClasses.
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String selection = (String) adapterView.getItemAtPosition(i);
                bfc_click_code = bfcUnitListArray.indexOf(selection);
                // Set before the request so that ApiResponse parses the reply with GetOfficeList.
                apiCallingIndex = 0;
                // The unit code and the logged-in user id are each encrypted before sending;
                // requireNonNull throws if encrypting the code yields null.
                budgetWebServices.GetOfficeList(context_bgt, AddOfficeMaster.this, Objects.requireNonNull(common.encrypt(context_bgt, MainActivity.vectorForAllClasses.get(bfc_click_code).bfcUnitCode)), common.encrypt(context_bgt, IfmsSplashActivity.vectorLogin.get(0).userid));
            }
        });

        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including the setText("") calls in ValidateBfcUnit and
                // BlankAllFiled. Clearing autoCompleteTextView2 here fires its own watcher and
                // resets office_click_code, so a change of unit discards the chosen office, the
                // district and every form field loaded for the earlier unit.
                bfc_click_code = -1;
                autoCompleteTextView2.setText("");
                autoCompleteTextView3.setText("");
                edit2.setText("");
                edit3.setText("");
                edit4.setText("");
                edit5.setText("");
                edit6.setText("");
                edit7.setText("");
                edit8.setText("");
                edit9.setText("");
                edit10.setText("");
            }
        });

        autoCompleteTextView2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    autoCompleteTextView2.showDropDown();
                }
            }
        });

        autoCompleteTextView2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                autoCompleteTextView2.showDropDown();
                return false;
            }
        });

        autoCompleteTextView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // officeMasterArray matches vectorOfficeList position by position, so this index
                // also selects the vector row; picking "Add New Office" gives 0. If a name appears
                // twice, indexOf returns the first occurrence.
                office_click_code = officeMasterArray.indexOf((String) adapterView.getItemAtPosition(i));
                // Districts and office details are requested only while the BFC unit is still a
                // real pick; otherwise ValidateBfcUnit focuses or clears the unit field instead.
                if (ValidateBfcUnit()) {
                    districtService();
                }
            }
        });

        autoCompleteTextView2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit marks the office as unpicked, including the text written by a pick,
                // which the item-click listener then follows by restoring the index. An office
                // name typed by hand therefore stays at -1, and ValidateDept rejects it.
                office_click_code = -1;
            }
        });

        autoCompleteTextView3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    autoCompleteTextView3.showDropDown();
                }
            }
        });

        autoCompleteTextView3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                autoCompleteTextView3.showDropDown();
                return false;
            }
        });

        autoCompleteTextView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Records the pick. ValidateDistrict recomputes district_click_code from the field
                // text before any submit, so a name typed to match a listed district, ignoring
                // case and outer spaces, is accepted as well.
                district_click_code = districtArray.indexOf((String) adapterView.getItemAtPosition(i));
            }
        });

        autoCompleteTextView3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Labels come from the locale resources prepared above rather than from the layout, so
        // they follow the language stored in preferences.
        header_heading.setText(IfmsSplashActivity.resources.getString(R.string.add_office_for_dept));
        text_view2.setText(IfmsSplashActivity.resources.getString(R.string.office_name_colon));
        text_view3.setText(IfmsSplashActivity.resources.getString(R.string.office_name_hindi_colon));
        text_view4.setText(IfmsSplashActivity.resources.getString(R.string.designation_colon));
        text_view5.setText(IfmsSplashActivity.resources.getString(R.string.address_colon));
        text_view6.setText(IfmsSplashActivity.resources.getString(R.string.city_colon));
        text_view7.setText(IfmsSplashActivity.resources.getString(R.string.official_email_id));
        text_view8.setText(IfmsSplashActivity.resources.getString(R.string.total_post_colon));
        text_view9.setText(IfmsSplashActivity.resources.getString(R.string.phone_number_colon));
        text_view10.setText(IfmsSplashActivity.resources.getString(R.string.from_date_colon));
        text_view11.setText(IfmsSplashActivity.resources.getString(R.string.from_date_colon));
        find_bdt.setText(IfmsSplashActivity.resources.getString(R.string.submit));
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
        autoCompleteTextView.setHint(IfmsSplashActivity.resources.getString(R.string.select_bfc_unit));
        autoCompleteTextView3.setHint(IfmsSplashActivity.resources.getString(R.string.select_district_name));
        common.circularRevealActivity(savedInstanceState, rootLayout);
    }

    /**
     * Second step after an office pick. With no cached districts it requests them and leaves the
     * office-detail call to the index-1 branch of ApiResponse. With a cached list it rebuilds the
     * district drop-down and goes straight on to GetOfficeDetailCalled. Either way the district
     * names are loaded before the office details try to show a district name.
     */
    private void districtService() {
        apiCallingIndex = 1;
        if (vectorDistrictList == null || vectorDistrictList.size() == 0) {
            budgetWebServices.GetDistrictList(context_bgt, AddOfficeMaster.this, common.encrypt(context_bgt, IfmsSplashActivity.vectorLogin.get(0).userid));
        } else {
            getDistrictData();
            GetOfficeDetailCalled();
        }
    }

    /**
     * Moves focus to the failing field and, if focus is granted, asks for the soft keyboard to
     * stay visible for this window.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Every finish, including the one from the toolbar up arrow, plays the slide animation instead
     * of the default transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Dismisses the shared progress dialog so that it does not outlive this screen, then empties
     * the static lists. MainActivity.vectorForAllClasses is the same vector MainActivity filled,
     * so it is emptied there too. Emptying vectorDistrictList makes districtService fetch the
     * districts again next time.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }
        if (MainActivity.vectorForAllClasses != null)
            MainActivity.vectorForAllClasses.clear();

        if (vectorOfficeList != null)
            vectorOfficeList.clear();

        if (vectorDistrictList != null)
            vectorDistrictList.clear();
    }

    /**
     * Returns true only for a unit picked from the list. Empty text moves focus to the field.
     * Non-empty text with bfc_click_code at -1, meaning typed or edited after a pick, is wiped,
     * and the unit watcher then clears the office, the district and all form fields.
     */
    private boolean ValidateBfcUnit() {
        if (TextUtils.isEmpty(autoCompleteTextView.getText().toString())) {
            requestFocus(autoCompleteTextView);
            return false;
        } else if (bfc_click_code == -1) {
            autoCompleteTextView.setText("");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same rule for the office field: empty text takes focus, and text not backed by a pick is
     * cleared. Clearing it leaves the other fields as they are, because the office watcher only
     * resets office_click_code.
     */
    private boolean ValidateDept() {
        if (TextUtils.isEmpty(autoCompleteTextView2.getText().toString())) {
            requestFocus(autoCompleteTextView2);
            return false;
        } else if (office_click_code == -1) {
            autoCompleteTextView2.setText("");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Unlike the two checks above, this accepts typed text. The trimmed text is compared without
     * case against each trimmed district name, and the first match sets district_click_code; for
     * example " abc " matches a listed "ABC". With no match the field is cleared and false is
     * returned.
     */
    private boolean ValidateDistrict() {
        boolean retValue = false;
        if (TextUtils.isEmpty(autoCompleteTextView3.getText().toString())) {
            requestFocus(autoCompleteTextView3);
            retValue = false;
            return retValue;
        }
        for (int i = 0; i < vectorDistrictList.size(); i++) {
            autoCompleteTextView3.getText().toString().trim();
            vectorDistrictList.get(i).deptNameEnglish.trim();
            if (autoCompleteTextView3.getText().toString().trim().equalsIgnoreCase(vectorDistrictList.get(i).deptNameEnglish.trim())) {
                district_click_code = i;
                retValue = true;
                break;
            }
        }
        if (!retValue) {
            autoCompleteTextView3.setText("");
        }
        return retValue;
    }

    /**
     * These required-field checks set Error and the field's inline error, move focus to the field
     * and return false when it is empty. webServiceMethod runs them one after another and stops at
     * the first failure, so each submit flags only one field.
     */
    private boolean ValidateOfficeName() {
        if (TextUtils.isEmpty(edit2.getText().toString())) {
            Error = "Please Enter Office Name";
            edit2.setError("Please Enter Office Name");
            requestFocus(edit2);
            return false;
        } else {
            return true;
        }
    }

    private boolean ValidateOfficeNameHindi() {
        if (TextUtils.isEmpty(edit3.getText().toString())) {
            Error = "Please Enter Office Name In Hindi";
            edit3.setError("Please Enter Office Name In Hindi");
            requestFocus(edit3);
            return false;
        } else {
            return true;
        }
    }

    private boolean ValidateDesignation() {
        if (TextUtils.isEmpty(edit4.getText().toString())) {
            Error = "Please Enter Designation";
            edit4.setError("Please Enter Designation");
            requestFocus(edit4);
            return false;
        } else {
            return true;
        }
    }

    private boolean ValidateAddress() {
        if (TextUtils.isEmpty(edit5.getText().toString())) {
            Error = "Please Enter Address";
            edit5.setError("Please Enter Address");
            requestFocus(edit5);
            return false;
        } else {
            return true;
        }
    }

    /**
     * On success it also turns off the error area of the city TextInputLayout, which the
     * office-name, Hindi-name, designation and address checks do not do.
     */
    private boolean ValidateCity() {
        if (TextUtils.isEmpty(edit6.getText().toString())) {
            Error = "Please Enter City";
            edit6.setError("Please Enter City");
            requestFocus(edit6);
            return false;
        } else {
            input_layout_edit6.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * The part before @ is runs of letters, digits, underscores or hyphens joined by single dots.
     * The domain is dot-joined runs of letters and digits that must end in a label of two or more
     * letters. So an address ending in a one-letter label fails, and so does a hyphen anywhere
     * after @. Empty text is reported first, before the pattern is tried.
     */
    private boolean ValidateMailId() {
        String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher matcher = pattern.matcher(edit7.getText().toString());
        if (TextUtils.isEmpty(edit7.getText().toString())) {
            Error = "Please Enter Email Address";
            edit7.setError("Please Enter Email Address");
            requestFocus(edit7);
            return false;
        } else {
            if (matcher.matches()) {
                input_layout_edit7.setErrorEnabled(false);
                return true;
            } else {
                Error = "Please Enter Valid Email Address";
                edit7.setError("Please Enter Valid Email Address");
                requestFocus(edit7);
                return false;
            }
        }
    }

    /**
     * Checks only that the total-posts text is present; the text is sent exactly as entered.
     */
    private boolean ValidatePost() {
        if (TextUtils.isEmpty(edit8.getText().toString())) {
            Error = "Please Enter Total Post";
            edit8.setError("Please Enter Total Post");
            requestFocus(edit8);
            return false;
        } else {
            input_layout_edit8.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Length of the raw text is the only check: six characters are rejected and seven are
     * accepted.
     */
    private boolean ValidatePhoneNumber() {
        if (TextUtils.isEmpty(edit9.getText().toString())) {
            Error = "Please Enter Phone Number";
            edit9.setError("Please Enter Phone Number");
            requestFocus(edit9);
            return false;
        } else if (edit9.getText().toString().length() < 7) {
            Error = "Please Enter Valid Phone Number";
            edit9.setError("Please Enter Valid Phone Number");
            requestFocus(edit9);
            return false;
        } else {
            input_layout_edit9.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * The date field is filled by the calendar picker or by the detail reply. When it is empty
     * this check marks the field but, unlike the other checks, does not move focus.
     */
    private boolean ValidateFromDate() {
        if (TextUtils.isEmpty(edit10.getText().toString())) {
            Error = "Please Select Form Date";
            edit10.setError("Please Select Form Date");
            return false;
        } else {
            input_layout_edit10.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * The collapsing toolbar starts expanded with a blank title, and the listener shows the screen
     * title only while the bar is fully collapsed.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read on the first callback, once layout has run, and
                // reused after that.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // Fully collapsed when the offset equals minus the range; for example, a range of
                // 300 and an offset of -300 sum to 0.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.add_office_master));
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

    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Third step of an office pick. For the placeholder row no request is made, and the district
     * and form fields are emptied so a new office can be typed in. For a real office it sends the
     * unit code and the office's deptCode, and the reply fills the form in branch 3 of
     * ApiResponse.
     */
    private void GetOfficeDetailCalled() {
        apiCallingIndex = 3;
        // The placeholder is recognised by name, compared without case, so any row whose English
        // name reads "Add New Office" is treated as new.
        if (vectorOfficeList.get(office_click_code).deptNameEnglish.equalsIgnoreCase("Add New Office")) {
            autoCompleteTextView3.setText("");
            edit2.setText("");
            edit3.setText("");
            edit4.setText("");
            edit5.setText("");
            edit6.setText("");
            edit7.setText("");
            edit8.setText("");
            edit9.setText("");
            edit10.setText("");
        } else {
            budgetWebServices.GetOfficeDetail(context_bgt, AddOfficeMaster.this, common.encrypt(context_bgt, MainActivity.vectorForAllClasses.get(bfc_click_code).bfcUnitCode), common.encrypt(context_bgt, vectorOfficeList.get(office_click_code).deptCode), common.encrypt(context_bgt, IfmsSplashActivity.vectorLogin.get(0).userid));
        }
    }

    /**
     * Builds the BFC unit drop-down from MainActivity.vectorForAllClasses, one trimmed name per
     * row in vector order, in Hindi when language is "hi". Keeping that order is what lets indexOf
     * in the item listener return a vector index.
     */
    private void getFinancialYearSpinnerData() {
        bfcUnitListArray.clear();
        if (MainActivity.vectorForAllClasses != null && MainActivity.vectorForAllClasses.size() > 0) {
            for (int i = 0; i < MainActivity.vectorForAllClasses.size(); i++) {
                if (language.equalsIgnoreCase("hi")) {
                    bfcUnitListArray.add(MainActivity.vectorForAllClasses.get(i).bfcUnitNameHindi.trim());
                } else {
                    bfcUnitListArray.add(MainActivity.vectorForAllClasses.get(i).bfcUnitNameEnglish.trim());
                }
            }
            yearListArrayAdapter = new ArrayAdapter<String>(this, R.layout.drop_down_item, bfcUnitListArray);
            autoCompleteTextView.setAdapter(yearListArrayAdapter);
        }
    }

    /**
     * Rebuilds the office drop-down from vectorOfficeList in vector order, English names only, so
     * "Add New Office" is listed first.
     */
    private void getOfficeData() {
        officeMasterArray.clear();
        if (vectorOfficeList != null && vectorOfficeList.size() > 0) {
            for (int i = 0; i < vectorOfficeList.size(); i++) {
                officeMasterArray.add(vectorOfficeList.get(i).deptNameEnglish.trim());
            }
            yearListArrayAdapter2 = new ArrayAdapter<String>(this, R.layout.drop_down_item, officeMasterArray);
            autoCompleteTextView2.setAdapter(yearListArrayAdapter2);
        }
    }

    /**
     * Lists the district names in vector order, so drop-down positions match vectorDistrictList
     * for ValidateDistrict and for the district code sent on submit.
     */
    private void getDistrictData() {
        districtArray.clear();
        if (vectorDistrictList != null && vectorDistrictList.size() > 0) {
            for (int i = 0; i < vectorDistrictList.size(); i++) {
                districtArray.add(vectorDistrictList.get(i).deptNameEnglish.trim());
            }
            yearListArrayAdapter3 = new ArrayAdapter<String>(this, R.layout.drop_down_item, districtArray);
            autoCompleteTextView3.setAdapter(yearListArrayAdapter3);
        }
    }

    /**
     * Empties every field after a successful submit. Clearing the unit field fires its watcher, so
     * bfc_click_code and office_click_code both go back to -1 and the next submit needs fresh
     * picks.
     */
    private void BlankAllFiled() {
        autoCompleteTextView.setText("");
        autoCompleteTextView2.setText("");
        autoCompleteTextView3.setText("");
        edit2.setText("");
        edit3.setText("");
        edit4.setText("");
        edit5.setText("");
        edit6.setText("");
        edit7.setText("");
        edit8.setText("");
        edit9.setText("");
        edit10.setText("");
    }

    /**
     * Single entry point for replies. A null or blank reply dismisses the progress dialog and
     * shows the server error. Otherwise apiCallingIndex selects the handler, and each branch
     * dismisses the progress dialog before it acts on response_message.
     */
    @Override
    public void ApiResponse(String response) {
        if (response != null && response.trim().length() > 0) {
            factory = SAXParserFactory.newInstance();
            // Cleared here because the handlers assign it only when an Error or faultstring
            // element, or for a submit a TableRow, appears.
            response_message = "";
            if (apiCallingIndex == 0) {
                try {
                    saxParser = factory.newSAXParser();
                    saxParser.parse(new InputSource(new StringReader(response)), new GetOfficeList());

                    // The placeholder row is added after parsing even when the reply reports an
                    // error, so the office list always has at least this entry. Only its English
                    // name is set, which GetOfficeDetailCalled and webServiceMethod test to tell a
                    // new office from an existing one.
                    UtilityClass.GetDepartmentClass objGetLoginByMobileClass_1 = objUtility.new GetDepartmentClass();
                    objGetLoginByMobileClass_1.deptNameEnglish = "Add New Office";
                    vectorOfficeList.insertElementAt(objGetLoginByMobileClass_1, 0);

                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    if (response_message.trim().length() == 0) {
                        getOfficeData();
                    } else if (response_message.trim().equalsIgnoreCase("3")) {
                        Common.showDialogActivity(this, context_bgt, Objects.requireNonNull(getString(R.string.ok)), "", Objects.requireNonNull(getString(R.string.bfc_unit_not_found)), "");
                    } else {
                        Common.showDialogActivity(this, context_bgt, Objects.requireNonNull(getString(R.string.ok)), "", Objects.requireNonNull(getString(R.string.wrong_error)), "");
                    }
                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    Common.showDialogActivity(this, context_bgt, Objects.requireNonNull(getString(R.string.ok)), "", Objects.requireNonNull(getString(R.string.wrong_error)), "");
                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                }
            } else if (apiCallingIndex == 1) {
                try {
                    saxParser = factory.newSAXParser();
                    saxParser.parse(new InputSource(new StringReader(response)), new GetDistrictList());

                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    // With the districts loaded, the detail request follows at once and sets
                    // apiCallingIndex to 3 for its own reply. A reported error is shown with the
                    // server's own text, and the detail request is skipped.
                    if (response_message.trim().length() == 0) {
                        getDistrictData();
                        GetOfficeDetailCalled();
                    } else {
                        Common.showDialogActivity(this, context_bgt, Objects.requireNonNull(getString(R.string.ok)), "", response_message, "");
                    }
                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                }
            } else if (apiCallingIndex == 2) {
                try {
                    saxParser = factory.newSAXParser();
                    saxParser.parse(new InputSource(new StringReader(response)), new GetSubmitResponse());

                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    // The row text is a status code. Blank means no code arrived; 0 is success and
                    // clears the form; 1 means the office already exists, 2 an invalid email, 3 an
                    // unknown BFC unit; anything else shows the generic error.
                    if (response_message.trim().length() == 0) {
                        Common.showDialogActivity(this, context_bgt, Objects.requireNonNull(getString(R.string.ok)), "", Objects.requireNonNull(getString(R.string.wrong_error)), "");
                    } else if (response_message.trim().equalsIgnoreCase("0")) {
                        Common.showDialogActivity(this, context_bgt, Objects.requireNonNull(getString(R.string.ok)), "", "Data Successfully Submitted.", "");
                        BlankAllFiled();
                    } else if (response_message.trim().equalsIgnoreCase("1")) {
                        Common.showDialogActivity(this, context_bgt, Objects.requireNonNull(getString(R.string.ok)), "", "Office Already Exist.", "");
                    } else if (response_message.trim().equalsIgnoreCase("2")) {
                        Common.showDialogActivity(this, context_bgt, Objects.requireNonNull(getString(R.string.ok)), "", "Invalid Email Address", "");
                    } else if (response_message.trim().equalsIgnoreCase("3")) {
                        Common.showDialogActivity(this, context_bgt, Objects.requireNonNull(getString(R.string.ok)), "", Objects.requireNonNull(getString(R.string.bfc_unit_not_found)), "");
                    } else {
                        Common.showDialogActivity(this, context_bgt, Objects.requireNonNull(getString(R.string.ok)), "", Objects.requireNonNull(getString(R.string.wrong_error)), "");
                    }
                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                }
            } else if (apiCallingIndex == 3) {
                try {
                    saxParser = factory.newSAXParser();
                    saxParser.parse(new InputSource(new StringReader(response)), new GetOfficeDetailResponse());

                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    // Only the first detail row is used to fill the form; an empty result leaves
                    // the fields as they were.
                    if (response_message.trim().length() == 0) {
                        if (vectorOfficeDetail != null && vectorOfficeDetail.size() > 0) {
                            edit2.setText(vectorOfficeDetail.get(0).officename);
                            edit3.setText(vectorOfficeDetail.get(0).OfficeNameHindi);
                            edit4.setText(vectorOfficeDetail.get(0).NameOfTheHeadOfOffice);
                            edit5.setText(vectorOfficeDetail.get(0).address);
                            edit6.setText(vectorOfficeDetail.get(0).city);
                            edit7.setText(vectorOfficeDetail.get(0).officialemailid);
                            edit8.setText(vectorOfficeDetail.get(0).sanctionpost);
                            edit9.setText(vectorOfficeDetail.get(0).landlinenumber);

                            // A from-date is used only when it has exactly ten characters, the
                            // length of dd/MM/yyyy. Splitting on "/" and joining the parts in
                            // reverse order turns dd/MM/yyyy into yyyyMMdd for myDate. Any other
                            // length blanks the date field and leaves myDate as it was.
                            if (vectorOfficeDetail.get(0).FromDate != null && vectorOfficeDetail.get(0).FromDate != "" && vectorOfficeDetail.get(0).FromDate.length() == 10) {
                                edit10.setText(vectorOfficeDetail.get(0).FromDate);
                                String vectorTempDate = vectorOfficeDetail.get(0).FromDate;
                                String[] dateArray = vectorTempDate.split("/");
                                myDate = dateArray[2] + dateArray[1] + dateArray[0];
                            } else {
                                edit10.setText("");
                            }

                            // The reply's district is compared with each list code after
                            // Integer.parseInt, which drops leading zeros, so a list code "07"
                            // matches a reply value "7". The matching name is written into the
                            // district field, and ValidateDistrict later recovers the index from
                            // that name.
                            for (int i = 0; i < vectorDistrictList.size(); i++) {
                                if (vectorOfficeDetail.get(0).district.trim().equalsIgnoreCase("" + Integer.parseInt(vectorDistrictList.get(i).deptCode.trim()))) {
                                    String cityString = vectorDistrictList.get(i).deptNameEnglish.trim();
                                    autoCompleteTextView3.setText(cityString);
                                    break;
                                }
                            }
                        }
                    } else if (response_message.trim().equalsIgnoreCase("3")) {
                        Common.showDialogActivity(this, context_bgt, Objects.requireNonNull(getString(R.string.ok)), "", Objects.requireNonNull(getString(R.string.bfc_unit_not_found)), "");
                    } else {
                        Common.showDialogActivity(this, context_bgt, Objects.requireNonNull(getString(R.string.ok)), "", Objects.requireNonNull(getString(R.string.wrong_error)), "");
                    }
                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                }
            }
        } else {
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }
            Common.showDialogActivity(this, context_bgt, Objects.requireNonNull(getString(R.string.ok)), "", Objects.requireNonNull(getString(R.string.server_error)), "");
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure: unit, office, office name, Hindi
     * name, designation, address, city, email, from-date, total posts, phone, district.
     * UpdateOfficeDetail is called only when every check passes.
     */
    void webServiceMethod() {
        // Set first so that the submit reply is parsed by GetSubmitResponse.
        apiCallingIndex = 2;
        if (ValidateBfcUnit()) {
            if (ValidateDept()) {
                if (ValidateOfficeName()) {
                    if (ValidateOfficeNameHindi() && ValidateDesignation() && ValidateAddress() && ValidateCity()) {
                        if (ValidateMailId()) {
                            if (ValidateFromDate()) {
                                if (ValidatePost()) {
                                    if (ValidatePhoneNumber()) {
                                        if (ValidateDistrict()) {
                                            String operationType = "", officeId = "";
                                            // The placeholder office means an insert ("I") with an
                                            // empty office id; a real office means an update ("U")
                                            // of that office's deptCode.
                                            if (vectorOfficeList.get(office_click_code).deptNameEnglish.equalsIgnoreCase("Add New Office")) {
                                                operationType = "I";
                                                officeId = "";
                                            } else {
                                                operationType = "U";
                                                officeId = vectorOfficeList.get(office_click_code).deptCode;
                                            }

                                            // Each value is encrypted separately. After the unit
                                            // code, office id, both names, designation and address
                                            // come the phone, email, district code, myDate, user
                                            // id, city and total posts, which is not the
                                            // edit2-to-edit10 field order.
                                            budgetWebServices.UpdateOfficeDetail(context_bgt, AddOfficeMaster.this, common.encrypt(context_bgt, operationType), common.encrypt(context_bgt, MainActivity.vectorForAllClasses.get(bfc_click_code).bfcUnitCode), common.encrypt(context_bgt, officeId), common.encrypt(context_bgt, edit2.getText().toString()), common.encrypt(context_bgt, edit3.getText().toString()), common.encrypt(context_bgt, edit4.getText().toString()), common.encrypt(context_bgt, edit5.getText().toString()), common.encrypt(context_bgt, edit9.getText().toString()), common.encrypt(context_bgt, edit7.getText().toString()), common.encrypt(context_bgt, vectorDistrictList.get(district_click_code).deptCode), common.encrypt(context_bgt, myDate), common.encrypt(context_bgt, IfmsSplashActivity.vectorLogin.get(0).userid), common.encrypt(context_bgt, edit6.getText().toString()), common.encrypt(context_bgt, edit8.getText().toString()));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Submit checks connectivity before validating. Any exception thrown while validating or
     * building the request is caught here and shown as the generic error instead of leaving the
     * click handler.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.find:
                try {
                    if (!Common.isInternetOn(context_bgt)) {
                        Common.showDialogActivity(AddOfficeMaster.this, context_bgt, Objects.requireNonNull(context_bgt.getString(R.string.ok)), "", Objects.requireNonNull(context_bgt.getString(R.string.internet_error)), "");
                    } else {
                        webServiceMethod();
                    }
                } catch (Exception e) {
                    Common.showDialogActivity(AddOfficeMaster.this, context_bgt, Objects.requireNonNull(context_bgt.getString(R.string.ok)), "", Objects.requireNonNull(context_bgt.getString(R.string.wrong_error)), "");
                }
                break;

            case R.id.calendar:
                // The picker opens on today's date every time, not on a date chosen earlier.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // DatePicker months start at 0, hence the +1. Day and month are then
                        // padded to two digits, so day 5 of month index 2 gives "05" and "03".
                        int monthWithoutRoundOff = monthOfYear + 1;
                        String day = "", month = "";
                        if (dayOfMonth < 10) {
                            day = "0" + dayOfMonth;
                        } else {
                            day = "" + dayOfMonth;
                        }
                        if (monthWithoutRoundOff < 10) {
                            month = "0" + monthWithoutRoundOff;
                        } else {
                            month = "" + monthWithoutRoundOff;
                        }
                        // The field shows the parts as dd/MM/yyyy, while myDate joins the same
                        // parts as yyyyMMdd for the server.
                        edit10.setText(day + "/" + (month) + "/" + year);
                        myDate = year + month + day;
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
                break;

            case R.id.disclaimer_name:
                // The document name is passed to Common.getFileFromSDCard through the static
                // LoginActivity.BGT_DOC field, so it must be set before that call.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(context_bgt);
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
     * Leaves the back key with no effect: super is not called, so pressing back does not finish
     * the activity.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * SAX handler for the office-list reply. Each TableRow becomes one GetDepartmentClass, with
     * OfficeId in deptCode and OfficeName in deptNameEnglish, appended to vectorOfficeList in
     * document order.
     */
    public class GetOfficeList extends DefaultHandler {
        private UtilityClass.GetDepartmentClass item;
        private String content;

        /**
         * Creating the handler empties the shared list, so after a parse it holds only the latest
         * reply.
         */
        public GetOfficeList() {
            if (vectorOfficeList == null) {
                vectorOfficeList = new Vector<UtilityClass.GetDepartmentClass>();
            } else {
                vectorOfficeList.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            // Text is collected per element: content is reset at each start tag and grown by
            // characters, which can arrive in several chunks, so endElement sees the whole text of
            // a leaf element.
            this.content = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                this.item = objUtility.new GetDepartmentClass();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            // The child values below are written into the row object opened by the enclosing
            // TableRow.
            if (localName.equalsIgnoreCase("TableRow")) {
                vectorOfficeList.add(this.item);
                this.item = null;
            }

            if (localName.equalsIgnoreCase("OfficeId")) {
                item.deptCode = this.content;
            }

            if (localName.equalsIgnoreCase("OfficeName")) {
                item.deptNameEnglish = this.content;
            }

            // A faultstring element is reported as the generic error string, while an Error
            // element passes the server's own text through.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = context_bgt.getString(R.string.wrong_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = this.content;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            this.content += new String(ch, start, length);
        }
    }

    /**
     * Handler for one office's details. Each TableRow becomes a GetOfficeDetail with every field
     * trimmed, and ApiResponse reads only row 0.
     */
    public class GetOfficeDetailResponse extends DefaultHandler {
        private UtilityClass.GetOfficeDetail item;
        private String content;

        public GetOfficeDetailResponse() {
            if (vectorOfficeDetail == null) {
                vectorOfficeDetail = new Vector<UtilityClass.GetOfficeDetail>();
            } else {
                vectorOfficeDetail.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            this.content = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                this.item = objUtility.new GetOfficeDetail();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                vectorOfficeDetail.add(this.item);
                this.item = null;
            }

            if (localName.equalsIgnoreCase("officename")) {
                item.officename = this.content.trim();
            }
            if (localName.equalsIgnoreCase("OfficeNameHindi")) {
                item.OfficeNameHindi = this.content.trim();
            }
            if (localName.equalsIgnoreCase("NameOfTheHeadOfOffice")) {
                item.NameOfTheHeadOfOffice = this.content.trim();
            }
            if (localName.equalsIgnoreCase("address")) {
                item.address = this.content.trim();
            }
            if (localName.equalsIgnoreCase("city")) {
                item.city = this.content.trim();
            }
            if (localName.equalsIgnoreCase("landlinenumber")) {
                item.landlinenumber = this.content.trim();
            }
            if (localName.equalsIgnoreCase("officialemailid")) {
                item.officialemailid = this.content.trim();
            }
            if (localName.equalsIgnoreCase("OfficeBelongsTo")) {
                item.OfficeBelongsTo = this.content.trim();
            }
            // Besides storing the code, a non-blank district value minus one is written to
            // district_click_code; for example, 7 gives 6. ValidateDistrict recomputes that index
            // from the field text before any submit.
            if (localName.equalsIgnoreCase("district")) {
                item.district = this.content.trim();
                if (this.content != null && !this.content.trim().equalsIgnoreCase("")) {
                    district_click_code = Integer.parseInt(this.content.trim()) - 1;
                }
            }
            if (localName.equalsIgnoreCase("FromDate")) {
                item.FromDate = this.content.trim();
            }
            if (localName.equalsIgnoreCase("sanctionpost")) {
                item.sanctionpost = this.content.trim();
            }

            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = context_bgt.getString(R.string.wrong_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = this.content;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            this.content += new String(ch, start, length);
        }
    }

    /**
     * District handler reusing GetDepartmentClass: DistrictCode goes into deptCode and
     * DistrictName into deptNameEnglish, both untrimmed, and callers trim them when building or
     * matching names.
     */
    public class GetDistrictList extends DefaultHandler {
        private UtilityClass.GetDepartmentClass item;
        private String content;

        public GetDistrictList() {
            if (vectorDistrictList == null) {
                vectorDistrictList = new Vector<UtilityClass.GetDepartmentClass>();
            } else {
                vectorDistrictList.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            this.content = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                this.item = objUtility.new GetDepartmentClass();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                vectorDistrictList.add(this.item);
                this.item = null;
            }

            if (localName.equalsIgnoreCase("DistrictCode")) {
                item.deptCode = this.content;
            }

            if (localName.equalsIgnoreCase("DistrictName")) {
                item.deptNameEnglish = this.content;
            }

            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = context_bgt.getString(R.string.wrong_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = this.content;
            }
        }

        public void characters(char[] ch, int start, int length) throws SAXException {
            this.content += new String(ch, start, length);
        }
    }

    /**
     * Keeps no rows: the text collected when TableRow ends becomes response_message. Because
     * content is reset at every start tag, for a row with child elements that text is the last
     * child's value plus any whitespace after it, which ApiResponse trims; for a row holding only
     * text, it is that text.
     */
    public class GetSubmitResponse extends DefaultHandler {
        private String content;

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            this.content = "";
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                response_message = this.content;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = context_bgt.getString(R.string.wrong_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = this.content;
            }
        }

        public void characters(char[] ch, int start, int length) throws SAXException {
            this.content += new String(ch, start, length);
        }
    }
}
