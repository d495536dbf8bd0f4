package unnamed;

import android.content.ComponentName;

import java.lang.ref.WeakReference;

public final class WeakTabsServiceConnection extends BaseTabsServiceConnection {
    /**
     * Held weakly so this connection does not keep the listener alive; once it is collected, both
     * callbacks are dropped silently.
     */
    public WeakReference<TabsConnectionListener> listenerRef;

    public WeakTabsServiceConnection(TabsConnectionListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onSessionConnected(ComponentName componentName, androidx.browser.customtabs.a customTabsSession) {
        // Read once into a local so the referent cannot disappear between the check and the call.
        TabsConnectionListener listener = listenerRef.get();
        if (listener != null) {
            listener.onConnected(customTabsSession);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        TabsConnectionListener listener = listenerRef.get();
        if (listener != null) {
            listener.onDisconnected();
        }
    }
}
