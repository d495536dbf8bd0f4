package unnamed;

/**
 * Creates a resource transition for the source, depending on whether it is the first resource.
 */
public interface ResourceLoaderFactory<R>
{
    ResourceTransition<R> create(final com.bumptech.glide.load.a source, final boolean isFirstResource);
}
