/*
 * Shows grade strings in a bottom sheet and passes the chosen one to the caller's
 * FilterByGradeCallBack. The sheet implements that same interface and hands itself to
 * FilterByGradeAdapter, so a row tap lands in filterByGradeListener here. That method forwards the
 * grade and closes the sheet. The grades and the outer callback come in as constructor properties,
 * and onCreate closes a sheet that was rebuilt without the callback. While no student grade is
 * stored, onStart makes the sheet non-cancellable and hides its close cross.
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
import com.quavofen.jumbleword.databinding.LayoutSelectStudentGradeBinding
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.adapters.FilterByGradeAdapter
import com.quavofen.jumbleword.views.adapters.FilterByGradeCallBack
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FilterByGradeBottomSheet(
    var context: Activity? = null,
    var gradeList: ArrayList<String>? = null,
    var teacherSchoolClickCallBack: FilterByGradeCallBack? = null
) : BottomSheetDialogFragment(), FilterByGradeCallBack {

    private lateinit var binding: LayoutSelectStudentGradeBinding
    private var adapter: FilterByGradeAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager after a rotation or a restore, the sheet has lost
        // its caller's listener, so it closes.
        if (teacherSchoolClickCallBack == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutSelectStudentGradeBinding.inflate(inflater, container, false)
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
            // The stored grade is read through the Activity passed in the constructor, not through
            // the fragment's own context.
            if (SharedPreferenceManager.getStudentGrade(context).isNullOrEmpty()) {
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)

                // This check runs only inside the empty-grade branch, so here the cross is hidden.
                // Picking a row is then the only way to close the sheet.
                if (SharedPreferenceManager.getStudentGrade(context).isNullOrEmpty()) {
                    binding.cross.visibility = View.GONE
                } else {
                    binding.cross.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initView() {
        // The title is set in code, replacing any text the layout declares for it.
        binding.title.text = "Select Grade to filter"
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            adapter = FilterByGradeAdapter(requireContext(), this@FilterByGradeBottomSheet)
        }
        binding.recyclerView.adapter = adapter
        // The grades are pushed after the adapter is attached. When gradeList is null, updateData
        // is skipped entirely.
        gradeList?.let { adapter?.updateData(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once the dialog shows, its container gets a transparent background, so only the inflated
        // layout's background is visible.
        dialog.setOnShowListener {
            (view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }

    private fun initClickListener() {
        binding.cross.setOnClickListener { dismiss() }
    }

    override fun filterByGradeListener(data: String) {
        // The grade is forwarded before dismiss, so the caller gets it while the sheet is closing.
        // If the outer callback is null, the sheet still closes.
        teacherSchoolClickCallBack?.filterByGradeListener(data)
        dismiss()
    }
}
