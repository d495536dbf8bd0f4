/*
 * Shared singleton supplier whose get() returns FlagValues.current() on each call.
 */
package unnamed;

public final class ClockProvider implements ValueSupplier {

  public static final ValueSupplier INSTANCE = new ClockProvider();

  @Override
  public final Object get() {
    TypedFlag<Long> flag = FlagDefinitions.longFlag;
    return FlagValues.current();
  }
}
