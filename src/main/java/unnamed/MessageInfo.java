package unnamed;

/**
 * Describes a message type for its schema.
 */
public interface MessageInfo {
}
