package unnamed;

/**
 * The ads code's opener of a bare URL (another class than Navigator, the app's screen navigator).
 */
public interface AdUrlNavigator {
    /**
     * The URL comes as a plain string; parsing it is up to the implementation.
     */
    void navigate(String url);
}
