/*
 * Fills in the inflated layout of a showcase highlight: it sets the title to the grade-selection
 * prompt and wires the skip and next buttons to the host HomeFragment's own click listeners, so
 * that fragment controls what skipping or advancing does.
 */
package com.quavofen.jumbleword.views.fragments

import android.view.View
import android.widget.TextView
import com.quavofen.jumbleword.R
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * Actions to control the inflated [View]
 *
 */
internal class FirstHighlightViewInflateListener(private val fragment: HomeFragment) :
    OnViewInflateListener {

    override fun onViewInflated(view: View) {
        view.findViewById<TextView>(R.id.titleText)
            .setText(fragment.getString(R.string.student_hightlight_select_grade))
        view.findViewById<View>(R.id.btnSkip).setOnClickListener(fragment.skipClickListener)
        view.findViewById<View>(R.id.btnNext).setOnClickListener(fragment.nextClickListener)
    }

}
