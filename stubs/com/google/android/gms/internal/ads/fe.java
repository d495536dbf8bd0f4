// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.fe: the ads pipeline of one flavour, an ad component (plain).
package com.google.android.gms.internal.ads;

public class fe<R, Q, T> implements unnamed.AdComponent, unnamed.AdPipeline {
    public fe(unnamed.DhTaskSequence taskSequence, unnamed.TaskSource taskSource, ee events, gd signals) {
    }
}
