// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.ads.internal.util.zzf: the ads code's stored settings (plain: the members its callers use).
package com.google.android.gms.ads.internal.util;

public class zzf {
    private boolean contentUrlOptedOut;
    private final unnamed.AdSettings adSettings = new unnamed.AdSettings();

    /**
     * Records whether the user opted out of sending content URLs.
     */
    public void zzap(boolean optedOut) {
        this.contentUrlOptedOut = optedOut;
    }

    /**
     * The stored ads settings.
     */
    public unnamed.AdSettings zzyn() {
        return adSettings;
    }

    /**
     * Whether ad requests leave the session id out; no copy stores that setting, so it stays off.
     */
    public boolean zzyu() {
        return false;
    }
}
