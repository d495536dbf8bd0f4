// Stand-in for Google Mobile Ads' R8-renamed internal bt1 (called by DefaultTokenProvider): plain; a() hands back the ads SDK's token, which can't be had here.
package unnamed;

public final class bt1 {
    public static String a() {
        return null;
    }
}
