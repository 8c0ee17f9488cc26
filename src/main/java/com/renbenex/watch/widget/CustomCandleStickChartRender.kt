package com.renbenex.watch.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.renderer.CandleStickChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Candle renderer with rounded bodies and shadows: a shadow becomes a rounded bar as wide as the
 * shadow width. The radius is in pixels and 0 until setRadius is called.
 */
class CustomCandleStickChartRender(chart: CandleStickChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    CandleStickChartRenderer(chart, animator, viewPortHandler) {
    private var radius = 0
    private val shadowFill = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setRadius(radius: Int) {
        this.radius = radius
    }

    override fun drawShadow(c: Canvas, x: Float, top: Float, bottom: Float, paint: Paint) {
        val half = paint.strokeWidth / 2
        shadowFill.color = paint.color
        c.drawRoundRect(RectF(x - half, top, x + half, bottom), radius.toFloat(), radius.toFloat(), shadowFill)
    }

    override fun drawBody(c: Canvas, body: RectF, paint: Paint) {
        c.drawRoundRect(body, radius.toFloat(), radius.toFloat(), paint)
    }
}
