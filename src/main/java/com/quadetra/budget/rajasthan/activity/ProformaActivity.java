/*
 * Hosts the proforma screens: a collapsing app bar with a shared header, a blue sub-heading line
 * called particular, and Hindi/English toggle buttons above a navigation host whose child
 * fragments are the proforma pages. Language state lives in static fields shared across the app:
 * the preferences, contextLocale and resources of IfmsSplashActivity, plus this class's
 * isHindiLang. Reassigning resources here therefore changes the strings every fragment reads next.
 * Child fragments push their headings through blueHeading and headingName. A language tap goes
 * through onClick, which swaps locale and resources, then calls changeLanguage, which retitles the
 * header for the page on screen and broadcasts TAG_REFRESH so listening fragments relabel
 * themselves.
 */
package com.quadetra.budget.rajasthan.activity;

import static com.quadetra.budget.rajasthan.IfmsSplashActivity.contextLocale;
import static com.quadetra.budget.rajasthan.IfmsSplashActivity.preferences;
import static com.quadetra.budget.rajasthan.IfmsSplashActivity.resources;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.appbar.AppBarLayout;
import com.quadetra.budget.rajasthan.ListOfMaster;
import com.quadetra.budget.rajasthan.LocaleHelper;
import com.quadetra.budget.rajasthan.R;
import com.quadetra.budget.rajasthan.activity.ui.fragment.PF1Fragment;
import com.quadetra.budget.rajasthan.activity.ui.fragment.PF2Fragment;
import com.quadetra.budget.rajasthan.activity.ui.fragment.PF3Fragment;
import com.quadetra.budget.rajasthan.activity.ui.fragment.PF4Fragment;
import com.quadetra.budget.rajasthan.activity.ui.fragment.PF5Fragment;
import com.quadetra.budget.rajasthan.activity.ui.fragment.PF6Fragment;
import com.quadetra.budget.rajasthan.activity.ui.fragment.PF7Fragment;
import com.quadetra.budget.rajasthan.activity.ui.fragment.PF8Fragment;
import com.quadetra.budget.rajasthan.activity.ui.fragment.PF9Fragment;
import com.quadetra.budget.rajasthan.activity.ui.fragment.PF9FragmentDetails;
import com.quadetra.budget.rajasthan.activity.ui.fragment.PFCommonFragment;
import com.quadetra.budget.rajasthan.activity.ui.fragment.ProformaFragment;
import com.quadetra.budget.rajasthan.databinding.ActivityProformaBinding;

