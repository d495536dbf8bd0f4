/*
 * Implements ByteCopier by copying part of a byte array with Arrays.copyOfRange.
 */
package unnamed;

import java.util.Arrays;

public final class ByteRangeCopier
  implements ByteCopier
{
  public ByteRangeCopier() {}
  
  @Override
  public final byte[] copyRange(byte[] bytes, int offset, int length)
  {
    // The end index is offset + length, so offset 2 and length 3 copy indices 2, 3 and 4.
    return Arrays.copyOfRange(bytes, offset, length + offset);
  }
  
  public ByteRangeCopier(ByteStrings marker)
  {
    this();
  }
}
