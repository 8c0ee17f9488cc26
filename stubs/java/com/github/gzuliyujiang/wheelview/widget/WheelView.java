package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's WheelView: a vertical wheel of items with the current one in the middle band. A drag
 * turns it, a tap on an item turns it there, and the settled pick goes to the listener.
 */
public class WheelView extends View {
    /** Told when a user's turn of the wheel settles on an item. */
    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView view, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private int currentPosition;
    private int positionAtDown;
    /** How far the wheel is turned past the current item, in pixels (positive towards later items). */
    private float offset;
    private float downY;
    private float lastY;
    private boolean dragging;
    private int textColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    private int curtainColor = Color.argb(24, 0, 0, 0);
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16f * getResources().getDisplayMetrics().density);
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        setDefaultPosition(currentPosition);
    }

    public List<Object> getData() {
        return data;
    }

    /** Turns the wheel to the item equal to value (or with the same text), without telling the listener. */
    public void setDefaultValue(Object value) {
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item.equals(value) || formatItem(item).equals(String.valueOf(value))) {
                setDefaultPosition(i);
                return;
            }
        }
    }

    public void setDefaultPosition(int position) {
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        offset = 0f;
        updateDescription();
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The item in the middle band, or null while there are no items. */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentPosition);
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    /** The colour of the band behind the current item. */
    public void setCurtainColor(int color) {
        curtainColor = color;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Any item is shown through String.valueOf in this stub; AndroidPicker's wheel takes the text
     * from an item that is a TextProvider, or else from a formatter set on the wheel, before
     * falling back to the item's own text.
     */
    protected String formatItem(Object item) {
        return String.valueOf(item);
    }

    private void updateDescription() {
        setContentDescription(data.isEmpty() ? null : formatItem(data.get(currentPosition)));
    }

    private float itemHeight() {
        return getHeight() / (float) VISIBLE_ITEMS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int height = (int) ((fm.descent - fm.ascent) * 2f * VISIBLE_ITEMS);
        // The width here ignores the items' text, so a wrap_content width takes all of the offered
        // room; AndroidPicker's wheel measures itself from its widest item.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float center = getHeight() / 2f;
        paint.setColor(curtainColor);
        canvas.drawRect(0f, center - h / 2f, getWidth(), center + h / 2f, paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1; k++) {
            int position = currentPosition + k;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            float y = center + k * h - offset;
            paint.setColor(Math.abs(y - center) < h / 2f ? selectedTextColor : textColor);
            canvas.drawText(formatItem(data.get(position)), getWidth() / 2f, y + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                positionAtDown = currentPosition;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                offset += lastY - event.getY();
                lastY = event.getY();
                while (offset > h / 2f && currentPosition < data.size() - 1) {
                    currentPosition++;
                    offset -= h;
                }
                while (offset < -h / 2f && currentPosition > 0) {
                    currentPosition--;
                    offset += h;
                }
                offset = Math.max(currentPosition == 0 ? 0f : -h / 2f,
                        Math.min(currentPosition == data.size() - 1 ? 0f : h / 2f, offset));
                invalidate();
                return true;
            // A release here settles at once on the nearest item, with no fling and no easing
            // animation; AndroidPicker's wheel keeps turning with the finger's speed and then
            // eases onto an item.
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    currentPosition += Math.round((event.getY() - getHeight() / 2f) / h);
                }
                settle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    /** Rests the wheel on the current item and reports it if the touch changed it. */
    private void settle() {
        setDefaultPosition(currentPosition);
        if (currentPosition != positionAtDown && listener != null) {
            listener.onWheelSelected(this, currentPosition);
        }
    }
}
