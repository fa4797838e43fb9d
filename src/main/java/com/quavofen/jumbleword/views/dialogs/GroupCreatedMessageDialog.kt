/*
 * Shows a dialog that cannot be cancelled, with a group name as its title, and reports back
 * through OnFileUploadListener when the user closes it. showDialog inflates the layout, binds the
 * views, creates and shows the dialog, and then wires the home icon and the close icon to the same
 * action. That action calls onFileUploadSuccessfully and then hideDialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.views.interfaces.OnFileUploadListener

class GroupCreatedMessageDialog(private var context: Context) {

    /**
     * Holds only the most recently created dialog, so after a second showDialog call hideDialog
     * can dismiss only the newer one.
     */
    private var dialog: AlertDialog? = null

    private var onFileUploadListener: OnFileUploadListener? = null

    private var ivHome: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvMessage: TextView? = null
    private var btnCancel: ImageView? = null



    fun showDialog(onFileUploadListener: OnFileUploadListener?,grpName:String?) {
        this.onFileUploadListener = onFileUploadListener
        val view = View.inflate(context, R.layout.dialog_group_created, null)

        ivHome = view.findViewById(R.id.ivHome)
        tvMessage= view.findViewById(R.id.tvMessage)
        tvTitle= view.findViewById(R.id.tvTitle)
        btnCancel= view.findViewById(R.id.btnCancel)
        tvTitle?.text=grpName

        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside taps do not close it, so the two icons below are the only way
        // out.
        dialog?.setCancelable(false)

        // Both handlers use the listener passed in as the parameter, and call it before
        // dismissing.
        ivHome?.setOnClickListener {
            onFileUploadListener?.onFileUploadSuccessfully()
            hideDialog()
        }
        btnCancel?.setOnClickListener {
            onFileUploadListener?.onFileUploadSuccessfully()
            hideDialog()
        }
    }

    fun hideDialog() {
        dialog?.dismiss()
    }
}
