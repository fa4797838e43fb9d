/*
 * Shows one shared game's scores and lets the player refresh, share, review answers or rate the
 * questions. onCreate reads the extras, wires the list adapter and the observer, then makes the
 * first fetch. The refresh button repeats the same request, and every reply flows through
 * playGameViewModel.response into handleResponse, which fills the heading and the list. Answer
 * review opens AnswerVerifyActivity with the same ResponseModel, and ratings are handed to
 * QuestionFlagUpdateService. Sharing writes a PNG capture into the cache and offers it through
 * FileProvider.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityMultiplayerScoreBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.isCurrentSubscriptionFreeOrNone
import com.quavofen.jumbleword.models.showRequireSubscriptionDialog
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.services.QuestionFlagUpdateService
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.AdapterUsersScores
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The score board of a shared (multiplayer) game: every player's score for the game in the
 * "responseModel" extra, best first, with a refresh for players still playing. After a word game
 * ("isForJumbleResult") there are no answers to review or rate, so those buttons are hidden.
 */
class ScoreMultiPlayerActivity : BaseActivity(), OnItemClickListener, TimeoutCallbackListener {

    private lateinit var binding: ActivityMultiplayerScoreBinding
    private var gameType: GameType? = null
    private var responseModel: ResponseModel? = null
    /**
     * Stays false unless the extra is given, so by default every button is shown.
     */
    private var isForJumbleResult = false
    private var adapterUsersScores: AdapterUsersScores? = null

