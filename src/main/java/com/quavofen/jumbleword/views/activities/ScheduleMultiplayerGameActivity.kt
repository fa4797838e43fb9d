/*
 * Runs the screen where a user sets up a scheduled multiplayer session by choosing a grade, a
 * subject, then a topic or game level, friends, a play time, a group name and a date and time.
 * onCreate registers the LiveData observers and starts a chain of requests: the grades response
 * fills the grade list and calls for game types, and the game-types response picks a subject and
 * calls for topics. Every handler reads and writes one shared GameType, which comes from the
 * intent and is replaced when SelectFriendsActivity returns. Continue checks the form, opens a
 * date-time picker and sends the schedule request, and the success dialog's positive click closes
 * the screen with RESULT_OK.
 */
package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TimePicker
import androidx.lifecycle.ViewModelProvider
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.request.ContentFetchRequest
import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityScheduleMultiplayerGameBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.ContentInfo
import com.quavofen.jumbleword.models.Friend
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.dialogs.CommonErrorMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.CustomListViewDialog
import com.quavofen.jumbleword.views.interfaces.OnItemClickListenerWithType
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The list dialogs call back through onItemClick with a type code (1 subject, 2 grade, 3 topic, 4
 * game level), and the message dialogs call back through onPositiveClick.
 */
