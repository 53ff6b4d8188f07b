/*
 * The at-a-glance list shared by eight starters. The caller fills MainActivity.vectorBudgetDetailsByDiff
 * right before it starts this screen and names its data set in the "which_class_called" extra:
 * StateAtAGlanceDetails (object heads), MajorHead, MajorHeadR (revenue), DemandWise, SchemeDetail
 * (with "recordId" and, for 4, "deptCode"), AdminDeptRevenueForecast, and
 * RevenueCapitalLoanClassR/C/L (the R/C/L rows are picked from the full list by major head range).
 * The rows shown are kept in MainActivity.vectorFilterDataDiff; the chart screens read the tapped
 * row from there at last_clicked_pos. A row opens the pie chart, or the bar chart when expenditure
 * is above the figure; an admin department row opens BfcUnitRevenueForecast. The year spinner
 * reloads the same data set for another year.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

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

public class ObjectHeadStateAtAGlance extends AppCompatActivity implements View.OnClickListener, BudgetInterface {
    Common common;
    private Context cont_obj_head;
    /**
     * Outer instance for building rows: GetBudgetDetailsByDiff is created with objUtility.new, so
     * it is an inner class of UtilityClass and needs a UtilityClass instance. The field is static,
     * so each new instance of this screen replaces it in onCreate.
     */
    private static UtilityClass objUtility;
    /**
     * Every row of this screen's data set, in server order. The list shows
     * MainActivity.vectorFilterDataDiff, a copy of it or a search subset.
     */
    private Vector<UtilityClass.GetBudgetDetailsByDiff> vectorBudgetDetailsGlance;
    /**
     * response_message is empty after a parse that succeeded; the parser sets it from Error,
     * faultstring or an "Incorrect Data." text. FinYearData holds the first four characters of the
     * year being loaded or shown, and stays null when no year spinner is set up.
     * which_class_called is never null once onCreate has run.
     */
    private String response_message, FinYearData = null, which_class_called;
    /**
     * Year prefix of the rows on screen. When a request fails, FinYearData is set back to this
     * value, so choosing the same spinner entry again differs from FinYearData and sends the
     * request again.
     */
    private String loadedFinYear;
    private FloatingActionButton re_button, be_button, fab, lang_hindi, lang_eng;
    private ArrayAdapter<String> yearListArrayAdapter;
    private ArrayList<String> yearArrayList;
    public MaterialBetterSpinner FinYearSpinnerCustom;
    private boolean isHindi;
    private RelativeLayout relLayout;
    private Image bgImage;
    private File file;
    private ListViewAdapterGlance adapter;
    private TextView love_music, disclaimer_name, allocation, expenditure, percentage, s_no, name, user_info, user_dept, fy_text, plz_text, admin_dept1, obj_head;
    /**
     * Position in MainActivity.vectorFilterDataDiff of the row tapped last. The chart screens read
     * that row through this field.
     */
    public static int last_clicked_pos;
    /**
     * true: the figure column shows amount (allocation, or RE for schemes and forecasts) and the
     * BE button is offered; false: it shows be. The "isBeButton" extra asks for BE, so the screen
     * starts with the opposite value here.
     */
    public static boolean isBeButton;
    /**
     * isBeButton is static, so every instance of this activity shares it, and other classes read
     * it through the class. This copy keeps the value this instance chose, so onRestart can put it
     * back.
     */
    private boolean isBeShown;
    private BottomNavigationView bottomNavigationView;
    private SAXParser saxParser;
    private PdfPCell cell;
    private ListView listView;
    private SearchView searchView;
    /**
     * Static so other classes can read the chosen unit. onRestart looks them up again so they
     * point at this instance's views once more.
     */
    public static RadioButton radioThousands, radioLakhs, radioCrore;
    private RadioGroup radioGroup;
    private MenuItem hindi, eng;
    /**
     * Checked in ApiResponse; callWebService always sets it to 0, so only one reply branch exists.
     */
    private static short apiCallingIndex;
    private SAXParserFactory factory = null;
    private FrameLayout rootLayout;
    private static BudgetWebServices budgetWebServices;
    private Bundle savedInstanceState;
    /**
     * Both come from extras and default to 0. recordId chooses the scheme request in
     * callWebService. deptCode is used as an index into MainActivity.vectorFilterData, and the
     * department code sent is read from that row.
     */
    private int recordId, deptCode;
    /**
     * Running sums built by the parser for object head reloads and reset before each parse. They
     * become the inserted total row. Example: rows with amount 100 and 250 give
     * obj_head_total_amount 350. A row whose amount, expd or be does not parse adds nothing from
     * that point on, because all three sums share one try.
     */
    double obj_head_total_amount, obj_head_total_exp, obj_head_total_be;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the circular reveal can be replayed after a reload or a BE/RE switch, outside
        // onCreate.
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.object_head_stateataglance_activity);
        cont_obj_head = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Every extra is optional: ListOfMaster sends only which_class_called, and for one of its
        // codes not even that, which reads as the major head list.
        which_class_called = getIntent().getStringExtra("which_class_called");
        if (which_class_called == null) {
            which_class_called = "";
        }
        isBeButton = getIntent().getBooleanExtra("isBeButton", false);
        recordId = getIntent().getIntExtra("recordId", 0);
        deptCode = getIntent().getIntExtra("deptCode", 0);

        // New helper objects for every instance. objUtility and budgetWebServices are static, so
        // the newest instance's objects replace the older ones.
        objUtility = new UtilityClass();
        budgetWebServices = new BudgetWebServices();
        common = new Common();

        relLayout = findViewById(R.id.relLayout);
        FinYearSpinnerCustom = findViewById(R.id.s_finyear);
        fy_text = findViewById(R.id.fy_text);
        fab = findViewById(R.id.fab);
        be_button = findViewById(R.id.be_button);
        re_button = findViewById(R.id.re_button);
        lang_hindi = findViewById(R.id.lang_hindi);
        lang_eng = findViewById(R.id.lang_eng);
        listView = findViewById(R.id.list_view);
        obj_head = findViewById(R.id.header_heading);
        plz_text = findViewById(R.id.header_sub_heading);
        bottomNavigationView = findViewById(R.id.navigation_disclaimer);
        s_no = findViewById(R.id.s_no);
        name = findViewById(R.id.name);
        allocation = findViewById(R.id.allocation);
        expenditure = findViewById(R.id.expenditure);
        percentage = findViewById(R.id.percentage);
        love_music = findViewById(R.id.love_music);
        admin_dept1 = findViewById(R.id.admin_dept1);
        disclaimer_name = findViewById(R.id.disclaimer_name);
        user_info = findViewById(R.id.user_info);
        user_dept = findViewById(R.id.user_dept);
        radioThousands = findViewById(R.id.radioThousands);
        radioLakhs = findViewById(R.id.radioLakhs);
        radioCrore = findViewById(R.id.radioCrore);
        radioGroup = findViewById(R.id.radioGender);

        fab.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        radioCrore.setOnClickListener(this);
        radioLakhs.setOnClickListener(this);
        radioThousands.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);
        be_button.setOnClickListener(this);
        re_button.setOnClickListener(this);
        re_button.setImageResource(R.drawable.re);
        // Enables nested scrolling on the list so its scroll events can reach a nested-scrolling
        // parent such as the collapsing app bar.
        ViewCompat.setNestedScrollingEnabled(listView, true);
        Common.initAnimation(this);

        // Lifts every StrictMode thread check on the main thread, so disk or network work done
        // there is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        rootLayout = findViewById(R.id.root_layout);

        // The saved language defaults to "en". The locale context and Resources stored on
        // IfmsSplashActivity are shared, and every string lookup in this screen goes through
        // IfmsSplashActivity.resources.
        String get_selected_language = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(ObjectHeadStateAtAGlance.this, get_selected_language, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        // Only the button for the other language is shown: in Hindi the English button is visible,
        // otherwise the Hindi one.
        if (get_selected_language.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            isHindi = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            isHindi = false;
        }

        // The caller's rows are copied, so a later screen that refills the shared vector does not
        // change this list.
        vectorBudgetDetailsGlance = new Vector<>();
        setGlanceData(MainActivity.vectorBudgetDetailsByDiff);
        // This has to follow setGlanceData, because the adapter's constructor copies
        // vectorBudgetDetailsGlance into the shared filter vector at that moment.
        callAdapter();

        common.DisclaimerHeight(listView, bottomNavigationView);

        // changeData turns the extra into the shown column and sets the matching labels.
        changeData();
        // changeLanguage sets the column labels again from isBeButton. It therefore has to run
        // after changeData has settled that value, or the labels would show the figure before the
        // switch.
        changeLanguage();
        yearArrayList = new ArrayList<>();
        // yearArrayList must exist before this call, which fills it.
        getFinancialYearSpinnerData();
        common.circularRevealActivity(savedInstanceState, rootLayout);
    }

    /**
     * Copies the rows of this screen's data set. For RevenueCapitalLoanClassR/C/L only the major
     * heads of the part are kept: 2000 to 4000 revenue, 4001 to 6000 capital, 6001 to 7999 loan.
     */
    void setGlanceData(Vector<UtilityClass.GetBudgetDetailsByDiff> source) {
        // Cleared first so that a reload replaces the rows instead of adding to them. A null
        // source leaves the list empty.
        vectorBudgetDetailsGlance.clear();
        if (source == null) {
            return;
        }
        // to stays 0 for every other data set, and that value means keep each row.
        int from = 0, to = 0;
        if (which_class_called.equalsIgnoreCase("RevenueCapitalLoanClassR")) {
            from = 2000;
            to = 4000;
        } else if (which_class_called.equalsIgnoreCase("RevenueCapitalLoanClassC")) {
            from = 4001;
            to = 6000;
        } else if (which_class_called.equalsIgnoreCase("RevenueCapitalLoanClassL")) {
            from = 6001;
            to = 7999;
        }
        for (UtilityClass.GetBudgetDetailsByDiff row : source) {
            // Bounds are inclusive. Example for RevenueCapitalLoanClassC: a code " 4202 " trims to
            // 4202, which lies in 4001..6000, so the row is kept, while 2049 is dropped. A code
            // that is null or not a number throws, and that row is skipped.
            if (to == 0) {
                vectorBudgetDetailsGlance.add(row);
            } else {
                try {
                    int majorHeadCode = Integer.parseInt(row.majorHeadCode.trim());
                    if (majorHeadCode >= from && majorHeadCode <= to) {
                        vectorBudgetDetailsGlance.add(row);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The admin department forecast has no year; every other data set can be loaded again for
     * another year. The caller's year is selected first, before the watcher is attached, so the
     * first setText sends nothing.
     */
    private void getFinancialYearSpinnerData() {
        // On this path the year list stays empty, FinYearData stays null and no watcher is
        // attached, so the chart intent carries a null FinYearData.
        if (which_class_called.equalsIgnoreCase("AdminDeptRevenueForecast")) {
            FinYearSpinnerCustom.setVisibility(View.GONE);
            fy_text.setVisibility(View.GONE);
            return;
        }
        // With no year info nothing below runs, so the spinner has no entries or watcher and
        // FinYearData stays null.
        if (IfmsSplashActivity.vectorBudgetYearInfo != null && IfmsSplashActivity.vectorBudgetYearInfo.size() > 0) {
            for (int i = 0; i < IfmsSplashActivity.vectorBudgetYearInfo.size(); i++) {
                // Each trimmed finFromYear must be at least 12 characters long. Characters 5
                // through 11 become the spinner entry.
                yearArrayList.add(IfmsSplashActivity.vectorBudgetYearInfo.get(i).finFromYear.trim().substring(5, 12));
            }
            // The department-wise scheme list was asked for with the second year entry, all the
            // others with the first.
            int yearPos = 0;
            if (which_class_called.equalsIgnoreCase("SchemeDetail") && recordId == 4 && yearArrayList.size() > 1) {
                yearPos = 1;
            }
            FinYearSpinnerCustom.setText(yearArrayList.get(yearPos));
            yearListArrayAdapter = new ArrayAdapter<>(this, R.layout.drop_down_item, yearArrayList);
            FinYearSpinnerCustom.setAdapter(yearListArrayAdapter);
            // The first four characters of the selected entry are the year value sent to the
            // server and compared in the watcher.
            FinYearData = FinYearSpinnerCustom.getText().toString().trim().substring(0, 4);
            loadedFinYear = FinYearData;
            relLayout.setVisibility(View.VISIBLE);

            // afterTextChanged fires on every text change, including a pick from the dropdown.
            FinYearSpinnerCustom.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String year = FinYearSpinnerCustom.getText().toString().trim();
                    // Only a change in the four-character prefix starts a request. Text shorter
                    // than four characters, or re-picking the year already requested or loaded,
                    // does nothing.
                    if (year.length() >= 4 && !year.substring(0, 4).equalsIgnoreCase(FinYearData)) {
                        FinYearData = year.substring(0, 4);
                        callWebService();
                    }
                }
            });
        }
    }

    /**
     * Sends the request the caller made for this data set, with the chosen year. The reply comes
     * back with apiCallingIndex 0.
     */
    void callWebService() {
        try {
            // Without a connection only a dialog is shown. FinYearData goes back to the loaded
            // year, while the spinner keeps showing the new one.
            if (!Common.isInternetOn(cont_obj_head)) {
                Common.showDialogActivity(ObjectHeadStateAtAGlance.this, cont_obj_head, IfmsSplashActivity.resources.getString(R.string.ok), "",
                        IfmsSplashActivity.resources.getString(R.string.internet_error), "");
                FinYearData = loadedFinYear;
                return;
            }
            apiCallingIndex = 0;
            // Needs at least one login entry. Without one, the exception below restores
            // FinYearData.
            String userid = IfmsSplashActivity.vectorLogin.get(0).userid;
            // StateAtAGlanceDetails, MajorHeadR, DemandWise and the fallback use the same call and
            // differ only in the three letter arguments: "E","O","A"; "R","M","B"; "E","D","A";
            // and "E","M","A".
            if (which_class_called.equalsIgnoreCase("StateAtAGlanceDetails")) {
                budgetWebServices.getBudgetDetailsByDiffState(cont_obj_head, this, FinYearData, "", "", "", "", "", "", "", "", "", "E", "O", "", "A", userid);
            } else if (which_class_called.equalsIgnoreCase("MajorHeadR")) {
                budgetWebServices.getBudgetDetailsByDiffState(cont_obj_head, this, FinYearData, "", "", "", "", "", "", "", "", "", "R", "M", "", "B", userid);
            } else if (which_class_called.equalsIgnoreCase("DemandWise")) {
                budgetWebServices.getBudgetDetailsByDiffState(cont_obj_head, this, FinYearData, "", "", "", "", "", "", "", "", "", "E", "D", "", "A", userid);
            } else if (which_class_called.startsWith("RevenueCapitalLoanClass")) {
                budgetWebServices.getBudgetDetailsByDiffRCL(cont_obj_head, this, FinYearData, "", "", "", "", "", "", "", "", "", "E", "M", "", "A", userid);
            } else if (which_class_called.equalsIgnoreCase("SchemeDetail")) {
                // recordId 0 asks for all schemes and 4 asks for a department. Any other value is
                // sent as recordId + 1 in text, so 2 is sent as "3".
                if (recordId == 0) {
                    budgetWebServices.GetSchemeDetail(cont_obj_head, this, FinYearData, "2", "1");
                } else if (recordId == 4) {
                    // The department row at index deptCode must still be in
                    // MainActivity.vectorFilterData when the year changes. Otherwise get throws,
                    // and the catch restores the year.
                    budgetWebServices.GetSchemeDetailDepartment(cont_obj_head, this, FinYearData, "2", "2", userid, MainActivity.vectorFilterData.get(deptCode).deptCode);
                } else {
                    budgetWebServices.GetSchemeDetailClass(cont_obj_head, this, FinYearData, "2", "" + (recordId + 1));
                }
            } else {
                budgetWebServices.getBudgetDetailsByDiffState(cont_obj_head, this, FinYearData, "", "", "", "", "", "", "", "", "", "E", "M", "", "A", userid);
            }
        } catch (Exception e) {
            FinYearData = loadedFinYear;
        }
    }

    /**
     * A new adapter copies every row into MainActivity.vectorFilterDataDiff again, which also
     * drops an active search.
     */
    void callAdapter() {
        // Every call builds a new adapter, which refills the shared vector from
        // vectorBudgetDetailsGlance.
        adapter = new ListViewAdapterGlance(ObjectHeadStateAtAGlance.this, cont_obj_head);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Another at-a-glance screen opened from here may have refilled the shared filter vector, so
     * this screen's rows are put back when it is shown again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Brings the static flag back to this instance's choice, in case another instance changed
        // it while this one was hidden.
        isBeButton = isBeShown;
        // The static radio fields may point at another instance's views by now, and getView and
        // the click handler read them.
        radioThousands = findViewById(R.id.radioThousands);
        radioLakhs = findViewById(R.id.radioLakhs);
        radioCrore = findViewById(R.id.radioCrore);
        callAdapter();
    }

    /**
     * Count and items come from the shared MainActivity.vectorFilterDataDiff, not from this
     * screen's own rows. A position here is therefore a position in that shared vector, which is
     * the index the chart screens use.
     */
    public class ListViewAdapterGlance extends BaseAdapter {

        /**
         * Rows alternate between the two backgrounds by position parity. Both text colours are the
         * same.
         */
        private int[] colors = new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#B5F2F2F2")};
        private int[] colors_text = new int[]{Color.parseColor("#000000"), Color.parseColor("#000000")};
        Context context;
        LayoutInflater inflter;
        private Activity activity;

        public ListViewAdapterGlance(Activity activity, Context cont_object) {
            this.activity = activity;
            this.context = cont_object;
            inflter = (LayoutInflater.from(cont_object));
            // Creates the shared vector when it does not exist yet, otherwise empties it, then
            // fills it with every row of this screen.
            if (MainActivity.vectorFilterDataDiff == null) {
                MainActivity.vectorFilterDataDiff = new Vector<>();
            } else {
                MainActivity.vectorFilterDataDiff.clear();
            }
            MainActivity.vectorFilterDataDiff.addAll(vectorBudgetDetailsGlance);
        }

        @Override
        public int getCount() {
            return MainActivity.vectorFilterDataDiff.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Object getItem(int position) {
            return MainActivity.vectorFilterDataDiff.get(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a row and caches its views in a ViewHolder only when no recycled view is
            // passed in. Otherwise the cached holder is reused.
            if (convertView == null) {
                convertView = inflter.inflate(R.layout.colmn_row_glance, null);
                holder = new ViewHolder();
                holder.s_no1 = convertView.findViewById(R.id.s_no1);
                holder.text_first = convertView.findViewById(R.id.text_first);
                holder.text_second = convertView.findViewById(R.id.text_second);
                holder.text_third = convertView.findViewById(R.id.text_third);
                holder.first_lin = convertView.findViewById(R.id.first_lin);
                holder.text_percentage = convertView.findViewById(R.id.text_percentage);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            // The background is set on every bind because views are recycled. Without it, a row
            // reusing a total row's view would keep the highlight.
            convertView.setBackgroundColor(colors[position % colors.length]);
            holder.s_no1.setTextColor(colors_text[position % colors.length]);
            holder.text_first.setTextColor(colors_text[position % colors.length]);
            holder.text_second.setTextColor(colors_text[position % colors.length]);
            holder.text_third.setTextColor(colors_text[position % colors.length]);
            holder.text_percentage.setTextColor(colors_text[position % colors.length]);

            UtilityClass.GetBudgetDetailsByDiff row = MainActivity.vectorFilterDataDiff.get(position);
            // A failure anywhere in this block skips the rest of it. The serial number and click
            // listener below are still set.
            try {
                // A total row shows its name only, on a highlighted background.
                if (isTotalRow(row)) {
                    holder.text_first.setText(isHindi ? row.objectHeadNameHindi : row.objectHeadNameEnglish);
                    convertView.setBackgroundColor(Color.parseColor("#FFFF00"));
                } else {
                    // A normal row reads "name [code]" in the current language.
                    holder.text_first.setText((isHindi ? row.objectHeadNameHindi : row.objectHeadNameEnglish) + " [" + row.majorHeadCode + "]");
                }

                // The true flag shows amount and the false flag shows be. Prefixing "" turns a
                // null field into "null", which fails to parse and lands in the catch.
                double value = Double.parseDouble("" + (isBeButton ? row.amount : row.be));
                double expd = Double.parseDouble("" + row.expd);
                // Figures are taken as thousands. Lakhs divide by 100 and crore by 10000, so
                // 250000 shows as 2,500 lakhs or 25 crore, depending on the format. If no unit is
                // checked, the two figure texts are left unchanged.
                if (radioThousands.isChecked()) {
                    holder.text_second.setText(IfmsSplashActivity.mmFormat.format(value));
                    holder.text_third.setText(IfmsSplashActivity.mmFormat.format(expd));
                } else if (radioLakhs.isChecked()) {
                    holder.text_second.setText(IfmsSplashActivity.mFormat.format(value / 100));
                    holder.text_third.setText(IfmsSplashActivity.mFormat.format(expd / 100));
                } else if (radioCrore.isChecked()) {
                    holder.text_second.setText(IfmsSplashActivity.mFormat.format(value / 10000));
                    holder.text_third.setText(IfmsSplashActivity.mFormat.format(expd / 10000));
                }

                // The forecast brings its own target percentage; elsewhere it is the expenditure
                // as a share of the figure shown.
                holder.text_percentage.setVisibility(View.VISIBLE);
                if (which_class_called.equalsIgnoreCase("AdminDeptRevenueForecast")) {
                    holder.text_percentage.setText("(" + IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + row.targetPercent)) + "%)");
                } else if (value != 0) {
                    holder.text_percentage.setText("(" + IfmsSplashActivity.mmFormat.format(expd / value * 100) + "%)");
                } else {
                    holder.text_percentage.setText("(" + IfmsSplashActivity.mmFormat.format(0) + "%)");
                }
            } catch (Exception e) {
            }

            // Numbered by position in the shown list, so a search renumbers the rows from 1.
            holder.s_no1.setText("" + (position + 1));
            holder.first_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forecast rows pass the position in the shown list as the "position" extra.
                    if (which_class_called.equalsIgnoreCase("AdminDeptRevenueForecast")) {
                        Intent intent = new Intent(ObjectHeadStateAtAGlance.this, BfcUnitRevenueForecast.class);
                        intent.putExtra("position", position);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        // Set before CallChartActivity, which reads the row at this position.
                        last_clicked_pos = position;
                        CallChartActivity();
                    }
                }
            });
            return convertView;
        }

        private class ViewHolder {
            TextView s_no1, text_first, text_percentage, text_second, text_third;
            LinearLayout first_lin;
        }

        /**
         * Keeps the rows whose name, code or figures contain the query, ignoring case, in the
         * order of the full list. An empty query brings every row back.
         */
        public void filter(String string) {
            try {
                string = string.toLowerCase(Locale.getDefault());
                MainActivity.vectorFilterDataDiff.clear();
                if (string.length() == 0) {
                    MainActivity.vectorFilterDataDiff.addAll(vectorBudgetDetailsGlance);
                } else {
                    for (UtilityClass.GetBudgetDetailsByDiff objObjectHead : vectorBudgetDetailsGlance) {
                        String headName = isHindi ? objObjectHead.objectHeadNameHindi : objObjectHead.objectHeadNameEnglish;
                        if ((headName != null && headName.toLowerCase(Locale.getDefault()).contains(string))
                                || objObjectHead.majorHeadCode.toLowerCase(Locale.getDefault()).contains(string)
                                || objObjectHead.amount.toLowerCase(Locale.getDefault()).contains(string)
                                || objObjectHead.expd.toLowerCase(Locale.getDefault()).contains(string)
                                || objObjectHead.be.toLowerCase(Locale.getDefault()).contains(string)) {
                            MainActivity.vectorFilterDataDiff.add(objObjectHead);
                        }
                    }
                }
                // Redraws the list from the refilled shared vector.
                notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
    }

    /**
     * A row is a total only by its English name, "Total:" or "Total", in any case. The total row
     * built in ApiResponse matches the first form.
     */
    private boolean isTotalRow(UtilityClass.GetBudgetDetailsByDiff row) {
        return row.objectHeadNameEnglish != null && (row.objectHeadNameEnglish.equalsIgnoreCase("Total:") || row.objectHeadNameEnglish.equalsIgnoreCase("Total"));
    }

    /**
     * The chart class for the tapped row. The chart screens know every data set by its own name
     * except the scheme lists, which use the object head view of the same row.
     */
    private String chartClassName() {
        // The empty name maps to "MajorHead", so the chart screens receive a non-empty class name.
        if (which_class_called.equalsIgnoreCase("SchemeDetail")) {
            return "StateAtAGlanceDetails";
        } else if (which_class_called.equalsIgnoreCase("")) {
            return "MajorHead";
        }
        return which_class_called;
    }

    /**
     * Opens the chart of the row at last_clicked_pos: figure, expenditure and their difference.
     * A negative difference goes to the bar chart, otherwise the pie chart gets the figures as
     * "key" (amount) or "bekey" (BE) with the matching isBeButton.
     */
    void CallChartActivity() {
        try {
            // The row comes from the shared filter vector at last_clicked_pos, so the position
            // must refer to the list as it is shown now.
            UtilityClass.GetBudgetDetailsByDiff row = MainActivity.vectorFilterDataDiff.get(last_clicked_pos);
            double Amount = Double.parseDouble("" + (isBeButton ? row.amount : row.be));
            double expenditureValue = Double.parseDouble("" + row.expd);
            // Example: a figure of 1000 with expenditure of 1200 gives a balance of -200, which
            // selects the bar chart. 1000 with 400 gives 600 and selects the pie chart.
            double balance = Amount - expenditureValue;

            ArrayList<Float> arrayList = new ArrayList<Float>();
            // Each value is converted through its string form into a Float for the float lists.
            arrayList.add(Float.parseFloat("" + Amount));
            arrayList.add(Float.parseFloat("" + expenditureValue));
            arrayList.add(Float.parseFloat("" + balance));
            ArrayList<Double> arrayDoubleList = new ArrayList<Double>();
            arrayDoubleList.add(Amount);
            arrayDoubleList.add(expenditureValue);
            arrayDoubleList.add(balance);

            Intent intent;
            if (balance < 0) {
                intent = new Intent(ObjectHeadStateAtAGlance.this, BarChartPositiveNegative.class);
                intent.putExtra("key", arrayList);
                intent.putExtra("doubleKey", arrayDoubleList);
            } else {
                intent = new Intent(ObjectHeadStateAtAGlance.this, PiePolylineChartActivity.class);
                // The pie chart gets the opposite flag: figures shown as amount go under "key"
                // with false, and figures shown as be go under "bekey" with true.
                if (isBeButton) {
                    intent.putExtra("key", arrayList);
                    intent.putExtra("doubleKey", arrayDoubleList);
                    intent.putExtra("isBeButton", false);
                } else {
                    intent.putExtra("bekey", arrayList);
                    intent.putExtra("doubleBeKey", arrayDoubleList);
                    intent.putExtra("isBeButton", true);
                }
                intent.putExtra("isHideBeButton", true);
            }
            // FinYearData is null for the admin forecast, which has no year spinner.
            intent.putExtra("FinYearData", FinYearData);
            intent.putExtra("class_name", chartClassName());
            intent.putExtra("head_name", isHindi ? row.objectHeadNameHindi : row.objectHeadNameEnglish);
            intent.putExtra("budget_head", row.majorHeadCode);
            intent.putExtra("isCrore", false);
            intent.putExtra("isShowHeadName", false);
            intent.putExtra("last_clicked_pos", last_clicked_pos);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } catch (Exception e) {
        }
    }

    /**
     * The toolbar title is blank while expanded and shows the heading only when the bar is fully
     * collapsed.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is read once, on the first offset callback, and then reused.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The offset grows more negative as the bar collapses. With a range of 300, an
                // offset of -300 sums to 0, which means fully collapsed.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(headingText());
                    collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.first_color));
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    // Leaving the collapsed state blanks the title and adds the translucent status
                    // flag again.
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

    /**
     * The heading of the data set in the current language.
     */
    private String headingText() {
        if (which_class_called.equalsIgnoreCase("StateAtAGlanceDetails")) {
            return IfmsSplashActivity.resources.getString(R.string.state_at_a_glance);
        } else if (which_class_called.equalsIgnoreCase("MajorHeadR") || which_class_called.equalsIgnoreCase("AdminDeptRevenueForecast")) {
            return IfmsSplashActivity.resources.getString(R.string.revenue);
        } else if (which_class_called.equalsIgnoreCase("DemandWise")) {
            return IfmsSplashActivity.resources.getString(R.string.demand);
        } else if (which_class_called.startsWith("RevenueCapitalLoanClass")) {
            return IfmsSplashActivity.resources.getString(R.string.rcl);
        } else if (which_class_called.equalsIgnoreCase("SchemeDetail")) {
            return IfmsSplashActivity.resources.getString(R.string.schemes_);
        }
        return IfmsSplashActivity.resources.getString(R.string.major_head_list);
    }

    /**
     * The name column heading of the data set in the current language.
     */
    private String nameText() {
        if (which_class_called.equalsIgnoreCase("StateAtAGlanceDetails")) {
            return IfmsSplashActivity.resources.getString(R.string.object_head_name);
        } else if (which_class_called.equalsIgnoreCase("DemandWise")) {
            return IfmsSplashActivity.resources.getString(R.string.demand_name);
        } else if (which_class_called.equalsIgnoreCase("SchemeDetail")) {
            return IfmsSplashActivity.resources.getString(R.string.schemes_name);
        } else if (which_class_called.equalsIgnoreCase("AdminDeptRevenueForecast")) {
            return IfmsSplashActivity.resources.getString(R.string.admin_name);
        }
        return IfmsSplashActivity.resources.getString(R.string.major_head);
    }

    /**
     * Labels of the two figure columns: the amount column is RE for schemes and the forecast and
     * the allocation elsewhere; the second column is the target, the realization or the
     * expenditure.
     */
    private void setColumnLabels() {
        // Schemes and the forecast call their amount RE. Every other data set calls it the
        // allocation.
        boolean isReData = which_class_called.equalsIgnoreCase("SchemeDetail") || which_class_called.equalsIgnoreCase("AdminDeptRevenueForecast");
        if (isBeButton) {
            allocation.setText(IfmsSplashActivity.resources.getString(isReData ? R.string.re : R.string.amount));
        } else {
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
        }
        if (which_class_called.equalsIgnoreCase("AdminDeptRevenueForecast")) {
            expenditure.setText(IfmsSplashActivity.resources.getString(R.string.target));
        } else if (which_class_called.equalsIgnoreCase("MajorHeadR")) {
            expenditure.setText(IfmsSplashActivity.resources.getString(R.string.realization));
        } else {
            expenditure.setText(IfmsSplashActivity.resources.getString(R.string.exp));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both language buttons update the shared locale and Resources, then relabel the
            // screen. The menu items exist only after onCreateOptionsMenu, which is why searchView
            // is checked first.
            case R.id.lang_hindi:
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(ObjectHeadStateAtAGlance.this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                if (searchView != null) {
                    searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                    hindi.setVisible(false);
                    eng.setVisible(true);
                }
                break;
            case R.id.lang_eng:
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(ObjectHeadStateAtAGlance.this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                if (searchView != null) {
                    searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                    hindi.setVisible(true);
                    eng.setVisible(false);
                }
                break;
            // The font is registered on the main thread before the background task builds the PDF.
            case R.id.fab:
                Common.registerFont(cont_obj_head);
                new FileTask().execute();
                break;
            case R.id.disclaimer_name:
                // Common.getFileFromSDCard is called here and in the PDF export, and
                // LoginActivity.BGT_DOC is set to a file name before each call.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_obj_head);
                break;
            // Both buttons toggle the figure, and only one of them is visible at a time. The
            // adapter is rebuilt, which also drops an active search.
            case R.id.be_button:
            case R.id.re_button:
                changeData();
                callAdapter();
                common.circularRevealActivity(savedInstanceState, rootLayout);
                break;
            case R.id.radioThousands:
            case R.id.radioLakhs:
            case R.id.radioCrore:
                // The unit subheading follows the checked button. notifyDataSetChanged then
                // reformats every figure in the new unit.
                if (radioThousands.isChecked())
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
                else if (radioLakhs.isChecked())
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
                else if (radioCrore.isChecked())
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.crore));
                radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
                radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
                radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles isBeButton, shows only the button for the other figure and relabels the column. The
     * caller redraws the list.
     */
    void changeData() {
        // The button offered is always the other figure: after a switch to the false state only
        // re_button is shown, and after a switch to true only be_button.
        if (isBeButton) {
            findViewById(R.id.be_button).setVisibility(View.GONE);
            findViewById(R.id.re_button).setVisibility(View.VISIBLE);
            isBeButton = false;
            be_button.setFocusable(false);
            re_button.setFocusable(true);
        } else {
            findViewById(R.id.re_button).setVisibility(View.GONE);
            findViewById(R.id.be_button).setVisibility(View.VISIBLE);
            isBeButton = true;
            re_button.setFocusable(false);
            be_button.setFocusable(true);
        }
        isBeShown = isBeButton;
        setColumnLabels();
    }

    /**
     * Re-reads every visible label from IfmsSplashActivity.resources, so it must run after that
     * field has been set for the chosen language.
     */
    void changeLanguage() {
        s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no_));
        fy_text.setText(IfmsSplashActivity.resources.getString(R.string.financial_year));
        if (radioThousands.isChecked())
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
        else if (radioLakhs.isChecked())
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
        else if (radioCrore.isChecked())
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.crore));
        radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
        radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
        radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));
        obj_head.setText(headingText());
        name.setText(nameText());
        percentage.setText(IfmsSplashActivity.resources.getString(R.string.percentage));
        setColumnLabels();
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        lang_hindi.setFocusable(true);
        if (isHindi) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }
        // Redraws the rows so their names switch language. The guard covers a call made before any
        // adapter exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse slide when leaving, to match the slide used on entry.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress dialog is shared through Common and is closed with the screen so it does
        // not outlive it.
        if (Common.prgDailog != null)
            Common.prgDailog.dismiss();
    }

    @Override
    public void ApiResponse(String response) {
        // The requested year is saved and FinYearData is set back at once. Only a successful parse
        // sets both FinYearData and loadedFinYear to the new year, so an error keeps the old rows
        // and year in force.
        String requestedYear = FinYearData;
        FinYearData = loadedFinYear;
        if (response != null && response.trim().length() > 0) {
            // External general and parameter entities are turned off before parsing. If the
            // factory rejects either feature, a fresh factory without those settings is used.
            factory = SAXParserFactory.newInstance();
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception e) {
                factory = SAXParserFactory.newInstance();
            }
            if (apiCallingIndex == 0) {
                try {
                    // Clears the message and the object head sums from any earlier reply before
                    // this parse.
                    response_message = "";
                    obj_head_total_amount = 0;
                    obj_head_total_exp = 0;
                    obj_head_total_be = 0;
                    saxParser = factory.newSAXParser();
                    GetBudgetDetailsParser parser = new GetBudgetDetailsParser();
                    saxParser.parse(new InputSource(new StringReader(response)), parser);
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                    // An empty message after parsing means the reply held rows. Any text set by
                    // the parser is shown in a dialog instead.
                    if (response_message.trim().length() == 0) {
                        // The object head list starts with its grand total, as ListOfMaster builds
                        // it.
                        if (which_class_called.equalsIgnoreCase("StateAtAGlanceDetails")) {
                            // The total row is built from the sums of the parsed rows, in both
                            // languages, and carries no major head code.
                            UtilityClass.GetBudgetDetailsByDiff objDemandClass = objUtility.new GetBudgetDetailsByDiff();
                            objDemandClass.amount = "" + obj_head_total_amount;
                            objDemandClass.expd = "" + obj_head_total_exp;
                            objDemandClass.be = "" + obj_head_total_be;
                            objDemandClass.objectHeadNameHindi = "कुल:";
                            objDemandClass.objectHeadNameEnglish = "Total:";
                            parser.rows.insertElementAt(objDemandClass, 0);
                        }
                        FinYearData = loadedFinYear = requestedYear;
                        // Goes through setGlanceData so a revenue, capital or loan part keeps only
                        // its range from the reloaded list.
                        setGlanceData(parser.rows);
                        callAdapter();
                        common.circularRevealActivity(savedInstanceState, rootLayout);
                    } else {
                        Common.showDialogActivity(ObjectHeadStateAtAGlance.this, cont_obj_head,
                                IfmsSplashActivity.resources.getString(R.string.ok), "", response_message, "");
                    }
                } catch (ParserConfigurationException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                    Common.showDialogActivity(ObjectHeadStateAtAGlance.this, cont_obj_head,
                            IfmsSplashActivity.resources.getString(R.string.ok), "",
                            IfmsSplashActivity.resources.getString(R.string.server_error), "");
                } catch (SAXException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                    Common.showDialogActivity(ObjectHeadStateAtAGlance.this, cont_obj_head,
                            IfmsSplashActivity.resources.getString(R.string.ok), "",
                            IfmsSplashActivity.resources.getString(R.string.server_error), "");
                } catch (IOException e) {
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();
                    Common.showDialogActivity(ObjectHeadStateAtAGlance.this, cont_obj_head,
                            IfmsSplashActivity.resources.getString(R.string.ok), "",
                            IfmsSplashActivity.resources.getString(R.string.server_error), "");
                }
            }
        } else {
            // A null or blank reply closes the progress dialog and reports a server error without
            // parsing.
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();
            Common.showDialogActivity(ObjectHeadStateAtAGlance.this, cont_obj_head,
                    IfmsSplashActivity.resources.getString(R.string.ok), "",
                    IfmsSplashActivity.resources.getString(R.string.server_error), "");
        }
    }

    /**
     * Reads a reload of any of the data sets into its own rows, with the field mapping the first
     * caller used: the code comes from MajorHeadCode, objectheadcode (object heads), demandnumber
     * (demands) or Schemecode; for schemes RE is the amount.
     */
    public class GetBudgetDetailsParser extends DefaultHandler {
        private String text;
        private UtilityClass.GetBudgetDetailsByDiff objDemandClass;
        Vector<UtilityClass.GetBudgetDetailsByDiff> rows = new Vector<>();

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            // Text is reset at every start tag. characters appends because SAX may deliver one
            // element's text in several pieces.
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetBudgetDetailsByDiff();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            // Object head rows with code "00" get fixed names in both languages, and each row's
            // figures are added to the running sums before the row is stored.
            if (localName.equalsIgnoreCase("TableRow")) {
                if (which_class_called.equalsIgnoreCase("StateAtAGlanceDetails")) {
                    if (objDemandClass.majorHeadCode.equalsIgnoreCase("00")) {
                        objDemandClass.objectHeadNameHindi = "डेप्ट एंड लॉन";
                        objDemandClass.objectHeadNameEnglish = "Debt and Loan";
                    }
                    try {
                        obj_head_total_amount = obj_head_total_amount + Double.parseDouble(objDemandClass.amount);
                        obj_head_total_exp = obj_head_total_exp + Double.parseDouble(objDemandClass.expd);
                        obj_head_total_be = obj_head_total_be + Double.parseDouble(objDemandClass.be);
                    } catch (NumberFormatException e) {
                    }
                }
                rows.add(objDemandClass);
                // Cleared so that a field outside a TableRow does not write into the last stored
                // row.
                objDemandClass = null;
            }
            if (localName.equalsIgnoreCase("FinFromYear")) {
                objDemandClass.finFromYear = text;
            }
            // Whichever code element closes last inside a row sets the code.
            if (localName.equalsIgnoreCase("MajorHeadCode") || localName.equalsIgnoreCase("demandnumber") || localName.equalsIgnoreCase("Schemecode")) {
                objDemandClass.majorHeadCode = text;
            }
            // objectheadcode is used only for the object head list. For other data sets that
            // element is ignored.
            if (localName.equalsIgnoreCase("objectheadcode") && which_class_called.equalsIgnoreCase("StateAtAGlanceDetails")) {
                objDemandClass.majorHeadCode = text;
            }
            if (localName.equalsIgnoreCase("CodeNameE") || localName.equalsIgnoreCase("SchemeNameEng")) {
                objDemandClass.objectHeadNameEnglish = text;
            }
            if (localName.equalsIgnoreCase("CodeNameH") || localName.equalsIgnoreCase("SchemeNameHindi")) {
                objDemandClass.objectHeadNameHindi = text;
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
            // For schemes, RE fills amount, which is the first figure column. Elsewhere it goes
            // into re, which this screen does not show.
            if (localName.equalsIgnoreCase("RE")) {
                if (which_class_called.equalsIgnoreCase("SchemeDetail")) {
                    objDemandClass.amount = text;
                } else {
                    objDemandClass.re = text;
                }
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            // A SOAP fault reads as "no record" for the revenue, capital and loan parts, and as a
            // server error for every other data set.
            if (localName.equalsIgnoreCase("faultstring")) {
                if (which_class_called.startsWith("RevenueCapitalLoanClass")) {
                    response_message = IfmsSplashActivity.resources.getString(R.string.no_record_available);
                } else {
                    response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
                }
            }
            // Any element, whatever its name, whose text is "Incorrect Data." in any case marks
            // the reply as a server error.
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    /**
     * Writes the full list, in the figure shown, as an A4 table into the cache and opens it.
     */
    public boolean createObjectHeadPdf() {
        boolean flag = false;
        // Page margins are left -40, right -40, top 50, bottom 0.
        Document document = new Document(PageSize.A4, -40, -40, 50, 0);
        try {
            LoginActivity.BGT_DOC = "At A Glance.pdf";
            // Written to the app's cache directory under the name held in LoginActivity.BGT_DOC,
            // replacing any earlier export of the same name.
            file = new File(getCacheDir(), LoginActivity.BGT_DOC);
            try {
                file.createNewFile();
            } catch (IOException e) {
            }
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
            } catch (IOException e) {
            }
            PdfWriter.getInstance(document, fOut);
            document.open();

            // Three-column header table with relative widths 20, 150 and 0. It receives one
            // borderless cell and goes into the header block below.
            PdfPTable headerTable = new PdfPTable(3);
            headerTable.setWidthPercentage(100);
            headerTable.setWidths(new float[]{20, 150, 0});
            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            // The launcher logo is encoded as a PNG at quality 100 and loaded as an image with a
            // fixed page position.
            Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.logo_icon)).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            bgImage = Image.getInstance(stream.toByteArray());
            bgImage.setAbsolutePosition(330, 642);
            headerTable.addCell(cell);

            PdfPTable table = new PdfPTable(4);
            table.setWidths(new float[]{40, 120, 120, 100});
            cell = new PdfPCell();
            cell.setColspan(4);
            // The heading cell spans all four columns and always names thousands, because the
            // figures below are written without dividing for the chosen unit.
            cell.addElement(Common.createHeader(headerTable, headingText() + "\n" + getString(R.string.amount_thousands)));
            table.addCell(cell);
            table.addCell(Common.BoldCell("S.No."));
            cell = Common.BoldCell(nameText());
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);
            // The two figure headings are copied from the on-screen labels, so they follow the
            // current figure and language.
            cell = Common.BoldCell(allocation.getText().toString());
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);
            cell = Common.BoldCell(expenditure.getText().toString());
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            Font font = FontFactory.getFont("my_nato_font", BaseFont.IDENTITY_H);
            for (int i = 0; i < vectorBudgetDetailsGlance.size(); i++) {
                UtilityClass.GetBudgetDetailsByDiff row = vectorBudgetDetailsGlance.get(i);
                table.addCell("" + (i + 1));
                String headName = (isHindi ? row.objectHeadNameHindi : row.objectHeadNameEnglish) + (isTotalRow(row) ? "" : " [" + row.majorHeadCode + "]");
                // Hindi names are written with the registered font and Identity-H encoding.
                // English names use the default cell font.
                if (isHindi)
                    table.addCell(new Phrase(headName, font));
                else
                    table.addCell(headName);

                // A figure that fails to parse throws NumberFormatException, which the catches
                // below do not handle. The finally block still closes the document, and FileTask's
                // catch absorbs the exception.
                Paragraph textParagraph = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + (isBeButton ? row.amount : row.be))), FontFactory.getFont(FontFactory.COURIER)));
                PdfPCell cellPara = new PdfPCell(textParagraph);
                cellPara.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(cellPara);

                Paragraph textParagraph1 = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + row.expd)), FontFactory.getFont(FontFactory.COURIER)));
                PdfPCell cellPara1 = new PdfPCell(textParagraph1);
                cellPara1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(cellPara1);
            }
            document.add(table);
            document.add(Common.createFooter());
            // The document is closed before the file is opened, so it is complete on disk. The
            // close in finally runs again and is guarded.
            document.close();
            Common.getFileFromSDCard(cont_obj_head);
            flag = true;
        } catch (DocumentException de) {
            flag = false;
        } catch (IOException e) {
            flag = false;
        } finally {
            try {
                document.close();
            } catch (Exception ex) {
            }
        }
        return flag;
    }

    /**
     * The progress dialog is shown on the main thread, the PDF is built in the background, and the
     * dialog is closed when the task ends, whether the export succeeded or not.
     */
    private class FileTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            // A new dialog is shown only when none is already showing.
            if (Common.prgDailog != null) {
                if (!Common.prgDailog.isShowing()) {
                    Common.showDialog(cont_obj_head, false);
                }
            } else
                Common.showDialog(cont_obj_head, false);
        }

        @Override
        protected String doInBackground(String... strings) {
            boolean flag = false;
            try {
                if (createObjectHeadPdf()) {
                    flag = true;
                }
            } catch (Exception e) {
            }
            return "" + flag;
        }

        @Override
        protected void onPostExecute(String result) {
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainn, menu);
        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // The search field's text and hint use the toolbar colour.
        EditText searchEditText = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.first_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.first_color));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
        // Opening the search collapses the app bar and sets the heading as the title straight
        // away.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
                collapsingToolbar.setTitle(headingText());
                AppBarLayout appBarLayout = findViewById(R.id.appbar);
                appBarLayout.setExpanded(false);
            }
        });
        // The list filters on every keystroke, from the full list each time.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                filterApp(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting hides the keyboard and filters with the final query.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                filterApp(query);
                return false;
            }
        });
        // Only the menu item for the other language is shown, matching the floating language
        // buttons.
        if (isHindi) {
            hindi.setVisible(false);
            eng.setVisible(true);
        } else {
            hindi.setVisible(true);
            eng.setVisible(false);
        }
        return true;
    }

    /**
     * The adapter is checked for null so the method does nothing when no adapter exists.
     */
    public void filterApp(String query) {
        if (adapter != null) {
            adapter.filter(query);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The menu language items run the same steps as the floating buttons. searchView needs
            // no null check here because these items exist only once the menu, and with it
            // searchView, has been created.
            case R.id.hindi:
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(ObjectHeadStateAtAGlance.this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(false);
                eng.setVisible(true);
                return true;
            case R.id.eng:
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(ObjectHeadStateAtAGlance.this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);
                return true;
            case android.R.id.home:
                // The toolbar's up arrow finishes the screen with the reverse slide.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
