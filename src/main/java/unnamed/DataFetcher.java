package unnamed;

/** Fetches the data a ModelLoader's LoadData names. */
public interface DataFetcher<T> {
}
