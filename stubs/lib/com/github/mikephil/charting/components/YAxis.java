// Stand-in for MPAndroidChart (not served by any registry here): the y axes of a bar chart.
package com.github.mikephil.charting.components;

/**
 * A y axis. The space settings are percentages of the value range left free above the highest
 * and below the lowest value; the zero line is drawn at value 0.
 */
public class YAxis extends AxisBase {

    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;
    protected boolean mDrawZeroLine;
    protected int mZeroLineColor = 0xFF808080;
    protected float mZeroLineWidth = 1f;

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    public void setDrawZeroLine(boolean drawZeroLine) {
        mDrawZeroLine = drawZeroLine;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }

    /** The width is in dp. */
    public void setZeroLineWidth(float width) {
        mZeroLineWidth = width;
    }

    public float getSpaceTop() {
        return mSpacePercentTop;
    }

    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    public float getZeroLineWidth() {
        return mZeroLineWidth;
    }
}
