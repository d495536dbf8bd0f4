// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.g5: the remote interface IOfflineUtilsCreator (plain; its callers only name it).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface g5 extends IInterface {
}
