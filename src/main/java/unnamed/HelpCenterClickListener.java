/*
 * A stateless one-argument function, shared through INSTANCE, that opens the Intercom help center;
 * invoke casts its argument to View, throws if it is null, and returns Unit.
 */
package unnamed;

import android.view.View;

import io.intercom.android.sdk.Intercom;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HelpCenterClickListener extends Lambda implements Function1 {
    public static final HelpCenterClickListener INSTANCE = new HelpCenterClickListener();

    public HelpCenterClickListener() {
        super(1);
    }

    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "it");
        Intercom.client().displayHelpCenter();
    }

    @Override
    public Object invoke(Object v) {
        this.onClick(((View)v));
        return Unit.INSTANCE;
    }
}
