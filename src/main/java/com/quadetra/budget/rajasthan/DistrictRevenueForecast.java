/*
 * Shows one revenue major head's figures broken down by district. On creation it sends the major
 * head code picked on the previous screen to BudgetWebServices, and the XML reply comes back
 * through ApiResponse, where the nested SAX parser fills the shared static full list. The adapter
 * copies that list into a filtered list, which the search box narrows and the ListView draws,
 * scaling each amount by the checked thousands, lakhs or crore option. Language switches rewrite
 * every caption from the shared localized resources in IfmsSplashActivity, and the floating button
 * builds a PDF of the full list on a background task. Rows open OfficeRevenueForecast with their
 * filtered position, and the chart launchers read the filtered list at last_clicked_pos.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.app.SearchManager;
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
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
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
import java.util.ArrayList;
import java.util.Locale;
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
 * One object is both the click handler for every registered button and the BudgetInterface
 * callback whose ApiResponse receives the server reply, so data loading and UI wiring meet here.
 */
public class DistrictRevenueForecast extends AppCompatActivity
        implements View.OnClickListener, BudgetInterface {
    public CoordinatorLayout relProgressBar;
    public PopupWindow mPopupWindow;
    /**
     * Every changeData call flips this flag. getView uses it to choose amount or be for the second
     * column, and changeLanguage uses it to choose the allocation caption. Being static, it
     * outlives any one instance of the screen.
     */
    public static boolean isBeButton;
    /**
     * Index into vectorFilterDistrictForecast read by the chart launchers. It must be below that
     * list's current size, and the list shrinks while a search is active.
     */
    public static int last_clicked_pos;
    /**
     * Static so the adapter's getView can check which unit is selected. Scaled values are written
     * only when one of the three is checked.
     */
    public static RadioButton radioThousands, radioLakhs, radioCrore;
    /**
     * Full list, rebuilt by DistrictRevenueForecastParser on each parse. The adapter and the
     * search copy from it and never modify it.
     */
    public static Vector<UtilityClass.GetBudgetDetailsByDiff> vectorBudgetDistrictForecast;
    /**
     * The subset the adapter shows, indexed by row position. The adapter constructor and filter
     * both clear it and refill it.
     */
    public static Vector<UtilityClass.GetBudgetDetailsByDiff> vectorFilterDistrictForecast;
    public LinearLayout shareLin;
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    private static BudgetWebServices budgetWebServices;
    private static UtilityClass objUtility;
    /**
     * ApiResponse handles only value 0, and onCreate sets 0 just before its single request.
     */
    private static short apiCallingIndex;
    private ListViewAdapterGlance mm;
    /**
     * Index from the launching intent into BfcUnitRevenueForecast.vectorFilterBfcUnitForecast. It
     * selects both the major head code sent to the server and the title shown by changeLanguage.
     */
    private int position;
    private SearchView searchView;
    private  Bundle savedInstanceState;
    private FloatingActionButton fab, lang_hindi, lang_eng,be_button,re_button;
    private ListView package_dtl_list;
    private ArrayList<String> yearArrayList;
    private ArrayAdapter<String> yearListArrayAdapter;
    private String FinYearData = null;
    /**
     * Empty after a clean parse. The parser sets it to the server error text when the reply
     * carries an error, and both ApiResponse and CallBarChartActivity treat any non-empty value as
     * failure.
     */
    private String response_message;
    private Image bgImage;
    private File file;
    /**
     * Selects whether rows, search matching and the PDF use the Hindi or the English name field.
     */
    private boolean isHindi;
    private BottomNavigationView bottomNavigationView;
    private TextView percentage, allocation, s_no,expenditure, name,
            obj_head, admin_dept1,disclaimer_name,
            plz_text, love_music, user_info,user_dept,fy_text;
    private MenuItem eng, hindi;
    private RelativeLayout relLayout;
    private PdfPCell cell;
    private FrameLayout rootLayout;
    private Context cont_obj_head;
    Common common;
    private RadioGroup radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so circularRevealActivity can be called again after each reload and each column
        // switch.
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.object_head_stateataglance_activity);
        cont_obj_head = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        Bundle bundle = getIntent().getExtras();
        // The position defaults to 0 when the extra is absent, but the intent must carry extras,
        // because getExtras returns null otherwise.
        position = bundle.getInt("position", 0);
        objUtility = new UtilityClass();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        relLayout = (RelativeLayout) findViewById(R.id.relLayout);
        fy_text = findViewById(R.id.fy_text);
        fab = findViewById(R.id.fab);
        be_button = findViewById(R.id.be_button);
        re_button = findViewById(R.id.re_button);
        lang_hindi = findViewById(R.id.lang_hindi);
        lang_eng = findViewById(R.id.lang_eng);
        package_dtl_list = findViewById(R.id.list_view);
        obj_head = findViewById(R.id.header_heading);
        obj_head.setMaxLines(3);
        obj_head.setTextSize(15);
        plz_text = findViewById(R.id.header_sub_heading);
        percentage = findViewById(R.id.percentage);
        percentage.setVisibility(View.GONE);
        bottomNavigationView = findViewById(R.id.navigation_disclaimer);
        s_no = findViewById(R.id.s_no);
        name = findViewById(R.id.name);
        allocation = findViewById(R.id.allocation);
        expenditure = findViewById(R.id.expenditure);
        allocation.setVisibility(View.GONE);
        love_music = findViewById(R.id.love_music);
        admin_dept1 = findViewById(R.id.admin_dept1);
        disclaimer_name = findViewById(R.id.disclaimer_name);
        user_info = findViewById(R.id.user_info);
        user_dept = findViewById(R.id.user_dept);
        radioThousands = findViewById(R.id.radioThousands);
        radioLakhs = findViewById(R.id.radioLakhs);
        radioCrore = findViewById(R.id.radioCrore);
        radioGroup = findViewById(R.id.radioGender);
        // Starts false so the changeData call below turns it true. After a clean parse,
        // ApiResponse calls changeData again, which sets it back to false before the adapter first
        // draws.
        isBeButton = false;
        fab.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        radioCrore.setOnClickListener(this);
        radioLakhs.setOnClickListener(this);
        radioThousands.setOnClickListener(this);
        bottomNavigationView.setOnClickListener(this);
        s_no.setOnClickListener(this);
        obj_head.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);
        be_button.setOnClickListener(this);
        re_button.setOnClickListener(this);
        be_button.setVisibility(View.GONE);
        re_button.setVisibility(View.GONE);
        re_button.setImageResource(R.drawable.re);
        ViewCompat.setNestedScrollingEnabled(package_dtl_list, true);
        Common.initAnimation(this);
        budgetWebServices = new BudgetWebServices();
        common = new Common();
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        // The saved language code, "en" by default, decides which localized Resources are stored
        // in IfmsSplashActivity and which language button is visible. Every later caption lookup
        // reads IfmsSplashActivity.resources.
        String language = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, language, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();

        if (language.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            isHindi = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            isHindi = false;
        }
        headingChange();
        final ViewTreeObserver viewTreeObserver = bottomNavigationView.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            // After the first layout the list gets a bottom margin equal to the disclaimer bar's
            // height, keeping its last rows above the bar. For example, a 56-pixel bar gives a
            // 56-pixel margin. The listener is then removed: new layout params lay the screen out
            // again, which would call it again without end.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = bottomNavigationView.getHeight();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.setMargins(0, 0, 0, height);
                    package_dtl_list.setLayoutParams(params);
                    bottomNavigationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        common.DisclaimerHeight(package_dtl_list, bottomNavigationView);
        // changeData must come before changeLanguage, because changeLanguage picks the allocation
        // caption from isBeButton.
        changeData();
        changeLanguage();
        yearArrayList = new ArrayList<>();
        apiCallingIndex = 0;
        // The reply is handled in ApiResponse, which fills the list and creates mm. Until then mm
        // is null, and the unit radio handler and filterApp depend on it. The major head code
        // comes from the entry chosen on the previous screen.
        budgetWebServices.DistrictRevenueForecast(cont_obj_head, this,
                "", BfcUnitRevenueForecast.vectorFilterBfcUnitForecast.get(position).majorHeadCode, "","", "B", "T");

    }

    /**
     * Builds a new adapter on every call, and its constructor resets the filtered list to the
     * whole parsed list. Rows shown after this call therefore ignore any query typed earlier.
     */
    void callAdapter() {
        mm = new ListViewAdapterGlance(this,
                cont_obj_head);
        package_dtl_list.setAdapter(mm);
        mm.notifyDataSetChanged();
    }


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
                // The scroll range is read on the first offset callback and cached. verticalOffset
                // runs from 0 when the bar is expanded down to minus that range when it is fully
                // collapsed.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // With a range of 300, an offset of -300 sums to 0, so the title appears. A later
                // offset such as -250 clears it once, and isShow keeps it from being cleared again
                // on every scroll step.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.district_name));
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
     * Sets the first captions. In onCreate, changeData and changeLanguage run afterwards and
     * overwrite the allocation and expenditure captions.
     */
    void headingChange() {
        expenditure.setText(IfmsSplashActivity.resources.getString(R.string.realization));
        allocation.setText(IfmsSplashActivity.resources.getString(R.string.target));
        obj_head.setText(IfmsSplashActivity.resources.getString(R.string.revenue));
        name.setText(IfmsSplashActivity.resources.getString(R.string.district_name_code));

    }

    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.disclaimer_name:
                // The shared document name is set before Common opens the file, the same order
                // createObjectHeadPdf follows before its own call.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_obj_head);
                break;
            case R.id.re_button:
                // Each press flips isBeButton through changeData and rebuilds the adapter, so
                // every row redraws with the other column value.
                changeData();
                callAdapter();
                common.circularRevealActivity(savedInstanceState, rootLayout);
                break;
            case R.id.be_button:
                changeData();
                callAdapter();
                common.circularRevealActivity(savedInstanceState, rootLayout);
                break;
            case R.id.fab:
                // Fonts are registered before the export starts, because the PDF code later asks
                // FontFactory for "my_nato_font" to draw Hindi names.
                Common.registerFont(cont_obj_head);
                setValueInAdminArrayList();
                break;
            case R.id.lang_hindi:
                // The shared locale and resources are switched first, because changeLanguage and
                // the query hint read IfmsSplashActivity.resources. searchView, hindi and eng are
                // assigned only in onCreateOptionsMenu, so the menu must already exist.
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
                break;
            case R.id.lang_eng:
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);

                break;
            case R.id.radioThousands:
            case R.id.radioLakhs:
            case R.id.radioCrore:
                // Updates the unit caption for whichever option is now checked, then re-sets the
                // adapter so getView redraws every row with the new divisor. Before callAdapter
                // has created mm, only the captions change.
                if (radioThousands.isChecked()) {
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
                } else if (radioLakhs.isChecked()) {
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));

                } else if (radioCrore.isChecked()) {
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.crore));
                }
                radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
                radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
                radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));
                if (mm != null) {
                    package_dtl_list.setAdapter(mm);
                    mm.notifyDataSetChanged();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Toggles isBeButton and swaps the focusability of the two buttons. After switching on, the
     * allocation caption reads re; after switching off, it reads be. The expenditure caption reads
     * target in both cases, and both buttons end up hidden whichever branch runs.
     */
    void changeData() {
        if (isBeButton) {
            isBeButton = false;
            be_button.setFocusable(false);
            re_button.setFocusable(true);
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
            expenditure.setText(IfmsSplashActivity.resources.getString(R.string.target));
        } else {
            isBeButton = true;
            re_button.setFocusable(false);
            be_button.setFocusable(true);
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.re));
            expenditure.setText(IfmsSplashActivity.resources.getString(R.string.target));

        }

        findViewById(R.id.be_button).setVisibility(View.GONE);
        findViewById(R.id.re_button).setVisibility(View.GONE);
    }

    private void setValueInAdminArrayList() {

        // Only starts FileTask, so this returns before the PDF exists. The file is written on the
        // task's worker thread.
        FileTask ft = new FileTask();
        ft.execute();

    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Common.prgDailog is a shared static dialog. Dismissing it here stops it from outliving
        // this screen's window.
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }

    }

    @Override
    public void ApiResponse(String result_xml) {
        DefaultHandler dh;
        // A null or blank reply skips parsing and goes straight to the server error dialog.
        if ((result_xml != null) && (result_xml.trim().length() > 0)) {
            factory = SAXParserFactory.newInstance();
            // Only the request tagged 0 is parsed. Any other index leaves the reply unread and the
            // progress dialog open.
            if (apiCallingIndex == 0) {
                try {
                    // Cleared before each parse so only errors in this reply count. The parser's
                    // constructor likewise empties the shared full list.
                    response_message = "";
                    saxParser = factory.newSAXParser();
                    dh = new DistrictRevenueForecastParser();
                    saxParser.parse(new InputSource(new StringReader(result_xml)), dh);
                    // An empty message means no Error element, no faultstring element and no
                    // "Incorrect Data." text appeared. The dialog then closes, changeData flips
                    // isBeButton back, the adapter copies the fresh list and the root layout is
                    // revealed.
                    if (response_message.trim().length() == 0) {

                        if ((Common.prgDailog != null)
                                && (Common.prgDailog.isShowing())) {
                            Common.prgDailog.dismiss();
                        }
                        changeData();
                        callAdapter();
                        rootLayout.setVisibility(View.VISIBLE);
                        common.circularRevealActivity(savedInstanceState,rootLayout);
                    } else {
                        if ((Common.prgDailog != null)
                                && (Common.prgDailog.isShowing())) {
                            Common.prgDailog.dismiss();
                        }
                        // The parsed rows stay in the shared list, but no adapter is built, so
                        // only the error dialog appears.
                        Common.showDialogActivity(this, cont_obj_head,
                                IfmsSplashActivity.resources.getString(R.string.ok), "", response_message, "");
                    }

                } catch (ParserConfigurationException pce) {
                    // A parser setup failure closes the progress dialog but builds no adapter and
                    // shows no message.
                    if ((Common.prgDailog != null)
                            && (Common.prgDailog.isShowing())) {
                        Common.prgDailog.dismiss();
                    }
                } catch (SAXException se) {
                    if ((Common.prgDailog != null)
                            && (Common.prgDailog.isShowing())) {
                        Common.prgDailog.dismiss();
                    }
                    Common.showDialogActivity(this, cont_obj_head,
                            IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
                } catch (IOException ioe) {
                    if ((Common.prgDailog != null)
                            && (Common.prgDailog.isShowing())) {
                        Common.prgDailog.dismiss();
                    }
                }
            }
        } else {
            if ((Common.prgDailog != null)
                    && (Common.prgDailog.isShowing())) {
                Common.prgDailog.dismiss();
            }
            Common.showDialogActivity(this, cont_obj_head,
                    IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
        }
    }

    /**
     * Runs on FileTask's worker thread and writes one row per entry of the full parsed list, not
     * the filtered one, so an active search does not narrow the PDF. Returns false when any step
     * of building or writing the PDF throws.
     */
    public boolean createObjectHeadPdf() {
        Document document = new Document(PageSize.A4, -40, -40, 50, 0);
        FileOutputStream fOut = null;


        try {
            // The file name comes from getString in the activity's own configuration, not from
            // IfmsSplashActivity.resources. It is stored in LoginActivity.BGT_DOC for the later
            // getFileFromSDCard call, and the file lives in the app's cache directory.
            LoginActivity.BGT_DOC = getString(R.string.revenue) + ".pdf";
            file = new File(getCacheDir(), LoginActivity.BGT_DOC);
            try {
                // createNewFile returns false when the file already exists. The FileOutputStream
                // below truncates it, so each export replaces the previous one with the same name.
                file.createNewFile();
            } catch (IOException e) {

            }

            try {
                fOut = new FileOutputStream(file);

            } catch (IOException e) {

            }
            PdfWriter.getInstance(document, fOut);
            document.open();
            // table1 receives one borderless empty cell and is passed to Common.createHeader
            // together with the title text.
            PdfPTable table1 = new PdfPTable(3);
            table1.setWidthPercentage(100);
            table1.setWidths(new float[]{20, 150, 0});

            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);

            Drawable d = getResources().getDrawable(R.mipmap.logo_icon);
            BitmapDrawable bitDw = ((BitmapDrawable) d);
            Bitmap bmp = bitDw.getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            try {
                bgImage = Image.getInstance(byteArray);
                bgImage.setAbsolutePosition(330, 642);
                table1.addCell(cell);
                PdfPTable table = new PdfPTable(3);
                // Relative widths: the name column and the amount column each get three times the
                // serial column's width, 120 of 280 units against 40.
                table.setWidths(new float[]{40, 120, 120});
                cell = new PdfPCell();
                cell.setColspan(3);
                // Spans all three columns, so the header sits on its own row above the column
                // titles.
                cell.addElement(Common.createHeader(table1, getString(R.string.revenue)+" (Details in thousands)"));
                table.addCell(cell);
                // An empty cell spanning all three columns, acting as a spacer row.
                cell = new PdfPCell();
                cell.setColspan(3);
                table.addCell(cell);
                cell = new PdfPCell();
                cell.setColspan(3);

                cell = Common.BoldCell("S.No.");
                table.addCell(cell);
                cell = Common.BoldCell(getString(R.string.district_name_code));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);
                cell = Common.BoldCell("Target");
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);
                cell = new PdfPCell();
                cell.setColspan(3);
                Font hindi;
                // Looks up the font registered by Common.registerFont with IDENTITY_H encoding,
                // which Unicode Hindi text needs. English names use the table's default font.
                hindi = FontFactory.getFont("my_nato_font", BaseFont.IDENTITY_H);

                // Each entry adds three cells, so the table wraps after every third one: the
                // serial number counted from 1, the name followed by the code in square brackets,
                // and expd formatted by IfmsSplashActivity.mFormat in Courier. For example, entry
                // 0 named A with code 05 gives the row 1, A [05], then its formatted target.
                if (isBeButton)
                    for (int i = 0; i < vectorBudgetDistrictForecast.size(); i++) {
                        table.addCell("" + (i + 1));
                        if (!isHindi) {
                            table.addCell(vectorBudgetDistrictForecast.get(i).objectHeadNameEnglish + " [" + vectorBudgetDistrictForecast.get(i).majorHeadCode + "]");
                        } else {
                            table.addCell(new Phrase(vectorBudgetDistrictForecast.get(i).objectHeadNameHindi + " [" + vectorBudgetDistrictForecast.get(i).majorHeadCode + "]", hindi));
                        }
                        Paragraph pr3 = new Paragraph((new Phrase(IfmsSplashActivity.mFormat.format(Double.parseDouble(vectorBudgetDistrictForecast.get(i).expd + "")), FontFactory.getFont("Courier"))));
                        pr3.setAlignment(Element.ALIGN_CENTER);
                        table.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(pr3);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table.addCell(cell);
                    }
                else
                    for (int i = 0; i < vectorBudgetDistrictForecast.size(); i++) {
                        table.addCell("" + (i + 1));
                        if (!isHindi) {
                            table.addCell(vectorBudgetDistrictForecast.get(i).objectHeadNameEnglish + " [" + vectorBudgetDistrictForecast.get(i).majorHeadCode + "]");
                        } else {
                            table.addCell(new Phrase(vectorBudgetDistrictForecast.get(i).objectHeadNameHindi + " [" + vectorBudgetDistrictForecast.get(i).majorHeadCode + "]", hindi));
                        }

                        Paragraph pr3 = new Paragraph((new Phrase(IfmsSplashActivity.mFormat.format(Double.parseDouble(vectorBudgetDistrictForecast.get(i).expd + "")), FontFactory.getFont("Courier"))));
                        pr3.setAlignment(Element.ALIGN_CENTER);
                        table.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell = new PdfPCell(pr3);
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table.addCell(cell);
                    }
                document.add(table);
                // The footer from Common.createFooter comes after the table, closing the page
                // content.
                document.add(Common.createFooter());


            } catch (DocumentException e) {
                return false;
            } catch (IOException e) {
                return false;
            } finally {
                try {
                    // Runs on every exit from the inner try, including the early false returns,
                    // and any exception thrown by close is discarded.
                    document.close();

                } catch (Exception e) {

                }
            }
            Common.getFileFromSDCard(cont_obj_head);


        } catch (Exception e) {
            return false;
        } finally {
            try {
                if (fOut != null) {
                    fOut.close();
                }
            } catch (IOException e) {

            }
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainn, menu);
        // These items and searchView are assigned only here. Both language handlers use them, so
        // those handlers rely on the menu having been built first.
        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.first_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.first_color));
        // Links the search view to this activity's searchable configuration obtained from
        // SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
        // Opening the search collapses the app bar to give the list more room and sets the
        // collapsed title to the fixed text "BfcUnit".
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollapsingToolbarLayout collapsingToolbar =
                        (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
                collapsingToolbar.setTitle("BfcUnit");
                AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
                appBarLayout.setExpanded(false);


            }
        });
        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke, and returning true marks the change as handled.
                filterApp(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // On submit, the keyboard is hidden before filtering. Returning false lets the
                // SearchView also carry out its default submit action.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                filterApp(query);
                return false;
            }

        };
        searchView.setOnQueryTextListener(queryTextListener);
        // Refreshes every caption and the title from the current resources before the menu items'
        // visibility is set.
        changeLanguage();
        // Only the item for the language that is not in use stays visible, so it always offers a
        // switch.
        if (isHindi) {
            hindi.setVisible(false);
            eng.setVisible(true);
        } else {
            hindi.setVisible(true);
            eng.setVisible(false);
        }
        return true;
    }

    public void OnClickShare(View view) {
        // Draws the current content of shareLin into a bitmap and hands it to Common.ShareOnClick.
        Bitmap bmp = Common.getBitmapFromView(shareLin);
        Common.ShareOnClick(cont_obj_head, bmp);

    }

    public void filterApp(String query) {
        // A query that arrives before the adapter exists, such as typing while the reply is still
        // pending, is ignored.
        if (mm != null) {
            mm.filter(query);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.hindi:
                // Same steps as the lang_hindi button. Resources are switched before
                // changeLanguage and the hint are refreshed.
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
                return true;

            case R.id.eng:
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);

                return true;
            case android.R.id.home:
                // The up arrow closes the screen through the overridden finish, so the slide-back
                // animation applies.
                finish();
                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Adapter over the static vectorFilterDistrictForecast. Its count, items and row positions all
     * refer to that filtered list, never to the full one.
     */
    public class ListViewAdapterGlance extends BaseAdapter {

        Context context;
        LayoutInflater inflter;
        String which_class_called;
        private Activity activity;
        /**
         * Row backgrounds alternate by position parity, even rows taking the first color and odd
         * rows the second. Text color is the same in both cases.
         */
        private int[] colors = new int[]{
                Color.parseColor("#FFFFFF"), Color.parseColor("#B5F2F2F2")};

        private int[] colors_text = new int[]{
                Color.parseColor("#000000"), Color.parseColor("#000000")};


        public ListViewAdapterGlance(Activity activity,
                                     Context applicationContext) {
            this.activity = activity;
            context = applicationContext;
            which_class_called = which_class_called;
            inflter = (LayoutInflater.from(applicationContext));
            // Creating the adapter resets the filtered list to a full copy of the parsed list.
            // vectorBudgetDistrictForecast must already be filled, because addAll with a null
            // collection throws.
            if (vectorFilterDistrictForecast != null) {
                vectorFilterDistrictForecast.clear();
            } else {
                vectorFilterDistrictForecast = new Vector<>();
            }
            vectorFilterDistrictForecast.addAll(vectorBudgetDistrictForecast);
        }

        /**
         * Rebuilds the filtered list from the full list on every call. Matching is a
         * case-insensitive substring test over expd, majorHeadCode, amount, be, re and the name in
         * the current language. For example, the query "12" keeps a row whose code is "1203" or
         * whose amount contains "12".
         */
        public void filter(String charText) {
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                if (vectorFilterDistrictForecast == null) {
                    vectorFilterDistrictForecast = new Vector<>();
                } else {
                    vectorFilterDistrictForecast.clear();
                }
                // An empty query restores every row, including entries with null fields that any
                // non-empty query would drop.
                if (charText.length() == 0) {
                    vectorFilterDistrictForecast.addAll(vectorBudgetDistrictForecast);
                } else {
                    for (UtilityClass.GetBudgetDetailsByDiff objObjectHead : vectorBudgetDistrictForecast) {
                        if (isHindi) {
                            // A row is tested only when all six searched fields are non-null, so a
                            // single null field excludes it from every non-empty search.
                            if (objObjectHead.expd != null && objObjectHead.majorHeadCode != null
                                    && objObjectHead.amount != null && objObjectHead.objectHeadNameHindi != null
                                    && objObjectHead.be != null && objObjectHead.re != null) {
                                if (objObjectHead.expd.toLowerCase(Locale.getDefault()).contains(charText)
                                        || objObjectHead.majorHeadCode.toLowerCase(Locale.getDefault()).contains(charText)
                                        || objObjectHead.amount.toLowerCase(Locale.getDefault()).contains(charText)
                                        || objObjectHead.objectHeadNameHindi.toLowerCase(Locale.getDefault()).contains(charText)
                                        || objObjectHead.be.toLowerCase(Locale.getDefault()).contains(charText)
                                        || objObjectHead.re.toLowerCase(Locale.getDefault()).contains(charText)) {
                                    vectorFilterDistrictForecast.add(objObjectHead);
                                }
                            }
                        } else {
                            if (objObjectHead.expd != null && objObjectHead.majorHeadCode != null
                                    && objObjectHead.amount != null && objObjectHead.objectHeadNameEnglish != null
                                    && objObjectHead.be != null && objObjectHead.re != null) {
                                if (objObjectHead.expd.toLowerCase(Locale.getDefault()).contains(charText)
                                        || objObjectHead.majorHeadCode.toLowerCase(Locale.getDefault()).contains(charText)
                                        || objObjectHead.amount.toLowerCase(Locale.getDefault()).contains(charText)
                                        || objObjectHead.objectHeadNameEnglish.toLowerCase(Locale.getDefault()).contains(charText)
                                        || objObjectHead.be.toLowerCase(Locale.getDefault()).contains(charText)
                                        || objObjectHead.re.toLowerCase(Locale.getDefault()).contains(charText)) {
                                    vectorFilterDistrictForecast.add(objObjectHead);
                                }
                            }
                        }
                    }
                }
                // Runs only when the rebuild finished. An exception thrown earlier, such as from a
                // null query before the list is touched, is swallowed and no redraw is requested.
                notifyDataSetChanged();
            } catch (Exception e) {

            }
        }

        @Override
        public int getCount() {
            return vectorFilterDistrictForecast.size();
        }

        @Override
        public Object getItem(int i) {
            return vectorFilterDistrictForecast.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }


        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                view = inflter.inflate(R.layout.colmn_row_glance, null);
                holder = new ViewHolder();
                holder.s_no1 = (TextView) view.findViewById(R.id.s_no1);
                holder.text_first = (TextView) view.findViewById(R.id.text_first);
                holder.text_second = (TextView) view.findViewById(R.id.text_second);
                holder.text_third = (TextView) view.findViewById(R.id.text_third);
                holder.first_lin = (LinearLayout) view.findViewById(R.id.first_lin);
                holder.text_percentage = (TextView) view.findViewById(R.id.text_percentage);
                holder.text_second.setVisibility(View.GONE);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Position 5 gives 5 % 2 = 1, so that row takes the second background color.
            int colorPos = i % colors.length;
            view.setBackgroundColor(colors[colorPos]);
            holder.s_no1.setTextColor(colors_text[colorPos]);
            holder.text_first.setTextColor(colors_text[colorPos]);
            holder.text_second.setTextColor(colors_text[colorPos]);
            holder.text_third.setTextColor(colors_text[colorPos]);
            holder.text_percentage.setTextColor(colors_text[colorPos]);
            try {
                // The row whose English name is "Total", compared ignoring case, shows its name
                // without a code and gets the highlight background, replacing the parity color set
                // above.
                if (vectorFilterDistrictForecast.get(i).objectHeadNameEnglish.equalsIgnoreCase("Total")) {
                    if (isHindi) {
                        holder.text_first.setText(vectorFilterDistrictForecast.get(i).objectHeadNameHindi);
                    } else {
                        holder.text_first.setText(vectorFilterDistrictForecast.get(i).objectHeadNameEnglish);
                    }
                    view.setBackgroundColor(Color.parseColor("#FFFF00"));
                } else {
                    if (isHindi) {
                        holder.text_first.setText(vectorFilterDistrictForecast.get(i).objectHeadNameHindi + "[" + vectorFilterDistrictForecast.get(i).majorHeadCode + "]");
                    } else {
                        holder.text_first.setText(vectorFilterDistrictForecast.get(i).objectHeadNameEnglish + "[" + vectorFilterDistrictForecast.get(i).majorHeadCode + "]");
                    }
                }
                // Values are read as thousands. The thousands option shows them unscaled with
                // mmFormat, lakhs divides by 100 and crore by 10000, both with mFormat. For
                // example, 250000 becomes 2500 in lakhs and 25 in crore before formatting.
                if (radioThousands.isChecked()) {
                    // The hidden second column takes amount, parsed from ReCfy, when isBeButton is
                    // true, and be, parsed from BeNfy, otherwise.
                    if (isBeButton) {
                        holder.text_second.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(vectorFilterDistrictForecast.get(i).amount + "")));

                    } else {
                        holder.text_second.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(vectorFilterDistrictForecast.get(i).be + "")));

                    }
                    holder.text_third.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(vectorFilterDistrictForecast.get(i).expd + "")));


                } else if (radioLakhs.isChecked()) {
                    if (isBeButton) {
                        holder.text_second.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(vectorFilterDistrictForecast.get(i).amount + "") / 100));
                    } else {
                        holder.text_second.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(vectorFilterDistrictForecast.get(i).be + "") / 100));
                    }
                    holder.text_third.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(vectorFilterDistrictForecast.get(i).expd + "") / 100));

                } else if (radioCrore.isChecked()) {
                    if (isBeButton) {
                        holder.text_second.setText(
                                IfmsSplashActivity.mFormat.format(Double.parseDouble(vectorFilterDistrictForecast.get(i).amount + "") / 10000));
                    } else {
                        holder.text_second.setText(
                                IfmsSplashActivity.mFormat.format(Double.parseDouble(vectorFilterDistrictForecast.get(i).be + "") / 10000));
                    }
                    holder.text_third.setText(
                            IfmsSplashActivity.mFormat.format(Double.parseDouble(vectorFilterDistrictForecast.get(i).expd + "") / 10000));
                }

                holder.text_percentage.setVisibility(View.GONE);

            } catch (Exception e) {

            }
            // Serial numbers follow the filtered position, so they restart at 1 after a search.
            holder.s_no1.setText("" + (i + 1));
            // A new listener is attached on each bind, so a recycled row always opens the entry it
            // currently shows. i is the position in the filtered list, which after a search
            // differs from the entry's place in vectorBudgetDistrictForecast.
            holder.first_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DistrictRevenueForecast.this, OfficeRevenueForecast.class);
                    intent.putExtra("position", i);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }
            });

            return view;
        }

        private class ViewHolder {
            TextView s_no1;
            TextView text_first, text_third, text_second, text_percentage;
            LinearLayout first_lin;
        }

    }

    /**
     * Reapplies every caption from IfmsSplashActivity.resources, so it must run after those
     * resources change. The title comes from the previous screen's filtered list at position, and
     * that list must still hold the entry.
     */
    void changeLanguage() {
        s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no_));
        if (radioThousands.isChecked()) {
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
        } else if (radioLakhs.isChecked()) {
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));

        } else if (radioCrore.isChecked()) {
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.crore));
        }
        radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
        radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
        radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));

        name.setText(IfmsSplashActivity.resources.getString(R.string.district_name_code));
        // When isBeButton is true the allocation caption reads re, otherwise be. The
        // caption set by whichever of this method or changeData ran last is the one shown.
        if (isBeButton) {
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.re));
        } else {
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
        }
        expenditure.setText(IfmsSplashActivity.resources.getString(R.string.target));
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));

        lang_hindi.setFocusable(true);
        if (isHindi) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            obj_head.setText(BfcUnitRevenueForecast.vectorFilterBfcUnitForecast.get(position).objectHeadNameHindi);
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            obj_head.setText(BfcUnitRevenueForecast.vectorFilterBfcUnitForecast.get(position).objectHeadNameEnglish);
        }
        // The footer captions are filled by Common.footer from the same localized resources.
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
    }


    @Override
    public void onBackPressed() {
        // While the popup is showing, Back closes it and restores relProgressBar to full opacity
        // instead of leaving the screen. relProgressBar must be set whenever mPopupWindow is.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            relProgressBar.setAlpha((float) 1.0);
            mPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    private class FileTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {

            // A progress dialog that is already visible is reused rather than a second one being
            // opened.
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
            } else {
                Common.showDialog(cont_obj_head, false);
            }
        }

        @Override
        protected String doInBackground(String... arg0) {
            boolean check = false;
            try {
                // The boolean is turned into "true" or "false", and any exception also gives
                // "false". onPostExecute closes the dialog and reports "false" to the user.
                check = createObjectHeadPdf();
                if (check) {
                    return "true";
                } else {
                    return "false";
                }
            } catch (Exception er) {
                return "false";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread after the export attempt, whatever its outcome.
            if ((Common.prgDailog != null) && (Common.prgDailog.isShowing())) {
                Common.prgDailog.dismiss();
            }
            if ("false".equals(result)) {
                Common.showDialogActivity(DistrictRevenueForecast.this, cont_obj_head, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.wrong_error), "");
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        // Request code 1 is the only one handled. When its first permission is granted the export
        // starts again; an empty result array, as from a cancelled request, does nothing.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setValueInAdminArrayList();

                }
            }
        }
    }

    /**
     * Compares amount, from ReCfy, with expd, from Target, for the row at last_clicked_pos, and
     * opens the pie chart only when the remainder is not negative. For example, 500 and 300 send
     * the list 500, 300, 200, while 300 and 500 give -200 and nothing opens.
     */
    void CallPiePolylineChartActivityAlloc(String className) {
        double data = Double.parseDouble("" + vectorFilterDistrictForecast.get(last_clicked_pos).amount);
        double pa = Double.parseDouble("" + vectorFilterDistrictForecast.get(last_clicked_pos).expd);
        double ba = data - pa;
        if (ba >= 0) {
            ArrayList<Float> alPos = new ArrayList<>();
            // The same three values are sent twice: as Floats under "key" and as Doubles under
            // "doubleKey". The Float copies keep only about seven significant digits.
            alPos.add(Float.parseFloat("" + data));
            alPos.add(Float.parseFloat("" + pa));
            alPos.add(Float.parseFloat("" + ba));

            ArrayList<Double> alPos_double = new ArrayList<>();
            alPos_double.add(data);
            alPos_double.add(pa);
            alPos_double.add(ba);
            Intent intent = new Intent(DistrictRevenueForecast.this, PiePolylineChartActivity.class);
            intent.putExtra("key", alPos);
            // The year extra is characters 5 to 8 of the first year record's trimmed finFromYear,
            // so that string must be at least nine characters long.
            intent.putExtra("FinYearData", IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9));
            intent.putExtra("class_name", className);
            if (isHindi) {
                intent.putExtra("head_name", vectorFilterDistrictForecast.get(last_clicked_pos).objectHeadNameHindi);
            } else {
                intent.putExtra("head_name", vectorFilterDistrictForecast.get(last_clicked_pos).objectHeadNameEnglish);
            }
            intent.putExtra("budget_head", vectorFilterDistrictForecast.get(last_clicked_pos).majorHeadCode);
            intent.putExtra("isCrore", false);
            intent.putExtra("doubleKey", alPos_double);
            intent.putExtra("isShowHeadName", false);
            intent.putExtra("isBeButton", false);
            intent.putExtra("last_clicked_pos", last_clicked_pos);
            intent.putExtra("isHideBeButton", true);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }


    /**
     * Works like CallPiePolylineChartActivityAlloc, but with be, from BeNfy, as the total. The
     * values go out under "bekey" and "doubleBeKey", with isBeButton sent as true.
     */
    void CallPiePolylineChartActivityBE(String className) {
        double data = Double.parseDouble("" + vectorFilterDistrictForecast.get(last_clicked_pos).be);
        double pa = Double.parseDouble("" + vectorFilterDistrictForecast.get(last_clicked_pos).expd);
        double ba = data - pa;
        if (ba >= 0) {
            ArrayList<Float> alPos = new ArrayList<>();
            alPos.add(Float.parseFloat("" + data));
            alPos.add(Float.parseFloat("" + pa));
            alPos.add(Float.parseFloat("" + ba));

            ArrayList<Double> alPos_double = new ArrayList<>();
            alPos_double.add(data);
            alPos_double.add(pa);
            alPos_double.add(ba);
            Intent intent = new Intent(DistrictRevenueForecast.this, PiePolylineChartActivity.class);
            intent.putExtra("bekey", alPos);
            intent.putExtra("FinYearData", IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9));
            intent.putExtra("class_name", className);
            if (isHindi) {
                intent.putExtra("head_name", vectorFilterDistrictForecast.get(last_clicked_pos).objectHeadNameHindi);
            } else {
                intent.putExtra("head_name", vectorFilterDistrictForecast.get(last_clicked_pos).objectHeadNameEnglish);
            }
            intent.putExtra("budget_head", vectorFilterDistrictForecast.get(last_clicked_pos).majorHeadCode);
            intent.putExtra("isCrore", false);
            intent.putExtra("isShowHeadName", false);
            intent.putExtra("isBeButton", true);
            intent.putExtra("isHideBeButton", true);
            intent.putExtra("doubleBeKey", alPos_double);
            intent.putExtra("last_clicked_pos", last_clicked_pos);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    void CallBarChartActivity(String   className) {
        boolean isCrore;
        // A non-empty message from the last parse shows the server error dialog instead of opening
        // the chart.
        if (response_message.trim().length() != 0) {
            Common.showDialogActivity(this, cont_obj_head,
                    IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
        } else {
            double data = Double.parseDouble("" + vectorFilterDistrictForecast.get(last_clicked_pos).amount);
            double pa = Double.parseDouble("" + vectorFilterDistrictForecast.get(last_clicked_pos).expd);
            ArrayList<Float> alPos = new ArrayList<>();
            // Counts the decimal digits of the rounded amount by repeated division by 10, and 0
            // counts as no digits. Above 7 digits, both bars are divided by 100 and isCrore is
            // sent as true. For example, 123456789 has 9 digits, so the amount bar becomes
            // 1234568.
            long tempInteger = Math.round(data);
            long len = 0;
            while (tempInteger != 0) {
                len++;
                tempInteger /= 10;
            }
            if (len > 7) {
                alPos.add(Float.parseFloat("" + Math.round(data / 100)));
                alPos.add(Float.parseFloat("" + Math.round(pa / 100)));
                isCrore = true;
            } else {
                alPos.add(Float.parseFloat("" + Math.round(data)));
                alPos.add(Float.parseFloat("" + Math.round((pa))));
                isCrore = false;
            }
            // This takes the same four characters of finFromYear as the pie launchers, so the same
            // nine-character minimum applies.
            String FinYearData = IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9);
            Intent intent = new Intent(DistrictRevenueForecast.this, BarChartPositiveNegative.class);
            intent.putExtra("key", alPos);
            intent.putExtra("FinYearData", FinYearData);
            intent.putExtra("class_name", className);
            intent.putExtra("isCrore", isCrore);
            intent.putExtra("isShowHeadName", false);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Streams the reply, creating one record when a TableRow element opens and appending it to the
     * shared full list when that element closes.
     */
    public class DistrictRevenueForecastParser extends DefaultHandler {
        private UtilityClass.GetBudgetDetailsByDiff objObjectHead;
        private String text;

        /**
         * Empties the shared list so each parse replaces the previous rows instead of adding to
         * them.
         */
        public DistrictRevenueForecastParser() {
            if (vectorBudgetDistrictForecast == null) {
                vectorBudgetDistrictForecast = new Vector<>();
            } else {
                vectorBudgetDistrictForecast.clear();
            }
        }

        // External entities in the server response are never loaded.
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
            // Reset at every start tag, so at an end tag it holds only the text read since the
            // most recent start tag, which for a leaf element is its whole content.
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objObjectHead = objUtility.new GetBudgetDetailsByDiff();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            super.endElement(uri, localName, qName);

            // The TableRow check runs first. The field tags below assign into objObjectHead, so
            // they must appear inside a TableRow, where that record exists.
            if (localName.equalsIgnoreCase("TableRow")) {
                vectorBudgetDistrictForecast.add(objObjectHead);
                objObjectHead = null;
            }
            // DistrictCode fills majorHeadCode, ReCfy fills amount, Target fills expd and BeNfy
            // fills be. The district names go into the two object-head name fields.
            if (localName.equalsIgnoreCase(
                    "DistrictCode")) {
                objObjectHead.majorHeadCode = text;
            }

            if (localName.equalsIgnoreCase("DistrictNameEnglish")) {
                objObjectHead.objectHeadNameEnglish = text;
            }
            if (localName.equalsIgnoreCase("DistrictNameHindi")) {
                objObjectHead.objectHeadNameHindi = text;
            }
            if (localName.equalsIgnoreCase("ReCfy")) {
                objObjectHead.amount = text;
            }
            if (localName.equalsIgnoreCase("Target")) {
                objObjectHead.expd = text;
            }

            if (localName.equalsIgnoreCase("TargetPercent")) {
                objObjectHead.targetPercent = text;
            }
            if (localName.equalsIgnoreCase("BeNfy")) {
                objObjectHead.be = text;

            }

            // Any element whose text equals "Incorrect Data.", ignoring case, and any Error or
            // faultstring element, sets the server error message. ApiResponse then shows that
            // message instead of the list.
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }

        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            // Appends rather than assigns, because SAX may split one text node across several
            // calls: "12" and then "50" inside a Target element give "1250".
            text = text + new String(ch, start, length);
        }
    }

}
