// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.xc: a signal collector bound to a context and a signal source (plain).
package com.google.android.gms.internal.ads;

import android.content.Context;
import unnamed.SignalSource;

public class xc {
    public xc(Context context, SignalSource source) {
    }
}
