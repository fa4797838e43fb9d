/*
 * Gives position 0 a span size of 2 and every other position a span size of 1, so the first grid
 * item is wider than the rest.
 */
package com.quavofen.jumbleword.views.fragments

import androidx.recyclerview.widget.GridLayoutManager

class HomeSpanSizeLookup internal constructor() : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        var spanSize = 1
        if (position == 0) {
            spanSize = 2
        }
        return spanSize
    }
}
