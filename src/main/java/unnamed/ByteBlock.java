package unnamed;

/**
 * A block of bytes of fixed size that hands out one row of it, each byte repeated.
 */
public final class ByteBlock {
    public final byte[] bytes;

    public ByteBlock(int size) {
        this.bytes = new byte[size];
    }

    /**
     * Each byte of the block repeated scale times.
     */
    public byte[] getRow(int scale) {
        byte[] row = new byte[bytes.length * scale];
        for (int i = 0; i < row.length; i++) {
            // Scale 2 on {a,b} gives {a,a,b,b}; scale 0 gives an empty row.
            row[i] = bytes[i / scale];
        }
        return row;
    }
}
