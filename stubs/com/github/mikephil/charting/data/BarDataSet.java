// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarDataSet (library not served).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private String[] mStackLabels = new String[]{"Stack"};

    /**
     * Unlike the library's, this computes no stack size.
     */
    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public String[] getStackLabels() {
        return mStackLabels;
    }

    public void setStackLabels(String[] labels) {
        mStackLabels = labels;
    }
}
