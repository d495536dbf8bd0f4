// Stand-in for Play services measurement's R8-renamed internal r0, a protobuf-lite enum of status codes whose constants and numbers no file gives: b is its forNumber lookup, null for an unknown number.
package com.google.android.gms.internal.measurement;

public enum r0 {
    ;

    public static r0 b(int number) {
        // Null for every number, where the real lookup gives each defined code.
        return null;
    }
}
