// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.sv: the source a TaggedValue records (plain).
package com.google.android.gms.internal.ads;

public interface sv {
}
