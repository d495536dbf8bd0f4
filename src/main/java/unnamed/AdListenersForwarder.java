package unnamed;

import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.internal.ads.zztz;

/**
 * An ad's event source that is each listener type AdListenerSets binds (another class than
 * AdEventForwarder, the load-failure forwarder); its callbacks are its subclasses'.
 */
public abstract class AdListenersForwarder implements ContextCallbacks, AppEventListener, AdLoadListener,
        AdOpenedListener, AdClosedListener, AdImpressionListener, zztz, AdMetadataListener, EventListener2 {
}
