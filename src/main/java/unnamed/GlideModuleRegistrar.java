/*
 * Declares one callback that receives a context and the Glide instance.
 */
package unnamed;

import android.content.Context;

@Deprecated
public interface GlideModuleRegistrar {
    void registerComponents(Context context, com.bumptech.glide.Glide glide);
}
