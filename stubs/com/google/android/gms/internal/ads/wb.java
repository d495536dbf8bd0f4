// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.wb: a listener the ads code binds to an executor (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class wb {
}
