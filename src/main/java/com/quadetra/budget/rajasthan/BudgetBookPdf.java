/*
 * Shows the budget document categories for a chosen financial year as a two-column card list and
 * opens the matching PDF, either from the app cache or by downloading it. Choosing a year triggers
 * a budget-type request, and its reply triggers a category request. Tapping a card either opens or
 * fetches one PDF, or fetches its volume names and moves to BudgetBookPdfDetails. Every web
 * service reply arrives in ApiResponse, so apiCallingIndex must be set before each request to pick
 * the parser. Parsed data and flags live in static fields of IfmsSplashActivity and LoginActivity
 * rather than in this instance.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.io.File;
import java.io.FileOutputStream;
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
 * Acts as the BudgetInterface target passed to every BudgetWebServices call, receiving all replies
 * in ApiResponse, and as the click listener for the disclaimer link.
 */
public class BudgetBookPdf extends AppCompatActivity implements View.OnClickListener, BudgetInterface {
    /**
     * Its text begins with the four-digit start year that every request and card click reads back.
     */
    public MaterialBetterSpinner FinYearSpinnerCustom;
    /**
     * Budget type from the launching intent; on screens other than the first one, a value of "2"
     * keeps the first financial year in the spinner.
     */
    public static String CurrentYearBudgetType;
    private ArrayList<String> yearArrayList;
    /**
     * separated holds the Base64 text cut from the latest PDF reply. FinYearData holds the first
     * four characters of the spinner text, e.g. "2024" for a text beginning with 2024.
     * response_message is cleared before each parse and set by the parsers only when the reply
     * carries an error.
     */
    private String separated = null, FinYearData = null, Error = null, response_message;
    private TextView yr_text;
    private CheckBox checkbox;
    private Bundle savedInstanceState;
    /**
     * Name of the launching screen from the intent extras; "FirstScreen" changes the year list,
     * the category filtering, the footer and whether the year can be changed.
     */
    public static String class_name;
    // Selects which parser handles the next web service response (0: pdf file, 1: budget type, 2: volume categories, 3: volume names)
    private int apiCallingIndex, last_clicked_pos;
    private Common common;
    private FrameLayout rootLayout;
    /**
     * Set by GetBudgetTypeParser from the reply; "2" shows the checkbox and lets it switch
     * isCheckedValue.
     */
    public static String BudgetType;
    private CustomAdapter customAdapter;
    private ListView list_view_budget_name;
    private Context cont;
    private static UtilityClass objUtility = new UtilityClass();
    private BudgetWebServices budgetWebServices;
    /**
     * Budget type sent with every document request and built into the cached file name. It is
     * static, so onCreate resets it from the intent each time the screen opens, and the checkbox
     * switches it between "1" and "2".
     */
    public static String isCheckedValue = "1";
    /**
     * Lists the entries of IfmsSplashActivity.vectorVolumeCategory two per row, reading the shared
     * vector on every call, so the list must be refreshed whenever a parser clears or refills that
     * vector.
     */
    public class CustomAdapter extends BaseAdapter {

        Context context;
        Activity activity;

