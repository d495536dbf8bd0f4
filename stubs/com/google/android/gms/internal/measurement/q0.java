// Stand-in for a Play services measurement R8-renamed generated message (com.google.android.gms.internal.measurement.q0),
// which no served artifact holds: a message whose fields no caller reads.
package com.google.android.gms.internal.measurement;

public final class q0 extends l2 {
    private static final q0 DEFAULT = new q0();

    static {
        l2.t(q0.class, DEFAULT);
    }

    @Override
    public Object v(int method, Object arg0, Object arg1) {
        // Any other method throws here, though a generated message answers every dynamic method.
        if (method == NEW_MUTABLE_COPY) {
            return new q0();
        }
        throw new UnsupportedOperationException();
    }
}
