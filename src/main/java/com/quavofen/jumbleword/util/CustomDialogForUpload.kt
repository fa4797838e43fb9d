/*
 * Shows a bottom sheet of upload choices and passes the tapped one to the caller's
 * DialogUploadActionListener. The layout is inflated into a lateinit binding in onCreateView.
 * onViewCreated then hides the pictures option and wires the buttons, so the binding exists before
 * either step uses it. Every choice button dismisses the sheet and then calls the listener, while
 * the dismiss button only closes it. The sheet is made transparent in two places: on the inflated
 * root, and on the container that wraps it once the dialog shows.
 */
package com.quavofen.jumbleword.util

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.IosDialogUploadBinding
import com.quavofen.jumbleword.views.interfaces.DialogUploadActionListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CustomDialogForUpload (private val actionListener: DialogUploadActionListener? = null)  : BottomSheetDialogFragment() {
    private lateinit var binding: IosDialogUploadBinding
    var groupName: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager after a rotation or a restore, the sheet has lost
        // its caller's listener, so it closes.
        if (actionListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = IosDialogUploadBinding.inflate(inflater,container,false)
        // Clears only the layout root's own background; the sheet container behind it is cleared
        // separately in onCreateDialog.
        binding.root.setBackgroundResource(R.color.transparent)

        return binding.root
    }

    private fun initView(){
        // Only this option is hidden here; the other buttons keep the visibility set in the
        // layout.
        binding.uploadUsingPictures.visibility = android.view.View.GONE
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initClickListener()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once the dialog shows, the fragment view sits inside the bottom sheet container, and
        // giving that parent a transparent background lets the layout's own shape show through.
        dialog.setOnShowListener  { di: DialogInterface? ->
            (view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }

    private fun initClickListener() {
        binding.uploadUsingPictures.setOnClickListener {
            dismiss()
           actionListener?.uploadUsingPictures()
        }

        binding.uploadUsingExcel.setOnClickListener {
            dismiss()
            actionListener?.uploadUsingExcel()
        }

        binding.uploadInstructionalVideo.setOnClickListener {
            dismiss()
            actionListener?.uploadUsingVideo()
        }

        binding.uploadNotes.setOnClickListener {
            dismiss()
            actionListener?.uploadUsingNotes()
        }
        binding.uploadKeyNotes.setOnClickListener {
            dismiss()
            actionListener?.uploadUsingKeyNotes()
        }
        binding.dismiss.setOnClickListener {
            dismiss()
        }
    }
}
