/*
 * Shows a screen that hosts TestTypeFragment for a given GameType. Callers start it through
 * open(), which stores the GameType under a private key. The gameType property reads that extra
 * lazily on first use, which happens in loadFragment during onCreate. The fragment receives the
 * GameType and a showPlayButton flag set to true. If the extra is missing or has the wrong type,
 * no fragment is added.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ActivityTestTypeBinding
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.views.fragments.TestTypeFragment

class TestTypeActivity : BaseActivity() {
    companion object {
        private const val GET_GAME_TYPE = "getGameType"
        /**
         * Puts the GameType into the intent as a Serializable extra under GET_GAME_TYPE and starts
         * the activity from the given context.
         */
        fun open(context: Context, gameType: GameType) {
            val intent = Intent(context, TestTypeActivity::class.java)
            intent.putExtra(GET_GAME_TYPE,gameType)
            context.startActivity(intent)
        }
    }
    private lateinit var binding: ActivityTestTypeBinding
    /**
     * The lazy read runs only after onCreate has started, when the intent is available. On API 33
     * and above the typed getSerializableExtra overload is used. Below that, as? turns a
     * mismatched extra into null.
     */
    private val gameType: GameType? by lazy {
        val intent = intent
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(GET_GAME_TYPE, GameType::class.java)
        } else {
            intent.getSerializableExtra(GET_GAME_TYPE) as? GameType
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadFragment()

    }

    private fun loadFragment() {
        if (gameType != null) {
            val bundle = Bundle()
            val fragment = TestTypeFragment()
            bundle.putSerializable("gameType", gameType)
            bundle.putBoolean("showPlayButton",true)
            fragment.arguments = bundle
            // The fragment is placed in fContainer with the tag "TestTypeActivity", taken from the
            // runtime class's simple name.
            switchFragment(fragment, false, this::class.java.simpleName, R.id.fContainer)
        }
    }
}
