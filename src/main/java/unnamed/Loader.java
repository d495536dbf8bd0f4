/*
 * Loads one value, which may fail with IOException, and can then be released. A Factory creates
 * loaders from a data source of its declared type.
 */
package unnamed;

import java.io.IOException;

public interface Loader<T> {

    interface Factory<T> {
        Loader<T> createLoader(T dataSource);

        Class<T> getType();
    }

    T load() throws IOException;

    void release();
}
