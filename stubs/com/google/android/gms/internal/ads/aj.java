// Stand-in for play-services-ads' R8-renamed internal com.google.android.gms.internal.ads.aj (the ads copy of
// Guava's RegularImmutableMap), which no served artifact holds: a map kept as one array of keys and values in turn.
package com.google.android.gms.internal.ads;

public final class aj {
    private final Object[] alternatingKeysAndValues;
    private final int size;

    public aj(Object[] alternatingKeysAndValues, int size) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    /** The number of entries. */
    public static int G(aj map) {
        return map.size;
    }

    /** The keys at even slots, each followed by its value. */
    public static Object[] H(aj map) {
        return map.alternatingKeysAndValues;
    }
}
