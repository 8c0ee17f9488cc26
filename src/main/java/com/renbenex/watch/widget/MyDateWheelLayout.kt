package com.renbenex.watch.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.renbenex.watch.databinding.MyWheelPickerDateBinding

/**
 * Date wheel layout on the app's own my_wheel_picker_date layout: its year, month and day wheels
 * take the range, default and linkage of DateWheelLayout.
 */
class MyDateWheelLayout(context: Context, attrs: AttributeSet? = null) : DateWheelLayout(context, attrs) {
    private val binding = MyWheelPickerDateBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setWheels(binding.wheelPickerDateYearWheel, binding.wheelPickerDateMonthWheel, binding.wheelPickerDateDayWheel)
    }
}
