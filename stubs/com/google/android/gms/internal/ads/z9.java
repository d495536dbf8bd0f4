// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.z9: a module a config builder is given (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class z9 {

    public java.util.Set<unnamed.ExecutorBound<unnamed.AdErrorListener>> d() {
        return java.util.Collections.emptySet();
    }

    public java.util.Set<unnamed.ExecutorBound<unnamed.ClientEventListener>> h() {
        return java.util.Collections.emptySet();
    }

    public java.util.Set<unnamed.ExecutorBound<unnamed.EventListener2>> l() {
        return java.util.Collections.emptySet();
    }

    /**
     * The ad component of an SDK environment, a loader config and request params; plain (ads are not
     * rebuilt): it builds none and hands back null.
     */
    public unnamed.AdComponent a(unnamed.SdkEnvironment environment, unnamed.AdLoaderConfig config, unnamed.AdRequestParams params) {
        return null;
    }
}
