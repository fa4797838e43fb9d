/*
 * Sets up a closing form of the create-group step. It has the same title as the plain second step,
 * but skip is hidden and next is relabelled as finish.
 */
package com.quavofen.jumbleword.views.fragments

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.quavofen.jumbleword.R
import me.toptas.fancyshowcase.listener.OnViewInflateListener

class HighlightStepTwoFinish(private val fragment: HomeTeacherFragment): OnViewInflateListener {
    override fun onViewInflated(view: View) {
        view.findViewById<TextView>(R.id.titleText).text = fragment.getString(R.string.teacher_hightlight_create_group)
        view.findViewById<View>(R.id.btnSkip).visibility = View.GONE
        view.findViewById<AppCompatButton>(R.id.btnNext).text = fragment.getString(R.string.finish)
        // Finish reuses the skip listener, so this step ends the tour rather than moving forward.
        view.findViewById<View>(R.id.btnNext).setOnClickListener(fragment.skipClickListener)
    }

}
