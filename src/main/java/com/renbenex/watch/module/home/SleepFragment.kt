/*
 * Shows a watch's sleep history as a bar chart with a summary panel, in one of three modes chosen
 * by the "type" argument: one night minute by minute, one week day by day, or one month day by
 * day. onViewCreated runs initDate to fix the current period's boundaries in epoch seconds. It
 * then runs initView, which looks up the paired watch, wires the arrow buttons and calls
 * initChart. initChart first calls getXValues, which clears and refills the shared lists from the
 * local database, and then builds bar data sets from those lists, so each bar's x value is an
 * index into them. The arrows move currentSelectedDay by a day, week or month and rebuild the
 * chart, while initSleepData copies selectedSleepTimeRang into the summary panel.
 */
package com.renbenex.watch.module.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import ce.com.cenewbluesdk.uitl.TimeUtil

import com.android.mltcode.blecorelib.mode.SleepMode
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
import com.renbenex.watch.databinding.FragmentSleepBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.CustomBarChartRender

import java.text.SimpleDateFormat
import java.util.Calendar

private const val ARG_PARAM1 = "type"

// 0: awake, 1: Deep sleep, 2: Light sleep, 3: REM
private const val SLEEP_WAKE = 0
private const val SLEEP_DEEP_SLEEP = 1
private const val SLEEP_LIGHT_SLEEP = 2
private const val SLEEP_REM = 3

// 0: day, 1: week, 2: month
private const val TYPE_DAY = 0
private const val TYPE_WEEK = 1
private const val TYPE_MONTH = 2

