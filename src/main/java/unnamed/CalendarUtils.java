package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Calendars and date formats of the date picker copies (Material's UtcDates), in UTC so day
 * arithmetic is free of daylight-saving shifts.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** A new UTC calendar, cleared to the epoch. */
    public static Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() drops the current time, so any field not set later keeps its epoch value.
        calendar.clear();
        return calendar;
    }

    /** Today's local date, at midnight of a UTC calendar. */
    public static Calendar currentCalendar() {
        Calendar now = Calendar.getInstance();
        Calendar today = getCalendar();
        // Local date fields are copied into UTC, so it is the same calendar day in any zone; just
        // after midnight on March 3 east of UTC it stays March 3.
        today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        return today;
    }

    /** Abbreviated month and day ("MMMd"). */
    public static android.icu.text.DateFormat dayMonthFormat(Locale locale) {
        return skeletonFormat("MMMd", locale);
    }

    /** Abbreviated month, weekday and day ("MMMEd"). */
    public static android.icu.text.DateFormat timeFormat(Locale locale) {
        return skeletonFormat("MMMEd", locale);
    }

    /** Year, abbreviated month and day ("yMMMd"). */
    public static android.icu.text.DateFormat fullDateFormat(Locale locale) {
        return skeletonFormat("yMMMd", locale);
    }

    /** Year, abbreviated month, weekday and day ("yMMMEd"). */
    public static android.icu.text.DateFormat monthYearFormat(Locale locale) {
        return skeletonFormat("yMMMEd", locale);
    }

    /** The medium date format, before API 24. */
    public static java.text.DateFormat legacyFullDateFormat(Locale locale) {
        return legacyFormat(java.text.DateFormat.MEDIUM, locale);
    }

    /** The full date format, before API 24. */
    public static java.text.DateFormat legacyLongFormat(Locale locale) {
        return legacyFormat(java.text.DateFormat.FULL, locale);
    }

    /** The medium date format without its year (and the separator before it), before API 24. */
    public static java.text.DateFormat legacyDayMonthFormat(Locale locale) {
        // This throws ClassCastException if the locale's date format is not a SimpleDateFormat.
        SimpleDateFormat format = (SimpleDateFormat) legacyFullDateFormat(locale);
        // Example: "MMM d, y" becomes "MMM d" and "d MMM y" becomes "d MMM"; the year and its
        // separator go.
        format.applyPattern(format.toPattern().replaceAll("[^EMd]*[yY]+[^EMd]*", " ").trim());
        return format;
    }

    private static android.icu.text.DateFormat skeletonFormat(String skeleton, Locale locale) {
        // android.icu needs API 24, which is why the legacy formats exist for older devices.
        android.icu.text.DateFormat format = android.icu.text.DateFormat.getInstanceForSkeleton(skeleton, locale);
        // UTC matches the calendars above; a local zone would show midnight-UTC dates as the
        // previous day west of UTC.
        format.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static java.text.DateFormat legacyFormat(int style, Locale locale) {
        java.text.DateFormat format = java.text.DateFormat.getDateInstance(style, locale);
        // UTC here too, so these dates don't shift a day west of UTC.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
