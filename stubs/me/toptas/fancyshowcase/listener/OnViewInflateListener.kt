// Stand-in for FancyShowCaseView's me.toptas.fancyshowcase.listener.OnViewInflateListener (library
// not served): told of the custom view once a showcase step has inflated it.
package me.toptas.fancyshowcase.listener

import android.view.View

fun interface OnViewInflateListener {
    fun onViewInflated(view: View)
}
