/*
 * Provider that builds a new AdSignalsLoader on each get, reading the SignalsProvider, TaskSource
 * and String from their providers at call time. The constructor takes metadataProvider before tag,
 * unlike the field order.
 */
package unnamed;

import javax.inject.Provider;

public final class SessionArgsFactory implements Provider
{
    public final ContextProvider<SignalsProvider> eventLogger;
    public final ContextProvider<String> tag;
    public final ContextProvider<TaskSource> metadataProvider;
    
    public SessionArgsFactory(final ContextProvider<SignalsProvider> eventLogger, final ContextProvider<TaskSource> metadataProvider, final ContextProvider<String> tag) {
        this.eventLogger = eventLogger;
        this.metadataProvider = metadataProvider;
        this.tag = tag;
    }
    
    @Override
    public final Object get() {
        return new AdSignalsLoader(this.eventLogger.get(), this.metadataProvider.get(), this.tag.get());
    }
}
