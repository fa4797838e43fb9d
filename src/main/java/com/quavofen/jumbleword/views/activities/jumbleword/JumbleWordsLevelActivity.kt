/*
 * Shows a board of one hundred level buttons for the jumble word game and lets the user start one
 * of them. On every resume it requests the user's levels through PlayGameViewModel. The response
 * observer then fills stars, paints rated buttons yellow and pulses the button picked by the
 * list's size. Each string levelID reaches its button and star views through long when tables that
 * repeat the same ID-to-view mapping in several methods, so those tables must change together. A
 * tap stores the level ID in a field and requests a game id, whose observer opens
 * JumbleEscapePlayActivity with both values.
 */
package com.quavofen.jumbleword.views.activities.jumbleword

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


/**
 * The activity is its own TimeoutCallbackListener, which lets both timeout branches pass `this` to
 * CommonTimeOutDialog.showDialog. It keeps little state: the view binding, the level ID of the
 * last tapped button and the one zoom animator that may be running. Everything else about the
 * board lives in the views themselves and is written from each level response.
 */
class JumbleWordsLevelActivity : BaseActivity(), TimeoutCallbackListener {

    /**
     * Assigned in onCreate before inIt runs, and every other method reads views through it.
     * Reading it earlier would throw UninitializedPropertyAccessException, as for any unset
     * lateinit property.
     */
    private lateinit var binding: ActivityJumbleLevelsBinding
    /**
     * Holds the levelID of the button tapped most recently, written by the click listener before
     * the game id request goes out. openJumblePlayGame reads it when the response arrives and
     * sends it as the "levelId" extra. Until a tap happens it keeps its initial empty string.
     */
    private var levelId: String? = ""
    /**
     * The pulsing animator currently attached to a level button, or null before the first level
     * response is drawn. Keeping the reference lets setZoomInOutAnim cancel the old animation
     * before starting a new one. It also lets onDestroy stop the endless repeat when the screen
     * goes away.
     */
    private var zoomAnimator: AnimatorSet? = null

    /**
     * Built on first access through ViewModelProvider with the shared factory, which here is the
     * first observe call in inIt. ViewModelProvider scopes the instance to this activity, so the
     * same PlayGameViewModel comes back across configuration changes instead of a new one per
     * access.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(PlayGameViewModel::class.java)
    }

    /**
     * Order matters here. The binding has to be inflated and set as content before inIt, because
     * inIt attaches the home button listener and posts a scroll on views taken from it. The level
     * request itself is left to onResume, which follows onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating through the generated binding creates the whole hierarchy, including the
        // included level groups that the when tables reach as binding.level13To1 and so on.
        binding = ActivityJumbleLevelsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        inIt()
    }

    /**
     * Only wires things up and sends no request. Two observers route the view model's results into
     * handleResponse and handleGetGameIdResponse, the home button closes the screen, and a first
     * scroll is queued. It is called once from onCreate, so each observer is registered a single
     * time per activity instance.
     */
    private fun inIt() {

        // Receives the result of the callGetUserLevels request made in callToGetJumbleLevel.
        // Passing `this` as the lifecycle owner ties delivery to this activity's lifecycle.
        playGameViewModel.responseGetUserLevel.observe(this) {
            handleResponse(it)
        }

        // Receives the result of callToGetGameId, which is sent when a level button is tapped.
        // handleGetGameIdResponse decides whether to launch the play screen.
        playGameViewModel.responseGetLevelId.observe(this) {
            handleGetGameIdResponse(it)
        }

        // finish() closes this screen and returns to the activity below it. No pending request is
        // cancelled here.
        binding.btnHome.setOnClickListener { finish() }

        // Posted to the view's message queue so the scroll runs after the first layout pass, when
        // the scroll view knows its content height. FOCUS_DOWN then moves it to the bottom of that
        // content.
        binding.scrollView.post {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }


    }

    /**
     * Runs on first display and again each time the user comes back, for instance from the play
     * screen started in openJumblePlayGame, so the level list is fetched anew on every return. The
     * response handlers only fill or colour views and never clear them, so a repeated response
     * adds to what the board already shows.
     */
    override fun onResume() {
        super.onResume()
        callToGetJumbleLevel()
    }

    /**
     * Cancelling before super.onDestroy stops the animator whose repeat count is INFINITE, which
     * would otherwise keep driving a view of a destroyed activity. The ?. skips the call when no
     * level response was ever drawn.
     */
    override fun onDestroy() {
        zoomAnimator?.cancel()
        super.onDestroy()
    }

    /**
     * Builds the level request only when isConnected() is true. When it is false the method does
     * nothing: no progress, no message, and the board stays as it is. Progress is shown before the
     * request so that handleResponse can close it; its success, error and timeout branches each
     * call hideProgress.
     */
    private fun callToGetJumbleLevel() {
        if (isConnected()) {
            showProgress()
            val model = RequestModel()
            // A fixed subject id, sent with every level request from this screen.
            model.subjectid = "1"
            // Concatenating onto an empty string turns whatever getUserId returns into the String
            // that the request field takes.
            model.userid = "" + SharedPreferenceManager.getUserId(this)
            // The answer is not returned here. It arrives later through responseGetUserLevel,
            // which inIt observes.
            playGameViewModel.callGetUserLevels(model)
        }
    }

    /**
     * Called only from handleResponse, after the board has already been drawn, so the levels are
     * already in place behind the dialog.
     */
    private fun openFeatureLocked() {
        FeatureLockedDialog(this).showDialog()
    }

