/*
 * Shows a teacher's uploaded content for one game type and grade in a swipeable list. From it the
 * teacher can delete entries, open upload options and request the subject's contest ranking. The
 * game type comes from the fragment arguments in onViewCreated before the first list request, so
 * the header text and every request built later depend on it. TeacherViewModel handles the list
 * and delete calls, and PlayGameViewModel handles the ranking call; their LiveData results reach
 * handler methods that hide progress and update the adapter or views. Between onStart and onStop
 * the fragment is registered on EventBus, so refresh events reload the list.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.FragmentTeacherContentListBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.ContentInfo
import com.quavofen.jumbleword.models.ContestModel
import com.quavofen.jumbleword.models.DeleteItemReq
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.GetTopicListRequest
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.CustomDialogForUpload
import com.quavofen.jumbleword.util.SwipeHelper
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.activities.HomeTeacherActivity
import com.quavofen.jumbleword.views.adapters.AdapterTeacherContent
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.FeatureLockedDialog
import com.quavofen.jumbleword.views.interfaces.DialogUploadActionListener
import com.quavofen.jumbleword.views.interfaces.OnCourseClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnNewTaskClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.quavofen.jumbleword.views.interfaces.UploadFor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The host context must implement both OnNewTaskClickListener and OnCourseClickListener, which
 * onAttach enforces; upload dialog choices, row clicks and timeouts come back through the
 * interfaces listed here.
 */
