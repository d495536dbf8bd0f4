package unnamed;

import com.google.zxing.common.BitArray;

/**
 * One step of an encoding chain; each node knows the node before it and writes its own bits.
 */
public abstract class EncodingNode {
    /**
     * Final and set at construction, so a node links only to one built before it and a chain has
     * no cycle.
     */
    public final EncodingNode previous;

    public EncodingNode(EncodingNode previous) {
        this.previous = previous;
    }

    public abstract void write(BitArray os, byte[] header);
}
