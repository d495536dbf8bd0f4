/*
 * Deprecated hook through which a module registers components into a Glide Registry, given the
 * context and the Glide instance.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyRegistryModule {
  void registerComponents(Context context, Glide glide, Registry registry);
}
