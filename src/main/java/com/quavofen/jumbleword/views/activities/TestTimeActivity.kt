/*
 * Lets the player pick a play length of 5, 10 or 15 minutes and then asks PlayGameViewModel to
 * initialize a game. When a valid game id comes back, it forwards the game type, video list and
 * duration to PlayGameActivityNew and finishes. onCreate reads the gameType and videoGallery
 * extras and subscribes handleInitializeGameResponse to responseAvatar before it wires the clicks.
 * The click handlers set playTime, and the request and the response handler both read it, so they
 * share that state.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityTestTimeBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Friend
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.VideoModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import java.util.Calendar

class TestTimeActivity : BaseActivity(), TimeoutCallbackListener {
    private lateinit var binding: ActivityTestTimeBinding
    var friendList: List<Friend>? = null
    private var gameType: GameType? = null
    /**
     * Selected play length in minutes. It stays 0 until an option is tapped, and Continue refuses
     * to proceed while it is 0.
     */
    private var playTime=0
    private var videoList: ArrayList<VideoModel>? = null
    private val playGameViewModel : PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[PlayGameViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On API 33 and above the typed getSerializable overload is used. Below that, the value is
        // cast with as?, so an extra of the wrong type becomes null.
        intent?.extras?.let {
            if (it.containsKey("gameType")) {
                gameType = if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable("gameType", GameType::class.java)
                } else {
                    it.getSerializable("gameType") as? GameType
                }
            }

        }
        intent?.extras?.let {
            if (it.containsKey("videoGallery")) {
                videoList = if (Build.VERSION.SDK_INT >= 33) {
                    // The typed overload can only check the raw ArrayList class, so the VideoModel
                    // element type is an unchecked cast on both paths.
                    it.getSerializable("videoGallery", ArrayList::class.java) as ArrayList<VideoModel>?
                } else {
                    it.getSerializable("videoGallery") as? ArrayList<VideoModel>
                }
            }

        }
        playGameViewModel.responseAvatar.observe(this) {
            handleInitializeGameResponse(it)
        }
        initializeRecyclerview()
        JumbleScapesApplication.callTrackingApi("ChooseTimeViewScreen","")

        setProfileAvatarClick(this,binding.avatar)
    }

    override fun onResume() {
        super.onResume()
        updateProfileAvatar(this,binding.avatar)
    }
    private fun initializeRecyclerview(){
        // Each option marks its own indicator as correct and resets the other two to small_circle,
        // so only the last tapped option looks selected. It also records that option's minutes.
        binding.ll5.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            binding.apply {
                iv5.setImageResource(R.drawable.correct)
                iv10.setImageResource(R.drawable.small_circle)
                iv15.setImageResource(R.drawable.small_circle)
                playTime=5
            }
        }
        binding.ll10.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            binding.apply {
                iv5.setImageResource(R.drawable.small_circle)
                iv10.setImageResource(R.drawable.correct)
                iv15.setImageResource(R.drawable.small_circle)
                playTime=10
            }
        }
        binding.ll15.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            binding.apply {
                iv5.setImageResource(R.drawable.small_circle)
                iv10.setImageResource(R.drawable.small_circle)
                iv15.setImageResource(R.drawable.correct)
                playTime=15
            }
        }
        binding.ibClose.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            onBackPressed()
        }
        binding.tvContinue.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            if(playTime==0){
                CommonUtility.showLongToast("Please select play time.")
                return@setOnClickListener
            }
            callToInitializeGame()
        }
    }
    private fun callToInitializeGame() {
        // When there is no connection, nothing happens: no progress is shown and no message
        // appears.
        if (isConnected()) {
            showProgress()
            val model = RequestModel().apply {
                userid = SharedPreferenceManager.getUserId(this@TestTimeActivity)
                // gradeId is used first. levelID is the fallback when gradeId is null.
                level = this@TestTimeActivity.gameType?.gradeId ?: this@TestTimeActivity.gameType?.levelID
                this.gameType = this@TestTimeActivity.gameType?.gameType
                // Minutes are converted to seconds as a string; for example, picking 10 sends
                // "600".
                gameduration = "${playTime * 60}"
                // Current time in epoch milliseconds, sent as a string.
                timeSender = "${Calendar.getInstance().timeInMillis}"
                contentId = this@TestTimeActivity.gameType?.contentInfo?.contentId
            }
            playGameViewModel.callToInitializeGame(model)

        }
    }

    private fun handleInitializeGameResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgress()
                val data = it.data
                // The response counts as an error only when errorcode is non-null, non-empty and
                // not "0". Otherwise the game id is checked. A null gameid or a gameid of "0"
                // leaves the user on this screen with the progress hidden.
                if (data?.errorcode != null && data.errorcode != "" && data.errorcode != "0") {
                    CommonUtility.showLongToast(data.message ?: "")
                } else data?.gameid?.let { gameid ->
                    if (gameid != "0") {
                        val bundle = Bundle()
                        // gameType is mutated so that the next screen receives the new gameid and
                        // duration inside it. The duration is also put into the bundle as a
                        // separate string.
                        gameType?.gameid = gameid
                        gameType?.gameduration = ("${playTime * 60}")
                        bundle.apply {
                            putSerializable("gameType", gameType)
                            putSerializable("videoGallery", videoList)
                            putSerializable("gameduration", "${playTime * 60}")
                        }
                        val intent = Intent(this, PlayGameActivityNew::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        overridePendingTransition(R.anim.enter,R.anim.exit)
                        // Finishing removes this screen, so Back from the game does not return to
                        // the time picker.
                        finish()
                    }
                }
            }
            Status.LOADING -> {

            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                // The timeout dialog is given this activity as its TimeoutCallbackListener.
                val dialog = CommonTimeOutDialog(this)
                val timeoutMsg = getString(R.string.time_out_message)
                dialog.showDialog(timeoutMsg, this)
            }
            else -> {

            }
        }

    }
    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

}
