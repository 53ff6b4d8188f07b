/*
 * Lists schemes in an English/Hindi screen, can export the full scheme list to a PDF, and fetches
 * budget figures for one chosen scheme to show in a chart screen. onCreate stores the year and
 * filter text in static fields and builds the list, header and language state. A chosen scheme
 * goes through three steps: the static callSchemeAllocWebService sends a first request,
 * ApiResponse parses it and sends a second request through callSchemeAllocWebServiceBE, and the
 * second response leads to CallPiePolylineChartActivity. Both responses are parsed by
 * GetBudgetDetailsParser into the shared vectorBudgetDetailsByDiff, and apiCallingIndex tells
 * ApiResponse which step a result belongs to. The PDF is built off the UI thread by FileTask while
 * a shared progress dialog is shown.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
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
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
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
 * Receives web service results through ApiResponse from BudgetInterface and handles clicks from
 * four views through onClick.
 */
public class SchemesDashboard extends AppCompatActivity implements View.OnClickListener, BudgetInterface {
    /**
     * These are static so that the static callSchemeAllocWebService can read them; they hold the
     * values from the most recent onCreate (year, select_text, keyword) or the most recent scheme
     * selection (head_name, planSchemeCode).
     */
    private static String head_name, keyword, select_text, FinYearData,planSchemeCode;
    private static BudgetWebServices budgetWebServices;
    /**
     * Decides which language toggle is shown in changeLanguage and onCreateOptionsMenu; every
     * language switch in this class sets it.
     */
    public static boolean isHindiLang;
    private Context cont_bfc_unit;
    private TextView disclaimer_name, user_info, user_dept, s_no, name, bfc_dept,plz_text,admin_dept1,love_music;
    private FloatingActionButton lang_hindi;
    /**
     * Reset to an empty string before each parse; the parser writes error text here, and only an
     * empty value counts as success in ApiResponse.
     */
    private String response_message;
    private ListViewAdapter adapter;
    /**
     * Cleared only before the first request and filled by both parses, so the chart step reads the
     * first response's row at index 0 and the second response's row at index 1; this layout
     * depends on the first response giving exactly one TableRow.
     */
    public static Vector<UtilityClass.GetBudgetDetailsByDiff> vectorBudgetDetailsByDiff;
    private Common common;
    private UtilityClass objUtility;
    private SearchView searchView;
    /**
     * 0 while the first request is pending and 1 while the second is pending; ApiResponse ignores
     * a non-blank result for any other value.
     */
    private static short apiCallingIndex;
    /**
     * Assigned in onCreateOptionsMenu; the language branches of onClick use them, so those clicks
     * work only after the menu has been created.
     */
    private MenuItem eng,hindi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent status bar flag is set before super.onCreate and setContentView, so the
        // first layout is drawn with it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.schemes_dashboard_activity);

        Bundle bundle = getIntent().getExtras();
        // The launching intent has to carry extras, because getExtras is dereferenced here without
        // a check.
        FinYearData = bundle.getString("year");

