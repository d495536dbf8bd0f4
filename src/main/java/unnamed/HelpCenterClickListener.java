package unnamed;

import android.view.View;

import io.intercom.android.sdk.Intercom;

/**
 * Shared stateless toolbar action that opens the Intercom help center. A single instance is
 * reused.
 */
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
