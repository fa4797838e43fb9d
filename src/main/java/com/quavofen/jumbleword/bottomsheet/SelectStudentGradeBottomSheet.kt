/*
 * Shows a bottom sheet of grade levels and reports the chosen grade's title to the caller. The
 * constructor supplies an activity, a StudentGradeCallBack and the list of levels, which goes
 * straight to a SelectStudentGradeAdapter. The sheet implements GradeStudentItemClick, so a row
 * tap comes back to onItemClick, which forwards the title and closes the sheet. onStart blocks
 * back-press and outside-tap dismissal until SharedPreferenceManager holds a student grade.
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
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.adapters.SelectStudentGradeAdapter
import com.quavofen.jumbleword.views.interfaces.GradeStudentItemClick
import com.quavofen.jumbleword.views.interfaces.StudentGradeCallBack
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.ArrayList

class SelectStudentGradeBottomSheet(
    // Getter renamed so it does not clash with Fragment.getContext()
    @get:JvmName("getContext_2") var context: Activity? = null,
    var subDetailListener: StudentGradeCallBack? = null,
    var gradeLevels: ArrayList<Level>? = null
) : BottomSheetDialogFragment(), GradeStudentItemClick {
    private lateinit var binding: LayoutSelectStudentGradeBinding
    private var adapter: SelectStudentGradeAdapter? = null
    var data = ArrayList<Level>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager after a rotation or a restore, the sheet has lost
        // its caller's listener, so it closes.
        if (subDetailListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The school sheet inflates this same layout; here initView sets the title to the grade
        // wording, which is why binding must exist before initView runs.
        binding = LayoutSelectStudentGradeBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.color.transparent);
        initView()
        initClickListener()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A null dialog passes this cast, and then nothing below runs.
        val dialog = dialog as BottomSheetDialog?
        dialog?.let {
            val bottomSheetInternal =
                it.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheetInternal!!)
            // Until a grade is stored, the sheet cannot be dismissed
            if (SharedPreferenceManager.getStudentGrade(context).isNullOrEmpty()) {
                it.setCanceledOnTouchOutside(false)
                it.setCancelable(false)
                // Inside this branch the grade has just been read as null or empty, so this check
                // is false and the cross ends up GONE.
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
        binding.title.text = "Select Grade"
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // gradeLevels is passed as is, even when null; what the list shows in that case is up to
        // the adapter.
        adapter = SelectStudentGradeAdapter(requireContext(), this, gradeLevels)
        binding.recyclerView.adapter = adapter

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The fragment view's parent is the Material sheet container; making its background
        // transparent lets only the inflated layout's own drawing show.
        dialog.setOnShowListener { dialog1 ->
            (view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }

    private fun initClickListener() {
        binding.cross.setOnClickListener { dismiss() }
    }

    /**
     * Only the title reaches the listener as the grade; position is not used. The listener runs
     * before dismiss.
     */
    override fun onItemClick(position: Int, title: String) {
        subDetailListener?.selectedGrade(title)
        dismiss()
    }
}
