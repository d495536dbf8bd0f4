/*
 * Collects flag values from Bundle extras into a map under the instance lock, and reads one
 * Boolean flag from it, defaulting to false.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FlagStore {
  public final Map<String, Object> values = new HashMap<>();

  public final synchronized void mergeExtras(Bundle extras) {
    Iterator<String> iterator = extras.keySet().iterator();

    while (iterator.hasNext()) {
      String key = iterator.next();
      Object value = extras.get(key);
      // Null extras are skipped, and a key that already holds a non-null value keeps it, so the
      // first non-null value merged for a key wins.
      if (value != null && this.values.get(key) == null) {
        this.values.put(key, value);
      }
    }

  }

  public final synchronized boolean isUsingExtractorStream() {
    Object value = values.get("usingExtractorStream");
    return value instanceof Boolean ? (Boolean) value : false;
  }
}
