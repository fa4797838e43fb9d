/*
 * When the remaining-time dialog asks to submit, it records the current question's time, submits
 * the answers, then zeroes that counter.
 */
package com.quavofen.jumbleword.views.activities

class PlayJeeGameActivityRemainingTimeListener(private val activity: PlayJeeGameActivity) : RemainingTimeDialogListener {
    override fun remainingTimeCallSubmitBack() {
        activity.updatePerQuestionTimeSpend()
        activity.callToSubmitAnswers()
        activity.questionTimeSpend = 0
    }
}
