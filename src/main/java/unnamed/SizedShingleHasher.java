/*
 * Hashes a shingle's UTF-8 bytes with MD5 and keeps only as many leading digest bytes as the
 * window size needs.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A shingle's MD5, cut to the window's size in bits (whole bytes, at most 64 bits).
 */
public final class SizedShingleHasher extends ShingleHasher {
    public final int windowSize;

    public SizedShingleHasher(int windowSize) {
        this.windowSize = windowSize;
    }

    @Override
    public byte[] hash(String shingle) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(shingle.getBytes(StandardCharsets.UTF_8));
            // Rounds bits up to whole bytes: windowSize 64 gives 8 bytes and 20 gives 3; a window
            // over 128 bits asks for more than the 16-byte digest and arraycopy throws.
            byte[] hash = new byte[(windowSize + 7) / 8];
            System.arraycopy(digest, 0, hash, 0, hash.length);
            return hash;
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked, so hash needs no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
