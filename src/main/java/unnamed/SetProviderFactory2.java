/*
 * Provider that builds a new ContextListenerSet on every get. It takes a Context, a set of
 * executor-bound AdEventListener entries and a jg value, each read from its own TypedProvider at
 * that moment.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.google.android.gms.internal.ads.jg;

import java.util.Set;

public final class SetProviderFactory2
  implements Provider
{
  public final TypedProvider<jg> clientProvider;
  public final TypedProvider<Context> contextProvider;
  public final TypedProvider<Set<ExecutorBound<AdEventListener>>> setProvider;
  
  public SetProviderFactory2(TypedProvider<Context> contextProvider, TypedProvider<Set<ExecutorBound<AdEventListener>>> setProvider, TypedProvider<jg> clientProvider)
  {
    this.contextProvider = contextProvider;
    this.setProvider = setProvider;
    this.clientProvider = clientProvider;
  }
  
  /**
   * Static factory that takes the same three providers as the constructor.
   */
  public static SetProviderFactory2 create(TypedProvider<Context> contextProvider, TypedProvider<Set<ExecutorBound<AdEventListener>>> setProvider, TypedProvider<jg> clientProvider)
  {
    return new SetProviderFactory2(contextProvider, setProvider, clientProvider);
  }
  
  @Override
  public final Object get()
  {
    // The three providers are queried in this order on every call, and nothing is cached, so each
    // get yields a separate ContextListenerSet.
    Context context = contextProvider.get();
    Set<ExecutorBound<AdEventListener>> listeners = setProvider.get();
    jg client = clientProvider.get();
    return new ContextListenerSet(context, listeners, client);
  }
}
