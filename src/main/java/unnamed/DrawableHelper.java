package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.core.widget.TextViewCompat;

/**
 * Drawables shown beside a text.
 */
public final class DrawableHelper {

    private DrawableHelper() {
    }

    /** Shows the icon before the text; a null icon removes it. */
    public static void setDrawableIcon(TextView textView, Integer iconRes) {
        // Relative start, so the icon moves to the right in right-to-left layouts; 0 clears it.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, iconRes == null ? 0 : iconRes, 0, 0, 0);
    }

    /** Shows the text as one link in the given colour; a tap runs onClick. */
    public static void setClickableText(TextView textView, CharSequence text, int color, Function0<Unit> onClick) {
        SpannableString link = new SpannableString(text);
        link.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.invoke();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the theme's link colour with the given one.
                ds.setColor(color);
                ds.setUnderlineText(true);
            }
        }, 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(link);
        // Without this movement method, taps on the span never reach onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
