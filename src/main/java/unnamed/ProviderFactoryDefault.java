package unnamed;

public final class ProviderFactoryDefault implements SupplierFactory {
  /**
   * Returns the shared holder instance, yet get() still builds a new DefaultComponent on each
   * call.
   */
  public static ProviderFactoryDefault create() {
    return ProviderFactoryDefaultHolder.getInstance();
  }

  @Override
  public final Object get() {
    return new DefaultComponent();
  }
}
