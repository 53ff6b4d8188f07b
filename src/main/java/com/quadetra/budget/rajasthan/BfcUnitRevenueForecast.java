/*
 * An Android screen that fetches revenue forecast rows for one parent head, chosen by the
 * "position" extra, and lists them by BFC unit. It can show one of two figure columns, switch
 * between three display units and two languages, filter rows as the user types, and export the
 * full list to a PDF. onCreate starts a web service call, and the reply comes back through
 * ApiResponse. ApiResponse runs the SAX parser, which fills the static
 * vectorBudgetBfcUnitForecast. callAdapter then copies that vector into
 * vectorFilterBfcUnitForecast, and the list draws from that copy. The static isBeButton flag,
 * toggled only by changeData, decides which figure column the list and the PDF use.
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
import java.util.Locale;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The activity receives web service replies through BudgetInterface.ApiResponse and handles every
 * tappable view in its single onClick switch.
 */
public class BfcUnitRevenueForecast extends AppCompatActivity implements View.OnClickListener, BudgetInterface {
    Common common;
    private Context cont_obj_head;
    /**
     * Kept only so the parser can create UtilityClass.GetBudgetDetailsByDiff rows with the
     * objUtility.new syntax, since that type is an inner class of UtilityClass.
     */
    private static UtilityClass objUtility;
    /**
     * Holds every row from the last parse and is rebuilt by each BfcUnitRevenueForecastParser. It
     * is static, so other classes can read it, and the PDF export always uses this full list.
     */
    public static Vector<UtilityClass.GetBudgetDetailsByDiff> vectorBudgetBfcUnitForecast;
    /**
     * Holds the rows the list currently shows, either a full copy or a search subset. getView, the
     * chart launchers and last_clicked_pos all index into this vector, not the full one.
     */
    public static Vector<UtilityClass.GetBudgetDetailsByDiff> vectorFilterBfcUnitForecast;
    private String response_message, FinYearData = null;
    private FloatingActionButton re_button, be_button, fab, lang_hindi, lang_eng;
    private ArrayAdapter<String> yearListArrayAdapter;
    private ArrayList<String> yearArrayList;
    public PopupWindow mPopupWindow;
    private boolean isHindi;
    private RelativeLayout relLayout;
    private Image bgImage;
    private File file;
    private ListViewAdapterGlance adapter;
    private TextView love_music, disclaimer_name, allocation, expenditure, s_no, name, user_info, user_dept, fy_text, plz_text, admin_dept1, obj_head;
    /**
     * An index into vectorFilterBfcUnitForecast that the chart launcher methods use. It is not
     * assigned anywhere in this class.
     */
    public static int last_clicked_pos;
    /**
     * When true, the second column shows the amount parsed from ReCfy; when false, it shows be
     * from BeNfy. Only changeData flips it, and the flag is static, so it outlives this activity
     * instance.
     */
    public static boolean isBeButton;
    private BottomNavigationView bottomNavigationView;
    private SAXParser saxParser;
    private PdfPCell cell;
    private ListView listView;
    private SearchView searchView;
    /**
     * These are static so their checked state can be read without an instance. The adapter checks
     * them in order (thousands, lakhs, crore) to pick the divisor.
     */
    public static RadioButton radioThousands, radioLakhs, radioCrore;
    private RadioGroup radioGroup;
    private MenuItem hindi, eng;
    /**
     * ApiResponse parses a reply only when this is 0. onCreate sets it to 0 just before the single
     * request it makes.
     */
    private static short apiCallingIndex;
    private SAXParserFactory factory = null;
    private FrameLayout rootLayout;
    public CoordinatorLayout relProgressBar;
    private static BudgetWebServices budgetWebServices;
    private Bundle savedInstanceState;
    private int position;

