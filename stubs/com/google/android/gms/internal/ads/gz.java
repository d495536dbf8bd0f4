// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.gz: a callback handed to an ad's listeners (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public interface gz {
}
