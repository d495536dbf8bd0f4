package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Calendars of the date picker copies, in UTC so day arithmetic is free of daylight-saving shifts.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** A new UTC calendar, cleared to the epoch. */
    public static Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        return calendar;
    }
}
