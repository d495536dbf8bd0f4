// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.x7: the ads code's shared utilities, which hand out its stored settings (r) and report an exception to Google's crash service (h; that service can't be had, so the report goes nowhere; its callers log it themselves).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.util.zzf;

public class x7 {
    private final zzf settings = new zzf();

    public zzf r() {
        return settings;
    }

    public void h(Throwable error, String where) {
    }
}
