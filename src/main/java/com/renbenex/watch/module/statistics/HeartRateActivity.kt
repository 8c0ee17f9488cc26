/*
 * Draws a candlestick chart of generated heart-rate style samples and opens date and help dialogs
 * from its header. initView, called once from onCreate, styles the axes and hides the legend. It
 * builds forty random candles in one data set scaled by the right axis, and installs a custom
 * renderer after the data is attached. The activity handles clicks on the date row and header
 * icon. It is handed to the calendar dialog as its date listener.
 */
package com.renbenex.watch.module.statistics

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.renderer.DataRenderer
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityHeartRateBinding
import com.renbenex.watch.widget.CustomCandleStickChartRender
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener

class HeartRateActivity : BaseActivity<ActivityHeartRateBinding>(), View.OnClickListener,
    OnDateSelectedListener {
    override fun getInflater(): (LayoutInflater) -> ActivityHeartRateBinding {
        return ActivityHeartRateBinding::inflate
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        val chart: CandleStickChart = viewBinding.barchartHeartRate
        chart.description.isEnabled = false

        // limit the number of visible entries
        chart.maxVisibleValueCount = 60

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // A granularity of 1 stops the x axis from labelling fractional positions between the
        // integer candle indices 0 to 39.
        xAxis.granularity = 1f
        xAxis.labelCount = 7
        xAxis.textColor = Color.GRAY

        val leftAxis = chart.axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        leftAxis.spaceTop = 15f
        // Only the right axis is shown, and the data set below is bound to it, so the left axis
        // settings have no visible effect.
        leftAxis.isEnabled = false
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = true
        rightAxis.setDrawGridLines(true)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setLabelCount(8, false)
        rightAxis.spaceTop = 15f
        // Zero is the floor and 15% of the range is added above the top value, so samples in 8 to
        // 17 leave a gap below them.
        rightAxis.axisMinimum = 0f

        rightAxis.textColor = Color.GRAY
        rightAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART

        val legend = chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.form = Legend.LegendForm.SQUARE
        legend.formSize = 9f
        legend.textSize = 20f
        legend.xEntrySpace = 4f
        // The legend styling above is set, but the legend is then hidden entirely.
        legend.isEnabled = false


        val values = java.util.ArrayList<CandleEntry>()

        for (i in 0 until 40) {
            // the first sample is drawn and discarded
            Math.random()
            // Each of high and low is 8 plus a value in [0, 9), drawn independently of each other.
            val high = (Math.random() * 9).toFloat() + 8f
            val low = (Math.random() * 9).toFloat() + 8f
            // Open is low and close is high, so high 15 with low 10 makes a rising candle and high
            // 9 with low 13 a falling one. Both directions are filled red below, so colour does
            // not show the direction.
            values.add(
                CandleEntry(
                    i.toFloat(),
                    high,
                    low,
                    low,
                    high,
                    resources.getDrawable(android.R.drawable.arrow_down_float)
                )
            )

        }

        val set1 = CandleDataSet(values, "Data Set")
        // Icons on entries are turned off, so the arrow drawable attached to each one is not
        // rendered.
        set1.setDrawIcons(false)
        set1.axisDependency = YAxis.AxisDependency.RIGHT
        set1.shadowColor = Color.DKGRAY
        set1.shadowWidth = 4f
        set1.decreasingColor = Color.RED
        set1.decreasingPaintStyle = Paint.Style.FILL
        set1.increasingColor = Color.RED
        set1.increasingPaintStyle = Paint.Style.FILL
        set1.valueTextColor = Color.WHITE
        set1.highLightColor = Color.parseColor("#D62CFF")
        set1.enableDashedHighlightLine(1f, 1f, 0f)
        set1.setGradientColor(Color.parseColor("#D62CFF"), Color.parseColor("#6ECEEB"))

        val data = CandleData(set1)


        chart.data = data

        // The renderer receives the chart's animator and viewport handler and a radius of 10;
        // assigning it to chart.renderer replaces the default candle drawing.
        val moveChartRenderer: DataRenderer =
            CustomCandleStickChartRender(chart, chart.animator, chart.viewPortHandler)
        (moveChartRenderer as CustomCandleStickChartRender).setRadius(10)

        chart.renderer = moveChartRenderer
        // Clicks on the date row and the header icon both land in onClick.
        viewBinding.llDatetime.setOnClickListener(this)
        viewBinding.includeHeader.ivRightIcon.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val vId = v?.id
        // Branches compare view ids; a null view yields a null id and falls through with no
        // action.
        when (vId) {
            viewBinding.llDatetime.id -> {
                // The activity is passed as the listener, so a tapped calendar day calls
                // onDateSelected here.
                CalendarDialogFragment(this).show(supportFragmentManager, "dialog")
            }
            viewBinding.includeHeader.ivRightIcon.id -> {
                HelpTextDialogFragment("Test TestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTest").show(
                    supportFragmentManager,
                    "dialog"
                )
            }


        }

    }

    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        TODO("Not yet implemented")
    }

}
