// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.ee: a part the ads pipeline fe is built from (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class ee {
}
