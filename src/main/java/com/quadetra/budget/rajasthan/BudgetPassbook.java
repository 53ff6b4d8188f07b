/*
 * Entry of the budget passbook: a financial year and an office id. Find asks for the budget heads
 * of that office in that year and opens DemandWiseBudgetDashboard in the "budget_passbook" flow,
 * where a head leads to the chart and the passbook itself (BudgetPassbookDetails). "Forgot office
 * id" opens the office search (OfficeMaster), which lists offices with their ids.
 */
package com.quadetra.budget.rajasthan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class BudgetPassbook extends AppCompatActivity implements View.OnClickListener, BudgetInterface {

    private static UtilityClass objUtility;
    private BudgetWebServices budgetWebServices;
    private Common common;
    private Context context_bgt;
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    private String response_message, FinYeardata = null;
    private static short apiCallingIndex;
    public MaterialBetterSpinner FinYearSpinnerCustom;
    private ArrayList<String> yearArrayList;
    private ArrayAdapter<String> yearListArrayAdapter;
    private EditText officeId;
    private Button find_bdt;
    private TextView forgot_office_id, disclaimer_name, user_info, user_dept, header_heading, love_music, admin_dept1;
    private FrameLayout rootLayout;
    private boolean isHindiLang;
    private MenuItem hindi, eng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_find_budget_passbook);
        context_bgt = this;
        objUtility = new UtilityClass();
        budgetWebServices = new BudgetWebServices();
        common = new Common();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Common.initAnimation(this);

        disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
        user_info = (TextView) findViewById(R.id.user_info);
        user_dept = (TextView) findViewById(R.id.user_dept);
        // The header lines are optional in this layout, so each is checked before use.
        header_heading = (TextView) findViewById(R.id.header_heading);
        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1 = (TextView) findViewById(R.id.admin_dept1);
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        FinYearSpinnerCustom = (MaterialBetterSpinner) findViewById(R.id.s_finyear);
        officeId = (EditText) findViewById(R.id.edit1);
        find_bdt = (Button) findViewById(R.id.find);
        forgot_office_id = (TextView) findViewById(R.id.forgot_office_id);

        find_bdt.setOnClickListener(this);
        forgot_office_id.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);

        // An office-level login fills in its own office id.
        if (IfmsSplashActivity.vectorLogin != null && IfmsSplashActivity.vectorLogin.size() > 0
                && IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("O")) {
            officeId.setText(IfmsSplashActivity.vectorLogin.get(0).officecode.trim());
        }

        yearArrayList = new ArrayList<String>();
        getFinancialYearSpinnerData();
        common.circularRevealActivity(savedInstanceState, rootLayout);

        String language = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, language, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        isHindiLang = language.equalsIgnoreCase("hi");
        changeLanguage();
    }

    /**
     * The years are characters 5 to 11 of each year entry, e.g. "2024-25"; the first is selected.
     */
    private void getFinancialYearSpinnerData() {
        if (IfmsSplashActivity.vectorBudgetYearInfo != null && IfmsSplashActivity.vectorBudgetYearInfo.size() > 0) {
            for (int i = 0; i < IfmsSplashActivity.vectorBudgetYearInfo.size(); i++) {
                yearArrayList.add(IfmsSplashActivity.vectorBudgetYearInfo.get(i).finFromYear.trim().substring(5, 12));
            }
            FinYearSpinnerCustom.setText(yearArrayList.get(0).toString());
            yearListArrayAdapter = new ArrayAdapter<String>(this, R.layout.drop_down_item, yearArrayList);
            FinYearSpinnerCustom.setAdapter(yearListArrayAdapter);
        }
    }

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
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.budget_passbook_details));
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

    void changeLanguage() {
        if (header_heading != null) {
            header_heading.setText(IfmsSplashActivity.resources.getString(R.string.budget_passbook_details));
        }
        if (love_music != null) {
            love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        }
        if (admin_dept1 != null) {
            admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        }
        forgot_office_id.setText(isHindiLang ? "कार्यालय आईडी भूल गए?" : "Forgot Office Id?");
        find_bdt.setText(IfmsSplashActivity.resources.getString(R.string.submit));
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.find:
                findPassbook();
                break;
            case R.id.forgot_office_id:
                Intent offices = new Intent(BudgetPassbook.this, OfficeMaster.class);
                startActivity(offices);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.disclaimer_name:
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(context_bgt);
                break;
            default:
                break;
        }
    }

    /**
     * Both fields are required. The year sent is the four-digit start year of the spinner text,
     * which is also what the dashboard sends when its own year changes in this flow.
     */
    void findPassbook() {
        if (FinYearSpinnerCustom.getText().toString().trim().length() < 4) {
            Toast.makeText(context_bgt, IfmsSplashActivity.resources.getString(R.string.please_fill_financial_year), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(officeId.getText().toString().trim())) {
            officeId.setError(isHindiLang ? "कृपया कार्यालय आईडी दर्ज करें" : "Please Enter Office Id");
            officeId.requestFocus();
            return;
        }
        FinYeardata = FinYearSpinnerCustom.getText().toString().trim().substring(0, 4);
        try {
            if (!Common.isInternetOn(context_bgt)) {
                Common.showDialogActivity(BudgetPassbook.this, context_bgt, IfmsSplashActivity.resources.getString(R.string.ok), "",
                        IfmsSplashActivity.resources.getString(R.string.internet_error), "");
            } else {
                apiCallingIndex = 0;
                budgetWebServices.DemandDashboardWiseBgtHead(context_bgt, BudgetPassbook.this, officeId.getText().toString().trim(), "P", FinYeardata);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void ApiResponse(String response) {
        if (response == null || response.trim().length() <= 0) {
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();
            Common.showDialogActivity(BudgetPassbook.this, context_bgt, IfmsSplashActivity.resources.getString(R.string.ok), "",
                    IfmsSplashActivity.resources.getString(R.string.server_error), "");
        } else {
            factory = SAXParserFactory.newInstance();
            try {
                response_message = "";
                saxParser = factory.newSAXParser();
                if (apiCallingIndex == 0)
                    saxParser.parse(new InputSource(new StringReader(response)), new GetDemandParser());
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
                if (response_message.trim().length() == 0) {
                    if (MainActivity.vectorDemandType.size() > 0) {
                        // The passbook flow is told to the dashboard twice: by its own extra and by
                        // the hub flag the charts read.
                        MainActivity.whichClassCalled = "budget_passbook";
                        Intent intent = new Intent(this, DemandWiseBudgetDashboard.class);
                        intent.putExtra("intVariableName", "P");
                        intent.putExtra("dept_code", officeId.getText().toString().trim());
                        intent.putExtra("FinYearData", FinYeardata);
                        intent.putExtra("heading_name", "");
                        intent.putExtra("last_click_pos", 0);
                        intent.putExtra("whichClassCalled", "budget_passbook");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        Common.showDialogActivity(BudgetPassbook.this, context_bgt, IfmsSplashActivity.resources.getString(R.string.ok), "",
                                IfmsSplashActivity.resources.getString(R.string.no_alloc), "");
                    }
                } else {
                    Common.showDialogActivity(BudgetPassbook.this, context_bgt, IfmsSplashActivity.resources.getString(R.string.ok), "", response_message, "");
                }
            } catch (ParserConfigurationException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
                Common.showDialogActivity(BudgetPassbook.this, context_bgt, IfmsSplashActivity.resources.getString(R.string.ok), "",
                        IfmsSplashActivity.resources.getString(R.string.server_error), "");
            } catch (SAXException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
                Common.showDialogActivity(BudgetPassbook.this, context_bgt, IfmsSplashActivity.resources.getString(R.string.ok), "",
                        IfmsSplashActivity.resources.getString(R.string.server_error), "");
            } catch (IOException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
                Common.showDialogActivity(BudgetPassbook.this, context_bgt, IfmsSplashActivity.resources.getString(R.string.ok), "",
                        IfmsSplashActivity.resources.getString(R.string.server_error), "");
            } catch (NumberFormatException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
                Common.showDialogActivity(BudgetPassbook.this, context_bgt, IfmsSplashActivity.resources.getString(R.string.ok), "",
                        IfmsSplashActivity.resources.getString(R.string.server_error), "");
            }
        }
    }

    /**
     * Budget heads of the office into MainActivity.vectorDemandType, and the first row of each
     * major head into MainActivity.listDataGroup. The passbook keeps only expenditure heads, major
     * head above 1999, as the dashboard does in this flow.
     */
    public class GetDemandParser extends DefaultHandler {
        String majorHead = null;
        private UtilityClass.GetDemandClass objDemandClass;
        private String currentText;

        public GetDemandParser() {
            if (MainActivity.vectorDemandType == null)
                MainActivity.vectorDemandType = new Vector<UtilityClass.GetDemandClass>();
            else
                MainActivity.vectorDemandType.clear();

            if (MainActivity.listDataGroup == null)
                MainActivity.listDataGroup = new Vector<UtilityClass.GetDemandClass>();
            else
                MainActivity.listDataGroup.clear();
        }

        @Override
        public void startElement(String namespaceURI, String lName, String qName, Attributes attrs) throws SAXException {
            super.startElement(namespaceURI, lName, qName, attrs);
            currentText = "";
            if (lName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetDemandClass();
            }
        }

        @Override
        public void endElement(String namespaceURI, String lName, String qName) throws SAXException {
            super.endElement(namespaceURI, lName, qName);
            if (lName.equalsIgnoreCase("TableRow")) {
                if (Integer.valueOf(objDemandClass.majorHeadCode) > 1999) {
                    boolean flag = false;
                    MainActivity.vectorDemandType.add(objDemandClass);
                    for (int i = 0; i < MainActivity.listDataGroup.size(); i++) {
                        if (MainActivity.listDataGroup.get(i).majorHeadCode.equals(majorHead)) {
                            flag = true;
                            break;
                        }
                    }
                    if (!flag)
                        MainActivity.listDataGroup.add(objDemandClass);
                }
                objDemandClass = null;
                majorHead = null;
            }
            if (lName.equalsIgnoreCase("DemandNumber")) {
                objDemandClass.demandNumber = currentText;
            }
            if (lName.equalsIgnoreCase("MajorHeadCode")) {
                objDemandClass.majorHeadCode = currentText;
                majorHead = currentText;
            }
            if (lName.equalsIgnoreCase("SubMajorHeadCode")) {
                objDemandClass.subMajorHeadCode = currentText;
            }
            if (lName.equalsIgnoreCase("MinorHeadCode")) {
                objDemandClass.minorHeadCode = currentText;
            }
            if (lName.equalsIgnoreCase("SubMinorHeadCode")) {
                objDemandClass.subMinorHeadCode = currentText;
            }
            if (lName.equalsIgnoreCase("GroupSubHeadCode")) {
                objDemandClass.groupSubHeadCode = currentText;
            }
            if (lName.equalsIgnoreCase("Objectheadcode")) {
                objDemandClass.objectheadcode = currentText;
            }
            if (lName.equalsIgnoreCase("BFCType")) {
                objDemandClass.bfcType = currentText;
            }
            if (lName.equalsIgnoreCase("HeadType")) {
                objDemandClass.headType = currentText;
            }
            if (lName.equalsIgnoreCase("MajorHeadNameHindi")) {
                objDemandClass.majorHeadNameHindi = currentText;
            }
            if (lName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.no_alloc);
            }
            if (lName.equalsIgnoreCase("Error")) {
                response_message = currentText;
            }
            if (currentText.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            currentText = currentText + new String(ch, start, length);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_hide_search, menu);
        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        hindi.setVisible(!isHindiLang);
        eng.setVisible(isHindiLang);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.hindi) {
            isHindiLang = true;
            IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
            IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
            changeLanguage();
            hindi.setVisible(false);
            eng.setVisible(true);
            return true;
        } else if (id == R.id.eng) {
            isHindiLang = false;
            IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
            IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
            changeLanguage();
            hindi.setVisible(true);
            eng.setVisible(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }
    }
}
