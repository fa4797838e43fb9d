/*
 * Shows a dialog that cannot be cancelled and displays either a question's text or its hint, with
 * an optional image and a timer bar the caller drives. showDialog picks the source by type:
 * "readMore" uses questionText and question_image, and "info" uses hint and hint_image. In either
 * source, text containing "link:" is split into display text before the marker and an image URL
 * after it. Otherwise a separate image field is loaded if it is set. updateProgress, hideTimer and
 * hideDialog act on the views and dialog from the latest showDialog call and do nothing before the
 * first one.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.models.Question

class ReadMoreDialog(private val context: Context) {


    private var tvQuestion: TextView? = null
    private var questionImg: ImageView? = null
    private var btnCancel: ImageView? = null
    private var linTimer: LinearLayout? = null

    private var progressBarPerQuestionTime: ProgressBar? = null
    private var dialog: AlertDialog? = null

    /**
     * With a null question, "readMore" shows empty text with the image hidden, while "info" leaves
     * the views as the layout sets them. Any other type value sets no content at all.
     */
    fun showDialog(question: Question?, type: String) {


        val rootLayoutView = View.inflate(context, R.layout.dialog_read_more, null)

        tvQuestion = rootLayoutView.findViewById(R.id.tvQuestion)
        questionImg = rootLayoutView.findViewById(R.id.question_img)
        btnCancel = rootLayoutView.findViewById(R.id.btnCancel)
        progressBarPerQuestionTime = rootLayoutView.findViewById(R.id.progressBarPerQuestionTime)
        linTimer = rootLayoutView.findViewById(R.id.lin_timer)

        // Initialize a new instance of alert dialog builder object
        val builder = AlertDialog.Builder(context)

        // Set the inflated layout view object to the alert dialog builder
        builder.setView(rootLayoutView)

        // Initialize the alert dialog using builder object
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        dialog?.setCancelable(false);

        if (type == "readMore") {
            val modifiedText = question?.questionText
            if (modifiedText?.isNotEmpty() == true && modifiedText.contains("link:") ){
                // Text of the form "<text> link: <image url>"
                val separator = "link:"
                val parts: List<String> = modifiedText.split(separator,limit = 2)
                if (parts.size == 2) {
                    val text = parts[0].trim()
                    val link = parts[1].trim()
                    questionImg?.visibility = View.VISIBLE
                    CommonUtility.loadImage(link, questionImg)
                    // The text is parsed as HTML, so markup in the question is rendered rather
                    // than shown literally.
                    tvQuestion?.text = Html.fromHtml(text)
                }
            }else if (!question?.question_image.isNullOrEmpty() ){
                // setInfoData re-checks emptiness, but here the image is already known to be
                // non-empty, so it is always made visible and loaded.
                setInfoData(question?.question_image, questionImg)
                tvQuestion?.text = Html.fromHtml(question?.questionText ?: "")
            }else {
                // With neither a link nor an image, the image is hidden and only the text is
                // shown.
                questionImg?.visibility = View.GONE
                tvQuestion?.text = Html.fromHtml(question?.questionText ?: "")
            }
        }else if (type == "info") {
            val modifiedText = question?.hint
            if (modifiedText?.isNotEmpty() == true && modifiedText.contains("link:") ){
                // Text of the form "<text> link: <image url>"
                val separator = "link:"
                val parts: List<String> = modifiedText.split(separator,limit = 2)
                if (parts.size == 2) {
                    val text = parts[0].trim()
                    val link = parts[1].trim()
                    questionImg?.visibility = View.VISIBLE
                    CommonUtility.loadImage(link, questionImg)
                    tvQuestion?.text = Html.fromHtml(text)
                }
            }else if (!question?.hint_image.isNullOrEmpty() ){
                setInfoData(question?.hint_image, questionImg)
                tvQuestion?.text = Html.fromHtml(question?.hint ?: "")
            }else if (question?.hint?.isNotEmpty() == true){
                // question is smart-cast to non-null here because the condition above only passes
                // when question exists.
                tvQuestion?.text = Html.fromHtml(question.hint)
            }
        }

        btnCancel?.setOnClickListener {
            hideDialog()
        }
    }

    /**
     * Shows the view and loads the image for a non-empty source; otherwise it hides the view so it
     * takes no space.
     */
    private fun setInfoData(qIData: String?, view: ImageView?) {
        if (!qIData.isNullOrEmpty()) {
            view?.visibility = View.VISIBLE
            CommonUtility.loadImage(qIData.toString(), view)
        } else {
            view?.visibility = View.GONE
        }
    }

    fun updateProgress(counter: Int) {
        // Primary and secondary progress get the same value, so both bars move together; counter
        // is in the bar's own max units.
        progressBarPerQuestionTime?.setProgress(counter, true)
        progressBarPerQuestionTime?.secondaryProgress = counter

    }

    fun hideDialog() {
        // cancel dismisses as well, so no separate hide call is needed.
        dialog?.cancel()
    }

    fun hideTimer() {
        // INVISIBLE keeps the timer's space in the layout, so the content around it does not
        // shift.
        linTimer?.visibility = View.INVISIBLE
    }
}
