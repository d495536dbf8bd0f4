/*
 * Provider that assembles a ServiceImpl from seven ContextProviders: core server response, ads
 * component, loader, component set, update, queue and notifier. The providers are only stored at
 * construction and are read when get runs, so nothing is built before then.
 */
package unnamed;

import javax.inject.Provider;

import com.google.android.gms.internal.ads.jg;

public final class ServiceFactory4 implements Provider {
  /**
   * Fields are declared in a different order from the parameters; constructor, create and get all
   * use core, ads component, loader, component set, update, queue, notifier.
   */
  public final ContextProvider<UpdateService> updateServiceProvider;

  public final ContextProvider<NotifierService> notifierServiceProvider;

  public final ContextProvider<LoaderService> loaderServiceProvider;

  public final ContextProvider<QueueService> queueServiceProvider;

  public final ContextProvider<ServerResponse> coreProvider;

  public final ContextProvider<jg> adsComponentProvider;

  public final ContextProvider<ComponentSetImpl> componentSetProvider;

  /**
   * Each parameter has a distinct type argument, so passing providers in the wrong slots fails to
   * compile unless raw types are used.
   */
  public ServiceFactory4(ContextProvider<ServerResponse> coreProvider, ContextProvider<jg> adsComponentProvider,
      ContextProvider<LoaderService> loaderServiceProvider, ContextProvider<ComponentSetImpl> componentSetProvider,
      ContextProvider<UpdateService> updateServiceProvider, ContextProvider<QueueService> queueServiceProvider, ContextProvider<NotifierService> notifierServiceProvider) {
    this.coreProvider = coreProvider;
    this.adsComponentProvider = adsComponentProvider;
    this.loaderServiceProvider = loaderServiceProvider;
    this.componentSetProvider = componentSetProvider;
    this.updateServiceProvider = updateServiceProvider;
    this.queueServiceProvider = queueServiceProvider;
    this.notifierServiceProvider = notifierServiceProvider;
  }

  @Override
  public final Object get() {
    // Every call queries each provider again in argument order and returns a new ServiceImpl;
    // whether the parts are shared across calls depends on each ContextProvider.
    return new ServiceImpl(coreProvider.get(), adsComponentProvider.get(), loaderServiceProvider.get(), componentSetProvider.get(), updateServiceProvider.get(), queueServiceProvider.get(), notifierServiceProvider.get());
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static ServiceFactory4 create(ContextProvider<ServerResponse> coreProvider,
      ContextProvider<jg> adsComponentProvider, ContextProvider<LoaderService> loaderServiceProvider,
      ContextProvider<ComponentSetImpl> componentSetProvider, ContextProvider<UpdateService> updateServiceProvider,
      ContextProvider<QueueService> queueServiceProvider, ContextProvider<NotifierService> notifierServiceProvider) {
    return new ServiceFactory4(coreProvider, adsComponentProvider, loaderServiceProvider, componentSetProvider, updateServiceProvider, queueServiceProvider, notifierServiceProvider);
  }
}
