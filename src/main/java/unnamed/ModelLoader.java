package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A loader that turns model objects into data that can be decoded.
 *
 * @param <Model> The type of model this loader accepts.
 * @param <Data> The type of data produced for the model.
 */
public interface ModelLoader<Model, Data> {

  /**
   * Returns true if this ModelLoader is capable of producing data from the given Model.
   *
   * @param model The model to test.
   */
  boolean handles(Model model);

  /**
   * Builds the keys and fetcher used to load data for the model at the given size.
   */
  LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

  /**
   * Holds the keys and the fetcher for a model's data.
   *
   * @param <Data> The type of data that will be fetched.
   */
  class LoadData<Data> {
    /** The key for this data. */
    public final CacheKey sourceKey;

    /** Further keys for this data. */
    public final List<CacheKey> alternateKeys;

    /** Used to retrieve the data for the model. */
    public final DataFetcher<Data> fetcher;

    /**
     * Uses an immutable empty list when there are no alternate keys.
     */
    public LoadData(CacheKey sourceKey, DataFetcher<Data> fetcher) {
      this(sourceKey, Collections.<CacheKey>emptyList(), fetcher);
    }

    public LoadData(
        CacheKey sourceKey, List<CacheKey> alternateKeys, DataFetcher<Data> fetcher) {
      // All three parts are required. A null one fails here, at construction, rather than later
      // when loading.
      this.sourceKey = Preconditions.checkNotNull(sourceKey);
      this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
      this.fetcher = Preconditions.checkNotNull(fetcher);
    }
  }
}
