// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.at: a lookup result the component registry hands back (plain; nothing in this build registers one).
package com.google.android.gms.internal.ads;

public interface at<T> {
}
