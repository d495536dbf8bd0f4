// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.we: a wrapper of a dc on an executor (plain).
package com.google.android.gms.internal.ads;

public class we {
    public we(java.util.concurrent.Executor executor, dc source) {
    }
}
