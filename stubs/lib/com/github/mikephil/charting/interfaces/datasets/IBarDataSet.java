// Stand-in for MPAndroidChart (not served by any registry here): the data set type a bar chart takes.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/**
 * A data set of bars.
 */
public interface IBarDataSet extends IDataSet<BarEntry> {
}
