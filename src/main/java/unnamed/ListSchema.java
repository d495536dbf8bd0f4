package unnamed;

import java.util.List;

/**
 * The list field schema of the ads copies: reads, merges and freezes the list stored at a message's field offset.
 */
public abstract class ListSchema {
    /**
     * The marker is not kept.
     */
    public ListSchema(AccessMarker marker) {
    }

    /**
     * Reads the list stored at the field offset within the message.
     */
    public abstract <L> List<L> getList(Object message, long offset);

    public abstract <E> void mergeList(Object message, Object other, long offset);

    public abstract void makeImmutable(Object message, long offset);
}
