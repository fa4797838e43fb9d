/*
 * A RecyclerView that ignores the height limit from its parent, so it grows tall enough to fit all
 * of its items.
 */
package com.quavofen.jumbleword.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ExpandedHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Shifting right by two keeps the size within the bits a MeasureSpec can hold.
        val measureSpecHeight = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, measureSpecHeight)
    }
}
