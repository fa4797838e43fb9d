// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (library not served):
// holds its LineData and settings; draws its first data set as a line in the set's colour, scaled
// to the left axis, under the set's label.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import java.util.Collections;

/**
 * Unlike MPAndroidChart, this stub draws only the first data set, as a fixed 4-pixel line without
 * circles or fill, and draws nothing unless the left axis minimum and maximum set a positive
 * range.
 */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0) {
            return;
        }
        DataSet<?> set = (DataSet<?>) mData.getDataSetByIndex(0);
        float top = drawLegend(canvas, Collections.singletonList(set.getLabel()), set.getColors()) + 8f;
        int n = set.getEntryCount();
        float min = mAxisLeft.getAxisMinimum();
        float range = mAxisLeft.getAxisMaximum() - min;
        if (n == 0 || range <= 0f) {
            return;
        }
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(4f);
        float step = getWidth() / (float) (n + 1);
        for (int i = 1; i < n; i++) {
            Entry a = set.getEntryForIndex(i - 1);
            Entry b = set.getEntryForIndex(i);
            canvas.drawLine(step * i, y(a.getY(), top, min, range), step * (i + 1), y(b.getY(), top, min, range), mPaint);
        }
    }

    private float y(float value, float top, float min, float range) {
        return getHeight() - (value - min) / range * (getHeight() - top);
    }
}
