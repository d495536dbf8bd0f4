package unnamed;

import java.util.Iterator;

/**
 * Something that can hand out an iterator over its elements.
 */
public interface CustomIterable<T> {

    /**
     * @return an iterator over the elements
     */
    Iterator<T> iterator();
}
