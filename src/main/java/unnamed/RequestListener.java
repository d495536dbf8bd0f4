/*
 * Defines the callbacks a resource load reports to. A failure carries a GlideException, and a
 * success carries the resource and its DataSource.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * Receives the outcome of a resource load.
 */
public interface RequestListener<R> {
  boolean onLoadFailed(GlideException exception, Object model, Target<R> target, boolean isFirstResource);

  boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource);
}
