// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.jg: one ad response and its flags (plain: the fields its callers read).
package com.google.android.gms.internal.ads;

public class jg {
    public boolean E;
    public boolean F;
    public boolean N;
    public String y;
    public boolean H;
}
