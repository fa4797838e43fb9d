/*
 * Shows the games for one chosen level, which arrive as a serialized GameTypeList in the fragment
 * arguments, and sends each tap either to JumblePlayerTypeActivity or to a sub-subject lookup. All
 * setup runs inside onCreateView: it registers the LiveData observer, sets click handlers, reads
 * the arguments into gameType and levelId, and then builds the RecyclerView from gameType's list.
 * A tap on an item that does not open the activity is stored in selectedSubject and sent to
 * PlayGameViewModel. The observed result either opens a bottom sheet, whose choice becomes the
 * item's subtopic, or goes on directly. Each route that goes on ends in switchToTopicFragment,
 * which posts the item on the default EventBus.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.SubSubjectListResponse
import com.quavofen.jumbleword.bottomsheet.SubSubjectBottomSheet
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.FragmentSubjectListBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.GameTypeList
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.activities.jumbleword.JumblePlayerTypeActivity
import com.quavofen.jumbleword.views.adapters.SubjectListAdapter
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.OnCourseClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.SubDetailsCallBack
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class SubjectListFragment : BaseFragment(), OnItemClickListener, TimeoutCallbackListener {

    private lateinit var binding: FragmentSubjectListBinding

    private var mAdapter: SubjectListAdapter? = null

    private var onCourseClickListener: OnCourseClickListener? = null

    /**
     * gameType holds the list from the arguments, and levelId is copied from it. selectedSubject
     * is the item last sent to the sub-subject lookup, and the asynchronous response handlers read
     * it later.
     */
    private var gameType: GameTypeList? = null
    private var levelId: String? = null
    private var selectedSubject: GameType? = null

    /**
     * Created on first access, which happens in inIt, and scoped to this fragment through the
     * shared factory.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(PlayGameViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSubjectListBinding.inflate(LayoutInflater.from(requireContext()))
        inIt()
        return binding.root
    }
    /**
     * The host is stored only when it implements OnCourseClickListener; otherwise the field stays
     * null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnCourseClickListener) {
            this.onCourseClickListener = context
        }
    }

    private fun inIt() {
        // The observer is registered before any request can be made, so the reply to
        // callSubSubjectApi is always delivered here, and it is tied to the view's lifecycle.
        playGameViewModel.subSubjectData.observe(viewLifecycleOwner) { resource -> handleNewSubSubjectListResponse(resource) }
        setOnClickListener()
        // getBundlerData must run before setUpRecyclerView, because the recycler setup reads
        // gameType.
        getBundlerData()
        setUpRecyclerView()
    }

    private fun setOnClickListener() {
        binding.icBack.setOnClickListener { (requireActivity() as BaseActivity).onBackPressed() }
        setProfileAvatarClick(requireContext(), binding.avatar)
    }

    private fun getBundlerData() {
        if (arguments != null) {
            // The cast is nullable, so a missing "gameType" key leaves gameType, the title and
            // levelId unset.
            gameType = requireArguments().getSerializable("gameType") as GameTypeList?
            binding.title.text = gameType?.selectedGameTitle
            levelId = gameType?.levelId
        }
    }

    private fun setUpRecyclerView() {
        // More than two items gives a two-column grid, and two or fewer give a single column:
        // three items use the grid, two use the list. The !! requires gameType and its list to be
        // present and throws otherwise.
        if (gameType?.gameType!!.size > 2) {
            val gridLayoutManager = GridLayoutManager(requireContext(), 2)
            binding.recyclerView.layoutManager = gridLayoutManager
            // View type 1 takes half the row, view type 0 the full row
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // mAdapter is assigned further down, after the layout manager, but the lookup
                    // is only consulted during layout, by which point the adapter is attached.
                    if (mAdapter != null) {
                        val viewType = mAdapter!!.getItemViewType(position)
                        return if (viewType == 1) {
                            1
                        } else if (viewType == 0) {
                            2
                        } else {
                            -1
                        }
                    }
                    return -1
                }
            }
        } else {
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
        if (gameType?.gameType != null) {
            // The adapter is given this fragment as its OnItemClickListener, so taps come back to
            // onItemClick with the adapter position.
            mAdapter = SubjectListAdapter(requireContext(), this, gameType?.gameType!!)
            binding.recyclerView.adapter = mAdapter
        }
    }

    /**
     * An item with gameType "1" and gameBoardType "1", or any item with gameType "12", opens
     * JumblePlayerTypeActivity directly. Every other item goes through the sub-subject lookup; for
     * example, gameType "1" with gameBoardType "2" takes the lookup path.
     */
    override fun onItemClick(position: Int) {
        JumbleScapesApplication.playButtonSound()

        if (gameType?.gameType?.get(position)?.gameType == "1" && gameType?.gameType?.get(position)?.gameBoardType == "1") {
            val intent = Intent(context, JumblePlayerTypeActivity::class.java)
            // The tapped item itself is passed under the extra key "gameType".
            intent.putExtra("gameType", gameType?.gameType!![position])
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
        } else {
            if (gameType?.gameType?.get(position)?.gameType == "12") {
                val intent = Intent(context, JumblePlayerTypeActivity::class.java)
                intent.putExtra("gameType", gameType?.gameType!![position])
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
            } else {
                // The item is stored before the request because the response handler reads it when
                // the reply arrives.
                selectedSubject = gameType?.gameType!![position]
                callSubSubjectApi()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The avatar is refreshed on every resume so that profile changes made on other screens
        // show on return.
        updateProfileAvatar(requireContext(),binding.avatar)
    }

    private fun callSubSubjectApi() {
        // When offline, no progress indicator is shown and no request is sent.
        if (isConnected()) {
            showProgress()
            val mModel = RequestModel()
            // The subject id sent is the tapped item's gameType code.
            mModel.subjectId = selectedSubject?.gameType
            // A levelId from the arguments takes priority. Otherwise the student grade saved as
            // JSON is parsed into a GameType and its levelID is used; if parsing yields null,
            // gradeId stays null.
            if(!levelId.isNullOrEmpty()){
                mModel.gradeId = levelId
            }else{
                // Fall back to the grade stored for the student
                val game = Gson().fromJson(SharedPreferenceManager.getStudentGrade(requireContext()), GameType::class.java)
                game?.let {
                    mModel.gradeId = game.levelID
                }
            }
            // Null ids are sent as empty strings.
            playGameViewModel.callNewSubSubjectList(mModel.gradeId?:"",mModel.subjectId?:"")
        }
    }

    private fun handleSubSubjectListResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.IDLE -> {}
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                val responseModel = resource.data
                if (responseModel != null) {
                    if (responseModel.errorcode != null && responseModel.errorcode != "" && responseModel.errorcode != "0") {
                        CommonUtility.showLongToast(responseModel.message?:"")
                    } else {
                        if (responseModel.detailNames != null && responseModel.detailNames!!.size > 0) {

                            try {
                                SubSubjectBottomSheet(
                                    requireContext(),
                                    responseModel.detailNames!!,
                                    object : SubDetailsCallBack {
                                        override fun subDetailsListener(subSubject: String) {

                                            selectedSubject?.subtopic = subSubject
                                            switchToTopicFragment()

                                        }
                                    }).showDialog()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        } else {
                            switchToTopicFragment()
                        }
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                switchToTopicFragment()
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(getString(R.string.time_out_message),this)
            }
        }
    }

    /**
     * IDLE and LOADING change nothing, since callSubSubjectApi already showed progress. A
     * successful reply with items opens the bottom sheet. A successful reply with no items,
     * success false, or ERROR all go on without a subtopic. TIMEOUT opens the timeout dialog with
     * this fragment as its callback. A SUCCESS with null data only hides progress.
     */
    private fun handleNewSubSubjectListResponse(resource: Resource<SubSubjectListResponse>) {
        when (resource.status) {
            Status.IDLE -> {}
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                val responseModel = resource.data
                if (responseModel != null) {
                    if (responseModel.success) {
                        if(responseModel.data.isNotEmpty()){
                            try {
                                SubSubjectBottomSheet(
                                    requireContext(),
                                    ArrayList(responseModel.data),
                                    object : SubDetailsCallBack {
                                        override fun subDetailsListener(subSubject: String) {
                                            // The subtopic is written onto the selected item
                                            // before posting, so the EventBus subscriber receives
                                            // it.
                                            selectedSubject?.subtopic = subSubject
                                            switchToTopicFragment()
                                        }
                                    }).showDialog()
                            } catch (e: Exception) {
                                // If building or showing the sheet throws, the trace is printed
                                // and no navigation happens.
                                e.printStackTrace()
                            }
                        }else switchToTopicFragment()
                    } else {
                        switchToTopicFragment()
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                switchToTopicFragment()
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(getString(R.string.time_out_message),this)
            }
        }
    }

    /**
     * The same selectedSubject object is filled with the grade id, grade title and the
     * "TopicFragment" tag, and then posted. If no item is selected, nothing is posted.
     */
    private fun switchToTopicFragment() {
        selectedSubject?.let {
            it.levelID = levelId
            it.selectedGrade = gameType?.selectedGameTitle
            it.tag = "TopicFragment"
            EventBus.getDefault().post(it)
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

}
