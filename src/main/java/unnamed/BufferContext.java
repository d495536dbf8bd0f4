package unnamed;

/**
 * Working state of a Base64Coder: the output buffer, the next write position and the next read
 * position.
 */
public final class BufferContext {
    public byte[] buffer;
    public int pos;
    /**
     * readPos trails pos; the bytes between them are written but not yet read.
     */
    public int readPos;
}
