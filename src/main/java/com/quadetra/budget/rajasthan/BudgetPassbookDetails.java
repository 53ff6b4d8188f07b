/*
 * Hosts a list backed by PassbookClassAdapter for one budget head and, on request, writes a budget
 * passbook PDF to the app cache directory and opens it. onCreate reads the head, head name and
 * financial year from the intent extras, empties the shared static entry vector, loads the saved
 * language and binds the adapter to the list. The language buttons and menu items swap
 * IfmsSplashActivity.contextLocale and resources, then changeLanguage and setHeading set the
 * labels again from those resources. The fab click, or a grant for permission request 1, starts
 * FileTask. FileTask shows the shared progress dialog, runs createMappingPdf off the UI thread and
 * then dismisses the dialog.
 */
package com.quadetra.budget.rajasthan;

import android.app.SearchManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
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
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Presentation Class displaying Budget Passbook Details.
 */
public class BudgetPassbookDetails extends AppCompatActivity implements View.OnClickListener {
    /**
     * Entries printed into the PDF. The field is static, so it outlives any single instance of
     * this activity. onCreate creates it on first use and clears it on every later creation, so
     * each opening starts with an empty vector. createMappingPdf reads it by index.
     */
    public static Vector<UtilityClass.GetBfcUnitDetailsClass> vectorBfcDetailsDuplicate;
    private Context cont_output;
    private TextView admin_dept, name, plz_text, plz_text_two, disclaimer_name, user_info, user_dept, admin_dept1, love_music;
    private FloatingActionButton fab, lang_hindi, lang_eng;
    private ListView listView;
    private SearchView searchView;
    private MenuItem hindi, eng;
    private FrameLayout rootLayout;
    private BottomNavigationView bottomNavigationView;
    private Common common;
    private boolean isHindi;
    private PassbookClassAdapter adapter;
    /**
     * Scratch cell reused by createMappingPdf. It only holds whichever cell is being built, and
     * each section assigns a new PdfPCell to it before adding it.
     */
    private PdfPCell cell;
    /**
     * Cache file the last PDF export was written to; each export replaces it.
     */
    private File file;
    private Image bgImage;
    /**
     * Set once from the intent extras in onCreate. BudgetHead and HeadName feed the header labels
     * and FinancialYear feeds the PDF year line. A missing key leaves the field null.
     */
    private String BudgetHead, HeadName, FinancialYear;
    private int spin_dept_code_pos;
    /**
     * Read from intent extras under matching keys. getBoolean returns false for an absent key, so
     * any flag the caller omits stays false.
     */
    private boolean first = false,
            second = false,
            third = false,
            fourth = false,
            fifth = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.budget_passbook_details);
        // getExtras() must return non-null: the starting intent has to carry extras, or this first
        // read throws NullPointerException. getInt returns 0 for an absent key.
        spin_dept_code_pos = getIntent().getExtras().getInt("spin_dept_code_pos");
        first = getIntent().getExtras().getBoolean("first");
        second = getIntent().getExtras().getBoolean("second");
        third = getIntent().getExtras().getBoolean("third");
        fourth = getIntent().getExtras().getBoolean("fourth");
        fifth = getIntent().getExtras().getBoolean("fifth");
        BudgetHead = getIntent().getExtras().getString("BudgetHead");
        HeadName = getIntent().getExtras().getString("HeadName");
        FinancialYear = getIntent().getExtras().getString("FinancialYear");
        cont_output = this;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
        user_info = (TextView) findViewById(R.id.user_info);
        user_dept = (TextView) findViewById(R.id.user_dept);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);
        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1 = (TextView) findViewById(R.id.admin_dept1);
        common = new Common();
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fab = (FloatingActionButton) findViewById(R.id.fab);
        lang_hindi = (FloatingActionButton) findViewById(R.id.lang_hindi);
        lang_eng = (FloatingActionButton) findViewById(R.id.lang_eng);

        listView = (ListView) findViewById(R.id.list_view);
        admin_dept = (TextView) findViewById(R.id.header_heading);
        name = (TextView) findViewById(R.id.name);
        plz_text = (TextView) findViewById(R.id.header_sub_heading);
        plz_text_two = (TextView) findViewById(R.id.plz_text_two);

        fab.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        admin_dept.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);

        ViewCompat.setNestedScrollingEnabled(listView, true);
        Common.initAnimation(this);
        cont_output = this;
        // Relaxes the thread policy of the calling thread, here the UI thread, so StrictMode does
        // not flag disk or network access made on it.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        rootLayout = (FrameLayout) findViewById(R.id.root_layout);

        // Clearing keeps the same Vector object, so any holder of a reference to the static field
        // still sees the list this screen uses.
        if (vectorBfcDetailsDuplicate == null) {
            vectorBfcDetailsDuplicate = new Vector<>();
        } else {
            vectorBfcDetailsDuplicate.clear();
        }

        // The saved language defaults to "en". Any value other than "hi", with case ignored, is
        // treated as English below.
        String languageToLoad = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(cont_output, languageToLoad, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        // Only the button for the other language is shown. isHindi records the current language
        // for setHeading and onCreateOptionsMenu.
        if (languageToLoad.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            isHindi = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            isHindi = false;
        }

        common.circularRevealActivity(savedInstanceState, rootLayout);

        // The adapter is created once here and kept. filterApp and changeLanguage reuse this same
        // instance.
        adapter = new PassbookClassAdapter(cont_output);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Mapping Details
        name.setText(R.string.mapping_name);
        // Runs after isHindi and IfmsSplashActivity.resources are set above, because it takes the
        // label language and strings from both.
        setHeading();

        // Bottom Navigation
        common.DisclaimerHeight(listView, bottomNavigationView);

        // Footer
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // prgDailog is a static field of Common, so it is dismissed here and is not left attached
        // to the window of a destroyed activity.
        if (Common.prgDailog != null)
            Common.prgDailog.dismiss();
    }

    /**
     * Every finish, including the toolbar up arrow, plays the slide-out animation.
     */
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    //Manages the CollapsingToolbarLayout with AppBarLayout
    public void initCollapsingToolbar() {
        // The title is a single space while expanded, so the collapsing layout shows no text over
        // the expanded header.
        final CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        // The bar starts expanded, so the listener first sees the expanded state with the blank
        // title.
        appBarLayout.setExpanded(true);

        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow tracks whether the collapsed title is currently set. scrollRange is cached on
            // the first callback, and -1 means it has not been read yet.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when fully expanded down to minus the total scroll
                // range. The sum is therefore zero only when fully collapsed, for example a range
                // of 300 with an offset of -300.
                if (scrollRange + verticalOffset == 0) {
                    // The collapsed title is read from IfmsSplashActivity.resources, so it follows
                    // whichever language is active at the moment of collapsing.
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

    //making the status bar translucent
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        // true adds FLAG_TRANSLUCENT_STATUS to the window and false clears it. Within this class
        // it is only called with true.
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Sets the header labels from IfmsSplashActivity.resources, so it must run after those
     * resources are set for the chosen locale. Label and value are coloured separately and joined
     * with a space before Html.fromHtml parses them as markup.
     */
    private void setHeading() {

        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));

        name.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
        admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.budget_passbook_details));
        // The Hindi branch uses literal label text. The English branch takes the head-name label
        // from resources.
        if (isHindi) {

            String budget_head = "बजट हेड:";
            String coloredText = Common.getColoredSpanned(budget_head, "#337ab7");
            String coloredHead = Common.getColoredSpanned(BudgetHead, "#E74C3C");
            plz_text.setText(Html.fromHtml(coloredText + " " + coloredHead));

            plz_text_two.setVisibility(View.VISIBLE);

            String headName = "हेड का नाम:";
            String coloredTextHeadName = Common.getColoredSpanned(headName, "#337ab7");
            String coloredTextHName = Common.getColoredSpanned(HeadName, "#E74C3C");
            plz_text_two.setText(Html.fromHtml(coloredTextHeadName + " " + coloredTextHName));

        } else {
            String budget_head = "Budget Head:";
            String coloredText = Common.getColoredSpanned(budget_head, "#337ab7");
            String coloredBHead = Common.getColoredSpanned(BudgetHead, "#E74C3C");
            plz_text.setText(Html.fromHtml(coloredText + " " + coloredBHead));

            plz_text_two.setVisibility(View.VISIBLE);

            String headName = IfmsSplashActivity.resources.getString(R.string.head_name);
            String coloredTextHeadName = Common.getColoredSpanned(headName, "#337ab7");
            String coloredTextHName = Common.getColoredSpanned(HeadName, "#E74C3C");
            plz_text_two.setText(Html.fromHtml(coloredTextHeadName + " " + coloredTextHName));

        }
    }

    /**
     * A grant for request code 1 starts the same export as the fab. A denial, an empty result
     * array or any other request code does nothing.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setValueOfficeMasterArrayList();
                }
                break;
        }
    }

    /**
     * Dispatches clicks for the views registered in onCreate. admin_dept is registered but has no
     * case, so its clicks fall through with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                Common.registerFont(cont_output);
                setValueOfficeMasterArrayList();
                break;

            case R.id.lang_eng:
                // searchView, hindi and eng are assigned only in onCreateOptionsMenu. Both
                // language branches therefore rely on the options menu having been created first.
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(cont_output, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);
                break;

            case R.id.lang_hindi:
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(cont_output, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
                break;

            case R.id.disclaimer_name:
                // This branch and createMappingPdf both set LoginActivity.BGT_DOC immediately
                // before calling Common.getFileFromSDCard.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_output);
                break;
        }
    }

    /**
     * Applies the labels again after IfmsSplashActivity.resources has been switched. Callers must
     * set isHindi and the resources first, because setHeading and the button visibility read them.
     */
    void changeLanguage() {

        admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.budget_passbook_details));
        name.setText(IfmsSplashActivity.resources.getString(R.string.details));
        setHeading();
        // Setting the same adapter again makes the ListView discard and rebuild its rows, so they
        // are drawn again under the new locale.
        if (adapter != null)
            listView.setAdapter(adapter);
        if (isHindi) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }
    }

    /**
     * Each call starts a new FileTask, because an AsyncTask instance can only be executed once.
     */
    private void setValueOfficeMasterArrayList() {
        new FileTask().execute();
    }

    // Creating Mapping Pdf
    public boolean createMappingPdf() {
        // Returns true after writing and opening the PDF and false on failure. The inner try
        // catches document and IO errors. Anything else, such as an empty entry vector or a
        // malformed amount or year, reaches the outer catch.
        try {

            // A4 page. The negative left and right margins widen the content area 40 points past
            // each side; the top margin is 50 points and there is no bottom margin.
            Document d = new Document(PageSize.A4, -40, -40, 50, 0);
            FileOutputStream fos = null;
            // IDENTITY_H encoding lets this font render Unicode text. It is used below for the
            // head description and head type cells instead of Courier.
            Font cambodian_font = FontFactory.getFont("my_nato_font", BaseFont.IDENTITY_H);
            boolean success = true;
            LoginActivity.BGT_DOC = "Budget Passbook.pdf";
            // The file has a fixed name in the cache directory, so each export overwrites the
            // previous one. createNewFile leaves an existing file alone and FileOutputStream
            // truncates it.
            file = new File(getCacheDir(), LoginActivity.BGT_DOC);
            try {
                file.createNewFile();
            } catch (IOException e1) {
                // ignored, the stream below reports a missing file
            }
            try {
                fos = new FileOutputStream(file);
            } catch (IOException e) {
                // ignored, the writer then gets no stream
            }
            // The writer binds the document to the stream, so content added after open is written
            // into the file.
            PdfWriter.getInstance(d, fos);
            d.open();

            // Heading Of Pdf
            PdfPTable table_budget = new PdfPTable(3);
            table_budget.setWidthPercentage(100f);
            // Widths are relative: 20 and 150 share the table width and the third column gets
            // none.
            table_budget.setWidths(new float[]{20, 150, 0});

            // Government logo image, positioned but not added to the document
            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            // The launcher logo is re-encoded as PNG to get bytes that Image.getInstance can read.
            // PNG is lossless, so the quality argument of 100 has no effect.
            Drawable d_logo = getResources().getDrawable(R.mipmap.logo_icon);
            BitmapDrawable bitmapDrawable_logo = ((BitmapDrawable) d_logo);
            Bitmap bitmap_logo = bitmapDrawable_logo.getBitmap();
            ByteArrayOutputStream stream_logo = new ByteArrayOutputStream();
            bitmap_logo.compress(Bitmap.CompressFormat.PNG, 100, stream_logo);
            byte[] imageInByte_logo = stream_logo.toByteArray();
            // from here on the document is closed whatever happens
            try {
                bgImage = Image.getInstance(imageInByte_logo);
                bgImage.setAbsolutePosition(330, 642);

                table_budget.addCell(cell);

                // Relative widths of 200, 160, 120, 120 and 120 total 720, giving the first column
                // about 28 percent of the width. The column headings, entry rows and totals row
                // use the same widths, so their columns line up.
                PdfPTable table = new PdfPTable(5);
                float[] columnWidths = new float[]{200f, 160f, 120f, 120f, 120f};
                table.setWidths(columnWidths);

                cell = new PdfPCell();
                cell.setColspan(5);

                String htext = "Budget Passbook";
                // The header table from Common.createHeader is placed inside one cell that spans
                // all five columns.
                PdfPTable htable = Common.createHeader(table_budget, htext);
                cell.addElement(htable);
                table.addCell(cell);
                d.add(table);

                // Budget passbook detail header.
                PdfPTable table6 = new PdfPTable(4);
                // The heading text comes from the first entry only. The vector must hold at least
                // one element, or get(0) throws and the method returns false through the outer
                // catch.
                Paragraph headerSentence = new Paragraph(new Phrase("Latest Budget Allocation Detail of " + vectorBfcDetailsDuplicate.get(0).SelfOfficeName, FontFactory.getFont(FontFactory.COURIER, 14)));
                headerSentence.setAlignment(Element.ALIGN_CENTER);
                table6.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell = new PdfPCell(headerSentence);
                cell.setBorder(Rectangle.BOX);
                cell.setColspan(4);//4
                cell.setPadding(5);
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table6.addCell(cell);
                d.add(table6);

                // Budget passbook financial year.
                PdfPTable table7 = new PdfPTable(4);
                // The year range is built from characters 2 and 3 of the trimmed year. For "2023",
                // substring(2, 4) is "23" and adding one gives 24, printed as "2023-24". The year
                // needs at least four characters with digits in those places, or the exception
                // reaches the outer catch.
                Paragraph headerSentence1 = new Paragraph(new Phrase("  Financial Year: " + FinancialYear + "-" + (Integer.parseInt(FinancialYear.trim().substring(2, 4)) + 1), FontFactory.getFont(FontFactory.COURIER, 14)));
                headerSentence1.setAlignment(Element.ALIGN_CENTER);
                table7.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell = new PdfPCell(headerSentence1);
                cell.setBorder(Rectangle.BOX);
                cell.setColspan(4);//4
                cell.setPadding(5);
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table7.addCell(cell);
                d.add(table7);

                // Budget passbook BFC Type
                PdfPTable table8 = new PdfPTable(4);
                // Each label and value section is a four-column row. The label cell takes one
                // column with no right border and the value cell spans three with no left border,
                // so the pair reads as one boxed row.
                Paragraph para7 = new Paragraph(new Phrase("BFC Type:", FontFactory.getFont(FontFactory.COURIER)));
                para7.setAlignment(Element.ALIGN_CENTER);
                table8.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell = new PdfPCell(para7);
                cell.setBorder(Rectangle.LEFT | Rectangle.BOTTOM | Rectangle.TOP);
                cell.setColspan(1);//1
                cell.setPadding(5);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                table8.addCell(cell);

                Paragraph para8 = new Paragraph(new Phrase(vectorBfcDetailsDuplicate.get(0).BFCTypeNameEnglish, FontFactory.getFont(FontFactory.COURIER)));
                para8.setAlignment(Element.ALIGN_CENTER);
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell = new PdfPCell(para8);
                cell.setBorder(Rectangle.RIGHT | Rectangle.BOTTOM | Rectangle.TOP);
                cell.setColspan(3);//3
                cell.setPadding(5);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                table8.addCell(cell);

                d.add(table8);

                // Budget passbook Budget Head
                PdfPTable table9 = new PdfPTable(4);
                Paragraph para9 = new Paragraph(new Phrase("Budget Head:", FontFactory.getFont(FontFactory.COURIER)));
                para7.setAlignment(Element.ALIGN_CENTER);
                table9.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell = new PdfPCell(para9);
                cell.setBorder(Rectangle.LEFT | Rectangle.BOTTOM | Rectangle.TOP);
                cell.setColspan(1);//1
                cell.setPadding(5);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                table9.addCell(cell);

                // Rendered with cambodian_font rather than Courier, as is the head type cell added
                // below.
                Paragraph para10 = new Paragraph(new Phrase(vectorBfcDetailsDuplicate.get(0).OBJECTDESC, cambodian_font));
                para10.setAlignment(Element.ALIGN_CENTER);
                table9.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell = new PdfPCell(para10);
                cell.setBorder(Rectangle.RIGHT | Rectangle.BOTTOM | Rectangle.TOP);
                cell.setColspan(3);//3
                cell.setPadding(5);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                table9.addCell(cell);

                // This cell is added after the row's four columns are already filled, so it starts
                // a new row of table9.
                table9.addCell(new Phrase(vectorBfcDetailsDuplicate.get(0).HeadType, cambodian_font));
                d.add(table9);

                // Budget Passbook Demand
                PdfPTable table10 = new PdfPTable(4);
                Paragraph para11 = new Paragraph(new Phrase("Demand:", FontFactory.getFont(FontFactory.COURIER)));
                para11.setAlignment(Element.ALIGN_CENTER);
                table10.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell = new PdfPCell(para11);
                cell.setBorder(Rectangle.LEFT | Rectangle.BOTTOM | Rectangle.TOP);
                cell.setColspan(1);//1
                cell.setPadding(5);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                table10.addCell(cell);

                Paragraph para12 = new Paragraph(new Phrase(vectorBfcDetailsDuplicate.get(0).DemandNumber, FontFactory.getFont(FontFactory.COURIER)));
                para12.setAlignment(Element.ALIGN_CENTER);
                table10.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell = new PdfPCell(para12);
                cell.setBorder(Rectangle.RIGHT | Rectangle.BOTTOM | Rectangle.TOP);
                cell.setColspan(3);//3
                cell.setPadding(5);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                table10.addCell(cell);
                d.add(table10);


                // An empty cell spanning all five columns adds a blank row above the column
                // headings.
                PdfPTable table1 = new PdfPTable(5);
                float[] columnWidths1 = new float[]{200f, 160f, 120f, 120f, 120f};
                table1.setWidths(columnWidths1);

                cell = new PdfPCell();
                cell.setColspan(5);
                table1.addCell(cell);
                cell = new PdfPCell();
                cell.setColspan(5);

                // The heading order fixes the order each entry row must follow: office, allotment
                // text, received, distributed and AFD amounts.
                cell = Common.BoldCell("Particulars");
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table1.addCell(cell);

                cell = Common.BoldCell("Narration");
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table1.addCell(cell);

                cell = Common.BoldCell("Received Amount");
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table1.addCell(cell);

                cell = Common.BoldCell("Distributed Amount");
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table1.addCell(cell);

                cell = Common.BoldCell("A.F.D.");
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table1.addCell(cell);

                d.add(table1);

                // Head type row, laid out like the others: the label over one column and the value
                // over three.
                PdfPTable table5 = new PdfPTable(4);
                Paragraph para3 = new Paragraph(new Phrase("Head Type:", FontFactory.getFont(FontFactory.COURIER)));
                para3.setAlignment(Element.ALIGN_CENTER);
                table5.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell = new PdfPCell(para3);
                cell.setBorder(Rectangle.LEFT | Rectangle.BOTTOM | Rectangle.TOP);
                cell.setColspan(1);//1
                cell.setPadding(5);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                table5.addCell(cell);

                // Common.HeadType turns the first entry's HeadType into the text printed here.
                Paragraph para4 = new Paragraph(new Phrase(Common.HeadType(vectorBfcDetailsDuplicate.get(0).HeadType), FontFactory.getFont(FontFactory.COURIER)));
                para4.setAlignment(Element.ALIGN_CENTER);
                table5.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell = new PdfPCell(para4);
                cell.setBorder(Rectangle.RIGHT | Rectangle.BOTTOM | Rectangle.TOP);
                cell.setColspan(3);//3
                cell.setPadding(5);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                table5.addCell(cell);
                d.add(table5);


                // Each entry writes one date row and one five-column amount row, in vector order.
                int vectorSize = vectorBfcDetailsDuplicate.size();
                for (int i = 0; i < vectorSize; i++) {

                    PdfPTable table2 = new PdfPTable(4);
                    Paragraph para1 = new Paragraph(new Phrase("Transaction Date:", FontFactory.getFont(FontFactory.COURIER)));
                    para1.setAlignment(Element.ALIGN_CENTER);
                    table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell = new PdfPCell(para1);
                    cell.setBorder(Rectangle.LEFT | Rectangle.BOTTOM | Rectangle.TOP);
                    cell.setColspan(1);//1
                    cell.setPadding(5);
                    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                    table2.addCell(cell);

                    // Dates stored as yyyyMMdd are printed as dd-MM-yyyy through
                    // Common.DateFormat, so 20230415 becomes 15-04-2023.
                    Paragraph para2 = new Paragraph(new Phrase(Common.DateFormat(vectorBfcDetailsDuplicate.get(i).TransDate, "yyyyMMdd", "dd-MM-yyyy"), FontFactory.getFont(FontFactory.COURIER)));
                    para2.setAlignment(Element.ALIGN_CENTER);
                    table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell = new PdfPCell(para2);
                    cell.setBorder(Rectangle.RIGHT | Rectangle.BOTTOM | Rectangle.TOP);
                    cell.setColspan(3);//3
                    cell.setPadding(5);
                    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                    table2.addCell(cell);
                    d.add(table2);

                    PdfPTable table3 = new PdfPTable(5);
                    float[] columnWidths2 = new float[]{200f, 160f, 120f, 120f, 120f};
                    table3.setWidths(columnWidths2);

                    cell = new PdfPCell();
                    cell.setColspan(3);

                    // Stat "R" lists the source office and Stat "D" lists the destination office,
                    // both as ID-name; case is ignored.
                    if (vectorBfcDetailsDuplicate.get(i).Stat.equalsIgnoreCase("R")) {
                        String allotfor = vectorBfcDetailsDuplicate.get(i).fromOfficeID + "-" + vectorBfcDetailsDuplicate.get(i).fromOFFICENAME;
                        table3.addCell(allotfor);
                    } else if (vectorBfcDetailsDuplicate.get(i).Stat.equalsIgnoreCase("D")) {
                        String allotfor = vectorBfcDetailsDuplicate.get(i).ToOfficeID + "-" + vectorBfcDetailsDuplicate.get(i).OFFICENAME;
                        table3.addCell(allotfor);
                    }
                    cell = new PdfPCell(Phrase.getInstance(vectorBfcDetailsDuplicate.get(i).Allotmentfor));
                    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                    table3.addCell(cell);

                    // Each amount goes through Double.parseDouble and back to text, so "1500"
                    // prints as 1500.0. A non-numeric or null amount throws, and the method
                    // returns false through the outer catch.
                    cell = new PdfPCell(Phrase.getInstance("" + Double.parseDouble(vectorBfcDetailsDuplicate.get(i).RecAmount)));
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    table3.addCell(cell);

                    cell = new PdfPCell(Phrase.getInstance("" + Double.parseDouble(vectorBfcDetailsDuplicate.get(i).DistAmount)));
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    table3.addCell(cell);

                    cell = new PdfPCell(Phrase.getInstance("" + Double.parseDouble(vectorBfcDetailsDuplicate.get(i).AfdColumns)));
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    table3.addCell(cell);
                    d.add(table3);

                }

                // The totals row reads its figures from the last entry only. Amounts are not
                // summed here.
                PdfPTable table4 = new PdfPTable(5);
                float[] columnWidths3 = new float[]{200f, 160f, 120f, 120f, 120f};
                table4.setWidths(columnWidths3);

                cell = new PdfPCell();
                cell.setColspan(5);
                table4.addCell(cell);

                cell = new PdfPCell();
                cell.setColspan(5);
                cell = Common.BoldCell("Total:");
                table4.addCell(cell);

                cell = Common.BoldCell("");
                table4.addCell(cell);

                // The received and distributed totals are printed as stored, while the balance is
                // parsed as a double like the entry amounts.
                cell = new PdfPCell(
                        new Phrase(vectorBfcDetailsDuplicate.get(vectorBfcDetailsDuplicate.size() - 1).receivedAmountValueTotal));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4.addCell(cell);

                cell = new PdfPCell(
                        new Phrase(vectorBfcDetailsDuplicate.get(vectorBfcDetailsDuplicate.size() - 1).distributedAmountValueTotal));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4.addCell(cell);


                cell = new PdfPCell(
                        new Phrase("" + Double.parseDouble(vectorBfcDetailsDuplicate.get(vectorBfcDetailsDuplicate.size() - 1).BalAmount)));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table4.addCell(cell);

                d.add(table4);

                d.add(Common.createFooter());

                // The PDF is opened only after d.close() has written the rest of the file.
                d.close();
                // LoginActivity.BGT_DOC was set to this PDF's name before the document was built
                // and still holds it when Common.getFileFromSDCard runs.
                Common.getFileFromSDCard(cont_output);
                return true;
            } catch (DocumentException de) {
                success = false;
            } catch (IOException e) {
                success = false;
            } finally {
                d.close();
            }
            return success;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Builds the search view and the language items, and assigns searchView, hindi and eng, which
     * the language handlers later use.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainn, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        searchView = (SearchView) searchItem.getActionView();
        // Finds the text field inside SearchView by R.id.search_src_text so its text and hint can
        // be coloured.
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.first_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.first_color));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
        // Opening the search collapses the app bar and sets a fixed title.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final CollapsingToolbarLayout collapsingToolbar =
                        (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
                collapsingToolbar.setTitle("Admin Dept");
                AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
                appBarLayout.setExpanded(false);

            }
        });
        // Each change to the query text filters the adapter. Returning true marks the change as
        // handled.
        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
            public boolean onQueryTextChange(String s) {
                filterApp(s);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                //Get the InputMethodManager
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //Hide the keyboard
                imm.hideSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                filterApp(s);
                // Returning false after hiding the keyboard lets SearchView carry out its default
                // submit action as well.
                return false;
            }
        };
        searchView.setOnQueryTextListener(queryTextListener);
        // Kept in fields so both language handlers can swap which language item is visible.
        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        // The menu offers the language not in use, matching the language onCreate loaded.
        hindi.setVisible(!isHindi);
        eng.setVisible(isHindi);

        return true;
    }

    /**
     * Forwards the query to the adapter; the null check skips filtering when no adapter is set.
     */
    public void filterApp(String s) {
        if (adapter != null) {
            adapter.filter(s);
        }
    }

    /**
     * The hindi and eng items repeat the work of the lang_hindi and lang_eng buttons in onClick.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.hindi:
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(cont_output, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
                return true;

            case R.id.eng:
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(cont_output, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);
                return true;
            // The toolbar up arrow closes the screen through finish, so the slide animation plays.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Creates the passbook PDF in the background
    private class FileTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            // prgDailog is a static field of Common, so a dialog that is already showing is left
            // as it is and no second one is opened.
            if (common.prgDailog == null || !common.prgDailog.isShowing()) {
                common.showDialog(cont_output, false);
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            // Runs createMappingPdf on a worker thread and turns its result into "true" or
            // "false". Any exception also gives "false".
            try {
                if (createMappingPdf()) {
                    return "true";
                } else {
                    return "false";
                }
            } catch (Exception e) {
                return "false";
            }

        }

        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was created
            if (common.prgDailog != null && common.prgDailog.isShowing()) {
                // Runs on the UI thread after the PDF step ends, whether it succeeded or not.
                common.prgDailog.dismiss();
            }
        }
    }

}
