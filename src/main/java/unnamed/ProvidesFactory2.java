/*
 * Provider whose get returns the ProvidedModule it was built with, after a plain null check and
 * NullChecks.checkNotNull with the @Provides message. create is a static shorthand for the
 * constructor.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Objects;

public final class ProvidesFactory2 implements Provider
{
    public final ProvidedModule provider;

    public ProvidesFactory2(final ProvidedModule provider)
    {
        this.provider = provider;
    }

    public static ProvidesFactory2 create(final ProvidedModule provider)
    {
        return new ProvidesFactory2(provider);
    }
    
    @Override
    public final Object get()
    {
        final ProvidedModule instance = this.provider;

        Objects.requireNonNull(instance);

        final Object impl = NullChecks.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        
        return impl;
    }
}
