package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/** Stand-in for MPAndroidChart's AxisBase: an axis's lines, label count, granularity and label formatter. */
public class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private float granularity;
    private int labelCount = 6;
    private boolean forceLabels;
    private ValueFormatter valueFormatter;
    private DecimalFormat defaultFormat = new DecimalFormat("#,##0");
    /** The formatter where none is set, as the library's: the value as a number, with the decimals of the label step. */
    private final ValueFormatter defaultFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            return defaultFormat.format(value);
        }
    };

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    /** The smallest step between two labels, in axis units. */
    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force, exactly count labels from the axis minimum to its maximum; else at most about count, on round steps. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, count);
        forceLabels = force;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : defaultFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The label values between min and max. */
    public float[] computeTicks(float min, float max) {
        float range = max - min;
        if (range <= 0f) {
            return new float[0];
        }
        float interval;
        float first;
        int n;
        if (forceLabels) {
            interval = range / (labelCount - 1);
            first = min;
            n = labelCount;
        } else {
            interval = roundStep(range / labelCount);
            if (granularity > 0f && interval < granularity) {
                interval = granularity;
            }
            first = (float) Math.ceil(min / interval) * interval;
            n = first > max ? 0 : (int) Math.floor((max - first) / interval + 1e-4) + 1;
        }
        float[] ticks = new float[n];
        for (int i = 0; i < n; i++) {
            ticks[i] = first + i * interval;
        }
        int decimals = interval >= 1f ? 0 : (int) Math.ceil(-Math.log10(interval));
        defaultFormat = new DecimalFormat(decimals == 0 ? "#,##0" : "#,##0." + "0".repeat(decimals));
        return ticks;
    }

    /** Rounds a step up to 1, 2 or 5 times a power of ten. */
    private static float roundStep(float raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double norm = raw / magnitude;
        double step = norm <= 1 ? 1 : norm <= 2 ? 2 : norm <= 5 ? 5 : 10;
        return (float) (step * magnitude);
    }

    public String getFormattedLabel(float value) {
        return getValueFormatter().getAxisLabel(value, this);
    }
}
