package unnamed;

/**
 * The measurement component's persisted store.
 */
public interface AppStore {
}
