/*
 * Shows the budget schemes for a chosen financial year with their allocation and expenditure, and
 * lets the user switch between the BE and RE columns, between thousands, lakhs and crore, and
 * between Hindi and English. Choosing a year sends a web-service request. Its XML reply arrives in
 * ApiResponse, where a SAX parser fills MainActivity.vectorForAllClasses. The list adapter copies
 * that vector into MainActivity.vectorFilterData, which the search box narrows and which the rows
 * read from. Tapping a row sends a second request, whose reply is parsed into
 * MainActivity.vectorBudgetDetailsByDiff before ObjectHeadStateAtAGlance opens, and the static
 * apiCallingIndex tells ApiResponse which of the two replies it is handling.
 */
package com.quadetra.budget.rajasthan;

import android.annotation.SuppressLint;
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
import android.text.Editable;
import android.text.TextWatcher;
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

/**
 * Implements BudgetInterface so that BudgetWebServices can hand every request's reply back through
 * ApiResponse, and uses a single onClick for all of its buttons and radio buttons.
 */
public class GetSchemeDetail extends AppCompatActivity implements View.OnClickListener, BudgetInterface {

	private FrameLayout rootLayout;
	private Bundle savedInstanceState;
	/**
	 * False means the BE column is shown and true means the RE column. It is static and public,
	 * and the adapter rows, the PDF and changeLanguage all read it to pick between the be and re
	 * fields.
	 */
	public static boolean isBeButton;
	public LinearLayout shareLin;
	private Image bgImage;
	private PdfPCell cell;
	private TextView s_no, name, allocation, expenditure, love_music, admin_dept1, disclaimer_name, user_info, user_dept;
	private FloatingActionButton lang_hindi, lang_eng, fab, re_button, be_button;
	private MenuItem eng;
	private MenuItem hindi;
	private TextView obj_head;
	private TextView plz_text;
	private SearchView searchView;
	public CoordinatorLayout relProgressBar;
	public PopupWindow mPopupWindow;
	private TextView percentage;
	private ListView listView;
	/**
	 * Static so that the inner list adapter can check which unit is selected on every getView
	 * call; that choice decides how the amounts are scaled.
	 */
	public static RadioButton radioThousands, radioLakhs, radioCrore;
	private RadioGroup radioGroup;
	private BottomNavigationView bottomNavigationView;
	private ArrayAdapter<String> yearListArrayAdapter;
	private ArrayList<String> yearArrayList;
	public MaterialBetterSpinner FinYearSpinnerCustom;
	private TextView fy_text;
	private RelativeLayout relLayout;
	private boolean isHindi;
	private File file;
	private ListViewAdapterGlance adapter;

	private SAXParserFactory factory = null;
	private SAXParser saxParser = null;
	/**
	 * Emptied before each parse and set by the parsers on an Error or fault element. Left empty,
	 * the reply counts as a success.
	 */
	private String response_message;
	/**
	 * Set to 1, 2 or 3 from the tapped row's code and passed on as the "recordId" extra to the
	 * next screen.
	 */
	private int recordId;
	private static UtilityClass objUtility;
	/**
	 * Holds the first four characters of the chosen financial-year text. Year changes and row taps
	 * both send it to the web service.
	 */
	private String FinYearData = null;
	double obj_head_total_amount,obj_head_total_exp;
	private static BudgetWebServices budgetWebServices;

	public static int last_clicked_pos;

	/**
	 * 0 means the reply holds the scheme list sent after a year change, and 1 means the reply
	 * holds one scheme's details sent after a row tap. ApiResponse chooses its parser from this
	 * value, so it must be set before each request goes out.
	 */
	private static short apiCallingIndex;

	private Context cont_obj_head;
	Common common;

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
		objUtility = new UtilityClass();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		FinYearSpinnerCustom = findViewById(R.id.s_finyear);
		relLayout = findViewById(R.id.relLayout);
		fy_text = findViewById(R.id.fy_text);
		fab = findViewById(R.id.fab);
		be_button = findViewById(R.id.be_button);
		re_button = findViewById(R.id.re_button);
		lang_hindi = (FloatingActionButton) findViewById(R.id.lang_hindi);
		lang_eng = findViewById(R.id.lang_eng);
		listView = findViewById(R.id.list_view);
		obj_head = findViewById(R.id.header_heading);
		plz_text = findViewById(R.id.header_sub_heading);
		percentage = findViewById(R.id.percentage);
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
		Common.initAnimation(GetSchemeDetail.this);
		budgetWebServices = new BudgetWebServices();
		common = new Common();

		// Turns off StrictMode's checks for this thread, so disk or network work done on the UI
		// thread is not flagged.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);

		rootLayout = (FrameLayout) findViewById(R.id.root_layout);
		rootLayout.setVisibility(View.VISIBLE);
		common.circularRevealActivity(savedInstanceState, rootLayout);

		// The adapter has to exist before changeLanguage runs below, because changeLanguage calls
		// adapter.notifyDataSetChanged.
		callAdapter();

		// The saved language defaults to "en". Only "hi" switches to Hindi, and it decides which
		// language button is shown and which name field the rows use.
		String languageToLoad = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
		IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(GetSchemeDetail.this, languageToLoad, false);
		IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();

