/*
 * Shows one game topic's assignment content, filtered by language chips, along with a lesson-plan
 * PDF link and a list of experiment videos. onViewCreated reads gameType from the arguments into
 * the companion field and fills in a missing grade. It then subscribes to three TeacherViewModel
 * LiveData streams and sends three ContentFetchRequests that differ mainly in content type.
 * Successful assignment results become taskList, one chip per language and the filtered
 * selectedTaskList that the topic adapter shows. A tap on a topic posts that item on EventBus
 * after asking for a view-count increment. Because gameType sits in the companion object, it is
 * shared by every instance and outlives the view, and all requests and header texts read it.
 */
package com.quavofen.jumbleword.views.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.request.ContentFetchRequest
import com.quavofen.jumbleword.apimodels.request.IncrementViewCountRequest
import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.custom.videoadapter.VideoPlayerActivity
import com.quavofen.jumbleword.databinding.FragmentTopicsBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.VideoModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.capitalizeEachWord
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.activities.PDFViewActivity
import com.quavofen.jumbleword.views.adapters.ExploreHubTopicListAdapter
import com.quavofen.jumbleword.views.adapters.StudentTopicListAdapter
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.android.material.chip.Chip
import org.greenrobot.eventbus.EventBus
import unnamed.CheckMyCompetencyResponse
import java.util.Locale

class TopicsFragment : BaseFragment(), OnItemClickListener, TimeoutCallbackListener {

    private lateinit var binding: FragmentTopicsBinding
    private var adapterTopics: StudentTopicListAdapter? = null
    private var adapterExploreHub: ExploreHubTopicListAdapter? = null
    /**
     * Passed to the topic adapter together with every filtered list.
     */
    private var competency: CheckMyCompetencyResponse.Competency? = null
    /**
     * Id of the last checked chip, re-checked when the group reports no checked chip so one
     * language always stays selected.
     */
    private var previouslySelectedChipId: Int? = null
    /**
     * Assignment items sorted with the higher isassessment values first; null until the first
     * successful non-empty response, and the source for both chips and filtering.
     */
    private var taskList: List<ContentFetchResponse.ContentInfo>? = null
    private val teacherViewModel: TeacherViewModel
            by lazy { ViewModelProvider(this, ViewModelFactory.getInstance())[TeacherViewModel::class.java] }
    /**
     * Holds the lowercase language for the automatically selected chip, but the capitalized chip
     * text after a user tap, so every comparison against it lowercases both sides.
     */
    private var selectedLanguage: String = ""

    /**
     * onItemClick indexes into this list, so it must be the same list last given to adapterTopics.
     */
    private var selectedTaskList: MutableList<ContentFetchResponse.ContentInfo> = ArrayList()

    companion object {
        // Shared across instances; set from arguments and read by every request, header and
        // leaderboard click.
        var gameType: GameType? = null
        // Content types sent in ContentFetchRequest to pick assignments, lesson plans or
        // experiment videos.
        private const val CONTENT_LESSON_PLAN = "LessonPlan"
        private const val CONTENT_ASSIGNMENT = "Assignment"
        private const val CONTENT_EXPERIMENTS_VIDEO = "Experiments video"

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        binding = FragmentTopicsBinding.inflate(LayoutInflater.from(context))

        return (binding as FragmentTopicsBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 33+ the typed getSerializable is used; older versions cast and get null if the
        // value is not a GameType. Without the key, gameType keeps whatever value an earlier
        // instance left.
        if (arguments != null && requireArguments().containsKey("gameType")) {
            gameType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(
                    "gameType",
                    GameType::class.java
                )
            } else {
                /* Deprecated in Java*/
                requireArguments().getSerializable("gameType") as? GameType
            }
            // A passed GameType without levelID takes the grade selected elsewhere, so the
            // requests below can use grade.levelID.
            if (gameType != null && gameType?.levelID.isNullOrEmpty()) {
                val namesBook = CommonUtility.getSelectedGradeData()
                gameType?.gradeId = namesBook?.levelID
                gameType?.grade = namesBook
            }
        }

        // Observers bound to viewLifecycleOwner are registered before the requests are sent and
        // are dropped when the view is destroyed.
        teacherViewModel.contentFetchData.observe(viewLifecycleOwner) { result ->
            result?.let {
                handleResponse(it)
            }
        }
        
        teacherViewModel.contentFetchLessonPlan.observe(viewLifecycleOwner) { result ->
            result?.let {
                handleResponseForLessonPlan(it)
            }
        }

        teacherViewModel.contentFetchDataForVideo.observe(viewLifecycleOwner) { result ->
            result?.let {
                handleResponseForVideo(it)
            }
        }

        // Adapters are created before the fetches because the handlers update them through
        // nullable references and would skip updates otherwise.
        initializeRecyclerview()
        callToGetTopics()
        callToGetLessonPlan()
        callToGetTopicsForVideo()
        JumbleScapesApplication.callTrackingApi("GradeListViewScreen", "")
    }

