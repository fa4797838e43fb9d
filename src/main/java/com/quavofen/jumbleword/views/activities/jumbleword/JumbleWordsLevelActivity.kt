package com.quavofen.jumbleword.views.activities.jumbleword

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityJumbleLevelsBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.FeatureLockedDialog
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class JumbleWordsLevelActivity : BaseActivity(), TimeoutCallbackListener {

    private lateinit var binding: ActivityJumbleLevelsBinding
    private var levelId = ""

    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(PlayGameViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJumbleLevelsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        inIt()
    }

    private fun inIt() {

        // Observers are registered once in onCreate and tied to this activity's lifecycle.
        // Registering them in onResume would add a duplicate on every resume.
        playGameViewModel.responseGetUserLevel.observe(this) {
            handleResponse(it)
        }

        playGameViewModel.responseGetLevelId.observe(this) {
            handleGetGameIdResponse(it)
        }

        binding.btnHome.setOnClickListener { finish() }

        // Posting defers the scroll until after layout, so fullScroll sees the measured content
        // height instead of scrolling an empty view.
        binding.scrollView.post {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }


    }

    override fun onResume() {
        super.onResume()
        // Levels are fetched on every resume, not only in onCreate, so coming back to this screen
        // reloads them.
        callToGetJumbleLevel()
    }

    private fun callToGetJumbleLevel() {
        // When offline, no request is sent and no progress is shown.
        if (isConnected()) {
            showProgress()
            val model = RequestModel()
            model.subjectid = "1"
            model.userid = "" + SharedPreferenceManager.getUserId(this)
            playGameViewModel.callGetUserLevels(model)
        }
    }

    private fun openFeatureLocked() {
        FeatureLockedDialog(this).showDialog()
    }

    private fun handleResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    // An errorcode that is null, empty or "0" counts as success. Any other value
                    // shows the server message, or an empty toast when it is null, and returns
                    // before any level is drawn.
                    if (!(it.errorcode == null || it.errorcode == "" || it.errorcode == "0")) {
                        CommonUtility.showLongToast(it.message ?: "")
                        return
                    }
                    it.levels?.let { level ->
                        if (level.size > 0) {
                            setLevelDataOnUI(level)

                            // With package id "2" and more than 50 levels, the locked dialog opens
                            // after the levels are already drawn.
                            if (SharedPreferenceManager.getPackageId(this) == "2") {
                                if (level.size > 50) {
                                    openFeatureLocked()
                                }
                            }

                        }
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }

            // Progress is already shown by the caller before the request.
            Status.LOADING -> {
            }

            Status.IDLE -> {}
        }
    }

    // set stars, click listener and button color for each level
    private fun setRatingLevelFilledView(levelData: List<Level>) {
        for (i in levelData.indices) {
            setStarFilled(levelData[i])
            setButtonLevelClickListener(levelData[i])
            setLevelButtonColor(levelData[i])
        }
    }

    private fun setLevelDataOnUI(levelData: List<Level>) {
        setZoomInOutAnimationOnCurrentLevel(levelData)
        setRatingLevelFilledView(levelData)
    }

    // remember the chosen level and request its game id
    private fun setLevelButtonClick(levelButton: AppCompatTextView, levelID: String) {
        levelButton.setOnClickListener {
            levelId = levelID
            callToGetGameId(levelID)
        }
    }

}
