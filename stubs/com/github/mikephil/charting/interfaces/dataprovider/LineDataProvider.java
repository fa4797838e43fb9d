// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
// (library not served): the chart that an IFillFormatter is handed. No member of it is called.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
