/*
 * Shows heart-rate records for a day, a week or a month as a candle chart, with a summary of the
 * latest reading and the min~max range, read from the local database for the stored watch. Chart
 * rebuilds go through loadChart, which posts initChart to the main dispatcher, so callers run
 * their summary query before the chart is actually redrawn. initDate fixes all period boundaries
 * from today's local midnight, and the arrows move currentSelectedDay. getXValues turns the period
 * into labels and HeartRateTimeRang slots, one per minute for a day or one per day otherwise.
 * Selecting a candle replaces the summary with that slot's values.
 */
package com.renbenex.watch.module.home

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseFragment
import com.renbenex.watch.bean.HeartRateData
import com.renbenex.watch.databinding.FragmentHeartRateBinding
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.CustomCandleStickChartRender
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

private const val ARG_PARAM1 = "type"
private const val TYPE_DAY = 0
private const val TYPE_WEEK = 1
private const val TYPE_MONTH = 2

class HeartRateFragment : BaseFragment<FragmentHeartRateBinding>(),
    View.OnClickListener {

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    /**
     * 0 is day, 1 is week and 2 is month; any other value leaves the arrows idle and the chart
     * empty.
     */
    private var type: Int? = 0

    companion object {
        @JvmStatic
        fun newInstance(type: Int): HeartRateFragment {
            return HeartRateFragment().apply {
                arguments = Bundle().apply {
                    putInt("type",type)
                }
            }

        }
    }

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHeartRateBinding = FragmentHeartRateBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Reads the same bundle that arguments?.let has already found to be non-null.
            type = requireArguments().getInt("type")
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initDate sets currentSelectedDay, which initView needs for its first query.
        initDate()
        initSectorView()
        initView()
        initEventListener()
    }

    private var watch: Watch ?= null
    private var watchFactory: WatchFactory ?= null
    private fun initView() {
        watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName())
        // The test button appears only on the day view, and only for watches with heart-rate
        // detection whose factory is not "3".
        if(watch?.isHeartRateDetection == true && watch?.factory != "3"){
            if (type == 0){
                viewBinding.btnStartTesting.visibility = View.VISIBLE
            }
        }
        viewBinding.btnStartTesting.setOnClickListener(this)

        viewBinding.ivLeftArrow.setOnClickListener {
            when(type){
                0 -> changeDate(true)
                1 -> changeWeek(true)
                2 -> changeMonth(true)
                else -> Unit
            }
        }
        viewBinding.ivRightArrow.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.time = TimeUtils.getDate(currentSelectedDay * 1000, 0L, 86400000)
            when(type){
                0 -> changeDate(false)
                1 -> changeWeek(false)
                2 -> changeMonth(false)
                else -> Unit
            }
        }

        // The summary query runs now; the chart is drawn later, when the posted coroutine runs.
        initHeartRateDataByDateRange(currentSelectedDay.toInt(), selectedPeriodEnd().toInt())
        loadChart()
    }

    private fun initSectorView() {
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.llHeartRateBottomContainer.setBackgroundColor(resources.getColor(R.color.sector_bg_grey))
            viewBinding.llHeartRateInfo.setBackgroundResource(R.drawable.bg_grey)
            viewBinding.btnStartTesting.setBackgroundResource(R.drawable.btn_dark_grey)
        }
    }

    private var isTesting = false;
    private fun initEventListener() {
        XEventBus.observe<String>(viewLifecycleOwner, "watch_heart_rate_changed", false, Observer {
            if (currentSelectedDay == today){
                initHeartRateDataByDateRange(currentSelectedDay.toInt(), selectedPeriodEnd().toInt())
            }
            loadChart()
            if (isTesting){
                viewBinding.btnStartTesting.text = requireActivity().getString(R.string.start_testing)
                isTesting = false
            }

        })
    }

    /**
     * GlobalScope.launch on Dispatchers.Main queues initChart on the main thread instead of
     * running it inline, so it runs after the calling handler returns.
     */
    private fun loadChart() {
        GlobalScope.launch(Dispatchers.Main) {
            initChart()
        }
    }

    /**
     * Rebuilds the chart for the current period. getXValues runs first because it refills
     * selectedHeartRateDataArray, which the candles are built from.
     */
    private suspend fun initChart() {
        viewBinding.barchartHeartRate.description.isEnabled = false
        viewBinding.barchartHeartRate.setMaxVisibleValueCount(60)
        val xValues = getXValues()
        // A week's 7 slots get 1x zoom, month and day slots get 4x, and counts from 11 to 24 would
        // get 3x.
        if (xValues.size > 24){
            viewBinding.barchartHeartRate.setScaleMinima(4f, 1f)
        }else if( xValues.size > 10){
            viewBinding.barchartHeartRate.setScaleMinima(3f, 1f)
        }else{
            viewBinding.barchartHeartRate.setScaleMinima(1f, 1f)
        }
        viewBinding.barchartHeartRate.setPinchZoom(false)
        viewBinding.barchartHeartRate.setDrawGridBackground(false)

        val xAxis = viewBinding.barchartHeartRate.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        // Only 10 labels are drawn on the minute axis; week and month show every day.
        xAxis.labelCount = if(type == 0) 10 else xValues.size
        xAxis.textColor = Color.GRAY
        val formatter = IndexAxisValueFormatter(xValues)
        xAxis.valueFormatter = formatter

        val leftAxis = viewBinding.barchartHeartRate.axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        leftAxis.spaceTop = 15f
        leftAxis.isEnabled = false
        val rightAxis = viewBinding.barchartHeartRate.axisRight
        rightAxis.isEnabled = true
        rightAxis.setDrawGridLines(true)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setLabelCount(8, false)
        rightAxis.spaceTop = 15f
        rightAxis.axisMinimum = 10f
        rightAxis.textColor = Color.GRAY
        rightAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART

        val l: Legend = viewBinding.barchartHeartRate.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.form = Legend.LegendForm.SQUARE
        l.formSize = 9f
        l.textSize = 20f
        l.xEntrySpace = 4f
        l.isEnabled = false

        // For today the chart scrolls to the last slot, which is the current minute. For other
        // periods it scrolls to the first index whose max is above 0, or stays at 0 if there is
        // none.
        var lastValidHeartRateIndex = if (currentSelectedDay == today) (selectedHeartRateDataArray.size - 1).toFloat() else 0f
        val values = ArrayList<CandleEntry>()
        for (i in 0 until selectedHeartRateDataArray.size) {
            val maxHeartNum = selectedHeartRateDataArray[i].max
            val minHeartNum = selectedHeartRateDataArray[i].min
            // The high is the slot's max, the low and open are 0, and the close is the slot's min.
            values.add(CandleEntry(i.toFloat(), maxHeartNum.toFloat(), 0f, 0f, minHeartNum.toFloat()))

            // For example, on a past day with maxima 0, 0, 75, slot 0 is found empty at i = 2, so
            // the target becomes 2.
            if (lastValidHeartRateIndex <= 0 && maxHeartNum > 0 && selectedHeartRateDataArray[lastValidHeartRateIndex.toInt()].max <= 0) {
                lastValidHeartRateIndex = i.toFloat()
            }
        }
        val setComp1 = CandleDataSet(values, "Data Set")
        setComp1.setDrawIcons(false)
        setComp1.axisDependency = YAxis.AxisDependency.RIGHT
        setComp1.shadowColor = resources.getColor(R.color.light_gray_D3D5ED)
        setComp1.shadowWidth = 4f
        setComp1.decreasingColor = resources.getColor(R.color.light_green)
        setComp1.decreasingPaintStyle = Paint.Style.FILL
        setComp1.increasingColor = resources.getColor(android.R.color.holo_red_light)
        setComp1.neutralColor = resources.getColor(R.color.light_gray_D3D5ED)
        setComp1.increasingPaintStyle = Paint.Style.FILL
        setComp1.valueTextColor = resources.getColor(R.color.white)
        setComp1.valueTextSize = 0f
        setComp1.setGradientColor(Color.parseColor("#D62CFF"), Color.parseColor("#6ECEEB"))

        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA"){
            setComp1.setGradientColor(Color.parseColor("#FF5061"), Color.parseColor("#FFE631"))
        }

        viewBinding.barchartHeartRate.data = CandleData(setComp1)

        val render = CustomCandleStickChartRender(viewBinding.barchartHeartRate, viewBinding.barchartHeartRate.animator, viewBinding.barchartHeartRate.viewPortHandler)
        render.setRadius(10)
        viewBinding.barchartHeartRate.renderer = render

        // Scrolls after data and renderer are in place, so the new x range is used.
        viewBinding.barchartHeartRate.moveViewToX(lastValidHeartRateIndex)

        viewBinding.barchartHeartRate.data.notifyDataChanged()
        viewBinding.barchartHeartRate.notifyDataSetChanged()
        viewBinding.barchartHeartRate.invalidate()
        viewBinding.barchartHeartRate.setOnTouchListener(
            object: BarLineChartTouchListener(
                viewBinding.barchartHeartRate,
                viewBinding.barchartHeartRate.viewPortHandler.matrixTouch,
                3f
            ){
                // Down and move keep the parent from intercepting, so drags pan the chart; up lets
                // the parent intercept again. Every branch still passes the event to the chart's
                // own handler.
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    return when(event.action){
                        MotionEvent.ACTION_DOWN -> {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            super.onTouch(v, event)
                        }
                        MotionEvent.ACTION_MOVE -> {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            super.onTouch(v, event)
                        }
                        MotionEvent.ACTION_UP -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            super.onTouch(v, event)
                        }
                        else -> super.onTouch(v, event)
                    }

                }

            }
        )

        // Registered again with each rebuild, so it indexes this call's xValues; x is the slot
        // index.
        viewBinding.barchartHeartRate.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                when(type){
                    0 -> {
                        // x counts minutes from the day's start: 605 gives 10:05 and 65 gives
                        // 01:05.
                        val minute = e!!.x.toInt() % 60
                        val minuteText = if (minute < 10) "0$minute" else "$minute"
                        if (e.x / 60.0 >= 10.0){
                            viewBinding.tvSelectedTime.text = "${(e.x.toInt() / 60)}:$minuteText"
                        }else{
                            viewBinding.tvSelectedTime.text = "0${(e.x.toInt() / 60)}:$minuteText"
                        }
                    }
                    1 -> {
                        viewBinding.tvSelectedTime.text = xValues[e!!.x.toInt()]
                    }
                    2 -> {
                        viewBinding.tvSelectedTime.text = xValues[e!!.x.toInt()]
                    }
                }

                // Slot values replace the period summary. initHeartRateData(false) keeps the day
                // view's range text unchanged.
                selectedMinHeartRateData = HeartRateData(0, 0,
                    selectedHeartRateDataArray[e!!.x.toInt()].min, 0L)
                selectedMaxHeartRateData = HeartRateData(0, 0,
                    selectedHeartRateDataArray[e.x.toInt()].max, 0L)
                avgHr = selectedHeartRateDataArray[e.x.toInt()].avgHr
                lastHr = selectedHeartRateDataArray[e.x.toInt()].lastHr
                initHeartRateData(false)
            }

            override fun onNothingSelected() {
            }

        })
    }

    // The date is the beginning of the week / month / the day of choice
    private var currentSelectedDay = 0L
    // The date is the end of one week or end of one month
    private var finalDayOfWeek = 0L
    /**
     * Both end fields are in milliseconds, unlike the other period fields, which are in epoch
     * seconds.
     */
    private var finalDayOfMonth = 0L


    /**
     * Epoch seconds of the first day of this, last and next week, set by initDate and used as
     * navigation limits and labels.
     */
    private var firstDayOfCurrentWeek = 0L
    private var firstDayOfLastWeek = 0L
    private var firstDayOfNextWeek = 0L

    /**
     * The same three boundaries for months.
     */
    private var firstDayOfCurrentMonth = 0L
    private var firstDayOfLastMonth = 0L
    private var firstDayOfNextMonth = 0L


    /**
     * Seconds per day. week is one second short of seven days, so a start plus week is that week's
     * last second.
     */
    private val day = 86400
    private val week = day * 7 - 1
    /**
     * Local midnight in epoch seconds, taken at construction; it stays fixed for this fragment.
     */
    private val today = TimeUtils.getMillis(TimeUtils.getString(TimeUtils.getNowMills(), SimpleDateFormat("yyyy-MM-dd"), 0L, 86400000) + " 00:00:00", 0L, 86400000) / 1000
    private fun initDate(){
        // weekly
        val thisWeekCalendar = Calendar.getInstance()
        thisWeekCalendar.time = TimeUtils.getDate(today * 1000, 0L, 86400000)

        // Back to the locale's first weekday; then going back 7 days and forward 14 gives the
        // starts of last and next week.
        thisWeekCalendar[Calendar.DAY_OF_WEEK] = thisWeekCalendar.firstDayOfWeek
        firstDayOfCurrentWeek = thisWeekCalendar.time.time / 1000
        thisWeekCalendar.add(Calendar.DAY_OF_MONTH, -7)
        firstDayOfLastWeek = thisWeekCalendar.time.time / 1000
        thisWeekCalendar.add(Calendar.DAY_OF_MONTH, 14)
        firstDayOfNextWeek = thisWeekCalendar.time.time / 1000

        //monthly

        val thisMonthCalendar = Calendar.getInstance()
        // From today's midnight, so month starts and each day's bar begin at midnight.
        thisMonthCalendar.time = TimeUtils.getDate(today * 1000, 0L, 86400000)
        // From day 1, going back one month and forward two gives the first days of last and next
        // month.
        thisMonthCalendar[Calendar.DAY_OF_MONTH] = 1
        firstDayOfCurrentMonth = thisMonthCalendar.time.time / 1000
        thisMonthCalendar.add(Calendar.MONTH, -1)
        firstDayOfLastMonth = thisMonthCalendar.time.time / 1000
        thisMonthCalendar.add(Calendar.MONTH, 2)
        firstDayOfNextMonth = thisMonthCalendar.time.time / 1000

        // The current period is the newest, so the right arrow starts hidden.
        viewBinding.ivRightArrow.visibility = View.GONE
        when(type){
            1 -> {
                viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.this_week)

            }
            2 -> {
                viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.this_month)

            }
        }
        // The week's last second, in milliseconds.
        finalDayOfWeek = (firstDayOfCurrentWeek + week) * 1000
        thisMonthCalendar.time = TimeUtils.getDate(firstDayOfCurrentMonth * 1000, 0L, 86400000)
        // Last day of this month at midnight, in milliseconds.
        thisMonthCalendar[Calendar.DAY_OF_MONTH] = thisMonthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        finalDayOfMonth = thisMonthCalendar.time.time

        when(type){
            0 -> {
                currentSelectedDay = today
            }
            1 -> {
                currentSelectedDay = firstDayOfCurrentWeek
            }
            2 -> {
                currentSelectedDay = firstDayOfCurrentMonth
            }
        }
    }


    /**
     * Sends 1 to start and 0 to stop, chosen from isTesting before it flips.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            viewBinding.btnStartTesting.id -> {
                if (!isTesting){
                    viewBinding.btnStartTesting.text = requireActivity().getString(R.string.stop_testing)
                }else{
                    viewBinding.btnStartTesting.text = requireActivity().getString(R.string.start_testing)
                }
                watchFactory?.startHeartRateTest(if(isTesting) 0 else 1)
                isTesting = !isTesting
            }
        }
    }



    /**
     * Snaps to the shown week's start and moves 7 days. The step is ignored when it reaches next
     * week's start.
     */
    private fun changeWeek(isPre: Boolean) {
        val calendar = Calendar.getInstance()
        calendar.time = TimeUtils.getDate(currentSelectedDay * 1000, 0L, 86400000)
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
        calendar.add(Calendar.DAY_OF_MONTH, if(isPre) -7 else 7)
        if(calendar.time.time / 1000 < firstDayOfNextWeek){

            currentSelectedDay = calendar.time.time / 1000
            finalDayOfWeek = (currentSelectedDay + week) * 1000

            when (currentSelectedDay) {
                firstDayOfCurrentWeek -> {
                    viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.this_week)
                    viewBinding.ivRightArrow.visibility = View.GONE
                }
                firstDayOfLastWeek -> {
                    viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.last_week)
                    viewBinding.ivRightArrow.visibility = View.VISIBLE
                }
                else -> {
                    viewBinding.ivRightArrow.visibility = View.VISIBLE
                    val start = TimeUtils.getString(currentSelectedDay * 1000, SimpleDateFormat(WatchCommonUtil.dayMonthFormat), 0L, 86400000)
                    val end = TimeUtils.getString(finalDayOfWeek, SimpleDateFormat(WatchCommonUtil.dayMonthFormat), 0L, 86400000)
                    viewBinding.tvSelectedDate.text = "$start-$end"
                }
            }
            // loadChart only queues the redraw, so the summary below is computed before the chart
            // changes.
            loadChart()
            initHeartRateDataByDateRange(currentSelectedDay.toInt(), selectedPeriodEnd().toInt())
        }
    }

    /**
     * One day per step. Tomorrow is refused because its midnight is not below (today + day)
     * seconds.
     */
    private fun changeDate(isPre: Boolean) {
        val calendar = Calendar.getInstance()
        calendar.time = TimeUtils.getDate(currentSelectedDay * 1000, 0L, 86400000)
        calendar.add(Calendar.DAY_OF_MONTH, if(isPre) -1 else 1)
        val selectedDay = calendar.time
        if(selectedDay.time < (today + day) * 1000){
            currentSelectedDay = selectedDay.time / 1000
            if (currentSelectedDay == today){
                viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.today)
                viewBinding.ivRightArrow.visibility = View.GONE
            }else{
                viewBinding.tvSelectedDate.text = TimeUtils.getString(selectedDay, SimpleDateFormat(WatchCommonUtil.dayMonthFormat), 0L, 86400000)
                viewBinding.ivRightArrow.visibility = View.VISIBLE
            }
            loadChart()
            initHeartRateDataByDateRange(currentSelectedDay.toInt(), (currentSelectedDay + day).toInt())
        }
    }

    /**
     * Moves to the first day of the adjacent month and refuses next month. The same calendar then
     * moves to the last day to set finalDayOfMonth.
     */
    private fun changeMonth(isPre: Boolean) {
        val calendar = Calendar.getInstance()
        calendar.time = TimeUtils.getDate(currentSelectedDay * 1000, 0L, 86400000)
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.add(Calendar.MONTH, if(isPre) -1 else 1)
        if(calendar.time.time / 1000 < firstDayOfNextMonth){
            currentSelectedDay = calendar.time.time / 1000
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            finalDayOfMonth = calendar.time.time
            when (currentSelectedDay) {
                firstDayOfCurrentMonth -> {
                    viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.this_month)
                    viewBinding.ivRightArrow.visibility = View.GONE
                }
                firstDayOfLastMonth -> {
                    viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.last_month)
                    viewBinding.ivRightArrow.visibility = View.VISIBLE
                }
                else -> {
                    viewBinding.ivRightArrow.visibility = View.VISIBLE
                    val start = TimeUtils.getString(currentSelectedDay * 1000, SimpleDateFormat(WatchCommonUtil.dayMonthFormat), 0L, 86400000)
                    val end = TimeUtils.getString(finalDayOfMonth, SimpleDateFormat(WatchCommonUtil.dayMonthFormat), 0L, 86400000)
                    viewBinding.tvSelectedDate.text = "$start-$end"
                }
            }
            loadChart()
            initHeartRateDataByDateRange(currentSelectedDay.toInt(), selectedPeriodEnd().toInt())
        }
    }

    /**
     * End of the shown period in seconds: plus 7 days for a week, the day after the month's last
     * day for a month, plus 1 day otherwise.
     */
    private fun selectedPeriodEnd(): Long = when (type) {
        1 -> currentSelectedDay + day * 7
        2 -> finalDayOfMonth / 1000 + day
        else -> currentSelectedDay + day
    }

    // 根据选择的日期范围去获取对应日期的心率数据
    private var avgHr = 0
    /**
     * avgHr and lastHr come from the period query or from the selected slot; the value view shows
     * lastHr.
     */
    private var lastHr = 0
    private var selectedMaxHeartRateData: HeartRateData?= null
    private var selectedMinHeartRateData: HeartRateData ?= null
    /**
     * Resets the summary, then picks the max and min records with strict comparisons, so the first
     * wins on ties. It also computes an integer mean and takes the final record. Readings 70, 82,
     * 64 give min 64, max 82, avg 72 and last 64.
     */
    private fun initHeartRateDataByDateRange(startTime: Int, endTime: Int){
        val heartRateDataByDateRange =
            WatchDatabase.getInstance(requireActivity())?.heartRateDataDao?.getHeartRateDataByDateRange(WatchSPUtil.getWatchDaoID(),startTime, endTime)
        avgHr = 0
        lastHr = 0
        selectedMaxHeartRateData = null
        selectedMinHeartRateData = null
        var total = 0
        if(!heartRateDataByDateRange.isNullOrEmpty()){
            for (index in heartRateDataByDateRange.indices){
                total += heartRateDataByDateRange[index].heartNum
                if(selectedMaxHeartRateData == null){
                    selectedMaxHeartRateData = heartRateDataByDateRange[index]
                }else{
                    if(selectedMaxHeartRateData!!.heartNum < heartRateDataByDateRange[index].heartNum){
                        selectedMaxHeartRateData = heartRateDataByDateRange[index]
                    }
                }

                if(selectedMinHeartRateData == null){
                    selectedMinHeartRateData = heartRateDataByDateRange[index]
                }else{
                    if(selectedMinHeartRateData!!.heartNum > heartRateDataByDateRange[index].heartNum){
                        selectedMinHeartRateData = heartRateDataByDateRange[index]
                    }
                }
            }
            avgHr = total / heartRateDataByDateRange.size
            lastHr = heartRateDataByDateRange[heartRateDataByDateRange.size - 1].heartNum
        }
        initHeartRateData(true)
    }

    /**
     * On the day view the range text updates only when firstInit is true, which means from the
     * period query. A slot selection on the day view changes only the value view.
     */
    private fun initHeartRateData(firstInit: Boolean) {
        viewBinding.tvAvgHr.text = "$lastHr"
        when(type){
            0 -> {
                if (firstInit){
                    viewBinding.tvHeartRateRange.text =
                        "${selectedMinHeartRateData?.heartNum ?: "0"}~${selectedMaxHeartRateData?.heartNum ?: "0"}"
                }
            }
            else -> {
                viewBinding.tvHeartRateRange.text =
                    "${selectedMinHeartRateData?.heartNum ?: "0"}~${selectedMaxHeartRateData?.heartNum ?: "0"}"
            }
        }
    }

    /**
     * Slot summary; all fields are zero for an empty slot.
     */
    data class HeartRateTimeRang(val max: Int, val min: Int, val avgHr: Int, val lastHr:Int) {
        override fun toString(): String {
            return "max : $max min: $min avagHr: $avgHr lastHr:$lastHr"
        }
    }
    /**
     * One entry per x label, rebuilt by getXValues; the chart's x is the index here.
     */
    private val selectedHeartRateDataArray = ArrayList<HeartRateTimeRang>()

    // Depending on the type to get xAxis values
    private fun getXValues(): ArrayList<String>{
        val values = ArrayList<String>()
        val currentTimeStamp = TimeUtils.getNowMills() / 1000
        selectedHeartRateDataArray.clear()
        when(type){

            0 -> {
                val startTime = currentSelectedDay
                // For today, slots run to an hour past now; a past day ends at the next midnight.
                val endTime = if( startTime + day < currentTimeStamp ) startTime + day else currentTimeStamp + 3600
                // init day date
                getOneDayHeartRateData(startTime.toInt(), endTime.toInt())
                val startCalendar = Calendar.getInstance()
                startCalendar.setTimeInMillis(startTime * 1000)
                val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

                var index = startTime
                // A full past day gives 1440 minute slots, each one a lookup in
                // dayHeartRateDataMap.
                while(index < endTime){
                    values.add(simpleDateFormat.format(startCalendar.getTime()))
                    startCalendar.add(Calendar.MINUTE, 1)
                    index += 60
                    val dayHeartRateData = getDayHeartRateData((index - 60).toInt(), index.toInt())
                    selectedHeartRateDataArray.add(dayHeartRateData)
                }
            }
            1 -> {
                var index = currentSelectedDay
                // Seven iterations, since only starts up to 6 days in are below the week's last
                // second.
                while(index < finalDayOfWeek / 1000) {
                    values.add(TimeUtils.getString(index * 1000, SimpleDateFormat(WatchCommonUtil.dayMonthFormat), 0L, 86400000))
                    index += day
                    val heartRateData = getHeartRateData(index.toInt() - day, index.toInt())
                    selectedHeartRateDataArray.add(heartRateData)
                }
            }
            2 -> {
                var index = currentSelectedDay
                // Comparing with <= includes the last day: 31 bars for a 31-day month.
                while(index <= finalDayOfMonth / 1000) {
                    values.add(TimeUtils.getString(index * 1000, SimpleDateFormat(WatchCommonUtil.dayMonthFormat), 0L, 86400000))
                    index += day
                    val heartRateData = getHeartRateData(index.toInt() - day, index.toInt())
                    selectedHeartRateDataArray.add(heartRateData)
                }
            }
        }
        return values
    }

    /**
     * One week or month bar from its own query: max, min with zero treated as unset, integer mean
     * and final reading. Readings 0, 72, 68 give max 72, min 68, avg 46 and last 68.
     */
    private fun getHeartRateData(startTime: Int, endTime: Int): HeartRateTimeRang{
        var min = 0
        var max = 0
        var avg = 0
        var lastHr = 0
        val heartRateDataByDateRange =
            WatchDatabase.getInstance(requireActivity())?.heartRateDataDao?.getHeartRateDataByDateRange(WatchSPUtil.getWatchDaoID(),startTime, endTime)
        if(!heartRateDataByDateRange.isNullOrEmpty()){
            lastHr = heartRateDataByDateRange[heartRateDataByDateRange.size - 1].heartNum
            var total = 0

            for(index in heartRateDataByDateRange.indices){
                total += heartRateDataByDateRange[index].heartNum

                if(max < heartRateDataByDateRange[index].heartNum){
                    max = heartRateDataByDateRange[index].heartNum
                }

                if(min <= 0){
                    min = heartRateDataByDateRange[index].heartNum
                }else if(min > heartRateDataByDateRange[index].heartNum){
                    min = heartRateDataByDateRange[index].heartNum
                }
            }

            avg = total / heartRateDataByDateRange.size
        }
        return HeartRateTimeRang(max, min, avg, lastHr)
    }

    /**
     * Looks up a minute slot by its exact start second. min is set one below the reading, so a
     * lone reading gives a max and min 1 apart.
     */
    private fun getDayHeartRateData(startTime: Int, endTime: Int): HeartRateTimeRang{
        var min = 0
        var max = 0
        var avg = 0
        var lastHr = 0

        val data = dayHeartRateDataMap[startTime.toLong()]
        data?.let {
            min = data.heartNum  - 1
            max = data.heartNum
            avg = data.heartNum
            lastHr = data.heartNum
        }


        return HeartRateTimeRang(max, min, avg, lastHr)
    }

    /**
     * Day-view records, keyed by the epoch second at which their minute starts.
     */
    var dayHeartRateDataMap = HashMap<Long, HeartRateData>()
    private fun getOneDayHeartRateData(startTime: Int, endTime: Int){
        // Cleared first so that an empty query leaves every minute empty.
        dayHeartRateDataMap.clear()
        val heartRateDataByDateRange =
            WatchDatabase.getInstance(requireActivity())?.heartRateDataDao?.getHeartRateDataByDateRange(WatchSPUtil.getWatchDaoID(),startTime, endTime)
        heartRateDataByDateRange?.let {
            for( data in it){
                val watchTime = TimeUtils.getString(data.time * 1000, SimpleDateFormat("yyyy-MM-dd HH:mm"), 0L, 86400000) + ":00"
                // Formatting to minutes and parsing with :00 drops the seconds, so 10:05:37
                // becomes 10:05:00. Later records in the same minute replace earlier ones.
                val watchStartTime = TimeUtils.getMillis(watchTime, 0L, 86400000) / 1000

                dayHeartRateDataMap[watchStartTime] = data
            }
        }
    }
}
