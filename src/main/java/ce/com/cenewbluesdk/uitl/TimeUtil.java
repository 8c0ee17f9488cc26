package ce.com.cenewbluesdk.uitl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Formats epoch milliseconds in the default time zone, e.g. "yyyy-MM-dd HH:mm:ss".
     */
    public static String long2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
