/*
 * Mutable pair holding a value together with an Executor; of is a static shorthand for the
 * constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBound<T> {
   public T value;
   public Executor executor;

   public ExecutorBound(T value, Executor executor) {
      this.value = value;
      this.executor = executor;
   }

   public static <T> ExecutorBound<T> of(T value, Executor executor) {
      return new ExecutorBound<>(value, executor);
   }
}
