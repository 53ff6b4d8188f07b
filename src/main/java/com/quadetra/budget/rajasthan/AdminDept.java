/*
 * Shows a list of administrative departments or budget controlling officers, chosen by the
 * class_code extra, with a Hindi/English toggle, a search filter and a PDF export. onCreate resets
 * the shared filter vector, binds the adapter and applies the stored language through
 * changeLanguage. The floating button starts FileTask, which runs createAdminPdf off the UI
 * thread. callHeadNameWebService records the chosen row in static fields and requests its budget
 * heads, passing this activity to BudgetWebServices. ApiResponse then parses the reply with
 * GetDemandParser into MainActivity.vectorDemandType and listDataGroup and opens
 * DemandWiseBudgetDashboard. Much of the state is static and shared with MainActivity,
 * ListOfMaster and IfmsSplashActivity.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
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

/**
 * Serves as the click listener for its header, language, export and disclaimer views, and as the
 * BudgetInterface whose ApiResponse handles the budget-head reply.
 */
public class AdminDept extends AppCompatActivity implements View.OnClickListener, BudgetInterface {
    private ListView listView;
    /**
     * Static so the static callHeadNameWebService can reach it; each onCreate replaces it with a
     * new instance.
     */
    private static BudgetWebServices budgetWebServices;
    private TextView name, s_no, disclaimer_name,
            love_music, admin_dept, admin_dept1, balance,
            user_info, user_dept, header_sub_heading;
    private View space;
    private FloatingActionButton fab, lang_hindi, lang_eng;
    private Context cont_admin_dept;
    /**
     * Static copies of the class_code extra and of the row chosen in callHeadNameWebService.
     * ApiResponse reads them later to fill the dashboard intent, so they must be set before the
     * reply is handled.
     */
    private static String class_code, adminCode, adminNameEnglish, adminNameHindi;
    /**
     * Position of the chosen row within MainActivity.vectorFilterData, forwarded to the dashboard
     * as last_click_pos.
     */
    private static int last_click_pos;
    private SearchView searchView;
    private BottomNavigationView navigation_disclaimer;
    private MenuItem hindi, eng;
    /**
     * GetDemandParser uses this instance to create GetDemandClass objects, which are inner classes
     * of UtilityClass.
     */
    private static UtilityClass objUtility;

    private FrameLayout rootLayout;
    /**
     * Target of the PDF written by createAdminPdf, inside the app cache directory.
     */
    private File file;
    private PdfPCell cell;
    private Image bgImage;
    private Toolbar toolbar;
    /**
     * Rebuilt on each ApiResponse call that has a non-blank reply.
     */
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;

