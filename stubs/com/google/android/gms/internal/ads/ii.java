// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.ii: a function of the ads pipeline (ResultCaster implements it).
package com.google.android.gms.internal.ads;

public interface ii<I, O> {
    O apply(I input);
}