    private fun initializeRecyclerview() {
        binding.rcvTopics.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapterTopics = StudentTopicListAdapter(requireContext(), this)
        binding.rcvTopics.adapter = adapterTopics

        // On a video tap, only the file URL (empty when null) and the content id reach
        // VideoPlayerActivity.start.
        adapterExploreHub =
            ExploreHubTopicListAdapter {// onItemClick
                var bundle = Bundle()
                val videoObject = VideoModel().apply {
                    title = it.topic
                    thumbNailUrl = ""
                    description = it.topic
                    url = it.fileurllocation
                    contentId = it.contentid.toString()
                }
                bundle.putSerializable("gameType", GameType())
                bundle.putSerializable("videoObject", videoObject)

                VideoPlayerActivity.start(requireContext(), it.fileurllocation ?: "", it.contentid)
            }
        binding.rcvExploreHub.adapter = adapterExploreHub

        // The avatar is loaded only when the stored value is neither null nor empty.
        if (SharedPreferenceManager.getUserAvatar(context) != null
            && SharedPreferenceManager.getUserAvatar(context) != ""
        ) {
            CommonUtility.loadImage(SharedPreferenceManager.getUserAvatar(context), binding.avatar)
        }

        // Builds the header, e.g. gameText "Math", subtopic "Algebra", no selectedGrade, levelText
        // "Grade 5" gives "Math(Algebra) : Grade 5"; without a subtopic it gives "Math : Grade 5".
        val selectedSubTopicText = if (gameType?.subtopic.isNullOrEmpty()) {
            " : "
        } else {
            "(" + gameType?.subtopic + ") : "
        }
        binding.tvSubjects.text = if (gameType?.selectedGrade.isNullOrEmpty())
            gameType?.gameText?.plus(selectedSubTopicText)?.plus(gameType?.grade?.levelText)
        else
            gameType?.gameText?.plus(selectedSubTopicText)?.plus(gameType?.selectedGrade)

        setProfileAvatarClick(requireContext(), binding.avatar)
        binding.icBack.setOnClickListener {
            (requireActivity() as BaseActivity).onBackPressed()
        }

        // The icon and the label both tag the shared gameType and post it as a leaderboard event.
        binding.icLeaderBoard.setOnClickListener {
            gameType?.tag = "RewardsFragment"
            EventBus.getDefault().post(gameType)
        }
        binding.tvLeaderBoard.setOnClickListener {
            gameType?.tag = "RewardsFragment"
            EventBus.getDefault().post(gameType)
        }
    }

    /**
     * Refreshes the avatar on every resume so a change made on another screen shows up.
     */
    override fun onResume() {
        super.onResume()
        updateProfileAvatar(requireContext(), binding.avatar)
    }

    /**
     * Offline, this returns without a request, so no observer fires and the list stays empty. The
     * level id prefers grade.levelID, then gameType.levelID, then "". Only this fetch shows the
     * progress indicator.
     */
    private fun callToGetTopics() {
        if (!isConnected()) {
            return
        }
        showProgress()
        teacherViewModel.callToGetContentFetchRequest(
            ContentFetchRequest(
                gameType?.gameType ?: "",
                gameType?.subtopic,
                CONTENT_ASSIGNMENT,
                listOf("A"),
                gameType?.grade?.levelID
                    ?: gameType?.levelID ?: "",
                false
            )
        )
    }

