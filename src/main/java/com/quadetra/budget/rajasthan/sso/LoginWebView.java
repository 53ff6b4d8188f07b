/*
 * Shows the state single sign-on page in a WebView and watches each page load. When the URL of a
 * page that starts loading contains "ssotoken", the whole URL is shown in a dialog that the user
 * must close with OK. The toolbar's up arrow acts like back.
 */
package com.quadetra.budget.rajasthan.sso;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quadetra.budget.rajasthan.R;
import com.quadetra.budget.rajasthan.activity.OnItemClickListener;
import com.quadetra.budget.rajasthan.databinding.ViewWebLoginBinding;

public class LoginWebView extends AppCompatActivity implements View.OnClickListener {

    private ViewWebLoginBinding binding;
    private String mUrl;
    public static boolean isHindiLang = false;
    OnItemClickListener listener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Cleared before super.onCreate and before the layout is set, so the status bar is not
        // translucent behind this screen.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);

        binding = ViewWebLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        mUrl = "https://sso.rajasthan.gov.in/signin";
        binding.web.loadUrl(mUrl);
        binding.web.getSettings().setLoadWithOverviewMode(true);
        binding.web.getSettings().setUseWideViewPort(true);
        binding.web.getSettings().setJavaScriptEnabled(true);
        binding.web.setWebViewClient(new WebViewClient());
        // Replaces the plain client set on the previous line, so only this anonymous client gets
        // callbacks; having any WebViewClient also keeps link loads inside the WebView instead of
        // handing them to a browser.
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A substring test, so a token anywhere in the URL, query string included,
                // matches; every load that starts on a matching URL opens its own dialog.
                if (url.contains("ssotoken")) {
                    confirm(url);
                }
                super.onPageStarted(view, url, favicon);
            }
        });

    }

    public void confirm(String url) {
        // Because of setCancelable(false), back and outside taps do not close the dialog; only the
        // OK button, which cancels it, does.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("SSO Login Token:");
        {
            alertDialog.setMessage(url)
                    .setCancelable(false)
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
        }
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the support action bar that the up event was handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

    }
}
