package unnamed;

/**
 * Provider that wraps each resolved component in a new ApiModule on every get call.
 */
public final class ApiModuleFactory implements om6 {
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
