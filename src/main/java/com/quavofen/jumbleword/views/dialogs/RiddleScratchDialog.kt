/*
 * Shows a dialog from the scratch layout that cannot be cancelled, with only a dismiss button
 * wired to hideDialog. RiddleResultDialog opens it when its scratch image is tapped after a wrong
 * answer.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.models.FlyersItem
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.fragments.BaseFragment

class RiddleScratchDialog(
    private val context: Context,
    var requireActivity: BaseActivity?,
    var fragment: BaseFragment
){
    private var dialog: AlertDialog? = null
    private var btn_dismiss: ImageView? = null
    fun showDialog(flyersItem:FlyersItem){
        val v = View.inflate(context, R.layout.dialog_riddle_scratch, null)
        btn_dismiss = v.findViewById(R.id.btn_dismiss)
        btn_dismiss?.setOnClickListener {
            hideDialog()
        }

        val builder = AlertDialog.Builder(context)
        builder.setView(v)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)
    }

    /**
     * Closes the dialog the same way RiddleResultDialog does: cancel() dismisses the window. If
     * called before showDialog it does nothing, because dialog is still null.
     */
    fun hideDialog() {
        dialog?.hide()
        dialog?.cancel()
    }
}
