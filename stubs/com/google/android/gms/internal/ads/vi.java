// Stand-in for play-services-ads' R8-renamed internal com.google.android.gms.internal.ads.vi (the ads copy of
// Guava's ImmutableList), which no served artifact holds: a list that refuses changes.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public abstract class vi extends AbstractList<Object> {
    /** Whether the list is a view on a larger structure (isPartialView). */
    public abstract boolean q();
}
