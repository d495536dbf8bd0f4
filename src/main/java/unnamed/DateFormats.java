/*
 * Date formatting helpers: shared formatter fields built once at class load, and a Companion whose
 * methods either reuse those fields or build a new SimpleDateFormat per call. Display patterns use
 * getDefaultLocale, so Swedish devices get Swedish names and all others get UK English, while the
 * ISO patterns use the US locale. Null dates give null rather than throwing, except
 * formatLongDate, which gives an empty string; methods taking a non-null Date check it up front.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import com.calmelio.android.R;
import com.calmelio.android.base.util.SynchronizedDateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DateFormats {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {
        }

        /**
         * Picks the string resource for an English ordinal suffix. The 10..20 range is checked
         * first so 11, 12 and 13 get th rather than st, nd, rd; otherwise the last digit decides,
         * e.g. 21 gives st, 22 nd, 23 rd, 24 th.
         */
        public final int getOrdinalSuffix(int dayOfMonth) {
            if (10 <= dayOfMonth && dayOfMonth <= 20) {
                return R.string.payday_plural_th;
            } else {
                switch (dayOfMonth % 10) {
                    case 1:
                        return R.string.payday_plural_st;
                    case 2:
                        return R.string.payday_plural_nd;
                    case 3:
                        return R.string.payday_plural_rd;
                    default:
                        return R.string.payday_plural_th;
                }
            }
        }

        /**
         * Parses a day-month-year string with the shared UK pattern and shows it again as day and
         * short month, prefixed with today or yesterday when it matches. On a ParseException the
         * input text is returned unchanged.
         */
        public final String formatRelativeDate(Context context, String dateText) {
            Intrinsics.checkNotNullParameter(context, "context");
            try {
                Date parsedDate = DateFormats.getDayMonthYearFormat().parse(dateText);

                // Create a date formatter for the part we want to show (dd MMM)
                SimpleDateFormat formatter = new SimpleDateFormat("dd MMM", getDefaultLocale());

                // Check if it's today, yesterday or another date
                if (DateUtils.isToday(parsedDate.getTime())) {
                    return context.getString(R.string.today) + ", " + formatter.format(parsedDate);
                } else if (DateUtils.isToday(parsedDate.getTime() + 24 * 60 * 60 * 1000)) {
                    return context.getString(R.string.yesterday) + ", " + formatter.format(parsedDate);
                } else {
                    return formatter.format(parsedDate);
                }
            } catch (ParseException e) {
                // If parsing fails, return the original string
                return dateText;
            }
        }

        public final String formatTime(Date date) {
            return date != null ? DateFormats.getTimeFormat().format(date) : null;
        }

        public final String formatDate(Date date) {
            return date != null ? DateFormats.getDayMonthYearFormat().format(date) : null;
        }

        public final String formatLongDate(Context context, Date date) {
            // Uses the system long date format for the context instead of getDefaultLocale.
            String formattedDate = date != null ? DateFormat.getLongDateFormat(context).format(date) : null;
            // A null date yields an empty string, not null, unlike the sibling formatters.
            return formattedDate != null ? formattedDate : "";
        }

        public final String formatDayMonthYear(Date date) {
            // Same pattern as the shared dayMonthYearFormat, but built per call with
            // getDefaultLocale, so month abbreviations are Swedish on Swedish devices.
            return date != null ? new SimpleDateFormat("dd MMM yyyy", getDefaultLocale()).format(date) : null;
        }

        public final Locale getDefaultLocale() {
            Locale it = Locale.getDefault();
            // Keeps the device locale only when its language is Swedish; any other language falls
            // back to UK English, e.g. a German device gets Locale.UK.
            return Intrinsics.areEqual(it.getLanguage(), "sv") ? it : Locale.UK;
        }

        public final SynchronizedDateFormat getIsoDateFormat() {
            return DateFormats.isoDateFormat;
        }

        public final SynchronizedDateFormat getIsoFormat() {
            return DateFormats.isoFormat;
        }

        public final SynchronizedDateFormat getIsoMillisFormat() {
            return DateFormats.isoMillisFormatField;
        }

        @SuppressLint({"DefaultLocale"})
        public final String getMonthName(Date date) {
            Intrinsics.checkNotNullParameter(date, "date");
            // LLLL asks for the standalone full month name rather than the in-date form.
            String formatted = new SimpleDateFormat("LLLL", getDefaultLocale()).format(date);
            Intrinsics.checkNotNullExpressionValue(formatted, "SimpleDateFormat(\"LLLL\",\u2026ultLocale()).format(date)");
            return formatted;
        }

        @SuppressLint({"DefaultLocale"})
        public final String getCapitalizedMonthName(Date date) {
            Intrinsics.checkNotNullParameter(date, "date");
            return StringsKt.capitalize(getMonthName(date));
        }

        @SuppressLint({"DefaultLocale"})
        public final String getShortMonthName(Date date) {
            Intrinsics.checkNotNullParameter(date, "date");
            String formatted = new SimpleDateFormat("LLL", getDefaultLocale()).format(date);
            Intrinsics.checkNotNullExpressionValue(formatted, "SimpleDateFormat(\"LLL\", \u2026ultLocale()).format(date)");
            return StringsKt.capitalize(formatted);
        }

        @SuppressLint({"DefaultLocale"})
        public final String getPreviousMonthName(Date date, boolean capitalize) {
            Intrinsics.checkNotNullParameter(date, "date");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Field 2 is Calendar.MONTH, so this steps back one month with year rollover, e.g. a
            // January date yields December of the prior year.
            calendar.add(2, -1);
            String formattedMonth = new SimpleDateFormat("LLLL", getDefaultLocale()).format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(formattedMonth, "formattedMonth");
            return capitalize ? StringsKt.capitalize(formattedMonth) : formattedMonth;
        }

        /**
         * Ignores its marker argument and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Fixed to Locale.UK whatever the device language; formatRelativeDate and formatDate parse and
     * print through this exact pattern.
     */
    public static final SynchronizedDateFormat dayMonthYearFormat = DateFormatExtensions.toSynchronized(new SimpleDateFormat("dd MMM yyyy", Locale.UK));

    public static final SynchronizedDateFormat timeFormat = DateFormatExtensions.toSynchronized(new SimpleDateFormat("HH:mm", Locale.UK));

    public static final SynchronizedDateFormat isoFormat;
    public static final SynchronizedDateFormat isoMillisFormatField;
    public static final SynchronizedDateFormat isoDateFormat;

    public static final SynchronizedDateFormat getDayMonthYearFormat() {
        return dayMonthYearFormat;
    }

    public static final SynchronizedDateFormat getTimeFormat() {
        return timeFormat;
    }

    public static final SynchronizedDateFormat getIsoFormat() {
        return isoFormat;
    }

    public static final SynchronizedDateFormat getIsoMillisFormat() {
        return isoMillisFormatField;
    }

    public static final SynchronizedDateFormat getIsoDateFormat() {
        return isoDateFormat;
    }

    static {
        // The Z is a quoted literal, so the zone must be forced to UTC for the suffix to be true.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        isoFormat = DateFormatExtensions.toSynchronized(format);

        SimpleDateFormat millisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        millisFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        isoMillisFormatField = DateFormatExtensions.toSynchronized(millisFormat);

        // No time zone is set, so this date-only format uses the device default zone, unlike the
        // two UTC formats above.
        isoDateFormat = DateFormatExtensions.toSynchronized(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
    }
}
