/*
 * Builds a JSONObject from an Android Context; each implementation decides its contents.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public interface ContextJsonSource {
  JSONObject buildJson(Context context);
}
