/*
 * Shows a non-cancelable prompt that offers the demo video gallery for a game type. showDialog
 * inflates the binding, wires the two buttons and then creates and shows the dialog. "Check now"
 * dismisses it, opens VideoGalleryActivity with the game type and video list as serializable
 * extras, and logs a tracking event. "Not now" only dismisses.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog

import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.databinding.DialogWatchVideoBinding
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.VideoModel
import com.quavofen.jumbleword.views.activities.VideoGalleryActivity

import java.util.ArrayList

class WatchDemoVideoDialog(var context: Context, var videoList: ArrayList<VideoModel>, var gameType: GameType?) {
    private lateinit var binding: DialogWatchVideoBinding
    private var dialog: AlertDialog? = null
    fun showDialog() {
        binding = DialogWatchVideoBinding.inflate(LayoutInflater.from(context))
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(binding.root)

        setDataOnView()
        // Listeners are attached before the dialog field is assigned. This works because they read
        // the dialog field only when clicked, by which time the dialog exists.
        setOnClickListener()

        dialog = dialogBuilder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Disable default dismiss on outside touch and back press
        dialog?.setCancelable(false)

    }

    private fun setOnClickListener() {
        binding.checkVideoNow.setOnClickListener {
            dialog?.dismiss()
            val bundle = Bundle()
            // The receiving activity must read these same keys, "gameType" and "videoGallery";
            // gameType may be null.
            bundle.putSerializable("gameType", gameType)
            bundle.putSerializable("videoGallery", videoList)
            val intent = Intent(context, VideoGalleryActivity::class.java).apply {
                putExtras(bundle)
            }
            context.startActivity(intent)
            // Logged after the activity is started, once per tap.
            JumbleScapesApplication.callTrackingApi("VideoGalleryScreen","PracticeButton")
        }
        binding.notNow.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private fun setDataOnView() {
    }
}
