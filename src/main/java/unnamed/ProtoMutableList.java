package unnamed;

/**
 * The ads copies' list of a repeated field: it can be frozen, and a modifiable copy is made before edits.
 */
public interface ProtoMutableList<E> extends ProtobufList<E> {
    boolean isModifiable();

    void makeImmutable();

    /**
     * Narrows the return type so the copy can itself be frozen later.
     */
    @Override
    ProtoMutableList<E> mutableCopyWithCapacity(int capacity);
}
