/*
 * Shows a searchable list of object heads, switches the screen's labels between Hindi and English,
 * exports the full list to a PDF, and starts a web-service lookup for a tapped head. onCreate
 * builds the views, resets the shared MainActivity.vectorFilterData vector and applies the saved
 * language. callHeadNameWebService stores the chosen head in static fields and hands this activity
 * to BudgetWebServices as the receiver. ApiResponse, the BudgetInterface callback, parses an XML
 * reply through GetDemandParser into MainActivity.vectorDemandType and listDataGroup, then opens
 * DemandWiseBudgetDashboard or shows a dialog. Language state lives in ListOfMaster.isHindiLang
 * and IfmsSplashActivity.resources, and every label lookup here reads them.
 */
package com.quadetra.budget.rajasthan;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import java.util.ArrayList;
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
 * Handles its own button clicks through View.OnClickListener and receives service replies through
 * BudgetInterface.ApiResponse. Several fields are static so that the static callHeadNameWebService
 * can set them and instance methods can read them later. Being static, they are shared by every
 * instance of this activity.
 */
public class ObjectHead extends AppCompatActivity implements View.OnClickListener, BudgetInterface {

    /**
     * Created in onCreate and used by GetDemandParser as the enclosing instance for objUtility.new
     * GetDemandClass(), so parsing depends on onCreate having run.
     */
    private static UtilityClass objUtility;
    /**
     * Holds this activity as a Context for dialogs, fonts and file opening, including from
     * FileTask's worker thread.
     */
    private Context cont_obj_head;
    private TextView obj_head, header_sub_heading, love_music,admin_dept1;
    private TextView s_no, name, disclaimer_name, user_info, user_dept;
    /**
     * Built in onCreate; filterApp skips filtering while it is null, but changeLanguage calls it
     * without a check.
     */
    private ListViewAdapter adapter;
    private FloatingActionButton fab, lang_hindi, lang_eng;
    private Image bgImage;

    /**
     * Target of the PDF export in the app cache directory, replaced on every export.
     */
    private File file;
    /**
     * Reused as scratch while createObjectHeadPdf builds the table rows.
     */
    private PdfPCell cell;
    /**
     * Set in onCreateOptionsMenu. The language handlers in onClick and onOptionsItemSelected call
     * setQueryHint on it, and use hindi and eng, so they rely on the menu having been created.
     */
    private SearchView searchView;
    private FrameLayout rootLayout;
    /**
     * Not assigned in this file; onBackPressed expects relProgressBar to be set whenever
     * mPopupWindow is showing, and OnClickShare reads shareLin.
     */
    public PopupWindow mPopupWindow;
    public CoordinatorLayout relProgressBar;
    public LinearLayout shareLin;
    private Common common;
    /**
     * An empty string after a parse means success. GetDemandParser sets it on a faultstring or
     * Error element, or on the text "Incorrect Data.". showAllocationAndExpDialog also reads it.
     */
    private String response_message;

    /**
     * A new factory and parser are created for every ApiResponse call.
     */
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;

