package com.quavofen.jumbleword.views.activities.animalscape

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityAnimalScapeLevelBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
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

class AnimalScapeLevelActivity : BaseActivity(), TimeoutCallbackListener {
    private lateinit var binding: ActivityAnimalScapeLevelBinding
    private var gameType: GameType? = null
    private var levelId = ""
    /**
     * Created lazily on first use in inIt, after the activity is set up, so the factory is never
     * reached before onCreate.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before inIt, because getIntentData writes into the layouts
        // straight away.
        binding = ActivityAnimalScapeLevelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        inIt()

    }

    private fun inIt() {
        getIntentData()
        // These observers are tied to this activity's lifecycle, so responses are delivered only
        // while it is active.
        playGameViewModel.responseGetUserLevel.observe(this) { resource -> handleResponse(resource) }
        playGameViewModel.responseGetLevelId.observe(this) { resource ->
            handleGetGameIdResponse(
                resource
            )
        }
        playGameViewModel.getUserStars.observe(this) { resource ->
            handleGameStarsResponse(
                resource
            )
        }

    }

    private fun getIntentData() {
        if (intent != null) {
            gameType = intent.getSerializableExtra("gameType") as GameType?
            val title = intent.getStringExtra("title")
            // A missing area id reaches the collectible screen as 0.
            val areaIdAnimal = intent.getIntExtra("areaId", 0)
            val collectableImage = intent.getStringExtra("collectableImage")
            if (title != null) {
                // Only the layout that matches the title is made visible. A null or unmatched
                // title leaves all five hidden, but the observers and fetches still run.
                when (title) {
                    "Farm" -> {
                        binding.level20.root.visibility = View.VISIBLE
                        binding.level20.area.text = ""
                        setCollectibleClickListener(binding.level20.btnHome,areaIdAnimal,collectableImage)
                        binding.level20.arrowBack.setOnClickListener { finish() }
                    }


                    "Hills" -> {
                        binding.level60.root.visibility = View.VISIBLE
                        setCollectibleClickListener(binding.level60.btnHome,areaIdAnimal,collectableImage)
                        binding.level60.area.text = ""
                        binding.level60.arrowBack.setOnClickListener { finish() }
                    }

                    "Jungle" -> {
                        binding.level40.root.visibility = View.VISIBLE
                        setCollectibleClickListener(binding.level40.btnHome,areaIdAnimal,collectableImage)
                        binding.level40.area.text = ""
                        binding.level40.arrowBack.setOnClickListener { finish() }
                    }


                    "Sea" -> {
                        binding.level80.root.visibility = View.VISIBLE
                        setCollectibleClickListener(binding.level80.btnHome,areaIdAnimal,collectableImage)
                        binding.level80.area.text = ""
                        binding.level80.arrowBack.setOnClickListener { finish() }
                    }


                    "Sky" -> {
                        binding.level100.root.visibility = View.VISIBLE
                        setCollectibleClickListener(binding.level100.btnHome,areaIdAnimal,collectableImage)
                        binding.level100.area.text = ""
                        binding.level100.arrowBack.setOnClickListener { finish() }
                    }
                }
            }
        }
    }

    private fun setCollectibleClickListener(btnHome: View,areaIdAnimal: Int,collectableImage: String?) {
        btnHome.setOnClickListener {
            val intent=Intent(this,AnimalCollectibleActivity::class.java)
            intent.putExtra("areaId",areaIdAnimal)
            intent.putExtra("collectableImage",collectableImage)
            startActivity(intent)
        }
    }

    /**
     * Runs on every return to this screen, not just the first, so levels and stars are re-fetched
     * after the player comes back from another screen.
     */
    override fun onResume() {
        super.onResume()
        callToGetJumbleLevel()
        callGetAnimalStars()
        }

