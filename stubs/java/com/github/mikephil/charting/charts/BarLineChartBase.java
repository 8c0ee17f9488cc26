package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's BarLineChartBase (with its Chart base): a chart with an x axis, a left and a right
 * y axis and a legend that draws its data through a renderer, scrolls and zooms in x, and selects a value on a tap.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final ComponentBase mDescription = new ComponentBase();
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final Legend mLegend = new Legend();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected DataRenderer mRenderer;
    private ChartTouchListener mTouchListener;
    private OnChartValueSelectedListener mSelectionListener;
    private Highlight mHighlight;
    private int maxVisibleCount = 100;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private float xMin;
    private float xMax = 1f;
    private float pendingMoveX = Float.NaN;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = createRenderer();
        mTouchListener = new BarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f);
    }

    protected abstract DataRenderer createRenderer();

    /** Space on each side of the outermost entries, in x units. */
    protected float getXPadding() {
        // This stub widens every chart's x range by half a unit on each side. MPAndroidChart's
        // BarLineChartBase runs the range exactly from the smallest to the largest entry x,
        // widened only by the x axis's space settings, which are zero by default.
        return 0.5f;
    }

    public ComponentBase getDescription() {
        return mDescription;
    }

    public int getMaxVisibleValueCount() {
        return maxVisibleCount;
    }

    /** Value labels are drawn only while fewer entries than this are in view. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public ChartTouchListener getOnTouchListener() {
        return mTouchListener;
    }

    public void setOnTouchListener(ChartTouchListener listener) {
        mTouchListener = listener;
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        mViewPortHandler.setMinimumScale(scaleX, scaleY);
        invalidate();
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** With pinch zoom both axes scale together; without, each follows the fingers' spread along it. */
    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /** Scrolls so that x is at the left edge of the content (once the chart has a size and data). */
    public void moveViewToX(float x) {
        pendingMoveX = x;
        applyPendingMove();
    }

    /** Recomputes the axis ranges from the data. */
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        if (mData.getEntryCount() == 0) {
            xMin = -getXPadding();
            xMax = getXPadding();
            mAxisLeft.calculate(0f, 0f);
            mAxisRight.calculate(0f, 0f);
        } else {
            xMin = mData.getXMin() - getXPadding();
            xMax = mData.getXMax() + getXPadding();
            mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
            mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        }
        calculateOffsets();
        invalidate();
    }

    public float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public float getPixelX(float x) {
        RectF c = mViewPortHandler.getContentRect();
        float norm = (x - xMin) / (xMax - xMin) * c.width();
        return c.left + norm * mViewPortHandler.getScaleX() + mViewPortHandler.getTransX();
    }

    public float getValueX(float pixelX) {
        RectF c = mViewPortHandler.getContentRect();
        float norm = (pixelX - c.left - mViewPortHandler.getTransX()) / mViewPortHandler.getScaleX();
        return xMin + norm / c.width() * (xMax - xMin);
    }

    public float getPixelY(float y, YAxis.AxisDependency axis) {
        YAxis a = axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
        RectF c = mViewPortHandler.getContentRect();
        float norm = (a.mAxisMaximum - y) / (a.mAxisMaximum - a.mAxisMinimum) * c.height();
        return c.top + norm * mViewPortHandler.getScaleY() + mViewPortHandler.getTransY();
    }

    /** True while few enough entries are in view for their value labels. */
    public boolean isDrawingValuesAllowed() {
        return mData.getEntryCount() < maxVisibleCount * mViewPortHandler.getScaleX();
    }

    /** Selects the entry nearest in x to the touched point, or clears the selection when it is tapped again. */
    public void highlightTouch(float px, float py) {
        if (mData == null || !mViewPortHandler.getContentRect().contains(px, py)) {
            return;
        }
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float d = Math.abs(getPixelX(e.getX()) - px);
                if (d < bestDistance) {
                    best = e;
                    bestSet = i;
                    bestDistance = d;
                }
            }
        }
        if (best == null) {
            return;
        }
        if (mHighlight != null && mHighlight.getX() == best.getX() && mHighlight.getDataSetIndex() == bestSet) {
            mHighlight = null;
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            mHighlight = new Highlight(best.getX(), best.getY(), bestSet);
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(best, mHighlight);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // MPAndroidChart returns false here, without passing the event to View, when there is no
        // touch listener or no data.
        if (mTouchListener == null || mData == null) {
            return super.onTouchEvent(event);
        }
        return mTouchListener.onTouch(this, event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculateOffsets();
    }

    private void applyPendingMove() {
        RectF c = mViewPortHandler.getContentRect();
        if (Float.isNaN(pendingMoveX) || mData == null || c.width() <= 0f) {
            return;
        }
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        float[] v = new float[9];
        m.getValues(v);
        v[Matrix.MTRANS_X] = -(pendingMoveX - xMin) / (xMax - xMin) * c.width() * v[Matrix.MSCALE_X];
        m.setValues(v);
        mViewPortHandler.refresh(m);
        pendingMoveX = Float.NaN;
        invalidate();
    }

    /** Sets the content area: the view less the room for outside labels and the legend. */
    private void calculateOffsets() {
        // Each side gets 8dp plus the room its labels and legend need. MPAndroidChart instead
        // gives each side at least its 15dp minimum offset, and label room counts toward that
        // minimum rather than being added on top of it.
        float pad = dp(8f);
        float left = pad, top = pad, right = pad, bottom = pad;
        if (mXAxis.isEnabled()) {
            textPaint.setTextSize(dp(mXAxis.getTextSize()));
            float h = textHeight() + dp(4f);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += h;
            } else {
                top += h;
            }
        }
        if (mLegend.isEnabled() && !mLegend.isDrawInsideEnabled() && mData != null && hasLegendEntries()) {
            float h = legendHeight() + dp(4f);
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                bottom += h;
            } else {
                top += h;
            }
        }
        left += outsideLabelWidth(mAxisLeft);
        right += outsideLabelWidth(mAxisRight);
        mViewPortHandler.setContentRect(left, top, getWidth() - right, getHeight() - bottom);
        applyPendingMove();
    }

    private float outsideLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || axis.getPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART || mData == null) {
            return 0f;
        }
        textPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float t : axis.computeTicks(axis.mAxisMinimum, axis.mAxisMaximum)) {
            width = Math.max(width, textPaint.measureText(axis.getFormattedLabel(t)));
        }
        return width + dp(4f);
    }

    private float textHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** The baseline that centres the paint's text on y. */
    private float baselineFor(float y) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return y - (fm.ascent + fm.descent) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub leaves the view blank, whereas MPAndroidChart draws its no-data
        // text in the middle of the view.
        if (mData == null) {
            return;
        }
        calculateOffsets();
        RectF c = mViewPortHandler.getContentRect();
        if (drawGridBackground) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, linePaint);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1f));
        float[] xTicks = mXAxis.computeTicks(getValueX(c.left), getValueX(c.right));
        drawYAxis(canvas, mAxisLeft, YAxis.AxisDependency.LEFT, true);
        drawYAxis(canvas, mAxisRight, YAxis.AxisDependency.RIGHT, true);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            // Grid lines of all three axes use this fixed translucent grey in this stub.
            // MPAndroidChart takes each axis's own grid colour, which is grey unless it is set.
            linePaint.setColor(Color.argb(80, 128, 128, 128));
            for (float t : xTicks) {
                float x = getPixelX(t);
                canvas.drawLine(x, c.top, x, c.bottom, linePaint);
            }
        }
        int save = canvas.save();
        canvas.clipRect(c);
        mRenderer.drawData(canvas);
        if (mHighlight != null) {
            mRenderer.drawHighlighted(canvas, mHighlight);
        }
        canvas.restoreToCount(save);
        if (isDrawingValuesAllowed()) {
            mRenderer.drawValues(canvas);
        }
        if (mXAxis.isEnabled()) {
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float edge = bottom ? c.bottom : c.top;
            if (mXAxis.isDrawAxisLineEnabled()) {
                // This stub draws the axis line in the axis's text colour, as it also does for the
                // y axes below. MPAndroidChart uses a separate axis line colour, which is grey
                // unless it is set.
                linePaint.setColor(mXAxis.getTextColor());
                canvas.drawLine(c.left, edge, c.right, edge, linePaint);
            }
            textPaint.setTextSize(dp(mXAxis.getTextSize()));
            textPaint.setColor(mXAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            float h = textHeight();
            float y = baselineFor(bottom ? edge + dp(2f) + h / 2f : edge - dp(2f) - h / 2f);
            for (float t : xTicks) {
                canvas.drawText(mXAxis.getFormattedLabel(t), getPixelX(t), y, textPaint);
            }
        }
        drawYAxis(canvas, mAxisLeft, YAxis.AxisDependency.LEFT, false);
        drawYAxis(canvas, mAxisRight, YAxis.AxisDependency.RIGHT, false);
        // This stub never draws the description, while MPAndroidChart draws an enabled
        // description's text in the lower right corner of the chart.
        drawLegend(canvas);
    }

    /** Draws the grid lines of a y axis, or (second pass) its line and labels. */
    private void drawYAxis(Canvas canvas, YAxis axis, YAxis.AxisDependency side, boolean grid) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        boolean left = side == YAxis.AxisDependency.LEFT;
        if (!grid && axis.isDrawAxisLineEnabled()) {
            linePaint.setColor(axis.getTextColor());
            float x = left ? c.left : c.right;
            canvas.drawLine(x, c.top, x, c.bottom, linePaint);
        }
        boolean inside = axis.getPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(left == inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        linePaint.setColor(Color.argb(80, 128, 128, 128));
        float labelX = left ? (inside ? c.left + dp(4f) : c.left - dp(4f)) : (inside ? c.right - dp(4f) : c.right + dp(4f));
        for (float t : axis.computeTicks(axis.mAxisMinimum, axis.mAxisMaximum)) {
            float y = getPixelY(t, side);
            if (y < c.top - 1f || y > c.bottom + 1f) {
                continue;
            }
            if (grid && axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(c.left, y, c.right, y, linePaint);
            } else if (!grid) {
                float baseline = inside ? y - dp(3f) : baselineFor(y);
                canvas.drawText(axis.getFormattedLabel(t), labelX, baseline, textPaint);
            }
        }
    }

    private boolean hasLegendEntries() {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            String label = mData.getDataSetByIndex(i).getLabel();
            if (label != null && !label.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private float legendHeight() {
        textPaint.setTextSize(dp(mLegend.getTextSize()));
        return Math.max(textHeight(), dp(mLegend.getFormSize()));
    }

    /** Draws one form and label per labelled data set, in a row. */
    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || !hasLegendEntries()) {
            return;
        }
        float form = dp(mLegend.getFormSize());
        float gap = dp(mLegend.getFormToTextSpace());
        float space = dp(mLegend.getXEntrySpace());
        textPaint.setTextSize(dp(mLegend.getTextSize()));
        textPaint.setColor(mLegend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float total = 0f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            String label = mData.getDataSetByIndex(i).getLabel();
            if (label != null && !label.isEmpty()) {
                total += (total > 0f ? space : 0f) + form + gap + textPaint.measureText(label);
            }
        }
        float height = legendHeight();
        RectF c = mViewPortHandler.getContentRect();
        boolean bottom = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM;
        float cy;
        if (mLegend.isDrawInsideEnabled()) {
            cy = bottom ? c.bottom - dp(4f) - height / 2f : c.top + dp(4f) + height / 2f;
        } else {
            cy = bottom ? getHeight() - dp(8f) - height / 2f : dp(8f) + height / 2f;
        }
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - total) / 2f;
                break;
            case RIGHT:
                x = getWidth() - dp(8f) - total;
                break;
            default:
                x = dp(8f);
        }
        linePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            String label = set.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            linePaint.setColor(set.getFormColor());
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2f, cy, form / 2f, linePaint);
            } else {
                canvas.drawRect(x, cy - form / 2f, x + form, cy + form / 2f, linePaint);
            }
            x += form + gap;
            canvas.drawText(label, x, baselineFor(cy), textPaint);
            x += textPaint.measureText(label) + space;
        }
    }
}
