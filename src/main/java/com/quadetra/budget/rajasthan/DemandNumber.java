/*
 * Shows the demand-number list through a ListViewAdapter, with a searchable filter, a
 * Hindi/English switch and a PDF export. When a demand is chosen, the static
 * callHeadNameWebService stores that demand's number and names in static fields and asks
 * BudgetWebServices for its budget heads. The reply comes back through ApiResponse. There
 * GetDemandParser fills MainActivity.vectorDemandType and listDataGroup and sets response_message,
 * and the activity then either opens DemandWiseBudgetDashboard or shows an error dialog. The PDF
 * export runs createAdminPdf inside FileTask, with the shared Common.prgDailog progress dialog
 * shown while it works.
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
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Implements BudgetInterface so that BudgetWebServices can deliver the demand-head reply to
 * ApiResponse.
 */
public class DemandNumber extends AppCompatActivity implements View.OnClickListener, BudgetInterface {

    private ListView listView;
    private ListViewAdapter adapter;
    private TextView name, demand_number, s_no, disclaimer_name, user_info, user_dept, love_music, admin_dept1, plz_text;
    private Context cont_demand_number;
    private PdfPCell cell;
    private File file;
    private Image bgImage;
    private FrameLayout rootLayout;
    private int whichClassCalledMe;
    /**
     * Both are static so the static callHeadNameWebService can reach them, and both are recreated
     * on every onCreate. objUtility is also the outer instance that GetDemandParser needs to build
     * GetDemandClass objects.
     */
    private static UtilityClass objUtility = null;
    private static BudgetWebServices budgetWebServices = null;
    private FloatingActionButton fab, lang_hindi, lang_eng;
    private MenuItem hindi, eng;
    Common common;
    private SearchView searchView;
    /**
     * Index of the chosen row in MainActivity.vectorFilterData, passed on to the dashboard as
     * "last_click_pos".
     */
    private static int last_click_pos;
    private BottomNavigationView bottomNavigationView;

