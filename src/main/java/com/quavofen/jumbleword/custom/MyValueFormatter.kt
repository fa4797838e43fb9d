package com.quavofen.jumbleword.custom

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

class MyValueFormatter : ValueFormatter() {
    /**
     * Bar values are session and answer counts, so they show as whole numbers with locale
     * grouping, for example 1234 as "1,234".
     */
    val mFormat = DecimalFormat("###,###,###,##0")

    override fun getFormattedValue(value: Float): String {
        return mFormat.format(value)
    }
}
