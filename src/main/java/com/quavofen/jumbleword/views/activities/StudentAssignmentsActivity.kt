package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.custom.videoadapter.VideoPlayerActivity
import com.quavofen.jumbleword.databinding.ActivityStudentAssignmentsBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameInfos
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.util.getInt
import com.quavofen.jumbleword.util.openLinkInBrowser
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.AdapterStudentAssignments
import com.quavofen.jumbleword.views.interfaces.OnItemClickListenerWithType

/**
 * The student's assignments, quizzes or videos, as the "contentType" extra says ("Assignment",
 * "Quiz" or "Video"). The lists are the ones MySchoolActivity stored in the local database
 * (ids 2, 3 and 4), so they show offline too. Playing opens the game, a video opens the player,
 * and download opens the file's link.
 */
class StudentAssignmentsActivity : BaseActivity(), OnItemClickListenerWithType {

    private lateinit var binding: ActivityStudentAssignmentsBinding
    private var contentType: String? = null
    private var adapterStudentAssignments: AdapterStudentAssignments? = null
    private var taskList: List<GameInfos>? = null

    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentAssignmentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        contentType = intent.getStringExtra("contentType")

        binding.tvTitle.text = contentType
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.rcvTasks.layoutManager = LinearLayoutManager(this)
        adapterStudentAssignments = AdapterStudentAssignments(this, contentType)
        binding.rcvTasks.adapter = adapterStudentAssignments

        val databaseId = when (contentType) {
            "Assignment" -> 2
            "Video" -> 4
            else -> 3
        }
        playGameViewModel.getData(this, databaseId)?.observe(this) {
            // A list stored as null reads back as the text "null", which counts as empty.
            taskList = if (it?.gson != null && it.gson.toString() != "null") {
                Gson().fromJson(it.gson, object : TypeToken<List<GameInfos>>() {}.type)
            } else null
            updateList()
        }
    }

    private fun updateList() {
        if (taskList.isNullOrEmpty()) {
            binding.rcvTasks.visibility = View.GONE
            binding.tvNoData.text = getString(R.string.no_content_available_at_moment)
            binding.tvNoData.visibility = View.VISIBLE
        } else {
            binding.tvNoData.visibility = View.GONE
            binding.rcvTasks.visibility = View.VISIBLE
        }
        adapterStudentAssignments?.updateItems(taskList, this, contentType)
    }

    /**
     * Types as AdapterStudentAssignments sends them: 0 plays an assignment and 1 a quiz, 2 opens
     * a video, and 3 downloads the file.
     */
    override fun onItemClick(position: Int, type: Int?) {
        val gameInfos = taskList?.getOrNull(position) ?: return
        when (type) {
            0, 1 -> openGame(gameInfos)
            2 -> VideoPlayerActivity.start(
                this,
                gameInfos.contentInfo?.fileurllocation ?: "",
                gameInfos.contentInfo?.contentId.getInt()
            )

            3 -> gameInfos.contentInfo?.fileurllocation?.let { openLinkInBrowser(it) }
        }
    }

    /**
     * Plays the task as a test (play type 2), with the game, grade and duration the teacher set.
     */
    private fun openGame(gameInfos: GameInfos) {
        val gameType = GameType().apply {
            gameid = gameInfos.contentInfo?.gameid
            gradeId = gameInfos.contentInfo?.gradeId
            gameBoardType = gameInfos.contentInfo?.gameBoardType
            gameduration = (gameInfos.durationGameSeconds ?: 0L).toString()
            contentInfo = gameInfos.contentInfo
            playType = 2
        }
        val bundle = Bundle()
        bundle.putSerializable("gameType", gameType)
        val intent = Intent(this, PlayGameActivityNew::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }
}
