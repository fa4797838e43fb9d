/*
 * Lets the user pick a grade, loads that grade's subjects into a two-column grid, and, once a
 * subject is tapped, fetches its sub-subjects before handing the subject to the rest of the app
 * over EventBus. onCreateView calls inIt, which registers both ViewModel observers and then reads
 * the arguments. If a grade is already stored, subjects are requested straight away; otherwise the
 * grade sheet opens first. A tapped subject is kept in selectedSubject, gets its subtopic from the
 * sub-subject sheet if one is shown, and is then posted by switchToTopicFragment.
 */
package com.quavofen.jumbleword.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.SubSubjectListResponse
import com.quavofen.jumbleword.bottomsheet.SelectStudentGradeBottomSheet
import com.quavofen.jumbleword.bottomsheet.SubSubjectBottomSheet
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.FragmentGradeWithSubjectsBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.adapters.SubjectListAdapter
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.StudentGradeCallBack
import com.quavofen.jumbleword.views.interfaces.SubDetailsCallBack
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the adapter's click listener, so grid taps arrive in onItemClick, and as the timeout
 * dialog's listener through onTimeout.
 */
class GradeWithSubjectsFragment : BaseFragment(), OnItemClickListener, TimeoutCallbackListener {
    private lateinit var binding: FragmentGradeWithSubjectsBinding

    //ViewModel
    private val playGameViewModel: PlayGameViewModel by lazy {
        // Scoped to this fragment, so both LiveData observers and every request share one
        // ViewModel instance.
        ViewModelProvider(this, ViewModelFactory.getInstance())[PlayGameViewModel::class.java]
    }

