// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarEntry (library not served):
// a stacked bar, whose value is the sum of its stack values.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {

    private final float[] mYVals;

    public BarEntry(float x, float[] vals, Drawable icon) {
        super(x, sum(vals), icon);
        mYVals = vals;
    }

    public float[] getYVals() {
        return mYVals;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        for (float f : vals) {
            sum += f;
        }
        return sum;
    }
}
