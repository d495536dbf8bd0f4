/*
 * Turns epoch-millisecond timestamps into display strings. In both formatDateWith and
 * formatRangeWith, an explicit SimpleDateFormat takes precedence. Without one, the calendar year
 * decides how much detail is shown: dates in the current year get day and month, other dates get
 * the full date. formatRangeWith applies this rule to a pair and accepts a null at either end.
 * Each locale formatter chooses a CalendarUtils format by API level, using legacy variants below
 * Android N (API 24).
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;

import androidx.core.util.Pair;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatUtils {

    public static Pair<String, String> formatRange(Long start, Long end) {
        return formatRangeWith(start, end, null);
    }

    public static Pair<String, String> formatRangeWith(Long start, Long end, SimpleDateFormat format) {

        // Both ends null gives (null, null). With one end null, that slot stays null and the other
        // end is formatted alone through formatDateWith.
        if (start == null && end == null) {
            return Pair.create(null, null);
        }

        if (start == null) {
            return Pair.create(null, formatDateWith(end, format));
        }

        if (end == null) {
            return Pair.create(formatDateWith(start, format), null);
        }

        Calendar now = CalendarUtils.currentCalendar();
        Calendar startCal = CalendarUtils.getCalendar();
        startCal.setTimeInMillis(start);
        Calendar endCal = CalendarUtils.getCalendar();
        endCal.setTimeInMillis(end);

        if (format != null) {
            Date startDate = new Date(start);
            Date endDate = new Date(end);
            return Pair.create(format.format(startDate), format.format(endDate));
        }

        else if (startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR)) {
            // Both ends fall in the same year. If that year is the current one, both are shown as
            // day and month, e.g. 3 Mar and 9 Mar. In a past year, the end gets the full date so
            // the year appears once.
            if (startCal.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                return Pair.create(
                        formatDayMonthLocale(start, Locale.getDefault()), formatDayMonthLocale(end, Locale.getDefault())
                );
            }
            return Pair.create(
                    formatDayMonthLocale(start, Locale.getDefault()), formatFullDateLocale(end, Locale.getDefault())
            );
        }

        // The ends fall in different years, so both get the full date and each year is visible.
        return Pair.create(
                formatFullDateLocale(start, Locale.getDefault()), formatFullDateLocale(end, Locale.getDefault())
        );
    }

    public static String formatDate(long timestamp) {
        return formatDateWith(timestamp, null);
    }

    /**
     * Only calendar years are compared. For example, a December timestamp viewed the following
     * January gets the full date.
     */
    public static String formatDateWith(long timestamp, SimpleDateFormat format) {
        Calendar now = CalendarUtils.currentCalendar();
        Calendar date = CalendarUtils.getCalendar();
        date.setTimeInMillis(timestamp);

        if (format != null) {
            return format.format(new Date(timestamp));
        }

        else if (now.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
            return formatDayMonth(timestamp);
        }

        return formatFullDate(timestamp);
    }

    public static String formatDayMonth(long timestamp) {
        return formatDayMonthLocale(timestamp, Locale.getDefault());
    }

    public static String formatDayMonthLocale(long timestamp, Locale locale) {
        // CalendarUtils supplies separate formats for API 24 and above and for older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return CalendarUtils.dayMonthFormat(locale).format(new Date(timestamp));
        } else {
            return CalendarUtils.legacyDayMonthFormat(locale).format(new Date(timestamp));
        }
    }

    public static String formatTime(long timestamp) {
        return formatTimeLocale(timestamp, Locale.getDefault());
    }

    public static String formatTimeLocale(long timestamp, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return CalendarUtils.timeFormat(locale).format(new Date(timestamp));
        } else {
            return CalendarUtils.legacyLongFormat(locale).format(new Date(timestamp));
        }
    }

    public static String formatDateTime(Context context, long timestamp) {
        // Subtracts the default zone's offset at that instant before calling DateUtils, e.g.
        // 7,200,000 ms in a UTC+2 zone. The flags request the year and leave out the day of the
        // month.
        return DateUtils.formatDateTime(context, timestamp - TimeZone.getDefault().getOffset(timestamp), DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY);
    }

    public static String formatFullDate(long timestamp) {
        return formatFullDateLocale(timestamp, Locale.getDefault());
    }

    public static String formatFullDateLocale(long timestamp, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return CalendarUtils.fullDateFormat(locale).format(new Date(timestamp));
        } else {
            return CalendarUtils.legacyFullDateFormat(locale).format(new Date(timestamp));
        }
    }

    public static String formatMonthYear(long timestamp) {
        return formatMonthYearLocale(timestamp, Locale.getDefault());
    }

    public static String formatMonthYearLocale(long timestamp, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return CalendarUtils.monthYearFormat(locale).format(new Date(timestamp));
        } else {
            return CalendarUtils.legacyLongFormat(locale).format(new Date(timestamp));
        }
    }

}
