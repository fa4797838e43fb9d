/*
 * Shows a non-cancelable promotion dialog whose image is loaded from imageUrl with Glide and
 * resized to 1000 by 1000 pixels. Tapping either the dismiss button or the image closes it through
 * hideDialog. hideDialog does nothing if showDialog never ran.
 */
package com.quavofen.jumbleword.views.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.quavofen.jumbleword.databinding.DialogSubscriptionPromotionBinding

class SubscriptionPromotionDialog(private val context: Context, private val imageUrl:String?) {

    private var dialog: AlertDialog? = null
    private lateinit var binding: DialogSubscriptionPromotionBinding

    @SuppressLint("InflateParams")
    fun showDialog(){

        binding = DialogSubscriptionPromotionBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        dialog = builder.create()
        dialog?.show()

        // The load starts after show() and fills binding.icContest asynchronously, so the dialog
        // can appear before the image does.
        Glide
            .with(context)
            .load(imageUrl)
            .override(1000, 1000)
            .into(binding.icContest)

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)

        inIt()
    }

    private fun inIt() {

        binding.btnDismiss.setOnClickListener {
            hideDialog()
        }
        binding.icContest.setOnClickListener {
            hideDialog()
        }
    }

    fun hideDialog(){
        dialog?.dismiss()
    }

}
