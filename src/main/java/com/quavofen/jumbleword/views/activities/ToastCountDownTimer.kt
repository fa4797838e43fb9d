/*
 * Cancels the given toast one second after start() is called. The tick callback does nothing.
 */
package com.quavofen.jumbleword.views.activities

import android.os.CountDownTimer
import android.widget.Toast

class ToastCountDownTimer(private val toast: Toast) :
    CountDownTimer(1000, 1000) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        toast.cancel()
    }

}