    /**
     * The same request with the lesson-plan content type, and without showing progress.
     */
    private fun callToGetLessonPlan() {
        if (!isConnected()) {
            return
        }
        teacherViewModel.callToGetLessonPlanFetchRequest(
            ContentFetchRequest(
                gameType?.gameType ?: "",
                gameType?.subtopic,
                CONTENT_LESSON_PLAN,
                listOf("A"),
                gameType?.grade?.levelID
                    ?: gameType?.levelID ?: "",
                false
            )
        )
    }

    /**
     * Unlike the other two requests, this one sends no subtopic.
     */
    private fun callToGetTopicsForVideo() {
        if (!isConnected()) {
            return
        }
        teacherViewModel.callToGetContentFetchRequestForVideo(
            ContentFetchRequest(
                gameType?.gameType ?: "",
                null,
                CONTENT_EXPERIMENTS_VIDEO,
                listOf("A"),
                gameType?.grade?.levelID
                    ?: gameType?.levelID ?: "",
                false
            )
        )
    }

    /**
     * Handles assignment results. A null body only hides progress. An empty list shows a toast,
     * hides the list and leaves the screen. Otherwise it sorts the items and builds chips.
     */
    private fun handleResponse(resource: Resource<ContentFetchResponse?>) {
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let { result ->
                    if (result.contentInfos.isNotEmpty()) {
                        taskList = result.contentInfos.sortedByDescending { it.isassessment }
                        addChips()
                    } else {
                        CommonUtility.showShortToast(getString(R.string.topics_not_available))
                        binding.rcvTopics.visibility = View.GONE
                        (requireActivity() as BaseActivity).onBackPressed()
                    }
                }
            }

