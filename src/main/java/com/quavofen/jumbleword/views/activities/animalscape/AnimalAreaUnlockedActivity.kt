/*
 * Shows the user's star count and a list of animal areas, and opens the level screen for an area
 * that is not locked. onCreate inflates the view binding, reads the game type, registers observers
 * on the view model's two results, builds the adapter and wires the buttons, in that order, so
 * handlers and adapter exist before any response can arrive. Each onResume asks the view model for
 * the stars and the area list, and the observers send each result to a handler that updates the
 * screen or reports an error or timeout. The music button toggles the app-wide sound held by
 * JumbleScapesApplication.
 */
package com.quavofen.jumbleword.views.activities.animalscape

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityAnimalAreaUnlockedBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.AnimalAreaResponse
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.adapters.AnimalAreaAdapter
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class AnimalAreaUnlockedActivity : BaseActivity(),TimeoutCallbackListener {
    private var gameType: GameType? = null
    private lateinit var binding: ActivityAnimalAreaUnlockedBinding
    private lateinit var animalAreaAdapter: AnimalAreaAdapter

    /**
     * Created on first use, which is setObserver in onCreate; the provider scopes the instance to
     * this activity.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnimalAreaUnlockedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before setAnimalAreaLayout's click handler can forward gameType.
        getIntentData()
        setObserver()
        setAnimalAreaLayout()
        setOnClickListener()
        // playSound toggles, so if the shared sound is already playing on arrival it is stopped
        // here and the icon shows music off.
        playSound()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, for example after coming back from a level, so
        // stars and lock states are fetched again each time.
        callGetAnimalStars()
        callgetAreaList()
    }


    private fun getIntentData() {
        // The safe cast leaves gameType null when the extra is missing or of another type, and
        // that null is then passed on to the level screen.
        gameType = intent.getSerializableExtra("gameType") as? GameType
    }

    private fun setAnimalAreaLayout() {
        val layout = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layout
        animalAreaAdapter = AnimalAreaAdapter(this, object : AnimalAreaAdapter.OnClickListener {
            override fun onClick(position: Int, item: AnimalAreaResponse.EachAnimal) {
                // A null is_locked does not equal false, so such an item takes the locked branch.
                if (item.is_locked == false) {
                    val intent = Intent(this@AnimalAreaUnlockedActivity, AnimalScapeLevelActivity::class.java)
                    val bundle = Bundle()
                    // gameType goes into a Bundle that putExtras merges into the intent, so the
                    // level screen reads it under the same "gameType" key.
                    bundle.putSerializable("gameType",gameType)
                    intent.putExtra("collectableImage", item.collectable_image)
                    intent.putExtra("areaId", item.id)
                    intent.putExtra("title", item.title)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }else {
                    // Picks the area name from the position in the displayed, reversed list: 0
                    // gives "Sea", 3 or 4 give "Farm", and 5 or more give "Sky".
                    val message = when (position) {
                        0 -> "Sea"
                        1 -> "Hills"
                        2 -> "Jungle"
                        3, 4 -> "Farm"
                        else -> "Sky"
                    }
                    CommonUtility.showShortToast("Area locked! Collect at least 5 collectables from $message")
                }
            }
        })
        binding.recyclerView.adapter = animalAreaAdapter

    }

    private fun callgetAreaList() {
        // When offline no request is sent and no progress is shown, so the adapter keeps whatever
        // it last displayed.
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel().apply {
                // The user id is turned into a String by concatenating it with an empty string.
                userid = ""+SharedPreferenceManager.getUserId(this@AnimalAreaUnlockedActivity)
            }
            playGameViewModel?.callToGetAnimalArea(requestModel)
        }
    }

    /**
     * Both observers use this activity as lifecycle owner, so results are delivered only while the
     * activity's lifecycle allows it.
     */
    private fun setObserver() {
        playGameViewModel.responseOfAnimalArea.observe(this) {
            handleResponse(it)
        }
        playGameViewModel.getUserStars.observe(this) {
            handleGameStarsResponse(it)
        }
    }

    private fun callGetAnimalStars() {
        // No progress is shown for this request, but its success, error and timeout branches still
        // call hideProgress.
        if (isConnected()) {
            playGameViewModel.callGetStars(""+SharedPreferenceManager.getUserId(this))
        }
    }

    private fun handleGameStarsResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            // The progress shown in callgetAreaList stays up until a SUCCESS, ERROR or TIMEOUT
            // result arrives.
            Status.LOADING, Status.IDLE -> {}
            Status.SUCCESS -> {
                hideProgress()
                val responseModel = it.data
                if (responseModel != null) {
                    binding.userStars.text = responseModel.userStars
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                val message = getString(R.string.time_out_message)
                CommonTimeOutDialog(this).showDialog(message, this)
            }
        }

    }

    private fun handleResponse(it: Resource<AnimalAreaResponse>) {
        when (it.status) {
            Status.LOADING, Status.IDLE -> {}
            Status.SUCCESS -> {
                hideProgress()
                val responseModel = it.data
                Log.d("checkResponse", "handleResponse: $responseModel")
                if (responseModel != null) {
                    if (responseModel.list != null) {
                        // The adapter gets the areas in reverse of the server's order.
                        val animalAreaListReversed = responseModel.list!!.reversed() // Reverse the list
                        animalAreaAdapter.updateItems(animalAreaListReversed, true)
                        // Scrolls to the last row, which holds the server's first area; with 6
                        // areas it scrolls to index 5.
                        binding.recyclerView.scrollToPosition(animalAreaListReversed.size - 1)
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                val message = getString(R.string.time_out_message)
                CommonTimeOutDialog(this).showDialog(message, this)
            }
        }
    }



    private fun setOnClickListener() {
        binding.backPress.setOnClickListener {
            // Stops the shared sound before finishing, so the music does not carry on after
            // leaving this screen.
            JumbleScapesApplication.stopAppSound()
            finish()
        }
        binding.musicControl.setOnClickListener {
            playSound()
        }
    }

    private fun playSound() {
        // With no player yet the sound is started; an existing player is toggled.
        if (JumbleScapesApplication.appSound != null &&
            JumbleScapesApplication.appSound?.isPlaying != false
        ) {
            JumbleScapesApplication.stopAppSound();
            // The icon shows the state after the toggle: music_off once stopped, music_on once
            // started.
            binding.musicControl.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.music_off
                )
            )
        } else {
            JumbleScapesApplication.startAppSound()
            binding.musicControl.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.music_on
                )
            )
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

}
