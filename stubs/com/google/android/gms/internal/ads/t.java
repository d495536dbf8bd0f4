// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.t: the types a config flag is stored as (b long, d string, as its callers pair them).
package com.google.android.gms.internal.ads;

public enum t {
    b, d
}
