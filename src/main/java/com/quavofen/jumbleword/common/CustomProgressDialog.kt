/*
 * Shows a single loading dialog over an activity, with an optional title and a white spinner and
 * text on a translucent dark card. The dialog cannot be cancelled by the user. The dialog field
 * keeps the last dialog shown, so calling show again while it is visible returns that same dialog
 * instead of stacking another. Nothing here dismisses it, so callers close it through the returned
 * Dialog or the field.
 */
package com.quavofen.jumbleword.common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat

import com.quavofen.jumbleword.R

class CustomProgressDialog {
    var dialog: CustomDialog? = null

    fun show(context: Context): Dialog {
        return show(context, null)
    }

    /**
     * Throws IllegalStateException unless the context is an activity that is neither finishing nor
     * destroyed.
     */
    fun show(context: Context, title: CharSequence?): Dialog {
        if (context !is Activity || context.isFinishing || context.isDestroyed) {
            throw IllegalStateException("Cannot show dialog: invalid activity context.")
        }

        if (dialog?.isShowing == true) return dialog!!

        val inflater = LayoutInflater.from(context)
        val customView = inflater.inflate(R.layout.progress_dialog_view, null)

        // Set dialog title if provided
        if (title != null) {
            customView.findViewById<TextView>(R.id.cp_title).text = title
        }

        // Set card background color
        customView.findViewById<CardView>(R.id.cp_cardview)
            .setCardBackgroundColor(Color.parseColor("#70000000"))

        // Set progress bar color
        val progressBar = customView.findViewById<ProgressBar>(R.id.cp_pbar)
        // Tints the spinner white with SRC_IN, using BlendModeColorFilter on Android Q and later
        // and the older PorterDuff overload before that.
        val color = ResourcesCompat.getColor(context.resources, R.color.colorWhite, null)
        val indeterminateDrawable = progressBar.indeterminateDrawable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            indeterminateDrawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
        } else {
            @Suppress("DEPRECATION")
            indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        // Set title text color
        customView.findViewById<TextView>(R.id.cp_title).setTextColor(Color.WHITE)

        // Create and configure the dialog
        val progressDialog = CustomDialog(context).apply {
            setContentView(customView)
            setCancelable(false)
            show()
        }

        dialog = progressDialog
        return progressDialog
    }

    private fun setColorFilter(drawable: Drawable, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            @Suppress("DEPRECATION")
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Uses the custom dialog theme and, on creation, gives the window root a background color. It
     * also consumes the system window insets at the decor view, so they are not passed further
     * down.
     */
    class CustomDialog(context: Context) : Dialog(context, R.style.custom_dialog_theme) {
        init {
            // Set background and handle window insets explicitly
            window?.decorView?.rootView?.setBackgroundResource(R.color.dialogBackground)
            window?.decorView?.setOnApplyWindowInsetsListener { _, insets ->
                insets.consumeSystemWindowInsets()
            }
        }
    }
}
