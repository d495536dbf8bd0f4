package unnamed;

/**
 * Base for encoders that turn blocks of 3 bytes into blocks of 4 bytes,
 * optionally split into lines and padded with '='.
 */
public abstract class Base64Coder {

    /**
     * Padding byte ('=').
     */
    public final byte padding;

    /**
     * Number of bytes in each unencoded block.
     */
    public final int unencodedBlockSize;

    /**
     * Number of bytes in each encoded block.
     */
    public final int encodedBlockSize;

    /**
     * Number of encoded bytes per line; 0 means the output is not split into lines.
     */
    public final int lineLength;

    /**
     * Number of bytes in the line separator.
     */
    public final int lineSeparatorLength;

    /**
     * The block size arguments are ignored here too. Padding is always 61, the byte '='.
     */
    public Base64Coder(
        final int unencodedBlockSize,
        final int encodedBlockSize,
        final int lineLength,
        final int lineSeparatorLength
    ) {
        this(3, 4, lineLength, lineSeparatorLength, (byte) 61);
    }

    /**
     * Block sizes and padding are fixed; the matching arguments are ignored.
     */
    public Base64Coder(
        final int unencodedBlockSize,
        final int encodedBlockSize,
        final int lineLength,
        final int lineSeparatorLength,
        final byte padding
    ) {
        this.unencodedBlockSize = 3;
        this.encodedBlockSize = 4;
        // Chunking needs both a positive line length and a positive separator length. Otherwise
        // lineLength is 0 and the output is one line. Example: 76 stays 76, 75 becomes 72.
        final boolean chunked = lineLength > 0 && lineSeparatorLength > 0;
        // Line length is rounded down to a multiple of the encoded block size.
        this.lineLength = chunked ? (lineLength / this.encodedBlockSize) * this.encodedBlockSize : 0;
        this.lineSeparatorLength = lineSeparatorLength;
        this.padding = 61;
    }

    /**
     * Makes sure the context's buffer can take {@code size} more bytes:
     * allocates 8192 bytes if there is no buffer yet, otherwise doubles it once.
     *
     * @param size the number of bytes to be added
     * @param context the context to be used
     * @return the buffer
     */
    public static byte[] ensureBufferSize(
        final int size,
        final BufferContext context
    ) {
        final byte[] buffer = context.buffer;
        final int pos = context.pos;
        // A missing buffer also resets pos and readPos to 0. Growth copies the whole buffer, so
        // pos stays valid. Example: 8192 grows to 16384.
        if (buffer == null || buffer.length < pos + size) {
            if (buffer == null) {
                context.buffer = new byte[8192];
                context.pos = 0;
                context.readPos = 0;
            } else {
                final byte[] b = new byte[buffer.length << 1];
                System.arraycopy(buffer, 0, b, 0, buffer.length);
                context.buffer = b;
            }
        }
        return context.buffer;
    }

    /**
     * Encodes {@code inAvail} bytes of {@code inArray}, starting at {@code inPos}, into the context.
     */
    public abstract void encode(
        final byte[] inArray,
        final int inPos,
        final int inAvail,
        final BufferContext context
    );

    public abstract boolean isPadding(final byte value);

    /**
     * Calculates the amount of space needed to encode the supplied array.
     *
     * @param pArray
     *            byte[] array which will later be encoded
     *
     * @return amount of space needed to encode the supplied array, including line separators
     */
    public final long encodedLength(final byte[] pArray) {
        // Calculate non-chunked size - rounded up to allow for padding
        // cast to long is needed to avoid possibility of overflow
        final long len = (long) ((pArray.length + unencodedBlockSize - 1) / unencodedBlockSize) * encodedBlockSize;
        // Example: 10 bytes give 4 blocks, which is 16 bytes. With lines of 76 and a 2-byte
        // separator, that is 16 + 1 × 2 = 18. The last line, even a short one, also counts a
        // separator.
        if (lineLength > 0) { // We're using chunking
            // Round up to nearest multiple
            return len + ((len + lineLength - 1) / lineLength) * lineSeparatorLength;
        }
        return len;
    }

}
