/*
 * Shows a full-screen congratulations dialog with the item's rank, score and name. Its button
 * dismisses the dialog and opens a chooser with a prefilled message about the win. The cross only
 * dismisses the dialog.
 */
package com.quavofen.jumbleword.util

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.models.ContestModelItem
import com.quavofen.jumbleword.repositories.SharedPreferenceManager

class DialogContestWin(private val context: Context, var item:ContestModelItem?, var callBackPlayNow: PlayNowInterface, var type:String) {
    private var cross: ImageView? = null
    private var tvStart: TextView? = null
    private var title: TextView? = null
    private var tvName: TextView? = null
    private var tvRank: TextView? = null
    private var tvScore: TextView? = null
    private var dialog: AlertDialog? = null

    fun showDialog() {
        val view: View = View.inflate(context, R.layout.dialog_contest_congratulations, null)
        tvStart = view.findViewById(R.id.tv_keep_plying)
        cross = view.findViewById(R.id.cross)
        tvName = view.findViewById(R.id.tv_name)
        tvRank = view.findViewById(R.id.tv_rank)
        tvScore = view.findViewById(R.id.tv_scores)
        title = view.findViewById(R.id.txt_dont_loose_hope)
        // Values come through toString on nullable fields, so a null item shows the text "null",
        // e.g. "You Ranked #null in the Contest".
        title?.text="You Ranked #${item?.rank} in the Contest"
        tvRank?.text=item?.rank.toString()
        tvScore?.text=item?.scores.toString()
        tvName?.text=item?.name.toString()


        val builder: AlertDialog.Builder = AlertDialog.Builder(
            context,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        val window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(true)
        cross?.setOnClickListener(View.OnClickListener {
            hideDialog()
        })
        // The message is built at tap time, so it uses whatever user details are stored when the
        // button is pressed.
        tvStart?.setOnClickListener(View.OnClickListener {
            hideDialog()
            val i = Intent(Intent.ACTION_SEND)
            i.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@contest.example"))
            i.putExtra(
                Intent.EXTRA_SUBJECT,
                "${if(type=="Teacher") "Winner of Teacher’s Contest" else ""}"
            )
            // The user id, name and email are read from SharedPreferenceManager when the message
            // is built, and the email is given as the address for receiving the voucher.
            i.putExtra(
                Intent.EXTRA_TEXT,
                "I loved the Contest \n\n\nUserId: ${SharedPreferenceManager.getUserId(context)}\nName: ${
                    SharedPreferenceManager.getUserName(
                        context
                    )
                } \nEmail id to receive voucher: ${
                    SharedPreferenceManager.getUserEmail(
                        context
                    )
                } \nPhone:${""}"
            )
            i.type = "text/html"
            // Setting a package limits the chooser to that single app instead of every app that
            // accepts the send action.
            i.setPackage("com.google.android.gm")
            context.startActivity(Intent.createChooser(i, "Winner Scholars’ Contest."))
        })
    }

    fun hideDialog() {
        dialog?.dismiss()
    }

}
