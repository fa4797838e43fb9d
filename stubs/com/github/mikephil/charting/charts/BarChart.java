// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart (library not served):
// holds its BarData and settings; draws each entry as a bar of its stacked values, bottom up, in
// the data set's colours, under a legend of the stack labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.Arrays;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean mHighlightFullBarEnabled = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow = false;
    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /**
     * The shadow, value-above-bar and fit-bars flags are stored but never read in this stub,
     * whereas MPAndroidChart uses them when drawing the bars.
     */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0) {
            return;
        }
        // Only the first data set is drawn, with no axes or value labels, unlike MPAndroidChart,
        // which draws every set in the BarData.
        BarDataSet set = (BarDataSet) mData.getDataSetByIndex(0);
        float top = drawLegend(canvas, Arrays.asList(set.getStackLabels()), set.getColors()) + 8f;
        float max = 0f;
        for (BarEntry e : set.getValues()) {
            float sum = 0f;
            for (float v : e.getYVals()) {
                sum += v;
            }
            max = Math.max(max, sum);
        }
        int n = set.getEntryCount();
        if (n == 0 || max <= 0f) {
            return;
        }
        float slot = getWidth() / (float) n;
        float scale = (getHeight() - top) / max;
        for (int i = 0; i < n; i++) {
            float[] stack = set.getEntryForIndex(i).getYVals();
            float bottom = getHeight();
            for (int j = 0; j < stack.length; j++) {
                mPaint.setColor(set.getColors().get(j % set.getColors().size()));
                canvas.drawRect(slot * i + slot * 0.2f, bottom - stack[j] * scale, slot * (i + 0.8f), bottom, mPaint);
                bottom -= stack[j] * scale;
            }
        }
    }
}
