package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;

/** Stand-in for MPAndroidChart's BarLineChartTouchListener: a tap selects a value, one finger scrolls, two fingers zoom. */
public class BarLineChartTouchListener extends ChartTouchListener {
    private static final int NONE = 0, DRAG = 1, PINCH = 2;

    private final BarLineChartBase<?> chart;
    private final Matrix matrix;
    private final float dragTriggerDistance;
    private final Matrix saved = new Matrix();
    private int mode = NONE;
    private float startX, startY;
    private float startSpreadX, startSpreadY;

    /** dragTriggerDistance: how far (in dp) a finger must move before the touch scrolls instead of tapping. */
    public BarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        this.chart = chart;
        this.matrix = touchMatrix;
        this.dragTriggerDistance = dragTriggerDistance;
    }

    /**
     * This stub handles only tap, drag and pinch, unlike the library's listener, which also zooms
     * on a double tap, keeps scrolling after a fling with deceleration and reports gestures to a
     * chart gesture listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                saved.set(matrix);
                mode = NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2 && (chart.isScaleXEnabled() || chart.isScaleYEnabled())) {
                    startSpreadX = Math.abs(event.getX(0) - event.getX(1));
                    startSpreadY = Math.abs(event.getY(0) - event.getY(1));
                    saved.set(matrix);
                    mode = PINCH;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == PINCH && event.getPointerCount() >= 2) {
                    zoom(event);
                } else if (mode != PINCH && chart.isDragEnabled()) {
                    float dx = event.getX() - startX;
                    float dy = event.getY() - startY;
                    if (mode == DRAG || Math.hypot(dx, dy) > chart.dp(dragTriggerDistance)) {
                        mode = DRAG;
                        matrix.set(saved);
                        matrix.postTranslate(dx, dy);
                        chart.getViewPortHandler().refresh(matrix);
                        chart.invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mode == NONE) {
                    chart.highlightTouch(event.getX(), event.getY());
                }
                mode = NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mode = DRAG;
                startX = event.getX();
                startY = event.getY();
                saved.set(matrix);
                break;
            default:
                break;
        }
        return true;
    }

    private void zoom(MotionEvent event) {
        float spreadX = Math.abs(event.getX(0) - event.getX(1));
        float spreadY = Math.abs(event.getY(0) - event.getY(1));
        float kx = startSpreadX > 10f ? spreadX / startSpreadX : 1f;
        float ky = startSpreadY > 10f ? spreadY / startSpreadY : 1f;
        if (chart.isPinchZoomEnabled()) {
            kx = ky = (float) (Math.hypot(spreadX, spreadY) / Math.max(1.0, Math.hypot(startSpreadX, startSpreadY)));
        }
        RectF c = chart.getViewPortHandler().getContentRect();
        float fx = (event.getX(0) + event.getX(1)) / 2f - c.left;
        float fy = (event.getY(0) + event.getY(1)) / 2f - c.top;
        matrix.set(saved);
        matrix.postScale(chart.isScaleXEnabled() ? kx : 1f, chart.isScaleYEnabled() ? ky : 1f, fx, fy);
        chart.getViewPortHandler().refresh(matrix);
        chart.invalidate();
    }
}
