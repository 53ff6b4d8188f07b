// Stand-in for MPAndroidChart (not served by any registry here): the x axis of a bar chart.
package com.github.mikephil.charting.components;

/**
 * The x axis and where its labels go.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }
}
