/*
 * Lets a teacher create a topic, or open an existing one, and manage its quiz questions. When a
 * "topicDetails" extra arrives, the screen opens in details mode. Otherwise the submit button
 * checks the topic name and option count, asks for a content type, and sends an add-topic request.
 * The add-topic reply and the question-list reply both come back through TeacherViewModel LiveData
 * observed in inIt. The content id they yield is kept in contentId and gameType, so later question
 * screens and list fetches use it. submitType switches the submit button from creating the topic
 * to opening AddNewQuestionActivity, and the list is fetched again on every onResume.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityCreateNewTopicBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.ContentInfo
import com.quavofen.jumbleword.models.CreateTopicRequest
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.QuizListRequest
import com.quavofen.jumbleword.models.QuizQuestionsItem
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.CustomDialogToSelectOptions
import com.quavofen.jumbleword.util.CustomDialogTopicCreated
import com.quavofen.jumbleword.util.DialogInfo
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.adapters.QuestionListAdapter
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.ContentTypeDialog
import com.quavofen.jumbleword.views.interfaces.CallBackListener
import com.quavofen.jumbleword.views.interfaces.DialogSelectOneListener
import com.quavofen.jumbleword.views.interfaces.OnContentTypeClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class CreateTopicOrDetailsActivity : BaseActivity(), TimeoutCallbackListener, OnContentTypeClickListener {
    lateinit var binding: ActivityCreateNewTopicBinding
    /**
     * 0 means the topic has not been created yet, so submit creates it; 1 means it exists, so
     * submit opens the add-question screen. It becomes 1 in details mode and after the create
     * dialog calls back.
     */
    private var submitType: Int = 0
    private var gameType: GameType? = null
    private var contentInfo: ContentInfo? = null
    private val teacherViewModel by lazy { ViewModelProvider(this, ViewModelFactory.getInstance())[TeacherViewModel::class.java] }
    /**
     * Labels handed to the option-picker dialog. Index 0 is a prompt, and the next three match the
     * dialog's first, second and third callbacks.
     */
    var optionsArray = ArrayList<String>()
    /**
     * Number of answer options sent with the topic and passed to the question screen. It is "4",
     * "3" or "1" from the picker, "0" until one is picked, or the server's option_number once a
     * list loads.
     */
    var optionNumber = "0"
    private var questionList: ArrayList<QuizQuestionsItem>? = null
    private var adapter: QuestionListAdapter? = null
    /**
     * Content id returned by a successful add-topic call; getContentId prefers it over ids from
     * the intent extras.
     */
    private var contentId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCreateNewTopicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        optionsArray = arrayListOf<String>().apply {
            add(getString(R.string.please_select_an_option))
            add(getString(R.string._4_options_answer))
            add(getString(R.string._3_options_answer))
            add(getString(R.string.user_input_answer))
        }
        inIt()
    }

    private fun inIt() {
        // Both observers are registered here in onCreate, before onResume sends the first list
        // request, so the first reply is not missed. The !! means a null Resource from either
        // LiveData throws.
        teacherViewModel.response.observe(this@CreateTopicOrDetailsActivity) { response -> handleResponse(response!!) }
        teacherViewModel.responseQuizQuestionList.observe(this@CreateTopicOrDetailsActivity) { handleQuizQuestionListResponse(it!!) }


        setQuestionListRecyclerView()
        intent?.let {
            // gameType comes from the calling screen. topicDetails is present only when an
            // existing topic is opened, and its presence selects details mode below.
            gameType = intent.getSerializableExtra("gameType") as GameType?
            contentInfo = intent.getSerializableExtra("topicDetails") as ContentInfo?
        }
        if (contentInfo != null) {
            binding.tvTitle.text = getString(R.string.topic_details)
            binding.topic.setText(contentInfo?.teacherContentInfo?.topic.toString())
            binding.topic.isEnabled = false
            submitType = 1
            binding.tvSubmit.text = getString(R.string.add_new_question)
        }
        setOnClickListener()
        // The flag is written before the click, so the info dialog opens by itself only on the
        // first visit. setOnClickListener must run first, or performClick would have no listener
        // to call.
        if (SharedPreferenceManager.isHintShowCreateTopic(this).not()) {
            SharedPreferenceManager.setHintShowCreateTopic(this, true)
            binding.ivInfo.performClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and again after returning from AddNewQuestionActivity, so the list
        // shows questions added there. Nothing is fetched while there is no content id, for
        // example on a new topic before it is created.
        hitAddedQuestionListApi()
    }

    private fun handleQuizQuestionListResponse(it: Resource<ResponseModel?>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgress()
                it.data?.let {
                    // A non-empty errorcode other than "0" is treated as failure. Because let is
                    // inline, the return exits the whole method.
                    if (it.errorcode != null && it.errorcode != "" && it.errorcode != "0") {
                        CommonUtility.showLongToast(it.message ?: "")
                        return
                    }
                    if (it.code == "200" && it.topic != null) {
                        // An empty or missing question list leaves the adapter and the option
                        // label as they were.
                        if (!it.quizquestions.isNullOrEmpty()) {
                            questionList = it.quizquestions
                            optionNumber = it.option_number.toString()

                            // Only 4 and 3 have labels here. For other values, such as "1",
                            // optionNumber changes but the label text stays as it was.
                            if (optionNumber == "4") {
                                binding.selectedOption.text = getString(R.string._4_options_answer)
                            } else if (optionNumber == "3") {
                                binding.selectedOption.text = getString(R.string._3_options_answer)
                            }
                            adapter?.updateItems(questionList!!)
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
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }

            // Progress is shown by the caller before the request, so LOADING and IDLE need no
            // action.
            Status.IDLE -> {

            }

            Status.LOADING -> {

            }
        }


    }

    private fun hitAddedQuestionListApi() {
        if (isConnected()) {
            val contentId = getContentId()

            if (contentId?.isNotBlank() == true) {
                showProgress()
                teacherViewModel.getQuiz(QuizListRequest(contentId))
            }
        }
    }

    /**
     * Order of precedence: the id from a just-created topic, then the id of the topic passed in
     * for details, then the id inside gameType. Returns null when none of these applies.
     */
    private fun getContentId(): String? {
        return if (!contentId.isNullOrBlank()) {
            contentId
        } else if (contentInfo != null) {
            contentInfo?.teacherContentInfo?.contentid.toString()
        } else if (gameType?.contentInfo?.contentId != null) {
            gameType?.contentInfo?.contentId.toString()
        } else {
            null
        }
    }

    private fun setQuestionListRecyclerView() {

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        adapter = QuestionListAdapter(this, object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                // position indexes questionList, which holds the same list last given to the
                // adapter.
                questionList?.let {
                    if (it.isNotEmpty()) {
                        openAddQuestionScreen(it[position])
                    }
                }
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private fun openAddQuestionScreen(questionInfo: QuizQuestionsItem?) {
        val intent = Intent(this, AddNewQuestionActivity::class.java)
        // The id is looked up before the fresh ContentInfo is attached
        val id = getContentId()
        gameType?.contentInfo = ContentInfo()
        gameType?.contentInfo?.contentId = id
        intent.putExtra("gameType", gameType)
        intent.putExtra("questionInformation", questionInfo)
        // Refreshing the list on return happens through onResume, which refetches whenever this
        // screen comes back.
        intent.putExtra("numberOfOptions", optionNumber.toString())
        startActivityForResult(intent, 1001)
    }

    private fun handleResponse(it: Resource<ResponseModel?>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgress()
                it.data?.let {
                    if (it.errorcode != null && it.errorcode != "" && it.errorcode != "0") {
                        CommonUtility.showLongToast(it.message ?: "")
                        return
                    }
                    // On success the content id is stored at once. The submit button only switches
                    // to add-question mode when the dialog calls back, and until then submitType
                    // stays 0.
                    if (it.code == "200") {
                        val customDialogTopicCreated = CustomDialogTopicCreated(this, object : CallBackListener {
                            override fun onCallBack() {
                                // Locks the topic name and the option picker so the created
                                // topic's settings cannot be changed from here afterward.
                                submitType = 1
                                binding.tvSubmit.text = getString(R.string.add_new_question)
                                binding.topic.isEnabled = false
                                binding.selectOptions.setOnClickListener(null)
                            }
                        })
                        customDialogTopicCreated.showDialog()
                        // A fresh ContentInfo replaces any earlier one, so gameType carries the
                        // new topic's id to AddNewQuestionActivity.
                        gameType?.contentInfo = ContentInfo().apply {
                            contentId = it.contentid
                        }
                        contentId = it.contentid
                    }
                }

            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }

            Status.IDLE -> {

            }

            Status.LOADING -> {

            }
        }
    }


    private fun setOnClickListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvSubmit.setOnClickListener {
            // In create mode the content-type choice comes back through onContentTypeClick, which
            // sends the add-topic request.
            if (submitType == 0) {
                if (isAllFieldsValid()) {
                    ContentTypeDialog(this, "CONTENT TYPE").showDialog(this)
                }
            } else {
                openAddQuestionScreen(null)
            }
        }
        binding.ivInfo.setOnClickListener {
            DialogInfo(this, getString(R.string.create_new_topic_info)).showDialog()
        }
        // Each picker callback sets the label and the matching optionNumber together; the third
        // choice, user input, is stored as "1".
        binding.selectOptions.setOnClickListener {
            CustomDialogToSelectOptions(object : DialogSelectOneListener {
                override fun firstOptionSelected() {
                    binding.selectedOption.text = getString(R.string.four_option_answer)
                    optionNumber = "4"
                }

                override fun secondOptionSelected() {
                    binding.selectedOption.text = getString(R.string.three_option_answer)
                    optionNumber = "3"
                }

                override fun thirdOptionSelected() {
                    binding.selectedOption.text = getString(R.string.user_input_option_answer)
                    optionNumber = "1"
                }

            }, optionsArray).show(supportFragmentManager, "selectOptions")
        }

    }

    private fun isAllFieldsValid(): Boolean {
        if (binding.topic.text.toString().trim().isEmpty()) {
            CommonUtility.showLongToast("Please enter topic name")
            return false
        }
        // A label still equal to the prompt text shows that no option has been chosen yet.
        if (binding.selectedOption.text.toString().trim() == getString(R.string.please_select_number_of_options)) {
            CommonUtility.showLongToast("Please select number of options")
            return false
        }
        return true
    }

    /**
     * The timeout dialog is given this listener, but no follow-up action is taken here.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    override fun onContentTypeClick(type: String) {
        callAddTopicApi(type)
    }

    /**
     * Nothing is sent and no message is shown when offline. The topic title is the trimmed name
     * with " by " and the user's real name appended, so "  Fruits " becomes "Fruits by " followed
     * by the name. Level and game type come from gameType and are null if it is missing.
     */
    private fun callAddTopicApi(type: String) {
        if (isConnected()) {
            showProgress()
            teacherViewModel.addTopic(
                CreateTopicRequest(
                    "Assignment",
                    "P",
                    gameType?.grade?.levelID,
                    optionNumber,
                    "100",
                    type,
                    "table",
                    gameType?.gameType,
                    binding.topic.text.toString().trim() + " by " + SharedPreferenceManager.getUserData(JumbleScapesApplication.applicationContext())
                        ?.user?.realName,
                    SharedPreferenceManager.getUserId(this@CreateTopicOrDetailsActivity)
                )
            )
        }
    }
}