    /**
     * Holds the last non-empty subject list from a successful response; onItemClick indexes it by
     * adapter position, so it must stay the same list the adapter was built from.
     */
    private var gameTypes: List<GameType>? = null
    /**
     * Levels read from the "gameLevel" argument and passed to the grade sheet; stays null when the
     * arguments lack that key.
     */
    private var gameLevel: ArrayList<Level>? = null
    /**
     * Subject picked from the grid; switchToTopicFragment writes subtopic and tag onto it before
     * it is posted.
     */
    private var selectedSubject: GameType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGradeWithSubjectsBinding.inflate(LayoutInflater.from(requireContext()))
        inIt()
        return binding.root
    }

    private fun inIt() {
        // Observers use viewLifecycleOwner so they detach with the view, and they are registered
        // before getBundlerData can start the first request.
        playGameViewModel.response.observe(viewLifecycleOwner) { res -> handleResponse(res) }
        playGameViewModel.subSubjectData.observe(viewLifecycleOwner) { res -> handleNewSubSubjectListResponse(res) }
        getBundlerData()
        setProfileAvatarClick(requireContext(), binding.avatar)
        setOnClickListener()
    }

    private fun setOnClickListener() {
        binding.grade.setOnClickListener { openGradeSelectionSheet() }
        binding.gradeArrow.setOnClickListener { openGradeSelectionSheet() }
        binding.icBack.setOnClickListener { (requireActivity() as BaseActivity).onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        updateProfileAvatar(requireContext(), binding.avatar)
    }

    private fun getBundlerData() {
        // With no arguments at all, no grade is read and no subjects are requested.
        if (arguments != null) {
            gameLevel = arguments?.getSerializable("gameLevel") as ArrayList<Level>?
            //allow user to choose the grade
            val studentGrade = SharedPreferenceManager.getStudentGrade(requireContext())
            // A stored grade supplies the label and level ID directly; without one, the sheet is
            // forced open so a grade exists before subjects load.
            if (!studentGrade.isNullOrEmpty()) {
                val gradeLevel = CommonUtility.getSelectedGradeData()
                binding.grade.text = gradeLevel?.levelText
                callToGetHomeDataRequest(gradeLevel?.levelID)
            } else {
                openGradeSelectionSheet()
            }
        }
    }

    private fun openGradeSelectionSheet() {
        // The callback ignores its grade argument and re-reads
        // CommonUtility.getSelectedGradeData(), so it depends on the sheet storing the choice
        // before calling selectedGrade.
        val commentBottomSheet = SelectStudentGradeBottomSheet(requireActivity(), object : StudentGradeCallBack {
            override fun selectedGrade(grade: String) {
                val gradeLevel = CommonUtility.getSelectedGradeData()
                binding.grade.text = gradeLevel?.levelText
                callToGetHomeDataRequest(gradeLevel?.levelID)
            }

        },gameLevel)
        commentBottomSheet.show(requireActivity().supportFragmentManager, "selectgradebottomsheet")
    }

    private fun callToGetHomeDataRequest(levelID: String?) {
        // When offline, nothing is sent, no progress is shown and no message appears.
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            // String concatenation turns a null into the text "null"; for example, a null levelID
            // is sent as gradeid "null". The version is always sent as "2".
            requestModel.userid = "" + SharedPreferenceManager.getUserId(context)
            requestModel.gradeid = "" + levelID
            requestModel.version = "" + 2
            playGameViewModel.callToGetGameType(requestModel)
        }
    }

    private fun handleResponse(res: Resource<ResponseModel>) {
        when (res.status) {
            // A timeout hides the progress indicator and shows a dialog that reports back to
            // onTimeout.
            Status.TIMEOUT -> {
                hideProgress()
                val timeOutDialog = CommonTimeOutDialog(requireContext())
                val timeoutMessage = getString(R.string.time_out_message)
                timeOutDialog.showDialog(timeoutMessage, this)
            }

            Status.SUCCESS -> {
                hideProgress()
                if (res.data != null) {
                    // Any errorcode other than null, "" or "0" counts as an error; for example,
                    // "1" shows the server message as a toast, while "0" falls through to the
                    // success path.
                    if (res.data.errorcode != null && res.data.errorcode!=("") && res.data.errorcode!=("0"))
                        CommonUtility.showLongToast(res.data.message ?: "")
                    else {
                        val gameTypes = res.data.gameTypes
                        // A null or empty list leaves the grid and gameTypes as they were.
                        if (gameTypes != null && gameTypes.isNotEmpty()) {
                            this.gameTypes = gameTypes
                            setUpRecyclerView()
                        }
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(res.message)
            }

            // Progress is already shown before the request is sent, so these states need no
            // handling.
            Status.LOADING, Status.IDLE -> {}
        }
    }

    private fun setUpRecyclerView() {
        // A new layout manager and adapter are built on every successful load, and the adapter
        // gets the list just stored in gameTypes.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = gameTypes?.let {
            SubjectListAdapter(requireContext(), this,
                it
            )
        }
    }

    /**
     * The position comes from SubjectListAdapter and is read against gameTypes.
     */
    override fun onItemClick(position: Int) {
        selectedSubject = gameTypes?.get(position)
        callSubSubjectApi()
    }

    private fun callSubSubjectApi() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel().apply {
                // The subject's gameType value is what the sub-subject API receives as the subject
                // ID.
                subjectId = selectedSubject?.gameType
            }

            // The stored grade is JSON for a GameType, and its levelID becomes the grade ID; if
            // the stored value is null or has no levelID, an empty grade ID is sent.
            val studentGrade = Gson().fromJson(SharedPreferenceManager.getStudentGrade(requireContext()),
                GameType::class.java
            )
            studentGrade?.let {
                requestModel.gradeId = it.levelID?:""
            }

            playGameViewModel.callNewSubSubjectList(
                requestModel.gradeId ?: "",
                requestModel.subjectId ?: ""
            )
        }
    }

    private fun handleSubSubjectListResponse(res: Resource<ResponseModel>) {
        when (res.status) {
            Status.TIMEOUT -> {
                hideProgress()
                val timeOutDialog = CommonTimeOutDialog(requireContext())
                timeOutDialog.showDialog(getString(R.string.time_out_message), this)
            }

            Status.SUCCESS -> {
                hideProgress()
                if (res.data != null) {
                    if (res.data.errorcode != null && (res.data.errorcode!=("") && res.data.errorcode!=("0")))
                        CommonUtility.showLongToast(res.data.message ?: "")
                    else {
                        val subSubjectList = res.data.detailNames
                        if (subSubjectList != null && subSubjectList.isNotEmpty()) {
                            try {
                                val subDetailsDialog = SubSubjectBottomSheet(requireContext(), subSubjectList, object : SubDetailsCallBack {
                                    override fun subDetailsListener(subSubject: String) {
                                        selectedSubject?.subtopic = subSubject
                                        switchToTopicFragment()
                                    }
                                })
                                subDetailsDialog.showDialog()
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        } else {
                            switchToTopicFragment()
                        }
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                switchToTopicFragment()
            }

            Status.LOADING, Status.IDLE -> {}
        }
    }


    /**
     * A successful response with data opens the sub-subject sheet, and picking an entry sets the
     * subtopic before posting. A failed flag, an empty list or an ERROR status posts the subject
     * without a subtopic. If building or showing the sheet throws, the exception is only printed
     * and nothing is posted.
     */
    private fun handleNewSubSubjectListResponse(res: Resource<SubSubjectListResponse>) {
        when (res.status) {
            Status.TIMEOUT -> {
                hideProgress()
                val timeOutDialog = CommonTimeOutDialog(requireContext())
                timeOutDialog.showDialog(getString(R.string.time_out_message), this)
            }

            Status.SUCCESS -> {
                hideProgress()
                val responseModel = res.data
                if (responseModel != null) {
                    if (responseModel.success) {
                        if (responseModel.data.isNotEmpty()) {
                            val list = ArrayList(responseModel.data)
                            try {
                                val subDetailsDialog = SubSubjectBottomSheet(requireContext(), list, object:SubDetailsCallBack{
                                    override fun subDetailsListener(subSubject: String) {
                                        selectedSubject?.subtopic = subSubject
                                        switchToTopicFragment()
                                    }
                                })
                                subDetailsDialog.showDialog()
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        } else {
                            switchToTopicFragment()
                        }
                    }else{
                        switchToTopicFragment()
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                switchToTopicFragment()
            }

            Status.LOADING, Status.IDLE -> {}
        }
    }

    /**
     * The tag is set before posting so subscribers can see "TopicFragment". Teachers are sent
     * Pair(subject, "teacher") and all other users the bare GameType, so subscribers must accept
     * both types. When nothing is selected, nothing is posted.
     */
    private fun switchToTopicFragment() {
        selectedSubject?.tag = "TopicFragment"
        val postData: Pair<GameType, String>
        if (selectedSubject != null) {
            val userType = SharedPreferenceManager.getUserType(JumbleScapesApplication.applicationContext())
            if (userType == "teacher") {
                postData = Pair(selectedSubject!!, "teacher")
                EventBus.getDefault().post(postData)
            }else{
                EventBus.getDefault().post(selectedSubject)
            }
        }
    }

    /**
     * The timeout dialog's callback has no effect here, so no request is retried.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {}
}
