// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.f3: a future of the JavaScript engine, with its error reason and request and response processors (plain; its callers only create it).
package com.google.android.gms.internal.ads;

public class f3<I, O> {
    public f3(unnamed.FutureHolder<unnamed.AdEngine> engine, String errorReason, a3<I> requestProcessor, b3<O> responseProcessor) {
    }
}
