package com.quavofen.jumbleword.views.fragments

import androidx.recyclerview.widget.GridLayoutManager

/**
 * The grid's span count must be at least 2, or position 2 fails.
 */
class TeacherSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {

        // The item at position 2 takes two columns, every other item one.
        if (position == 2)
            return 2

        return 1

    }
}
