package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;

/** Stand-in for MPAndroidChart's BarChart: draws the bars of its BarData, scaled to the axes' range. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected DataRenderer createRenderer() {
        return new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** With fit bars the x range ends at the outer bars' edges; without, half a unit beyond the outer entries. */
    @Override
    protected float getXPadding() {
        return fitBars && mData != null ? mData.getBarWidth() / 2f : 0.5f;
    }

    public BarData getBarData() {
        return mData;
    }

    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    /** A shadow is a full-height bar behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
        invalidate();
    }

    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    /** Value labels above the bars, or else inside their tops. */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
        invalidate();
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        notifyDataSetChanged();
    }
}