class UploadNowContentListFragment : BaseFragment(), OnItemClickListener, TimeoutCallbackListener,
    DialogUploadActionListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; because binding is nullable, every view
     * access below uses safe calls and does nothing once the view is gone.
     */
    private var _binding: FragmentTeacherContentListBinding? = null
    private val binding get() = _binding
    private var adapterTeacherContent: AdapterTeacherContent? = null
    private var onCourseClickListener: OnCourseClickListener? = null
    private var onNewTaskClickListener: OnNewTaskClickListener? = null
    /**
     * Mutable copy of the last non-empty content list from a successful response; row positions
     * from the adapter, click handling and deletion all index into it.
     */
    private var taskList: MutableList<ContentInfo>? = null
    private var gameType: GameType? = null
    /**
     * Written only when a delete is confirmed, then read both to build the delete request and to
     * remove the row on success, so both steps use the same index.
     */
    private var deleteItemPos = 0
    var gameTypes: List<GameType>? = null
    /**
     * Scoped to this fragment and created on first access, which happens when the observers are
     * attached in onViewCreated.
     */
    private val teacherViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(TeacherViewModel::class.java)
    }
    private val playGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(PlayGameViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTeacherContentListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a "gameType" argument, gameType stays null and requests carry null or "null"
        // values for it.
        if (arguments != null && requireArguments().containsKey("gameType")) {
            gameType = requireArguments().getSerializable("gameType") as GameType?
        }
        // Observers are tied to viewLifecycleOwner, so results stop arriving after onDestroyView
        // even though the ViewModels live on with the fragment.
        teacherViewModel.topicListResponse.observe(viewLifecycleOwner) {
            handleResponse(it!!)
        }
        teacherViewModel.responseDeleteTopic.observe(viewLifecycleOwner) {
            handleDeleteTopicResponse(it!!)
        }
        playGameViewModel.responseResultBySubject.observe(viewLifecycleOwner) {
            handleContestRankList(it)
        }
        // The adapter must exist before the list request below, since handleResponse pushes
        // results into it.
        initializeRecyclerview()
        JumbleScapesApplication.callTrackingApi("SubjectListViewScreen", "")
        val gradeModel = CommonUtility.getSelectedGradeData()
        // Builds "<gameText> : <levelText>"; a null game type or grade makes the template insert
        // the text "null" for that side.
        binding?.subjectGrade?.text = "${gameType?.gameText} : ${gradeModel?.levelText}"
        binding?.ivLeaderBoard?.setOnClickListener {
            // A stored package id of "4" or "5" gets the locked-feature dialog; any other id, null
            // included, sends the ranking request.
            if (SharedPreferenceManager.getPackageId(requireContext()) == "4" || SharedPreferenceManager.getPackageId(
                    requireContext()
                ) == "5"
            ) {
                openFeatureLocked()
            } else {
                callContestRankList()
            }
        }
        callToGetContentDataRequest()
        binding?.ivAvatar?.let { setProfileAvatarClick(requireContext(), it) }
    }

    private fun openFeatureLocked() {
        FeatureLockedDialog(requireContext()).showDialog()
    }

    /**
     * LOADING and IDLE change nothing; only a SUCCESS with non-empty data goes on to post the
     * current gameType, not the ranking data, to EventBus.
     */
    private fun handleContestRankList(it: Resource<ContestModel>) {
        when (it.status) {
            Status.LOADING, Status.IDLE -> {}
            Status.SUCCESS -> {
                hideProgress()
                if (it.data.isNullOrEmpty()) return
                EventBus.getDefault().post(gameType)
            }

            Status.TIMEOUT, Status.ERROR -> {
                hideProgress()
            }
        }
    }

    /**
     * Sends nothing and shows no progress when isConnected() is false.
     */
    private fun callContestRankList() {
        if (isConnected()) {
            showProgress()
            val model = RequestModel()
            // toString on a nullable chain gives the text "null" when gameType is null, rather
            // than a null field.
            model.subject_id = gameType?.gameType.toString()
            model.userid = SharedPreferenceManager.getUserId(requireContext())
            playGameViewModel.callContestResultBySubject(model)
        }
    }

    private fun initializeRecyclerview() {
        binding?.ivBack?.visibility = View.VISIBLE
        binding?.rcvTasks?.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.rcvTasks?.layoutManager = layoutManager
        adapterTeacherContent = AdapterTeacherContent(requireContext(), this)
        binding?.rcvTasks?.adapter = adapterTeacherContent
        // Each swiped row gets a single underlay Delete button bound to that row's position.
        val helper = binding?.rcvTasks?.let { rcvTasks ->
            val swipeHelper: ItemTouchHelper.Callback = object : SwipeHelper(rcvTasks) {
                override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                    val buttons: MutableList<UnderlayButton> = ArrayList()
                    val deleteButton = deleteButton(position)
                    buttons.add(deleteButton)
                    return buttons
                }
            }
            ItemTouchHelper(swipeHelper)
        }
        helper?.attachToRecyclerView(binding?.rcvTasks)
        binding?.tvSubmit?.setOnClickListener {
            // The dialog receives this fragment as its DialogUploadActionListener, so the chosen
            // option returns through the upload methods below.
            val dialog = CustomDialogForUpload(this)
            dialog.show(requireActivity().supportFragmentManager, "customuploaddialog")
        }
        binding?.ivBack?.setOnClickListener {
            (requireActivity() as HomeTeacherActivity).onBackPressed()
        }
    }

    /**
     * Nothing changes until "Yes": only then is the position stored and the delete call started;
     * "No" just closes the dialog.
     */
    private fun dialogDeleteItem(position: Int) {
        val builder = context?.let { AlertDialog.Builder(it) }
        builder!!.setMessage("Are you sure you'd like to delete?")
        builder.setPositiveButton(
            "Yes"
        ) { _, _ ->
            deleteItemPos = position
            callDeleteTopicApi()
        }
        builder.setNegativeButton(
            "No"
        ) { _, _ ->
            //do nothing
        }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Clicking the button opens the confirmation dialog rather than deleting straight away.
     */
    private fun deleteButton(position: Int): SwipeHelper.UnderlayButton {
        return SwipeHelper.UnderlayButton(requireContext(),
            "Delete",
            14.0f,
            android.R.color.holo_red_light,
            object : SwipeHelper.UnderlayButtonClickListener {
                override fun onClick() {
                    dialogDeleteItem(position)
                }
            })
    }

    /**
     * The id is read from taskList at deleteItemPos; when not connected, nothing is sent.
     */
    private fun callDeleteTopicApi() {
        if (isConnected()) {
            showProgress()
            val req = DeleteItemReq()
            // If any link in the chain is null, toString yields the text "null" as the content id.
            req.contentid = taskList?.get(deleteItemPos)?.teacherContentInfo?.contentid.toString()
            teacherViewModel.deleteTopic(req)
        }
    }

    /**
     * Picture upload takes no action in this fragment.
     */
    override fun uploadUsingPictures() {
    }

    /**
     * Excel upload goes to onTaskClick with the "content" tag, while the other upload choices go
     * to openTopicSelection with a matching UploadFor value.
     */
    override fun uploadUsingExcel() {
        onNewTaskClickListener?.onTaskClick("content", gameType)
    }

    override fun uploadUsingVideo() {
        onNewTaskClickListener?.openTopicSelection(gameType, UploadFor.VIDEO)
    }

    override fun uploadUsingNotes() {
        onNewTaskClickListener?.openTopicSelection(gameType, UploadFor.NOTES)
    }

    override fun uploadUsingKeyNotes() {
        onNewTaskClickListener?.openTopicSelection(gameType, UploadFor.KEYNOTES)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the avatar on every resume, so changes made on other screens show when
        // returning.
        binding?.ivAvatar?.let { updateProfileAvatar(requireContext(), it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Throws RuntimeException unless the context implements both interfaces, so this fragment can
     * only attach to a host providing both callbacks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnNewTaskClickListener) {
            throw RuntimeException("$context must implement OnCourseClickListener")
        } else {
            onNewTaskClickListener = context
        }

        if (context !is OnCourseClickListener) {
            throw RuntimeException("$context must implement OnCourseClickListener")
        } else {
            onCourseClickListener = context
        }
    }

    private fun callToGetContentDataRequest() {
        if (isConnected()) {
            showProgress()
            // The user id is prefixed with "" to force a String, and the last argument is passed
            // as an empty string.
            val req = GetTopicListRequest(
                "" + SharedPreferenceManager.getUserId(context),
                gameType?.gameType,
                gameType?.grade?.levelID, ""
            )
            teacherViewModel.getTopicList(req)
        }
    }

    /**
     * Shares its TIMEOUT and ERROR handling with handleResponse; on SUCCESS, the row is removed
     * only when data is non-null.
     */
    private fun handleDeleteTopicResponse(response: Resource<ResponseModel?>) {
        when (response.status) {
            Status.LOADING, Status.IDLE -> {}
            Status.SUCCESS -> {
                hideProgress()
                if (response.data != null) {
                    // Removes the local copy by the stored index and pushes the whole list back to
                    // the adapter instead of reloading from the server.
                    taskList?.removeAt(deleteItemPos)
                    adapterTeacherContent?.updateItems(taskList)
                    CommonUtility.showShortToast("Topic delete successfully")
                }
            }

            Status.TIMEOUT -> {
                hideProgress()
                val dialog = CommonTimeOutDialog(requireContext())
                // This fragment is the timeout callback, and its onTimeout is empty, so dismissing
                // the dialog does nothing more.
                dialog.showDialog(getString(R.string.time_out_message), this)
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(response.message)
            }
        }
    }

    private fun handleResponse(response: Resource<ResponseModel?>) {
        when (response.status) {
            Status.LOADING, Status.IDLE -> {}
            Status.SUCCESS -> {
                hideProgress()
                if (response.data != null) {
                    // An errorcode of null, "" or "0" counts as no error; for example, errorcode
                    // "12" shows the message and skips all list handling.
                    if (response.data.errorcode != null && response.data.errorcode != "" && response.data.errorcode != "0") {
                        CommonUtility.showLongToast(response.data.message ?: "")
                        return
                    }
                    // Any code other than "200" leaves the list and views untouched.
                    if (response.data.code == "200") {
                        if (response.data.contentInfos == null || response.data.contentInfos!!.size <= 0) {
                            // empty list: show the no-data view
                            binding?.rcvTasks?.visibility = View.GONE
                            binding?.tvNoData?.visibility = View.VISIBLE
                        } else {
                            // Replaces taskList with a fresh mutable copy so that later deletions
                            // can remove items from it.
                            taskList = response.data.contentInfos?.toMutableList()
                            adapterTeacherContent?.updateItems(taskList)
                            binding?.rcvTasks?.visibility = View.VISIBLE
                            binding?.tvNoData?.visibility = View.GONE
                        }
                    }
                }
            }

            Status.TIMEOUT -> {
                hideProgress()
                val dialog = CommonTimeOutDialog(requireContext())
                dialog.showDialog(getString(R.string.time_out_message), this)
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(response.message)
            }
        }
    }

    /**
     * Only rows whose storetype is "file" react: conttype "Assignment" gives "Xls", "Video" gives
     * "Video", and anything else leaves str empty, so the toast reads "...to the  type".
     */
    override fun onItemClick(position: Int) {
        val contType = taskList?.get(position)?.teacherContentInfo?.storetype
        val contentType = taskList?.get(position)?.teacherContentInfo?.conttype
        var str = ""
        if (contentType == "Assignment" && contType == "file") {
            str = "Xls"
        } else if (contentType == "Video") {
            str = "Video"
        }
        if (contType == "file") {
            CommonUtility.showShortToast("Questions can not be added to the $str type")
        }
    }

    /**
     * Called by the timeout dialog; no action is taken.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

    /**
     * Any RefreshData posted while this fragment is registered, between onStart and onStop,
     * reloads the list from the server.
     */
    @Subscribe
    fun refreshData(data: RefreshData) {
        callToGetContentDataRequest()
    }

    override fun onStart() {
        super.onStart()
        // Registration here and unregistration in onStop keep the fragment subscribed only while
        // it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
