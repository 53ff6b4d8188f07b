/*
 * Shows pension figures for a chosen financial year as three summary cards (pensioners, family
 * pensioners, total) above a month-by-month list. Choosing a year in the spinner cuts its text to
 * the first four characters and sends it to BudgetWebServices.GetPensionDetailStatus. The reply
 * comes back through ApiResponse, which parses the XML with GetPensionDetailParser into the shared
 * static vector CivilPensioner.vectorPensionDetail. That vector is the only data source for both
 * the cards and CustomAdapter, so each parse replaces its contents for any other code that reads
 * it. Clicking a card sets clickedEvent, which chooses the column the list rows show, and
 * recolours the cards to mark the choice.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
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

/**
 * Implements BudgetInterface so that BudgetWebServices can hand the raw reply back through
 * ApiResponse. The activity is also the click listener for the disclaimer text and the three
 * summary cards.
 */
public class PensionerStatus extends AppCompatActivity implements View.OnClickListener, BudgetInterface {
    /**
     * Shared outer instance needed to create the inner GetPensionDetail objects with
     * objUtility.new inside the parser.
     */
    private static UtilityClass objUtility = new UtilityClass();

    public static String BudgetType;
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    private String Error = null;
    private Bundle savedInstanceState;
    private AppBarLayout appBarLayout;
    private ListView list_view_budget_name;
    private BottomNavigationView bottomNavigationView;
    private BudgetWebServices budgetWebServices;
    private Context cont;
    private TextView disclaimer_name, user_info, user_dept, love_music, admin_dept1, header_heading, header_sub_heading;
    private TextView textView1, textView2, textView3, textView4, textView5, textView6;
    private CheckBox checkbox;
    private String s1;
    /**
     * Chooses how ApiResponse parses a reply. It is set to 0 before each request, and 0 is the
     * only value ApiResponse handles, so a reply arriving with any other value is not parsed at
     * all.
     */
    private int apiCallingIndex;
    /**
     * Reset to empty before each parse and filled by the parser when the reply carries an error;
     * ApiResponse treats an empty value after parsing as success.
     */
    private String response_message;
    private Common common;
    private ImageView nic_logo, fd_logo;
    private FrameLayout rootLayout;
    private CustomAdapter customAdapter;

    /**
     * Selects the figure each list row shows: 'P' for pensioners, 'F' for family pensioners, and
     * 'T' for the final total plus the monthly pension amount. It starts at 'P' to match the first
     * card, which onCreate highlights.
     */
    private char clickedEvent = 'P';

    private CardView card_view1, card_view2, card_view3;
    private ImageView card_thumbnail_image, card_thumbnail_image2, card_thumbnail_image3;

    private TextView fy_text, amount, pensioner, month;

