// Stand-in for Play services vision's R8-renamed copy of protobuf's ExtensionRegistryLite
// (com.google.android.gms.internal.vision.u0), which no served artifact holds: the empty registry.
package com.google.android.gms.internal.vision;

public final class u0 {
    private static final u0 EMPTY = new u0();

    /** The empty registry (ExtensionRegistryLite.getEmptyRegistry). */
    public static u0 b() {
        return EMPTY;
    }
}
