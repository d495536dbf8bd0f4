package unnamed;

import java.util.AbstractList;

/**
 * The base of measurement's protobuf lists (protobuf's AbstractProtobufList): modifiable until
 * made immutable, after which every change is refused.
 */
public abstract class ProtobufListBase<E> extends AbstractList<E> implements ProtobufList<E> {
    private boolean isMutable = true;

    public boolean isModifiable() {
        return isMutable;
    }

    /**
     * One-way and final: nothing sets isMutable back to true.
     */
    public final void makeImmutable() {
        isMutable = false;
    }

    /**
     * Every mutator must call this first; after makeImmutable it throws
     * UnsupportedOperationException.
     */
    protected void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
