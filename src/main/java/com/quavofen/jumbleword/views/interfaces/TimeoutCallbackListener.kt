/*
 * Callback that passes a Boolean isFinish flag together with an Int type.
 */
package com.quavofen.jumbleword.views.interfaces

interface TimeoutCallbackListener {
    fun onTimeout(isFinish: Boolean, type: Int)
}
