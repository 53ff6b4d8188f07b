/*
 * An activity that shows a searchable list of BFC units, switches its labels between Hindi and
 * English, exports the unit list as a PDF, and opens a demand-wise budget dashboard for a chosen
 * unit. A unit selection goes through the static callBfcDetailsApi, which remembers the unit and
 * calls BfcWiseBgtHead. The XML reply arrives in ApiResponse, where GetDemandParser fills
 * MainActivity.vectorDemandType and listDataGroup. Most state is static and shared with other
 * screens: MainActivity's vectors, IfmsSplashActivity.resources, ListOfMaster.isHindiLang and
 * Common.prgDailog. Any code that reads localized text must run after those resources are set.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
 * Implements BudgetInterface so that web-service replies come back through ApiResponse. It also
 * handles clicks on the floating buttons and the disclaimer link in one shared onClick switch.
 */
public class BfcUnit extends AppCompatActivity implements BudgetInterface, View.OnClickListener {
    private Common common;
    private static UtilityClass objUtility;
    private static BudgetWebServices budgetWebServices;
    /**
     * Public and static, so one instance is shared by every BfcUnit and any other class that reads
     * it. onCreate empties it rather than replacing it, so references held elsewhere stay valid.
     */
    public static Vector<UtilityClass.GetBfcUnitDetailsClass> vectorBfcDetails;

    private ListView listView;
    private SearchView searchView;
    /**
     * Points at the most recently created BfcUnit. The static callBfcDetailsApi uses it for the
     * connectivity check and as the context passed to the web service.
     */
    private static  Context cont_bfc_unit;
    /**
     * Stored statically by callBfcDetailsApi so that ApiResponse, which runs later, can put the
     * selected unit's code and names into the dashboard intent.
     */
    private static String bfcUnitCodes,bfcUnitNameHindi,bfcUnitNameEnglish;
    private ListViewAdapter adapter;
    /**
     * Row index of the last unit sent to the web service, passed on to the dashboard as
     * "last_click_pos".
     */
    private static int last_click_pos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent status flag is added before super.onCreate and setContentView, so the
        // window is configured before the content is laid out.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.bfc_unit_activity);
        cont_bfc_unit = this;

        budgetWebServices = new BudgetWebServices();
        common=new Common();
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        fab=(FloatingActionButton)findViewById(R.id.fab);
        lang_hindi = (FloatingActionButton)findViewById(R.id.lang_hindi);
        lang_eng = (FloatingActionButton)findViewById(R.id.lang_eng);
        FrameLayout fl=(FrameLayout)findViewById(R.id.root_layout);

        toolbar=(Toolbar)findViewById(R.id.toolbar);
        listView = (ListView)findViewById(R.id.list_view);
        s_no = (TextView) findViewById(R.id.s_no);
        name = (TextView) findViewById(R.id.name);

        disclaimer_name=(TextView)findViewById(R.id.disclaimer_name);
        user_info=(TextView)findViewById(R.id.user_info);
        user_dept=(TextView)findViewById(R.id.user_dept);
        header_heading=(TextView)findViewById(R.id.header_heading);
        header_sub_heading=(TextView)findViewById(R.id.header_sub_heading);
        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1 = (TextView) findViewById(R.id.admin_dept1);

        setSupportActionBar(toolbar);
        initCollapsingToolbar();

