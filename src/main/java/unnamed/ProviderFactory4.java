/*
 * Dagger factory that builds a new ExecutorBound on each get call. It pulls all three dependencies
 * from their providers, then reads the USING_EXTRACTOR_STREAM flag from the current FlagRegistry
 * to decide whether the executor is paired with the AdRepository (flag true) or with the
 * DataSource (flag false).
 */
package unnamed;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ProviderFactory4 implements Factory {
  public final Provider<DataSource> dataSourceProvider;

  public final Provider<Executor> executorProvider;

  public final Provider<AdRepository> repositoryProvider;

  public ProviderFactory4(Provider<DataSource> dataSourceProvider,
      Provider<Executor> executorProvider, Provider<AdRepository> repositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // All three providers are queried before the flag is read, so each get call also obtains the
    // dependency that ends up unused.
    DataSource dataSource = dataSourceProvider.get();
    Executor executor = executorProvider.get();
    AdRepository repository = repositoryProvider.get();
    return (ExecutorBound) Preconditions.checkNotNull(((Boolean) FlagRegistry.current().read(AdFlags.USING_EXTRACTOR_STREAM)).booleanValue() ? new ExecutorBound(repository, executor) : new ExecutorBound(dataSource, executor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderFactory4 create(Provider<DataSource> dataSourceProvider,
      Provider<Executor> executorProvider, Provider<AdRepository> repositoryProvider) {
    return new ProviderFactory4(dataSourceProvider, executorProvider, repositoryProvider);
  }
}
