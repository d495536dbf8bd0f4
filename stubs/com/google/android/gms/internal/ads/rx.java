// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.rx: the options an ItemsProvider is made with (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class rx {
}
