/*
 * Supplies a new hc object on each get call, built from six injected providers. The providers are
 * resolved lazily, only when get runs, and in a fixed order: context, executor, clock, config,
 * event store, handler map. Nothing is cached, so two get calls produce two separate hc objects,
 * each with whatever the providers return at that moment.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ClientFactory implements Provider {
   public final ContextProvider<Clock> clockProvider;
   public final ContextProvider<GassClientConfig> configProvider;
   public final ContextProvider<Context> contextProvider;
   public final ContextProvider<EventStore> eventStoreProvider;
   public final ContextProvider<Executor> executorProvider;
   /**
    * Handlers are keyed by String. The whole map is handed to hc as one value.
    */
   public final ContextProvider<HashMap<String, EventHandler>> handlersProvider;

   public ClientFactory(
      ContextProvider<Context> contextProvider,
      ContextProvider<Executor> executorProvider,
      ContextProvider<Clock> clockProvider,
      ContextProvider<GassClientConfig> configProvider,
      ContextProvider<EventStore> eventStoreProvider,
      ContextProvider<HashMap<String, EventHandler>> handlersProvider
   ) {
      this.contextProvider = contextProvider;
      this.executorProvider = executorProvider;
      this.clockProvider = clockProvider;
      this.configProvider = configProvider;
      this.eventStoreProvider = eventStoreProvider;
      this.handlersProvider = handlersProvider;
   }

   /**
    * Equivalent to the constructor. The parameters keep the same order, so the arguments are wired
    * positionally and swapping two providers of the same type would not be caught.
    */
   public static ClientFactory create(
      ContextProvider<Context> contextProvider,
      ContextProvider<Executor> executorProvider,
      ContextProvider<Clock> clockProvider,
      ContextProvider<GassClientConfig> configProvider,
      ContextProvider<EventStore> eventStoreProvider,
      ContextProvider<HashMap<String, EventHandler>> handlersProvider
   ) {
      return new ClientFactory(contextProvider, executorProvider, clockProvider, configProvider, eventStoreProvider, handlersProvider);
   }

   /**
    * The raw Provider type makes this return Object, so callers cast the result to hc themselves.
    */
   @Override
   public final Object get() {
      // Each provider's get is called exactly once per call, in the order of hc's constructor
      // parameters.
      return new com.google.android.gms.internal.ads.hc(this.contextProvider.get(), this.executorProvider.get(), this.clockProvider.get(), this.configProvider.get(), this.eventStoreProvider.get(), this.handlersProvider.get());
   }
}
