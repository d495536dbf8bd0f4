/*
 * Holds one DefaultProvider created at class load; getInstance always returns that same instance.
 */
package unnamed;

public final class ProviderHolder {
    public static final DefaultProvider instance = new DefaultProvider();

    public static DefaultProvider getInstance() {
        return instance;
    }
}