class ScheduleMultiplayerGameActivity : BaseActivity(), PositiveClickListener,
    TimeoutCallbackListener, OnItemClickListenerWithType {
    private lateinit var bidning: ActivityScheduleMultiplayerGameBinding
    /**
     * Game types from the home response, kept index-aligned with subjectsStr so a dialog position
     * selects the matching entry.
     */
    private var subjects: List<GameType>? = null
    /**
     * Grades from the grades response, index-aligned with levelsStr.
     */
    private var levels: List<Level>? = null
    /**
     * Shared selection state that every handler reads and writes; it stays null if the intent has
     * no "gameType" extra, and then every gameType?. write does nothing.
     */
    private var gameType: GameType? = null
    private var subjectsStr: ArrayList<String>? = null
    private var levelsStr: ArrayList<String>? = null
    /**
     * The fixed strings "1" to "100" offered in the game-level dialog, filled by setJumbleLevels.
     */
    private var gameLevel: ArrayList<String>? = null
    private var topicListStr: ArrayList<String>? = null
    /**
     * Topics from the content fetch, index-aligned with topicListStr; a type-3 dialog position
     * indexes both lists.
     */
    private var topicList = mutableListOf<ContentFetchResponse.ContentInfo>()

    /**
     * Built lazily through the shared factory, so the first access (the observer setup in
     * onCreate) creates or fetches the activity-scoped instance.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(PlayGameViewModel::class.java)
    }

    private val teacherViewModel: TeacherViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(TeacherViewModel::class.java)
    }

    var friendList: List<Friend>? = null
    /**
     * Usernames sent in the schedule request; setFriendData rebuilds it from gameType.friendList.
     */
    private val selectedFriendList: MutableList<String> = ArrayList()
    /**
     * Epoch milliseconds of the chosen start, written by the picker listener just before
     * callToScheduleGame reads it.
     */
    private var gameScheduledTime: Long = 0

    /**
     * Play time in minutes; 0 means no radio button is chosen yet, and the Continue check relies
     * on that.
     */
    private var playTime: Int? = 0
    /**
     * Request code used to match the SelectFriendsActivity result in onActivityResult.
     */
    private val ACTIVITY_RESULT_CODE = 241

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bidning = ActivityScheduleMultiplayerGameBinding.inflate(layoutInflater)
        setContentView(bidning.root)

        // The extra is read only when present, so a launch without it leaves gameType null.
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("gameType")) {
                gameType = intent.extras!!.getSerializable("gameType") as GameType?
            }
        }

        // Observers are registered before any request is made, so the responses from
        // callToGetGrade and the later calls reach their handlers.
        playGameViewModel.responseAvatar.observe(this) {
            handleActionResponse(it)
        }

        playGameViewModel.response.observe(this) {
            handleResponse(it)
        }

        teacherViewModel.contentFetchData.observe(this) {
            it?.let { handleContentFetchDataResponse(it) }
        }

        playGameViewModel.responseGrades.observe(this) {
            handleResponseGrade(it)
        }

        playGameViewModel.responseHome.observe(this) {
            handleResponseHome(it)
        }

        // Wires the click listeners and the friend and level labels before any data arrives; the
        // list dialogs stay inert until their lists are filled.
        initializeRecyclerview()

        JumbleScapesApplication.callTrackingApi("GameScheduleScreen", "")

        // Starts the chain grades, then home data, then topics; each step is called from the
        // previous step's success handler.
        callToGetGrade()

        setJumbleLevels()
        setProfileAvatarClick(this, bidning.sessionAvatar)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the avatar on every return to the screen, not only on first creation.
        updateProfileAvatar(this, bidning.sessionAvatar)
    }


    /**
     * Position p in the game-level dialog maps to level p+1; for example, position 0 shows "1".
     */
    private fun setJumbleLevels() {
        gameLevel = ArrayList()
        for (i in 1..100) {
            gameLevel?.add(i.toString())
        }
    }

    /**
     * Does nothing, with no progress shown, when there is no connection. gradeid falls back from
     * grade.levelID to gameType.levelID to "".
     */
    private fun callToGetHomeDataRequest() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = "" + SharedPreferenceManager.getUserId(this)
            requestModel.gradeid = gameType?.grade?.levelID ?: (gameType?.levelID ?: "")
            requestModel.version = "2"

            playGameViewModel.callToGetGameTypeNew(requestModel)

        }
    }

    /**
     * Handles the game-types response: it stores the subjects, picks a default subject when none
     * is set, switches between the topic and game-level rows, then asks for topics.
     */
    private fun handleResponseHome(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                hideProgress()

                it.data?.let { responseModel ->
                    if (responseModel.errorcode != null && responseModel.errorcode != "" && responseModel.errorcode != "0") {
                        CommonUtility.showLongToast(responseModel.message ?: "")
                        return
                    }

                    responseModel.gameTypes?.let { gameTypes ->
                        if (gameTypes.size > 0) {

                            subjects = gameTypes
                            subjectsStr = ArrayList()

                            for (i in gameTypes.indices) {
                                // Every game type must carry gameText, because the !! throws on a
                                // null one.
                                subjectsStr?.add(gameTypes[i].gameText!!)
                            }

                            // gameText is empty on first load or after a grade change, since
                            // onItemClick type 2 clears it; the first subject is then taken as the
                            // default.
                            if (gameType?.gameText.isNullOrEmpty()) {
                                gameType?.gameText = subjects!![0].gameText
                                gameType?.gameBoardType = subjects!![0].gameBoardType
                                gameType?.gameType = subjects!![0].gameType
                                bidning.tvSubject.text = gameType?.gameText

                                // Clearing the topic makes handleContentFetchDataResponse choose
                                // the first topic of the new list instead of keeping a stale one.
                                gameType?.contentInfo?.topic = ""
                            } else {
                                bidning.tvSubject.text = gameType?.gameText
                            }

                            // Types "1" and "12" show the game-level row; every other type shows
                            // the topic row.
                            if (gameType?.gameType == "1") {
                                setViewForJumbleEscape()

                            } else if (gameType?.gameType == "12") {
                                setViewForJumbleEscape()

                            } else {
                                setViewForSubs()
                            }

                            // Topics are requested here for every subject type, including "1" and
                            // "12".
                            callToGetTopics()
                        }
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                val commonTimeOutDialog = CommonTimeOutDialog(this)
                commonTimeOutDialog.showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }
            else -> {
            }
        }
    }

    /**
     * Step one of the loading chain; with no connection nothing is requested and the chain never
     * starts.
     */
    private fun callToGetGrade() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = SharedPreferenceManager.getUserId(this)

            playGameViewModel.callToGetGradesNew(requestModel)
        }
    }

    /**
     * Handles the grades response by filling the grade list and choosing the level label, then
     * calling for home data.
     */
    private fun handleResponseGrade(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                hideProgress()

                it.data?.let { responseModel ->
                    if (responseModel.errorcode != null && responseModel.errorcode != "" && responseModel.errorcode != "0") {
                        CommonUtility.showLongToast(responseModel.message ?: "")
                        return
                    }

                    responseModel.levels?.let { levels ->
                        if (levels.size > 0) {

                            this.levels = levels
                            levelsStr = ArrayList()

                            for (i in levels.indices) {
                                levelsStr!!.add(levels[i].levelText!!)
                            }

                            // Label priority is the grade object's levelText first, then
                            // selectedGrade when levelID is set, and otherwise the first grade,
                            // which is also stored as gameType.grade so later requests use its
                            // levelID.
                            if (gameType?.grade != null) {
                                bidning.tvLevel.text = gameType?.grade?.levelText ?: ""
                            } else if (!gameType?.levelID.isNullOrEmpty()) {
                                bidning.tvLevel.text = gameType?.selectedGrade
                            } else {
                                if (this.levels != null && this.levels!!.isNotEmpty()) {
                                    bidning.tvLevel.text = this.levels!![0].levelText
                                    gameType?.grade = this.levels!![0]
                                }
                            }

                            // Home data is requested only when the grade list is non-empty, so an
                            // empty list stops the chain here.
                            callToGetHomeDataRequest()

                        }
                    }
                }

            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                val commonTimeOutDialog = CommonTimeOutDialog(this)
                commonTimeOutDialog.showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_RESULT_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Replaces the whole shared GameType with the one returned, which carries the
                // chosen friendList; data!! expects an RESULT_OK result to include an intent.
                gameType = data!!.getSerializableExtra("gameType") as GameType?

                setFriendData()

            }
        }
    }

    /**
     * Sets up every click and change listener on the screen, fills the friend label and sets the
     * initial level label.
     */
    private fun initializeRecyclerview() {

        /*option selected section*/
        bidning.llSubject.setOnClickListener {
            val dialog = CustomListViewDialog(this)
            // Each list dialog opens only once its name list exists; before the matching response
            // arrives, a tap does nothing.
            subjectsStr?.let { dialog.showCustomDialog(it, 1, "Select Session", this) }
        }

        bidning.llGrade.setOnClickListener {
            levelsStr?.let {
                val dialog = CustomListViewDialog(this)
                dialog.showCustomDialog(it, 2, "Select Session Type", this)
            }
        }

        bidning.llTopic.setOnClickListener {
            topicListStr?.let {
                val dialog = CustomListViewDialog(this)
                dialog.showCustomDialog(it, 3, "Select Topic", this)
            }
        }

        /*click on select friends*/
        bidning.tvSelectFriends.setOnClickListener {

            val bundle = Bundle()
            // The flag travels with the GameType so SelectFriendsActivity can hand its result back
            // to onActivityResult.
            gameType?.isActivityForResult = true
            bundle.putSerializable("gameType", gameType)

            val i = Intent(this, SelectFriendsActivity::class.java)
            i.putExtras(bundle)
            startActivityForResult(i, ACTIVITY_RESULT_CODE)
            overridePendingTransition(R.anim.enter, R.anim.exit)
        }

        bidning.llgamelevel.setOnClickListener {
            gameLevel?.let {
                val dialog = CustomListViewDialog(this)
                dialog.showCustomDialog(it, 4, "Select Game Level", this)
            }
        }

        val cal = Calendar.getInstance()
        val mCalendar : Calendar = Calendar.getInstance()
        val timeListener = { view: TimePicker, hour: Int, minute: Int ->

            mCalendar.set(Calendar.HOUR_OF_DAY, hour)
            mCalendar.set(Calendar.MINUTE, minute)

            Log.e("time in millis", "" + mCalendar.timeInMillis)
            gameScheduledTime = mCalendar.timeInMillis
            callToScheduleGame()
        }
        TimePickerDialog(
            this,
            timeListener,
            cal.get(Calendar.HOUR_OF_DAY),
            cal.get(Calendar.MINUTE),
            false
        )

        // Shows any friends already carried in by the incoming GameType.
        setFriendData()

        // Initial level label; handleResponseGrade may overwrite it once grades arrive.
        bidning.tvLevel.text = gameType?.grade?.levelText ?: ""

        // Maps the checked radio button to minutes; an id outside the three leaves playTime
        // unchanged.
        bidning.rgTime.setOnCheckedChangeListener { group, checkedId ->
            JumbleScapesApplication.playButtonSound()
            if (checkedId == R.id.rb5Min) {
                playTime = 5
            } else if (checkedId == R.id.rb10Min) {
                playTime = 10
            } else if (checkedId == R.id.rb15Min) {
                playTime = 15
            }
        }

        bidning.icSessionBack.setOnClickListener(View.OnClickListener {
            JumbleScapesApplication.playButtonSound();
            onBackPressed()
        })

        bidning.tvContinue.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            // Checks run in order: group name, friends, play time, and for types "1" and "12" a
            // game level. The first one that fails shows a toast and stops.
            if (bidning.etGroupName.text == null || bidning.etGroupName.text.toString() == "") {
                CommonUtility.showLongToast("Please enter group name.")
                return@setOnClickListener
            }

            if (gameType?.friendList == null || gameType?.friendList!!.size == 0) {
                CommonUtility.showLongToast("Please select friends.")
                return@setOnClickListener
            }

            if (playTime == 0) {
                CommonUtility.showLongToast("Please select play time.")
                return@setOnClickListener
            }

            if (gameType?.gameType == "1" || gameType?.gameType == "12") {
                if (bidning.tvGameLevel.text.isNullOrEmpty()) {
                    CommonUtility.showLongToast("Please select Game Level.")
                    return@setOnClickListener
                }
            }

            //show date and time picker dialog
            val futureDate: Calendar = GregorianCalendar()
            // The picker window runs from now plus 5 minutes to now plus one day in 5-minute
            // steps; at 10:02 the earliest choice is 10:07 and the latest is 10:02 the next day.
            futureDate.add(Calendar.DAY_OF_MONTH, 1)

            var minDate: Calendar = GregorianCalendar()
            minDate.add(Calendar.MINUTE, 5)

            val singleBuilder = SingleDateAndTimePickerDialog.Builder(this)
                .defaultDate(minDate.getTime())
                .minDateRange(minDate.getTime())
                .maxDateRange(futureDate.getTime())
                .mustBeOnFuture()
                .minutesStep(5)
                .displayHours(true)
                .displayMinutes(true)
                .displayListener(object : SingleDateAndTimePickerDialog.DisplayListener {
                    override fun onDisplayed(picker: SingleDateAndTimePicker) {
                    }

                    override fun onClosed(picker: SingleDateAndTimePicker?) {
                    }
                })
                .title("Session Schedule Time")
                .backgroundColor(resources.getColor(R.color.colorWhite))
                .mainColor(resources.getColor(R.color.col_7222D1))
                .titleTextColor(resources.getColor(R.color.colorWhite))
                .listener { date ->
                    gameScheduledTime = date.time
                    // The picked date is stored as epoch milliseconds, and the schedule request
                    // goes out at once.
                    callToScheduleGame()
                }

            singleBuilder.display()
        }
    }

    /**
     * Rebuilds both the username list and the comma-joined label, for example "u1, u2", from
     * gameType.friendList; an empty or null list clears both.
     */
    private fun setFriendData() {
        val friendsInvitedStr = StringBuilder("")
        selectedFriendList.clear()
        if (gameType?.friendList != null && gameType?.friendList!!.size > 0) {
            for (i in gameType?.friendList!!.indices) {
                // A null username is left out of the request list but is still appended to the
                // label.
                if (gameType?.friendList!![i].username != null) {
                    selectedFriendList.add(gameType?.friendList!![i].username!!)
                }

                if (i == 0) {
                    friendsInvitedStr.append(gameType?.friendList!![i].username)
                } else {
                    friendsInvitedStr.append(", ${gameType?.friendList!![i].username}")
                }
            }
        }

        bidning.tvFriendsInvited.text = friendsInvitedStr
    }

    /**
     * Sends the schedule request only when connected, using the shared GameType, the picked time
     * and the form fields.
     */
    private fun callToScheduleGame() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = "${SharedPreferenceManager.getUserId(this)}"
            // For types "1" and "12" the level sent is the game level picked from the list;
            // otherwise it is levelID if present, else gradeId, else the picked game level.
            requestModel.levelnumber = if (gameType?.gameType == "1" || gameType?.gameType == "12") bidning.tvGameLevel.text.toString() else gameType?.levelID ?: (gameType?.gradeId ?: bidning.tvGameLevel.text.toString())
            requestModel.createdtime = "78744"
            requestModel.friendList = selectedFriendList
            // Play time is sent in seconds: 10 minutes becomes "600".
            requestModel.gameduration = "${playTime?.times(60)}"
            requestModel.groupname = bidning.etGroupName.text?.toString() ?: ""
            // Sent as the decimal string of epoch milliseconds.
            requestModel.scheduledtime = "$gameScheduledTime"
            requestModel.gameType = "${gameType?.gameType}"
            // Null when no topic has been stored in contentInfo.
            requestModel.contentId = gameType?.contentInfo?.contentId

            playGameViewModel.callToScheduleGame(requestModel)
        }
    }

    /**
     * Handles the schedule result; a true status opens the confirmation dialog, and its positive
     * click reaches onPositiveClick.
     */
    private fun handleResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
                hideProgress()
                it.data?.let { responseModel ->

                    if (responseModel.errorcode != null && responseModel.errorcode != "" && responseModel.errorcode != "0") {
                        CommonUtility.showLongToast(responseModel.message ?: "")
                        return
                    }

                    // A false status with no errorcode shows nothing and leaves the form as it is.
                    if (responseModel.status == true) {
                        val commonDialog = CommonMessageDialog(this)
                        commonDialog.showDialog(
                            "Session Scheduled",
                            "Session has been scheduled with your friends", "Done",
                            this
                        )
                    }
                }

            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                val commonTimeOutDialog = CommonTimeOutDialog(this)
                commonTimeOutDialog.showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }
            else -> {
            }
        }
    }

    /**
     * Handles the topic fetch; only status 1 counts as success, and an empty content list leaves
     * the previous topics in place.
     */
    private fun handleContentFetchDataResponse(it: Resource<ContentFetchResponse?>) {
        when (it.status) {
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
                hideProgress()
                it.data?.let { data ->

                    if (data.status == 1) {
                        if (data.contentInfos.isNotEmpty()) {
                            // The topic list is replaced as a whole, and topicListStr is rebuilt
                            // in the same order to keep positions aligned; each topic must be
                            // non-null because of the !!.
                            topicList = data.contentInfos.toMutableList()
                            topicListStr = ArrayList()

                            for (i in topicList.indices) {
                                topicListStr?.add(topicList[i].topic!!)
                            }

                            // A cleared or missing topic falls back to the first fetched topic;
                            // otherwise the label shows the topic already chosen.
                            if (gameType?.contentInfo?.topic.isNullOrEmpty()) {
                                gameType?.contentInfo = getContentInfoForGameType(topicList[0])
                                bidning.tvTopic.text = topicList[0].topic ?: ""
                            } else {
                                bidning.tvTopic.text = gameType?.contentInfo?.topic ?: ""
                            }

                        }
                    } else {
                        CommonUtility.showLongToast(getString(R.string.something_went_wrong))
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                val commonTimeOutDialog = CommonTimeOutDialog(this)
                commonTimeOutDialog.showDialog(getString(R.string.time_out_message), this)
            }
            else -> {
            }
        }
    }

    /**
     * Copies a fetched content record into the ContentInfo model that GameType holds.
     */
    private fun getContentInfoForGameType(contentInfo: ContentFetchResponse.ContentInfo): ContentInfo {
        val contentInfoObj = ContentInfo()
        contentInfoObj.userId = contentInfo.userid
        // The "" + prefix turns the ids into strings; a null id becomes the text "null".
        contentInfoObj.gradeId = "" + contentInfo.gradeid
        contentInfoObj.contentType = contentInfo.conttype
        contentInfoObj.subjectId = "" + contentInfo.subjectid
        contentInfoObj.createdStatus = contentInfo.createdstatus
        contentInfoObj.topic = contentInfo.topic
        contentInfoObj.contentId = "" + contentInfo.contentid
        contentInfoObj.gameid = contentInfo.gameid
        contentInfoObj.gameBoardType = contentInfo.gameBoardType
        contentInfoObj.language = contentInfo.language
        contentInfoObj.sheetinputtype = contentInfo.sheetinputtype
        contentInfoObj.ntacontent = contentInfo.ntacontent
        contentInfoObj.fileurllocation = contentInfo.fileurllocation
        contentInfoObj.isAssessment = contentInfo.isassessment
        return contentInfoObj
    }

    /**
     * Handles the avatar response: a false status opens an error dialog with the server error, or
     * a fixed message when that error is null.
     */
    private fun handleActionResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
                hideProgress()
                if (it.data?.status == true) {
                    val commonDialog = CommonMessageDialog(this)
                } else {
                    val commonErrorMessageDialog = CommonErrorMessageDialog(this)
                    commonErrorMessageDialog.showDialog(
                        it.data?.error ?: "Userid does not exist",
                        this
                    )
                }

            }
            Status.ERROR -> {
                hideProgress()
                val commonErrorMessageDialog = CommonErrorMessageDialog(this)
                commonErrorMessageDialog.showDialog(it.message ?: "", this)
            }
            Status.TIMEOUT -> {
                hideProgress()
                val commonTimeOutDialog = CommonTimeOutDialog(this)
                commonTimeOutDialog.showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }
            else -> {
            }
        }
    }

    /**
     * Timeout dialog callbacks take no action on this screen.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    /**
     * Reports isFinish=true with RESULT_OK to the launching screen, then closes this one.
     */
    override fun onPositiveClick() {
        val intent = Intent()
        intent.putExtra("isFinish", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Routes a list-dialog pick by type code; position indexes the list that matches the code's
     * name list.
     */
    override fun onItemClick(position: Int, type: Int?) {
        if (type == 1) {
            // Changing subject clears the topic; new topics are fetched only for types other than
            // "1" and "12", which use the game-level row instead.
            gameType?.gameType = subjects!![position].gameType
            gameType?.gameText = subjects!![position].gameText

            bidning.tvSubject.text = gameType?.gameText

            gameType?.contentInfo?.topic = ""

            if (gameType?.gameType == "1") {
                setViewForJumbleEscape()

            } else if (gameType?.gameType == "12") {
                setViewForJumbleEscape()

            } else {
                setViewForSubs()

                callToGetTopics()
            }

        } else if (type == 2) {

            // Changing grade also clears gameText, so the home handler resets the subject to the
            // first entry and then refetches topics.
            gameType?.grade = levels!![position]
            gameType?.gradeId = levels!![position].levelID
            bidning.tvLevel.text = gameType?.grade?.levelText ?: ""

            gameType?.gameText = ""
            callToGetHomeDataRequest()

        } else {
            // Type 4 sets the game level; any other code is treated as a topic pick from
            // topicList.
            if (type == 4) {
                bidning.tvGameLevel.text = gameLevel!![position]
            } else {
                gameType?.contentInfo = getContentInfoForGameType(topicList[position])
                bidning.tvTopic.text = gameType?.contentInfo?.topic ?: ""
            }
        }
    }

    /**
     * Shows the topic row and hides the game-level row.
     */
    private fun setViewForSubs() {
        bidning.linTopic.visibility = View.VISIBLE
        bidning.linGameLevel.visibility = View.GONE
    }

    /**
     * Shows the game-level row, hides the topic row and sets the session label.
     */
    private fun setViewForJumbleEscape() {
        bidning.linGameLevel.visibility = View.VISIBLE
        bidning.linTopic.visibility = View.GONE

        bidning.sessionName.text = getString(R.string.session)
    }

    /**
     * The game-type code is used as the subject id, and the grade id prefers grade.levelID over
     * gameType.levelID; the remaining request arguments are fixed values.
     */
    private fun callToGetTopics() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userId = "sampleaccount"
            requestModel.subjectId = gameType?.gameType
            requestModel.gradeId = gameType?.grade?.levelID ?: gameType?.levelID

            val contentFetchRequest = ContentFetchRequest(
                requestModel.subjectId ?: "", gameType?.subtopic, "Assignment",
                listOf("A"), requestModel.gradeId ?: "", false
            )
            teacherViewModel.callToGetContentFetchRequest(contentFetchRequest)
        }
    }
}
