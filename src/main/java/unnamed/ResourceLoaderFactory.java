/*
 * Builds a Glide Transition from the data source and the first-resource flag.
 */
package unnamed;

import com.bumptech.glide.request.transition.Transition;

public interface ResourceLoaderFactory<R>
{
    Transition<R> create(final com.bumptech.glide.load.DataSource source, final boolean isFirstResource);
}
