package unnamed;

public final class ByteArrayCopier2 implements ByteRangeCopier {
    public ByteArrayCopier2() {
    }

    /**
     * Returns a new array. It throws if offset plus length exceeds the source length, or if length
     * is negative.
     */
    @Override
    public final byte[] copy(byte[] source, int offset, int length) {
        byte[] result = new byte[length];
        System.arraycopy(source, offset, result, 0, length);
        return result;
    }

}
