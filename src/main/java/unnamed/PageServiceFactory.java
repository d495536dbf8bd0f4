/*
 * Builds a new PageService each time get() is called, from a TaskSource, a
 * ScheduledExecutorService and a PageServiceConfig taken from three ContextProviders. The
 * providers are set once in the constructor, and the static create method passes them straight
 * through to it.
 */
package unnamed;

import javax.inject.Provider;

import java.util.concurrent.ScheduledExecutorService;

public final class PageServiceFactory implements Provider {
    public final ContextProvider<PageServiceConfig> configProvider;
    public final ContextProvider<ScheduledExecutorService> executorProvider;
    public final ContextProvider<TaskSource> taskSourceProvider;

    public PageServiceFactory(ContextProvider<TaskSource> taskSourceProvider, ContextProvider<ScheduledExecutorService> executorProvider, ContextProvider<PageServiceConfig> configProvider) {
        this.taskSourceProvider = taskSourceProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    public static PageServiceFactory create(ContextProvider<TaskSource> taskSourceProvider, ContextProvider<ScheduledExecutorService> executorProvider, ContextProvider<PageServiceConfig> configProvider) {
        return new PageServiceFactory(taskSourceProvider, executorProvider, configProvider);
    }

    /**
     * Asks the task source, executor and config providers in that order, then casts the config to
     * PageServiceConfig for the PageService constructor.
     */
    @Override
    public final Object get() {
        TaskSource taskSource = this.taskSourceProvider.get();
        ScheduledExecutorService executor = this.executorProvider.get();
        Object config = this.configProvider.get();
        return new PageService(taskSource, executor, (PageServiceConfig) config);
    }
}
