/*
 * Shows a list screen whose rows depend on the class_code extra and, for some lists, on the
 * logged-in user's status. A tapped row either opens another screen directly or sends a request
 * through BudgetWebServices. This activity is the BudgetInterface callback for those requests.
 * Before each request the caller stores a code in api_response, and ApiResponse later uses that
 * same code to pick a SAX handler and the screen to open. The inner handlers fill static vectors,
 * mostly on MainActivity, that the next screen reads; some also add running totals into fields
 * here, which are passed on as intent extras. The language lives in the static isHindiLang flag
 * and the shared IfmsSplashActivity resources, and changeLanguage refreshes every label from them.
 */
package com.quadetra.budget.rajasthan;

import static com.quadetra.budget.rajasthan.global.Common.prgDailog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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

/**
 * Implements View.OnClickListener for the two language buttons and the disclaimer footer, and
 * BudgetInterface so BudgetWebServices can hand the SOAP response text back to ApiResponse on this
 * same instance.
 */
public class ListOfMaster extends AppCompatActivity implements View.OnClickListener ,BudgetInterface   {

    /**
     * Parallel label arrays: entry i of nameArray is the English text for entry i of
     * nameArrayHindi. Click routing in getView compares only nameArray, so the English strings
     * also act as dispatch keys. Renaming an English label means changing the matching
     * equalsIgnoreCase test too, even though Hindi users see the other array.
     */
    private String[] nameArray,nameArrayHindi ;
    /**
     * Built in onCreate before changeLanguage runs, because changeLanguage calls
     * notifyDataSetChanged on it.
     */
    private CustomAdapter customAdapter;
    private Context context;
    /**
     * Both are read from the launching intent's extras with no null check, so the intent must
     * carry both. class_code selects the list contents, headings and click routing; class_name
     * only selects the footer style in changeLanguage.
     */
    private String class_code,class_name;
    /**
     * Static and replaced in every onCreate. Every handler creates its row objects through
     * objUtility.new, so it must be set before any response is parsed.
     */
    private static UtilityClass objUtility;
    private BudgetWebServices budgetWebServices;
    /**
     * This static vector is separate from MainActivity.vectorBudgetDetailsByDiff. The Object Head
     * tap copies the MainActivity vector into it just before the request whose handler clears the
     * MainActivity one.
     */
    public static Vector<UtilityClass.GetBudgetDetailsByDiff> vectorBudgetDetailsByDiff;
    /**
     * Filled by GetBudgetDetailsParserRCL for code 11 and cleared in onDestroy.
     */
    public static Vector<UtilityClass.GetBudgetDetailsByDiff> vectorBudgetDetailsByRCL;
    /**
     * Filled by GetBudgetDetailsParserCF for code 22 and cleared in onDestroy.
     */
    public static Vector<UtilityClass.GetBudgetDetailsByDiff> vectorBudgetDetailsByCF;
    public static Vector<UtilityClass.GetBgtHeadNameClass> vectorHeadNameOfListDataGroup;
    /**
     * Filled by GetPdfParser. For code 20 the PDF file is written only when this holds at least
     * one entry.
     */
    public static Vector<UtilityClass.GetBudgetPdfDetails> vectorBudgetPdf;
    /**
     * response_message is reset to an empty string before every parse, and any handler may write
     * error text into it; a non-empty value after parsing shows a dialog instead of navigating.
     * separated holds the text cut out of the fileData element for code 20, which
     * convertByteCodeToPdf decodes.
     */
    private String response_message,separated=null;
    /**
     * The code of the last request sent. ApiResponse reads it to pick the handler and the next
     * screen, and GetAdminDeptParser reads it to pick field names. There is one field, so the most
     * recently set code applies to whatever response arrives next.
     */
    private int api_response = 0 ;
    private TextView admin_dept1,particular,header_heading , header_sub_heading ,love_music,disclaimer_name
            ,user_info,user_dept,total_number;
    private ImageView fd_logo,nic_logo;
    private Common common;
    /**
     * Reset in ApiResponse for code 23, summed row by row in GetObjectHeadParserDetails, then
     * written as strings into the inserted total row.
     */
    double obj_head_total_amount,obj_head_total_exp,obj_head_total_be;
    private View space;
    private String date;
    /**
     * Assigned in onCreateOptionsMenu. The language handlers in onOptionsItemSelected and onClick
     * call setVisible on them, so they need the options menu to have been created first.
     */
    private MenuItem hindi,eng;
    /**
     * Wires the views, builds the label arrays for class_code, clears the shared vectors, attaches
     * the adapter and finally applies the saved language. The adapter must exist before the last
     * step because changeLanguage refreshes it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_of_master);
        // Starts with a translucent status bar; the toolbar listener puts this flag back when the
        // bar leaves its collapsed state.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolbar = findViewById(R.id.toolbar);
        context = ListOfMaster.this;
        objUtility =  new UtilityClass();
        budgetWebServices = new BudgetWebServices();
        common =  new Common();
        disclaimer_name = findViewById(R.id.disclaimer_name);
        user_info = findViewById(R.id.user_info);
        user_dept = findViewById(R.id.user_dept);
        LinearLayout list_view_rel=findViewById(R.id.list_view_rel);
        ListView listView=findViewById(R.id.listView);
        love_music = findViewById(R.id.love_music);
        header_heading = findViewById(R.id.header_heading);
        admin_dept1 =  findViewById(R.id.admin_dept1);
        header_sub_heading = findViewById(R.id.header_sub_heading);
        nic_logo = findViewById(R.id.nic_logo);
        fd_logo = findViewById(R.id.fd_logo);
        AppBarLayout appbar = findViewById(R.id.appbar);
        space = findViewById(R.id.space);
        // getExtras() is dereferenced directly, so starting this activity without extras fails
        // here.
        class_code = getIntent().getExtras().getString("class_code");
        class_name = getIntent().getExtras().getString("class_name");

        FloatingActionButton lang_hindi = findViewById(R.id.lang_hindi);
        FloatingActionButton lang_eng  = findViewById(R.id.lang_eng);
        particular = findViewById(R.id.particular);
        total_number = findViewById(R.id.total_number);
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);
        // Static, so rows from an earlier visit would otherwise remain; it starts each visit
        // empty.
        if (vectorBudgetDetailsByDiff == null) {
            vectorBudgetDetailsByDiff = new Vector<>();
        } else {
            vectorBudgetDetailsByDiff.clear();
        }
        // setSupportActionBar has to run before getSupportActionBar on the following lines, which
        // returns the action bar backed by this toolbar.
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Setting the home (back) button on the Action Bar

        // FAQ has two entries. A tap maps them to the file names Faq_Hindi.pdf and Faq_English.pdf
        // and to the request values "HF" and "EF".
        if (class_code.equalsIgnoreCase("FAQ")) {
            nameArray = new String[]{"Frequently Asked Questions In Hindi","Frequently Asked Questions In English"} ;
            nameArrayHindi = new String[]{"अक्सर पूछे जाने वाले प्रश्न हिंदी में","अक्सर पूछे जाने वाले प्रश्न अंग्रेजी में"} ;
        }else {
            if(class_code.equalsIgnoreCase("AllocExpMasterList")){
                // Eleven entries. Only the first label changes with user status, and the click
                // handler accepts all three of its variants.
                nameArray = new String[]{"State At A Glance","Revenue / Capital / Loan","Object Head","Major Head","Administrative Department","Department"
                        ,"BFC Unit","Demand","Schemes","Allocation On Different Parameters","Budget Head Wise Allocation"} ;
                nameArrayHindi = new String[]{"राज्य एक दृष्टि में","राजस्व / पूंजी / ऋण","ऑब्जेक्ट हेड","मेजर हेड","प्रशासनिक विभाग","विभाग"
                        ,"बी.एफ.सी. यूनिट","डिमांड","योजनाएं","विभिन्न मापदंडों पर आवंटन","बजट हेड वाइज आवंटन"} ;

                // Reads the first login entry, so IfmsSplashActivity.vectorLogin must be non-empty
                // here. Example: UserStatus "O" gives "Office At A Glance"; "B", "H", "A" or "U"
                // give "Department At A Glance"; any other value keeps "State At A Glance".
                if(IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("O")){
                    nameArray[0] = nameArray[0].replace("State At A Glance","Office At A Glance") ;
                    nameArrayHindi[0] = nameArrayHindi[0].replace("राज्य एक दृष्टि में","कार्यालय एक दृष्टि में") ;
                }else if(IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("B") ||
                        IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("H") ||
                        IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("A") ||
                        IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("U")){
                    nameArray[0] = nameArray[0].replace("State At A Glance","Department At A Glance") ;
                    nameArrayHindi[0] = nameArrayHindi[0].replace("राज्य एक दृष्टि में","विभाग एक दृष्टि में") ;
                }
            }else if(class_code.equalsIgnoreCase("RevenueMasterList")) {
                // Status "S" gets seven entries, including both glance rows and the forecast row.
                // Every other status gets only the four master-list entries.
                if(IfmsSplashActivity.vectorLogin.get(0).UserStatus.equalsIgnoreCase("S")){
                    nameArray = new String[]{"State At A Glance","State At A Glance (State)","Major Head","Administrative Department","Department","BFC Unit"
                            ,"Admin Department Revenue Forecast"} ;
                    nameArrayHindi = new String[]{"राज्य एक दृष्टि में","राज्य एक दृष्टि में (राज्य)","मेजर हेड","प्रशासनिक विभाग","विभाग","बी.एफ.सी. यूनिट"
                            ,"प्रशासन विभाग राजस्व पूर्वानुमान"} ;
                }else {
                    nameArray = new String[]{"Major Head", "Administrative Department", "Department"
                            , "BFC Unit"};
                    nameArrayHindi = new String[]{"मेजर हेड", "प्रशासनिक विभाग", "विभाग"
                            , "बी.एफ.सी. यूनिट"};
                }
            }
        }

        // These three MainActivity vectors start empty each time this screen is created.
        if (MainActivity.vectorFilterData == null) {
            MainActivity.vectorFilterData = new Vector<>();
        } else {
            MainActivity.vectorFilterData.clear();
        }


        // Vector to Store Budget Data to all Budget screen
        if (MainActivity.listDataGroup == null) {
            MainActivity.listDataGroup = new Vector<>();
        } else {
            MainActivity.listDataGroup.clear();
        }

        // Vector to Store Budget Data to all Budget screen
        if (vectorHeadNameOfListDataGroup == null) {
            vectorHeadNameOfListDataGroup = new Vector<>();
        } else {
            vectorHeadNameOfListDataGroup.clear();
        }

        FrameLayout rel_layout = (FrameLayout) findViewById(R.id.root_layout);
        // Sets up the circular reveal on the root layout and sizes the list against the bottom
        // navigation using the shared Common helpers.
        Common.initAnimation(ListOfMaster.this);
        common.circularRevealActivity(savedInstanceState,rel_layout);
        common.DisclaimerHeight(listView,navigation);
        customAdapter = new CustomAdapter(ListOfMaster.this,ListOfMaster.this);
        listView.setAdapter(customAdapter);
        ViewCompat.setNestedScrollingEnabled(listView,true);
        listView.invalidateViews();
        // Redraws the rows now; changeLanguage at the end of onCreate refreshes them again in the
        // chosen language.
        customAdapter.notifyDataSetChanged();

        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);

        listView.setVerticalScrollBarEnabled(false);

        // Language code comes from shared preferences with default "en". The context returned by
        // LocaleHelper.setLocale supplies IfmsSplashActivity.resources, which every label in this
        // class reads.
        String language_code = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(ListOfMaster.this, language_code,false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        // Only "hi" counts as Hindi; any other stored code, including the default, shows the Hindi
        // button and sets the English mode.
        if(language_code.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            isHindiLang = true;
        }else{
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            isHindiLang = false;
        }
        changeLanguage();
    }

    /**
     * Sets the heading for each known class_code. "MasterList" is the only case that leaves space
     * and total_number visible, FAQ also hides the particular column, and an unknown class_code
     * leaves the heading text as it was.
     */
    void setData(){
        header_sub_heading.setVisibility(View.GONE);
        if (class_code.equalsIgnoreCase("AllocExpMasterList")) {
            header_heading.setText(IfmsSplashActivity.resources.getString(R.string.provision_alloc));
            space.setVisibility(View.GONE);
            total_number.setVisibility(View.GONE);
        }else if (class_code.equalsIgnoreCase("FAQ")) {
            header_heading.setText(IfmsSplashActivity.resources.getString(R.string.faq_));
            space.setVisibility(View.GONE);
            total_number.setVisibility(View.GONE);
            particular.setVisibility(View.GONE);
        }else if (class_code.equalsIgnoreCase("RevenueMasterList")) {
            space.setVisibility(View.GONE);
            total_number.setVisibility(View.GONE);
            header_heading.setText(IfmsSplashActivity.resources.getString(R.string.revenue_details));
        } else if (class_code.equalsIgnoreCase("MasterList")) {
            header_heading.setText(IfmsSplashActivity.resources.getString(R.string.directory));
        }
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
    }

