// Stand-in for Play services basement's R8-renamed Preconditions (com.google.android.gms.common.internal.i),
// which the served basement 17.5.0 holds only under its own name; the one method its callers use.
package com.google.android.gms.common.internal;

public final class i {
    /** Returns reference, throwing NullPointerException when it is null. */
    public static <T> T k(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
