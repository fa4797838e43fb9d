/*
 * Lets a teacher pick students from their default school and add them to a group. At start it
 * fetches the teacher's schools, finds the one whose name equals the stored default school, and
 * fetches that school's students. The student response builds the grade options, applies the
 * chosen grade filter and marks students already in the group before the list is rebuilt.
 * Selection counts and the student list live in the companion object, and the list, the select-all
 * button and the add button all read them. Tapping add sends the selected ids; a success response
 * closes the screen.
 */
package com.quavofen.jumbleword.views.activities

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.bottomsheet.FilterByGradeBottomSheet
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityTeacherImportStudentBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.AlreadyAddedStudentList
import com.quavofen.jumbleword.models.GetStudentFromSchoolResponse
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.StudentsItem
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.CustomerViewModel
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.adapters.FilterByGradeCallBack
import com.quavofen.jumbleword.views.adapters.StudentSelectionCallback
import com.quavofen.jumbleword.views.adapters.TeacherImportStudentAdapter
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import java.util.Locale

class TeacherImportStudentActivity : BaseActivity(), TimeoutCallbackListener {
    private lateinit var binding: ActivityTeacherImportStudentBinding
    private var adapter: TeacherImportStudentAdapter? = null
    /**
     * Holds the group's current members passed in by the caller, and is matched by userid against
     * fetched students to set isAlreadyAdded.
     */
    private var alreadyAddedData: AlreadyAddedStudentList? = null
    /**
     * Starts as "0" but is overwritten by the "groupId" extra in getIntentData, so it is null when
     * that extra is missing.
     */
    private var selectedGroupIdToAdd: String? = "0"
    /**
     * Stays null until the teachers-school response finds the default school, and
     * callGetStudentToImport does nothing while it is null or empty.
     */
    private var schoolId: String? = null
    /**
     * Either "All" or a grade label in its displayed form, the stored grade plus two, so it can be
     * compared directly with those labels.
     */
    private var selectedFilter: String = "All"
    private val customerViewModel by lazy { ViewModelProvider(this, ViewModelFactory.getInstance())[CustomerViewModel::class.java] }
    /**
     * The options passed to the grade bottom sheet; "All" is added first in inIt and grade labels
     * are added later without duplicates.
     */
    private val gradeList = ArrayList<String>()

