package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

/** Stand-in for AndroidPicker's OptionWheelLayout: one wheel of options that reports the user's pick. */
public class OptionWheelLayout extends BaseWheelLayout {
    private final WheelView wheelView;
    private OnOptionSelectedListener listener;

    public OptionWheelLayout(Context context) {
        this(context, null);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelView = addWheel(new WheelView(context));
        wheelView.setOnWheelChangedListener((view, position) -> {
            if (listener != null) {
                listener.onOptionSelected(position, view.getCurrentItem());
            }
        });
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setData(List<?> data) {
        wheelView.setData(data);
    }

    public void setDefaultValue(Object value) {
        wheelView.setDefaultValue(value);
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }
}
