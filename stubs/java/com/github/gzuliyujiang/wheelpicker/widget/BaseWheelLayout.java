package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidPicker's BaseWheelLayout: a row of wheels that share their colours. */
public class BaseWheelLayout extends LinearLayout {
    private final List<WheelView> wheels = new ArrayList<>();

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Adds a new wheel as a column of equal width. */
    protected <W extends WheelView> W addWheel(W wheel) {
        addView(wheel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        registerWheel(wheel);
        return wheel;
    }

    /** Makes the colour setters reach a wheel of this layout. */
    protected void registerWheel(WheelView wheel) {
        wheels.add(wheel);
    }

    public void setTextColor(int color) {
        for (WheelView wheel : wheels) {
            wheel.setTextColor(color);
        }
    }

    public void setSelectedTextColor(int color) {
        for (WheelView wheel : wheels) {
            wheel.setSelectedTextColor(color);
        }
    }

    public void setCurtainColor(int color) {
        for (WheelView wheel : wheels) {
            wheel.setCurtainColor(color);
        }
    }
}
