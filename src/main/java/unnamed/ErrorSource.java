/*
 * Abstract base whose subclasses must supply a Throwable through getThrowable.
 */
package unnamed;

public abstract class ErrorSource {
   public abstract Throwable getThrowable();
}