    /**
     * Binds views, applies the saved language and sets the initial column mode, then sends the
     * request whose reply arrives in ApiResponse. The intent must carry extras, because
     * getExtras() is dereferenced directly. The "position" value must be a valid index into
     * MainActivity.vectorFilterDataDiff, since both the header text and the request argument are
     * read from that row.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;

        setContentView(R.layout.object_head_stateataglance_activity);
        cont_obj_head = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        position = getIntent().getExtras().getInt("position", 0);

        objUtility = new UtilityClass();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        relLayout = findViewById(R.id.relLayout);
        fy_text = findViewById(R.id.fy_text);
        fab = findViewById(R.id.fab);
        be_button = findViewById(R.id.be_button);
        re_button = findViewById(R.id.re_button);
        lang_hindi = findViewById(R.id.lang_hindi);
        lang_eng = findViewById(R.id.lang_eng);
        listView = findViewById(R.id.list_view);
        obj_head = findViewById(R.id.header_heading);
        obj_head.setMaxLines(3);
        obj_head.setTextSize(15);
        plz_text = findViewById(R.id.header_sub_heading);
        bottomNavigationView = findViewById(R.id.navigation_disclaimer);
        s_no = findViewById(R.id.s_no);
        name = findViewById(R.id.name);
        allocation = findViewById(R.id.allocation);
        expenditure = findViewById(R.id.expenditure);
        love_music = findViewById(R.id.love_music);
        admin_dept1 = findViewById(R.id.admin_dept1);
        disclaimer_name = findViewById(R.id.disclaimer_name);
        user_info = findViewById(R.id.user_info);
        user_dept = findViewById(R.id.user_dept);

        radioThousands = findViewById(R.id.radioThousands);
        radioLakhs = findViewById(R.id.radioLakhs);
        radioCrore = findViewById(R.id.radioCrore);

        radioGroup = findViewById(R.id.radioGender);

        // Resets the static flag so this call and the one in ApiResponse reach a known state:
        // changeData here turns it true, and changeData after a successful parse turns it false
        // again. The list therefore first opens showing be with the R.string.be label.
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
        re_button.setImageResource(R.drawable.re);
        ViewCompat.setNestedScrollingEnabled(listView, true);

        Common.initAnimation(this);


        budgetWebServices = new BudgetWebServices();


        common = new Common();

        // Lifts all StrictMode thread checks for the main thread, so disk and network calls made
        // on it are not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        rootLayout = findViewById(R.id.root_layout);

        // Reads the language choice saved under this preference key, defaulting to "en". The
        // resources kept in IfmsSplashActivity.resources are what every label lookup in this class
        // uses, so they must be set before headingChange and changeLanguage run.
        String get_selected_language = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");

        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(BfcUnitRevenueForecast.this, get_selected_language, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();

        // Only one language button is visible at a time, showing the language you can switch to.
        // isHindi also chooses which name field the list, the filter and the PDF use.
        if (get_selected_language.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            isHindi = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            isHindi = false;
        }

        headingChange();


        // Whenever the bottom disclaimer bar is laid out, the list gets a bottom margin equal to
        // the bar's height, so the last rows are not hidden behind it. The listener is removed
        // after its first run: new layout params lay the screen out again, which would call it
        // again without end.
        final ViewTreeObserver observer = bottomNavigationView.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {

                    int height = bottomNavigationView.getHeight();


                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.setMargins(0, 0, 0, height);
                    listView.setLayoutParams(layoutParams);
                    bottomNavigationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }


        common.DisclaimerHeight(listView, bottomNavigationView);


        // changeData must come before changeLanguage, because changeLanguage chooses the
        // allocation label from isBeButton.
        changeData();
        changeLanguage();
        yearArrayList = new ArrayList<>();

        apiCallingIndex = 0;

        // Sends the request with the parent row's majorHeadCode and the fixed arguments shown. The
        // reply is delivered to ApiResponse below with apiCallingIndex equal to 0.
        budgetWebServices.BfcUnitRevenueForecast(cont_obj_head, this,

                MainActivity.vectorFilterDataDiff.get(position).majorHeadCode, "", "", "B", "T"

        );
    }

    /**
     * Creates a fresh adapter, and its constructor copies the full parsed list into the filter
     * list. So every call shows all rows again and drops any search filter that was active.
     */
    void callAdapter() {
        adapter = new ListViewAdapterGlance(BfcUnitRevenueForecast.this, cont_obj_head);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * The list adapter. It reads only vectorFilterBfcUnitForecast and picks the display unit,
     * column mode and language from the outer activity's state at the time each row is drawn.
     */
    public class ListViewAdapterGlance extends BaseAdapter

    {


        /**
         * Two background colours that alternate by row parity. Both text colours are the same, so
         * text colour does not actually change from row to row.
         */
        private int[] colors = new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#B5F2F2F2")};
        private int[] colors_text = new int[]{Color.parseColor("#000000"), Color.parseColor("#000000")};
        Context context;
        String which_class_called;
        LayoutInflater inflter;
        private Activity activity;

        /**
         * The filter vector is created on first use and cleared after that, then refilled with
         * every parsed row. vectorBudgetBfcUnitForecast must already exist, which is true once
         * ApiResponse has parsed a reply.
         */
        public ListViewAdapterGlance(Activity activity, Context cont_object) {
            this.activity = activity;
            this.context = cont_object;
            this.which_class_called = which_class_called;
            inflter = (LayoutInflater.from(cont_object));
            if (vectorFilterBfcUnitForecast == null) {
                vectorFilterBfcUnitForecast = new Vector<>();
            } else {
                vectorFilterBfcUnitForecast.clear();
            }
            vectorFilterBfcUnitForecast.addAll(vectorBudgetBfcUnitForecast);
        }

        @Override
        public int getCount() {

            return vectorFilterBfcUnitForecast.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Object getItem(int position) {
            return vectorFilterBfcUnitForecast.get(position);
        }

        /**
         * Recycles row views through a ViewHolder, and sets the colours, name, two scaled figures
         * and target percentage for each row. Any parse or null error inside the try block is
         * swallowed, so that row is drawn with whatever fields were set before the failure.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            ViewHolder holder;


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


            // Background colour alternates by index: even positions get the first colour and odd
            // positions the second. Total rows override it below.
            convertView.setBackgroundColor(colors[position % colors.length]);

            holder.s_no1.setTextColor(colors_text[position % colors.length]);
            holder.text_first.setTextColor(colors_text[position % colors.length]);
            holder.text_second.setTextColor(colors_text[position % colors.length]);
            holder.text_third.setTextColor(colors_text[position % colors.length]);
            holder.text_percentage.setTextColor(colors_text[position % colors.length]);

            try {

                // A row whose English name is "Total", ignoring case, shows its name without the
                // bracketed code and gets a fixed highlight background in place of the alternating
                // one.
                if (vectorFilterBfcUnitForecast.get(position).objectHeadNameEnglish.equalsIgnoreCase("Total")) {
                    if (isHindi)
                        holder.text_first.setText(vectorFilterBfcUnitForecast.get(position).objectHeadNameHindi);
                    else
                        holder.text_first.setText(vectorFilterBfcUnitForecast.get(position).objectHeadNameEnglish);

                    convertView.setBackgroundColor(Color.parseColor("#FFFF00"));

                } else {

                    // Ordinary rows show the name in the current language followed by the code in
                    // square brackets.
                    if (isHindi)
                        holder.text_first.setText(vectorFilterBfcUnitForecast.get(position).objectHeadNameHindi + "[" + vectorFilterBfcUnitForecast.get(position).majorHeadCode + "]");
                    else
                        holder.text_first.setText(vectorFilterBfcUnitForecast.get(position).objectHeadNameEnglish + "[" + vectorFilterBfcUnitForecast.get(position).majorHeadCode + "]");

                }


                // Raw values are shown as they are in thousands mode, divided by 100 for lakhs and
                // by 10000 for crore. For example, a value of 250000 shows as 250000, 2500 or 25.
                // Thousands mode uses mmFormat and the other two use mFormat. If no radio is
                // checked, both figure cells keep their previous text.
                if (radioThousands.isChecked()) {
                    if (isBeButton)
                        holder.text_second.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + vectorFilterBfcUnitForecast.get(position).amount)));
                    else
                        holder.text_second.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + vectorFilterBfcUnitForecast.get(position).be)));
                     holder.text_third.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + vectorFilterBfcUnitForecast.get(position).expd)));
                } else if (radioLakhs.isChecked()) {
                    // In lakhs mode, the second column shows amount when isBeButton is true and be
                    // otherwise, and the third column always shows expd. The same choice applies
                    // in the other two units.
                    if (isBeButton)
                        holder.text_second.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + vectorFilterBfcUnitForecast.get(position).amount) / 100));
                    else
                        holder.text_second.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + vectorFilterBfcUnitForecast.get(position).be) / 100));
                    holder.text_third.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + vectorFilterBfcUnitForecast.get(position).expd) / 100));
                } else if (radioCrore.isChecked()) {
                    if (isBeButton)
                        holder.text_second.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + vectorFilterBfcUnitForecast.get(position).amount) / 10000));
                    else
                        holder.text_second.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + vectorFilterBfcUnitForecast.get(position).be) / 10000));
                    holder.text_third.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + vectorFilterBfcUnitForecast.get(position).expd) / 10000));
                }

                // targetPercent is shown in brackets with a percent sign. Both branches format it
                // the same way, so the column mode does not affect it.
                holder.text_percentage.setVisibility(View.VISIBLE);
                if (isBeButton)
                    holder.text_percentage.setText("(" + IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + vectorFilterBfcUnitForecast.get(position).targetPercent)) + "%)");
                else
                    holder.text_percentage.setText("(" + IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + vectorFilterBfcUnitForecast.get(position).targetPercent)) + "%)");
            } catch (Exception e) {
            }

            // The serial number is based on the position in the filtered list, so numbering
            // restarts from 1 after a search.
            holder.s_no1.setText("" + (position + 1));
            // A listener is attached on every bind, so a recycled view always opens the row it
            // currently shows.
            holder.first_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the adapter position, which indexes vectorFilterBfcUnitForecast, not
                    // the full list. After a search the two can differ.
                    Intent intent = new Intent(BfcUnitRevenueForecast.this, DistrictRevenueForecast.class);
                    intent.putExtra("position", position);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });


            return convertView;


        }

        private class ViewHolder {
            TextView s_no1, text_first, text_percentage, text_second, text_third;
            LinearLayout first_lin;
        }


        /**
         * Rebuilds the filter list from the full list. It lowercases the query with the default
         * locale and keeps a row when any searched field contains it as a substring. For example,
         * "12" matches any row whose code or any amount text contains "12". An empty query
         * restores every row.
         */
        public void filter(String string) {
            try {

                string = string.toLowerCase(Locale.getDefault());
                if (vectorFilterBfcUnitForecast == null) {
                    vectorFilterBfcUnitForecast = new Vector<>();
                } else {
                    vectorFilterBfcUnitForecast.clear();
                }
                // An empty query copies every row, including rows with null fields, which a
                // non-empty query would skip.
                if (string.length() == 0) {
                    vectorFilterBfcUnitForecast.addAll(vectorBudgetBfcUnitForecast);
                } else {
                    // Rows are visited in the full list's order, so filtered results keep the
                    // original order.
                    for (UtilityClass.GetBudgetDetailsByDiff objObjectHead : vectorBudgetBfcUnitForecast) {
                        // In Hindi mode the Hindi name is searched; otherwise the English name is.
                        // Code, expd, amount, be and re are searched in both modes, and
                        // targetPercent is never searched.
                        if (isHindi) {
                            // With a non-empty query, a row is left out if any of the six checked
                            // fields is null, even when another field would match.
                            if (objObjectHead.expd != null && objObjectHead.majorHeadCode != null && objObjectHead.amount != null) {
                                if (objObjectHead.objectHeadNameHindi != null && objObjectHead.be != null && objObjectHead.re != null) {
                                    if (objObjectHead.expd.toLowerCase(Locale.getDefault()).contains(string) ||
                                            objObjectHead.majorHeadCode.toLowerCase(Locale.getDefault()).contains(string) ||
                                            objObjectHead.amount.toLowerCase(Locale.getDefault()).contains(string) ||
                                            objObjectHead.objectHeadNameHindi.toLowerCase(Locale.getDefault()).contains(string) ||
                                            objObjectHead.be.toLowerCase(Locale.getDefault()).contains(string) ||
                                            objObjectHead.re.toLowerCase(Locale.getDefault()).contains(string)

                                    ) {
                                        vectorFilterBfcUnitForecast.add(objObjectHead);
                                    }
                                }
                            }
                        } else {
                            if (objObjectHead.expd != null && objObjectHead.majorHeadCode != null && objObjectHead.amount != null) {
                                if (objObjectHead.objectHeadNameEnglish != null && objObjectHead.be != null && objObjectHead.re != null) {
                                    if (objObjectHead.expd.toLowerCase(Locale.getDefault()).contains(string) ||
                                            objObjectHead.majorHeadCode.toLowerCase(Locale.getDefault()).contains(string) ||
                                            objObjectHead.amount.toLowerCase(Locale.getDefault()).contains(string) ||
                                            objObjectHead.objectHeadNameEnglish.toLowerCase(Locale.getDefault()).contains(string) ||
                                            objObjectHead.be.toLowerCase(Locale.getDefault()).contains(string) ||
                                            objObjectHead.re.toLowerCase(Locale.getDefault()).contains(string)
                                    ) {

                                        vectorFilterBfcUnitForecast.add(objObjectHead);
                                    }
                                }
                            }
                        }

                    }
                }
                // Redraws the list only when no exception was thrown. A failure part way through
                // leaves the filter list partly filled and not redrawn.
                notifyDataSetChanged();
            } catch (Exception e) {
            }
        }

    }

    /**
     * Sets up the collapsing app bar. The title stays blank while expanded and shows the localized
     * bfc_name only when the bar is fully collapsed.
     */
    public void initCollapsingToolbar() {


        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar);

        appBarLayout.setExpanded(true);


        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow records whether the collapsed title is currently set, so the blank title is
            // restored only once per expansion and not on every scroll offset.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read on the first callback, because it is only known
                // after layout. For example, with a range of 300, an offset of -300 gives 0 and
                // the title is shown.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.bfc_name));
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
     * Sets the initial column labels and the header name. changeLanguage runs right after it in
     * onCreate and overwrites these labels using the isBeButton state.
     */
    void headingChange() {

        expenditure.setText(IfmsSplashActivity.resources.getString(R.string.realization));
        allocation.setText(IfmsSplashActivity.resources.getString(R.string.target));
        obj_head.setText(MainActivity.vectorFilterDataDiff.get(position).objectHeadNameEnglish);

        name.setText(IfmsSplashActivity.resources.getString(R.string.bfc_unit_code));

    }

    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Handles all the activity's own clickable views. The language cases use searchView, hindi and
     * eng, which are only assigned in onCreateOptionsMenu, so they depend on the options menu
     * having been created.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Switches to Hindi. It replaces the shared resources, relabels the screen and search
            // hint, and swaps which language menu item is visible. The list itself is redrawn only
            // when the adapter next binds rows.
            case R.id.lang_hindi:
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(BfcUnitRevenueForecast.this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));

                hindi.setVisible(false);
                eng.setVisible(true);

                break;


            // Registers the PDF font first, because createObjectHeadPdf looks it up by name, and
            // then builds the PDF on a background task.
            case R.id.fab:

                Common.registerFont(cont_obj_head);
                setValueInAdminArrayList();

                break;


            // Sets the shared document name before opening, because Common.getFileFromSDCard opens
            // whatever LoginActivity.BGT_DOC names.
            case R.id.disclaimer_name:

                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_obj_head);

