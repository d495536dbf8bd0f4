// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.f1: the remote listener of a custom-format ad's clicks (plain).
package com.google.android.gms.internal.ads;

public interface f1 {
}
