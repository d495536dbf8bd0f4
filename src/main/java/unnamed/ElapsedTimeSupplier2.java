/*
 * Shared Supplier whose get returns AdClock.elapsedTime() cast to int and boxed.
 */
package unnamed;

public final class ElapsedTimeSupplier2 implements Supplier {
   public static final Supplier INSTANCE = new ElapsedTimeSupplier2();

   @Override
   public final Object get() {
      ConfigFlag<Long> value = ConfigValues.ELAPSED_TIME;
      return (int)AdClock.elapsedTime();
   }
}
