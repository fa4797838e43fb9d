/*
 * Shows one themed map of level buttons, chosen by the title extra, and keeps it in step with the
 * user's progress from PlayGameViewModel. A tap on a level becomes a game-id request, and a
 * successful reply opens the play screen. onCreate reads the intent extras once and registers
 * three observers before any request goes out. onResume then asks for the level list and the star
 * total, so results arrive through handleResponse and handleGameStarsResponse. The level list is
 * painted in one pass per entry: filled stars from the rating, a click listener on the matching
 * button, and a yellow background for rated levels, while the button for the last list position
 * pulses. Two pieces of state span several calls: levelId carries the tapped level from the click
 * to the game-id reply, and zoomAnimator and zoomView are shared by setZoomInOutAnim and
 * onDestroy.
 */
package com.quavofen.jumbleword.views.activities.animalscape

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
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
import com.quavofen.jumbleword.models.isCurrentSubscriptionFreeOrNone
import com.quavofen.jumbleword.models.showRequireSubscriptionDialog
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.getInt
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.activities.jumbleword.JumbleEscapePlayActivity
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.FeatureLockedDialog
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import java.util.Objects


/**
 * Implements TimeoutCallbackListener because the three response handlers create
 * CommonTimeOutDialog with this activity as the listener. Screen state lives in the fields below
 * and in the view binding, which holds all five level containers at once, whichever one the title
 * made visible.
 */
class AnimalScapeLevelActivity : BaseActivity(), TimeoutCallbackListener {
    /**
     * Assigned in onCreate before inIt runs. Reading it earlier throws
     * UninitializedPropertyAccessException, so getIntentData and every response handler depend on
     * the order kept in onCreate.
     */
    private lateinit var binding: ActivityAnimalScapeLevelBinding
    /**
     * Read from the gameType extra and null when the extra is missing. Both request builders then
     * fall back to the text "12", and the play screen receives the null value in its bundle.
     */
    private var gameType: GameType? = null
    /**
     * Starts as an empty string and is overwritten on each level tap before the game-id request
     * goes out. It is read only later, when the reply reaches openJumblePlayGame, so a second tap
     * before that reply replaces the value the reply will use.
     */
    private var levelId: String? = ""
    /**
     * The running pulse animation, kept so the next setZoomInOutAnim call and onDestroy can cancel
     * it. Its two child animators repeat without end, so cancel is the only thing that stops them.
     */
    private var zoomAnimator: AnimatorSet? = null
    /**
     * The button that is currently pulsing. setZoomInOutAnim resets its scale to 1 before moving
     * the pulse to another button, so an old button does not stay frozen at a partial zoom.
     */
    private var zoomView: View? = null
    /**
     * Created on first access, which happens in inIt, through ViewModelProvider with the shared
     * factory. Because the activity is the ViewModelStoreOwner, the same instance comes back after
     * a configuration change, and its observed results survive with it.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }

    /**
     * Inflates and sets the binding before inIt, because getIntentData writes into binding views
     * straight away and would fail on an uninitialised binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The generated binding inflates the whole layout, including all five level containers,
        // and holds a reference to every button and star view used below.
        binding = ActivityAnimalScapeLevelBinding.inflate(layoutInflater)
        // The binding's root becomes the content view, so the views the code writes to are the
        // ones on screen.
        setContentView(binding.root)
        // Wires the intent data and the observers once per creation. Network requests are left to
        // onResume so they repeat whenever the screen comes back.
        inIt()

    }

    /**
     * Runs once per activity creation. The intent is applied to the views first, then three
     * observers are attached with this activity as lifecycle owner. Results are therefore
     * delivered only while the activity is active and never before the map has been prepared.
     */
    private fun inIt() {
        // Must run before any response can arrive, because handleResponse and the click listeners
        // read gameType, which is set here.
        getIntentData()
        // Level list results: handleResponse paints stars, colours, listeners and the pulse, and
        // may open the feature-locked dialog.
        playGameViewModel.responseGetUserLevel.observe(this) { resource -> handleResponse(resource) }
        // Game-id results, triggered only by a level tap. A success with a non-empty id continues
        // in openJumblePlayGame.
        playGameViewModel.responseGetLevelId.observe(this) { resource ->
            handleGetGameIdResponse(
                resource
            )
        }
        // Star total results. On success the same text goes into the header of all five
        // containers.
        playGameViewModel.getUserStars.observe(this) { resource ->
            handleGameStarsResponse(
                resource
            )
        }

    }

    /**
     * Reads four extras and prepares one of the five level maps. The title decides which container
     * becomes visible, and only that container gets its back arrow and collectible button wired;
     * the others keep the visibility set by the layout.
     */
    private fun getIntentData() {
        // When there is no intent nothing below runs, so no container is made visible and no
        // header buttons get listeners.
        if (intent != null) {
            // The cast to GameType? gives null when the extra is absent. An extra of a different
            // type would throw ClassCastException at this line.
            gameType = intent.getSerializableExtra("gameType") as GameType?
            val title = intent.getStringExtra("title")
            // Defaults to 0 when the extra is missing. The value is used only for the collectible
            // screen, never for the level map.
            val areaIdAnimal = intent.getIntExtra("areaId", 0)
            // May be null. It is forwarded unchanged as the collectibleImage extra of the
            // collectible screen.
            val collectableImage = intent.getStringExtra("collectableImage")
            // A null or unrecognised title skips every branch, so no container is shown and no
            // back or collectible listener is set.
            if (title != null) {
                // Exact, case-sensitive match on the title text. Farm selects level20 (btn1 to
                // btn20), Jungle level40 (btn21 to btn40), Hills level60 (btn41 to btn60), Sea
                // level80 (btn61 to btn80) and Sky level100 (btn81 to btn100).
                when (title) {
                    "Farm" -> {
                        // Makes this container visible. Nothing here hides the other four, so they
                        // keep the visibility set by the layout.
                        binding.level20.root.visibility = View.VISIBLE
                        // Clears the area label instead of showing the title. Each branch below
                        // repeats the same three steps on its own container.
                        binding.level20.area.text = ""
                        // The collectible button carries the area id and image read above, so the
                        // collectible screen opens for the area this map was started with.
                        setCollectibleClickListener(binding.level20.btnHome,areaIdAnimal,collectableImage)
                        // The back arrow only finishes the activity. onDestroy then stops the
                        // pulse animation.
                        binding.level20.arrowBack.setOnClickListener { finish() }
                    }


                    "Hills" -> {
                        // Hills selects the third container, level60, with buttons 41 to 60,
                        // although its branch comes before Jungle here.
                        binding.level60.root.visibility = View.VISIBLE
                        setCollectibleClickListener(binding.level60.btnHome,areaIdAnimal,collectableImage)
                        binding.level60.area.text = ""
                        binding.level60.arrowBack.setOnClickListener { finish() }
                    }

                    "Jungle" -> {
                        // Jungle selects level40, with buttons 21 to 40.
                        binding.level40.root.visibility = View.VISIBLE
                        setCollectibleClickListener(binding.level40.btnHome,areaIdAnimal,collectableImage)
                        binding.level40.area.text = ""
                        binding.level40.arrowBack.setOnClickListener { finish() }
                    }


                    "Sea" -> {
                        // Sea selects level80, with buttons 61 to 80.
                        binding.level80.root.visibility = View.VISIBLE
                        setCollectibleClickListener(binding.level80.btnHome,areaIdAnimal,collectableImage)
                        binding.level80.area.text = ""
                        binding.level80.arrowBack.setOnClickListener { finish() }
                    }


                    "Sky" -> {
                        // Sky selects level100, with buttons 81 to 100, the last container.
                        binding.level100.root.visibility = View.VISIBLE
                        setCollectibleClickListener(binding.level100.btnHome,areaIdAnimal,collectableImage)
                        binding.level100.area.text = ""
                        binding.level100.arrowBack.setOnClickListener { finish() }
                    }
                }
            }
        }
    }

    /**
     * Captures the area id and image once, when the map is set up. Each tap then starts a fresh
     * collectible activity with those two extras and leaves this screen on the back stack.
     */
    private fun setCollectibleClickListener(btnHome: View,areaIdAnimal: Int,collectableImage: String?) {
        // Replaces any earlier listener on this header button, so it holds exactly one handler.
        btnHome.setOnClickListener {
            // This local intent shadows Activity.intent inside the lambda, so the two extras go
            // onto the new intent only.
            val intent=Intent(this,AnimalCollectibleActivity::class.java)
            // Sent as an Int, matching the getIntExtra read on this screen. A missing source extra
            // arrives there as 0.
            intent.putExtra("areaId",areaIdAnimal)
            // A null image is put as a null String extra under the same key.
            intent.putExtra("collectableImage",collectableImage)
            // Starts the collectible screen on top of this one. Returning triggers onResume, which
            // reloads levels and stars.
            startActivity(intent)
        }
    }

    /**
     * Runs on first show and again after returning from the play or collectible screen. The map
     * and the star total are therefore refreshed after each game without a dedicated result
     * callback.
     */
    override fun onResume() {
        // Base class resume runs first, before the requests below.
        super.onResume()
        // The level request runs first and shows progress; the star request below does not. Both
        // responses hide progress on arrival.
        callToGetJumbleLevel()
        // Runs in parallel with the level request. Its reply may arrive before or after the level
        // reply.
        callGetAnimalStars()
        }

    /**
     * Cancels the endless animator and drops both references before the platform teardown. This
     * stops the pulse from running against a destroyed view and stops these fields from holding
     * the view.
     */
    override fun onDestroy() {
        // Safe call: nothing is cancelled when no level list has arrived yet, because the animator
        // is only created in setZoomInOutAnim.
        zoomAnimator?.cancel()
        // Cleared so a later access cannot restart or reach the cancelled animator.
        zoomAnimator = null
        zoomView = null
        // Calls the base class last, after this activity's own animation state is released.
        super.onDestroy()
    }

    //Call to get user stars
    private fun callGetAnimalStars() {
        // Offline, nothing is sent, no message is shown, and the star header keeps its previous
        // text.
        if (isConnected()) {
            // String concatenation turns the stored id into text, so a null id is sent as the text
            // null.
            val userId = "" + SharedPreferenceManager.getUserId(this)
            // Only the user id is sent. The reply arrives through the getUserStars observer
            // registered in inIt.
            playGameViewModel.callGetStars(userId)
        }
    }

    //Handle user stars response
    private fun handleGameStarsResponse(resource: Resource<ResponseModel>) {
        // Only SUCCESS writes to the header. ERROR and TIMEOUT only report the problem, and a null
        // body changes nothing.
        when (resource.status) {
            // Intermediate states are ignored. Progress is neither shown nor hidden for them.
            Status.LOADING, Status.IDLE -> {}
            // hideProgress runs for every finished state, including success with an empty body.
            Status.SUCCESS -> {
                hideProgress()
                // A null body leaves the old star count on screen.
                if (resource.data != null) {
                    // Written into all five containers, not only the visible one, so the header is
                    // right whichever map the title selected.
                    binding.level20.userStars.text=resource.data.userStars
                    binding.level40.userStars.text=resource.data.userStars
                    binding.level60.userStars.text=resource.data.userStars
                    binding.level80.userStars.text=resource.data.userStars
                    binding.level100.userStars.text=resource.data.userStars
               }
            }

            // The message comes from the Resource wrapper, not from the response body, and is
            // shown as a long toast.
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            // A timeout opens a dialog with this activity as listener, so its callback reaches
            // onTimeout below.
            Status.TIMEOUT -> {
                hideProgress()
                // A new dialog per timeout. Two overlapping timeouts can show two dialogs.
                val timeOutDialog = CommonTimeOutDialog(this)
                val message = getString(R.string.time_out_message)
                // The message comes from the string resource time_out_message, shared by all three
                // handlers.
                timeOutDialog.showDialog(message, this)
            }
        }
    }

