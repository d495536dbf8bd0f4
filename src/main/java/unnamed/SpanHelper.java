/*
 * Turns string resources into styled CharSequences, using underline spans as position markers.
 * formatText formats a resource and, when the font resolves, passes the result to applyTypeface,
 * which puts a TypefaceSpan where each underline was. applySpanArgs does the same with
 * caller-supplied spans, matched to the underlines in order. Both rebuild the text from its plain
 * string, so the underlines and every other original span are dropped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import androidx.annotation.FontRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.Arrays;

/**
 * Helper class to format text into organized spanned strings
 */
public final class SpanHelper {

	public static final SpanHelper INSTANCE = new SpanHelper();

	@Nullable
	public final CharSequence
	formatText(@Nullable Context context, @StringRes int text, @FontRes int typeface, String... formatArgs) {
		Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
		// With a null context both the text and the font are null, so the method returns null.
		final CharSequence formattedString = context == null ? null : ContextExtensionsKt
			.formatText(context, text, Arrays.copyOf(formatArgs, formatArgs.length));
		final Typeface toto = context == null ? null : ContextExtensionsKt
			.getTypeface(context, typeface);
		if (toto == null) {
			return formattedString;
		}
		return applyTypeface(formattedString, toto);
	}

	/** The text with the span over all of it. */
	public final CharSequence withSpan(CharSequence text, Object span) {
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		// SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing over text inserted at either end.
		builder.setSpan(span, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return builder;
	}

	public CharSequence applyTypeface(CharSequence text, final Typeface typeface) {
		// A plain string carries no underline markers, so it is returned unchanged and without the
		// font.
		if(!(text instanceof Spanned)) {
			return text;
		}
		final Spanned spanned = (Spanned) text;
		UnderlineSpan[] spans = spanned.getSpans(
			0, spanned.length(),
			UnderlineSpan.class
		);
		SpannableStringBuilder builder = new SpannableStringBuilder(text.toString());
		Intrinsics.checkNotNullExpressionValue(spans, "spans");
		for (UnderlineSpan s : spans) {
			builder.setSpan(
				new TypefaceSpan(typeface),
				spanned.getSpanStart(s),
				spanned.getSpanEnd(s),
				spanned.getSpanFlags(s)
			);
		}
		return builder;
	}

	public CharSequence applySpanArgs(CharSequence text, Object... spanArgs) {
		Intrinsics.checkNotNullParameter(spanArgs, "spanArgs");
		if (!(text instanceof Spanned)) {
			return text;
		}
		final Spanned spans = (Spanned) text;
		final UnderlineSpan[] underlineSpans = spans.getSpans( 0, spans.length(), UnderlineSpan.class );
		SpannableStringBuilder spannableText = new SpannableStringBuilder(text.toString());
		int counter = 0;
		Intrinsics.checkNotNullExpressionValue(underlineSpans, "spans");
		for (UnderlineSpan span : underlineSpans) {
			final int temp = counter++;
			// Underlines beyond the end of spanArgs get no span; for example, three underlines and
			// two args style only the first two, in the order getSpans returns them.
			if (spanArgs.length > temp) {
				spannableText.setSpan(
					spanArgs[temp],
					spans.getSpanStart(span),
					spans.getSpanEnd(span),
					spans.getSpanFlags(span)
				);
			}
		}
		return spannableText;
	}

}
