package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/** Stand-in for MPAndroidChart's ViewPortHandler: the chart's content area and its zoom and scroll (the touch matrix). */
public class ViewPortHandler {
    private final Matrix matrixTouch = new Matrix();
    private final RectF contentRect = new RectF();
    private final float[] values = new float[9];
    private float minScaleX = 1f;
    private float minScaleY = 1f;

    public Matrix getMatrixTouch() {
        return matrixTouch;
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public void setContentRect(float left, float top, float right, float bottom) {
        contentRect.set(left, top, right, bottom);
        refresh(matrixTouch);
    }

    public void setMinimumScale(float scaleX, float scaleY) {
        minScaleX = Math.max(1f, scaleX);
        minScaleY = Math.max(1f, scaleY);
        refresh(matrixTouch);
    }

    /** Takes the given matrix as the new zoom and scroll, kept within the minimum scales and the content. */
    public void refresh(Matrix newMatrix) {
        newMatrix.getValues(values);
        // No upper limit in this stub; the library's ViewPortHandler also caps the scale at a
        // maximum set by setMaximumScaleX and setMaximumScaleY.
        float scaleX = Math.max(minScaleX, values[Matrix.MSCALE_X]);
        float scaleY = Math.max(minScaleY, values[Matrix.MSCALE_Y]);
        float maxTransX = contentRect.width() * (scaleX - 1f);
        float maxTransY = contentRect.height() * (scaleY - 1f);
        values[Matrix.MSCALE_X] = scaleX;
        values[Matrix.MSCALE_Y] = scaleY;
        values[Matrix.MTRANS_X] = Math.min(0f, Math.max(-maxTransX, values[Matrix.MTRANS_X]));
        values[Matrix.MTRANS_Y] = Math.min(0f, Math.max(-maxTransY, values[Matrix.MTRANS_Y]));
        matrixTouch.setValues(values);
    }

    public float getScaleX() {
        matrixTouch.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getScaleY() {
        matrixTouch.getValues(values);
        return values[Matrix.MSCALE_Y];
    }

    public float getTransX() {
        matrixTouch.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    public float getTransY() {
        matrixTouch.getValues(values);
        return values[Matrix.MTRANS_Y];
    }
}
