/*
 * Callback that receives a time value as a String, not a number.
 */
package com.quavofen.jumbleword.views.interfaces

interface UpdateEmailTimeListener {

    fun onUpdateTime(time: String)
}
