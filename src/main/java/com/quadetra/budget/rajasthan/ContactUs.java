/*
 * Shows a searchable list of contact details under a collapsing toolbar, with a footer and a
 * switch between Hindi and English that does not recreate the screen. onCreate builds the views,
 * creates ContactUsAdapter and reads the saved language, then changeLanguage applies the localized
 * texts; the language buttons and the matching menu items repeat the same switch. The language
 * state lives in static fields of other classes (ListOfMaster.isHindiLang and the
 * IfmsSplashActivity locale and resources), so the adapter reads the choice made here. The static
 * cont_output lets the adapter's mail button reach mailCall, which opens an e-mail chooser or a
 * dialog.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.itextpdf.text.Image;

import java.util.List;
import java.util.Vector;

public class ContactUs extends AppCompatActivity implements View.OnClickListener {

	private TextView disclaimer_name, user_dept, user_info;
	private BottomNavigationView bottomNavigationView;
	private Common common;
	private ImageView nic_logo, fd_logo;
	private TextView name;
	private ListView listView;
	private ContactUsAdapter adapter;
	/**
	 * Static so that mailCall, which the adapter calls without an instance, can reach the current
	 * activity; it holds whichever ContactUs instance was created last until that instance is
	 * destroyed.
	 */
	private static Context cont_output;
	private FrameLayout rootLayout;
	private TextView love_music, admin_dept1;
	private String class_name;
	private Image bgImage;
	private AppBarLayout appBarLayout;

	private TextView heading;
	private MenuItem hindi;
	private MenuItem eng;
	private SearchView searchView;
	private FloatingActionButton lang_hindi, lang_eng;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_us);
		// Set before the adapter exists or any click can reach mailCall, both of which go through
		// cont_output.
		cont_output = this;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		common = new Common();
		setSupportActionBar(toolbar);

		initCollapsingToolbar();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// The caller must pass "class_name"; changeLanguage compares it with "FirstScreen" to
		// choose between the first-screen footer and the regular one.
		class_name = getIntent().getExtras().getString("class_name");

		lang_hindi = (FloatingActionButton) findViewById(R.id.lang_hindi);
		lang_eng = (FloatingActionButton) findViewById(R.id.lang_eng);
		listView = (ListView) findViewById(R.id.list_view);
		heading = (TextView) findViewById(R.id.header_heading);
		name = (TextView) findViewById(R.id.name);

		bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);
		disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
		user_info = (TextView) findViewById(R.id.user_info);
		user_dept = (TextView) findViewById(R.id.user_dept);
		nic_logo = (ImageView) findViewById(R.id.nic_logo);
		fd_logo = (ImageView) findViewById(R.id.fd_logo);
		love_music = (TextView) findViewById(R.id.love_music);
		admin_dept1 = (TextView) findViewById(R.id.admin_dept1);

		appBarLayout = (AppBarLayout) findViewById(R.id.appbar);

		lang_hindi.setOnClickListener(this);
		lang_eng.setOnClickListener(this);
		heading.setOnClickListener(this);
		disclaimer_name.setOnClickListener(this);

		ViewCompat.setNestedScrollingEnabled(listView, true);
		Common.initAnimation(this);
		cont_output = this;

		// Allows disk and network access on the main thread
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);

		rootLayout = (FrameLayout) findViewById(R.id.root_layout);

		// Empties the shared MappingDashboard duplicate vector, creating it on first use, so this
		// screen starts without entries left from an earlier screen.
		if (MappingDashboard.vectorBfcDetailsDuplicate == null) {
			MappingDashboard.vectorBfcDetailsDuplicate = new Vector<>();
		} else {
			MappingDashboard.vectorBfcDetailsDuplicate.clear();
		}
		common.circularRevealActivity(savedInstanceState, rootLayout);

		// The adapter must exist before changeLanguage runs at the end of onCreate, because
		// changeLanguage calls adapter.notifyDataSetChanged; the constructor also fills the shared
		// list of shown contacts.
		adapter = new ContactUsAdapter(cont_output);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		common.DisclaimerHeight(listView, bottomNavigationView);

		// The language saved under "Locale.Helper.Selected.Language" defaults to "en"; only "hi"
		// in any case selects Hindi, and any other value is treated as English. The resulting
		// resources go into IfmsSplashActivity.resources, from which every localized string on
		// this screen is read.
		String localeStrLang = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");

		IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, localeStrLang, false);
		IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
		if (localeStrLang.equalsIgnoreCase("hi")) {
			findViewById(R.id.lang_hindi).setVisibility(View.GONE);
			findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
			ListOfMaster.isHindiLang = true;
		} else {
			findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
			findViewById(R.id.lang_eng).setVisibility(View.GONE);
			ListOfMaster.isHindiLang = false;
		}
		changeLanguage();

	}

	/**
	 * Shows the "Contact Us" title only while the app bar is fully collapsed, and blanks it again
	 * once the bar starts to expand.
	 */
	public void initCollapsingToolbar() {

		final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
		collapsingToolbar.setTitle(" ");
		final AppBarLayout appBar = (AppBarLayout) findViewById(R.id.appbar);
		appBar.setExpanded(true);

		// hiding & showing the title when toolbar expanded & collapsed
		appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			// isShow records whether the title is currently shown; scrollRange caches the total
			// scroll range, with -1 meaning it has not been measured yet.
			boolean isShow = false;
			int scrollRange = -1;

			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				if (scrollRange == -1) {
					scrollRange = appBarLayout.getTotalScrollRange();
				}
				// verticalOffset runs from 0 when expanded down to minus the range, so the sum is
				// zero only when fully collapsed: with a range of 400, an offset of -400 shows the
				// title and -399 does not.
				if (scrollRange + verticalOffset == 0) {
					collapsingToolbar.setTitle("Contact Us");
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
	 * Works only while a ContactUs instance is live, since every step goes through cont_output,
	 * which must be an Activity for the dialogs. It builds an ACTION_SEND intent of type
	 * message/rfc822 addressed to emailId and shows a chooser if at least one app resolves it;
	 * with no such app, or when offline, it shows a one-button localized dialog. Any exception is
	 * caught and the call returns without a message.
	 */
	static void mailCall(String emailId) {
		try {

			if (Common.isInternetOn(cont_output)) {
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.putExtra(Intent.EXTRA_EMAIL, new String[] {emailId});
				i.putExtra(Intent.EXTRA_SUBJECT, "subject");
				i.setType("message/rfc822");
				List<ResolveInfo> mailApps = cont_output.getPackageManager().queryIntentActivities(i, 0);
				if (mailApps.size() > 0) {
					cont_output.startActivity(Intent.createChooser(i, "Choose an Email client :"));
				} else {
					Common.showDialogActivity((Activity) cont_output, cont_output,
							IfmsSplashActivity.resources
									.getString(R.string.ok), "",
							IfmsSplashActivity.resources.getString(
									R.string.no_app), "");
				}
			} else {
				Common.showDialogActivity(
						(Activity) cont_output,
						cont_output,
						IfmsSplashActivity.resources.getString(R.string.ok), "",
						IfmsSplashActivity.resources
								.getString(R.string.internet_error),
						"");
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Adds or clears the translucent status bar flag; the collapse listener calls it with true
	 * when the title is hidden again.
	 */
	private void setStatusBarTranslucent(boolean makeTranslucent) {
		if (makeTranslucent) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	/**
	 * Clears the shared duplicate contact vector so the next adapter's addAll starts from an empty
	 * duplicate list instead of appending to old entries.
	 */
	@Override
	protected void onDestroy() {
		// Dismisses the shared progress dialog if one is open, and clears cont_output only if it
		// still points to this instance, so a newer ContactUs that replaced it keeps its
		// reference.
		super.onDestroy();
		if (Common.prgDailog != null) {
			Common.prgDailog.dismiss();
		}
		if (cont_output == this) {
			cont_output = null;
		}
		if (IfmsSplashActivity.vectorContactDetailsDuplicate != null) {
			IfmsSplashActivity.vectorContactDetailsDuplicate.clear();
		}

	}

	@Override
	public void finish() {
		super.finish();
		// Every exit from this screen, including the up arrow, goes through finish and plays the
		// slide-right animation.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.disclaimer_name:
			// Stores the document name in the static LoginActivity.BGT_DOC before calling
			// Common.getFileFromSDCard, so it is set when that call runs.
			LoginActivity.BGT_DOC = "Disclaimer.pdf";
			Common.getFileFromSDCard(cont_output);
			break;

		case R.id.lang_hindi:
			// Switches to Hindi in place: updates the shared locale and resources, reapplies the
			// texts and swaps the menu items. searchView, hindi and eng are assigned in
			// onCreateOptionsMenu, so this case relies on the menu having been created.
			ListOfMaster.isHindiLang = true;
			IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
			IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
			changeLanguage();
			searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
			hindi.setVisible(false);
			eng.setVisible(true);
			break;

		case R.id.lang_eng:
			// Mirrors the Hindi case for English; onOptionsItemSelected repeats both cases, so the
			// three copies must be kept in step.
			ListOfMaster.isHindiLang = false;
			IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
			IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
			changeLanguage();
			searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
			hindi.setVisible(true);
			eng.setVisible(false);
			break;
		}
	}

	/**
	 * Reapplies every localized text from IfmsSplashActivity.resources and shows only the floating
	 * button for the other language. It is called from onCreate and after each switch, needs
	 * class_name and adapter already set, and ends with notifyDataSetChanged so the rows redraw
	 * their Hindi or English labels.
	 */
	void changeLanguage() {
		name.setText(IfmsSplashActivity.resources.getString(R.string.contact_details));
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
		// Coming from the first screen, the first-screen footer is used, the finance logo is
		// hidden and IfmsSplashActivity.isOutFromLogin is set; any other caller gets the regular
		// footer built from the current resources.
		if (class_name.equalsIgnoreCase("FirstScreen")) {
			common.footerFirstScreen(disclaimer_name, user_info, user_dept);
			nic_logo.setImageResource(R.drawable.niclogo);
			fd_logo.setImageResource(R.drawable.fdlogo);
			fd_logo.setVisibility(View.GONE);
			IfmsSplashActivity.isOutFromLogin = true;
		} else {
			common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.mainn, menu);

		// Get the SearchView and set the searchable configuration
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		// Besides building the search box, this method assigns searchView, hindi and eng, which
		// the language handlers use later.
		searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
		EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
		searchEditText.setTextColor(getResources().getColor(R.color.first_color));
		searchEditText.setHintTextColor(getResources().getColor(R.color.first_color));
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
		// Opening the search box collapses the app bar and puts the localized "Contact Us" title
		// on the toolbar.
		searchView.setOnSearchClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CollapsingToolbarLayout toolbarLayout = ((CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar));
				toolbarLayout.setTitle(IfmsSplashActivity.resources.getString(R.string.contact_us));
				((AppBarLayout) findViewById(R.id.appbar)).setExpanded(false);

			}
		});
		// Every text change refilters the list at once, and a submit also hides the keyboard
		// first. Submit returns false, so SearchView still runs its default submit handling, while
		// a text change returns true to mark it as handled.
		SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {

				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(searchView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				filterApp(query);
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				filterApp(newText);
				return true;
			}
		};

		searchView.setOnQueryTextListener(queryTextListener);

		hindi = menu.findItem(R.id.hindi);
		eng = menu.findItem(R.id.eng);

		// Starts in the state of the current language, matching the floating buttons.
		hindi.setVisible(!ListOfMaster.isHindiLang);
		eng.setVisible(ListOfMaster.isHindiLang);

		return true;
	}

	/**
	 * Does nothing before the adapter exists; otherwise ContactUsAdapter.filter rebuilds the
	 * shared list of shown contacts.
	 */
	public void filterApp(String strSearch) {
		if (adapter != null) {
			adapter.filter(strSearch);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The up arrow finishes the activity, so the slide animation in finish applies here too.
		if (id == android.R.id.home) {
			finish();
			return true;
		} else if (id == R.id.hindi) {
			ListOfMaster.isHindiLang = true;
			IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
			IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
			changeLanguage();
			searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
			hindi.setVisible(false);
			eng.setVisible(true);
			return true;
		} else if (id == R.id.eng) {

			ListOfMaster.isHindiLang = false;
			IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
			IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
			changeLanguage();
			searchView.setQueryHint(IfmsSplashActivity.resources.getString(R.string.search));
			hindi.setVisible(true);
			eng.setVisible(false);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	// **************Static Value Contact us details************************

	public static final String[] names = {"Help Desk","Help Desk" , "Help Desk"};
	public static final String[] designations = {"Additional Chief Secretary (Finance)",
			"Secretary, Finance (Budget)",
			"Secretary, Finance (Revenue)",
			"Special Secretary, Finance (Expenditure)"};
	public static final String[] telephone = {"5550100", "0000-5550101", "0000-5550102"};
	public static final String[] mail = {"helpdesk@office.example", "support@office.example", "support@office.example"};

}
