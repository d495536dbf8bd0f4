/*
 * Static helpers that read the google_app_id string resource, deep-copy an object through Java
 * serialization, and find the entry paired with a key across two parallel arrays. Failures in
 * resource reading or serialization come back as null rather than as exceptions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.gms.common.internal.StringResourceValueReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class AppInfoUtils {

  /**
   * Reads google_app_id through StringResourceValueReader and returns null when
   * Resources.NotFoundException is thrown.
   */
  @Deprecated
  public static String getAppId(Context context, String applicationId) {
    String string;
    try {
      StringResourceValueReader reader = new StringResourceValueReader(context);
      string = reader.getString("google_app_id");
    } catch (Resources.NotFoundException e) {
      return null;
    }
    return string;
  }

  /**
   * Looks up google_app_id in the context's resources. It passes googleAppId to ResourceLookup, or
   * the result of ResourceLookup.resolvePackageName when googleAppId is null or empty.
   */
  public static String resolveGoogleAppId(Context context, String applicationId, String googleAppId) {
    com.google.android.gms.common.internal.i.k(context);
    return ResourceLookup.findString(
      "google_app_id",
      context.getResources(),
      TextUtils.isEmpty(googleAppId) ? ResourceLookup.resolvePackageName(context) : googleAppId
    );
  }

  // Simple deep copy using Java serialization
  public static Object deepCopy(Object object) {
    // The object and everything it references must be serializable. A null input, an IOException
    // (including NotSerializableException) or a ClassNotFoundException all yield null.
    if (object != null) {
      ObjectOutputStream oos = null;
      ObjectInputStream ois = null;
      try {
        try {
          ByteArrayOutputStream baos = new ByteArrayOutputStream();
          oos = new ObjectOutputStream(baos);
          oos.writeObject(object);
          oos.flush();
          ois = new ObjectInputStream(new ByteArrayInputStream(baos.toByteArray()));
          return ois.readObject();
        } finally {
          if (oos != null) {
            oos.close();
          }
          if (ois != null) {
            ois.close();
          }
        }
      } catch (IOException | ClassNotFoundException e) {
        return null;
      }
    }
    return null;
  }

  /**
   * Scans only up to the shorter array's length and returns the mapping at the first index whose
   * value equals key; a null key matches a null value. For example, key "b" with values {"a","b"}
   * and mappings {"x","y"} gives "y", and no match gives null.
   */
  public static String lookupMappedValue(String key, String[] values, String[] mappings) {
    com.google.android.gms.common.internal.i.k(values);
    com.google.android.gms.common.internal.i.k(mappings);
    int length = Math.min(values.length, mappings.length);
    for (int i = 0; i < length; i++) {
      String resmappingValue = values[i];
      if ((key == null && resmappingValue == null) || (key != null && key.equals(resmappingValue))) {
        return mappings[i];
      }
    }
    return null;
  }
}
