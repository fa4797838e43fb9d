/*
 * Shows a full-screen dialog with a group's title and member list. It asks TeacherViewModel for
 * suggested topics for the group and turns one or two suggestions into buttons that open
 * CreateAssignmentTeacherActivity. The result arrives through an observer tied to the activity's
 * lifecycle; it is attached before callToSuggestTopic runs and detached when the dialog is
 * dismissed. Each button packs the group's grade and subject, the group id, the chosen topic and
 * groupMemberList into a ContinueAssignTestModel.
 */
package com.quavofen.jumbleword.views.dialogs

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.GetAllGroupsResponse
import com.quavofen.jumbleword.apimodels.response.GetSubGroupsResponse
import com.quavofen.jumbleword.apimodels.response.SuggestTopicResponse
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.DialogShowSubGroupDetailBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.ContinueAssignTestModel
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.activities.CreateAssignmentTeacherActivity

class ShowSubGroupDetailDialog(private val context: Context, private val baseActivity: BaseActivity) {

    /**
     * Inflated again on every showDialog call; the observer reads this field at the moment it
     * fires, so it always writes into the latest layout.
     */
    private lateinit var binding: DialogShowSubGroupDetailBinding
    /**
     * Fetched from the activity's ViewModelStore, so it is the same TeacherViewModel instance the
     * activity uses, and it outlives this dialog.
     */
    val teacherViewModel by lazy {
        ViewModelProvider(baseActivity, ViewModelFactory.getInstance()).get(TeacherViewModel::class.java)
    }


    /**
     * members fills the list on screen, while groupMemberList is only carried into the assignment
     * model. group may be null, in which case its four fields become empty strings.
     */
    fun showDialog(title:String, members:List<GetSubGroupsResponse.Member>, groupId: String,group : GetAllGroupsResponse.Group?,groupMemberList:List<GetSubGroupsResponse.Member>) {
        var alertDialog = AlertDialog.Builder(context).create()
        binding = DialogShowSubGroupDetailBinding.inflate(LayoutInflater.from(context))
        alertDialog.setView(binding.root)
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        alertDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)



        // The observer is removed when this dialog is dismissed.
        val suggestTopicObserver = Observer<Resource<SuggestTopicResponse?>?> {
            when (it!!.status) {
                Status.SUCCESS -> {
                    val suggestedTopicData = it.data
                    if (suggestedTopicData != null) {
                        // An empty list does not make the suggestion area visible, although the
                        // click listeners below are still attached. One topic fills btn1 and makes
                        // btn2 invisible, two topics fill both buttons, and any other count leaves
                        // the button texts as the layout defines them.
                        if (suggestedTopicData.isNotEmpty()) {
                            binding.llSuggestedTopicView.visibility = View.VISIBLE
                            val suggestedTopicLength = suggestedTopicData.size
                            if (suggestedTopicLength==1){
                                binding.btn1.text = suggestedTopicData[0].topic
                                binding.btn2.visibility = View.INVISIBLE
                            }
                            else if (suggestedTopicLength==2){
                                binding.btn1.text = suggestedTopicData[0].topic
                                binding.btn2.text = suggestedTopicData[1].topic
                            }
                        }
                        // Example: with group null and a first topic whose contid is 7, the model
                        // gets "" for grade, gradeName, subject and subjectName, the passed
                        // groupId, that topic's text and "7".
                        binding.btn1.setOnClickListener {
                            val model =
                                ContinueAssignTestModel(
                                    group?.grade  ?: "",
                                    group?.gradeName ?: "",
                                    group?.subject ?: "",
                                    group?.subjectName ?: "",
                                    groupId,
                                    suggestedTopicData[0].topic,
                                    suggestedTopicData[0].contid.toString(),
                                    groupMemberList
                                )
                            CreateAssignmentTeacherActivity.start(context, model)
                        }
                        binding.btn2.setOnClickListener {
                            val model =
                                ContinueAssignTestModel(
                                    group?.grade  ?: "",
                                    group?.gradeName ?: "",
                                    group?.subject ?: "",
                                    group?.subjectName ?: "",
                                    groupId,
                                    suggestedTopicData[1].topic,
                                    suggestedTopicData[1].contid.toString(),
                                    groupMemberList
                                )
                            CreateAssignmentTeacherActivity.start(context, model)
                        }
                    }
                }
                // ERROR toasts the resource's message and TIMEOUT toasts a fixed string resource;
                // any other status changes nothing.
                Status.ERROR -> {
                    CommonUtility.showLongToast(it.message)
                }
                Status.TIMEOUT -> {
                    CommonUtility.showLongToast(context.getString(R.string.time_out_message))
                }
                else -> {
                }
            }
        }
        teacherViewModel.suggestTopic.observe(baseActivity, suggestTopicObserver)
        // The observer is bound to the activity, not the dialog; without this removal every
        // showing would leave another observer attached that keeps writing into binding.
        alertDialog.setOnDismissListener {
            teacherViewModel.suggestTopic.removeObserver(suggestTopicObserver)
        }
        // Called after the observer is attached, so the response reaches it.
        teacherViewModel.callToSuggestTopic(groupId)

        // setup title
        binding.txtTitle.text = title
        // This cross is the only way to close the dialog, because cancelling and outside touches
        // are turned off above; dismiss() also removes the observer.
        binding.cross.setOnClickListener {
            alertDialog.dismiss()
        }
        binding.recyclerMembers.adapter = MemberListAdapter(members)
    }
}
