// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.w0: the remote custom-format ad (plain: the members its callers use).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface w0 {
    void X() throws RemoteException;

    void l4(IObjectWrapper view) throws RemoteException;

    boolean d4() throws RemoteException;
}
