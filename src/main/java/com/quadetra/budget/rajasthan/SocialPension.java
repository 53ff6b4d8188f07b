/*
 * Social pension statistics, opened by Pensioner after it has filled Pensioner.vectorSocialPensioner
 * (every scheme row plus a final "Total" row) and Pensioner.vectorSocialPensionerFilter (the first
 * row of each scheme type, carrying the type totals, plus its own "Total" row). Each scheme type is
 * a group of the expandable list and its schemes are the children; the total is the last group.
 * ExpandableSocialPensionAdapter reads the static language flag, unit radios and list below.
 */
package com.quadetra.budget.rajasthan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class SocialPension extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate from the saved language and flipped by both the language buttons and the
     * menu items; changeLanguage and onCreateOptionsMenu use it to decide which language control
     * stays visible.
     */
    public static boolean isHindi;
    /**
     * setUnitText checks these in the order thousands, lakhs, crore, so the first checked one
     * wins; if none is checked, the amount heading and unit line keep their previous text.
     */
    public static RadioButton radioThousands, radioLakhs, radioCrore;
    public static ExpandableListView expandableListView;
    /**
     * The activity itself, kept for the progress dialog and for opening the generated file,
     * including the call made from FileTask's background thread.
     */
    private Context cont_output;
    private Common common;
    private FloatingActionButton fab, lang_hindi, lang_eng;
    private TextView disclaimer_name, user_info, user_dept, s_no, particular, pension, amount, header_heading, plz_text_two, love_music, admin_dept1;
    private BottomNavigationView bottomNavigationView;
    private FrameLayout rootLayout;
    /**
     * RecordIds of the group rows as strings, in display order; initListData fills this same list
     * in place because initObjects hands the list object to the adapter.
     */
    private List<String> listHeaderData;
    /**
     * Maps each group RecordId to the RecordIds of its child rows; like the header list, it is
     * shared with the adapter and only cleared and refilled, never replaced.
     */
    private HashMap<String, List<String>> listDataChild;
    private ExpandableSocialPensionAdapter expandableSocialPensionAdapter;
    /**
     * Null until onCreateOptionsMenu runs, which is why the button handlers check hindi before
     * touching these items.
     */
    private MenuItem hindi, eng;
    private File file;
    private PdfPCell cell;
    private Image bgImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_pension);
        cont_output = SocialPension.this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolbar = findViewById(R.id.toolbar);

        disclaimer_name = findViewById(R.id.disclaimer_name);
        user_info = findViewById(R.id.user_info);
        user_dept = findViewById(R.id.user_dept);
        s_no = findViewById(R.id.s_no);
        particular = findViewById(R.id.particular);
        pension = findViewById(R.id.pension);
        amount = findViewById(R.id.amount);
        // The header lines are optional in this layout, so each is checked before use.
        header_heading = findViewById(R.id.header_heading);
        plz_text_two = findViewById(R.id.header_sub_heading);
        love_music = findViewById(R.id.love_music);
        admin_dept1 = findViewById(R.id.admin_dept1);
        bottomNavigationView = findViewById(R.id.navigation_disclaimer);
        expandableListView = findViewById(R.id.expandableListView);

        common = new Common();

        setSupportActionBar(toolbar);
        initCollapsingToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fab = findViewById(R.id.fab);
        lang_hindi = findViewById(R.id.lang_hindi);
        lang_eng = findViewById(R.id.lang_eng);
        radioThousands = findViewById(R.id.radioThousands);
        radioLakhs = findViewById(R.id.radioLakhs);
        radioCrore = findViewById(R.id.radioCrore);

        fab.setOnClickListener(this);
        lang_hindi.setOnClickListener(this);
        lang_eng.setOnClickListener(this);
        disclaimer_name.setOnClickListener(this);
        radioCrore.setOnClickListener(this);
        radioLakhs.setOnClickListener(this);
        radioThousands.setOnClickListener(this);

        ViewCompat.setNestedScrollingEnabled(expandableListView, true);
        Common.initAnimation(this);
        rootLayout = findViewById(R.id.root_layout);
        common.circularRevealActivity(savedInstanceState, rootLayout);

        // The saved language defaults to "en"; contextLocale and resources are shared fields that
        // every string lookup in this screen reads, so they must be set before changeLanguage or
        // setUnitText run.
        String lang = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
        IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(SocialPension.this, lang, false);
        IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
        if (lang.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            isHindi = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            isHindi = false;
        }

        // The order matters: initObjects creates the adapter that initListData and changeLanguage
        // both notify, so calling either first would use a null adapter.
        initObjects();
        initListData();
        common.DisclaimerHeightExpendable(expandableListView, bottomNavigationView);
        changeLanguage();
    }

    private void initObjects() {
        listHeaderData = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();
        expandableSocialPensionAdapter = new ExpandableSocialPensionAdapter(SocialPension.this, this, listHeaderData, listDataChild);
        expandableListView.setAdapter(expandableSocialPensionAdapter);
    }

    /**
     * One group per scheme type, keyed by the RecordId of the type's first row; its children are
     * the RecordIds of all rows of that type. The total group, last in the filter list, has no
     * children.
     */
    private void initListData() {
        // Clearing first lets the method run again without doubling the groups.
        listHeaderData.clear();
        listDataChild.clear();
        // If either vector is missing, both lists stay empty and the adapter is still notified, so
        // the screen shows no rows and the PDF has only its headings.
        if (Pensioner.vectorSocialPensionerFilter != null && Pensioner.vectorSocialPensioner != null) {
            // The last main row is the grand total, so the child scan stops before it; with six
            // rows (index 5 being Total), j runs over 0 to 4.
            int lastRecord = Pensioner.vectorSocialPensioner.size() - 1;
            for (int i = 0; i < Pensioner.vectorSocialPensionerFilter.size(); i++) {
                String groupId = Pensioner.vectorSocialPensionerFilter.get(i).RecordId;
                Vector<String> vector = new Vector<String>();
                // Only the final filter entry, the total, skips the scan; with three filter rows,
                // i = 0 and 1 collect children and i = 2 gets an empty vector.
                if (i < Pensioner.vectorSocialPensionerFilter.size() - 1) {
                    for (int j = 0; j < lastRecord; j++) {
                        // Children are matched by SchemeType alone, so any row of that type before
                        // the total is a child, including the row whose RecordId also keys the
                        // group.
                        if (Pensioner.vectorSocialPensioner.get(j).SchemeType.equals(Pensioner.vectorSocialPensionerFilter.get(i).SchemeType)) {
                            vector.add(Pensioner.vectorSocialPensioner.get(j).RecordId);
                        }
                    }
                }
                listHeaderData.add(groupId);
                listDataChild.put(groupId, vector);
            }
        }
        // Called even when nothing was loaded, so the list always redraws from the cleared data.
        expandableSocialPensionAdapter.notifyDataSetChanged();
    }

    public void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        // A blank title keeps the expanded header free of text; the real title appears only once
        // the bar is fully collapsed.
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // -1 marks "not measured yet"; the total scroll range is read on the first
                // callback and then reused.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset is 0 when fully expanded and minus the scroll range when fully
                // collapsed, so with a range of 300, an offset of -300 gives 0 and shows the
                // title.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(IfmsSplashActivity.resources.getString(R.string.pensioner));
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                // The font is registered on the UI thread before the background task starts
                // building the PDF.
                Common.registerFont(cont_output);
                // FileTask moves PDF creation off the UI thread and wraps it in the shared
                // progress dialog.
                new FileTask().execute();
                break;
            case R.id.disclaimer_name:
                // Common.getFileFromSDCard works from the name in BGT_DOC; createSocialPensionPdf
                // sets the same field before opening its own output.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_output);
                break;
            case R.id.lang_hindi:
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                // The menu may not be inflated yet, so the items are updated only when they exist.
                if (hindi != null) {
                    hindi.setVisible(false);
                    eng.setVisible(true);
                }
                break;
            case R.id.lang_eng:
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                if (hindi != null) {
                    hindi.setVisible(true);
                    eng.setVisible(false);
                }
                break;
            case R.id.radioThousands:
            case R.id.radioLakhs:
            case R.id.radioCrore:
                // Rewrites the headings for the new unit, and the following notify redraws the
                // rows so the adapter rereads the static radios.
                setUnitText();
                expandableSocialPensionAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * The amount heading and the unit line follow the checked radio.
     */
    private void setUnitText() {
        // Both the column heading and the optional unit line under the header change together for
        // the checked unit.
        if (radioThousands.isChecked()) {
            amount.setText(IfmsSplashActivity.resources.getString(R.string.amount_thousands));
            if (plz_text_two != null)
                plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
        } else if (radioLakhs.isChecked()) {
            amount.setText(IfmsSplashActivity.resources.getString(R.string.amount_lakhs));
            if (plz_text_two != null)
                plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
        } else if (radioCrore.isChecked()) {
            amount.setText(IfmsSplashActivity.resources.getString(R.string.amount_crore));
            if (plz_text_two != null)
                plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.crore));
        }
        // The radio labels are reset on every call, which is how a language switch through
        // changeLanguage also relabels them.
        radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
        radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
        radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));
    }

    /**
     * Relabels every fixed heading from the current shared resources; onCreate calls it once, and
     * each language switch from a button or menu item calls it again after swapping the locale.
     */
    void changeLanguage() {
        s_no.setText(IfmsSplashActivity.resources.getString(R.string.s_no_));
        particular.setText(IfmsSplashActivity.resources.getString(R.string.particular));
        pension.setText(IfmsSplashActivity.resources.getString(R.string.total_pensioner));
        if (header_heading != null)
            header_heading.setText(IfmsSplashActivity.resources.getString(R.string.pensioner));
        if (love_music != null)
            love_music.setText(IfmsSplashActivity.resources.getString(R.string.govt_of_rajasthan_));
        if (admin_dept1 != null)
            admin_dept1.setText(IfmsSplashActivity.resources.getString(R.string.department_of_finance));
        setUnitText();
        lang_hindi.setFocusable(true);
        if (isHindi) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }
        // Rows are redrawn so the adapter picks up the new isHindi value and resources.
        expandableSocialPensionAdapter.notifyDataSetChanged();
        common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu mirrors isHindi: the item for the language already in use is hidden.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Goes through the overridden finish, so the up button also gets the slide-out
                // animation.
                finish();
                return true;
            case R.id.hindi:
                isHindi = true;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(false);
                eng.setVisible(true);
                return true;
            case R.id.eng:
                isHindi = false;
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                hindi.setVisible(true);
                eng.setVisible(false);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set right after super.finish so it applies to every exit path,
        // including the home button.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress dialog is a shared static, so it is dismissed here in case FileTask is
        // still showing it when the activity goes away.
        if (Common.prgDailog != null) {
            Common.prgDailog.dismiss();
        }
    }

    /**
     * Writes every row (schemes, type totals in their place, and the grand total) as an A4 table
     * into the cache and opens it. Amounts are in thousands.
     */
    public boolean createSocialPensionPdf() {
        // Runs on FileTask's background thread and walks the lists built by initListData; each
        // stored RecordId is parsed and used as an index into Pensioner.vectorSocialPensioner, so
        // a RecordId must equal its row's position there ("3" reads get(3)).
        boolean flag = false;
        // A4 page with left and right margins of -40, a top margin of 50 and no bottom margin.
        Document document = new Document(PageSize.A4, -40, -40, 50, 0);
        try {
            // Setting BGT_DOC before writing lets getFileFromSDCard open this file once it is
            // done; the disclaimer click overwrites the same static field.
            LoginActivity.BGT_DOC = "Social Pension.pdf";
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
            // The writer must be bound to the output stream before document.open, or nothing is
            // written to the file.
            PdfWriter.getInstance(document, fOut);
            document.open();

            PdfPTable headerTable = new PdfPTable(3);
            headerTable.setWidthPercentage(100);
            // Relative widths of 20 and 150, with the third column given no width.
            headerTable.setWidths(new float[]{20, 150, 0});
            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.logo_icon)).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect on the logo bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            bgImage = Image.getInstance(stream.toByteArray());
            bgImage.setAbsolutePosition(330, 642);
            headerTable.addCell(cell);

            // Four columns matching the screen's S.No., Particular, Pensioners and Amount, with
            // relative widths 30:150:80:80.
            PdfPTable table = new PdfPTable(4);
            table.setWidths(new float[]{30, 150, 80, 80});
            cell = new PdfPCell();
            // Spanning all four columns puts the title block on one full-width row above the
            // column headings.
            cell.setColspan(4);
            cell.addElement(Common.createHeader(headerTable, "Social Pensioners" + "\n" + "(Amount in thousands)"));
            table.addCell(cell);
            table.addCell(Common.BoldCell("S.No."));
            table.addCell(Common.BoldCell("Particular"));
            table.addCell(Common.BoldCell("Pensioners"));
            table.addCell(Common.BoldCell("Amount"));

            // Each group prints its own row first, with no serial number and the type totals; the
            // last group, the grand total, prints only this row.
            for (int i = 0; i < listHeaderData.size(); i++) {
                UtilityClass.SocialPensioner group = Pensioner.vectorSocialPensioner.get(Integer.parseInt(listHeaderData.get(i)));
                table.addCell("");
                table.addCell(Common.BoldCell(group.SchemeCategory));
                table.addCell(rightCell(IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + group.TotalTotalPensioner))));
                // Amounts are divided by 1000 to match the "in thousands" title; a TotalAmountPay
                // of 2500000 prints as 2500 in mmFormat.
                table.addCell(rightCell(IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + group.TotalAmountPay) / 1000.00)));
                List<String> children = listDataChild.get(listHeaderData.get(i));
                // Serial numbers restart at 1 within each group; listDataChild has an entry for
                // every header, so children is never null here.
                for (int j = 0; j < children.size(); j++) {
                    UtilityClass.SocialPensioner row = Pensioner.vectorSocialPensioner.get(Integer.parseInt(children.get(j)));
                    table.addCell("" + (j + 1));
                    table.addCell(row.SocialSchemeName);
                    table.addCell(rightCell(IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + row.TotalPensioner))));
                    table.addCell(rightCell(IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + row.AmountPay) / 1000.00)));
                }
            }
            document.add(table);
            document.add(Common.createFooter());
            // Reached only after the table and footer are both added; any DocumentException or
            // IOException leaves it false.
            flag = true;
        } catch (DocumentException de) {
            flag = false;
        } catch (IOException e) {
            flag = false;
        } finally {
            try {
                // Closing in finally finishes the PDF even after a failure; an error from close
                // itself is ignored.
                document.close();
            } catch (Exception ex) {
            }
        }
        // The file is opened only when it was fully written, and because this method runs from
        // doInBackground, the open also starts off the UI thread.
        if (flag) {
            Common.getFileFromSDCard(cont_output);
        }
        return flag;
    }

    private PdfPCell rightCell(String value) {
        // Courier is monospaced, so right-aligned numbers line up digit by digit down a column.
        PdfPCell cellPara = new PdfPCell(new Paragraph(new Phrase(value, FontFactory.getFont(FontFactory.COURIER))));
        cellPara.setHorizontalAlignment(Element.ALIGN_RIGHT);
        return cellPara;
    }

    /**
     * Shows the progress dialog, builds and opens the PDF in the background, then dismisses the
     * dialog whatever the result.
     */
    private class FileTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            // A dialog is shown only when none is already up, so repeated taps do not stack
            // dialogs; the null case creates one.
            if (Common.prgDailog != null) {
                if (!Common.prgDailog.isShowing()) {
                    Common.showDialog(cont_output, false);
                }
            } else {
                Common.showDialog(cont_output, false);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Any runtime error during PDF creation is reported as "false" instead of crashing
                // the background thread.
                return createSocialPensionPdf() ? "true" : "false";
            } catch (Exception e) {
                return "false";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismisses only a dialog that is still showing, because onDestroy may already have
            // dismissed it.
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }
        }
    }
}