    //Call to get Jumble Level
    private fun callToGetJumbleLevel() {
        // Skipped entirely when offline, leaving the last painted map in place and not showing
        // progress.
        if (isConnected()) {
            // Shown before the request. handleResponse hides it on any finished state.
            showProgress()
            // A fresh request per call. Only subjectid and userid are filled here, while the
            // game-id request fills gameType, level, userid and a time value.
            val requestModel = RequestModel()
            // Uses the GameType's own id text, or "12" when no game type came with the intent.
            requestModel.subjectid = gameType?.gameType ?: "12"
            // Same concatenation as the star request, so a null stored id is sent as the text
            // null.
            requestModel.userid = "" + SharedPreferenceManager.getUserId(this)
            // The reply arrives through the responseGetUserLevel observer and is handled in
            // handleResponse.
            playGameViewModel.callGetUserLevels(requestModel)

        }
    }

    //Open feature locked dialog
    private fun openFeatureLocked() {
        // Reached only from handleResponse, after the map has already been painted, so the dialog
        // appears over a fully drawn map.
        val dialog = FeatureLockedDialog(this)
        dialog.showDialog()
    }


    //Handle jumble level response
    private fun handleResponse(resource: Resource<ResponseModel>) {
        // Handles the level list. An error code stops before any view change, a null or empty list
        // changes nothing, and a non-empty list repaints stars, buttons and the pulse, then
        // applies the package lock check.
        when (resource.status) {
            // Intermediate states are ignored, so progress stays visible until a finished state
            // arrives.
            Status.LOADING, Status.IDLE -> {}
            Status.SUCCESS -> {
                hideProgress()
                if (resource.data != null) {
                    // Null, empty and "0" count as success. Any other code, for example "3", shows
                    // the server message and skips the list entirely.
                    if (resource.data.errorcode != null && resource.data.errorcode != "" && resource.data.errorcode != "0") {
                        // A null message gives an empty toast text.
                        CommonUtility.showLongToast(resource.data.message ?: "")
                        // Returns before the levels are read, so a reply with an error code leaves
                        // the old map, listeners and pulse unchanged.
                        return
                    }
                    // A null list skips painting and the lock check.
                    if (resource.data.levels != null) {
                        // Kept nullable, so the size below is read with a safe call.
                        val levelsList = resource.data.levels
                        // The count is 0 for a null list, so the branch below is skipped in that
                        // case.
                        val levelCount = levelsList?.size ?: 0
                        // An empty list leaves earlier stars, colours and listeners in place.
                        if (levelCount > 0) {
                            // Painting happens before the lock check, so locked levels are still
                            // drawn with their stars and listeners.
                            setLevelDataOnUI(levelsList)
                            // The lock check applies only when the stored package id is exactly
                            // "2". Any other value, including null, never shows the dialog.
                            if (SharedPreferenceManager.getPackageId(this) == "2") {
                                // Strictly greater: a list of 51 entries opens the dialog, 50 does
                                // not. It counts entries, not level ids.
                                if (levelCount > 50) {
                                    // The dialog only informs the user. Button listeners set above
                                    // stay active.
                                    openFeatureLocked()
                                }
                            }

                        }
                    }
                }
            }

            // Network or parse failure: the wrapper's message is shown and the map is left as it
            // was.
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            // Same timeout handling as the star request, with this activity as the dialog
            // listener.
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
        // A null or empty list does nothing, so earlier stars, colours and listeners stay as they
        // were.
        if (levelData != null && levelData.isNotEmpty()) {
            // Each entry is handled on its own, in list order. A later entry with the same id
            // repeats the same view updates and its listener replaces the earlier one.
            for (i in levelData.indices) {
                // Stars: at most one of the three rating methods matches, because each compares
                // starRating with a different text.
                setStarFilled(levelData[i])
                // Only levels in the list get a click listener. Buttons for levels not returned
                // keep whatever listener the layout or an earlier reply gave them.
                setButtonLevelClickListener(levelData[i])
                // Background: yellow for every rating other than "0".
                setLevelButtonColor(levelData[i])
            }
        }
    }

    //Set level data on UI
    private fun setLevelDataOnUI(levelData: List<Level>?) {
            // Runs before the rating pass. The pulse target depends only on the list size, not on
            // ids or ratings.
            setZoomInOutAnimationOnCurrentLevel(levelData)
        // Runs for every entry after the pulse has been placed, so the pulsing button also gets
        // its stars, listener and colour.
        setRatingLevelFilledView(levelData)

    }

    //Remember the chosen level and request its game id on click
    private fun setLevelButtonClick(levelButton: AppCompatTextView, levelID: String?) {
        // Replaces any earlier listener on this button, so repeated resumes do not stack handlers.
        levelButton.setOnClickListener {
            // Stored before the request so openJumblePlayGame can read it when the game-id reply
            // arrives.
            levelId = levelID
            // The level id goes to the server as given. The reply is handled in
            // handleGetGameIdResponse.
            callToGetGameId(levelID)
        }
    }

    // Maps a level's ID to its matching button on the level screen and wires that button's click handler.
    private fun setButtonLevelClickListener(level: Level) {

        // Matches whole strings, so "05" or " 5" does not match "5" and falls to the else branch.
        // Ids "0" to "19" use level20, and each following block of twenty moves to the next
        // container, with button number equal to id plus one; for example "47" selects
        // level60.btn48. The else branch rebinds btn1 with the unknown id, so btn1 keeps whichever
        // listener the loop sets last.
        when (level.levelID) {
            "0" -> setLevelButtonClick(binding.level20.btn1, level.levelID)
            "1" -> setLevelButtonClick(binding.level20.btn2, level.levelID)
            "2" -> setLevelButtonClick(binding.level20.btn3, level.levelID)
            "3" -> setLevelButtonClick(binding.level20.btn4, level.levelID)
            "4" -> setLevelButtonClick(binding.level20.btn5, level.levelID)
            "5" -> setLevelButtonClick(binding.level20.btn6, level.levelID)
            "6" -> setLevelButtonClick(binding.level20.btn7, level.levelID)
            "7" -> setLevelButtonClick(binding.level20.btn8, level.levelID)
            "8" -> setLevelButtonClick(binding.level20.btn9, level.levelID)
            "9" -> setLevelButtonClick(binding.level20.btn10, level.levelID)
            "10" -> setLevelButtonClick(binding.level20.btn11, level.levelID)
            "11" -> setLevelButtonClick(binding.level20.btn12, level.levelID)
            "12" -> setLevelButtonClick(binding.level20.btn13, level.levelID)
            "13" -> setLevelButtonClick(binding.level20.btn14, level.levelID)
            "14" -> setLevelButtonClick(binding.level20.btn15, level.levelID)
            "15" -> setLevelButtonClick(binding.level20.btn16, level.levelID)
            "16" -> setLevelButtonClick(binding.level20.btn17, level.levelID)
            "17" -> setLevelButtonClick(binding.level20.btn18, level.levelID)
            "18" -> setLevelButtonClick(binding.level20.btn19, level.levelID)
            "19" -> setLevelButtonClick(binding.level20.btn20, level.levelID)

            "20" -> setLevelButtonClick(binding.level40.btn21, level.levelID)
            "21" -> setLevelButtonClick(binding.level40.btn22, level.levelID)
            "22" -> setLevelButtonClick(binding.level40.btn23, level.levelID)
            "23" -> setLevelButtonClick(binding.level40.btn24, level.levelID)
            "24" -> setLevelButtonClick(binding.level40.btn25, level.levelID)
            "25" -> setLevelButtonClick(binding.level40.btn26, level.levelID)
            "26" -> setLevelButtonClick(binding.level40.btn27, level.levelID)
            "27" -> setLevelButtonClick(binding.level40.btn28, level.levelID)
            "28" -> setLevelButtonClick(binding.level40.btn29, level.levelID)
            "29" -> setLevelButtonClick(binding.level40.btn30, level.levelID)
            "30" -> setLevelButtonClick(binding.level40.btn31, level.levelID)
            "31" -> setLevelButtonClick(binding.level40.btn32, level.levelID)
            "32" -> setLevelButtonClick(binding.level40.btn33, level.levelID)
            "33" -> setLevelButtonClick(binding.level40.btn34, level.levelID)
            "34" -> setLevelButtonClick(binding.level40.btn35, level.levelID)
            "35" -> setLevelButtonClick(binding.level40.btn36, level.levelID)
            "36" -> setLevelButtonClick(binding.level40.btn37, level.levelID)
            "37" -> setLevelButtonClick(binding.level40.btn38, level.levelID)
            "38" -> setLevelButtonClick(binding.level40.btn39, level.levelID)
            "39" -> setLevelButtonClick(binding.level40.btn40, level.levelID)

            "40" -> setLevelButtonClick(binding.level60.btn41, level.levelID)
            "41" -> setLevelButtonClick(binding.level60.btn42, level.levelID)
            "42" -> setLevelButtonClick(binding.level60.btn43, level.levelID)
            "43" -> setLevelButtonClick(binding.level60.btn44, level.levelID)
            "44" -> setLevelButtonClick(binding.level60.btn45, level.levelID)
            "45" -> setLevelButtonClick(binding.level60.btn46, level.levelID)
            "46" -> setLevelButtonClick(binding.level60.btn47, level.levelID)
            "47" -> setLevelButtonClick(binding.level60.btn48, level.levelID)
            "48" -> setLevelButtonClick(binding.level60.btn49, level.levelID)
            "49" -> setLevelButtonClick(binding.level60.btn50, level.levelID)
            "50" -> setLevelButtonClick(binding.level60.btn51, level.levelID)
            "51" -> setLevelButtonClick(binding.level60.btn52, level.levelID)
            "52" -> setLevelButtonClick(binding.level60.btn53, level.levelID)
            "53" -> setLevelButtonClick(binding.level60.btn54, level.levelID)
            "54" -> setLevelButtonClick(binding.level60.btn55, level.levelID)
            "55" -> setLevelButtonClick(binding.level60.btn56, level.levelID)
            "56" -> setLevelButtonClick(binding.level60.btn57, level.levelID)
            "57" -> setLevelButtonClick(binding.level60.btn58, level.levelID)
            "58" -> setLevelButtonClick(binding.level60.btn59, level.levelID)
            "59" -> setLevelButtonClick(binding.level60.btn60, level.levelID)

            "60" -> setLevelButtonClick(binding.level80.btn61, level.levelID)
            "61" -> setLevelButtonClick(binding.level80.btn62, level.levelID)
            "62" -> setLevelButtonClick(binding.level80.btn63, level.levelID)
            "63" -> setLevelButtonClick(binding.level80.btn64, level.levelID)
            "64" -> setLevelButtonClick(binding.level80.btn65, level.levelID)
            "65" -> setLevelButtonClick(binding.level80.btn66, level.levelID)
            "66" -> setLevelButtonClick(binding.level80.btn67, level.levelID)
            "67" -> setLevelButtonClick(binding.level80.btn68, level.levelID)
            "68" -> setLevelButtonClick(binding.level80.btn69, level.levelID)
            "69" -> setLevelButtonClick(binding.level80.btn70, level.levelID)
            "70" -> setLevelButtonClick(binding.level80.btn71, level.levelID)
            "71" -> setLevelButtonClick(binding.level80.btn72, level.levelID)
            "72" -> setLevelButtonClick(binding.level80.btn73, level.levelID)
            "73" -> setLevelButtonClick(binding.level80.btn74, level.levelID)
            "74" -> setLevelButtonClick(binding.level80.btn75, level.levelID)
            "75" -> setLevelButtonClick(binding.level80.btn76, level.levelID)
            "76" -> setLevelButtonClick(binding.level80.btn77, level.levelID)
            "77" -> setLevelButtonClick(binding.level80.btn78, level.levelID)
            "78" -> setLevelButtonClick(binding.level80.btn79, level.levelID)
            "79" -> setLevelButtonClick(binding.level80.btn80, level.levelID)

            "80" -> setLevelButtonClick(binding.level100.btn81, level.levelID)
            "81" -> setLevelButtonClick(binding.level100.btn82, level.levelID)
            "82" -> setLevelButtonClick(binding.level100.btn83, level.levelID)
            "83" -> setLevelButtonClick(binding.level100.btn84, level.levelID)
            "84" -> setLevelButtonClick(binding.level100.btn85, level.levelID)
            "85" -> setLevelButtonClick(binding.level100.btn86, level.levelID)
            "86" -> setLevelButtonClick(binding.level100.btn87, level.levelID)
            "87" -> setLevelButtonClick(binding.level100.btn88, level.levelID)
            "88" -> setLevelButtonClick(binding.level100.btn89, level.levelID)
            "89" -> setLevelButtonClick(binding.level100.btn90, level.levelID)

            "90" -> setLevelButtonClick(binding.level100.btn91, level.levelID)
            "91" -> setLevelButtonClick(binding.level100.btn92, level.levelID)
            "92" -> setLevelButtonClick(binding.level100.btn93, level.levelID)
            "93" -> setLevelButtonClick(binding.level100.btn94, level.levelID)
            "94" -> setLevelButtonClick(binding.level100.btn95, level.levelID)
            "95" -> setLevelButtonClick(binding.level100.btn96, level.levelID)
            "96" -> setLevelButtonClick(binding.level100.btn97, level.levelID)
            "97" -> setLevelButtonClick(binding.level100.btn98, level.levelID)
            "98" -> setLevelButtonClick(binding.level100.btn99, level.levelID)
            "99" -> setLevelButtonClick(binding.level100.btn100, level.levelID)

            else -> setLevelButtonClick(binding.level20.btn1, level.levelID)
        }

    }

    // Colours the button that matches the level's id in yellow; unknown or missing ids fall back to the first button.
    private fun setLevelButtonColor(level: Level) {
        // Compares as text. A null starRating is not equal to "0", so it also colours a button,
        // while "0" leaves the background untouched.
        if (level.starRating != "0") {
            // Same id-to-button table as setButtonLevelClickListener: id k selects btn(k+1) in the
            // container that holds that range.
            val btn: AppCompatTextView = when (level.levelID) {
                "0" -> binding.level20.btn1
                "1" -> binding.level20.btn2
                "2" -> binding.level20.btn3
                "3" -> binding.level20.btn4
                "4" -> binding.level20.btn5
                "5" -> binding.level20.btn6
                "6" -> binding.level20.btn7
                "7" -> binding.level20.btn8
                "8" -> binding.level20.btn9
                "9" -> binding.level20.btn10
                "10" -> binding.level20.btn11
                "11" -> binding.level20.btn12
                "12" -> binding.level20.btn13
                "13" -> binding.level20.btn14
                "14" -> binding.level20.btn15
                "15" -> binding.level20.btn16
                "16" -> binding.level20.btn17
                "17" -> binding.level20.btn18
                "18" -> binding.level20.btn19
                "19" -> binding.level20.btn20
                "20" -> binding.level40.btn21
                "21" -> binding.level40.btn22
                "22" -> binding.level40.btn23
                "23" -> binding.level40.btn24
                "24" -> binding.level40.btn25
                "25" -> binding.level40.btn26
                "26" -> binding.level40.btn27
                "27" -> binding.level40.btn28
                "28" -> binding.level40.btn29
                "29" -> binding.level40.btn30
                "30" -> binding.level40.btn31
                "31" -> binding.level40.btn32
                "32" -> binding.level40.btn33
                "33" -> binding.level40.btn34
                "34" -> binding.level40.btn35
                "35" -> binding.level40.btn36
                "36" -> binding.level40.btn37
                "37" -> binding.level40.btn38
                "38" -> binding.level40.btn39
                "39" -> binding.level40.btn40
                "40" -> binding.level60.btn41
                "41" -> binding.level60.btn42
                "42" -> binding.level60.btn43
                "43" -> binding.level60.btn44
                "44" -> binding.level60.btn45
                "45" -> binding.level60.btn46
                "46" -> binding.level60.btn47
                "47" -> binding.level60.btn48
                "48" -> binding.level60.btn49
                "49" -> binding.level60.btn50
                "50" -> binding.level60.btn51
                "51" -> binding.level60.btn52
                "52" -> binding.level60.btn53
                "53" -> binding.level60.btn54
                "54" -> binding.level60.btn55
                "55" -> binding.level60.btn56
                "56" -> binding.level60.btn57
                "57" -> binding.level60.btn58
                "58" -> binding.level60.btn59
                "59" -> binding.level60.btn60
                "60" -> binding.level80.btn61
                "61" -> binding.level80.btn62
                "62" -> binding.level80.btn63
                "63" -> binding.level80.btn64
                "64" -> binding.level80.btn65
                "65" -> binding.level80.btn66
                "66" -> binding.level80.btn67
                "67" -> binding.level80.btn68
                "68" -> binding.level80.btn69
                "69" -> binding.level80.btn70
                "70" -> binding.level80.btn71
                "71" -> binding.level80.btn72
                "72" -> binding.level80.btn73
                "73" -> binding.level80.btn74
                "74" -> binding.level80.btn75
                "75" -> binding.level80.btn76
                "76" -> binding.level80.btn77
                "77" -> binding.level80.btn78
                "78" -> binding.level80.btn79
                "79" -> binding.level80.btn80
                "80" -> binding.level100.btn81
                "81" -> binding.level100.btn82
                "82" -> binding.level100.btn83
                "83" -> binding.level100.btn84
                "84" -> binding.level100.btn85
                "85" -> binding.level100.btn86
                "86" -> binding.level100.btn87
                "87" -> binding.level100.btn88
                "88" -> binding.level100.btn89
                "89" -> binding.level100.btn90
                "90" -> binding.level100.btn91
                "91" -> binding.level100.btn92
                "92" -> binding.level100.btn93
                "93" -> binding.level100.btn94
                "94" -> binding.level100.btn95
                "95" -> binding.level100.btn96
                "96" -> binding.level100.btn97
                "97" -> binding.level100.btn98
                "98" -> binding.level100.btn99
                "99" -> binding.level100.btn100
                else -> {
                    // Any id outside "0" to "99", or a null id, colours the first button.
                    binding.level20.btn1
                }
            }
            // Applied once per rated level. Nothing here restores the original background, so a
            // coloured button stays yellow until the activity is recreated.
            setYellowButton(btn)
        }
    }

    /**
     * Shared by the colour table above. Each call loads the drawable again for the given button.
     */
    private fun setYellowButton(btn: AppCompatTextView) {
        // Replaces the button's background with the yellow drawable, loaded through
        // AppCompatResources so vector drawables also load on older platform versions.
        btn.setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_yellow_button))
    }

    /**
     * Calls all three rating methods. Each fills stars only when starRating equals its own count,
     * so a level gets one, two or three filled stars, and none for any other value.
     */
    private fun setStarFilled(level: Level) {
        // Matches only rating "1" and fills the first star.
        setStar1Rating(level)
        // Matches only rating "2" and fills the first two stars itself, without relying on
        // setStar1Rating.
        setStar2Rating(level)
        // Matches only rating "3" and fills all three stars.
        setStar3Rating(level)
    }

    // Marks the two stars of a level as yellow according to the level's id;
    // an unknown or missing id falls back to the first level's stars.
    private fun setStar2Rating(lvl: Level) {
        // Objects.equals handles null, so a null rating simply skips the method.
        if(Objects.equals(lvl.starRating, "2")) {
            // The star view for level id k and star position s is named star followed by k+1 and
            // s; for example id "12" uses star131 and star132.
            when(lvl.levelID) {
                "0" -> {
                    // Id "0" is the first level, so its stars are star11 and star12 in level20.
                    setYellowRatingStar(binding.level20.star11)
                    setYellowRatingStar(binding.level20.star12)
                }
                "1" -> {
                    setYellowRatingStar(binding.level20.star21)
                    setYellowRatingStar(binding.level20.star22)
                }
                "2" -> {
                    setYellowRatingStar(binding.level20.star31)
                    setYellowRatingStar(binding.level20.star32)
                }
                "3" -> {
                    setYellowRatingStar(binding.level20.star41)
                    setYellowRatingStar(binding.level20.star42)
                }
                "4" -> {
                    setYellowRatingStar(binding.level20.star51)
                    setYellowRatingStar(binding.level20.star52)
                }
                "5" -> {
                    setYellowRatingStar(binding.level20.star61)
                    setYellowRatingStar(binding.level20.star62)
                }
                "6" -> {
                    setYellowRatingStar(binding.level20.star71)
                    setYellowRatingStar(binding.level20.star72)
                }
                "7" -> {
                    setYellowRatingStar(binding.level20.star81)
                    setYellowRatingStar(binding.level20.star82)
                }
                "8" -> {
                    setYellowRatingStar(binding.level20.star91)
                    setYellowRatingStar(binding.level20.star92)
                }
                "9" -> {
                    // Id "9" is where the names gain a digit: level 10 uses star101 and star102.
                    setYellowRatingStar(binding.level20.star101)
                    setYellowRatingStar(binding.level20.star102)
                }
                "10" -> {
                    setYellowRatingStar(binding.level20.star111)
                    setYellowRatingStar(binding.level20.star112)
                }
                "11" -> {
                    setYellowRatingStar(binding.level20.star121)
                    setYellowRatingStar(binding.level20.star122)
                }
                "12" -> {
                    setYellowRatingStar(binding.level20.star131)
                    setYellowRatingStar(binding.level20.star132)
                }
                "13" -> {
                    setYellowRatingStar(binding.level20.star141)
                    setYellowRatingStar(binding.level20.star142)
                }
                "14" -> {
                    setYellowRatingStar(binding.level20.star151)
                    setYellowRatingStar(binding.level20.star152)
                }
                "15" -> {
                    setYellowRatingStar(binding.level20.star161)
                    setYellowRatingStar(binding.level20.star162)
                }
                "16" -> {
                    setYellowRatingStar(binding.level20.star171)
                    setYellowRatingStar(binding.level20.star172)
                }
                "17" -> {
                    setYellowRatingStar(binding.level20.star181)
                    setYellowRatingStar(binding.level20.star182)
                }
                "18" -> {
                    setYellowRatingStar(binding.level20.star191)
                    setYellowRatingStar(binding.level20.star192)
                }
                "19" -> {
                    setYellowRatingStar(binding.level20.star201)
                    setYellowRatingStar(binding.level20.star202)
                }
                "20" -> {
                    // From id "20" the stars move to the level40 container.
                    setYellowRatingStar(binding.level40.star211)
                    setYellowRatingStar(binding.level40.star212)
                }
                "21" -> {
                    setYellowRatingStar(binding.level40.star221)
                    setYellowRatingStar(binding.level40.star222)
                }
                "22" -> {
                    setYellowRatingStar(binding.level40.star231)
                    setYellowRatingStar(binding.level40.star232)
                }
                "23" -> {
                    setYellowRatingStar(binding.level40.star241)
                    setYellowRatingStar(binding.level40.star242)
                }
                "24" -> {
                    setYellowRatingStar(binding.level40.star251)
                    setYellowRatingStar(binding.level40.star252)
                }
                "25" -> {
                    setYellowRatingStar(binding.level40.star261)
                    setYellowRatingStar(binding.level40.star262)
                }
                "26" -> {
                    setYellowRatingStar(binding.level40.star271)
                    setYellowRatingStar(binding.level40.star272)
                }
                "27" -> {
                    setYellowRatingStar(binding.level40.star281)
                    setYellowRatingStar(binding.level40.star282)
                }
                "28" -> {
                    setYellowRatingStar(binding.level40.star291)
                    setYellowRatingStar(binding.level40.star292)
                }
                "29" -> {
                    setYellowRatingStar(binding.level40.star301)
                    setYellowRatingStar(binding.level40.star302)
                }
                "30" -> {
                    setYellowRatingStar(binding.level40.star311)
                    setYellowRatingStar(binding.level40.star312)
                }
                "31" -> {
                    setYellowRatingStar(binding.level40.star321)
                    setYellowRatingStar(binding.level40.star322)
                }
                "32" -> {
                    setYellowRatingStar(binding.level40.star331)
                    setYellowRatingStar(binding.level40.star332)
                }
                "33" -> {
                    setYellowRatingStar(binding.level40.star341)
                    setYellowRatingStar(binding.level40.star342)
                }
                "34" -> {
                    setYellowRatingStar(binding.level40.star351)
                    setYellowRatingStar(binding.level40.star352)
                }
                "35" -> {
                    setYellowRatingStar(binding.level40.star361)
                    setYellowRatingStar(binding.level40.star362)
                }
                "36" -> {
                    setYellowRatingStar(binding.level40.star371)
                    setYellowRatingStar(binding.level40.star372)
                }
                "37" -> {
                    setYellowRatingStar(binding.level40.star381)
                    setYellowRatingStar(binding.level40.star382)
                }
                "38" -> {
                    setYellowRatingStar(binding.level40.star391)
                    setYellowRatingStar(binding.level40.star392)
                }
                "39" -> {
                    setYellowRatingStar(binding.level40.star401)
                    setYellowRatingStar(binding.level40.star402)
                }
                "40" -> {
                    // Ids "40" to "59" use the level60 container.
                    setYellowRatingStar(binding.level60.star411)
                    setYellowRatingStar(binding.level60.star412)
                }
                "41" -> {
                    setYellowRatingStar(binding.level60.star421)
                    setYellowRatingStar(binding.level60.star422)
                }
                "42" -> {
                    setYellowRatingStar(binding.level60.star431)
                    setYellowRatingStar(binding.level60.star432)
                }
                "43" -> {
                    setYellowRatingStar(binding.level60.star441)
                    setYellowRatingStar(binding.level60.star442)
                }
                "44" -> {
                    setYellowRatingStar(binding.level60.star451)
                    setYellowRatingStar(binding.level60.star452)
                }
                "45" -> {
                    setYellowRatingStar(binding.level60.star461)
                    setYellowRatingStar(binding.level60.star462)
                }
                "46" -> {
                    setYellowRatingStar(binding.level60.star471)
                    setYellowRatingStar(binding.level60.star472)
                }
                "47" -> {
                    setYellowRatingStar(binding.level60.star481)
                    setYellowRatingStar(binding.level60.star482)
                }
                "48" -> {
                    setYellowRatingStar(binding.level60.star491)
                    setYellowRatingStar(binding.level60.star492)
                }
                "49" -> {
                    setYellowRatingStar(binding.level60.star501)
                    setYellowRatingStar(binding.level60.star502)
                }
                "50" -> {
                    setYellowRatingStar(binding.level60.star511)
                    setYellowRatingStar(binding.level60.star512)
                }
                "51" -> {
                    setYellowRatingStar(binding.level60.star521)
                    setYellowRatingStar(binding.level60.star522)
                }
                "52" -> {
                    setYellowRatingStar(binding.level60.star531)
                    setYellowRatingStar(binding.level60.star532)
                }
                "53" -> {
                    setYellowRatingStar(binding.level60.star541)
                    setYellowRatingStar(binding.level60.star542)
                }
                "54" -> {
                    setYellowRatingStar(binding.level60.star551)
                    setYellowRatingStar(binding.level60.star552)
                }
                "55" -> {
                    setYellowRatingStar(binding.level60.star561)
                    setYellowRatingStar(binding.level60.star562)
                }
                "56" -> {
                    setYellowRatingStar(binding.level60.star571)
                    setYellowRatingStar(binding.level60.star572)
                }
                "57" -> {
                    setYellowRatingStar(binding.level60.star581)
                    setYellowRatingStar(binding.level60.star582)
                }
                "58" -> {
                    setYellowRatingStar(binding.level60.star591)
                    setYellowRatingStar(binding.level60.star592)
                }
                "59" -> {
                    setYellowRatingStar(binding.level60.star601)
                    setYellowRatingStar(binding.level60.star602)
                }
                "60" -> {
                    // Ids "60" to "79" use the level80 container.
                    setYellowRatingStar(binding.level80.star611)
                    setYellowRatingStar(binding.level80.star612)
                }
                "61" -> {
                    setYellowRatingStar(binding.level80.star621)
                    setYellowRatingStar(binding.level80.star622)
                }
                "62" -> {
                    setYellowRatingStar(binding.level80.star631)
                    setYellowRatingStar(binding.level80.star632)
                }
                "63" -> {
                    setYellowRatingStar(binding.level80.star641)
                    setYellowRatingStar(binding.level80.star642)
                }
                "64" -> {
                    setYellowRatingStar(binding.level80.star651)
                    setYellowRatingStar(binding.level80.star652)
                }
                "65" -> {
                    setYellowRatingStar(binding.level80.star661)
                    setYellowRatingStar(binding.level80.star662)
                }
                "66" -> {
                    setYellowRatingStar(binding.level80.star671)
                    setYellowRatingStar(binding.level80.star672)
                }
                "67" -> {
                    setYellowRatingStar(binding.level80.star681)
                    setYellowRatingStar(binding.level80.star682)
                }
                "68" -> {
                    setYellowRatingStar(binding.level80.star691)
                    setYellowRatingStar(binding.level80.star692)
                }
                "69" -> {
                    setYellowRatingStar(binding.level80.star701)
                    setYellowRatingStar(binding.level80.star702)
                }
                "70" -> {
                    setYellowRatingStar(binding.level80.star711)
                    setYellowRatingStar(binding.level80.star712)
                }
                "71" -> {
                    setYellowRatingStar(binding.level80.star721)
                    setYellowRatingStar(binding.level80.star722)
                }
                "72" -> {
                    setYellowRatingStar(binding.level80.star731)
                    setYellowRatingStar(binding.level80.star732)
                }
                "73" -> {
                    setYellowRatingStar(binding.level80.star741)
                    setYellowRatingStar(binding.level80.star742)
                }
                "74" -> {
                    setYellowRatingStar(binding.level80.star751)
                    setYellowRatingStar(binding.level80.star752)
                }
                "75" -> {
                    setYellowRatingStar(binding.level80.star761)
                    setYellowRatingStar(binding.level80.star762)
                }
                "76" -> {
                    setYellowRatingStar(binding.level80.star771)
                    setYellowRatingStar(binding.level80.star772)
                }
                "77" -> {
                    setYellowRatingStar(binding.level80.star781)
                    setYellowRatingStar(binding.level80.star782)
                }
                "78" -> {
                    setYellowRatingStar(binding.level80.star791)
                    setYellowRatingStar(binding.level80.star792)
                }
                "79" -> {
                    setYellowRatingStar(binding.level80.star801)
                    setYellowRatingStar(binding.level80.star802)
                }
                "80" -> {
                    // Ids "80" to "99" use the level100 container.
                    setYellowRatingStar(binding.level100.star811)
                    setYellowRatingStar(binding.level100.star812)
                }
                "81" -> {
                    setYellowRatingStar(binding.level100.star821)
                    setYellowRatingStar(binding.level100.star822)
                }
                "82" -> {
                    setYellowRatingStar(binding.level100.star831)
                    setYellowRatingStar(binding.level100.star832)
                }
                "83" -> {
                    setYellowRatingStar(binding.level100.star841)
                    setYellowRatingStar(binding.level100.star842)
                }
                "84" -> {
                    setYellowRatingStar(binding.level100.star851)
                    setYellowRatingStar(binding.level100.star852)
                }
                "85" -> {
                    setYellowRatingStar(binding.level100.star861)
                    setYellowRatingStar(binding.level100.star862)
                }
                "86" -> {
                    setYellowRatingStar(binding.level100.star871)
                    setYellowRatingStar(binding.level100.star872)
                }
                "87" -> {
                    setYellowRatingStar(binding.level100.star881)
                    setYellowRatingStar(binding.level100.star882)
                }
                "88" -> {
                    setYellowRatingStar(binding.level100.star891)
                    setYellowRatingStar(binding.level100.star892)
                }
                "89" -> {
                    setYellowRatingStar(binding.level100.star901)
                    setYellowRatingStar(binding.level100.star902)
                }
                "90" -> {
                    setYellowRatingStar(binding.level100.star911)
                    setYellowRatingStar(binding.level100.star912)
                }
                "91" -> {
                    setYellowRatingStar(binding.level100.star921)
                    setYellowRatingStar(binding.level100.star922)
                }
                "92" -> {
                    setYellowRatingStar(binding.level100.star931)
                    setYellowRatingStar(binding.level100.star932)
                }
                "93" -> {
                    setYellowRatingStar(binding.level100.star941)
                    setYellowRatingStar(binding.level100.star942)
                }
                "94" -> {
                    setYellowRatingStar(binding.level100.star951)
                    setYellowRatingStar(binding.level100.star952)
                }
                "95" -> {
                    setYellowRatingStar(binding.level100.star961)
                    setYellowRatingStar(binding.level100.star962)
                }
                "96" -> {
                    setYellowRatingStar(binding.level100.star971)
                    setYellowRatingStar(binding.level100.star972)
                }
                "97" -> {
                    setYellowRatingStar(binding.level100.star981)
                    setYellowRatingStar(binding.level100.star982)
                }
                "98" -> {
                    setYellowRatingStar(binding.level100.star991)
                    setYellowRatingStar(binding.level100.star992)
                }
                "99" -> {
                    // Id "99" uses the four-digit names star1001 and star1002.
                    setYellowRatingStar(binding.level100.star1001)
                    setYellowRatingStar(binding.level100.star1002)
                }
                else -> {
                    // Falls back to the first level's first two stars, so an unknown id on a
                    // two-star entry lights stars of level 1.
                    setYellowRatingStar(binding.level20.star11)
                    setYellowRatingStar(binding.level20.star12)
                }
            }
        }
    }

    // Colours the three star views of a level rated 3 stars, chosen by the level's ID.
    // A missing or unknown ID falls back to the stars of the first level.
    private fun setStar3Rating(level: Level) {
        // Kotlin == on String? compares contents and handles null, so a null rating skips the
        // method.
        if (level.starRating == "3") {
            // Same naming as setStar2Rating, plus a third star whose name ends in 3.
            when (level.levelID) {
                "0" -> {
                    // Id "0" fills star11, star12 and star13 of level20.
                    setYellowRatingStar(binding.level20.star11)
                    setYellowRatingStar(binding.level20.star12)
                    setYellowRatingStar(binding.level20.star13)
                }

                "1" -> {
                    setYellowRatingStar(binding.level20.star21)
                    setYellowRatingStar(binding.level20.star22)
                    setYellowRatingStar(binding.level20.star23)
                }

                "2" -> {
                    setYellowRatingStar(binding.level20.star31)
                    setYellowRatingStar(binding.level20.star32)
                    setYellowRatingStar(binding.level20.star33)
                }

                "3" -> {
                    setYellowRatingStar(binding.level20.star41)
                    setYellowRatingStar(binding.level20.star42)
                    setYellowRatingStar(binding.level20.star43)
                }

                "4" -> {
                    setYellowRatingStar(binding.level20.star51)
                    setYellowRatingStar(binding.level20.star52)
                    setYellowRatingStar(binding.level20.star53)
                }

                "5" -> {
                    setYellowRatingStar(binding.level20.star61)
                    setYellowRatingStar(binding.level20.star62)
                    setYellowRatingStar(binding.level20.star63)
                }

                "6" -> {
                    setYellowRatingStar(binding.level20.star71)
                    setYellowRatingStar(binding.level20.star72)
                    setYellowRatingStar(binding.level20.star73)
                }

                "7" -> {
                    setYellowRatingStar(binding.level20.star81)
                    setYellowRatingStar(binding.level20.star82)
                    setYellowRatingStar(binding.level20.star83)
                }

                "8" -> {
                    setYellowRatingStar(binding.level20.star91)
                    setYellowRatingStar(binding.level20.star92)
                    setYellowRatingStar(binding.level20.star93)
                }

                "9" -> {
                    setYellowRatingStar(binding.level20.star101)
                    setYellowRatingStar(binding.level20.star102)
                    setYellowRatingStar(binding.level20.star103)
                }

                "10" -> {
                    setYellowRatingStar(binding.level20.star111)
                    setYellowRatingStar(binding.level20.star112)
                    setYellowRatingStar(binding.level20.star113)
                }

                "11" -> {
                    setYellowRatingStar(binding.level20.star121)
                    setYellowRatingStar(binding.level20.star122)
                    setYellowRatingStar(binding.level20.star123)
                }

                "12" -> {
                    setYellowRatingStar(binding.level20.star131)
                    setYellowRatingStar(binding.level20.star132)
                    setYellowRatingStar(binding.level20.star133)
                }

                "13" -> {
                    setYellowRatingStar(binding.level20.star141)
                    setYellowRatingStar(binding.level20.star142)
                    setYellowRatingStar(binding.level20.star143)
                }

                "14" -> {
                    setYellowRatingStar(binding.level20.star151)
                    setYellowRatingStar(binding.level20.star152)
                    setYellowRatingStar(binding.level20.star153)
                }

                "15" -> {
                    setYellowRatingStar(binding.level20.star161)
                    setYellowRatingStar(binding.level20.star162)
                    setYellowRatingStar(binding.level20.star163)
                }

                "16" -> {
                    setYellowRatingStar(binding.level20.star171)
                    setYellowRatingStar(binding.level20.star172)
                    setYellowRatingStar(binding.level20.star173)
                }

                "17" -> {
                    setYellowRatingStar(binding.level20.star181)
                    setYellowRatingStar(binding.level20.star182)
                    setYellowRatingStar(binding.level20.star183)
                }

                "18" -> {
                    setYellowRatingStar(binding.level20.star191)
                    setYellowRatingStar(binding.level20.star192)
                    setYellowRatingStar(binding.level20.star193)
                }

                "19" -> {
                    setYellowRatingStar(binding.level20.star201)
                    setYellowRatingStar(binding.level20.star202)
                    setYellowRatingStar(binding.level20.star203)
                }

                "20" -> {
                    // From id "20" the three stars come from level40.
                    setYellowRatingStar(binding.level40.star211)
                    setYellowRatingStar(binding.level40.star212)
                    setYellowRatingStar(binding.level40.star213)
                }

                "21" -> {
                    setYellowRatingStar(binding.level40.star221)
                    setYellowRatingStar(binding.level40.star222)
                    setYellowRatingStar(binding.level40.star223)
                }

                "22" -> {
                    setYellowRatingStar(binding.level40.star231)
                    setYellowRatingStar(binding.level40.star232)
                    setYellowRatingStar(binding.level40.star233)
                }

                "23" -> {
                    setYellowRatingStar(binding.level40.star241)
                    setYellowRatingStar(binding.level40.star242)
                    setYellowRatingStar(binding.level40.star243)
                }

                "24" -> {
                    setYellowRatingStar(binding.level40.star251)
                    setYellowRatingStar(binding.level40.star252)
                    setYellowRatingStar(binding.level40.star253)
                }

                "25" -> {
                    setYellowRatingStar(binding.level40.star261)
                    setYellowRatingStar(binding.level40.star262)
                    setYellowRatingStar(binding.level40.star263)
                }

                "26" -> {
                    setYellowRatingStar(binding.level40.star271)
                    setYellowRatingStar(binding.level40.star272)
                    setYellowRatingStar(binding.level40.star273)
                }

                "27" -> {
                    setYellowRatingStar(binding.level40.star281)
                    setYellowRatingStar(binding.level40.star282)
                    setYellowRatingStar(binding.level40.star283)
                }

                "28" -> {
                    setYellowRatingStar(binding.level40.star291)
                    setYellowRatingStar(binding.level40.star292)
                    setYellowRatingStar(binding.level40.star293)
                }

                "29" -> {
                    setYellowRatingStar(binding.level40.star301)
                    setYellowRatingStar(binding.level40.star302)
                    setYellowRatingStar(binding.level40.star303)
                }

                "30" -> {
                    setYellowRatingStar(binding.level40.star311)
                    setYellowRatingStar(binding.level40.star312)
                    setYellowRatingStar(binding.level40.star313)
                }

                "31" -> {
                    setYellowRatingStar(binding.level40.star321)
                    setYellowRatingStar(binding.level40.star322)
                    setYellowRatingStar(binding.level40.star323)
                }

                "32" -> {
                    setYellowRatingStar(binding.level40.star331)
                    setYellowRatingStar(binding.level40.star332)
                    setYellowRatingStar(binding.level40.star333)
                }

                "33" -> {
                    setYellowRatingStar(binding.level40.star341)
                    setYellowRatingStar(binding.level40.star342)
                    setYellowRatingStar(binding.level40.star343)
                }

                "34" -> {
                    setYellowRatingStar(binding.level40.star351)
                    setYellowRatingStar(binding.level40.star352)
                    setYellowRatingStar(binding.level40.star353)
                }

                "35" -> {
                    setYellowRatingStar(binding.level40.star361)
                    setYellowRatingStar(binding.level40.star362)
                    setYellowRatingStar(binding.level40.star363)
                }

                "36" -> {
                    setYellowRatingStar(binding.level40.star371)
                    setYellowRatingStar(binding.level40.star372)
                    setYellowRatingStar(binding.level40.star373)
                }

                "37" -> {
                    setYellowRatingStar(binding.level40.star381)
                    setYellowRatingStar(binding.level40.star382)
                    setYellowRatingStar(binding.level40.star383)
                }

                "38" -> {
                    setYellowRatingStar(binding.level40.star391)
                    setYellowRatingStar(binding.level40.star392)
                    setYellowRatingStar(binding.level40.star393)
                }

                "39" -> {
                    setYellowRatingStar(binding.level40.star401)
                    setYellowRatingStar(binding.level40.star402)
                    setYellowRatingStar(binding.level40.star403)
                }

                "40" -> {
                    // Ids "40" to "59" use level60.
                    setYellowRatingStar(binding.level60.star411)
                    setYellowRatingStar(binding.level60.star412)
                    setYellowRatingStar(binding.level60.star413)
                }

                "41" -> {
                    setYellowRatingStar(binding.level60.star421)
                    setYellowRatingStar(binding.level60.star422)
                    setYellowRatingStar(binding.level60.star423)
                }

                "42" -> {
                    setYellowRatingStar(binding.level60.star431)
                    setYellowRatingStar(binding.level60.star432)
                    setYellowRatingStar(binding.level60.star433)
                }

                "43" -> {
                    setYellowRatingStar(binding.level60.star441)
                    setYellowRatingStar(binding.level60.star442)
                    setYellowRatingStar(binding.level60.star443)
                }

                "44" -> {
                    setYellowRatingStar(binding.level60.star451)
                    setYellowRatingStar(binding.level60.star452)
                    setYellowRatingStar(binding.level60.star453)
                }

                "45" -> {
                    setYellowRatingStar(binding.level60.star461)
                    setYellowRatingStar(binding.level60.star462)
                    setYellowRatingStar(binding.level60.star463)
                }

                "46" -> {
                    setYellowRatingStar(binding.level60.star471)
                    setYellowRatingStar(binding.level60.star472)
                    setYellowRatingStar(binding.level60.star473)
                }

                "47" -> {
                    setYellowRatingStar(binding.level60.star481)
                    setYellowRatingStar(binding.level60.star482)
                    setYellowRatingStar(binding.level60.star483)
                }

                "48" -> {
                    setYellowRatingStar(binding.level60.star491)
                    setYellowRatingStar(binding.level60.star492)
                    setYellowRatingStar(binding.level60.star493)
                }

                "49" -> {
                    setYellowRatingStar(binding.level60.star501)
                    setYellowRatingStar(binding.level60.star502)
                    setYellowRatingStar(binding.level60.star503)
                }

                "50" -> {
                    setYellowRatingStar(binding.level60.star511)
                    setYellowRatingStar(binding.level60.star512)
                    setYellowRatingStar(binding.level60.star513)
                }

                "51" -> {
                    setYellowRatingStar(binding.level60.star521)
                    setYellowRatingStar(binding.level60.star522)
                    setYellowRatingStar(binding.level60.star523)
                }

                "52" -> {
                    setYellowRatingStar(binding.level60.star531)
                    setYellowRatingStar(binding.level60.star532)
                    setYellowRatingStar(binding.level60.star533)
                }

                "53" -> {
                    setYellowRatingStar(binding.level60.star541)
                    setYellowRatingStar(binding.level60.star542)
                    setYellowRatingStar(binding.level60.star543)
                }

                "54" -> {
                    setYellowRatingStar(binding.level60.star551)
                    setYellowRatingStar(binding.level60.star552)
                    setYellowRatingStar(binding.level60.star553)
                }

                "55" -> {
                    setYellowRatingStar(binding.level60.star561)
                    setYellowRatingStar(binding.level60.star562)
                    setYellowRatingStar(binding.level60.star563)
                }

                "56" -> {
                    setYellowRatingStar(binding.level60.star571)
                    setYellowRatingStar(binding.level60.star572)
                    setYellowRatingStar(binding.level60.star573)
                }

                "57" -> {
                    setYellowRatingStar(binding.level60.star581)
                    setYellowRatingStar(binding.level60.star582)
                    setYellowRatingStar(binding.level60.star583)
                }

                "58" -> {
                    setYellowRatingStar(binding.level60.star591)
                    setYellowRatingStar(binding.level60.star592)
                    setYellowRatingStar(binding.level60.star593)
                }

                "59" -> {
                    setYellowRatingStar(binding.level60.star601)
                    setYellowRatingStar(binding.level60.star602)
                    setYellowRatingStar(binding.level60.star603)
                }

                "60" -> {
                    // Ids "60" to "79" use level80.
                    setYellowRatingStar(binding.level80.star611)
                    setYellowRatingStar(binding.level80.star612)
                    setYellowRatingStar(binding.level80.star613)
                }

                "61" -> {
                    setYellowRatingStar(binding.level80.star621)
                    setYellowRatingStar(binding.level80.star622)
                    setYellowRatingStar(binding.level80.star623)
                }

                "62" -> {
                    setYellowRatingStar(binding.level80.star631)
                    setYellowRatingStar(binding.level80.star632)
                    setYellowRatingStar(binding.level80.star633)
                }

                "63" -> {
                    setYellowRatingStar(binding.level80.star641)
                    setYellowRatingStar(binding.level80.star642)
                    setYellowRatingStar(binding.level80.star643)
                }

                "64" -> {
                    setYellowRatingStar(binding.level80.star651)
                    setYellowRatingStar(binding.level80.star652)
                    setYellowRatingStar(binding.level80.star653)
                }

                "65" -> {
                    setYellowRatingStar(binding.level80.star661)
                    setYellowRatingStar(binding.level80.star662)
                    setYellowRatingStar(binding.level80.star663)
                }

                "66" -> {
                    setYellowRatingStar(binding.level80.star671)
                    setYellowRatingStar(binding.level80.star672)
                    setYellowRatingStar(binding.level80.star673)
                }

                "67" -> {
                    setYellowRatingStar(binding.level80.star681)
                    setYellowRatingStar(binding.level80.star682)
                    setYellowRatingStar(binding.level80.star683)
                }

                "68" -> {
                    setYellowRatingStar(binding.level80.star691)
                    setYellowRatingStar(binding.level80.star692)
                    setYellowRatingStar(binding.level80.star693)
                }

                "69" -> {
                    setYellowRatingStar(binding.level80.star701)
                    setYellowRatingStar(binding.level80.star702)
                    setYellowRatingStar(binding.level80.star703)
                }

                "70" -> {
                    setYellowRatingStar(binding.level80.star711)
                    setYellowRatingStar(binding.level80.star712)
                    setYellowRatingStar(binding.level80.star713)
                }

                "71" -> {
                    setYellowRatingStar(binding.level80.star721)
                    setYellowRatingStar(binding.level80.star722)
                    setYellowRatingStar(binding.level80.star723)
                }

                "72" -> {
                    setYellowRatingStar(binding.level80.star731)
                    setYellowRatingStar(binding.level80.star732)
                    setYellowRatingStar(binding.level80.star733)
                }

                "73" -> {
                    setYellowRatingStar(binding.level80.star741)
                    setYellowRatingStar(binding.level80.star742)
                    setYellowRatingStar(binding.level80.star743)
                }

                "74" -> {
                    setYellowRatingStar(binding.level80.star751)
                    setYellowRatingStar(binding.level80.star752)
                    setYellowRatingStar(binding.level80.star753)
                }

                "75" -> {
                    setYellowRatingStar(binding.level80.star761)
                    setYellowRatingStar(binding.level80.star762)
                    setYellowRatingStar(binding.level80.star763)
                }

                "76" -> {
                    setYellowRatingStar(binding.level80.star771)
                    setYellowRatingStar(binding.level80.star772)
                    setYellowRatingStar(binding.level80.star773)
                }

                "77" -> {
                    setYellowRatingStar(binding.level80.star781)
                    setYellowRatingStar(binding.level80.star782)
                    setYellowRatingStar(binding.level80.star783)
                }

                "78" -> {
                    setYellowRatingStar(binding.level80.star791)
                    setYellowRatingStar(binding.level80.star792)
                    setYellowRatingStar(binding.level80.star793)
                }

                "79" -> {
                    setYellowRatingStar(binding.level80.star801)
                    setYellowRatingStar(binding.level80.star802)
                    setYellowRatingStar(binding.level80.star803)
                }

                "80" -> {
                    // Ids "80" to "99" use level100.
                    setYellowRatingStar(binding.level100.star811)
                    setYellowRatingStar(binding.level100.star812)
                    setYellowRatingStar(binding.level100.star813)
                }

                "81" -> {
                    setYellowRatingStar(binding.level100.star821)
                    setYellowRatingStar(binding.level100.star822)
                    setYellowRatingStar(binding.level100.star823)
                }

                "82" -> {
                    setYellowRatingStar(binding.level100.star831)
                    setYellowRatingStar(binding.level100.star832)
                    setYellowRatingStar(binding.level100.star833)
                }

                "83" -> {
                    setYellowRatingStar(binding.level100.star841)
                    setYellowRatingStar(binding.level100.star842)
                    setYellowRatingStar(binding.level100.star843)
                }

                "84" -> {
                    setYellowRatingStar(binding.level100.star851)
                    setYellowRatingStar(binding.level100.star852)
                    setYellowRatingStar(binding.level100.star853)
                }

                "85" -> {
                    setYellowRatingStar(binding.level100.star861)
                    setYellowRatingStar(binding.level100.star862)
                    setYellowRatingStar(binding.level100.star863)
                }

                "86" -> {
                    setYellowRatingStar(binding.level100.star871)
                    setYellowRatingStar(binding.level100.star872)
                    setYellowRatingStar(binding.level100.star873)
                }

                "87" -> {
                    setYellowRatingStar(binding.level100.star881)
                    setYellowRatingStar(binding.level100.star882)
                    setYellowRatingStar(binding.level100.star883)
                }

                "88" -> {
                    setYellowRatingStar(binding.level100.star891)
                    setYellowRatingStar(binding.level100.star892)
                    setYellowRatingStar(binding.level100.star893)
                }

                "89" -> {
                    setYellowRatingStar(binding.level100.star901)
                    setYellowRatingStar(binding.level100.star902)
                    setYellowRatingStar(binding.level100.star903)
                }

                "90" -> {
                    setYellowRatingStar(binding.level100.star911)
                    setYellowRatingStar(binding.level100.star912)
                    setYellowRatingStar(binding.level100.star913)
                }

                "91" -> {
                    setYellowRatingStar(binding.level100.star921)
                    setYellowRatingStar(binding.level100.star922)
                    setYellowRatingStar(binding.level100.star923)
                }

                "92" -> {
                    setYellowRatingStar(binding.level100.star931)
                    setYellowRatingStar(binding.level100.star932)
                    setYellowRatingStar(binding.level100.star933)
                }

                "93" -> {
                    setYellowRatingStar(binding.level100.star941)
                    setYellowRatingStar(binding.level100.star942)
                    setYellowRatingStar(binding.level100.star943)
                }

                "94" -> {
                    setYellowRatingStar(binding.level100.star951)
                    setYellowRatingStar(binding.level100.star952)
                    setYellowRatingStar(binding.level100.star953)
                }

                "95" -> {
                    setYellowRatingStar(binding.level100.star961)
                    setYellowRatingStar(binding.level100.star962)
                    setYellowRatingStar(binding.level100.star963)
                }

                "96" -> {
                    setYellowRatingStar(binding.level100.star971)
                    setYellowRatingStar(binding.level100.star972)
                    setYellowRatingStar(binding.level100.star973)
                }

                "97" -> {
                    setYellowRatingStar(binding.level100.star981)
                    setYellowRatingStar(binding.level100.star982)
                    setYellowRatingStar(binding.level100.star983)
                }

                "98" -> {
                    setYellowRatingStar(binding.level100.star991)
                    setYellowRatingStar(binding.level100.star992)
                    setYellowRatingStar(binding.level100.star993)
                }

                "99" -> {
                    // Id "99" uses star1001, star1002 and star1003.
                    setYellowRatingStar(binding.level100.star1001)
                    setYellowRatingStar(binding.level100.star1002)
                    setYellowRatingStar(binding.level100.star1003)
                }

                else -> {
                    // Unknown or null ids fill all three stars of the first level.
                    setYellowRatingStar(binding.level20.star11)
                    setYellowRatingStar(binding.level20.star12)
                    setYellowRatingStar(binding.level20.star13)
                }
            }
        }
    }

    /**
     * Fills the first star of a one-star level. Any rating other than "1", including null, matches
     * no branch and does nothing.
     */
    private fun setStar1Rating(level: Level) {
        // Uses when with a single branch. Ratings "2" and "3" are handled by their own methods.
        when(level.starRating) {
            "1" -> {
                // Same id-to-star naming as setStar2Rating, using only the star name ending in 1.
                when(level.levelID) {
                    "0" -> {
                        // Id "0" fills star11 in level20.
                        setYellowRatingStar(binding.level20.star11)
                    }
                    "1" -> {
                        setYellowRatingStar(binding.level20.star21)

                    }
                    "2" -> {
                        setYellowRatingStar(binding.level20.star31)

                    }
                    "3" -> {
                        setYellowRatingStar(binding.level20.star41)

                    }
                    "4" -> {
                        setYellowRatingStar(binding.level20.star51)

                    }
                    "5" -> {
                        setYellowRatingStar(binding.level20.star61)

                    }
                    "6" -> {
                        setYellowRatingStar(binding.level20.star71)

                    }
                    "7" -> {
                        setYellowRatingStar(binding.level20.star81)

                    }
                    "8" -> {
                        setYellowRatingStar(binding.level20.star91)

                    }
                    "9" -> {
                        setYellowRatingStar(binding.level20.star101)

                    }
                    "10" -> {
                        setYellowRatingStar(binding.level20.star111)

                    }
                    "11" -> {
                        setYellowRatingStar(binding.level20.star121)

                    }
                    "12" -> {
                        setYellowRatingStar(binding.level20.star131)

                    }
                    "13" -> {
                        setYellowRatingStar(binding.level20.star141)

                    }
                    "14" -> {
                        setYellowRatingStar(binding.level20.star151)

                    }
                    "15" -> {
                        setYellowRatingStar(binding.level20.star161)

                    }
                    "16" -> {
                        setYellowRatingStar(binding.level20.star171)

                    }
                    "17" -> {
                        setYellowRatingStar(binding.level20.star181)

                    }
                    "18" -> {
                        setYellowRatingStar(binding.level20.star191)

                    }
                    "19" -> {
                        setYellowRatingStar(binding.level20.star201)

                    }
                    "20" -> {
                        // From id "20" the first star comes from level40.
                        setYellowRatingStar(binding.level40.star211)

                    }
                    "21" -> {
                        setYellowRatingStar(binding.level40.star221)

                    }
                    "22" -> {
                        setYellowRatingStar(binding.level40.star231)

                    }
                    "23" -> {
                        setYellowRatingStar(binding.level40.star241)

                    }
                    "24" -> {
                        setYellowRatingStar(binding.level40.star251)

                    }
                    "25" -> {
                        setYellowRatingStar(binding.level40.star261)

                    }
                    "26" -> {
                        setYellowRatingStar(binding.level40.star271)

                    }
                    "27" -> {
                        setYellowRatingStar(binding.level40.star281)

                    }
                    "28" -> {
                        setYellowRatingStar(binding.level40.star291)

                    }
                    "29" -> {
                        setYellowRatingStar(binding.level40.star301)

                    }
                    "30" -> {
                        setYellowRatingStar(binding.level40.star311)

                    }
                    "31" -> {
                        setYellowRatingStar(binding.level40.star321)

                    }
                    "32" -> {
                        setYellowRatingStar(binding.level40.star331)

                    }
                    "33" -> {
                        setYellowRatingStar(binding.level40.star341)

                    }
                    "34" -> {
                        setYellowRatingStar(binding.level40.star351)

                    }
                    "35" -> {
                        setYellowRatingStar(binding.level40.star361)

                    }
                    "36" -> {
                        setYellowRatingStar(binding.level40.star371)

                    }
                    "37" -> {
                        setYellowRatingStar(binding.level40.star381)

                    }
                    "38" -> {
                        setYellowRatingStar(binding.level40.star391)

                    }
                    "39" -> {
                        setYellowRatingStar(binding.level40.star401)

                    }
                    "40" -> {
                        // Ids "40" to "59" use level60.
                        setYellowRatingStar(binding.level60.star411)

                    }
                    "41" -> {
                        setYellowRatingStar(binding.level60.star421)

                    }
                    "42" -> {
                        setYellowRatingStar(binding.level60.star431)

                    }
                    "43" -> {
                        setYellowRatingStar(binding.level60.star441)

                    }
                    "44" -> {
                        setYellowRatingStar(binding.level60.star451)

                    }
                    "45" -> {
                        setYellowRatingStar(binding.level60.star461)

                    }
                    "46" -> {
                        setYellowRatingStar(binding.level60.star471)

                    }
                    "47" -> {
                        setYellowRatingStar(binding.level60.star481)

                    }
                    "48" -> {
                        setYellowRatingStar(binding.level60.star491)

                    }
                    "49" -> {
                        setYellowRatingStar(binding.level60.star501)

                    }
                    "50" -> {
                        setYellowRatingStar(binding.level60.star511)

                    }
                    "51" -> {
                        setYellowRatingStar(binding.level60.star521)

                    }
                    "52" -> {
                        setYellowRatingStar(binding.level60.star531)

                    }
                    "53" -> {
                        setYellowRatingStar(binding.level60.star541)

                    }
                    "54" -> {
                        setYellowRatingStar(binding.level60.star551)

                    }
                    "55" -> {
                        setYellowRatingStar(binding.level60.star561)

                    }
                    "56" -> {
                        setYellowRatingStar(binding.level60.star571)

                    }
                    "57" -> {
                        setYellowRatingStar(binding.level60.star581)

                    }
                    "58" -> {
                        setYellowRatingStar(binding.level60.star591)

                    }
                    "59" -> {
                        setYellowRatingStar(binding.level60.star601)

                    }
                    "60" -> {
                        // Ids "60" to "79" use level80.
                        setYellowRatingStar(binding.level80.star611)

                    }
                    "61" -> {
                        setYellowRatingStar(binding.level80.star621)

                    }
                    "62" -> {
                        setYellowRatingStar(binding.level80.star631)

                    }
                    "63" -> {
                        setYellowRatingStar(binding.level80.star641)

                    }
                    "64" -> {
                        setYellowRatingStar(binding.level80.star651)

                    }
                    "65" -> {
                        setYellowRatingStar(binding.level80.star661)

                    }
                    "66" -> {
                        setYellowRatingStar(binding.level80.star671)

                    }
                    "67" -> {
                        setYellowRatingStar(binding.level80.star681)

                    }
                    "68" -> {
                        setYellowRatingStar(binding.level80.star691)

                    }
                    "69" -> {
                        setYellowRatingStar(binding.level80.star701)

                    }
                    "70" -> {
                        setYellowRatingStar(binding.level80.star711)

                    }
                    "71" -> {
                        setYellowRatingStar(binding.level80.star721)

                    }
                    "72" -> {
                        setYellowRatingStar(binding.level80.star731)

                    }
                    "73" -> {
                        setYellowRatingStar(binding.level80.star741)

                    }
                    "74" -> {
                        setYellowRatingStar(binding.level80.star751)

                    }
                    "75" -> {
                        setYellowRatingStar(binding.level80.star761)

                    }
                    "76" -> {
                        setYellowRatingStar(binding.level80.star771)

                    }
                    "77" -> {
                        setYellowRatingStar(binding.level80.star781)

                    }
                    "78" -> {
                        setYellowRatingStar(binding.level80.star791)

                    }
                    "79" -> {
                        setYellowRatingStar(binding.level80.star801)

                    }
                    "80" -> {
                        // Ids "80" to "99" use level100.
                        setYellowRatingStar(binding.level100.star811)

                    }
                    "81" -> {
                        setYellowRatingStar(binding.level100.star821)

                    }
                    "82" -> {
                        setYellowRatingStar(binding.level100.star831)

                    }
                    "83" -> {
                        setYellowRatingStar(binding.level100.star841)

                    }
                    "84" -> {
                        setYellowRatingStar(binding.level100.star851)

                    }
                    "85" -> {
                        setYellowRatingStar(binding.level100.star861)

                    }
                    "86" -> {
                        setYellowRatingStar(binding.level100.star871)

                    }
                    "87" -> {
                        setYellowRatingStar(binding.level100.star881)

                    }
                    "88" -> {
                        setYellowRatingStar(binding.level100.star891)

                    }
                    "89" -> {
                        setYellowRatingStar(binding.level100.star901)

                    }
                    "90" -> {
                        setYellowRatingStar(binding.level100.star911)

                    }
                    "91" -> {
                        setYellowRatingStar(binding.level100.star921)

                    }
                    "92" -> {
                        setYellowRatingStar(binding.level100.star931)

                    }
                    "93" -> {
                        setYellowRatingStar(binding.level100.star941)

                    }
                    "94" -> {
                        setYellowRatingStar(binding.level100.star951)

                    }
                    "95" -> {
                        setYellowRatingStar(binding.level100.star961)

                    }
                    "96" -> {
                        setYellowRatingStar(binding.level100.star971)

                    }
                    "97" -> {
                        setYellowRatingStar(binding.level100.star981)

                    }
                    "98" -> {
                        setYellowRatingStar(binding.level100.star991)

                    }
                    "99" -> {
                        // Id "99" uses star1001.
                        setYellowRatingStar(binding.level100.star1001)

                    }
                    else -> {
                        // Unknown or missing level id: light the first level's star
                        setYellowRatingStar(binding.level20.star11)

                    }
                }
            }
        }
    }

    /**
     * Swaps the image to the filled star. Nothing in this class sets a star back to its empty
     * image, so a later resume can only add filled stars.
     */
    private fun setYellowRatingStar(ratingView: AppCompatImageView) {
        // Loaded through AppCompatResources, like the yellow button background, so vector
        // drawables also load on older platform versions.
        ratingView.setImageDrawable(
            AppCompatResources.getDrawable(this, R.drawable.ic_filled_star)
        )
    }

    // Zooms in on the level button that matches the last stored level and scrolls to it;
    // falls back to the first level button.
    private fun setZoomInOutAnimationOnCurrentLevel(levelData: List<Level>?) {
        // Picks the button by list position, not by any id in the list. Size minus one is the
        // index of the last entry, and that index plus one is the button number. With 5 entries
        // the value is 4 and btn5 pulses; with 1 entry it is 0, which matches no branch and falls
        // to btn1, as does a list of more than 100 entries.
        when (levelData?.size?.minus(1)) {
            // Index 1, from a list of two entries, selects btn2. Each following branch moves one
            // button further.
            1 -> {
                setZoomInOutAnim(binding.level20.btn2); scrollToLevelView(binding.level20.btn2)
            }

            2 -> {
                setZoomInOutAnim(binding.level20.btn3); scrollToLevelView(binding.level20.btn3)
            }

            3 -> {
                setZoomInOutAnim(binding.level20.btn4); scrollToLevelView(binding.level20.btn4)
            }

            4 -> {
                setZoomInOutAnim(binding.level20.btn5); scrollToLevelView(binding.level20.btn5)
            }

            5 -> {
                setZoomInOutAnim(binding.level20.btn6); scrollToLevelView(binding.level20.btn6)
            }

            6 -> {
                setZoomInOutAnim(binding.level20.btn7); scrollToLevelView(binding.level20.btn7)
            }

            7 -> {
                setZoomInOutAnim(binding.level20.btn8); scrollToLevelView(binding.level20.btn8)
            }

            8 -> {
                setZoomInOutAnim(binding.level20.btn9); scrollToLevelView(binding.level20.btn9)
            }

            9 -> {
                setZoomInOutAnim(binding.level20.btn10); scrollToLevelView(binding.level20.btn10)
            }

            10 -> {
                setZoomInOutAnim(binding.level20.btn11); scrollToLevelView(binding.level20.btn11)
            }

            11 -> {
                setZoomInOutAnim(binding.level20.btn12); scrollToLevelView(binding.level20.btn12)
            }

            12 -> {
                setZoomInOutAnim(binding.level20.btn13); scrollToLevelView(binding.level20.btn13)
            }

            13 -> {
                setZoomInOutAnim(binding.level20.btn14); scrollToLevelView(binding.level20.btn14)
            }

            14 -> {
                setZoomInOutAnim(binding.level20.btn15); scrollToLevelView(binding.level20.btn15)
            }

            15 -> {
                setZoomInOutAnim(binding.level20.btn16); scrollToLevelView(binding.level20.btn16)
            }

            16 -> {
                setZoomInOutAnim(binding.level20.btn17); scrollToLevelView(binding.level20.btn17)
            }

            17 -> {
                setZoomInOutAnim(binding.level20.btn18); scrollToLevelView(binding.level20.btn18)
            }

            18 -> {
                setZoomInOutAnim(binding.level20.btn19); scrollToLevelView(binding.level20.btn19)
            }

            19 -> {
                setZoomInOutAnim(binding.level20.btn20); scrollToLevelView(binding.level20.btn20)
            }

            // Index 20, from 21 entries, moves to the level40 container.
            20 -> {
                setZoomInOutAnim(binding.level40.btn21); scrollToLevelView(binding.level40.btn21)
            }

            21 -> {
                setZoomInOutAnim(binding.level40.btn22); scrollToLevelView(binding.level40.btn22)
            }

            22 -> {
                setZoomInOutAnim(binding.level40.btn23); scrollToLevelView(binding.level40.btn23)
            }

            23 -> {
                setZoomInOutAnim(binding.level40.btn24); scrollToLevelView(binding.level40.btn24)
            }

            24 -> {
                setZoomInOutAnim(binding.level40.btn25); scrollToLevelView(binding.level40.btn25)
            }

            25 -> {
                setZoomInOutAnim(binding.level40.btn26); scrollToLevelView(binding.level40.btn26)
            }

            26 -> {
                setZoomInOutAnim(binding.level40.btn27); scrollToLevelView(binding.level40.btn27)
            }

            27 -> {
                setZoomInOutAnim(binding.level40.btn28); scrollToLevelView(binding.level40.btn28)
            }

            28 -> {
                setZoomInOutAnim(binding.level40.btn29); scrollToLevelView(binding.level40.btn29)
            }

            29 -> {
                setZoomInOutAnim(binding.level40.btn30); scrollToLevelView(binding.level40.btn30)
            }

            30 -> {
                setZoomInOutAnim(binding.level40.btn31); scrollToLevelView(binding.level40.btn31)
            }

            31 -> {
                setZoomInOutAnim(binding.level40.btn32); scrollToLevelView(binding.level40.btn32)
            }

            32 -> {
                setZoomInOutAnim(binding.level40.btn33); scrollToLevelView(binding.level40.btn33)
            }

            33 -> {
                setZoomInOutAnim(binding.level40.btn34); scrollToLevelView(binding.level40.btn34)
            }

            34 -> {
                setZoomInOutAnim(binding.level40.btn35); scrollToLevelView(binding.level40.btn35)
            }

            35 -> {
                setZoomInOutAnim(binding.level40.btn36); scrollToLevelView(binding.level40.btn36)
            }

            36 -> {
                setZoomInOutAnim(binding.level40.btn37); scrollToLevelView(binding.level40.btn37)
            }

            37 -> {
                setZoomInOutAnim(binding.level40.btn38); scrollToLevelView(binding.level40.btn38)
            }

            38 -> {
                setZoomInOutAnim(binding.level40.btn39); scrollToLevelView(binding.level40.btn39)
            }

            39 -> {
                setZoomInOutAnim(binding.level40.btn40); scrollToLevelView(binding.level40.btn40)
            }

            // Index 40 moves to the level60 container.
            40 -> {
                setZoomInOutAnim(binding.level60.btn41); scrollToLevelView(binding.level60.btn41)
            }

            41 -> {
                setZoomInOutAnim(binding.level60.btn42); scrollToLevelView(binding.level60.btn42)
            }

            42 -> {
                setZoomInOutAnim(binding.level60.btn43); scrollToLevelView(binding.level60.btn43)
            }

            43 -> {
                setZoomInOutAnim(binding.level60.btn44); scrollToLevelView(binding.level60.btn44)
            }

            44 -> {
                setZoomInOutAnim(binding.level60.btn45); scrollToLevelView(binding.level60.btn45)
            }

            45 -> {
                setZoomInOutAnim(binding.level60.btn46); scrollToLevelView(binding.level60.btn46)
            }

            46 -> {
                setZoomInOutAnim(binding.level60.btn47); scrollToLevelView(binding.level60.btn47)
            }

            47 -> {
                setZoomInOutAnim(binding.level60.btn48); scrollToLevelView(binding.level60.btn48)
            }

            48 -> {
                setZoomInOutAnim(binding.level60.btn49); scrollToLevelView(binding.level60.btn49)
            }

            49 -> {
                setZoomInOutAnim(binding.level60.btn50); scrollToLevelView(binding.level60.btn50)
            }

            50 -> {
                setZoomInOutAnim(binding.level60.btn51); scrollToLevelView(binding.level60.btn51)
            }

            51 -> {
                setZoomInOutAnim(binding.level60.btn52); scrollToLevelView(binding.level60.btn52)
            }

            52 -> {
                setZoomInOutAnim(binding.level60.btn53); scrollToLevelView(binding.level60.btn53)
            }

            53 -> {
                setZoomInOutAnim(binding.level60.btn54); scrollToLevelView(binding.level60.btn54)
            }

            54 -> {
                setZoomInOutAnim(binding.level60.btn55); scrollToLevelView(binding.level60.btn55)
            }

            55 -> {
                setZoomInOutAnim(binding.level60.btn56); scrollToLevelView(binding.level60.btn56)
            }

            56 -> {
                setZoomInOutAnim(binding.level60.btn57); scrollToLevelView(binding.level60.btn57)
            }

            57 -> {
                setZoomInOutAnim(binding.level60.btn58); scrollToLevelView(binding.level60.btn58)
            }

            58 -> {
                setZoomInOutAnim(binding.level60.btn59); scrollToLevelView(binding.level60.btn59)
            }

            59 -> {
                setZoomInOutAnim(binding.level60.btn60); scrollToLevelView(binding.level60.btn60)
            }

            // Index 60 moves to the level80 container.
            60 -> {
                setZoomInOutAnim(binding.level80.btn61); scrollToLevelView(binding.level80.btn61)
            }

            61 -> {
                setZoomInOutAnim(binding.level80.btn62); scrollToLevelView(binding.level80.btn62)
            }

            62 -> {
                setZoomInOutAnim(binding.level80.btn63); scrollToLevelView(binding.level80.btn63)
            }

            63 -> {
                setZoomInOutAnim(binding.level80.btn64); scrollToLevelView(binding.level80.btn64)
            }

            64 -> {
                setZoomInOutAnim(binding.level80.btn65); scrollToLevelView(binding.level80.btn65)
            }

            65 -> {
                setZoomInOutAnim(binding.level80.btn66); scrollToLevelView(binding.level80.btn66)
            }

            66 -> {
                setZoomInOutAnim(binding.level80.btn67); scrollToLevelView(binding.level80.btn67)
            }

            67 -> {
                setZoomInOutAnim(binding.level80.btn68); scrollToLevelView(binding.level80.btn68)
            }

            68 -> {
                setZoomInOutAnim(binding.level80.btn69); scrollToLevelView(binding.level80.btn69)
            }

            69 -> {
                setZoomInOutAnim(binding.level80.btn70); scrollToLevelView(binding.level80.btn70)
            }

            70 -> {
                setZoomInOutAnim(binding.level80.btn71); scrollToLevelView(binding.level80.btn71)
            }

            71 -> {
                setZoomInOutAnim(binding.level80.btn72); scrollToLevelView(binding.level80.btn72)
            }

            72 -> {
                setZoomInOutAnim(binding.level80.btn73); scrollToLevelView(binding.level80.btn73)
            }

            73 -> {
                setZoomInOutAnim(binding.level80.btn74); scrollToLevelView(binding.level80.btn74)
            }

            74 -> {
                setZoomInOutAnim(binding.level80.btn75); scrollToLevelView(binding.level80.btn75)
            }

            75 -> {
                setZoomInOutAnim(binding.level80.btn76); scrollToLevelView(binding.level80.btn76)
            }

            76 -> {
                setZoomInOutAnim(binding.level80.btn77); scrollToLevelView(binding.level80.btn77)
            }

            77 -> {
                setZoomInOutAnim(binding.level80.btn78); scrollToLevelView(binding.level80.btn78)
            }

            78 -> {
                setZoomInOutAnim(binding.level80.btn79); scrollToLevelView(binding.level80.btn79)
            }

            79 -> {
                setZoomInOutAnim(binding.level80.btn80); scrollToLevelView(binding.level80.btn80)
            }

            // Index 80 moves to the level100 container.
            80 -> {
                setZoomInOutAnim(binding.level100.btn81); scrollToLevelView(binding.level100.btn81)
            }

            81 -> {
                setZoomInOutAnim(binding.level100.btn82); scrollToLevelView(binding.level100.btn82)
            }

            82 -> {
                setZoomInOutAnim(binding.level100.btn83); scrollToLevelView(binding.level100.btn83)
            }

            83 -> {
                setZoomInOutAnim(binding.level100.btn84); scrollToLevelView(binding.level100.btn84)
            }

            84 -> {
                setZoomInOutAnim(binding.level100.btn85); scrollToLevelView(binding.level100.btn85)
            }

            85 -> {
                setZoomInOutAnim(binding.level100.btn86); scrollToLevelView(binding.level100.btn86)
            }

            86 -> {
                setZoomInOutAnim(binding.level100.btn87); scrollToLevelView(binding.level100.btn87)
            }

            87 -> {
                setZoomInOutAnim(binding.level100.btn88); scrollToLevelView(binding.level100.btn88)
            }

            88 -> {
                setZoomInOutAnim(binding.level100.btn89); scrollToLevelView(binding.level100.btn89)
            }

            89 -> {
                setZoomInOutAnim(binding.level100.btn90); scrollToLevelView(binding.level100.btn90)
            }

            90 -> {
                setZoomInOutAnim(binding.level100.btn91); scrollToLevelView(binding.level100.btn91)
            }

            91 -> {
                setZoomInOutAnim(binding.level100.btn92); scrollToLevelView(binding.level100.btn92)
            }

            92 -> {
                setZoomInOutAnim(binding.level100.btn93); scrollToLevelView(binding.level100.btn93)
            }

            93 -> {
                setZoomInOutAnim(binding.level100.btn94); scrollToLevelView(binding.level100.btn94)
            }

            94 -> {
                setZoomInOutAnim(binding.level100.btn95); scrollToLevelView(binding.level100.btn95)
            }

            95 -> {
                setZoomInOutAnim(binding.level100.btn96); scrollToLevelView(binding.level100.btn96)
            }

            96 -> {
                setZoomInOutAnim(binding.level100.btn97); scrollToLevelView(binding.level100.btn97)
            }

            97 -> {
                setZoomInOutAnim(binding.level100.btn98); scrollToLevelView(binding.level100.btn98)
            }

            98 -> {
                setZoomInOutAnim(binding.level100.btn99); scrollToLevelView(binding.level100.btn99)
            }

            // Index 99, from exactly 100 entries, is the last explicit case.
            99 -> {
                setZoomInOutAnim(binding.level100.btn100); scrollToLevelView(binding.level100.btn100)
            }

            else -> {
                // Reached for index 0, a null list or 101 and more entries. Each then pulses btn1.
                setZoomInOutAnim(binding.level20.btn1); scrollToLevelView(binding.level20.btn1)
            }
        }
    }

    /**
     * Keeps one pulsing button at a time: the previous animation is stopped and its view reset
     * before the new one starts.
     */
    private fun setZoomInOutAnim(view: AppCompatTextView) {

        // Cancel leaves the old view at whatever scale it had reached, which is why the two resets
        // follow.
        zoomAnimator?.cancel()
        // Restores the previous button to normal size. On the first call zoomView is null and both
        // resets do nothing.
        zoomView?.scaleX = 1f
        zoomView?.scaleY = 1f
        // Stored so onDestroy and the next call can reach the view that is now pulsing.
        zoomView = view
        // Animates the view's scaleX property by name; both axes run from 90% to 110% of normal
        // size.
        val x = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1.1f)
        val y = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1.1f)
        // INFINITE with REVERSE makes each axis grow from 0.9 to 1.1 and shrink back without end.
        x.repeatCount = ObjectAnimator.INFINITE
        // REVERSE plays every second repetition backwards, so the size changes smoothly instead of
        // jumping from 1.1 back to 0.9.
        x.repeatMode = ObjectAnimator.REVERSE
        y.repeatCount = ObjectAnimator.INFINITE
        y.repeatMode = ObjectAnimator.REVERSE
        // The set starts both axes together, so the button grows evenly.
        zoomAnimator = AnimatorSet().apply {
            // AnimatorSet.setDuration overrides the children's durations, so each grow or shrink
            // lasts 1000 ms and a full in-and-out cycle 2000 ms.
            duration = 1000
            // with() ties the two animators to the same start.
            play(x).with(y)
            start()
        }
    }

    /**
     * Asks the server for a game id for the tapped level. Offline, nothing is sent and no progress
     * is shown, but levelId has already been updated by the caller.
     */
    private fun callToGetGameId(levelID: String?) {
        // Same connection gate as the other two requests.
        if (isConnected()) {
            // Shown before the request. handleGetGameIdResponse hides it on SUCCESS, ERROR and
            // TIMEOUT.
            showProgress()
            // A fresh request, independent of the one used for the level list.
            val requestModel = RequestModel()
            // The same value as the level request's subjectid, with the same "12" fallback, but
            // sent under the gameType field.
            requestModel.gameType = gameType?.gameType ?: "12"
            // The id text exactly as it came from the level list, and null for an entry without an
            // id.
            requestModel.level = levelID
            // The string template turns the stored id into text, so a null value is sent as the
            // text null.
            requestModel.userid = "${SharedPreferenceManager.getUserId(this)}"

            // Current time in milliseconds as decimal text, read when the request is built.
            requestModel.timeSender = System.currentTimeMillis().toString()
            // The reply arrives through the responseGetLevelId observer registered in inIt.
            playGameViewModel.callToGetGameId(requestModel)
        }
    }

    /**
     * Handles the game-id reply. An error code shows its message, a non-empty game id continues to
     * openJumblePlayGame, and any other success only hides progress.
     */
    private fun handleGetGameIdResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            // Unlike the other handlers, LOADING and IDLE are covered by the else branch at the
            // end.
            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    // isNotEmpty() == true treats a null or empty code as no error, and "0" also
                    // counts as success, as in handleResponse.
                    if (it.errorcode?.isNotEmpty() == true && it.errorcode != "0") {
                        // A null message gives an empty toast text, and the play screen is not
                        // opened.
                        CommonUtility.showLongToast(it.message ?: "")
                    } else {
                        // A null or empty game id ends here with no message, after progress has
                        // been hidden.
                        if (it.gameid != null && (it.gameid?.isNotEmpty() == true)) {
                            // Passes only the game id. The level id comes from the field set when
                            // the button was tapped.
                            openJumblePlayGame(it.gameid!!)
                        }
                    }
                }
            }

            // The wrapper's message is shown as a toast, and levelId keeps the tapped value.
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            // Same timeout dialog as the other two handlers, with this activity as the listener.
            Status.TIMEOUT -> {
                hideProgress()
                val commonTimeOutDialogue = CommonTimeOutDialog(this)
                // The message text comes from the string resource time_out_message.
                commonTimeOutDialogue.showDialog(getString(R.string.time_out_message), this)
            }

            else -> {}
        }
    }

    /**
     * Required by TimeoutCallbackListener. The timeout dialogs here receive this activity as their
     * listener, and their callback makes no change to the screen.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {}
    /**
     * The subscription check runs after the server has already issued a game id, so a blocked tap
     * still costs one request. The check uses the stored levelId, not the game id.
     */
    private fun openJumblePlayGame(gameId: String) {
        // Levels from 10 on need a paid subscription
        if (levelId.getInt() >= 10 && isCurrentSubscriptionFreeOrNone()) {
            // The dialog takes the place of the play screen. No intent is built and the update
            // time is not written.
            showRequireSubscriptionDialog()
        } else {
            // Builds extras for the play screen: gameId, levelId and the fixed gameTypeId 12, plus
            // gameType in a Bundle.
            val intent = Intent(this, JumbleEscapePlayActivity::class.java)
            // A separate Bundle carries the Serializable game type and is merged into the intent
            // below.
            val bundle = Bundle()
            // Stored as a Serializable. A null gameType is put under the key as null.
            bundle.putSerializable("gameType", gameType)
            // The game id text from the reply, already checked as non-empty.
            intent.putExtra("gameId", gameId)
            // Sent as a String extra, the same text that was sent to the server as level.
            intent.putExtra("levelId", levelId)
            // Sent as the Int 12 whatever GameType arrived, while the request builders use "12"
            // only as a fallback.
            intent.putExtra("gameTypeId", 12)
            // putExtras merges the bundle into the intent's extras, so gameType travels next to
            // the three direct extras.
            intent.putExtras(bundle)
            // This screen stays on the back stack, so returning from play triggers onResume and
            // reloads the map.
            startActivity(intent)
            // Written only after startActivity, on the path that opens the play screen, with the
            // text "1".
            SharedPreferenceManager.setSubjectUpdateTime(this, "1")
        }
    }

    private fun scrollToLevelView(btn: AppCompatTextView) {
    }
}
