// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.ue: a module a config builder is given (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class ue {
    public java.util.Set<String> a() {
        return java.util.Collections.emptySet();
    }
}
