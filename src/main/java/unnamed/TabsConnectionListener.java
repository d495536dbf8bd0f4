package unnamed;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Told when the Custom Tabs service connects, with its client, and when it disconnects.
 */
public interface TabsConnectionListener {
    /**
     * The client belongs to the bound Custom Tabs service connection.
     */
    void onConnected(CustomTabsClient client);

    void onDisconnected();
}
