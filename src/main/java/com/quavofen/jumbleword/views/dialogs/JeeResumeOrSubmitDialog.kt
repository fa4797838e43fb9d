/*
 * Shows a summary of a timed test in progress: inIt counts the questions by status, and the user
 * can resume or submit. showDialog must run first because it inflates the binding that inIt and
 * updateDialogTime use. The countdown pushes formatted times into updateDialogTime, which also
 * asks for submission once the time reaches zero.
 */
package com.quavofen.jumbleword.views.dialogs

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.databinding.DialogJeeResumeSubmitGameBinding
import com.quavofen.jumbleword.models.Question
import com.quavofen.jumbleword.views.activities.RemainingTimeDialogListener

class JeeResumeOrSubmitDialog(
    private var context: Activity,
    private var questionList: ArrayList<Question>?,
    private val remainingTimeDialogListener: RemainingTimeDialogListener
) {

    /**
     * Inflated anew on each showDialog call, and read before then only behind the isShowing guard
     * in updateDialogTime.
     */
    private lateinit var binding: DialogJeeResumeSubmitGameBinding
    private var dialog: AlertDialog? = null


    fun showDialog() {
        binding = DialogJeeResumeSubmitGameBinding.inflate(LayoutInflater.from(context))


        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)


        inIt()

    }


    private fun inIt() {

        var totalAnswered = 0
        var totalSkipped = 0
        var totalReviewLater = 0
        var totalNotVisited = 0
        var totalAnsweredMarkedForReview = 0

        // A null list leaves all five counts at zero.
        questionList?.forEach {

            // The first true flag wins. A question with both isReviewLater and isAnswered true
            // counts only as review later. Flags that are null or false fall through, so such a
            // question counts as not visited.
            when {
                it.isReviewLater == true -> {
                    totalReviewLater++
                }
                it.isSkipped == true -> {
                    totalSkipped++
                }
                it.isAnswered == true -> {
                    totalAnswered++
                }
                it.isAnsweredAndMarkedForReview == true -> {
                    totalAnsweredMarkedForReview++
                }
                else -> {
                    totalNotVisited++
                }
            }
        }

        binding.totalAnswered.text = totalAnswered.toString()
        binding.totalSkip.text = totalSkipped.toString()
        binding.totalNotVisited.text = totalNotVisited.toString()
        binding.totalReviewLater.text = totalReviewLater.toString()
        binding.totalAnsweredMarkedForReviewLater.text = totalAnsweredMarkedForReview.toString()


        // Resume and dismiss both only close the dialog and do not call the listener.
        binding.btnResume.setOnClickListener {
            hideDialog()
        }

        binding.btnDismiss.setOnClickListener {
            hideDialog()
        }

        // Submission is reported to the listener before the dialog closes.
        binding.btnSubmitAns.setOnClickListener {
            remainingTimeDialogListener.remainingTimeCallSubmitBack()
            hideDialog()
        }


    }


    fun hideDialog() {
        dialog?.dismiss()
    }

    fun updateDialogTime(timeLeftFormatted: String) {
        // Skips the update when the dialog was never shown (binding unset) or is already
        // dismissed.
        if (dialog?.isShowing == true) {
            binding.tvGameRemainingTime.text = timeLeftFormatted
        }

        // This exact string match runs whether or not the dialog is showing, so submission is
        // triggered even while it is closed.
        if (timeLeftFormatted == "00:00:00") {
            remainingTimeDialogListener.remainingTimeCallSubmitBack()
        }
    }
}
