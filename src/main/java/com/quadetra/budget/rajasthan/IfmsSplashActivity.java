package com.quadetra.budget.rajasthan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import com.quadetra.budget.rajasthan.databinding.ActivitySplashBinding;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.global.SecureSharedPref;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.xml.parsers.SAXParserFactory;

/**
 * The launcher. Fills the process-wide values every screen reads (locale, resources, preferences,
 * number formats, the web-service secrets), loads the profile picture, the year data and the
 * disclaimer, then opens FirstScreen.
 */
public class IfmsSplashActivity extends AppCompatActivity implements BudgetInterface {

    public static Resources resources;
    public static Context contextLocale;
    public static SharedPreferences preferences;
    public static DecimalFormat mFormat, mmFormat, mmmFormat;
    public static int rmdNumber;
    public static boolean isOutFromLogin, isRunning;
    public static CountDownTimer countDownTimer;

    public static Vector<UtilityClass.GetLoginClass> vectorLogin;
    public static Vector<UtilityClass.GetCurrentYearTable> vectorBudgetYearInfo, vectorFinancialYear;
    public static Vector<UtilityClass.GetBudgetType> vectorBudgetType;
    public static Vector<UtilityClass.GetBudgetVolumeCategory> vectorVolumeCategory, vectorVolumeName, vectorVolumeNameFilter;
    public static Vector<UtilityClass.GetContactDetailsClass> vectorContactDetails, vectorContactDetailsDuplicate;
    public static Vector<UtilityClass.PensionerPaymentCivil> vectorPensionerPayment;
    public static Vector<UtilityClass.GetBudgetPdfDetails> vectorBudgetPdf;
    public static Vector<UtilityClass.GetProfilePicFile> vectorGetProfilePicFile;

    private final UtilityClass objUtility = new UtilityClass();
    private BudgetWebServices budgetWebServices;
    /**
     * 1: profile picture, 2: year data, 3: disclaimer; FirstScreen opens after the last.
     */
    private int apiCallingIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        contextLocale = LocaleHelper.setLocale(this, preferences.getString("Locale.Helper.Selected.Language", "en"), false);
        resources = contextLocale.getResources();
        mFormat = new DecimalFormat("0.00");
        mmFormat = new DecimalFormat("0.##");
        mmmFormat = new DecimalFormat("0");

        SecureSharedPref secrets = new SecureSharedPref(this, "secrets");
        secrets.put("CRYPTO_KEY", getString(R.string.crypto_key));
        secrets.put("CRYPTO_IV", getString(R.string.crypto_iv));
        secrets.put("CRYPTO_KEY2", getString(R.string.crypto_key2));
        secrets.put("CRYPTO_IV2", getString(R.string.crypto_iv2));

        budgetWebServices = new BudgetWebServices();
        if (Common.isInternetOn(this)) {
            apiCallingIndex = 1;
            budgetWebServices.GetProfilePicFileFirstScreen(this, this, "CM");
        } else {
            openFirstScreen();
        }
    }

    @Override
    public void ApiResponse(String response_string) {
        Common.prgDailog.dismiss();
        if (response_string != null && response_string.trim().length() > 0) {
            try {
                if (apiCallingIndex == 1) {
                    vectorGetProfilePicFile = new Vector<>();
                } else if (apiCallingIndex == 2) {
                    vectorBudgetYearInfo = new Vector<>();
                }
                SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(response_string)), new SplashParser());
            } catch (Exception ignored) {
                // A reply that does not parse leaves that item unloaded; the screens check for it.
            }
        }
        apiCallingIndex++;
        if (apiCallingIndex == 2) {
            budgetWebServices.GetCurrentYear(this, this);
        } else if (apiCallingIndex == 3) {
            budgetWebServices.GetProfilePicFileFirstScreen(this, this, "DC");
        } else {
            openFirstScreen();
        }
    }

    private void openFirstScreen() {
        startActivity(new Intent(this, FirstScreen.class));
        finish();
    }

    /**
     * Reads the profile picture (GetProfilePicFileResult), the year rows (FinFromYear, shown as
     * "FY : 2024-25") and the disclaimer document (fileData, written to the cache directory).
     */
    private class SplashParser extends DefaultHandler {
        private UtilityClass.GetProfilePicFile objProfilePicFile;
        private String text;

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            text = "";
            if (localName.equalsIgnoreCase("GetProfilePicFileResult")) {
                objProfilePicFile = objUtility.new GetProfilePicFile();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) {
            if (apiCallingIndex == 2 && localName.equalsIgnoreCase("FinFromYear")) {
                UtilityClass.GetCurrentYearTable objGetCurrentYearTable = objUtility.new GetCurrentYearTable();
                objGetCurrentYearTable.finFromYear = "FY : " + Integer.parseInt(text) + "-" + (Integer.parseInt(text.substring(2)) + 1);
                vectorBudgetYearInfo.add(objGetCurrentYearTable);
            } else if (objProfilePicFile == null) {
                return;
            } else if (localName.equalsIgnoreCase("fileData")) {
                objProfilePicFile.fileData = text;
            } else if (localName.equalsIgnoreCase("fileType")) {
                objProfilePicFile.fileType = text;
            } else if (localName.equalsIgnoreCase("name")) {
                objProfilePicFile.name = text;
            } else if (localName.equalsIgnoreCase("designation")) {
                objProfilePicFile.designation = text;
            } else if (localName.equalsIgnoreCase("designationHindi")) {
                objProfilePicFile.designationHindi = text;
            } else if (localName.equalsIgnoreCase("message")) {
                objProfilePicFile.message = text;
            } else if (localName.equalsIgnoreCase("GetProfilePicFileResult")) {
                if (apiCallingIndex == 1) {
                    vectorGetProfilePicFile.add(objProfilePicFile);
                } else if (objProfilePicFile.fileData.length() > 0) {
                    try (FileOutputStream out = new FileOutputStream(new File(getCacheDir(), "Disclaimer.pdf"))) {
                        out.write(Base64.decode(objProfilePicFile.fileData, Base64.DEFAULT));
                    } catch (Exception ignored) {
                    }
                }
                objProfilePicFile = null;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) {
            text += new String(ch, start, length);
        }
    }
}
