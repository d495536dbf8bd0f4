// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.xe: the parsed ad response an AdSourceProvider's future carries (plain).
package com.google.android.gms.internal.ads;

public final class xe {
}
