// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.nv: the base of the ads service's binder proxies; the tree's BaseBinderProxy holds the binder and the descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import unnamed.BaseBinderProxy;

public class nv extends BaseBinderProxy {
    protected nv(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
