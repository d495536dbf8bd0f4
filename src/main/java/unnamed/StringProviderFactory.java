/*
 * Provider that, on each get call, reads a String from the injected ContextProvider and wraps it
 * in a new StringValue; create is a static shorthand for the constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class StringProviderFactory implements Provider {
    public final ContextProvider<String> stringProvider;

    public StringProviderFactory(ContextProvider<String> contextProvider) {
        this.stringProvider = contextProvider;
    }

    public static StringProviderFactory create(ContextProvider<String> contextProvider) {
        return new StringProviderFactory(contextProvider);
    }

    @Override
    public final Object get() {
        return new StringValue( this.stringProvider.get());
    }
}
