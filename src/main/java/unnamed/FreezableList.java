/*
 * A random-access list that can be frozen, reports whether it is mutable, and returns a
 * FreezableList from an index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface FreezableList<E> extends List<E>, RandomAccess {
    public void freeze();
    public boolean isMutable();
    public FreezableList<E> subListAt(int index);
}
