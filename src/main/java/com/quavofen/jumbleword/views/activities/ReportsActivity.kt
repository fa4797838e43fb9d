/*
 * Shows a report screen as three MPAndroidChart charts: a pie chart of each subject's share of
 * time spent, a line chart built from the numberFriends list, and a stacked bar chart of
 * singleplayer and multiplayer counts per game type. onCreate reads the optional intent extras,
 * subscribes to two LiveData streams of PlayGameViewModel, styles the pie chart and then requests
 * the report, so the line and bar charts are styled only once data arrives. A SUCCESS response
 * stores each part of the ResponseModel in a field and then calls the method that draws from it.
 * Each chart builder switches to random placeholder values when its field is null or empty.
 * Tapping a pie slice opens SubjectsReportsActivity with the stored gamesPlayedStats, while the
 * second stream handles game-initialization responses and moves on to PlayGameActivityNew.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver.OnScrollChangedListener
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.custom.MyAxisValueFormatter
import com.quavofen.jumbleword.custom.MyMarkerView
import com.quavofen.jumbleword.custom.MyValueFormatter
import com.quavofen.jumbleword.databinding.ActivityReportsBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Friend
import com.quavofen.jumbleword.models.GamePlayedType
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.GamesPlayedStats
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.TimeSpentGames
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import java.util.Calendar

/**
 * Acts as its own TimeoutCallbackListener for CommonTimeOutDialog and as the
 * OnChartValueSelectedListener of the pie chart, so slice taps arrive in onValueSelected.
 */
