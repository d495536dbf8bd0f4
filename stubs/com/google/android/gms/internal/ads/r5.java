// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.r5: the remote listener of a click-URL update, told the new URLs or the error.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.RemoteException;
import java.util.List;

public interface r5 {
    void onSuccess(List<Uri> result) throws RemoteException;

    void G(String error) throws RemoteException;
}