    private val teacherViewModel by lazy { ViewModelProvider(this, ViewModelFactory.getInstance())[TeacherViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherImportStudentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        inIt()
    }

    /**
     * Observers are registered before any request is made, and getIntentData runs before
     * callGetTeachersSchool, so alreadyAddedData is already set when the student response arrives.
     */
    private fun inIt() {
        gradeList.add("All")
        teacherViewModel.responseSimple.observe(this) {
            handleSimpleResponse(it!!)
        }
        customerViewModel.responseStudentsFromSchool.observe(this) {
            handleStudentsFromResponse(it)
        }
        customerViewModel.responseTeachersSchool.observe(this) {
            handleTeachersSchoolResponse(it)
        }
        setOnClickListener()
        getIntentData()
        callGetTeachersSchool()
        binding.etSearchFriend.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Runs the name filter after every edit, including when the text is cleared, which
            // restores the full list.
            override fun afterTextChanged(p0: Editable?) {
                val text = p0.toString()
                filter(text)
            }
        })
    }

    // Sends the selected student ids to be added to the current group.
    private fun callToUpdateStudentsInGroup(addStudentIds: List<String>) {
        // With no connection nothing is sent and no message is shown.
        if (isConnected()) {
            showProgress()

            val request = RequestModel().apply {
                userId = SharedPreferenceManager.getUserId(this@TeacherImportStudentActivity)
                // toInt needs the group id to be a decimal integer string; a null id gives a null
                // groupId.
                groupId = selectedGroupIdToAdd?.toInt()
                newUserIds = addStudentIds
            }

            teacherViewModel.callToAddStudentToGroups(request)
        }
    }

    private fun handleSimpleResponse(response: Resource<ResponseModel?>) {
        when (response.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()

                response.data?.let {
                    // A non-empty error code other than "0" is treated as failure, whatever the
                    // status flag says.
                    if (!it.errorcode.isNullOrEmpty() && it.errorcode != "0") {
                        CommonUtility.showLongToast(it.message ?: "Student is not added.")
                    } else if (it.status == true) {
                        CommonUtility.showLongToast(it.message ?: "Students added successfully.")
                        finish()
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(response.message)
            }

            Status.TIMEOUT ->{
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString((R.string.time_out_message)), this)
            }
        }
    }

    /**
     * Does a case-insensitive prefix match on name in the default locale, with the query trimmed
     * of control characters and spaces; for example "  jo" becomes "jo" and matches "John" but not
     * "Majo".
     */
    fun filter(str: String) {
        val listCopy: ArrayList<StudentsItem> = ArrayList()
        listCopy.clear()

        if (str.isNotEmpty()) {
            listCopy.addAll(studentList?.filter {
                it?.name?.lowercase(Locale.getDefault())?.startsWith(str.lowercase(Locale.getDefault()).trim { c -> c <= ' ' }) == true
            } ?: emptyList())
        } else {
            listCopy.addAll(studentList ?: emptyList())
        }
        // Only the adapter's copy is narrowed; studentList keeps every student, so selection flags
        // on hidden students are kept.
        adapter?.updateData(listCopy)
    }

    private fun getIntentData() {
        // From API 33 the typed getParcelableExtra is used; older versions use the untyped call
        // with a safe cast, which gives null if the extra has another type.
        alreadyAddedData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("studentList", AlreadyAddedStudentList::class.java)
        } else {
            intent?.getParcelableExtra<Parcelable>("studentList") as? AlreadyAddedStudentList
        }
        binding.gradeTitle.text = "All"
        selectedGroupIdToAdd = intent?.getStringExtra("groupId")
    }

    private fun setOnClickListener() {
        binding.selectAll.setOnClickListener {
            // With 10 students of whom 3 are already added, select-all is treated as active when 7
            // are selected; pressing it then clears every flag, otherwise the 7 addable students
            // are selected.
            if (studentList?.size?.minus(numberOfAlreadyAddedStudent) == numberOfSelection) {
                for (i in 0 until (studentList ?: emptyList()).size) {
                    studentList?.get(i)?.isSelected = false
                    adapter?.notifyDataSetChanged()
                    binding.selectAll.text = this@TeacherImportStudentActivity.getString(R.string.select_all)
                    numberOfSelection = 0
                    binding.addToGroup.text = this@TeacherImportStudentActivity.getString(R.string.add_to_group)
                }
            } else {
                if (!studentList.isNullOrEmpty()) {
                    for (i in 0 until (studentList ?: emptyList()).size) {
                        // Students already in the group are never selected, so the selection count
                        // can only reach the list size minus the already-added count.
                        if (studentList?.get(i)?.isAlreadyAdded != true) {
                            studentList?.get(i)?.isSelected = true
                            adapter?.notifyDataSetChanged()
                            binding.selectAll.text = "Unselect All"
                            numberOfSelection = studentList?.size!! - numberOfAlreadyAddedStudent
                            binding.addToGroup.text = "Add ($numberOfSelection) to Group"

                        }
                    }
                }
            }
        }

        binding.addToGroup.setOnClickListener {
            val selectedStudentIds = ArrayList<String>()
            // Ids are collected from the full studentList rather than the search-filtered view, so
            // selected students hidden by a search are still sent.
            for (i in 0 until (studentList ?: emptyList()).size) {
                if (studentList?.get(i)?.isSelected == true) {
                    if (studentList?.get(i)?.isAlreadyAdded != true) {
                        studentList?.get(i)?.userid?.let { it1 -> selectedStudentIds.add(it1) }
                    }
                }
            }

            if (selectedStudentIds.isNotEmpty()) {
                callToUpdateStudentsInGroup(selectedStudentIds)
            } else {
                CommonUtility.showShortToast("Please select Students to Add in the group.")
            }
        }

        binding.filterByGrade.setOnClickListener {
            // Any exception while building or showing the sheet is only printed, and the sheet
            // does not appear.
            try {
                FilterByGradeBottomSheet(this, gradeList, object : FilterByGradeCallBack {
                    override fun filterByGradeListener(data: String) {
                        selectedFilter = data
                        if (data == "All") {
                            binding.gradeTitle.text = "All"
                        } else {
                            binding.gradeTitle.text = "Grade $data"
                        }
                        // Both counters and labels are reset before the refetch, because the
                        // student response rebuilds the list and recounts already-added students.
                        numberOfSelection = 0
                        binding.addToGroup.text = this@TeacherImportStudentActivity.getString(R.string.add_to_group)
                        binding.selectAll.text = this@TeacherImportStudentActivity.getString(R.string.select_all)
                        callGetStudentToImport()
                    }
                }).show(supportFragmentManager, "selectgradebottomsheet")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.ibClose.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        updateProfileAvatar(this,binding.avatar)
    }

    private fun initRecyclerView() {
        // The adapter reports each toggle, and the count goes up or down by one, so it stays
        // correct only if every toggle is reported exactly once.
        adapter = TeacherImportStudentAdapter(this, object : StudentSelectionCallback {
            override fun updateSelection(isSelected: Boolean) {
                if (isSelected) {
                    numberOfSelection += 1
                    if (numberOfSelection == 0) {
                        binding.addToGroup.text = this@TeacherImportStudentActivity.getString(R.string.add_to_group)
                    } else {
                        binding.addToGroup.text = "Add ($numberOfSelection) to Group"
                    }
                } else {
                    numberOfSelection -= 1

                    if (numberOfSelection == 0) {
                        binding.addToGroup.text = this@TeacherImportStudentActivity.getString(R.string.add_to_group)
                    } else {
                        binding.addToGroup.text = "Add ($numberOfSelection) to Group"
                    }
                }

                // For example, 8 students with 2 already added show "Unselect All" once the count
                // reaches 6.
                if (studentList?.size?.minus(numberOfAlreadyAddedStudent) == numberOfSelection) {
                    binding.selectAll.text = "Unselect All"
                } else {
                    binding.selectAll.text = this@TeacherImportStudentActivity.getString(R.string.select_all)
                }
                adapter!!.notifyDataSetChanged()
            }
        })
        binding.rcvFriends.layoutManager = LinearLayoutManager(this)
        // Every successful student fetch calls this method, which creates a new adapter and sets
        // it on the RecyclerView.
        binding.rcvFriends.setHasFixedSize(true)
        binding.rcvFriends.adapter = adapter!!
        adapter?.updateData(studentList)
    }

    private fun callGetTeachersSchool() {
        if (isConnected()) {
            showProgress()
            // The teacher's schools are looked up by the stored user email.
            customerViewModel.callGetTeachersSchool(SharedPreferenceManager.getUserEmail(this))
        }
    }

    private fun handleTeachersSchoolResponse(response: Resource<ResponseModel>?) {
        when (response?.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                response.data?.let {
                    it.schools?.let { schoolList ->
                        if (schoolList.isNotEmpty()) {
                            for (i in 0 until schoolList.size) {
                                // The first school whose name equals the stored default school
                                // wins; if none matches, schoolId stays unset and no students are
                                // fetched.
                                if (schoolList[i]?.name == SharedPreferenceManager.getTeacherDefaultSchool(this)) {
                                    schoolId = schoolList[i]?.id
                                    SharedPreferenceManager.setSchoolId(this, schoolId)
                                    callGetStudentToImport()
                                    break
                                }
                            }
                        }
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.TIMEOUT ->{
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString((R.string.time_out_message)), this)
            }
            null -> {}
        }
    }

    fun callGetStudentToImport() {
        // Uses CommonUtility's connectivity check and also needs a resolved schoolId, so it does
        // nothing when called before the school lookup succeeds.
        if (CommonUtility.isConnected() && !schoolId.isNullOrEmpty()) {
            showProgress()
            customerViewModel.callGetStudentsFromSchool(schoolId)
        }
    }

    private fun handleStudentsFromResponse(response: Resource<GetStudentFromSchoolResponse>) {
        when (response.status) {
            Status.LOADING, Status.IDLE -> {

            }
            Status.SUCCESS -> {
                hideProgress()
                // Replaces the shared list with the full school roster before the grade filter
                // narrows it.
                studentList = response.data?.students
                val intentData = alreadyAddedData?.data

                // Both counters are recomputed from scratch for the new list.
                numberOfAlreadyAddedStudent = 0
                numberOfSelection = 0
                // Grade labels accumulate across fetches, so options found earlier stay in the
                // sheet.
                for (i in 0 until studentList?.size!!) {
                    val grade = studentList?.get(i)?.grade
                    if (grade != null) {
                        // grades are listed as the stored value plus two
                        grade.plus(2)
                            .toString().let {
                                if (!gradeList.contains(it)) {
                                    gradeList.add(it)
                                }
                            }
                    }
                }

                // tempArray keeps a copy of the full roster while studentList may be replaced by
                // the filtered subset.
                val selectedGradeList = ArrayList<StudentsItem>()
                tempArray = ArrayList<StudentsItem?>()
                tempArray?.addAll(studentList!!)
                var isFilterApplied = false
                if (selectedFilter != "All") {
                    for (i in 0 until tempArray?.size!!) {
                        // With selectedFilter "5", students with stored grade 3 are kept.
                        if (tempArray?.get(i)?.grade?.plus(2).toString() == selectedFilter) {
                            tempArray?.get(i)?.let { selectedGradeList.add(it) }
                            isFilterApplied = true
                        }
                    }
                }
                // If no student matches the chosen grade, the full roster is shown instead of an
                // empty list.
                if (isFilterApplied) {
                    studentList = selectedGradeList
                }

                // Marking runs after filtering, so only visible students count; a userid listed
                // twice in intentData is counted twice.
                for (i in 0 until intentData?.size!!) {
                    for (j in 0 until studentList?.size!!) {
                        if (intentData[i]?.userid == studentList?.get(j)?.userid) {
                            studentList?.get(j)?.isAlreadyAdded = true
                            numberOfAlreadyAddedStudent += 1
                        }
                    }
                }
                initRecyclerView()

            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(response.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(com.quavofen.jumbleword.R.string.time_out_message), this)
            }
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

    companion object {
        /**
         * These companion fields are class-level, so they are shared by every instance of this
         * activity and keep their values after it finishes.
         */
        private var studentList: ArrayList<StudentsItem>? = null
        private var tempArray: ArrayList<StudentsItem?>? = null
        /**
         * Marked internal, so the count is readable and writable from anywhere in the module, not
         * just this class.
         */
        internal var numberOfSelection = 0
        private var numberOfAlreadyAddedStudent = 0
    }
}
