/*
 * Hosts the game navigation screen. It reads a GameType from the launching intent, builds a
 * four-slot bottom navigation grid, and swaps fragments into R.id.fContainer as the user moves
 * between grades, topics, test types and the leaderboard. The single gameType field is shared
 * state: level and topic callbacks change it in place, and every fragment switch bundles it under
 * the "gameType" key. onCreate must load gameType before initializeRecyclerview, because that
 * method at once calls onItemClick(selectedPos) to show the first fragment. Stored package and
 * user-type preferences decide which destinations open and which show a locked-feature dialog.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityPlayTypeBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.ContentInfo
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.AdapterPlayType
import com.quavofen.jumbleword.views.adapters.NavigationAdapter
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.FeatureLockedDialog
import com.quavofen.jumbleword.views.fragments.BaseFragment
import com.quavofen.jumbleword.views.fragments.GradesFragment
import com.quavofen.jumbleword.views.fragments.LeaderBoardFragment
import com.quavofen.jumbleword.views.fragments.TestTypeFragment
import com.quavofen.jumbleword.views.fragments.TopicsFragment
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnLevelClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.gson.Gson

class PlayTypeActivity : BaseActivity(), OnLevelClickListener, OnItemClickListener, TimeoutCallbackListener {
    private lateinit var binding: ActivityPlayTypeBinding
    /**
     * Created on first access, so ViewModelProvider is only asked once the activity exists; the
     * instance is scoped to this activity through ViewModelFactory.getInstance().
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(PlayGameViewModel::class.java)
    }
    private var adapterPlayType: AdapterPlayType? = null
    private var adapterNavigation: NavigationAdapter? = null
    /**
     * Navigation rows built by initializeRecyclerview; it stays null until then, so the !! in
     * onItemClick needs that method to have run first.
     */
    var itemList: MutableList<NavigationItem>? = null
    /**
     * Index of the highlighted slot; it starts at 1, so the first screen shown is the one
     * onItemClick routes for slot 1 (topics or grades).
     */
    private var selectedPos: Int = 1
    /**
     * titleArr, titleImgArr and titleImgArrSelected are parallel: index i of each describes slot
     * i, so they must keep the same length or initializeRecyclerview goes out of bounds.
     */
    private val titleArr = arrayOf("HOME", "PROFILE", "REWARDS", "REPORTS")

    private val titleImgArr = intArrayOf(
        R.drawable.home_icon,
        R.drawable.level,
        R.drawable.leaderboard,
        R.drawable.dashboard_icon
    )
    private val titleImgArrSelected = intArrayOf(
        R.drawable.home_select,
        R.drawable.level_select,
        R.drawable.leaderboard_select,
        R.drawable.dashboard_icon
    )
    /**
     * Nullable, so each ?. write below is skipped when no GameType arrived, and fragments then
     * receive a null "gameType" entry.
     */
    private var gameType: GameType? = null
    private var gradeId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Extras are read before initializeRecyclerview because that call shows the first
        // fragment, which bundles gameType.
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("gameType")) {
                // The cast is to GameType?, so a null stored value yields null rather than a cast
                // failure.
                gameType = intent.extras!!.getSerializable("gameType") as GameType?
                gradeId = gameType?.gradeId
            }
        }
        initializeRecyclerview()
    }

    /**
     * When the running activity gets a new intent, this replaces gameType and forces slot 1 so
     * navigation restarts with the new data; extras without "gameType" leave the state unchanged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.extras != null) {
            if (intent.extras!!.containsKey("gameType")) {
                gameType = intent.extras!!.getSerializable("gameType") as GameType?
                gradeId = gameType?.gradeId
                selectedPos = 1
                onItemClick(1)
            }
        }
    }

    /**
     * Builds the items with only selectedPos marked selected and attaches a 4-column grid so all
     * four slots sit in one row. It then calls onItemClick to show the initial fragment and
     * finally wires the separate bottomNavigationView menu.
     */
    private fun initializeRecyclerview() {
        itemList = ArrayList()
        for (i in titleArr.indices) {
            val item = NavigationItem()
            item.title = titleArr[i]
            item.image = titleImgArr[i]
            item.imageSelected = titleImgArrSelected[i]
            item.selected = i == selectedPos
            (itemList as ArrayList<NavigationItem>).add(item)
        }

        binding.rcvBottomNavigation?.layoutManager = GridLayoutManager(
            this, 4
        )
        adapterNavigation = NavigationAdapter(this, itemList!!, this)
        binding.rcvBottomNavigation?.adapter = adapterNavigation
        onItemClick(selectedPos)

        // Menu routing mirrors onItemClick; true marks the tap as handled, and any other item id
        // returns false.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener { item: MenuItem ->
            val itemId: Int = item.getItemId()
            if (itemId == R.id.action_home) {
                onBackPressed()
                true
            } else if (itemId == R.id.action_game) {
                val mainFragment = GradesFragment()
                val bundle = Bundle()
                bundle.putSerializable("gameType", gameType)
                mainFragment.arguments = bundle
                switchFragment(mainFragment, false, "HOME_FRAGMENT")
                true
            } else if (itemId == R.id.action_leaderboard) {
                // Package id "1" locks the leaderboard; every other id opens it.
                if (SharedPreferenceManager.getPackageId(this@PlayTypeActivity) == "1") {
                    openFeatureLocked()
                } else {
                    val mainFragment = LeaderBoardFragment()
                    switchFragment(mainFragment, false, "HOME_FRAGMENT")
                }
                true
            } else if (itemId == R.id.action_progress_report) {
                // Ids "1" and "2" both lock the report, so a user on "2" can open the leaderboard
                // but not the report website.
                if (SharedPreferenceManager.getPackageId(this@PlayTypeActivity) == "1" || SharedPreferenceManager.getPackageId(
                        this@PlayTypeActivity
                    ) == "2"
                ) {
                    openFeatureLocked()
                } else {
                    CommonUtility.openWebsiteOnBrowser(this@PlayTypeActivity)
                }
                true
            } else {
                false
            }
        }
    }


    private fun openFeatureLocked() {
        val featureLockedDialog = FeatureLockedDialog(this)
        featureLockedDialog.showDialog()
    }

    /**
     * Fixes the container to R.id.fContainer; every switch in this class passes false for
     * addToBackStack and the tag "HOME_FRAGMENT".
     */
    fun switchFragment(
        targetFragment: BaseFragment,
        addToBackStack: Boolean,
        fragmentTag: String
    ) {
        switchFragment(targetFragment, addToBackStack, fragmentTag, R.id.fContainer)
    }

    /**
     * Acts only when isConnected() returns true. The student grade is stored as JSON and parsed
     * with Gson; the "" + prefix turns values into strings, so a missing grade sends the text
     * "null" as gradeid.
     */
    private fun callToGetHomeDataRequest() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = "" + SharedPreferenceManager.getUserId(this)
            val studentGrade =
                Gson().fromJson(SharedPreferenceManager.getStudentGrade(this), GameType::class.java)
            requestModel.gradeid = "" + studentGrade?.levelID
            playGameViewModel.callToGetGameType(requestModel)
        }
    }

    /**
     * LOADING and IDLE do nothing; the ERROR, TIMEOUT and SUCCESS branches each hide the progress
     * shown by callToGetHomeDataRequest.
     */
    private fun handleResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING -> {}
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                val dialog = CommonTimeOutDialog(this)
                dialog.showDialog(getString(R.string.time_out_message), this)
            }
            Status.SUCCESS -> {
                hideProgress()
                val responseModel: ResponseModel? = resource.data
                if (responseModel != null) {
                    // An errorcode of null, "" or "0" counts as success; for example "3" shows the
                    // message (empty text when message is null) and returns.
                    if (responseModel.errorcode != null && responseModel.errorcode != "" && responseModel.errorcode != "0") {
                        CommonUtility.showLongToast(if (responseModel.message != null) responseModel.message else "")
                        return
                    } else {
                        if (responseModel.gameTypes != null) {
                            if (responseModel.gameTypes?.size!! > 0) {
                            }
                        }
                    }
                }
            }
            Status.IDLE -> {}
        }
    }


    /**
     * Changes the shared gameType so that later switches carry the chosen level: gradeId becomes
     * level.levelID and grade becomes level. When gameType is null both writes are skipped.
     */
    override fun onLevelClick(level: Level) {
        val bundle = Bundle()
        val topicFragment = TopicsFragment()
        gameType?.gradeId = level.levelID
        gameType?.grade = level
        bundle.putSerializable("gameType", gameType)
        topicFragment.arguments = bundle
        switchFragment(topicFragment, false, "HOME_FRAGMENT")
    }

    /**
     * Adds the chosen topic to gameType so TestTypeFragment receives both the level and the topic.
     */
    override fun onTopicClick(contentInfo: ContentInfo) {
        val bundle = Bundle()
        val topicFragment = TestTypeFragment()
        gameType?.contentInfo = contentInfo
        bundle.putSerializable("gameType", gameType)
        topicFragment.arguments = bundle
        switchFragment(topicFragment, false, "HOME_FRAGMENT")
    }

    /**
     * Reopens topics with the current gameType, including any level set earlier by onLevelClick.
     */
    override fun onBackClick() {
        val topicFragment = TopicsFragment()
        val bundle = Bundle()
        bundle.putSerializable("gameType", gameType)
        topicFragment.arguments = bundle
        switchFragment(topicFragment, false, "HOME_FRAGMENT")
    }

    /**
     * Leaving the topic list closes the whole activity instead of switching fragments.
     */
    override fun onTopicBackClick() {
        finish()
    }

    /**
     * Updates the highlight and refreshes the adapter before routing; position 0 leaves through
     * onBackPressed.
     */
    override fun onItemClick(position: Int) {
        selectedPos = position
        for (i in titleArr.indices) {
            itemList!!.get(i).selected = i == selectedPos
        }
        adapterNavigation?.notifyDataSetChanged()

        when (position) {
            0 -> {
                onBackPressed()
            }
            1 -> {
                // Kotlin's nullable String equals returns false for null, so only the stored type
                // "student" skips straight to topics; any other or missing type starts at
                // GradesFragment.
                if (SharedPreferenceManager.getUserType(this).equals("student")) {
                    val topicFragment = TopicsFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("gameType", gameType)
                    topicFragment.arguments = bundle
                    switchFragment(topicFragment, false, "HOME_FRAGMENT")
                } else {
                    val mainFragment = GradesFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("gameType", gameType)
                    mainFragment.arguments = bundle
                    switchFragment(mainFragment, false, "HOME_FRAGMENT")
                }
            }
            2 -> {
                // Same lock rules as the menu listener: "1" blocks the leaderboard, and "1" or "2"
                // blocks the report.
                if (SharedPreferenceManager.getPackageId(this) == "1") {
                    openFeatureLocked()
                } else {
                    val mainFragment = LeaderBoardFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("gameType", gameType)
                    mainFragment.arguments = bundle
                    switchFragment(mainFragment, false, "HOME_FRAGMENT")
                }
            }
            3 -> {
                if (SharedPreferenceManager.getPackageId(this) == "1" || SharedPreferenceManager.getPackageId(
                        this
                    ) == "2"
                ) {
                    openFeatureLocked()
                } else {
                    CommonUtility.openWebsiteOnBrowser(this)
                }
            }
        }
    }

    /**
     * Ignores isFinish and type and always returns to GradesFragment with the current gameType.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {
        val mainFragment = GradesFragment()
        val bundle = Bundle()
        bundle.putSerializable("gameType", gameType)
        mainFragment.arguments = bundle
        switchFragment(mainFragment, false, "HOME_FRAGMENT")
    }
}
