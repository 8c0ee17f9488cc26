package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Stand-in for MPAndroidChart's BarChartRenderer: draws each bar from 0 to its value, in the set's colour or gradient (bottom to top). */
public class BarChartRenderer extends DataRenderer {
    protected final BarChart mChart;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        // The animator is stored but never read here, while the library's renderer scales each bar
        // by the animator's phase so that animateY grows the bars; here they are drawn at full
        // height at once.
        super(animator, viewPortHandler);
        mChart = chart;
        borderPaint.setStyle(Paint.Style.STROKE);
        // Always black in this stub, whereas the library takes the border colour from the set's
        // setBarBorderColor, which defaults to black.
        borderPaint.setColor(Color.BLACK);
        // Fixed here, while the library's renderer uses the set's highlight colour and alpha
        // (setHighLightColor, setHighLightAlpha), whose defaults are black and 120.
        highlightPaint.setColor(Color.argb(120, 0, 0, 0));
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws one bar (or its shadow, border or highlight); subclasses change the bar's shape. */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }

    private RectF barRect(BarEntry e, BarDataSet set) {
        float half = mChart.getBarData().getBarWidth() / 2f;
        return new RectF(mChart.getPixelX(e.getX() - half), mChart.getPixelY(Math.max(e.getY(), 0f), set.getAxisDependency()),
                mChart.getPixelX(e.getX() + half), mChart.getPixelY(Math.min(e.getY(), 0f), set.getAxisDependency()));
    }

    private boolean inView(RectF bar) {
        RectF content = mViewPortHandler.getContentRect();
        return bar.right >= content.left && bar.left <= content.right;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        RectF content = mViewPortHandler.getContentRect();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            shadowPaint.setColor(set.getBarShadowColor());
            borderPaint.setStrokeWidth(mChart.dp(set.getBarBorderWidth()));
            for (int j = 0; j < set.getEntryCount(); j++) {
                RectF bar = barRect(set.getEntryForIndex(j), set);
                if (!inView(bar)) {
                    continue;
                }
                if (mChart.isDrawBarShadowEnabled()) {
                    drawBar(c, new RectF(bar.left, content.top, bar.right, content.bottom), shadowPaint);
                }
                if (set.isGradient()) {
                    mRenderPaint.setShader(new LinearGradient(0f, bar.bottom, 0f, bar.top,
                            set.getGradientStart(), set.getGradientEnd(), Shader.TileMode.CLAMP));
                } else {
                    mRenderPaint.setShader(null);
                    mRenderPaint.setColor(set.getColor());
                }
                drawBar(c, bar, mRenderPaint);
                if (set.getBarBorderWidth() > 0f) {
                    drawBar(c, bar, borderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            if (set.getValueTextSize() <= 0f) {
                continue;
            }
            valuePaint.setTextSize(mChart.dp(set.getValueTextSize()));
            valuePaint.setColor(set.getValueTextColor());
            float gap = mChart.dp(4f);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                RectF bar = barRect(e, set);
                if (!inView(bar)) {
                    continue;
                }
                float y = mChart.isDrawValueAboveBarEnabled() ? bar.top - gap : bar.top + gap + valuePaint.getTextSize();
                c.drawText(set.getValueFormatter().getBarLabel(e), bar.centerX(), y, valuePaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight highlight) {
        BarDataSet set = mChart.getBarData().getDataSetByIndex(highlight.getDataSetIndex());
        for (int j = 0; j < set.getEntryCount(); j++) {
            BarEntry e = set.getEntryForIndex(j);
            if (e.getX() == highlight.getX()) {
                drawBar(c, barRect(e, set), highlightPaint);
            }
        }
    }
}
