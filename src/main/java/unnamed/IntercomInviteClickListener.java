/*
 * Stateless singleton click handler used as a one-argument Kotlin function. It hides the keyboard
 * for the clicked view, then opens the Intercom support conversation with the preset text "Invite
 * duo partner".
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import io.intercom.android.sdk.Intercom;

public final class IntercomInviteClickListener extends Lambda implements Function1 {
    public static final IntercomInviteClickListener INSTANCE;

    static {
        INSTANCE = new IntercomInviteClickListener();
    }

    public IntercomInviteClickListener() {
        super(1);
    }

    @Override
    public Object invoke(final Object p1) {
        // Generic bridge: casts the argument to View, runs the typed overload and returns Unit.
        this.invoke((View)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(final View it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        KeyboardUtils.hideKeyboard(it);
        final Intercom client = Intercom.client();
        Intrinsics.checkNotNullExpressionValue((Object)client, "client()");
        IntercomHelper.openSupport$default(client, "Invite duo partner", null, 2, null);
    }
}
