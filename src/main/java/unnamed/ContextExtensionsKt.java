/*
 * Kotlin-style extension helpers on Context, each taking the context as its first parameter. They
 * convert dp and sp to pixels and resolve colours, colour lists, dimensions, drawables, fonts and
 * themed text size from resources. They also fill "%s" placeholders in styled text, read the app's
 * version code and name, and detect night mode. The Intrinsics checks turn a null context, or a
 * null result where one is checked, into an immediate exception.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContextExtensionsKt {
    public static final int dpToPx(final Context context, final float n) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Adding 0.5 before the int cast rounds to the nearest pixel, for example 2dp at density
        // 2.625 gives 5.25 + 0.5 = 5.75, which becomes 5.
        return (int)(n * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static final int resolveColor(final Context context, final int n) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return ContextCompat.getColor(context, n);
    }

    public static final ColorStateList getColorStateList2(final Context context, final int n) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        final ColorStateList list = ContextCompat.getColorStateList(context, n);
        // A missing colour list becomes a NullPointerException here instead of a later null
        // dereference.
        Intrinsics.checkNotNullExpressionValue((Object)list, "getColorStateList(this, id)");
        return list;
    }

    public static final int getDimensionPixelSize2(final Context context, final int n) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return context.getResources().getDimensionPixelSize(n);
    }

    public static final Drawable getDrawable(final Context c, final int n) {
        Intrinsics.checkNotNullParameter(c, "<this>");
        return ContextCompat.getDrawable(c, n);
    }

    public static final Typeface getTypeface(final Context context, final int n) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return ResourcesCompat.getFont(context, n);
    }

    public static final CharSequence formatText(final Context context, final int id, final String... formatArgs) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter((Object)formatArgs, "formatArgs");
        // Starting from getText rather than getString keeps the resource's spans, which replace
        // then preserves around each inserted argument.
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(context.getText(id));
        final int length = formatArgs.length;
        int n = 0;
        // Replaces each "%s" in turn, keeping the spans of the resource text.
        while (n < length) {
            final String s = formatArgs[n];
            n++;
            // The search restarts at the beginning on every pass, so each argument fills whichever
            // "%s" is now first.
            final Matcher matcher = Pattern.compile("%s").matcher(spannableStringBuilder);
            if (!matcher.find()) {
                // Stops when no "%s" is left, so any extra arguments are ignored; placeholders
                // beyond the argument count stay as literal "%s".
                break;
            }
            spannableStringBuilder.replace(matcher.start(), matcher.end(), (CharSequence)s);
        }
        return (CharSequence)spannableStringBuilder;
    }

    public static final int getTextSizeAttr(final Context context, final int n) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // n is a style resource id; only textSize is read from it, and index 0 below refers to
        // that single attribute.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(n, new int[] { android.R.attr.textSize });
        Intrinsics.checkNotNullExpressionValue((Object)obtainStyledAttributes, "obtainStyledAttributes(t\u2026android.R.attr.textSize))");
        // Falls back to 0 when the style does not set textSize.
        final int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        // The TypedArray must be recycled after reading, so the value is copied out first.
        obtainStyledAttributes.recycle();
        return dimensionPixelSize;
    }

    public static final String getVersionCode(final Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "<this>");
            Object o;
            // From API 28 the long version code is used, which includes the major-version bits;
            // older releases only have the int field.
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                o = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            }
            else {
                o = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            }
            // Both branches box the number, so toString gives its decimal text, for example 42
            // becomes "42".
            final String string = o.toString();
            return string;
        } catch (Throwable thrown) {
            // Checked exceptions such as a missing package are rethrown unchanged without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    public static final String getVersionName(final Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "<this>");
            final String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            Intrinsics.checkNotNullExpressionValue((Object)versionName, "packageManager.getPackag\u2026ckageName, 0).versionName");
            return versionName;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Night mode is tested through the uiMode night bits.
     */
    public static final boolean isDarkMode(final Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // 0x30 masks the night bits of uiMode and 0x20 is the "night yes" value, so "not set" and
        // "night no" both give false.
        return (context.getResources().getConfiguration().uiMode & 0x30) == 0x20;
    }

    public static final int spToPx(final Context context, final float n) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Unit 2 is the sp unit, so font scaling applies, for example 14sp at scaled density 3.0
        // gives 42.5, which becomes 42.
        return (int)(TypedValue.applyDimension(2, n, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the inferred type parameter is unchecked, so the compiler does not require a
        // throws clause. The RuntimeException return type only lets callers write "throw", and the
        // method never returns.
        throw (T) thrown;
    }
}
