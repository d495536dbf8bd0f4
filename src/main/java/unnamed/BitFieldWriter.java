/*
 * Encoding node that appends value as a length-bit field to a BitArray and prints it as
 * zero-padded binary.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public final class BitFieldWriter extends EncodingNode {
    public final short value;
    public final short length;

    public BitFieldWriter(EncodingNode parent, int value, int length) {
        super(parent);
        this.value = (short) value;
        this.length = (short) length;
    }

    @Override
    public void write(BitArray os, byte[] header) {
        os.appendBits(value, length);
    }

    @Override
    public String toString() {
        int value = this.value;
        // Setting bit number length adds a leading 1 so that toBinaryString keeps the leading
        // zeros, and substring(1) drops it again. For example, value 5 with length 4 gives 10101
        // and prints "<0101>".
        value &= ((1 << length) - 1);
        value |= (1 << length);
        value |= (1 << this.length);
        String strVal = Integer.toBinaryString(value);
        return "<" + strVal.substring(1) + ">";
    }
}
