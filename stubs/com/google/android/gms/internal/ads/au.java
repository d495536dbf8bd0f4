// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.au (the mp4 parser's AbstractBox): a box of a type whose content is parsed on first access.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public abstract class au {
    public final String type;
    public ByteBuffer content;
    public boolean b;

    public au(String type) {
        this.type = type;
    }

    public abstract long g(ByteBuffer buffer);

    public final synchronized void d() {
        if (!b && content != null) {
            g(content.duplicate());
        }
        b = true;
    }
}
