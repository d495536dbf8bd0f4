// Stand-in for Google Mobile Ads' R8-renamed internal c20: the remote ad manager that PublisherAdView.zza binds, which the served 19.0.1 holds as zzvx; plain, no member of its own.
package com.google.android.gms.internal.ads;

public interface c20 extends zzvx {
}
