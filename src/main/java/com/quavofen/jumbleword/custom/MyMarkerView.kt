package com.quavofen.jumbleword.custom

import android.content.Context
import com.github.mikephil.charting.components.MarkerView

/**
 * The marker of the reports line chart, inflated from [layoutResource]. The chart it marks is set
 * through chartView.
 */
class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource)
