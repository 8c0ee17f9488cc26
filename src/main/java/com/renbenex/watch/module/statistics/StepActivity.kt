/*
 * Shows a bar chart on a screen built from ActivityStepBinding. onCreate styles the chart in
 * initView before setData fills it, so the renderer and axis settings are already in place when
 * data arrives. initView also routes the date row and the header icon to onClick. onClick opens a
 * calendar dialog or a help dialog, both shown under the same fragment tag.
 */
package com.renbenex.watch.module.statistics

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityStepBinding
import com.renbenex.watch.widget.CustomBarChartRender
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener

class StepActivity : BaseActivity<ActivityStepBinding>(), View.OnClickListener,
    OnDateSelectedListener {
    override fun getInflater(): (LayoutInflater) -> ActivityStepBinding {

        // Function reference to the generated binding factory, handed to the base class.
        return ActivityStepBinding::inflate

    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Six bars at x = 1 through 6, each with a random height between 0 and just under 10001.
        setData(6, 10000f)
    }

    private fun initView() {
        viewBinding.barchartStep.let {
            it.setDrawBarShadow(false)
            it.setDrawValueAboveBar(true)
            it.getDescription().setEnabled(false)

            // Value labels are drawn only while fewer than 60 entries are visible; with six bars
            // they always show.
            it.setMaxVisibleValueCount(60)
            it.setPinchZoom(false)
            it.setDrawGridBackground(false)

            //设置样式
            val CustomBarChartRender = CustomBarChartRender(
                it, it.getAnimator(),
                it.getViewPortHandler()
            )
            CustomBarChartRender.setRadius(10)
            // Swaps in the custom renderer for the default bar renderer. It shares the chart's
            // animator and viewport handler, so it draws in the same coordinates and animation
            // state.
            it.setRenderer(CustomBarChartRender)

            val xAxis: XAxis = it.getXAxis()
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            xAxis.setDrawGridLines(false)
            // With granularity 1, x labels fall only on whole numbers, which matches the integer x
            // positions that setData produces.
            xAxis.setGranularity(1f) // only intervals of 1
            xAxis.setLabelCount(7)
            xAxis.setTextColor(Color.GRAY)

            val leftAxis: YAxis = it.getAxisLeft()
            leftAxis.setDrawAxisLine(false)
            leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            leftAxis.setSpaceTop(15f)
            // The left axis is hidden, so the right axis carries the scale. Its minimum of 0 keeps
            // every bar starting at the baseline.
            leftAxis.setEnabled(false)

            val rightAxis: YAxis = it.getAxisRight()
            rightAxis.setDrawGridLines(true)
            rightAxis.setDrawAxisLine(false)
            // false lets the library adjust the label count for even spacing instead of forcing
            // exactly 8.
            rightAxis.setLabelCount(8, false)
            rightAxis.setSpaceTop(15f)
            rightAxis.setAxisMinimum(0f)
            rightAxis.setTextColor(Color.GRAY)
            rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)

            val l: Legend = it.getLegend()
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL)
            l.setDrawInside(false)
            l.setForm(Legend.LegendForm.SQUARE)
            l.setFormSize(9f)
            l.setTextSize(20f)
            l.setXEntrySpace(4f)
            // Legend is turned off entirely, so the styling above has no visible effect.
            l.setEnabled(false)
        }
        viewBinding.llDatetime.setOnClickListener(this)

        viewBinding.includeHeader.ivRightIcon.setOnClickListener(this)
    }

    /**
     * Builds entries at x = 1..count with random heights in [0, range + 1). It then updates the
     * chart's first dataset if one exists, or otherwise creates the dataset and BarData.
     */
    private fun setData(count: Int, range: Float) {
        val values = ArrayList<BarEntry>()
        var i = 1f
        // Float counter from 1 up to count inclusive; a count of 0 or less yields an empty list.
        while (i < count + 1f) {
            val `val` = (Math.random() * (1 + range)).toFloat()
            if (Math.random() * 100 < 25) {
                values.add(BarEntry(i, `val`))
            } else {
                values.add(BarEntry(i, `val`))
            }
            i++
        }
        // Reuse path for repeated calls. Both notifyDataChanged and the chart's
        // notifyDataSetChanged are needed so min/max values and axis ranges are recalculated
        // before redraw.
        if (viewBinding.barchartStep.data != null && (viewBinding.barchartStep.data as BarData).dataSetCount > 0
        ) {
            val set = (viewBinding.barchartStep.data as BarData).getDataSetByIndex(0) as BarDataSet
            set.setValues(values)
            (viewBinding.barchartStep.data as BarData).notifyDataChanged()
            viewBinding.barchartStep.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            val set = BarDataSet(values, "")
            set.setDrawIcons(false)
            set.setGradientColor(Color.parseColor("#D62CFF"), Color.parseColor("#6ECEEB"))
            val dataSets: MutableList<IBarDataSet> = ArrayList()
            dataSets.add(set)
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            data.setValueTextColor(Color.WHITE)
            // Width is in x units; 0.1 against a spacing of 1 gives thin bars with wide gaps.
            data.setBarWidth(0.1f)
            viewBinding.barchartStep.setData(data as BarData?)
        }
    }

    override fun onClick(v: View?) {
        // A null view matches neither id, so nothing happens.
        if (v?.id == viewBinding.llDatetime.id) {

            // The activity itself is passed to the dialog.
            val calendarDialogFragment = CalendarDialogFragment(this)
            calendarDialogFragment.show(supportFragmentManager, "dialog")

        } else if (v?.id == viewBinding.includeHeader.ivRightIcon.id) {

            val helpTextDialogFragment = HelpTextDialogFragment("Test TestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTest")
            helpTextDialogFragment.show(supportFragmentManager, "dialog")

        }

    }

    override fun onDateSelected(
        widget: MaterialCalendarView,
        date: CalendarDay,
        selected: Boolean
    ) {
        TODO("Not yet implemented")
    }
}
