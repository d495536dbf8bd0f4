/*
 * Base view holder whose touch hooks subclasses override. onClick only checks that its widget is
 * non-null, and onLinkReleased does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public abstract class TouchableSpanHolder extends BaseViewHolder {

    public void onClick(@NotNull Widget util) {
        Intrinsics.checkNotNullParameter(util, "widget");
    }

    public void onLinkReleased() {
    }

    public TouchableSpanHolder(@NotNull View view) {
        // Java requires super to run first, so the base constructor receives the view before this
        // null check runs.
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
