/*
 * Shows a profile screen built from the first entry of IfmsSplashActivity.vectorGetProfilePicFile:
 * its Base64 image goes to the header backdrop, its name and designation go to two text views, and
 * its message is wrapped in HTML and rendered in a WebView. initCollapsingToolbar installs a
 * listener that shows the title only while the app bar is fully collapsed. A layout listener keeps
 * the scrolling content clear of the bottom navigation bar. The footer and the disclaimer link are
 * handled through Common.
 */
package com.quadetra.budget.rajasthan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadetra.budget.rajasthan.global.Common;

public class ChiefMinisterMessage extends AppCompatActivity {
	private CollapsingToolbarLayout collapsingToolbarLayout;
	private TextView disclaimer_name, user_info, user_dept, cm_name, cm_text;
	private ImageView backdrop;
	private BottomNavigationView bottomNavigationView;
	private LinearLayout innerLin;
	private Common common;
	private Context cont;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cm_activity);

		disclaimer_name = (TextView) findViewById(R.id.disclaimer_name);
		user_info = (TextView) findViewById(R.id.user_info);
		user_dept = (TextView) findViewById(R.id.user_dept);
		backdrop = (ImageView) findViewById(R.id.backdrop);
		cm_name = (TextView) findViewById(R.id.love_music);
		cm_text = (TextView) findViewById(R.id.exp);
		common = new Common();
		cont = this;
		getWindow().addFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		initCollapsingToolbar();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		/* Set images to views */
		if (IfmsSplashActivity.vectorGetProfilePicFile != null && IfmsSplashActivity.vectorGetProfilePicFile.size() > 0) {
			// fileData may carry a prefix ahead of a comma; in that case only the text between the
			// first and second comma is decoded, so "head,QUJD" becomes "QUJD".
			String imageSrc = IfmsSplashActivity.vectorGetProfilePicFile.get(0).fileData;

			if(imageSrc.contains(",")){
				imageSrc = imageSrc.split(",")[1];
			}
			byte[] decodedString = Base64.decode(imageSrc, Base64.DEFAULT);
			// decodeByteArray returns null when the bytes are not a supported image, and the null
			// check then leaves the backdrop with whatever the layout gave it.
			Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

			if(decodedByte != null){
				backdrop.setImageBitmap(decodedByte);
			}
		}

		Common.initAnimation(this);
		// These reads use index 0 directly, so they take the same entry the image came from.
		cm_name.setText(IfmsSplashActivity.vectorGetProfilePicFile.get(0).name);
		cm_text.setText(IfmsSplashActivity.vectorGetProfilePicFile.get(0).designation);
		WebView WebView = (WebView) findViewById(R.id.WebView);
		bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation_disclaimer);
		innerLin = (LinearLayout) findViewById(R.id.innerLin);
		WebView.setBackgroundColor(getResources().getColor(R.color.second_color));
		// The message is inserted as-is in place of %s, so any HTML it contains is rendered; the
		// page shows justified white text on the second_color background set just above.
		String summary = String.format("<html><body style=\"text-align:justify\"><font color=\"white\" size=\"3\"> %s </font></body></Html>", IfmsSplashActivity.vectorGetProfilePicFile.get(0).message);
		// A null base URL and "utf-8" make the WebView treat the string as inline HTML in that
		// encoding rather than loading a page.
		WebView.loadDataWithBaseURL(null, summary, "text/html", "utf-8", null);
		disclaimer_name.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// LoginActivity.BGT_DOC is assigned before getFileFromSDCard runs with this
				// activity's context; CivilPensioner's disclaimer click uses the same two steps.
				LoginActivity.BGT_DOC = "Disclaimer.pdf";
				common.getFileFromSDCard(cont);
			}
		});
		// The margin follows the bar's height after the first layout pass; a 56 px bar gives
		// innerLin a 56 px bottom margin. New layout params lay the screen out again, which would
		// call this listener again without end: it is set once.
		ViewTreeObserver vto = bottomNavigationView.getViewTreeObserver();
		if (vto.isAlive()) {
			vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {

					int height = bottomNavigationView.getHeight();
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					params.setMargins(0, 0, 0, height);
					innerLin.setLayoutParams(params);
					bottomNavigationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			});
		}
		common.footer(disclaimer_name, user_info, user_dept, IfmsSplashActivity.resources);
	}

	public void initCollapsingToolbar() {
		collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
		// The title is a blank space while expanded; the offset listener below swaps in the real
		// title only on full collapse.
		collapsingToolbarLayout.setTitle(" ");
		AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
		appBarLayout.setExpanded(true);

		// hiding & showing the title when toolbar expanded & collapsed
		appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			boolean isShow = false;
			int scrollRange = -1;

			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// -1 marks "not measured yet", so the total scroll range is read once, on the
				// first callback.
				if (scrollRange == -1) {
					scrollRange = appBarLayout.getTotalScrollRange();
				}
				// verticalOffset runs from 0 when expanded to minus the scroll range when
				// collapsed; with a range of 400, an offset of -400 sums to 0 and the title is
				// shown.
				if (scrollRange + verticalOffset == 0) {
					collapsingToolbarLayout.setTitle(IfmsSplashActivity.resources.getString(R.string.message));
					collapsingToolbarLayout
							.setCollapsedTitleTextColor(ChiefMinisterMessage.this.getResources().getColor(R.color.first_color));
					isShow = true;
				} else if (isShow) {
					collapsingToolbarLayout.setTitle(" ");
					setStatusBarTranslucent(true);
					isShow = false;
				}
			}
		});
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so that closing this screen slides out to the right.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// handle arrow click here
		if (item.getItemId() == android.R.id.home) {
			finish(); // close this activity and return to preview activity (if there is any)
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Adds or clears the translucent status bar flag; the listener above only passes true.
	 */
	private void setStatusBarTranslucent(boolean makeTranslucent) {
		if (makeTranslucent) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

}
