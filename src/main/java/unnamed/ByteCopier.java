package unnamed;

/**
 * Copies length bytes of an array from offset into a new array.
 */
public interface ByteCopier {
    /**
     * The range is offset to offset+length-1: offset 2 and length 3 copy indices 2, 3 and 4.
     */
    byte[] copyRange(byte[] bytes, int offset, int length);
}
