/*
 * Holds one BannerStringProvider, created when the class loads and returned by getInstance.
 */
package unnamed;

public final class SingletonHolder {
    public static final BannerStringProvider instance = new BannerStringProvider();

    public static BannerStringProvider getInstance() {
        return instance;
    }
}
