/*
 * Builds a ModelLoader for types T and Y from a registry.
 */
package unnamed;

public interface ModelLoaderFactory<T, Y> {
	ModelLoader<T, Y> build(LoaderRegistry loaderRegistry);
}
