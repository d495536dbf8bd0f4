package unnamed;

import java.util.List;

/**
 * A list of strings that keeps each element as it was added, a String or a byte string (vision's copy
 * of protobuf's LazyStringList).
 */
public interface ByteStringList extends List<String> {
    /** The element at index as it was added (getRaw). */
    Object getByteString(int index);

    /** The elements as they were added (getUnderlyingElements). */
    List<?> getUnderlyingList();

    /** Adds a byte string (add(ByteString)). */
    void addAllOrThrow(com.google.android.gms.internal.vision.p0 bytes);

    /** An unmodifiable view (getUnmodifiableView). */
    ByteStringList asUnmodifiable();
}
