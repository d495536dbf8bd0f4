/*
 * Provider that returns the set of executor-bound listeners from
 * ListenerSetModule.provideListeners. A null result is passed through NullChecks.checkNotNull with
 * a message naming the non-@Nullable @Provides rule. create is a static shortcut for the
 * constructor.
 */
package unnamed;

import javax.inject.Provider;

import com.google.android.gms.internal.ads.ListenerSetModule;

import java.util.Set;

public final class ProviderSetFactory implements Provider {
  public final ListenerSetModule delegate;

  public ProviderSetFactory(ListenerSetModule delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return (Set<ExecutorBound<ProvidedListener>>) NullChecks.checkNotNull(
        this.delegate.provideListeners(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderSetFactory create(ListenerSetModule delegate) {
    return new ProviderSetFactory(delegate);
  }
}
