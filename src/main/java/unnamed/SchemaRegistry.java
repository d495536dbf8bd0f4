/*
 * Process-wide cache of schema objects keyed by message class. A schema is built by SchemaFactory
 * the first time its class is requested. It is then stored in a concurrent map so that later calls
 * reuse it.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
  public static final SchemaRegistry DEFAULT = new SchemaRegistry();

  public final SchemaFactory schemaFactory;
  public final ConcurrentMap<Class<?>, com.google.android.gms.internal.measurement.r2<?>> schemas =
      new ConcurrentHashMap<>();

  /**
   * Fetches the singleton instance of this registry.
   */
  public static SchemaRegistry getInstance() {
    return DEFAULT;
  }

  public SchemaRegistry() {
    schemaFactory = new SchemaFactory();
  }

  public final <T> com.google.android.gms.internal.measurement.r2<T> getSchema(Class<T> messageType) {
    NullChecks.checkNotNull(messageType, "messageType");
    // A lock-free lookup first; a schema is built only on a miss.
    com.google.android.gms.internal.measurement.r2<T> schema = (com.google.android.gms.internal.measurement.r2<T>) schemas.get(messageType);
    if (schema == null) {
      schema = schemaFactory.createSerializer(messageType);
      NullChecks.checkNotNull(messageType, "messageType");
      NullChecks.checkNotNull(schema, "schema");
      // If another thread stored a schema for the same class first, that one is returned and the
      // one just built is dropped, so all callers share a single instance per class.
      com.google.android.gms.internal.measurement.r2<T> previous =
          (com.google.android.gms.internal.measurement.r2<T>) schemas.putIfAbsent(messageType, schema);
      if (previous != null) {
        return previous;
      }
    }
    return schema;
  }
   
}
