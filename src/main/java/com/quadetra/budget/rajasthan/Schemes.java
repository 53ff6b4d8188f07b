/*
 * Shows a scheme search form where the user picks a financial year and searches either by keyword
 * or by a letter A to Z. After validation it calls BudgetWebServices.Schemes and passes itself as
 * the callback, so the server reply comes back through ApiResponse. GetSchemeParser turns each
 * TableRow of that XML into an object in the shared MainActivity.vectorForAllClasses and puts any
 * error text in response_message. If no error text is found, SchemesDashboard opens with the year,
 * the search mode and the keyword as extras; otherwise a dialog shows the message.
 */
package com.quadetra.budget.rajasthan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * onClick handles the find button and the disclaimer link; ApiResponse is the BudgetInterface
 * callback that receives the raw XML reply.
 */
public class Schemes extends AppCompatActivity implements View.OnClickListener,BudgetInterface{

    private TextView user_dept,disclaimer_name,love_music,admin_dept1,search_by_text,keyword_text,
                     user_info,fy_text,alphabet_text,plz_text,header_heading;
    
	private Context cont_schemes;
	/**
	 * Written by the letter spinner's text watcher, which is attached after the initial Select
	 * text is set, so that first prompt never reaches this field.
	 */
	public static String alphabet;
	private Button find;

	private LinearLayout keywordLayout,alphabetLayout;

	private ArrayList<String> headTypeArrayList;
	/**
	 * Static and replaced on each onCreate; GetSchemeParser uses it as the outer instance when it
	 * creates each UtilityClass.GetAllClassesData row.
	 */
	private static UtilityClass objUtility;
	private ArrayAdapter<String> yearListArrayAdapter;
	public MaterialBetterSpinner spin_active;
	public  MaterialBetterSpinner FinYearSpinnerCustom;
	/**
	 * Stays null until a year is loaded; then holds the first four characters of the chosen year,
	 * or the Select prompt text if that is chosen.
	 */
	private String FinYearData= null;

	public MaterialBetterSpinner spin_search_by;
	private ArrayList<String> searchArrayList;
	private ArrayAdapter<String> searchListArrayAdapter;
	/**
	 * Both are sent to SchemesDashboard as intent extras; select_text follows the search-by
	 * spinner text.
	 */
	public static String select_text,keyword;
	private Common common;

