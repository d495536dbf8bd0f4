// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.xf: the ads module's product built over a context, an executor, the ad size, the settings, a loaded-listener, a request monitor and the network client (plain).
package com.google.android.gms.internal.ads;

public class xf {
    public xf(android.content.Context context, java.util.concurrent.Executor executor, zzvs adSize, unnamed.SettingsStore settings, unnamed.AdLoadedListener listener, unnamed.AdRequestMonitor monitor, unnamed.NetworkClient client) {
    }
}
