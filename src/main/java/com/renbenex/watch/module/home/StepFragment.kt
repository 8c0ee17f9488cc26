/*
 * Shows a watch's steps, calories and distance for a day, a week or a month, chosen by the "type"
 * argument, as summary cards above a bar chart of per-hour or per-day values. Times are kept as
 * epoch seconds, except finalDayOfWeek and finalDayOfMonth, which hold milliseconds. onViewCreated
 * runs initDate first to fix the anchors (today's midnight and the starts of the previous, current
 * and next week and month), then loads the summary and builds the chart. The arrow buttons move
 * currentSelectedDay by one period, never past the current one, then rebuild the chart through
 * getXValues and setData and reload the summary. Tapping a bar copies that slot's record into
 * selectedSportData and redraws the cards.
 */
package com.renbenex.watch.module.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.constant.TimeConstants.DAY
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseFragment
import com.renbenex.watch.bean.SportData
import com.renbenex.watch.databinding.FragmentStepBinding
import com.renbenex.watch.util.orEmpty
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.util.YValueFormatter
import com.renbenex.watch.widget.CustomBarChartRender
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Bundle key for the view type; newInstance and onCreate use the same "type" literal.
 */
private const val ARG_PARAM1 = "type"

// 0: day, 1: week, 2: month
private const val TYPE_DAY = 0
private const val TYPE_WEEK = 1
private const val TYPE_MONTH = 2

/**
 * The selected period lives in currentSelectedDay, and the chart's slots live in sportDataArray,
 * whose indices match both the bar x values and the label list built alongside it.
 */
class StepFragment : BaseFragment<FragmentStepBinding>(), View.OnClickListener, OnDateSelectedListener {