	private TextInputEditText editTextKeyword;
	private ArrayList<String> yearArrayList;
	private BudgetWebServices budgetWebServices;
	private FrameLayout rootLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schemes_activity);

        cont_schemes = Schemes.this;
		objUtility = new UtilityClass();
		budgetWebServices = new BudgetWebServices();
		common = new Common();

		headTypeArrayList = new ArrayList<String>();
		searchArrayList=new ArrayList<String>();

		// permitAll lifts every StrictMode thread check for this thread, so disk or network work
		// on the main thread is not flagged.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
		.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		
		find=(Button)findViewById(R.id.find);
		rootLayout=(FrameLayout)findViewById(R.id.root_layout);
		header_heading=(TextView)findViewById(R.id.header_heading);
		admin_dept1=(TextView)findViewById(R.id.admin_dept1);
		love_music=(TextView)findViewById(R.id.love_music);
		disclaimer_name=(TextView)findViewById(R.id.disclaimer_name);
		search_by_text=(TextView)findViewById(R.id.search_by_text);
		
		keywordLayout=(LinearLayout) findViewById(R.id.keywordLayout);
		alphabetLayout=(LinearLayout)findViewById(R.id.alphabetLayout);
		user_info = (TextView) findViewById(R.id.user_info);
		user_dept = (TextView) findViewById(R.id.user_dept);
		fy_text=(TextView) findViewById(R.id.fy_text);
		alphabet_text=(TextView) findViewById(R.id.alphabet_text);
		plz_text=(TextView)findViewById(R.id.header_sub_heading);

		editTextKeyword=(TextInputEditText) findViewById(R.id.editTextKeyword);
		keyword_text=(TextView) findViewById(R.id.keyword_text);
		
		// Clears results left by an earlier search, so a new reply is not mixed with old rows.
		if(MainActivity.vectorForAllClasses == null)
		{	MainActivity.vectorForAllClasses = new Vector<>();
		}
		else 
			MainActivity.vectorForAllClasses.clear();
		
		if(MainActivity.vectorFilterData == null)
			MainActivity.vectorFilterData = new Vector<>();
		else
			MainActivity.vectorFilterData.clear();

		spin_active=(MaterialBetterSpinner) findViewById(R.id.spin_active);
		FinYearSpinnerCustom=(MaterialBetterSpinner) findViewById(R.id.s_finyear);
		spin_search_by=(MaterialBetterSpinner) findViewById(R.id.spin_search_by);	
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		initCollapsingToolbar();
		
		yearArrayList=new ArrayList<String>();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		find.setOnClickListener(this);
		disclaimer_name.setOnClickListener(this);
		
		common.circularRevealActivity(savedInstanceState,rootLayout);

		// Attached before getFinancialYearSpinnerData runs, so the default year set there also
		// passes through this watcher.
		FinYearSpinnerCustom.addTextChangedListener(new TextWatcher() {
			   public void afterTextChanged(Editable s) 
			   {
				   FinYearData=FinYearSpinnerCustom.getText().toString();	
				   if(!FinYearData.equals(IfmsSplashActivity.resources.getString(R.string.select)))
				   {
					   // substring(0,4) needs at least four characters in the trimmed text.
					   FinYearData=FinYearData.trim().substring(0,4);
				   }
			   }
			   public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			   public void onTextChanged(CharSequence s, int start, int before,int count) {}
		});

		// The locale and IfmsSplashActivity.resources must be set before the spinners and labels
		// below read strings, so they appear in the saved language, which defaults to "en".
		IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(Schemes.this, IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en"), false);
		IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();

		// Year data, then letters, then search modes; only the year watcher exists yet, so only
		// the year's initial setText fires a watcher.
		getFinancialYearSpinnerData();
		initCustomSpinner();
		initSpinSearchBy();

		spin_search_by.addTextChangedListener(new TextWatcher() 
		{
			public void afterTextChanged(Editable s) 
			{
				select_text=spin_search_by.getText().toString();
				// Text matching neither Alphabet nor Keyword leaves both layouts as they were.
				if(select_text.equalsIgnoreCase(cont_schemes.getString(R.string.alphabet))) {
					alphabetLayout.setVisibility(View.VISIBLE);
					keywordLayout.setVisibility(View.GONE);
				}	
				else if(select_text.equalsIgnoreCase(cont_schemes.getString(R.string.keyword)))  {
					keywordLayout.setVisibility(View.VISIBLE);
					alphabetLayout.setVisibility(View.GONE);
				}
			}
			public void beforeTextChanged(CharSequence s, int start, int count,int after) 
			{
				// Clears the mode while the text is being replaced; afterTextChanged then sets it
				// again from the new text.
				select_text="";
			}
			public void onTextChanged(CharSequence s, int start, int before,int count) {}
		});

		spin_active.addTextChangedListener(new TextWatcher() 
		{
			public void afterTextChanged(Editable s) 
			{
				alphabet=spin_active.getText().toString();
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {}

		});


		love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
		admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
		common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
		plz_text.setVisibility(View.GONE);
		fy_text.setText(IfmsSplashActivity.resources.getString(R.string.financial_year));
		alphabet_text.setText(IfmsSplashActivity.resources.getString(R.string.select_alphabet));
		keyword_text.setText(IfmsSplashActivity.resources.getString(R.string.enter_keyword));
		header_heading.setText(IfmsSplashActivity.resources.getString(R.string.schemes_space));
		find.setText(IfmsSplashActivity.resources.getString(R.string.show_details));
		search_by_text.setText(IfmsSplashActivity.resources.getString(R.string.search_by));

		// Matches the default Keyword entry chosen in initSpinSearchBy.
		keywordLayout.setVisibility(View.VISIBLE);
		alphabetLayout.setVisibility(View.GONE);
		// Read here because this spinner's watcher was attached after its initial text was set and
		// did not fire for it.
		select_text=spin_search_by.getText().toString();
	}

	/**
	 * Forces the soft keyboard visible only when the view actually took focus.
	 */
	private void requestFocus(View view) {
		if (view.requestFocus()) {
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}
	}

	private void setStatusBarTranslucent(boolean makeTranslucent) {
		if (makeTranslucent) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	/**
	 * Fails when no year has been loaded, or when the Select prompt is still chosen; it sets a
	 * black error on the spinner and moves focus there.
	 */
	private boolean ValidateFinYear() {
		if (TextUtils.isEmpty(FinYearData) || FinYearData.equals(IfmsSplashActivity.resources.getString(R.string.select))) {
			Error=IfmsSplashActivity.resources.getString(R.string.please_select_fin_yr);
			FinYearSpinnerCustom.setError(Error);
			FinYearSpinnerCustom.setErrorColor(Color.BLACK);
			requestFocus(FinYearSpinnerCustom);
			return false;
		}
		return true;
	}

	/**
	 * Fails only when the search-by text equals the Select prompt, ignoring case.
	 */
	private boolean ValidateSearch() {
		if (spin_search_by.getText().toString().equalsIgnoreCase(IfmsSplashActivity.resources.getString(R.string.select))) {
			Error=IfmsSplashActivity.resources.getString(R.string.please_select_a_option);
			spin_search_by.setError(Error);
			spin_search_by.setErrorColor(Color.BLACK);
			requestFocus(spin_search_by);
			return false;
		}
		return true;
	}

	/**
	 * The check depends on the mode in select_text: Alphabet needs a letter other than Select,
	 * Keyword needs non-empty text, and any other mode passes. Unlike the watcher, these
	 * comparisons are case-sensitive.
	 */
	private boolean Validate() {
		if (select_text.equals(IfmsSplashActivity.resources.getString(R.string.alphabet)))
		{
			if (spin_active.getText().toString().equalsIgnoreCase(IfmsSplashActivity.resources.getString(R.string.select))) {
				Error=IfmsSplashActivity.resources.getString(R.string.please_select_a_alphabet);
				spin_active.setError(Error);
				spin_active.setErrorColor(Color.BLACK);
				requestFocus(spin_active);
				return false;
			}
		}
		else
		{
			if (select_text.equals(IfmsSplashActivity.resources.getString(R.string.keyword)))
			{
				if (editTextKeyword.getText().toString().equalsIgnoreCase("")) {
					Error=IfmsSplashActivity.resources.getString(R.string.please_enter_a_keyword);
					editTextKeyword.setError(Error);
					requestFocus(editTextKeyword);
					return false;				}
			}
		}
		return true;
	}

	/**
	 * Builds 27 entries: the Select prompt at index 0, then A at index 1 through Z at index 26;
	 * the prompt is the default.
	 */
	private void initCustomSpinner() {
		headTypeArrayList.add(0, IfmsSplashActivity.resources.getString(R.string.select));
		int i=1;
		for (char ch = 'A'; ch <= 'Z'; ++ch)
		{
			headTypeArrayList.add(i,""+ch);i++;
		}

		spin_active.setText(headTypeArrayList.get(0).toString());
		yearListArrayAdapter = new ArrayAdapter<String>(this, R.layout.drop_down_item, headTypeArrayList);
		spin_active.setAdapter(yearListArrayAdapter);
	}

	/**
	 * Keyword is put first, so it is the default search mode.
	 */
	private void initSpinSearchBy()
	{
		searchArrayList.add(0,IfmsSplashActivity.resources.getString(R.string.keyword));
		searchArrayList.add(1,IfmsSplashActivity.resources.getString(R.string.alphabet));

		spin_search_by.setText(searchArrayList.get(0).toString());
		searchListArrayAdapter = new ArrayAdapter<String>(this, R.layout.drop_down_item, searchArrayList);
		spin_search_by.setAdapter(searchListArrayAdapter);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Because the up button also ends in finish, every exit from this screen plays the slide-right
	 * animation.
	 */
	@Override
	public void finish() 
	{	super.finish();
	    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	/**
	 * Dismisses the shared progress dialog and empties the shared results vector, so neither
	 * outlives this screen.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (Common.prgDailog != null) {
			Common.prgDailog.dismiss();
		}
		if(MainActivity.vectorForAllClasses != null)
		MainActivity.vectorForAllClasses.clear();
	}

	@Override
	public void onClick(View v) {
        switch(v.getId())
        {
           case R.id.disclaimer_name:

                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_schemes);
                break;
            case R.id.find:
                try {
					if (!Common.isInternetOn(cont_schemes)) // 1st is internetCheck
                    {
                        Common.showDialogActivity(Schemes.this, cont_schemes, IfmsSplashActivity.resources.getString(R.string.ok), "",
                        		IfmsSplashActivity.resources.getString(R.string.internet_error), "");
                    }
                    else
                    {
                        // The checks run in order and stop at the first failure, so only one error
                        // shows at a time: year, then search mode, then the input that mode needs.
                        if( ValidateFinYear() && ValidateSearch() && Validate())
                        {
                            // Captured in both modes; it is forwarded to the dashboard whatever
                            // the mode.
                            keyword=editTextKeyword.getText().toString();
                            // The reply is delivered to ApiResponse on this activity. Only
                            // FinYearData is sent here; the mode and keyword go to the dashboard
                            // afterwards.
                            budgetWebServices.Schemes(cont_schemes,this,FinYearData,"");
                        }
                    }
                }
                catch (Exception e) {
				}
                break;
            default:
                break;
        }
	}

	/**
	 * Each spinner entry is the characters at indices 5 through 11 of a trimmed finFromYear value,
	 * so each value needs at least 12 characters. If no year info exists, the list stays empty and
	 * FinYearData stays null, so ValidateFinYear fails.
	 */
	private void getFinancialYearSpinnerData() {

        // if vectorBudgetYearInfo data is not empty
		if( IfmsSplashActivity.vectorBudgetYearInfo != null && IfmsSplashActivity.vectorBudgetYearInfo.size() > 0 )
		{
			for (int i = 0; i < IfmsSplashActivity.vectorBudgetYearInfo.size(); i++) {
				yearArrayList.add(IfmsSplashActivity.vectorBudgetYearInfo.get(i).finFromYear.trim().substring(5,12));
			}
				//set first item of spinner to editText
			FinYearSpinnerCustom.setText((yearArrayList.get(0).toString()));
			yearListArrayAdapter = new ArrayAdapter<String>(this,R.layout.drop_down_item,yearArrayList); // list of years set to adapter
			FinYearSpinnerCustom.setAdapter(yearListArrayAdapter);
			// Keeps the four-digit start year, as the text listener does; the services expect it.
			FinYearData=FinYearSpinnerCustom.getText().toString().trim().substring(0,4);
		}
	}
	
	/**
	 * The title is blank while the bar is expanded and shows the schemes string once it is fully
	 * collapsed.
	 */
	public void initCollapsingToolbar() {
		final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_demand);

        collapsingToolbar.setTitle(" ");
		AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar_demand);
		// AppBarExpand
		appBarLayout.setExpanded(true);
		// hiding & showing the title when toolbar expanded & collapsed
		appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			// isShow records whether the collapsed title is showing, so the reset below runs once
			// per expand and not on every offset change.
			boolean isShow = false;
			int scrollRange = -1;
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// The scroll range is read once, on the first offset callback, and then reused.
				if (scrollRange == -1)
					scrollRange = appBarLayout.getTotalScrollRange();
				// verticalOffset runs from 0 down to minus the range. For example, with a range of
				// 300, an offset of -300 gives 0 here and the title appears.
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

	/**
	 * Every path closes the progress dialog if it is showing. An empty reply, a parse failure and
	 * a server-reported error all end in a dialog; only a clean parse opens the dashboard.
	 */
	@Override
	public void ApiResponse(String result) {

		if(result != null && result.trim().length() > 0) {
			factory = SAXParserFactory.newInstance();
			try {
				// Reset before each parse so an error left from an earlier reply does not block
				// this one.
				response_message = "";
				saxParser = factory.newSAXParser();
				saxParser.parse(new InputSource(new StringReader(result)), new GetSchemeParser());

				// No Error, faultstring or "Incorrect Data." text was seen, so the parsed rows in
				// vectorForAllClasses are treated as the result.
				if(response_message.trim().length() == 0) {
					if(Common.prgDailog != null && Common.prgDailog.isShowing())
						Common.prgDailog.dismiss();

					Intent i = new Intent(this,SchemesDashboard.class);
					i.putExtra("year", FinYearData);
					i.putExtra("select_text",select_text);
					i.putExtra("keyword", keyword);
					startActivity(i);
					overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				}
				else {
					if(Common.prgDailog != null && Common.prgDailog.isShowing())
						Common.prgDailog.dismiss();

					Common.showDialogActivity(this, cont_schemes, IfmsSplashActivity.resources.getString(R.string.ok), "",
							response_message, "");
				}
			}
			catch (ParserConfigurationException e) {
				if(Common.prgDailog != null && Common.prgDailog.isShowing())
					Common.prgDailog.dismiss();
				Common.showDialogActivity(this, cont_schemes, IfmsSplashActivity.resources.getString(R.string.ok), "",
						IfmsSplashActivity.resources.getString(R.string.server_error), "");

			} catch (SAXException e) {
				if(Common.prgDailog != null && Common.prgDailog.isShowing())
					Common.prgDailog.dismiss();
				Common.showDialogActivity(this, cont_schemes, IfmsSplashActivity.resources.getString(R.string.ok), "",
						IfmsSplashActivity.resources.getString(R.string.server_error), "");

			} catch (IOException e) {
				if(Common.prgDailog != null && Common.prgDailog.isShowing())
					Common.prgDailog.dismiss();
				Common.showDialogActivity(this, cont_schemes, IfmsSplashActivity.resources.getString(R.string.ok), "",
						IfmsSplashActivity.resources.getString(R.string.server_error), "");

			}
		}
		else {
			if(Common.prgDailog != null && Common.prgDailog.isShowing())
				Common.prgDailog.dismiss();

			Common.showDialogActivity(this, cont_schemes, IfmsSplashActivity.resources.getString(R.string.ok), "",
					IfmsSplashActivity.resources.getString(R.string.server_error), "");
		}

	}

	/**
	 * An inner class, so it can set the activity's response_message. Creating it empties
	 * vectorForAllClasses, so each parse starts from an empty list.
	 */
	public class GetSchemeParser extends DefaultHandler
	{
		private String str;
		private UtilityClass.GetAllClassesData objSchemesClass;
		public GetSchemeParser() {
			if(MainActivity.vectorForAllClasses == null)
			{	MainActivity.vectorForAllClasses = new Vector<>();
			}
			else 
				MainActivity.vectorForAllClasses.clear();
		}
		@Override
		public void startDocument() throws SAXException 
		{	super.startDocument();		}
		
		@Override
		public void startElement(String uri, String localName, String qName,Attributes attributes) throws SAXException 
		{	super.startElement(uri, localName, qName, attributes);
			// str collects the text of the current element only; it is cleared at every start tag.
			str = "";
			if(localName.equalsIgnoreCase("TableRow")) 
			{	objSchemesClass = objUtility.new GetAllClassesData();
			}
		}
		
		/**
		 * SAX can deliver one element's text in several chunks, so the pieces are appended, not
		 * replaced.
		 */
		public void characters(char[] ch, int start, int length)throws SAXException 
		{	str += new String(ch, start, length);	
		}
		
		@Override
		public void endElement(String uri, String localName, String qName)throws SAXException 
		{	super.endElement(uri, localName, qName);
			// A finished row is stored and the reference cleared. planSchemeCode, SchemeNameHindi
			// and SchemeName elements must therefore sit inside a TableRow, where objSchemesClass
			// is not null.
			if(localName.equalsIgnoreCase("TableRow")) 
			{	MainActivity.vectorForAllClasses.add(objSchemesClass);
				objSchemesClass = null;
			}
			if(localName.equalsIgnoreCase("planSchemeCode"))
			{	objSchemesClass.planSchemeCode = str;
			}
			if(localName.equalsIgnoreCase("SchemeNameHindi"))
			{	objSchemesClass.schemeNameHindi = str;
			}
			if(localName.equalsIgnoreCase("SchemeName")) 
			{	objSchemesClass.schemeName= str;
			}
			// The server's own Error text is shown to the user as it is.
			if(localName.equalsIgnoreCase("Error")) 
			{	response_message = str;
			}

			// A fault element or an element whose text is "Incorrect Data." is replaced by the
			// generic server error string.
			if ( localName.equalsIgnoreCase("faultstring") ){
				response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
			}
			if ( str.equalsIgnoreCase("Incorrect Data.") ){
				response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
			}
		}
	}

	private SAXParserFactory factory = null;
	private SAXParser saxParser = null;
	/**
	 * Holds the most recent validation message shown on a field.
	 */
	private String Error = null;

	//for getting message if any
	private String response_message;

}
