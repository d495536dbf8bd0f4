// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.g1: the remote listener that is told a custom-format ad has loaded (plain).
package com.google.android.gms.internal.ads;

public interface g1 {
}
