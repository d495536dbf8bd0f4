/*
 * Connects Kotlin's platform hooks to Throwable.addSuppressed, the standard Java 7 method.
 */
package unnamed;

import kotlin.internal.PlatformImplementations;

public final class Jdk7ThrowableSuppressor extends PlatformImplementations {
   @Override
   public final void addSuppressed(Throwable target, Throwable suppressed) {
      target.addSuppressed(suppressed);
   }
}
