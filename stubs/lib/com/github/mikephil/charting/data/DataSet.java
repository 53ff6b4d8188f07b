// Stand-in for MPAndroidChart (not served by any registry here): the entries, name and colours of one data set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of one data set with its name (shown in the legend), its colours and the colours
 * of its value texts.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    protected List<T> mEntries;
    private final String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    protected List<Integer> mValueColors = new ArrayList<>();

    public DataSet(List<T> entries, String label) {
        this.mEntries = entries != null ? entries : new ArrayList<T>();
        this.mLabel = label;
        mColors.add(0xFF8CEAFF);
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    /** Replaces the colours; an empty list keeps the old ones. */
    public void setColors(List<Integer> colors) {
        if (colors != null && !colors.isEmpty()) {
            mColors = colors;
        }
    }

    /** Replaces the colours; no colours keeps the old ones. */
    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) {
            List<Integer> list = new ArrayList<>();
            for (int color : colors) {
                list.add(color);
            }
            mColors = list;
        }
    }

    public void setValueTextColors(List<Integer> colors) {
        mValueColors = colors;
    }
}
