/*
 * Inflates the video view layout through view binding and shows it. onCreate does nothing more, so
 * gameType, playType and videoModel keep their defaults. The PlayGameViewModel is built only when
 * its lazy property is first read.
 */
package com.quavofen.jumbleword.views.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.databinding.ActivityVideoViewBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.VideoModel
import com.quavofen.jumbleword.viewModels.PlayGameViewModel

class VideoViewActivity : BaseActivity() {
    private val path = "https://cdn.example/videos/AddingFriend.mp4"
    private var gameType: GameType? = null
    private var playType: Int? = 0
    private var videoModel: VideoModel? = null
    /**
     * Scoped to this activity and created through the shared ViewModelFactory instance, so a
     * recreated activity gets the same ViewModel back.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactory.getInstance()
        ).get(PlayGameViewModel::class.java)
    }
    val PERMISSION_ID = 42

    private lateinit var binding: ActivityVideoViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it has to be assigned here before any view is touched.
        binding = ActivityVideoViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
