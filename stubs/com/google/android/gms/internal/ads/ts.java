// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.ts: a spec a SpecBuilder builds and an ads component hands out (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class ts {
}
