/*
 * Shows a stacked bar chart of correct, skipped and wrong answer counts per game, for one of three
 * subject tabs. onCreate reads the stats and the starting tab from intent extras.
 * checkIndexAndSetData then styles the tabs and sets the title, and setupGameModeBarChart
 * configures the chart before setGameModeBarChartData builds or refreshes its single data set. Tab
 * clicks change the shared index field and run the same path again. The activity also observes the
 * view model's responseAvatar, and a successful response with a game id starts
 * PlayGameActivityNew; callToInitializeGame builds that request from gameType and playTime.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.custom.MyAxisValueFormatter
import com.quavofen.jumbleword.custom.MyValueFormatter
import com.quavofen.jumbleword.databinding.ActivitySubjectReportsBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Friend
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.GamesPlayedStats
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.util.ArrayList
import java.util.Calendar

/**
 * Of the OnChartValueSelectedListener callbacks, both only write to the log, and onTimeout has an
 * empty body.
 */
class SubjectsReportsActivity : BaseActivity(), TimeoutCallbackListener, OnChartValueSelectedListener {

    private lateinit var binding: ActivitySubjectReportsBinding
    private var gamesPlayedStats: GamesPlayedStats? = null
    /**
     * Selects the subject: 0 is math, 1 is English, 2 is science; any other value makes
     * checkIndexAndSetData do nothing.
     */
    private var index: Int = 0
    /**
     * Starts null, so the safe calls in callToInitializeGame put null level and game type into the
     * request until it is assigned.
     */
    private var gameType: GameType? = null
    /**
     * Created on first access, which is the observe call in onCreate, using the factory's shared
     * instance.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        val factory = ViewModelFactory.getInstance()
        ViewModelProvider(this, factory)[PlayGameViewModel::class.java]
    }
    /**
     * Minutes, multiplied by 60 and force-unwrapped in both request and response code; with the
     * initial 0 the duration sent is "0".
     */
    private var playTime: Int? = 0
    var friendList: MutableList<Friend>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubjectReportsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both keys must be present; if either is missing, index stays 0, stats stay null and the
        // chart falls back to random sample bars.
        if (intent?.extras != null && intent?.extras!!.containsKey("gamesPlayedStats") && intent?.extras != null && intent?.extras!!.containsKey("index")) {
            index = intent?.extras!!.getInt("index", 0)
            gamesPlayedStats = intent?.extras!!.getSerializable("gamesPlayedStats") as GamesPlayedStats
        }

        // Bound to this activity's lifecycle, so responses are delivered only while it is at least
        // started.
        playGameViewModel.responseAvatar.observe(this) {
            handleInitializeGameResponse(it)
        }

        JumbleScapesApplication.callTrackingApi("SubjectReportScreen", "")
        // Draws the tab given by the intent, or math when no index was passed.
        checkIndexAndSetData()

        // Each tab sets index before redrawing; tapping the selected tab rebuilds the same data
        // again.
        binding.tvMath.setOnClickListener {
            index = 0
            checkIndexAndSetData()
        }

        binding.tvEnglish.setOnClickListener {
            index = 1
            checkIndexAndSetData()
        }

        binding.tvScience.setOnClickListener {
            index = 2
            checkIndexAndSetData()
        }

