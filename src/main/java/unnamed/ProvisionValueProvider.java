/*
 * Single shared supplier whose get returns the result of AdSettings.currentValue() on each call.
 */
package unnamed;

public final class ProvisionValueProvider implements ValueSupplier {
  public static final ValueSupplier instance = new ProvisionValueProvider();

  @Override
  public final Object get() {
    Flag<Long> provider = AdFlags.longFlag;
    return AdSettings.currentValue();
  }
}
