// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.gb: a component built from two dependencies (plain).
package com.google.android.gms.internal.ads;

public class gb {
    public gb(unnamed.FirstDependency first, unnamed.SecondDependency second) {
    }
}
