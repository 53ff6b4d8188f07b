/*
 * Shows revenue, capital and loan budget totals as a four-row list: a total row and one row per
 * category, each with an amount, an expenditure and a percentage. The amounts can be rescaled to
 * thousands, lakhs or crore with radio buttons. The starting totals arrive as Intent extras. The
 * BE and RE buttons send a new web-service request, GetBudgetDetailsParserRCL adds up fresh totals
 * into the activity's fields, and changeData then flips isBeButton. ApiResponse picks its parser
 * and follow-up screen from the static apiCallingIndex, which is set just before each request. The
 * same totals can be exported to a PDF in the cache directory on a background task.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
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

import static com.quadetra.budget.rajasthan.IfmsSplashActivity.mFormat;
import static com.quadetra.budget.rajasthan.IfmsSplashActivity.mmFormat;
import static com.quadetra.budget.rajasthan.global.Common.prgDailog;

/**
 * ApiResponse is the BudgetInterface callback, and the activity passes itself to the web-service
 * calls that produce those replies. One onClick handles every button, radio and header click, and
 * it dispatches on the view id.
 */
public class RevenueCapitalLoanClass extends AppCompatActivity implements View.OnClickListener, BudgetInterface {

    /**
     * Created once in onCreate and re-rendered through notifyDataSetChanged whenever the units,
     * the language or the totals change. getView reads the activity's fields directly, so it needs
     * no data of its own.
     */
    private RCLCAdapter adapter;
    private FloatingActionButton lang_hindi, be_button, re_button;
    private TextView disclaimer_name, plz_text, name, s_no, allocation,
            expenditure, user_info, user_dept, admin_dept, admin_dept1, love_music;
    private View space;
    private String[] nameArray, nameArrayHindi;
    private static BudgetWebServices budgetWebServices;
    private String reponse_message;
    private static UtilityClass objUtility;
    private FrameLayout rootLayout;
    /**
     * One of these is expected to be checked. Every formatting branch tests thousands, then lakhs,
     * then crore, and skips a value when none of them is checked.
     */
    public RadioButton radioThousands, radioLakhs, radioCrore;
    private Common common;
    /**
     * Static and shared by all instances. It is set to 0 by callWebServies and to 1 by
     * RevenueCapitalLoanAgain just before each request, and ApiResponse reads it when the reply
     * arrives. A second request started before the first reply comes back changes how that first
     * reply is parsed.
     */
    private static short apiCallingIndex;
    private MenuItem hindi, eng;
    /**
     * When isBeButton is true the amount column uses the allocation totals (total_amount,
     * revenue_total and so on); when false it uses the be_ totals. It starts true and only
     * changeData flips it. isHindiLang chooses between nameArray and nameArrayHindi and the
     * language buttons.
     */
    private boolean isBeButton, isHindiLang;
    private Bundle savedInstanceState;
    /**
     * Static copy of the list position last passed to callWebServies. ApiResponse forwards it to
     * the next screen as an extra.
     */
    private static int last_click_pos;
    /**
     * total_amount, total_exp and the three category allocation totals start from Intent extras.
     * total_be has no extra, so it stays 0 until GetBudgetDetailsParserRCL fills it after a BE or
     * RE reload.
     */
    private double total_amount, total_exp, total_be, revenue_total, capital_total, loan_total;
    /**
     * The be_ totals also start at 0. The expd_ totals start from Intent extras. All of them are
     * reset and summed again on each reload.
     */
    private double be_revenue_total, be_capital_total, be_loan_total, expd_revenue_total, expd_capital_total, expd_loan_total;
    /**
     * Holds the activity itself. It is used as the Context for dialogs, fonts, the web service and
     * the PDF viewer, including from the background export thread.
     */
    private Context cont_output;
    /**
     * Static so that ApiResponse can read the office chosen in callWebServies after the
     * asynchronous reply arrives.
     */
    private static String adminCode,adminNameHindi,adminNameEnglish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, otherwise each lookup returns
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.revenue_capital_loan_activity);
        // Kept so that ApiResponse can replay the circular reveal with the same saved state after
        // a reload.
        this.savedInstanceState = savedInstanceState;
        cont_output = this;
        // Starts with a translucent status bar. initCollapsingToolbar adds the flag again whenever
        // the bar leaves the collapsed state.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        admin_dept = (TextView) findViewById(R.id.header_heading);
        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1 = (TextView) findViewById(R.id.admin_dept1);
        isBeButton = true;
        // A missing extra defaults to 0.0. These values become divisors in the percentage columns,
        // so a zero here shows up in the % column.
        revenue_total = getIntent().getDoubleExtra("revenue_total", 0.0);
        capital_total = getIntent().getDoubleExtra("capital_total", 0.0);
        loan_total = getIntent().getDoubleExtra("loan_total", 0.0);
        expd_revenue_total = getIntent().getDoubleExtra("expd_revenue_total", 0.0);
        expd_capital_total = getIntent().getDoubleExtra("expd_capital_total", 0.0);
        expd_loan_total = getIntent().getDoubleExtra("expd_loan_total", 0.0);
        total_amount = getIntent().getDoubleExtra("rcl_alloc_total", 0.0);
        total_exp = getIntent().getDoubleExtra("rcl_exp_total", 0.0);
        // The array length sets the adapter's row count (4). Index 0 is the total and 1 to 3 are
        // revenue, capital and loan, which matches the position checks in getView and in the PDF.
        // nameArrayHindi must keep the same order and length.
        nameArray = new String[]{"Total:", "Revenue", "Capital", "Loan"};
        nameArrayHindi = new String[]{"कुल:", "राजस्व", "पूंजी", "ऋण"};
        common = new Common();
        // Replaced on each onCreate. The parsers use it as the enclosing instance when they create
        // UtilityClass inner objects.
        objUtility = new UtilityClass();
        // setSupportActionBar must run before getSupportActionBar below, otherwise that call
        // returns null.
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Static, so a later onCreate replaces the instance that the static callWebServies uses.
        budgetWebServices = new BudgetWebServices();
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        lang_hindi = (FloatingActionButton) findViewById(R.id.lang_hindi);
        FloatingActionButton lang_eng = (FloatingActionButton) findViewById(R.id.lang_eng);
        ListView list = (ListView) findViewById(R.id.list_view);
        disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);

        user_info = (TextView) findViewById(R.id.user_info);
        user_dept = (TextView) findViewById(R.id.user_dept);
        be_button = (FloatingActionButton) findViewById(R.id.be_button);
        re_button = (FloatingActionButton) findViewById(R.id.re_button);
        s_no = (TextView) findViewById(R.id.s_no);
        name = (TextView) findViewById(R.id.name);
        allocation = (TextView) findViewById(R.id.allocation);
        expenditure = (TextView) findViewById(R.id.expenditure);
        plz_text = (TextView) findViewById(R.id.header_sub_heading);
        disclaimer_name = (TextView) findViewById((R.id.disclaimer_name));
        BottomNavigationView navigation_disclaimer = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);

        space = (View) findViewById(R.id.space);

        radioThousands = (RadioButton) findViewById(R.id.radioThousands);
        radioLakhs = (RadioButton) findViewById(R.id.radioLakhs);
        radioCrore = (RadioButton) findViewById(R.id.radioCrore);
        RadioGroup radioGender = (RadioGroup) findViewById(R.id.radioGender);

        // Every clickable view routes to this activity's onClick, which tells them apart by id.
        fab.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        s_no.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);
        admin_dept.setOnClickListener(this);

        be_button.setOnClickListener(this);
        re_button.setOnClickListener(this);

        radioCrore.setOnClickListener(this);
        radioLakhs.setOnClickListener(this);
        radioThousands.setOnClickListener(this);

        // Lets the list take part in nested scrolling, so scrolling it can collapse the app bar.
        ViewCompat.setNestedScrollingEnabled(list, true);

        Common.initAnimation(this);
        // Lifts all StrictMode thread-policy checks for this thread, so disk or network work on
        // the main thread is not reported.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        rootLayout = findViewById(R.id.root_layout);
        // The shared filter vector is reset here. callWebServies later reads it by position, and
        // an index that is out of range is caught there and shown as a server error.
        if (MainActivity.vectorFilterData == null) {
            MainActivity.vectorFilterData = new Vector<>();
        } else {
            MainActivity.vectorFilterData.clear();
        }

        common.circularRevealActivity(savedInstanceState, rootLayout);
        // Only the second argument is stored by the adapter. The activity and the position
        // argument are ignored.
        adapter = new RCLCAdapter(this, cont_output, 0);
        list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Sizes the list against the bottom disclaimer bar, so it needs both views already found.
        common.DisclaimerHeight(list, navigation_disclaimer);

        // Falls back to English when no language was saved. Only "hi" (case-insensitive) selects
        // Hindi; any other value is treated as English.
        String lang = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(RevenueCapitalLoanClass.this, lang,false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        if (lang.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            isHindiLang = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            isHindiLang = false;
        }
        // Must run after the adapter is created, because changeLanguage ends with
        // adapter.notifyDataSetChanged.
        changeLanguage();
    }


    /**
     * The collapsing title stays blank while the app bar is expanded, so only the header views
     * show. Once fully collapsed, the title switches to the office_master string from the current
     * locale's resources.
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
                // scrollRange is read on the first callback and kept for the life of this
                // listener.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 (expanded) to -scrollRange (collapsed). For a range
                // of 300, an offset of -300 sums to 0 and counts as collapsed, while -299 does
                // not.
                if (scrollRange + verticalOffset == 0) {
                    String departmentHeading = IfmsSplashActivity.resources.getString(R.string.office_master);
                    collapsingToolbar.setTitle(departmentHeading);
                    final int fromColor2 = getResources().getColor(R.color.first_color);
                    collapsingToolbar.setCollapsedTitleTextColor(fromColor2);
                    space.setVisibility(View.GONE);
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    setStatusBarTranslucent(true);
                    space.setVisibility(View.VISIBLE);
                    isShow = false;
                }
            }
        });
    }

    /**
     * Adds or clears the window's translucent-status flag. The code here only calls it with true.
     */
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onClick(View onclick) {
        // Dispatches on the view id. The two language buttons repeat the work of the hindi and eng
        // menu items in onOptionsItemSelected.
        int id = onclick.getId();
        switch (id) {
            case R.id.fab:
                // Fonts are registered before the export starts, and setValueOfficeMasterArrayList
                // then builds the PDF on a background task.
                Common.registerFont(cont_output);
                setValueOfficeMasterArrayList();
                break;
            case R.id.disclaimer_name:
                // Common.getFileFromSDCard takes no file name. Both call sites set
                // LoginActivity.BGT_DOC just before it, so that static carries the name of the
                // file to open.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_output);
                break;
            case R.id.lang_hindi:
                // Switches the shared locale resources to Hindi and relabels every view. It also
                // swaps the menu items, which exist only after onCreateOptionsMenu has run.
                isHindiLang = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(RevenueCapitalLoanClass.this, "hi",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(false);
                eng.setVisible(true);
                break;
            case R.id.lang_eng:
                isHindiLang = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(RevenueCapitalLoanClass.this, "en",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(true);
                eng.setVisible(false);
                break;
            case R.id.radioThousands:
            case R.id.radioLakhs:
            case R.id.radioCrore:
                // The three radios share this branch. Their labels are set again from the current
                // locale, the subtitle is set to match the checked unit, and the list is
                // re-rendered so getView uses the new divisor.
                radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
                radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
                radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));
                if (radioThousands.isChecked()) {
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
                } else if (radioLakhs.isChecked()) {
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
                } else if (radioCrore.isChecked()) {
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.crore));
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.be_button:
                // Sends "B" or "A" as the forWardGo argument of the reload. When the reply is
                // parsed, changeData flips the mode.
                RevenueCapitalLoanAgain("B");
                break;
            case R.id.re_button:
                RevenueCapitalLoanAgain("A");
                break;
            default:
                break;
        }
    }

    /* Builds the "Revenue Capital Loan" pdf in the background */
    private void setValueOfficeMasterArrayList() {
        // AsyncTask runs doInBackground on a worker thread, and onPreExecute and onPostExecute on
        // the main thread, so the dialog is shown and dismissed on the UI thread.
        new FileTask().execute();
    }

    /**
     * Runs createOfficeMasterPdf off the main thread behind a progress dialog. doInBackground
     * turns the boolean into the string "true" or "false".
     */
    private class FileTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            // prgDailog is a static of Common, reached here through the instance. The check keeps
            // a second dialog from stacking on one that is already showing.
            if (common.prgDailog == null || !common.prgDailog.isShowing()) {
                common.showDialog(cont_output, false);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            String response = "false";
            try {
                // Any exception is swallowed here. onPostExecute reports a result other than
                // "true" to the user.
                if (createOfficeMasterPdf()) {
                    response = "true";
                }
            } catch (Exception ee) {

            }
            return response;
        }

        @Override
        protected void onPostExecute(String s_result) {
            // The dialog is dismissed whatever the result, so a failed export never leaves it on
            // screen.
            if (common.prgDailog != null && common.prgDailog.isShowing()) {
                common.prgDailog.dismiss();
            }
            // Success needs no message here, because createOfficeMasterPdf has already asked to
            // open the finished file.
            if (!"true".equals(s_result)) {
                Common.showDialogActivity(RevenueCapitalLoanClass.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.wrong_error), "");
            }
        }
    }

    /*
   pdf file design for "Revenue Capital Loan".
    */
    public boolean createOfficeMasterPdf() {
        // Lays out a single A4 table and writes it to the cache directory. It returns true only
        // after the document has been closed and the open request made. A failure to create the
        // file is ignored, and a failure to open the stream leaves fOut null; the PdfWriter setup
        // that follows then fails into a catch, and the method returns false.
        try {
            // The Document arguments after the page size are the left, right, top and bottom
            // margins: -40, -40, 50 and 0.
            Document document = new Document(PageSize.A4, -40, -40, 50, 0);
            LoginActivity.BGT_DOC = "List Of Revenue Capital Loan.pdf";
            // The file name is kept in LoginActivity.BGT_DOC so that the getFileFromSDCard call at
            // the end opens this file.
            File file = new File(getCacheDir(), LoginActivity.BGT_DOC);
            try {
                // createNewFile returns false when the file already exists. FileOutputStream
                // truncates it anyway, so each export overwrites the last one.
                file.createNewFile();
            } catch (IOException e1) {
            }
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
            } catch (IOException e) {
            }

            // If opening the stream failed above, fOut stays null and the failure surfaces here.
            // The method then returns false.
            try {
            // The writer must be attached before document.open, and content can only be added
            // after open.
            PdfWriter.getInstance(document, fOut);

            document.open();
            // A three-column header table whose relative widths are 20, 150 and 0. It holds one
            // borderless logo cell and is passed to Common.createHeader together with the title
            // text.
            PdfPTable headerTable = new PdfPTable(3);
            headerTable.setWidthPercentage(100);
            headerTable.setWidths(new float[]{20, 150, 0});
            PdfPCell logoImage = new PdfPCell();
            logoImage.setBorder(Rectangle.NO_BORDER);
            // The cast needs a BitmapDrawable. Any other drawable type throws ClassCastException,
            // which the outer catch turns into a false result.
            Drawable d = getResources().getDrawable(R.mipmap.logo_icon);
            BitmapDrawable bitDw = ((BitmapDrawable) d);
            Bitmap bmp = bitDw.getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] imag = stream.toByteArray();
                Image image = Image.getInstance(imag);
                image.setAbsolutePosition(330f, 642f);
           /*
           Title name in pdf file
            */
                headerTable.addCell(logoImage);
                // Five columns: serial number, particulars, amount, expenditure and percent, with
                // relative widths 60, 120, 120, 120 and 40. PdfPTable fills cells left to right
                // and wraps every five, so each row below must add exactly five cells.
                PdfPTable titleHeader = new PdfPTable(5);
                titleHeader.setWidths(new float[]{60, 120, 120, 120, 40});
                PdfPCell headerTitle = new PdfPCell();
                // The title cell spans all five columns and takes up the whole first row.
                headerTitle.setColspan(5);
                // The title's unit line follows the checked radio. If none is checked, the title
                // cell stays empty but is still added.
                if (radioThousands.isChecked()) {
                    headerTitle.addElement(Common.createHeader(headerTable, "Revenue-Capital-Loan\n" + getString(R.string.amount_thousands)));

                } else if (radioLakhs.isChecked() || radioCrore.isChecked()) {
                    if (radioLakhs.isChecked()) {
                        headerTitle.addElement(Common.createHeader(headerTable, "Revenue-Capital-Loan\n" + getString(R.string.amount_lakhs)));

                    } else if (radioCrore.isChecked()) {
                        headerTitle.addElement(Common.createHeader(headerTable, "Revenue-Capital-Loan\n" + getString(R.string.amount_crore)));
                    }
                }
                   /*
           Header Name in pdf file
            */
                titleHeader.addCell(headerTitle);
                PdfPCell S_no = new PdfPCell();
                S_no.setColspan(5);
                if (S_no != null) {
                    // The header row is added as five cells: S.No., Particulars, the amount
                    // heading, Expenditure and %.
                    titleHeader.addCell(Common.BoldCell("S.No."));
                }
                titleHeader.addCell(Common.BoldCell("Particulars"));
                // The amount heading matches the values written below: "BE" when isBeButton is
                // false, "Allocation" when it is true.
                if (!isBeButton) {
                    PdfPCell BE = Common.BoldCell("BE");
                    BE.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    titleHeader.addCell(BE);
                } else {
                    PdfPCell Allocation = Common.BoldCell("Allocation");
                    Allocation.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    titleHeader.addCell(Allocation);
                }
                PdfPCell expdC = Common.BoldCell("Expenditure");
                expdC.setHorizontalAlignment(Element.ALIGN_RIGHT);
                titleHeader.addCell(expdC);
                PdfPCell percentage = Common.BoldCell("%");
                percentage.setHorizontalAlignment(Element.ALIGN_RIGHT);
                titleHeader.addCell(percentage);
                PdfPCell totalH = new PdfPCell();
                totalH.setColspan(5);
                if (totalH != null) {
                    // The total row's serial cell is blank, so it lines up under S.No.
                    titleHeader.addCell("");
                }
                titleHeader.addCell("Total:");
                // Thousands writes the raw totals with mmFormat; lakhs divides by 100 and crore by
                // 10000 with mFormat. For example 250000 appears as 250000, 2500 and 25. If no
                // radio is checked, both amount cells are skipped and the later cells of this and
                // every following row shift into the wrong columns.
                if (radioThousands.isChecked()) {
                    if (isBeButton) {
                        String bePer = mmFormat.format(total_amount);
                        Font fonts = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(bePer, fonts);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Paragraph.ALIGN_CENTER);
                        // Each right-aligned cell wraps a centered Paragraph in Courier. The
                        // repeated call only sets the table's own alignment on the page.
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell beD = new PdfPCell(paragraph);
                        beD.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(beD);
                    } else if (!isBeButton) {
                        String bePer = mmFormat.format(total_be);
                        Font fonts = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(bePer, fonts);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell beD = new PdfPCell(paragraph);
                        beD.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(beD);
                    }
                    String rePer = mmFormat.format(total_exp);
                    Font fonts = FontFactory.getFont(FontFactory.COURIER);
                    Phrase phrase = new Phrase(rePer, fonts);
                    Paragraph paragraph = new Paragraph(phrase);
                    paragraph.setAlignment(Paragraph.ALIGN_CENTER);
                    titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                    PdfPCell reD = new PdfPCell(paragraph);
                    reD.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    titleHeader.addCell(reD);
                } else if (radioLakhs.isChecked()) {
                    if (isBeButton) {
                        String beAmount = IfmsSplashActivity.mFormat.format(total_amount / 100);
                        Font fonts = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(beAmount, fonts);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell beD = new PdfPCell(paragraph);
                        beD.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(beD);
                    } else if (!isBeButton) {
                        String beAmount = IfmsSplashActivity.mFormat.format(total_be / 100);
                        Font fonts = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(beAmount, fonts);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell beD = new PdfPCell(paragraph);
                        beD.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(beD);
                    }
                    String reAmount = IfmsSplashActivity.mFormat.format(total_exp / 100);
                    Font fonts = FontFactory.getFont(FontFactory.COURIER);
                    Phrase phrase = new Phrase(reAmount, fonts);
                    Paragraph paragraph = new Paragraph(phrase);
                    paragraph.setAlignment(Paragraph.ALIGN_CENTER);
                    titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                    PdfPCell reD = new PdfPCell(paragraph);
                    reD.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    titleHeader.addCell(reD);
                } else if (radioCrore.isChecked()) {
                    if (isBeButton) {
                        String BE = IfmsSplashActivity.mFormat.format(total_amount / 10000);
                        Font fonts = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(BE, fonts);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell beD = new PdfPCell(paragraph);
                        beD.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(beD);
                    } else if (!isBeButton) {
                        String BE = IfmsSplashActivity.mFormat.format(total_be / 10000);
                        Font fonts = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(BE, fonts);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell beD = new PdfPCell(paragraph);
                        beD.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(beD);
                    }
                    String RE = IfmsSplashActivity.mFormat.format(total_exp / 10000);
                    Font fonts = FontFactory.getFont(FontFactory.COURIER);
                    Phrase phrase = new Phrase(RE, fonts);
                    Paragraph paragraph = new Paragraph(phrase);
                    paragraph.setAlignment(Paragraph.ALIGN_CENTER);
                    titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                    PdfPCell reD = new PdfPCell(paragraph);
                    reD.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    titleHeader.addCell(reD);
                }
                // Expenditure as a percent of whichever base column is shown: 1500 of 6000 gives
                // 25. A zero base makes the double division yield NaN or Infinity rather than
                // throw, and that value is what gets formatted.
                String percentageT;
                if (!isBeButton) {
                    percentageT = mmFormat.format((total_exp / total_be) * 100);
                } else {
                    percentageT = mmFormat.format((total_exp / total_amount) * 100);
                }
                Font fonts = FontFactory.getFont(FontFactory.COURIER);
                Phrase phrase = new Phrase(percentageT, fonts);
                Paragraph paragraph = new Paragraph(phrase);
                paragraph.setAlignment(Paragraph.ALIGN_CENTER);
                titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                PdfPCell percent = new PdfPCell(paragraph);
                percent.setHorizontalAlignment(Element.ALIGN_RIGHT);
                titleHeader.addCell(percent);

                // The revenue row follows the same pattern as the total: serial, label, base
                // amount, expenditure, then the percentage computed below.
                titleHeader.addCell("1");
                titleHeader.addCell("Revenue");

                // The base amount is revenue_total in allocation mode and be_revenue_total in BE
                // mode, rescaled by the same 1, 100 or 10000 divisor as the total row.
                if (radioThousands.isChecked()) {
                    if (isBeButton) {
                        String revenueMount = mmFormat.format(revenue_total);
                        Font revenueFont = FontFactory.getFont(FontFactory.COURIER);
                        Phrase revenuePhrase = new Phrase(revenueMount, revenueFont);
                        Paragraph revenueParagraph = new Paragraph(revenuePhrase);
                        revenueParagraph.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell be_revenue = new PdfPCell(revenueParagraph);
                        be_revenue.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(be_revenue);
                    } else if (!isBeButton) {
                        String revenueMount = mmFormat.format(be_revenue_total);
                        Font revenueFont = FontFactory.getFont(FontFactory.COURIER);
                        Phrase revenuePhrase = new Phrase(revenueMount, revenueFont);
                        Paragraph revenueParagraph = new Paragraph(revenuePhrase);
                        revenueParagraph.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell be_revenue = new PdfPCell(revenueParagraph);
                        be_revenue.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(be_revenue);
                    }
                    String expd_revenue = mmFormat.format(expd_revenue_total);
                    Font fon1 =  FontFactory.getFont(FontFactory.COURIER);

                    Phrase phr1 = new Phrase(expd_revenue, fon1);
                    Paragraph expd_p1 = new Paragraph(phr1);
                    expd_p1.setAlignment(Paragraph.ALIGN_CENTER);
                    titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                    PdfPCell cell5 = new PdfPCell(expd_p1);
                    cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    titleHeader.addCell(cell5);

                } else if (radioLakhs.isChecked()) {
                    if (isBeButton) {
                        String revenueMount = IfmsSplashActivity.mFormat.format(revenue_total / 100);
                        Font revenueFont = FontFactory.getFont(FontFactory.COURIER);
                        Phrase revenuePhrase = new Phrase(revenueMount, revenueFont);
                        Paragraph revenueParagraph = new Paragraph(revenuePhrase);
                        revenueParagraph.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell be_revenue = new PdfPCell(revenueParagraph);
                        be_revenue.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(be_revenue);

                    } else if (!isBeButton) {
                        String revenueMount = IfmsSplashActivity.mFormat.format(be_revenue_total / 100);
                        Font revenueFont = FontFactory.getFont(FontFactory.COURIER);
                        Phrase revenuePhrase = new Phrase(revenueMount, revenueFont);
                        Paragraph revenueParagraph = new Paragraph(revenuePhrase);
                        revenueParagraph.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell be_revenue = new PdfPCell(revenueParagraph);
                        be_revenue.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(be_revenue);
                    }

                    String expd_revenue = IfmsSplashActivity.mFormat.format(expd_revenue_total / 100);
                    Font fon1 =  FontFactory.getFont(FontFactory.COURIER);
                    Phrase phr1 = new Phrase(expd_revenue, fon1);
                    Paragraph expd_p1 = new Paragraph(phr1);
                    expd_p1.setAlignment(Paragraph.ALIGN_CENTER);
                    titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                    PdfPCell cell5 = new PdfPCell(expd_p1);
                    cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    titleHeader.addCell(cell5);

                } else if (radioCrore.isChecked()) {
                    if (isBeButton) {
                        String revenueMount = IfmsSplashActivity.mFormat.format(revenue_total / 10000);
                        Font revenueFont = FontFactory.getFont(FontFactory.COURIER);
                        Phrase revenuePhrase = new Phrase(revenueMount, revenueFont);
                        Paragraph revenueParagraph = new Paragraph(revenuePhrase);
                        revenueParagraph.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell be_revenue = new PdfPCell(revenueParagraph);
                        be_revenue.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(be_revenue);
                    } else if (!isBeButton) {
                        String revenueMount = IfmsSplashActivity.mFormat.format(be_revenue_total / 10000);
                        Font revenueFont = FontFactory.getFont(FontFactory.COURIER);
                        Phrase revenuePhrase = new Phrase(revenueMount, revenueFont);
                        Paragraph revenueParagraph = new Paragraph(revenuePhrase);
                        revenueParagraph.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell be_revenue = new PdfPCell(revenueParagraph);
                        be_revenue.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(be_revenue);
                    }
                    String expd_revenue = IfmsSplashActivity.mFormat.format(expd_revenue_total / 10000);
                    Font fon1 =  FontFactory.getFont(FontFactory.COURIER);
                    Phrase phr1 = new Phrase(expd_revenue, fon1);
                    Paragraph expd_p1 = new Paragraph(phr1);
                    expd_p1.setAlignment(Paragraph.ALIGN_CENTER);
                    titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                    PdfPCell cell5 = new PdfPCell(expd_p1);
                    cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    titleHeader.addCell(cell5);
                }
                String percentageRevenue;

                if (!isBeButton) {
                    // The percentage is computed from the unscaled values, so it is the same
                    // whichever unit is checked.
                    percentageRevenue = mmFormat.format((expd_revenue_total / be_revenue_total) * 100);
                } else {
                    percentageRevenue = mmFormat.format((expd_revenue_total / revenue_total) * 100);
                }
                Font fonts1 = FontFactory.getFont(FontFactory.COURIER);

                Phrase phrase1 = new Phrase(percentageRevenue, fonts1);
                Paragraph paragraph1 = new Paragraph(phrase1);
                paragraph1.setAlignment(Paragraph.ALIGN_CENTER);
                titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                PdfPCell be_revenue_percent = new PdfPCell(paragraph1);
                be_revenue_percent.setHorizontalAlignment(Element.ALIGN_RIGHT);
                titleHeader.addCell(be_revenue_percent);

                // The capital row has the same structure as the revenue row, using the capital
                // totals.
                titleHeader.addCell("2");
                titleHeader.addCell("Capital");

                if (radioThousands.isChecked()) {
                    if (isBeButton) {
                        String capitalMount = mmFormat.format(capital_total);
                        Font fonts2 = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase2 = new Phrase(capitalMount, fonts2);
                        Paragraph paragraph2 = new Paragraph(phrase2);
                        paragraph2.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell be_capital = new PdfPCell(paragraph2);
                        be_capital.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(be_capital);
                    } else if (!isBeButton) {
                        String capitalMount = mmFormat.format(be_capital_total);
                        Font fonts2 = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase2 = new Phrase(capitalMount, fonts2);
                        Paragraph paragraph2 = new Paragraph(phrase2);
                        paragraph2.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell be_capital = new PdfPCell(paragraph2);
                        be_capital.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(be_capital);
                    }
                    String expd_Capital = mmFormat.format(expd_capital_total);
                    Font fon2 =  FontFactory.getFont(FontFactory.COURIER);

                    Phrase phr2 = new Phrase(expd_Capital, fon2);
                    Paragraph expd_p2 = new Paragraph(phr2);
                    expd_p2.setAlignment(Paragraph.ALIGN_CENTER);
                    titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                    PdfPCell cell13 = new PdfPCell(expd_p2);
                    cell13.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    titleHeader.addCell(cell13);

                } else if (radioLakhs.isChecked()) {
                    if (isBeButton) {
                        String capitalMount = IfmsSplashActivity.mFormat.format(capital_total / 100);
                        Font fonts2 = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase2 = new Phrase(capitalMount, fonts2);
                        Paragraph paragraph2 = new Paragraph(phrase2);
                        paragraph2.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell be_capital = new PdfPCell(paragraph2);
                        be_capital.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(be_capital);

                    } else if (!isBeButton) {
                        String capitalMount = IfmsSplashActivity.mFormat.format(be_capital_total / 100);
                        Font fonts2 = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase2 = new Phrase(capitalMount, fonts2);
                        Paragraph paragraph2 = new Paragraph(phrase2);
                        paragraph2.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell be_capital = new PdfPCell(paragraph2);
                        be_capital.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(be_capital);
                    }

                    String expd_Capital = IfmsSplashActivity.mFormat.format(expd_capital_total / 100);
                    Font fon2 =  FontFactory.getFont(FontFactory.COURIER);
                    Phrase phr2 = new Phrase(expd_Capital, fon2);
                    Paragraph expd_p2 = new Paragraph(phr2);
                    expd_p2.setAlignment(Paragraph.ALIGN_CENTER);
                    titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                    PdfPCell cell13 = new PdfPCell(expd_p2);
                    cell13.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    titleHeader.addCell(cell13);

                } else if (radioCrore.isChecked()) {
                    if (isBeButton) {
                        String capitalMount = IfmsSplashActivity.mFormat.format(capital_total / 10000);
                        Font fonts2 = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase2 = new Phrase(capitalMount, fonts2);
                        Paragraph paragraph2 = new Paragraph(phrase2);
                        paragraph2.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell be_capital = new PdfPCell(paragraph2);
                        be_capital.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(be_capital);
                    } else if (!isBeButton) {
                        String capitalMount = IfmsSplashActivity.mFormat.format(be_capital_total / 10000);
                        Font fonts2 = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase2 = new Phrase(capitalMount, fonts2);
                        Paragraph paragraph2 = new Paragraph(phrase2);
                        paragraph2.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell be_capital = new PdfPCell(paragraph2);
                        be_capital.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(be_capital);
                    }
                    String expd_Capital = IfmsSplashActivity.mFormat.format(expd_capital_total / 10000);
                    Font fon2 =  FontFactory.getFont(FontFactory.COURIER);

                    Phrase phr2 = new Phrase(expd_Capital, fon2);
                    Paragraph expd_p2 = new Paragraph(phr2);
                    expd_p2.setAlignment(Paragraph.ALIGN_CENTER);
                    titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                    PdfPCell cell13 = new PdfPCell(expd_p2);
                    cell13.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    titleHeader.addCell(cell13);
                }


                String percentageCapital;

                if (!isBeButton) {
                    // As for revenue, the percentage is built from unscaled totals and the base
                    // follows isBeButton.
                    percentageCapital = mmFormat.format((expd_capital_total / be_capital_total) * 100);
                } else {
                    percentageCapital = mmFormat.format((expd_capital_total / capital_total) * 100);
                }
                Font fonts3 =  FontFactory.getFont(FontFactory.COURIER);

                Phrase phrase3 = new Phrase(percentageCapital, fonts3);
                Paragraph paragraph3 = new Paragraph(phrase3);
                paragraph3.setAlignment(Paragraph.ALIGN_CENTER);
                titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                PdfPCell capital_percent = new PdfPCell(paragraph3);
                capital_percent.setHorizontalAlignment(Element.ALIGN_RIGHT);
                titleHeader.addCell(capital_percent);

                // The loan row is the last of the three category rows, again using the same
                // five-cell layout.
                titleHeader.addCell("3");
                titleHeader.addCell("Loan");

                if (radioThousands.isChecked()) {
                    if (isBeButton) {
                        String loanAmount = mmFormat.format(loan_total);
                        Font fonts4 = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase4 = new Phrase(loanAmount, fonts4);
                        Paragraph paragraph4 = new Paragraph(phrase4);
                        paragraph4.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell be_loan = new PdfPCell(paragraph4);
                        be_loan.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(be_loan);
                    } else if (!isBeButton) {
                        String loanAmount = mmFormat.format(be_loan_total);
                        Font fonts4 = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase4 = new Phrase(loanAmount, fonts4);
                        Paragraph paragraph4 = new Paragraph(phrase4);
                        paragraph4.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell be_loan = new PdfPCell(paragraph4);
                        be_loan.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(be_loan);
                    }
                    String expd_loan = mmFormat.format(expd_loan_total);
                    Font fon3 =  FontFactory.getFont(FontFactory.COURIER);

                    Phrase phr3 = new Phrase(expd_loan, fon3);
                    Paragraph expd_p3 = new Paragraph(phr3);
                    expd_p3.setAlignment(Paragraph.ALIGN_CENTER);
                    titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                    PdfPCell cell21 = new PdfPCell(expd_p3);
                    cell21.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    titleHeader.addCell(cell21);

                } else if (radioLakhs.isChecked()) {
                    if (isBeButton) {
                        String loanAmount = IfmsSplashActivity.mFormat.format(loan_total / 100);
                        Font fonts4 = FontFactory.getFont(FontFactory.COURIER);

                        Phrase phrase4 = new Phrase(loanAmount, fonts4);
                        Paragraph paragraph4 = new Paragraph(phrase4);
                        paragraph4.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell be_loan = new PdfPCell(paragraph4);
                        be_loan.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(be_loan);
                    } else if (!isBeButton) {
                        String loanAmount = IfmsSplashActivity.mFormat.format(be_loan_total / 100);
                        Font fonts4 = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase4 = new Phrase(loanAmount, fonts4);
                        Paragraph paragraph4 = new Paragraph(phrase4);
                        paragraph4.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell be_loan = new PdfPCell(paragraph4);
                        be_loan.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(be_loan);
                    }
                    String expd_loan = IfmsSplashActivity.mFormat.format(expd_loan_total / 100);
                    Font fon3 =  FontFactory.getFont(FontFactory.COURIER);
                    Phrase phr3 = new Phrase(expd_loan, fon3);
                    Paragraph expd_p3 = new Paragraph(phr3);
                    expd_p3.setAlignment(Paragraph.ALIGN_CENTER);
                    titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                    PdfPCell cell21 = new PdfPCell(expd_p3);
                    cell21.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    titleHeader.addCell(cell21);
                } else if (radioCrore.isChecked()) {
                    if (isBeButton) {
                        String loanAmount = IfmsSplashActivity.mFormat.format(loan_total / 10000);
                        Font fonts4 = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase4 = new Phrase(loanAmount, fonts4);
                        Paragraph paragraph4 = new Paragraph(phrase4);
                        paragraph4.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell be_loan = new PdfPCell(paragraph4);
                        be_loan.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(be_loan);
                    } else if (!isBeButton) {
                        String loanAmount = IfmsSplashActivity.mFormat.format(be_loan_total / 10000);
                        Font fonts4 = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase4 = new Phrase(loanAmount, fonts4);
                        Paragraph paragraph4 = new Paragraph(phrase4);
                        paragraph4.setAlignment(Paragraph.ALIGN_CENTER);
                        titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                        PdfPCell be_loan = new PdfPCell(paragraph4);
                        be_loan.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        titleHeader.addCell(be_loan);
                    }
                    String expd_loan = IfmsSplashActivity.mFormat.format(expd_loan_total / 10000);
                    Font fon3 =  FontFactory.getFont(FontFactory.COURIER);
                    Phrase phr3 = new Phrase(expd_loan, fon3);
                    Paragraph expd_p3 = new Paragraph(phr3);
                    expd_p3.setAlignment(Paragraph.ALIGN_CENTER);
                    titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                    PdfPCell cell21 = new PdfPCell(expd_p3);
                    cell21.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    titleHeader.addCell(cell21);
                }
                String percentageLoan;
                if (!isBeButton) {
                    // With the BE totals still at 0 before any reload, this base is zero in BE
                    // mode, which gives the non-finite result described for the total row.
                    percentageLoan = mmFormat.format((expd_loan_total / be_loan_total) * 100);
                } else {
                    percentageLoan = mmFormat.format((expd_loan_total / loan_total) * 100);
                }
                Font fonts5 =  FontFactory.getFont(FontFactory.COURIER);

                Phrase phrase5 = new Phrase(percentageLoan, fonts5);
                Paragraph paragraph5 = new Paragraph(phrase5);
                paragraph5.setAlignment(Paragraph.ALIGN_CENTER);
                titleHeader.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
                PdfPCell loan_percent = new PdfPCell(paragraph5);
                loan_percent.setHorizontalAlignment(Element.ALIGN_RIGHT);
                titleHeader.addCell(loan_percent);

                // The table is added before the footer, so the footer appears below the data.
                document.add(titleHeader);
                document.add(Common.createFooter());
            } catch (DocumentException e) {
                // These catches return false after the finally block has closed the document.
                return false;
            } catch (IOException e) {
                return false;
            } finally {
                // Closing the document also ends the PdfWriter output. Because close runs on every
                // path, a failed export still leaves a closed, possibly partial file in the cache.
                document.close();
            }
        } catch (Exception e) {
            // Catches anything else thrown above, such as the cast of the logo drawable or writer
            // setup on a null stream, and reports failure.
            return false;
        }
        // Called from the worker thread after the file is closed. It opens the file named in
        // LoginActivity.BGT_DOC.
        Common.getFileFromSDCard(cont_output);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu's language items are kept in fields so that the click handlers can swap their
        // visibility. Only the item for the other language is shown.
        getMenuInflater().inflate(R.menu.main_hide_search, menu);
        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        hindi.setVisible(!isHindiLang);
        eng.setVisible(isHindiLang);
        return true;
    }

    /**
     * Builds the four on-screen rows from the activity's totals. It holds no data of its own and
     * reads isBeButton, isHindiLang and the radios each time getView runs, so notifyDataSetChanged
     * is enough to refresh after any of them change.
     */
    public class RCLCAdapter extends BaseAdapter {
        Context context;
        LayoutInflater inflter;
        /**
         * Row backgrounds for positions 1 to 3, picked by position % 2: position 2 gets white and
         * positions 1 and 3 get the translucent grey.
         */
        private int[] colors = new int[]
                {
                        Color.parseColor("#FFFFFF"),
                        Color.parseColor("#B5F2F2F2")
                };

        /**
         * Both entries are black, so text colour does not actually alternate.
         */
        private int[] colors_text = new int[]
                {
                        Color.parseColor("#000000"),
                        Color.parseColor("#000000")
                };


        /**
         * Only the context is kept, for the inflater. The other two parameters are ignored.
         */
        public RCLCAdapter(Activity applicationContext, Context context, int officeData_position) {
            this.context = context;
            inflter = (LayoutInflater.from(context));
        }

        @Override
        public int getCount() {
            // The row count follows nameArray, which is 4.
            return nameArray.length;
        }

        @Override
        public Object getItem(int i) {
            return nameArray[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = null;
            ViewHolder holder;
            // A recycled view already has its ViewHolder in the tag. A new one is inflated and
            // tagged once, so the lookups are not repeated on every scroll.
            if (convertView == null) {
                view = inflter.inflate(R.layout.colmn_row_rcl, null);
                holder = new ViewHolder();
                holder.s_no1 = (TextView) view.findViewById(R.id.s_no1);
                holder.text_first = (TextView) view.findViewById(R.id.text_first);
                holder.text_second = (TextView) view.findViewById(R.id.text_second);
                holder.text_third = (TextView) view.findViewById(R.id.text_third);
                holder.text_fourth = (TextView) view.findViewById(R.id.text_fourth);
                view.setTag(holder);
            } else view = convertView;
            holder = (ViewHolder) view.getTag();
            // The total row uses the fourth_color resource as its background instead of the
            // alternating colours.
            if (position == 0) {
                int colorPos = position % colors.length;
                view.setBackgroundColor(getResources().getColor(R.color.fourth_color));
                holder.s_no1.setTextColor(colors_text[colorPos]);
                holder.text_first.setTextColor(colors_text[colorPos]);
                holder.text_second.setTextColor(colors_text[colorPos]);
                holder.text_third.setTextColor(colors_text[colorPos]);
                holder.text_fourth.setTextColor(colors_text[colorPos]);
            } else {
                int colorPos = position % colors.length;
                view.setBackgroundColor(colors[colorPos]);
                holder.s_no1.setTextColor(colors_text[colorPos]);
                holder.text_first.setTextColor(colors_text[colorPos]);
                holder.text_second.setTextColor(colors_text[colorPos]);
                holder.text_third.setTextColor(colors_text[colorPos]);
                holder.text_fourth.setTextColor(colors_text[colorPos]);
            }

            try {
                // Row names come from the parallel arrays, so a position must be valid in both
                // arrays.
                if (isHindiLang) {
                    holder.text_first.setText(nameArrayHindi[position]);
                } else {
                    holder.text_first.setText(nameArray[position]);
                }

                // Allocation mode (isBeButton true) shows the allocation totals. The else branch
                // shows the be_ totals against the same expenditure figures.
                if (isBeButton) {
                    // The same unit rule as the PDF: thousands uses the raw value with mmFormat,
                    // lakhs divides by 100 and crore by 10000 with mFormat. Percentages always use
                    // the unscaled values and mmFormat.
                    if (radioThousands.isChecked()) {
                        if (position == 0) {
                            holder.text_second.setText(""+ mmFormat.format(total_amount));
                            holder.text_third.setText(""+mmFormat.format(total_exp));
                            // For a total of 6000 and an expenditure of 1500 this shows 25. A
                            // total of 0 gives a non-finite double rather than an exception.
                            holder.text_fourth.setText("" + mmFormat.format((total_exp / total_amount)*100));
                        } else if (position == 1) {
                            holder.text_second.setText("" + mmFormat.format(revenue_total));
                            holder.text_third.setText("" + mmFormat.format(expd_revenue_total));
                            holder.text_fourth.setText("" + mmFormat.format((expd_revenue_total / revenue_total)*100));
                        } else if (position == 2) {
                            holder.text_second.setText(""+ mmFormat.format(capital_total));
                            holder.text_third.setText("" + mmFormat.format(expd_capital_total));
                            holder.text_fourth.setText("" + mmFormat.format((expd_capital_total / capital_total)*100));
                        } else if (position == 3) {
                            holder.text_second.setText(""+ mmFormat.format(loan_total));
                            holder.text_third.setText("" + mmFormat.format(expd_loan_total));
                            holder.text_fourth.setText("" + mmFormat.format((expd_loan_total / loan_total)*100));
                        }
                    } else if (radioLakhs.isChecked()) {
                        if (position == 0) {
                            holder.text_second.setText(""+ mFormat.format(total_amount / 100));
                            holder.text_third.setText(""+ mFormat.format(total_exp / 100));
                            holder.text_fourth.setText("" + mmFormat.format((total_exp / total_amount)*100));
                        } else if (position == 1) {
                            holder.text_second.setText(""+ mFormat.format(revenue_total / 100));
                            holder.text_third.setText(""+ mFormat.format(expd_revenue_total / 100));
                            holder.text_fourth.setText(""+ mmFormat.format((expd_revenue_total / revenue_total)*100));
                        } else if (position == 2) {
                            holder.text_second.setText(""+ mFormat.format(capital_total / 100));
                            holder.text_third.setText(""+ mFormat.format(expd_capital_total / 100));
                            holder.text_fourth.setText("" + mmFormat.format((expd_capital_total / capital_total)*100));
                        } else if (position == 3) {
                            holder.text_second.setText("" + mFormat.format(loan_total / 100));
                            holder.text_third.setText(""+ mFormat.format(expd_loan_total / 100));
                            holder.text_fourth.setText(""+ mmFormat.format((expd_loan_total / loan_total)*100));
                        }
                    } else if (radioCrore.isChecked()) {
                        if (position == 0) {
                            holder.text_second.setText("" + mFormat.format(total_amount / 10000));
                            holder.text_third.setText(""+ mFormat.format(total_exp / 10000));
                            holder.text_fourth.setText(""+ mmFormat.format((total_exp / total_amount)*100));
                        } else if (position == 1) {
                            holder.text_second.setText(""+ mFormat.format(revenue_total / 10000));
                            holder.text_third.setText(""+ mFormat.format(expd_revenue_total / 10000 ));
                            holder.text_fourth.setText(""+ mmFormat.format((expd_revenue_total / revenue_total)*100));
                        } else if (position == 2) {
                            holder.text_second.setText("" + mFormat.format(capital_total / 10000 ));
                            holder.text_third.setText(""+ mFormat.format(expd_capital_total / 10000));
                            holder.text_fourth.setText(""+ mmFormat.format((expd_capital_total / capital_total) * 100));
                        } else if (position == 3) {
                            holder.text_second.setText(""+ mFormat.format(loan_total / 10000 ));
                            holder.text_third.setText(""+ mFormat.format(expd_loan_total / 10000));
                            holder.text_fourth.setText(""+ mmFormat.format((expd_loan_total / loan_total )*100));
                        }
                    }
                } else {
                    // The BE-mode base columns use total_be and the be_ category totals. These are
                    // 0 until a reload, so their percentage cells start as non-finite values.
                    if (radioThousands.isChecked()) {
                        if (position == 0) {
                            holder.text_second.setText("" + mmFormat.format(total_be) );
                            holder.text_third.setText("" + mmFormat.format(total_exp));
                            holder.text_fourth.setText("" + mmFormat.format((total_exp / total_be)*100 ));
                        } else if (position == 1) {
                            holder.text_second.setText("" + mmFormat.format(be_revenue_total));
                            holder.text_third.setText(""+ mmFormat.format(expd_revenue_total));
                            holder.text_fourth.setText("" + mmFormat.format((expd_revenue_total / be_revenue_total)*100));
                        } else if (position == 2) {
                            holder.text_second.setText("" + mmFormat.format(be_capital_total));
                            holder.text_third.setText(""+ mmFormat.format(expd_capital_total));
                            holder.text_fourth.setText("" + mmFormat.format((expd_capital_total / be_capital_total )*100));
                        } else if (position == 3) {
                            holder.text_second.setText(""+ mmFormat.format(be_loan_total ));
                            holder.text_third.setText("" + mmFormat.format(expd_loan_total));
                            holder.text_fourth.setText(""+ mmFormat.format((expd_loan_total / be_loan_total)*100));
                        }
                    } else if (radioLakhs.isChecked()) {
                        if (position == 0) {
                            holder.text_second.setText("" + mFormat.format(total_be / 100));
                            holder.text_third.setText("" + mFormat.format(total_exp / 100));
                            holder.text_fourth.setText(""+ mmFormat.format((total_exp / total_be)*100));
                        } else if (position == 1) {
                            holder.text_second.setText(""+ mFormat.format(be_revenue_total / 100));
                            holder.text_third.setText(""+ mFormat.format(expd_revenue_total / 100));
                            holder.text_fourth.setText(""+ mmFormat.format((expd_revenue_total / be_revenue_total)*100));
                        } else if (position == 2) {
                            holder.text_second.setText(""+ mFormat.format(be_capital_total / 100));
                            holder.text_third.setText(""+ mFormat.format(expd_capital_total / 100));
                            holder.text_fourth.setText("" + mmFormat.format((expd_capital_total / be_capital_total) * 100));
                        } else if (position == 3) {
                            holder.text_second.setText(""+ mFormat.format(be_loan_total / 100));
                            holder.text_third.setText(""+ mFormat.format(expd_loan_total / 100));
                            holder.text_fourth.setText(""+ mmFormat.format((expd_loan_total / be_loan_total)*100));
                        }
                    } else if (radioCrore.isChecked()) {
                        if (position == 0) {
                            holder.text_second.setText(""+ mFormat.format(total_be / 10000));
                            holder.text_third.setText(""+ mFormat.format(total_exp / 10000));
                            holder.text_fourth.setText(""+ mmFormat.format((total_exp / total_be)*100));
                        } else if (position == 1) {
                            holder.text_second.setText(""+ mFormat.format(be_revenue_total / 10000));
                            holder.text_third.setText(""+ mFormat.format(expd_revenue_total / 10000));
                            holder.text_fourth.setText(""+ mmFormat.format((expd_revenue_total / be_revenue_total )*100));
                        } else if (position == 2) {
                            holder.text_second.setText(""+ mFormat.format(be_capital_total / 10000));
                            holder.text_third.setText(""+ mFormat.format(expd_capital_total / 10000));
                            holder.text_fourth.setText(""+ mmFormat.format((expd_capital_total / be_capital_total)*100));
                        } else if (position == 3) {
                            holder.text_second.setText(""+ mFormat.format(be_loan_total / 10000));
                            holder.text_third.setText(""+ mFormat.format(expd_loan_total / 10000));
                            holder.text_fourth.setText(""+ mmFormat.format((expd_loan_total / be_loan_total)*100));
                        }
                    }
                }
            } catch (Exception e) {

            }
            // Rows 1 to 3 are numbered 1 to 3. The total row is not given a number here.
            if (position != 0) {
                holder.s_no1.setText(position + "");
            }

            // A click on the revenue, capital or loan row opens the detail screen tagged with R, C
            // or L. The total row has no action. The listener captures this position, which is why
            // it is final.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (position == 1) {
                        CallIntent("RevenueCapitalLoanClassR",isBeButton);
                    } else if (position == 2) {
                        CallIntent("RevenueCapitalLoanClassC",isBeButton);
                    } else if (position == 3) {
                        CallIntent("RevenueCapitalLoanClassL",isBeButton);
                    }
                }
            });

            return view;
        }

        /**
         * Caches the five text views of one row, so getView does not look them up again when the
         * row view is reused.
         */
        private class ViewHolder {
            TextView s_no1, text_first, text_second, text_third, text_fourth;
        }
    }

    /* Retries the pdf export once the requested permission is granted */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // grantResults is empty when the request is interrupted, so the length check
                // prevents an index error before the export is retried.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    setValueOfficeMasterArrayList();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The hindi and eng items do the same work as the floating language buttons in onClick.
        switch (item.getItemId()) {
            case android.R.id.home:
                // finish is overridden below, so going back through the home arrow also plays the
                // slide-out transition.
                finish();
                return true;
            case R.id.hindi:
                isHindiLang = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(RevenueCapitalLoanClass.this, "hi",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(false);
                eng.setVisible(true);
                return true;
            case R.id.eng:
                isHindiLang = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(RevenueCapitalLoanClass.this, "en",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(true);
                eng.setVisible(false);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloads the category totals from the web service, sending forWardGo ("B" from the BE button,
     * "A" from the RE button). Without a connection it shows the internet error and sends nothing.
     */
    void RevenueCapitalLoanAgain(String forWardGo) {
        if (!Common.isInternetOn(cont_output)) {

            Common.showDialogActivity(RevenueCapitalLoanClass.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.internet_error), "");
        } else {
            // Set before the call so that ApiResponse parses the reply with
            // GetBudgetDetailsParserRCL and then toggles the mode.
            apiCallingIndex = 1;
            // Takes the four characters at indices 5 to 8 of the first budget-year entry's trimmed
            // finFromYear. That string must be at least 9 characters long, and the vector must
            // have at least one entry.
            String fin_year = IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9);
            // The remaining empty and fixed arguments are passed through as they stand, and the
            // user id comes from the first login entry.
            budgetWebServices.getBudgetDetailsByDiffRCL(cont_output, this, fin_year, "", "", "", "", "", "", "", "", "", "E", "M", "", forWardGo, IfmsSplashActivity.vectorLogin.get(0).userid);
        }
    }

    /*
  allocation and expenditure
   */
    void changeData() {
        // Toggles the mode rather than setting a given one, and swaps which of the BE and RE
        // buttons is visible. Because only the button for the next mode is visible, each reload
        // alternates between the two.
        if (isBeButton) {
            findViewById(R.id.be_button).setVisibility(View.GONE);
            findViewById(R.id.re_button).setVisibility(View.VISIBLE);
            isBeButton = false;
            be_button.setFocusable(false);
            re_button.setFocusable(true);
            if (isHindiLang) {
                // The BE heading has its own Hindi string resource, chosen by isHindiLang.
                allocation.setText(IfmsSplashActivity.resources.getString(R.string.be_hindi));
            } else {
                allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
            }
        } else {
            findViewById(R.id.re_button).setVisibility(View.GONE);
            findViewById(R.id.be_button).setVisibility(View.VISIBLE);
            isBeButton = true;
            re_button.setFocusable(false);
            be_button.setFocusable(true);
            if (isHindiLang) {
                // Both branches use the same amount resource. The current locale's resources
                // already supply the language.
                allocation.setText(IfmsSplashActivity.resources.getString(R.string.amount));
            } else {
                allocation.setText(IfmsSplashActivity.resources.getString(R.string.amount));
            }
        }
    }


    /* language and context change*/
    void changeLanguage() {
        // Re-applies every visible label from IfmsSplashActivity.resources, so it must run after
        // that field is switched to the new locale. It ends by re-rendering the list in the new
        // language.
        if (radioThousands.isChecked()) {
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
        } else if (radioLakhs.isChecked()) {
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
        } else if (radioCrore.isChecked()) {
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.crore));
        }

        s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no_));
        admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.rcl));
        name.setText(IfmsSplashActivity.resources.getString(R.string.particular));
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));

        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        // The buttons are first set for English, then corrected by the isHindiLang check further
        // down, so the end state depends only on isHindiLang.
        findViewById(R.id.lang_eng).setVisibility(View.GONE);
        findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
        lang_hindi.setFocusable(true);

        // The allocation header follows the current mode: "amount" in Allocation mode and the
        // BE label in BE mode.
        allocation.setText(IfmsSplashActivity.resources.getString(isBeButton ? R.string.amount : (isHindiLang ? R.string.be_hindi : R.string.be)));
        expenditure.setText(IfmsSplashActivity.resources.getString(R.string.exp));
        radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
        radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
        radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));

        if (isHindiLang) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }

        // Updates the disclaimer and user footer texts with the same resources.
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
        adapter.notifyDataSetChanged();
    }

    /**
     * Static entry point. It reads the office at last_click_pos from MainActivity.vectorFilterData
     * and requests that office's data. The activity argument must implement OutputClass, because
     * the web service is handed that cast.
     */
    public static void callWebServies(Activity activity, Context context, int last_click_pos) {
        try {
            // Without a connection it only shows the internet error, and none of the statics are
            // changed.
            if (!Common.isInternetOn(context)) {

                Common.showDialogActivity(activity, context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.internet_error), "");
            } else {
                // This reads index 1, not index 0, so the guard requires at least two entries;
                // otherwise fin_year is null.
                String fin_year = IfmsSplashActivity.vectorBudgetYearInfo != null && IfmsSplashActivity.vectorBudgetYearInfo.size() > 1 ?
                        IfmsSplashActivity.vectorBudgetYearInfo.get(1).finFromYear.trim().substring(5, 9) : null;
                // The admin code and names are kept in statics so that ApiResponse can pass them
                // on after the asynchronous call returns. They come from vectorFilterData, and the
                // office id sent in the request is that same adminCode.
                adminCode=MainActivity.vectorFilterData.get(last_click_pos).officeId;
                adminNameEnglish=MainActivity.vectorFilterData.get(last_click_pos).officeName;
                adminNameHindi=MainActivity.vectorFilterData.get(last_click_pos).officeNameHindi;
                RevenueCapitalLoanClass.last_click_pos = last_click_pos;
                // Set to 0 before the request so that ApiResponse uses GetDemandParser and then
                // opens DemandWiseBudgetDashboard.
                apiCallingIndex = 0;
                budgetWebServices.MainActivityOfficeMaster(context, (OutputClass) activity, adminCode, "P", fin_year);
            }
        } catch (Exception ignored) {
            // Also catches an out-of-range filter position or a failed OutputClass cast, and shows
            // the server error dialog.
            Common.showDialogActivity(activity, context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
        }
    }

    @Override
    public void finish() {
        // Every finish plays the slide-left-in, slide-right-out animation pair.
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    void CallIntent(String dataWhich,boolean isBEButton) {
        // Copies the parsed rows into the shared vector that the detail screen reads. If no rows
        // were parsed, that vector keeps whatever it held before.
        if(ListOfMaster.vectorBudgetDetailsByRCL!=null&&ListOfMaster.vectorBudgetDetailsByRCL.size()>0){
            MainActivity.vectorBudgetDetailsByDiff.clear();
            MainActivity.vectorBudgetDetailsByDiff.addAll(ListOfMaster.vectorBudgetDetailsByRCL);
        }
        Intent intent = new Intent(RevenueCapitalLoanClass.this, ObjectHeadStateAtAGlance.class);
        intent.putExtra("which_class_called", dataWhich);
        // The extra carries the inverse of the flag passed in.
        intent.putExtra("isBeButton", !isBEButton);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void ApiResponse(String api_output) {
        // A null or blank reply is handled in the final else with the server error dialog.
        // Otherwise the reply is parsed as XML by the parser that matches apiCallingIndex.
        if (api_output != null && api_output.trim().length() > 0) {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp;
            try {
                // Cleared before parsing. A parser fills it on an Error or faultstring element or
                // an "Incorrect Data." text, and any non-empty value afterwards means the reply is
                // shown as an error.
                reponse_message = "";
                sp = spf.newSAXParser();
                if (apiCallingIndex == 0) {
                    sp.parse(new InputSource(new StringReader(api_output)),
                            new GetDemandParser());
                }else if(apiCallingIndex==1){
                    // The RCL parser adds each row with +=, so all twelve totals must be zeroed
                    // first. Otherwise each reload would add onto the previous sums.
                    total_amount=0;
                    total_exp=0;
                    total_be=0;
                    revenue_total=0;
                    be_revenue_total=0;
                    expd_revenue_total=0;
                    capital_total=0;
                    be_capital_total=0;
                    expd_capital_total=0;
                    loan_total=0;
                    be_loan_total=0;
                    expd_loan_total=0;
                    sp.parse(new InputSource(new StringReader(api_output)),
                            new GetBudgetDetailsParserRCL());
                    // After parsing, a synthetic total row is built from the fresh grand totals
                    // and inserted at the front of MainActivity.vectorBudgetDetailsByDiff,
                    // labelled Total in English and Hindi.
                    UtilityClass.GetBudgetDetailsByDiff objUtility1 = objUtility.new GetBudgetDetailsByDiff();
                    objUtility1.amount = "" + total_amount;
                    objUtility1.expd = "" + total_exp;
                    objUtility1.be = "" + total_be;

                    objUtility1.objectHeadNameHindi = "कुल:";
                    objUtility1.objectHeadNameEnglish = "Total:";
                    MainActivity.vectorBudgetDetailsByDiff.insertElementAt(objUtility1, 0);
                }
                else if (apiCallingIndex == 2) {
                    sp.parse(new InputSource(new StringReader(api_output)),
                            new GetBudgetDetailsParser());
                }
                // An empty message counts as success: the dialog is dismissed and the follow-up
                // step for the current apiCallingIndex runs.
                if (reponse_message.trim().length() == 0) {
                    if (prgDailog != null && prgDailog.isShowing()) {
                        prgDailog.dismiss();
                    }
                    if (apiCallingIndex == 0) {
                        // Opens the demand dashboard only if the demand parser produced rows. An
                        // empty result shows the no_alloc message instead.
                        if (MainActivity.vectorDemandType.size() > 0) {
                            MainActivity.whichClassCalled = "allocation_and_exp";
                            Intent intent = new Intent(RevenueCapitalLoanClass.this, DemandWiseBudgetDashboard.class);
                            intent.putExtra("intVariableName", "P");
                            intent.putExtra("dept_code",adminCode);
                            intent.putExtra("last_click_pos", last_click_pos);
                            if(isHindiLang){
                                intent.putExtra("heading_name",adminNameHindi);
                            }else {
                                intent.putExtra("heading_name",adminNameEnglish);
                            }
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else {
                            Common.showDialogActivity(RevenueCapitalLoanClass.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.no_alloc), "");
                        }
                    }else if(apiCallingIndex==1){
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        // Replays the reveal, flips the mode to match the request just made, and
                        // re-renders the list from the new totals.
                        common.circularRevealActivity(savedInstanceState, rootLayout);
                        changeData();
                        adapter.notifyDataSetChanged();

                    }else if (apiCallingIndex == 2) {
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        Common.CallPiePolylineChartActivityListOfMaster(cont_output, this, "StateAtAGlance", 0, "");
                    }
                } else {
                    if (prgDailog != null && prgDailog.isShowing()) {
                        prgDailog.dismiss();
                    }
                    // The parser's message is shown as it stands. It is either the server's Error
                    // text or a localized error string.
                    Common.showDialogActivity(RevenueCapitalLoanClass.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", reponse_message, "");
                }
            } catch (ParserConfigurationException ignored) {
                if (prgDailog != null && prgDailog.isShowing()) {
                    prgDailog.dismiss();
                }
            } catch (org.xml.sax.SAXException ignored) {
                if (prgDailog != null && prgDailog.isShowing()) {
                    prgDailog.dismiss();
                }
            } catch (IOException ignored) {
                if (prgDailog != null && prgDailog.isShowing()) {
                    prgDailog.dismiss();
                }
            }
        } else {
            if (prgDailog != null && prgDailog.isShowing()) {
                prgDailog.dismiss();
            }
            Common.showDialogActivity(RevenueCapitalLoanClass.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
        }
    }

    /**
     * SAX handler for the demand reply. Every TableRow with a numeric MajorHeadCode goes into
     * MainActivity.vectorDemandType, and the first row seen for each major head also goes into
     * MainActivity.listDataGroup.
     */
    public class GetDemandParser extends DefaultHandler {
        private String text;
        private UtilityClass.GetDemandClass objDemandClass;
        /**
         * Holds the current row's major head code for the duplicate check. It is cleared when the
         * row ends.
         */
        String majorHead=null;

        public GetDemandParser() {
            // vectorDemandType is created or cleared for each parse. listDataGroup is not reset
            // here, so entries from earlier parses stay and also count as duplicates.
            if (MainActivity.vectorDemandType == null) {
                MainActivity.vectorDemandType = new Vector<>();
            } else {
                MainActivity.vectorDemandType.clear();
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
            // Element text is collected fresh for each element. A row object is created only when
            // a TableRow opens, and the field setters below write into it as its child elements
            // close.
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetDemandClass();
            }

        }

        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                // Both branches do the same work for codes up to 1999 and above 1999, so every row
                // with a numeric code is kept.
                if(Integer.valueOf(objDemandClass.majorHeadCode)<=1999){

                    MainActivity.vectorDemandType.add(objDemandClass);
                    // A row joins listDataGroup only if no existing entry has its major head code.
                    // For two rows with code 2054, only the first is added.
                    if (!MainActivity.listDataGroup.isEmpty()) {
                        boolean isRedundant = false;
                        for (int k = 0; k < MainActivity.listDataGroup.size(); k++) {
                            if (MainActivity.listDataGroup.get(k).majorHeadCode.equals(majorHead)) {
                                isRedundant = true;
                                break;
                            }
                        }

                        if (!isRedundant) {
                            MainActivity.listDataGroup.add(objDemandClass);
                        }
                    }else {
                        MainActivity.listDataGroup.add(objDemandClass);
                    }
                }else if(Integer.valueOf(objDemandClass.majorHeadCode)>1999){
                    MainActivity.vectorDemandType.add(objDemandClass);
                    if (!MainActivity.listDataGroup.isEmpty()) {
                        boolean isRedundant = false;
                        for (int k = 0; k < MainActivity.listDataGroup.size(); k++) {
                            if (MainActivity.listDataGroup.get(k).majorHeadCode.equals(majorHead)) {
                                isRedundant = true;
                                break;
                            }
                        }

                        if (!isRedundant) {
                            MainActivity.listDataGroup.add(objDemandClass);
                        }
                    }else {
                        MainActivity.listDataGroup.add(objDemandClass);
                    }
                }
                // Both are cleared, so state does not carry over into the next TableRow.
                objDemandClass = null;
                majorHead=null;
            }
            // Each matching child element copies its collected text into the current row. Names
            // are compared without regard to case.
            if (localName.equalsIgnoreCase("DemandNumber")) {
                objDemandClass.demandNumber = text;
            }
            if (localName.equalsIgnoreCase("MajorHeadCode")) {
                objDemandClass.majorHeadCode = text;
                majorHead=text;
            }
            if (localName.equalsIgnoreCase("SubMajorHeadCode")) {
                objDemandClass.subMajorHeadCode = text;
            }
            if (localName.equalsIgnoreCase("MinorHeadCode")) {
                objDemandClass.minorHeadCode = text;
            }
            if (localName.equalsIgnoreCase("SubMinorHeadCode")) {
                objDemandClass.subMinorHeadCode = text;
            }
            if (localName.equalsIgnoreCase("GroupSubHeadCode")) {
                objDemandClass.groupSubHeadCode = text;
            }
            if (localName.equalsIgnoreCase("Objectheadcode")) {
                objDemandClass.objectheadcode = text;
            }
            if (localName.equalsIgnoreCase("BFCType")) {
                objDemandClass.bfcType = text;
            }
            if (localName.equalsIgnoreCase("HeadType")) {
                objDemandClass.headType = text;
            }
            if (localName.equalsIgnoreCase("MajorHeadNameHindi")) {
                objDemandClass.majorHeadNameHindi = text;
            }


            // A SOAP fault is reported as the generic server error, while an Error element's own
            // text is shown as it stands.
            if (localName.equalsIgnoreCase("faultstring")) {
                reponse_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                reponse_message = text;
            }
            // Checked on the text of every element, not only on Error elements.
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                reponse_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            // Appends because SAX may deliver one element's text in several chunks.
            text += new String(ch, start, length);
        }
    }

    /**
     * Parses generic budget-detail rows into MainActivity.vectorBudgetDetailsByDiff, which is
     * reset for each parse. Its field mapping matches the RCL parser, but it adds no totals.
     */
    public class GetBudgetDetailsParser extends DefaultHandler {
        private String text;
        private UtilityClass.GetBudgetDetailsByDiff objDemandClass;

        public GetBudgetDetailsParser() {
            if (MainActivity.vectorBudgetDetailsByDiff == null) {
                MainActivity.vectorBudgetDetailsByDiff = new Vector<>();
            } else {
                MainActivity.vectorBudgetDetailsByDiff.clear();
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
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetBudgetDetailsByDiff();
            }

        }

        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                // The row is added only when TableRow closes, so all of its child fields have been
                // set by then.
                MainActivity.vectorBudgetDetailsByDiff.add(objDemandClass);
                objDemandClass = null;
            }
            if (localName.equalsIgnoreCase("FinFromYear")) {
                objDemandClass.finFromYear = text;
            }
            if (localName.equalsIgnoreCase("MajorHeadCode")) {
                objDemandClass.majorHeadCode = text;
            }
            if (localName.equalsIgnoreCase("amount")) {
                objDemandClass.amount = text;
            }
            if (localName.equalsIgnoreCase("expd")) {
                objDemandClass.expd = text;
            }
            if (localName.equalsIgnoreCase("CodeNameH")) {
                objDemandClass.objectHeadNameHindi = text;
            }
            if (localName.equalsIgnoreCase("CodeNameE")) {
                objDemandClass.objectHeadNameEnglish = text;
            }
            if (localName.equalsIgnoreCase("BE")) {
                objDemandClass.be = text;
            }
            if (localName.equalsIgnoreCase("RE")) {
                objDemandClass.re = text;
            }
            if (localName.equalsIgnoreCase("Error")) {
                reponse_message = text;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                reponse_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                reponse_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            text += new String(ch, start, length);
        }
    }


    /**
     * Like GetBudgetDetailsParser, but it stores rows in ListOfMaster.vectorBudgetDetailsByRCL and
     * adds each row's amount, be and expd into the activity's totals by major head range.
     */
    public class GetBudgetDetailsParserRCL extends DefaultHandler {
        private String text;
        private UtilityClass.GetBudgetDetailsByDiff objDemandClass;
        String majorHead=null;

        /**
         * The row list is reset for each parse, while the totals are zeroed by ApiResponse before
         * the parse starts.
         */
        public GetBudgetDetailsParserRCL() {
            if (ListOfMaster.vectorBudgetDetailsByRCL == null) {
                ListOfMaster.vectorBudgetDetailsByRCL = new Vector<>();
            } else {
                ListOfMaster.vectorBudgetDetailsByRCL.clear();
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
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetBudgetDetailsByDiff();
            }

        }

        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                ListOfMaster.vectorBudgetDetailsByRCL.add(objDemandClass);
                // Codes 2000 to 3999 count as revenue, 4001 to 6000 as capital, and 6001 to 7999
                // as loan. A code outside these ranges, such as 4000 or 8000, is left out of every
                // category but still added to the grand totals below.
                if(Integer.valueOf(objDemandClass.majorHeadCode)>=2000&&Integer.valueOf(objDemandClass.majorHeadCode)<=3999){
                    revenue_total+=Double.valueOf(objDemandClass.amount);
                    be_revenue_total+=Double.valueOf(objDemandClass.be);
                    expd_revenue_total+=Double.valueOf(objDemandClass.expd);
                } else if(Integer.valueOf(objDemandClass.majorHeadCode)>=4001&&Integer.valueOf(objDemandClass.majorHeadCode)<=6000){
                    capital_total+=Double.valueOf(objDemandClass.amount);
                    be_capital_total+=Double.valueOf(objDemandClass.be);
                    expd_capital_total+=Double.valueOf(objDemandClass.expd);
                }else if(Integer.valueOf(objDemandClass.majorHeadCode)>=6001&&Integer.valueOf(objDemandClass.majorHeadCode)<=7999){
                    loan_total+=Double.valueOf(objDemandClass.amount);
                    be_loan_total+=Double.valueOf(objDemandClass.be);
                    expd_loan_total+=Double.valueOf(objDemandClass.expd);
                }

                // The grand totals include every row, so the three categories add up to the total
                // only when all codes fall in those ranges. For rows 2100 (amount 50) and 8000
                // (amount 10), revenue is 50 and the total is 60.
                total_amount+=Double.parseDouble(objDemandClass.amount);
                total_exp+=Double.parseDouble(objDemandClass.expd);
                total_be+=Double.parseDouble(objDemandClass.be);
                objDemandClass = null;
                majorHead=null;
            }
            if (localName.equalsIgnoreCase("FinFromYear")) {
                objDemandClass.finFromYear = text;
            }
            if (localName.equalsIgnoreCase("MajorHeadCode")) {
                objDemandClass.majorHeadCode = text;
            }
            if (localName.equalsIgnoreCase("amount")) {
                objDemandClass.amount = text;
            }
            if (localName.equalsIgnoreCase("expd")) {
                objDemandClass.expd = text;
            }
            if (localName.equalsIgnoreCase("CodeNameH")) {
                objDemandClass.objectHeadNameHindi = text;
            }
            if (localName.equalsIgnoreCase("CodeNameE")) {
                objDemandClass.objectHeadNameEnglish = text;
            }
            if (localName.equalsIgnoreCase("BE")) {
                objDemandClass.be = text;
            }
            if (localName.equalsIgnoreCase("RE")) {
                objDemandClass.re = text;
            }
            if (localName.equalsIgnoreCase("Error")) {
                reponse_message = text;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                // Unlike the other parsers, a fault here is reported as no records available
                // rather than as a server error.
                reponse_message = IfmsSplashActivity.resources.getString(R.string.no_record_available);
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                reponse_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            text += new String(ch, start, length);
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed, then three shared static vectors are cleared. Any other screen
        // that reads them afterwards finds them empty.
        super.onDestroy();
        if(prgDailog!=null){
            prgDailog.dismiss();
        }
        if(MainActivity.vectorDemandType!=null){
            MainActivity.vectorDemandType.clear();
        }
        if(ListOfMaster.vectorBudgetDetailsByRCL!=null){
            ListOfMaster.vectorBudgetDetailsByRCL.clear();
        }
        if(MainActivity.vectorBudgetDetailsByDiff!=null){
            MainActivity.vectorBudgetDetailsByDiff.clear();
        }
    }
}
