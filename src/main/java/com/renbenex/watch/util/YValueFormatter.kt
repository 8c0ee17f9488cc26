/*
 * Formats point labels, bar labels and axis labels the same way, by passing each y value through
 * WatchCommonUtil.getFloatOneDecimal.
 */
package com.renbenex.watch.util

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Chart value formatter with one decimal.
 */
class YValueFormatter : ValueFormatter() {
    override fun getPointLabel(entry: Entry?): String? {
        // A null entry passes a null y onward, so what the label becomes is left to that helper.
        return WatchCommonUtil.getFloatOneDecimal(entry?.y)
    }

    override fun getBarLabel(barEntry: BarEntry?): String? {
        return WatchCommonUtil.getFloatOneDecimal(barEntry?.y)
    }

    override fun getAxisLabel(value: Float, axis: AxisBase?): String? {
        return WatchCommonUtil.getFloatOneDecimal(value)
    }
}
