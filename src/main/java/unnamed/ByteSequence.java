package unnamed;

/**
 * A sequence of bytes read by index.
 */
public interface ByteSequence {
    /**
     * index runs from 0 to size()-1.
     */
    byte byteAt(int index);

    int size();
}
