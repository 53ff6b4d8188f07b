/*
 * Shows up to three budget amounts from the launching Intent as a colored bar chart with a
 * matching text summary, and lets the user switch the display unit, share a snapshot, or drill
 * down. onCreate reads the extras and styles the chart, then calls dataValue, setData, setValue
 * and CroreTitle in that order; Lakhs repeats the same sequence after each unit toggle, because
 * dataValue rebuilds the Head strings that setData and the value Formatter read. Drill-down
 * actions either start another activity or send a BudgetWebServices request after setting the
 * static apiCallingIndex. ApiResponse uses that index to pick one of four SAX parsers. The parsers
 * are inner classes that fill shared static vectors on MainActivity, ListOfMaster and this class,
 * and write errors into response_message, which ApiResponse checks before it navigates or shows a
 * dialog.
 */
package com.quadetra.budget.rajasthan;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.notimportant.DemoBase;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.transitionseverywhere.Rotate;
import com.transitionseverywhere.extra.Scale;

import java.io.IOException;
import java.io.StringReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Acts as the BudgetInterface callback for its own web-service requests and as the click listener
 * for the disclaimer link. Nearly all state is instance fields shared between the chart setup, the
 * popup and the inner parsers.
 */
public class BarChartPositiveNegative extends DemoBase implements BudgetInterface, View.OnClickListener {

