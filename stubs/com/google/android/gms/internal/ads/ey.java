// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.ey: a byte stream whose a writes bytes and whose text is their Base64.
package com.google.android.gms.internal.ads;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ey {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public void a(byte[] data) throws IOException {
        bytes.write(data);
    }

    @Override
    public String toString() {
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}
