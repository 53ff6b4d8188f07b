// Stand-in for MPAndroidChart (not served by any registry here): the chart description component.
package com.github.mikephil.charting.components;

/**
 * The description text of a chart; the app only switches it off.
 */
public class Description extends ComponentBase {
}
