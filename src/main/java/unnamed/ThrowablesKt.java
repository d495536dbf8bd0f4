/*
 * Adds exception as suppressed on throwable through the platform implementation, skipping the call
 * when both are the same object, because Java rejects self-suppression with
 * IllegalArgumentException.
 */
package unnamed;

import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.internal.Intrinsics;

public class ThrowablesKt {
    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if(throwable != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
        }
    }
}
