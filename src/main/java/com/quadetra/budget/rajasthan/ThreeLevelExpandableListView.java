package com.quadetra.budget.rajasthan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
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
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ThreeLevelExpandableListView extends AppCompatActivity
		implements View.OnClickListener, BudgetInterface {

	// Declared Variable
	private Context cont_output;
	public MaterialBetterSpinner FinYearSpinnerCustom;
	private boolean isCharSequence = false;
	private Common common;
	private TextView disclaimer_name , user_info , user_dept , admin_dept ,love_music, target, realization, admin_dept1, allocation, expenditure, percentage, target_percentage, fy_text;
	private TextView plz_text_two;
	public static RadioButton radioThousands , radioLakhs , radioCrore; // Radio button
	private static short apiCallingIndex;
	private FloatingActionButton lang_hindi, be_button, re_button;
	public static boolean isBeButton;
	private MenuItem hindi, eng;
	private FrameLayout rootLayout;
	private static UtilityClass objUtility;
	private Bundle savedInstanceState;
	private ArrayList<String> yearArrayList;
	private static BudgetWebServices budgetWebServices;
	private String type;
	private String BudgetHead;
	private String HeadName;
	private SearchView searchView;
	private boolean first, second, third, fourth, fifth;
	private List<String> listDataGroup;
	int numOfMonths = 0;
	private int[] colors = {Color.parseColor("#8FF2F2F2"), Color.parseColor("#8FF2F2F2")};

	public static int spin_dept_code_pos , spin_belongs_to_pos;
	private static String FinYearData;
	public String typeId, categoryId;
	private boolean isHindi;
	private String response_message;
	public static final int FIRST_LEVEL_COUNT = 2; // Set desired amount of items here!

	SecondLevelExpandableListView secondLevelELV;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.three_level_activity);
		this.savedInstanceState = savedInstanceState;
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
		type = getIntent().getExtras().getString("type");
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
		// Months elapsed in the financial year, counting April as 1. For example, July (7) gives 4
		// and February (2) gives 11.
		int mon = Integer.parseInt(monthnumber);

		// Months after March belong to the current financial year; January to March are its last
		// three months.
		if (mon > 3)
			numOfMonths = mon - 3;
		else
			numOfMonths = mon + 9;

		ViewCompat.setNestedScrollingEnabled(expandableListView, true);

		Common.initAnimation(ThreeLevelExpandableListView.this);
		// Lets every operation run on the main thread without StrictMode flagging it.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		rootLayout = (FrameLayout) findViewById(R.id.root_layout);
		// Plays the reveal animation on the first creation; it runs again after each successful
		// reload in ApiResponse.
		common.circularRevealActivity(savedInstanceState, rootLayout);

		// Restores the saved language, defaulting to English, and replaces the shared resources so
		// every later getString uses that locale.
		String languagePref = IfmsSplashActivity.preferences.getString(("Locale.Helper.Selected.Language"), "en");
		Context context = LocaleHelper.setLocale(ThreeLevelExpandableListView.this, languagePref, false);
		IfmsSplashActivity.resources = context.getResources();
		IfmsSplashActivity.contextLocale = context;

		// Only one of the two language buttons is visible at a time; it offers the language not
		// currently in use.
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
		// Registered before getFinancialYearSpinnerData sets the initial year; the isCharSequence
		// check stops that first fill from sending a request.
		FinYearSpinnerCustom.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Records whether the spinner held text before this change. The first setText from
				// getFinancialYearSpinnerData replaces empty text, so the watcher ignores it and
				// does not read FinYearData while it is still null.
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
				// Skips the change that fills an empty spinner; only a switch from one year to
				// another triggers a request.
				if (isCharSequence) {
					// Reload only when the four-character year prefix actually changes, so
					// reselecting the same year makes no request. The text must be at least four
					// characters long, or substring throws.
					if (!FinYearData.equalsIgnoreCase(FinYearSpinnerCustom.getText().toString().trim().substring(0, 4))) {

						FinYearData = FinYearSpinnerCustom.getText().toString().trim().substring(0, 4);
						// Index 0 makes ApiResponse parse with GetAbstractOfReceipts and refresh
						// this screen rather than open the details screen.
						apiCallingIndex = 0;
						int FinYear = Integer.parseInt(FinYearData);
						budgetWebServices.GetAbstractOfReceiptsThree(cont_output, ThreeLevelExpandableListView.this, FinYear + "", "S");

					}
				}
			}
		});
		getFinancialYearSpinnerData();
		// Crore is the starting unit label; changeLanguage replaces it to match whichever unit
		// radio button is checked.
		plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.crore));
		// Must run before changeLanguage, which reads the list and rebuilds the adapter.
		initObjects();
		changeLanguage();
		initListeners();

	}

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

	private void getFinancialYearSpinnerData() {
		//To show available budget years into the Spinner box
		if (IfmsSplashActivity.vectorBudgetYearInfo != null
				&& IfmsSplashActivity.vectorBudgetYearInfo.size() > 0) {
			for (int j = 0; j < IfmsSplashActivity.vectorBudgetYearInfo.size(); j++) {
				// Each spinner entry is the seven characters from index 5 of finFromYear.
				// Elsewhere only the first four characters are used, as the year passed to the web
				// service.
				yearArrayList.add(IfmsSplashActivity.vectorBudgetYearInfo.get(j).finFromYear.substring(5, 12));
			}
			// The first budget year is preselected, and FinYearData is set from it below. If
			// vectorBudgetYearInfo is null or empty, FinYearData is never assigned here.
			FinYearSpinnerCustom.setText(
					yearArrayList.get(0).toString());
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(ThreeLevelExpandableListView.this,
					R.layout.drop_down_item, yearArrayList);
			FinYearSpinnerCustom.setAdapter(adapter);
			FinYearData = FinYearSpinnerCustom.getText().toString();
			FinYearData = FinYearData.trim().substring(0, 4);
		}

	}

	private List<String> listHeaderData;
	private List<String> listHeaderData1;
	private HashMap<String, List<String>> listDataChild;
	private HashMap<String, List<String>> listDataChild1;
	private ExpandableListView expandableListView;

	private void initObjects() {
		listHeaderData = new ArrayList<String>();
		listHeaderData1 = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();
		listDataChild1 = new HashMap<String, List<String>>();


		ParentLevel mAdapter = new ParentLevel(ThreeLevelExpandableListView.this, ThreeLevelExpandableListView.this, listHeaderData, listHeaderData, listDataChild, listDataChild1);
		expandableListView.setAdapter(mAdapter);
	}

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
				// The scroll range is read once, on the first offset callback, and then cached.
				if (scrollRange == -1) {
					scrollRange = appBarLayout.getTotalScrollRange();
				}
				// The sum is zero only when the app bar is fully collapsed, so the title shows
				// only in that state.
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

	private void setStatusBarTranslucent(boolean makeTranslucent) {

		if (makeTranslucent) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	// Toggle between the BE and RE buttons.
	void changeData() {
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

	void changeLanguage() {
		if (this.type.equalsIgnoreCase("state")) {
			admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.revenue_details_state));
		} else {
			admin_dept.setText(IfmsSplashActivity.resources.getString(R.string.revenue_details));
		}
		love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
		admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
		fy_text.setText(IfmsSplashActivity.resources.getString(R.string.fin_year));
		// The unit label follows the checked radio button. If none is checked, the label keeps its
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

		if (isHindi) {
			ThreeLevelExpandableListView.this.findViewById(R.id.lang_hindi).setVisibility(View.GONE);
			ThreeLevelExpandableListView.this.findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);


		} else {
			ThreeLevelExpandableListView.this.findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
			ThreeLevelExpandableListView.this.findViewById(R.id.lang_eng).setVisibility(View.GONE);
		}

		// Rebuilds the adapter so the group and child rows are drawn again with the new locale's
		// strings.
		initObjects();
		initListData();

		expandableListView.deferNotifyDataSetChanged();
		common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
	}

	private void setValueOfficeMasterArrayList() {
		FileTask task = new FileTask();
		task.execute();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismisses the shared progress dialog so it is not left attached to a window that is
		// being destroyed.
		if (Common.prgDailog != null) {
			Common.prgDailog.dismiss();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
			// Switches to Hindi, swaps the shared resources, and relabels the whole screen. The
			// two menu items are then swapped so only the other language is offered.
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
			case android.R.id.home:
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_hide_search, menu);
		hindi = menu.findItem(R.id.hindi);
		eng = menu.findItem(R.id.eng);

		// The menu is inflated after onCreate, so its visibility is set here from isHindi rather
		// than in changeLanguage.
		if (isHindi) {
			hindi.setVisible(false);
			eng.setVisible(true);
		} else {
			hindi.setVisible(true);
			eng.setVisible(false);
		}
		return true;

	}

	@Override
	public void ApiResponse(String response) {

		// A null or blank response is reported as a server error, and no parsing is attempted.
		if (response != null && response.trim().length() > 0) {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp;

			try {

				// Cleared before each parse. A non-empty value afterwards means the response
				// carried a message, and that message is shown instead of data.
				response_message = "";

				sp = spf.newSAXParser();
				// apiCallingIndex selects the handler: 0 is the receipts abstract and 1 is the
				// major-head data. Any other value parses nothing, and the screen is left
				// unchanged.
				if (apiCallingIndex == 0) {
					sp.parse(new InputSource(new StringReader(response)),
							new GetAbstractOfReceipts());

				} else if (apiCallingIndex == 1) {
					sp.parse(new InputSource(new StringReader(response)),
							new GetAbstractOfReceiptsMajorHead());

				}

				// Every exit path dismisses the progress dialog before showing content, opening a
				// screen or showing a message.
				if (response_message.trim().length() == 0) {
					if (apiCallingIndex == 0) {
						if (Common.prgDailog != null
								&& Common.prgDailog.isShowing()) {
							Common.prgDailog.dismiss();

						}
						common.circularRevealActivity(savedInstanceState, rootLayout);
						initObjects();
						initListData();
						expandableListView.deferNotifyDataSetChanged();

					} else if (apiCallingIndex == 1) {
						if (Common.prgDailog != null
								&& Common.prgDailog.isShowing()) {
							Common.prgDailog.dismiss();

						}

						// Index 1 opens the details screen with the selected year text and the
						// categoryId and typeId fields.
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
			} catch (IOException err) {
				if (Common.prgDailog != null
						&& Common.prgDailog.isShowing()) {
					Common.prgDailog.dismiss();

				}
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

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// An AT_MOST spec with a very large limit lets the nested list measure all of its rows.
		// Without it, the parent row would clip the list to a single row's height.
		int newHeightSpec = MeasureSpec.makeMeasureSpec(
				999999,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, newHeightSpec);
	}



}


}
