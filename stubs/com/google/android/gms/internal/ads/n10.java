// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.n10: a component a ke is built with (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class n10 {
}
