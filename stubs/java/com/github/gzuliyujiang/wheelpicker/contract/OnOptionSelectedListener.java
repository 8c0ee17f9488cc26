package com.github.gzuliyujiang.wheelpicker.contract;

/** Stand-in for AndroidPicker's OnOptionSelectedListener: told the position and item a user picked. */
public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
