package unnamed;

/**
 * The Dagger provider of one ads value under the name some factories use; get() hands it out.
 */
public interface SupplierFactory<T> extends javax.inject.Provider<T> {
}
