/*
 * Builds one SignalsHelper from the context, version info and name plus the two static parsers,
 * and passes that same store to every Messenger and AdLoadingCoordinator it creates, so they all
 * share it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzar;
import com.google.android.gms.internal.ads.e3;
import com.google.android.gms.internal.ads.zzazn;

public final class MessengerFactory {
    /**
     * Static, so every factory instance hands the same parser objects to its SignalsHelper.
     */
    public static final zzar<Engine> requestParser = new RequestParser();
    public static final zzar<Engine> responseParser = new ResponseParser();
    public final SignalsHelper store;

    public MessengerFactory(Context context, zzazn versionInfo, String name) {
        zzar requestCallback = requestParser;
        zzar responseCallback = responseParser;
        store = new SignalsHelper(context, versionInfo, name, requestCallback, responseCallback);
    }

    public final <I, O> Messenger<I, O> newMessenger(String name, com.google.android.gms.internal.ads.a3<I> inputAdapter,
            com.google.android.gms.internal.ads.b3<O> outputAdapter) {
        return new e3<>(this.store, name, inputAdapter, outputAdapter);
    }

    public final AdLoadingCoordinator newSender() {
        return new AdLoadingCoordinator(this.store);
    }
}
