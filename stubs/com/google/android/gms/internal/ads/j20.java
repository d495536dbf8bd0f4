// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.j20: the remote listener of an ad's metadata.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface j20 {
    void onAdMetadataChanged() throws RemoteException;
}
