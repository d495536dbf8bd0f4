// Stand-in for Play services measurement's R8-renamed copy of protobuf's ByteString iterator (unnamed.at6),
// which no served artifact holds: walks a ByteString's bytes from the first.
package unnamed;

import java.util.NoSuchElementException;

public final class at6 {
    private final com.google.android.gms.internal.measurement.d2 source;
    private final int size;
    private int position;

    public at6(com.google.android.gms.internal.measurement.d2 source) {
        this.source = source;
        this.size = source.g();
    }

    public boolean hasNext() {
        return position < size;
    }

    /** The next byte (ByteIterator.nextByte). */
    public byte zza() {
        if (position >= size) {
            throw new NoSuchElementException();
        }
        return source.f(position++);
    }
}