public class ProformaActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityProformaBinding binding;
    /**
     * Static, so the chosen language outlives this instance. onClick sets it and changeLanguage
     * reads it to pick the visible toggle button. onCreate does not set it; it sets
     * ListOfMaster.isHindiLang instead.
     */
    public static boolean isHindiLang = false;
    OnItemClickListener listener;
    /**
     * Index last passed to dispatchInformation, and 0 until then. changeLanguage reads it only
     * while a PFCommonFragment is the page on screen.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate and setContentView, so the status bar is
        // translucent from the first layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        super.onCreate(savedInstanceState);

        binding = ActivityProformaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because a toolbar was just installed. Enabling Up
        // routes its taps to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setSupportActionBar(binding.appBarProforma.toolbar);

        initCollapsingToolbar();

        // These header texts come from the shared resources as they stand on entry; the stored
        // locale is reapplied only further down.
        binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.bfc_));
        binding.appBarProforma.header.loveMusic.setText(resources.getString(R.string.govt_of_rajasthan_));
        binding.appBarProforma.header.adminDept1.setText(resources.getString(R.string.department_of_finance));
        binding.appBarProforma.header.headerSubHeading.setVisibility(View.GONE);

        binding.appBarProforma.langHindi.setOnClickListener(this);
        binding.appBarProforma.langEng.setOnClickListener(this);

        // Language code stored under this key, defaulting to "en" when none is saved. The context
        // LocaleHelper returns supplies the resources that replace the shared ones.
        String locale = preferences.getString("Locale.Helper.Selected.Language", "en");
        contextLocale = LocaleHelper.setLocale(this, locale, false);
        resources = contextLocale.getResources();

        // Only the button for the other language stays visible: "hi" in any letter case hides
        // Hindi and shows English, and any other code gives the reverse.
        if (locale.equalsIgnoreCase("hi")) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
            ListOfMaster.isHindiLang = true;
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
            ListOfMaster.isHindiLang = false;
        }

    }

    /**
     * The text is applied about 100 ms later on the main thread, not at once. Any direct setText
     * on the same view within that window is overwritten, and when several calls land close
     * together the last one posted wins.
     */
    public void blueHeading(final String name) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.appBarProforma.particular.setText(name);
            }
        }, 100);
    }

    /**
     * Replaces the main heading and re-reads the two fixed header lines from the current
     * resources, so a language switch refreshes them as well.
     */
    public void headingName(String s) {
        binding.appBarProforma.header.headerHeading.setText(s);
        binding.appBarProforma.header.loveMusic.setText(resources.getString(R.string.govt_of_rajasthan_));
        binding.appBarProforma.header.adminDept1.setText(resources.getString(R.string.department_of_finance));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Keeps the collapsing title blank while the bar is open and shows the localized BFC title
     * only when it is fully collapsed.
     */
    public void initCollapsingToolbar() {
        binding.appBarProforma.collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow records whether the collapsed title is showing, so the blank title is written
            // once on leaving full collapse, not on every scroll step.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total range is read on the first callback and cached; -1 marks that it has
                // not been read yet.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the range. With a range
                // of 300, an offset of -300 makes this sum 0, meaning fully collapsed.
                if (scrollRange + verticalOffset == 0) {
                    binding.appBarProforma.collapsingToolbar.setTitle(resources.getString(R.string.bfc_));
                    // The title text comes from the switched resources, while its color comes from
                    // the activity's own getResources.
                    binding.appBarProforma.collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.first_color));
                    isShow = true;
                } else if (isShow) {
                    binding.appBarProforma.collapsingToolbar.setTitle(" ");
                    isShow = false;
                }
            }
        });
    }

    /**
     * Relabels the screen for the current language. Callers must reassign resources first, as
     * onClick does, because every string here is read from it.
     */
    public void changeLanguage() {
        // Same visibility rule as onCreate, but driven by the static flag rather than the stored
        // preference.
        if (ProformaActivity.isHindiLang) {
            findViewById(R.id.lang_hindi).setVisibility(View.GONE);
            findViewById(R.id.lang_eng).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lang_hindi).setVisibility(View.VISIBLE);
            findViewById(R.id.lang_eng).setVisibility(View.GONE);
        }
        binding.appBarProforma.header.loveMusic.setText(resources.getString(R.string.govt_of_rajasthan_));
        binding.appBarProforma.header.adminDept1.setText(resources.getString(R.string.department_of_finance));

        // Takes the first child of the navigation host's fragment manager as the page on screen.
        // This throws if the host has no child fragment yet.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_proforma).getChildFragmentManager().getFragments().get(0);
        // Each branch picks the header heading for one page type. A type not listed keeps its
        // current heading, but the broadcast below is still sent.
        if (fragment instanceof ProformaFragment) {
            binding.appBarProforma.particular.setText(resources.getString(R.string.list_of_proforma));
            binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.estimation_formats_for_bfc));
        } else if (fragment instanceof PFCommonFragment) {
            // PFCommonFragment serves several proformas, so its heading comes from position: 0
            // gives proforma1 and 9 gives proforma9. A value outside 0–9 leaves the heading
            // unchanged.
            if (position == 0) {
                binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma1));
            } else if (position == 1) {
                binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma2));
            } else if (position == 2) {
                binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma3));
            } else if (position == 3) {
                binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma4));
            } else if (position == 4) {
                binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma5));
            } else if (position == 5) {
                binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma5));
            } else if (position == 6) {
                binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma6));
            } else if (position == 7) {
                binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma7));
            } else if (position == 8) {
                binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma8));
            } else if (position == 9) {
                binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma9));
            }
        } else if (fragment instanceof PF1Fragment) {
            binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma1));
        } else if (fragment instanceof PF2Fragment) {
            binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma2));
        } else if (fragment instanceof PF3Fragment) {
            binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma3));
        } else if (fragment instanceof PF4Fragment) {
            binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma4));
        } else if (fragment instanceof PF5Fragment) {
            binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma5));
        } else if (fragment instanceof PF6Fragment) {
            binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma6));
        } else if (fragment instanceof PF7Fragment) {
            binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma7));
        } else if (fragment instanceof PF8Fragment) {
            binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma8));
        } else if (fragment instanceof PF9Fragment) {
            binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.proforma9));
        } else if (fragment instanceof PF9FragmentDetails) {
            binding.appBarProforma.header.headerHeading.setText(resources.getString(R.string.formats_estimates));
        }
        // Sent after the header is set. PF9Fragment and PF9FragmentDetails receive this action
        // while resumed; they relabel their views and set the heading again with their own string.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("TAG_REFRESH"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lang_hindi:
                isHindiLang = true;
                contextLocale = LocaleHelper.setLocale(this, "hi", false);
                resources = contextLocale.getResources();
                changeLanguage();
                break;
            case R.id.lang_eng:
                isHindiLang = false;
                contextLocale = LocaleHelper.setLocale(this, "en", false);
                resources = contextLocale.getResources();
                changeLanguage();
                break;
            default:
                break;
        }
    }

    /**
     * Only stores the index for changeLanguage; the heading does not change until changeLanguage
     * next runs.
     */
    public void dispatchInformation(int position) {
        this.position = position;
    }
}
