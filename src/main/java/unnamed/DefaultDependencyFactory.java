/*
 * Provider whose get builds a new DefaultDependency on every call; create returns the instance
 * held by DefaultDependencyFactoryHolder.
 */
package unnamed;

import javax.inject.Provider;

public final class DefaultDependencyFactory implements Provider {
    public static DefaultDependencyFactory create() {
        return DefaultDependencyFactoryHolder.getInstance();
    }

    @Override
    public final Object get() {
        return new DefaultDependency();
    }
}
