/*
 * Callbacks an ObservableScrollView uses to report scroll position changes.
 */
package com.quadetra.budget.rajasthan;

// define scroll event
public interface ScrollViewListener {
	 void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx,int oldy);
	 void onScroll(ObservableScrollView scrollView, int x, int y,int oldx);
}
