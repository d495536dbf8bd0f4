package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.jg;

import java.util.Set;

/**
 * The ad event listeners of one ad, each on its executor, with the context and the ad response.
 */
public final class ContextListenerSet extends ListenerManager<AdEventListener> {
    public final Context context;
    public final jg adResponse;

    public ContextListenerSet(Context context, Set<ExecutorBound<AdEventListener>> listeners, jg adResponse) {
        // ListenerManager receives only the listeners; context and adResponse are kept here beside
        // them.
        super(listeners);
        this.context = context;
        this.adResponse = adResponse;
    }
}
