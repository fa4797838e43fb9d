/*
 * Fills in a middle showcase step titled with the create-group text. It wires skip and next to the
 * fragment's shared listeners, so the tour can be left or moved forward from here.
 */
package com.quavofen.jumbleword.views.fragments

import android.view.View
import android.widget.TextView
import com.quavofen.jumbleword.R
import me.toptas.fancyshowcase.listener.OnViewInflateListener

class HighlightStepTwo(private val fragment: HomeTeacherFragment): OnViewInflateListener {
    override fun onViewInflated(view: View) {
        view.findViewById<TextView>(R.id.titleText).text = fragment.getString(R.string.teacher_hightlight_create_group)
        view.findViewById<View>(R.id.btnSkip).setOnClickListener(fragment.skipClickListener)
        view.findViewById<View>(R.id.btnNext).setOnClickListener(fragment.nextClickListener)
    }
}