    /**
     * Set when the request is sent and read later in ApiResponse, because the static request
     * method and the response callback share no other state.
     */
    private static String demandNumber, demandNameHindi, demandNameEnglish;
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    /**
     * Reset to empty before each parse and filled by the parser. If it is still empty after
     * parsing, the reply counts as a success.
     */
    private String response_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demand_number_activity);
        // A value of 0, which is also the default when the extra is absent, hides the "please
        // click on a demand" sub-heading below.
        whichClassCalledMe = getIntent().getIntExtra("intVariableName", 0);
        cont_demand_number = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        initCollapsingToolbar();
        objUtility = new UtilityClass();
        budgetWebServices = new BudgetWebServices();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        fab = findViewById(R.id.fab);
        lang_hindi = findViewById(R.id.lang_hindi);
        lang_eng = findViewById(R.id.lang_eng);
        listView = findViewById(R.id.list_view);
        disclaimer_name = findViewById(R.id.disclaimer_name);
        user_info = findViewById(R.id.user_info);
        user_dept = findViewById(R.id.user_dept);
        love_music = findViewById(R.id.love_music);
        admin_dept1 = findViewById(R.id.admin_dept1);
        demand_number = findViewById(R.id.header_heading);
        s_no = findViewById(R.id.s_no);
        name = findViewById(R.id.name);
        plz_text = findViewById(R.id.header_sub_heading);
        bottomNavigationView = findViewById(R.id.navigation_disclaimer);
        ListOfMaster.isHindiLang = false;
        fab.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        s_no.setOnClickListener(this);
        demand_number.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);
        if (whichClassCalledMe == 0) {
            plz_text.setVisibility(View.GONE);
        } else {
            plz_text.setVisibility(View.VISIBLE);
        }
        ViewCompat.setNestedScrollingEnabled(listView, true);
        Common.initAnimation(this);
        common = new Common();
        // Lifts the StrictMode disk and network checks for this thread's policy.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        rootLayout = findViewById(R.id.root_layout);
        common.circularRevealActivity(savedInstanceState, rootLayout);
        // The adapter must exist before changeLanguage runs at the end of onCreate, since
        // changeLanguage calls notifyDataSetChanged on it.
        adapter = new ListViewAdapter(this, cont_demand_number, 5 ,"");
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // fit the list height above the disclaimer bar
        common.DisclaimerHeight(listView, bottomNavigationView);
        // The saved language defaults to "en". Only "hi" (in any letter case) selects Hindi, and
        // every other value is treated as English.
        String selectedLanguage = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, selectedLanguage, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        if (selectedLanguage.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            ListOfMaster.isHindiLang = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            ListOfMaster.isHindiLang = false;
        }
        // Runs last because it writes into the views and adapter set up above.
        changeLanguage();
    }

    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow records whether the collapsed title is currently displayed. A scrollRange of
            // -1 means it has not been measured yet, and it is read once on the first callback.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The bar is fully collapsed when the offset equals minus the scroll range. For
                // example, a range of 300 and an offset of -300 sum to 0, which shows the title.
                // Any other offset, once the title is showing, resets it to a single space.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.demand_number));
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

    @Override
    public void onClick(View view) {
        // Clicks on s_no and demand_number are registered in onCreate but have no case here, so
        // they fall through with no effect.
        switch (view.getId()) {
            case R.id.fab:
                // Registers the font before the export, because createAdminPdf looks up
                // "my_nato_font" from FontFactory.
                Common.registerFont(cont_demand_number);
                setValueInAdminArrayList();
                break;

            // Does the same work as the R.id.hindi menu case, so keep the two in step. searchView,
            // hindi and eng are only assigned in onCreateOptionsMenu, so the options menu must
            // already exist.
            case R.id.lang_hindi:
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

            case R.id.disclaimer_name:
                // The shared document name is set first because getFileFromSDCard takes only a
                // context and no file name.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_demand_number);
                break;
        }
    }

    private void setValueInAdminArrayList() {
        // Runs createAdminPdf off the UI thread, with the progress dialog managed in onPreExecute
        // and onPostExecute.
        new FileTask().execute();
    }

    /**
     * Writes a PDF into the cache directory with one row per entry of
     * MainActivity.vectorForAllClasses. Each row holds a serial number, the Hindi name with its
     * code, and the English name with its code. It returns true only after the document is written
     * and handed to getFileFromSDCard. Any exception gives false.
     */
    public boolean createAdminPdf() {
        try {
            Document document = new Document();
            LoginActivity.BGT_DOC = "List Of Demand Numbers.pdf";
            file = new File(this.getCacheDir(), LoginActivity.BGT_DOC);
            try {
                // A failed createNewFile is ignored, because the FileOutputStream opened below
                // creates or truncates the file itself.
                file.createNewFile();
            } catch (IOException e) {
            }

            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);
            } catch (IOException e) {
            }
            PdfWriter.getInstance(document, fileOutputStream);
            document.open();
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100);
            table.setWidths(new float[]{20, 150, 0});
            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.logo_icon)).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            try {
                bgImage = Image.getInstance(byteArray);
                bgImage.setAbsolutePosition(330, 642);
                table.addCell(cell);
                PdfPTable table2 = new PdfPTable(3);
                // Widths are relative. Out of a total of 200, the serial column gets 20 (10%) and
                // each name column 90 (45%).
                table2.setWidths(new float[]{20, 90, 90});
                cell = new PdfPCell();
                cell.setColspan(3);
                cell.addElement(Common.createHeader(table, getString(R.string.list_of_demand_number)));
                table2.addCell(cell);
                cell = new PdfPCell();
                cell.setColspan(3);
                table2.addCell(cell);
                cell = new PdfPCell();
                cell.setColspan(3);
                // These three bold cells fill exactly one row of the three-column table and form
                // the column headings.
                table2.addCell(cell = Common.BoldCell("S.No."));

                table2.addCell(cell = Common.BoldCell("Demand Number Name Hindi [Code]"));
                table2.addCell(cell = Common.BoldCell("Demand Number English Name [Code]"));

                cell = new PdfPCell();
                cell.setColspan(3);
                // IDENTITY_H is a Unicode horizontal encoding, which lets the registered font draw
                // Devanagari text from the Hindi names.
                Font FONT = FontFactory.getFont("my_nato_font", BaseFont.IDENTITY_H);
                for (int i = 0; i < MainActivity.vectorForAllClasses.size(); i++) {
                    // Numbering starts at 1, so the entry at index 0 shows as "1". Its name cells
                    // read like "name [code]", using that entry's demandNumber.
                    table2.addCell("" + (i + 1));
                    table2.addCell(new Phrase(MainActivity.vectorForAllClasses.get(i).demandNameHindi + " ["+ MainActivity.vectorForAllClasses.get(i).demandNumber +"]", FONT));
                    table2.addCell(MainActivity.vectorForAllClasses.get(i).demandNameEnglish + " ["+ MainActivity.vectorForAllClasses.get(i).demandNumber +"]");
                }
                document.add(table2);
                document.add(Common.createFooter());
                document.close();
                Common.getFileFromSDCard(cont_demand_number);
                return true;
            } catch (DocumentException de) {
                return false;
            } catch (IOException ioe) {
                return false;
            } finally {
                // Runs on both the success and the error paths, so the document is closed
                // whichever way the try block ends.
                document.close();
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the shared progress dialog so it does not stay up after this activity is gone.
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainn, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // searchView, hindi and eng are assigned only here, and both onClick and
        // onOptionsItemSelected depend on them.
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        EditText searchEditText = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.first_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.first_color));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
                // When the search opens, the app bar collapses and the title is set to "Admin
                // Dept".
                collapsingToolbar.setTitle("Admin Dept");
                AppBarLayout appBarLayout = findViewById(R.id.appbar);
                appBarLayout.setExpanded(false);
            }
        });
        SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke, and returning true marks the change as handled.
                filterApp(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard and applies the final query. Returning false lets
                // SearchView also carry out its default submit action.
                imm.hideSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                filterApp(query);
                return false;
            }
        };
        searchView.setOnQueryTextListener(textChangeListener);
        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        // Only the menu item for the language not in use is shown, so in English only "hindi" is
        // visible.
        hindi.setVisible(!ListOfMaster.isHindiLang);
        eng.setVisible(ListOfMaster.isHindiLang);
        return true;
    }

    public void filterApp(String newText) {
        // Guards the filter calls that search events may make before an adapter is set.
        if (adapter != null) {
            adapter.filter(newText);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rewrites every heading and footer text from IfmsSplashActivity.resources. It must run after
     * those resources are swapped for the new locale.
     */
    void changeLanguage() {
        s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no));
        demand_number.setText(IfmsSplashActivity.resources.getString(R.string.demand_number));
        name.setText(IfmsSplashActivity.resources.getString(R.string.demand_number_name));
        plz_text.setText(IfmsSplashActivity.resources.getString(R.string.please_click_on_a_demand));
        demand_number.setText(IfmsSplashActivity.resources.getString(R.string.demand_number));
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
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);

        // redraw the list in the selected language
        adapter.notifyDataSetChanged();
    }

    /**
     * Requires onCreate to have run, so that budgetWebServices is not null, and requires _class to
     * be a DemandNumber for the cast below. Any exception, including an out-of-range last_click,
     * is caught, and no request is sent.
     */
    public static void callHeadNameWebService(Context context, Activity _class, int last_click){
        try {
            boolean flag = Common.isInternetOn(context);
            if (flag == false) {
                Common.showDialogActivity(_class, context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.internet_error), "");
            } else {
                String year = null;
                if(IfmsSplashActivity.vectorBudgetYearInfo != null) {
                    if (IfmsSplashActivity.vectorBudgetYearInfo.size() > 1) {
                        // The year sent to the service is the four characters at indices 5 to 8 of
                        // the trimmed finFromYear of the second budget year entry. It stays null
                        // when the year vector is null or holds fewer than two entries.
                        year = IfmsSplashActivity.vectorBudgetYearInfo.get(1).finFromYear.trim().substring(5, 9);
                    }
                }
                // The chosen demand is kept in static fields, because ApiResponse later needs its
                // number and names to build the dashboard intent.
                demandNumber = MainActivity.vectorFilterData.get(last_click).demandNumber;
                demandNameHindi = MainActivity.vectorFilterData.get(last_click).demandNameHindi;
                demandNameEnglish = MainActivity.vectorFilterData.get(last_click).demandNameEnglish;
                last_click_pos = last_click;
                // Asks for the heads of the selected demand with type "D" and the derived year.
                // The year may be null.
                budgetWebServices.DemandWiseBgtHead(context, (DemandNumber)_class, MainActivity.vectorFilterData.get(last_click).demandNumber, "D" , year);
            }
        }catch (Exception e){

        }
    }

    @Override
    public void ApiResponse(String response) {
        // A null or blank reply skips parsing and shows the server-error dialog instead.
        if (response != null && response.trim().length() > 0) {
            factory = SAXParserFactory.newInstance();
            try {
                response_message = "";
                saxParser = factory.newSAXParser();
                // The parser's constructor empties vectorDemandType before parsing, and its
                // callbacks fill vectorDemandType and listDataGroup and may set response_message.
                saxParser.parse(new InputSource(new StringReader(response)), new GetDemandParser());

                // delete data of demand number 0
                if (MainActivity.vectorForAllClasses != null) {
                    // Walks backwards so that a removal never shifts an element still to be
                    // visited. If entries 1 and 2 were both "0", a forward walk would remove entry
                    // 1, move the second "0" into slot 1 while i moves on to 2, and so skip it.
                    for (int i = MainActivity.vectorForAllClasses.size() - 1; i >= 0; i--) {
                        if (MainActivity.vectorForAllClasses.get(i).demandNumber.equalsIgnoreCase("0")) {
                            MainActivity.vectorForAllClasses.remove(i);
                        }
                    }
                }

                // An empty message means no Error, faultstring or "Incorrect Data." text was seen,
                // so the dashboard opens.
                if(response_message.trim().length() == 0) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    Intent intent = new Intent(DemandNumber.this, DemandWiseBudgetDashboard.class);
                    intent.putExtra("intVariableName", "D");
                    intent.putExtra("dept_code", demandNumber);
                    intent.putExtra("last_click_pos", last_click_pos);
                    // The heading follows the language selected at the moment the reply arrives.
                    if (ListOfMaster.isHindiLang) {
                        intent.putExtra("heading_name", demandNameHindi);
                    } else {
                        intent.putExtra("heading_name", demandNameEnglish);
                    }
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }else {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                        Common.prgDailog.dismiss();
                    }
                    Common.showDialogActivity(DemandNumber.this, cont_demand_number, IfmsSplashActivity.resources.getString(R.string.ok), "", response_message, "");
                }
            } catch (ParserConfigurationException e) {
                // Parse failures only dismiss the dialog and show no message.
                if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
            } catch (SAXException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
            } catch (IOException e) {
                if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                    Common.prgDailog.dismiss();
                }
            }
        } else {
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }
            Common.showDialogActivity(DemandNumber.this, cont_demand_number, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // A grant for request code 1 starts the PDF export again.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setValueInAdminArrayList();
                }
                return;
            default:
        }
    }

    /**
     * SAX handler that builds one GetDemandClass for each TableRow element and records any error
     * text into the outer response_message.
     */
    public class GetDemandParser extends DefaultHandler {

        private String content;
        private UtilityClass.GetDemandClass objDemandClass ;

        /**
         * Only vectorDemandType is emptied for each new parse. listDataGroup is not cleared here
         * and keeps growing across replies, with duplicates filtered by major head code.
         */
        public GetDemandParser() {
            if (MainActivity.vectorDemandType == null)
                MainActivity.vectorDemandType = new Vector<>();
            else
                MainActivity.vectorDemandType.clear();
        }

        // never load external entities referenced by the response
        @Override
        public InputSource resolveEntity(String publicId, String systemId) {
            return new InputSource(new StringReader(""));
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            // content is reset whenever an element opens, so on close it holds only the text
            // collected since the last element started.
            content = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                // Field elements such as DemandNumber are expected inside a TableRow, because
                // objDemandClass exists only between the start and end of that row.
                objDemandClass = objUtility.new GetDemandClass();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorDemandType.add(objDemandClass);
                if (!MainActivity.listDataGroup.isEmpty()) {
                    // This is a linear search on trimmed major head codes, ignoring case. If the
                    // list holds "2049" and "2052", a new "2052" breaks at i=1 and is not added. A
                    // new "2054" leaves i at 2, which equals the size, so it is added.
                    int i = 0;
                    for (i = 0; i < MainActivity.listDataGroup.size(); i++) {
                        if (MainActivity.listDataGroup.get(i).majorHeadCode.trim().equalsIgnoreCase(objDemandClass.majorHeadCode.trim())) {
                            break;
                        }
                    }
                    if (i >= MainActivity.listDataGroup.size()) {
                        MainActivity.listDataGroup.add(objDemandClass);
                    }
                } else {
                    MainActivity.listDataGroup.add(objDemandClass);
                }
                // The row object is dropped after it is stored, so the next TableRow starts with a
                // fresh object.
                objDemandClass = null;
            }

            if (localName.equalsIgnoreCase("DemandNumber")) {
                objDemandClass.demandNumber = content;
            }
            if (localName.equalsIgnoreCase("MajorHeadCode")){
                objDemandClass.majorHeadCode = content;
            }
            if (localName.equalsIgnoreCase("SubMajorHeadCode")){
                objDemandClass.subMajorHeadCode = content;
            }
            if (localName.equalsIgnoreCase("MinorHeadCode")){
                objDemandClass.minorHeadCode = content;
            }
            if (localName.equalsIgnoreCase("SubMinorHeadCode")){
                objDemandClass.subMinorHeadCode = content;
            }
            if (localName.equalsIgnoreCase("GroupSubHeadCode")){
                objDemandClass.groupSubHeadCode = content;
            }
            if (localName.equalsIgnoreCase("Objectheadcode")){
                objDemandClass.objectheadcode = content;
            }
            if (localName.equalsIgnoreCase("BFCType")){
                objDemandClass.bfcType = content;
            }
            if (localName.equalsIgnoreCase("HeadType")){
                objDemandClass.headType = content;
            }
            if (localName.equalsIgnoreCase("MajorHeadNameHindi")) {
                objDemandClass.majorHeadNameHindi = content;
            }
            // A faultstring element or the text "Incorrect Data." maps to the generic server
            // error, while an Error element passes its own text through. When several appear, the
            // last one parsed wins.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (content.equalsIgnoreCase("Incorrect Data.")){
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = content;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            // The parser may deliver one element's text in several chunks, so each chunk is
            // appended rather than assigned.
            content += new String(ch, start, length);
        }
    }


    private class FileTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            // Shows the dialog only when it is not already up, so a second dialog is never stacked
            // over the first.
            if(Common.prgDailog != null){
                if(!Common.prgDailog.isShowing()){
                    Common.showDialog(cont_demand_number,false);
                }
            }else {
                Common.showDialog(cont_demand_number,false);
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // The result string is not used by onPostExecute, which only dismisses the dialog
                // either way.
                if (createAdminPdf()) {
                    return "true";
                }
            } catch (Exception e) {

            }
            return "false";
        }

        @Override
        protected void onPostExecute(String result) {
            if(Common.prgDailog != null){
                if(Common.prgDailog.isShowing()){
                    Common.prgDailog.dismiss();
                }
            }
        }
    }
}
