/*
 * Shows one set of budget figures as an MPAndroidChart pie chart with outside value lines, and
 * lets the user switch units, switch between two value sets and open detail popups or drill-down
 * screens. onCreate reads the value lists and a class_name extra from the starting Intent, and
 * that name drives almost every later branch: which views show, which divisor and slice labels
 * setData uses, which popup detailsValue builds and which request OnclickCalledMethod sends.
 * Requests go through BudgetWebServices with this activity as the BudgetInterface callback. The
 * static apiCallingIndex is set before each call, and ApiResponse uses it to pick one of the inner
 * SAX handlers and the step that follows. The handlers fill static vectors on MainActivity,
 * ListOfMaster and this class, and the next step redraws the chart, fills a popup or starts
 * another activity. All visible text comes from IfmsSplashActivity.resources, which onResume
 * rebuilds for the stored language.
 */
package com.quadetra.budget.rajasthan;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.notimportant.DemoBase;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.transitionseverywhere.Rotate;
import com.transitionseverywhere.extra.Scale;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The activity is its own listener for clicks, seek bars, slice selection and web service replies,
 * so every callback reads and writes the same instance fields. Which of the two value lists is
 * current depends on isBeButton, and which labels and divisors apply depends on ClassName.
 */
public class PiePolylineChartActivity extends DemoBase implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener, BudgetInterface {

