/*
 * Shows a bottom sheet in which the user picks a grade, and passes the chosen title to a
 * StudentGradeCallBack. The sheet uses one adapter for two lists. The first list holds the levels
 * whose text starts with neither "Grade" nor "Games", plus an added "Select Grade" row. Clicking
 * "Select Grade" switches the adapter to the "Grade" levels and shows the back button, which
 * switches it back. Any other click reports the title and closes the sheet. When no student grade
 * is stored, the sheet cannot be cancelled and its close cross is hidden.
 */
package com.quavofen.jumbleword.bottomsheet

import android.app.Activity
import android.app.Dialog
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
import com.quavofen.jumbleword.views.adapters.SelectTeacherGradeAdapter
import com.quavofen.jumbleword.views.interfaces.GradeStudentItemClick
import com.quavofen.jumbleword.views.interfaces.StudentGradeCallBack
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The levels, listener and flag come in through the constructor and are not saved in arguments.
 */
class SelectTeacherGradeBottomSheet(
    private var context : Activity? = null, var subDetailListener : StudentGradeCallBack? = null,
    var gradeLevels: ArrayList<Level>? = null, var updateSharedPref : Boolean = true
) : BottomSheetDialogFragment(), GradeStudentItemClick {

    private lateinit var binding: LayoutSelectStudentGradeBinding

    private var adapter: SelectTeacherGradeAdapter? = null

    var data: ArrayList<Level> = ArrayList()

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
        // The binding is set up here, before initView and initClickListener read it.
        binding = LayoutSelectStudentGradeBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.color.transparent)
        initView()
        initClickListener()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The stored-grade check below decides whether the sheet can be cancelled and whether the
        // cross shows.
        val dialog = dialog as BottomSheetDialog?
        if (dialog != null) {
            val bottomSheetInternal: FrameLayout? = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            val vg : View = bottomSheetInternal!!
            val behavior = BottomSheetBehavior.from(vg)
            // When a grade is already stored, the method returns early and the dialog keeps its
            // default cancelable behaviour.
            if(!SharedPreferenceManager.getStudentGrade(context).isNullOrEmpty()){
                return
            }
            // With no stored grade, tapping outside or pressing back cannot close the sheet, so
            // the user has to pick a grade.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            // Only an empty stored grade reaches this point, so the else branch runs and hides the
            // cross.
            if(!SharedPreferenceManager.getStudentGrade(context).isNullOrEmpty()){
                binding.cross.visibility = View.VISIBLE
            } else {
                binding.cross.visibility = View.GONE
            }
        }


    }

    private fun initView() {
        binding.title.text = "Select Grade"
        binding.back.setOnClickListener {
            // The back button resets the adapter to the first list and hides itself.
            adapter?.updateData(getDataWithoutGrade())
            binding.back.visibility = View.GONE
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // updateSharedPref is passed straight to the adapter, and this sheet is registered as its
        // click handler.
        adapter = SelectTeacherGradeAdapter(requireContext(), this, updateSharedPref)
        binding.recyclerView.adapter = adapter
        adapter?.updateData(getDataWithoutGrade())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set an OnShowListener to customize the background
        dialog.setOnShowListener {
            // Make the background transparent
            val bottomSheet = view?.parent as ViewGroup
            bottomSheet.background = ColorDrawable(android.graphics.Color.TRANSPARENT)
        }
        return dialog
    }

    private fun initClickListener() {
        binding.cross.setOnClickListener {
            dismiss()
        }
    }

    override fun onItemClick(position: Int, title: String) {
        // The synthetic row is detected by its text, so a real level titled "Select Grade" would
        // also open the grade list.
        if(title == "Select Grade"){
            adapter?.updateData(getDataWithGrade())
            binding.back.visibility = View.VISIBLE
        } else {
            // Any other title goes to the listener as is, and then the sheet closes.
            subDetailListener?.selectedGrade(title)
            binding.back.visibility = View.GONE
            dismiss()
        }

    }

    private fun getDataWithGrade() : ArrayList<Level>{
        val levels = ArrayList<Level>()
        gradeLevels?.let { levelList ->
            levelList.forEach { level ->
                if(level.levelText?.startsWith("Grade") == true){
                    levels.add(level)
                }
            }
        }
        return levels
    }

    private fun getDataWithoutGrade() : ArrayList<Level>{
        val levels = ArrayList<Level>()
        gradeLevels?.let { levelList ->
            levelList.forEach { level ->
                if(level.levelText?.startsWith("Grade") != true && level.levelText?.startsWith("Games") != true){
                    levels.add(level)
                }
            }
        }

        // The "Select Grade" row is always added last, even when gradeLevels is null.
        val level = Level()
        level.levelText = "Select Grade"
        level.icon = R.drawable.arrow_forward
        levels.add(level)
        return levels
    }
}
