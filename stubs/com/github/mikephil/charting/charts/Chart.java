// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.Chart (library not served):
// a plain View that holds the chart's data and settings; each chart type draws its data plainly,
// with a legend of coloured squares and labels along the top.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData = null;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected IMarker mMarker;
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private final float[] mExtraOffsets = new float[4];

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    /** Nothing is computed from the data here, so there is nothing to recalculate. */
    public void notifyDataSetChanged() {
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setDragDecelerationFrictionCoef(float newValue) {
        mDragDecelerationFrictionCoef = newValue;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /** The stand-in draws no animation; the chart is shown in its final state. */
    public void animateX(int durationMillis) {
    }

    /** The stand-in draws no animation; the chart is shown in its final state. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
    }

    /** The legend: one coloured square and label a line, from the top left; returns the height used. */
    protected float drawLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
        float size = 14f * getResources().getDisplayMetrics().scaledDensity;
        mPaint.setTextSize(size);
        float y = 0f;
        for (int i = 0; i < labels.size(); i++) {
            mPaint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
            canvas.drawRect(4f, y + size * 0.2f, 4f + size, y + size * 1.2f, mPaint);
            mPaint.setColor(Color.rgb(34, 34, 34));
            canvas.drawText(labels.get(i), 8f + size * 1.4f, y + size, mPaint);
            y += size * 1.4f;
        }
        return y;
    }
}
