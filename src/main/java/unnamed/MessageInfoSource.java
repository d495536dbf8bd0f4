package unnamed;

/**
 * Supplies the MessageInfo of the message classes it supports.
 */
public interface MessageInfoSource {
    boolean isSupported(Class<?> cls);

    /**
     * Ask only for a class that isSupported accepts.
     */
    MessageInfo messageInfoFor(Class<?> cls);
}
