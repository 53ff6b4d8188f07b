/*
 * Shows a list of budget or economic-review volumes for one financial year and opens each volume
 * as a PDF. Each volume is read from a local cache or downloaded when it is not cached. The volume
 * list is built from the shared volume vectors in IfmsSplashActivity and shown as an expandable
 * list. A tapped leaf row goes through ChildPdf or ParentPdf, which build the cache file name in
 * LoginActivity.BGT_DOC. They then either open the cached file or ask BudgetWebServices for it.
 * The answer comes back through ApiResponse, which parses the SOAP XML with
 * GetBudgetDetailsParser. It then Base64-decodes the payload into the cache file under that same
 * name and opens it.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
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

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class BudgetBookPdfDetails extends AppCompatActivity implements View.OnClickListener, BudgetInterface {
    private TextView disclaimer_name;
    TextView name, love_music, admin_dept1;
    private TextView user_info, user_dept;
    private ImageView nic_logo, fd_logo;
    private String heading;
    private ExpandableListViewAdapterPdf expandableListViewAdapter;
    private List<String> listHeaderData;
    private FrameLayout rootLayout;
    private TextView fy, bfc_type, plz_text;
    /**
     * Static so the static ChildPdf and ParentPdf can read it; expected to hold a four-digit year
     * such as "2023", set from the launching intent.
     */
    private static String FinYearData = null;
    private static UtilityClass objUtility = new UtilityClass();
    private static BudgetWebServices budgetWebServices;
    private static Common common;
    /**
     * Set to the running activity in onCreate; the static helpers and the parser use it for
     * resources, the cache directory and dialogs.
     */
    private static Context cont_demand;
    private BottomNavigationView bottomNavigationView;
    public static ExpandableListView expandableListView;
    private HashMap<String, List<String>> listDataChild;
    /**
     * Holds the Base64 text cut from the XmlResult element of the last response;
     * convertByteCodeToPdf decodes it.
     */
    String separated = null;
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    private String class_name, Error = null, response_message;
    /**
     * Filled by GetBudgetDetailsParser with one entry per GetBudgetDocFileResponse element;
     * ApiResponse writes the file only when it has at least one entry.
     */
    public static Vector<UtilityClass.GetBudgetPdfDetails> vectorBudgetPdf;
    /**
     * Defaults to "1" but is replaced by the "BudgetType" extra in onCreate; it becomes part of
     * every cache file name and of every download request.
     */
    private static String BudgetType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_details_activity);

        // Must run before any list click, because ChildPdf and ParentPdf are static and reach the
        // activity only through this field.
        this.cont_demand = this;
        Bundle extras = getIntent().getExtras();
        // The extras must carry "heading", "FinYearData", "class_name" and "BudgetType";
        // class_name is later dereferenced with equalsIgnoreCase, so a missing value throws.
        heading = extras.getString("heading");
        FinYearData = extras.getString("FinYearData");
        class_name = extras.getString("class_name");
        BudgetType = extras.getString("BudgetType");

        //get toolbar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolbar = findViewById(R.id.toolbar);

        disclaimer_name = findViewById(R.id.disclaimer_name);
        name = findViewById(R.id.name);
        user_info = findViewById(R.id.user_info);

        user_dept = findViewById(R.id.user_dept);
        nic_logo = findViewById(R.id.nic_logo);
        fd_logo = findViewById(R.id.fd_logo);
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        objUtility = new UtilityClass();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        fy = findViewById(R.id.header_heading);
        bfc_type = findViewById(R.id.bfc_type);
        plz_text = findViewById(R.id.header_sub_heading);
        love_music = findViewById(R.id.love_music);
        admin_dept1 = findViewById(R.id.admin_dept1);

        bottomNavigationView = findViewById(R.id.navigation_disclaimer);
        ListOfMaster.isHindiLang = false;
        disclaimer_name.setOnClickListener(this);
        ViewCompat.setNestedScrollingEnabled(expandableListView, true);
        Common.initAnimation(this);

        budgetWebServices = new BudgetWebServices();
        common = new Common();

        // Replaces this thread's StrictMode policy with one that permits every operation.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        rootLayout = (FrameLayout) findViewById(R.id.root_layout);

        // The shared group-name vector is emptied here because initListData inserts into it by
        // group position starting at zero.
        if (ListOfMaster.vectorHeadNameOfListDataGroup == null) {
            ListOfMaster.vectorHeadNameOfListDataGroup = new Vector<UtilityClass.GetBgtHeadNameClass>();
        } else {
            ListOfMaster.vectorHeadNameOfListDataGroup.clear();
        }

        common.circularRevealActivity(savedInstanceState, rootLayout);
        // initObjects must come before initListData, since the adapter is built around the same
        // list and map that initListData fills.
        initObjects();
        initListData();
        initListeners();
        setData();
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
        common.DisclaimerHeightExpendable(expandableListView, bottomNavigationView);
        // The "FirstScreen" and "Survey" launches get the first-screen footer and logo setup and
        // set isOutFromLogin; every other caller gets the standard footer.
        if (class_name.equalsIgnoreCase("FirstScreen") || class_name.equalsIgnoreCase("Survey")) {
            common.footerFirstScreen(disclaimer_name, user_info, user_dept);
            nic_logo.setImageResource(R.drawable.niclogo);
            fd_logo.setImageResource(R.drawable.fdlogo);
            fd_logo.setVisibility(View.GONE);
            IfmsSplashActivity.isOutFromLogin = true;
        } else {
            common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
        }

        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        name.setText(IfmsSplashActivity.resources.getString(R.string.list_of_volume));
    }

    private void setData() {
        // Any exception here, such as a FinYearData shorter than four characters or not numeric,
        // is caught and the header keeps its layout text.
        try {
            // Builds the coloured year range from the start year: for "2023", substring(2, 4)
            // gives "23", plus one gives 24, so the text reads "2023-24".
            if (class_name.equalsIgnoreCase("Survey")) {
                String blue_color = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.economic_review_) + " ", "#337ab7");
                int second_year = Integer.parseInt(FinYearData.substring(2, 4));
                String year = Common.getColoredSpanned(FinYearData + "-" + (second_year + 1), "#E74C3C");
                fy.setText(Html.fromHtml(blue_color + " " + year));
                // The survey screen hides the sub-heading and list title, while budget documents
                // show the heading passed by the caller.
                plz_text.setVisibility(View.GONE);
                name.setVisibility(View.GONE);
            } else {
                String blue_color = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.budget_doc) + " ", "#337ab7");
                int second_year = Integer.parseInt(FinYearData.substring(2, 4));
                String year = Common.getColoredSpanned(FinYearData + "-" + (second_year + 1), "#E74C3C");
                fy.setText(Html.fromHtml(blue_color + " " + year));
                plz_text.setText(heading);
            }
        }catch (Exception e){
        }
    }

    /**
     * The adapter keeps references to listHeaderData and listDataChild, so later changes to them
     * show after notifyDataSetChanged.
     */
    private void initObjects() {
        listHeaderData = new ArrayList<>();
        listDataChild = new HashMap<String, List<String>>();

        expandableListViewAdapter = new ExpandableListViewAdapterPdf(this, this, listHeaderData, listDataChild, "BudgetBookPdf");
        expandableListView.setAdapter(expandableListViewAdapter);
    }

    /**
     * Builds one group per entry of the filtered volume vector, in Hindi or English by the saved
     * locale. Each entry's children are the sub-volume descriptions whose volumeId matches it. A
     * volume with exactly one sub-volume becomes a childless group named by the filtered entry's
     * sub-volume description. A volume with several sub-volumes becomes a group under its volume
     * description, with the sub-volumes as children. When the filter holds a single volume, each
     * matching sub-volume instead becomes its own childless group. Groups are keyed by their text,
     * so two groups with equal text share one map entry.
     */
    private void initListData() {
        if (IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "").equalsIgnoreCase("hi")) {
            for (int pos = 0; pos < IfmsSplashActivity.vectorVolumeNameFilter.size(); pos++) {
                Vector<String> stringVector = new Vector<String>();
                for (int i = 0; i < IfmsSplashActivity.vectorVolumeName.size(); i++) {
                    if (IfmsSplashActivity.vectorVolumeName.get(i).volumeId.equalsIgnoreCase(IfmsSplashActivity.vectorVolumeNameFilter.get(pos).volumeId)) {
                        stringVector.add(IfmsSplashActivity.vectorVolumeName.get(i).subVolumeDescriptionHindi);
                        // With a single filtered volume, the vector is cleared right after each
                        // add. It then ends the scan empty, so neither branch below adds another
                        // group.
                        if (IfmsSplashActivity.vectorVolumeNameFilter.size() == 1) {
                            stringVector.clear();
                            listDataChild.put(IfmsSplashActivity.vectorVolumeName.get(i).subVolumeDescriptionHindi, stringVector);

                            listHeaderData.add(IfmsSplashActivity.vectorVolumeName.get(i).subVolumeDescriptionHindi);
                        }
                    }
                }
                if (stringVector.size() == 1) {
                    stringVector.clear();
                    listDataChild.put(IfmsSplashActivity.vectorVolumeNameFilter.get(pos).subVolumeDescriptionHindi, stringVector);

                    listHeaderData.add(IfmsSplashActivity.vectorVolumeNameFilter.get(pos).subVolumeDescriptionHindi);
                } else if (IfmsSplashActivity.vectorVolumeNameFilter.size() != 1) {
                    listDataChild.put(IfmsSplashActivity.vectorVolumeNameFilter.get(pos).volumeDescriptionHindi, stringVector);

                    listHeaderData.add(IfmsSplashActivity.vectorVolumeNameFilter.get(pos).volumeDescriptionHindi);
                }
                // One empty head name is added per group, at the same position, so
                // ListOfMaster.vectorHeadNameOfListDataGroup stays index-aligned with the groups.
                UtilityClass.GetBgtHeadNameClass obj = objUtility.new GetBgtHeadNameClass();
                obj.headName = "";

                ListOfMaster.vectorHeadNameOfListDataGroup.add(pos, obj);
            }
        } else {
            // Same construction as the Hindi branch, using the English descriptions.
            for (int pos = 0; pos < IfmsSplashActivity.vectorVolumeNameFilter.size(); pos++) {
                Vector<String> stringVector = new Vector<String>();
                for (int i = 0; i < IfmsSplashActivity.vectorVolumeName.size(); i++) {
                    if (IfmsSplashActivity.vectorVolumeName.get(i).volumeId.equalsIgnoreCase(IfmsSplashActivity.vectorVolumeNameFilter.get(pos).volumeId)) {
                        stringVector.add(IfmsSplashActivity.vectorVolumeName.get(i).subVolumeDescriptionEng);
                        if (IfmsSplashActivity.vectorVolumeNameFilter.size() == 1) {
                            stringVector.clear();
                            listDataChild.put(IfmsSplashActivity.vectorVolumeName.get(i).subVolumeDescriptionEng, stringVector);

                            listHeaderData.add(IfmsSplashActivity.vectorVolumeName.get(i).subVolumeDescriptionEng);
                        }
                    }
                }
                if (stringVector.size() == 1) {
                    stringVector.clear();
                    listDataChild.put(IfmsSplashActivity.vectorVolumeNameFilter.get(pos).subVolumeDescriptionEng, stringVector);

                    listHeaderData.add(IfmsSplashActivity.vectorVolumeNameFilter.get(pos).subVolumeDescriptionEng);
                } else if (IfmsSplashActivity.vectorVolumeNameFilter.size() != 1) {
                    listDataChild.put(IfmsSplashActivity.vectorVolumeNameFilter.get(pos).volumeDescriptionEng, stringVector);

                    listHeaderData.add(IfmsSplashActivity.vectorVolumeNameFilter.get(pos).volumeDescriptionEng);
                }

                UtilityClass.GetBgtHeadNameClass obj = objUtility.new GetBgtHeadNameClass();
                obj.headName = "";

                ListOfMaster.vectorHeadNameOfListDataGroup.add(pos, obj);
            }
        }
        // Refreshes the list once, after every group and child has been added.
        expandableListViewAdapter.notifyDataSetChanged();
    }


    private void initListeners() {
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Finds the tapped child's index in vectorVolumeName by comparing the child text
                // with each entry's sub-volume description in the shown language. The last match
                // wins, and index 0 is used when nothing matches.
                int childId = 0;
                boolean isHindi = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "").equalsIgnoreCase("hi");
                for (int i = 0; i < IfmsSplashActivity.vectorVolumeName.size(); i++) {
                    String description = isHindi ? IfmsSplashActivity.vectorVolumeName.get(i).subVolumeDescriptionHindi : IfmsSplashActivity.vectorVolumeName.get(i).subVolumeDescriptionEng;
                    if (description.equalsIgnoreCase(listDataChild.get(listHeaderData.get(groupPosition)).get(childPosition))) {
                        childId = i;
                    }
                }
                ChildPdf(childId, BudgetBookPdfDetails.this);
                return false;
            }
        });

        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Only childless groups act as leaves, so expanding such a group opens its
                // document. With one filtered volume, each group maps by position to a sub-volume
                // in vectorVolumeName. Otherwise it maps to the filtered volume entry at the same
                // position.
                if (expandableListViewAdapter.getChildrenCount(groupPosition) == 0) {
                    if (IfmsSplashActivity.vectorVolumeNameFilter.size() == 1) {
                        ChildPdf(groupPosition, BudgetBookPdfDetails.this);
                    } else {
                        ParentPdf(groupPosition, BudgetBookPdfDetails.this);
                    }
                }
            }
        });

        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // Collapsing a childless group opens the document the same way as expanding it.
                // Every tap on a leaf group therefore opens its PDF, whichever state the group was
                // in.
                if (expandableListViewAdapter.getChildrenCount(groupPosition) == 0) {
                    if (IfmsSplashActivity.vectorVolumeNameFilter.size() == 1) {
                        ChildPdf(groupPosition, BudgetBookPdfDetails.this);
                    } else {
                        ParentPdf(groupPosition, BudgetBookPdfDetails.this);
                    }
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar's up arrow closes the screen through finish, so the slide-out animation
            // is applied.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.disclaimer_name:
                // Sets the shared document name before the open call, as every other open path in
                // this class also does.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_demand);
                break;
        }
    }

    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            // Starts at -1 so the total scroll range is read once, on the first offset callback,
            // after layout has measured the app bar.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //Initialize the size of the scroll
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                //Check if the view is collapsed
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.budget_documents));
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
     * Adds or clears the translucent status-bar window flag; this class only ever calls it with
     * true.
     */
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the slide transition on every close, including the toolbar's up action.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void ApiResponse(String result) {
        // Cleared first so a failed or error response never leaves a previous payload to be
        // written.
        separated = "";
        if (result != null && result.trim().length() > 0) {
            factory = SAXParserFactory.newInstance();

            try {
                // Reset before parsing because the parser's handler writes fault and error text
                // into this field.
                response_message = "";
                saxParser = factory.newSAXParser();

                GetBudgetDetailsParser objVoucherSaver = new GetBudgetDetailsParser();
                saxParser.parse(new InputSource(new StringReader(result)), objVoucherSaver);
                if (Common.prgDailog != null && Common.prgDailog.isShowing() == true) {
                    Common.prgDailog.dismiss();
                }

                // A non-empty message means the parser saw a fault, an "Incorrect Data." text or
                // an Error element. In that case no file is written and only a dialog is shown.
                if (response_message.trim().length() != 0) {
                    if (response_message.equalsIgnoreCase(getString(R.string.coming_soon))) {
                        this.common.comingSoonDialog(this, getString(R.string.coming_soon_));
                    } else {
                        Common.showDialogActivity(this, cont_demand, getString(R.string.ok), "", response_message, "");
                    }
                } else {
                    // Cuts the Base64 text between the opening and closing XmlResult tags. The
                    // offset 20 is the length of the opening tag <XmlResult xmlns="">, so the text
                    // starts just after it.
                    separated = result.substring(result.indexOf("<XmlResult xmlns=\"\">") + 20, result.indexOf("</XmlResult>"));

                    try {
                        // The file is written and opened only when the parser recorded at least
                        // one GetBudgetDocFileResponse.
                        if (vectorBudgetPdf.size() > 0) {
                            checkPermission();
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (ParserConfigurationException e) {
                // Each parse failure only dismisses the progress dialog; no message is shown.
                if (Common.prgDailog != null && Common.prgDailog.isShowing() == true) {
                    Common.prgDailog.dismiss();
                }
            } catch (SAXException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing() == true) {
                    Common.prgDailog.dismiss();
                }
            } catch (IOException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing() == true) {
                    Common.prgDailog.dismiss();
                }
            }
        } else {
            // An empty or null response closes the progress dialog and shows the server-error
            // dialog.
            if (Common.prgDailog != null && Common.prgDailog.isShowing() == true) {
                Common.prgDailog.dismiss();
            }
            Common.showDialogActivity(BudgetBookPdfDetails.this, BudgetBookPdfDetails.this,
                    getString(R.string.ok), "", getString(R.string.server_error), "");
        }
    }

    /**
     * Writes the decoded payload to the cache file named by LoginActivity.BGT_DOC. That name was
     * set by ChildPdf or ParentPdf before the request, so it must not change before the response
     * arrives. Opening the stream truncates any existing file, so a rewrite replaces the earlier
     * content.
     */
    private void convertByteCodeToPdf() {
        final File fileObj = new File(BudgetBookPdfDetails.this.getCacheDir(), LoginActivity.BGT_DOC);
        try {
            fileObj.createNewFile();
        } catch (IOException e) {
        }

        try {
            FileOutputStream outheader = new FileOutputStream(fileObj);
            byte[] decode = Base64.decode(separated, Base64.DEFAULT);
            outheader.write(decode);
            outheader.flush();
            outheader.close();
        } catch (IOException e) {
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the shared progress dialog so it is not left attached to a destroyed activity.
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }

        // The vector is static, so it is cleared here rather than left holding entries from this
        // screen.
        if (vectorBudgetPdf != null) {
            vectorBudgetPdf.clear();
        }
    }

    /**
     * SAX handler that fills vectorBudgetPdf and response_message for ApiResponse. Each
     * GetBudgetDocFileResponse element makes one record, and the XmlResult text inside it is
     * stored on that record. Fault, error and "Incorrect Data." content become the message text.
     */
    public class GetBudgetDetailsParser extends DefaultHandler {
        Boolean currentElement = false;

        String currentText;
        UtilityClass.GetBudgetPdfDetails objDemandClass;

        // this part is responsible for fetching data inside the xml tags
        public void characters(char[] ch, int start, int length) throws SAXException {
            // Keeps only the latest chunk of character data; text delivered in several chunks
            // keeps just its final piece.
            currentText = new String(ch, start, length);
        }

        //this part is called when element starts
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);

            // Cleared at each start tag, so the text seen at an end tag is what arrived after the
            // most recent start tag.
            currentText = "";
            currentElement = true;

            if (localName.equalsIgnoreCase("GetBudgetDocFileResponse")) {
                objDemandClass = objUtility.new GetBudgetPdfDetails();
            }
        }

        //this part is called when element ends
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            currentElement = false;
            // Closing the response element stores the record and drops the reference, so a later
            // XmlResult outside a response element finds no record.
            if (localName.equalsIgnoreCase("GetBudgetDocFileResponse")) {
                vectorBudgetPdf.add(objDemandClass);
                objDemandClass = null;
            }

            // Both a SOAP fault and the literal text "Incorrect Data." are reported as the
            // coming-soon message. ApiResponse compares against that same string to choose the
            // coming-soon dialog.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = cont_demand.getString(R.string.coming_soon);
            }
            if (currentText.equalsIgnoreCase("Incorrect Data.")) {
                response_message = cont_demand.getString(R.string.coming_soon);
            }
            // An Error element's own text becomes the message, which ApiResponse shows in a plain
            // dialog.
            if (localName.equalsIgnoreCase("Error")) {
                response_message = currentText;
            }
            // Relies on XmlResult being nested inside GetBudgetDocFileResponse, since
            // objDemandClass is non-null only between those tags.
            if (localName.equalsIgnoreCase("XmlResult")) {
                objDemandClass.getBudgetAnalysisData = currentText;
            }
        }

        /**
         * A new parser empties the shared vector, so each response is counted on its own and never
         * added to the previous one.
         */
        public GetBudgetDetailsParser() {
            if (vectorBudgetPdf == null) {
                vectorBudgetPdf = new Vector<UtilityClass.GetBudgetPdfDetails>();
            } else {
                vectorBudgetPdf.clear();
            }
        }

        // this part is invoked first when parser hits xml
        public void startDocument() throws SAXException {
            super.startDocument();
        }
    }

    /**
     * Writes the decoded file to the cache and then opens it through the shared helper.
     */
    private void checkPermission() {
        convertByteCodeToPdf();
        Common.getFileFromSDCard(cont_demand);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 1, a granted first permission writes and opens the file. A denied or
        // empty result does nothing.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    convertByteCodeToPdf();
                    Common.getFileFromSDCard(cont_demand);
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Opens the sub-volume at childId in vectorVolumeName. Slashes in the description become
     * dashes so the name stays a single cache file. For example, "Demand/Grants" with volume id 5,
     * sub-volume 2, year 2023 and type "1" becomes "Demand-Grants_5_2_2023_1.pdf". A cached file
     * is opened at once. Without internet an error dialog is shown. Otherwise the download is
     * requested with the year minus one, here "2022". The activity must be a BudgetBookPdfDetails,
     * because it is cast to receive ApiResponse.
     */
    public static void ChildPdf(int childId, Activity activity) {
        int finYear = Integer.parseInt(FinYearData);
        // When vectorVolumeName is empty, BGT_DOC keeps its previous value, and the cache lookup
        // below uses that name.
        if(IfmsSplashActivity.vectorVolumeName.size() > 0){
            LoginActivity.BGT_DOC = IfmsSplashActivity.vectorVolumeName.get(childId).volumeDescriptionEng.replace("/", "-") + "_" + IfmsSplashActivity.vectorVolumeName.get(childId).volumeId + "_" + IfmsSplashActivity.vectorVolumeName.get(childId).subVolume + "_" + finYear + "_" + BudgetType + ".pdf";
        }
        final File file = new File(BudgetBookPdfDetails.cont_demand.getCacheDir(), LoginActivity.BGT_DOC);
        if (file.exists() == true) {
            Common.getFileFromSDCard(cont_demand);
        } else if (Common.isInternetOn(cont_demand) != true) {
            Common.showDialogActivity(activity, cont_demand,
                    cont_demand.getString(R.string.ok), "", cont_demand.getString(R.string.internet_error), "");
        } else {
            budgetWebServices.GetBudgetDocFilePdfDetails(cont_demand, (BudgetBookPdfDetails) activity, String.valueOf(finYear - 1), IfmsSplashActivity.vectorVolumeName.get(childId).volumeId, BudgetType, IfmsSplashActivity.vectorVolumeName.get(childId).subVolume);
        }
    }

    /**
     * Works like ChildPdf, but reads the volume at parentId from the filtered volume vector. It
     * builds the same name pattern from that entry, checks the cache and the connection in the
     * same order, and asks for the same year minus one.
     */
    public static void ParentPdf(int parentId, Activity activity) {
        int finYear = Integer.parseInt(FinYearData);
        LoginActivity.BGT_DOC = IfmsSplashActivity.vectorVolumeNameFilter.get(parentId).volumeDescriptionEng.replace("/", "-") + "_" + IfmsSplashActivity.vectorVolumeNameFilter.get(parentId).volumeId + "_" + IfmsSplashActivity.vectorVolumeNameFilter.get(parentId).subVolume + "_" + finYear + "_" + BudgetType + ".pdf";
        final File file = new File(BudgetBookPdfDetails.cont_demand.getCacheDir(), LoginActivity.BGT_DOC);
        if (file.exists() == true) {
            Common.getFileFromSDCard(cont_demand);
        } else if (Common.isInternetOn(cont_demand) != true) {
            Common.showDialogActivity(activity, cont_demand,
                    cont_demand.getString(R.string.ok), "", cont_demand.getString(R.string.internet_error), "");
        } else {
            budgetWebServices.GetBudgetDocFilePdfDetails(cont_demand, (BudgetBookPdfDetails) activity, String.valueOf(finYear - 1), IfmsSplashActivity.vectorVolumeNameFilter.get(parentId).volumeId, BudgetType, IfmsSplashActivity.vectorVolumeNameFilter.get(parentId).subVolume);
        }
    }
}
