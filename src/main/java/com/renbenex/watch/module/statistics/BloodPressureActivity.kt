/*
 * Shows a candlestick chart of systolic pressure built from generated sample readings, and opens
 * date and help dialogs from the page header. onCreate builds the chart once through initView,
 * which styles the axes and legend. It then adds forty random candles to a single data set bound
 * to the right axis and swaps in a custom renderer. The activity also handles clicks on the date
 * row and the header icon. It is the date listener handed to the calendar dialog.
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
import com.renbenex.watch.databinding.ActivityBloodPressureBinding
import com.renbenex.watch.widget.CustomCandleStickChartRender
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener

class BloodPressureActivity : BaseActivity<ActivityBloodPressureBinding>(), View.OnClickListener,
    OnDateSelectedListener {
    override fun getInflater(): (LayoutInflater) -> ActivityBloodPressureBinding {
        return ActivityBloodPressureBinding::inflate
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
        // Value labels appear only while the visible entry count stays under 60, which the 40
        // generated entries do.
        chart.maxVisibleValueCount = 60
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // Granularity 1 keeps x labels on whole indices, matching the integer x of each candle.
        xAxis.granularity = 1f
        xAxis.labelCount = 7
        xAxis.textColor = Color.GRAY

        val leftAxis = chart.axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        leftAxis.spaceTop = 15f
        // The left axis is configured but disabled; values are scaled against the right axis,
        // which the data set is bound to.
        leftAxis.isEnabled = false
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = true
        rightAxis.setDrawGridLines(true)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setLabelCount(8, false)
        rightAxis.spaceTop = 15f
        // The right axis starts at zero and adds 15% headroom above the top value, so the 8-to-17
        // candles sit above an empty band near zero.
        rightAxis.axisMinimum = 0f

        rightAxis.textColor = Color.GRAY
        rightAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        val legend = chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.form = Legend.LegendForm.CIRCLE
        legend.formSize = 6f
        legend.textSize = 8f
        legend.xEntrySpace = 100f
        legend.formToTextSpace = 4f
        legend.textColor = Color.parseColor("#D3D5ED")

        val values = java.util.ArrayList<CandleEntry>()

        for (i in 0 until 40) {
            // the first sample is drawn and discarded
            Math.random()
            // Math.random() is in [0, 1), so both values fall in [8, 17); they are drawn
            // independently, so high can end up below low.
            val high = (Math.random() * 9).toFloat() + 8f
            val low = (Math.random() * 9).toFloat() + 8f
            // CandleEntry takes x, shadow high, shadow low, open and close. With open = low and
            // close = high, high 12 and low 9 gives a rising candle, while high 10 and low 14
            // gives a falling one.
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

        val set1 = CandleDataSet(values, "Systolic pressure")
        // Each entry carries an arrow drawable, but icons are switched off here, so it is never
        // drawn.
        set1.setDrawIcons(false)
        set1.axisDependency = YAxis.AxisDependency.RIGHT
        set1.shadowColor = Color.DKGRAY
        set1.shadowWidth = 4f
        // Falling candles get a transparent body, so only their DKGRAY shadow line shows; rising
        // ones are filled with the increasing colour.
        set1.decreasingColor = Color.TRANSPARENT
        set1.decreasingPaintStyle = Paint.Style.FILL
        set1.increasingColor = Color.parseColor("#D49BE0")
        set1.increasingPaintStyle = Paint.Style.FILL

        set1.valueTextColor = Color.WHITE
        set1.highLightColor = Color.parseColor("#D62CFF")
        set1.enableDashedHighlightLine(1f, 1f, 0f)
        set1.setGradientColor(Color.parseColor("#D62CFF"), Color.parseColor("#6ECEEB"))


        val data = CandleData(set1)

        chart.data = data


        // The custom renderer is built with the chart's own animator and viewport handler and
        // given a radius of 10; assigning it to chart.renderer replaces the default candle
        // drawing.
        val moveChartRenderer: DataRenderer =
            CustomCandleStickChartRender(chart, chart.animator, chart.viewPortHandler)
        (moveChartRenderer as CustomCandleStickChartRender).setRadius(10)

        chart.renderer = moveChartRenderer
        // Both the date row and the header's right icon route to onClick in this activity.
        viewBinding.llDatetime.setOnClickListener(this)
        viewBinding.includeHeader.ivRightIcon.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val vId = v?.id
        // The click is matched on view id; a null view gives a null id, which matches neither
        // branch and does nothing.
        when (vId) {
            viewBinding.llDatetime.id -> {
                // Passing this activity makes it the calendar's date listener, so a picked date
                // arrives in onDateSelected.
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
