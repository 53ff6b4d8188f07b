// Stand-in for MPAndroidChart (not served by any registry here): one bar of a bar chart.
package com.github.mikephil.charting.data;

/**
 * One bar of a bar chart: its position x and its height y (negative values point down).
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
