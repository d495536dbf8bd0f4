// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.va: the enum of where an ad's signals come from (plain).
package com.google.android.gms.internal.ads;

public enum va {
    ENUM_SIGNAL_SOURCE_CALLER_PROVIDED,
    ENUM_SIGNAL_SOURCE_GASS
}
