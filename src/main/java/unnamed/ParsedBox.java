/*
 * Box whose getValue calls d() first while b is false. g reads the first byte as an unsigned
 * value, then calls readFlags, reads one more byte and returns 4.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ParsedBox extends com.google.android.gms.internal.ads.au {
    public int value;

    public ParsedBox(String type) {
        super(type);
    }

    public final int getValue() {
        if (!b) {
            d();
        }
        return value;
    }

    public final long g(ByteBuffer buffer) {
        value = BoxReader.toUnsignedInt(buffer.get());
        BoxReader.readFlags(buffer);
        BoxReader.toUnsignedInt(buffer.get());
        return 4L;
    }
}
