/*
 * Shows a searchable list of offices from MainActivity.vectorFilterData, switches the screen
 * between Hindi and English, exports office data as a PDF and fetches demand data for a chosen
 * office. The floating button starts FileTask, whose background step builds the PDF table from
 * MainActivity.vectorForAllClasses. The static callWebServies stores the chosen office in static
 * fields and sends a request through BudgetWebServices. The reply comes back to ApiResponse, which
 * parses it with GetDemandParser into MainActivity.vectorDemandType and listDataGroup and then
 * opens DemandWiseBudgetDashboard. The static helpers are created in onCreate, so callWebServies
 * needs an instance to have been created first.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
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
import com.itextpdf.text.Rectangle;

/**
 * Acts as the click listener for its own buttons and as the BudgetInterface whose ApiResponse
 * receives web service replies.
 */
public class OutputClass extends AppCompatActivity implements View.OnClickListener, BudgetInterface {


    private TextView love_music, plz_text, admin_dept1, user_info, user_dept, name, disclaimer_name, s_no, admin_dept;
    private ListView listView;
    private FloatingActionButton lang_hindi, lang_eng, fab;
    private PdfPCell cell;
    private File file;
    private MenuItem hindi, eng;
    private SearchView searchView;
    /**
     * Static so that the static callWebServies can set them and the instance method ApiResponse
     * can read them back when it builds the dashboard intent; each new request overwrites them.
     */
    private static String adminCode, adminNameEnglish, adminNameHindi;
    private Context cont_output;
    private Image bgImage;
    /**
     * Tells ApiResponse how to treat a reply: only the value 0, which callWebServies sets, makes
     * it parse with GetDemandParser and open the dashboard.
     */
    private static short apiCallingIndex;
    /**
     * Error text gathered while parsing; it is reset to empty before each parse, and any non-empty
     * value afterwards is shown to the user instead of opening the dashboard.
     */
    private String response_message;
    private BottomNavigationView bottomNavigationView;
    private OutputClassAdapter adapter;
    private Common common;
    private FrameLayout rootLayout;
    /**
     * Position of the clicked office, saved by callWebServies and passed on to the dashboard
     * intent.
     */
    private static int last_click_pos;
    /**
     * Static, but created only in onCreate, so callWebServies depends on onCreate having run.
     */
    private static BudgetWebServices budgetWebServices;
    /**
     * Taken from the launching intent; setHeading reads vectorDuplicateBfcClass when this is 0 and
     * vectorDepartmentClass for any other value.
     */
    private int spin_belongs_to_pos;
    /**
     * Index into whichever OfficeMaster vector spin_belongs_to_pos selects.
     */
    private int spin_dept_code_pos;
    /**
     * Static because GetDemandParser creates inner GetDemandClass objects through it; assigned in
     * onCreate.
     */
    private static UtilityClass objUtility;
    /**
     * Created again in ApiResponse for each non-blank reply.
     */
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.output_activity);
        // getExtras() must be non-null, so the activity has to be started with extras; a missing
        // int key reads as 0.
        spin_belongs_to_pos = getIntent().getExtras().getInt("spin_belongs_to_pos");
        spin_dept_code_pos = getIntent().getExtras().getInt("spin_dept_code_pos");

        // This activity is the context used for dialogs, web calls and opening files.
        cont_output = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolbar = findViewById(R.id.toolbar);
        common = new Common();
        objUtility = new UtilityClass();
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        budgetWebServices = new BudgetWebServices();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        fab = findViewById(R.id.fab);
        lang_hindi = findViewById(R.id.lang_hindi);
        lang_eng = findViewById(R.id.lang_eng);
        listView = findViewById(R.id.list_view);
        admin_dept = findViewById(R.id.header_heading);
        s_no = findViewById(R.id.s_no);
        name = findViewById(R.id.name);
        plz_text = findViewById(R.id.header_sub_heading);
        disclaimer_name = findViewById(R.id.disclaimer_name);
        user_info = findViewById(R.id.user_info);
        user_dept = findViewById(R.id.user_dept);
        love_music = findViewById(R.id.love_music);
        admin_dept1 = findViewById(R.id.admin_dept1);
        bottomNavigationView = findViewById(R.id.navigation_disclaimer);


        fab.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        s_no.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);
        admin_dept.setOnClickListener(this);

        ViewCompat.setNestedScrollingEnabled(listView, true);
        Common.initAnimation(this);

        // Lets every operation on the main thread pass without StrictMode penalties, so network or
        // disk work started from UI callbacks is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        // The shared filter vector is created if absent and emptied otherwise, so each visit to
        // this screen starts from an empty list.
        if (MainActivity.vectorFilterData == null)
            MainActivity.vectorFilterData = new Vector<>();
        else
            MainActivity.vectorFilterData.clear();

        common.circularRevealActivity(savedInstanceState, rootLayout);
        // The adapter has to exist before changeLanguage, which ends by calling
        // adapter.notifyDataSetChanged.
        adapter = new OutputClassAdapter(OutputClass.this, cont_output, 0);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        common.DisclaimerHeight(listView, bottomNavigationView);
        changeLanguage();
    }

    CollapsingToolbarLayout collapsingToolbar;

    /**
     * Shows the title "Office Master" only while the app bar is fully collapsed, and blanks it
     * again once the bar starts to expand.
     */
    public void initCollapsingToolbar() {
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read once, on the first offset callback, and then
                // reused.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the total range when
                // collapsed; with a range of 300, an offset of -300 gives 0 and the title appears.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle("Office Master");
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
     * Sets the sub-heading to the selected BFC unit or department name in the current language,
     * behind a label. A null or empty name leaves the sub-heading blank instead of a bare label.
     * For example, English with spin_belongs_to_pos 0 and spin_dept_code_pos 2 shows "BFC Unit
     * Name: " followed by vectorDuplicateBfcClass.get(2).bfcUnitNameEnglish.
     */
    private void setHeading() {
        if (ListOfMaster.isHindiLang) {
            if (spin_belongs_to_pos == 0) {
                if (OfficeMaster.vectorDuplicateBfcClass.get(spin_dept_code_pos).bfcUnitNameHindi == null || OfficeMaster.vectorDuplicateBfcClass.get(spin_dept_code_pos).bfcUnitNameHindi.isEmpty())
                    plz_text.setText("");
                else
                    plz_text.setText("बी एफ सी यूनिट का नाम: " + OfficeMaster.vectorDuplicateBfcClass.get(spin_dept_code_pos).bfcUnitNameHindi);
            } else {
                if (OfficeMaster.vectorDepartmentClass.get(spin_dept_code_pos).deptNameHindi == null || OfficeMaster.vectorDepartmentClass.get(spin_dept_code_pos).deptNameHindi.isEmpty())
                    plz_text.setText("");
                else
                    plz_text.setText("विभाग का नाम: " + OfficeMaster.vectorDepartmentClass.get(spin_dept_code_pos).deptNameHindi);
            }
        } else {
            if (spin_belongs_to_pos == 0) {
                if (OfficeMaster.vectorDuplicateBfcClass.get(spin_dept_code_pos).bfcUnitNameEnglish == null || OfficeMaster.vectorDuplicateBfcClass.get(spin_dept_code_pos).bfcUnitNameEnglish.isEmpty())
                    plz_text.setText("");
                else
                    plz_text.setText("BFC Unit Name: " + OfficeMaster.vectorDuplicateBfcClass.get(spin_dept_code_pos).bfcUnitNameEnglish);
            } else {
                if (OfficeMaster.vectorDepartmentClass.get(spin_dept_code_pos).deptNameEnglish == null || OfficeMaster.vectorDepartmentClass.get(spin_dept_code_pos).deptNameEnglish.isEmpty())
                    plz_text.setText("");
                else
                    plz_text.setText("Department Name: " + OfficeMaster.vectorDepartmentClass.get(spin_dept_code_pos).deptNameEnglish);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Common.prgDailog != null)
            Common.prgDailog.dismiss();
        if (MainActivity.vectorDemandType != null)
            MainActivity.vectorDemandType.clear();
        if (MainActivity.listDataGroup != null)
            MainActivity.listDataGroup.clear();

    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the closing screen slides out to the right, which matches
        // back navigation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                // The font is registered before FileTask runs because createOfficeMasterPdf looks
                // it up by the name "my_nato_font" for the Hindi column.
                Common.registerFont(cont_output);
                setValueOfficeMasterArrayList();
                break;

            case R.id.disclaimer_name:
                // The shared LoginActivity.BGT_DOC field holds the document name passed on to
                // Common.getFileFromSDCard; createOfficeMasterPdf sets the same field to its own
                // file name.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_output);
                break;

            case R.id.lang_hindi:
                // Sets the shared language flag and locale resources, relabels the screen and
                // swaps which language menu item is visible. This relies on onCreateOptionsMenu
                // having assigned searchView, hindi and eng. The same steps appear in
                // onOptionsItemSelected.
                ListOfMaster.isHindiLang = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
                break;

            case R.id.lang_eng:
                // Mirror of the Hindi case: English locale, and the Hindi menu item becomes the
                // visible one.
                ListOfMaster.isHindiLang = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);
                break;
        }
    }

    private void setValueOfficeMasterArrayList() {
        // The PDF export runs through FileTask, so the table building happens off the main thread.
        new FileTask().execute();
    }

    @Override
    public void ApiResponse(String response) {
        // A null or blank reply closes the progress dialog and shows the generic server error
        // without parsing.
        if (response == null || response.trim().length() <= 0) {
            if (Common.prgDailog != null)
                if (Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
            Common.showDialogActivity(OutputClass.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
        } else {
            factory = SAXParserFactory.newInstance();
            try {
                // Cleared before parsing, because the parser only ever sets it, so a message from
                // an earlier reply would otherwise remain.
                response_message = "";
                saxParser = factory.newSAXParser();
                if (apiCallingIndex == 0)
                    saxParser.parse(new InputSource(new StringReader(response)), new GetDemandParser());
                // An empty message means the reply had no faultstring or Error element and no
                // element text equal to "Incorrect Data.".
                if (response_message.trim().length() == 0) { // No error
                    if (Common.prgDailog != null)
                        if (Common.prgDailog.isShowing())
                            Common.prgDailog.dismiss();

                    if (apiCallingIndex == 0) {
                        // At least one parsed row opens the dashboard with the office code,
                        // position and name saved by callWebServies; with no rows a "no
                        // allocation" dialog is shown instead.
                        if (MainActivity.vectorDemandType.size() > 0) {
                            MainActivity.whichClassCalled = "allocation_and_exp";
                            Intent intent = new Intent(this, DemandWiseBudgetDashboard.class);
                            intent.putExtra("intVariableName", "P");
                            intent.putExtra("dept_code", adminCode);
                            intent.putExtra("last_click_pos", last_click_pos);
                            if (ListOfMaster.isHindiLang)
                                intent.putExtra("heading_name", adminNameHindi);
                            else
                                intent.putExtra("heading_name", adminNameEnglish);
                            intent.putExtra("whichClassCalled", "office_master_output");
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else
                            Common.showDialogActivity(OutputClass.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.no_alloc), "");
                    }
                } else { // Error
                    // The parser's own message, either a server error string or the text of an
                    // Error element, is shown as it is.
                    if (Common.prgDailog != null)
                        if (Common.prgDailog.isShowing())
                            Common.prgDailog.dismiss();
                    Common.showDialogActivity(OutputClass.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", response_message, "");
                }
            } catch (ParserConfigurationException e) {
                // Failures in parser setup, parsing or reading all end the same way: the dialog is
                // closed and the generic server error is shown.
                if (Common.prgDailog != null)
                    if (Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                Common.showDialogActivity(OutputClass.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
            } catch (SAXException e) {
                if (Common.prgDailog != null)
                    if (Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                Common.showDialogActivity(OutputClass.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
            } catch (IOException e) {
                if (Common.prgDailog != null)
                    if (Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                Common.showDialogActivity(OutputClass.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
            }
        }

    }

    /**
     * SAX handler that turns each TableRow element into a GetDemandClass. Every row goes into
     * MainActivity.vectorDemandType, but a row goes into listDataGroup only if no entry there
     * already has the same majorHeadCode, so listDataGroup keeps the first row of each major head.
     * Example: rows with major heads 2202, 2202, 4202 give three entries in vectorDemandType and
     * two in listDataGroup.
     */
    public class GetDemandParser extends DefaultHandler {

        /**
         * MajorHeadCode text of the row being read; it is cleared at each row end.
         */
        String majorHead = null;
        private UtilityClass.GetDemandClass objDemandClass;
        private String currentText;

        public GetDemandParser() {
            // Each new parser empties both shared vectors, so every reply replaces the earlier
            // results.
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
        public InputSource resolveEntity(String publicId, String systemId) {
            // external entities are never loaded
            return new InputSource(new StringReader(""));
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String namespaceURI, String lName, String qName, Attributes attrs) throws SAXException {
            super.startElement(namespaceURI, lName, qName, attrs);
            // Text is reset at every start tag and gathered by characters, so at an end tag
            // currentText holds everything since the latest start tag; that is the full value only
            // for elements without children.
            currentText = "";
            if (lName.equalsIgnoreCase("TableRow")) {
                // A new row object starts at each TableRow; its child elements fill its fields at
                // their end tags.
                objDemandClass = objUtility.new GetDemandClass();
            }
        }

        @Override
        public void endElement(String namespaceURI, String lName, String qName) throws SAXException {
            super.endElement(namespaceURI, lName, qName);
            if (lName.equalsIgnoreCase("TableRow")) {
                // majorHeadCode must parse as an integer; a non-numeric code makes Integer.valueOf
                // throw NumberFormatException. Both sides of the 1999 split add the row and apply
                // the same duplicate check.
                if (Integer.valueOf(objDemandClass.majorHeadCode) <= 1999) {
                    boolean flag = false;
                    MainActivity.vectorDemandType.add(objDemandClass);
                    if (!MainActivity.listDataGroup.isEmpty()) {
                        // Looks for an existing group entry with the same major head; finding one
                        // keeps this row out of listDataGroup.
                        for (int i = 0; i < MainActivity.listDataGroup.size(); i++) {
                            if (MainActivity.listDataGroup.get(i).majorHeadCode.equals(majorHead)) {
                                flag = true;
                                break;
                            }
                        }
                        if (!flag)
                            MainActivity.listDataGroup.add(objDemandClass);
                    } else MainActivity.listDataGroup.add(objDemandClass);

                } else if (Integer.valueOf(objDemandClass.majorHeadCode) > 1999) {
                    boolean flag = false;
                    MainActivity.vectorDemandType.add(objDemandClass);
                    if (!MainActivity.listDataGroup.isEmpty()) {
                        for (int i = 0; i < MainActivity.listDataGroup.size(); i++) {
                            if (MainActivity.listDataGroup.get(i).majorHeadCode.equals(majorHead)) {
                                flag = true;
                                break;
                            }
                        }
                        if (!flag)
                            MainActivity.listDataGroup.add(objDemandClass);
                    } else MainActivity.listDataGroup.add(objDemandClass);
                }
                // Cleared so the next row starts fresh, and so majorHead never carries over
                // between rows.
                objDemandClass = null;
                majorHead = null;
            }
            if (lName.equalsIgnoreCase("DemandNumber")) {
                // Each known child element copies its text into the matching field of the current
                // row; tag names are compared ignoring case.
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
                // A SOAP-style faultstring element is reported as the generic server error rather
                // than its own text.
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (lName.equalsIgnoreCase("Error")) {
                // An Error element's own text becomes the message shown to the user.
                response_message = currentText;
            }
            // This check runs for every end tag, whatever its name; the last assignment to
            // response_message during the parse is the one shown.
            if (currentText.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            // One element's text can arrive in several characters calls, so the pieces are
            // appended rather than replaced.
            currentText = currentText + new String(ch, start, length);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only request code 1 with its first result granted restarts the PDF export; other
                // codes and denials do nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setValueOfficeMasterArrayList();
                }
                break;
        }

    }

    /**
     * Writes "List Of Office Master.pdf" to the app cache directory with one table row per entry
     * in MainActivity.vectorForAllClasses, then hands it to Common.getFileFromSDCard. Any
     * exception makes it return false, which FileTask reports to the user; otherwise it returns
     * true. It runs inside FileTask.doInBackground.
     */
    public boolean createOfficeMasterPdf() {
        // A4 page with margins in the order left, right, top, bottom; the negative left and right
        // margins make the content area 80 points wider than the page.
        Document document = new Document(PageSize.A4, -40, -40, 50, 0);
        try {
            LoginActivity.BGT_DOC = "List Of Office Master.pdf";

            file = new File(getCacheDir(), LoginActivity.BGT_DOC);
            // A failure here is ignored; opening the FileOutputStream below also creates the file
            // if it is absent.
            try { file.createNewFile(); } catch (IOException e) {}

            FileOutputStream fOut = null;
            try { fOut = new FileOutputStream(file); } catch (IOException e) {}

            // The writer has to be attached before document.open so that the content goes to fOut.
            PdfWriter.getInstance(document, fOut);
            document.open();

            // tb1 is later passed to Common.createHeader; the widths are relative, 20:150:0, so
            // the third column gets no width.
            PdfPTable tb1 = new PdfPTable(3);
            tb1.setWidthPercentage(100);
            tb1.setWidths(new float[]{20, 150, 0});
            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);

            // The launcher logo is turned into PNG bytes so iText can load it with
            // Image.getInstance.
            Drawable d = getResources().getDrawable(R.mipmap.logo_icon);
            BitmapDrawable bitDw = ((BitmapDrawable) d);
            Bitmap bmp = bitDw.getBitmap();

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);

            byte[] byteArray = stream.toByteArray();
            try {
                bgImage = Image.getInstance(byteArray);
                bgImage.setAbsolutePosition(330, 642);

                tb1.addCell(cell);

                // Nine columns whose relative widths add up to 830; the S.No. column, for example,
                // gets 60/830, about 7 percent of the table width.
                PdfPTable tb2 = new PdfPTable(9);
                tb2.setWidths(new float[]{60, 120, 120, 120, 120, 60, 60, 70, 100});

                // The first row is one cell spanning all nine columns, holding the header built
                // from tb1 and the localized title.
                cell = new PdfPCell();
                cell.setColspan(9);
                cell.addElement(Common.createHeader(tb1, getString(R.string.list_of_office_master)));
                tb2.addCell(cell);

                // An empty full-width row that spaces the title from the column headings.
                cell = new PdfPCell();
                cell.setColspan(9);
                tb2.addCell(cell);

                cell = new PdfPCell();
                cell.setColspan(9);
                // Each addCell fills the next column, so these nine bold cells make exactly one
                // heading row.
                tb2.addCell(cell = Common.BoldCell("S.No."));
                tb2.addCell(cell = Common.BoldCell("Office Name English [Id]"));
                tb2.addCell(cell = Common.BoldCell("Office Name Hindi [Id]"));
                tb2.addCell(cell = Common.BoldCell("Head Of Office"));
                tb2.addCell(cell = Common.BoldCell("Address"));
                tb2.addCell(cell = Common.BoldCell("City"));
                tb2.addCell(cell = Common.BoldCell("Mobile Number"));
                tb2.addCell(cell = Common.BoldCell("Landline Number"));
                tb2.addCell(cell = Common.BoldCell("Official Email Id"));

                cell = new PdfPCell();
                cell.setColspan(3);

                // Looks up the font by the name registered in onClick; Identity-H encoding
                // addresses glyphs by Unicode, so Hindi text can be drawn.
                Font font = FontFactory.getFont("my_nato_font", BaseFont.IDENTITY_H);

                // Each entry adds nine cells in heading order, so every entry forms one full row;
                // the serial is count + 1, starting at 1, and only the Hindi name uses the
                // registered font.
                for (int count = 0; count < MainActivity.vectorForAllClasses.size(); count++) {
                    tb2.addCell("" + (count + 1));
                    tb2.addCell(MainActivity.vectorForAllClasses.get(count).officeName + " [" + MainActivity.vectorForAllClasses.get(count).officeId + "]");
                    tb2.addCell(new Phrase(MainActivity.vectorForAllClasses.get(count).officeNameHindi + " [" + MainActivity.vectorForAllClasses.get(count).officeId + "]", font));
                    tb2.addCell(MainActivity.vectorForAllClasses.get(count).nameOfTheHeadOfOffice);
                    tb2.addCell(MainActivity.vectorForAllClasses.get(count).address);
                    tb2.addCell(MainActivity.vectorForAllClasses.get(count).city);
                    tb2.addCell(MainActivity.vectorForAllClasses.get(count).mobileNumber);
                    tb2.addCell(MainActivity.vectorForAllClasses.get(count).landLineNumber);
                    tb2.addCell(MainActivity.vectorForAllClasses.get(count).officialEmailId);
                }
                document.add(tb2);
                document.add(Common.createFooter());
                // The document is closed before Common.getFileFromSDCard is called, so the file on
                // disk is complete by then.
                document.close();
                Common.getFileFromSDCard(cont_output);

            } catch (DocumentException de) {
                return false;
            } catch (IOException ioe) {
                return false;
            } finally {
                // Runs on both success and failure, after the close above on the success path.
                document.close();
            }

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainn, menu);

        SearchManager manager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // The search text field is found through its appcompat id so that its text and hint can
        // take the theme colour.
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.first_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.first_color));
        searchView.setSearchableInfo(manager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
        // Opening the search collapses the app bar and sets the toolbar title to "Admin Dept".
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar)).setTitle("Admin Dept");
                ((AppBarLayout) findViewById(R.id.appbar)).setExpanded(false);
            }
        });

        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters the adapter on every keystroke, so the list follows the typed text.
                filterApp(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting hides the keyboard and applies the query; returning false lets the
                // SearchView also run its default submit action.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                filterApp(query);
                return false;
            }
        };
        searchView.setOnQueryTextListener(queryTextListener);
        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        // The menu starts with only the item for the language not in use shown.
        hindi.setVisible(!ListOfMaster.isHindiLang);
        eng.setVisible(ListOfMaster.isHindiLang);
        return true;
    }

    public void filterApp(String query) {
        // Guard for a null adapter; onCreate normally creates it before the menu exists.
        if (adapter != null) {
            adapter.filter(query);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The two language items repeat the floating-button steps in onClick, and home closes the
        // screen through the overridden finish with its slide animation.
        int id = item.getItemId();
        switch (id) {
            case R.id.hindi:
                ListOfMaster.isHindiLang = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
                return true;
            case R.id.eng:
                ListOfMaster.isHindiLang = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);
                return true;

            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads every label from IfmsSplashActivity.resources, which the language switches replace
     * with resources for the chosen locale, so the text follows the in-app language and not the
     * system one. It shows only the floating button for the other language, refreshes the footer,
     * and redraws the list rows through the adapter.
     */
    void changeLanguage() {
        s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no));
        admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.office_master));
        name.setText(IfmsSplashActivity.resources.getString(R.string.office_name_));
        setHeading();
        lang_hindi.setFocusable(true);
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        if (ListOfMaster.isHindiLang) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }
        // Footer labels are refreshed through Common using the same locale resources.
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
        adapter.notifyDataSetChanged();

    }

    public static void callWebServies(Activity activity, Context cont_output, int last_click_pos) {
        try {
            // With no connection an internet error dialog is shown and no request is sent.
            if (!Common.isInternetOn(cont_output)) {
                Common.showDialogActivity(activity, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.internet_error), "");
            } else {
                String divCode = null;
                if (IfmsSplashActivity.vectorBudgetYearInfo != null && IfmsSplashActivity.vectorBudgetYearInfo.size() > 1) {
                    // This needs at least two entries in vectorBudgetYearInfo, and the second
                    // entry's trimmed finFromYear must be at least nine characters long. It takes
                    // the four characters at indices 5 to 8. If the vector has fewer than two
                    // entries, divCode stays null.
                    divCode = IfmsSplashActivity.vectorBudgetYearInfo.get(1).finFromYear.trim().substring(5, 9);
                }
                // Office id and names are read at the clicked position of vectorFilterData and
                // kept in static fields so ApiResponse can put them into the dashboard intent.
                adminCode = MainActivity.vectorFilterData.get(last_click_pos).officeId;
                adminNameEnglish = MainActivity.vectorFilterData.get(last_click_pos).officeName;
                adminNameHindi = MainActivity.vectorFilterData.get(last_click_pos).officeNameHindi;
                OutputClass.last_click_pos = last_click_pos;
                // Index 0 makes ApiResponse parse the reply with GetDemandParser.
                apiCallingIndex = 0;
                // The activity argument must really be an OutputClass, because it receives the
                // ApiResponse callback. Any exception in this block, such as an out-of-range
                // index, is reported to the user as a server error.
                budgetWebServices.MainActivityOfficeMaster(cont_output, (OutputClass) activity, adminCode, "P", divCode);
            }
        } catch (Exception e) {
            Common.showDialogActivity(activity, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
        }

    }

    /**
     * Shows a progress dialog, builds the PDF in the background, then closes the dialog and
     * reports a failure.
     */
    private class FileTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            // A dialog is opened only if none is showing, so a second tap does not stack dialogs.
            if (common.prgDailog != null) {
                if (!common.prgDailog.isShowing()) {
                    common.showDialog(cont_output, false);
                }
            } else {
                common.showDialog(cont_output, false);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // onPostExecute reports "false" to the user.
                if (createOfficeMasterPdf())
                    return "true";
            } catch (Exception e) {}
            return "false";
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is closed whatever the result.
            if (common.prgDailog != null)
                if (common.prgDailog.isShowing()) {
                    common.prgDailog.dismiss();
                }
            // A "true" result needs nothing more here, because createOfficeMasterPdf has already
            // passed the file to Common.getFileFromSDCard.
            if ("false".equals(result))
                Common.showDialogActivity(OutputClass.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.wrong_error), "");
        }
    }

}
