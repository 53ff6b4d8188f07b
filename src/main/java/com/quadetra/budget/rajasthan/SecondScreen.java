/*
 * Shows a list of budget tabs copied from FirstScreen's shared tab list, minus rows of type "D",
 * and turns each tap into a chain of web service calls whose XML replies come back through
 * ApiResponse. Before each call the activity stores a code in apiCallingIndex. ApiResponse reads
 * that code twice: first to pick a SAX handler, which fills a shared static Vector on FirstScreen
 * or IfmsSplashActivity and sets response_message on failure, and then to pick the next step. A
 * tab-detail reply (17) leads, by the clicked tab's type, to a PDF fetch (4), a category list (18)
 * or a volume-name list (8). PDF bodies are decoded from Base64 into the cache directory and
 * reused when the file already exists. Tabs of type "G" run a guest login (13) instead, and Login
 * starts a stored-credential login (10) that can lead to the PIN screen.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadetra.budget.rajasthan.MPin.CustomPinActivity;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The request state lives in plain fields: apiCallingIndex, lastClickedPos, loginId and separated
 * are written before or during a request and read when its reply reaches ApiResponse. Each of
 * these fields must therefore be set before the matching web service call is made, not after it.
 */
public class SecondScreen extends AppCompatActivity implements View.OnClickListener, BudgetInterface
{
    private ListView list_view_budget_name;
    /**
     * Static UtilityClass instance used only as the outer object when the parsers below create its
     * inner row classes with objUtility.new.
     */
    private static UtilityClass objUtility = new UtilityClass();

    private Context context;
    private TextView disclaimer_name,header_heading, header_sub_heading,yr_text ,user_info , admin_dept1,user_dept, love_music;
    private BottomNavigationView bottomNavigationView;
    public static String BudgetType;
    private FrameLayout rootLayout;
    private Bundle savedInstanceState;

    private Common common ;
    private BudgetWebServices budgetWebServices;

    /**
     * mpinsharedpreferences (lower-case p) is assigned only in Login, while mpinSharedpreferences
     * is opened in onCreate. Both name the MPINPrefs file.
     */
    private SharedPreferences mpinSharedpreferences,sharedpreferences,mpinsharedpreferences,customPinSharedpreferences;

    private static final int PERMISSION_CODE = 100;
    private ImageView fd_logo, nic_logo;

    private  String selectedLanguage;
    private CustomAdapter customAdapter;

