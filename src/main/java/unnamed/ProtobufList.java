package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * List of a repeated message field; a copy with room for more elements is made before edits.
 */
public interface ProtobufList<E> extends List<E>, RandomAccess {
    /**
     * capacity sizes the copy for the elements an edit will add.
     */
    ProtobufList<E> mutableCopyWithCapacity(int capacity);
}
