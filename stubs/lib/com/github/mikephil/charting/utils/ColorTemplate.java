// Stand-in for MPAndroidChart (not served by any registry here): the colour constants the app uses.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Predefined chart colours.
 */
public class ColorTemplate {

    public static final int[] LIBERTY_COLORS = {
            Color.rgb(207, 248, 246), Color.rgb(148, 212, 212), Color.rgb(136, 180, 187),
            Color.rgb(118, 174, 175), Color.rgb(42, 109, 130)
    };

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
