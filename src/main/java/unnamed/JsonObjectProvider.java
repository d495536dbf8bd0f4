/*
 * Provider whose get returns source.toJson(), passed through Dagger's Preconditions.checkNotNull.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JsonObjectProvider implements Provider {
    public final JsonConfig source;

    public JsonObjectProvider(JsonConfig source) {
        this.source = source;
    }

    public final Object get() {
        return Preconditions.checkNotNull(source.toJson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
