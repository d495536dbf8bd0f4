package unnamed;

/**
 * Result of an encode, handed to an EncodeCallback.
 */
public interface MatrixSource {
}
