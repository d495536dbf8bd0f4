// Stand-in for a Play services measurement R8-renamed generated message (com.google.android.gms.internal.measurement.t0),
// which no served artifact holds: a message whose fields no caller reads.
package com.google.android.gms.internal.measurement;

public final class t0 extends l2 {
    private static final t0 DEFAULT = new t0();

    static {
        l2.t(t0.class, DEFAULT);
    }

    public static t0 w() {
        return DEFAULT;
    }

    @Override
    public Object v(int method, Object arg0, Object arg1) {
        if (method == NEW_MUTABLE_COPY) {
            return new t0();
        }
        throw new UnsupportedOperationException();
    }
}
