package unnamed;

/** The receiver a RecycledMessage is posted to. */
public interface MessageTarget {
}
