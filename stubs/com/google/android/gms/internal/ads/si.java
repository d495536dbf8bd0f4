// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.si: the collection of futures a tj combines (Guava's ImmutableCollection; plain, its callers only name it).
package com.google.android.gms.internal.ads;

public class si {
}
