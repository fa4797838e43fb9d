/*
 * Plays the video URL passed in the launching intent with ExoPlayer, reading media through the
 * cache returned by CacheUtil, and measures how long the user watched. Each viewing session starts
 * when the player first reports READY. It is added to a running total on pause, stop or playback
 * end. The total is sent through PlayGameViewModel when playback ends and again in onDestroy. The
 * player is released in onStop and rebuilt in onRestart from the stored URL.
 */
package com.quavofen.jumbleword.custom.videoadapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.request.SubmitWatchTimeRequest
import com.quavofen.jumbleword.databinding.ActivityVideoPlayerBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.util.CacheUtil
import com.quavofen.jumbleword.viewModels.PlayGameViewModel

@UnstableApi
class VideoPlayerActivity : AppCompatActivity() {

    /**
     * Built lazily, so the view model is first created at the first watch-time submission.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[PlayGameViewModel::class.java]
    }

    private lateinit var binding: ActivityVideoPlayerBinding
    private lateinit var player: ExoPlayer
    /**
     * Stays -1 when the intent carries no content id, and is submitted as is.
     */
    private var contentId: Int = -1
    /**
     * Wall-clock millis when the current session began; 0 means no session is open.
     */
    private var sessionStartTime: Long = 0L
    /**
     * Milliseconds added up across all sessions and never reset, so every submission sends the
     * full running total.
     */
    private var totalWatchTime: Long = 0L
    /**
     * Kept so onRestart can build a new player after onStop has released the old one.
     */
    private var videoUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Edge-to-edge lets content draw behind the system bars, so the root view is padded by
        // their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Without a URL the activity finishes and returns before any player is created.
        val url = intent.getStringExtra(EXTRA_VIDEO_URL) ?: run {
            Log.e("VideoPlayerActivity", "No video URL provided!")
            finish()
            return
        }
        contentId = intent.getIntExtra(EXTRA_CONTENT_ID, -1)

        binding.loadingIndicator.visibility = View.VISIBLE
        initializePlayer(url)
    }

    private fun initializePlayer(videoUrl: String) {
        this.videoUrl = videoUrl
        // Load control with custom buffer settings
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                5000, // min buffer
                10000, // max buffer
                4000,  // buffer for playback
                5000   // buffer for playback after rebuffer
            )
            .setTargetBufferBytes(500 * 1024) // 500 KB
            .build()

        player = ExoPlayer.Builder(this)
            .setLoadControl(loadControl)
            .build()

        binding.playerView.player = player

        val mediaItem = MediaItem.fromUri(videoUrl)
        // With caching
        val simpleCache = CacheUtil.getSimpleCache(this)
        // Reads are served from the cache first; misses go to DefaultDataSource and are written
        // into the cache.
        val cacheFactory = CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(
                DefaultDataSource.Factory(this)
            )

        val mediaSource = ProgressiveMediaSource.Factory(cacheFactory)
            .createMediaSource(mediaItem)

        // Set source and prepare
        player.setMediaSource(mediaSource)
        player.prepare()
        player.playWhenReady = true

        // Observe playback state
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_BUFFERING -> {
                        binding.loadingIndicator.visibility = View.VISIBLE
                    }
                    Player.STATE_READY -> {
                        binding.loadingIndicator.visibility = View.GONE
                        // The start is set only when no session is open, so buffering then READY
                        // again keeps the same clock. Example: READY at 1,000 ms and pause at
                        // 31,000 ms adds 30,000 ms.
                        if (sessionStartTime == 0L) sessionStartTime = System.currentTimeMillis()
                    }
                    Player.STATE_IDLE -> {
                        binding.loadingIndicator.visibility = View.GONE
                    }
                    Player.STATE_ENDED -> {
                        binding.loadingIndicator.visibility = View.GONE
                        // The open session is closed first so the final stretch is included in the
                        // submitted total.
                        recordWatchTime()
                        submitWatchTime()
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                Log.e("VideoPlayer", "Playback Error: ${error.message}")
                binding.loadingIndicator.visibility = View.GONE
            }
        })
    }

    private fun recordWatchTime() {
        // Calls with no open session add nothing, for example onStop right after onPause has
        // already closed it.
        if (sessionStartTime > 0) {
            val sessionDuration = (System.currentTimeMillis() - sessionStartTime)
            // A negative duration, such as after the clock moves backwards, is counted as zero.
            totalWatchTime += sessionDuration.coerceAtLeast(0)
            sessionStartTime = 0L
        }
    }

    private fun submitWatchTime() {
        // Integer division truncates, so 12,999 ms is sent as 12 seconds.
        val totalSeconds = (totalWatchTime / 1000)
        Log.d("VideoPlayer", "Submitting time spent: $totalSeconds sec for contentId=$contentId")

        val submitWatchTimeRequest = SubmitWatchTimeRequest(
            contentId = contentId,
            schoolId = SharedPreferenceManager.getSchoolId(this) ?: "",
            timeSpends = totalSeconds.toLong(),
            userId = SharedPreferenceManager.getUserId(this) ?: ""
        )

        playGameViewModel.submitWatchTime(submitWatchTimeRequest)
    }

    override fun onPause() {
        super.onPause()
        player.pause()
        recordWatchTime()
    }

    override fun onRestart() {
        super.onRestart()
        // A fresh player, listener and media source are built. Because sessionStartTime is 0, the
        // next READY opens a new session.
        initializePlayer(videoUrl)
    }

    override fun onStop() {
        super.onStop()
        recordWatchTime()
        releasePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends the accumulated total once more, then releases the shared cache held by CacheUtil.
        submitWatchTime()
        CacheUtil.releaseCache()
    }

    private fun releasePlayer() {
        player.release()
    }

    companion object {
        private const val EXTRA_VIDEO_URL = "extra_video_url"
        private const val EXTRA_CONTENT_ID = "extra_content_id"

        /**
         * Puts the URL and content id into the extras that onCreate reads back.
         */
        fun start(context: Context, videoUrl: String, contentId: Int) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra(EXTRA_VIDEO_URL, videoUrl)
            intent.putExtra(EXTRA_CONTENT_ID, contentId)
            context.startActivity(intent)
        }
    }
}
