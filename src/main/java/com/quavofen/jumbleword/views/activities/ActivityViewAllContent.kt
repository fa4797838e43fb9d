/*
 * Shows a scrollable list of topic videos or teacher lectures under a header built from a
 * GameType. Callers launch it through openForVideos or openForTL, which put the list, a view-type
 * name and the GameType into the Intent. onCreate inflates the binding and then setUpView fills
 * the header and picks an adapter by element type. Each item click asks TeacherViewModel to bump
 * that item's view count and then starts VideoPlayerActivity with its file URL and content id. The
 * companion's viewType is static state that every launcher writes before startActivity.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.apimodels.request.IncrementViewCountRequest
import com.quavofen.jumbleword.apimodels.response.TopicDetailsAllDataResponse
import com.quavofen.jumbleword.custom.videoadapter.VideoPlayerActivity
import com.quavofen.jumbleword.databinding.ViewAllContentActivityBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.VideoModel
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.adapters.ViewAllContentAdapter
import com.quavofen.jumbleword.views.adapters.ViewAllContentTCAdapter

class ActivityViewAllContent : BaseActivity() {

    private lateinit var binding: ViewAllContentActivityBinding

    /**
     * Read once, on first access. API 33+ uses the typed getSerializableExtra and older versions
     * cast with as?, so a missing or wrong-typed extra gives null and setUpView skips the header.
     */
    private val gameType: GameType? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(VIEW_EXTRAS_GAME_TYPE, GameType::class.java)
        } else {
            intent.getSerializableExtra(VIEW_EXTRAS_GAME_TYPE) as? GameType
        }
    }

    /**
     * Scoped to this activity through the shared factory instance; it is first created only when
     * an item is clicked.
     */
    private val teacherViewModel : TeacherViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(TeacherViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewAllContentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpView()
        // Must follow setContentView, because binding is assigned only after inflation.
        setProfileAvatarClick(context = this, avatar = binding.avatar)
        binding.icBack.setOnClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the avatar also refreshes after returning from another screen.
        updateProfileAvatar(context = this, avatar = binding.avatar)
    }

    private fun setUpView() {
        gameType?.let { gameType ->
            val subtopic = if(!gameType.subtopic.isNullOrEmpty()){
                "(${gameType.subtopic}) : "
            }else " : "
            // A non-empty selectedGrade wins over grade.levelText. Example: gameText "Math",
            // subtopic "Algebra", selectedGrade "5" gives "Math(Algebra) : 5", and with no
            // subtopic it gives "Math : 5". A null gameText leaves the whole text null.
            val gameText = if(!gameType.selectedGrade.isNullOrEmpty()){
                gameType.gameText?.plus(subtopic+gameType.selectedGrade)
            } else {
                gameType.gameText?.plus(subtopic+gameType.grade?.levelText)
            }
            binding.tvSubjects.text = gameText
            binding.tvTopic.text = gameType.contentInfo?.topic
        }
        // viewType is read from the intent, falling back to whatever the last openFor… call set
        // in the companion. When neither has it, it is NONE, which falls through to the toast.
        when(intent.getStringExtra(VIEW_EXTRAS_VIEW_TYPE)?.let { ViewType.valueOf(it) } ?: viewType){

            ViewType.VIDEO -> {

                // Both launchers share VIEW_EXTRAS and set VIDEO. The list is read as Video first,
                // and the TeacherLecture read below runs when this read yields null or other items.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                     intent.getParcelableArrayListExtra(VIEW_EXTRAS, TopicDetailsAllDataResponse.Video::class.java)
                } else {
                    intent.getParcelableArrayListExtra<TopicDetailsAllDataResponse.Video?>(VIEW_EXTRAS)
                }?.takeIf { l -> (l as List<*>).all { it is TopicDetailsAllDataResponse.Video } }?.let { list->
                    val adapter = ViewAllContentAdapter(list) { video ->
                        teacherViewModel.callToIncrementViewCount(request = IncrementViewCountRequest(contentId = video.contentid.toString()))
                        val bundle = Bundle()
                        val videoObj  = VideoModel().apply {
                            title = video.topic
                            thumbNailUrl = ""
                            description = video.topic
                            url = video.fileurllocation
                            contentId = video.contentid.toString()
                        }
                        bundle.apply {
                            putSerializable("gameType",GameType())
                            putSerializable("videoObject",videoObj)
                        }
                        // The view-count request is fired first and not awaited, so playback
                        // starts whether or not it succeeds.
                        VideoPlayerActivity.start(
                            this,
                            video.fileurllocation,
                            video.contentid
                        )
                    }
                    // Only runs when the Video read passed the type check; otherwise control falls
                    // to the Elvis branch below.
                    binding.recyclerView.adapter = adapter
                }?:if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Fallback read of the same key as TeacherLecture. If this is null too, the
                    // recycler gets no adapter and no toast is shown.
                    intent.getParcelableArrayListExtra(VIEW_EXTRAS, TopicDetailsAllDataResponse.TeacherLecture::class.java)
                } else {
                    intent.getParcelableArrayListExtra<TopicDetailsAllDataResponse.TeacherLecture?>(VIEW_EXTRAS)
                }?.let { list-> 
                    val adapter = ViewAllContentTCAdapter(list) { videoTC ->
                        teacherViewModel.callToIncrementViewCount(request = IncrementViewCountRequest(contentId = videoTC.contentid.toString()))
                        val bundleTC = Bundle()
                        val videoModel  = VideoModel().apply {
                            title = videoTC.topic
                            thumbNailUrl = ""
                            description = videoTC.topic
                            url = videoTC.fileurllocation
                            contentId = videoTC.contentid.toString()
                        }
                        bundleTC.apply {
                            putSerializable("gameType",GameType())
                            putSerializable("videoObject",videoModel)
                        }

                        VideoPlayerActivity.start(
                            this,
                            videoTC.fileurllocation,
                            videoTC.contentid
                        )
                    }
                    // The lecture list gets its own adapter type, but clicks lead to the same
                    // player start as for videos.
                    binding.recyclerView.adapter = adapter
                }
            }
            else -> {
                // Reached for NOTES, KEYNOTES and NONE, since only VIDEO has a branch.
                Toast.makeText(this,"Not Supported View Type",Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {

        /**
         * Keys shared by both launchers and by setUpView; renaming one side breaks the reads.
         */
        private const val VIEW_EXTRAS = "view_extras"
        private const val VIEW_EXTRAS_GAME_TYPE = "view_extras_game_type"
        private const val VIEW_EXTRAS_VIEW_TYPE = "view_extras_view_type"
        /**
         * Passed through the Intent by name and rebuilt with valueOf, which throws
         * IllegalArgumentException on an unknown name.
         */
        private enum class ViewType {
            VIDEO,
            NOTES,
            KEYNOTES,
            NONE
        }

        /**
         * Process-wide static that outlives each launch; the last openFor… call wins.
         */
        private var viewType: ViewType = ViewType.NONE

        fun openForVideos(
            context: Context,
            videos: List<TopicDetailsAllDataResponse.Video>,
            gameType: GameType?
        ) {
            viewType = ViewType.VIDEO
            val intent = Intent(context, ActivityViewAllContent::class.java)
            // Copied into an ArrayList because putParcelableArrayListExtra takes only ArrayList of
            // Parcelable.
            intent.putParcelableArrayListExtra(VIEW_EXTRAS, ArrayList(videos))
            intent.putExtra(VIEW_EXTRAS_VIEW_TYPE, viewType.name)
            intent.putExtra(VIEW_EXTRAS_GAME_TYPE, gameType)
            context.startActivity(intent)
        }
        fun openForTL(
            context: Context,
            teacherLectures: List<TopicDetailsAllDataResponse.TeacherLecture>,
            gameType: GameType?
        ) {
            // Uses the same VIDEO type as openForVideos; the list's element type is what selects
            // the lecture adapter.
            viewType = ViewType.VIDEO
            val intent = Intent(context, ActivityViewAllContent::class.java)
            intent.putParcelableArrayListExtra(VIEW_EXTRAS, ArrayList(teacherLectures))
            intent.putExtra(VIEW_EXTRAS_VIEW_TYPE, viewType.name)
            intent.putExtra(VIEW_EXTRAS_GAME_TYPE, gameType)
            context.startActivity(intent)
        }
    }

}
