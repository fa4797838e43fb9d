/*
 * Shows a badge's detail, description and image in a dialog that can't be cancelled and closes
 * only through its cancel button. showDialog inflates the layout, binds its views, builds and
 * shows a new AlertDialog with a transparent background, and then fills the views from the Badge.
 * hideDialog hides that dialog and then cancels it.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.models.Badge

class BadgeDetailDialog(private val context: Context) {

    private var dialog: AlertDialog? = null
    private var btnCancel: ImageButton? = null
    private var btnAdd: Button? = null
    var ivImage: ImageView? = null
    var tvTitle: TextView? = null
    var tvDesc: TextView? = null

    fun showDialog(badge: Badge) {
        val v = View.inflate(context, R.layout.dialog_badge_details, null)
        btnAdd = v.findViewById(R.id.btnAdd)
        btnCancel = v.findViewById(R.id.btnCancel)
        tvTitle = v.findViewById(R.id.tvTitle)
        tvDesc = v.findViewById(R.id.tvDesc)
        ivImage = v.findViewById(R.id.ivImage)

        val alert = AlertDialog.Builder(context)
        alert.setView(v)
        this.dialog = alert.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)

        tvTitle?.text = badge.badgeDetail
        tvDesc?.text = badge.badgeDescription
        // CommonUtility loads the image from the badge URL into the bound ImageView.
        CommonUtility.loadImage(badge.badgeUrl, ivImage)
        btnCancel?.setOnClickListener {
            hideDialog()
        }
    }

    /**
     * Before the first showDialog call, dialog is null and both calls do nothing.
     */
    fun hideDialog() {
        dialog?.hide()
        // Cancel closes the dialog and runs any cancel listener, which hide alone does not.
        dialog?.cancel()
    }

}
