/*
 * Fills in the inflated layout of the play-game highlight. It sets the title, hides the skip
 * button, relabels the next button as finish and routes that button to the fragment's skip
 * listener. As a result, finishing this highlight follows the same path as skipping.
 */
package com.quavofen.jumbleword.views.fragments

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.quavofen.jumbleword.R
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * Actions to control the inflated [View]
 *
 */
internal class SecondHighlightViewInflateListener(private val fragment: HomeFragment) :
    OnViewInflateListener {

    override fun onViewInflated(view: View) {
        view.findViewById<TextView>(R.id.titleText)
            .setText(fragment.getString(R.string.student_hightlight_play_game))
        view.findViewById<View>(R.id.btnSkip).visibility = View.GONE
        view.findViewById<AppCompatButton>(R.id.btnNext).text = fragment.getString(R.string.finish)
        view.findViewById<View>(R.id.btnNext).setOnClickListener(fragment.skipClickListener)
    }

}
