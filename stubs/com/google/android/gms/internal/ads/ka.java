// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.ka: a listener of an ad's web view that is bound to the ads executor (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class ka {
}
