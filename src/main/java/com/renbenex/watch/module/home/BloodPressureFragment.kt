/*
 * Shows blood-pressure records for a day, a week or a month as a candle chart, with one text
 * showing the highest high over the lowest low. The type argument picks the period. initDate fixes
 * the period boundaries from today's local midnight, initView loads the summary and draws the
 * chart, and the arrow handlers move currentSelectedDay and repeat both steps. getXValues fills
 * selectedBloodPressureDataArray with one BloodPressureTimeRang per x label, and selecting a
 * candle shows that slot's values in the same text. A blood-pressure change event redraws the
 * chart and marks an active test as finished.
 */
package com.renbenex.watch.module.home

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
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
import com.renbenex.watch.bean.BloodPressureData
import com.renbenex.watch.databinding.FragmentBloodPressureBinding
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
import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "type"
private const val TYPE_DAY = 0
private const val TYPE_WEEK = 1
private const val TYPE_MONTH = 2

class BloodPressureFragment : BaseFragment<FragmentBloodPressureBinding>(), View.OnClickListener {
    /**
     * 0 is day, 1 is week and 2 is month. The field is nullable, so checks compare with == 0, and
     * any other value draws nothing.
     */
    private var type: Int? = 0
    private var watch: Watch? = null
    private var watchFactory: WatchFactory? = null
    private var firstDayOfCurrentWeek: Long = 0
    /**
     * finalDayOfWeek and finalDayOfMonth are in milliseconds; the other boundary fields are in
     * epoch seconds.
     */
    private var finalDayOfWeek: Long = 0
    private var firstDayOfNextWeek: Long = 0
    private var firstDayOfLastWeek: Long = 0
    private var finalDayOfMonth: Long = 0
    private var firstDayOfNextMonth: Long = 0
    private var firstDayOfLastMonth: Long = 0
    private var firstDayOfCurrentMonth: Long = 0
    /**
     * Start of the shown period in epoch seconds; weeks and months start on their first day.
     */
    private var currentSelectedDay: Long = 0
    private var isTesting: Boolean = false
    /**
     * Source of the value text: the whole period after a query, or one slot after a selection.
     */
    private var selectedBloodPressure: BloodPressureTimeRang? = null
    private val day = 60 * 60 * 24
    /**
     * Seven days less one second, so a week start plus week is that week's last second.
     */
    private val week = day * 7 - 1
    /**
     * Local midnight at construction, in epoch seconds; it is not recomputed while the fragment
     * lives.
     */
    private val today: Long =
        TimeUtils.getMillis(
            TimeUtils.getString(TimeUtils.getNowMills(), SimpleDateFormat("yyyy-MM-dd"), 0, 24 * 60 * 60 * 1000) + " 00:00:00", 0, 24 * 60 * 60 * 1000
        ) / 1000
    /**
     * Parallel to the x labels from getXValues: index i is candle i.
     */
    private val selectedBloodPressureDataArray: ArrayList<BloodPressureTimeRang> =
        ArrayList<BloodPressureTimeRang>()
    /**
     * Day-view records, keyed by the epoch second at which their minute starts.
     */
    var dayBloodPressureDataMap = HashMap<Long, BloodPressureData>()
    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentBloodPressureBinding {
        return FragmentBloodPressureBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type")
        }
    }

    /**
     * initDate has to come before initView, which reads currentSelectedDay and selectedPeriodEnd.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDate()
        initSectorView()
        initView()
        initEventListener()
    }


    private fun initView() {
        watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.watchName)
        watchFactory =
            WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.watchName)
        // The test button appears only on the day view, and only for a watch with blood-pressure
        // detection whose factory is not "3".
        if (watch != null && watch?.isBloodPressureDetection == true && watch?.factory != 3.toString() && type != null && type == 0) {
            viewBinding.btnStartTesting.visibility = View.VISIBLE
        }
        viewBinding.btnStartTesting.setOnClickListener(this)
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
        viewBinding.ivRightArrow.setOnClickListener {
            val cd = Calendar.getInstance()
            cd.timeInMillis = TimeUtils.millis2Date(currentSelectedDay * 1000).time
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
        // The summary query runs before the chart is built; the two do not share results.
        initBloodPressureDataByDateRange(currentSelectedDay.toInt(), selectedPeriodEnd().toInt())
        initChart()
    }

    private fun initSectorView() {
        if (WatchSPUtil.watchBrand == "SECTOR" || WatchSPUtil.watchBrand == "BENFICA") {
            viewBinding.llBloodPressureBottom.setBackgroundColor(resources.getColor(R.color.sector_bg_grey))
            viewBinding.llBloodPressureValueContainer.setBackgroundResource(R.drawable.bg_grey)
            viewBinding.btnStartTesting.setBackgroundResource(R.drawable.btn_dark_grey)
        }
    }

    /**
     * The summary is re-queried only while currentSelectedDay equals today. The chart is redrawn
     * for any event, and a running test is shown as stopped.
     */
    private fun initEventListener() {
        XEventBus.observe(viewLifecycleOwner, "watch_blood_pressure_changed") { message: String ->
            if (currentSelectedDay == today) {
                initBloodPressureDataByDateRange(
                    currentSelectedDay.toInt(),
                    selectedPeriodEnd().toInt()
                )
            }
            initChart()
            if (isTesting) {
                viewBinding.btnStartTesting.text = requireActivity().getString(R.string.start_testing)
                isTesting = false
            }
        }
    }

    private fun initDate() {
        val cal = Calendar.getInstance()
        cal.time = TimeUtils.millis2Date(today * 1000)
        // Snaps to the locale's first weekday. Going back 7 days and forward 14 then gives the
        // starts of last and next week.
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)
        firstDayOfCurrentWeek = cal.time.time / 1000
        cal.add(Calendar.DATE, -7)
        firstDayOfLastWeek = cal.time.time / 1000
        cal.add(Calendar.DATE, 14)
        firstDayOfNextWeek = cal.time.time / 1000
        val cal2 = Calendar.getInstance();//获取当前日期
        cal2.time = TimeUtils.millis2Date(today * 1000)
        // Day 1 of this month. Going back one month and forward two gives the first days of last
        // and next month.
        cal2.set(Calendar.DATE, 1)
        firstDayOfCurrentMonth = cal2.time.time / 1000
        cal2.add(Calendar.MONTH, -1)
        firstDayOfLastMonth = cal2.time.time / 1000
        cal2.add(Calendar.MONTH, 2)
        firstDayOfNextMonth = cal2.time.time / 1000
        viewBinding.ivRightArrow.visibility = View.GONE
        when (type) {
            1 -> {
                viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.this_week)
            }
            2 -> {
                viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.this_month)
            }
        }
        // Last second of the current week, in milliseconds.
        finalDayOfWeek = (firstDayOfCurrentWeek + week) * 1000
        cal2.time = TimeUtils.millis2Date(firstDayOfCurrentMonth * 1000)
        // Last day of the current month at midnight, in milliseconds. getActualMaximum makes this
        // work for months of 28 to 31 days.
        cal2.set(Calendar.DATE, cal2.getActualMaximum(Calendar.DAY_OF_MONTH))
        finalDayOfMonth = cal2.time.time
        when (type) {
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
     * Shows "max/min". When selectedBloodPressure is null the previous text stays. A query with no
     * records still yields a non-null all-zero value, which shows as 0/0.
     */
    private fun initBloodPressureData() {
        if (selectedBloodPressure != null) {
            viewBinding.tvBloodPressureValue.text =
                selectedBloodPressure!!.max.toString() + "/" + selectedBloodPressure!!.min
        }
    }

    /**
     * Snaps to the shown week's first day and moves 7 days. The step is accepted only before
     * firstDayOfNextWeek, so the current week is the newest. The label is "this week", "last week"
     * or a start-end range.
     */
    private fun changeWeek(isPre: Boolean) {
        val cd = Calendar.getInstance()
        cd.time = TimeUtils.millis2Date(currentSelectedDay * 1000)
        cd.set(Calendar.DAY_OF_WEEK, cd.firstDayOfWeek)
        cd.add(Calendar.DATE, if (isPre) -7 else 7)
        if (cd.time.time / 1000 < firstDayOfNextWeek) {
            currentSelectedDay = cd.time.time / 1000
            finalDayOfWeek = (currentSelectedDay + week) * 1000
            if (currentSelectedDay == firstDayOfCurrentWeek) {
                viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.this_week)
                viewBinding.ivRightArrow.visibility = View.GONE
            } else if (currentSelectedDay == firstDayOfLastWeek) {
                viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.last_week)
                viewBinding.ivRightArrow.visibility = View.VISIBLE
            } else {
                viewBinding.ivRightArrow.visibility = View.VISIBLE
                val pre = TimeUtils.millis2String(
                    currentSelectedDay * 1000,
                    SimpleDateFormat(WatchCommonUtil.dayMonthFormat)
                )
                val next =
                    TimeUtils.millis2String(finalDayOfWeek, SimpleDateFormat(WatchCommonUtil.dayMonthFormat))
                viewBinding.tvSelectedDate.text = "$pre-$next"
            }
            // The chart is rebuilt before the summary is reloaded; the summary query reads the
            // database directly and does not depend on the chart.
            initChart()
            initChart()
            initBloodPressureDataByDateRange(
                currentSelectedDay.toInt(),
                selectedPeriodEnd().toInt()
            )
        }
    }

    /**
     * Moves one day. The step is accepted while the new midnight is before tomorrow's, so today is
     * the newest day.
     */
    private fun changeDate(isPre: Boolean) {
        val cd = Calendar.getInstance()
        cd.time = TimeUtils.millis2Date(currentSelectedDay * 1000)
        cd.add(Calendar.DATE, if (isPre) -1 else 1)
        if (cd.time.time < (today + day) * 1000) {
            currentSelectedDay = cd.time.time / 1000
            if (currentSelectedDay == today) {
                viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.today)
                viewBinding.ivRightArrow.visibility = View.GONE
            } else {
                viewBinding.tvSelectedDate.text =
                    TimeUtils.date2String(cd.time, SimpleDateFormat(WatchCommonUtil.dayMonthFormat))
                viewBinding.ivRightArrow.visibility = View.VISIBLE
            }
            initChart()
            initBloodPressureDataByDateRange(
                currentSelectedDay.toInt(),
                (currentSelectedDay + day).toInt()
            )
        }
    }

    /**
     * Moves to the first day of the neighbouring month and refuses next month. finalDayOfMonth is
     * then recomputed from the same calendar.
     */
    private fun changeMonth(isPre: Boolean) {
        val cd = Calendar.getInstance()
        cd.time = TimeUtils.millis2Date(currentSelectedDay * 1000)
        cd.set(Calendar.DATE, 1)
        cd.add(Calendar.MONTH, if (isPre) -1 else 1)
        if (cd.time.time / 1000 < firstDayOfNextMonth) {
            currentSelectedDay = cd.time.time / 1000
            cd.set(Calendar.DATE, cd.getActualMaximum(Calendar.DAY_OF_MONTH))
            finalDayOfMonth = cd.time.time
            if (currentSelectedDay == firstDayOfCurrentMonth) {
                viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.this_month)
                viewBinding.ivRightArrow.visibility = View.GONE
            } else if (currentSelectedDay == firstDayOfLastMonth) {
                viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.last_month)
                viewBinding.ivRightArrow.visibility = View.VISIBLE
            } else {
                viewBinding.ivRightArrow.visibility = View.VISIBLE
                val pre = TimeUtils.millis2String(
                    currentSelectedDay * 1000,
                    SimpleDateFormat(WatchCommonUtil.dayMonthFormat)
                )
                val next = TimeUtils.millis2String(
                    finalDayOfMonth,
                    SimpleDateFormat(WatchCommonUtil.dayMonthFormat)
                )
                viewBinding.tvSelectedDate.text = "$pre-$next"
            }
            initChart()
            initBloodPressureDataByDateRange(
                currentSelectedDay.toInt(),
                selectedPeriodEnd().toInt()
            )
        }
    }

    /**
     * Period summary: the highest high and lowest low over the range, shown right away.
     */
    private fun initBloodPressureDataByDateRange(startTime: Int, endTime: Int) {
        selectedBloodPressure = getBloodPressureData(startTime, endTime)
        initBloodPressureData()
    }

    /**
     * End of the shown period in seconds. A week ends at its start plus 7 days, a month at the day
     * after its last day, and any other type at its start plus 1 day.
     */
    private fun selectedPeriodEnd(): Long = when (type) {
        1 -> currentSelectedDay + day * 7
        2 -> finalDayOfMonth / 1000 + day
        else -> currentSelectedDay + day
    }

    /**
     * Rebuilds the chart for the current period. getXValues is called before the candles are made
     * because it refills selectedBloodPressureDataArray.
     */
    private fun initChart() {
        var value = 0f
        val chart = viewBinding.barchartBloodPressure
        chart.description.isEnabled = false

        chart.setMaxVisibleValueCount(60)

        val xValues = getXValues()
        // A week's 7 slots keep 1x zoom. A month's 28 to 31 slots and a day's minute slots start
        // at 4x. Counts from 11 to 24 would get 3x.
        if (xValues.size > 24) {
            chart.setScaleMinima(4f, 1f)
        } else if (xValues.size > 10) {
            chart.setScaleMinima(3f, 1f)
        } else {
            chart.setScaleMinima(1f, 1f)
        }
        // 是否可以缩放
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.labelCount = when (type) {
            0 -> {
                10
            }
            else -> {
                xValues.size
            }
        }
        xAxis.textColor = Color.GRAY
        xAxis.valueFormatter = IndexAxisValueFormatter(xValues)
        val leftAxis = chart.axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        leftAxis.spaceTop = 15f
        leftAxis.setEnabled(false)
        val rightAxis = chart.axisRight
        rightAxis.setEnabled(true)
        rightAxis.setDrawGridLines(true)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setLabelCount(8, false)
        rightAxis.spaceTop = 15f
        rightAxis.axisMinimum = 10f
        rightAxis.textColor = Color.GRAY
        rightAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART

        //隐藏Label
        val l = chart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.form = Legend.LegendForm.SQUARE
        l.formSize = 9f
        l.textSize = 20f
        l.xEntrySpace = 4f
        l.isEnabled = false

        // For today the chart scrolls to the last slot. Otherwise the loop below picks the first
        // slot with data when slot 0 is empty.
        if (this.currentSelectedDay == this.today) {
            value = (selectedBloodPressureDataArray.size - 1).toFloat()
        }
        val values = ArrayList<CandleEntry>()
        for (i in selectedBloodPressureDataArray.indices) {
            val max = selectedBloodPressureDataArray[i].max
            val min = selectedBloodPressureDataArray[i].min
            // This runs before the entry is added, but it reads a slot already filled by
            // getXValues. value settles at the first i whose max is above 0: with maxima 0, 0, 120
            // on a past day, value becomes 2.
            if (value <= 0 && max > 0 && selectedBloodPressureDataArray[value.toInt()].max <= 0) {
                value = i.toFloat()
            }
            // The candle high is the slot's max, the low and open are 0, and the close is the
            // slot's min.
            val candleEntry =
                CandleEntry(
                    i.toFloat(),
                    max.toFloat(),
                    0f,
                    0f,
                    min.toFloat()
                )
            values.add(candleEntry)
        }
        val set1 = CandleDataSet(values, "Data Set")
        set1.setDrawIcons(false)
        set1.axisDependency = YAxis.AxisDependency.RIGHT
        set1.shadowColor = resources.getColor(R.color.light_gray_D3D5ED)
        set1.shadowWidth = 4f
        set1.decreasingColor = resources.getColor(R.color.light_green)
        set1.decreasingPaintStyle = Paint.Style.FILL
        set1.increasingColor = resources.getColor(android.R.color.holo_red_light)
        set1.neutralColor = resources.getColor(R.color.light_gray_D3D5ED)
        set1.increasingPaintStyle = Paint.Style.FILL
        set1.valueTextColor = resources.getColor(R.color.white)
        set1.valueTextSize = 0f
        set1.setGradientColor(Color.parseColor("#D62CFF"), Color.parseColor("#6ECEEB"))
        if (WatchSPUtil.watchBrand == "SECTOR" || WatchSPUtil.watchBrand == "BENFICA") {
            set1.setGradientColor(Color.parseColor("#FF5061"), Color.parseColor("#FFE631"))
        }
        val data = CandleData(set1)
        chart.data = data
        val candleStickChartRenderer = CustomCandleStickChartRender(
            chart, chart.animator, chart
                .viewPortHandler
        )
        candleStickChartRenderer.setRadius(10)
        chart.renderer = candleStickChartRenderer

        // Runs after data and renderer are set, so the scroll uses the new x range.
        chart.moveViewToX(value)
        (chart.data as CandleData).notifyDataChanged()
        chart.notifyDataSetChanged()
        chart.invalidate()

        //点击view滑动图标时事件拦掉
        chart.setOnTouchListener(object :
            BarLineChartTouchListener(chart, chart.viewPortHandler.matrixTouch, 3f) {
            // Down and move stop the parent from intercepting, so drags pan the chart; up releases
            // it. Every event still reaches the chart's own handler.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> { // 按下
                        v.getParent().requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_MOVE -> { // 移动
                        v.getParent().requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_UP -> { // 抬起
                        v.getParent().requestDisallowInterceptTouchEvent(false)
                    }

                    else -> {

                    }
                }
                return super.onTouch(v, event)
            }
        })
        // 设置postion返回的监听
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            // x is the slot index. On the day view it counts minutes from midnight, so 605 reads
            // 10:05.
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                when (type) {
                    0 -> {
                        val hour = if (e!!.x / 60.0 >= 10) {
                            (e.x / 60).toInt().toString()
                        } else {
                            "0${e.x.toInt() / 60}"
                        }
                        val minute = (e.x.toInt() % 60).toString().padStart(2, '0')
                        viewBinding.tvSelectedTime.text = "$hour:$minute"
                    }

                    1 -> {
                        viewBinding.tvSelectedTime.text = xValues[e!!.x.toInt()]
                    }

                    2 -> {
                        viewBinding.tvSelectedTime.text = xValues[e!!.x.toInt()]
                    }
                }

                // Unlike the other measurement fragments, the selected slot replaces the value
                // text on every view, including the day view.
                selectedBloodPressure = selectedBloodPressureDataArray[e!!.x.toInt()]
                initBloodPressureData()
            }

            override fun onNothingSelected() {}
        })
    }

    /**
     * Clears and refills selectedBloodPressureDataArray alongside the labels: one slot per minute
     * for a day, one per day otherwise.
     */
    private fun getXValues(): ArrayList<String> {
        val xValues = ArrayList<String>()
        val now = TimeUtils.getNowMills() / 1000

        selectedBloodPressureDataArray.clear()

        when (type) {
            0 -> {
                var i = currentSelectedDay
                // A past day ends at the next midnight; today ends an hour after now.
                val nextDay = if (currentSelectedDay + day < now) {
                    currentSelectedDay + day
                } else {
                    now + 3600
                }

                // getOneDayBloodOxygenData loads this fragment's blood-pressure records into
                // dayBloodPressureDataMap for the whole range, so each minute slot below is a map
                // lookup.
                getOneDayBloodOxygenData(currentSelectedDay.toInt(), nextDay.toInt())

                val cd = Calendar.getInstance()
                cd.timeInMillis = i * 1000
                val df = SimpleDateFormat("HH:mm", Locale.getDefault())
                while (i < nextDay) {
                    val time = cd.time
                    xValues.add(df.format(time))
                    cd.add(Calendar.MINUTE, 1)
                    i += 60
                    val bloodPressureData = getDayBloodOxygenData((i - 60).toInt(), i.toInt())
                    selectedBloodPressureDataArray.add(bloodPressureData)
                }

            }
            1 -> {
                var i = currentSelectedDay
                // Seven iterations, because only starts from 0 to 6 days after the week's first
                // day are below its last second.
                while (i < finalDayOfWeek / 1000) {
                    xValues.add(
                        TimeUtils.millis2String(
                            i * 1000, SimpleDateFormat(
                                WatchCommonUtil.dayMonthFormat
                            )
                        )
                    )
                    i += day.toLong()
                    val bloodPressureData =
                        getBloodPressureData(i.toInt() - day, i.toInt())
                    selectedBloodPressureDataArray.add(bloodPressureData)
                }
            }
            2 -> {
                var i = currentSelectedDay
                // The loop ends one day after the last day's midnight, so the last day is
                // included: 30 bars for a 30-day month.
                while (i < finalDayOfMonth / 1000 + day) {
                    xValues.add(
                        TimeUtils.millis2String(
                            i * 1000, SimpleDateFormat(
                                WatchCommonUtil.dayMonthFormat
                            )
                        )
                    )
                    i += day.toLong()
                    val bloodPressureData =
                        getBloodPressureData(i.toInt() - day, i.toInt())
                    selectedBloodPressureDataArray.add(bloodPressureData)
                }
            }
        }
        return xValues
    }

    /**
     * Aggregates one bar: the highest high, the lowest low (with zero treated as unset), and
     * integer means of high and low. Readings 120/80 and 130/85 give max 130, min 80, avgHigh 125
     * and avgLow 82.
     */
    private fun getBloodPressureData(
        startTime: Int, endTime: Int
    ): BloodPressureTimeRang {
        var max = 0
        var min = 0
        var avgHigh = 0
        var avgLow = 0
        val trendDailyList: Array<BloodPressureData>? =
            WatchDatabase.getInstance(requireActivity())?.bloodPressureDataDao
                ?.getBloodPressureDataByDateRange(
                    WatchSPUtil.watchDaoID, startTime, endTime
                )

        if (trendDailyList != null && trendDailyList.isNotEmpty()) {
            for (i in trendDailyList.indices) {
                avgHigh += trendDailyList[i].high
                avgLow += trendDailyList[i].low
                if (max < trendDailyList[i].high) {
                    max = trendDailyList[i].high
                }
                // A zero low is skipped unless every low is zero.
                if (min <= 0) {
                    min = trendDailyList[i].low
                } else if (min > trendDailyList[i].low) {
                    min = trendDailyList[i].low
                }
            }
            avgHigh /= trendDailyList.size
            avgLow /= trendDailyList.size
        }
        return BloodPressureTimeRang(max, min, avgHigh, avgLow)
    }

    /**
     * A minute slot from the map, found by its exact start second. An empty minute gives all
     * zeros.
     */
    private fun getDayBloodOxygenData(
        startTime: Int, endTime: Int
    ): BloodPressureTimeRang {
        var max = 0
        var min = 0
        var avgHigh = 0
        var avgLow = 0
        val bloodPressureData: BloodPressureData? = dayBloodPressureDataMap[startTime.toLong()]


        if (bloodPressureData != null) {
            max = bloodPressureData.high
            min = bloodPressureData.low
            avgHigh = bloodPressureData.high
            avgLow = bloodPressureData.low
        }
        return BloodPressureTimeRang(max, min, avgHigh, avgLow)
    }

    /**
     * Clears and refills the minute map for the range.
     */
    private fun getOneDayBloodOxygenData(startTime: Int, endTime: Int) {
        dayBloodPressureDataMap.clear()
        val trendDailyList: Array<BloodPressureData>? =
            WatchDatabase.getInstance(requireActivity())?.bloodPressureDataDao
                ?.getBloodPressureDataByDateRange(
                    WatchSPUtil.watchDaoID, startTime, endTime
                )
        val format = "yyyy-MM-dd HH:mm"
        if (trendDailyList != null) {
            for (bloodPressureData in trendDailyList) {
                val time = bloodPressureData.time
                val dateStr = TimeUtils.millis2String(time * 1000, SimpleDateFormat(format))
                // Formatting to minutes and parsing back with :00 drops the seconds in the default
                // time zone. A later record in the same minute replaces an earlier one.
                val timeMillis = TimeUtils.string2Millis("$dateStr:00") / 1000
                dayBloodPressureDataMap[timeMillis] = bloodPressureData
            }
        }
    }

    /**
     * The label flips to the opposite action. 1 is sent to start and 0 to stop, chosen from
     * isTesting before it changes.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            viewBinding.btnStartTesting.id -> {
                if (!isTesting) {
                    viewBinding.btnStartTesting.text = requireActivity().getString(R.string.stop_testing)
                } else {
                    viewBinding.btnStartTesting.text = requireActivity().getString(R.string.start_testing)
                }
                watchFactory?.startBloodPressureTest(if (!isTesting) 1 else 0)
                isTesting = !isTesting
            }
        }
    }

    /**
     * Slot summary; all four fields are 0 for a slot without records.
     */
    data class BloodPressureTimeRang(val max: Int, val min: Int, val avgHigh: Int, val avgLow: Int)

    companion object {
        @JvmStatic
        fun newInstance(type: Int) =
            BloodPressureFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
    }
}
