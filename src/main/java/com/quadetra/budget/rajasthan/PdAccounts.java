/*
 * Shows a searchable list of PD accounts with a collapsing toolbar, a unit choice of thousands,
 * lakhs or crore, and a Hindi/English toggle. Tapping the floating button runs FileTask, which
 * writes MainActivity.vectorForAllClasses into a PDF table in the cache directory and hands it to
 * Common.getFileFromSDCard. A language switch goes through LocaleHelper.setLocale and replaces the
 * shared IfmsSplashActivity.resources, then changeLanguage relabels the headers and refreshes the
 * adapter. State is shared through static fields of other classes: ListOfMaster.isHindiLang, the
 * MainActivity vectors, LoginActivity.BGT_DOC and Common.prgDailog. A nested SAX handler fills
 * MainActivity.vectorDemandType and listDataGroup from TableRow elements, filtered by
 * MainActivity.whichClassCalled.
 */
package com.quadetra.budget.rajasthan;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.SearchManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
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
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * All registered views route taps to onClick, which dispatches on view id; the BudgetInterface
 * callback ApiResponse has an empty body here.
 */
public class PdAccounts extends AppCompatActivity implements View.OnClickListener, BudgetInterface {
    private Context cont_admin_dept;
    /**
     * Public and static, so these stay reachable from other classes; each onCreate overwrites them
     * with the current activity's views.
     */
    public static RadioButton radioThousands, radioLakhs, radioCrore;
    private TextView admin_dept,header_sub_heading,love_music,admin_dept1,s_no,name,balance,disclaimer_name,user_info,user_dept;
    private ListView listView;
    private ListViewAdapterPdAccounts adapter;
    private static String adminCode;
    // Name of Admin department or Ministry in English.
    private static String adminNameEnglish;
    // Name of Admin department or Ministry in Hindi.
    private static String adminNameHindi;
    private SearchView searchView;
    private FloatingActionButton fab,lang_hindi,lang_eng;
    private BottomNavigationView navigation_disclaimer;
    Common common;
    private View space;
    private FrameLayout rootLayout;
    private File file;
    private Image bgImage;
    private PdfPCell cell;
    private MenuItem hindi,eng;
    private  Toolbar toolbar;
    private static short apiCallingIndex;
    private static int last_click_pos;
    // object of Budget web service.
    private static BudgetWebServices budgetWebServices;

