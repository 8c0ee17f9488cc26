package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidPicker's NumberWheelView: a wheel of whole numbers from a range. */
public class NumberWheelView extends WheelView {
    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the wheel with min, min + step, ... up to max. */
    public void setRange(int min, int max, int step) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = min; i <= max; i += step) {
            numbers.add(i);
        }
        setData(numbers);
    }

    @Override
    public Integer getCurrentItem() {
        return (Integer) super.getCurrentItem();
    }
}
