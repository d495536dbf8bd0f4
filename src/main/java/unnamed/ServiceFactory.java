/*
 * Dagger factory that builds a ClientService from seven providers. create and the constructor only
 * store the providers, and nothing is resolved until get(). Each get() call resolves every
 * provider afresh and hands the results, in constructor order, to createService. Because
 * createService calls new, each get() yields a new ClientService. The slot named clock carries an
 * EventStore, httpClient a WorkScheduler and config a Clock, so the declared type tells what each
 * slot carries.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ClientService> {
   public final Provider<Context> context;
   public final Provider<TagResolver> storage;
   public final Provider<EventStore> clock;
   public final Provider<WorkScheduler> httpClient;
   public final Provider<Executor> executor;
   public final Provider<ResultRunner> tracker;
   public final Provider<Clock> config;

   public ServiceFactory(Provider<Context> context, Provider<TagResolver> storage, Provider<EventStore> clock, Provider<WorkScheduler> httpClient, Provider<Executor> executor, Provider<ResultRunner> tracker, Provider<Clock> config) {
      super();
      this.context = context;
      this.storage = storage;
      this.clock = clock;
      this.httpClient = httpClient;
      this.executor = executor;
      this.tracker = tracker;
      this.config = config;
   }

   public static ServiceFactory create(Provider<Context> context, Provider<TagResolver> storage, Provider<EventStore> clock, Provider<WorkScheduler> httpClient, Provider<Executor> executor, Provider<ResultRunner> tracker, Provider<Clock> config) {
      return new ServiceFactory(context, storage, clock, httpClient, executor, tracker, config);
   }

   public static ClientService createService(Context context, TagResolver storage, EventStore clock, WorkScheduler httpClient, Executor executor, ResultRunner tracker, Clock config) {
      return new ClientService(context, storage, clock, httpClient, executor, tracker, config);
   }

   @Override
   public ClientService get() {
      // Providers are called left to right before construction; an exception from any of them
      // propagates and no service is built.
      return createService(this.context.get(), this.storage.get(), this.clock.get(), this.httpClient.get(), this.executor.get(), this.tracker.get(), this.config.get());
   }
}
