// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.q0: the remote app-install ad an app-install listener is handed (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public interface q0 {
}
