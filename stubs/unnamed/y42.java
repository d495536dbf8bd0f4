// Stand-in for Google Mobile Ads' R8-renamed internal y42 (called by DefaultTokenProvider): plain; d(...) encodes a token, and no token can be had here.
package unnamed;

public final class y42 {
    public static String d(String token) {
        return null;
    }
}
