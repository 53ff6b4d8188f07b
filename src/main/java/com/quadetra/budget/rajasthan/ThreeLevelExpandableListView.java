/*
 * Shows one budget year's receipts as a three-level expandable list and can export the same
 * figures to a PDF. The activity reads the summary rows in
 * MainActivity.vectorGetAbstractOfReceipts and derives a capital list from them in initListData.
 * ParentLevel shows both: each of its two groups holds one SecondLevelExpandableListView driven by
 * a SecondLevelAdapter. Shared static state sets the figures: isBeButton picks ReCfy or BeNfy
 * values, the checked radio button picks the divisor, and numOfMonths scales the pro-rata amounts.
 * Web replies come back in ApiResponse, where apiCallingIndex, set just before each call, picks
 * the SAX handler and the follow-up: a summary rebuild or a move to ThreeLevelDetails for one
 * category.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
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
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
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
 * Activity that also receives web replies through BudgetInterface.ApiResponse and handles its own
 * button clicks in onClick. The inner adapters, the SAX handlers and FileTask are non-static inner
 * classes, so they read and write this instance's fields directly. They also use the static flags
 * and radio buttons that the adapters reach through the class name.
 */
public class ThreeLevelExpandableListView extends AppCompatActivity
		implements View.OnClickListener, BudgetInterface {

	// Declared Variable
	private Context cont_output;
	/**
	 * The drop-down's text is the selected year label. Its first four characters are parsed as the
	 * year sent to the web service, so a label shorter than four characters, or one that does not
	 * start with digits, makes substring or parseInt throw.
	 */
	public MaterialBetterSpinner FinYearSpinnerCustom;
	/**
	 * Set in beforeTextChanged from the old spinner text. It stays false while the text changes
	 * from empty to the first year, so the setText in getFinancialYearSpinnerData does not start a
	 * fetch. Only later changes, where the old text was non-empty, can reach the reload in
	 * afterTextChanged.
	 */
	private boolean isCharSequence = false;
	private Common common;
	/**
	 * Heading, column and footer labels. changeLanguage resets them from
	 * IfmsSplashActivity.resources whenever the language changes, and common.footer fills the
	 * footer three.
	 */
	private TextView disclaimer_name , user_info , user_dept , admin_dept ,love_music, target, realization, admin_dept1, allocation, expenditure, percentage, target_percentage, fy_text;
	private TextView plz_text_two;
	/**
	 * Static so the adapters and the PDF builder can read the selected unit through the class
	 * name. The unit branches everywhere test thousands, lakhs, then crore. When none is checked,
	 * those branches set no value text at all.
	 */
	public static RadioButton radioThousands , radioLakhs , radioCrore; // Radio button
	/**
	 * Says which reply is pending: 0 for the year summary and 1 for a single category's detail. It
	 * must be set before each GetAbstractOfReceiptsThree call, because ApiResponse reads it only
	 * when the reply arrives. Being static, it is shared by every instance of this activity.
	 */
	private static short apiCallingIndex;
	/**
	 * Floating buttons. Only one of each pair is visible at a time: the language button for the
	 * other language, and the BE or RE button chosen by changeData.
	 */
	private FloatingActionButton lang_hindi, be_button, re_button;
	/**
	 * When true, the screen and the PDF use ReCfy values and the allocation heading shows
	 * R.string.re. When false, they use BeNfy and R.string.be. onCreate resets it to false, and
	 * only changeData flips it.
	 */
	public static boolean isBeButton;
	/**
	 * Found in onCreateOptionsMenu and null until the menu has been created. onOptionsItemSelected
	 * sets their visibility, so it relies on the menu existing first.
	 */
	private MenuItem hindi, eng;
	private FrameLayout rootLayout;
	/**
	 * Outer UtilityClass instance. initListData and the SAX handlers need it to create the inner
	 * UtilityClass.GetAbstractOfReceipts row objects with objUtility.new.
	 */
	private static UtilityClass objUtility;
	/**
	 * Kept so ApiResponse can replay the circular reveal with the same bundle after a summary
	 * reload.
	 */
	private Bundle savedInstanceState;
	/**
	 * Year labels shown in the drop-down, in the order of IfmsSplashActivity.vectorBudgetYearInfo.
	 */
	private ArrayList<String> yearArrayList;
	/**
	 * Static client used for both the summary call in the year watcher and the detail calls from
	 * the second-level adapter.
	 */
	private static BudgetWebServices budgetWebServices;
	/**
	 * Taken from the launching intent. "state", in any case, switches the heading in
	 * changeLanguage and the PDF title to their state wording. Any other value gets the plain
	 * wording.
	 */
	private String type;
	private String BudgetHead;
	private String HeadName;
	private SearchView searchView;
	private boolean first, second, third, fourth, fifth;
	private List<String> listDataGroup;
	/**
	 * Counts the months from April up to and including the current month, set once in onCreate.
	 * For example, April gives 1, May gives 2 and March gives 12. Every pro-rata figure divides
	 * the yearly amount by 12 and multiplies the result by this count.
	 */
	int numOfMonths = 0;
	/**
	 * Row backgrounds. A row takes the entry at its position modulo the array length, so
	 * successive rows use the entries in turn.
	 */
	private int[] colors = {Color.parseColor("#8FF2F2F2"), Color.parseColor("#8FF2F2F2")};

	public static int spin_dept_code_pos , spin_belongs_to_pos;
	/**
	 * Holds the first four characters of the selected year label. afterTextChanged compares
	 * against it to skip a reload when the same year is picked again. The detail calls and the PDF
	 * title also read it.
	 */
	private static String FinYearData;
	/**
	 * Keys of the category whose detail was last requested. GetAbstractOfReceiptsMajorHead groups
	 * only rows that match both keys, and ApiResponse passes them on to ThreeLevelDetails.
	 */
	public String typeId, categoryId;
	private boolean isHindi;
	/**
	 * Cleared before each parse. A handler fills it on a faultstring or Error element, or on the
	 * text "Incorrect Data.". A non-empty value makes ApiResponse show it in a dialog instead of
	 * updating the screen or opening the detail screen.
	 */
	private String response_message;
	public static final int FIRST_LEVEL_COUNT = 2; // Set desired amount of items here!

	SecondLevelExpandableListView secondLevelELV;

	/**
	 * Wires the views and listeners, and the order of the later steps matters. The year watcher is
	 * attached before the spinner is filled, and initObjects creates the lists that changeLanguage
	 * and initListData then fill. The summary rows must already be in
	 * MainActivity.vectorGetAbstractOfReceipts with at least four entries, because initListData
	 * reads indexes 0 to 3.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.three_level_activity);
		this.savedInstanceState = savedInstanceState;
		// Context handed to the web calls, dialogs, the progress dialog and
		// Common.getFileFromSDCard. It is this activity.
		cont_output = ThreeLevelExpandableListView.this;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// Setup toolbar
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
		user_info = (TextView) findViewById(R.id.user_info);
		user_dept = (TextView) findViewById(R.id.user_dept);
		allocation = (TextView) findViewById(R.id.allocation);
		expenditure = (TextView) findViewById(R.id.expenditure);
		realization = (TextView) findViewById(R.id.realization);
		target = (TextView) findViewById(R.id.target);
		percentage = (TextView) findViewById(R.id.percentage);
		target_percentage = (TextView) findViewById(R.id.target_percentage);
		TextView sNo = (TextView) findViewById(R.id.s_no);
		love_music = (TextView) findViewById(R.id.love_music);
		admin_dept1 = (TextView) findViewById(R.id.admin_dept1);
		fy_text = (TextView) findViewById(R.id.fy_text);
		BottomNavigationView disclaimerLAyout = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);
		// The outer list is looked up here, before initObjects and DisclaimerHeightExpendable use
		// it further down.
		expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
		common = new Common();
		objUtility = new UtilityClass();
		yearArrayList = new ArrayList<>();
		budgetWebServices = new BudgetWebServices();
		// Set toolbar to base of screen
		setSupportActionBar(toolbar);
		initCollapsingToolbar();
		// Display the back button
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		FloatingActionButton goTop_btn = (FloatingActionButton) findViewById(R.id.fab);
		FinYearSpinnerCustom = (MaterialBetterSpinner) findViewById(R.id.s_finyear);
		lang_hindi = (FloatingActionButton) findViewById(R.id.lang_hindi);
		FloatingActionButton lang_eng = (FloatingActionButton) findViewById(R.id.lang_eng);
		radioThousands = (RadioButton) findViewById(R.id.radioThousands);
		radioLakhs = (RadioButton) findViewById(R.id.radioLakhs);
		radioCrore = (RadioButton) findViewById(R.id.radioCrore);
		RadioGroup rg = (RadioGroup) findViewById(R.id.radioGender);
		be_button = (FloatingActionButton) findViewById(R.id.be_button);
		re_button = (FloatingActionButton) findViewById(R.id.re_button);
		admin_dept = (TextView) findViewById(R.id.header_heading);
		plz_text_two = (TextView) findViewById(R.id.header_sub_heading);
		// The launching intent must carry extras with a "type" value. Without extras this line
		// throws. With a missing value, changeLanguage throws on type.equalsIgnoreCase.
		type = getIntent().getExtras().getString("type");
		// Every visit starts with BeNfy figures, even though the flag is static and an earlier
		// instance may have left it true.
		isBeButton = false;
		goTop_btn.setOnClickListener(this);
		lang_hindi.setOnClickListener(this);
		lang_eng.setOnClickListener(this);
		be_button.setOnClickListener(this);
		re_button.setOnClickListener(this);
		admin_dept.setOnClickListener(this);
		disclaimer_name.setOnClickListener(this);
		radioCrore.setOnClickListener(this);
		radioLakhs.setOnClickListener(this);
		radioThousands.setOnClickListener(this);

		// Fetching the current Months.....
		String monthnumber = Common.getCurrentYear("MM");
		// The two-digit month from Common.getCurrentYear("MM") is parsed as a number from 1 to 12.
		int mon = Integer.parseInt(monthnumber);

		// Months after March count from April, so June gives 6 - 3 = 3. January to March continue
		// the same year, so February gives 2 + 9 = 11.
		if (mon > 3)
			numOfMonths = mon - 3;
		else
			numOfMonths = mon + 9;

		// Lets the expandable list take part in nested scrolling with the collapsing app bar.
		ViewCompat.setNestedScrollingEnabled(expandableListView, true);

		Common.initAnimation(ThreeLevelExpandableListView.this);
		// Switches off StrictMode checks for every kind of operation on this thread.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		rootLayout = (FrameLayout) findViewById(R.id.root_layout);
		// Starts the reveal animation on the root layout. ApiResponse runs it again after a
		// summary reload.
		common.circularRevealActivity(savedInstanceState, rootLayout);

		// Reads the language chosen earlier from shared preferences and applies it. The resulting
		// Resources and Context are stored in IfmsSplashActivity's static fields, and every later
		// getString in this file goes through them. Replacing them there is what makes a language
		// switch take effect.
		String languagePref = IfmsSplashActivity.preferences.getString(("Locale.Helper.Selected.Language"), "en");
		Context context = LocaleHelper.setLocale(ThreeLevelExpandableListView.this, languagePref, false);
		IfmsSplashActivity.resources = context.getResources();
		IfmsSplashActivity.contextLocale = context;

		// Only the button that switches to the other language is shown, and isHindi decides
		// whether names are read from the Hindi or the English fields.
		if (languagePref.equalsIgnoreCase("hi")) {
			ThreeLevelExpandableListView.this.findViewById(R.id.lang_hindi).setVisibility(View.GONE);
			ThreeLevelExpandableListView.this.findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);

			isHindi = true;

		} else {
			ThreeLevelExpandableListView.this.findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
			ThreeLevelExpandableListView.this.findViewById(R.id.lang_eng).setVisibility(View.GONE);

			isHindi = false;
		}

		common.DisclaimerHeightExpendable(expandableListView, disclaimerLAyout);

		ViewCompat.setNestedScrollingEnabled(expandableListView, true);
		// Reloads the summary when the user picks a different year from the drop-down.
		FinYearSpinnerCustom.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Records whether the text was non-empty before this change. The first fill goes
				// from empty text, so that change is not treated as a user pick.
				if (charSequence.toString().trim().equals("")) {
					isCharSequence = false;
				} else {
					isCharSequence = true;
				}
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (isCharSequence) {
					// Compares only the leading four characters, so picking the same year again
					// does not start a call.
					if (!FinYearData.equalsIgnoreCase(FinYearSpinnerCustom.getText().toString().trim().substring(0, 4))) {

						FinYearData = FinYearSpinnerCustom.getText().toString().trim().substring(0, 4);
						// Marks the reply as a summary, so ApiResponse parses it with
						// GetAbstractOfReceipts and rebuilds the list.
						apiCallingIndex = 0;
						int FinYear = Integer.parseInt(FinYearData);
						// The summary request passes "S" as its last argument, where the category
						// requests pass "D".
						budgetWebServices.GetAbstractOfReceiptsThree(cont_output, ThreeLevelExpandableListView.this, FinYear + "", "S");

					}
				}
			}
		});
		// Runs after the watcher is attached. The spinner text is empty before this call, so
		// beforeTextChanged leaves isCharSequence false and no fetch starts.
		getFinancialYearSpinnerData();
		// Fixed unit label. changeLanguage below sets it again from whichever radio button is
		// checked.
		plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.crore));
		initObjects();
		changeLanguage();
		initListeners();

	}

	/**
	 * Attaches child, expand and collapse listeners that do nothing. onChildClick returns false,
	 * so the list keeps its default child-click handling, and the row clicks are handled inside
	 * SecondLevelAdapter instead.
	 */
	private void initListeners() {
		expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
				return false;
			}
		});

		// Listview group expanded listener
		expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			public void onGroupExpand(int groupPosition) {
			}
		});

		// Listview Group collapsed listener
		expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
			@Override
			public void onGroupCollapse(int groupPosition) {
			}
		});
	}

	/**
	 * Fills the year drop-down from IfmsSplashActivity.vectorBudgetYearInfo, shows the first entry
	 * and stores its first four characters in FinYearData. With no year info, nothing is set and
	 * the static FinYearData keeps whatever value it already had.
	 */
	private void getFinancialYearSpinnerData() {
		//To show available budget years into the Spinner box
		if (IfmsSplashActivity.vectorBudgetYearInfo != null
				&& IfmsSplashActivity.vectorBudgetYearInfo.size() > 0) {
			for (int j = 0; j < IfmsSplashActivity.vectorBudgetYearInfo.size(); j++) {
				// Keeps characters 5 to 11 of each finFromYear, so every finFromYear must be at
				// least twelve characters long or substring throws.
				yearArrayList.add(IfmsSplashActivity.vectorBudgetYearInfo.get(j).finFromYear.substring(5, 12));
			}
			FinYearSpinnerCustom.setText(
					yearArrayList.get(0).toString());
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(ThreeLevelExpandableListView.this,
					R.layout.drop_down_item, yearArrayList);
			FinYearSpinnerCustom.setAdapter(adapter);
			FinYearData = FinYearSpinnerCustom.getText().toString();
			FinYearData = FinYearData.trim().substring(0, 4);
		}

	}

	/**
	 * Two-level data for the adapters. listHeaderData and listDataChild hold the tax and non-tax
	 * groups with their row names. listHeaderData1 and listDataChild1 hold one entry per capital
	 * category, each with an empty child list. initObjects replaces these with new instances, and
	 * initListData clears and refills them.
	 */
	private List<String> listHeaderData;
	private List<String> listHeaderData1;
	private HashMap<String, List<String>> listDataChild;
	private HashMap<String, List<String>> listDataChild1;
	private ExpandableListView expandableListView;

	/**
	 * Creates fresh lists and a new ParentLevel so the list is rebuilt from scratch. initListData
	 * fills the instances created here, so calling it right after initObjects is what gives the
	 * new adapter its rows.
	 */
	private void initObjects() {
		listHeaderData = new ArrayList<String>();
		listHeaderData1 = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();
		listDataChild1 = new HashMap<String, List<String>>();


		// ParentLevel keeps only the two child maps and ignores the header lists passed here. Its
		// second-level adapters read listHeaderData and listHeaderData1 from this activity
		// directly.
		ParentLevel mAdapter = new ParentLevel(ThreeLevelExpandableListView.this, ThreeLevelExpandableListView.this, listHeaderData, listHeaderData, listDataChild, listDataChild1);
		expandableListView.setAdapter(mAdapter);
	}

	/**
	 * Starts the app bar expanded with a blank title. The title "Revenue Details" shows only while
	 * the bar is fully collapsed.
	 */
	public void initCollapsingToolbar() {
		final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
		collapsingToolbar.setTitle(" ");
		AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
		appBarLayout.setExpanded(true);
		// hiding & showing the title when toolbar expanded & collapsed
		appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			boolean isShow = false;
			int scrollRange = -1;

			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// The scroll range is read once, on the first offset change, when the layout is
				// known, and cached after that.
				if (scrollRange == -1) {
					scrollRange = appBarLayout.getTotalScrollRange();
				}
				// The offset is zero when expanded and becomes negative while collapsing. With a
				// range of 300, an offset of -300 sums to 0 and means fully collapsed.
				if (scrollRange + verticalOffset == 0) {
					collapsingToolbar.setTitle("Revenue Details");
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
	 * Adds or clears the translucent status bar window flag.
	 */
	private void setStatusBarTranslucent(boolean makeTranslucent) {

		if (makeTranslucent) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	// Toggle between the BE and RE buttons.
	void changeData() {
		// Swaps which of the BE and RE floating buttons is visible, flips isBeButton and sets the
		// allocation heading to match. Going to true shows R.string.re, and going to false shows
		// R.string.be. The caller must replace the adapter for the figures themselves to change.
		if (isBeButton) {
			ThreeLevelExpandableListView.this.findViewById(R.id.be_button).setVisibility(View.GONE);
			ThreeLevelExpandableListView.this.findViewById(R.id.re_button).setVisibility(View.VISIBLE);
			isBeButton = false;
			be_button.setFocusable(false);
			re_button.setFocusable(true);
			allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
		} else {
			ThreeLevelExpandableListView.this.findViewById(R.id.re_button).setVisibility(View.GONE);
			ThreeLevelExpandableListView.this.findViewById(R.id.be_button).setVisibility(View.VISIBLE);
			isBeButton = true;
			re_button.setFocusable(false);
			be_button.setFocusable(true);
			allocation.setText(IfmsSplashActivity.resources.getString(R.string.re));
		}
	}

	/**
	 * Reapplies every label from IfmsSplashActivity.resources, then rebuilds the list so group and
	 * row names switch language too. onCreate, both language menu items and both language buttons
	 * end here.
	 */
	void changeLanguage() {
		if (this.type.equalsIgnoreCase("state")) {
			admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.revenue_details_state));
		} else {
			admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.revenue_details));
		}
		love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
		admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
		fy_text.setText(IfmsSplashActivity.resources.getString(R.string.fin_year));
		// The unit label follows the checked radio button. With none checked, it keeps its
		// previous text.
		if (radioThousands.isChecked()) {
			plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
		} else if (radioLakhs.isChecked()) {
			plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
		} else if (radioCrore.isChecked()) {
			plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.crore));
		}
		radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
		radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
		radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));
		// Matches the heading set by changeData: R.string.re while ReCfy values are shown,
		// R.string.be otherwise.
		if (isBeButton) {
			allocation.setText(IfmsSplashActivity.resources.getString(R.string.re));
		} else {
			allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
		}
		expenditure.setText(IfmsSplashActivity.resources.getString(R.string.particular));
		realization.setText(IfmsSplashActivity.resources.getString(R.string.realization));
		target.setText(IfmsSplashActivity.resources.getString(R.string.target));
		percentage.setText("(%)");
		target_percentage.setText(Common.getCurrentYear("MMM") + " " + "(%)");
		lang_hindi.setFocusable(true);

		// Shows only the button for the other language, kept in step with the menu items in
		// onCreateOptionsMenu.
		if (isHindi) {
			ThreeLevelExpandableListView.this.findViewById(R.id.lang_hindi).setVisibility(View.GONE);
			ThreeLevelExpandableListView.this.findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);


		} else {
			ThreeLevelExpandableListView.this.findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
			ThreeLevelExpandableListView.this.findViewById(R.id.lang_eng).setVisibility(View.GONE);
		}

		// A new adapter and refilled lists, so names switch between TypeName or CategoryName and
		// their English fields according to isHindi.
		initObjects();
		initListData();

		expandableListView.deferNotifyDataSetChanged();
		// Refreshes the footer labels from the current resources.
		common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
	}

	/**
	 * Starts FileTask. It shows the progress dialog, builds the PDF away from the UI thread and
	 * reports a failure in a dialog.
	 */
	private void setValueOfficeMasterArrayList() {
		FileTask task = new FileTask();
		task.execute();
	}

	/**
	 * The progress dialog is static in Common. Dismissing it here keeps it from outliving this
	 * activity while a call is still pending.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (Common.prgDailog != null) {
			Common.prgDailog.dismiss();
		}
	}

	/**
	 * The language items do what the floating language buttons do and also swap which menu item is
	 * visible. hindi and eng are set in onCreateOptionsMenu, which must have run before any item
	 * can be picked.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
			case R.id.hindi:
				isHindi = true;
				IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(ThreeLevelExpandableListView.this, "hi", false);
				IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
				changeLanguage();
				hindi.setVisible(false);
				eng.setVisible(true);

				return true;
			case R.id.eng:
				isHindi = false;
				IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(ThreeLevelExpandableListView.this, "en", false);
				IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
				changeLanguage();
				hindi.setVisible(true);
				eng.setVisible(false);
				return true;
			// The toolbar's back arrow closes the screen through finish, so it gets the same slide
			// animation.
			case android.R.id.home:
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Every exit, including the back arrow, uses the slide-in-left and slide-out-right animation.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	/**
	 * Inflates the menu and shows only the item for the language not in use, following isHindi.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_hide_search, menu);
		hindi = menu.findItem(R.id.hindi);
		eng = menu.findItem(R.id.eng);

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
	 * Handles both kinds of reply. A null or blank response, a SAX or IO error, or a non-empty
	 * response_message each dismiss the progress dialog and show a dialog, while a
	 * ParserConfigurationException only dismisses it. On success, index 0 reveals and rebuilds the
	 * summary list, and index 1 opens ThreeLevelDetails with the year text and the category keys.
	 */
	@Override
	public void ApiResponse(String response) {

		if (response != null && response.trim().length() > 0) {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp;

			try {

				// Cleared first, so a message left over from an earlier reply cannot block this
				// one.
				response_message = "";

				sp = spf.newSAXParser();
				// Creating a handler empties the shared vector it fills, so a parse that throws
				// can leave that vector empty or partly filled.
				if (apiCallingIndex == 0) {
					sp.parse(new InputSource(new StringReader(response)),
							new GetAbstractOfReceipts());

				} else if (apiCallingIndex == 1) {
					sp.parse(new InputSource(new StringReader(response)),
							new GetAbstractOfReceiptsMajorHead());

				}

				// An empty message means no fault element, Error element or "Incorrect Data." text
				// appeared in the reply.
				if (response_message.trim().length() == 0) {
					if (apiCallingIndex == 0) {
						if (Common.prgDailog != null
								&& Common.prgDailog.isShowing()) {
							Common.prgDailog.dismiss();

						}
						// Replays the reveal, then rebuilds the adapter and lists from the freshly
						// parsed vectorGetAbstractOfReceipts.
						common.circularRevealActivity(savedInstanceState, rootLayout);
						initObjects();
						initListData();
						expandableListView.deferNotifyDataSetChanged();

					} else if (apiCallingIndex == 1) {
						if (Common.prgDailog != null
								&& Common.prgDailog.isShowing()) {
							Common.prgDailog.dismiss();

						}

						// The FinYearData extra carries the full drop-down text, not the
						// four-character year held in the field of the same name.
						Intent intent = new Intent(ThreeLevelExpandableListView.this, ThreeLevelDetails.class);
						intent.putExtra("FinYearData", FinYearSpinnerCustom.getText().toString());
						intent.putExtra("categoryId", categoryId);
						intent.putExtra("typeId", typeId);
						startActivity(intent);
						overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					}
				} else {
					if (Common.prgDailog != null
							&& Common.prgDailog.isShowing()) {
						Common.prgDailog.dismiss();

					}
					// Shows the message collected by the handler with a single OK button.
					Common.showDialogActivity(this, cont_output,
							IfmsSplashActivity.resources.getString(R.string.ok),
							"", response_message, "");
				}
			} catch (ParserConfigurationException err) {
				if (Common.prgDailog != null
						&& Common.prgDailog.isShowing()) {
					Common.prgDailog.dismiss();

				}
			} catch (SAXException err) {
				if (Common.prgDailog != null
						&& Common.prgDailog.isShowing()) {
					Common.prgDailog.dismiss();

				}
				// A reply that is not well-formed XML ends here and shows the generic server error
				// text.
				Common.showDialogActivity(this, cont_output,
						IfmsSplashActivity.resources.getString(R.string.ok),
						"",
						IfmsSplashActivity.resources.getString(R.string.server_error),
						"");
			} catch (IOException err) {
				if (Common.prgDailog != null
						&& Common.prgDailog.isShowing()) {
					Common.prgDailog.dismiss();

				}
				Common.showDialogActivity(this, cont_output,
						IfmsSplashActivity.resources.getString(R.string.ok),
						"",
						IfmsSplashActivity.resources.getString(R.string.server_error),
						"");
			}
		} else {
			if (Common.prgDailog != null
					&& Common.prgDailog.isShowing()) {
				Common.prgDailog.dismiss();

			}
			Common.showDialogActivity(this, cont_output,
					IfmsSplashActivity.resources.getString(R.string.ok),
					"",
					IfmsSplashActivity.resources.getString(R.string.server_error),
					"");
		}
	}

