/*
 * Each one-second tick adds one to the activity's seconds spent and shows the remaining time as
 * hh:mm:ss on screen and in remainingTimeDialog when it is set. At zero it marks the current
 * question visited and ends the game.
 */
package com.quavofen.jumbleword.views.activities

import android.os.CountDownTimer

class GameCountDownTimer(millisInFuture: Long, private val activity: PlayNeetGameActivity) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        activity.questionList!![activity.checkCurrentQuestionIndex()].isVisited = true
        activity.endGame()
    }

    override fun onTick(millisUntilFinished: Long) {
        activity.totalTimeSpendInSeconds++
        val hour = millisUntilFinished / (60 * 60 * 1000)
        val min =
            (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000)
        val sec =
            (millisUntilFinished % (60 * 60 * 1000)) % (60 * 1000) / 1000
        val remainingTime = "%02d:%02d:%02d".format(hour, min, sec)
        activity.binding.tvGameRemainingTime.text = remainingTime
        activity.remainingTimeDialog?.updateDialogTime(remainingTime)
    }

}