    /**
     * Lazy, so the ViewModel is first created at the observe call in onCreate.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMultiplayerScoreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras, gameType and responseModel stay null; the score request then carries a
        // null gameid.
        intent.extras?.let { extras ->
            gameType = extras.getSerializable("gameType") as GameType?
            responseModel = extras.getSerializable("responseModel") as ResponseModel?
            isForJumbleResult = extras.getBoolean("isForJumbleResult", false)
        }

        binding.rcvFriends.layoutManager = LinearLayoutManager(this)
        adapterUsersScores = AdapterUsersScores(this, this)
        binding.rcvFriends.adapter = adapterUsersScores

        // The listeners are still attached to these buttons, but a GONE view cannot be tapped.
        if (isForJumbleResult) {
            binding.ivAnswers.visibility = View.GONE
            binding.ivLike.visibility = View.GONE
            binding.ivDislike.visibility = View.GONE
        }
        setOnClickListener()

        // The observer is registered before the first fetch and is tied to this activity's
        // lifecycle, so the first reply also reaches handleResponse.
        playGameViewModel.response.observe(this) {
            handleResponse(it)
        }
        callToGetScoreData()
    }

    private fun setOnClickListener() {
        binding.ivHome.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            finish()
        }
        binding.ivRefresh.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            callToGetScoreData()
        }
        binding.ivShare.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            shareScreenshot(binding.rootContent)
        }
        binding.ivAnswers.setOnClickListener {
            // With a free subscription or none, only the dialog appears: there is no sound and no
            // screen is opened.
            if (isCurrentSubscriptionFreeOrNone()) {
                showRequireSubscriptionDialog()
                return@setOnClickListener
            }
            JumbleScapesApplication.playButtonSound()
            // The content's sheet input type is copied onto the model so that AnswerVerifyActivity
            // receives it inside the same serialized object.
            responseModel?.sheetInputType = gameType?.contentInfo?.sheetinputtype
            val bundle = Bundle()
            bundle.putSerializable("responseModel", responseModel)
            val intent = Intent(this, AnswerVerifyActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            overridePendingTransition(R.anim.enter, R.anim.exit)
        }
        binding.ivLike.setOnClickListener {
            callToSubmitQuestionFlag(true)
        }
        binding.ivDislike.setOnClickListener {
            callToSubmitQuestionFlag(false)
        }
    }

    private fun callToGetScoreData() {
        // When isConnected is false, this method does nothing further and no progress is shown.
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = SharedPreferenceManager.getUserId(this)
            requestModel.gameid = responseModel?.gameid
            playGameViewModel.callToGetScoreDataRequest(requestModel)
        }
    }

    /**
     * The list comes in rank order. The player's own score also goes to the heading.
     */
    private fun handleResponse(resource: Resource<ResponseModel>) {
        // LOADING and IDLE leave the progress shown by callToGetScoreData in place; every other
        // status hides it.
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                // A SUCCESS with null data returns with the progress already hidden and the list
                // unchanged.
                val data = resource.data ?: return
                // An errorcode that is null, empty or "0" counts as success. Any other value, such
                // as "1", shows the server message (empty text if it is missing) and keeps the old
                // list.
                if (data.errorcode != null && data.errorcode != "" && data.errorcode != "0") {
                    CommonUtility.showLongToast(data.message ?: "")
                    return
                }
                val userId = SharedPreferenceManager.getUserId(this)
                // The match is made against the stored user id. For example, with userScores
                // [{userid "7", score "40"}] and a stored id of "7", the heading becomes "40". If
                // the player is missing from the list, the heading keeps its old text.
                data.userScores?.firstOrNull { it.userid == userId }?.let {
                    binding.textScores.text = it.score
                }
                // The full reply list goes to the adapter, including the player's own row.
                adapterUsersScores?.updateItems(data.userScores, 0)
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                // This activity is also the TimeoutCallbackListener, and its onTimeout is empty,
                // so the dialog's outcome changes nothing here.
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }
        }
    }

    /**
     * Rates the game's questions as CongratulationsActivity does; each rating is sent once.
     */
    private fun callToSubmitQuestionFlag(isLike: Boolean) {
        CommonUtility.showLongToast(getString(R.string.we_value_your_feedback))
        // Either tap hides both buttons, which is what keeps it to one rating per screen.
        binding.ivLike.visibility = View.GONE
        binding.ivDislike.visibility = View.GONE
        val requestModel = RequestModel()
        // Prefixing "" turns a null user id into the text "null" instead of null.
        requestModel.userid = "" + SharedPreferenceManager.getUserId(this)
        requestModel.gameTypeId = gameType?.gameBoardType
        requestModel.solutionId = "0"
        requestModel.contentid = gameType?.contentInfo?.contentId
        // like and dislike are always opposites, so exactly one of them is true.
        requestModel.like = isLike
        requestModel.dislike = !isLike

        // The model travels as the "RequestModel" extra and the sending happens in the service, so
        // this screen never sees a result.
        val intent = Intent(applicationContext, QuestionFlagUpdateService::class.java)
        val bundle = Bundle()
        bundle.putSerializable("RequestModel", requestModel)
        intent.putExtras(bundle)
        startService(intent)
    }

    /**
     * Shares a PNG capture of the score board through the app's FileProvider, as the quiz
     * certificate does.
     */
    private fun shareScreenshot(screenView: View) {
        // The bitmap is taken from the drawing cache before the cache is turned off again.
        screenView.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(screenView.drawingCache)
        screenView.isDrawingCacheEnabled = false
        try {
            val cachePath = File(cacheDir, "images")
            cachePath.mkdirs()
            // The file name is fixed, so each share overwrites the previous capture.
            val newFile = File(cachePath, "image.png")
            val stream = FileOutputStream(newFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()
            // The authority is the package name plus ".provider" and must match the FileProvider
            // declared for the app.
            val contentUri = FileProvider.getUriForFile(this, "$packageName.provider", newFile)
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                // This flag lets the chosen app read the cached file through the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(contentUri, contentResolver.getType(contentUri))
                putExtra(Intent.EXTRA_STREAM, contentUri)
            }
            startActivity(Intent.createChooser(shareIntent, "Choose an app"))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Tapping a score row does nothing.
     */
    override fun onItemClick(position: Int) {
    }

    /**
     * Called by CommonTimeOutDialog; nothing is retried or closed here.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {
    }
}
