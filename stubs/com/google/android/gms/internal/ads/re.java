// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.re: the owner of a click-URL update whose callback forwards it (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class re {
}
