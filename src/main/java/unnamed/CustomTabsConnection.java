/*
 * Keeps one Custom Tabs service binding and its client and session. bind starts the connection
 * through a WeakTabsServiceConnection, which is given this object as its TabsConnectionListener;
 * onConnected and onDisconnected then fill or clear the client and notify the StateListener.
 * getSession creates one session per client, and unbind releases the binding and resets all three
 * fields. isDefaultBrowserSupportingTabs is a standalone static check that needs no binding.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.List;

public final class CustomTabsConnection implements TabsConnectionListener {
    public StateListener listener;

    public CustomTabsClient client;

    public CustomTabsSession session;

    public CustomTabsServiceConnection connection;

    /**
     * Resolves the default handler for a plain http view intent and finds it, by activity name,
     * among the default-only matches. It returns true only when that handler's package equals
     * CustomTabsHelper.getPackageNameToUse; a missing package manager, no resolution or no match
     * gives false.
     */
    public static boolean isDefaultBrowserSupportingTabs(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm == null) return false;
        Intent intent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://www.example.com")
        );

        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(intent, 0);

        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        boolean result = false;

        if (resolvedActivityList != null && defaultViewHandlerInfo != null) {
            for (int i = 0; i < resolvedActivityList.size(); i++) {
                ResolveInfo info = resolvedActivityList.get(i);
                if (defaultViewHandlerInfo.activityInfo.name.equals(info.activityInfo.name)) {
                    // Only the first entry with a matching activity name decides the result,
                    // because the loop breaks right after it.
                    result = defaultViewHandlerInfo.activityInfo.packageName.equals(CustomTabsHelper.getPackageNameToUse(context));
                    break;
                }
            }
        }

        return result;
    }

    @Override
    public final void onConnected(CustomTabsClient service) {
        client = service;
        // Warmup is requested as soon as the client arrives, before any session exists.
        client.warmup(0);
        StateListener listener = this.listener;
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public final void onDisconnected() {
        // Client and session are cleared so getSession returns null until the service reconnects;
        // connection is left set so unbind can still release the binding.
        this.client = null;
        this.session = null;
        StateListener listener = this.listener;
        if (listener != null) {
            listener.onStop();
        }
    }

    public final void setListener(StateListener listener) {
        this.listener = listener;
    }

    public final void unbind(Activity context) {
        CustomTabsServiceConnection connection = this.connection;
        if (connection != null) {
            // Unbinding happens only if bind stored a connection, so calling unbind twice, or
            // before bind, does nothing.
            context.unbindService(connection);
            this.client = null;
            this.session = null;
            this.connection = null;
        }
    }

    public final void bind(Activity context) {
        // While a client is held, binding again would overwrite this.connection, and unbind could
        // no longer release the first binding.
        if (this.client != null) return;
        String packageName = CustomTabsHelper.getPackageNameToUse(context);
        // No suitable browser package was found, so nothing is bound and client stays null.
        if (packageName == null) return;
        WeakTabsServiceConnection connection = new WeakTabsServiceConnection(this);
        // Stored before binding starts so unbind can release it even if onConnected never runs.
        this.connection = connection;
        CustomTabsClient.bindCustomTabsService(context, packageName, connection);
    }

    public final CustomTabsSession getSession() {
        CustomTabsClient client = this.client;
        // Without a client any cached session is stale, so it is dropped and null is returned;
        // otherwise the first call creates the session and later calls reuse it.
        if (client == null) {
            this.session = null;
        } else if (this.session == null) {
            this.session = client.newSession(null);
        }

        return this.session;
    }
}
