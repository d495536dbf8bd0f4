/*
 * Contract for producing a transformed image resource at a requested width and height.
 */
package unnamed;

import android.content.Context;

public interface ImageTransformation<T> extends CacheKey {
    ImageResource<T> transform(Context context, ImageResource<T> resource, int width, int height);
}
