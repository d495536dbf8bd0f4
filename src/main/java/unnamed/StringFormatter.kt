package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan

/**
 * Fills a string resource's placeholders with [args] and sets each argument in the given font, so
 * amounts and names stand out in the sentence.
 */
object StringFormatter {
    fun format(context: Context?, resId: Int, fontRes: Int, vararg args: String): CharSequence {
        // A null context yields an empty string rather than throwing.
        if (context == null) return ""
        val text = SpannableString(context.getString(resId, *args))
        // Without the font, the filled text comes back unstyled.
        val typeface = ContextExtensionsKt.getTypeface(context, fontRes) ?: return text
        // Each search starts after the last styled argument, so repeats style successive
        // occurrences.
        var from = 0
        for (arg in args) {
            val start = text.indexOf(arg, from)
            // Empty or unfound arguments are skipped and leave from unchanged.
            if (arg.isEmpty() || start < 0) continue
            text.setSpan(TypefaceSpan(typeface), start, start + arg.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            from = start + arg.length
        }
        return text
    }
}
