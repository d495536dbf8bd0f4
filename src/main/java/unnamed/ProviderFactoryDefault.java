/*
 * create() delegates to ProviderFactoryDefaultHolder, while each get() returns a new
 * DefaultComponent.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactoryDefault implements Provider {
  public static ProviderFactoryDefault create() {
    return ProviderFactoryDefaultHolder.getInstance();
  }

  @Override
  public final Object get() {
    return new DefaultComponent();
  }
}
