/*
 * Shows a two-entry menu whose labels depend on the "class_name" intent extra, either pensioners
 * or schemes, and turns each tap into a local screen, a popup of scheme options or a web-service
 * request. Before each request a number is stored in apiCallingIndex. BudgetWebServices later
 * calls back ApiResponse, which uses that number to pick one of four SAX handlers. The handlers
 * refill static vectors, here or on MainActivity, and write any server error text into
 * response_message. An empty message after parsing opens the matching detail screen; otherwise a
 * dialog shows the message.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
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
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.transitionseverywhere.Rotate;
import com.transitionseverywhere.extra.Scale;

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

/**
 * The activity passes itself as the BudgetInterface listener to every BudgetWebServices call, so
 * all responses come back through ApiResponse on this instance.
 */
public class Pensioner extends AppCompatActivity implements View.OnClickListener, BudgetInterface {

    /**
     * This instance is used only as the enclosing object that UtilityClass's inner row classes
     * need, as in objUtility.new SocialPensioner(). It is static, so every parser and every
     * instance of this activity share it.
     */
    private static UtilityClass objUtility = new UtilityClass();
    private ListView list_view_budget_name, listView;
    private CustomAdapter customAdapter;
    private TextView user_info, user_dept, disclaimer_name, love_music, admin_dept1, header_heading;
    private ImageView fd_logo, nic_logo;
    private String[] names;
    private AppBarLayout appBarLayout;
    private BottomNavigationView bottomNavigationView;
    private ArrayAdapter<String> adapter;
    public LinearLayout shareLin;
    private Bundle savedInstanceState;
    private BudgetWebServices budgetWebServices;
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    /**
     * response_message holds the error text collected during a parse. ApiResponse sets it to an
     * empty string before each parse, and the handlers write to it only on an Error element, a
     * faultstring element or the text "Incorrect Data.". A non-empty value after parsing therefore
     * means the response failed.
     */
    private String Error = null, response_message, selectedLanguage;
    private Common common;
    private FrameLayout rootLayout;
    /**
     * apiCallingIndex is written just before each web-service call: 0 after the second popup
     * option, 1 after the Major Category tap, 2 after the Social Pensioners tap and 3 after the
     * first popup option. ApiResponse reads it to choose the parser and the next screen, so the
     * last value written decides how the next response is handled.
     */
    private int apiCallingIndex, last_clicked_pos;
    private Context cont;
    /**
     * These are the English and Hindi menu labels, index-aligned. The adapter's row count and the
     * tap handlers, which compare the shown text, both depend on these exact strings.
     */
    private String[] nameArray, nameArrayHindi;
    private String class_name;
    /**
     * Holds every parsed social pension row in server order, plus a final "Total" row appended in
     * ApiResponse. Each row's RecordId is its index in this list. The field is public and static,
     * so it outlives this activity until the next GetSocialPensionParser clears it.
     */
    public static Vector<UtilityClass.SocialPensioner> vectorSocialPensioner;
    /**
     * Holds one entry per distinct SchemeType, which is the first row seen for that type. Its
     * TotalAmountPay and TotalTotalPensioner carry running sums over all rows of the type, and a
     * final "Total" entry follows.
     */
    public static Vector<UtilityClass.SocialPensioner> vectorSocialPensionerFilter;

