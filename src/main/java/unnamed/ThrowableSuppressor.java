/*
 * Implements addSuppressed by storing each suppressed throwable in a per-instance cache keyed by
 * its main throwable, not on the throwable itself.
 */
package unnamed;

import kotlin.internal.PlatformImplementations;
import java.util.Objects;

public final class ThrowableSuppressor extends PlatformImplementations {
    public final SuppressedExceptionCache suppressed = new SuppressedExceptionCache();

    @Override
    public final void addSuppressed(Throwable main, Throwable suppressed) {
        // Self-suppression is checked before null, so passing null for both arguments throws
        // IllegalArgumentException, not NullPointerException.
        if (suppressed == main) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        Objects.requireNonNull(suppressed, "The suppressed exception cannot be null.");
        this.suppressed.getSuppressedExceptions(main, true).add(suppressed);
    }
}
