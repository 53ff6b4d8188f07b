// Stand-in for MPAndroidChart (not served by any registry here): the pie value formatter, in the form the app calls it (with the chart and one label text per slice).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

/**
 * Formats pie values. While the chart shows percentages a value becomes e.g. "12.5 %"; otherwise
 * it is shown with one decimal. labels holds the unrounded amount text of each slice, in slice
 * order.
 */
public class PercentFormatter extends ValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");
    private final PieChart pieChart;
    private final String[] labels;

    public PercentFormatter(PieChart pieChart, String[] labels) {
        this.pieChart = pieChart;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        if (pieChart != null && pieChart.isUsePercentValuesEnabled()) {
            return mFormat.format(value) + " %";
        }
        return mFormat.format(value);
    }
}
