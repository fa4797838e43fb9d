/*
 * Formats chart axis values with digit grouping and one decimal place, then adds " $". For
 * example, 1234.5 becomes "1,234.5 $" in an English locale.
 */
package com.quavofen.jumbleword.custom

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import java.text.DecimalFormat

class MyAxisValueFormatter : IAxisValueFormatter {
    val mFormat = DecimalFormat("###,###,###,##0.0")

    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        return mFormat.format(value) + " $"
    }
}
