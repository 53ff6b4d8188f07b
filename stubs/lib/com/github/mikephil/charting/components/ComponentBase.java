// Stand-in for MPAndroidChart (not served by any registry here): the settings shared by legend, description and axes.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

/**
 * Text settings and the on/off switch shared by the chart components. The stand-in charts keep
 * these settings but draw no text.
 */
public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected float mTextSize = 10f;
    protected int mTextColor = 0xFF000000;
    protected Typeface mTypeface;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /** The size is in dp; 0 hides the text. */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setTypeface(Typeface tf) {
        mTypeface = tf;
    }
}
