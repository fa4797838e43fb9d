/*
 * Shows a bottom sheet that lists schools and hands the chosen one back to whoever opened it. The
 * caller passes an activity, a TeacherSchoolClickCallBack and the school list through the
 * constructor. onCreateView inflates the shared grade-selection layout, sets its title and fills a
 * SchoolNamesAdapter. The sheet is itself the adapter's callback, so a tap reaches onSchoolClick,
 * which passes the school on to the caller's listener and then closes the sheet. In onStart,
 * whether the sheet can be dismissed depends on the stored student grade.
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
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.adapters.SchoolNamesAdapter
import com.quavofen.jumbleword.views.interfaces.TeacherSchoolClickCallBack
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.ArrayList

/**
 * The constructor values are kept only in these properties, not in the fragment's arguments
 * bundle, so they exist only on the instance the caller built.
 */
class SchoolSelectionBottomSheet(
    // Getter renamed so it does not clash with Fragment.getContext()
    @get:JvmName("getContext_2") var context: Activity? = null,
    var teacherSchoolClickCallBack: TeacherSchoolClickCallBack? = null,
    var schoolNames: ArrayList<ResponseModel.School>? = null
) : BottomSheetDialogFragment(), TeacherSchoolClickCallBack {
    private lateinit var binding: LayoutSelectStudentGradeBinding
    private var adapter: SchoolNamesAdapter? = null
    var data = ArrayList<Level>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager after a rotation or a restore, the sheet has lost
        // its caller's listener, so it closes.
        if (teacherSchoolClickCallBack == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The grade sheet uses the same layout, and initView changes only its title, so binding
        // must be set before initView and initClickListener read it.
        binding = LayoutSelectStudentGradeBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.color.transparent);
        initView()
        initClickListener()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The cast lets a null dialog through, and then the let block is skipped.
        val dialog = dialog as BottomSheetDialog?
        dialog?.let {
            val bottomSheetInternal =
                it.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheetInternal!!)
            // Until a grade is stored, the sheet cannot be dismissed
            if (SharedPreferenceManager.getStudentGrade(context).isNullOrEmpty()) {
                it.setCanceledOnTouchOutside(false)
                it.setCancelable(false)
                // This read happens inside the branch where the grade is null or empty, so the
                // cross is set to GONE here; with a stored grade the layout's own visibility
                // stays.
                if (!SharedPreferenceManager.getStudentGrade(context)
                        .isNullOrEmpty()
                )
                    binding.cross.visibility = View.VISIBLE
                else
                    binding.cross.visibility = View.GONE
            }
        }
    }

    private fun initView() {
        binding.title.text = "Select School"
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = SchoolNamesAdapter(requireContext(), this)
        binding.recyclerView.adapter = adapter
        // When schoolNames is null, updateData is skipped and the adapter keeps whatever rows it
        // was built with.
        if (schoolNames != null && adapter != null) {
            adapter?.updateData(schoolNames!!)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // By the time the dialog is shown, the fragment view is attached; its parent, the sheet
        // container, gets a transparent background so only the inflated layout's own drawing
        // shows.
        dialog.setOnShowListener { dialog1 ->
            (view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }

    private fun initClickListener() {
        binding.cross.setOnClickListener { dismiss() }
    }

    /**
     * SchoolNamesAdapter calls this because it received the sheet as its callback; the school is
     * passed on before dismiss, and with no listener a tap only closes the sheet.
     */
    override fun onSchoolClick(school: ResponseModel.School) {
        teacherSchoolClickCallBack?.onSchoolClick(school)
        dismiss()
    }
}
