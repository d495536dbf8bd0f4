/*
 * Copies length bytes starting at offset into a new array; bounds outside the source make
 * arraycopy throw.
 */
package unnamed;

public final class ByteArrayCopier2 implements ByteCopier {
    public ByteArrayCopier2() {
    }

    @Override
    public final byte[] copyRange(byte[] source, int offset, int length) {
        byte[] result = new byte[length];
        System.arraycopy(source, offset, result, 0, length);
        return result;
    }

}
