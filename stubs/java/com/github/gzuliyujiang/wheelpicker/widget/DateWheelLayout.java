package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Calendar;

/**
 * Stand-in for AndroidPicker's DateWheelLayout: year, month and day wheels kept within a date range, the months and
 * days following the picked year and month. A subclass hands over the three wheels of its layout (setWheels).
 */
public class DateWheelLayout extends BaseWheelLayout {
    private NumberWheelView yearWheelView;
    private NumberWheelView monthWheelView;
    private NumberWheelView dayWheelView;
    private DateEntity startValue;
    private DateEntity endValue;
    private boolean resetWhenLinkage = true;
    private OnDateSelectedListener listener;

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub builds no wheels of its own, so every method here fails on a null wheel until a
     * subclass has called this with its three wheels; AndroidPicker's DateWheelLayout creates its
     * year, month and day wheels itself when it is constructed.
     */
    protected void setWheels(NumberWheelView year, NumberWheelView month, NumberWheelView day) {
        yearWheelView = year;
        monthWheelView = month;
        dayWheelView = day;
        WheelView.OnWheelChangedListener linkage = (view, position) -> {
            if (view == yearWheelView) {
                fillMonths(resetWhenLinkage);
            }
            if (view != dayWheelView) {
                fillDays(resetWhenLinkage);
            }
            if (listener != null) {
                listener.onDateSelected(yearWheelView.getCurrentItem(), monthWheelView.getCurrentItem(),
                        dayWheelView.getCurrentItem());
            }
        };
        for (NumberWheelView wheel : new NumberWheelView[]{year, month, day}) {
            registerWheel(wheel);
            wheel.setOnWheelChangedListener(linkage);
        }
    }

    public NumberWheelView getYearWheelView() {
        return yearWheelView;
    }

    public NumberWheelView getMonthWheelView() {
        return monthWheelView;
    }

    public NumberWheelView getDayWheelView() {
        return dayWheelView;
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    /** Limits the wheels to startValue..endValue and shows defaultValue (or else startValue). */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        yearWheelView.setRange(startValue.getYear(), endValue.getYear(), 1);
        setDefaultValue(defaultValue != null ? defaultValue : startValue);
    }

    /** Shows the date, brought within the range, without telling the listener. */
    public void setDefaultValue(DateEntity date) {
        if (date.toNumber() < startValue.toNumber()) {
            date = startValue;
        } else if (date.toNumber() > endValue.toNumber()) {
            date = endValue;
        }
        yearWheelView.setDefaultValue(date.getYear());
        fillMonths(false);
        monthWheelView.setDefaultValue(date.getMonth());
        fillDays(false);
        dayWheelView.setDefaultValue(date.getDay());
    }

    /** With reset (the default), picking a year or month moves the wheels below it to their first item. */
    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private void fillMonths(boolean reset) {
        int year = yearWheelView.getCurrentItem();
        refill(monthWheelView, year == startValue.getYear() ? startValue.getMonth() : 1,
                year == endValue.getYear() ? endValue.getMonth() : 12, reset);
    }

    private void fillDays(boolean reset) {
        int year = yearWheelView.getCurrentItem();
        int month = monthWheelView.getCurrentItem();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        boolean first = year == startValue.getYear() && month == startValue.getMonth();
        boolean last = year == endValue.getYear() && month == endValue.getMonth();
        refill(dayWheelView, first ? startValue.getDay() : 1,
                last ? endValue.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH), reset);
    }

    /** Gives the wheel the numbers min..max, keeping its number (within them) unless reset. */
    private static void refill(NumberWheelView wheel, int min, int max, boolean reset) {
        Integer old = wheel.getCurrentItem();
        wheel.setRange(min, max, 1);
        if (reset || old == null) {
            wheel.setDefaultPosition(0);
        } else {
            wheel.setDefaultValue(Math.max(min, Math.min(max, old)));
        }
    }
}