// Second expandable list view
public class SecondLevelExpandableListView extends ExpandableListView {

	public SecondLevelExpandableListView(Context context) {

		super(context);
	}

	/**
	 * Measures with a very large AT_MOST height, so the nested list reports the height of all its
	 * rows and the outer list gives it room for them all. The width spec passes through unchanged.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int newHeightSpec = MeasureSpec.makeMeasureSpec(
				999999,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, newHeightSpec);
	}



}

    /**
     * Writes the receipts shown on screen to Revenue Details.pdf in the cache folder and opens it
     * through Common. It repeats the screen's choices: isBeButton picks ReCfy or BeNfy, the
     * checked radio button picks a divisor of 1, 100 or 10000, and names come from the English
     * fields. Both MainActivity vectors need at least four entries. It returns false on a
     * DocumentException, an IOException or a failing close.
     */
    public boolean createMappingPdf() {
        Document document = new Document(PageSize.A4,-40, -40, 50, 0);
        try {
            try {
                String PDF_pI = "Revenue Details.pdf";
                // The file name goes into LoginActivity.BGT_DOC before Common.getFileFromSDCard is
                // called at the end, the same order the disclaimer click uses with its own name.
                LoginActivity.BGT_DOC=PDF_pI;
                // The file lives in the app cache folder under a fixed name, and opening the
                // FileOutputStream truncates it, so each export replaces the last one.
                File file = new File(getCacheDir(), PDF_pI);

                try {
                    file.createNewFile();
                } catch (IOException e) {
                }
                FileOutputStream fOut = null;
                try {
                    fOut = new FileOutputStream(file);
                } catch (IOException e) {
                }
                // The writer must be attached before open, so that everything added to the
                // document goes into fOut.
                PdfWriter.getInstance(document, fOut);
                document.open();

                // Three-column table holding one empty borderless cell. It is handed to
                // Common.createHeader together with the title text.
                PdfPTable table = new PdfPTable(3);
                table.setWidthPercentage(100);
                float[] columnWidthss = new float[]{20f, 150f, 0f};
                table.setWidths(columnWidthss);
                PdfPCell pCell1 = new PdfPCell();
                pCell1.setBorder(Rectangle.NO_BORDER);

                Bitmap out = ((BitmapDrawable) getResources().getDrawable(
                        R.mipmap.logo_icon)).getBitmap();
                ByteArrayOutputStream out1 = new ByteArrayOutputStream();
                out.compress(Bitmap.CompressFormat.PNG, 100, out1);
                byte[] bytes = out1.toByteArray();
                Image img = Image.getInstance(bytes);
                img.setAbsolutePosition(330, 642);

                table.addCell(pCell1);

                // Heading table. A title cell and an empty spacer cell each span all five columns,
                // followed by five column headings.
                PdfPTable table1 = new PdfPTable(5);

                float[] columnWidths = new float[]{20f, 120f, 100f, 100f, 40f};
                table1.setWidths(columnWidths);

                PdfPCell pCell2 = new PdfPCell();
                pCell2.setColspan(5);
                // The title uses the state wording when type is "state". Its year part appends the
                // third and fourth characters of FinYearData after a dash.
                if(type.equalsIgnoreCase("state")){
                    pCell2.addElement(Common.createHeader(table, "Revenue Details (State)"+"\n"+"Financial Year: " + FinYearData + "-" + FinYearData.substring(2, 4)));
                }else{
                    pCell2.addElement(Common.createHeader(table, "Revenue Details"+"\n"+"Financial Year: " + FinYearData + "-" + FinYearData.substring(2, 4)));
                }
                table1.addCell(pCell2);

                PdfPCell pCell = new PdfPCell();
                pCell.setColspan(5);
                table1.addCell(pCell);

                PdfPCell pCell3 = new PdfPCell();
                pCell3.setColspan(5);

                table1.addCell(Common.BoldCell("S.No."));
                table1.addCell(Common.BoldCell("Particular"));
                table1.addCell(Common.BoldCell("Target"));
                PdfPCell pCell4 = Common.BoldCell("Percentage");
                table1.addCell(pCell4);

                // amount column header; stays the previous cell when no unit is selected
                if (isBeButton) {
                    if (radioThousands.isChecked()) {
                        // The amount heading combines the BE or RE prefix, chosen by isBeButton,
                        // with the localized unit text for the checked radio button.
                        pCell4 = Common.BoldCell("R.E."+""+IfmsSplashActivity.resources.getString(R.string.amount_thousands));
                    } else if (radioLakhs.isChecked()) {
                        pCell4 = Common.BoldCell("R.E."+""+IfmsSplashActivity.resources.getString(R.string.amount_lakhs));
                    } else if (radioCrore.isChecked()) {
                        pCell4 = Common.BoldCell("R.E."+""+IfmsSplashActivity.resources.getString(R.string.amount_crore));
                    }
                } else {
                    if (radioThousands.isChecked()) {
                        pCell4 = Common.BoldCell("B.E."+""+IfmsSplashActivity.resources.getString(R.string.amount_thousands));
                    } else if (radioLakhs.isChecked()) {
                        pCell4 = Common.BoldCell("B.E."+""+IfmsSplashActivity.resources.getString(R.string.amount_lakhs));
                    } else if (radioCrore.isChecked()) {
                        pCell4 = Common.BoldCell("B.E."+""+IfmsSplashActivity.resources.getString(R.string.amount_crore));
                    }
                }
                pCell4.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table1.addCell(pCell4);
                // The headings are added before any section total, so they stay at the top of the
                // first page.
                document.add(table1);

                // ReCfy layout. The totals read vectorGetAbstractOfReceipts: revenue adds rows 0
                // to 3, tax adds rows 0 and 1, and non-tax adds rows 2 and 3. The capital total
                // adds every entry of the capital vector.
                if (isBeButton) {
                    // Values are stored as text. "" + turns a null into "null", and parseDouble
                    // throws on that or on any other non-numeric value.
                    double re1 = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(0).ReCfy);
                    double re2 = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(1).ReCfy);
                    double re3 = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(2).ReCfy);
                    double re4 = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(3).ReCfy);

