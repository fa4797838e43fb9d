// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.ChartData (library not served):
// the data sets of a chart and the styling of their value labels.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected List<T> mDataSets;
    private ValueFormatter mValueFormatter;
    private int mValueTextColor;
    private float mValueTextSize;
    private Typeface mValueTypeface;

    public ChartData(List<T> sets) {
        mDataSets = sets == null ? new ArrayList<T>() : sets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    /** Nothing is computed from the data sets here, so there is nothing to recalculate. */
    public void notifyDataChanged() {
    }

    public void setValueFormatter(ValueFormatter f) {
        mValueFormatter = f;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setValueTypeface(Typeface tf) {
        mValueTypeface = tf;
    }
}
