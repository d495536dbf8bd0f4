package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new ClientService on every get(); nothing is cached here, so how often instances are
 * shared depends on the providers passed in.
 */
public final class ServiceFactory implements Factory<ClientService> {
   public final PreferenceProvider<Context> context;
   public final PreferenceProvider<TagResolver> storage;
   public final PreferenceProvider<Clock> clock;
   public final PreferenceProvider<HttpClient> httpClient;
   public final PreferenceProvider<Executor> executor;
   public final PreferenceProvider<ResultRunner> tracker;
   public final PreferenceProvider<Config> config;

   public ServiceFactory(PreferenceProvider<Context> context, PreferenceProvider<TagResolver> storage, PreferenceProvider<Clock> clock, PreferenceProvider<HttpClient> httpClient, PreferenceProvider<Executor> executor, PreferenceProvider<ResultRunner> tracker, PreferenceProvider<Config> config) {
      super();
      this.context = context;
      this.storage = storage;
      this.clock = clock;
      this.httpClient = httpClient;
      this.executor = executor;
      this.tracker = tracker;
      this.config = config;
   }

   /**
    * Static entry point that only forwards to the constructor, so callers need not name the
    * constructor directly.
    */
   public static ServiceFactory create(PreferenceProvider<Context> context, PreferenceProvider<TagResolver> storage, PreferenceProvider<Clock> clock, PreferenceProvider<HttpClient> httpClient, PreferenceProvider<Executor> executor, PreferenceProvider<ResultRunner> tracker, PreferenceProvider<Config> config) {
      return new ServiceFactory(context, storage, clock, httpClient, executor, tracker, config);
   }

   /**
    * Builds a service straight from ready values, with no providers involved.
    */
   public static ClientService createService(Context context, TagResolver storage, Clock clock, HttpClient httpClient, Executor executor, ResultRunner tracker, Config config) {
      return new ClientService(context, storage, clock, httpClient, executor, tracker, config);
   }

   @Override
   public ClientService get() {
      // Each provider is resolved at call time, in field order, so a provider that fails stops
      // construction before the service exists.
      return createService(this.context.get(), this.storage.get(), this.clock.get(), this.httpClient.get(), this.executor.get(), this.tracker.get(), this.config.get());
   }
}