                break;


            case R.id.lang_eng:
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(BfcUnitRevenueForecast.this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
                hindi.setVisible(true);
                eng.setVisible(false);

                break;

            // Flips the column mode and rebuilds the adapter, which redraws the figure column and
            // also clears any search filter. It then replays the reveal animation.
            case R.id.be_button:

                changeData();
                callAdapter();
                common.circularRevealActivity(savedInstanceState, rootLayout);

                break;

            // All three unit radios share this case. It updates the unit subheading and relabels
            // the radios, then re-sets the adapter so every visible row is redrawn with the new
            // divisor.
            case R.id.radioThousands:
            case R.id.radioLakhs:
            case R.id.radioCrore:

                if (radioThousands.isChecked())
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
                else if (radioLakhs.isChecked())
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
                else if (radioCrore.isChecked())
                    plz_text.setText(IfmsSplashActivity.resources.getString(R.string.crore));

                radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
                radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
                radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));

                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                break;

            // The same toggle as the be_button case, because changeData flips the mode whichever
            // button was pressed.
            case R.id.re_button:
                changeData();
                callAdapter();
                common.circularRevealActivity(savedInstanceState, rootLayout);


                break;


        }
    }

    /**
     * Toggles isBeButton and shows only the button for the other mode. It relabels the allocation
     * column to R.string.re when entering the amount mode, and to R.string.be when entering the be
     * mode. It does not touch the adapter, so callers must redraw the list themselves.
     */
    void changeData() {

        if (isBeButton) {
            findViewById(R.id.be_button).setVisibility(View.GONE);
            findViewById(R.id.re_button).setVisibility(View.VISIBLE);
            isBeButton = false;
            be_button.setFocusable(false);
            re_button.setFocusable(true);

            allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
            expenditure.setText(IfmsSplashActivity.resources.getString(R.string.target));
        } else {
            findViewById(R.id.re_button).setVisibility(View.GONE);
            findViewById(R.id.be_button).setVisibility(View.VISIBLE);
            isBeButton = true;
            re_button.setFocusable(false);
            be_button.setFocusable(true);

            allocation.setText(IfmsSplashActivity.resources.getString(R.string.re));
            expenditure.setText(IfmsSplashActivity.resources.getString(R.string.target));
        }
    }

    /**
     * Starts a new FileTask for each call. The task shows the progress dialog, builds the PDF and
     * then dismisses the dialog.
     */
    private void setValueInAdminArrayList() {
        new FileTask().execute();
    }

    /**
     * Adds the reverse slide animation to every finish, including the one from the toolbar home
     * button.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Dismisses the shared progress dialog so it does not stay on screen after this activity is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (Common.prgDailog != null)
            Common.prgDailog.dismiss();
    }

    /**
     * Called with the raw XML reply. A null or blank reply shows the server error dialog.
     * Otherwise the reply is parsed into vectorBudgetBfcUnitForecast, and the result decides
     * between showing the list and showing an error dialog.
     */
    @Override
    public void ApiResponse(String response) {

        // A fresh factory is built for each reply. If either feature cannot be set, a default
        // factory is used without those settings.
        if (response != null && response.trim().length() > 0) {
            factory = SAXParserFactory.newInstance();
            // Do not resolve external entities in the server response
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception e) {
                factory = SAXParserFactory.newInstance();
            }
            // Only the request tagged with index 0 is handled. Replies with any other index fall
            // through without closing the progress dialog.
            if (apiCallingIndex == 0) {
                try {
                    // Cleared before parsing, so that any non-empty value afterwards must have
                    // been set by the parser's error checks during this parse.
                    response_message = "";
                    saxParser = factory.newSAXParser();
                    saxParser.parse(new InputSource(new StringReader(response)), new BfcUnitRevenueForecastParser());
                    // An empty message means success. changeData flips the mode, set to true in
                    // onCreate, back to false, and callAdapter then copies the fresh rows into the
                    // list.
                    if (response_message.trim().length() == 0) {

                        if (Common.prgDailog != null && Common.prgDailog.isShowing())
                            Common.prgDailog.dismiss();

                        changeData();
                        callAdapter();

                        rootLayout.setVisibility(View.VISIBLE);

                        common.circularRevealActivity(savedInstanceState, rootLayout);


                    } else {

                        if (Common.prgDailog != null && Common.prgDailog.isShowing())
                            Common.prgDailog.dismiss();

                        // The parser found an error marker, so the localized server error text it
                        // stored is shown in a dialog instead of the list.
                        Common.showDialogActivity(BfcUnitRevenueForecast.this,
                                cont_obj_head,
                                IfmsSplashActivity.resources.getString(R.string.ok),
                                "",
                                response_message, "");

                    }
                } catch (ParserConfigurationException e) {

                    // Parse failures only close the progress dialog. No message is shown, and the
                    // list stays as it was.
                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();


                } catch (SAXException e) {

                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();


                } catch (IOException e) {

                    if (Common.prgDailog != null && Common.prgDailog.isShowing())
                        Common.prgDailog.dismiss();

                }

            }

        } else {

            if (Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();

            Common.showDialogActivity(BfcUnitRevenueForecast.this,
                    cont_obj_head,
                    IfmsSplashActivity.resources.getString(R.string.ok),
                    "",
                    IfmsSplashActivity.resources.getString(R.string.server_error), "");
        }
    }

    /**
     * A SAX handler that turns each TableRow element into one GetBudgetDetailsByDiff row, with
     * child element text mapped to fields. It also sets the activity's response_message when the
     * reply contains error markers.
     */
    public class BfcUnitRevenueForecastParser extends DefaultHandler {


        private String text;
        private UtilityClass.GetBudgetDetailsByDiff objObjectHead;

        /**
         * Creating a parser empties the shared row list, so building one discards the previously
         * parsed rows even before parsing starts.
         */
        public BfcUnitRevenueForecastParser() {
            if (vectorBudgetBfcUnitForecast == null)
                vectorBudgetBfcUnitForecast = new Vector<>();
            else
                vectorBudgetBfcUnitForecast.clear();
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            // Text is reset at every element start, so after a nested element closes, text holds
            // only that innermost element's content.
            text = "";
            // A new row object is opened at each TableRow. Field elements that close outside an
            // open TableRow find objObjectHead null, because it is cleared after every row is
            // stored.
            if (localName.equalsIgnoreCase("TableRow")) {
                objObjectHead = objUtility.new GetBudgetDetailsByDiff();
            }
        }

        @Override
        public void endElement(String uri, String localName, String name)
                throws SAXException {
            super.endElement(uri, localName, name);
            // The row is appended when its TableRow closes, so rows keep the order of the XML.
            if (localName.equalsIgnoreCase("TableRow")) {
                vectorBudgetBfcUnitForecast.add(objObjectHead);
                objObjectHead = null;
            }

            // BfcUnitCode is stored in majorHeadCode, and the unit names go into the
            // objectHeadName fields. The adapter, filter and PDF read these fields under those
            // names.
            if (localName.equalsIgnoreCase("BfcUnitCode")) {
                objObjectHead.majorHeadCode = text;

            }
            if (localName.equalsIgnoreCase("BfcUnitNameEnglish")) {
                objObjectHead.objectHeadNameEnglish = text;

            }
            if (localName.equalsIgnoreCase("BfcUnitNameHindi")) {
                objObjectHead.objectHeadNameHindi = text;

            }

            // ReCfy fills amount, Target fills expd, TargetPercent fills targetPercent and BeNfy
            // fills be. The re field is never set here, so it stays at its default value.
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

            // Any element whose text is exactly "Incorrect Data.", ignoring case, and any Error or
            // faultstring element, marks the reply as failed by setting a non-empty
            // response_message.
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

        /**
         * SAX may deliver one element's text in several chunks, so the chunks are appended rather
         * than replacing text.
         */
        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            text = text + new String(ch, start, length);
        }

    }


    /**
     * Writes an A4 PDF into the cache directory with a header table, then one row per parsed unit
     * from the full list, not the filtered one. It returns true only when the table and footer
     * were both added without a DocumentException or IOException. Other exceptions pass to the
     * caller, and the document is closed in every case.
     */
    public boolean createObjectHeadPdf() {
        boolean flag = false;
        PdfPTable table = null;
        Document document = new Document(PageSize.A4, -40, -40, 50, 0);
        try {
            // The file name comes from the default-locale R.string.revenue resource and is stored
            // in the shared BGT_DOC, which Common.getFileFromSDCard later uses to open the file.
            LoginActivity.BGT_DOC = getString(R.string.revenue) + ".pdf";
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

            // A three-column header table. The cell added here is the only one, and
            // Common.createHeader wraps the table together with the title text.
            PdfPTable headerTable = new PdfPTable(3);
            headerTable.setWidthPercentage(100);
            headerTable.setWidths(new float[]{20, 150, 000});


            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);

            Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.logo_icon)).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            bgImage = Image.getInstance(byteArray);

            bgImage.setAbsolutePosition(330, 642);

            headerTable.addCell(cell);

            // The main table has four columns: serial number, name with code, one figure column
            // and target. The first row is a header cell spanning all four columns.
            table = new PdfPTable(4);
            table.setWidths(new float[]{40, 120, 120, 100});

            cell = new PdfPCell();
            cell.setColspan(4);

            cell.addElement(Common.createHeader(headerTable, getString(R.string.revenue) + " (Details in thousands)"));
            table.addCell(cell);

            cell = new PdfPCell();
            cell.setColspan(4);
            table.addCell(cell);
            cell = new PdfPCell();
            cell.setColspan(4);

            cell = Common.BoldCell("S.No.");
            table.addCell(cell);
            cell = Common.BoldCell(getString(R.string.admin_name__));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);


            // The figure column heading follows isBeButton in the same way as the on-screen list:
            // "R.E" for amount and "B.E." for be.
            if (isBeButton) {
                cell = Common.BoldCell("R.E");
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);
            } else {
                cell = Common.BoldCell("B.E.");
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cell);
            }

            cell = Common.BoldCell("Target");


            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            cell = new PdfPCell();
            cell.setColspan(4);

            Font font;
            // Looks up the font registered under this name with IDENTITY_H encoding. Only the
            // Hindi name cells use it, and the other cells use default or Courier fonts.
            font = FontFactory.getFont("my_nato_font", BaseFont.IDENTITY_H);

            // Figures are written as parsed, with no unit scaling, to match the "(Details in
            // thousands)" title. For each row, the second figure is always expd, shown under the
            // Target heading.
            if (isBeButton) {
                // In amount mode, each row writes the serial number, the name with its bracketed
                // code, then amount and expd as right-aligned Courier cells.
                for (int i = 0; i < vectorBudgetBfcUnitForecast.size(); i++) {
                    table.addCell("" + (i + 1));
                    if (!isHindi)
                        table.addCell(vectorBudgetBfcUnitForecast.get(i).objectHeadNameEnglish + " [" + vectorBudgetBfcUnitForecast.get(i).majorHeadCode + "]");
                    else
                        table.addCell(new Phrase(vectorBudgetBfcUnitForecast.get(i).objectHeadNameHindi + " [" + vectorBudgetBfcUnitForecast.get(i).majorHeadCode + "]", font));


                    // Double.parseDouble on "" + a null field parses the text "null" and throws
                    // NumberFormatException. That exception is not caught here, so it ends the
                    // export and reaches FileTask.
                    Paragraph textParagraph = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + vectorBudgetBfcUnitForecast.get(i).amount)), FontFactory.getFont(FontFactory.COURIER)));

                    textParagraph.setAlignment(Element.ALIGN_CENTER);
                    table.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cellPara = new PdfPCell(textParagraph);
                    cellPara.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    table.addCell(cellPara);

                    Paragraph textParagraph1 = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + vectorBudgetBfcUnitForecast.get(i).expd)), FontFactory.getFont(FontFactory.COURIER)));

                    textParagraph1.setAlignment(Element.ALIGN_CENTER);
                    table.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cellPara1 = new PdfPCell(textParagraph1);
                    cellPara1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    table.addCell(cellPara1);
                }
            } else {
                // In be mode, the same layout is used with be in place of amount.
                for (int i = 0; i < vectorBudgetBfcUnitForecast.size(); i++) {
                    table.addCell("" + (i + 1));

                    if (!isHindi)
                        table.addCell(vectorBudgetBfcUnitForecast.get(i).objectHeadNameEnglish + " [" + vectorBudgetBfcUnitForecast.get(i).majorHeadCode + "]");
                    else
                        table.addCell(new Phrase(vectorBudgetBfcUnitForecast.get(i).objectHeadNameHindi + " [" + vectorBudgetBfcUnitForecast.get(i).majorHeadCode + "]", font));


                    Paragraph textParagraph = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + vectorBudgetBfcUnitForecast.get(i).be)), FontFactory.getFont(FontFactory.COURIER)));

                    textParagraph.setAlignment(Element.ALIGN_CENTER);
                    table.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cellPara = new PdfPCell(textParagraph);
                    cellPara.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    table.addCell(cellPara);

                    Paragraph textParagraph1 = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + vectorBudgetBfcUnitForecast.get(i).expd)), FontFactory.getFont(FontFactory.COURIER)));

                    textParagraph1.setAlignment(Element.ALIGN_CENTER);
                    table.setHorizontalAlignment(Element.ALIGN_CENTER);
                    PdfPCell cellPara1 = new PdfPCell(textParagraph1);
                    cellPara1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    table.addCell(cellPara1);
                }

            }


            document.add(table);
            document.add(Common.createFooter());
            // Opens the file through the shared helper only after the table and footer were added,
            // then marks the export as successful.
            document.close();
            Common.getFileFromSDCard(cont_obj_head);
            flag = true;
        } catch (DocumentException de) {
            flag = false;
        } catch (IOException e) {
            flag = false;
        } finally {
            // Closing flushes the document to the cache file. Exceptions from close are ignored,
            // so they do not change the returned flag.
            try {
                document.close();
            } catch (Exception ex) {
            }
        }

        return flag;
    }


    /**
     * Runs createObjectHeadPdf off the UI thread and wraps it in the shared progress dialog. The
     * boolean result is turned into a string and is not acted on.
     */
    private class FileTask extends AsyncTask<String, Void, String> {

        /**
         * Shows the progress dialog unless it already exists and is showing, so two overlapping
         * exports do not stack dialogs.
         */
        @Override
        protected void onPreExecute() {
            if (Common.prgDailog != null) {
                if (!Common.prgDailog.isShowing()) {
                    Common.showDialog(cont_obj_head, false);
                }

            } else
                Common.showDialog(cont_obj_head, false);

        }

        /**
         * Any exception from the PDF build is caught here and reported as "false".
         */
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

        /**
         * Closes the dialog whether the export succeeded or not.
         */
        @Override
        protected void onPostExecute(String result) {
            if (Common.prgDailog != null && Common.prgDailog.isShowing())
                Common.prgDailog.dismiss();
        }

    }

    /**
     * Inflates the action bar menu, keeps the language items and SearchView for the click
     * handlers, and connects the search box to the adapter filter. It ends by syncing the labels
     * and the visible language item with isHindi.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainn, menu);

        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();

        // Recolours the search text and hint through the appcompat search field ID, so they are
        // readable against the toolbar.
        EditText searchEditText = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.first_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.first_color));

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));

        // Opening the search collapses the app bar and sets a fixed title, which gives the list
        // more room.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
                collapsingToolbar.setTitle("BfcUnit");
                AppBarLayout appBarLayout = findViewById(R.id.appbar);
                appBarLayout.setExpanded(false);
            }
        });

        // Every keystroke filters the list at once through filterApp.
        SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                filterApp(newText);
                return true;
            }

            // On submit, the keyboard is hidden and the same filter is applied. Returning false
            // lets SearchView also carry out its default submit handling.
            @Override
            public boolean onQueryTextSubmit(String query) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(
                        searchView.getApplicationWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

                filterApp(query);
                return false;
            }


        };

        searchView.setOnQueryTextListener(textChangeListener);

        // Relabels the screen here as well, because the menu can be created after onCreate, and
        // the query hint uses the current resources.
        changeLanguage();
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
     * Ignores queries typed before the first successful parse, when no adapter exists yet.
     */
    public void filterApp(String query) {

        if (adapter != null) {
            adapter.filter(query);
        }
    }

    /**
     * The menu language items repeat the lang_hindi and lang_eng click handling. The home arrow
     * finishes the activity with the reverse slide.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.hindi:

                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(BfcUnitRevenueForecast.this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));

                hindi.setVisible(false);
                eng.setVisible(true);


                return true;

            case R.id.eng:


                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(BfcUnitRevenueForecast.this, "en", false);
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
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reapplies every localized label from IfmsSplashActivity.resources. It runs after each
     * language switch and on startup, and it picks the header name and visible language button
     * from isHindi.
     */
    void changeLanguage() {


        s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no_));
        if (radioThousands.isChecked())
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
        else if (radioLakhs.isChecked())
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
        else if (radioCrore.isChecked())
            plz_text.setText(IfmsSplashActivity.resources.getString(R.string.crore));

        radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
        radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
        radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));
        name.setText(IfmsSplashActivity.resources.getString(R.string.bfc_unit_code));
        // The allocation label depends on isBeButton: re in amount mode and be otherwise.
        // The target heading is always R.string.target.
        if (isBeButton)
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.re));
        else
            allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
        expenditure.setText(IfmsSplashActivity.resources.getString(R.string.target));

        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));

        lang_hindi.setFocusable(true);
        // The header shows the parent row's name, from the same "position" index that onCreate
        // used, in the current language.
        if (isHindi) {
            obj_head.setText(MainActivity.vectorFilterDataDiff.get(position).objectHeadNameHindi);
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);

        } else {
            obj_head.setText(MainActivity.vectorFilterDataDiff.get(position).objectHeadNameEnglish);
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }
        // Refreshes the disclaimer and user footer texts with the same resources.
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);

    }

    /**
     * Back first closes an open popup and restores relProgressBar's opacity. Only when no popup is
     * showing does it leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            relProgressBar.setAlpha(1);
            mPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Request code 1 starts the PDF export again once the first requested permission is granted. A
     * denial or any other code does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    setValueInAdminArrayList();
                }
                break;
        }
    }


    public LinearLayout shareLin;

    /**
     * Takes a bitmap of shareLin and passes it to the shared share helper. shareLin must be
     * assigned before this is called.
     */
    public void OnClickShare(View view) {

        Bitmap bitmap = Common.getBitmapFromView(shareLin);

        Common.ShareOnClick(cont_obj_head, bitmap);

    }


    /**
     * Opens a pie chart of amount against expd for the row at last_clicked_pos in the filtered
     * list. Both float and double copies of the values are passed. For example, an amount of 500
     * and expd of 200 give a balance of 300 and the values [500, 200, 300].
     */
    void CallPiePolylineChartActivityAlloc(String which_class_called) {


        double Amount = Double.parseDouble("" + vectorFilterBfcUnitForecast.get(last_clicked_pos).amount);
        double expenditureValue = Double.parseDouble("" + vectorFilterBfcUnitForecast.get(last_clicked_pos).expd);
        // The balance is amount minus expd. If expd is larger, for example 500 against 600, the
        // balance is -100 and no chart is opened.
        double baln = Amount - expenditureValue;

        if (baln >= 0) {

            ArrayList<Float> arrayList = new ArrayList<Float>();


            arrayList.add(Float.parseFloat("" + Amount));
            arrayList.add(Float.parseFloat("" + expenditureValue));

            arrayList.add(Float.parseFloat("" + baln));

            ArrayList<Double> arrayDoubleList = new ArrayList<Double>();
            arrayDoubleList.add(Amount);
            arrayDoubleList.add(expenditureValue);
            arrayDoubleList.add(baln);


            Intent intent = new Intent(BfcUnitRevenueForecast.this, PiePolylineChartActivity.class);
            intent.putExtra("key", arrayList);
            // Requires the trimmed finFromYear of the first year entry to be at least nine
            // characters long. Characters 5 to 8 are passed on as FinYearData.
            intent.putExtra("FinYearData", IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9));
            intent.putExtra("class_name", which_class_called);
            if (isHindi)
                intent.putExtra("head_name", vectorFilterBfcUnitForecast.get(last_clicked_pos).objectHeadNameHindi);
            else
                intent.putExtra("head_name", vectorFilterBfcUnitForecast.get(last_clicked_pos).objectHeadNameEnglish);
            intent.putExtra("budget_head", vectorFilterBfcUnitForecast.get(last_clicked_pos).majorHeadCode);
            intent.putExtra("isCrore", false);
            intent.putExtra("doubleKey", arrayDoubleList);
            intent.putExtra("isShowHeadName", false);
            intent.putExtra("isBeButton", false);
            intent.putExtra("last_clicked_pos", last_clicked_pos);
            intent.putExtra("isHideBeButton", true);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * The same as the amount version but based on be. It uses the "bekey" and "doubleBeKey" extras
     * and sets isBeButton to true in the intent, so the chart screen can tell which figure it
     * received.
     */
    void CallPiePolylineChartActivityBE(String which_class_called) {

        double Amount = Double.parseDouble("" + vectorFilterBfcUnitForecast.get(last_clicked_pos).be);
        double expenditureValue = Double.parseDouble("" + vectorFilterBfcUnitForecast.get(last_clicked_pos).expd);
        double balance = Amount - expenditureValue;

        // Opens the chart only when be is at least expd. For example, be 800 with expd 300 sends
        // [800, 300, 500].
        if (balance >= 0) {

            ArrayList<Float> arrayList = new ArrayList<Float>();


            arrayList.add(Float.parseFloat("" + Amount));
            arrayList.add(Float.parseFloat("" + expenditureValue));

            arrayList.add(Float.parseFloat("" + (balance)));

            ArrayList<Double> arrayDoubleList = new ArrayList<Double>();
            arrayDoubleList.add(Amount);
            arrayDoubleList.add(expenditureValue);
            arrayDoubleList.add(balance);
            Intent intent = new Intent(BfcUnitRevenueForecast.this, PiePolylineChartActivity.class);
            intent.putExtra("bekey", arrayList);
            intent.putExtra("FinYearData", IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9));
            intent.putExtra("class_name", which_class_called);
            if (isHindi)
                intent.putExtra("head_name", vectorFilterBfcUnitForecast.get(last_clicked_pos).objectHeadNameHindi);
            else
                intent.putExtra("head_name", vectorFilterBfcUnitForecast.get(last_clicked_pos).objectHeadNameEnglish);
            intent.putExtra("budget_head", vectorFilterBfcUnitForecast.get(last_clicked_pos).majorHeadCode);
            intent.putExtra("isCrore", false);
            intent.putExtra("isShowHeadName", false);
            intent.putExtra("isBeButton", true);
            intent.putExtra("isHideBeButton", true);
            intent.putExtra("doubleBeKey", arrayDoubleList);
            intent.putExtra("last_clicked_pos", last_clicked_pos);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Shows the server error dialog if the last parse reported an error. Otherwise it opens a bar
     * chart of the rounded amount and expd for the row at last_clicked_pos. response_message must
     * be non-null, which holds once ApiResponse has parsed a reply.
     */
    void CallBarChartActivity(String which_class_called) {
        if (response_message.trim().length() != 0) {
            Common.showDialogActivity(BfcUnitRevenueForecast.this,
                    cont_obj_head,
                    IfmsSplashActivity.resources.getString(R.string.ok),
                    "",
                    IfmsSplashActivity.resources.getString(R.string.server_error), "");
        } else {
            double Amount = Double.parseDouble("" + vectorFilterBfcUnitForecast.get(last_clicked_pos).amount);
            double expenditureValue = Double.parseDouble("" + vectorFilterBfcUnitForecast.get(last_clicked_pos).expd);
            ArrayList<Float> arrayList = new ArrayList<Float>();
            // Counts the decimal digits of the rounded amount by dividing by 10 until it reaches
            // zero. For example, 123456789 has 9 digits, and an amount of 0 counts as 0 digits.
            int len = 0;
            long l1 = Math.round(Amount);
            while (l1 != 0) {
                l1 /= 10;
                len++;
            }

            boolean isCrore = false;

            // When there are more than seven digits, both values are divided by 100 and rounded,
            // and isCrore is sent as true. For example, 123456789 becomes 1234568. Smaller amounts
            // are only rounded.
            if (len > 7) {

                arrayList.add(Float.parseFloat("" + Math.round(Amount / 100)));
                arrayList.add(Float.parseFloat("" + Math.round(expenditureValue / 100)));
                isCrore = true;
            } else {
                arrayList.add(Float.parseFloat("" + Math.round(Amount)));
                arrayList.add(Float.parseFloat("" + Math.round(expenditureValue)));
            }


            // Uses the same characters 5 to 8 of the first year entry's finFromYear as the pie
            // chart launchers, with the same length requirement.
            String FinYearData = IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9);

            Intent intent = new Intent(BfcUnitRevenueForecast.this, BarChartPositiveNegative.class);
            intent.putExtra("key", arrayList);
            intent.putExtra("FinYearData", FinYearData);
            intent.putExtra("class_name", which_class_called);
            intent.putExtra("isCrore", isCrore);
            intent.putExtra("isShowHeadName", false);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
