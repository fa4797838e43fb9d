/*
 * Shows a bottom sheet with a title and two or three tappable options taken from optionsArray, and
 * reports the pick to a DialogSelectOneListener. The binding is inflated, filled and wired inside
 * onCreateView, so all three steps run before the view is returned. Tapping an option dismisses
 * the sheet and then calls the matching listener method, while the dismiss button only closes it.
 */
package com.quavofen.jumbleword.util

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.DialogSelectAnOptionBinding
import com.quavofen.jumbleword.views.interfaces.DialogSelectOneListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CustomDialogToSelectOptions(
    var actionListener: DialogSelectOneListener? = null,
    var optionsArray: ArrayList<String> = arrayListOf(),
    var isFromAddQuestion: Boolean = false
) :BottomSheetDialogFragment() {

    private lateinit var binding: DialogSelectAnOptionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager after a rotation or a restore, the sheet has lost
        // its caller's listener, so it closes.
        if (actionListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectAnOptionBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.color.transparent)
        initView()
        initClickListener()
        return binding.root
    }

    /**
     * optionsArray is read by position: index 0 is the title and 1 to 3 are option texts. It must
     * therefore hold at least four strings, and index 3 is read even when the third option stays
     * hidden. For example ["Pick", "A", "B", "C"] titles the sheet Pick with options A, B and C.
     */
    private fun initView() {
        binding.tvTitle.text = optionsArray[0]
        binding.options1Answer.text = optionsArray[1]
        binding.options2Answer.text= optionsArray[2]

        binding.option3.text= optionsArray[3]
        // Only a true flag changes visibility; otherwise option3 keeps whatever visibility the
        // layout gives it.
        if(isFromAddQuestion){
            binding.option3.visibility = View.VISIBLE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            (view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }

    private fun initClickListener() {
        binding.options1Answer.setOnClickListener {
            dismiss()
            actionListener?.firstOptionSelected()
        }

        binding.options2Answer.setOnClickListener {
            dismiss()
            actionListener?.secondOptionSelected()
        }

        binding.option3.setOnClickListener {
            dismiss()
            actionListener?.thirdOptionSelected()
        }

        binding.dismiss.setOnClickListener {
            dismiss()
        }
    }
}
