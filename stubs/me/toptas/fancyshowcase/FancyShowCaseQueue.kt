// Stand-in for FancyShowCaseView's me.toptas.fancyshowcase.FancyShowCaseQueue (library not served):
// shows its steps one after another, the next when the current one is hidden.
package me.toptas.fancyshowcase

import java.util.LinkedList
import java.util.Queue

class FancyShowCaseQueue {
    private val queue: Queue<FancyShowCaseView> = LinkedList()

    /** The step on screen, or null before show() and after the last step. */
    var current: FancyShowCaseView? = null

    fun add(showCaseView: FancyShowCaseView): FancyShowCaseQueue {
        queue.add(showCaseView)
        return this
    }

    fun show() {
        current = queue.poll()
        current?.let {
            it.dismissListener = { show() }
            it.show()
        }
    }

    /** Drops the steps not shown yet; with [hideCurrent] the one on screen is hidden too. */
    fun cancel(hideCurrent: Boolean) {
        queue.clear()
        if (hideCurrent) current?.hide()
    }
}