		if (languageToLoad.equalsIgnoreCase("hi")) {
			findViewById(R.id.lang_hindi).setVisibility(View.GONE);
			findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
			isHindi = true;
		} else {
			findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
			findViewById(R.id.lang_eng).setVisibility(View.GONE);
			isHindi = false;
		}

		// changeLanguage, called a few lines later, overwrites both of these texts with the
		// schemes label.
		headingChange();
		ViewTreeObserver vto = bottomNavigationView.getViewTreeObserver();
		if (vto.isAlive()) {
			// This sets the bottom margin after the first layout pass. New layout params lay the
			// screen out again, which would call this listener again without end: it is set once.
			ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					// Keep the list clear of the bottom navigation bar
					int height = bottomNavigationView.getHeight();
					// The bottom margin equals the measured height of the navigation bar, so the
					// last row of the list is not hidden behind it.
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
					params.setMargins(0, 0, 0, height);
					listView.setLayoutParams(params);
					bottomNavigationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			};
			vto.addOnGlobalLayoutListener(onGlobalLayoutListener);
		}

		common.DisclaimerHeight(listView, bottomNavigationView);

		changeLanguage();
		yearArrayList = new ArrayList<>();
		// Runs before the TextWatcher below is attached, so putting the first year into the
		// spinner here does not send a request by itself.
		getFinancialYearSpinnerData();
		FinYearSpinnerCustom.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				FinYearData = FinYearSpinnerCustom.getText().toString();
				// Keeps only the first four characters of the chosen text. A shorter text makes
				// substring throw, and non-digits make parseInt throw.
				FinYearData = FinYearData.trim().substring(0, 4);

				int FY = Integer.parseInt(FinYearData);

				// Marks the coming reply as a scheme-list load, so ApiResponse parses it with
				// GetSchemeParser.
				apiCallingIndex = 0;
				budgetWebServices.GetSchemeDetailClass(cont_obj_head, GetSchemeDetail.this, FinYearData, "1", "1");
			}
		});
	}

	/**
	 * Builds a new adapter whose constructor copies the full list into vectorFilterData. Any
	 * search filter in effect is therefore dropped, and the list shows every parsed scheme again.
	 */
	void callAdapter() {
		adapter = new ListViewAdapterGlance(GetSchemeDetail.this, cont_obj_head);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	private void getFinancialYearSpinnerData() {
		// Does nothing when the shared year vector is null or empty. Otherwise the first entry
		// becomes the selected year and FinYearData gets its first four characters.
		if (IfmsSplashActivity.vectorBudgetYearInfo != null && IfmsSplashActivity.vectorBudgetYearInfo.size() > 0) {
			for (int i = 0; i < IfmsSplashActivity.vectorBudgetYearInfo.size(); i++) {
				yearArrayList.add(IfmsSplashActivity.vectorBudgetYearInfo.get(i).finFromYear.substring(5, 12));
			}
			FinYearSpinnerCustom.setText(yearArrayList.get(0).toString());

			yearListArrayAdapter = new ArrayAdapter<>(this, R.layout.drop_down_item, yearArrayList);
			FinYearSpinnerCustom.setAdapter(yearListArrayAdapter);
			FinYearData = FinYearSpinnerCustom.getText().toString();
			FinYearData = FinYearData.trim().substring(0, 4);
		}
	}

	public void initCollapsingToolbar() {
		final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
		collapsingToolbar.setTitle(" ");
		AppBarLayout appBarLayout = findViewById(R.id.appbar);
		appBarLayout.setExpanded(true);

		// hiding & showing the title when toolbar expanded & collapsed
		appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			boolean isShow = false;
			int scrollRange = -1;

			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// Reads the scroll range once, on the first offset event, when the app bar has
				// been laid out, and keeps it after that.
				if (scrollRange == -1) {
					scrollRange = appBarLayout.getTotalScrollRange();
				}
				// verticalOffset runs from 0 when the bar is fully expanded down to minus the
				// scroll range when it is fully collapsed. With a range of 300, an offset of -300
				// gives a sum of 0, so the title appears.
				if (scrollRange + verticalOffset == 0) {
					collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.schemes));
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

	void headingChange() {
		obj_head.setText(IfmsSplashActivity.resources.getString(R.string.demand));
		name.setText(IfmsSplashActivity.resources.getString(R.string.demand_name));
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
		// Handles every view this activity registered as a listener in onCreate, and dispatches on
		// the id of the clicked view.
		switch (v.getId()) {
			case R.id.fab:
				// Fonts are registered before the PDF task starts, because the PDF looks up its
				// Hindi font by name.
				Common.registerFont(cont_obj_head);
				setValueInAdminArrayList();
				break;
			case R.id.lang_hindi:
				isHindi = true;
				IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
				IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
				changeLanguage();
				// searchView, hindi and eng are assigned in onCreateOptionsMenu, so this branch
				// needs the options menu to have been created already.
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
			case R.id.disclaimer_name:
				// Sets the shared document name before Common.getFileFromSDCard runs, since that
				// helper is called with only a context.
				LoginActivity.BGT_DOC = "Disclaimer.pdf";
				Common.getFileFromSDCard(cont_obj_head);
				break;
			case R.id.radioThousands:
			case R.id.radioLakhs:
			case R.id.radioCrore:
				// The three radio buttons share one group, so only the checked one sets the unit
				// label. All three labels are then re-read from the current resources.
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
				// Setting the adapter again makes every row redraw, and getView scales the amounts
				// for the newly checked unit.
				listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
				break;
			case R.id.be_button:
			case R.id.re_button:
				// changeData flips between BE and RE, and the new adapter shows the whole list
				// again. The reveal animation then replays over the refreshed screen.
				changeData();
				callAdapter();
				common.circularRevealActivity(savedInstanceState, rootLayout);
				break;
			default:
				break;
		}
	}

	/**
	 * Each call flips isBeButton, shows the button for the other column and relabels the
	 * allocation header. Calling it twice brings back the state it started from.
	 */
	void changeData() {
		if (isBeButton) {
			findViewById(R.id.be_button).setVisibility(View.GONE);
			findViewById(R.id.re_button).setVisibility(View.VISIBLE);
			isBeButton = false;
			be_button.setFocusable(false);
			re_button.setFocusable(true);
			allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
			expenditure.setText(IfmsSplashActivity.resources.getString(R.string.exp));
		} else {
			findViewById(R.id.re_button).setVisibility(View.GONE);
			findViewById(R.id.be_button).setVisibility(View.VISIBLE);
			isBeButton = true;
			re_button.setFocusable(false);
			be_button.setFocusable(true);
			allocation.setText(IfmsSplashActivity.resources.getString(R.string.re));
			expenditure.setText(IfmsSplashActivity.resources.getString(R.string.exp));
		}
	}

	private void setValueInAdminArrayList() {
		// Starts the PDF export on a background task. It is also called again when permission
		// request 1 is granted.
		new FileTask().execute();
	}

	/**
	 * Builds the PDF off the UI thread. It reports the outcome as the string "true" or "false" and
	 * shows an error dialog when the result is "false".
	 */
	private class FileTask extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			// Shows the shared progress dialog only if it is missing or hidden, so a dialog
			// already on screen is not opened a second time.
			if (Common.prgDailog != null) {
				if (!Common.prgDailog.isShowing()) {
					Common.showDialog(cont_obj_head, false);
				}
			} else {
				Common.showDialog(cont_obj_head, false);
			}
		}

		//The code to be executed in a background thread.
		@Override
		protected String doInBackground(String... params) {
			try {
				// Turns the boolean from createObjectHeadPdf into a string, and any exception
				// becomes "false".
				if (createObjectHeadPdf())
					return "true";
				else
					return "false";
			} catch (Exception e) {
				return "false";
			}
		}

		//after executing the code in the thread
		@Override
		protected void onPostExecute(String result) {
			//close the progress dialog
			if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
				Common.prgDailog.dismiss();
			}
			// A "true" result shows no message from this code; only "false" shows the wrong_error
			// dialog.
			if ("false".equals(result)) {
				Common.showDialogActivity(GetSchemeDetail.this, cont_obj_head, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.wrong_error), "");
			}
		}

	}

	@Override
	public void finish() {
		super.finish();
		// Runs the slide animations in the opposite direction to the ones used when the detail
		// screen is opened below.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismisses the shared static dialog so it is not left showing after this activity is
		// gone.
		if (Common.prgDailog != null)
			Common.prgDailog.dismiss();
	}

	@Override
	public void ApiResponse(String result) {
		// A null reply, or one that is only whitespace, skips parsing and shows the server_error
		// dialog.
		if (result != null && result.trim().length() > 0) {
			factory = SAXParserFactory.newInstance();
			// Branch 0 handles the scheme list sent after a year change, and branch 1 handles a
			// tapped row's details. Any other value does nothing.
			if (apiCallingIndex == 0) {

				try {
					response_message = "";
					saxParser = factory.newSAXParser();
					// The two totals are set back to zero before each list parse.
					obj_head_total_amount = 0;
					obj_head_total_exp = 0;
					// GetSchemeParser clears MainActivity.vectorForAllClasses in its constructor
					// and then adds one entry for each TableRow element, so the old list is
					// replaced rather than added to.
					saxParser.parse(new InputSource(new StringReader(result)), new GetSchemeParser());
					// An empty response_message means no Error, fault or "Incorrect Data." text
					// was seen during the parse.
					if (response_message.trim().length() == 0) {
						if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
							Common.prgDailog.dismiss();
						}
						// A successful load refreshes the BE/RE views through changeData; the
						// state is inverted first so the column shown stays the same.
						isBeButton = !isBeButton;
						changeData();
						callAdapter();
						common.circularRevealActivity(savedInstanceState, rootLayout);
					} else {
						if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
							Common.prgDailog.dismiss();
						}
						// Shows the text the server put in its Error element, or the server_error
						// string when a fault was seen.
						Common.showDialogActivity(GetSchemeDetail.this, cont_obj_head, IfmsSplashActivity.resources.getString(R.string.ok), "", response_message, "");
					}
				} catch (ParserConfigurationException e) {
					if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
						Common.prgDailog.dismiss();
					}
					Common.showDialogActivity(GetSchemeDetail.this, cont_obj_head, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
				} catch (SAXException e) {
					if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
						Common.prgDailog.dismiss();
					}
					Common.showDialogActivity(GetSchemeDetail.this, cont_obj_head, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
				} catch (IOException e) {
					if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
						Common.prgDailog.dismiss();
					}
					Common.showDialogActivity(GetSchemeDetail.this, cont_obj_head, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
				}
			} else if (apiCallingIndex == 1) {
				try {
					response_message = "";
					saxParser = factory.newSAXParser();
					saxParser.parse(new InputSource(new StringReader(result)), new GetBudgetDetailsParser());
					if (response_message.trim().length() == 0) {
						if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
							Common.prgDailog.dismiss();
						}

						// Opens the detail screen with the row's recordId, and always with
						// isBeButton set to true, whichever column this screen shows.
						Intent objIntent = new Intent(this, ObjectHeadStateAtAGlance.class);
						objIntent.putExtra("which_class_called", "SchemeDetail");
						objIntent.putExtra("isBeButton", true);
						objIntent.putExtra("recordId", recordId);
						startActivity(objIntent);
						overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

					} else {
						if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
							Common.prgDailog.dismiss();
						}
						Common.showDialogActivity(GetSchemeDetail.this, GetSchemeDetail.this, getString(R.string.ok), "", response_message, "");
					}
				} catch (ParserConfigurationException e) {
					// In this branch a parse failure only dismisses the dialog; unlike branch 0,
					// no message is shown.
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
			}
		} else {
			if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
				Common.prgDailog.dismiss();
			}
			// Also dismisses the dialog before showing server_error.
			Common.showDialogActivity(GetSchemeDetail.this, cont_obj_head, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
		}
	}

	/**
	 * Fills the shared scheme list from the list reply. Each TableRow becomes one
	 * GetAllClassesData entry, and each child element's text goes into a field chosen by the
	 * element's name.
	 */
	public class GetSchemeParser extends DefaultHandler {

		private String text;
		private UtilityClass.GetAllClassesData objSchemesClass;

		public GetSchemeParser() {
			// Makes sure the shared vector exists and is empty before parsing, so every reply
			// starts a new list.
			if (MainActivity.vectorForAllClasses == null) {
				MainActivity.vectorForAllClasses = new Vector<UtilityClass.GetAllClassesData>();
			} else {
				MainActivity.vectorForAllClasses.clear();
			}
		}

		public void startDocument() throws SAXException {
			super.startDocument();
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			super.startElement(uri, localName, qName, attributes);
			// Resets the text buffer at every opening tag, so each closing tag sees only the text
			// gathered since then.
			text = "";
			if (localName.equalsIgnoreCase("TableRow")) {
				// Starts a new record for each TableRow. The field elements after it write into
				// this record until the TableRow closes.
				objSchemesClass = objUtility.new GetAllClassesData();
			}
		}

		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException {
			super.endElement(uri, localName, qName);

			// Adds the finished record to the list and drops the reference. A field element
			// outside a TableRow would then write to null.
			if (localName.equalsIgnoreCase("TableRow")) {
				MainActivity.vectorForAllClasses.add(objSchemesClass);
				objSchemesClass = null;
			}

			if (localName.equalsIgnoreCase("Schemecode")) {
				objSchemesClass.planSchemeCode = text;
			}

			// The RecordId value is kept in coCode, and row taps later use it to choose which
			// detail request to send.
			if (localName.equalsIgnoreCase("RecordId")) {
				objSchemesClass.coCode = text;
			}

			if (localName.equalsIgnoreCase("SchemeNameHindi")) {
				objSchemesClass.schemeNameHindi = text;
			}

			if (localName.equalsIgnoreCase("SchemeNameEng")) {
				objSchemesClass.schemeName = text;
			}

			if (localName.equalsIgnoreCase("BE")) {
				objSchemesClass.be = text;
			}

			if (localName.equalsIgnoreCase("RE")) {
				objSchemesClass.re = text;
			}

			if (localName.equalsIgnoreCase("Expd")) {
				objSchemesClass.expd = text;
			}

			// Any Error element makes the parse count as failed, and its text becomes the message
			// shown to the user.
			if (localName.equalsIgnoreCase("Error")) {
				response_message = text;
			}

			if (localName.equalsIgnoreCase("faultstring")) {
				response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
			}

			// This check runs for every closing element, so "Incorrect Data." inside any tag marks
			// the reply as failed.
			if (text.equalsIgnoreCase("Incorrect Data.")) {
				response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
			}
		}

		public void characters(char[] ch, int start, int length) throws SAXException {
			// SAX may deliver an element's text in several pieces, so each piece is appended to
			// the text gathered since the last opening tag.
			text = text + new String(ch, start, length);
		}
	}

	/**
	 * Parses a tapped row's detail reply into the shared vectorBudgetDetailsByDiff in the same way
	 * as GetSchemeParser, but it maps the fields to differently named members.
	 */
	public class GetBudgetDetailsParser extends DefaultHandler {
		private String text;
		private UtilityClass.GetBudgetDetailsByDiff objDemandClass;

		public GetBudgetDetailsParser() {
			if (MainActivity.vectorBudgetDetailsByDiff == null) {

				MainActivity.vectorBudgetDetailsByDiff = new Vector<>();
			} else {
				MainActivity.vectorBudgetDetailsByDiff.clear();
			}
		}

		public void startDocument() throws SAXException {
			super.startDocument();
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			super.startElement(uri, localName, qName, attributes);
			text = "";
			if (localName.equalsIgnoreCase("TableRow")) {
				objDemandClass = objUtility.new GetBudgetDetailsByDiff();
			}
		}

		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException {
			super.endElement(uri, localName, qName);

			if (localName.equalsIgnoreCase("TableRow")) {
				MainActivity.vectorBudgetDetailsByDiff.add(objDemandClass);
				objDemandClass = null;
			}

			// Here the scheme names go into the object-head name fields and Schemecode goes into
			// majorHeadCode, which are the names GetBudgetDetailsByDiff uses.
			if (localName.equalsIgnoreCase("SchemeNameEng")) {
				objDemandClass.objectHeadNameEnglish = text;
			}

			if (localName.equalsIgnoreCase("SchemeNameHindi")) {
				objDemandClass.objectHeadNameHindi = text;
			}

			if (localName.equalsIgnoreCase("Schemecode")) {
				objDemandClass.majorHeadCode = text;
			}

			if (localName.equalsIgnoreCase("Expd")) {
				objDemandClass.expd = text;
			}

			if (localName.equalsIgnoreCase("BE")) {
				objDemandClass.be = text;
			}

			// The RE value is stored in amount rather than in a field called re.
			if (localName.equalsIgnoreCase("RE")) {
				objDemandClass.amount = text;
			}

			if (localName.equalsIgnoreCase("Error")) {
				response_message = text;
			}

			if (localName.equalsIgnoreCase("faultstring")) {
				response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
			}

			if (text.equalsIgnoreCase("Incorrect Data.")) {
				response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
			}
		}

		public void characters(char[] ch, int start, int length) throws SAXException {
			text = text + new String(ch, start, length);
		}
	}

	/**
	 * Writes the current scheme list as a PDF table in the cache directory and then opens it
	 * through Common.getFileFromSDCard. It returns true only when every step succeeds; any
	 * exception gives false.
	 */
	public boolean createObjectHeadPdf() {
		// An A4 page with negative left and right margins, so the table can spread past the usual
		// page edge, a top margin of 50 and no bottom margin.
		Document document = new Document(PageSize.A4, -40, -40, 50, 0);

		try {
			LoginActivity.BGT_DOC = getString(R.string.schemes) + ".pdf";

			// The file name comes from the schemes string, so the name changes with the current
			// language. An existing file of the same name is overwritten.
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
			// The writer has to be attached before open(), and later adds to the document go into
			// the file stream.
			PdfWriter.getInstance(document, fOut);
			document.open();
			// A three-column table holding one empty cell. It is passed only to
			// Common.createHeader.
			PdfPTable table = new PdfPTable(3);
			table.setWidthPercentage(100);
			table.setWidths(new float[]{20, 150, 0});

			cell = new PdfPCell();
			cell.setBorder(Rectangle.NO_BORDER);
			Drawable d = getResources().getDrawable(R.mipmap.logo_icon);
			Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			byte[] bitmapData = stream.toByteArray();
			try {
				bgImage = Image.getInstance(bitmapData);
				bgImage.setAbsolutePosition(330f, 642f);
				table.addCell(cell);

				// The main table has four columns with relative widths 40, 120, 120 and 100, that
				// is serial number, name, allocation and expenditure.
				PdfPTable table1 = new PdfPTable(4);
				table1.setWidths(new float[]{40, 120, 120, 100});
				cell = new PdfPCell();
				cell.setColspan(4);
				// The first row spans all four columns and holds the header built from the list
				// title and the amount-in-thousands note. An empty full-width cell follows it as a
				// spacer row.
				cell.addElement(Common.createHeader(table, getString(R.string.list_of_schemes) + "\n" + getString(R.string.amount_thousands)));
				table1.addCell(cell);
				cell = new PdfPCell();
				cell.setColspan(4);
				table1.addCell(cell);
				cell = new PdfPCell();
				cell.setColspan(4);
				// Column headers: serial number, scheme label, the allocation column chosen by
				// isBeButton, and expenditure.
				table1.addCell(Common.BoldCell("S.No."));

				cell = Common.BoldCell(getString(R.string.schemes_code));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				table1.addCell(cell);

				// Like the on-screen list, true means RE figures and false means BE figures.
				if (isBeButton) {
					cell = Common.BoldCell("R.E.");
					cell.setHorizontalAlignment(Element.ALIGN_CENTER);
					table1.addCell(cell);
				} else {
					cell = Common.BoldCell("B.E.");
					cell.setHorizontalAlignment(Element.ALIGN_CENTER);
					table1.addCell(cell);
				}
				cell = Common.BoldCell("Expenditure");
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				table1.addCell(cell);

				cell = new PdfPCell();
				cell.setColspan(4);

				// Looked up by name with Identity-H encoding so that Hindi names can be drawn. It
				// is only used when isHindi is true.
				final Font font = FontFactory.getFont("my_nato_font", "Identity-H");
                int FZ;
				if (isBeButton) {
					// Each scheme adds four cells, one full table row. The serial number is i + 1,
					// so the first scheme is 1.
					for (int i = 0; i < MainActivity.vectorForAllClasses.size(); i++) {
						FZ = (i + 1);
						table1.addCell("" + FZ);
						if (!isHindi) {
							table1.addCell(MainActivity.vectorForAllClasses.get(i).schemeName);
						} else {
							table1.addCell(new Phrase(MainActivity.vectorForAllClasses.get(i).schemeNameHindi, font));
						}

						// Amounts are formatted with mFormat without any scaling, in line with the
						// thousands note in the header, whatever unit is selected on screen.
						Paragraph amountParagraph = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + MainActivity.vectorForAllClasses.get(i).re)), FontFactory.getFont("Courier")));
						amountParagraph.setAlignment(Element.ALIGN_CENTER);
						table1.setHorizontalAlignment(Element.ALIGN_CENTER);
						PdfPCell amountCell = new PdfPCell(amountParagraph);
						amountCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
						table1.addCell(amountCell);

						Paragraph expdParagraph = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + MainActivity.vectorForAllClasses.get(i).expd)), FontFactory.getFont("Courier")));
						expdParagraph.setAlignment(Element.ALIGN_CENTER);
						table1.setHorizontalAlignment(Element.ALIGN_CENTER);
						PdfPCell expdCell = new PdfPCell(expdParagraph);
						expdCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
						table1.addCell(expdCell);
					}
				} else {
					for (int j = 0; j < MainActivity.vectorForAllClasses.size(); j++) {
						FZ = (j + 1);
						table1.addCell("" + FZ);
						if (!isHindi) {
							table1.addCell(MainActivity.vectorForAllClasses.get(j).schemeName);
						} else {
							table1.addCell(new Phrase(MainActivity.vectorForAllClasses.get(j).schemeNameHindi, font));
						}

						Paragraph amountParagraph = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + MainActivity.vectorForAllClasses.get(j).be)), FontFactory.getFont("Courier")));
						amountParagraph.setAlignment(Element.ALIGN_CENTER);
						table1.setHorizontalAlignment(Element.ALIGN_CENTER);
						PdfPCell amountCell = new PdfPCell(amountParagraph);
						amountCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
						table1.addCell(amountCell);

						Paragraph expdParagraph = new Paragraph(new Phrase(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + MainActivity.vectorForAllClasses.get(j).expd)), FontFactory.getFont("Courier")));
						expdParagraph.setAlignment(Element.ALIGN_CENTER);
						table1.setHorizontalAlignment(Element.ALIGN_CENTER);
						PdfPCell expdCell = new PdfPCell(expdParagraph);
						expdCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
						table1.addCell(expdCell);
					}
				}
				// The footer goes in after the table, and only then is the document closed.
				document.add(table1);

				document.add(Common.createFooter());

				// The opening helper is called after the document is closed; closing it again
				// in finally is harmless.
				document.close();
				// Opens the finished file through the same shared helper as the disclaimer. The
				// document name was set to the schemes PDF at the start of this method.
				Common.getFileFromSDCard(cont_obj_head);
				return true;
			} catch (DocumentException de) {
				return false;
			} catch (IOException ioe) {
				return false;
			}

		} catch (Exception e) {
			// Errors outside the inner try, such as the bitmap cast or the file stream, also end
			// in false.
			return false;
		} finally {
			// Closes the document on every path. If close throws here, the result becomes false
			// even after a successful write.
			try {
				if (document != null) {
					document.close();
				}
			} catch (Exception e1) {
				return false;
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// The language items and the search view are kept in fields, because the language handlers
		// show or hide them and update the hint later.
		getMenuInflater().inflate(R.menu.mainn, menu);
		hindi = menu.findItem(R.id.hindi);
		eng = menu.findItem(R.id.eng);
		// Associate searchable configuration with the SearchView
		SearchManager searchManager =
				(SearchManager) getSystemService(Context.SEARCH_SERVICE);
		searchView =
				(SearchView) menu.findItem(R.id.menu_search).getActionView();

		// Colours the search field's text and hint to match the toolbar.
		EditText editText = (EditText) searchView.findViewById(R.id.search_src_text);
		editText.setTextColor(getResources().getColor(R.color.first_color));
		editText.setHintTextColor(getResources().getColor(R.color.first_color));
		searchView.setSearchableInfo(
				searchManager.getSearchableInfo(getComponentName()));
		searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
		// When search opens, the app bar collapses and the schemes title shows, so the results
		// have more room.
		searchView.setOnSearchClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar)).setTitle(IfmsSplashActivity.resources.getString(R.string.schemes));
				((AppBarLayout) findViewById(R.id.appbar)).setExpanded(false);
			}
		});
		SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {

			// Filters on every keystroke, so the list follows the text as it is typed.
			public boolean onQueryTextChange(String newText) {
				filterApp(newText);
				return true;
			}

			// Hides the keyboard on submit and filters once more. Returning false lets the
			// SearchView go on with its default handling.
			public boolean onQueryTextSubmit(String query) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				filterApp(query);
				return false;
			}
		};
		searchView.setOnQueryTextListener(queryTextListener);

		// Only the option for the language that is not in use is shown.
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
	 * Does nothing until the adapter exists.
	 */
	public void filterApp(String query) {
		if (adapter != null) {
			adapter.filter(query);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			// These menu branches repeat the language-button logic in onClick and switch the
			// shared locale and resources in the same way.
			case R.id.hindi:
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
			// The Up arrow finishes the activity, which also runs the reverse slide from finish.
			case android.R.id.home:
				finish();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Reloads every label from IfmsSplashActivity.resources, so it must run after those resources
	 * are switched to the new locale. The rows are then redrawn.
	 */
	void changeLanguage() {
		s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no_));
		fy_text.setText(IfmsSplashActivity.resources.getString(R.string.financial_year));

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
		relLayout.setVisibility(View.VISIBLE);
		obj_head.setText(IfmsSplashActivity.resources.getString(R.string.schemes));
		name.setText(IfmsSplashActivity.resources.getString(R.string.schemes));
		// The allocation header follows isBeButton, with RE for true and BE for false, the same
		// rule changeData uses.
		if (isBeButton) {
			allocation.setText(IfmsSplashActivity.resources.getString(R.string.re));
		} else {
			allocation.setText(IfmsSplashActivity.resources.getString(R.string.be));
		}
		expenditure.setText(IfmsSplashActivity.resources.getString(R.string.exp));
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
		// The rows are redrawn so that names switch between the Hindi and English fields, and the
		// footer texts are reloaded.
		adapter.notifyDataSetChanged();
		common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);

	}

	@Override
	public void onBackPressed() {
		// When the popup is showing, Back only closes it and restores the alpha of relProgressBar;
		// otherwise the activity closes as usual.
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			relProgressBar.setAlpha(1);
			mPopupWindow.dismiss();
		} else
			super.onBackPressed();
	}

	/**
	 * Shows MainActivity.vectorFilterData, the searchable copy of the scheme list, in a list. Each
	 * row's amounts follow the current column, unit and language.
	 */
	public class ListViewAdapterGlance extends BaseAdapter {

		LayoutInflater inflter;
		private Activity activity;
		Context context;

		public ListViewAdapterGlance(Activity a, Context context) {
			this.activity = a;
			this.context = context;
			inflter = (LayoutInflater.from(context));

			// Creating an adapter resets the shared filter vector to the full list. This is how
			// callAdapter clears an earlier search.
			if (MainActivity.vectorFilterData != null) {
				MainActivity.vectorFilterData.clear();
			} else {
				MainActivity.vectorFilterData = new Vector<>();
			}
			MainActivity.vectorFilterData.addAll(MainActivity.vectorForAllClasses);
		}

		@Override
		public int getCount() {
			// Counts rows in the filtered vector, and getView reads the same vector, so the count
			// and the row contents agree.
			return MainActivity.vectorFilterData.size();
		}

		@Override
		public Object getItem(int position) {
			return MainActivity.vectorFilterData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Two row colours used in turn for even and odd positions. The text colour is the same for
		 * both.
		 */
		private int[] colors = new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#B5F2F2F2")};
		private int[] colors_text = new int[]{Color.parseColor("#000000"), Color.parseColor("#000000")};

		@SuppressLint("InflateParams")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			// Recycled row views keep their ViewHolder in the tag, so the findViewById lookups run
			// only once for each inflated row.
			if (convertView == null) {
				convertView = inflter.inflate(R.layout.colmn_row_glance, null);
				holder = new ViewHolder();

				holder.s_no1 = convertView.findViewById(R.id.s_no1);
				holder.text_first = convertView.findViewById(R.id.text_first);
				holder.text_second = convertView.findViewById(R.id.text_second);
				holder.text_third = convertView.findViewById(R.id.text_third);
				holder.text_percentage = convertView.findViewById(R.id.text_percentage);
				holder.first_lin = convertView.findViewById(R.id.first_lin);

				// The percentage view is made visible once when the row is inflated, and it stays
				// visible when the row is reused.
				holder.text_percentage.setVisibility(View.VISIBLE);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Change the row color based on position
			int colorPos = position % colors.length;
			// For example position 3 gives 3 % 2 = 1, so the row takes the second colour and row 4
			// goes back to the first.
			convertView.setBackgroundColor(colors[colorPos]);
			holder.s_no1.setTextColor(colors_text[colorPos]);
			holder.text_first.setTextColor(colors_text[colorPos]);
			holder.text_second.setTextColor(colors_text[colorPos]);
			holder.text_third.setTextColor(colors_text[colorPos]);
			holder.text_percentage.setTextColor(colors_text[colorPos]);

			// A parse error in any amount ends the text updates for this row without an error, and
			// the serial number and click handler below are still set.
			try {
				if (isHindi) {
					// Rows are read from vectorFilterData by position, the same vector getCount
					// uses, so after a search the shown count and the row contents match.
					holder.text_first.setText(MainActivity.vectorFilterData.get(position).schemeNameHindi);
				} else {
					holder.text_first.setText(MainActivity.vectorFilterData.get(position).schemeName);
				}
				// Amounts come in thousands. The thousands option shows them as they are, with
				// mmFormat.
				if (radioThousands.isChecked()) {
					if (isBeButton) {
						holder.text_second.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorFilterData.get(position).re)));
					} else {
						holder.text_second.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorFilterData.get(position).be)));
					}
					holder.text_third.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorFilterData.get(position).expd)));
				} else if (radioLakhs.isChecked()) {
					if (isBeButton) {
						// Lakhs divide by 100, because a lakh is 100 thousand. For example 250000
						// thousand becomes 2500 lakh.
						holder.text_second.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + MainActivity.vectorFilterData.get(position).re) / 100));
					} else {
						holder.text_second.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + MainActivity.vectorFilterData.get(position).be) / 100));
					}
					holder.text_third.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + MainActivity.vectorFilterData.get(position).expd) / 100));
				} else if (radioCrore.isChecked()) {
					if (isBeButton) {
						// Crore divides by 10000, because a crore is 10000 thousand. For example
						// 250000 thousand becomes 25 crore.
						holder.text_second.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + MainActivity.vectorFilterData.get(position).re) / 10000));
					} else {
						holder.text_second.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + MainActivity.vectorFilterData.get(position).be) / 10000));
					}
					holder.text_third.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble("" + MainActivity.vectorFilterData.get(position).expd) / 10000));
				}
				// Expenditure as a share of BE: expd 50 and be 200 give 50 / 200 × 100 = 25, shown
				// as "(25%)". It always divides by be, whichever column is shown.
				holder.text_percentage.setText("(" + IfmsSplashActivity.mmFormat.format((Double.parseDouble("" + MainActivity.vectorFilterData.get(position).expd) / Double.parseDouble("" + MainActivity.vectorFilterData.get(position).be)) * 100) + "%" + ")");
			} catch (Exception e) {
			}
			// Serial numbers count from 1 within the filtered list, so they start again at 1 after
			// each search.
			holder.s_no1.setText((position + 1) + "." + "");

			// A new listener is set on each getView call. It captures this row's position, so a
			// recycled view acts on the row it now shows.
			holder.first_lin.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Codes 1, 2 and 3 each send the detail request with "2" and then "2", "3" or
					// "4" as the last argument, after marking the reply as index 1. A row with any
					// other code does nothing when tapped.
					if (MainActivity.vectorFilterData.get(position).coCode.equalsIgnoreCase("1")) {
						apiCallingIndex = 1;
						recordId = 1;
						budgetWebServices.GetSchemeDetailClass(context, GetSchemeDetail.this, FinYearData, "2", "2");
					} else if (MainActivity.vectorFilterData.get(position).coCode.equalsIgnoreCase("2")) {
						apiCallingIndex = 1;
						recordId = 2;
						budgetWebServices.GetSchemeDetailClass(context, GetSchemeDetail.this, FinYearData, "2", "3");
					} else if (MainActivity.vectorFilterData.get(position).coCode.equalsIgnoreCase("3")) {
						apiCallingIndex = 1;
						recordId = 3;
						budgetWebServices.GetSchemeDetailClass(context, GetSchemeDetail.this, FinYearData, "2", "4");
					}
				}
			});
			return convertView;
		}

		// Filters the list by the search text
		public void filter(String charText) {
			// Rebuilds vectorFilterData from the full list each time, so filters do not narrow
			// each other. An exception stops the rebuild part-way, and the list then keeps the
			// rows added so far.
			try {
				// Lower-cases the query with the device locale, the same way each field is
				// lower-cased below, so the match ignores case.
				charText = charText.toLowerCase(Locale.getDefault());
				if (MainActivity.vectorFilterData == null) {
					MainActivity.vectorFilterData = new Vector<>();
				} else {
					MainActivity.vectorFilterData.clear();
				}
				// An empty query brings back every scheme.
				if (charText.length() == 0) {
					MainActivity.vectorFilterData.addAll(MainActivity.vectorForAllClasses);
				} else {
					for (UtilityClass.GetAllClassesData wp : MainActivity.vectorForAllClasses) {
						if (isHindi) {
							// Rows with a null expd, be or re are never matched. Otherwise a row
							// matches when the query is found in the name for the current language
							// or in the expd, be or re text.
							if (wp.expd != null && wp.be != null && wp.re != null) {
								if (wp.expd.toLowerCase(Locale.getDefault()).contains(charText) || wp.expd.toLowerCase(Locale.getDefault()).contains(charText) || wp.schemeNameHindi.toLowerCase(Locale.getDefault()).contains(charText)
										|| wp.be.toLowerCase(Locale.getDefault()).contains(charText)
										|| wp.re.toLowerCase(Locale.getDefault()).contains(charText)) {
									MainActivity.vectorFilterData.add(wp);
								}
							}
						} else {
							if (wp.expd != null && wp.be != null && wp.re != null) {
								if (wp.expd.toLowerCase(Locale.getDefault()).contains(charText) || wp.schemeName.toLowerCase(Locale.getDefault()).contains(charText)
										|| wp.expd.toLowerCase(Locale.getDefault()).contains(charText)
										|| wp.be.toLowerCase(Locale.getDefault()).contains(charText)
										|| wp.re.toLowerCase(Locale.getDefault()).contains(charText)) {
									MainActivity.vectorFilterData.add(wp);
								}
							}
						}

					}
				}
				// Redraws the list from the rebuilt vector.
				notifyDataSetChanged();
			} catch (Exception e) {
			}
		}

		/**
		 * Caches the row's text views and clickable layout so that recycled rows can be filled
		 * without new lookups.
		 */
		private class ViewHolder {
			TextView s_no1, text_first, text_second, text_third, text_percentage;
			LinearLayout first_lin;
		}
	}

	public void OnClickShare(View view) {
		// Turns shareLin into a bitmap and passes it to Common.ShareOnClick, which shares it.
		Bitmap bitmap = Common.getBitmapFromView(shareLin);
		Common.ShareOnClick(cont_obj_head, bitmap);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			// When request code 1 is granted, the PDF export runs again. A cancelled request gives
			// empty arrays, and the length check skips it.
			case 1: {
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					setValueInAdminArrayList();
				}
			}
		}
	}
}
