// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.x9: the ad event listeners of one ad response, each on its executor (plain; its callers only create it).
package com.google.android.gms.internal.ads;

import java.util.Set;

import unnamed.AdEventListener;
import unnamed.ExecutorBound;

public class x9 {
    public x9(Set<ExecutorBound<AdEventListener>> listeners, jg adResponse) {
    }
}
