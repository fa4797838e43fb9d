/*
 * Shows the topics for the teacher's chosen subject and grade, built from two chained network
 * loads. On view creation it reads the game type and upload target from the arguments, observes
 * both TeacherViewModel LiveData streams and sends a content fetch request. When that request
 * succeeds, its items replace the shared taskList and a topic list request follows. The topic list
 * reply is merged into taskList, appending only entries whose teacher content id is not yet
 * listed, and the adapter is refreshed after each step. Tapping a row copies that topic into
 * gameType and hands gameType and uploadFor to the host activity's listener.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.request.ContentFetchRequest
import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.FragmentTeacherTopicBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.GetTopicListRequest
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.getInt
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.activities.HomeTeacherActivity
import com.quavofen.jumbleword.views.adapters.AdapterTopics
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.OnCourseClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnTeacherTopicListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.quavofen.jumbleword.views.interfaces.UploadFor

import org.greenrobot.eventbus.EventBus

/**
 * Receives row taps from AdapterTopics through OnItemClickListener, and acts as the callback
 * target for the timeout dialogs shown on TIMEOUT responses.
 */
class TeacherTopicFragment : BaseFragment(), OnItemClickListener, TimeoutCallbackListener {

    private var adapterTopics: AdapterTopics? = null
    private lateinit var onCourseClickListener: OnCourseClickListener
    private var onTeacherTopicListener: OnTeacherTopicListener? = null
    /**
     * Filled from the "gameType" argument in onViewCreated; it supplies the subject, grade and
     * subtopic for both requests, and onItemClick writes the tapped topic into it.
     */
    var gameType: GameType? = null
    var uploadFor: UploadFor? = null
    /**
     * Backing binding, set in onCreateView and cleared in onDestroyView, so every access goes
     * through the nullable binding and is skipped while no view exists.
     */
    private var _binding: FragmentTeacherTopicBinding? = null
    private val binding get() = _binding
    /**
     * Rows shown by the adapter; handleResponse replaces this list, handleTopicListResponse
     * appends to it, and onItemClick indexes it by adapter position.
     */
    private var taskList: MutableList<ContentFetchResponse.ContentInfo>? = null
    /**
     * Created lazily with the fragment as owner, so the same ViewModel and its LiveData survive
     * view recreation for as long as the fragment lives.
     */
    private val teacherViewModel: TeacherViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[TeacherViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTeacherTopicBinding.inflate(inflater, container, false)
        return binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments are optional; without them gameType or uploadFor stays null, and the
        // requests then fall back to empty subject and grade ids.
        if (arguments != null && requireArguments().containsKey("gameType")) {
            gameType = requireArguments().getSerializable("gameType") as GameType?
        }

        if (arguments != null && requireArguments().containsKey("uploadFor")) {
            uploadFor = requireArguments().getSerializable("uploadFor") as UploadFor?
        }


        // Null values are ignored here, so a null posted to contentFetchData neither hides the
        // progress indicator nor starts the topic list request.
        teacherViewModel.contentFetchData.observe(viewLifecycleOwner) {
            if (it != null) {
                handleResponse(it)
            }
        }

        teacherViewModel.topicListResponse.observe(viewLifecycleOwner) {
            handleTopicListResponse(it!!)
        }

        // The recycler and adapter are set up before the first request, so any response delivered
        // by the observers above has an adapter to update.
        initializeRecyclerview()
        callToGetTopics()



        JumbleScapesApplication.callTrackingApi("GradeListViewScreen", "");
    }

    /**
     * Second request of the chain, started only from handleResponse after a successful content
     * fetch; with no connection nothing is sent and no progress is shown.
     */
    private fun callToGetContentDataRequest() {
        if (isConnected()) {
            showProgress()
            // The user id is read from SharedPreferenceManager and prefixed with an empty string,
            // turning it into a String whatever type the getter returns.
            val getContentDataRequest = GetTopicListRequest(
                "" + SharedPreferenceManager.getUserId(
                    context
                ),
                gameType?.gameType,
                gameType?.grade?.levelID,
                ""
            )
            teacherViewModel.getTopicList(getContentDataRequest)
        }
    }