    companion object {
        @JvmStatic
        fun newInstance(type: Int): StepFragment {
            val fragment = StepFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays 0 (day view) when no arguments are given; any value other than 0, 1 or 2 matches no
     * branch, so the arrows do nothing and the chart gets no slots.
     */
    private var type: Int? = 0
    private var selectedSportData: SportData? = null
    /**
     * Start of the selected period: midnight of the chosen day, the first day of the chosen week,
     * or the first day of the chosen month.
     */
    private var currentSelectedDay: Long = 0 // day is second level
    /**
     * Week starts are computed once in initDate; firstDayOfNextWeek is the exclusive limit for
     * moving forward.
     */
    private var firstDayOfCurrentWeek: Long = 0
    private var firstDayOfLastWeek: Long = 0
    private var firstDayOfNextWeek: Long = 0
    private val day = 60 * 60 * 24 //a day count second
    /**
     * Seconds from a week's start to its last second: 7 × 86400 − 1 = 604799.
     */
    private val week = 7 * day - 1
    /**
     * Midnight of the current local day in seconds, found by formatting now as yyyy-MM-dd and
     * parsing it back with 00:00:00. It is fixed when the fragment is created and does not roll
     * over at midnight while the fragment lives.
     */
    private val today = TimeUtils.getMillis(TimeUtils.getString(TimeUtils.getNowMills(), SimpleDateFormat("yyyy-MM-dd"), 0, DAY) + " 00:00:00", 0, DAY) / 1000

    /**
     * finalDayOfWeek is the selected week's last second and finalDayOfMonth the selected month's
     * last day at midnight, both in milliseconds; readers divide by 1000 before comparing with
     * second values.
     */
    private var finalDayOfWeek: Long = 0
    private var finalDayOfMonth: Long = 0
    /**
     * Month starts are set once in initDate; firstDayOfNextMonth is the exclusive limit for moving
     * forward.
     */
    private var firstDayOfCurrentMonth: Long = 0
    private var firstDayOfNextMonth: Long = 0
    private var firstDayOfLastMonth: Long = 0
    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    /**
     * Refilled by every getXValues call, one record per chart slot, so slot i, bar x value i and
     * label i always refer to the same period.
     */
    private val sportDataArray = ArrayList<SportData>()
    override fun getInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentStepBinding {
        return FragmentStepBinding::inflate
    }

    /**
     * Reads the view type before onViewCreated, which depends on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type")
        }
    }

    /**
     * initDate must run first, because it sets currentSelectedDay and the period limits that
     * initView and getXValues read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDate()
        initSectorView()
        initView()
    }

    private fun initView() {
        viewBinding.llDatetime.setOnClickListener {

        }
        // Steps one period back; there is no lower limit.
        viewBinding.ivLeftArrow.setOnClickListener {
            when (type) {
                0 -> {
                    changeDate(true)
                }
                1 -> {
                    changeWeek(true)
                }
                2 -> {
                    changeMonth(true)
                }
            }
        }
        // Steps one period forward; the change methods reject a move past the current period, and
        // this arrow stays hidden while the current period is shown.
        viewBinding.ivRightArrow.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.time = TimeUtils.getDate(currentSelectedDay * 1000, 0, DAY)
            when (type) {
                0 -> {
                    changeDate(false)
                }
                1 -> {
                    changeWeek(false)
                }
                2 -> {
                    changeMonth(false)
                }
            }
        }

        // The first summary covers today only, whatever the type, while the chart is built from
        // currentSelectedDay.
        initStepDataByDateRange(today.toInt(), (today + day).toInt())
        initChart()
    }

    private fun initSectorView() {
        // The two brands checked here get grey backgrounds and a red progress bar, and setData
        // gives their bars a matching gradient under the same test.
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.rlSeekbar.setBackgroundResource(R.drawable.bg_circle_grey)
            viewBinding.llStepBottomContainer.setBackgroundColor(resources.getColor(R.color.sector_bg_grey))
            viewBinding.rlStepProgressContainer.setBackgroundResource(R.drawable.bg_grey)
            viewBinding.pbTargetProgress.progressDrawable = resources.getDrawable(R.drawable.custom_red_progressbar)
        }
    }

    //Initialize step count data based on start date and end date; passed in seconds
    private fun initStepDataByDateRange(startTime: Int, endTime: Int) {
        val watchDatabase = WatchDatabase.getInstance(requireActivity())
        // The database, the dao and the result may all be null; initStepData shows zeros in that
        // case.
        selectedSportData = watchDatabase?.sportDataDao?.getMaxSportDataByWatchIdDateRange(WatchSPUtil.getWatchDaoID(), startTime, endTime)
        initStepData()
    }

    private fun initStepData() {
        // Cards show the record only when it has steps; a null record or zero steps resets every
        // card to zero and shows the stored target instead.
        if (selectedSportData != null && selectedSportData!!.walkSteps > 0) {
            viewBinding.tvSteps.text = WatchCommonUtil.getFloatZeroDecimal(selectedSportData?.walkSteps?.toFloat())
            viewBinding.tvCurrentStep.text = WatchCommonUtil.getFloatZeroDecimal(selectedSportData?.walkSteps?.toFloat())
            viewBinding.tvTargetStep.text = this.activity?.getString(R.string.target) + ":" + WatchCommonUtil.getFloatZeroDecimal(selectedSportData?.targetSteps?.toFloat())
            val calories = selectedSportData?.calories.orEmpty()
            // When the watch model reports kilocalories, calories are shown as stored; otherwise
            // they are divided by 1000 first, e.g. 45300 becomes 45.3 before zero-decimal
            // formatting.
            if (WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())?.isKCalorie.orEmpty()) {
                viewBinding.tvStepCalories.text = calories.toString()
            } else {
                viewBinding.tvStepCalories.text = WatchCommonUtil.getFloatZeroDecimal(calories / 1000f)
            }
            // Distance is divided by 1000 and formatted with one decimal, e.g. 3456 gives 3.456
            // before formatting.
            viewBinding.tvStepDistance.text = WatchCommonUtil.getFloatOneDecimal(selectedSportData?.distance?.div(1000f))
            // The record's own target is used first, and the stored target only as a fallback.
            val targetStep = selectedSportData?.targetSteps ?: WatchSPUtil.getTargetStep().toInt()
            LogUtils.d(selectedSportData)
            // Percent of target, rounded: 4500 steps against 6000 gives 75. The same value drives
            // both the arc and the linear bar.
            val progress = selectedSportData?.let { ((selectedSportData!!.walkSteps.toFloat() / targetStep.toFloat()) * 100).roundToInt() }

            if (progress != null) {
                viewBinding.arcStepSeekbar.setProgress(progress)
                viewBinding.pbTargetProgress.progress = progress
            }
        } else {
            viewBinding.tvSteps.text = "0"
            viewBinding.tvCurrentStep.text = "0"
            viewBinding.arcStepSeekbar.setProgress(0)
            viewBinding.pbTargetProgress.setProgress(0)
            viewBinding.tvTargetStep.text = this.activity?.getString(R.string.target) + ":" + WatchCommonUtil.getFloatZeroDecimal(WatchSPUtil.getTargetStep().toFloat())
            viewBinding.tvStepDistance.text = "0"
            viewBinding.tvStepCalories.text = "0"
        }
    }

    private fun initDate() {
        val calendar = Calendar.getInstance()
        calendar.time = TimeUtils.getDate(today * 1000, 0, DAY)
        // Moves to the locale's first day of the current week, still at midnight because the
        // calendar starts from today's midnight.
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
        firstDayOfCurrentWeek = calendar.time.time / 1000
        // Going back 7 days and then forward 14 leaves the calendar one week after the current
        // week's start.
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        firstDayOfLastWeek = calendar.time.time / 1000
        calendar.add(Calendar.DAY_OF_MONTH, 14)
        firstDayOfNextWeek = calendar.time.time / 1000
        val calendarMonth = Calendar.getInstance()
        // From today's midnight, so month starts and each day's bar begin at midnight.
        calendarMonth.time = TimeUtils.getDate(today * 1000, 0, DAY)
        calendarMonth[Calendar.DAY_OF_MONTH] = 1
        firstDayOfCurrentMonth = calendarMonth.time.time / 1000
        // Going back one month and then forward two gives the first day of next month.
        calendarMonth.add(Calendar.MONTH, -1)
        firstDayOfLastMonth = calendarMonth.time.time / 1000
        calendarMonth.add(Calendar.MONTH, 2)
        firstDayOfNextMonth = calendarMonth.time.time / 1000
        // The current period is shown first, so there is nothing to move forward to; the day view
        // keeps the layout's default title.
        viewBinding.ivRightArrow.visibility = View.GONE
        if (type == 1) {
            viewBinding.tvSelectedDate.text = this.activity?.getString(R.string.this_week)
        } else if (type == 2) {
            viewBinding.tvSelectedDate.text = this.activity?.getString(R.string.this_month)

        }
        // Last second of the current week, in milliseconds.
        finalDayOfWeek = (firstDayOfCurrentWeek + week) * 1000
        calendarMonth.time = TimeUtils.getDate(firstDayOfCurrentMonth * 1000, 0, DAY)
        // Last day of the current month at midnight; the month loop in getXValues includes it
        // because it compares with <=.
        calendarMonth[Calendar.DAY_OF_MONTH] = calendarMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        finalDayOfMonth = calendarMonth.time.time
        // The selected period starts at the current day, week or month.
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
     * Moves the selection one week back or forward, retitles the header, rebuilds the chart and
     * reloads the summary.
     */
    private fun changeWeek(isPre: Boolean) {
        val ca = Calendar.getInstance()
        ca.time = TimeUtils.getDate(currentSelectedDay * 1000, 0, DAY)
        // Snapping to the week start first makes the result a week start even when
        // currentSelectedDay is not one.
        ca[Calendar.DAY_OF_WEEK] = ca.firstDayOfWeek
        ca.add(Calendar.DAY_OF_MONTH, if (isPre) -7 else 7)
        // Moving forward stops at the current week: the next week's start fails this test and
        // nothing changes.
        if (ca.time.time / 1000 < firstDayOfNextWeek) {
            currentSelectedDay = ca.time.time / 1000
            finalDayOfWeek = (currentSelectedDay + week) * 1000
            if (currentSelectedDay == firstDayOfCurrentWeek) {
                viewBinding.tvSelectedDate.text = this.activity?.getString(R.string.this_week)
                viewBinding.ivRightArrow.visibility = View.GONE
            } else if (currentSelectedDay == firstDayOfLastWeek) {
                viewBinding.tvSelectedDate.text = this.activity?.getString(R.string.last_week)
                viewBinding.ivRightArrow.visibility = View.VISIBLE
            } else {
                viewBinding.ivRightArrow.visibility = View.VISIBLE
                // Weeks other than this one and last one are titled by their first and last day in
                // the app's day-month format.
                val startDate = TimeUtils.getString(currentSelectedDay * 1000, SimpleDateFormat(WatchCommonUtil.getDayMonthFormat()), 0, DAY)
                val endDate = TimeUtils.getString(finalDayOfWeek, SimpleDateFormat(WatchCommonUtil.getDayMonthFormat()), 0, DAY)
                viewBinding.tvSelectedDate.text = "$startDate-$endDate"
            }
            initChart()
            // The summary is loaded for the first day of the selected week only (start to start
            // plus one day).
            initStepDataByDateRange(currentSelectedDay.toInt(), (currentSelectedDay + day).toInt())
        }
    }

    /**
     * Moves the selection one day back or forward, titles it "today" or by date, and rebuilds the
     * chart and summary.
     */
    private fun changeDate(isPre: Boolean) {
        val ca = Calendar.getInstance()
        ca.time = TimeUtils.getDate(currentSelectedDay * 1000, 0, DAY)
        ca.add(Calendar.DAY_OF_MONTH, if (isPre) -1 else 1)
        val date = ca.time
        // Accepts any day before tomorrow's midnight, so today is the latest day that can be
        // selected.
        if (date.time < (this.today + day) * 1000) {
            currentSelectedDay = date.time / 1000
            if (currentSelectedDay == this.today) {
                viewBinding.tvSelectedDate.text = this.activity?.getString(R.string.today)
                viewBinding.ivRightArrow.visibility = View.GONE
            } else {
                viewBinding.tvSelectedDate.text = TimeUtils.getString(date, SimpleDateFormat(WatchCommonUtil.getDayMonthFormat()), 0, DAY)
                viewBinding.ivRightArrow.visibility = View.VISIBLE
            }
            initChart()
            initStepDataByDateRange(currentSelectedDay.toInt(), (currentSelectedDay + day).toInt())
        }
    }

    /**
     * Moves the selection one month back or forward, with the same limit, titles and reloads as
     * changeWeek.
     */
    private fun changeMonth(isPre: Boolean) {
        val calendarMonth = Calendar.getInstance()
        calendarMonth.time = TimeUtils.getDate(currentSelectedDay * 1000, 0, DAY)
        // Snapping to the 1st before adding a month keeps every result a month start; for example
        // 31 January moves to 1 February.
        calendarMonth[Calendar.DAY_OF_MONTH] = 1
        calendarMonth.add(Calendar.MONTH, if (isPre) -1 else 1)
        if (calendarMonth.time.time / 1000 < firstDayOfNextMonth) {
            currentSelectedDay = calendarMonth.time.time / 1000
            // The new month's last day at midnight, used for the title's end date and for the
            // month loop.
            calendarMonth[Calendar.DAY_OF_MONTH] = calendarMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
            finalDayOfMonth = calendarMonth.time.time
            if (currentSelectedDay == firstDayOfCurrentMonth) {
                viewBinding.tvSelectedDate.text = this.activity?.getString(R.string.this_month)
                viewBinding.ivRightArrow.visibility = View.GONE
            } else if (currentSelectedDay == firstDayOfLastMonth) {
                viewBinding.tvSelectedDate.text = this.activity?.getString(R.string.last_month)
                viewBinding.ivRightArrow.visibility = View.VISIBLE
            } else {
                viewBinding.ivRightArrow.visibility = View.VISIBLE
                val startDate = TimeUtils.getString(currentSelectedDay * 1000, SimpleDateFormat(WatchCommonUtil.getDayMonthFormat()), 0, DAY)
                val endDate = TimeUtils.getString(finalDayOfMonth, SimpleDateFormat(WatchCommonUtil.getDayMonthFormat()), 0, DAY)
                viewBinding.tvSelectedDate.text = "$startDate-$endDate"
            }
            initChart()
            // As with weeks, the summary covers only the first day of the selected month.
            initStepDataByDateRange(currentSelectedDay.toInt(), (currentSelectedDay + day).toInt())
        }
    }

    private fun initChart() {
        // Must run before setData, because it refills sportDataArray, which setData and the
        // selection listener index into.
        val xValues = getXValues()
        viewBinding.barchartStep.run {
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            description.isEnabled = false
            setScaleEnabled(false)
            setDragEnabled(true)

            // With more than ten slots (every month, and the day view from 10:00 on), the minimum
            // x zoom is 3, so about a third of the slots are visible and the rest are reached by
            // dragging.
            if (xValues.size > 10) {
                setScaleMinima(3f, 1f)
            } else if (xValues.size > 10) {
                setScaleMinima(2f, 1f)
            } else {
                setScaleMinima(1f, 1f)
            }

            setMaxVisibleValueCount(xValues.size)

            // scaling can now only be done on x- and y-axis separately
            setPinchZoom(false)
            setDrawGridBackground(false)

            val chartRender = CustomBarChartRender(this, animator, viewPortHandler)
            chartRender.setRadius(10)
            renderer = chartRender
        }

        viewBinding.barchartStep.setFitBars(false)

        viewBinding.barchartStep.xAxis.run {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            // Granularity 1 together with IndexAxisValueFormatter maps bar x value i to the label
            // xValues[i].
            granularity = 1f
            setLabelCount(xValues.size)
            textColor = Color.GRAY
            valueFormatter = IndexAxisValueFormatter(xValues)
            setDrawAxisLine(false)
        }

        //Leftmost axis configuration
        viewBinding.barchartStep.axisLeft.setDrawAxisLine(false)
        viewBinding.barchartStep.axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        viewBinding.barchartStep.axisLeft.setSpaceTop(15f)
        viewBinding.barchartStep.axisLeft.axisMinimum = 1f
        // The left axis is turned off, so the right axis, starting at 0, provides the scale and
        // grid lines.
        viewBinding.barchartStep.axisLeft.isEnabled = false
        //Rightmost axis configuration

        viewBinding.barchartStep.axisRight.run {
            setDrawGridLines(true)
            setDrawAxisLine(false)
            setLabelCount(8, false)
            setSpaceTop(15f)
            axisMinimum = 0f
            textColor = Color.GRAY
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        }

        viewBinding.barchartStep.legend.run {
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            form = Legend.LegendForm.SQUARE
            formSize = 9f
            textSize = 20f
            xEntrySpace = 4f
            isEnabled = false
        }

        // Tapping a bar selects the slot at its x index and shows that slot's own values in the
        // cards.
        viewBinding.barchartStep.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                when (type) {
                    0 -> {
                        // Hour range of the tapped slot, zero-padded: x=9 gives "09:00-10:00" and
                        // x=23 gives "23:00-24:00".
                        val startTimeHours = if (e!!.x >= 10) "${e.x.toInt()}:00" else
                            "0${e.x.toInt()}:00"
                        val endTimeHours = if (e.x + 1 >= 10) "${(e.x + 1).toInt()}:00" else
                            "0${(e.x + 1).toInt()}:00"
                        viewBinding.tvSelectedTime.text = "$startTimeHours-$endTimeHours"
                        // Day-view records already hold per-hour amounts, because getXValues
                        // subtracted the running totals.
                        selectedSportData = sportDataArray[e.x.toInt()]
                        initStepData()
                    }
                    1 -> {
                        // Week and month slots are titled with the same date label as the x axis.
                        viewBinding.tvSelectedTime.text = xValues[e?.x!!.toInt()]
                        selectedSportData = sportDataArray[e.x.toInt()]
                        initStepData()
                    }
                    2 -> {
                        viewBinding.tvSelectedTime.text = xValues[e?.x!!.toInt()]
                        selectedSportData = sportDataArray[e.x.toInt()]
                        initStepData()
                    }
                }
            }

            override fun onNothingSelected() {
            }

        })

