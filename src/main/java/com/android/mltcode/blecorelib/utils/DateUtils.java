package com.android.mltcode.blecorelib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * Date of a sample at minute timestamps of the record dated date. A night's record is dated by
     * its morning, so samples from noon on (720 minutes or more) belong to the day before.
     */
    public static String getDateYMD(String date, int timestamps) {
        if (timestamps < 12 * 60) {
            return date;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(Calendar.DATE, -1);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm" time, 0 when it does not parse.
     */
    public static long getTimeLong(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time);
            return date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
