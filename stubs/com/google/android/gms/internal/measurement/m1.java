// Stand-in for a Play services measurement R8-renamed generated message (com.google.android.gms.internal.measurement.m1),
// which no served artifact holds: a message whose fields no caller reads.
package com.google.android.gms.internal.measurement;

public final class m1 extends l2 {
    private static final m1 DEFAULT = new m1();

    static {
        l2.t(m1.class, DEFAULT);
    }

    public static m1 w() {
        return DEFAULT;
    }

    @Override
    public Object v(int method, Object arg0, Object arg1) {
        // Any other method throws here, though a generated message answers every dynamic method.
        if (method == NEW_MUTABLE_COPY) {
            return new m1();
        }
        throw new UnsupportedOperationException();
    }
}
