/*
 * Provider that builds a new ApiModule on each get call from the MobileServiceComponent its
 * context provider currently returns.
 */
package unnamed;

import javax.inject.Provider;

public final class ApiModuleFactory implements Provider {
  public final ContextProvider<MobileServiceComponent> mobileServiceComponentProvider;

  public ApiModuleFactory(ContextProvider<MobileServiceComponent> mobileServiceComponentProvider) {
    this.mobileServiceComponentProvider = mobileServiceComponentProvider;
  }

  @Override
  public final Object get() {
    MobileServiceComponent mobileServiceComponent = mobileServiceComponentProvider.get();
    return new ApiModule(mobileServiceComponent);
  }
}