            // The video handler also hides progress, so whichever response arrives first ends the
            // indicator.
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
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
     * Languages are normalized with null counted as "english", lowercased, de-duplicated and
     * sorted. For example, "Hindi", null and "ENGLISH" become "english" and "hindi", which are
     * shown as chips "English" and "Hindi".
     */
    private fun addChips() {
        val languages = taskList?.map { (it.language ?: "ENGLISH").lowercase(Locale.ROOT) }
            ?.distinct()
            ?.sortedBy { it.lowercase(Locale.ROOT) } ?: emptyList()

        // Add Chips dynamically
        languages.forEach { language ->
            val chip = Chip(requireContext()).apply {
                text = capitalizeEachWord(language)
                isCheckable = true
                isClickable = true

                // Set background & text color selector
                setChipBackgroundColorResource(R.color.chip_selector)
                setTextColor(
                    ContextCompat.getColorStateList(context, R.color.chip_text_selector)
                )
            }
            binding.languageChipGroup.addView(chip)
        }

        // Automatically select the first chip
        if (binding.languageChipGroup.childCount > 0) {
            selectedLanguage = languages[0]
            previouslySelectedChipId = (binding.languageChipGroup.getChildAt(0) as Chip).id
            (binding.languageChipGroup.getChildAt(0) as Chip).isChecked = true
            filterContent(languages[0]) // Load content for the first language
        }

        // Handle Chip Selection
        binding.languageChipGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            // Ensure at least one chip is selected
            val selectedChipId = checkedIds.firstOrNull()
            // Unchecking the only checked chip leaves checkedIds empty; re-checking the stored
            // chip restores the selection without filtering again here.
            if (selectedChipId == null) {
                // Keep previous selection if no chip is selected
                previouslySelectedChipId?.let { group.check(it) }
                return@setOnCheckedStateChangeListener
            }

            // Store the newly selected chip ID
            previouslySelectedChipId = selectedChipId

            // Get the selected language from the chip
            val selectedChip = group.findViewById<Chip>(selectedChipId)
            // Chip text is capitalized, which works because filterContent lowercases it.
            selectedLanguage = selectedChip.text.toString()

            // Filter content for the selected language
            filterContent(selectedLanguage)
        }
    }

    /**
     * Items whose language is null count as "english" here, as they do in the chips.
     */
    private fun filterContent(selectedLanguage: String) {
        // With taskList null the result is an empty list, so the adapter is cleared rather than
        // left stale.
        selectedTaskList = taskList?.filter {
            (it.language ?: "ENGLISH").lowercase(Locale.ROOT) == selectedLanguage.lowercase(Locale.ROOT) // Case-insensitive comparison
        }?.toMutableList() ?: mutableListOf()


        adapterTopics?.updateItems(selectedTaskList, competency)
    }

    /**
     * Only SUCCESS matters here. The lesson-plan link is shown only when the first item has a
     * non-blank URL, and loading, errors and timeouts leave it as it is.
     */
    private fun handleResponseForLessonPlan(resource: Resource<ContentFetchResponse?>) {
        when (resource.status) {

            Status.SUCCESS -> {
                resource.data?.let { result ->
                    if (result.contentInfos.isNotEmpty()
                        && !result.contentInfos[0].fileurllocation.isNullOrBlank()
                    ) {
                        binding.textLessonPlan.visibility = View.VISIBLE
                        binding.imgLessonPlan.visibility = View.VISIBLE
                        binding.textLessonPlan.setOnClickListener {
                            // The language is looked up when the user clicks, so it follows later
                            // chip changes; with no match the first lesson plan's link is passed.
                            var pdfLink = result.contentInfos.firstOrNull { it.language?.lowercase(Locale.ROOT) == selectedLanguage.lowercase(Locale.ROOT) }?.fileurllocation
                                ?: result.contentInfos[0].fileurllocation ?: ""
                            // Builds the PDF title suffix: subtopic "Algebra" and selectedGrade
                            // "5" give "Algebra 5", so the title reads "Lesson plan Algebra 5".
                            // With no subtopic it gives " 5", and with no selectedGrade the
                            // grade's levelText is used instead.
                            var gradeLevel= if(!gameType?.subtopic.isNullOrEmpty()){
                                gameType?.subtopic+" "
                            } else{
                                " "
                            }

                            gradeLevel = if (gameType?.selectedGrade.isNullOrEmpty())
                                gradeLevel + gameType?.grade?.levelText
                            else
                                gradeLevel + gameType?.selectedGrade
                            PDFViewActivity.open(requireContext(), pdfLink, binding.tvSubjects.text.toString(), "Lesson plan ${gradeLevel}")
                        }
                    } else {
                        binding.textLessonPlan.visibility = View.GONE
                        binding.imgLessonPlan.visibility = View.GONE
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * A successful response swaps the loading text for the list. The whole explore-hub frame is
     * hidden when no videos come back.
     */
    private fun handleResponseForVideo(resource: Resource<ContentFetchResponse?>) {
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                binding.exploreHubLoadingText.visibility = View.GONE
                binding.rcvExploreHub.visibility = View.VISIBLE
                resource.data?.let { result ->
                    if (result.contentInfos.isNotEmpty()) {
                        binding.frameExploreHub.visibility = View.VISIBLE
                        adapterExploreHub?.updateItems(result.contentInfos.toMutableList())
                    } else {
                        binding.frameExploreHub.visibility = View.GONE
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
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
     * The position comes from the topic adapter and indexes selectedTaskList. The list is only
     * checked for being non-empty, not for the index range. The view-count request is sent before
     * the item is posted on EventBus.
     */
    override fun onItemClick(position: Int) {
        JumbleScapesApplication.playButtonSound()
        if (selectedTaskList.isNotEmpty()) {
            teacherViewModel.callToIncrementViewCount(
                IncrementViewCountRequest(
                    selectedTaskList[position].contentid.toString()
                )
            )
            EventBus.getDefault().post(selectedTaskList[position])
        }
    }

    /**
     * Callback from CommonTimeOutDialog; nothing is retried here, so the screen stays as it was
     * after a timeout.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {

    }
}
