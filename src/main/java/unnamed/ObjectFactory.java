package unnamed;

/**
 * The Dagger factory of one ads value under the name some factories use; get() makes it.
 */
public interface ObjectFactory<T> extends javax.inject.Provider<T> {
}
