// Stand-in for a Play services measurement R8-renamed generated message (com.google.android.gms.internal.measurement.p0),
// which no served artifact holds: a message with a display name and a list of options.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class p0 extends l2 {
    private static final p0 DEFAULT = new p0();

    static {
        l2.t(p0.class, DEFAULT);
    }

    private String displayName = "";
    private final List<q0> options = new ArrayList<>();

    /** The default instance. */
    public static p0 L() {
        return DEFAULT;
    }

    /** Sets message's display name. */
    public static void M(p0 message, String displayName) {
        if (displayName == null) {
            throw new NullPointerException();
        }
        message.displayName = displayName;
    }

    /** Inserts option into message's options at index. */
    public static void N(p0 message, int index, q0 option) {
        if (option == null) {
            throw new NullPointerException();
        }
        message.options.add(index, option);
    }

    /** The display name. */
    public String z() {
        return displayName;
    }

    /** The number of options. */
    public int B() {
        return options.size();
    }

    /** The option at index. */
    public q0 C(int index) {
        return options.get(index);
    }

    @Override
    public Object v(int method, Object arg0, Object arg1) {
        // Only the mutable copy is answered; other dynamic methods throw, unlike a generated
        // message.
        if (method == NEW_MUTABLE_COPY) {
            p0 copy = new p0();
            copy.displayName = displayName;
            copy.options.addAll(options);
            return copy;
        }
        throw new UnsupportedOperationException();
    }
}
