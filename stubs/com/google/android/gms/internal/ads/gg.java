// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.gg: the ads service built over a context, an executor, the settings, a request sender, storage, the network client and a load tracker (plain).
package com.google.android.gms.internal.ads;

public class gg {
    public gg(android.content.Context context, java.util.concurrent.Executor executor, unnamed.SettingsStore settings, unnamed.RequestSender<unnamed.AdRequest, pb> sender, unnamed.StorageClient storage, unnamed.NetworkClient client, unnamed.AdLoadTracker tracker) {
    }
}
