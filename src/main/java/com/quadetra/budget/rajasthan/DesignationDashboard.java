/*
 * Shows a list of designations taken from the shared MainActivity.vectorFilterData through
 * ListViewAdapter, along with counts of active and deactive entries, a search box, an
 * English/Hindi switch and a PDF export. onCreate empties the shared filter vector and binds the
 * adapter in mode 3 with Designation.select_text. It then reads the saved language, sets
 * ListOfMaster.isHindiLang and calls changeLanguage to relabel every view. The floating buttons
 * and the menu items change language the same way: they replace IfmsSplashActivity.contextLocale
 * and resources, then call changeLanguage. The export button runs FileTask, which builds the PDF
 * from MainActivity.vectorForAllClasses off the main thread while the shared progress dialog is
 * shown.
 */
package com.quadetra.budget.rajasthan;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadetra.budget.rajasthan.global.Common;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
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
import java.util.Vector;
import com.itextpdf.text.Rectangle;

public class DesignationDashboard extends AppCompatActivity implements  View.OnClickListener {
    private FrameLayout rootLayout;
    private FloatingActionButton fab,lang_eng,lang_hindi;
    /**
     * Holds this activity in a static field so that FileTask and the Common helpers can use it as
     * their context. Each onCreate replaces it.
     */
    private static Context deg_dashboard;
    private TextView bfc_dept,alphabet_text,header_sub_heading,love_music,admin_dept1,disclaimer_name,user_info,user_dept,s_no,name,active_text,de_active_text;
    private ListViewAdapter adapter;
    private ListView listView;
    /**
     * Working cell that createDesignationPdf reassigns for each cell it builds, so its value
     * between calls means nothing.
     */
    private PdfPCell cell;
    private com.itextpdf.text.Image bgImage;
    /**
     * Cache file that the latest export was written to.
     */
    private File file;
    private Common common;
    private MenuItem hindi,eng;
    private  SearchView searchView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Translucent status bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.desi_deshboard_activity);
        deg_dashboard=this;
        common=new Common();
        // Turns off every StrictMode thread check for this thread, so disk or network work done on
        // the main thread is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        rootLayout= (FrameLayout) findViewById(R.id.root_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        initCollapsingToolbar();

        love_music= (TextView)findViewById(R.id.love_music);
        admin_dept1= (TextView)findViewById(R.id.admin_dept1);

        header_sub_heading= (TextView)findViewById(R.id.header_sub_heading);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        lang_hindi= (FloatingActionButton) findViewById(R.id.lang_hindi);
        lang_eng = (FloatingActionButton) findViewById(R.id.lang_eng);

        listView = (ListView) findViewById(R.id.list_view);
        bfc_dept = (TextView) findViewById(R.id.header_heading);
        disclaimer_name= (TextView) findViewById(R.id.disclaimer_name);
        user_info = (TextView) findViewById(R.id.user_info);
        user_dept = (TextView) findViewById(R.id.user_dept);
        s_no = (TextView) findViewById(R.id.s_no);
        name = (TextView) findViewById(R.id.name);

        header_sub_heading.setVisibility(View.GONE);
        active_text=(TextView)findViewById(R.id.active_text);
        de_active_text=(TextView)findViewById(R.id.de_active_text);
        alphabet_text= (TextView) findViewById(R.id.alphabet_text);
        fab.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);
        ViewCompat.setNestedScrollingEnabled(listView,true);

        Common.initAnimation(DesignationDashboard.this);


        // Every visit starts from an empty shared vector, so entries from an earlier visit are
        // never counted. setActiveDeactivetext below reads the vector as it stands after the
        // adapter has been created.
        if(MainActivity.vectorFilterData==null)
        {
            MainActivity.vectorFilterData=new Vector<>();
        }
        else
        {
            MainActivity.vectorFilterData.clear();
        }
        // Both context arguments are this activity. The last argument tells the adapter whether
        // the list was chosen by alphabet or by keyword.
        adapter = new ListViewAdapter(this,deg_dashboard,3, Designation.select_text);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        setActiveDeactivetext();
        disclaimer_name.setOnClickListener(this);
        common.circularRevealActivity(savedInstanceState,rootLayout);
        /*Language*/
        String   lang = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(DesignationDashboard.this, lang, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        // Only the button for the language not in use stays visible, so pressing it always
        // switches away from the current language.
        if (lang.equalsIgnoreCase("hi"))
        {
            (findViewById(R.id.lang_hindi)).setVisibility(View.GONE);
            (findViewById(R.id.lang_eng)).setVisibility(View.VISIBLE);
            ListOfMaster.isHindiLang=true;
        }
        else
        {
            (findViewById(R.id.lang_hindi)).setVisibility(View.VISIBLE);
            (findViewById(R.id.lang_eng)).setVisibility(View.GONE);
            ListOfMaster.isHindiLang=false;
        }
        changeLanguage();
    }
    /**
     * Counts entries whose activeDeactive is "A" or "D" in any case; any other value counts toward
     * neither total. For example, A, a, D and X give active 2 and deactive 1. The label texts are
     * fixed strings in this method, not resources, and isHindiLang picks which pair is used. It is
     * called after the adapter is bound, after each filter and on each language change, so the
     * totals follow the current vector and language.
     */
    private void  setActiveDeactivetext(){
        int active=0,deactive=0;
        String actDeactive;
        for (int i=0;i<MainActivity.vectorFilterData.size();i++)
        {
            actDeactive=MainActivity.vectorFilterData.get(i).activeDeactive;
            if(actDeactive.equalsIgnoreCase("A"))
            {
              active=active+1;
            }
            else if(actDeactive.equalsIgnoreCase("D"))
            {
                deactive=deactive+1;
            }
        }
        if(ListOfMaster.isHindiLang)
        {
            active_text.setText("कुल सक्रिय पदनाम: "+active);
            de_active_text.setText("कुल निष्क्रिय पदनाम: "+deactive);
        }
        else
        {
            active_text.setText("Total Active Designation: "+active);
            de_active_text.setText("Total Deactive Designation: "+deactive);
        }
    }

    /**
     * In the shown code it is only ever called with true, when the toolbar leaves the collapsed
     * state.
     */
    private void setStatusBarTranslucent(boolean makeTranslucent)
    {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    /**
     * Keeps the toolbar title blank while the app bar is expanded and shows the localised
     * designation title only when it is fully collapsed.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar =  (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        appBarLayout.addOnOffsetChangedListener(
                new AppBarLayout.OnOffsetChangedListener() {
                    boolean isShow = false;
                    int scrollRange = -1;

                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // The total scroll range is read on the first callback and cached, because
                        // the layout has been measured by then.
                        if (scrollRange == -1) {
                            scrollRange = appBarLayout.getTotalScrollRange();
                        }
                        // Show the title only when the toolbar is fully collapsed
                        if (scrollRange + verticalOffset == 0) {
                          // The title text comes from the language-switched resources, while the
                          // colour comes from the activity's own resources.
                          collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.designation));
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
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the shared dialog that FileTask shows, so it is not left on screen when the
        // activity is destroyed while an export is running.
        if(Common.prgDailog != null)
            Common.prgDailog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
                 	case R.id.lang_hindi:
			{
                ListOfMaster.isHindiLang = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this , "hi",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
				// searchView, hindi and eng are assigned in onCreateOptionsMenu, so this branch
				// needs the options menu to have been created first.
				searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
				break;
			}
			case R.id.lang_eng:
			{
                ListOfMaster.isHindiLang = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this , "en",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
				searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
				hindi.setVisible(true);
				eng.setVisible(false);
				break;
			}
            // registerFont runs before the task starts, so it has finished before
            // createDesignationPdf looks up its font.
            case R.id.fab:
                Common.registerFont(deg_dashboard);
                setValueDesignationArrayList();
                break;

            case R.id.disclaimer_name:
                // getFileFromSDCard gets only the context, so the file it handles is told apart
                // only by the LoginActivity.BGT_DOC value set just before each call, here and in
                // createDesignationPdf.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(deg_dashboard);
                break;

        }

    }
    /**
     * Runs on FileTask's background thread. It builds an A4 PDF with margins of -40 on the left
     * and right (which widen the content area), 50 at the top and 0 at the bottom. It writes a
     * header table, a designation table and a footer into a file in the cache directory. Rows come
     * from vectorForAllClasses, not the filtered vector, so the search filter does not limit the
     * export. It returns false when any step of building or writing the PDF throws.
     */
    public boolean createDesignationPdf() {
        Document document = new Document
                (PageSize.A4, -40, -40, 50, 0);
        try {
            LoginActivity.BGT_DOC = "List Of Designations.pdf";
            // The file name is fixed. createNewFile leaves an existing file in place and
            // FileOutputStream truncates it, so each export replaces the previous one.
            file = new File(getCacheDir(), LoginActivity.BGT_DOC);
            try {
                file.createNewFile();
            } catch (IOException ioe) {

            }
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
            } catch (IOException ioe) {

            }
            try {
                // The writer has to be attached to the document before open(), or nothing is
                // written to the stream.
                PdfWriter.getInstance(document, fOut);
                document.open();
                // Relative widths of 20:150:0 give the third column no width. Only one empty,
                // borderless cell is added here before the table is handed to Common.createHeader
                // together with the title.
                PdfPTable theader = new PdfPTable(3);
                theader.setWidthPercentage(100f);
                theader.setWidths(new float[]{20, 150, 0});
                cell = new PdfPCell();
                cell.setBorder(Rectangle.NO_BORDER);


                // Turns the logo resource into PNG bytes, because Image.getInstance takes encoded
                // image data, not a Bitmap. PNG is lossless, so the quality value of 100 has no
                // effect.
                Bitmap bm = ((BitmapDrawable) getResources().getDrawable(R.mipmap.logo_icon)).getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();

                try {
                    bgImage = com.itextpdf.text.Image.getInstance(byteArray);
                    bgImage.setAbsolutePosition(330, 642);
                    theader.addCell(cell);
                    // Widths 23:100:100:40 sum to 263. That gives the serial column about 8.7%,
                    // each description column about 38% and the status column about 15.2% of the
                    // table width.
                    PdfPTable table = new PdfPTable(4);
                    table.setWidths(new float[]{23, 100, 100, 40});
                    // The first row is a single cell spanning all four columns that holds the
                    // title header. The empty full-width cell added after it works as a spacer
                    // row.
                    cell = new PdfPCell();
                    cell.setColspan(4);
                    cell.addElement(Common.createHeader(theader, getString(R.string.list_of_designation)));

                    table.addCell(cell);
                    cell = new PdfPCell();
                    cell.setColspan(4);


                    table.addCell(cell);
                    cell = new PdfPCell();
                    cell.setColspan(4);
                    // Column headings are always in English, whatever language is selected.
                    table.addCell(cell = Common.BoldCell("S.No."));
                    table.addCell(cell = Common.BoldCell("Designation Desc English [Code]"));
                    table.addCell(cell = Common.BoldCell("Designation Desc Hindi [Code]"));
                    table.addCell(cell = Common.BoldCell("Active Deactive"));
                    cell = new PdfPCell();
                    cell.setColspan(3);
                    // The Hindi column uses a registered font with IDENTITY_H encoding, so Unicode
                    // Devanagari text can be written. The other columns use the default font.
                    Font assam = FontFactory.getFont("my_nato_font",BaseFont.IDENTITY_H);

                    // Each row holds a 1-based serial, the English description with its code, the
                    // Hindi description with its code, and the raw active/deactive value. For
                    // example, i = 0 writes "1".
                    for (int i = 0; i < MainActivity.vectorForAllClasses.size(); i++) {
                        table.addCell(""+(i+1));
                        // When Designation.alphabet is "NA" in any case, every row's English
                        // column gets a placeholder followed by the code instead of the
                        // description.
                        if (Designation.alphabet.equalsIgnoreCase("NA"))
                        {
                            table.addCell("English name not available ["+MainActivity.vectorForAllClasses.get(i).designationCode+"]");
                        }
                        else
                        {
                            table.addCell(MainActivity.vectorForAllClasses.get(i).designationDescEnglish +" ["+ MainActivity.vectorForAllClasses.get(i).designationCode+"]");
                        }
                        table.addCell(new Phrase(MainActivity.vectorForAllClasses.get(i).designationDescHindi +" ["+MainActivity.vectorForAllClasses.get(i).designationCode+"]", assam));
                        table.addCell(MainActivity.vectorForAllClasses.get(i).activeDeactive);
                    }
                    document.add(table);
                    PdfPTable footer = Common.createFooter();
                    document.add(footer);
                    document.close();
                    Common.getFileFromSDCard(deg_dashboard);
                    return true;
                } catch (DocumentException de) {
                    return false;
                } catch (IOException e) {
                    return false;
                } finally {
                    // Runs on the success path and on both failure paths, so the document is
                    // always closed and the PDF is finished.
                    document.close();
                }
            } catch (Exception e) {
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * A new FileTask is made on each call, because an AsyncTask instance can be executed only
     * once.
     */
    private  void setValueDesignationArrayList() {
            FileTask task = new FileTask();
            task.execute();
            }
    /*Menu*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.mainn, menu);
        //Search
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem myActionMenuItem = menu.findItem(R.id.menu_search);
        searchView = (SearchView) myActionMenuItem.getActionView();
        EditText searchPlate = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchPlate.setTextColor(getResources().getColor(R.color.first_color));
        searchPlate.setHintTextColor(getResources().getColor(R.color.first_color));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
        // Opening the search sets a fixed English title and collapses the app bar, which gives the
        // list more room.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollapsingToolbarLayout collapsingToolbar =  (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
                collapsingToolbar.setTitle("Designation");
                AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
                appBarLayout.setExpanded(false);
            }
        });

        // Every keystroke filters through filterApp. Submitting hides the keyboard and filters
        // again. Returning false from submit lets SearchView carry out its default action.
        SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {

                filterApp(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                filterApp(query);
                return false;
            }

        };
        searchView.setOnQueryTextListener(textChangeListener);
        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        // The menu starts with only the item for the language not in use shown.
        hindi.setVisible(!ListOfMaster.isHindiLang);
        eng.setVisible(ListOfMaster.isHindiLang);
        return true;
    }
    /**
     * Does nothing before the adapter exists. After each filter call it recounts the totals from
     * MainActivity.vectorFilterData.
     */
    public void filterApp(String filterText)
    {
        if(adapter!=null)
        {
            adapter.filter(filterText);
            setActiveDeactivetext();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The transition override must come after super.finish() to apply to this exit. Every
        // finish, including the home button, slides out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            // Same steps as the lang_eng button in onClick, so the menu and the floating buttons
            // end in the same state.
            case R.id.eng:
                ListOfMaster.isHindiLang = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this , "en",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);
                return true;
            case R.id.hindi:
                ListOfMaster.isHindiLang = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this , "hi",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
                return true;
            default:

                return super.onOptionsItemSelected(item);

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // When request code 1 is granted, the export is started again.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setValueDesignationArrayList();
                }

                break;
        }

    }

    /**
     * Reads every label from IfmsSplashActivity.resources, so the locale has to be switched before
     * this is called. It recounts the totals, shows the button for the other language and
     * describes how the list was chosen. Finally notifyDataSetChanged redraws the rows in the new
     * language.
     */
    void changeLanguage(){


        s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no));
        bfc_dept.setText(IfmsSplashActivity.resources.getString(R.string.deg));
        name.setText(IfmsSplashActivity.resources.getString(R.string.deg_name));
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        lang_hindi.setFocusable(true);
        setActiveDeactivetext();
        if(ListOfMaster.isHindiLang)
        {

            (findViewById(R.id.lang_hindi)).setVisibility(View.GONE);
            (findViewById(R.id.lang_eng)).setVisibility(View.VISIBLE);
            // select_text is compared, ignoring case, with the alphabet string from the activity's
            // own resources, not the switched ones. A match shows the starting letter, for example
            // "Designation Starting With Alphabet: B"; anything else shows the keyword text.
            if(Designation.select_text.equalsIgnoreCase(deg_dashboard.getString(R.string.alphabet)))
                alphabet_text.setText("वर्ण "+ Designation.alphabet+" से प्रारंभ होने वाले पदनाम");
            else
                alphabet_text.setText("कीवर्ड "+ Designation.keyword+" से सर्च होने वाले पदनाम");

        }
        else
        {
            (findViewById(R.id.lang_hindi)).setVisibility(View.VISIBLE);
            (findViewById(R.id.lang_eng)).setVisibility(View.GONE);

            if(Designation.select_text.equalsIgnoreCase(deg_dashboard.getString(R.string.alphabet)))
                alphabet_text.setText("Designation Starting With Alphabet: "+ Designation.alphabet);
            else
                alphabet_text.setText("Designation Searching With Keyword: "+ Designation.keyword);
        }

        // Refreshes the footer views with the switched resources.
        common.footer(disclaimer_name,user_info,user_dept,IfmsSplashActivity.resources);
        adapter.notifyDataSetChanged();

    }



    /**
     * onPreExecute runs on the main thread and shows the shared dialog unless one is already
     * showing. doInBackground turns the boolean from createDesignationPdf into "true" or "false"
     * and maps any exception to "false". onPostExecute only dismisses the dialog if it is still
     * showing.
     */
    private class FileTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {

            if(Common.prgDailog == null || !Common.prgDailog.isShowing())
                Common.showDialog(deg_dashboard,false);
        }

        @Override
        protected String doInBackground(String... params) {
            try
            {
                return createDesignationPdf() ? "true" : "false";
            }
            catch (Exception e)
            {
                return "false";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            if(Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();
        }
    }

}
