/*
 * Maps a requested component class to an at<T> of that type.
 */
package unnamed;

import com.google.android.gms.internal.ads.at;

public interface ComponentProvider {
  <T> at<T> getComponent(Class<T> componentLookup);
}
