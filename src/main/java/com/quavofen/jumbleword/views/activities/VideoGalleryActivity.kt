/*
 * Shows a vertical list of videos handed over in the launching intent and opens a player for the
 * one tapped. onCreate reads a serialized GameType and a list of VideoModel from the extras.
 * initViews then builds the RecyclerView with AdapterVideos, which reports taps back through
 * onItemClick with the row position. onItemClick starts VideoPlayerActivity with that entry's url
 * and numeric content id, plays the enter/exit animations and sends a tracking event. The extras
 * must be read before initViews, because the adapter is filled from videoList only once.
 */
package com.quavofen.jumbleword.views.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.custom.videoadapter.VideoPlayerActivity
import com.quavofen.jumbleword.databinding.ActivityVideoGalleryBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.VideoModel
import com.quavofen.jumbleword.util.getInt
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.AdapterVideos
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class VideoGalleryActivity : BaseActivity(), TimeoutCallbackListener, OnItemClickListener {
    private val path =
        "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4"


    private var gameType: GameType? = null
    /**
     * Taken from gameType when that extra is present, otherwise left at 0; it is written back onto
     * gameType before a video is opened.
     */
    private var playType: Int? = 0
    private var videoList: ArrayList<VideoModel>? = null

    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactory.getInstance()
        ).get(PlayGameViewModel::class.java)
    }
    private lateinit var binding: ActivityVideoGalleryBinding
    private var adapterVideos: AdapterVideos?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each extra is optional: a missing key leaves the field at its default, so gameType and
        // videoList can stay null.
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("gameType")) {
                gameType = intent.extras!!.getSerializable("gameType") as GameType?
                playType = gameType?.playType
            }
        }

        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("videoGallery")) {
                videoList= intent.extras!!.getSerializable("videoGallery") as ArrayList<VideoModel>?
            }
        }

        initViews()
    }

    private fun initViews() {
        binding.rcvVideos.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapterVideos = AdapterVideos(this, this)
        binding.rcvVideos.adapter=adapterVideos
        adapterVideos?.updateItems(videoList)
        var gradeHeading=gameType?.gameText
        // The grade suffix is added only when the level text is non-empty; for example, game text
        // "Spelling" with level text "Grade 2" gives "Spelling: Grade 2".
        if (gameType?.grade!=null && gameType?.grade?.levelText!=null && gameType?.grade?.levelText!!.length>0){
            gradeHeading=gradeHeading+": "+gameType?.grade?.levelText
        }
        binding.tvGrades.text= gradeHeading
        // The cross button plays the shared button sound before closing this screen.
        binding.cross.setOnClickListener{

            JumbleScapesApplication.playButtonSound()
            finish()
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

    override fun onItemClick(position: Int) {
        // Only entries with a non-null, non-empty url open the player; position indexes videoList
        // directly, so it must fall within the list's bounds.
        if(videoList!=null && videoList!![position].url!=null && videoList!![position].url!="") {
            val bundle: Bundle = Bundle()
            gameType?.playType = playType
            bundle.putSerializable("gameType", gameType)
            bundle.putSerializable("videoObject", videoList!![position])
            // The player receives the url and the entry's contentId converted to an Int through
            // getInt.
            VideoPlayerActivity.start(
                this,
                videoList!![position].url!!,
                videoList!![position].contentId.getInt()
            )
            // Called right after the start, so the custom animations apply to this transition.
            overridePendingTransition(R.anim.enter, R.anim.exit)
            JumbleScapesApplication.callTrackingApi("VideoViewScreen", "PracticeButton")
        }
    }
}
