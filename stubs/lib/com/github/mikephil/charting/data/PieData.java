// Stand-in for MPAndroidChart (not served by any registry here): the data of a pie chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.Collections;

/**
 * The single data set of a pie chart.
 */
public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }

    /** For a pie chart the x of a highlight is the index of the slice. */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        int index = (int) highlight.getX();
        if (highlight.getDataSetIndex() != 0 || index < 0 || index >= getDataSet().getEntryCount()) {
            return null;
        }
        return getDataSet().getEntryForIndex(index);
    }
}