        binding.ibClose.setOnClickListener { onBackPressed() }
    }

    private fun checkIndexAndSetData() {
        when (index) {
            0 -> {
                binding.tvMath.setBackgroundResource(R.drawable.ic_tab_select)
                binding.tvEnglish.setBackgroundResource(R.drawable.ic_tab_unselect)
                binding.tvScience.setBackgroundResource(R.drawable.ic_tab_unselect)
                binding.tvSubject.text = "MATH REPORT"
                setupGameModeBarChart()
            }

            1 -> {
                binding.tvMath.setBackgroundResource(R.drawable.ic_tab_unselect)
                binding.tvEnglish.setBackgroundResource(R.drawable.ic_tab_select)
                binding.tvScience.setBackgroundResource(R.drawable.ic_tab_unselect)
                binding.tvSubject.text = "ENGLISH REPORT"
                setupGameModeBarChart()
            }

            2 -> {
                binding.tvMath.setBackgroundResource(R.drawable.ic_tab_unselect)
                binding.tvEnglish.setBackgroundResource(R.drawable.ic_tab_unselect)
                binding.tvScience.setBackgroundResource(R.drawable.ic_tab_select)
                binding.tvSubject.text = "SCIENCE REPORT"
                setupGameModeBarChart()
            }
        }
    }

    /**
     * Runs on every tab switch, reapplying the same styling before the data is replaced.
     */
    private fun setupGameModeBarChart() {
        binding.gamePlayBarChart.description?.isEnabled = false
        // With more than 100 visible entries the chart stops drawing value labels.
        binding.gamePlayBarChart.setMaxVisibleValueCount(100)
        binding.gamePlayBarChart.setPinchZoom(false)

        binding.gamePlayBarChart.setDrawGridBackground(false)
        binding.gamePlayBarChart.setDrawBarShadow(false)
        // Values are drawn inside the bar segments, which is why the value text colour is set to
        // white below.
        binding.gamePlayBarChart.setDrawValueAboveBar(false)
        binding.gamePlayBarChart.isHighlightFullBarEnabled = false
        val leftAxis: YAxis = binding.gamePlayBarChart.axisLeft
        try {
            leftAxis.valueFormatter = MyAxisValueFormatter()
        } catch (_: Exception) {
        }
        // Pins the axis at zero so every stack starts from the baseline.
        leftAxis.axisMinimum = 0f

        val rightAxis: YAxis = binding.gamePlayBarChart.axisRight
        rightAxis.isEnabled = false

        val xAxis: XAxis = binding.gamePlayBarChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        val legend: Legend = binding.gamePlayBarChart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.formSize = 8f
        legend.formToTextSpace = 4f
        legend.xEntrySpace = 6f

        setGameModeBarChartData()
    }

    /**
     * Builds one stacked BarEntry per game record for the subject chosen by index.
     */
    private fun setGameModeBarChartData() {
        val yValues = ArrayList<BarEntry>()
        if (gamesPlayedStats != null) {

            // Entry x is position + 1, so the first game sits at x = 1. Stack order is correct,
            // skipped, wrong, matching stackLabels and getColors, and null counts become 0:
            // correct 5, skipped null, wrong 2 gives [5, 0, 2], a bar of height 7.
            if (index == 0)
                // Requires the math list to be non-null; an empty list adds no entries and leaves
                // the chart empty.
                for (i in gamesPlayedStats!!.math!!.indices) {
                    val array = floatArrayOf(
                        gamesPlayedStats!!.math!![i].correct?.toFloat()
                            ?: 0f,
                        gamesPlayedStats!!.math!![i].skipped?.toFloat()
                            ?: 0f,
                        gamesPlayedStats!!.math!![i].wrong?.toFloat()
                            ?: 0f
                    )
                    // The star icon is attached to each entry but not drawn, because the data set
                    // has icon drawing turned off.
                    yValues.add(
                        BarEntry(
                            (i + 1).toFloat(),
                            array,
                            resources.getDrawable(R.drawable.star)
                        )
                    )
                }
            if (index == 1)
                for (i in gamesPlayedStats!!.english!!.indices) {
                    val array = floatArrayOf(
                        gamesPlayedStats!!.english!![i].correct?.toFloat()
                            ?: 0f,
                        gamesPlayedStats!!.english!![i].skipped?.toFloat()
                            ?: 0f,
                        gamesPlayedStats!!.english!![i].wrong?.toFloat()
                            ?: 0f
                    )
                    yValues.add(
                        BarEntry(
                            (i + 1).toFloat(),
                            array,
                            resources.getDrawable(R.drawable.star)
                        )
                    )
                }
            if (index == 2)
                for (i in gamesPlayedStats!!.science!!.indices) {
                    val array = floatArrayOf(
                        gamesPlayedStats!!.science!![i].correct?.toFloat()
                            ?: 0f,
                        gamesPlayedStats!!.science!![i].skipped?.toFloat()
                            ?: 0f,
                        gamesPlayedStats!!.science!![i].wrong?.toFloat()
                            ?: 0f
                    )
                    yValues.add(
                        BarEntry(
                            (i + 1).toFloat(),
                            array,
                            resources.getDrawable(R.drawable.star)
                        )
                    )
                }
        } else {
            // No stats available: fill the chart with random sample bars
            for (i in 1..7) {
                // Each value is 8/3 plus a random number in [0, 8), truncated, so it ranges 2 to
                // 10; a random factor of 0.5 gives 2.667 + 4 = 6.667, which becomes 6.
                val array =
                    floatArrayOf(
                        ((8f / 3) + (Math.random() * 8).toFloat()).toInt().toFloat(),
                        ((8f / 3) + (Math.random() * 8).toFloat()).toInt().toFloat(),
                        ((8f / 3) + (Math.random() * 8).toFloat()).toInt().toFloat()

                    )
                yValues.add(
                    BarEntry(
                        i.toFloat(),
                        array,
                        resources.getDrawable(R.drawable.star)
                    )
                )
            }
        }
        val set1: BarDataSet

        // On a tab switch the chart already holds data, so the first set keeps its colours and
        // stack labels and only its entries are replaced. The two notify calls make the data and
        // the chart recompute their bounds before redrawing.
        if (binding.gamePlayBarChart.data != null && binding.gamePlayBarChart.data.dataSetCount > 0) {
            set1 = binding.gamePlayBarChart.data.getDataSetByIndex(0) as BarDataSet
            set1.setValues(yValues as List<BarEntry>?)
            binding.gamePlayBarChart.data.notifyDataChanged()
            binding.gamePlayBarChart.notifyDataSetChanged()
        } else {
            // The empty label leaves the legend showing only the three stack labels.
            set1 = BarDataSet(yValues, "")

            set1.setDrawIcons(false)

            // Colours apply per stack position, so index 0 colours correct answers, 1 skipped and
            // 2 wrong.
            set1.colors = this.getColors()

            val stackLabels = arrayOf("Right Answers", "Skip Answers", "Wrong Answers")
            set1.stackLabels = stackLabels

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            try {
                // Any exception while setting the formatter is swallowed and the chart keeps its
                // default formatting.
                data.setValueFormatter(MyValueFormatter())
            } catch (_: Exception) {
            }
            data.setValueTextColor(Color.WHITE)

            binding.gamePlayBarChart.data = data
        }
        // Adjusts the x range so the outer bars are not cut off at the edges, then forces a
        // redraw.
        binding.gamePlayBarChart.setFitBars(true)
        binding.gamePlayBarChart.invalidate()
    }

    /**
     * Reads four colours but copies only the first three, in the right, skip, wrong order the
     * stacks use.
     */
    private fun getColors(): List<Int> {
        val colors = IntArray(3)
        System.arraycopy(
            intArrayOf(
                this.resources.getColor(R.color.right_ans),
                this.resources.getColor(R.color.skip_ans),
                this.resources.getColor(R.color.wrong_ans),
                this.resources.getColor(R.color.skyblue),
            ), 0, colors, 0, 3
        )
        return colors.toMutableList()
    }

    private fun callToInitializeGame() {
        // Without a connection nothing is sent and no progress indicator appears.
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = SharedPreferenceManager.getUserId(this)
            requestModel.level = gameType?.gradeId
            requestModel.gameType = gameType?.gameType
            // Converts minutes to seconds as a string, so a playTime of 5 sends "300".
            requestModel.gameduration = "" + (playTime!! * 60)
            // Sends the current time in epoch milliseconds.
            requestModel.timeSender = "${Calendar.getInstance().timeInMillis}"
            playGameViewModel.callToInitializeGame(requestModel)
        }
    }

    /**
     * LOADING and IDLE change nothing; every other status hides the progress shown in
     * callToInitializeGame.
     */
    private fun handleInitializeGameResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING -> {}
            Status.IDLE -> {}
            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let { responseModel ->
                    if (responseModel.errorcode != null && (responseModel.errorcode != "" && responseModel.errorcode != "0")) {
                        CommonUtility.showLongToast(responseModel.message ?: "")
                        return
                    }
                    // A null or "0" game id leaves the user on this screen with the progress
                    // already hidden.
                    if (responseModel.gameid != null && responseModel.gameid != "0") {
                        val bundle = Bundle()
                        // With gameType null these assignments are skipped and the bundle carries
                        // null.
                        gameType?.gameType = responseModel.gameid
                        gameType?.gameid = responseModel.gameid
                        gameType?.gameduration = "" + (playTime!! * 60)

                        bundle.putSerializable("gameType", gameType)
                        val intent = if (gameType?.gameBoardType == "3")
                            Intent(this, PlayGameActivityNew::class.java)
                        else
                            Intent(this, PlayGameActivityNew::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        overridePendingTransition(R.anim.enter, R.anim.exit)
                        // Removes this screen, so going back from the game does not return here.
                        finish()
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            // Passes this activity as the dialog's callback, whose onTimeout does nothing.
            Status.TIMEOUT -> {
                hideProgress()
                val commonTimeOutDialog = CommonTimeOutDialog(this)
                commonTimeOutDialog.showDialog(getString(R.string.time_out_message), this)
            }
        }
    }

    /**
     * Logs the selected value, its x position and its data set index; a null entry is ignored.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e == null) return
        Log.i("VAL SELECTED", "Value: " + e.y + ", index: " + h!!.x + ", DataSet index: " + h.dataSetIndex)
    }

    override fun onNothingSelected() {
        Log.i("PieChart", "nothing selected")
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {}
}
