/*
 * Unlike the library's CandleStickChart, this stub implements no CandleDataProvider and has no
 * getCandleData().
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.renderer.CandleStickChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;

/** Stand-in for MPAndroidChart's CandleStickChart: draws the candles of its CandleData, scaled to the axes' range. */
public class CandleStickChart extends BarLineChartBase<CandleData> {
    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CandleStickChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected DataRenderer createRenderer() {
        return new CandleStickChartRenderer(this, mAnimator, mViewPortHandler);
    }
}