        objUtility = new UtilityClass();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);

        fab.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);

        disclaimer_name.setOnClickListener(this);
        bottomNavigationView.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        header_sub_heading.setVisibility(View.VISIBLE);
        ViewCompat.setNestedScrollingEnabled(listView, true);
        Common.initAnimation(this);


        // Reuses the shared vectors when they already exist and clears them, so that a new visit
        // does not show rows left from an earlier one.
        if(vectorBfcDetails == null) {
            vectorBfcDetails = new Vector<UtilityClass.GetBfcUnitDetailsClass>();
        } else {
            vectorBfcDetails.clear();
        }
        if (MainActivity.vectorFilterData == null){
            MainActivity.vectorFilterData = new Vector<>();
        } else {
            MainActivity.vectorFilterData.clear();
        }

        // Plays the reveal animation on the root FrameLayout; savedInstanceState is passed along
        // so the call can tell a first launch from a recreation.
        common.circularRevealActivity(savedInstanceState, fl);

        // The adapter is built with this activity as both Activity and context. The meaning of the
        // mode value 2 and the empty string lies in ListViewAdapter.
        adapter = new ListViewAdapter(BfcUnit.this, cont_bfc_unit, 2,"");
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Gives the list a bottom margin equal to the bottom navigation's height so the last rows
        // are not covered. The height is only known after layout. The listener is removed after
        // its first run: new layout params lay the screen out again, which would call it again
        // without end.
        ViewTreeObserver vto = bottomNavigationView.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = bottomNavigationView.getHeight();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.setMargins(0, 0, 0, height);

                    listView.setLayoutParams(params);
                    bottomNavigationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        // Common.DisclaimerHeight also adjusts the list against the bottom navigation, running
        // right away alongside the deferred listener above.
        common.DisclaimerHeight(listView, bottomNavigationView);
        // The saved language defaults to "en". The chosen locale's Resources are stored globally
        // in IfmsSplashActivity.resources, which changeLanguage and every later label lookup read.
        String myLanguage = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");

        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(BfcUnit.this, myLanguage,false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        // Only the button for switching to the other language is shown. With "hi", the English
        // button is visible and the Hindi one is hidden.
        if(myLanguage.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            ListOfMaster.isHindiLang = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            ListOfMaster.isHindiLang = false;
        }
        // Fills every label from the locale just applied; it has to come after
        // IfmsSplashActivity.resources is assigned above.
        changeLanguage();
    }
    /**
     * Adds or clears the translucent status-bar flag. Only the collapsing-toolbar listener calls
     * it, always with true.
     */
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    /**
     * Keeps the collapsing toolbar's title blank while the app bar is expanded and shows the
     * localized BFC unit title once it is fully collapsed.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // A single space is used so the expanded header shows no title text.
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read once, on the first offset callback, and then
                // cached for later callbacks.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 (expanded) down to minus the scroll range
                // (collapsed). For example, with a range of 300 the title appears only at offset
                // -300, because 300 + -300 equals 0.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.bfc_unit));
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
    TextView disclaimer_name,user_info,user_dept,header_heading,header_sub_heading,love_music, admin_dept1;
    BottomNavigationView bottomNavigationView;

    FloatingActionButton fab, lang_hindi, lang_eng;
    Toolbar toolbar;
    TextView s_no, name;
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            // Fonts are registered before the export task starts, because createBfcUnitPdf looks
            // up the "my_nato_font" alias for the Hindi column.
            case R.id.fab:
                common.registerFont(cont_bfc_unit);

                setValueBfcUnitArrayList();
                break;
            // LoginActivity.BGT_DOC is a shared file name that Common.getFileFromSDCard reads, so
            // it must be set before the call.
            case R.id.disclaimer_name:
            {
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_bfc_unit);
            }
            break;
            // searchView and the hindi and eng menu items are assigned only in
            // onCreateOptionsMenu. These language branches therefore rely on the options menu
            // having been created first.
            case R.id.lang_hindi:
            {
                ListOfMaster.isHindiLang = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                // The search hint is set again because it was taken from the earlier locale's
                // resources.
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
            }
            break;
            case R.id.lang_eng:
            {
                ListOfMaster.isHindiLang = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);

            }
            break;
            default:
                break;
        }

    }

    /**
     * Writes "List Of BFC Unit.pdf" to the cache directory with one row per entry of
     * MainActivity.vectorForAllClasses, then hands it to Common.getFileFromSDCard. It returns
     * false only when an IOException is raised while the table is built. Any other exception ends
     * in the outer catch, and the method still returns true.
     */
    public boolean createBfcUnitPdf() {
        // Builds an A4 document with left and right margins of -40, a top margin of 50 and a
        // bottom margin of 0.
        Document doc = new Document(PageSize.A4,-40,-40,50,0);
        try {
            LoginActivity.BGT_DOC = "List Of BFC Unit.pdf";
            // The file name is kept in the shared LoginActivity.BGT_DOC, which
            // Common.getFileFromSDCard later uses to find this file.
            File file=new File(this.getCacheDir(),LoginActivity.BGT_DOC);
            try {
                file.createNewFile();
            } catch (IOException e){
            }

            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
            } catch (IOException e){
            }

            // Attaches the writer to the output stream; nothing reaches the file until the
            // document is opened and content is added.
            PdfWriter writer = PdfWriter.getInstance(doc, fOut);

            //open the document
            doc.open();

            // A three-column header table with relative widths of 20, 150 and 0. The third column
            // takes no width, so the first two columns split the page in a 20 to 150 ratio.
            PdfPTable exp = new PdfPTable(3);
            exp.setWidthPercentage(100);
            float  exp_width1[]={20f,150f,0f};
            exp.setWidths(exp_width1);

            PdfPCell c_image = new PdfPCell();
            c_image.setBorder(Rectangle.NO_BORDER);

            // The app logo is drawn into a Bitmap and encoded as PNG bytes for iText's
            // Image.getInstance.
            Bitmap icon = ((BitmapDrawable)getResources().getDrawable(R.mipmap.logo_icon)).getBitmap();

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so Android ignores the quality value of 1 here.
            icon.compress(Bitmap.CompressFormat.PNG, 1, stream);
            byte[] byteArray = stream.toByteArray();
            try {
                Image image1 = Image.getInstance(byteArray);
                image1.setAbsolutePosition(330f, 642f);

                exp.addCell(c_image);


                // The body table has three columns with relative widths 20, 90 and 90, one each
                // for the serial number, Hindi name and English name. Cells fill it row by row,
                // three per row.
                PdfPTable minorHeadNamePdf = new PdfPTable(3);
                float  minor_head_width1[]={20f,90f,90f};
                minorHeadNamePdf.setWidths(minor_head_width1);

                // The heading cell spans all three columns, so it takes a full row. The blank cell
                // after it spans a full row as well and acts as a spacer.
                PdfPCell cell = new PdfPCell();
                cell.setColspan(3);
                cell.addElement(Common.createHeader(exp,getString(R.string.list_of_bfc_unit)));
                minorHeadNamePdf.addCell(cell);

                PdfPCell cell1 = new PdfPCell();
                cell1.setColspan(3);
                minorHeadNamePdf.addCell(cell1);

                PdfPCell cell11 = new PdfPCell();
                cell11.setColspan(3);
                // Column header row in English labels regardless of the selected language.
                minorHeadNamePdf.addCell(Common.BoldCell("S.No."));
                minorHeadNamePdf.addCell(Common.BoldCell("BFC Unit Hindi Name [Code]"));
                minorHeadNamePdf.addCell(Common.BoldCell("BFC Unit English Name [Code]"));

                PdfPCell c111 = new PdfPCell();
                c111.setColspan(3);

                // Identity-H encoding is what lets iText render the Devanagari Hindi names with
                // the registered font.
                Font myfont = FontFactory.getFont("my_nato_font","Identity-H");

                // Rows are numbered from 1. For example, entry 0 with code C becomes "1",
                // "HindiName [C]" and "EnglishName [C]".
                for (int i=0;i<MainActivity.vectorForAllClasses.size();i++){
                    minorHeadNamePdf.addCell(""+(i+1));
                    // Only the Hindi cell gets myfont; the serial number and English name use
                    // iText's default font.
                    minorHeadNamePdf.addCell(new Phrase(MainActivity.vectorForAllClasses.get(i).bfcUnitNameHindi+" ["+MainActivity.vectorForAllClasses.get(i).bfcUnitCode+"]", myfont));
                    minorHeadNamePdf.addCell(MainActivity.vectorForAllClasses.get(i).bfcUnitNameEnglish+" ["+MainActivity.vectorForAllClasses.get(i).bfcUnitCode+"]");
                }

                // The table is added to the document before the footer, so the footer prints after
                // the last row.
                doc.add(minorHeadNamePdf);
                doc.add(Common.createFooter());

                Common.getFileFromSDCard(cont_bfc_unit);
            } catch (DocumentException e) {
                throw new DocumentException();
            } catch (IOException e) {
                return false;
            } finally {
                doc.close();
            }

        } catch (Exception e) {

        }

        // Also reached when the outer catch has swallowed an exception.
        return true;
    }

    /**
     * Starts the PDF export on an AsyncTask so the document is built off the UI thread. It is
     * called from the export button and after permission request 1 is granted.
     */
    private void setValueBfcUnitArrayList() {
        FileTask task = new FileTask();
        task.execute();

    }
    /**
     * Shows the shared progress dialog, builds the PDF in the background and dismisses the dialog
     * when done. The "true" or "false" result only reports whether createBfcUnitPdf succeeded.
     */
    private class FileTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            // Avoids opening a second dialog when the shared Common.prgDailog is already showing.
            if(Common.prgDailog != null) {
                if(!common.prgDailog.isShowing()) {
                    common.showDialog(cont_bfc_unit, false);
                }
            } else {
                common.showDialog(cont_bfc_unit, false);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // Any exception from createBfcUnitPdf is turned into "false" so the task still reaches
            // onPostExecute and closes the dialog.
            try {
                if(createBfcUnitPdf()) {
                    return "true";
                } else {
                    return "false";
                }
            } catch (Exception e) {
                return "false";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is dismissed only while it is showing, so a dialog already closed
            // elsewhere is left alone.
            if(Common.prgDailog != null && common.prgDailog.isShowing()) {
                common.prgDailog.dismiss();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the shared progress dialog so it is not left attached to a destroyed activity.
        if(Common.prgDailog!=null){
            Common.prgDailog.dismiss();
        }
        // Empties the shared demand list so a later screen does not see rows parsed for this
        // activity.
        if(MainActivity.vectorDemandType!=null){
            MainActivity.vectorDemandType.clear();
        }
    }

    /**
     * Static entry point for a tapped unit. pos indexes MainActivity.vectorFilterData, so it must
     * be a position in the filtered list. activity must be a BfcUnit, because it is cast and
     * handed to BfcWiseBgtHead, and ApiResponse receives the reply. Exceptions, such as an
     * out-of-range pos, are swallowed.
     */
    public static void  callBfcDetailsApi(Activity activity, String strId, int pos) {
        try {
            // Without a connection, only the internet error dialog is shown and no request is
            // made.
            if(!Common.isInternetOn(cont_bfc_unit)) {
                Common.showDialogActivity(activity,cont_bfc_unit, IfmsSplashActivity.resources.getString(R.string.ok), "",
                        IfmsSplashActivity.resources.getString(R.string.internet_error), "");
            } else {
                String finYear = null;
                // finYear stays null when fewer than two budget-year entries are loaded. Otherwise
                // it is taken from characters 5 to 8 of the trimmed finFromYear of entry 1.
                if(IfmsSplashActivity.vectorBudgetYearInfo != null && IfmsSplashActivity.vectorBudgetYearInfo.size() > 1) {
                    String fin_from = IfmsSplashActivity.vectorBudgetYearInfo.get(1).finFromYear.trim();
                    finYear = fin_from.substring(5,9);

                }
                // The selected unit's code, names and position are saved in static fields before
                // the request, because ApiResponse uses them once the reply arrives.
                bfcUnitCodes = MainActivity.vectorFilterData.get(pos).bfcUnitCode;
                bfcUnitNameHindi = MainActivity.vectorFilterData.get(pos).bfcUnitNameHindi;
                bfcUnitNameEnglish = MainActivity.vectorFilterData.get(pos).bfcUnitNameEnglish;
                last_click_pos = pos;
                // The request goes out for the selected unit's code with type "B", the same value
                // that ApiResponse later puts in "intVariableName".
                budgetWebServices.BfcWiseBgtHead(cont_bfc_unit,(BfcUnit) activity,MainActivity.vectorFilterData.get(pos).bfcUnitCode, "B",finYear);

            }
        }  catch (Exception e) {
        }

    }

    /**
     * Plays a slide-right transition when leaving, the reverse of the slide-left used when opening
     * the dashboard.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }



    /**
     * Error text gathered during one parse. An empty value after parsing means the reply held no
     * error element.
     */
    private String response_message;

    /**
     * Handles the BfcWiseBgtHead reply. A blank reply shows the server error. Otherwise the XML is
     * parsed into MainActivity.vectorDemandType, and the dashboard opens only when there is no
     * error message and at least one row was kept. Every path closes the progress dialog.
     */
    @Override
    public void ApiResponse(String response) {
        if(response != null && response.trim().length() > 0){
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // keep external entities from being resolved where the parser supports it
            try {
                spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception e) {
            }
            try {
                // Reset before each parse so that an error from an earlier reply does not block
                // this one.
                response_message = "";
                SAXParser sp = spf.newSAXParser();
                // A new GetDemandParser is created for each reply, and its constructor empties
                // vectorDemandType first.
                sp.parse(new InputSource(new StringReader(response)), new GetDemandParser());

                // Drops entries whose demandNumber is "0" from the shared class list. The index
                // steps back after each removal so the element that shifted into slot i is checked
                // as well.
                if(MainActivity.vectorForAllClasses !=null){
                    for (int i=0;i<MainActivity.vectorForAllClasses.size();i++){
                        if (MainActivity.vectorForAllClasses.get(i).demandNumber.equalsIgnoreCase("0")){
                            MainActivity.vectorForAllClasses.remove(i);
                            i--;
                        }
                    }
                }

                // Any of the parser's error conditions (a faultstring element, an Error element or
                // the text "Incorrect Data.") takes the else branch and shows that message
                // instead.
                if (response_message.trim().length() == 0) {
                    if(Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    // The dashboard opens only when the parser kept at least one row for the
                    // current mode. With no rows, the mode decides between the no-revenue and the
                    // no-allocation message.
                    if(MainActivity.vectorDemandType.size() > 0) {

                        Intent i = new Intent(BfcUnit.this,DemandWiseBudgetDashboard.class);
                        i.putExtra("intVariableName", "B");
                        i.putExtra("dept_code", bfcUnitCodes);
                        i.putExtra("last_click_pos", last_click_pos);
                        // The heading name follows the saved language preference, defaulting to ""
                        // here. A missing preference therefore gives the English name.
                        if (IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "").equalsIgnoreCase("hi")){
                            i.putExtra("heading_name", bfcUnitNameHindi);
                        }else {
                            i.putExtra("heading_name", bfcUnitNameEnglish);
                        }
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        if(MainActivity.whichClassCalled.equalsIgnoreCase("revenue")) {
                            Common.showDialogActivity(BfcUnit.this, cont_bfc_unit, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.no_revenue_bfc), "");
                        } else {
                            Common.showDialogActivity(BfcUnit.this, cont_bfc_unit, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.no_alloc), "");
                        }
                    }
                } else {
                    if(Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    Common.showDialogActivity(BfcUnit.this,cont_bfc_unit, IfmsSplashActivity.resources.getString(R.string.ok), "", response_message, "");
                }
            } catch (ParserConfigurationException e) {
                // Parse failures only close the progress dialog; no message is shown to the user.
                if(Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
            } catch (SAXException e) {
                if(Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
            } catch (IOException e) {
                if(Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
            }
        } else {
            // A null or whitespace-only reply is treated as a server error.
            if(Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }
            Common.showDialogActivity(BfcUnit.this,cont_bfc_unit, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
        }
    }



    /**
     * SAX handler that builds one GetDemandClass per TableRow element. A row is added to
     * vectorDemandType only when its major head code matches the current mode, and listDataGroup
     * gets at most one row per major head code. It also records error text in the activity's
     * response_message.
     */
    public class GetDemandParser extends DefaultHandler {
        /**
         * Text gathered for the element currently open. It is reset at every start tag and
         * appended to by characters.
         */
        private String text;
        private UtilityClass.GetDemandClass objDemandClass;
        /**
         * Major head code of the current row, kept separately for the duplicate check against
         * listDataGroup and cleared when the row ends.
         */
        String MajorHead = null;
        /**
         * Each parser clears the shared vectorDemandType, so the list only ever holds rows from
         * the latest reply.
         */
        public GetDemandParser() {
            if(MainActivity.vectorDemandType == null) {
                MainActivity.vectorDemandType = new Vector<UtilityClass.GetDemandClass>();
            } else {
                MainActivity.vectorDemandType.clear();
            }
        }
        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            // Clearing text at each start tag means that, at an end tag, text holds only what
            // followed the most recent start tag.
            text = "";
            // A row object exists only between a TableRow's start and end tags. Field elements
            // outside a row would find objDemandClass null.
            if(localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetDemandClass();
            }

        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                // In "revenue" mode a row is kept only when its major head code is 1999 or lower;
                // in "allocation_and_exp" mode only when it is above 1999. For example, code
                // "2054" is kept only in allocation_and_exp mode. In any other mode no rows are
                // kept.
                if(MainActivity.whichClassCalled.equalsIgnoreCase("revenue") && Integer.valueOf(objDemandClass.majorHeadCode) <= 1999) {
                    MainActivity.vectorDemandType.add(objDemandClass);
                    // A row goes into listDataGroup only when no entry there already has the same
                    // major head code, so the list ends up with one row per major head code.
                    boolean isMatch = false;
                    if(!MainActivity.listDataGroup.isEmpty()){
                        for (int i=0;i<MainActivity.listDataGroup.size();i++){
                            if(MainActivity.listDataGroup.get(i).majorHeadCode.equals(MajorHead)) {
                                isMatch = true;
                                break;
                            }
                        }
                        if (!isMatch){
                            MainActivity.listDataGroup.add(objDemandClass);
                        }
                    }else {
                        MainActivity.listDataGroup.add(objDemandClass);
                    }
                }else if(MainActivity.whichClassCalled.equalsIgnoreCase("allocation_and_exp") && Integer.valueOf(objDemandClass.majorHeadCode) > 1999) {
                    MainActivity.vectorDemandType.add(objDemandClass);
                    boolean isMatch = false;
                    if(!MainActivity.listDataGroup.isEmpty()){
                        for (int i=0;i<MainActivity.listDataGroup.size();i++){
                            if(MainActivity.listDataGroup.get(i).majorHeadCode.equals(MajorHead)) {
                                isMatch = true;
                                break;
                            }
                        }
                        if (!isMatch){
                            MainActivity.listDataGroup.add(objDemandClass);
                        }
                    }else {
                        MainActivity.listDataGroup.add(objDemandClass);
                    }
                }
                // Both are cleared after each TableRow so values do not carry over into the next
                // row.
                objDemandClass = null;
                MajorHead=null;
            }
            // Each field element copies its gathered text into the matching property of the
            // current row object.
            if(localName.equalsIgnoreCase("DemandNumber")) {
                objDemandClass.demandNumber = text;
            }
            if(localName.equalsIgnoreCase("MajorHeadCode")) {
                objDemandClass.majorHeadCode = text;
                MajorHead=text;
            }
            if(localName.equalsIgnoreCase("SubMajorHeadCode")) {
                objDemandClass.subMajorHeadCode = text;
            }
            if(localName.equalsIgnoreCase("MinorHeadCode")) {
                objDemandClass.minorHeadCode = text;
            }
            if(localName.equalsIgnoreCase("SubMinorHeadCode")) {
                objDemandClass.subMinorHeadCode = text;
            }
            if(localName.equalsIgnoreCase("GroupSubHeadCode")) {
                objDemandClass.groupSubHeadCode = text;
            }
            if(localName.equalsIgnoreCase("Objectheadcode")) {
                objDemandClass.objectheadcode = text;
            }
            if(localName.equalsIgnoreCase("BFCType")) {
                objDemandClass.bfcType = text;
            }
            if(localName.equalsIgnoreCase("HeadType")) {
                objDemandClass.headType = text;
            }
            if(localName.equalsIgnoreCase("MajorHeadNameHindi")) {
                objDemandClass.majorHeadNameHindi = text;
            }
            // A faultstring element, or any element whose text is "Incorrect Data.", makes the
            // localized server error the message. An Error element instead uses its own text.
            if(localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if(text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if(localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
        }

        /**
         * SAX may split an element's text over several calls, so the pieces are appended rather
         * than replaced.
         */
        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    /**
     * A grant for request code 1 restarts the PDF export. A denial, or any other code, does
     * nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
            {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setValueBfcUnitArrayList();

                }
                break;
            }
        }
    }

    /**
     * Sets up the search view and the language menu items that the language click handlers use
     * later. It must run before those handlers.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainn, menu);
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        MenuItem searchItem = menu.findItem(R.id.menu_search);
        searchView = (SearchView) searchItem.getActionView();
        // Colours the search field's text and hint with the app's first colour.
        EditText searchEditText = (EditText)searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.first_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.first_color));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
        // Opening search sets the collapsed title and collapses the app bar.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollapsingToolbarLayout collapsingToolbar =
                        (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
                collapsingToolbar.setTitle("Admin Dept");
                AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
                appBarLayout.setExpanded(false);
            }
        });
        // The list is filtered on every keystroke. Submitting also hides the keyboard and returns
        // false, so the SearchView's own submit handling still runs.
        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
            public boolean onQueryTextChange(String newText) {
                filterApp(newText);
                return true;
            }

            public boolean onQueryTextSubmit(String query) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                filterApp(query);
                return false;
            }
        };
        // The language menu items are kept in fields so the click and menu handlers can swap which
        // one is visible.
        searchView.setOnQueryTextListener(queryTextListener);        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);

        // The menu starts with only the item for the language not in use shown.
        hindi.setVisible(!ListOfMaster.isHindiLang);
        eng.setVisible(ListOfMaster.isHindiLang);
        return true;
    }
    /**
     * Forwards the query to the adapter's filter; nothing happens if the adapter has not been
     * created yet.
     */
    public void filterApp(String query) {
        if(adapter != null) {
            adapter.filter(query);
        }
    }
    /**
     * Menu items for switching language, assigned in onCreateOptionsMenu.
     */
    MenuItem hindi,eng;

    /**
     * Up navigation finishes with the slide-right transition. The two menu language items repeat
     * the steps of the floating language buttons: set the flag, apply the locale, refresh the
     * labels and search hint, then swap the visible item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            case android.R.id.home:
                finish();
                return true;
            case R.id.eng:
                ListOfMaster.isHindiLang = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);


                return true;
            case R.id.hindi:
                ListOfMaster.isHindiLang = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);

                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Fills all screen labels and the footer from IfmsSplashActivity.resources, so that field must
     * already hold the new locale. It then sets the language buttons so only the one for the other
     * language shows.
     */
    void changeLanguage(){
        s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no));
        header_heading.setText(IfmsSplashActivity.resources.getString(R.string.bfc));
        name.setText(IfmsSplashActivity.resources.getString(R.string.bfc_name));
        findViewById(R.id.lang_eng).setVisibility(View.GONE);
        findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
        header_sub_heading.setText(IfmsSplashActivity.resources.getString(R.string.please_click_on_bfc_unit));
        lang_hindi.setFocusable(true);
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        // This final check decides button visibility from ListOfMaster.isHindiLang and overrides
        // the fixed values set a few lines above.
        if(ListOfMaster.isHindiLang) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }
        common.footer(disclaimer_name,user_info,user_dept,IfmsSplashActivity.resources);
        // Redraws the list rows after the language change.
        adapter.notifyDataSetChanged();
    }

}
