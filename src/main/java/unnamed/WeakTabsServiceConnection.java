/*
 * Custom Tabs service connection that holds its listener only through a weak reference, so the
 * connection does not keep the listener alive. Connect and disconnect events reach the listener
 * while it exists. Once it has been collected, they are dropped with no error.
 */
package unnamed;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

public final class WeakTabsServiceConnection extends CustomTabsServiceConnection {
    public WeakReference<TabsConnectionListener> listenerRef;

    public WeakTabsServiceConnection(TabsConnectionListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsSession) {
        TabsConnectionListener listener = listenerRef.get();
        if (listener != null) {
            // Passes the connected client on to the listener; the component name is not forwarded.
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
