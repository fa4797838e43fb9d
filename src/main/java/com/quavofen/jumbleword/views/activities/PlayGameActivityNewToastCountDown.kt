/*
 * One-shot, one-second timer that cancels the given toast when it finishes, cutting its display
 * short.
 */
package com.quavofen.jumbleword.views.activities

import android.os.CountDownTimer
import android.widget.Toast

class PlayGameActivityNewToastCountDown(private val toast: Toast) :
    CountDownTimer(1000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        toast.cancel()
    }
}
