// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.wf: the ads manager built over the settings, the context, the ad unit, the request config and the signals (plain).
package com.google.android.gms.internal.ads;

public class wf {
    public wf(unnamed.SettingsStore settings, android.content.Context context, String adUnitId, unnamed.RequestConfigSource requestConfig, unnamed.SignalsSource signals) {
    }
}
