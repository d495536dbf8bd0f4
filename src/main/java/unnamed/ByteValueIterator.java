package unnamed;

import java.util.Iterator;

/**
 * An iterator over bytes that also hands them out unboxed (protobuf's ByteString.ByteIterator).
 */
public interface ByteValueIterator extends Iterator {
    /**
     * The same element next() would give, but without boxing it as a Byte.
     */
    byte nextByte();
}
