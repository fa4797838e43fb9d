/*
 * Lets a player schedule a game session with friends. It reads a GameType from the launch intent
 * and shows its friends' usernames and level. It then collects a group name, a play time of 5, 10
 * or 15 minutes and a start moment from a date-time picker. Once the picker returns,
 * callToScheduleGame builds a RequestModel from the activity's fields and hands it to
 * PlayGameViewModel. The view model's LiveData is observed in onCreate and routed to
 * handleResponse and handleActionResponse. A confirmed schedule ends in a dialog whose Done button
 * finishes the activity with RESULT_OK.
 */
package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityScheduleGameBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Friend
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.dialogs.CommonErrorMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import java.util.Calendar
import java.util.GregorianCalendar

class ScheduleGameActivity : BaseActivity(), PositiveClickListener, TimeoutCallbackListener {
    private lateinit var binding: ActivityScheduleGameBinding
    /**
     * Stays null when the launch intent has no "gameType" extra; the level label then reads "null"
     * and no friends are listed or sent.
     */
    private var gameType: GameType? = null
    var friendList: List<Friend>? = null
    /**
     * Usernames sent as the request's friend list, filled once from gameType's friends; friends
     * whose username is null are left out.
     */
    private var selectedFriendList: MutableList<String>? = ArrayList()
    /**
     * Epoch milliseconds chosen in the picker; it stays 0 until the picker's listener runs.
     */
    var gameScheduledTime: Long? = 0
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        ).get(PlayGameViewModel::class.java)
    }

    /**
     * Minutes chosen on the radio group; 0 means nothing is chosen yet, which the Continue button
     * rejects.
     */
    private var playTime: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScheduleGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both the intent and its extras can be null, so the extra is read only after both checks
        // pass.
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("gameType")) {
                gameType = intent.extras!!.getSerializable("gameType") as GameType?
            }
        }
        // The observers are attached here, before any button can send a request, so no response is
        // missed.
        playGameViewModel.response.observe(this, {
            handleResponse(it)
        })
        playGameViewModel.responseAvatar.observe(this, {
            handleActionResponse(it)
        })
        initializeRecyclerview()
        JumbleScapesApplication.callTrackingApi("GameScheduleScreen", "")
    }

    /**
     * Fills the friends and level labels and wires the time radio group, the close button and the
     * Continue button that opens the schedule picker.
     */
    private fun initializeRecyclerview() {
        val c = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY]
        val minute = c[Calendar.MINUTE]

        val c2 = Calendar.getInstance()
        // Built but never shown; scheduling goes through the date-time picker below
        TimePickerDialog(
            this,
            TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                c2[Calendar.HOUR_OF_DAY] = hourOfDay
                c2[Calendar.MINUTE] = minute
                Log.e("time in millis", "" + c2.timeInMillis)
                gameScheduledTime = c2.timeInMillis
                callToScheduleGame()
            }, hour, minute, false
        )

        // Joins the usernames with ", " and no leading separator; for friends a, b and c the label
        // reads "a, b, c".
        val sb = StringBuilder("")
        if (gameType?.friendList != null && gameType?.friendList!!.size > 0) {
            for (i in 0 until gameType?.friendList!!.size) {
                if (gameType?.friendList!![i].username != null) {
                    selectedFriendList?.add(gameType?.friendList!![i].username!!)
                }
                if (i == 0) sb.append(gameType?.friendList!![i].username)
                else sb.append(", " + gameType?.friendList!![i].username)
            }
        }

        binding.tvFriendsInvited.text = sb
        binding.tvLevel.text = "" + gameType?.gradeId

        // Maps each radio button to a minute count; any other checked id leaves playTime as it
        // was.
        binding.rgTime.setOnCheckedChangeListener { group, checkedId ->
            JumbleScapesApplication.playButtonSound()
            if (checkedId == R.id.rb5Min) playTime = 5
            else if (checkedId == R.id.rb10Min) playTime = 10
            else if (checkedId == R.id.rb15Min) playTime = 15
        }

        binding.ibClose.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            onBackPressed()
        }
        binding.tvContinue.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            if (binding.etGroupName.text == null || binding.etGroupName.text.toString() == "") {
                CommonUtility.showLongToast("Please enter group name.")
            } else {
                // Once a radio button has been checked, playTime is 5, 10 or 15, so only an
                // untouched group reaches this branch.
                if (playTime != null && playTime == 0) {
                    CommonUtility.showLongToast("Please select play time.")
                    return@setOnClickListener
                }
                // The picker allows times from five minutes ahead up to one day ahead, in 5-minute
                // steps; opened at 10:02, it defaults to 10:07 and stops at 10:02 the next day.
                val four = GregorianCalendar()
                four.add(Calendar.DAY_OF_MONTH, 1)

                val minFour = GregorianCalendar()
                minFour.add(Calendar.MINUTE, 5)
                SingleDateAndTimePickerDialog.Builder(this)
                    .defaultDate(minFour.time)
                    .minDateRange(minFour.time)
                    .maxDateRange(four.time)
                    .mustBeOnFuture()
                    .minutesStep(5)
                    .displayHours(true)
                    .displayMinutes(true)
                    .displayListener(object : SingleDateAndTimePickerDialog.DisplayListener {
                        override fun onDisplayed(picker: SingleDateAndTimePicker?) {
                        }

                        override fun onClosed(picker: SingleDateAndTimePicker?) {
                        }

                    })
                    .title("Session Schedule Time")
                    .backgroundColor(resources.getColor(R.color.colorWhite))
                    .mainColor(resources.getColor(R.color.colorAccent))
                    .titleTextColor(resources.getColor(R.color.colorWhite))

                    .listener {
                        // The picked Date is stored as epoch milliseconds before the request is
                        // built from it.
                        gameScheduledTime = it.time
                        callToScheduleGame()
                    }.display()
            }
        }
    }

    /**
     * Sends the request only when isConnected() is true; offline, nothing is sent and no progress
     * is shown.
     */
    internal fun callToScheduleGame() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = "" + SharedPreferenceManager.getUserId(this)
            // Both values are built by string concatenation, so a null gameType sends the text
            // "null" rather than an empty value.
            requestModel.levelnumber = "" + gameType?.gradeId
            requestModel.createdtime = "78744"
            requestModel.friendList = selectedFriendList
            // play time is chosen in minutes, the request expects seconds
            requestModel.gameduration = "" + playTime?.times(60)
            requestModel.groupname = binding.etGroupName.text?.toString() ?: ""
            // Sent as the epoch-millisecond count as text, or "0" if no time was picked.
            requestModel.scheduledtime = "" + gameScheduledTime
            requestModel.gameType = "" + gameType?.gameType
            playGameViewModel.callToScheduleGame(requestModel)
        }

    }

    /**
     * Only one of these cases shows a dialog. A non-empty errorcode other than "0" shows the
     * server message as a toast. Otherwise, a true status shows the confirmation dialog. Passing
     * this as the listener means its Done button calls onPositiveClick.
     */
    private fun handleResponse(response: Resource<ResponseModel>) {
        when (response.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                if (response.data != null) {
                    if (response.data.errorcode != null && response.data.errorcode != "" && response.data.errorcode != "0") {
                        CommonUtility.showLongToast(response.data.message ?: "")
                    } else if (response.data?.status == true) {
                        CommonMessageDialog(this)
                            .showDialog(
                                "Session Scheduled",
                                "Session has been scheduled with your friends",
                                "Done",
                                this
                            )
                    }
                }
            }
            // Every non-loading status calls hideProgress, undoing the showProgress from
            // callToScheduleGame.
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(response.message)
            }
            // This activity is passed as the TimeoutCallbackListener, so the dialog's callback
            // lands in onTimeout.
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }
            Status.IDLE -> {
            }
        }
    }

    /**
     * Handles responseAvatar updates. A missing body or a false status shows an error dialog,
     * using the server's error text or a fixed fallback.
     */
    private fun handleActionResponse(response: Resource<ResponseModel>) {
        when (response.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                if (response.data != null && response.data.status == true) {
                    CommonMessageDialog(this)
                } else {
                    CommonErrorMessageDialog(this).showDialog(
                        response.data?.error ?: "Userid does not exist",
                        this
                    )
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonErrorMessageDialog(this).showDialog(response.message ?: "", this)
            }
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }
            Status.IDLE -> {
            }
        }
    }

    /**
     * Hands the caller an "isFinish" flag set to true with RESULT_OK, then closes this screen.
     */
    override fun onPositiveClick() {
        val resultIntent = Intent()
        resultIntent.putExtra("isFinish", true)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }
}
