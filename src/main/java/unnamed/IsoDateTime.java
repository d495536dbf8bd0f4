/*
 * Immutable date or date-time held as UTC epoch milliseconds plus a display offset in minutes,
 * with a parser and formatter for ISO 8601 style text. parse matches ISO_PATTERN, reads the fields
 * as UTC and subtracts any explicit offset. format adds the offset back and prints local fields.
 * Equality and hashing use all three fields, so one instant with two offsets gives unequal values.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IsoDateTime implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * GMT zone, so Calendar arithmetic never uses the JVM default zone.
     */
    public static final TimeZone UTC = TimeZone.getTimeZone("GMT");
    
    /**
     * Groups: 1 to 3 are the date, 4 the optional time part, 5 to 7 hour, minute and second, 8 the
     * fraction with its dot, 9 the zone, 10 the sign, 11 and 12 the offset hours and minutes.
     */
    public static final Pattern ISO_PATTERN = Pattern
            .compile("^(\\d{4})-(\\d{2})-(\\d{2})([Tt](\\d{2}):(\\d{2}):(\\d{2})(\\.\\d+)?)?([Zz]|([+-])(\\d{2}):(\\d{2}))?");
    
    public final boolean isDateOnly;
    public final long epochMillis;
    public final int offsetMinutes;
    
    public IsoDateTime(final long epochMillis)
    {
        this(false, epochMillis, null);
    }
    
    /**
     * Date-only values force offset 0. A null offset takes the default zone's offset at that
     * instant, for example 60 in a zone one hour ahead.
     */
    public IsoDateTime(final boolean isDateOnly, final long epochMillis, final Integer offsetMinutes)
    {
        this.isDateOnly = isDateOnly;
        this.epochMillis = epochMillis;
        if (isDateOnly)
        {
            this.offsetMinutes = 0;
        }
        else if (offsetMinutes == null)
        {
            this.offsetMinutes = TimeZone.getDefault().getOffset(epochMillis) / 60000;
        }
        else
        {
            this.offsetMinutes = offsetMinutes.intValue();
        }
    }
    
    /**
     * Pads to width digits, putting any minus sign first. Digits are counted by division: value 7
     * with width 2 adds one zero, giving 07. Zero adds no digits of its own, so 0 with width 2
     * gives 00.
     */
    public static void appendPadded(final StringBuilder builder, int value, int width)
    {
        if (value < 0)
        {
            builder.append('-');
            value = -value;
        }
        int temp = value;
        while (temp > 0)
        {
            temp /= 10;
            width--;
        }
        for (int i = 0; i < width; i++)
        {
            builder.append('0');
        }
        if (value != 0)
        {
            builder.append(value);
        }
    }
    
    public static IsoDateTime parse(final String text) throws NumberFormatException
    {
        final Matcher matcher = IsoDateTime.ISO_PATTERN.matcher(text);
        // matches() needs the whole text to fit, so trailing characters are rejected.
        if (!matcher.matches())
        {
            throw new NumberFormatException("Invalid date/time format: " + text);
        }
        final int year = Integer.parseInt(matcher.group(1));
        // Calendar months are 0-based.
        final int month = Integer.parseInt(matcher.group(2)) - 1;
        final int day = Integer.parseInt(matcher.group(3));
        final boolean isDateOnly = matcher.group(4) == null;
        final boolean hasOffset = matcher.group(9) != null;
        if (hasOffset && isDateOnly)
        {
            throw new NumberFormatException(
                    "Invalid date/time format, cannot specify time zone shift without specifying time: " + text);
        }
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        int millis = 0;
        if (!isDateOnly)
        {
            hours = Integer.parseInt(matcher.group(5));
            minutes = Integer.parseInt(matcher.group(6));
            seconds = Integer.parseInt(matcher.group(7));
            if (matcher.group(8) != null)
            {
                // Fraction scaled to milliseconds: ".5" gives 5 / 10^(1-3) = 500, and ".123456"
                // gives 123456 / 10^3, truncated to 123.
                double fractionalSeconds = (float) Integer.parseInt(matcher.group(8).substring(1));
                fractionalSeconds /= Math.pow(10.0D, matcher.group(8).substring(1).length() - 3);
                millis = (int) fractionalSeconds;
            }
        }
        final Calendar calendar = new GregorianCalendar(IsoDateTime.UTC);
        calendar.set(year, month, day, hours, minutes, seconds);
        // Field 14 is MILLISECOND. A new calendar starts at the current time and
        // set(year..seconds) leaves milliseconds alone, so this overwrite is needed.
        calendar.set(14, millis);
        long epochMillis = calendar.getTimeInMillis();
        Integer offsetMinutes = null;
        if (!isDateOnly && hasOffset)
        {
            if (Character.toUpperCase(matcher.group(9).charAt(0)) == 'Z')
            {
                offsetMinutes = Integer.valueOf(0);
            }
            else
            {
                int offset = Integer.parseInt(matcher.group(11)) * 60 + Integer.parseInt(matcher.group(12));
                if (matcher.group(10).charAt(0) == '-')
                {
                    offset = -offset;
                }
                offsetMinutes = Integer.valueOf(offset);
                // Local time minus the offset gives UTC: 10:00+02:00 becomes 08:00Z, and
                // 10:00-03:00 becomes 13:00Z.
                epochMillis -= offsetMinutes * 60000L;
            }
        }
        return new IsoDateTime(isDateOnly, epochMillis, offsetMinutes);
    }
    
    public String format()
    {
        final StringBuilder builder = new StringBuilder();
        final Calendar calendar = new GregorianCalendar(IsoDateTime.UTC);
        // Shifting by the offset and reading in GMT gives local fields, for example 08:00Z with
        // offset 120 prints 10:00.
        calendar.setTimeInMillis(epochMillis + this.offsetMinutes * 60000L);
        // Field 1 is YEAR, 2 is MONTH (0-based, hence the +1) and 5 is DAY_OF_MONTH. Fields 11, 12
        // and 13 are hour of day, minute and second.
        appendPadded(builder, calendar.get(1), 4);
        builder.append('-');
        appendPadded(builder, calendar.get(2) + 1, 2);
        builder.append('-');
        appendPadded(builder, calendar.get(5), 2);
        if (!this.isDateOnly)
        {
            builder.append('T');
            appendPadded(builder, calendar.get(11), 2);
            builder.append(':');
            appendPadded(builder, calendar.get(12), 2);
            builder.append(':');
            appendPadded(builder, calendar.get(13), 2);
            if (calendar.isSet(14))
            {
                builder.append('.');
                appendPadded(builder, calendar.get(14), 3);
            }
            // Zero always prints as Z, never +00:00.
            if (this.offsetMinutes == 0)
            {
                builder.append('Z');
            }
            else
            {
                int offset = this.offsetMinutes;
                if (offset > 0)
                {
                    builder.append('+');
                }
                else
                {
                    builder.append('-');
                    offset = -offset;
                }
                // -330 prints as -05:30.
                final int offsetH = offset / 60;
                final int offsetM = offset % 60;
                appendPadded(builder, offsetH, 2);
                builder.append(':');
                appendPadded(builder, offsetM, 2);
            }
        }
        return builder.toString();
    }
    
    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof IsoDateTime))
        {
            return false;
        }
        final IsoDateTime that = (IsoDateTime) obj;
        return (this.isDateOnly == that.isDateOnly)
                && (this.epochMillis == that.epochMillis)
                && (this.offsetMinutes == that.offsetMinutes);
    }
    
    @Override
    public int hashCode()
    {
        final long[] parts = { this.epochMillis, this.isDateOnly ? 1L : 0L, this.offsetMinutes };
        return Arrays.hashCode(parts);
    }
    
    @Override
    public String toString()
    {
        return format();
    }
}
