/*
 * Handles the remaining-time dialog's submit: it calls the activity's per-question time update and
 * answer submission, and zeroes questionTimeSpend only after both have run.
 */
package com.quavofen.jumbleword.views.activities

class RemainingTimeSubmitListener(private val activity: PlayNeetGameActivity) : RemainingTimeDialogListener {
    override fun remainingTimeCallSubmitBack() {
        activity.updatePerQuestionTimeSpend()
        activity.callToSubmitAnswers()
        activity.questionTimeSpend = 0
    }
}
