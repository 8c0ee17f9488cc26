package com.renbenex.watch.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.renbenex.watch.R
import com.renbenex.watch.util.WatchSPUtil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * An arc gauge of progress 0..100, open at the bottom: a faint track, the filled part in the
 * brand's gradient (read at each draw, so a postInvalidate after a brand change recolours it) and
 * a round thumb at its end.
 */
class ArcSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val max = 100
    private val openAngle = 120f
    /** The arc starts at the left end of the opening: 90° is straight down. */
    private val startAngle = 90f + openAngle / 2
    private val sweepAngle = 360f - openAngle
    private val arcWidth = dp(10f)
    private val thumbRadius = dp(8f)

    private var progress = 0

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = arcWidth
        color = 0x33FFFFFF
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = arcWidth
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val arcRect = RectF()

    /** Values outside 0..100 are drawn as the nearest end. */
    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, max)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = (min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) -
                arcWidth.coerceAtLeast(thumbRadius * 2)) / 2f
        if (radius <= 0) return
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius)

        canvas.drawArc(arcRect, startAngle, sweepAngle, false, trackPaint)

        val colorsId = if (WatchSPUtil.watchBrand == "SECTOR" || WatchSPUtil.watchBrand == "BENFICA") {
            R.array.arc_colors_default_sector
        } else {
            R.array.arc_colors_default
        }
        // The gradient starts where the arc starts, so its first colour marks progress 0.
        val gradient = SweepGradient(cx, cy, resources.getIntArray(colorsId), null)
        gradient.setLocalMatrix(Matrix().apply { setRotate(startAngle, cx, cy) })
        arcPaint.shader = gradient
        val progressSweep = sweepAngle * progress / max
        if (progress > 0) {
            canvas.drawArc(arcRect, startAngle, progressSweep, false, arcPaint)
        }

        val thumbAngle = Math.toRadians((startAngle + progressSweep).toDouble())
        canvas.drawCircle(
            cx + radius * cos(thumbAngle).toFloat(),
            cy + radius * sin(thumbAngle).toFloat(),
            thumbRadius,
            thumbPaint
        )
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
