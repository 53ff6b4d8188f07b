// Stand-in for MPAndroidChart (not served by any registry here): the base View of the pie and bar charts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A chart View that holds its data, its description and legend settings and the selected values.
 * A tap on a value, or highlightValue, selects it and tells the OnChartValueSelectedListener; a tap
 * beside the values clears the selection. Animations are not played: the chart is simply redrawn.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected Highlight[] mIndicesToHighlight;
    protected OnChartValueSelectedListener mSelectionListener;
    protected boolean mHighLightPerTapEnabled = true;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    private float mExtraLeftOffset;
    private float mExtraTopOffset;
    private float mExtraRightOffset;
    private float mExtraBottomOffset;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the data and clears the selection. */
    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Called after the data changed in place; the chart is redrawn from it. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** Extra space around the drawing, in dp (negative values take space away). */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
        invalidate();
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
        invalidate();
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
        invalidate();
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
        invalidate();
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
        invalidate();
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    /** Sets the selected values without telling the listener; null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /**
     * Selects the value at x in the data set and tells the listener. For a pie chart x is the
     * index of the slice. An x or data set that names no value clears the selection instead.
     */
    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(new Highlight(x, Float.NaN, dataSetIndex), true);
    }

    /**
     * Selects the value the highlight names, or clears the selection for null or a highlight that
     * names no value. With callListener the listener gets onValueSelected(entry, highlight) or
     * onNothingSelected.
     */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high != null && mData != null) {
            e = mData.getEntryForHighlight(high);
        }
        if (e == null) {
            high = null;
            mIndicesToHighlight = null;
        } else {
            mIndicesToHighlight = new Highlight[] {high};
        }
        if (callListener && mSelectionListener != null) {
            if (high == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /**
     * A tap (down and up) selects the value under it when tap selection is on and data is set.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || !mHighLightPerTapEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()), true);
            performClick();
        }
        return true;
    }

    /** The value drawn at the point, or null when the point is beside all values. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** The area the values are drawn in: the view minus its padding and the extra offsets. */
    protected RectF getContentRect() {
        float density = getResources().getDisplayMetrics().density;
        return new RectF(getPaddingLeft() + mExtraLeftOffset * density,
                getPaddingTop() + mExtraTopOffset * density,
                getWidth() - getPaddingRight() - mExtraRightOffset * density,
                getHeight() - getPaddingBottom() - mExtraBottomOffset * density);
    }
}
