/*
 * Flips a visibility flag on every click, starting from false, and passes the new value to
 * changeVisibility.
 */
package com.quadetra.budget.rajasthan;

import android.view.View;

public abstract class VisibleToggleClickListener implements View.OnClickListener {

	private boolean mVisible;
	
	@Override
	public void onClick(View v) {
		mVisible = !mVisible;
		changeVisibility(mVisible);
	}
	
	protected abstract void changeVisibility(boolean visible);
}
