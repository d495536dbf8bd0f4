package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the lists of the ads code (Guava's Lists under the name its copies use).
 */
public final class ListFactory {
    public static <E> List<E> withCapacity(int capacity) {
        // The capacity only sizes the backing array and the list starts empty; a negative capacity
        // throws.
        return new ArrayList<>(capacity);
    }
}
