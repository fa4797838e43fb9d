/*
 * Shows a full-screen "times up" dialog for a contest, with the contest image, a main button and a
 * close cross. Only the main button calls PlayNowInterface, after it dismisses the dialog; the
 * cross only dismisses it.
 */
package com.quavofen.jumbleword.util

import android.content.Context
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.models.ContestModelItem
import com.squareup.picasso.Picasso

class DialogContestLose(private val context: Context, var item:ContestModelItem?, var callBackPlayNow: PlayNowInterface, var type:String) {

    private var tvStart: TextView?=null
    private var cross:ImageView?=null
    private var img_contest:ImageView?=null
    private var txtDontLose:TextView?=null
    private var dialog: AlertDialog? = null

    fun showDialog() {
        val view: View = View.inflate(context,R.layout.dialog_contest_times_up, null)
        tvStart = view.findViewById(R.id.tv_keep_plying)
        img_contest = view.findViewById(R.id.img_reward)
        cross = view.findViewById(R.id.cross)
        txtDontLose = view.findViewById(R.id.txt_dont_loose_hope)


              // This is an exact, case-sensitive match on "Teacher"; any other type keeps the
              // layout's button text.
              if (type =="Teacher") {
            tvStart?.text = "Keep Uploading"
        }

        val builder: AlertDialog.Builder = AlertDialog.Builder(
            context,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        val window: Window? = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(true)

        // The dialog is dismissed before the callback so whatever the callback opens is not
        // covered by it.
        tvStart?.setOnClickListener(View.OnClickListener {
            hideDialog()
            callBackPlayNow.callBackPlayNow()

        })
        // Closing with the cross does not call the callback, unlike the main button.
        cross?.setOnClickListener(View.OnClickListener {
            hideDialog()

        })

        // The image is requested from item's img field after the dialog is already showing, so it
        // can appear after the rest of the layout.
        Picasso.get().load(item?.img)
            .into(img_contest)


    }

    fun hideDialog() {
        dialog?.dismiss()
    }
}