        /**
         * Both arguments are this activity at every call site; the inflater comes from the context
         * argument.
         */
        public CustomAdapter(Activity activity, BudgetBookPdf context) {
            this.context = context;
            this.activity = activity;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        private LayoutInflater inflater;

        @Override
        public int getCount() {
            // Returns one row per category even though each even row shows two, with odd rows as
            // spacers. For 5 categories, rows 0, 2 and 4 hold categories 0–1, 2–3 and 4.
            return IfmsSplashActivity.vectorVolumeCategory.size();
        }

        @Override
        public Object getItem(int position) {
            return position*2;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
           Holder  holder = new Holder();
            View rowView;
            // Even rows show two cards (this item and the next one); odd rows are empty spacers
            if (position%2==0) {
                // tv1 shows the category at position and tv2 the one at position + 1, each as the
                // English and then the Hindi description on two lines.
                rowView = inflater.inflate(R.layout.custom_list_for_doc_name, null);
                holder.tv1 = (TextView) rowView.findViewById(R.id.textView1);
                holder.tv2 = (TextView) rowView.findViewById(R.id.textView2);
                holder.inner_layout1 = (LinearLayout) rowView.findViewById(R.id.inner_layout1);
                holder.inner_layout2 = (LinearLayout) rowView.findViewById(R.id.inner_layout2);
                holder.card_view1 = (CardView) rowView.findViewById(R.id.card_view1);
                holder.card_view2 = (CardView) rowView.findViewById(R.id.card_view2);

                holder.tv1.setText(IfmsSplashActivity.vectorVolumeCategory.get(position ).volumeDescriptionEng + "\n" + IfmsSplashActivity.vectorVolumeCategory.get(position).volumeDescriptionHindi);

               // The second card is filled only when a next category exists; with 5 categories,
               // row 4 has none, so the check below hides card_view2 while keeping its space.
               if(IfmsSplashActivity.vectorVolumeCategory.size() > position + 1)
                holder.tv2.setText(IfmsSplashActivity.vectorVolumeCategory.get(position + 1).volumeDescriptionEng + "\n" + IfmsSplashActivity.vectorVolumeCategory.get(position + 1).volumeDescriptionHindi);
                if (IfmsSplashActivity.vectorVolumeCategory.size() == position + 1) {
                    holder.card_view1.setVisibility(View.VISIBLE);
                    holder.card_view2.setVisibility(View.INVISIBLE);
                }

                // Only even positions reach here, so these six cases cover every row. The three
                // color pairs repeat every 12 positions, with each pair's order swapped in the
                // second half; e.g. position 6 uses the second and then the first color.
                if (position % 12 == 0) {
                    holder.inner_layout1.setBackgroundColor(getResources().getColor(R.color.first_color));
                    holder.inner_layout2.setBackgroundColor(getResources().getColor(R.color.second_color));
                } else if (position % 12 == 2) {
                    holder.inner_layout1.setBackgroundColor(getResources().getColor(R.color.third_color));
                    holder.inner_layout2.setBackgroundColor(getResources().getColor(R.color.fourth_color));
                } else if (position % 12 == 4) {
                    holder.inner_layout1.setBackgroundColor(getResources().getColor(R.color.fifth_color));
                    holder.inner_layout2.setBackgroundColor(getResources().getColor(R.color.sixth_color));
                } else if (position % 12 == 6) {
                    holder.inner_layout1.setBackgroundColor(getResources().getColor(R.color.second_color));
                    holder.inner_layout2.setBackgroundColor(getResources().getColor(R.color.first_color));
                } else if (position % 12 == 8) {
                    holder.inner_layout1.setBackgroundColor(getResources().getColor(R.color.fourth_color));
                    holder.inner_layout2.setBackgroundColor(getResources().getColor(R.color.third_color));
                } else if (position % 12 == 10) {
                    holder.inner_layout1.setBackgroundColor(getResources().getColor(R.color.sixth_color));
                    holder.inner_layout2.setBackgroundColor(getResources().getColor(R.color.fifth_color));
                }

                // Volume id "100" goes to the login screen instead of a document. Other categories
                // use the spinner's start year, one year earlier for volume type "O". A category
                // with exactly one volume opens its PDF directly; otherwise its volume names are
                // requested.
                holder.tv1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (IfmsSplashActivity.vectorVolumeCategory.get(position).volumeId.equalsIgnoreCase("100")) {
                            BudgetBookPdf.this.Login();
                        } else {

                            // FinYearData must already hold four digits; it is set after the year
                            // list is filled and each time a request is made from the spinner.
                            int calYear = Integer.parseInt(FinYearData);

                            if (IfmsSplashActivity.vectorVolumeCategory.get(position).volumeType.equalsIgnoreCase("O")) {
                                calYear = calYear - 1;
                            }
                            if(IfmsSplashActivity.vectorVolumeCategory.get(position).noOfVolume.equalsIgnoreCase("1")) {
                                // Cache file name built from the description (slashes turned into
                                // dashes so it stays one path segment), id, sub-volume, year and
                                // budget type; e.g. "A/B", "5", "0", 2024 and "1" give
                                // "A-B_5_0_2024_1.pdf". The static BGT_DOC carries this name to
                                // convertByteCodeToPdf when the download arrives.
                                LoginActivity.BGT_DOC = IfmsSplashActivity.vectorVolumeCategory.get(position).volumeDescriptionEng.replace("/","-") + "_" + IfmsSplashActivity.vectorVolumeCategory.get(position).volumeId
                                                + "_" + IfmsSplashActivity.vectorVolumeCategory.get(position).subVolume + "_"
                                                + (calYear) + "_" + isCheckedValue
                                                + ".pdf";
                                File myFile = new File(cont.getCacheDir(), LoginActivity.BGT_DOC);
                                // A cached copy is opened without any network call or internet
                                // check.
                                if (myFile.exists()) {
                                    common.getFileFromSDCard(cont);
                                } else {
                                    // A download needs a connection; without one, the internet
                                    // error dialog is shown and nothing is requested.
                                    if (!Common.isInternetOn(context)) {
                                        common.showDialogActivity(BudgetBookPdf.this, cont,
                                                IfmsSplashActivity.resources.getString(R.string.ok),
                                                "",
                                                IfmsSplashActivity.resources.getString(R.string.internet_error),
                                                "");
                                    } else {
                                        // Index 0 routes the reply to the PDF branch of
                                        // ApiResponse. The request year is one less than the year
                                        // in the file name: for start year 2024 and volume type
                                        // "O", the file name uses 2023 and the request sends 2022.
                                        apiCallingIndex = 0;
                                        budgetWebServices.GetBudgetDocFilePdf(cont, BudgetBookPdf.this,
                                                String.valueOf(--calYear),
                                                IfmsSplashActivity.vectorVolumeCategory.get(position).volumeId,
                                                isCheckedValue,
                                                IfmsSplashActivity.vectorVolumeCategory.get(position).subVolume);
                                    }
                                }
                            }else{
                                // The position is stored because the reply arrives later in
                                // ApiResponse, which reads this category's description and type
                                // again; the request sends the year minus one, as the download
                                // does.
                                last_clicked_pos=position;
                                apiCallingIndex = 3;
                                budgetWebServices.GetBudgetVolumeName(cont,BudgetBookPdf.this,
                                        String.valueOf(--calYear),
                                        isCheckedValue,
                                        IfmsSplashActivity.vectorVolumeCategory.get(position).volumeType);
                            }
                        }
                    }
                });