    /**
     * These show the two seek bar positions and are refreshed in onProgressChanged each time
     * either bar moves.
     */
    private TextView tvX, tvY;
    /**
     * seekBarX's progress is the slice count handed to setData, so it must never exceed the size
     * of the list being drawn; seekBarY's progress goes in as the second argument. Any progress
     * change on either bar rebuilds the chart data.
     */
    private SeekBar seekBarX, seekBarY ;
    public PieChart chart;
    /**
     * islakhs chooses the divisor in setData and the unit label; isCrore chooses which pair of
     * unit labels islakhs toggles between (lakhs/crore when true, thousands/lakhs when false).
     * Lakhs and CroreTitle keep the label and the menu title in step with these two flags.
     */
    private boolean islakhs = false, isCrore = false;
    /**
     * Static UtilityClass instance used as the outer object when the parsers create its inner row
     * classes with objUtility.new, so it has to be assigned in onCreate before any response is
     * parsed.
     */
    private static UtilityClass objUtility;
    /**
     * Empty after a parse means success. The parsers put an Error element's text or a localized
     * server error string here, and ApiResponse checks it to choose between the follow-up step and
     * an error dialog.
     */
    private String response_message;
    private Typeface tf;
    /**
     * Static list filled by GetBgtHeadNameParser; ApiResponse shows its first headName in the
     * popup when the response carried no message.
     */
    public static Vector<UtilityClass.GetBgtHeadNameClass> vectorBgtHeadName;
    /**
     * Static and shared by every instance; onCreate empties it in place when it already exists.
     */
    public static Vector<UtilityClass.GetBudgetDetailsByDiff> vectorBudgetDetailsByDiff;
    /**
     * Static and recreated in each onCreate; every request in this class is sent through it with
     * this activity as the callback.
     */
    private static BudgetWebServices budgetWebServices;
    /**
     * Static, so it is shared by all instances of this activity. Set right before each request and
     * read by ApiResponse to choose the handler: 0 head name, 2 reload of one value set, 3 and 4
     * major head demand list, 5 passbook, 6 state book for a date, 7 revenue/capital/loan totals.
     */
    private static short apiCallingIndex=0;
    private Common common;
    private Context context;
    private RelativeLayout obj_rel;
    /**
     * s1 is the stored language code ("hi" selects Hindi names and suffixes). FinYearData is the
     * year text from the Intent; FinYearDataLarge is the range label onCreate builds from it and
     * the headers show.
     */
    private String s1,FinYearData,FinYearDataLarge;
    /**
     * ClassName holds the caller's class_name extra and is always compared case-insensitively.
     * HeadName may be replaced in onCreate by colored HTML markup; BudgetHead is shown in headers
     * and split into codes for the passbook request.
     */
    private String ClassName, HeadName, BudgetHead;
    private Button obj_head;
    /**
     * thousands shows the current unit label. bgt_head_name_text points at the view inside the
     * most recently built popup, and ApiResponse index 0 writes the looked-up head name into it.
     */
    private TextView head_name,budget_head,fin_yr,thousands,bgt_head_name_text;
    /**
     * Float slice values that setData reads by index 0..count-1; isBeButton decides which of the
     * two lists is read.
     */
    private ArrayList<Float> value,be_value ;
    private FloatingActionButton be_button,re_button;
    /**
     * Index of the row the user picked on the previous screen; used for the RevenueAtAGlance
     * header, the ObjectHead code lookup and the rows read for major head drill-down intents. A
     * missing extra gives 0.
     */
    private int last_clicked_pos;
    /**
     * Set by whichever popup was built last; OnClickShare turns it into the bitmap to share, so it
     * is null until a popup has been opened.
     */
    private LinearLayout shareLin;
    /**
     * isShowHeadName hides one row of the object-head popup. isOfficeId is read only for the two
     * BudgetAllocation class names and adds the office id to the header, slice labels and a second
     * expenditure column.
     */
    private boolean isShowHeadName=false,isOfficeId=false;
    private String OfficeId = "";
    /**
     * Bottom navigation items whose titles CroreTitle and percentageChart rewrite; both are found
     * in onCreate before either method runs.
     */
    private MenuItem lakhs,percentage;
    /**
     * Root layout of the screen: it is the share capture, the popup anchor, and it is dimmed to
     * 0.8 alpha while a popup is open and restored to 1.0 when the popup closes.
     */
    private RelativeLayout relProgressBar;
    private int mYear, mMonth, mDay;
    /**
     * Double lists parallel to value and be_value that give the label text in setData; each must
     * hold at least as many entries as the slice count.
     */
    private ArrayList<Double> doubleKey, doubleBeKey;
    /**
     * True makes setData draw value/doubleKey, false draws be_value/doubleBeKey. It starts true;
     * an isBeButton extra of true starts it false, and changeData flips it.
     */
    private boolean isBeButton=true;
    /**
     * Totals summed by GetBudgetDetailsParserRCL while parsing; ApiResponse index 7 zeroes them
     * before each parse and forwards them as extras.
     */
    private double loan_total,capital_total, revenue_total,rcl_alloc_total,rcl_exp_total;
    private double expd_loan_total,expd_capital_total, expd_revenue_total;
    /**
     * The popup built last; onBackPressed closes it instead of leaving the screen while it is
     * showing.
     */
    private PopupWindow mPopupWindow;
    /**
     * The setup runs in a fixed order: read the extras, adjust views for ClassName, configure the
     * chart, then set the seek bars, which triggers the first setData. Changes to islakhs or
     * isBeButton must stay before the seek bar calls to affect the first draw, and the lakhs and
     * percentage items must be found before percentageChart and CroreTitle use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piechart);
        // The activity itself serves as the context for dialogs, connectivity checks and web
        // service calls.
        context =this ;
        common=new Common();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must exist before any parser runs, because the parsers create row objects as inner
        // instances of this UtilityClass.
        objUtility=new UtilityClass();
        budgetWebServices=new BudgetWebServices();
        thousands=(TextView)findViewById(R.id.thousands);
        relProgressBar = (RelativeLayout) findViewById(R.id.activity_pie_chart);
        head_name=(TextView)findViewById(R.id.head_name);
        obj_head=(Button)findViewById(R.id.obj_head);
        ImageButton btnDateST = findViewById(R.id.btn_date);
        budget_head=(TextView) findViewById(R.id.budget_head);
        fin_yr=(TextView) findViewById(R.id.fin_yr);
        TextView txt_dis = (TextView) findViewById(R.id.disclaimer_name);
        TextView txt_office_id=(TextView) findViewById(R.id.office_id_tv);
        TextView txt_info = (TextView) findViewById(R.id.user_info);
        TextView txt_dept = (TextView) findViewById(R.id.user_dept);
        obj_rel= (RelativeLayout)findViewById(R.id.obj_rel);
        be_button=(FloatingActionButton) findViewById(R.id.be_button);
        re_button=(FloatingActionButton) findViewById(R.id.re_button);
        FrameLayout frameLayout = findViewById(R.id.be_alloc_frame_layout);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        final Menu menu = navigation.getMenu();
        MenuItem item1 = menu.findItem(R.id.action_item1);
        MenuItem item2 = menu.findItem(R.id.action_item2);
        MenuItem item5 = menu.findItem(R.id.action_item5);
        lakhs=  menu.findItem(R.id.action_item4);
        percentage=menu.findItem(R.id.action_item3);

        // An existing static vector is emptied in place, and a missing one is created, so later
        // code can add to it without a null check.
        if(vectorBgtHeadName==null)
            vectorBgtHeadName= new Vector<>() ;
        else
            vectorBgtHeadName.clear();

        if(vectorBudgetDetailsByDiff==null)
            vectorBudgetDetailsByDiff= new Vector<>() ;
        else
            vectorBudgetDetailsByDiff.clear();


        // Language code stored by the splash screen, defaulting to "en"; it is compared with "hi"
        // below and handed to LocaleHelper in onResume.
        s1= IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language","en");

        setTitle(Html.fromHtml("<font color='#337ab7'>" + IfmsSplashActivity.resources.getString(R.string.action_alloc) + "</font>"));
        // The extras bundle and class_name are required: every branch below calls equalsIgnoreCase
        // on ClassName, so an Intent without class_name fails at the first comparison.
        ClassName = getIntent().getExtras().getString("class_name");
        // The four lists arrive as Serializable extras and any of them may be null; the seek bar
        // setup below falls back from value to be_value when value is missing.
        value = (ArrayList<Float>) getIntent().getSerializableExtra("key");
        be_value = (ArrayList<Float>) getIntent().getSerializableExtra("bekey");
        doubleKey = (ArrayList<Double>) getIntent().getSerializableExtra("doubleKey");
        doubleBeKey = (ArrayList<Double>) getIntent().getSerializableExtra("doubleBeKey");
        HeadName = getIntent().getExtras().getString("head_name");
        BudgetHead = getIntent().getExtras().getString("budget_head");
        // getInt and getBoolean return 0 and false for keys that were not sent.
        last_clicked_pos=getIntent().getExtras().getInt("last_clicked_pos");
        isCrore = getIntent().getExtras().getBoolean("isCrore");
        FinYearData=getIntent().getExtras().getString("FinYearData");

        // Office id extras are read only for the two BudgetAllocation class names; for every other
        // screen isOfficeId stays false and OfficeId stays empty.
        if(ClassName.equalsIgnoreCase("BudgetAllocation") || ClassName.equalsIgnoreCase("BudgetAllocationFifteenDigits")){
            isOfficeId=getIntent().getExtras().getBoolean("isOfficeId");
            OfficeId=getIntent().getExtras().getString("OfficeId");
            if(isOfficeId){
                txt_office_id.setVisibility(View.VISIBLE);
                txt_office_id.setText(Html.fromHtml(" " +
                        Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.office_id_colon), "#337ab7")
                        + " " +
                        Common.getColoredSpanned(OfficeId, "#E74C3C")
                ));
            }
        }

        // StateBook and Ceiling use FinYearData as it is. Other screens append "-" and one more
        // than the number at characters 2–3: a year whose third and fourth digits are 23 becomes
        // that year followed by "-24".
        if(ClassName.equalsIgnoreCase("StateBook")){
            FinYearDataLarge=FinYearData;
        }
        else if(ClassName.equalsIgnoreCase("Ceiling")){
            FinYearDataLarge=FinYearData;
        }
        else if(ClassName.equalsIgnoreCase("StateAtAGlance")){
            int str_future_year=Integer.parseInt(FinYearData.trim().substring(2,4));
            FinYearDataLarge=FinYearData+"-"+(str_future_year+1);
        }
        else if(FinYearData!=null && !FinYearData.equalsIgnoreCase("")){
            int str_future_year=Integer.parseInt(FinYearData.trim().substring(2,4));
            FinYearDataLarge=FinYearData+"-"+(str_future_year+1);
        }

        isShowHeadName=getIntent().getExtras().getBoolean("isShowHeadName");
        boolean isHideBeButton=getIntent().getExtras().getBoolean("isHideBeButton");
        boolean isBeButtonn=getIntent().getExtras().getBoolean("isBeButton");

        // The extra is inverted into the field: an isBeButton extra of true sets isBeButton false,
        // which makes setData draw be_value.
        if(isBeButtonn){
            isBeButton=false;
        }
        // isHideBeButton hides the frame holding the two switch buttons, so the user cannot change
        // value sets.
        if(isHideBeButton){
            frameLayout.setVisibility(View.GONE);
        }

            // Per-ClassName view setup. It runs before the seek bars are set at the end of
            // onCreate, so an islakhs value chosen here already applies to the first setData and
            // to the unit label that setValue writes.
            if(ClassName.equalsIgnoreCase("ObjectHead")){
                budget_head.setVisibility(View.GONE);

            }
            else if(ClassName.equalsIgnoreCase("Revenue")){
                setTitle(Html.fromHtml("<font color='#337ab7'>" + IfmsSplashActivity.resources.getString(R.string.revenue) + "</font>"));
            }
            else if(ClassName.equalsIgnoreCase("BudgetAllocation")){

                // The office name comes from row 0 of MainActivity.vectorAllocationAndExp, which
                // must therefore hold a row. In Hindi the head row is hidden only when the Hindi
                // name is empty and no office id was passed; in English it is hidden whenever the
                // English name is empty.
                if(s1.equalsIgnoreCase("hi")){
                    if(MainActivity.vectorAllocationAndExp.get(0).officeNameHindi.equalsIgnoreCase("") && !isOfficeId){
                        head_name.setVisibility(View.GONE);
                    } else{
                        // HeadName becomes red HTML markup here; setValue later wraps it in a
                        // second colored span and renders it with Html.fromHtml.
                        HeadName=Common.getColoredSpanned(""+MainActivity.vectorAllocationAndExp.get(0).officeNameHindi, "#E74C3C");
                    }
                } else{
                    if(MainActivity.vectorAllocationAndExp.get(0).officeNameEng.equalsIgnoreCase("")){
                        head_name.setVisibility(View.GONE);
                    } else{
                        HeadName=Common.getColoredSpanned(""+MainActivity.vectorAllocationAndExp.get(0).officeNameEng, "#E74C3C");
                    }
                }
            }
            else if(ClassName.equalsIgnoreCase("BudgetAllocationFifteenDigits")){

                if(s1.equalsIgnoreCase("hi")){
                    if(MainActivity.vectorAllocationAndExp.get(0).officeNameHindi.equalsIgnoreCase("") && !isOfficeId){
                        head_name.setVisibility(View.GONE);
                    } else{
                        HeadName=Common.getColoredSpanned(""+MainActivity.vectorAllocationAndExp.get(0).officeNameHindi, "#E74C3C");
                    }
                } else{
                    if(MainActivity.vectorAllocationAndExp.get(0).officeNameEng.equalsIgnoreCase("")){
                        head_name.setVisibility(View.GONE);
                    } else{
                        HeadName=Common.getColoredSpanned(""+MainActivity.vectorAllocationAndExp.get(0).officeNameEng, "#E74C3C");
                    }
                }
            }
            else if(ClassName.equalsIgnoreCase("BudgetAllocationPassbook")){
                head_name.setVisibility(View.GONE);
            }
            else if(ClassName.equalsIgnoreCase("SchemesDashboard")){

                budget_head.setVisibility(View.GONE);

            }

            else if(ClassName.equalsIgnoreCase("StateAtAGlance")){

                // This screen shows the year range in place of a head name and starts in the
                // islakhs unit.
                budget_head.setVisibility(View.GONE);
                head_name.setVisibility(View.VISIBLE);
                obj_rel.setVisibility(View.VISIBLE);
                HeadName=FinYearDataLarge;
                islakhs=true;


            }
            else if(ClassName.equalsIgnoreCase("DemandWise")) {
                budget_head.setVisibility(View.GONE);
                head_name.setVisibility(View.GONE);
                obj_rel.setVisibility(View.GONE);
            }

            else if(ClassName.equalsIgnoreCase("StateAtAGlanceDetails")) {
                // INVISIBLE hides obj_rel but keeps its space; onValueSelected checks for VISIBLE,
                // so slice taps do nothing on this screen.
                frameLayout.setVisibility(View.GONE);
                obj_rel.setVisibility(View.INVISIBLE);
            }
            else if(ClassName.equalsIgnoreCase("MajorHead")) {
                frameLayout.setVisibility(View.GONE);
                obj_rel.setVisibility(View.VISIBLE);
            }
            else if(ClassName.equalsIgnoreCase("MajorHeadR")) {

                setTitle(Html.fromHtml("<font color='#337ab7'>" + IfmsSplashActivity.resources.getString(R.string.revenue) + "</font>"));
                frameLayout.setVisibility(View.GONE);
                obj_rel.setVisibility(View.VISIBLE);
            }
            else if(ClassName.equalsIgnoreCase("RevenueCapitalLoanClassR") || ClassName.equalsIgnoreCase("RevenueCapitalLoanClassC") || ClassName.equalsIgnoreCase("RevenueCapitalLoanClassL")) {
                frameLayout.setVisibility(View.GONE);
                obj_rel.setVisibility(View.VISIBLE);
            }


            else if(ClassName.equalsIgnoreCase("budget_passbook")) {
                frameLayout.setVisibility(View.GONE);
                obj_rel.setVisibility(View.VISIBLE);
                // Read only for budget_passbook and passed on as the office argument of the
                // passbook request in OnclickCalledMethod.
                office_id = getIntent().getExtras().getString("office_id");

            }
            else if(ClassName.equalsIgnoreCase("RevenueAtAGlance")){

                budget_head.setVisibility(View.GONE);
                head_name.setVisibility(View.VISIBLE);

                setTitle(Html.fromHtml("<font color='#337ab7'>" + IfmsSplashActivity.resources.getString(R.string.revenue_details) + "</font>"));
                obj_rel.setVisibility(View.VISIBLE);
                HeadName = FinYearDataLarge;
                islakhs = true;

            }
            else if(ClassName.equalsIgnoreCase("StateBook")){
                budget_head.setVisibility(View.GONE);
                head_name.setVisibility(View.VISIBLE);
                fin_yr.setVisibility(View.VISIBLE);
                setTitle(Html.fromHtml("<font color='#337ab7'>" + IfmsSplashActivity.resources.getString(R.string.state_book) + "</font>"));
                obj_rel.setVisibility(View.VISIBLE);
                // Only StateBook shows the date button; picking a date reloads the state book
                // through apiCallingIndex 6.
                btnDateST.setVisibility(View.VISIBLE);
                islakhs=true;

            }
            else if(ClassName.equalsIgnoreCase("Ceiling")){
                budget_head.setVisibility(View.VISIBLE);
                head_name.setVisibility(View.VISIBLE);
                fin_yr.setVisibility(View.VISIBLE);
                setTitle(Html.fromHtml("<font color='#337ab7'>" + IfmsSplashActivity.resources.getString(R.string.ceiling) + "</font>"));
                obj_rel.setVisibility(View.VISIBLE);
                btnDateST.setVisibility(View.GONE);
                islakhs=true;
                // Ceiling hides the unit toggle item, so islakhs stays true for its whole
                // lifetime.
                lakhs.setVisible(false);

            }

        tvX = (TextView) findViewById(R.id.tvXMax);
        tvY = (TextView) findViewById(R.id.tvYMax);

        seekBarX = (SeekBar) findViewById(R.id.seekBar1);
        seekBarY = (SeekBar) findViewById(R.id.seekBar2);
        // The listeners are attached before the chart is found, but setProgress is called only
        // after the chart is set up below, so onProgressChanged always has a chart to draw on.
        seekBarX.setOnSeekBarChangeListener(this);
        seekBarY.setOnSeekBarChangeListener(this);
        txt_dis.setOnClickListener(this);
        be_button.setOnClickListener(this);
        re_button.setOnClickListener(this );

        chart = findViewById(R.id.chart1);
        // Percent display starts on; percentageChart reads this state when it runs at the end of
        // the setup.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);


        tf = Common.typeFaceStyle(this, 3);

        chart.setCenterTextTypeface(Common.typeFaceStyle(this, 1));
        // The center text is built from a resource string; see generateCenterSpannableText for its
        // length requirement.
        chart.setCenterText(generateCenterSpannableText());
        // Replaces the offsets set a few lines above; the later call is the one that takes effect.
        chart.setExtraOffsets(20, 0.f, 20, 0.f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);
        chart.setDrawCenterText(true);
        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setOnChartValueSelectedListener(this);

        // setProgress calls onProgressChanged when the progress actually changes, and that builds
        // the chart, so the slice count is the size of value, or of be_value when value is null.
        // Example: a three-item value list gives progress 3 and a three-slice pie; setting
        // seekBarY to 100 redraws once more.
        if(value!=null){
            seekBarX.setProgress(value.size());
            seekBarY.setProgress(100);
        } else if(be_value != null){
            seekBarX.setProgress(be_value.size());
            seekBarY.setProgress(100);
        }

        // Starts the slice grow-in animation on the data set by the seek bar calls above.
        chart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setTextSize(12f);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Displays wider than 1500 pixels get 16f legend text; the 12f set just above stays for
        // all others.
        if (displayMetrics.widthPixels>1500)
        {
            l.setTextSize(16f);
        }
        else
        {
            l.setTextSize(12f);
        }
        l.setDrawInside(false);
        l.setTextColor(Color.BLACK);
        l.setEnabled(true);
        // Percent mode is on from the chart setup, so this call leaves it on and titles the item
        // with the percentage string (see percentageChart).
        percentageChart();
        navigation.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {

                        // Returning true for every item tells the navigation view to mark the
                        // tapped item as selected.
                        switch (item.getItemId())
                        {
                            case R.id.action_item1:
                                pieChart();
                                break;
                            case R.id.action_item2:
                                doughnutChart();
                                break;
                            case R.id.action_item3:
                                percentageChart();
                                break;
                            // Switches to plain values: percent display off, the unit flipped by
                            // Lakhs (which also redraws), then the item renamed for the next unit.
                            // A later tap on the percentage item turns percent display back on.
                            case R.id.action_item4:
                                chart.setUsePercentValues(false);
                                chart.invalidate();
                                Lakhs();
                                CroreTitle();
                                break;
                            case R.id.action_item5:
                                detailsValue();
                                break;
                        }
                        return true;
                    }
                });
        // RevenueAtAGlance hides both switch buttons and forces the be_value set. The first draw
        // has already happened through the seek bars, so this takes effect on later redraws from
        // Lakhs and the seek bars.
        if(ClassName.equalsIgnoreCase("RevenueAtAGlance")){
            findViewById(R.id.be_button).setVisibility(View.GONE);
            findViewById(R.id.re_button).setVisibility(View.GONE);
            isBeButton=false;
            be_button.setFocusable(false);
            re_button.setFocusable(true);

    }

        // setValue fills the header lines and depends on FinYearDataLarge, HeadName and BudgetHead
        // as settled above.
        setValue();
        // Sets the unit item's title from the islakhs and isCrore values chosen above.
        CroreTitle();
        obj_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclickCalledMethod();
            }
        });
        btnDateST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date dialog opens on today's date taken from the device calendar.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(PiePolylineChartActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // DatePicker months are zero-based, hence the +1; day and month
                                // are padded to two digits. Day 5 with month index 2 becomes
                                // "05/03/" followed by the year.
                                monthOfYear=monthOfYear+1;
                                String date;
                                if(dayOfMonth<10)
                                {
                                    date="0"+dayOfMonth;
                                }
                                else
                                {
                                    date=""+dayOfMonth;
                                }
                                String month;
                                if(monthOfYear<10)
                                {
                                    month="0"+monthOfYear;
                                }
                                else
                                {
                                    month=""+monthOfYear;
                                }
                                String selectedDate=date+"/"+month+"/"+year;
                                // Index 6 makes ApiResponse parse the reply with StateBookParser
                                // and, on success, reopen the chart with the new state book data.
                                apiCallingIndex=6;
                                budgetWebServices.GetWNMDailyPositionDesignation(context, PiePolylineChartActivity.this, selectedDate);

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();

            }
        });
        // Fills the shared footer texts from the current localized resources.
        common.footer(txt_dis, txt_info, txt_dept, IfmsSplashActivity.resources);
        item1.setTitle(IfmsSplashActivity.resources.getString(R.string.pie_chart));
        item2.setTitle(IfmsSplashActivity.resources.getString(R.string.doughnut));
        item5.setTitle(IfmsSplashActivity.resources.getString(R.string.details));
    }

    /**
     * Runs the drill-down for the current ClassName; it is called from the Details button and from
     * slice taps when obj_rel is visible. Network branches check connectivity, set apiCallingIndex
     * and send a request whose reply ApiResponse handles; StateBook, Ceiling and RevenueAtAGlance
     * open another screen at once without a request.
     */
    private void OnclickCalledMethod() {
        if(!Common.isInternetOn(context)){
            Common.showDialogActivity(
                    PiePolylineChartActivity.this,
                    context,
                    IfmsSplashActivity.resources.getString(R.string.ok),
                    "",
                    IfmsSplashActivity.resources.getString(R.string.internet_error), "" );
        } else{
            // MajorHead and the three RevenueCapitalLoanClass names all use index 3 and demand
            // type "M"; the reply opens DemandWiseBudgetDashboard with the English head name.
            if (ClassName.equalsIgnoreCase("MajorHead") || ClassName.equalsIgnoreCase("RevenueCapitalLoanClassR") || ClassName.equalsIgnoreCase("RevenueCapitalLoanClassC") || ClassName.equalsIgnoreCase("RevenueCapitalLoanClassL"))
            {
                if(!Common.isInternetOn(context)){
                    Common.showDialogActivity(
                            PiePolylineChartActivity.this,
                            context,
                            getString(R.string.ok),
                            "",
                            getString(R.string.internet_error), "" );
                } else{
                    // FinYearData must parse as an integer. FYA - 1 + "" is evaluated left to
                    // right, so the request gets the text of the year minus one, not the year
                    // followed by "-1".
                    int FYA = Integer.parseInt(FinYearData);
                    // Emptied first because GetDemandParser skips rows whose major head code
                    // already exists in listDataGroup; leftovers from an earlier request would
                    // hide new rows.
                    if (MainActivity.listDataGroup == null)
                        MainActivity.listDataGroup= new Vector<>();
                    else
                        MainActivity.listDataGroup.clear();
                    apiCallingIndex = 3;
                    budgetWebServices.ObjBgtHead(context, PiePolylineChartActivity.this, BudgetHead, "M", FYA - 1 + "");
                }
            }
            else if(ClassName.equalsIgnoreCase("MajorHeadR")){
                if(!Common.isInternetOn(context)){
                    Common.showDialogActivity(
                            PiePolylineChartActivity.this,
                            context,
                            IfmsSplashActivity.resources.getString(R.string.ok),
                            "",
                            IfmsSplashActivity.resources.getString(R.string.internet_error), "" );
                } else{

                    int FYA = Integer.parseInt(FinYearData);
                    if (MainActivity.listDataGroup == null)
                        MainActivity.listDataGroup= new Vector<>();
                    else
                        MainActivity.listDataGroup.clear();

                    // Always "M" here, since this branch runs only for MajorHeadR; the same test
                    // is repeated in ApiResponse index 4.
                    String DemandType="";
                    if(ClassName.equalsIgnoreCase("MajorHeadR"))
                        DemandType="M";

                    // Index 4 uses the same parser as index 3, but its follow-up passes the Hindi
                    // head name.
                    apiCallingIndex = 4;
                    budgetWebServices.ObjBgtHead(context, PiePolylineChartActivity.this, BudgetHead, DemandType, FYA - 1 + "");
                }
            }

            else if(ClassName.equalsIgnoreCase("budget_passbook")){
                if(!Common.isInternetOn(context)){
                    Common.showDialogActivity(
                            PiePolylineChartActivity.this,
                            context,
                            IfmsSplashActivity.resources.getString(R.string.ok),
                            "",
                            IfmsSplashActivity.resources.getString(R.string.internet_error), ""
                    );
                } else{
                    // Square brackets, parentheses and spaces are removed and the rest is split on
                    // "-". Example: "[2210]-(01)-101-01-02-03" becomes "2210-01-101-01-02-03",
                    // giving six codes. The request below reads HeadData[0] to HeadData[5], so
                    // BudgetHead must yield at least six parts.
                    String temp1 = BudgetHead.replaceAll("\\[", "");
                    String temp2 = temp1.replaceAll("\\]", "");
                    String temp3 = temp2.replaceAll("\\(", "");
                    String temp4 = temp3.replaceAll("\\)", "");
                    String temp5 = temp4.replaceAll(" ", "");
                    String temp6 = temp5.replaceAll("  ", "");
                    String[] HeadData = temp6.split("-");
                    // The passbook parser also clears this vector when it is created and then
                    // computes running totals from its last element, so it always starts the parse
                    // empty.
                    if(MainActivity.vectorBfcDetails ==null)
                        MainActivity.vectorBfcDetails=new Vector<>();
                    else
                        MainActivity.vectorBfcDetails.clear();

                    apiCallingIndex=5;
                    budgetWebServices.GetLatestBalanceInPassbookFormat(context, PiePolylineChartActivity.this, FinYearData, HeadData[0],
                            HeadData[1], HeadData[2], HeadData[3], HeadData[4], HeadData[5], "", "",office_id, IfmsSplashActivity.vectorLogin.get(0).userid );
                }
            }
            else if(ClassName.equalsIgnoreCase("StateBook")){
                // StateBook and Ceiling both open the StateBook screen and tell it which mode to
                // use through the className extra.
                Intent i = new Intent(PiePolylineChartActivity.this, StateBook.class);
                i.putExtra("className", "StateBook");
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
            }
            else if(ClassName.equalsIgnoreCase("Ceiling")){
                Intent i = new Intent(PiePolylineChartActivity.this, StateBook.class);
                i.putExtra("className", "Ceiling");
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
            }
            else if(ClassName.equalsIgnoreCase("RevenueAtAGlance")){
                // Index 8 is set, but both branches start another screen directly and send no
                // request.
                apiCallingIndex=8;
                // Position 0 opens the three-level list in "revenue" mode; any other position
                // opens the two-level list in "state" mode.
                if(last_clicked_pos==0){
                    Intent i = new Intent(PiePolylineChartActivity.this, ThreeLevelExpandableListView.class);
                    i.putExtra("type", "revenue");
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
                else{
                    Intent i = new Intent(PiePolylineChartActivity.this, TwoLevelForState.class);
                    i.putExtra("type", "state");
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
            }
            else{
                // Every other class name asks for the revenue/capital/loan totals; index 7 makes
                // ApiResponse sum them with GetBudgetDetailsParserRCL.
                apiCallingIndex=7;
                RevenueCapitalLoan();
            }
        }
    }

    //Charts methods
    private void pieChart()
    {
        if (chart.isDrawHoleEnabled()) {
            chart.setDrawHoleEnabled(false);
            chart.setDrawCenterText(false);
        } else {
            chart.setDrawHoleEnabled(true);
            chart.setDrawCenterText(true);
        }
        chart.invalidate();
    }
    /**
     * toSet is true unless rounded slices and the hole are both on. From a plain pie the first
     * call turns on rounded slices and the hole; a second call, with both on, turns rounded slices
     * off but leaves the hole on. Turning rounded slices on also switches off drawing slices under
     * the hole.
     */
    private void doughnutChart()
    {
        boolean toSet = !chart.isDrawRoundedSlicesEnabled() || !chart.isDrawHoleEnabled();
        chart.setDrawRoundedSlices(toSet);
        chart.setDrawCenterText(true);
        if (toSet && !chart.isDrawHoleEnabled()) {
            chart.setDrawHoleEnabled(true);
        }
        if (toSet && chart.isDrawSlicesUnderHoleEnabled()) {
            chart.setDrawSlicesUnderHole(false);
        }
        chart.invalidate();
    }
    /**
     * Percent display ends up on after every call. If it was on, the title becomes the percentage
     * string, it is turned off and then back on at the end; if it was off, the title becomes the
     * without-percent string and it is turned on. Only the unit action in the bottom navigation
     * turns percent display off.
     */
    private void percentageChart()
    {
        if(chart.isUsePercentValuesEnabled())
        {
            percentage.setTitle(IfmsSplashActivity.resources.getString(R.string.percentage));
            chart.setUsePercentValues(!chart.isUsePercentValuesEnabled());
            chart.invalidate();
        }
        else
        {
            percentage.setTitle(IfmsSplashActivity.resources.getString(R.string.without_p));

        }
        chart.setUsePercentValues(!chart.isUsePercentValuesEnabled());
        chart.invalidate();
    }
    /**
     * The title names the unit the next tap switches to. isCrore false, islakhs false: the label
     * shows thousands and the title reads lakh; after a tap the label shows lakhs and the title
     * reads thousand. With isCrore the pair is lakh and crore.
     */
    private void CroreTitle() {
        if(isCrore){
            if(islakhs){
                lakhs.setTitle(IfmsSplashActivity.resources.getString(R.string.lakh_));
            } else{
                lakhs.setTitle(IfmsSplashActivity.resources.getString(R.string.crore_));
            }
        } else{
            if(islakhs){
                lakhs.setTitle(IfmsSplashActivity.resources.getString(R.string.thousand_));
            } else{
                lakhs.setTitle(IfmsSplashActivity.resources.getString(R.string.lakh_));
            }
        }
    }
    /**
     * Sends the totals request for FinYearData with fixed filter arguments and the logged-in user
     * id; the caller sets apiCallingIndex to 7 before calling.
     */
    void RevenueCapitalLoan() {
        if(!Common.isInternetOn(context)){
            Common.showDialogActivity(
                    PiePolylineChartActivity.this,
                    context,
                    IfmsSplashActivity.resources.getString(R.string.ok),
                    "",
                    IfmsSplashActivity.resources.getString(R.string.internet_error), "" );
        } else{
            budgetWebServices.getBudgetDetailsByDiffPie(context, PiePolylineChartActivity.this,FinYearData, "", "", "", "", "", "", "", "", "", "E", "M", "", "A", IfmsSplashActivity.vectorLogin.get(0).userid );
        }
    }
    /**
     * Flips islakhs, writes the matching unit label and redraws with the current seek bar count.
     * Example: isCrore false and islakhs false shows thousands; after a call islakhs is true, the
     * label reads lakhs and setData divides by 100 (100000 for StateBook).
     */
    private void Lakhs() {
        if(isCrore){
            if(islakhs){
                islakhs=false;
                thousands.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
            } else{
                islakhs=true;
                thousands.setText(IfmsSplashActivity.resources.getString(R.string.crore));
            }

        } else{
            if(islakhs){
                islakhs = false;
                thousands.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
            } else{
                islakhs = true;
                thousands.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
            }
        }
        setData(seekBarX.getProgress(), seekBarY.getProgress());
    }
    /**
     * Picks the popup or screen for the Details item by ClassName: the single
     * allocation/expenditure popup, the SF/CA/total popup, a fixed message, or the StateBook
     * screen. Class names not listed do nothing.
     */
    private void detailsValue() {
        if(ClassName.equalsIgnoreCase("ObjectHead") || ClassName.equalsIgnoreCase("DemandWiseBudgetDashboardDiff") || ClassName.equalsIgnoreCase("Revenue") || ClassName.equalsIgnoreCase("StateAtAGlance") || ClassName.equalsIgnoreCase("RevenueAtAGlance") || ClassName.equalsIgnoreCase("DemandWise") || ClassName.equalsIgnoreCase("StateAtAGlanceDetails") || ClassName.equalsIgnoreCase("MajorHead") || ClassName.equalsIgnoreCase("MajorHeadR") || ClassName.equalsIgnoreCase("RevenueCapitalLoanClassR") || ClassName.equalsIgnoreCase("RevenueCapitalLoanClassC") || ClassName.equalsIgnoreCase("RevenueCapitalLoanClassL"))
        {
            ShowObjHeadDialog();

        } else if(ClassName.equalsIgnoreCase("DemandWiseBudgetDashboardCommon") || ClassName.equalsIgnoreCase("budget_passbook")){
            showAllocationAndExpCommon();
        }
        else if(ClassName.equalsIgnoreCase("BudgetAllocation")){
            showAllocationAndExpCommon();
        }
        else if(ClassName.equalsIgnoreCase("BudgetAllocationFifteenDigits")){
            showAllocationAndExpCommon();
        }
        else if(ClassName.equalsIgnoreCase("BudgetAllocationPassbook")){
            Common.showDialogActivity(
                    PiePolylineChartActivity.this,
                    context,
                    IfmsSplashActivity.resources.getString(R.string.ok),
                    "",
                    "Details will showing shortly.", "" );
        }
        else if(ClassName.equalsIgnoreCase("SchemesDashboard")){
            ShowObjHeadDialog();

        }
        else if(ClassName.equalsIgnoreCase("StateBook")){
            Intent i = new Intent(PiePolylineChartActivity.this, StateBook.class);
                i.putExtra("className", "StateBook");
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        else if(ClassName.equalsIgnoreCase("Ceiling")) {
            Intent i = new Intent(PiePolylineChartActivity.this, StateBook.class);
            i.putExtra("className", "Ceiling");
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
    /**
     * Fills three header lines and the unit label. Each line is a blue caption span and a red
     * value span joined and rendered with Html.fromHtml; the caption and value depend on
     * ClassName.
     */
    private void setValue() {
            String string1 = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.financial_year), "#337ab7");

            if (ClassName.equalsIgnoreCase("SchemesDashboard")) {
                // SchemesDashboard takes its year from row 0 of its own static vector and builds
                // the range the same way onCreate does, from characters 2–3 plus one.
                int str_future_year = Integer.parseInt(SchemesDashboard.vectorBudgetDetailsByDiff.get(0).finFromYear.trim().substring(2, 4));
                String string2 = Common.getColoredSpanned(SchemesDashboard.vectorBudgetDetailsByDiff.get(0).finFromYear + "-" + (str_future_year + 1), "#E74C3C");;
                fin_yr.setText(Html.fromHtml(string1 + " " + string2));
            }
            else if(ClassName.equalsIgnoreCase("StateBook")){
                String string=" "+IfmsSplashActivity.resources.getString(R.string.crore);;
                string = Common.getColoredSpanned(string, "#337ab7");
                String string2 = Common.getColoredSpanned("State Book Details", "#E74C3C");
                fin_yr.setText(Html.fromHtml(string2+" "+string));
                thousands.setVisibility(View.GONE);
            }
            else if(ClassName.equalsIgnoreCase("Ceiling")){
                String string=" "+IfmsSplashActivity.resources.getString(R.string.crore);;
                string = Common.getColoredSpanned(string, "#337ab7");
                String string2 = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.ceiling_details), "#E74C3C");
                fin_yr.setText(Html.fromHtml(string2+" "+string));
                thousands.setVisibility(View.GONE);
            }
            else if(ClassName.equalsIgnoreCase("StateAtAGlance")){
                String string3 = "";
                // The header depends on the login's UserStatus: "O" gives the office text, "B",
                // "H", "A" or "U" the department text, anything else the state text.
                if(IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("O")){
                    string3 = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.office_at_a_glance_cf), "#E74C3C");
                } else if(IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("B") || IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("H") || IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("A") || IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("U")){
                    string3 = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.dept_at_a_glance_cf), "#E74C3C");
                } else{
                    string3 = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.state_at_a_glance_cf), "#E74C3C");
                }
                fin_yr.setText(Html.fromHtml(string3));
            }
            else if(ClassName.equalsIgnoreCase("RevenueAtAGlance")){
                String string3 = "";
                // Positions 0 and 1 pick the revenue or state header; any other position leaves
                // the header empty.
                if(last_clicked_pos==0){
                    string3 = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.state_at_a_glance_revenue), "#E74C3C");
                }
                else if(last_clicked_pos==1){
                    string3 = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.state_at_a_glance_state), "#E74C3C");
                }
                fin_yr.setText(Html.fromHtml(string3));
            }
            else {
                String string2 = Common.getColoredSpanned(FinYearDataLarge, "#E74C3C");;
                fin_yr.setText(Html.fromHtml(string1 + " " + string2));
            }

        String string1a = "";
        // The caption before BudgetHead depends on ClassName; every name not listed gets the
        // budget head caption.
        if(ClassName.equalsIgnoreCase("StateAtAGlanceDetails")){
            string1a = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.object_head_colon), "#337ab7");
        } else if(ClassName.equalsIgnoreCase("MajorHead") || ClassName.equalsIgnoreCase("MajorHeadR") || ClassName.equalsIgnoreCase("RevenueA")){
            string1a = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.major_head_colon), "#337ab7");
        } else if(ClassName.equalsIgnoreCase("RevenueCapitalLoanClassR") || ClassName.equalsIgnoreCase("RevenueCapitalLoanClassC") || ClassName.equalsIgnoreCase("RevenueCapitalLoanClassL")){
            string1a = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.major_head_colon), "#337ab7");
        } else if(ClassName.equalsIgnoreCase("Ceiling")){
            string1a = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.as_on_date), "#337ab7");
        } else {
            string1a = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.budget_head_colon), "#337ab7");
        }
            String string2a = Common.getColoredSpanned(BudgetHead, "#E74C3C");
            budget_head.setText(Html.fromHtml(string1a + " " + string2a));

        String string1b = "";
        if(ClassName.equalsIgnoreCase("SchemesDashboard")){
            string1b = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.schemes_name_colon), "#337ab7");
        }
        else if(ClassName.equalsIgnoreCase("StateBook")){
            string1b = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.as_on_date), "#337ab7");
        }
        else if(ClassName.equalsIgnoreCase("Ceiling")){
            string1b = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.ceiling_colon), "#337ab7");
        }
        else if(ClassName.equalsIgnoreCase("StateAtAGlance")){
            string1b = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.financial_year), "#337ab7");
        }
        else if(ClassName.equalsIgnoreCase("RevenueAtAGlance")){
            string1b = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.financial_year), "#337ab7");
        }

        else if(ClassName.equalsIgnoreCase("BudgetAllocation") || ClassName.equalsIgnoreCase("BudgetAllocationFifteenDigits")){
            string1b = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.office_name_colon), "#337ab7");
        }

        else{
            string1b = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.head_name), "#337ab7");
        }

            String string2b = Common.getColoredSpanned(HeadName, "#E74C3C");;
            head_name.setText(Html.fromHtml(" " + string1b + " " + string2b));

            // Same unit choice as Lakhs, applied once during start-up so the label matches the
            // islakhs set in onCreate.
            if (isCrore) {
                if (islakhs) {
                    thousands.setText(IfmsSplashActivity.resources.getString(R.string.crore));
                } else {
                    thousands.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
                }

            } else {
                if (islakhs) {
                    thousands.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
                } else {
                    thousands.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
                }
            }

            obj_head.setText(IfmsSplashActivity.resources.getString(R.string.details_));

    }
    /**
     * Builds one slice per index i below count. The value comes from value or be_value (chosen by
     * isBeButton), scaled by the divisor for islakhs and ClassName; the slice name comes from a
     * label array cycled with i % its length; labels[i] holds the same number from the double
     * lists. The chosen lists must hold at least count items.
     */
    private void setData(int count, float range) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        String[] labels=new String[count];

        for (int i = 0; i < count; i++) {
            // islakhs branch: StateBook divides by 10000000, Ceiling does not divide, and every
            // other screen divides by 100.
            if(islakhs){
                if(ClassName.equalsIgnoreCase("StateBook")){
                    // Example: a StateBook value of 50000000 becomes a 5.0 slice and the label
                    // "5.0".
                    entries.add(new PieEntry((float)value.get(i)/10000000,
                            state_book[i % state_book.length]));
                    labels[i]=""+(doubleKey.get(i)/10000000);
                }
                else if(ClassName.equalsIgnoreCase("Ceiling")){
                    entries.add(new PieEntry((float)value.get(i),
                            ceiling[i % state_book.length]));
                    labels[i]=""+String.valueOf(doubleKey.get(i));
                }
                else if(ClassName.equalsIgnoreCase("StateAtAGlance")){
                    // Example: a value of 2500 draws a 25.0 slice, and a doubleKey entry of 2500.0
                    // gives the label "25.0".
                    if(!isBeButton){
                        entries.add(new PieEntry((float) be_value.get(i) / 100,
                                be[i % be.length]));
                        labels[i]=""+(doubleBeKey.get(i)/100);
                    }
                    else{
                        entries.add(new PieEntry((float) value.get(i) / 100,
                                parties[i % parties.length]));
                        labels[i]=""+(doubleKey.get(i)/100);
                    }
                }
                else if(ClassName.equalsIgnoreCase("Revenue") ||ClassName.equalsIgnoreCase("RevenueAtAGlance")){
                    if(!isBeButton){
                        entries.add(new PieEntry((float)be_value.get(i)/100,
                                revenue_be[i % revenue_be.length]));
                        labels[i]=""+(doubleBeKey.get(i)/100);
                    }
                    else{
                        entries.add(new PieEntry((float)value.get(i)/100,
                                revenue[i % revenue.length]));
                        labels[i]=""+(doubleKey.get(i)/100);
                    }
                }
                else if(ClassName.equalsIgnoreCase("MajorHeadR") || ClassName.equalsIgnoreCase("MajorHeadA") || ClassName.equalsIgnoreCase("MajorHeadH") || ClassName.equalsIgnoreCase("MajorHeadB") ){
                    if(!isBeButton){
                        entries.add(new PieEntry((float)be_value.get(i)/100,
                                target_be[i % target_be.length]));
                        labels[i]=""+(doubleBeKey.get(i)/100);
                    }
                    else{
                        entries.add(new PieEntry((float)value.get(i)/100,
                                target[i % target_be.length]));
                        labels[i]=""+(doubleKey.get(i)/100);
                    }
                }
                else if(ClassName.equalsIgnoreCase("BudgetAllocation") || ClassName.equalsIgnoreCase("BudgetAllocationFifteenDigits")){
                    // BudgetAllocation screens for years above 2021 use the pool labels on the
                    // value set; older years and the be_value set use the same labels as the
                    // default branch.
                    if(Integer.parseInt(FinYearData)>2021){
                        if(!isBeButton){
                            entries.add(new PieEntry((float)be_value.get(i)/100,
                                    be[i % be.length]));
                            labels[i]=""+(doubleBeKey.get(i)/100);
                        }
                        else{
                            String changeName=poolValue[i % poolValue.length];
                            // With an office id, the label at index 2 gets an office-id suffix, in
                            // Hindi when s1 is "hi" and in English otherwise.
                            if(i%poolValue.length==2 && isOfficeId){

                                if(s1.equalsIgnoreCase("hi")){
                                    changeName=poolValue[i % poolValue.length]+"(कार्यालय आईडी: "+OfficeId+")";
                                }
                                else{
                                    changeName=poolValue[i % poolValue.length]+"(Office Id:"+OfficeId+")";
                                }
                            }
                            // The suffixed label is used only when an office id is present and
                            // value does not have exactly three entries; otherwise the slice takes
                            // its name from poolValue2.
                            if(isOfficeId && value.size()!=3){
                                entries.add(new PieEntry((float)value.get(i)/100,
                                        changeName));
                            }
                            else{
                                entries.add(new PieEntry((float)value.get(i)/100,
                                        poolValue2[i % poolValue2.length]));
                            }
                            labels[i]=""+(doubleKey.get(i)/100);
                        }
                    }
                    else{
                        if(!isBeButton){
                            entries.add(new PieEntry((float)be_value.get(i)/100,
                                    be[i % be.length]));
                            labels[i]=""+(doubleBeKey.get(i)/100);
                        }
                        else{
                            entries.add(new PieEntry((float)value.get(i)/100,
                                    parties[i % parties.length]));
                            labels[i]=""+(doubleKey.get(i)/100);
                        }
                    }

                }
                else{
                    if(!isBeButton){
                        entries.add(new PieEntry((float)be_value.get(i)/100,
                                be[i % be.length]));
                        labels[i]=""+(doubleBeKey.get(i)/100);
                    }
                    else{
                        entries.add(new PieEntry((float)value.get(i)/100,
                                parties[i % parties.length]));
                        labels[i]=""+(doubleKey.get(i)/100);
                    }
                }

            }
            else{
                if(ClassName.equalsIgnoreCase("StateBook")){
                    entries.add(new PieEntry((float)value.get(i)/100000,
                            state_book[i % state_book.length]));
                    labels[i]=""+(doubleKey.get(i)/100000);
                }
                else if(ClassName.equalsIgnoreCase("Ceiling")){
                    entries.add(new PieEntry((float)value.get(i),
                            ceiling[i % ceiling.length]));
                    labels[i]=""+String.valueOf(doubleKey.get(i));
                }
                else if(ClassName.equalsIgnoreCase("StateAtAGlance")){
                    if(!isBeButton){
                        entries.add(new PieEntry((float) be_value.get(i) ,
                                be[i % be.length]));
                        labels[i]=""+String.valueOf(doubleBeKey.get(i));
                    }
                    else{
                        entries.add(new PieEntry((float) value.get(i) ,
                                parties[i % parties.length]));
                        labels[i]=""+String.valueOf(doubleKey.get(i));
                    }
                }
                else if(ClassName.equalsIgnoreCase("Revenue") || ClassName.equalsIgnoreCase("RevenueAtAGlance")){
                    if(!isBeButton){
                        entries.add(new PieEntry((float) be_value.get(i) ,
                                revenue_be[i % revenue_be.length]));
                        labels[i]=""+String.valueOf(doubleBeKey.get(i));
                    }
                    else{
                        entries.add(new PieEntry((float) value.get(i) ,
                                revenue[i % revenue.length]));
                        labels[i]=""+String.valueOf(doubleKey.get(i));
                    }
                }
                else if(ClassName.equalsIgnoreCase("MajorHeadR") || ClassName.equalsIgnoreCase("MajorHeadA") || ClassName.equalsIgnoreCase("MajorHeadH") || ClassName.equalsIgnoreCase("MajorHeadB")){
                    if(!isBeButton){
                        entries.add(new PieEntry((float)be_value.get(i) ,
                                target_be[i % target_be.length]));
                        labels[i]=""+String.valueOf(doubleBeKey.get(i));
                    }
                    else{
                        entries.add(new PieEntry((float)value.get(i),
                                target[i % target.length]));
                        labels[i]=""+String.valueOf(doubleKey.get(i));
                    }
                }
                else if(ClassName.equalsIgnoreCase("BudgetAllocation") || ClassName.equalsIgnoreCase("BudgetAllocationFifteenDigits")){
                    if(Integer.parseInt(FinYearData)>2021){
                        if(!isBeButton){
                            entries.add(new PieEntry((float) be_value.get(i),
                                    be[i % be.length]));
                            labels[i]=""+String.valueOf(doubleBeKey.get(i));
                        }
                        else{
                            String changeName=poolValue[i % poolValue.length];
                            // In this unit branch the office-id suffix goes on the label at index
                            // 2.
                            if(i%poolValue.length==2 && isOfficeId){
                                if(s1.equalsIgnoreCase("hi")){
                                    changeName=poolValue[i % poolValue.length]+"(कार्यालय आईडी: "+OfficeId+")";
                                }
                                else{
                                    changeName=poolValue[i % poolValue.length]+"(Office Id:"+OfficeId+")";
                                }
                            }
                            if(isOfficeId && value.size()!=3){
                                entries.add(new PieEntry((float) value.get(i),
                                        changeName));
                            }
                            else{
                                entries.add(new PieEntry((float) value.get(i),
                                        poolValue2[i % poolValue2.length]));
                            }
                            labels[i]=""+String.valueOf(doubleKey.get(i));
                        }

                    }
                    else{
                        if(!isBeButton){
                            entries.add(new PieEntry((float) be_value.get(i),
                                    be[i % be.length]));
                            labels[i]=""+String.valueOf(doubleBeKey.get(i));
                        }
                        else{
                            parties[1].replace("","");
                            entries.add(new PieEntry((float) value.get(i),
                                    parties[i % parties.length]));
                            labels[i]=""+String.valueOf(doubleKey.get(i));
                        }
                    }

                }
                else{
                    if(!isBeButton){
                        entries.add(new PieEntry((float) be_value.get(i),
                                be[i % be.length]));
                        labels[i]=""+String.valueOf(doubleBeKey.get(i));
                    }
                    else{
                        parties[1].replace("","");
                        entries.add(new PieEntry((float) value.get(i),
                                parties[i % parties.length]));
                        labels[i]=""+String.valueOf(doubleKey.get(i));
                    }
                }

            }
        }

        // An empty data set label keeps a name out of the legend; slices are separated by 3 and
        // pop out by 5 when selected.
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // slice colors
        ArrayList<Integer> colors = new ArrayList<>();
        // LIBERTY_COLORS plus holo blue; MPAndroidChart picks colors by index modulo the list
        // size, so more slices than colors repeat them.
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        // Values are drawn outside the slices and joined to them by a two-part line, starting at
        // 80 percent of the radius.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

       PieData data = new PieData(dataSet);
      // The label texts are passed to the formatter together with the chart.
      data.setValueFormatter(new PercentFormatter(chart, labels));
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(tf);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        chart.invalidate();
    }

    /**
     * Every menu title gets a foreground color span in first_color covering its whole text.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pie, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem mi = menu.getItem(i);

            // color each menu title
            SpannableString mNewTitle = new SpannableString(menu.getItem(i).getTitle().toString());
            int start = 0;
            int end = mNewTitle.length();
            int color = getResources().getColor(R.color.first_color);
            mNewTitle.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mi.setTitle(mNewTitle);
        }


        return true;
    }
    /**
     * Every finish, including back and the home arrow, plays the slide-back animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    /**
     * Rebuilds the shared localized resources from s1 on every resume, so text set after returning
     * from another screen uses this screen's language; s1 itself is read only in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(PiePolylineChartActivity.this, s1,false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
    }

    /**
     * The first back press only closes an open popup and restores the dimmed layout, as the
     * popup's close button does; the next one leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if(mPopupWindow!=null && mPopupWindow.isShowing()){
            relProgressBar.setAlpha(1.0f);
            mPopupWindow.dismiss();
        }
        else{
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Dismisses the shared progress dialog when one exists, so it does not stay up after this
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(Common.prgDailog!=null) {
            Common.prgDailog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;
            case R.id.share_menu:
                // Shares a bitmap of the whole root layout, chart and headers included.
                Bitmap bitmap= Common.getBitmapFromView(relProgressBar);
                Common.ShareOnClick(PiePolylineChartActivity.this, bitmap);
                return true;
            case R.id.actionToggleHole:
                pieChart();
                return true;
            case R.id.actionDrawCenter:
                if (chart.isDrawCenterTextEnabled()) {
                    chart.setDrawCenterText(false);
                } else {
                    chart.setDrawCenterText(true);
                }
                chart.invalidate();
                return true;
            case R.id.actionToggleCurvedSlices:
                doughnutChart();
                return true;
            case R.id.actionTogglePercent:
                percentageChart();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Both bars share this handler; any change rebuilds the chart with seekBarX's progress as the
     * slice count, including the changes made by setProgress in onCreate.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        tvX.setText(String.valueOf(seekBarX.getProgress()));
        tvY.setText(String.valueOf(seekBarY.getProgress()));
        setData(seekBarX.getProgress(), seekBarY.getProgress());
    }

    /**
     * Saves the current chart through the base class helper under the given file name.
     */
    @Override
    protected void saveToGallery() {
        saveToGallery(chart, "PiePolylineChartActivity");
    }

    /**
     * Enlarges and colors the first 6 and the last 9 characters of the resource string. The string
     * must have at least 9 characters, or setSpan throws IndexOutOfBoundsException.
     */
    private SpannableString generateCenterSpannableText() {

        SpannableString s = new SpannableString(IfmsSplashActivity.resources.getString(R.string.budget_raj_circle));
        s.setSpan(new RelativeSizeSpan(1.3f), 0, 6, 0);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, 6, 0);
        s.setSpan(new RelativeSizeSpan(1.3f), s.length() - 9, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.sixth_color)), s.length() - 9, s.length(), 0);
        return s;
    }

    /**
     * A tap on a slice runs the same drill-down as the Details button, but only when obj_rel is
     * VISIBLE; a null entry is ignored.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e == null)
            return;
        if(obj_rel.getVisibility()==View.VISIBLE)
            OnclickCalledMethod();
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    /**
     * Builds the single allocation/expenditure popup. The two figures come from different static
     * vectors depending on ClassName and isBeButton; the popup is then shown over the root layout
     * and animated in, and its head-name button asks for the head name with index 0.
     */
    void ShowObjHeadDialog()
    {

        // Looked up again so the popup anchor and the dimmed view are always this screen's root
        // layout.
        relProgressBar = (RelativeLayout) findViewById(R.id.activity_pie_chart);

        LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.pop_up_obj_head,null);

        final ViewGroup transitionsContainer = customView.findViewById(R.id.transitions_container);
        View close_button = transitionsContainer.findViewById(R.id.ib_close);
        View transitions_content = transitionsContainer.findViewById(R.id.transitions_content);

        customView.findViewById(R.id.layou_hide);
        shareLin=(LinearLayout)customView.findViewById(R.id.shareLin);
        LinearLayout layou_up_head= (LinearLayout)customView.findViewById(R.id.layou_up_head);
        LinearLayout layou_hide3= (LinearLayout)customView.findViewById(R.id.layou_hide3);
        LinearLayout layou_up_fy= (LinearLayout)customView.findViewById(R.id.layou_up_fy);
        LinearLayout head_name= (LinearLayout)customView.findViewById(R.id.head_name);

        bgt_head_name_text=(TextView) customView.findViewById(R.id.bgt_head_name_text);
        TextView Heading= (TextView) customView.findViewById(R.id.Heading);
        TextView Details=(TextView)customView.findViewById(R.id.Details);
        TextView fy_text=(TextView)customView.findViewById(R.id.fy_text);
        TextView head_text=(TextView)customView.findViewById(R.id.head_text);
        TextView head_name_text=(TextView)customView.findViewById(R.id.head_name_text);
        TextView Allocation=(TextView)customView.findViewById(R.id.Allocation);
        TextView Expenditure=(TextView)customView.findViewById(R.id.Expenditure);
        Button bgt_head_name_btn=(Button) customView.findViewById(R.id.bgt_head_name_btn);
        TextView Allocation_Amount=(TextView)customView.findViewById(R.id.Allocation_Amount);
        TextView Expenditure_Amount=(TextView)customView.findViewById(R.id.Expenditure_Amount);
        Heading.setTypeface(Common.typeFaceStyle(context, 3));
        Details.setTypeface(Common.typeFaceStyle(context, 3));
        fy_text.setTypeface(Common.typeFaceStyle(context, 3));
        head_name_text.setTypeface(Common.typeFaceStyle(context, 3));
        head_text.setTypeface(Common.typeFaceStyle(context, 3));
        bgt_head_name_btn.setTypeface(Common.typeFaceStyle(context, 3));
        Allocation.setTypeface(Common.typeFaceStyle(context, 3));
        Allocation_Amount.setTypeface(Common.typeFaceStyle(context, 3));
        Expenditure.setTypeface(Common.typeFaceStyle(context, 3));
        Expenditure_Amount.setTypeface(Common.typeFaceStyle(context, 3));

        Details.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
        bgt_head_name_btn.setText(IfmsSplashActivity.resources.getString(R.string.budget_head_name_capital));
        bgt_head_name_text.setVisibility(View.GONE);
            // Full-screen popup; elevation gives it a shadow, and its background is set to
            // transparent after it is shown.
            mPopupWindow = new PopupWindow(
                    customView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            mPopupWindow.setElevation(5.0f);

            // Any exception while reading or parsing the figures skips the amount texts, but the
            // popup is still built and shown below.
            try {
        double sfAllocation=0,sfExpenditure=0;

            // For ObjectHead the BE figures come from MainActivity's vector and the amount figures
            // from ObjectHead's own vector, both from row 0.
            if(ClassName.equalsIgnoreCase("ObjectHead")){

                if(!isBeButton){
                    Allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
                    sfAllocation=Double.parseDouble(""+MainActivity.vectorBudgetDetailsByDiff.get(0).be);
                    sfExpenditure=Double.parseDouble(""+MainActivity.vectorBudgetDetailsByDiff.get(0).expd);
                }
                else{
                    Allocation.setText(IfmsSplashActivity.resources.getString(R.string.amount));
                    sfAllocation=Double.parseDouble(""+ObjectHead.vectorBudgetDetailsByDiff.get(0).amount);
                    sfExpenditure=Double.parseDouble(""+ObjectHead.vectorBudgetDetailsByDiff.get(0).expd);
                }
            }
            else if(ClassName.equalsIgnoreCase("DemandWiseBudgetDashboardDiff")){
                layou_up_head.setVisibility(View.VISIBLE);

                String string1a = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.budget_head_colon), "#FFFF00");;
                String string2a = Common.getColoredSpanned(BudgetHead, "#F39C12");;
                head_text.setText(Html.fromHtml(string1a + " " + string2a));

                if(isBeButton){
                    sfAllocation = Double.parseDouble("" + DemandWiseBudgetDashboard.vectorBudgetDetailsByDiff.get(0).amount);
                    sfExpenditure = Double.parseDouble("" + DemandWiseBudgetDashboard.vectorBudgetDetailsByDiff.get(0).expd);
                } else{
                    Allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));

                    // BE is read from row 1 and expenditure from row 0, so this vector must hold
                    // at least two rows.
                    sfAllocation = Double.parseDouble("" + DemandWiseBudgetDashboard.vectorBudgetDetailsByDiff.get(1).be);
                    sfExpenditure = Double.parseDouble("" + DemandWiseBudgetDashboard.vectorBudgetDetailsByDiff.get(0).expd);
                }

            }
            else if(ClassName.equalsIgnoreCase("StateAtAGlanceDetails")){
                layou_up_head.setVisibility(View.GONE);
                String string1a = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.object_head_colon), "#FFFF00");;
                String string2a = Common.getColoredSpanned(BudgetHead, "#F39C12");;
                head_text.setText(Html.fromHtml(string1a + " " + string2a));

                if(isBeButton){
                    // The row comes from ObjectHeadStateAtAGlance.last_clicked_pos, not from this
                    // activity's last_clicked_pos.
                    sfAllocation = Double.parseDouble("" + MainActivity.vectorFilterDataDiff.get(ObjectHeadStateAtAGlance.last_clicked_pos).amount);
                    sfExpenditure = Double.parseDouble("" + MainActivity.vectorFilterDataDiff.get(ObjectHeadStateAtAGlance.last_clicked_pos).expd);
                } else{
                    Allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
                    sfAllocation = Double.parseDouble("" + MainActivity.vectorFilterDataDiff.get(ObjectHeadStateAtAGlance.last_clicked_pos).be);
                    sfExpenditure = Double.parseDouble("" + MainActivity.vectorFilterDataDiff.get(ObjectHeadStateAtAGlance.last_clicked_pos).expd);
                }
            }
            else if(ClassName.equalsIgnoreCase("MajorHead") ||ClassName.equalsIgnoreCase("MajorHeadR")){
                layou_up_head.setVisibility(View.VISIBLE);
                String string1a = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.major_head_colon), "#FFFF00");;
                String string2a = Common.getColoredSpanned(BudgetHead, "#F39C12");;
                head_text.setText(Html.fromHtml(string1a + " " + string2a));
                // MajorHeadR gets the revenue heading; MajorHead keeps the layout's heading.
                if(ClassName.equalsIgnoreCase("MajorHeadR") || ClassName.equalsIgnoreCase("RevenueH")){
                    Heading.setText(IfmsSplashActivity.resources.getString(R.string.rev));
                }
                if(isBeButton){
                    sfAllocation = Double.parseDouble("" + MainActivity.vectorFilterDataDiff.get(ObjectHeadStateAtAGlance.last_clicked_pos).amount);
                    sfExpenditure = Double.parseDouble("" + MainActivity.vectorFilterDataDiff.get(ObjectHeadStateAtAGlance.last_clicked_pos).expd);
                } else{
                    Allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
                    sfAllocation = Double.parseDouble("" + MainActivity.vectorFilterDataDiff.get(ObjectHeadStateAtAGlance.last_clicked_pos).be);
                    sfExpenditure = Double.parseDouble("" + MainActivity.vectorFilterDataDiff.get(ObjectHeadStateAtAGlance.last_clicked_pos).expd);
                }
            }
            else if(ClassName.equalsIgnoreCase("RevenueCapitalLoanClassR") || ClassName.equalsIgnoreCase("RevenueCapitalLoanClassC") || ClassName.equalsIgnoreCase("RevenueCapitalLoanClassL")){
                layou_up_head.setVisibility(View.VISIBLE);
                String string1a = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.major_head_colon), "#FFFF00");;
                String string2a = Common.getColoredSpanned(BudgetHead, "#F39C12");;
                head_text.setText(Html.fromHtml(string1a + " " + string2a));
                if(isBeButton){
                    sfAllocation = Double.parseDouble("" + MainActivity.vectorFilterDataDiff.get(ObjectHeadStateAtAGlance.last_clicked_pos).amount);
                    sfExpenditure = Double.parseDouble("" + MainActivity.vectorFilterDataDiff.get(ObjectHeadStateAtAGlance.last_clicked_pos).expd);
                } else{
                    Allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
                    sfAllocation = Double.parseDouble("" + MainActivity.vectorFilterDataDiff.get(ObjectHeadStateAtAGlance.last_clicked_pos).be);
                    sfExpenditure = Double.parseDouble("" + MainActivity.vectorFilterDataDiff.get(ObjectHeadStateAtAGlance.last_clicked_pos).expd);
                }
            }
            else if(ClassName.equalsIgnoreCase("Revenue")){
                layou_hide3.setVisibility(View.VISIBLE);
                Expenditure.setText(IfmsSplashActivity.resources.getString(R.string.realization));
                Heading.setText(IfmsSplashActivity.resources.getString(R.string.rev));

                if(isBeButton){
                    Allocation.setText(IfmsSplashActivity.resources.getString(R.string.amount));
                    sfAllocation=Double.parseDouble(""+DemandWiseBudgetDashboard.vectorBudgetDetailsByDiff.get(0).amount);
                    sfExpenditure=Double.parseDouble(""+DemandWiseBudgetDashboard.vectorBudgetDetailsByDiff.get(0).expd);
                }
                else{
                    Allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
                    sfAllocation=Double.parseDouble(""+DemandWiseBudgetDashboard.vectorBudgetDetailsByDiff.get(1).be);
                    sfExpenditure=Double.parseDouble(""+DemandWiseBudgetDashboard.vectorBudgetDetailsByDiff.get(0).expd);
                }

                layou_up_head.setVisibility(View.VISIBLE);
                String string1a = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.budget_head_colon), "#FFFF00");;
                String string2a = Common.getColoredSpanned(BudgetHead, "#F39C12");;
                head_text.setText(Html.fromHtml(string1a + " " + string2a));
            }
           else if(ClassName.equalsIgnoreCase("SchemesDashboard")){
               layou_hide3.setVisibility(View.GONE);
                layou_up_head.setVisibility(View.GONE);

                if(isBeButton){
                    sfAllocation=Double.parseDouble(""+SchemesDashboard.vectorBudgetDetailsByDiff.get(0).amount);
                    sfExpenditure=Double.parseDouble(""+SchemesDashboard.vectorBudgetDetailsByDiff.get(0).expd);
                }
                else{
                    Allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
                    sfAllocation=Double.parseDouble(""+SchemesDashboard.vectorBudgetDetailsByDiff.get(1).be);
                    sfExpenditure=Double.parseDouble(""+SchemesDashboard.vectorBudgetDetailsByDiff.get(0).expd);
                }

            }
            else if(ClassName.equalsIgnoreCase("StateAtAGlance") || ClassName.equalsIgnoreCase("DemandWise")){

                if(!isBeButton){
                    Allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
                    sfAllocation=Double.parseDouble(""+MainActivity.vectorBudgetDetailsByDiff.get(0).be);
                    sfExpenditure=Double.parseDouble(""+MainActivity.vectorBudgetDetailsByDiff.get(0).expd);
                }
                else{
                    Allocation.setText(IfmsSplashActivity.resources.getString(R.string.amount));
                    sfAllocation=Double.parseDouble(""+MainActivity.vectorBudgetDetailsByDiff.get(0).amount);
                    sfExpenditure=Double.parseDouble(""+MainActivity.vectorBudgetDetailsByDiff.get(0).expd);
                }
                layou_up_head.setVisibility(View.GONE);
                head_name.setVisibility(View.GONE);
                layou_hide3.setVisibility(View.GONE);

            }
            else if(ClassName.equalsIgnoreCase("RevenueAtAGlance") ){
                if(!isBeButton){
                    Expenditure.setText(IfmsSplashActivity.resources.getString(R.string.realization));
                    Heading.setText(IfmsSplashActivity.resources.getString(R.string.be_and_realization));
                    Allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
                    // Sums rows 0 to 3, so the receipts vector must hold at least four rows.
                    // Example: BeNfy values 10, 20, 30, 40 give an allocation of 100. Both
                    // branches sum the same two fields and differ only in their captions.
                    for(int l=0;l<4;l++){
                        sfExpenditure=sfExpenditure+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(l).expen);
                        sfAllocation=sfAllocation+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(l).BeNfy);
                    }
                }
                else{
                    Expenditure.setText(IfmsSplashActivity.resources.getString(R.string.realization));
                    Heading.setText(IfmsSplashActivity.resources.getString(R.string.alloc_and_realization));
                    Allocation.setText(IfmsSplashActivity.resources.getString(R.string.amount));
                    for(int l=0;l<4;l++){
                        sfExpenditure=sfExpenditure+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(l).expen);
                        sfAllocation=sfAllocation+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(l).BeNfy);
                    }
                }
                layou_up_head.setVisibility(View.GONE);
                head_name.setVisibility(View.GONE);
                layou_hide3.setVisibility(View.GONE);

            }
            // Both figures go through the shared IfmsSplashActivity.mFormat with a rupee sign in
            // front.
            Allocation_Amount.setText("₹ "+IfmsSplashActivity.mFormat.format(sfAllocation));
            Expenditure_Amount.setText("₹ "+IfmsSplashActivity.mFormat.format(sfExpenditure));
        } catch (Exception e) {

        }
            // The caption reads schemes name for SchemesDashboard and head name for all others;
            // HeadName follows in orange.
            head_name_text.setText(Html.fromHtml(Common.getColoredSpanned((ClassName.equalsIgnoreCase("SchemesDashboard") ?
                    IfmsSplashActivity.resources.getString(R.string.schemes_name) :IfmsSplashActivity.resources.getString(R.string.head_name_only)) + ": ", "#FFFF00") + " " +
                    Common.getColoredSpanned(HeadName, "#F39C12")));

        String string1b = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.financial_year), "#FFFF00");
            if(ClassName.equalsIgnoreCase("SchemesDashboard")){
                int str_future_year=Integer.parseInt(SchemesDashboard.vectorBudgetDetailsByDiff.get(0).finFromYear.trim().substring(2,4));
                String string2b = Common.getColoredSpanned(SchemesDashboard.vectorBudgetDetailsByDiff.get(0).finFromYear+"-"+(str_future_year+1), "#F39C12");;
                fy_text.setText(Html.fromHtml(string1b + " " + string2b));
            }
            else{
                String string2b = Common.getColoredSpanned(FinYearDataLarge, "#F39C12");
                fy_text.setText(Html.fromHtml(string1b + " " + string2b));
            }

        // The popup is shown first; AnimatePopwindow then reveals its content and spins the close
        // button inside the window that is already on screen.
        mPopupWindow.showAtLocation(relProgressBar, Gravity.CENTER, 0, 0);
              mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
              AnimatePopwindow(transitions_content, transitionsContainer, close_button);

              // isShowHeadName hides layou_hide3 after the popup is shown.
              if(isShowHeadName){
                  layou_hide3.setVisibility(View.GONE);
              }
        bgt_head_name_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 makes ApiResponse parse a head name and write it into this popup's
                // bgt_head_name_text; the codes come from DemandWiseBudgetDashboard's static
                // fields.
                apiCallingIndex = 0;
                budgetWebServices.HeadNameBgtPiePolylineChartActivity(context, PiePolylineChartActivity.this, DemandWiseBudgetDashboard.majorHeadCode, DemandWiseBudgetDashboard.subMajorHeadCode,
                        DemandWiseBudgetDashboard.minorHeadCode, DemandWiseBudgetDashboard.subMinorHeadCode, DemandWiseBudgetDashboard.groupSubHeadCode);

            }
        });

    }
    /**
     * Builds the SF/CA/total popup. Row 0 of the chosen vector supplies the SF figures and row 1
     * the CA figures, and the totals are their sums. Captions depend on the year, isBeButton and
     * isOfficeId; the head-name button picks its codes by ClassName.
     */
    void showAllocationAndExpCommon()
    {
        double sfAllocation = 0, sfExpenditure = 0, sfExpenditure2 = 0;
        double caAllocation = 0, caExpenditure = 0, caExpenditure2 = 0;
        double sfBalance = 0, caBalance = 0;
        double totalExpenditure = 0, totalAllocation = 0, totalExpenditure2 = 0, totalBalance = 0;

            relProgressBar = (RelativeLayout) findViewById(R.id.activity_pie_chart);
            LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.pop_up_common,null);
            final ViewGroup transitionsContainer = customView.findViewById(R.id.transitions_container);
            View close_button = transitionsContainer.findViewById(R.id.ib_close);
            View transitions_content = transitionsContainer.findViewById(R.id.transitions_content);
            customView.findViewById(R.id.layou_hide);


            shareLin=(LinearLayout)customView.findViewById(R.id.shareLin);
            TextView Heading= (TextView) customView.findViewById(R.id.Heading);
            TextView Head =  customView.findViewById(R.id.Head);
            TextView type =  customView.findViewById(R.id.type);
            TextView total = customView.findViewById(R.id.total);
            TextView ca =  customView.findViewById(R.id.ca);
            TextView sf =  customView.findViewById(R.id.sf);
            TextView fy_text=(TextView) customView.findViewById(R.id.fy_text);
            TextView Details=(TextView)customView.findViewById(R.id.Details);
            TextView Allocation=(TextView)customView.findViewById(R.id.Allocation);
            TextView Allocation_Amount=(TextView)customView.findViewById(R.id.Allocation_Amount);
            TextView Expenditure=(TextView)customView.findViewById(R.id.Expenditure);
            TextView Expenditure2=(TextView)customView.findViewById(R.id.Expenditure2);
            TextView Expenditure_Amount=(TextView)customView.findViewById(R.id.Expenditure_Amount);
            TextView Expenditure_Amount2=(TextView)customView.findViewById(R.id.Expenditure_Amount2);
            TextView Balance=(TextView)customView.findViewById(R.id.Balance);
            TextView Balance_Amount=(TextView)customView.findViewById(R.id.Balance_Amount);
            TextView Allocation_Amount_SF=(TextView)customView.findViewById(R.id.Allocation_Amount_SF);
            TextView Expenditure_Amount_SF=(TextView)customView.findViewById(R.id.Expenditure_Amount_SF);
            TextView Expenditure_Amount_SF2=(TextView)customView.findViewById(R.id.Expenditure_Amount_SF2);
            TextView Balance_Amount_SF=(TextView)customView.findViewById(R.id.Balance_Amount_SF);
            TextView Allocation_Amount_CA=(TextView)customView.findViewById(R.id.Allocation_Amount_CA);
            TextView Expenditure_Amount_CA=(TextView)customView.findViewById(R.id.Expenditure_Amount_CA);
            TextView Expenditure_Amount_CA2=(TextView)customView.findViewById(R.id.Expenditure_Amount_CA2);
            TextView Balance_Amount_CA=(TextView)customView.findViewById(R.id.Balance_Amount_CA);

            Button bgt_head_name_btn=(Button) customView.findViewById(R.id.bgt_head_name_btn);
            bgt_head_name_text=(TextView) customView.findViewById(R.id.bgt_head_name_text);
            TextView head_name_text=(TextView)customView.findViewById(R.id.head_name_text);
            bgt_head_name_text.setVisibility(View.GONE);
            head_name_text.setVisibility(View.GONE);
            head_name_text.setTypeface(Common.typeFaceStyle(context, 3));
            bgt_head_name_btn.setTypeface(Common.typeFaceStyle(context, 3));
            bgt_head_name_text.setTypeface(Common.typeFaceStyle(context, 3));
            Heading.setTypeface(Common.typeFaceStyle(context, 3));
            Head.setTypeface(Common.typeFaceStyle(context, 3));
            Details.setTypeface(Common.typeFaceStyle(context, 3));
            Allocation.setTypeface(Common.typeFaceStyle(context, 3));
            Allocation_Amount.setTypeface(Common.typeFaceStyle(context, 3));

            Expenditure.setTypeface(Common.typeFaceStyle(context, 3));
            Expenditure2.setTypeface(Common.typeFaceStyle(context, 3));
            Expenditure_Amount.setTypeface(Common.typeFaceStyle(context, 3));
            Expenditure_Amount2.setTypeface(Common.typeFaceStyle(context, 3));
            Balance.setTypeface(Common.typeFaceStyle(context, 3));
            Balance_Amount.setTypeface(Common.typeFaceStyle(context, 3));
            Allocation_Amount_SF.setTypeface(Common.typeFaceStyle(context, 3));
            Expenditure_Amount_SF.setTypeface(Common.typeFaceStyle(context, 3));
            Expenditure_Amount_SF2.setTypeface(Common.typeFaceStyle(context, 3));
            Balance_Amount_SF.setTypeface(Common.typeFaceStyle(context, 3));
            Allocation_Amount_CA.setTypeface(Common.typeFaceStyle(context, 3));
            Expenditure_Amount_CA.setTypeface(Common.typeFaceStyle(context, 3));
            Expenditure_Amount_CA2.setTypeface(Common.typeFaceStyle(context, 3));
            Balance_Amount_CA.setTypeface(Common.typeFaceStyle(context, 3));
            Heading.setText(IfmsSplashActivity.resources.getString(R.string.action_alloc));
            Details.setText( IfmsSplashActivity.resources.getString(R.string.thousands));

            bgt_head_name_btn.setText(IfmsSplashActivity.resources.getString(R.string.budget_head_name_capital));
            type.setText(IfmsSplashActivity.resources.getString(R.string.type));

            // Pool captions appear only on the allocation screens, for years above 2021, while the
            // value set is shown; every other case uses the plain amount and balance captions.
            if(ClassName.equalsIgnoreCase("BudgetAllocation") || ClassName.equalsIgnoreCase("BudgetAllocationFifteenDigits")){
                if(Integer.parseInt(FinYearData)>2021){
                    if(isBeButton){
                        Allocation.setText(IfmsSplashActivity.resources.getString(R.string.amount_pool));
                        Balance.setText(IfmsSplashActivity.resources.getString(R.string.balance_pool));
                    } else{
                        Allocation.setText(IfmsSplashActivity.resources.getString(R.string.amount));
                        Balance.setText(IfmsSplashActivity.resources.getString(R.string.balance));
                    }
                } else{
                    Allocation.setText(IfmsSplashActivity.resources.getString(R.string.amount));
                    Balance.setText(IfmsSplashActivity.resources.getString(R.string.balance));
                }
            } else{
                Allocation.setText(IfmsSplashActivity.resources.getString(R.string.amount));
                Balance.setText(IfmsSplashActivity.resources.getString(R.string.balance));
            }
            // With an office id the second expenditure column becomes visible only for years above
            // 2021 on the value set, and the first column is then captioned as other expenditure.
            if(isOfficeId){
                Expenditure2.setText(IfmsSplashActivity.resources.getString(R.string.exp_pool)+" "+OfficeId+")");
                if(Integer.parseInt(FinYearData)>2021 && isBeButton){
                    Expenditure2.setVisibility(View.VISIBLE);
                    Expenditure_Amount2.setVisibility(View.VISIBLE);
                    Expenditure_Amount_SF2.setVisibility(View.VISIBLE);
                    Expenditure_Amount_CA2.setVisibility(View.VISIBLE);
                    Expenditure.setText(IfmsSplashActivity.resources.getString(R.string.exp_other));

                }
                else{
                    Expenditure.setText(IfmsSplashActivity.resources.getString(R.string.exp));
                }


            } else{
                Expenditure2.setText(IfmsSplashActivity.resources.getString(R.string.exp));
                Expenditure.setText(IfmsSplashActivity.resources.getString(R.string.exp));
            }
            total.setText(IfmsSplashActivity.resources.getString(R.string.total));
            ca.setText(IfmsSplashActivity.resources.getString(R.string.ca_colon));
            sf.setText(IfmsSplashActivity.resources.getString(R.string.sf_colon));
            mPopupWindow = new PopupWindow(
                    customView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            mPopupWindow.setElevation(5.0f);

            String string1a = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.budget_head_colon), "#FFFF00");;
            String string2a = Common.getColoredSpanned(BudgetHead, "#F39C12");;
            Head.setText(Html.fromHtml(string1a + " " + string2a));

            String string1b = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.head_name), "#FFFF00");;
            String string2b = Common.getColoredSpanned(HeadName, "#F39C12");;
            head_name_text.setText(Html.fromHtml(string1b + " " + string2b));

            // Non-allocation screens read DemandWiseBudgetDashboard.vectorAllocationAndExp; the
            // allocation screens read MainActivity's. Both need two rows, and the BE branches use
            // the balBe balances instead of bal.
            if(!ClassName.equalsIgnoreCase("BudgetAllocation") && !ClassName.equalsIgnoreCase("BudgetAllocationFifteenDigits")){
                head_name_text.setVisibility(View.VISIBLE);
                if(isBeButton){
                    sfAllocation = Double.parseDouble("" + DemandWiseBudgetDashboard.vectorAllocationAndExp.get(0).amount);
                    sfExpenditure = Double.parseDouble("" + DemandWiseBudgetDashboard.vectorAllocationAndExp.get(0).expd);
                    sfBalance = Double.parseDouble("" + DemandWiseBudgetDashboard.vectorAllocationAndExp.get(0).bal);
                    caAllocation = Double.parseDouble("" + DemandWiseBudgetDashboard.vectorAllocationAndExp.get(1).amount);
                    caExpenditure = Double.parseDouble("" + DemandWiseBudgetDashboard.vectorAllocationAndExp.get(1).expd);
                    caBalance = Double.parseDouble("" + DemandWiseBudgetDashboard.vectorAllocationAndExp.get(1).bal);

                    totalAllocation = Double.parseDouble("" + (sfAllocation + caAllocation));
                    totalExpenditure = Double.parseDouble("" + (sfExpenditure + caExpenditure));
                    totalBalance = Double.parseDouble("" + (sfBalance + caBalance));
                } else{
                    Allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
                    sfAllocation = Double.parseDouble("" + DemandWiseBudgetDashboard.vectorAllocationAndExp.get(0).be);
                    sfExpenditure = Double.parseDouble("" + DemandWiseBudgetDashboard.vectorAllocationAndExp.get(0).expd);
                    sfBalance = Double.parseDouble("" + DemandWiseBudgetDashboard.vectorAllocationAndExp.get(0).balBe);
                    caAllocation = Double.parseDouble("" + DemandWiseBudgetDashboard.vectorAllocationAndExp.get(1).be);
                    caExpenditure = Double.parseDouble("" + DemandWiseBudgetDashboard.vectorAllocationAndExp.get(1).expd);
                    caBalance = Double.parseDouble("" + DemandWiseBudgetDashboard.vectorAllocationAndExp.get(1).balBe);

                    totalAllocation = Double.parseDouble("" + (sfAllocation + caAllocation));
                    totalExpenditure = Double.parseDouble("" + (sfExpenditure + caExpenditure));
                    totalBalance = Double.parseDouble("" + (sfBalance + caBalance));
                }
            } else{
                bgt_head_name_text.setVisibility(View.GONE);
                if(isBeButton){
                    sfAllocation = Double.parseDouble("" + MainActivity.vectorAllocationAndExp.get(0).amount);
                    sfExpenditure = Double.parseDouble("" + MainActivity.vectorAllocationAndExp.get(0).expd);
                    sfExpenditure2 = Double.parseDouble("" + MainActivity.vectorAllocationAndExp.get(0).expd2);
                    sfBalance = Double.parseDouble("" + MainActivity.vectorAllocationAndExp.get(0).bal);
                    caAllocation = Double.parseDouble("" + MainActivity.vectorAllocationAndExp.get(1).amount);
                    caExpenditure = Double.parseDouble("" + MainActivity.vectorAllocationAndExp.get(1).expd);
                    caExpenditure2 = Double.parseDouble("" + MainActivity.vectorAllocationAndExp.get(1).expd2);
                    caBalance = Double.parseDouble("" + MainActivity.vectorAllocationAndExp.get(1).bal);

                    totalAllocation = Double.parseDouble("" + (sfAllocation + caAllocation));
                    totalExpenditure = Double.parseDouble("" + (sfExpenditure + caExpenditure));
                    totalExpenditure2 = Double.parseDouble("" + (sfExpenditure2 + caExpenditure2));
                    totalBalance = Double.parseDouble("" + (sfBalance + caBalance));
                } else{
                    Allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
                    sfAllocation = Double.parseDouble("" + MainActivity.vectorAllocationAndExp.get(0).be);
                    sfExpenditure = Double.parseDouble("" + MainActivity.vectorAllocationAndExp.get(0).expd);
                    sfBalance = Double.parseDouble("" + MainActivity.vectorAllocationAndExp.get(0).balBe);
                    caAllocation = Double.parseDouble("" + MainActivity.vectorAllocationAndExp.get(1).be);
                    caExpenditure = Double.parseDouble("" + MainActivity.vectorAllocationAndExp.get(1).expd);
                    caBalance = Double.parseDouble("" + MainActivity.vectorAllocationAndExp.get(1).balBe);

                    totalAllocation = Double.parseDouble("" + (sfAllocation + caAllocation));
                    totalExpenditure = Double.parseDouble("" + (sfExpenditure + caExpenditure));
                    totalBalance = Double.parseDouble("" + (sfBalance + caBalance));
                }
            }

            // Each cell is rounded by itself, so the shown parts need not add up to the shown
            // total: SF 120.4 and CA 79.7 show as 120 and 80, while the total 200.1 shows as 200.
            Allocation_Amount_SF.setText("₹ "+Math.round(sfAllocation));
            Expenditure_Amount_SF.setText("₹ "+Math.round(sfExpenditure));
            Balance_Amount_SF.setText("₹ "+Math.round(sfBalance));
            Allocation_Amount_CA.setText("₹ "+Math.round(caAllocation));
            Expenditure_Amount_CA.setText("₹ "+Math.round(caExpenditure));
            Balance_Amount_CA.setText("₹ "+Math.round(caBalance));
            Allocation_Amount.setText("₹ "+Math.round(totalAllocation));
            Expenditure_Amount.setText("₹ "+Math.round(totalExpenditure));
            Balance_Amount.setText("₹ "+Math.round(totalBalance));

            // The second expenditure figures are filled for years above 2021 with an office id
            // whatever isBeButton is; their visibility was settled above.
            if(Integer.parseInt(FinYearData)>2021 && isOfficeId){
                Expenditure_Amount_SF2.setText("₹ "+Math.round(sfExpenditure2));
                Expenditure_Amount_CA2.setText("₹ "+Math.round(caExpenditure2));
                Expenditure_Amount2.setText("₹ "+Math.round(totalExpenditure2));
            }

            mPopupWindow.showAtLocation(relProgressBar, Gravity.CENTER, 0, 0);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            AnimatePopwindow(transitions_content, transitionsContainer, close_button);

        // The year line is set after the popup is shown; the text view inside the open window
        // updates in place.
        String string1c = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.financial_year), "#FFFF00");;
            String string2c = Common.getColoredSpanned(FinYearDataLarge, "#F39C12");;
            fy_text.setText(Html.fromHtml(string1c + " " + string2c));

        bgt_head_name_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 routes the reply to the head-name parser; the codes come from the static
                // fields of the screen that matches ClassName, DemandWiseBudgetDashboard for all
                // others.
                apiCallingIndex=0;
                if(ClassName.equalsIgnoreCase("BudgetAllocation")){
                    budgetWebServices.HeadNameBgtPiePolylineChartActivity(context, PiePolylineChartActivity.this,BudgetAllocation.majorHeadCode,BudgetAllocation.subMajorHeadCode,
                            BudgetAllocation.minorHeadCode,BudgetAllocation.subMinorHeadCode,BudgetAllocation.groupSubHeadCode);
                } else if(ClassName.equalsIgnoreCase("BudgetAllocationFifteenDigits")){
                    budgetWebServices.HeadNameBgtPiePolylineChartActivity(context, PiePolylineChartActivity.this,
                            BudgetAllocationFifteenDigits.majorHeadCode,BudgetAllocationFifteenDigits.subMajorHeadCode,
                            BudgetAllocationFifteenDigits.minorHeadCode,BudgetAllocationFifteenDigits.subMinorHeadCode,BudgetAllocationFifteenDigits.groupSubHeadCode);
                } else{
                    budgetWebServices.HeadNameBgtPiePolylineChartActivity(context, PiePolylineChartActivity.this,DemandWiseBudgetDashboard.majorHeadCode,DemandWiseBudgetDashboard.subMajorHeadCode,
                            DemandWiseBudgetDashboard.minorHeadCode,DemandWiseBudgetDashboard.subMinorHeadCode,DemandWiseBudgetDashboard.groupSubHeadCode);
                }

            }
        });
    }
    /**
     * Reveals the popup content with a 200 ms scale-and-fade transition, spins the close button
     * one full turn after a second, dims the root layout and wires the close button to undo the
     * dim and dismiss.
     */
    private void AnimatePopwindow(View transitions_content, final ViewGroup transitionsContainer, View close_button) {

        // Handlers made with no arguments use the calling thread's looper; both runnables
        // therefore run on the main thread after showAtLocation has returned.
        Handler handler=new Handler();
        Handler handler2=new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                Scale scale = new Scale(0.7f);
                Fade fade = new Fade();
                TransitionSet set = new TransitionSet()
                        .addTransition(scale)
                        .addTransition(fade)
                        .setInterpolator(new FastOutLinearInInterpolator());
                TransitionManager.beginDelayedTransition(transitionsContainer,
                        set.setDuration(200));
                transitions_content.setVisibility(View.VISIBLE);
            }
        });
        // After 1000 ms the close button rotates to 360 degrees over 1500 ms, animated through the
        // Rotate transition.
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                TransitionManager.beginDelayedTransition(transitionsContainer,
                        new Rotate()
                                .setDuration(1500)
                                .setInterpolator(new FastOutSlowInInterpolator()));
                close_button.setRotation(360);
            }
        },1000);
        // The layout stays at 0.8 alpha while the popup is open; the close button below and
        // onBackPressed both set it back to 1.0.
        relProgressBar.setAlpha((float) 0.8);

        // closing the popup
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relProgressBar.setAlpha((float) 1.0);
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Shares a bitmap of the share area of the last popup built; shareLin is null until a popup
     * has been opened.
     */
    public void OnClickShare(View v) {
        Bitmap bitmap= Common.getBitmapFromView(shareLin);
        Common.ShareOnClick(context, bitmap);
    }

    /**
     * Passbook office id, set in onCreate only for budget_passbook.
     */
    private String office_id;
    /**
     * Dispatches a reply by apiCallingIndex. Each branch clears response_message, parses with its
     * own handler, then runs the next step when the message is still empty or shows it in a
     * dialog. Parser and IO exceptions only dismiss the progress dialog. A null or blank reply
     * shows the server error instead.
     */
    @Override
    public void ApiResponse(String responseString) {
        if (responseString!=null && responseString.trim().length()>0){
            SAXParserFactory spf = SAXParserFactory.newInstance();
            try {
                // server responses never need external entities
                spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception e) {
            }
            if(apiCallingIndex==0)
            {
                try {
                    response_message="";
                    SAXParser sp = spf.newSAXParser();
                    GetBgtHeadNameParser objGetBgtHeadNameParser = new GetBgtHeadNameParser();
                    InputSource inSource = new InputSource(new StringReader(responseString));
                    sp.parse(inSource, objGetBgtHeadNameParser);
                    try{
                        // A message set by the parser takes priority; otherwise the first parsed
                        // head name is shown in the popup's text view.
                        if (null != bgt_head_name_text && response_message!="") {
                            bgt_head_name_text.setVisibility(View.VISIBLE);
                            bgt_head_name_text.setText(response_message);

                        }
                        else{
                            if(null != bgt_head_name_text && PiePolylineChartActivity.vectorBgtHeadName!=null && PiePolylineChartActivity.vectorBgtHeadName.size()>0){
                                bgt_head_name_text.setVisibility(View.VISIBLE);
                                bgt_head_name_text.setText(PiePolylineChartActivity.vectorBgtHeadName.get(0).headName);
                            }
                        }}
                    catch (Exception e){
                    }


                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }

                } catch (ParserConfigurationException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                } catch (SAXException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                } catch (IOException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                }
            }
            else if(apiCallingIndex==2)
            {
                try {
                    response_message="";
                    SAXParser sp = spf.newSAXParser();
                    GetBudgetDetailsParser objBudgetDetailsParser = new GetBudgetDetailsParser();
                    InputSource inSource = new InputSource(new StringReader(responseString));
                    sp.parse(inSource, objBudgetDetailsParser);

                    // Index 2: CallPiePolylineChartActivity turns row 0 of the parsed details into
                    // three slices and redraws.
                    if(response_message.trim().length()==0){
                        if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                            Common.prgDailog.dismiss();
                        }
                        CallPiePolylineChartActivity();
                    }
                    else{
                        if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                            Common.prgDailog.dismiss();
                        }

                        Common.showDialogActivity(
                                PiePolylineChartActivity.this,
                                context,
                                IfmsSplashActivity.resources.getString(R.string.ok),"",
                                response_message, "" );
                    }

                } catch (ParserConfigurationException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                } catch (SAXException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                } catch (IOException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                }
            }
            else if(apiCallingIndex==3)
            {
                try {
                    response_message="";
                    SAXParser sp = spf.newSAXParser();
                    GetDemandParser objGetDemandParser= new GetDemandParser();
                    InputSource inSource = new InputSource(new StringReader(responseString));
                    sp.parse(inSource, objGetDemandParser);

                    if(response_message.trim().length()==0){
                        if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                            Common.prgDailog.dismiss();
                        }
                        // Index 3 opens the demand dashboard with demand type "M" and the English
                        // head name of row last_clicked_pos of MainActivity.vectorFilterDataDiff.
                        String DemandType="M";
                        Intent i=new Intent(PiePolylineChartActivity.this, DemandWiseBudgetDashboard.class);
                        i.putExtra("intVariableName", DemandType);
                        i.putExtra("dept_code", MainActivity.vectorFilterDataDiff.get(last_clicked_pos).majorHeadCode);
                        i.putExtra("heading_name", MainActivity.vectorFilterDataDiff.get(last_clicked_pos).objectHeadNameEnglish);
                        i.putExtra("FinYearData", FinYearData);
                        i.putExtra("whichClassCalled", "MajorHeadDetails");
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                    }
                    else{
                        if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                            Common.prgDailog.dismiss();
                        }

                        Common.showDialogActivity(
                                PiePolylineChartActivity.this,
                                context,
                                IfmsSplashActivity.resources.getString(R.string.ok),"",
                                response_message, "" );
                    }

                } catch (ParserConfigurationException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                } catch (SAXException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                } catch (IOException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                }
            }
            else if(apiCallingIndex==4)
            {
                try {
                    response_message="";
                    SAXParser sp = spf.newSAXParser();
                    GetDemandParser objGetDemandParser= new GetDemandParser();
                    InputSource inSource = new InputSource(new StringReader(responseString));
                    sp.parse(inSource, objGetDemandParser);

                    if(response_message.trim().length()==0){
                        if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                            Common.prgDailog.dismiss();
                        }

                        // Index 4 opens the same screen with the Hindi head name; DemandType is
                        // "M" only for MajorHeadR.
                        String DemandType="";
                        if(ClassName.equalsIgnoreCase("MajorHeadR"))
                            DemandType="M";

                        Intent i=new Intent(PiePolylineChartActivity.this, DemandWiseBudgetDashboard.class);
                        i.putExtra("intVariableName", DemandType);
                        i.putExtra("dept_code", MainActivity.vectorFilterDataDiff.get(last_clicked_pos).majorHeadCode);
                        i.putExtra("heading_name", MainActivity.vectorFilterDataDiff.get(last_clicked_pos).objectHeadNameHindi);
                        i.putExtra("FinYearData", FinYearData);
                        i.putExtra("whichClassCalled", "MajorHeadDetails");
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                    }
                    else{
                        if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                            Common.prgDailog.dismiss();
                        }

                        Common.showDialogActivity(
                                PiePolylineChartActivity.this,
                                context,
                                IfmsSplashActivity.resources.getString(R.string.ok),"",
                                response_message, "" );
                    }

                } catch (ParserConfigurationException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                } catch (SAXException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                } catch (IOException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                }
            }
            else if(apiCallingIndex==5)
            {
                try {
                    response_message="";
                    SAXParser sp = spf.newSAXParser();
                    GetPassbookDetailsParser objGetDemandParser= new GetPassbookDetailsParser();
                    InputSource inSource = new InputSource(new StringReader(responseString));
                    sp.parse(inSource, objGetDemandParser);

                    if(response_message.trim().length()==0){
                        if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                            Common.prgDailog.dismiss();
                        }

                        // Index 5 opens the passbook screen; the parsed rows are already in
                        // MainActivity.vectorBfcDetails.
                        Intent i=new Intent(PiePolylineChartActivity.this, BudgetPassbookDetails.class);
                        i.putExtra("BudgetHead", BudgetHead);
                        i.putExtra("HeadName", HeadName);
                        i.putExtra("FinancialYear", FinYearData);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                    }
                    else{
                        if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                            Common.prgDailog.dismiss();
                        }

                        Common.showDialogActivity(
                                PiePolylineChartActivity.this,
                                context,
                                IfmsSplashActivity.resources.getString(R.string.ok),"",
                                response_message, "" );
                    }

                } catch (ParserConfigurationException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                } catch (SAXException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                } catch (IOException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                }
            }
            else if(apiCallingIndex==6)
            {
                try {
                    response_message="";
                    SAXParser sp = spf.newSAXParser();
                    StateBookParser objGetWNMDailyPositionDesignationParser= new StateBookParser();
                    InputSource inSource = new InputSource(new StringReader(responseString));
                    sp.parse(inSource, objGetWNMDailyPositionDesignationParser);

                    if(response_message.trim().length()==0){
                        // The parser wrote to the duplicate vectors; only on success are they
                        // copied into the vectors the screens read, so a date with no data keeps
                        // the previous state book.
                        if(MainActivity.vectorStateBook==null)
                            MainActivity.vectorStateBook= new Vector<>();
                        else
                            MainActivity.vectorStateBook.clear();

                        if (MainActivity.listDataGroupStateBook == null)
                            MainActivity.listDataGroupStateBook= new Vector<>();
                        else
                            MainActivity.listDataGroupStateBook.clear();

                        MainActivity.vectorStateBook.addAll(MainActivity.vectorStateBookDuplicate);
                        MainActivity.listDataGroupStateBook.addAll(MainActivity.listDataGroupStateBookDuplicate);

                        if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                            Common.prgDailog.dismiss();
                        }
                        // Reopens the chart screen for the same ClassName through Common with the
                        // refreshed state book.
                        Common.CallPiePolylineChartActivity(context, PiePolylineChartActivity.this,ClassName, true, true);
                    }
                    else{
                        if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                            Common.prgDailog.dismiss();
                        }

                        Common.showDialogActivity(
                                PiePolylineChartActivity.this,
                                context,
                                IfmsSplashActivity.resources.getString(R.string.ok),"",
                                response_message, "" );
                    }

                } catch (ParserConfigurationException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                } catch (SAXException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                } catch (IOException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                }
            }
            else if(apiCallingIndex==7)
            {
                try {
                    response_message="";
                SAXParser sp = spf.newSAXParser();

                // The RCL parser adds into these fields, so they are zeroed before every parse.
                revenue_total = 0;
                capital_total = 0;
                loan_total = 0;
                expd_revenue_total = 0;
                expd_capital_total = 0;
                expd_loan_total = 0;

                rcl_alloc_total = 0;
                rcl_exp_total = 0;

                GetBudgetDetailsParserRCL objBudgetDetailsParserRCL = new GetBudgetDetailsParserRCL();
                InputSource inSource = new InputSource(new StringReader(responseString));
                    sp.parse(inSource, objBudgetDetailsParserRCL);

                    if(response_message.trim().length()==0){
                        if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                            Common.prgDailog.dismiss();
                        }
                        // The totals screen gets the six per-type totals, the two overall totals
                        // and this class's name as extras.
                        Intent i = new Intent(PiePolylineChartActivity.this, RevenueCapitalLoanClass.class);
                        i.putExtra("revenue_total", revenue_total);
                        i.putExtra("capital_total", capital_total);
                        i.putExtra("loan_total", loan_total);
                        i.putExtra("expd_revenue_total", expd_revenue_total);
                        i.putExtra("expd_capital_total", expd_capital_total);
                        i.putExtra("expd_loan_total", expd_loan_total);
                        i.putExtra("class_name", "PiePolylineChartActivity");
                        i.putExtra("rcl_alloc_total", rcl_alloc_total);
                        i.putExtra("rcl_exp_total", rcl_exp_total);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                    }
                    else{
                        if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                            Common.prgDailog.dismiss();
                        }

                        Common.showDialogActivity(
                                PiePolylineChartActivity.this,
                                context,
                                IfmsSplashActivity.resources.getString(R.string.ok),"",
                                response_message, "" );
                    }

                } catch (ParserConfigurationException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                } catch (SAXException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                } catch (IOException e) {
                    if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                        Common.prgDailog.dismiss();
                    }
                }
            }
        }
        else{
            if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
                Common.prgDailog.dismiss();
            }

            Common.showDialogActivity(
                    PiePolylineChartActivity.this,
                    context,
                    IfmsSplashActivity.resources.getString(R.string.ok),"",
                    IfmsSplashActivity.resources.getString(R.string.server_error), "" );
        }
    }

    /**
     * Handles the BE and RE buttons and the disclaimer link, told apart by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.be_button){
            // For these four class names the BE set is fetched again from the server; every other
            // screen just flips the set and redraws with the be_value it already has.
            if(ClassName.equalsIgnoreCase("StateAtAGlance") || ClassName.equalsIgnoreCase("RevenueAtAGlance") || ClassName.equalsIgnoreCase("ObjectHead") || ClassName.equalsIgnoreCase("DemandWise")){
                be_value = new ArrayList<>();
                doubleBeKey = new ArrayList<>();
                apiCallingIndex = 2;
                if(ClassName.equalsIgnoreCase("StateAtAGlance")){
                    reCallService("E", "", "B", "");
                }
                else if(ClassName.equalsIgnoreCase("ObjectHead")){
                    reCallService("E", "", "B", MainActivity.vectorFilterData.get(last_clicked_pos).objectHeadCode);
                }
                else if(ClassName.equalsIgnoreCase("DemandWise")){
                    reCallService("E", "D", "B", "");
                }
            }
            else{
                // changeData makes isBeButton false, so setData reads be_value with
                // be_value.size() slices.
                changeData();
                setData(be_value.size(), seekBarY.getProgress());
                chart.animateXY(1400, 1400);
            }
        }
        else if(id == R.id.disclaimer_name){
            // The disclaimer file name is stored in a static field before Common opens the file.
            LoginActivity.BGT_DOC = "Disclaimer.pdf";
            Common.getFileFromSDCard(context);
        }
        else if(id == R.id.re_button){
            // For these class names the value set is fetched again; reCallService also clears
            // be_value and sets index 2 for the reply.
            if(ClassName.equalsIgnoreCase("StateAtAGlance") || ClassName.equalsIgnoreCase("RevenueAtAGlance") || ClassName.equalsIgnoreCase("ObjectHead") || ClassName.equalsIgnoreCase("SchemesAlloc") || ClassName.equalsIgnoreCase("DemandWise")){
                value = new ArrayList<>();
                doubleKey = new ArrayList<>();
                if(ClassName.equalsIgnoreCase("StateAtAGlance")){
                    reCallService("E", "", "A", "");
                }
                else if(ClassName.equalsIgnoreCase("ObjectHead")){
                    reCallService("E", "", "A", MainActivity.vectorFilterData.get(last_clicked_pos).objectHeadCode);
                }
                else if(ClassName.equalsIgnoreCase("DemandWise")){
                    reCallService("E", "D", "A", "");
                }
            }
            else{
                // changeData makes isBeButton true, so setData reads value with value.size()
                // slices.
                changeData();
                setData(value.size(), seekBarY.getProgress());
                chart.animateXY(1400, 1400);
            }
        }
    }

    // switches between the BE and the allocation view
    void changeData() {
        // Flips isBeButton and swaps which of the two buttons is visible and focusable; callers
        // redraw afterwards.
        if(isBeButton){
            findViewById(R.id.be_button).setVisibility(View.GONE);
            findViewById(R.id.re_button).setVisibility(View.VISIBLE);
            isBeButton=false;
            be_button.setFocusable(false);
            re_button.setFocusable(true);
        }
        else{
            findViewById(R.id.re_button).setVisibility(View.GONE);
            findViewById(R.id.be_button).setVisibility(View.VISIBLE);
            isBeButton=true;
            re_button.setFocusable(false);
            be_button.setFocusable(true);
        }
    }

    /**
     * Always clears be_value and doubleBeKey and sets index 2, whichever button called it. type,
     * demandType and valueType fill fixed argument slots, and objectHeadCode goes in the seventh
     * argument.
     */
    void reCallService(String type, String demandType, String valueType, String objectHeadCode) {
        be_value = new ArrayList<>();
        doubleBeKey = new ArrayList<>();
        apiCallingIndex = 2;
        budgetWebServices.getBudgetDetailsByDiffPie(context, PiePolylineChartActivity.this, FinYearData, "", "", "", "", "", objectHeadCode, "", "", "", type,
                demandType, "", valueType, IfmsSplashActivity.vectorLogin.get(0).userid);
    }

    /**
     * Adds three slices (amount, expenditure, balance) from row 0 of
     * MainActivity.vectorBudgetDetailsByDiff to the list matching isBeButton, flips the set and
     * redraws with value.size() slices.
     */
    void CallPiePolylineChartActivity() {
        if(response_message.trim().length()!=0){
            Common.showDialogActivity(
                    PiePolylineChartActivity.this,
                    context,
                    IfmsSplashActivity.resources.getString(R.string.ok),"",
                    IfmsSplashActivity.resources.getString(R.string.server_error), "" );
        }
        else if(isBeButton){
            double expd = Double.parseDouble("" + MainActivity.vectorBudgetDetailsByDiff.get(0).expd);
            double beAmount = Double.parseDouble("" + MainActivity.vectorBudgetDetailsByDiff.get(0).be);
            // StateAtAGlance and RevenueAtAGlance divide by 100 and set isCrore; other screens
            // keep the raw figures with isCrore false. Example: BE 500 and expenditure 200 give
            // 5.0, 2.0 and 3.0 for the two glance screens, and 500, 200 and 300 elsewhere.
            if(!ClassName.equalsIgnoreCase("StateAtAGlance") && !ClassName.equalsIgnoreCase("RevenueAtAGlance")){
                double balance = beAmount - expd;
                be_value.add(Float.parseFloat("" + beAmount));
                be_value.add(Float.parseFloat("" + expd));
                be_value.add(Float.parseFloat("" + balance));
                doubleBeKey.add(Double.parseDouble("" + beAmount));
                doubleBeKey.add(Double.parseDouble("" + expd));
                doubleBeKey.add(Double.parseDouble("" + balance));
                isCrore=false;
            }
            else{
                double beCrore = beAmount / 100;
                double expdCrore = expd / 100;
                double balanceCrore = (beAmount - expd) / 100;
                be_value.add(Float.parseFloat("" + beCrore));
                be_value.add(Float.parseFloat("" + expdCrore));
                be_value.add(Float.parseFloat("" + balanceCrore));
                doubleBeKey.add(Double.parseDouble("" + beCrore));
                doubleBeKey.add(Double.parseDouble("" + expdCrore));
                doubleBeKey.add(Double.parseDouble("" + balanceCrore));
                isCrore=true;
            }
        }
        else{
            double expd = Double.parseDouble("" + MainActivity.vectorBudgetDetailsByDiff.get(0).expd);
            double amount = Double.parseDouble("" + MainActivity.vectorBudgetDetailsByDiff.get(0).amount);
            if(!ClassName.equalsIgnoreCase("StateAtAGlance") && !ClassName.equalsIgnoreCase("RevenueAtAGlance")){
                double balance = amount - expd;
                value.add(Float.parseFloat("" + amount));
                value.add(Float.parseFloat("" + expd));
                value.add(Float.parseFloat("" + balance));
                doubleKey.add(Double.parseDouble("" + amount));
                doubleKey.add(Double.parseDouble("" + expd));
                doubleKey.add(Double.parseDouble("" + balance));
                isCrore=false;
            }
            else{
                double amountCrore = amount / 100;
                double expdCrore = expd / 100;
                double balanceCrore = (amount - expd) / 100;
                value.add(Float.parseFloat("" + amountCrore));
                value.add(Float.parseFloat("" + expdCrore));
                value.add(Float.parseFloat("" + balanceCrore));
                doubleKey.add(Double.parseDouble("" + amountCrore));
                doubleKey.add(Double.parseDouble("" + expdCrore));
                doubleKey.add(Double.parseDouble("" + balanceCrore));
                isCrore=true;
            }
        }
        // isBeButton still names the list that was just filled, and flipping it makes setData read
        // that list.
        changeData();
        setData(value.size(), seekBarY.getProgress());
        chart.animateXY(1400, 1400);
    }

    /**
     * Turns each GetBudgetNameByCodeResult element into one row of vectorBgtHeadName, with
     * headName taken from the TableRow text inside it; the constructor empties the vector first.
     */
    public class GetBgtHeadNameParser extends DefaultHandler {
            private String text;
            private UtilityClass.GetBgtHeadNameClass objBgtHeadNameClass;

            public GetBgtHeadNameParser() {
                super();
                if(PiePolylineChartActivity.vectorBgtHeadName==null)
                    PiePolylineChartActivity.vectorBgtHeadName= new Vector<>();
                else
                    PiePolylineChartActivity.vectorBgtHeadName.clear();
            }

            public void startDocument() throws SAXException {
                super.startDocument();
            }

            @Override
            public void startElement(String paramString1, String paramString2, String paramString3, Attributes paramAttributes) throws SAXException {
                super.startElement(paramString1, paramString2, paramString3, paramAttributes);
                // text is reset at each start tag and grows in characters, so it holds only what
                // follows the most recent start tag.
                text = "";
                if(paramString2.equalsIgnoreCase("GetBudgetNameByCodeResult")) {
                    objBgtHeadNameClass=objUtility. new GetBgtHeadNameClass();
                }
            }

            @Override
            public void endElement(String paramString1, String paramString2, String paramString3) throws SAXException {
                super.endElement(paramString1, paramString2, paramString3);
                if(paramString2.equalsIgnoreCase("GetBudgetNameByCodeResult")) {
                    PiePolylineChartActivity.vectorBgtHeadName.add(objBgtHeadNameClass);
                    objBgtHeadNameClass=null;
                }
                else if(paramString2.equalsIgnoreCase("TableRow")) {
                    // TableRow must appear inside a GetBudgetNameByCodeResult element, which
                    // creates the row object it writes to.
                    objBgtHeadNameClass.headName =text;
                }

                // A SOAP faultstring sets the localized server error, and an Error element sets
                // its own text; either one makes ApiResponse show a message instead of the name.
                if(paramString2.equalsIgnoreCase("faultstring")) {
                    response_message= IfmsSplashActivity.resources.getString(R.string.server_error);
                }
                if(paramString2.equalsIgnoreCase("Error")){
                    response_message=text;
                }
            }

        public void characters(char[] ch, int start, int length) throws SAXException {
            super.characters(ch, start, length);
            text = text + new String(ch, start, length);
        }

    }
        /**
         * Fills MainActivity.vectorBudgetDetailsByDiff with one row per TableRow; the constructor
         * empties it, and CallPiePolylineChartActivity reads row 0.
         */
        public class GetBudgetDetailsParser extends DefaultHandler {
            private String text;
            private UtilityClass.GetBudgetDetailsByDiff objDemandClass;

            public GetBudgetDetailsParser() {
                super();
                if(MainActivity.vectorBudgetDetailsByDiff==null)
                    MainActivity.vectorBudgetDetailsByDiff= new Vector<>();
                else
                    MainActivity.vectorBudgetDetailsByDiff.clear();
            }

            public void startDocument() throws SAXException {
                super.startDocument();
            }

            @Override
            public void startElement(String paramString1, String paramString2, String paramString3, Attributes paramAttributes) throws SAXException {
                super.startElement(paramString1, paramString2, paramString3, paramAttributes);
                text = "";
                if(paramString2.equalsIgnoreCase("TableRow")) {
                    objDemandClass=objUtility. new GetBudgetDetailsByDiff();
                }
            }

            @Override
            public void endElement(String paramString1, String paramString2, String paramString3) throws SAXException {
                super.endElement(paramString1, paramString2, paramString3);
                if(paramString2.equalsIgnoreCase("TableRow")) {

                    MainActivity.vectorBudgetDetailsByDiff.add(objDemandClass);
                    objDemandClass=null;
                }
                if(paramString2.equalsIgnoreCase("FinFromYear")) {
                    objDemandClass.finFromYear =text;
                }

                if(paramString2.equalsIgnoreCase("MajorHeadCode")) {
                    objDemandClass.majorHeadCode =text;
                }
                if(paramString2.equalsIgnoreCase("amount")) {
                    objDemandClass.amount =text;
                }
                if(paramString2.equalsIgnoreCase("expd")) {
                    objDemandClass.expd =text;
                }
                if(paramString2.equalsIgnoreCase("BE")) {
                    objDemandClass.be =text;
                }
                if(paramString2.equalsIgnoreCase("RE")) {
                    objDemandClass.re =text;
                }
                if(paramString2.equalsIgnoreCase("Error")){
                    response_message=text;
                }
                if(paramString2.equalsIgnoreCase("faultstring")) {
                    response_message=IfmsSplashActivity.resources.getString(R.string.server_error);
                }
                // Any element whose text equals "Incorrect Data.", ignoring case, marks the reply
                // as failed with the server error string.
                if(text.equalsIgnoreCase("Incorrect Data.")){
                    response_message= IfmsSplashActivity.resources.getString(R.string.server_error) ;
                }
            }

            @Override
            public void characters(char[] ch, int start, int length) throws SAXException {
                super.characters(ch, start, length);
                text = text + new String(ch, start, length);
            }

        }
        /**
         * Adds every row to MainActivity.vectorDemandType and adds a row to listDataGroup only
         * when no row there has the same major head code; majorHead holds the current row's code
         * and is cleared after each row.
         */
        public class GetDemandParser extends DefaultHandler {
            private String text,majorHead=null;
            private UtilityClass.GetDemandClass objDemandClass;

            public GetDemandParser() {
                super();
                if(MainActivity.vectorDemandType==null)
                    MainActivity.vectorDemandType= new Vector<>();
                else
                    MainActivity.vectorDemandType.clear();
            }

        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String paramString1, String paramString2, String paramString3, Attributes paramAttributes) throws SAXException {
            super.startElement(paramString1, paramString2, paramString3, paramAttributes);
            text = "";
            if(paramString2.equalsIgnoreCase("TableRow")) {
                objDemandClass=objUtility. new GetDemandClass();
            }
        }

        @Override
        public void endElement(String paramString1, String paramString2, String paramString3) throws SAXException {
            super.endElement(paramString1, paramString2, paramString3);
            if(paramString2.equalsIgnoreCase("TableRow")) {

                MainActivity.vectorDemandType.add(objDemandClass);

                // Example: rows with codes 2210, 2210 and 2211 leave listDataGroup with the first
                // 2210 row and the 2211 row.
                if(!MainActivity.listDataGroup.isEmpty()){

                    boolean found=false;
                    for (int i = 0; i < MainActivity.listDataGroup.size(); i++) {
                        if(MainActivity.listDataGroup.get(i).majorHeadCode.equals(majorHead)){
                            found=true;
                            break;
                        }
                    }
                    if(!found){
                        MainActivity.listDataGroup.add(objDemandClass);
                    }
                }
                else{
                    MainActivity.listDataGroup.add(objDemandClass);
                }

                objDemandClass=null;
                majorHead=null;
            }
            if(paramString2.equalsIgnoreCase("DemandNumber")) {
                objDemandClass.demandNumber =text;
            }
            if(paramString2.equalsIgnoreCase("MajorHeadCode")) {
                objDemandClass.majorHeadCode =text;
                majorHead =text;
            }
            if(paramString2.equalsIgnoreCase("SubMajorHeadCode")) {
                objDemandClass.subMajorHeadCode =text;
            }
            if(paramString2.equalsIgnoreCase("MinorHeadCode")) {
                objDemandClass.minorHeadCode =text;
            }
            if(paramString2.equalsIgnoreCase("SubMinorHeadCode")) {
                objDemandClass.subMinorHeadCode =text;
            }
            if(paramString2.equalsIgnoreCase("GroupSubHeadCode")) {
                objDemandClass.groupSubHeadCode =text;
            }
            if(paramString2.equalsIgnoreCase("Objectheadcode")) {
                objDemandClass.objectheadcode =text;
            }
            if(paramString2.equalsIgnoreCase("BFCType")) {
                objDemandClass.bfcType =text;
            }
            if(paramString2.equalsIgnoreCase("HeadType")) {
                objDemandClass.headType =text;
            }
            if(paramString2.equalsIgnoreCase("MajorHeadNameHindi")) {
                objDemandClass.majorHeadNameHindi =text;
            }
            if(paramString2.equalsIgnoreCase("faultstring")) {
                response_message=IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if(paramString2.equalsIgnoreCase("Error")){
                response_message=text;
            }
            if(text.equalsIgnoreCase("Incorrect Data.")){
                response_message= IfmsSplashActivity.resources.getString(R.string.server_error) ;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            super.characters(ch, start, length);
            text = text + new String(ch, start, length);
        }

    }
        /**
         * Collects every TableRow into ListOfMaster.vectorBudgetDetailsByRCL and sums amount and
         * expenditure per major head code range into the activity's total fields.
         */
        public class GetBudgetDetailsParserRCL extends DefaultHandler {
            private String text,majorHead=null;
            private UtilityClass.GetBudgetDetailsByDiff objDemandClass;

            public GetBudgetDetailsParserRCL() {
                super();
                if(ListOfMaster.vectorBudgetDetailsByRCL==null)
                    ListOfMaster.vectorBudgetDetailsByRCL= new Vector<>();
                else
                    ListOfMaster.vectorBudgetDetailsByRCL.clear();
            }

            public void startDocument() throws SAXException {
                super.startDocument();
            }

            @Override
            public void startElement(String paramString1, String paramString2, String paramString3, Attributes paramAttributes) throws SAXException {
                super.startElement(paramString1, paramString2, paramString3, paramAttributes);
                text = "";
                if(paramString2.equalsIgnoreCase("TableRow")) {
                    objDemandClass=objUtility. new GetBudgetDetailsByDiff();
                }
            }

            @Override
            public void endElement(String paramString1, String paramString2, String paramString3) throws SAXException {
                super.endElement(paramString1, paramString2, paramString3);
                if(paramString2.equalsIgnoreCase("TableRow")) {

                    ListOfMaster.vectorBudgetDetailsByRCL.add(objDemandClass);

                    // Codes 2000–4000 count as revenue, 4001–6000 as capital and 6001–7999 as
                    // loan. Example: code 4215 with amount 10 adds 10 to capital_total and to
                    // rcl_alloc_total. The code must parse as an integer.
                    if((Integer.valueOf(objDemandClass.majorHeadCode)) >= 2000 && (Integer.valueOf(objDemandClass.majorHeadCode)) <= 4000){
                        revenue_total += Double.valueOf(objDemandClass.amount);
                        expd_revenue_total += Double.valueOf(objDemandClass.expd);
                    }
                    else if((Integer.valueOf(objDemandClass.majorHeadCode)) >= 4001 && (Integer.valueOf(objDemandClass.majorHeadCode)) <= 6000){
                        capital_total += Double.valueOf(objDemandClass.amount);
                        expd_capital_total += Double.valueOf(objDemandClass.expd);
                    }
                    else if((Integer.valueOf(objDemandClass.majorHeadCode)) >= 6001 && (Integer.valueOf(objDemandClass.majorHeadCode)) <= 7999){
                        loan_total += Double.valueOf(objDemandClass.amount);
                        expd_loan_total += Double.valueOf(objDemandClass.expd);
                    }
                    // Every row counts toward the overall totals, including codes outside the
                    // three ranges.
                    rcl_alloc_total += Double.parseDouble(objDemandClass.amount);
                    rcl_exp_total += Double.parseDouble(objDemandClass.expd);
                    objDemandClass=null;
                    majorHead=null;
                }
                if(paramString2.equalsIgnoreCase("FinFromYear")) {
                    objDemandClass.finFromYear =text;
                }
                if(paramString2.equalsIgnoreCase("MajorHeadCode")) {
                    objDemandClass.majorHeadCode =text;
                }
                if(paramString2.equalsIgnoreCase("amount")) {
                    objDemandClass.amount =text;
                }
                if(paramString2.equalsIgnoreCase("expd")) {
                    objDemandClass.expd =text;
                }
                if(paramString2.equalsIgnoreCase("CodeNameH")) {
                    objDemandClass.objectHeadNameHindi =text;
                }
                if(paramString2.equalsIgnoreCase("CodeNameE")) {
                    objDemandClass.objectHeadNameEnglish =text;
                }
                if(paramString2.equalsIgnoreCase("BE")) {
                    objDemandClass.be =text;
                }
                if(paramString2.equalsIgnoreCase("RE")) {
                    objDemandClass.re =text;
                }
                if(paramString2.equalsIgnoreCase("Error")){
                    response_message=text;
                }
                if(paramString2.equalsIgnoreCase("faultstring")) {
                    response_message=IfmsSplashActivity.resources.getString(R.string.server_error);
                }
                if(text.equalsIgnoreCase("Incorrect Data.")){
                    response_message= IfmsSplashActivity.resources.getString(R.string.server_error) ;
                }
            }

            public void characters(char[] ch, int start, int length) throws SAXException {
                super.characters(ch, start, length);
                text = text + new String(ch, start, length);
            }

        }
        /**
         * Builds MainActivity.vectorBfcDetails with running totals: each row carries the balance,
         * distributed total and received total so far, computed from the previous row and its own
         * RecAmount and DistAmount.
         */
        public class GetPassbookDetailsParser extends DefaultHandler {
            private String text;
            private UtilityClass.GetBfcUnitDetailsClass objBfcDetailsData;

            public GetPassbookDetailsParser() {
                super();
                if(MainActivity.vectorBfcDetails ==null)
                    MainActivity.vectorBfcDetails = new Vector<>();
                else
                    MainActivity.vectorBfcDetails.clear();
            }

            public void startDocument() throws SAXException {
                super.startDocument();
            }

            @Override
            public void startElement(String paramString1, String paramString2, String paramString3, Attributes paramAttributes) throws SAXException {
                super.startElement(paramString1, paramString2, paramString3, paramAttributes);
                text = "";
                if(paramString2.equalsIgnoreCase("TableRow")) {
                    objBfcDetailsData= objUtility.new GetBfcUnitDetailsClass();
                }
            }

            @Override
            public void endElement(String paramString1, String paramString2, String paramString3) throws SAXException {
                super.endElement(paramString1, paramString2, paramString3);
                if(paramString2.equalsIgnoreCase("TableRow")) {
                    if(MainActivity.vectorBfcDetails.size()>0){

                        // Example: a first row with Rec 100 and Dist 40 stores 60.0, 40.0 and
                        // 100.0; a next row with Rec 0 and Dist 10 stores 50.0, 50.0 and 100.0.
                        Double AfdColumns=Double.parseDouble(MainActivity.vectorBfcDetails.get(MainActivity.vectorBfcDetails.size()-1).AfdColumns)+Double.parseDouble(objBfcDetailsData.RecAmount)-Double.parseDouble(objBfcDetailsData.DistAmount);
                        objBfcDetailsData.AfdColumns=""+AfdColumns;

                        Double distributedAmountValueTotal=Double.parseDouble(MainActivity.vectorBfcDetails.get(MainActivity.vectorBfcDetails.size()-1).distributedAmountValueTotal)+Double.parseDouble(objBfcDetailsData.DistAmount);
                        objBfcDetailsData.distributedAmountValueTotal=""+distributedAmountValueTotal;

                        Double receivedAmountValueTotal=Double.parseDouble(MainActivity.vectorBfcDetails.get(MainActivity.vectorBfcDetails.size()-1).receivedAmountValueTotal)+Double.parseDouble(objBfcDetailsData.RecAmount);
                        objBfcDetailsData.receivedAmountValueTotal=""+receivedAmountValueTotal;
                    }
                    else {
                        Double AfdColumns=Double.parseDouble(objBfcDetailsData.RecAmount)-Double.parseDouble(objBfcDetailsData.DistAmount);
                        objBfcDetailsData.AfdColumns=""+AfdColumns;

                        objBfcDetailsData.distributedAmountValueTotal=""+Double.parseDouble(objBfcDetailsData.DistAmount);
                        objBfcDetailsData.receivedAmountValueTotal=""+Double.parseDouble(objBfcDetailsData.RecAmount);
                    }

                    MainActivity.vectorBfcDetails.add(objBfcDetailsData);
                    objBfcDetailsData=null;

                }
                if(paramString2.equalsIgnoreCase("FinFromYear")) {
                    objBfcDetailsData.FinFromYear =text;
                }

                if(paramString2.equalsIgnoreCase("DemandNumber")) {
                    objBfcDetailsData.DemandNumber =text;
                }
                if(paramString2.equalsIgnoreCase("BFCType")) {
                    objBfcDetailsData.BFCType =text;
                }

                if(paramString2.equalsIgnoreCase("BfcUnitNameHindi")) {
                    objBfcDetailsData.bfcUnitNameHindi =text;
                }
                if(paramString2.equalsIgnoreCase("BfcUnitNameEnglish")) {
                    objBfcDetailsData.bfcUnitNameEnglish =text;
                }
                if(paramString2.equalsIgnoreCase("HeadType")) {
                    objBfcDetailsData.HeadType =text;
                }
                if(paramString2.equalsIgnoreCase("MajorHeadCode")) {
                    objBfcDetailsData.MajorHeadCode =text;
                }
                if(paramString2.equalsIgnoreCase("SubMajorHeadCode")) {
                    objBfcDetailsData.SubMajorHeadCode =text;
                }
                if(paramString2.equalsIgnoreCase("MinorHeadCode")) {
                    objBfcDetailsData.MinorHeadCode =text;
                }
                if(paramString2.equalsIgnoreCase("SubMinorHeadCode")) {
                    objBfcDetailsData.SubMinorHeadCode =text;
                }
                if(paramString2.equalsIgnoreCase("GroupSubHeadCode")) {
                    objBfcDetailsData.GroupSubHeadCode =text;
                }
                if(paramString2.equalsIgnoreCase("ObjectHeadCode")) {
                    objBfcDetailsData.ObjectHeadCode =text;
                }
                if(paramString2.equalsIgnoreCase("ToOfficeID")) {
                    objBfcDetailsData.ToOfficeID =text;
                }
                if(paramString2.equalsIgnoreCase("RecAmount")) {
                    objBfcDetailsData.RecAmount =text;
                }
                if(paramString2.equalsIgnoreCase("DistAmount")) {
                    objBfcDetailsData.DistAmount =text;
                }
                if(paramString2.equalsIgnoreCase("BalAmount")) {
                    objBfcDetailsData.BalAmount =text;
                }
                if(paramString2.equalsIgnoreCase("Allotmentforcode")) {
                    objBfcDetailsData.Allotmentforcode =text;
                }
                if(paramString2.equalsIgnoreCase("Allotmentfor")) {
                    objBfcDetailsData.Allotmentfor =text;
                }
                if(paramString2.equalsIgnoreCase("OFFICENAME")) {
                    objBfcDetailsData.OFFICENAME =text;
                }
                if(paramString2.equalsIgnoreCase("OBJECTDESC")) {
                    objBfcDetailsData.OBJECTDESC =text;
                }
                if(paramString2.equalsIgnoreCase("Stat")) {
                    objBfcDetailsData.Stat =text;
                }
                if(paramString2.equalsIgnoreCase("fromOFFICENAME")) {
                    objBfcDetailsData.fromOFFICENAME =text;
                }
                if(paramString2.equalsIgnoreCase("fromOfficeID")) {
                    objBfcDetailsData.fromOfficeID =text;
                }
                if(paramString2.equalsIgnoreCase("Expenditure")) {
                    objBfcDetailsData.Expenditure =text;
                }
                if(paramString2.equalsIgnoreCase("SelfOfficeName")) {
                    objBfcDetailsData.SelfOfficeName =text;
                }
                if(paramString2.equalsIgnoreCase("TransDate")) {
                    objBfcDetailsData.TransDate =text;
                }
                if(paramString2.equalsIgnoreCase("BFCTypeNameEnglish")) {
                    objBfcDetailsData.BFCTypeNameEnglish =text;
                }
                if(paramString2.equalsIgnoreCase("BFCTypeNameHindi")) {
                    objBfcDetailsData.BFCTypeNameHindi =text;
                }
                if(text.equalsIgnoreCase("Incorrect Data.")){
                    response_message= IfmsSplashActivity.resources.getString(R.string.server_error) ;
                }
            }

            public void characters(char[] ch, int start, int length) throws SAXException {
                super.characters(ch, start, length);
                text = text + new String(ch, start, length);
            }

        }
        /**
         * Parses a state book reply into the duplicate vectors only; ApiResponse copies them into
         * the live vectors after a successful parse.
         */
        public class StateBookParser extends DefaultHandler {
            private String text;
            /**
             * Holds the AmountType of the row being parsed. It is not cleared between rows, so a
             * row without an AmountType element is grouped under the previous row's type.
             */
            String AmountType = null;
            private UtilityClass.StateBook objStateBookClass;

            public StateBookParser(){
                super();
                if(MainActivity.vectorStateBookDuplicate==null)
                    MainActivity.vectorStateBookDuplicate = new Vector<>();
                else
                    MainActivity.vectorStateBookDuplicate.clear();

                if(MainActivity.listDataGroupStateBookDuplicate==null)
                    MainActivity.listDataGroupStateBookDuplicate = new Vector<>();
                else
                    MainActivity.listDataGroupStateBookDuplicate.clear();
            }

            public void startDocument() throws SAXException {
                super.startDocument();
            }
            public void startElement(String paramString1, String paramString2, String paramString3, Attributes paramAttributes) throws SAXException {
                super.startElement(paramString1, paramString2, paramString3, paramAttributes);
                text = "";
                if(paramString2.equalsIgnoreCase("TableRow")) {
                    objStateBookClass=objUtility. new StateBook();
                }
            }

            @Override
            public void endElement(String paramString1, String paramString2, String paramString3) throws SAXException {
                super.endElement(paramString1, paramString2, paramString3);
                if(paramString2.equalsIgnoreCase("TableRow")) {

                    MainActivity.vectorStateBookDuplicate.add(objStateBookClass);

                    // sum amounts per amount type
                    if(!MainActivity.listDataGroupStateBookDuplicate.isEmpty()){

                        // Example: rows (A, 10), (B, 5), (A, 2.5) leave groups A with TotalAmount
                        // "12.5" and B with "5". A group entry is the first row object of its
                        // type, which is also in vectorStateBookDuplicate, so that row shows the
                        // running sum too.
                        boolean found=false;
                        for (int i = 0; i < MainActivity.listDataGroupStateBookDuplicate.size(); i++) {
                            if(MainActivity.listDataGroupStateBookDuplicate.get(i).AmountType.equals(AmountType)){
                                found=true;
                                Double abc = (Double.parseDouble("" + MainActivity.listDataGroupStateBookDuplicate.get(i).TotalAmount) + Double.parseDouble("" + objStateBookClass.Amount));
                                MainActivity.listDataGroupStateBookDuplicate.elementAt(i).TotalAmount = "" + abc;
                                break;
                            }
                        }
                        if(!found){
                            objStateBookClass.TotalAmount=objStateBookClass.Amount;
                            MainActivity.listDataGroupStateBookDuplicate.add(objStateBookClass);
                        }
                    }
                    else{
                        objStateBookClass.TotalAmount=objStateBookClass.Amount;
                        MainActivity.listDataGroupStateBookDuplicate.add(objStateBookClass);
                    }

                    objStateBookClass=null;
                }
                if(paramString2.equalsIgnoreCase("RecordId")) {
                    objStateBookClass.RecordId =text;
                }
                if(paramString2.equalsIgnoreCase("ColumnName")) {
                    objStateBookClass.ColumnName =text;
                }
                if(paramString2.equalsIgnoreCase("ColumnNameHindi")) {
                    objStateBookClass.ColumnNameHindi =text;
                }
                if(paramString2.equalsIgnoreCase("Amount")) {
                    objStateBookClass.Amount =text;
                }
                if(paramString2.equalsIgnoreCase("AmountType")) {
                    objStateBookClass.AmountType =text;
                    AmountType =text;
                }
                if(paramString2.equalsIgnoreCase("WNMPositionDate")) {
                    // Takes the first 10 characters as yyyy-MM-dd and stores them as dd-MMM-yyyy.
                    objStateBookClass.WNMPositionDate = Common.DateFormat(text.substring(0,10), "yyyy-MM-dd", "dd-MMM-yyyy");
                }
                if(paramString2.equalsIgnoreCase("faultstring")) {
                    // A fault or "Incorrect Data." sets the date-not-found message; an Error
                    // element's text replaces any message set earlier.
                    response_message=IfmsSplashActivity.resources.getString(R.string.date_not_found_for_selected_date);
                }
                if(text.equalsIgnoreCase("Incorrect Data.")){
                    response_message= IfmsSplashActivity.resources.getString(R.string.date_not_found_for_selected_date);
                }
                if(paramString2.equalsIgnoreCase("Error")){
                    response_message=text;
                }
            }
            @Override
            public void characters(char[] ch, int start, int length) throws SAXException {
                super.characters(ch, start, length);
                text = text + new String(ch, start, length);
            }

        }
        /**
         * Fills MainActivity.vectorGetAbstractOfReceipts with one row per TableRow;
         * ShowObjHeadDialog sums rows 0 to 3 of it for RevenueAtAGlance.
         */
        public class GetAbstractOfReceipts extends DefaultHandler {
            private String text;
            private UtilityClass.GetAbstractOfReceipts objDemandClass;

            public GetAbstractOfReceipts() {
                super();
                if(MainActivity.vectorGetAbstractOfReceipts ==null)
                    MainActivity.vectorGetAbstractOfReceipts = new Vector<>();
                else
                    MainActivity.vectorGetAbstractOfReceipts.clear();
            }

            public void startDocument() throws SAXException {
                super.startDocument();
            }

            @Override
            public void startElement(String paramString1, String paramString2, String paramString3, Attributes paramAttributes) throws SAXException {
                super.startElement(paramString1, paramString2, paramString3, paramAttributes);
                text = "";
                if(paramString2.equalsIgnoreCase("TableRow")) {
                    objDemandClass = objUtility.new GetAbstractOfReceipts();
                }
            }

            @Override
            public void endElement(String paramString1, String paramString2, String paramString3) throws SAXException {
                super.endElement(paramString1, paramString2, paramString3);
                if(paramString2.equalsIgnoreCase("TableRow")) {
                    MainActivity.vectorGetAbstractOfReceipts.add(objDemandClass);
                    objDemandClass=null;
                }
                if(paramString2.equalsIgnoreCase("CategoryId")) {
                    objDemandClass.CategoryId =text;
                }
                if(paramString2.equalsIgnoreCase("CategoryName")) {
                    objDemandClass.CategoryName =text;
                }
                if(paramString2.equalsIgnoreCase("CategoryNameEnglish")) {
                    objDemandClass.CategoryNameEnglish =text;
                }
                if(paramString2.equalsIgnoreCase("TypeId")) {
                    objDemandClass.TypeId =text;
                }
                if(paramString2.equalsIgnoreCase("TypeName")) {
                    objDemandClass.TypeName =text;
                }
                if(paramString2.equalsIgnoreCase("TypeNameEnglish")) {
                    objDemandClass.TypeNameEnglish =text;
                }
                if(paramString2.equalsIgnoreCase("ActualsCFy")) {
                    objDemandClass.ActualsCFy =text;
                }
                if(paramString2.equalsIgnoreCase("BeCfy")) {
                    objDemandClass.BeCfy =text;
                }
                if(paramString2.equalsIgnoreCase("ReCfy")) {
                    objDemandClass.ReCfy =text;
                }
                if(paramString2.equalsIgnoreCase("BeNfy")) {
                    objDemandClass.BeNfy =text;
                }
                if(paramString2.equalsIgnoreCase("expen")) {
                    objDemandClass.expen =text;
                }
                if(paramString2.equalsIgnoreCase("faultstring")) {
                    response_message=IfmsSplashActivity.resources.getString(R.string.server_error);
                }
                if(paramString2.equalsIgnoreCase("Error")){
                    response_message=text;
                }
                if(text.equalsIgnoreCase("Incorrect Data.")){
                    response_message= IfmsSplashActivity.resources.getString(R.string.server_error) ;
                }
            }

            @Override
            public void characters(char[] ch, int start, int length) throws SAXException {
                super.characters(ch, start, length);
                text = text + new String(ch, start, length);
            }

        }
}
