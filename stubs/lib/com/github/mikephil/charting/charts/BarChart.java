// Stand-in for MPAndroidChart (not served by any registry here): the bar chart View.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * A bar chart. Each bar is centred on its x and is the bar width wide; positive values rise from
 * zero and negative values hang below it. The left axis gives the free space above and below the
 * values and the zero line. Values, axis labels, the legend and the description are kept but not
 * drawn.
 */
public class BarChart extends Chart<BarData> {

    private final Paint mPaint = new Paint();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private boolean mPinchZoomEnabled;
    private boolean mDrawGridBackground;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] range = getRange();
        if (range == null) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(getBarRect(set.getEntryForIndex(i), range), mPaint);
            }
        }
        if (mAxisLeft.isDrawZeroLineEnabled()) {
            RectF content = getContentRect();
            float zero = toPixelY(0f, range, content);
            mPaint.setColor(mAxisLeft.getZeroLineColor());
            mPaint.setStrokeWidth(mAxisLeft.getZeroLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawLine(content.left, zero, content.right, zero, mPaint);
        }
    }

    /** A point above or below a bar (at any height) selects that bar; elsewhere nothing. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float[] range = getRange();
        if (range == null) {
            return null;
        }
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = getBarRect(e, range);
                if (x >= bar.left && x <= bar.right) {
                    return new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return null;
    }

    /**
     * The shown value range {xMin, xMax, yMin, yMax}: half a bar beyond the outer bars, and zero
     * plus the axis spaces in y. Null when there are no bars.
     */
    private float[] getRange() {
        if (mData == null) {
            return null;
        }
        float half = mData.getBarWidth() / 2f;
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMin = 0f;
        float yMax = 0f;
        boolean any = false;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX() - half);
                xMax = Math.max(xMax, e.getX() + half);
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
                any = true;
            }
        }
        if (!any) {
            return null;
        }
        float span = yMax - yMin;
        if (span == 0f) {
            span = 1f;
        }
        yMax += span * mAxisLeft.getSpaceTop() / 100f;
        if (yMin < 0f) {
            yMin -= span * mAxisLeft.getSpaceBottom() / 100f;
        }
        if (yMax == yMin) {
            yMax = yMin + 1f;
        }
        if (xMax == xMin) {
            xMax = xMin + 1f;
        }
        return new float[] {xMin, xMax, yMin, yMax};
    }

    private RectF getBarRect(BarEntry e, float[] range) {
        RectF content = getContentRect();
        float half = mData.getBarWidth() / 2f;
        float scaleX = content.width() / (range[1] - range[0]);
        float left = content.left + (e.getX() - half - range[0]) * scaleX;
        float right = content.left + (e.getX() + half - range[0]) * scaleX;
        float top = toPixelY(Math.max(e.getY(), 0f), range, content);
        float bottom = toPixelY(Math.min(e.getY(), 0f), range, content);
        return new RectF(left, top, right, bottom);
    }

    private static float toPixelY(float value, float[] range, RectF content) {
        return content.bottom - (value - range[2]) / (range[3] - range[2]) * content.height();
    }
}
