/*
 * Message info source that reports every class as unsupported and throws IllegalStateException if
 * asked for info anyway.
 */
package unnamed;

public final class UnsupportedSchemaProvider implements MessageInfoSource {
    @Override
    public final MessageInfo messageInfoFor(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return false;
    }
}