class ReportsActivity : BaseActivity(), TimeoutCallbackListener,
    OnChartValueSelectedListener {

    /**
     * Set only from the userIdForStudent extra; when present it replaces the stored user id in the
     * report request.
     */
    private var userIdForStudent: String? = null
    /**
     * Read from the gameType extra and null when that extra is absent; the ?. calls later then
     * send a null level and game type and skip updating it.
     */
    private var gameType: GameType? = null
    /**
     * This field, numberFriends and timeSpentGames are written in handleResponse; the chart
     * builders read them and switch to random placeholder values while they are null or empty.
     */
    var gamesPlayedType  : List<GamePlayedType>? = null

    var friendList  : List<Friend>? = null
    var numberFriends  : List<Int>? = null
    var timeSpentGames  : TimeSpentGames? = null
    /**
     * Stored from the report so onValueSelected can pass it on to SubjectsReportsActivity.
     */
    private var gamesPlayedStats  : GamesPlayedStats? = null

    private var selectedFriendList: MutableList<String> = ArrayList()
    private var gameScheduledTime : Long? = 0L
    /**
     * Created lazily on first use in onCreate through ViewModelFactory's shared instance;
     * ViewModelProvider scopes it to this activity, so both observers and both requests use the
     * same view model.
     */
    private val playGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(PlayGameViewModel::class.java)
    }
    /**
     * Multiplied by 60 into gameduration, both in the initialization request and in the gameType
     * handed on; with the initial 0 that string is "0".
     */
    private var playTime: Int? = 0

    /**
     * Assigned first in onCreate; every later method reaches the views through it.
     */
    private lateinit var binding: ActivityReportsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReportsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both extras are optional: without userIdForStudent the request uses the stored user id,
        // and without gameType that field stays null.
        if(intent != null && intent.extras != null){
            if(intent.extras!!.containsKey("userIdForStudent")){
                userIdForStudent = intent.extras!!.getString("userIdForStudent")
            }
        }

        if(intent != null && intent.extras != null){
            if(intent.extras!!.containsKey("gameType")){
                gameType = intent.extras!!.getSerializable("gameType") as GameType?
            }
        }

        // Report responses; the !! means a null value posted to this LiveData would throw here.
        playGameViewModel.response.observe(this, Observer { response ->
            handleResponse(response!!)
        })

        // responseAvatar carries the result of callToInitializeGame, which is handled separately
        // from the report stream.
        playGameViewModel.responseAvatar.observe(this, Observer { response ->
            handleInitializeGameResponse(response!!)
        })


        JumbleScapesApplication.callTrackingApi("ReportsScreen", "")

        // Only the pie chart is styled here; the line and bar charts are configured from
        // handleResponse once data arrives.
        setupPieChart()

        binding.ibClose.setOnClickListener {
            onBackPressed()
        }

        // the scroll hint is only shown while the view is scrolled to the top
        binding.scrollView.getViewTreeObserver()?.addOnScrollChangedListener(OnScrollChangedListener {
            if (binding.scrollView.getScrollY() == 0) {
                binding.ivBottomScroll.visibility  = View.VISIBLE
            } else {
                binding.ivBottomScroll.visibility  = View.GONE
            }
        })

        // Issued after both observers are in place and the pie chart is styled, since a SUCCESS
        // response draws straight into that chart.
        callToGetReportData()

    }


    /**
     * Requests the report for userIdForStudent when it is set, otherwise for the id kept by
     * SharedPreferenceManager. Without a connection nothing is sent and no progress is shown. The
     * progress shown here is hidden by handleResponse on SUCCESS, ERROR or TIMEOUT.
     */
    private fun callToGetReportData(){
        if (isConnected()){
            showProgress()
            val requestModel = RequestModel()
            if(userIdForStudent != null) {
                requestModel.userid = userIdForStudent!!
            }else{
                requestModel.userid = SharedPreferenceManager.getUserId(this)
            }
            playGameViewModel.callToGetReportData(requestModel)
        }

    }

    /**
     * Routes report responses. LOADING and IDLE are ignored because callToGetReportData already
     * showed the progress, and every other status hides it first. On SUCCESS each field is stored
     * right before the chart that reads it is drawn, so the order of assignments and calls inside
     * the block matters.
     */
    private fun handleResponse(response: Resource<ResponseModel>){
        when(response.status){
            Status.LOADING->{}
            Status.IDLE->{}
            Status.SUCCESS->{
                hideProgress()
                response.data?.let {
                    timeSpentGames = it.timeSpentGames
                    // Count 3 and range 30 are used only by the three-subject branch and by the
                    // placeholder slices.
                    setPieChartData(3,30f)

                    numberFriends = it.numberFriends
                    setupNewUserLineChart()

                    gamesPlayedType = it.gamesPlayedType
                    // Fills the bar chart before setupGameModeBarChart styles it.
                    // setupGameModeBarChart then calls setGameModeBarChartData again, which finds
                    // the existing data set and swaps in fresh values.
                    setGameModeBarChartData()

                    gamesPlayedStats = it.gamesPlayedStats
                    setupGameModeBarChart()
                }
            }
            Status.ERROR->{
                hideProgress()
                CommonUtility.showLongToast(response.message)
            }
            Status.TIMEOUT->{
                hideProgress()
                // The dialog reports back through onTimeout, which does nothing in this activity,
                // so the screen keeps whatever charts it already had.
                val timeOutDialog = CommonTimeOutDialog(this)
                timeOutDialog.showDialog(getString(R.string.time_out_message), this)
            }
        }
    }



    /**
     * Styles the stacked bar chart: value labels inside the bars, only the left axis, starting at
     * zero, x labels below, and a horizontal legend at the bottom right. It ends by loading data
     * so the data picks up this styling.
     */
    private fun setupGameModeBarChart(){

        binding.gamePlayBarChart.getDescription()?.setEnabled(false)

        // scaling can now only be done on x- and y-axis separately
        binding.gamePlayBarChart.setPinchZoom(false)
        // Value labels are drawn only while fewer than 40 entries are on screen.
        binding.gamePlayBarChart.setMaxVisibleValueCount(40)

        binding.gamePlayBarChart.setDrawGridBackground(false)
        binding.gamePlayBarChart.setDrawBarShadow(false)
        // Values sit inside the bars, which is why setGameModeBarChartData colors them white.
        binding.gamePlayBarChart.setDrawValueAboveBar(false)
        // A tap highlights only the tapped stack segment rather than the whole bar.
        binding.gamePlayBarChart.setHighlightFullBarEnabled(false)

        val leftAxis = binding.gamePlayBarChart.getAxisLeft()
        // If the formatter cannot be created or set, the exception is dropped and the axis keeps
        // its default labels.
        try {
            leftAxis.setValueFormatter(MyAxisValueFormatter())
        } catch (e: Exception) {
        }

        leftAxis.axisMinimum = 0f
        val rightAxis = binding.gamePlayBarChart.getAxisRight()
        rightAxis.isEnabled = false

        val xLabels = binding.gamePlayBarChart.getXAxis()
        xLabels.position = XAxis.XAxisPosition.BOTTOM

        val l = binding.gamePlayBarChart.getLegend()
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.formSize = 8f
        l.formToTextSpace = 4f
        l.xEntrySpace = 6f

        setGameModeBarChartData()
    }

    /**
     * Builds one stacked BarEntry per game type, singleplayer first and multiplayer second, at x =
     * index + 1. For example, a first element with singleplayer 3 and multiplayer null becomes
     * BarEntry(1f, [3f, 0f]). With no game types, seven placeholder bars are made instead. The
     * first call creates and styles the data set; later calls replace its values in place and keep
     * its colors, labels and formatter.
     */
    private fun setGameModeBarChartData(){
        val values = ArrayList<BarEntry>()

        if (gamesPlayedType != null && gamesPlayedType!!.size > 0){
            for (i in gamesPlayedType!!.indices) {
                val single = if(gamesPlayedType!![i].singleplayer != null) gamesPlayedType!![i].singleplayer!!.toFloat() else 0f
                val multi = if(gamesPlayedType!![i].multiplayer != null) gamesPlayedType!![i].multiplayer!!.toFloat() else 0f
                val vals = floatArrayOf(single, multi)
                // i+1.toFloat() parses as i plus 1f, so x values start at 1.
                values.add(BarEntry(i+1.toFloat(), vals, resources.getDrawable(R.drawable.star)))
            }
        }else{
            // placeholder bars while no statistics are available
            for (i in 0..6) {
                val mul = 7f
                val min = 7f / 3
                // Each placeholder count is random*7 + 7/3 truncated to a whole number, giving 2
                // to 9; a random value of 0.5 gives 3.5 + 2.33 = 5.83, stored as 5.
                val single = ((Math.random() * mul).toFloat() + min).toInt().toFloat()
                val multi = ((Math.random() * mul).toFloat() + min).toInt().toFloat()
                val vals = floatArrayOf(single, multi)
                values.add(BarEntry(i+1.toFloat(), vals, resources.getDrawable(R.drawable.star)))
            }
        }

        if (binding.gamePlayBarChart.getData() != null &&
            binding.gamePlayBarChart.getData().getDataSetCount() > 0
        ) {
            // Replacing the values and then notifying both the data and the chart makes the chart
            // recompute its ranges before invalidate redraws it.
            val set  = binding.gamePlayBarChart.getData().getDataSetByIndex(0) as BarDataSet
            set.values = values
            binding.gamePlayBarChart.getData().notifyDataChanged()
            binding.gamePlayBarChart.notifyDataSetChanged()
        } else {
            val set = BarDataSet(values, "")
            // Entries carry a star drawable, but icons are switched off, so it is not drawn.
            set.setDrawIcons(false)
            set.colors = getColors()

            // Labels follow the stack order of vals, so the singleplayer segment is listed as Test
            // Sessions.
            set.stackLabels = arrayOf("Test Sessions", "Multiplayer Sessions")

            val dataSets = java.util.ArrayList<IBarDataSet>()
            dataSets.add(set)
            val data = BarData(dataSets)
            try {
                data.setValueFormatter(MyValueFormatter())
            } catch (e: Exception) {

            }
            data.setValueTextColor(Color.WHITE)

            binding.gamePlayBarChart.setData(data)
        }

        // Pads the x range by half a bar width at each end so the outer bars are drawn in full.
        binding.gamePlayBarChart.setFitBars(true)

        binding.gamePlayBarChart.invalidate()
    }

    // one color per stack: single player and multiplayer sessions
    private fun getColors(): MutableList<Int> {
        var colors = IntArray(2)

        var startColor1 = resources.getColor(R.color.yellow_game)
        var startColor2 = resources.getColor(R.color.red_game)
        var startColor3 = resources.getColor(R.color.skyblue)

        // Copies only the first two of the three colors: yellow_game for the singleplayer segments
        // and red_game for the multiplayer segments. skyblue lies beyond the copied length.
        System.arraycopy(intArrayOf(startColor1, startColor2, startColor3), 0, colors, 0, 2)

        return colors.toMutableList()
    }


    /**
     * Styles the line chart with a red background, a marker view, dashed grid lines, a fixed left
     * axis from 0 to 20 and limit lines at 15 and 0. It then loads one point per numberFriends
     * element, or seven placeholder points.
     */
    private fun setupNewUserLineChart(){
        binding.newUserLineChart.setBackgroundColor(resources.getColor(R.color.colorRed))

        binding.newUserLineChart.description?.isEnabled = false

        binding.newUserLineChart.setTouchEnabled(true)

        binding.newUserLineChart.setDrawGridBackground(false)

        // Shows a custom_marker_view bubble for the touched point.
        val mv = MyMarkerView(this, R.layout.custom_marker_view)
        mv.setChartView(binding.newUserLineChart) // For bounds control
        binding.newUserLineChart.marker = mv

        // enable scaling and dragging
        binding.newUserLineChart.setDragEnabled(true)
        binding.newUserLineChart.setScaleEnabled(true)

        // if disabled, scaling can be done on x- and y-axis separately
        binding.newUserLineChart.setPinchZoom(true)

        val xAxis = binding.newUserLineChart.getXAxis()
        xAxis.enableGridDashedLine(10f, 10f, 0f)

        val leftAxis = binding.newUserLineChart.getAxisLeft()
        val rightAxis = binding.newUserLineChart.getAxisRight()
        rightAxis?.isEnabled = false
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        // The axis range is fixed, so points above 20 lie beyond the top of the chart.
        leftAxis.axisMaximum = 20f
        leftAxis.axisMinimum = 0f

        val ll1 = LimitLine(9f, "Index 10")
        ll1.lineWidth = 4f
        ll1.enableDashedLine(10f, 10f, 0f)
        ll1.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        ll1.textSize = 10f
        ll1.typeface = tfRegular

        val ll2 = LimitLine(15f, "Upper Limit")
        ll2.lineWidth = 4f
        ll2.enableDashedLine(10f, 10f, 0f)
        ll2.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        ll2.textSize = 10f
        ll2.typeface = tfRegular

        val ll3 = LimitLine(0f, "Lower Limit")
        ll3.lineWidth = 4f
        ll3.enableDashedLine(10f, 10f, 0f)
        ll3.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        ll3.textSize = 10f
        ll3.typeface = tfRegular


        // Limit lines are drawn over the data line rather than behind it.
        leftAxis.setDrawLimitLinesBehindData(false)
        xAxis.setDrawLimitLinesBehindData(false)
        leftAxis.addLimitLine(ll2)
        leftAxis.addLimitLine(ll3)

        // Count is the list size, so every element of numberFriends becomes a point; the range of
        // 20 matches the axis maximum for placeholders.
        if (numberFriends != null && numberFriends!!.size > 0){
            setLineChartNewUserData(numberFriends!!.size, 20f)
        }else{
            setLineChartNewUserData(7, 20f)
        }


        // Points are revealed from left to right over 1500 ms.
        binding.newUserLineChart.animateX(1500)

        val l = binding.newUserLineChart.getLegend()

        // modify the legend ...
        l.form = Legend.LegendForm.LINE
    }

    /**
     * Builds one Entry per point at x = index + 1, taken from numberFriends when it has elements
     * and random otherwise; count must not exceed numberFriends.size, and setupNewUserLineChart
     * passes exactly that size. Placeholders are random*range - 1, truncated toward zero: with
     * range 20, a random value of 0.5 gives 9, and 0.02 gives -0.6, stored as 0, so values run
     * from 0 to 18. Later calls replace the values and notify the set, the data and the chart so
     * the new extremes take effect.
     */
    private fun setLineChartNewUserData(count: Int, range: Float){
        val values = ArrayList<Entry>()

        if (numberFriends != null && numberFriends!!.size > 0) {
            for (i in 0 until count) {
                val `val` = numberFriends!![i].toFloat()
                values.add(Entry(i+1.toFloat(), `val`, resources.getDrawable(R.drawable.star)))
            }
        } else {
            for (i in 0 until count) {
                val `val` = ((Math.random() * range).toFloat() - 1).toInt().toFloat()
                values.add(Entry(i+1.toFloat(), `val`, resources.getDrawable(R.drawable.star)))
            }
        }

        lateinit var set1 : LineDataSet
        if (binding.newUserLineChart.getData() != null && binding.newUserLineChart.getData().getDataSetCount() > 0) {
            set1 = binding.newUserLineChart.getData().getDataSetByIndex(0) as LineDataSet
            set1.values = values
            set1.notifyDataSetChanged()
            binding.newUserLineChart.data.notifyDataChanged()
            binding.newUserLineChart.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            set1 = LineDataSet(values, "Days ->")

            set1.setDrawIcons(false)

            // draw dashed line
            set1.enableDashedLine(10f, 5f, 0f)

            // white line and themed points
            set1.color = Color.WHITE
            set1.setCircleColor(resources.getColor(R.color.circle_color))

            // line thickness and point size
            set1.lineWidth = 1f
            set1.circleRadius = 3f

            // draw points as solid circles
            set1.setDrawCircleHole(false)

            // customize legend entry
            set1.formLineWidth = 1f
            set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1.formSize = 15f

            // text size of values
            set1.valueTextSize = 9f

            // draw selection line as dashed
            set1.enableDashedHighlightLine(10f, 5f, 0f)

            // set the filled area
            set1.setDrawFilled(true)
            // The filled area reaches down to the left axis minimum, which is 0 here.
            set1.fillFormatter =
                IFillFormatter { dataSet, dataProvider -> binding.newUserLineChart.getAxisLeft()!!.getAxisMinimum() }

            // Utils.getSDKInt returns the device API level; older devices fall back to a plain red
            // fill.
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                val drawable = ContextCompat.getDrawable(this, R.drawable.fade_red)
                set1.fillDrawable = drawable
            } else {
                set1.fillColor = Color.RED
            }

            val dataSets = java.util.ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets

            // create a data object with the data sets
            val data = LineData(dataSets)

            // set data
            binding.newUserLineChart.data = data

        }
    }

    /**
     * Styles the pie chart once from onCreate: percent values, touch rotation, tap highlighting
     * routed to this activity, a vertical legend at the top right, and large white bold entry
     * labels.
     */
    private fun setupPieChart(){
        // The chart converts entry values to percentages of their sum; setPieChartData already
        // passes shares that sum to 100, so the displayed figures are unchanged.
        binding.pieChart.setUsePercentValues(true)
        binding.pieChart.getDescription().setEnabled(false)
        binding.pieChart.setExtraOffsets(5f, 10f, 5f, 5f)

        // After a fling, the chart keeps rotating and slows down gradually with this friction.
        binding.pieChart.setDragDecelerationFrictionCoef(0.95f)

        binding.pieChart.setCenterTextTypeface(tfLight)

        binding.pieChart.setDrawHoleEnabled(true)
        binding.pieChart.setHoleColor(Color.WHITE)

        binding.pieChart.setTransparentCircleColor(Color.WHITE)
        binding.pieChart.setTransparentCircleAlpha(110)

        // A zero hole radius and a zero transparent circle give a full pie even though the hole is
        // enabled.
        binding.pieChart.setHoleRadius(0f)
        binding.pieChart.setTransparentCircleRadius(0f)

        binding.pieChart.setDrawCenterText(true)

        binding.pieChart.setRotationAngle(0f)
        // enable rotation of the chart by touch
        binding.pieChart.setRotationEnabled(true)
        binding.pieChart.setHighlightPerTapEnabled(true)

        // Slice taps call onValueSelected.
        binding.pieChart.setOnChartValueSelectedListener(this)

        binding.pieChart.animateY(1400, Easing.EaseInOutQuad)
        val l = binding.pieChart.getLegend()
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(false)
        l.xEntrySpace = 7f
        l.yEntrySpace = 0f
        l.setYOffset(0f)

        // entry label styling
        binding.pieChart.setEntryLabelColor(Color.WHITE)
        binding.pieChart.setEntryLabelTypeface(tfBold)

        binding.pieChart.setEntryLabelTextSize(20f)
    }

    /**
     * Fills the pie from timeSpentGames with one slice per subject whose time is above zero. Each
     * slice is that subject's share of the total in percent, and colors are added in the same
     * order so slice n gets color n; null times count as zero. When all three times are zero, the
     * no-data text replaces the chart and the data set stays empty. With no timeSpentGames, count
     * random placeholder slices are drawn instead. Afterwards the data set, formatter and text
     * style are applied and any old highlight is cleared.
     */
    private fun setPieChartData(count: Int, range: Float){
        val entries = ArrayList<PieEntry>()
        val colors : MutableList<Int> = java.util.ArrayList()

        // The chart is visible by default; only the all-zero branch below hides it.
        if (timeSpentGames != null){
            binding.tvNoPieData?.visibility = View.GONE
            binding.pieChart.visibility = View.VISIBLE
            // IMPORTANT: In a PieChart, no values (Entry) should have the same
            // xIndex (even if from different DataSets), since no values can be
            // drawn above each other.
            // Each slice is the subject's share of the total time, in percent.
            if (((timeSpentGames!!.math?.toFloat() ?: 0f) == 0f &&
                        (timeSpentGames!!.english?.toFloat() ?: 0f) == 0f &&
                        (timeSpentGames!!.science?.toFloat() ?: 0f) == 0f)){

                binding.tvNoPieData?.visibility = View.VISIBLE
                binding.pieChart.visibility = View.GONE

            }else if ((timeSpentGames!!.math?.toFloat() ?: 0f) > 0f &&
                (timeSpentGames!!.english?.toFloat() ?: 0f) > 0f &&
                (timeSpentGames!!.science?.toFloat() ?: 0f) > 0f){

                // Example: math 10, english 20 and science 10 give a total of 40 and slices of 25,
                // 50 and 25, in that order. Labels come from parties by position, while the colors
                // below follow math, english, science. The !! calls cannot meet null because the
                // branch test required each value to be above zero.
                for (i in 0 until count) {
                    val count : Float? = (timeSpentGames!!.math?.toFloat())?.plus((timeSpentGames!!.science?.toFloat()!!))?.plus(
                        timeSpentGames!!.english?.toFloat()!!
                    )

                    val mValue : Float? = when (i) {
                        0 -> {
                            ((timeSpentGames!!.math?.toFloat()?.times(100))?.div(count!!))
                        }
                        1 -> {
                            ((timeSpentGames!!.english?.toFloat()?.times(100))?.div(count!!))
                        }
                        2 -> {
                            ((timeSpentGames!!.science?.toFloat()?.times(100))?.div(count!!))
                        }
                        else -> {
                            0f
                        }
                    }
                    val value = mValue!!

                    entries.add(PieEntry(value,
                        parties[i % parties.size], resources.getDrawable(R.drawable.star)))
                }
                colors.add(resources.getColor(R.color.math))
                colors.add(resources.getColor(R.color.english))
                colors.add(resources.getColor(R.color.science))

            } else if ((timeSpentGames!!.math?.toFloat() ?: 0f) > 0f &&
                (timeSpentGames!!.english?.toFloat() ?: 0f) > 0f &&
                (timeSpentGames!!.science?.toFloat() ?: 0f) == 0f){

                // Two subjects: the absent one adds 0 to the total, so math 30 and english 10 give
                // slices of 75 and 25.
                for (i in 0 until 2) {
                    val count : Float? = (timeSpentGames!!.math?.toFloat() ?: 0f).plus(timeSpentGames!!.science?.toFloat() ?: 0f).plus(
                        timeSpentGames!!.english?.toFloat() ?: 0f
                    )

                    val mValue : Float? = when (i) {
                        0 -> {
                            ((timeSpentGames!!.math?.toFloat()?.times(100))?.div(count!!))

                        }
                        1 -> {
                            ((timeSpentGames!!.english?.toFloat()?.times(100))?.div(count!!))

                        }
                        else -> {
                            (timeSpentGames!!.math?.toFloat()?.times(100))?.div(count!!)
                        }
                    }
                    val value = mValue!!

                    when(i){
                        0->{
                            entries.add(PieEntry(value, "Math", resources.getDrawable(R.drawable.star)))
                        }
                        1->{
                            entries.add(PieEntry(value, "English", resources.getDrawable(R.drawable.star)))
                        }

                    }


                }
                colors.add(resources.getColor(R.color.math))
                colors.add(resources.getColor(R.color.english))
            } else if ((timeSpentGames!!.math?.toFloat() ?: 0f) > 0f &&
                (timeSpentGames!!.english?.toFloat() ?: 0f) == 0f &&
                (timeSpentGames!!.science?.toFloat() ?: 0f) > 0f){

                // Same as above for math and science, with the science share second to match the
                // color order below.
                for (i in 0 until 2) {
                    val count : Float? = (timeSpentGames!!.math?.toFloat() ?: 0f).plus(timeSpentGames!!.science?.toFloat() ?: 0f).plus(
                        timeSpentGames!!.english?.toFloat() ?: 0f
                    )

                    val mValue : Float? = when (i) {
                        0 -> {
                            ((timeSpentGames!!.math?.toFloat()?.times(100))?.div(count!!))

                        }
                        1 -> {
                            ((timeSpentGames!!.science?.toFloat()?.times(100))?.div(count!!))

                        }
                        else -> {
                            (timeSpentGames!!.math?.toFloat()?.times(100))?.div(count!!)
                        }
                    }
                    val value = mValue!!

                    when(i){
                        0->{
                            entries.add(PieEntry(value, "Math", resources.getDrawable(R.drawable.star)))
                        }
                        1->{
                            entries.add(PieEntry(value, "Science", resources.getDrawable(R.drawable.star)))
                        }

                    }


                }
                colors.add(resources.getColor(R.color.math))
                colors.add(resources.getColor(R.color.science))
            } else if ((timeSpentGames!!.math?.toFloat() ?: 0f) == 0f &&
                (timeSpentGames!!.english?.toFloat() ?: 0f) > 0f &&
                (timeSpentGames!!.science?.toFloat() ?: 0f) > 0f){

                // English and science only; the english slice comes first to match the color order
                // below.
                for (i in 0 until 2) {
                    val count : Float? = (timeSpentGames!!.math?.toFloat() ?: 0f).plus(timeSpentGames!!.science?.toFloat() ?: 0f).plus(
                        timeSpentGames!!.english?.toFloat() ?: 0f
                    )

                    val mValue : Float? = when (i) {
                        0 -> {
                            ((timeSpentGames!!.english?.toFloat()?.times(100))?.div(count!!))

                        }
                        1 -> {
                            ((timeSpentGames!!.science?.toFloat()?.times(100))?.div(count!!))

                        }
                        else -> {
                            (timeSpentGames!!.math?.toFloat()?.times(100))?.div(count!!)
                        }
                    }
                    val value = mValue!!

                    when(i){
                        0->{
                            entries.add(PieEntry(value, "English", resources.getDrawable(R.drawable.star)))
                        }
                        1->{
                            entries.add(PieEntry(value, "Science", resources.getDrawable(R.drawable.star)))
                        }

                    }


                }
                colors.add(resources.getColor(R.color.english))
                colors.add(resources.getColor(R.color.science))
            } else if ((timeSpentGames!!.math?.toFloat() ?: 0f) > 0f &&
                (timeSpentGames!!.english?.toFloat() ?: 0f) == 0f &&
                (timeSpentGames!!.science?.toFloat() ?: 0f) == 0f){

                // A single subject makes one full slice: math 12 over a total of 12 gives 100.
                val count : Float? = (timeSpentGames!!.math?.toFloat() ?: 0f).plus(timeSpentGames!!.science?.toFloat() ?: 0f).plus(
                    timeSpentGames!!.english?.toFloat() ?: 0f
                )

                val mValue : Float? =  ((timeSpentGames!!.math?.toFloat()!!.times(100))?.div(count!!))



                val value = mValue!!

                entries.add(PieEntry(value, "Math", resources.getDrawable(R.drawable.star)))

                colors.add(resources.getColor(R.color.math))

            } else if ((timeSpentGames!!.math?.toFloat() ?: 0f) == 0f &&
                (timeSpentGames!!.english?.toFloat() ?: 0f) > 0f &&
                (timeSpentGames!!.science?.toFloat() ?: 0f) == 0f){

                val count : Float? = (timeSpentGames!!.math?.toFloat() ?: 0f).plus(timeSpentGames!!.science?.toFloat() ?: 0f).plus(
                    timeSpentGames!!.english?.toFloat() ?: 0f
                )

                val mValue : Float? =  ((timeSpentGames!!.english?.toFloat()!!.times(100))?.div(count!!))
                val value = mValue!!

                entries.add(PieEntry(value, "English", resources.getDrawable(R.drawable.star)))

                colors.add(resources.getColor(R.color.english))

            } else if ((timeSpentGames!!.math?.toFloat() ?: 0f) == 0f &&
                (timeSpentGames!!.english?.toFloat() ?: 0f) == 0f &&
                (timeSpentGames!!.science?.toFloat() ?: 0f) > 0f){

                val count : Float? = (timeSpentGames!!.math?.toFloat() ?: 0f).plus(timeSpentGames!!.science?.toFloat() ?: 0f).plus(
                    timeSpentGames!!.english?.toFloat() ?: 0f
                )

                val mValue : Float? =  ((timeSpentGames!!.science?.toFloat()!!.times(100))?.div(count!!))

                val value = mValue!!

                entries.add(PieEntry(value, "Science", resources.getDrawable(R.drawable.star)))

                colors.add(resources.getColor(R.color.science))

            }
        }else{
            // placeholder slices while no statistics are available
            for (i in 0 until count) {
                // Placeholder sizes are random*range + range/5. With range 30 they lie between 6
                // and 36, and a random value of 0.5 gives 21; the chart then turns them into
                // percentages.
                val value = (Math.random() * range + range / 5).toFloat()

                entries.add(PieEntry(value,
                    parties[i % parties.size], resources.getDrawable(R.drawable.star)))
            }
            colors.add(resources.getColor(R.color.math))
            colors.add(resources.getColor(R.color.english))
            colors.add(resources.getColor(R.color.science))

        }


        // create pie data set
        lateinit var dataSet : PieDataSet
        dataSet = PieDataSet(entries, "")

        // Slices carry a star drawable, but icons are not drawn, so the icon offset below has no
        // visible effect.
        dataSet.setDrawIcons(false)

        // Slices are separated by 3 dp gaps, and a tapped slice moves outward by 5 dp.
        dataSet.sliceSpace = 3f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f

        dataSet.colors = colors

        val data = PieData(dataSet)
        // PercentFormatter adds a percent sign to each value shown on the chart.
        data.setValueFormatter(PercentFormatter(binding.pieChart))
        data.setValueTextSize(20f)
        data.setValueTextColor(Color.WHITE)
        data.setValueTypeface(tfBold)


        binding!!.pieChart.data = data

        // undo all highlights
        binding.pieChart.highlightValues(null)

        // Triggers the redraw with the new data set.
        binding.pieChart.invalidate()
    }




    /**
     * Builds a two-line styled string. The first 14 characters, the library name, are enlarged 1.7
     * times. Indices 14 to 26, the line break and the words after it, are gray, normal style and
     * 0.8 size. The last 14 characters are italic and holo blue. In this 42-character text, the
     * space at index 27 gets none of these spans.
     */
    private fun generateCenterSpannableText(): SpannableString {
        val s = SpannableString("MPAndroidChart\ndeveloped by Jordan Example")
        s.setSpan(RelativeSizeSpan(1.7f), 0, 14, 0)
        s.setSpan(StyleSpan(Typeface.NORMAL), 14, s.length - 15, 0)
        s.setSpan(ForegroundColorSpan(Color.GRAY), 14, s.length - 15, 0)
        s.setSpan(RelativeSizeSpan(.8f), 14, s.length - 15, 0)
        s.setSpan(StyleSpan(Typeface.ITALIC), s.length - 14, s.length, 0)
        s.setSpan(ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length - 14, s.length, 0)
        return s
    }

    /**
     * Asks the view model to start a game for the stored user. The request carries the level and
     * game type from gameType, gameduration as playTime * 60 in a string (playTime 5 gives "300"),
     * and the current time in milliseconds as timeSender. Without a connection nothing is sent;
     * the result arrives through responseAvatar in handleInitializeGameResponse.
     */
    private fun callToInitializeGame(){
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = SharedPreferenceManager.getUserId(this)
            requestModel.level = gameType?.gradeId
            requestModel.gameType = gameType?.gameType
            requestModel.gameduration = "" + (playTime!!) * 60
            requestModel.timeSender = "" + Calendar.getInstance().timeInMillis
            playGameViewModel.callToInitializeGame(requestModel)
        }
    }

    /**
     * Nothing follows a timeout here; the dialog only informs the user.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {
    }


    /**
     * A SUCCESS counts as accepted when errorcode is null, empty or "0"; the game then starts only
     * if gameid is set and not "0", and otherwise nothing more happens. The returned gameid is
     * written into both gameType.gameType and gameType.gameid, along with the same gameduration as
     * the request, and the updated gameType is passed on. Any other errorcode shows the server
     * message, or empty text when that message is null.
     */
    private fun handleInitializeGameResponse(response: Resource<ResponseModel>){
        when(response.status){
            Status.LOADING->{}
            Status.IDLE->{}
            Status.SUCCESS->{
                hideProgress()
                response.data?.let {

                    if (it.errorcode == null || it.errorcode == "" || it.errorcode == "0"){
                        if (it.gameid != null && it.gameid != "0"){
                            val extras = Bundle()
                            gameType?.gameType = it.gameid
                            gameType?.gameid = it.gameid
                            gameType?.gameduration = "" + playTime!! * 60
                            extras.putSerializable("gameType", gameType)
                            val intent : Intent
                            // PlayGameActivityNew is opened whatever gameBoardType holds.
                            if (gameType?.gameBoardType == "3") {
                                intent = Intent(this, PlayGameActivityNew::class.java)
                            } else {
                                intent = Intent(this, PlayGameActivityNew::class.java)
                            }


                            intent.putExtras(extras)
                            startActivity(intent)
                            overridePendingTransition(R.anim.enter, R.anim.exit)
                            // Finishing removes this screen from the back stack, so going back
                            // from the game does not return here.
                            this.finish()
                        }
                    }else{
                        CommonUtility.showLongToast(it.message?: "")
                    }



                }
            }
            Status.ERROR->{
                hideProgress()
                CommonUtility.showLongToast(response.message)
            }
            Status.TIMEOUT->{
                hideProgress()
                val timeOutDialog = CommonTimeOutDialog(this)
                timeOutDialog.showDialog(getString(R.string.time_out_message), this)
            }
        }
    }


    /**
     * Runs when a pie slice is tapped: it logs the selection, plays the button sound and opens
     * SubjectsReportsActivity with the stored stats. h is assumed to be non-null whenever e is,
     * and the cast to PieEntry holds because only the pie chart registers this listener. The index
     * is -1 when the label is not in parties.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e == null) {
            return
        }
        Log.i(
            "VAL SELECTED",
            "Value: " + e.y + ", index: " + h!!.x
                    + ", DataSet index: " + h.dataSetIndex
        )

        JumbleScapesApplication.playButtonSound()

        val extras = Bundle()

        extras.putSerializable("gamesPlayedStats", gamesPlayedStats)
        // The tapped slice's subject (Math, English, Science as indices 0 to 2); zero-time
        // subjects have no slice, so a slice's position is not its subject's index.
        extras.putInt("index", parties.indexOf((e as PieEntry).label))


        startActivity(Intent(this, SubjectsReportsActivity::class.java).putExtras(extras))



    }

    /**
     * Called when a tap clears the selection; it is only logged.
     */
    override fun onNothingSelected() {
        Log.i("PieChart", "nothing selected")
    }

}