	private BarChart chart;
	/**
	 * Head1 to Head6 hold HTML color-spanned pairs built by dataValue. Odd ones are captions,
	 * which also serve as legend names. Even ones are amount texts, which Formatter returns as the
	 * bar value labels.
	 */
	private String FinYearData, HeadName, BudgetHead, class_name, Head1, Head2, Head3,
			Head4, Head5,Head6;;
	private TextView user_info, user_dept, head_name, budget_head,
			fin_yr, allo_real, thousands;
	private Button obj_head;
	private MenuItem lakhs, details, share;
	private Menu bottom_menu;
	private BottomNavigationView bottomNavigationView;
	private LinearLayout shareLin;
	/**
	 * When true, amounts are shown in the larger unit: crore if isCrore is set, otherwise lakhs.
	 * When false they are shown in lakhs or thousands respectively.
	 */
	private boolean  islakhs = false;
	/**
	 * Raw float amounts from the Intent extra key. dataValue always reads indexes 0 and 1 and, in
	 * most branches, index 2.
	 */
	private ArrayList<Float> value;
	/**
	 * Double copies of the amounts, read only by the StateAtAGlance branches of dataValue, which
	 * format them with mmFormat instead of String.format.
	 */
	private ArrayList<Double> doubleKey;
	/**
	 * Static so the inner parser classes can create UtilityClass inner objects through it with
	 * objUtility.new.
	 */
	private static UtilityClass objUtility;
	public RelativeLayout relProgressBar;
	/**
	 * Bar points built by dataValue; read by setData and by the x-axis label formatter, which
	 * indexes into it.
	 */
	private List<Data> data;
	private boolean isCrore = false;
	private TextView disclaimer_name;
	private Common common;
	private int mDay, mYear, mMonth;
	private static BudgetWebServices budgetWebServices;
	private Context context;
	private RelativeLayout shareRel,obj_rel;
	/**
	 * Static selector set just before each web-service request and read by ApiResponse to choose a
	 * parser: 0 head name, 1 State Book for a date, 2 budget details, 3 abstract of receipts.
	 * Because it is static, every instance of this activity shares one value.
	 */
	private static short apiCallingIndex;
	private SAXParserFactory factory = null;
	private SAXParser saxParser = null;
	private  ImageButton btn_date;
	/**
	 * Set only when the amounts popup is opened; onBackPressed and the close icon both dismiss it.
	 */
	private PopupWindow mPopupWindow;
	private String response_message;
	/**
	 * Running sums filled by GetBudgetDetailsParserRCL during a parse. RevenueCapitalLoan zeroes
	 * the six split totals, and ApiResponse zeroes the two rcl totals, before each request or
	 * parse, so sums do not carry over between requests.
	 */
	private double revenue_total,capital_total,loan_total,expd_revenue_total,
			expd_capital_total,expd_loan_total,rcl_alloc_total,rcl_exp_total;
	private TextView bgt_head_name_text;
	/**
	 * Static list of head names filled by GetBgtHeadNameParser. Both onCreate and the parser
	 * constructor empty it, so names from an earlier screen are not shown.
	 */
	public static Vector<UtilityClass.GetBgtHeadNameClass> vectorBgtHeadName;
	/**
	 * Position passed by the launcher. setValue uses it to index MainActivity.vectorFilterData for
	 * AdminDeptR, and the abstract-of-receipts response opens the three-level list when it is 0
	 * and the state list for any other value.
	 */
	private int last_clicked_pos;
	/**
	 * When true, the popup's third row with the head-name button is made visible after the popup
	 * opens.
	 */
	private boolean isShowHeadName=false;
	/**
	 * Shared call counter for Formatter. The x-axis formatter resets it to 0, and each later bar
	 * value label takes the next of Head2, Head4 and Head6.
	 */
	int count=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) { 
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_barchart_noseekbar);
			bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
			context=this;
			common=new Common();
			objUtility = new UtilityClass();
			budgetWebServices = new BudgetWebServices();
			bottom_menu=bottomNavigationView.getMenu();
		    
			// Default title; the nce branch below and setValue for StateBook replace it.
			setTitle(Html.fromHtml("<font color='#337ab7'>"+IfmsSplashActivity.resources.getString(R.string.revenue)+"</font>"));
			// Created once and then only emptied, so the static list stays usable by the popup and
			// by the head-name parser.
			if(vectorBgtHeadName==null)
			{
				vectorBgtHeadName= new Vector<UtilityClass.GetBgtHeadNameClass>();
			}
			else
			{
				vectorBgtHeadName.clear();
			}
			// whichClassCalled is compared with equalsIgnoreCase in dataValue, so a null value is
			// replaced by an empty string to keep those calls from throwing.
			if (MainActivity.whichClassCalled == null) {
				MainActivity.whichClassCalled = "";
			}

			// value and doubleKey arrive as Serializable lists and are cast unchecked. class_name
			// must be present, because it is compared with equalsIgnoreCase throughout the class.
			value = (ArrayList<Float>) getIntent().getSerializableExtra("key");
			doubleKey = (ArrayList<Double>) getIntent().getSerializableExtra("doubleKey");
			HeadName = getIntent().getExtras().getString("head_name");
			FinYearData = getIntent().getExtras().getString("FinYearData");
			class_name=getIntent().getExtras().getString("class_name");
			BudgetHead = getIntent().getExtras().getString("budget_head");
			// isCrore picks the pair of units: crore and lakhs when true, lakhs and thousands when
			// false.
			isCrore=getIntent().getExtras().getBoolean("isCrore");
			last_clicked_pos=getIntent().getExtras().getInt("last_clicked_pos");
			isShowHeadName =getIntent().getExtras().getBoolean("isShowHeadName");
				
			disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
			obj_head = (Button) findViewById(R.id.obj_head);
			btn_date = (ImageButton) findViewById(R.id.btn_date);
			user_info = (TextView) findViewById(R.id.user_info);
			user_dept = (TextView) findViewById(R.id.user_dept);
			lakhs= bottom_menu.findItem(R.id.action_item1);
			details= bottom_menu.findItem(R.id.action_item2);
			share= bottom_menu.findItem(R.id.action_item3);
			allo_real = (TextView) findViewById(R.id.allo_real);
			thousands = (TextView) findViewById(R.id.thousands);
			shareRel= (RelativeLayout) findViewById(R.id.shareRel);
			head_name = (TextView) findViewById(R.id.head_name);
			budget_head = (TextView) findViewById(R.id.budget_head);
			fin_yr = (TextView) findViewById(R.id.fin_yr);
			shareLin= (LinearLayout) findViewById(R.id.shareLin);
			obj_rel= (RelativeLayout) findViewById(R.id.obj_rel);
			

			chart = (BarChart) findViewById(R.id.chart1);
			chart.setBackgroundColor(Color.WHITE);
			// A negative top offset pulls the plot upward. The wide left and right offsets keep
			// the few bars grouped in the middle of the view.
			chart.setExtraTopOffset(-30f);
			chart.setExtraBottomOffset(10);
			chart.setExtraLeftOffset(70);
			chart.setExtraRightOffset(70);
	
			chart.setDrawBarShadow(false);
			chart.setDrawValueAboveBar(true);
	
			chart.getDescription().setEnabled(false);
	
			// Pinch zoom scales both axes together rather than one at a time.
			chart.setPinchZoom(true);
			
			chart.setDrawGridBackground(false); // set if we draw grid background
			
			disclaimer_name.setOnClickListener(this);
			XAxis xAxis=chart.getXAxis();
			xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
			xAxis.setTypeface(tfRegular);
			xAxis.setDrawGridLines(true);
			xAxis.setDrawAxisLine(true);
			xAxis.setTextColor(Color.LTGRAY);
			// A label text size of 0, together with the empty xAxisValue strings, leaves the
			// x-axis without visible labels while its grid lines are still drawn.
			xAxis.setTextSize(0);
			xAxis.setLabelCount(5);
			// Centered labels sit between grid lines. With granularity 1, the axis steps one unit
			// at a time across the bar positions 1 to 3.
			xAxis.setCenterAxisLabels(true);
			xAxis.setGranularity(1f);
			
			YAxis leftAxis =chart.getAxisLeft();
			leftAxis.setDrawLabels(true); 
			// Twenty-five percent of headroom above and below the extreme values leaves room for
			// the labels drawn above positive and below negative bars. The black zero line marks
			// where the two meet.
			leftAxis.setSpaceTop(25f);
			leftAxis.setSpaceBottom(25f);
			leftAxis.setDrawAxisLine(true);
			leftAxis.setDrawGridLines(true);
			leftAxis.setDrawZeroLine(true);
			leftAxis.setZeroLineColor(Color.BLACK);
			leftAxis.setZeroLineWidth(0.7f);
		
			// Only the left axis carries values, so the right one is turned off.
			chart.getAxisRight().setEnabled(false);

				// The legend sits below the chart and lists the three data sets with the captions
				// from Head1, Head3 and Head5.
				Legend l = chart.getLegend();
				l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
				l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
				l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
				l.setTextSize(15f);
				l.setDrawInside(false);
				l.setTextColor(Color.BLACK);
				l.setEnabled(true);
				
				// StateBook and nce start in the larger unit; every other caller starts in the
				// smaller one.
				if(class_name.equalsIgnoreCase("StateBook")){
					islakhs=true;
				}
				else if(class_name.equalsIgnoreCase("nce")){
					// For nce the title becomes the allocation title.
					islakhs=true;
					setTitle(Html.fromHtml("<font color='#337ab7'>"+IfmsSplashActivity.resources.getString(R.string.action_alloc)+"</font>"));
				}
				
				
				// Clamps the axis value to a valid index: with three entries, a value of 3.5 gives
				// index 2 and -0.5 gives 0, so labels past the bars stay in range. It also resets
				// count, so the bar value formatter starts again from Head2.
				xAxis.setValueFormatter(new ValueFormatter() {
		   			
		   			@Override
		   				public String getFormattedValue(float value) {
		   					count=0;
                            return data.get(Math.min(Math.max((int)value, 0), data.size()-1)).xAxisValue;
		   				}
		   		});
				
			bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

				@Override
				public boolean onNavigationItemSelected(MenuItem item) {
					switch (item.getItemId()) {
									
						case R.id.action_item1:						
							// Lakhs toggles the unit and redraws. CroreTitle then relabels the
							// menu item with the unit that the next tap will switch to.
							Lakhs();
							CroreTitle();
							break;
						// Details opens the State Book list for StateBook, does nothing for
						// RevenueAtAGlance, and opens the amounts popup for every other caller.
						case R.id.action_item2:
							if(class_name.equalsIgnoreCase("StateBook")){
								Intent intent = new Intent(BarChartPositiveNegative.this, StateBook.class);
								intent.putExtra("className","StateBook");
								startActivity(intent);
								overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
								
							}
							else  if(class_name.equalsIgnoreCase("RevenueAtAGlance")){
							}
							else {
								ShowObjHeadDialog();
							}
							break;
						case R.id.action_item3:
							// Captures shareRel, which holds the chart and its headers, as a
							// bitmap and passes it to the share helper.
							Bitmap bitmap= Common.getBitmapFromView(shareRel);
							Common.ShareOnClick(BarChartPositiveNegative.this, bitmap);
							break;
						default:
							break;
					}
					return true;
				}
			});

			
	
			// Order matters: dataValue fills data and the Head strings, setData reads both to
			// build the data sets and legend, and setValue fills the headers and the unit caption.
			dataValue();
			setData(data);
			setValue();
			CroreTitle();
			// Fills the disclaimer and user lines from the current locale resources.
			common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
			
			btn_date.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The picker opens on today's date.
					final Calendar c = Calendar.getInstance();
					mYear = c.get(Calendar.YEAR);
					mMonth = c.get(Calendar.MONTH);
					mDay = c.get(Calendar.DAY_OF_MONTH);
					
							final DatePickerDialog datePickerDialog = new DatePickerDialog(BarChartPositiveNegative.this,new DatePickerDialog.OnDateSetListener() {
								
									@Override
									public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
											
										// DatePicker months are zero-based, so one is added. Day
										// and month are padded to two digits, so day 5 with month
										// index 2 becomes 05/03 followed by a slash and the year.
										monthOfYear = monthOfYear+1;
										int day= dayOfMonth;
										String date="";
										if(day<10)	{
											date=date+"0"+dayOfMonth;
										}
										else
										{
											date=date+dayOfMonth;
										}
										if(monthOfYear<10)	{
											date=date+"/"+"0"+monthOfYear;
										}
										else
										{
											date=date+"/"+monthOfYear;
										}
										
										date=date+"/"+year;
										// Index 1 routes the reply to StateBookParser. On success,
										// ApiResponse reloads the chart for the chosen date.
										apiCallingIndex =1;
										budgetWebServices.GetWNMDailyPositionDesignation(context, BarChartPositiveNegative.this,date);
								 			
									}
									            
								},mYear, mMonth, mDay);
								
								
						        datePickerDialog.show();
		                    }	
						});	
			
			obj_head.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// The Details button: StateBook opens the list directly, while StateAtAGlance
					// and RevenueAtAGlance first fetch data and let ApiResponse navigate once it
					// arrives. Other class names do nothing here.
					if(class_name.equalsIgnoreCase("StateBook")){
					try{
						Intent intent = new Intent(BarChartPositiveNegative.this, StateBook.class);
						intent.putExtra("className","StateBook");
						startActivity(intent);
						overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
					}
					catch(Exception e){
					}
					}
					else  if(class_name.equalsIgnoreCase("StateAtAGlance")){
						// Index 2 routes the reply to GetBudgetDetailsParserRCL, whose totals feed
						// the next screen.
						apiCallingIndex=2;
						RevenueCapitalLoan();
						
					}
					else  if(class_name.equalsIgnoreCase("RevenueAtAGlance")){
						apiCallingIndex=3;
						// FinYearData must parse as an integer. Its decimal text is sent with the
						// fixed S argument, and index 3 routes the reply to GetAbstractOfReceipts.
						int date=Integer.parseInt(FinYearData);
						budgetWebServices.GetAbstractOfReceiptsBar(context, BarChartPositiveNegative.this,""+date,"S");
					}
			}
				
			});
	}
	/**
	 * Rebuilds data and the six Head strings from value, doubleKey, class_name, islakhs and
	 * whichClassCalled. Each branch adds two or three Data entries at x positions 1 to 3 and
	 * writes the joined Head text into allo_real, which this method first sets to GONE and only
	 * updates afterwards. In the budget_passbook case the third bar is left out.
	 */
	private void dataValue() {
		data = new ArrayList<Data>();	
		allo_real.setVisibility(View.GONE);
			if(islakhs){
				if(class_name.equalsIgnoreCase("StateBook")){
				// Dividing by 10,000,000 expresses the amount in crore: 250,000,000 becomes 25,
				// and the summary shows 25.0000 with four decimals.
				data.add(new Data(1,value.get(0)/10000000,""));
				data.add(new Data(2,value.get(1)/10000000,""));
				data.add(new Data(3,value.get(2)/10000000,""));
				Head1 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.revenue_credit),"#E74C3C");
				Head2 =Common.getColoredSpanned(""+String.format("%.4f", value.get(0)/10000000),"#E74C3C");
				Head3 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.exp_debit),"#337ab7");
				Head4 =Common.getColoredSpanned(""+String.format("%.4f", value.get(1)/10000000),"#337ab7");
				Head5 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.balance),"#9B59B6");
				Head6 =Common.getColoredSpanned(""+String.format("%.4f", value.get(2)/10000000),"#9B59B6");
				allo_real.setText(Html.fromHtml(Head1+" "+Head2+"\t\t"+ Head3+" "+Head4+"\t\t"+ Head5+" "+Head6));
				// The date button is shown only for StateBook, so the user can reload the book for
				// another day.
				btn_date.setVisibility(View.VISIBLE);
				obj_rel.setVisibility(View.VISIBLE);
				}
				
				else  if(class_name.equalsIgnoreCase("RevenueAtAGlance")){
					obj_rel.setVisibility(View.VISIBLE);
					// For the other callers the larger unit is the smaller one divided by 100,
					// since a lakh is 100 thousand and a crore is 100 lakh. For example, 12,345
					// becomes 123.45.
					data.add(new Data(1,value.get(0)/100,""));
					data.add(new Data(2,value.get(1)/100,""));
					// Reached from budget_passbook, only two bars are added.
					if(!MainActivity.whichClassCalled.equalsIgnoreCase("budget_passbook"))
						data.add(new Data(3,value.get(2)/100,""));
					Head1 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.be),"#E74C3C");
					Head2 =Common.getColoredSpanned(""+(value.get(0)/100),"#E74C3C");
					Head3 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.realization),"#337ab7");
					Head4 =Common.getColoredSpanned( ""+(value.get(1)/100),"#337ab7");
					Head5 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.balance),"#9B59B6");
					Head6 =Common.getColoredSpanned(""+(value.get(2)/100),"#9B59B6");
					allo_real.setText(Html.fromHtml(Head1+" "+Head2+"\t\t"+ Head3+" "+Head4+"\t\t"+ Head5+" "+Head6));
					}
				
				else  if(class_name.equalsIgnoreCase("StateAtAGlance")){
					obj_rel.setVisibility(View.VISIBLE);
					data.add(new Data(1,value.get(0)/100,""));
					data.add(new Data(2,value.get(1)/100,""));
					if(!MainActivity.whichClassCalled.equalsIgnoreCase("budget_passbook"))
							data.add(new Data(3,value.get(2)/100,""));
					Head1 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.alloc),"#E74C3C");
					// The summary text here comes from doubleKey, formatted by mmFormat, rather
					// than from the float used for the bar height.
					Head2 =Common.getColoredSpanned(""+IfmsSplashActivity.mmFormat.format((doubleKey.get(0)/100)),"#E74C3C");
					Head3 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.expd),"#337ab7");
					Head4 =Common.getColoredSpanned(""+IfmsSplashActivity.mmFormat.format((doubleKey.get(1)/100)),"#337ab7");
					Head5 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.balance),"#9B59B6");
					Head6 =Common.getColoredSpanned(""+IfmsSplashActivity.mmFormat.format((doubleKey.get(2)/100)),"#9B59B6");
					allo_real.setText(Html.fromHtml(Head1+" "+Head2+"\t\t"+ Head3+" "+Head4+"\t\t"+ Head5+" "+Head6));
					}
				
				else  if(class_name.equalsIgnoreCase("RevenueAtAGlance")){
				
				obj_rel.setVisibility(View.VISIBLE);
				data.add(new Data(1,value.get(0),""));
				data.add(new Data(2,value.get(1),""));
				data.add(new Data(3,value.get(2),""));
				Head1 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.be),"#E74C3C");
				Head2 =Common.getColoredSpanned(""+String.format("%.0f", value.get(0)/100),"#E74C3C");
				Head3 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.realization),"#337ab7");
				Head4 =Common.getColoredSpanned(""+String.format("%.0f",value.get(1)/100),"#337ab7");
				Head5 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.balance),"#9B59B6");
				Head6 =Common.getColoredSpanned(""+String.format("%.0f",value.get(2)/100),"#9B59B6");
				allo_real.setText(Html.fromHtml(Head1+" "+Head2+"\t\t"+ Head3+" "+Head4+"\t\t"+ Head5+" "+Head6));
				}
				
				else
				{
					// The Details button row is hidden for callers outside the named screens.
					obj_rel.setVisibility(View.GONE);
					data.add(new Data(1,(float) (value.get(0)/100),""));
					data.add(new Data(2,(float) (value.get(1)/100),""));
					if(!MainActivity.whichClassCalled.equalsIgnoreCase("budget_passbook"))
							data.add(new Data(3,(float) (value.get(2)/100),""));
					Head1 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.alloc),"#E74C3C");
					Head2 =Common.getColoredSpanned(""+String.format("%.0f", value.get(0)/100),"#E74C3C");
					// Revenue labels the second amount as realization; every other caller labels
					// it as expenditure.
					if(class_name.equalsIgnoreCase("Revenue")){
						Head3 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.realization_colon),"#337ab7");
					}
					else {
						Head3 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.expd),"#337ab7");
					}
					Head4 =Common.getColoredSpanned(""+String.format("%.0f", value.get(1)/100),"#337ab7");
					// Head5 and Head6 stay blank for the passbook case, so both the summary's
					// third pair and the third legend entry are empty.
					Head5 ="";
					Head6 ="";
					if(!MainActivity.whichClassCalled.equalsIgnoreCase("budget_passbook")) {
						Head5 = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.be), "#9B59B6");
						Head6 = Common.getColoredSpanned("" + String.format("%.0f", value.get(2) / 100), "#9B59B6");
					}
					allo_real.setText(Html.fromHtml(Head1+" "+Head2+"\t\t"+ Head3+" "+Head4+"\t\t"+ Head5+" "+Head6));
				}
			}			
			else {
				if(class_name.equalsIgnoreCase("StateBook")){
				// In the smaller unit, StateBook divides by 100,000 to get lakhs, so 250,000,000
				// becomes 2500.0000.
				data.add(new Data(1,value.get(0)/100000,""));
				data.add(new Data(2,value.get(1)/100000,""));
				data.add(new Data(3,value.get(2)/100000,""));
				Head1 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.revenue_credit),"#E74C3C");
				Head2 =Common.getColoredSpanned(""+String.format("%.4f", value.get(0)/100000),"#E74C3C");
				Head3 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.exp_debit),"#337ab7");
				Head4 =Common.getColoredSpanned(""+String.format("%.4f", value.get(1)/100000),"#337ab7");
				Head5 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.balance),"#9B59B6");
				Head6 =Common.getColoredSpanned(""+String.format("%.4f", value.get(2)/100000),"#9B59B6");
				allo_real.setText(Html.fromHtml(Head1+" "+Head2+"\t\t"+ Head3+" "+Head4+"\t\t"+ Head5+" "+Head6));
				btn_date.setVisibility(View.VISIBLE);
				obj_rel.setVisibility(View.VISIBLE);
				}
				
				else  if(class_name.equalsIgnoreCase("RevenueAtAGlance")){
				obj_rel.setVisibility(View.VISIBLE);
				// In the smaller unit, RevenueAtAGlance shows the raw amounts as bar heights and
				// rounds the summary text to whole numbers with %.0f.
				data.add(new Data(1,value.get(0),""));
				data.add(new Data(2,value.get(1),""));
				data.add(new Data(3,value.get(2),""));
				Head1 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.be),"#E74C3C");
				Head2 =Common.getColoredSpanned(""+String.format("%.0f", value.get(0)),"#E74C3C");
				Head3 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.realization),"#337ab7");
				Head4 =Common.getColoredSpanned(""+String.format("%.0f",value.get(1)),"#337ab7");
				Head5 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.balance),"#9B59B6");
				Head6 =Common.getColoredSpanned(""+String.format("%.0f",value.get(2)),"#9B59B6");
				allo_real.setText(Html.fromHtml(Head1+" "+Head2+"\t\t"+ Head3+" "+Head4+"\t\t"+ Head5+" "+Head6));
				}
				
				else  if(class_name.equalsIgnoreCase("StateAtAGlance")){
					obj_rel.setVisibility(View.VISIBLE);
					data.add(new Data(1,value.get(0),""));
					data.add(new Data(2,value.get(1),""));
					if(!MainActivity.whichClassCalled.equalsIgnoreCase("budget_passbook")){
						data.add(new Data(3,value.get(2),""));
						}
					Head1 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.alloc),"#E74C3C");
					// Here the summary again uses doubleKey without scaling, while the bars use
					// the raw floats.
					Head2 =Common.getColoredSpanned(""+IfmsSplashActivity.mmFormat.format(doubleKey.get(0)),"#E74C3C");
					if(class_name.equalsIgnoreCase("Revenue"))
					  Head3 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.realization),"#337ab7");
					else
					  Head3 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.expd),"#337ab7");
					Head4 =Common.getColoredSpanned(""+IfmsSplashActivity.mmFormat.format(doubleKey.get(1)),"#337ab7");
					Head5 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.balance_with_colon),"#9B59B6");
					Head6 =Common.getColoredSpanned(""+IfmsSplashActivity.mmFormat.format(doubleKey.get(2)),"#9B59B6");
					allo_real.setText(Html.fromHtml(Head1+" "+Head2+"\t\t"+ Head3+" "+Head4+"\t\t"+ Head5+" "+Head6));
					}
				else
				{
					// The fallback for all other callers plots the raw amounts, with the third one
					// labelled BE unless reached from budget_passbook.
					obj_rel.setVisibility(View.GONE);
					data.add(new Data(1,value.get(0),""));
					data.add(new Data(2,value.get(1),""));
					if(!MainActivity.whichClassCalled.equalsIgnoreCase("budget_passbook"))
							data.add(new Data(3,value.get(2),""));
					Head1 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.alloc),"#E74C3C");
					Head2 =Common.getColoredSpanned(""+String.format("%.0f", value.get(0)),"#E74C3C");
					if(class_name.equalsIgnoreCase("Revenue"))
					  Head3 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.realization),"#337ab7");
					else
					  Head3 =Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.expd),"#337ab7");
					Head4 =Common.getColoredSpanned(""+String.format("%.0f", value.get(1)),"#337ab7");
					Head5 ="";
					Head6 ="";
					if(!MainActivity.whichClassCalled.equalsIgnoreCase("budget_passbook")) {
						Head5 = Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.be), "#9B59B6");
						Head6 = Common.getColoredSpanned("" + String.format("%.0f", value.get(2)), "#9B59B6");
					}
					allo_real.setText(Html.fromHtml(Head1+" "+Head2+"\t\t"+ Head3+" "+Head4+"\t\t"+ Head5+" "+Head6));
				}
				}		
	
	}
	/**
	 * Sets the unit menu item to the opposite of what is shown, that is, the unit a tap would
	 * switch to. With isCrore and islakhs the chart is in crore and the item reads lakh. It also
	 * refreshes the Details and Share titles from the current locale resources.
	 */
	private void CroreTitle() {
		if(isCrore){
			if(islakhs){
				lakhs.setTitle(IfmsSplashActivity.resources.getString(R.string.lakh_));
			}
			else {
				lakhs.setTitle(IfmsSplashActivity.resources.getString(R.string.crore_));
			}
		}
		else {
			if(islakhs){
				lakhs.setTitle(IfmsSplashActivity.resources.getString(R.string.thousand_));
			}
			else {
				lakhs.setTitle(IfmsSplashActivity.resources.getString(R.string.lakh_));
			}
		}
		details.setTitle(IfmsSplashActivity.resources.getString(R.string.details));
		share.setTitle(IfmsSplashActivity.resources.getString(R.string.share));
	}	
	
	/**
	 * Without a connection, it shows the internet error dialog and sends nothing. Otherwise it
	 * takes the year from the first budget-year entry, resets the six split totals that
	 * GetBudgetDetailsParserRCL adds to, and requests budget details. If the year list is empty,
	 * fin_year stays null and is sent as is.
	 */
	void RevenueCapitalLoan(){
		if(!Common.isInternetOn(context)){
			Common.showDialogActivity(BarChartPositiveNegative.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.internet_error), "");
		}
		else{		  
			String fin_year=null;
			if(	IfmsSplashActivity.vectorBudgetYearInfo!=null && IfmsSplashActivity.vectorBudgetYearInfo.size()>0){
				// Characters 5 to 8 of the trimmed finFromYear are sent as the year, so that
				// string must be at least nine characters long.
				fin_year=IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5,9);	
			}
			
								revenue_total=0;
								capital_total=0;
								loan_total=0;
								expd_revenue_total=0;
								expd_capital_total=0;
								expd_loan_total=0;
								// Every other filter argument is passed empty; the user id comes
								// from the first login entry.
								budgetWebServices.getBudgetDetailsByDiffBar(context, BarChartPositiveNegative.this,fin_year, "", "", "", "", "", "", "", "", "","E", "M", "" , "A", IfmsSplashActivity.vectorLogin.get(0).userid );
	 		}
					
	}

	/**
	 * Flips islakhs, updates the unit caption, then rebuilds the data, the data sets and the
	 * headers. The caption it sets matches the one setValue writes right after, so the two agree.
	 */
	private void Lakhs() {

		if(isCrore){
			if(islakhs){
				islakhs=false;
				thousands.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
			}
			else
			{
				islakhs=true;
				thousands.setText(IfmsSplashActivity.resources.getString(R.string.crore));
			}
		}
		else 
		{	
			if(islakhs){
				islakhs=false;
				thousands.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
			}
			else
			{
				islakhs=true;
				thousands.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
			}
		}		
		dataValue();
		setData(data);
		setValue();						
		// notifyDataSetChanged makes the chart recompute its axis ranges for the new magnitudes
		// before invalidate redraws it.
		chart.notifyDataSetChanged();
		chart.invalidate();
	}
	
	
	/**
	 * Fills the header texts for the caller and sets the unit caption in thousands from isCrore
	 * and islakhs, using the same mapping as Lakhs. It reads FinYearData, BudgetHead, HeadName and
	 * shared MainActivity lists depending on class_name.
	 */
	private void setValue() {
		
		if(class_name.equalsIgnoreCase("StateBook")){
			fin_yr.setVisibility(View.GONE);
			setTitle(Html.fromHtml("<font color='#337ab7'>"+IfmsSplashActivity.resources.getString(R.string.state_book)+"</font>"));

			// StateBook names its unit inside the header instead of in thousands, which is hidden
			// just below.
			budget_head.setText(Html.fromHtml(Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.state_book_details),"#E74C3C") + 
					" "+ (islakhs?Common.getColoredSpanned(" "+IfmsSplashActivity.resources.getString(R.string.crore),"#337ab7"):Common.getColoredSpanned(" "+IfmsSplashActivity.resources.getString(R.string.lakhs),"#337ab7"))));
			
			thousands.setVisibility(View.GONE);
			
			// StateBook shows the position date from the first entry of
			// MainActivity.vectorStateBook, so that list must not be empty.
			head_name.setText(Html.fromHtml(Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.as_on_date),"#337ab7") 
					+" "+Common.getColoredSpanned(MainActivity.vectorStateBook.get(0).WNMPositionDate,"#E74C3C")));
			
		}
		else  if(class_name.equalsIgnoreCase("RevenueAtAGlance")){
		
			// The year is shown as a range: the third and fourth characters of FinYearData plus
			// one follow a dash. A value whose third and fourth characters are 19 ends with -20,
			// and one ending in 99 gives -100.
			fin_yr.setText(Html.fromHtml(Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.as_on_date),"#337ab7") 
					+" "+Common.getColoredSpanned(""+ FinYearData+"-"+(Integer.parseInt(FinYearData.trim().substring(2,4))+1),"#E74C3C")));
			budget_head.setVisibility(View.GONE);
		
			
			head_name.setVisibility(View.GONE);
		}
		else  if(class_name.equalsIgnoreCase("AdminDeptR")){
		fin_yr.setText(Html.fromHtml(Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.as_on_date),"#337ab7") 
		+" "+Common.getColoredSpanned(""+ FinYearData+"-"+(Integer.parseInt(FinYearData.trim().substring(2,4))+1),"#E74C3C")));
		
		// BudgetHead from the Intent is replaced by the admin department name and code from the
		// filtered row at last_clicked_pos, as Name[12] for code 12.
		BudgetHead=MainActivity.vectorFilterData.get(last_clicked_pos).adminNameEnglish+"["+MainActivity.vectorFilterData.get(last_clicked_pos).adminCode+"]";
		
		budget_head.setText(Html.fromHtml(Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.admin_dept_colon),"#337ab7") 
				+" "+Common.getColoredSpanned(BudgetHead,"#E74C3C")));
		
		
		// The object head line is hidden, but its text is still filled in.
		head_name.setVisibility(View.GONE);
			head_name.setText(Html.fromHtml(Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.object_head_name),"#337ab7") 
					+" "+Common.getColoredSpanned(HeadName,"#E74C3C")));
	}
		
		else  if(class_name.equalsIgnoreCase("StateAtAGlance")){
			// StateAtAGlance puts its title in the year line and moves the year range into
			// head_name.
			fin_yr.setText(Html.fromHtml(Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.state_at_a_glance),"#E74C3C")));
			head_name.setText(Html.fromHtml(Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.as_on_date),"#337ab7") 
					+" "+Common.getColoredSpanned(""+ FinYearData+"-"+(Integer.parseInt(FinYearData.trim().substring(2,4))+1),"#E74C3C")));
			budget_head.setVisibility(View.GONE);
	      }
		else{
			fin_yr.setText(Html.fromHtml(Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.as_on_date),"#337ab7") 
					+" "+Common.getColoredSpanned(""+ FinYearData+"-"+(Integer.parseInt(FinYearData.trim().substring(2,4))+1),"#E74C3C")));
			
			// The general case shows the budget head and object head name passed in the Intent.
			budget_head.setText(Html.fromHtml(Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.budget_head_colon),"#337ab7") 
					+" "+Common.getColoredSpanned(BudgetHead,"#E74C3C")));			
			
			
			head_name.setText(Html.fromHtml(Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.object_head_name),"#337ab7") 
					+" "+Common.getColoredSpanned(HeadName,"#E74C3C")));
		}
			
		if(isCrore){
			if(islakhs){
				thousands.setText(IfmsSplashActivity.resources.getString(R.string.crore));
			}
			else
			{
				thousands.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
			}
		}
		else 
		{	
			if(islakhs){
				thousands.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
			}
			else
			{
				thousands.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
			}
		}	
		obj_head.setText(IfmsSplashActivity.resources.getString(R.string.details_));
	}	
	/**
	 * Puts each of the first three entries into its own BarDataSet, so every bar gets its own
	 * color (red, blue, purple) and its own legend entry. Legend names come from Head1, Head3 and
	 * Head5, with markup stripped by Html.fromHtml. Further entries are ignored. colors.get(0) and
	 * colors.get(1) need at least two entries, and every dataValue branch adds at least two.
	 */
	private void setData(List<Data> larray) {

		ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
		
		ArrayList<BarEntry> yVals2 = new ArrayList<BarEntry>();
		
		ArrayList<BarEntry> yVals3 = new ArrayList<BarEntry>();
		
		List<Integer> colors = new ArrayList<Integer>();

		int blue = Color.rgb(51, 122, 183);
		int red = Color.rgb(231, 76, 60);
		int purple = Color.rgb(155, 89, 182);
		
		for (int i = 0; i < larray.size(); i++) {
			Data objBarEntry = larray.get(i);
			// xValue, from 1 to 3, becomes the bar's x position, and yValue its height, which may
			// be negative.
			BarEntry barEntry = new BarEntry(objBarEntry.xValue, objBarEntry.yValue);
			if(i==0){
				colors.add(red);
				yVals1.add(barEntry);
			}
			else if(i==1)
			{
				colors.add(blue);
				yVals2.add(barEntry);
			}
			else if(i==2)
			{
				colors.add(purple);
				yVals3.add(barEntry);
			}
		
		}
		BarDataSet set1;
		set1 = new BarDataSet(yVals1, ""+Html.fromHtml(Head1));
		
		set1.setColors(colors.get(0));
		set1.setValueTextColors(Collections.singletonList(colors.get(0)));
		
		BarDataSet set2;
		set2 = new BarDataSet(yVals2, ""+Html.fromHtml(Head3));
		set2.setColors(colors.get(1));
		set2.setValueTextColors(Collections.singletonList(colors.get(1)));
		
		BarDataSet set3;
		set3 = new BarDataSet(yVals3, ""+Html.fromHtml(Head5));
		// the passbook view adds only two bars, so the third set may have no color of its own
		int thirdColor = colors.size() > 2 ? colors.get(2) : purple;
		set3.setColors(thirdColor);
		set3.setValueTextColors(Collections.singletonList(thirdColor));

		ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
		dataSets.add(set1);
		dataSets.add(set2);
		dataSets.add(set3);

		// The local data here shadows the field of the same name, which the x-axis formatter still
		// reads.
		BarData data = new BarData(dataSets);
		data.setValueTextSize(12f);
		data.setValueTypeface(tfRegular);
		
		// The Formatter replaces the numeric value labels with the Head amount texts, so the
		// labels carry the summary's formatting rather than the float's.
		data.setValueFormatter(new Formatter());
		// Bars are 0.8 units wide at x 1, 2 and 3, leaving a 0.2-unit gap between neighbours.
		data.setBarWidth(0.8f);

		chart.setData(data);
		chart.invalidate();
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		// Reapplies the language saved under Locale.Helper.Selected.Language, defaulting to en,
		// and swaps the shared resources, so strings read after resuming come from the chosen
		// locale. Texts already on screen are not reset here.
		IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(BarChartPositiveNegative.this, IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en"),false);

		IfmsSplashActivity. resources = IfmsSplashActivity.contextLocale.getResources();
	}
	
	@Override
	public void finish() {
		// Plays the reverse slide, so closing mirrors the forward transition used when this screen
		// opens others.
		super.finish();
		overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
	}
	
	@Override
	public void onClick(View v) {
		  // Only the disclaimer link is handled: it names the PDF in LoginActivity.BGT_DOC and
		  // opens it through Common.
		  switch(v.getId()) {
	
	case R.id.disclaimer_name:
		LoginActivity.BGT_DOC="Disclaimer.pdf";
		 Common.getFileFromSDCard(context);
		 break;
	 default:
	            break;
	    	}
	}
	@Override
	public void saveToGallery() {
				
	}
	
	@Override
	public void onBackPressed() {
		// While the amounts popup is open, Back closes it and restores the dimmed background
		// instead of leaving the screen.
		if(mPopupWindow!=null && mPopupWindow.isShowing()){
			relProgressBar.setAlpha(1f);
			mPopupWindow.dismiss();
		}
		else
		super.onBackPressed();
		
	}
	/**
	 * getFormattedValue ignores the value it receives and returns Head2, Head4 and Head6 in call
	 * order, then empty strings. Which label a bar gets depends on the shared count, which the
	 * x-axis formatter resets to 0.
	 */
	private class Formatter extends ValueFormatter {

		private final DecimalFormat mFormat;
		
		Formatter() {
			mFormat = new DecimalFormat("###,###,###.####");
		}

		@Override
		public String getFormattedValue(float value) {
			
			if(count==0){
				count++;
			return ""+(Html.fromHtml(Head2));
			}
			else if(count==1){
				count++;
				return ""+Html.fromHtml(Head4);
			}
			else if(count==2){
				count++;
				return ""+Html.fromHtml(Head6);
			}
			else {
				count++;
			return "";
			}
		}
		
		
	}
	
	/**
	 * A bar point: its x position, its height, and an x-axis label. Every caller here passes an
	 * empty label.
	 */
	private class Data {
		final String xAxisValue;
		final float yValue;
		final float xValue;

		Data(float pId, float pcount, String pcategory) {
			this.xAxisValue = pcategory;
			this.yValue = pcount;
			this.xValue=pId;
		}

		
	}
	/**
	 * Inflates bar_chart_alloc_be into a full-screen PopupWindow anchored on main_content, labels
	 * it by class_name, fills three amount rows, shows it and starts its animation. It also points
	 * shareLin and bgt_head_name_text at the popup's views, so OnClickShare and the head-name
	 * response then act on the popup.
	 */
	void ShowObjHeadDialog()
	{
		// relProgressBar is the main content view; it is the popup's anchor and is dimmed while
		// the popup is open.
		relProgressBar = (RelativeLayout) findViewById(R.id.main_content);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.bar_chart_alloc_be,null);
		
		ViewGroup  mContainer = (ViewGroup ) layout.findViewById(R.id.transitions_container);
		final View mIcon = mContainer.findViewById(R.id.ib_close);
		final View mContentView = mContainer.findViewById(R.id.transitions_content);
		 View layou_hide = layout.findViewById(R.id.layou_hide);
		 shareLin=layout.findViewById(R.id.shareLin);
		 LinearLayout layou_up_head1 = layout.findViewById(R.id.layou_up_head);
		 LinearLayout hide_3 = layout.findViewById(R.id.layou_hide3);
		 LinearLayout layou_up_fy=layout.findViewById(R.id.layou_up_fy);
		 bgt_head_name_text=layout.findViewById(R.id.bgt_head_name_text);
		
		TextView Heading = (TextView)layout.findViewById(R.id.Heading);
		TextView Details = (TextView)layout.findViewById(R.id.Details);
		TextView fy_text = (TextView)layout.findViewById(R.id.fy_text);
		TextView head_text = (TextView)layout.findViewById(R.id.head_text);
		TextView head_name_text = (TextView)layout.findViewById(R.id.head_name_text);
		TextView Allocation= (TextView)layout.findViewById(R.id.Allocation);
		TextView Exp= (TextView)layout.findViewById(R.id.Expenditure);
		TextView Be= (TextView)layout.findViewById(R.id.BE);
		
		Button bgt_head_name_btn= (Button )layout.findViewById(R.id.bgt_head_name_btn);
		
		TextView Allocation_Amount= (TextView)layout.findViewById(R.id.Allocation_Amount);
		TextView Expenditure_Amount= (TextView)layout.findViewById(R.id.Expenditure_Amount);
		TextView Be_Amount= (TextView)layout.findViewById(R.id.Be_Amount);
		
		// Style 3 of Common.typeFaceStyle is applied to every text in the popup.
		Heading.setTypeface(Common.typeFaceStyle(context, 3));
		Details.setTypeface(Common.typeFaceStyle(context, 3));
		fy_text.setTypeface(Common.typeFaceStyle(context, 3));
		head_name_text.setTypeface(Common.typeFaceStyle(context, 3));
		head_text.setTypeface(Common.typeFaceStyle(context, 3));
		
		bgt_head_name_btn.setTypeface(Common.typeFaceStyle(context, 3));
		
		Allocation.setTypeface(Common.typeFaceStyle(context, 3));
		Allocation_Amount.setTypeface(Common.typeFaceStyle(context, 3));
		Exp.setTypeface(Common.typeFaceStyle(context, 3));
		Expenditure_Amount.setTypeface(Common.typeFaceStyle(context, 3));	
		Be.setTypeface(Common.typeFaceStyle(context, 3));
		Be_Amount.setTypeface(Common.typeFaceStyle(context, 3));
		Be.setVisibility(View.VISIBLE);
		Be_Amount.setVisibility(View.VISIBLE);
		// The head-name text stays hidden until the index 0 response fills it.
		bgt_head_name_text.setVisibility(View.GONE);
		
		mPopupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		mPopupWindow.setElevation(5.0f);
		 try {
			 	// The third row is hidden by default and made visible after the popup appears,
			 	// only when isShowHeadName is set.
			 	hide_3.setVisibility(View.GONE);
	        	Details.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
	        	Allocation.setText(IfmsSplashActivity.resources.getString(R.string.amount));
	        	Be.setText(IfmsSplashActivity.resources.getString(R.string.be));
	        	bgt_head_name_btn.setText(IfmsSplashActivity.resources.getString(R.string.budget_head_name_only));
	        	
	        	if(class_name.equalsIgnoreCase("Revenue")){
	        		
	        		Exp.setText(IfmsSplashActivity.resources.getString(R.string.realization));
	        		Heading.setText(IfmsSplashActivity.resources.getString(R.string.revenue));
	        		
	        	}
	        	else  if(class_name.equalsIgnoreCase("RevenueAtAGlance")){
	        		head_name_text.setVisibility(View.GONE);
	        		Allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
	        		Exp.setText(IfmsSplashActivity.resources.getString(R.string.realization));
	        		Heading.setText(IfmsSplashActivity.resources.getString(R.string.revenue));
	        		Be.setText(IfmsSplashActivity.resources.getString(R.string.balance));
	        	}
	        	
	        	else  if(class_name.equalsIgnoreCase("StateAtAGlance")){
	        		
	        		head_name_text.setVisibility(View.GONE);
	        		
	        		Exp.setText(IfmsSplashActivity.resources.getString(R.string.exp));
	        		Heading.setText(IfmsSplashActivity.resources.getString(R.string.action_alloc));
	        		Be.setText(IfmsSplashActivity.resources.getString(R.string.balance));
	        	}
	        	
	        	else{
	        		Exp.setText(IfmsSplashActivity.resources.getString(R.string.exp));
	        		Heading.setText(IfmsSplashActivity.resources.getString(R.string.action_alloc));
	        	}
	        	
	        	// StateAtAGlance reads index 0 of MainActivity.vectorBudgetDetailsByDiff, the
	        	// position where the index 2 response inserts its Total row. It derives the
	        	// balance as allocation minus expenditure, so 500 and 120 give 380.
	        	if(class_name.equalsIgnoreCase("StateAtAGlance")){
	        		
	        		bgt_head_name_btn.setVisibility(View.GONE);
	        		double alloc_amt= Double.parseDouble(""+MainActivity.vectorBudgetDetailsByDiff.get(0).amount);
	        		double exp_amt= Double.parseDouble(""+MainActivity.vectorBudgetDetailsByDiff.get(0).expd);
	        		double be_amt=alloc_amt-exp_amt;
	        		
	        		// The prefix is the rupee sign, followed by the amount formatted by mmFormat.
	        		Allocation_Amount.setText("\u20B9 "+IfmsSplashActivity.mmFormat.format(alloc_amt));
	        		Expenditure_Amount.setText("\u20B9 "+IfmsSplashActivity.mmFormat.format(exp_amt));
	  				Be_Amount.setText("\u20B9 "+IfmsSplashActivity.mmFormat.format(be_amt));
	        	}
	        	else{
	        		// Other callers read amount and expd from row 0 of the
	        		// DemandWiseBudgetDashboard list and be from row 1. If any lookup or parse
	        		// throws, the empty catch below leaves the remaining amounts unset, and the
	        		// popup still opens.
	        		double  a_amt= Double.parseDouble(""+DemandWiseBudgetDashboard.vectorBudgetDetailsByDiff.get(0).amount);
	        		double  e_amt= Double.parseDouble(""+DemandWiseBudgetDashboard.vectorBudgetDetailsByDiff.get(0).expd);
	        		double  be_f_amt= Double.parseDouble(""+DemandWiseBudgetDashboard.vectorBudgetDetailsByDiff.get(1).be);
	        		
		 			Allocation_Amount.setText("\u20B9 "+IfmsSplashActivity.mmFormat.format(a_amt));
	        		Expenditure_Amount.setText("\u20B9 "+IfmsSplashActivity.mmFormat.format(e_amt));
	  				Be_Amount.setText("\u20B9 "+IfmsSplashActivity.mmFormat.format(be_f_amt));
	        	}
		 }
	        	catch(Exception e){
	        	}
		 // These two lines are filled outside the try, so they are set even when the amount
		 // lookups fail.
		 head_name_text.setText(Html.fromHtml(Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.head_name),"#FFFF00") 
					+" "+Common.getColoredSpanned(HeadName,"#F39C12")));
		 fy_text.setText(Html.fromHtml(Common.getColoredSpanned(IfmsSplashActivity.resources.getString(R.string.as_on_date),"#FFFF00") 
					+" "+Common.getColoredSpanned(""+ FinYearData+"-"+(Integer.parseInt(FinYearData.trim().substring(2,4))+1),"#F39C12")));
		 
		// The popup is shown before its background is made transparent and before its animation
		// starts.
		mPopupWindow.showAtLocation(relProgressBar, Gravity.CENTER, 0, 0);
		mPopupWindow.setBackgroundDrawable(new ColorDrawable(
				Color.TRANSPARENT));
		AnimatePopwindow(mContentView, mContainer, mIcon);
		
		if(isShowHeadName){
			hide_3.setVisibility(View.VISIBLE);
		}
		bgt_head_name_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				apiCallingIndex=0;
				// Index 0 routes the reply to GetBgtHeadNameParser. The head codes come from
				// static fields on DemandWiseBudgetDashboard.
				budgetWebServices.HeadNameBgtDemandBarChart(context, BarChartPositiveNegative.this, DemandWiseBudgetDashboard.majorHeadCode, DemandWiseBudgetDashboard.subMajorHeadCode, DemandWiseBudgetDashboard.minorHeadCode, DemandWiseBudgetDashboard.subMinorHeadCode, DemandWiseBudgetDashboard.groupSubHeadCode);
			}
		});
		
	}
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the shared progress dialog so it does not outlive this activity.
		if(Common.prgDailog!=null)
		 Common.prgDailog.dismiss();
	}
	/**
	 * A single callback for every BudgetWebServices request made here; a null or blank response is
	 * ignored. Each branch clears response_message, parses with a new parser, and dismisses the
	 * shared progress dialog on success and in each of the three caught parser exceptions. It then
	 * navigates only when response_message is still empty.
	 */
	@Override
	public void ApiResponse(String response) {
		if(response!=null && response.trim().length()>0){
			factory = SAXParserFactory.newInstance();
			if(apiCallingIndex==0){
				try {
					response_message="";
					saxParser = factory.newSAXParser();
					GetBgtHeadNameParser  objGetBgtHeadNameParser= new GetBgtHeadNameParser();
					saxParser.parse(new InputSource(new StringReader(response)),objGetBgtHeadNameParser);
					try {
						// A message set by the parser takes priority over the parsed names;
						// otherwise the first head name is shown in the popup.
						if(bgt_head_name_text!=null && response_message!="") {
							bgt_head_name_text.setVisibility(View.VISIBLE);
							bgt_head_name_text.setText(response_message);
						}
						else if (bgt_head_name_text!=null && vectorBgtHeadName!= null && vectorBgtHeadName.size() > 0) {
							bgt_head_name_text.setVisibility(View.VISIBLE);
							bgt_head_name_text.setText(vectorBgtHeadName.get(0).headName);
						}
					} catch (Exception e) {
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
			
			else if (apiCallingIndex==1) {
				try {
					response_message="";
					saxParser = factory.newSAXParser();
					StateBookParser  objStateBookParser= new StateBookParser();
					saxParser.parse(new InputSource(new StringReader(response)),objStateBookParser);
					// Only an empty response_message counts as success.
					if(response_message.trim().length()==0){
						
						// The parser filled the Duplicate lists; they are copied into the live
						// State Book lists only here. A failed date lookup therefore leaves the
						// data currently on screen untouched.
						if(MainActivity.vectorStateBook==null)
						{
							MainActivity.vectorStateBook= new Vector<>();
						}
						else
						{
							MainActivity.vectorStateBook.clear();
						}
						
						if(MainActivity.listDataGroupStateBook==null)
						{
							MainActivity.listDataGroupStateBook= new Vector<>();
						}
						else
						{
							MainActivity.listDataGroupStateBook.clear();
						}
						
						MainActivity.vectorStateBook.addAll(MainActivity.vectorStateBookDuplicate);
						MainActivity.listDataGroupStateBook.addAll(MainActivity.listDataGroupStateBookDuplicate);
						
						if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
							Common.prgDailog.dismiss();
						}
						// Opens the chart screen again for StateBook with the new date's data.
						Common.CallPiePolylineChartActivity(context, BarChartPositiveNegative.this, "StateBook", true, true);
					}
					else {
						if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
							Common.prgDailog.dismiss();
						}
						// A server message, or the no-data-for-date text, is shown in an OK
						// dialog, and the current screen stays as it is.
						Common.showDialogActivity(BarChartPositiveNegative.this, context, IfmsSplashActivity.resources.getString(R.string.ok),"", response_message, "");
					}
					}
				
				catch (ParserConfigurationException e) {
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
			
			else if (apiCallingIndex==2) {
				try {
					response_message="";
					saxParser = factory.newSAXParser();
					GetBudgetDetailsParserRCL objBudgetDetailsParser= new GetBudgetDetailsParserRCL();
					// The overall totals are reset here, while the six split totals were reset in
					// RevenueCapitalLoan before the request.
					rcl_alloc_total=0;
					rcl_exp_total=0;
					saxParser.parse(new InputSource(new StringReader(response)),objBudgetDetailsParser);
                    // A Total row built from the parsed sums is inserted at index 0 of
                    // MainActivity.vectorBudgetDetailsByDiff before the error check, so it is
                    // added even when response_message is set. Its English and Hindi captions both
                    // say Total.
                    UtilityClass.GetBudgetDetailsByDiff  obGetBudgetDetailsByDiff =objUtility.new GetBudgetDetailsByDiff();
                    obGetBudgetDetailsByDiff.objectHeadNameHindi="कुल:";
                    obGetBudgetDetailsByDiff.objectHeadNameEnglish="Total:";
                    obGetBudgetDetailsByDiff.amount= ""+rcl_alloc_total;
                    obGetBudgetDetailsByDiff.expd= ""+rcl_exp_total;
                    MainActivity.vectorBudgetDetailsByDiff.insertElementAt(obGetBudgetDetailsByDiff, 0);
					if(response_message.trim().length()==0){
						if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
							Common.prgDailog.dismiss();
						}
						// Passes all eight totals to RevenueCapitalLoanClass as double extras,
						// with a fixed class_name extra.
						Intent intent = new Intent(BarChartPositiveNegative.this, RevenueCapitalLoanClass.class);
						intent.putExtra("revenue_total", revenue_total);
						intent.putExtra("capital_total", capital_total);
						intent.putExtra("loan_total", loan_total);
						intent.putExtra("expd_revenue_total", expd_revenue_total);
						intent.putExtra("expd_capital_total", expd_capital_total);
						intent.putExtra("expd_loan_total", expd_loan_total);
						
						intent.putExtra("rcl_alloc_total", rcl_alloc_total);
						intent.putExtra("rcl_exp_total", rcl_exp_total);
						
						intent.putExtra("class_name", "PiePolylineChartActivity");
						startActivity(intent);
						overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
						
					}
					else {
						if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
							Common.prgDailog.dismiss();
						}

						Common.showDialogActivity(BarChartPositiveNegative.this, context, IfmsSplashActivity.resources.getString(R.string.ok),"", response_message, "");
						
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
			else if (apiCallingIndex==3) {
			try {
				response_message="";
				saxParser = factory.newSAXParser();
				GetAbstractOfReceipts objGetAbstractOfReceipts= new GetAbstractOfReceipts();
				saxParser.parse(new InputSource(new StringReader(response)),objGetAbstractOfReceipts);
				if(response_message.trim().length()==0){
					if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
						Common.prgDailog.dismiss();
					}
					// last_clicked_pos 0 opens the three-level revenue list; any other position
					// opens the two-level state list.
					if(last_clicked_pos==0)
					{
						Intent intent = new Intent(BarChartPositiveNegative.this,ThreeLevelExpandableListView.class);
						intent.putExtra("type","revenue");
						startActivity(intent);
						overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
					}
					else
					{
						Intent intent = new Intent(BarChartPositiveNegative.this,TwoLevelForState.class);
						intent.putExtra("type","state");
						startActivity(intent);
						overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
					}			
				}
				else {
					if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
						Common.prgDailog.dismiss();
					}
					Common.showDialogActivity(BarChartPositiveNegative.this, context, IfmsSplashActivity.resources.getString(R.string.ok),"", response_message, "");
				}
			} catch (ParserConfigurationException e) {
					if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
						Common.prgDailog.dismiss();
					}
			} catch (SAXException e) {
				if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
					Common.prgDailog.dismiss();
			  }
			}catch (IOException e) {
				if(Common.prgDailog!=null && Common.prgDailog.isShowing()){
					Common.prgDailog.dismiss();
				}
			}
		}
	}
}

	/**
	 * Builds State Book rows from TableRow elements into MainActivity.vectorStateBookDuplicate. It
	 * also keeps one group entry per AmountType, with a running TotalAmount, in
	 * listDataGroupStateBookDuplicate. The constructor empties both lists, so each parse starts
	 * fresh.
	 */
	public class StateBookParser extends DefaultHandler {
		
		private UtilityClass.StateBook objStateBookClass;
		private String text;
		
		String AmountType=null;
	
		public StateBookParser() {
			
			if(MainActivity.vectorStateBookDuplicate==null)
			{
				MainActivity.vectorStateBookDuplicate= new Vector<>();
			}
			else
			{
				MainActivity.vectorStateBookDuplicate.clear();
			}
			if(MainActivity.listDataGroupStateBookDuplicate==null)
			{
				MainActivity.listDataGroupStateBookDuplicate= new Vector<>();
			}
				else
			{
				MainActivity.listDataGroupStateBookDuplicate.clear();
			}
					
		}
		    
			@Override
			public void startDocument() throws SAXException {
				super.startDocument();
			}
		
			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
				super.startElement(uri, localName, qName, attributes);
				
				// text collects the characters of the current element and is reset at every start
				// tag, so endElement sees only the text of the innermost element.
				text="";
				if(localName.equalsIgnoreCase("TableRow"))
				{
					objStateBookClass =objUtility.new StateBook();
				}
			}
		
			@Override
			public void endElement(String uri, String localName, String qName) throws SAXException {
				super.endElement(uri, localName, qName);
				
				if(localName.equalsIgnoreCase("TableRow"))
				{
					
					MainActivity.vectorStateBookDuplicate.add(objStateBookClass);
					boolean isNewHead= false;
					// The first row of each AmountType becomes that type's group entry, and later
					// rows add their Amount to its TotalAmount. Rows of types A 10, B 5, A 3 give
					// groups A 13 and B 5. The comparison uses the last AmountType seen, so that
					// element must come before the row's end tag.
					if (!MainActivity.listDataGroupStateBookDuplicate.isEmpty()) {
						for(int i=0;i<MainActivity.listDataGroupStateBookDuplicate.size();i++)
						{
							if(MainActivity.listDataGroupStateBookDuplicate.get(i).AmountType.equals(AmountType))
							{
								double d1= Double.parseDouble(""+MainActivity.listDataGroupStateBookDuplicate.get(i).TotalAmount);
								double d2= Double.parseDouble(""+objStateBookClass.Amount);
								
								d1=d1+d2;
								// The sum is stored back as the text of a double, so 10 and 3
								// become 13.0.
								MainActivity.listDataGroupStateBookDuplicate.elementAt(i).TotalAmount=""+d1;
								isNewHead = false;
								break;
							} 
							else 
							{
								isNewHead = true;
							}				  
						}
						// isNewHead is true here only when the loop ended without a match, since a
						// match sets it false and breaks out.
						if(isNewHead){
							objStateBookClass.TotalAmount = objStateBookClass.Amount;
							MainActivity.listDataGroupStateBookDuplicate.add(objStateBookClass);
							isNewHead = false;
						}
						
					} 
					else
					{
						objStateBookClass.TotalAmount= objStateBookClass.Amount;
						MainActivity.listDataGroupStateBookDuplicate.add(objStateBookClass);
					}
					
					// Cleared so the next row starts with a fresh object created in startElement.
					objStateBookClass = null;
				}
				
				if (localName.equalsIgnoreCase("RecordId"))
				{
					objStateBookClass.RecordId = text;
				}
				
				if (localName.equalsIgnoreCase("ColumnName"))
				{
					objStateBookClass.ColumnName = text;
				}
			
				if (localName.equalsIgnoreCase("ColumnNameHindi"))
				{
					objStateBookClass.ColumnNameHindi = text;
				}
				
				if (localName.equalsIgnoreCase("Amount"))
				{
					objStateBookClass.Amount = text;
				}
			
				if (localName.equalsIgnoreCase("AmountType"))
				{
					objStateBookClass.AmountType = text;
					AmountType =text;
				}
				
				if (localName.equalsIgnoreCase("WNMPositionDate")) {
					// The first ten characters are read as yyyy-MM-dd and reformatted as
					// dd-MMM-yyyy for the header.
					objStateBookClass.WNMPositionDate = Common.DateFormat(text.substring(0, 10),"yyyy-MM-dd", "dd-MMM-yyyy");						
				}
				
				// A SOAP fault, or the text Incorrect Data. in any element, is reported as no data
				// for the chosen date. An Error element's own text is reported as is.
				if(localName.equalsIgnoreCase("faultstring"))
				{
					response_message =IfmsSplashActivity.resources.getString(R.string.date_not_found_for_selected_date);
				}
				
				if(text.equalsIgnoreCase("Incorrect Data."))
				{
					response_message=IfmsSplashActivity.resources.getString(R.string.date_not_found_for_selected_date);
				} 
				
				if(localName.equalsIgnoreCase("Error"))
				{
					response_message=text;
				} 
			}
		
			@Override
			public void characters(char[] ch, int start, int length) throws SAXException {
				text += new String(ch, start, length);
			}
							
		}

	/**
	 * Collects budget rows into ListOfMaster.vectorBudgetDetailsByRCL, which the constructor
	 * empties, and adds each row's amount and expd to the activity's revenue, capital, loan and
	 * overall totals.
	 */
	public class GetBudgetDetailsParserRCL extends DefaultHandler {
		
		private UtilityClass.GetBudgetDetailsByDiff  objDemandClass;
		private String text;
		String majorHead=null;
		
		public GetBudgetDetailsParserRCL() {
			if (ListOfMaster.vectorBudgetDetailsByRCL == null) {
				ListOfMaster.vectorBudgetDetailsByRCL = new Vector<>();
			} else {
				ListOfMaster.vectorBudgetDetailsByRCL.clear();
			}
		}
			
			@Override
			public void startDocument() throws SAXException {
				super.startDocument();
			}
		
			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
				super.startElement(uri, localName, qName, attributes);
				
				text="";
				
				if(localName.equalsIgnoreCase("TableRow"))
				{
					objDemandClass =objUtility.new GetBudgetDetailsByDiff();
				}
			}
		
			@Override
			public void endElement(String uri, String localName, String qName) throws SAXException {
				super.endElement(uri, localName, qName);
				
				if (localName.equalsIgnoreCase("TableRow"))
				{
					ListOfMaster.vectorBudgetDetailsByRCL.add(objDemandClass);
					
					// Rows are split by major head code: 2000 to 4000 count as revenue, 4001 to
					// 6000 as capital, and 6001 to 7999 as loan, so a code such as 4216 lands in
					// capital. Codes outside these ranges add only to the overall totals below.
					if(Integer.valueOf(objDemandClass.majorHeadCode)>=2000 && Integer.valueOf(objDemandClass.majorHeadCode)<=4000)
					{
						revenue_total +=Double.valueOf(objDemandClass.amount);
						expd_revenue_total +=Double.valueOf(objDemandClass.expd);
						
					}
					else if(Integer.valueOf(objDemandClass.majorHeadCode)>=4001 && Integer.valueOf(objDemandClass.majorHeadCode)<=6000)
					{
						capital_total+=Double.valueOf(objDemandClass.amount);
						expd_capital_total+=Double.valueOf(objDemandClass.expd);
					}
					else if(Integer.valueOf(objDemandClass.majorHeadCode)>=6001 && Integer.valueOf(objDemandClass.majorHeadCode)<=7999)
					{
						loan_total+=Double.valueOf(objDemandClass.amount);
						expd_loan_total+=Double.valueOf(objDemandClass.expd);
					}
					
					// Every row, whatever its code, adds to the overall allocation and expenditure
					// totals.
					rcl_alloc_total +=Double.parseDouble(objDemandClass.amount);
					rcl_exp_total += Double.parseDouble(objDemandClass.expd);
					objDemandClass = null;
					majorHead = null;
				}
				
				// Field elements copy their text into the row object that was created at the
				// TableRow start tag.
				if(localName.equalsIgnoreCase("FinFromYear"))
				{
					objDemandClass.finFromYear =  text;
				}

				if (localName.equalsIgnoreCase("MajorHeadCode")) {
					objDemandClass.majorHeadCode = text;
				}
				
				if (localName.equalsIgnoreCase("amount")) {
					objDemandClass.amount = text;	
				}
				if (localName.equalsIgnoreCase("expd")) {
					objDemandClass.expd = text;	
				}
			
				if (localName.equalsIgnoreCase("CodeNameH")) {
					objDemandClass.objectHeadNameHindi= text;	
				}
				
				if (localName.equalsIgnoreCase("CodeNameE")) {
					objDemandClass.objectHeadNameEnglish= text;	
				}
				if (localName.equalsIgnoreCase("BE")) {
					objDemandClass.be = text;	
				}
				if (localName.equalsIgnoreCase("RE")) {
					objDemandClass.re= text;	
					
				}

				if(localName.equalsIgnoreCase("Error"))
				{
					response_message=text;
				} 
				
				// faultstring maps to the no-records text and Incorrect Data. to the server error
				// text. Either one overwrites an Error message set earlier in the same element
				// pass.
				if (localName.equalsIgnoreCase("faultstring")) {
					response_message = IfmsSplashActivity.resources.getString(R.string.no_record_available);
				} 
				if(text.equalsIgnoreCase("Incorrect Data."))
				{
					response_message=IfmsSplashActivity.resources.getString(R.string.server_error);
				} 
			}
		
			@Override
			public void characters(char[] ch, int start, int length) throws SAXException {
				text += new String(ch, start, length);
			}
							
		}
	
	/**
	 * Parses TableRow elements into UtilityClass.GetAbstractOfReceipts objects in
	 * MainActivity.vectorGetAbstractOfReceipts, which the constructor empties first so each
	 * response replaces the earlier list.
	 */
	public class GetAbstractOfReceipts extends DefaultHandler {
		
		private UtilityClass.GetAbstractOfReceipts  objDemandClass;
		private String text;
		String majorHead=null;
		
		public GetAbstractOfReceipts() {
			if (MainActivity.vectorGetAbstractOfReceipts == null) {
				MainActivity.vectorGetAbstractOfReceipts = new Vector<UtilityClass.GetAbstractOfReceipts>();
			}
			else {
				MainActivity.vectorGetAbstractOfReceipts.clear();
			}
		}
			
			@Override
			public void startDocument() throws SAXException {
				super.startDocument();
			}
		
			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
				super.startElement(uri, localName, qName, attributes);
				
				text="";
				
				if(localName.equalsIgnoreCase("TableRow"))
				{
					objDemandClass =objUtility.new GetAbstractOfReceipts();
				}
			}
		
			@Override
			public void endElement(String uri, String localName, String qName) throws SAXException {
				super.endElement(uri, localName, qName);
				
				if (localName.equalsIgnoreCase("TableRow"))
				{
					// The row is added only once its end tag arrives, after all its field elements
					// have been copied in.
					MainActivity.vectorGetAbstractOfReceipts.add(objDemandClass);
					objDemandClass = null;
					majorHead = null;
				}
				
				if(localName.equalsIgnoreCase("CategoryId"))
				{
					objDemandClass.CategoryId =  text;
				}
				
				if (localName.equalsIgnoreCase("CategoryName")) {
					objDemandClass.CategoryName = text;
				}
				
				if (localName.equalsIgnoreCase("CategoryNameEnglish")) {
					objDemandClass.CategoryNameEnglish = text;
				}
				
				if (localName.equalsIgnoreCase("TypeId")) {
					objDemandClass.TypeId = text;
				}
				
				if (localName.equalsIgnoreCase("TypeName")) {
					objDemandClass.TypeName = text;	
				}
				if (localName.equalsIgnoreCase("TypeNameEnglish")) {
					objDemandClass.TypeNameEnglish = text;	
				}
			
				if (localName.equalsIgnoreCase("ActualsCFy")) {
					objDemandClass.ActualsCFy = text;	
				}
				
				if (localName.equalsIgnoreCase("BeCfy")) {
					objDemandClass.BeCfy= text;	
				}
				if (localName.equalsIgnoreCase("ReCfy")) {
					objDemandClass.ReCfy = text;	
				}
				if (localName.equalsIgnoreCase("BeNfy")) {
					objDemandClass.BeNfy = text;	
				}

				if (localName.equalsIgnoreCase("expen")) {
					objDemandClass.expen = text;	
				}
				
				// A fault, an Error element or the Incorrect Data. text sets response_message,
				// which stops ApiResponse from navigating.
				if (localName.equalsIgnoreCase("faultstring")) {
					response_message =IfmsSplashActivity.resources.getString(R.string.server_error);
				} 
				
				if(localName.equalsIgnoreCase("Error"))
				{
					response_message=text;
				} 
				if(text.equalsIgnoreCase("Incorrect Data."))
				{
					response_message=IfmsSplashActivity.resources.getString(R.string.server_error);
				} 
			}
		
			@Override
			public void characters(char[] ch, int start, int length) throws SAXException {
				text += new String(ch, start, length);
			}
							
		}
	
	/**
	 * Creates one entry per GetBudgetNameByCodeResult element and takes its head name from the
	 * text of a TableRow inside it. That TableRow must end before its enclosing result element,
	 * which sets the object back to null.
	 */
	public class GetBgtHeadNameParser extends DefaultHandler {
		
		private UtilityClass.GetBgtHeadNameClass objBgtHeadNameClass;
		private String text;
		
		public GetBgtHeadNameParser() {
			if(vectorBgtHeadName==null)
			{
				vectorBgtHeadName = new Vector<UtilityClass.GetBgtHeadNameClass>();
			}
			else
			{
				vectorBgtHeadName.clear();
			}
		}
			
			@Override
			public void startDocument() throws SAXException {
				super.startDocument();
			}
		
			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
				super.startElement(uri, localName, qName, attributes);
				
				text="";
				if(localName.equalsIgnoreCase("GetBudgetNameByCodeResult"))
				{
					objBgtHeadNameClass =objUtility.new GetBgtHeadNameClass();
				}
			}
		
			@Override
			public void endElement(String uri, String localName, String qName) throws SAXException {
				super.endElement(uri, localName, qName);
				
				if (localName.equalsIgnoreCase("GetBudgetNameByCodeResult"))
				{
					vectorBgtHeadName.add(objBgtHeadNameClass);
					objBgtHeadNameClass = null;
				}
				
				if (localName.equalsIgnoreCase("TableRow")) {
					objBgtHeadNameClass.headName = text;
				}
				
				// A fault sets the no-head-name text, which ApiResponse shows in place of any
				// parsed name.
				if (localName.equalsIgnoreCase("faultstring")) {
					response_message = IfmsSplashActivity.resources.getString(R.string.no_record_bgt_head_name);
				}
				if(localName.equalsIgnoreCase("Error"))
				{
					response_message=text;
				} 
			}
		
			@Override
			public void characters(char[] ch, int start, int length) throws SAXException {
				text += new String(ch, start, length);
			}
							
		}
	
	/**
	 * Shares an image of shareLin, which refers to the popup's share area once ShowObjHeadDialog
	 * has run, and to the activity layout's area before that.
	 */
	public void OnClickShare(View view) {
		Bitmap bitmap= Common.getBitmapFromView(shareLin);
		Common.ShareOnClick(context, bitmap);
	}
	
	/**
	 * Dims the background to 0.8 alpha and reveals the popup content with a 200 ms scale from 0.7
	 * combined with a fade. One second later it turns the close icon a full rotation over 1.5 s.
	 * The close icon restores full alpha and dismisses the popup, matching what onBackPressed
	 * does.
	 */
	private void AnimatePopwindow(final View mContentView,final ViewGroup mContainer,final View mIcon) {
		Handler handler = new Handler();
		Handler handler1 = new Handler();
		// Posting defers the reveal until after this call returns, so beginDelayedTransition
		// records the content's hidden state before it becomes visible.
		handler.post(new Runnable() {
			@Override
			public void run() {
				TransitionSet set = new TransitionSet()
						.addTransition(new Scale(0.7f)).addTransition(new Fade())
						.setInterpolator(new FastOutLinearInInterpolator());
				TransitionManager.beginDelayedTransition(mContainer,
						set.setDuration(200));
				mContentView.setVisibility(View.VISIBLE);
			}
		});

		handler1.postDelayed(new Runnable() {
			@Override
			public void run() {
				TransitionManager
						.beginDelayedTransition(
								mContainer,
								new Rotate().setDuration(1500).setInterpolator(
										new FastOutSlowInInterpolator()));
				// Rotate animates the change from the icon's current rotation to 360 degrees.
				mIcon.setRotation(360);
			}
		}, 1000);
		relProgressBar.setAlpha(0.8f);
		mIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				relProgressBar.setAlpha(1f);
				mPopupWindow.dismiss();
			}
		});
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The Home button finishes the screen; every item, including Home, is reported as handled.
		int id = item.getItemId();
		if (id == android.R.id.home) {
			finish();
			return true;
		}
		return true;
	}
}
