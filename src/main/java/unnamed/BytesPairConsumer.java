/*
 * Callback that receives a key byte array and an IV byte array.
 */
package unnamed;

public interface BytesPairConsumer {
    void onKeysReady(byte[] key, byte[] iv);
}