        // The "" defaults keep select_text and keyword non-null for the equalsIgnoreCase calls and
        // text building in changeLanguage.
        select_text = bundle.getString("select_text", "");
        keyword = bundle.getString("keyword", "");
        cont_bfc_unit = this;
        common = new Common();
        objUtility = new UtilityClass();
        budgetWebServices = new BudgetWebServices();
        // Replaces the thread policy with one that permits everything, so StrictMode applies no
        // penalty to disk or network work done on this thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);
        FrameLayout frame_layout = (FrameLayout) findViewById(R.id.root_layout);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
        user_info = (TextView) findViewById(R.id.user_info);
        user_dept = (TextView) findViewById(R.id.user_dept);
        setSupportActionBar(toolbar);
        // Runs after setSupportActionBar so the collapsing toolbar wraps the toolbar that is
        // already installed as the action bar.
        initCollapsingToolbar();
        objUtility = new UtilityClass();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        lang_hindi = (FloatingActionButton) findViewById(R.id.lang_hindi);
        final FloatingActionButton lang_english = (FloatingActionButton) findViewById(R.id.lang_eng);
        final ListView listView = (ListView) findViewById(R.id.list_view);
        bfc_dept = (TextView) findViewById(R.id.header_heading);
        s_no = (TextView) findViewById(R.id.s_no);
        name = (TextView) findViewById(R.id.name);
        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1= (TextView) findViewById(R.id.admin_dept1);
        plz_text = (TextView) findViewById(R.id.header_sub_heading);
        fab.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);
        lang_english.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);

        // This list is shared with MainActivity and emptied each time this screen is created;
        // callSchemeAllocWebService later reads schemeName and planSchemeCode from it by list
        // position.
        if (MainActivity.vectorFilterData == null)
            MainActivity.vectorFilterData = new Vector<>();
        else
            MainActivity.vectorFilterData.clear();


        bfc_dept.setTypeface(Common.typeFaceStyle(cont_bfc_unit, 1), Typeface.BOLD);
        s_no.setTypeface(Common.typeFaceStyle(cont_bfc_unit, 1), Typeface.BOLD);
        name.setTypeface(Common.typeFaceStyle(cont_bfc_unit, 1), Typeface.BOLD);
        plz_text.setTypeface(Common.typeFaceStyle(cont_bfc_unit,1),Typeface.BOLD);
        ViewCompat.setNestedScrollingEnabled(listView,true);
        Common.initAnimation(this);
        common.circularRevealActivity(savedInstanceState, frame_layout);
        // The adapter is attached before changeLanguage runs, because changeLanguage ends with
        // adapter.notifyDataSetChanged.
        adapter = new ListViewAdapter(this, cont_bfc_unit, 6, select_text);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        common.DisclaimerHeight(listView, bottomNavigationView);
        // The saved language defaults to "en" when no choice has been stored.
        String language = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");

        // Shared static locale context and resources; every later string lookup goes through
        // IfmsSplashActivity.resources, so labels follow the chosen language instead of this
        // activity's own resources.
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, language, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        // Only the button for the other language is shown; for example, when the saved value is
        // "hi", the Hindi button is hidden and the English one is visible.
        if (language.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            isHindiLang = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            isHindiLang = false;
        }
        // Has to run after every view and the adapter above are assigned, since it writes to all
        // of them.
        changeLanguage();
    }

    /**
     * Adds or removes the translucent status bar flag; the collapse listener calls it with true
     * when the bar expands again.
     */
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Keeps the collapsing toolbar title blank while it is expanded and shows the localized
     * schemes title only when it is fully collapsed.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar =

                findViewById(R.id.collapsing_toolbar);

        // A single space is used instead of an empty string to keep the expanded title blank.
        collapsingToolbar.setTitle(" ");

        AppBarLayout appBarLayout = findViewById(R.id.appbar);

        appBarLayout.setExpanded(true);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            // -1 marks the scroll range as not yet measured; it is read once, on the first offset
            // callback, and cached after that.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // Fully collapsed when the offset cancels the range; for example, a range of 300
                // and an offset of -300 add up to 0.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.schemes));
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

    //Action listener for the selected view
    @Override
    public void onClick(View v) {
        // The four cases are the disclaimer link, the PDF button and the two language buttons; the
        // two language cases mirror the hindi and eng branches of onOptionsItemSelected.
        switch (v.getId()) {
            case R.id.disclaimer_name:
                // Follows the same pattern as createSchemesPdf: it sets the shared BGT_DOC file
                // name first, then calls Common.getFileFromSDCard.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_bfc_unit);

                break;

            case R.id.fab:
                // The font is registered before the PDF is built, because createSchemesPdf looks
                // up "my_nato_font" through FontFactory.
                Common.registerFont(cont_bfc_unit);
                setValueBfcUnitArrayList();
                break;

            case R.id.lang_eng:
                isHindiLang = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                // searchView, hindi and eng are set in onCreateOptionsMenu, so this branch needs
                // the menu to exist.
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);
                break;

            case R.id.lang_hindi:
                isHindiLang = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Uses the opposite slide direction from the one used when the chart activity is started.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress dialog is shared through Common, so it is dismissed here so that it does
        // not stay on screen after this activity is gone.
        if (Common.prgDailog != null)
            Common.prgDailog.dismiss();
    }

    // Generate the pdf once the requested permission is granted
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 starts the PDF build again only when the first permission is granted; a
        // denial or an empty result does nothing.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setValueBfcUnitArrayList();
                }
                break;
        }
    }

    //create list of schemes pdf
    public boolean createSchemesPdf() {
        // Negative left and right margins of -40 widen the usable page area past the A4 edges; the
        // top margin is 50 and the bottom margin is 0.
        Document document = new Document(PageSize.A4, -40, -40, 50, 0);
        // Any exception thrown by the later steps that the inner catches do not take reaches the
        // outer catch and makes the method return false.
        try {
            LoginActivity.BGT_DOC = "List Of Schemes.pdf";
            // The file is written to the app cache directory under the name stored in the shared
            // BGT_DOC, which getFileFromSDCard is later called with.
            File file = new File(getCacheDir(), LoginActivity.BGT_DOC);
            try {
                file.createNewFile();
            } catch (IOException ex) {
            }
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
            } catch (IOException ex) {
            }

            PdfWriter.getInstance(document, fOut);
            document.open();

            // table only receives one borderless empty cell and is passed to Common.createHeader;
            // only table1 is added to the document.
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100f);
            table.setWidths(new float[]{20f, 150f, 0f});

            PdfPCell cell = new PdfPCell();

            cell.setBorder(Rectangle.NO_BORDER);
            Bitmap bitmap_front = ((BitmapDrawable) getResources().getDrawable(R.mipmap.logo_icon)).getBitmap();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect on the encoded bytes.
            bitmap_front.compress(Bitmap.CompressFormat.PNG, 100, baos);//Front Image

            byte[] bdata = baos.toByteArray();
            try {
                Image image2 = Image.getInstance(bdata);
                image2.setAbsolutePosition(330f, 642f);//front
                table.addCell(cell);
                PdfPTable table1 = new PdfPTable(3);
                // The relative widths 20:90:90 add up to 200, which gives columns of 10%, 45% and
                // 45% of the table width.
                table1.setWidths(new float[]{20f, 90f, 90f});
                PdfPCell cellss;

                cellss = new PdfPCell();
                // A header cell that spans all three columns; the empty cell added next also spans
                // the row and acts as a spacer.
                cellss.setColspan(3);
                cellss.addElement(Common.createHeader(table, SchemesDashboard.this.getString(R.string.list_of_schemes)));
                table1.addCell(cellss);
                cellss = new PdfPCell();
                cellss.setColspan(3);
                table1.addCell(cellss);
                cellss = new PdfPCell();
                cellss.setColspan(3);
                // The column headers are fixed English text, whatever the chosen language.
                table1.addCell(Common.BoldCell("S.No."));
                table1.addCell(Common.BoldCell("Schemes Hindi Name [Code]"));
                table1.addCell(Common.BoldCell("Schemes English Name [Code]"));
                cellss = new PdfPCell();
                cellss.setColspan(3);
                int i = 0;
                // IDENTITY_H encoding lets the registered font map Unicode text, and it is used
                // only for the Hindi-name column; the number and English columns use the default
                // font.
                Font nato_font = FontFactory.getFont("my_nato_font", BaseFont.IDENTITY_H);
                // One row is written per entry of MainActivity.vectorForAllClasses, numbered from
                // 1; for example, two entries give rows "1" and "2", each with Hindi and English
                // names followed by the code in brackets.
                while (i < MainActivity.vectorForAllClasses.size()) {
                    table1.addCell("" + (i + 1));
                    table1.addCell(new Phrase(MainActivity.vectorForAllClasses.get(i).schemeNameHindi + " [" + MainActivity.vectorForAllClasses.get(i).planSchemeCode + "]", nato_font));
                    table1.addCell(MainActivity.vectorForAllClasses.get(i).schemeName + " [" + MainActivity.vectorForAllClasses.get(i).planSchemeCode + "]");
                    i++;
                }

                document.add(table1);
                document.add(Common.createFooter());
                // The file is opened after the table and footer are added and document.close()
                // has written the rest of the file.
                document.close();
                Common.getFileFromSDCard(cont_bfc_unit);

            } catch (DocumentException e) {
                return false;
            } catch (IOException e) {
                return false;
            } finally {
                document.close();
            }
        } catch (Exception e) {
            // Returning false here makes FileTask report "false", which shows the generic error
            // dialog.
            return false;
        }
        return true;
    }

    //call async task for generate schemes pdf
    private void setValueBfcUnitArrayList() {
        // The PDF is always built through FileTask so that the progress dialog can be shown while
        // createSchemesPdf runs.
        new FileTask().execute();
    }

    //calling async task for creating schemes pdf to display progress bar
    private class FileTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {

            // A new dialog is not opened when the shared one is already showing, which avoids
            // stacking two dialogs.
            if (Common.prgDailog == null || !Common.prgDailog.isShowing())
                Common.showDialog(cont_bfc_unit, false);
        }

        @Override
        protected String doInBackground(String... params) {
            boolean state = false;
            try {
                state = createSchemesPdf();
                if (state) return "true";
            } catch (Exception e) {
            }
            return "false";
        }

        @Override
        protected void onPostExecute(String s) {
            // The dialog is dismissed in both cases; an error dialog follows only for "false".
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();
            if ("false".equals(s))
                Common.showDialogActivity(SchemesDashboard.this, cont_bfc_unit, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.wrong_error), "");
        }
    }

    // Api response parsing
    @Override
    public void ApiResponse(String result) {
        // A null or whitespace-only result skips parsing and shows the server error dialog.
        if (result != null && result.trim().length() > 0) {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // do not resolve external entities from the response
            try {
                spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception e) {
            }
            // First step of the chain: on success it sends the second request and leaves the
            // progress dialog open until that response arrives.
            if (apiCallingIndex == 0) {
                try {
                    // Cleared so that an error from an earlier parse cannot block this one.
                    response_message = "";
                    SAXParser parser = spf.newSAXParser();
                    parser.parse(new InputSource(new StringReader(result)), new GetBudgetDetailsParser());
                    // An empty message means the parser found no Error, faultstring or "Incorrect
                    // Data." text.
                    if (response_message.trim().length() == 0) {
                        callSchemeAllocWebServiceBE();
                    } else {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        Common.showDialogActivity(SchemesDashboard.this, cont_bfc_unit, IfmsSplashActivity.resources.getString(R.string.ok), "", response_message, "");
                    }
                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    Common.showDialogActivity(SchemesDashboard.this, cont_bfc_unit, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");

                } catch (SAXException e) {

                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    Common.showDialogActivity(SchemesDashboard.this, cont_bfc_unit, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    Common.showDialogActivity(SchemesDashboard.this, cont_bfc_unit, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");

                }
            } else if (apiCallingIndex == 1) {

                // Second step: on success the dialog is closed and the chart screen is opened with
                // rows from both responses.
                try {
                    response_message = "";
                    SAXParser parser = spf.newSAXParser();
                    parser.parse(new InputSource(new StringReader(result)), new GetBudgetDetailsParser());
                    if (response_message.trim().length() == 0) {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        CallPiePolylineChartActivity();
                    } else {
                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                            Common.prgDailog.dismiss();
                        }
                        Common.showDialogActivity(SchemesDashboard.this, cont_bfc_unit, IfmsSplashActivity.resources.getString(R.string.ok), "", response_message, "");
                    }
                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    Common.showDialogActivity(SchemesDashboard.this, cont_bfc_unit, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    Common.showDialogActivity(SchemesDashboard.this, cont_bfc_unit, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");

                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    Common.showDialogActivity(SchemesDashboard.this, cont_bfc_unit, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");

                }
            }
        } else {
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }
            Common.showDialogActivity(SchemesDashboard.this, cont_bfc_unit, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
        }
    }

    //Start pie and polyline activity
    void CallPiePolylineChartActivity() {
        if (response_message.trim().length() != 0) {
            Common.showDialogActivity(SchemesDashboard.this, cont_bfc_unit, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
        } else {


            // amount and expd come from the first response's row, and be comes from the second
            // response's row.
            double amt = Double.parseDouble("" + vectorBudgetDetailsByDiff.get(0).amount);
            double expd = Double.parseDouble("" + vectorBudgetDetailsByDiff.get(0).expd);

            double be = Double.parseDouble("" + vectorBudgetDetailsByDiff.get(1).be);


            ArrayList<Float> floatArrayList = new ArrayList<>();

            ArrayList<Float> floatBeArrayList = new ArrayList<>();

            // Each list holds total, spent and balance; for example, amount 1000 and expd 400 give
            // [1000, 400, 600], and be 1200 gives [1200, 400, 800].
            floatArrayList.add(Float.parseFloat("" + amt));

            floatArrayList.add(Float.parseFloat("" + expd));

            double balance_Bgt_amt = amt - expd;
            floatArrayList.add(Float.parseFloat("" + balance_Bgt_amt));

            floatBeArrayList.add(Float.parseFloat("" + be));

            floatBeArrayList.add(Float.parseFloat("" + expd));

            double balance_BE_amt = be - expd;
            floatBeArrayList.add(Float.parseFloat("" + balance_BE_amt));
            // The same values are also sent as Double lists, which keep full precision alongside
            // the Float copies.
            ArrayList<Double> doubleArrayList = new ArrayList<>();
            ArrayList<Double> doubleBeArrayList = new ArrayList<>();

            doubleArrayList.add(amt);

            doubleArrayList.add(expd);

            doubleArrayList.add(balance_Bgt_amt);

            doubleBeArrayList.add(be);

            doubleBeArrayList.add(expd);

            doubleBeArrayList.add(balance_BE_amt);
            Intent pie_intent = new Intent(SchemesDashboard.this, PiePolylineChartActivity.class);
            pie_intent.putExtra("key", floatArrayList);
            pie_intent.putExtra("bekey", floatBeArrayList);
            pie_intent.putExtra("doubleKey", doubleArrayList);
            pie_intent.putExtra("doubleBeKey", doubleBeArrayList);
            // head_name is the scheme name stored by callSchemeAllocWebService; class_name and
            // isCrore tell the chart screen where it came from and that amounts are not in crore.
            pie_intent.putExtra("head_name", head_name);
            pie_intent.putExtra("class_name", "SchemesDashboard");
            pie_intent.putExtra("isCrore", false);
            startActivity(pie_intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
    }

    // Add options on action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainn, menu);
        // The search view is configured from this activity's searchable info and gets its hint
        // from the shared localized resources.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // search_src_text is the AppCompat id of the SearchView's text field; it is recolored so
        // that the text and hint match the toolbar.
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.first_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.first_color));

        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
        // Opening search collapses the app bar and sets a fixed collapsed title.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollapsingToolbarLayout collapsingToolbarLayout = SchemesDashboard.this.findViewById(R.id.collapsing_toolbar);
                collapsingToolbarLayout
                        .setTitle("Admin Dept");
                AppBarLayout appBarLayout = (AppBarLayout)
                        SchemesDashboard.this.findViewById(R.id.appbar);
                appBarLayout.setExpanded(false);
            }
        });

        SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // The list is filtered on every keystroke.
                filterApp(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // On submit the keyboard is hidden and the list filtered; returning false lets the
                // SearchView also carry out its default submit action.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                filterApp(query);
                return false;
            }
        };
        searchView.setOnQueryTextListener(textChangeListener);
        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        // Only the menu item for the other language is visible, matching the language buttons.
        hindi.setVisible(!isHindiLang);
        eng.setVisible(isHindiLang);
        return true;
    }

    /**
     * Filtering goes to the adapter, with a null check in case a search event arrives before the
     * adapter exists.
     */
    public void filterApp(String newText) {
        if (adapter != null)
            adapter.filter(newText);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The hindi and eng items repeat the language logic of the language buttons in onClick,
        // and the home item closes the screen with the reverse slide animation.
        int id = item.getItemId();
        switch (id) {
            case R.id.hindi:
                isHindiLang = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
                break;
            case R.id.eng:
                isHindiLang = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);
                break;
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /* Change the language */
    void changeLanguage() {
        s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no));
        bfc_dept.setText(IfmsSplashActivity.resources.getString(R.string.schemes));
        name.setText(IfmsSplashActivity.resources.getString(R.string.schemes_name));
        lang_hindi.setFocusable(true);
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));

        if (isHindiLang) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            // select_text is compared with a string from the activity's own context, not from the
            // shared localized resources.
            if (select_text.equalsIgnoreCase(cont_bfc_unit.getString(R.string.alphabet))) {

                // Fixed Hindi text segments are colored through Common.getColoredSpanned, with the
                // filter value in a second color placed between them; Html.fromHtml renders the
                // combined markup.
                String first_text = Common.getColoredSpanned("\u0935\u0930\u094D\u0923 ", "#337ab7");

                String ninth_text = Common.getColoredSpanned(" \u0938\u0947 \u092A\u094D\u0930\u093E\u0930\u0902\u092D \u0939\u094B\u0928\u0947 \u0935\u093E\u0932\u0940 \u092F\u094B\u091C\u0928\u093E\u090F\u0902", "#337ab7");

                // The alphabet shown is read from the static Schemes.alphabet, not from this
                // activity's extras.
                String second_text = Common.getColoredSpanned("'" + Schemes.alphabet + "'", "#E74C3C");

                String third_text = first_text + " " + second_text + " " + ninth_text;

                plz_text.setText(Html.fromHtml(third_text));
            }else if(select_text.equalsIgnoreCase(cont_bfc_unit.getString(R.string.keyword)))
            {
                String first_text = Common.getColoredSpanned("\u0915\u0940\u0935\u0930\u094D\u0921 ", "#337ab7");

                String ninth_text = Common.getColoredSpanned(" \u0938\u0947 \u0938\u0930\u094D\u091A \u0939\u094B\u0928\u0947 \u0935\u093E\u0932\u0940 \u092F\u094B\u091C\u0928\u093E\u090F\u0902", "#337ab7");

                String second_text = Common.getColoredSpanned("'" + keyword + "'", "#E74C3C");

                String third_text = first_text + " " + second_text + " " + ninth_text;

                plz_text.setText(Html.fromHtml(third_text));
            }
            else
                plz_text.setVisibility(View.GONE);

        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);

            // The English branch uses a fixed label followed by the colored filter value instead
            // of a phrase that wraps around it.
            if (select_text.equalsIgnoreCase(cont_bfc_unit.getString(R.string.alphabet))) {
                String fifth_text = Common.getColoredSpanned("Schemes Starting With Alphabet: ", "#337ab7");

                String eighth_text = Common.getColoredSpanned(Schemes.alphabet, "#E74C3C");
                String ninth_text = fifth_text + " " + eighth_text;
                plz_text.setText(Html.fromHtml(ninth_text));
            } else if (select_text.equalsIgnoreCase(cont_bfc_unit.getString(R.string.keyword))) {
                String fifth_text = Common.getColoredSpanned("Schemes Searching With Keyword: ", "#337ab7");

                String eighth_text = Common.getColoredSpanned(keyword, "#E74C3C");
                String ninth_text = fifth_text + " " + eighth_text;
                plz_text.setText(Html.fromHtml(ninth_text));
            } else
                plz_text.setVisibility(View.GONE);

        }
        // The footer texts are redrawn with the current language resources.
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
        // Redraws the list rows after the language switch.
        adapter.notifyDataSetChanged();
    }


    // Get the allocation details of the selected scheme

    public static void callSchemeAllocWebService(Context context, Activity activity, int selectedPos) {
        try {
            if (!Common.isInternetOn(context)) {
                Common.showDialogActivity(activity, context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.internet_error), "");
            } else {
                // The index is set before the request so that ApiResponse treats the result as the
                // first step.
                apiCallingIndex = 0;
                // The results vector is cleared only here, so the second response's rows are
                // appended after the first's.
                vectorClear();
                head_name = MainActivity.vectorFilterData.get(selectedPos).schemeName;
                planSchemeCode = MainActivity.vectorFilterData.get(selectedPos).planSchemeCode;
                // The user id comes from the first login entry; apart from the year and scheme
                // code, the arguments are fixed literals, with "A" as the second-to-last.
                budgetWebServices.getBudgetDetailsByDiffStateBudget(context, (SchemesDashboard) activity, FinYearData, "", "", "", "", "", "", "", "", "", "E", "S", planSchemeCode, "A", IfmsSplashActivity.vectorLogin.get(0).userid);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sends the same request as the first step with "B" instead of "A", using the planSchemeCode
     * stored by callSchemeAllocWebService, and sets the index to 1 so that the reply leads to the
     * chart.
     */
    public void callSchemeAllocWebServiceBE() {
        apiCallingIndex = 1;
        budgetWebServices.getBudgetDetailsByDiffStateBudget(cont_bfc_unit, SchemesDashboard.this, FinYearData, "", "", "", "", "", "", "", "", "", "E", "S", planSchemeCode, "B", IfmsSplashActivity.vectorLogin.get(0).userid);
    }

    // Clear the budget details vector
    static void vectorClear() {
        if (vectorBudgetDetailsByDiff == null)
            vectorBudgetDetailsByDiff = new Vector<>();
        else
            vectorBudgetDetailsByDiff.clear();
    }

    // Parser for the budget details response
    public class GetBudgetDetailsParser extends DefaultHandler {
        private UtilityClass.GetBudgetDetailsByDiff objDemandClass;
        /**
         * Collects the character data of the current element; it is reset at every start tag.
         */
        private String text;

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
                // objUtility.new is used because GetBudgetDetailsByDiff is an inner class of
                // UtilityClass and needs an enclosing instance.
                objDemandClass = objUtility.new GetBudgetDetailsByDiff();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                // The row is appended only when its closing tag is reached, after all of its child
                // fields have been filled.
                vectorBudgetDetailsByDiff.add(objDemandClass);
                objDemandClass = null;
            }
            // Field tags are expected only inside a TableRow, since objDemandClass is null at
            // other times. Tag names are matched ignoring case.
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
            if (localName.equalsIgnoreCase("BE")) {
                objDemandClass.be = text;
            }
            if (localName.equalsIgnoreCase("RE")) {
                objDemandClass.re = text;
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            // A SOAP fault is turned into a localized "not authorized" message, whose wording
            // depends on whether the user is a guest.
            if (localName.equalsIgnoreCase("faultstring")) {
                if (MainActivity.isGuestUser)
                    response_message = IfmsSplashActivity.resources.getString(R.string.user_not_auth_for_scheme);

                else
                    response_message = IfmsSplashActivity.resources.getString(R.string.user_not_auth_for_scheme_);
            }
            // Checked at the end of every element, so any element whose text is "Incorrect Data."
            // (ignoring case) sets the server error message.
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            // SAX may deliver one element's text in several pieces, so each piece is appended
            // instead of replacing the buffer.
            text = text + new String(ch, start, length);
        }

    }

}
