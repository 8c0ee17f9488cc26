package com.github.gzuliyujiang.wheelpicker.contract;

/** Stand-in for AndroidPicker's OnDateSelectedListener: told the date a user picked (month from 1). */
public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
