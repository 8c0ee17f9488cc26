/*
 * Shows blood-oxygen readings for a day, a week or a month as a candle chart, plus a summary of
 * the latest, lowest and highest value, all read from the local database for the stored watch id.
 * The "type" argument picks the period kind. initDate derives every period boundary from today's
 * local midnight, and the arrow handlers move currentSelectedDay and then rebuild the chart and
 * the summary. getXValues builds the axis labels and selectedBloodOxgenDataArray together, with
 * one slot per minute for a day and one per day otherwise. Selecting a candle replaces the summary
 * with that slot's values, a watch event reloads the view, and the test button toggles a
 * measurement on the watch.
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
import com.github.mikephil.charting.charts.CandleStickChart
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
import com.renbenex.watch.bean.BloodOxygenData
import com.renbenex.watch.dao.BloodOxygenDataDao
import com.renbenex.watch.databinding.FragmentBloodOxygenBinding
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

private const val ARG_PARAM1 = "type"
private const val TYPE_DAY = 0
private const val TYPE_WEEK = 1
private const val TYPE_MONTH = 2

class BloodOxygenFragment : BaseFragment<FragmentBloodOxygenBinding>(), View.OnClickListener {

    companion object {

        @JvmStatic
        fun newInstance(type: Int) =
            BloodOxygenFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
    }

    /**
     * Summary of one chart slot: highest, lowest and last reading, all 0 when the slot has no
     * records.
     */
    data class BloodOxygenTimeRang(val max: Int, val min: Int, val lastBloodOxygen: Int) {
        override fun toString(): String {
            return "max : $max min: $min"
        }
    }

    /**
     * Period kind from the arguments: 0 is day, 1 is week and 2 is month. Any other value leaves
     * the arrows without effect and the chart without slots.
     */
    private var type = 0
    /**
     * Tracks whether a measurement started from the button is running. The button handler flips it
     * and a blood-oxygen event resets it.
     */
    private var isTesting = false
    /**
     * Sources of the range text. They are set from the whole period by
     * initBloodOxygenDataByDateRange or, on selection, from one chart slot.
     */
    private var selectedMaxBloodOxygenData: BloodOxygenData? = null
    private var selectedMinBloodOxygenData: BloodOxygenData? = null
    private var lastBloodOxygen = 0

    private var watchFactory: WatchFactory? = null
    private var watch: Watch? = null

    /**
     * Seconds per day; all period arithmetic here uses epoch seconds.
     */
    private val day = 24 * 60 * 60
    /**
     * One second short of seven days, so firstDayOfCurrentWeek + week is the last second of that
     * week.
     */
    private val week = 7 * day - 1
    /**
     * Local midnight of the day the fragment was created, in epoch seconds. It is found by
     * formatting now as a date and parsing it back with a zero time, and it is not recomputed
     * while the fragment lives.
     */
    private val today =
        TimeUtils.getMillis(
            TimeUtils.getString(
                TimeUtils.getNowMills(),
                SimpleDateFormat("yyyy-MM-dd"), 0, 24 * 60 * 60 * 1000
            ) + " 00:00:00", 0, 24 * 60 * 60 * 1000
        ) / 1000


    /**
     * Epoch seconds of the first day of this, last and next week and month, fixed by initDate.
     * Navigation compares against them to label periods and to stop at the current one.
     */
    private var firstDayOfCurrentWeek = 0L
    private var firstDayOfLastWeek = 0L
    private var firstDayOfCurrentMonth = 0L
    private var firstDayOfLastMonth = 0L

    /**
     * Unlike the other boundaries these two are in milliseconds, so every use divides by 1000 or
     * formats them directly.
     */
    private var finalDayOfWeek = 0L
    private var finalDayOfMonth = 0L

    private var firstDayOfNextWeek = 0L
    private var firstDayOfNextMonth = 0L
    /**
     * Start of the displayed period in epoch seconds: the day itself, the first day of the week or
     * the first day of the month.
     */
    private var currentSelectedDay = 0L

    /**
     * One entry per x-axis label, rebuilt by getXValues; the chart index of a candle is its index
     * here.
     */
    private val selectedBloodOxgenDataArray = ArrayList<BloodOxygenTimeRang>()
    /**
     * Records of the selected day, keyed by the epoch second at which their minute starts;
     * refilled by getOneDayBloodOxygenData.
     */
    var dayBloodOxygenDataMap = HashMap<Long, BloodOxygenData>()
    override fun getInflater(): ((LayoutInflater, ViewGroup, Boolean) -> FragmentBloodOxygenBinding) {
        return FragmentBloodOxygenBinding::inflate
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type")
        }
    }

    /**
     * initDate must run first, because initView queries and draws using currentSelectedDay, which
     * initDate sets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDate()
        initSectorView()
        initView()
        initEventListener()
    }

    private fun initView() {
        viewBinding.ivDropArrow.visibility = View.GONE

        // Both lookups use the stored watch name and may give null. In that case the test button
        // stays hidden and clicks send nothing.
        watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())
        watchFactory =
            WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName())
        // The manual test is offered only for watches with blood-oxygen support but without
        // automatic detection, and only on the day view.
        if (watch?.isBloodOxygen == true && watch?.isBloodOxygenAutoDetection != true) {
            if (type == 0) {
                viewBinding.btnStartTesting.visibility = View.VISIBLE
            }
        }

        viewBinding.btnStartTesting.setOnClickListener(this)

        // Left moves one period back; it has no lower limit.
        viewBinding.ivLeftArrow.setOnClickListener {
            when (type) {
                0 -> changeDate(true)
                1 -> changeWeek(true)
                2 -> changeMonth(true)
            }
        }

        // Right moves one period forward. The change methods refuse to pass the current period and
        // hide this arrow once it is reached.
        viewBinding.ivRightArrow.setOnClickListener {
            Calendar.getInstance().time =
                TimeUtils.millis2Date(currentSelectedDay * 1000)
            when (type) {
                0 -> changeDate(false)
                1 -> changeWeek(false)
                2 -> changeMonth(false)
            }
        }

        // The summary for the whole period is loaded before the chart is drawn. Drawing leaves the
        // summary fields alone until a slot is selected.
        initBloodOxygenDataByDateRange(currentSelectedDay.toInt(), selectedPeriodEnd().toInt())

        initChart()

    }

    private fun initSectorView() {
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.llOxygenBottomContainer.setBackgroundColor(resources.getColor(R.color.sector_bg_grey))
            viewBinding.llOxygenInfo.setBackgroundResource(R.drawable.bg_grey)
            viewBinding.btnStartTesting.setBackgroundResource(R.drawable.btn_dark_grey);
        }
    }


    /**
     * The label and the flag flip together. The command sends 1 to start and 0 to stop, chosen
     * from the flag before it flips.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            viewBinding.btnStartTesting.id -> {
                if (!isTesting) {
                    viewBinding.btnStartTesting.text = requireActivity().getString(R.string.stop_testing)
                } else {
                    viewBinding.btnStartTesting.text = requireActivity().getString(R.string.start_testing)
                }

                watchFactory?.startBloodOxygenTest(if (!isTesting) 1 else 0)


                isTesting = !isTesting
            }
        }
    }


    /**
     * Rebuilds the chart from scratch for the current period: it refills the slots through
     * getXValues, then sets axes, data, renderer, scroll position and listeners.
     */
    private fun initChart() {
        var barChart = viewBinding.barchartHeartRate

        // Called first because it also clears and refills selectedBloodOxgenDataArray, from which
        // the candles below are built.
        val values = getXValues()

        barChart?.let {
            it.description.isEnabled = false

            // if more than 60 entries are displayed in the chart, no values will be
            // drawn
            it.setMaxVisibleValueCount(60)


            // Minimum zoom by slot count. A week has 7 slots and stays at 1x. A month of 28 to 31
            // slots and a day of up to 1440 minute slots both start at 4x.
            when {
                values.size > 24 -> {
                    it.setScaleMinima((4f), 1f)
                }
                values.size > 10 -> {
                    it.setScaleMinima(3f, 1f)
                }
                else -> {
                    it.setScaleMinima(1f, 1f)
                }
            }

            // scaling can now only be done on x- and y-axis separately
            it.setPinchZoom(false)

            it.setDrawGridBackground(false)

            val xAxis: XAxis = it.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.granularity = 1f
            // A day has one label per minute, so only 10 are drawn; week and month draw every
            // label.
            xAxis.labelCount = when (type) {
                0 -> 10 //24h
                else -> values.size
            }
            xAxis.textColor = Color.GRAY
            xAxis.valueFormatter = IndexAxisValueFormatter(values)
            val leftAxis: YAxis = it.axisLeft
            leftAxis.setDrawAxisLine(false)
            leftAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART

            leftAxis.spaceTop = 15f

            leftAxis.isEnabled = false

            val aYAxis = it.axisRight
            aYAxis.isEnabled = true
            aYAxis.setDrawGridLines(true)
            aYAxis.setDrawAxisLine(false)
            aYAxis.setLabelCount(8, false)
            aYAxis.spaceTop = 15f
            // The right axis starts at 10 rather than 0.
            aYAxis.axisMinimum = 10f
            aYAxis.textColor = Color.GRAY
            aYAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART


            var legend: Legend = it.legend
            legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            legend.orientation = Legend.LegendOrientation.HORIZONTAL
            legend.setDrawInside(false)
            legend.form = Legend.LegendForm.SQUARE
            legend.formSize = 9f
            legend.textSize = 20f
            legend.xEntrySpace = 4f

            legend.isEnabled = false

            // Scroll target in slots. Today starts at the last slot, which lies about an hour past
            // now; other periods start at 0, and the loop may move the target.
            var count = 0f
            if (currentSelectedDay == today)
                count = (selectedBloodOxgenDataArray.size - 1).toFloat()

            val candleEntries = ArrayList<CandleEntry>()
            for (i in 0 until selectedBloodOxgenDataArray.size) {
                val max = selectedBloodOxgenDataArray[i].max
                val min = selectedBloodOxgenDataArray[i].min
                // The high shadow is the slot's max, the low shadow and the open are 0, and the
                // close is the slot's min; the custom renderer set below draws these values.
                candleEntries.add(
                    CandleEntry(
                        i.toFloat(),
                        max.toFloat(), 0f, 0f, min.toFloat()
                    )
                )

                // A target is set only while none has been chosen. For a day other than today with
                // slot maxima 0, 0, 97, the check at i = 2 finds slot 0 empty and sets the target
                // to 2. If slot 0 already has data, the view stays at 0.
                if (count <= 0f && max > 0 && selectedBloodOxgenDataArray[count.toInt()].max <= 0) count = i.toFloat()
            }
            val set = CandleDataSet(candleEntries, "Data Set")
            set.setDrawIcons(false)

            set.axisDependency = YAxis.AxisDependency.RIGHT
            set.setShadowColor(getResources().getColor(R.color.light_gray_D3D5ED))
            set.shadowWidth = 4f
            set.decreasingColor = getResources().getColor(R.color.light_green)
            set.decreasingPaintStyle = Paint.Style.FILL
            set.increasingColor = getResources().getColor(android.R.color.holo_red_light)
            set.neutralColor = getResources().getColor(R.color.light_gray_D3D5ED)

            set.setIncreasingPaintStyle(Paint.Style.FILL)
            set.setValueTextColor(getResources().getColor(R.color.white))
            set.setValueTextSize(0f)

            set.setGradientColor(Color.parseColor("#D62CFF"), Color.parseColor("#6ECEEB"))
            if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
                set.setGradientColor(Color.parseColor("#FF5061"), Color.parseColor("#FFE631"))
            }


            val data = CandleData(set)

            // Data and renderer are set before moveViewToX, so the scroll uses the new x range.
            it.data = data

            // Change the radius of the candle
            val candleStickChartRender =
                CustomCandleStickChartRender(it, it.animator, it.viewPortHandler)
            candleStickChartRender.setRadius(10)

            it.renderer = candleStickChartRender

            it.moveViewToX(count)

            it.data.notifyDataChanged()

            it.notifyDataSetChanged()
            it.invalidate()


            // While a finger is down or moving, the parent view is asked not to intercept, so
            // horizontal drags pan the chart. Lifting the finger hands events back to the parent.
            var mChartTouchListener = object : BarLineChartTouchListener(
                viewBinding.barchartHeartRate,
                viewBinding.barchartHeartRate.viewPortHandler.matrixTouch, 3f
            ) {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        MotionEvent.ACTION_MOVE -> {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        MotionEvent.ACTION_UP -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    return super.onTouch(v, event)
                }
            }
            it.onTouchListener = mChartTouchListener
        }


        // Registered again on every rebuild, so the closure holds this call's labels. The x of an
        // entry is its slot index into both values and selectedBloodOxgenDataArray.
        barChart?.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry?, hightlight: Highlight?) {
                when (type) {
                    0 -> {
                        // Day slots count minutes from the start of the day, so x = 605 shows
                        // 10:05 and x = 65 shows 01:05.
                        var hour = if (entry!!.x / 60 >= 10) "${(entry!!.x / 60).toInt()}" else "0" + "${(entry!!.x.toInt() / 60)}"
                        var minutes = entry!!.x.toInt() % 60
                        viewBinding.tvSelectedTime.text = "$hour:${minutes.toString().padStart(2, '0')}"
                    }

                    1 -> {
                        viewBinding.tvSelectedTime.text = values[entry!!.x.toInt()]
                    }
                    2 -> {

                        viewBinding.tvSelectedTime.text = values[entry!!.x.toInt()]
                    }
                }

                // The selected slot replaces the period summary. On the day view,
                // initBloodOxygenData(false) keeps the range text from the whole day, so only the
                // latest value changes.
                selectedMinBloodOxygenData = BloodOxygenData(0, 0, selectedBloodOxgenDataArray[entry!!.x.toInt()].min, 0)
                selectedMaxBloodOxygenData = BloodOxygenData(0, 0, selectedBloodOxgenDataArray[entry!!.x.toInt()].max, 0)
                lastBloodOxygen = selectedBloodOxgenDataArray[entry!!.x.toInt()].lastBloodOxygen

                initBloodOxygenData(false)
            }

            override fun onNothingSelected() {
            }
        })
    }

    /**
     * Derives every period boundary from today. It must run before anything reads
     * currentSelectedDay or the final-day fields.
     */
    private fun initDate() {
        val calendar = Calendar.getInstance()
        calendar.time = TimeUtils.millis2Date(today * 1000)
        // Moves to the locale's first day of the current week, keeping midnight.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)

        firstDayOfCurrentWeek = calendar.time.time / 1000
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        firstDayOfLastWeek = calendar.time.time / 1000
        // Going back 7 days and then forward 14 leaves the calendar one week after the current
        // week's start, which is the limit for forward navigation.
        calendar.add(Calendar.DAY_OF_MONTH, 14)

        firstDayOfNextWeek = calendar.time.time / 1000

        val monthCalendar = Calendar.getInstance()
        // From today's midnight, so month starts and each day's bar begin at midnight.
        monthCalendar.time = TimeUtils.millis2Date(today * 1000)
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1)
        firstDayOfCurrentMonth = monthCalendar.time.time / 1000
        monthCalendar.add(Calendar.MONTH, -1)
        firstDayOfLastMonth = monthCalendar.time.time / 1000

        // Going back one month and then forward two gives the first day of next month, which is
        // the limit for changeMonth.
        monthCalendar.add(Calendar.MONTH, 2)
        firstDayOfNextMonth = monthCalendar.time.time / 1000

        // The view starts on the current period, so there is nothing newer to move to.
        viewBinding.ivRightArrow.visibility = View.GONE
        // The day view keeps its layout's initial date text; week and month start labelled as the
        // current period.
        when (type) {
            1 -> {
                viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.this_week)
            }
            2 -> { //Month
                viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.this_month)
            }
        }


        // firstDayOfCurrentWeek plus six days, 23 h, 59 min and 59 s, converted to milliseconds.
        finalDayOfWeek = (firstDayOfCurrentWeek + week) * 1000

        monthCalendar.time = TimeUtils.millis2Date(firstDayOfCurrentMonth * 1000)
        // Last day of the current month at midnight, for example day 30 in a 30-day month, kept in
        // milliseconds.
        monthCalendar.set(Calendar.DAY_OF_MONTH, monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        finalDayOfMonth = monthCalendar.time.time


        when (type) {
            0 -> {
                currentSelectedDay = today
            }
            1 -> {
                currentSelectedDay = firstDayOfCurrentWeek
            }
            2 -> { //Month
                currentSelectedDay = firstDayOfCurrentMonth
            }
        }


    }

    /**
     * On a blood-oxygen change event the summary is re-queried only while currentSelectedDay
     * equals today, but the chart is always rebuilt. A running test is also shown as finished.
     */
    private fun initEventListener() {
        XEventBus.observe<String>(
            viewLifecycleOwner,
            "watch_blood_oxygen_changed"
        ) {


            if (currentSelectedDay == today) run {
                initBloodOxygenDataByDateRange(
                    currentSelectedDay.toInt(),
                    selectedPeriodEnd().toInt()
                )
            }
            initChart()

            if (isTesting) {
                viewBinding.btnStartTesting.text =
                    requireActivity().getString(R.string.start_testing)
                isTesting = false
            }
        }
    }


    /**
     * Summary values come from raw records over [startTime, endTime). Callers pass the shown
     * period, from currentSelectedDay to selectedPeriodEnd.
     */
    private fun initBloodOxygenDataByDateRange(startTime: Int, endTime: Int) {
        val bloodOxygenDataDao: BloodOxygenDataDao? =
            WatchDatabase.getInstance(requireActivity())?.bloodOxygenDataDao
        val bloodOxygenArray =
            bloodOxygenDataDao?.getBloodOxygenDataByDateRange(
                WatchSPUtil.getWatchDaoID(),
                startTime,
                endTime
            )

        selectedMaxBloodOxygenData = null
        selectedMinBloodOxygenData = null
        lastBloodOxygen = 0

        bloodOxygenArray?.let {
            if (!it.isNullOrEmpty()) {
                // Strict comparisons keep the first record among equal values. Readings 95, 98 and
                // 93 give max 98 and min 93.
                for (i in 0 until it.size) {
                    if (selectedMaxBloodOxygenData == null) {
                        selectedMaxBloodOxygenData = it[i]
                    } else if (selectedMaxBloodOxygenData?.oxygenValue!! < it[i]?.oxygenValue!!) {
                        selectedMaxBloodOxygenData = it[i]
                    }

                    if (selectedMinBloodOxygenData == null) {
                        selectedMinBloodOxygenData = it[i]
                    } else if (selectedMinBloodOxygenData?.oxygenValue!! > it[i]?.oxygenValue!!) {
                        selectedMinBloodOxygenData = it[i]
                    }
                }

                // The latest value is the final element of the array the DAO returns, 93 in that
                // example.
                lastBloodOxygen = it[it.size - 1]?.oxygenValue!!
            }
        }

        // Passes true so that the day view refreshes its range text as well.
        initBloodOxygenData(true)

    }

    /**
     * End of the displayed period in seconds. A week ends at its start plus 7 days. A month ends
     * at the midnight after its last day, which is the next month's first day. Any other type ends
     * at its start plus one day.
     */
    private fun selectedPeriodEnd(): Long = when (type) {
        1 -> currentSelectedDay + day * 7
        2 -> finalDayOfMonth / 1000 + day
        else -> currentSelectedDay + day
    }

    /**
     * Writes the latest value. Unless a day-view slot selection made the call, it also writes the
     * min~max range, where a missing min or max shows as 0%.
     */
    private fun initBloodOxygenData(isInitView: Boolean) {
        viewBinding.tvBloodOxygen.text = lastBloodOxygen.toString() + "%"
        if (type != 0 || isInitView)
            viewBinding.tvBloodOxygenRange.text = "${selectedMinBloodOxygenData?.oxygenValue ?: 0}%~${
                if (selectedMaxBloodOxygenData != null) {
                    "${selectedMaxBloodOxygenData?.oxygenValue}%"
                } else {
                    "0%"
                }
            }"


    }

    /**
     * Builds the x labels and, alongside them, one BloodOxygenTimeRang per label in
     * selectedBloodOxgenDataArray, which it clears first.
     */
    private fun getXValues(): ArrayList<String> {
        val values = ArrayList<String>()
        val currentTime = TimeUtils.getNowMills() / 1000
        selectedBloodOxgenDataArray.clear()
        when (type) {
            0 -> {

                var startTimps = currentSelectedDay
                // A past day ends at the next midnight. For today, slots run until an hour after
                // now, so at 10:00 there are 660 minute slots.
                val nextSelectedDay =
                    if (currentSelectedDay + day < currentTime) currentSelectedDay + day else currentTime + 60 * 60

                // Fills dayBloodOxygenDataMap for the whole range once, so each minute slot below
                // is a map lookup rather than a query.
                getOneDayBloodOxygenData(startTimps.toInt(), nextSelectedDay.toInt())

                // One label and one data slot per minute of the selected day
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = startTimps * 1000 //millis
                val dateFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())
                while (startTimps < nextSelectedDay) {
                    values.add(dateFormatter.format(calendar.time))
                    // Add one minute to the calendar
                    calendar.add(Calendar.MINUTE, 1)
                    var nextTimeStamp = startTimps + 60
                    val bloodOxygenTimeRang =
                        getDayBloodOxygenData(startTimps.toInt(), nextTimeStamp.toInt())
                    selectedBloodOxgenDataArray.add(bloodOxygenTimeRang)
                    startTimps = nextTimeStamp

                }
            }
            1 -> { //week
                var startTimps = currentSelectedDay

                // finalDayOfWeek is the week's last second, so starts from 0 to 6 days into the
                // week pass and 7 bars are built, each covering one day's records.
                while (startTimps < finalDayOfWeek / 1000) {
                    values.add(
                        TimeUtils.millis2String(
                            startTimps * 1000,
                            SimpleDateFormat(WatchCommonUtil.dayMonthFormat)
                        )
                    )
                    startTimps += day
                    val bloodOxgenTimeRang = getBloodOxygenData(
                        (startTimps - day).toInt(),
                        startTimps.toInt()
                    )
                    selectedBloodOxgenDataArray.add(bloodOxgenTimeRang)
                }
            }
            2 -> { //month
                var startTimps = currentSelectedDay

                // Comparing with <= against the last day's midnight includes the last day, giving
                // 31 bars for a 31-day month.
                while (startTimps <= finalDayOfMonth / 1000) {
                    values.add(
                        TimeUtils.millis2String(
                            startTimps * 1000,
                            SimpleDateFormat(WatchCommonUtil.dayMonthFormat)
                        )
                    )
                    startTimps += day
                    val bloodOxgenTimeRang = getBloodOxygenData(
                        (startTimps - day).toInt(),
                        startTimps.toInt()
                    )
                    selectedBloodOxgenDataArray.add(bloodOxgenTimeRang)
                }
            }

        }
        return values
    }

    /**
     * Snaps to the start of the displayed week and moves 7 days. A step that would reach next
     * week's start is ignored, so the current week is the newest.
     */
    private fun changeWeek(up: Boolean) {
        val calendar = Calendar.getInstance()
        calendar.time = TimeUtils.millis2Date(currentSelectedDay * 1000)
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        calendar.add(Calendar.DAY_OF_MONTH, if (up) -7 else 7)

        if (calendar.time.time / 1000 < firstDayOfNextWeek) {
            currentSelectedDay = calendar.time.time / 1000
            finalDayOfWeek = (currentSelectedDay + week) * 1000
            if (currentSelectedDay == firstDayOfCurrentWeek) {
                viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.this_week)
                viewBinding.ivRightArrow.visibility = View.GONE
            } else if (currentSelectedDay == firstDayOfLastWeek) {
                viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.last_week)
                viewBinding.ivRightArrow.visibility = View.VISIBLE
            } else {
                viewBinding.ivRightArrow.visibility = View.VISIBLE
                val currentSelectedDayStr =
                    TimeUtils.millis2String(
                        currentSelectedDay * 1000,
                        SimpleDateFormat(WatchCommonUtil.dayMonthFormat)
                    )
                val currentFinalDayStr =
                    TimeUtils.millis2String(
                        finalDayOfWeek,
                        SimpleDateFormat(WatchCommonUtil.dayMonthFormat)
                    )
                viewBinding.tvSelectedDate.text = "$currentSelectedDayStr-$currentFinalDayStr"
            }

            // currentSelectedDay must be updated before initChart, because getXValues reads it.
            // The summary is then reloaded for the week starting there.
            initChart()


            initBloodOxygenDataByDateRange(
                currentSelectedDay.toInt(),
                selectedPeriodEnd().toInt()
            )
        }

    }


    /**
     * Moves the displayed day by one. Reaching tomorrow is refused because its midnight is not
     * below (today + day) * 1000 ms.
     */
    private fun changeDate(up: Boolean) {
        val calendar = Calendar.getInstance()
        calendar.time = TimeUtils.millis2Date(currentSelectedDay * 1000)
        calendar.add(Calendar.DAY_OF_MONTH, if (up) -1 else 1)
        val calendarDate = calendar.time



        if (calendarDate.time < (today + day) * 1000) {
            currentSelectedDay = calendarDate.time / 1000

            if (currentSelectedDay == today) {
                viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.today)
                viewBinding.ivRightArrow.visibility = View.GONE
            } else {
                viewBinding.tvSelectedDate.text = TimeUtils.date2String(
                    calendarDate,
                    SimpleDateFormat(WatchCommonUtil.dayMonthFormat)
                )
                viewBinding.ivRightArrow.visibility = View.VISIBLE
            }
            initChart()

            initBloodOxygenDataByDateRange(
                currentSelectedDay.toInt(),
                (currentSelectedDay + day).toInt()
            )
        }

    }


    /**
     * Moves to the first day of the neighbouring month. Next month's first day is refused, so the
     * current month is the newest.
     */
    private fun changeMonth(up: Boolean) {
        val calendar = Calendar.getInstance()
        calendar.time = TimeUtils.millis2Date(currentSelectedDay * 1000)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.MONTH, if (up) -1 else 1)
        if (calendar.time.time / 1000 < firstDayOfNextMonth) {
            currentSelectedDay = calendar.time.time / 1000
            // After currentSelectedDay is stored, the same calendar moves to the month's last day
            // to give finalDayOfMonth in milliseconds.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            finalDayOfMonth = calendar.time.time

            if (currentSelectedDay == firstDayOfCurrentMonth) {
                viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.this_month)
                viewBinding.ivRightArrow.visibility = View.GONE
            } else if (currentSelectedDay == firstDayOfLastMonth)
            {
                viewBinding.tvSelectedDate.text = requireActivity().getString(R.string.last_month)
                viewBinding.ivRightArrow.visibility = View.VISIBLE
            }
            else {
                viewBinding.ivRightArrow.visibility = View.VISIBLE
                val currentSelectedDayStr =
                    TimeUtils.millis2String(
                        currentSelectedDay * 1000,
                        SimpleDateFormat(WatchCommonUtil.dayMonthFormat)
                    )
                val currentFinalDayStr =
                    TimeUtils.millis2String(
                        finalDayOfMonth,
                        SimpleDateFormat(WatchCommonUtil.dayMonthFormat)
                    )

                viewBinding.tvSelectedDate.text = "$currentSelectedDayStr-$currentFinalDayStr"
            }



            initChart()

            initBloodOxygenDataByDateRange(
                currentSelectedDay.toInt(),
                selectedPeriodEnd().toInt()
            )

        }

    }


    /**
     * Aggregates one week or month bar from its own query over the given range.
     */
    private fun getBloodOxygenData(startTime: Int, endTime: Int): BloodOxygenTimeRang {
        val bloodOxygenDataDao: BloodOxygenDataDao? =
            WatchDatabase.getInstance(requireActivity())?.bloodOxygenDataDao
        val bloodOxygenArray =
            bloodOxygenDataDao?.getBloodOxygenDataByDateRange(
                WatchSPUtil.getWatchDaoID(),
                startTime,
                endTime
            )

        var max = 0
        var min = 0
        var last = 0
        if (!bloodOxygenArray.isNullOrEmpty()) {
            for (i in bloodOxygenArray) {
                if (max < i.oxygenValue) {
                    max = i.oxygenValue
                }
                // Zero counts as unset for min, so zero readings are skipped unless all readings
                // are zero: readings 0, 96 and 94 give min 94 and max 96.
                if (min <= 0) {
                    min = i.oxygenValue
                } else if (min > i.oxygenValue) {
                    min = i.oxygenValue
                }
            }

            // last is the final element of the array, 94 in that example.
            last = bloodOxygenArray[bloodOxygenArray.size - 1].oxygenValue
        }

        return BloodOxygenTimeRang(max, min, last)
    }

    /**
     * Looks up the slot by its start second only. startTime must therefore be minute-aligned,
     * which holds because day slots step 60 s from midnight.
     */
    private fun getDayBloodOxygenData(startTime: Int, endTime: Int): BloodOxygenTimeRang {
        val data = dayBloodOxygenDataMap[startTime.toLong()]
        var max = 0
        var min = 0
        var last = 0
        data?.let {
            max = data.oxygenValue
            // min is set one below the reading, so a single reading gives a max and min that
            // differ by 1.
            min = data.oxygenValue - 1
            last = data.oxygenValue
        }

        return BloodOxygenTimeRang(max, min, last)
    }

    private fun getOneDayBloodOxygenData(startTime: Int, endTime: Int) {
        // Cleared first so that a day with no records leaves every slot empty.
        dayBloodOxygenDataMap.clear()

        val bloodOxygenDataDao: BloodOxygenDataDao? =
            WatchDatabase.getInstance(requireActivity())?.bloodOxygenDataDao
        val bloodOxygenArray =
            bloodOxygenDataDao?.getBloodOxygenDataByDateRange(
                WatchSPUtil.getWatchDaoID(),
                startTime,
                endTime
            )

        bloodOxygenArray?.let {
            for (i in bloodOxygenArray) {
                val time = i.time;
                val timesStr =
                    TimeUtils.millis2String(time * 1000, SimpleDateFormat("yyyy-MM-dd HH:mm"));
                // Formatting to minutes and parsing back with :00 drops the seconds in the default
                // time zone, so a record at 10:05:37 is keyed at 10:05:00.
                val timeStamp = TimeUtils.string2Millis(timesStr + ":00") / 1000;
                // A later record in the same minute overwrites an earlier one, so each minute
                // keeps the last record in array order.
                dayBloodOxygenDataMap[timeStamp] = i

            }

        }

    }

}
