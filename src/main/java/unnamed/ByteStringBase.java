package unnamed;

/**
 * A key of bytes: the first bytes are its id, getBytes the whole key.
 */
public abstract class ByteStringBase {
    public final byte[] id;

    public ByteStringBase(byte[] id) {
        this.id = id;
    }

    /**
     * It may be longer than id; id holds only the leading bytes.
     */
    public abstract byte[] getBytes();
}
