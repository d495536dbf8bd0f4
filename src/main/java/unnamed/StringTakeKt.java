/*
 * take returns the first count characters of a string. If the string is shorter, it returns the
 * whole string; a negative count throws IllegalArgumentException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public class StringTakeKt extends StringsBaseKt {
    public static final String take(String str, int count) {
        Intrinsics.checkNotNullParameter(str, "$this$take");
        if (count >= 0) {
            // The end index is capped at the length. For example, "abc" with 5 gives "abc", with 2
            // gives "ab" and with 0 gives "".
            String substring = str.substring(0, RangesKt.coerceAtMost(count, str.length()));
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            return substring;
        }
        throw new IllegalArgumentException(("Requested character count " + count + " is less than zero.").toString());
    }
}