    public static String BudgetType;
    /**
     * mPopupWindow and relProgressBar are set by showAllocationAndExpCommonDialog and then used by
     * AnimatePopwindow and its close handler, so that method must run first.
     */
    public PopupWindow mPopupWindow;
    public CoordinatorLayout relProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pensioner_activity);
        this.savedInstanceState = savedInstanceState;

        common = new Common();
        budgetWebServices = new BudgetWebServices();
        cont = this;

        // The status bar starts translucent. setStatusBarTranslucent adds this same flag again
        // whenever the toolbar expands after a collapse.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        list_view_budget_name = (ListView) findViewById(R.id.listView);
        disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
        nic_logo = (ImageView) findViewById(R.id.nic_logo);
        fd_logo = (ImageView) findViewById(R.id.fd_logo);
        user_info = (TextView) findViewById(R.id.user_info);
        user_dept = (TextView) findViewById(R.id.user_dept);

        // Any launcher must pass a "class_name" extra. Only "pensioners" and "schemes", compared
        // case-insensitively, set the label arrays and the heading below.
        class_name = getIntent().getExtras().getString("class_name");

        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1 = (TextView) findViewById(R.id.admin_dept1);
        header_heading = (TextView) findViewById(R.id.header_heading);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);

        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Common.initAnimation(Pensioner.this);

        // The order within each pair fixes placement: the first label goes to the left card of row
        // 0 and the second to the right card.
        if (class_name.equalsIgnoreCase("pensioners")) {
            nameArray = new String[]{"Social Pensioners", "Civil Pensioners"};
            nameArrayHindi = new String[]{"सामाजिक पेंशनभोगी", "सिविल पेंशनभोगी"};
        } else if (class_name.equalsIgnoreCase("schemes")) {
            nameArray = new String[]{"Major Category", "Schemes"};
            nameArrayHindi = new String[]{"प्रमुख श्रेणी", "योजनाएं"};
        }

        list_view_budget_name.setVerticalScrollBarEnabled(false);

        disclaimer_name.setOnClickListener(this);
        common.DisclaimerHeight(list_view_budget_name, bottomNavigationView);
        // Footer and header texts come from the localized resources held by IfmsSplashActivity,
        // not from this activity's own getResources().
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);

        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.state_budget));
        if (class_name.equalsIgnoreCase("pensioners")) {
            header_heading.setText(IfmsSplashActivity.resources.getString(R.string.pensioner));
        } else if (class_name.equalsIgnoreCase("schemes")) {
            header_heading.setText(IfmsSplashActivity.resources.getString(R.string.schemes_));
        }
        // The adapter reads nameArray through getCount, so it must be created after the label
        // arrays above are set.
        customAdapter = new CustomAdapter(Pensioner.this, this);
        list_view_budget_name.setAdapter(customAdapter);
        ViewCompat.setNestedScrollingEnabled(list_view_budget_name, true);
        list_view_budget_name.invalidateViews();
        customAdapter.notifyDataSetChanged();
        common.circularRevealActivity(savedInstanceState, rootLayout);
    }

    /**
     * Blanks the collapsing title and listens to the app bar offset. When the bar is fully
     * collapsed, it sets the collapsed title color. On the first offset change after that, it
     * blanks the title again and re-adds the translucent status flag.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            // The value -1 means the scroll range has not been read yet; the first callback fills
            // it in.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the scroll range when
                // collapsed. With a range of 300, an offset of -300 sums to 0 and means fully
                // collapsed.
                if (scrollRange + verticalOffset == 0) {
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
     * Adds or clears the translucent status flag; this file only calls it with true.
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
        int id = item.getItemId();
        // The up arrow enabled in onCreate arrives as android.R.id.home. It closes the screen
        // through the overridden finish, so it gets the same slide-out as back.
        if (id == android.R.id.home) {
            finish();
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
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }
    }

    @Override
    public void ApiResponse(String response) {
        Intent intent = null;
        if (response != null && response.trim().length() > 0) {
            factory = SAXParserFactory.newInstance();
            if (apiCallingIndex == 0) {
                try {
                    // This is cleared before parsing because the handlers only ever write it on
                    // error. A message left over from an earlier call would otherwise block
                    // navigation.
                    response_message = "";

                    saxParser = factory.newSAXParser();
                    InputSource is = new InputSource(new StringReader(response));
                    // The GetSchemeParser constructor runs here and empties
                    // MainActivity.vectorForAllClasses, so each response replaces the list rather
                    // than appending to it.
                    saxParser.parse(is, new GetSchemeParser());

                    if (response_message.trim().length() == 0) {
                        if (Common.prgDailog != null) {
                            if (Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                        }

                        // GetSchemeDetail receives no extras; the parsed rows stay in the shared
                        // static vector.
                        intent = new Intent(Pensioner.this, GetSchemeDetail.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        if (Common.prgDailog != null) {
                            if (Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                        }
                        Common.showDialogActivity(Pensioner.this, cont,
                                getString(R.string.ok), "", response_message, "");
                    }
                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null) {
                        if (Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    }
                    Common.showDialogActivity(Pensioner.this, Pensioner.this,
                            getString(R.string.ok), "", getString(R.string.server_error), "");
                } catch (SAXException e) {
                    if (Common.prgDailog != null) {
                        if (Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    }
                    Common.showDialogActivity(Pensioner.this, Pensioner.this,
                            getString(R.string.ok), "", getString(R.string.server_error), "");
                } catch (IOException e) {
                    if (Common.prgDailog != null) {
                        if (Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    }
                    Common.showDialogActivity(Pensioner.this, Pensioner.this,
                            getString(R.string.ok), "", getString(R.string.server_error), "");
                }

            } else if (apiCallingIndex == 1) {
                try {
                    response_message = "";

                    saxParser = factory.newSAXParser();
                    InputSource is = new InputSource(new StringReader(response));
                    // GetBudgetDetailsParser refills MainActivity.vectorBudgetDetailsByDiff before
                    // ObjectHeadStateAtAGlance is opened.
                    saxParser.parse(is, new GetBudgetDetailsParser());

                    if (response_message.trim().length() == 0) {
                        if (Common.prgDailog != null) {
                            if (Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                        }

                        intent = new Intent(Pensioner.this, ObjectHeadStateAtAGlance.class);
                        // The extras are fixed values: caller name "SchemeDetail", isBeButton true
                        // and recordId 0.
                        intent.putExtra("which_class_called", "SchemeDetail");
                        intent.putExtra("isBeButton", true);
                        intent.putExtra("recordId", 0);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        if (Common.prgDailog != null) {
                            if (Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                        }
                        Common.showDialogActivity(Pensioner.this, Pensioner.this,
                                getString(R.string.ok), "", response_message, "");
                    }
                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null) {
                        if (Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    }
                    Common.showDialogActivity(Pensioner.this, Pensioner.this,
                            getString(R.string.ok), "", getString(R.string.server_error), "");
                } catch (SAXException e) {
                    if (Common.prgDailog != null) {
                        if (Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    }
                    Common.showDialogActivity(Pensioner.this, Pensioner.this,
                            getString(R.string.ok), "", getString(R.string.server_error), "");
                } catch (IOException e) {
                    if (Common.prgDailog != null) {
                        if (Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    }
                    Common.showDialogActivity(Pensioner.this, Pensioner.this,
                            getString(R.string.ok), "", getString(R.string.server_error), "");
                }

            } else if (apiCallingIndex == 2) {

                try {
                    response_message = "";

                    saxParser = factory.newSAXParser();
                    InputSource is = new InputSource(new StringReader(response));
                    // The GetSocialPensionParser constructor empties both static social pension
                    // vectors, so they hold only this response.
                    saxParser.parse(is, new GetSocialPensionParser());

                    if (response_message.trim().length() == 0) {
                        if (Common.prgDailog != null) {
                            if (Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                        }

                        // Append a "Total" row to both the grouped and the full list
                        if (vectorSocialPensionerFilter != null
                                && vectorSocialPensionerFilter.size() > 0) {
                            UtilityClass.SocialPensioner mainHead = objUtility.new SocialPensioner();
                            // This block is reached only when at least one row was grouped. With
                            // an empty result, SocialPension opens with both lists empty and no
                            // Total row.
                            double AmountPay = 0, TotalPensioner = 0;
                            // The loop sums the per-type totals, not the raw rows. This gives the
                            // same grand total because each row was counted once in its type.
                            // Example: groups of 150.0 and 30 give AmountPay 180.0.
                            for (int i = 0; i < vectorSocialPensionerFilter.size(); i++) {
                                AmountPay += Double.parseDouble(vectorSocialPensionerFilter.get(i).TotalAmountPay + "");
                                TotalPensioner += Double.parseDouble(vectorSocialPensionerFilter.get(i).TotalTotalPensioner + "");
                            }
                            // Concatenating a double with a string always produces a decimal
                            // point, so a total of 180 is stored as "180.0".
                            mainHead.TotalAmountPay = "" + AmountPay;
                            mainHead.TotalTotalPensioner = "" + TotalPensioner;
                            mainHead.SchemeCategory = "Total";
                            // RecordId is the index the new row will get in vectorSocialPensioner.
                            // Both Total rows carry the same value because the full list has not
                            // grown yet at either assignment.
                            mainHead.RecordId = vectorSocialPensioner.size() + "";
                            vectorSocialPensionerFilter.add(mainHead);

                            // A second object is built so the two lists do not share the Total
                            // row. The full-list copy also fills the per-row fields,
                            // SocialSchemeName, and SchemeType "0".
                            mainHead = objUtility.new SocialPensioner();
                            mainHead.TotalAmountPay = "" + AmountPay;
                            mainHead.TotalTotalPensioner = "" + TotalPensioner;
                            mainHead.AmountPay = "" + AmountPay;
                            mainHead.TotalPensioner = "" + TotalPensioner;
                            mainHead.SchemeCategory = "Total";
                            mainHead.SocialSchemeName = "Total";
                            mainHead.SchemeType = "0";
                            mainHead.RecordId = vectorSocialPensioner.size() + "";
                            vectorSocialPensioner.add(mainHead);
                        }

                        intent = new Intent(Pensioner.this, SocialPension.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        if (Common.prgDailog != null) {
                            if (Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                        }
                        Common.showDialogActivity(Pensioner.this, Pensioner.this,
                                getString(R.string.ok), "", response_message, "");
                    }
                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null) {
                        if (Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    }
                    Common.showDialogActivity(Pensioner.this, Pensioner.this,
                            getString(R.string.ok), "", getString(R.string.server_error), "");
                } catch (SAXException e) {
                    if (Common.prgDailog != null) {
                        if (Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    }
                    Common.showDialogActivity(Pensioner.this, Pensioner.this,
                            getString(R.string.ok), "", getString(R.string.server_error), "");
                } catch (IOException e) {
                    if (Common.prgDailog != null) {
                        if (Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    }
                    Common.showDialogActivity(Pensioner.this, Pensioner.this,
                            getString(R.string.ok), "", getString(R.string.server_error), "");
                }
            } else if (apiCallingIndex == 3) {
                try {
                    response_message = "";

                    saxParser = factory.newSAXParser();
                    InputSource is = new InputSource(new StringReader(response));
                    saxParser.parse(is, new GetDepartmentParser());

                    if (response_message.trim().length() == 0) {
                        if (Common.prgDailog != null) {
                            if (Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                        }
                        // The parsed departments stay in MainActivity.vectorForAllClasses.
                        // Department is given only the integer extra "intVariableName" with the
                        // value 7.
                        intent = new Intent(Pensioner.this, com.quadetra.budget.rajasthan.Department.class);
                        intent.putExtra("intVariableName", 7);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        if (Common.prgDailog != null) {
                            if (Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }
                        }
                        Common.showDialogActivity(Pensioner.this, Pensioner.this,
                                getString(R.string.ok), "", response_message, "");
                    }
                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null) {
                        if (Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    }
                } catch (SAXException e) {
                    if (Common.prgDailog != null) {
                        if (Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    }
                } catch (IOException e) {
                    if (Common.prgDailog != null) {
                        if (Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                    }
                }
            }
        } else {
            // Null or blank responses land here whatever apiCallingIndex is, and show the
            // localized generic server error.
            if (Common.prgDailog != null) {
                if (Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
            }
            Common.showDialogActivity(Pensioner.this, Pensioner.this,
                    getString(R.string.ok), "", getString(R.string.server_error), "");
        }
    }

    /**
     * Streams TableRow elements into SocialPensioner objects. Child element text is stored on the
     * current row. At each closing TableRow, the row is appended to vectorSocialPensioner and
     * merged into vectorSocialPensionerFilter by SchemeType.
     */
    public class GetSocialPensionParser extends DefaultHandler {
        private String currentText;
        private UtilityClass.SocialPensioner objDemandClass;

        /**
         * One parser is created per response, so its constructor also resets both shared vectors.
         * Creating them on first use means both lists are non-null once any parse has started.
         */
        public GetSocialPensionParser() {
            if (vectorSocialPensioner == null) {
                vectorSocialPensioner = new Vector<UtilityClass.SocialPensioner>();
            } else {
                vectorSocialPensioner.clear();
            }
            if (vectorSocialPensionerFilter == null) {
                vectorSocialPensionerFilter = new Vector<UtilityClass.SocialPensioner>();
            } else {
                vectorSocialPensionerFilter.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();

        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);

            // Text is gathered per element: it is reset on every start tag and extended by
            // characters(), so at the matching end tag it holds that element's text.
            currentText = "";

            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new SocialPensioner();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                // RecordId is taken before the add at the end of this block, so it equals the
                // row's 0-based index in vectorSocialPensioner.
                objDemandClass.RecordId = vectorSocialPensioner.size() + "";

                // Group rows by SchemeType, summing amounts and pensioner counts
                if (!vectorSocialPensionerFilter.isEmpty()) {
                    // A linear search looks for a group with the same SchemeType. On a match, the
                    // group's running totals are parsed as doubles, added to and written back as
                    // strings. Example: a group total "100" plus AmountPay "50" becomes "150.0". A
                    // matched row is not added to the filter list.
                    boolean check = false;
                    for (int i = 0; i < vectorSocialPensionerFilter.size(); i++) {
                        if (vectorSocialPensionerFilter.get(i).SchemeType.equals(objDemandClass.SchemeType)) {
                            double AmountPay = Double.parseDouble(vectorSocialPensionerFilter.get(i).TotalAmountPay + "") + Double.parseDouble(objDemandClass.AmountPay + "");
                            vectorSocialPensionerFilter.elementAt(i).TotalAmountPay = AmountPay + "";

                            double TotalPensioner = Double.parseDouble(vectorSocialPensionerFilter.get(i).TotalTotalPensioner + "") + Double.parseDouble(objDemandClass.TotalPensioner + "");
                            vectorSocialPensionerFilter.elementAt(i).TotalTotalPensioner = TotalPensioner + "";

                            check = true;
                            break;
                        }
                    }
                    // No group matched, so this row starts a new group, with its totals seeded
                    // from its own amount and pensioner count.
                    if (!check) {
                        objDemandClass.TotalAmountPay = objDemandClass.AmountPay;
                        objDemandClass.TotalTotalPensioner = objDemandClass.TotalPensioner;
                        vectorSocialPensionerFilter.add(objDemandClass);
                    }

                } else {
                    // The first row of a response always starts a group.
                    objDemandClass.TotalAmountPay = objDemandClass.AmountPay;
                    objDemandClass.TotalTotalPensioner = objDemandClass.TotalPensioner;
                    vectorSocialPensionerFilter.add(objDemandClass);
                }
                // Every row also goes into the full list. The first row of each type is the same
                // object in both lists, so its Total fields are visible from either list.
                vectorSocialPensioner.add(objDemandClass);
                objDemandClass = null;
            }

            // Element names are matched case-insensitively on localName. Each value is stored as
            // raw text, with no trimming or number conversion at this point.
            if (localName.equalsIgnoreCase("SchemeType")) {
                objDemandClass.SchemeType = currentText;
            }

            if (localName.equalsIgnoreCase("SchemeCategory")) {
                objDemandClass.SchemeCategory = currentText;
            }
            if (localName.equalsIgnoreCase("SocialSchemeName")) {
                objDemandClass.SocialSchemeName = currentText;
            }

            if (localName.equalsIgnoreCase("TotalPensioner")) {
                objDemandClass.TotalPensioner = currentText;
            }
            if (localName.equalsIgnoreCase("YearlyVerified")) {
                objDemandClass.YearlyVerified = currentText;
            }
            if (localName.equalsIgnoreCase("UID")) {
                objDemandClass.UID = currentText;
            }
            if (localName.equalsIgnoreCase("BankAccount")) {
                objDemandClass.BankAccount = currentText;
            }

            if (localName.equalsIgnoreCase("MO")) {
                objDemandClass.MO = currentText;
            }
            if (localName.equalsIgnoreCase("AmountPay")) {
                objDemandClass.AmountPay = currentText;
            }

            if (localName.equalsIgnoreCase("StateSharePay")) {
                objDemandClass.StateSharePay = currentText;
            }
            if (localName.equalsIgnoreCase("CenterSharePay")) {
                objDemandClass.CenterSharePay = currentText;
            }

            if (localName.equalsIgnoreCase("UID")) {
                objDemandClass.UID = currentText;
            }
            if (localName.equalsIgnoreCase("AutoVerification")) {
                objDemandClass.AutoVerification = currentText;
            }
            if (localName.equalsIgnoreCase("RejectAfterAutoSanction")) {
                objDemandClass.RejectAfterAutoSanction = currentText;
            }
            if (localName.equalsIgnoreCase("SchemeSponsored")) {
                objDemandClass.SchemeSponsored = currentText;
            }

            // An Error element anywhere makes the whole parse count as failed, and its text
            // becomes the dialog message.
            if (localName.equalsIgnoreCase("Error")) {
                response_message = currentText;
            }

            // A SOAP fault replaces any message with the localized generic server error.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }

            // This check runs on every closing tag, whatever the element name, so this exact text
            // in any element marks the response as failed.
            if (currentText.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            // SAX may deliver one element's text in several chunks, so the chunks are appended.
            currentText += new String(ch, start, length);
        }

    }

    /**
     * Fills MainActivity.vectorForAllClasses with one GetAllClassesData per TableRow. It stores
     * the scheme code, RecordId as coCode, the Hindi and English names, and BE, RE and Expd, all
     * as raw strings.
     */
    public class GetSchemeParser extends DefaultHandler {
        private String currentText;
        private UtilityClass.GetAllClassesData objSchemesClass;

        /**
         * Clearing happens in the constructor, so each response replaces the shared list that
         * GetDepartmentParser also writes to.
         */
        public GetSchemeParser() {
            if (MainActivity.vectorForAllClasses == null) {
                MainActivity.vectorForAllClasses = new Vector<UtilityClass.GetAllClassesData>();
            } else {
                MainActivity.vectorForAllClasses.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();

        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);

            currentText = "";

            if (localName.equalsIgnoreCase("TableRow")) {
                objSchemesClass = objUtility.new GetAllClassesData();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                // The row is appended when its closing tag arrives, after all its child elements
                // have set their fields.
                MainActivity.vectorForAllClasses.add(objSchemesClass);
                objSchemesClass = null;
            }

            if (localName.equalsIgnoreCase("Schemecode")) {
                objSchemesClass.planSchemeCode = currentText;
            }
            // RecordId is stored in the coCode field of the shared row type.
            if (localName.equalsIgnoreCase("RecordId")) {
                objSchemesClass.coCode = currentText;
            }
            if (localName.equalsIgnoreCase("SchemeNameHindi")) {
                objSchemesClass.schemeNameHindi = currentText;
            }

            if (localName.equalsIgnoreCase("SchemeNameEng")) {
                objSchemesClass.schemeName = currentText;
            }

            if (localName.equalsIgnoreCase("BE")) {
                objSchemesClass.be = currentText;
            }
            if (localName.equalsIgnoreCase("RE")) {
                objSchemesClass.re = currentText;
            }
            if (localName.equalsIgnoreCase("Expd")) {
                objSchemesClass.expd = currentText;
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = currentText;
            }

            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }

            if (currentText.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            currentText += new String(ch, start, length);
        }

    }

    /**
     * Uses the same MainActivity.vectorForAllClasses as GetSchemeParser but fills only the
     * department code and the two names per TableRow. A department response therefore overwrites
     * any scheme rows held there.
     */
    public class GetDepartmentParser extends DefaultHandler {
        private String currentText;
        private UtilityClass.GetAllClassesData objDepartmentClass;

        public GetDepartmentParser() {
            if (MainActivity.vectorForAllClasses == null) {
                MainActivity.vectorForAllClasses = new Vector<UtilityClass.GetAllClassesData>();
            } else {
                MainActivity.vectorForAllClasses.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();

        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);

            currentText = "";

            if (localName.equalsIgnoreCase("TableRow")) {
                objDepartmentClass = objUtility.new GetAllClassesData();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorForAllClasses.add(objDepartmentClass);
                objDepartmentClass = null;
            }

            if (localName.equalsIgnoreCase("DeptCode")) {
                objDepartmentClass.deptCode = currentText;
            }
            if (localName.equalsIgnoreCase("DeptNameHindi")) {
                objDepartmentClass.deptNameHindi = currentText;
            }

            if (localName.equalsIgnoreCase("DeptNameEnglish")) {
                objDepartmentClass.deptNameEnglish = currentText;
            }

            // In this parser the "Incorrect Data." check runs before the Error check. If an Error
            // element carries that exact text, its own text ends up as the message; in the other
            // parsers the generic server error wins.
            if (currentText.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = currentText;
            }

            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }

        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            currentText += new String(ch, start, length);
        }

    }

    /**
     * Maps each TableRow to a GetBudgetDetailsByDiff in MainActivity.vectorBudgetDetailsByDiff.
     * Scheme names go into the object head name fields, Schemecode into majorHeadCode, and BE and
     * Expd into their own fields.
     */
    public class GetBudgetDetailsParser extends DefaultHandler {
        private String currentText;
        private UtilityClass.GetBudgetDetailsByDiff objDemandClass;

        public GetBudgetDetailsParser() {
            if (MainActivity.vectorBudgetDetailsByDiff == null) {
                MainActivity.vectorBudgetDetailsByDiff = new Vector<UtilityClass.GetBudgetDetailsByDiff>();
            } else {
                MainActivity.vectorBudgetDetailsByDiff.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();

        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);

            currentText = "";

            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetBudgetDetailsByDiff();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorBudgetDetailsByDiff.add(objDemandClass);
                objDemandClass = null;
            }

            if (localName.equalsIgnoreCase("SchemeNameEng")) {
                objDemandClass.objectHeadNameEnglish = currentText;
            }
            if (localName.equalsIgnoreCase("SchemeNameHindi")) {
                objDemandClass.objectHeadNameHindi = currentText;
            }
            if (localName.equalsIgnoreCase("Schemecode")) {
                objDemandClass.majorHeadCode = currentText;
            }
            if (localName.equalsIgnoreCase("Expd")) {
                objDemandClass.expd = currentText;
            }
            if (localName.equalsIgnoreCase("BE")) {
                objDemandClass.be = currentText;
            }
            if (localName.equalsIgnoreCase("RE")) {
                // RE is stored in the amount field.
                objDemandClass.amount = currentText;
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = currentText;
            }

            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }

            if (currentText.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            currentText += new String(ch, start, length);
        }

    }

    /**
     * Only the disclaimer text uses this listener. It sets the static LoginActivity.BGT_DOC to the
     * disclaimer file name, then calls Common.getFileFromSDCard.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.disclaimer_name) {
            LoginActivity.BGT_DOC = "Disclaimer.pdf";
            Common.getFileFromSDCard(cont);
        }
    }


    /**
     * Lays the labels out two per card row. Even positions inflate a double-card row showing the
     * labels at position and position+1. Odd positions inflate a plain spacer layout.
     */
    public class CustomAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        Context context;
        Activity acc;

        /**
         * Both arguments are this same activity. context provides the inflater and is passed to
         * the web-service calls.
         */
        public CustomAdapter(Activity a, Pensioner rk) {
            context = rk;
            acc = a;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // The count equals the label count, not half of it, because every second row is a
            // spacer. With the two labels used here, row 0 shows both cards and row 1 is the
            // spacer.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            View vi;
            // convertView is never reused: every call inflates a fresh row and a new Holder, so
            // the label text and listeners always belong to the row being built.
            final Holder holder = new Holder();

            // Even rows show two entries side by side; odd rows are spacers
            if (position % 2 == 0) {
                vi = inflater.inflate(R.layout.custom_list_for_doc_name, null);
                holder.tv1 = (TextView) vi.findViewById(R.id.textView1);
                holder.tv2 = (TextView) vi.findViewById(R.id.textView2);
                holder.inner_layout1 = (LinearLayout) vi.findViewById(R.id.inner_layout1);
                holder.inner_layout2 = (LinearLayout) vi.findViewById(R.id.inner_layout2);
                holder.card_view1 = (CardView) vi.findViewById(R.id.card_view1);
                holder.card_view2 = (CardView) vi.findViewById(R.id.card_view2);
                // The language is read from the shared preferences for every card row. "hi"
                // selects the Hindi labels; anything else, including the default "en", selects the
                // English ones.
                selectedLanguage = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
                if (selectedLanguage.equalsIgnoreCase("hi")) {
                    holder.tv1.setText(nameArrayHindi[position]);
                    // Guards an odd label count, where the last card row has no second label.
                    if (nameArray.length > position + 1) {
                        holder.tv2.setText(nameArrayHindi[(position + 1)]);
                    }
                } else {
                    holder.tv1.setText(nameArray[position]);
                    if (nameArray.length > position + 1) {
                        holder.tv2.setText(nameArray[(position + 1)]);
                    }
                }

                // The last label sits alone. Example: with 3 labels, position 2 has no partner, so
                // the right card is hidden but still takes space (INVISIBLE, not GONE).
                if (nameArray.length == position + 1) {
                    holder.card_view1.setVisibility(View.VISIBLE);
                    holder.card_view2.setVisibility(View.INVISIBLE);
                }

                // Colors repeat every 12 positions, i.e. every six card rows. The last three pairs
                // swap the first three, so position 6 gets second/first where position 0 had
                // first/second. Odd positions never reach this code.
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

                holder.tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The tap action is chosen by comparing the shown label, in either
                        // language, with fixed strings. Changing a label in nameArray or
                        // nameArrayHindi therefore changes which action runs.
                        if (class_name.equalsIgnoreCase("schemes") &&
                                (holder.tv1.getText().toString().equalsIgnoreCase("Schemes") ||
                                        holder.tv1.getText().toString().equalsIgnoreCase("कुल योजनाएं"))) {

                            // The Schemes label opens the popup of two scheme options instead of
                            // calling a service directly.
                            showAllocationAndExpCommonDialog();

                        } else if (class_name.equalsIgnoreCase("schemes") &&
                                (holder.tv1.getText().toString().equalsIgnoreCase("Major Category") ||
                                        holder.tv1.getText().toString().equalsIgnoreCase("प्रमुख श्रेणी"))) {

                            // The index is stored before the call so GetBudgetDetailsParser
                            // handles the response. The year argument is characters 5 to 8 of
                            // finFromYear of the first year entry, so that string must have at
                            // least 9 characters.
                            if (IfmsSplashActivity.vectorBudgetYearInfo != null &&
                                    IfmsSplashActivity.vectorBudgetYearInfo.size() > 0) {
                                apiCallingIndex = 1;
                                budgetWebServices.GetSchemeDetail(context, Pensioner.this,
                                        IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.substring(5, 9), "2", "1");
                            }

                        } else if (holder.tv1.getText().toString().equalsIgnoreCase("Civil Pensioners") ||
                                holder.tv1.getText().toString().equalsIgnoreCase("सिविल पेंशनभोगी")) {

                            // Civil pensioners open CivilPensioner directly, with no request.
                            Intent intent = new Intent(Pensioner.this, CivilPensioner.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        } else if (holder.tv1.getText().toString().equalsIgnoreCase("Social Pensioners") ||
                                holder.tv1.getText().toString().equalsIgnoreCase("सामाजिक पेंशनभोगी")) {

                            // Index 2 makes ApiResponse use GetSocialPensionParser on the
                            // GetSspDetail response and then open SocialPension.
                            apiCallingIndex = 2;
                            budgetWebServices.GetSspDetail(context, Pensioner.this);
                        }
                    }
                });

                // The right card handles the same labels as the left one except Major Category,
                // which is always first in these arrays and so always sits on the left.
                holder.tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (class_name.equalsIgnoreCase("schemes") &&
                                (holder.tv2.getText().toString().equalsIgnoreCase("Schemes") ||
                                        holder.tv2.getText().toString().equalsIgnoreCase("योजनाएं"))) {

                            showAllocationAndExpCommonDialog();

                        } else if (holder.tv2.getText().toString().equalsIgnoreCase("Civil Pensioners") ||
                                holder.tv2.getText().toString().equalsIgnoreCase("सिविल पेंशनभोगी")) {

                            Intent intent = new Intent(Pensioner.this, CivilPensioner.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        } else if (holder.tv2.getText().toString().equalsIgnoreCase("Social Pensioners") ||
                                holder.tv2.getText().toString().equalsIgnoreCase("सामाजिक पेंशनभोगी")) {
                            apiCallingIndex = 2;
                            budgetWebServices.GetSspDetail(context, Pensioner.this);
                        }
                    }
                });
            } else {
                // Spacer row, with no text or listeners.
                vi = inflater.inflate(R.layout.custom_list_for_doc_name1, null);
            }
            return vi;
        }

        /**
         * A plain holder of views, one per getView call, captured by the click listeners to read
         * the label shown at tap time.
         */
        public class Holder {
            TextView tv1;
            TextView tv2;
            LinearLayout inner_layout1, inner_layout2;
            CardView card_view1, card_view2;
        }

    }

    /**
     * Posts two steps to the calling thread's looper, the main thread here. The first runs
     * immediately: a 200 ms scale-from-0.7 plus fade that makes the first argument visible inside
     * the second. The second runs after 1000 ms: a 1500 ms rotation of the close icon. It also
     * dims relProgressBar to 0.8 alpha. Tapping the icon restores full alpha and dismisses
     * mPopupWindow.
     */
    private void AnimatePopwindow(View transitionsContainer, final ViewGroup transitions_content, final View icon) {
        final Handler handler1 = new Handler();
        Handler handler2 = new Handler();

        handler1.post(new Runnable() {
            @Override
            public void run() {
                TransitionSet set = new TransitionSet()
                        .addTransition(new Scale(0.7f))
                        .addTransition(new Fade())
                        .setInterpolator(new FastOutLinearInInterpolator());
                // beginDelayedTransition records the current state first, so the visibility change
                // that follows is what gets animated.
                TransitionManager.beginDelayedTransition(transitions_content, set.setDuration(200));

                transitionsContainer.setVisibility(View.VISIBLE);
            }
        });
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                TransitionManager.beginDelayedTransition(transitions_content, new Rotate()
                        .setDuration(1500)
                        .setInterpolator(new FastOutSlowInInterpolator()));
                // The icon animates from its current rotation to an absolute 360 degrees.
                icon.setRotation(360);
            }
        }, 1000);

        relProgressBar.setAlpha(0.8f);

        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relProgressBar.setAlpha(1f);
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Builds a full-screen, focusable popup over the main_content layout listing two localized
     * options, and animates it in. Picking the first option requests the department list (index
     * 3); picking the second requests the scheme list for the first year entry (index 0).
     */
    void showAllocationAndExpCommonDialog() {
        relProgressBar = (CoordinatorLayout) findViewById(R.id.main_content);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.pop_up_payment, null);

        final ViewGroup transitionsContainer = (ViewGroup) popupView.findViewById(R.id.transitions_container);
        View icon = transitionsContainer.findViewById(R.id.ib_close);
        final View transitions_content = transitionsContainer.findViewById(R.id.transitions_content);
        TextView heading = (TextView) popupView.findViewById(R.id.Heading);
        TextView heading2 = (TextView) popupView.findViewById(R.id.Heading2);

        heading.setText(IfmsSplashActivity.resources.getString(R.string.select_a_option));
        heading2.setVisibility(View.GONE);

        listView = (ListView) popupView.findViewById(R.id.listView);

        names = new String[]{
                IfmsSplashActivity.resources.getString(R.string.dept_wise_schemes),
                IfmsSplashActivity.resources.getString(R.string.total_schemes)};
        adapter = new ArrayAdapter<>(Pensioner.this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        Common.requestPermissions(Pensioner.this);
        mPopupWindow = new PopupWindow(
                popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mPopupWindow.setElevation(5.0f);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(relProgressBar, Gravity.CENTER, 0, 0);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Arguments are passed content first and container second, matching AnimatePopwindow's
        // parameters by position, so the content view is the one that fades in inside the
        // container.
        AnimatePopwindow(transitions_content, transitionsContainer, icon);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions follow the names array: 0 is the department-wise option and 1 is the
                // total option. The popup is not dismissed on either pick; only the close icon
                // dismisses it.
                if (position == 0) {
                    apiCallingIndex = 3;
                    budgetWebServices.DepartmentPensioner(cont, Pensioner.this, "", "");
                } else {
                    // Without year info the second option does nothing, and no request or index
                    // change happens.
                    if (IfmsSplashActivity.vectorBudgetYearInfo != null &&
                            IfmsSplashActivity.vectorBudgetYearInfo.size() > 0) {
                        apiCallingIndex = 0;
                        budgetWebServices.GetSchemeDetail(cont, Pensioner.this,
                                IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.substring(5, 9), "1", "1");
                    }
                }
            }
        });
    }

}
