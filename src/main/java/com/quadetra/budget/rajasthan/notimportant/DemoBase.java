/*
 * Abstract base for chart screens: when an instance is constructed it reads one preference and ten
 * string arrays, then onCreate loads two typefaces, back navigation plays a slide-out animation,
 * and each subclass must implement saveToGallery(). The array and preference fields are set before
 * onCreate runs, straight from static members of IfmsSplashActivity, so those statics must already
 * hold values when the activity is created, or construction throws a NullPointerException.
 */
package com.quadetra.budget.rajasthan.notimportant;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.github.mikephil.charting.charts.Chart;
import com.quadetra.budget.rajasthan.IfmsSplashActivity;
import com.quadetra.budget.rajasthan.R;
import com.quadetra.budget.rajasthan.global.Common;

public abstract class DemoBase extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    protected Typeface tfRegular;
    protected Typeface tfLight;
    /**
     * Falls back to an empty string when nothing is stored under this key.
     */
    String selectedLanguage = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "");
    protected final String[] parties = IfmsSplashActivity.resources.getStringArray(R.array.parties);
    protected final String[] poolValue = IfmsSplashActivity.resources.getStringArray(R.array.poolValue);
    protected final String[] poolValue2 = IfmsSplashActivity.resources.getStringArray(R.array.poolValue2);
    protected final String[] revenue = IfmsSplashActivity.resources.getStringArray(R.array.revenue);
    protected final String[] be = IfmsSplashActivity.resources.getStringArray(R.array.be);
    protected final String[] revenue_be = IfmsSplashActivity.resources.getStringArray(R.array.revenue_be);
    protected final String[] target = IfmsSplashActivity.resources.getStringArray(R.array.target);
    protected final String[] target_be = IfmsSplashActivity.resources.getStringArray(R.array.target_be);
    protected final String[] state_book = IfmsSplashActivity.resources.getStringArray(R.array.state_book);
    protected final String[] ceiling = IfmsSplashActivity.resources.getStringArray(R.array.ceiling);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both typefaces stay null until this runs, so subclasses must call super.onCreate before
        // they use them.
        tfRegular = Common.typeFaceStyle(this, 3);
        tfLight = Common.typeFaceStyle(this, 1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super.onBackPressed so it applies to the transition of the finishing activity;
        // without it the system's default animation plays.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    protected abstract void saveToGallery();

    protected void saveToGallery(Chart chart, String name) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
