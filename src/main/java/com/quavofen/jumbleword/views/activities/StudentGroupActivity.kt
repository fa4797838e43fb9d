package com.quavofen.jumbleword.views.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.GroupStudentActivityBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.StudentGroupsData
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.StudentGroupsAdapter
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

/**
 * The student's "My groups": the groups the student belongs to, or a no-data text when there
 * are none.
 */
class StudentGroupActivity : BaseActivity(), TimeoutCallbackListener {

    private lateinit var binding: GroupStudentActivityBinding

    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GroupStudentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.groupsStudent.layoutManager = LinearLayoutManager(this)

        playGameViewModel.studentsGroups.observe(this) {
            handleResponse(it)
        }
        if (isConnected()) {
            showProgress()
            playGameViewModel.getStudentGroups()
        }
    }

    private fun handleResponse(resource: Resource<StudentGroupsData>) {
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                val groups = resource.data?.data?.filterNotNull()
                if (groups.isNullOrEmpty()) {
                    binding.groupsStudent.visibility = View.GONE
                    binding.groupsNoDataFound.visibility = View.VISIBLE
                } else {
                    binding.groupsNoDataFound.visibility = View.GONE
                    binding.groupsStudent.visibility = View.VISIBLE
                    binding.groupsStudent.adapter = StudentGroupsAdapter(this, groups)
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }
}
