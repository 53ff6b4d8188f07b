// Stand-in for MPAndroidChart (not served by any registry here): the description of a selected value.
package com.github.mikephil.charting.highlight;

/**
 * Names one selected value: its x (for a pie chart the index of the slice), its y and the index of
 * the data set it belongs to.
 */
public class Highlight {

    private final float mX;
    private final float mY;
    private final int mDataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.mX = x;
        this.mY = y;
        this.mDataSetIndex = dataSetIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }
}
