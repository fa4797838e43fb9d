/*
 * Shows one topic of a game type: it reads a serialized GameType from its arguments, offers
 * practice, test, play-with-friends, play and teacher actions, and lists the topic's videos,
 * notes, key points and teacher lectures. onViewCreated subscribes to the PlayGameViewModel
 * LiveData streams and then fires requests for videos, played counts and all topic details, and
 * each handler hides progress and updates fields or views. The played-count result sets two
 * availability flags that the click listeners read at click time to choose between the locked
 * dialog and starting a session. Self practice first calls the initialize-game API and opens the
 * game screen only from that response. The topic-details handler always ends in
 * showNoContentAvailable, which may start a one-time highlight tour whose queue is shared with the
 * skip and next listeners.
 */
package com.quavofen.jumbleword.views.fragments

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.request.IncrementViewCountRequest
import com.quavofen.jumbleword.apimodels.response.TopicDetailsAllDataResponse
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.custom.videoadapter.VideoPlayerActivity
import com.quavofen.jumbleword.databinding.BottomSheetUploadOptionsBinding
import com.quavofen.jumbleword.databinding.FragmentTestTypeBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.GiveAssignmentDataModel
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.PlayCountResponse
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.VideoModel
import com.quavofen.jumbleword.models.isCurrentSubscriptionFreeOrNone
import com.quavofen.jumbleword.models.showRequireSubscriptionDialog
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.activities.ActivityViewAllContent
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.activities.PDFViewActivity
import com.quavofen.jumbleword.views.activities.PlayGameActivityNew
import com.quavofen.jumbleword.views.activities.PlayJeeGameActivity
import com.quavofen.jumbleword.views.activities.PlayNeetGameActivity
import com.quavofen.jumbleword.views.activities.SelectFriendsActivity
import com.quavofen.jumbleword.views.activities.TestTimeActivity
import com.quavofen.jumbleword.views.activities.VideoGalleryActivity
import com.quavofen.jumbleword.views.adapters.TopicDetailKeyPointsAdapter
import com.quavofen.jumbleword.views.adapters.TopicDetailNotesAdapter
import com.quavofen.jumbleword.views.adapters.TopicDetailTeacherLectureAdapter
import com.quavofen.jumbleword.views.adapters.TopicDetailVideoAdapter
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.FeatureLockedDialog
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.quavofen.jumbleword.views.interfaces.VideoActionListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class TestTypeFragment : BaseFragment(), OnItemClickListener, TimeoutCallbackListener,
    VideoActionListener {
    /**
     * Inflated in onCreateView; every method that touches views depends on that having run first.
     */
    private lateinit var binding: FragmentTestTypeBinding
    /**
     * Deserialized from the "gameType" argument and null when absent, which leaves labels and
     * request ids null. Several actions write into this same object (gameType, playType, gradeId,
     * gameid, courseType, documentType) before serializing it, so those writes remain visible to
     * every later use in this fragment.
     */
    private var gameType: GameType? = null
    /**
     * Copy of gameType.gameType taken at creation; it is written back into gameType before each
     * screen launch, so the object passed on carries the value read from the arguments.
     */
    private var gameTypeActual: String? = null
    private var grade: Level? = null
    /**
     * Id taken from gameType.gradeId, falling back to levelID; it is sent as the course id and
     * game level and is stamped into gameType before the game screen opens.
     */
    private var gradeId: String? = null
    /**
     * Assigned only in showHighlights; skipClickListener and nextClickListener read it, so they
     * can only run after a tour has been built.
     */
    private lateinit var queue: FancyShowCaseQueue

    /**
     * Both flags default to true, so sessions count as available until a played-count response
     * says otherwise, and they stay true if that request is never made.
     */
    private var isFriendPracticeSessionAvailable = true
    private var isPracticeSessionAvailable = true
    /**
     * 0 at start, 1 after the self practice button, 2 after the test button; it is copied into
     * gameType and picks the branch in onSkipVideoClick.
     */
    private var playType: Int? = 0
    /**
     * Created lazily on first access and scoped to this fragment through the shared
     * ViewModelFactory instance.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[PlayGameViewModel::class.java]
    }

    private val teacherViewModel: TeacherViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[TeacherViewModel::class.java]
    }

    /**
     * Read from the "showPlayButton" argument, defaulting to false when the arguments or the key
     * are missing; true swaps the test options for the single Play view.
     */
    private val showPlayButton: Boolean by lazy {
        if (arguments != null && requireArguments().containsKey("showPlayButton")) {
            requireArguments().getBoolean("showPlayButton")
        } else {
            false
        }
    }

    /**
     * Filled by handleVideosResponse and passed as "videoGallery" to the gallery, test and game
     * screens; it is still null until a response with videos arrives.
     */
    private var videoObjects: ArrayList<VideoModel>? = null
    /**
     * Arguments are parsed before the binding is inflated, and setOnClickListener runs last
     * because it computes its id type from gameType at this moment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (arguments != null && requireArguments().containsKey("gameType")) {
            gameType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getSerializable(
                        "gameType", GameType::class.java
                    )
                } else {
                    requireArguments().getSerializable("gameType") as? GameType
                }
            grade = gameType?.grade
            // Example: gradeId null and levelID "102" gives gradeId "102"; a non-null gradeId
            // always wins.
            gradeId = if (gameType?.gradeId != null) {
                gameType?.gradeId
            } else {
                gameType?.levelID
            }
            gameTypeActual = gameType?.gameType

            // Only an explicit true shows the popup; a null contentInfo or flag counts as false.
            if (gameType?.contentInfo?.ntacontent == true) {
                showNTAKnowledgePopup()
            }
        }
        // Inflated without a parent; the root is returned as the fragment's view.
        binding = FragmentTestTypeBinding.inflate(LayoutInflater.from(requireContext()))
        setOnClickListener()

        return binding.root
    }

    /**
     * Plain alert with a single dismiss button; it is shown from onCreateView, so it relies only
     * on the context, not on the fragment's view.
     */
    private fun showNTAKnowledgePopup() {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setTitle(getString(R.string.nta_knowledge_popup_title))
        alertDialogBuilder.setMessage(getString(R.string.nta_knowledge_popup_message))
        alertDialogBuilder.setPositiveButton("Okay") { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Sets visibility first, then registers observers with the fragment as lifecycle owner, then
     * fires the requests, so each result is delivered to a handler that already exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (showPlayButton) {
            hideTestOptions()
            binding.viewPlay.isVisible = true
        } else {
            binding.viewPlay.isVisible = false
            // With no file URL the test options are hidden unless the id, gradeId first and
            // levelID second, is "103"; for example gradeId null and levelID "103" keeps them
            // visible.
            if (gameType?.contentInfo?.fileurllocation.isNullOrEmpty() && (gameType?.gradeId ?: gameType?.levelID) != "103") {
                hideTestOptions()
            }
        }
        // A stored user type of "teacher" reveals the give-assignment and upload views; everyone
        // else has them hidden.
        val isTeacher = SharedPreferenceManager.getUserType(requireContext()) == "teacher"
        binding.viewGiveAssignment.isVisible = isTeacher
        binding.viewUploadNew.isVisible = isTeacher
        playGameViewModel.response.observe(this) { response: Resource<ResponseModel> ->
            handleResponse(response)
        }
        playGameViewModel.responseAvatar.observe(this) { response: Resource<ResponseModel> ->
            handleInitializeGameResponse(response)
        }
        playGameViewModel.responseVideoList.observe(this) { response: Resource<ResponseModel> ->
            handleVideosResponse(
                response
            )
        }
        playGameViewModel.responsePlayCountResponse.observe(this) { response: Resource<PlayCountResponse> ->
            handlePlayedCountResponse(
                response
            )
        }

        // The no-argument overload is observed here, and loadAllTopicsData calls the overload with
        // arguments; null emissions are ignored.
        playGameViewModel.getTopicDetailsAllData().observe(this) { response: Resource<TopicDetailsAllDataResponse>? ->
            if (response != null) {
                handleTopicDetailsAllData(response)
            }
        }

        binding.tvTopic.text = gameType?.contentInfo?.topic
        initializeRecyclerview()
        setProfileAvatarClick(requireContext(), binding.avatar)
        JumbleScapesApplication.callTrackingApi(
            "GameModeViewScreen",
            ""
        )
        callToGetVideos()
        // Played counts are fetched only for package id "1"; for other packages the availability
        // flags keep their true defaults.
        if (SharedPreferenceManager.getPackageId(requireContext()) == "1") {
            callApiToGetPlayedCounts()
        }

        // Runs last because its handler may start the tour, which checks the Play view visibility
        // set above.
        loadAllTopicsData()
    }

    /**
     * Builds three showcase steps (test items, give assignment, videos and notes) and queues them:
     * teacher with showLastView gives 1,2,3, teacher without gives 1,2, student with gives 1,3,
     * student without gives 1. In every combination the last queued step has Skip hidden and Next
     * relabelled as finish and wired to cancel the tour.
     */
    private fun showHighlights(showLastView: Boolean) {
        val isTeacherLoggedIn =
            SharedPreferenceManager.getUserType(requireContext()) == "teacher"
        // The visited flag is saved before the tour is shown, so it is not offered again on later
        // visits however this one ends.
        SharedPreferenceManager.showCaseViewVisitTestType(requireContext(), true)
        val view1 = FancyShowCaseView.Builder(requireActivity())
            .enableAutoTextPosition()
            .fitSystemWindows(true)
            .focusOn(binding.highlightView1)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .customView(R.layout.report_highlight_view,
                object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        view.findViewById<TextView>(R.id.titleText)
                            .text =
                            getString(R.string.student_hightlight_test_game_items)
                        // For teachers view1 is never last, because view2 always follows it.
                        if (isTeacherLoggedIn) {
                            view.findViewById<View>(R.id.btnSkip)
                                .setOnClickListener(skipClickListener)
                            view.findViewById<View>(R.id.btnNext)
                                .setOnClickListener(nextClickListener)
                        } else {
                            // For students view1 is the final step unless view3 is queued after
                            // it.
                            if (showLastView) {
                                view.findViewById<View>(R.id.btnSkip)
                                    .setOnClickListener(skipClickListener)
                                view.findViewById<View>(R.id.btnNext)
                                    .setOnClickListener(nextClickListener)
                            } else {
                                view.findViewById<View>(R.id.btnSkip).isVisible = false
                                view.findViewById<AppCompatButton>(R.id.btnNext)
                                    .text = getString(R.string.finish)
                                view.findViewById<View>(R.id.btnNext)
                                    .setOnClickListener(skipClickListener)
                            }
                        }
                    }
                }).build()

        val view2 = FancyShowCaseView.Builder(requireActivity())
            .enableAutoTextPosition()
            .fitSystemWindows(true)
            .focusOn(binding.viewGiveAssignment)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .customView(R.layout.report_highlight_view,
                object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        view.findViewById<TextView>(R.id.titleText)
                            .text =
                            getString(R.string.student_hightlight_give_assignment)
                        // view2 is queued only for teachers, and it is the final step when view3
                        // is left out.
                        if (showLastView) {
                            view.findViewById<View>(R.id.btnSkip)
                                .setOnClickListener(skipClickListener)
                            view.findViewById<View>(R.id.btnNext)
                                .setOnClickListener(nextClickListener)
                        } else {
                            view.findViewById<View>(R.id.btnSkip).isVisible = false
                            view.findViewById<AppCompatButton>(R.id.btnNext).text =
                                getString(R.string.finish)
                            view.findViewById<View>(R.id.btnNext)
                                .setOnClickListener(skipClickListener)
                        }
                    }
                }).build()

        // view3 is always the final step when queued, so it always shows the finish button.
        val view3 = FancyShowCaseView.Builder(requireActivity())
            .enableAutoTextPosition()
            .fitSystemWindows(true)
            .focusOn(binding.highlightView2)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .customView(R.layout.custom_highlight_view,
                object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        view.findViewById<TextView>(R.id.titleText)
                            .text =
                            getString(R.string.student_hightlight_test_videos_notes_items)
                        view.findViewById<View>(R.id.btnSkip).isVisible = false
                        view.findViewById<AppCompatButton>(R.id.btnNext).text =
                            getString(R.string.finish)
                        view.findViewById<View>(R.id.btnNext)
                            .setOnClickListener(skipClickListener)
                    }
                }).build()
        if (isTeacherLoggedIn) {
            if (showLastView) {
                queue =
                    FancyShowCaseQueue().add(view1).add(view2).add(view3)
            } else {
                queue =
                    FancyShowCaseQueue().add(view1).add(view2)
            }
            queue.show()
        } else {
            if (showLastView) {
                queue =
                    FancyShowCaseQueue().add(view1).add(view3)
            } else {
                queue = FancyShowCaseQueue().add(view1)
            }
            queue.show()
        }
    }

    /**
     * Cancels the whole queue rather than only the current step.
     */
    private val skipClickListener = View.OnClickListener { queue.cancel(true) }

    /**
     * Hides only the step on screen and leaves the queue itself uncancelled, unlike
     * skipClickListener; nothing happens if no step is current.
     */
    private val nextClickListener = View.OnClickListener {
        val current = queue.current
        if (current != null) {
            current.hide()
        }
    }

    /**
     * Reloads the avatar on every resume, so a change to the stored avatar shows after returning
     * to this screen.
     */
    override fun onResume() {
        super.onResume()
        updateProfileAvatar(requireContext(), binding.avatar)
    }

    /**
     * Sent without a progress indicator; when offline nothing is requested and both flags keep
     * their defaults.
     */
    private fun callApiToGetPlayedCounts() {
        if (isConnected()) {
            val model = RequestModel()
            model.userid = SharedPreferenceManager.getUserId(requireContext())
            playGameViewModel.callApiToGetPlayedCounts(model)
        }
    }

    /**
     * Loads the avatar, builds the subject heading and wires the gallery and back buttons; list
     * adapters are set later by handleTopicDetailsAllData.
     */
    private fun initializeRecyclerview() {
        if (SharedPreferenceManager.getUserAvatar(context) != null && SharedPreferenceManager.getUserAvatar(
                context
            ) != ""
        ) {
            CommonUtility.loadImage(SharedPreferenceManager.getUserAvatar(context), binding.avatar)
        }
        var str = ""
        // Example: gameText "Maths", subtopic "Algebra", selectedGrade "Class 8" gives
        // "Maths(Algebra) : Class 8"; without a subtopic it gives "Maths : Class 8". selectedGrade
        // is preferred over grade.levelText, and a null gameText leaves the text null.
        str = if (!gameType?.subtopic.isNullOrEmpty()) {
            "(" + gameType?.subtopic + ") : "
        } else {
            " : "
        }

        binding.tvSubjects.text =
            if (!gameType?.selectedGrade.isNullOrEmpty()) gameType?.gameText?.plus(str)?.plus(gameType?.selectedGrade) else gameType?.gameText?.plus(str)?.plus(gameType?.grade?.levelText)
        binding.ivVideoGallery.setOnClickListener {
            val bundle = Bundle()
            // Restores gameType.gameType before serializing; videoObjects is null if the videos
            // response has not delivered a list yet.
            gameType?.gameType = gameTypeActual
            bundle.putSerializable("gameType", gameType)
            bundle.putSerializable("videoGallery", videoObjects)
            val intent = Intent(context, VideoGalleryActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            JumbleScapesApplication.callTrackingApi(
                "VideoGalleryScreen",
                "PracticeButton"
            )
        }

        // The host activity must be a BaseActivity for this cast to succeed.
        binding.icBack.setOnClickListener {
            (requireActivity() as BaseActivity).onBackPressed()
        }
    }

    /**
     * LOADING and IDLE do nothing; every other status hides the progress indicator.
     */
    private fun handlePlayedCountResponse(response: Resource<PlayCountResponse>) {
        when (response.status) {
            Status.LOADING -> {

            }

            Status.IDLE -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                if (response.data != null) {
                    // Available only while the maximum is strictly greater than the used count;
                    // for example a maximum of 5 with 5 used gives false, which locks practice for
                    // non-exempt ids.
                    isPracticeSessionAvailable =
                        response.data.max_self_practice_sessions!! > response.data.counts?.Number_of_Self_Practice_Sessions!!
                    isFriendPracticeSessionAvailable =
                        response.data.max_practice_with_friends_sessions!! > response.data.counts?.Number_of_Practice_with_Friends_Sessions!!
                }
            }

            Status.TIMEOUT -> {
                hideProgress()
            }

            Status.ERROR -> {
                hideProgress()
            }
        }
    }

    /**
     * On success with data, each section is shown or replaced by the no-content message depending
     * on whether its list is empty, and only non-empty lists get adapters. Null data, timeout and
     * error show the message in all four sections.
     */
    private fun handleTopicDetailsAllData(response: Resource<TopicDetailsAllDataResponse>) {
        when (response.status) {
            Status.LOADING -> {

            }

            Status.IDLE -> {

            }

            Status.SUCCESS -> {
                if (response.data == null) {
                    showNoContentAvailable()
                } else {
                    showNoContentAvailable(
                        response.data.videos.isEmpty(),
                        response.data.notes.isEmpty(),
                        response.data.cheatNotes.isEmpty(),
                        response.data.teacherLecture.isEmpty()
                    )
                    if (response.data.videos.isNotEmpty()) {
                        setVideoRcvAdapter(response.data.videos)
                    }
                    if (response.data.notes.isNotEmpty()) {
                        setNotesRcvAdapter(response.data.notes)
                    }
                    if (response.data.cheatNotes.isNotEmpty()) {
                        setKeyPointsRcvAdapter(response.data.cheatNotes)
                    }
                    if (response.data.teacherLecture.isNotEmpty()) {
                        setTeacherLectureRcvAdapter(response.data.teacherLecture)
                    }

                    showViewAllText(
                        response.data.videos,
                        response.data.notes,
                        response.data.cheatNotes,
                        response.data.teacherLecture
                    )
                }
            }

            Status.TIMEOUT -> {
                showNoContentAvailable()
            }

            Status.ERROR -> {
                showNoContentAvailable()
            }
        }
    }

    /**
     * The "view all" links for videos and teacher lectures appear only above three items; for
     * example 4 videos shows the link and 3 hides it. The listeners capture these lists, so a
     * later response replaces them.
     */
    private fun showViewAllText(
        videos: List<TopicDetailsAllDataResponse.Video>,
        notes: List<TopicDetailsAllDataResponse.Note>,
        cheatNotes: List<TopicDetailsAllDataResponse.CheatNote>,
        teacherLecture: List<TopicDetailsAllDataResponse.TeacherLecture>
    ) {
        binding.viewAllVideos.isVisible = videos.size > 3
        binding.viewAllTeacherLecture.isVisible = teacherLecture.size > 3
        binding.viewAllVideos.setOnClickListener {
            ActivityViewAllContent.openForVideos(requireContext(), videos,gameType)
        }
        binding.viewAllTeacherLecture.setOnClickListener {
            ActivityViewAllContent.openForTL(requireContext(), teacherLecture,gameType)
        }

        binding.viewAllNotes.setOnClickListener {

        }

        binding.viewAllKeyPoints.setOnClickListener {

        }
    }

    /**
     * A tap reports a view for the item's content id and then plays its file URL in
     * VideoPlayerActivity with that id.
     */
    private fun setTeacherLectureRcvAdapter(videos: List<TopicDetailsAllDataResponse.TeacherLecture>) {
        val noteAdapter =
            TopicDetailTeacherLectureAdapter { data ->
                teacherViewModel.callToIncrementViewCount(IncrementViewCountRequest(data!!.contentid.toString()))
                val bundle = Bundle()
                val videoObject = VideoModel()
                videoObject.title = data.topic
                videoObject.thumbNailUrl = ""
                videoObject.description = data.topic
                videoObject.url = data.fileurllocation
                videoObject.contentId = data.contentid.toString()
                bundle.putSerializable("gameType", GameType())
                bundle.putSerializable("videoObject", videoObject)
                VideoPlayerActivity.start(requireContext(), data.fileurllocation, data.contentid)
            }
        binding.rcvTeacherLecture.adapter = noteAdapter
        noteAdapter.updateItems(videos.toMutableList())
    }

    /**
     * Same click flow as the teacher-lecture list: report the view, then play the item's file URL.
     */
    private fun setVideoRcvAdapter(videos: List<TopicDetailsAllDataResponse.Video>) {
        val noteAdapter =
            TopicDetailVideoAdapter { data ->
                teacherViewModel.callToIncrementViewCount(IncrementViewCountRequest(data!!.contentid.toString()))
                val bundle = Bundle()
                val videoObject = VideoModel()
                videoObject.title = data.topic
                videoObject.thumbNailUrl = ""
                videoObject.description = data.topic
                videoObject.url = data.fileurllocation
                videoObject.contentId = data.contentid.toString()
                bundle.putSerializable("gameType", GameType())
                bundle.putSerializable("videoObject", videoObject)
                VideoPlayerActivity.start(requireContext(), data.fileurllocation, data.contentid)
            }
        binding.rcvVideos.adapter = noteAdapter
        noteAdapter.updateItems(videos.toMutableList())
    }


    /**
     * A tap reports a view for the note, then opens its file URL in PDFViewActivity.
     */
    private fun setNotesRcvAdapter(notes: List<TopicDetailsAllDataResponse.Note>) {
        val noteAdapter =
            TopicDetailNotesAdapter { data ->
                teacherViewModel.callToIncrementViewCount(IncrementViewCountRequest(data!!.contentid.toString()))
                PDFViewActivity.open(requireContext(), data.fileurllocation)
            }
        binding.rcvNotes.adapter = noteAdapter
        noteAdapter.updateItems(notes.toMutableList())
    }

    /**
     * Same flow as notes: report the view, then open the key-point file in PDFViewActivity.
     */
    private fun setKeyPointsRcvAdapter(cheatNotes: List<TopicDetailsAllDataResponse.CheatNote>) {
        val noteAdapter =
            TopicDetailKeyPointsAdapter { data ->
                teacherViewModel.callToIncrementViewCount(IncrementViewCountRequest(data.contentid.toString()))
                PDFViewActivity.open(requireContext(), data.fileurllocation)
            }
        binding.rcvKeyPoints.adapter = noteAdapter
        noteAdapter.updateItems(cheatNotes.toMutableList())
    }

    /**
     * Each flag being true means that section is empty: its card and list are hidden and its
     * message label is shown. The defaults mark all four sections empty; for example only videos
     * empty hides the video card and shows its message while the other three stay visible.
     */
    private fun showNoContentAvailable(
        isVideo: Boolean = true, isNotes: Boolean = true,
        isKeyPoints: Boolean = true, isTeacherLecture: Boolean = true
    ) {
        binding.cardVideos.isVisible = !isVideo
        binding.cardNotes.isVisible = !isNotes
        binding.cardKeyPoints.isVisible = !isKeyPoints
        binding.cardTeacherLecture.isVisible = !isTeacherLecture
        binding.rcvVideos.isVisible = !isVideo
        binding.rcvNotes.isVisible = !isNotes
        binding.rcvKeyPoints.isVisible = !isKeyPoints
        binding.rcvTeacherLecture.isVisible = !isTeacherLecture

        binding.videosLoadingText.isVisible = isVideo
        binding.notesLoadingText.isVisible = isNotes
        binding.keyPointsLoadingText.isVisible = isKeyPoints
        binding.teacherLectureLoadingText.isVisible = isTeacherLecture
        // All four labels receive the same text, but only the labels whose flag is true are
        // visible.
        val message = getString(R.string.no_content_available_at_moment)
        binding.videosLoadingText.text = message
        binding.notesLoadingText.text = message
        binding.keyPointsLoadingText.text = message
        binding.teacherLectureLoadingText.text = message
        // The tour never starts while the Play view is showing, or when there is no file URL and
        // the id is not "103". Like onViewCreated, this check uses gradeId with levelID as
        // fallback.
        if (binding.viewPlay.visibility == View.VISIBLE) {
            return
        }
        if (gameType?.contentInfo?.fileurllocation.isNullOrEmpty() && (gameType?.gradeId ?: gameType?.levelID) != "103") {
            return
        }
        // Every topic-details outcome except LOADING and IDLE reaches this point, so the tour can
        // start after a success, a timeout or an error.
        if (!SharedPreferenceManager.isShowCaseViewVisitTestType(requireContext())) {
            // The videos/notes highlight is included when any content section is shown
            showHighlights(!isVideo || !isNotes || !isKeyPoints || !isTeacherLecture)
        }
    }

    /**
     * Hides only the test, self-practice and friends views; the Play view and the teacher views
     * are left alone.
     */
    private fun hideTestOptions() {
        binding.viewTest.isVisible = false
        binding.viewSelfPractice.isVisible = false
        binding.viewPracticeWithFriends.isVisible = false
    }

    /**
     * The request grade comes from contentInfo.gradeId, defaulting to "1", not from the gradeId
     * field. Progress shown here is hidden by handleVideosResponse on success, timeout or error.
     */
    private fun callToGetVideos() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.gradeId =
                if (gameType?.contentInfo?.gradeId != null) gameType?.contentInfo?.gradeId else "1"
            requestModel.gameTypeId = gameType?.gameType
            requestModel.topic = gameType?.contentInfo?.topic
            playGameViewModel.callToGetVideos(requestModel)
        }
    }

    /**
     * Nothing is requested when offline or without a content id, and the sections then keep their
     * layout defaults; a missing subject, course or school id is sent as an empty string.
     */
    private fun loadAllTopicsData() {
        if (isConnected()) {
            val contentId = gameType?.contentInfo?.contentId
            contentId?.let {
                val subjectId = gameType?.contentInfo?.subjectId ?: ""
                val courseId = gradeId ?: ""
                val schoolId = SharedPreferenceManager.getSchoolId(requireContext())
                playGameViewModel.getTopicDetailsAllData(
                    subjectId,
                    courseId,
                    contentId,
                    schoolId ?: ""
                )

            }

        }
    }

    /**
     * A success without a video list keeps the list already held instead of clearing it.
     */
    private fun handleVideosResponse(response: Resource<ResponseModel>) {
        when (response.status) {
            Status.LOADING -> {}
            Status.IDLE -> {}
            Status.SUCCESS -> {
                hideProgress()
                if (response.data != null) {
                    if (response.data.videoObjects != null) {
                        videoObjects = response.data.videoObjects
                    }
                }
            }

            Status.TIMEOUT -> {
                hideProgress()
            }

            Status.ERROR -> {
                hideProgress()
            }
        }
    }

    /**
     * A non-empty errorcode other than "0" shows the server message; a timeout opens the timeout
     * dialog with this fragment as callback, and an error toasts the resource message.
     */
    private fun handleResponse(response: Resource<ResponseModel>) {
        when (response.status) {
            Status.LOADING -> {}
            Status.IDLE -> {}
            Status.SUCCESS -> {
                hideProgress()
                if (response.data != null) {
                    if (response.data.errorcode != null && response.data.errorcode != "" && response.data.errorcode != "0") {
                        CommonUtility.showLongToast(response.data.message ?: "")
                    }
                }
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this@TestTypeFragment
                )
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(response.message)
            }
        }
    }

    /**
     * The id type is computed once, gradeId first and levelID second, and compared trimmed; the
     * listeners read the availability flags only when clicked, so a played-count result that
     * arrives later still takes effect.
     */
    private fun setOnClickListener() {
        val type = if (gameType?.gradeId != null) {
            gameType?.gradeId
        } else {
            gameType?.levelID
        }


        binding.viewSelfPractice.setOnClickListener {
            // Self practice is locked only when no sessions remain and the type is not "100",
            // "102" or "104"; for example type "103" with none left opens the locked dialog.
            // Otherwise playType becomes 1 and the initialize-game request is sent.
            if (!isPracticeSessionAvailable && (type?.trim() != "100" && type?.trim() != "102" && type?.trim() != "104")) {
                openFeatureLocked()
            } else {
                playType = 1
                callToInitializeGame()
                JumbleScapesApplication.callTrackingApi(
                    "GameModeViewScreen",
                    "PracticeButton"
                )

            }
            // The click time is recorded whether or not the feature was locked.
            updateSubjectClickedTime()
        }


        // For type "102" or "104" the friends and test views are hidden, and the friends and test
        // listeners are never attached.
        if (type?.trim() != "102" && type?.trim() != "104") {
            binding.viewPracticeWithFriends.setOnClickListener {
                // Users on a free or missing subscription get the subscription dialog, and in that
                // branch no click time is recorded.
                if (requireContext().isCurrentSubscriptionFreeOrNone()) {
                    requireContext().showRequireSubscriptionDialog()
                } else {
                    // Friends practice is locked when the flag is false, except for type "100".
                    if (!isFriendPracticeSessionAvailable && type?.trim() != "100") {
                        openFeatureLocked()
                    } else {
                        goTOSelectFriendScreen()

                    }
                    updateSubjectClickedTime()
                }
            }

            binding.viewTest.setOnClickListener {
                // Type "100" always opens the test; for other types package id "1" gets the locked
                // dialog, and the session flags are not consulted here.
                if (type?.trim() == "100") {
                    goToPlayTest()
                } else if (SharedPreferenceManager.getPackageId(requireContext()) == "1") {
                    openFeatureLocked()
                } else {
                    goToPlayTest()
                }
                updateSubjectClickedTime()
            }
        } else {
            binding.viewPracticeWithFriends.isVisible = false
            binding.viewTest.isVisible = false
        }

            // Posts the current gameType on the default EventBus for a subscriber to handle;
            // nothing is posted when gameType is null.
            binding.viewGiveAssignment.setOnClickListener {
                if (requireContext().isCurrentSubscriptionFreeOrNone()) {
                    requireContext().showRequireSubscriptionDialog()
                } else {
                    gameType?.let {
                        EventBus.getDefault().post(
                            GiveAssignmentDataModel(
                                it
                            )
                        )
                    }
                }
            }


            // Routes by trimmed type: "102" opens PlayJeeGameActivity, "104" PlayNeetGameActivity,
            // anything else PlayGameActivityNew, without the initialize-game call that self
            // practice makes.
            binding.viewPlay.setOnClickListener {
                val bundle = Bundle()
                bundle.putSerializable("gameType", gameType)
                val gameActivity = if (type?.trim() == "102") {
                    Intent(
                        requireContext(),
                        PlayJeeGameActivity::class.java
                    )
                } else if (type?.trim() == "104") {
                    Intent(
                        requireContext(),
                        PlayNeetGameActivity::class.java
                    )
                } else {
                    Intent(requireContext(), PlayGameActivityNew::class.java)
                }
                gameActivity.putExtras(bundle)
                startActivity(gameActivity)
                requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
            }

            binding.viewUploadNew.setOnClickListener {
                showUploadOptionDialog()
            }

    }

    /**
     * Each option opens UploadContentTypeTeacherFragment with uploadExcelOrVideo 2 after writing
     * courseType and documentType into this fragment's own gameType object, so the last choice
     * stays on it for later uses here.
     */
    private fun showUploadOptionDialog() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val bottomSheetUploadOptionsBinding = BottomSheetUploadOptionsBinding.inflate(layoutInflater)
        bottomSheetUploadOptionsBinding.optionLiveClass.setOnClickListener {
            val fragment = UploadContentTypeTeacherFragment()
            val bundle = Bundle()
            bundle.putInt("uploadExcelOrVideo", 2)
            gameType?.courseType = "Teacher Lecture"
            gameType?.documentType = "video"
            bundle.putSerializable("gameType", gameType)
            fragment.arguments = bundle

            // addFragment assigns the same bundle to the fragment's arguments again.
            addFragment(fragment, bundle)
            bottomSheetDialog.dismiss()
        }
        bottomSheetUploadOptionsBinding.optionChapterVideos.setOnClickListener {
            val fragment = UploadContentTypeTeacherFragment()
            val bundle = Bundle()
            bundle.putInt("uploadExcelOrVideo", 2)
            gameType?.courseType = "Video"
            gameType?.documentType = "video"
            bundle.putSerializable("gameType", gameType)
            fragment.arguments = bundle

            addFragment(fragment, bundle)
            bottomSheetDialog.dismiss()
        }
        bottomSheetUploadOptionsBinding.optionNotes.setOnClickListener {
            val fragment = UploadContentTypeTeacherFragment()
            val bundle = Bundle()
            bundle.putInt("uploadExcelOrVideo", 2)
            gameType?.courseType = "Notes"
            gameType?.documentType = "notes"

            bundle.putSerializable("gameType", gameType)
            fragment.arguments = bundle
            addFragment(fragment, bundle)
            bottomSheetDialog.dismiss()
        }
        bottomSheetUploadOptionsBinding.optionKeyNotes.setOnClickListener {
            val fragment = UploadContentTypeTeacherFragment()
            val bundle = Bundle()
            bundle.putInt("uploadExcelOrVideo", 2)
            gameType?.courseType = "Cheat Notes"
            gameType?.documentType = "keyNotes"

            bundle.putSerializable("gameType", gameType)
            fragment.arguments = bundle
            addFragment(fragment, bundle)
            bottomSheetDialog.dismiss()
        }
        bottomSheetUploadOptionsBinding.optionDismiss.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setContentView(bottomSheetUploadOptionsBinding.root)
        bottomSheetDialog.show()
    }

    /**
     * Adds, rather than replaces, the fragment in R.id.fContainer of the host's fragment manager
     * with tag "SUBJECT_LIST"; the back stack entry lets back remove it and reveal this screen.
     * The supplied bundle overwrites any arguments already on the fragment.
     */
    fun addFragment(
        fragment: BaseFragment, bundle: Bundle = Bundle()
    ) {
        fragment.arguments = bundle
        val fragmentTransaction: FragmentTransaction =
            requireActivity().supportFragmentManager.beginTransaction()
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.add(R.id.fContainer, fragment, "SUBJECT_LIST")
        fragmentTransaction.commit()
    }

    override fun onItemClick(position: Int) {

    }

    /**
     * Stores the click time under this game type's gameType value through SharedPreferenceManager.
     */
    private fun updateSubjectClickedTime() {
        SharedPreferenceManager.setSubjectUpdateTime(context, gameType?.gameType!!)
    }

    private fun openFeatureLocked() {
        FeatureLockedDialog(requireContext()).showDialog()
    }

    /**
     * Records playType 2 both in the field and in gameType, then opens TestTimeActivity with the
     * video list and logs the test-button event.
     */
    private fun goToPlayTest() {
        playType = 2
        val bundle = Bundle()
        gameType?.playType = playType
        gameType?.gameType = gameTypeActual
        bundle.putSerializable("gameType", gameType)
        bundle.putSerializable("videoGallery", videoObjects)
        val intent = Intent(context, TestTimeActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
        JumbleScapesApplication.callTrackingApi(
            "GameModeViewScreen",
            "TestButton"
        )
    }

    /**
     * Restores gameType.gameType and opens the friend-selection screen; the session check has
     * already happened in the click listener.
     */
    private fun goTOSelectFriendScreen() {
        val bundle = Bundle()
        gameType?.gameType = gameTypeActual
        bundle.putSerializable("gameType", gameType)
        val intent = Intent(context, SelectFriendsActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.enter, R.anim.exit)

        JumbleScapesApplication.callTrackingApi(
            "GameModeViewScreen",
            "ScheduledWithFriendsButton"
        )
    }

    /**
     * The request carries the user id, gradeId as level, the original game type, the content id,
     * duration "0" and the current epoch milliseconds as a string; the result arrives through
     * responseAvatar in handleInitializeGameResponse. Offline, nothing is sent and no message is
     * shown.
     */
    private fun callToInitializeGame() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = SharedPreferenceManager.getUserId(context)
            requestModel.level = gradeId
            requestModel.gameType = gameTypeActual
            requestModel.contentId = gameType?.contentInfo?.contentId
            requestModel.gameduration = "0"
            requestModel.timeSender = "" + Calendar.getInstance().timeInMillis
            playGameViewModel.callToInitializeGame(requestModel)
        }
    }

    /**
     * The game opens only when the errorcode is empty or "0" and gameid is neither null nor "0"; a
     * gameid of "0" just hides progress, while an error code shows the server message.
     */
    private fun handleInitializeGameResponse(response: Resource<ResponseModel>) {
        when (response.status) {
            Status.LOADING -> {}
            Status.IDLE -> {}
            Status.SUCCESS -> {
                hideProgress()
                if (response.data != null) {
                    if (response.data.errorcode != null && response.data.errorcode != "" && response.data.errorcode != "0") {
                        CommonUtility.showLongToast(response.data.message ?: "")
                    } else {
                        if (response.data.gameid != null && response.data.gameid != "0") {
                            goToPlayGameActivity(response.data)
                        }
                    }
                }
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this@TestTypeFragment
                )
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(response.message)
            }
        }
    }

    /**
     * Stamps gradeId, the new game id and playType into gameType, then routes on gradeId; because
     * gradeId already falls back to levelID, gradeId null with levelID "104" opens
     * PlayNeetGameActivity.
     */
    private fun goToPlayGameActivity(data: ResponseModel) {
        val bundle = Bundle()
        gameType?.gradeId = gradeId
        gameType?.gameid = data.gameid
        gameType?.playType = playType
        bundle.putSerializable("gameType", gameType)
        bundle.putSerializable("videoGallery", videoObjects)
        val gameActivity = if (gameType?.gradeId == "102") {
            Intent(
                context,
                PlayJeeGameActivity::class.java
            )
        } else if (gameType?.gradeId == "104") {
            Intent(
                context,
                PlayNeetGameActivity::class.java
            )
        } else {
            Intent(context, PlayGameActivityNew::class.java)
        }
        gameActivity.putExtras(bundle)
        startActivity(gameActivity)
        activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {}

    /**
     * Plays the topic's own file URL; a missing URL is passed as an empty string and a missing
     * content id as 0.
     */
    override fun onPlayVideoClick(gameType: GameType?) {
        val bundle = Bundle()
        gameType?.playType = playType
        gameType?.gameType = gameTypeActual
        bundle.putSerializable("gameType", gameType)
        VideoPlayerActivity.start(
            requireContext(),
            gameType?.contentInfo?.fileurllocation ?: "",
            gameType?.contentInfo?.contentId?.toInt() ?: 0
        )
        activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
        JumbleScapesApplication.callTrackingApi(
            "GameModeViewScreen",
            "TestButton"
        )
    }

    /**
     * playType 1 repeats the initialize-game flow, playType 2 opens TestTimeActivity without the
     * video list, and 0 or null does nothing.
     */
    override fun onSkipVideoClick(gameType: GameType?) {
        if (playType != null && playType == 1) {
            callToInitializeGame()

            JumbleScapesApplication.callTrackingApi(
                "GameModeViewScreen",
                "PracticeButton"
            )

        } else if (playType != null && playType == 2) {
            val bundle = Bundle()
            gameType?.playType = playType
            gameType?.gameType = gameTypeActual
            bundle.putSerializable("gameType", gameType)
            val intent = Intent(context, TestTimeActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
            JumbleScapesApplication.callTrackingApi(
                "GameModeViewScreen",
                "TestButton"
            )
        }
    }
}