class SleepFragment : BaseFragment<FragmentSleepBinding>(),
    View.OnClickListener {
    companion object {
        /**
         * Stores the mode under the "type" key that onCreate reads back: 0 for the day view, 1 for
         * the week view, 2 for the month view.
         */
        @JvmStatic
        fun newInstance(type: Int): SleepFragment {
            val fragment = SleepFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }



    override fun getPageName(): String
        = TODO("Not yet implemented")

    /**
     * Supplies the generated binding's inflate function for this fragment's layout.
     */
    override fun getInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentSleepBinding
        = FragmentSleepBinding::inflate


    /**
     * Stays 0, the day view, when the fragment was created without arguments.
     */
    private var type: Int? = 0;

    /**
     * One day in seconds (86400). All period arithmetic in this class is done in epoch seconds
     * unless noted.
     */
    private val day = 60 * 60 * 24;
    /**
     * The offset from a week's first second to its last second (604799), so first day plus week is
     * 23:59:59 on the seventh day.
     */
    private val week = 7 * day - 1;

    /**
     * Formats the current time as yyyy-MM-dd, appends " 00:00:00" and parses it back, which gives
     * local midnight of today in milliseconds; dividing by 1000 gives seconds.
     */
    private val today = TimeUtils.getMillis(TimeUtils.getString(TimeUtils.getNowMills(), SimpleDateFormat("yyyy-MM-dd"), 0, 86400000) + " 00:00:00", 0, 86400000) / 1000

    /**
     * Period starts in epoch seconds, set once by initDate. The "next" values are the exclusive
     * upper limits that stop the arrows from moving into the future.
     */
    private var firstDayOfCurrentWeek: Long = 0;
    private var firstDayOfLastWeek: Long = 0;
    private var firstDayOfNextWeek: Long = 0;
    private var firstDayOfCurrentMonth: Long = 0;
    private var firstDayOfLastMonth: Long = 0;
    private var firstDayOfNextMonth: Long = 0;
    /**
     * Unlike the other boundaries, these two hold milliseconds. changeWeek and changeMonth move
     * them with the selected period.
     */
    private var finalDayOfWeek: Long = 0;
    private var finalDayOfMonth: Long = 0;
    /**
     * Midnight, in seconds, of the shown day, of the shown week's first day, or of the shown
     * month's first day, depending on type.
     */
    private var currentSelectedDay: Long = 0;

    /**
     * Minute totals shown in the summary panel; null leaves the panel untouched.
     */
    private var selectedSleepTimeRang: SleepTimeRang? = null
    /**
     * Day view only: one entry per minute in chart order, so a bar's x value indexes this list.
     */
    private val minuteSleepArray = ArrayList<SleepMinute>()
    /**
     * Day view only: the same minutes grouped by database record. Each group becomes its own
     * coloured data set.
     */
    private val minuteSleepSets = ArrayList<ArrayList<SleepMinute>>()
    /**
     * Week and month views only: one summary per day, indexed by bar x.
     */
    private val sleepTimeRangArray = ArrayList<SleepTimeRang>()

    /**
     * Its factory value decides how raw sleep types are mapped and whether awake time counts
     * towards the total.
     */
    private var watch: Watch? = null
    private var watchFactory: WatchFactory? = null
    private var isTesting = false


    /**
     * type keeps its default of 0 when no arguments were set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(arguments != null){
            type = requireArguments().getInt("type")
        }
    }

    /**
     * initDate must come first, because initView ends in initChart, which reads currentSelectedDay
     * and the period end values that initDate sets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDate()
        initSectorView()
        initView()
    }




    private fun initView() {
        val watchUtil = WatchUtil.getInstance()
        // Looked up before initChart runs, since getSleepType and getDaySleepData read
        // watch?.factory.
        watch = watchUtil?.getWatch(WatchSPUtil.getWatchName())
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(
            WatchSPUtil.getWatchName())


        // Left means earlier (isPre = true). The right arrow moves forward and is hidden while the
        // newest allowed period is shown.
        viewBinding.ivLeftArrow.setOnClickListener {
            if (type == 0) {
                changeDate(true)
            } else if (type == 1) {
                changeWeek(true)
            } else if (type == 2) {
                changeMonth(true)
            }
        }

        viewBinding.ivRightArrow.setOnClickListener {
            val tempCalendar = Calendar.getInstance()
            tempCalendar.time = TimeUtils.getDate(currentSelectedDay * 1000, 0, 86400000)
            if (type == 0) {
                changeDate(false)
            } else if (type == 1) {
                changeWeek(false)
            } else if (type == 2) {
                changeMonth(false)
            }
        }

        // The stage colour key only applies to the day view, whose bars are coloured per sleep
        // stage.
        if (type != 0) {
            viewBinding.llColorTips.visibility = View.GONE
        }

        // Loads the summary for a window from 6 hours before today's midnight to 12 hours after
        // it, i.e. 18:00 yesterday to 12:00 today.
        iniSleepDataByDateRange(today.toInt() - (day / 4), ((today + (day / 2)).toInt()))

        initChart()
    }

    private fun initSectorView(){
        // For these two brand values the panel backgrounds and stage icons are swapped; initChart
        // applies matching bar colours under the same check.
        if(WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA"){
            viewBinding.llSleepBottomContainer.setBackgroundColor(resources.getColor(R.color.sector_bg_grey))
            viewBinding.llSleepInfo.setBackgroundResource(R.drawable.bg_grey)
            viewBinding.ivCircleDeepSleep.setImageResource(R.drawable.circle_sector_deep_sleep)
            viewBinding.ivCircleAwake.setImageResource(R.drawable.circle_sector_awake)
            viewBinding.ivCircleLightSleep.setImageResource(R.drawable.circle_sector_light_sleep)
        }
    }

    private fun initChart() {
        viewBinding.barchartSleep.description.isEnabled = false
        // Must run before any data set is built, because it clears and refills the lists that the
        // loops below read.
        val xValues = getXValues()

        viewBinding.barchartSleep.setMaxVisibleValueCount(xValues.size)

        // scaling can now only be done on x- and y-axis separately
        if (type != 0) {
            // A month has 28 to 31 labels, so it opens zoomed 3x horizontally and is dragged to
            // see the rest. A week's 7 labels fit at 1x.
            if (xValues.size >10){
                viewBinding.barchartSleep.setScaleMinima(3f, 1f)
            } else {
                viewBinding.barchartSleep.setScaleMinima(1f, 1f)
            }
        }

        viewBinding.barchartSleep.setPinchZoom(false)
        viewBinding.barchartSleep.setDrawGridBackground(false)
        viewBinding.barchartSleep.isDragEnabled = true
        viewBinding.barchartSleep.isHorizontalScrollBarEnabled = type != 0
        viewBinding.barchartSleep.isScaleYEnabled = false
        viewBinding.barchartSleep.isScaleXEnabled = false

        val renderer = CustomBarChartRender(viewBinding.barchartSleep, viewBinding.barchartSleep.animator, viewBinding.barchartSleep.viewPortHandler)
        renderer.setRadius(10)
        viewBinding.barchartSleep.renderer = renderer
        viewBinding.barchartSleep.setFitBars(false)

        val xAxis = viewBinding.barchartSleep.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textColor = Color.GRAY
        xAxis.granularity = 1f
        xAxis.valueFormatter = IndexAxisValueFormatter(xValues)

        val leftAxis = viewBinding.barchartSleep.axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        leftAxis.setLabelCount(8, false)
        leftAxis.spaceTop = 15f
        leftAxis.axisMinimum = 1f
        leftAxis.isEnabled = false

        val rightAxis = viewBinding.barchartSleep.axisRight
        rightAxis.setDrawGridLines(true)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setLabelCount(8, false)
        rightAxis.spaceTop = 15f
        rightAxis.axisMinimum = 1f
        rightAxis.textColor = Color.GRAY
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)

        // Day bars all have the same fixed height, so a value axis would carry no information
        // there.
        if (type == 0) {
            rightAxis.isEnabled = false
        }

        val l = viewBinding.barchartSleep.legend

        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.form = Legend.LegendForm.SQUARE
        l.formSize = 9f
        l.textSize = 20f
        l.xEntrySpace = 4f
        l.isEnabled = false

        val dataSets = ArrayList<IBarDataSet>()
        if (type != 0) {
            xAxis.labelCount = xValues.size
            val values = ArrayList<BarEntry>()

            // Each bar is one day's deep plus light sleep in hours; awake time is left out.
            // Example: 120 + 270 minutes gives 390 / 60 = 6.5.
            for (i in 0 until sleepTimeRangArray.size) {
                val val1 = java.lang.Float.parseFloat(WatchCommonUtil.getFloatNoThousandths((sleepTimeRangArray[i].deepSleep + sleepTimeRangArray[i].lightSleep) / 60).toString())
                values.add(BarEntry(i.toFloat(), val1))
            }

            val set1: BarDataSet
            // create a dataset
            set1 = BarDataSet(values, "Data Set")
            set1.setDrawIcons(false)
            val startColor = set1.valueTextColor
            set1.setGradientColor(Color.parseColor("#D62CFF"), Color.parseColor("#6ECEEB"))
            if(WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA"){
                set1.setGradientColor(Color.parseColor("#FF5061"), Color.parseColor("#FFE631"))
            }
            dataSets.add(set1)
        } else {
            var valueIndex = 0
            // Each database segment becomes its own data set so it can take the colour of its
            // sleep stage.
            for (i in minuteSleepSets.indices) {
                val values = ArrayList<BarEntry>()

                for (j in minuteSleepSets[i].indices) {
                    // Every minute gets a bar of the same height, so the chart reads as a coloured
                    // timeline rather than as values.
                    values.add(BarEntry((valueIndex + j).toFloat(), 1000f))
                }

                // Keeps x running across segments: if the first segment has 30 minutes, the second
                // one starts at x = 30, matching its position in minuteSleepArray.
                valueIndex += values.size

                // create a dataset
                val set1 = BarDataSet(values, "Data Set$i")
                set1.setDrawIcons(false)
                set1.axisDependency = YAxis.AxisDependency.RIGHT
                set1.valueTextSize = 0f
                set1.barBorderWidth = 0f
                set1.barShadowColor = 0

                // The colour comes from the segment's first minute, since one segment holds one
                // stage. Type 3 (REM) matches no branch and keeps the data set's default colour.
                if (minuteSleepSets[i].isNotEmpty()) {
                    when (minuteSleepSets[i][0].type) {
                        0 -> {
                            set1.setGradientColor(resources.getColor(R.color.blue_56E5F9), resources.getColor(R.color.blue_56E5F9))
                            if(WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA"){
                                set1.setGradientColor(resources.getColor(R.color.yellow_EFE45E), resources.getColor(R.color.yellow_EFE45E))
                            }
                        }
                        1 -> {
                            set1.setGradientColor(resources.getColor(R.color.blue_703DEF), resources.getColor(R.color.blue_703DEF))
                            if(WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA"){
                                set1.setGradientColor(resources.getColor(R.color.red_FF5061), resources.getColor(R.color.red_FF5061))
                            }
                        }
                        2 -> {
                            set1.setGradientColor(resources.getColor(R.color.blue_27ABF9), resources.getColor(R.color.blue_27ABF9))
                            if(WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA"){
                                set1.setGradientColor(resources.getColor(R.color.yellow_FF974A), resources.getColor(R.color.yellow_FF974A))
                            }
                        }
                    }
                    // Empty segments are not added to the chart; they add nothing to valueIndex
                    // either.
                    dataSets.add(set1)
                }
            }
        }

        val data = BarData(dataSets)
        if (type != 0) {
            data.setValueTextSize(10f)
            data.setValueTextColor(Color.WHITE)
            // Narrow bars with white value labels for the per-day totals.
            data.barWidth = 0.2f
        }
        viewBinding.barchartSleep.data = data

        if (type == 0) {
            // Set on the chart's own data after assignment. A width above 1 makes neighbouring
            // minute bars overlap into a continuous strip.
            viewBinding.barchartSleep.barData.barWidth = 1.5f
        }

        (viewBinding.barchartSleep.data as BarData).notifyDataChanged()


        // Recomputes the data bounds and axes for the new data, then redraws.
        viewBinding.barchartSleep.notifyDataSetChanged()
        viewBinding.barchartSleep.invalidate()



        // 3f is the drag trigger distance passed to the chart's standard touch handling, which
        // still runs through super.onTouch.
        viewBinding.barchartSleep.onTouchListener = object : BarLineChartTouchListener(viewBinding.barchartSleep, viewBinding.barchartSleep.viewPortHandler.matrixTouch, 3f) {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    // Stops the parent view from taking over the gesture while the chart is being
                    // dragged, and releases it on finger up.
                    MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                    MotionEvent.ACTION_MOVE -> v.parent.requestDisallowInterceptTouchEvent(true)
                }

                return super.onTouch(v, event)
            }
        }

        viewBinding.barchartSleep.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            // Replaced on every initChart, so the captured xValues always belong to the data
            // currently shown.
            override fun onValueSelected(e: Entry?, highlight: Highlight?) {
                when (type) {
                    0 -> {
                        // Day view shows the touched minute's HH:mm. selectedSleepTimeRang is not
                        // changed, so the panel keeps the whole night's totals.
                        viewBinding.tvSelectedTime.setText(minuteSleepArray[e!!.x.toInt()].time.toString())
                    }
                    1 -> {
                        viewBinding.tvSelectedTime.setText(xValues[e!!.x.toInt()])
                        // Week and month views switch the summary panel to the touched day.
                        selectedSleepTimeRang = sleepTimeRangArray[e!!.x.toInt()]
                    }
                    2 -> {
                        viewBinding.tvSelectedTime.setText(xValues[e!!.x.toInt()])
                        selectedSleepTimeRang = sleepTimeRangArray[e!!.x.toInt()]
                    }
                }
                initSleepData()
            }

            override fun onNothingSelected() {

            }
        })
    }

    private fun initDate() {
        var tempCalendar = Calendar.getInstance()

        // Works from today's midnight so that every derived boundary also falls on midnight.
        tempCalendar.time = TimeUtils.getDate(today * 1000, 0, 86400000)
        // Moves to the locale's first day of the week within the current week.
        tempCalendar[Calendar.DAY_OF_WEEK] = tempCalendar.firstDayOfWeek
        firstDayOfCurrentWeek = tempCalendar.time.time / 1000

        // -7 gives last week's start; +14 from there gives next week's start, which is one week
        // after the current one.
        tempCalendar.add(Calendar.DATE, -7)
        firstDayOfLastWeek = tempCalendar.time.time / 1000

        tempCalendar.add(Calendar.DATE, 14)
        firstDayOfNextWeek = tempCalendar.time.time / 1000

        tempCalendar = Calendar.getInstance()
        tempCalendar.time = TimeUtils.getDate(today * 1000, 0, 86400000)
        // The same steps on a fresh calendar give the first day of this, last and next month.
        tempCalendar[Calendar.DAY_OF_MONTH] = 1
        firstDayOfCurrentMonth = tempCalendar.time.time / 1000

        tempCalendar.add(Calendar.MONTH, -1)
        firstDayOfLastMonth = tempCalendar.time.time / 1000

        tempCalendar.add(Calendar.MONTH, 2)
        firstDayOfNextMonth = tempCalendar.time.time / 1000

        // The initial period is always the current one, so there is nothing later to move to.
        viewBinding.ivRightArrow.visibility = View.GONE

        when (type) {
            1 -> viewBinding.tvSelectedDate.text = getString(R.string.this_week)
            2 -> viewBinding.tvSelectedDate.text = getString(R.string.this_month)
        }

        // Example: a week starting at second S ends at (S + 604799) * 1000 ms, the last second of
        // its seventh day.
        finalDayOfWeek = (firstDayOfCurrentWeek + week) * 1000

        tempCalendar.time = TimeUtils.getDate(firstDayOfCurrentMonth * 1000, 0, 86400000)

        // Reuses the calendar set to the first day of this month. For a 30-day month this lands on
        // the 30th at midnight, in milliseconds.
        tempCalendar[Calendar.DAY_OF_MONTH] = tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        finalDayOfMonth = tempCalendar.time.time

        // Sets the start point that getXValues and the arrow handlers step from.
        if (type == 0) {
            currentSelectedDay = today
        } else if (type == 1) {
            currentSelectedDay = firstDayOfCurrentWeek
        } else if (type == 2) {
            currentSelectedDay = firstDayOfCurrentMonth
        }
    }

    /**
     * Both bounds are epoch seconds. The result replaces the summary and is shown at once.
     */
    private fun iniSleepDataByDateRange(startTime: Int, endTime: Int) {
        selectedSleepTimeRang = getDaySleepData(startTime, endTime)
        initSleepData()
    }

    private fun initSleepData() {
        selectedSleepTimeRang?.let {
            // Deep plus light sleep is the base total. hasLightSleep is built from non-null
            // floats, so the null checks below always pass.
            val hasLightSleep: Float? = it.deepSleep + it.lightSleep
            var totalSleepTime: Float? = hasLightSleep

            // Watches with factory "1", "2" or "4" leave awake time out, while any other factory
            // (or no watch) adds it. Example: deep 95, light 250, wake 20 gives 365 = 6 h 5 min
            // for factory "3", but 345 = 5 h 45 min for factory "1".
            if (watch?.factory != "1" && watch?.factory != "2" && watch?.factory != "4") {
                if(hasLightSleep != null){
                    totalSleepTime = hasLightSleep + it.wake
                }
            }

            val deepSleepHour = (it.deepSleep / 60).toInt()
            val lightSleepHour = (it.lightSleep / 60).toInt()
            val wakeSleepHour = (it.wake / 60).toInt()

            // Hours are the whole part of minutes / 60; minutes are the remainder, truncated.
            viewBinding.tvTotalSleepHour.text = totalSleepTime?.let {totalSleepTime -> (totalSleepTime/ 60).toInt().toString() }
            viewBinding.tvTotalSleepMinute.text = totalSleepTime?.let {totalSleepTime -> (totalSleepTime - (totalSleepTime / 60).toInt() * 60).toInt().toString() }

            viewBinding.tvDeepHour.text = deepSleepHour.toString()
            viewBinding.tvDeepMinute.text = (it.deepSleep - (deepSleepHour * 60)).toInt().toString()

            viewBinding.tvLightHour.text = lightSleepHour.toString()
            viewBinding.tvLightMinute.text = (it.lightSleep - (lightSleepHour * 60)).toInt().toString()

            viewBinding.tvAwakeHour.text = wakeSleepHour.toString()
            viewBinding.tvAwakeMinute.text = (it.wake - (wakeSleepHour * 60)).toInt().toString()
        }
    }

    /**
     * Rebuilds all three shared lists on every call and returns the x labels in the same order as
     * the bars.
     */
    private fun getXValues(): ArrayList<String> {
        val xValues = ArrayList<String>()
        minuteSleepArray.clear()
        minuteSleepSets.clear()
        sleepTimeRangArray.clear()

        if (type == 0) {
            // The night window for the selected day runs from 18:00 the evening before to 12:00,
            // giving one label per minute.
            minuteSleepArray.addAll(getMinuteSleepData(currentSelectedDay.toInt() - day / 4, currentSelectedDay.toInt() +day / 2))
            for (i in minuteSleepArray.indices){
                xValues.add(minuteSleepArray[i].time)
            }

            // The day view refreshes its summary here, which is why changeDate only has to call
            // initChart.
            iniSleepDataByDateRange(currentSelectedDay.toInt() - day / 4, currentSelectedDay.toInt() +day / 2)

        } else if (type == 1) {
            var i = currentSelectedDay
            // Each day i gets a label and a summary of the window from i - 6 h to i + 12 h. The
            // strict bound ends after 7 days, because the 8th day's start is one second past
            // finalDayOfWeek.
            while (i < finalDayOfWeek / 1000) {
                xValues.add(TimeUtils.getString(i * 1000, SimpleDateFormat(WatchCommonUtil.getDayMonthFormat()), 0, 86400000))
                sleepTimeRangArray.add(getDaySleepData( (i - day / 4).toInt(),(i + day / 2).toInt()))

                i += day.toLong()
            }
        } else if (type == 2) {
            var i = currentSelectedDay
            // The month end is the last day's midnight, so <= includes that day, e.g. 30 bars for
            // a 30-day month.
            while (i <= finalDayOfMonth / 1000) {
                xValues.add(TimeUtils.getString(i * 1000, SimpleDateFormat(WatchCommonUtil.getDayMonthFormat()), 0, 86400000))
                sleepTimeRangArray.add(getDaySleepData( (i - day / 4).toInt(),(i + day / 2).toInt()))
                i += day.toLong()
            }
        }

        return xValues
    }

    // 一周详细睡眠详情切换上一周或下一周
    private fun changeWeek(isPre: Boolean) {
        // Snaps to the week's first day before stepping 7 days, so the result is always a week
        // start.
        val tempCalendar = Calendar.getInstance()
        tempCalendar.time = TimeUtils.getDate(currentSelectedDay * 1000, 0, 86400000)
        tempCalendar[Calendar.DAY_OF_WEEK] = tempCalendar.firstDayOfWeek

        tempCalendar.add(Calendar.DATE, if (isPre) -7 else 7)

        // Only weeks that start before next week are accepted, so the current week is the latest
        // reachable one.
        if (tempCalendar.time.time / 1000 < firstDayOfNextWeek) {
            currentSelectedDay = tempCalendar.time.time / 1000
            finalDayOfWeek = (currentSelectedDay + week) * 1000

            // Fixed titles for this week and last week; older weeks show a "start-end" range, with
            // the end taken from finalDayOfWeek in milliseconds.
            if (currentSelectedDay == firstDayOfCurrentWeek) {
                viewBinding.tvSelectedDate.text = getString(R.string.this_week)
                viewBinding.ivRightArrow.visibility = View.GONE
            } else if (currentSelectedDay == firstDayOfLastWeek) {
                viewBinding.tvSelectedDate.text = getString(R.string.last_week)
                viewBinding.ivRightArrow.visibility = View.VISIBLE
            } else {
                viewBinding.ivRightArrow.visibility = View.VISIBLE
                val startDateString = TimeUtils.getString(currentSelectedDay * 1000, SimpleDateFormat(WatchCommonUtil.getDayMonthFormat()), 0, 86400000)
                val endDateString = TimeUtils.getString(finalDayOfWeek, SimpleDateFormat(WatchCommonUtil.getDayMonthFormat()), 0, 86400000)
                viewBinding.tvSelectedDate.text = "$startDateString-$endDateString"
            }

            // The chart is rebuilt first, then the panel is set to the night around the week's
            // first day.
            initChart()

            iniSleepDataByDateRange(currentSelectedDay.toInt() - day / 4, currentSelectedDay.toInt() +day / 2)
        }
    }

    // 详细睡眠详情切换上一天或下一天
    private fun changeDate(isPre: Boolean) {
        // Steps from the shown day's midnight by one calendar day.
        val tempCalendar = Calendar.getInstance()
        tempCalendar.time = TimeUtils.getDate(currentSelectedDay * 1000, 0, 86400000)
        tempCalendar.add(Calendar.DATE, if (isPre) -1 else 1)

        // Compared in milliseconds against tomorrow's midnight, so today is the latest day that
        // can be shown.
        if (tempCalendar.time.time < (today + day) * 1000) {
            currentSelectedDay = tempCalendar.time.time / 1000

            if (currentSelectedDay == today) {
                viewBinding.tvSelectedDate.text = getString(R.string.today)
                viewBinding.ivRightArrow.visibility = View.GONE
            } else {
                viewBinding.tvSelectedDate.text = TimeUtils.getString(tempCalendar.time, SimpleDateFormat(WatchCommonUtil.getDayMonthFormat()), 0, 86400000)
                viewBinding.ivRightArrow.visibility = View.VISIBLE
            }

            initChart()
        }
    }

    // 详细睡眠详情切换上一月或下一月
    private fun changeMonth(isPre: Boolean) {
        // Snaps to the 1st before stepping a month, so the result is always a month start.
        val tempCalendar = Calendar.getInstance()
        tempCalendar.time = TimeUtils.getDate(currentSelectedDay * 1000, 0, 86400000)
        tempCalendar[Calendar.DAY_OF_MONTH] = 1

        tempCalendar.add(Calendar.MONTH, if (isPre) -1 else 1)

        // Only months that start before next month are accepted, so the current month is the
        // latest reachable one.
        if (tempCalendar.time.time / 1000 < firstDayOfNextMonth) {
            currentSelectedDay = tempCalendar.time.time / 1000

            // Moves the month end with the selection, e.g. from the 1st of a 31-day month to the
            // 31st at midnight, in milliseconds.
            tempCalendar[Calendar.DAY_OF_MONTH] = tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            finalDayOfMonth = tempCalendar.time.time

            if (currentSelectedDay == firstDayOfCurrentMonth) {
                viewBinding.tvSelectedDate.text = getString(R.string.this_month)
                viewBinding.ivRightArrow.visibility = View.GONE
            } else if (currentSelectedDay == firstDayOfLastMonth) {
                viewBinding.tvSelectedDate.text = getString(R.string.last_month)
                viewBinding.ivRightArrow.visibility = View.VISIBLE
            } else {
                viewBinding.ivRightArrow.visibility = View.VISIBLE
                val startDateString = TimeUtils.getString(currentSelectedDay * 1000, SimpleDateFormat(WatchCommonUtil.getDayMonthFormat()), 0, 86400000)
                val endDateString = TimeUtils.getString(finalDayOfMonth, SimpleDateFormat(WatchCommonUtil.getDayMonthFormat()), 0, 86400000)
                viewBinding.tvSelectedDate.text = "$startDateString-$endDateString"
            }

            // The summary panel is not reset here; it changes when a day's bar is selected.
            initChart()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }






    /**
     * Besides returning one SleepMinute per minute, it appends each segment to minuteSleepSets.
     * getXValues clears that list first, so the two stay aligned.
     */
    private fun getMinuteSleepData(startTime: Int, endTime: Int): List<SleepMinute> {
        val watchDb = WatchDatabase.getInstance(requireActivity())
        // Queries the current watch's records whose times fall between the two epoch-second
        // bounds.
        val sleepData = watchDb?.sleepDataDao?.getSleepDataByDateRange(WatchSPUtil.getWatchDaoID(), startTime, endTime)
        val minuteSleepArray = ArrayList<SleepMinute>()


        if (sleepData != null && sleepData.isNotEmpty()) {
            var index = 0
            for (data in sleepData) {
                // Each record marks the start of a stage that lasts until the next record's time,
                // so records are paired with their successor in query order.
                val sleepStartTimeStamp = sleepData[index++].sleepTime
                var sleepEndTimeStamp: Int
                val sleepArray = ArrayList<SleepMinute>()
                // The last record has no successor, so it adds no minutes.
                if ((sleepData.size > index)) {
                    sleepEndTimeStamp = sleepData[index].sleepTime
                    // One entry per 60 s. Example: a light-sleep record at 23:00 followed by one
                    // at 23:05 yields 23:00 to 23:04, five light minutes. If the next time is not
                    // later, the range is empty.
                    for (sleepTimeStamp in sleepStartTimeStamp until sleepEndTimeStamp step 60) {
                        val sleepTime = TimeUtil.long2String(sleepTimeStamp * 1000L, "HH:mm")
                        val sleepType = getSleepType(sleepData[index - 1].sleepType)
                        sleepArray.add(SleepMinute(sleepType, sleepTime))
                    }
                    minuteSleepArray.addAll(sleepArray)
                    minuteSleepSets.add(sleepArray)
                }

            }
        }

        return minuteSleepArray
    }

    // 获取时间段内的睡眠数据
    private fun getDaySleepData(startTime: Int, endTime: Int): SleepTimeRang {
        // The summary for the given window is computed elsewhere from the watch's factory value.
        return WatchCommonUtil.getDaySleepData(requireActivity(), watch?.factory, startTime, endTime)
    }

    // 将各厂商的睡眠类型转换为统一的睡眠类型
    private fun getSleepType(type: Int): Int {
        // Maps each factory's raw codes to 0 awake, 1 deep, 2 light, 3 REM. For factory "2" the
        // raw value is compared with SleepMode ordinals.
        when (watch?.factory) {
            "1" -> if (type == 1)
                return 2
            else if (type == 2)
                return 1
            else if (type == 3)
                return 2
            "2" ->
                if (type == SleepMode.LIGHT.ordinal)
                    return 2
                else if (type == SleepMode.DEEP.ordinal)
                    return 1
                else if (type == SleepMode.WAKE.ordinal)
                    return 0
            "3" -> if (type == 1)
                return 1
            else if (type == 2)
                return 2
            "4" ->
                if (type == 1)
                    return 2
                else if (type == 2)
                    return 1
                else if (type == 3)
                    return 3
        }

        // Any code or factory not matched above, including a null watch, is treated as awake.
        return 0
    }

    /**
     * type uses the stage codes above; time is the minute's HH:mm label used for the x axis and
     * the selection text.
     */
    data class SleepMinute(
        val type: Int,
        val time: String
    )

    /**
     * Minute totals for one window. initSleepData splits each into hours and the remaining
     * minutes.
     */
    data class SleepTimeRang(
        val deepSleep: Float,
        val lightSleep: Float,
        val wake: Float
    )


}
