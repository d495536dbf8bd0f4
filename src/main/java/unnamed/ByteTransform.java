package unnamed;

/**
 * Interface to transform byte arrays into byte arrays.
 * 
 */
public interface ByteTransform {

  /**
   * Transform the given byte array.
   * 
   * @param in the byte array to transform
   * @return the transformed byte array
   */
  byte[] transform(byte[] in, int offset, int len);
  
}
