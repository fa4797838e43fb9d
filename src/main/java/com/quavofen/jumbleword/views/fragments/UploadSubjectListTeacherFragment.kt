/*
 * Shows a teacher the subjects (game types) fetched from the server and lets them pick one to play
 * or assign. The argument "isUserForGamePlay" picks the mode, and the mode decides the layout, the
 * grade sent and which game types stay in the list. Tapping a subject stores it in selectedSubject
 * and asks for its sub-subjects. The answer either opens a sheet to choose a subtopic or passes
 * the subject straight to the host through OnCourseClickListener. The grade label fetches and
 * caches the grade list, and picking a grade reloads the subjects.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.SubSubjectListResponse
import com.quavofen.jumbleword.bottomsheet.SelectTeacherGradeBottomSheet
import com.quavofen.jumbleword.bottomsheet.SubSubjectBottomSheet
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.FragmentTeacherSubjectsBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.HomeTeacherActivity
import com.quavofen.jumbleword.views.activities.MyGroupsActivity
import com.quavofen.jumbleword.views.adapters.AdapterTeacherSubjects
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnContentTypeClickListener
import com.quavofen.jumbleword.views.interfaces.OnCourseClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnNewTaskClickListener
import com.quavofen.jumbleword.views.interfaces.StudentGradeCallBack
import com.quavofen.jumbleword.views.interfaces.SubDetailsCallBack
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.gson.Gson

/**
 * The host activity must implement both OnCourseClickListener and OnNewTaskClickListener, or
 * onAttach throws. The other interfaces let the adapter, the sheets and the timeout dialog call
 * back into this fragment.
 */
