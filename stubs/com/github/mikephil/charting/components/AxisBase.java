// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase (library not
// served): holds an axis' range, formatter, grid style and limit lines.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The range, grid dashes and limit lines are only stored, and the minimum and maximum stay 0
 * unless set, whereas the library derives them from the data.
 */
public abstract class AxisBase extends ComponentBase {

    protected IAxisValueFormatter mAxisValueFormatter;
    protected List<LimitLine> mLimitLines = new ArrayList<>();
    protected float mAxisMinimum = 0f;
    protected float mAxisMaximum = 0f;
    protected float[] mGridDashLengths = null;
    protected float mGridDashPhase = 0f;
    protected boolean mDrawLimitLineBehindData = false;

    public IAxisValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter f) {
        mAxisValueFormatter = f;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashLengths = new float[]{lineLength, spaceLength};
        mGridDashPhase = phase;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        mDrawLimitLineBehindData = enabled;
    }

    public void addLimitLine(LimitLine l) {
        mLimitLines.add(l);
    }
}