        viewBinding.barchartStep.onTouchListener = object : BarLineChartTouchListener(viewBinding.barchartStep, viewBinding.barchartStep.viewPortHandler.matrixTouch, 3f) {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                return when (event.action) {
                    // Blocking interception on down and move keeps horizontal drags on the chart
                    // rather than an enclosing scrolling parent, and up hands control back. Every
                    // branch still passes the event to the chart's own handler.
                    MotionEvent.ACTION_DOWN -> {
                        // Disallow the parent to intercept touch events.
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        super.onTouch(v, event)
                    }
                    MotionEvent.ACTION_UP -> {
                        // Allow the parent to intercept touch events.
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        super.onTouch(v, event)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        super.onTouch(v, event)
                    }
                    else -> {
                        super.onTouch(v, event)
                    }
                }
            }
        }

        setData()
    }

    override fun onClick(v: View?) {
        val vid = v?.id
        if (vid == viewBinding.llDatetime.id) {
        }
    }

    /**
     * Turns sportDataArray into bar entries (x = slot index, y = steps), styles them and scrolls
     * the chart to a useful slot.
     */
    private fun setData() {
        val values = ArrayList<BarEntry>()
        //When viewing today, scroll to the last entry by default; otherwise to the first entry with steps
        var scrollViewTo = 0f
        if (currentSelectedDay == today) {
            scrollViewTo = (sportDataArray.size - 1).toFloat()
        }

        for (i in 0 until sportDataArray.size) {
            values.add(BarEntry(i.toFloat(), sportDataArray[i].walkSteps.toFloat()))
            // For any period except today, scrollViewTo starts at 0 and moves to the first slot
            // with steps only if slot 0 has none: [0, 0, 320] scrolls to 2, while [50, 0] stays at
            // 0. For today it stays at size − 1, since the test needs scrollViewTo ≤ 0.
            if (scrollViewTo <= 0f && sportDataArray[i].walkSteps > 0 && sportDataArray[scrollViewTo.toInt()].walkSteps <= 0) {
                scrollViewTo = i.toFloat()
            }
        }

        val set1: BarDataSet
        set1 = BarDataSet(values, "")
        set1.setDrawIcons(false)
        //Set easy gradient drawing
        set1.setGradientColor(Color.parseColor("#D62CFF"), Color.parseColor("#6ECEEB"))
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            set1.setGradientColor(Color.parseColor("#FF5061"), Color.parseColor("#FFE631"))
        }
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)
        val data = BarData(dataSets)
        data.setValueTextSize(10f)
        data.setValueTextColor(Color.WHITE)
        data.setValueFormatter(YValueFormatter())
        // Bars take 0.2 of each x unit, which leaves wide gaps between slots.
        data.barWidth = 0.2f
        viewBinding.barchartStep.data = data
        viewBinding.barchartStep.moveViewToX(scrollViewTo)

        // Makes the chart recompute its ranges for the new data before redrawing.
        viewBinding.barchartStep.data.notifyDataChanged()
        viewBinding.barchartStep.notifyDataSetChanged()
        viewBinding.barchartStep.invalidate()
    }

    /**
     * Builds the x labels and refills sportDataArray in step, one of each per slot; a missing
     * record becomes an all-zero record so the indices stay aligned.
     */
    private fun getXValues(): ArrayList<String> {
        val xlabelText = ArrayList<String>()
        val nowSecond = TimeUtils.getNowMills() / 1000
        sportDataArray.clear()
        when (type) {
            0 -> {
                var startDay = currentSelectedDay
                // A fully past day ends at its next midnight; otherwise slots run to one hour
                // after now. At 14:20 today lastTime is 15:20, giving 16 slots from 00:00 to
                // 15:00.
                val lastTime = if (startDay + day < nowSecond)
                    startDay + day else nowSecond + 60 * 60
                // Stored values are cumulative; keep the previous hour's totals to get per-hour amounts
                var allWalkSteps = 0
                var allDistance = 0
                var allCalories = 0
                while (startDay < lastTime) {
                    xlabelText.add(TimeUtils.getString(startDay * 1000, SimpleDateFormat("HH:mm"), 0, DAY))
                    startDay += 60 * 60
                    // Each hour is queried from its start to its last second, start + 3599.
                    val sportData = getSportData((startDay - 60 * 60).toInt(), startDay.toInt() - 1) ?: SportData(0, 0, 0, 0, 0, 0, 0, 0, "")
                    // Only hours with steps are reduced, so an empty hour leaves the running
                    // totals unchanged. If 08:00 holds 1200 and 09:00 holds 2000, the 09:00 slot
                    // becomes 800 and the running total becomes 2000. The queried record is
                    // changed in place.
                    if (sportData.walkSteps > 0) {
                        val walkSteps = sportData.walkSteps
                        val distance = sportData.distance
                        val calories = sportData.calories
                        sportData.walkSteps -= allWalkSteps
                        sportData.distance -= allDistance
                        sportData.calories -= allCalories
                        allWalkSteps = walkSteps
                        allDistance = distance
                        allCalories = calories
                    }
                    sportDataArray.add(sportData)
                }
            }
            1 -> {
                var startDay = currentSelectedDay
                // Runs 7 times, because the end is the week start plus 604799 seconds.
                while (startDay < finalDayOfWeek / 1000) {
                    xlabelText.add(TimeUtils.getString(startDay * 1000, SimpleDateFormat(WatchCommonUtil.getDayMonthFormat()), 0, DAY))
                    startDay += day
                    // Each day is queried from its midnight to the next midnight, so neighbouring
                    // ranges share that boundary second.
                    val sportData = getSportData((startDay - day).toInt(), startDay.toInt()) ?: SportData(0, 0, 0, 0, 0, 0, 0, 0, "")
                    sportDataArray.add(sportData)
                }
            }
            2 -> {
                var startDay = currentSelectedDay
                // Using <= includes the last day, so a 30-day month gives 30 slots.
                while (startDay <= finalDayOfMonth / 1000) {
                    xlabelText.add(TimeUtils.getString(startDay * 1000, SimpleDateFormat(WatchCommonUtil.getDayMonthFormat()), 0, DAY))
                    startDay += day
                    val sportData = getSportData((startDay - day).toInt(), startDay.toInt()) ?: SportData(0, 0, 0, 0, 0, 0, 0, 0, "")
                    sportDataArray.add(sportData)
                }
            }
        }
        return xlabelText
    }

    /**
     * Runs the same query as initStepDataByDateRange, but returns the record instead of storing
     * it; the result may be null.
     */
    private fun getSportData(startTime: Int, endTime: Int): SportData? {
        val watchDatabase = WatchDatabase.getInstance(requireActivity())
        return watchDatabase?.sportDataDao?.getMaxSportDataByWatchIdDateRange(WatchSPUtil.getWatchDaoID(), startTime, endTime)
    }

    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
    }

}
