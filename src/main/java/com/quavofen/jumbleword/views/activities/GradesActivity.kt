/*
 * Lists the grades for the game type passed in under the "gameType" extra. onCreate reads that
 * GameType, subscribes to PlayGameViewModel's two LiveData streams, builds the list and requests
 * the grades. handleResponse stores the returned levels and gives them to AdapterGrades. Tapping a
 * row copies that level's levelID into gameType.gradeId and opens PlayTypeActivity. A separate
 * initialize-game request leads through handleInitializeGameResponse to PlayGameActivity. The
 * levels field links the two steps: click positions index the most recent non-empty list.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityGradesBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.AdapterGrades
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import java.util.Calendar

/**
 * Handle grades click
 */
class GradesActivity : BaseActivity(), OnItemClickListener, TimeoutCallbackListener {

    private lateinit var binding: ActivityGradesBinding
    private var adapterGrades: AdapterGrades? = null
    /**
     * Set only from a non-empty grades response. onItemClick indexes it by adapter position, so it
     * must match the items last given to the adapter.
     */
    private var levels: List<Level>? = null
    private var itemList: List<NavigationItem>? = null
    private var gradeId: String? = null
    /**
     * Stays null when the intent has no "gameType" extra; onItemClick changes its gradeId before
     * passing it on.
     */
    var gameType: GameType? = null


    /**
     * onCreate method
     *
     * @param savedInstanceState saved data
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGradesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra is read only when the key is present, so gameType keeps its null default
        // otherwise.
        if (intent != null && intent.extras != null && intent.extras!!.containsKey("gameType")) {
            gameType = intent.extras!!.getSerializable("gameType") as GameType?
        }

        // Subscribe livedata
        playGameViewModel.response.observe(this) { result ->
            handleResponse(result!!)
        }
        // The initialize-game results arrive on this stream. Both observers are tied to this
        // activity's lifecycle and are registered before callToGetGrade sends its request.
        playGameViewModel.responseAvatar.observe(this) {
            handleInitializeGameResponse(it!!)
        }
        initializeRecyclerview()
        callToGetGrade()
    }

    /**
     * view model
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }

    /**
     * initialize recyclerview
     */
    private fun initializeRecyclerview() {
        binding.rcvGrades.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        adapterGrades = AdapterGrades(
            this,
            this
        )
        binding.rcvGrades.adapter = adapterGrades

        // set avatar
        SharedPreferenceManager.getUserAvatar(this)?.let {
            if (it != "") {
                CommonUtility.loadImage(it, binding.ivAvatar)
            }
        }

        // set user id
        SharedPreferenceManager.getUserId(this)?.let {
            if (it != "") {
                binding.tvUserId.text = it
            }
        }

    }

    /**
     * on item click
     *
     * @param position of click on recycler view items
     */
    override fun onItemClick(position: Int) {
        JumbleScapesApplication.playButtonSound()
        val bundle = Bundle()
        // If levels is still null, gradeId becomes null; gradeId is set before the bundle is built
        // so the next screen receives it.
        gameType?.gradeId = levels?.get(position)?.levelID
        bundle.putSerializable("gameType", gameType)
        val permissionIntent = Intent(this, PlayTypeActivity::class.java)
        permissionIntent.putExtras(bundle)
        startActivity(permissionIntent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
        // Finishing removes the grade list from the back stack once the play-type screen opens.
        finish()
    }

    /**
     * call initialize game api
     */
    private fun callToInitializeGame() {
        // When offline, nothing is sent and no progress or message is shown.
        if (isConnected()) {
            showProgress()
            val request = RequestModel()
            request.userid = SharedPreferenceManager.getUserId(this)
            // Unlike callToGetGrade, the level sent here is always "0".
            request.level = "0"
            val calendar: Calendar = Calendar.getInstance()
            // Sends the current time in milliseconds as a string.
            request.timeSender = "" + calendar.timeInMillis
            playGameViewModel.callToInitializeGame(request)
        }
    }

    /**
     * call get grade api
     */
    private fun callToGetGrade() {
        if (isConnected()) {
            showProgress()
            val request = RequestModel()
            request.userid = SharedPreferenceManager.getUserId(this)
            // The level field carries the game type's gameType value, not a grade.
            request.level = gameType?.gameType
            val calendar: Calendar = Calendar.getInstance()
            request.timeSender = "" + calendar.timeInMillis
            playGameViewModel.callToGetGrades(request)
        }
    }

    /**
     * handle get grade api response
     *
     * @param resource LiveData resource of api response
     */
    private fun handleResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            // Idle and loading states do nothing, because the caller already showed progress
            // before sending.
            Status.IDLE -> {}
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                val response = resource.data
                if (response != null) {
                    // Only a null, empty or "0" errorcode counts as success. A code such as "1"
                    // shows the server message and returns, leaving the list as it was.
                    if (response.errorcode != null && response.errorcode != "" && response.errorcode != "0") {
                        CommonUtility.showLongToast(response.message ?: "")
                        return
                    }
                    response.levels?.let {
                        // An empty levels list is ignored, so the adapter keeps its earlier items.
                        if (it.size > 0) {
                            levels = response.levels
                            adapterGrades?.updateItems(levels, gameType?.gameType)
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
                // This activity is the dialog's listener, and its onTimeout is empty, so closing
                // the dialog does nothing more.
                CommonTimeOutDialog(this).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }
        }
    }

    /**
     * handle initialize game api response
     *
     * @param resource LiveData resource of api response
     */
    private fun handleInitializeGameResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.IDLE -> {}
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                val response = resource.data
                if (response != null) {
                    if (response.errorcode != null && response.errorcode != "" && response.errorcode != "0") {
                        CommonUtility.showLongToast(response.message ?: "")
                        return
                    }
                    // A null gameid, or a gameid of "0", leaves the user on this screen with only
                    // the progress hidden.
                    response.gameid?.let {
                        if (it != "0") {
                            val bundle = Bundle()
                            gameType?.gradeId = gradeId
                            bundle.putSerializable("gameType", gameType)
                            val permissionIntent = Intent(this, PlayGameActivity::class.java)
                            permissionIntent.putExtras(bundle)
                            startActivity(permissionIntent)
                            overridePendingTransition(R.anim.enter, R.anim.exit)
                            finish()
                        }
                    }

                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }
            // Unlike handleResponse, a timeout on this stream triggers no dialog and no other
            // action.
            Status.TIMEOUT -> {}
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }
}
