package com.android.mltcode.blecorelib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {
    /**
     * dividend / divisor with scale decimals, rounded by mode: ("365", "10", 1, FLOOR) gives 36.5.
     */
    public static float DivideToFloat(String dividend, String divisor, int scale, RoundingMode mode) {
        return new BigDecimal(dividend).divide(new BigDecimal(divisor), scale, mode).floatValue();
    }
}