    /**
     * Handles the level response. SUCCESS hides progress and, when the body has no error code,
     * draws the board and may show the locked-feature dialog. ERROR shows the resource's message,
     * and TIMEOUT opens CommonTimeOutDialog with this activity as its listener. LOADING and IDLE
     * change nothing, because callToGetJumbleLevel already showed progress. A SUCCESS with null
     * data only hides progress.
     */
    private fun handleResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    // An error code counts as success only when it is null, empty or "0". Any
                    // other value shows the server message as a long toast and returns before the
                    // levels are read. For example, errorcode "3" with message "Try later" shows
                    // that text and leaves the board untouched; a null message passes an empty
                    // string to the toast.
                    if (!(it.errorcode == null || it.errorcode == "" || it.errorcode == "0")) {
                        CommonUtility.showLongToast(it.message ?: "")
                        // Because let is an inline function, this return leaves handleResponse
                        // itself, not only the lambda. The levels block below therefore never runs
                        // when there is an error code.
                        return
                    }
                    // A null or empty level list draws nothing and skips the package check, so the
                    // board keeps whatever it showed before.
                    it.levels?.let { level ->
                        if (level.size > 0) {
                            // Draws the whole board from the list: the highlight first, then
                            // stars, click listeners and button colours for each entry.
                            setLevelDataOnUI(level)

                            // Runs after the board is drawn. When the stored package id is "2", a
                            // list with more than fifty entries opens FeatureLockedDialog: 51
                            // levels show it and exactly 50 do not. Any other package id never
                            // reaches the dialog from here.
                            if (SharedPreferenceManager.getPackageId(this) == "2") {
                                if (level.size > 50) {
                                    openFeatureLocked()
                                }
                            }

                        }
                    }
                }
            }

            // Hides progress and shows resource.message as a long toast. The board keeps what it
            // already showed.
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            // Hides progress, then opens CommonTimeOutDialog with the time_out_message string and
            // this activity as its TimeoutCallbackListener. This method sends no retry.
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }

            // Nothing to do, because progress was already shown before the request was sent.
            Status.LOADING -> {
            }

            Status.IDLE -> {}
        }
    }

    // set stars, click listener and button color for each level
    private fun setRatingLevelFilledView(levelData: List<Level>) {
        // Each entry is handled on its own, and duplicate IDs simply repeat the same work. List
        // order only matters when two entries map to the same button, such as two unknown IDs that
        // both fall back to btn1. In that case the later entry's click listener is the one that
        // remains.
        for (i in levelData.indices) {
            setStarFilled(levelData[i])
            setButtonLevelClickListener(levelData[i])
            setLevelButtonColor(levelData[i])
        }
    }

    /**
     * The highlight is chosen from the list size before the per-level loop runs. The two steps
     * write different properties: scale in one, and background, star images and listeners in the
     * other. Swapping their order would produce the same board.
     */
    private fun setLevelDataOnUI(levelData: List<Level>) {
        setZoomInOutAnimationOnCurrentLevel(levelData)
        setRatingLevelFilledView(levelData)
    }

    // remember the chosen level and request its game id
    private fun setLevelButtonClick(levelButton: AppCompatTextView, levelID: String?) {
        // setOnClickListener replaces any listener already on the view. Calling this again on each
        // resume, or for a second ID that maps to the same button, leaves only the latest levelID
        // attached to that button.
        levelButton.setOnClickListener {
            // Stored before the request so openJumblePlayGame can send this ID along with the game
            // id that comes back.
            levelId = levelID
            // Passes the levelID captured by this listener rather than the field, so the request
            // names the tapped button's level.
            callToGetGameId(levelID)
        }
    }

    /**
     * Maps a level's ID to its button on the levels screen and wires that button's click.
     * Unknown or missing IDs fall back to the first button.
     */
    private fun setButtonLevelClickListener(level: Level) {
        // Maps ID n to button n+1, grouped by the included layouts. IDs 0–12 are in level13To1,
        // 13–21 in level22To14, 22–30 in level31To23, 31–36 and 38–40 in level41To32, and 37 and
        // 41–44 in level45To42N38. IDs 45–55 are in level56To46, 56–64 in level65To57, 65–74 in
        // level75To66, 75–79 in level80To76, 80–85 in level86To81, 86–89 in level90To87, 90–94 in
        // level95To91 and 95–99 in level100To96. This method sets no listener on buttons whose ID
        // is missing from the list.
        when (level.levelID) {
            "0" -> setLevelButtonClick(levelButton = binding.level13To1.btn1, levelID = level.levelID)
            "1" -> setLevelButtonClick(levelButton = binding.level13To1.btn2, levelID = level.levelID)
            "2" -> setLevelButtonClick(levelButton = binding.level13To1.btn3, levelID = level.levelID)
            "3" -> setLevelButtonClick(levelButton = binding.level13To1.btn4, levelID = level.levelID)
            "4" -> setLevelButtonClick(levelButton = binding.level13To1.btn5, levelID = level.levelID)
            "5" -> setLevelButtonClick(levelButton = binding.level13To1.btn6, levelID = level.levelID)
            "6" -> setLevelButtonClick(levelButton = binding.level13To1.btn7, levelID = level.levelID)
            "7" -> setLevelButtonClick(levelButton = binding.level13To1.btn8, levelID = level.levelID)
            "8" -> setLevelButtonClick(levelButton = binding.level13To1.btn9, levelID = level.levelID)
            "9" -> setLevelButtonClick(levelButton = binding.level13To1.btn10, levelID = level.levelID)
            "10" -> setLevelButtonClick(levelButton = binding.level13To1.btn11, levelID = level.levelID)
            "11" -> setLevelButtonClick(levelButton = binding.level13To1.btn12, levelID = level.levelID)
            "12" -> setLevelButtonClick(levelButton = binding.level13To1.btn13, levelID = level.levelID)
            "13" -> setLevelButtonClick(levelButton = binding.level22To14.btn14, levelID = level.levelID)
            "14" -> setLevelButtonClick(levelButton = binding.level22To14.btn15, levelID = level.levelID)
            "15" -> setLevelButtonClick(levelButton = binding.level22To14.btn16, levelID = level.levelID)
            "16" -> setLevelButtonClick(levelButton = binding.level22To14.btn17, levelID = level.levelID)
            "17" -> setLevelButtonClick(levelButton = binding.level22To14.btn18, levelID = level.levelID)
            "18" -> setLevelButtonClick(levelButton = binding.level22To14.btn19, levelID = level.levelID)
            "19" -> setLevelButtonClick(levelButton = binding.level22To14.btn20, levelID = level.levelID)
            "20" -> setLevelButtonClick(levelButton = binding.level22To14.btn21, levelID = level.levelID)
            "21" -> setLevelButtonClick(levelButton = binding.level22To14.btn22, levelID = level.levelID)
            "22" -> setLevelButtonClick(levelButton = binding.level31To23.btn23, levelID = level.levelID)
            "23" -> setLevelButtonClick(levelButton = binding.level31To23.btn24, levelID = level.levelID)
            "24" -> setLevelButtonClick(levelButton = binding.level31To23.btn25, levelID = level.levelID)
            "25" -> setLevelButtonClick(levelButton = binding.level31To23.btn26, levelID = level.levelID)
            "26" -> setLevelButtonClick(levelButton = binding.level31To23.btn27, levelID = level.levelID)
            "27" -> setLevelButtonClick(levelButton = binding.level31To23.btn28, levelID = level.levelID)
            "28" -> setLevelButtonClick(levelButton = binding.level31To23.btn29, levelID = level.levelID)
            "29" -> setLevelButtonClick(levelButton = binding.level31To23.btn30, levelID = level.levelID)
            "30" -> setLevelButtonClick(levelButton = binding.level31To23.btn31, levelID = level.levelID)
            "31" -> setLevelButtonClick(levelButton = binding.level41To32.btn32, levelID = level.levelID)
            "32" -> setLevelButtonClick(levelButton = binding.level41To32.btn33, levelID = level.levelID)
            "33" -> setLevelButtonClick(levelButton = binding.level41To32.btn34, levelID = level.levelID)
            "34" -> setLevelButtonClick(levelButton = binding.level41To32.btn35, levelID = level.levelID)
            "35" -> setLevelButtonClick(levelButton = binding.level41To32.btn36, levelID = level.levelID)
            "36" -> setLevelButtonClick(levelButton = binding.level41To32.btn37, levelID = level.levelID)
            "37" -> setLevelButtonClick(levelButton = binding.level45To42N38.btn38, levelID = level.levelID)
            "38" -> setLevelButtonClick(levelButton = binding.level41To32.btn39, levelID = level.levelID)
            "39" -> setLevelButtonClick(levelButton = binding.level41To32.btn40, levelID = level.levelID)
            "40" -> setLevelButtonClick(levelButton = binding.level41To32.btn41, levelID = level.levelID)
            "41" -> setLevelButtonClick(levelButton = binding.level45To42N38.btn42, levelID = level.levelID)
            "42" -> setLevelButtonClick(levelButton = binding.level45To42N38.btn43, levelID = level.levelID)
            "43" -> setLevelButtonClick(levelButton = binding.level45To42N38.btn44, levelID = level.levelID)
            "44" -> setLevelButtonClick(levelButton = binding.level45To42N38.btn45, levelID = level.levelID)
            "45" -> setLevelButtonClick(levelButton = binding.level56To46.btn46, levelID = level.levelID)
            "46" -> setLevelButtonClick(levelButton = binding.level56To46.btn47, levelID = level.levelID)
            "47" -> setLevelButtonClick(levelButton = binding.level56To46.btn48, levelID = level.levelID)
            "48" -> setLevelButtonClick(levelButton = binding.level56To46.btn49, levelID = level.levelID)
            "49" -> setLevelButtonClick(levelButton = binding.level56To46.btn50, levelID = level.levelID)
            "50" -> setLevelButtonClick(levelButton = binding.level56To46.btn51, levelID = level.levelID)
            "51" -> setLevelButtonClick(levelButton = binding.level56To46.btn52, levelID = level.levelID)
            "52" -> setLevelButtonClick(levelButton = binding.level56To46.btn53, levelID = level.levelID)
            "53" -> setLevelButtonClick(levelButton = binding.level56To46.btn54, levelID = level.levelID)
            "54" -> setLevelButtonClick(levelButton = binding.level56To46.btn55, levelID = level.levelID)
            "55" -> setLevelButtonClick(levelButton = binding.level56To46.btn56, levelID = level.levelID)
            "56" -> setLevelButtonClick(levelButton = binding.level65To57.btn57, levelID = level.levelID)
            "57" -> setLevelButtonClick(levelButton = binding.level65To57.btn58, levelID = level.levelID)
            "58" -> setLevelButtonClick(levelButton = binding.level65To57.btn59, levelID = level.levelID)
            "59" -> setLevelButtonClick(levelButton = binding.level65To57.btn60, levelID = level.levelID)
            "60" -> setLevelButtonClick(levelButton = binding.level65To57.btn61, levelID = level.levelID)
            "61" -> setLevelButtonClick(levelButton = binding.level65To57.btn62, levelID = level.levelID)
            "62" -> setLevelButtonClick(levelButton = binding.level65To57.btn63, levelID = level.levelID)
            "63" -> setLevelButtonClick(levelButton = binding.level65To57.btn64, levelID = level.levelID)
            "64" -> setLevelButtonClick(levelButton = binding.level65To57.btn65, levelID = level.levelID)
            "65" -> setLevelButtonClick(levelButton = binding.level75To66.btn66, levelID = level.levelID)
            "66" -> setLevelButtonClick(levelButton = binding.level75To66.btn67, levelID = level.levelID)
            "67" -> setLevelButtonClick(levelButton = binding.level75To66.btn68, levelID = level.levelID)
            "68" -> setLevelButtonClick(levelButton = binding.level75To66.btn69, levelID = level.levelID)
            "69" -> setLevelButtonClick(levelButton = binding.level75To66.btn70, levelID = level.levelID)
            "70" -> setLevelButtonClick(levelButton = binding.level75To66.btn71, levelID = level.levelID)
            "71" -> setLevelButtonClick(levelButton = binding.level75To66.btn72, levelID = level.levelID)
            "72" -> setLevelButtonClick(levelButton = binding.level75To66.btn73, levelID = level.levelID)
            "73" -> setLevelButtonClick(levelButton = binding.level75To66.btn74, levelID = level.levelID)
            "74" -> setLevelButtonClick(levelButton = binding.level75To66.btn75, levelID = level.levelID)
            "75" -> setLevelButtonClick(levelButton = binding.level80To76.btn76, levelID = level.levelID)
            "76" -> setLevelButtonClick(levelButton = binding.level80To76.btn77, levelID = level.levelID)
            "77" -> setLevelButtonClick(levelButton = binding.level80To76.btn78, levelID = level.levelID)
            "78" -> setLevelButtonClick(levelButton = binding.level80To76.btn79, levelID = level.levelID)
            "79" -> setLevelButtonClick(levelButton = binding.level80To76.btn80, levelID = level.levelID)
            "80" -> setLevelButtonClick(levelButton = binding.level86To81.btn81, levelID = level.levelID)
            "81" -> setLevelButtonClick(levelButton = binding.level86To81.btn82, levelID = level.levelID)
            "82" -> setLevelButtonClick(levelButton = binding.level86To81.btn83, levelID = level.levelID)
            "83" -> setLevelButtonClick(levelButton = binding.level86To81.btn84, levelID = level.levelID)
            "84" -> setLevelButtonClick(levelButton = binding.level86To81.btn85, levelID = level.levelID)
            "85" -> setLevelButtonClick(levelButton = binding.level86To81.btn86, levelID = level.levelID)
            "86" -> setLevelButtonClick(levelButton = binding.level90To87.btn87, levelID = level.levelID)
            "87" -> setLevelButtonClick(levelButton = binding.level90To87.btn88, levelID = level.levelID)
            "88" -> setLevelButtonClick(levelButton = binding.level90To87.btn89, levelID = level.levelID)
            "89" -> setLevelButtonClick(levelButton = binding.level90To87.btn90, levelID = level.levelID)
            "90" -> setLevelButtonClick(levelButton = binding.level95To91.btn91, levelID = level.levelID)
            "91" -> setLevelButtonClick(levelButton = binding.level95To91.btn92, levelID = level.levelID)
            "92" -> setLevelButtonClick(levelButton = binding.level95To91.btn93, levelID = level.levelID)
            "93" -> setLevelButtonClick(levelButton = binding.level95To91.btn94, levelID = level.levelID)
            "94" -> setLevelButtonClick(levelButton = binding.level95To91.btn95, levelID = level.levelID)
            "95" -> setLevelButtonClick(levelButton = binding.level100To96.btn96, levelID = level.levelID)
            "96" -> setLevelButtonClick(levelButton = binding.level100To96.btn97, levelID = level.levelID)
            "97" -> setLevelButtonClick(levelButton = binding.level100To96.btn98, levelID = level.levelID)
            "98" -> setLevelButtonClick(levelButton = binding.level100To96.btn99, levelID = level.levelID)
            "99" -> setLevelButtonClick(levelButton = binding.level100To96.btn100, levelID = level.levelID)
            else -> setLevelButtonClick(levelButton = binding.level13To1.btn1, levelID = level.levelID)
        }
    }

    /**
     * Holds the one rating string that the button-colouring step compares against.
     */
    companion object {
        /**
         * starRating is compared to this with !=. Any other value, including "1" to "3", an
         * unexpected string or null, therefore counts as rated and turns the button yellow.
         */
        const val STAR_RATING_0 = "0"
    }


    // Colours the button of a rated level yellow; an unknown or missing ID falls back to the first button.
    private fun setLevelButtonColor(levelAdded: Level) {
        // Only a rating equal to "0" leaves the button as the layout drew it. For example, a level
        // with ID "4" and rating "2" paints btn5 yellow, while the same level with rating "0"
        // changes nothing. The inner when uses the same ID-to-button table as
        // setButtonLevelClickListener.
        if (levelAdded.starRating != STAR_RATING_0) {
            when (levelAdded.levelID) {
                "0" -> {
                    // ID "0" is the first level and uses btn1 of the level13To1 group.
                    binding.level13To1.btn1.setYellowButton()
                }

                "1" -> {
                    binding.level13To1.btn2.setYellowButton()
                }

                "2" -> {
                    binding.level13To1.btn3.setYellowButton()
                }

                "3" -> {
                    binding.level13To1.btn4.setYellowButton()
                }

                "4" -> {
                    binding.level13To1.btn5.setYellowButton()
                }

                "5" -> {
                    binding.level13To1.btn6.setYellowButton()
                }

                "6" -> {
                    binding.level13To1.btn7.setYellowButton()
                }

                "7" -> {
                    binding.level13To1.btn8.setYellowButton()
                }

                "8" -> {
                    binding.level13To1.btn9.setYellowButton()
                }

                "9" -> {
                    binding.level13To1.btn10.setYellowButton()
                }

                "10" -> {
                    binding.level13To1.btn11.setYellowButton()
                }

                "11" -> {
                    binding.level13To1.btn12.setYellowButton()
                }

                "12" -> {
                    binding.level13To1.btn13.setYellowButton()
                }

                "13" -> {
                    // ID "13" is the first ID in the level22To14 group, at btn14. IDs 13 to 21
                    // stay in this group.
                    binding.level22To14.btn14.setYellowButton()
                }

                "14" -> {
                    binding.level22To14.btn15.setYellowButton()
                }

                "15" -> {
                    binding.level22To14.btn16.setYellowButton()
                }

                "16" -> {
                    binding.level22To14.btn17.setYellowButton()
                }

                "17" -> {
                    binding.level22To14.btn18.setYellowButton()
                }

                "18" -> {
                    binding.level22To14.btn19.setYellowButton()
                }

                "19" -> {
                    binding.level22To14.btn20.setYellowButton()
                }

                "20" -> {
                    binding.level22To14.btn21.setYellowButton()
                }

                "21" -> {
                    binding.level22To14.btn22.setYellowButton()
                }

                "22" -> {
                    // IDs 22 to 30 use the level31To23 group, starting here with btn23.
                    binding.level31To23.btn23.setYellowButton()
                }

                "23" -> {
                    binding.level31To23.btn24.setYellowButton()
                }

                "24" -> {
                    binding.level31To23.btn25.setYellowButton()
                }

                "25" -> {
                    binding.level31To23.btn26.setYellowButton()
                }

                "26" -> {
                    binding.level31To23.btn27.setYellowButton()
                }

                "27" -> {
                    binding.level31To23.btn28.setYellowButton()
                }

                "28" -> {
                    binding.level31To23.btn29.setYellowButton()
                }

                "29" -> {
                    binding.level31To23.btn30.setYellowButton()
                }

                "30" -> {
                    binding.level31To23.btn31.setYellowButton()
                }

                "31" -> {
                    // The level41To32 group starts at ID "31" with btn32 and covers IDs 31–36,
                    // then 38–40.
                    binding.level41To32.btn32.setYellowButton()
                }

                "32" -> {
                    binding.level41To32.btn33.setYellowButton()
                }

                "33" -> {
                    binding.level41To32.btn34.setYellowButton()
                }

                "34" -> {
                    binding.level41To32.btn35.setYellowButton()
                }

                "35" -> {
                    binding.level41To32.btn36.setYellowButton()
                }

                "36" -> {
                    binding.level41To32.btn37.setYellowButton()
                }

                "37" -> {
                    // ID "37" is taken from the level45To42N38 group rather than level41To32. The
                    // click, star and zoom tables use the same branch.
                    binding.level45To42N38.btn38.setYellowButton()
                }

                "38" -> {
                    // IDs 38 to 40 return to the level41To32 group as btn39, btn40 and btn41.
                    binding.level41To32.btn39.setYellowButton()
                }

                "39" -> {
                    binding.level41To32.btn40.setYellowButton()
                }

                "40" -> {
                    binding.level41To32.btn41.setYellowButton()
                }

                "41" -> {
                    // IDs 41 to 44 use level45To42N38 again, as btn42 through btn45.
                    binding.level45To42N38.btn42.setYellowButton()
                }

                "42" -> {
                    binding.level45To42N38.btn43.setYellowButton()
                }

                "43" -> {
                    binding.level45To42N38.btn44.setYellowButton()
                }

                "44" -> {
                    binding.level45To42N38.btn45.setYellowButton()
                }

                "45" -> {
                    // IDs 45 to 55 all sit in level56To46, from btn46 to btn56.
                    binding.level56To46.btn46.setYellowButton()
                }

                "46" -> {
                    binding.level56To46.btn47.setYellowButton()
                }

                "47" -> {
                    binding.level56To46.btn48.setYellowButton()
                }

                "48" -> {
                    binding.level56To46.btn49.setYellowButton()
                }

                "49" -> {
                    binding.level56To46.btn50.setYellowButton()
                }

                "50" -> {
                    binding.level56To46.btn51.setYellowButton()
                }

                "51" -> {
                    binding.level56To46.btn52.setYellowButton()
                }

                "52" -> {
                    binding.level56To46.btn53.setYellowButton()
                }

                "53" -> {
                    binding.level56To46.btn54.setYellowButton()
                }

                "54" -> {
                    binding.level56To46.btn55.setYellowButton()
                }

                "55" -> {
                    binding.level56To46.btn56.setYellowButton()
                }

                "56" -> {
                    // IDs 56 to 64 map to level65To57, btn57 through btn65.
                    binding.level65To57.btn57.setYellowButton()
                }

                "57" -> {
                    binding.level65To57.btn58.setYellowButton()
                }

                "58" -> {
                    binding.level65To57.btn59.setYellowButton()
                }

                "59" -> {
                    binding.level65To57.btn60.setYellowButton()
                }

                "60" -> {
                    binding.level65To57.btn61.setYellowButton()
                }

                "61" -> {
                    binding.level65To57.btn62.setYellowButton()
                }

                "62" -> {
                    binding.level65To57.btn63.setYellowButton()
                }

                "63" -> {
                    binding.level65To57.btn64.setYellowButton()
                }

                "64" -> {
                    binding.level65To57.btn65.setYellowButton()
                }

                "65" -> {
                    // IDs 65 to 74 map to level75To66, btn66 through btn75.
                    binding.level75To66.btn66.setYellowButton()
                }

                "66" -> {
                    binding.level75To66.btn67.setYellowButton()
                }

                "67" -> {
                    binding.level75To66.btn68.setYellowButton()
                }

                "68" -> {
                    binding.level75To66.btn69.setYellowButton()
                }

                "69" -> {
                    binding.level75To66.btn70.setYellowButton()
                }

                "70" -> {
                    binding.level75To66.btn71.setYellowButton()
                }

                "71" -> {
                    binding.level75To66.btn72.setYellowButton()
                }

                "72" -> {
                    binding.level75To66.btn73.setYellowButton()
                }

                "73" -> {
                    binding.level75To66.btn74.setYellowButton()
                }

                "74" -> {
                    binding.level75To66.btn75.setYellowButton()
                }

                "75" -> {
                    // IDs 75 to 79 map to level80To76, btn76 through btn80.
                    binding.level80To76.btn76.setYellowButton()
                }

                "76" -> {
                    binding.level80To76.btn77.setYellowButton()
                }

                "77" -> {
                    binding.level80To76.btn78.setYellowButton()
                }

                "78" -> {
                    binding.level80To76.btn79.setYellowButton()
                }

                "79" -> {
                    binding.level80To76.btn80.setYellowButton()
                }

                "80" -> {
                    // IDs 80 to 85 map to level86To81, btn81 through btn86.
                    binding.level86To81.btn81.setYellowButton()
                }

                "81" -> {
                    binding.level86To81.btn82.setYellowButton()
                }

                "82" -> {
                    binding.level86To81.btn83.setYellowButton()
                }

                "83" -> {
                    binding.level86To81.btn84.setYellowButton()
                }

                "84" -> {
                    binding.level86To81.btn85.setYellowButton()
                }

                "85" -> {
                    binding.level86To81.btn86.setYellowButton()
                }

                "86" -> {
                    // IDs 86 to 89 map to level90To87, btn87 through btn90.
                    binding.level90To87.btn87.setYellowButton()
                }

                "87" -> {
                    binding.level90To87.btn88.setYellowButton()
                }

                "88" -> {
                    binding.level90To87.btn89.setYellowButton()
                }

                "89" -> {
                    binding.level90To87.btn90.setYellowButton()
                }

                "90" -> {
                    // IDs 90 to 94 map to level95To91, btn91 through btn95.
                    binding.level95To91.btn91.setYellowButton()
                }

                "91" -> {
                    binding.level95To91.btn92.setYellowButton()
                }

                "92" -> {
                    binding.level95To91.btn93.setYellowButton()
                }

                "93" -> {
                    binding.level95To91.btn94.setYellowButton()
                }

                "94" -> {
                    binding.level95To91.btn95.setYellowButton()
                }

                "95" -> {
                    // IDs 95 to 99 map to level100To96, btn96 through btn100.
                    binding.level100To96.btn96.setYellowButton()
                }

                "96" -> {
                    binding.level100To96.btn97.setYellowButton()
                }

                "97" -> {
                    binding.level100To96.btn98.setYellowButton()
                }

                "98" -> {
                    binding.level100To96.btn99.setYellowButton()
                }

                "99" -> {
                    // ID "99" is the last entry in the table, at btn100.
                    binding.level100To96.btn100.setYellowButton()
                }

                else -> {
                    // Any other ID paints btn1, so an unknown rated entry also colours the first
                    // level's button. That covers null and anything outside "0" to "99", such as
                    // "100", and also "07", which as a string does not equal "7".
                    binding.level13To1.btn1.setYellowButton()
                }
            }
        }
    }

    /**
     * A private extension so the long when tables can read button.setYellowButton().
     * AppCompatResources.getDrawable loads ic_yellow_button with the activity as context. The new
     * drawable replaces the button's whole background, not just its colour.
     */
    private fun AppCompatTextView.setYellowButton() {
        this.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                this@JumbleWordsLevelActivity, R.drawable.ic_yellow_button
            )
        )
    }

    /**
     * Each of the three helpers reacts to one exact starRating string, "1", "2" or "3", so for any
     * level at most one of them changes anything. Each fills every star up to its rating by
     * itself; a rating of "3" is handled entirely by setStar3Rating, which fills stars one to
     * three. A rating of "0", null or any other string fills no star.
     */
    private fun setStarFilled(levelAdded: Level) {
        // The call order has no effect, because at most one of the three matches a given rating.
        setStar1Rating(levelAdded)
        setStar2Rating(levelAdded)
        setStar3Rating(levelAdded)
    }

    // Colours the two rating stars of a level's board yellow according to the level's ID;
    // an unknown or missing ID falls back to the first level's stars.
    private fun setStar2Rating(level: Level) {
        // Only the exact string "2" enters. The when has no other branches, so every other rating
        // leaves this method with no effect.
        when(level.starRating) {
            "2" -> {
                when(level.levelID) {
                    "0" -> {
                        // Star views are named star{button}{position}, so ID "0" uses star11 and
                        // star12 on button 1.
                        setYellowRatingStar(binding.level13To1.star11)
                        setYellowRatingStar(binding.level13To1.star12)
                    }
                    "1" -> {
                        setYellowRatingStar(binding.level13To1.star21)
                        setYellowRatingStar(binding.level13To1.star22)
                    }
                    "2" -> {
                        setYellowRatingStar(binding.level13To1.star31)
                        setYellowRatingStar(binding.level13To1.star32)
                    }
                    "3" -> {
                        setYellowRatingStar(binding.level13To1.star41)
                        setYellowRatingStar(binding.level13To1.star42)
                    }
                    "4" -> {
                        setYellowRatingStar(binding.level13To1.star51)
                        setYellowRatingStar(binding.level13To1.star52)
                    }
                    "5" -> {
                        setYellowRatingStar(binding.level13To1.star61)
                        setYellowRatingStar(binding.level13To1.star62)
                    }
                    "6" -> {
                        setYellowRatingStar(binding.level13To1.star71)
                        setYellowRatingStar(binding.level13To1.star72)
                    }
                    "7" -> {
                        setYellowRatingStar(binding.level13To1.star81)
                        setYellowRatingStar(binding.level13To1.star82)
                    }
                    "8" -> {
                        setYellowRatingStar(binding.level13To1.star91)
                        setYellowRatingStar(binding.level13To1.star92)
                    }
                    "9" -> {
                        // ID "9" belongs to button 10, so its first two stars are star101 and
                        // star102.
                        setYellowRatingStar(binding.level13To1.star101)
                        setYellowRatingStar(binding.level13To1.star102)
                    }
                    "10" -> {
                        setYellowRatingStar(binding.level13To1.star111)
                        setYellowRatingStar(binding.level13To1.star112)
                    }
                    "11" -> {
                        setYellowRatingStar(binding.level13To1.star121)
                        setYellowRatingStar(binding.level13To1.star122)
                    }
                    "12" -> {
                        setYellowRatingStar(binding.level13To1.star131)
                        setYellowRatingStar(binding.level13To1.star132)
                    }
                    "13" -> {
                        // From ID "13" the stars sit in the level22To14 group, for example star141
                        // and star142 for button 14.
                        setYellowRatingStar(binding.level22To14.star141)
                        setYellowRatingStar(binding.level22To14.star142)
                    }
                    "14" -> {
                        setYellowRatingStar(binding.level22To14.star151)
                        setYellowRatingStar(binding.level22To14.star152)
                    }
                    "15" -> {
                        setYellowRatingStar(binding.level22To14.star161)
                        setYellowRatingStar(binding.level22To14.star162)
                    }
                    "16" -> {
                        setYellowRatingStar(binding.level22To14.star171)
                        setYellowRatingStar(binding.level22To14.star172)
                    }
                    "17" -> {
                        setYellowRatingStar(binding.level22To14.star181)
                        setYellowRatingStar(binding.level22To14.star182)
                    }
                    "18" -> {
                        setYellowRatingStar(binding.level22To14.star191)
                        setYellowRatingStar(binding.level22To14.star192)
                    }
                    "19" -> {
                        setYellowRatingStar(binding.level22To14.star201)
                        setYellowRatingStar(binding.level22To14.star202)
                    }
                    "20" -> {
                        setYellowRatingStar(binding.level22To14.star211)
                        setYellowRatingStar(binding.level22To14.star212)
                    }
                    "21" -> {
                        setYellowRatingStar(binding.level22To14.star221)
                        setYellowRatingStar(binding.level22To14.star222)
                    }
                    "22" -> {
                        // ID "22" starts the level31To23 group, with star231 and star232 of button
                        // 23.
                        setYellowRatingStar(binding.level31To23.star231)
                        setYellowRatingStar(binding.level31To23.star232)
                    }
                    "23" -> {
                        setYellowRatingStar(binding.level31To23.star241)
                        setYellowRatingStar(binding.level31To23.star242)
                    }
                    "24" -> {
                        setYellowRatingStar(binding.level31To23.star251)
                        setYellowRatingStar(binding.level31To23.star252)
                    }
                    "25" -> {
                        setYellowRatingStar(binding.level31To23.star261)
                        setYellowRatingStar(binding.level31To23.star262)
                    }
                    "26" -> {
                        setYellowRatingStar(binding.level31To23.star271)
                        setYellowRatingStar(binding.level31To23.star272)
                    }
                    "27" -> {
                        setYellowRatingStar(binding.level31To23.star281)
                        setYellowRatingStar(binding.level31To23.star282)
                    }
                    "28" -> {
                        setYellowRatingStar(binding.level31To23.star291)
                        setYellowRatingStar(binding.level31To23.star292)
                    }
                    "29" -> {
                        setYellowRatingStar(binding.level31To23.star301)
                        setYellowRatingStar(binding.level31To23.star302)
                    }
                    "30" -> {
                        setYellowRatingStar(binding.level31To23.star311)
                        setYellowRatingStar(binding.level31To23.star312)
                    }
                    "31" -> {
                        // ID "31" starts the level41To32 stars, star321 and star322.
                        setYellowRatingStar(binding.level41To32.star321)
                        setYellowRatingStar(binding.level41To32.star322)
                    }
                    "32" -> {
                        setYellowRatingStar(binding.level41To32.star331)
                        setYellowRatingStar(binding.level41To32.star332)
                    }
                    "33" -> {
                        setYellowRatingStar(binding.level41To32.star341)
                        setYellowRatingStar(binding.level41To32.star342)
                    }
                    "34" -> {
                        setYellowRatingStar(binding.level41To32.star351)
                        setYellowRatingStar(binding.level41To32.star352)
                    }
                    "35" -> {
                        setYellowRatingStar(binding.level41To32.star361)
                        setYellowRatingStar(binding.level41To32.star362)
                    }
                    "36" -> {
                        setYellowRatingStar(binding.level41To32.star371)
                        setYellowRatingStar(binding.level41To32.star372)
                    }
                    "37" -> {
                        // As with the buttons, ID "37" reads its stars from level45To42N38
                        // (star381 and star382), while IDs 38–40 use level41To32.
                        setYellowRatingStar(binding.level45To42N38.star381)
                        setYellowRatingStar(binding.level45To42N38.star382)
                    }
                    "38" -> {
                        setYellowRatingStar(binding.level41To32.star391)
                        setYellowRatingStar(binding.level41To32.star392)
                    }
                    "39" -> {
                        setYellowRatingStar(binding.level41To32.star401)
                        setYellowRatingStar(binding.level41To32.star402)
                    }
                    "40" -> {
                        setYellowRatingStar(binding.level41To32.star411)
                        setYellowRatingStar(binding.level41To32.star412)
                    }
                    "41" -> {
                        // ID "41" returns to level45To42N38 with star421 and star422 of button 42.
                        setYellowRatingStar(binding.level45To42N38.star421)
                        setYellowRatingStar(binding.level45To42N38.star422)
                    }
                    "42" -> {
                        setYellowRatingStar(binding.level45To42N38.star431)
                        setYellowRatingStar(binding.level45To42N38.star432)
                    }
                    "43" -> {
                        setYellowRatingStar(binding.level45To42N38.star441)
                        setYellowRatingStar(binding.level45To42N38.star442)
                    }
                    "44" -> {
                        setYellowRatingStar(binding.level45To42N38.star451)
                        setYellowRatingStar(binding.level45To42N38.star452)
                    }
                    "45" -> {
                        // ID "45" maps to button 46 in level56To46, so star461 and star462.
                        setYellowRatingStar(binding.level56To46.star461)
                        setYellowRatingStar(binding.level56To46.star462)
                    }
                    "46" -> {
                        setYellowRatingStar(binding.level56To46.star471)
                        setYellowRatingStar(binding.level56To46.star472)
                    }
                    "47" -> {
                        setYellowRatingStar(binding.level56To46.star481)
                        setYellowRatingStar(binding.level56To46.star482)
                    }
                    "48" -> {
                        setYellowRatingStar(binding.level56To46.star491)
                        setYellowRatingStar(binding.level56To46.star492)
                    }
                    "49" -> {
                        setYellowRatingStar(binding.level56To46.star501)
                        setYellowRatingStar(binding.level56To46.star502)
                    }
                    "50" -> {
                        setYellowRatingStar(binding.level56To46.star511)
                        setYellowRatingStar(binding.level56To46.star512)
                    }
                    "51" -> {
                        setYellowRatingStar(binding.level56To46.star521)
                        setYellowRatingStar(binding.level56To46.star522)
                    }
                    "52" -> {
                        setYellowRatingStar(binding.level56To46.star531)
                        setYellowRatingStar(binding.level56To46.star532)
                    }
                    "53" -> {
                        setYellowRatingStar(binding.level56To46.star541)
                        setYellowRatingStar(binding.level56To46.star542)
                    }
                    "54" -> {
                        setYellowRatingStar(binding.level56To46.star551)
                        setYellowRatingStar(binding.level56To46.star552)
                    }
                    "55" -> {
                        setYellowRatingStar(binding.level56To46.star561)
                        setYellowRatingStar(binding.level56To46.star562)
                    }
                    "56" -> {
                        // ID "56" maps to button 57 in level65To57, so star571 and star572.
                        setYellowRatingStar(binding.level65To57.star571)
                        setYellowRatingStar(binding.level65To57.star572)
                    }
                    "57" -> {
                        setYellowRatingStar(binding.level65To57.star581)
                        setYellowRatingStar(binding.level65To57.star582)
                    }
                    "58" -> {
                        setYellowRatingStar(binding.level65To57.star591)
                        setYellowRatingStar(binding.level65To57.star592)
                    }
                    "59" -> {
                        setYellowRatingStar(binding.level65To57.star601)
                        setYellowRatingStar(binding.level65To57.star602)
                    }
                    "60" -> {
                        setYellowRatingStar(binding.level65To57.star611)
                        setYellowRatingStar(binding.level65To57.star612)
                    }
                    "61" -> {
                        setYellowRatingStar(binding.level65To57.star621)
                        setYellowRatingStar(binding.level65To57.star622)
                    }
                    "62" -> {
                        setYellowRatingStar(binding.level65To57.star631)
                        setYellowRatingStar(binding.level65To57.star632)
                    }
                    "63" -> {
                        setYellowRatingStar(binding.level65To57.star641)
                        setYellowRatingStar(binding.level65To57.star642)
                    }
                    "64" -> {
                        setYellowRatingStar(binding.level65To57.star651)
                        setYellowRatingStar(binding.level65To57.star652)
                    }
                    "65" -> {
                        // ID "65" maps to button 66 in level75To66, so star661 and star662.
                        setYellowRatingStar(binding.level75To66.star661)
                        setYellowRatingStar(binding.level75To66.star662)
                    }
                    "66" -> {
                        setYellowRatingStar(binding.level75To66.star671)
                        setYellowRatingStar(binding.level75To66.star672)
                    }
                    "67" -> {
                        setYellowRatingStar(binding.level75To66.star681)
                        setYellowRatingStar(binding.level75To66.star682)
                    }
                    "68" -> {
                        setYellowRatingStar(binding.level75To66.star691)
                        setYellowRatingStar(binding.level75To66.star692)
                    }
                    "69" -> {
                        setYellowRatingStar(binding.level75To66.star701)
                        setYellowRatingStar(binding.level75To66.star702)
                    }
                    "70" -> {
                        setYellowRatingStar(binding.level75To66.star711)
                        setYellowRatingStar(binding.level75To66.star712)
                    }
                    "71" -> {
                        setYellowRatingStar(binding.level75To66.star721)
                        setYellowRatingStar(binding.level75To66.star722)
                    }
                    "72" -> {
                        setYellowRatingStar(binding.level75To66.star731)
                        setYellowRatingStar(binding.level75To66.star732)
                    }
                    "73" -> {
                        setYellowRatingStar(binding.level75To66.star741)
                        setYellowRatingStar(binding.level75To66.star742)
                    }
                    "74" -> {
                        setYellowRatingStar(binding.level75To66.star751)
                        setYellowRatingStar(binding.level75To66.star752)
                    }
                    "75" -> {
                        // ID "75" maps to button 76 in level80To76, so star761 and star762.
                        setYellowRatingStar(binding.level80To76.star761)
                        setYellowRatingStar(binding.level80To76.star762)
                    }
                    "76" -> {
                        setYellowRatingStar(binding.level80To76.star771)
                        setYellowRatingStar(binding.level80To76.star772)
                    }
                    "77" -> {
                        setYellowRatingStar(binding.level80To76.star781)
                        setYellowRatingStar(binding.level80To76.star782)
                    }
                    "78" -> {
                        setYellowRatingStar(binding.level80To76.star791)
                        setYellowRatingStar(binding.level80To76.star792)
                    }
                    "79" -> {
                        setYellowRatingStar(binding.level80To76.star801)
                        setYellowRatingStar(binding.level80To76.star802)
                    }
                    "80" -> {
                        // ID "80" maps to button 81 in level86To81, so star811 and star812.
                        setYellowRatingStar(binding.level86To81.star811)
                        setYellowRatingStar(binding.level86To81.star812)
                    }
                    "81" -> {
                        setYellowRatingStar(binding.level86To81.star821)
                        setYellowRatingStar(binding.level86To81.star822)
                    }
                    "82" -> {
                        setYellowRatingStar(binding.level86To81.star831)
                        setYellowRatingStar(binding.level86To81.star832)
                    }
                    "83" -> {
                        setYellowRatingStar(binding.level86To81.star841)
                        setYellowRatingStar(binding.level86To81.star842)
                    }
                    "84" -> {
                        setYellowRatingStar(binding.level86To81.star851)
                        setYellowRatingStar(binding.level86To81.star852)
                    }
                    "85" -> {
                        setYellowRatingStar(binding.level86To81.star861)
                        setYellowRatingStar(binding.level86To81.star862)
                    }
                    "86" -> {
                        // ID "86" maps to button 87 in level90To87, so star871 and star872.
                        setYellowRatingStar(binding.level90To87.star871)
                        setYellowRatingStar(binding.level90To87.star872)
                    }
                    "87" -> {
                        setYellowRatingStar(binding.level90To87.star881)
                        setYellowRatingStar(binding.level90To87.star882)
                    }
                    "88" -> {
                        setYellowRatingStar(binding.level90To87.star891)
                        setYellowRatingStar(binding.level90To87.star892)
                    }
                    "89" -> {
                        setYellowRatingStar(binding.level90To87.star901)
                        setYellowRatingStar(binding.level90To87.star902)
                    }
                    "90" -> {
                        // ID "90" maps to button 91 in level95To91, so star911 and star912.
                        setYellowRatingStar(binding.level95To91.star911)
                        setYellowRatingStar(binding.level95To91.star912)
                    }
                    "91" -> {
                        setYellowRatingStar(binding.level95To91.star921)
                        setYellowRatingStar(binding.level95To91.star922)
                    }
                    "92" -> {
                        setYellowRatingStar(binding.level95To91.star931)
                        setYellowRatingStar(binding.level95To91.star932)
                    }
                    "93" -> {
                        setYellowRatingStar(binding.level95To91.star941)
                        setYellowRatingStar(binding.level95To91.star942)
                    }
                    "94" -> {
                        setYellowRatingStar(binding.level95To91.star951)
                        setYellowRatingStar(binding.level95To91.star952)
                    }
                    "95" -> {
                        // ID "95" maps to button 96 in level100To96, so star961 and star962.
                        setYellowRatingStar(binding.level100To96.star961)
                        setYellowRatingStar(binding.level100To96.star962)
                    }
                    "96" -> {
                        setYellowRatingStar(binding.level100To96.star971)
                        setYellowRatingStar(binding.level100To96.star972)
                    }
                    "97" -> {
                        setYellowRatingStar(binding.level100To96.star981)
                        setYellowRatingStar(binding.level100To96.star982)
                    }
                    "98" -> {
                        setYellowRatingStar(binding.level100To96.star991)
                        setYellowRatingStar(binding.level100To96.star992)
                    }
                    "99" -> {
                        // ID "99" maps to button 100, whose stars are star1001 and star1002.
                        setYellowRatingStar(binding.level100To96.star1001)
                        setYellowRatingStar(binding.level100To96.star1002)
                    }
                    else -> {
                        // Unmatched IDs fill the first two stars of button 1, the same fallback
                        // the other tables use.
                        setYellowRatingStar(binding.level13To1.star11)
                        setYellowRatingStar(binding.level13To1.star12)
                    }
                }
            }
        }
    }

    // Turns all three stars of the level's slot yellow when the level has a 3-star rating;
    // an unknown or missing level id falls back to the first level's stars.
    private fun setStar3Rating(level: Level){
        // Only the exact string "3" enters, and it fills the full row of three stars for the
        // level's button.
        if(level.starRating == "3") {
            when (level.levelID) {
                "0" -> {
                    // For ID "0" the full row is star11, star12 and star13.
                    setYellowRatingStar(binding.level13To1.star11)
                    setYellowRatingStar(binding.level13To1.star12)
                    setYellowRatingStar(binding.level13To1.star13)
                }
                "1" -> {
                    setYellowRatingStar(binding.level13To1.star21)
                    setYellowRatingStar(binding.level13To1.star22)
                    setYellowRatingStar(binding.level13To1.star23)
                }
                "2" -> {
                    setYellowRatingStar(binding.level13To1.star31)
                    setYellowRatingStar(binding.level13To1.star32)
                    setYellowRatingStar(binding.level13To1.star33)
                }
                "3" -> {
                    setYellowRatingStar(binding.level13To1.star41)
                    setYellowRatingStar(binding.level13To1.star42)
                    setYellowRatingStar(binding.level13To1.star43)
                }
                "4" -> {
                    setYellowRatingStar(binding.level13To1.star51)
                    setYellowRatingStar(binding.level13To1.star52)
                    setYellowRatingStar(binding.level13To1.star53)
                }
                "5" -> {
                    setYellowRatingStar(binding.level13To1.star61)
                    setYellowRatingStar(binding.level13To1.star62)
                    setYellowRatingStar(binding.level13To1.star63)
                }
                "6" -> {
                    setYellowRatingStar(binding.level13To1.star71)
                    setYellowRatingStar(binding.level13To1.star72)
                    setYellowRatingStar(binding.level13To1.star73)
                }
                "7" -> {
                    setYellowRatingStar(binding.level13To1.star81)
                    setYellowRatingStar(binding.level13To1.star82)
                    setYellowRatingStar(binding.level13To1.star83)
                }
                "8" -> {
                    setYellowRatingStar(binding.level13To1.star91)
                    setYellowRatingStar(binding.level13To1.star92)
                    setYellowRatingStar(binding.level13To1.star93)
                }
                "9" -> {
                    // ID "9" fills star101, star102 and star103 of button 10.
                    setYellowRatingStar(binding.level13To1.star101)
                    setYellowRatingStar(binding.level13To1.star102)
                    setYellowRatingStar(binding.level13To1.star103)
                }
                "10" -> {
                    setYellowRatingStar(binding.level13To1.star111)
                    setYellowRatingStar(binding.level13To1.star112)
                    setYellowRatingStar(binding.level13To1.star113)
                }
                "11" -> {
                    setYellowRatingStar(binding.level13To1.star121)
                    setYellowRatingStar(binding.level13To1.star122)
                    setYellowRatingStar(binding.level13To1.star123)
                }
                "12" -> {
                    setYellowRatingStar(binding.level13To1.star131)
                    setYellowRatingStar(binding.level13To1.star132)
                    setYellowRatingStar(binding.level13To1.star133)
                }
                "13" -> {
                    // ID "13" fills the three stars of button 14 in level22To14.
                    setYellowRatingStar(binding.level22To14.star141)
                    setYellowRatingStar(binding.level22To14.star142)
                    setYellowRatingStar(binding.level22To14.star143)
                }
                "14" -> {
                    setYellowRatingStar(binding.level22To14.star151)
                    setYellowRatingStar(binding.level22To14.star152)
                    setYellowRatingStar(binding.level22To14.star153)
                }
                "15" -> {
                    setYellowRatingStar(binding.level22To14.star161)
                    setYellowRatingStar(binding.level22To14.star162)
                    setYellowRatingStar(binding.level22To14.star163)
                }
                "16" -> {
                    setYellowRatingStar(binding.level22To14.star171)
                    setYellowRatingStar(binding.level22To14.star172)
                    setYellowRatingStar(binding.level22To14.star173)
                }
                "17" -> {
                    setYellowRatingStar(binding.level22To14.star181)
                    setYellowRatingStar(binding.level22To14.star182)
                    setYellowRatingStar(binding.level22To14.star183)
                }
                "18" -> {
                    setYellowRatingStar(binding.level22To14.star191)
                    setYellowRatingStar(binding.level22To14.star192)
                    setYellowRatingStar(binding.level22To14.star193)
                }
                "19" -> {
                    setYellowRatingStar(binding.level22To14.star201)
                    setYellowRatingStar(binding.level22To14.star202)
                    setYellowRatingStar(binding.level22To14.star203)
                }
                "20" -> {
                    setYellowRatingStar(binding.level22To14.star211)
                    setYellowRatingStar(binding.level22To14.star212)
                    setYellowRatingStar(binding.level22To14.star213)
                }
                "21" -> {
                    setYellowRatingStar(binding.level22To14.star221)
                    setYellowRatingStar(binding.level22To14.star222)
                    setYellowRatingStar(binding.level22To14.star223)
                }
                "22" -> {
                    // ID "22" fills star231 to star233 in level31To23.
                    setYellowRatingStar(binding.level31To23.star231)
                    setYellowRatingStar(binding.level31To23.star232)
                    setYellowRatingStar(binding.level31To23.star233)
                }
                "23" -> {
                    setYellowRatingStar(binding.level31To23.star241)
                    setYellowRatingStar(binding.level31To23.star242)
                    setYellowRatingStar(binding.level31To23.star243)
                }
                "24" -> {
                    setYellowRatingStar(binding.level31To23.star251)
                    setYellowRatingStar(binding.level31To23.star252)
                    setYellowRatingStar(binding.level31To23.star253)
                }
                "25" -> {
                    setYellowRatingStar(binding.level31To23.star261)
                    setYellowRatingStar(binding.level31To23.star262)
                    setYellowRatingStar(binding.level31To23.star263)
                }
                "26" -> {
                    setYellowRatingStar(binding.level31To23.star271)
                    setYellowRatingStar(binding.level31To23.star272)
                    setYellowRatingStar(binding.level31To23.star273)
                }
                "27" -> {
                    setYellowRatingStar(binding.level31To23.star281)
                    setYellowRatingStar(binding.level31To23.star282)
                    setYellowRatingStar(binding.level31To23.star283)
                }
                "28" -> {
                    setYellowRatingStar(binding.level31To23.star291)
                    setYellowRatingStar(binding.level31To23.star292)
                    setYellowRatingStar(binding.level31To23.star293)
                }
                "29" -> {
                    setYellowRatingStar(binding.level31To23.star301)
                    setYellowRatingStar(binding.level31To23.star302)
                    setYellowRatingStar(binding.level31To23.star303)
                }
                "30" -> {
                    setYellowRatingStar(binding.level31To23.star311)
                    setYellowRatingStar(binding.level31To23.star312)
                    setYellowRatingStar(binding.level31To23.star313)
                }
                "31" -> {
                    // ID "31" fills star321 to star323 in level41To32.
                    setYellowRatingStar(binding.level41To32.star321)
                    setYellowRatingStar(binding.level41To32.star322)
                    setYellowRatingStar(binding.level41To32.star323)
                }
                "32" -> {
                    setYellowRatingStar(binding.level41To32.star331)
                    setYellowRatingStar(binding.level41To32.star332)
                    setYellowRatingStar(binding.level41To32.star333)
                }
                "33" -> {
                    setYellowRatingStar(binding.level41To32.star341)
                    setYellowRatingStar(binding.level41To32.star342)
                    setYellowRatingStar(binding.level41To32.star343)
                }
                "34" -> {
                    setYellowRatingStar(binding.level41To32.star351)
                    setYellowRatingStar(binding.level41To32.star352)
                    setYellowRatingStar(binding.level41To32.star353)
                }
                "35" -> {
                    setYellowRatingStar(binding.level41To32.star361)
                    setYellowRatingStar(binding.level41To32.star362)
                    setYellowRatingStar(binding.level41To32.star363)
                }
                "36" -> {
                    setYellowRatingStar(binding.level41To32.star371)
                    setYellowRatingStar(binding.level41To32.star372)
                    setYellowRatingStar(binding.level41To32.star373)
                }
                "37" -> {
                    // ID "37" again takes all three stars from level45To42N38.
                    setYellowRatingStar(binding.level45To42N38.star381)
                    setYellowRatingStar(binding.level45To42N38.star382)
                    setYellowRatingStar(binding.level45To42N38.star383)
                }
                "38" -> {
                    setYellowRatingStar(binding.level41To32.star391)
                    setYellowRatingStar(binding.level41To32.star392)
                    setYellowRatingStar(binding.level41To32.star393)
                }
                "39" -> {
                    setYellowRatingStar(binding.level41To32.star401)
                    setYellowRatingStar(binding.level41To32.star402)
                    setYellowRatingStar(binding.level41To32.star403)
                }
                "40" -> {
                    setYellowRatingStar(binding.level41To32.star411)
                    setYellowRatingStar(binding.level41To32.star412)
                    setYellowRatingStar(binding.level41To32.star413)
                }
                "41" -> {
                    // ID "41" fills star421 to star423, also in level45To42N38.
                    setYellowRatingStar(binding.level45To42N38.star421)
                    setYellowRatingStar(binding.level45To42N38.star422)
                    setYellowRatingStar(binding.level45To42N38.star423)
                }
                "42" -> {
                    setYellowRatingStar(binding.level45To42N38.star431)
                    setYellowRatingStar(binding.level45To42N38.star432)
                    setYellowRatingStar(binding.level45To42N38.star433)
                }
                "43" -> {
                    setYellowRatingStar(binding.level45To42N38.star441)
                    setYellowRatingStar(binding.level45To42N38.star442)
                    setYellowRatingStar(binding.level45To42N38.star443)
                }
                "44" -> {
                    setYellowRatingStar(binding.level45To42N38.star451)
                    setYellowRatingStar(binding.level45To42N38.star452)
                    setYellowRatingStar(binding.level45To42N38.star453)
                }
                "45" -> {
                    // ID "45" fills star461 to star463 in level56To46.
                    setYellowRatingStar(binding.level56To46.star461)
                    setYellowRatingStar(binding.level56To46.star462)
                    setYellowRatingStar(binding.level56To46.star463)
                }
                "46" -> {
                    setYellowRatingStar(binding.level56To46.star471)
                    setYellowRatingStar(binding.level56To46.star472)
                    setYellowRatingStar(binding.level56To46.star473)
                }

                "47" -> {
                    setYellowRatingStar(binding.level56To46.star481)
                    setYellowRatingStar(binding.level56To46.star482)
                    setYellowRatingStar(binding.level56To46.star483)
                }
                "48" -> {
                    setYellowRatingStar(binding.level56To46.star491)
                    setYellowRatingStar(binding.level56To46.star492)
                    setYellowRatingStar(binding.level56To46.star493)
                }
                "49" -> {
                    setYellowRatingStar(binding.level56To46.star501)
                    setYellowRatingStar(binding.level56To46.star502)
                    setYellowRatingStar(binding.level56To46.star503)
                }
                "50" -> {
                    setYellowRatingStar(binding.level56To46.star511)
                    setYellowRatingStar(binding.level56To46.star512)
                    setYellowRatingStar(binding.level56To46.star513)
                }
                "51" -> {
                    setYellowRatingStar(binding.level56To46.star521)
                    setYellowRatingStar(binding.level56To46.star522)
                    setYellowRatingStar(binding.level56To46.star523)
                }
                "52" -> {
                    setYellowRatingStar(binding.level56To46.star531)
                    setYellowRatingStar(binding.level56To46.star532)
                    setYellowRatingStar(binding.level56To46.star533)
                }
                "53" -> {
                    setYellowRatingStar(binding.level56To46.star541)
                    setYellowRatingStar(binding.level56To46.star542)
                    setYellowRatingStar(binding.level56To46.star543)
                }
                "54" -> {
                    setYellowRatingStar(binding.level56To46.star551)
                    setYellowRatingStar(binding.level56To46.star552)
                    setYellowRatingStar(binding.level56To46.star553)
                }
                "55" -> {
                    setYellowRatingStar(binding.level56To46.star561)
                    setYellowRatingStar(binding.level56To46.star562)
                    setYellowRatingStar(binding.level56To46.star563)
                }
                "56" -> {
                    // ID "56" fills star571 to star573 in level65To57.
                    setYellowRatingStar(binding.level65To57.star571)
                    setYellowRatingStar(binding.level65To57.star572)
                    setYellowRatingStar(binding.level65To57.star573)
                }
                "57" -> {
                    setYellowRatingStar(binding.level65To57.star581)
                    setYellowRatingStar(binding.level65To57.star582)
                    setYellowRatingStar(binding.level65To57.star583)
                }
                "58" -> {
                    setYellowRatingStar(binding.level65To57.star591)
                    setYellowRatingStar(binding.level65To57.star592)
                    setYellowRatingStar(binding.level65To57.star593)
                }
                "59" -> {
                    setYellowRatingStar(binding.level65To57.star601)
                    setYellowRatingStar(binding.level65To57.star602)
                    setYellowRatingStar(binding.level65To57.star603)
                }
                "60" -> {
                    setYellowRatingStar(binding.level65To57.star611)
                    setYellowRatingStar(binding.level65To57.star612)
                    setYellowRatingStar(binding.level65To57.star613)
                }
                "61" -> {
                    setYellowRatingStar(binding.level65To57.star621)
                    setYellowRatingStar(binding.level65To57.star622)
                    setYellowRatingStar(binding.level65To57.star623)
                }
                "62" -> {
                    setYellowRatingStar(binding.level65To57.star631)
                    setYellowRatingStar(binding.level65To57.star632)
                    setYellowRatingStar(binding.level65To57.star633)
                }
                "63" -> {
                    setYellowRatingStar(binding.level65To57.star641)
                    setYellowRatingStar(binding.level65To57.star642)
                    setYellowRatingStar(binding.level65To57.star643)
                }
                "64" -> {
                    setYellowRatingStar(binding.level65To57.star651)
                    setYellowRatingStar(binding.level65To57.star652)
                    setYellowRatingStar(binding.level65To57.star653)
                }
                "65" -> {
                    // ID "65" fills star661 to star663 in level75To66.
                    setYellowRatingStar(binding.level75To66.star661)
                    setYellowRatingStar(binding.level75To66.star662)
                    setYellowRatingStar(binding.level75To66.star663)
                }
                "66" -> {
                    setYellowRatingStar(binding.level75To66.star671)
                    setYellowRatingStar(binding.level75To66.star672)
                    setYellowRatingStar(binding.level75To66.star673)
                }
                "67" -> {
                    setYellowRatingStar(binding.level75To66.star681)
                    setYellowRatingStar(binding.level75To66.star682)
                    setYellowRatingStar(binding.level75To66.star683)
                }
                "68" -> {
                    setYellowRatingStar(binding.level75To66.star691)
                    setYellowRatingStar(binding.level75To66.star692)
                    setYellowRatingStar(binding.level75To66.star693)
                }
                "69" -> {
                    setYellowRatingStar(binding.level75To66.star701)
                    setYellowRatingStar(binding.level75To66.star702)
                    setYellowRatingStar(binding.level75To66.star703)
                }
                "70" -> {
                    setYellowRatingStar(binding.level75To66.star711)
                    setYellowRatingStar(binding.level75To66.star712)
                    setYellowRatingStar(binding.level75To66.star713)
                }
                "71" -> {
                    setYellowRatingStar(binding.level75To66.star721)
                    setYellowRatingStar(binding.level75To66.star722)
                    setYellowRatingStar(binding.level75To66.star723)
                }
                "72" -> {
                    setYellowRatingStar(binding.level75To66.star731)
                    setYellowRatingStar(binding.level75To66.star732)
                    setYellowRatingStar(binding.level75To66.star733)
                }
                "73" -> {
                    setYellowRatingStar(binding.level75To66.star741)
                    setYellowRatingStar(binding.level75To66.star742)
                    setYellowRatingStar(binding.level75To66.star743)
                }
                "74" -> {
                    setYellowRatingStar(binding.level75To66.star751)
                    setYellowRatingStar(binding.level75To66.star752)
                    setYellowRatingStar(binding.level75To66.star753)
                }
                "75" -> {
                    // ID "75" fills star761 to star763 in level80To76.
                    setYellowRatingStar(binding.level80To76.star761)
                    setYellowRatingStar(binding.level80To76.star762)
                    setYellowRatingStar(binding.level80To76.star763)
                }
                "76" -> {
                    setYellowRatingStar(binding.level80To76.star771)
                    setYellowRatingStar(binding.level80To76.star772)
                    setYellowRatingStar(binding.level80To76.star773)
                }
                "77" -> {
                    setYellowRatingStar(binding.level80To76.star781)
                    setYellowRatingStar(binding.level80To76.star782)
                    setYellowRatingStar(binding.level80To76.star783)
                }
                "78" -> {
                    setYellowRatingStar(binding.level80To76.star791)
                    setYellowRatingStar(binding.level80To76.star792)
                    setYellowRatingStar(binding.level80To76.star793)
                }
                "79" -> {
                    setYellowRatingStar(binding.level80To76.star801)
                    setYellowRatingStar(binding.level80To76.star802)
                    setYellowRatingStar(binding.level80To76.star803)
                }
                "80" -> {
                    // ID "80" fills star811 to star813 in level86To81.
                    setYellowRatingStar(binding.level86To81.star811)
                    setYellowRatingStar(binding.level86To81.star812)
                    setYellowRatingStar(binding.level86To81.star813)
                }
                "81" -> {
                    setYellowRatingStar(binding.level86To81.star821)
                    setYellowRatingStar(binding.level86To81.star822)
                    setYellowRatingStar(binding.level86To81.star823)
                }
                "82" -> {
                    setYellowRatingStar(binding.level86To81.star831)
                    setYellowRatingStar(binding.level86To81.star832)
                    setYellowRatingStar(binding.level86To81.star833)
                }
                "83" -> {
                    setYellowRatingStar(binding.level86To81.star841)
                    setYellowRatingStar(binding.level86To81.star842)
                    setYellowRatingStar(binding.level86To81.star843)
                }
                "84" -> {
                    setYellowRatingStar(binding.level86To81.star851)
                    setYellowRatingStar(binding.level86To81.star852)
                    setYellowRatingStar(binding.level86To81.star853)
                }
                "85" -> {
                    setYellowRatingStar(binding.level86To81.star861)
                    setYellowRatingStar(binding.level86To81.star862)
                    setYellowRatingStar(binding.level86To81.star863)
                }
                "86" -> {
                    // ID "86" fills star871 to star873 in level90To87.
                    setYellowRatingStar(binding.level90To87.star871)
                    setYellowRatingStar(binding.level90To87.star872)
                    setYellowRatingStar(binding.level90To87.star873)
                }
                "87" -> {
                    setYellowRatingStar(binding.level90To87.star881)
                    setYellowRatingStar(binding.level90To87.star882)
                    setYellowRatingStar(binding.level90To87.star883)
                }
                "88" -> {
                    setYellowRatingStar(binding.level90To87.star891)
                    setYellowRatingStar(binding.level90To87.star892)
                    setYellowRatingStar(binding.level90To87.star893)
                }
                "89" -> {
                    setYellowRatingStar(binding.level90To87.star901)
                    setYellowRatingStar(binding.level90To87.star902)
                    setYellowRatingStar(binding.level90To87.star903)
                }
                "90" -> {
                    // ID "90" fills star911 to star913 in level95To91.
                    setYellowRatingStar(binding.level95To91.star911)
                    setYellowRatingStar(binding.level95To91.star912)
                    setYellowRatingStar(binding.level95To91.star913)
                }
                "91" -> {
                    setYellowRatingStar(binding.level95To91.star921)
                    setYellowRatingStar(binding.level95To91.star922)
                    setYellowRatingStar(binding.level95To91.star923)
                }
                "92" -> {
                    setYellowRatingStar(binding.level95To91.star931)
                    setYellowRatingStar(binding.level95To91.star932)
                    setYellowRatingStar(binding.level95To91.star933)
                }
                "93" -> {
                    setYellowRatingStar(binding.level95To91.star941)
                    setYellowRatingStar(binding.level95To91.star942)
                    setYellowRatingStar(binding.level95To91.star943)
                }
                "94" -> {
                    setYellowRatingStar(binding.level95To91.star951)
                    setYellowRatingStar(binding.level95To91.star952)
                    setYellowRatingStar(binding.level95To91.star953)
                }
                "95" -> {
                    // ID "95" fills star961 to star963 in level100To96.
                    setYellowRatingStar(binding.level100To96.star961)
                    setYellowRatingStar(binding.level100To96.star962)
                    setYellowRatingStar(binding.level100To96.star963)
                }
                "96" -> {
                    setYellowRatingStar(binding.level100To96.star971)
                    setYellowRatingStar(binding.level100To96.star972)
                    setYellowRatingStar(binding.level100To96.star973)
                }
                "97" -> {
                    setYellowRatingStar(binding.level100To96.star981)
                    setYellowRatingStar(binding.level100To96.star982)
                    setYellowRatingStar(binding.level100To96.star983)
                }
                "98" -> {
                    setYellowRatingStar(binding.level100To96.star991)
                    setYellowRatingStar(binding.level100To96.star992)
                    setYellowRatingStar(binding.level100To96.star993)
                }
                "99" -> {
                    // ID "99" fills star1001 to star1003 of button 100.
                    setYellowRatingStar(binding.level100To96.star1001)
                    setYellowRatingStar(binding.level100To96.star1002)
                    setYellowRatingStar(binding.level100To96.star1003)
                }
                else -> {
                    // Unmatched IDs fill the three stars of button 1.
                    setYellowRatingStar(binding.level13To1.star11)
                    setYellowRatingStar(binding.level13To1.star12)
                    setYellowRatingStar(binding.level13To1.star13)
                }
            }
        }
    }

    // For a one-star level, fills the first star of that level's tile; unknown IDs fall back to the first level's star.
    private fun setStar1Rating(level: Level) {
        // Only the exact string "1" enters. The inner table picks the first star, star{button}1,
        // of the level's button. For example, ID "12" fills star131 of button 13, and ID "45"
        // fills star461 in level56To46. Any other ID fills star11.
        when (level.starRating) {
            "1" ->
                when (level.levelID) {
                    "0" -> setYellowRatingStar(binding.level13To1.star11)
                    "1" -> setYellowRatingStar(binding.level13To1.star21)
                    "2" -> setYellowRatingStar(binding.level13To1.star31)
                    "3" -> setYellowRatingStar(binding.level13To1.star41)
                    "4" -> setYellowRatingStar(binding.level13To1.star51)
                    "5" -> setYellowRatingStar(binding.level13To1.star61)
                    "6" -> setYellowRatingStar(binding.level13To1.star71)
                    "7" -> setYellowRatingStar(binding.level13To1.star81)
                    "8" -> setYellowRatingStar(binding.level13To1.star91)
                    "9" -> setYellowRatingStar(binding.level13To1.star101)
                    "10" -> setYellowRatingStar(binding.level13To1.star111)
                    "11" -> setYellowRatingStar(binding.level13To1.star121)
                    "12" -> setYellowRatingStar(binding.level13To1.star131)
                    "13" -> setYellowRatingStar(binding.level22To14.star141)
                    "14" -> setYellowRatingStar(binding.level22To14.star151)
                    "15" -> setYellowRatingStar(binding.level22To14.star161)
                    "16" -> setYellowRatingStar(binding.level22To14.star171)
                    "17" -> setYellowRatingStar(binding.level22To14.star181)
                    "18" -> setYellowRatingStar(binding.level22To14.star191)
                    "19" -> setYellowRatingStar(binding.level22To14.star201)
                    "20" -> setYellowRatingStar(binding.level22To14.star211)
                    "21" -> setYellowRatingStar(binding.level22To14.star221)
                    "22" -> setYellowRatingStar(binding.level31To23.star231)
                    "23" -> setYellowRatingStar(binding.level31To23.star241)
                    "24" -> setYellowRatingStar(binding.level31To23.star251)
                    "25" -> setYellowRatingStar(binding.level31To23.star261)
                    "26" -> setYellowRatingStar(binding.level31To23.star271)
                    "27" -> setYellowRatingStar(binding.level31To23.star281)
                    "28" -> setYellowRatingStar(binding.level31To23.star291)
                    "29" -> setYellowRatingStar(binding.level31To23.star301)
                    "30" -> setYellowRatingStar(binding.level31To23.star311)
                    "31" -> setYellowRatingStar(binding.level41To32.star321)
                    "32" -> setYellowRatingStar(binding.level41To32.star331)
                    "33" -> setYellowRatingStar(binding.level41To32.star341)
                    "34" -> setYellowRatingStar(binding.level41To32.star351)
                    "35" -> setYellowRatingStar(binding.level41To32.star361)
                    "36" -> setYellowRatingStar(binding.level41To32.star371)
                    "37" -> setYellowRatingStar(binding.level45To42N38.star381)
                    "38" -> setYellowRatingStar(binding.level41To32.star391)
                    "39" -> setYellowRatingStar(binding.level41To32.star401)
                    "40" -> setYellowRatingStar(binding.level41To32.star411)
                    "41" -> setYellowRatingStar(binding.level45To42N38.star421)
                    "42" -> setYellowRatingStar(binding.level45To42N38.star431)
                    "43" -> setYellowRatingStar(binding.level45To42N38.star441)
                    "44" -> setYellowRatingStar(binding.level45To42N38.star451)
                    "45" -> setYellowRatingStar(binding.level56To46.star461)
                    "46" -> setYellowRatingStar(binding.level56To46.star471)
                    "47" -> setYellowRatingStar(binding.level56To46.star481)
                    "48" -> setYellowRatingStar(binding.level56To46.star491)
                    "49" -> setYellowRatingStar(binding.level56To46.star501)
                    "50" -> setYellowRatingStar(binding.level56To46.star511)
                    "51" -> setYellowRatingStar(binding.level56To46.star521)
                    "52" -> setYellowRatingStar(binding.level56To46.star531)
                    "53" -> setYellowRatingStar(binding.level56To46.star541)
                    "54" -> setYellowRatingStar(binding.level56To46.star551)
                    "55" -> setYellowRatingStar(binding.level56To46.star561)
                    "56" -> setYellowRatingStar(binding.level65To57.star571)
                    "57" -> setYellowRatingStar(binding.level65To57.star581)
                    "58" -> setYellowRatingStar(binding.level65To57.star591)
                    "59" -> setYellowRatingStar(binding.level65To57.star601)
                    "60" -> setYellowRatingStar(binding.level65To57.star611)
                    "61" -> setYellowRatingStar(binding.level65To57.star621)
                    "62" -> setYellowRatingStar(binding.level65To57.star631)
                    "63" -> setYellowRatingStar(binding.level65To57.star641)
                    "64" -> setYellowRatingStar(binding.level65To57.star651)
                    "65" -> setYellowRatingStar(binding.level75To66.star661)
                    "66" -> setYellowRatingStar(binding.level75To66.star671)
                    "67" -> setYellowRatingStar(binding.level75To66.star681)
                    "68" -> setYellowRatingStar(binding.level75To66.star691)
                    "69" -> setYellowRatingStar(binding.level75To66.star701)
                    "70" -> setYellowRatingStar(binding.level75To66.star711)
                    "71" -> setYellowRatingStar(binding.level75To66.star721)
                    "72" -> setYellowRatingStar(binding.level75To66.star731)
                    "73" -> setYellowRatingStar(binding.level75To66.star741)
                    "74" -> setYellowRatingStar(binding.level75To66.star751)
                    "75" -> setYellowRatingStar(binding.level80To76.star761)
                    "76" -> setYellowRatingStar(binding.level80To76.star771)
                    "77" -> setYellowRatingStar(binding.level80To76.star781)
                    "78" -> setYellowRatingStar(binding.level80To76.star791)
                    "79" -> setYellowRatingStar(binding.level80To76.star801)
                    "80" -> setYellowRatingStar(binding.level86To81.star811)
                    "81" -> setYellowRatingStar(binding.level86To81.star821)
                    "82" -> setYellowRatingStar(binding.level86To81.star831)
                    "83" -> setYellowRatingStar(binding.level86To81.star841)
                    "84" -> setYellowRatingStar(binding.level86To81.star851)
                    "85" -> setYellowRatingStar(binding.level86To81.star861)
                    "86" -> setYellowRatingStar(binding.level90To87.star871)
                    "87" -> setYellowRatingStar(binding.level90To87.star881)
                    "88" -> setYellowRatingStar(binding.level90To87.star891)
                    "89" -> setYellowRatingStar(binding.level90To87.star901)
                    "90" -> setYellowRatingStar(binding.level95To91.star911)
                    "91" -> setYellowRatingStar(binding.level95To91.star921)
                    "92" -> setYellowRatingStar(binding.level95To91.star931)
                    "93" -> setYellowRatingStar(binding.level95To91.star941)
                    "94" -> setYellowRatingStar(binding.level95To91.star951)
                    "95" -> setYellowRatingStar(binding.level100To96.star961)
                    "96" -> setYellowRatingStar(binding.level100To96.star971)
                    "97" -> setYellowRatingStar(binding.level100To96.star981)
                    "98" -> setYellowRatingStar(binding.level100To96.star991)
                    "99" -> setYellowRatingStar(binding.level100To96.star1001)
                    else -> setYellowRatingStar(binding.level13To1.star11)
                }
        }

    }


    /**
     * Replaces the star's image with ic_filled_star, loaded through AppCompatResources with the
     * activity as context. Nothing in this class sets an empty star back, so a filled star stays
     * filled for the life of this activity.
     */
    private fun setYellowRatingStar(ratingView: AppCompatImageView) {
        ratingView.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.ic_filled_star
            )
        )
    }

    // Zooms the button of the current level and scrolls it into view; falls back to level 1.
    private fun setZoomInOutAnimationOnCurrentLevel(levelData: List<Level>?) {
        // The button is chosen from the list's size, not from any levelID in it. Size minus one
        // selects the branch, and that branch uses the button whose number equals the size: seven
        // levels give branch 6 and btn7, the button that ID "6" maps to elsewhere. A null list
        // gives null and sizes over 100 give 100 or more; both fall to the else branch and pulse
        // btn1. Each branch also passes the same button to scrollToLevelView.
        when (levelData?.size?.minus(1)) {
            // A list with one level gives branch 0 and pulses btn1.
            0 -> setZoomInOutAnim(binding.level13To1.btn1).also { scrollToLevelView(binding.level13To1.btn1) }
            1 -> setZoomInOutAnim(binding.level13To1.btn2).also { scrollToLevelView(binding.level13To1.btn2) }
            2 -> setZoomInOutAnim(binding.level13To1.btn3).also { scrollToLevelView(binding.level13To1.btn3) }
            3 -> setZoomInOutAnim(binding.level13To1.btn4).also { scrollToLevelView(binding.level13To1.btn4) }
            4 -> setZoomInOutAnim(binding.level13To1.btn5).also { scrollToLevelView(binding.level13To1.btn5) }
            5 -> setZoomInOutAnim(binding.level13To1.btn6).also { scrollToLevelView(binding.level13To1.btn6) }
            6 -> setZoomInOutAnim(binding.level13To1.btn7).also { scrollToLevelView(binding.level13To1.btn7) }
            7 -> setZoomInOutAnim(binding.level13To1.btn8).also { scrollToLevelView(binding.level13To1.btn8) }
            8 -> setZoomInOutAnim(binding.level13To1.btn9).also { scrollToLevelView(binding.level13To1.btn9) }
            9 -> setZoomInOutAnim(binding.level13To1.btn10).also { scrollToLevelView(binding.level13To1.btn10) }
            10 -> setZoomInOutAnim(binding.level13To1.btn11).also { scrollToLevelView(binding.level13To1.btn11) }
            11 -> setZoomInOutAnim(binding.level13To1.btn12).also { scrollToLevelView(binding.level13To1.btn12) }
            12 -> setZoomInOutAnim(binding.level13To1.btn13).also { scrollToLevelView(binding.level13To1.btn13) }
            // Size 14 pulses btn14, the first button of level22To14.
            13 -> setZoomInOutAnim(binding.level22To14.btn14).also { scrollToLevelView(binding.level22To14.btn14) }
            14 -> setZoomInOutAnim(binding.level22To14.btn15).also { scrollToLevelView(binding.level22To14.btn15) }
            15 -> setZoomInOutAnim(binding.level22To14.btn16).also { scrollToLevelView(binding.level22To14.btn16) }
            16 -> setZoomInOutAnim(binding.level22To14.btn17).also { scrollToLevelView(binding.level22To14.btn17) }
            17 -> setZoomInOutAnim(binding.level22To14.btn18).also { scrollToLevelView(binding.level22To14.btn18) }
            18 -> setZoomInOutAnim(binding.level22To14.btn19).also { scrollToLevelView(binding.level22To14.btn19) }
            19 -> setZoomInOutAnim(binding.level22To14.btn20).also { scrollToLevelView(binding.level22To14.btn20) }
            20 -> setZoomInOutAnim(binding.level22To14.btn21).also { scrollToLevelView(binding.level22To14.btn21) }
            21 -> setZoomInOutAnim(binding.level22To14.btn22).also { scrollToLevelView(binding.level22To14.btn22) }
            // Size 23 pulses btn23, the first button of level31To23.
            22 -> setZoomInOutAnim(binding.level31To23.btn23).also { scrollToLevelView(binding.level31To23.btn23) }
            23 -> setZoomInOutAnim(binding.level31To23.btn24).also { scrollToLevelView(binding.level31To23.btn24) }
            24 -> setZoomInOutAnim(binding.level31To23.btn25).also { scrollToLevelView(binding.level31To23.btn25) }
            25 -> setZoomInOutAnim(binding.level31To23.btn26).also { scrollToLevelView(binding.level31To23.btn26) }
            26 -> setZoomInOutAnim(binding.level31To23.btn27).also { scrollToLevelView(binding.level31To23.btn27) }
            27 -> setZoomInOutAnim(binding.level31To23.btn28).also { scrollToLevelView(binding.level31To23.btn28) }
            28 -> setZoomInOutAnim(binding.level31To23.btn29).also { scrollToLevelView(binding.level31To23.btn29) }
            29 -> setZoomInOutAnim(binding.level31To23.btn30).also { scrollToLevelView(binding.level31To23.btn30) }
            30 -> setZoomInOutAnim(binding.level31To23.btn31).also { scrollToLevelView(binding.level31To23.btn31) }
            // Size 32 pulses btn32 in level41To32.
            31 -> setZoomInOutAnim(binding.level41To32.btn32).also { scrollToLevelView(binding.level41To32.btn32) }
            32 -> setZoomInOutAnim(binding.level41To32.btn33).also { scrollToLevelView(binding.level41To32.btn33) }
            33 -> setZoomInOutAnim(binding.level41To32.btn34).also { scrollToLevelView(binding.level41To32.btn34) }
            34 -> setZoomInOutAnim(binding.level41To32.btn35).also { scrollToLevelView(binding.level41To32.btn35) }
            35 -> setZoomInOutAnim(binding.level41To32.btn36).also { scrollToLevelView(binding.level41To32.btn36) }
            36 -> setZoomInOutAnim(binding.level41To32.btn37).also { scrollToLevelView(binding.level41To32.btn37) }
            // Size 38 pulses btn38, which lives in level45To42N38, like ID "37" in the other
            // tables.
            37 -> setZoomInOutAnim(binding.level45To42N38.btn38).also { scrollToLevelView(binding.level45To42N38.btn38) }
            // Size 39 returns to level41To32 with btn39.
            38 -> setZoomInOutAnim(binding.level41To32.btn39).also { scrollToLevelView(binding.level41To32.btn39) }
            39 -> setZoomInOutAnim(binding.level41To32.btn40).also { scrollToLevelView(binding.level41To32.btn40) }
            40 -> setZoomInOutAnim(binding.level41To32.btn41).also { scrollToLevelView(binding.level41To32.btn41) }
            41 -> setZoomInOutAnim(binding.level45To42N38.btn42).also { scrollToLevelView(binding.level45To42N38.btn42) }
            42 -> setZoomInOutAnim(binding.level45To42N38.btn43).also { scrollToLevelView(binding.level45To42N38.btn43) }
            43 -> setZoomInOutAnim(binding.level45To42N38.btn44).also { scrollToLevelView(binding.level45To42N38.btn44) }
            44 -> setZoomInOutAnim(binding.level45To42N38.btn45).also { scrollToLevelView(binding.level45To42N38.btn45) }
            // Size 46 pulses btn46, the first button of level56To46.
            45 -> setZoomInOutAnim(binding.level56To46.btn46).also { scrollToLevelView(binding.level56To46.btn46) }
            46 -> setZoomInOutAnim(binding.level56To46.btn47).also { scrollToLevelView(binding.level56To46.btn47) }
            47 -> setZoomInOutAnim(binding.level56To46.btn48).also { scrollToLevelView(binding.level56To46.btn48) }
            48 -> setZoomInOutAnim(binding.level56To46.btn49).also { scrollToLevelView(binding.level56To46.btn49) }
            49 -> setZoomInOutAnim(binding.level56To46.btn50).also { scrollToLevelView(binding.level56To46.btn50) }
            50 -> setZoomInOutAnim(binding.level56To46.btn51).also { scrollToLevelView(binding.level56To46.btn51) }
            51 -> setZoomInOutAnim(binding.level56To46.btn52).also { scrollToLevelView(binding.level56To46.btn52) }
            52 -> setZoomInOutAnim(binding.level56To46.btn53).also { scrollToLevelView(binding.level56To46.btn53) }
            53 -> setZoomInOutAnim(binding.level56To46.btn54).also { scrollToLevelView(binding.level56To46.btn54) }
            54 -> setZoomInOutAnim(binding.level56To46.btn55).also { scrollToLevelView(binding.level56To46.btn55) }
            55 -> setZoomInOutAnim(binding.level56To46.btn56).also { scrollToLevelView(binding.level56To46.btn56) }
            // Size 57 pulses btn57 in level65To57.
            56 -> setZoomInOutAnim(binding.level65To57.btn57).also { scrollToLevelView(binding.level65To57.btn57) }
            57 -> setZoomInOutAnim(binding.level65To57.btn58).also { scrollToLevelView(binding.level65To57.btn58) }
            58 -> setZoomInOutAnim(binding.level65To57.btn59).also { scrollToLevelView(binding.level65To57.btn59) }
            59 -> setZoomInOutAnim(binding.level65To57.btn60).also { scrollToLevelView(binding.level65To57.btn60) }
            60 -> setZoomInOutAnim(binding.level65To57.btn61).also { scrollToLevelView(binding.level65To57.btn61) }
            61 -> setZoomInOutAnim(binding.level65To57.btn62).also { scrollToLevelView(binding.level65To57.btn62) }
            62 -> setZoomInOutAnim(binding.level65To57.btn63).also { scrollToLevelView(binding.level65To57.btn63) }
            63 -> setZoomInOutAnim(binding.level65To57.btn64).also { scrollToLevelView(binding.level65To57.btn64) }
            64 -> setZoomInOutAnim(binding.level65To57.btn65).also { scrollToLevelView(binding.level65To57.btn65) }
            // Size 66 pulses btn66 in level75To66.
            65 -> setZoomInOutAnim(binding.level75To66.btn66).also { scrollToLevelView(binding.level75To66.btn66) }
            66 -> setZoomInOutAnim(binding.level75To66.btn67).also { scrollToLevelView(binding.level75To66.btn67) }
            67 -> setZoomInOutAnim(binding.level75To66.btn68).also { scrollToLevelView(binding.level75To66.btn68) }
            68 -> setZoomInOutAnim(binding.level75To66.btn69).also { scrollToLevelView(binding.level75To66.btn69) }
            69 -> setZoomInOutAnim(binding.level75To66.btn70).also { scrollToLevelView(binding.level75To66.btn70) }
            70 -> setZoomInOutAnim(binding.level75To66.btn71).also { scrollToLevelView(binding.level75To66.btn71) }
            71 -> setZoomInOutAnim(binding.level75To66.btn72).also { scrollToLevelView(binding.level75To66.btn72) }
            72 -> setZoomInOutAnim(binding.level75To66.btn73).also { scrollToLevelView(binding.level75To66.btn73) }
            73 -> setZoomInOutAnim(binding.level75To66.btn74).also { scrollToLevelView(binding.level75To66.btn74) }
            74 -> setZoomInOutAnim(binding.level75To66.btn75).also { scrollToLevelView(binding.level75To66.btn75) }
            // Size 76 pulses btn76 in level80To76.
            75 -> setZoomInOutAnim(binding.level80To76.btn76).also { scrollToLevelView(binding.level80To76.btn76) }
            76 -> setZoomInOutAnim(binding.level80To76.btn77).also { scrollToLevelView(binding.level80To76.btn77) }
            77 -> setZoomInOutAnim(binding.level80To76.btn78).also { scrollToLevelView(binding.level80To76.btn78) }
            78 -> setZoomInOutAnim(binding.level80To76.btn79).also { scrollToLevelView(binding.level80To76.btn79) }
            79 -> setZoomInOutAnim(binding.level80To76.btn80).also { scrollToLevelView(binding.level80To76.btn80) }
            // Size 81 pulses btn81 in level86To81.
            80 -> setZoomInOutAnim(binding.level86To81.btn81).also { scrollToLevelView(binding.level86To81.btn81) }
            81 -> setZoomInOutAnim(binding.level86To81.btn82).also { scrollToLevelView(binding.level86To81.btn82) }
            82 -> setZoomInOutAnim(binding.level86To81.btn83).also { scrollToLevelView(binding.level86To81.btn83) }
            83 -> setZoomInOutAnim(binding.level86To81.btn84).also { scrollToLevelView(binding.level86To81.btn84) }
            84 -> setZoomInOutAnim(binding.level86To81.btn85).also { scrollToLevelView(binding.level86To81.btn85) }
            85 -> setZoomInOutAnim(binding.level86To81.btn86).also { scrollToLevelView(binding.level86To81.btn86) }
            // Size 87 pulses btn87 in level90To87.
            86 -> setZoomInOutAnim(binding.level90To87.btn87).also { scrollToLevelView(binding.level90To87.btn87) }
            87 -> setZoomInOutAnim(binding.level90To87.btn88).also { scrollToLevelView(binding.level90To87.btn88) }
            88 -> setZoomInOutAnim(binding.level90To87.btn89).also { scrollToLevelView(binding.level90To87.btn89) }
            89 -> setZoomInOutAnim(binding.level90To87.btn90).also { scrollToLevelView(binding.level90To87.btn90) }
            // Size 91 pulses btn91 in level95To91.
            90 -> setZoomInOutAnim(binding.level95To91.btn91).also { scrollToLevelView(binding.level95To91.btn91) }
            91 -> setZoomInOutAnim(binding.level95To91.btn92).also { scrollToLevelView(binding.level95To91.btn92) }
            92 -> setZoomInOutAnim(binding.level95To91.btn93).also { scrollToLevelView(binding.level95To91.btn93) }
            93 -> setZoomInOutAnim(binding.level95To91.btn94).also { scrollToLevelView(binding.level95To91.btn94) }
            94 -> setZoomInOutAnim(binding.level95To91.btn95).also { scrollToLevelView(binding.level95To91.btn95) }
            // Size 96 pulses btn96 in level100To96.
            95 -> setZoomInOutAnim(binding.level100To96.btn96).also { scrollToLevelView(binding.level100To96.btn96) }
            96 -> setZoomInOutAnim(binding.level100To96.btn97).also { scrollToLevelView(binding.level100To96.btn97) }
            97 -> setZoomInOutAnim(binding.level100To96.btn98).also { scrollToLevelView(binding.level100To96.btn98) }
            98 -> setZoomInOutAnim(binding.level100To96.btn99).also { scrollToLevelView(binding.level100To96.btn99) }
            // Size 100, the largest handled, pulses btn100.
            99 -> setZoomInOutAnim(binding.level100To96.btn100).also { scrollToLevelView(binding.level100To96.btn100) }
            else -> setZoomInOutAnim(binding.level13To1.btn1).also { scrollToLevelView(binding.level13To1.btn1) }
        }
    }

    /**
     * Builds a new pulse for the given view on each call. The previous set is cancelled before the
     * new one is stored, so no more than one level button pulses at a time.
     */
    private fun setZoomInOutAnim(view: AppCompatTextView) {
        // ObjectAnimator resolves "scaleX" and "scaleY" to the view's setScaleX and setScaleY.
        // Both run from 0.9 to 1.1, so the button shrinks to 90% and grows to 110% of its normal
        // size.
        val scaleDownX: ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1.1f)
        val scaleDownY: ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1.1f)
        // INFINITE with REVERSE makes each animator go from 0.9 to 1.1 and back again without end.
        // Only cancel stops it, which is why the set is kept in zoomAnimator.
        scaleDownX.repeatCount = ObjectAnimator.INFINITE
        scaleDownX.repeatMode = ObjectAnimator.REVERSE
        scaleDownY.repeatCount = ObjectAnimator.INFINITE
        scaleDownY.repeatMode = ObjectAnimator.REVERSE
        // The set starts and times both animators together, so one cancel call stops both axes.
        val scaleDown = AnimatorSet()
        // AnimatorSet applies its duration to each child, so one direction lasts 1000 ms and a
        // full grow-and-shrink cycle takes 2000 ms.
        scaleDown.duration = 1000
        // play(...).with(...) starts both axes at the same moment, so the button scales evenly in
        // width and height.
        scaleDown.play(scaleDownX).with(scaleDownY)
        // Cancelling the previous set first keeps an earlier button from pulsing after a later
        // response picks another one, for instance when the list grows between two resumes.
        zoomAnimator?.cancel()
        // Stored before start, so both onDestroy and the next call to this method can reach the
        // running set.
        zoomAnimator = scaleDown
        scaleDown.start()
    }

    /**
     * Requests a game id for the tapped level when isConnected() is true; otherwise the tap does
     * nothing. The request carries the level ID, the user id as text, the current time in
     * milliseconds as text and a fixed game type. Its result arrives through the
     * responseGetLevelId observer registered in inIt.
     */
    private fun callToGetGameId(levelID: String?) {
        if (isConnected()) {
            showProgress()
            // A new RequestModel for each tap, so subjectid, which the level request sets, is not
            // set here.
            val requestModel = RequestModel()
            // The same value that the click listener has just stored in levelId.
            requestModel.level = levelID
            // Appending an empty string after toString() has no further effect; the user id is
            // sent as text, as in the level request.
            requestModel.userid = SharedPreferenceManager.getUserId(this).toString() + ""
            // Milliseconds since the Unix epoch from System.currentTimeMillis, as text, so each
            // tap sends a different value.
            requestModel.timeSender = System.currentTimeMillis().toString() + ""
            // A fixed game type, sent with every game id request from this screen.
            requestModel.gameType = "1"
            playGameViewModel.callToGetGameId(requestModel)
        }
    }

    /**
     * TO handle Success/Error response while sending a request to get gameId
     */
    private fun handleGetGameIdResponse(resource: Resource<ResponseModel>) {
        // Follows the same pattern as handleResponse. LOADING and IDLE do nothing, ERROR shows
        // resource.message as a toast, TIMEOUT opens CommonTimeOutDialog, and SUCCESS checks the
        // error code before opening the play screen. Every branch that calls hideProgress closes
        // the progress shown by callToGetGameId.
        when (resource.status) {
            Status.LOADING -> {

            }
            Status.IDLE -> {

            }
            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    // A null error code skips the check entirely. An empty string or "0" lets the
                    // flow continue, and any other code shows the message as a long toast and
                    // returns without opening the game. For example, errorcode "0" with gameid
                    // "g1" reaches openJumblePlayGame, while errorcode "5" stops here.
                    it.errorcode?.let { errorcode ->
                        if (errorcode != "" && it.errorcode != "0") {
                            CommonUtility.showLongToast(it.message ?: "")
                            // let is inline, so this return leaves handleGetGameIdResponse
                            // entirely and the gameid block below is skipped.
                            return
                        }
                    }
                    // A null or empty gameid ends the handling with no message. Progress is
                    // already hidden and no screen opens.
                    it.gameid?.let { gameId ->
                        if (gameId.isNotEmpty())
                            openJumblePlayGame(gameId)
                    }
                }
            }
            // The failure text comes from the Resource itself. The user stays on the board and can
            // tap again.
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }
            // The same timeout handling as the level request, with this activity as the dialog's
            // listener.
            Status.TIMEOUT -> {
                hideProgress()
                val timeOutDialog = CommonTimeOutDialog(this)
                timeOutDialog.showDialog(getString(R.string.time_out_message), this)
            }
        }
    }
    /**
     * Starts JumbleEscapePlayActivity with two string extras: "gameId" from the response and
     * "levelId" from the field set by the last tap. The receiving activity must read these exact
     * keys. This activity does not finish itself, so it stays in the back stack, and coming back
     * triggers onResume and a new level request.
     */
    private fun openJumblePlayGame(gameId: String?) {
        // An explicit Intent that names the target class, so no intent filter is involved in
        // choosing the screen.
        val intent = Intent(this,JumbleEscapePlayActivity::class.java)
        intent.putExtra("gameId",gameId)
        intent.putExtra("levelId",levelId)
        startActivity(intent)
        // Called with the fixed value "1" in this activity right after the launch is requested.
        SharedPreferenceManager.setSubjectUpdateTime(this, "1")
    }
    private fun scrollToLevelView(btn: AppCompatTextView) {
    }
    override fun onTimeout(isFinish: Boolean, type: Int) {
    }
}
