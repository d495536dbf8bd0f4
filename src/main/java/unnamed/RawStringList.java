package unnamed;

import java.util.List;

/**
 * A list of strings whose elements may be held in another form (getRaw) until read as strings.
 */
public interface RawStringList extends List {
    List<?> getUnderlyingElements();

    RawStringList getUnmodifiableView();

    /**
     * The element as stored, which may not be a String yet.
     */
    Object getRaw(int index);
}
