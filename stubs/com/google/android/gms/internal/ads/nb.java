// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.nb: the ads service built over a context, an executor, a request source, the SDK's version, a client, a store, the cache, the settings, the clock and the engine's event dispatcher (plain).
package com.google.android.gms.internal.ads;

public class nb {
    public nb(android.content.Context context, java.util.concurrent.Executor executor, fr requests, zzazn version, com.google.android.gms.ads.internal.zzb client, n8 store, pc cache, unnamed.AdSettings settings, unnamed.AdClock clock, unnamed.EventDispatcher dispatcher) {
    }
}
