// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.xb: the listener SetProviderModule builds over a vy and the provider entries by task tag (plain: it holds them).
package com.google.android.gms.internal.ads;

import java.util.Map;

import unnamed.ProviderEntry;

public final class xb {
    public final vy module;
    public final Map<dh, ProviderEntry> entries;

    public xb(vy module, Map<dh, ProviderEntry> entries) {
        this.module = module;
        this.entries = entries;
    }
}
