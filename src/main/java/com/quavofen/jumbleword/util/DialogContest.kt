/*
 * Shows a full-screen, cancelable alert dialog with a contest image that Glide loads from item's
 * image. Each showDialog inflates a fresh dialog_contest layout and looks up its views. The dialog
 * is kept in a field so hideDialog can dismiss it. The cross and the image both close the dialog
 * and report to PlayNowInterface, but in opposite order: the cross calls dismiss on the listener
 * before hiding, while the image hides before calling callBackPlayNow.
 */
package com.quavofen.jumbleword.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.models.ContestModelItem

class DialogContest(
    private val context: Context,
    var item: ContestModelItem?,
    var callBackPlayNow: PlayNowInterface,
    var type: String
) {
    private var dialog: AlertDialog? = null
   private var cross: ImageView? = null
    private var tvStart: TextView? = null
   private var img_contest: ImageView? = null
   private var sub_title: TextView? = null
   private var time_details: TextView? = null
   private var imgStdOrTeacher: ImageView? = null
   private var txt_dont_loose_hope: TextView? = null
    private var description: TextView? = null
    private var tvTitle: TextView? = null
    fun showDialog() {
        val view = View.inflate(context, R.layout.dialog_contest, null)
         cross = view.findViewById(R.id.cross)
         tvStart = view.findViewById(R.id.tv_keep_plying)
        txt_dont_loose_hope = view.findViewById(R.id.txt_dont_loose_hope)
         description = view.findViewById(R.id.description)
         tvTitle = view.findViewById(R.id.tvTitle)
        img_contest = view.findViewById(R.id.full_image)
        // Glide is asked for a 1000 by 1000 pixel target. The layout must contain full_image,
        // since the view is forced non-null here.
        Glide.with(context).load(item?.image).override(1000,1000)
            .into(img_contest!!)


        val builder = AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back or an outside tap closes the dialog without calling either listener method.
        dialog?.setCancelable(true)
        cross?.run {
            setOnClickListener {
                callBackPlayNow.dismiss()
                hideDialog()
            }
        }
        img_contest?.run {
            setOnClickListener {
                hideDialog()
                callBackPlayNow.callBackPlayNow()
            }
        }
    }

    fun hideDialog() {
        // dismiss() releases the window; each showDialog creates a new dialog anyway.
        dialog?.dismiss()
    }
}
