/*
 * Shows a searchable list of departments with a collapsing toolbar, Hindi/English switching, and a
 * button that writes the list to a PDF on a background task. The static entry points take a row
 * position, copy that department's details into static fields, set apiCallingIndex to record which
 * request was made, and hand this activity to BudgetWebServices as the BudgetInterface receiver.
 * ApiResponse takes the returned XML and uses apiCallingIndex to choose a SAX handler. The
 * handlers fill vectors held by MainActivity. On success the activity opens the next screen; on an
 * empty, fault or error reply it shows a dialog. The shared progress dialog in Common is dismissed
 * on every outcome.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import com.itextpdf.text.Rectangle;

public class Department extends AppCompatActivity implements View.OnClickListener, BudgetInterface {
	/**
	 * Launch mode read from the "intVariableName" extra, defaulting to 0. It decides whether the
	 * hint text is shown, which adapter mode is used and which hint string is displayed.
	 */
	private int whichClassCalledMe;
	private Context cont_department;
	private String response_message;
	/**
	 * Static so the static web-service entry points can set it before the request. ApiResponse
	 * reads it to pick the parser: 0 for the demand list, 1 for scheme details.
	 */
	private static short apiCallingIndex;
	private static BudgetWebServices budgetWebServices;
	private static UtilityClass objUtility;
	/**
	 * Static copies of the clicked department, saved by callHeadNameWebService. ApiResponse needs
	 * them later to fill the intent extras, and the static methods cannot reach instance fields.
	 */
	private static String deptNameHindi, deptNameEnglish, dept_code;
	/**
	 * Position of the last clicked row. It is sent on to the next screen as an extra.
	 */
	private static int last_click_pos;
	private TextView disclaimer_name, user_info, user_dept, love_music, admin_dept1, dept, name, s_no, plz_text;
	private ListViewAdapter adapter;
	private FloatingActionButton lang_hindi;
	private Common common;
	/**
	 * Menu items and search view are assigned only in onCreateOptionsMenu, so the language
	 * handlers that use them rely on the menu having been created first.
	 */
	private MenuItem eng, hindi;
	private SearchView searchView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The translucent status flag is added before super.onCreate so the window is already
		// configured when the layout is attached.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dept_activity);
		this.cont_department = this;
		common = new Common();

		// permitAll switches off StrictMode thread checks, so disk or network work on the main
		// thread raises no penalty.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);

		objUtility = new UtilityClass();
		budgetWebServices = new BudgetWebServices();
		whichClassCalledMe = getIntent().getIntExtra("intVariableName", 0);

		FrameLayout root_layout = findViewById(R.id.root_layout);
		Toolbar toolbar = findViewById(R.id.toolbar);
		FloatingActionButton fabButton = findViewById(R.id.fab);
		disclaimer_name = findViewById(R.id.disclaimer_name);
		user_info = findViewById(R.id.user_info);
		user_dept = findViewById(R.id.user_dept);
		love_music = findViewById(R.id.love_music);
		admin_dept1 = findViewById(R.id.admin_dept1);
		lang_hindi = findViewById(R.id.lang_hindi);
		FloatingActionButton lang_eng = findViewById(R.id.lang_eng);
		ListView listView = findViewById(R.id.list_view);
		dept = findViewById(R.id.header_heading);
		s_no = findViewById(R.id.s_no);
		name = findViewById(R.id.name);
		plz_text = findViewById(R.id.header_sub_heading);

		BottomNavigationView disclaimer = findViewById(R.id.navigation_disclaimer);

		fabButton.setOnClickListener(this);
		lang_hindi.setOnClickListener(this);
		lang_eng.setOnClickListener(this);
		disclaimer_name.setOnClickListener(this);
		// Launch mode 0 hides the hint line; any other mode shows it.
		if (whichClassCalledMe == 0) {
			plz_text.setVisibility(View.GONE);
		} else {
			plz_text.setVisibility(View.VISIBLE);
		}

		setSupportActionBar(toolbar);
		initCollapsingToolbar();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		common.circularRevealActivity(savedInstanceState, root_layout);
		ViewCompat.setNestedScrollingEnabled(listView, true);

		Common.initAnimation(this);

		cont_department = this;

		StrictMode.ThreadPolicy policy1 = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy1);

		// The shared filter vector is created or emptied before the adapter is built, so the list
		// starts without rows left over from an earlier screen.
		if (MainActivity.vectorFilterData == null)
			MainActivity.vectorFilterData = new Vector<>();
		else
			MainActivity.vectorFilterData.clear();

		// Only launch mode 7 is passed through to the adapter; every other mode falls back to
		// adapter mode 1.
		if (whichClassCalledMe == 7) {
			adapter = new ListViewAdapter(this, cont_department, whichClassCalledMe, "");
		} else
			adapter = new ListViewAdapter(this, cont_department, 1, "");
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		common.DisclaimerHeight(listView, disclaimer);
		disclaimer_name.setOnClickListener(this);
		// The saved language key defaults to "en". The locale context and Resources built from it
		// are stored in IfmsSplashActivity statics, which every later getString call in this class
		// reads from.
		String lang = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
		IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, lang, false);
		IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
		// Only "hi", compared ignoring case, selects Hindi. It shows the English button and hides
		// the Hindi one, so the visible button always switches to the other language.
		if (lang.equalsIgnoreCase("hi")) {
			findViewById(R.id.lang_hindi).setVisibility(View.GONE);
			findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
			ListOfMaster.isHindiLang = true;

		} else {
			findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
			findViewById(R.id.lang_eng).setVisibility(View.GONE);
			ListOfMaster.isHindiLang = false;
		}
		// Called last because it needs the adapter and all header views assigned above.
		changeLanguage();
	}

	private void setStatusBarTranslucent(boolean makeTranslucent) {
		if (makeTranslucent)
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		else
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The progress dialog is a shared static in Common, so it is dismissed here to avoid
		// leaving it open after this activity is gone.
		if (Common.prgDailog != null)
			Common.prgDailog.dismiss();

		// Demand rows filled by GetDemandParser are cleared when the screen is destroyed.
		if (MainActivity.vectorDemandType != null)
			MainActivity.vectorDemandType.clear();
	}

	/**
	 * Initializing collapsing toolbar Will show and hide the toolbar title on
	 * scroll
	 */
	public void initCollapsingToolbar() {
		final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
		collapsingToolbar.setTitle(" ");
		final AppBarLayout appBarLayout = findViewById(R.id.appbar);
		appBarLayout.setExpanded(true);

		// hiding & showing the title when toolbar expanded & collapsed
		appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			// State shared across offset callbacks. isShow records whether the collapsed title is
			// currently set.
			boolean isShow = false;
			int scrollRange = -1;

			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// The total scroll range is read lazily on the first callback, when layout has
				// been measured, and then cached.
				if (scrollRange == -1) {
					scrollRange = appBarLayout.getTotalScrollRange();
				}
				// verticalOffset is zero when expanded and negative while collapsing. With a range
				// of 300, an offset of -300 sums to 0, which means fully collapsed and shows the
				// title. Any later offset, such as -120, clears the title once.
				if (scrollRange + verticalOffset == 0) {
					collapsingToolbar.setTitle("List Of Department");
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
	public void finish() {
		super.finish();
		// Reverse slide animation, matching the slide-in used when the next screens are started
		// from ApiResponse.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	public void onClick(final View arg0) {
		switch (arg0.getId()) {
		case R.id.disclaimer_name:
			// LoginActivity.BGT_DOC names the file that Common.getFileFromSDCard then opens, so it
			// is set before the call.
			LoginActivity.BGT_DOC = "Disclaimer.pdf";
			Common.getFileFromSDCard(cont_department);
			break;
		case R.id.fab://Download_pdf
			// The font is registered before building the PDF, because createDepartmentPdf looks it
			// up by name for the Hindi column.
			Common.registerFont(this);
			setValueDepartmentArrayList();
			break;
		case R.id.lang_hindi:
			ListOfMaster.isHindiLang = true;
			// The Hindi and English branches repeat the menu handlers: set the flag, rebuild
			// locale resources, relabel the views, update the search hint, then swap which menu
			// item is visible.
			IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
			IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
			changeLanguage();
			searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));

			hindi.setVisible(false);
			eng.setVisible(true);
			break;
		case R.id.lang_eng:
			ListOfMaster.isHindiLang = false;
			IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
			IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
			changeLanguage();
			searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));

			hindi.setVisible(true);
			eng.setVisible(false);
			break;
		default:
			break;
		}
	}

	private void setValueDepartmentArrayList() {
		// The PDF is built on an AsyncTask, with the progress dialog shown before the work and
		// dismissed after it.
		new FileTask().execute();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
		// Request code 1 retries the PDF export only when the first permission in the result was
		// granted; a denial does nothing.
		case 1:
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				setValueDepartmentArrayList();
			}
			break;
		}
	}

	/**
	 * Method to generate pdf of department list
	 */
	public boolean createDepartmentPdf() {
		// A4 page with negative left and right margins, so the tables reach past the default page
		// edges.
		Document document = new Document(PageSize.A4, -40f, -40f, 50f, 0f);
		try {
			// The file name is stored in BGT_DOC first, because Common.getFileFromSDCard, called
			// after the table is written, opens whatever name it holds.
			LoginActivity.BGT_DOC = "List Of Departments.pdf";
			File file = new File(getCacheDir(), LoginActivity.BGT_DOC);
			try {
				// A failed create or open is ignored here. Any later failure in the outer block
				// makes the method return false.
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
			PdfPTable table1 = new PdfPTable(3);
			table1.setWidthPercentage(100);
			// Three columns where the last has zero width, so only the first two take space in the
			// header table.
			table1.setWidths(new float[]{20f, 150f, 0f});

			PdfPCell cell1 = new PdfPCell();
			cell1.setBorder(Rectangle.NO_BORDER);

			Drawable myDrawable = getResources().getDrawable(R.mipmap.logo_icon);
			// The launcher drawable is cast to BitmapDrawable and re-encoded as PNG bytes, because
			// Image.getInstance takes raw image bytes.
			Bitmap myLogo = ((BitmapDrawable) myDrawable).getBitmap();

			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			myLogo.compress(Bitmap.CompressFormat.PNG, 100, stream);
			byte[] byteArray = stream.toByteArray();

			Image myImg;
			try {
				myImg = Image.getInstance(byteArray);
				myImg.setAbsolutePosition(330f, 642f);
				table1.addCell(cell1);

				PdfPTable table = new PdfPTable(3);
				// Data table: a narrow serial column and two equal name columns. Each cell00 and
				// cell01 spans all three columns.
				table.setWidths(new float[]{20f, 90f, 90f});
				PdfPCell cell00 = new PdfPCell();
				cell00.setColspan(3);

				cell00.addElement(Common.createHeader(table1, "List Of Departments"));
				table.addCell(cell00);
				PdfPCell cell01 = new PdfPCell();
				cell01.setColspan(3);
				table.addCell(cell01);
				PdfPCell cell02 = new PdfPCell();
				cell02.setColspan(3);
				table.addCell(Common.BoldCell("S. No"));
				table.addCell(Common.BoldCell("Department Hindi Name"));
				table.addCell(Common.BoldCell("Department English Name"));
				PdfPCell cell1Empty = new PdfPCell();
				cell1Empty.setColspan(3);

				// Looks up the font registered by Common.registerFont with Identity-H encoding, so
				// Hindi text renders in the PDF.
				Font mangalFont = FontFactory.getFont("my_nato_font", "Identity-H");
				// One row per entry in MainActivity.vectorForAllClasses, numbered from 1. Each
				// name is followed by its code in brackets, so the Hindi and English columns each
				// read like "Name [code]".
				for (int i = 0; i < MainActivity.vectorForAllClasses.size(); i++) {
					table.addCell(i + 1 + "");
					Phrase phrase = new Phrase(MainActivity.vectorForAllClasses.get(i).deptNameHindi + " [" + MainActivity.vectorForAllClasses.get(i).deptCode + "]", mangalFont);
					table.addCell(phrase);
					table.addCell(MainActivity.vectorForAllClasses.get(i).deptNameEnglish + " [" + MainActivity.vectorForAllClasses.get(i).deptCode + "]");
				}
				document.add(table);
				document.add(Common.createFooter());
			} catch (DocumentException e) {

				// Only DocumentException or IOException from the inner block give false; the
				// finally block closes the document in every case.
				return false;
			} catch (IOException e) {
				return false;
			} finally {
				document.close();
			}
			Common.getFileFromSDCard(cont_department);
		} catch (Exception e) {
			return false;
		}
		return true;

	}

	/**
	 * 1. Inflating: Inflate the menu; this adds items to the action bar if it
	 * is present. 2. Searching: Configures the search view. 3. Query
	 * Listener: Filters the list while the query text changes or is submitted.
	 *
	 * @param menu
	 * @return
	 */

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.mainn, menu);
		// Getting the instance of SearchManager
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

		// Getting MeuItem from Menu and from MenuItem getting ActionView
		MenuItem mSearchMenuItem = menu.findItem(R.id.menu_search);
		// The SearchView is kept in a field so the language handlers can reset its hint later.
		searchView = (SearchView) mSearchMenuItem.getActionView();
		EditText text = searchView.findViewById(R.id.search_src_text);
		text.setTextColor(getResources().getColor(R.color.first_color));
		text.setHintTextColor(getResources().getColor(R.color.first_color));

		// Ties the view to this activity's searchable configuration from SearchManager.
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

		searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
		// Opening search collapses the app bar and puts a fixed title in the collapsing toolbar.
		searchView.setOnSearchClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
				collapsingToolbar.setTitle("Admin Dept");
				final AppBarLayout appBarLayout = findViewById(R.id.appbar);
				appBarLayout.setExpanded(false);
			}
		});
		// Setting the Query Listener

		SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {

			@Override
			public boolean onQueryTextChange(String newText) {
				// Filters on every keystroke. Returning true marks the change as handled.
				filterApp(newText);
				return true;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				// Hides the keyboard on submit before filtering. Returning false lets the
				// SearchView also perform its default submit action.
				InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				filterApp(query);
				return false;
			}

		};

		searchView.setOnQueryTextListener(queryTextListener);

		hindi = menu.findItem(R.id.hindi);
		eng = menu.findItem(R.id.eng);

		// Shows only the item for the language not in use, matching the floating buttons set in
		// onCreate.
		if (ListOfMaster.isHindiLang) {
			hindi.setVisible(false);
			eng.setVisible(true);

		} else {
			hindi.setVisible(true);
			eng.setVisible(false);
		}

		return true;
	}

	public void filterApp(final String query) {
		// The adapter is set in onCreate; the null check keeps filtering from failing if it is
		// somehow absent.
		if (adapter != null)
			adapter.filter(query);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		switch (id) {
		case android.R.id.home:
			// The home arrow goes through the overridden finish, so the reverse slide animation
			// plays.
			finish();
			return true;

		case R.id.hindi:
			ListOfMaster.isHindiLang = true;
			IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
			IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
			changeLanguage();
			searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));

			hindi.setVisible(false);
			eng.setVisible(true);
			return true;
		case R.id.eng:
			ListOfMaster.isHindiLang = false;
			IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
			IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
			changeLanguage();
			searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
			hindi.setVisible(true);
			eng.setVisible(false);
			return true;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Entry point for a department row click. Does nothing but show a dialog when offline. Any
	 * exception, including a cast failure when activity is not a Department, is swallowed, and no
	 * request is made.
	 */
	public static void callHeadNameWebService(Context cont, Activity activity, int i) {
		try {
			if (!Common.isInternetOn(cont))
				Common.showDialogActivity(activity, cont, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.internet_error), "");
			else {
				String finYear = null;

				// The financial year is the four characters at indices 5 to 8 of the trimmed
				// finFromYear in the second year entry. It stays null when the year vector is
				// missing or has fewer than two entries.
				if (null != IfmsSplashActivity.vectorBudgetYearInfo && IfmsSplashActivity.vectorBudgetYearInfo.size() > 1) {
					finYear = IfmsSplashActivity.vectorBudgetYearInfo.get(1).finFromYear.trim().substring(5, 9);
				}
				// Department details are read from the filtered vector, so position i must be a
				// position in the current filtered list, not the full one.
				dept_code = MainActivity.vectorFilterData.get(i).deptCode;
				deptNameEnglish = MainActivity.vectorFilterData.get(i).deptNameEnglish;
				deptNameHindi = MainActivity.vectorFilterData.get(i).deptNameHindi;
				last_click_pos = i;
				// Set to 0 before the request so ApiResponse parses the reply with
				// GetDemandParser.
				apiCallingIndex = 0;
				budgetWebServices.DepartmentWiseBgtHead(cont, (Department) activity, MainActivity.vectorFilterData.get(i).deptCode, "H", finYear);
			}
		} catch (Exception e) {
		}
	}

	public static void callSchemeDetailWebService(Context cont, Activity activity, int i) {
		try {
			if (!Common.isInternetOn(cont))
				Common.showDialogActivity(activity, cont, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.internet_error), "");
			else {
				// Set to 1 before the request so ApiResponse parses the reply with
				// GetBudgetDetailsParser. This call also needs a login entry at index 0 for the
				// user id.
				apiCallingIndex = 1;
				String finYear = null;
				if (null != IfmsSplashActivity.vectorBudgetYearInfo && IfmsSplashActivity.vectorBudgetYearInfo.size() > 1) {
					finYear = IfmsSplashActivity.vectorBudgetYearInfo.get(1).finFromYear.trim().substring(5, 9);
				}
				last_click_pos = i;
				budgetWebServices.GetSchemeDetailDepartment(cont, (Department) activity, finYear, "2", "2", IfmsSplashActivity.vectorLogin.get(0).userid, MainActivity.vectorFilterData.get(i).deptCode);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Method to change language on button click
	 *
	 */
	void changeLanguage() {
		// Relabels every header and footer view from the currently selected Resources.
		s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no));
		dept.setText(IfmsSplashActivity.resources.getString(R.string.list_of_department));
		name.setText(IfmsSplashActivity.resources.getString(R.string.dept_name_));
		// Resets the buttons to the English defaults first; the branch below then sets the state
		// that is actually used.
		findViewById(R.id.lang_eng).setVisibility(View.GONE);
		findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
		lang_hindi.setFocusable(true);
		love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
		admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));

		if (ListOfMaster.isHindiLang) {
			findViewById(R.id.lang_hindi).setVisibility(View.GONE);
			findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
			findViewById(R.id.lang_eng).setVisibility(View.GONE);
		}
		common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
		if (whichClassCalledMe == 7) {
			plz_text.setText(IfmsSplashActivity.resources.getString(R.string.please_click_on_scheme));
		} else {
			plz_text.setText(IfmsSplashActivity.resources.getString(R.string.please_click_on_dept));
		}
		// Refreshing the adapter makes its rows redraw in the newly selected language.
		adapter.notifyDataSetChanged();
	}

	/**
	 * This method is used to parse the XML returned from the web service. 1.
	 * Instantiate the SAX Parser factory. 2. Get the SAXParser instance from
	 * the factory. 3. Parse the inputSource with the matching handler.
	 */
	@Override
	public void ApiResponse(String resultXML) {
		// A null or blank reply skips parsing and goes straight to the server-error dialog at the
		// end.
		if (resultXML != null && resultXML.trim().length() > 0) {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// apiCallingIndex, set by whichever static entry point ran last, selects the handler.
			if (apiCallingIndex == 0) {
				try {
					// Cleared before parsing. Each handler writes an error text here, and a
					// non-empty value after parsing means show that text instead of moving on.
					response_message = "";
					SAXParser parser = factory.newSAXParser();
					// Constructing the handler empties MainActivity.vectorDemandType, so the reply
					// replaces any earlier department's rows.
					GetDemandParser myDemandParser = new GetDemandParser();
					parser.parse(new InputSource(new StringReader(resultXML)), myDemandParser);

					// Drops entries whose demandNumber is "0". After a removal the index steps
					// back, because the next element has shifted into position i. For example,
					// demand numbers [0, 0, 5] become [5] with no element skipped.
					if (null != MainActivity.vectorForAllClasses) {
						for (int i = 0; i < MainActivity.vectorForAllClasses.size(); i++) {
							if (MainActivity.vectorForAllClasses.get(i).demandNumber.equalsIgnoreCase("0")) {
								MainActivity.vectorForAllClasses.remove(i);
								// re-check the element that moved into this index
								i--;
							}
						}
					}
					if (response_message.trim().length() == 0) {
						if (Common.prgDailog != null)
							if (Common.prgDailog.isShowing())
								Common.prgDailog.dismiss();

						// An empty demand vector after a clean parse means no rows matched the
						// current filter. The message then depends on whether
						// MainActivity.whichClassCalled is "revenue".
						if (MainActivity.vectorDemandType.size() > 0) {
							Intent intent = new Intent(this, DemandWiseBudgetDashboard.class);
							// The fixed "H" matches the head type sent in DepartmentWiseBgtHead.
							// The heading uses the Hindi or English name according to the current
							// language flag.
							intent.putExtra("intVariableName", "H");
							intent.putExtra("dept_code", dept_code);
							intent.putExtra("last_click_pos", last_click_pos);
							if (ListOfMaster.isHindiLang)
								intent.putExtra("heading_name", deptNameHindi);
							else
								intent.putExtra("heading_name", deptNameEnglish);
							startActivity(intent);
							overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						} else {
							if (MainActivity.whichClassCalled.equalsIgnoreCase("revenue"))
								Common.showDialogActivity(this, cont_department, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.no_revenue_dept), "");
							else
								Common.showDialogActivity(this, cont_department, getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.no_alloc), "");
						}
					} else {
						if (Common.prgDailog != null)
							if (Common.prgDailog.isShowing())
								Common.prgDailog.dismiss();

						Common.showDialogActivity(this, cont_department, IfmsSplashActivity.resources.getString(R.string.ok), "", response_message, "");
					}
				} catch (ParserConfigurationException e) {
					// Parser failures only dismiss the progress dialog; no message is shown.
					if (Common.prgDailog != null)
						if (Common.prgDailog.isShowing())
							Common.prgDailog.dismiss();
				} catch (SAXException e) {
					if (Common.prgDailog != null)
						if (Common.prgDailog.isShowing())
							Common.prgDailog.dismiss();
				} catch (IOException e) {
					if (Common.prgDailog != null)
						if (Common.prgDailog.isShowing())
							Common.prgDailog.dismiss();
				}
			} else if (apiCallingIndex == 1) {
				try {
					response_message = "";
					SAXParser parser = factory.newSAXParser();
					GetBudgetDetailsParser objBudgetParser = new GetBudgetDetailsParser();
					parser.parse(new InputSource(new StringReader(resultXML)), objBudgetParser);
					if (response_message.trim().length() == 0) {
						if (Common.prgDailog != null)
							if (Common.prgDailog.isShowing())
								Common.prgDailog.dismiss();
						// A clean parse with no error text opens the detail screen with fixed
						// extras and the clicked row position.
						Intent intent = new Intent(this, ObjectHeadStateAtAGlance.class);
						intent.putExtra("which_class_called", "SchemeDetail");
						intent.putExtra("isBeButton", true);
						intent.putExtra("recordId", 4);
						intent.putExtra("deptCode", last_click_pos);
						startActivity(intent);
						overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					} else {
						if (Common.prgDailog != null)
							if (Common.prgDailog.isShowing())
								Common.prgDailog.dismiss();
						Common.showDialogActivity(this, this, getString(R.string.ok), "", response_message, "");
					}
				} catch (ParserConfigurationException e) {
					if (Common.prgDailog != null)
						if (Common.prgDailog.isShowing())
							Common.prgDailog.dismiss();
				} catch (SAXException e) {
					if (Common.prgDailog != null)
						if (Common.prgDailog.isShowing())
							Common.prgDailog.dismiss();
				} catch (IOException e) {
					if (Common.prgDailog != null)
						if (Common.prgDailog.isShowing())
							Common.prgDailog.dismiss();
				}
			}
		} else {
			// Empty replies close any running progress dialog and report a server error.
			if (Common.prgDailog != null)
				if (Common.prgDailog.isShowing())
					Common.prgDailog.dismiss();
			Common.showDialogActivity(this, cont_department, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
		}
	}

	/**
	 * SAX handler that collects the demand rows of the selected department
	 * into MainActivity.vectorDemandType and MainActivity.listDataGroup.
	 */
	public class GetDemandParser extends DefaultHandler {
		/**
		 * Text of the element being read. It is reset at every start tag and built up by
		 * characters.
		 */
		private String text;
		private UtilityClass.GetDemandClass objDemandClass;
		/**
		 * Major head code of the row being read. It is reset to null after each row and used to
		 * skip rows whose major head is already in listDataGroup.
		 */
		String majorHead=null;

		public GetDemandParser() {
			// Only vectorDemandType is reset here. MainActivity.listDataGroup is not cleared, so
			// its grouping carries over between parses.
			if (MainActivity.vectorDemandType == null)
				MainActivity.vectorDemandType = new Vector<>();
			else
				MainActivity.vectorDemandType.clear();
		}

		public void startDocument() throws SAXException {

			super.startDocument();

		}

		// External entities are never loaded.
		@Override
		public InputSource resolveEntity(String publicId, String systemId) throws IOException, SAXException {
			return new InputSource(new StringReader(""));
		}

		/**
		 * 1. Get the current Element name. 2. Check whether it equals to the Tag
		 * which is start of Object. 3. If yes create the instance of activities.
		 */
		public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
			super.startElement(uri, localName, qName, atts);

			// Resetting at every start tag means text holds only what follows the latest opened
			// element.
			text = "";

			if (localName.equalsIgnoreCase("TableRow")) {
				// A fresh row object starts at each TableRow; the field endElement calls below
				// write into it.
				objDemandClass = objUtility.new GetDemandClass();
			}
		}

		/**
		 * Stores the text of each known element into the current row object.
		 */
		public void endElement(String uri, String localName, String name) throws SAXException {
			super.endElement(uri, localName, name);

			if (localName.equalsIgnoreCase("TableRow")) {
				// Rows are split by major head code. "revenue" keeps codes up to 1999,
				// "allocation_and_exp" keeps codes above 1999, and any other value of
				// whichClassCalled keeps none.
				if (MainActivity.whichClassCalled.equalsIgnoreCase("revenue") && (Integer.valueOf(objDemandClass.majorHeadCode) <= 1999)) {
					MainActivity.vectorDemandType.add(objDemandClass);

					// Adds the row to listDataGroup only if no existing entry has the same
					// majorHeadCode. With groups [2049, 2202], code 2202 stops at index 1 without
					// adding. Code 4202 reaches the last index unmatched and is appended.
					if (!MainActivity.listDataGroup.isEmpty()) {
						int i = 0;
						while (i < MainActivity.listDataGroup.size()) {
							if (!(MainActivity.listDataGroup.get(i).majorHeadCode).equals(majorHead)) {
								if (i + 1 == MainActivity.listDataGroup.size()) {
									MainActivity.listDataGroup.add(objDemandClass);
									break;
								}
							} else
								break;
							i++;
						}
					} else
						MainActivity.listDataGroup.add(objDemandClass);
				}
				else if (MainActivity.whichClassCalled.equalsIgnoreCase("allocation_and_exp") && (Integer.valueOf(objDemandClass.majorHeadCode) > 1999)) {
					MainActivity.vectorDemandType.add(objDemandClass);

					if (!MainActivity.listDataGroup.isEmpty()) {
						int i = 0;
						while (i < MainActivity.listDataGroup.size()) {
							if (!(MainActivity.listDataGroup.get(i).majorHeadCode).equals(majorHead)) {
								if (i + 1 == MainActivity.listDataGroup.size()) {
									MainActivity.listDataGroup.add(objDemandClass);
									break;
								}
							} else
								break;
							i++;
						}
					} else
						MainActivity.listDataGroup.add(objDemandClass);
				}
				// Both are cleared so the next TableRow starts with no head code and a fresh
				// object.
				majorHead=null;
				objDemandClass = null;
			}

			if (localName.equalsIgnoreCase("DemandNumber")) {
				objDemandClass.demandNumber = text;
			}

			if (localName.equalsIgnoreCase("MajorHeadCode")) {
				objDemandClass.majorHeadCode = text;
				// Also kept in majorHead for the duplicate check when the row ends.
				majorHead=text;
			}

			if (localName.equalsIgnoreCase("SubMajorHeadCode")) {
				objDemandClass.subMajorHeadCode = text;
			}
			if (localName.equalsIgnoreCase("MinorHeadCode")) {
				objDemandClass.minorHeadCode = text;
			}
			if (localName.equalsIgnoreCase("SubMinorHeadCode")) {
				objDemandClass.subMinorHeadCode = text;
			}
			if (localName.equalsIgnoreCase("GroupSubHeadCode")) {
				objDemandClass.groupSubHeadCode = text;
			}
			if (localName.equalsIgnoreCase("Objectheadcode")) {
				objDemandClass.objectheadcode = text;
			}
			if (localName.equalsIgnoreCase("BFCType")) {
				objDemandClass.bfcType = text;
			}
			if (localName.equalsIgnoreCase("HeadType")) {
				objDemandClass.headType = text;
			}
			if (localName.equalsIgnoreCase("MajorHeadNameHindi")) {
				objDemandClass.majorHeadNameHindi = text;
			}

			// A SOAP fault or the text "Incorrect Data." in any element is mapped to the generic
			// server-error string. An Error element passes its own text through.
			if (localName.equalsIgnoreCase("faultstring")) {
				response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
			}
			if (text.equalsIgnoreCase("Incorrect Data.")) {
				response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
			}
			if (localName.equalsIgnoreCase("Error")) {
				response_message = text;
			}
		}

		/**
		 * This will be called everytime parser encounter a value node i.e.
		 * anything between <tag> (value) </tag>
		 */
		public void characters(char[] ch, int start, int length) throws SAXException {
			String value = new String(ch, start, length);
			// SAX may deliver one element's text in several pieces, so the pieces are joined
			// rather than replaced.
			text = text + value;
		}
	}

	/**
	 * SAX handler for the scheme-detail reply. It builds one GetBudgetDetailsByDiff per TableRow
	 * into MainActivity.vectorBudgetDetailsByDiff, in document order.
	 */
	public class GetBudgetDetailsParser extends DefaultHandler {
		private String text;
		private UtilityClass.GetBudgetDetailsByDiff objDemandClass;

		public GetBudgetDetailsParser() {
			// The shared result vector is emptied when the handler is built, so each reply
			// replaces earlier scheme rows.
			if (MainActivity.vectorBudgetDetailsByDiff == null)
				MainActivity.vectorBudgetDetailsByDiff = new Vector<>();
			else
				MainActivity.vectorBudgetDetailsByDiff.clear();
		}

		public void startDocument() throws SAXException {
			super.startDocument();
		}

		// External entities are never loaded.
		@Override
		public InputSource resolveEntity(String publicId, String systemId) throws IOException, SAXException {
			return new InputSource(new StringReader(""));
		}

		/**
		 * 1. Get the current Element name. 2. Check whether it equals to the Tag
		 * which is start of Object. 3. If yes create the instance of activities.
		 */
		public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
			super.startElement(uri, localName, qName, atts);
			text = "";
			if (localName.equalsIgnoreCase("TableRow")) {
				// A new row object starts at each TableRow and receives the child element values
				// as they close.
				objDemandClass = objUtility.new GetBudgetDetailsByDiff();
			}
		}

		/**
		 * Stores the text of each known element into the current row object.
		 */
		public void endElement(String uri, String localName, String name) throws SAXException {
			super.endElement(uri, localName, name);
			if (localName.equalsIgnoreCase("TableRow")) {
				// The finished row is appended and the reference cleared before the next TableRow.
				MainActivity.vectorBudgetDetailsByDiff.add(objDemandClass);
				objDemandClass = null;
			}
			if (localName.equalsIgnoreCase("SchemeNameEng")) {
				// Scheme names go into the objectHead name fields, and the scheme code goes into
				// majorHeadCode.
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
			if (localName.equalsIgnoreCase("RE")) {
				// The RE value is stored in the amount field.
				objDemandClass.amount = text;
			}
			// Error text is passed through as is. A fault or "Incorrect Data." is mapped to the
			// generic server-error string.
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

		/**
		 * This will be called everytime parser encounter a value node i.e.
		 * anything between <tag> (value) </tag>
		 */
		public void characters(char[] ch, int start, int length) throws SAXException {
			String value = new String(ch, start, length);
			text = text + value;
		}
	}

	private class FileTask extends
			AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {
			// Shows the progress dialog unless it is already showing, so a running request's
			// dialog is reused rather than stacked.
			if (common.prgDailog != null){
				if (!common.prgDailog.isShowing()) {
					common.showDialog(cont_department, false);
				}
			}
			else{
				common.showDialog(cont_department, false);
			}
		}

		@Override
		protected String doInBackground(final String... args) {

			try {
				// Runs off the main thread. The result is only "true" or "false", and
				// onPostExecute reports "false" to the user.
				if (createDepartmentPdf()) {
					return "true";
				}
			} catch (Exception e) {
			}
			return "false";
		}

		@Override
		protected void onPostExecute(final String result) {
			// Dismisses the dialog whatever the outcome of the PDF build.
			if (common.prgDailog != null)
				if(common.prgDailog.isShowing())
					common.prgDailog.dismiss();
			if ("false".equals(result))
				Common.showDialogActivity(Department.this, cont_department, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.wrong_error), "");
		}

	}
}
