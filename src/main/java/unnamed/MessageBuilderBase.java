package unnamed;

/**
 * A builder of a message of type T (a lite message builder of the ads protos); its callers call no
 * member of it.
 */
public interface MessageBuilderBase<T> {
}
