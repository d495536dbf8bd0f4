// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.x1: the remote listener of unconfirmed clicks that UnconfirmedClickAdapter extends (plain).
package com.google.android.gms.internal.ads;

public abstract class x1 {
    public abstract void onUnconfirmedClickReceived(String assetName);

    public abstract void onUnconfirmedClickCancelled();
}
