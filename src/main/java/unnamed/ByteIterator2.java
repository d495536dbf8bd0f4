/*
 * Iterator over Byte values that also offers a primitive nextByte method.
 */
package unnamed;

import java.util.Iterator;

public interface ByteIterator2 extends Iterator<Byte> {
    byte nextByte();
}
