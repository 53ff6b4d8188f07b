/*
 * The hub after login or guest entry. It holds the result vectors that the budget screens share,
 * shows one card per screen that has no other starter, and opens them. Cards that need data first
 * send a web-service request: apiCallingIndex is stored before the call, and ApiResponse picks the
 * SAX handler and the next screen from it. It also owns the session timer, the M-PIN set-up prompt
 * and the logout dialog.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

import com.github.omadahealth.lollipin.lib.managers.LockManager;
import com.google.android.material.navigation.NavigationView;
import com.quadetra.budget.rajasthan.MPin.CustomPinActivity;
import com.quadetra.budget.rajasthan.Sanction.Sanction;
import com.quadetra.budget.rajasthan.activity.ProformaActivity;
import com.quadetra.budget.rajasthan.databinding.ActivityMainBinding;
import com.quadetra.budget.rajasthan.databinding.AppBarMainBinding;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;

import java.io.IOException;
import java.io.StringReader;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener, BudgetInterface {

    /**
     * Set from the "isGuestUser" extra on every entry. A start without extras (the login screens
     * start this screen even when the session check failed) counts as a guest.
     */
    public static boolean isGuestUser;
    /**
     * Tells the shared budget screens which flow they belong to: "revenue", "allocation_and_exp"
     * (also for the directory) or "budget_passbook" (set by the cards here), "" otherwise. It is never null, because
     * ListOfMaster compares it without a null check.
     */
    public static String whichClassCalled = "";

    /**
     * The shared result vectors. They are created here, so screens that clear or add to them
     * without a null check find a list.
     */
    public static Vector<UtilityClass.GetMasterList> vectorMasterList = new Vector<>();
    public static Vector<UtilityClass.CeilingClass> vectorCeiling = new Vector<>();
    public static Vector<UtilityClass.GetBudgetDetailsByDiff> vectorFilterDataDiff = new Vector<>();
    public static Vector<UtilityClass.GetBudgetDetailsByDiff> vectorBudgetDetailsByDiff = new Vector<>();
    public static Vector<UtilityClass.GetAllClassesData> vectorForAllClasses = new Vector<>();
    public static Vector<UtilityClass.GetAllClassesData> vectorFilterData = new Vector<>();
    public static Vector<UtilityClass.GetAbstractOfReceipts> vectorGetAbstractOfReceipts = new Vector<>();
    public static Vector<UtilityClass.GetAbstractOfReceipts> vectorGetAbstractOfReceiptsCapital = new Vector<>();
    public static Vector<UtilityClass.GetAbstractOfReceipts> listDataGroupAbstractDetails = new Vector<>();
    public static Vector<UtilityClass.GetAbstractOfReceipts> vectorAbstractDetails = new Vector<>();
    public static Vector<UtilityClass.GetDemandClass> listDataGroup = new Vector<>();
    public static Vector<UtilityClass.GetDemandClass> vectorDemandType = new Vector<>();
    public static Vector<UtilityClass.GetAllocationAndExpClass> vectorAllocationAndExp = new Vector<>();
    public static Vector<UtilityClass.StateBook> listDataGroupStateBook = new Vector<>();
    public static Vector<UtilityClass.StateBook> vectorStateBook = new Vector<>();
    public static Vector<UtilityClass.StateBook> listDataGroupStateBookDuplicate = new Vector<>();
    public static Vector<UtilityClass.StateBook> vectorStateBookDuplicate = new Vector<>();
    public static Vector<UtilityClass.GetBfcUnitDetailsClass> vectorBfcDetails = new Vector<>();
    public static Vector<UtilityClass.Sanctioned> vectorSanctioned = new Vector<>();
    public static Vector<UtilityClass.Sanctioned> vectorSanctionedUnique = new Vector<>();

    private ActivityMainBinding binding;
    private AppBarMainBinding appBarMainBinding;
    private ActionBarDrawerToggle toggle;
    private ListView listView;
    private CustomAdapter customAdapter;
    private Context context;
    private Common common;
    private static UtilityClass objUtility;
    private BudgetWebServices budgetWebServices;
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    /**
     * Cleared before each parse and set by a handler on Error, faultstring or "Incorrect Data.".
     */
    private String response_message;
    /**
     * Tag of the request in flight: 0 master list, 1 state book, 2 ceiling, 3 sanctions, 4 BFC
     * units for the office master.
     */
    private int apiCallingIndex;
    private boolean isLoginThroughOTP, isHindiLang;
    private String login;
    /**
     * English and Hindi card labels, index-aligned. Taps are routed on the English label.
     */
    private String[] nameArray, nameArrayHindi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // app_bar_main is included without an id, so it is bound from its root, main_content.
        appBarMainBinding = AppBarMainBinding.bind(binding.getRoot().findViewById(R.id.main_content));

        context = MainActivity.this;
        common = new Common();
        objUtility = new UtilityClass();
        budgetWebServices = new BudgetWebServices();

        isGuestUser = getIntent().getBooleanExtra("isGuestUser", true);
        isLoginThroughOTP = getIntent().getBooleanExtra("isLoginThroughOTP", false);
        login = getIntent().getStringExtra("login");
        whichClassCalled = "";
        IfmsSplashActivity.isOutFromLogin = false;

        setSupportActionBar(appBarMainBinding.toolbar);
        toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, appBarMainBinding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.setDrawerIndicatorEnabled(true);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);

        appBarMainBinding.langHindi.setOnClickListener(this);
        appBarMainBinding.langEng.setOnClickListener(this);
        appBarMainBinding.customBack.setOnClickListener(this);
        binding.disclaimer.disclaimerName.setOnClickListener(this);
        Common.initAnimation(this);

        // The cards are the content of the main screen. They sit in root_layout1 as a list of
        // two-card rows, the same rows the Pensioner and Sanction menus use.
        listView = new ListView(this);
        listView.setDivider(null);
        listView.setVerticalScrollBarEnabled(false);
        binding.rootLayout1.addView(listView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ViewCompat.setNestedScrollingEnabled(listView, true);
        setNameArray();
        customAdapter = new CustomAdapter(MainActivity.this, this);
        listView.setAdapter(customAdapter);

        String language = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, language, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        isHindiLang = language.equalsIgnoreCase("hi");
        changeLanguage();
        common.circularRevealActivity(savedInstanceState, binding.rootLayout1);

        // A new login starts a new 10-minute session; a timer left from an earlier session is
        // stopped first so only one runs.
        Common.CountDownTimerCancel();
        IfmsSplashActivity.isRunning = false;
        common.CountDownTimer();

        if (savedInstanceState == null) {
            askForMPin();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        toggle.syncState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String language = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, language, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        isHindiLang = language.equalsIgnoreCase("hi");
        // Coming back to the hub resets the flow flag, so a card picks its own flow again.
        whichClassCalled = "";
        changeLanguage();
        isSessionOut();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }
    }

    /**
     * Offers the M-PIN set-up once after a password login (the "login" extra names its id) whose
     * credentials were stored, when the M-PIN is not on yet. "MPin" makes Common start
     * CustomPinActivity with type 0 for result 11.
     */
    private void askForMPin() {
        try {
            SharedPreferences mpinSharedpreferences = getSharedPreferences("MPINPrefs", Context.MODE_PRIVATE);
            SharedPreferences sharedpreferences = getSharedPreferences("IFMSPrefs", Context.MODE_PRIVATE);
            if (!isGuestUser && !isLoginThroughOTP && login != null
                    && !mpinSharedpreferences.getString("isMPinEnable", "").equalsIgnoreCase("Yes")
                    && sharedpreferences.getString("encdkf", null) != null) {
                Common.showDialogActivity(MainActivity.this, context, IfmsSplashActivity.resources.getString(R.string.yes),
                        IfmsSplashActivity.resources.getString(R.string.cancel),
                        isHindiLang ? "क्या आप त्वरित लॉगिन के लिए एम-पिन सेट करना चाहते हैं?" : "Do you want to set an M-PIN for quick login?", "MPin");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Result of the M-PIN set-up (request 11). A confirmed PIN turns the M-PIN login on and the app
     * lock with it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            Common.SetMPinPreferences(context, "");
            SharedPreferences.Editor mpinEditor = getSharedPreferences("MPINPrefs", Context.MODE_PRIVATE).edit();
            mpinEditor.putString("isMPinEnable", "Yes");
            mpinEditor.apply();
            LockManager<CustomPinActivity> lockManager = LockManager.getInstance();
            lockManager.enableAppLock(this, CustomPinActivity.class);
        }
    }

    /**
     * The session timer sets IfmsSplashActivity.isRunning when its 10 minutes are over. Then the
     * "SessionOut" dialog closes the hub and true is returned, so the caller opens nothing.
     */
    private boolean isSessionOut() {
        if (IfmsSplashActivity.isRunning) {
            Common.showDialogActivity(MainActivity.this, context, IfmsSplashActivity.resources.getString(R.string.ok), null,
                    isHindiLang ? "आपका सत्र समाप्त हो गया है। कृपया फिर से लॉगिन करें।" : "Your session has expired. Please login again.", "SessionOut");
            return true;
        }
        return false;
    }

    /**
     * Guests get the directory, the budget passbook and the public pages only; ListOfMaster and
     * the dashboards let a guest into nothing else.
     */
    private void setNameArray() {
        if (isGuestUser) {
            nameArray = new String[]{"Directory", "Budget Passbook", "Chief Minister's Message", "Feedback", "Logout"};
            nameArrayHindi = new String[]{"निर्देशिका", "बजट पासबुक", "मुख्यमंत्री का संदेश", "प्रतिक्रिया", "लॉग आउट"};
        } else {
            nameArray = new String[]{"Directory", "Allocation And Expenditure", "Revenue", "Budget Passbook", "State Book", "Ceiling",
                    "Sanctions", "Pensioners", "Schemes", "Proforma", "BFC Unit Mapping", "Add Office",
                    "Chief Minister's Message", "Change Password", "Feedback", "Logout"};
            nameArrayHindi = new String[]{"निर्देशिका", "आवंटन एवं व्यय", "राजस्व", "बजट पासबुक", "स्टेट बुक", "सीलिंग",
                    "स्वीकृतियां", "पेंशनभोगी", "योजनाएं", "प्रोफार्मा", "बी.एफ.सी. यूनिट मैपिंग", "कार्यालय जोड़ें",
                    "मुख्यमंत्री का संदेश", "पासवर्ड बदलें", "प्रतिक्रिया", "लॉग आउट"};
        }
    }

    /**
     * Re-sets the title, the footer, the drawer items and the cards from the current resources and
     * shows only the button for the other language.
     */
    void changeLanguage() {
        appBarMainBinding.collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.state_budget));
        if (isHindiLang) {
            appBarMainBinding.langHindi.setVisibility(View.GONE);
            appBarMainBinding.langEng.setVisibility(View.VISIBLE);
        } else {
            appBarMainBinding.langHindi.setVisibility(View.VISIBLE);
            appBarMainBinding.langEng.setVisibility(View.GONE);
        }
        // The drawer lists the same entries as the cards; the item id is the index in nameArray.
        Menu menu = binding.navView.getMenu();
        menu.clear();
        for (int i = 0; i < nameArray.length; i++) {
            menu.add(Menu.NONE, i, i, isHindiLang ? nameArrayHindi[i] : nameArray[i]);
        }
        customAdapter.notifyDataSetChanged();
        common.footer(binding.disclaimer.disclaimerName, binding.disclaimer.userInfo, binding.disclaimer.userDept, IfmsSplashActivity.resources);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lang_hindi:
                isHindiLang = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                break;
            case R.id.lang_eng:
                isHindiLang = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                break;
            case R.id.custom_back:
                onBackPressed();
                break;
            case R.id.disclaimer_name:
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(context);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id >= 0 && id < nameArray.length) {
            callScreen(nameArray[id]);
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            Logout();
        }
    }

    /**
     * Confirms the logout. Common.showDialogActivity handles "Logout": it stops the session timer,
     * clears or keeps the stored login as the M-PIN settings say, and closes the hub.
     */
    void Logout() {
        try {
            Common.showDialogActivity(MainActivity.this, context, IfmsSplashActivity.resources.getString(R.string.yes),
                    IfmsSplashActivity.resources.getString(R.string.cancel),
                    isHindiLang ? "क्या आप लॉग आउट करना चाहते हैं?" : "Do you want to logout?", "Logout");
        } catch (Exception e) {
        }
    }

    /**
     * Opens the screen of one card, routed on its English label.
     */
    void callScreen(String name) {
        if (isSessionOut()) {
            return;
        }
        if (name.equalsIgnoreCase("Directory")) {
            // The directory's head lists keep only the expenditure heads of this flow; with ""
            // their parsers keep no row.
            whichClassCalled = "allocation_and_exp";
            GetMasterList();
        } else if (name.equalsIgnoreCase("Allocation And Expenditure")) {
            whichClassCalled = "allocation_and_exp";
            callListOfMaster("AllocExpMasterList");
        } else if (name.equalsIgnoreCase("Revenue")) {
            whichClassCalled = "revenue";
            callListOfMaster("RevenueMasterList");
        } else if (name.equalsIgnoreCase("Budget Passbook")) {
            whichClassCalled = "budget_passbook";
            callIntent(new Intent(context, BudgetPassbook.class));
        } else if (name.equalsIgnoreCase("State Book")) {
            StateBook();
        } else if (name.equalsIgnoreCase("Ceiling")) {
            Ceiling();
        } else if (name.equalsIgnoreCase("Sanctions")) {
            Sanctioned();
        } else if (name.equalsIgnoreCase("Pensioners")) {
            Intent pensioner = new Intent(context, Pensioner.class);
            pensioner.putExtra("class_name", "pensioners");
            callIntent(pensioner);
        } else if (name.equalsIgnoreCase("Schemes")) {
            Intent schemes = new Intent(context, Pensioner.class);
            schemes.putExtra("class_name", "schemes");
            callIntent(schemes);
        } else if (name.equalsIgnoreCase("Proforma")) {
            callIntent(new Intent(context, ProformaActivity.class));
        } else if (name.equalsIgnoreCase("BFC Unit Mapping")) {
            callIntent(new Intent(context, MappingDashboard.class));
        } else if (name.equalsIgnoreCase("Add Office")) {
            AddOffice();
        } else if (name.equalsIgnoreCase("Chief Minister's Message")) {
            // The message and photo are the ones the splash screen loaded.
            if (IfmsSplashActivity.vectorGetProfilePicFile != null && IfmsSplashActivity.vectorGetProfilePicFile.size() > 0) {
                callIntent(new Intent(context, ChiefMinisterMessage.class));
            } else {
                showMessage(IfmsSplashActivity.resources.getString(R.string.no_record_available));
            }
        } else if (name.equalsIgnoreCase("Change Password")) {
            callIntent(new Intent(context, ChangePassword.class));
        } else if (name.equalsIgnoreCase("Feedback")) {
            callIntent(new Intent(context, Feedback.class));
        } else if (name.equalsIgnoreCase("Logout")) {
            Logout();
        }
    }

    private void callIntent(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void callListOfMaster(String class_code) {
        Intent intent = new Intent(context, ListOfMaster.class);
        intent.putExtra("class_code", class_code);
        intent.putExtra("class_name", "MainActivity");
        callIntent(intent);
    }

    /**
     * Shows the offline dialog and returns false when there is no connection.
     */
    private boolean isOnline() {
        if (!Common.isInternetOn(context)) {
            Common.showDialogActivity(MainActivity.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "",
                    IfmsSplashActivity.resources.getString(R.string.internet_error), "");
            return false;
        }
        return true;
    }

    private String userId() {
        if (IfmsSplashActivity.vectorLogin != null && IfmsSplashActivity.vectorLogin.size() > 0) {
            return IfmsSplashActivity.vectorLogin.get(0).userid;
        }
        return "";
    }

    /**
     * The directory rows and their counts, role flag "M" of the master-list service (index 0).
     */
    void GetMasterList() {
        try {
            if (isOnline()) {
                apiCallingIndex = 0;
                budgetWebServices.GetMasterList(context, MainActivity.this, "M", userId());
            }
        } catch (Exception e) {
        }
    }

    /**
     * The ways-and-means position of today (index 1); the service answers with the latest
     * position on or before that date.
     */
    void StateBook() {
        try {
            if (isOnline()) {
                apiCallingIndex = 1;
                budgetWebServices.GetWNMDailyPositionStateBook(context, MainActivity.this, Common.getCurrentYear("dd/MM/yyyy"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * The ceiling rows, role flag "C" of the master-list service (index 2).
     */
    void Ceiling() {
        try {
            if (isOnline()) {
                apiCallingIndex = 2;
                budgetWebServices.GetMasterList(context, MainActivity.this, "C", userId());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sanction tiles for the current year (index 3). Sanction reads vectorSanctionedUnique as soon
     * as it opens, so it is loaded here first.
     */
    void Sanctioned() {
        try {
            if (isOnline()) {
                if (IfmsSplashActivity.vectorBudgetYearInfo != null && IfmsSplashActivity.vectorBudgetYearInfo.size() > 0) {
                    apiCallingIndex = 3;
                    budgetWebServices.GetPostVehiclePhoneComputerPDFundGrantsSanctionDetailSanctionClass(context, MainActivity.this,
                            IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * AddOfficeMaster offers the BFC units of vectorForAllClasses, so they are loaded first
     * (index 4).
     */
    void AddOffice() {
        try {
            if (isOnline()) {
                apiCallingIndex = 4;
                budgetWebServices.BfcUnit(context, MainActivity.this, "", null);
            }
        } catch (Exception e) {
        }
    }

    private void dismissDialog() {
        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
            Common.prgDailog.dismiss();
        }
    }

    @Override
    public void ApiResponse(String response) {
        if (response != null && response.trim().length() > 0) {
            factory = SAXParserFactory.newInstance();
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception e) {
                factory = SAXParserFactory.newInstance();
            }
            try {
                response_message = "";
                saxParser = factory.newSAXParser();
                InputSource inputSource = new InputSource(new StringReader(response));
                if (apiCallingIndex == 0) {
                    saxParser.parse(inputSource, new GetMasterListParser());
                } else if (apiCallingIndex == 1) {
                    saxParser.parse(inputSource, new StateBookParser());
                } else if (apiCallingIndex == 2) {
                    saxParser.parse(inputSource, new GetCeilingParser());
                } else if (apiCallingIndex == 3) {
                    saxParser.parse(inputSource, new GetSanctioned());
                } else if (apiCallingIndex == 4) {
                    saxParser.parse(inputSource, new GetBfcUnitParser());
                }
                dismissDialog();
                if (response_message.trim().length() == 0) {
                    if (apiCallingIndex == 0) {
                        callListOfMaster("MasterList");
                    } else if (apiCallingIndex == 1) {
                        // The live vectors are replaced only after a good reply, as StateBook does.
                        vectorStateBook.clear();
                        listDataGroupStateBook.clear();
                        vectorStateBook.addAll(vectorStateBookDuplicate);
                        listDataGroupStateBook.addAll(listDataGroupStateBookDuplicate);
                        if (vectorStateBook.size() > 0) {
                            Common.CallPiePolylineChartActivity(context, MainActivity.this, "StateBook", false, false);
                        } else {
                            showMessage(IfmsSplashActivity.resources.getString(R.string.no_record_available));
                        }
                    } else if (apiCallingIndex == 2) {
                        // StateBook lists the ceiling dates from the second row on, so two rows
                        // are the least that can be shown.
                        if (vectorCeiling.size() > 1) {
                            Common.CallPiePolylineChartActivityCeiling(context, MainActivity.this, "Ceiling", true, false);
                        } else {
                            showMessage(IfmsSplashActivity.resources.getString(R.string.no_record_available));
                        }
                    } else if (apiCallingIndex == 3) {
                        if (vectorSanctionedUnique.size() > 0) {
                            callIntent(new Intent(context, Sanction.class));
                        } else {
                            showMessage(IfmsSplashActivity.resources.getString(R.string.no_record_available));
                        }
                    } else if (apiCallingIndex == 4) {
                        callIntent(new Intent(context, AddOfficeMaster.class));
                    }
                } else {
                    showMessage(response_message);
                }
            } catch (ParserConfigurationException e) {
                dismissDialog();
            } catch (SAXException e) {
                dismissDialog();
                showMessage(IfmsSplashActivity.resources.getString(R.string.server_error));
            } catch (IOException e) {
                dismissDialog();
            }
        } else {
            dismissDialog();
            showMessage(IfmsSplashActivity.resources.getString(R.string.server_error));
        }
    }

    private void showMessage(String message) {
        Common.showDialogActivity(MainActivity.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "", message, "");
    }

    /**
     * Directory rows: MastersName, NameEnglish, NameHindi, Cnt and SeqNo per TableRow into
     * vectorMasterList, which ListOfMaster "MasterList" lists and routes on NameEnglish.
     */
    public class GetMasterListParser extends DefaultHandler {
        private String text;
        private UtilityClass.GetMasterList objMasterList;

        public GetMasterListParser() {
            vectorMasterList.clear();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objMasterList = objUtility.new GetMasterList();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                vectorMasterList.add(objMasterList);
                objMasterList = null;
            }
            if (localName.equalsIgnoreCase("MastersName")) {
                objMasterList.MastersName = text;
            }
            if (localName.equalsIgnoreCase("NameEnglish")) {
                objMasterList.NameEnglish = text;
            }
            if (localName.equalsIgnoreCase("NameHindi")) {
                objMasterList.NameHindi = text;
            }
            if (localName.equalsIgnoreCase("Cnt")) {
                objMasterList.Cnt = text;
            }
            if (localName.equalsIgnoreCase("SeqNo")) {
                objMasterList.SeqNo = text;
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

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    /**
     * Ceiling rows (Date, Ceiling, CeilingAmount, SBIAmount, ForwardedToRBI, PowerCompany, FaxFor)
     * into vectorCeiling. Row 0 carries the current figures; StateBook lists the later rows.
     */
    public class GetCeilingParser extends DefaultHandler {
        private String text;
        private UtilityClass.CeilingClass objCeilingClass;

        public GetCeilingParser() {
            vectorCeiling.clear();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objCeilingClass = objUtility.new CeilingClass();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                vectorCeiling.add(objCeilingClass);
                objCeilingClass = null;
            }
            if (localName.equalsIgnoreCase("Date")) {
                objCeilingClass.Date = text;
            }
            if (localName.equalsIgnoreCase("Ceiling")) {
                objCeilingClass.Ceiling = text;
            }
            if (localName.equalsIgnoreCase("CeilingAmount")) {
                objCeilingClass.CeilingAmount = text;
            }
            if (localName.equalsIgnoreCase("SBIAmount")) {
                objCeilingClass.SBIAmount = text;
            }
            if (localName.equalsIgnoreCase("ForwardedToRBI")) {
                objCeilingClass.ForwardedToRBI = text;
            }
            if (localName.equalsIgnoreCase("PowerCompany")) {
                objCeilingClass.PowerCompany = text;
            }
            if (localName.equalsIgnoreCase("FaxFor")) {
                objCeilingClass.FaxFor = text;
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.no_record_available);
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    /**
     * The same handler as StateBook's: rows into vectorStateBookDuplicate, and one group per
     * AmountType into listDataGroupStateBookDuplicate with the summed TotalAmount.
     */
    public class StateBookParser extends DefaultHandler {
        private UtilityClass.StateBook objStateBookClass;
        String AmountType = null;
        private String str;

        public StateBookParser() {
            vectorStateBookDuplicate.clear();
            listDataGroupStateBookDuplicate.clear();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            str = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objStateBookClass = objUtility.new StateBook();
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            str = str + new String(ch, start, length);
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                vectorStateBookDuplicate.add(objStateBookClass);
                boolean isFoundInDatabaseList = false;
                for (int i = 0; i < listDataGroupStateBookDuplicate.size(); i++) {
                    if (listDataGroupStateBookDuplicate.get(i).AmountType.equals(AmountType)) {
                        double doubleTotalAmount = Double.parseDouble(listDataGroupStateBookDuplicate.get(i).TotalAmount + "") + Double.parseDouble(objStateBookClass.Amount + "");
                        listDataGroupStateBookDuplicate.elementAt(i).TotalAmount = "" + doubleTotalAmount;
                        isFoundInDatabaseList = true;
                        break;
                    }
                }
                if (!isFoundInDatabaseList) {
                    objStateBookClass.TotalAmount = objStateBookClass.Amount;
                    listDataGroupStateBookDuplicate.add(objStateBookClass);
                }
                objStateBookClass = null;
            }
            if (localName.equalsIgnoreCase("RecordId")) {
                objStateBookClass.RecordId = str;
            }
            if (localName.equalsIgnoreCase("ColumnName")) {
                objStateBookClass.ColumnName = str;
            }
            if (localName.equalsIgnoreCase("ColumnNameHindi")) {
                objStateBookClass.ColumnNameHindi = str;
            }
            if (localName.equalsIgnoreCase("Amount")) {
                objStateBookClass.Amount = str;
            }
            if (localName.equalsIgnoreCase("AmountType")) {
                objStateBookClass.AmountType = str;
                AmountType = str;
            }
            if (localName.equalsIgnoreCase("WNMPositionDate")) {
                // "2024-01-05T00:00:00" becomes "05-Jan-2024", the form StateBook re-parses.
                objStateBookClass.WNMPositionDate = Common.DateFormat(str.substring(0, 10), "yyyy-MM-dd", "dd-MMM-yyyy");
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.date_not_found_for_selected_date);
            }
            if (str.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.date_not_found_for_selected_date);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = str;
            }
        }
    }

    /**
     * The same handler as SanctionClass's: every row into vectorSanctioned, the first row of each
     * ColumnName into vectorSanctionedUnique.
     */
    public class GetSanctioned extends DefaultHandler {
        private UtilityClass.Sanctioned objSanctioned;
        private String text;

        public GetSanctioned() {
            vectorSanctioned.clear();
            vectorSanctionedUnique.clear();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            text = "";
            if (localName.equalsIgnoreCase("TableRow"))
                objSanctioned = objUtility.new Sanctioned();
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                vectorSanctioned.add(objSanctioned);
                boolean isFound = false;
                for (int i = 0; i < vectorSanctionedUnique.size(); i++) {
                    if (vectorSanctionedUnique.get(i).ColumnName.equals(objSanctioned.ColumnName)) {
                        isFound = true;
                        break;
                    }
                }
                if (!isFound) {
                    vectorSanctionedUnique.add(objSanctioned);
                }
                objSanctioned = null;
            }
            if (localName.equalsIgnoreCase("ColumnName"))
                objSanctioned.ColumnName = text;
            if (localName.equalsIgnoreCase("ColumnNameHindi"))
                objSanctioned.ColumnNameHindi = text;
            if (localName.equalsIgnoreCase("SubColumnName"))
                objSanctioned.SubColumnName = text;
            if (localName.equalsIgnoreCase("SubColumnNameHindi"))
                objSanctioned.SubColumnNameHindi = text;
            if (localName.equalsIgnoreCase("NoOfItems"))
                objSanctioned.NoOfItems = text;
            if (localName.equalsIgnoreCase("RecordId"))
                objSanctioned.RecordId = text;
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.wrong_error);
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.wrong_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    /**
     * BFC unit rows into vectorForAllClasses, as ListOfMaster's handler stores them.
     */
    public class GetBfcUnitParser extends DefaultHandler {
        private String text;
        private UtilityClass.GetAllClassesData objBfcUnitClass;

        public GetBfcUnitParser() {
            vectorForAllClasses.clear();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objBfcUnitClass = objUtility.new GetAllClassesData();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                vectorForAllClasses.add(objBfcUnitClass);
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
            if (localName.equalsIgnoreCase("BfcBelongTo")) {
                objBfcUnitClass.bfcBelongTo = text;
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

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    /**
     * Two cards per even row and an empty spacer row in between, as in the Pensioner menu. Each
     * card opens the screen of its label.
     */
    public class CustomAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        Context context;
        Activity activity;

        public CustomAdapter(Activity activity, MainActivity mainActivity) {
            this.context = mainActivity;
            this.activity = activity;
            inflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return nameArray.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Holder holder = new Holder();
            View rowView;
            if (position % 2 == 0) {
                rowView = inflater.inflate(R.layout.custom_list_for_doc_name, null);
                holder.tv1 = (TextView) rowView.findViewById(R.id.textView1);
                holder.tv2 = (TextView) rowView.findViewById(R.id.textView2);
                holder.inner_layout1 = (LinearLayout) rowView.findViewById(R.id.inner_layout1);
                holder.inner_layout2 = (LinearLayout) rowView.findViewById(R.id.inner_layout2);
                holder.card_view1 = (CardView) rowView.findViewById(R.id.card_view1);
                holder.card_view2 = (CardView) rowView.findViewById(R.id.card_view2);

                holder.tv1.setText(isHindiLang ? nameArrayHindi[position] : nameArray[position]);
                if (nameArray.length > position + 1) {
                    holder.tv2.setText(isHindiLang ? nameArrayHindi[position + 1] : nameArray[position + 1]);
                } else {
                    // The last label sits alone; the empty right card keeps its half width.
                    holder.card_view2.setVisibility(View.INVISIBLE);
                }

                if ((position % 12) == 0) {
                    holder.inner_layout1.setBackgroundColor(getResources().getColor(R.color.first_color));
                    holder.inner_layout2.setBackgroundColor(getResources().getColor(R.color.second_color));
                } else if ((position % 12) == 2) {
                    holder.inner_layout1.setBackgroundColor(getResources().getColor(R.color.third_color));
                    holder.inner_layout2.setBackgroundColor(getResources().getColor(R.color.fourth_color));
                } else if ((position % 12) == 4) {
                    holder.inner_layout1.setBackgroundColor(getResources().getColor(R.color.fifth_color));
                    holder.inner_layout2.setBackgroundColor(getResources().getColor(R.color.sixth_color));
                } else if ((position % 12) == 6) {
                    holder.inner_layout1.setBackgroundColor(getResources().getColor(R.color.second_color));
                    holder.inner_layout2.setBackgroundColor(getResources().getColor(R.color.first_color));
                } else if ((position % 12) == 8) {
                    holder.inner_layout1.setBackgroundColor(getResources().getColor(R.color.fourth_color));
                    holder.inner_layout2.setBackgroundColor(getResources().getColor(R.color.third_color));
                } else if ((position % 12) == 10) {
                    holder.inner_layout1.setBackgroundColor(getResources().getColor(R.color.sixth_color));
                    holder.inner_layout2.setBackgroundColor(getResources().getColor(R.color.fifth_color));
                }

                holder.card_view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callScreen(nameArray[position]);
                    }
                });
                holder.card_view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (nameArray.length > position + 1) {
                            callScreen(nameArray[position + 1]);
                        }
                    }
                });
            } else {
                rowView = inflater.inflate(R.layout.custom_list_for_doc_name1, null);
            }
            return rowView;
        }

        public class Holder {
            TextView tv1, tv2;
            LinearLayout inner_layout1, inner_layout2;
            CardView card_view1, card_view2;
        }
    }
}
