/*
 * Wraps one SimpleDateFormat, which keeps mutable parse state, and locks on the wrapper for each
 * format and parse call so threads can share it.
 */
package com.calmelio.android.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedDateFormat {
    public final SimpleDateFormat delegate;

    public SynchronizedDateFormat(SimpleDateFormat delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    public final synchronized String format(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        String format = this.delegate.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "delegate.format(date)");
        return format;
    }

    /**
     * The ParseException comes from the delegate when the start of source cannot be parsed;
     * DateFormat.parse ignores trailing text after a parsed date.
     */
    public final synchronized Date parse(String source) throws ParseException {
        Date parse = this.delegate.parse(source);
        Intrinsics.checkNotNullExpressionValue(parse, "delegate.parse(source)");
        return parse;
    }
}