                // Same flow as the first card, applied to the category at position + 1, which this
                // row shows in its second card.
                holder.tv2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (IfmsSplashActivity.vectorVolumeCategory.get(position + 1).volumeId.equalsIgnoreCase("100")) {
                            BudgetBookPdf.this.Login();
                        } else {
                            int calYear = Integer.parseInt(FinYearData);

                            if (IfmsSplashActivity.vectorVolumeCategory.get(position + 1).volumeType.equalsIgnoreCase("O")) {
                                calYear = calYear - 1;
                            }
                            if(IfmsSplashActivity.vectorVolumeCategory.get(position + 1).noOfVolume.equalsIgnoreCase("1")) {
                                LoginActivity.BGT_DOC = IfmsSplashActivity.vectorVolumeCategory.get(position + 1).volumeDescriptionEng.replace("/","-")
                                        + "_" + IfmsSplashActivity.vectorVolumeCategory.get(position + 1).volumeId
                                        + "_" + IfmsSplashActivity.vectorVolumeCategory.get(position + 1).subVolume + "_"
                                        + (calYear) + "_" + isCheckedValue + ".pdf";
                                File myFile = new File(cont.getCacheDir(), LoginActivity.BGT_DOC);
                                if (myFile.exists()) {
                                    common.getFileFromSDCard(cont);
                                } else {
                                    if (!Common.isInternetOn(context)) {
                                        common.showDialogActivity(BudgetBookPdf.this, cont,
                                                IfmsSplashActivity.resources.getString(R.string.ok),
                                                "",
                                                IfmsSplashActivity.resources.getString(R.string.internet_error),
                                                "");
                                    } else {
                                        apiCallingIndex = 0;
                                        budgetWebServices.GetBudgetDocFilePdf(cont, BudgetBookPdf.this,
                                                String.valueOf(--calYear),
                                                IfmsSplashActivity.vectorVolumeCategory.get(position + 1).volumeId,
                                                isCheckedValue,
                                                IfmsSplashActivity.vectorVolumeCategory.get(position + 1).subVolume);
                                    }
                                }
                            }else {
                                last_clicked_pos=position+1;
                                apiCallingIndex = 3;
                                budgetWebServices.GetBudgetVolumeName(cont, BudgetBookPdf.this,
                                        String.valueOf(--calYear),
                                        isCheckedValue,
                                        IfmsSplashActivity.vectorVolumeCategory.get(position + 1).volumeType);

                            }
                        }
                    }
                });
            } else {
                // Spacer row with no text or listeners, because the category at this odd position
                // is already shown in the previous row's second card.
                rowView = inflater.inflate(R.layout.custom_list_for_doc_name1, null);
            }

            return rowView;
        }

        /**
         * Holds the views of one even row; a new one is made on every getView call.
         */
        public class Holder {
            TextView tv1, tv2;
            CardView card_view1, card_view2;
            LinearLayout inner_layout1,inner_layout2;
        }
    }

    public BudgetBookPdf() {
    }


    /**
     * Wires the views and listeners and then fills the year spinner. The text listener is added
     * before getFinancialYearSpinnerData sets the spinner text, so that first setText is what
     * triggers the first request or the adapter build.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_activity);
        this.savedInstanceState = savedInstanceState;
        common = new Common();
        budgetWebServices = new BudgetWebServices();
        cont = BudgetBookPdf.this;
        // The status bar starts translucent; the toolbar listener adds the flag again each time
        // the bar expands after being collapsed.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        list_view_budget_name = (ListView) findViewById(R.id.listView);
        TextView disclaimerName = (TextView) findViewById(R.id.disclaimer_name);
        ImageView nicLogo = (ImageView) findViewById(R.id.nic_logo);
        ImageView fdLogo = (ImageView) findViewById(R.id.fd_logo);
        yr_text = (TextView) findViewById(R.id.yr_text);
        TextView userInfo = (TextView) findViewById(R.id.user_info);
        TextView userDept = (TextView) findViewById(R.id.user_dept);
        TextView loveMusic = (TextView) findViewById(R.id.love_music);
        TextView adminDept1 = (TextView) findViewById(R.id.admin_dept1);
        TextView fyText = (TextView) findViewById(R.id.fy_text);
        // Both extras are required, since getExtras() and the strings are used without checks.
        // isCheckedValue becomes "2" only for the first screen launched with budget type "2".
        class_name = getIntent().getExtras().getString("class_name");
        CurrentYearBudgetType = getIntent().getExtras().getString("BudgetType");
        if(class_name.equalsIgnoreCase("FirstScreen") && CurrentYearBudgetType.equalsIgnoreCase("2"))
            isCheckedValue="2";
        else
            isCheckedValue="1";
        BottomNavigationView navigationDisclaimer = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);

        setSupportActionBar(toolbar);

        initCollapsingToolbar();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        yearArrayList = new ArrayList<String>();


        Common.initAnimation(BudgetBookPdf.this);
        FinYearSpinnerCustom =  findViewById(R.id.s_finyear);
        FinYearSpinnerCustom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // On the first screen, categories already present in the shared vector are shown
                // as they are, with no request. Otherwise the start year is read from the new text
                // and the budget type is requested for the year before, e.g. "2024" sends "2023";
                // its reply leads on to the category request.
                if (class_name.equalsIgnoreCase("FirstScreen") && IfmsSplashActivity.vectorVolumeCategory.size() > 0) {
                    customAdapter = new CustomAdapter(BudgetBookPdf.this,
                            BudgetBookPdf.this);
                    list_view_budget_name.setAdapter(customAdapter);
                    ViewCompat.setNestedScrollingEnabled(list_view_budget_name, true);
                    list_view_budget_name.invalidateViews();
                    customAdapter.notifyDataSetChanged();
                    common.circularRevealActivity(savedInstanceState,
                            rootLayout);
                } else {
                    FinYearData = FinYearSpinnerCustom.getText().toString();
                    // substring(0, 4) needs at least four characters of spinner text.
                    FinYearData = FinYearData.trim().substring(0, 4);
                    int calYear = Integer.parseInt(FinYearData);
                    apiCallingIndex = 1;
                    budgetWebServices.GetBudgetType(cont, BudgetBookPdf.this,
                            "" + (calYear-1));

                }
            }
        });
        // Runs after the listener is attached, so its setText fires afterTextChanged.
        getFinancialYearSpinnerData();
        common.circularRevealActivity(savedInstanceState,
                rootLayout);


        checkbox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reacts only when the last budget-type reply gave "2". Checking selects budget
                // type "2" and unchecking selects "1"; either way, the categories are reloaded for
                // the same year.
                if(BudgetType.equalsIgnoreCase("2")) {
                    if (isChecked) {
                        isCheckedValue = "2";
                         apiCallingIndexTowCall();
                    } else {
                        isCheckedValue = "1";
                        apiCallingIndexTowCall();
                    }
                }
            }
        });

        list_view_budget_name.setVerticalScrollBarEnabled(false);

        disclaimerName.setOnClickListener(this);
        common.DisclaimerHeight2(list_view_budget_name, navigationDisclaimer);
        // The first screen uses its own footer and logos and sets
        // IfmsSplashActivity.isOutFromLogin; other screens get the footer built with
        // IfmsSplashActivity.resources.
        if (class_name.equalsIgnoreCase("FirstScreen")) {
            common.footerFirstScreen(disclaimerName, userInfo, userDept);
            nicLogo.setImageResource(R.drawable.niclogo);
            fdLogo.setImageResource(R.drawable.fdlogo);
            fdLogo.setVisibility(View.GONE);
            IfmsSplashActivity.isOutFromLogin = true;
        } else {
            common.footer(disclaimerName, userInfo, userDept,
                    IfmsSplashActivity.resources);
        }
        loveMusic.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        adminDept1.setText(IfmsSplashActivity.resources.getString(R.string.state_budget));
        fyText.setText(IfmsSplashActivity.resources.getString(R.string.budget_doc));

    }

    /**
     * Keeps the collapsing toolbar title blank and colors the collapsed title. The scroll range is
     * read once, on the first offset callback. verticalOffset runs from 0 down to minus that
     * range, so with a range of 300 an offset of -300 means fully collapsed. isShow records that
     * the collapsed state was seen, so the reset to a blank title and translucent status bar runs
     * once when the bar starts expanding again.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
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
                    collapsingToolbar.setCollapsedTitleTextColor(BudgetBookPdf.this.getResources().getColor(R.color.first_color));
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
     * Adds or clears the translucent status bar flag; the toolbar listener is its only caller, and
     * it passes true.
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
        // The toolbar's up arrow closes this screen through finish and its slide animation.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Every finish call also plays the slide-in-left/slide-out-right transition, so the up arrow
     * and any other finish animate the same way.
     */
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    @Override
    protected void onDestroy() {
        // The progress dialog is a static field in Common, so it is dismissed here to keep a
        // dialog that is still showing from staying attached to this destroyed window.
        super.onDestroy();
        if (Common.prgDailog != null)
            Common.prgDailog.dismiss();


    }

    /**
     * Single callback for all four request kinds; apiCallingIndex decides which parser runs and
     * what follows. A null or blank reply, or a SAXException, ends in the server error dialog. A
     * ParserConfigurationException or IOException only dismisses the progress dialog, with no
     * message.
     */
    public void ApiResponse(String response) {
        // Cleared first, so after any reply it holds either that reply's PDF text or nothing.
        separated = "";
        if (response != null && response.trim().length() > 0) {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            try {
                SAXParser sp = null;
                if (apiCallingIndex == 0) {

                    // The parsers set response_message only on an error, so it is emptied before
                    // each parse and an empty message afterwards means success.
                    response_message = "";
                    sp = spf.newSAXParser();
                    sp.parse(new InputSource(new StringReader(response)), new GetBudgetDetailsParser());
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                    // The opening tag is 20 characters long including its empty namespace
                    // attribute, so indexOf plus 20 is the first character of the content.
                    if (response_message.trim().length() == 0) {
                        // Base64 PDF content between the XmlResult tags
                        separated = response.substring(response.indexOf("<XmlResult xmlns=\"\">") + 20,
                                response.indexOf("</XmlResult>"));
                        try {
                            // The PDF is written and opened only if the parser produced at least
                            // one record. Any exception from writing or opening shows the server
                            // error dialog.
                            if (IfmsSplashActivity.vectorBudgetPdf.size() > 0)
                                checkPermission();
                        } catch (Exception ex) {
                            Common.showDialogActivity(BudgetBookPdf.this, cont,
                                    IfmsSplashActivity.resources.getString(R.string.ok),
                                    "",
                                    IfmsSplashActivity.resources.getString(R.string.server_error), "");
                        }
                    } else {
                        // The PDF parser reports faultstring and "Incorrect Data." replies as the
                        // coming_soon string, which this comparison detects to show the
                        // coming-soon dialog instead of a plain message.
                        if (response_message.equalsIgnoreCase(getString(R.string.coming_soon)))
                            common.comingSoonDialog(BudgetBookPdf.this, IfmsSplashActivity.resources.getString(R.string.coming_soon_));
                        else
                            Common.showDialogActivity(BudgetBookPdf.this, cont,
                                    IfmsSplashActivity.resources.getString(R.string.ok),
                                    "",
                                    response_message, "");
                    }
                } else if (apiCallingIndex == 1) {
                    response_message = "";
                    sp = spf.newSAXParser();
                    sp.parse(new InputSource(new StringReader(response)), new GetBudgetTypeParser());
                    // On success, the progress dialog is left showing because
                    // apiCallingIndexTowCall starts the category request at once; only the error
                    // branch dismisses it.
                    if (response_message.trim().length() == 0) {
                        // Only budget type "2" shows the checkbox that switches between the two
                        // budget types.
                        if(BudgetType.equalsIgnoreCase("2")) {
                            checkbox.setVisibility(View.VISIBLE);
                        }else
                            checkbox.setVisibility(View.GONE);
                       apiCallingIndexTowCall();
                    } else {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing())
                            Common.prgDailog.dismiss();

                        Common.showDialogActivity(BudgetBookPdf.this, this,
                                IfmsSplashActivity.resources.getString(R.string.ok),
                                "",
                                response_message, "");
                    }

                } else if (apiCallingIndex == 2) {
                    response_message = "";
                    sp = spf.newSAXParser();
                    sp.parse(new InputSource(new StringReader(response)),
                            new GetBudgetVolumeCategoryParser());
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                    // The parser cleared and refilled the shared vector, so a new adapter is built
                    // over it. On an empty result, the old adapter, now over an empty vector, is
                    // refreshed so the list shows no rows before the no_pdf_record dialog.
                    if (response_message.trim().length() == 0) {
                        if (IfmsSplashActivity.vectorVolumeCategory.size() > 0) {
                            customAdapter = new CustomAdapter(BudgetBookPdf.this,
                                    BudgetBookPdf.this);
                            list_view_budget_name.setAdapter(customAdapter);
                            ViewCompat.setNestedScrollingEnabled(list_view_budget_name, true);
                            list_view_budget_name.invalidateViews();
                            customAdapter.notifyDataSetChanged();
                                common.circularRevealActivity(savedInstanceState,
                                        rootLayout);
                        } else {
                            list_view_budget_name.invalidateViews();
                            if(customAdapter!=null)
                                customAdapter.notifyDataSetChanged();
                            Common.showDialogActivity(BudgetBookPdf.this, this,
                                    IfmsSplashActivity.resources.getString(R.string.ok),
                                    "",
                                    IfmsSplashActivity.resources.getString(R.string.no_pdf_record), "");
                        }

                    } else {
                        // The parser had already cleared the vector before the error was found, so
                        // the list is refreshed to match whatever rows it left.
                        list_view_budget_name.invalidateViews();
                        if(customAdapter!=null)
                            customAdapter.notifyDataSetChanged();
                        Common.showDialogActivity(BudgetBookPdf.this, this,
                                IfmsSplashActivity.resources.getString(R.string.ok),
                                "",
                                response_message, "");
                    }
                }else if (apiCallingIndex == 3) {
                    response_message = "";
                    sp = spf.newSAXParser();
                    sp.parse(new InputSource(new StringReader(response)),
                            new GetBudgetVolumeNameParser());
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                    // Success moves to BudgetBookPdfDetails; the parsed volume names are not put
                    // in the intent and stay in the shared IfmsSplashActivity vectors. The heading
                    // follows the saved app language: Hindi for "hi", English otherwise.
                    if (response_message.trim().length() == 0) {
                        String language=IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "");
                        Intent objDashboardClasses1 = new Intent(BudgetBookPdf.this, BudgetBookPdfDetails.class);
                        if(language.equalsIgnoreCase("hi"))
                            objDashboardClasses1.putExtra("heading", IfmsSplashActivity.vectorVolumeCategory.get(last_clicked_pos).volumeDescriptionHindi);
                        else
                            objDashboardClasses1.putExtra("heading", IfmsSplashActivity.vectorVolumeCategory.get(last_clicked_pos).volumeDescriptionEng);

                        // Type "O" categories pass the year before the selected one, e.g. "2024"
                        // becomes "2023", matching the year used in their file names; BudgetType
                        // carries the current isCheckedValue.
                        if(IfmsSplashActivity.vectorVolumeCategory.get(last_clicked_pos).volumeType.equalsIgnoreCase("O")){
                           int calyear= Integer.parseInt(FinYearData)-1;
                            objDashboardClasses1.putExtra("FinYearData", ""+calyear);
                        }else
                            objDashboardClasses1.putExtra("FinYearData", FinYearData);

                        objDashboardClasses1.putExtra("class_name", class_name);
                        objDashboardClasses1.putExtra("BudgetType", isCheckedValue);
                        startActivity(objDashboardClasses1);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    } else {
                        Common.showDialogActivity(BudgetBookPdf.this, this,
                                IfmsSplashActivity.resources.getString(R.string.ok),
                                "",
                                response_message, "");
                    }
                }
            } catch (ParserConfigurationException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
            } catch (SAXException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
                Common.showDialogActivity(BudgetBookPdf.this, this,
                        IfmsSplashActivity.resources.getString(R.string.ok),
                        "",
                        IfmsSplashActivity.resources.getString(R.string.server_error), "");
            } catch (IOException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();

            }
        } else {
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();

            Common.showDialogActivity(BudgetBookPdf.this, this,
                    IfmsSplashActivity.resources.getString(R.string.ok),
                    "",
                    IfmsSplashActivity.resources.getString(R.string.server_error), "");
        }
    }

    /**
     * Starts the category request. It sets index 2 for the reply, reads the start year from the
     * spinner again and sends the year before with the current isCheckedValue; e.g. "2024" sends
     * "2023". It runs after a successful budget-type reply and on each checkbox change.
     */
    void apiCallingIndexTowCall(){
        apiCallingIndex = 2;
        FinYearData = FinYearSpinnerCustom.getText().toString();
        FinYearData = FinYearData.trim().substring(0, 4);
        int calYear = Integer.parseInt(FinYearData);
        budgetWebServices.GetBudgetVolumeCategory(cont, BudgetBookPdf.this,
                 ""+(calYear-1),isCheckedValue);
    }
    /**
     * Handles only the disclaimer link: it names the fixed Disclaimer.pdf in BGT_DOC and asks
     * Common to open it.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.disclaimer_name) {
            LoginActivity.BGT_DOC = "Disclaimer.pdf";
            common.getFileFromSDCard(cont);
        }
    }

    /**
     * Parses the PDF response into vectorBudgetPdf, which is cleared at construction. characters()
     * appends every chunk of text, so text split into several chunks stays whole.
     */
    public class GetBudgetDetailsParser extends
            DefaultHandler {
        Boolean currentElement = false;
        /**
         * Holds the characters read since the latest start tag, so at endElement it is the content
         * of the element just closed when that element has no children.
         */
        private String text;
        private UtilityClass.GetBudgetPdfDetails objDemandClass;

        /**
         * Each parse starts from an empty vectorBudgetPdf; ApiResponse later checks its size to
         * decide whether a document record arrived.
         */
        public GetBudgetDetailsParser() {

            if (IfmsSplashActivity.vectorBudgetPdf == null) {
                IfmsSplashActivity.vectorBudgetPdf = new Vector<UtilityClass.GetBudgetPdfDetails>();
            } else {
                IfmsSplashActivity.vectorBudgetPdf.clear();
            }

        }

        public void startDocument() throws SAXException {
            super.startDocument();
        }

        public void startElement(String uri, String localName, String qName, Attributes attributes)
                throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            text = "";
            currentElement = true;
            // A GetBudgetDocFileResponse element opens one record, which is added to
            // vectorBudgetPdf when that element closes.
            if (localName.equalsIgnoreCase("GetBudgetDocFileResponse")) {
                objDemandClass = objUtility.new GetBudgetPdfDetails();
            }

        }

        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            super.endElement(uri, localName, qName);
            currentElement = false;
            if (localName.equalsIgnoreCase("GetBudgetDocFileResponse")) {
                IfmsSplashActivity.vectorBudgetPdf.add(objDemandClass);
                objDemandClass = null;
            }
            // A faultstring element, or any element whose whole text is "Incorrect Data.", maps to
            // the coming_soon string, and an Error element uses its own text. When several of
            // these occur, the last one to close decides the message.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = cont.getString(R.string.coming_soon);
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = cont.getString(R.string.coming_soon);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            // XmlResult must sit inside a GetBudgetDocFileResponse element, because the record it
            // fills exists only between that element's start and end.
            if (localName.equalsIgnoreCase("XmlResult")) {
                objDemandClass.getBudgetAnalysisData = text;
            }
        }

        public void characters(char[] ch, int start, int length)
                throws SAXException {
            text += new String(ch, start, length);
        }
    }


    /**
     * Reads the budget type reply: the BudgetType element's text goes into the static BudgetType,
     * and error elements set response_message. Its constructor empties the same vectorBudgetPdf
     * that the PDF parser uses.
     */
    public class GetBudgetTypeParser extends
            DefaultHandler {
        Boolean currentElement = false;
        private String text;
        private UtilityClass.GetBudgetPdfDetails objDemandClass;

        public GetBudgetTypeParser() {

            if (IfmsSplashActivity.vectorBudgetPdf == null) {
                IfmsSplashActivity.vectorBudgetPdf = new Vector<UtilityClass.GetBudgetPdfDetails>();
            } else {
                IfmsSplashActivity.vectorBudgetPdf.clear();
            }
        }

        public void startDocument() throws SAXException {
            super.startDocument();
        }

        public void startElement(String uri, String localName, String qName, Attributes attributes)
                throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            text = "";
            currentElement = true;
            if (localName.equalsIgnoreCase("GetBudgetDocFileResponse")) {
                objDemandClass = objUtility.new GetBudgetPdfDetails();
            }

        }

        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            super.endElement(uri, localName, qName);
            currentElement = false;
            if (localName.equalsIgnoreCase("GetBudgetTypeResponse")) {
                IfmsSplashActivity.vectorBudgetPdf.add(objDemandClass);
                objDemandClass = null;
            }
            if(localName.equalsIgnoreCase("BudgetType")) {
                // Stored as read, without trimming; ApiResponse and the checkbox listener compare
                // it with "2".
                BudgetType = text;
            }

            // Unlike the PDF parser, this parser maps faultstring and "Incorrect Data." to the
            // no_pdf_record string.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.no_pdf_record);
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.no_pdf_record);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            if (localName.equalsIgnoreCase("XmlResult")) {
                objDemandClass.getBudgetAnalysisData = text;
            }
        }

        public void characters(char[] ch, int start, int length)
                throws SAXException {
            text += new String(ch, start, length);
        }
    }


    /**
     * Builds the category list the adapter shows, one entry per TableRow element. It empties
     * IfmsSplashActivity.vectorVolumeCategory when constructed, so ApiResponse must refresh the
     * list after every parse, whether it succeeds or not.
     */
    public class GetBudgetVolumeCategoryParser extends
            DefaultHandler {

        private String text;
        private UtilityClass.GetBudgetVolumeCategory objVolumeCategoryClass;

        public GetBudgetVolumeCategoryParser() {

            if (IfmsSplashActivity.vectorVolumeCategory == null) {
                IfmsSplashActivity.vectorVolumeCategory = new Vector<UtilityClass.GetBudgetVolumeCategory>();
            } else {
                IfmsSplashActivity.vectorVolumeCategory.clear();
            }
        }

        public void startDocument() throws SAXException {
            super.startDocument();
        }

        public void startElement(String uri, String localName, String qName, Attributes attributes)
                throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            text = "";
            // Each TableRow starts a new record; its child elements below fill it before the row
            // closes.
            if (localName.equalsIgnoreCase("TableRow")) {
                objVolumeCategoryClass = objUtility.new GetBudgetVolumeCategory();
            }

        }

        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                // Rows are added only once per volume id; the first screen also hides volumes 11 and 18
                if (class_name.equalsIgnoreCase("FirstScreen")) {
                    if (!objVolumeCategoryClass.volumeId.trim().equalsIgnoreCase("11") &&
                        !objVolumeCategoryClass.volumeId.trim().equalsIgnoreCase("18")){
                        if (!IfmsSplashActivity.vectorVolumeCategory.isEmpty()) {
                            // Duplicate check: the loop compares the new volumeId with each stored
                            // one and adds the record only on reaching the last index without a
                            // match. With stored ids "3" and "5", a new "7" is added at index 1
                            // and then matches itself at index 2, which ends the loop; a new "5"
                            // breaks at index 1 without adding.
                            for (int ivect = 0; ivect < IfmsSplashActivity.vectorVolumeCategory.size(); ivect++) {
                                String vectorVolumeName = IfmsSplashActivity.vectorVolumeCategory.get(ivect).volumeId;

                                if (vectorVolumeName.equals(GetBudgetVolumeCategoryParser.this.objVolumeCategoryClass.volumeId))
                                    break;
                                else if (ivect == IfmsSplashActivity.vectorVolumeCategory.size() - 1)
                                    IfmsSplashActivity.vectorVolumeCategory.add(GetBudgetVolumeCategoryParser.this.objVolumeCategoryClass);
                            }
                        } else
                            IfmsSplashActivity.vectorVolumeCategory.add(objVolumeCategoryClass);
                        // Cleared only for kept rows; a hidden row's record is replaced at the
                        // next TableRow start.
                        objVolumeCategoryClass = null;
                    }
                }else {
                    // Same first-wins duplicate check, without the volume id filter.
                    if (!IfmsSplashActivity.vectorVolumeCategory.isEmpty()) {
                        for (int ivect = 0; ivect < IfmsSplashActivity.vectorVolumeCategory.size(); ivect++) {
                            String vectorVolumeName = IfmsSplashActivity.vectorVolumeCategory.get(ivect).volumeId;

                            if (vectorVolumeName.equals(GetBudgetVolumeCategoryParser.this.objVolumeCategoryClass.volumeId))
                                break;
                            else if (ivect == IfmsSplashActivity.vectorVolumeCategory.size() - 1)
                                IfmsSplashActivity.vectorVolumeCategory.add(GetBudgetVolumeCategoryParser.this.objVolumeCategoryClass);
                        }
                    } else
                        IfmsSplashActivity.vectorVolumeCategory.add(objVolumeCategoryClass);
                    objVolumeCategoryClass = null;
                }
            }

            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.no_pdf_record);
            }

            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.no_pdf_record);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }

            // These fields write into the record that exists only inside a TableRow, so they must
            // close within one. VolumeId in particular must close before its row does for the
            // duplicate check to compare it.
            if (localName.equalsIgnoreCase("VolumeType")) {
                objVolumeCategoryClass.volumeType = text;
            }

            if (localName.equalsIgnoreCase("SubVolume")) {
                objVolumeCategoryClass.subVolume = text;
            }

            if (localName.equalsIgnoreCase("VolumeId")) {
                objVolumeCategoryClass.volumeId = text;
            }
            if (localName.equalsIgnoreCase("VolumeDescriptionHindi")) {
                objVolumeCategoryClass.volumeDescriptionHindi = text;
            }
            if (localName.equalsIgnoreCase("VolumeDescriptionEng")) {
                objVolumeCategoryClass.volumeDescriptionEng = text;
            }
            if (localName.equalsIgnoreCase("NoOfVolume")) {
                objVolumeCategoryClass.noOfVolume = text;
            }
        }

        public void characters(char[] ch, int start, int length)
                throws SAXException {
            text += new String(ch, start, length);

        }
    }



    /**
     * Reads the volume names of a multi-volume category into two shared vectors: vectorVolumeName
     * gets every row in order, and vectorVolumeNameFilter gets only the first row for each
     * volumeId. The constructor empties both.
     */
    public class GetBudgetVolumeNameParser extends
            DefaultHandler {
        Boolean currentElement = false;
        private String text;
        private UtilityClass.GetBudgetVolumeCategory objVolumeNameClass;

        public GetBudgetVolumeNameParser() {

            if (IfmsSplashActivity.vectorVolumeName == null) {
                IfmsSplashActivity.vectorVolumeName = new Vector<UtilityClass.GetBudgetVolumeCategory>();
            } else {
                IfmsSplashActivity.vectorVolumeName.clear();
            }

            if (IfmsSplashActivity.vectorVolumeNameFilter == null) {
                IfmsSplashActivity.vectorVolumeNameFilter = new Vector<UtilityClass.GetBudgetVolumeCategory>();
            } else {
                IfmsSplashActivity.vectorVolumeNameFilter.clear();
            }
        }

        public void startDocument() throws SAXException {
            super.startDocument();
        }

        public void startElement(String uri, String localName, String qName, Attributes attributes)
                throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            text = "";
            currentElement = true;
            if (localName.equalsIgnoreCase("TableRow")) {
                objVolumeNameClass = objUtility.new GetBudgetVolumeCategory();
            }

        }

        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            super.endElement(uri, localName, qName);
            currentElement = false;
            if (localName.equalsIgnoreCase("TableRow")) {
                // Same first-wins check as the category parser; a row kept in both vectors is the
                // same object in each.
                if (!IfmsSplashActivity.vectorVolumeNameFilter.isEmpty()) {
                    for (int ivect = 0; ivect < IfmsSplashActivity.vectorVolumeNameFilter.size(); ivect++) {
                        String vectorVolumeName = IfmsSplashActivity.vectorVolumeNameFilter.get(ivect).volumeId;
                        if (vectorVolumeName
                                .equals(GetBudgetVolumeNameParser.this.objVolumeNameClass.volumeId)) {
                            break;
                        } else if (ivect == IfmsSplashActivity.vectorVolumeNameFilter.size() - 1) {
                            IfmsSplashActivity.vectorVolumeNameFilter
                                    .add(GetBudgetVolumeNameParser.this.objVolumeNameClass);
                        }
                    }
                } else {
                    IfmsSplashActivity.vectorVolumeNameFilter.add(objVolumeNameClass);
                }

                IfmsSplashActivity.vectorVolumeName.add(objVolumeNameClass);
                objVolumeNameClass = null;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.no_pdf_record);
            }

            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.no_pdf_record);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }

            if (localName.equalsIgnoreCase("VolumeType")) {
                objVolumeNameClass.volumeType = text;
            }
            if (localName.equalsIgnoreCase("VolumeId")) {
                objVolumeNameClass.volumeId = text;
            }
            if (localName.equalsIgnoreCase("SubVolume")) {
                objVolumeNameClass.subVolume = text;
            }
            if (localName.equalsIgnoreCase("VolumeSequenceNo")) {
                objVolumeNameClass.volumeSequenceNo = text;
            }
            // SubVolumeDescHindi and SubVolumeDescEng fill the volume description fields, while
            // SubVolumeDescriptionHindi and SubVolumeDescriptionEng fill the separate sub-volume
            // description fields.
            if(localName.equalsIgnoreCase("SubVolumeDescHindi")) {
                objVolumeNameClass.volumeDescriptionHindi = text;
            }
            if (localName.equalsIgnoreCase("SubVolumeDescEng")) {
                objVolumeNameClass.volumeDescriptionEng = text;
            }
            if (localName.equalsIgnoreCase("SubVolumeDescriptionHindi")) {
                objVolumeNameClass.subVolumeDescriptionHindi = text;
            }
            if (localName.equalsIgnoreCase("SubVolumeDescriptionEng")) {
                objVolumeNameClass.subVolumeDescriptionEng = text;
            }
        }

        public void characters(char[] ch, int start, int length)
                throws SAXException {
            text += new String(ch, start, length);
        }
    }



    /**
     * Opens LoginActivity with the forward slide animation; cards whose volume id is "100" call
     * it.
     */
    void Login() {
        Intent obj_Login_Activity = new Intent(getApplicationContext(),
                LoginActivity.class);
        startActivity(obj_Login_Activity);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
    /**
     * Writes the Base64 text taken from the XmlResult tags to the cache file named by BGT_DOC,
     * replacing any earlier content. On a write or decode error the file is deleted and an
     * IllegalStateException is thrown.
     */
    void convertByteCodeToPdf() {
        // Writes into the app's cache directory, the same place the card click checks for an
        // existing copy, so a later tap on that category opens the file without a download.
        File fileObj = new File(cont.getCacheDir(), LoginActivity.BGT_DOC);

        try {
            // A failure here is ignored; the FileOutputStream below creates or truncates the file
            // itself and reports its own IOException.
            fileObj.createNewFile();
        } catch (IOException e) {

        }
        try {
            FileOutputStream fos = new FileOutputStream(fileObj);
            try {
                fos.write(Base64.decode(separated, Base64.DEFAULT));
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException | IllegalArgumentException e) {
            fileObj.delete();
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decodes separated into the BGT_DOC cache file before Common opens it; an error in the write
     * stops here, before the open is attempted.
     */
    private void checkPermission() {

        convertByteCodeToPdf();
        common.getFileFromSDCard(cont);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 with its first permission granted writes and opens the PDF from
        // separated, i.e. from the latest PDF reply; a denial or any other code does nothing here.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    convertByteCodeToPdf();
                    common.getFileFromSDCard(cont);

                }
                return;
            }
        }
    }

    /**
     * Fills the year spinner with the finFromYear of each entry in
     * IfmsSplashActivity.vectorFinancialYear. The first screen, or a screen launched with budget
     * type "2", lists every year; otherwise the first entry is skipped, so years A, B, C show only
     * B and C. Nothing happens when the vector is null or empty, or when skipping leaves no year.
     */
    private void getFinancialYearSpinnerData() {
        if (IfmsSplashActivity.vectorFinancialYear != null && IfmsSplashActivity.vectorFinancialYear.size() > 0) {
            if (class_name.equalsIgnoreCase("FirstScreen")) {
                for (int cnt = 0; cnt < IfmsSplashActivity.vectorFinancialYear.size(); cnt++) {
                    yearArrayList.add(IfmsSplashActivity.vectorFinancialYear.get(cnt).finFromYear);
                }
            } else {
                if (CurrentYearBudgetType.equalsIgnoreCase("2")) {
                    for (int cnt = 0; cnt < IfmsSplashActivity.vectorFinancialYear.size(); cnt++) {
                        yearArrayList.add(IfmsSplashActivity.vectorFinancialYear.get(cnt).finFromYear);
                    }
                } else {
                    for (int cnt = 1; cnt < IfmsSplashActivity.vectorFinancialYear.size(); cnt++) {
                        yearArrayList.add(IfmsSplashActivity.vectorFinancialYear.get(cnt).finFromYear);
                    }
                }
            }
            if (yearArrayList.isEmpty()) return;
            // Setting the text fires the listener added in onCreate and so starts the first load;
            // the adapter is attached only afterwards.
            FinYearSpinnerCustom.setText(yearArrayList.get(0).toString());
            ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>
                    (BudgetBookPdf.this, R.layout.drop_down_item, yearArrayList);
            FinYearSpinnerCustom.setAdapter(yearAdapter);
            FinYearData = FinYearSpinnerCustom.getText().toString();
            // Set after the setText because the first-screen path of the listener does not parse
            // the year, and card clicks there still need FinYearData.
            FinYearData = FinYearData.trim().substring(0, 4);

            // On the first screen, the year is shown as fixed text and the spinner is hidden, so
            // the year cannot be changed there.
            if (class_name.equalsIgnoreCase("FirstScreen")) {
                yr_text.setVisibility(View.VISIBLE);
                FinYearSpinnerCustom.setVisibility(View.GONE);
                yr_text.setText(yearArrayList.get(0).toString());
            }
        }
    }
}
