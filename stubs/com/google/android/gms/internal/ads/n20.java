// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.n20: the remote app-event listener that AppEventListenerAdapter extends (plain).
package com.google.android.gms.internal.ads;

public abstract class n20 {
    public abstract void onAppEvent(String name, String info);
}
