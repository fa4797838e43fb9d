/*
 * Shows a full-screen, non-cancelable dialog with a progress bar, a percent label and a title on a
 * transparent background. The binding exists from onCreateDialog until onDestroyView. Each update
 * method drops the call when the fragment is not added or the binding is gone. Otherwise it posts
 * the view change to the UI thread, so callers may report progress from any thread.
 */
package com.quavofen.jumbleword.common

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.quavofen.jumbleword.databinding.UploadProgressDialogBinding

class UploadProgressDialog : DialogFragment() {

    private var _binding: UploadProgressDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Last value shown, used to skip repeated updates with the same percentage.
     */
    private var lastProgress = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = UploadProgressDialogBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    fun updateProgress(progress: Int) {
        // lastProgress is set before the post, so a later call with the same value is skipped even
        // if this post finds no binding.
        if (!isAdded || _binding == null || progress == lastProgress) return
        lastProgress = progress
        requireActivity().runOnUiThread {
            if (_binding == null) return@runOnUiThread
            binding.cpPbar.progress = progress
            binding.cpPercent.text = "$progress%"
        }
    }

    fun resetProgress() {
        // Cleared before the added check, so after a reset any nonzero update is shown again.
        lastProgress = 0
        if (!isAdded || _binding == null) return
        requireActivity().runOnUiThread {
            if (_binding == null) return@runOnUiThread
            binding.cpPbar.progress = 0
            binding.cpPercent.text = "0%"
        }
    }

    fun setTitle(title: String) {
        if (!isAdded || _binding == null) return
        requireActivity().runOnUiThread {
            if (_binding == null) return@runOnUiThread
            binding.cpTitle.text = title
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance(): UploadProgressDialog = UploadProgressDialog()
    }
}