class UploadSubjectListTeacherFragment : BaseFragment(), OnItemClickListener, TimeoutCallbackListener,
    GroupItemClickListener, OnContentTypeClickListener {

    /**
     * Nullable on purpose: it is null before onCreateView and after onDestroyView. Every use goes
     * through ?., so a response that arrives after the view is gone skips its UI writes instead of
     * crashing.
     */
    private val binding get() = _binding
    private var _binding: FragmentTeacherSubjectsBinding? = null
    private var adapterSubjects: AdapterTeacherSubjects? = null
    var onCourseClickListener: OnCourseClickListener? = null
    private var onNewTaskClickListener: OnNewTaskClickListener? = null
    /**
     * Only onViewCreated sets this, before initializeRecyclerview and callToGetHomeDataRequest
     * run, and both of those read it.
     */
    private var gamePlayOnly: Boolean = false
    /**
     * Holds the filtered list the adapter was last given, so positions from onItemClick index into
     * it and must stay in step with what is on screen.
     */
    var gameTypes: MutableList<GameType>? = ArrayList()
    /**
     * Links a tap to the later sub-subject response. It holds the same object that sits in
     * gameTypes, so a subtopic written to it stays on that list item.
     */
    var selectedSubject: GameType? = null
    private var subSubjectDetailsList: ArrayList<String>? = null
    /**
     * Stays null until a grade request succeeds with levels. After that, taps on the grade label
     * reuse it without another request.
     */
    private var gradeLevels: ArrayList<Level>? = null

    /**
     * Created on first use and scoped to this fragment, so the three observed streams below share
     * one ViewModel instance.
     */
    private val playGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(PlayGameViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTeacherSubjectsBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle counts as the normal teacher mode. Game-play mode also shows
        // the back arrow, which hands back navigation to HomeTeacherActivity.
        if (arguments != null && requireArguments().getBoolean("isUserForGamePlay")) {
            gamePlayOnly = true
            binding?.ivBack?.visibility = View.VISIBLE
        }

        // Each stream answers one request type: game types, sub-subjects and grades. They are
        // bound to viewLifecycleOwner, so they stop once the view is destroyed.
        playGameViewModel.response.observe(viewLifecycleOwner) { response: Resource<ResponseModel> ->
            handleResponse(response)
        }
        playGameViewModel.subSubjectData.observe(this.viewLifecycleOwner) { response ->
            handleNewSubSubjectListResponse(response)
        }
        playGameViewModel.responseGrades.observe(viewLifecycleOwner) { response: Resource<ResponseModel> ->
            handleGradeListResponse(response)
        }
        initializeRecyclerview()
        binding?.ivBack?.setOnClickListener {
            val activity = requireActivity() as HomeTeacherActivity
            activity.onBackPressed()
        }

        // Check if studentGrade has data
        if (!SharedPreferenceManager.getStudentGrade(requireContext()).isNullOrEmpty()) {
            val selectedGrade: Level? = CommonUtility.getSelectedGradeData()
            // If studentGrade has data, show tSelectedGrade
            binding?.tSelectedGrade?.visibility = View.VISIBLE
            // If getSelectedGradeData returns null, toString() on the null levelText puts the text
            // "null" on the label.
            binding?.tSelectedGrade?.text = selectedGrade?.levelText.toString()
        }

        // Game-play mode requests grade "0" whatever is stored, so the grade label and its arrow
        // are hidden even if the block above showed them.
        if (gamePlayOnly){
            binding?.tSelectedGrade?.visibility = View.GONE
            binding?.arrow?.visibility = View.GONE
        }
        JumbleScapesApplication.callTrackingApi("SubjectListViewScreen", "")

        // The first subject load happens here. A grade change or onContentTypeClick later calls it
        // again.
        callToGetHomeDataRequest()

        binding?.ivAvatar?.let {
            setProfileAvatarClick(requireContext(), it)
        }
    }

    /**
     * On success the levels are cached and the grade sheet opens. LOADING and IDLE change nothing,
     * because callToGetGrade already showed the progress.
     */
    private fun handleGradeListResponse(response: Resource<ResponseModel>) {
        when (response.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                val responseData = response.data
                if (responseData != null) {
                    // A null, empty or "0" error code counts as success. For example, "5" shows
                    // the server message as a toast and leaves gradeLevels unchanged.
                    if (responseData.errorcode != null && responseData.errorcode != "" && responseData.errorcode != "0") {
                        CommonUtility.showLongToast(responseData.message ?: "")
                    } else if (responseData.levels != null && responseData.levels!!.size > 0) {
                        gradeLevels = responseData.levels
                        openGradeSelectionSheet()
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(
                    response.message
                )
            }

            Status.TIMEOUT -> {
                hideProgress()
                // The dialog gets this fragment as its TimeoutCallbackListener.
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }
        }
    }

    /**
     * The callback ignores its grade argument and re-reads the chosen grade through
     * CommonUtility.getSelectedGradeData. It then refreshes the label and reloads the subjects for
     * that grade.
     */
    private fun openGradeSelectionSheet() {
        val selectGradeBottomSheetTeacher =
            SelectTeacherGradeBottomSheet(requireActivity(), object : StudentGradeCallBack {
                override fun selectedGrade(grade: String) {
                    val selectedGrade: Level? = CommonUtility.getSelectedGradeData()
                    binding?.tSelectedGrade?.text = selectedGrade?.levelText
                    callToGetHomeDataRequest()
                }
            }, gradeLevels)
        selectGradeBottomSheetTeacher.show(
            requireActivity().supportFragmentManager, "selectgradebottomsheet"
        )
    }

    /**
     * Game-play mode uses a single-column list and teacher mode a two-column grid. The adapter
     * reports taps to onItemClick through this.
     */
    private fun initializeRecyclerview() {
        if (gamePlayOnly){
            binding?.rcvSubjects?.layoutManager = LinearLayoutManager(requireContext())
        }
        else{
            binding?.rcvSubjects?.layoutManager = GridLayoutManager(requireContext(), 2)
        }

        adapterSubjects = AdapterTeacherSubjects(requireContext(), this)
        binding?.rcvSubjects?.adapter = adapterSubjects

        // The first tap fetches the grades, and the sheet then opens from handleGradeListResponse.
        // Later taps open the sheet directly from the cache.
        binding?.tSelectedGrade?.setOnClickListener {
            if (!gradeLevels.isNullOrEmpty()) {
                openGradeSelectionSheet()
            } else {
                callToGetGrade()
            }
        }
    }

    /**
     * With no connection nothing happens: no progress and no message.
     */
    private fun callToGetGrade() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = SharedPreferenceManager.getUserId(requireContext())
            playGameViewModel.callToGetGradesNew(requestModel)
        }
    }

    /**
     * Runs every time the fragment comes back to the foreground, so an avatar changed elsewhere
     * shows up here.
     */
    override fun onResume() {
        super.onResume()
        binding?.ivAvatar?.let {
            updateProfileAvatar(requireContext(), it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Throws at attach time when the host lacks either listener. Later code can then call
     * onCourseClickListener without an extra type check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnCourseClickListener) {
            onCourseClickListener = context
        } else {
            throw RuntimeException("$context must implement OnCourseClickListener")
        }
        if (context is OnNewTaskClickListener) {
            onNewTaskClickListener = context
        } else {
            throw RuntimeException("$context must implement OnNewTaskClickListener")
        }
    }

    /**
     * With no connection the request is skipped and the current list stays on screen. The reply
     * comes back through handleResponse.
     */
    private fun callToGetHomeDataRequest() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = StringBuilder().append(SharedPreferenceManager.getUserId(context))
                .toString()
            // The stored grade is JSON parsed as a GameType, and only its levelID is read. Gson
            // returns null for a null or empty string, and "" + null then yields the text "null"
            // below.
            val gameType: GameType? = Gson().fromJson(
                SharedPreferenceManager.getStudentGrade(context),
                GameType::class.java
            )
            // Game-play mode always sends grade "0". Teacher mode sends the stored level, for
            // example levelID 4 becomes "4".
            if (gamePlayOnly){
                requestModel.gradeid = "0"
            }
            else{
                requestModel.gradeid = "" + gameType?.levelID
            }
            requestModel.version = "2"
            playGameViewModel.callToGetGameType(requestModel)
        }
    }


    /**
     * On success it rebuilds gameTypes for the current mode and hands it to the adapter. Errors
     * show a toast and timeouts show the timeout dialog.
     */
    private fun handleResponse(response: Resource<ResponseModel>) {
        when (response.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                val responseData = response.data
                if (responseData != null) {
                    if (responseData.errorcode != null && responseData.errorcode != "" && responseData.errorcode != "0") {
                        CommonUtility.showLongToast(responseData.message ?: "")
                    } else if (responseData.gameTypes != null && responseData.gameTypes?.size!! > 0) {
                        // The list is cleared first so that a reload after a grade change replaces
                        // the old entries instead of adding to them.
                        gameTypes?.clear()
                        try {
                            // Game-play mode lists only types "12" and "1"; otherwise those two are left out
                            if (gamePlayOnly){
                                var loop = 0
                                val size = responseData.gameTypes?.size!!
                                while (loop < size) {
                                    val item = responseData.gameTypes!![loop]
                                    if (item.gameType == "12" || item.gameType == "1") {
                                        gameTypes?.add(item)
                                    }
                                    loop++
                                }
                            }
                            else{
                                // Teacher mode keeps every other type. For example, types "1",
                                // "5", "12" and "7" give "5" and "7" here, and "1" and "12" in
                                // game-play mode.
                                var loop = 0
                                val size = responseData.gameTypes?.size!!
                                while (loop < size) {
                                    val item = responseData.gameTypes!![loop]
                                    if (item.gameType != "12" && item.gameType != "1") {
                                        gameTypes?.add(item)
                                    }
                                    loop++
                                }
                            }
                        } catch (ex: Exception) {
                            // If the loop throws partway, the entries added so far stay, and the
                            // adapter below still gets that partial list.
                            ex.printStackTrace()
                        }


                        // The adapter gets the same list instance this fragment keeps, which
                        // onItemClick then indexes.
                        adapterSubjects?.updateItems(gameTypes)


                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(
                    response.message
                )
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }
        }
    }

    /**
     * The position comes from the adapter and indexes gameTypes. selectedSubject is set before the
     * request because the response handler reads it to decide what to forward.
     */
    override fun onItemClick(position: Int) {
        JumbleScapesApplication.playButtonSound()
        selectedSubject = gameTypes!![position]
        callSubSubjectApi()
    }

    /**
     * The subject id is the tapped game type code. The grade comes from the stored grade JSON in
     * both modes, and a null is sent as "". The reply arrives in handleNewSubSubjectListResponse.
     */
    private fun callSubSubjectApi() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.subjectId = selectedSubject?.gameType
            requestModel.gradeId = Gson().fromJson(
                SharedPreferenceManager.getStudentGrade(requireContext()),
                GameType::class.java
            )?.levelID
            playGameViewModel.callNewSubSubjectList(requestModel.gradeId ?: "", requestModel.subjectId ?:"" )
        }
    }

  private fun handleSubSubjectListResponse(response: Resource<ResponseModel>) {
        when (response.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                val responseData = response.data
                if (responseData != null) {
                    if (responseData.errorcode != null && responseData.errorcode != "" && responseData.errorcode != "0") {
                        CommonUtility.showLongToast(responseData.message ?: "")
                    } else if (responseData.detailNames != null && responseData.detailNames?.size!! > 0) {
                        subSubjectDetailsList = responseData.detailNames

                        Handler(Looper.getMainLooper()).post {
                            SubSubjectBottomSheet(requireContext(), subSubjectDetailsList, object : SubDetailsCallBack {
                                override fun subDetailsListener(subSubject: String) {
                                    selectedSubject?.subtopic = subSubject
                                    selectedSubject?.let {
                                        onCourseClickListener?.onSubjectClick(
                                            it
                                        )
                                    }
                                }
                            }).showDialog()
                        }
                    } else {
                        selectedSubject?.let {
                            onCourseClickListener?.onSubjectClick(
                                it
                            )
                        }
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                selectedSubject?.let {
                    onCourseClickListener?.onSubjectClick(
                        it
                    )
                }
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }
        }
    }
    /**
     * There are three outcomes. A non-empty list opens the subtopic sheet. An empty list, success
     * set to false or an ERROR passes selectedSubject to the host unchanged. A TIMEOUT shows the
     * dialog and passes nothing on.
     */
    private fun handleNewSubSubjectListResponse(response: Resource<SubSubjectListResponse>) {
        when (response.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                val responseData = response.data
                if (responseData != null) {
                    if (responseData.success) {
                        if (responseData.data.isNotEmpty()) {
                            // The data is copied into an ArrayList because that is the type
                            // subSubjectDetailsList holds and the sheet is given.
                            subSubjectDetailsList = ArrayList(responseData.data)

                            // Posting to the main looper makes the sheet open in a later message,
                            // after this observer callback has returned.
                            Handler(Looper.getMainLooper()).post {
                                SubSubjectBottomSheet(requireContext(), subSubjectDetailsList, object : SubDetailsCallBack {
                                    override fun subDetailsListener(subSubject: String) {
                                        // The chosen subtopic is written onto the shared GameType
                                        // before it goes to the host, so onSubjectClick receives
                                        // it.
                                        selectedSubject?.subtopic = subSubject
                                        selectedSubject?.let {
                                            onCourseClickListener?.onSubjectClick(
                                                it
                                            )
                                        }
                                    }
                                }).showDialog()
                            }
                        } else {
                            selectedSubject?.let {
                                onCourseClickListener?.onSubjectClick(
                                    it
                                )
                            }
                        }
                    } else {
                        selectedSubject?.let {
                            onCourseClickListener?.onSubjectClick(
                                it
                            )
                        }
                    }
                }
            }

            // A failed sub-subject request does not block the flow. The subject goes to the host
            // without a subtopic, just as with an empty list.
            Status.ERROR -> {
                hideProgress()
                selectedSubject?.let {
                    onCourseClickListener?.onSubjectClick(
                        it
                    )
                }
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }
            else -> {}
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    override fun onGroupItemClick(position: Int, isFromItemSelect: Boolean) {
        TODO("Not yet implemented")
    }
    override fun onGroupItemSelect(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onGroupItemEdit(position: Int) {

    }
    override fun onGroupMemberItemClick(parentPos: Int, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onGroupMemberItemSelect(parentPos: Int, position: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Opens MyGroupsActivity with the app's enter and exit animations. The group name is not
     * passed to the new activity.
     */
    override fun onGroupCreate(groupName: String) {
        startActivity(Intent(JumbleScapesApplication.applicationContext(), MyGroupsActivity::class.java))
        activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    override fun onGroupDetailsClick(parentPos: Int, position: Int) {

    }

    /**
     * The type argument is not read. The grade label is shown, refreshed from the stored grade,
     * and the subjects are reloaded for it.
     */
    override fun onContentTypeClick(type: String) {
        val selectedGrade: Level? = CommonUtility.getSelectedGradeData()
        binding?.tSelectedGrade?.visibility = View.VISIBLE
        binding?.tSelectedGrade?.text = selectedGrade?.levelText.toString()
        callToGetHomeDataRequest()
    }
}
