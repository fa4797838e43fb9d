/*
 * Shows a popup that greets the stored user by ID and offers "now" or "later" choices for making
 * friends. showDialog inflates the layout, builds and shows the dialog, then wires the views. Each
 * choice notifies the optional listener before closing, while the close button only closes.
 * hideDialog acts on whichever dialog the latest showDialog built.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.interfaces.MakeFriendsListener

class AddFriendDialog(private var context: Context) {

    private var dialog: AlertDialog? = null
    private var btnAdd: Button? = null
    private var btnCancel: ImageButton? = null
    var tvUserName: TextView? = null
    var tvNow: TextView? = null
    var tvLater: TextView? = null

    fun showDialog(makeFriendsListener: MakeFriendsListener?) {

        val view = View.inflate(context, R.layout.dialog_add_friend, null)

        this.btnAdd = view.findViewById(R.id.btnAdd)
        this.btnCancel = view.findViewById(R.id.btnCancel)
        this.tvUserName = view.findViewById(R.id.tvUserName)
        this.tvNow = view.findViewById(R.id.tvNow)
        this.tvLater = view.findViewById(R.id.tvLater)

        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        // The window background is set to transparent after show, so only the layout's own
        // background shows around the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)

        tvUserName?.text = "Hi ${SharedPreferenceManager.getUserId(context)}"

        tvNow?.setOnClickListener {
            makeFriendsListener?.now()
            hideDialog()
        }

        tvLater?.setOnClickListener {
            makeFriendsListener?.later()
            hideDialog()
        }

        btnCancel?.setOnClickListener {
            hideDialog()
        }
    }

    fun hideDialog() {
        // Hiding and then cancelling closes the dialog. Before the first showDialog the dialog is
        // null, so this does nothing.
        dialog?.hide()
        dialog?.cancel()
    }
}
