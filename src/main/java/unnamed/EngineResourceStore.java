package unnamed;

import com.bumptech.glide.load.engine.h;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps engine resources in two separate maps, selected by each resource's p() flag.
 */
public final class EngineResourceStore {
  private final Map<CacheKey, h<?>> activeResources = new HashMap<>();

  private final Map<CacheKey, h<?>> alternateResources = new HashMap<>();

  public h<?> getResource(CacheKey key, boolean onlyRetrieveFromCache) {
    return getResourceMap(onlyRetrieveFromCache).get(key);
  }

  /**
   * Picks one of the two maps by the given flag.
   */
  public final Map<CacheKey, h<?>> getResourceMap(boolean onlyRetrieveFromCache) {
    return onlyRetrieveFromCache ? alternateResources : activeResources;
  }

  public void put(CacheKey key, h<?> engineResource) {
    // The map is chosen by the resource's own flag, so getResource finds the entry only when it is
    // given the same flag value.
    this.getResourceMap(engineResource.p()).put(key, engineResource);
  }

  /**
   * Removes the entry only if it still maps to the given resource.
   */
  public void remove(CacheKey key, h<?> engineResource) {
    Map<CacheKey, h<?>> resources = getResourceMap(engineResource.p());
    // A newer resource stored under the same key is left in place.
    if (engineResource.equals(resources.get(key))) {
      resources.remove(key);
    }
  }
}
