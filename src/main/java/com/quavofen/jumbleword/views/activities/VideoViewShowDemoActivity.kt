/*
 * Inflates the demo-video layout through view binding and shows it. onCreate sets nothing else, so
 * gameType, playType and demoVideo stay at their defaults. The PlayGameViewModel is created lazily
 * through the shared factory, only on first access.
 */
package com.quavofen.jumbleword.views.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.databinding.ActivityVideoViewShowDemoBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.DemoVideo
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.viewModels.PlayGameViewModel

class VideoViewShowDemoActivity : BaseActivity() {
    private val path = "https://cdn.example/videos/AddingFriend.mp4"
    private var gameType: GameType? = null
    private var playType: Int? = 0
    private var demoVideo: DemoVideo? = null
    /**
     * Lazy, so the ViewModel is fetched from the provider only when first read and is tied to this
     * activity's lifecycle.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactory.getInstance()
        ).get(PlayGameViewModel::class.java)
    }
    private val SHOW_VIDEO_DEMO = 206

    val PERMISSION_ID = 42

    private lateinit var binding: ActivityVideoViewShowDemoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and must be set here before any view is used.
        binding = ActivityVideoViewShowDemoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
