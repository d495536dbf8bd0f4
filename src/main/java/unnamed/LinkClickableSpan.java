/*
 * A text span that draws in the given color with an underline and, when tapped, opens its URL
 * through CustomTabOpener using the context of the view that was tapped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickableSpan extends ClickableSpan {
    public LinkClickableSpan(int color, String link) {
        this.color = color;
        this.url = link;
    }

    public final int color;
    public final String url;

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        Context context = v.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "v.context");
        (new CustomTabOpener(context)).openUrl(this.url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // This sets the color and underline each time the span is drawn, and since super is not
        // called it replaces ClickableSpan's default link styling.
        ds.setColor(this.color);
        ds.setUnderlineText(true);
    }
}
