/*
 * Provider that, on each get call, reads a TaskSource from the injected ContextProvider and wraps
 * it in a new TaskSourceHolder; create is a static shorthand for the constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class TaskSourceHolderFactory implements Provider {
    public final ContextProvider<TaskSource> taskSourceProvider;

    public TaskSourceHolderFactory(ContextProvider<TaskSource> contextProvider) {
        this.taskSourceProvider = contextProvider;
    }

    public static TaskSourceHolderFactory create(ContextProvider<TaskSource> contextProvider) {
        return new TaskSourceHolderFactory(contextProvider);
    }

    @Override
    public final Object get() {
        return new TaskSourceHolder( this.taskSourceProvider.get());
    }
}
