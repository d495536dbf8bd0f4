// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.pv: the ads service's clearcut logger interface, IClearcut (plain).
package com.google.android.gms.internal.ads;

public interface pv {
}
