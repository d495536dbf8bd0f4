/*
 * Provider whose get takes a jg from the wrapped provider on each call and returns
 * JsonParser.toJsonObject of it; create is a static shortcut for the constructor.
 */
package unnamed;

import javax.inject.Provider;

import com.google.android.gms.internal.ads.jg;

public final class JgProviderFactory implements Provider {
    public final ContextProvider<jg> provider;

    public JgProviderFactory(ContextProvider<jg> contextProvider) {
        this.provider = contextProvider;
    }

    public static JgProviderFactory create(ContextProvider<jg> contextProvider) {
        return new JgProviderFactory(contextProvider);
    }

    @Override
    public final Object get() {
        return JsonParser.toJsonObject(this.provider.get());
    }
}
