// Stand-in for Play services measurement's R8-renamed copy of the Play Store's IGetInstallReferrerService
// (com.google.android.gms.internal.measurement.s1), which no served artifact holds; its callers only name it.
package com.google.android.gms.internal.measurement;

import android.os.IInterface;

public interface s1 extends IInterface {
}
