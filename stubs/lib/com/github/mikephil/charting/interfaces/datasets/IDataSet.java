// Stand-in for MPAndroidChart (not served by any registry here): the view a chart has of one data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * What a chart reads from one data set: its entries and their colours.
 */
public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    /** The colour for the entry at the index; the colours repeat when there are fewer of them. */
    int getColor(int index);
}
