package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's CandleStickChartRenderer: draws each candle's shadow (low to high) and its body (open
 * to close) in the increasing, decreasing or neutral colour and style, and the selected candle's highlight line.
 */
public class CandleStickChartRenderer extends DataRenderer {
    /** A body's width, in x units. */
    private static final float BODY_WIDTH = 0.8f;

    protected final CandleStickChart mChart;
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CandleStickChartRenderer(CandleStickChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        shadowPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStyle(Paint.Style.STROKE);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws a shadow as a line of the paint's width from top to bottom at x; subclasses change its shape. */
    protected void drawShadow(Canvas c, float x, float top, float bottom, Paint paint) {
        c.drawLine(x, top, x, bottom, paint);
    }

    /** Draws a body; subclasses change its shape. */
    protected void drawBody(Canvas c, RectF body, Paint paint) {
        c.drawRect(body, paint);
    }

    private boolean inView(float x) {
        RectF content = mViewPortHandler.getContentRect();
        float width = mChart.getPixelX(BODY_WIDTH) - mChart.getPixelX(0f);
        return x + width >= content.left && x - width <= content.right;
    }

    @Override
    public void drawData(Canvas c) {
        CandleData data = mChart.getData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            CandleDataSet set = data.getDataSetByIndex(i);
            YAxis.AxisDependency axis = set.getAxisDependency();
            // Always the set's shadow colour here, unlike the library, which can instead give the
            // shadow the body's colour when setShadowColorSameAsCandle is on.
            shadowPaint.setColor(set.getShadowColor());
            shadowPaint.setStrokeWidth(mChart.dp(set.getShadowWidth()));
            for (int j = 0; j < set.getEntryCount(); j++) {
                CandleEntry e = set.getEntryForIndex(j);
                float x = mChart.getPixelX(e.getX());
                if (!inView(x)) {
                    continue;
                }
                drawShadow(c, x, mChart.getPixelY(e.getHigh(), axis), mChart.getPixelY(e.getLow(), axis), shadowPaint);
                if (e.getClose() > e.getOpen()) {
                    bodyPaint.setColor(set.getIncreasingColor());
                    bodyPaint.setStyle(set.getIncreasingPaintStyle());
                } else if (e.getClose() < e.getOpen()) {
                    bodyPaint.setColor(set.getDecreasingColor());
                    bodyPaint.setStyle(set.getDecreasingPaintStyle());
                } else {
                    bodyPaint.setColor(set.getNeutralColor());
                    bodyPaint.setStyle(Paint.Style.FILL);
                }
                // The body is always 0.8 x units wide here, ignoring any bar space; the library's
                // renderer narrows each side by the set's setBarSpace, whose default of 0.1 gives
                // the same 0.8.
                RectF body = new RectF(mChart.getPixelX(e.getX() - BODY_WIDTH / 2f),
                        mChart.getPixelY(Math.max(e.getOpen(), e.getClose()), axis),
                        mChart.getPixelX(e.getX() + BODY_WIDTH / 2f),
                        mChart.getPixelY(Math.min(e.getOpen(), e.getClose()), axis));
                drawBody(c, body, bodyPaint);
                Drawable icon = e.getIcon();
                if (set.isDrawIconsEnabled() && icon != null) {
                    int size = (int) mChart.dp(12f);
                    int top = (int) (mChart.getPixelY(e.getHigh(), axis) - size);
                    icon.setBounds((int) x - size / 2, top - size, (int) x + size / 2, top);
                    icon.draw(c);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        CandleData data = mChart.getData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            CandleDataSet set = data.getDataSetByIndex(i);
            if (set.getValueTextSize() <= 0f) {
                continue;
            }
            valuePaint.setTextSize(mChart.dp(set.getValueTextSize()));
            valuePaint.setColor(set.getValueTextColor());
            for (int j = 0; j < set.getEntryCount(); j++) {
                CandleEntry e = set.getEntryForIndex(j);
                float x = mChart.getPixelX(e.getX());
                if (inView(x)) {
                    float y = mChart.getPixelY(e.getHigh(), set.getAxisDependency()) - mChart.dp(4f);
                    c.drawText(set.getValueFormatter().getFormattedValue(e.getHigh()), x, y, valuePaint);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight highlight) {
        CandleDataSet set = mChart.getData().getDataSetByIndex(highlight.getDataSetIndex());
        highlightPaint.setColor(set.getHighLightColor());
        // Fixed at 1 dp, while the library uses the set's highlight line width (default 0.5 dp)
        // and also draws a horizontal highlight line, which this stub never does.
        highlightPaint.setStrokeWidth(mChart.dp(1f));
        highlightPaint.setPathEffect(set.getHighlightDash());
        RectF content = mViewPortHandler.getContentRect();
        float x = mChart.getPixelX(highlight.getX());
        c.drawLine(x, content.top, x, content.bottom, highlightPaint);
    }
}