                    if (radioThousands.isChecked()) {
                        // Example: rows of 1000, 2000, 3000 and 4000 give a thousands total of
                        // 10000, which is 100 in lakhs and 1 in crores.
                        document.add(Common.createFooterStateBook("Revenue Receipts:", IfmsSplashActivity.mmFormat.format((re1 + re2 + re3 + re4))));

                    } else if (radioLakhs.isChecked()) {
                        document.add(Common.createFooterStateBook("Revenue Receipts:", IfmsSplashActivity.mmFormat.format((re1 + re2 + re3 + re4) / 100)));
                    } else if (radioCrore.isChecked()) {
                        document.add(Common.createFooterStateBook("Revenue Receipts:", IfmsSplashActivity.mmFormat.format((re1 + re2 + re3 + re4) / 10000)));
                    }

                    if (radioThousands.isChecked()) {
                        document.add(Common.createFooterStateBook("Tax:", IfmsSplashActivity.mmFormat.format((re1 + re2))));

                    } else if (radioLakhs.isChecked()) {
                        document.add(Common.createFooterStateBook("Tax:", IfmsSplashActivity.mmFormat.format((re1 + re2) / 100)));
                    } else if (radioCrore.isChecked()) {
                        document.add(Common.createFooterStateBook("Tax:", IfmsSplashActivity.mmFormat.format((re1 + re2) / 10000)));
                    }

                    // Tax rows in the same order as the screen: serial 1 takes its name from row
                    // index 1, serial 2 from row index 0. Each row fills the five columns with a
                    // serial, a name and three amount cells.
                    PdfPTable table2 = new PdfPTable(5);

                    float[] columnWidthtable2 = new float[]{20f, 120f, 100f, 100f, 40f};
                    table2.setWidths(columnWidthtable2);

                    table2.addCell("1");

                    table2.addCell(MainActivity.vectorGetAbstractOfReceipts.get(1).TypeNameEnglish);

