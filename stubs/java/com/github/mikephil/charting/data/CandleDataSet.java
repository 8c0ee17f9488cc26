package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import java.util.List;

/** Stand-in for MPAndroidChart's CandleDataSet: candle entries with shadow, body and highlight-line style. */
public class CandleDataSet extends DataSet<CandleEntry> {
    /**
     * The library defaults the shadow and the three candle colors to ColorTemplate.COLOR_SKIP,
     * which falls back to the data set's color, while this stub sets fixed colors instead.
     */
    private int shadowColor = Color.DKGRAY;
    private float shadowWidth = 3f;
    private int increasingColor = Color.rgb(60, 180, 60);
    private int decreasingColor = Color.rgb(220, 60, 60);
    private int neutralColor = Color.GRAY;
    private Paint.Style increasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;
    private int highLightColor = Color.rgb(255, 187, 115);
    private DashPathEffect highlightDash;

    public CandleDataSet(List<CandleEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected float lowOf(CandleEntry e) {
        return e.getLow();
    }

    @Override
    protected float highOf(CandleEntry e) {
        return e.getHigh();
    }

    @Override
    public int getFormColor() {
        return increasingColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    /** In dp. */
    public float getShadowWidth() {
        return shadowWidth;
    }

    /**
     * The library converts this width from dp to pixels, but this stub stores it unchanged.
     */
    public void setShadowWidth(float shadowWidth) {
        this.shadowWidth = shadowWidth;
    }

    public int getIncreasingColor() {
        return increasingColor;
    }

    public void setIncreasingColor(int increasingColor) {
        this.increasingColor = increasingColor;
    }

    public int getDecreasingColor() {
        return decreasingColor;
    }

    public void setDecreasingColor(int decreasingColor) {
        this.decreasingColor = decreasingColor;
    }

    public int getNeutralColor() {
        return neutralColor;
    }

    public void setNeutralColor(int neutralColor) {
        this.neutralColor = neutralColor;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return increasingPaintStyle;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        increasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return decreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        decreasingPaintStyle = style;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    /** Draws the highlight line dashed: lengths in pixels. */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getHighlightDash() {
        return highlightDash;
    }
}
