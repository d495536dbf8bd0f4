package unnamed;

import android.content.Context;

/**
 * The ads module that provides a request sender from the context, a signal collector and its
 * settings; plain (ads are not rebuilt, and no class of the tree is a RequestSender): it builds none
 * and hands back null.
 */
public final class RequestSenderModule {
    /**
     * The arguments are ignored; callers get null and must not use it as a sender.
     */
    public static RequestSender provideRequestSender(Context context, SignalCollector collector, SignalSettings settings) {
        return null;
    }
}