    private static BudgetWebServices budgetWebServices;
    /**
     * Written by callHeadNameWebService and read by ApiResponse and showAllocationAndExpDialog
     * once the reply comes back. Each tap overwrites them.
     */
    private static String dept_code, head_name = "", head_name_hindi ="";
    private BottomNavigationView navigation_disclaimer;
    private MenuItem hindi, eng;
    /**
     * showAllocationAndExpDialog reads element 0, so this must hold at least one entry whenever
     * response_message is empty.
     */
    public static Vector<UtilityClass.GetBudgetDetailsByDiff> vectorBudgetDetailsByDiff;
    private ListView listView;
    /**
     * Position in vectorFilterData of the last tapped row; it is forwarded in both the dashboard
     * intent and the chart intent.
     */
    private static int last_clicked_pos;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.object_head_activity);

        // Must be set before any listener registered below can fire, because every click path uses
        // it.
        cont_obj_head = this;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initCollapsingToolbar();

        objUtility = new UtilityClass();
        // Valid only because setSupportActionBar ran above; the up arrow is handled as
        // android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fab = (FloatingActionButton) findViewById(R.id.fab);
        navigation_disclaimer = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);
        lang_hindi = (FloatingActionButton) findViewById(R.id.lang_hindi);
        lang_eng = (FloatingActionButton) findViewById(R.id.lang_eng);

        listView = (ListView) findViewById(R.id.list_view);

        obj_head = (TextView) findViewById(R.id.header_heading);
        header_sub_heading = (TextView) findViewById(R.id.header_sub_heading);
        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1 = (TextView) findViewById(R.id.admin_dept1);
        header_sub_heading.setVisibility(View.GONE);

        s_no = (TextView) findViewById(R.id.s_no);
        name = (TextView) findViewById(R.id.name);

        disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
        user_info = (TextView) findViewById(R.id.user_info);
        user_dept = (TextView) findViewById(R.id.user_dept);

        // Provisional value; the saved-language check further down overwrites it before
        // changeLanguage runs.
        ListOfMaster.isHindiLang = false;

        fab.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        s_no.setOnClickListener(this);
        obj_head.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);

        // Lets scrolling the list drive the collapsing app bar, which in turn triggers the title
        // logic in initCollapsingToolbar.
        ViewCompat.setNestedScrollingEnabled(listView, true);

        Common.initAnimation(this);

        budgetWebServices = new BudgetWebServices();
        common = new Common();

        // Turns off StrictMode detection for this thread, so disk or network work done on the main
        // thread is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        // The vector is shared with MainActivity and is reset so the list starts without rows left
        // from an earlier screen. callHeadNameWebService later reads the tapped row from it by
        // position.
        if (MainActivity.vectorFilterData == null)
            MainActivity.vectorFilterData = new Vector<>();
        else
            MainActivity.vectorFilterData.clear();
        common.circularRevealActivity(savedInstanceState, rootLayout);

        adapter = new ListViewAdapter(this, cont_obj_head, 4, "");
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
        common.DisclaimerHeight(listView, navigation_disclaimer);

        // Reads the saved language, defaulting to "en". setLocale returns a context whose
        // resources replace the shared IfmsSplashActivity.resources. For example, a saved "hi"
        // hides the Hindi button, shows the English one and sets isHindiLang to true.
        String lan = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, lan, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        if (lan.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            ListOfMaster.isHindiLang = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            ListOfMaster.isHindiLang = false;
        }
        // Reapplies every label from the resources just chosen.
        changeLanguage();
    }


    // Initializing collapsing toolbar
    // Will show and hide the title based on the scroll offset
    @SuppressLint("RestrictedApi")
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // Starts with a blank title while expanded; the offset listener below fills it in only
        // when fully collapsed.
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is taken on the first offset callback, after layout, and
                // cached; later changes to the app bar's height are not picked up.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The bar is fully collapsed when the offset equals minus the range. For example,
                // with a range of 300, an offset of -300 gives 0 and the title appears. isShow
                // makes the title clear only once when the bar leaves that state.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.object_head_));
                    collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.first_color));
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    // Reapplies the translucent status flag each time the bar expands from the
                    // collapsed state.
                    setStatusBarTranslucent(true);
                    isShow = false;
                }
            }
        });
    }

    /**
     * The only caller in this file passes true.
     */
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Applies to every finish, including the up arrow, so leaving always slides right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress dialog is a shared static, so it is dismissed here so it does not stay
        // attached to a destroyed activity.
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.fab:
                // Runs before the PDF task starts; createObjectHeadPdf later looks up the font
                // alias my_nato_font through FontFactory.
                Common.registerFont(cont_obj_head);
                setValueInAdminArrayList();
                break;

            case R.id.disclaimer_name:

                // getFileFromSDCard is called right after setting the shared LoginActivity.BGT_DOC
                // name, the same pairing createObjectHeadPdf uses for its own file.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_obj_head);
                break;

            case R.id.lang_hindi:
                // Mirrors the R.id.hindi menu case. It swaps the shared locale, relabels the
                // screen, then shows only the menu item for switching back.
                ListOfMaster.isHindiLang = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
                break;

            case R.id.lang_eng:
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


    /**
     * Starts the PDF export on an AsyncTask. It is also reached when permission request 1 is
     * granted.
     */
    private void setValueInAdminArrayList() {

        FileTask fileTask = new FileTask();
        fileTask.execute();

    }


    //Async Task for Creating Pdf of Object Head in separate thread
    private class FileTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {

            // Shows the shared dialog unless one is already visible; both the null case and the
            // hidden case create it.
            if (Common.prgDailog != null) {
                if (!Common.prgDailog.isShowing())
                    Common.showDialog(cont_obj_head, false);
            } else
                Common.showDialog(cont_obj_head, false);
        }


        @Override
        protected String doInBackground(String... params) {
            try {
                // Every failure, including exceptions, becomes the string "false", which
                // onPostExecute reports to the user.
                boolean bln_admin_pdf = createObjectHeadPdf();
                if (bln_admin_pdf)
                    return "true";
                else
                    return "false";
            } catch (Exception e) {
                return "false";
            }

        }

        @Override
        protected void onPostExecute(String result) {

            // Runs on the UI thread. On "true" nothing more is needed, because createObjectHeadPdf
            // has already opened the file.
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }
            if ("false".equals(result))
                Common.showDialogActivity(ObjectHead.this, cont_obj_head, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.wrong_error), "");
        }
    }


    /**
     * Writes every entry of MainActivity.vectorForAllClasses, not the filtered list, as rows of
     * serial number, Hindi name with code, and English name with code. Returns true only when no
     * exception escapes. A null vector or a failed logo load ends in false.
     */
    public boolean createObjectHeadPdf() {

        Document document = new Document(PageSize.A4, -40f, -40f, 50f, 0f);
        try {
            // BGT_DOC is set so that Common.getFileFromSDCard, called at the end, opens this file.
            LoginActivity.BGT_DOC = "Object Head.pdf";
            file = new File(getCacheDir(), LoginActivity.BGT_DOC);

            try {
                file.createNewFile();

            } catch (IOException e) {
            }
            FileOutputStream fileOutputStream = null;
            try {
                // FileOutputStream creates the file if it is missing and truncates an existing
                // one, so a file from an earlier export is overwritten.
                fileOutputStream = new FileOutputStream(file);

            } catch (IOException e) {
            }

            // The writer must be attached before document.open, because iText only records content
            // written after both are in place.
            PdfWriter pdfWriter = PdfWriter.getInstance(document, fileOutputStream);

            document.open();

            // This table gets one borderless empty cell and is then passed to Common.createHeader,
            // whose result fills the first full-width row of table2.
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100);
            table.setWidths(new float[]{20, 150, 0});
            cell = new PdfPCell();

            // Convert the logo drawable to PNG bytes
            cell.setBorder(Rectangle.NO_BORDER);
            // The cast assumes the mipmap resolves to a bitmap. Any other drawable type throws
            // ClassCastException, which the outer catch turns into false.
            Drawable d = getResources().getDrawable(R.mipmap.logo_icon);
            BitmapDrawable bitDw = ((BitmapDrawable) d);
            Bitmap bmp = bitDw.getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);

            byte[] byteArray = stream.toByteArray();

            try {


                bgImage = Image.getInstance(byteArray);
                bgImage.setAbsolutePosition(330, 642);

                table.addCell(cell);

                PdfPTable table2 = new PdfPTable(3);
                // Relative widths: the serial column gets 20 of 200, or 10%, and each name column
                // gets 45%.
                table2.setWidths(new float[]{20, 90, 90});
                cell = new PdfPCell();
                // A colspan of 3 makes the header one full-width row above the column titles.
                cell.setColspan(3);
                cell.addElement(Common.createHeader(table, "Object Head"));
                table2.addCell(cell);
                // An empty full-width cell adds a spacer row between the header and the column
                // titles.
                cell = new PdfPCell();
                cell.setColspan(3);
                table2.addCell(cell);
                cell = new PdfPCell();
                cell.setColspan(3);

                //Create row
                table2.addCell(cell = Common.BoldCell("S.No."));
                table2.addCell(cell = Common.BoldCell("Object Head Name Hindi [Code]"));
                table2.addCell(cell = Common.BoldCell("Object Head English Name [Code]"));

                cell = new PdfPCell();
                cell.setColspan(3);

                //Add Data References
                Font f = FontFactory.getFont("my_nato_font", "Identity-H");
                // Rows are numbered from 1, so entry 0 gets "1" and "name [code]" in each name
                // column. An empty vector leaves only the header rows.
                for (int i = 0; i < MainActivity.vectorForAllClasses.size(); i++) {
                    table2.addCell("" + (i + 1));
                    table2.addCell(new Phrase(MainActivity.vectorForAllClasses.get(i).objectHeadNameHindi + " [" + MainActivity.vectorForAllClasses.get(i).objectHeadCode + "]", f));
                    table2.addCell(MainActivity.vectorForAllClasses.get(i).objectHeadNameEnglish + " [" + MainActivity.vectorForAllClasses.get(i).objectHeadCode + "]");
                }

                //add table2 to document
                document.add(table2);

                //add footer, to document
                document.add(Common.createFooter());
                // Closing writes the PDF to the file, so it is complete before getFileFromSDCard
                // opens it.
                document.close();
                //call pdf file, from sdCard
                Common.getFileFromSDCard(cont_obj_head);

            } catch (DocumentException ex) {
                // The finally block below still closes the document on this path.
                return false;

            } catch (IOException e1) {
                return false;

            } finally {
                document.close();
            }

        } catch (Exception ex) {
            // Catches anything outside the inner try, such as the logo cast or a setWidths
            // failure, and reports it as false.
            return false;
        }
        return true;
    }


    //Create options menu for Object Head
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainn, menu);

        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // The search action view provides the SearchView that the language handlers later rely on.
        final MenuItem myActionMenuItem = menu.findItem(R.id.menu_search);
        searchView = (SearchView) myActionMenuItem.getActionView();

        // search_src_text is the AppCompat SearchView's text field, looked up so its text and hint
        // colours can be set.
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.first_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.first_color));
        // Links the view to this activity's searchable configuration from the manifest.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));

        // collapse the toolbar and show the title when search is clicked
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final CollapsingToolbarLayout collapsingToolbar =(CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
                collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.object_head_));
                AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
                appBarLayout.setExpanded(false);

            }
        });

        SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // filter the list with the typed text
                filterApp(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // hide the keyboard and filter with the entered query
                InputMethodManager inputMethodManager = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);

                // Hides the keyboard before filtering. Returning false leaves SearchView free to
                // run its default submit behaviour as well.
                inputMethodManager.hideSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


                filterApp(query);
                return false;
            }
        };

        searchView.setOnQueryTextListener(textChangeListener);

        // Exactly one of the two items is visible: the one for switching to the other language.
        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        hindi.setVisible(!ListOfMaster.isHindiLang);
        eng.setVisible(ListOfMaster.isHindiLang);
        return true;
    }


    //List filterApp
    public void filterApp(String charString) {

        // Guards the case where the menu's query listener fires before onCreate has set the
        // adapter.
        if (adapter != null) {
            adapter.filter(charString);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                // Goes through the overridden finish, so the up arrow uses the same slide-out
                // animation.
                ObjectHead.this.finish();
                return true;

            case R.id.hindi:
                // Same steps as the lang_hindi button in onClick; both paths must be changed
                // together.
                ListOfMaster.isHindiLang = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
                return true;

            case R.id.eng:
                // Same steps as the lang_eng button in onClick.
                ListOfMaster.isHindiLang = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }// end options item selected(Option menu)


    //change language method
    void changeLanguage() {

        // Re-reads every label from IfmsSplashActivity.resources, so callers must replace those
        // resources first.
        s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no));
        obj_head.setText(IfmsSplashActivity.resources.getString(R.string.object_head_));
        name.setText(IfmsSplashActivity.resources.getString(R.string.object_head_name_));
        findViewById(R.id.lang_eng).setVisibility(View.GONE);
        findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
        lang_hindi.setFocusable(true);

        // Shows only the button for the language that is not active.
        if (ListOfMaster.isHindiLang) {

            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);

        }

        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));

        // Redraws the list rows so that they follow the new language state.
        adapter.notifyDataSetChanged();
    }// end changeLanguage


    @Override
    public void onBackPressed() {

        // Back first closes the popup and restores relProgressBar to full opacity, and consumes
        // the press without leaving the activity.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {

            relProgressBar.setAlpha((float) 1.0);
            mPopupWindow.dismiss();
            return;
        }
        super.onBackPressed();
    }


    //Call DemandType webservice for the clicked object head
    public static void callHeadNameWebService(Context con, Activity obj_activity, int last_click_pos) {

        //If internet connection is not available then show error dialog
        try {

            // When offline, a dialog is shown and no request is made.
            if (!Common.isInternetOn(con)) {
                Common.showDialogActivity(obj_activity, con,
                        IfmsSplashActivity.resources.getString(R.string.ok), "",
                        IfmsSplashActivity.resources.getString(R.string.internet_error), "");

            } else {

                String demand_year = null;
                // demand_year is the four characters at indices 5 to 8 of the trimmed finFromYear
                // of the second year entry. It stays null when fewer than two entries exist, and
                // null is then passed to the service.
                if (IfmsSplashActivity.vectorBudgetYearInfo != null && IfmsSplashActivity.vectorBudgetYearInfo.size() > 1) {
                    demand_year = IfmsSplashActivity.vectorBudgetYearInfo.get(1).finFromYear.trim().substring(5, 9);
                }

                // These statics must be set before the request, because ApiResponse reads them
                // when it builds the dashboard intent.
                dept_code = MainActivity.vectorFilterData.get(last_click_pos).objectHeadCode;
                head_name = MainActivity.vectorFilterData.get(last_click_pos).objectHeadNameEnglish;
                head_name_hindi = MainActivity.vectorFilterData.get(last_click_pos).objectHeadNameHindi;
                last_clicked_pos = last_click_pos;
                //Call web service to get demand number
                budgetWebServices.MainActivityObjectHead(con, (ObjectHead) obj_activity, MainActivity.vectorFilterData.get(last_click_pos).objectHeadCode, "O", demand_year);

            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 retries the PDF export only when the first result is granted; a denial or
        // any other code does nothing.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setValueInAdminArrayList();
                } else {
                    return;
                }
                break;

            default:
                return;
        }
    }

    //response from parser
    @Override
    public void ApiResponse(String response) {

        // A null or blank reply skips parsing and shows the server_error dialog.
        if (response != null && response.trim().length() > 0) {

            factory = SAXParserFactory.newInstance();
            try {
                // Cleared before parsing so an error text from an earlier reply cannot block this
                // one.
                response_message = "";
                saxParser = factory.newSAXParser();
                // Parsing is synchronous, and the new GetDemandParser clears vectorDemandType
                // first. Both that vector and response_message are final once this line returns.
                saxParser.parse(new InputSource(new StringReader(response)), new GetDemandParser());


                if (response_message.trim().length() == 0) {

                    //Dismiss progress Dialog
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }

                    // At least one kept row opens the dashboard. The heading uses the Hindi or
                    // English name saved by callHeadNameWebService, depending on the current
                    // language.
                    if (MainActivity.vectorDemandType.size() > 0) {
                            Intent demandIntentt = new Intent(ObjectHead.this, DemandWiseBudgetDashboard.class);
                            demandIntentt.putExtra("intVariableName", "O");
                            demandIntentt.putExtra("dept_code", dept_code);
                            demandIntentt.putExtra("last_click_pos", last_clicked_pos);
                            if (ListOfMaster.isHindiLang)
                                demandIntentt.putExtra("heading_name", head_name_hindi);
                            else
                                demandIntentt.putExtra("heading_name", head_name);

                            startActivity(demandIntentt);

                            overridePendingTransition(R.anim.slide_in_right,
                                    R.anim.slide_out_left);

                    } else {
                        // No kept rows: the message depends on which screen set
                        // MainActivity.whichClassCalled.
                        if (MainActivity.whichClassCalled.equalsIgnoreCase("revenue")) {
                            Common.showDialogActivity(this, cont_obj_head,
                                    IfmsSplashActivity.resources.getString(R.string.ok), "",
                                    IfmsSplashActivity.resources.getString(R.string.no_revenue_dept), "");
                        } else {
                            Common.showDialogActivity(this, cont_obj_head,
                                    IfmsSplashActivity.resources.getString(R.string.ok), "",
                                    IfmsSplashActivity.resources.getString(R.string.no_alloc), "");
                        }
                    }

                } else //If response_message not equal to blank
                {
                    //Dismiss progress Dialog
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    // Shows the text the parser collected, either a server message or
                    // server_error.
                    Common.showDialogActivity(this, cont_obj_head,
                            IfmsSplashActivity.resources.getString(R.string.ok), "",
                            response_message, "");

                }

            } catch (ParserConfigurationException ex) {
                //Dismiss progress Dialog
                if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
            } catch (SAXException e) {
                //Dismiss progress Dialog
                if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
            } catch (IOException ioe) {
                //Dismiss progress Dialog
                if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
            }
        } else {
            //Dismiss progress Dialog
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }

            Common.showDialogActivity(this, cont_obj_head,
                    IfmsSplashActivity.resources.getString(R.string.ok), "",
                    IfmsSplashActivity.resources.getString(R.string.server_error), "");

        }


    }


    /**
     * Builds one GetDemandClass per TableRow from its child elements' text and keeps it only if
     * its major head code matches the active screen. It also adds the row to listDataGroup when no
     * entry with that major head is there yet. The constructor clears only vectorDemandType, so
     * listDataGroup entries from earlier parses count in that check.
     */
    public class GetDemandParser extends DefaultHandler {
        private UtilityClass.GetDemandClass objDemandClass;
        private String value;

        /**
         * The current row's MajorHeadCode, used for the group check at the row's end tag and reset
         * afterwards.
         */
        String majorHead = null;

        //constructor of GetDemandParser
        public GetDemandParser() {
            // Creates or empties the shared vector so each parse starts with no rows.
            if (MainActivity.vectorDemandType == null) {
                MainActivity.vectorDemandType = new Vector<UtilityClass.GetDemandClass>();
            } else {
                MainActivity.vectorDemandType.clear();
            }
        }

        // External entities are never loaded
        @Override
        public InputSource resolveEntity(String publicId, String systemId) throws IOException, SAXException {
            return new InputSource(new StringReader(""));
        }

        //Start Document from GetDemandTypeResult
        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        //Start Element get start tag
        @Override
        public void startElement(String uri, String localName,
                                 String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            // Resetting on every start tag means that, at an end tag, value holds the text since
            // the most recent start tag, which is the full text of a leaf element.
            value = "";

            // Each TableRow gets a fresh object; the leaf end tags below fill it until the row's
            // own end tag.
            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetDemandClass();
            }
        }//End startElement

        //End Element Get end tag
        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            super.endElement(uri, localName, qName);

            //Add the finished row, keeping one group entry per major head
            if (localName.equalsIgnoreCase("TableRow")) {

                // The "revenue" screen keeps codes up to 1999 and "allocation_and_exp" keeps codes
                // above 1999. For example, "2054" is kept only for allocation_and_exp, and "0030",
                // read as 30, only for revenue. Rows for any other screen value are dropped.
                if (MainActivity.whichClassCalled.equalsIgnoreCase("revenue")
                        && Integer.valueOf(objDemandClass.majorHeadCode) <= 1999) {

                    MainActivity.vectorDemandType.add(objDemandClass);

                    if (!MainActivity.listDataGroup.isEmpty()) {

                        // Adds the row as a group entry only if no existing entry has the same
                        // major head. For example, rows 2054, 2054, 2055 add the first 2054 row
                        // and the 2055 row.
                        boolean found = false;
                        for (int i = 0; i < MainActivity.listDataGroup.size(); i++) {

                            if (MainActivity.listDataGroup.get(i).majorHeadCode.equals(majorHead)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            MainActivity.listDataGroup.add(objDemandClass);
                        }
                    } else {
                        MainActivity.listDataGroup.add(objDemandClass);
                    }

                } else if (MainActivity.whichClassCalled.equalsIgnoreCase("allocation_and_exp")
                        && Integer.valueOf(objDemandClass.majorHeadCode) > 1999) {

                    MainActivity.vectorDemandType.add(objDemandClass);

                    if (!MainActivity.listDataGroup.isEmpty()) {

                        boolean found = false;
                        for (int i = 0; i < MainActivity.listDataGroup.size(); i++) {

                            if (MainActivity.listDataGroup.get(i).majorHeadCode.equals(majorHead)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            MainActivity.listDataGroup.add(objDemandClass);
                        }
                    } else {
                        MainActivity.listDataGroup.add(objDemandClass);
                    }

                }


                // Cleared so the next TableRow cannot change the row just stored.
                objDemandClass = null;
                majorHead = null;

            }

            //Get major,sub major,Minor head with demand name
            if (localName.equalsIgnoreCase("DemandNumber")) {
                // Leaf fields must appear inside a TableRow, before its end tag, to land on that
                // row.
                objDemandClass.demandNumber = value;
            }

            if (localName.equalsIgnoreCase("MajorHeadCode")) {
                objDemandClass.majorHeadCode = value;
                // Also kept in majorHead for the duplicate check when the row ends.
                majorHead = value;
            }
            if (localName.equalsIgnoreCase("SubMajorHeadCode")) {
                objDemandClass.subMajorHeadCode = value;
            }
            if (localName.equalsIgnoreCase("MinorHeadCode")) {
                objDemandClass.minorHeadCode = value;
            }


            if (localName.equalsIgnoreCase("SubMinorHeadCode")) {
                objDemandClass.subMinorHeadCode = value;
            }
            if (localName.equalsIgnoreCase("GroupSubHeadCode")) {
                objDemandClass.groupSubHeadCode = value;
            }
            if (localName.equalsIgnoreCase("Objectheadcode")) {
                objDemandClass.objectheadcode = value;
            }
            if (localName.equalsIgnoreCase("BFCType")) {
                objDemandClass.bfcType = value;
            }
            if (localName.equalsIgnoreCase("HeadType")) {
                objDemandClass.headType = value;
            }
            if (localName.equalsIgnoreCase("MajorHeadNameHindi")) {
                objDemandClass.majorHeadNameHindi = value;
            }

            // A SOAP faultstring maps to the generic server_error text, while an Error element's
            // own text is shown as is. Any of the three cases makes ApiResponse show a dialog
            // instead of opening the dashboard.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);

            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = value;

            }
            // Checked for every element, so "Incorrect Data." in any tag, ignoring case, marks the
            // reply as failed.
            if (value.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);

            }

        }//End endElement

        //Get characters
        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            // The parser may deliver one element's text in several chunks, so they are appended.
            value = value + new String(ch, start, length);
        }

    }

    /**
     * With no parse error, this charts the first budget row. For example, an amount of 500 and
     * expd of 320 give chart values 500, 320 and 180. The same three values go in as doubles for
     * exact display.
     */
    void showAllocationAndExpDialog() {
        if (response_message.trim().length() != 0) {
            Common.showDialogActivity(this, cont_obj_head,
                    IfmsSplashActivity.resources.getString(R.string.ok), "",
                    IfmsSplashActivity.resources.getString(R.string.server_error), "");
        } else {
            // The fields are turned into strings and then parsed, so any field whose text is
            // numeric works.
            double amount = Double.parseDouble("" + vectorBudgetDetailsByDiff.get(0).amount);
            double expd = Double.parseDouble("" + vectorBudgetDetailsByDiff.get(0).expd);
            double be = Double.parseDouble("" + vectorBudgetDetailsByDiff.get(0).be);

            ArrayList<Float> chartData = new ArrayList<>();
            chartData.add(Float.parseFloat("" + amount));
            chartData.add(Float.parseFloat("" + expd));
            chartData.add(Float.parseFloat("" + (amount - expd)));

            ArrayList<Double> bal = new ArrayList<>();
            bal.add(amount);
            bal.add(expd);
            bal.add((amount - expd));


            String FinYearData = null;
            if (IfmsSplashActivity.vectorBudgetYearInfo != null && IfmsSplashActivity.vectorBudgetYearInfo.size() > 0) {
                // Unlike demand_year, this takes the first year entry, with the same
                // four-character slice at indices 5 to 8.
                FinYearData = IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9);
            }

            Intent demandIntentt = new Intent(this, PiePolylineChartActivity.class);
            demandIntentt.putExtra("key", chartData);
            demandIntentt.putExtra("doubleKey", bal);
            // Always the English head name, whatever the current language.
            demandIntentt.putExtra("head_name", head_name);
            demandIntentt.putExtra("FinYearData", FinYearData);
            demandIntentt.putExtra("budget_head", "");
            demandIntentt.putExtra("class_name", "ObjectHead");
            demandIntentt.putExtra("last_clicked_pos", last_clicked_pos);
            demandIntentt.putExtra("isCrore", false);
            startActivity(demandIntentt);
            overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_left);


        }
    }

    /**
     * The public one-argument View signature matches a layout's onClick attribute. It captures
     * shareLin as a bitmap and passes it to the share helper.
     */
    public void OnClickShare(View view) {
        // get bitmap from view
        Bitmap bitmap = Common.getBitmapFromView(shareLin);
        // share on click
        Common.ShareOnClick(cont_obj_head, bitmap);

    }

}
