/*
 * BFC unit mapping: every BFC unit with its administrative department, department (HOD), budget
 * controlling officer and division, each as "name [code]". The rows come from the BFC unit
 * service into MainActivity.vectorBfcDetails; MappingClassAdapter shows them from
 * vectorBfcDetailsDuplicate, which its search filter rebuilds.
 */
package com.quadetra.budget.rajasthan;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadetra.budget.rajasthan.databinding.PopUpBfcUnitBinding;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;

import java.io.IOException;
import java.io.StringReader;
import java.util.Collections;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Shows BFC unit mappings in a searchable list. onCreate builds the views, applies the saved
 * language and asks the web service for the units; ApiResponse parses the XML reply with
 * GetMappingParser into MainActivity.vectorBfcDetails, sorts it with Common.SortByDeptName and
 * builds a new MappingClassAdapter. Tapping a row opens a full-screen popup with that unit's
 * mapping. Language state lives in isHindi and the shared IfmsSplashActivity.resources; the
 * floating language buttons and the menu items both reset these before changeLanguage redraws the
 * texts and rebuilds the adapter. Search text goes to the adapter's filter, and only once an
 * adapter exists.
 */
public class MappingDashboard extends AppCompatActivity implements View.OnClickListener, BudgetInterface {

    /**
     * The rows MappingClassAdapter shows. It must exist before the adapter is built, because the
     * adapter's constructor appends to it.
     */
    public static Vector<UtilityClass.GetBfcUnitDetailsClass> vectorBfcDetailsDuplicate = new Vector<>();
    /**
     * Static so that GetMappingParser can create rows with objUtility.new, since the row class is
     * an inner class that needs an enclosing UtilityClass instance. It is set in onCreate, before
     * any reply can be parsed.
     */
    private static UtilityClass objUtility;
    private BudgetWebServices budgetWebServices;
    private Common common;
    private Context context;
    private MappingClassAdapter mappingClassAdapter;
    private ListView listView;
    private SearchView searchView;
    private MenuItem hindi, eng;
    private FloatingActionButton fab, lang_hindi, lang_eng;
    private TextView s_no, name, disclaimer_name, user_info, user_dept, header_heading, header_sub_heading, love_music, admin_dept1;
    private BottomNavigationView bottomNavigationView;
    private FrameLayout rootLayout;
    /**
     * Both parser objects are created again for every reply in ApiResponse and are kept for no
     * other purpose.
     */
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    /**
     * Emptied before each parse. The parser sets it on an Error element, a faultstring element or
     * the text "Incorrect Data.", so an empty value after parsing means the reply succeeded.
     */
    private String response_message;
    /**
     * Chooses the Hindi or English unit name in the popup, and which language button and menu item
     * is shown.
     */
    private boolean isHindi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same flag is added again by setStatusBarTranslucent when the toolbar expands.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.bfc_unit_activity);
        // Kept for the Common helpers, the web service call and the adapter constructor.
        context = MappingDashboard.this;
        objUtility = new UtilityClass();
        budgetWebServices = new BudgetWebServices();
        common = new Common();

        fab = (FloatingActionButton) findViewById(R.id.fab);
        lang_hindi = (FloatingActionButton) findViewById(R.id.lang_hindi);
        lang_eng = (FloatingActionButton) findViewById(R.id.lang_eng);
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        listView = (ListView) findViewById(R.id.list_view);
        s_no = (TextView) findViewById(R.id.s_no);
        name = (TextView) findViewById(R.id.name);
        disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
        user_info = (TextView) findViewById(R.id.user_info);
        user_dept = (TextView) findViewById(R.id.user_dept);
        header_heading = (TextView) findViewById(R.id.header_heading);
        header_sub_heading = (TextView) findViewById(R.id.header_sub_heading);
        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1 = (TextView) findViewById(R.id.admin_dept1);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);

        // setSupportActionBar must run first; getSupportActionBar on the next lines depends on it.
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Common.initAnimation(this);

        // This list has no PDF export.
        fab.setVisibility(View.GONE);
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);
        // The tapped position indexes vectorBfcDetailsDuplicate, the list the adapter shows, so
        // after a search narrows the list the popup still matches the row that was tapped.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showMappingPopup(vectorBfcDetailsDuplicate.get(position));
            }
        });
        listView.setVerticalScrollBarEnabled(false);
        ViewCompat.setNestedScrollingEnabled(listView, true);
        common.DisclaimerHeight(listView, bottomNavigationView);
        common.circularRevealActivity(savedInstanceState, rootLayout);

        // The saved language defaults to "en". Only "hi", in any case, turns Hindi on; every other
        // value shows English names.
        String language = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        // Every text lookup in this class reads IfmsSplashActivity.resources, so it is replaced
        // with the resources of the new locale context before any text is set.
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(MappingDashboard.this, language, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        isHindi = language.equalsIgnoreCase("hi");
        // No adapter exists yet at this point, so this call only sets texts; the list is built
        // when the reply arrives.
        changeLanguage();

        // Runs last, after the language is set, because its no-internet dialog reads its texts
        // from IfmsSplashActivity.resources.
        callWebService();
    }

    /**
     * The BFC unit list with the names of the units it is mapped to.
     */
    void callWebService() {
        try {
            // With no connection, only a dialog is shown, no request is sent and the list stays
            // empty.
            if (!Common.isInternetOn(context)) {
                Common.showDialogActivity(MappingDashboard.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "",
                        IfmsSplashActivity.resources.getString(R.string.internet_error), "");
            } else {
                // Passes this activity, which implements BudgetInterface; the reply text is
                // handled in ApiResponse.
                budgetWebServices.BfcUnit(context, MappingDashboard.this, "", null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * A new adapter reads the language once and appends every row of MainActivity.vectorBfcDetails
     * to the emptied duplicate list, so it is rebuilt after a reply and after a language change.
     */
    void callAdapter() {
        // Must be emptied before the adapter is built, because its constructor appends every row.
        // Without this, 40 units shown twice over (after the reply, then after one language
        // switch) would become 80 rows.
        if (vectorBfcDetailsDuplicate == null) {
            vectorBfcDetailsDuplicate = new Vector<>();
        } else {
            vectorBfcDetailsDuplicate.clear();
        }
        // A fresh adapter is built instead of refreshing the old one, because it reads the
        // language only when it is constructed.
        mappingClassAdapter = new MappingClassAdapter(context, true, true, true, true, true);
        listView.setAdapter(mappingClassAdapter);
        mappingClassAdapter.notifyDataSetChanged();
    }

    /**
     * The tapped unit's mapping in the pop_up_bfc_unit popup: the unit, its department (HOD), its
     * administrative department and its budget controlling officer. The close button closes it.
     */
    void showMappingPopup(UtilityClass.GetBfcUnitDetailsClass unit) {
        // A new binding and window are made on each tap, and the window fills the whole screen.
        PopUpBfcUnitBinding popup = PopUpBfcUnitBinding.inflate(getLayoutInflater());
        final PopupWindow popupWindow = new PopupWindow(popup.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.Heading.setText(IfmsSplashActivity.resources.getString(R.string.mapping_name));
        popup.bfcHead.setText(IfmsSplashActivity.resources.getString(R.string.bfc_unit));
        // Only the unit name depends on isHindi; the other names are shown as received. A unit
        // with code 12 shows as its name followed by " [12]".
        popup.bfcHeadDetails.setText((isHindi ? unit.bfcUnitNameHindi : unit.bfcUnitNameEnglish) + " [" + unit.bfcUnitCode + "]");
        popup.deptHead.setText(IfmsSplashActivity.resources.getString(R.string.dept_name_));
        popup.deptHeadDetails.setText(unit.hODName + " [" + unit.hODCode + "]");
        popup.adminDeptHead.setText(IfmsSplashActivity.resources.getString(R.string.admin_dept));
        popup.adminDeptDetails.setText(unit.adminName + " [" + unit.adminCode + "]");
        popup.officerHead.setText(IfmsSplashActivity.resources.getString(R.string.bco_dept));
        popup.officerHeadDetails.setText(unit.coCodeName + " [" + unit.coCode + "]");
        // Made visible explicitly before the window is shown.
        popup.transitionsContent.setVisibility(View.VISIBLE);
        popup.ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // A focusable popup receives key events, so the back key can dismiss it as well as the
        // close button.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Keeps the collapsing toolbar title blank while the bar is expanded, and shows the mapping
     * title only when the bar is fully collapsed.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow records whether the title is showing; scrollRange is read once, with -1
            // meaning not read yet.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the scroll range when
                // collapsed. With a range of 300, an offset of -300 gives 0, so the title appears.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.mapping_name));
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
     * Reads every text from IfmsSplashActivity.resources, so callers replace it and set isHindi
     * first.
     */
    void changeLanguage() {
        header_heading.setText(IfmsSplashActivity.resources.getString(R.string.mapping_name));
        header_sub_heading.setVisibility(View.GONE);
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no_));
        name.setText(IfmsSplashActivity.resources.getString(R.string.mapping_name));
        lang_hindi.setFocusable(true);
        // Only the button that switches to the other language is shown.
        if (isHindi) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }
        // Rebuilds only when an adapter already exists, so rows that were already loaded are
        // redrawn in the new language.
        if (mappingClassAdapter != null) {
            callAdapter();
        }
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lang_hindi:
                // isHindi and the resources are set before changeLanguage, because it reads both.
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(MappingDashboard.this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                // searchView and the language menu items exist only after onCreateOptionsMenu, so
                // this block is skipped until the menu has been created.
                if (searchView != null) {
                    searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                    hindi.setVisible(false);
                    eng.setVisible(true);
                }
                break;
            case R.id.lang_eng:
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(MappingDashboard.this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                if (searchView != null) {
                    searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                    hindi.setVisible(true);
                    eng.setVisible(false);
                }
                break;
            case R.id.disclaimer_name:
                // The shared document name is set before the Common call that opens the file.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(context);
                break;
            default:
                break;
        }
    }

    @Override
    public void ApiResponse(String response) {
        // A null or blank reply skips parsing and shows the server error dialog.
        if (response != null && response.trim().length() > 0) {
            factory = SAXParserFactory.newInstance();
            try {
                // Emptied before parsing so that an error from an earlier reply cannot block this
                // one.
                response_message = "";
                saxParser = factory.newSAXParser();
                // Parsing is synchronous. The handler's constructor empties
                // MainActivity.vectorBfcDetails, and its callbacks refill it before parse returns.
                saxParser.parse(new InputSource(new StringReader(response)), new GetMappingParser());
                // The progress dialog is closed whether the reply holds rows or an error.
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
                // The list is sorted and the adapter rebuilt only on success. On an error the
                // message is shown and the list on screen is not rebuilt.
                if (response_message.trim().length() == 0) {
                    // The sort comes before callAdapter because the adapter copies rows in their
                    // current order.
                    Collections.sort(MainActivity.vectorBfcDetails, new Common.SortByDeptName());
                    callAdapter();
                    common.circularRevealActivity(null, rootLayout);
                } else {
                    Common.showDialogActivity(MappingDashboard.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "", response_message, "");
                }
            } catch (ParserConfigurationException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
            } catch (SAXException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
                Common.showDialogActivity(MappingDashboard.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "",
                        IfmsSplashActivity.resources.getString(R.string.server_error), "");
            } catch (IOException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
                Common.showDialogActivity(MappingDashboard.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "",
                        IfmsSplashActivity.resources.getString(R.string.server_error), "");
            }
        } else {
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();
            Common.showDialogActivity(MappingDashboard.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "",
                    IfmsSplashActivity.resources.getString(R.string.server_error), "");
        }
    }

    /**
     * BFC unit rows into MainActivity.vectorBfcDetails: the unit code and names, and the code and
     * name of its administrative department, HOD, controlling officer and division.
     */
    public class GetMappingParser extends DefaultHandler {
        /**
         * The text of the current element. It is reset at each element start and appended to in
         * characters.
         */
        private String text;
        /**
         * The row being filled, from its TableRow start until its TableRow end adds it to the
         * list.
         */
        private UtilityClass.GetBfcUnitDetailsClass objBfcUnitClass;

        /**
         * A new handler is created for each reply, so emptying the shared list here makes each
         * parse replace the rows instead of adding to them.
         */
        public GetMappingParser() {
            if (MainActivity.vectorBfcDetails == null) {
                MainActivity.vectorBfcDetails = new Vector<>();
            } else {
                MainActivity.vectorBfcDetails.clear();
            }
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            text = "";
            // Element names are matched without regard to case, both here and in endElement.
            if (localName.equalsIgnoreCase("TableRow")) {
                objBfcUnitClass = objUtility.new GetBfcUnitDetailsClass();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            // The finished row is added and the reference cleared. The field elements that follow
            // are written into the row opened by the latest TableRow start.
            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorBfcDetails.add(objBfcUnitClass);
                objBfcUnitClass = null;
            }
            // Each field element's text is copied into the matching row field; CoName is stored in
            // coCodeName.
            if (localName.equalsIgnoreCase("BfcUnitCode")) {
                objBfcUnitClass.bfcUnitCode = text;
            }
            if (localName.equalsIgnoreCase("BfcUnitNameHindi")) {
                objBfcUnitClass.bfcUnitNameHindi = text;
            }
            if (localName.equalsIgnoreCase("BfcUnitNameEnglish")) {
                objBfcUnitClass.bfcUnitNameEnglish = text;
            }
            if (localName.equalsIgnoreCase("AdminCode")) {
                objBfcUnitClass.adminCode = text;
            }
            if (localName.equalsIgnoreCase("AdminName")) {
                objBfcUnitClass.adminName = text;
            }
            if (localName.equalsIgnoreCase("HODCode")) {
                objBfcUnitClass.hODCode = text;
            }
            if (localName.equalsIgnoreCase("HODName")) {
                objBfcUnitClass.hODName = text;
            }
            if (localName.equalsIgnoreCase("CoCode")) {
                objBfcUnitClass.coCode = text;
            }
            if (localName.equalsIgnoreCase("CoName")) {
                objBfcUnitClass.coCodeName = text;
            }
            if (localName.equalsIgnoreCase("DivisionCode")) {
                objBfcUnitClass.divisionCode = text;
            }
            if (localName.equalsIgnoreCase("DivisionName")) {
                objBfcUnitClass.divisionName = text;
            }
            // The server's Error text is shown to the user as it is, while a faultstring is
            // replaced by the generic server error text.
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            // Any element whose whole text is "Incorrect Data." also sets the generic server
            // error.
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            // SAX may deliver one element's text in several pieces, so each piece is appended
            // rather than assigned.
            text = text + new String(ch, start, length);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // hindi, eng and searchView are set here and used by onClick and onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.mainn, menu);
        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        EditText searchEditText = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        // The input text and hint are drawn in R.color.first_color.
        searchEditText.setTextColor(getResources().getColor(R.color.first_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.first_color));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
        // Opening the search collapses the app bar and puts the mapping title on the toolbar.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
                collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.mapping_name));
                AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
                appBarLayout.setExpanded(false);
            }
        });
        // The filter runs on every keystroke. Submitting also hides the keyboard, and returning
        // false leaves the submit to the SearchView's default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                filterApp(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                filterApp(query);
                return false;
            }
        });
        // The menu items follow the same rule as the floating buttons: only the item for the other
        // language is visible.
        if (isHindi) {
            hindi.setVisible(false);
            eng.setVisible(true);
        } else {
            hindi.setVisible(true);
            eng.setVisible(false);
        }
        return true;
    }

    /**
     * Queries typed before the first reply are ignored, because no adapter exists yet.
     */
    public void filterApp(String query) {
        if (mappingClassAdapter != null) {
            mappingClassAdapter.filter(query);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The language items repeat the button logic. searchView needs no null check here, since
        // these items exist only after onCreateOptionsMenu has set it.
        switch (item.getItemId()) {
            case R.id.hindi:
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(MappingDashboard.this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
                return true;
            case R.id.eng:
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(MappingDashboard.this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Every finish, including the home button, plays the slide-out animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared progress dialog is dismissed so it is not left showing after this activity is
        // destroyed.
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }
    }
}
