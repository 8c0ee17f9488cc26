package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

/** Stand-in for AndroidPicker's TimeWheelLayout: an hour wheel (0-23) and a minute wheel (0-59). */
public class TimeWheelLayout extends BaseWheelLayout {
    private final NumberWheelView hourWheelView;
    private final NumberWheelView minuteWheelView;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hourWheelView = addWheel(new NumberWheelView(context));
        hourWheelView.setRange(0, 23, 1);
        minuteWheelView = addWheel(new NumberWheelView(context));
        minuteWheelView.setRange(0, 59, 1);
    }

    public NumberWheelView getHourWheelView() {
        return hourWheelView;
    }

    public NumberWheelView getMinuteWheelView() {
        return minuteWheelView;
    }

    /**
     * The second of the time is ignored because this stub has no second wheel; AndroidPicker's
     * layout can show one when its time mode includes seconds.
     */
    public void setDefaultValue(TimeEntity time) {
        hourWheelView.setDefaultValue(time.getHour());
        minuteWheelView.setDefaultValue(time.getMinute());
    }
}
