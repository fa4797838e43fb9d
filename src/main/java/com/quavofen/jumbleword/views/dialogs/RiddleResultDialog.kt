/*
 * Shows the result of a riddle attempt in a dialog that cannot be cancelled. The text, the image
 * and the flyer's right or wrong message all depend on isAnswerRight. showDialog inflates the
 * layout, fills it, stores the flyer version and wires three actions: dismiss closes the dialog,
 * share sends a plain-text invitation through ACTION_SEND, and the scratch image closes this
 * dialog and opens RiddleScratchDialog with the same flyer. The dialog and view references live in
 * fields, so hideDialog acts on whatever showDialog created most recently.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.models.FlyersItem
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.fragments.BaseFragment
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class RiddleResultDialog(
    private val context: Context,
    var requireActivity: BaseActivity?,
    var fragment: BaseFragment,
    var inputAnswer: String,
    var isAnswerRight : Boolean
) : TimeoutCallbackListener {
    /**
     * Null until showDialog runs, so calling hideDialog before that does nothing; each showDialog
     * call replaces this and the view fields below.
     */
    private var dialog: AlertDialog? = null
    private var share: ImageView? = null
    private var btn_dismiss: ImageView? = null
    private var txt_reaction_msg: TextView? = null
    private var img_result: ImageView? = null
    private var img_scratch: ImageView? = null
    private var txt_result_msg: TextView? = null
    private var txt_next_week: TextView? = null

    fun showDialog(flyersItem:FlyersItem) {
        val v = View.inflate(context, R.layout.dialog_riddle_result, null)
        btn_dismiss = v.findViewById(R.id.btn_dismiss)
        share = v.findViewById(R.id.share)

        txt_reaction_msg = v.findViewById(R.id.txt_reaction_msg)
        img_result = v.findViewById(R.id.img_result)
        img_scratch = v.findViewById(R.id.img_scratch)

        txt_result_msg = v.findViewById(R.id.txt_result_msg)

        txt_next_week= v?.findViewById(R.id.txt_next_week)

        // A right answer hides the scratch image and shows correct_ans_msg. A wrong answer makes
        // the image visible and shows incorrect_ans_msg, so the scratch path can only be reached
        // after a wrong answer.
        if(isAnswerRight){
            img_scratch?.visibility = View.GONE
            txt_reaction_msg?.text = "WOW"
            txt_next_week?.text = "BE READY FOR NEXT WEEK"
            txt_result_msg?.text = flyersItem.correct_ans_msg
            img_result?.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.correct))
        }else{
            txt_reaction_msg?.text = "OH NO!"
            txt_next_week?.text = "TRY NEXT WEEK"
            txt_result_msg?.text = flyersItem.incorrect_ans_msg
            img_scratch?.visibility = View.VISIBLE
            img_result?.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.crossbutton))
        }
        // Hides this dialog first, then opens a new RiddleScratchDialog built from the same
        // context, activity and fragment, and passes it the same flyer.
        img_scratch?.setOnClickListener {
            hideDialog()
            RiddleScratchDialog(context,requireActivity,fragment).showDialog(flyersItem)
        }

        // Runs on every showing, for right and wrong answers alike, and stores the flyer's version
        // through SharedPreferenceManager before the dialog is built.
        SharedPreferenceManager.setAppRiddleVersion(context,flyersItem.flyerVersion)
        val builder = AlertDialog.Builder(context)
        builder.setView(v)
        share?.setOnClickListener {
            openIntent()
        }
        btn_dismiss?.setOnClickListener {
            hideDialog()
        }

        dialog = builder.create()
        dialog?.show()

        // With cancelable set to false, back presses and outside taps do not close the dialog;
        // only the dismiss button and the scratch image wired above do.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)
    }



    /**
     * cancel() also dismisses the dialog, so the window is removed and not just hidden.
     */
    fun hideDialog() {
        dialog?.hide()
        dialog?.cancel()
    }

    /**
     * Builds a text/plain ACTION_SEND intent and starts it directly on context, with no chooser.
     * The message changes only in its first sentence, depending on the outcome.
     */
    private fun openIntent() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        val msg : String?
        if (isAnswerRight) {
            msg =
                "\uD83E\uDD13 Hey, I took the Weekend Riddle challenge and got it right\uD83E\uDD73\uD83E\uDD73. Now I challenge you \uD83D\uDE01 \n" +
                        " Can you solve it \uD83D\uDE1C" +
                        " To try it now download the app from this link: https://riddle-app.example/download-app.html"
        }else{
            msg=
                "\uD83E\uDD13 Hey, I took the Weekend Riddle challenge. Now I challenge you \uD83D\uDE01 \n" +
                        " Can you solve it \uD83D\uDE1C" +
                        " To try it now download the app from this link: https://riddle-app.example/download-app.html"
        }

        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            msg
        )

        sendIntent.type = "text/plain"

        context.startActivity(sendIntent)
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }
}
