/*
 * Shows a civil pensioner menu as a list of two cards per row, labelled in Hindi or English
 * according to the saved language preference. Tapping the first card calls
 * BudgetWebServices.GetPensionDetail, and because the activity implements BudgetInterface the
 * reply comes back through ApiResponse. ApiResponse picks a branch by apiCallingIndex and parses
 * the XML with GetPensionDetailParser, which fills the static vectorPensionDetail and sets
 * response_message on error tags. An empty response_message after parsing opens PensionerStatus;
 * otherwise the message is shown in a dialog. Common's static progress dialog is dismissed on
 * success, on parse failure, on an empty reply and in onDestroy.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

public class CivilPensioner extends AppCompatActivity implements View.OnClickListener, BudgetInterface {

    private ImageView nic_logo,fd_logo;
    private int last_clicked_pos;
    public static String BudgetType;
    private BudgetWebServices budgetWebServices;
    private TextView disclaimer_name, user_info, user_dept, love_music, admin_dept1, header_heading;
    public CoordinatorLayout relProgressBar;
    private ListView list_view_budget_name;
    /**
     * Parallel arrays with the same index order; nameArray's length drives getCount and the bounds
     * checks even when the Hindi labels are shown.
     */
    private String[] nameArray,nameArrayHindi;
    private Bundle savedInstanceState;
    private Common common;
    private CustomAdapter customAdapter;
    private BottomNavigationView bottomNavigationView;
    public LinearLayout shareLin;
    public PopupWindow mPopupWindow;
    private AppBarLayout appBarLayout;
    private String selectedLanguage;
    private FrameLayout rootLayout;
    private Context cont;
    private CheckBox checkbox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pensioner_activity);

        this.savedInstanceState = savedInstanceState;
        common = new Common();
        budgetWebServices = new BudgetWebServices();
        cont = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        list_view_budget_name = (ListView) findViewById(R.id.listView);
        disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
        nic_logo = (ImageView) findViewById(R.id.nic_logo);
        fd_logo = (ImageView) findViewById(R.id.fd_logo);
        user_info = (TextView) findViewById(R.id.user_info);
        user_dept = (TextView) findViewById(R.id.user_dept);
        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1 = (TextView) findViewById(R.id.admin_dept1);
        header_heading = (TextView) findViewById(R.id.header_heading);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);

        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Common.initAnimation(this);
        // With two entries, getCount is 2: position 0 shows both labels side by side, and position
        // 1, being odd, inflates the other row layout.
        nameArray = new String[]{"Pensioner's Status",
                "Pension Monitoring"
        };
        nameArrayHindi = new String[]{"पेंशनभोगी की स्थिति",
                "पेंशन निगरानी"
        };
        list_view_budget_name.setVerticalScrollBarEnabled(false);
        disclaimer_name.setOnClickListener(this);
        common.DisclaimerHeight(list_view_budget_name, bottomNavigationView);
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.state_budget));
        header_heading.setText(IfmsSplashActivity.resources.getString(R.string.civil_pensioner));
        customAdapter = new CustomAdapter(this, this);
        list_view_budget_name.setAdapter(customAdapter);
        ViewCompat.setNestedScrollingEnabled(list_view_budget_name, true);
        list_view_budget_name.invalidateViews();
        customAdapter.notifyDataSetChanged();
        common.circularRevealActivity(savedInstanceState, rootLayout);
    }

    /**
     * Unlike the profile screen, this listener never sets a real title; on full collapse it only
     * sets the collapsed title colour, so the title stays blank.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        // hiding the title again when the collapsed toolbar expands
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is measured once on the first callback; -1 means not measured
                // yet.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // A sum of 0 means fully collapsed, for example a range of 300 with an offset of
                // -300.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setCollapsedTitleTextColor(CivilPensioner.this.getResources().getColor(R.color.first_color));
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to preview activity (if there is any)
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Default back handling finishes the activity through finish(), so leaving by back also
        // gets the slide transition below.
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Both are rebuilt on every non-empty response in ApiResponse rather than reused.
     */
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;

    /**
     * Used as the enclosing instance for the inner GetPensionDetail records the parser creates
     * through objUtility.new.
     */
    private static UtilityClass objUtility = new UtilityClass();

    /**
     * Public and static, so it outlives this activity and can be read from other classes; each new
     * GetPensionDetailParser empties it before filling it again.
     */
    public static Vector<UtilityClass.GetPensionDetail> vectorPensionDetail;
    /**
     * Set just before the web service call so that ApiResponse knows which parser to run; only 0
     * has a branch, so any other value leaves a non-empty response unhandled.
     */
    private int apiCallingIndex;
    private String Error = null, response_message;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The progress dialog is a shared static in Common, so it is dismissed here so that it
        // does not outlive this activity.
        if (Common.prgDailog != null)
            Common.prgDailog.dismiss();
    }

    @Override
    public void ApiResponse(String response) {
        // A null or whitespace-only reply skips parsing and goes to the server_error dialog in the
        // else branch.
        if (response != null && response.trim().length() > 0) {
            factory = SAXParserFactory.newInstance();
            switch (apiCallingIndex) {
                case 0:
                    try {
                        // Cleared before each parse so that an error message from an earlier reply
                        // cannot mark this one as failed.
                        response_message = "";
                        saxParser = factory.newSAXParser();
                        saxParser.parse(new InputSource(new StringReader(response)),
                                new GetPensionDetailParser());
                        // The parser sets response_message only from Error or faultstring tags or
                        // from "Incorrect Data." text, so an empty value means every row parsed
                        // without an error.
                        if (response_message.trim().length() == 0) {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }

                            startActivity(new Intent(this, PensionerStatus.class));
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else {
                            Common.showDialogActivity(this, cont, getString(R.string.ok), "",
                                    response_message, "");
                        }
                    } catch (ParserConfigurationException e) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        Common.showDialogActivity(this, cont, getString(R.string.ok), "",
                                getString(R.string.server_error), "");
                    } catch (SAXException e) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        Common.showDialogActivity(this, cont, getString(R.string.ok), "",
                                getString(R.string.server_error), "");
                    } catch (IOException e) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        Common.showDialogActivity(this, cont, getString(R.string.ok), "",
                                getString(R.string.server_error), "");
                    }
                    break;
            }
        } else {
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }
            Common
                    .showDialogActivity(this, this,
                            getString(R.string.ok),
                            "", getString(R.string.server_error),
                            "");
        }
    }

    /**
     * Each even position renders one row with two cards, for entries position and position+1; odd
     * positions inflate the second layout and get no labels or click handlers.
     */
    public class CustomAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        Context context;
        Activity activity;

        public class Holder {
            TextView tv1, tv2;
            LinearLayout inner_layout1, inner_layout2;
            CardView card_view1, card_view2;
        }

        /**
         * The constructor is called with this activity for both arguments, so context and activity
         * refer to the same object.
         */
        public CustomAdapter(Activity activity, CivilPensioner context) {
            this.context = context;
            this.activity = activity;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return nameArray.length;
        }

        @Override
        public Object getItem(int position) {
            return position * 2;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is never reused; every call inflates a new view and builds a new Holder.
            Holder holder = new Holder();
            View v = null;
            if (position % 2 == 0) {
                v = inflater.inflate(R.layout.custom_list_for_doc_name, null);
                holder.tv1 = (TextView) v.findViewById(R.id.textView1);
                holder.tv2 = (TextView) v.findViewById(R.id.textView2);
                holder.inner_layout1 = (LinearLayout) v.findViewById(R.id.inner_layout1);
                holder.inner_layout2 = (LinearLayout) v.findViewById(R.id.inner_layout2);
                holder.card_view1 = (CardView) v.findViewById(R.id.card_view1);
                holder.card_view2 = (CardView) v.findViewById(R.id.card_view2);

                // The preference is read for each row, so "hi" picks the Hindi labels and any
                // other value, including the "en" default, picks English.
                selectedLanguage = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
                if(selectedLanguage.equalsIgnoreCase("hi")){
                    holder.tv1.setText(nameArrayHindi[position]);
                    // The second label is set only when a next entry exists, so an odd number of
                    // entries leaves the last row's right card empty.
                    if (nameArray.length > (position + 1))
                        holder.tv2.setText(nameArrayHindi[position + 1]);
                } else {
                    holder.tv1.setText(nameArray[position]);
                    if (nameArray.length > (position + 1))
                        holder.tv2.setText(nameArray[position + 1]);
                }

                // When this row holds only the last entry, the right card is hidden but still
                // takes up its space; with two entries, position 0 fails this test (2 != 1) and
                // both cards show.
                if (nameArray.length == position + 1) {
                    holder.card_view1.setVisibility(View.VISIBLE);
                    holder.card_view2.setVisibility(View.INVISIBLE);
                }

                // Colours repeat every 12 positions, and only even positions get here; position 14
                // gives 14 % 12 = 2 and so uses third_color and fourth_color.
                int smartPosition = position % 12;
                if (smartPosition == 0) {
                    holder.inner_layout1.setBackgroundColor(CivilPensioner.this.getResources().getColor(R.color.first_color));
                    holder.inner_layout2.setBackgroundColor(CivilPensioner.this.getResources().getColor(R.color.second_color));

                } else if (smartPosition == 2) {
                    holder.inner_layout1.setBackgroundColor(CivilPensioner.this.getResources().getColor(R.color.third_color));
                    holder.inner_layout2.setBackgroundColor(CivilPensioner.this.getResources().getColor(R.color.fourth_color));

                } else if (smartPosition == 4) {
                    holder.inner_layout1.setBackgroundColor(CivilPensioner.this.getResources().getColor(R.color.fifth_color));
                    holder.inner_layout2.setBackgroundColor(CivilPensioner.this.getResources().getColor(R.color.sixth_color));

                } else if (smartPosition == 6) {
                    holder.inner_layout1.setBackgroundColor(CivilPensioner.this.getResources().getColor(R.color.second_color));
                    holder.inner_layout2.setBackgroundColor(CivilPensioner.this.getResources().getColor(R.color.first_color));

                } else if (smartPosition == 8) {
                    holder.inner_layout1.setBackgroundColor(CivilPensioner.this.getResources().getColor(R.color.fourth_color));
                    holder.inner_layout2.setBackgroundColor(CivilPensioner.this.getResources().getColor(R.color.third_color));

                } else if (smartPosition == 10) {
                    holder.inner_layout1.setBackgroundColor(CivilPensioner.this.getResources().getColor(R.color.sixth_color));
                    holder.inner_layout2.setBackgroundColor(CivilPensioner.this.getResources().getColor(R.color.fifth_color));
                }

                holder.tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (IfmsSplashActivity.vectorBudgetYearInfo != null && IfmsSplashActivity.vectorBudgetYearInfo.size() > 0) {
                            apiCallingIndex = 0;
                            // The call happens only when budget year data is loaded, otherwise the
                            // tap does nothing; the argument is the four characters at indices 5
                            // through 8 of the trimmed finFromYear.
                            budgetWebServices.GetPensionDetail(context, CivilPensioner.this, IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9));
                        }
                    }
                });

                // The right-hand card has an empty click handler, so tapping it does nothing.
                holder.tv2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                    }
                });
            } else {
                v = inflater.inflate(R.layout.custom_list_for_doc_name1, null);
            }
            return v;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Same disclaimer steps as in ChiefMinisterMessage: set BGT_DOC, then call
            // getFileFromSDCard.
            case R.id.disclaimer_name:
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                common.getFileFromSDCard(cont);
                break;
        }
    }

    /**
     * A SAX handler that builds one GetPensionDetail per TableRow element and copies each child
     * element's text into the field that matches its tag name, compared ignoring case.
     */
    public class GetPensionDetailParser extends DefaultHandler {
        private String text;
        private UtilityClass.GetPensionDetail objSchemesClass;

        /**
         * A new parser is created for each response, so building it empties the shared vector and
         * the new reply replaces the earlier results.
         */
        public GetPensionDetailParser() {
            if (vectorPensionDetail == null) {
                vectorPensionDetail = new Vector<>();
            } else {
                vectorPensionDetail.clear();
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
            // Text is reset at every start tag, so by the time an element ends, text holds only
            // what was read since the most recent start tag.
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                // The record is created on the TableRow start tag; the child tags fill it in, and
                // it is added to the vector when TableRow ends.
                objSchemesClass = objUtility.new GetPensionDetail();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                vectorPensionDetail.add(objSchemesClass);
                objSchemesClass = null;
            }

            if (localName.equalsIgnoreCase("Tyears")) {
                objSchemesClass.Tyears = text;
            }

            if (localName.equalsIgnoreCase("TMonths")) {
                // A one-digit month is padded so it fits the "MM" pattern, for example "3" becomes
                // "03", before common.DateFormat reformats it from "MM" to "MMM".
                if (text.length() == 1)
                    text = "0" + text;
                text = common.DateFormat(text, "MM", "MMM");
                objSchemesClass.TMonths = text;
            }

            if (localName.equalsIgnoreCase("TPension")) {
                objSchemesClass.TPension = text;
            }

            if (localName.equalsIgnoreCase("TFamily")) {
                objSchemesClass.TFamily = text;
            }

            if (localName.equalsIgnoreCase("TTotal_Pensioners")) {
                objSchemesClass.TTotalPensioners = text;
            }

            if (localName.equalsIgnoreCase("Monthly_Pension")) {
                objSchemesClass.MonthlyPension = text;
            }

            if (localName.equalsIgnoreCase("NewPension")) {
                objSchemesClass.NewPension = text;
            }

            if (localName.equalsIgnoreCase("NewFamily")) {
                objSchemesClass.NewFamily = text;
            }

            if (localName.equalsIgnoreCase("ZTotal_Pensioners")) {
                objSchemesClass.ZTotalPensioners = text;
            }

            if (localName.equalsIgnoreCase("FinalTotal")) {
                objSchemesClass.FinalTotal = text;
            }

            if (localName.equalsIgnoreCase("Tot_Pension")) {
                objSchemesClass.TotPension = text;
            }

            if (localName.equalsIgnoreCase("Tot_Family")) {
                objSchemesClass.TotFamily = text;
            }

            if (localName.equalsIgnoreCase("Rid")) {
                objSchemesClass.Rid = text;
            }

            if (localName.equalsIgnoreCase("medicount")) {
                objSchemesClass.Medicount = text;
            }

            // Any Error element's text becomes response_message, and a non-empty value sends
            // ApiResponse to the error dialog instead of PensionerStatus.
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }

            // A faultstring element is replaced by the generic server_error text rather than being
            // shown to the user.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }

            // This runs for every end tag, so any element whose text is "Incorrect Data."
            // (ignoring case) marks the response as failed.
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        /**
         * SAX may deliver one element's text over several calls, so each chunk is appended rather
         * than replacing what came before.
         */
        public void characters(char ch[], int start, int length)
                throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

}
