// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (library not
// served): the chart's description label, of which only the enabled flag is set.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
