// Stand-in for a Play services measurement R8-renamed generated message (com.google.android.gms.internal.measurement.j1),
// which no served artifact holds: a message holding one value message.
package com.google.android.gms.internal.measurement;

public final class j1 extends l2 {
    private static final j1 DEFAULT = new j1();

    static {
        l2.t(j1.class, DEFAULT);
    }

    private e1 value;

    /** The default instance. */
    public static j1 y() {
        return DEFAULT;
    }

    /** Sets message's value. */
    public static void z(j1 message, e1 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.value = value;
    }

    @Override
    public Object v(int method, Object arg0, Object arg1) {
        if (method == NEW_MUTABLE_COPY) {
            j1 copy = new j1();
            copy.value = value;
            return copy;
        }
        // Other dynamic methods throw here; a generated message answers them all.
        throw new UnsupportedOperationException();
    }
}