    //Call to get user stars
    private fun callGetAnimalStars() {
        // Unlike the level request, this call shows no progress, although the success and error
        // branches still call hideProgress.
        if (isConnected()) {
            val userId = "" + SharedPreferenceManager.getUserId(this)
            playGameViewModel.callGetStars(userId)
        }
    }

    //Handle user stars response
    private fun handleGameStarsResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            // Loading and idle do nothing, so a progress indicator that is already showing stays
            // up until a final status arrives.
            Status.LOADING, Status.IDLE -> {}
            Status.SUCCESS -> {
                hideProgress()
                if (resource.data != null) {
                    // The same star total is written to all five layouts, whichever one is
                    // visible.
                    binding.level20.userStars.text=resource.data.userStars
                    binding.level40.userStars.text=resource.data.userStars
                    binding.level60.userStars.text=resource.data.userStars
                    binding.level80.userStars.text=resource.data.userStars
                    binding.level100.userStars.text=resource.data.userStars
               }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                val timeOutDialog = CommonTimeOutDialog(this)
                val message = getString(R.string.time_out_message)
                // This activity is passed as the timeout listener, so the dialog's callback comes
                // back through TimeoutCallbackListener.
                timeOutDialog.showDialog(message, this)
            }
        }
    }

    //Call to get Jumble Level
    private fun callToGetJumbleLevel() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            // With no game type in the intent, the request falls back to subject id "12".
            requestModel.subjectid = gameType?.gameType ?: "12"
            requestModel.userid = "" + SharedPreferenceManager.getUserId(this)
            playGameViewModel.callGetUserLevels(requestModel)

        }
    }

    //Open feature locked dialog
    private fun openFeatureLocked() {
        val dialog = FeatureLockedDialog(this)
        dialog.showDialog()
    }


    //Handle jumble level response
    private fun handleResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {}
            Status.SUCCESS -> {
                hideProgress()
                if (resource.data != null) {
                    // A null, empty or "0" error code counts as success. Any other code shows the
                    // server message and stops before any level is drawn.
                    if (resource.data.errorcode != null && resource.data.errorcode != "" && resource.data.errorcode != "0") {
                        CommonUtility.showLongToast(resource.data.message ?: "")
                        return
                    }
                    if (resource.data.levels != null) {
                        val levelsList = resource.data.levels
                        val levelCount = levelsList?.size ?: 0
                        if (levelCount > 0) {
                            setLevelDataOnUI(levelsList)
                            // Package id "2" still gets the levels drawn first, and then the
                            // locked dialog opens only when more than 50 levels come back. For
                            // example, 51 levels opens it and 50 does not.
                            if (SharedPreferenceManager.getPackageId(this) == "2") {
                                if (levelCount > 50) {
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
                val timeOutDialog = CommonTimeOutDialog(this)
                val message = getString(R.string.time_out_message)
                timeOutDialog.showDialog(message, this)
            }
        }
    }

    //Set stars using level data
    private fun setRatingLevelFilledView(levelData: List<Level>?) {
        // A null or empty list leaves every level button untouched, with no stars, click handlers
        // or colours set.
        if (levelData != null && levelData.isNotEmpty()) {
            for (i in levelData.indices) {
                setStarFilled(levelData[i])
                setButtonLevelClickListener(levelData[i])
                setLevelButtonColor(levelData[i])
            }
        }
    }

    //Set level data on UI
    private fun setLevelDataOnUI(levelData: List<Level>?) {
            // The current-level animation is set before the per-level star, click and colour pass.
            setZoomInOutAnimationOnCurrentLevel(levelData)
        setRatingLevelFilledView(levelData)

    }

    //Remember the chosen level and request its game id on click
    private fun setLevelButtonClick(levelButton: AppCompatTextView, levelID: String) {
        levelButton.setOnClickListener {
            // The chosen id is kept in levelId so it is still available after the click, once the
            // game-id request has been sent.
            levelId = levelID
            callToGetGameId(levelID)
        }
    }

}
