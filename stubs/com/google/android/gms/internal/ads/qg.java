// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.qg: a request of the ads pipeline (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class qg {
}
