package unnamed;

/**
 * Adds its signals to the request object of type T it is handed (a Bundle or a JSONObject).
 */
public interface JsonContributor<T> {
    void contribute(T target);
}
