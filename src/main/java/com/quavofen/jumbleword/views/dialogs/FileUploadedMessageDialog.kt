/*
 * Shows a non-cancelable confirmation that an upload was saved and is under review, with its
 * wording built from the arguments to showDialog. The home button notifies the
 * OnFileUploadListener before closing, while the close button only closes.
 */
package com.quavofen.jumbleword.views.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.views.interfaces.OnFileUploadListener

class FileUploadedMessageDialog  @SuppressLint("InflateParams") constructor(private val context: Context) {

    private var tvMessage: TextView? = null
    private var btnCancel: ImageButton? = null
    private var ivHome: ImageView? = null
    private var dialog: AlertDialog? = null
    private var onFileUploadListener: OnFileUploadListener? = null
    private var title: TextView? = null
    fun showDialog(onFileUploadListener: OnFileUploadListener?,type:String?,subject:String?=null,fileName:String?=null) {
        this.onFileUploadListener = onFileUploadListener
        val customView = View.inflate(context, R.layout.dialog_file_uploaded, null)
        ivHome = customView.findViewById(R.id.ivHome)
        tvMessage = customView.findViewById(R.id.tvMessage)
        btnCancel = customView.findViewById(R.id.btnCancel)
        title = customView.findViewById(R.id.title)

        val builder = AlertDialog.Builder(context)
        builder.setView(customView)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)

        // The layout's own title stays unless a non-empty subject is given.
        if (!subject.isNullOrEmpty()) {
            title?.text=subject.toString()

        }
        // This is the default subject of the message; a non-empty fileName replaces it, so
        // "Ch1.pdf" gives "Ch1.pdf has been saved for ...".
        var name = "Your contribution"

        if (!fileName.isNullOrEmpty()) {
            name=fileName
        }





        // Only the exact string "global" picks the global text; null or any other value gives the
        // private text.
        if(type =="global") {

           tvMessage?.text =
                "$name has been saved for global category and is currently under review."
        }
        else
        {

           tvMessage?.text =
                "$name has been saved for private category and is currently under review."
        }


        ivHome?.setOnClickListener {
            // The listener is told before the dialog closes, and only through this button.
            onFileUploadListener?.onFileUploadSuccessfully()
            hideDialog()
        }
        btnCancel?.setOnClickListener { hideDialog() }
    }

    /**
     * Dismisses the dialog from the latest showDialog call; before any call it does nothing.
     */
    fun hideDialog() {
        dialog?.dismiss()
    }
}
