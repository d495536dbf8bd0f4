// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.r8: the remote interface IMeasurementManager (plain; its callers only name it).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface r8 extends IInterface {
}