    private fun initializeRecyclerview() {
        binding?.rcvTopics?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // The fragment itself is passed as the click listener, so row taps arrive in onItemClick
        // with the adapter position.
        adapterTopics = AdapterTopics(requireContext(), this)
        binding?.rcvTopics?.adapter = adapterTopics
        // A missing gameType or grade shows up as the text "null" on either side of the separator.
        binding?.tvSubjects?.text =
            gameType?.gameText + " - " + gameType?.grade?.levelText

        binding?.avatar?.let { setProfileAvatarClick(requireContext(),it) }
        // A RefreshData event is posted before navigating back, so subscribers are notified before
        // this screen is popped.
        binding?.icBack?.setOnClickListener {
            EventBus.getDefault().post(RefreshData()); (requireActivity() as HomeTeacherActivity).onBackPressed()
        }


    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume so that avatar changes made on other screens appear when the
        // user returns here.
        binding?.avatar?.let { updateProfileAvatar(requireContext(),it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    /**
     * First request of the chain; its result reaches handleResponse through contentFetchData,
     * which then starts callToGetContentDataRequest.
     */
    private fun callToGetTopics() {
        if (isConnected()){
            showProgress()
            val request = RequestModel()
            request.userId = "YOUR_CONTENT_USER_ID"
            request.subjectId = gameType?.gameType
            request.gradeId = gameType?.grade?.levelID

            // Only subjectId and gradeId are read back from the RequestModel; missing ids become
            // empty strings, while the subtopic is passed through even when null.
            val requestContentModel =
                ContentFetchRequest(
                    request.subjectId ?: "",
                    gameType?.subtopic,
                    "Assignment",
                    listOf("A"),
                    request.gradeId ?: "",
                    false
                )

        teacherViewModel.callToGetContentFetchRequest(requestContentModel)
    }}

    /**
     * Merges the topic list into taskList, which may already hold the content fetch rows; SUCCESS
     * and ERROR replies both hide the progress indicator.
     */
    private fun handleTopicListResponse(result: Resource<ResponseModel?>) {
        when (result.status) {
            Status.SUCCESS -> {
                hideProgress()

                result.data?.let { getTopicResponse ->
                    if (getTopicResponse.errorcode != null && getTopicResponse.errorcode != "" && getTopicResponse.errorcode != "0") {
                        CommonUtility.showLongToast(getTopicResponse.message ?: "")
                    } else if (getTopicResponse.code != null) {
                        try {

                            // An empty or missing contentInfos leaves taskList and the adapter as
                            // they were.
                            if (getTopicResponse.contentInfos != null && getTopicResponse.contentInfos!!.size > 0) {
                                if (taskList == null) taskList = mutableListOf()
                                var getTopicPojoList: ArrayList<String> = arrayListOf()

                                // Collects the contentid strings already in taskList, which are
                                // used as the keys that prevent duplicates.
                                for (j in 0 until taskList!!.size) {
                                    getTopicPojoList.add(taskList!![j].contentid.toString())

                                }

                                var allTopics: ArrayList<String> = arrayListOf()
                                // Builds one key per response entry at the same index; entries
                                // with no teacher content id get "" so the indices stay aligned
                                // with contentInfos.
                                for (j in 0 until getTopicResponse.contentInfos!!.size) {
                                    if (getTopicResponse.contentInfos!![j].teacherContentInfo?.contentid != null) {
                                        allTopics.add(getTopicResponse.contentInfos!![j].teacherContentInfo?.contentid.toString())
                                    } else {
                                        allTopics.add("")
                                    }
                                }

                                // Append topics that are not already in the fetched task list
                                for (j in 0 until getTopicResponse.contentInfos!!.size) {

                                    // Example: taskList ids "5" and "7" with teacher ids 7, null
                                    // and 9 give keys "7", "" and "9", so the second and third
                                    // entries are appended and the first is skipped.
                                    if (!getTopicPojoList.contains(allTopics[j])) {
                                        taskList!!.add(
                                            ContentFetchResponse.ContentInfo(
                                                getTopicResponse.contentInfos!![j].contentId.getInt(),
                                                getTopicResponse.contentInfos!![j].contentType,
                                                getTopicResponse.contentInfos!![j].createdStatus
                                                    ?: "",
                                                getTopicResponse.contentInfos!![j].fileurllocation,
                                                getTopicResponse.contentInfos!![j].gameBoardType,
                                                getTopicResponse.contentInfos!![j].gameid,
                                                getTopicResponse.contentInfos!![j].gradeId.getInt(),
                                                getTopicResponse.contentInfos!![j].grade ?: "",
                                                getTopicResponse.contentInfos!![j].language,
                                                getTopicResponse.contentInfos!![j].ntacontent == true,
                                                getTopicResponse.contentInfos!![j].sheetinputtype,
                                                getTopicResponse.contentInfos!![j].subjectId.getInt(),
                                                getTopicResponse.contentInfos!![j].subject?:"",
                                                getTopicResponse.contentInfos!![j].topic,
                                                getTopicResponse.contentInfos!![j].chapterNo,
                                                getTopicResponse.contentInfos!![j].userId?:""
                                            )
                                        )


                                    }

                                }
                                // The adapter receives the merged list in a single update after
                                // every append.
                                adapterTopics?.updateItems(taskList)
                                binding?.rcvTopics?.visibility=View.VISIBLE
                            }


                        } catch (e: Exception) {
                            e.printStackTrace()

                        }

                    }


                }


            }

            Status.LOADING -> {}
            // Shows the message carried in the Resource; taskList and the list already on screen
            // stay unchanged.
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(result.message)
            }

            // Shows a dialog with this fragment as callback; onTimeout is the method that receives
            // it.
            Status.TIMEOUT -> {
                hideProgress()
                val dialogCommon = CommonTimeOutDialog(requireContext())
                dialogCommon.showDialog(getString(R.string.time_out_message), this)
            }
            Status.IDLE -> {}
        }
    }

    /**
     * Handles the first load; a non-empty result replaces taskList entirely, and an empty one
     * keeps the current list.
     */
    private fun handleResponse(result: Resource<ContentFetchResponse?>) {
        when (result.status) {
            Status.SUCCESS -> {
                hideProgress()

                result.data?.let { contentFetchListResponse ->
                    if (contentFetchListResponse.contentInfos.isNotEmpty()) {


                        taskList = contentFetchListResponse.contentInfos.toMutableList()



                        adapterTopics?.updateItems(taskList)
                        binding?.rcvTopics?.visibility=View.VISIBLE
                    }
                    // Runs whenever data is present, even when contentInfos is empty, so the topic
                    // list load still happens and can fill an empty taskList.
                    callToGetContentDataRequest()
                }
                    ?: run {
                        CommonUtility.showLongToast(getString(R.string.something_went_wrong))
                    }
            }

            Status.LOADING -> {

            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(result.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                val dialogCommon = CommonTimeOutDialog(requireContext())
                dialogCommon.showDialog(getString(R.string.time_out_message), this)
            }

            Status.IDLE -> {}
        }
    }

    /**
     * The host must implement OnCourseClickListener or attaching throws; OnTeacherTopicListener is
     * optional and stays null when the host does not implement it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnTeacherTopicListener) {
            onTeacherTopicListener = context
        }
        if (context is OnCourseClickListener) {
            onCourseClickListener = context
        } else {
            throw RuntimeException("$context must implement OnCourseClickListener")
        }
    }

    override fun onItemClick(position: Int) {
        JumbleScapesApplication.playButtonSound()
        // The position comes from the adapter, which was last given taskList, so it indexes the
        // same list the rows were drawn from.
        gameType?.topic = taskList?.get(position)?.topic
        onTeacherTopicListener?.onTeacherTopicClick(gameType,uploadFor)
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

}
