// Stand-in for a Play services measurement R8-renamed generated message (com.google.android.gms.internal.measurement.d1),
// which no served artifact holds: a message whose fields no caller reads.
package com.google.android.gms.internal.measurement;

public final class d1 extends l2 {
    private static final d1 DEFAULT = new d1();

    static {
        l2.t(d1.class, DEFAULT);
    }

    public static d1 w() {
        return DEFAULT;
    }

    @Override
    public Object v(int method, Object arg0, Object arg1) {
        // Any other method throws here, though a generated message answers every dynamic method.
        if (method == NEW_MUTABLE_COPY) {
            return new d1();
        }
        throw new UnsupportedOperationException();
    }
}
