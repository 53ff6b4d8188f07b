// Stand-in for MPAndroidChart (not served by any registry here): one value of a chart.
package com.github.mikephil.charting.data;

/**
 * One value of a chart: its position x and its value y.
 */
public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
