/*
 * Copies the range [offset, offset+length) into a new array of exactly length bytes; out-of-range
 * arguments make System.arraycopy throw.
 */
package unnamed;

public final class ByteArrayCopier implements ByteTransform {
    @Override
    public final byte[] transform(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return copy;
    }

    public ByteArrayCopier(ByteTransforms transforms) {
    }
}
