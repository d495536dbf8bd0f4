// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.ov: the base of the ads service's binder stubs, made with their interface descriptor (plain).
package com.google.android.gms.internal.ads;

public class ov {
    protected ov(String descriptor) {
    }
}