    /**
     * Static because GetDemandParser builds rows with objUtility.new GetDemandClass(), which needs
     * this instance set by onCreate before any parse starts.
     */
    private static UtilityClass objUtility;
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    /**
     * Set by GetDemandParser when the XML carries a faultstring element, an Error element or the
     * text "Incorrect Data.".
     */
    private String response_message;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pd_account_activity);
        cont_admin_dept = PdAccounts.this;
        Window window = getWindow();
        // Same flag that setStatusBarTranslucent adds again when the toolbar leaves its collapsed
        // state.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar gets the menu here and becomes the action bar; onCreateOptionsMenu inflates
        // the same menu again into the options menu, and that second copy is where searchView,
        // hindi and eng come from.
        toolbar.inflateMenu(R.menu.mainn);
        setSupportActionBar(toolbar);
        initCollapsingToolbar();

        objUtility = new UtilityClass();

        // The up arrow arrives in onOptionsItemSelected as android.R.id.home and calls finish,
        // which plays the slide-out animation.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fab = findViewById(R.id.fab);
        navigation_disclaimer = findViewById(R.id.navigation_disclaimer);
        lang_hindi = findViewById(R.id.lang_hindi);
        lang_eng = findViewById(R.id.lang_eng);
        listView = (ListView) findViewById(R.id.list_view);
        admin_dept = findViewById(R.id.header_heading);
        header_sub_heading = findViewById(R.id.header_sub_heading);
        love_music = findViewById(R.id.love_music);
        admin_dept1 = findViewById(R.id.admin_dept1);
        // Hidden at first; changeLanguage at the end of onCreate makes it visible again with the
        // unit text.
        header_sub_heading.setVisibility(GONE);
        s_no = findViewById(R.id.s_no);
        space = findViewById(R.id.space);
        name = findViewById(R.id.name);
        balance = findViewById(R.id.balance);
        disclaimer_name = findViewById(R.id.disclaimer_name);
        user_info = findViewById(R.id.user_info);
        user_dept = findViewById(R.id.user_dept);
        radioThousands = findViewById(R.id.radioThousands);
        radioLakhs = findViewById(R.id.radioLakhs);
        radioCrore = findViewById(R.id.radioCrore);
        budgetWebServices = new BudgetWebServices();
        fab.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        s_no.setOnClickListener(this);
        admin_dept.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);
        radioCrore.setOnClickListener(this);
        radioLakhs.setOnClickListener(this);
        radioThousands.setOnClickListener(this);

        ViewCompat.setNestedScrollingEnabled(listView, true); // nested scrolling enabled listview

        Common.initAnimation(this);// animation initilize
        common = new Common();
        // A permit-all policy on the calling thread stops StrictMode from flagging disk or network
        // work done on the main thread.
        StrictMode.ThreadPolicy policy =
                new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        rootLayout = findViewById(R.id.root_layout);
        // The shared filter vector is created if missing and emptied otherwise, so every visit
        // starts with no filtered rows left from an earlier screen.
        if (MainActivity.vectorFilterData == null) {
            MainActivity.vectorFilterData = new Vector<>();
        }else {
            MainActivity.vectorFilterData.clear();
        }

        common.circularRevealActivity(savedInstanceState,rootLayout);

        // The activity and its context are the same object; both go to the adapter, which also
        // serves filterApp.
        adapter = new ListViewAdapterPdAccounts(PdAccounts.this,cont_admin_dept);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        common.DisclaimerHeight(listView,navigation_disclaimer);

        // Any stored value other than "hi", compared case-insensitively, is treated as English;
        // with no stored value the default is "en".
        String languageToLoad  = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        // Every string lookup in this class goes through IfmsSplashActivity.resources, so
        // replacing it here is what makes the labels follow the chosen locale.
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(PdAccounts.this, languageToLoad,false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        if(languageToLoad.equalsIgnoreCase("hi")){
            findViewById(R.id.lang_hindi).setVisibility(GONE);
            findViewById(R.id.lang_eng).setVisibility(VISIBLE);
            ListOfMaster.isHindiLang = true;
        }else{
            findViewById(R.id.lang_hindi).setVisibility(VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(GONE);
            ListOfMaster.isHindiLang = false;
        }
        // Runs last because it needs the radio buttons, the adapter and common, all assigned
        // above.
        changeLanguage();
    }

    /**
     * Keeps the collapsing toolbar's title blank while it is expanded and shows the PD account
     * title only when it is fully collapsed.
     */
    public void initCollapsingToolbar() {

        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            // The value -1 means "not read yet"; the total scroll range is fetched on the first
            // offset callback and cached for later ones.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset is 0 when fully expanded and grows negative while collapsing;
                // with a range of 300, an offset of -300 sums to 0 and shows the title, while -120
                // sums to 180 and does not.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.pd_account_name_));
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

    // toggles the translucent status bar flag
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if( Common.prgDailog != null ) {
            Common.prgDailog.dismiss();
        }
        if (MainActivity.vectorDemandType != null)
            MainActivity.vectorDemandType.clear();
    }

    @Override
    public void onClick(View v) {

        switch(v.getId()) {
            case R.id.s_no:
                break;
            case R.id.disclaimer_name:
                // Common.getFileFromSDCard receives only the context, so the document name is
                // placed in the static LoginActivity.BGT_DOC first; createAdminPdf does the same
                // before its own call.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_admin_dept);
                break;

            case R.id.fab:
                // Font registration happens before the task starts; createAdminPdf later asks
                // FontFactory for "my_nato_font" for the Hindi name column.
                Common.registerFont(cont_admin_dept);
                setValueInAdminArrayList();
                break;
            // The three unit buttons share this branch; checks run in the order thousands, lakhs,
            // crore, so the first checked one sets the sub-heading, and the adapter is refreshed
            // so rows redraw.
            case R.id.radioThousands:
            case R.id.radioLakhs:
            case R.id.radioCrore:
                if(radioThousands.isChecked()){
                    header_sub_heading.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
                }else if(radioLakhs.isChecked()){
                    header_sub_heading.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
                }else if(radioCrore.isChecked()){
                    header_sub_heading.setText(IfmsSplashActivity.resources.getString(R.string.crore));
                }
                radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
                radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
                radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));
                adapter.notifyDataSetChanged();
                break;

            case R.id.lang_hindi:
                // Same steps as the R.id.hindi menu item in onOptionsItemSelected; searchView,
                // hindi and eng are assigned in onCreateOptionsMenu, which has to have run first.
                ListOfMaster.isHindiLang = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(PdAccounts.this, "hi",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
                break;
            case R.id.lang_eng:
                // Mirror of the Hindi branch with "en", and the menu items swapped the other way.
                ListOfMaster.isHindiLang = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(PdAccounts.this, "en",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);
        }
    }

    // generates the PD accounts pdf in the background
    private void setValueInAdminArrayList() {
        // Each call starts a new FileTask; onRequestPermissionsResult also calls this after a
        // granted permission.
        new FileTask().execute();
    }

    //generate pdf
    public boolean createAdminPdf() {
        // A4 page with left and right margins of -40, a top margin of 50 and a bottom margin of 0;
        // the tables' percentage widths are measured between these margins.
        Document document = new Document(PageSize.A4, -40, -40, 50,0);
        try {
            LoginActivity.BGT_DOC = "List Of Administrative Departments.pdf";
            LoginActivity.BGT_DOC = "List Of PD Accounts.pdf";
            // Only the second BGT_DOC assignment is in effect when the file is named, so the PDF
            // is "List Of PD Accounts.pdf" in the app cache directory.
            file = new File(getCacheDir(),LoginActivity.BGT_DOC);
            try {
                // createNewFile returns false when the file already exists; the FileOutputStream
                // below then truncates it, so each run replaces the previous PDF.
                file.createNewFile();
            } catch (IOException e) {
            }
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file); // file to saved in device of user
            } catch (IOException e) {
            }
            PdfWriter.getInstance(document, out);
            document.open();
            // This three-column table gets one empty borderless cell and is passed to
            // Common.createHeader; the document itself receives table1.
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100);
            table.setWidths(new float[]{20.0f, 150.0f,0});
            cell = new PdfPCell();
            cell.setBorder(PdfPCell.NO_BORDER);
            // The launcher logo is re-encoded as PNG bytes at quality 100 so iText can load it;
            // the absolute position is in points from the page's lower-left corner.
            Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.logo_icon)).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            try {
                bgImage = Image.getInstance(byteArray);
                bgImage.setAbsolutePosition(330, 642);
                table.addCell(cell);
                PdfPTable table1 = new PdfPTable(4);
                // Relative widths sum to 245, so the serial column gets about 8% of the row
                // (20/245), each name column about 37% (90/245) and the balance about 18%
                // (45/245).
                table1.setWidths(new float[]{20.0f, 90.0f, 90.0f,45.0f});
                cell = new PdfPCell();
                cell.setColspan(4);
                String header;

                // The unit line always comes from amount_thousands, whichever radio button is
                // checked, and getString uses the activity's own resources rather than
                // IfmsSplashActivity.resources.
                header = "List Of PD Accounts\n" + getString(R.string.amount_thousands);
                cell.addElement(Common.createHeader(table, header));
                table1.addCell(cell);
                cell = new PdfPCell();
                cell.setColspan(3);
                // PdfPTable fills cells left to right and wraps every four, so these four bold
                // cells form the column-heading row under the full-width header.
                table1.addCell(cell = Common.BoldCell("S.No."));
                table1.addCell(cell = Common.BoldCell("PD Account Name Hindi [Code]"));
                table1.addCell(cell = Common.BoldCell("PD Account Name English [Code]"));
                table1.addCell(cell = Common.BoldCell("Balance"));
                cell = new PdfPCell();
                cell.setColspan(4);
                // Identity-H encoding lets the font address Unicode glyphs, which the Devanagari
                // text needs; only the Hindi column uses it.
                Font font = FontFactory.getFont("my_nato_font", "Identity-H");
                // Adds four cells per element, keeping rows aligned, with serial numbers starting
                // at 1; an empty vector gives a PDF with only the header rows.
                for (int i = 0; i < MainActivity.vectorForAllClasses.size(); i++) {
                    table1.addCell(i + 1 + "");
                    table1.addCell(new Phrase(MainActivity.vectorForAllClasses.get(i).adminNameHindi + " [" + MainActivity.vectorForAllClasses.get(i).adminCode + "]", font));
                    table1.addCell(MainActivity.vectorForAllClasses.get(i).adminNameEnglish + " [" + MainActivity.vectorForAllClasses.get(i).adminCode + "]");
                    double amount;
                    // The amount goes through string concatenation and is then parsed. If the text
                    // is not numeric, NumberFormatException is thrown, the outer catch handles it,
                    // and the method returns false.
                    amount = Double.parseDouble(MainActivity.vectorForAllClasses.get(i).amount+"");

                    // Courier is monospaced, so formatted amounts line up in the balance column.
                    Paragraph  paragraph = new Paragraph(new Phrase(IfmsSplashActivity.mmFormat.format(amount),FontFactory.getFont("Courier")));
                    paragraph.setAlignment(Element.ALIGN_CENTER);
                    table1.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cell2 = new PdfPCell(paragraph);
                    cell2.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    table1.addCell(cell2);
                }
                // The table goes in before the footer; document.close in finally runs even when a
                // catch returns false.
                document.add(table1);
                document.add(Common.createFooter());
            } catch (DocumentException de) {
                return false;
            } catch (IOException e) {
                return false;
            } finally {
                document.close();
            }
            // createAdminPdf runs inside doInBackground, so this hand-off happens on the
            // background thread after the document is closed.
            Common.getFileFromSDCard(cont_admin_dept);
        } catch (Exception e) {
            // Catches anything else raised above, including a failed number parse, and reports it
            // as false for FileTask to show an error.
            return false;
        }
        return true;
    }

    @Override
    public void ApiResponse(String response) {

    }

    /**
     * Builds the pdf away from the UI thread and shows the shared progress dialog while it runs.
     * onPostExecute shows an error when the String result is not "true".
     */
    private class FileTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            //show loader

            if( Common.prgDailog != null && !Common.prgDailog.isShowing() ) {
                Common.showDialog(cont_admin_dept, false);
            }else if( Common.prgDailog == null){
                Common.showDialog(cont_admin_dept, false);
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // The boolean is turned into "true" or "false", the only two strings onPostExecute
                // compares against.
                if(createAdminPdf())
                    return "true";
                else
                    return "false";

            } catch (Exception e) {
                return "false";
            }
        }

        @Override
        protected void onPostExecute(String result) {

            // The dialog is dismissed only if it is showing, then any result other than "true"
            // brings up the localized error dialog.
            if( Common.prgDailog != null && Common.prgDailog.isShowing() ) {
                Common.prgDailog.dismiss();
            }
            if (!"true".equals(result)) {
                Common.showDialogActivity(PdAccounts.this, cont_admin_dept, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.wrong_error), "");
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainn, menu);

        //searchview
         SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.menu_search);
        // searchView, hindi and eng are assigned only here, and the language handlers in onClick
        // and onOptionsItemSelected use them.
        searchView = (SearchView) searchMenuItem.getActionView();

        // search_src_text is the appcompat SearchView's inner text field; its text and hint take
        // first_color.
        final EditText txtSearch = ((EditText)searchView.findViewById(R.id.search_src_text));
        txtSearch.setTextColor(getResources().getColor(R.color.first_color));
        txtSearch.setHintTextColor(getResources().getColor(R.color.first_color));

        // The searchable configuration is looked up for this activity's own component.
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
        // Opening search sets a fixed English title and collapses the app bar; once fully
        // collapsed, the offset listener replaces the title with the localized pd_account_name_.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
                collapsingToolbar.setTitle("PD Accounts");
                AppBarLayout appbarLayout = findViewById(R.id.appbar);
                appbarLayout.setExpanded(false);
            }
        });

        SearchView.OnQueryTextListener textListener = new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke, so clearing the text passes an empty key to the
                // adapter.
                filterApp(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting hides the keyboard and filters again; returning false lets SearchView
                // also run its default submit handling.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                filterApp(query);
                return false;
            }
        };
        searchView.setOnQueryTextListener(textListener);
        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        // Only the menu item for the language not in use is shown, matching the floating buttons
        // set in changeLanguage.
        if(ListOfMaster.isHindiLang){
            hindi.setVisible(false);
            eng.setVisible(true);
        }else {
            hindi.setVisible(true);
            eng.setVisible(false);
        }
        return true;
    }

    public void filterApp(String key) {
        // Delegates to the adapter when it exists; the adapter is assigned in onCreate.
        if( adapter != null ) {
            adapter.filter(key);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;

            case R.id.hindi:
                // Same steps as the lang_hindi floating button in onClick.
                ListOfMaster.isHindiLang = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(PdAccounts.this, "hi",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
                return true;
            case R.id.eng:

                ListOfMaster.isHindiLang = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(PdAccounts.this, "en",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide animation applies to this exit, including the
        // up-arrow path.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    void changeLanguage(){
        // Sets the unit sub-heading from the first checked radio button in the current language.
        if(radioThousands.isChecked()){
            header_sub_heading.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
        }else if(radioLakhs.isChecked()){
            header_sub_heading.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
        }else if(radioCrore.isChecked()){
            header_sub_heading.setText(IfmsSplashActivity.resources.getString(R.string.crore));
        }
        // Radio labels are reapplied because their text also comes from the replaced resources.
        radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
        radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
        radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));
        s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no));
        admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.pd_accounts));
        name.setText(IfmsSplashActivity.resources.getString(R.string.pd_accounts_name));
        balance.setText(IfmsSplashActivity.resources.getString(R.string.pd_balance));
        // Shows the balance column, sub-heading and spacer; the sub-heading was hidden in
        // onCreate.
        balance.setVisibility(VISIBLE);
        header_sub_heading.setVisibility(VISIBLE);
        space.setVisibility(VISIBLE);
        // With neither lakhs nor crore checked, including when no button is checked at all, the
        // sub-heading falls back to the thousands text.
        if(!radioLakhs.isChecked() && !radioCrore.isChecked()){
            header_sub_heading.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
        }
        lang_hindi.setFocusable(true);
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        // The floating buttons show only the language that can be switched to.
        if(ListOfMaster.isHindiLang){
            findViewById(R.id.lang_hindi).setVisibility(GONE);
            findViewById(R.id.lang_eng).setVisibility(VISIBLE);
        }else{
            findViewById(R.id.lang_hindi).setVisibility(VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(GONE);
        }
        common.footer(disclaimer_name, user_info, user_dept,IfmsSplashActivity.resources);
        // Refreshes the list so rows redraw with the new language.
        adapter.notifyDataSetChanged();
    }


    /////////////   PARSE XML   //////////////////////
    public class GetDemandParser extends DefaultHandler {
        private String value;
        private UtilityClass.GetDemandClass objDemandClass;
        String majorHead  = null;

        public GetDemandParser() {
            super();
            // Each new parser starts with an empty demand vector; listDataGroup is not reset here.
            if(MainActivity.vectorDemandType == null) {
                MainActivity.vectorDemandType = new Vector<UtilityClass.GetDemandClass>();
            }else {
                MainActivity.vectorDemandType.clear();
            }
        }

        // Called upon receiving of document starting tag of XML.
        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        // This event will be triggered upon receiving any starting tag of XML.
        @Override
        public void startElement(String uri, String localName, String name,
                                 Attributes attributes) throws SAXException {
            super.startElement(uri, localName, name, attributes);

            // Cleared at every start tag, so at an end tag value holds the text of the element
            // just closed.
            value = new String();
            if (localName.equalsIgnoreCase("TableRow")) {
                // Inner-class instance creation through objUtility, which onCreate must have set.
                objDemandClass = objUtility.new GetDemandClass();
            }
        }

        // For any ending tag of XML which have any value in between of opening
        // and closing tag, then event will trigger depending upon localName
        // string.
        @Override
        public void endElement(String uri, String localName, String name)
                throws SAXException {
            super.endElement(uri, localName, name);
            if (localName.equalsIgnoreCase("TableRow")) {
                // "revenue" keeps rows whose major head code is at most 1999, "allocation_and_exp"
                // keeps those above 1999; "0020" parses to 20 and counts as revenue, "2049" as
                // allocation, and a non-numeric code throws NumberFormatException.
                if (MainActivity.whichClassCalled.equalsIgnoreCase("revenue") 	&& Integer.valueOf(objDemandClass.majorHeadCode) <= 1999) {
                    MainActivity.vectorDemandType.add(objDemandClass);
                    // A row enters listDataGroup only if no entry there already has the same major
                    // head code, so rows with heads 2049, 2049, 2054 give two group entries.
                    if(!MainActivity.listDataGroup.isEmpty()) {
                        boolean result = false;
                        for (int i = 0; i < MainActivity.listDataGroup.size(); i++) {
                            if(MainActivity.listDataGroup.get(i).majorHeadCode.equals(majorHead)){
                                result = true;
                                break;
                            }
                        }
                        if(!result)
                            MainActivity.listDataGroup.add(objDemandClass);

                    }else {
                        MainActivity.listDataGroup.add(objDemandClass);
                    }
                }else if (MainActivity.whichClassCalled.equalsIgnoreCase("allocation_and_exp") && Integer.valueOf(objDemandClass.majorHeadCode) > 1999) {
                    MainActivity.vectorDemandType.add(objDemandClass);

                    if(!MainActivity.listDataGroup.isEmpty()) {
                        boolean result = false;
                        for (int i = 0; i < MainActivity.listDataGroup.size(); i++) {
                            if(MainActivity.listDataGroup.get(i).majorHeadCode.equals(majorHead)){
                                result = true;
                                break;
                            }
                        }
                        if(!result)
                            MainActivity.listDataGroup.add(objDemandClass);

                    }else {
                        MainActivity.listDataGroup.add(objDemandClass);
                    }
                }
                // Both are cleared after each row so the next TableRow starts fresh.
                objDemandClass = null;
                majorHead = null;
            }
            // Field values are assigned at end tags, after characters has collected all of the
            // element's text.
            if (localName.equalsIgnoreCase("DemandNumber")) {
                objDemandClass.demandNumber = value;
            }
            if (localName.equalsIgnoreCase("MajorHeadCode")) {
                objDemandClass.majorHeadCode = value;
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
             // A faultstring element maps to the generic server_error text, while an Error
             // element's own text is kept as the message.
             if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = value;
            }

            // Checked at every end tag, so any element whose whole text is "Incorrect Data." sets
            // the generic server error.
            if (value.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }

        }

        // The characters method, upon receiving invocation trigger if
        // any tag in XML have characters in between of opening and closing of
        // that particular element.
        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            // Appends because a SAX parser may deliver one element's text over several calls.
            value += new String(ch, start, length);
        }
    }

    // Regenerates the pdf once the requested permission has been granted.
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, and only the first result is checked; an empty
        // grantResults array, as with a cancelled request, starts nothing.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setValueInAdminArrayList();
                }
                break;
        }
    }
}
