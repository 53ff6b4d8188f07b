// Stand-in for MPAndroidChart (not served by any registry here): the data sets of a chart with their value text settings.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * All data sets of one chart, with the formatter, size, colour and typeface of their value texts.
 * The stand-in charts keep the value text settings but draw no text.
 */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected List<T> mDataSets;
    protected ValueFormatter mValueFormatter;
    protected float mValueTextSize = 10f;
    protected int mValueTextColor = 0xFF000000;
    protected Typeface mValueTypeface;

    public ChartData(List<T> sets) {
        this.mDataSets = sets != null ? sets : new ArrayList<T>();
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    /**
     * The entry a highlight names: in the data set of the highlight, the first entry whose x equals
     * the highlight's x. Null when there is none.
     */
    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight.getDataSetIndex() < 0 || highlight.getDataSetIndex() >= mDataSets.size()) {
            return null;
        }
        T set = mDataSets.get(highlight.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == highlight.getX()) {
                return e;
            }
        }
        return null;
    }

    public void setValueFormatter(ValueFormatter f) {
        mValueFormatter = f;
    }

    /** The size is in dp. */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public void setValueTypeface(Typeface tf) {
        mValueTypeface = tf;
    }
}
