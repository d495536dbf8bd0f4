// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.d8: an ad request of the JavaScript engine (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class d8 {
    public void a(Object result) {
    }

    public void b(Throwable error) {
    }
}
