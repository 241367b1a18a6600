package shared.time.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the maker's date helper (not served; the app calls it under two package names).
 * Times are epoch seconds, read in the device's time zone.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static boolean isSameDay(long seconds, long otherSeconds) {
        return formatDate(seconds).equals(formatDate(otherSeconds));
    }

    /** The date as yyyy-MM-dd. */
    public static String formatDate(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
    }
}
