// Stand-in for Google Mobile Ads' R8-renamed internal qc, a protobuf-lite enum of error codes whose constants and numbers no file gives: b is its forNumber lookup, null for an unknown number.
package com.google.android.gms.internal.ads;

public enum qc {
    ;

    public static qc b(int number) {
        return null;
    }
}
