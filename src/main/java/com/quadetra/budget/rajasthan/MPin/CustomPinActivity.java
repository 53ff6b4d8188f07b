/*
 * Shows the PIN lock screen on top of AppLockActivity and switches the app's resources to Hindi or
 * English from the saved language choice before it sets the screen's texts. After a correct PIN it
 * opens MainActivity, but only when the CustomPinActivity preferences hold isCallCustomPinActivity
 * set to yes. It then clears that flag, so the hand-off runs once each time the flag is set. Back
 * presses and the forgot link open the same confirmation dialog from Common, told apart by the
 * tags moveBack and ForgotMPin. Fingerprint UI is prepared only when the inherited mType equals 4.
 */
package com.quadetra.budget.rajasthan.MPin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.omadahealth.lollipin.lib.managers.AppLockActivity;
import com.github.omadahealth.lollipin.lib.managers.FingerprintUiHelper;
import com.github.omadahealth.lollipin.lib.managers.LockManager;
import com.quadetra.budget.rajasthan.IfmsSplashActivity;
import com.quadetra.budget.rajasthan.MainActivity;
import com.quadetra.budget.rajasthan.R;
import com.quadetra.budget.rajasthan.global.Common;

import java.util.Locale;

public class CustomPinActivity extends AppLockActivity {

	private SharedPreferences sharedpreferences;
	private SharedPreferences mpinSharedpreferences;
	private SharedPreferences customPinSharedpreferences;
	protected FingerprintUiHelper mFingerprintUiHelper1;
	private Common common = new Common();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LockManager<CustomPinActivity> lockManager = LockManager.getInstance();
		// 180*60000 is 10,800,000, which is 180 minutes when read as milliseconds.
		lockManager.getAppLock().setTimeout(180*60000);
		TextView customHeader = (TextView)findViewById(R.id.pin_code_step_textview);
		TextView forgotTxt = (TextView)findViewById(R.id.pin_code_forgot_textview);


		// Reads the saved language code from the splash screen's static preferences. The empty
		// default, like any code other than hi (compared ignoring case), falls through to English.
		String langPref = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "");

		Resources res = getResources();
		// Change locale settings in the app.
		DisplayMetrics dm = res.getDisplayMetrics();
		android.content.res.Configuration conf = res.getConfiguration();
		Locale locale;
		if (langPref.equalsIgnoreCase("hi"))
			locale = new Locale("hi");
		else
			locale = new Locale("en");

		// The configuration is updated before the setText calls below so that those string
		// resources resolve in the chosen language, and the layout direction follows the same
		// locale.
		conf.locale = locale;
		conf.setLayoutDirection(locale);
		res.updateConfiguration(conf, dm);




		customHeader.setText(R.string.pin_code_step_unlock);
		forgotTxt.setText(R.string.pin_code_forgot_text);

		mpinSharedpreferences = getSharedPreferences("MPINPrefs", Context.MODE_PRIVATE);
		customPinSharedpreferences = getSharedPreferences("CustomPinActivity", Context.MODE_PRIVATE);

		// The fingerprint helper field stays null unless the inherited mType is 4.
		if(mType== 4)
		{
			mFingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
			mFingerprintUiHelper1 = new FingerprintUiHelper.FingerprintUiHelperBuilder(mFingerprintManager).build(
						(ImageView) findViewById(R.id.pin_code_fingerprint_imageview),
						(TextView) findViewById(R.id.pin_code_fingerprint_textview),
						this);

		}
	}

	@Override
	public void showForgotDialog() {
		 // The last argument tags the request so Common.showDialogActivity can tell it from the
		 // moveBack one sent by onBackPressed.
		 Common.showDialogActivity(CustomPinActivity.this,CustomPinActivity.this, IfmsSplashActivity.resources.getString(R.string.ok),IfmsSplashActivity.resources.getString(R.string.cancel),
				 IfmsSplashActivity.resources.getString(R.string.activity_dialog_content),"ForgotMPin");
	}

	@Override
	public void onPinFailure(int attempts) {
	}

	@Override
	public void onPinSuccess(int attempts) {
		// Any value other than yes, including the empty default when the flag was never written,
		// leaves the user on this screen after a successful PIN.
		String isCallCustomPin = customPinSharedpreferences.getString("isCallCustomPinActivity", "");
		if (null != isCallCustomPin && isCallCustomPin.equalsIgnoreCase("yes")) {
			customPinSharedpreferences = getSharedPreferences("CustomPinActivity", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = customPinSharedpreferences.edit();
			// Resetting to no before starting MainActivity means a later successful unlock opens
			// nothing until the flag is set to yes again.
			editor.putString("isCallCustomPinActivity", "no");
			editor.apply();


			sharedpreferences = getSharedPreferences("IFMSPrefs",Context.MODE_PRIVATE);
			Intent intent = new Intent(this,MainActivity.class);
			intent.putExtra("isGuestUser",false);
			// The login extra is whatever Common.decrypt returns for the encdkf value read from
			// IFMSPrefs, with null passed as the read default when the key is absent.
			intent.putExtra("login", Common.decrypt(IfmsSplashActivity.contextLocale, sharedpreferences.getString("encdkf",null)));
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		}
	}

	@Override
	public int getPinLength() {
		return super.getPinLength();
	}

	@Override
	public void onBackPressed() {
		try {
			// Back does not close the screen directly; it asks through the same dialog helper as
			// showForgotDialog, tagged moveBack.
			Common.showDialogActivity(CustomPinActivity.this,CustomPinActivity.this,IfmsSplashActivity.resources.getString(R.string.yes),
					IfmsSplashActivity.resources.getString(R.string.cancel),IfmsSplashActivity.resources.getString(R.string.exit_budget_app),"moveBack");
		}catch (Exception e){}
	}

}