                    // Every amount cell follows one pattern: divide by the unit divisor, format
                    // with mmFormat, wrap it in a Courier paragraph and right-align the cell. The
                    // table itself is centred.
                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).ReCfy));
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);


                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).ReCfy) / 100);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).ReCfy) / 10000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);
                    }

                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).expen));
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).expen) / 100);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).expen) / 10000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);
                    }

                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).expen));
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).expen) / 100);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).expen) / 10000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);
                    }

                    // Second tax row, named from row index 0. Like the first row, it is followed
                    // by three amount cells.
                    table2.addCell("2");

                    table2.addCell(MainActivity.vectorGetAbstractOfReceipts.get(0).TypeNameEnglish);

                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).ReCfy));
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);


                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).ReCfy) / 100);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).ReCfy) / 10000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);
                    }

                    if (radioThousands.isChecked()) {

                        // As in the first row, the expen value is printed here and again in the
                        // fifth column.
                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).expen));
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).expen) / 100);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).expen) / 10000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);
                    }

                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).expen));
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).expen) / 100);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).expen) / 10000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);
                    }
                    // The tax block is complete: the tax footer went above it and the non-tax
                    // footer follows.
                    document.add(table2);

                    if (radioThousands.isChecked()) {

                        // Non-tax total from rows 2 and 3, divided in the same way as the tax
                        // total.
                        document.add(Common.createFooterStateBook("Non Tax:", IfmsSplashActivity.mmFormat.format((re3 + re4))));

                    } else if (radioLakhs.isChecked()) {
                        document.add(Common.createFooterStateBook("Non Tax:", IfmsSplashActivity.mmFormat.format((re3 + re4) / 100)));
                    } else if (radioCrore.isChecked()) {
                        document.add(Common.createFooterStateBook("Non Tax:", IfmsSplashActivity.mmFormat.format((re3 + re4) / 10000)));
                    }
                    // The table has three columns and takes the first three columnWidths entries.
                    // Each row below adds serial, name and one amount.
                    PdfPTable table3 = new PdfPTable(3);

                    table3.setWidths(new float[]{columnWidths[0], columnWidths[1], columnWidths[2]});
                    table3.addCell("1");

                    // Non-tax rows in screen order: serial 1 takes its name from row index 2 and
                    // serial 2 from row index 3.
                    table3.addCell(MainActivity.vectorGetAbstractOfReceipts.get(2).TypeNameEnglish);

                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(2).ReCfy));
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);


                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(2).ReCfy) / 100);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(2).ReCfy) / 10000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);
                    }

                    table3.addCell("2");

                    table3.addCell(MainActivity.vectorGetAbstractOfReceipts.get(3).TypeNameEnglish);

                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(3).ReCfy));
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);


                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(3).ReCfy) / 100);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(3).ReCfy) / 10000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);
                    }
                    // Non-tax rows are done. The capital total and the capital rows follow.
                    document.add(table3);

                    // Sums ReCfy over every entry that initListData put in the capital vector. An
                    // empty vector gives 0.
                    double cap=0.0;
                    for (int i = 0; i < MainActivity.vectorGetAbstractOfReceiptsCapital.size(); i++) {
                        cap = cap + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).ReCfy);
                    }

                    if (radioThousands.isChecked()) {
                        document.add(Common.createFooterStateBook("Capital Receipts:", IfmsSplashActivity.mmFormat.format(cap)));
                    } else if (radioLakhs.isChecked()) {
                        document.add(Common.createFooterStateBook("Capital Receipts:", IfmsSplashActivity.mmFormat.format(cap/100)));
                    } else if (radioCrore.isChecked()) {
                        document.add(Common.createFooterStateBook("Capital Receipts:", IfmsSplashActivity.mmFormat.format(cap/10000)));
                    }
                    PdfPTable table4 = new PdfPTable(3);
                    table4.setWidths(new float[]{columnWidths[0], columnWidths[1], columnWidths[2]});

                    // One row per capital entry, numbered from 1. Like the fixed rows above,
                    // these amounts use the same divisors as the footer totals.
                    for (int i = 0; i < MainActivity.vectorGetAbstractOfReceiptsCapital.size(); i++) {
                        table4.addCell("" + (i + 1));

                        // Capital rows are named from CategoryNameEnglish, while the fixed rows
                        // above use TypeNameEnglish.
                        table4.addCell(MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).CategoryNameEnglish);

                        if (radioThousands.isChecked()) {

                            String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).ReCfy));
                            Font font = FontFactory.getFont(FontFactory.COURIER);
                            Phrase phrase = new Phrase(ab, font);
                            Paragraph paragraph = new Paragraph(phrase);
                            paragraph.setAlignment(Element.ALIGN_CENTER);
                            table4.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cell1 = new PdfPCell(paragraph);
                            cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table4.addCell(cell1);


                        } else if (radioLakhs.isChecked()) {

                            String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).ReCfy) / 100);
                            Font font = FontFactory.getFont(FontFactory.COURIER);
                            Phrase phrase = new Phrase(ab, font);
                            Paragraph paragraph = new Paragraph(phrase);
                            paragraph.setAlignment(Element.ALIGN_CENTER);
                            table4.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cell1 = new PdfPCell(paragraph);
                            cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table4.addCell(cell1);

                        } else if (radioCrore.isChecked()) {

                            String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).ReCfy) / 10000);
                            Font font = FontFactory.getFont(FontFactory.COURIER);
                            Phrase phrase = new Phrase(ab, font);
                            Paragraph paragraph = new Paragraph(phrase);
                            paragraph.setAlignment(Element.ALIGN_CENTER);
                            table4.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cell1 = new PdfPCell(paragraph);
                            cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table4.addCell(cell1);
                        }
                    }

                    // Last table of the ReCfy layout. The shared footer and the close follow after
                    // the branch.
                    document.add(table4);

                } else {

                    // BeNfy layout. The totals and the row order match the ReCfy layout, but every
                    // table has three columns: serial, name and one amount.
                    double re1 = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(0).BeNfy);
                    double re2 = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(1).BeNfy);
                    double re3 = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(2).BeNfy);
                    double re4 = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(3).BeNfy);

                    if (radioThousands.isChecked()) {
                        // Revenue total from rows 0 to 3. The tax footer that follows adds only
                        // rows 0 and 1.
                        document.add(Common.createFooterStateBook("Revenue Receipts:", IfmsSplashActivity.mmFormat.format((re1 + re2 + re3 + re4))));

                    } else if (radioLakhs.isChecked()) {
                        document.add(Common.createFooterStateBook("Revenue Receipts:", IfmsSplashActivity.mmFormat.format((re1 + re2 + re3 + re4) / 100)));
                    } else if (radioCrore.isChecked()) {
                        document.add(Common.createFooterStateBook("Revenue Receipts:", IfmsSplashActivity.mmFormat.format((re1 + re2 + re3 + re4) / 10000)));
                    }

                    if (radioThousands.isChecked()) {
                        document.add(Common.createFooterStateBook("Tax:", IfmsSplashActivity.mmFormat.format((re1 + re2))));

                    } else if (radioLakhs.isChecked()) {
                        document.add(Common.createFooterStateBook("Tax:", IfmsSplashActivity.mmFormat.format((re1 + re2) / 100)));
                    } else if (radioCrore.isChecked()) {
                        document.add(Common.createFooterStateBook("Tax:", IfmsSplashActivity.mmFormat.format((re1 + re2) / 10000)));
                    }

                    // The BE tables use their own widths: 40, 120 and 100.
                    PdfPTable table2 = new PdfPTable(3);

                    float[] columnWidthtable = new float[]{40f, 120f, 100f};
                    table2.setWidths(columnWidthtable);

                    table2.addCell("1");

                    table2.addCell(MainActivity.vectorGetAbstractOfReceipts.get(1).TypeNameEnglish);

                    if (radioThousands.isChecked()) {

                        // The same divisors of 1, 100 and 10000 as the totals and the R.E. rows. For
                        // example, 3000000 gives 30000 in lakhs and 300 in crores.
                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).BeNfy));
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);


                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).BeNfy) / 100);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).BeNfy) / 10000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);
                    }

                    // Second tax row, named from row index 0, the same order as on screen.
                    table2.addCell("2");

                    table2.addCell(MainActivity.vectorGetAbstractOfReceipts.get(0).TypeNameEnglish);

                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).BeNfy));
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);


                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).BeNfy) / 100);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).BeNfy) / 10000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);
                    }
                    // Tax block done. The non-tax footer adds rows 2 and 3 next.
                    document.add(table2);

                    if (radioThousands.isChecked()) {

                        document.add(Common.createFooterStateBook("Non Tax:", IfmsSplashActivity.mmFormat.format((re3 + re4))));

                    } else if (radioLakhs.isChecked()) {
                        document.add(Common.createFooterStateBook("Non Tax:", IfmsSplashActivity.mmFormat.format((re3 + re4) / 100)));
                    } else if (radioCrore.isChecked()) {
                        document.add(Common.createFooterStateBook("Non Tax:", IfmsSplashActivity.mmFormat.format((re3 + re4) / 10000)));
                    }
                    // table3 reuses the three widths declared for table2 in this branch.
                    PdfPTable table3 = new PdfPTable(3);

                    table3.setWidths(columnWidthtable);
                    table3.addCell("1");

                    table3.addCell(MainActivity.vectorGetAbstractOfReceipts.get(2).TypeNameEnglish);

                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(2).BeNfy));
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);


                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(2).BeNfy) / 100);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(2).BeNfy) / 10000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);
                    }

                    table3.addCell("2");

                    table3.addCell(MainActivity.vectorGetAbstractOfReceipts.get(3).TypeNameEnglish);

                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(3).BeNfy));
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);


                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(3).BeNfy) / 100);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(3).BeNfy) / 10000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);
                    }
                    document.add(table3);

                    // Capital total from BeNfy over every capital entry, 0 when the vector is
                    // empty.
                    double cap=0.0;
                    for (int i = 0; i < MainActivity.vectorGetAbstractOfReceiptsCapital.size(); i++) {
                        cap = cap + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).BeNfy);
                    }

                    if (radioThousands.isChecked()) {
                        document.add(Common.createFooterStateBook("Capital Receipts:", IfmsSplashActivity.mmFormat.format(cap)));
                    } else if (radioLakhs.isChecked()) {
                        document.add(Common.createFooterStateBook("Capital Receipts:", IfmsSplashActivity.mmFormat.format(cap/100)));
                    } else if (radioCrore.isChecked()) {
                        document.add(Common.createFooterStateBook("Capital Receipts:", IfmsSplashActivity.mmFormat.format(cap/10000)));
                    }
                    PdfPTable table4 = new PdfPTable(3);
                    table4.setWidths(columnWidthtable);

                    // One row per capital entry, numbered from 1, with the BeNfy amount scaled by
                    // the same divisor as the total above.
                    for (int i = 0; i < MainActivity.vectorGetAbstractOfReceiptsCapital.size(); i++) {
                        table4.addCell("" + (i + 1));

                        table4.addCell(MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).CategoryNameEnglish);

                        if (radioThousands.isChecked()) {

                            String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).BeNfy));
                            Font font = FontFactory.getFont(FontFactory.COURIER);
                            Phrase phrase = new Phrase(ab, font);
                            Paragraph paragraph = new Paragraph(phrase);
                            paragraph.setAlignment(Element.ALIGN_CENTER);
                            table4.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cell1 = new PdfPCell(paragraph);
                            cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table4.addCell(cell1);


                        } else if (radioLakhs.isChecked()) {

                            String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).BeNfy) / 100);
                            Font font = FontFactory.getFont(FontFactory.COURIER);
                            Phrase phrase = new Phrase(ab, font);
                            Paragraph paragraph = new Paragraph(phrase);
                            paragraph.setAlignment(Element.ALIGN_CENTER);
                            table4.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cell1 = new PdfPCell(paragraph);
                            cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table4.addCell(cell1);

                        } else if (radioCrore.isChecked()) {

                            String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).BeNfy) / 10000);
                            Font font = FontFactory.getFont(FontFactory.COURIER);
                            Phrase phrase = new Phrase(ab, font);
                            Paragraph paragraph = new Paragraph(phrase);
                            paragraph.setAlignment(Element.ALIGN_CENTER);
                            table4.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cell1 = new PdfPCell(paragraph);
                            cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table4.addCell(cell1);
                        }
                    }

                    document.add(table4);
                }

                // Common's footer goes after both layouts, just before the document is closed.
                document.add(Common.createFooter());

                // The document is closed first, so the PDF is complete before the file is handed
                // off. cont_output is never assigned here and must be set elsewhere.
                document.close();
                Common.getFileFromSDCard(cont_output);

            } catch (DocumentException e) {

                // Returning from this catch still runs the finally block below.
                return false;

            } catch (IOException e) {

                return false;
            }
        } finally {
            try {
                // Closing flushes the writer and the file stream. An exception from close makes
                // the method return false.
                document.close();
            } catch (Exception e) {
                return false;
            }
        }

        // Reached only when nothing was thrown and the final close succeeded.
        return true;
    }

    /**
     * Single handler for every view registered in onCreate.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.be_button:
            case R.id.re_button:
                // The adapter is replaced rather than just notified, so every group and child view
                // is rebuilt with the other value column.
                changeData();
                expandableListView.setAdapter(new ParentLevel(this, this, listHeaderData, listHeaderData, listDataChild, listDataChild1));
                expandableListView.deferNotifyDataSetChanged();
                break;
            case R.id.radioThousands:
            case R.id.radioLakhs:
            case R.id.radioCrore:
                // Updates the unit label, relabels the three radio buttons, then rebuilds the list
                // so every amount is redrawn with the new divisor.
                if (radioThousands.isChecked()) {
                    plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
                }else if(radioLakhs.isChecked()){
                    plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
                }else if(radioCrore.isChecked()){
                    plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.crore));
                }
                radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
                radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
                radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));

                initObjects();
                initListData();
                expandableListView.deferNotifyDataSetChanged();
                break;

            case R.id.disclaimer_name:
                // The same hand-off as the PDF export: store the document name, then let Common
                // open it.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_output);
                break;
            case R.id.lang_hindi:
                // Switches the stored locale and resources to Hindi and relabels everything
                // through changeLanguage.
                isHindi = true;

                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                break;
            case R.id.lang_eng:
                // Switches back to English the same way. changeLanguage also swaps the visible
                // language button.
                isHindi = false;

                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                break;

            case R.id.fab:
                // The font is registered through Common before the PDF task starts.
                Common.registerFont(cont_output);
                setValueOfficeMasterArrayList();
                break;
        }
    }

    /**
     * Fills the lists built by initObjects from MainActivity.vectorGetAbstractOfReceipts, which
     * needs at least four rows. The tax group lists rows 1 then 0 and the non-tax group lists rows
     * 2 then 3, under their localized headings, using TypeName when isHindi is set and
     * TypeNameEnglish otherwise. It then rebuilds the shared capital vector and adds one capital
     * heading per entry.
     */
    private void initListData() {

        listHeaderData.clear();
        listHeaderData1.clear();
        listDataChild.clear();
        listDataChild1.clear();

        int j=0, k=0;
        // Two passes build exactly the two second-level groups. The map keys are the same
        // localized strings added to listHeaderData, so getChildrenCount finds each group's rows.
        for(int l = 0; l< 2; l++){
            Vector<String> tempVStr = new Vector<String>();

            if(l==0){
                listHeaderData.add(IfmsSplashActivity.resources.getString(R.string.tax));

                if(isHindi){
                    tempVStr.add(MainActivity.vectorGetAbstractOfReceipts.get(1).TypeName);
                    tempVStr.add(MainActivity.vectorGetAbstractOfReceipts.get(0).TypeName);
                }
                else {
                    tempVStr.add(MainActivity.vectorGetAbstractOfReceipts.get(1).TypeNameEnglish);
                    tempVStr.add(MainActivity.vectorGetAbstractOfReceipts.get(0).TypeNameEnglish);
                }

                listDataChild.put(IfmsSplashActivity.resources.getString(R.string.tax), tempVStr);
            }

            else{
                listHeaderData.add(IfmsSplashActivity.resources.getString(R.string.non_tax));

                if(isHindi){
                    tempVStr.add(MainActivity.vectorGetAbstractOfReceipts.get(2).TypeName);
                    tempVStr.add(MainActivity.vectorGetAbstractOfReceipts.get(3).TypeName);
                }
                else {
                    tempVStr.add(MainActivity.vectorGetAbstractOfReceipts.get(2).TypeNameEnglish);
                    tempVStr.add(MainActivity.vectorGetAbstractOfReceipts.get(3).TypeNameEnglish);
                }

                listDataChild.put(IfmsSplashActivity.resources.getString(R.string.non_tax), tempVStr);
            }
        }


        // Rebuild the capital receipts list from the abstract of receipts
        if(MainActivity.vectorGetAbstractOfReceiptsCapital == null)
            MainActivity.vectorGetAbstractOfReceiptsCapital = new Vector<UtilityClass.GetAbstractOfReceipts>();
        else
            MainActivity.vectorGetAbstractOfReceiptsCapital.clear();

        // Copies each summary row into a new object, so removals from the capital vector never
        // touch vectorGetAbstractOfReceipts.
        for(j=0; j< MainActivity.vectorGetAbstractOfReceipts.size();j++){
            UtilityClass.GetAbstractOfReceipts objs = objUtility.new GetAbstractOfReceipts();

            objs.CategoryId = MainActivity.vectorGetAbstractOfReceipts.get(j).CategoryId;
            objs.CategoryName = MainActivity.vectorGetAbstractOfReceipts.get(j).CategoryName;
            objs.CategoryNameEnglish = MainActivity.vectorGetAbstractOfReceipts.get(j).CategoryNameEnglish;
            objs.TypeId = MainActivity.vectorGetAbstractOfReceipts.get(j).TypeId;
            objs.TypeName = MainActivity.vectorGetAbstractOfReceipts.get(j).TypeName;
            objs.TypeNameEnglish = MainActivity.vectorGetAbstractOfReceipts.get(j).TypeNameEnglish;
            objs.ActualsCFy = MainActivity.vectorGetAbstractOfReceipts.get(j).ActualsCFy;
            objs.BeCfy = MainActivity.vectorGetAbstractOfReceipts.get(j).BeCfy;
            objs.ReCfy = MainActivity.vectorGetAbstractOfReceipts.get(j).ReCfy;
            objs.BeNfy = MainActivity.vectorGetAbstractOfReceipts.get(j).BeNfy;
            objs.expen = MainActivity.vectorGetAbstractOfReceipts.get(j).expen;

            // Rule while the capital vector is non-empty. A row whose TypeId is "2" removes the
            // first capital entry with the same CategoryId and is never added itself. A row named
            // "Contingency Fund" is left out. Any other row is appended at the end.
            if(MainActivity.vectorGetAbstractOfReceiptsCapital.size()!= 0){
                boolean bl_TypeId = objs.TypeId.equalsIgnoreCase("2") ? true : false;

                for(k=0; k< MainActivity.vectorGetAbstractOfReceiptsCapital.size(); k++){

                    if(MainActivity.vectorGetAbstractOfReceiptsCapital.get(k).CategoryId.equalsIgnoreCase(objs.CategoryId)){
                        if(bl_TypeId){
                            MainActivity.vectorGetAbstractOfReceiptsCapital.removeElementAt(k);
                            break;
                        }
                    }
                }
                if(objs.CategoryNameEnglish.equalsIgnoreCase("Contingency Fund") || bl_TypeId){

                }else{
                    MainActivity.vectorGetAbstractOfReceiptsCapital.add(MainActivity.vectorGetAbstractOfReceiptsCapital.size(), objs);

                }
            }else{
                // An empty vector takes the row at position 0 without those checks. Example: rows
                // (category 1, type 1), (category 1, type 2) and (category 2, type 1) give [first
                // row], then [], then [third row].
                MainActivity.vectorGetAbstractOfReceiptsCapital.add(0, objs);
            }
        }

        // Each capital entry becomes a heading with an empty child list. A repeated name gives two
        // headings that share one map key, and both map to an empty list.
        for(k=0; k< MainActivity.vectorGetAbstractOfReceiptsCapital.size(); k++){
            Vector<String> tempVStr = new Vector<String>();

            if (isHindi) {
                listHeaderData1.add(MainActivity.vectorGetAbstractOfReceiptsCapital.get(k).CategoryName);
                listDataChild1.put(MainActivity.vectorGetAbstractOfReceiptsCapital.get(k).CategoryName, tempVStr);
            }
            else{
                listHeaderData1.add(MainActivity.vectorGetAbstractOfReceiptsCapital.get(k).CategoryNameEnglish);
                listDataChild1.put(MainActivity.vectorGetAbstractOfReceiptsCapital.get(k).CategoryNameEnglish, tempVStr);
            }
        }
        // Tells the list its data changed after both lists are refilled.
        expandableListView.deferNotifyDataSetChanged();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Adapter for the list inside each first-level child. pos picks the data. With 0 it shows the
     * tax and non-tax groups from listHeaderData with two rows each. With any other value it shows
     * one group per capital category with no rows. Every figure is read again from the shared
     * MainActivity vectors whenever a view is bound.
     */
    public class SecondLevelAdapter extends BaseExpandableListAdapter {

        private Context context;
        private List<String> listDataGroup;
        private List<String> listDataGroup1;
        private HashMap<String, List<String>> listDataChild;
        private HashMap<String, List<String>> listDataChild1;
        /**
         * Index of the first-level group that owns this adapter: 0 for revenue and 1 for capital.
         */
        int pos;
        private ImageView image_view_left;
        /**
         * The owning ParentLevel, kept by the first constructor only.
         */
        private ParentLevel activity;

        /**
         * Constructor
         *
         * @param context    - context from which this method is called
         * @param activity   - parent level adapter
         * @param listDataGroup    - group item list view items
         * @param listDataChild    - items under each group
         * @param listDataGroup1   - list view items
         * @param listDataChild1   - items
         * @param pos        - position
         */
        public SecondLevelAdapter(Context context, ParentLevel activity, List<String> listDataGroup,
                                  HashMap<String, List<String>> listDataChild, List<String> listDataGroup1,
                                  HashMap<String, List<String>> listDataChild1, int pos) {
            this.context = context;
            this.listDataGroup = listDataGroup;
            this.listDataChild = listDataChild;
            this.listDataGroup1 = listDataGroup1;
            this.listDataChild1 = listDataChild1;
            this.pos = pos;
            this.activity = activity;
        }

        /**
         * Leaves pos at 0 and activity null, so an adapter built this way shows the tax and
         * non-tax layout.
         */
        public SecondLevelAdapter(Context context, List<String> listDataGroup,
                                  HashMap<String, List<String>> listDataChild, List<String> listDataGroup1,
                                  HashMap<String, List<String>> listDataChild1) {
            this.context = context;
            this.listDataGroup = listDataGroup;
            this.listDataChild = listDataChild;
            this.listDataGroup1 = listDataGroup1;
            this.listDataChild1 = listDataChild1;
        }

        /**
         * Requests the detail for one summary row, where the parameter indexes
         * vectorGetAbstractOfReceipts. The row's CategoryId and TypeId are kept for
         * GetAbstractOfReceiptsMajorHead to filter by and for ThreeLevelDetails. apiCallingIndex 1
         * routes the reply to that handler.
         */
        void callService(int pos){
            FinYearData = FinYearSpinnerCustom.getText().toString().trim().substring(0,4);
            apiCallingIndex = 1;
            int FinYear = Integer.parseInt(FinYearData);

            categoryId = MainActivity.vectorGetAbstractOfReceipts.get(pos).CategoryId;
            typeId = MainActivity.vectorGetAbstractOfReceipts.get(pos).TypeId;

            budgetWebServices.GetAbstractOfReceiptsThree(cont_output,ThreeLevelExpandableListView.this,""+FinYear, "D");
        }

        @Override
        public Object getChild(int groupPosition, int childPosition)
        {
            // For pos 0, the child is a row name from listDataChild. For other values the lists in
            // listDataChild1 are empty, so getChildrenCount returns 0 and no child is asked for.
            if(pos==0)
                return this.listDataChild.get(this.listDataGroup.get(groupPosition)).get(childPosition);
            else
                return this.listDataChild1.get(this.listDataGroup1.get(groupPosition)).get(childPosition);
        }

        @Override
        public Object getGroup(int groupPosition) {
            if(pos==0)
                return this.listDataGroup.get(groupPosition);
            else
                return this.listDataGroup1.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            // Two groups for pos 0. Otherwise, one group per capital heading.
            if(pos==0)
                return this.listDataGroup.size();
            else
                return this.listDataGroup1.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            if(pos==0)
                return this.listDataChild.get(this.listDataGroup.get(groupPosition)).size();
            else
                return this.listDataChild1.get(this.listDataGroup1.get(groupPosition)).size();
        }

        /**
         * Binds one tax or non-tax row: its name, the yearly value, the spent value, the pro-rata
         * value and two percentages. The summary row behind it is fixed by position: group 0 shows
         * rows 1 then 0, and group 1 shows rows 2 then 3, matching initListData. ReCfy is used
         * when isBeButton is set, BeNfy otherwise.
         */
        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

            final String child = (String) getChild(groupPosition, childPosition);
            View row;
            // Reuses a recycled row when there is one. Every field is set again below, so nothing
            // stale remains.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = vi.inflate(R.layout.list_row_child_three_level, null);
            } else {
                row = convertView;
            }
            // The background alternates through colors by row position.
            final int colorPos = childPosition % colors.length;
            row.setBackgroundColor(colors[colorPos]);

            TextView smallTextChild, smallTextSecond, smallTextThird;
            TextView smallTextSecond1, smallTextSecond2, smallTextThird1;
            LinearLayout linearsecond;
            smallTextChild = row.findViewById(R.id.textViewChild);
            smallTextSecond = row.findViewById(R.id.textViewChildSecond);
            smallTextThird = row.findViewById(R.id.textViewChildThird);
            smallTextSecond1 = row.findViewById(R.id.textViewChildSecond1);
            smallTextSecond2 = row.findViewById(R.id.textViewChildSecond2);
            smallTextThird1 = row.findViewById(R.id.textViewChildThird1);
            linearsecond = row.findViewById(R.id.lin_second);
            smallTextChild.setText(child);

            // Maps the row back to its vectorGetAbstractOfReceipts index, reversing the order
            // initListData used. In group 0, row 0 is index 1 and row 1 is index 0. In group 1,
            // the rows are indexes 2 and 3.
            linearsecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(groupPosition==0){
                        if(childPosition==0) { callService(1); }
                        else if(childPosition==1) { callService(0); }
                    }
                    else if(groupPosition==1){
                        if(childPosition==0) { callService(2); }
                        else if(childPosition==1) { callService(3); }
                    }
                }
            });

            if(ThreeLevelExpandableListView.isBeButton)
            {
                if(groupPosition==0){

                    if(childPosition==0) {
                        double re = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(1).ReCfy);
                        double expen = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(1).expen);
                        // Crores and lakhs use mFormat, thousands uses mmFormat. The third value
                        // is the pro-rata share: 120000 in thousands with numOfMonths 3 gives
                        // 120000 / 12 * 3 = 30000.
                        if(radioCrore.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(re/10000)); // Crores
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/10000)); // Crores
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((re/10000)/12 * numOfMonths)); // Crores
                        }
                        else if(radioLakhs.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(re/100)); // Lakhs
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/100)); // Lakhs
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((re/100)/12 * numOfMonths)); // Lakhs
                        }
                        else if(radioThousands.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mmFormat.format(re)); // Thousand
                            smallTextThird.setText(IfmsSplashActivity.mmFormat.format(expen)); // Thousand
                            smallTextSecond1.setText(IfmsSplashActivity.mmFormat.format((re)/12 * numOfMonths)); // Thousand
                        }
                        // This row computes its percentages inline; the other RE rows set them
                        // through setPercentages.
                        if(re==0.0){
                            smallTextThird1.setVisibility(View.GONE);
                            smallTextSecond2.setVisibility(View.GONE);
                        }
                        else {
                            smallTextThird1.setVisibility(View.VISIBLE);
                            smallTextSecond2.setVisibility(View.VISIBLE);
                            smallTextThird1.setText("("+ IfmsSplashActivity.mmFormat.format((expen / re)*100)+"%)");
                            smallTextSecond2.setText("("+ IfmsSplashActivity.mmFormat.format((expen / ((re)/12 * numOfMonths))*100)+"%)");
                        }
                    }
                    else {
                        double re = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(0).ReCfy);
                        double expen = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(0).expen);
                        if(radioCrore.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(re/10000)); // Crores
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/10000)); // Crores
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((re/10000)/12 * numOfMonths)); // Crores
                        }
                        else if (radioLakhs.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(re/100)); // Lakhs
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/100)); // Lakhs
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((re/100)/12 * numOfMonths)); // Lakhs
                        }
                        else if(radioThousands.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mmFormat.format(re)); // Thousand
                            smallTextThird.setText(IfmsSplashActivity.mmFormat.format(expen)); // Thousand
                            smallTextSecond1.setText(IfmsSplashActivity.mmFormat.format((re)/12 * numOfMonths)); // Thousand
                        }
                        // Same rule as the inline check above: hides both percentages for a 0
                        // base, otherwise shows the spent share of the year and of the pro-rata
                        // amount.
                        setPercentages(smallTextThird1, smallTextSecond2, re, expen);
                    }
                }
                else {
                    if(childPosition==0) {
                        double re = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(2).ReCfy);
                        double expen = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(2).expen);
                        if(radioCrore.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(re/10000)); // Crores
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/10000)); // Crores
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((re/10000)/12 * numOfMonths)); // Crores
                        }
                        else if (radioLakhs.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(re/100)); // Lakhs
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/100)); // Lakhs
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((re/100)/12 * numOfMonths)); // Lakhs
                        }
                        else if(radioThousands.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mmFormat.format(re)); // Thousand
                            smallTextThird.setText(IfmsSplashActivity.mmFormat.format(expen)); // Thousand
                            smallTextSecond1.setText(IfmsSplashActivity.mmFormat.format((re)/12 * numOfMonths)); // Thousand
                        }
                        setPercentages(smallTextThird1, smallTextSecond2, re, expen);
                    }
                    else {
                        double re = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(3).ReCfy);
                        double expen = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(3).expen);
                        if(radioCrore.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(re/10000)); // Crores
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/10000)); // Crores
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((re/10000)/12 * numOfMonths)); // Crores
                        }
                        else if (radioLakhs.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(re/100)); // Lakhs
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/100)); // Lakhs
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((re/100)/12 * numOfMonths)); // Lakhs
                        }
                        else if(radioThousands.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mmFormat.format(re)); // Thousand
                            smallTextThird.setText(IfmsSplashActivity.mmFormat.format(expen)); // Thousand
                            smallTextSecond1.setText(IfmsSplashActivity.mmFormat.format((re)/12 * numOfMonths)); // Thousand
                        }
                        setPercentages(smallTextThird1, smallTextSecond2, re, expen);
                    }
                }
            }
            else {
                // Every path below assigns both be and expen, so the percentage step after the
                // branches always has values.
                double be;
                double expen;
                if(groupPosition==0){

                    if(childPosition==0) {
                        be = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(1).BeNfy);
                        expen = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(1).expen);

                        if(radioCrore.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(be/10000)); // Crores
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/10000)); // Crores
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((be/10000)/12 * numOfMonths)); // Crores
                        }
                        else if(radioLakhs.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(be/100)); // Lakhs
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/100)); // Lakhs
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((be/100)/12 * numOfMonths)); // Lakhs
                        }
                        else if(radioThousands.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mmFormat.format(be)); // Thousand
                            smallTextThird.setText(IfmsSplashActivity.mmFormat.format(expen)); // Thousand
                            smallTextSecond1.setText(IfmsSplashActivity.mmFormat.format((be)/12 * numOfMonths)); // Thousand
                        }
                    }
                    else {
                        be = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(0).BeNfy);
                        expen = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(0).expen);
                        if(radioCrore.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(be/10000)); // Crores
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/10000)); // Crores
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((be/10000)/12 * numOfMonths)); // Crores
                        }
                        else if (radioLakhs.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(be/100)); // Lakhs
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/100)); // Lakhs
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((be/100)/12 * numOfMonths)); // Lakhs
                        }
                        else if(radioThousands.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mmFormat.format(be)); // Thousand
                            smallTextThird.setText(IfmsSplashActivity.mmFormat.format(expen)); // Thousand
                            smallTextSecond1.setText(IfmsSplashActivity.mmFormat.format((be)/12 * numOfMonths)); // Thousand
                        }
                    }
                }
                else {
                    if(childPosition==0) {
                        be = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(2).BeNfy);
                        expen = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(2).expen);
                        if(radioCrore.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(be/10000)); // Crores
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/10000)); // Crores
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((be/10000)/12 * numOfMonths)); // Crores
                        }
                        else if (radioLakhs.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(be/100)); // Lakhs
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/100)); // Lakhs
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((be/100)/12 * numOfMonths)); // Lakhs
                        }
                        else if(radioThousands.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mmFormat.format(be)); // Thousand
                            smallTextThird.setText(IfmsSplashActivity.mmFormat.format(expen)); // Thousand
                            smallTextSecond1.setText(IfmsSplashActivity.mmFormat.format((be)/12 * numOfMonths)); // Thousand
                        }
                    }
                    else {
                        be = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(3).BeNfy);
                        expen = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(3).expen);
                        if(radioCrore.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(be/10000)); // Crores
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/10000)); // Crores
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((be/10000)/12 * numOfMonths)); // Crores
                        }
                        else if (radioLakhs.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(be/100)); // Lakhs
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/100)); // Lakhs
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((be/100)/12 * numOfMonths)); // Lakhs
                        }
                        else if(radioThousands.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mmFormat.format(be)); // Thousand
                            smallTextThird.setText(IfmsSplashActivity.mmFormat.format(expen)); // Thousand
                            smallTextSecond1.setText(IfmsSplashActivity.mmFormat.format((be)/12 * numOfMonths)); // Thousand
                        }
                    }
                }
                // Percentages are hidden when there is no budget estimate to divide by
                if(be==0.0) {
                    smallTextThird1.setVisibility(View.GONE);
                    smallTextSecond2.setVisibility(View.GONE);
                }
                else {
                    smallTextThird1.setVisibility(View.VISIBLE);
                    smallTextSecond2.setVisibility(View.VISIBLE);
                    // Example: be 1200, expen 300 and numOfMonths 6 give 25% of the year and 300 /
                    // 600 = 50% of the pro-rata amount.
                    smallTextThird1.setText("("+ IfmsSplashActivity.mmFormat.format((expen / be)*100)+"%)");
                    smallTextSecond2.setText("("+ IfmsSplashActivity.mmFormat.format((expen / ((be)/12 * numOfMonths))*100)+"%)");
                }
            }
            return row;
        }

        /**
         * Draws a group header. For pos 0 it shows the tax or non-tax total, adding summary rows 0
         * and 1 or rows 2 and 3, with the pro-rata total, both percentages and the expand icon.
         * For other pos values it reuses the child row layout to show one capital category and
         * makes that row open its detail.
         */
        @Override
        public View getGroupView(final int groupPosition, final boolean isExpanded, View groupView, ViewGroup viewGroup) {

            String parent = (String) getGroup(groupPosition);// get group name according to group position

            if(pos==0) {
                if (groupView == null) {
                    LayoutInflater inflater = (LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    groupView = inflater.inflate(R.layout.list_row_group_three_level, null);
                }

                TextView item = (TextView) groupView.findViewById(R.id.textViewGroup);
                item.setTypeface(null, Typeface.BOLD);
                item.setText(parent);


                TextView Budegt = (TextView) groupView.findViewById(R.id.total);
                TextView expen = (TextView) groupView.findViewById(R.id.relTotal);
                TextView Budegt1 = (TextView) groupView.findViewById(R.id.total1);
                TextView expen1 = (TextView) groupView.findViewById(R.id.total2);

                TextView Budegt2 = (TextView) groupView.findViewById(R.id.relTotal1);

                LinearLayout linearLayout= (LinearLayout) groupView.findViewById(R.id.lin_layout);

                Budegt.setTypeface(null, Typeface.BOLD);
                expen.setTypeface(null, Typeface.BOLD);

                // Start at zero, so the percentage check below treats a header with no checked
                // unit like any other total.
                Double Bud = 0.0;
                Double Exp = 0.0;
                if (isBeButton) {
                    if(groupPosition==0) {
                        // The tax header adds rows 0 and 1, the same two rows listed under it.
                        Bud = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(0).ReCfy) + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(1).ReCfy);
                        Exp = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(0).expen) + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(1).expen);

                        if (radioCrore.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mFormat.format(Bud / 10000));
                            expen.setText(IfmsSplashActivity.mFormat.format(Exp / 10000));
                            Budegt1.setText(IfmsSplashActivity.mFormat.format((Bud / 10000 / 12) * numOfMonths));
                        } else if (radioLakhs.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mFormat.format(Bud / 100));
                            expen.setText(IfmsSplashActivity.mFormat.format(Exp / 100));
                            Budegt1.setText(IfmsSplashActivity.mFormat.format((Bud / 100 / 12) * numOfMonths));
                        } else if (radioThousands.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mmFormat.format(Bud));
                            expen.setText(IfmsSplashActivity.mmFormat.format(Exp));
                            Budegt1.setText(IfmsSplashActivity.mmFormat.format((Bud / 12) * numOfMonths));
                        }
                    }else{
                        // The non-tax header adds rows 2 and 3.
                        Bud = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(2).ReCfy) + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(3).ReCfy);
                        Exp = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(2).expen) + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(3).expen);

                        if (radioCrore.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mFormat.format(Bud / 10000));
                            expen.setText(IfmsSplashActivity.mFormat.format(Exp / 10000));
                            Budegt1.setText(IfmsSplashActivity.mFormat.format((Bud / 10000 / 12) * numOfMonths));
                        } else if (radioLakhs.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mFormat.format(Bud / 100));
                            expen.setText(IfmsSplashActivity.mFormat.format(Exp / 100));
                            Budegt1.setText(IfmsSplashActivity.mFormat.format((Bud / 100 / 12) * numOfMonths));
                        } else if (radioThousands.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mmFormat.format(Bud));
                            expen.setText(IfmsSplashActivity.mmFormat.format(Exp));
                            Budegt1.setText(IfmsSplashActivity.mmFormat.format((Bud / 12) * numOfMonths));
                        }
                    }
                } else {
                    if(groupPosition==0) {
                        Bud = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(0).BeNfy) + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(1).BeNfy);
                        Exp = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(0).expen) + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(1).expen);
                        if (radioCrore.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mFormat.format(Bud / 10000));
                            expen.setText(IfmsSplashActivity.mFormat.format(Exp / 10000));
                            Budegt1.setText(IfmsSplashActivity.mFormat.format((Bud / 10000 / 12) * numOfMonths));
                        } else if (radioLakhs.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mFormat.format(Bud / 100));
                            expen.setText(IfmsSplashActivity.mFormat.format(Exp / 100));
                            Budegt1.setText(IfmsSplashActivity.mFormat.format((Bud / 100 / 12) * numOfMonths));
                        } else if (radioThousands.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mmFormat.format(Bud));
                            expen.setText(IfmsSplashActivity.mmFormat.format(Exp));
                            Budegt1.setText(IfmsSplashActivity.mmFormat.format((Bud / 12) * numOfMonths));
                        }
                    }
                    else{
                        Bud = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(2).BeNfy) + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(3).BeNfy);
                        Exp = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(2).expen) + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(3).expen);

                        if (radioCrore.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mFormat.format(Bud / 10000));
                            expen.setText(IfmsSplashActivity.mFormat.format(Exp / 10000));
                            Budegt1.setText(IfmsSplashActivity.mFormat.format((Bud / 10000 / 12) * numOfMonths));
                        } else if (radioLakhs.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mFormat.format(Bud / 100));
                            expen.setText(IfmsSplashActivity.mFormat.format(Exp / 100));
                            Budegt1.setText(IfmsSplashActivity.mFormat.format((Bud / 100 / 12) * numOfMonths));
                        } else if (radioThousands.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mmFormat.format(Bud));
                            expen.setText(IfmsSplashActivity.mmFormat.format(Exp));
                            Budegt1.setText(IfmsSplashActivity.mmFormat.format((Bud / 12) * numOfMonths));
                        }
                    }
                }

                // A zero total hides both percentages. Otherwise relTotal1 shows spent over the
                // total and total2 shows spent over the pro-rata total.
                if (Bud == 0) {
                    Budegt2.setVisibility(View.GONE);
                    expen1.setVisibility(View.GONE);
                } else {
                    Budegt2.setVisibility(View.VISIBLE);
                    expen1.setVisibility(View.VISIBLE);
                    Budegt2.setText("(" + IfmsSplashActivity.mmFormat.format((Exp / Bud) * 100) + "%)");
                    expen1.setText("(" + IfmsSplashActivity.mmFormat.format(Exp / ((Bud / 12) * numOfMonths) * 100) + "%)");
                }


                // image_view_left is a field, so callExpand and callCollapse below act on the view
                // bound last, which is this one.
                image_view_left = (ImageView) groupView.findViewById(R.id.text_view_left);  // ImageView for group indicator
                ImageView imageView = (ImageView) groupView.findViewById(R.id.icon);
                imageView.setVisibility(View.INVISIBLE);

                // A group with no rows also clears the group indicator of the outer list.
                if (getChildrenCount(groupPosition) == 0) {
                    expandableListView.setGroupIndicator(null);
                    image_view_left.setVisibility(View.INVISIBLE);
                } else {
                    image_view_left.setVisibility(View.VISIBLE);
                }

                // Expanded groups get colepse_icon and collapsed ones get expand_icon.
                if (isExpanded) {
                    callCollapse();
                } else {
                    callExpand();
                }
            }else{
                if (groupView == null) {
                    LayoutInflater inflater = (LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    groupView = inflater.inflate(R.layout.list_row_child_three_level, null);
                }

                // Capital headers alternate colours like the tax and non-tax rows.
                int colorPos = groupPosition % colors.length;
                groupView.setBackgroundColor(colors[colorPos]);

                LinearLayout secondLevel= (LinearLayout) groupView.findViewById(R.id.lin_second);
                TextView item = (TextView) groupView.findViewById(R.id.textViewChild);
                TextView ex1 = (TextView) groupView.findViewById(R.id.textViewChildThird);
                TextView Bu1 = (TextView) groupView.findViewById(R.id.textViewChildThird1);
                TextView Ex2 = (TextView) groupView.findViewById(R.id.textViewChildSecond);
                TextView Bu2 = (TextView) groupView.findViewById(R.id.textViewChildSecond1);
                TextView Ex3 = (TextView) groupView.findViewById(R.id.textViewChildSecond2);

                // The values come from the capital vector entry at the same position as the
                // heading, which initListData keeps in step.
                if (isBeButton) {
                        double Bud = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(groupPosition).ReCfy);
                        double Exp = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(groupPosition).expen);
                        if (radioCrore.isChecked()) {
                            Ex2.setText(IfmsSplashActivity.mFormat.format(Bud / 10000));
                            ex1.setText(IfmsSplashActivity.mFormat.format(Exp / 10000));
                            Bu2.setText(IfmsSplashActivity.mFormat.format((Bud / 10000 / 12) * numOfMonths));
                        } else if (radioLakhs.isChecked()) {
                            Ex2.setText(IfmsSplashActivity.mFormat.format(Bud / 100));
                            ex1.setText(IfmsSplashActivity.mFormat.format(Exp / 100));
                            Bu2.setText(IfmsSplashActivity.mFormat.format((Bud / 100 / 12) * numOfMonths));
                        } else if (radioThousands.isChecked()) {
                            Ex2.setText(IfmsSplashActivity.mmFormat.format(Bud));
                            ex1.setText(IfmsSplashActivity.mmFormat.format(Exp));
                            Bu2.setText(IfmsSplashActivity.mmFormat.format((Bud / 12) * numOfMonths));
                        }
                        // For ReCfy values, setPercentages applies the zero check and the two
                        // percentages.
                        setPercentages(Bu1, Ex3, Bud, Exp);

                } else {
                        double Bud = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(groupPosition).BeNfy);
                        double Exp = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(groupPosition).expen);
                        if (radioCrore.isChecked()) {
                            Ex2.setText(IfmsSplashActivity.mFormat.format(Bud / 10000));
                            ex1.setText(IfmsSplashActivity.mFormat.format(Exp / 10000));
                            Bu2.setText(IfmsSplashActivity.mFormat.format((Bud / 10000 / 12) * numOfMonths));
                        } else if (radioLakhs.isChecked()) {
                            Ex2.setText(IfmsSplashActivity.mFormat.format(Bud / 100));
                            ex1.setText(IfmsSplashActivity.mFormat.format(Exp / 100));
                            Bu2.setText(IfmsSplashActivity.mFormat.format((Bud / 100 / 12) * numOfMonths));
                        } else if (radioThousands.isChecked()) {
                            Ex2.setText(IfmsSplashActivity.mmFormat.format(Bud));
                            ex1.setText(IfmsSplashActivity.mmFormat.format(Exp));
                            Bu2.setText(IfmsSplashActivity.mmFormat.format((Bud / 12) * numOfMonths));
                        }

                    // The BeNfy branch shows or hides the percentages here; the ReCfy branch does
                    // the same through setPercentages.
                    if (Bud == 0) {
                        Bu1.setVisibility(View.GONE);
                        Ex3.setVisibility(View.GONE);
                    } else {
                        Bu1.setVisibility(View.VISIBLE);
                        Ex3.setVisibility(View.VISIBLE);
                        Bu1.setText("(" + IfmsSplashActivity.mmFormat.format((Exp / Bud) * 100) + "%)");
                        Ex3.setText("(" + IfmsSplashActivity.mmFormat.format(Exp / ((Bud / 12) * numOfMonths) * 100) + "%)");
                    }
                }

                // Same detail request as callService, but the keys come from this capital entry.
                secondLevel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        FinYearData = FinYearSpinnerCustom.getText().toString().trim().substring(0,4);
                        apiCallingIndex = 1;
                        int nexFinYr = Integer.parseInt(FinYearData);
                        categoryId = MainActivity.vectorGetAbstractOfReceiptsCapital.get(groupPosition).CategoryId;
                        typeId = MainActivity.vectorGetAbstractOfReceiptsCapital.get(groupPosition).TypeId;
                        budgetWebServices.GetAbstractOfReceiptsThree(cont_output, ThreeLevelExpandableListView.this,""+nexFinYr,"D");
                    }
                });

                // The heading text is the capital category name chosen by isHindi in initListData.
                item.setText(parent);
            }
            return groupView;
        }

        /**
         * share is spent over base. proRata is spent over the part of base due after numOfMonths
         * months. Example: base 2400, spent 600 and numOfMonths 4 give 25% and 600 / 800 = 75%. A
         * 0 base hides both instead of dividing.
         */
        private void setPercentages(TextView share, TextView proRata, double base, double spent) {
            if (base == 0.0) {
                share.setVisibility(View.GONE);
                proRata.setVisibility(View.GONE);
            } else {
                share.setVisibility(View.VISIBLE);
                proRata.setVisibility(View.VISIBLE);
                share.setText("(" + IfmsSplashActivity.mmFormat.format((spent / base) * 100) + "%)");
                proRata.setText("(" + IfmsSplashActivity.mmFormat.format((spent / ((base / 12) * numOfMonths)) * 100) + "%)");
            }
        }

        /**
         * Sets the expand icon on the last bound group view.
         */
        public void callExpand() {
            image_view_left.setImageResource(R.drawable.expand_icon);
        }

        public void callCollapse() {
            image_view_left.setImageResource(R.drawable.colepse_icon);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * Ids are the positions, which stay the same between rebuilds because the adapter is
         * replaced rather than changed in place.
         */
        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

	//level one
	public class ParentLevel extends BaseExpandableListAdapter{
		/**
		 * ParentLevel is the first level, with two groups: revenue and capital. Each group holds a
		 * single child, a new SecondLevelExpandableListView whose adapter takes the group index as
		 * pos. This field is the indicator of the last bound group header.
		 */
		private ImageView image_view_left;
		private HashMap<String, List<String>> listDataChild1,listDataChild; 
		private Context context;

		/**
		 * Keeps the context and the two child maps. The activity and both header lists are not
		 * stored.
		 */
		public ParentLevel(Context context, Activity activity,
				List<String> listDataHeader, List<String> listDataHeader1,
				HashMap<String, List<String>> listDataChild,
				HashMap<String, List<String>> listDataChild1) {
			this.context = context;
			this.listDataChild = listDataChild;
			this.listDataChild1 = listDataChild1;
		}		
		
		/**
		 * Children and groups are identified only by their index.
		 */
		@Override
		public Object getChild(final int groupPosition, final int childPosition) {
			return childPosition;
		}
        
		/**
		 * A new nested list is built on every call, so it always reflects the current flag and
		 * unit. Its adapter reads this activity's current header lists.
		 */
		@Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent) {
	    	SecondLevelExpandableListView secondLevelELV = new SecondLevelExpandableListView(ThreeLevelExpandableListView.this);
	    	secondLevelELV.setAdapter(new SecondLevelAdapter(context, this, listHeaderData, listDataChild, listHeaderData1, listDataChild1, groupPosition));
	    	secondLevelELV.setGroupIndicator(null);
	    	secondLevelELV.deferNotifyDataSetChanged();
            return secondLevelELV;
        }
        
		/**
		 * Each group expands to exactly one child: the nested list.
		 */
		@Override
		public int getChildrenCount(final int groupPosition) {
			return 1;
		}
		@Override
		public Object getGroup(final int groupPosition) {
			return groupPosition;
		}
		/**
		 * Always two groups: 0 is revenue and 1 is capital.
		 */
		@Override
		public int getGroupCount() {
			return 2;
		}
		@Override
		public long getGroupId(final int groupPosition) {
			return groupPosition;
		}
		/**
		 * Header for revenue (group 0) or capital (group 1). Revenue adds only the summary rows
		 * whose CategoryId is "1" or "2". Capital adds every entry of the capital vector. The
		 * values then follow the same divisors, pro-rata and percentage rules as the second level.
		 */
		@Override
		public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
				final ViewGroup parent) {

			if (convertView == null) {
				final LayoutInflater infalInflater = (LayoutInflater) this.context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = infalInflater.inflate(R.layout.list_row_group_three_level, null);
			}
			
			TextView group_tv = (TextView) convertView.findViewById(R.id.textViewGroup);
			TextView total = (TextView) convertView.findViewById(R.id.total);
			TextView relTotal = (TextView) convertView.findViewById(R.id.relTotal);
			
			TextView total1 = (TextView) convertView.findViewById(R.id.total1);
			TextView relTotal1 = (TextView) convertView.findViewById(R.id.relTotal1);
			
			TextView total2 = (TextView) convertView.findViewById(R.id.total2);
			
			image_view_left = (ImageView) convertView.findViewById(R.id.text_view_left);

			// getChildrenCount is 1 for both groups, so the indicator stays visible.
			if(getChildrenCount(groupPosition)==0){
				expandableListView.setGroupIndicator(null);
				image_view_left.setVisibility(View.GONE);
			}else{
				image_view_left.setVisibility(View.VISIBLE);
			}
			if(isBeButton){
				if(groupPosition == 0){
					group_tv.setText(IfmsSplashActivity.resources.getString(R.string.revenue_receipts));
					
					double re = 0;
					double exp = 0;
					
					// Example: rows with CategoryId "1", "2" and "3" add only the first two.
					for(int i=0;i<MainActivity.vectorGetAbstractOfReceipts.size();i++){
						if(MainActivity.vectorGetAbstractOfReceipts.get(i).CategoryId.equalsIgnoreCase("1")
								|| MainActivity.vectorGetAbstractOfReceipts.get(i).CategoryId.equalsIgnoreCase("2")){
							re=re+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(i).ReCfy);
							exp=exp+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(i).expen);
						}
					}					
					if(radioCrore.isChecked()){
						total.setText(IfmsSplashActivity.mFormat.format(re/10000));
						relTotal.setText(IfmsSplashActivity.mFormat.format(exp/10000));
						total1.setText(IfmsSplashActivity.mFormat.format(((re/10000)/12)*numOfMonths));
					}else if(radioLakhs.isChecked()){
						total.setText(IfmsSplashActivity.mFormat.format(re/100));
						relTotal.setText(IfmsSplashActivity.mFormat.format(exp/100));
						total1.setText(IfmsSplashActivity.mFormat.format(((re/100)/12)*numOfMonths));
					}else if(radioThousands.isChecked()){
						total.setText(IfmsSplashActivity.mmFormat.format(re));
						relTotal.setText(IfmsSplashActivity.mmFormat.format(exp));
						total1.setText(IfmsSplashActivity.mmFormat.format(((re)/12)*numOfMonths));
					}

					// Example: re 1000, exp 250 and numOfMonths 5 give 25% of the year and 250 /
					// 416.67 = 60% of the pro-rata amount.
					double exp2=exp;
					if(re==0){
						relTotal1.setVisibility(View.GONE);
						total2.setVisibility(View.GONE);
					}else{
						relTotal1.setVisibility(View.VISIBLE);
						total2.setVisibility(View.VISIBLE);
						double d=(exp2/(re)*100);
						relTotal1.setText("("+IfmsSplashActivity.mmFormat.format(d)+"%)");
						double d1 = (((re)/12)*numOfMonths);
						double d2 = (exp2/d1*100);
						total2.setText("("+IfmsSplashActivity.mmFormat.format(d2)+"%)");
					}
					
					
				}else if(groupPosition == 1){
					group_tv.setText(IfmsSplashActivity.resources.getString(R.string.capital_receipts));
					
					double re = 0;
					double exp = 0;
					
					// Capital adds the ReCfy and expen of every entry built by initListData.
					for(int i=0;i<MainActivity.vectorGetAbstractOfReceiptsCapital.size();i++){
						re=re+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).ReCfy);
						exp=exp+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).expen);
					}					
					if(radioCrore.isChecked()){
						total.setText(IfmsSplashActivity.mFormat.format(re/10000));
						relTotal.setText(IfmsSplashActivity.mFormat.format(exp/10000));
						total1.setText(IfmsSplashActivity.mFormat.format(((re/10000)/12)*numOfMonths));
					}else if(radioLakhs.isChecked()){
						total.setText(IfmsSplashActivity.mFormat.format(re/100));
						relTotal.setText(IfmsSplashActivity.mFormat.format(exp/100));
						total1.setText(IfmsSplashActivity.mFormat.format(((re/100)/12)*numOfMonths));
					}else if(radioThousands.isChecked()){
						total.setText(IfmsSplashActivity.mmFormat.format(re));
						relTotal.setText(IfmsSplashActivity.mmFormat.format(exp));
						total1.setText(IfmsSplashActivity.mmFormat.format(((re)/12)*numOfMonths));
					}
					
					double exp2=exp;
					if(re==0){
						relTotal1.setVisibility(View.GONE);
						total2.setVisibility(View.GONE);
					}else{
						relTotal1.setVisibility(View.VISIBLE);
						total2.setVisibility(View.VISIBLE);
						double d = exp2/(re)*100;
						relTotal1.setText("("+IfmsSplashActivity.mmFormat.format(d)+"%)");
						double d1 = (((re)/12)*numOfMonths);
						double d2 = (exp2/d1*100);
						total2.setText("("+IfmsSplashActivity.mmFormat.format(d2)+"%)");
					}
				}
			}else{
				// BeNfy version of the same two headers, with the same filters.
				if(groupPosition == 0){
					group_tv.setText(IfmsSplashActivity.resources.getString(R.string.revenue_receipts));
					
					double re = 0;
					double exp = 0;
					
					for(int i=0;i<MainActivity.vectorGetAbstractOfReceipts.size();i++){
						if(MainActivity.vectorGetAbstractOfReceipts.get(i).CategoryId.equalsIgnoreCase("1")
								|| MainActivity.vectorGetAbstractOfReceipts.get(i).CategoryId.equalsIgnoreCase("2")){
							re=re+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(i).BeNfy);
							exp=exp+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(i).expen);
						}
						}					
					if(radioCrore.isChecked()){
						total.setText(IfmsSplashActivity.mFormat.format(re/10000));
						relTotal.setText(IfmsSplashActivity.mFormat.format(exp/10000));
						total1.setText(IfmsSplashActivity.mFormat.format(((re/10000)/12)*numOfMonths));
					}else if(radioLakhs.isChecked()){
						total.setText(IfmsSplashActivity.mFormat.format(re/100));
						relTotal.setText(IfmsSplashActivity.mFormat.format(exp/100));
						total1.setText(IfmsSplashActivity.mFormat.format(((re/100)/12)*numOfMonths));
					}else if(radioThousands.isChecked()){
						total.setText(IfmsSplashActivity.mmFormat.format(re));
						relTotal.setText(IfmsSplashActivity.mmFormat.format(exp));
						total1.setText(IfmsSplashActivity.mmFormat.format(((re)/12)*numOfMonths));
					}

					double exp2=exp;
					if(re==0){
						relTotal1.setVisibility(View.GONE);
						total2.setVisibility(View.GONE);
					}else{
						relTotal1.setVisibility(View.VISIBLE);
						total2.setVisibility(View.VISIBLE);
						double d=(exp2/(re)*100);
						relTotal1.setText("("+IfmsSplashActivity.mmFormat.format(d)+"%)");
						double d1 = (((re)/12)*numOfMonths);
						double d2 = (exp2/d1*100);
						total2.setText("("+IfmsSplashActivity.mmFormat.format(d2)+"%)");
					}
					
					
				}else if(groupPosition == 1){
					group_tv.setText(IfmsSplashActivity.resources.getString(R.string.capital_receipts));
					
					double re = 0;
					double exp = 0;
					
					// Capital total from BeNfy over every capital entry.
					for(int i=0;i<MainActivity.vectorGetAbstractOfReceiptsCapital.size();i++){
						re=re+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).BeNfy);
						exp=exp+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).expen);
					}					
					if(radioCrore.isChecked()){
						total.setText(IfmsSplashActivity.mFormat.format(re/10000));
						relTotal.setText(IfmsSplashActivity.mFormat.format(exp/10000));
						total1.setText(IfmsSplashActivity.mFormat.format(((re/10000)/12)*numOfMonths));
					}else if(radioLakhs.isChecked()){
						total.setText(IfmsSplashActivity.mFormat.format(re/100));
						relTotal.setText(IfmsSplashActivity.mFormat.format(exp/100));
						total1.setText(IfmsSplashActivity.mFormat.format(((re/100)/12)*numOfMonths));
					}else if(radioThousands.isChecked()){
						total.setText(IfmsSplashActivity.mmFormat.format(re));
						relTotal.setText(IfmsSplashActivity.mmFormat.format(exp));
						total1.setText(IfmsSplashActivity.mmFormat.format(((re)/12)*numOfMonths));
					}
					
					double exp2=exp;
					if(re==0){
						relTotal1.setVisibility(View.GONE);
						total2.setVisibility(View.GONE);
					}else{
						relTotal1.setVisibility(View.VISIBLE);
						total2.setVisibility(View.VISIBLE);
						double d = exp2/(re)*100;
						relTotal1.setText("("+IfmsSplashActivity.mmFormat.format(d)+"%)");
						double d1 = (((re)/12)*numOfMonths);
						double d2 = (exp2/d1*100);
						total2.setText("("+IfmsSplashActivity.mmFormat.format(d2)+"%)");
					}
				}
			}
			
			
			
			// Same icon rule as the second level: colepse_icon when expanded, expand_icon when
			// collapsed.
			if(isExpanded){
				callCollapse();
			}else{
				callExpand();
			}
			return convertView;
		}
		@Override
		public boolean hasStableIds() {
			return true;
		}
		/**
		 * Sets the expand icon on the last bound header.
		 */
		public void callExpand(){
			image_view_left.setImageResource(R.drawable.expand_icon);
		}
		public void callCollapse(){
			image_view_left.setImageResource(R.drawable.colepse_icon);
		}
		@Override
		public boolean isChildSelectable(final int groupPosition, final int childPosition) {
				return true;
		}
		@Override
		public long getChildId(final int groupPosition, final int childPosition) {
			return childPosition;
		}

		
	}

    // GetAbstractOfReceiptsMajorHead class start
    public class GetAbstractOfReceiptsMajorHead extends DefaultHandler {
        /**
         * SAX handler for a category detail reply. Every TableRow goes into
         * MainActivity.vectorAbstractDetails with a running uniqueId. Rows matching categoryId and
         * typeId are also merged by MajorHead into MainActivity.listDataGroupAbstractDetails, one
         * entry per major head with summed totals. text collects an element's characters and is
         * reset at each element start.
         */
        private String text;
        private UtilityClass.GetAbstractOfReceipts objDemandClass;
        /**
         * Running row number that becomes each row's uniqueId as text, starting at "0".
         */
        int count = 0;
        /**
         * The last MajorHeadCode seen. Its end tag comes inside the row, so at the row's end it
         * holds that row's code.
         */
        private String MajorHead;

        /**
         * Both shared vectors are emptied when the handler is created, so each detail reply
         * replaces the previous one.
         */
        public GetAbstractOfReceiptsMajorHead() {
            if (MainActivity.vectorAbstractDetails == null) {
                MainActivity.vectorAbstractDetails = new Vector<>();
            } else {
                MainActivity.vectorAbstractDetails.clear();
            }

            if (MainActivity.listDataGroupAbstractDetails == null) {
                MainActivity.listDataGroupAbstractDetails = new Vector<>();
            } else {
                MainActivity.listDataGroupAbstractDetails.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            text = "";
            // A new row object is started at each TableRow. The field elements inside it fill that
            // object.
            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetAbstractOfReceipts();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                String uniqueId = "" + count;
                objDemandClass.uniqueId = uniqueId;
                count++;
                MainActivity.vectorAbstractDetails.add(objDemandClass);

                // Rows of other categories or types are kept only in vectorAbstractDetails.
                if (objDemandClass.CategoryId.equalsIgnoreCase(categoryId) && objDemandClass.TypeId.equalsIgnoreCase(typeId)) {
                    if(!MainActivity.listDataGroupAbstractDetails.isEmpty()){
                        // Rows of the same major head are merged into one group entry with summed totals
                        boolean found = false;
                        for (int p = 0; p < MainActivity.listDataGroupAbstractDetails.size(); p++) {
                            String lisDataTypeId = MainActivity.listDataGroupAbstractDetails.get(p).TypeId;
                            String lisDataCategoryId = MainActivity.listDataGroupAbstractDetails.get(p).CategoryId;
                            // Example: if the entry holds BeCfyTotal "100.0" and the new row has
                            // BeCfy "50", the new row gets BeCfyTotal "150.0" and replaces the old
                            // entry at the same position, so groups keep the order of first
                            // appearance.
                            if(MainActivity.listDataGroupAbstractDetails.get(p).MajorHead.equals(MajorHead)){
                                double becfyTotal = Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(p).BeCfyTotal + "") + Double.parseDouble(objDemandClass.BeCfy + "");
                                double recfyTotal = Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(p).ReCfyTotal + "") + Double.parseDouble(objDemandClass.ReCfy + "");
                                double benfyTotal = Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(p).BeNfyTotal + "") + Double.parseDouble(objDemandClass.BeNfy + "");
                                double expensTotal = Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(p).expenTotal + "") + Double.parseDouble(objDemandClass.expen + "");

                                objDemandClass.BeCfyTotal = becfyTotal + "";
                                objDemandClass.ReCfyTotal = recfyTotal + "";
                                objDemandClass.BeNfyTotal = benfyTotal + "";
                                objDemandClass.expenTotal = expensTotal + "";
                                MainActivity.listDataGroupAbstractDetails.removeElementAt(p); // Remove Old Object From list
                                MainActivity.listDataGroupAbstractDetails.insertElementAt(objDemandClass, p); // Insert Modified Object At The Place of Old one
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            // A head seen for the first time starts its totals at its own values,
                            // stored as the double's text, so "50" becomes "50.0".
                            objDemandClass.BeCfyTotal = (Double.parseDouble(objDemandClass.BeCfy + ""))+"";
                            objDemandClass.ReCfyTotal = (Double.parseDouble(objDemandClass.ReCfy + ""))+"";
                            objDemandClass.BeNfyTotal = (Double.parseDouble(objDemandClass.BeNfy + ""))+"";
                            objDemandClass.expenTotal = (Double.parseDouble(objDemandClass.expen + ""))+"";

                            MainActivity.listDataGroupAbstractDetails.add(objDemandClass);
                        }
                    }else{
                        objDemandClass.BeCfyTotal = (Double.parseDouble(objDemandClass.BeCfy + ""))+"";
                        objDemandClass.ReCfyTotal = (Double.parseDouble(objDemandClass.ReCfy + ""))+"";
                        objDemandClass.BeNfyTotal = (Double.parseDouble(objDemandClass.BeNfy + ""))+"";
                        objDemandClass.expenTotal = (Double.parseDouble(objDemandClass.expen + ""))+"";

                        MainActivity.listDataGroupAbstractDetails.add(objDemandClass);
                    }
                }
                objDemandClass = null;
            }

            // Field elements are matched case-insensitively by local name. They end before their
            // TableRow does, so objDemandClass is set when they arrive.
            if (localName.equalsIgnoreCase("CategoryId"))
                objDemandClass.CategoryId = text;

            if (localName.equalsIgnoreCase("MajorHeadNameEnglish"))
                objDemandClass.MajorHeadNameEnglish = text;

            if (localName.equalsIgnoreCase("MajorHeadCode"))
                objDemandClass.MajorHead = MajorHead = text;

            if (localName.equalsIgnoreCase("SubMajorHeadCode"))
                objDemandClass.SubMajorHeadCode = text;

            if (localName.equalsIgnoreCase("MinorHeadCode"))
                objDemandClass.MinorHeadCode = text;

            if (localName.equalsIgnoreCase("SubMinorHeadCode"))
                objDemandClass.SubMinorHeadCode = text;

            if (localName.equalsIgnoreCase("GroupSubHeadCode"))
                objDemandClass.GroupSubHeadCode = text;

            // The element MajorHeadName fills MajorHeadNameHindi, and MajorHeadNameEnglish fills
            // the English field.
            if (localName.equalsIgnoreCase("MajorHeadName"))
                objDemandClass.MajorHeadNameHindi = text;

            if (localName.equalsIgnoreCase("CategoryName"))
                objDemandClass.CategoryName = text;

            if (localName.equalsIgnoreCase("CategoryNameEnglish"))
                objDemandClass.CategoryNameEnglish = text;

            if (localName.equalsIgnoreCase("TypeId"))
                objDemandClass.TypeId = text;

            if (localName.equalsIgnoreCase("TypeName"))
                objDemandClass.TypeName = text;

            if (localName.equalsIgnoreCase("TypeNameEnglish"))
                objDemandClass.TypeNameEnglish = text;

            if (localName.equalsIgnoreCase("ActualsCFy"))
                objDemandClass.ActualsCFy = text;

            if (localName.equalsIgnoreCase("BeCfy"))
                objDemandClass.BeCfy = text;

            if (localName.equalsIgnoreCase("ReCfy"))
                objDemandClass.ReCfy = text;

            if (localName.equalsIgnoreCase("BeNfy"))
                objDemandClass.BeNfy = text;

            if (localName.equalsIgnoreCase("expen"))
                objDemandClass.expen = text;


            // A SOAP fault is reported with the generic server error text, not its own text.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }

            // Checked on every element end, so the text "Incorrect Data." in any element marks the
            // reply as failed.
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        /**
         * SAX can deliver one element's text in several calls, so each piece is appended to text.
         */
        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    // GetAbstractOfReceipts class start
    public class GetAbstractOfReceipts extends DefaultHandler {
        /**
         * SAX handler for the summary reply. Each TableRow becomes one
         * UtilityClass.GetAbstractOfReceipts in MainActivity.vectorGetAbstractOfReceipts, in
         * document order. That order fixes the indexes 0 to 3 used throughout this activity.
         */
        private String text;
        private UtilityClass.GetAbstractOfReceipts objDemandClass;

        /**
         * Emptied on construction, so the vector holds only the rows of the reply being parsed.
         */
        public GetAbstractOfReceipts() {
            if (MainActivity.vectorGetAbstractOfReceipts == null) {
                MainActivity.vectorGetAbstractOfReceipts = new Vector<>();
            } else {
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
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetAbstractOfReceipts();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            // The row is stored when its end tag arrives, after all its field elements have filled
            // it.
            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorGetAbstractOfReceipts.add(objDemandClass);
                objDemandClass = null;
            }

            if (localName.equalsIgnoreCase("CategoryId"))
                objDemandClass.CategoryId = text;

            if (localName.equalsIgnoreCase("MajorHeadCode"))
                objDemandClass.MajorHead = text;

            if (localName.equalsIgnoreCase("CategoryName"))
                objDemandClass.CategoryName = text;

            if (localName.equalsIgnoreCase("CategoryNameEnglish"))
                objDemandClass.CategoryNameEnglish = text;

            if (localName.equalsIgnoreCase("TypeId"))
                objDemandClass.TypeId = text;

            if (localName.equalsIgnoreCase("TypeName"))
                objDemandClass.TypeName = text;

            if (localName.equalsIgnoreCase("TypeNameEnglish"))
                objDemandClass.TypeNameEnglish = text;

            if (localName.equalsIgnoreCase("ActualsCFy"))
                objDemandClass.ActualsCFy = text;

            if (localName.equalsIgnoreCase("BeCfy"))
                objDemandClass.BeCfy = text;

            if (localName.equalsIgnoreCase("ReCfy"))
                objDemandClass.ReCfy = text;

            if (localName.equalsIgnoreCase("BeNfy"))
                objDemandClass.BeNfy = text;

            if (localName.equalsIgnoreCase("expen"))
                objDemandClass.expen = text;


            // Fault, Error and "Incorrect Data." handling is the same as in the detail handler.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }

            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    // GetAbstractOfReceiptsDetails class start
    public class GetAbstractOfReceiptsDetails extends DefaultHandler {
        /**
         * Parses like GetAbstractOfReceipts but does not read MajorHeadCode. It also clears and
         * fills MainActivity.vectorGetAbstractOfReceipts.
         */
        private String text;
        private UtilityClass.GetAbstractOfReceipts objDemandClass;

        public GetAbstractOfReceiptsDetails() {
            if (MainActivity.vectorGetAbstractOfReceipts == null) {
                MainActivity.vectorGetAbstractOfReceipts = new Vector<>();
            } else {
                MainActivity.vectorGetAbstractOfReceipts.clear();
            }
        }

        /**
         * Set back to null at each row end.
         */
        String majorHead = null;

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetAbstractOfReceipts();
            }

        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorGetAbstractOfReceipts.add(objDemandClass);
                objDemandClass = null;
                majorHead=null;
            }
            if (localName.equalsIgnoreCase("CategoryId"))
                objDemandClass.CategoryId = text;



            if (localName.equalsIgnoreCase("CategoryName"))
                objDemandClass.CategoryName = text;

            if (localName.equalsIgnoreCase("CategoryNameEnglish"))
                objDemandClass.CategoryNameEnglish = text;

            if (localName.equalsIgnoreCase("TypeId"))
                objDemandClass.TypeId = text;

            if (localName.equalsIgnoreCase("TypeName"))
                objDemandClass.TypeName = text;

            if (localName.equalsIgnoreCase("TypeNameEnglish"))
                objDemandClass.TypeNameEnglish = text;

            if (localName.equalsIgnoreCase("ActualsCFy"))
                objDemandClass.ActualsCFy = text;

            if (localName.equalsIgnoreCase("BeCfy"))
                objDemandClass.BeCfy = text;

            if (localName.equalsIgnoreCase("ReCfy"))
                objDemandClass.ReCfy = text;

            if (localName.equalsIgnoreCase("BeNfy"))
                objDemandClass.BeNfy = text;

            if (localName.equalsIgnoreCase("expen"))
                objDemandClass.expen = text;


            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }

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
     * Runs createMappingPdf off the UI thread, between showing and dismissing Common's progress
     * dialog.
     */
    private class FileTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            // Shows the dialog unless one is already visible.
            if (Common.prgDailog != null) {
                if (!Common.prgDailog.isShowing()) {
                    common.showDialog(cont_output, false);
                }
            } else {
                common.showDialog(cont_output, false);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // Any exception from the PDF build becomes "false", the same result as an unsuccessful
            // build.
            try {
                if(createMappingPdf() == true) {

                    return "true";
                }
            } catch (Exception e) {
            }
            return "false";
        }

        @Override
        protected void onPostExecute(String result) {

            // The dialog is dismissed whatever the result. A "false" result shows an error.
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }
            if ("false".equals(result))
                Common.showDialogActivity(ThreeLevelExpandableListView.this, cont_output, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.wrong_error), "");


        }
    }
}
