/*
 * Asks for a user ID and passes it to a friend listener as a friend request. Each showDialog call
 * builds a new dialog and rebinds the button and field references, so hideDialog and etUserId
 * refer to the latest one.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.views.interfaces.FriendEventListener

class AddNewFriendDialog(private var context: Context) {

    private var dialog: AlertDialog? = null
    private var btnAdd: Button? = null
    private var btnCancel: Button? = null
    var etUserId: EditText? = null
    private var friendEventListener: FriendEventListener? = null

    fun showDialog(friendEventListener: FriendEventListener) {
        this.friendEventListener = friendEventListener
        val view = View.inflate(context, R.layout.add_new_friend_dialog, null)

        this.btnAdd = view.findViewById(R.id.btnAdd)
        this.btnCancel = view.findViewById(R.id.btnCancel)
        this.etUserId = view.findViewById(R.id.etUserId)

        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With cancel turned off, back presses and outside taps don't close the dialog; only the
        // buttons do.
        dialog?.setCancelable(false)

        btnAdd?.setOnClickListener {
            // Empty input leaves the dialog open and sends nothing. Any other text, including
            // spaces, is sent exactly as typed.
            if (etUserId?.text != null && etUserId?.text.toString() != "") {
                friendEventListener.onSendRequest(etUserId?.text.toString())
                hideDialog()
            }
        }
        btnCancel?.setOnClickListener {
            hideDialog()
        }
    }

    fun hideDialog() {
        dialog?.hide()
        dialog?.cancel()
    }
}
