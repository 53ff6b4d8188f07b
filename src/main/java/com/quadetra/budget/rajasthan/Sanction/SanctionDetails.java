/*
 * Sanctions of one department, opened by SanctionClass with the department id ("DeptId") and the
 * sanction type ("SanctionFor": SP, SV, SM, SC, PF or GS) after it has filled
 * SanctionClass.vectorGetSanctionList. Each IFMS id is a group showing its text and amount; its
 * child shows the four sanction stages (administrative department, HOD, BFC, budget) with their
 * status and date. The PDF icon of a group fetches that IFMS id's sanction document, the AD or the
 * FD copy as chosen by the radio buttons.
 */
package com.quadetra.budget.rajasthan.Sanction;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadetra.budget.rajasthan.IfmsSplashActivity;
import com.quadetra.budget.rajasthan.LocaleHelper;
import com.quadetra.budget.rajasthan.LoginActivity;
import com.quadetra.budget.rajasthan.R;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Implements BudgetInterface so this activity can be passed to BudgetWebServices and take the
 * document reply in ApiResponse. It also implements OnClickListener for the two language buttons
 * and the disclaimer footer link.
 */
public class SanctionDetails extends AppCompatActivity implements View.OnClickListener, BudgetInterface {

    /**
     * Static, so it is shared with every instance and read by the adapter on each row bind.
     * onCreate sets it from the stored language preference, and the language buttons and menu
     * items change it later.
     */
    public static boolean isHindi;
    public static ExpandableListView expandableListView;
    /**
     * Static, and replaced on every onCreate. The SAX parser needs it to create inner
     * GetBudgetPdfDetails records, so it must be set before any reply is parsed.
     */
    private static UtilityClass objUtility;
    private static BudgetWebServices budgetWebServices;
    private Context cont_output;
    private Common common;
    /**
     * Set to "" before each parse and filled only when the parser meets an error signal. A
     * non-empty value makes ApiResponse show it in a dialog instead of opening the document.
     */
    private String DeptId, SanctionFor, response_message;
    private FloatingActionButton lang_hindi, lang_eng;
    private TextView disclaimer_name, user_info, user_dept, s_no, name, pdf, header_sub_heading2, header_heading, love_music, admin_dept1;
    private RadioButton radioAd, radioFd;
    private BottomNavigationView bottomNavigationView;
    private FrameLayout rootLayout;
    /**
     * These are the same objects handed to the adapter, so initListData clears and refills them in
     * place. Assigning new lists here would leave the adapter showing the old ones.
     */
    private List<String> listHeaderData;
    private HashMap<String, List<String>> listDataChild;
    private ExpandableSanctionDetailsAdapter expandableSanctionDetailsAdapter;
    /**
     * These stay null until onCreateOptionsMenu has run. onClick checks hindi for null before it
     * toggles either item.
     */
    private MenuItem hindi, eng;
    /**
     * A new factory and parser are made for each reply in ApiResponse and kept here only until the
     * next one.
     */
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sanction_details);
        cont_output = SanctionDetails.this;
        // The collapsing toolbar listener sets this translucent status flag again whenever the bar
        // leaves the collapsed state.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // The starting intent must carry extras with both keys. DeptId appears in the sub-heading,
        // and SanctionFor is sent with every document request.
        DeptId = getIntent().getExtras().getString("DeptId");
        SanctionFor = getIntent().getExtras().getString("SanctionFor");

        disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
        user_info = (TextView) findViewById(R.id.user_info);
        user_dept = (TextView) findViewById(R.id.user_dept);
        s_no = (TextView) findViewById(R.id.s_no);
        name = (TextView) findViewById(R.id.name);
        pdf = (TextView) findViewById(R.id.pdf);
        header_sub_heading2 = (TextView) findViewById(R.id.header_sub_heading2);
        // The header lines are optional in this layout, so each is checked before use.
        header_heading = (TextView) findViewById(R.id.header_heading);
        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1 = (TextView) findViewById(R.id.admin_dept1);
        radioAd = (RadioButton) findViewById(R.id.radioAd);
        radioFd = (RadioButton) findViewById(R.id.radioFd);
        lang_hindi = (FloatingActionButton) findViewById(R.id.lang_hindi);
        lang_eng = (FloatingActionButton) findViewById(R.id.lang_eng);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);

        // New helper instances are made per activity. objUtility and budgetWebServices are static,
        // so this also replaces the copies any earlier instance used.
        common = new Common();
        objUtility = new UtilityClass();
        budgetWebServices = new BudgetWebServices();

        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);

        // Lets the list hand its scrolling to the enclosing scrolling parent, so scrolling the
        // list can collapse the app bar.
        ViewCompat.setNestedScrollingEnabled(expandableListView, true);
        Common.initAnimation(this);
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        common.circularRevealActivity(savedInstanceState, rootLayout);

        // Any stored value other than "hi" (ignoring case) counts as English, and "en" is the
        // default. The shared contextLocale and resources are refreshed here because every label
        // lookup in this class reads IfmsSplashActivity.resources.
        String currentLang = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, currentLang, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        // Only the button for the other language is shown. Hindi shows the English button, and
        // English shows the Hindi one.
        if (currentLang.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            isHindi = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            isHindi = false;
        }

        // The adapter must exist before initListData notifies it, and changeLanguage notifies it
        // again. So this order is needed, with the labels set last once the rows exist.
        initObjects();
        initListData();
        common.DisclaimerHeightExpendable(expandableListView, bottomNavigationView);
        changeLanguage();
    }

    private void initObjects() {
        listHeaderData = new ArrayList<>();
        listDataChild = new HashMap<>();
        // The activity is passed as both the Context and the Activity.
        expandableSanctionDetailsAdapter = new ExpandableSanctionDetailsAdapter(this, this, listHeaderData, listDataChild);
        expandableListView.setAdapter(expandableSanctionDetailsAdapter);
    }

    /**
     * Groups and their single child are indices into SanctionClass.vectorGetSanctionList.
     */
    private void initListData() {
        listHeaderData.clear();
        listDataChild.clear();
        // A null sanction list simply leaves the list with no groups.
        if (SanctionClass.vectorGetSanctionList != null) {
            // Each sanction index becomes a group key and the only entry of that group's child
            // list. For three sanctions the groups are "0", "1" and "2", and the child of "1" is
            // ["1"]. So every group has exactly one child.
            for (int i = 0; i < SanctionClass.vectorGetSanctionList.size(); i++) {
                Vector<String> list = new Vector<>();
                list.add("" + i);
                listHeaderData.add("" + i);
                listDataChild.put("" + i, list);
            }
        }
        expandableSanctionDetailsAdapter.notifyDataSetChanged();
    }

    public void initCollapsingToolbar() {
        // The title stays a single space until the bar is fully collapsed, and is set back to a
        // space when the bar reopens.
        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            // -1 marks the range as not yet read. The listener reads the total scroll range on its
            // first callback and keeps it afterward.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded to minus the scroll range when
                // collapsed, so a sum of zero means fully collapsed. With a range of 300, an
                // offset of -300 shows the title. A later offset of -299 clears it once, because
                // isShow becomes false and stops the clear from repeating on every scroll step.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.sanctioned));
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
     * Reads every label from IfmsSplashActivity.resources, so callers must refresh that value
     * before calling. The column heading and sub-heading use fixed strings chosen by isHindi. The
     * closing notifyDataSetChanged rebinds the visible rows in the new language.
     */
    void changeLanguage() {
        s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no_));
        name.setText(isHindi ? "आई.एफ.एम.एस. आईडी / स्वीकृत राशि" : "IFMS Id / Sanction Amount");
        pdf.setText("PDF");
        header_sub_heading2.setText((isHindi ? "विभाग आईडी: " : "Department Id: ") + DeptId);
        // The layout may not contain these three headings, so each is null-checked before use.
        if (header_heading != null)
            header_heading.setText(IfmsSplashActivity.resources.getString(R.string.sanctioned));
        if (love_music != null)
            love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        if (admin_dept1 != null)
            admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        lang_hindi.setFocusable(true);
        if (isHindi) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }
        expandableSanctionDetailsAdapter.notifyDataSetChanged();
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
    }

    /**
     * Each language branch mirrors the matching menu item in onOptionsItemSelected. The menu items
     * are toggled only when the menu has been created, and eng is assumed to exist whenever hindi
     * does.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lang_hindi:
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                if (hindi != null) {
                    hindi.setVisible(false);
                    eng.setVisible(true);
                }
                break;
            case R.id.lang_eng:
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                if (hindi != null) {
                    hindi.setVisible(true);
                    eng.setVisible(false);
                }
                break;
            case R.id.disclaimer_name:
                // LoginActivity.BGT_DOC is the shared name that getFileFromSDCard opens, so it
                // must be set before that call.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_output);
                break;
            default:
                break;
        }
    }

    /**
     * Asks for the sanction document of one IFMS id, "A" for the AD copy and "S" for the FD copy,
     * as SanctionClass does. The file is cached under the id, so each id keeps its own copy.
     */
    void callSanctionDocFile(int position) {
        try {
            // When offline, only a dialog is shown and no request is made.
            if (!Common.isInternetOn(cont_output)) {
                Common.showDialogActivity(SanctionDetails.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "",
                        IfmsSplashActivity.resources.getString(R.string.internet_error), "");
            } else {
                // position is the sanction index parsed from the group key, so it selects the same
                // row whose PDF icon was tapped.
                String ifmsId = SanctionClass.vectorGetSanctionList.get(position).IFMSId;
                // Only radioAd is read here: when it is checked the request is "A", otherwise "S".
                String ServerCall = "S";
                if (radioAd.isChecked()) {
                    ServerCall = "A";
                }
                // The name is set before the request because convertByteCodeToPdf writes to it and
                // getFileFromSDCard opens it. An id of 4501 with the AD copy gives
                // "Sanction_4501_A.pdf".
                LoginActivity.BGT_DOC = "Sanction_" + ifmsId + "_" + ServerCall + ".pdf";
                // Passes this activity as the BudgetInterface, and the reply is handled in
                // ApiResponse. The request carries the logged-in user's id from the first login
                // record.
                budgetWebServices.GetSanctionDocFile(cont_output, SanctionDetails.this, ifmsId, SanctionFor, ServerCall, IfmsSplashActivity.vectorLogin.get(0).userid);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Every path first dismisses Common.prgDailog if it is showing. A blank or null reply, or any
     * exception while parsing, writing or opening, ends in the server_error dialog. Success needs
     * an empty response_message and at least one parsed record.
     */
    @Override
    public void ApiResponse(String Result) {
        if (Result != null && Result.trim().length() > 0) {
            factory = SAXParserFactory.newInstance();
            try {
                // Cleared before parsing because the parser only ever sets it. A message left from
                // an earlier reply would otherwise block a good document.
                response_message = "";
                saxParser = factory.newSAXParser();
                saxParser.parse(new InputSource(new StringReader(Result)), new GetSanctionDocFileParser());
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
                // A reply with no error and no record falls to the else branch and shows
                // pdf_not_found.
                if (response_message.trim().length() == 0 && Sanction.vectorGetSanctionDocFile.size() > 0) {
                    // The file must be written before getFileFromSDCard opens the name in BGT_DOC.
                    convertByteCodeToPdf();
                    Common.getFileFromSDCard(cont_output);
                } else {
                    Common.showDialogActivity(SanctionDetails.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "",
                            response_message.trim().length() == 0 ? IfmsSplashActivity.resources.getString(R.string.pdf_not_found) : response_message, "");
                }
            } catch (Exception ex) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
                Common.showDialogActivity(SanctionDetails.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "",
                        IfmsSplashActivity.resources.getString(R.string.server_error), "");
            }
        } else {
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();
            Common.showDialogActivity(SanctionDetails.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "",
                    IfmsSplashActivity.resources.getString(R.string.server_error), "");
        }
    }

    void convertByteCodeToPdf() {
        // The file sits in the app cache directory under BGT_DOC. A second request for the same id
        // and copy overwrites the earlier file, since FileOutputStream truncates it.
        File file = new File(getCacheDir(), LoginActivity.BGT_DOC);
        try {
            file.createNewFile();
        } catch (IOException e) {
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Only the first parsed record is used. Flag 0 is Base64.DEFAULT. Malformed Base64
            // throws here and is caught by the catch in ApiResponse.
            byte[] pdfAsBytes = Base64.decode(Sanction.vectorGetSanctionDocFile.get(0).getBudgetAnalysisData, 0);
            fos.write(pdfAsBytes);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            // The IOException is rethrown unchecked. Because ApiResponse calls this inside its
            // try, the caller shows the server_error dialog.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The reply element is one record whose XmlResult holds the Base64 document.
     */
    public class GetSanctionDocFileParser extends DefaultHandler {
        /**
         * Non-null only between the start and end of a GetSanctionDocFileResponse element. An
         * XmlResult outside that element is ignored.
         */
        private UtilityClass.GetBudgetPdfDetails objDemandClass;
        /**
         * Reset at every start tag and extended by characters(), because SAX may deliver one text
         * node in several pieces. At an end tag it holds the text seen since the most recent start
         * tag.
         */
        private String text;

        /**
         * Sanction.vectorGetSanctionDocFile is static and shared, so each new parser drops the
         * records of the previous reply before parsing begins.
         */
        public GetSanctionDocFileParser() {
            if (Sanction.vectorGetSanctionDocFile == null)
                Sanction.vectorGetSanctionDocFile = new Vector<UtilityClass.GetBudgetPdfDetails>();
            else
                Sanction.vectorGetSanctionDocFile.clear();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            text = "";
            if (localName.equalsIgnoreCase("GetSanctionDocFileResponse"))
                objDemandClass = objUtility.new GetBudgetPdfDetails();
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            // XmlResult is nested inside the response element and closes first. Its text is
            // therefore stored in the record before the record is added here.
            if (localName.equalsIgnoreCase("GetSanctionDocFileResponse")) {
                Sanction.vectorGetSanctionDocFile.add(objDemandClass);
                objDemandClass = null;
            }
            if (localName.equalsIgnoreCase("XmlResult") && objDemandClass != null)
                objDemandClass.getBudgetAnalysisData = text;
            // Three error signals exist: a faultstring element, any element whose text equals
            // "Incorrect Data." ignoring case, and an Error element. When several appear, the last
            // one wins. An empty Error element leaves the message empty, so it counts as no error.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.pdf_not_found);
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.pdf_not_found);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    /**
     * Keeps both items for the language toggles and shows only the one for the other language.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_hide_search, menu);
        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        if (isHindi) {
            hindi.setVisible(false);
            eng.setVisible(true);
        } else {
            hindi.setVisible(true);
            eng.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes the screen through the overridden finish, so it also gets the
            // slide animation.
            case android.R.id.home:
                finish();
                return true;
            case R.id.hindi:
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(false);
                eng.setVisible(true);
                return true;
            case R.id.eng:
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(true);
                eng.setVisible(false);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Every way of closing this activity gets the same slide-in-left, slide-out-right transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Dismisses the shared progress dialog so a dialog opened for a pending request does not
     * outlive this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Common.prgDailog != null)
            Common.prgDailog.dismiss();
    }

    /**
     * Group rows show the IFMS id text and the sanctioned amount; the one child row shows the four
     * sanction stages. Group and child strings are indices into SanctionClass.vectorGetSanctionList.
     */
    class ExpandableSanctionDetailsAdapter extends BaseExpandableListAdapter {
        private Context context;
        private Activity activity;
        private List<String> listDataGroup;
        private HashMap<String, List<String>> listDataChild;
        /**
         * Group backgrounds alternate by position: even rows use the first color and odd rows the
         * second.
         */
        private int[] colors = new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#B5F2F2F2")};

        public ExpandableSanctionDetailsAdapter(Context context, Activity activity, List<String> listDataGroup, HashMap<String, List<String>> listChildData) {
            this.context = context;
            this.activity = activity;
            this.listDataGroup = listDataGroup;
            this.listDataChild = listChildData;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Looks up the group's key and then its child list, which always holds the same index
            // string.
            return this.listDataChild.get(this.listDataGroup.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * The row layout is reused through convertView. All labels and values are chosen by
         * isHindi on each bind, which is why notifyDataSetChanged is enough to switch the
         * language.
         */
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            final String childText = (String) getChild(groupPosition, childPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.colmn_row_sanction, null);
            }
            // The child string is the index written by initListData, so parsing it gives the same
            // sanction as the group.
            UtilityClass.GetSanctionList row = SanctionClass.vectorGetSanctionList.get(Integer.parseInt(childText));

            ((TextView) convertView.findViewById(R.id.textViewChildFirst)).setText(isHindi ? "प्रशासनिक विभाग स्वीकृति:" : "AD Sanction:");
            ((TextView) convertView.findViewById(R.id.textViewChildSecond)).setText(isHindi ? "विभागाध्यक्ष स्वीकृति:" : "HOD Sanction:");
            ((TextView) convertView.findViewById(R.id.textViewChildThird)).setText(isHindi ? "बी.एफ.सी. स्वीकृति:" : "BFC Sanction:");
            ((TextView) convertView.findViewById(R.id.textViewChildFourth)).setText(isHindi ? "बजट स्वीकृति:" : "Budget Sanction:");

            ((TextView) convertView.findViewById(R.id.textViewChildFirstValue)).setText(isHindi ? row.ADSanctionStatusHindi : row.ADSanctionStatus);
            ((TextView) convertView.findViewById(R.id.textViewChildSecondValue)).setText(isHindi ? row.HODSanctionStatusHindi : row.HODSanctionStatus);
            ((TextView) convertView.findViewById(R.id.textViewChildThirdValue)).setText(isHindi ? row.BFCSanctionStatusHindi : row.BFCSanctionStatus);
            ((TextView) convertView.findViewById(R.id.textViewChildFourthValue)).setText(isHindi ? row.BudgetSanctionStatusHindi : row.BudgetSanctionStatus);

            // Only the AD and the budget stage carry a date.
            ((TextView) convertView.findViewById(R.id.textViewChildFirstDateValue)).setText(row.ADSanctionDate);
            ((TextView) convertView.findViewById(R.id.textViewChildSecondDateValue)).setText("");
            ((TextView) convertView.findViewById(R.id.textViewChildThirdDateValue)).setText("");
            ((TextView) convertView.findViewById(R.id.textViewChildFourthDateValue)).setText(row.BudgetSanctionDate);
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Always 1, because initListData gives each group a single-entry list.
            return this.listDataChild.get(this.listDataGroup.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return this.listDataGroup.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return this.listDataGroup.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids equal positions, which matches hasStableIds returning true.
            return groupPosition;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            final String headerTitle = (String) getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_row_group_sanction, null);
            }
            // Set on every bind because a recycled row keeps the color of the position it last
            // showed.
            convertView.setBackgroundColor(colors[groupPosition % colors.length]);
            final int position = Integer.parseInt(headerTitle);
            UtilityClass.GetSanctionList row = SanctionClass.vectorGetSanctionList.get(position);

            TextView textViewIfmsId = (TextView) convertView.findViewById(R.id.textViewIfmsId);
            TextView textViewAmount = (TextView) convertView.findViewById(R.id.textViewAmount);
            ImageView pdfIV = (ImageView) convertView.findViewById(R.id.pdfIV);
            ImageView image_view_left = (ImageView) convertView.findViewById(R.id.text_view_left);

            textViewIfmsId.setTypeface(null, Typeface.BOLD);
            // Group 0 in English reads "1. " followed by IFMSIdTextEng and then the IFMSId in
            // square brackets.
            textViewIfmsId.setText((groupPosition + 1) + ". " + (isHindi ? row.IFMSIdText : row.IFMSIdTextEng) + " [" + row.IFMSId + "]");
            // A numeric amount such as "12500" is formatted with mFormat after the rupee sign. A
            // value that does not parse is shown as received.
            try {
                textViewAmount.setText("₹ " + IfmsSplashActivity.mFormat.format(Double.parseDouble("" + row.SanctionAmount)));
            } catch (NumberFormatException e) {
                textViewAmount.setText(row.SanctionAmount);
            }
            // The left icon follows the expanded state on each bind.
            image_view_left.setImageResource(isExpanded ? R.drawable.colepse_icon : R.drawable.expand_icon);

            // Keeps the icon from taking focus, so a tap elsewhere on the row still reaches the
            // list and toggles the group.
            pdfIV.setFocusable(false);
            // A new listener is set on each bind and captures the current position. A recycled row
            // therefore requests the document of the sanction it now shows.
            pdfIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callSanctionDocFile(position);
                }
            });
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * Child rows accept selection, though no child click handler is set in this class.
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
