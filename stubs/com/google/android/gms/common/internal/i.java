// Stand-in for Play services basement's R8-renamed Preconditions (com.google.android.gms.common.internal.i), which no
// served artifact holds under that name; k is checkNotNull.
package com.google.android.gms.common.internal;

public final class i {
    public static <T> T k(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
