/*
 * Shows the sanctioned-document categories held in MainActivity.vectorSanctionedUnique as a
 * two-column grid of cards, and lets the user switch the screen between Hindi and English.
 * onCreate binds the views, sets up the collapsing toolbar, attaches CustomAdapter, and then
 * applies the saved locale before redrawing the heading and footer. Text comes from the static
 * IfmsSplashActivity.resources, and the static isHindi flag tells the adapter which column name to
 * show. Tapping a card starts SanctionClass with that entry's RecordId and ColumnName.
 */
package com.quadetra.budget.rajasthan.Sanction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadetra.budget.rajasthan.IfmsSplashActivity;
import com.quadetra.budget.rajasthan.LocaleHelper;
import com.quadetra.budget.rajasthan.LoginActivity;
import com.quadetra.budget.rajasthan.MainActivity;
import com.quadetra.budget.rajasthan.R;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.UtilityClass;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Acts as its own click listener for the two language buttons and the disclaimer link, which
 * onClick tells apart by view id.
 */
public class Sanction extends AppCompatActivity implements View.OnClickListener{

	private TextView disclaimer_name;
	private FloatingActionButton lang_hindi;
	private FloatingActionButton lang_eng;
	private BottomNavigationView bottomNavigationView;
	private FrameLayout rootLayout;
	/**
	 * Static, so it outlives any one instance of this screen; onCreate empties it each time
	 * instead of making a new one.
	 */
	public static Vector<UtilityClass.Sanctioned> vectorSanctionedFilter;
	
	public static Vector<UtilityClass.GetBudgetPdfDetails> vectorGetSanctionDocFile = null;
	
	private TextView header_heading;
	private TextView plz_text_two;
	/**
	 * Static flag read by CustomAdapter.getView to choose ColumnNameHindi over ColumnName. It is
	 * set from the saved locale in onCreate and again by the language buttons.
	 */
	public static boolean isHindi = false;
	
	private ImageView nic_logo;
	private ImageView fd_logo;
	private TextView user_info;
	private TextView user_dept;
	private TextView love_music;
	private TextView admin_dept1;
	
	private static UtilityClass objUtility=new UtilityClass();
	public static String BudgetType;
	
	private int last_clicked_pos;
	
