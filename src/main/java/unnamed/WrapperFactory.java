/*
 * Provider that fetches a TaskSource from its ContextProvider on each get and returns it wrapped
 * in a new TaskSourceWrapper.
 */
package unnamed;

import javax.inject.Provider;

public final class WrapperFactory implements Provider {
  public final ContextProvider<TaskSource> provider;

  public WrapperFactory(ContextProvider<TaskSource> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    TaskSource source = this.provider.get();
    return new TaskSourceWrapper(source);
  }
}
