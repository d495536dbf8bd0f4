/*
 * Static helper that returns y42.d applied to the result of bt1.a().
 */
package unnamed;

public final class DefaultTokenProvider implements w62 {
    public static String getEncodedToken() {
        return y42.d(bt1.a());
    }
}