    /**
     * The expanded toolbar starts with a blank title; the listener shows a title that depends on
     * class_code only while the bar is fully collapsed.
     */
    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar =  findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow records whether the collapsed title is currently set, so the clearing branch
            // runs once per collapse and not on every offset change.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // scrollRange is measured on the first callback, once the layout has a size, and
                // then kept for the life of the listener.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // AppBarLayout reports offsets from 0 when expanded down to minus the total scroll
                // range when collapsed, so a zero sum means fully collapsed. Example: range 420
                // with offset -420 gives 0 and sets the title; offset -419 clears it if it was
                // shown.
                if (scrollRange + verticalOffset == 0) {
                    // MainActivity.whichClassCalled equal to "revenue" takes priority over
                    // class_code when choosing the collapsed title.
                    if (MainActivity.whichClassCalled.equalsIgnoreCase("revenue")) {
                        collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.revenue));
                    } else if (class_code.equalsIgnoreCase("AllocExpMasterList")) {
                        collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.provision_alloc));
                    } else if (class_code.equalsIgnoreCase("FAQ")) {
                        collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.faq_));
                    } else if (class_code.equalsIgnoreCase("RevenueMasterList")) {
                        collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.revenue_details));
                    } else if (class_code.equalsIgnoreCase("MasterList")) {
                        collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.directory));
                    }
                    collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.first_color));
                    isShow = true;
                } else if (isShow) {
                    // On leaving the collapsed state the title is cleared and the translucent
                    // status flag is added again.
                    collapsingToolbar.setTitle("");
                    setStatusBarTranslucent(true);
                    isShow = false;
                }
            }
        });
    }

    /**
     * Writes the decoded PDF into the cache first, then calls Common.getFileFromSDCard with this
     * context; keep that order so the file is written before the hand-off.
     */
    private void checkPermission() {
        convertByteCodeToPdf();
        Common.getFileFromSDCard(context);
    }

    /**
     * The file name is LoginActivity.BGT_DOC, which the FAQ click handlers set before requesting.
     * createNewFile returns false when the file already exists, and FileOutputStream then replaces
     * its contents, so a second download of the same document overwrites the first.
     */
    void convertByteCodeToPdf() {
        File pdfFile = new File(getCacheDir(), LoginActivity.BGT_DOC);
        try {
            pdfFile.createNewFile();
        } catch (IOException e) {
        }

        try {
            FileOutputStream fos = new FileOutputStream(pdfFile);
            // separated is the Base64 text cut from the code-20 response; Base64.DEFAULT also
            // accepts line breaks inside that text.
            byte[] decodedString = Base64.decode(separated, Base64.DEFAULT);
            fos.write(decodedString);
            fos.flush();
            fos.close();
        } catch (IOException e) {

        }
    }


    /**
     * Plays the reverse of the slide_in_right and slide_out_left transition used when this class
     * opens other screens.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Keeps the two language items and shows only the one that switches to the other language,
     * matching the current isHindiLang.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_hide_search, menu);
        hindi = menu.findItem(R.id.hindi);
        eng = menu.findItem(R.id.eng);
        if(isHindiLang) {
            hindi.setVisible(false);
            eng.setVisible(true);
        }else {
            hindi.setVisible(true);
            eng.setVisible(false);
        }
        return true;
    }

    /**
     * Static, so every instance shares it and it outlives the activity. onCreate sets it again
     * from the saved preference, and the adapter reads it for every row it builds.
     */
    public static boolean isHindiLang= false;

    /**
     * Clears the shared result vectors that this screen's handlers filled. It clears
     * MainActivity.vectorBudgetDetailsByDiff, but not this class's own vector of the same name,
     * which onCreate clears on the next visit.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (MainActivity.vectorForAllClasses != null) {
            MainActivity.vectorForAllClasses.clear();
        }
        if (MainActivity.vectorBudgetDetailsByDiff != null) {
            MainActivity.vectorBudgetDetailsByDiff.clear();
        }

        if (vectorBudgetDetailsByRCL != null) {
            vectorBudgetDetailsByRCL.clear();
        }

        if (vectorBudgetPdf != null) {
            vectorBudgetPdf.clear();
        }

        if (vectorBudgetDetailsByCF != null) {
            vectorBudgetDetailsByCF.clear();
        }

    }

    /**
     * Rows come from nameArray for the AllocExpMasterList, FAQ and RevenueMasterList codes, and
     * from MainActivity.vectorMasterList for any other code. Each row's click listener turns its
     * position into a screen launch or a request.
     */
    public class CustomAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        Context context;
        Activity activity;

        /**
         * activity and context both refer to this ListOfMaster instance; the inflater comes from
         * its system service.
         */
        public CustomAdapter(Activity activity_value, ListOfMaster listOfMaster) {
            context = listOfMaster;
            activity = activity_value;
            inflater = (LayoutInflater) listOfMaster.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * This branch must match the one in getView so that positions stay inside the same source.
         * An unknown class_code falls to vectorMasterList, since nameArray is only built for the
         * three codes.
         */
        public int getCount() {
            if(class_code.equalsIgnoreCase("AllocExpMasterList") ||
                    class_code.equalsIgnoreCase("FAQ") ||
                    class_code.equalsIgnoreCase("RevenueMasterList")
            ){
                return nameArray.length;
            }else{
                return MainActivity.vectorMasterList.size();
            }
        }

        public Object getItem(int position) {
            return position * 2;
        }

        public long getItemId(int position) {
            return (long) position;
        }

        /**
         * Creates the row view and its holder on every call. The holder is final because the
         * animator listener and the click listener capture it and position.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            final CustomAdapter.Holder holder = new CustomAdapter.Holder();
            View rowView;
            rowView = inflater.inflate(R.layout.custom_list_for_master_list, null);
            holder.tv1 = (TextView) rowView.findViewById(R.id.textView1);
            holder.tv2 = (TextView) rowView.findViewById(R.id.textView2);
            holder.inner_layout1 = (LinearLayout) rowView.findViewById(R.id.inner_layout1);
            if(class_code.equalsIgnoreCase("AllocExpMasterList") ||
                    class_code.equalsIgnoreCase("FAQ") ||
                    class_code.equalsIgnoreCase("RevenueMasterList")
            ){
                if (isHindiLang) {
                    holder.tv1.setText(nameArrayHindi[position]);
                }else{
                    holder.tv1.setText(nameArray[position]);
                }
                holder.tv2.setVisibility(View.GONE);
            }else{
                if (isHindiLang) {
                    // Text comes from the master-list item's Hindi or English name, chosen by the
                    // shared isHindiLang flag.
                    holder.tv1.setText(MainActivity.vectorMasterList.get(position).NameHindi);
                } else {
                    holder.tv1.setText(MainActivity.vectorMasterList.get(position).NameEnglish);
                }
                // Cnt is trimmed and parsed; a non-numeric value falls back to 0. Example: " 42 "
                // gives 42, while "" or "n/a" give 0.
                int value = 0;
                try {
                    value = Integer.parseInt(MainActivity.vectorMasterList.get(position).Cnt.trim());
                } catch (NumberFormatException ex) {
                    value = 0;
                }

                // A zero count hides tv2 with INVISIBLE, which keeps its space in the row, unlike
                // GONE.
                if (value != 0) {
                    holder.tv2.setVisibility(View.VISIBLE);
                    // The listener writes each animated value into tv2, so the count runs up from
                    // 0 to value over 1000 ms each time the row is built.
                    ValueAnimator animator = new ValueAnimator();
                    animator.setObjectValues(0, value);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            holder.tv2.setText(String.valueOf(animation.getAnimatedValue()));
                        }
                    });
                    animator.setDuration(1000);
                    animator.start();
                } else {
                    holder.tv2.setVisibility(View.INVISIBLE);
                }
            }

            // Alternates row colours by position parity. Example: positions 0, 2 and 4 are white,
            // and positions 1 and 3 use gray_color_new.
            int myBalance = position % 2;
            if (myBalance == 0) {
                holder.inner_layout1.setBackgroundColor(getResources().getColor(R.color.white));
            } else if (myBalance == 1) {
                holder.inner_layout1.setBackgroundColor(getResources().getColor(R.color.gray_color_new));
            }

            holder.inner_layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guest users only get the FAQ branch and the master-list branch. For any
                    // other class_code the row is looked up in MainActivity.vectorMasterList by
                    // position.
                    if(MainActivity.isGuestUser) {
                        if (class_code.equalsIgnoreCase("FAQ")) {
                            // Compares the English label even in Hindi mode. BGT_DOC is set before
                            // faqPdf so that convertByteCodeToPdf later writes the download under
                            // that name.
                            if (nameArray[position].equalsIgnoreCase("Frequently Asked Questions In Hindi")) {
                                LoginActivity.BGT_DOC = "Faq_Hindi.pdf";
                                faqPdf("HF");
                            } else if (nameArray[position].equalsIgnoreCase("Frequently Asked Questions In English")) {
                                LoginActivity.BGT_DOC = "Faq_English.pdf";
                                faqPdf("EF");
                            }
                        } else {
                            if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("Administrative Department")) {
                                admin();
                            } else if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("Demand Number")) {
                                demandNumber();
                            } else if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("Department")) {
                                department();
                            } else if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("BFC Unit")) {
                                bfcUnit();
                            } else if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("Object Head")) {
                                objectHead();
                            } else if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("Budget Controlling Officer")) {
                                bco();
                            } else if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("Offices")) {
                                offices();
                            } else if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("Schemes")) {
                                schemes();
                            } else if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("Designations")) {
                                designations();
                            } else if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("PD Account")) {
                                // PD Account goes through GetMasterList with role "V" and code 27;
                                // its response is parsed by GetBCOParser and opens PdAccounts.
                                GetMasterList("V",(short)27) ;
                            }
                        }
                    }else{
                        if(class_code.equalsIgnoreCase("AllocExpMasterList")){
                            // All three labels go to PublicAccount because onCreate may have
                            // rewritten entry 0 according to the user's status.
                            if (nameArray[position].equalsIgnoreCase("State At A Glance")
                                    || nameArray[position].equalsIgnoreCase("Department At A Glance")
                                    || nameArray[position].equalsIgnoreCase("Office At A Glance")
                            ){
                                PublicAccount();
                            }else if (nameArray[position].equalsIgnoreCase("Revenue / Capital / Loan")) {
                                RevenueCapitalLoan();
                            }
                            else if (nameArray[position].equalsIgnoreCase("Object Head")) {
                                // The code is set and MainActivity.vectorBudgetDetailsByDiff is
                                // copied into this class's vector before the request goes out.
                                // When the response arrives, GetObjectHeadParserDetails clears the
                                // MainActivity vector, so the copy keeps its earlier rows.
                                api_response = 23 ;
                                vectorBudgetDetailsByDiff.clear();
                                vectorBudgetDetailsByDiff.addAll(MainActivity.vectorBudgetDetailsByDiff) ;
                                String date = null ;
                                // The year value is the four characters at indexes 5 to 8 of the
                                // trimmed finFromYear of the first year entry, so that string
                                // needs at least nine characters. If there is no year entry, date
                                // stays null and the request is still sent.
                                if(IfmsSplashActivity.vectorBudgetYearInfo!= null && IfmsSplashActivity.vectorBudgetYearInfo.size()> 0){
                                    date = IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9);
                                }
                                budgetWebServices.getBudgetDetailsByDiffState(context,ListOfMaster.this,date,"","","","","","","","","","E","O","","A",IfmsSplashActivity.vectorLogin.get(0).userid);
                            }
                            else if (nameArray[position].equalsIgnoreCase("Allocation On Different Parameters")) {
                                AllocExp();
                            }
                            else if (nameArray[position].equalsIgnoreCase("Budget Head Wise Allocation")) {
                                AllocExpd();
                            }

                            else if (nameArray[position].equalsIgnoreCase("Schemes")) {
                                // Code 13: the request is sent only when year information exists;
                                // otherwise the tap does nothing and shows no dialog.
                                api_response = 13 ;
                                String date = null ;
                                if(IfmsSplashActivity.vectorBudgetYearInfo!= null && IfmsSplashActivity.vectorBudgetYearInfo.size()> 0){
                                    date = IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9);
                                    budgetWebServices.SchemesListOfMaster(context,ListOfMaster.this,""+date,"");
                                }

                            }else if (nameArray[position].equalsIgnoreCase("Demand")) {
                                // BudgetHeadDiff maps ("E","D") to code 19 and ("E","M") to code
                                // 14.
                                BudgetHeadDiff("E", "D");
                            }else if (nameArray[position].equalsIgnoreCase("Major Head")) {
                                BudgetHeadDiff("E", "M");
                            }else if (nameArray[position].equalsIgnoreCase("Administrative Department")) {
                                // Role "A" with code 0 opens AdminDept, "D" with 26 opens
                                // Department, and "B" with 25 opens BfcUnit. All three responses
                                // are parsed by GetAdminDeptParser, which uses the code to choose
                                // target fields.
                                GetMasterList("A",(short)0) ;
                            } else if (nameArray[position].equalsIgnoreCase("Department")) {
                                GetMasterList("D",(short)26) ;
                            } else if (nameArray[position].equalsIgnoreCase("BFC Unit")) {
                                GetMasterList("B",(short)25) ;
                            }
                        }else if (class_code.equalsIgnoreCase("FAQ")) {
                            if (nameArray[position].equalsIgnoreCase("Frequently Asked Questions In Hindi")) {
                                LoginActivity.BGT_DOC = "Faq_Hindi.pdf";
                                faqPdf("HF");
                            } else if (nameArray[position].equalsIgnoreCase("Frequently Asked Questions In English")) {
                                LoginActivity.BGT_DOC = "Faq_English.pdf";
                                faqPdf("EF");
                            }
                        }
                        else if(class_code.equalsIgnoreCase("RevenueMasterList")) {
                            // Codes 21 and 28 send the same receipts request with "S" and "O".
                            // Both are parsed by GetAbstractOfReceipts and open the chart with
                            // index 0 or 1.
                            if (nameArray[position].equalsIgnoreCase("State At A Glance")) {
                                api_response = 21 ;
                                String date = null ;
                                if(IfmsSplashActivity.vectorBudgetYearInfo!= null && IfmsSplashActivity.vectorBudgetYearInfo.size()> 0){
                                    date = IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9);
                                    budgetWebServices.GetAbstractOfReceiptsListOfMaster(context,ListOfMaster.this,date,"S");
                                }

                            }else if (nameArray[position].equalsIgnoreCase("State At A Glance (State)")) {
                                api_response = 28 ;
                                String date = null ;
                                if(IfmsSplashActivity.vectorBudgetYearInfo!= null && IfmsSplashActivity.vectorBudgetYearInfo.size()> 0){
                                    date = IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9);
                                    budgetWebServices.GetAbstractOfReceiptsListOfMaster(context,ListOfMaster.this,date,"O");
                                }

                            }else if (nameArray[position].equalsIgnoreCase("Major Head")) {
                                // ("R","M") gives code 15 and user status "B" inside
                                // BudgetHeadDiff.
                                BudgetHeadDiff("R", "M");
                            }  else if (nameArray[position].equalsIgnoreCase("Administrative Department")) {
                                GetMasterList("A",(short)0) ;
                            } else if (nameArray[position].equalsIgnoreCase("Department")) {
                                GetMasterList("D",(short)26) ;
                            } else if (nameArray[position].equalsIgnoreCase("BFC Unit")) {
                                GetMasterList("B",(short)25) ;
                            }else if (nameArray[position].equalsIgnoreCase("Admin Department Revenue Forecast")) {
                                // Code 29 sends the forecast request with fixed arguments "B" and
                                // "T"; its rows go into MainActivity.vectorBudgetDetailsByDiff for
                                // ObjectHeadStateAtAGlance.
                                api_response = 29 ;
                                budgetWebServices.AdminDeptRevenueForecast(context,ListOfMaster.this,"","","B","T");
                            }
                        }else {
                            // Any other class_code routes by the English name of the tapped
                            // vectorMasterList item; a name not listed here does nothing.
                            if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("Administrative Department")) {
                                admin();
                            } else if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("Department")) {
                                department();
                            } else if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("BFC Unit")) {
                                bfcUnit();
                            } else if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("Budget Controlling Officer")) {
                                bco();
                            } else if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("Offices")) {
                                offices();
                            } else if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("Schemes")) {
                                schemes();
                            } else if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("Designations")) {
                                designations();
                            } else if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("Demand Number")) {
                                demandNumber();
                            } else if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("Object Head")) {
                                objectHead();
                            }else if (MainActivity.vectorMasterList.get(position).NameEnglish.equalsIgnoreCase("PD Account")) {
                                GetMasterList("V",(short)27) ;
                            }
                        }
                    }
                }
            });
            return rowView;
        }

        public class Holder {
            TextView tv1,tv2;
            LinearLayout inner_layout1;
        }
    }

    /**
     * The language branches replace the shared locale context and resources before calling
     * changeLanguage, because changeLanguage reads every string from IfmsSplashActivity.resources.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Goes through the overridden finish, so the back slide transition plays.
            finish();
            return true;
        }if (id == R.id.eng) {
            IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(ListOfMaster.this, "en",false);
            IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
            item.setTitle(IfmsSplashActivity.resources.getString(R.string.hindi_language)).setVisible(true);
            item.setTitle(IfmsSplashActivity.resources.getString(R.string.english_language)).setVisible(false);
            isHindiLang = false;
            changeLanguage();
            hindi.setVisible(true);
            eng.setVisible(false);
            return true;
        }else if (id == R.id.hindi) {
            IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(ListOfMaster.this, "hi",false);
            IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
            item.setTitle(IfmsSplashActivity.resources.getString(R.string.hindi_language)).setVisible(false);
            item.setTitle(IfmsSplashActivity.resources.getString(R.string.english_language)).setVisible(true);
            isHindiLang = true;
            changeLanguage();
            hindi.setVisible(false);
            eng.setVisible(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * The floating buttons switch language the same way as the menu items and also toggle the menu
     * items, so they rely on hindi and eng being set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.disclaimer_name:
                // Sets the document name and calls Common.getFileFromSDCard directly; this path
                // sends no web request.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(context);
                break;


            case R.id.lang_hindi:
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(ListOfMaster.this, "hi",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                isHindiLang = true;
                changeLanguage();
                hindi.setVisible(false);
                eng.setVisible(true);
                break;

            case R.id.lang_eng:
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(ListOfMaster.this, "en",false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                isHindiLang = false;
                changeLanguage();
                hindi.setVisible(true);
                eng.setVisible(false);
                break;
        }
    }
    /**
     * Re-reads the visible strings in the current language and rebuilds the rows, so getView picks
     * the Hindi or English label from isHindiLang. It then calls setData and picks the footer.
     */
    void changeLanguage(){
        particular.setText(IfmsSplashActivity.resources.getString(R.string.particular));
        if (class_code.equalsIgnoreCase("AllocExpMasterList")) {
            header_heading.setText(IfmsSplashActivity.resources.getString(R.string.provision_alloc));
        }else if (class_code.equalsIgnoreCase("FAQ")) {
            // FAQ heading is set in setData()
        }else if (class_code.equalsIgnoreCase("RevenueMasterList")) {
            header_heading.setText(IfmsSplashActivity.resources.getString(R.string.revenue_details));
        } else if (class_code.equalsIgnoreCase("MasterList")) {
            header_heading.setText(IfmsSplashActivity.resources.getString(R.string.directory));
        }
        total_number.setText(IfmsSplashActivity.resources.getString(R.string.total_number));
        // Rebuilds the rows so each label is redrawn under the new isHindiLang value.
        customAdapter.notifyDataSetChanged();
        if(isHindiLang) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }

        setData();
        // A "FirstScreen" caller gets the first-screen footer, the NIC logo and a hidden finance
        // logo, and sets IfmsSplashActivity.isOutFromLogin. Any other class_name gets the standard
        // footer built from the current resources.
        if (class_name.equalsIgnoreCase("FirstScreen")) {
            common.footerFirstScreen(disclaimer_name,user_info,user_dept);
            nic_logo.setImageResource(R.drawable.niclogo);
            fd_logo.setImageResource(R.drawable.fdlogo);
            fd_logo.setVisibility(View.GONE);
            IfmsSplashActivity.isOutFromLogin = true ;
        }else {
            common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
        }
    }

    /**
     * Checks connectivity first and shows internet_error when offline. Otherwise it sets code 20
     * and requests the file for "HF" or "EF"; the response goes to GetPdfParser and then to
     * convertByteCodeToPdf.
     */
    void faqPdf(String value){
        try {
            if (!Common.isInternetOn(context)) {
                Common.showDialogActivity(ListOfMaster.this, context, IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.internet_error),"");
            } else {
                api_response = 20 ;
                budgetWebServices.GetProfilePicFileListOfMaster(context,ListOfMaster.this,value);
            }
        }catch (Exception e){

        }
    }

    /**
     * Code 0: the admin-department response goes through GetAdminDeptParser into
     * vectorForAllClasses and opens AdminDept with class_code "AdminDept".
     */
    void admin(){
        try {
            if (!Common.isInternetOn(context)) {
                Common.showDialogActivity(ListOfMaster.this, context, IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.internet_error),"");
            } else {
                api_response = 0 ;
                budgetWebServices.AdminDept(context,ListOfMaster.this,"",null);
            }
        }catch (Exception e){

        }
    }

    /**
     * The Short code is unboxed into api_response before the user-id test. For role "V" and user
     * id "30" the code is still set, but a login_for_more_details dialog appears and no request is
     * sent.
     */
    void GetMasterList(String roleFlag,Short request_responseCode){
        try{
            if (!Common.isInternetOn(context)) {
                    Common.showDialogActivity(ListOfMaster.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.internet_error), "");
            } else {
                api_response = request_responseCode ;
                if(roleFlag.equalsIgnoreCase("V") && IfmsSplashActivity.vectorLogin.get(0).userid.equalsIgnoreCase("30")){
                    Common.showDialogActivity(ListOfMaster.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.login_for_more_details), "");
                }else{
                    budgetWebServices.GetMasterList(context, ListOfMaster.this, roleFlag,IfmsSplashActivity.vectorLogin.get(0).userid );
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Code 1: GetDepartmentParser fills vectorForAllClasses, ApiResponse drops rows whose deptCode
     * is "0", and Department opens with intVariableName 1.
     */
    void department(){
        try{
            if (!Common.isInternetOn(context)) {
                Common.showDialogActivity(ListOfMaster.this, context, IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.internet_error),"");
            } else {
                api_response = 1;
                budgetWebServices.DepartmentClass(context,ListOfMaster.this, "", "");
            }
        }catch (Exception e){

        }
    }

    /**
     * Code 2: GetBfcUnitParser fills vectorForAllClasses, and BfcUnit opens with intVariableName
     * 1.
     */
    void bfcUnit(){
        try{
            if (!Common.isInternetOn(context)) {
                Common.showDialogActivity(ListOfMaster.this, context, IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.internet_error),"");

            } else {
                api_response = 2;
                budgetWebServices.BfcUnit(context,ListOfMaster.this, "", null);
            }
        }catch (Exception e){

        }

    }
    /**
     * Code 9: GetBCOParser fills vectorForAllClasses, and AdminDept opens with class_code "BCO".
     */
    void bco(){
        try{
            if (!Common.isInternetOn(context)) {
                Common.showDialogActivity(ListOfMaster.this, context, IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.internet_error),"");
            } else {
                api_response = 9;
                budgetWebServices.BudgetControllingOfficers(context,ListOfMaster.this, "", null);
            }
        }catch (Exception e){

        }

    }

    /**
     * Offices, Schemes and Designation screens open directly, with no request and no connectivity
     * check.
     */
    void offices(){
        try{
            Intent offices = new Intent(ListOfMaster.this, OfficeMaster.class) ;
            startActivity(offices);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }catch (Exception e){

        }
    }

    void schemes(){
        try{
            Intent schemes = new Intent(ListOfMaster.this, Schemes.class) ;
            startActivity(schemes);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }catch (Exception e){

        }
    }

    void designations(){
        try{
            Intent designation = new Intent(ListOfMaster.this, Designation.class) ;
            startActivity(designation);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }catch (Exception e){

        }
    }

    /**
     * Code 4: GetDemandNumberParser fills vectorForAllClasses, ApiResponse drops rows whose
     * demandNumber is "0", and DemandNumber opens.
     */
    void demandNumber(){
        try{
            if (!Common.isInternetOn(context)) {
                Common.showDialogActivity(ListOfMaster.this, context, IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.internet_error),"");
            } else {
                api_response = 4;
                budgetWebServices.DemandNumber(context,ListOfMaster.this);
            }
        }catch (Exception e){

        }
    }

    /**
     * Code 3: GetObjectHeadParser fills vectorForAllClasses, ApiResponse drops rows whose
     * objectHeadCode is "00", and ObjectHead opens.
     */
    void objectHead(){
        try{
            if (!Common.isInternetOn(context)) {
                Common.showDialogActivity(ListOfMaster.this, context, IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.internet_error),"");
            } else {
                api_response = 3;
                budgetWebServices.ObjectHeadInListOfMaster(context,ListOfMaster.this);
            }
        }catch (Exception e){

        }
    }

    /**
     * Code 11. The six revenue, capital and loan totals are zeroed before the request because
     * GetBudgetDetailsParserRCL adds into them. The two rcl totals are zeroed later, in
     * ApiResponse.
     */
    void RevenueCapitalLoan (){
        if (!Common.isInternetOn(context)) {
            Common.showDialogActivity(ListOfMaster.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "",IfmsSplashActivity.resources.getString(R.string.internet_error), "");

        } else {
            api_response = 11;
            String date = null ;
            if(IfmsSplashActivity.vectorBudgetYearInfo!= null && IfmsSplashActivity.vectorBudgetYearInfo.size()> 0){
                date = IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9);
            }
            revenue_total=0;
            capital_total=0;
            loan_total=0;
            expd_revenue_total=0;
            expd_capital_total=0;
            expd_loan_total=0;
            budgetWebServices.getBudgetDetailsByDiffState(context, ListOfMaster.this, date, "", "", "", "", "", "", "", "", "", "E","M","","A",IfmsSplashActivity.vectorLogin.get(0).userid);
        }
    }

    /**
     * Code 22 uses the same zeroing but calls getCfBudgetDetailState with user status "B". The
     * response goes through GetBudgetDetailsParserCF and opens ConsolidatedFundClass.
     */
    void PublicAccount(){
        if (!Common.isInternetOn(context)) {
            Common.showDialogActivity(ListOfMaster.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "",IfmsSplashActivity.resources.getString(R.string.internet_error), "");
        } else {
            api_response = 22;
            String date = null ;
            if(IfmsSplashActivity.vectorBudgetYearInfo!= null && IfmsSplashActivity.vectorBudgetYearInfo.size()> 0){
                date = IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9);
            }
            revenue_total=0;
            capital_total=0;
            loan_total=0;
            expd_revenue_total=0;
            expd_capital_total=0;
            expd_loan_total=0;
            budgetWebServices.getCfBudgetDetailState( context, ListOfMaster.this, date, "", "", "", "", "", "", "", "", "", "E","M","","B",IfmsSplashActivity.vectorLogin.get(0).userid);
        }
    }

    /**
     * Opens BudgetAllocation directly with no request.
     */
    void AllocExp(){
        Intent allocOnDiffParameters = new Intent(ListOfMaster.this, BudgetAllocation.class) ;
        startActivity(allocOnDiffParameters);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens BudgetAllocationFifteenDigits directly with no request.
     */
    void AllocExpd(){
        Intent allocOnBudgetHead = new Intent(ListOfMaster.this, BudgetAllocationFifteenDigits.class) ;
        startActivity(allocOnBudgetHead );
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Maps status and code to a response code and user status. ("E","") gives 10 with "A",
     * ("E","M") gives 14 with "A", ("R","M") gives 15 with "B", and any other pair with code "D",
     * such as ("E","D"), gives 19 with "A". Any other pair leaves api_response unchanged.
     */
    void BudgetHeadDiff( String status,String code){
        try{
            if (!Common.isInternetOn(context)) {
                Common.showDialogActivity(ListOfMaster.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.internet_error), "");

            } else {
                String userStatus = "A" ;
                if(status.equalsIgnoreCase("E") && code.equalsIgnoreCase("")) {
                        api_response = 10;
                        userStatus ="A" ;
                }else if(status.equalsIgnoreCase("E") && code.equalsIgnoreCase("M") ){
                    api_response = 14 ;
                    userStatus = "A" ;
                }else if(status.equalsIgnoreCase("R") && code.equalsIgnoreCase("M") ){
                    api_response = 15  ;
                    userStatus = "B" ;
                }else{
                    if(code.equalsIgnoreCase("D")){
                        api_response = 19  ;
                    }
                    userStatus = "A" ;
                }
                // The request goes out only when year information exists; without it nothing is
                // sent and no dialog appears.
                String date = null ;
                if(IfmsSplashActivity.vectorBudgetYearInfo!= null && IfmsSplashActivity.vectorBudgetYearInfo.size()> 0){
                    date = IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9);
                    budgetWebServices.getBudgetDetailsByDiffState(context, ListOfMaster.this, "" + date, "", "", "", "", "", "", "", "", "",status ,code,"",  userStatus,IfmsSplashActivity.vectorLogin.get(0).userid);
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Single entry point for every response. It resets shared state, parses with the handler
     * chosen by api_response, then either navigates by the same code or shows response_message. A
     * null or blank response shows server_error.
     */
    @Override
    public void ApiResponse(String soapResult) {
        // Cleared so that Base64 text from an earlier PDF download is not reused by a later call.
        separated = "";
        if (soapResult != null && soapResult.trim().length() > 0) {
            SAXParserFactory saxPF = SAXParserFactory.newInstance();
            try {
                // Turns off external general and parameter entities, so the parser does not load
                // outside content named in the response. A parser that rejects these features is
                // used unchanged.
                saxPF.setFeature("http://xml.org/sax/features/external-general-entities", false);
                saxPF.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception e) {
                // parser does not support these features; it is used as is
            }
            try {
                response_message = "" ;
                SAXParser saxP = saxPF.newSAXParser();
                // Codes 0, 25 and 26 share GetAdminDeptParser, which reads api_response itself to
                // decide which fields the generic code and name tags fill.
                if (api_response == 0 || api_response == 25 || api_response == 26) {
                    saxP.parse(new InputSource(new StringReader(soapResult)), new GetAdminDeptParser());
                } else if (api_response == 1) {
                    saxP.parse(new InputSource(new StringReader(soapResult)), new GetDepartmentParser());
                    if (MainActivity.vectorForAllClasses != null) {
                        for (int i = 0; i < MainActivity.vectorForAllClasses.size(); i++) {
                            if (MainActivity.vectorForAllClasses.get(i).deptCode.equalsIgnoreCase("0")) {
                                // The index is decremented after each removal so the element that
                                // shifts into slot i is checked next. Example: deptCodes
                                // ["0","0","5"]: i=0 removes the first, i returns to 0, the second
                                // "0" is removed, and "5" is kept.
                                MainActivity.vectorForAllClasses.remove(i--);
                            }
                        }
                    }
                } else if (api_response == 2) {
                    saxP.parse(new InputSource(new StringReader(soapResult)), new GetBfcUnitParser());
                } else if (api_response == 3) {
                    saxP.parse(new InputSource(new StringReader(soapResult)), new GetObjectHeadParser());
                    if (MainActivity.vectorForAllClasses != null) {
                        for (int i = 0; i < MainActivity.vectorForAllClasses.size(); i++) {
                            if (MainActivity.vectorForAllClasses.get(i).objectHeadCode.equalsIgnoreCase("00")) {
                                MainActivity.vectorForAllClasses.remove(i--);
                            }
                        }
                    }
                } else if (api_response == 4) {
                    saxP.parse(new InputSource(new StringReader(soapResult)), new GetDemandNumberParser());
                    if (MainActivity.vectorForAllClasses != null) {
                        for (int i = 0; i < MainActivity.vectorForAllClasses.size(); i++) {
                            if (MainActivity.vectorForAllClasses.get(i).demandNumber.equalsIgnoreCase("0")) {
                                MainActivity.vectorForAllClasses.remove(i--);
                            }
                        }
                    }
                }  else if (api_response == 6) {
                    Common.showDialogActivity(ListOfMaster.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "",soapResult,"");
                } else if (api_response == 9 || api_response == 27) {
                    saxP.parse(new InputSource(new StringReader(soapResult)), new GetBCOParser());
                } else if (api_response == 10 || api_response == 19  ) {
                    saxP.parse(new InputSource(new StringReader(soapResult)), new GetBudgetDetailsParser());
                } else if (api_response == 11 ) {
                    // Only the two rcl totals are zeroed here; RevenueCapitalLoan zeroed the other
                    // six before sending.
                    rcl_alloc_total=0;
                    rcl_exp_total=0;
                    saxP.parse(new InputSource(new StringReader(soapResult)), new GetBudgetDetailsParserRCL());
                } else if (api_response == 14  || api_response == 15  || api_response == 16  ) {
                    saxP.parse(new InputSource(new StringReader(soapResult)), new GetObjectHeadParserDiff());
                } else if (api_response == 20 ) {
                    saxP.parse(new InputSource(new StringReader(soapResult)), new GetPdfParser());
                } else if (api_response == 21 || api_response == 28 ) {
                    saxP.parse(new InputSource(new StringReader(soapResult)), new GetAbstractOfReceipts());
                } else if (api_response == 22) {
                    // The cpc totals are zeroed here; the handler sums amount, expd and be into
                    // them.
                    cpc_amount_total = 0 ;
                    cpc_exp_total= 0 ;
                    cpc_be_total= 0 ;
                    saxP.parse(new InputSource(new StringReader(soapResult)), new GetBudgetDetailsParserCF());
                    // Inserts a "Total:" row at index 0 of MainActivity.vectorBudgetDetailsByDiff,
                    // not of the vectorBudgetDetailsByCF that the handler fills. Values are
                    // concatenated doubles, so 1500.5 becomes "1500.5" and 12345678.0 becomes
                    // "1.2345678E7".
                    UtilityClass.GetBudgetDetailsByDiff objDemandClass =  objUtility.new GetBudgetDetailsByDiff();
                    objDemandClass.amount = ""+cpc_amount_total ;
                    objDemandClass.expd = ""+cpc_exp_total ;
                    objDemandClass.be = ""+cpc_be_total ;
                    objDemandClass.objectHeadNameHindi = "कुल:" ;
                    objDemandClass.objectHeadNameEnglish = "Total:" ;
                    MainActivity.vectorBudgetDetailsByDiff.insertElementAt(objDemandClass,0);
                } else if (api_response == 23 ) {
                    // These are reset here because GetObjectHeadParserDetails adds each row's
                    // amount, expd and be onto them.
                    obj_head_total_amount = 0 ;
                    obj_head_total_exp = 0 ;
                    obj_head_total_be = 0 ;
                    saxP.parse(new InputSource(new StringReader(soapResult)), new GetObjectHeadParserDetails());
                    // Puts the summed object-head totals in front of the parsed rows, so the total
                    // row is at index 0 and data rows start at index 1.
                    UtilityClass.GetBudgetDetailsByDiff objDemandClass =  objUtility.new GetBudgetDetailsByDiff();
                    objDemandClass.amount = ""+obj_head_total_amount ;
                    objDemandClass.expd = ""+obj_head_total_exp ;
                    objDemandClass.be = ""+obj_head_total_be ;
                    objDemandClass.objectHeadNameHindi = "कुल:" ;
                    objDemandClass.objectHeadNameEnglish = "Total:" ;
                    MainActivity.vectorBudgetDetailsByDiff.insertElementAt(objDemandClass,0);
                } else if (api_response == 13) {
                    saxP.parse(new InputSource(new StringReader(soapResult)), new GetSchemeParser());
                }else if (api_response == 29) {
                    saxP.parse(new InputSource(new StringReader(soapResult)), new AdminDeptRevenueForecast());
                }
                // An empty message means no handler reported an error. Each branch below dismisses
                // the shared progress dialog before leaving the screen.
                if (response_message.trim().length() == 0) {
                    if(api_response == 0){
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        Intent adminDept = new Intent(context, AdminDept.class);
                        adminDept.putExtra("class_code", "AdminDept");
                        startActivity(adminDept);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }else if(api_response == 1){
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        Intent department = new Intent(context, Department.class);
                        // The intVariableName extra of 1 is sent for codes 1, 2 and 4; codes 26
                        // and 25 open Department and BfcUnit without it.
                        department.putExtra("intVariableName", 1);
                        startActivity(department);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }else if(api_response == 26){
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        Intent department = new Intent(context, Department.class);
                        startActivity(department);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if(api_response == 2){
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        Intent bfcUnit = new Intent(context, BfcUnit.class);
                        bfcUnit.putExtra("intVariableName", 1);
                        startActivity(bfcUnit);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }else if(api_response == 25){
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        Intent bfcUnit = new Intent(context, BfcUnit.class);
                        startActivity(bfcUnit);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (api_response == 27){
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        Intent pdAccount = new Intent(context, PdAccounts.class);
                        startActivity(pdAccount);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                    else if(api_response == 3){
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        Intent objectHead  = new Intent(context, ObjectHead.class);
                        startActivity(objectHead);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }else if(api_response == 4){
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        Intent demandNumber  = new Intent(context, DemandNumber.class);
                        demandNumber.putExtra("intVariableName", 1);
                        startActivity(demandNumber);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }else if(api_response == 5){
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        Intent schemes  = new Intent(context, Schemes.class);
                        startActivity(schemes);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }else if(api_response == 9){
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        Intent adminDept = new Intent(context, AdminDept.class);
                        adminDept.putExtra("class_code","BCO");
                        startActivity(adminDept);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }else if (api_response == 21) {
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        // Codes 21 and 28 open the "RevenueAtAGlance" chart with index 0 and 1;
                        // code 10 opens "StateAtAGlance" with index 0.
                        Common.CallPiePolylineChartActivityListOfMaster(context, ListOfMaster.this, "RevenueAtAGlance", 0, "") ;
                    }
                    else if (api_response == 28) {
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        Common.CallPiePolylineChartActivityListOfMaster(context, ListOfMaster.this, "RevenueAtAGlance", 1, "") ;
                    }
                    else if (api_response == 10) {
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        Common.CallPiePolylineChartActivityListOfMaster(context, ListOfMaster.this, "StateAtAGlance", 0, "") ;
                    }
                    else if (api_response == 8) {
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        String date = null ;
                        if(IfmsSplashActivity.vectorBudgetYearInfo!= null && IfmsSplashActivity.vectorBudgetYearInfo.size()> 0){
                            date = IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9);
                        }
                        Intent demandWiseDataDashBoard = new Intent(context, DemandWiseBudgetDashboard.class);
                        demandWiseDataDashBoard.putExtra("intVariableName", "D");
                        demandWiseDataDashBoard.putExtra("FinYearData", date);
                        demandWiseDataDashBoard.putExtra("whichClassCalled","AllBudgetHead");
                        startActivity(demandWiseDataDashBoard);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                    else if(api_response == 11) {
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        // Passes all eight totals built up for code 11, plus class_name
                        // "ListOfMaster".
                        Intent rcl = new Intent(context, RevenueCapitalLoanClass.class);
                        rcl.putExtra("revenue_total",revenue_total);
                        rcl.putExtra("capital_total",capital_total);
                        rcl.putExtra("loan_total",loan_total);
                        rcl.putExtra("expd_revenue_total",expd_revenue_total);
                        rcl.putExtra("expd_capital_total",expd_capital_total);
                        rcl.putExtra("expd_loan_total",expd_loan_total);
                        rcl.putExtra("rcl_alloc_total",rcl_alloc_total);
                        rcl.putExtra("rcl_exp_total",rcl_exp_total);
                        rcl.putExtra("class_name", "ListOfMaster");
                        startActivity(rcl);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                    else if(api_response == 22) {
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        // Passes the six fund totals plus the three cpc totals built up for code
                        // 22.
                        Intent cf = new Intent(context, ConsolidatedFundClass.class);
                        cf.putExtra("revenue_total",revenue_total);
                        cf.putExtra("capital_total",capital_total);
                        cf.putExtra("loan_total",loan_total);
                        cf.putExtra("expd_revenue_total",expd_revenue_total);
                        cf.putExtra("expd_capital_total",expd_capital_total);
                        cf.putExtra("expd_loan_total",expd_loan_total);
                        cf.putExtra("cpc_amount_total",cpc_amount_total);
                        cf.putExtra("cpc_exp_total",cpc_exp_total);
                        cf.putExtra("cpc_be_total",cpc_be_total);
                        startActivity(cf);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                    else if(api_response == 14 || api_response == 15 || api_response == 16) {
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        Intent objectHeadSOAG = new Intent(context, ObjectHeadStateAtAGlance.class);
                        // 14 sends "MajorHead" and 15 sends "MajorHeadR"; 16 starts the screen
                        // with no which_class_called extra.
                        if(api_response == 14){
                            objectHeadSOAG.putExtra("which_class_called","MajorHead");
                        }else if(api_response == 15){
                            objectHeadSOAG.putExtra("which_class_called","MajorHeadR");
                        }
                        startActivity(objectHeadSOAG);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                    else if(api_response == 19) {
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        Intent objectHeadSOAG = new Intent(context, ObjectHeadStateAtAGlance.class);
                        objectHeadSOAG.putExtra("which_class_called", "DemandWise");
                        startActivity(objectHeadSOAG);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                    else if(api_response == 20) {
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        // Cuts the raw response text between the tags; 10 is the length of
                        // "<fileData>". Example: "x<fileData>abc</fileData>y" gives "abc". This
                        // reads the raw string, not the parsed vector.
                        separated = soapResult.substring(soapResult.indexOf("<fileData>") + 10, soapResult.indexOf("</fileData>"));
                        try {
                            // The file is written only when GetPdfParser stored at least one
                            // GetProfilePicFileResult entry.
                            if (vectorBudgetPdf.size() > 0) {
                                checkPermission();
                            }
                        }catch (Exception e){

                        }
                    }
                    else if(api_response == 23) {
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        Intent objectHeadSOAG = new Intent(context, ObjectHeadStateAtAGlance.class);
                        objectHeadSOAG.putExtra("which_class_called", "StateAtAGlanceDetails");
                        startActivity(objectHeadSOAG);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                    else if(api_response == 13) {
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        String date = null ;
                        if(IfmsSplashActivity.vectorBudgetYearInfo!= null && IfmsSplashActivity.vectorBudgetYearInfo.size()> 0){
                            date = IfmsSplashActivity.vectorBudgetYearInfo.get(0).finFromYear.trim().substring(5, 9);
                        }
                        Intent schemesDashboard = new Intent(context, SchemesDashboard.class);
                        // The year extra comes from the same first year entry, cut at indexes 5 to
                        // 8, or stays null without one.
                        schemesDashboard.putExtra("year", date);
                        startActivity(schemesDashboard);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                    else if(api_response == 29) {
                        if (prgDailog != null && prgDailog.isShowing()) {
                            prgDailog.dismiss();
                        }
                        // The forecast rows, stored in the borrowed amount, expd and be fields,
                        // are shown by ObjectHeadStateAtAGlance in its "AdminDeptRevenueForecast"
                        // mode.
                        Intent objectHeadSOAG = new Intent(context, ObjectHeadStateAtAGlance.class);
                        objectHeadSOAG.putExtra("which_class_called", "AdminDeptRevenueForecast");
                        startActivity(objectHeadSOAG);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                } else {
                    if (prgDailog != null && prgDailog.isShowing()) {
                        prgDailog.dismiss();
                    }
                    Common.showDialogActivity(ListOfMaster.this, context, IfmsSplashActivity.resources.getString(R.string.ok),"",response_message,"");
                }
            } catch (ParserConfigurationException e) {
                if (prgDailog != null && prgDailog.isShowing()) {
                    prgDailog.dismiss();
                }
            } catch (SAXException e) {
                if (prgDailog != null && prgDailog.isShowing()) {
                    prgDailog.dismiss();
                }
            } catch (IOException e) {
                if (prgDailog != null && prgDailog.isShowing()) {
                    prgDailog.dismiss();
                }
            }
        } else {
            // A null or whitespace-only response is reported as server_error.
            if (prgDailog != null && prgDailog.isShowing()) {
                prgDailog.dismiss();
            }
            Common.showDialogActivity(ListOfMaster.this,context,IfmsSplashActivity.resources.getString(R.string.ok),"",IfmsSplashActivity.resources.getString(R.string.server_error),"");
        }
    }

    // For Admin Department
    public class GetAdminDeptParser extends DefaultHandler {
        /**
         * text collects one element's characters. startElement resets it and characters appends to
         * it, because SAX may deliver an element's text in several chunks. endElement reads the
         * completed value.
         */
        private String text;
        private UtilityClass.GetAllClassesData objAdminDeptClass;

        /**
         * Creating the handler empties MainActivity.vectorForAllClasses, so the previous list is
         * gone before parsing starts, even if the parse later fails.
         */
        public GetAdminDeptParser() {
            if (MainActivity.vectorForAllClasses == null) {
                MainActivity.vectorForAllClasses = new Vector<>();
            } else {
                MainActivity.vectorForAllClasses.clear();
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
            // A TableRow start creates the row object, and child end tags fill it. The TableRow
            // end adds the row and sets the reference to null, so a field tag outside a TableRow
            // would be written to a null row.
            if (localName.equalsIgnoreCase("TableRow")) {
                objAdminDeptClass = objUtility.new GetAllClassesData();
            }

        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorForAllClasses.add(objAdminDeptClass);
                objAdminDeptClass = null;
            }

            // The explicit admin tags are always mapped. The generic code, NameHindi and
            // NameEnglish tags go to admin fields for code 0, BFC unit fields for 25 and
            // department fields for 26.
            if (localName.equalsIgnoreCase("adminCode")) {
                objAdminDeptClass.adminCode = text;
            }
            if (localName.equalsIgnoreCase("adminNameHindi")) {
                objAdminDeptClass.adminNameHindi = text;
            }
            if (localName.equalsIgnoreCase("adminNameEnglish")) {
                objAdminDeptClass.adminNameEnglish = text;
            }

            if(api_response == 0) {
                if (localName.equalsIgnoreCase("code")) {
                    objAdminDeptClass.adminCode = text;
                }
                if (localName.equalsIgnoreCase("NameHindi")) {
                    objAdminDeptClass.adminNameHindi = text;
                }
                if (localName.equalsIgnoreCase("NameEnglish")) {
                    objAdminDeptClass.adminNameEnglish = text;
                }
            }else  if(api_response == 25) {
                if (localName.equalsIgnoreCase("code")) {
                    objAdminDeptClass.bfcUnitCode = text;
                }
                if (localName.equalsIgnoreCase("NameHindi")) {
                    objAdminDeptClass.bfcUnitNameHindi = text;
                }
                if (localName.equalsIgnoreCase("NameEnglish")) {
                    objAdminDeptClass.bfcUnitNameEnglish = text;
                }
            }else if(api_response == 26 ){
                if (localName.equalsIgnoreCase("code")) {
                    objAdminDeptClass.deptCode = text;
                }
                if (localName.equalsIgnoreCase("NameHindi")) {
                    objAdminDeptClass.deptNameHindi = text;
                }
                if (localName.equalsIgnoreCase("NameEnglish")) {
                    objAdminDeptClass.deptNameEnglish = text;
                }
            }

            // Three error signals: text equal to "Incorrect Data." in any case gives server_error,
            // an Error element gives its own text, and faultstring gives server_error. An Error
            // element whose text is "Incorrect Data." ends with the raw text, because the Error
            // check runs second.
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            // Appending rather than assigning keeps text whole when the parser splits one
            // element's text across several calls.
            text = text + new String(ch, start, length);
        }
    }

    // For Department Class List
    public class GetDepartmentParser extends DefaultHandler {
        /**
         * Handler for code 1; like the others, its constructor empties
         * MainActivity.vectorForAllClasses before parsing.
         */
        private String text;
        private UtilityClass.GetAllClassesData objDepartmentClass;

        public GetDepartmentParser() {
            if (MainActivity.vectorForAllClasses == null) {
                MainActivity.vectorForAllClasses = new Vector<>();
            } else {
                MainActivity.vectorForAllClasses.clear();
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
                objDepartmentClass = objUtility.new GetAllClassesData();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                // For RevenueMasterList, when the user's trimmed bfcunitcode is not "0", only rows
                // whose DeptCode equals the user's deptcode are kept. Example: bfcunitcode "12"
                // and deptcode "7" keep only rows with DeptCode "7". The row's DeptCode element
                // must appear before its TableRow closes.
                if (class_code.equalsIgnoreCase("RevenueMasterList") && !IfmsSplashActivity.vectorLogin.get(0).bfcunitcode.trim().equalsIgnoreCase("0")) {
                    if (IfmsSplashActivity.vectorLogin.get(0).deptcode.trim().equalsIgnoreCase(objDepartmentClass.deptCode.trim())) {
                        MainActivity.vectorForAllClasses.add(objDepartmentClass);
                    }
                } else {
                    MainActivity.vectorForAllClasses.add(objDepartmentClass);
                }
                objDepartmentClass = null;
            }

            if (localName.equalsIgnoreCase("DeptCode")) {
                objDepartmentClass.deptCode = text;
            }

            if (localName.equalsIgnoreCase("DeptNameHindi")) {
                objDepartmentClass.deptNameHindi = text;
            }

            if (localName.equalsIgnoreCase("DeptNameEnglish")) {
                objDepartmentClass.deptNameEnglish = text;
            }

            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    // for Object Head Class
    public class GetObjectHeadParser extends DefaultHandler {
        /**
         * Handler for code 3; rows whose objectHeadCode is "00" are removed afterwards in
         * ApiResponse.
         */
        private String text;
        private UtilityClass.GetAllClassesData objObjectHead;

        public GetObjectHeadParser() {
            if (MainActivity.vectorForAllClasses == null) {
                MainActivity.vectorForAllClasses = new Vector<>();
            } else {
                MainActivity.vectorForAllClasses.clear();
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
                objObjectHead = objUtility.new GetAllClassesData();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorForAllClasses.add(objObjectHead);
                objObjectHead = null;
            }

            if (localName.equalsIgnoreCase("objectHeadCode")) {
                objObjectHead.objectHeadCode = text;
            }
            if (localName.equalsIgnoreCase("ObjectHeadNameEnglish")) {
                objObjectHead.objectHeadNameEnglish = text;
            }
            if (localName.equalsIgnoreCase("objectHeadNameHindi")) {
                objObjectHead.objectHeadNameHindi = text;
            }

            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            // Unlike most handlers here, an Error element maps to the generic server_error string,
            // not to its own text.
            if (localName.equalsIgnoreCase("Error")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    // for Object Head Class
    public class GetObjectHeadParserDiff extends DefaultHandler {
        /**
         * Handler for codes 14, 15 and 16. It replaces the contents of
         * MainActivity.vectorBudgetDetailsByDiff with one row per TableRow and computes no totals.
         */
        private String text;
        private UtilityClass.GetBudgetDetailsByDiff objObjectHead;

        public GetObjectHeadParserDiff() {
            if (MainActivity.vectorBudgetDetailsByDiff == null) {
                MainActivity.vectorBudgetDetailsByDiff = new Vector<>();
            } else {
                MainActivity.vectorBudgetDetailsByDiff.clear();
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
                objObjectHead = objUtility.new GetBudgetDetailsByDiff();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorBudgetDetailsByDiff.add(objObjectHead);
                objObjectHead = null;
            }

            if (localName.equalsIgnoreCase("MajorHeadCode")) {
                objObjectHead.majorHeadCode = text;
            }
            if (localName.equalsIgnoreCase("CodeNameE")) {
                objObjectHead.objectHeadNameEnglish = text;
            }
            if (localName.equalsIgnoreCase("CodeNameH")) {
                objObjectHead.objectHeadNameHindi = text;
            }
            if (localName.equalsIgnoreCase("amount")) {
                objObjectHead.amount = text;
            }
            if (localName.equalsIgnoreCase("expd")) {
                objObjectHead.expd = text;
            }
            if (localName.equalsIgnoreCase("RE")) {
                objObjectHead.re = text;
            }
            if (localName.equalsIgnoreCase("BE")) {
                objObjectHead.be = text;
            }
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

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    // for Object Head Class
    public class GetObjectHeadParserDetails extends DefaultHandler {
        /**
         * Handler for code 23. It empties MainActivity.vectorBudgetDetailsByDiff and adds each
         * row's amount, expd and be into the activity's obj_head totals as rows close.
         */
        private String text;
        private UtilityClass.GetBudgetDetailsByDiff objObjectHead;

        public GetObjectHeadParserDetails() {
            if (MainActivity.vectorBudgetDetailsByDiff == null) {
                MainActivity.vectorBudgetDetailsByDiff = new Vector<>();
            } else {
                MainActivity.vectorBudgetDetailsByDiff.clear();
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
                objObjectHead = objUtility.new GetBudgetDetailsByDiff();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                // A row whose head code is "00" gets fixed Hindi and English names in place of the
                // ones from the response.
                if(objObjectHead.majorHeadCode.equalsIgnoreCase("00")){
                    objObjectHead.objectHeadNameHindi = "डेप्ट एंड लॉन";
                    objObjectHead.objectHeadNameEnglish = "Debt and Loan";
                }
                // amount, expd and be must be present and numeric. A missing element leaves null, and
                // parseDouble then throws NullPointerException.
                obj_head_total_amount = obj_head_total_amount + Double.parseDouble(objObjectHead.amount);
                obj_head_total_exp = obj_head_total_exp + Double.parseDouble(objObjectHead.expd);
                obj_head_total_be = obj_head_total_be + Double.parseDouble(objObjectHead.be);

                MainActivity.vectorBudgetDetailsByDiff.add(objObjectHead);
                objObjectHead = null;
            }
            // The objectheadcode value is stored in majorHeadCode, which the "00" test at TableRow
            // end reads, so this element must come before its row closes.
            if (localName.equalsIgnoreCase("objectheadcode")) {
                objObjectHead.majorHeadCode = text;
            }
            if (localName.equalsIgnoreCase("CodeNameE")) {
                objObjectHead.objectHeadNameEnglish = text;
            }
            if (localName.equalsIgnoreCase("CodeNameH")) {
                objObjectHead.objectHeadNameHindi = text;
            }
            if (localName.equalsIgnoreCase("amount")) {
                objObjectHead.amount = text;
            }
            if (localName.equalsIgnoreCase("expd")) {
                objObjectHead.expd = text;
            }if (localName.equalsIgnoreCase("RE")) {
                objObjectHead.re = text;
            }if (localName.equalsIgnoreCase("BE")) {
                objObjectHead.be = text;
            }

            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }


        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    // for BFC Unit Class List
    public class GetBfcUnitParser extends DefaultHandler {
        /**
         * Handler for code 2; it fills MainActivity.vectorForAllClasses with BFC unit rows,
         * including the HOD, CO, admin and belongs-to codes.
         */
        private String text;
        private UtilityClass.GetAllClassesData objBfcUnitClass;

        public GetBfcUnitParser() {
            if (MainActivity.vectorForAllClasses == null) {
                MainActivity.vectorForAllClasses = new Vector<>();
            } else {
                MainActivity.vectorForAllClasses.clear();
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
                objBfcUnitClass = objUtility.new GetAllClassesData();
            }

        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                // For RevenueMasterList, when the user's trimmed bfcunitcode is not "0", only the
                // row whose BfcUnitCode equals that code is kept. Example: user "12" keeps only
                // rows with BfcUnitCode "12"; user "0" keeps every row.
                if (class_code.equalsIgnoreCase("RevenueMasterList") && !IfmsSplashActivity.vectorLogin.get(0).bfcunitcode.trim().equalsIgnoreCase("0")) {
                    if (IfmsSplashActivity.vectorLogin.get(0).bfcunitcode.trim().equalsIgnoreCase(objBfcUnitClass.bfcUnitCode.trim())) {
                        MainActivity.vectorForAllClasses.add(objBfcUnitClass);
                    }
                } else {
                    MainActivity.vectorForAllClasses.add(objBfcUnitClass);
                }
                objBfcUnitClass = null;
            }

            if (localName.equalsIgnoreCase("BfcUnitCode")) {
                objBfcUnitClass.bfcUnitCode = text;
            }

            if (localName.equalsIgnoreCase("BfcUnitNameHindi")) {
                objBfcUnitClass.bfcUnitNameHindi = text;
            }

            if (localName.equalsIgnoreCase("BfcUnitNameEnglish")) {
                objBfcUnitClass.bfcUnitNameEnglish = text;
            }

            if (localName.equalsIgnoreCase("HODCode")) {
                objBfcUnitClass.hODCode = text;
            }

            if (localName.equalsIgnoreCase("CoCode")) {
                objBfcUnitClass.coCode = text;
            }

            if (localName.equalsIgnoreCase("AdminCode")) {
                objBfcUnitClass.adminCode = text;
            }

            if (localName.equalsIgnoreCase("BfcBelongTo")) {
                objBfcUnitClass.bfcBelongTo = text;
            }

            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    // for Demand Number Class List
    public class GetDemandNumberParser extends DefaultHandler {
        /**
         * Handler for code 4; rows whose demandNumber is "0" are removed afterwards in
         * ApiResponse.
         */
        private String text;
        private UtilityClass.GetAllClassesData objDemandNumber;

        public GetDemandNumberParser() {
            if (MainActivity.vectorForAllClasses == null) {
                MainActivity.vectorForAllClasses = new Vector<>();
            } else {
                MainActivity.vectorForAllClasses.clear();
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
                objDemandNumber = objUtility.new GetAllClassesData();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorForAllClasses.add(objDemandNumber);
                objDemandNumber = null;
            }

            if (localName.equalsIgnoreCase("demandnumber")) {
                objDemandNumber.demandNumber = text;
            }

            if (localName.equalsIgnoreCase("demandnamehindi")) {
                objDemandNumber.demandNameHindi = text;
            }

            if (localName.equalsIgnoreCase("demandNameEnglish")) {
                objDemandNumber.demandNameEnglish = text;
            }

            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    // for BCO Class
    public class GetBCOParser extends DefaultHandler {
        /**
         * Serves codes 9 and 27. Both the CoCode, CoName pair and the generic code, Name pair land
         * in the admin fields, and PDBalance goes into amount, so one row type can carry either
         * response.
         */
        private String text;
        private UtilityClass.GetAllClassesData objAdminDeptClass;

        public GetBCOParser() {
            if (MainActivity.vectorForAllClasses == null) {
                MainActivity.vectorForAllClasses = new Vector<>();
            } else {
                MainActivity.vectorForAllClasses.clear();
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
                objAdminDeptClass = objUtility.new GetAllClassesData();
            }

        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorForAllClasses.add(objAdminDeptClass);
                objAdminDeptClass = null;
            }
            if (localName.equalsIgnoreCase("CoCode")) {
                objAdminDeptClass.adminCode = text;
            }
            if (localName.equalsIgnoreCase("CoNameHindi")) {
                objAdminDeptClass.adminNameHindi = text;
            }
            if (localName.equalsIgnoreCase("CoNameEnglish")) {
                objAdminDeptClass.adminNameEnglish = text;
            }

            if (localName.equalsIgnoreCase("code")) {
                objAdminDeptClass.adminCode = text;
            }
            if (localName.equalsIgnoreCase("NameHindi")) {
                objAdminDeptClass.adminNameHindi = text;
            }
            if (localName.equalsIgnoreCase("NameEnglish")) {
                objAdminDeptClass.adminNameEnglish = text;
            }

            if (localName.equalsIgnoreCase("PDBalance")) {
                objAdminDeptClass.amount = text;
            }

            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }



    /**
     * The six revenue, capital and loan totals are zeroed by RevenueCapitalLoan and PublicAccount
     * before their requests. The two rcl totals are zeroed in ApiResponse. Both RCL and CF
     * handlers add into the six.
     */
    private double revenue_total=0,capital_total=0,loan_total=0;
    private double expd_revenue_total=0,expd_capital_total=0,expd_loan_total=0;
    private double rcl_alloc_total=0,rcl_exp_total=0;
    /**
     * Handler for code 11. It fills vectorBudgetDetailsByRCL and, as each row closes, adds amount
     * and expd into one of three groups chosen by major head code, and into the overall rcl
     * totals.
     */
    public class GetBudgetDetailsParserRCL extends DefaultHandler {
        private String text;
        private UtilityClass.GetBudgetDetailsByDiff objDemandClass;
        String majorHead = null;

        public GetBudgetDetailsParserRCL() {
            if (vectorBudgetDetailsByRCL == null) {
                vectorBudgetDetailsByRCL = new Vector<>();
            } else {
                vectorBudgetDetailsByRCL.clear();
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
                objDemandClass = objUtility.new GetBudgetDetailsByDiff();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                vectorBudgetDetailsByRCL.add(objDemandClass);

                // majorHeadCode must be an integer string. Ranges: 2000 to 4000 go to revenue,
                // 4001 to 6000 to capital, and 6001 to 7999 to loan. Example: rows 2202 (100/40),
                // 4202 (50/10) and 8000 (5/0) give revenue 100/40, capital 50/10, loan 0/0.
                if (Integer.valueOf(objDemandClass.majorHeadCode) >= 2000 && Integer.valueOf(objDemandClass.majorHeadCode) <= 4000 ) {
                    revenue_total+=Double.valueOf(objDemandClass.amount) ;
                    expd_revenue_total+=Double.valueOf(objDemandClass.expd) ;
                }else if (Integer.valueOf(objDemandClass.majorHeadCode) >= 4001 && Integer.valueOf(objDemandClass.majorHeadCode) <= 6000 ) {
                    capital_total+=Double.valueOf(objDemandClass.amount) ;
                    expd_capital_total+=Double.valueOf(objDemandClass.expd) ;
                } else if (Integer.valueOf(objDemandClass.majorHeadCode) >= 6001 && Integer.valueOf(objDemandClass.majorHeadCode) <= 7999 ) {
                    loan_total+=Double.valueOf(objDemandClass.amount) ;
                    expd_loan_total+=Double.valueOf(objDemandClass.expd) ;
                }
                // Every row counts here whatever its range, so the 8000 row in that example still
                // makes rcl_alloc_total 155 and rcl_exp_total 50.
                rcl_alloc_total = rcl_alloc_total + Double.parseDouble(objDemandClass.amount);
                rcl_exp_total = rcl_exp_total + Double.parseDouble(objDemandClass.expd);

                objDemandClass = null;
                majorHead = null;
            }

            if (localName.equalsIgnoreCase("FinFromYear")) {
                objDemandClass.finFromYear = text;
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
                objDemandClass.objectHeadNameHindi = text;
            }

            if (localName.equalsIgnoreCase("CodeNameE")) {
                objDemandClass.objectHeadNameEnglish = text;
            }

            if (localName.equalsIgnoreCase("BE")) {
                objDemandClass.be = text;
            }
            if (localName.equalsIgnoreCase("RE")) {
                objDemandClass.re = text;
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            // In this handler a faultstring maps to no_record_available, not server_error.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.no_record_available);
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



    // for Budget Details Class
    public class GetBudgetDetailsParser extends DefaultHandler {
        /**
         * Handler for codes 10 and 19. It replaces the contents of
         * MainActivity.vectorBudgetDetailsByDiff without totals.
         */
        private String text;
        private UtilityClass.GetBudgetDetailsByDiff objDemandClass;

        public GetBudgetDetailsParser() {
            if (MainActivity.vectorBudgetDetailsByDiff == null) {
                MainActivity.vectorBudgetDetailsByDiff = new Vector<>();
            } else {
                MainActivity.vectorBudgetDetailsByDiff.clear();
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

            if (localName.equalsIgnoreCase("FinFromYear")) {
                objDemandClass.finFromYear = text;
            }

            if (localName.equalsIgnoreCase("MajorHeadCode")) {
                objDemandClass.majorHeadCode = text;
            }

            // A demandnumber element also writes into majorHeadCode, so if a row carries both
            // elements, whichever closes later wins.
            if (localName.equalsIgnoreCase("demandnumber")) {
                objDemandClass.majorHeadCode = text;
            }

            if (localName.equalsIgnoreCase("amount")) {
                objDemandClass.amount = text;
            }
            if (localName.equalsIgnoreCase("expd")) {
                objDemandClass.expd = text;
            }

            if (localName.equalsIgnoreCase("CodeNameH")) {
                objDemandClass.objectHeadNameHindi = text;
            }

            if (localName.equalsIgnoreCase("CodeNameE")) {
                objDemandClass.objectHeadNameEnglish = text;
            }

            if (localName.equalsIgnoreCase("BE")) {
                objDemandClass.be = text;
            }
            if (localName.equalsIgnoreCase("RE")) {
                objDemandClass.re = text;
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

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    /**
     * Zeroed in ApiResponse for code 22, summed by GetBudgetDetailsParserCF, then used for the
     * total row and passed as extras.
     */
    private double cpc_amount_total=0,cpc_exp_total=0,cpc_be_total=0;
    /**
     * Handler for code 22. It fills vectorBudgetDetailsByCF and adds each row's be and expd into
     * one of three groups by major head code, plus amount, expd and be into the cpc totals.
     */
    public class GetBudgetDetailsParserCF extends DefaultHandler {
        private String text;
        private UtilityClass.GetBudgetDetailsByDiff objDemandClass;
        String majorHead = null;

        public GetBudgetDetailsParserCF() {
            if (vectorBudgetDetailsByCF == null) {
                vectorBudgetDetailsByCF = new Vector<>();
            } else {
                vectorBudgetDetailsByCF.clear();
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
                objDemandClass = objUtility.new GetBudgetDetailsByDiff();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                vectorBudgetDetailsByCF.add(objDemandClass);

                // These groups add be, not amount. 2000 to 7998 go to revenue_total, 8000 to 9000
                // to capital_total, and exactly 7999 to loan_total. Example: 7999 with be 30 fails
                // the first range and reaches the loan branch; 9500 matches none of the three.
                if (Integer.valueOf(objDemandClass.majorHeadCode) >= 2000 && Integer.valueOf(objDemandClass.majorHeadCode) <= 7998 ) {
                    revenue_total+=Double.valueOf(objDemandClass.be) ;
                    expd_revenue_total+=Double.valueOf(objDemandClass.expd) ;
                }else if (Integer.valueOf(objDemandClass.majorHeadCode) >= 8000 && Integer.valueOf(objDemandClass.majorHeadCode) <= 9000 ) {
                    capital_total+=Double.valueOf(objDemandClass.be) ;
                    expd_capital_total+=Double.valueOf(objDemandClass.expd) ;
                }else if (Integer.valueOf(objDemandClass.majorHeadCode) == 7999 ) {
                    loan_total+=Double.valueOf(objDemandClass.be) ;
                    expd_loan_total+=Double.valueOf(objDemandClass.expd) ;
                }

                // Runs for every row, so a code outside all three ranges, such as 9500, still adds
                // its amount, expd and be here.
                cpc_amount_total = cpc_amount_total + Double.parseDouble(objDemandClass.amount);
                cpc_exp_total = cpc_exp_total + Double.parseDouble(objDemandClass.expd);
                cpc_be_total = cpc_be_total + Double.parseDouble(objDemandClass.be);

                objDemandClass = null;
                majorHead = null;
            }

            if (localName.equalsIgnoreCase("FinFromYear")) {
                objDemandClass.finFromYear = text;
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
                objDemandClass.objectHeadNameHindi = text;
            }

            if (localName.equalsIgnoreCase("CodeNameE")) {
                objDemandClass.objectHeadNameEnglish = text;
            }

            if (localName.equalsIgnoreCase("BE")) {
                objDemandClass.be = text;
            }
            if (localName.equalsIgnoreCase("RE")) {
                objDemandClass.re = text;
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.no_record_available);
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
     * Handler for code 20. It builds one entry per GetProfilePicFileResult element and stores
     * XmlResult text in it. The Base64 PDF itself is taken separately from the raw response string
     * in ApiResponse.
     */
    public class GetPdfParser extends DefaultHandler {
        private String text;
        private UtilityClass.GetBudgetPdfDetails objDemandClass;
        Boolean currentElement = false;

        public GetPdfParser() {
            if (vectorBudgetPdf == null) {
                vectorBudgetPdf = new Vector<>();
            } else {
                vectorBudgetPdf.clear();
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
            currentElement = true;
            if (localName.equalsIgnoreCase("GetProfilePicFileResult")) {
                objDemandClass = objUtility.new GetBudgetPdfDetails();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            currentElement = false;
            if (localName.equalsIgnoreCase("GetProfilePicFileResult")) {
                vectorBudgetPdf.add(objDemandClass);
                objDemandClass = null;
            }

            if (localName.equalsIgnoreCase("faultstring")) {
                // Errors from this handler map to pdf_not_found, except an Error element, which
                // gives its own text.
                response_message = IfmsSplashActivity.resources.getString(R.string.pdf_not_found);
            }
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.pdf_not_found);
            }
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }

            // XmlResult has to be nested inside GetProfilePicFileResult, because the entry is set
            // to null when that element closes.
            if (localName.equalsIgnoreCase("XmlResult")) {
                objDemandClass.getBudgetAnalysisData = text;
            }

        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    /**
     * Handler for code 13. It replaces MainActivity.vectorForAllClasses with scheme rows and then
     * opens SchemesDashboard with the year.
     */
    public class GetSchemeParser extends DefaultHandler {
        private String text;
        private UtilityClass.GetAllClassesData objSchemesClass;

        public GetSchemeParser() {
            if (MainActivity.vectorForAllClasses == null) {
                MainActivity.vectorForAllClasses = new Vector<>();
            } else {
                MainActivity.vectorForAllClasses.clear();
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
                objSchemesClass = objUtility.new GetAllClassesData();
            }

        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorForAllClasses.add(objSchemesClass);
                objSchemesClass = null;
            }
            if (localName.equalsIgnoreCase("planSchemeCode")) {
                objSchemesClass.planSchemeCode = text;
            }

            if (localName.equalsIgnoreCase("SchemeNameHindi")) {
                objSchemesClass.schemeNameHindi = text;
            }

            // SchemeName and SchemeNameHindi are compared as whole names, so the Hindi element
            // never fills the English field.
            if (localName.equalsIgnoreCase("SchemeName")) {
                objSchemesClass.schemeName = text;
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

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    // for Abstract of Receipt
    public class GetAbstractOfReceipts extends DefaultHandler {
        /**
         * Handler for codes 21 and 28. It replaces the contents of
         * MainActivity.vectorGetAbstractOfReceipts, one row per TableRow, with category, type and
         * the actual, BE, RE and expenditure strings.
         */
        private String text;
        private UtilityClass.GetAbstractOfReceipts objDemandClass;
        String majorHead = null;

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

            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorGetAbstractOfReceipts.add(objDemandClass);
                objDemandClass = null;
                majorHead = null;
            }

            if (localName.equalsIgnoreCase("CategoryId")) {
                objDemandClass.CategoryId = text;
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
                objDemandClass.BeCfy = text;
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
     * Handler for code 29. It reuses the budget row type: adminCode goes into majorHeadCode, ReCfy
     * into amount, Target into expd, TargetPercent into targetPercent and BeNfy into be.
     */
    public class AdminDeptRevenueForecast extends DefaultHandler {
        private String text;
        private UtilityClass.GetBudgetDetailsByDiff objObjectHead;

        public AdminDeptRevenueForecast() {
            if (MainActivity.vectorBudgetDetailsByDiff == null) {
                MainActivity.vectorBudgetDetailsByDiff = new Vector<>();
            } else {
                MainActivity.vectorBudgetDetailsByDiff.clear();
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
                objObjectHead = objUtility.new GetBudgetDetailsByDiff();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorBudgetDetailsByDiff.add(objObjectHead);
                objObjectHead = null;
            }

            if (localName.equalsIgnoreCase("adminCode")) {
                objObjectHead.majorHeadCode = text;
            }
            if (localName.equalsIgnoreCase("adminNameEnglish")) {
                objObjectHead.objectHeadNameEnglish = text;
            }
            if (localName.equalsIgnoreCase("adminNameHindi")) {
                objObjectHead.objectHeadNameHindi = text;
            }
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

            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            // Error and faultstring both map to server_error here, as does "Incorrect Data." text.
            if (localName.equalsIgnoreCase("Error")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }


        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

}
