/*
 * Provides a set that holds one element while a config flag is enabled and is empty otherwise. get
 * reads all four providers on every call. If the flag is set, it builds a vy from the context,
 * gives it the tag, wraps that with the map in an xb, and binds the xb to the executor.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.google.android.gms.internal.ads.vy;
import com.google.android.gms.internal.ads.xb;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProviderModule implements Provider {
  public final ContextProvider<String> tagProvider;
  public final ContextProvider<Context> contextProvider;
  public final ContextProvider<Executor> executorProvider;
  public final ContextProvider<Map<com.google.android.gms.internal.ads.dh, ProviderEntry>> mapProvider;

  public SetProviderModule(ContextProvider<String> tagProvider, ContextProvider<Context> contextProvider,
      ContextProvider<Executor> executorProvider,
      ContextProvider<Map<com.google.android.gms.internal.ads.dh, ProviderEntry>> mapProvider) {
    this.tagProvider = tagProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.mapProvider = mapProvider;
  }

  @Override
  public final Object get() {
    Set set;
    // All four providers are read before the flag check, so each one is queried even when the
    // result is empty.
    String tag = tagProvider.get();
    Context context = contextProvider.get();
    Executor executor = executorProvider.get();
    Map<com.google.android.gms.internal.ads.dh, ProviderEntry> map = mapProvider.get();
    ConfigFlag<Boolean> enabledFlag = ConfigFlags.providerSetEnabled;
    // The set only holds an element while the flag is enabled.
    if (FlagRegistry.current().read(enabledFlag).booleanValue()) {
      vy factory = new vy(new ContextHolder(context));
      factory.b(new TagHolder(tag));
      xb decorator = new xb(factory, map);
      set = Collections.singleton(new ExecutorBound<>(decorator, executor));
    } else {
      set = Collections.emptySet();
    }
    // Both branches produce a non-null set; it still passes through NullChecks with the non-null
    // message of the provision method.
    return (Set) NullChecks.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
  }
}
