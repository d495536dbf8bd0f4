// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.fg: the ads service built over a context, an executor, the settings, a loaded-listener, storage and the network client (plain).
package com.google.android.gms.internal.ads;

public class fg {
    public fg(android.content.Context context, java.util.concurrent.Executor executor, unnamed.SettingsStore settings, unnamed.AdLoadedListener listener, unnamed.StorageClient storage, unnamed.NetworkClient client) {
    }
}
