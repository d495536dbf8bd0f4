/*
 * Converts a raw service binder into a CustomTabsClient and passes it, with the component name, to
 * the subclass through onSessionConnected. onServiceConnected is final, so subclasses only ever
 * receive the wrapped client.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.browser.customtabs.CustomTabsClient;

public abstract class CustomTabsServiceConnection2 implements ServiceConnection {
    public abstract void onSessionConnected(ComponentName componentName, CustomTabsClient session);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder serviceBinder) {
        onSessionConnected(name, new CustomTabsClient(CustomTabsServiceApi.Stub.asInterface(serviceBinder), name) {
        });
    }
}
