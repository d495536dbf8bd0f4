/*
 * A one-argument click callback that logs a "Generate QR" event with no extra data through the
 * Intercom client on each click.
 */
package unnamed;

import android.view.View;

import io.intercom.android.sdk.Intercom;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenerateQrClickHandler extends Lambda implements Function1 {
	/**
	 * It holds no state, so the one shared INSTANCE can be reused.
	 */
	public static final GenerateQrClickHandler INSTANCE = new GenerateQrClickHandler();

	public GenerateQrClickHandler() {
		super(1);
	}

	public final void onClick(View view) {
		Intrinsics.checkNotNullParameter(view, "it");
		Intercom client = Intercom.client();
		Intrinsics.checkNotNullExpressionValue(client, "client()");
		IntercomHelper.logEvent$default(client, "Generate QR", null, 2, null);
	}

	@Override
	public Object invoke(Object o) {
		onClick((View) o);
		return Unit.INSTANCE;
	}
}
