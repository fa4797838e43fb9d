/*
 * Shows a bottom sheet that lists OptionModal items from the caller and passes the tapped item
 * back through OptionClickCallBack, then closes. The list and the callback arrive as constructor
 * properties, so onCreate closes a sheet that was rebuilt without its callback. onCreateView
 * inflates the binding, and initRecyclerView builds an adapter over the same list that the click
 * handler indexes into. onStart locks the sheet open while no student grade is stored.
 * onCreateDialog clears the container background once the dialog shows.
 */
package com.quavofen.jumbleword.bottomsheet

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.OptionModal
import com.quavofen.jumbleword.databinding.CustomListOptionDialogBinding
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.adapters.CustomOptionAdapter
import com.quavofen.jumbleword.views.dialogs.OptionClickCallBack
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Every constructor parameter has a default, so the class also gets a no-argument constructor. A
 * sheet built that way has an empty list and no callback.
 */
class CustomDialogListOption(
    var context: Activity? = null, var list: List<OptionModal> = emptyList(),
    var optionClickCallBack: OptionClickCallBack? = null
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView before initView and initClickListener run, so those two can use it
     * safely, but any earlier access throws.
     */
    private lateinit var binding: CustomListOptionDialogBinding
    private var adapter: CustomOptionAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager after a rotation or a restore, the sheet has lost
        // its caller's listener, so it closes.
        if (optionClickCallBack == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CustomListOptionDialogBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.color.transparent)

        initView()
        initClickListener()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog?
        if (dialog != null) {
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            // With no grade saved, back presses and outside taps do nothing. The sheet closes only
            // through an option tap or the dismiss button.
            if (SharedPreferenceManager.getStudentGrade(context).isNullOrEmpty()) {
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
            }
        }
    }

    private fun initView() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            adapter = CustomOptionAdapter(requireContext(), list, object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // position indexes the same list the adapter was given, so tapping the third
                    // row sends list[2]. The callback runs before dismiss, and the sheet still
                    // closes when the callback is null.
                    optionClickCallBack?.itemClickListener(list[position])
                    dismiss()
                }
            })
        }
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once the dialog shows, its container gets a transparent background, so only the inflated
        // layout's own background is visible.
        dialog.setOnShowListener {
            (view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }

    private fun initClickListener() {
        binding.dismiss.setOnClickListener { dismiss() }
    }
}