    private ListViewAdapter adapter;
    Common common;
    /**
     * Error text set by GetDemandParser. ApiResponse resets it to empty before parsing and shows
     * any non-empty value as the error.
     */
    private String response_message;
    /**
     * Selects the parser in ApiResponse. callHeadNameWebService sets it to 0, the only value
     * handled, which means the demand reply.
     */
    private static short apiCallingIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_activity);
        cont_admin_dept = this;

        // The status bar starts translucent, and the toolbar listener adds this flag again each
        // time the app bar opens after being collapsed.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.mainn);
        setSupportActionBar(toolbar);

        initCollapsingToolbar();
        objUtility = new UtilityClass();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        navigation_disclaimer = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);

        lang_hindi = findViewById(R.id.lang_hindi);
        lang_eng = findViewById(R.id.lang_eng);

        listView = (ListView) findViewById(R.id.list_view);
        admin_dept = (TextView) findViewById(R.id.header_heading);
        header_sub_heading = (TextView) findViewById(R.id.header_sub_heading);
        love_music = (TextView) findViewById(R.id.love_music);
        admin_dept1 = (TextView) findViewById(R.id.admin_dept1);

        header_sub_heading.setVisibility(View.GONE);
        s_no = (TextView) findViewById(R.id.s_no);
        space = (View) findViewById(R.id.space);
        name = (TextView) findViewById(R.id.name);

        balance = (TextView) findViewById(R.id.balance);
        disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
        user_info = (TextView) findViewById(R.id.user_info);
        user_dept = (TextView) findViewById(R.id.user_dept);

        Bundle bundle = getIntent().getExtras();
        // Either AdminDept or BCO. Every label, PDF title and request type below branches on this
        // value, and any other value leaves those branches untouched.
        class_code = bundle.getString("class_code");

        budgetWebServices = new BudgetWebServices();
        fab.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        s_no.setOnClickListener(this);
        admin_dept.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);
        // Lets the list pass its scrolling to a nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(listView, true);

        Common.initAnimation(this);

        common = new Common();
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        rootLayout = (FrameLayout) findViewById(R.id.root_layout);

        // MainActivity.vectorFilterData is shared. It is created on first use and emptied
        // otherwise, so rows from an earlier screen do not carry into this list.
        if (MainActivity.vectorFilterData == null) {
            MainActivity.vectorFilterData = new Vector<>();
        } else {
            MainActivity.vectorFilterData.clear();
        }

        common.circularRevealActivity(savedInstanceState, rootLayout);

        // The adapter is created after the vector reset and before changeLanguage, because
        // changeLanguage calls adapter.notifyDataSetChanged.
        adapter = new ListViewAdapter(this, cont_admin_dept, 0, "");
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        common.DisclaimerHeight(listView, navigation_disclaimer);

        // The stored language key defaults to en, and only hi selects Hindi. LocaleHelper returns
        // a localized context, and its resources supply all on-screen text through
        // IfmsSplashActivity.resources.
        String current_lng = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(AdminDept.this, current_lng, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();

        // Only the button for the other language is shown. ListOfMaster.isHindiLang records the
        // choice, and the menu and changeLanguage read it.
        if (current_lng.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            ListOfMaster.isHindiLang = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            ListOfMaster.isHindiLang = false;
        }

        changeLanguage();
    }
    /**
     * Shows a title only while the app bar is fully collapsed, and blanks it again when the bar
     * opens.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout
                collapsingToolbar = findViewById(R.id.collapsing_toolbar);

        // The title starts blank, so nothing shows while the bar is expanded.
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow records whether the collapsed title is showing. The reset branch therefore
            // runs once per reopening, not on every offset event.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read on the first offset event and then cached; -1
                // marks it as not yet read.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset is zero when the bar is expanded and negative while it scrolls
                // away. With a range of 300, an offset of -300 gives 0, the fully collapsed state.
                if (scrollRange + verticalOffset == 0) {
                    // The collapsed title comes from the localized resources, so it follows the
                    // current language.
                    if (class_code.equalsIgnoreCase( "AdminDept")) {
                        collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.admin_name_));
                    } else if (class_code.equalsIgnoreCase( "BCO")) {
                        collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.bco_name_));
                    }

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
     * Adds or clears the translucent status-bar window flag; this class only ever passes true.
     */
    private void setStatusBarTranslucent(boolean translucent) {
        if (translucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the shared progress dialog from Common so none stays open after this screen goes.
        // Also empties the demand vector that GetDemandParser fills.
        if(Common.prgDailog != null)
            Common.prgDailog.dismiss();
        if (MainActivity.vectorDemandType != null)
            MainActivity.vectorDemandType.clear();
    }

    @Override
    public void onClick(View view) {
        // s_no and admin_dept are registered with this listener but have no case here, so clicking
        // them does nothing.
        switch (view.getId()) {
            case R.id.fab:
                // Registers the font before the export, which asks FontFactory for my_nato_font
                // for the Hindi column in createAdminPdf.
                Common.registerFont(cont_admin_dept);
                setValueInAdminArrayList();
                break;
            case R.id.lang_hindi:
                //switch the current language to hindi
                ListOfMaster.isHindiLang = true;
                // Rebuilds the localized resources, relabels the screen and swaps which menu item
                // is visible. searchView, hindi and eng are assigned in onCreateOptionsMenu.
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
                break;
            case R.id.lang_eng:
                // Same steps as the Hindi case, using en.
                ListOfMaster.isHindiLang = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);
                break;
              case R.id.disclaimer_name:
                // The file name reaches Common.getFileFromSDCard through the static
                // LoginActivity.BGT_DOC, so it must be set before the call.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_admin_dept);
                break;
        }
    }

    /**
     * Runs the export through FileTask, which shows the progress dialog before createAdminPdf runs
     * and dismisses it afterwards.
     */
    private void setValueInAdminArrayList() {
        new FileTask().execute();
    }

    /**
     * create admin list as pdf file.
     */
    public boolean createAdminPdf() {
        // A4 page with negative left and right margins, so the tables can extend past the usual
        // side edges. The top margin is 50 points and the bottom margin is zero.
        Document document = new Document(PageSize.A4, -40f, -40f, 50f, 0f);
        try {
            // This default name is kept for any class_code other than AdminDept or BCO. The chosen
            // name is both the cache file name and the value left in LoginActivity.BGT_DOC for
            // Common.getFileFromSDCard.
            LoginActivity.BGT_DOC = "List Of Administrative Departments.pdf";
            if (class_code.equalsIgnoreCase("AdminDept")) {
                LoginActivity.BGT_DOC = "List Of Administrative Departments.pdf";
            } else if (class_code.equalsIgnoreCase("BCO")) {
                LoginActivity.BGT_DOC = "List Of Budget Controlling Officer.pdf";
            }

            // The file sits in the cache directory, and the FileOutputStream below overwrites any
            // earlier file with this name.
            file = new File(cont_admin_dept.getCacheDir(), LoginActivity.BGT_DOC);


            try {
                file.createNewFile();
            } catch (IOException e1) {

            }

            FileOutputStream FOS = null;
            try {
                FOS = new FileOutputStream(file);
            } catch (IOException e) {
            }

            // The writer streams every element added after open into the file.
            PdfWriter.getInstance(document, FOS);
            document.open();


            // Three-column header row with relative widths 20:150:0, handed to Common.createHeader
            // together with the title.
            PdfPTable head_logo = new PdfPTable(3);
            head_logo.setWidthPercentage(100);
            head_logo.setWidths(new float[]{20, 150, 0});

            cell = new PdfPCell();
            cell.setBorder(PdfPCell.NO_BORDER);
            Resources res = getResources();
            Drawable drawable = res.getDrawable(R.mipmap.logo_icon);
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] bitmapData = stream.toByteArray();
            try {
                bgImage = Image.getInstance(bitmapData);
                bgImage.setAbsolutePosition(330f, 642f);

                head_logo.addCell(cell);

                // Main table with relative widths 20:90:90 for serial number, Hindi name and
                // English name. Its first row is a header cell spanning all three columns.
                PdfPTable table = new PdfPTable(3);
                table.setWidths(new float[]{20, 90, 90});

                cell = new PdfPCell();
                cell.setColspan(3);

                if (class_code.equalsIgnoreCase("AdminDept")) {
                    cell.addElement(Common.createHeader(head_logo, "List Of Administrative Departments"));
                } else if (class_code.equalsIgnoreCase("BCO")) {
                    cell.addElement(Common.createHeader(head_logo, "List Of Budget Controlling Officers"));
                }

                table.addCell(cell);

                cell = new PdfPCell();
                cell.setColspan(3);
                // Bold heading row: the serial number, then the Hindi and English name columns,
                // labelled for the current class_code.
                table.addCell(cell = Common.BoldCell("S.No."));if (class_code.equalsIgnoreCase("AdminDept")) {
                    cell = Common.BoldCell("Admin Name Hindi [Code]");
                } else if (class_code.equalsIgnoreCase("BCO")) {
                    cell = Common.BoldCell("BCO Name Hindi [Code]");
                }
                table.addCell(cell);

                if (class_code.equalsIgnoreCase("AdminDept")) {
                    cell = Common.BoldCell("Admin Dept Name English [Code]");
                } else if (class_code.equalsIgnoreCase("BCO")) {
                    cell = Common.BoldCell("BCO Name English [Code]");
                }
                table.addCell(cell);

                cell = new PdfPCell();
                cell.setColspan(3);
                // IDENTITY_H encoding lets this font render Unicode text such as the Hindi names.
                // The English column uses the table's default font.
                Font font = FontFactory.getFont("my_nato_font", BaseFont.IDENTITY_H);
                int i = 0;
                // Reads the full MainActivity.vectorForAllClasses, not the filtered list, so a
                // search does not change the export. Each entry adds one row: for i = 0 the row is
                // 1, then the Hindi name with its code in brackets, then the English name with the
                // same code.
                while (i < MainActivity.vectorForAllClasses.size()) {
                    int j = i + 1;
                    table.addCell("" + j);

                    table.addCell(new Phrase(MainActivity.vectorForAllClasses.get(i).adminNameHindi + " [" + MainActivity.vectorForAllClasses.get(i).adminCode + "]", font));

                    table.addCell(MainActivity.vectorForAllClasses.get(i).adminNameEnglish + " [" + MainActivity.vectorForAllClasses.get(i).adminCode + "]");
                    i = j;
                }
                /*creating table ends*/
                document.add(table);
                // The footer follows the table, and Common.getFileFromSDCard is then handed the
                // name set in LoginActivity.BGT_DOC.
                document.add(Common.createFooter());
                document.close();
                Common.getFileFromSDCard(cont_admin_dept);
            } catch (DocumentException e) {
                // Returns false only for a DocumentException or IOException raised in this block,
                // and document.close runs on every path. Any other exception reaches the outer
                // handler, after which the method returns true.
                return false;
            } catch (IOException e) {
                return false;
            } finally {
                document.close();
            }
        } catch (Exception e) {

        }

        return true;
    }

    //creating the option menue
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainn, menu);

        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // searchView is kept in a field because the language switches update its hint.
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();

        // search_src_text is the SearchView's inner text field; its text and hint are tinted with
        // first_color.
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.first_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.first_color));

        // Links the view to this activity's searchable configuration, which is used when a
        // submitted query is left to the default action.
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(getComponentName()));
        searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
        // Opening the search sets a short English title for the current class_code and collapses
        // the app bar.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CollapsingToolbarLayout
                        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
                if (class_code.equalsIgnoreCase("AdminDept")) {
                    collapsingToolbar.setTitle("Admin Dept");
                } else if (class_code.equalsIgnoreCase("BCO")) {
                    collapsingToolbar.setTitle("B.C.O");
                }

                AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
                appBarLayout.setExpanded(false);
            }
        });

        // listening to search query text change
        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // filter the list as the query changes
                filterApp(query);
                // Returning true marks the change as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Hides the keyboard and applies the final query. Returning false lets SearchView
                // also carry out its default submit action.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                filterApp(query);
                return false;
            }
        };
        searchView.setOnQueryTextListener(queryTextListener);
        // Only one of the two language items is visible at a time: the one that switches away from
        // the current language.
        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);

        if (ListOfMaster.isHindiLang) {
            hindi.setVisible(false);
            eng.setVisible(true);
        } else {
            hindi.setVisible(true);
            eng.setVisible(false);
        }
        return true;
    }

    //filtering the data if the client change the filter query
    public void filterApp(String query) {
        // Does nothing while no adapter exists; otherwise passes the query to the adapter's
        // filter.
        if (adapter != null) {
            adapter.filter(query);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Menu versions of the language buttons, following the same steps as onClick.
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
            // The Up arrow closes the screen through the overridden finish, so the slide-back
            // animation plays.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applied on every finish. It mirrors the slide_in_right/slide_out_left pair used when the
        // dashboard opens.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Reapplies every header, footer and label text from IfmsSplashActivity.resources, then
     * redraws the list. The resources must already be set to the chosen locale before this is
     * called.
     */
    void changeLanguage() {
        s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no));

        if (class_code.equalsIgnoreCase("AdminDept")) {
            admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.admin_dept));
            name.setText(IfmsSplashActivity.resources.getString(R.string.admin_name));

            // Both list types hide the spacer and the balance column; only the title and the name
            // heading differ.
            space.setVisibility(View.GONE);
            balance.setVisibility(View.GONE);

        } else if (class_code.equalsIgnoreCase("BCO")) {
            admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.bco_dept));
            name.setText(IfmsSplashActivity.resources.getString(R.string.bco_name));

            space.setVisibility(View.GONE);
            balance.setVisibility(View.GONE);

        }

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


        // Common.footer fills the disclaimer and user lines from the same localized resources.
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);

        // Refreshes the list so its rows are drawn again after the language change.
        adapter.notifyDataSetChanged();
    }

    /**
     * Static entry point. It takes a position in MainActivity.vectorFilterData and the AdminDept
     * activity that receives the reply.
     */
    public static void callHeadNameWebService(Context context, Activity activity, int stack_pos_click) {
        try {
            if (Common.isInternetOn(context)) {
                // finYr stays null when fewer than two budget years are loaded. Otherwise it is the
                // four characters at indexes 5 to 8 of the trimmed finFromYear of the entry at
                // index 1.
                String finYr = null;

                if (IfmsSplashActivity.vectorBudgetYearInfo != null)
                    if (IfmsSplashActivity.vectorBudgetYearInfo.size() > 1)
                        finYr = IfmsSplashActivity.vectorBudgetYearInfo.get(1).finFromYear.trim().substring(5, 9);

                // The code, both names and the position are stored in static fields because
                // ApiResponse needs them after the reply arrives.
                adminCode = MainActivity.vectorFilterData.get(stack_pos_click).adminCode;
                adminNameEnglish = MainActivity.vectorFilterData.get(stack_pos_click).adminNameEnglish;
                adminNameHindi = MainActivity.vectorFilterData.get(stack_pos_click).adminNameHindi;
                last_click_pos = stack_pos_click;
                if (class_code.equalsIgnoreCase("AdminDept")) {
                    // apiCallingIndex 0 makes ApiResponse use GetDemandParser. The request type is
                    // A for departments and C for budget controlling officers.
                    apiCallingIndex = 0;
                    budgetWebServices.AdminWiseBgtHead(context, (AdminDept) activity,
                            MainActivity.vectorFilterData.get(stack_pos_click).adminCode, "A",
                            finYr);
                } else if (class_code.equalsIgnoreCase("BCO")) {
                    apiCallingIndex = 0;

                    budgetWebServices.AdminWiseBgtHead(context, (AdminDept) activity,
                            MainActivity.vectorFilterData.get(stack_pos_click).adminCode, "C",
                            finYr);
                }

            } else {
                // Without a connection, only an OK dialog with the internet error is shown and no
                // request is made.
                Common.showDialogActivity(activity, context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.internet_error), "");
            }

        } catch (Exception e) {

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 restarts the export once the first requested permission is granted. A
        // denial or any other code does nothing.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setValueInAdminArrayList();
                }
                break;
        }
    }

    @Override
    public void ApiResponse(String response) {
        // A null or blank reply goes straight to the server-error dialog in the last branch.
        if (response != null && response.trim().length() > 0) {
            factory = SAXParserFactory.newInstance();
            // do not resolve external entities in the server response
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception ignored) {
            }
            try {
                // Cleared before parsing, so only a message found in this reply counts. That
                // message may come from a faultstring or Error element or from text reading
                // Incorrect Data.
                response_message = "";
                saxParser = factory.newSAXParser();

                if (apiCallingIndex == 0)   // parse the demand response
                    saxParser.parse(new InputSource(new StringReader(response)), new AdminDept.GetDemandParser());

                // An empty message means the parse found no error.
                if (response_message.trim().length() == 0) {

                    if (Common.prgDailog != null)
                        if (Common.prgDailog.isShowing())
                            Common.prgDailog.dismiss();

                    // With at least one demand row kept by the parser, the dashboard opens. It
                    // receives the request type, department code, position and a heading in the
                    // current language.
                    if (apiCallingIndex == 0)
                        if (MainActivity.vectorDemandType.size() > 0) {
                            //calling the main activty of demand wise budget
                            Intent demandWiseBudget_Activity = new Intent(AdminDept.this, DemandWiseBudgetDashboard.class);
                            // Uses the same A or C request type as callHeadNameWebService.
                            if (class_code.equalsIgnoreCase("AdminDept")) {
                                demandWiseBudget_Activity.putExtra("intVariableName", "A");
                            } else if (class_code.equalsIgnoreCase("BCO")) {
                                demandWiseBudget_Activity.putExtra("intVariableName", "C");
                            }
                            demandWiseBudget_Activity.putExtra("dept_code", adminCode);
                            demandWiseBudget_Activity.putExtra("last_click_pos", last_click_pos);
                            if (ListOfMaster.isHindiLang) {
                                demandWiseBudget_Activity.putExtra("heading_name", adminNameHindi);
                            } else {
                                demandWiseBudget_Activity.putExtra("heading_name", adminNameEnglish);
                            }
                            startActivity(demandWiseBudget_Activity);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        } else {
                            // When no rows were kept, the message depends on whether
                            // MainActivity.whichClassCalled is revenue.
                            if (MainActivity.whichClassCalled.equalsIgnoreCase("revenue")) {
                                Common.showDialogActivity(AdminDept.this, cont_admin_dept, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.no_revenue_admin), "");
                            } else {
                                Common.showDialogActivity(AdminDept.this, cont_admin_dept, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.no_alloc), "");
                            }
                        }

                } else {    // server returned an error message

                    // The error text from the parser is shown as it is, after the progress dialog
                    // closes.
                    if (Common.prgDailog != null)
                        if (Common.prgDailog.isShowing())
                            Common.prgDailog.dismiss();

                    Common.showDialogActivity(AdminDept.this, cont_admin_dept, IfmsSplashActivity.resources.getString(R.string.ok), "", response_message, "");
                }
            } catch (ParserConfigurationException e) {
                // Parse failures only close the progress dialog; no message is shown.
                if (Common.prgDailog != null)
                    if (Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
            } catch (SAXException e) {
                if (Common.prgDailog != null)
                    if (Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
            } catch (IOException e) {
                if (Common.prgDailog != null)
                    if (Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
            }
        } else {    //If response is null
            // hide progress dialog, show err dialog
            if (Common.prgDailog != null)
                if (Common.prgDailog.isShowing())
                    Common.prgDailog.dismiss();
            Common.showDialogActivity(AdminDept.this, cont_admin_dept, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
        }

    }

    /**
     * SAX handler that turns each TableRow element of the reply into a GetDemandClass. It keeps
     * rows whose major head matches MainActivity.whichClassCalled and records any error text in
     * response_message.
     */
    public class GetDemandParser extends DefaultHandler {
        /**
         * Row being built between the TableRow start and end tags; it is null outside a row.
         */
        private UtilityClass.GetDemandClass objDemandClass;
        /**
         * Text of the current element, collected by characters.
         */
        private String str;
        /**
         * Major head code of the current row, used to check whether listDataGroup already holds
         * that head.
         */
        String majorHead = null;

        /**
         * Each new parser empties the shared demand vector, creating it if needed, so it holds
         * only rows from this reply.
         */
        public GetDemandParser() {
            //vector for the demand data.
            if (MainActivity.vectorDemandType == null) {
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
        public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
            super.startElement(namespaceURI, localName, qName, atts);
            // str is reset at every start tag, so at an end tag it holds the text since the last
            // start tag. For a leaf element, that is its own text.
            str = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetDemandClass();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                // Revenue keeps major heads up to 1999, and allocation_and_exp keeps those above
                // 1999. For example, 2049 is kept only for allocation_and_exp, and 0029 (value 29)
                // only for revenue. Rows matching neither are dropped.
                if (MainActivity.whichClassCalled.equalsIgnoreCase("revenue") && (Integer.valueOf(objDemandClass.majorHeadCode) <= 1999)) {
                    MainActivity.vectorDemandType.add(objDemandClass);

                    // listDataGroup gets at most one row per major head code. A row is added only
                    // if no existing entry has the same majorHeadCode, and entries left from
                    // before this parse count too. Rows with heads 2049, 2049 and 2052 add two
                    // group entries.
                    if (!MainActivity.listDataGroup.isEmpty()) {
                        boolean flag2 = false;
                        for (int i = 0; i < MainActivity.listDataGroup.size(); i++) {
                            if (MainActivity.listDataGroup.get(i).majorHeadCode.equals(majorHead)) {
                                flag2 = true;
                                break;
                            }
                        }
                        if (!flag2) MainActivity.listDataGroup.add(objDemandClass);

                    } else
                        MainActivity.listDataGroup.add(objDemandClass);

                } else if (MainActivity.whichClassCalled.equalsIgnoreCase("allocation_and_exp") && (Integer.valueOf(objDemandClass.majorHeadCode) > 1999)) {
                    MainActivity.vectorDemandType.add(objDemandClass);

                    if (!MainActivity.listDataGroup.isEmpty()) {
                        boolean flag2 = false;
                        for (int i = 0; i < MainActivity.listDataGroup.size(); i++) {
                            if (MainActivity.listDataGroup.get(i).majorHeadCode.equals(majorHead)) {
                                flag2 = true;
                                break;
                            }
                        }
                        if (!flag2) MainActivity.listDataGroup.add(objDemandClass);

                    } else
                        MainActivity.listDataGroup.add(objDemandClass);
                }

                // Reset so the next row starts clean.
                objDemandClass = null;
                majorHead = null;
            }

            // Leaf elements copy the collected text into the current row; they are expected inside
            // a TableRow, where objDemandClass is set.
            if (localName.equalsIgnoreCase("DemandNumber")) {
                objDemandClass.demandNumber = str;
            }

            if (localName.equalsIgnoreCase("MajorHeadCode")) {
                objDemandClass.majorHeadCode = str;
                // Also kept in majorHead for the grouping check when the row ends.
                majorHead = str;
            }
            if (localName.equalsIgnoreCase("SubMajorHeadCode")) {
                objDemandClass.subMajorHeadCode = str;
            }
            if (localName.equalsIgnoreCase("MinorHeadCode")) {
                objDemandClass.minorHeadCode = str;
            }
            if (localName.equalsIgnoreCase("SubMinorHeadCode")) {
                objDemandClass.subMinorHeadCode = str;
            }
            if (localName.equalsIgnoreCase("GroupSubHeadCode")) {
                objDemandClass.groupSubHeadCode = str;
            }
            if (localName.equalsIgnoreCase("Objectheadcode")) {
                objDemandClass.objectheadcode = str;
            }
            if (localName.equalsIgnoreCase("BFCType")) {
                objDemandClass.bfcType = str;
            }
            if (localName.equalsIgnoreCase("HeadType")) {
                objDemandClass.headType = str;
            }
            if (localName.equalsIgnoreCase("MajorHeadNameHindi")) {
                objDemandClass.majorHeadNameHindi = str;
            }
            // A SOAP fault maps to the generic server-error text, and an Error element supplies
            // its own text as the message. Any element whose text equals Incorrect Data., ignoring
            // case, also maps to the server-error text.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = str;
            }
            if (str.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            // SAX may deliver an element's text in several chunks, so the pieces are appended.
            str = str + new String(ch, start, length);

        }
    }

    // builds the list PDF in the background
    private class FileTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            // Shows the progress dialog unless one is already showing.
            if (common.prgDailog != null) {
                if (!common.prgDailog.isShowing()) {
                    common.showDialog(cont_admin_dept, false);
                }
            } else {
                common.showDialog(cont_admin_dept, false);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                //create admin list pdf
                if (createAdminPdf()) {
                    return "true";

                } else {
                    return "false";
                }
            } catch (Exception e) {
            }
            return "false";
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismisses the progress dialog whatever the result.
            if (common.prgDailog != null) {
                if (common.prgDailog.isShowing()) {
                    common.prgDailog.dismiss();
                }
            }
        }
    }

}
