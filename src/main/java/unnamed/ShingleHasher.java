package unnamed;

/**
 * Hashes one shingle (a run of words) of an ad's text for its fingerprint.
 */
public abstract class ShingleHasher {
    /**
     * Returns the shingle's hash as bytes; the length is up to the subclass.
     */
    public abstract byte[] hash(String shingle);
}
