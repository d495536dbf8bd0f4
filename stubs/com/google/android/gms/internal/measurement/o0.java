// Stand-in for a Play services measurement R8-renamed generated message (com.google.android.gms.internal.measurement.o0),
// which no served artifact holds: a message with a list of entries and a list of details.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class o0 extends l2 {
    private static final o0 DEFAULT = new o0();

    static {
        l2.t(o0.class, DEFAULT);
    }

    private final List<p0> entries = new ArrayList<>();
    private final List<t0> details = new ArrayList<>();

    /** The default instance. */
    public static o0 F() {
        return DEFAULT;
    }

    /** Replaces message's entry at index. */
    public static void H(o0 message, int index, p0 entry) {
        if (entry == null) {
            throw new NullPointerException();
        }
        message.entries.set(index, entry);
    }

    /** Replaces message's detail at index. */
    public static void G(o0 message, int index, t0 detail) {
        if (detail == null) {
            throw new NullPointerException();
        }
        message.details.set(index, detail);
    }

    /** The entry at index. */
    public p0 E(int index) {
        return entries.get(index);
    }

    /** The number of entries. */
    public int A() {
        return entries.size();
    }

    /** The detail at index. */
    public t0 B(int index) {
        return details.get(index);
    }

    /** The number of details. */
    public int D() {
        return details.size();
    }

    @Override
    public Object v(int method, Object arg0, Object arg1) {
        // Only the mutable copy is answered; other dynamic methods throw, unlike a generated
        // message.
        if (method == NEW_MUTABLE_COPY) {
            o0 copy = new o0();
            copy.entries.addAll(entries);
            copy.details.addAll(details);
            return copy;
        }
        throw new UnsupportedOperationException();
    }
}
