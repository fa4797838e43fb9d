/*
 * Shows the collectible items for one animal area and lets the user redeem an item when they have
 * enough stars. onCreate reads the area id and image from the intent, registers both observers,
 * builds the list and requests the area's item list. A successful list response stores the user's
 * star count in userStar and fills the adapter. A tap on an item compares that stored count with
 * the item's star_count and either sends an add-collectable request or shows a toast. A successful
 * redeem requests the list again, so the star count and items are refreshed.
 */
package com.quavofen.jumbleword.views.activities.animalscape

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityCollectibleBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.AnimalEscapeResponse
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.CustomerViewModel
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.adapters.AnimalCollectableAdapter
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class AnimalCollectibleActivity : BaseActivity(), TimeoutCallbackListener {
   private lateinit var binding: ActivityCollectibleBinding
    private val playGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[PlayGameViewModel::class.java]
    }
    private val customerViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[CustomerViewModel::class.java]
    }
    private lateinit var animalCollectableAdapter: AnimalCollectableAdapter
    /**
     * Set from the intent and read by both the request and the title, so each area id maps to one
     * area name.
     */
    private var areaId: Int?=null
    /**
     * Stays null until the first successful list response, so a tap made before then falls into
     * the not-enough-stars branch.
     */
    private var userStar: String?=null
    private var collectableImage: String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityCollectibleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before callToGetEscapeList and setAreaImage, which read areaId and
        // collectableImage, and setActivityLayout must run before a list response arrives, because
        // handleResponse uses the lateinit adapter.
        getIntentData()
        setObserver()
        setActivityLayout()
        callToGetEscapeList()
        setAreaImage()
        setClickEvent()
    }

    private fun setClickEvent() {
        binding.arrowBack.setOnClickListener {
            super.onBackPressed()
        }
    }

    private fun setAreaImage() {
        Glide.with(this)
            .load(collectableImage)
            .placeholder(R.drawable.farm_black)
            .into(binding.areaImage)
    }

    private fun callToGetEscapeList() {
        // When offline nothing is sent and no progress is shown, so the list simply stays empty.
        if (isConnected()) {
            showProgress()
            val model = RequestModel()
            model.userid = "" + SharedPreferenceManager.getUserId(this)
            // Maps the area id to a lowercase name, e.g. 5 gives "jungle"; any other id, including
            // the default 0, sends an empty area.
            model.area = when (areaId) {
                4 -> "FARM".lowercase()
                5 -> "JUNGLE".lowercase()
                6 -> "HILLS".lowercase()
                7 -> "SEA".lowercase()
                8 -> "SKY".lowercase()
                else -> ""
            }
            playGameViewModel.callToGetEscapeList(model)
        }
    }

    private fun getIntentData() {
        if (intent != null) {
            // A missing extra gives 0, which matches no area below.
            areaId = intent.getIntExtra("areaId", 0)
            // If the extra is missing, getStringExtra returns null and toString turns it into the
            // text "null", so Glide shows the placeholder.
            collectableImage = intent.getStringExtra("collectableImage").toString()
            Log.d("ID", "getIntentData: $collectableImage")
            // Ids outside 4 to 8 leave the layout's title text unchanged.
            when(areaId){
                4->{
                    binding.title.text = "FARM"
                }
                5->{
                    binding.title.text = "JUNGLE"
                }
                6->{
                    binding.title.text = "HILLS"
                }
                7->{
                    binding.title.text = "SEA"
                }
                8->{
                    binding.title.text = "SKY"
                }
            }
        }
    }

    private fun setObserver() {
        // Both observers follow this activity's lifecycle, so results are only delivered while it
        // is at least started.
        playGameViewModel.responseOfAnimalEscape.observe(this) {
            handleResponse(it)
        }
        customerViewModel.response.observe(this) {
            handleResponseAddCollectable(it)
        }
    }
    private fun handleResponseAddCollectable(it: Resource<ResponseModel>) {
        when (it.status) {
            // Progress was already shown by the request method, so LOADING and IDLE need no action
            // here.
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
                hideProgress()
                val response = it.data
                Log.d("checkResponse", "handleResponse: $response")
                if (response != null) {
                    CommonUtility.showShortToast(response.msg)
                    // Reloads the list so the new star balance and the redeemed state of the item
                    // come from the server.
                    callToGetEscapeList()

                }

            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(
                    getString(
                        R.string.time_out_message
                    ), this
                )
            }
            Status.IDLE -> {

            }
        }
    }

    private fun setActivityLayout() {
        val storyLayoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )

        binding.recyclerView.layoutManager  = storyLayoutManager
        animalCollectableAdapter = AnimalCollectableAdapter(this, object : AnimalCollectableAdapter.OnClickListener{
            override fun onClick(
                position: Int,
                model: AnimalEscapeResponse.AnimalEscapeList
            ) {
                // Unknown star counts are treated as not enough stars
                val userStarCount = userStar?.toIntOrNull()
                // For example, a user count of "12" and an item count of "10" redeem the item,
                // while an item count of "abc" gives null and shows the toast.
                val starCount = model.star_count?.toIntOrNull()
                if (userStarCount != null && starCount != null && userStarCount >= starCount){
                    callToAddCollectable(model.id)
                }else{
                    CommonUtility.showShortToast("You do not have enough stars to purchase this. Play more to earn more stars")
                }


            }
        })
        binding.recyclerView.adapter = animalCollectableAdapter
    }

    private fun callToAddCollectable(id: Int?) {
        if (isConnected()) {
            showProgress()
            val model = RequestModel()
            model.userid = SharedPreferenceManager.getUserId(this)
            model.collectable_id=id
            // Each request made from a tap marks the item as redeemed. The server's reply then
            // arrives through customerViewModel.response.
            model.redeem_status="redeemed"
            customerViewModel.callToAddCollectable(model)
        }
    }

    private fun handleResponse(it: Resource<AnimalEscapeResponse>) {
        when (it.status) {
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
                hideProgress()
                val response = it.data
                Log.d("checkResponse", "handleResponse: $response")
                if (response != null){
                    // Replaced on every successful response, even with null, so the next tap
                    // always uses the latest balance.
                    userStar = response.userStars
                    // An empty or null value keeps the previous text on screen, though userStar
                    // itself is still replaced.
                    if (!userStar.isNullOrEmpty()){
                        binding.userStars.text=userStar
                    }

                    // A null list keeps the items the adapter already shows.
                    if (response.list != null) {
                        animalCollectableAdapter.updateItems(response.list,true)

                    }

                }

            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message),this)
            }
            Status.IDLE -> {

            }
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }
}