	private String s1;
	private ArrayList<String> YearArrayList;
	private int apiCallingIndex;
	private Context cont;
	private CheckBox checkbox;
	private ListView list_view_budget_name;
	private Bundle savedInstanceState;
	private CustomAdapter customAdapter;
	private AppBarLayout appBarLayout;
	private Common common;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sanctioned_activity);
		
		this.savedInstanceState = savedInstanceState;
		
		common = new Common();
		cont = Sanction.this;
		// Makes the status bar translucent so the collapsing header can draw behind it; the offset
		// listener in initCollapsingToolbar sets the same flag again.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		
		Toolbar toolbar = findViewById(R.id.toolbar);
		rootLayout = (FrameLayout) findViewById(R.id.root_layout);
		checkbox = (CheckBox)findViewById(R.id.checkbox);
		list_view_budget_name = (ListView) findViewById(R.id.listView);
		disclaimer_name=(TextView)findViewById(R.id.disclaimer_name);
		
		plz_text_two = (TextView) findViewById(R.id.header_sub_heading);
		
		plz_text_two.setVisibility(View.GONE);
		lang_hindi = (FloatingActionButton) findViewById(R.id.lang_hindi);
		lang_eng = (FloatingActionButton) findViewById(R.id.lang_eng);
		nic_logo=(ImageView)findViewById(R.id.nic_logo);
		fd_logo=(ImageView)findViewById(R.id.fd_logo);
		user_info=(TextView)findViewById(R.id.user_info);
		user_dept=(TextView)findViewById(R.id.user_dept);
		love_music=(TextView)findViewById(R.id.love_music);
		admin_dept1=(TextView)findViewById(R.id.admin_dept1);
		header_heading=(TextView)findViewById(R.id.header_heading);
		plz_text_two = (TextView) findViewById(R.id.header_sub_heading);
		
		plz_text_two.setVisibility(View.GONE);
		bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);
		
		appBarLayout=(AppBarLayout)findViewById(R.id.appbar);
		
		setSupportActionBar(toolbar);
		initCollapsingToolbar();
		
		YearArrayList = new ArrayList<>();
		
		ActionBar actionBar = getSupportActionBar();
		// getSupportActionBar is non-null here only because setSupportActionBar ran above; the up
		// arrow it enables is handled in onOptionsItemSelected.
		actionBar.setDisplayHomeAsUpEnabled(true);
		Common.initAnimation(this);
		
		list_view_budget_name.setVerticalScrollBarEnabled(false);
		disclaimer_name.setOnClickListener(this);
		lang_hindi.setOnClickListener(this);
		lang_eng.setOnClickListener(this);
		common.DisclaimerHeight(list_view_budget_name, bottomNavigationView);
		
		common.footer(disclaimer_name,user_info,user_dept,IfmsSplashActivity.resources);

		// For the first time, this var would be null. Initialize the var in that case.
		if (vectorSanctionedFilter == null) {
			vectorSanctionedFilter = new Vector<>();
		} else {
			vectorSanctionedFilter.clear();
		}

		// Must run after the ListView is found, and it creates customAdapter, which changeLanguage
		// later relies on.
		initListData();
		
		common.circularRevealActivity(savedInstanceState,rootLayout);
		
		// The saved locale is applied after the footer was first drawn with the old resources.
		// setHeading and the footer call below redraw the header and footer text in that locale.
		String locale = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
		IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, locale, false);
		IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
		
		// Only the button for the other language is shown: with "hi" saved, the Hindi button is
		// hidden and the English one visible, and the reverse for any other value.
		if (locale.equalsIgnoreCase("hi")) {
			findViewById(R.id.lang_hindi).setVisibility(View.GONE);
			findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
			isHindi = true;
		} else {
			findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
			findViewById(R.id.lang_eng).setVisibility(View.GONE);
			isHindi = false;
		}
		
		setHeading();
		common.footer(disclaimer_name,user_info,user_dept,IfmsSplashActivity.resources);
	}
	
	/**
	 * A title of a single space keeps the collapsing toolbar from showing any title text while the
	 * header is expanded.
	 */
	public void initCollapsingToolbar() {
		final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
		collapsingToolbar.setTitle(" ");
		AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
		appBarLayout.setExpanded(true);
		
		// adjust the title and status bar as the toolbar collapses and expands
		appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			boolean isShow = false;
			int scrollRange = -1;
			
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// The scroll range is read on the first callback rather than at setup, once the
				// bar has been measured, and then cached.
				if (scrollRange == -1) {
					scrollRange = appBarLayout.getTotalScrollRange();
				}
				// verticalOffset runs from 0 when fully expanded down to minus the scroll range
				// when fully collapsed. With a range of 300, an offset of -300 gives 0 here, which
				// means collapsed. isShow records that state, so the else branch runs once, on the
				// first offset after leaving the collapsed state.
				if (scrollRange + verticalOffset == 0) {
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
	 * Adds or clears the window's translucent status flag; in this class it is only called with
	 * true.
	 */
	private void setStatusBarTranslucent(boolean makeTranslucent) {
		if (makeTranslucent) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}
	
	/**
	 * The toolbar's up arrow ends the activity through finish, so it gets the same exit animation
	 * as the back button.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home: {
				finish();
				return true;
			}
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	/**
	 * Overridden so that every path that ends this activity, the up arrow and the back press
	 * included, plays the slide-right exit transition.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Common.prgDailog is a static dialog that may have been shown from elsewhere; it is
		// dismissed when this activity is destroyed, if one is set.
		if (Common.prgDailog != null)
			Common.prgDailog.dismiss();
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			
			// Only the shared resources object is switched to the new locale. The inflated layout
			// is not reloaded, so changeLanguage redraws the heading, the footer and the list rows
			// by hand.
			case R.id.lang_hindi:
				isHindi = true;
				IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
				IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
				changeLanguage();
				
				break;
			
			case R.id.lang_eng:
				isHindi = false;
				IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
				IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
				changeLanguage();
				
				break;
			
			case R.id.disclaimer_name:
				// The file name is passed through the static LoginActivity.BGT_DOC before
				// Common.getFileFromSDCard is called with only a context.
				LoginActivity.BGT_DOC="Disclaimer.pdf";
				Common.getFileFromSDCard(cont);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Redraws the locale-dependent text after a language switch. customAdapter must already exist,
	 * so this depends on initListData having run in onCreate. Refreshing the adapter rebuilds the
	 * rows using the new isHindi value.
	 */
	void changeLanguage() {
		setHeading();
		lang_hindi.setFocusable(true);
		// call notifyDataSetChanged()
		customAdapter.notifyDataSetChanged();
		if (isHindi) {
			findViewById(R.id.lang_hindi).setVisibility(View.GONE);
			findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
			findViewById(R.id.lang_eng).setVisibility(View.GONE);
		}
		common.footer(disclaimer_name,user_info,user_dept,IfmsSplashActivity.resources);
	}
	
	/**
	 * Reads from IfmsSplashActivity.resources rather than this activity's own resources, so the
	 * header follows whichever locale was last applied.
	 */
	private void setHeading() {
		love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
		admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
		
		header_heading.setText(IfmsSplashActivity.resources.getString(R.string.sanctioned));
	}
	
	/**
	 * The adapter gets this activity for both constructor parameters; nested scrolling is turned
	 * on so the list can scroll together with the collapsing app bar.
	 */
	private void initListData() {
		customAdapter = new CustomAdapter(this, Sanction.this);
		list_view_budget_name.setAdapter(customAdapter);
		
		ViewCompat.setNestedScrollingEnabled(list_view_budget_name, true);
		list_view_budget_name.invalidateViews();
		
		customAdapter.notifyDataSetChanged();
	}
	
	/**
	 * getCount returns the full vector size, but each even position draws two entries and each odd
	 * position draws a spacer. With 5 entries: position 0 shows entries 0 and 1, position 1 is a
	 * spacer, position 2 shows entries 2 and 3, position 3 is a spacer, and position 4 shows entry
	 * 4 alone. Every entry therefore appears exactly once.
	 */
	public class CustomAdapter extends BaseAdapter{
		Context context;
		Activity activity;
		private LayoutInflater inflater;
		
		public CustomAdapter(Activity activity, Sanction context){
			this.context = context;
			this.activity=activity;
			// The inflater is taken from the Sanction argument, not from activity, although both
			// are the same object in initListData.
			inflater = ( LayoutInflater )context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		@Override
		public int getCount(){
				return MainActivity.vectorSanctionedUnique.size();
		}
		
		@Override
		public Object getItem(int position)
		{
			// Returns the boxed int position*2 rather than an entry from the vector.
			return (position*2);
		}
		
		@Override
		public long getItemId(int position)
		{
			return position;
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent){
			// convertView is not reused: every call inflates a fresh row, and the Holder exists
			// only for the duration of this call.
			final Holder holder=new Holder();
			View rowView;
			
			// even positions show two entries side by side; odd positions are spacer rows
			if (position % 2 == 0) {
				rowView = inflater.inflate(R.layout.custom_list_for_sanction_details, null);
				holder.tv1 = (TextView) rowView.findViewById(R.id.textView1);
				holder.tv2 = (TextView) rowView.findViewById(R.id.textView2);
				
				holder.inner_layout1 = (LinearLayout) rowView.findViewById(R.id.inner_layout1);
				holder.inner_layout2 = (LinearLayout) rowView.findViewById(R.id.inner_layout2);
				holder.card_view1 = (CardView) rowView.findViewById(R.id.card_view1);
				holder.card_view2 = (CardView) rowView.findViewById(R.id.card_view2);
				
				if (isHindi) {
					holder.tv1.setText(MainActivity.vectorSanctionedUnique.get(position).ColumnNameHindi);
					// Guards the right-hand card when the entry count is odd, so the last even
					// position does not read past the end of the vector.
					if (MainActivity.vectorSanctionedUnique.size() > position + 1) {
						holder.tv2.setText(MainActivity.vectorSanctionedUnique.get(position + 1).ColumnNameHindi);
					}
				} else {
					holder.tv1.setText(MainActivity.vectorSanctionedUnique.get(position).ColumnName);
					if (MainActivity.vectorSanctionedUnique.size() > position + 1) {
						holder.tv2.setText(MainActivity.vectorSanctionedUnique.get(position + 1).ColumnName);
					}
				}
				
				// A lone final entry keeps its left card, and the right card is made INVISIBLE
				// rather than GONE so it still takes up its half of the row.
				if (MainActivity.vectorSanctionedUnique.size() == position + 1) {
					holder.card_view1.setVisibility(View.VISIBLE);
					holder.card_view2.setVisibility(View.INVISIBLE);
				}
				
				final int colorkr = position % 12;
				// Backgrounds are picked by exact position for positions 0 through 12, and
				// position 12 repeats the pair used at 0. Rows at position 14 and beyond get no
				// background set here and keep whatever the layout defines.
				if (position == 0) {
					holder.card_view1.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient));
					holder.card_view2.setBackgroundDrawable(getResources().getDrawable(R.drawable.pdf_gradient));
				} else if (position == 2) {
					holder.card_view1.setBackgroundDrawable(getResources().getDrawable(R.drawable.revenue_gradient));
					holder.card_view2.setBackgroundDrawable(getResources().getDrawable(R.drawable.alloc_gradient));
					
				} else if (position == 4) {
					holder.card_view1.setBackgroundDrawable(getResources().getDrawable(R.drawable.mapping_gradient));
					
					holder.card_view2.setBackgroundDrawable(getResources().getDrawable(R.drawable.designation_gradient));
				} else if (position == 6) {
					holder.card_view1.setBackgroundDrawable(getResources().getDrawable(R.drawable.pdf_gradient));
					
					holder.card_view2.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient));
				} else if (position == 8) {
					holder.card_view1.setBackgroundDrawable(getResources().getDrawable(R.drawable.alloc_gradient));
					holder.card_view2.setBackgroundDrawable(getResources().getDrawable(R.drawable.revenue_gradient));
				} else if (position == 10) {
					holder.card_view1.setBackgroundDrawable(getResources().getDrawable(R.drawable.designation_gradient));
					holder.card_view2.setBackgroundDrawable(getResources().getDrawable(R.drawable.mapping_gradient));
					
				} else if (position == 12) {
					holder.card_view1.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient));
					holder.card_view2.setBackgroundDrawable(getResources().getDrawable(R.drawable.pdf_gradient));
					
				}

				// Opens the left entry's documents. The English ColumnName is always the one
				// passed on, whatever the current language.
				holder.tv1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v)
					{
						Intent downloadpdf = new Intent(Sanction.this, SanctionClass.class);
						downloadpdf.putExtra("RecordId", MainActivity.vectorSanctionedUnique.get(position).RecordId);
						downloadpdf.putExtra("ColumnName", MainActivity.vectorSanctionedUnique.get(position).ColumnName);
						startActivity(downloadpdf);
						overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					}
				});
				
				// Opens the entry at position + 1, the one shown in the right-hand card of this
				// pair.
				holder.tv2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v)
					{
						Intent downloadpdf = new Intent(Sanction.this, SanctionClass.class);
						downloadpdf.putExtra("RecordId", MainActivity.vectorSanctionedUnique.get(position + 1).RecordId);
						downloadpdf.putExtra("ColumnName", MainActivity.vectorSanctionedUnique.get(position + 1).ColumnName);
						startActivity(downloadpdf);
						overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					}
				});
			}
			else {
				// Odd positions inflate a separate layout with no data bound, giving the gap
				// between pairs of cards.
				rowView = inflater.inflate(R.layout.custom_list_for_doc_name1, null);
			}
			return rowView;
		}
		
		/**
		 * Holds the two text views, inner layouts and cards of one paired row while getView fills
		 * them in.
		 */
		public class Holder
		{
			TextView tv1, tv2;
			LinearLayout inner_layout1, inner_layout2;
			CardView card_view1, card_view2;
		}
	}
	
	
}