    public LinearLayout shareLin;
    public CoordinatorLayout relProgressBar;
    public PopupWindow mPopupWindow;
    public MaterialBetterSpinner FinYearSpinnerCustom;
    private ArrayAdapter<String> yearListArrayAdapter;
    private ArrayList<String> yearArrayList;
    /**
     * First four characters of the selected spinner text, passed as the year argument of the
     * pension request; null until a year is available.
     */
    private String FinYearData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.pensioner_status_activity);

        // Kept because circularRevealActivity is called again after data loads and on card clicks,
        // long after onCreate has returned.
        this.savedInstanceState = savedInstanceState;
        common = new Common();
        budgetWebServices = new BudgetWebServices();
        cont = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        checkbox = (CheckBox) findViewById(R.id.checkbox);

        list_view_budget_name = (ListView) findViewById(R.id.listView);
        nic_logo = (ImageView) findViewById(R.id.nic_logo);
        fd_logo = (ImageView) findViewById(R.id.fd_logo);
        disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
        user_info = (TextView) findViewById(R.id.user_info);
        user_dept = (TextView) findViewById(R.id.user_dept);
        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1 = (TextView) findViewById(R.id.admin_dept1);
        fy_text = (TextView) findViewById(R.id.fy_text);
        header_heading = (TextView) findViewById(R.id.header_heading);
        header_sub_heading = (TextView) findViewById(R.id.header_sub_heading);
        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);
        textView3 = (TextView) findViewById(R.id.textView3);
        textView4 = (TextView) findViewById(R.id.textView4);
        textView5 = (TextView) findViewById(R.id.textView5);
        textView6 = (TextView) findViewById(R.id.textView6);
        card_view1 = (CardView) findViewById(R.id.card_view1);
        card_view2 = (CardView) findViewById(R.id.card_view2);
        card_view3 = (CardView) findViewById(R.id.card_view3);

        FinYearSpinnerCustom = (MaterialBetterSpinner) findViewById(R.id.s_finyear);
        card_thumbnail_image = (ImageView) findViewById(R.id.card_thumbnail_image);
        card_thumbnail_image2 = (ImageView) findViewById(R.id.card_thumbnail_image2);
        card_thumbnail_image3 = (ImageView) findViewById(R.id.card_thumbnail_image3);
        month = (TextView) findViewById(R.id.month);
        pensioner = (TextView) findViewById(R.id.pensioner);
        amount = (TextView) findViewById(R.id.amount);

        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);

        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        // Must follow setSupportActionBar so that the toolbar's up arrow is the home item that
        // onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Common.initAnimation(this);

        list_view_budget_name.setVerticalScrollBarEnabled(false);
        disclaimer_name.setOnClickListener(this);
        common.DisclaimerHeight(list_view_budget_name, bottomNavigationView);
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);

        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.state_budget));
        header_heading.setText(IfmsSplashActivity.resources.getString(R.string.pension_details_));
        textView2.setText(IfmsSplashActivity.resources.getString(R.string.pensioner_));
        textView4.setText(IfmsSplashActivity.resources.getString(R.string.family_pensioner));
        textView6.setText(IfmsSplashActivity.resources.getString(R.string.total_pensioner));
        header_sub_heading.setText(IfmsSplashActivity.resources.getString(R.string.amount_rupee_));
        fy_text.setText(IfmsSplashActivity.resources.getString(R.string.financial_year));
        // The amount header starts hidden because the initial 'P' mode shows no amount column;
        // only 'T' makes it visible.
        amount.setVisibility(View.GONE);
        pensioner.setText(IfmsSplashActivity.resources.getString(R.string.pensioner_));
        month.setText(IfmsSplashActivity.resources.getString(R.string.month_));

        // The adapter reads straight from the shared vector, so rows already left there are listed
        // until a new response replaces them.
        customAdapter = new CustomAdapter(PensionerStatus.this, this);
        list_view_budget_name.setAdapter(customAdapter);

        ViewCompat.setNestedScrollingEnabled(list_view_budget_name, true);
        list_view_budget_name.invalidateViews();
        customAdapter.notifyDataSetChanged();
        common.circularRevealActivity(savedInstanceState, rootLayout);

        // The summary cards are filled from the first row already in the shared vector, if there
        // is one; they are refreshed again when a new response is parsed successfully.
        if (CivilPensioner.vectorPensionDetail.size() > 0) {
            textView1.setText(CivilPensioner.vectorPensionDetail.get(0).TotPension);
            textView3.setText(CivilPensioner.vectorPensionDetail.get(0).TotFamily);
            textView5.setText(CivilPensioner.vectorPensionDetail.get(0).FinalTotal);
        }
        // Highlights the first card to match the initial clickedEvent of 'P'; the other cards keep
        // their layout colours until a click recolours them.
        textView1.setTextColor(getResources().getColor(R.color.fourth_color));
        textView2.setTextColor(getResources().getColor(R.color.fourth_color));
        card_view1.setOnClickListener(this);
        card_view2.setOnClickListener(this);
        card_view3.setOnClickListener(this);

        yearArrayList = new ArrayList<>();
        // Runs before the TextWatcher below is attached, so setting the initial year text does not
        // by itself start a request.
        getFinancialYearSpinnerData();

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
                FinYearData = FinYearSpinnerCustom.getText().toString();
                // Text shorter than four characters after trimming makes substring throw
                // StringIndexOutOfBoundsException.
                FinYearData = FinYearData.trim().substring(0, 4);

                // A request is made only when the splash screen's year info exists; otherwise a
                // new choice changes only FinYearData.
                if (IfmsSplashActivity.vectorBudgetYearInfo != null && IfmsSplashActivity.vectorBudgetYearInfo.size() > 0) {
                    // Reset so that ApiResponse parses the coming reply as pension details.
                    apiCallingIndex = 0;
                    budgetWebServices.GetPensionDetailStatus(cont, PensionerStatus.this, FinYearData);
                }
            }
        });
    }

    /**
     * Builds the spinner items from the year info loaded by IfmsSplashActivity, taking characters
     * 5 to 11 of each finFromYear, so every value must be at least 12 characters long. The first
     * item becomes the selected text, and its first four characters become the initial
     * FinYearData. With no year info, the spinner stays empty and FinYearData stays null.
     */
    private void getFinancialYearSpinnerData() {
        if (IfmsSplashActivity.vectorBudgetYearInfo != null && IfmsSplashActivity.vectorBudgetYearInfo.size() > 0) {
            for (int i = 0; i < IfmsSplashActivity.vectorBudgetYearInfo.size(); i++) {
                yearArrayList.add(IfmsSplashActivity.vectorBudgetYearInfo.get(i).finFromYear.substring(5, 12));
            }
            FinYearSpinnerCustom.setText(yearArrayList.get(0).toString());
            yearListArrayAdapter = new ArrayAdapter<String>(this, R.layout.drop_down_item, yearArrayList);
            FinYearSpinnerCustom.setAdapter(yearListArrayAdapter);

            FinYearData = FinYearSpinnerCustom.getText().toString();
            FinYearData = FinYearData.trim().substring(0, 4);
        }
    }

    /**
     * While the bar is expanded, the title is a single space so no text shows. It switches to the
     * screen title only once the bar is fully collapsed.
     */
    public void initCollapsingToolbar() {

        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read on the first callback, after the layout has been
                // measured, and then reused for every later offset.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the scroll range when
                // collapsed. For example, with a range of 300, an offset of -300 sums to 0 and
                // shows the title, while -120 does not.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.pension_details_));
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
     * Adds or clears the translucent status-bar window flag; within this class it is only called
     * with true.
     */
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the toolbar's up arrow is handled here; it goes through finish so the slide
        // transition applies.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish(); // close this activity
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs for every finish, including up and back, so each exit uses the same left-in,
        // right-out slide.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The progress dialog is held in a static field of Common, so any dialog still present is
        // dismissed when this screen is destroyed.
        if (Common.prgDailog != null)
            Common.prgDailog.dismiss();
    }

    /**
     * A null or blank reply only dismisses the progress dialog and shows the server-error dialog.
     * Otherwise the reply is parsed when apiCallingIndex is 0. Success is judged by
     * response_message staying empty, not by the vector having rows.
     */
    @Override
    public void ApiResponse(String strResposne) {
        if (strResposne != null && strResposne.trim().length() > 0) {
            factory = SAXParserFactory.newInstance();

            if (apiCallingIndex == 0) {
                try {
                    // Cleared before parsing so that a message left by an earlier reply cannot
                    // mark this one as failed.
                    response_message = "";
                    saxParser = factory.newSAXParser();
                    // Constructing the handler empties the shared vector. After any failure below,
                    // the list shows only the rows parsed before the failure, or none.
                    saxParser.parse(new InputSource(new StringReader(strResposne)),
                            new GetPensionDetailParser());
                    if (response_message.trim().length() == 0) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing())
                            Common.prgDailog.dismiss();

                        // A successful reply without any TableRow leaves the cards showing their
                        // previous text while the list becomes empty.
                        if (CivilPensioner.vectorPensionDetail.size() > 0) {
                            textView1.setText(CivilPensioner.vectorPensionDetail.get(0).TotPension);
                            textView3.setText(CivilPensioner.vectorPensionDetail.get(0).TotFamily);
                            textView5.setText(CivilPensioner.vectorPensionDetail.get(0).FinalTotal);
                        }
                        customAdapter.notifyDataSetChanged();
                        // Replays the reveal animation so the refreshed data appears the same way
                        // as after a card click.
                        common.circularRevealActivity(savedInstanceState, rootLayout);
                    } else {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing())
                            Common.prgDailog.dismiss();
                        // The list is still refreshed because the vector was already emptied by
                        // the handler's constructor.
                        customAdapter.notifyDataSetChanged();
                        Common.showDialogActivity(this, cont, getString(R.string.ok), "", response_message, "");
                    }
                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                    customAdapter.notifyDataSetChanged();
                    Common.showDialogActivity(this, cont, getString(R.string.ok), "", getString(R.string.server_error), "");
                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                    customAdapter.notifyDataSetChanged();
                    Common.showDialogActivity(this, cont, getString(R.string.ok), "", getString(R.string.server_error), "");
                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                    customAdapter.notifyDataSetChanged();
                    Common.showDialogActivity(this, cont, getString(R.string.ok), "", getString(R.string.server_error), "");
                }
            }
        } else {
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();

            // Passes this for both the activity and context arguments, the same object that cont
            // holds.
            Common.showDialogActivity(this, this, getString(R.string.ok), "", getString(R.string.server_error), "");
        }
    }

    /**
     * SAX handler that turns each TableRow element into one UtilityClass.GetPensionDetail added to
     * the shared vector, copying child element text into fields chosen by case-insensitive local
     * name. An Error element, a faultstring element, or any element text equal to "Incorrect
     * Data." sets response_message instead. Field elements are written to the row object created
     * at the latest TableRow start, so they are expected inside a TableRow.
     */
    public class GetPensionDetailParser extends DefaultHandler {

        /**
         * Text of the most recently opened element, rebuilt piece by piece in characters.
         */
        private String str;
        private UtilityClass.GetPensionDetail objSchemesClass;

        /**
         * Emptying the shared vector here, or creating it when null, makes each parse start from
         * no rows even if it later fails.
         */
        public GetPensionDetailParser() {
            super();
            if (CivilPensioner.vectorPensionDetail == null)
                CivilPensioner.vectorPensionDetail = new Vector<UtilityClass.GetPensionDetail>();
            else
                CivilPensioner.vectorPensionDetail.clear();
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            // Reset on every start tag, so at an end tag str holds only the text collected since
            // the latest start tag.
            str = "";
            if (localName.equalsIgnoreCase("TableRow"))
                objSchemesClass = objUtility.new GetPensionDetail();
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                // Each row is added at its own end tag and the reference cleared, so a new
                // TableRow start must come before any further field tags.
                CivilPensioner.vectorPensionDetail.add(objSchemesClass);
                objSchemesClass = null;
            }

            if (localName.equalsIgnoreCase("Tyears"))
                objSchemesClass.Tyears = str;
            if (localName.equalsIgnoreCase("TMonths")) {
                // A one-digit month is padded first, e.g. "3" becomes "03", before
                // Common.DateFormat converts it from the "MM" to the "MMM" pattern.
                if (str.length() == 1) {
                    str = "0" + str;
                }
                str = Common.DateFormat(str, "MM", "MMM");
                objSchemesClass.TMonths = str;
            }
            if (localName.equalsIgnoreCase("TPension"))
                objSchemesClass.TPension = str;
            if (localName.equalsIgnoreCase("TFamily"))
                objSchemesClass.TFamily = str;
            if (localName.equalsIgnoreCase("TTotal_Pensioners"))
                objSchemesClass.TTotalPensioners = str;
            if (localName.equalsIgnoreCase("Monthly_Pension"))
                objSchemesClass.MonthlyPension = str;
            if (localName.equalsIgnoreCase("NewPension"))
                objSchemesClass.NewPension = str;
            if (localName.equalsIgnoreCase("NewFamily"))
                objSchemesClass.NewFamily = str;
            if (localName.equalsIgnoreCase("ZTotal_Pensioners"))
                objSchemesClass.ZTotalPensioners = str;
            if (localName.equalsIgnoreCase("FinalTotal"))
                objSchemesClass.FinalTotal = str;
            if (localName.equalsIgnoreCase("Tot_Pension"))
                objSchemesClass.TotPension = str;
            if (localName.equalsIgnoreCase("Tot_Family"))
                objSchemesClass.TotFamily = str;
            if (localName.equalsIgnoreCase("Rid"))
                objSchemesClass.Rid = str;
            if (localName.equalsIgnoreCase("medicount"))
                objSchemesClass.Medicount = str;

            // The Error element's own text becomes the message shown to the user in ApiResponse.
            if (localName.equalsIgnoreCase("Error")) {
                response_message = str;
            }
            // A faultstring element maps to the generic server-error text rather than to the
            // fault's own wording.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }

            // Checked at every end tag, case-insensitively, whatever the element's name.
            if (str.equalsIgnoreCase("Incorrect Data."))
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            // SAX may deliver one element's text in several chunks, so each chunk is appended
            // rather than assigned.
            str = str + new String(ch, start, length);
        }
    }

    /**
     * The disclaimer text opens a document, and each card switches the list mode. A card click
     * sets clickedEvent, refreshes the list and replays the reveal. It then colours its own pair
     * of text views fourth_color and the other four white.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.disclaimer_name:
                // The file name goes into the static LoginActivity.BGT_DOC, and getFileFromSDCard
                // is called with only the context.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont);
                break;
            case R.id.card_view1:
                clickedEvent = 'P';
                // The refresh redraws every row, since getView reads clickedEvent to choose which
                // value each row shows.
                customAdapter.notifyDataSetChanged();

                common.circularRevealActivity(savedInstanceState, rootLayout);

                amount.setVisibility(View.GONE);
                pensioner.setText(IfmsSplashActivity.resources.getString(R.string.pensioner_));

                textView1.setTextColor(getResources().getColor(R.color.fourth_color));
                textView2.setTextColor(getResources().getColor(R.color.fourth_color));

                textView3.setTextColor(getResources().getColor(R.color.white));
                textView4.setTextColor(getResources().getColor(R.color.white));
                textView5.setTextColor(getResources().getColor(R.color.white));
                textView6.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.card_view2:
                clickedEvent = 'F';
                customAdapter.notifyDataSetChanged();

                common.circularRevealActivity(savedInstanceState, rootLayout);

                amount.setVisibility(View.GONE);
                pensioner.setText(IfmsSplashActivity.resources.getString(R.string.family_pensioner));

                textView1.setTextColor(getResources().getColor(R.color.white));
                textView2.setTextColor(getResources().getColor(R.color.white));

                textView3.setTextColor(getResources().getColor(R.color.fourth_color));
                textView4.setTextColor(getResources().getColor(R.color.fourth_color));
                textView5.setTextColor(getResources().getColor(R.color.white));
                textView6.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.card_view3:
                clickedEvent = 'T';
                customAdapter.notifyDataSetChanged();

                common.circularRevealActivity(savedInstanceState, rootLayout);

                // Only the total mode shows the amount header, matching the third row column that
                // getView makes visible for 'T'.
                amount.setVisibility(View.VISIBLE);
                pensioner.setText(IfmsSplashActivity.resources.getString(R.string.total_pensioner));

                textView1.setTextColor(getResources().getColor(R.color.white));
                textView2.setTextColor(getResources().getColor(R.color.white));

                textView3.setTextColor(getResources().getColor(R.color.white));
                textView4.setTextColor(getResources().getColor(R.color.white));
                textView5.setTextColor(getResources().getColor(R.color.fourth_color));
                textView6.setTextColor(getResources().getColor(R.color.fourth_color));
                break;
        }
    }

    /**
     * Lists one row per entry of the shared vector. Each row shows the month and, depending on
     * clickedEvent, the pensioner, family-pensioner or final total figure. In total mode it adds
     * the formatted monthly pension.
     */
    public class CustomAdapter extends BaseAdapter {
        Context context;
        Activity acc;
        private LayoutInflater inflater = null;

        /**
         * At the call site both parameters receive the same activity; the inflater is taken from
         * the PensionerStatus argument.
         */
        public CustomAdapter(Activity activity, PensionerStatus schemaHeadVal) {
            context = schemaHeadVal;
            acc = activity;

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // The size is read live, so calling notifyDataSetChanged after each change to the
            // shared vector is what keeps the list in step.
            return CivilPensioner.vectorPensionDetail.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the row object.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vi;
            Holder holder = new Holder();
            // A new row is inflated on every call and convertView is not used, so Holder only
            // groups the view lookups for this one call.
            vi = inflater.inflate(R.layout.custom_list_for_pension_status, null);

            holder.tv1 = (TextView) vi.findViewById(R.id.textView1);
            holder.tv2 = (TextView) vi.findViewById(R.id.textView2);
            holder.tv3 = (TextView) vi.findViewById(R.id.textView3);
            holder.inner_layout1 = (LinearLayout) vi.findViewById(R.id.inner_layout1);
            holder.card_view1 = (CardView) vi.findViewById(R.id.card_view1);

            holder.tv1.setText(CivilPensioner.vectorPensionDetail.get(position).TMonths);
            if (clickedEvent == 'P') {
                holder.tv2.setText(CivilPensioner.vectorPensionDetail.get(position).TotPension);
                holder.tv3.setVisibility(View.GONE);
            } else if (clickedEvent == 'F') {
                holder.tv2.setText(CivilPensioner.vectorPensionDetail.get(position).TotFamily);
                holder.tv3.setVisibility(View.GONE);
            } else if (clickedEvent == 'T') {
                // In total mode, MonthlyPension must be a numeric string for Double.parseDouble;
                // it is then formatted with the shared IfmsSplashActivity.mmFormat.
                holder.tv2.setText(CivilPensioner.vectorPensionDetail.get(position).FinalTotal);
                holder.tv3.setText("" + IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + CivilPensioner.vectorPensionDetail.get(position).MonthlyPension)));
                holder.tv3.setVisibility(View.VISIBLE);
            }

            // The listener body is empty, so tapping a row's inner layout does nothing.
            holder.inner_layout1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            });

            return vi;
        }

        /**
         * Groups the views looked up in one inflated row.
         */
        public class Holder {
            TextView tv1, tv2, tv3;
            LinearLayout inner_layout1;
            CardView card_view1;
        }
    }
}
