package unnamed;

/** The registry a ModelLoaderFactory builds its loader against. */
public class LoaderRegistry {
}
