package unnamed;

import com.bumptech.glide.util.Util;

import java.util.Collection;
import java.util.List;

/**
 * Copies a collection before its elements are called, so they may change it meanwhile.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> snapshot(Collection<T> collection) {
        // The list is a copy, so later changes to the collection do not reach it.
        return Util.getSnapshot(collection);
    }
}
