/*
 * A clickable span for the terms and conditions link. A tap opens its URL in a custom tab using
 * the tapped view's context and then tracks TermsAndConditionsLinkTapped through the fragment's
 * analytics, which throws if analytics was never set. updateDrawState draws the link text in the
 * stored color, underlined.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TermsLinkSpan extends ClickableSpan {
    public final int color;
    public final LoginFragment fragment;
    public final String url;

    public TermsLinkSpan(int i, String str, LoginFragment loginFragment) {
        this.color = i;
        this.url = str;
        this.fragment = loginFragment;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "v.context");
        new CustomTabOpener(context).open(this.url);
        this.fragment.getAnalytics().track(TermsAndConditionsLinkTapped.INSTANCE);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setColor(this.color);
        textPaint.setUnderlineText(true);
    }
}
