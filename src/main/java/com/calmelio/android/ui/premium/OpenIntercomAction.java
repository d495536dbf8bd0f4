/*
 * Singleton one-argument Kotlin function that, given a clicked view, fetches the Intercom client
 * and opens its support screen under the topic "Premium Subscription". Being a Function1 lets it
 * be passed directly as a toolbar action listener.
 */
package com.calmelio.android.ui.premium;

import android.view.View;

import io.intercom.android.sdk.Intercom;

import kotlin.jvm.functions.Function1;
import unnamed.IntercomHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenIntercomAction extends Lambda implements Function1 {
    
    public static final OpenIntercomAction INSTANCE = new OpenIntercomAction();

    public OpenIntercomAction() {
        super(1);
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Intercom client = Intercom.client();
        Intrinsics.checkNotNullExpressionValue(client, "client()");
        IntercomHelper.openSupport$default(client, "Premium Subscription", null, 2, null);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point casts to View, so any non-View argument fails with
        // ClassCastException before Intercom is touched.
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
