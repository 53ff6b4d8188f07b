// Stand-in for MPAndroidChart (not served by any registry here): the base class of value and axis label formatters.
package com.github.mikephil.charting.formatter;

/**
 * Turns a chart value into the text shown for it. Subclasses override getFormattedValue.
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