    /**
     * Filled from Common.IMEI, either in Login or lazily in BudgetDetails, and appended to the end
     * of the hashed credential string.
     */
    public String imei_number;
    /**
     * A new factory and parser are created in ApiResponse for every reply, so neither is reused
     * across responses.
     */
    private SAXParserFactory factory = null;
    private SAXParser saxParser = null;
    /**
     * Empty after a successful parse. A handler that meets an Error or faultstring element, or (in
     * all but the login handler) the text "Incorrect Data.", puts a message here. ApiResponse then
     * shows that message instead of acting on the data.
     */
    private String response_message;
    /**
     * Set from a stored encrypted value in BudgetDetails. GetLoginParser copies it into the login
     * record when the returned user id is "30".
     */
    private String loginId;
    /**
     * Selects both the SAX handler and the follow-up step in ApiResponse. The values handled are 4
     * PDF body, 6 contact details, 7 file data, 8 volume names, 10 stored-credential login, 13
     * guest login, 17 tab details and 18 volume categories. Any other value, including the initial
     * 0, parses nothing and, with an empty message, leads to no action.
     */
    private int apiCallingIndex;
    /**
     * Scratch copy of the financial year string, cut to its first four characters before it is
     * parsed as a number.
     */
    private  String FinYearData=null;
    private String Error =null;
    private AppBarLayout appBarLayout;
    private int last_clicked_pos;
    /**
     * Rows shown in the list: a copy of FirstScreen.vectorGetMainPageTabDetail without its type
     * "D" rows, rebuilt by CallAdapter. Because it is static, it outlives this activity instance.
     */
    public static Vector<UtilityClass.GetMainPageTabDetail> vectorGetMainPageTabDetailSecondScreen;
    /**
     * Number parsed from the part before the underscore in the decrypted user id. ApiResponse
     * compares it with IfmsSplashActivity.rmdNumber before accepting a login reply.
     */
    private int rmd_response;
    /**
     * Adapter position of the last tab sent for details. The index-17 reply uses it to look up the
     * clicked row's type, name and volume.
     */
    private int lastClickedPos =0;
    private ArrayList<String> yearArrayList;
    private ArrayAdapter<String> yearListArrayAdapter;
    /**
     * Base64 PDF text cut out of the last reply. It is reset to empty at the start of every
     * ApiResponse and read by convertByteCodeToPdf.
     */
    private String separated=null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_activity);
        // Kept so that CallAdapter can replay the circular reveal with the same saved state.
        this.savedInstanceState = savedInstanceState;
        common = new Common();
        budgetWebServices = new BudgetWebServices();
        context =this;
        // The translucent status flag is also set again by the app bar offset listener whenever
        // the bar leaves its collapsed state.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolbar = findViewById(R.id.toolbar);
        rootLayout = findViewById(R.id.root_layout);
        list_view_budget_name = findViewById(R.id.listView);
        disclaimer_name = findViewById(R.id.disclaimer_name);
        nic_logo = findViewById(R.id.nic_logo);
        fd_logo = findViewById(R.id.fd_logo);
        yr_text   = findViewById(R.id.yr_text);
        user_info = findViewById(R.id.user_info);
        user_dept = findViewById(R.id.user_dept);
        header_heading =findViewById(R.id.header_heading);
        header_sub_heading   = findViewById(R.id.header_sub_heading);
        love_music = findViewById(R.id.love_music);
        admin_dept1 = findViewById(R.id.admin_dept1);
        bottomNavigationView = findViewById(R.id.navigation_disclaimer);
        appBarLayout = findViewById(R.id.appbar);
        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        // The up arrow shown here is handled in onOptionsItemSelected, where it closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        yearArrayList = new ArrayList<>();

        Common.initAnimation(this);
        // Language code from the splash screen's preferences, or "en" when none is stored. It is
        // compared with "hi" later to choose Hindi names and headings.
        selectedLanguage = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        common.circularRevealActivity(savedInstanceState, rootLayout);

        list_view_budget_name.setVerticalScrollBarEnabled(false);
        disclaimer_name.setOnClickListener(this);

        common.footerFirstScreen(disclaimer_name,user_info,user_dept);
        nic_logo.setImageResource(R.drawable.niclogo);
        fd_logo.setImageResource(R.drawable.fdlogo);
        fd_logo.setVisibility(View.GONE);
        IfmsSplashActivity.isOutFromLogin =true;


        // The "encdks" and "encdkf" values read by callService, GetLoginParser and the index-10
        // branch come from this IFMSPrefs file.
        sharedpreferences = getSharedPreferences("IFMSPrefs", Context.MODE_PRIVATE);
        mpinSharedpreferences = getSharedPreferences("MPINPrefs", Context.MODE_PRIVATE);
        // This file receives the isCallCustomPinActivity flag before the PIN screen is opened
        // after a stored-credential login.
        customPinSharedpreferences = getSharedPreferences("CustomPinActivity", Context.MODE_PRIVATE);

        love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.state_budget));

        String first = "";
        String next = "";
        // first stays empty, so the heading is a space followed by the first financial year's
        // from-year, coloured #E74C3C through getColoredSpanned and rendered with Html.fromHtml.
        // vectorFinancialYear must hold at least one entry, or get(0) throws.
        first  = common.getColoredSpanned(first, "#337ab7");
        next = common.getColoredSpanned(IfmsSplashActivity.vectorFinancialYear.get(0).finFromYear.toString(), "#E74C3C") ;
        header_heading.setText(Html.fromHtml(first + " " + next));
        header_sub_heading.setVisibility(View.GONE);

        // Builds and attaches the list adapter before the footer call below runs.
        CallAdapter();

        common.DisclaimerHeight2(list_view_budget_name,bottomNavigationView);
    }

    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        // The title is a single space, so no title text is drawn. The listener resets it to that
        // same space when the bar expands again.
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow records whether the bar was last seen fully collapsed. scrollRange is read on
            // the first callback and then kept for all later callbacks.
            boolean isShow = false;
            int scrollRange = -1;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when the bar is expanded down to minus the scroll
                // range when it is collapsed. With a range of 300, the bar counts as collapsed
                // only at offset -300.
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
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen through finish, which also plays the reverse
        // slide.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Re-logs in with stored credentials when the MPin flag in MPINPrefs is "Yes" in any case.
     * Otherwise it clears stored data through Common and sends the user to LoginActivity with a
     * forward slide.
     */
    void Login(){
        mpinsharedpreferences = context.getSharedPreferences("MPINPrefs", Context.MODE_PRIVATE);
        if (mpinsharedpreferences.getString("isMPinEnable", "").equalsIgnoreCase("Yes")) {
            // The IMEI must be read before callService runs, because callService appends it to the
            // hashed credential without checking it for null.
            imei_number =Common.IMEI(context);
            callService();
        } else {
            Common.RemoveSharedPreferenceData(context);
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Guest login for a tab of type "G". It builds a one-time credential and sends it with index
     * 13, so the reply goes to GetLoginParser and then to the guest branch of ApiResponse. When
     * Common reports no connection, only the internet-error dialog is shown and nothing is sent.
     * Any exception in the sequence is caught and ignored.
     */
    void BudgetDetails(){try {
        if (!Common.isInternetOn(context))
        {
            Common.showDialogActivity(this,context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.internet_error), "");
        }
        else {

            // Set before the request is sent, because the reply handler reads it.
            apiCallingIndex = 13;
            // Also kept in the field, because GetLoginParser copies it into the login record for
            // user id "30".
            loginId = Common.decrypt(context, "QqACsxwguREVfDfFg3TfnA==");
            // The same random number is mixed into the second hash and is also sent on its own as
            // the third encrypted parameter.
            int randomNumber = Common.RandomNumber();
            String sHA512_Hashedpassword = Common.decrypt(context, "+2skU12HIKCHAOTpYR4lSV==");
            sHA512_Hashedpassword = Common.SHA512(sHA512_Hashedpassword);

            // pad a hex digest that lost its leading zero back to 128 characters
            if(sHA512_Hashedpassword.length()==127){
                sHA512_Hashedpassword = "0"+sHA512_Hashedpassword;
            }

            // For a random number 4821, the 128-character digest becomes a 132-character string,
            // which is hashed again to 128 characters.
            sHA512_Hashedpassword += randomNumber;
            sHA512_Hashedpassword = Common.SHA512(sHA512_Hashedpassword);

            if(sHA512_Hashedpassword.length()==127){
                sHA512_Hashedpassword = "0"+sHA512_Hashedpassword;
            }
            if (imei_number == null) { imei_number = Common.IMEI(context); }
            // The final value has the form digest_ip_imei, where the IP address comes from
            // Utils.getIPAddress(true).
            sHA512_Hashedpassword += "_" + Utils.getIPAddress(true) + "_" + imei_number;

            // The login id, the credential and the random number are each passed through
            // Common.encrypt before sending. This activity is passed as the BudgetInterface, so
            // the reply reaches ApiResponse.
            budgetWebServices.GetLoginSecondScreen(context, this, Common.encrypt(context, loginId), Common.encrypt(context, sHA512_Hashedpassword), Common.encrypt(context, String.valueOf(randomNumber)));
        }
    }catch (Exception e){}
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void finish()
    {super.finish();
        // Closing by the back key or by the up arrow both go through finish, so the reverse slide
        // is applied in one place.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the localized context on each resume, so IfmsSplashActivity.resources follows
        // the language currently saved in preferences. That object supplies the dialog strings on
        // this screen.
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this,
                IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en"),
                false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Common.prgDailog is a static shared dialog. Dismissing it here means a dialog still
        // showing for a pending request is not left behind once this activity is gone.
        if(Common.prgDailog!=null){Common.prgDailog.dismiss();}
    }
    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.disclaimer_name)
        {
            // The document name is set before the viewer is opened, because the cache file path is
            // built from LoginActivity.BGT_DOC.
            LoginActivity.BGT_DOC = "Disclaimer.pdf";
            Common.getFileFromSDCard(context);
        }
    }

    private void checkPermission() {
        // The file must be written before the viewer is opened. A decode or write failure throws
        // here, and on the ApiResponse path the inner catch turns that into the server-error
        // dialog.
        convertByteCodeToPdf();
        Common.getFileFromSDCard(context);
    }

    // prepares the cache path for the current document and opens the PDF viewer
    public static void getFileFromSDCard(Context context) {
        // The cache path is built from LoginActivity.BGT_DOC. PDFViewActivity_ is then started
        // with no extras, and any exception from starting it is caught and dropped.
        File pdfFile = new File(context.getCacheDir(), LoginActivity.BGT_DOC);
        pdfFile.mkdirs();
        try {
            Intent intent = new Intent(context, PDFViewActivity_.class);
            context.startActivity(intent);
        }
        catch (Exception e) {}
    }

    /**
     * This writes the decoded contents of separated to the cache file named by
     * LoginActivity.BGT_DOC. Flag 0 is Base64.DEFAULT. On an IO error the file is deleted and
     * an IllegalStateException is thrown.
     */
    void convertByteCodeToPdf() {File myPdfFile = new File(getCacheDir(), LoginActivity.BGT_DOC);
        try {
            // An existing file is kept at this step, but the FileOutputStream opened below
            // truncates it before writing.
            myPdfFile.createNewFile();
        } catch (IOException e) {}

        FileOutputStream fos = null;
        try {fos = new FileOutputStream(myPdfFile);
            // separated must already hold the Base64 text. Malformed Base64 makes Base64.decode
            // throw IllegalArgumentException, which this method does not catch.
            byte[] pdfAsBytes = Base64.decode(separated, 0);fos.write(pdfAsBytes);fos.flush();fos.close();
        } catch (IOException e) {myPdfFile.delete(); throw new IllegalStateException(e);} finally {
            if (fos != null) { try { fos.close(); } catch (IOException e) {} }
        }
    }


    /**
     * Stored-credential login. The password comes from the encrypted "encdks" preference, and the
     * login id is sent as the stored "encdkf" value without another call to Common.encrypt. The
     * hashing steps match BudgetDetails, and index 10 routes the reply to GetLoginParser and then
     * to the MPin branch.
     */
    private void callService() {
        apiCallingIndex = 10;
        int randomNumber = Common.RandomNumber();
        String sHA512_Hashedpassword = Common.SHA512(Common.decrypt(context, sharedpreferences.getString("encdks", null)));

        if(sHA512_Hashedpassword.length()==127){
            sHA512_Hashedpassword = "0"+sHA512_Hashedpassword;
        }

        sHA512_Hashedpassword += randomNumber;
        sHA512_Hashedpassword = Common.SHA512(sHA512_Hashedpassword);

        if(sHA512_Hashedpassword.length()==127){
            sHA512_Hashedpassword = "0"+sHA512_Hashedpassword;
        }
        sHA512_Hashedpassword += "_" + Utils.getIPAddress(true) + "_" + imei_number;
        budgetWebServices.GetLoginSecondScreen(context, this, sharedpreferences.getString("encdkf", null), Common.encrypt(context, sHA512_Hashedpassword), Common.encrypt(context, String.valueOf(randomNumber)));
    }

    @Override
    public void ApiResponse(String response) {
        // Cleared first, so a PDF body from an earlier reply is never written for this one.
        separated="";
        // A null or whitespace-only reply skips parsing and falls through to the server-error
        // dialog in the last else branch.
        if (response != null && response.trim().length() > 0)
        {factory = SAXParserFactory.newInstance();
            // response_message is cleared before parsing. A handler that finds an error fills it,
            // which sends control to the message branch instead of the result branch.
            try {response_message = "";saxParser = factory.newSAXParser();
                // Each handler's constructor empties its target Vector, so a reply replaces
                // earlier results rather than adding to them. Indices 10 and 13 share
                // GetLoginParser.
                if (apiCallingIndex == 4) {
                    saxParser.parse(new InputSource(new StringReader(response)), new GetBudgetDetailsParser());
                }
                else if (apiCallingIndex == 6) {
                    saxParser.parse(new InputSource(new StringReader(response)), new GetContactDetailsParser());
                }
                else if (apiCallingIndex == 7) {
                    saxParser.parse(new InputSource(new StringReader(response)), new GetPdfParser());
                }
                else if (apiCallingIndex == 8) {
                    saxParser.parse(new InputSource(new StringReader(response)), new GetBudgetVolumeNameParser());
                }
                else if (apiCallingIndex == 10) {
                    // Reset only for the stored-credential login, so a value from an earlier login
                    // reply cannot carry into this comparison.
                    rmd_response =0;
                    saxParser.parse(new InputSource(new StringReader(response)), new GetLoginParser());
                }
                else if (apiCallingIndex == 13) {
                    saxParser.parse(new InputSource(new StringReader(response)), new GetLoginParser());
                }
                else if (apiCallingIndex == 17) {
                    saxParser.parse(new InputSource(new StringReader(response)), new GetMainPageTabDetail2());
                }
                else if (apiCallingIndex == 18) {
                    saxParser.parse(new InputSource(new StringReader(response)), new GetBudgetVolumeCategoryParser());
                }

                // An empty message means the handler met no error marker, so the reply is acted on
                // according to apiCallingIndex.
                if (response_message.trim().length() == 0)
                {
                    try {
                        if (apiCallingIndex == 4) {
                            if (Common.prgDailog !=null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                            // The opening tag must match exactly, including the empty xmlns
                            // attribute, for indexOf to find it.
                            final String start1 = "<XmlResult xmlns=\"\">";
                            final String end1 = "</XmlResult>";
                            // This takes the text between the XmlResult tags as the base64 PDF
                            // body. If either tag is missing, indexOf returns -1 and substring
                            // throws, which the enclosing catch reports as a server error.
                            separated = response.substring(response.indexOf(start1) + start1.length(),response.indexOf(end1));

                            // vectorBudgetPdf holds one entry for each GetBudgetDocFileResponse
                            // element. When it is empty, the dialog has already been dismissed and
                            // no file is written or opened.
                            if (FirstScreen.vectorBudgetPdf.size()>0){
                                checkPermission();
                            }
                        }
                        else if (apiCallingIndex == 6) {
                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }

                            Intent main = new Intent(SecondScreen.this, ContactUs.class);
                            // The class_name extra tells ContactUs that FirstScreen is the caller.
                            main.putExtra("class_name", "FirstScreen");
                            startActivity(main);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                        else if (apiCallingIndex == 7) {if (Common.prgDailog !=null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                            // Index 7 reads the body from fileData tags instead. The same
                            // missing-tag rule as for index 4 applies.
                            final String start = "<fileData>";
                            final String end = "</fileData>";
                            separated = response.substring(response.indexOf(start) + start.length(),response.indexOf(end));
                            if (FirstScreen.vectorBudgetPdf.size()>0){
                                checkPermission();
                            }
                        }
                        else if (apiCallingIndex == 8) {
                            if (Common.prgDailog !=null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                            // The first four characters of the trimmed from-year are parsed as an
                            // int. Text that is not a number throws NumberFormatException, and the
                            // catch below turns that into the server-error dialog.
                            FinYearData = IfmsSplashActivity.vectorFinancialYear.get(0).finFromYear;
                            //Frm Year
                            FinYearData = FinYearData.trim();
                            FinYearData = FinYearData.substring(0, 4);
                            int calltoBudgetBook = Integer.parseInt(FinYearData);
                            Intent a = new Intent(SecondScreen.this, BudgetBookPdfDetails.class);

                            // The heading is Hindi when the stored language is "hi" and English
                            // otherwise.
                            if (selectedLanguage.equalsIgnoreCase("hi")) {a.putExtra("heading", "आर्थिक समीक्षा");
                            } else {a.putExtra("heading", "Economic Review");
                            }


                            // A from-year N is sent as the string N-1 to the Survey screen.
                            a.putExtra("FinYearData", "" + (calltoBudgetBook - 1));
                            a.putExtra("class_name", "Survey");
                            a.putExtra("BudgetType", IfmsSplashActivity.vectorBudgetType.get(0).getCurrentYearBudgetType());
                            startActivity(a);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                        else if (apiCallingIndex == 10) {

                            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                Common.prgDailog.dismiss();
                            }

                            // vectorLogin.get(0) throws when the reply held no GetLoginAuthResult
                            // element, and the catch below then shows the server-error dialog.
                            // User id "-1" shows invalid_user and "-2" shows
                            // maximum_attempts_pass, each with the Logout action.
                            if (IfmsSplashActivity.vectorLogin.get(0).userid.equalsIgnoreCase("-1")) {
                                Common.showDialogActivity(this,context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.invalid_user), "Logout");
                            } else if (IfmsSplashActivity.vectorLogin.get(0).userid.equals("-2")) {
                                Common.showDialogActivity(this, context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.maximum_attempts_pass), "Logout");
                            } else {

                                // The login is accepted only when the number decoded from the
                                // reply's user id equals IfmsSplashActivity.rmdNumber. A mismatch
                                // shows the invalid-session dialog.
                                if (IfmsSplashActivity.rmdNumber == rmd_response) {
                                    // User id "30" opens MainActivity as a guest and passes the
                                    // decrypted stored login id.
                                    if (IfmsSplashActivity.vectorLogin.get(0).userid.equalsIgnoreCase("30")) {
                                        Intent main = new Intent(SecondScreen.this, MainActivity.class);
                                        main.putExtra("isGuestUser", true);
                                        main.putExtra("login",Common.decrypt(context, sharedpreferences.getString("encdkf", null)));
                                        startActivity(main);
                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    } else {
                                        // For other users, nothing happens unless MPin is enabled.
                                        // In that case the flag is written with apply and also
                                        // passed as an extra before CustomPinActivity opens with
                                        // type 4. mpinsharedpreferences is set on this path
                                        // because Login, which assigns it, is the only caller of
                                        // callService in this class.
                                        if (mpinsharedpreferences.getString("isMPinEnable", "").equalsIgnoreCase("Yes")) {
                                            SharedPreferences.Editor editor = customPinSharedpreferences.edit();
                                            editor.putString("isCallCustomPinActivity", "yes");
                                            editor.apply();

                                            Intent intent = new Intent(SecondScreen.this, CustomPinActivity.class);
                                            intent.putExtra("isCallCustomPinActivity", "yes");
                                            intent.putExtra("type", 4);
                                            startActivity(intent);
                                        }
                                    }
                                } else {
                                    Common.showDialogActivity(this,context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.invalid_user_session), "Logout");
                                }
                            }
                        }
                        else if (apiCallingIndex == 13) {

                            if (Common.prgDailog !=null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                            // Guest-login reply with the same -1 and -2 checks, except that -1
                            // shows wrong_error without the Logout action.
                            if (IfmsSplashActivity.vectorLogin.get(0).userid.equals("-1")) {
                                Common.showDialogActivity(this,context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.wrong_error), "");
                            } else if (IfmsSplashActivity.vectorLogin.get(0).userid.equals("-2")) {
                                Common.showDialogActivity(this,context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.maximum_attempts_pass), "Logout");
                            } else {
                                Intent main = new Intent(SecondScreen.this, MainActivity.class);
                                // MainActivity is started, with the guest extras, only when the
                                // random values match.
                                if (IfmsSplashActivity.rmdNumber == rmd_response) {
                                    main.putExtra("isGuestUser", true);
                                    main.putExtra("isLoginThroughOTP", false);
                                    startActivity(main);
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                } else {
                                    Common.showDialogActivity(this,context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.invalid_user_session), "Logout");
                                }
                            }
                        }
                        else if (apiCallingIndex == 17) {
                            // The tab-detail reply must hold at least one row, or the wrong_error
                            // dialog is shown. The clicked row's Type then picks the next request.
                            if (FirstScreen.vectorGetMainPageTabDetailFilter.size() > 0 )
                            {
                                if(vectorGetMainPageTabDetailSecondScreen.get(lastClickedPos).Type.equalsIgnoreCase("P"))
                                {
                                    // Set to 4 before the cache check, so that if a request is
                                    // needed, its reply is parsed as a PDF body.
                                    apiCallingIndex =4;
                                    FinYearData = IfmsSplashActivity.vectorFinancialYear.get(0).finFromYear;
                                    //Frm Year
                                    FinYearData = FinYearData.trim();
                                    FinYearData = FinYearData.substring(0, 4);
                                    int calltoBudgetBook = Integer.parseInt(FinYearData);
                                    // For a clicked row named "A/B" with volume "3", a first-row
                                    // TabId of "9" and a year Y, the name is "A-B_3_9_Y.pdf".
                                    // Replacing "/" with "-" keeps the name a single path segment.
                                    LoginActivity.BGT_DOC = vectorGetMainPageTabDetailSecondScreen.get(lastClickedPos).NameEnglish.replace("/","-")+ "_" + vectorGetMainPageTabDetailSecondScreen.get(lastClickedPos).VolumeId + "_" + vectorGetMainPageTabDetailSecondScreen.get(0).TabId + "_" +calltoBudgetBook + ".pdf";

                                    File pdfFile = new File(getCacheDir(), LoginActivity.BGT_DOC);
                                    // A file cached by an earlier download is opened directly,
                                    // with no network call.
                                    if (pdfFile.exists()) {
                                        if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                                            Common.prgDailog.dismiss();
                                        }

                                        Common.getFileFromSDCard(context);
                                    } else {
                                        budgetWebServices.GetCommonServiceSecondScreen(context, this,lastClickedPos);
                                    }
                                }
                                else if(vectorGetMainPageTabDetailSecondScreen.get(lastClickedPos).Type.equalsIgnoreCase("T"))
                                {
                                    // Type T asks for categories (reply 18) and type L for volume
                                    // names (reply 8). The progress dialog stays up until those
                                    // replies arrive. Any other type leads to no action.
                                    apiCallingIndex = 18;
                                    budgetWebServices.GetCommonServiceSecondScreen(context, this,lastClickedPos);
                                }
                                else if(vectorGetMainPageTabDetailSecondScreen.get(lastClickedPos).Type.equalsIgnoreCase("L"))
                                {
                                    apiCallingIndex = 8;
                                    budgetWebServices.GetCommonServiceSecondScreen(context, this,lastClickedPos);
                                }
                            }
                            else {
                                if (Common.prgDailog !=null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                                Common.showDialogActivity(this, this, getString(R.string.ok), "", getString(R.string.wrong_error),"");
                            }

                        }
                        else if (apiCallingIndex == 18) {

                            if (Common.prgDailog !=null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                            // Index 18 checks nothing in the parsed categories here. It opens
                            // BudgetBookPdf with the current year's budget type.
                            Intent intent = new Intent(SecondScreen.this, BudgetBookPdf.class);
                            intent.putExtra("class_name", "FirstScreen");
                            intent.putExtra("BudgetType", IfmsSplashActivity.vectorBudgetType.get(0).getCurrentYearBudgetType());
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    } catch (Exception e){
                        // Any runtime failure in the follow-up step ends in the server-error
                        // dialog, for example a missing tag, an empty Vector or a bad number.
                        if (Common.prgDailog !=null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                        Common.showDialogActivity(this,context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
                    }
                }
                else {
                    if (Common.prgDailog !=null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                    // coming_soon is the message GetBudgetDetailsParser sets on a fault, so that
                    // case gets its own dialog. Other messages are shown as they are.
                    if(response_message.equalsIgnoreCase(IfmsSplashActivity.resources.getString(R.string.coming_soon)))
                    {
                        common.comingSoonDialog(this, IfmsSplashActivity.resources.getString(R.string.coming_soon_));
                    }
                    else {
                        Common.showDialogActivity(this,context, IfmsSplashActivity.resources.getString(R.string.ok), "", response_message, "");
                    }
                }
            }
            catch (ParserConfigurationException e) {
                // Parser setup errors, XML errors and read errors all lead to the same
                // server-error dialog.
                if (Common.prgDailog !=null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                Common.showDialogActivity(this,context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
            }
            catch (SAXException e) {
                if (Common.prgDailog !=null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                Common.showDialogActivity(this,context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
            }
            catch (IOException e) {
                if (Common.prgDailog !=null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
                Common.showDialogActivity(this,context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
            }
        }
        else {
            if (Common.prgDailog !=null && Common.prgDailog.isShowing()){Common.prgDailog.dismiss();}
            Common.showDialogActivity(this,context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.server_error), "");
        }
    }
    private void CallAdapter(){

        // The static list is created once and cleared on later calls, so it is refilled in place.
        if(vectorGetMainPageTabDetailSecondScreen==null){
            vectorGetMainPageTabDetailSecondScreen = new Vector<>();vectorGetMainPageTabDetailSecondScreen.clear();}else{vectorGetMainPageTabDetailSecondScreen.clear();
        }
        vectorGetMainPageTabDetailSecondScreen.addAll(FirstScreen.vectorGetMainPageTabDetail);

        // walk backwards so removals keep the remaining indices aligned with the source list
        for (int i = FirstScreen.vectorGetMainPageTabDetail.size() - 1; i >= 0; i--) {
            // Example: with source types P, D, T, D, the copy holds all four, then the loop
            // removes index 3 and then index 1, leaving P and T.
            if (FirstScreen.vectorGetMainPageTabDetail.get(i).Type.equalsIgnoreCase("D")) {
                vectorGetMainPageTabDetailSecondScreen.removeElementAt(i);
            }
        }
        // The adapter reads vectorGetMainPageTabDetailSecondScreen directly, so the list must be
        // filled before the adapter is attached.
        customAdapter = new CustomAdapter(this, SecondScreen.this);
        list_view_budget_name.setAdapter(customAdapter);
        ViewCompat.setNestedScrollingEnabled(list_view_budget_name, true);
        list_view_budget_name.invalidateViews();
        customAdapter.notifyDataSetChanged();
        common.circularRevealActivity(savedInstanceState, rootLayout);
    }

    /**
     * List adapter over vectorGetMainPageTabDetailSecondScreen. Its context field is the enclosing
     * activity, which the constructor receives in both parameters.
     */
    public class CustomAdapter extends BaseAdapter
    {
        Context context;Activity activity;private LayoutInflater inflater;
        public CustomAdapter(Activity activity, SecondScreen context)
        {
            this.context = context;
            this.activity = activity;
            inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        }
        @Override
        public int getCount()
        {
            return vectorGetMainPageTabDetailSecondScreen.size();
        }
        @Override
        public Object getItem(int position)
        {
            // Returns the position itself, not the row object. Code that needs a row reads the
            // Vector by position.
            return position;
        }
        @Override
        public long getItemId(int position)
        {
            return position;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder = new Holder();
            View rowView;
            // A new row is inflated on every call, and convertView is not used.
            rowView = inflater.inflate(R.layout.custom_list_for_second_screen, null);
            holder.tv1 = rowView.findViewById(R.id.textView1);
            holder.button1 = rowView.findViewById(R.id.button1);
            holder.card_view1 = rowView.findViewById(R.id.card_view1);
            // Shows NameHindi when the stored language is "hi" and NameEnglish otherwise.
            if (selectedLanguage.equalsIgnoreCase("hi")) {holder.tv1.setText(vectorGetMainPageTabDetailSecondScreen.get(position).NameHindi);}
            else { holder.tv1.setText(vectorGetMainPageTabDetailSecondScreen.get(position).NameEnglish);
            }

            // TabIcon holds Base64 image data. When it decodes to no bytes, the layout's own image
            // stays in place.
            byte[]decodedString = Base64.decode(vectorGetMainPageTabDetailSecondScreen.get(position).TabIcon, Base64.DEFAULT);
            if (decodedString.length > 0) {
                InputStream inputStream  = new ByteArrayInputStream(decodedString);
                Drawable d = Drawable.createFromStream(inputStream, null );
                holder.button1.setImageDrawable(d);
            }

            // The gradient is applied only when all three colours are non-empty. Color.parseColor
            // throws IllegalArgumentException for text it cannot read.
            if (!vectorGetMainPageTabDetailSecondScreen.get(position).StartColor.equalsIgnoreCase("")
                    && !vectorGetMainPageTabDetailSecondScreen.get(position).MiddleColor.equalsIgnoreCase("")
                    && !vectorGetMainPageTabDetailSecondScreen.get(position).EndColor.equalsIgnoreCase("") ) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(vectorGetMainPageTabDetailSecondScreen.get(position).StartColor), Color.parseColor(vectorGetMainPageTabDetailSecondScreen.get(position).MiddleColor), Color.parseColor(vectorGetMainPageTabDetailSecondScreen.get(position).EndColor)});
                // A radius of 100 rounds the ends of the card, and a 3-pixel opaque white stroke
                // outlines it.
                gradientDrawable.setCornerRadius(100f);
                gradientDrawable.setStroke(3, 0xFFFFFFFF);
                holder.card_view1.setBackgroundDrawable(gradientDrawable);
            }

            holder.card_view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Each click checks connectivity first. Without a connection, only the
                        // internet-error dialog is shown.
                        if (!Common.isInternetOn(context)) {
                            Common.showDialogActivity(SecondScreen.this, context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.internet_error), "");
                        } else {
                            // Type G runs the guest login in BudgetDetails instead of a tab
                            // request.
                            if(vectorGetMainPageTabDetailSecondScreen.get(position).Type.equalsIgnoreCase("G"))
                            {
                                BudgetDetails();
                            }
                            else {
                                // apiCallingIndex and lastClickedPos are set before the request,
                                // so the reply is routed to index 17 and applied to this row. The
                                // request asks for "D" details of this row's VolumeId and TabId.
                                apiCallingIndex =17;
                                lastClickedPos=position;
                                budgetWebServices.GetMainPageTabDetailSecondScreen(context, SecondScreen.this, "D", vectorGetMainPageTabDetailSecondScreen.get(position).VolumeId, vectorGetMainPageTabDetailSecondScreen.get(position).TabId);
                            }
                        }
                    } catch (Exception e) {}
                }
            });
            return rowView;
        }
        /**
         * A Holder is created for each row and is not attached to the view.
         */
        public class Holder {TextView tv1; ImageView button1;CardView card_view1;}
    }
    // getcontactdetailsparser
    public class GetContactDetailsParser extends org.xml.sax.helpers.DefaultHandler {private String str;private UtilityClass.GetContactDetailsClass objContactDetailsClass;
        /**
         * Empties both contact Vectors on IfmsSplashActivity. Only vectorContactDetails is filled,
         * with one entry per TableRow element.
         */
        public GetContactDetailsParser()
        {
            if (IfmsSplashActivity.vectorContactDetails == null) {IfmsSplashActivity.vectorContactDetails = new Vector<UtilityClass.GetContactDetailsClass>(); IfmsSplashActivity.vectorContactDetails.clear();} else {IfmsSplashActivity.vectorContactDetails.clear();}
            if (IfmsSplashActivity.vectorContactDetailsDuplicate == null) {IfmsSplashActivity.vectorContactDetailsDuplicate = new Vector<UtilityClass.GetContactDetailsClass>(); IfmsSplashActivity.vectorContactDetailsDuplicate.clear();} else {IfmsSplashActivity.vectorContactDetailsDuplicate.clear();}
        }
        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }
        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            // str is reset at each start tag and characters appends to it. At an end tag it
            // therefore holds the text since the last start tag; for an element with children,
            // that is only the text after its last child.
            str = "";
            if (localName.equalsIgnoreCase("TableRow")) { objContactDetailsClass = objUtility.new GetContactDetailsClass(); }
        }
        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            // A row is added at its closing tag, after the field elements inside it have filled
            // it.
            if (localName.equalsIgnoreCase("TableRow")) { IfmsSplashActivity.vectorContactDetails.add(objContactDetailsClass); objContactDetailsClass = null; }
            // A faultstring element or the text "Incorrect Data." becomes the server_error
            // message. The text of an Error element is used as the message as it is.
            if (localName.equalsIgnoreCase("faultstring")) { SecondScreen.this.response_message = IfmsSplashActivity.resources.getString(R.string.server_error); }
            if (str.equalsIgnoreCase("Incorrect Data.")) { response_message = IfmsSplashActivity.resources.getString(R.string.server_error); }
            if (localName.equalsIgnoreCase("Error")) { response_message = str; }
            if (localName.equalsIgnoreCase("AppName")) { objContactDetailsClass.appName = str; }
            if (localName.equalsIgnoreCase("MailId")) { objContactDetailsClass.emailId = str; }
            if (localName.equalsIgnoreCase("OfficePhone")) { objContactDetailsClass.officePhone = str; }
            if (localName.equalsIgnoreCase("IpPhone")) { objContactDetailsClass.ipPhone = str; }
        }
        @Override
        public void characters(char[] ch, int start, int length) throws SAXException { str += new String(ch, start, length); }
    }

    //getBudgetDetails
    public class GetBudgetDetailsParser extends org.xml.sax.helpers.DefaultHandler {
        private String str;private UtilityClass.GetBudgetPdfDetails objDemandClass;
        Boolean currentElement = false;
        /**
         * vectorBudgetPdf is shared with GetPdfParser, and both constructors empty it.
         */
        public GetBudgetDetailsParser() { if (FirstScreen.vectorBudgetPdf == null) { FirstScreen.vectorBudgetPdf = new Vector<UtilityClass.GetBudgetPdfDetails>();FirstScreen.vectorBudgetPdf.clear();} else {FirstScreen.vectorBudgetPdf.clear();}}
        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }
        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            str = "";
            currentElement = true;
            // One record is created per GetBudgetDocFileResponse element, and its XmlResult text
            // is kept in getBudgetAnalysisData. ApiResponse cuts the PDF body from the raw reply
            // string instead.
            if (localName.equalsIgnoreCase("GetBudgetDocFileResponse")) { objDemandClass = objUtility.new GetBudgetPdfDetails(); }
        }
        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            currentElement = false;
            if (localName.equalsIgnoreCase("GetBudgetDocFileResponse")) {FirstScreen.vectorBudgetPdf.add(objDemandClass);objDemandClass = null; }
            // Faults map to coming_soon, which ApiResponse recognises and shows through
            // comingSoonDialog.
            if (localName.equalsIgnoreCase("faultstring")) { response_message = IfmsSplashActivity.resources.getString(R.string.coming_soon); }
            if (str.equalsIgnoreCase("Incorrect Data.")) { SecondScreen.this.response_message = IfmsSplashActivity.resources.getString(R.string.coming_soon); }
            if (localName.equalsIgnoreCase("Error")) { response_message = str; }
            if (localName.equalsIgnoreCase("XmlResult")) { objDemandClass.getBudgetAnalysisData = str; }
        }
        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            // Each call appends to str, so the whole text of an element is kept.
            str += new String(ch, start, length);
        }
    }

    //getProFilePicparser
    public class GetPdfParser extends org.xml.sax.helpers.DefaultHandler {
        private String str;private UtilityClass.GetBudgetPdfDetails objDemandClass;
        Boolean currentElement = false;
        /**
         * Empties the vectorBudgetPdf that GetBudgetDetailsParser also fills.
         */
        public GetPdfParser() { if (FirstScreen.vectorBudgetPdf == null) { FirstScreen.vectorBudgetPdf = new Vector<UtilityClass.GetBudgetPdfDetails>();FirstScreen.vectorBudgetPdf.clear(); } else { FirstScreen.vectorBudgetPdf.clear();
        }
        }
        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }
        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            str = "";
            currentElement = true;
            // Records are started at GetProfilePicFileResult elements. ApiResponse only checks
            // that at least one exists before it writes the file.
            if (localName.equalsIgnoreCase("GetProfilePicFileResult")) { objDemandClass = objUtility.new GetBudgetPdfDetails(); }
        }
        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            currentElement = false;
            if (localName.equalsIgnoreCase("GetProfilePicFileResult")) {FirstScreen.vectorBudgetPdf.add(objDemandClass);objDemandClass = null; }
            // Faults and "Incorrect Data." map to pdf_not_found in this handler.
            if (localName.equalsIgnoreCase("faultstring")) { response_message = IfmsSplashActivity.resources.getString(R.string.pdf_not_found); }
            if (str.equalsIgnoreCase("Incorrect Data.")) { response_message = IfmsSplashActivity.resources.getString(R.string.pdf_not_found); }
            if (localName.equalsIgnoreCase("Error")) { response_message = str; }
            if (localName.equalsIgnoreCase("XmlResult")) { objDemandClass.getBudgetAnalysisData = str; }
        }
        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            // As in the budget details parser, every text chunk is appended.
            str += new String(ch, start, length);
        }
    }

    //getLoginparser
    public class GetLoginParser extends org.xml.sax.helpers.DefaultHandler {
        private String str;private UtilityClass.GetLoginClass objBgtHeadNameClass;
        public GetLoginParser()
        {
            // vectorLogin is cleared, so vectorLogin.get(0) in ApiResponse refers to this reply's
            // first GetLoginAuthResult when one exists.
            if (IfmsSplashActivity.vectorLogin == null) {IfmsSplashActivity.vectorLogin = new Vector<UtilityClass.GetLoginClass>(); IfmsSplashActivity.vectorLogin.clear();} else {
                IfmsSplashActivity.vectorLogin.clear();
            }
        }
        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }
        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            str = "";
            if (localName.equalsIgnoreCase("GetLoginAuthResult")) { objBgtHeadNameClass = objUtility.new GetLoginClass(); }
        }
        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("GetLoginAuthResult")) {IfmsSplashActivity.vectorLogin.add(objBgtHeadNameClass);objBgtHeadNameClass = null; }
            // Both "uesrid" and "UserId" are decoded the same way: decrypt2 yields text of the
            // form number_userid, which is split on underscores. For a decrypted "5731_42",
            // rmd_response becomes 5731 and userid becomes "42".
            if (localName.equalsIgnoreCase("uesrid")) { String split [] = common.decrypt2(context,str).split("_");
                rmd_response = Integer.parseInt(split[0]);
                objBgtHeadNameClass.userid = split[1];
                // For user id "30", the login id is the guest id held in loginId. For anyone else,
                // it is the decrypted "encdkf" preference.
                if (objBgtHeadNameClass.userid.equalsIgnoreCase("30")) {
                    objBgtHeadNameClass.loginid = loginId;} else {
                    objBgtHeadNameClass.loginid = Common.decrypt(context, sharedpreferences.getString("encdkf", null)); }
            }

            if (localName.equalsIgnoreCase("UserId")) {
                String split [] = common.decrypt2(context,str).split("_");
                rmd_response = Integer.parseInt(split[0]);
                objBgtHeadNameClass.userid = split[1];

                if (objBgtHeadNameClass.userid.equalsIgnoreCase("30")) {
                    objBgtHeadNameClass.loginid = loginId; }
                else {
                    objBgtHeadNameClass.loginid = Common.decrypt(context, sharedpreferences.getString("encdkf", null)); }

            }
            // username is matched case-sensitively with equals, unlike the other field names.
            if (localName.equals("username")) { objBgtHeadNameClass.username = str; }
            if (localName.equalsIgnoreCase("deptcode")) { objBgtHeadNameClass.deptcode = str; }
            if (localName.equalsIgnoreCase("deptname")) { objBgtHeadNameClass.deptname = str; }
            if (localName.equalsIgnoreCase("bfcunitcode")) { objBgtHeadNameClass.bfcunitcode = str; }
            if (localName.equalsIgnoreCase("bfcunitname")) { objBgtHeadNameClass.bfcunitname = str; }
            if (localName.equalsIgnoreCase("officecode")) { objBgtHeadNameClass.officecode = str; }
            if (localName.equalsIgnoreCase("officename")) { objBgtHeadNameClass.officename = str; }
            if (localName.equalsIgnoreCase("Admincode")) { objBgtHeadNameClass.admincode = str; }
            if (localName.equalsIgnoreCase("levelid")) { objBgtHeadNameClass.levelid = str; }
            if (localName.equalsIgnoreCase("levelname")) { objBgtHeadNameClass.levelname = str; }
            if (localName.equalsIgnoreCase("phonenumber")) { objBgtHeadNameClass.phonenumber = str; }
            if (localName.equalsIgnoreCase("EmployeeMailId")) { objBgtHeadNameClass.email = str; }
            if (localName.equalsIgnoreCase("UserStatus")) { objBgtHeadNameClass.UserStatus = str; }
            if (localName.equalsIgnoreCase("passwordExpire")) { objBgtHeadNameClass.passwordExpire = str; }
            if (localName.equalsIgnoreCase("Error")) { response_message = str; }
            // A fault sets the no_record_for_login message.
            if (localName.equalsIgnoreCase("faultstring")) { response_message = IfmsSplashActivity.resources.getString(R.string.no_record_for_login);  }
        }
        @Override
        public void characters(char[] ch, int start, int length) throws SAXException { str += new String(ch, start, length); }
    }

    //getVolumeNameparser
    public class GetBudgetVolumeNameParser extends org.xml.sax.helpers.DefaultHandler {
        private String str;private UtilityClass.GetBudgetVolumeCategory objVolumeNameClass;
        Boolean currentElement = false;
        public GetBudgetVolumeNameParser()
        {
            // Empties both the full volume list and the filtered list before parsing.
            if (IfmsSplashActivity.vectorVolumeName == null) {IfmsSplashActivity.vectorVolumeName = new Vector<UtilityClass.GetBudgetVolumeCategory>(); IfmsSplashActivity.vectorVolumeName.clear(); } else { IfmsSplashActivity.vectorVolumeName.clear(); }
            if (IfmsSplashActivity.vectorVolumeNameFilter == null) {IfmsSplashActivity.vectorVolumeNameFilter = new Vector<UtilityClass.GetBudgetVolumeCategory>();IfmsSplashActivity.vectorVolumeNameFilter.clear();} else {IfmsSplashActivity.vectorVolumeNameFilter.clear();}
        }
        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }
        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            str = "";
            currentElement = true;
            if (localName.equalsIgnoreCase("TableRow")) { objVolumeNameClass = objUtility.new GetBudgetVolumeCategory(); }
        }
        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            currentElement = false;
            if (localName.equalsIgnoreCase("TableRow")) {
                // The filtered list keeps the first row for each volumeId. For existing ids 1 and
                // 2, a row with id 3 reaches the last index without a match and is added, while a
                // row with id 1 matches at index 0 and is skipped.
                if(!IfmsSplashActivity.vectorVolumeNameFilter.isEmpty()){
                    for (int i =0;i<IfmsSplashActivity.vectorVolumeNameFilter.size(); i++){
                        if(IfmsSplashActivity.vectorVolumeNameFilter.get(i).volumeId.equals(objVolumeNameClass.volumeId))
                            break;
                        else if(i==IfmsSplashActivity.vectorVolumeNameFilter.size()-1){
                            IfmsSplashActivity.vectorVolumeNameFilter.add(objVolumeNameClass);
                            break;
                        }
                    }
                }
                else {
                    IfmsSplashActivity.vectorVolumeNameFilter.add(objVolumeNameClass);
                }

                // Every row is added to vectorVolumeName, duplicates included.
                IfmsSplashActivity.vectorVolumeName.add(objVolumeNameClass);
                objVolumeNameClass = null;
            }

            // Faults and "Incorrect Data." map to no_pdf_record.
            if (localName.equalsIgnoreCase("faultstring")) { response_message = IfmsSplashActivity.resources.getString(R.string.no_pdf_record); }
            if (str.equalsIgnoreCase("Incorrect Data.")) { response_message = IfmsSplashActivity.resources.getString(R.string.no_pdf_record); }
            if (localName.equalsIgnoreCase("Error")) { response_message = str; }
            if (localName.equalsIgnoreCase("VolumeType")) { objVolumeNameClass.volumeType = str; }
            if (localName.equalsIgnoreCase("VolumeId")) { objVolumeNameClass.volumeId = str; }
            if (localName.equalsIgnoreCase("SubVolume")) { objVolumeNameClass.subVolume = str; }
            if (localName.equalsIgnoreCase("VolumeSequenceNo")) { objVolumeNameClass.volumeSequenceNo = str; }
            // The SubVolumeDesc* elements fill the volume description fields, and the
            // SubVolumeDescription* elements fill the sub-volume ones.
            if (localName.equalsIgnoreCase("SubVolumeDescHindi")) { objVolumeNameClass.volumeDescriptionHindi = str; }
            if (localName.equalsIgnoreCase("SubVolumeDescEng")) { objVolumeNameClass.volumeDescriptionEng = str; }
            if (localName.equalsIgnoreCase("SubVolumeDescriptionHindi")) { objVolumeNameClass.subVolumeDescriptionHindi = str; }
            if (localName.equalsIgnoreCase("SubVolumeDescriptionEng")) { objVolumeNameClass.subVolumeDescriptionEng = str; }
        }
        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            str += new String(ch, start, length);
        }
    }

    public class GetBudgetVolumeCategoryParser extends org.xml.sax.helpers.DefaultHandler {
        private String str;private UtilityClass.GetBudgetVolumeCategory objVolumeCategoryClass;
        public GetBudgetVolumeCategoryParser() {
            // Empties vectorVolumeCategory, which this handler alone fills in this class.
            if (IfmsSplashActivity.vectorVolumeCategory == null) {IfmsSplashActivity.vectorVolumeCategory = new Vector<UtilityClass.GetBudgetVolumeCategory>();IfmsSplashActivity.vectorVolumeCategory.clear();} else {IfmsSplashActivity.vectorVolumeCategory.clear();}
        }
        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }
        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            str = "";
            if (localName.equalsIgnoreCase("TableRow")) { objVolumeCategoryClass = objUtility.new GetBudgetVolumeCategory(); }
        }
        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {

                // Rows whose trimmed volumeId is "11" or "18" are dropped. The rest are kept once
                // per volumeId, with the first row winning, using the same scan as the volume-name
                // handler.
                if(!objVolumeCategoryClass.volumeId.trim().equalsIgnoreCase("11") && !objVolumeCategoryClass.volumeId.trim().equalsIgnoreCase("18")){
                    if(!IfmsSplashActivity.vectorVolumeCategory.isEmpty()){
                        for (int i =0;i<IfmsSplashActivity.vectorVolumeCategory.size(); i++){
                            if(IfmsSplashActivity.vectorVolumeCategory.get(i).volumeId.equals(objVolumeCategoryClass.volumeId))
                                break;
                            else if(i==IfmsSplashActivity.vectorVolumeCategory.size()-1){
                                IfmsSplashActivity.vectorVolumeCategory.add(objVolumeCategoryClass);
                                break;
                            }
                        }
                    }
                    else {
                        IfmsSplashActivity.vectorVolumeCategory.add(objVolumeCategoryClass);
                    }
                }

                objVolumeCategoryClass = null;
            }

            if (localName.equalsIgnoreCase("faultstring")) { response_message = IfmsSplashActivity.resources.getString(R.string.no_pdf_record); }
            if (str.equalsIgnoreCase("Incorrect Data.")) { response_message = IfmsSplashActivity.resources.getString(R.string.no_pdf_record); }
            if (localName.equalsIgnoreCase("Error")) { response_message = str; }
            if (localName.equalsIgnoreCase("VolumeType")) { objVolumeCategoryClass.volumeType = str; }
            if (localName.equalsIgnoreCase("SubVolume")) { objVolumeCategoryClass.subVolume = str; }

            if (localName.equalsIgnoreCase("VolumeId")) { objVolumeCategoryClass.volumeId = str; }
            if (localName.equalsIgnoreCase("VolumeDescriptionHindi")) { objVolumeCategoryClass.volumeDescriptionHindi = str; }
            if (localName.equalsIgnoreCase("VolumeDescriptionEng")) { objVolumeCategoryClass.volumeDescriptionEng = str; }
            if (localName.equalsIgnoreCase("NoOfVolume")) { objVolumeCategoryClass.noOfVolume = str; }
        }
        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            str += new String(ch, start, length);
        }
    }

    public class GetMainPageTabDetail2 extends org.xml.sax.helpers.DefaultHandler {
        private String str;private UtilityClass.GetMainPageTabDetail2 objVolumeCategoryClass;
        public GetMainPageTabDetail2() {
            // Fills FirstScreen.vectorGetMainPageTabDetailFilter, whose size ApiResponse checks
            // for index 17.
            if (FirstScreen.vectorGetMainPageTabDetailFilter == null) {FirstScreen.vectorGetMainPageTabDetailFilter = new Vector<UtilityClass.GetMainPageTabDetail2>();FirstScreen.vectorGetMainPageTabDetailFilter.clear();} else {FirstScreen.vectorGetMainPageTabDetailFilter.clear();}
        }
        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }
        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            str = "";
            if (localName.equalsIgnoreCase("TableRow")) { objVolumeCategoryClass = objUtility.new GetMainPageTabDetail2(); }
        }
        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equalsIgnoreCase("TableRow")) {
                // Every TableRow is added, with no removal of duplicates.
                FirstScreen.vectorGetMainPageTabDetailFilter.add(objVolumeCategoryClass);
                objVolumeCategoryClass = null;
            }

            // Fault text comes from context.getString, the activity's own resources, rather than
            // IfmsSplashActivity.resources.
            if (localName.equalsIgnoreCase("faultstring")) { response_message = context.getString(R.string.wrong_error); }
            if (str.equalsIgnoreCase("Incorrect Data.")) { response_message = context.getString(R.string.wrong_error); }
            if (localName.equalsIgnoreCase("Error")) { response_message = str; }

            if (localName.equalsIgnoreCase("VolumeId")) { objVolumeCategoryClass.VolumeId = str; }
            if (localName.equalsIgnoreCase("ServiceName")) { objVolumeCategoryClass.ServiceName = str; }
            if (localName.equalsIgnoreCase("ParamName")) { objVolumeCategoryClass.ParamName = str; }
            if (localName.equalsIgnoreCase("ParamValue")) { objVolumeCategoryClass.ParamValue = str; }
        }
        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            str += new String(ch, start, length);
        }
    }
}
