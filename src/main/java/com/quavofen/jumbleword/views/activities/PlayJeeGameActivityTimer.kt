/*
 * Counts down the game's total time in one-second ticks. Each tick adds a second to the time spent
 * and shows the remaining time as HH:MM:SS, both on screen and in any open remaining-time dialog.
 * When the time runs out, the game ends.
 */
package com.quavofen.jumbleword.views.activities

import android.os.CountDownTimer

class PlayJeeGameActivityTimer(totalTime: Long, private val activity: PlayJeeGameActivity) :
    CountDownTimer(totalTime, 1000L){

    override fun onTick(millisecond: Long) {
        activity.totalTimeSpendInSeconds++
        val timeString = String.format(
            "%02d:%02d:%02d",
            millisecond / (1000 * 60 * 60),
            (millisecond % (1000 * 60 * 60)) / (1000 * 60),
            ((millisecond % (1000 * 60 * 60)) % (1000 * 60) / 1000)
        )
        // For example, 3,725,000 ms left gives 1 hour with 125,000 ms over, then 2 minutes with
        // 5,000 ms over, so it shows 01:02:05.
        activity.binding.tvGameRemainingTime.text = timeString
        activity.remainingTimeDialog?.updateDialogTime(timeString)
    }

    override fun onFinish() {
        // The current question is marked visited before the game ends. questionList must not be
        // null here.
        activity.questionList!![activity.checkCurrentQuestionIndex()].isVisited = true
        activity.endGame()
    }
}
