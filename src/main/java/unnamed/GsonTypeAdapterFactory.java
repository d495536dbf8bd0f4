/*
 * Contract for producing a Gson TypeAdapter for a given TypeDescriptor.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public interface GsonTypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeDescriptor<T> type);
}
